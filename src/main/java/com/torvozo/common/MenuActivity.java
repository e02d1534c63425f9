/*
 * Shows the start menu. onCreate picks a background by menu layout and screen design width,
 * inflates the menu into it and scales the button text to screen height. menuClick launches
 * gameClass with the clicked view's id and extraText as extras. Subclasses may set typeface,
 * gameClass and layoutId before onCreate; unset values fall back to the default typeface,
 * GameActivity and menuof3.
 */
package com.torvozo.common;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

public class MenuActivity extends Activity {
	/**
	 * Sent as the tjrQsqtc extra, which GameActivity wraps in a LicenseCode.
	 */
	protected String extraText = ""; 
	protected Typeface typeface;
	protected Class gameClass; 
	protected int layoutId;
	
	/**
	 * The clicked view's id becomes the id extra, which GameActivity.onCreate compares with
	 * button1, button2 and button3 to choose a mode.
	 */
	public void menuClick(View v)
	{
		Intent intent = new Intent(this, gameClass);
		intent.putExtra("id", v.getId());
		intent.putExtra("tjrQsqtc", extraText);
		startActivity(intent);
		overridePendingTransition(AnimationRes.pushin_left, AnimationRes.pushout_left);
	}
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if(typeface == null) {
			typeface = Typeface.DEFAULT;
		}
        if(gameClass == null) {
        	gameClass = GameActivity.class;
        }
        if(layoutId == 0) {
        	layoutId = LayoutIds.menuof3;
        }
        
        setContentView(LayoutIds.intro);
        
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		ViewGroup introLayout = (ViewGroup) findViewById(ViewIds.introLayout);
		ScreenInfo info = ScreenHelper.computeScreenInfo(introLayout, metrics);
       	// Only menuof2 uses the second background set; any other layout, including the menuof3
       	// default, uses the first.
       	if(layoutId == LayoutIds.menuof2) {
		    if(info.designWidth == 800) {
		    	introLayout.setBackgroundResource(DrawableIds.newintro2_800px);
		    } else {
		    	introLayout.setBackgroundResource(DrawableIds.newintro2);
		    }
       	} else {
		    if(info.designWidth == 800) {
		    	introLayout.setBackgroundResource(DrawableIds.newintro_800px);
		    } else {
		    	introLayout.setBackgroundResource(DrawableIds.newintro);
		    }
       	}
		View.inflate(this, layoutId, introLayout);
		
        TextView txtTitle = (TextView) findViewById(ViewIds.txtTitle);
        if(txtTitle != null) { 
        	txtTitle.setTypeface(typeface);
        }
        
        TextView txtCopyright = (TextView) findViewById(ViewIds.txtCopyright);
        if(txtCopyright != null) { 
        	txtCopyright.setTypeface(typeface); 
        }
        
        // Button text is 3% of screen height, so an 800 px high screen gives 24 px.
        float buttonFontSize = info.height*0.03f;
        Log.d("screen height", String.format("%d", info.height));
        Log.d("menu button font size", String.format("%f", buttonFontSize));

        Button b;
        b = (Button) findViewById(ViewIds.button1);
        if(b != null) { 
        	b.setTypeface(typeface); 
        	b.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonFontSize); 
        }
        b = (Button) findViewById(ViewIds.button2);
        if(b != null) { 
        	b.setTypeface(typeface); 
        	b.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonFontSize); 
        }
        b = (Button) findViewById(ViewIds.button3);
        if(b != null) { 
        	b.setTypeface(typeface); 
        	b.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonFontSize); 
        }
    }
    
	@Override
    public void onResume() {
    	// Restarts the tree animation each time the menu comes back to the front, such as after a
    	// game ends.
    	super.onResume();
		findViewById(ViewIds.introTree).startAnimation(AnimationUtils.loadAnimation(this, AnimationRes.treeanim));
    }
}
