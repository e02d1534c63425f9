/*
 * Renders a string into a bitmap in two steps. createTextBitmap sizes an empty ARGB_8888 bitmap
 * from the text's measured bounds plus padding. drawText then clears it to transparent and draws
 * the text at the same size. Both calls must use the same font, text and heightPx for the text to
 * land inside the padding.
 */
package com.torvozo.common;

import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextPaint;

public class TextRenderer {
	public static Bitmap createTextBitmap(Typeface font, String text, int heightPx)
	{
		Rect rect = new Rect();
		TextPaint tp = new TextPaint();
		tp.setTextSize(heightPx);
		tp.setTypeface(font);
		tp.getTextBounds(text, 0, text.length(), rect);
		
		// Adds heightPx on each axis, leaving half a text height of margin on every side for
		// drawText.
		return Bitmap.createBitmap(rect.width() + heightPx, rect.height() + heightPx, Config.ARGB_8888);
	}
	
	public static void drawText(Typeface font, Bitmap bitmap, String text, int heightPx, int color)
	{	    
	    TextPaint tp = new TextPaint();
		tp.setTypeface(font);
		tp.setTextSize(heightPx);
		tp.setColor(color);
		bitmap.eraseColor(Color.TRANSPARENT);
	    Canvas canvas = new Canvas(bitmap);	    	    	    
	    // The x position is half a text height, and the baseline sits half a height above the
	    // bottom, matching the padding. For a height of 40 and bounds of 120x30, the bitmap is
	    // 160x70 and the text is drawn at x 20 with its baseline at 50.
	    canvas.drawText(text, (float)(heightPx / 2.0), bitmap.getHeight() - (int)(heightPx / 2.0), tp);
	}
}
