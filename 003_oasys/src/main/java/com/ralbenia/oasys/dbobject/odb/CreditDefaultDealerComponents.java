/*
 * Declares the three key columns of CreditDefaultDealer as constants. Each constructor call takes
 * the next column id from COUNT, so ids follow declaration order: DEAL 0, TRANSACTION_I_D 1,
 * DEALER 2.
 */
package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

public final class CreditDefaultDealerComponents extends AbstractComponent {

	/**
	 * Must stay declared above the constants because static initializers run in text order; moved
	 * below them, it would reset to 0 after they were built and getCount would return 0.
	 */
	private static int COUNT = 0;

	public static final String   TABLENAME = "CreditDefaultDealer";

	private CreditDefaultDealerComponents(String columnName, boolean isKey, boolean allowNull, Object dataType, String description, boolean isIterable, AbstractDataDefinition dataDefinition) {
		super(COUNT++, columnName, isKey,allowNull, dataType, description, isIterable,dataDefinition);
	}

    public final static CreditDefaultDealerComponents DEAL = new CreditDefaultDealerComponents("Deal", true, false,new Integer(0),"Deal",false,null);
    public final static CreditDefaultDealerComponents TRANSACTION_I_D = new CreditDefaultDealerComponents("TransactionID", true, false,new Integer(0),"TransactionID",false,null);
    public final static CreditDefaultDealerComponents DEALER = new CreditDefaultDealerComponents("Dealer", true, false,new String(),"Dealer",false,null);

	public static int getCount() {
		return COUNT;
	}

	public String getTableName() {
		if (!isComposite()) {
			return "CreditDefaultDealer";
		} else {
			return getDataDefinition().getTableName();
		}
	}
}
