// Stand-in for Baidu's interstitial ad (ad services are not rebuilt): a load completes on the
// main thread's next turn, as a fetched ad would; showing the ad presents it and uses it up.
package com.baidu.mobads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {

	private InterstitialAdListener listener;
	private boolean ready = false;

	public InterstitialAd(Context context, String placeId) {
	}

	public void setListener(InterstitialAdListener listener) {
		this.listener = listener;
	}

	public void loadAd() {
		new Handler(Looper.getMainLooper()).post(() -> {
			ready = true;
			listener.onAdReady();
		});
	}

	public boolean isAdReady() {
		return ready;
	}

	public void showAd(Activity activity) {
		listener.onAdPresent();
		ready = false;
	}
}
