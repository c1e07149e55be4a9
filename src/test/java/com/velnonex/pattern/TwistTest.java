package com.velnonex.pattern;

import static com.velnonex.Feed.touch;
import static com.velnonex.Feed.touch2;
import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;
import android.view.MotionEvent.PointerCoords;
import android.view.MotionEvent.PointerProperties;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.velnonex.Feed;
import com.velnonex.ato.DoubleVer_left;
import com.velnonex.ato.DoubleVer_right;

/** Two-finger twist. */
@RunWith(RobolectricTestRunner.class)
public class TwistTest {
	StringBuilder log = new StringBuilder();
	VerPattern both = new VerPattern() {
		public void LeftVer() { log.append('L'); }
		public void RightVer() { log.append('R'); }
	};
	DoubleVer_left left = new DoubleVer_left() {
		public void LeftVer() { log.append('L'); }
	};
	DoubleVer_right right = new DoubleVer_right() {
		public void RightVer() { log.append('R'); }
	};

	/** Pointers 0 and 1 land at the first four coordinates, then move to each next four. */
	String twist(View.OnTouchListener listener, float... p) {
		log.setLength(0);
		View v = Feed.view();
		v.setOnTouchListener(listener);
		v.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, p[0], p[1]));
		v.dispatchTouchEvent(touch2(MotionEvent.ACTION_POINTER_DOWN, p[0], p[1], p[2], p[3]));
		for (int i = 4; i < p.length; i += 4)
			v.dispatchTouchEvent(touch2(MotionEvent.ACTION_MOVE, p[i], p[i + 1], p[i + 2], p[i + 3]));
		return log.toString();
	}

	/** The second finger turns the line between the two 26.6° one way, then back. */
	String twist(View.OnTouchListener listener) {
		return twist(listener, 200, 100, 100, 100, 200, 100, 100, 150, 200, 100, 100, 100);
	}

	/** Fingers side by side, the first on the left: the line points at 180°, then turns 5.7° clockwise. */
	String acrossTheCut(View.OnTouchListener listener) {
		return twist(listener, 100, 300, 300, 300, 100, 290, 300, 310);
	}

	/** Pointers with these ids at x, y pairs in turn; index is the acting pointer's. */
	static MotionEvent pointers(int action, int index, int[] ids, float... xy) {
		PointerProperties[] props = new PointerProperties[ids.length];
		PointerCoords[] coords = new PointerCoords[ids.length];
		for (int i = 0; i < ids.length; i++) {
			props[i] = new PointerProperties();
			props[i].id = ids[i];
			coords[i] = new PointerCoords();
			coords[i].x = xy[2 * i];
			coords[i].y = xy[2 * i + 1];
		}
		action |= index << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
		return MotionEvent.obtain(0, 0, action, ids.length, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
	}

	/**
	 * Three fingers land, the first lifts, and the third moves so that the line from the second to
	 * it turns 45° the left way.
	 */
	String afterTheFirstOfThreeLifts(View.OnTouchListener listener) {
		log.setLength(0);
		View v = Feed.view();
		v.setOnTouchListener(listener);
		int[] three = { 0, 1, 2 };
		v.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 100, 100));
		v.dispatchTouchEvent(pointers(MotionEvent.ACTION_POINTER_DOWN, 1, new int[] { 0, 1 }, 100, 100, 200, 100));
		v.dispatchTouchEvent(pointers(MotionEvent.ACTION_POINTER_DOWN, 2, three, 100, 100, 200, 100, 200, 200));
		v.dispatchTouchEvent(pointers(MotionEvent.ACTION_POINTER_UP, 0, three, 100, 100, 200, 100, 200, 200));
		v.dispatchTouchEvent(pointers(MotionEvent.ACTION_MOVE, 0, new int[] { 1, 2 }, 200, 100, 300, 200));
		return log.toString();
	}

	@Test
	public void theRunningAnglePicksLeftOrRight() {
		assertEquals("LR", twist(both));
		assertEquals(0, both.getAngle(), 0.01);
		assertEquals("L", twist(left));
		assertEquals("R", twist(right));
	}

	@Test
	public void aTurnAcross180DegreesCountsAsTheSmallTurn() {
		assertEquals("R", acrossTheCut(both));
		assertEquals(5.71, both.getAngle(), 0.01);
		assertEquals("", acrossTheCut(left));
		assertEquals("R", acrossTheCut(right));
	}

	@Test
	public void theTwoFingersLeftDownAfterAnotherLiftsStillTurn() {
		assertEquals("L", afterTheFirstOfThreeLifts(both));
		assertEquals(-45, both.getAngle(), 0.01);
		assertEquals("L", afterTheFirstOfThreeLifts(left));
		assertEquals("", afterTheFirstOfThreeLifts(right));
	}
}
