/*
 * Tests the recall score: each face earns one point for a matching face and one for a matching
 * mouth, and the total is a percentage of twice the face count, truncated.
 */
package com.example.util;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.example.bean.FaceStateBean;

@RunWith(RobolectricTestRunner.class)
public class CalgradeTest {

	/**
	 * Builds faces from flat (face, mouth) pairs, with ids 0, 1, 2 in order.
	 */
	static ArrayList<FaceStateBean> row(int... faceAndMouth) {
		ArrayList<FaceStateBean> row = new ArrayList<FaceStateBean>();
		for (int i = 0; i < faceAndMouth.length; i += 2)
			row.add(new FaceStateBean(i / 2, faceAndMouth[i], faceAndMouth[i + 1]));
		return row;
	}

	@Test
	public void aPointForEachMatchingMouthAndFaceAsATruncatedPercentage() {
		ArrayList<FaceStateBean> shown = row(1, 0, 2, 1, 3, 0);
		assertEquals(100, Calgrade.CalMem(shown, row(1, 0, 2, 1, 3, 0)), 0);
		// One wrong face out of 6 points gives 5 / 6 = 83.3%, truncated to 83.
		assertEquals(83, Calgrade.CalMem(shown, row(1, 0, 2, 1, 4, 0)), 0);
		// Every face is wrong but every mouth matches, which gives 3 / 6 = 50%.
		assertEquals(50, Calgrade.CalMem(shown, row(0, 0, 0, 1, 0, 0)), 0);
		// Faces and mouths both wrong gives 0.
		assertEquals(0, Calgrade.CalMem(shown, row(0, 1, 0, 0, 0, 1)), 0);
	}
}
