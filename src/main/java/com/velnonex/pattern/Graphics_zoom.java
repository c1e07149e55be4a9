/*
 * Pans and pinch-zooms an ImageView by editing a Matrix from touch events. onTouch hands each
 * event to isdoubleopen_inside, which tracks mode (NONE, DRAG or ZOOM), rebuilds matrix from
 * savedMatrix plus the change since the gesture began, and writes the result back to the view.
 * That method returns true on every path, so the subclass hook Doubleopen runs after every event.
 */
package com.velnonex.pattern;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

public abstract class Graphics_zoom implements View.OnTouchListener {

	public Matrix matrix = new Matrix();
	/**
	 * Holds the matrix as it was when the current drag or pinch started; each move restarts from
	 * it, so changes do not pile up across events.
	 */
	public Matrix savedMatrix = new Matrix();
	public static final int NONE = 0;
	public static final int DRAG = 1;
	public static final int ZOOM = 2;
	public int mode = NONE;
	
	public static int  name=50;

	public PointF startPoint;
	public PointF midPoint = new PointF();
	public float oriDis = 1f;

	public Graphics_zoom() {
		startPoint = new PointF();
		midPoint = new PointF();
	}

	public Graphics_zoom(PointF startPoint, PointF midPoint, float oriDis) {
		this.startPoint = startPoint;
		this.midPoint = midPoint;
		this.oriDis = oriDis;
	}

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

	/**
	 * Casts v to ImageView, so the listener must be attached to one.
	 */
	public boolean isdoubleopen_inside(View v, MotionEvent event) {
		ImageView view = (ImageView) v;
		switch (event.getAction() & MotionEvent.ACTION_MASK) {
		case MotionEvent.ACTION_DOWN:
			// Seeds matrix from the view, so a new drag continues from whatever the view already
			// shows.
			matrix.set(view.getImageMatrix());
			savedMatrix.set(matrix);
			startPoint.set(event.getX(), event.getY());
			mode = DRAG;
			break;
		case MotionEvent.ACTION_POINTER_DOWN:
			oriDis = distance(event);
			// ZOOM is entered only when the first two pointers are more than 10 px apart, which
			// keeps oriDis, the divisor below, away from zero.
			if (oriDis > 10f) {
				savedMatrix.set(matrix);
				midPoint = middle(event);
				mode = ZOOM;
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_POINTER_UP:
			mode = NONE;
			break;
		case MotionEvent.ACTION_MOVE:
			if (mode == DRAG) {
				matrix.set(savedMatrix);
				matrix.set(savedMatrix);
				// The offset is measured from the ACTION_DOWN point: down at (100,100) and now at
				// (130,90) shifts the image by (30,-10) from savedMatrix.
				matrix.postTranslate(event.getX() - startPoint.x, event.getY()
						- startPoint.y);
			} else if (mode == ZOOM) {
				float newDist = distance(event);
				if (newDist > 10f) {
					matrix.set(savedMatrix);
					// Fingers 100 px apart at pinch start and 150 px now give scale 1.5 about
					// midPoint, while 50 px gives 0.5.
					float scale = newDist / oriDis;
					matrix.postScale(scale, scale, midPoint.x, midPoint.y);
				}
			}
			break;
		}
		view.setImageMatrix(matrix);
		return true;
	}

	/**
	 * Reads pointer indices 0 and 1, so the event must carry at least two pointers.
	 */
	private PointF middle(MotionEvent event) {
		float x = event.getX(0) + event.getX(1);
		float y = event.getY(0) + event.getY(1);
		return new PointF(x / 2, y / 2);
	}

	private float distance(MotionEvent event) {
		float x = event.getX(0) - event.getX(1);
		float y = event.getY(0) - event.getY(1);
		return (float) Math.sqrt(x * x + y * y);
	}
	public boolean onTouch(View v, MotionEvent event) {
		if (isdoubleopen_inside(v, event)) {
			Doubleopen(v, event);
		}
		return true;
	}

	public abstract void Doubleopen(View v, MotionEvent event);
}
