package com.privinor.util.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.caltevel.live.util.CommonUtils;
import com.lorbevel.live.AppHarness;

import java.util.Arrays;
import java.util.HashSet;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class liveManagerTest {
	private final LinkedBlockingQueue<String> results = new LinkedBlockingQueue<String>();
	private final MockWebServer server = new MockWebServer();
	private liveManager manager;

	@Before
	public void setUp() throws Exception {
		server.start();
		manager = new liveManager(RuntimeEnvironment.getApplication());
		manager.SetServer(server.url("/").toString());
		manager.SetListener(new LiveEvent() {
			public int UrlParserEvent(String url, String title) {
				results.add(url);
				return 0;
			}

			public void UrlParserFailed() {
				results.add("failed");
			}
		});
	}

	@After
	public void tearDown() throws Exception {
		server.shutdown();
	}

	private String resolve(String sid, String link) throws InterruptedException {
		manager.parser(Arrays.asList(sid, link));
		String url = results.poll(10, TimeUnit.SECONDS);
		return url;
	}

	@Test
	public void eachKindOfLinkResolvesToWhatItsParserYields() throws Exception {
		assertEquals("http://127.0.0.1:16990/play?enc=base64&url=" + AppHarness.b64("http://live.gslb.letv.com/gslb?"
				+ "stream_id=s1&tag=live&ext=m3u8&sign=live_tv&platid=10&splatid=1015&termid=3&playid=1&play=0"
				+ "&ostype=android&hwtype=androidos") + "&mediatype=m3u8", resolve("a", "letv://s1"));
		assertEquals("http://127.0.0.1:16990/play?enc=base64&url=" + AppHarness.b64("http://h/p?id=2&platid=10"
				+ "&splatid=1015&termid=3&playid=1&play=0&ostype=android&hwtype=androidos") + "&mediatype=m3u8",
				resolve("a", "letv_p2p://h/p?id=2"));
		assertEquals("http://h/decoded.m3u8", resolve("a", "url://" + AppHarness.b64("http://h/decoded.m3u8")));
		assertEquals("http://h/plain.m3u8", resolve("a", "http://h/plain.m3u8"));
		// sid "b" sends a link without the marker text through letvProxy unchanged
		assertEquals("http://h/other.m3u8", resolve("b", "http://h/other.m3u8"));
	}

	@Test
	public void taobaoAsksTheServerWithAKeyOfTimeAndId() throws Exception {
		server.enqueue(new MockResponse().setBody("http://h/taobao.m3u8"));
		assertEquals("http://h/taobao.m3u8", resolve("a", "wasu_p2p://ch9"));
		RecordedRequest request = server.takeRequest();
		String tm = request.getRequestUrl().queryParameter("tm");
		assertEquals("/live/taobao.php", request.getRequestUrl().encodedPath());
		assertEquals("ch9", request.getRequestUrl().queryParameter("id"));
		assertEquals(CommonUtils.md5Hex("tm=" + tm + "id=ch9"), request.getRequestUrl().queryParameter("key"));

		server.enqueue(new MockResponse().setResponseCode(500));
		assertEquals("failed", resolve("a", "wasu_p2p://ch9"));
		server.enqueue(new MockResponse().setBody(""));
		assertEquals("failed", resolve("a", "wasu_p2p://ch9"));
	}

	@Test
	public void theMarkerLinkFollowsTwo302HopsToTheProxy() throws Exception {
		server.enqueue(new MockResponse().setResponseCode(302).setHeader("Location", server.url("/leId/x").toString()));
		server.enqueue(new MockResponse().setResponseCode(302).setHeader("Location", "http://h/final.m3u8"));
		String proxied = resolve("b", server.url("/privinor/x").toString());
		assertTrue(proxied, proxied.matches("http://127\\.0\\.0\\.1:\\d+/\\?url=http%3A%2F%2Fh%2Ffinal\\.m3u8&ext=m3u8"));

		// a first hop that is not a /leId/ link, or no hop at all, keeps the link
		server.enqueue(new MockResponse().setResponseCode(302).setHeader("Location", "http://h/else"));
		assertEquals(server.url("/privinor/y").toString(), resolve("b", server.url("/privinor/y").toString()));
		server.enqueue(new MockResponse().setBody("no hop"));
		assertEquals(server.url("/privinor/z").toString(), resolve("b", server.url("/privinor/z").toString()));
		// so does a /leId/ hop that leads nowhere further
		server.enqueue(new MockResponse().setResponseCode(302).setHeader("Location", server.url("/leId/w").toString()));
		server.enqueue(new MockResponse().setBody("no second hop"));
		assertEquals(server.url("/privinor/w").toString(), resolve("b", server.url("/privinor/w").toString()));
	}

	@Test
	public void linksAskedInQuickSuccessionAreEachParsed() throws Exception {
		server.enqueue(new MockResponse().setBody("http://h/1.m3u8"));
		server.enqueue(new MockResponse().setBody("http://h/2.m3u8"));
		manager.parser(Arrays.asList("a", "wasu_p2p://ch1"));
		manager.parser(Arrays.asList("a", "wasu_p2p://ch2"));
		HashSet<String> ids = new HashSet<String>();
		ids.add(server.takeRequest().getRequestUrl().queryParameter("id"));
		ids.add(server.takeRequest().getRequestUrl().queryParameter("id"));
		assertEquals(new HashSet<String>(Arrays.asList("ch1", "ch2")), ids);
	}

	@Test
	public void aFormPostCarriesTheFormType() throws Exception {
		server.enqueue(new MockResponse().setBody("ok"));
		LHttp http = new LHttp(server.url("/form").toString(), false);
		assertEquals(0, http.Post("a=1&b=2"));
		RecordedRequest request = server.takeRequest();
		assertEquals("application/x-www-form-urlencoded;charset=UTF-8", request.getHeader("Content-Type"));
		assertEquals("a=1&b=2", request.getBody().readUtf8());
	}

	@Test
	public void parsersClaimOnlyTheirSchemes() {
		assertTrue(new LUrl().isFactory("url://x"));
		assertFalse(new LUrl().isFactory("http://url://x"));
		assertTrue(new taobao().isFactory("wasu_p2p://x"));
		assertFalse(new hifuntv().isFactory("http://x"));
		assertFalse(new forceTV().isFactory("http://x"));
		assertTrue(new letv().isFactory("letv://x"));
		assertFalse(new letv().isFactory("http://letv.com/x"));
	}
}
