/*
 * Opens the board from the menu's intent with the "tjrQsqtc" extra removed, presses Go, and checks
 * the reminder dialog that follows. The negative button counts down while disabled and the cards
 * refuse clicks; once it is enabled and pressed, the board responds again. The positive button
 * closes the dialog and starts an ACTION_VIEW intent for the store page.
 */
package com.torvozo.fractionmatching;

import static com.torvozo.fractionmatching.BoardDriver.card;
import static com.torvozo.fractionmatching.BoardDriver.faceUp;
import static com.torvozo.fractionmatching.BoardDriver.fromMenu;
import static com.torvozo.fractionmatching.BoardDriver.open;
import static com.torvozo.fractionmatching.BoardDriver.settle;
import static com.torvozo.fractionmatching.BoardDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;

import com.torvozo.common.ViewIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The board opened without the menu's code: the evaluation reminder stays in force. */
@RunWith(RobolectricTestRunner.class)
public class ReminderTest {

	private static FractionGameActivity openWithoutCode() {
		Intent intent = fromMenu(ViewIds.button1);
		intent.removeExtra("tjrQsqtc");
		FractionGameActivity game = open(intent);
		// Go is clicked without waiting, so the tests need the dialog to be showing as soon as
		// this click returns.
		game.findViewById(ViewIds.buttonGo).performClick();
		return game;
	}

	private static AlertDialog reminder() {
		// getLatestDialog returns the most recently shown dialog, which must be the reminder
		// started by Go.
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals("Evaluation version", shadowOf(dialog).getTitle().toString());
		assertEquals("Open Google Play", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
		return dialog;
	}

	@Test
	public void negativeButtonCountsDownBlocksCardsAndCloses() throws InterruptedException {
		FractionGameActivity game = openWithoutCode();
		AlertDialog dialog = reminder();
		Button negative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
		// While counting down, the label reads "Continue evaluation (N)" with a single digit.
		waitUntil(() -> negative.getText().toString().matches("Continue evaluation \\(\\d\\)"));
		assertFalse(negative.isEnabled());

		View card = card(game, 0, 0);
		card.performClick();
		// Half a second of real and looper time passes with the card still face down, so the
		// dialog blocks the board.
		settle(500);
		assertFalse(faceUp(card));

		waitUntil(negative::isEnabled);
		// Once enabled, the label loses its countdown suffix.
		assertEquals("Continue evaluation", negative.getText().toString());
		negative.performClick();
		waitUntil(() -> !dialog.isShowing());
		// After the dialog closes, the same card flips normally.
		card.performClick();
		waitUntil(() -> faceUp(card));
	}

	@Test
	public void positiveButtonOpensTheStorePage() throws InterruptedException {
		FractionGameActivity game = openWithoutCode();
		AlertDialog dialog = reminder();
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitUntil(() -> !dialog.isShowing());
		Intent store = shadowOf(game).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		// PositiveButtonListener appends the owner's token after "id=", so the token here equals
		// the package name.
		assertEquals(Uri.parse("market://details?id=com.torvozo.fractionmatching"), store.getData());
	}
}
