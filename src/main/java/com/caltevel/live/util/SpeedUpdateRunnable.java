package com.caltevel.live.util;

import android.net.TrafficStats;

/**
 * Periodic speed update task posted by NetSpeedMonitor: shows the bytes received since the last
 * sample (or since startMonitor) as a rate, and samples again a second later.
 */
class SpeedUpdateRunnable
  implements Runnable
{
  @Override
  public void run()
  {
    long rxBytes = TrafficStats.getTotalRxBytes();
    long previous = Math.max(NetSpeedMonitor.lastRxBytes, NetSpeedMonitor.startRxBytes);
    NetSpeedMonitor.lastRxBytes = rxBytes;
    if (NetSpeedMonitor.speedView != null)
      NetSpeedMonitor.speedView.setText(Math.max(0L, rxBytes - previous) / 1024L + "KB/s");
    NetSpeedMonitor.handler.postDelayed(this, 1000L);
  }
}
