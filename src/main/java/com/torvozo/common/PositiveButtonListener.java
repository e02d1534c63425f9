package com.torvozo.common;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import java.lang.ref.WeakReference;

class PositiveButtonListener implements DialogInterface.OnClickListener {
	final NagDialogController owner;
	private final WeakReference activityRef;

	PositiveButtonListener(NagDialogController owner, WeakReference activityRef) { this.owner = owner; this.activityRef = activityRef; }

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// getField finds only public fields. The flag is cleared before startActivity, so it stays
		// cleared even if the store page fails to open, and every exception here is swallowed.
		try
		{
			// Clears the flag that showNagDialog set, then opens the app's store page.
			NagDialogController.class.getField(Rot13Util.rot13("nEtFQqfg")).setBoolean(this.owner, false);
			((Activity)activityRef.get()).startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.owner.token)));
		}
		catch(Exception e) {}
	}
}
