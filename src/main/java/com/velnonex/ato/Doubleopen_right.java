/*
 * Holds only the doubleopen_right gesture id taken from GestureIds.
 */
package com.velnonex.ato;

import com.velnonex.gesture.GestureIds;

public abstract class Doubleopen_right
{
	public static int name = GestureIds.nameid.doubleopen_right;

}
