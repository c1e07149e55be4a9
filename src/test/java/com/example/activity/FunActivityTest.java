/*
 * Robolectric test of fun mode, stepped through one activity's life. It checks that the music
 * plays and the weapon animation advances SystemControl.weapentag on a timer, and that tapping the
 * weapon pauses and resumes both. Swipes change the face and drags change the mouth. Covering the
 * light sensor, then the proximity sensor, also changes the face. Pausing finishes the activity,
 * and destroying it releases both media players and stops the timer and the sensor input.
 */
package com.example.activity;

import static com.example.activity.Host.background;
import static com.example.activity.Host.waitFor;
import static com.velnonex.Feed.drag;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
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

/** Fun mode. */
@RunWith(RobolectricTestRunner.class)
public class FunActivityTest {

	@Before
	public void phone() {
		Host.phone();
	}

	/**
	 * The drawable for the current weapon frame, found through the frame-to-image index table.
	 */
	static int weapon() {
		return Re.imgweapen[Re.imgweapenindex[SystemControl.weapentag]];
	}

	@Test
	public void musicWeaponAndEveryGestureChangeTheFace() throws Exception {
		ActivityController<FunActivity> c = Robolectric.buildActivity(FunActivity.class).setup();
		FunActivity f = c.get();
		MediaPlayer music = ReflectionHelpers.getField(f, "media");
		MediaPlayer biu = ReflectionHelpers.getField(f, "biu");
		assertTrue(music.isPlaying());
		// Waits until the timer has moved the weapon on by at least two frames, and checks that
		// the shown image matches that frame.
		assertTrue(waitFor(() -> SystemControl.weapentag >= 2));
		assertEquals(weapon(), background(f, R.id.fweapen));

		// The first tap stops the music and freezes the frame for at least 500 ms; the second tap
		// restarts the music and the frames.
		Host.click(f, R.id.fweapen);
		assertFalse(music.isPlaying());
		int frame = SystemControl.weapentag;
		Host.runFor(500);
		assertEquals(frame, SystemControl.weapentag);
		Host.click(f, R.id.fweapen);
		assertTrue(music.isPlaying());
		assertTrue(waitFor(() -> SystemControl.weapentag != frame));

		View face = f.findViewById(R.id.fcurface);
		// A leftward swipe moves face 0 to 1, plays the biu sound and vibrates for 100 ms.
		drag(face, 150, 100, 80, 100);
		assertEquals(Re.imgres[1], background(f, R.id.fcurface));
		assertTrue(biu.isPlaying());
		assertEquals(100, Host.vibrated());
		// Two rightward swipes go from 1 to 0, then wrap to 7.
		drag(face, 80, 100, 150, 100);
		drag(face, 80, 100, 150, 100);
		assertEquals(Re.imgres[7], background(f, R.id.fcurface));
		drag(face, 100, 100, 100, 160);
		assertEquals(Re.imgresmouth[7], background(f, R.id.fcurface));
		drag(face, 100, 160, 100, 100);
		assertEquals(Re.imgres[7], background(f, R.id.fcurface));

		// A bright reading on its own leaves the face at 7.
		Feed.send(Sensor.TYPE_LIGHT, 100);
		assertEquals(7, SystemControl.tagi);
		// The light drops below half, then the proximity sensor goes near and far, which moves the
		// face from 7 to 6.
		Feed.send(Sensor.TYPE_LIGHT, 10);
		Feed.send(Sensor.TYPE_PROXIMITY, 0);
		Feed.send(Sensor.TYPE_PROXIMITY, 5);
		assertEquals(Re.imgres[6], background(f, R.id.fcurface));
		// In the other order, proximity near before the light drops, the face moves back up from 6
		// to 7.
		Feed.send(Sensor.TYPE_LIGHT, 100);
		Feed.send(Sensor.TYPE_PROXIMITY, 0);
		Feed.send(Sensor.TYPE_LIGHT, 10);
		Feed.send(Sensor.TYPE_LIGHT, 10);
		assertEquals(Re.imgres[7], background(f, R.id.fcurface));

		// Pausing stops the music and finishes the activity.
		c.pause();
		assertFalse(music.isPlaying());
		assertTrue(f.isFinishing());
		c.stop().destroy();
		assertEquals(State.END, shadowOf(music).getState());
		assertEquals(State.END, shadowOf(biu).getState());
		// After destroy, the weapon frame no longer advances and a cover no longer changes the
		// face.
		int last = SystemControl.weapentag;
		Host.runFor(500);
		assertEquals(last, SystemControl.weapentag);
		MagicActivityTest.coverLightThenProximity();
		assertEquals(7, SystemControl.tagi);
	}
}
