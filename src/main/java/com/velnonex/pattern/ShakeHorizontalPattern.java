/*
 * Fires ShakehorizontalEvent after repeated strong acceleration along the device x axis. The
 * constructor registers the listener through init, and releaseListener undoes it. Two counters
 * carry state between sensor callbacks: etagtime counts strong readings, and counttimes counts
 * completed groups of eight.
 */
package com.velnonex.pattern;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public abstract class ShakeHorizontalPattern implements SensorEventListener {

	SensorManager sm;
	Sensor sensor;
	public int shaketotaltimes = 8;
	public int counttimes = 0;
	public int etagtime = 0;
	Context context;

	public ShakeHorizontalPattern(Context context) {
		this.context = context;
		init();
	}

	public ShakeHorizontalPattern(Context context, int shaketotaltimes) {
		this.context = context;
		init();
		this.shaketotaltimes = shaketotaltimes;
	}

	public void init() {
		sm = (SensorManager) context.getSystemService(context.SENSOR_SERVICE);
		sensor = sm.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		sm.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
	}

	public void onAccuracyChanged(Sensor arg0, int arg1) {
	}




	public void onSensorChanged(SensorEvent se) {
		float x = se.values[0];
		float y = se.values[1];
		float z = se.values[2];
		int medumValue = 15;
		// Readings need not be consecutive, because a weak reading never resets etagtime, so
		// scattered spikes above 15 m/s² still add up.
		if (Math.abs(x) > medumValue)
		{
			etagtime++;
		}
		if (etagtime >= 8) {
			counttimes++;
			etagtime = 0;
		}
		// The test is strictly greater, so with the default 8 the event needs nine groups, or 72
		// strong readings. counttimes then restarts at 0.
		if (counttimes > shaketotaltimes) {
			ShakehorizontalEvent();
			counttimes = 0;
		}
	}

	public void releaseListener() {
		sm.unregisterListener(this);
	}

	public int getShaketotaltimes() {
		return shaketotaltimes;
	}

	public void setShaketotaltimes(int shaketotaltimes) {
		this.shaketotaltimes = shaketotaltimes;
	}

	public SensorManager getSm() {
		return sm;
	}

	public void setSm(SensorManager sm) {
		this.sm = sm;
	}

	public Sensor getSensor() {
		return sensor;
	}

	public void setSensor(Sensor sensor) {
		this.sensor = sensor;
	}
	public abstract void ShakehorizontalEvent();
}
