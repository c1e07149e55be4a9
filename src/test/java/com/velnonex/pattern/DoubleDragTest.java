/*
 * Checks the two-finger drag detectors by running each one through the same script in a shared
 * helper and comparing the letters its callbacks leave in log. It then calls the two-finger
 * classifier in TwoPointMethod directly with pairs of points.
 */
package com.velnonex.pattern;

import static com.velnonex.Feed.drag;
import static com.velnonex.Feed.drag2;
import static org.junit.Assert.assertEquals;

import android.graphics.Point;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.velnonex.Feed;
import com.velnonex.ato.Doubleclose_down;
import com.velnonex.ato.Doubleclose_left;
import com.velnonex.ato.Doubleclose_right;
import com.velnonex.ato.Doubleclose_up;
import com.velnonex.method.TwoPointMethod;

/** Two-finger drags. */
@RunWith(RobolectricTestRunner.class)
public class DoubleDragTest {
	StringBuilder log = new StringBuilder();

	/**
	 * Two fingers dragged right, left, up, then down by 40 px, each time followed by one finger
	 * dragged the same way, which is no two-finger drag; returns the callbacks seen.
	 */
	String drags(View.OnTouchListener listener) {
		// One log is shared by every listener in a test, so each call clears it first.
		log.setLength(0);
		View v = Feed.view();
		v.setOnTouchListener(listener);
		// Offsets are x, y in screen pixels, so negative y is up; the order right, left, up, down
		// sets the order of letters expected.
		for (int[] d : new int[][] { { 40, 0 }, { -40, 0 }, { 0, -40 }, { 0, 40 } }) {
			drag2(v, 100, 300, d[0], d[1], d[0], d[1]);
			// The one-finger drag along the same path must fire nothing, so each expected string
			// has at most one letter per two-finger drag.
			drag(v, 100, 300, 100 + d[0], 300 + d[1]);
		}
		return log.toString();
	}

	@Test
	public void eachDetectorCallsItsDirections() {
		assertEquals("RL", drags(new DoubleDragLR() {
			public void doublerightdrag() { log.append('R'); }
			public void doubleleftdrag() { log.append('L'); }
		}));
		assertEquals("UD", drags(new DoubleDragUD() {
			public void doubledowndrag() { log.append('D'); }
			public void doubleupdrag() { log.append('U'); }
		}));
		assertEquals("R", drags(new Doubleclose_right() {
			public void Doubleright(View v, MotionEvent e) { log.append('R'); }
		}));
		assertEquals("L", drags(new Doubleclose_left() {
			public void Doubleleft(View v, MotionEvent e) { log.append('L'); }
		}));
		assertEquals("U", drags(new Doubleclose_up() {
			public void Doubleup(View v, MotionEvent e) { log.append('U'); }
		}));
		assertEquals("D", drags(new Doubleclose_down() {
			public void Doubledown(View v, MotionEvent e) { log.append('D'); }
		}));
	}

	@Test
	public void fingersMovingApartArePinchOnlyWhenBothMoveOverTenPixels() {
		Point a = new Point(100, 300), b = new Point(200, 300);
		// The fingers start 100 px apart and each moves 30 px outward, so 5 is expected; the next
		// line is the same spread made vertically.
		assertEquals(5, TwoPointMethod.caltwofingletype(a, b, new Point(70, 300), new Point(230, 300)));
		assertEquals(5, TwoPointMethod.caltwofingletype(a, b, new Point(100, 270), new Point(200, 330)));
		// Here the second finger moves only 10 px, and on the next line not at all, which is not
		// over ten, so 0.
		assertEquals(0, TwoPointMethod.caltwofingletype(a, b, new Point(70, 300), new Point(210, 300)));
		assertEquals(0, TwoPointMethod.caltwofingletype(a, b, new Point(70, 300), new Point(200, 300)));
	}
}
