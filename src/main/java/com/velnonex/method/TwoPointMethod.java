/*
 * Classifies a two-finger move by comparing each finger's start point with its current point.
 */
package com.velnonex.method;

import android.graphics.Point;
import android.util.Log;

public class TwoPointMethod {

  /**
   * 
   * @param oldp1
   * @param oldp2
   * @param curp1
   * @param curp2
   * @return  0 无效 1向右 2向左 3向上 4向下 5 还原或缩小
   */
	public static   int caltwofingletype(Point oldp1,Point oldp2,Point curp1, Point curp2)
	{
		  int tag=0;//变化形式
		  Log.e("oldp1", oldp1.x+","+oldp1.y);
		  Log.e("oldp2", oldp2.x+","+oldp2.y);
		  Log.e("curp1", curp1.x+","+curp1.y);
		  Log.e("curp2", curp2.x+","+curp2.y);
		  // Both fingers go through PMethod's direction test. Equal results mean a parallel drag,
		  // giving 1 to 4; when both results are empty the tag stays 0.
		  String P1type=PMethod.caldragtype(oldp1, curp1);
		  String P2type=PMethod.caldragtype(oldp2,curp2);
		  Log.e(P1type, P2type);
		  if(P1type.equals(P2type))//双指拖动
		  {
			  if(P1type.equals("dragright"))
				  tag=1;
			  if(P1type.equals("dragleft"))
				  tag=2;
			  if(P1type.equals("dragup"))
				  tag=3;
			  if(P1type.equals("dragdown"))
				  tag=4;
			  
		  }
		  else
		  {
			   // This branch runs only when the two fingers report different directions.
			   int x1 = curp1.x - oldp1.x;//第一根手指水平距离差
               int x2 = curp2.x - oldp2.x;//第二根手指水平距离差
               int y1 = curp1.y - oldp1.y;//第一根手指竖直距离差
               int y2 = curp2.y - oldp2.y;//第二根手指竖直距离差
               // Fingers that move in opposite directions by more than 10 px on either axis give
               // 5. Example: x1 = 20 and x2 = -15 make x1*x2 negative with both beyond 10.
               if ((x1 * x2 < 0 && Math.abs(x1) > 10 && Math.abs(x2) > 10) || (y1 * y2 < 0 && Math.abs(y1) > 10 && Math
                        .abs(y2) > 10))//缩小或还原
				  tag=5;
		  }
		return tag;
	}
}
