/*
 * Builds the one CreditDefaultDocumentation definition during class loading by filling a
 * collection with the three components and passing it to the private constructor; getDataObject
 * returns the matching row type.
 */
package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class CreditDefaultDocumentationDefinition extends AbstractDataDefinition {

	/**
	 * Calling getCount loads the components class, so the collection is built with 3 after DEAL,
	 * TRANSACTION_I_D and DOCUMENTATION exist.
	 */
	private static OTCCollection CREDIT_DEFAULT_DOCUMENTATION_COLLECTION = new OTCCollection(
			CreditDefaultDocumentationComponents.getCount());
	
	public static final CreditDefaultDocumentationDefinition CREDIT_DEFAULT_DOCUMENTATION_DEFINITION;

	static {
		// Column ids 0, 1 and 2 put each component into the slot matching its id.
		CREDIT_DEFAULT_DOCUMENTATION_COLLECTION.insertElementAt(CreditDefaultDocumentationComponents.DEAL, CreditDefaultDocumentationComponents.DEAL.getColumnId());
		CREDIT_DEFAULT_DOCUMENTATION_COLLECTION.insertElementAt(CreditDefaultDocumentationComponents.TRANSACTION_I_D, CreditDefaultDocumentationComponents.TRANSACTION_I_D.getColumnId());
		CREDIT_DEFAULT_DOCUMENTATION_COLLECTION.insertElementAt(CreditDefaultDocumentationComponents.DOCUMENTATION, CreditDefaultDocumentationComponents.DOCUMENTATION.getColumnId());
		// Assigned last so that the superclass receives the filled collection.
		CREDIT_DEFAULT_DOCUMENTATION_DEFINITION = new CreditDefaultDocumentationDefinition();
	}

	private CreditDefaultDocumentationDefinition() {
		super(CREDIT_DEFAULT_DOCUMENTATION_COLLECTION);
	}

	public String getTableName() {
		return "CreditDefaultDocumentation";
	}

	public int getCount() {
		return CreditDefaultDocumentationComponents.getCount();
	}

	public String getClassName() {
		return "CreditDefaultDocumentationDefinition";
	}

	public AbstractDataObject getDataObject() {
		return new CreditDefaultDocumentationDataObject();
	}
}
