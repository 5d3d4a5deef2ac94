/*
 * Keeps one shared menu popup anchored to a view in a host Activity, with a Channel-typed cache
 * field and a handler plus click, key and focus listeners that all hold this manager.
 * show(activity) creates the instance and runs initView only on the first call; getInstance throws
 * until then. Building, loading, refreshing, clearing, resetting and visibility changes are native
 * methods.
 */
package com.caltevel.live.ui.popup;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.widget.PopupWindow;

import com.ali.fixHelper;
import com.caltevel.live.util.Channel;

public class PopupManager {


    /**
     * Null until show first runs; the static block sets it to null again, which changes nothing.
     */
    private static PopupManager instance = null;
    static {
		   fixHelper.fixfunc(new int[]{1930, 1931, 1932, 1933, 1934, 1935, 1936, 1937, 1938, 1939, 1940, 1941});
		    instance = null;
		}
	private PopupManager() { }

    private Activity activity;
    private PopupWindow popupWindow;
    private int width, height;
    private View anchorView = null;
    private Channel imageCache = null;

    /**
     * Created with the instance inside show, so it binds to the Looper of the thread that first
     * calls show.
     */
    private Handler handler = new PopupManagerHandler(this);

	private View.OnClickListener clickListener = new PopupManagerClickListener(this);
	private View.OnKeyListener keyListener = new PopupManagerKeyListener(this);
	private View.OnFocusChangeListener focusListener = new PopupManagerFocusListener(this);
	/**
     * 获取单利的对象
     * @return 菜单单利实例
     */
    public static PopupManager getInstance() {
        if(instance == null) {
            throw new UnsupportedOperationException();
        }
        return instance;
    }

    /**
     * Only the first call does anything: once instance is set, later calls skip both creation and
     * initView, even with a different activity. instance is assigned before initView runs, so
     * getInstance already works during initialization on this thread.
     */
    public static void show(Activity activity) {
        if(instance == null) {
            synchronized (PopupManager.class) {
                instance = new PopupManager();
                instance.initView(activity);
            }
        }
    }
    /**
     * 初始化菜单内容
     * @param activity
     */
    private native void initView(Activity activity);

    /**
     * 绑定事件
     */
    private native void bindEvents();

    /**
     * 构建菜单
     */
    private native void buildPopup();

    /**
     * 加载数据
     */
    private native void loadData();

    /**
     * 绑定事件
     */
    private native void setupListeners();

    /**
     * 更新显示内容
     */
    private native void updateView();

    /**
     * 刷新列表
     */
    private native void refreshList();

    /**
     * 清楚数据
     */
    private native void clearData();

    /**
     * 重置所有属性
     */
    public native void reset();

    /**
     * 判断是否操作过
     * @return true: 正在操作。
     * false: 未曾操作。
     */
    public native boolean isShowing();
	private native void setVisible(boolean visible);

    /**
     * dismiss the popup window
     */
	public native void dismiss();
	
}
