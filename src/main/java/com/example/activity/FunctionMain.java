/*
 * Runs the main menu. The challenge and help buttons always open their screens, while the fun and
 * magic modes unlock at 15 and 22 stars. The star total comes from SharedOp.starTotalsnum and is
 * reloaded in onResume, which also swaps each locked button's image. Below a threshold, a click
 * shows a toast with the number of stars still missing.
 */
package com.example.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.example.changeface.R;
import com.example.util.SharedOp;

public class FunctionMain extends Activity {
	Button brainbtn = null, funbtn = null, magicbtn = null, cfhelpbtn = null;
	
	/**
	 * Holds 0 until onResume runs, which happens before the user can click any button.
	 */
	int starnum = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		brainbtn = (Button) super.findViewById(R.id.cfbrainbtn);
		funbtn = (Button) super.findViewById(R.id.cffunbtn);
		magicbtn = (Button) super.findViewById(R.id.cfmagicbtn);
		cfhelpbtn = (Button) super.findViewById(R.id.cfhelpbtn);
		
		brainbtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(FunctionMain.this.getApplication(),
						ChallengePanle.class));

			}
		});
		cfhelpbtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				startActivity(new Intent(FunctionMain.this.getApplication(),HelpActivity.class));
				
			}
		});
		funbtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				
				// E.g. with 9 stars the toast asks for 15 - 9 = 6 more.
				if(starnum<15){
					Toast.makeText(FunctionMain.this.getApplicationContext(), "请再获取"+(15-starnum)+"颗星星进行解锁", Toast.LENGTH_SHORT).show();
				}
				else{
					startActivity(new Intent(
							FunctionMain.this.getApplication(),FunActivity.class));
				}
				
			}
		});
		magicbtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// E.g. with 20 stars the toast asks for 2 more.
				if(starnum < 22){
					Toast.makeText(FunctionMain.this.getApplicationContext(), "请再获取"+(22-starnum)+"颗星星进行解锁", Toast.LENGTH_SHORT).show();
				}
				else{
					startActivity(new Intent(FunctionMain.this.getApplication(),MagicActivity.class));
				}
				
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The star total is read each time this screen shows, so stars won meanwhile count.
		starnum = SharedOp.starTotalsnum(FunctionMain.this);
		// These thresholds must match the ones checked in the click handlers in onCreate.
		if(starnum >=15 )
		funbtn.setBackgroundResource(R.drawable.funon);
		else
		funbtn.setBackgroundResource(R.drawable.funoff);
		if(starnum >= 22)
		magicbtn.setBackgroundResource(R.drawable.magicon);
		else
		magicbtn.setBackgroundResource(R.drawable.magicoff);
	}

}
