package com.velnonex.ato;

/**
 * Holds only a static, non-final int and an empty constructor.
 */
public  class Voice_no {
	public static int name = 16;
	
	public Voice_no()
	{
		
	}
}
