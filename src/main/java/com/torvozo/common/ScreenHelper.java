/*
 * Fits a fixed design area into the screen by setting margins on the given layout, and returns the
 * fitted size. The design is 800x480, or 1920x1080 when the screen is wider than 854 pixels. A
 * screen larger than the design in both directions keeps the design size and is centered.
 * Otherwise, when the aspect ratio differs by more than 0.01, margins go top and bottom or left
 * and right to keep the design aspect. The margins are written into the layout's
 * MarginLayoutParams, and a ScreenInfo reports the pixel and dp sizes.
 */
package com.torvozo.common;

import android.util.DisplayMetrics;
import android.util.Log;
import android.view.ViewGroup;
import android.view.ViewGroup.MarginLayoutParams;

public class ScreenHelper {
	public static ScreenInfo computeScreenInfo(ViewGroup relativeLayout, DisplayMetrics metrics)
	{	
		int height = 480;
		int width = 800;
		if(metrics.widthPixels > 854)
		{
			height = 1080;
			width = 1920;
		}
		double desiredAspect = width / (double)height;
		
		double aspect = desiredAspect;
		try
		{
			aspect = metrics.widthPixels / (double)metrics.heightPixels;
		}
		catch(Exception e)
		{
			Log.d("ScreenHelper.computeScreenInfo()", "metrics.heightPixels is zero");
		}
		boolean oversize = false;
		int w = metrics.widthPixels;
		int h = metrics.heightPixels;
		// screen larger than the design size: center the design area
		int topMargin = 0;
		int bottomMargin = 0;
		int leftMargin = 0;
		int rightMargin = 0;
		// Only the 800x480 design can reach this case, since a screen wider than 854 gets the
		// 1920x1080 design. For 854x600, the margins are top 60, bottom 60, left 27 and right 27,
		// and the area stays 800x480.
		if(width < metrics.widthPixels && height < metrics.heightPixels)
		{			
			topMargin = (int)((metrics.heightPixels - height)/2.0);
			// Bottom and right margins are computed as remainders, so an odd difference puts the
			// extra pixel at the bottom or right.
			bottomMargin = metrics.heightPixels - height - topMargin;
			
			leftMargin = (int)((metrics.widthPixels - width)/2.0);
			rightMargin = metrics.widthPixels - width - leftMargin;
			
			oversize = true;
			w = width;
			h = height;
		}
		
		double epsilon = .01;
		// Ratios within 0.01 count as equal. For example, 1280x720 against 1920x1080 gets no
		// margins, and the full screen size is reported.
		if(!oversize && Math.abs(aspect - desiredAspect) > epsilon)
		{
			if(aspect < desiredAspect)
			{
				// If the height equals the design height, the branch does not apply and no margin is
				// set.
				if(height != metrics.heightPixels)
				{
					// A narrower screen keeps full width and scales the height. For example,
					// 640x400 gives h = 384 with top and bottom 8.
					h = (int)(metrics.widthPixels / desiredAspect);
					topMargin = (int)((metrics.heightPixels - h)/2.0);
					bottomMargin = metrics.heightPixels - h - topMargin;
				}
			}
			else if(aspect > desiredAspect)
			{
				// Mirror case: a wider screen keeps its full height and scales the width. For
				// 2400x1080, w = 1.7778 * 1080 = 1920, with left and right margins of 240.
				if(width != metrics.widthPixels)
				{
					w = (int)(desiredAspect * metrics.heightPixels);
					leftMargin = (int)((metrics.widthPixels - w)/2.0);
					rightMargin = metrics.widthPixels - w - leftMargin;
				}
			}
		}
		Log.d("ScreenHelper.computeScreenInfo()", "aspect=" + aspect +", topMargin=" + topMargin +", bottomMargin=" + bottomMargin + ", leftMargin=" + leftMargin +", rightMargin=" + rightMargin);
		// The layout's params must be MarginLayoutParams or the cast throws; requestLayout makes
		// the new margins take effect.
		MarginLayoutParams params = (MarginLayoutParams)relativeLayout.getLayoutParams();
		params.setMargins(leftMargin, topMargin, rightMargin, bottomMargin);
		relativeLayout.requestLayout();
		
		ScreenInfo info = new ScreenInfo();
		info.height = h;
		info.width = w;
		try
		{
			// Dp is pixels divided by density; at density 2.0, a height of 1080 px becomes 540 dp.
			info.heightDp = (int)(h / metrics.density);
		}
		catch(Exception e)
		{
			info.heightDp = h;
		}
		try
		{
			info.widthDp = (int)(w / metrics.density);
		}
		catch(Exception e)
		{
			info.widthDp = w;
		}
		
		// Reports which design size was chosen, 800x480 or 1920x1080.
		info.designWidth = width;
		info.designHeight = height;
		
		return info;
	}	
}
