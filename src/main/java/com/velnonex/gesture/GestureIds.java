/*
 * Declares the numeric ids, 1 through 51 with no gaps or repeats, that name each kind of sensor
 * action and touch gesture. The gesture classes copy one of these into their static name field.
 * These are compile-time constants, so their values are inlined into the code that reads them, and
 * changing one needs that code recompiled.
 */
package com.velnonex.gesture;

public final class GestureIds {
    /**
     * Nested holder of all the ids, which callers read as GestureIds.nameid.x.
     */
    public static final class nameid {
    	//整体触摸
    	public static final int userbehavior = 1;//用户翻起或趴下行为
    	public static final int gravity_induction = 2;//翻起后重力感应
    	public static final int accelerate = 3;//加速度摇一摇
    	public static final int touch = 4;//触摸
    	public static final int light = 5;//光亮
    	public static final int voice = 6;//语音
    	public static final int hor_gravity = 7;//水平方向重力感应
    	public static final int ver_gravity = 8;//垂直方向重力感应
    	/**
    	 * accelerate_up and accelerate_down are the values used by Accelerate_up and
    	 * Accelerate_down.
    	 */
    	public static final int accelerate_up = 9;//加速度摇一摇\上
    	public static final int accelerate_down = 10;//加速度摇一摇\下
    	//局部触摸区域
    	public static final int gesture = 11;//预留手势手势
    	public static final int finger = 12;//用手指碰
    	public static final int light_right = 13;//盖光右边
    	public static final int light_left = 14;//盖光左边
    	public static final int voice_yes = 15;//声音是
    	public static final int voice_no = 16;//声音否
    	public static final int hor_gravity_left = 17;//重力感度左
    	public static final int hor_gravity_right = 18;//重力感度右
    	public static final int ver_gravity_left = 19;//重力感度下
    	public static final int ver_gravity_right = 20;//重力感度上
    	//手势
    	public static final int gesture_C = 21;//手势C
    	public static final int gesture_O = 22;//手势O
    	//单点触摸
    	public static final int singlefinger = 23;
    	//双点触摸
    	public static final int doublefinger = 24;
    	//多点触摸
    	public static final int morefinger = 25;
    	/* * * *
    	 * 触摸
    	 */
    	public static final int singledrag = 26;//单指拖动
    	//点击
    	public static final int singleclick = 27;
    	public static final int doubleclick = 28;
    	//双手按住
    	public static final int doubledrag = 29;
    	//多点触摸
    	public static final int morefinger_left = 30;
    	public static final int morefinger_right = 31;
    	/*
    	 * 单指拖动
    	 */
    	public static final int singledrag_right = 32;
    	public static final int singledrag_up = 33;//上
    	public static final int singledrag_down = 34;//下
    	public static final int singledrag_left = 35;//左
    	/*
    	 * 单点击
    	 */
    	public static final int singleclick_single = 36;//单击
    	/**
    	 * The single-click and double-click groups list their actions in opposite orders. So 36
    	 * and 41 are both a single click, and 38 and 39 are both a double click.
    	 */
    	public static final int singleclick_long = 37;//长按击
    	public static final int singleclick_double = 38;//双击
    	public static final int doubleclick_double = 39;//双击
    	public static final int doubleclick_long = 40;//长按击
    	public static final int doubleclick_single = 41;//单击
    	/*
    	 * 闭合与开启
    	 */
    	public static final int doubleclose = 42;
    	public static final int doubleopen = 43;
    	
    	//由开启到闭合
    	public static final int doubleclose_up = 44;//闭合向上
    	/**
    	 * The close ids run up, left, down, right from 44 to 47, while the matching Doubleclose
    	 * classes accept caltwofingletype results 3, 2, 4 and 1, so these ids are not those
    	 * results.
    	 */
    	public static final int doubleclose_left = 45;//闭合向左
    	public static final int doubleclose_down = 46;//闭合向下
    	public static final int doubleclose_right = 47;//闭合向右
    	
    	//由闭合到开启
    	public static final int doubleopen_right = 48;//开启向右
    	/**
    	 * DoubleVer_left and Doubleopen_inside take this id and the next one as their names, and
    	 * DoubleVer_right takes 48.
    	 */
    	public static final int doubleopen_left = 49;//开启向左
    	public static final int doubleopen_inside = 50;//向内
    	public static final int doubleopen_out = 51;//向外
    }
}
