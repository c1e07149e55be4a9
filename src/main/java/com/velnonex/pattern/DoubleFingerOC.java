/*
 * Touch listener that detects a two-finger spread or pinch. When a second finger goes down more
 * than 10 px from the first, it stores their distance and midpoint and enters ZOOM mode. Each
 * later move compares the new distance with that stored distance, calling Doubleopen when it is
 * not smaller and DoubleClose when it is. Lifting any finger leaves ZOOM.
 */
package com.velnonex.pattern;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

public abstract class DoubleFingerOC implements View.OnTouchListener {
 public int mode = NONE;    // 初始状态  
 
  public static int name=50;
 public  static final int ZOOM = 2;       // 缩放模式   
 public  PointF startPoint ;    // 开始点   

 public PointF midPoint = new PointF();     // 中间点  
 /**
  * Finger distance when the second finger went down, the reference for every later move in ZOOM
  * mode.
  */
 public  float oriDis = 1f;   
 public static final int NONE = 0;   

 public DoubleFingerOC()
 {
	 startPoint=new PointF();
	 midPoint=new PointF();
 }
 
public DoubleFingerOC(PointF startPoint,PointF midPoint,float oriDis)
{
	this.startPoint=startPoint;
	this.midPoint=midPoint;
	this.oriDis=oriDis;
	
	
}
public PointF getStartPoint() {
	return startPoint;
}

public void setStartPoint(PointF startPoint) {
	this.startPoint = startPoint;
}

public PointF getMidPoint() {
	return midPoint;
}

public void setMidPoint(PointF midPoint) {
	this.midPoint = midPoint;
}

public float getOriDis() {
	return oriDis;
}

public void setOriDis(float oriDis) {
	this.oriDis = oriDis;
}

public int isdoubleOC(View v, MotionEvent e)
{
	 int tag=0;
	 float newDist;

	  switch (e.getAction() & MotionEvent.ACTION_MASK) {

   case MotionEvent.ACTION_DOWN:
   startPoint.set(e.getX(), e.getY());
    break;
    //除缩放外的操作将模式改为NONE  
   case MotionEvent.ACTION_UP:  
   case MotionEvent.ACTION_POINTER_UP:  
	   mode = NONE;   
     break;   
     //大于1跟手的情况  
   case MotionEvent.ACTION_POINTER_DOWN:  
   // When the fingers start 10 px apart or closer, mode is not set to ZOOM, and later moves report
   // nothing.
   oriDis = distance(e);   
    if (oriDis > 10f) {   
    	midPoint = middle(e);   
   mode = ZOOM;   
   } 
    break;
   case MotionEvent.ACTION_MOVE:   
   if (mode == ZOOM) {   
    newDist = distance(e); 
   // Example: oriDis 100 with newDist 150 gives a ratio of 1.5 and tag 1, and newDist 80 gives 0.8
   // and tag 2. The ratio is taken against the down distance, so a held spread reports open on
   // every move.
   if (newDist > 10f) {     

    if (newDist / oriDis >= 1) {   
    	tag=1;
     } else {   
    tag=2;
     }
    }   
    }   
    break;
   }  
	  return tag;
}



private PointF middle(MotionEvent e) {
    // Uses pointers 0 and 1 only; a third finger is ignored.
    float x = e.getX(0) + e.getX(1);
    float y = e.getY(0) + e.getY(1);
    return new PointF(x / 2, y / 2);
} 
/** 
 * 两触点距离 
  */ 
private float distance(MotionEvent e) {
    // Euclidean distance between pointers 0 and 1.
    float x = e.getX(0) - e.getX(1);
    float y = e.getY(0) - e.getY(1);
    return (float) Math.sqrt(x * x + y * y);
}  


@Override 
public boolean onTouch(View v, MotionEvent e)
{
	
	if(isdoubleOC(v,e)==1)
	{
		Doubleopen(  v,e);
	}
	else if(isdoubleOC(v,e)==2)
	{
		DoubleClose( v,e);
	}
	
	
	return true;
	
}   
public abstract void Doubleopen(View v, MotionEvent e);//手势作打开
public abstract void DoubleClose(View v, MotionEvent e);//手势作关闭



}
