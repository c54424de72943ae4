/*
 * Declares the columns of table Calc_Fee_Matrix_USD as seven constants, one per column. A private
 * constructor stamps each constant with the next value of a static counter as its column id. Each
 * constant records its column name, whether it is a key, whether it allows null, a sample value of
 * the column's Java type and a description. Calc_Fee_Matrix_USDDefinition reads getCount and the
 * ids to lay the constants out, and Calc_Fee_Matrix_USDDataObjects takes the constants to get and
 * set values.
 */
package com.ralbenia.oasys.dbobject.bfdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.OTCMoney;

import java.sql.Timestamp;

/******************************************************************************************************/
/* This class abstracts all the components of the table Calc_Fee_Matrix_USD */
/******************************************************************************************************/

public final class Calc_Fee_Matrix_USDComponents extends AbstractComponent
{
	//*************** Static members ***************//

	private static int COUNT = 0;

	public static final String TABLENAME = "Calc_Fee_Matrix_USD";

	//*************** Function definitions ***************//

	private Calc_Fee_Matrix_USDComponents(String columnName, boolean isKey, boolean allowNull, Object dataType, String description, boolean isIterable, AbstractDataDefinition dataDefinition)
	{
		// COUNT is declared and zeroed before the constants, so the ids run in declaration order:
		// TRANSACT_REF_I_D gets 0, TICKET_FEE 1, up to FEE_CALC_DATE_MIN at 6, leaving COUNT at 7.
		// Reordering or inserting a constant renumbers every one after it.
		super(COUNT++, columnName, isKey, allowNull, dataType, description, isIterable, dataDefinition);
	}
	//*************** Components/Fields ***************//

	public static final Calc_Fee_Matrix_USDComponents TRANSACT_REF_I_D = new Calc_Fee_Matrix_USDComponents(
	"TransactRefID", true, false, new String(), "TransactRefID", false, null);

	/**
	 * From here on every column is non-key and allows null; only TRANSACT_REF_I_D above is a key
	 * that disallows null.
	 */
	public static final Calc_Fee_Matrix_USDComponents TICKET_FEE = new Calc_Fee_Matrix_USDComponents(
	"TicketFee", false, true, new OTCMoney(), "TicketFee", false, null);

	public static final Calc_Fee_Matrix_USDComponents CLEARING_FEE = new Calc_Fee_Matrix_USDComponents(
	"ClearingFee", false, true, new OTCMoney(), "ClearingFee", false, null);

	public static final Calc_Fee_Matrix_USDComponents TOTAL_AMOUNT = new Calc_Fee_Matrix_USDComponents(
	"TotalAmount", false, true, new OTCMoney(), "TotalAmount", false, null);

	public static final Calc_Fee_Matrix_USDComponents ADMIN_FEE_C_C_Y = new Calc_Fee_Matrix_USDComponents(
	"CalcCCY", false, true, new String(), "CalcCCY", false, null);

	public static final Calc_Fee_Matrix_USDComponents FEE_CALC_DATE_MAX = new Calc_Fee_Matrix_USDComponents(
	"Max_FeeCalcDate", false, true, new Timestamp(0), "Max_FeeCalcDate", false, null);
	
	public static final Calc_Fee_Matrix_USDComponents FEE_CALC_DATE_MIN = new Calc_Fee_Matrix_USDComponents(
	"Min_FeeCalcDate", false, true, new Timestamp(0), "Min_FeeCalcDate", false, null);
	
	/**
	 * Gives the number of constants created so far. After class initialization this is 7, the size
	 * Calc_Fee_Matrix_USDDefinition uses for its collection.
	 */
	public static int getCount() {
		return COUNT;
	}

	public String getTableName()
	{
		// A plain component reports this table's name, while a composite one takes the name from
		// its attached data definition. Every constant above is built with a null data definition.
		if(!isComposite())
			return TABLENAME;
		return getDataDefinition().getTableName();
	}
}
