/*
 * Plays the board end to end through BoardDriver. It checks the options panel and table headers
 * for each menu button, that a deal pairs equal values across tables, the lock while a mismatch
 * shows, a full game followed by replay or exit, and leaving with two back presses. go presses Go
 * and waits until the options panel is GONE. match clicks one card per table and waits for the
 * last of them to turn INVISIBLE.
 */
package com.torvozo.fractionmatching;

import static com.torvozo.fractionmatching.BoardDriver.card;
import static com.torvozo.fractionmatching.BoardDriver.cards;
import static com.torvozo.fractionmatching.BoardDriver.faceUp;
import static com.torvozo.fractionmatching.BoardDriver.fromMenu;
import static com.torvozo.fractionmatching.BoardDriver.open;
import static com.torvozo.fractionmatching.BoardDriver.settle;
import static com.torvozo.fractionmatching.BoardDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TableLayout;
import android.widget.TextView;

import com.torvozo.common.ResultBase;
import com.torvozo.common.ViewIds;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BoardTest {

	private static String header(FractionGameActivity game, int table) {
		TableLayout layout = game.findViewById(BoardDriver.TABLES[table]);
		return ((TextView) layout.findViewById(ViewIds.txtTitleCards)).getText().toString();
	}

	private static void go(FractionGameActivity game) throws InterruptedException {
		game.findViewById(ViewIds.buttonGo).performClick();
		waitUntil(() -> game.findViewById(ViewIds.options).getVisibility() == View.GONE);
	}

	private static void match(FractionGameActivity game, int tables, int matchId) throws InterruptedException {
		for(int t = 0; t < tables; ++t) {
			card(game, t, matchId).performClick();
		}
		// Only the last table's card is waited on, so by the time it is INVISIBLE every card of
		// that match must already be unclickable.
		View last = card(game, tables - 1, matchId);
		waitUntil(() -> last.getVisibility() == View.INVISIBLE);
		for(int t = 0; t < tables; ++t) {
			assertFalse(card(game, t, matchId).isClickable());
		}
	}

	@Test
	public void optionsThenDealWithHints() throws InterruptedException {
		FractionGameActivity game = open(fromMenu(ViewIds.button1));
		assertEquals(View.VISIBLE, game.findViewById(ViewIds.options).getVisibility());
		assertEquals(View.GONE, game.findViewById(ViewIds.cardSections).getVisibility());
		assertEquals("Decimals", header(game, 0));
		assertEquals("Fractions", header(game, 1));

		game.findViewById(ViewIds.level2).performClick();
		((CheckBox) game.findViewById(ViewIds.cbHints)).setChecked(true);
		go(game);
		// With the menu's intent unchanged, no evaluation reminder appears, unlike in
		// ReminderTest.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals(View.VISIBLE, game.findViewById(ViewIds.cardSections).getVisibility());
		for(int t = 0; t < 2; ++t) {
			Set<Integer> matchIds = new HashSet<Integer>();
			for(View c : cards(game, t)) {
				matchIds.add(((ResultBase) c.getTag(ViewIds.card_tag)).matchId);
			}
			// Each of the first two tables must carry nine distinct match ids.
			assertEquals(9, matchIds.size());
		}
		Set<Double> values = new HashSet<Double>();
		for(int matchId = 0; matchId < 9; ++matchId) {
			// The cardItem content description carries the printed value: a decimal on table 0 and
			// "n/d" on table 1.
			String decimal = card(game, 0, matchId).findViewById(ViewIds.cardItem).getContentDescription().toString();
			String[] fraction = card(game, 1, matchId).findViewById(ViewIds.cardItem).getContentDescription().toString().split("/");
			// For example "3/4" gives 0.75, and the decimal card with the same matchId must read
			// 0.75 within 0.001.
			double value = Integer.parseInt(fraction[0]) / (double) Integer.parseInt(fraction[1]);
			assertEquals(value, Double.parseDouble(decimal), 0.001);
			values.add(value);
		}
		// Nine distinct values mean no two pairs on the board share a ratio.
		assertEquals(9, values.size());
		// Level 1 has 11 ratios for 9 cards; repeated deals must reach every one of them.
		Set<Object> ratios = new HashSet<Object>();
		for(int deal = 0; deal < 20; ++deal) {
			// createCards deals fresh ResultBase objects without touching the board, and its "1"
			// value stands for the ratio.
			for(ResultBase dealt : game.createCards(9, ViewIds.level1)) {
				ratios.add(dealt.values.get("1"));
			}
		}
		assertEquals(11, ratios.size());

		View card = cards(game, 0).get(0);
		card.performClick();
		// A click does not show the face at once, so the test polls until cardItem is VISIBLE.
		waitUntil(() -> faceUp(card));
		View hint = card.findViewById(ViewIds.cardHint);
		assertEquals(View.VISIBLE, hint.getVisibility());
		assertNotNull(hint.getBackground());
	}

	@Test
	public void wholeGameWithTwoTablesThenReplay() throws InterruptedException {
		FractionGameActivity game = open(fromMenu(ViewIds.button2));
		assertEquals("Percents", header(game, 0));
		assertEquals("Fractions", header(game, 1));
		go(game);
		assertTrue(card(game, 0, 0).findViewById(ViewIds.cardItem).getContentDescription().toString().endsWith("%"));

		View first = card(game, 0, 0);
		View sameTable = card(game, 0, 1);
		View wrong = card(game, 1, 1);
		// A second card from table 0 is ignored while the first is up, and the table 1 card with
		// another matchId makes a mismatch.
		first.performClick();
		sameTable.performClick();
		wrong.performClick();
		waitUntil(() -> faceUp(wrong));
		assertTrue(faceUp(first));
		assertFalse(faceUp(sameTable));
		// The board is locked while the mismatch shows.
		View other = card(game, 1, 2);
		other.performClick();
		// Four hundred ms of real and looper time pass while the other card stays face down,
		// showing that clicks are refused during the mismatch.
		settle(400);
		assertFalse(faceUp(other));
		assertTrue(faceUp(wrong));
		waitUntil(() -> !faceUp(first) && !faceUp(wrong));

		for(int matchId = 0; matchId < 9; ++matchId) {
			// The finished panel stays GONE until the last pair is matched.
			assertEquals(View.GONE, game.findViewById(ViewIds.finished).getVisibility());
			match(game, 2, matchId);
		}
		waitUntil(() -> game.findViewById(ViewIds.finished).getVisibility() == View.VISIBLE);

		game.findViewById(ViewIds.buttonYes).performClick();
		waitUntil(() -> game.findViewById(ViewIds.finished).getVisibility() == View.GONE);
		assertEquals(View.VISIBLE, game.findViewById(ViewIds.options).getVisibility());
		go(game);
		View again = card(game, 0, 0);
		// Replaying after Yes makes cards clickable again, even though matching had turned them
		// off.
		assertTrue(again.isClickable());
		again.performClick();
		waitUntil(() -> faceUp(again));
	}

	@Test
	public void wholeGameWithThreeTablesThenNo() throws InterruptedException {
		FractionGameActivity game = open(fromMenu(ViewIds.button3));
		assertEquals("Decimals", header(game, 0));
		assertEquals("Fractions", header(game, 1));
		assertEquals("Percents", header(game, 2));
		go(game);
		// With three tables a deal holds six match ids.
		for(int matchId = 0; matchId < 6; ++matchId) {
			match(game, 3, matchId);
		}
		waitUntil(() -> game.findViewById(ViewIds.finished).getVisibility() == View.VISIBLE);
		game.findViewById(ViewIds.buttonNo).performClick();
		// No ends the game by finishing the activity.
		assertTrue(game.isFinishing());
	}

	@Test
	public void backTwiceDuringAGameLeaves() throws InterruptedException {
		FractionGameActivity game = open(fromMenu(ViewIds.button1));
		go(game);
		game.onBackPressed();
		// The first back press only shows this toast; the second one finishes the activity.
		assertEquals("Press back again to leave", ShadowToast.getTextOfLatestToast());
		assertFalse(game.isFinishing());
		game.onBackPressed();
		assertTrue(game.isFinishing());
	}
}
