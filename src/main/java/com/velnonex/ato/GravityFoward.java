/*
 * Listens to the accelerometer and calls MForwardingRotation on each reading for which TPoint
 * reports devicestate 1. Registration happens in the constructor at the SENSOR_DELAY_GAME rate and
 * lasts until unregister is called. gisForward truncates the three axis values to ints before
 * handing them to the shared TPoint.
 */
package com.velnonex.ato;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.velnonex.util.TPoint;

public abstract class GravityFoward implements SensorEventListener {
	Sensor sensor;
	SensorManager sm;
	Context context;
	TPoint tp;

	/**
	 * Because init is public and called here, an overriding subclass version runs before that
	 * subclass's fields are initialized.
	 */
	public GravityFoward(Context c) {
		this.context = c;
		this.tp = new TPoint(0, 0, 0);
		init();
	}

	public void init() {
		sm = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
		sensor = sm.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		sm.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
	}

	@Override
	public void onAccuracyChanged(Sensor s, int i) {

	}

	@Override
	public void onSensorChanged(SensorEvent se) {
		// The hook repeats for every reading while the state stays 1.
		if (gisForward(se)) {
			MForwardingRotation();
		}
	}

	public boolean gisForward(SensorEvent se) {
		float x = se.values[0];
		float y = se.values[1];
		float z = se.values[2];
		boolean tag = false;
		tp.changed((int) x, (int) y, (int) z);
		if (tp.devicestate() == 1) {
			tag = true;
		}
		return tag;
	}

	public abstract void MForwardingRotation();

	public Sensor getSensor() {
		return sensor;
	}

	public void setSensor(Sensor sensor) {
		this.sensor = sensor;
	}

	public SensorManager getSm() {
		return sm;
	}

	public void setSm(SensorManager sm) {
		this.sm = sm;
	}

	public void unregister() {
		this.sm.unregisterListener(this);
	}
}
