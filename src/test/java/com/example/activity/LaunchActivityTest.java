/*
 * Robolectric test of the app's start. It asks the package manager for the launch intent, loads
 * the named activity class and builds the splash screen. It checks that nothing is started 499 ms
 * after the build began, but that a new activity is started and the splash is finishing once 599
 * ms have passed. It then builds the next activity and checks it is the main menu.
 */
package com.example.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.ViewGroup;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The splash, and the README's start command: the launcher that the manifest names, then the menu. */
@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {

	/**
	 * Loads the activity class named by the intent's component, so the test follows whatever class
	 * the manifest names.
	 */
	static Class<? extends Activity> target(Intent intent) throws ClassNotFoundException {
		return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
	}

	@Test
	public void splashOpensMainMenuAfter500ms() throws Exception {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.example.changeface");
		Class<? extends Activity> cls = target(launch);
		// Taken before setup, so time spent in setup counts toward the 500 ms.
		long start = SystemClock.uptimeMillis();
		Activity splash = Robolectric.buildActivity(cls, launch).setup().get();
		assertEquals(1, ((ViewGroup) splash.findViewById(android.R.id.content)).getChildCount());

		// Idles only the time left until 499 ms after the start; for example, if setup took 30 ms,
		// it idles 469 ms.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(start + 499 - SystemClock.uptimeMillis()));
		assertNull(shadowOf(splash).getNextStartedActivity());
		// 100 ms more passes the 500 ms mark.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertTrue(splash.isFinishing());
		Activity shown = Robolectric.buildActivity(target(next), next).setup().get();
		System.out.println("Started " + cls.getSimpleName() + "; showing now: "
				+ shown.getClass().getSimpleName());
		assertEquals(FunctionMain.class, shown.getClass());
	}
}
