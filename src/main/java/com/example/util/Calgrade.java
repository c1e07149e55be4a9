/*
 * Scores how closely a second list of face states matches the first, position by position, as a
 * percentage.
 */
package com.example.util;

import android.util.Log;

import com.example.bean.FaceStateBean;

import java.util.ArrayList;

/**
 * 记忆分数计算
 */
public class Calgrade {

	/**
	 * @param ml 前台关卡图标进入
	 */
	public static float CalMem(ArrayList<FaceStateBean> ml,ArrayList<FaceStateBean> ul){
		int total=0;
		int totals=0;
		for(int i=0;i<ml.size();i++){
			
			Log.e("嘴"+i, "ml="+ml.get(i).mouthstate+"****************ul="+ul.get(i).mouthstate);
			Log.e("脸"+i, "ml="+ml.get(i).faceiddex+"****************"+ul.get(i).faceiddex);
			if(ml.get(i).mouthstate==ul.get(i).mouthstate){
				total++;
			}
			if(ml.get(i).faceiddex==ul.get(i).faceiddex){
				total++;
			}
			totals+=2;
		}
		Log.e(""+total, ""+totals);
		// Each position is worth two points, one per matching field, so 3 of 4 gives 300/4 = 75;
		// an empty ml divides by zero and throws.
		return total*100/totals;
	}
}
