/*
 * Holds only the voice_yes gesture id from GestureIds; the constructor does nothing.
 */
package com.velnonex.ato;

import com.velnonex.gesture.GestureIds;

public  class Voice_yes
{
	public static int name = GestureIds.nameid.voice_yes;
	
	public Voice_yes()
	{
		
	}
}
