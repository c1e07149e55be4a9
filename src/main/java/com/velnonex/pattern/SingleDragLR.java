/*
 * Classifies single-finger moves as left or right drags and calls OnLeftDrag or OnRightDrag.
 * ACTION_DOWN stores the anchor in oldPoint. Each ACTION_MOVE stores the finger in currentPoint
 * and asks PMethod.caldragtype to compare the two points.
 */
package com.velnonex.pattern;

import android.graphics.Point;
import android.view.MotionEvent;
import android.view.View;

import com.velnonex.method.PMethod;

public abstract class SingleDragLR implements View.OnTouchListener {

	public Point currentPoint;
	public Point oldPoint;

	public SingleDragLR(Point currentPoint, Point oldPoint) {
		this.currentPoint = currentPoint;
		this.oldPoint = oldPoint;
	}

	public SingleDragLR() {
		this.currentPoint = new Point();
		this.oldPoint = new Point();
	}

	/**
	 * Returns true for every event, so the view keeps sending the rest of the gesture.
	 */
	public boolean onTouch(View v, MotionEvent event) {

		int alr = draglr(v, event);
		switch (alr) {
		case 0:
			break;
		case 1:
			OnLeftDrag();
			break;
		case 2:
			OnRightDrag();
			break;
		}
		return true;
	}

	public int draglr(View v, MotionEvent event) {
		int count = 0;
		int lrstate = 0;
		// getAction() is compared unmasked, so pointer down and up events for extra fingers match
		// neither case and give 0.
		switch (event.getAction()) {
		case MotionEvent.ACTION_MOVE:
			count = count + 1;

			currentPoint.set((int) event.getX(), (int) event.getY());
			String ltype = PMethod.caldragtype(oldPoint, currentPoint);
			if (count > 1000) {
				oldPoint.set(currentPoint.x, currentPoint.y);
			}
			// Any other caldragtype result leaves 0, and no callback runs.
			if (ltype.equals("dragleft")) {
				lrstate = 1;
			} else if (ltype.equals("dragright")) {
				lrstate = 2;
			}
			break;
		case MotionEvent.ACTION_DOWN:
			oldPoint.set((int) event.getX(), (int) event.getY());
			break;
		}

		return lrstate;

	}

	public abstract void OnLeftDrag();

	public abstract void OnRightDrag();
}
