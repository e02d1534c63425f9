package com.torvozo.common;

import java.util.HashMap;

public class ResultBase {

	public int level;
	public int mode;

	/**
	 * This is a raw HashMap. ResultsPanel stores formatted strings under the keys "1" to "3".
	 */
	public HashMap values;

	public ResultBase(int level, int mode)
	{
		this.level = level;
		this.mode = mode;
		
		
		values = new HashMap();
	}

}
