/*
 * Android service that owns one WebServerThread listening on the static port, serving from the
 * app's files directory and handed the player's handler. The thread is built in onCreate, started
 * as a daemon in onStartCommand and stopped in onDestroy.
 */
package com.lorbevel.live.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.lorbevel.live.channel.WebServerThread;
import com.lorbevel.live.player.PlayerManager;

public class WebService extends Service  {
	public static int port=15069;
	
	private WebServerThread server;
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
	
	@Override
	public void onCreate() {
		 super.onCreate();
		 
		 server=new WebServerThread(WebService.port,"/data/data/com.lorbevel.live/files/appdata/",PlayerManager.getInstance().playHandler);
	}
	
	@Override
	public void onDestroy() {
		server.stopServer();
		super.onDestroy();
	}
	
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// A second start command calls start() on a thread that is already running; the exception
		// is printed and ignored.
		try{
			server.setDaemon(true);
			server.start();
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
		}
        return START_NOT_STICKY;
    }
}
