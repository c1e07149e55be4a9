/*
 * Starts listening to the accelerometer in its constructor and calls MRightRotation on each
 * reading that TPoint classifies as devicestate 4. Each reading is truncated to ints and pushed
 * into the shared TPoint first. Registration lasts until unregister.
 */
package com.velnonex.ato;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.velnonex.util.TPoint;

public abstract class GravityRight implements SensorEventListener {
	Sensor sensor;
	SensorManager sm;
	Context context;
	TPoint tp;
	public static int name = 20;

	public GravityRight(Context c) {
		this.context = c;
		this.tp = new TPoint(0, 0, 0);
		init();
	}

	/**
	 * Private here, so subclasses cannot change registration, unlike the other Gravity classes.
	 */
	private void init() {
		sm = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
		sensor = sm.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		sm.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
	}

	@Override
	public void onSensorChanged(SensorEvent se) {
		// Repeats for every reading while state 4 holds, at the SENSOR_DELAY_GAME rate.
		if (gisRight(se)) {
			MRightRotation();
		}
	}

	private boolean gisRight(SensorEvent se) {
		float x = se.values[0];
		float y = se.values[1];
		float z = se.values[2];
		boolean tag = false;
		tp.changed((int) x, (int) y, (int) z);
		if (tp.devicestate() == 4) {
			tag = true;
		}
		return tag;
	}

	@Override
	public void onAccuracyChanged(Sensor s, int i) {

	}

	public abstract void MRightRotation();

	public void unregister() {
		this.sm.unregisterListener(this);
	}
}
