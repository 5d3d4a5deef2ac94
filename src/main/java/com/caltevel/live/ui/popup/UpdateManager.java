/*
 * Keeps one shared update popup with title, message, version, size, percent and status views, a
 * progress view and an image view, driven by a handler, a runnable, a worker thread, an executor
 * and an optional Timer. show(activity) creates the instance once and runs initView on every call;
 * getInstance throws until then. sendUpdate posts message 2 to messageHandler. Downloading, file
 * checks, progress, loading and error state, attaching and reset are native methods that share the
 * state and counter fields.
 */
package com.caltevel.live.ui.popup;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ali.fixHelper;
import com.jit.lib.SmartImageView;

import java.util.Timer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class UpdateManager {

    private static UpdateManager instance = null;
    static {
		   fixHelper.fixfunc(new int[]{2171, 2172, 2173, 2174, 2175, 2176, 2177, 2178, 2179, 2180, 2181, 2182});
		}
	private Activity activity;
    private ViewGroup container;
    /**
     * Target of sendUpdate; no Java line here assigns it, and sendUpdate reads it directly.
     */
    private UpdateMessageHandler messageHandler;

    // Android 对象
    public int progressValue = 10;
    public View contentView = null;
    private TextView titleView = null;
    private TextView messageView = null;
    private TextView confirmView = null;
    private TextView cancelView = null;
    private TextView versionView = null;
    private TextView sizeView = null;
    private TextView percentView = null;
    private TextView statusView = null;
    private View progressView = null;

    private int stateFlag = 0;
    private int retryCount = 0;
    private int lastCode = 0;
    /**
     * Created along with the instance, so it binds to the Looper of the thread that first calls
     * show.
     */
    private Handler handler = new UpdateManagerHandler(this); //ui message handler
    private SmartImageView imageView = null;

    private int frameIndex = 0;

    /**
     * Created eagerly with the instance and, like worker below, bound to this manager.
     */
    private Runnable updateRunnable = new UpdateManagerRunnable(this);
    private String message = "";

    /**
     * Constructed but not started here; its native run executes on a new thread only after start
     * is called, and a Thread can be started only once.
     */
    private Thread worker = new UpdateManagerThread(this);
    /**
     * Each manager instance owns its own cached pool, which reuses idle threads and creates new
     * ones as needed.
     */
    private ExecutorService executor = Executors.newCachedThreadPool();

    private int counter = 0;
    private int tick = 0;
    private long startTime = 0;
    private int offset = 0;
    private Timer timer = null;

    private AlertDialog dialog = null;

    private UpdateManager() {
    }

    /**
     * Throws UnsupportedOperationException instead of creating the manager, so show must run
     * first.
     */
    public static UpdateManager getInstance() {
        if(instance == null) {
            throw new UnsupportedOperationException();
        }
        return instance;
    }

    /**
     * initView runs with the given activity on every call, while the object is created only once.
     */
    public static void show(Activity activity) {
        if(instance == null) {
            instance = new UpdateManager();
        }
        instance.initView(activity);
    }

    /**
     * Goes through getInstance, so it throws before show has run; sendEmptyMessage only queues
     * what=2, and handleMessage then runs on the Looper that messageHandler is bound to, not on
     * the caller's thread.
     */
    public static void sendUpdate() {
        UpdateManager mgr = getInstance();
        mgr.messageHandler.sendEmptyMessage(2);
    }
    /**
     * 初始化view
     * @param activity
     */
    private native void initView(Activity activity);
    /**
     * load current view components
     */
    private native void loadViews();


    private native void dismissDialog();

    /**
     * 开启下载功能
     */
    private native void startDownload();
    private native void stopDownload();
    /**
     * 验证文件是否合法
     * @param filePath
     */
    public native Boolean verifyFile(String filePath);
    /**
     * 设置下载过程的实时进度
     * @param percent
     */
    public native void setProgress(int percent);
    /**
     * 设置警告loading的状态
     */
    public native void setLoading(Boolean percent);
    /**
     * 设置错误状态
     * @param message
     */
    public native void setStatus(int message);
    /**
     * 关联popupwindows的父Activity
     * @param parent
     */
    public native void attach(final Activity parent);
    /**
     * 下载更新的状态
     * @return
     */
    public native boolean isDownloading();
    /**
     * 全部恢复到默认状态
     */
    public native void reset();

}
