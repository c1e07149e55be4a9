/*
 * Holds static drawable tables for faces, mouth marks and weapons, plus one shared list of random
 * face states. generateState empties that list and refills it with num beans. Each bean holds its
 * position, a face index into imgres and a mouth state of 0 or 1, so every call replaces the
 * previous set.
 */
package com.example.res;

import android.util.Log;

import com.example.bean.FaceStateBean;
import com.example.changeface.R;

import java.util.ArrayList;
import java.util.Random;

/**
 * 对象资源详细类
 */
public class Re {
	/**
	 * Eight entries, as in imgresmouth, so a face index drawn from this length also fits that
	 * array.
	 */
	public static int[] imgres={R.drawable.face2,R.drawable.face3,
		R.drawable.face4,R.drawable.face5,R.drawable.face6,R.drawable.face7,
		R.drawable.face8,R.drawable.face9};
	//用于打印记忆标记的图片
	public static int[] imgresmouth={R.drawable.face22,R.drawable.face33,
		R.drawable.face44,R.drawable.face55,R.drawable.face66,R.drawable.face77,R.drawable.face88,R.drawable.face99};
	
	//每种武器从小到大排列的武器图片
	public static int imgweapen[]={
		R.drawable.wea1,R.drawable.wea2,R.drawable.wea3,R.drawable.wea4,R.drawable.wea5,R.drawable.wea6,R.drawable.wea7,
		R.drawable.wea8,R.drawable.wea9,R.drawable.wea10,R.drawable.wea11,R.drawable.wea12,
		R.drawable.wea13,R.drawable.wea14,R.drawable.wea15,R.drawable.wea16,
		R.drawable.wea17,R.drawable.wea18,R.drawable.wea19,R.drawable.wea20
		,R.drawable.wea21,R.drawable.wea22,R.drawable.wea23};
	//武器图片的索引（类型）
	public static int[] imgweapenindex={0,1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20,21,22,22,21,
		20,19,18,17,16,15,14,13,12,11,10,9,8,7,6,5,4,3,2, 1, 0};
	//图标顺序资源集合
	public static ArrayList<FaceStateBean> statelist=new ArrayList<FaceStateBean>();
	/**
	 * 随机生成图标状态，参数为个数
	 */
	public static void generateState(int num){
		statelist.clear();
		Random random=new Random();
		for(int i=0;i<num;i++){

			// The face index runs over all of imgres, 0 to 7.
			int  faceiddex=Math.abs(random.nextInt())%imgres.length;
			int mouthstate=Math.abs(random.nextInt())%2;
			Log.e("i="+i, "state="+mouthstate);
			// The bean's first value is i, so it matches the bean's index in statelist.
			FaceStateBean one=new FaceStateBean(i, faceiddex, mouthstate);
			statelist.add(one);
		}
	}
}
