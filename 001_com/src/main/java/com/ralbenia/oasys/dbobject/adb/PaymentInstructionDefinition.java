/*
 * Describes the PaymentInstruction table to the data layer through one shared definition object.
 * Class initialization first creates a static collection. It then fills the collection with the
 * PaymentInstructionComponents columns, each passed with its own column id. Last, it builds the
 * singleton, which hands that collection to the base class. The instance reports the table name,
 * the column count and the last-modified column, and it creates new PaymentInstructionDataObject
 * rows. Queries and row objects built on it therefore share one column layout.
 */
package com.ralbenia.oasys.dbobject.adb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class PaymentInstructionDefinition extends AbstractDataDefinition
{
    /**
     * The initial size comes from PaymentInstructionComponents.getCount(). The static block below
     * fills this collection, and the singleton at the end wraps it. This line must therefore stay
     * above both of them.
     */
    private static OTCCollection PAYMENT_INSTRUCTION_COLLECTION = new OTCCollection(PaymentInstructionComponents.getCount());

    /**
     * Private, so PAYMENT_INSTRUCTION_DEFINITION is the only instance. It passes the already
     * filled collection to the base class.
     */
    private PaymentInstructionDefinition()
    {
        super(PAYMENT_INSTRUCTION_COLLECTION);

        // Assigned after super returns, so this inherited flag is true whatever the base
        // constructor set it to. The Tax and TaxLink definitions do not set it.
        earlyBirdConcurrencyEnabled = true;
    }

    /**
     * The same literal is used by the query class for DBIndex lookup and in its FROM clauses.
     * Changing it here alone would split the two.
     */
    public String getTableName()
    {
        return "PaymentInstruction";
    }

    /**
     * Delegates to the component class, so this equals the figure used to size the collection.
     */
    public int getCount()
    {
        return PaymentInstructionComponents.getCount();
    }

    /**
     * A fixed string, not taken from the class itself, so it does not follow a rename of the
     * class.
     */
    public String getClassName()
    {
        return "PaymentInstructionDefinition";
    }

    /**
     * Returns LAST_MODIFIED as this table's database last-modified column. LAST_MODIFIED_TIME_ZONE
     * is a separate component and is not returned here.
     */
    public AbstractComponent getDBLastModifiedComponent()
    {
        return PaymentInstructionComponents.LAST_MODIFIED;
    }
    /**
     * Returns a new PaymentInstructionDataObject on each call, never a shared one.
     */
    public AbstractDataObject getDataObject()
    {
        return new PaymentInstructionDataObject();
    }

    /**
     * Java runs static initializers in textual order, so this block runs after the collection is
     * created and before PAYMENT_INSTRUCTION_DEFINITION is built. Moving the singleton above this
     * block would construct it around an empty collection. Each component is passed with its own
     * getColumnId() as the position. A component added to PaymentInstructionComponents needs a
     * matching line here to appear in the collection.
     */
    static
    {
        PAYMENT_INSTRUCTION_COLLECTION.insertElementAt(PaymentInstructionComponents.P_L_C_I, PaymentInstructionComponents.P_L_C_I.getColumnId());
        PAYMENT_INSTRUCTION_COLLECTION.insertElementAt(PaymentInstructionComponents.COUNTER_PARTY, PaymentInstructionComponents.COUNTER_PARTY.getColumnId());
        PAYMENT_INSTRUCTION_COLLECTION.insertElementAt(PaymentInstructionComponents.CURRENCY, PaymentInstructionComponents.CURRENCY.getColumnId());
        PAYMENT_INSTRUCTION_COLLECTION.insertElementAt(PaymentInstructionComponents.BANK, PaymentInstructionComponents.BANK.getColumnId());
        PAYMENT_INSTRUCTION_COLLECTION.insertElementAt(PaymentInstructionComponents.BANK_ADDRESS, PaymentInstructionComponents.BANK_ADDRESS.getColumnId());
        PAYMENT_INSTRUCTION_COLLECTION.insertElementAt(PaymentInstructionComponents.BANK_I_D_TYPE, PaymentInstructionComponents.BANK_I_D_TYPE.getColumnId());
        PAYMENT_INSTRUCTION_COLLECTION.insertElementAt(PaymentInstructionComponents.BANK_I_D, PaymentInstructionComponents.BANK_I_D.getColumnId());
        PAYMENT_INSTRUCTION_COLLECTION.insertElementAt(PaymentInstructionComponents.CHIPS_U_I_D, PaymentInstructionComponents.CHIPS_U_I_D.getColumnId());
        PAYMENT_INSTRUCTION_COLLECTION.insertElementAt(PaymentInstructionComponents.BANK_REFERENCE, PaymentInstructionComponents.BANK_REFERENCE.getColumnId());
        PAYMENT_INSTRUCTION_COLLECTION.insertElementAt(PaymentInstructionComponents.BENEFICIARY, PaymentInstructionComponents.BENEFICIARY.getColumnId());
        PAYMENT_INSTRUCTION_COLLECTION.insertElementAt(PaymentInstructionComponents.BENEFICIARY_ACCOUNT_NUMBER, PaymentInstructionComponents.BENEFICIARY_ACCOUNT_NUMBER.getColumnId());
        PAYMENT_INSTRUCTION_COLLECTION.insertElementAt(PaymentInstructionComponents.BENEFICIARY_ADDRESS, PaymentInstructionComponents.BENEFICIARY_ADDRESS.getColumnId());
        PAYMENT_INSTRUCTION_COLLECTION.insertElementAt(PaymentInstructionComponents.BENEFICIARY_REFERENCE, PaymentInstructionComponents.BENEFICIARY_REFERENCE.getColumnId());
        PAYMENT_INSTRUCTION_COLLECTION.insertElementAt(PaymentInstructionComponents.CREDIT_ADVICE, PaymentInstructionComponents.CREDIT_ADVICE.getColumnId());
        PAYMENT_INSTRUCTION_COLLECTION.insertElementAt(PaymentInstructionComponents.LAST_MODIFIED, PaymentInstructionComponents.LAST_MODIFIED.getColumnId());
        PAYMENT_INSTRUCTION_COLLECTION.insertElementAt(PaymentInstructionComponents.LAST_MODIFIED_TIME_ZONE, PaymentInstructionComponents.LAST_MODIFIED_TIME_ZONE.getColumnId());
        PAYMENT_INSTRUCTION_COLLECTION.insertElementAt(PaymentInstructionComponents.C_R_C, PaymentInstructionComponents.C_R_C.getColumnId());
        PAYMENT_INSTRUCTION_COLLECTION.insertElementAt(PaymentInstructionComponents.BANK_I_D2_TYPE, PaymentInstructionComponents.BANK_I_D2_TYPE.getColumnId());
        PAYMENT_INSTRUCTION_COLLECTION.insertElementAt(PaymentInstructionComponents.BANK_I_D2, PaymentInstructionComponents.BANK_I_D2.getColumnId());
        PAYMENT_INSTRUCTION_COLLECTION.insertElementAt(PaymentInstructionComponents.BENEFICIARY_BANK_I_D_TYPE, PaymentInstructionComponents.BENEFICIARY_BANK_I_D_TYPE.getColumnId());
        PAYMENT_INSTRUCTION_COLLECTION.insertElementAt(PaymentInstructionComponents.BENEFICIARY_BANK_I_D, PaymentInstructionComponents.BENEFICIARY_BANK_I_D.getColumnId());
        PAYMENT_INSTRUCTION_COLLECTION.insertElementAt(PaymentInstructionComponents.G_F_C_I_D, PaymentInstructionComponents.G_F_C_I_D.getColumnId());
        PAYMENT_INSTRUCTION_COLLECTION.insertElementAt(PaymentInstructionComponents.PRODUCT_CLASS, PaymentInstructionComponents.PRODUCT_CLASS.getColumnId());
        PAYMENT_INSTRUCTION_COLLECTION.insertElementAt(PaymentInstructionComponents.PAYMENT_METHOD_CODE, PaymentInstructionComponents.PAYMENT_METHOD_CODE.getColumnId());
        PAYMENT_INSTRUCTION_COLLECTION.insertElementAt(PaymentInstructionComponents.PAYMENT_INSTRUCTION_STATUS, PaymentInstructionComponents.PAYMENT_INSTRUCTION_STATUS.getColumnId());
        PAYMENT_INSTRUCTION_COLLECTION.insertElementAt(PaymentInstructionComponents.LAST_MODIFIED_BY, PaymentInstructionComponents.LAST_MODIFIED_BY.getColumnId());
        PAYMENT_INSTRUCTION_COLLECTION.insertElementAt(PaymentInstructionComponents.LAST_REVIEWED_BY, PaymentInstructionComponents.LAST_REVIEWED_BY.getColumnId());
        PAYMENT_INSTRUCTION_COLLECTION.insertElementAt(PaymentInstructionComponents.LAST_REVIEWED, PaymentInstructionComponents.LAST_REVIEWED.getColumnId());
        PAYMENT_INSTRUCTION_COLLECTION.insertElementAt(PaymentInstructionComponents.LAST_REVIEWED_TIME_ZONE, PaymentInstructionComponents.LAST_REVIEWED_TIME_ZONE.getColumnId());
        PAYMENT_INSTRUCTION_COLLECTION.insertElementAt(PaymentInstructionComponents.DEBIT_AUTHORITY_STATUS, PaymentInstructionComponents.DEBIT_AUTHORITY_STATUS.getColumnId());
        PAYMENT_INSTRUCTION_COLLECTION.insertElementAt(PaymentInstructionComponents.TYPE_OF_SETTLEMENT, PaymentInstructionComponents.TYPE_OF_SETTLEMENT.getColumnId());
        PAYMENT_INSTRUCTION_COLLECTION.insertElementAt(PaymentInstructionComponents.PI_OWNERSHIP, PaymentInstructionComponents.PI_OWNERSHIP.getColumnId());

        // These four are inserted last, and each, like the others, goes in at its own column id.
        PAYMENT_INSTRUCTION_COLLECTION.insertElementAt(PaymentInstructionComponents.FUNDING_CROSS_REFERENCES, PaymentInstructionComponents.FUNDING_CROSS_REFERENCES.getColumnId());
        PAYMENT_INSTRUCTION_COLLECTION.insertElementAt(PaymentInstructionComponents.INTERMEDIARY_BANKS, PaymentInstructionComponents.INTERMEDIARY_BANKS.getColumnId());
        PAYMENT_INSTRUCTION_COLLECTION.insertElementAt(PaymentInstructionComponents.PAYMENT_METHOD_CODES, PaymentInstructionComponents.PAYMENT_METHOD_CODES.getColumnId());
        PAYMENT_INSTRUCTION_COLLECTION.insertElementAt(PaymentInstructionComponents.PAYMENT_BRANCH, PaymentInstructionComponents.PAYMENT_BRANCH.getColumnId());

    }

    /**
     * Must be declared after the static block. Textual initialization order then guarantees that
     * its constructor sees the populated collection. The query class binds to this instance.
     */
    public static final PaymentInstructionDefinition PAYMENT_INSTRUCTION_DEFINITION = new PaymentInstructionDefinition();
}
