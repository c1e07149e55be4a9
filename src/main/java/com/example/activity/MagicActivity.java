/*
 * Runs a face changer like FunActivity's, without music, where horizontal changes work only while
 * the static SystemControl.magictag is true. A left tilt reported by GravityPattern flips that
 * flag. Drags and AirOpPattern gestures then play biu, vibrate and step SystemControl.tagi with
 * wraparound, while up/down drags always show the plain or mouth image. onDestroy unregisters both
 * gesture sources before releasing the sound.
 */
package com.example.activity;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Menu;
import android.widget.ImageView;

import com.example.changeface.R;
import com.example.control.SystemControl;
import com.example.res.Re;
import com.example.util.VibratorUtil;
import com.velnonex.pattern.AirOpPattern;
import com.velnonex.pattern.GravityPattern;
import com.velnonex.pattern.SingleDragLRUD;

public class MagicActivity extends Activity {

	private ImageView magicface = null;
	private MediaPlayer biu;
	GravityPattern tilt = null;
	AirOpPattern air = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.magic_main);
		magicface = (ImageView) super
				.findViewById(R.id.mcurface);
		// Only the left tilt does anything; the other three rotations are left empty.
		tilt = new GravityPattern(MagicActivity.this) {

			@Override
			public void MrightRotation() {

			}

			@Override
			public void MleftRotation() {
				// magictag is static, so its state stays the same across visits to this screen and
				// any screen that reads it.
				if(SystemControl.magictag){
					SystemControl.magictag = false;
				}
				else{
					SystemControl.magictag = true;
				}

			}

			@Override
			public void MForwardingRotation() {

			}

			@Override
			public void MBackRotation() {

			}

		};
		biu = MediaPlayer.create(this, R.raw.biu);
		SingleDragLRUD lr = new SingleDragLRUD() {

			@Override
			public void OnUpDrag() {
				magicface.setBackgroundResource(Re.imgres[SystemControl.tagi]);

			}

			@Override
			public void OnRightDrag() {
				// When the flag is off, a horizontal drag does nothing at all: no sound, vibration
				// or face change.
				if(SystemControl.magictag){
					biu.start();
					VibratorUtil.Vibrate(MagicActivity.this, 100);
					SystemControl.tagi--;
					if (SystemControl.tagi < 0)
						SystemControl.tagi = Re.imgres.length - 1;
					magicface.setBackgroundResource(Re.imgres[SystemControl.tagi]);
				}
				
			}

			@Override
			public void OnLeftDrag() {
				if(SystemControl.magictag){
					biu.start();
					VibratorUtil.Vibrate(MagicActivity.this, 100);
					SystemControl.tagi++;
					if (SystemControl.tagi > Re.imgres.length - 1)
						SystemControl.tagi = 0;
					magicface.setBackgroundResource(Re.imgres[SystemControl.tagi]);
				}
				
			}

			@Override
			public void OnDownDrag() {
				// Up and down are not gated by magictag and can change the face image at any time.
				magicface.setBackgroundResource(Re.imgresmouth[SystemControl.tagi]);

			}

		};

		magicface.setOnTouchListener(lr);

		air = new AirOpPattern(MagicActivity.this) {
			@Override
			public void AriRight() {
				if(SystemControl.magictag){
					biu.start();
					VibratorUtil.Vibrate(MagicActivity.this, 100);
					SystemControl.tagi--;
					if (SystemControl.tagi < 0)
						SystemControl.tagi = Re.imgres.length - 1;
					magicface.setBackgroundResource(Re.imgres[SystemControl.tagi]);
				}
				

			}

			@Override
			public void Arileft() {
				// Same flag check as the drags, so gestures and drags are enabled or disabled
				// together.
				if(SystemControl.magictag){
					biu.start();
					VibratorUtil.Vibrate(MagicActivity.this, 100);
					SystemControl.tagi++;
					if (SystemControl.tagi > Re.imgres.length - 1)
						SystemControl.tagi = 0;
					magicface.setBackgroundResource(Re.imgres[SystemControl.tagi]);
				}
				

			}

		};
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	

	/**
	 * These lifecycle methods only call super; all cleanup happens in onDestroy.
	 */
	@Override
	protected void onPause() {
		super.onPause();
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

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The tilt and cover listeners go with the screen, so none calls the released sound.
		tilt.unregister();
		air.unregister();
		biu.release();
	}
}
