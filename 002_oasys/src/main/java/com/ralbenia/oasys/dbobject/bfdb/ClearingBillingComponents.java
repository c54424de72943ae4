/*
 * Declares the twelve columns of table ClearingBilling as constants, built by a private
 * constructor that takes the next value of a static counter as each column id. Each constant
 * carries its column name, key and null flags, a sample value of its Java type and a description.
 * Money columns use OTCMoney, times use Timestamp and the rest use String.
 * ClearingBillingDefinition sizes and fills its collection from getCount and these ids, and
 * ClearingBillingQuery builds its column list from the names.
 */
package com.ralbenia.oasys.dbobject.bfdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.OTCMoney;

import java.sql.Timestamp;

/******************************************************************************************************/
/* This class abstracts all the components of the table CLEARINGBILLING */
/******************************************************************************************************/

public final class ClearingBillingComponents extends AbstractComponent
{
	//*************** Static members ***************//

	private static int COUNT = 0;

	public static final String TABLENAME = "ClearingBilling";

	//*************** Function definitions ***************//

	private ClearingBillingComponents(String columnName, boolean isKey, boolean allowNull, Object dataType, String description, boolean isIterable, AbstractDataDefinition dataDefinition)
	{
		// COUNT is initialized before the constants, so ids follow declaration order:
		// TRANSACT_REF_I_D is 0, FEE_TYPE 1, CALC_FEE_AMT 5, PAID_AMT_U_S_D 10 and CREATED_TIME
		// 11, and COUNT ends at 12. Reordering or inserting a constant renumbers the ones after
		// it.
		super(COUNT++, columnName, isKey, allowNull, dataType, description, isIterable, dataDefinition);
	}
	//*************** Components/Fields ***************//

	public static final ClearingBillingComponents TRANSACT_REF_I_D = new ClearingBillingComponents(
	"TransactRefID", true, false, new String(), "TransactRefID", false, null);

	/**
	 * Apart from TRANSACT_REF_I_D, every column is non-key and nullable.
	 */
	public static final ClearingBillingComponents FEE_TYPE = new ClearingBillingComponents(
	"FeeType", false, true, new String(), "FeeType", false, null);

	public static final ClearingBillingComponents FEE_CALC_DATE = new ClearingBillingComponents(
	"FeeCalcDate", false, true, new Timestamp(0), "FeeCalcDate", false, null);

	public static final ClearingBillingComponents CALC_FEE_C_C_Y = new ClearingBillingComponents(
	"CalcFeeCCY", false, true, new String(), "CalcFeeCCY", false, null);

	/**
	 * The FX rate column is typed by a String sample, not OTCMoney.
	 */
	public static final ClearingBillingComponents CALC_FEE_FX_RATE = new ClearingBillingComponents(
	"CalcFeeFxRate", false, true, new String(), "CalcFeeFxRate", false, null);

	public static final ClearingBillingComponents CALC_FEE_AMT = new ClearingBillingComponents(
	"CalcFeeAmt", false, true, new OTCMoney(), "CalcFeeAmt", false, null);

	public static final ClearingBillingComponents CALC_FEE_AMT_U_S_D = new ClearingBillingComponents(
	"CalcFeeAmtUSD", false, true, new OTCMoney(), "CalcFeeAmtUSD", false, null);

	public static final ClearingBillingComponents INDICATIVE_AMT = new ClearingBillingComponents(
	"IndicativeAmt", false, true, new OTCMoney(), "IndicativeAmt", false, null);

	public static final ClearingBillingComponents INDICATIVE_AMT_U_S_D = new ClearingBillingComponents(
	"IndicativeAmtUSD", false, true, new OTCMoney(), "IndicativeAmtUSD", false, null);
	
	public static final ClearingBillingComponents PAID_AMT = new ClearingBillingComponents(
	"PaidAmt", false, true, new OTCMoney(), "PaidAmt", false, null);

	public static final ClearingBillingComponents PAID_AMT_U_S_D = new ClearingBillingComponents(
	"PaidAmtUSD", false, true, new OTCMoney(), "PaidAmtUSD", false, null);

	public static final ClearingBillingComponents CREATED_TIME = new ClearingBillingComponents(
	"CreatedTime", false, true, new Timestamp(0), "CreatedTime", false, null);	
	
	/**
	 * Returns 12 once all constants are built; ClearingBillingDefinition sizes its collection with
	 * this value.
	 */
	public static int getCount() {
		return COUNT;
	}

	public String getTableName()
	{
		// Non-composite components answer ClearingBilling, while composite ones ask their data
		// definition. That definition is null for every constant declared here.
		if(!isComposite())
			return TABLENAME;
		return getDataDefinition().getTableName();
	}
}
