package com.torvozo.common;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.widget.ImageView;

class FlipFaceUpListener implements AnimationListener {

	private View view;
	private Animation nextAnimation;
	private boolean faceUp;
	
	public FlipFaceUpListener(View v, boolean isFaceUp, Animation next)
	{
		this.view = v;
		this.nextAnimation = next;
		this.faceUp = isFaceUp;
	}
	
	/**
	 * Always shows the face-up background and the item, but shows the hint only when faceUp. A
	 * false faceUp leaves an already visible hint as it was.
	 */
	@Override
	public void onAnimationEnd(Animation animation) {
		((ImageView)view.findViewById(ViewIds.cardButton)).setBackgroundResource(DrawableIds.card_faceup);
		if(faceUp)
			((ImageView)view.findViewById(ViewIds.cardHint)).setVisibility(View.VISIBLE);
		((ImageView)view.findViewById(ViewIds.cardItem)).setVisibility(View.VISIBLE);
		view.startAnimation(nextAnimation);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {}

	@Override
	public void onAnimationStart(Animation animation) {}

}
