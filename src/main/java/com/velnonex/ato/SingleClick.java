package com.velnonex.ato;

import android.view.MotionEvent;
import android.view.View;

public abstract class SingleClick implements View.OnTouchListener {

	// Events of the touch so far, counted from its down.
	int count = 0;

	/**
	 * Returns true only for an ACTION_UP event that ends a touch of fewer than three events, so a
	 * drag is no click; every other action returns false.
	 */
	public boolean issingleClick(View v, MotionEvent event) {
		boolean tag = false;
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:

			count = 1;
			break;

		case MotionEvent.ACTION_MOVE:
			count++;
			break;
		case MotionEvent.ACTION_UP:
			tag = true;
			break;

		case MotionEvent.ACTION_POINTER_UP:
			break;
		}
		boolean key = false;
		if (count < 3 && tag) {
			key = true;
		}
		return key;
	}
	
	/**
	 * Returning true consumes the event, so this view keeps receiving the rest of the gesture.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		
		if(issingleClick(v,event))
		{
			OnClick();
		}
		
		return true;
	}
	
	 /* 
	  * Click Implements
	  */
	public abstract void OnClick();
	
	

}
