/*
 * Runs after a mismatched set is flipped back. It empties the activity's flipped selection, then
 * unlocks the board for new clicks.
 */
package com.torvozo.common;

class ResetFlippedTask implements Runnable {
	final GameActivity activity;

	ResetFlippedTask(GameActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.clearFlipped();
		activity.unlockBoard();
	}
}
