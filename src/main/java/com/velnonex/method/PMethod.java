package com.velnonex.method;

import android.graphics.Point;

public class PMethod {

	/**
	 * The dominant axis wins, and ties go to the vertical axis. A move of 10 pixels or less on
	 * that axis gives an empty string.
	 */
	public static String caldragtype(Point old, Point curr) {
		  String dragtype="";
		  int dx=curr.x - old.x;
		  int dy=curr.y - old.y;
		  if ((Math.abs(dx)-Math.abs(dy))>0)//向左或向右 
		  {
			if(dx>10)//向右
			{
				dragtype="dragright";
			}
			else if(dx<-10)//向左
			{
				dragtype="dragleft";
			}
		  }
		 
		  else//向上或向下
		  {
			  if(dy>10)//向下
			  {
				  dragtype="dragdown";
			  }
			  else if(dy<-10)//向上
			  {
				  dragtype="dragup";
			  }

		  }
	              
		return dragtype;  
          
	}

}
