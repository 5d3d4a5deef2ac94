package com.caltevel.live.util;

import com.ali.fixHelper;

/**
 * Periodic speed update task posted by NetSpeedMonitor; its body is native.
 */
class SpeedUpdateRunnable
  implements Runnable
{
  static
  {
    fixHelper.fixfunc(new int[]{3863, 1});
  }

  @Override
  public native void run();
}
