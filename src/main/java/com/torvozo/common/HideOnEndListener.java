/*
 * Sets its view to GONE once the animation ends, so the view leaves the layout.
 * AnimationHelper.playAndHide uses it, and its start and repeat callbacks do nothing.
 */
package com.torvozo.common;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;

class HideOnEndListener implements AnimationListener {

	private final View view;

	HideOnEndListener(View view) { this.view = view;}

	@Override
	public void onAnimationEnd(Animation animation) {
		view.setVisibility(View.GONE);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {}

	@Override
	public void onAnimationStart(Animation animation) {}

}
