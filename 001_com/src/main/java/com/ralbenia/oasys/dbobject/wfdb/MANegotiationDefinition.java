/*
 * Builds the single table definition for MANegotiation. A static block loads the
 * MANegotiationComponents constants it lists into an OTCCollection, and the private constructor
 * hands that collection to AbstractDataDefinition. The singleton field is declared after the
 * static block, and Java runs static initializers in textual order, so the collection is filled
 * before the instance is built. Callers reach the table through M_A_NEGOTIATION_DEFINITION. It
 * reports the table name, the column count and the class name, and it creates a fresh
 * MANegotiationDataObject on each getDataObject() call.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * Identifies each field in MANegotiation table.
 */
public final class MANegotiationDefinition extends AbstractDataDefinition {

  /**
   * Only the static block below writes this field, and only the private constructor reads it.
   */
  private static OTCCollection M_A_NEGOTIATION_COLLECTION;

  static {
    // getCount() is a static method call, so it initializes MANegotiationComponents first if that
    // has not happened yet. The count it returns is the size argument for the new collection.
    M_A_NEGOTIATION_COLLECTION = new OTCCollection(MANegotiationComponents.getCount());
    // i is the next free slot. Each insertElementAt uses i++, so entries land at 0, 1, 2 and so on
    // in statement order: the first entry at 0, PRIORITY at 1, SHELF at 2. The slot does not come
    // from the component's getColumnId() as it does in MessageFlowLockDefinition, so moving a line
    // moves that column's position.
    int i = 0;
    M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.TICKET_I_D,i++); 
	M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.PRIORITY,i++);
	M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.SHELF,i++);
	M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.MNEMONIC,i++);
	M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.EXTENSION,i++);
	M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.SALESPERSON,i++);
    M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.GATEKEEPER,i++); 
	M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.GATEKEEPERCO,i++); 
    M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.CREDITOFFICER,i++);
    M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.CMDUMANAGER,i++);
    M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.CMDUADMIN,i++);
    M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.NEGOTIATOR,i++);
    M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.COUNTER_PARTY_NAME,i++);
    M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.COUNTER_PARTY_CLIENT_NAME,i++);
    M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.COUNTER_PARTY_INDUSTRY_TYPE,i++);
    M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.COUNTER_PARTY_ADDRESS,i++);
    M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.COUNTER_PARTY_CITY,i++);
    M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.COUNTER_PARTY_STATE,i++);
    M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.COUNTER_PARTY_COUNTRY,i++);
    M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.COUNTER_PARTY_PHONE,i++);
    M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.COUNTER_PARTY_FAX,i++);
    M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.REQUESTOR,i++);
    M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.REQUESTOR_BUSINESS,i++);
    M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.REQUESTOR_PRODUCT_GROUP,i++);
    M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.REQUESTOR_PHONE,i++);
    M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.REQUESTOR_DATE,i++);

    // The list continues without a gap. REQUESTOR_DATE took slot 25, so COUNTER_PARTY_FULL_LEGAL
    // takes slot 26, and the blank line above has no effect on i.
    M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.COUNTER_PARTY_FULL_LEGAL,i++);
    M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.COUNTER_PARTY_G_F_C_I_D,i++);
    M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.COUNTER_PARTY_ENTITY,i++);
    M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.COUNTER_PARTY_NAME_INC,i++);
    M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.COUNTER_PARTY_ADVISOR_NAME,i++);
    M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.SCHED_TERM_VEHICLE,i++);
    M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.SCHED_TERM_PRECIOUS_METAL,i++);
    M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.SCHED_TERM_BORROWED_MONEY,i++);
    M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.SCHED_TERM_OBLIGATIONS,i++);
    M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.SCHED_TERM_ENTITY,i++);
    M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.SCHED_TERM_TERM_EVENTS,i++);
    M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.DOC_PARTY_GUARANTEE,i++);
    M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.DOC_CREDIT_SUPPORT_ANEX,i++);
    M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.DOC_GUARANTOR,i++);
    M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.MARGIN_TERMS_CREDIT_ANEX,i++);
    M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.MARGIN_TERMS_INIT_MARGIN,i++);
    M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.MARGIN_TERMS_TRANSFER_AMT,i++);
    M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.MARGIN_TERMS_OTHER,i++);
    M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.AUTH_CREDIT_OFFICER,i++);
    M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.AUTH_RISK_MANAGER,i++);
    M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.AUTH_PHONE,i++);
    M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.AUTH_DATE,i++);
	M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.G_R_B_INFO_RISK_RATING,i++);
	M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.G_R_B_INFO_P_S_R_LIMIT,i++);
	M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.G_R_B_INFO_BRANCHES,i++);
	M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.G_R_B_INFO_SPECIFIED_DEFAULT,i++);
	M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.G_R_B_INFO_SPECIFIED_DEFAULT_ENTRY,i++);
	M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.G_R_B_INFO_CROSS_DEFAULT,i++);
	M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.G_R_B_INFO_CROSS_DEFAULT_ENTRY,i++);
	M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.G_R_B_INFO_BANKRUPTCY,i++);
	M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.G_R_B_INFO_BANKRUPTCY_ENTRY,i++);
	M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.G_R_B_INFO_CREDIT_EVENT,i++);
	M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.G_R_B_INFO_CREDIT_EVENT_ENTRY,i++);
	M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.G_R_B_INFO_DRAFTDOC_BEFORE_SEND,i++);
	M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.G_R_B_INFO_DRAFTDOC_WHEN_SENT,i++);
	M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.G_R_B_INFO_SEND_DIRECTLY,i++);
	M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.G_R_B_INFO_SPECIAL_TERM_EVENTS,i++);
	M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.G_R_B_INFO_SPECIAL_REQUIREMENTS,i++);
	M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.G_R_B_INFO_INITIAL_MARGIN,i++);
	M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.G_R_B_INFO_INITIAL_MARGIN_TERMS,i++);
	M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.G_R_B_INFO_INITIAL_MARGIN_ENTRY,i++);
	M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.G_R_B_INFO_MARGINING,i++);
	M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.G_R_B_INFO_UNSEC_AMT_COUNTER_PARTY,i++);
	M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.G_R_B_INFO_UNSEC_AMT_CITIBANK,i++);
	M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.G_R_B_INFO_UNSEC_AMT_RATING_GRID,i++);
	M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.G_R_B_INFO_MIN_AMT_COUNTER_PARTY,i++);
	M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.G_R_B_INFO_MIN_AMT_CITIBANK,i++);
	M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.G_R_B_INFO_MIN_AMT_RATING_GRID,i++);		
	M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.G_R_B_INFO_BILATERAL_MARGINING,i++);
    M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.CMDUMGR_NOTES,i++);			  
	M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.REJECTION_COMMENTS,i++);
	M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.BUSINESS_NOTES,i++);
    M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.COUNTER_PARTY_EMAIL,i++);
    M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.FILE_NUMBER,i++);
    M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.ASSIGNEDTO,i++);
    M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.GATEKEEPER_NOTES,i++);
	// This is the last insert, at slot 82. The block places 83 components in slots 0 through 82,
	// so it lines up with getCount() only when MANegotiationComponents defines exactly 83. Any
	// added component needs its own insert here, at the position it should occupy.
	M_A_NEGOTIATION_COLLECTION.insertElementAt(MANegotiationComponents.GKCO_NOTES,i++);
  }


  /**
   * The constructor is private, so M_A_NEGOTIATION_DEFINITION is the only instance, and it
   * receives the collection the static block has already filled.
   */
  private MANegotiationDefinition() {
    super(M_A_NEGOTIATION_COLLECTION);
  }

  /**
   * Moving this line above the static block would run the constructor while
   * M_A_NEGOTIATION_COLLECTION is still null, and the superclass would then receive null.
   */
  public static final MANegotiationDefinition M_A_NEGOTIATION_DEFINITION = new MANegotiationDefinition();
  /**
   * The name is a literal here rather than a components constant, so renaming the table means
   * changing this string directly.
   */
  public String getTableName() {
    return "MANegotiation";
  }
  /**
   * The count comes from the components class, not from the collection, so the two can differ if
   * the static block above misses a component.
   */
  public int getCount() {
    return MANegotiationComponents.getCount();
  }
  /**
   * Returns a fixed string equal to this class's simple name, so it does not follow a rename on
   * its own.
   */
  public String getClassName() {
    return "MANegotiationDefinition";
  }
  /**
   * Each call builds a new MANegotiationDataObject, so callers never share a row object through
   * this method.
   */
  public AbstractDataObject getDataObject() {
    return new MANegotiationDataObject();
  }
}
