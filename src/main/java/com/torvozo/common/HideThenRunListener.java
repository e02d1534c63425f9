/*
 * Listener for the shrink animation. When it ends, the view becomes INVISIBLE, and if an action
 * was given, the action is posted to the Activity's UI thread.
 */
package com.torvozo.common;

import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;

import java.lang.ref.WeakReference;

class HideThenRunListener implements AnimationListener {

	private WeakReference activityRef;
	private Runnable action;
	private View view;
	
	
	public HideThenRunListener(View view, WeakReference activity, Runnable action) {
		this.activityRef = activity;
		this.action = action;
		this.view = view;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		this.view.setVisibility(View.INVISIBLE);
		if(this.action != null)
		{
			// If the Activity has been collected, get() returns null; the exception from the call
			// is swallowed and the action is skipped.
			try
			{
				((Activity)activityRef.get()).runOnUiThread(action);
			}
			catch(Exception e) {}
		}
	}

	@Override
	public void onAnimationRepeat(Animation animation) {}

	@Override
	public void onAnimationStart(Animation animation) {}
	
}
