/*
 * Turns accelerometer readings into two callbacks for a subclass. The constructor registers
 * through init, so callbacks may arrive as soon as the object exists, and unregister stops them.
 * Each reading is truncated to ints and handed to tp. tp.devicestate() code 1 calls
 * MForwardingRotation and code 2 calls MBackRotation; any other code calls nothing.
 */
package com.velnonex.pattern;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.velnonex.util.TPoint;

public abstract class GravityPatternFB implements SensorEventListener {

	SensorManager sm;
	Sensor sensor;
	Context context;
	TPoint tp;

	public GravityPatternFB(Context context) {
		this.context = context;
		tp = new TPoint(0, 0, 0);
		init();
	}

	public void init() {
		sm = (SensorManager) context.getSystemService(context.SENSOR_SERVICE);
		sensor = sm.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		sm.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
	}

	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

	public void onSensorChanged(SensorEvent se) {
		float x = se.values[0];
		float y = se.values[1];
		float z = se.values[2];
		// The cast drops the fraction, so 9.81 becomes 9 and -0.6 becomes 0.
		tp.changed((int) x, (int) y, (int) z);
		if (tp.devicestate() == 1) {
			MForwardingRotation();
		}
		if (tp.devicestate() == 2) {
			MBackRotation();
		}
	}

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

	/**
	 * Stops delivery; the sensor manager keeps calling this object until then.
	 */
	public void unregister(){
		sm.unregisterListener(this);
	}
	public abstract void MForwardingRotation();

	public abstract void MBackRotation();

}
