package com.ixnotia.kxxye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.pay.PaySdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

// The jobs that the native game asks of the app through TestJni's static methods.
@RunWith(RobolectricTestRunner.class)
public class BridgeTest {

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static long coinsLogged(int coin) {
		return ShadowLog.getLogsForTag("msg.what").stream()
				.filter(log -> log.msg.equals(coin + "")).count();
	}

	@Test
	public void exitGameFinishesTheActivity() throws Exception {
		Activity activity = LaunchTest.launch().get();
		TestJni.ExitGame(0);
		idle();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void buyCoinUnpaidGivesNoCoins() throws Exception {
		LaunchTest.launch();
		TestJni.buyCoin(10, 2);
		idle();
		assertEquals(0, coinsLogged(10));
	}

	@Test
	public void buyCoinPaidAddsTheCoins() throws Exception {
		LaunchTest.launch();
		PaySdk.setPaid(true);
		try {
			TestJni.buyCoin(10, 2);
			idle();
		} finally {
			PaySdk.setPaid(false);
		}
		assertEquals(1, coinsLogged(10));
	}
}
