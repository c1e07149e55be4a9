/*
 * Touch listener that reports vertical two-finger drags. When another finger goes down, the
 * current positions of pointers 0 and 1 become the start points. Each move with at least two
 * pointers is compared with them by TwoPointMethod. onTouch calls doubleupdrag on 3 and
 * doubledowndrag on 4.
 */
package com.velnonex.pattern;

import android.graphics.Point;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.velnonex.method.TwoPointMethod;

public abstract class DoubleDragUD implements View.OnTouchListener{
  public Point curp1,curp2,oldp1, oldp2;
  
  public DoubleDragUD()
   {
	   curp1=new Point();
	   curp2=new Point();
	   oldp1=new Point();
	   oldp2 =new Point();
	   
   }
   public DoubleDragUD(Point curp1,Point curp2, Point  oldp1,Point oldp2)
   {
	  
	this.curp1=curp1;
	this.curp2=curp2;
	this.oldp1=oldp1;
	this.oldp2=oldp2;
	   
   }
   
   public Point getCurp1() {
	return curp1;
   }
   public void setCurp1(Point curp1) {
	this.curp1 = curp1;
   }
   public Point getCurp2() {
	return curp2;
   }
   public void setCurp2(Point curp2) {
	this.curp2 = curp2;
   }
   public Point getOldp1() {
	return oldp1;
   }
   public void setOldp1(Point oldp1) {
	this.oldp1 = oldp1;
   }
   public Point getOldp2() {
	return oldp2;
   }
   public void setOldp2(Point oldp2) {
	this.oldp2 = oldp2;
   	}
	/**
	 * The result of this event: 0 unless it is a two-finger move.
	 */
	int tx=0;
   public int isdoubledragUD(View v, MotionEvent e)
   {
	
	// Reset on every call, so a non-move event returns 0 rather than the previous move's result.
	tx=0;
      switch (e.getAction() & MotionEvent.ACTION_MASK)
    	   {
           case MotionEvent.ACTION_POINTER_DOWN:   //非首根手指的触摸动作
        	   // Both start points are taken together here, from pointer 0 and pointer 1.
        	   oldp1.set((int)e.getX(),(int)e.getY());
        	   oldp2.set((int)e.getX(1),(int)e.getY(1));
               break;
           case MotionEvent.ACTION_POINTER_2_DOWN: //第二根手指的触摸动作
        	   
        	   oldp2.set((int)e.getX(),(int)e.getY());
              
               break;
           case MotionEvent.ACTION_MOVE:
        	   
        	    
        	    Log.e("move","move");
        	    // A one-finger move has no pointer 1 and is no two-finger drag.
        	    if (e.getPointerCount() < 2) break;
        	    curp1.set((int)e.getX(0),(int)e.getY(0));
                curp2.set((int)e.getX(1),(int)e.getY(1));
                
               // Start points stay fixed during the move, so the result reflects the total
               // displacement since the second finger went down.
               tx=TwoPointMethod.caltwofingletype(oldp1,oldp2,curp1,curp2);
             
    	   }
		return tx;
		   
   }

@Override
public  boolean onTouch(View v, MotionEvent e)
{
	  if(this.isdoubledragUD(v,e)==3)//向上
	  {
		  doubleupdrag();
	  }
	  else if(this.isdoubledragUD(v,e)==4)//向下
	  {
		  doubledowndrag();
	  }
	
    // Returning false lets the view's own onTouchEvent run too. If neither consumes ACTION_DOWN,
    // the rest of the gesture is not delivered to this listener.
    return false ;
       
    
}
public abstract void doubledowndrag();//手势作向下拖动
public abstract void doubleupdrag();//手势作向上拖动




}
