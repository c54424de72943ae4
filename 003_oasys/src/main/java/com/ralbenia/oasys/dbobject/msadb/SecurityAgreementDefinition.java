/*
 * Builds the single shared column definition for the SecurityAgreement table. Class initialization
 * first sizes an OTCCollection from the component count, then places each
 * SecurityAgreementComponents constant at the index given by its column id, and only after that
 * constructs the one instance that hands the filled collection to the base definition. The
 * instance answers the table name, column count and class name as fixed values and produces a new
 * SecurityAgreementDataObject on request. The constructor is private and called only from the
 * static field, so every caller shares the same definition and the same component collection.
 */
package com.ralbenia.oasys.dbobject.msadb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * <p>
 * Title:SecurityAgreementDefinition
 * Description: This is the definition class for the SecurityAgreement DB Object
 * 
*/
public final class SecurityAgreementDefinition extends AbstractDataDefinition {


  /**
  * Set of all components
  */
	private static OTCCollection SECURITY_AGREEMENT_COLLECTION = new OTCCollection(SecurityAgreementComponents.getCount());

  /**
  * Initialize SecurityAgreementDefinition with SecurityAgreementComponents
  */
  static {

	// Reading SecurityAgreementComponents.getCount() in the field above forces that class to
	// initialize first, so every component constant already exists with its column id before these
	// inserts run; each component is inserted at the index given by its own column id rather than
	// at a running position.
	SECURITY_AGREEMENT_COLLECTION.insertElementAt(SecurityAgreementComponents.SHELF, SecurityAgreementComponents.SHELF.getColumnId());
	SECURITY_AGREEMENT_COLLECTION.insertElementAt(SecurityAgreementComponents.MNEMONIC, SecurityAgreementComponents.MNEMONIC.getColumnId());
	SECURITY_AGREEMENT_COLLECTION.insertElementAt(SecurityAgreementComponents.EXTENSION, SecurityAgreementComponents.EXTENSION.getColumnId());
	SECURITY_AGREEMENT_COLLECTION.insertElementAt(SecurityAgreementComponents.TYPE, SecurityAgreementComponents.TYPE.getColumnId());
	SECURITY_AGREEMENT_COLLECTION.insertElementAt(SecurityAgreementComponents.PARTY_LEGAL_ENTITY, SecurityAgreementComponents.PARTY_LEGAL_ENTITY.getColumnId());
	SECURITY_AGREEMENT_COLLECTION.insertElementAt(SecurityAgreementComponents.COUNTER_PARTY_NAME, SecurityAgreementComponents.COUNTER_PARTY_NAME.getColumnId());
	SECURITY_AGREEMENT_COLLECTION.insertElementAt(SecurityAgreementComponents.COUNTER_PARTY_BRANCH, SecurityAgreementComponents.COUNTER_PARTY_BRANCH.getColumnId());
  	SECURITY_AGREEMENT_COLLECTION.insertElementAt(SecurityAgreementComponents.GOVERNING_LAW, SecurityAgreementComponents.GOVERNING_LAW.getColumnId());
	SECURITY_AGREEMENT_COLLECTION.insertElementAt(SecurityAgreementComponents.PLEDGOR, SecurityAgreementComponents.PLEDGOR.getColumnId());
	SECURITY_AGREEMENT_COLLECTION.insertElementAt(SecurityAgreementComponents.SECURITY_AGREEMENT_STATUS, SecurityAgreementComponents.SECURITY_AGREEMENT_STATUS.getColumnId());
	SECURITY_AGREEMENT_COLLECTION.insertElementAt(SecurityAgreementComponents.SECURITY_AGREEMENT_DATE, SecurityAgreementComponents.SECURITY_AGREEMENT_DATE.getColumnId());
	SECURITY_AGREEMENT_COLLECTION.insertElementAt(SecurityAgreementComponents.COVER_PRIOR_TRADES, SecurityAgreementComponents.COVER_PRIOR_TRADES.getColumnId());
   	SECURITY_AGREEMENT_COLLECTION.insertElementAt(SecurityAgreementComponents.SPECIFICATION, SecurityAgreementComponents.SPECIFICATION.getColumnId());
	SECURITY_AGREEMENT_COLLECTION.insertElementAt(SecurityAgreementComponents.CALENDARS, SecurityAgreementComponents.CALENDARS.getColumnId());
	SECURITY_AGREEMENT_COLLECTION.insertElementAt(SecurityAgreementComponents.MANDATORY_MARK_FREQUENCY, SecurityAgreementComponents.MANDATORY_MARK_FREQUENCY.getColumnId());
	SECURITY_AGREEMENT_COLLECTION.insertElementAt(SecurityAgreementComponents.MANDATORY_MARK_EFFECTIVE_DATE, SecurityAgreementComponents.MANDATORY_MARK_EFFECTIVE_DATE.getColumnId());
	SECURITY_AGREEMENT_COLLECTION.insertElementAt(SecurityAgreementComponents.CUSTODIAN_REQUIRED, SecurityAgreementComponents.CUSTODIAN_REQUIRED.getColumnId());
	SECURITY_AGREEMENT_COLLECTION.insertElementAt(SecurityAgreementComponents.MARK_TO_MARKET_AGENT, SecurityAgreementComponents.MARK_TO_MARKET_AGENT.getColumnId());
	SECURITY_AGREEMENT_COLLECTION.insertElementAt(SecurityAgreementComponents.TERMINATION_TIMING, SecurityAgreementComponents.TERMINATION_TIMING.getColumnId());
	SECURITY_AGREEMENT_COLLECTION.insertElementAt(SecurityAgreementComponents.POTENTIAL_LEGAL_RISK, SecurityAgreementComponents.POTENTIAL_LEGAL_RISK.getColumnId());
	SECURITY_AGREEMENT_COLLECTION.insertElementAt(SecurityAgreementComponents.SECURITY_AMOUNT_DERIVATION, SecurityAgreementComponents.SECURITY_AMOUNT_DERIVATION.getColumnId());
	SECURITY_AGREEMENT_COLLECTION.insertElementAt(SecurityAgreementComponents.DISPUTE_MECHANISM, SecurityAgreementComponents.DISPUTE_MECHANISM.getColumnId());
	SECURITY_AGREEMENT_COLLECTION.insertElementAt(SecurityAgreementComponents.TRIGGER_EVENT, SecurityAgreementComponents.TRIGGER_EVENT.getColumnId());
	SECURITY_AGREEMENT_COLLECTION.insertElementAt(SecurityAgreementComponents.LAST_MODIFIED, SecurityAgreementComponents.LAST_MODIFIED.getColumnId());
	SECURITY_AGREEMENT_COLLECTION.insertElementAt(SecurityAgreementComponents.LAST_MODIFIED_TIME_ZONE, SecurityAgreementComponents.LAST_MODIFIED_TIME_ZONE.getColumnId());
    SECURITY_AGREEMENT_COLLECTION.insertElementAt(SecurityAgreementComponents.MARK_TO_MARKET_CURRENCY, SecurityAgreementComponents.MARK_TO_MARKET_CURRENCY.getColumnId());
	SECURITY_AGREEMENT_COLLECTION.insertElementAt(SecurityAgreementComponents.COLL_CALL_CALC_OPERABILITY, SecurityAgreementComponents.COLL_CALL_CALC_OPERABILITY.getColumnId());
	SECURITY_AGREEMENT_COLLECTION.insertElementAt(SecurityAgreementComponents.IND_AMT_CALC_OPERABILITY, SecurityAgreementComponents.IND_AMT_CALC_OPERABILITY.getColumnId());
	SECURITY_AGREEMENT_COLLECTION.insertElementAt(SecurityAgreementComponents.INTEREST_CALC_OPERABILITY, SecurityAgreementComponents.INTEREST_CALC_OPERABILITY.getColumnId());
	SECURITY_AGREEMENT_COLLECTION.insertElementAt(SecurityAgreementComponents.I_G_P_CALC_OPERABILITY, SecurityAgreementComponents.I_G_P_CALC_OPERABILITY.getColumnId());
	SECURITY_AGREEMENT_COLLECTION.insertElementAt(SecurityAgreementComponents.AUTO_LINK_INDICATOR, SecurityAgreementComponents.AUTO_LINK_INDICATOR.getColumnId());
	SECURITY_AGREEMENT_COLLECTION.insertElementAt(SecurityAgreementComponents.P_S_E_MARGIN_REDUCTION, SecurityAgreementComponents.P_S_E_MARGIN_REDUCTION.getColumnId());
	SECURITY_AGREEMENT_COLLECTION.insertElementAt(SecurityAgreementComponents.VAR_ELIGIBLE, SecurityAgreementComponents.VAR_ELIGIBLE.getColumnId());
	SECURITY_AGREEMENT_COLLECTION.insertElementAt(SecurityAgreementComponents.NOTICE_PROCESS, SecurityAgreementComponents.NOTICE_PROCESS.getColumnId());
	SECURITY_AGREEMENT_COLLECTION.insertElementAt(SecurityAgreementComponents.THIRD_PARTY_CUST, SecurityAgreementComponents.THIRD_PARTY_CUST.getColumnId());
    SECURITY_AGREEMENT_COLLECTION.insertElementAt(SecurityAgreementComponents.SECURITY_AGREEMENT_NOTE, SecurityAgreementComponents.SECURITY_AGREEMENT_NOTE.getColumnId());
	SECURITY_AGREEMENT_COLLECTION.insertElementAt(SecurityAgreementComponents.SECURITY_MULTIBRANCH_ENTITY, SecurityAgreementComponents.SECURITY_MULTIBRANCH_ENTITY.getColumnId());
	SECURITY_AGREEMENT_COLLECTION.insertElementAt(SecurityAgreementComponents.COLLATERAL, SecurityAgreementComponents.COLLATERAL.getColumnId());
	SECURITY_AGREEMENT_COLLECTION.insertElementAt(SecurityAgreementComponents.SECURITY_FIRM_BRANCHES, SecurityAgreementComponents.SECURITY_FIRM_BRANCHES.getColumnId());
	// Last insert. A constant added to SecurityAgreementComponents raises getCount() and so the
	// capacity, but it is absent from this collection until a matching insert is written here.
	SECURITY_AGREEMENT_COLLECTION.insertElementAt(SecurityAgreementComponents.CREDIT_PROVISION, SecurityAgreementComponents.CREDIT_PROVISION.getColumnId());
  }

  /**
   * Must stay below the static block: Java runs static fields and blocks top to bottom, so moving
   * this line above the block would hand the constructor a collection with nothing inserted, and
   * moving it above the collection field would hand it null.
   */
  public static final SecurityAgreementDefinition SECURITY_AGREEMENT_DEFINITION = new SecurityAgreementDefinition();

  /**
   * Constructor for the SecurityAgreementDefinition
   */
  private SecurityAgreementDefinition() {
    // Passes the shared static collection, already filled when the singleton field is initialized,
    // to the base definition; the private constructor keeps this instance the only definition for
    // the table.
    super(SECURITY_AGREEMENT_COLLECTION);
  }
  
  /**
   * Returns the table name of which this is the definition object<br>
   */
  public String getTableName(){
    // A fixed literal rather than a constant read from the components class, so renaming the table
    // means changing it here as well.
    return "SecurityAgreement";
  }
  
  public int getCount(){
    // Delegates to the components class, the same call that sized the collection, so the value
    // follows the components class and not the number of inserts above.
    return  SecurityAgreementComponents.getCount();
  }
  
  public String getClassName(){
    // Returned as a literal, so renaming the class does not change this string.
    return "SecurityAgreementDefinition";
  }
  
  public AbstractDataObject getDataObject(){
    // Each call returns a new instance, so every caller that needs a row object for this table
    // gets its own.
    return new SecurityAgreementDataObject();
  } 
}
