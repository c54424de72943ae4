/*
 * Holds shared constants that SLCalculation implements, so it can use names such as ROUND_UP
 * unqualified. They cover processing modes, exit and trace levels, message outcomes, delimiter
 * strings, rounding codes, boundary and null sentinels, process states, transaction and ledger
 * types, record states, and report settings. Fields of an interface are implicitly public, static
 * and final, and each here is a constant expression.
 */
package com.ralbenia.oasys.gui.guiutil;

/***
	Included constants for Matrix system.
*/

public interface SLConstants
{
	/**
	 * Because every field is a constant expression, classes that use it copy the value in at
	 * compile time; after changing a value, recompile those classes too.
	 */
	static final String BLANK_STRING = "";
	static final String CURR_BASE = "USD";

	// d_mode
	static final short MODE_AS_MUCH = 1;
	static final short MODE_STOP_AT_ERROR = 2;
	static final short MODE_ALL_OR_NONE = 3;
	static final short MODE_NO_SAVE = 4;
	static final short MODE_TRY_ALL_OR_NONE = 5;
	static final short MODE_BATCH = 9;
	// exit status
	static final short EX_WARNING = 1;
	static final short EX_NORMAL = 2;
	static final short EX_FATAL = 9;

	static final short TRACE_BASIC = 1;
	static final short TRACE_FLOW = 2;
	static final short TRACE_PARAM = 3;
	static final short TRACE_CALC = 4;
	static final short TRACE_DUMP = 5;

	static final int MSG_OP_DIDNOTTRY_NO = 0;
	static final int MSG_OP_SUCCESS_NO = 1;
	static final int MSG_OP_FAILURE_NO = -1;

	static final String SP_PARAM_DELIM = ",";
	static final String SP_STR_DELIM = "'";
	static final String SP_INP_DELIM = " @p";

	// rounding type for SLCalculation.round()
	static final int ROUND_MAX_SCALE = 7;
	/**
	 * Accuracy codes matched by SLCalculation.round(double, String, double) with String.equals, so
	 * case and exact spelling matter; ROUND_MAX_SCALE above is the scale "EX" uses and also the
	 * largest scale round(double, int) accepts.
	 */
	static final String ROUND_EXACT = "EX";
	static final String ROUND_UP = "RU";
	static final String ROUND_DOWN = "RD";
	static final String ROUND_NEAR = "RN";

	/**
	 * Same strings that SLCalculation.getHighDatetime and getLowDatetime return; isHighDateTime
	 * and isLowDateTime compare against these exact texts.
	 */
	static final String HIGHDATETIME = "99991231 12:00:00.000";
	static final String LOWDATETIME = "19700101 00:00:00.000";
	static final String GETDATETIME = "-1";
	/**
	 * HIGHDATE and LOWDATE match SLCalculation.getHighDate and getLowDate; INVALIDDATE shares 0
	 * with LOWDATE, so a value of 0 cannot be told apart.
	 */
	static final int HIGHDATE = 99991231;
	static final int LOWDATE = 0;
	static final int GETDATE = -1;
	static final int INVALIDDATE = 0;
	/**
	 * INVALIDQTY equals LOWQTY and INVALIDPRICE equals LOWPRICE, so a check against either
	 * constant also matches the other.
	 */
	static final double HIGHQTY = 1000000000000000.0;
	static final double LOWQTY = -1000000000000000.0;
	static final double INVALIDQTY = -1000000000000000.0;
	static final double HIGHPRICE = 1000000000000000.0;
	static final double LOWPRICE = 0.0;
	static final double INVALIDPRICE = 0.0;
	/**
	 * ZEROPRICE is -1.0, distinct from the 0.0 held by INVALIDPRICE and LOWPRICE.
	 */
	static final double ZEROPRICE = -1.0;

	// NULL_VALUEs
	public static final int NULL_DATE = -1;
	/**
	 * Matches SLCalculation.getInvalidRate; sentinels like these are tested with exact equality,
	 * so arithmetic on them no longer leaves them recognisable.
	 */
	public static final double NULL_RATE = -99.99;
	/**
	 * DOMESTIC_NULL_RATE and NULL_PRICE share the value -999999.99.
	 */
	public static final double DOMESTIC_NULL_RATE = -999999.99;
	public static final double NULL_PRICE = -999999.99;
	public static final double NULL_QUANTITY = -999999999.99;
	public static final byte NULL_BYTE = Byte.MIN_VALUE;
	public static final short NULL_SHORT = Short.MIN_VALUE;
	public static final int NULL_INT = Integer.MIN_VALUE; // -2147483648;
	/**
	 * Integer.MIN_VALUE widened to long, the same value SLCalculation.getInvalidLong returns.
	 */
	public static final long NULL_LONG = Integer.MIN_VALUE;
	/**
	 * Matches SLCalculation.getInvalidDecimal.
	 */
	public static final double NULL_DECIMAL = -1e20;


	// Maximum length of String (char) attribute
	public static final int UPD_MAX_ATTR_LEN = 30;

	public static final String PRCS_PENDING = "PENDING";
	public static final String PRCS_PROCESSING = "PROCESSING";
	public static final String PRCS_SUSPENDED = "SUSPENDED";
	public static final String PRCS_NODATA = "NO DATA";
	public static final String PRCS_SUCCESS = "SUCCESS";
	public static final String PRCS_WARNING = "WARNING";
	public static final String PRCS_ERROR = "ERROR";
	public static final String PRCS_ALREADY_PROCESSED = "ALREADY PROCESSED";
	public static final String PRCS_CANCELLED = "CANCELLED";

	/**
	 * Every TT_BV* code starts with 'B', so SLCalculation.isBorrow accepts it; TT_PayFHld starts
	 * with 'P' and fails that test.
	 */
	public static final String TT_BVC = "BVC";
	public static final String TT_BVCP = "BVCP";
	public static final String TT_BVDBV = "BVDBV";
	public static final String TT_BVLC = "BVLC";
	public static final String TT_BVP = "BVP";
	public static final String TT_BVU = "BVU";
	public static final String TT_PayFHld = "PayFHld";

	/**
	 * Every TT_LV* code starts with 'L', so SLCalculation.isLoan accepts it; TT_RcvFHld starts
	 * with 'R' and fails that test.
	 */
	public static final String TT_LVC = "LVC";
	public static final String TT_LVCP = "LVCP";
	public static final String TT_LVDBV = "LVDBV";
	public static final String TT_LVLC = "LVLC";
	public static final String TT_LVP = "LVP";
	public static final String TT_LVU = "LVU";
	public static final String TT_RcvFHld = "RcvFHld";

// d_gltype
	public static final String TT_CASHIN = "CASHIN";	//Increase in cash
	public static final String TT_CASHOUT = "CASHOUT"; //Decrease in cash
	public static final String TT_PLEDGEIN = "PLEDGEIN"; //Increase in collateral
	public static final String TT_PLEDGEOUT = "PLEDGEOUT"; //Decrease in collateral
	public static final String TT_LCIN = "LCIN"; //Increase in liab to bank receivable
	public static final String TT_LCOUT = "LCOUT"; //Decrease in liab to bank receivable
	public static final String TT_PREBORR = "PREBORR"; //Preborrow

	// record status
	public static final short RECORD_OLD = 1;
	public static final short RECORD_NEW = 2;
	public static final short RECORD_CHANGED = 3;
	public static final short RECORD_DELETED = 4;

	public static final String ACTION_NEW = "NEW";
	public static final String ACTION_OLD = "OLD";
	public static final String ACTION_DEL = "DEL";

// MTMreport
	public static final String MTMRPT_DELIMITER = ",";
	public static final String UC_MTMREPORT = "MatrixMTMReport";
	public static final String UC_JRUN_URL = "JRUN_URL";
	public static final String UC_JRUN_LOGDIR = "JRUN_LOGDIR";
	public static final String UC_ACTUATE_URL = "ACTUATE_URL";
	public static final String UC_ACTUATE_MTMDIR = "ACTUATE_MTMDIR";
	public static final String UC_JRUN_ACDATADIR = "JRUN_ACDATADIR";
	public static final String RPT_MTMPOSTMARK = "MTMPostMark";
	public static final String RPT_MTMPREMARK = "MTMPreMark";
	public static final double MARK_MIN_PRICE_DIFF = 0.00001;
	/**
	 * These codes are negative, like MSG_OP_FAILURE_NO, which keeps them apart from the zero and
	 * positive outcome codes.
	 */
	public static final int ERRMSG_SRV_RETRYABLE = -2;
	public static final int ERRMSG_SRV_SAVE = -11;
	public static final int ERRMSG_SRV_LOAD = -12;

	public static final String AUTO_LOAN_CONTEXT = "ALON";
	public static final String AUTO_BORROW_CONTEXT = "ABOR";
}
