package com.example.control;

/**
 * 系统控制类
 */
public class SystemControl {
	/**
	 * Shared across the whole app through statics; each value below is the default until another
	 * class overwrites it.
	 */
	public static int tagi=0;//首次进入游戏标志
	public static boolean mov=true;//人物移动标志
	public static int weapentag=0;//武器类型
	public static boolean isStartmem=false;//记忆游戏启动标志
	public static boolean magictag=false;//触发魔法标志
}
