/*
 * Robolectric test that the main menu's help button starts HelpActivity, and that building it from
 * that intent puts one view in its content.
 */
package com.example.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.example.changeface.R;

/** Help, from the main menu. */
@RunWith(RobolectricTestRunner.class)
public class HelpActivityTest {

	@Test
	public void helpButtonOpensTheHelpScreen() {
		FunctionMain m = Robolectric.buildActivity(FunctionMain.class).setup().get();
		Host.click(m, R.id.cfhelpbtn);
		Intent help = shadowOf(m).getNextStartedActivity();
		assertEquals(HelpActivity.class.getName(), help.getComponent().getClassName());
		Activity shown = Robolectric.buildActivity(HelpActivity.class, help).setup().get();
		// The content frame has exactly one child, the inflated help layout.
		assertEquals(1, ((ViewGroup) shown.findViewById(android.R.id.content)).getChildCount());
	}
}
