/*
 * Declares the columns of the ConfirmationState table as a fixed set of constants. Each constant
 * carries a name, primary-key and nullable flags, a sample value whose class stands for the column
 * type, a column name and a composite flag. The private constructor draws each constant's id from
 * the shared static counter COUNT, so ids follow declaration order, and getCount reports how many
 * constants exist. ConfirmationStateDefinition reads those ids to place each constant in its
 * column list.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

import java.sql.Timestamp;

public final class ConfirmationStateComponents
    extends AbstractComponent {

  /**
   * The table name that getTableName returns for non-composite columns;
   * ConfirmationStateEventTransactionBrowserDefinition.getAllTableNames also lists it.
   */
  public static final String TABLENAME = "ConfirmationState";
  /**
   * Running counter for column ids. It must stay declared above the constants, because static
   * initializers run top to bottom and a later declaration with "= 0" would reset it after the
   * constants had counted up.
   */
  private static int COUNT = 0;

  private ConfirmationStateComponents(String name, boolean isPrimaryKey, boolean isNullable,
                                      Object classType, String columnName, boolean isComposite,
                                      AbstractDataDefinition dataDefinition) {
    // COUNT++ hands this constant the current counter value and then advances it. DEAL therefore
    // gets 0, ORIGINAL_TICKET_I_D gets 1, and LAST_MODIFIED_TIMESTAMP, declared last, gets 23.
    super(COUNT++, name, isPrimaryKey, isNullable, classType, columnName, isComposite,
          dataDefinition);
  }

  /**
   * Once the class is initialised this returns the number of constants, 24, and
   * ConfirmationStateDefinition uses it to size its collection; adding or removing a constant
   * changes it.
   */
  public static int getCount() {
    return COUNT;
  }

  /**
   * Every constant here passes false for isComposite and null for the definition, so for them this
   * returns TABLENAME; the delegating branch applies only to a component built as composite.
   */
  public String getTableName() {
    if (!isComposite()) {
      return ConfirmationStateComponents.TABLENAME;
    }
    else {
      return this.getDataDefinition().getTableName();
    }
  }

  /**
   * DEAL and the other non-key columns pass isPrimaryKey false and isNullable true. They pass new
   * Integer(0), new String() or new Timestamp(0) as classType for integer, text or timestamp
   * columns.
   */
  public static final ConfirmationStateComponents DEAL = new ConfirmationStateComponents(
      "Deal", false, true, new Integer(0), "Deal", false,
      null);

  /**
   * ORIGINAL_TICKET_I_D and STATE_NUMBER are the only two constants flagged as primary key and not
   * nullable.
   */
  public static final ConfirmationStateComponents ORIGINAL_TICKET_I_D = new
      ConfirmationStateComponents(
      "OriginalTicketID", true, false, new Integer(0), "OriginalTicketID",
      false, null);

  public static final ConfirmationStateComponents CURRENT_TICKET_I_D = new
      ConfirmationStateComponents(
      "CurrentTicketID", false, true, new Integer(0), "CurrentTicketID", false,
      null);


  /**
   * The DTCC text columns take ids 3 to 7 in the order declared here; inserting a constant
   * anywhere in this list shifts the id of every constant after it.
   */
  public static final ConfirmationStateComponents D_T_C_C_PRODUCT = new	ConfirmationStateComponents(
     	"DTCCProduct",	false, true,new String(),	"DTCCProduct",false,null);


  public static final ConfirmationStateComponents D_T_C_C_SUB_PRODUCT = new	ConfirmationStateComponents(
    	"DTCCSubProduct",	false, true,new String(),	"DTCCSubProduct",false,null);


  public static final ConfirmationStateComponents D_T_C_C_MESSAGE_TYPE = new	ConfirmationStateComponents(
  		"DTCCMessageType",	false, true,new String(),	"DTCCMessageType",false,null);


  public static final ConfirmationStateComponents D_T_C_C_AGREEMENT_TYPE = new	ConfirmationStateComponents(
		"DTCCAgreementType",	false, true,new String(),	"DTCCAgreementType",false,null);


  public static final ConfirmationStateComponents D_T_C_C_SUB_AGREEMENT_TYPE = new	ConfirmationStateComponents(
		"DTCCSubAgreementType",	false, true,new String(),	"DTCCSubAgreementType",false,null);

  public static final ConfirmationStateComponents STATE = new
      ConfirmationStateComponents(
      "State", false, true, new String(), "State", false, null);

  public static final ConfirmationStateComponents STATE_NUMBER = new
      ConfirmationStateComponents(
      "StateNumber", true, false, new Integer(0), "StateNumber", false, null);

  public static final ConfirmationStateComponents STATE_VERSION_NUMBER = new
      ConfirmationStateComponents(
      "StateVersionNumber", false, true, new Integer(0), "StateVersionNumber",
      false, null);

  public static final ConfirmationStateComponents IS_STATE_IN_D_T_C_C = new
      ConfirmationStateComponents(
      "IsStateInDTCC", false, true, new Integer(0), "IsStateInDTCC", false,
      null);

  public static final ConfirmationStateComponents LAST_D_T_C_C_RESPONSE_TICKET = new
      ConfirmationStateComponents(
      "LastDTCCResponseTicket", false, true, new Integer(0),
      "LastDTCCResponseTicket", false, null);

  public static final ConfirmationStateComponents STATE_CREATION_TIMESTAMP =
      new ConfirmationStateComponents(
      "StateCreationTimestamp", false, true, new Timestamp(0),
      "StateCreationTimestamp", false, null);

  public static final ConfirmationStateComponents STATE_UPDATE_TIMESTAMP =
      new ConfirmationStateComponents(
      "StateUpdateTimestamp", false, true, new Timestamp(0),
      "StateUpdateTimestamp", false, null);

  public static final ConfirmationStateComponents BACKLOAD_MAKER = new
      ConfirmationStateComponents(
      "BackloadMaker", false, true, new String(), "BackloadMaker", false, null);

  public static final ConfirmationStateComponents BACKLOAD_MAKER_TIMESTAMP =
      new ConfirmationStateComponents(
      "BackloadMakerTimestamp", false, true, new Timestamp(0),
      "BackloadMakerTimestamp", false, null);

  public static final ConfirmationStateComponents BACKLOAD_CHECKER = new
      ConfirmationStateComponents(
      "BackloadChecker", false, true, new String(), "BackloadChecker", false,
      null);

  public static final ConfirmationStateComponents BACKLOAD_CHECKER_TIMESTAMP =
      new ConfirmationStateComponents(
      "BackloadCheckerTimestamp", false, true, new Timestamp(0),
      "BackloadCheckerTimestamp", false, null);

	public static final ConfirmationStateComponents BACKLOAD_STATUS =
	  new ConfirmationStateComponents(
	  "BackloadStatus", false, true, new String(), "BackloadStatus", false,
	  null);

	public static final ConfirmationStateComponents D_T_C_C_CONFIRMATION_STATUS =
	  new ConfirmationStateComponents(
	  "DTCCConfirmationStatus", false, true, new String(), "DTCCConfirmationStatus", false,
	  null);

	public static final ConfirmationStateComponents D_T_C_C_CONFIRM_STATUS_TIMESTAMP =
	  new ConfirmationStateComponents(
	  "DTCCConfirmStatusTimestamp", false, true, new Timestamp(0),
	  "DTCCConfirmStatusTimestamp", false, null);

	public static final ConfirmationStateComponents INBOUND_D_T_C_C_MESSAGE_KEY =
	  new ConfirmationStateComponents(
	  "InboundDTCCMessageKey", false, true, new String(), "InboundDTCCMessageKey", false,
	  null);

	/**
	 * Declared last, so it takes the final id, 23, and COUNT ends at 24.
	 */
	public static final ConfirmationStateComponents
	 LAST_MODIFIED_TIMESTAMP = new ConfirmationStateComponents(
	   "LastModifiedTimestamp",
	  false, true, new
	  Timestamp(0),
	  "LastModifiedTimestamp",
	  false, null);

}
