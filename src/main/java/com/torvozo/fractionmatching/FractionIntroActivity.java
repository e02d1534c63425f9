package com.torvozo.fractionmatching;

import android.graphics.Typeface;
import android.os.Bundle;

import com.torvozo.common.MenuActivity;

public class FractionIntroActivity extends MenuActivity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
    	typeface = Typeface.createFromAsset(getAssets(), "fonts/Salsa-Regular.ttf");
    	gameClass = FractionGameActivity.class;
    	layoutId = R.layout.menuof3;
    	extraText = "5b6x4ea9vaqn95jgsifiux5lyrwrom415jp4fxql";
        // Configuration fields are set first so they exist when the base onCreate runs.
        super.onCreate(savedInstanceState); 	
    }

}
