/*
 * Flips the owning DelayedFlipBackTask's cards back face down through
 * AnimationHelper.flipAllCardsBack, which runs then after the last card.
 */
package com.torvozo.common;

class ReflipRunnable implements Runnable {
	final DelayedFlipBackTask owner;

	ReflipRunnable(DelayedFlipBackTask owner) { this.owner = owner; }

	@Override
	public void run() {
		AnimationHelper.flipAllCardsBack(this.owner.cards, this.owner.activityRef, this.owner.then);
	}
}
