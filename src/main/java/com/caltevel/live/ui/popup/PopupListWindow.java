/*
 * Keeps one shared popup made of two ListViews, confirm and cancel buttons and a title, tied to an
 * anchor view and a host Activity. show(activity) creates the instance on its first call and runs
 * initView on every call, so later calls reuse the same object and its listener objects with the
 * new activity. getInstance only hands back an instance that show has already created. Building,
 * loading data, selection, state checks and closing are native methods; the Java side keeps the
 * view fields, two index fields starting at 0 and the listener objects.
 */
package com.caltevel.live.ui.popup;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ali.fixHelper;

public class PopupListWindow {
    /**
     * Stays null until the first show call; getInstance depends on this to detect that show has
     * not run yet.
     */
    private static PopupListWindow instance = null;

    private Activity activity;
    private PopupWindow popupWindow;
    private int itemWidth;
    private int itemHeight;
    private View anchorView = null;
    public ListView leftListView = null;
    public ListView rightListView = null;
    private Button confirmButton = null;
    private Button cancelButton = null;
    private TextView titleView = null;

    private int selectedIndex = 0; // 代表选中的下标
    private int lastIndex = 0; // 代表展示的最后一个下标

    /**
     * Every listener and the handler get this during field initialization, so all of them act on
     * the same window object; the handler binds to the Looper of the thread that calls show first.
     */
    private Handler handler = new PopupListHandler(this);
    private AdapterView.OnItemClickListener itemClickListener = new PopupItemClickListener(this);
    private View.OnKeyListener keyListener = new PopupKeyListener(this);
    private AdapterView.OnItemSelectedListener itemSelectedListener = new PopupItemSelectedListener(this);
    private View.OnFocusChangeListener focusChangeListener = new PopupFocusListener(this);

    /**
     * A second, separate set of the same four listener kinds, each also bound to this window.
     */
    private AdapterView.OnItemClickListener listItemClickListener = new PopupListItemClickListener(this);
    private View.OnKeyListener listKeyListener = new PopupListKeyListener(this);
    private AdapterView.OnItemSelectedListener listItemSelectedListener = new PopupListItemSelectedListener(this);
    private View.OnFocusChangeListener listFocusChangeListener = new PopupListFocusListener(this);
    static {
		   fixHelper.fixfunc(new int[]{2641, 2642, 2643, 2644, 2645, 2646, 2647, 2648, 2649, 2650, 2651});
		    // Setting null again has no effect: the field initializer has already made instance
		    // null, because static initializers run in textual order.
		    instance = null;
		}
	private PopupListWindow () {
	}
	/**
	 * Throws UnsupportedOperationException instead of creating the window, so show must have been
	 * called at least once before this.
	 */
	public static PopupListWindow getInstance() {
        if (instance == null) {

            throw new UnsupportedOperationException();
        }
        return instance;
    }
    /**
     * Not synchronized; the object is created once and reused, and initView runs with the given
     * activity on every call, not only the first.
     */
    public static void show(Activity activity) {
        if (instance == null) {
            instance = new PopupListWindow();
        }
        instance.initView(activity);
    }

    private native void initView(Activity activity);

    private native void buildItems();
    /**
     * 做popup中组件的事件绑定。
     */
    private native void setupListeners();
    /**
     * 加载列表数据
     */
    @SuppressLint("UseSparseArrays")
    private native void loadData();
    /**
     * 更新菜单的状态
     */
    private native void updateView();
    /**
     * 刷新list数据
     */
    private native void refreshList();
    /**
     * 调用此方法后，会关闭菜单。
     */
    public native void close();

    /**
     * 关闭菜单。
     */
    private native void dismiss();
    /**
     * 设置下标。
     */
    private native void selectItem(int itemIndex);
    /**
     * 检查当前状态。
     * @return 检查通过返回true，不通过返回false。
     * true: 可以操作，
     * false：不可操作。
     */
    private native Boolean checkState();
    /**
     * 返回Popup的可见性。
     * @return 是否显示。
     */
    public native boolean isShowing();
	
}
