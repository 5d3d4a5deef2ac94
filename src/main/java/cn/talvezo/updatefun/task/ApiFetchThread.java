package cn.talvezo.updatefun.task;

import com.ali.fixHelper;

public class ApiFetchThread extends Thread {

    private String url = "";
    private int appId = 0;
    public String result;

    // Registers the native methods of this class with the hot-fix helper
    static {
        fixHelper.fixfunc(new int[]{1535, 1536});
    }

    public ApiFetchThread(int appId) {
        url = "http://api.znds.com/openapi/view.php?id="
                + appId;
        this.appId = appId;
    }

    @Override
    public native void run();

    private native void parseResult(String result);

}
