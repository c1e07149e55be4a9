package com.velnonex;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.MotionEvent;
import android.view.MotionEvent.PointerCoords;
import android.view.MotionEvent.PointerProperties;
import android.view.View;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

/** Test input as a phone delivers it: touch events to a view, readings from the sensors. */
public final class Feed {

	public static MotionEvent touch(int action, float x, float y) {
		return MotionEvent.obtain(0, 0, action, x, y, 0);
	}

	/** Pointers 0 and 1; a POINTER_DOWN or POINTER_UP is pointer 1's. */
	public static MotionEvent touch2(int action, float x0, float y0, float x1, float y1) {
		PointerProperties[] props = { new PointerProperties(), new PointerProperties() };
		props[0].id = 0;
		props[1].id = 1;
		PointerCoords[] coords = { new PointerCoords(), new PointerCoords() };
		coords[0].x = x0;
		coords[0].y = y0;
		coords[1].x = x1;
		coords[1].y = y1;
		if (action != MotionEvent.ACTION_MOVE)
			action |= 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
		return MotionEvent.obtain(0, 0, action, 2, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
	}

	/** One finger down at (x0, y0), then moved to (x1, y1). */
	public static void drag(View v, float x0, float y0, float x1, float y1) {
		v.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, x0, y0));
		v.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, x1, y1));
	}

	/**
	 * Two fingers land at (x0, y0) and (x0 + 100, y0), then both move by (dx0, dy0) and (dx1, dy1).
	 */
	public static void drag2(View v, float x0, float y0, float dx0, float dy0, float dx1, float dy1) {
		v.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, x0, y0));
		v.dispatchTouchEvent(touch2(MotionEvent.ACTION_POINTER_DOWN, x0, y0, x0 + 100, y0));
		v.dispatchTouchEvent(touch2(MotionEvent.ACTION_MOVE, x0 + dx0, y0 + dy0, x0 + 100 + dx1, y0 + dy1));
	}

	public static View view() {
		return new View(RuntimeEnvironment.getApplication());
	}

	static SensorManager sensors() {
		return (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
	}

	/** Gives the device a sensor of each type; call before the listener registers. */
	public static void addSensors(int... types) {
		for (int type : types)
			shadowOf(sensors()).addSensor(ShadowSensor.newInstance(type));
	}

	/** One reading, to the listeners of that sensor only. */
	public static void send(int type, float... values) {
		SensorManager sm = sensors();
		Sensor sensor = sm.getDefaultSensor(type);
		shadowOf(sm).sendSensorEventToListeners(
				SensorEventBuilder.newBuilder().setSensor(sensor).setValues(values).build(), sensor);
	}
}
