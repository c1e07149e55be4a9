package com.velnonex.ato;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.velnonex.gesture.GestureIds;
import com.velnonex.util.BNPoint;

import java.util.HashMap;
import java.util.Set;

/**
 * Fires RightVer while a two-finger twist keeps increasing the running angle.
 */
public abstract class DoubleVer_right implements View.OnTouchListener{
	public static int name=GestureIds.nameid.doubleopen_right;
	float angle=0;
	/**
	 * Keyed by the pointer id of the finger at the index from the action bits; the move case finds
	 * each id's index in the event for getX and getY.
	 */
	HashMap<Integer, BNPoint> hm=new HashMap<Integer, BNPoint>();

	public float getAngle() {
		return angle;
	}
	public void setAngle(float angle) {
		this.angle = angle;
	}
	public HashMap<Integer, BNPoint> getHm() {
		return hm;
	}
	public void setHm(HashMap<Integer, BNPoint> hm) {
		this.hm = hm;
	}
	@Override
	public boolean onTouch(View v, MotionEvent e) {
		// Returns true for every event, so this view keeps receiving the whole touch sequence.
		if (isverright(v, e)) {
			RightVer();
		} 
		return true;
	}

	public boolean isverright(View v, MotionEvent e) {
		boolean tag=false;
		final int action = e.getAction();
		final int actionCode = action & MotionEvent.ACTION_MASK;
		// Pointer index of the finger that caused a down or up event.
		final int A_index = (action & MotionEvent.ACTION_POINTER_ID_MASK) >>> MotionEvent.ACTION_POINTER_ID_SHIFT;
		switch (actionCode) {
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_POINTER_DOWN:
			hm.put(e.getPointerId(A_index), new BNPoint(e.getX(A_index), e.getY(A_index)));
			break;
		case MotionEvent.ACTION_POINTER_UP:		
			hm.remove(e.getPointerId(A_index));
		  break;
		case MotionEvent.ACTION_MOVE:			
			Set<Integer> ks=hm.keySet();
			for (int i :ks) {
				// A stored finger may be missing from this event (index -1), so the exception is
				// swallowed and that point keeps its last position.
				try {
					hm.get(i).setLocation(e.getX(e.findPointerIndex(i)),e.getY(e.findPointerIndex(i)));
				} catch (Exception e1) {
				}
			}
			if (hm.size() == 2) {
				// The two fingers down, whatever their ids.
				BNPoint[] two = hm.values().toArray(new BNPoint[2]);
				BNPoint bpTempA = two[0]; 
				BNPoint bpTempB = two[1]; 
				// A delta is only computed once one of the two points has an earlier position to
				// compare against.
				if (bpTempA.hasOld||bpTempB.hasOld) {
					double	alphaOld = Math.atan2(bpTempA.oldY- bpTempB.oldY, bpTempA.oldX - bpTempB.oldX);
					double	alphaNew = Math.atan2(bpTempA.y - bpTempB.y,bpTempA.x - bpTempB.x);    
					float angle0 =angle;
					// The angle accumulates in degrees and is never reset here. For example, a
					// change from 0 to 0.1 radians adds about 5.73 degrees.
					// Each turn is taken within -180..180, so crossing 180° counts as the small turn.
					angle += (float)Math.IEEEremainder(Math.toDegrees(alphaNew - alphaOld), 360);
					// Only strictly positive rotation counts as right; no change does not fire.
					if (angle >angle0) {
						tag=true;
					}
					Log.e("角度", angle+"");
				}
			}
			break;
		case MotionEvent.ACTION_UP:			
			hm.clear();
			break;
		}
		return tag;
	}
	
	public abstract void RightVer();
}
