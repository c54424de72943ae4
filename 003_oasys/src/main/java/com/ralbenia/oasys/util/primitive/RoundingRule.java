/*
 * Holds a rounding rule as numerator, denominator and direction; the sole constructor overwrites
 * all three field defaults.
 */
package com.ralbenia.oasys.util.primitive;

public class RoundingRule
{
	public int               numerator = 1;
	public int               denominator = 100000;
	DirectionEnumeration     direction = DirectionEnumeration.NEAREST;
	
	public RoundingRule( int Numerator, int Denominator, DirectionEnumeration Direction)
	{
		numerator = Numerator;
		denominator = Denominator;
		direction = Direction;
	}
}
