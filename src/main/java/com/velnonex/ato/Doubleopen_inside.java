/*
 * Detects two fingers pinching closer together and calls the subclass's DoubleClose on each such
 * move. When a second finger lands, the distance between pointers 0 and 1 becomes oriDis. If that
 * distance exceeds 10, the midpoint is stored and mode turns to ZOOM. While in ZOOM, a move whose
 * distance is over 10 and below oriDis fires the callback, and lifting any finger resets mode to
 * NONE.
 */
package com.velnonex.ato;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

import com.velnonex.gesture.GestureIds;

public abstract class Doubleopen_inside implements View.OnTouchListener {
	public static int name = GestureIds.nameid.doubleopen_inside;
	public PointF startPoint;
	public PointF midPoint = new PointF();
	public float oriDis = 1f;
	public int mode = NONE;
	public static final int NONE = 0;
	public static final int ZOOM = 2;

	public PointF getStartPoint() {
		return startPoint;
	}

	public void setStartPoint(PointF startPoint) {
		this.startPoint = startPoint;
	}

	public PointF getMidPoint() {
		return midPoint;
	}

	public void setMidPoint(PointF midPoint) {
		this.midPoint = midPoint;
	}

	public float getOriDis() {
		return oriDis;
	}

	public void setOriDis(float oriDis) {
		this.oriDis = oriDis;
	}

	public Doubleopen_inside() {
		startPoint = new PointF();
		midPoint = new PointF();
	}

	public Doubleopen_inside(PointF startPoint, PointF midPoint, float oriDis) {
		super();
		this.startPoint = startPoint;
		this.midPoint = midPoint;
		this.oriDis = oriDis;
	}

	public boolean isdoubleinside(View v, MotionEvent e) {
		boolean tag = false;
		switch (e.getAction() & MotionEvent.ACTION_MASK) {
		case MotionEvent.ACTION_DOWN:
			startPoint.set(e.getX(), e.getY());
			break;
		case MotionEvent.ACTION_POINTER_DOWN:
			oriDis = distance(e);
			if (oriDis > 10f) {
				midPoint = middle(e);
				mode = ZOOM;
			}
			break;
		case MotionEvent.ACTION_POINTER_UP:
		case MotionEvent.ACTION_UP:
			mode = NONE;
			break;
		case MotionEvent.ACTION_MOVE:
			if (mode == ZOOM) {
				float newDist = distance(e);
				if (newDist > 10f) {
					// For example, with oriDis 200 a distance of 150 gives 0.75 and fires, while
					// 200 gives exactly 1 and does not.
					if ((newDist / oriDis) >= 1f) {
						tag = false;
					} else {
						tag = true;
					}
				}
			}
			break;

		}
		return tag;
	}

	private PointF middle(MotionEvent event) {
		float x = event.getX(0) + event.getX(1);
		float y = event.getY(0) + event.getY(1);
		return new PointF(x / 2, y / 2);
	}

	/**
	 * Straight-line gap between pointers 0 and 1; fingers at (0,0) and (30,40) are 50 apart.
	 */
	private float distance(MotionEvent event) {
		float x = event.getX(0) - event.getX(1);
		float y = event.getY(0) - event.getY(1);
		return (float) Math.sqrt(x * x + y * y);
	}

	@Override
	public boolean onTouch(View v, MotionEvent e) {
		if (isdoubleinside(v, e)) {
			DoubleClose(v, e);
		}
		return true;
	}

	public abstract void DoubleClose(View v, MotionEvent e);
}
