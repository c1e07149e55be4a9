/*
 * Detects two fingers spreading apart on a view and calls the subclass's DoubleOpen while it
 * happens. onTouch passes each event to isdoubleout. That method enters ZOOM mode when a second
 * finger lands more than 10 px from the first, and it stores that finger distance. On later moves
 * it compares the new distance with the stored one, and any finger lifting leaves the mode. All of
 * this state sits in the instance fields, so sharing one instance between views mixes their
 * gestures.
 */
package com.velnonex.ato;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

import com.velnonex.gesture.GestureIds;

public abstract class Doubleopen_out implements android.view.View.OnTouchListener{

	public static final int NONE = 0;
	public static final int ZOOM = 2;
	public static int name = GestureIds.nameid.doubleopen_out;
	/**
	 * mode becomes ZOOM on a second-finger press and goes back to NONE on any finger lift. Only
	 * ZOOM lets ACTION_MOVE report a spread.
	 */
	public int mode = NONE;
	 public PointF startPoint = new PointF();  
	    public PointF midPoint = new PointF();  
	    /**
	     * The finger distance at the second-finger press, used as the divisor on later moves. ZOOM
	     * is entered only when it exceeds 10, which keeps the divisor away from zero.
	     */
	    public float oriDis = 1f;  
	
	    
	  /**
	   * The given PointF objects are kept, not copied. startPoint is later updated in place, but
	   * midPoint is replaced by a new object on each second-finger press, so after that the
	   * caller's midPoint no longer tracks.
	   */
	  public Doubleopen_out(PointF startPoint,PointF midPoint,float oriDis)
	  {
		  this.startPoint = startPoint;
		  this.midPoint = midPoint;
		  this.oriDis = oriDis;
	  }
	  
	  public Doubleopen_out()
	  {
		  this.startPoint = new PointF();
		  this.midPoint = new PointF();
	  }

	public PointF getStartPoint()
	{
		return this.startPoint;
	}
	
	public void setStartPoint(PointF sp)
	{
		this.startPoint = sp;
	}
	
	public PointF getMidPoint()
	{
		return this.midPoint;
	}
	
	public void setMidPoint(PointF midPoint)
	{
		this.midPoint = midPoint;
	}
	
	public float getOriDis()
	{
		return this.oriDis;
	}
	
	public void setOriDis(float oriDis)
	{
		this.oriDis = oriDis;
	}
	
	/**
	 * Always returns true, so the view keeps delivering the gesture's events. DoubleOpen runs on
	 * every accepted move, not once per gesture.
	 */
	public boolean onTouch(View v, MotionEvent event) {

		if(isdoubleout(v,event))
		{
			DoubleOpen(v,event);
		}
		
		return true;
	}
	
	    
	    /** 
	     * 判断两指是否向外张开 
	     */  
	    public boolean isdoubleout(View v, MotionEvent event) {  
	    	
	        /** 通过与运算保留最后八位 MotionEvent.ACTION_MASK = 255 */  
	        switch (event.getAction() & MotionEvent.ACTION_MASK) {  
	            // 手指压下屏幕  
	        case MotionEvent.ACTION_DOWN:  
	                startPoint.set(event.getX(), event.getY());  
	                return false;
	                
	            // 手指在屏幕上移动，改事件会被不断触发  
	        case MotionEvent.ACTION_MOVE:   
	                // 是否发生缩放  
	                if (mode == ZOOM) {  
	                    
	                    float newDist = distance(event);  
	                    // Example: fingers 100 px apart at the press give oriDis 100. A move to
	                    // 120 px gives 1.2 and returns true, and a move to 80 px gives 0.8 and
	                    // returns false.
	                    if (newDist > 10f) {   
	                    		if(newDist/oriDis >= 1.0f)
	                    		{
	                    			  
	                    			return true;
	                    			
	                    		}
	                    		else
	                    		{
	                    			return false;
	                    		}
	                    }  
	                   
	                }
	                return  false;
	            // 当屏幕上已经有触点（手指），再有一个手指压下屏幕  
	        case MotionEvent.ACTION_POINTER_DOWN:  
	                oriDis = distance(event);  
	                if (oriDis > 10f) {  
	                    midPoint = middle(event);  
	                    mode = ZOOM;     
	                }  
	                return false;
	            // 手指离开屏幕  
	        case MotionEvent.ACTION_UP:  
	        // Any lift ends the zoom and falls through to the shared return false.
	        case MotionEvent.ACTION_POINTER_UP:  
	                mode = NONE;  
	                
	        }  
	        return false;
	    }  
	  
	    /** 
	     * 计算两指之间的中点 
	     */  
	    private PointF middle(MotionEvent event) {  
	        float x = event.getX(0) + event.getX(1);  
	        float y = event.getY(0) + event.getY(1);  
	        return new PointF(x / 2, y / 2);  
	    }  
	  
	    /** 
	     * 计算两指之间的距离 
	     */  
	    private float distance(MotionEvent event) {  
	        // Straight-line distance between pointers 0 and 1. It is used on second-finger presses
	        // and on ZOOM moves, when a second pointer is down.
	        float x = event.getX(0) - event.getX(1);  
	        float y = event.getY(0) - event.getY(1);  
	        return (float) Math.sqrt(x * x + y * y);  
	    }  
	    
	    /**
	     * Hook run on each accepted spreading move, with the triggering view and event.
	     */
	    public abstract  void DoubleOpen(View  v,MotionEvent event);
	
}
