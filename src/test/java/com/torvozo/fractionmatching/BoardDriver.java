/*
 * Reaches the game board through the intent that a real menu click produces, then finds cards by
 * table and match id and tells whether each shows its face. The game's delays run on real Timer
 * threads that post back to the main looper, so waitUntil advances wall-clock time and
 * Robolectric's main looper together. It polls a condition that way for up to ten seconds, and
 * settle reuses it as a plain timed wait.
 */
package com.torvozo.fractionmatching;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;

import com.torvozo.common.ResultBase;
import com.torvozo.common.ViewIds;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

/** Opens the board as the player does and drives it; the game's Timers are real threads. */
final class BoardDriver {
	static final int[] TABLES = { ViewIds.cardTable1, ViewIds.cardTable2, ViewIds.cardTable3 };

	/** The intent that the menu's button sends. */
	static Intent fromMenu(int buttonId) {
		FractionIntroActivity menu = Robolectric.setupActivity(FractionIntroActivity.class);
		menu.findViewById(buttonId).performClick();
		// The intent the click passed to startActivity, with the menu's extras, is what open()
		// later receives.
		return shadowOf(menu).getNextStartedActivity();
	}

	static FractionGameActivity open(Intent intent) {
		return Robolectric.buildActivity(FractionGameActivity.class, intent).setup().get();
	}

	/** Lets real time and the main looper's clock run together until the condition holds. */
	static void waitUntil(BooleanSupplier condition) throws InterruptedException {
		long end = System.currentTimeMillis() + 10000;
		while(!condition.getAsBoolean()) {
			// Checked before each sleep, so a condition still false after ten seconds fails the
			// test with "timed out".
			assertTrue("timed out", System.currentTimeMillis() < end);
			Thread.sleep(20);
			// Runs the main-looper work due within the next 20 ms, including runnables the Timer
			// threads posted through runOnUiThread.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
		}
	}

	static void settle(long ms) throws InterruptedException {
		long end = System.currentTimeMillis() + ms;
		waitUntil(() -> System.currentTimeMillis() >= end);
	}

	static List<View> cards(FractionGameActivity game, int table) {
		TableLayout layout = game.findViewById(TABLES[table]);
		List<View> cards = new ArrayList<View>();
		// Child 0 of the table is skipped; each later child is read as a row of cards, so the list
		// is in row-major order.
		for(int r = 1; r < layout.getChildCount(); ++r) {
			ViewGroup row = (ViewGroup) layout.getChildAt(r);
			for(int c = 0; c < row.getChildCount(); ++c) {
				cards.add(row.getChildAt(c));
			}
		}
		return cards;
	}

	static View card(FractionGameActivity game, int table, int matchId) {
		for(View card : cards(game, table)) {
			// Each card carries a ResultBase under ViewIds.card_tag, and equal matchIds mark the
			// cards of one match across tables; the first card found is returned.
			if(((ResultBase) card.getTag(ViewIds.card_tag)).matchId == matchId) {
				return card;
			}
		}
		throw new AssertionError("no card " + matchId + " in table " + table);
	}

	static boolean faceUp(View card) {
		// Only VISIBLE counts as face up, so INVISIBLE and GONE both read as face down.
		return card.findViewById(ViewIds.cardItem).getVisibility() == View.VISIBLE;
	}
}
