/*
 * Reports a one-finger upward drag through OnUpDrag. issingleup remembers the down position in
 * oldPoint. On each ACTION_MOVE it updates currentPoint and classifies the displacement from
 * oldPoint with PMethod.caldragtype. onTouch calls OnUpDrag for every move classified "dragup", so
 * a drag that keeps going upward triggers it repeatedly.
 */
package com.velnonex.ato;

import android.graphics.Point;
import android.view.MotionEvent;
import android.view.View;

import com.velnonex.gesture.GestureIds;
import com.velnonex.method.PMethod;

public abstract class Singledrag_up implements View.OnTouchListener 
{
	public static int name = GestureIds.nameid.singledrag_up;
	public Point oldPoint;
	public Point currentPoint;
	
	/**
	 * The Points passed in are stored, not copied, and their coordinates are rewritten by set as
	 * events arrive.
	 */
	public Singledrag_up(Point currentPoint,Point oldPoint)
	{
		this.currentPoint = currentPoint;
		this.oldPoint = oldPoint;
	}
	
	public Singledrag_up()
	{
		currentPoint = new Point();
		oldPoint = new Point();
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) 
	{
		
		if(issingleup(v,event)==true)
		{
			OnUpDrag();
		}
		
		// Returning true claims the touch, so the rest of its events reach this listener.
		return true;
	}
	
	public boolean issingleup(View v,MotionEvent event)
	{
		  int count =0;
		  boolean uptag = false;
		    
		  switch(event.getAction())
		  {
		   case MotionEvent.ACTION_DOWN:
			   oldPoint.set((int)event.getX(), (int)event.getY());
		    break;
		    
		   case MotionEvent.ACTION_POINTER_DOWN:
		    break;
		       
		    case MotionEvent.ACTION_POINTER_UP:
		     break;
		       
		    case MotionEvent.ACTION_UP:
		    	
		      break;  
		   
		       case MotionEvent.ACTION_MOVE:
		       {
		       
		        
		    count++;
		        /*       get current point poistion point    */
		       
		       
		       
		   
		  currentPoint.set((int)event.getX(), (int)event.getY());
		        
		       
		     String  dtype = PMethod.caldragtype(oldPoint, currentPoint);
		       
		        if(count > 1000)
		    {
		           oldPoint.set(currentPoint.x, currentPoint.y);
		        }
		       if(dtype.equals("dragup"))
		       {
		        uptag = true;
		       }
		       
		    
		       
		   
		   }
		       
		       break;
		     
		    }
		   
		   return uptag;
		  }
	
	
	/*
	  *   Up Implements  
	  * 
	  * */
     
     public abstract  void OnUpDrag();

}
