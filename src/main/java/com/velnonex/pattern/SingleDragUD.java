/*
 * Classifies single-finger moves as up or down drags and calls OnUpDrag or OnDownDrag. ACTION_DOWN
 * stores the anchor in oldPoint. Each ACTION_MOVE stores the finger in currentPoint and asks
 * PMethod.caldragtype to compare the two points.
 */
package com.velnonex.pattern;

import android.graphics.Point;
import android.view.MotionEvent;
import android.view.View;

import com.velnonex.method.PMethod;

public abstract class SingleDragUD implements View.OnTouchListener {

	public Point currentPoint;
	public Point oldPoint;

	public SingleDragUD(Point currentPoint, Point oldPoint) {
		this.currentPoint = currentPoint;
		this.oldPoint = oldPoint;
	}

	public SingleDragUD() {
		this.currentPoint = new Point();
		this.oldPoint = new Point();
	}

	/**
	 * Uses codes 3 and 4, matching the up and down codes of the other drag listeners. Returns true
	 * for every event, so the view keeps sending the gesture.
	 */
	public boolean onTouch(View v, MotionEvent event) {

		int alr = dragud(v, event);
		switch (alr) {
		case 0:
			break;
		case 3:
			OnUpDrag();
			break;
		case 4:
			OnDownDrag();
			break;
		}
		return true;
	}

	public int dragud(View v, MotionEvent event) {
		int count = 0;
		int udstate = 0;
		// getAction() is compared unmasked, so pointer down and up events for extra fingers match
		// neither case and give 0.
		switch (event.getAction()) {
		case MotionEvent.ACTION_MOVE:
			count = count + 1;
			currentPoint.set((int) event.getX(), (int) event.getY());
			String utype = PMethod.caldragtype(oldPoint, currentPoint);
			if (count > 1000) {
				oldPoint.set(currentPoint.x, currentPoint.y);
			}
			// Any other caldragtype result, left or right included, leaves 0.
			if (utype.equals("dragup")) {
				udstate = 3;
			} else if (utype.equals("dragdown")) {
				udstate = 4;
			}
			break;
		case MotionEvent.ACTION_DOWN:
			oldPoint.set((int) event.getX(), (int) event.getY());
			break;
		}

		return udstate;

	}

	public abstract void OnUpDrag();

	public abstract void OnDownDrag();
}
