/*
 * Starts the app the way the phone's launcher would. launch() looks up the MAIN/LAUNCHER activity
 * through the package manager, builds it with Robolectric and returns its controller. BridgeTest
 * and RemoteSettingsTest also use it, so every test starts from the same lifecycle.
 */
package com.ixnotia.kxxye;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

// The app's start: the manifest's MAIN/LAUNCHER activity, launched, resumed and paused as the phone does it.
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

	static ActivityController<? extends Activity> launch() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		// If no launcher activity is declared, this returns null and the next line throws.
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// asSubclass throws ClassCastException if the manifest's class is not an Activity.
		Class<? extends Activity> activity = Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class);
		// setup() runs create, start and resume and makes the activity visible. The controller is
		// returned so callers can pause and resume it later.
		return Robolectric.buildActivity(activity, intent).setup();
	}

	@Test
	public void launcherStartsTheGameView() throws Exception {
		ActivityController<? extends Activity> controller = launch();
		Activity activity = controller.get();
		ViewGroup content = activity.findViewById(android.R.id.content);
		assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
		// Launch is expected to store the activity in TestJni's static context.
		assertSame(activity, TestJni.context);
		assertTrue(activity.getApplication() instanceof DKApplication);
		controller.pause();
	}
}
