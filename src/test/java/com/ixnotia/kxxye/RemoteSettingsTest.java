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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RemoteSettingsTest {

	@Test
	public void settingsStoreTheAdIdAndTurnAdsOff() throws Exception {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/msg", exchange -> {
			byte[] body = "2 test87654321&B1&I1&W1\n1\n".getBytes("UTF-8");
			exchange.sendResponseHeaders(200, body.length);
			OutputStream out = exchange.getResponseBody();
			out.write(body);
			out.close();
		});
		server.start();
		try {
			Context app = RuntimeEnvironment.getApplication();
			shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
					.applicationInfo.metaData.putString("MSG_URL",
							"http://127.0.0.1:" + server.getAddress().getPort() + "/msg");
			Activity activity = LaunchTest.launch().get();
			for (Thread thread : Thread.getAllStackTraces().keySet()) {
				if (thread instanceof getMsgThread) {
					thread.join(10000);
				}
			}
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals("test87654321&B1&I1&W1", new SharePreferenceUtil(activity, "setting").getAdId(""));

			TestJni.showAd(1);
			shadowOf(Looper.getMainLooper()).idle();
			ViewGroup content = activity.findViewById(android.R.id.content);
			for (int i = 0; i < content.getChildCount(); i++) {
				assertFalse(content.getChildAt(i) instanceof AdView);
			}
		} finally {
			server.stop(0);
		}
	}
}
