package com.torvozo.common;

class ShrinkAllRunnable implements Runnable {
	
	final DelayedShrinkTask owner;

	ShrinkAllRunnable(DelayedShrinkTask owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		
		// flipAllCards shrinks and hides every card, running then after the last one.
		AnimationHelper.flipAllCards(this.owner.cards, this.owner.activityRef, this.owner.then);
	}
}
