/*
 * Robolectric tests for the main menu, which adds up the stars saved under leve_2 to leve_11. Fun
 * mode unlocks at 15 stars and magic mode at 22. A locked button shows its "off" image, and a tap
 * on it toasts how many stars are still needed and starts nothing. The brain button always opens
 * the level picker. The total is counted again each time the menu is shown again, not only when it
 * is created.
 */
package com.example.activity;

import static com.example.activity.Host.background;
import static com.example.activity.Host.click;
import static com.example.activity.Host.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import com.example.changeface.R;

/** The main menu. */
@RunWith(RobolectricTestRunner.class)
public class FunctionMainTest {

	/** Saves the given star total spread over leve_2.., three a level. */
	static void stars(int stars) {
		SharedPreferences.Editor e = RuntimeEnvironment.getApplication()
				.getSharedPreferences("record", Context.MODE_PRIVATE).edit();
		// Fills levels in order with at most 3 each; for example, 10 gives 3, 3, 3, 1, then 0 for
		// the rest.
		for (int level = 2; level <= 11; level++, stars -= 3)
			e.putInt("leve_" + level, Math.max(0, Math.min(3, stars)));
		e.commit();
	}

	/** The menu with the given star total. */
	static FunctionMain menu(int stars) {
		stars(stars);
		return Robolectric.buildActivity(FunctionMain.class).setup().get();
	}

	@Test
	public void lockedModesToastTheMissingStarsAndBrainOpensThePicker() {
		// With 10 stars, fun needs 15 - 10 = 5 more and magic needs 22 - 10 = 12 more.
		FunctionMain m = menu(10);
		assertEquals(R.drawable.funoff, background(m, R.id.cffunbtn));
		assertEquals(R.drawable.magicoff, background(m, R.id.cfmagicbtn));
		click(m, R.id.cffunbtn);
		assertEquals("请再获取5颗星星进行解锁", ShadowToast.getTextOfLatestToast());
		click(m, R.id.cfmagicbtn);
		assertEquals("请再获取12颗星星进行解锁", ShadowToast.getTextOfLatestToast());
		// Taps on locked modes start no activity.
		assertNull(shadowOf(m).getNextStartedActivity());
		click(m, R.id.cfbrainbtn);
		assertEquals(ChallengePanle.class.getName(), started(m));
	}

	@Test
	public void funUnlocksAt15StarsAndMagicAt22() {
		// These are the edges: 14 is locked with 1 missing and 15 unlocks fun; 21 is locked with 1
		// missing and 22 unlocks magic.
		FunctionMain m = menu(14);
		click(m, R.id.cffunbtn);
		assertEquals("请再获取1颗星星进行解锁", ShadowToast.getTextOfLatestToast());
		m = menu(15);
		assertEquals(R.drawable.funon, background(m, R.id.cffunbtn));
		click(m, R.id.cffunbtn);
		assertEquals(FunActivity.class.getName(), started(m));
		m = menu(21);
		assertEquals(R.drawable.magicoff, background(m, R.id.cfmagicbtn));
		click(m, R.id.cfmagicbtn);
		assertEquals("请再获取1颗星星进行解锁", ShadowToast.getTextOfLatestToast());
		m = menu(22);
		assertEquals(R.drawable.magicon, background(m, R.id.cfmagicbtn));
		click(m, R.id.cfmagicbtn);
		assertEquals(MagicActivity.class.getName(), started(m));
	}

	@Test
	public void theMenuCountsTheStarsAgainWhenItShowsAgain() {
		// The preferences change after the menu is created, so the unlock below can only come from
		// counting again during restart and resume.
		stars(14);
		ActivityController<FunctionMain> c = Robolectric.buildActivity(FunctionMain.class).setup();
		stars(15);
		c.pause().stop().restart().start().resume();
		assertEquals(R.drawable.funon, background(c.get(), R.id.cffunbtn));
		click(c.get(), R.id.cffunbtn);
		assertEquals(FunActivity.class.getName(), started(c.get()));
		// Falling back below 15 relocks fun on the next restart.
		stars(14);
		c.pause().stop().restart().start().resume();
		assertEquals(R.drawable.funoff, background(c.get(), R.id.cffunbtn));
	}
}
