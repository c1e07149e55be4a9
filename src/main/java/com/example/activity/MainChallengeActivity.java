/*
 * Runs a timed slideshow of face states for a chosen face count. onCreate calls Re.generateState
 * with that count, then a Timer posts message 291 every second to a Handler on the main thread.
 * Each tick, while SystemControl.isStartmem is set, the handler moves statem along Re.statelist
 * and updates the label, the sound and the face image. The review button restarts from index 0,
 * and the change button opens ChangeActivity with the same count. onDestroy stops the timer, drops
 * queued ticks and releases the sound.
 */
package com.example.activity;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.example.bean.FaceStateBean;
import com.example.changeface.R;
import com.example.control.SystemControl;
import com.example.res.Re;
import com.velnonex.pattern.AirOpPattern;

import java.util.Timer;
import java.util.TimerTask;

public class MainChallengeActivity extends Activity {

	private ImageView myface = null;
	/**
	 * Index of the next state to show; each tick shows it, then increments it.
	 */
	public int statem = 0;
	/**
	 * Placeholder state until review or the first tick replaces it.
	 */
	public FaceStateBean curr = new FaceStateBean(0, 0, 0);
	Button reviewbtn = null;
	Button changbtn = null;
	TextView tx = null;
	Handler threadhandler = null;
	AirOpPattern o = null;
	Timer timer = null;
	int facenum;
	private MediaPlayer biu;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.brain_main);
		// Falls back to 1 when the launching intent carries no count.
		facenum = getIntent().getIntExtra("facenum", 1);

		myface = (ImageView) super.findViewById(R.id.curface);
		tx = (TextView) super.findViewById(R.id.facecount);
		changbtn = (Button) super.findViewById(R.id.changebtn);
		reviewbtn = (Button) super.findViewById(R.id.reviewbtn);
		reviewbtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Restarting shows index 0 on the next tick as well, which moves statem to 1.
				statem = 0;
				curr = Re.statelist.get(statem);
				SystemControl.isStartmem = true;
			}
		});
		changbtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Bundle data = new Bundle();
				// Forwards the same count, so ChangeActivity works on the same number of faces.
				data.putInt("facenum", facenum);
				Intent intent = new Intent(getApplication(),
						ChangeActivity.class);
				intent.putExtras(data);
				startActivity(intent);
			}
		});
		Toast.makeText(getApplicationContext(), facenum + "", Toast.LENGTH_SHORT).show();
		Re.generateState(facenum);
		biu = MediaPlayer.create(this, R.raw.biu);
		// Built in onCreate, so handleMessage runs on the main thread and may touch views that the
		// timer thread cannot.
		threadhandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				// What 291 must match what the timer posts and onDestroy removes; change them together.
				if (msg.what == 291) {
					if (SystemControl.isStartmem) {
						// Advancing stops once the shown state's id reaches size - 1, e.g. id 3
						// for a list of four.
						if (curr.id < Re.statelist.size() - 1) {
							curr = Re.statelist.get(statem++);
							tx.setText("第" + (curr.id + 1) + "张脸");
							biu.start();
							// Mouth state 0 picks from Re.imgres; any other value picks from
							// Re.imgresmouth, both indexed by faceiddex.
							if (curr.mouthstate == 0) {
								myface.setBackgroundResource(Re.imgres[curr.faceiddex]);
							} else {
								myface.setBackgroundResource(Re.imgresmouth[curr.faceiddex]);
							}
						}
					} else {
						SystemControl.isStartmem = false;
					}

				}
			}
		};
		timer = new Timer();
		// Starts at once and repeats every 1000 ms on the timer thread, which only posts the
		// message.
		timer.schedule(new TimerTask() {
			@Override
			public void run() {
				threadhandler.sendEmptyMessage(291);
			}
		}, 0, 1000);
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
		// Leaving the foreground ends the activity, so the cleanup in onDestroy follows.
		finish();

	}

	@Override
	protected void onRestart() {
		super.onRestart();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onStop() {
		super.onStop();
		finish();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// No tick may reach the released sound: the timer stops and its queued ticks go.
		timer.cancel();
		threadhandler.removeMessages(291);
		biu.release();
	}

}
