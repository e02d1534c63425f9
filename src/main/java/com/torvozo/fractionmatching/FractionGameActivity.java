package com.torvozo.fractionmatching;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;

import com.torvozo.common.GameActivity;
import com.torvozo.common.ResultBase;
import com.torvozo.stats.Fraction;
import com.torvozo.stats.ResultsPanel;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Random;

public class FractionGameActivity extends GameActivity {

    
    @Override
    protected ResultBase[] createCards(int count, int menuLevel) {
        return buildCards(count, menuLevel);
    }
    
    protected ResultsPanel[] buildCards(int count, int menuLevel) {
        Fraction[] allFractions;
        if(menuLevel == R.id.level1) {
            allFractions = Fraction.parseFractions(getResources().getStringArray(R.array.level1_values));
        }
        else if(menuLevel == R.id.level2) {
            allFractions = Fraction.parseFractions(getResources().getStringArray(R.array.level2_values));
        }
        else {
            allFractions = Fraction.parseFractions(getResources().getStringArray(R.array.level3_values));
        }
        Random rand = new Random();
        // Arrays.asList writes through, so this shuffles allFractions in place and decides which
        // fraction is kept for each ratio below.
        Collections.shuffle(Arrays.asList(allFractions), rand);
        
        String[] formats = getResources().getStringArray(R.array.formatString);
        String textFormat = formats[0];
        // keep only one fraction per distinct formatted ratio
        HashMap<String, Fraction> hash = new LinkedHashMap<String, Fraction>();
        for(int i = 0; i < allFractions.length; i++) {
            String key = allFractions[i].formatRatio(textFormat);
            if(!hash.containsKey(key)) {
                hash.put(key, allFractions[i]);
            }
        }
        Fraction[] uniqueFractions = new Fraction[hash.size()];
        // LinkedHashMap keeps the shuffled order, so each deal draws its own set of ratios.
        uniqueFractions = hash.values().toArray(uniqueFractions);
        ResultsPanel[] cards = new ResultsPanel[count];
        Log.d("buildCards()", "count=" + count + ", level=" + menuLevel + ", uniqueFractions.length=" + uniqueFractions.length);
        // Needs count <= uniqueFractions.length and count <= hintResIds.length, or indexing
        // throws. Card i gets hint i.
        for(int i = 0; i < count; i++) {
            cards[i] = new ResultsPanel(i, uniqueFractions[i].numerator, uniqueFractions[i].denominator, hintResIds[i], formats);
        }
        return cards;
    } 
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
    	// Assigned before super.onCreate so the base class sees them when it runs.
    	typeface = Typeface.createFromAsset(getAssets(), "fonts/Salsa-Regular.ttf"); 
    	appKey = getPackageName();
        super.onCreate(savedInstanceState);
        licenseChecker.JSUpfqSt = true;
    }
  
}
