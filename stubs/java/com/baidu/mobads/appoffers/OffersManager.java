// Stand-in for Baidu's offers wall (ad services are not rebuilt): the wall's screen is not
// shown, its place id is logged; the points total is 0 until a test sets it.
package com.baidu.mobads.appoffers;

import android.content.Context;
import android.util.Log;

public class OffersManager {

	public static int points = 0;
	private static PointsUpdateListener listener;
	private static String appSid;

	public static void setPointsUpdateListener(Context context, PointsUpdateListener l) {
		listener = l;
	}

	public static void setAppSid(Context context, String sid) {
		appSid = sid;
	}

	public static void showOffersWithPlaceId(Context context, String placeId) {
		Log.i("OffersManager", "offers wall " + placeId);
	}

	public static void getPoints(Context context) {
		listener.onPointsUpdateSuccess(points);
	}
}
