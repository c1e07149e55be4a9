/*
 * Robolectric tests for the level picker, which reads and writes the "record" preferences that the
 * test also reads directly. The first test builds the picker on empty preferences. It checks that
 * the picker sets "isinit" to 1 and seeds leve_2 to leve_11 with 0 stars. It also checks that each
 * button is labelled with its level and that a tap starts MainChallengeActivity with that level as
 * "facenum". The second test lets a first build seed the defaults, overwrites three levels, then
 * builds again to check each level's star image.
 */
package com.example.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.example.changeface.R;
import com.example.component.ImageBtn;

/** The level picker. */
@RunWith(RobolectricTestRunner.class)
public class ChallengePanleTest {
	/**
	 * Button ids for levels 2 to 11 in order, so level L sits at index L - 2.
	 */
	static final int[] LEVELS = { R.id.chface2, R.id.chface3, R.id.chface4, R.id.chface5, R.id.chface6,
			R.id.chface7, R.id.chface8, R.id.chface9, R.id.chface10, R.id.chface11 };
	/**
	 * The same preferences file the picker writes, so the test sees its seeding and can change the
	 * stars the picker reads.
	 */
	SharedPreferences record = RuntimeEnvironment.getApplication()
			.getSharedPreferences("record", Context.MODE_PRIVATE);

	/**
	 * The star image inside one level's button; for example, level 5 reads LEVELS[3], the chface5
	 * button.
	 */
	static ImageView star(ChallengePanle p, int level) {
		return (ImageView) p.findViewById(LEVELS[level - 2]).findViewById(R.id.showstar);
	}

	@Test
	public void firstVisitSeedsTheLevelsAndEachTapHandsOnItsLevel() {
		ChallengePanle p = Robolectric.buildActivity(ChallengePanle.class).setup().get();
		assertEquals(1, record.getInt("isinit", 0));
		for (int level = 2; level <= 11; level++) {
			ImageBtn b = (ImageBtn) p.findViewById(LEVELS[level - 2]);
			assertEquals(level + "变", ((TextView) b.findViewById(R.id.showdif)).getText().toString());
			assertEquals(0, record.getInt("leve_" + level, -1));
			// Before any stars are earned, the star view has no drawable at all rather than the
			// zero-star image.
			assertNull(star(p, level).getDrawable());
			b.performClick();
			Intent next = shadowOf(p).getNextStartedActivity();
			assertEquals(MainChallengeActivity.class.getName(), next.getComponent().getClassName());
			assertEquals(level, next.getIntExtra("facenum", 0));
		}
	}

	@Test
	public void laterVisitsShowEachLevelsStars() {
		// This first build only seeds the defaults, so the writes that follow replace the seeded
		// 0s for levels 3, 4 and 11 before the second build reads them.
		Robolectric.buildActivity(ChallengePanle.class).setup();
		record.edit().putInt("leve_3", 1).putInt("leve_4", 2).putInt("leve_11", 3).commit();
		ChallengePanle p = Robolectric.buildActivity(ChallengePanle.class).setup().get();
		// Star images indexed by star count, 0 to 3.
		int[] shown = { R.drawable.zerostar, R.drawable.onestar, R.drawable.sestar, R.drawable.thstar };
		// Expected stars with index level - 2; the 3 at index 9 is level 11, and unwritten levels
		// keep the seeded 0.
		int[] stars = { 0, 1, 2, 0, 0, 0, 0, 0, 0, 3 };
		for (int level = 2; level <= 11; level++)
			assertEquals(shown[stars[level - 2]], shadowOf(star(p, level).getDrawable()).getCreatedFromResId());
	}
}
