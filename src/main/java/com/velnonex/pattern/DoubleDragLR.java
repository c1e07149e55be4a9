/*
 * Touch listener that reports horizontal two-finger drags. It remembers the first finger's down
 * point and the second finger's pointer-down point, and TwoPointMethod compares each two-finger
 * move with them. onTouch calls doubleleftdrag on result 2 and doublerightdrag on result 1, and it
 * always returns true, consuming the event.
 */
package com.velnonex.pattern;

import android.graphics.Point;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.velnonex.method.TwoPointMethod;

public abstract class DoubleDragLR implements View.OnTouchListener{
  public Point curp1,curp2,oldp1, oldp2;
   
   public DoubleDragLR()
   {
	   curp1=new Point();
	   curp2=new Point();
	   oldp1=new Point();
	   oldp2 =new Point();
	   
   }
   public DoubleDragLR(Point curp1,Point curp2, Point  oldp1,Point oldp2)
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
   	
   public int isdoubledragLR(View v, MotionEvent e)

	{
	   
 	     int tx=0;//变化形式
      switch (e.getAction() & MotionEvent.ACTION_MASK)
    	   {
           case MotionEvent.ACTION_DOWN:   //第一根手指的触摸动作
        	   // At ACTION_DOWN only pointer 0 is down, so getX() gives the first finger.
        	   oldp1.set((int)e.getX(),(int)e.getY());
               break;
           case MotionEvent.ACTION_POINTER_DOWN: //第二根手指的触摸动作
        	   
        	   // Index 1 is taken as the second finger; a third finger going down resets oldp2 to
        	   // pointer 1's current position.
        	   oldp2.set((int)e.getX(1),(int)e.getY(1));
               break;
           case MotionEvent.ACTION_MOVE:
        	   curp1.set((int)e.getX(0),(int)e.getY(0));
        	   // With only one finger down, getX(1) throws: a one-finger move is no two-finger drag.
        	   try
        	   {
        		   curp2.set((int)e.getX(1),(int)e.getY(1));
        	   }
        	   catch(Exception es)
        	   {
        		   return tx;
        	   }
               
               // Start points are not refreshed on move, so each result measures the total
               // displacement since the fingers went down. Example: both fingers 30 px to the left
               // give 2.
               tx=TwoPointMethod.caltwofingletype(oldp1,oldp2,curp1,curp2);
              
              
    	   }
		// Up events and any other actions leave tx at 0.
		return tx; 
		 
	}

@Override
public  boolean onTouch(View v, MotionEvent e)
{
	
	 Log.e(this.isdoubledragLR(v,e)+"", "************** ");

	  if(this.isdoubledragLR(v,e)==2)//向左
	  {
		  doubleleftdrag();
	  }
	  else if(this.isdoubledragLR(v,e)==1)//向右
	  {
		  doublerightdrag();
	  }
	
    return true ;
       
    
}
public abstract void doublerightdrag();//手势作向右拖动
public abstract void doubleleftdrag();//手势作向左拖动





  
   
}
