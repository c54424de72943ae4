/*
 * Describes a three-column key layout borrowed from CashFlowCorpusComponents (deal, transaction id
 * and product corpus), with DealKeyDataObject as its row type.
 */
package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public	final	class DealKeyDefinition extends AbstractDataDefinition
{
	private static OTCCollection DEALKEY_COLLECTION	= new OTCCollection();
	public	static	final DealKeyDefinition DEALKEY_DEFINITION = new DealKeyDefinition();
	static
	{
		// Positions come from this local counter, not from the components' own column ids, so the
		// key columns sit at 0, 1 and 2 in the listed order.
		int	columnPosition=0;

		DEALKEY_COLLECTION.insertElementAt(	CashFlowCorpusComponents.DEAL,columnPosition++);
	    DEALKEY_COLLECTION.insertElementAt(	CashFlowCorpusComponents.TRANSACTION_I_D,columnPosition++);
		DEALKEY_COLLECTION.insertElementAt(	CashFlowCorpusComponents.PRODUCT_CORPUS,columnPosition++);
	}

	private	DealKeyDefinition()
	{
		super(DEALKEY_COLLECTION);
	}

	public	String getTableName() {return(null);}
	public	int getCount() {return(DEALKEY_COLLECTION.size());}
	public  String getClassName() {return("DealKeyDefinition");}
	public  AbstractDataObject getDataObject()	{ return new DealKeyDataObject(); }
}
