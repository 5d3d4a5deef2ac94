package com.lorbevel.live.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lorbevel.live.AppHarness;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class WebServiceTest {
	/** The data dir WebService serves. */
	private static final File DIR = new File("/data/data/com.lorbevel.live/files/appdata/webservicetest");

	private final OkHttpClient client = new OkHttpClient();
	private AppHarness app;
	private ServiceController<WebService> service;

	@Before
	public void setUp() throws Exception {
		app = new AppHarness();
		app.start();
		new File(DIR, "B dir").mkdirs();
		new File(DIR, ".wfs").mkdirs();
		Files.write(new File(DIR, "a.bin").toPath(), new byte[] { 0, 1, 2, (byte) 255, 10 });
		Files.write(new File(DIR, "C.txt").toPath(), "c".getBytes(StandardCharsets.UTF_8));
		Files.write(new File(DIR, ".wfs/secret").toPath(), "s".getBytes(StandardCharsets.UTF_8));
		service = Robolectric.buildService(WebService.class).create().startCommand(0, 1);
	}

	@After
	public void tearDown() throws Exception {
		service.destroy();
		app.stop();
		for (String name : new String[] { ".wfs/secret", ".wfs", "a.bin", "C.txt", "B dir", "" })
			new File(DIR, name).delete();
	}

	private Response get(String path) throws Exception {
		for (int i = 0;; i++) {
			try {
				return client.newCall(new Request.Builder().url("http://127.0.0.1:15069" + path).build()).execute();
			} catch (java.net.ConnectException e) {
				if (i == 50)
					throw e;
				Thread.sleep(100);
			}
		}
	}

	@Test
	public void listsTheDataDirAndDownloadsAFileByteForByte() throws Exception {
		Response listing = get("/webservicetest/");
		assertEquals(200, listing.code());
		String page = listing.body().string();
		assertTrue(page, page.contains(">a.bin</a></td><td>5</td>"));
		assertArrayEquals(new byte[] { 0, 1, 2, (byte) 255, 10 }, get("/webservicetest/a.bin").body().bytes());
	}

	@Test
	public void aPushedLinkIsPlayed() throws Exception {
		Response pushed = get("/play?url=" + java.net.URLEncoder.encode("http://127.0.0.1/pushed.m3u8", "UTF-8"));
		assertEquals(200, pushed.code());
		assertEquals("http://127.0.0.1/pushed.m3u8", app.waitForPlaying("http://127.0.0.1/pushed.m3u8"));
		assertEquals(400, get("/play?link=x").code());
	}

	@Test
	public void hiddenPathsAreLeftOutDirsComeFirstAndMissingPathsAre404() throws Exception {
		String page = get("/webservicetest/").body().string();
		assertFalse(page.contains(".wfs"));
		int dir = page.indexOf(">B dir/<"), a = page.indexOf(">a.bin<"), c = page.indexOf(">C.txt<");
		assertTrue(page, dir >= 0 && dir < a && a < c);
		assertTrue(page.contains("href=\"/webservicetest/B%20dir/\""));
		assertEquals(404, get("/webservicetest/.wfs/secret").code());
		assertEquals(404, get("/webservicetest/.wfs").code());
		assertEquals(404, get("/webservicetest/missing").code());
	}
}
