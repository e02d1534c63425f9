/*
 * Decides whether to show a nag dialog and builds it through reflection. Each call increments a
 * counter field. When the enabled flag is off, no license code is set, or tjrQsqtc.matches returns
 * false, the dialog is shown if the counter is 1 or a multiple of 36. Every class, method and
 * field name is passed through Rot13Util.rot13 before lookup, so the public fields must keep their
 * exact spelling. Once the dialog is shown, a one-second DialogPollTask timer works on it, and the
 * two button listeners handle clicks.
 */
package com.torvozo.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Timer;

public class NagDialogController {
	// these fields are accessed by reflection through their names
	public long 	sQjqTtrq = 0;
	public long 	WSqpKfsg = 0;
	public boolean 	JSUpfqSt = false;
	/**
	 * A null value here counts as having no license code, so the dialog stays eligible.
	 */
	public LicenseCode tjrQsqtc = null;
	public boolean 	aRgSDdst = false;

	final String token;

	public NagDialogController(String t)
	{
		token = t;
	}

	/**
	 * Returns true only when the dialog was shown and the timer started. It returns false when the
	 * condition fails, or when any step throws, in which case the exception is logged.
	 */
	public boolean showNagDialog(final WeakReference activityRef)
	{
		try
		{
			DialogInterface.OnClickListener yesListener = new PositiveButtonListener(this, activityRef);

			DialogInterface.OnClickListener noListener = new DismissListener(this);

			Class builderClass = Class.forName(Rot13Util.rot13("naqebvq&ncc&NyregQvnybt") + "$" + Rot13Util.rot13("Ohvyqre"));

			Class parentClass = Class.forName(Rot13Util.rot13("naqebvq&ncc&NyregQvnybt"));

			Class d = NagDialogController.class;
			// This field is set to a fixed value on every call, before the counter is read.
			d.getField(Rot13Util.rot13("fDwdGged")).setLong(this, 196080109L);
			Field lastCheck = d.getField(Rot13Util.rot13("JFdcXsft"));
			Field enabled = d.getField(Rot13Util.rot13("WFHcsdFg"));
			Field lc = d.getField(Rot13Util.rot13("gweDfdgp"));

			// The counter rises on every call, whether or not the dialog appears. If it starts at
			// 0, the dialog is due on calls 1, 36, 72 and so on.
			lastCheck.setLong(this, lastCheck.getLong(this) + 1);
			// With the flag on and a code present that matches, the counter test is never reached
			// and the method returns false.
			if((!enabled.getBoolean(this) || lc.get(this) == null || !this.tjrQsqtc.matches("5o6k4rn9inda95wtfvsvhk5ylejebz415wc4skdy")) && (lastCheck.getLong(this) % 36 == 0 || lastCheck.getLong(this) == 1))
			{
				// Set before the dialog is built, so if a later step throws, the field stays true;
				// DismissListener clears it.
				d.getField(Rot13Util.rot13("nEtFQqfg")).setBoolean(this, true);
				// A collected Activity makes get() null; the getResources calls below then throw,
				// and the method returns false from the catch block.
				Object builder = builderClass.getConstructor(Context.class).newInstance(activityRef.get());

				Method setTextMethod = builderClass.getMethod(Rot13Util.rot13("frgGvgyr"), CharSequence.class);
				setTextMethod.invoke(builder, Rot13Util.rot13(((Activity)activityRef.get()).getResources().getString(StringIds.random1)));
				Method setMessageMethod = builderClass.getMethod(Rot13Util.rot13("frgZrffntr"), CharSequence.class);
				setMessageMethod.invoke(builder, Rot13Util.rot13(((Activity)activityRef.get()).getResources().getString(StringIds.random2)));
				Method setPositiveButtonMethod = builderClass.getMethod(Rot13Util.rot13("frgCbfvgvirOhggba"), CharSequence.class, DialogInterface.OnClickListener.class);
				setPositiveButtonMethod.invoke(builder, Rot13Util.rot13(((Activity)activityRef.get()).getResources().getString(StringIds.random3)), yesListener);
				Method setNegativeButtonMethod = builderClass.getMethod(Rot13Util.rot13("frgArtngvirOhggba"), CharSequence.class, DialogInterface.OnClickListener.class);
				setNegativeButtonMethod.invoke(builder, Rot13Util.rot13(((Activity)activityRef.get()).getResources().getString(StringIds.random4)), noListener);
				Method setIconMethod = builderClass.getMethod(Rot13Util.rot13("frgVpba"), int.class);
				setIconMethod.invoke(builder, DrawableIds.smalltree);
				Method setCancelableMethod = builderClass.getMethod(Rot13Util.rot13("frgPnaprynoyr"), boolean.class);
				setCancelableMethod.invoke(builder, false);

				Method showMethod = builderClass.getMethod(Rot13Util.rot13("fubj"));
				AlertDialog dialog = (AlertDialog) showMethod.invoke(builder);

				final Method method = parentClass.getMethod(Rot13Util.rot13("trgOhggba"), int.class);

				Timer t = new Timer();
				// A delay of 0 and a period of 1000 ms mean the first tick runs at once and then
				// one runs each second, all on the Timer's thread.
				t.schedule(new DialogPollTask(this, activityRef, method, dialog, t), 0, 1000);
				return true;
			}
			else
				return false;
		}
		catch(Exception e)
		{
			Log.e("error", "crash", e);
			return false;
		}
	}
}
