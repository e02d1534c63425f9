package com.torvozo.common;

import android.app.Activity;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.TimerTask;

/**
 * Runs on the Timer's thread and posts a ShrinkAllRunnable to the UI thread.
 */
class DelayedShrinkTask extends TimerTask {
	final ArrayList<View> cards;
	final WeakReference activityRef;
	final Runnable then;

	DelayedShrinkTask(ArrayList<View> cards, WeakReference activityRef, Runnable then) { this.cards = cards; this.activityRef = activityRef; this.then = then; }

	@Override
	public void run() {
		((Activity)activityRef.get()).runOnUiThread(new ShrinkAllRunnable(this));
	}
}
