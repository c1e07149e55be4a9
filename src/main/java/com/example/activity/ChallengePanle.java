/*
 * Runs the level-choice screen. Ten ImageBtn views for levels 2 through 11 are collected, each
 * shows the star rating stored for it in the "record" preferences, and a click opens
 * MainChallengeActivity with that button's face count. On the first run init writes a zero for
 * every level key and sets "isinit" instead of reading stars. init must run before onclickgroup,
 * which walks btnlist.
 */
package com.example.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import com.example.changeface.R;
import com.example.component.ImageBtn;

import java.util.ArrayList;

public class ChallengePanle extends Activity {
	SharedPreferences preferences;
	SharedPreferences.Editor editor;
	/**
	 * 星级
	 */
	int starlist[] = new int[10];
	/**
	 * Filled in init in the same order as the leve_2 to leve_11 keys, so index i pairs with key
	 * leve_(i+2) and with starlist[i].
	 */
	ArrayList<ImageBtn> btnlist = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.choicelevel);
		init();
		onclickgroup();
	}
	public void onclickgroup(){
		for(int m=0;m<btnlist.size();m++){
			// Each listener captures the number the button reports through getFacenum at this
			// moment, not the button itself.
			btnlist.get(m).setOnClickListener(new OnclickLis(btnlist.get(m).getFacenum()));
		}
	}
	public void init() {

		btnlist = new ArrayList<ImageBtn>();
		ImageBtn one2 = (ImageBtn) super.findViewById(R.id.chface2);
		ImageBtn one3 = (ImageBtn) super.findViewById(R.id.chface3);
		ImageBtn one4 = (ImageBtn) super.findViewById(R.id.chface4);
		ImageBtn one5 = (ImageBtn) super.findViewById(R.id.chface5);
		ImageBtn one6 = (ImageBtn) super.findViewById(R.id.chface6);
		ImageBtn one7 = (ImageBtn) super.findViewById(R.id.chface7);
		ImageBtn one8 = (ImageBtn) super.findViewById(R.id.chface8);
		ImageBtn one9 = (ImageBtn) super.findViewById(R.id.chface9);
		ImageBtn one10 = (ImageBtn) super.findViewById(R.id.chface10);
		ImageBtn one11 = (ImageBtn) super.findViewById(R.id.chface11);
		btnlist.add(one2);
		btnlist.add(one3);
		btnlist.add(one4);
		btnlist.add(one5);
		btnlist.add(one6);
		btnlist.add(one7);
		btnlist.add(one8);
		btnlist.add(one9);
		btnlist.add(one10);
		btnlist.add(one11);
		preferences = this.getSharedPreferences("record", MODE_PRIVATE);
		editor = preferences.edit();
		
		// A missing "isinit" reads as 0, so only the very first launch takes this branch and seeds
		// all ten level keys with zero stars.
		if (preferences.getInt("isinit", 0) == 0) {
			editor.putInt("isinit", 1);
			editor.putInt("leve_2", 0);
			editor.putInt("leve_3", 0);
			editor.putInt("leve_4", 0);
			editor.putInt("leve_5", 0);
			editor.putInt("leve_6", 0);
			editor.putInt("leve_7", 0);
			editor.putInt("leve_8", 0);
			editor.putInt("leve_9", 0);
			editor.putInt("leve_10", 0);
			editor.putInt("leve_11", 0);
			editor.commit();
		} else {
			// On the first run this is skipped, so the buttons keep whatever star level ImageBtn
			// starts with.
			assignStar();
		}
	
	}
	public void assignStar(){
		for(int i=0;i<starlist.length;i++){
			int ind = i+2;
			// Maps index to key, e.g. i = 0 reads "leve_2". The default 2 applies only if a key is
			// absent, which cannot happen after the first-run branch has written them all.
			starlist[i]= preferences.getInt("leve_"+ind, 2);
			btnlist.get(i).setStarlevel(starlist[i]);
		}
	}
	/**
	 * 点击事件
	 * 
	 */
	private class OnclickLis implements View.OnClickListener {

		int facenum = 2;

		public OnclickLis(int facenum) {
			this.facenum = facenum;
		}

		@Override
		public void onClick(View arg0) {
			Bundle bdata = new Bundle();
			bdata.putInt("facenum", facenum);
			Intent intent = new Intent(getApplication(),
					MainChallengeActivity.class);
			intent.putExtras(bdata);
			startActivity(intent);
		}

	}
}
