/*
 * Click handler that NagDialogController passes as noListener. It sets to false the same
 * reflectively named field that showNagDialog sets to true before showing the dialog, and it
 * ignores any failure.
 */
package com.torvozo.common;

import android.content.DialogInterface;

class DismissListener implements DialogInterface.OnClickListener {
	final NagDialogController owner;
	
	DismissListener(NagDialogController owner) { this.owner = owner; }

	@Override
	public void onClick(DialogInterface dialog, int which) {
		try
		{
			NagDialogController.class.getField(Rot13Util.rot13("nEtFQqfg")).setBoolean(this.owner, false);
		}
		catch(Exception e) {}
	}
}
