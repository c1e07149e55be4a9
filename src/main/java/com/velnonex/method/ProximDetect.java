/*
 * Abstract listener that registers itself for the default proximity sensor as soon as it is
 * constructed. It calls proximtypress for every reading below 1, that is, an object near the
 * sensor. It keeps no history, unlike LightDetect, so each near reading fires the callback again.
 * unregister stops the readings.
 */
package com.velnonex.method;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.util.Log;

public abstract class ProximDetect implements SensorEventListener {

	
	   SensorManager sm;
	   Sensor sensordistance;
	    Context context;
	   public ProximDetect(Context context)
	   {
		   this.context=context;
		   init();
	   }
	   
		public void init()  
	    { 
	       //获得一个传感器管家，可依据其管理Android手机的各个传感器，负责程序和各个传感器之间的通信  
	       sm = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
	       sensordistance=sm.getDefaultSensor(Sensor.TYPE_PROXIMITY);
	       sm.registerListener(this, sensordistance, SensorManager.SENSOR_DELAY_GAME);
	             
	    }
	   
	@Override
	public void onAccuracyChanged(Sensor arg0, int arg1) {

	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		float value=event.values[0];
		// values[0] is the distance in centimetres; readings under 1 count as near.
		if(value<1)
		{
			Log.e("距离", "强度"+value);

			proximtypress();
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
public abstract void  proximtypress();
	
}
