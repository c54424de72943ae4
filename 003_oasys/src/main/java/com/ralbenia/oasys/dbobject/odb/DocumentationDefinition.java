/*
 * Builds the single column list for the Documentation table and exposes it through the singleton
 * DOCUMENTATION_DEFINITION. Class initialization first sizes a collection with
 * DocumentationComponents.getCount, which forces that class to create all fifteen constants. The
 * static block then inserts each constant at its column id, and finally the private constructor
 * hands the filled collection to the superclass. The definition also reports the table name and
 * column count and creates empty DocumentationDataObject rows, whose constructors point back at
 * this singleton.
 */
package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * This class represents the collection of AbstractComponents
 * that make up each DocumentationDataObject.
 *
 *
**/


public final class DocumentationDefinition extends AbstractDataDefinition {

	//--------------------------------------------------------------------------
    private DocumentationDefinition()  { 
        // Receives the static collection, which is built and filled only because
        // DOCUMENTATION_DEFINITION is declared after both the collection field and the static
        // block. Moved above the field, this call would pass null; moved between the field and the
        // block, it would pass an empty collection.
        super(DOCUMENTATION_COLLECTION);
    }

	//--------------------------------------------------------------------------
	private static OTCCollection DOCUMENTATION_COLLECTION = 
			new OTCCollection(DocumentationComponents.getCount());
	static {
		// The inserts follow the declaration order in DocumentationComponents, and each index is
		// the component's own getColumnId, so a component's position matches the id it carries.
		DOCUMENTATION_COLLECTION.insertElementAt(
			DocumentationComponents.DEAL,
			DocumentationComponents.DEAL.getColumnId());
		DOCUMENTATION_COLLECTION.insertElementAt(
			DocumentationComponents.TRANSACTION_I_D,
			DocumentationComponents.TRANSACTION_I_D.getColumnId());
		DOCUMENTATION_COLLECTION.insertElementAt(
			DocumentationComponents.CONFIRMATION_STATUS,
			DocumentationComponents.CONFIRMATION_STATUS.getColumnId());
		DOCUMENTATION_COLLECTION.insertElementAt(
			DocumentationComponents.LAST_CONFIRMATION_REVIEW,
			DocumentationComponents.LAST_CONFIRMATION_REVIEW.getColumnId());
		DOCUMENTATION_COLLECTION.insertElementAt(
			DocumentationComponents.LAST_CONFIRMATION_REVIEW_T_Z,
			DocumentationComponents.LAST_CONFIRMATION_REVIEW_T_Z.getColumnId());
		DOCUMENTATION_COLLECTION.insertElementAt(
			DocumentationComponents.LAST_CONFIRM_STATUS_MOD_DATE,
			DocumentationComponents.LAST_CONFIRM_STATUS_MOD_DATE.getColumnId());
		DOCUMENTATION_COLLECTION.insertElementAt(
			DocumentationComponents.LAST_CONFIRMATION_REVIEW_BY,
			DocumentationComponents.LAST_CONFIRMATION_REVIEW_BY.getColumnId());
		DOCUMENTATION_COLLECTION.insertElementAt(
			DocumentationComponents.CONFIRMATION_STATUS_REASON,
			DocumentationComponents.CONFIRMATION_STATUS_REASON.getColumnId());
		DOCUMENTATION_COLLECTION.insertElementAt(
			DocumentationComponents.CONFIRMATION_STATUS_SUB_TYPE,
			DocumentationComponents.CONFIRMATION_STATUS_SUB_TYPE.getColumnId());
		DOCUMENTATION_COLLECTION.insertElementAt(
			DocumentationComponents.LAST_CONFIRMATION_STATUS_MOD_BY,
			DocumentationComponents.LAST_CONFIRMATION_STATUS_MOD_BY.getColumnId());
		DOCUMENTATION_COLLECTION.insertElementAt(
			DocumentationComponents.LAST_CONFIRMATION_MOD,
			DocumentationComponents.LAST_CONFIRMATION_MOD.getColumnId());
		DOCUMENTATION_COLLECTION.insertElementAt(
			DocumentationComponents.LAST_CONFIRMATION_MOD_T_Z,
			DocumentationComponents.LAST_CONFIRMATION_MOD_T_Z.getColumnId());
		DOCUMENTATION_COLLECTION.insertElementAt(
			DocumentationComponents.LAST_CONFIRM_TRADE_DATE,
			DocumentationComponents.LAST_CONFIRM_TRADE_DATE.getColumnId());
		DOCUMENTATION_COLLECTION.insertElementAt(
			DocumentationComponents.MATCHER_RESPONSIBLE,
			DocumentationComponents.MATCHER_RESPONSIBLE.getColumnId());
		// Fifteenth and last insert. Leaving a constant out here drops it from the definition even
		// though getCount still counts it.
		DOCUMENTATION_COLLECTION.insertElementAt(
			DocumentationComponents.STATUS_NOTE,
			DocumentationComponents.STATUS_NOTE.getColumnId());
	}

	//--------------------------------------------------------------------------
    public static final DocumentationDefinition DOCUMENTATION_DEFINITION 
    		= new DocumentationDefinition();

	//--------------------------------------------------------------------------
	public String getTableName() { 
		// Same text as DocumentationComponents.TABLENAME, but written separately.
		return "Documentation";
	}

	//--------------------------------------------------------------------------
	public int getCount() { 
		// Delegates to the components' counter, which no longer changes once
		// DocumentationComponents has initialized, so it reports 15.
		return DocumentationComponents.getCount();
	}

	//--------------------------------------------------------------------------
	public String getClassName() { 
        return "DocumentationDefinition";
    }

	//--------------------------------------------------------------------------
	public AbstractDataObject getDataObject() { 
		// Returns a new empty row on each call. That row's constructor references
		// DOCUMENTATION_DEFINITION, so rows created here and rows created directly share this
		// singleton.
		return new DocumentationDataObject();
	}


} // end class DocumentationDefinition
