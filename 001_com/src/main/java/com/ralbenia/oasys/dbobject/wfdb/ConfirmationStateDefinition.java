/*
 * Builds the shared column layout for the ConfirmationState table from the constants in
 * ConfirmationStateComponents. The collection is sized from the component count, and a static
 * block then places each constant at the position given by its own column id. Only after that is
 * the singleton CONFIRMATION_STATE_DEFINITION constructed over the filled collection.
 * ConfirmationStateDataObject binds to that singleton, and
 * ConfirmationStateEventTransactionBrowserDefinition iterates its components to build a joined
 * layout.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class ConfirmationStateDefinition extends AbstractDataDefinition {

  /**
   * Calling getCount here initialises ConfirmationStateComponents first, so all 24 constants
   * already exist and the count is final before any insert.
   */
  private static OTCCollection CONFIRMATION_STATE_COLLECTION = new OTCCollection(ConfirmationStateComponents.
      getCount());

  static {

    // Each constant goes to the index its getColumnId() reports rather than to a local counter, so
    // its position here matches the id it was given in ConfirmationStateComponents; DEAL goes to
    // 0.
    CONFIRMATION_STATE_COLLECTION.insertElementAt(ConfirmationStateComponents.
                                                  DEAL,
                                                  ConfirmationStateComponents.
                                                  DEAL.getColumnId());

    CONFIRMATION_STATE_COLLECTION.insertElementAt(ConfirmationStateComponents.
                                                  ORIGINAL_TICKET_I_D,
                                                  ConfirmationStateComponents.
                                                  ORIGINAL_TICKET_I_D.getColumnId());

    // The calls run in the same order the constants are declared, so the indices climb one at a
    // time from 0 to 23. A new constant should be inserted here at its declaration position; one
    // left out would be missing from the layout while getCount still counts it.
    CONFIRMATION_STATE_COLLECTION.insertElementAt(ConfirmationStateComponents.
                                                  CURRENT_TICKET_I_D,
                                                  ConfirmationStateComponents.
                                                  CURRENT_TICKET_I_D.getColumnId());

	// The five DTCC product, message and agreement columns follow at indices 3 to 7, matching
	// their declaration order.
	CONFIRMATION_STATE_COLLECTION.insertElementAt(ConfirmationStateComponents.
                                                  D_T_C_C_PRODUCT,
                                                  ConfirmationStateComponents.
                                                  D_T_C_C_PRODUCT.getColumnId());

	CONFIRMATION_STATE_COLLECTION.insertElementAt(ConfirmationStateComponents.
                                                  D_T_C_C_SUB_PRODUCT,
                                                  ConfirmationStateComponents.
                                                  D_T_C_C_SUB_PRODUCT.getColumnId());

	CONFIRMATION_STATE_COLLECTION.insertElementAt(ConfirmationStateComponents.
                                                  D_T_C_C_MESSAGE_TYPE,
                                                  ConfirmationStateComponents.
                                                  D_T_C_C_MESSAGE_TYPE.getColumnId());

	CONFIRMATION_STATE_COLLECTION.insertElementAt(ConfirmationStateComponents.
                                                  D_T_C_C_AGREEMENT_TYPE,
                                                  ConfirmationStateComponents.
                                                  D_T_C_C_AGREEMENT_TYPE.getColumnId());

	CONFIRMATION_STATE_COLLECTION.insertElementAt(ConfirmationStateComponents.
                                                  D_T_C_C_SUB_AGREEMENT_TYPE,
                                                  ConfirmationStateComponents.
                                                  D_T_C_C_SUB_AGREEMENT_TYPE.getColumnId());

    // STATE goes to 8 and the primary-key STATE_NUMBER to 9.
    CONFIRMATION_STATE_COLLECTION.insertElementAt(ConfirmationStateComponents.
                                                  STATE,
                                                  ConfirmationStateComponents.
                                                  STATE.getColumnId());

    CONFIRMATION_STATE_COLLECTION.insertElementAt(ConfirmationStateComponents.
                                                  STATE_NUMBER,
                                                  ConfirmationStateComponents.
                                                  STATE_NUMBER.getColumnId());

    CONFIRMATION_STATE_COLLECTION.insertElementAt(ConfirmationStateComponents.
        STATE_VERSION_NUMBER,
        ConfirmationStateComponents.STATE_VERSION_NUMBER.getColumnId());

    CONFIRMATION_STATE_COLLECTION.insertElementAt(ConfirmationStateComponents.
        IS_STATE_IN_D_T_C_C,
        ConfirmationStateComponents.IS_STATE_IN_D_T_C_C.getColumnId());

    CONFIRMATION_STATE_COLLECTION.insertElementAt(ConfirmationStateComponents.
        LAST_D_T_C_C_RESPONSE_TICKET,
        ConfirmationStateComponents.LAST_D_T_C_C_RESPONSE_TICKET.getColumnId());

    CONFIRMATION_STATE_COLLECTION.insertElementAt(ConfirmationStateComponents.
        STATE_CREATION_TIMESTAMP,
        ConfirmationStateComponents.STATE_CREATION_TIMESTAMP.getColumnId());

    CONFIRMATION_STATE_COLLECTION.insertElementAt(ConfirmationStateComponents.
        STATE_UPDATE_TIMESTAMP,
        ConfirmationStateComponents.STATE_UPDATE_TIMESTAMP.getColumnId());

    // The four backload maker and checker columns sit at 15 to 18, and BACKLOAD_STATUS follows at
    // 19.
    CONFIRMATION_STATE_COLLECTION.insertElementAt(ConfirmationStateComponents.
        BACKLOAD_MAKER,
        ConfirmationStateComponents.BACKLOAD_MAKER.getColumnId());

      CONFIRMATION_STATE_COLLECTION.insertElementAt(ConfirmationStateComponents.
              BACKLOAD_MAKER_TIMESTAMP,
              ConfirmationStateComponents.BACKLOAD_MAKER_TIMESTAMP.getColumnId());

      CONFIRMATION_STATE_COLLECTION.insertElementAt(ConfirmationStateComponents.
      BACKLOAD_CHECKER,
      ConfirmationStateComponents.BACKLOAD_CHECKER.getColumnId());

      CONFIRMATION_STATE_COLLECTION.insertElementAt(ConfirmationStateComponents.
              BACKLOAD_CHECKER_TIMESTAMP,
              ConfirmationStateComponents.BACKLOAD_CHECKER_TIMESTAMP.getColumnId());

    CONFIRMATION_STATE_COLLECTION.insertElementAt(ConfirmationStateComponents.
        BACKLOAD_STATUS,
        ConfirmationStateComponents.BACKLOAD_STATUS.getColumnId());

	CONFIRMATION_STATE_COLLECTION.insertElementAt(ConfirmationStateComponents.
	  D_T_C_C_CONFIRMATION_STATUS,
	  ConfirmationStateComponents.D_T_C_C_CONFIRMATION_STATUS.getColumnId());

	CONFIRMATION_STATE_COLLECTION.insertElementAt(ConfirmationStateComponents.
	  D_T_C_C_CONFIRM_STATUS_TIMESTAMP,
	  ConfirmationStateComponents.D_T_C_C_CONFIRM_STATUS_TIMESTAMP.getColumnId());

	CONFIRMATION_STATE_COLLECTION.insertElementAt(ConfirmationStateComponents.
	  INBOUND_D_T_C_C_MESSAGE_KEY,
	  ConfirmationStateComponents.INBOUND_D_T_C_C_MESSAGE_KEY.getColumnId());

	// LAST_MODIFIED_TIMESTAMP, the last constant declared, fills the final index, 23, which
	// completes the 24 positions.
	CONFIRMATION_STATE_COLLECTION.insertElementAt(ConfirmationStateComponents.
	  LAST_MODIFIED_TIMESTAMP,
	  ConfirmationStateComponents.LAST_MODIFIED_TIMESTAMP.getColumnId());
  }

  /**
   * Declared after the static block so the singleton's constructor sees a filled collection; if it
   * came first, static initialisation would run the constructor while the collection is still
   * empty.
   */
  public static final ConfirmationStateDefinition CONFIRMATION_STATE_DEFINITION
      = new ConfirmationStateDefinition();

  private ConfirmationStateDefinition() {
    super(CONFIRMATION_STATE_COLLECTION);
  }

  /**
   * Always names the ConfirmationState table, unlike the search and joined definitions, which
   * return null.
   */
  public String getTableName() {
    return ConfirmationStateComponents.TABLENAME;
  }

  /**
   * Delegates to the component counter, 24, rather than to the collection size; the two agree only
   * while every constant is inserted above.
   */
  public int getCount() {
    return ConfirmationStateComponents.getCount();
  }

  public String getClassName() {
    return "ConfirmationStateDefinition";
  }

  /**
   * Factory for a fresh row bound back to this definition.
   */
  public AbstractDataObject getDataObject() {
    return new ConfirmationStateDataObject();
  }
}
