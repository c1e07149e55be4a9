/*
 * Tests the geometry helpers with angles in degrees, clockwise from the positive x axis with y
 * pointing down; for example, (10, -10) is up and to the right, at 315.
 */
package com.velnonex.method;

import static org.junit.Assert.assertEquals;

import android.graphics.Point;
import android.graphics.PointF;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Geometry; angles run clockwise from the right, y pointing down. */
@RunWith(RobolectricTestRunner.class)
public class AngleCalTest {
	Point o = new Point(0, 0);

	@Test
	public void anglesPointsAndDistances() {
		assertEquals(315, AngleCal.getAnglePoint(o, new Point(10, -10)), 0.01);
		assertEquals(135, AngleCal.getAnglePoint(o, new Point(-10, 10)), 0.01);
		assertEquals(270, AngleCal.getAnglePoint(o, new Point(0, -10)), 0.01);
		// A point at the origin itself gives 180.
		assertEquals(180, AngleCal.getAnglePoint(o, new Point(0, 0)), 0.01);
		// A point on the circle of radius 10 at 90 degrees lies straight down, at (0, 10).
		assertEquals(new Point(0, 10), AngleCal.getCirboundPoint(o, 10, 90));
		assertEquals(new Point(-10, 0), AngleCal.getCirboundPoint(o, 10, 180));
		// A step of 10 toward (30, -30) moves 10 / √2 ≈ 7.07 on each axis, which becomes (7, -7).
		assertEquals(new Point(7, -7), AngleCal.getNextPoint(o, new Point(30, -30), 10));
		// calVer gives 1 for a move down and to the right, and 2 for a move up and to the left.
		assertEquals(1, AngleCal.calVer(new PointF(0, 0), new PointF(10, 10)));
		assertEquals(2, AngleCal.calVer(new PointF(10, 10), new PointF(0, 0)));
		// Distance uses the Pythagorean formula: 3, 4 gives 5.
		assertEquals(5, AngleCal.dis(o, new Point(3, 4)), 0.0001);
	}
}
