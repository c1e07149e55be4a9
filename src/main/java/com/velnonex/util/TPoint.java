package com.velnonex.util;

/**
 * Newest accelerometer reading in whole m/s², and the tilt it stands for.
 */
public class TPoint {
	int x, y, z;

	public TPoint(int x, int y, int z) {
		changed(x, y, z);
	}

	public void changed(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/**
	 * 0 flat, 1 forward, 2 back, 3 left, 4 right. A tilt needs 5 m/s² on its axis, and that
	 * axis must lead; x wins a tie.
	 */
	public int devicestate() {
		if (Math.abs(x) >= Math.abs(y)) {
			if (x >= 5)
				return 3;
			if (x <= -5)
				return 4;
		} else {
			if (y <= -5)
				return 1;
			if (y >= 5)
				return 2;
		}
		return 0;
	}
}
