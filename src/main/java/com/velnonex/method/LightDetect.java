/*
 * Abstract listener that registers itself for the default light sensor as soon as it is
 * constructed. It feeds every reading to LRecordPoint and calls Lightpress each time that recorder
 * reports the sensor as covered. The subclass supplies Lightpress, and unregister stops the
 * readings.
 */
package com.velnonex.method;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.util.Log;

import com.velnonex.util.LRecordPoint;

public abstract class LightDetect implements SensorEventListener {

	   SensorManager sm;
	   Sensor sensorlight;
	   LRecordPoint lr;
	    Context context;
	   public LightDetect(Context context)
	   {
		   this.context=context;
		   lr=new LRecordPoint ();
		    // init runs inside this constructor, before the body of any subclass constructor.
		    init();
	   }
	   
		public void init()  
	    { 
	       //获得一个传感器管家，可依据其管理Android手机的各个传感器，负责程序和各个传感器之间的通信  
	       sm = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
	    
	       sensorlight=sm.getDefaultSensor(Sensor.TYPE_LIGHT);
	     
	       // On a device with no light sensor, getDefaultSensor yields null and no readings
	       // arrive.
	       sm.registerListener(this, sensorlight, SensorManager.SENSOR_DELAY_GAME);
	             
	    }
	   
	@Override
	public void onAccuracyChanged(Sensor arg0, int arg1) {

	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		// For a light sensor, values[0] is the ambient level in lux; each reading updates the
		// recorder's history before it is tested for a cover.
		float value=event.values[0];
		lr.updatedata(value);
		if(lr.iscovered())
		{
			Log.e("光感应触摸", "强度"+value);

			Lightpress();
		}
		
	}
	public SensorManager getSm() {
		return sm;
	}

	public void setSm(SensorManager sm) {
		this.sm = sm;
	}
	public void unregister()
	{
		sm.unregisterListener(this);
	}
public abstract void  Lightpress();
	
}
