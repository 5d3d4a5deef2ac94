/*
 * Shows received-data speed in a TextView: startMonitor stores the view, records the current total
 * received byte count and posts SpeedUpdateRunnable at once, which reposts itself every second;
 * stopMonitor hides the view and removes the pending post.
 */
package com.caltevel.live.util;

import android.net.TrafficStats;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

public class NetSpeedMonitor
{
  static Handler handler = new Handler();
  static long lastRxBytes = 0L;
  static long startRxBytes = 0L;
  public static TextView speedView = null;
  static Runnable updateTask = new SpeedUpdateRunnable();

  public static void stopMonitor()
  {
    try
    {
      if (speedView != null)
        speedView.setVisibility(View.INVISIBLE);
      handler.removeCallbacks(updateTask);
    }
    catch (Exception e)
    {
    }
  }

  public static void startMonitor(TextView textView)
  {
    try
    {
      speedView = textView;
      if (speedView != null)
        speedView.setVisibility(View.VISIBLE);
      handler.removeCallbacks(updateTask);
      startRxBytes = TrafficStats.getTotalRxBytes();
      handler.postDelayed(updateTask, 0L);
    }
    catch (Exception e)
    {
    }
  }
}
