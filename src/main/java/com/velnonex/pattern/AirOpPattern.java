/*
 * Abstract listener that combines the light and proximity sensors into left and right air
 * gestures. Each reading first delivers any trigger that AirJudge raised earlier, calling Arileft
 * or AriRight and clearing the flag. It then stores the raw value and advances AirJudge's state on
 * a light cover detected by LRecordPoint or on a proximity reading below 1. AirJudge's fields are
 * static, so all instances share one gesture state.
 */
package com.velnonex.pattern;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.util.Log;

import com.velnonex.method.AirJudge;
import com.velnonex.util.LRecordPoint;

public abstract class AirOpPattern implements SensorEventListener {

	
	   SensorManager sm;
	   Sensor sensorlight;
	   Sensor sensordistance;
	   LRecordPoint lr;
	   /**
	    * Last proximity value received; it changes only on proximity events.
	    */
	   public float prodata;
	   
	   /**
	    * Last light value received; it changes only on light events.
	    */
	   public float lightdata;
	  
	
	    Context context;
	   public AirOpPattern(Context context)
	   {
		   this.context=context;
		   lr=new LRecordPoint ();
		    init();
	   }
	   
		public void init()  
	    { 
	       //获得一个传感器管家，可依据其管理Android手机的各个传感器，负责程序和各个传感器之间的通信  
	       sm = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
	    
	       sensorlight=sm.getDefaultSensor(Sensor.TYPE_LIGHT);
	       sensordistance=sm.getDefaultSensor(Sensor.TYPE_PROXIMITY);
	       sm.registerListener(this, sensorlight, SensorManager.SENSOR_DELAY_GAME);
	       sm.registerListener(this, sensordistance, SensorManager.SENSOR_DELAY_GAME);

	       
	             
	    }
	   
	@Override
	public void onAccuracyChanged(Sensor arg0, int arg1) {

	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		float value=event.values[0];
	    // Triggers are checked before this reading is processed, so a gesture completed by this
	    // reading is delivered on the next sensor event, from either sensor.
	    if(AirJudge.isTiggerleft)
	    {
	    	Arileft();
	    	AirJudge.resettag();
	    	AirJudge.isTiggerleft=false;
	    	}
	    if(AirJudge.isTiggerright)
	    {
	    	AriRight();
	    	AirJudge.resettag();
	    	AirJudge.isTiggerright=false;
	    
	    }
	    
	    switch(event.sensor.getType()){

	    case Sensor.TYPE_LIGHT:
	        //光强变化

	        lightdata=value;
	        
	     	lr.updatedata(value);
			if(lr.iscovered())
			{
				Log.e("光感应触摸", "xx");
                AirJudge.  lightpress();
			}

	        break;
	    case Sensor.TYPE_PROXIMITY:
	        //距离变化

	        prodata=value;
	         
			if(value<1)
			{
				Log.e("距离感应触摸", "xx");

				AirJudge.propress();
			}
	        
	        break;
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
public abstract void  AriRight();
public abstract void  Arileft();

	
}
