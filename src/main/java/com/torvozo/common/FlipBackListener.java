/*
 * Handles the end of the first half of a flip back. It puts the face-down background on the card
 * button, removes the item with GONE and hides the hint with INVISIBLE, then starts the second
 * animation on the same view to finish the flip.
 */
package com.torvozo.common;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;

class FlipBackListener implements AnimationListener {

	private View view;
	private Animation nextAnimation;
	
	public FlipBackListener(View v, Animation next)
	{
		this.view = v;
		this.nextAnimation = next; 
	}
	
	@Override
	public void onAnimationEnd(Animation animation) {
		// The lookups search only the given view's subtree, so that view must contain all three
		// ids.
		view.findViewById(ViewIds.cardButton).setBackgroundResource(DrawableIds.card_facedown);
		view.findViewById(ViewIds.cardItem).setVisibility(View.GONE);
		view.findViewById(ViewIds.cardHint).setVisibility(View.INVISIBLE);
		view.startAnimation(nextAnimation);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {}

	@Override
	public void onAnimationStart(Animation animation) {}

}
