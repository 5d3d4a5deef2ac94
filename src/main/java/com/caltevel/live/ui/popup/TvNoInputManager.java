/*
 * Keeps one shared popup with a title label for a host Activity, plus public index, count and
 * visible fields that any caller can read or write. show(activity) creates the instance on its
 * first call and calls attach on every call. getInstance and isActive throw
 * UnsupportedOperationException with "tvnoinput not init" until show has run. Window building,
 * label and index updates, refresh and dismiss are native methods.
 */
package com.caltevel.live.ui.popup;

import android.app.Activity;
import android.os.Handler;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ali.fixHelper;

public class TvNoInputManager {


    private static TvNoInputManager instance = null;
    static {
		   fixHelper.fixfunc(new int[]{3616, 3617, 3618, 3619, 3620, 3621, 3622, 3623, 3624, 3625});
		    instance = null;
            // Assigning a static field declared further down is legal here, and because the
            // declaration has no initializer it does not reset the value, so defaultIndex stays
            // 999.
            defaultIndex = 999;
		}
	private static int defaultIndex;



    private Activity activity = null;
    private TextView titleView = null;
    /**
     * Built with the instance in show, so it binds to the Looper of the thread that first calls
     * show.
     */
    private Handler handler = new TvNoInputHandler(this);
    public int index = 0;
    public int count = 0;
    public boolean visible = false;
    private PopupWindow popupWindow = null;

    private TvNoInputManager() {
    }

    public static TvNoInputManager getInstance() {
        if(instance == null) {

            throw new UnsupportedOperationException("tvnoinput not init");
        }
        return instance;
    }

    /**
     * Uses instance directly, not getInstance, so before show has run this throws
     * NullPointerException instead of the UnsupportedOperationException.
     */
    public static void selectIndex(int dialogIndex) {


        instance.updateIndex(dialogIndex);
    }

    /**
     * Reuses the one instance; attach runs with the given activity on every call, not only the
     * first.
     */
    public static void show(Activity activity) {

        if(instance == null) {
            instance = new TvNoInputManager();
        }
        instance.attach(activity);
    }

    public native void attach(Activity activity);
    private native void hideWindow();
    private native void buildWindow();

    public native void setNumber(int value);
    private native void updateLabel(int value);
    private native void updateIndex(int value);
    private native void setLabelIndex(int value);
    /**
     * Goes through getInstance, so it throws UnsupportedOperationException when show has never
     * been called, instead of returning false.
     */
    public static boolean isActive() {
        return getInstance().checkActive();
    }
    private native boolean checkActive();
    public native void dismiss();
    public native void refresh();


}
