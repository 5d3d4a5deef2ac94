/*
 * Copies remote configuration values into static fields of AppConfig and PlayerManager, from one
 * of two sources: a JSONObject handed to applyConfig, or Umeng online config parameters read by
 * loadOnlineConfig. Both methods go through largely the same keys in the same order and write the
 * same fields, so whichever runs later overwrites what the other set. Some string values have a
 * fixed marker removed and are then Base64-decoded. Numbers go through
 * CommonUtils.parseIntOrDefault, and plain strings are copied unchanged. Only applyConfig tracks
 * whether delClass or delName changed and posts delayed messages to PlayerManager's playHandler.
 */
package com.caltevel.live.config;

import android.content.Context;
import android.util.Base64;

import com.caltevel.live.ui.componts.AppContext;
import com.caltevel.live.util.AppConfig;
import com.caltevel.live.util.CommonUtils;
import com.caltevel.live.util.Settings2;
import com.lorbevel.live.player.PlayerManager;
import com.umeng.onlineconfig.OnlineConfigAgent;

import org.json.JSONObject;

/**
 * Holds no state of its own; every result is written into static fields of AppConfig and
 * PlayerManager, which other code reads afterwards.
 */
public class AnalyticsHelper {
    /**
     * Applies a pushed JSON config to the static AppConfig and PlayerManager fields. Each key is read
     * in its own try block, so a missing or malformed key skips only that one field and the rest
     * are still applied.
     */
    public static void applyConfig(JSONObject content) {
        // The log call comes before the null check, so a null content is still logged as "get data
        // null".
        CommonUtils.logInfo("bluesky", "get data " + content);
        // A null object returns before any field is touched, so every static keeps its previous
        // value.
        if (content == null) {
            return;
        }
        String temp;
        try {
            // JSONObject.getString throws JSONException when the key is absent. For this key and
            // for elist, vlist and liip, the catch writes "error", so a JSON object without
            // "hyhlist1" replaces updateUrl with "error" instead of leaving it as it was.
            if (!CommonUtils.isEmpty((temp = content.getString("hyhlist1")))) {
                // String.replace removes every occurrence of the marker, wherever it appears,
                // before decoding. Base64.decode throws IllegalArgumentException on malformed
                // input, and that lands in the catch below.
                temp = temp.replace("OretAb", "");
                // The decoded bytes become a String in the platform default charset.
                String decoded = new String(Base64.decode(temp, Base64.NO_WRAP));
                if (!CommonUtils.isEmpty(decoded)) {
                    AppConfig.updateUrl = decoded;
                } else {
                    AppConfig.updateUrl = "error";
                }
            }
        } catch (Exception e) {
            AppConfig.updateUrl = "error";
        }
        try {
            if (!CommonUtils.isEmpty((temp = content.getString("elist")))) {
                temp = temp.replace("BAyutrC", "");
                String decoded = new String(Base64.decode(temp, Base64.NO_WRAP));
                if (!CommonUtils.isEmpty(decoded)) {
                    AppConfig.epgUrl = "http://" + decoded;
                } else {
                    AppConfig.epgUrl = "error";
                }
            }
        } catch (Exception e) {
            AppConfig.epgUrl = "error";
        }
        try {
            if (!CommonUtils.isEmpty((temp = content.getString("vlist")))) {
                temp = temp.replace("Frygf", "");
                String decoded = new String(Base64.decode(temp, Base64.NO_WRAP));
                if (!CommonUtils.isEmpty(decoded)) {
                    // Follows the same prefix rule as epgUrl: the scheme is added here, never
                    // taken from the decoded text.
                    AppConfig.liveListUrl = "http://" + decoded;
                } else {
                    AppConfig.liveListUrl = "error";
                }
            }
        } catch (Exception e) {
            AppConfig.liveListUrl = "error";
        }

        try {
            if (!CommonUtils.isEmpty((temp = content.getString("admengcount")))) {
                // An unparsable number falls back to 1 here, not to the current value. For
                // example, "abc" resets admengCount to 1.
                AppConfig.admengCount = CommonUtils.parseIntOrDefault(temp, 1);
            }
        } catch (Exception e) {
        }
        try {
            if (!CommonUtils.isEmpty((temp = content.getString("admengtime")))) {
                // The fallback for admengTime is 10.
                AppConfig.admengTime = CommonUtils.parseIntOrDefault(temp, 10);
            }
        } catch (Exception e) {
        }
        try {
            if (!CommonUtils.isEmpty((temp = content.getString("letvwstype")))) {
                // The fallback is the fixed value 4, not the current displayMode, so an unparsable
                // value resets the mode to 4. letvlbtype below treats scaleMode the same way.
                PlayerManager.displayMode = CommonUtils.parseIntOrDefault(temp, 4);
            }
        } catch (Exception e) {
        }
        try {
            if (!CommonUtils.isEmpty((temp = content.getString("letvlbtype")))) {
                PlayerManager.scaleMode = CommonUtils.parseIntOrDefault(temp, 4);
            }
        } catch (Exception e) {
        }

        try {
            if (!CommonUtils.isEmpty((temp = content.getString("videofrom1")))) {
                // Copied verbatim with no parsing or decoding. Only an empty value, or a missing
                // key through the catch, leaves the field untouched.
                AppConfig.videoFrom1 = temp;
            }
        } catch (Exception e) {
        }
        try {
            if (!CommonUtils.isEmpty((temp = content.getString("videofrom2")))) {
                AppConfig.videoFrom2 = temp;
            }
        } catch (Exception e) {
        }
        try {
            if (!CommonUtils.isEmpty((temp = content.getString("videosort")))) {
                // The fallback for videoSort is 0.
                AppConfig.videoSort = CommonUtils.parseIntOrDefault(temp, 0);
            }
        } catch (Exception e) {
        }

        try {
            if (!CommonUtils.isEmpty((temp = content.getString("tsdecodetype")))) {
                // The field's own current value is passed as the fallback, so an unparsable string
                // leaves tsDecodeType where it was. logEnabled, adType, ppType, clickSure, delay,
                // loopCount, adFlag and flagUp follow the same pattern.
                AppConfig.tsDecodeType = CommonUtils.parseIntOrDefault(temp, AppConfig.tsDecodeType);
            }
        } catch (Exception e) {
        }
        try {
            if (!CommonUtils.isEmpty((temp = content.getString("loogd")))) {
                AppConfig.logEnabled = CommonUtils.parseIntOrDefault(temp, AppConfig.logEnabled);
            }
        } catch (Exception e) {
        }
        try {
            if (!CommonUtils.isEmpty((temp = content.getString("adtype")))) {
                AppConfig.adType = CommonUtils.parseIntOrDefault(temp, AppConfig.adType);
            }
        } catch (Exception e) {
        }
        try {
            if (!CommonUtils.isEmpty((temp = content.getString("pptype")))) {
                AppConfig.ppType = CommonUtils.parseIntOrDefault(temp, AppConfig.ppType);
            }
        } catch (Exception e) {
        }
        try {
            if (!CommonUtils.isEmpty((temp = content.getString("clickshure")))) {
                AppConfig.clickSure = CommonUtils.parseIntOrDefault(temp, AppConfig.clickSure);
            }
        } catch (Exception e) {
        }

        try {
            // Like the other plain-string keys, hotapp is stored exactly as received. Any trimming
            // or validation is left to whatever reads AppConfig.hotApp.
            if (!CommonUtils.isEmpty((temp = content.getString("hotapp")))) {
                AppConfig.hotApp = temp;
            }
        } catch (Exception e) {
        }

        try {
            if (!CommonUtils.isEmpty((temp = content.getString("secondconfirm")))) {
                AppConfig.secondConfirm = temp;
            }
        } catch (Exception e) {
        }
        try {
            if (!CommonUtils.isEmpty((temp = content.getString("hkdel")))) {
                AppConfig.hkDel = temp;
            }
        } catch (Exception e) {
        }

        // Set when "delclass1" or "delname" differ from the current values
        boolean isProChanged = false;
        try {
            if (!CommonUtils.isEmpty((temp = content.getString("delclass1")))) {
                // The comparison happens before the assignment on purpose, since afterwards the
                // two would always match. If delClass is still null, a non-empty value counts as a
                // change, because equals(null) returns false.
                if (!temp.equals(AppConfig.delClass)) {
                    isProChanged = true;
                }
                AppConfig.delClass = temp;
            }
        } catch (Exception e) {
        }
        try {
            if (!CommonUtils.isEmpty((temp = content.getString("delname")))) {
                // delname uses the same compare-then-assign order and sets the same shared flag,
                // so a change in either key is enough.
                if (!temp.equals(AppConfig.delName)) {
                    isProChanged = true;
                }
                AppConfig.delName = temp;
            }
        } catch (Exception e) {
        }
        try {
            if (!CommonUtils.isEmpty((temp = content.getString("params")))) {
                // Stored verbatim. A later push replaces the whole string and does not merge with
                // the old one.
                AppConfig.params = temp;
            }
        } catch (Exception e) {
        }

        try {
            if (!CommonUtils.isEmpty((temp = content.getString("delayyy")))) {
                AppConfig.delay = CommonUtils.parseIntOrDefault(temp, AppConfig.delay);
            }
        } catch (Exception e) {
        }
        try {
            if (!CommonUtils.isEmpty((temp = content.getString("lopcount")))) {
                AppConfig.loopCount = CommonUtils.parseIntOrDefault(temp, AppConfig.loopCount);
            }
        } catch (Exception e) {
        }
        try {
            if (!CommonUtils.isEmpty((temp = content.getString("adflag1")))) {
                AppConfig.adFlag = CommonUtils.parseIntOrDefault(temp, AppConfig.adFlag);
            }
        } catch (Exception e) {
        }
        try {
            if (!CommonUtils.isEmpty((temp = content.getString("hiddentype")))) {
                // No marker is removed before decoding this key. Neither an empty decode nor an
                // exception writes anything, so bad input keeps the previous hiddenType instead of
                // setting "error".
                String decoded = new String(Base64.decode(temp, Base64.NO_WRAP));
                if (!CommonUtils.isEmpty(decoded)) {
                    AppConfig.hiddenType = decoded;
                }
            }
        } catch (Exception e) {
        }

        try {
            if (!CommonUtils.isEmpty((temp = content.getString("adurl")))) {
                // logoUrl is assigned before the handler is reached. If getInstance or playHandler
                // fails, the catch swallows it and logoUrl still holds the new value, but no logo
                // message is posted.
                AppConfig.logoUrl = temp;
                // The 100 ms delay posts MSG_SHOW_LOGO after this method has returned.
                PlayerManager.getInstance().playHandler.sendEmptyMessageDelayed(PlayerManager.MSG_SHOW_LOGO, 100L);
            }
        } catch (Exception e) {
        }
        try {
            if (!CommonUtils.isEmpty((temp = content.getString("flagup")))) {
                AppConfig.flagUp = CommonUtils.parseIntOrDefault(temp, AppConfig.flagUp);
            }
        } catch (Exception e) {
        }
        try {
            if (!CommonUtils.isEmpty((temp = content.getString("hqgwflag")))) {
                // Only a value that splits into exactly two parts is applied. For example, "a-b"
                // sets hqgwFirst="a" and hqgwSecond="b". "a-b-c" is ignored, and so is "a-",
                // because split drops trailing empty strings and leaves one part.
                String[] parts = temp.split("-");
                if (parts.length == 2) {
                    AppConfig.hqgwFirst = parts[0];
                    AppConfig.hqgwSecond = parts[1];
                    // This is logged with logError even though it is not an error. The text
                    // concatenates the two parts with no separator.
                    CommonUtils.logError("bluesky", "flag" + AppConfig.hqgwFirst + AppConfig.hqgwSecond);
                }
            }
        } catch (Exception e) {
        }
        try {
            if (!CommonUtils.isEmpty((temp = content.getString("dbadflag")))) {
                // dbadflag and paramid below are plain-string copies that keep their old values
                // when the key is empty or missing.
                AppConfig.dbAdFlag = temp;
            }
        } catch (Exception e) {
        }
        try {
            if (!CommonUtils.isEmpty((temp = content.getString("paramid")))) {
                AppConfig.paramId = temp;
            }
        } catch (Exception e) {
        }
        try {
            if (!CommonUtils.isEmpty((temp = content.getString("liip")))) {
                // This uses a different marker from the other encoded keys. The result is stored
                // without a scheme prefix, like updateUrl.
                temp = temp.replace("Kisdwf", "");
                String decoded = new String(Base64.decode(temp, Base64.NO_WRAP));
                if (!CommonUtils.isEmpty(decoded)) {
                    AppConfig.parserServer = decoded;
                } else {
                    AppConfig.parserServer = "error";
                }
            }
        } catch (Exception e) {
            AppConfig.parserServer = "error";
        }
        // The check runs once, after every key, so a change in both delclass1 and delname still
        // posts only one message.
        if (isProChanged) {
            try {
                CommonUtils.logInfo("bluesky", "parame change");
                // Message 106 is posted with a 1600 ms delay. A failure to reach the handler is
                // swallowed, and the new delClass and delName values stay applied.
                PlayerManager.getInstance().playHandler.sendEmptyMessageDelayed(106, 1600L);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Reads cntinit, then mostly the same keys as applyConfig, plus moviehot, through
     * OnlineConfigAgent.getConfigParams. It differs in that it tracks no change flag for delclass1
     * or delname, posts no handler messages, and logs hqgwflag with a different prefix.
     */
    public static void loadOnlineConfig(Context context) {
        String temp;
        // This read sits outside any try block, so an exception here ends the method before
        // Settings2 is initialised or any other key is read.
        temp = OnlineConfigAgent.getInstance().getConfigParams(context, "cntinit");
        if (!CommonUtils.isEmpty(temp)) {
            // Only the exact string "0" changes autoPlay, and only to false. Any other value
            // leaves autoPlay alone, so this method never turns it back on.
            if (temp.equals("0")) {
                PlayerManager.autoPlay = false;
            }
        }

        // Settings2 is given the application context from AppContext, not the context argument
        // passed in.
        Settings2.initContext(AppContext.getInstance());
        try {
            // From here each key has its own try block, as in applyConfig, so one failing
            // parameter does not stop the ones after it.
            temp = OnlineConfigAgent.getInstance().getConfigParams(context, "hyhlist1");
            if (!CommonUtils.isEmpty(temp)) {
                temp = temp.replace("OretAb", "");
                // The same marker removal and Base64 decoding as in applyConfig, so a value that
                // works through one path works through the other.
                String decoded = new String(Base64.decode(temp, Base64.NO_WRAP));
                if (!CommonUtils.isEmpty(decoded)) {
                    AppConfig.updateUrl = decoded;
                } else {
                    AppConfig.updateUrl = "error";
                }
            }
        } catch (Exception e) {
            AppConfig.updateUrl = "error";
        }
        try {
            temp = OnlineConfigAgent.getInstance().getConfigParams(context, "elist");
            if (!CommonUtils.isEmpty(temp)) {
                temp = temp.replace("BAyutrC", "");
                String decoded = new String(Base64.decode(temp, Base64.NO_WRAP));
                if (!CommonUtils.isEmpty(decoded)) {
                    AppConfig.epgUrl = "http://" + decoded;
                } else {
                    AppConfig.epgUrl = "error";
                }
            }
        } catch (Exception e) {
            AppConfig.epgUrl = "error";
        }
        try {
            temp = OnlineConfigAgent.getInstance().getConfigParams(context, "vlist");
            if (!CommonUtils.isEmpty(temp)) {
                temp = temp.replace("Frygf", "");
                String decoded = new String(Base64.decode(temp, Base64.NO_WRAP));
                if (!CommonUtils.isEmpty(decoded)) {
                    AppConfig.liveListUrl = "http://" + decoded;
                } else {
                    AppConfig.liveListUrl = "error";
                }
            }
        } catch (Exception e) {
            AppConfig.liveListUrl = "error";
        }
        try {
            temp = OnlineConfigAgent.getInstance().getConfigParams(context, "moviehot");
            CommonUtils.isEmpty(temp);
        } catch (Exception e) {
        }
        try {
            temp = OnlineConfigAgent.getInstance().getConfigParams(context, "admengcount");
            if (!CommonUtils.isEmpty(temp)) {
                // The fixed fallbacks match applyConfig: 1 for admengCount, 10 for admengTime, 4
                // for both display modes and 0 for videoSort.
                AppConfig.admengCount = CommonUtils.parseIntOrDefault(temp, 1);
            }
        } catch (Exception e) {
        }
        try {
            temp = OnlineConfigAgent.getInstance().getConfigParams(context, "admengtime");
            if (!CommonUtils.isEmpty(temp)) {
                AppConfig.admengTime = CommonUtils.parseIntOrDefault(temp, 10);
            }
        } catch (Exception e) {
        }
        try {
            temp = OnlineConfigAgent.getInstance().getConfigParams(context, "letvwstype");
            if (!CommonUtils.isEmpty(temp)) {
                PlayerManager.displayMode = CommonUtils.parseIntOrDefault(temp, 4);
            }
        } catch (Exception e) {
        }
        try {
            temp = OnlineConfigAgent.getInstance().getConfigParams(context, "letvlbtype");
            if (!CommonUtils.isEmpty(temp)) {
                PlayerManager.scaleMode = CommonUtils.parseIntOrDefault(temp, 4);
            }
        } catch (Exception e) {
        }

        try {
            temp = OnlineConfigAgent.getInstance().getConfigParams(context, "videofrom1");
            if (!CommonUtils.isEmpty(temp)) {
                AppConfig.videoFrom1 = temp;
            }
        } catch (Exception e) {
        }
        try {
            temp = OnlineConfigAgent.getInstance().getConfigParams(context, "videofrom2");
            if (!CommonUtils.isEmpty(temp)) {
                AppConfig.videoFrom2 = temp;
            }
        } catch (Exception e) {
        }
        try {
            temp = OnlineConfigAgent.getInstance().getConfigParams(context, "videosort");
            if (!CommonUtils.isEmpty(temp)) {
                AppConfig.videoSort = CommonUtils.parseIntOrDefault(temp, 0);
            }
        } catch (Exception e) {
        }

        try {
            temp = OnlineConfigAgent.getInstance().getConfigParams(context, "tsdecodetype");
            if (!CommonUtils.isEmpty(temp)) {
                // The current-value fallback works as in applyConfig, so an unparsable parameter
                // leaves the field unchanged.
                AppConfig.tsDecodeType = CommonUtils.parseIntOrDefault(temp, AppConfig.tsDecodeType);
            }
        } catch (Exception e) {
        }
        try {
            temp = OnlineConfigAgent.getInstance().getConfigParams(context, "loogd");
            if (!CommonUtils.isEmpty(temp)) {
                AppConfig.logEnabled = CommonUtils.parseIntOrDefault(temp, AppConfig.logEnabled);
            }
        } catch (Exception e) {
        }
        try {
            temp = OnlineConfigAgent.getInstance().getConfigParams(context, "adtype");
            if (!CommonUtils.isEmpty(temp)) {
                AppConfig.adType = CommonUtils.parseIntOrDefault(temp, AppConfig.adType);
            }
        } catch (Exception e) {
        }
        try {
            temp = OnlineConfigAgent.getInstance().getConfigParams(context, "pptype");
            if (!CommonUtils.isEmpty(temp)) {
                AppConfig.ppType = CommonUtils.parseIntOrDefault(temp, AppConfig.ppType);
            }
        } catch (Exception e) {
        }
        try {
            temp = OnlineConfigAgent.getInstance().getConfigParams(context, "clickshure");
            if (!CommonUtils.isEmpty(temp)) {
                AppConfig.clickSure = CommonUtils.parseIntOrDefault(temp, AppConfig.clickSure);
            }
        } catch (Exception e) {
        }
        try {
            temp = OnlineConfigAgent.getInstance().getConfigParams(context, "hotapp");
            if (!CommonUtils.isEmpty(temp)) {
                AppConfig.hotApp = temp;
            }
        } catch (Exception e) {
        }

        try {
            temp = OnlineConfigAgent.getInstance().getConfigParams(context, "secondconfirm");
            if (!CommonUtils.isEmpty(temp)) {
                AppConfig.secondConfirm = temp;
            }
        } catch (Exception e) {
        }
        try {
            temp = OnlineConfigAgent.getInstance().getConfigParams(context, "hkdel");
            if (!CommonUtils.isEmpty(temp)) {
                AppConfig.hkDel = temp;
            }
        } catch (Exception e) {
        }

        try {
            temp = OnlineConfigAgent.getInstance().getConfigParams(context, "delclass1");
            if (!CommonUtils.isEmpty(temp)) {
                // delClass is overwritten with no comparison to the old value, so changing it
                // through this path never triggers the delayed message 106 that applyConfig sends.
                AppConfig.delClass = temp;
            }
        } catch (Exception e) {
        }
        try {
            temp = OnlineConfigAgent.getInstance().getConfigParams(context, "delname");
            if (!CommonUtils.isEmpty(temp)) {
                // delName is likewise assigned without a change check. A later applyConfig call
                // compares against whatever was stored here.
                AppConfig.delName = temp;
            }
        } catch (Exception e) {
        }

        try {
            temp = OnlineConfigAgent.getInstance().getConfigParams(context, "delayyy");
            if (!CommonUtils.isEmpty(temp)) {
                AppConfig.delay = CommonUtils.parseIntOrDefault(temp, AppConfig.delay);
            }
        } catch (Exception e) {
        }
        try {
            temp = OnlineConfigAgent.getInstance().getConfigParams(context, "lopcount");
            if (!CommonUtils.isEmpty(temp)) {
                AppConfig.loopCount = CommonUtils.parseIntOrDefault(temp, AppConfig.loopCount);
            }
        } catch (Exception e) {
        }
        try {
            temp = OnlineConfigAgent.getInstance().getConfigParams(context, "adflag1");
            if (!CommonUtils.isEmpty(temp)) {
                AppConfig.adFlag = CommonUtils.parseIntOrDefault(temp, AppConfig.adFlag);
            }
        } catch (Exception e) {
        }
        try {
            temp = OnlineConfigAgent.getInstance().getConfigParams(context, "hiddentype");
            if (!CommonUtils.isEmpty(temp)) {
                // As in applyConfig, hiddentype is decoded without marker removal and keeps its
                // old value on empty or bad input.
                String decoded = new String(Base64.decode(temp, Base64.NO_WRAP));
                if (!CommonUtils.isEmpty(decoded)) {
                    AppConfig.hiddenType = decoded;
                }
            }
        } catch (Exception e) {
        }

        try {
            temp = OnlineConfigAgent.getInstance().getConfigParams(context, "adurl");
            if (!CommonUtils.isEmpty(temp)) {
                // Only the URL is stored. Unlike applyConfig, no MSG_SHOW_LOGO message follows, so
                // the logo appears only when something else reads logoUrl.
                AppConfig.logoUrl = temp;
            }
        } catch (Exception e) {
        }
        try {
            temp = OnlineConfigAgent.getInstance().getConfigParams(context, "flagup");
            if (!CommonUtils.isEmpty(temp)) {
                AppConfig.flagUp = CommonUtils.parseIntOrDefault(temp, AppConfig.flagUp);
            }
        } catch (Exception e) {
        }
        try {
            temp = OnlineConfigAgent.getInstance().getConfigParams(context, "hqgwflag");
            if (!CommonUtils.isEmpty(temp)) {
                // The exactly-two-parts rule from applyConfig applies: "a-b" is stored, while
                // "a-b-c" and "a-" are ignored.
                String[] parts = temp.split("-");
                if (parts.length == 2) {
                    AppConfig.hqgwFirst = parts[0];
                    AppConfig.hqgwSecond = parts[1];
                    // The extra "aa" prefix lets this log line be told apart from the one
                    // applyConfig writes for the same key.
                    CommonUtils.logError("bluesky", "aa" + "flag" + AppConfig.hqgwFirst + AppConfig.hqgwSecond);
                }
            }
        } catch (Exception e) {
        }
        try {
            temp = OnlineConfigAgent.getInstance().getConfigParams(context, "dbadflag");
            if (!CommonUtils.isEmpty(temp)) {
                AppConfig.dbAdFlag = temp;
            }
        } catch (Exception e) {
        }
        try {
            temp = OnlineConfigAgent.getInstance().getConfigParams(context, "paramid");
            if (!CommonUtils.isEmpty(temp)) {
                AppConfig.paramId = temp;
            }
        } catch (Exception e) {
        }
        try {
            temp = OnlineConfigAgent.getInstance().getConfigParams(context, "liip");
            if (!CommonUtils.isEmpty(temp)) {
                // Any decode failure sets parserServer to "error", the same as an empty decode.
                temp = temp.replace("Kisdwf", "");
                // The decoded value is stored without a scheme, matching parserServer in
                // applyConfig.
                String decoded = new String(Base64.decode(temp, Base64.NO_WRAP));
                if (!CommonUtils.isEmpty(decoded)) {
                    AppConfig.parserServer = decoded;
                } else {
                    AppConfig.parserServer = "error";
                }
            }
        } catch (Exception e) {
            AppConfig.parserServer = "error";
        }
        // Reached whenever the cntinit read succeeded, because every later key has its own catch.
        // The line is logged even if some of those keys failed.
        CommonUtils.logInfo("bluesky", "get data mob");
    }
}
