/*
 * Drives the light and proximity detectors with fake readings sent through Feed, and records each
 * callback as a letter in log. The air judge keeps its progress in static fields, so before every
 * test the @Before method clears them and adds both sensors. One test checks the fields' starting
 * values by loading the class apart from everything else.
 */
package com.velnonex.pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.hardware.Sensor;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.velnonex.Feed;
import com.velnonex.method.AirJudge;
import com.velnonex.method.LightDetect;
import com.velnonex.method.ProximDetect;

/** Covers of the light and proximity sensors. */
@RunWith(RobolectricTestRunner.class)
public class AirTest {
	StringBuilder log = new StringBuilder();
	Context app = RuntimeEnvironment.getApplication();

	@Before
	public void sensors() {
		// AirJudge holds a pending cover in static state, so a half-finished gesture from one test
		// would otherwise steer the next.
		AirJudge.resettag();
		AirJudge.isTiggerleft = AirJudge.isTiggerright = false;
		Feed.addSensors(Sensor.TYPE_LIGHT, Sensor.TYPE_PROXIMITY);
	}

	static void light(float lux) {
		Feed.send(Sensor.TYPE_LIGHT, lux);
	}

	static void near(boolean near) {
		Feed.send(Sensor.TYPE_PROXIMITY, near ? 0 : 5);
	}

	AirOpPattern air() {
		return new AirOpPattern(app) {
			public void AriRight() { log.append('R'); }
			public void Arileft() { log.append('L'); }
		};
	}

	@Test
	public void noCoverIsPendingWhenTheAppStarts() throws Exception {
		// A loader with a null parent reads AirJudge straight from the compiled classes, so the
		// fields show their declared values, not values set by @Before.
		try (URLClassLoader fresh = new URLClassLoader(new URL[] { new File("target/classes").toURI().toURL() }, null)) {
			Class<?> judge = fresh.loadClass(AirJudge.class.getName());
			assertFalse(judge.getField("isTiggerleft").getBoolean(null));
			assertFalse(judge.getField("isTiggerright").getBoolean(null));
		}
	}

	@Test
	public void theOrderOfTheTwoCoversGivesTheSide() {
		air();
		light(100);
		assertEquals("", log.toString());
		// Light falling to 10 followed by proximity near-then-far gives R; in the second half
		// proximity comes first and the light drop gives L.
		light(10);
		near(true);
		near(false);
		assertEquals("R", log.toString());
		light(100);
		near(true);
		light(10);
		light(10);
		assertEquals("RL", log.toString());
	}

	@Test
	public void aSecondLightCoverInARowClearsTheFirst() {
		air();
		light(100);
		light(10);
		light(100);
		light(10);
		near(true);
		near(false);
		assertEquals("", log.toString());
	}

	@Test
	public void lightFiresOncePerCoverAndProximityForEachNearReading() {
		new LightDetect(app) {
			public void Lightpress() { log.append('P'); }
		};
		new ProximDetect(app) {
			public void proximtypress() { log.append('N'); }
		};
		light(100);
		// Falling from 100 to 10 fires once; 8 and 40 add nothing until 60 then 20 makes a second
		// drop.
		light(10);
		light(8);
		light(40);
		assertEquals("P", log.toString());
		light(60);
		light(20);
		assertEquals("PP", log.toString());
		// A far reading fires nothing, but each near reading does.
		near(false);
		near(true);
		near(true);
		assertEquals("PPNN", log.toString());
	}
}
