/*
 * Declares the three key columns of CreditDefaultDocumentation, numbering them 0, 1 and 2 in
 * declaration order through COUNT++ in the private constructor.
 */
package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

public final class CreditDefaultDocumentationComponents extends AbstractComponent {

	/**
	 * Kept above the constants so that it is 0 before they are built; declared below them, it
	 * would reset their total to 0 afterwards.
	 */
	private static int COUNT = 0;

	public static final String   TABLENAME = "CreditDefaultDocumentation";

	private CreditDefaultDocumentationComponents(String columnName, boolean isKey, boolean allowNull, Object dataType, String description, boolean isIterable, AbstractDataDefinition dataDefinition) {
		super(COUNT++, columnName, isKey,allowNull, dataType, description, isIterable,dataDefinition);
	}

    /**
     * All three are key, non-null and non-iterable columns; Integer and String instances stand in
     * as their data types, and the last argument is null.
     */
    public final static CreditDefaultDocumentationComponents DEAL = new CreditDefaultDocumentationComponents("Deal",true,false,new Integer(0),"Deal",false,null);
    public final static CreditDefaultDocumentationComponents TRANSACTION_I_D = new CreditDefaultDocumentationComponents("TransactionID",true,false,new Integer(0),"TransactionID",false,null);
    public final static CreditDefaultDocumentationComponents DOCUMENTATION = new CreditDefaultDocumentationComponents("Documentation",true,false,new String(),"Documentation",false,null);

	public static int getCount() {
		return COUNT;
	}


	public String getTableName() {
		if (!isComposite()) {
			return "CreditDefaultDocumentation";
		} else {
			return getDataDefinition().getTableName();
		}
	}
}
