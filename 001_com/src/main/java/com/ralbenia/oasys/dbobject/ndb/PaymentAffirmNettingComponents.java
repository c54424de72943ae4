/*
 * Defines the five columns of the PaymentAffirmNetting table as fixed instances carrying name, key
 * and nullability flags and a sample value of the column type, which is an Integer, OTCMoney or
 * String. A counter hands out ids in declaration order.
 */
package com.ralbenia.oasys.dbobject.ndb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.OTCMoney;

public final class PaymentAffirmNettingComponents extends AbstractComponent {
	
	/**
	 * Declared before the constants because each constructor reads and bumps it during static
	 * setup.
	 */
	private static int COUNT = 0;
	public static final String TABLENAME = "PaymentAffirmNetting";
	
	private PaymentAffirmNettingComponents(
		String columnName,
		boolean isKey,
		boolean isNullable,
		Object basicDataType,
		String description,
		boolean isComposite,
		AbstractDataDefinition dataDef) {
		super(
			COUNT++,
			columnName,
			isKey,
			isNullable,
			basicDataType,
			description,
			isComposite,
			dataDef);
	}
	
	/**
	 * Ids: NETTING_I_D 0 (the key), NOTE_I_D 1, NETTED_AMOUNT 2, NUMBER_OF_NETTED_PAYMENTS 3,
	 * NETTING_ATTACHMENT 4, giving a count of 5.
	 */
	public static final PaymentAffirmNettingComponents NETTING_I_D =
		new PaymentAffirmNettingComponents("NettingID", true, false, new Integer(0), "NettingID", false, null);
		
	/**
	 * Not part of the key, yet declared non-nullable, so every row needs a NoteID.
	 */
	public static final PaymentAffirmNettingComponents NOTE_I_D =
		new PaymentAffirmNettingComponents("NoteID", false, false, new Integer(0), "NoteID", false, null);
		
	public static final PaymentAffirmNettingComponents NETTED_AMOUNT =
		new PaymentAffirmNettingComponents("NettedAmount", false, true, new OTCMoney(), "NettedAmount", false, null);
		
	public static final PaymentAffirmNettingComponents NUMBER_OF_NETTED_PAYMENTS =
		new PaymentAffirmNettingComponents("NumberOfNettedPayments", false, true, new Integer(0), "NumberOfNettedPayments", false, null);

	public static final PaymentAffirmNettingComponents NETTING_ATTACHMENT =
		new PaymentAffirmNettingComponents("NettingAttachment", false, true, new String(), "NettingAttachment", false, null);


	public static int getCount() {
		return COUNT;
	}
	public String getTableName() {
		if (!isComposite())
			return PaymentAffirmNettingComponents.TABLENAME;
		else 
			return getDataDefinition().getTableName();
	}
}
