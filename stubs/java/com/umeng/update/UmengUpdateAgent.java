// Stand-in for Umeng's update service (update services are not rebuilt): it logs each call.
package com.umeng.update;

import android.content.Context;
import android.util.Log;

public class UmengUpdateAgent {

	public static void update(Context context) {
		Log.i("UmengUpdateAgent", "update " + context.getPackageName() + ": no newer version is known");
	}

	public static void setDeltaUpdate(boolean delta) {
		Log.i("UmengUpdateAgent", "setDeltaUpdate " + delta);
	}
}
