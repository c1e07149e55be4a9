/*
 * Feeds accelerometer readings with z fixed at 9.8 and varying x and y, and checks which tilt
 * callbacks fire. A GravityPattern set up before each test writes to all. The first test also adds
 * the two-axis and single-direction detectors, and shows that an unregistered one stops firing.
 */
package com.velnonex.pattern;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.hardware.Sensor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.velnonex.Feed;
import com.velnonex.ato.GravityBehind;
import com.velnonex.ato.GravityFoward;
import com.velnonex.ato.GravityLeft;
import com.velnonex.ato.GravityRight;

/** Tilts, through TPoint. */
@RunWith(RobolectricTestRunner.class)
public class TiltTest {
	StringBuilder all = new StringBuilder();
	Context app = RuntimeEnvironment.getApplication();

	@Before
	public void listen() {
		Feed.addSensors(Sensor.TYPE_ACCELEROMETER);
		new GravityPattern(app) {
			public void MleftRotation() { all.append('L'); }
			public void MrightRotation() { all.append('R'); }
			public void MForwardingRotation() { all.append('F'); }
			public void MBackRotation() { all.append('B'); }
		};
	}

	static void tilt(float x, float y) {
		Feed.send(Sensor.TYPE_ACCELEROMETER, x, y, 9.8f);
	}

	@Test
	public void eachDetectorCallsTheDeviceStateItWatches() {
		StringBuilder fb = new StringBuilder(), lr = new StringBuilder(), ato = new StringBuilder();
		new GravityPatternFB(app) {
			public void MForwardingRotation() { fb.append('F'); }
			public void MBackRotation() { fb.append('B'); }
		};
		new GravityPatternLR(app) {
			public void MleftRotation() { lr.append('L'); }
			public void MrightRotation() { lr.append('R'); }
		};
		new GravityFoward(app) {
			public void MForwardingRotation() { ato.append('F'); }
		};
		new GravityBehind(app) {
			public void MBehindRotation() { ato.append('B'); }
		};
		new GravityLeft(app) {
			public void MLeftRotation() { ato.append('L'); }
		};
		GravityRight right = new GravityRight(app) {
			public void MRightRotation() { ato.append('R'); }
		};
		// Negative y is forward, positive y back, positive x left and negative x right; the flat
		// reading fires nothing.
		tilt(0, -9.8f);
		tilt(0, 9.8f);
		tilt(9.8f, 0);
		tilt(-9.8f, 0);
		tilt(0, 0);
		assertEquals("FBLR", all.toString());
		assertEquals("FB", fb.toString());
		assertEquals("LR", lr.toString());
		assertEquals("FBLR", ato.toString());
		right.unregister();
		// After unregister, the same right tilt leaves ato unchanged.
		tilt(-9.8f, 0);
		assertEquals("FBLR", ato.toString());
	}

	@Test
	public void aTiltNeedsFiveOnTheLeadingAxisAndXWinsTies() {
		// 4.9 on x is under 5 and fires nothing; (5, 4.9) fires L, and (−5, −5) is a tie that x
		// wins, giving R.
		tilt(4.9f, 0);
		tilt(5, 4.9f);
		tilt(-5, -5);
		// Here y leads: 5 gives B and −5.9 gives F, while −4.9 on y stays below the threshold.
		tilt(4, 5);
		tilt(-4.9f, -5.9f);
		tilt(3, -4.9f);
		assertEquals("LRBF", all.toString());
	}
}
