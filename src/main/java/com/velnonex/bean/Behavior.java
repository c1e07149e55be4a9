/*
 * Tree node holding an integer id and an ordered list of child nodes; BehaviorTree builds its
 * nodes through the constructor and exposes them through the getters.
 */
package com.velnonex.bean;

import java.util.ArrayList;

public class Behavior {
int nameid ;

ArrayList<Behavior> childlist=null;
public Behavior(int nameid , ArrayList<Behavior> childlist) {
	this.nameid=nameid;
	this.childlist=childlist;
}

public int getNameid() {
	return nameid;
}
public void setNameid(int nameid) {
	this.nameid = nameid;
}
public ArrayList<Behavior> getChildlist() {
	return childlist;
}
public void setChildlist( ArrayList<Behavior> childlist) {
	this.childlist = childlist;
}
public void addchild(Behavior be)
{
	
	// Appends to the list passed in at construction or by setChildlist, so that list must not be
	// null.
	childlist.add(be);
	
}

}
