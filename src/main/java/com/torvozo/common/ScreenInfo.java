/*
 * Result of ScreenHelper.computeScreenInfo: the fitted area in pixels and in dp, plus the design
 * size that was chosen.
 */
package com.torvozo.common;

public class ScreenInfo {
	public int width;
	public int height;
	public int widthDp;
	public int heightDp;
	public int designWidth;
	public int designHeight;
}
