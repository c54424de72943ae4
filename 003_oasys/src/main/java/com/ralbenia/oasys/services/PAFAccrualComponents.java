/*
 * Defines the fixed set of column descriptors for the PAFAccrual table as an enumeration-like
 * class with a private constructor, so only the eight constants declared here exist. Each constant
 * takes its ordinal from COUNT++ during class initialization, in declaration order. The sample
 * object passed to each constant gives the column's value type.
 */
package com.ralbenia.oasys.services;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.OTCMoney;

public final class PAFAccrualComponents extends AbstractComponent {

	/**
	 * Declared before the constants so it is already 0 when they are built; declared after them,
	 * its initializer would run later and reset it to 0.
	 */
	private static int COUNT = 0;
	public static final String TABLENAME = "PAFAccrual";

	private PAFAccrualComponents(
		String columnName,
		boolean isKey,
		boolean allowNull,
		Object dataType,
		String description,
		boolean isIterable,
		AbstractDataDefinition dataDefn) {
			super(COUNT++, columnName, isKey, allowNull, dataType, description, isIterable, dataDefn);
	}

       /**
        * Returns 8 once the class has initialized, one per declared constant.
        */
       public static int getCount() {
          return COUNT;
      }

	/**
	 * NOTIONAL gets ordinal 0 and NUMBER_OF_CONTRACTS ordinal 7. Every constant is non-key,
	 * nullable, not iterable and has no data definition.
	 */
	public static final PAFAccrualComponents NOTIONAL =
	new PAFAccrualComponents("Notional", false, true, new OTCMoney(), "Notional", false, null);

	public static final PAFAccrualComponents PERIOD_START =
	new PAFAccrualComponents("PeriodStart", false, true, new Integer(0), "PeriodStart", false, null);

	public static final PAFAccrualComponents PERIOD_END =
	new PAFAccrualComponents("PeriodEnd", false, true, new Integer(0), "PeriodEnd", false, null);

	public static final PAFAccrualComponents ACCRUAL_RATE =
	new PAFAccrualComponents("AccrualRate", false, true, new Double(0.0), "AccrualRate", false, null);

	public static final PAFAccrualComponents DAY_COUNT =
	new PAFAccrualComponents("DayCount", false, true, new String(), "DayCount", false, null);

	public static final PAFAccrualComponents INTEREST =
	new PAFAccrualComponents("Interest", false, true, new OTCMoney(), "Interest", false, null);

	public static final PAFAccrualComponents ACCRUED_INTEREST =
	new PAFAccrualComponents("AccruedInterest", false, true, new OTCMoney(), "AccruedInterest", false, null);

	public static final PAFAccrualComponents NUMBER_OF_CONTRACTS =
	new PAFAccrualComponents("NumberOfContracts", false, true, new Float(0.0F), "NumberOfContracts", false, null);

	/**
	 * A composite component takes its table name from its data definition; otherwise the fixed
	 * PAFAccrual name is returned.
	 */
	public String getTableName() {
		if (!isComposite()) {
			return TABLENAME;
		}
		return super.getDataDefinition().getTableName();
	}

}
