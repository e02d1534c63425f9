package com.torvozo.common;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;

class FlipFaceUpListener implements AnimationListener {

	private View view;
	private Animation nextAnimation;
	private boolean showHint;
	
	public FlipFaceUpListener(View v, boolean showHint, Animation next)
	{
		this.view = v;
		this.nextAnimation = next;
		this.showHint = showHint;
	}
	
	/**
	 * Always shows the face-up background and the item, but shows the hint only when showHint. A
	 * false showHint leaves an already visible hint as it was.
	 */
	@Override
	public void onAnimationEnd(Animation animation) {
		view.findViewById(ViewIds.cardButton).setBackgroundResource(DrawableIds.card_faceup);
		if(showHint)
			view.findViewById(ViewIds.cardHint).setVisibility(View.VISIBLE);
		view.findViewById(ViewIds.cardItem).setVisibility(View.VISIBLE);
		view.startAnimation(nextAnimation);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {}

	@Override
	public void onAnimationStart(Animation animation) {}

}
