/*
 * Serves remote settings from a local HTTP server and checks how getMsgThread's lines are applied.
 * Each line is a number, a space and a payload, which become the message's what and obj. serve()
 * points the manifest's MSG_URL at the server before launch. awaitSettings() waits for the fetch
 * to finish, then runs the messages it queued. A latch holds back the server's answer, so one test
 * can make the settings arrive after the banner is already shown.
 */
package com.ixnotia.kxxye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.ViewGroup;

import com.baidu.mobads.AdView;
import com.sun.net.httpserver.HttpServer;
import com.umeng.analytics.getMsgThread;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class RemoteSettingsTest {

	// Serves body at the manifest's MSG_URL once answer is counted down.
	private static HttpServer serve(String body, CountDownLatch answer) throws Exception {
		// Port 0 lets the system pick a free port, which is read back when MSG_URL is built.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/msg", exchange -> {
			try {
				// With a CountDownLatch(0) this returns at once, and with a count of 1 the answer
				// waits for countDown().
				answer.await();
			} catch (InterruptedException e) {
				// Restores the interrupt flag and still sends the body.
				Thread.currentThread().interrupt();
			}
			byte[] bytes = body.getBytes("UTF-8");
			exchange.sendResponseHeaders(200, bytes.length);
			OutputStream out = exchange.getResponseBody();
			out.write(bytes);
			out.close();
		});
		server.start();
		Context app = RuntimeEnvironment.getApplication();
		// Changes the metadata in the package info that the shadow package manager hands out, so
		// getApplicationInfo in getMsgThread returns this URL. It must run before launch.
		shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
				.applicationInfo.metaData.putString("MSG_URL",
						"http://127.0.0.1:" + server.getAddress().getPort() + "/msg");
		return server;
	}

	private static void awaitSettings() throws Exception {
		// Waits up to 10 s for each live getMsgThread. A thread that has already ended is not in
		// the set and needs no wait.
		for (Thread thread : Thread.getAllStackTraces().keySet()) {
			if (thread instanceof getMsgThread) {
				thread.join(10000);
			}
		}
		// Runs the messages getMsgThread sent, which are queued on the main looper.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void settingsStoreTheAdIdAndTurnAdsOff() throws Exception {
		// "2 id" is expected to store the id, and the bare "1" line (what 1, obj null) to keep
		// showAd from adding any AdView.
		HttpServer server = serve("2 test87654321&B1&I1&W1\n1\n", new CountDownLatch(0));
		try {
			Activity activity = LaunchTest.launch().get();
			awaitSettings();
			assertEquals("test87654321&B1&I1&W1", new SharePreferenceUtil(activity, "setting").getAdId(""));

			TestJni.showAd(1);
			shadowOf(Looper.getMainLooper()).idle();
			ViewGroup content = activity.findViewById(android.R.id.content);
			for (int i = 0; i < content.getChildCount(); i++) {
				assertFalse(content.getChildAt(i) instanceof AdView);
			}
		} finally {
			// Stops the server in finally, even when an assertion fails.
			server.stop(0);
		}
	}

	@Test
	public void adIdArrivingAfterTheBannerIsApplied() throws Exception {
		// Holds back the server's answer until after showAd has run.
		CountDownLatch answer = new CountDownLatch(1);
		HttpServer server = serve("2 test87654321&B1&I1&W1\n", answer);
		try {
			LaunchTest.launch();
			TestJni.showAd(1);
			shadowOf(Looper.getMainLooper()).idle();
			answer.countDown();
			awaitSettings();
			// The banner that was already shown is expected to take the sid from the id that
			// arrived later, and the wall to use its W1 place id.
			assertEquals("43218765", AdView.appSid);
			TestJni.showWall(1);
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals(1, ShadowLog.getLogsForTag("OffersManager").stream()
					.filter(log -> log.msg.equals("offers wall W1")).count());
		} finally {
			server.stop(0);
		}
	}
}
