/*
 * Classifies single-finger moves into four drag directions and calls the matching abstract hook.
 * ACTION_DOWN stores the anchor in oldPoint. Each ACTION_MOVE stores the finger in currentPoint,
 * and PMethod.caldragtype compares the two points. dragd maps the result to a code that onTouch
 * dispatches.
 */
package com.velnonex.pattern;

import android.graphics.Point;
import android.view.MotionEvent;
import android.view.View;

import com.velnonex.method.PMethod;

public abstract class SingleDragLRUD implements View.OnTouchListener {

	public Point currentPoint;
	public Point oldPoint;

	public SingleDragLRUD(Point currentPoint, Point oldPoint) {
		this.currentPoint = currentPoint;
		this.oldPoint = oldPoint;
	}

	public SingleDragLRUD() {
		this.currentPoint = new Point();
		this.oldPoint = new Point();
	}

	/**
	 * Code 1 is left, 2 right, 3 up and 4 down, and 0 calls nothing. Returns true for every event,
	 * so the view keeps sending the gesture.
	 */
	public boolean onTouch(View v, MotionEvent event) {

		int alr = dragd(v, event);
		switch (alr) {
		case 0:
			break;
		case 1:
			OnLeftDrag();
			break;
		case 2:
			OnRightDrag();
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

	public int dragd(View v, MotionEvent event) {
		int count = 0;
		int lrstate = 0;
		String ltype;
		// getAction() is compared unmasked, so pointer down and up events for extra fingers fall
		// through and give 0.
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			oldPoint.set((int) event.getX(), (int) event.getY());
			break;
		case MotionEvent.ACTION_MOVE:
			count = count + 1;
			currentPoint.set((int) event.getX(), (int) event.getY());
			ltype = PMethod.caldragtype(oldPoint, currentPoint);
			if (count > 1000) {
				oldPoint.set(currentPoint.x, currentPoint.y);
			}
			// Results are checked in order; a string that matches none of the four leaves 0.
			if (ltype.equals("dragleft")) {
				lrstate = 1;
			} else if (ltype.equals("dragright")) {
				lrstate = 2;
			} else if (ltype.equals("dragup")) {
				lrstate = 3;
			} else if (ltype.equals("dragdown")) {
				lrstate = 4;
			}
			break;
		}
		return lrstate;
	}

	public abstract void OnLeftDrag();

	public abstract void OnRightDrag();

	public abstract void OnUpDrag();

	public abstract void OnDownDrag();

}
