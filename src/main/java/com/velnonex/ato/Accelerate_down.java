/*
 * Exposes the accelerate_down gesture id, 10, as its static name field.
 */
package com.velnonex.ato;

import com.velnonex.gesture.GestureIds;

public abstract class Accelerate_down {
	public static int name=GestureIds.nameid.accelerate_down;
}
