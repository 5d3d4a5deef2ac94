package com.dalsaria.lib.update.request;

import com.dalsaria.lib.update.model.AppMain;
import com.dalsaria.lib.update.request.callback.RequestCallback;
import com.dalsaria.lib.update.request.parser.UpdateResponseParser;

import java.util.HashMap;
import java.util.Map;

/**
 * 检查更新，上报安装包信息、应用信息api
 */
public class UpdateApi {
    private static final String UPDATE_URL = "http://updates.example/api/down/update_api.php?";

    /**
     * 检查更新
     * mode=find    功能类型，固定为find
     * packagename  应用的包名
     */
    public static void checkUpdate(String packagename, RequestCallback<AppMain> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("packagename", packagename);
        params.put("mode", "find");
        RequestExecutor.executeRequest(
                UPDATE_URL, callback, params, new UpdateResponseParser());
    }

    /**
     * 上报记录，dbnum=1
     */
    public static void addPackage(String packageName, String packageNumber) {
        submitRecord(packageName, packageNumber, 1, 0, 0);
    }

    /**
     * 上报记录，appnum=1
     */
    public static void reportApp(String packageName, String packageNumber) {
        submitRecord(packageName, packageNumber, 0, 1, 0);
    }

    /**
     * 上报记录，sdknum=1
     */
    public static void reportSdk(String packageName, String packageNumber) {
        submitRecord(packageName, packageNumber, 0, 0, 1);
    }

    /**
     * mode=add 上报记录
     */
    private static void submitRecord(String packageName, String packageNumber, int dbnum, int appnum, int sdknum) {
        Map<String, String> params = new HashMap<>();
        params.put("packagename", packageName);
        params.put("mode", "add");
        params.put("dbnum", dbnum + "");
        params.put("appnum", appnum + "");
        params.put("sdknum", sdknum + "");
        params.put("packagestr", packageNumber);
        RequestExecutor.executeRequest(
                UPDATE_URL, null, params, null);
    }
}
