// Stand-in for the payment SDK (billing services are not rebuilt): it answers unpaid and sends
// nothing, unless a test's own call has set it to paid; then it sends the handler what 0 with
// arg1 the type.
package com.pay;

import android.app.Activity;
import android.os.Handler;

public class PaySdk {

	private static boolean paid = false;

	public static void setPaid(boolean value) {
		paid = value;
	}

	public static void pay(Activity activity, int type, Handler handler) {
		if (paid) {
			handler.obtainMessage(0, type, 0).sendToTarget();
		}
	}
}
