package cn.talvezo.updatefun.task;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

public class UpdateHandler extends Handler {

    // Registers the native methods of this class with the hot-fix helper
    static {
        fixHelper.fixfunc(new int[]{1558, 1});
    }

    public UpdateHandler() {
    }

    @Override
    public native void handleMessage(Message msg);
}
