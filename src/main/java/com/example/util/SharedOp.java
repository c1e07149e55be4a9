/*
 * Reads ten saved star ratings from the private "record" preferences and adds them up.
 */
package com.example.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedOp {
	/**
	 * 获取星星评分列表
	 * 
	 * @return 所有星列表
	 */
	public static int[] getStarlist(Context context) {
		int[] stars = new int[10];
		SharedPreferences shp = context.getSharedPreferences("record",
				Context.MODE_PRIVATE);
		for (int j = 0; j < stars.length; j++) {
			// Keys run from leve_2 to leve_11, and a level with no saved value counts as 0 stars.
			stars[j] = shp.getInt("leve_" + (j + 2), 0);
		}
		return stars;
	}

	/**
	 * 获取星星总分数
	 * 
	 * @return 星星总分
	 */
	public static int starTotalsnum(Context context) {
		int num = 0;
		int[] stars = getStarlist(context);
		for (int i = 0; i < stars.length; i++) {
			num += stars[i];
		}
		return num;
	}
}
