package com.torvozo.common;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;

class ViewAnimationListener implements AnimationListener {

	private final View view;

	ViewAnimationListener(View view) { this.view = view;}

	@Override
	public void onAnimationEnd(Animation animation) {}

	@Override
	public void onAnimationRepeat(Animation animation) {}

	@Override
	public void onAnimationStart(Animation animation) {
		// The panels that slide in are GONE until their animation starts.
		view.setVisibility(View.VISIBLE);
	}

}
