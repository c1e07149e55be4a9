/*
 * Plays one two-finger script on a view for each pinch detector and compares the callback letters.
 * It then checks that the zoom listener scales an ImageView's matrix. The finger spacing at the
 * moment the second finger lands is the measure that every later move is judged against.
 */
package com.velnonex.pattern;

import static com.velnonex.Feed.touch;
import static com.velnonex.Feed.touch2;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.velnonex.Feed;
import com.velnonex.ato.Doubleopen_inside;
import com.velnonex.ato.Doubleopen_out;

/** Pinch open and close, and zoom. */
@RunWith(RobolectricTestRunner.class)
public class PinchTest {
	StringBuilder log = new StringBuilder();

	/** Two fingers land 100 px apart on v, then spread to 200, 150 and 40 px; one lifts; 200 again. */
	static void pinch(View v) {
		v.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 100, 100));
		v.dispatchTouchEvent(touch2(MotionEvent.ACTION_POINTER_DOWN, 100, 100, 200, 100));
		v.dispatchTouchEvent(touch2(MotionEvent.ACTION_MOVE, 50, 100, 250, 100));
		// Spacing 150 is narrower than the previous 200 but still wider than the 100 at landing,
		// so it counts as a second open; 40 then counts as a close.
		v.dispatchTouchEvent(touch2(MotionEvent.ACTION_MOVE, 75, 100, 225, 100));
		v.dispatchTouchEvent(touch2(MotionEvent.ACTION_MOVE, 130, 100, 170, 100));
		v.dispatchTouchEvent(touch2(MotionEvent.ACTION_POINTER_UP, 130, 100, 170, 100));
		// After one finger lifts, this wide move adds no letter, as the expected strings show.
		v.dispatchTouchEvent(touch2(MotionEvent.ACTION_MOVE, 50, 100, 250, 100));
	}

	String pinch(View.OnTouchListener listener) {
		log.setLength(0);
		View v = Feed.view();
		v.setOnTouchListener(listener);
		pinch(v);
		return log.toString();
	}

	@Test
	public void spacingIsJudgedAgainstTheSecondFingersDown() {
		assertEquals("OOC", pinch(new DoubleFingerOC() {
			public void Doubleopen(View v, MotionEvent e) { log.append('O'); }
			public void DoubleClose(View v, MotionEvent e) { log.append('C'); }
		}));
		assertEquals("C", pinch(new Doubleopen_inside() {
			public void DoubleClose(View v, MotionEvent e) { log.append('C'); }
		}));
		assertEquals("OO", pinch(new Doubleopen_out() {
			public void DoubleOpen(View v, MotionEvent e) { log.append('O'); }
		}));
	}

	@Test
	public void zoomScalesTheImageAboutTheFingersMidpoint() {
		ImageView image = new ImageView(RuntimeEnvironment.getApplication());
		image.setScaleType(ImageView.ScaleType.MATRIX);
		image.setImageDrawable(new BitmapDrawable(image.getResources(),
				Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)));
		// The view gets a 300 by 300 size and MATRIX scaling, so the matrix read back below is the
		// one the zoom produced.
		image.layout(0, 0, 300, 300);
		image.setOnTouchListener(new Graphics_zoom() {
			public void Doubleopen(View v, MotionEvent e) { log.append('Z'); }
		});
		image.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 100, 100));
		image.dispatchTouchEvent(touch2(MotionEvent.ACTION_POINTER_DOWN, 100, 100, 200, 100));
		image.dispatchTouchEvent(touch2(MotionEvent.ACTION_MOVE, 50, 100, 250, 100));

		Matrix expected = new Matrix();
		// Spacing grows from 100 to 200, a factor of 2, about (150, 100), the midpoint of both
		// finger pairs.
		expected.setScale(2, 2, 150, 100);
		float[] want = new float[9], got = new float[9];
		expected.getValues(want);
		image.getImageMatrix().getValues(got);
		assertArrayEquals(want, got, 0.001f);
		// Three events are dispatched and each gives a Z, so this callback runs once per event,
		// not only when the fingers spread.
		assertEquals("ZZZ", log.toString());
	}
}
