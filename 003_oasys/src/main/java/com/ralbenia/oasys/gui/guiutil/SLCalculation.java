/*
 * Supplies static helpers for sentinel values, transaction-type checks, amount and price
 * calculations, and rounding. Most amount and price methods multiply a price by a quantity, an
 * optional exchange rate and a margin percentage, divide by a security factor where one is given,
 * and round the product through one of the round overloads. round(double, int) rounds half up at a
 * fixed number of decimals. round(double, String, double) dispatches on an accuracy code from
 * SLConstants to stepping helpers that snap the magnitude to a multiple of Fraction counted up
 * from its integer floor, then restore the sign. The only shared state is _debug, which turns on
 * trace printing in those helpers; main is a console harness for trying the rounding and amount
 * methods.
 */
package com.ralbenia.oasys.gui.guiutil;

import java.io.DataInputStream;

/*
@(#)SLCalculation.java	3.1 04/26/03
*/
final public class SLCalculation extends Object implements SLConstants
{
	/**
	 * Returns the same identification string that the header comment holds.
	 */
	static public String getMatrixVersion()
	{
		return "@(#)SLCalculation.java	3.1 04/26/03";
	} // end of getMatrixVersion()

	/**
	 * Trace switch read by roundUp, roundDown and roundNear; any value above 0 makes them print
	 * intermediate values to standard output, and nothing in this class changes it from 0.
	 */
	private static int _debug = 0;


	// NULL_RATE
	public static double getInvalidRate()
	{
		// Sentinel for a missing rate, equal to SLConstants.NULL_RATE.
		return -99.99;
	} //end of getInvalidRate

	/**
	 * Uses exact double equality, so only the literal -99.99 sentinel matches; a computed rate
	 * that merely prints as -99.99 may not.
	 */
	public static boolean isInvalidRate(double d)
	{
		if (d == -99.99)
		{
			return true;
		}
		else
		{
			return false;
		}
	} //end of isInvalidRate

	// NULL_DECIMAL
	public static double getInvalidDecimal()
	{
		// Sentinel for a missing decimal, equal to SLConstants.NULL_DECIMAL; isInvalidDecimal
		// below also tests it with exact equality.
		return -1E20;
	} //end of getInvalidDecimal
	public static boolean isInvalidDecimal(double d)
	{
		if (d == -1E20)
		{
			return true;
		}
		else
		{
			return false;
		}
	} //end of isInvalidDecimal

	public static int getInvalidInteger()
	{
		// Sentinel equal to SLConstants.NULL_INT.
		return Integer.MIN_VALUE;
	} //end of getInvalidInteger
	public static boolean isInvalidInteger(int d)
	{
		if (d == Integer.MIN_VALUE)
		{
			return true;
		}
		else
		{
			return false;
		}
	} //end of isInvalidInteger

	public static long getInvalidLong()
	{
		// The long sentinel is Integer.MIN_VALUE widened to long, matching SLConstants.NULL_LONG,
		// so isInvalidILong matches -2147483648 and not Long.MIN_VALUE.
		return Integer.MIN_VALUE;
	} //end of getInvalidLong
	public static boolean isInvalidILong(long d)
	{
		if (d == Integer.MIN_VALUE)
		{
			return true;
		}
		else
		{
			return false;
		}
	} //end of isInvalidILong

	// HIGHDATE
	public static int getHighDate()
	{
		// Same value as SLConstants.HIGHDATE.
		return 99991231;
	} //end of getHighDate

	public static boolean isHighDate(int d)
	{
		if (d == 99991231)
		{
			return true;
		}
		else
		{
			return false;
		}
	} //end of isHighDate

	// LOWDATE
	public static int getLowDate()
	{
		// Same value as SLConstants.LOWDATE and INVALIDDATE, so isLowDate cannot tell those two
		// apart.
		return 0;
	} //end of getLowDate

	public static boolean isLowDate(int d)
	{
		if (d == 0)
		{
			return true;
		}
		else
		{
			return false;
		}
	} //end of isLowDate

	// HIGHDATETIME
	public static String getHighDatetime()
	{
		return "99991231 12:00:00.000";
	} //end of getHighDatetime

	public static boolean isHighDateTime(String s)
	{
		// A null argument throws NullPointerException because equals is called on s; the text must
		// match SLConstants.HIGHDATETIME exactly, time part included.
		if (s.equals("99991231 12:00:00.000"))
		{
			return true;
		}
		else
		{
			return false;
		}
	} //end of isHighDateTime

	// LOWDATETIME
	public static String getLowDatetime()
	{
		return "19700101 00:00:00.000";
	} //end of getLowDatetime

	public static boolean isLowDateTime(String s)
	{
		// Same exact comparison against SLConstants.LOWDATETIME; null throws NullPointerException.
		if (s.equals("19700101 00:00:00.000"))
		{
			return true;
		}
		else
		{
			return false;
		}
	} //end of isLowDateTime

	public static boolean isBorrow(String txn)
	{
		// Null or all-blank input is reported on standard error and treated as not a borrow
		// instead of being thrown.
		if (txn == null || txn.trim().length() == 0)
		{
			System.err.println("ERROR from SLCalculation.isBorrow: " +
					"Invalid TxnType:" + txn + "::::");
			return false;
		}
		// Only the first character is tested, and the string is not trimmed first, so "BVC" is a
		// borrow while " BVC" is not; every TT_BV* type in SLConstants starts with 'B'.
		if (txn.charAt(0) == 'B')
		{
			return true;
		}
		else
		{
			return false;
		}

	} //end of isBorrow


	public static boolean isLoan(String txn)
	{
		if (txn == null || txn.trim().length() == 0)
		{
			System.err.println("ERROR from SLCalculation.isLoan: " +
					"Invalid TxnType:" + txn + "::::");
			return false;
		}
		// Same first-character test as isBorrow, using 'L'; every TT_LV* constant starts with 'L'.
		if (txn.charAt(0) == 'L')
		{
			return true;
		}
		else
		{
			return false;
		}

	} //end of isLoan

	/** Calculate AmountCash **/

	public static double calcAmountCash
	(
			double Qty, double Price, String PriceIncludeMargin,
			double Margin, double SecFactor
	)
	{
		// A zero quantity or price returns 0.0 before any rounding.
		double d = 0.0;
		if (Qty == 0 || Price == 0)
			return d;
		String pincl = PriceIncludeMargin;
		// A null or blank flag is treated as "N", so the margin is applied; only an exact "Y"
		// skips it.
		if (pincl == null || pincl.trim().length() <= 0)
			pincl = "N";
		// Example: Qty 100, Price 50, flag "N", Margin 105, SecFactor 1 gives 100 * 50 * 1.05 =
		// 5250.00, and with "Y" it gives 5000.00. A Margin or SecFactor of 0 is replaced by a
		// factor of 1.
		d = Qty * Price * (
				pincl.equals("Y") ? 1 :
				      Margin == 0 ? 1 : Margin / 100
		)
		    * (
				1 / (SecFactor == 0 ? 1 : SecFactor)
		);

		d = round(d, 2);

		return d;
	} //end of calcAmountCash


	public static double calcAmountColl
	(
			double Qty, double Price, String PriceIncludeMargin,
			double FeeMargin, double CollMargin, double SecFactor
	)
	{
		double d = 0.0;
		if (Qty == 0 || Price == 0)
			return d;
		String pincl = PriceIncludeMargin;
		if (pincl == null || pincl.trim().length() <= 0)
			pincl = "N";
		// With "Y" the collateral margin is taken relative to the fee margin, otherwise relative
		// to 100. Example: Qty 100, Price 50, FeeMargin 105, CollMargin 102 gives 5000 * 102 / 105
		// = 4857.14 with "Y" and 5000 * 1.02 = 5100.00 otherwise; a FeeMargin of 0 counts as 100.
		d = Qty * Price * (
				pincl.equals("Y") ?
				CollMargin / (FeeMargin == 0 ? 100 : FeeMargin) :
				CollMargin / 100
		)
		    * (
				1 / (SecFactor == 0 ? 1 : SecFactor)
		);

		d = round(d, 2);
		return d;
	} //end calcAmountColl();


	public static double calcAmount
	(
			double Qty, double Price, String PriceInclMargin, double Margin,
			double SecFactor
	)
	{
		double d = 0.0;
		if (Qty == 0 || Price == 0)
			return d;
		// Unlike calcAmountCash, the flag is not defaulted, so null throws NullPointerException,
		// and any flag other than "Y" with Margin 0 makes the amount 0.
		d = Qty * Price * (
				PriceInclMargin.equals("Y") ? 1.0 : Margin / 100
		)
		    * (
				1 / (SecFactor == 0 ? 1 : SecFactor)
		);
		d = round(d, 2);
		return d;
	} //end calcAmount()

	public static double calcAmount2
	(
			double Qty, double Price, String PriceInclMargin, double Margin,
			double SecFactor, double ExchRate
	)
	{
		double d = 0.0;
		if (Qty == 0 || Price == 0 || ExchRate == 0)
			return d;
		// The exchange rate is one more multiplier, and a zero rate returns 0.0 early. Example:
		// Qty 1000, Price 260, "N", Margin 100, SecFactor 1, ExchRate 1/130 gives 1000 * 260 / 130
		// = 2000.00.
		d = Qty * Price * ExchRate * (
				PriceInclMargin.equals("Y") ? 1.0 : Margin / 100.0
		)
		    * (
				1 / (SecFactor == 0 ? 1 : SecFactor)
		);
		d = round(d, 2);
		return d;
	} //end calcAmount2()

	/**
	 * When hibuType is 0 the rate is userHibuRate * Basis / secPriceinJpy, returning 0.0 for a
	 * non-positive price; any other type uses userHibuRate * 365 / 100 without Basis or price.
	 * Example: rate 10, Basis 360, price 1200 gives 3.00; type 1 with rate 2 gives 7.30. Both
	 * branches round to two decimals.
	 */
	public static double calcSynthRateFromHibu(
			int hibuType, int Basis, double secPriceinJpy, double userHibuRate
	)
	{
		double sRate = 0.0;
		if (hibuType == 0)
		{
			if (secPriceinJpy <= 0.0)
			{
				return sRate;
			}
			sRate = userHibuRate * (double) Basis;
			sRate = sRate / secPriceinJpy;
		}
		else
		{
			sRate = userHibuRate * (double) 365;
			sRate = sRate / (double) 100;
		}
		sRate = round(sRate, 2);

		return sRate;
	} //end of calcSynthRateFromHibu

	/**
	 * Takes FeeMargin as the margin percentage, giving the same result as calcAmount2(Qty, Price,
	 * PriceInclMargin, FeeMargin, SecFactor, ExchRate).
	 */
	public static double calcAmount2(
			String TxnType, String CollLevel,
			double Qty, double Price,
			String PriceInclMargin,
			double FeeMargin, double CollMargin,
			double SecFactor, double ExchRate
	)
	{
		double d = 0.0;
		if (Qty == 0 || Price == 0 || ExchRate == 0)
			return d;
		d = Qty * Price * ExchRate * (
				PriceInclMargin.equals("Y") ? 1.0 : FeeMargin / 100.0
		)
		    * (
				1 / (SecFactor == 0 ? 1 : SecFactor)
		);
		d = round(d, 2);
		return d;
	} //end calcAmount2()

	/**
	 * Same formula as the overload above, with a single leading type argument.
	 */
	public static double calcAmount2(
			String TradeType,
			double Qty, double Price,
			String PriceInclMargin,
			double FeeMargin, double CollMargin,
			double SecFactor, double ExchRate
	)
	{
		double d = 0.0;
		if (Qty == 0 || Price == 0 || ExchRate == 0)
			return d;
		d = Qty * Price * ExchRate * (
				PriceInclMargin.equals("Y") ? 1.0 : FeeMargin / 100.0
		)
		    * (
				1 / (SecFactor == 0 ? 1 : SecFactor)
		);
		d = round(d, 2);
		return d;
	} //end calcAmount2()

	/**
	 * Applies the exchange rate and margin percentage to a unit price, then rounds by accuracy
	 * code and fraction. Example: Price 200, Margin 105, ExchRate 1 with Accuracy "EX" gives
	 * 210.0.
	 */
	public static double calcPrice
	(
			double Price, double Margin,
			String Accuracy, double Fraction,
			double ExchRate
	)
	{
		double d = 0.0;
		d = Price * ExchRate * (Margin / 100);
		d = round(d, Accuracy, Fraction);
		return d;
	} //end of calcPrice()

	/**
	 * Same formula, rounded half up at Scale decimals; a Scale outside 0 to 7 leaves the value
	 * unrounded.
	 */
	public static double calcPrice
	(
			double Price, double Margin,
			int Scale,
			double ExchRate
	)
	{
		double d = 0.0;
		d = Price * ExchRate * (Margin / 100);
		d = round(d, Scale);
		return d;
	} //end of calcPrice()

	/**
	 * Uses FeeMargin as the margin percentage and rounds at Scale decimals.
	 */
	public static double calcPrice
	(
			String TxnType, String CollLevel,
			double Price, double FeeMargin, double CollMargin,
			int Scale,
			double ExchRate
	)
	{
		double d = 0.0;
		d = Price * ExchRate * (FeeMargin / 100);
		d = round(d, Scale);
		return d;
	} //end of calcPrice()

	public static double calcPrice
	(
			String TradeType,
			double Price, double FeeMargin, double CollMargin,
			int Scale,
			double ExchRate
	)
	{
		double d = 0.0;
		d = Price * ExchRate * (FeeMargin / 100);
		d = round(d, Scale);
		return d;
	} //end of calcPrice()

	/**
	 * Reverses the fee-margin step of calcPrice as Price / (FeeMargin / 100). A FeeMargin of 0 is
	 * treated as 100, so the price comes back unchanged apart from rounding. Example: 210 with
	 * FeeMargin 105 gives 200.
	 */
	public static double calcPriceUndo
	(
			String TxnType, String CollLevel,
			double Price, double FeeMargin, double CollMargin,
			int Scale
	)
	{
		double d = 0.0;
		d = Price / (
				(FeeMargin == 0 ? 100.0 : FeeMargin) / 100.0
		);
		d = round(d, Scale);
		return d;
	} //end of calcPriceUndo()

	public static double calcPriceUndo
	(
			String TradeType,
			double Price, double FeeMargin, double CollMargin,
			int Scale
	)
	{
		double d = 0.0;
		d = Price / (
				(FeeMargin == 0 ? 100.0 : FeeMargin) / 100.0
		);
		d = round(d, Scale);
		return d;
	} //end of calcPriceUndo()

	/**
	 * Converts between net and margined price: forward multiplies by margin / 100, reverse
	 * divides. Margin 100 or negative, or a flag equal to "N", returns the price unchanged; any
	 * other flag, "Y" or blank included, converts. Example: 200 forward at 105 gives 210, and 210
	 * in reverse gives 200. A null flag throws NullPointerException, which the catch passes on
	 * unchanged.
	 */
	public static double marginPrice(double price, double margin,
	                                 String priceIncludeMargin,
	                                 boolean isForwardConvert) throws Exception
	{

		double outPrice = price;

		try
		{
			// if margin is 100 or < 0, there is no margin hence no conversion
			if (margin == 100 || margin < 0 )
				return outPrice;

			// if priceIncludeMargin is no, there is no conversion
			if (priceIncludeMargin.equals("N"))
				return outPrice;

			// isForwardConvert is true, price to gross(margined price)
			if (isForwardConvert)
				outPrice *= (margin / 100);
			else // price to net price
				outPrice /= (margin / 100);
		} catch (Exception e)
		{
			throw e; // rethrow exception
		}

		return outPrice;

	} //end of marginPrice


	/**
	 * Rounds half up at iScale decimals by scaling by 10^iScale, rounding to a long with
	 * Math.round and scaling back. An iScale outside 0 to 7 returns the value untouched, which
	 * also keeps 10^iScale within int range. Example: 2.3589041095890413 at scale 2 becomes
	 * 235.89..., then 236, then 2.36. Halves go toward positive infinity, so -0.5 at scale 0 gives
	 * 0.
	 */
	public static double round(double iValue, int iScale)
	{
		if (iScale < 0 || iScale > 7)
			return iValue;

		int scale = 1;
		int i = 0;
		for (i = 1;i <= iScale;i++) scale *= 10;

		double d2 = iValue;
		d2 = d2 * (double) scale;
		long l = -1;
		l = Math.round(d2);

		// Math.round saturates at Long.MIN_VALUE or Long.MAX_VALUE once the scaled value leaves
		// long range, so those results are reported and the unrounded input is returned; NaN
		// instead rounds to 0 and comes back as 0.0.
		if (l == java.lang.Long.MIN_VALUE || l == java.lang.Long.MAX_VALUE)
		{
			System.err.println("ERROR from SLCalculation.round: " +
					"Exceeded MIN/MAX value:" + l +
					"  MIN:" + java.lang.Long.MIN_VALUE +
					" MAX:" + java.lang.Long.MAX_VALUE);

			return iValue;

		}
		d2 = (double) l;
		d2 = d2 / (double) scale;

		return d2;

	} //end of round(double iValue, int iScale)


	/**
	 * round
	 * Rounds Value to a multiple of Fraction according to Accuracy:
	 *   ROUND_EXACT = "EX";
	 * ROUND_UP = "RU";
	 * ROUND_DOWN = "RD";
	 * ROUND_NEAR = "RN";
	 * Any other Accuracy returns Value unchanged.
	 **/
	public static double round(double Value,
	                           String Accuracy,
	                           double Fraction
	)
	{
		double d = 0;
		// Zero returns at once, so the helpers never receive it; a null Accuracy throws
		// NullPointerException at the first equals.
		if (Value == 0)
			return 0;
		// "EX" ignores Fraction and rounds half up at ROUND_MAX_SCALE decimals.
		if (Accuracy.equals(ROUND_EXACT))
		{
			d = round(Value, ROUND_MAX_SCALE);
		}
		else
		if (Accuracy.equals(ROUND_UP))
		{
			d = roundUp(Value, Fraction);
		}
		else
		if (Accuracy.equals(ROUND_DOWN))
		{
			d = roundDown(Value, Fraction);
		}
		else
		if (Accuracy.equals(ROUND_NEAR))
		{
			d = roundNear(Value, Fraction);
		}
		else
		{
			// An unknown accuracy code passes the value through unrounded.
			d = Value;
		}
		return d;
	} //end of round()

	/**
	 * Rounds the magnitude up to the next multiple of Fraction above its integer floor and
	 * restores the sign, so negatives move away from zero. Fraction must be above zero for the
	 * stepping loop to end. Example: 26.24 with Fraction 0.05 steps 26.05, 26.10 and so on to
	 * 26.25, so i is 5 and the result is 26 + 5 * 0.05 = 26.25; -26.24 gives -26.25.
	 */
	private static double roundUp(double Value,
	                              double Fraction
	)
	{
		double tmp = Value;
		double retval = 0;
		if (Value < 0)
			tmp *= -1;
		double flr = Math.floor(tmp);
		int i = 0;
		if (_debug > 0)
			System.out.println("  In:" + tmp + "   After floor:" + flr);
		// A whole number already sits on a step and is returned as is.
		if (flr != tmp)
		{
			double d = flr;
			// The 0.0000001 tolerance stops the walk when summed additions land next to the input,
			// so a value already on a step is not pushed one step further.
			while (d < tmp && !(java.lang.Math.abs(d - tmp) < 0.0000001))
			{
				d += Fraction;
				i += 1;
			}
			tmp = d; // debug only
			if (_debug > 0)
				System.out.println(" Last i:" + i + "   " + tmp);
			// The result is rebuilt from the step count instead of the summed d, which limits
			// drift from repeated addition.
			tmp = flr + (i) * Fraction;
			if (_debug > 0)
				System.out.println("      " + tmp);

		}
		if (Value < 0)
			retval = tmp * -1;
		else
			retval = tmp;

		return retval;
	} //end roundUp

	/**
	 * Rounds the magnitude down to a multiple of Fraction counted from its floor, then restores
	 * the sign, so negatives move toward zero. Example: 26.24 with Fraction 0.05 ends the walk at
	 * i = 5 with d = 26.25, and since d is not at the input the result is 26 + 4 * 0.05 = 26.20.
	 */
	private static double roundDown(double Value, double Fraction)
	{
		double tmp = Value;
		double d = 0;
		double retval = 0;
		int i = 0;
		if (Value < 0)
			tmp *= -1;
		double flr = Math.floor(tmp);
		if (_debug > 0)
			System.out.println("  In:" + tmp + "   After floor:" + flr);
		if (flr != tmp)
		{
			d = flr;
			while (d < tmp && !(java.lang.Math.abs(d - tmp) < 0.0000001))
			{
				// retval trails d by one step; when the walk ends after one step, because the
				// input is below floor + Fraction, this floor value is the result since the i > 1
				// branch below does not run.
				retval = d;
				d += Fraction;
				i += 1;
			}
			if (_debug > 0)
				System.out.println(" Last i:" + i + "   " + tmp);
			// An input within the tolerance of a step keeps that step, so 26.25 gives 26.25.
			if (java.lang.Math.abs(d - tmp) < 0.0000001)
				retval = flr + (i) * Fraction;
			else if (i > 1)
				retval = flr + (i - 1) * Fraction;
		}
		else
		{
			retval = tmp;
		}
		if (_debug > 0)
			System.out.println("      " + retval);

		if (Value < 0)
			retval = retval * -1;

		return retval;
	} //end roundDown()

	/**
	 * Picks whichever of the step below and the step above the magnitude is closer, choosing the
	 * lower one on a tie, then restores the sign. Example with Fraction 0.05: 26.24 lies between
	 * 26.20 and 26.25 and goes up, while 26.22 goes down to 26.20.
	 */
	private static double roundNear(double Value,
	                                double Fraction
	)
	{
		double tmp = Value;
		double d = 0;
		double retval = 0;
		double lower = 0;
		double upper = 0;
		int i = 0;
		if (Value < 0)
			tmp *= -1;
		double flr = Math.floor(tmp);
		if (_debug > 0)
			System.out.println("  In:" + tmp + "   After floor:" + flr);
		{
			// This block has no condition, so whole numbers run it too: the loop does not start, i
			// stays 0, upper becomes the floor itself, and that value is returned.
			d = flr;
			while (d < tmp && !(java.lang.Math.abs(d - tmp) < 0.0000001))
			{
				lower = d;
				d += Fraction;
				i += 1;
			}
			if (_debug > 0)
				System.out.println(" Last i:" + i + "   " + tmp);
			upper = d;
			// After a one-step walk the lower bound stays as the floor set in the loop; longer
			// walks rebuild it from i to avoid summed drift.
			if (i > 1)
				lower = flr + (i - 1) * Fraction;
			upper = flr + (i) * Fraction;

			// retval = upper if tmp is closer to upper,
			//          lower otherwise
			if (tmp - lower > upper - tmp)
				retval = upper;
			else
				retval = lower;
		}
		if (_debug > 0)
			System.out.println("      " + retval);
		if (Value < 0)
			retval = retval * -1;
		return retval;
	} //end roundNear



	/**
	 * Console harness that reads one raw byte per choice through DataInputStream, so the newline
	 * after a typed letter arrives as a separate byte and falls to the default case. 'R' asks for
	 * an accuracy letter, fraction and value; '0' to '3' try each accuracy on the preset value;
	 * '5' prints sample amounts; '7', '8' and '9' round the preset at scales 2, 7 and 5; 'Q'
	 * returns. Any error ends the loop through the final catch.
	 */
	public static void main(String[] argv)
	{
		try
		{
			DataInputStream dis = new DataInputStream(System.in);
			int scale = 5;
			String str = "";
			double d_in = SLCalculation.getInvalidDecimal();
			double d_out = SLCalculation.getInvalidDecimal();
			double d_frac = SLCalculation.getInvalidDecimal();
			byte[] r_accr = new byte[2];
			for (; ; )
			{
				System.out.print("Enter Test Mode: R (rounding),  Q(QUIT): ");
				byte r_b = dis.readByte();
				d_in = -99122233011.57869;
				d_in = -2233007.578684353;
				d_in = 2233007.578684353;
				d_in = 26.75;
				d_in = 2.3589041095890413;
				// Only this last assignment takes effect, so the numbered presets round 26.24 with
				// Fraction 0.05.
				d_in = 26.24;
				d_frac = 0.05;
				switch (r_b)
				{
					case 'Q':
						return;
					case 'R':
					{
						System.out.print("  Accuracy (X,U,D,N) : ");
						byte r_a = dis.readByte();
						// 'X' becomes "EX", and any other letter is appended to "R", so 'U' gives
						// "RU" while an unlisted letter gives a code that round passes through
						// unchanged.
						if (r_a == 'X')
							str = "E";
						else
							str = "R";
						r_accr[0] = r_a;
						String s_in = new String(r_accr, 0, 1);
						str += s_in;

						System.out.print("  Fraction               : ");
						// readDouble takes the next eight raw bytes as a binary double, not typed
						// digits; the value read on the next prompt is taken the same way.
						d_frac = dis.readDouble();
						System.out.print("  Value be Converted     : ");
						d_in = dis.readDouble();
						d_out = round(d_in, str, d_frac);
						System.out.println("Output::Coverted Value   : " +
								d_out + "(" + str + ")"
						);
					} //end case 'R'
					break;
					case '0':
						d_frac = 0.05;
						str = ROUND_EXACT;
						d_out = round(d_in, str, d_frac);
						System.out.println("Output::In:" +
								String.valueOf(d_in) +
								" :: Value : " + d_out + "(" +
								d_frac + "," + str + ")"
						);
						break;
					case '1':
						d_frac = 0.05;
						str = ROUND_UP;
						d_out = round(d_in, str, d_frac);
						System.out.println("Output::In:" +
								String.valueOf(d_in) +
								" :: Value : " + String.valueOf(d_out) +
								"(" + d_frac + "," + str + ")");
						break;
					case '2':
						d_frac = 0.05;
						str = ROUND_DOWN;
						d_out = round(d_in, str, d_frac);
						System.out.println("Output::In:" +
								String.valueOf(d_in) +
								" :: Value : " + d_out + "(" +
								d_frac + "," + str + ")"
						);
						break;
					case '3':
						d_frac = 0.05;
						str = ROUND_NEAR;
						d_out = round(d_in, str, d_frac);
						System.out.println("Output::In:" +
								String.valueOf(d_in) +
								" :: Value : " + d_out + "(" +
								d_frac + "," + str + ")"
						);
						break;
					case '5':
					{
						double qty = 456000001;
						double price = 29838.362;
						double mgn = 105;
						double sf = 1;
						double exch = 1.0;
						d_out = calcAmountCash(qty, price, "N", mgn, sf);
						System.out.println("Out::" + d_out +
								"  In: Qty:" + qty +
								" Price:" + price +
								" Margin:" + mgn +
								" SF:" + sf
						);
						d_out = calcAmountCash(qty, price, "Y", mgn, sf);
						System.out.println("Out::" + d_out +
								"  In: Qty:" + qty +
								" Price:" + price +
								" price-W/Mgn SF:" + sf
						);

						// 1 / 130.0 serves as the exchange-rate multiplier, dividing the amount by
						// 130.
						exch = 1 / 130.0;
						d_out = calcAmount2(qty, price, "N", mgn, sf, exch);
						System.out.println("Out::" + d_out +
								"  In: Qty:" + qty +
								" Price:" + price +
								" Margin:" + mgn +
								" SF:" + sf +
								"  Exch:" + exch
						);
						// A security factor of 100 divides the same amount by a further 100.
						sf = 100.0;
						d_out = calcAmount2(qty, price, "N", mgn, sf, exch);
						System.out.println("Out::" + d_out +
								"  In: Qty:" + qty +
								" Price:" + price +
								" Margin:" + mgn +
								" SF:" + sf +
								"  Exch:" + exch
						);
					} //end case'5'
					break;
					case '7':
					{
						str = "R";
						d_frac = 0.01;
						scale = 2;
						d_out = round(d_in, scale);
						System.out.println("Output::In:" +
								String.valueOf(d_in) +
								" :: Value : " + d_out + "(" +
								scale + "," + str + ")"
						);
					} //end case'7'
					break;
					case '8':
					{
						str = "R";
						d_frac = 0.01;
						scale = 7;
						d_out = round(d_in, scale);
						System.out.println("Output::In:" +
								String.valueOf(d_in) +
								" :: Value : " + d_out + "(" +
								scale + "," + str + ")"
						);
					} //end case'8'
					break;
					case '9':
					{
						str = "R";
						d_frac = 0.01;
						scale = 5;
						d_out = round(d_in, scale);
						System.out.println("Output::In:" +
								String.valueOf(d_in) +
								" :: Value : " + d_out + "(" +
								scale + "," + str + ")"
						);
					} //end case'9'
					break;
					default:
						break;
				} //end switch

			} //end infinit for

		}
		catch (Throwable th)
		{
			System.err.println("ERROR:" + th.toString());
		}
	} //end of main()



} // end of SLCalculation.java
