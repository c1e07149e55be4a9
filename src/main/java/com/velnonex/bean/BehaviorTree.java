/*
 * Lazily built singleton holding a fixed two-level tree: root 42 with the leaf children 47, 45, 46
 * and 44, in that list order. getInstance creates the tree on its first call, holding the class
 * lock, and returns the same object on every later call.
 */
package com.velnonex.bean;

import java.util.ArrayList;

public class BehaviorTree {
	
	
	public static  BehaviorTree instance=null;
	/**
	 * The tree's root, node 42.
	 */
	public Behavior b42;
	private  BehaviorTree()
	{
		Behavior b44=new Behavior(44,new ArrayList<Behavior>());
		Behavior b45=new Behavior(45,new ArrayList<Behavior>());
		Behavior b46=new Behavior(46,new ArrayList<Behavior>());
		Behavior b47=new Behavior(47,new ArrayList<Behavior>());
		//保证行为树的顺序
		ArrayList<Behavior> L42=new ArrayList<Behavior>();
		L42.add(b47);
		L42.add(b45);
		L42.add(b46);
		L42.add(b44);
		
		b42=new Behavior(42,L42);
	}
	
	
	public synchronized static BehaviorTree getInstance()
    {
		
	   if (instance==null)
	   {
		   instance=new BehaviorTree();
	   }
	   return instance;
	
	
    }
}
