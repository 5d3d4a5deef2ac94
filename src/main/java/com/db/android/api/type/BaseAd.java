/*
 * Shared base for every ad type: it implements both AdFactory and AdController, and it holds the
 * state that subclasses reuse, namely the activity, the parent view, the listener, the config, the
 * media URL and a Handler. Each constructor that takes an Activity first calls
 * RetryScheduler.retryPending with that activity and then creates a MyHandler that points back at
 * this ad. Loading, opening, key handling and clearing are all native methods, so the order in
 * which they run is not visible in Java. Subclasses override them and add their own fields.
 */
package com.db.android.api.type;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.ali.fixHelper;
import com.db.android.api.factory.AdFactory;
import com.db.android.api.inter.AdController;
import com.db.android.api.listener.AdListener;
import com.db.android.api.retry.RetryScheduler;
import com.db.android.api.ui.factory.ViewConfig;
import com.db.android.api.view.BaseAdView;

/**
 * 代表统一的广告类型
 */
public class BaseAd implements AdFactory, AdController {

    /**
     * 广告结束
     */
    public static final int AD_END = 0;
    /**
     * 广告退出
     */
    public static final int AD_EXIT = -2;
    /**
     * 无广告
     */
    public static final int NO_AD_MESSAGE = -1;

    public static final int FORBIDDEN_TIME = 1200;

    protected Activity mContext;

    protected int mModel, mAdType;

    /**
     * 展示广告的视图父类
     */
    protected ViewGroup mViewParent;

    /**
     * 广告添加的时间
     */
    protected long openTime;

    /**
     * 是否定时消失
     */
    protected boolean isAutoRemove;

    /**
     * 是否正在展示
     */
    protected boolean isShowing;

    /**
     * 广告显示的主视图
     */
    protected BaseAdView mAdView;

    /**
     * 当前的配置文件
     */
    protected ViewConfig config;

    /**
     * Has no initial value, so it stays null until something assigns it.
     */
    protected AdListener mListener;

    /**
     * 广告的位置标识
     */
    protected String adId;

    /**
     * 广告的地址(音频、图片、视频)
     */
    protected String mAdmediaurl;

    /**
     * Every constructor assigns this as a MyHandler that holds this ad only weakly, so a pending
     * message does not by itself keep the ad reachable.
     */
    protected Handler mHandler;

    // Method bodies are bound natively at class load
    static {
        // Runs once, when the class is first loaded and before any constructor; it gets no
        // instance and passes only fixed ids.
        fixHelper.fixfunc(new int[]{262, 263, 264, 265, 266, 267, 268, 269, 270, 271, 272, 273, 274, 275, 276, 277});
    }

    /**
     * This constructor skips RetryScheduler and leaves mContext and mViewParent null, so code that
     * relies on them cannot run until they are set.
     */
    public BaseAd() {
        mHandler = new BaseAd$MyHandler(this);
    }

    public BaseAd(Activity mContext) {
        // Runs before any field is assigned, so it acts only on the passed activity and not on
        // this ad's state.
        RetryScheduler.retryPending(mContext);
        mHandler = new BaseAd$MyHandler(this);
        this.mContext = mContext;
    }

    public BaseAd(Activity context, ViewGroup viewGroup) {
        RetryScheduler.retryPending(context);
        mHandler = new BaseAd$MyHandler(this);
        this.mViewParent = viewGroup;
        this.mContext = context;
    }

    /**
     * 发送广告内容到后台
     */
    @Override
    public native void postDataToNet();

    @Override
    public native void getDataFromNet();

    @Override
    public native void getFromLoc();

    @Override
    public native BaseAdView generateAd(int layoutId);

    @Override
    public native void loadData();

    /**
     * 展开广告
     */
    @Override
    public native void open();

    /**
     * 展开广告
     * @param isAutoRemove 是否定时消失 true:定时消失
     */
    @Override
    public native void open(boolean isAutoRemove);

    @Override
    public native void initView(int packageAdType);

    /**
     * 配置
     * @param config
     */
    public native void setConfig(ViewConfig config);

    /**
     * 设置消息监听器
     * @param mListener
     */
    public native void setmListener(AdListener mListener);

    public native void setmModel(int mModel);

    /**
     * 处理控制消息
     * @param msg 消息
     */
    @Override
    public native void handleCmd(Message msg);

    @Override
    public native void onClear();

    @Override
    public native boolean onKeyOkDown(View v, int keyCode, KeyEvent event);

    /**
     * 重写OnKeyDown方法的回退键
     */
    @Override
    public native boolean onKeyBackDown(View v, int keyCode, KeyEvent event);

    /**
     * 重写OnKeyDown方法的菜单键
     */
    @Override
    public native boolean onKeyMenuDown(View v, int keyCode, KeyEvent event);
}
