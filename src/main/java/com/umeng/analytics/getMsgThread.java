package com.umeng.analytics;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

// Fetches the app's remote settings from the manifest's MSG_URL and hands each line to the
// handler as a message: the line's leading number is its what, the rest after a space its obj.
public class getMsgThread extends Thread {

	private Context context;
	private Handler handler;

	public getMsgThread(Context context, Handler handler) {
		this.context = context;
		this.handler = handler;
	}

	@Override
	public void run() {
		try {
			String url = context.getPackageManager().getApplicationInfo(
					context.getPackageName(), PackageManager.GET_META_DATA).metaData
					.getString("MSG_URL");
			HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setConnectTimeout(10000);
			conn.setReadTimeout(10000);
			BufferedReader in = new BufferedReader(new InputStreamReader(
					conn.getInputStream(), "UTF-8"));
			String line;
			while ((line = in.readLine()) != null) {
				int sp = line.indexOf(' ');
				int what = Integer.parseInt(sp < 0 ? line : line.substring(0, sp));
				handler.obtainMessage(what, sp < 0 ? null : line.substring(sp + 1)).sendToTarget();
			}
			in.close();
		} catch (Exception e) {
			Log.e("getMsgThread", "no remote settings: " + e);
		}
	}
}
