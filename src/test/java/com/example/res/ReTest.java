/*
 * Tests the shared face resources: how the random face row is generated and how the weapon frames
 * map to drawables.
 */
package com.example.res;

import static org.junit.Assert.assertEquals;

import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.example.bean.FaceStateBean;
import com.example.changeface.R;

@RunWith(RobolectricTestRunner.class)
public class ReTest {

	@Test
	public void generateStateDrawsFromEveryFaceAndBothMouths() {
		// Calling with 5 first, then 300, and getting 300 entries shows that the list is replaced,
		// not appended to.
		Re.generateState(5);
		Re.generateState(300);
		// Each face's id equals its position, and 300 draws hit all 8 faces and both mouth states.
		assertEquals(300, Re.statelist.size());
		TreeSet<Integer> faces = new TreeSet<Integer>(), mouths = new TreeSet<Integer>();
		for (int i = 0; i < 300; i++) {
			FaceStateBean face = Re.statelist.get(i);
			assertEquals(i, face.id);
			faces.add(face.faceiddex);
			mouths.add(face.mouthstate);
		}
		assertEquals("[0, 1, 2, 3, 4, 5, 6, 7]", faces.toString());
		assertEquals("[0, 1]", mouths.toString());
	}

	@Test
	public void theWeaponGrowsThroughEveryFrameInTurn() throws Exception {
		// Frame i maps through the index table to the drawable wea(i + 1), for frames 0 to 22.
		for (int i = 0; i < 23; i++)
			assertEquals(R.drawable.class.getField("wea" + (i + 1)).getInt(null), Re.imgweapen[Re.imgweapenindex[i]]);
	}
}
