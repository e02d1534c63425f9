/*
 * Starts the menu activity and checks its background, its tree animation and its custom typefaces.
 * It also checks that each of the three buttons starts FractionGameActivity with the button's own
 * view id as the "id" extra and a fixed string under "tjrQsqtc".
 */
package com.torvozo.fractionmatching;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torvozo.common.ViewIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowView;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

	@Test
	public void menuOpensAndEachButtonStartsItsMode() {
		ActivityController<FractionIntroActivity> controller = Robolectric.buildActivity(FractionIntroActivity.class).setup();
		FractionIntroActivity menu = controller.get();
		ViewGroup intro = menu.findViewById(ViewIds.introLayout);
		assertNotNull(intro.getBackground());
		ShadowView tree = shadowOf((View) menu.findViewById(ViewIds.introTree));
		// ShadowView records started animations: one after setup, and one more after the pause and
		// resume, so each resume starts the tree animation again.
		assertEquals(1, tree.getAnimations().size());
		controller.pause().resume();
		assertEquals(2, tree.getAnimations().size());
		// A typeface other than Typeface.DEFAULT shows that a custom font was applied.
		assertNotEquals(Typeface.DEFAULT, ((TextView) menu.findViewById(ViewIds.txtTitle)).getTypeface());
		for(int id : new int[] { ViewIds.button1, ViewIds.button2, ViewIds.button3 }) {
			View button = menu.findViewById(id);
			// Each button sits two levels below introLayout.
			assertEquals(intro, button.getParent().getParent());
			assertNotEquals(Typeface.DEFAULT, ((TextView) button).getTypeface());
			button.performClick();
			// Reading the next started activity consumes it, so each pass of the loop sees only
			// its own button's intent.
			Intent started = shadowOf(menu).getNextStartedActivity();
			assertEquals(FractionGameActivity.class.getName(), started.getComponent().getClassName());
			assertEquals(id, started.getIntExtra("id", -1));
			// Every button sends the same string; ReminderTest shows that without it the board
			// brings up the evaluation reminder.
			assertEquals("5b6x4ea9vaqn95jgsifiux5lyrwrom415jp4fxql", started.getStringExtra("tjrQsqtc"));
		}
	}
}
