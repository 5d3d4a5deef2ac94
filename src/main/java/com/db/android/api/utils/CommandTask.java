/*
 * A Runnable that carries a command string, an OutputHandler and a ResultCollector. SystemInfo
 * starts it on a new thread, and its native run is that thread's body.
 */
package com.db.android.api.utils;

import com.ali.fixHelper;

final class CommandTask implements Runnable {

    private final String command;
    private final OutputHandler handler;
    private final ResultCollector callback;

    static {
        fixHelper.fixfunc(new int[]{3973, 1});
    }

    CommandTask(String command, OutputHandler handler, ResultCollector callback) {
        this.command = command;
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public final native void run();
}
