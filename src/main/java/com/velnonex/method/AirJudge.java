/*
 * Static state machine that orders two sensor covers. A light event followed by a proximity event
 * raises isTiggerright, and a proximity event followed by a light event raises isTiggerleft. The
 * same sensor firing twice in a row clears the pending step, so at most one of islight and ispro
 * is true at a time. AirOpPattern feeds both events and consumes the trigger flags.
 */
package com.velnonex.method;

import android.util.Log;

public abstract class AirJudge {
	public static   boolean ispro=false;
	public static  boolean islight=false;
    public static boolean isTiggerleft=false;
	
	public static boolean isTiggerright=false;
	/**
	 * Clears only the pending step; a raised trigger flag stays set until its consumer clears it.
	 */
	public static void resettag()
	{
		islight=false;
		ispro=false;
				
	}
	
	
	
	
	public static  void lightpress()
	{

		Log.e("光1" + islight, "距离" + ispro);
		//第二次变化
	if(islight==true&&ispro==false)
	{
		resettag();
	}
	else if(islight==false&&ispro==false)
	{
		islight=true;
	}
	else if(islight==false&&ispro==true)
	{
		//触发左
		isTiggerleft=true;
		resettag();
	}
	
		Log.e("光2" + islight, "距离" + ispro);

	}
	
	
	public static  void propress()
	{

		Log.e("光3" + islight, "距离" + ispro);
		//第二次变化
	if(ispro==true&&islight==false)
	{
		resettag();
	}
	else if(ispro==false&&islight==false)
	{
		ispro=true;
	}
	else if(ispro==false&&islight==true)
	{
		//触发右
		isTiggerright=true;
		resettag();
	}
	
		Log.e("光4" + islight, "距离" + ispro);

	
	}
	
	
}
