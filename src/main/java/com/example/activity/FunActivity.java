/*
 * Runs the free-play face changer with background opera music and an animated weapon image. A
 * Timer posts message 0x123 every 200 ms to a Handler, which advances SystemControl.weapentag
 * while SystemControl.mov is true; tapping the weapon flips mov and pauses or resumes the music.
 * Horizontal drags and AirOpPattern gestures each play the biu sound, vibrate and step the static
 * SystemControl.tagi with wraparound, while up/down drags show the plain or mouth image of that
 * face. Pausing or stopping finishes the screen, and onDestroy cancels the timer, unregisters the
 * gesture source and releases both players.
 */
package com.example.activity;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;

import com.example.changeface.R;
import com.example.control.SystemControl;
import com.example.res.Re;
import com.example.util.VibratorUtil;
import com.velnonex.pattern.AirOpPattern;
import com.velnonex.pattern.SingleDragLRUD;

import java.util.Timer;
import java.util.TimerTask;

public class FunActivity extends Activity {

	private ImageView xface = null;
	private ImageView weapen = null;
	private MediaPlayer media;
	private MediaPlayer biu;

	/**
	 * Made in onCreate, so it delivers on the main thread; the Timer thread only sends messages
	 * and never touches views itself.
	 */
	Handler weapenhandler = null;
	Timer timer = null;
	AirOpPattern air = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fun_main);
		xface  = (ImageView) super
				.findViewById(R.id.fcurface);
		
		weapen = (ImageView)super.findViewById(R.id.fweapen);
		
		media = MediaPlayer.create(this, R.raw.opera);
		biu = MediaPlayer.create(this, R.raw.biu);
		media.start();
		weapen.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// mov both gates the weapon animation and tracks whether the music is meant to
				// play, so one tap stops or restarts both.
				if(SystemControl.mov){
					SystemControl.mov = false;
					media.pause();
				}else{
					SystemControl.mov = true;
					media.start();
				}
				
				Log.e("click", "jsdfoajsf");
			}
		});
		weapenhandler = new Handler(){
			@Override
			public void handleMessage(Message msg){
				super.handleMessage(msg);
				switch(msg.what){
				case 0x123:
					if(SystemControl.mov){
						// The modulus is length - 1, so weapentag cycles 0 to length - 2; with 5
						// entries it goes 0, 1, 2, 3, 0. The value is looked up in imgweapenindex
						// to choose the imgweapen image.
						SystemControl.weapentag = (SystemControl.weapentag+1)%(Re.imgweapenindex.length-1);
						weapen.setBackgroundResource(Re.imgweapen[Re.imgweapenindex[SystemControl.weapentag]]);
						
					}
				}
			}
		};
		
		timer = new Timer();
		// Starts with no delay and repeats every 200 ms until onDestroy cancels it.
		timer.schedule(new TimerTask() {
			
			@Override
			public void run() {
				weapenhandler.sendEmptyMessage(0x123);
				
			}
		},0,200);
		SingleDragLRUD lr = new SingleDragLRUD() {

			@Override
			public void OnUpDrag() {
				xface.setBackgroundResource(Re.imgres[SystemControl.tagi]);

			}

			@Override
			public void OnRightDrag() {
				

				biu.start();
				VibratorUtil.Vibrate(FunActivity.this, 100);
				// Same wraparound as in ChangeActivity, but on the static tagi, so the face shown
				// here carries over to MagicActivity.
				SystemControl.tagi--;
				if (SystemControl.tagi < 0)
					SystemControl.tagi = Re.imgres.length - 1;
				xface.setBackgroundResource(Re.imgres[SystemControl.tagi]);
			}

			@Override
			public void OnLeftDrag() {
				biu.start();
				VibratorUtil.Vibrate(FunActivity.this, 100);
				SystemControl.tagi++;
				if (SystemControl.tagi > Re.imgres.length - 1)
					SystemControl.tagi = 0;
				xface.setBackgroundResource(Re.imgres[SystemControl.tagi]);
				
			}

			@Override
			public void OnDownDrag() {
				// Uses the same tagi index into Re.imgresmouth, so that array must be at least as
				// long as Re.imgres.
				xface.setBackgroundResource(Re.imgresmouth[SystemControl.tagi]);
				

			}

		};

		xface.setOnTouchListener(lr);

		// The gesture callbacks repeat the drag steps exactly: AriRight decrements tagi and
		// Arileft increments it.
		air = new AirOpPattern(FunActivity.this) {
			@Override
			public void AriRight() {
				biu.start();
				VibratorUtil.Vibrate(FunActivity.this, 100);
				SystemControl.tagi--;
				if (SystemControl.tagi < 0)
					SystemControl.tagi = Re.imgres.length - 1;
				xface.setBackgroundResource(Re.imgres[SystemControl.tagi]);

			}

			@Override
			public void Arileft() {
				biu.start();
				VibratorUtil.Vibrate(FunActivity.this, 100);
				SystemControl.tagi++;
				if (SystemControl.tagi > Re.imgres.length - 1)
					SystemControl.tagi = 0;
				xface.setBackgroundResource(Re.imgres[SystemControl.tagi]);

			}

		};
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	
	@Override
	protected void onPause() {
		super.onPause();
		media.pause();
		// Finishing here means the screen is never resumed from the background, and a later visit
		// builds a new one.
		this.finish();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		media.start();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Also runs right after onCreate, where the music has already been started.
		media.start();
	}

	@Override
	protected void onStop() {
		super.onStop();
		media.pause();
		this.finish();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The screen is gone: the weapon timer, the cover listener and both players with it.
		timer.cancel();
		air.unregister();
		media.release();
		biu.release();
	}
}
