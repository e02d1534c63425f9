package com.torvozo.common;

class ShrinkAllRunnable implements Runnable {
	
	final DelayedShrinkTask owner;

	ShrinkAllRunnable(DelayedShrinkTask owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		
		// shrinkAllCards shrinks and hides every card, running then after the last one.
		AnimationHelper.shrinkAllCards(this.owner.cards, this.owner.activityRef, this.owner.then);
	}
}
