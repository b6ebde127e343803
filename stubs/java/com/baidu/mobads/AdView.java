// Stand-in for Baidu's banner ad view (ad services are not rebuilt): a plain solid-colour
// banner placeholder; the app sid and secret it is given are kept.
package com.baidu.mobads;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

public class AdView extends View {

	public static String appSid;
	public static String appSec;

	public AdView(Context context, String placeId) {
		super(context);
		setBackgroundColor(Color.rgb(255, 160, 0));
		Log.i("AdView", "banner " + placeId);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec),
				(int) (50 * getResources().getDisplayMetrics().density));
	}

	public static void setAppSid(Context context, String sid) {
		appSid = sid;
	}

	public static void setAppSec(Context context, String sec) {
		appSec = sec;
	}
}
