/*
 * Touch listener that fires twopointclick after two single-finger down events with no move event
 * between them, with no time limit. It records each down point. count holds how many such downs
 * are pending.
 */
package com.velnonex.pattern;

import android.graphics.Point;
import android.view.MotionEvent;
import android.view.View;

public abstract class DoublePointEP implements View.OnTouchListener  {

	Point downp1,downp2;
	public int count=0;
	public DoublePointEP()
	{
	  downp1=new Point();
	  downp2= new Point();
	
	}
	
	public DoublePointEP(Point downp1,Point downp2 )
	{
		
		this.downp1=downp1;
		this.downp2=downp2;
		
	}
	
	public Point getDownp1() {
		return downp1;
	}

	public void setDownp1(Point downp1) {
		this.downp1 = downp1;
	}

	public Point getDownp2() {
		return downp2;
	}

	public void setDownp2(Point downp2) {
		this.downp2 = downp2;
	}
	@Override
	public boolean onTouch(View v, MotionEvent e)
	{
		if( isclicktwopoint( v,  e))
		{
			twopointclick();
		}
		
		return true;
	}
	

	 public boolean  isclicktwopoint(View v, MotionEvent e)
	 {
		 boolean flag=false;
		 
		 // The raw action is compared, so a second finger's pointer-down matches no case; only
		 // separate first-finger taps count.
		 switch (e.getAction()) {
	        case MotionEvent.ACTION_DOWN:
	        	if(count==0)
	        	{
	        		downp1.set((int)e.getX(),(int)e.getY());
	        	}
	        		
	        	else if(count==1)
	        	{
	        		downp2.set((int)e.getX(),(int)e.getY());
	        	}
	        	else
	        	{
	        		count=0;
	        	}
	        	count++;
	            break;
	        case MotionEvent.ACTION_MOVE:
	              // Any move event, even a small one between the two taps, restarts the count.
	              count=0;
	           
	            break;
	    }
		 // Example: down (count 1), up, down (count 2) returns true and resets count to 0, while
		 // down, move, down leaves count at 1 with no click.
		 if(count==2)
		 {
			 flag=true;
			 count=0;
		 }
		 
		 return flag;
		 
	 }  
	public abstract void twopointclick();
	
	
}
