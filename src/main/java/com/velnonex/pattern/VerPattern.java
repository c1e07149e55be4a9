package com.velnonex.pattern;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.velnonex.util.BNPoint;

import java.util.HashMap;
import java.util.Set;

/**
 * Two-finger rotation listener. Points are kept in hm, keyed by pointer id. Each move with
 * exactly two tracked points adds the turn of the line between them to angle, in degrees.
 */
public abstract class VerPattern implements View.OnTouchListener {

	float angle = 0;

	public float getAngle() {
		return angle;
	}

	public void setAngle(float angle) {
		this.angle = angle;
	}

	HashMap<Integer, BNPoint> hm = new HashMap<Integer, BNPoint>();

	public HashMap<Integer, BNPoint> getHm() {
		return hm;
	}

	public void setHm(HashMap<Integer, BNPoint> hm) {
		this.hm = hm;
	}

	public boolean onTouch(View v, MotionEvent event) {

		int action = event.getAction();
		int codes = action & MotionEvent.ACTION_MASK;
		// Index of the finger that goes down or up; its pointer id is the map key.
		int index = (event.getAction() & MotionEvent.ACTION_POINTER_ID_MASK) >>> MotionEvent.ACTION_POINTER_ID_SHIFT;
		switch (codes) {
		case MotionEvent.ACTION_POINTER_DOWN:
		case MotionEvent.ACTION_DOWN:
			hm.put(event.getPointerId(index), new BNPoint(event.getX(index), event.getY(index)));
			break;
		case MotionEvent.ACTION_UP:
			// Lifting the last finger clears every tracked point.
			hm.clear();
			break;
		case MotionEvent.ACTION_POINTER_UP:
			hm.remove(event.getPointerId(index));
			break;
		case MotionEvent.ACTION_MOVE:
			Set<Integer> ks = hm.keySet();
			for (int i : ks) {
				// A key with no matching pointer in this event throws. The throw is swallowed, so
				// the remaining points still update.
				try {
					hm.get(i).setLocation(event.getX(event.findPointerIndex(i)), event.getY(event.findPointerIndex(i)));
				} catch (Exception e) {
				}
			}
			if (hm.size() == 2) {
				// The two fingers down, whatever their ids.
				BNPoint[] two = hm.values().toArray(new BNPoint[2]);
				BNPoint bpTempA = two[0];
				BNPoint bpTempB = two[1];
				if (bpTempA.hasOld || bpTempB.hasOld) {

					// rotation of the line between the two fingers since the last move
					double alphaOld = Math.atan2(bpTempA.oldY - bpTempB.oldY,
							bpTempA.oldX - bpTempB.oldX);
					double alphaNew = Math.atan2(bpTempA.y - bpTempB.y, bpTempA.x
							- bpTempB.x);

					float angle0 = angle;
					// For example, if the line turns from 0° to 10°, angle grows by 10.
					// Each turn is taken within -180..180, so crossing 180° counts as the small turn.
					angle += (float) Math.IEEEremainder(Math.toDegrees(alphaNew - alphaOld), 360);
					// No change in angle counts as LeftVer.
					if (angle <= angle0) {
						LeftVer();
					} else {
						RightVer();
					}
					Log.e("角度", "" + angle);
				}

			}
			break;
		}
		return true;

	}

	public abstract void LeftVer();

	public abstract void RightVer();

}
