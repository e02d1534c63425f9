/*
 * Waits on a Timer thread, then posts a ShrinkAllRunnable built from this task to the UI thread.
 * That runnable reads the cards, the activity reference and the follow-up Runnable from these
 * package-visible fields.
 */
package com.torvozo.common;

import android.app.Activity;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Runs on the Timer's thread and posts a ShrinkAllRunnable to the UI thread.
 */
class DelayedShrinkTask extends TimerTask {
	final ArrayList<View> cards;
	final WeakReference activityRef;
	final Runnable then;
	private final Timer timer;

	DelayedShrinkTask(ArrayList<View> cards, WeakReference activityRef, Runnable then, Timer timer) { this.cards = cards; this.activityRef = activityRef; this.then = then; this.timer = timer; }

	@Override
	public void run() {
		// Cancelling its own Timer here ends that Timer's thread after this run, so the task fires
		// at most once.
		timer.cancel();
		((Activity)activityRef.get()).runOnUiThread(new ShrinkAllRunnable(this));
	}
}
