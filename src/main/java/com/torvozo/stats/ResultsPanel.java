/*
 * A result that builds a Fraction from num and den and stores its three formatted forms in values
 * under the keys "1", "2" and "3".
 */
package com.torvozo.stats;

import com.torvozo.common.ResultBase;

public class ResultsPanel extends ResultBase {

	public Fraction fraction; 
	
	public ResultsPanel(int matchId, int num, int den, int hintResId, String[] fractionFormats) {
		super(matchId, hintResId);
		fraction = new Fraction(num, den);
		// fractionFormats needs at least three entries, in this order: a DecimalFormat pattern, a
		// String.format pattern with two integer slots, and another DecimalFormat pattern.
		super.values.put("1", fraction.formatRatio(fractionFormats[0]));
		super.values.put("2", fraction.formatFraction(fractionFormats[1]));
		super.values.put("3", fraction.formatPercent(fractionFormats[2]));
	}
}
