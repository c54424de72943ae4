/*
 * Builds the single data definition for the CreditExposureReportElement table from the column
 * constants in CreditExposureReportElementComponents. A static block creates a collection sized to
 * the component count and puts each component at the index equal to its column id. The private
 * constructor hands that collection to the superclass, and the one instance is exposed as a public
 * constant. The other methods report the table name, the column count, a class-name string, and a
 * new data object for this table. Because of the order in which static code runs, the collection
 * must be filled before the singleton is built.
 */
package com.ralbenia.oasys.dbobject.cmdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * One definition per table. The private constructor means
 * CREDIT_EXPOSURE_REPORT_ELEMENT_DEFINITION is the only instance.
 */
public final class CreditExposureReportElementDefinition extends AbstractDataDefinition {

  /**
   * Holds the column components indexed by column id. It is filled once in the static block and
   * passed to the superclass by the constructor.
   */
  private static OTCCollection CREDIT_EXPOSURE_REPORT_ELEMENT_COLLECTION;
  static {
    // Calling getCount first triggers full initialization of the components class, so all 42
    // constants already exist and the capacity is 42, not a partial count.
    CREDIT_EXPOSURE_REPORT_ELEMENT_COLLECTION = new OTCCollection( CreditExposureReportElementComponents.getCount() );
    // Each component goes to the index given by its own column id. The calls follow declaration
    // order, so the indexes run 0, 1, 2 up to 41 with no gaps. A new component must be added here
    // in the same position it holds among the constants.
    CREDIT_EXPOSURE_REPORT_ELEMENT_COLLECTION.insertElementAt( CreditExposureReportElementComponents.SHELF, CreditExposureReportElementComponents.SHELF.getColumnId() );
    CREDIT_EXPOSURE_REPORT_ELEMENT_COLLECTION.insertElementAt( CreditExposureReportElementComponents.MNEMONIC, CreditExposureReportElementComponents.MNEMONIC.getColumnId() );
    CREDIT_EXPOSURE_REPORT_ELEMENT_COLLECTION.insertElementAt( CreditExposureReportElementComponents.EXTENSION, CreditExposureReportElementComponents.EXTENSION.getColumnId() );
    CREDIT_EXPOSURE_REPORT_ELEMENT_COLLECTION.insertElementAt( CreditExposureReportElementComponents.TYPE, CreditExposureReportElementComponents.TYPE.getColumnId() );
    CREDIT_EXPOSURE_REPORT_ELEMENT_COLLECTION.insertElementAt( CreditExposureReportElementComponents.RUN_DATE, CreditExposureReportElementComponents.RUN_DATE.getColumnId() );
    CREDIT_EXPOSURE_REPORT_ELEMENT_COLLECTION.insertElementAt( CreditExposureReportElementComponents.SERVICE_REP_NAME, CreditExposureReportElementComponents.SERVICE_REP_NAME.getColumnId() );
    CREDIT_EXPOSURE_REPORT_ELEMENT_COLLECTION.insertElementAt( CreditExposureReportElementComponents.TYPE_OF_CALL, CreditExposureReportElementComponents.TYPE_OF_CALL.getColumnId() );
    CREDIT_EXPOSURE_REPORT_ELEMENT_COLLECTION.insertElementAt( CreditExposureReportElementComponents.CALL_STATUS, CreditExposureReportElementComponents.CALL_STATUS.getColumnId() );
    CREDIT_EXPOSURE_REPORT_ELEMENT_COLLECTION.insertElementAt( CreditExposureReportElementComponents.PARTY_LEGAL_ENTITY, CreditExposureReportElementComponents.PARTY_LEGAL_ENTITY.getColumnId() );
    CREDIT_EXPOSURE_REPORT_ELEMENT_COLLECTION.insertElementAt( CreditExposureReportElementComponents.COUNTER_PARTY_NAME, CreditExposureReportElementComponents.COUNTER_PARTY_NAME.getColumnId() );
    // Money, enumeration, integer and string columns are inserted the same way; the index depends
    // only on the id, not on the type.
    CREDIT_EXPOSURE_REPORT_ELEMENT_COLLECTION.insertElementAt( CreditExposureReportElementComponents.AMOUNT_DUE, CreditExposureReportElementComponents.AMOUNT_DUE.getColumnId() );
    CREDIT_EXPOSURE_REPORT_ELEMENT_COLLECTION.insertElementAt( CreditExposureReportElementComponents.AMOUNT_CURRENCY, CreditExposureReportElementComponents.AMOUNT_CURRENCY.getColumnId() );
    CREDIT_EXPOSURE_REPORT_ELEMENT_COLLECTION.insertElementAt( CreditExposureReportElementComponents.AGREED_CASH_AMOUNT, CreditExposureReportElementComponents.AGREED_CASH_AMOUNT.getColumnId() );
    CREDIT_EXPOSURE_REPORT_ELEMENT_COLLECTION.insertElementAt( CreditExposureReportElementComponents.AGREED_SECURITY_AMOUNT, CreditExposureReportElementComponents.AGREED_SECURITY_AMOUNT.getColumnId() );
    CREDIT_EXPOSURE_REPORT_ELEMENT_COLLECTION.insertElementAt( CreditExposureReportElementComponents.COLLATERAL_DELIVERY_DATE, CreditExposureReportElementComponents.COLLATERAL_DELIVERY_DATE.getColumnId() );
    CREDIT_EXPOSURE_REPORT_ELEMENT_COLLECTION.insertElementAt( CreditExposureReportElementComponents.DISPUTE_AMOUNT, CreditExposureReportElementComponents.DISPUTE_AMOUNT.getColumnId() );
    CREDIT_EXPOSURE_REPORT_ELEMENT_COLLECTION.insertElementAt( CreditExposureReportElementComponents.INITIAL_MARGIN_EXPOSURE, CreditExposureReportElementComponents.INITIAL_MARGIN_EXPOSURE.getColumnId() );
    CREDIT_EXPOSURE_REPORT_ELEMENT_COLLECTION.insertElementAt( CreditExposureReportElementComponents.INDEPENDENT_AMOUNT_POSITION, CreditExposureReportElementComponents.INDEPENDENT_AMOUNT_POSITION.getColumnId() );
    CREDIT_EXPOSURE_REPORT_ELEMENT_COLLECTION.insertElementAt( CreditExposureReportElementComponents.CUSTOMER_IND_AMOUNT_POSITION, CreditExposureReportElementComponents.CUSTOMER_IND_AMOUNT_POSITION.getColumnId() );
    CREDIT_EXPOSURE_REPORT_ELEMENT_COLLECTION.insertElementAt( CreditExposureReportElementComponents.M_T_M_VALUATION_DATE, CreditExposureReportElementComponents.M_T_M_VALUATION_DATE.getColumnId() );
    CREDIT_EXPOSURE_REPORT_ELEMENT_COLLECTION.insertElementAt( CreditExposureReportElementComponents.M_T_M_RALBENIA, CreditExposureReportElementComponents.M_T_M_RALBENIA.getColumnId() );
    CREDIT_EXPOSURE_REPORT_ELEMENT_COLLECTION.insertElementAt( CreditExposureReportElementComponents.M_T_M_COUNTERPARTY, CreditExposureReportElementComponents.M_T_M_COUNTERPARTY.getColumnId() );
    CREDIT_EXPOSURE_REPORT_ELEMENT_COLLECTION.insertElementAt( CreditExposureReportElementComponents.COLLATERAL_HELD, CreditExposureReportElementComponents.COLLATERAL_HELD.getColumnId() );
    CREDIT_EXPOSURE_REPORT_ELEMENT_COLLECTION.insertElementAt( CreditExposureReportElementComponents.CUSTOMER_COLLATERAL_BALANCE, CreditExposureReportElementComponents.CUSTOMER_COLLATERAL_BALANCE.getColumnId() );
    CREDIT_EXPOSURE_REPORT_ELEMENT_COLLECTION.insertElementAt( CreditExposureReportElementComponents.TRADE_COUNT_RALBENIA, CreditExposureReportElementComponents.TRADE_COUNT_RALBENIA.getColumnId() );
    CREDIT_EXPOSURE_REPORT_ELEMENT_COLLECTION.insertElementAt( CreditExposureReportElementComponents.TRADE_COUNT_CUSTOMER, CreditExposureReportElementComponents.TRADE_COUNT_CUSTOMER.getColumnId() );
    CREDIT_EXPOSURE_REPORT_ELEMENT_COLLECTION.insertElementAt( CreditExposureReportElementComponents.ORIGINAL_DATE_OF_DISPUTE, CreditExposureReportElementComponents.ORIGINAL_DATE_OF_DISPUTE.getColumnId() );
    CREDIT_EXPOSURE_REPORT_ELEMENT_COLLECTION.insertElementAt( CreditExposureReportElementComponents.DAYS_DISPUTED, CreditExposureReportElementComponents.DAYS_DISPUTED.getColumnId() );
    CREDIT_EXPOSURE_REPORT_ELEMENT_COLLECTION.insertElementAt( CreditExposureReportElementComponents.ORIGINAL_DATE_OF_UNCONFIRMED, CreditExposureReportElementComponents.ORIGINAL_DATE_OF_UNCONFIRMED.getColumnId() );
    CREDIT_EXPOSURE_REPORT_ELEMENT_COLLECTION.insertElementAt( CreditExposureReportElementComponents.DAYS_UNCONFIRMED, CreditExposureReportElementComponents.DAYS_UNCONFIRMED.getColumnId() );
    CREDIT_EXPOSURE_REPORT_ELEMENT_COLLECTION.insertElementAt( CreditExposureReportElementComponents.ORIGINAL_CALL_REASON, CreditExposureReportElementComponents.ORIGINAL_CALL_REASON.getColumnId() );
    CREDIT_EXPOSURE_REPORT_ELEMENT_COLLECTION.insertElementAt( CreditExposureReportElementComponents.CREDIT_ESCALATION, CreditExposureReportElementComponents.CREDIT_ESCALATION.getColumnId() );
    CREDIT_EXPOSURE_REPORT_ELEMENT_COLLECTION.insertElementAt( CreditExposureReportElementComponents.CORRECTIVE_ACTION_TAKEN, CreditExposureReportElementComponents.CORRECTIVE_ACTION_TAKEN.getColumnId() );
    CREDIT_EXPOSURE_REPORT_ELEMENT_COLLECTION.insertElementAt( CreditExposureReportElementComponents.CATEGORY, CreditExposureReportElementComponents.CATEGORY.getColumnId() );
    CREDIT_EXPOSURE_REPORT_ELEMENT_COLLECTION.insertElementAt( CreditExposureReportElementComponents.CUSTOMER_CONTACT_PERSON, CreditExposureReportElementComponents.CUSTOMER_CONTACT_PERSON.getColumnId() );
    CREDIT_EXPOSURE_REPORT_ELEMENT_COLLECTION.insertElementAt( CreditExposureReportElementComponents.CUSTOMER_CONTACT_PHONE, CreditExposureReportElementComponents.CUSTOMER_CONTACT_PHONE.getColumnId() );
    CREDIT_EXPOSURE_REPORT_ELEMENT_COLLECTION.insertElementAt( CreditExposureReportElementComponents.COUNTER_PARTY_DISPUTE_AMOUNT, CreditExposureReportElementComponents.COUNTER_PARTY_DISPUTE_AMOUNT.getColumnId() );
    CREDIT_EXPOSURE_REPORT_ELEMENT_COLLECTION.insertElementAt( CreditExposureReportElementComponents.AMOUNT_DUE_U_S_D, CreditExposureReportElementComponents.AMOUNT_DUE_U_S_D.getColumnId() );
    CREDIT_EXPOSURE_REPORT_ELEMENT_COLLECTION.insertElementAt( CreditExposureReportElementComponents.DISPUTE_AMOUNT_U_S_D, CreditExposureReportElementComponents.DISPUTE_AMOUNT_U_S_D.getColumnId() );
    CREDIT_EXPOSURE_REPORT_ELEMENT_COLLECTION.insertElementAt( CreditExposureReportElementComponents.NEXT_VALUATION_DATE, CreditExposureReportElementComponents.NEXT_VALUATION_DATE.getColumnId() );
    CREDIT_EXPOSURE_REPORT_ELEMENT_COLLECTION.insertElementAt( CreditExposureReportElementComponents.NOTIFICATION_TIME, CreditExposureReportElementComponents.NOTIFICATION_TIME.getColumnId() );
    // Final insert at index 41; after this the collection holds every component, one per id.
    CREDIT_EXPOSURE_REPORT_ELEMENT_COLLECTION.insertElementAt( CreditExposureReportElementComponents.SPECIFICATION, CreditExposureReportElementComponents.SPECIFICATION.getColumnId() );
  }
  
  /**
   * Runs only once, for the public constant below, and passes the collection already built by the
   * static block.
   */
  private CreditExposureReportElementDefinition() {
    super( CREDIT_EXPOSURE_REPORT_ELEMENT_COLLECTION );
  }

  /**
   * Same fixed name that non-composite components return from their own getTableName.
   */
  public String getTableName() {
    return CreditExposureReportElementComponents.TABLENAME;
  }

  /**
   * Delegates to the components class, so it always agrees with the number of constants and the
   * collection's capacity.
   */
  public int getCount() {
    return CreditExposureReportElementComponents.getCount();
  }
  
  /**
   * Returned as a literal string, so it must be edited by hand if the class is renamed.
   */
  public String getClassName() {
    return "CreditExposureReportElementDefinition";
  }

  /**
   * Builds a new CreditExposureReportElementDataObject on every call; callers do not share one
   * instance.
   */
  public AbstractDataObject getDataObject() {
    return new CreditExposureReportElementDataObject();
  }
  
  /**
   * Must stay below the static block. Static initializers run in textual order, so if this line
   * came first the constructor would pass the collection field while it is still null.
   */
  public static final CreditExposureReportElementDefinition CREDIT_EXPOSURE_REPORT_ELEMENT_DEFINITION = new CreditExposureReportElementDefinition();
}
