/*
 * Static helpers that load view animations from resources and chain later work through animation
 * listeners. A flip plays flipstart, whose listener changes the card face and then starts flipend
 * on the same view. The batch methods animate every card in a list but pass the caller's Runnable
 * only to the last card, so it runs after that card finishes. The delayed variants hand the list
 * to a one-shot Timer task. The private per-card methods swallow any exception, so a failure while
 * loading or starting leaves that card unanimated.
 */
package com.torvozo.common;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Timer;

public class AnimationHelper {
	/**
	 * Runs the tree animation on the optionsTree view; findViewById returns null when the
	 * Activity's current layout has no such id, and startAnimation then throws.
	 */
	public static void startTreeAnimation(final Activity activity)
	{
		final View v = activity.findViewById(ViewIds.optionsTree);
		
		Animation a = AnimationUtils.loadAnimation(activity, AnimationRes.treeanim);
		
		v.startAnimation(a);
	}
	
	/**
	 * Plays animId once, and HideOnEndListener sets v to GONE when it ends, so the view also gives
	 * up its layout space.
	 */
	public static void playAndHide(Context context, int animId, View v)
	{
		Animation a = AnimationUtils.loadAnimation(context, animId);
		a.setAnimationListener(new HideOnEndListener(v));
		v.startAnimation(a);
	}
	
	/**
	 * Two-stage flip: when flipstart ends, FlipFaceUpListener shows the face-up side and starts
	 * flipend. flipend gets no listener here, so nothing runs after it.
	 */
	public static void flipCard(View v, Context activity, boolean showHint)
	{
		Animation flip = AnimationUtils.loadAnimation(activity, AnimationRes.flipstart);
		final Animation flipend = AnimationUtils.loadAnimation(activity, AnimationRes.flipend); 
		flip.setAnimationListener(new FlipFaceUpListener(v, showHint, flipend));
		v.startAnimation(flip);
	}
	
	/**
	 * Reverse flip: FlipBackListener restores the face-down side at the end of flipstart and then
	 * starts flipend.
	 */
	private static void flipCardBack(View v, final WeakReference activityInst)
	{
		try
		{
			Animation flip = AnimationUtils.loadAnimation(((Context)activityInst.get()), AnimationRes.flipstart);
			final Animation flipend = AnimationUtils.loadAnimation(((Context)activityInst.get()), AnimationRes.flipend);
			flip.setAnimationListener(new FlipBackListener(v, flipend));
			v.startAnimation(flip);
		}
		catch(Exception e)
		{
			
		}
	}
	
	/**
	 * Same as flipCardBack, but a RunOnEndListener on flipend posts then to the UI thread only
	 * after the second half ends; a null then adds no listener.
	 */
	private static void flipCardBackThen(View v, final WeakReference activityInst, final Runnable then)
	{
		try
		{
			Animation flip = AnimationUtils.loadAnimation(((Context)activityInst.get()), AnimationRes.flipstart);
			final Animation flipend = AnimationUtils.loadAnimation(((Context)activityInst.get()), AnimationRes.flipend);
			flip.setAnimationListener(new FlipBackListener(v, flipend));
			if(then != null)
				flipend.setAnimationListener(new RunOnEndListener(activityInst, then));
			v.startAnimation(flip);
		}
		catch(Exception e)
		{
			
		}
	}
	
	/**
	 * The last card is taken by index, so an empty list throws IndexOutOfBoundsException. Matching
	 * uses equals, so if the same view appears twice, both occurrences get then.
	 */
	public static void shrinkAllCards(ArrayList<View> cards, final WeakReference activityInst, final Runnable then)
	{
		final View lastcard = cards.get(cards.size() - 1);
		for(View v : cards)
		{
			if(then != null && v.equals(lastcard))
				shrinkAndHide(v, activityInst, then);
			else
				shrinkAndHide(v, activityInst, null);
		}
	}
	
	public static void flipAllCardsDelayed(ArrayList<View> cards, final WeakReference activityInst, final Runnable then, int delay)
	{
		// Each call creates a new Timer, and the task runs on that Timer's thread after delay ms,
		// not on the UI thread; the task then cancels the Timer, which ends its thread.
		Timer t = new Timer();
		t.schedule(new DelayedFlipBackTask(cards, activityInst, then, t), delay);
	}
	
	/**
	 * Like playAndHide, but the end behaviour comes from ViewAnimationListener instead of hiding
	 * the view.
	 */
	public static void playAnimation(Context context, int animId, View v)
	{
		Animation a = AnimationUtils.loadAnimation(context, animId);
		a.setAnimationListener(new ViewAnimationListener(v));
		v.startAnimation(a);
	}
	
	/**
	 * HideThenRunListener makes v INVISIBLE when the shrink ends, which keeps its layout space,
	 * unlike GONE, and then posts then if it is not null.
	 */
	private static void shrinkAndHide(View v, WeakReference activityInst, final Runnable then)
	{
		try
		{
			final Animation shrink = AnimationUtils.loadAnimation(((Context)activityInst.get()), AnimationRes.shrink);
			shrink.setAnimationListener(new HideThenRunListener(v, activityInst, then));
			v.startAnimation(shrink);
		}
		catch(Exception e)
		{
			
		}
	}
	
	public static void shrinkAllDelayed(ArrayList<View> cards, final WeakReference activityInst, final Runnable then, int delay)
	{
		Timer t = new Timer();
		t.schedule(new DelayedShrinkTask(cards, activityInst, then, t), delay);
	}
	
	/**
	 * Called from ReflipRunnable. Every card flips back face down, and only the last card's second
	 * half runs then.
	 */
	static void flipAllCardsBack(ArrayList<View> cards, final WeakReference activityInst, final Runnable then)
	{
		// Same last-card rule as shrinkAllCards; an empty list throws here too.
		View lastcard = cards.get(cards.size() - 1);
		for(View v : cards)
		{
			if(then != null && v.equals(lastcard))
				flipCardBackThen(v, activityInst, then);
			else
				flipCardBack(v, activityInst);
		}
	}
	


}
