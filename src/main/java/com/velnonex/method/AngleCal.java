/*
 * Geometry helpers in screen coordinates, where y grows downward, so angles are degrees in [0,
 * 360) measured clockwise from the positive x axis. getAnglePoint turns the vector between two
 * points into such an angle, getCirboundPoint turns an angle back into a point on a circle, and
 * getNextPoint chains the two. calVer compares the angles of two points seen from their midpoint.
 */
package com.velnonex.method;

import android.graphics.Point;
import android.graphics.PointF;
import android.util.Log;

public class AngleCal {

	//正轴、正圆 半径转角坐标从右开始顺时针
	public static Point  getCirboundPoint(Point dot,float r,float angle)
	{
		    // Picks the quadrant from the angle. An angle outside [0, 360) matches no branch, so
		    // the point stays (0,0).
		    int flag=0;
			if (angle>=0&&angle<90)
				flag=4;
			if (angle>=90&&angle<180)
				flag=3;
			if (angle>=180&&angle<270)
				flag=2;
			if (angle>=270&&angle<360)
				flag=1;
			Point p=new Point();
			float ang;
			double x,y;
			if(4==flag)
			{
				 ang=(float) (angle*Math.PI/180);
				 x=dot.x+r*Math.cos(ang);
				 y=dot.y+r*Math.sin(ang);
				 p.x=(int)x;
				 p.y=(int)y;
			}
			if(3==flag)
			{
				 // Each branch measures from the axis where its quadrant begins, which lands on
				 // the same point as cos and sin of the full angle. Example: dot (100,100), r 10,
				 // angle 135 gives ang 45°, x = 100 - 7.07 truncated to 92, and y = 100 + 7.07
				 // truncated to 107.
				 ang=(float) ((angle-90)*Math.PI/180);
				 x=dot.x-r*Math.sin(ang);
				 y=dot.y+r*Math.cos(ang);
				 p.x=(int)x;
				 p.y=(int)y;
			}
			if(2==flag)
			{
				 ang=(float) ((angle-180)*Math.PI/180);
				 x=dot.x-r*Math.cos(ang);
				 y=dot.y-r*Math.sin(ang);
				 p.x=(int)x;
				 p.y=(int)y;
			}
			if(1==flag)
			{
				 ang=(float) ((angle-270)*Math.PI/180);
				 x=dot.x+r*Math.sin(ang);
				 y=dot.y-r*Math.cos(ang);
				 p.x=(int)x;
				 p.y=(int)y;
			}
			return p;
		
	}
	
	public static float getAnglePoint(Point dot,Point move)
	{
		//反正切函数求角度
		//四个角与四个象限对应上
		int mt=0;
		int dx =move.x-dot.x;
		int dy=move.y-dot.y;
		float cotx;
		float angle=0;
		// The arctangent path runs only when both dx and dy are non-zero; the axis branch below
		// handles the rest without dividing by zero.
		if((dx)*(dy)!=0)
		{
		if(dx>0&&dy>0)
			mt=4;
		if(dx<0&&dy>0)
			mt=3;
		if(dx<0&&dy<0)
			mt=2;
		if(dx>0&&dy<0)
			mt=1;
		
	      System.out.println(mt);
	      cotx=(float) Math.abs(dx)/ Math.abs(dy);//余切
		  System.out.println(cotx);
		  float xx;
		  // atan(1/cotx) equals atan(|dy|/|dx|), the angle within the quadrant. Example: dot (0,0)
		  // and move (-3,-3) give mt 2, ang 45 and an angle of 225.
		  xx = (float) Math.atan(1/cotx);
		  System.out.println(xx+"角度");
	      float ang=(float) (180 / Math.PI * xx);
	      switch (mt)
	      {
	          case 1:
	              angle = 360-ang;
	              break;
	          case 2:
	              angle = 180+ang;
	              break;
	          case 3:
	              angle = 180-ang;
	              break;
	          case 4:
	              angle = ang;
	              break;
	      }
		}
		else
		{
			// If both points are equal, dx == 0 first sets 270, and then dy == 0 overwrites it
			// with 180, so equal points return 180.
			if(dx==0)
			{
				if(dy>0)
					angle=90;
				else
					angle=270;
			}
			if(dy==0)
			{
				if(dx>0)
					angle=0;
				else
					angle=180;
			}
		}
		return angle;
	}
	
	/**
	 * 通过当前点，下一个位置点以及变换半径返回经过的点
	 * @param dot
	 * @param move
	 * @param radius
	 */
	public static Point getNextPoint(Point dot,Point move,int radius)
	{
		float angle=getAnglePoint(dot,move);
		return getCirboundPoint(dot,radius,angle);
	}
	
	/**
	 * 标出两个点是顺时针还是逆时针
	 * @param old
	 * @param curr
	 * @return
	 */
	public static int calVer(PointF old,PointF curr)
	{
		  Point oldd=new Point( (int)old.x,(int)old.y);
		  Point currd=new Point( (int)curr.x,(int)curr.y);
		  // The midpoint uses the truncated points, so old and curr lie on opposite sides of it
		  // and their angles differ by about 180. Example: old (0,0) and curr (10,0) give center
		  // (5,0), angles 180 and 0, and a result of 1. Equal angles return 2.
		  Point center = new Point((oldd.x + currd.x) / 2, (oldd.y + currd.y) / 2);
		  float angelold = getAnglePoint(center, oldd);//原始角度
		  float angelcurr = getAnglePoint(center, currd);//当前角度
		  Log.e("angleold", angelold + "");
		  Log.e("angelcurr", angelcurr + "");
		  if (angelold > angelcurr)
		  {
              return 1;//逆时针
          }
		  else
		  {
		  return 2;}//顺时针
	}
	public static double dis(Point p1, Point p2)
    {
        return Math.sqrt((p1.x - p2.x)* (p1.x - p2.x) + (p1.y - p2.y)* (p1.y - p2.y));
    }

}
