package com.example.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.os.Looper;
import android.os.Vibrator;

import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import com.example.changeface.R;
import com.example.control.SystemControl;
import com.velnonex.Feed;
import com.velnonex.method.AirJudge;

/** The host's part under Robolectric: the sounds' media info, the sensors, the clock. */
final class Host {

	/** A phone with sounds and sensors, and the game's shared state as a fresh start has it. */
	static void phone() {
		for (int raw : new int[] { R.raw.biu, R.raw.opera })
			ShadowMediaPlayer.addMediaInfo(
					DataSource.toDataSource("android.resource://com.example.changeface/" + raw),
					new ShadowMediaPlayer.MediaInfo(600000, 0));
		Feed.addSensors(Sensor.TYPE_LIGHT, Sensor.TYPE_PROXIMITY, Sensor.TYPE_ACCELEROMETER);
		SystemControl.tagi = 0;
		SystemControl.mov = true;
		SystemControl.weapentag = 0;
		SystemControl.isStartmem = false;
		SystemControl.magictag = false;
		AirJudge.resettag();
		AirJudge.isTiggerleft = AirJudge.isTiggerright = false;
	}

	/** Runs the main looper, where the activities' timers post, until done or 3 s pass. */
	static boolean waitFor(BooleanSupplier done) throws InterruptedException {
		for (long end = System.currentTimeMillis() + 3000; System.currentTimeMillis() < end; Thread.sleep(10)) {
			shadowOf(Looper.getMainLooper()).idle();
			if (done.getAsBoolean())
				return true;
		}
		return false;
	}

	static void runFor(long ms) throws InterruptedException {
		Thread.sleep(ms);
		shadowOf(Looper.getMainLooper()).idle();
	}

	static int background(Activity a, int id) {
		return shadowOf(a.findViewById(id).getBackground()).getCreatedFromResId();
	}

	static long vibrated() {
		Vibrator v = (Vibrator) RuntimeEnvironment.getApplication().getSystemService(Context.VIBRATOR_SERVICE);
		return shadowOf(v).getMilliseconds();
	}

	static String started(Activity a) {
		return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
	}

	static void click(Activity a, int id) {
		a.findViewById(id).performClick();
	}
}
