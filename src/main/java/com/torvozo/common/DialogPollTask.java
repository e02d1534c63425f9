/*
 * TimerTask that NagDialogController schedules once a second after it shows its dialog. Because
 * each tick runs on the Timer's thread, which may not touch views, the work is posted to the
 * Activity's UI thread as a CountdownTask carrying the reflected Method, the dialog and the Timer.
 */
package com.torvozo.common;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.Timer;
import java.util.TimerTask;

	class DialogPollTask extends TimerTask {
		final NagDialogController owner;
		
		long countdown = 6;
		private final Method method;
		private final Object dialog;
		private final Timer timer;
		private final WeakReference activityRef;
		
		DialogPollTask(NagDialogController owner, final WeakReference activityRef, Method m, Object d, Timer t) { this.owner = owner; this.activityRef = activityRef; this.method = m; this.dialog = d; this.timer = t; }

		@Override
		public void run() {
			((Activity)activityRef.get()).runOnUiThread(new CountdownTask(this, this.method, this.dialog, activityRef, this.timer));
			}
		}
