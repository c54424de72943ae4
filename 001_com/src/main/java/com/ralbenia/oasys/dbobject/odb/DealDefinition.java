/*
 * Builds the single column layout for the Deal table. A static block places every DealComponents
 * constant into a shared collection at the slot given by its column id. The one DealDefinition
 * instance is then constructed over that collection. Callers reach the layout through
 * DEAL_DEFINITION and get empty rows from getDataObject, which pairs the layout with
 * DealDataObject.
 */
package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public	final	class DealDefinition extends	AbstractDataDefinition
{
	/**
	 * Calling DealComponents.getCount() here makes DealComponents initialize first, so all twelve
	 * constants exist and the count is 12 when the collection is created.
	 */
	private	static	OTCCollection DEAL_COLLECTION = new OTCCollection(DealComponents.getCount());
	/**
	 * Static initializers run in textual order, so this block finishes before DEAL_DEFINITION
	 * below is built, and the definition receives an already filled collection.
	 */
	static
	{
		DEAL_COLLECTION.insertElementAt(	DealComponents.DEAL,
											DealComponents.DEAL.getColumnId());

        DEAL_COLLECTION.insertElementAt(	DealComponents.TYPE,
											DealComponents.TYPE.getColumnId());

		DEAL_COLLECTION.insertElementAt(	DealComponents.DEAL_NAME,
											DealComponents.DEAL_NAME.getColumnId());

		DEAL_COLLECTION.insertElementAt(	DealComponents.FIRM_ROLE,
											DealComponents.FIRM_ROLE.getColumnId());


        DEAL_COLLECTION.insertElementAt(	DealComponents.LAST_MODIFIED,
                                            DealComponents.LAST_MODIFIED.getColumnId());

		DEAL_COLLECTION.insertElementAt(	DealComponents.LAST_MODIFIED_TIME_ZONE,
											DealComponents.LAST_MODIFIED_TIME_ZONE.getColumnId());

		DEAL_COLLECTION.insertElementAt(	DealComponents.C_R_C,
											DealComponents.C_R_C.getColumnId());

		DEAL_COLLECTION.insertElementAt(	DealComponents.QUEUE_NAME,
											DealComponents.QUEUE_NAME.getColumnId());

		DEAL_COLLECTION.insertElementAt(	DealComponents.AUTOMATION_STATUS,
											DealComponents.AUTOMATION_STATUS.getColumnId());

        DEAL_COLLECTION.insertElementAt(	DealComponents.IS_COMPOUNDED,
                                            DealComponents.IS_COMPOUNDED.getColumnId());

		
		DEAL_COLLECTION.insertElementAt(	DealComponents.TRANSACTION_TABLE,
											DealComponents.TRANSACTION_TABLE.getColumnId());

        DEAL_COLLECTION.insertElementAt(	DealComponents.PRODUCT,
                                            DealComponents.PRODUCT.getColumnId());

	}

	public	static	final DealDefinition DEAL_DEFINITION = new	DealDefinition();
	private	DealDefinition()
	{
		super(DEAL_COLLECTION);
	}

	public	String getTableName() {return("Deal");}
	public	int getCount() {return(DealComponents.getCount());}
	public  String getClassName() {return("DealDefinition");}
	public  AbstractDataObject getDataObject()	{ return new DealDataObject(); }
}
