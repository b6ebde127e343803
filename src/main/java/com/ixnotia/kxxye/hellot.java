/*
 * Game activity hosting the native engine, which onCreate wires to TestJni by publishing itself
 * and myHandler. Native requests arrive as messages on myHandler and become coin dialogs, banner,
 * interstitial or offer-wall ads, purchases, or exit. A background thread started in onCreate
 * reports configuration on msgHandler: it can switch ads off, or store a new ad-id string and make
 * initId parse it again. Ad calls do nothing while showAd is false. Payment results come back on
 * payHandler and offer-wall totals through the points listener, and both credit coins in native
 * code.
 */
package com.ixnotia.kxxye;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.baidu.mobads.AdView;
import com.baidu.mobads.InterstitialAd;
import com.baidu.mobads.InterstitialAdListener;
import com.baidu.mobads.appoffers.OffersManager;
import com.baidu.mobads.appoffers.PointsUpdateListener;
import com.pay.PaySdk;
import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.getMsgThread;
import com.umeng.update.UmengUpdateAgent;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class hellot extends Cocos2dxActivity {

	public Context context;
	private AdView adView;
	/**
	 * Wall, interstitial and banner ids, filled by initId from the stored ad-id string; they stay
	 * null until a string parses.
	 */
	private String Wid;
	private String Iid;
	private String Bid;
	private InterstitialAd interAd;
	private SharePreferenceUtil util;
	private DKApplication myApp;
	private int payType;
	/**
	 * Set once initId has run, even when parsing failed; msgHandler code 2 clears it so the next
	 * call parses the new string.
	 */
	private boolean isInitAd = false;
	/**
	 * Ad gate: msgHandler code 1 clears it, and codes 0 and 2 set it again.
	 */
	private boolean showAd = true;
	private boolean payOur = true;

	/**
	 * Reads this app's label from the package manager, for use as the dialog titles.
	 */
	public String getApplicationName() {
		PackageManager packageManager = null;
		ApplicationInfo applicationInfo = null;
		try {
			packageManager = getApplicationContext().getPackageManager();
			applicationInfo = packageManager.getApplicationInfo(getPackageName(),
					0);
		} catch (PackageManager.NameNotFoundException e) {
			applicationInfo = null;
		}
		return (String) packageManager.getApplicationLabel(applicationInfo);
	}

	/**
	 * Dispatches the what codes posted by TestJni: 0 coin dialog, 1 hide banner, 2 show banner, 3
	 * interstitial, 4 purchase, 5 finish the activity, 6 offer wall.
	 */
	Handler myHandler = new Handler() {
		@Override
		public void handleMessage(final Message msg) {
			switch (msg.what) {
			case 0:
				// Positive and negative amounts use different texts; the negative case shows the
				// amount negated, so -50 shows 50.
				if (msg.arg1 > 0) {
					new AlertDialog.Builder(context)
							.setTitle(getApplicationName())
							.setMessage("已领取" + msg.arg1 + "个金币!")
							.setPositiveButton("确定", null).show();
				} else {
					new AlertDialog.Builder(context)
							.setTitle(getApplicationName())
							.setMessage("恭喜获得" + (-msg.arg1) + "个金币奖励！")
							.setPositiveButton("确定", null).show();
				}
				break;
			case 1:
				hideAdView();
				break;
			case 2:
				showAdView();
				break;
			case 3:
				showInterView();
				break;
			case 4:
				buyCoin(msg.arg1);
				break;
			case 5:
				finish();
				break;

			case 6:
				showWall();
				break;
			}
			super.handleMessage(msg);
		}
	};

	Handler msgHandler = new Handler() {
		@Override
		public void handleMessage(final Message msg) {
			
			switch (msg.what) {
			case 1:
				showAd = false;
				break;
			case 2:
				util.setAdId((String)msg.obj);
				isInitAd = false;
				break;
			case 3:
				util.setAdId((String)msg.obj);
				break;
			case 4:
				payOur = true;
				break;
			case 5:
				payOur = false;
				break;
			}
			// For code 2, isInitAd was just cleared, so initId here parses the id stored above
			// right away.
			if(msg.what == 0 || msg.what == 2){
			  showAd = true;
			  initId();
			}
			Log.e("msg.what",msg.what+"");
			super.handleMessage(msg);
		}
	};

	/**
	 * Result of PaySdk.pay: what 0 credits arg1 coins to native code, tagged with the source that
	 * TestJni.buyCoin stored in from_.
	 */
	Handler payHandler = new Handler() {
		@Override
		public void handleMessage(final Message msg) {
			Log.e("msg.what",msg.arg1+"");
			switch (msg.what) {
			case 0:
				TestJni.addCoin(msg.arg1, TestJni.from_);
				break;
			}
			super.handleMessage(msg);
		}
	};

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// TestJni needs context and handler set before native code calls into it.
		context = this;

		TestJni.context = this;
		TestJni.handler = myHandler;
		util = new SharePreferenceUtil(this, "setting");
		myApp = (DKApplication) this.getApplication();

		OffersManager.setPointsUpdateListener(this,
				new PointsUpdateListener() {
					@Override
					public void onPointsUpdateSuccess(int totalPoints) {
						Log.e("", "onPointsUpdate:" + totalPoints);
						// Points arrive as a running total, so only the increase over the saved
						// total is credited: saved 30 and total 50 credit 20 and save 50. A total
						// at or below the saved one credits nothing.
						int prec = util.getPreC();
						if (totalPoints > prec) {
							TestJni.addCoinFromWall(totalPoints - prec);
							util.setPreC(totalPoints);
						}
					}

					@Override
					public void onPointsUpdateFailed(String message) {
						Log.e("", "onPointsUpdateFailed:" + message);
					}
				});
		UmengUpdateAgent.update(this);
		UmengUpdateAgent.setDeltaUpdate(false);
		new getMsgThread(this, msgHandler).start();
	}

	public void showWall() {
		if (showAd == true) {
			initId();
			OffersManager.showOffersWithPlaceId(this, Wid);
		}
	}

	public void buyCoin(int type) {
		payType = type;
		PaySdk.pay(this, type, payHandler);
	}

	/**
	 * Expects four '&'-separated parts: first part, banner id, interstitial id, wall id. With
	 * fewer than three '&' nothing is set, yet isInitAd stays true. The first part needs at least
	 * 8 characters for the substring below.
	 */
	private void initId() {
		if (isInitAd == false) {
			isInitAd = true;
			String id = util.getAdId("ca-app-pub-YOUR_APP_ID&YOUR_BANNER_ID&YOUR_INTER_ID&YOUR_WALL_ID");
			int st = id.indexOf("&");
			int st2 = id.indexOf("&", st + 1);
			int st3 = id.indexOf("&", st2 + 1);
			if (st >= 0 && st2 >= 0 && st3 >= 0) {
				Bid = id.substring(st + 1, st2);
				Iid = id.substring(st2 + 1, st3);
				Wid = id.substring(st3 + 1);
				id = id.substring(0, st);
				// Example: first part "abcd12345678" gives idt "12345678" and tid "56781234", used
				// as both sid and sec.
				String idt = id.substring(id.length() - 8);

				// the app sid is the last 8 chars of the first part with its two halves swapped
				String tid = idt.substring(4) + idt.substring(0, 4);
				Log.e("idd", tid + " " + Bid + " " + Iid + " " + Wid);
				AdView.setAppSid(this, tid);
				AdView.setAppSec(this, tid);
				OffersManager.setAppSid(this, tid);
			}
		}
	}

	/**
	 * Only hides the banner; it stays attached, so showAdView can make it visible again without
	 * creating it anew.
	 */
	public void hideAdView() {
		if (isInitAd == true && showAd == true) {
			if (adView != null) {
				adView.setVisibility(View.INVISIBLE);
			}
		}
	}

	public void showAdView() {
		if (showAd == true) {
			initId();
			// The banner is created once, anchored at the bottom over the game view, and added
			// invisible before being shown below.
			if (adView == null) {
				FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
						FrameLayout.LayoutParams.WRAP_CONTENT,
						FrameLayout.LayoutParams.WRAP_CONTENT);
				layoutParams.gravity = Gravity.BOTTOM;
				adView = new AdView(this, Bid);
				adView.setVisibility(View.INVISIBLE);
				this.addContentView(adView, layoutParams);

			}
			adView.setVisibility(View.VISIBLE);
			adView.requestLayout();

			// Showing the banner also loads an existing interstitial, so a later showInterView can
			// find it ready.
			if (interAd != null) {
				interAd.loadAd();
			}
		}
	}

	public void showInterView() {
		if (showAd == true) {
			initId();
			// Created lazily with the parsed interstitial id; the listener loads the next ad after
			// each dismissal.
			if (interAd == null) {
				interAd = new InterstitialAd(this, Iid);
				interAd.setListener(new InterstitialAdListener() {
					@Override
					public void onAdReady() {
						Log.i("InterstitialAd", "onAdReady");
					}

					@Override
					public void onAdPresent() {
						Log.i("InterstitialAd", "onAdPresent");
					}

					@Override
					public void onAdFailed(String arg0) {
						Log.i("InterstitialAd", "onAdFailed");
					}

					@Override
					public void onAdDismissed() {
						Log.i("InterstitialAd", "onAdDismissed");
						interAd.loadAd();
					}

					@Override
					public void onAdClick(InterstitialAd arg0) {
						Log.i("InterstitialAd", "onAdClick");
					}
				});
				interAd.loadAd();
			}
			// When the ad is not loaded yet, this request only starts a load and shows nothing
			// now.
			if (interAd.isAdReady()) {
				interAd.showAd(this);
			} else {
				interAd.loadAd();
			}
		}
	}

	@Override
	public Cocos2dxGLSurfaceView onCreateView() {

		Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);

		// RGB 5-6-5 colour, no alpha, a 16-bit depth buffer and an 8-bit stencil buffer.
		glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);

		return glSurfaceView;
	}

	@Override
	public void onResume() {
		super.onResume();
		TestJni.onResume();
		MobclickAgent.onResume(this);
		// Points are queried only after initId has set the offer-wall sid; the totals arrive on
		// the listener registered in onCreate.
		if (isInitAd == true) {
			OffersManager.getPoints(this);
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		TestJni.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	static {
		// Loads the native library when the class loads, before any native TestJni method can be
		// called.
		System.loadLibrary("cocos2dcpp");
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Code 100 is the request started by TestJni.func3; any result for it, including a cancel,
		// calls paySuccess.
		switch (requestCode) {
		case 100:
			TestJni.paySuccess();
			break;
		}

	}
}
