/*
 * Base result holding a match id, a hint resource id and a raw HashMap of display values that
 * subclasses fill by key.
 */
package com.torvozo.common;

import java.util.HashMap;

public class ResultBase {

	public int matchId;
	public int hintResId;

	public HashMap values;

	public ResultBase(int matchId, int hintResId)
	{
		this.matchId = matchId;
		this.hintResId = hintResId;
		
		
		values = new HashMap();
	}

}
