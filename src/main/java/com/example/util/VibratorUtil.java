package com.example.util;

import android.app.Activity;
import android.content.Context;
import android.os.Vibrator;

public class VibratorUtil {
	/**
	 * Vibrates the device for ms milliseconds; needs android.permission.VIBRATE.
	 */
	public static void Vibrate(Activity activity, long ms) {
		Vibrator vib = (Vibrator) activity
				.getSystemService(Context.VIBRATOR_SERVICE);
		vib.vibrate(ms);
	}
}
