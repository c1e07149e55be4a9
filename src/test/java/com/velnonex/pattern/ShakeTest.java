/*
 * Feeds accelerometer readings to a horizontal and a vertical shake detector at the same time, and
 * counts how many strong readings each needs before it fires.
 */
package com.velnonex.pattern;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.hardware.Sensor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.velnonex.Feed;

/** Shakes. */
@RunWith(RobolectricTestRunner.class)
public class ShakeTest {
	/**
	 * Each callback appends its letter, so the string records the order of firing.
	 */
	StringBuilder log = new StringBuilder();

	@Test
	public void seventyTwoStrongReadingsOnItsAxisFireOnce() {
		Context app = RuntimeEnvironment.getApplication();
		Feed.addSensors(Sensor.TYPE_ACCELEROMETER);
		new ShakeHorizontalPattern(app) {
			public void ShakehorizontalEvent() { log.append('H'); }
		};
		new ShakeVerticalPattern(app) {
			public void ShakeverticalEvent() { log.append('V'); }
		};
		// Alternating ±20 on x for 71 readings stays silent; the 72nd fires H once.
		for (int i = 0; i < 71; i++)
			Feed.send(Sensor.TYPE_ACCELEROMETER, i % 2 == 0 ? 20 : -20, 0, 0);
		assertEquals("", log.toString());
		Feed.send(Sensor.TYPE_ACCELEROMETER, 20, 0, 0);
		assertEquals("H", log.toString());
		// 15 m/s² is not strong; the vertical detector reads z alone.
		for (int i = 0; i < 72; i++)
			Feed.send(Sensor.TYPE_ACCELEROMETER, 15, 0, 20);
		assertEquals("HV", log.toString());
	}
}
