/*
 * Reports a one-finger downward drag on a view through OnDownDrag. onTouch passes each event to
 * issingledown. That method stores the touch position in oldPoint at ACTION_DOWN. On each
 * ACTION_MOVE it stores the new position in currentPoint and asks PMethod.caldragtype to classify
 * the move from old to current. OnDownDrag runs for every move classified "dragdown", so one long
 * drag triggers it many times.
 */
package com.velnonex.ato;

import android.graphics.Point;
import android.view.MotionEvent;
import android.view.View;

import com.velnonex.gesture.GestureIds;
import com.velnonex.method.PMethod;

public abstract class Singledrag_down  implements View.OnTouchListener{
	public static int name = GestureIds.nameid.singledrag_down;
	public Point oldPoint;
	public Point currentPoint;
	
	/**
	 * The given Points are kept and then changed in place by set, so the caller sees the latest
	 * positions.
	 */
	public Singledrag_down(Point currentPoint,Point oldPoint)
	{
		this.currentPoint = currentPoint;
		this.oldPoint = oldPoint;
	}
	
	public Singledrag_down()
	{
		currentPoint = new Point();
		oldPoint = new Point();
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) 
	{
		
		if(issingledown(v,event)==true)
		{
			OnDownDrag();
		}
		
		// Returning true keeps the remaining events of the touch coming to this listener.
		return true;
	}
	
	public boolean issingledown(View v,MotionEvent event)
	{
		  int count =0;
		  boolean downtag = false;
		    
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
		       if(dtype.equals("dragdown"))
		       {
		        downtag = true;
		       }
		       
		    
		       
		   
		   }  break;
		     
		    }
		    
		   return downtag;
		}
	
     
     public abstract  void OnDownDrag();
}
