/*
 * Robolectric tests for the answer screen. Each test fills Re.statelist with the faces the player
 * should recall, then starts ChangeActivity with "facenum" set to that count. The player sets each
 * face by swipes and buttons and submits it. After the last face a score dialog shows the
 * percentage and the star image. The stars are saved under leve_<facenum>, and confirming the
 * dialog returns to the level picker. The face index steps through 8 faces: a leftward swipe and
 * prebtn add one, nextbtn takes one off, and both ends wrap.
 */
package com.example.activity;

import static com.example.activity.Host.background;
import static com.example.activity.Host.click;
import static com.velnonex.Feed.drag;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import com.example.bean.FaceStateBean;
import com.example.changeface.R;
import com.example.res.Re;

/** Answering, scoring and saving the stars. */
@RunWith(RobolectricTestRunner.class)
public class ChangeActivityTest {
	/**
	 * The activity built by the latest answer call.
	 */
	ChangeActivity a;
	/**
	 * The face view that receives the drags.
	 */
	View face;

	/**
	 * Host.phone resets the static game state and sensors, which would otherwise carry over
	 * between tests.
	 */
	@Before
	public void phone() {
		Host.phone();
	}

	/** The answer screen for a row of the given faces, each {face index, mouth state}. */
	void answer(int[]... row) {
		// The list is static, so it is cleared first to drop faces left over from an earlier call.
		Re.statelist.clear();
		for (int i = 0; i < row.length; i++)
			Re.statelist.add(new FaceStateBean(i, row[i][0], row[i][1]));
		// The face count travels as "facenum", which also picks the preference key the stars are
		// saved under.
		Intent level = new Intent(RuntimeEnvironment.getApplication(), ChangeActivity.class)
				.putExtra("facenum", row.length);
		a = Robolectric.buildActivity(ChangeActivity.class, level).setup().get();
		face = a.findViewById(R.id.ccurface);
	}

	String label() {
		return ((TextView) a.findViewById(R.id.sdnum)).getText().toString();
	}

	int saved(int level) {
		return a.getSharedPreferences("record", Context.MODE_PRIVATE).getInt("leve_" + level, -1);
	}

	@Test
	public void swipesAndButtonsPickTheAnswersAndTheScoreIsShownAndSaved() {
		// Two faces to recall: face 3 with the mouth open, then face 1 with the mouth closed.
		answer(new int[] { 3, 1 }, new int[] { 1, 0 });
		assertEquals("第 1 个脸", label());
		assertEquals(Re.imgres[0], background(a, R.id.ccurface));
		// A leftward swipe moves face 0 to 1 and vibrates for 100 ms; three prebtn clicks then
		// reach 4, and nextbtn brings it back to 3.
		drag(face, 150, 100, 80, 100);
		assertEquals(100, Host.vibrated());
		click(a, R.id.prebtn);
		click(a, R.id.prebtn);
		click(a, R.id.prebtn);
		assertEquals(Re.imgres[4], background(a, R.id.ccurface));
		click(a, R.id.nextbtn);
		// A downward drag opens the mouth and an upward drag closes it; the last downward drag
		// leaves it open to match {3, 1}.
		drag(face, 100, 100, 100, 160);
		assertEquals(Re.imgresmouth[3], background(a, R.id.ccurface));
		drag(face, 100, 160, 100, 100);
		assertEquals(Re.imgres[3], background(a, R.id.ccurface));
		drag(face, 100, 100, 100, 160);
		click(a, R.id.submit);
		assertEquals("第 2 个脸", label());
		// Submitting moves to the next face and resets the shown face to index 0.
		assertEquals(Re.imgres[0], background(a, R.id.ccurface));
		drag(face, 150, 100, 80, 100);
		click(a, R.id.submit);

		AlertDialog score = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("挑战结束 ", shadowOf(score).getTitle().toString());
		assertEquals("你记住了100.0%脸谱", ((TextView) score.findViewById(R.id.scoretx)).getText().toString());
		assertEquals(R.drawable.star3, shadowOf(score.findViewById(R.id.scorestar).getBackground()).getCreatedFromResId());
		// With facenum 2, the result is saved under leve_2.
		assertEquals(3, saved(2));
		score.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Runs any work queued on the main thread by the button before the started activity is
		// checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(ChallengePanle.class.getName(), Host.started(a));
		assertTrue(a.isFinishing());
	}

	@Test
	public void starsAtThe30_60_75Thresholds() {
		// Points lost out of 20, with the expected percentage, stars and star image at the same
		// index.
		int[] lost = { 14, 13, 9, 8, 5, 4 };
		int[] percent = { 30, 35, 55, 60, 75, 80 };
		int[] stars = { 0, 1, 1, 2, 2, 3 };
		int[] image = { R.drawable.star0, R.drawable.star1, R.drawable.star1, R.drawable.star2, R.drawable.star2,
				R.drawable.star3 };
		for (int t = 0; t < lost.length; t++) {
			// Ten faces, all {face 0, mouth closed}, so any change the loop makes costs a point.
			int[][] row = new int[10][2];
			answer(row);
			// Of the 20 points, each face loses its mouth, then its face, until `lost` are gone.
			for (int i = 0, left = lost[t]; i < 10; i++, left -= 2) {
				if (left > 0)
					drag(face, 100, 100, 100, 160);
				if (left > 1)
					click(a, R.id.prebtn);
				click(a, R.id.submit);
			}
			AlertDialog score = ShadowAlertDialog.getLatestAlertDialog();
			assertEquals("你记住了" + percent[t] + ".0%脸谱",
					((TextView) score.findViewById(R.id.scoretx)).getText().toString());
			assertEquals(image[t], shadowOf(score.findViewById(R.id.scorestar).getBackground()).getCreatedFromResId());
			// Ten faces means the stars are saved under leve_10.
			assertEquals(stars[t], saved(10));
		}
	}

	@Test
	public void theFaceWrapsAtBothEnds() {
		// One face at index 0: nextbtn wraps down to 7 and prebtn wraps back up to 0.
		answer(new int[] { 0, 0 });
		click(a, R.id.nextbtn);
		assertEquals(Re.imgres[7], background(a, R.id.ccurface));
		click(a, R.id.prebtn);
		assertEquals(Re.imgres[0], background(a, R.id.ccurface));
	}
}
