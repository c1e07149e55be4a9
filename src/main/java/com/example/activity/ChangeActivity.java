/*
 * Runs one memory round: the player rebuilds facetotal faces (the "facenum" extra, default 1) one
 * at a time. Drags or the previous/next buttons step facest through Re.imgres with wraparound, and
 * up/down drags pick the plain image or the Re.imgresmouth variant. Each submit stores the current
 * (index, facest, mouthst) as a FaceStateBean. After the last face, Calgrade.CalMem compares
 * Re.statelist with the answers to give a percentage. That percentage becomes 0 to 3 stars, is
 * saved under "leve_"+facetotal in "record", and is shown in a dialog that leads back to
 * ChallengePanle.
 */
package com.example.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.bean.FaceStateBean;
import com.example.changeface.R;
import com.example.res.Re;
import com.example.util.Calgrade;
import com.example.util.VibratorUtil;
import com.velnonex.pattern.SingleDragLRUD;

import java.util.ArrayList;

public class ChangeActivity extends Activity {
	
	/**
	 * Answers in submission order; entry k holds the zero-based face index k.
	 */
	ArrayList<FaceStateBean> answerlist = new ArrayList<FaceStateBean>();

	SharedPreferences preferences;
	SharedPreferences.Editor editor;
	int facetotal;
	Dialog dia;
	/**
	 * One-based number of the face currently being set; it runs from 1 to facetotal.
	 */
	int countindex = 1;
	// state of mouth and face
	int mouthst = 0, facest = 0;

	private Button prebtn = null;
	private Button nextbtn = null;
	private Button submitbtn = null;
	private ImageView cface = null;
	private TextView txcount = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.change_main);
		init();
		// set listener for submit button;
		submitbtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// add current state to answer list;
				FaceStateBean one = new FaceStateBean(countindex - 1, facest,
						mouthst);
				// The bean takes the zero-based index countindex - 1, and reset then returns the
				// view to face 0 with no mouth so the next face starts from the same point.
				answerlist.add(one);
				reset();
				// With facetotal 3, the first two submits only advance the counter; the third,
				// with countindex already 3, goes on to scoring with all three answers stored.
				if (countindex < facetotal) {
					countindex++;
					txcount.setText("第 " + countindex + " 个脸");
				} else {

					// calculate the final score for this level
					LayoutInflater inflater = LayoutInflater
							.from(ChangeActivity.this);
					View view = inflater.inflate(R.layout.score, null);
					ImageView im = (ImageView) view
							.findViewById(R.id.scorestar);
					TextView tx = (TextView) view.findViewById(R.id.scoretx);
					// A percentage of faces remembered, as the dialog text shows.
					float ss = Calgrade
							.CalMem(Re.statelist, answerlist);
					tx.setText("你记住了" + ss + "%脸谱");
					// Bands: up to 30 gives 0 stars, above 30 and below 60 gives 1, 60 to 75
					// inclusive gives 2, and above 75 gives 3; e.g. 62.5 yields 2 stars and star2.
					int level = 0;
					if (ss <= 30) {
						level = 0;
						im.setBackgroundResource(R.drawable.star0);

					} else if (ss > 30 && ss < 60) {

						level = 1;
						im.setBackgroundResource(R.drawable.star1);

					} else if (ss >= 60 && ss <= 75) {
						level = 2;
						im.setBackgroundResource(R.drawable.star2);
					} else if (ss > 75) {
						level = 3;
						im.setBackgroundResource(R.drawable.star3);
					}
					// Uses the same "leve_N" key that ChallengePanle reads for this level, and
					// replaces any earlier rating whether it was higher or lower.
					editor.putInt("leve_" + facetotal, level);
					editor.commit();
					AlertDialog.Builder dialogauthor = new AlertDialog.Builder(
							ChangeActivity.this)
							.setIcon(android.R.drawable.btn_star)
							.setTitle("挑战结束 ").setView(view);

					dialogauthor.setPositiveButton("确定",
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface arg0,
										int arg1) {
									// dia is assigned just below, before the dialog is shown, so
									// it is set by the time this button can be pressed.
									dia.dismiss();
									startActivity(new Intent(getApplication(),
											ChallengePanle.class));
									finish();
								}
							});
					dia = dialogauthor.create();
					dia.show();
					// The round state is cleared at once while the dialog is still up, so a new
					// round would start from face 1 with no answers.
					countindex = 1;
					answerlist.clear();
					mouthst = 0;
					facest = 0;
					txcount.setText("第 " + countindex + " 个脸");
					reset();

				}
			}
		});
		// Horizontal drags on the face go through the same move methods as the buttons, so both
		// paths share the wraparound and vibration.
		SingleDragLRUD lrud = new SingleDragLRUD() {
			@Override
			public void OnUpDrag() {
				Upmove();
			}

			@Override
			public void OnRightDrag() {
				Rightmove();
			}

			@Override
			public void OnLeftDrag() {
				Leftmove();
			}

			@Override
			public void OnDownDrag() {
				Downmove();
			}

		};

		cface.setOnTouchListener(lrud);
		prebtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Leftmove();

			}
		});
		nextbtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Rightmove();
			}
		});

	}

	public void init() {

		// The face count chosen on the level screen; it also names the preferences key the score
		// is written to.
		facetotal = getIntent().getIntExtra("facenum", 1);

		prebtn = (Button) super.findViewById(R.id.prebtn);
		nextbtn = (Button) super.findViewById(R.id.nextbtn);
		submitbtn = (Button) super.findViewById(R.id.submit);
		cface = (ImageView) super.findViewById(R.id.ccurface);
		txcount = (TextView) super.findViewById(R.id.sdnum);
		txcount.setText("第 " + countindex + " 个脸");
		cface.setBackgroundResource(Re.imgres[0]);

		preferences = this.getSharedPreferences("record", MODE_PRIVATE);

		editor = preferences.edit();

	}

	public void reset() {
		cface.setBackgroundResource(Re.imgres[0]);
		facest = 0;
		mouthst = 0;
	}

	/**
	 * Steps facest down and wraps from 0 to the last index, e.g. with 8 images 0 becomes 7. The
	 * mouth flag picks which array to show, so Re.imgresmouth needs at least as many entries as
	 * Re.imgres.
	 */
	public void Rightmove() {
		VibratorUtil.Vibrate(ChangeActivity.this, 100);
		facest--;
		if (facest < 0)
			facest = Re.imgres.length - 1;
		if(mouthst == 0){
			cface.setBackgroundResource(Re.imgres[facest]);
		}
		else{
			cface.setBackgroundResource(Re.imgresmouth[facest]);
		}
		
	}

	/**
	 * Steps facest up and wraps from the last index back to 0. The previous button calls this one
	 * and the next button calls Rightmove.
	 */
	public void Leftmove() {
		VibratorUtil.Vibrate(ChangeActivity.this, 100);
		facest++;
		if (facest > Re.imgres.length - 1)
			facest = 0;
		if(mouthst == 0){
			cface.setBackgroundResource(Re.imgres[facest]);
		}
		else{
			cface.setBackgroundResource(Re.imgresmouth[facest]);
		}

	}

	public void Upmove() {
		
		// Up keeps the current face and switches to the plain image; Down below switches to the
		// mouth image. Neither vibrates nor changes facest.
		mouthst = 0;
		if(mouthst==0){
			cface.setBackgroundResource(Re.imgres[facest]);
		}
		else{
			cface.setBackgroundResource(Re.imgresmouth[facest]);
		}
		
	}

	public void Downmove() {
		
		mouthst = 1;
		if(mouthst==0){
			cface.setBackgroundResource(Re.imgres[facest]);
		}else{
			cface.setBackgroundResource(Re.imgresmouth[facest]);
		}
		
	}

}
