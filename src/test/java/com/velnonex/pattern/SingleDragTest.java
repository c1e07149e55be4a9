/*
 * Checks the one-finger drag detectors by running four drags through each one and comparing the
 * callback letters. It then tests how PMethod classifies a single move from an origin, including
 * its threshold and how it breaks ties.
 */
package com.velnonex.pattern;

import static com.velnonex.Feed.drag;
import static org.junit.Assert.assertEquals;

import android.graphics.Point;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.velnonex.Feed;
import com.velnonex.ato.Singledrag_down;
import com.velnonex.ato.Singledrag_left;
import com.velnonex.ato.Singledrag_right;
import com.velnonex.ato.Singledrag_up;
import com.velnonex.method.PMethod;

/** One-finger drags. */
@RunWith(RobolectricTestRunner.class)
public class SingleDragTest {
	StringBuilder log = new StringBuilder();

	/** Right, left, up, then down, each a fresh down and one move; returns the callbacks seen. */
	String swipes(View.OnTouchListener listener) {
		log.setLength(0);
		View v = Feed.view();
		v.setOnTouchListener(listener);
		// Each drag has a main component of 50 or 60 px and a side drift of 10, so the larger
		// component sets the direction: right, left, up (y falls), down.
		drag(v, 100, 100, 150, 110);
		drag(v, 100, 100, 50, 90);
		drag(v, 100, 100, 110, 40);
		drag(v, 100, 100, 90, 160);
		return log.toString();
	}

	@Test
	public void eachDetectorCallsItsDirections() {
		// Every detector sees the same four drags, so the letters show which directions it handles
		// and in what order.
		assertEquals("RLUD", swipes(new SingleDragLRUD() {
			public void OnLeftDrag() { log.append('L'); }
			public void OnRightDrag() { log.append('R'); }
			public void OnUpDrag() { log.append('U'); }
			public void OnDownDrag() { log.append('D'); }
		}));
		assertEquals("RL", swipes(new SingleDragLR() {
			public void OnLeftDrag() { log.append('L'); }
			public void OnRightDrag() { log.append('R'); }
		}));
		assertEquals("UD", swipes(new SingleDragUD() {
			public void OnUpDrag() { log.append('U'); }
			public void OnDownDrag() { log.append('D'); }
		}));
		assertEquals("R", swipes(new Singledrag_right() {
			public void OnRightDrag() { log.append('R'); }
		}));
		assertEquals("L", swipes(new Singledrag_left() {
			public void OnLeftDrag() { log.append('L'); }
		}));
		assertEquals("U", swipes(new Singledrag_up() {
			public void OnUpDrag() { log.append('U'); }
		}));
		assertEquals("D", swipes(new Singledrag_down() {
			public void OnDownDrag() { log.append('D'); }
		}));
	}

	@Test
	public void movesOfTenPixelsOrLessAreNoDragAndTiesGoVertical() {
		Point o = new Point(0, 0);
		// A component of exactly 10 is no drag and 11 is, so the threshold is strictly over ten.
		assertEquals("", PMethod.caldragtype(o, new Point(10, 3)));
		assertEquals("dragright", PMethod.caldragtype(o, new Point(11, 3)));
		assertEquals("", PMethod.caldragtype(o, new Point(-3, -10)));
		assertEquals("dragup", PMethod.caldragtype(o, new Point(-3, -11)));
		// When the x and y components are equal, vertical wins: down for +20 and up for −20.
		assertEquals("dragdown", PMethod.caldragtype(o, new Point(20, 20)));
		assertEquals("dragup", PMethod.caldragtype(o, new Point(-20, -20)));
	}
}
