package com.velnonex.util;

/**
 * A finger's position that remembers the one before it.
 */
public class BNPoint {
	public float x, y;
	public float oldX, oldY;
	public boolean hasOld = false;

	public BNPoint(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public void setLocation(float x, float y) {
		oldX = this.x;
		oldY = this.y;
		hasOld = true;
		this.x = x;
		this.y = y;
	}
}
