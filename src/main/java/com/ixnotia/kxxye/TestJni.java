/*
 * Static bridge between the game's native code and the Android activity. Native code calls the
 * static String methods. Those that touch the UI post a Message with a what code to the handler
 * the activity installs, so the work runs on that handler's thread; the info methods answer
 * directly from the stored context. The native methods carry calls the other way, into the loaded
 * library. context and handler must be assigned before native code calls any method that uses
 * them.
 */
package com.ixnotia.kxxye;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.util.Log;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class TestJni {
	public static hellot context = null;
	public static Handler handler = null;
	/**
	 * from_ and type_ keep the arguments of the latest buyCoin call; the activity's payment
	 * callback reads from_ when it credits coins.
	 */
	public static int from_ = 0;
	public static int type_ = 0;

	public TestJni() {

	}

	public static void doSdkLogin(boolean isLoginSdk) {

	}

	public static native void paySuccess();

	public static native void addCoin(int coin, int from);

	public static native void onPause();

	public static native void addCoinFromWall(int coin);

	public static native void onResume();

	/**
	 * Posts what 0 with the coin amount for the activity's dialog; like the other posting methods
	 * it returns an empty string at once, before the handler has run.
	 */
	public static String haveGetCoin(int coin) {
		Message message = new Message();
		message.what = 0;
		message.arg1 = coin;
		handler.sendMessage(message);
		return "";
	}

	public static String hideAd(int a) {
		Message message = new Message();
		message.what = 1;
		message.arg1 = a;
		handler.sendMessage(message);
		return "";
	}

	public static String showAd(int a) {
		Message message = new Message();
		message.what = 2;
		message.arg1 = a;
		handler.sendMessage(message);
		return "";
	}

	public static String showInter(int a) {
		Message message = new Message();
		message.what = 3;
		message.arg1 = a;
		handler.sendMessage(message);
		return "";
	}

	/**
	 * Records type and source before posting what 4, because the pay result arrives later on
	 * another handler that reads from_ to tag the credited coins.
	 */
	public static String buyCoin(int a, int from) {
		from_ = from;
		type_ = a;
		Message message = new Message();
		message.what = 4;
		message.arg1 = a;
		handler.sendMessage(message);
		return "";
	}

	public static String ExitGame(int exitType) {
		Message message = new Message();
		message.what = 5;
		message.arg1 = exitType;
		handler.sendMessage(message);
		return "";
	}

	public static String ShowLog(int value) {
		Log.e("LogFromCocos", value + "");
		return "";
	}

	public static String showWall(int a) {
		Message message = new Message();
		message.what = 6;
		message.arg1 = a;
		handler.sendMessage(message);
		return "";
	}

	public static String func2(char arg1) {
		return " Df";
	}

	/**
	 * Opens the store page for this package with request code 100; the activity answers any result
	 * for code 100 by calling paySuccess, and the returned text only echoes the argument.
	 */
	public static String func3(int arg1) {

		Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		context.startActivityForResult(intent, 100);
		return "get int value:" + arg1;
	}

	/**
	 * Looks up this package's own PackageInfo through the stored context; any exception yields the
	 * fixed fallback name instead of reaching native code.
	 */
	public static String getVer(int i) {

		String versionName;
		try {
			PackageManager manager = context.getPackageManager();
			PackageInfo info = manager.getPackageInfo(context.getPackageName(),
					0);
			versionName = info.versionName;
		} catch (Exception e) {
			e.printStackTrace();
			versionName = "0.0.1";
		}
		return versionName;
	}

	public static String getCodeVer(int i) {

		String versionCode;
		try {
			PackageManager manager = context.getPackageManager();
			PackageInfo info = manager.getPackageInfo(context.getPackageName(),
					0);
			versionCode = Integer.toString(info.versionCode);
		} catch (Exception e) {
			e.printStackTrace();
			versionCode = "1";
		}
		return versionCode;
	}

	public static String getUUID(int i) {
		final TelephonyManager tm = (TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE);
		return tm.getDeviceId();
	}

	/**
	 * Example: model X on release 10 yields "X_10"; getMobileC instead joins manufacturer and
	 * model with no separator.
	 */
	public static String getModel(int i) {
		return Build.MODEL + "_" + Build.VERSION.RELEASE;
	}

	public static String getMobileC(int i) {
		return Build.MANUFACTURER + Build.MODEL;
	}

	/**
	 * Builds an identifier by MD5-hashing the IMEI concatenated with ANDROID_ID; if either is
	 * null, string concatenation inserts the text "null" in its place.
	 */
	public static String getDeviceId(int d22) {
		final TelephonyManager tm = (TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE);
		String m_szImei = tm.getDeviceId();
		String m_szAndroidID = android.provider.Settings.Secure.getString(
				context.getContentResolver(),
				android.provider.Settings.Secure.ANDROID_ID);// 获取androidId
		String resu = m_szImei + m_szAndroidID;
		String m_szUniqueID = "00000000000000";

		try {
			MessageDigest mdTemp = MessageDigest.getInstance("MD5");
			mdTemp.update(resu.getBytes());
			byte[] md = mdTemp.digest();
			m_szUniqueID = "";
			for (int i = 0; i < md.length; i++) {

				int b = md[i];

				// Java bytes are signed, so values 0..15 give a single hex digit and need a
				// leading zero (10 becomes "0a"). Negative bytes are masked to 128..255 (-1
				// becomes "ff") and already have two digits, so the check skips them. The result
				// is 32 uppercase hex characters.
				if (b <= 15 && b >= 0) {
					m_szUniqueID += 0;
				}
				m_szUniqueID += Integer.toHexString(b & 0xFF);
			}
			m_szUniqueID = m_szUniqueID.toUpperCase();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		Log.e("deviceid", "dd" + m_szUniqueID);
		return m_szUniqueID;
	}

	public static String postScore(int score) {
		return "sucess";

	}

}
