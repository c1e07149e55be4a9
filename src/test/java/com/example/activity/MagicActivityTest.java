/*
 * Robolectric test of magic mode, where a left tilt turns SystemControl.magictag on or off.
 * Without magic, sideways swipes and the light-then-proximity cover leave the face alone and do
 * not vibrate. Vertical drags still open and close the mouth. With magic on, a swipe changes the
 * face and vibrates, and a cover moves it back. After destroy, the biu player is released and
 * tilts and covers no longer affect the game state.
 */
package com.example.activity;

import static com.example.activity.Host.background;
import static com.velnonex.Feed.drag;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.Sensor;
import android.media.MediaPlayer;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.util.ReflectionHelpers;

import com.example.changeface.R;
import com.example.control.SystemControl;
import com.example.res.Re;
import com.velnonex.Feed;

/** Magic mode. */
@RunWith(RobolectricTestRunner.class)
public class MagicActivityTest {

	@Before
	public void phone() {
		Host.phone();
	}

	/**
	 * A reading tilted strongly on x, followed by a flat one.
	 */
	static void tiltLeft() {
		Feed.send(Sensor.TYPE_ACCELEROMETER, 9.8f, 0, 1);
		Feed.send(Sensor.TYPE_ACCELEROMETER, 0, 0, 9.8f);
	}

	/**
	 * A bright reading, a drop below half, then the proximity sensor going near and far; the fun
	 * mode test reuses this helper.
	 */
	static void coverLightThenProximity() {
		Feed.send(Sensor.TYPE_LIGHT, 100);
		Feed.send(Sensor.TYPE_LIGHT, 10);
		Feed.send(Sensor.TYPE_PROXIMITY, 0);
		Feed.send(Sensor.TYPE_PROXIMITY, 5);
	}

	@Test
	public void aLeftTiltTogglesTheMagicThatSidewaysChangesNeed() {
		ActivityController<MagicActivity> c = Robolectric.buildActivity(MagicActivity.class).setup();
		MagicActivity m = c.get();
		View face = m.findViewById(R.id.mcurface);
		// Magic is off here, so neither the swipe nor the cover moves the face from 0 or vibrates.
		drag(face, 150, 100, 80, 100);
		coverLightThenProximity();
		assertEquals(0, SystemControl.tagi);
		assertEquals(0, Host.vibrated());
		drag(face, 100, 100, 100, 160);
		assertEquals(Re.imgresmouth[0], background(m, R.id.mcurface));
		drag(face, 100, 160, 100, 100);
		assertEquals(Re.imgres[0], background(m, R.id.mcurface));

		// With magic on, the swipe goes from 0 to 1 and vibrates for 100 ms, and the cover moves
		// it back to 0.
		tiltLeft();
		drag(face, 150, 100, 80, 100);
		assertEquals(Re.imgres[1], background(m, R.id.mcurface));
		assertEquals(100, Host.vibrated());
		coverLightThenProximity();
		assertEquals(Re.imgres[0], background(m, R.id.mcurface));

		// A second left tilt turns magic off again, so the swipe leaves the face at 0.
		tiltLeft();
		drag(face, 150, 100, 80, 100);
		assertEquals(0, SystemControl.tagi);

		MediaPlayer biu = ReflectionHelpers.getField(m, "biu");
		c.pause().stop().destroy();
		assertEquals(State.END, shadowOf(biu).getState());
		// After destroy, the tilt no longer sets magictag; even with magictag forced on, a cover
		// leaves the face at 0.
		tiltLeft();
		assertFalse(SystemControl.magictag);
		SystemControl.magictag = true;
		coverLightThenProximity();
		assertEquals(0, SystemControl.tagi);
	}
}
