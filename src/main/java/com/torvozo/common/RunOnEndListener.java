/*
 * Posts its action to the Activity's UI thread when the animation ends. The Activity is held
 * weakly; if it is gone, the exception is swallowed and the action is dropped.
 */
package com.torvozo.common;

import android.app.Activity;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;

import java.lang.ref.WeakReference;

class RunOnEndListener implements AnimationListener {

	private WeakReference activityRef;
	private Runnable action;
	
	
	public RunOnEndListener(WeakReference activity, Runnable action) {
		this.activityRef = activity;
		this.action = action;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		try
		{
			((Activity)activityRef.get()).runOnUiThread(action);
		}
		catch(Exception e) {}
	}

	@Override
	public void onAnimationRepeat(Animation animation) {}

	@Override
	public void onAnimationStart(Animation animation) {}

}
