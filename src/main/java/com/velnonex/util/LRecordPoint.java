package com.velnonex.util;

/**
 * Light readings in lux. The sensor counts as covered at the reading where the light falls below
 * half of the one before it; it fires once, then again only after the light is back above that
 * half.
 */
public class LRecordPoint {
	float last = 0;
	float half = 0;
	boolean dark = false;
	boolean covered = false;

	public void updatedata(float lux) {
		covered = !dark && lux < last / 2;
		if (covered) {
			dark = true;
			half = last / 2;
		} else if (dark && lux > half) {
			dark = false;
		}
		last = lux;
	}

	public boolean iscovered() {
		return covered;
	}
}
