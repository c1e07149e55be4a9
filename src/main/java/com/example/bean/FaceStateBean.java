/*
 * Holds one face state: an id, an image index and a mouth flag; the two-argument constructor
 * leaves id 0.
 */
package com.example.bean;

public class FaceStateBean {

	public int id;
	public int faceiddex;
	public int mouthstate;

	public FaceStateBean(int faceiddex, int mouthstate) {
		this.faceiddex = faceiddex;
		this.mouthstate = mouthstate;
	}

	public FaceStateBean(int id, int faceiddex, int mouthstate) {
		this.id = id;
		this.faceiddex = faceiddex;
		this.mouthstate = mouthstate;
	}

}
