/*
 * Feeds ScreenHelper.computeScreenInfo several display sizes at density 1. It checks the margins
 * written into the layout's MarginLayoutParams, together with the drawn size and design width that
 * come back. Large screens get a centred 800x480 or 1920x1080 area, and smaller ones get a 5:3
 * area scaled to fit, with the leftover split between opposite margins.
 */
package com.torvozo.common;

import static org.junit.Assert.assertArrayEquals;

import android.util.DisplayMetrics;
import android.view.ViewGroup.MarginLayoutParams;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScreenHelperTest {

	/** left, top, right, bottom margins, drawn width and height, design width. */
	private static int[] layout(int widthPixels, int heightPixels) {
		FrameLayout layout = new FrameLayout(RuntimeEnvironment.getApplication());
		// MATCH_PARENT margin params have to be set before the call, because the margins are read
		// back from these same params afterwards.
		layout.setLayoutParams(new MarginLayoutParams(-1, -1));
		DisplayMetrics metrics = new DisplayMetrics();
		metrics.widthPixels = widthPixels;
		metrics.heightPixels = heightPixels;
		metrics.density = 1;
		ScreenInfo info = ScreenHelper.computeScreenInfo(layout, metrics);
		MarginLayoutParams m = (MarginLayoutParams) layout.getLayoutParams();
		return new int[] { m.leftMargin, m.topMargin, m.rightMargin, m.bottomMargin, info.width, info.height, info.designWidth };
	}

	@Test
	public void largerScreensCentreTheDesignArea() {
		// 854x600 holds 800x480 with 54 and 120 pixels to spare: 27 on each side and 60 at top and
		// bottom.
		assertArrayEquals(new int[] { 27, 60, 27, 60, 800, 480, 800 }, layout(854, 600));
		// 2000x1201 leaves 121 pixels of height, split 60 on top and 61 at the bottom, so an odd
		// leftover goes to the bottom margin.
		assertArrayEquals(new int[] { 40, 60, 40, 61, 1920, 1080, 1920 }, layout(2000, 1201));
	}

	@Test
	public void narrowerScreensGetTopAndBottomMargins() {
		// A width of 640 gives 640*3/5 = 384 high, leaving 16 pixels as 8 on top and 8 at the
		// bottom; designWidth stays 800 while the area shrinks.
		assertArrayEquals(new int[] { 0, 8, 0, 8, 640, 384, 800 }, layout(640, 400));
		assertArrayEquals(new int[] { 0, 70, 0, 70, 600, 360, 800 }, layout(600, 500));
	}

	@Test
	public void widerScreensGetSideMargins() {
		// A height of 360 gives 600 wide, leaving 100 pixels as 50 on each side.
		assertArrayEquals(new int[] { 50, 0, 50, 0, 600, 360, 800 }, layout(700, 360));
		// A height of 400 gives 400*5/3 = 666.67, cut to 666, leaving 174 pixels as 87 on each
		// side.
		assertArrayEquals(new int[] { 87, 0, 87, 0, 666, 400, 800 }, layout(840, 400));
	}
}
