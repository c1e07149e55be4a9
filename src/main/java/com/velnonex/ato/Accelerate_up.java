/*
 * Exposes the accelerate_up gesture id, 9, as its static name field.
 */
package com.velnonex.ato;

import com.velnonex.gesture.GestureIds;

public class Accelerate_up {
	public static int name=GestureIds.nameid.accelerate_up;
}
