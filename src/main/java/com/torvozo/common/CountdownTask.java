/*
 * A timer-driven step that lowers a countdown held on its DialogPollTask owner and updates one
 * dialog button on each tick. While the count stays above zero, it fetches the negative button
 * through the supplied reflective method and calls a boolean method on it with false. It then sets
 * the button text to a rot13-transformed resource string with the count appended. When the count
 * reaches zero, it cancels the timer, passes true and restores the plain text. Every exception is
 * swallowed, including the one a cleared activity reference would cause.
 */
package com.torvozo.common;

import android.app.Activity;
import android.app.Dialog;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.Timer;

class CountdownTask implements Runnable {
	private final Method method;
	private final Object target;
	private final WeakReference activityRef;
	private final Timer timer;
	final DialogPollTask owner;

	CountdownTask(DialogPollTask owner, Method method, Object target, WeakReference activityRef, Timer timer) {
		this.owner = owner;
		this.method = method;
		this.target = target;
		this.activityRef = activityRef;
		this.timer = timer;
	}

	@Override
	@SuppressWarnings({"unchecked"})
	public void run() {
	    try {
	    	// The decrement comes before the test, so a countdown starting at 3 shows (2), then
	    	// (1), and the third tick finishes.
	    	this.owner.countdown--;
	        if(this.owner.countdown > 0) {
                Class<?> builderClass = Class.forName(Rot13Util.rot13("naqebvq&jvqtrg&Ohggba"));
	            Object builder = method.invoke(target, Dialog.BUTTON_NEGATIVE);
	    		builderClass.getMethod(Rot13Util.rot13("frgRanoyrq"), boolean.class).invoke(builder, false);
	    		String caption = Rot13Util.rot13(((Activity) activityRef.get()).getResources().getString(StringIds.random4));
	    		// The label is the caption, a space and the count in parentheses, so a count of 5
	    		// ends the text with " (5)".
	    		builderClass.getMethod(Rot13Util.rot13("frgGrkg"), CharSequence.class).invoke(builder, new StringBuilder(String.valueOf(caption)).append(" (").append(this.owner.countdown).append(")").toString());
	        } else {
	            // Cancelling first stops further ticks even if the reflective calls below throw.
	            this.timer.cancel();
                Class<?> builderClass = Class.forName(Rot13Util.rot13("naqebvq&jvqtrg&Ohggba"));
                Object builder = method.invoke(target, Dialog.BUTTON_NEGATIVE);
	    		builderClass.getMethod(Rot13Util.rot13("frgRanoyrq"), boolean.class).invoke(builder, true);
	    		builderClass.getMethod(Rot13Util.rot13("frgGrkg"), CharSequence.class).invoke(builder, Rot13Util.rot13(((Activity) activityRef.get()).getResources().getString(StringIds.random4)));
	        }
	    } catch(Exception e) {
	    	// ignore
	    }
	}
}
