/*
 * Holds an integer numerator and denominator and formats them three ways. formatFraction passes
 * the two integers to a String.format pattern, formatRatio passes their quotient to a
 * DecimalFormat pattern, and formatPercent does the same with the quotient times 100 and adds a
 * trailing percent sign.
 */
package com.torvozo.stats;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class Fraction {
	public int numerator;
	public int denominator;
	
	public Fraction(int numerator, int denominator)
	{
		this.numerator = numerator;
		this.denominator = denominator;
	}
	
	/**
	 * Each string must look like "num/den". A string without a slash throws
	 * ArrayIndexOutOfBoundsException, a part that is not a number throws NumberFormatException,
	 * and parts after a second slash are ignored.
	 */
	public static Fraction[] parseFractions(String[] strings)
	{
		ArrayList<Fraction> fractions = new ArrayList<Fraction>();
		for(String s : strings)
		{
			String[] frac = s.split("/");
			int num = Integer.parseInt(frac[0]);
			int den = Integer.parseInt(frac[1]);
			fractions.add(new Fraction(num, den));
		}
		
		Fraction[] arr = new Fraction[fractions.size()];
		return fractions.toArray(arr);
	}
	
	public String formatFraction(String format)
	{
		return String.format(format, numerator, denominator);
	}
	
	public String formatRatio(String format)
	{
		DecimalFormat df = new DecimalFormat(format);
		// The division is in double, so a zero denominator gives Infinity or NaN instead of
		// throwing. For 3/4 with the pattern "0.00", the result is "0.75".
		return df.format(numerator / (double)(denominator));
	}
	
	public String formatPercent(String format)
	{
		DecimalFormat df = new DecimalFormat(format);
		// For 3/4, 100.0 * 3 / 4 is 75.0, so the pattern "0" gives "75%".
		return df.format(100.0 * numerator / denominator) + "%";
	}
}
