/*
 * Holds one row of the Documentation table as values keyed by DocumentationComponents constants,
 * bound at construction to the shared DocumentationDefinition. Typed setValue and getValue
 * overloads forward to the inherited storage. Each column has a getter that reads through getValue
 * and casts to the class of that column's sample dataType, so a value stored with another class
 * makes the matching getter throw ClassCastException. There are no typed setters; callers write
 * through setValue with a component constant.
 */
package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.ConfirmationStatusEnumeration;
import com.ralbenia.oasys.util.primitive.OTCDate;

import java.sql.Timestamp;

/**
 * This class represents a single entry in the
 * data object "Documentation."
 *
 *
**/


public class DocumentationDataObject extends AbstractDataObject {

	//--------------------------------------------------------------------------
    public DocumentationDataObject() {
        // Every instance shares the single definition object rather than building its own column
        // list. Referencing it runs DocumentationDefinition's class initialization if that has not
        // happened yet.
        super(DocumentationDefinition.DOCUMENTATION_DEFINITION);
    }


	//--------------------------------------------------------------------------
    // overloads typed to DocumentationComponents
    public void setValue( DocumentationComponents componentObject, Object value )  { 
        // Accepts only this table's components at compile time and forwards them unchanged. The
        // value is an Object, so nothing here checks it against the column's type.
        super.setValue(componentObject, value);
    }

	//--------------------------------------------------------------------------
    public Object getValue( DocumentationComponents componentObject )  { 
        return super.getValue(componentObject);
    }

	//--------------------------------------------------------------------------
    public String getClassName() { 
        // A literal, not derived from the class, so renaming the class leaves it unchanged.
        return "DocumentationDataObject";
    }

	//--------------------------------------------------------------------------
    public Integer getDeal() {
        // Casts whatever the inherited getValue yields for DEAL; a null passes the cast and is
        // returned as null.
        return (Integer) getValue(DocumentationComponents.DEAL);
    }

	//--------------------------------------------------------------------------
    public Integer getTransactionID() {
        return (Integer) getValue(DocumentationComponents.TRANSACTION_I_D);
    }

	//--------------------------------------------------------------------------
    public ConfirmationStatusEnumeration getConfirmationStatus() {
        return (ConfirmationStatusEnumeration) getValue(DocumentationComponents.CONFIRMATION_STATUS);
    }

	//--------------------------------------------------------------------------
    public Timestamp getLastConfirmationReview() {
        // Returns only the timestamp; the matching TZ string is a separate column read by
        // getLastConfirmationReviewTZ.
        return (Timestamp) getValue(DocumentationComponents.LAST_CONFIRMATION_REVIEW);
    }

	//--------------------------------------------------------------------------
    public String getLastConfirmationReviewTZ() {
        return (String) getValue(DocumentationComponents.LAST_CONFIRMATION_REVIEW_T_Z);
    }

	//--------------------------------------------------------------------------
    public OTCDate getLastConfirmStatusModDate() {
        // Cast to OTCDate, matching the OTCDate sample declared for this column.
        return (OTCDate) getValue(DocumentationComponents.LAST_CONFIRM_STATUS_MOD_DATE);
    }

	//--------------------------------------------------------------------------
    public String getLastConfirmationReviewBy() {
        return (String) getValue(DocumentationComponents.LAST_CONFIRMATION_REVIEW_BY);
    }

	//--------------------------------------------------------------------------
    public String getConfirmationStatusReason() {
        return (String) getValue(DocumentationComponents.CONFIRMATION_STATUS_REASON);
    }

	//--------------------------------------------------------------------------
    public String getConfirmationStatusSubType() {
        return (String) getValue(DocumentationComponents.CONFIRMATION_STATUS_SUB_TYPE);
    }

	//--------------------------------------------------------------------------
    public String getLastConfirmationStatusModBy() {
        return (String) getValue(DocumentationComponents.LAST_CONFIRMATION_STATUS_MOD_BY);
    }

	//--------------------------------------------------------------------------
    public Timestamp getLastConfirmationMod() {
        return (Timestamp) getValue(DocumentationComponents.LAST_CONFIRMATION_MOD);
    }

	//--------------------------------------------------------------------------
    public String getLastConfirmationModTZ() {
        return (String) getValue(DocumentationComponents.LAST_CONFIRMATION_MOD_T_Z);
    }

	//--------------------------------------------------------------------------
    public OTCDate getLastConfirmTradeDate() {
        return (OTCDate) getValue(DocumentationComponents.LAST_CONFIRM_TRADE_DATE);
    }

	//--------------------------------------------------------------------------
    public String getMatcherResponsible() {
        return (String) getValue(DocumentationComponents.MATCHER_RESPONSIBLE);
    }

	//--------------------------------------------------------------------------
    public String getStatusNote() {
        // Adding a column needs three edits: a constant in DocumentationComponents, an insert in
        // DocumentationDefinition's static block, and a getter here.
        return (String) getValue(DocumentationComponents.STATUS_NOTE);
    }

} // end class DocumentationDataObject
