/*
 * Describes the MANegotiation table to the framework: a static block fills an OTCCollection with
 * MANegotiationComponents column descriptors in a fixed order, and the single shared instance
 * hands that collection to the AbstractDataDefinition base. Other code reaches the table through
 * the public M_A_NEGOTIATION_DEFINITION constant; MANegotiationQuery, for instance, passes it to
 * DBQuery. Java runs static initializers from top to bottom, so the collection is created, then
 * filled, and only then given to the private constructor. The overridden methods return the table
 * name, the column count, a class name string and a fresh MANegotiationDataObject for holding one
 * row.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * Final with a private constructor, so the constant declared below is the only instance this class
 * creates.
 */
public final class MANegotiationDefinition extends AbstractDataDefinition {
    /**
     * Built with MANegotiationComponents.getCount() as its argument; calling that static method
     * here forces MANegotiationComponents to initialize first, so its constants exist before the
     * static block below reads them.
     */
    private static OTCCollection M_A_NEGOTIATION_COLLECTION = new OTCCollection(MANegotiationComponents.getCount());

    static {
        // Running position counter: each insertElementAt uses the current value and then advances
        // it, so the order of the lines below is the order of the entries in the collection,
        // counting from 0.
        int index = 0;

        // TICKET_I_D takes position 0; inserting, removing or reordering any line below shifts the
        // position of every later entry.
        M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.TICKET_I_D, index++);
        M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.PRIORITY, index++);
        M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.SHELF, index++);
        M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.MNEMONIC, index++);
        M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.EXTENSION, index++);
        M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.SALESPERSON, index++);
        M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.GATEKEEPER, index++);
        M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.GATEKEEPERCO, index++);
        M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.CREDITOFFICER, index++);
        M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.CMDUMANAGER, index++);
        M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.CMDUADMIN, index++);
        M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.NEGOTIATOR, index++);
        // index is 12 when this runs, so COUNTER_PARTY_NAME sits at position 12 and the
        // COUNTER_PARTY_ entries that follow take 13 through 20.
        M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.COUNTER_PARTY_NAME, index++);
        M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.COUNTER_PARTY_CLIENT_NAME, index++);
        M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.COUNTER_PARTY_INDUSTRY_TYPE, index++);
        M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.COUNTER_PARTY_ADDRESS, index++);
        M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.COUNTER_PARTY_CITY, index++);
        M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.COUNTER_PARTY_STATE, index++);
        M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.COUNTER_PARTY_COUNTRY, index++);
        M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.COUNTER_PARTY_PHONE, index++);
        M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.COUNTER_PARTY_FAX, index++);
        M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.REQUESTOR, index++);
        M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.REQUESTOR_BUSINESS, index++);
        M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.REQUESTOR_PRODUCT_GROUP, index++);
        M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.REQUESTOR_PHONE, index++);
        M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.REQUESTOR_DATE, index++);
        // COUNTER_PARTY_ entries resume here at position 26, after the REQUESTOR_ entries at 21 to
        // 25, so the COUNTER_PARTY_ entries are not contiguous in the collection.
        M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.COUNTER_PARTY_FULL_LEGAL, index++);
        M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.COUNTER_PARTY_G_F_C_I_D, index++);
        M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.COUNTER_PARTY_ENTITY, index++);
        M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.COUNTER_PARTY_NAME_INC, index++);
        M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.COUNTER_PARTY_ADVISOR_NAME, index++);
        // SCHED_TERM_ entries occupy positions 31 to 36, followed by the DOC_ entries at 37 to 39.
        M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.SCHED_TERM_VEHICLE, index++);
        M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.SCHED_TERM_PRECIOUS_METAL, index++);
        M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.SCHED_TERM_BORROWED_MONEY, index++);
        M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.SCHED_TERM_OBLIGATIONS, index++);
        M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.SCHED_TERM_ENTITY, index++);
        M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.SCHED_TERM_TERM_EVENTS, index++);
        M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.DOC_PARTY_GUARANTEE, index++);
        M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.DOC_CREDIT_SUPPORT_ANEX, index++);
        M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.DOC_GUARANTOR, index++);
        // MARGIN_TERMS_ entries fill positions 40 to 43 and AUTH_ entries 44 to 47.
        M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.MARGIN_TERMS_CREDIT_ANEX, index++);
        M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.MARGIN_TERMS_INIT_MARGIN, index++);
        M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.MARGIN_TERMS_TRANSFER_AMT, index++);
        M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.MARGIN_TERMS_OTHER, index++);
        M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.AUTH_CREDIT_OFFICER, index++);
        M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.AUTH_RISK_MANAGER, index++);
        M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.AUTH_PHONE, index++);
        M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.AUTH_DATE, index++);
        // The G_R_B_INFO_ run starts at position 48 and ends at 74 with
        // G_R_B_INFO_BILATERAL_MARGINING; several names come as a base entry followed directly by
        // its _ENTRY partner, e.g. G_R_B_INFO_SPECIFIED_DEFAULT at 51 and
        // G_R_B_INFO_SPECIFIED_DEFAULT_ENTRY at 52.
        M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.G_R_B_INFO_RISK_RATING, index++);
        M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.G_R_B_INFO_P_S_R_LIMIT, index++);
        M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.G_R_B_INFO_BRANCHES, index++);
        M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.G_R_B_INFO_SPECIFIED_DEFAULT, index++);
        M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.G_R_B_INFO_SPECIFIED_DEFAULT_ENTRY, index++);
        M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.G_R_B_INFO_CROSS_DEFAULT, index++);
        M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.G_R_B_INFO_CROSS_DEFAULT_ENTRY, index++);
        M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.G_R_B_INFO_BANKRUPTCY, index++);
        M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.G_R_B_INFO_BANKRUPTCY_ENTRY, index++);
        M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.G_R_B_INFO_CREDIT_EVENT, index++);
        M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.G_R_B_INFO_CREDIT_EVENT_ENTRY, index++);
        M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.G_R_B_INFO_DRAFTDOC_BEFORE_SEND, index++);
        M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.G_R_B_INFO_DRAFTDOC_WHEN_SENT, index++);
        M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.G_R_B_INFO_SEND_DIRECTLY, index++);
        M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.G_R_B_INFO_SPECIAL_TERM_EVENTS, index++);
        M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.G_R_B_INFO_SPECIAL_REQUIREMENTS, index++);
        M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.G_R_B_INFO_INITIAL_MARGIN, index++);
        M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.G_R_B_INFO_INITIAL_MARGIN_TERMS, index++);
        M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.G_R_B_INFO_INITIAL_MARGIN_ENTRY, index++);
        M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.G_R_B_INFO_MARGINING, index++);
        M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.G_R_B_INFO_UNSEC_AMT_COUNTER_PARTY, index++);
        M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.G_R_B_INFO_UNSEC_AMT_CITIBANK, index++);
        M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.G_R_B_INFO_UNSEC_AMT_RATING_GRID, index++);
        M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.G_R_B_INFO_MIN_AMT_COUNTER_PARTY, index++);
        M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.G_R_B_INFO_MIN_AMT_CITIBANK, index++);
        M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.G_R_B_INFO_MIN_AMT_RATING_GRID, index++);
        M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.G_R_B_INFO_BILATERAL_MARGINING, index++);
        M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.CMDUMGR_NOTES, index++);
        M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.REJECTION_COMMENTS, index++);
        M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.BUSINESS_NOTES, index++);
        // COUNTER_PARTY_EMAIL sits near the end at position 78, apart from the other
        // COUNTER_PARTY_ entries, so its position follows from this line and not from its name.
        M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.COUNTER_PARTY_EMAIL, index++);
        M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.FILE_NUMBER, index++);
        // Last insertion: ASSIGNEDTO takes position 80, giving 81 entries in all, and index ends
        // at 81.
        M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.ASSIGNEDTO, index++);
    }

    /**
     * Must stay after the static block: static initializers run in source order, so moving this
     * above the collection field or the block would hand the constructor a null or unfilled
     * collection.
     */
    public final static MANegotiationDefinition M_A_NEGOTIATION_DEFINITION = new MANegotiationDefinition();

    /**
     * Private so that M_A_NEGOTIATION_DEFINITION is the only instance; the filled collection is
     * passed up to the AbstractDataDefinition constructor.
     */
    private MANegotiationDefinition() {
        super( M_A_NEGOTIATION_COLLECTION);
    }

    /**
     * Returns a literal table name rather than reading a TABLENAME constant from a components
     * class, so a table rename has to be made in this string.
     */
    public String getTableName() { return "MANegotiation"; }

    /**
     * Delegates to MANegotiationComponents.getCount(), so it reports the number of component
     * constants rather than the number of entries inserted above.
     */
    public int getCount() { return MANegotiationComponents.getCount(); }

    /**
     * A fixed string, so it does not follow the class if it is renamed or moved.
     */
    public String getClassName() {
        return "MANegotiationDefinition";
    }

    /**
     * Creates a new MANegotiationDataObject on each call, so two calls never return the same
     * object.
     */
    public AbstractDataObject getDataObject() {
        return new MANegotiationDataObject();
    }
}
