/*
 * Robolectric test of the memorising screen for a three-face level. Creating the activity toasts
 * the face count and fills Re.statelist with three faces, and the label stays empty until review
 * is pressed. Review then shows each face in turn as "第n张脸" with its image, more than 500 ms
 * apart, and the screen stays on the last face. The change button starts the answer screen once
 * with the same count. Destroy releases the biu player and leaves no messages of that code queued
 * on the handler.
 */
package com.example.activity;

import static com.example.activity.Host.background;
import static com.example.activity.Host.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.Menu;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import com.example.bean.FaceStateBean;
import com.example.changeface.R;
import com.example.res.Re;

/** Memorising a row of faces. */
@RunWith(RobolectricTestRunner.class)
public class MainChallengeActivityTest {

	@Before
	public void phone() {
		Host.phone();
	}

	@Test
	public void reviewPlaysEachFaceASecondApartAndChangeOpensTheAnswerScreenOnce() throws Exception {
		Intent level = new Intent(RuntimeEnvironment.getApplication(), MainChallengeActivity.class)
				.putExtra("facenum", 3);
		// The timer is cancelled in the finally block, so it cannot keep running into later tests
		// even when an assertion fails.
		ActivityController<MainChallengeActivity> c = Robolectric.buildActivity(MainChallengeActivity.class, level).setup();
		MainChallengeActivity m = c.get();
		try {
			assertEquals("3", ShadowToast.getTextOfLatestToast());
			assertEquals(3, Re.statelist.size());
			TextView label = (TextView) m.findViewById(R.id.facecount);
			Host.runFor(1100);
			Menu menu = new RoboMenu(m);
			assertTrue(m.onCreateOptionsMenu(menu));
			assertNotNull(menu.findItem(R.id.action_settings));
			assertEquals("", label.getText().toString());

			Host.click(m, R.id.reviewbtn);
			long last = 0;
			for (int n = 1; n <= 3; n++) {
				String shown = "第" + n + "张脸";
				// Waits for each face's label in order and requires a gap of more than 500 ms from
				// the one before.
				assertTrue(waitFor(() -> label.getText().toString().equals(shown)));
				long now = System.currentTimeMillis();
				assertTrue(n == 1 || now - last > 500);
				last = now;
				FaceStateBean face = Re.statelist.get(n - 1);
				// A mouth state of 0 uses the closed-mouth images and any other value uses the
				// open-mouth images.
				int[] images = face.mouthstate == 0 ? Re.imgres : Re.imgresmouth;
				assertEquals(images[face.faceiddex], background(m, R.id.curface));
			}
			// After another second the label has not moved past the third face.
			Host.runFor(1100);
			assertEquals("第3张脸", label.getText().toString());

			Host.click(m, R.id.changebtn);
			Intent answer = shadowOf(m).getNextStartedActivity();
			assertEquals(ChangeActivity.class.getName(), answer.getComponent().getClassName());
			assertEquals(3, answer.getIntExtra("facenum", 0));
			// The change button started exactly one activity.
			assertNull(shadowOf(m).getNextStartedActivity());

			MediaPlayer biu = ReflectionHelpers.getField(m, "biu");
			c.pause().stop().destroy();
			assertEquals(State.END, shadowOf(biu).getState());
			// Waits past one more period, so anything still scheduled would have queued its
			// message by now.
			Thread.sleep(1100);
			assertFalse(m.threadhandler.hasMessages(291));
		} finally {
			m.timer.cancel();
		}
	}
}
