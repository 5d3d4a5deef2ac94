/*
 * An ad type built on BaseAd that attaches to an activity's RelativeLayout and applies a
 * ViewConfig in its public constructor. Its lifecycle, data loading, command handling and opening
 * methods are all declared native. The MediaPlayer completion, prepared and error listeners are
 * created per instance, and each holds a back-reference to this ad.
 */
package com.db.android.api.type;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Message;
import android.widget.RelativeLayout;

import com.ali.fixHelper;
import com.db.android.api.ui.factory.ViewConfig;

import java.util.List;

/**
 * 冠名
 */
public class TitleAd extends BaseAd {

    /**
     * Defaults to 6, and it is public and mutable, so other code can change it on any instance.
     */
    public int showTime = 6;

    private List<String> urls;

    private int mVideoLength;

    /**
     * Each listener is constructed with this instance, so every ad gets its own set that can reach
     * its state.
     */
    private MediaPlayer.OnCompletionListener onCompletionListener = new TitleAdCompletionListener(this);

    private MediaPlayer.OnPreparedListener mOnPreparedListener = new TitleAdPreparedListener(this);

    private MediaPlayer.OnErrorListener mOnErrorListener = new TitleAdErrorListener(this);

    static {
        // Runs once at class load, before any constructor, and passes a fixed int array to
        // fixHelper.fixfunc.
        fixHelper.fixfunc(new int[]{1423, 1424, 1425, 1426, 1427, 1428, 1429, 1430, 1431, 1432});
    }

    /**
     * Private, so code outside this class must use the three-argument constructor.
     */
    private TitleAd(Activity activity) {
        super(activity);
    }

    public TitleAd(Activity activity, RelativeLayout mainView, ViewConfig viewConfig) {
        super(activity, mainView);
        // The config is applied only after super returns, so BaseAd's constructor runs without it.
        this.setConfig(viewConfig);
    }

    @Override
    public native void onClear();

    @Override
    public native void getFromLoc();

    @Override
    public native void initView(int scene);

    public native void resize();

    @Override
    public native void handleCmd(Message msg);

    @Override
    public native void getDataFromNet();

    @Override
    public native void postDataToNet();

    @Override
    public native void open();

    @Override
    public native void open(boolean isFull);

    @Override
    public native void loadData();
}
