/*
 * Sends bare touch actions at one spot to the tap listeners, records their callbacks, and checks
 * how much movement a tap tolerates.
 */
package com.velnonex.pattern;

import static com.velnonex.Feed.touch;
import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.velnonex.Feed;
import com.velnonex.ato.SingleClick;

/** Taps. */
@RunWith(RobolectricTestRunner.class)
public class TapTest {
	StringBuilder log = new StringBuilder();

	/** Feeds the actions in order at one spot. */
	String taps(View.OnTouchListener listener, int... actions) {
		log.setLength(0);
		View v = Feed.view();
		v.setOnTouchListener(listener);
		// Every event lands at (50, 50), so only the order of the actions matters.
		for (int action : actions)
			v.dispatchTouchEvent(touch(action, 50, 50));
		return log.toString();
	}

	@Test
	public void singleClickOnUpAndTwoDownsWithNoMoveBetween() {
		final int DOWN = MotionEvent.ACTION_DOWN, MOVE = MotionEvent.ACTION_MOVE, UP = MotionEvent.ACTION_UP;
		SingleClick click = new SingleClick() {
			public void OnClick() { log.append('C'); }
		};
		assertEquals("C", taps(click, DOWN, MOVE, UP));
		// One move between down and up still counts as a click; two do not.
		assertEquals("", taps(click, DOWN, MOVE, MOVE, UP));
		assertEquals("C", taps(click, DOWN, UP));
		DoublePointEP two = new DoublePointEP() {
			public void twopointclick() { log.append('T'); }
		};
		// Two full taps in a row fire T once.
		assertEquals("T", taps(two, DOWN, UP, DOWN, UP));
		// A move between the two downs cancels the two-tap callback.
		assertEquals("", taps(two, DOWN, MOVE, DOWN, UP));
	}
}
