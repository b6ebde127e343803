/*
 * Tests the jobs the native game asks of the app through TestJni's static methods, with the app
 * launched first by LaunchTest.launch(). After each TestJni call, idle() runs the main looper's
 * queue so the call's effect can be seen. Each test checks that effect as a log line, a dialog, a
 * view, a stored setting or a field on an ad stub. Tests that set static state on the PaySdk or
 * OffersManager stubs put it back in a finally block, so later tests in the same run still start
 * unpaid and with zero points.
 */
package com.ixnotia.kxxye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobads.AdView;
import com.baidu.mobads.appoffers.OffersManager;
import com.pay.PaySdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

// The jobs that the native game asks of the app through TestJni's static methods.
@RunWith(RobolectricTestRunner.class)
public class BridgeTest {

	/**
	 * Runs every message queued on the main looper. Without it, the assertions after a TestJni
	 * call would check the state from before the call took effect.
	 */
	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Counts exact matches instead of testing for any match, so tests can assert that something
	 * happened never (0) or exactly once (1).
	 */
	private static long logged(String tag, String msg) {
		return ShadowLog.getLogsForTag(tag).stream().filter(log -> log.msg.equals(msg)).count();
	}

	/**
	 * The tests that use this call it before launching, so the id is already in the "setting"
	 * preferences when the activity starts.
	 */
	private static void setAdId() {
		new SharePreferenceUtil(RuntimeEnvironment.getApplication(), "setting")
				.setAdId("xxxx12345678&BANNER&INTER&WALL");
	}

	/**
	 * Checks the newest alert dialog after idling. The caller's 5 and -7 expect different texts,
	 * and the negative count is shown without its sign (-7 appears as 7).
	 */
	private static void assertNotice(int coin, String message) {
		TestJni.haveGetCoin(coin);
		idle();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("kxxye", shadowOf(dialog).getTitle().toString());
		assertEquals(message, shadowOf(dialog).getMessage().toString());
	}

	@Test
	public void exitGameFinishesTheActivity() throws Exception {
		Activity activity = LaunchTest.launch().get();
		TestJni.ExitGame(0);
		idle();
		// Finishing is only requested through the looper, so it is checked after idle().
		assertTrue(activity.isFinishing());
	}

	@Test
	public void buyCoinUnpaidGivesNoCoins() throws Exception {
		LaunchTest.launch();
		TestJni.buyCoin(10, 2);
		idle();
		// The PaySdk stub is unpaid by default and sends nothing, so no "10" is logged under
		// msg.what.
		assertEquals(0, logged("msg.what", "10"));
	}

	@Test
	public void buyCoinPaidAddsTheCoins() throws Exception {
		LaunchTest.launch();
		// The paid flag is static and is reset in finally, so a failed call cannot leave later
		// tests paid.
		PaySdk.setPaid(true);
		try {
			TestJni.buyCoin(10, 2);
			idle();
		} finally {
			PaySdk.setPaid(false);
		}
		assertEquals(1, logged("msg.what", "10"));
	}

	@Test
	public void haveGetCoinShowsTheNotice() throws Exception {
		LaunchTest.launch();
		assertNotice(5, "已领取5个金币!");
		assertNotice(-7, "恭喜获得7个金币奖励！");
	}

	@Test
	public void showAdAndHideAdToggleTheBanner() throws Exception {
		setAdId();
		Activity activity = LaunchTest.launch().get();
		TestJni.showAd(1);
		idle();
		ViewGroup content = activity.findViewById(android.R.id.content);
		// The banner is expected to be the last child of the content view, added after the game
		// view.
		View banner = content.getChildAt(content.getChildCount() - 1);
		assertTrue(banner instanceof AdView);
		assertEquals(View.VISIBLE, banner.getVisibility());
		// The test expects this sid from the id stored by setAdId.
		assertEquals("56781234", AdView.appSid);
		TestJni.hideAd(1);
		idle();
		// Hiding keeps the same view in the layout and only makes it INVISIBLE.
		assertEquals(View.INVISIBLE, banner.getVisibility());
	}

	@Test
	public void showInterLoadsThenShows() throws Exception {
		LaunchTest.launch();
		// The InterstitialAd stub finishes loading on the looper's next turn, so the first call
		// only gets as far as onAdReady. The second call finds the ad ready and presents it
		// exactly once.
		TestJni.showInter(1);
		idle();
		assertTrue(logged("InterstitialAd", "onAdReady") > 0);
		assertEquals(0, logged("InterstitialAd", "onAdPresent"));
		TestJni.showInter(1);
		idle();
		assertEquals(1, logged("InterstitialAd", "onAdPresent"));
	}

	@Test
	public void wallPointsReachTheGameOnce() throws Exception {
		setAdId();
		ActivityController<? extends Activity> controller = LaunchTest.launch();
		TestJni.showWall(1);
		idle();
		assertEquals(1, logged("OffersManager", "offers wall WALL"));
		// The OffersManager stub reports this static total to its listener on getPoints.
		OffersManager.points = 30;
		try {
			controller.pause().resume();
			SharePreferenceUtil util = new SharePreferenceUtil(controller.get(), "setting");
			assertEquals(30, util.getPreC());
			// A second pause and resume must still give 30 and not 60, so the same total is stored
			// once and not added again.
			controller.pause().resume();
			assertEquals(30, util.getPreC());
		} finally {
			OffersManager.points = 0;
		}
	}

	@Test
	public void func3AsksForARatingAndItsResultComesBack() throws Exception {
		Activity activity = LaunchTest.launch().get();
		assertEquals("get int value:1", TestJni.func3(1));
		ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(Intent.ACTION_VIEW, started.intent.getAction());
		assertEquals("market://details?id=com.ixnotia.kxxye", started.intent.getDataString());
		assertEquals(100, started.requestCode);
		// Sends a RESULT_OK back for request code 100. The test passes if handling that result
		// does not throw.
		shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, null);
	}

	@Test
	public void deviceAndAppInfo() throws Exception {
		Activity activity = LaunchTest.launch().get();
		assertEquals("1.0", TestJni.getVer(0));
		assertEquals("1", TestJni.getCodeVer(0));
		assertEquals(Build.MODEL + "_" + Build.VERSION.RELEASE, TestJni.getModel(0));
		// The device id and Android id are set before getUUID and getDeviceId read them.
		shadowOf((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE))
				.setDeviceId("490154203237518");
		Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID,
				"0123456789abcdef");
		assertEquals("490154203237518", TestJni.getUUID(0));
		// MD5 of "4901542032375180123456789abcdef", worked out apart from the app
		assertEquals("0503EC55D5A02DEC28C43C29383175BB", TestJni.getDeviceId(0));
	}
}
