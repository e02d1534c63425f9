/*
 * Unit tests for Fraction.parseFractions, the ratio and percent formatting of Fraction, and the
 * text a ResultsPanel keeps under the keys "1", "2" and "3".
 */
package com.torvozo.stats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

public class FractionTest {

	@Test
	public void parsesNumeratorAndDenominator() {
		// "10/8" stays unreduced, as numerator 10 and denominator 8.
		Fraction[] fractions = Fraction.parseFractions(new String[] { "3/4", "10/8" });
		assertEquals(2, fractions.length);
		assertEquals(3, fractions[0].numerator);
		assertEquals(4, fractions[0].denominator);
		assertEquals(10, fractions[1].numerator);
		assertEquals(8, fractions[1].denominator);
	}

	@Test
	public void malformedEntriesAbortTheBatch() {
		// "3" has no slash, so reading a denominator runs past the split array, and "a/4" fails
		// integer parsing; either way the whole call throws and no partial array comes back.
		for(String bad : new String[] { "3", "a/4" }) {
			try {
				Fraction.parseFractions(new String[] { "1/2", bad });
				fail(bad);
			} catch(ArrayIndexOutOfBoundsException | NumberFormatException expected) {
			}
		}
	}

	@Test
	public void resultsPanelHoldsDecimalFractionAndPercent() {
		// 1 and 3 give the ratio 1/3, and the three patterns supply the decimal, fraction and
		// percent forms.
		ResultsPanel card = new ResultsPanel(0, 1, 3, 0, new String[] { "0.###", "%1$d/%2$d", "0.#" });
		assertEquals("0.333", card.values.get("1"));
		assertEquals("1/3", card.values.get("2"));
		// 1/3 is 33.33 percent, which "0.#" cuts to one decimal before the "%" is added.
		assertEquals("33.3%", card.values.get("3"));
		assertEquals("0.125", new Fraction(1, 8).formatRatio("0.###"));
		// 2/4 gives 50, and "0.#" drops the trailing zero, leaving "50%".
		assertEquals("50%", new Fraction(2, 4).formatPercent("0.#"));
	}
}
