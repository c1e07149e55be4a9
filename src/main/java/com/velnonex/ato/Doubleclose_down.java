/*
 * Touch listener that spots a two-finger drag and hands it to the subclass's Doubledown. When a
 * second finger goes down, it stores both fingers' starting positions in oldp1 and oldp2. On each
 * move with two or more fingers, it writes pointers 0 and 1 into curp1 and curp2 and asks
 * TwoPointMethod.caltwofingletype to classify the change. The old points change only on a new
 * finger down, so every move is measured from where the fingers started, and Doubledown can fire
 * on many moves of one gesture.
 */
package com.velnonex.ato;

import android.graphics.Point;
import android.view.MotionEvent;
import android.view.View;

import com.velnonex.gesture.GestureIds;
import com.velnonex.method.TwoPointMethod;

public abstract class Doubleclose_down implements View.OnTouchListener{
	public Point curp1;
	public Point curp2;
	public Point oldp1;
	public Point oldp2;
	public static int name=GestureIds.nameid.doubleclose_down;
	public Doubleclose_down() {
		curp1=new Point();
		curp2=new Point();
		oldp1=new Point();
		oldp2=new Point();
	}
	/**
	 * Keeps the given Point objects themselves, and the detector then overwrites their coordinates
	 * in place.
	 */
	public Doubleclose_down(Point curp1, Point curp2, Point oldp1, Point oldp2) {
		super();
		this.curp1 = curp1;
		this.curp2 = curp2;
		this.oldp1 = oldp1;
		this.oldp2 = oldp2;
	}
	public Point getCurp1() {
		return curp1;
	}
	public void setCurp1(Point curp1) {
		this.curp1 = curp1;
	}
	public Point getCurp2() {
		return curp2;
	}
	public void setCurp2(Point curp2) {
		this.curp2 = curp2;
	}
	public Point getOldp1() {
		return oldp1;
	}
	public void setOldp1(Point oldp1) {
		this.oldp1 = oldp1;
	}
	public Point getOldp2() {
		return oldp2;
	}
	public void setOldp2(Point oldp2) {
		this.oldp2 = oldp2;
	}
	public boolean isDoubedragDown(View v, MotionEvent e) {
		boolean tx = false;
		int p = e.getAction() & MotionEvent.ACTION_MASK;
		switch (p) {
		case MotionEvent.ACTION_DOWN: // 单指按下
			break;
		case MotionEvent.ACTION_POINTER_DOWN:// 多指按下
			oldp1.set((int)e.getX(), (int)e.getY());
			oldp2.set((int)e.getX(1), (int)e.getY(1));
			tx=false;
			break;
		case MotionEvent.ACTION_POINTER_2_DOWN:// 第二根手指按下
			oldp2.set((int)e.getX(), (int)e.getY());
			break;
		case MotionEvent.ACTION_POINTER_UP:// 多指放起
			tx=false;
			break;
		case MotionEvent.ACTION_UP:// 最后一根手指抬起
			break;
		case MotionEvent.ACTION_MOVE:// 手指滑动
			// A one-finger move has no pointer 1 and is no two-finger gesture.
			if (e.getPointerCount() < 2) break;
			curp1.set((int)e.getX(0), (int)e.getY(0));
			curp2.set((int)e.getX(1), (int)e.getY(1));
			// Only result 4 counts for this class.
			int q=TwoPointMethod.caltwofingletype(oldp1, oldp2, curp1, curp2);
			if (q==4) {
				tx=true;
			}
			break;
		}
		return tx;
	}
	@Override
	public boolean onTouch(View v, MotionEvent e) {
		if (isDoubedragDown(v, e)) {
			Doubledown(v, e);
		}
		return true;
	}
	public abstract void Doubledown(View v, MotionEvent e);
}
