package com.velnonex.pattern;

import static com.velnonex.Feed.touch;
import static com.velnonex.Feed.touch2;
import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.velnonex.Feed;
import com.velnonex.ato.DoubleVer_left;
import com.velnonex.ato.DoubleVer_right;

/** L4: two-finger twist. */
@RunWith(RobolectricTestRunner.class)
public class TwistTest {
	StringBuilder log = new StringBuilder();

	/** The second finger turns the line between the two 26.6° one way, then back. */
	String twist(View.OnTouchListener listener) {
		log.setLength(0);
		View v = Feed.view();
		v.setOnTouchListener(listener);
		v.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 200, 100));
		v.dispatchTouchEvent(touch2(MotionEvent.ACTION_POINTER_DOWN, 200, 100, 100, 100));
		v.dispatchTouchEvent(touch2(MotionEvent.ACTION_MOVE, 200, 100, 100, 150));
		v.dispatchTouchEvent(touch2(MotionEvent.ACTION_MOVE, 200, 100, 100, 100));
		return log.toString();
	}

	/** Fingers side by side, the first on the left: the line points at 180°, then turns 5.7° clockwise. */
	String acrossTheCut(View.OnTouchListener listener) {
		log.setLength(0);
		View v = Feed.view();
		v.setOnTouchListener(listener);
		v.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 100, 300));
		v.dispatchTouchEvent(touch2(MotionEvent.ACTION_POINTER_DOWN, 100, 300, 300, 300));
		v.dispatchTouchEvent(touch2(MotionEvent.ACTION_MOVE, 100, 290, 300, 310));
		return log.toString();
	}

	@Test
	public void theRunningAnglePicksLeftOrRight() {
		VerPattern both = new VerPattern() {
			public void LeftVer() { log.append('L'); }
			public void RightVer() { log.append('R'); }
		};
		assertEquals("LR", twist(both));
		assertEquals(0, both.getAngle(), 0.01);
		assertEquals("L", twist(new DoubleVer_left() {
			public void LeftVer() { log.append('L'); }
		}));
		assertEquals("R", twist(new DoubleVer_right() {
			public void RightVer() { log.append('R'); }
		}));
	}

	@Test
	public void aTurnAcross180DegreesCountsAsTheSmallTurn() {
		VerPattern both = new VerPattern() {
			public void LeftVer() { log.append('L'); }
			public void RightVer() { log.append('R'); }
		};
		assertEquals("R", acrossTheCut(both));
		assertEquals(5.71, both.getAngle(), 0.01);
		assertEquals("", acrossTheCut(new DoubleVer_left() {
			public void LeftVer() { log.append('L'); }
		}));
		assertEquals("R", acrossTheCut(new DoubleVer_right() {
			public void RightVer() { log.append('R'); }
		}));
	}
}
