package com.privinor.util.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.lorbevel.live.AppHarness;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class letvProxyTest {
	private static ServerSocket take(int port) {
		try {
			return new ServerSocket(port, 1, InetAddress.getByName("127.0.0.1"));
		} catch (IOException e) {
			return null; // taken already
		}
	}

	@Test
	public void withPort8080TakenTheEngineListensOn8081UntilThePlayerEnds() throws Exception {
		letvProxy.StopLetvProxy();
		ServerSocket taken = take(8080);
		final AppHarness app = new AppHarness();
		String base = app.server.url("/").toString();
		app.files.put("/channels.json", "[{\"name\":\"A\",\"channels\":[{\"id\":\"p1\",\"tvno\":1,\"name\":\"P\","
				+ "\"links\":[[\"b\",\"" + base + "privinor/p\"]]}]}]");
		app.files.put("/privinor/p", "302 " + base + "leId/p");
		app.files.put("/leId/p", "302 http://h/final.m3u8");
		app.start();
		AppHarness.waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return app.playing() != null;
			}
		});
		assertEquals("http://127.0.0.1:8081/?url=http%3A%2F%2Fh%2Ffinal.m3u8&ext=m3u8", app.playing());
		new Socket("127.0.0.1", 8081).close();

		app.stop();
		ServerSocket free = take(8081);
		assertNotNull("8081 is free again", free);
		free.close();
		if (taken != null)
			taken.close();
	}
}
