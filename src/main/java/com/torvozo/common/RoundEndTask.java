/*
 * Runs after a matched set shrinks. It clears the selection, unlocks the board and, once
 * remainingCards is zero, shows the results panel.
 */
package com.torvozo.common;

class RoundEndTask implements Runnable {
	final GameActivity activity;

	RoundEndTask(GameActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.clearFlipped();
		activity.unlockBoard();
		if(activity.remainingCards == 0) {
			activity.showResults();
		}
	}
}
