package com.velnonex.ato;

/**
 * Holds only a static, non-final int and has no methods.
 */
public abstract class Doubleopen_right
{
	public static int name = 48;

}
