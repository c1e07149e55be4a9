package com.velnonex.ato;

/**
 * Holds only a static, non-final int and an empty constructor.
 */
public  class Voice_yes
{
	public static int name = 15;
	
	public Voice_yes()
	{
		
	}
}
