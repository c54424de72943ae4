/*
 * Declares each column of the MasterAgreement table as a shared constant component, built once
 * when the class is first initialised. The private constructor hands every new component the
 * current value of the static counter COUNT as its index and then increments it, so a component's
 * index is its position in the list below. getCount reports how many components have been built.
 * getTableName names the table for a non-composite component and otherwise asks the component's
 * data definition.
 */
package com.ralbenia.oasys.dbobject.msadb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AutomaticTerminationEnumeration;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.MasterAgreementStatusEnumeration;
import com.ralbenia.oasys.util.primitive.NAIndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.TriggerEventEnumeration;

import java.sql.Timestamp;

/**
 * <p/>
 * Title: MasterAgreementComponents
 * </p>
 * <p/>
 * <p/>
 * Description: Wrapper class that extends the AbstractComponent to create
 * components for use with a DataDefinition
 * </p>
 */

public final class MasterAgreementComponents extends AbstractComponent {
  /** COUNT defaults to 0; future components are given the next value*/
  private static int COUNT = 0;

  /**
   * Besides being returned by getTableName, this name is what
   * MasterAgreementCustMnemonicDataObject.getComponentByName compares a caller's table name with,
   * and what MasterAgreementCustMnemonicDefinition.getAllTableNames lists, so changing it changes
   * how components of this table are looked up.
   */
  public static final String TABLENAME = "MasterAgreement";

  /**
   * calls the AbstractComponent(), passing the current count as the index of
   * the newly created instance and increments the count for future
   * components
   */
  private MasterAgreementComponents(String columnName, boolean isKey, boolean allowNull,
                              Object dataType, String description, boolean isIterable,
                              AbstractDataDefinition dataDefinition) {
    // COUNT++ is a post-increment: the component receives the old value and the counter moves on,
    // so SHELF gets index 0, MNEMONIC 1 and EXTENSION 2. Static initialisers run in textual order,
    // so COUNT must stay declared above the constants; if it moved below them, its initialiser
    // would reset it to 0 after all components had been built.
    super(COUNT++, columnName, isKey, allowNull, dataType, description,
          isIterable, dataDefinition);
  }

  /**
   * The following are the Component definitions for the MasterAgreement
   * table
   */
  public static final MasterAgreementComponents SHELF                   = new MasterAgreementComponents("Shelf", true, false, new String(), "Shelf", false, null);
  /**
   * Shelf, Mnemonic and Extension are the only columns passed as keys with nulls refused; every
   * later column is a nullable non-key. MasterAgreementCustMnemonicDataObject.getKeyValueString
   * joins these three key values with the link table's customer mnemonic, so its key string
   * depends on them.
   */
  public static final MasterAgreementComponents MNEMONIC                = new MasterAgreementComponents("Mnemonic", true, false, new String(), "Mnemonic", false, null);
  public static final MasterAgreementComponents EXTENSION               = new MasterAgreementComponents("Extension", true, false, new String(), "Extension", false, null);
  /**
   * From here on each column has index equal to its position in the list, counting SHELF as 0;
   * MASTER_AGREEMENT is 3. Inserting a constant anywhere above the end shifts the index of every
   * constant after it.
   */
  public static final MasterAgreementComponents MASTER_AGREEMENT        = new MasterAgreementComponents("MasterAgreement", false, true, new String(), "MasterAgreement", false, null);
  public static final MasterAgreementComponents COUNTER_PARTY_NAME      = new MasterAgreementComponents("CounterPartyName", false, true, new String(), "CounterPartyName", false, null);
  public static final MasterAgreementComponents SECONDARY_NAME          = new MasterAgreementComponents("SecondaryName", false, true, new String(), "SecondaryName", false, null);
  public static final MasterAgreementComponents PARTY_LEGAL_ENTITY      = new MasterAgreementComponents("PartyLegalEntity", false, true, new String(), "PartyLegalEntity", false, null);
  /**
   * Each column passes a freshly made default object as its dataType argument: an empty String, a
   * new OTCDate, an enumeration set to its UNDEFINED value, an Integer of 0 or a Timestamp of 0.
   */
  public static final MasterAgreementComponents MASTER_AGREEMENT_DATE   = new MasterAgreementComponents("MasterAgreementDate", false, true, new OTCDate(), "MasterAgreementDate", false, null);
  public static final MasterAgreementComponents FILE_NUMBER             = new MasterAgreementComponents("FileNumber", false, true, new String(), "FileNumber", false, null);
  public static final MasterAgreementComponents PARTY_ASSOCIATE         = new MasterAgreementComponents("PartyAssociate", false, true, new String(), "PartyAssociate", false, null);
  /**
   * Enumeration-typed columns all start from the UNDEFINED value of their own enumeration class,
   * as here for the status column.
   */
  public static final MasterAgreementComponents MASTER_AGREEMENT_STATUS = new MasterAgreementComponents("MasterAgreementStatus", false, true, new MasterAgreementStatusEnumeration(MasterAgreementStatusEnumeration.UNDEFINED), "MasterAgreementStatus", false, null);
  public static final MasterAgreementComponents GOVERNING_LAW           = new MasterAgreementComponents("GoverningLaw", false, true, new String(), "GoverningLaw", false, null);
  public static final MasterAgreementComponents ENTITY                  = new MasterAgreementComponents("Entity", false, true, new String(), "Entity", false, null);
  public static final MasterAgreementComponents BUSINESS_TYPE           = new MasterAgreementComponents("BusinessType", false, true, new String(), "BusinessType", false, null);
  public static final MasterAgreementComponents AGENT                   = new MasterAgreementComponents("Agent", false, true, new String(), "Agent", false, null);
  public static final MasterAgreementComponents INCORPORATED_COUNTRY    = new MasterAgreementComponents("IncorporatedCountry", false, true, new String(), "IncorporatedCountry", false, null);
  public static final MasterAgreementComponents INCORPORATED_STATE      = new MasterAgreementComponents("IncorporatedState", false, true, new String(), "IncorporatedState", false, null);
  public static final MasterAgreementComponents COUNTERPARTY_MULTIBRANCH= new MasterAgreementComponents("CounterpartyMultibranch", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "CounterpartyMultibranch", false, null);
  public static final MasterAgreementComponents CAP_FLOOR_ADDENDUM      = new MasterAgreementComponents("CapFloorAddendum", false, true, new NAIndicatorEnumeration(NAIndicatorEnumeration.UNDEFINED), "CapFloorAddendum", false, null);
  public static final MasterAgreementComponents OPTION_ADDENDUM         = new MasterAgreementComponents("OptionAddendum", false, true, new NAIndicatorEnumeration(NAIndicatorEnumeration.UNDEFINED), "OptionAddendum", false, null);
  public static final MasterAgreementComponents TRIGGER_EVENT           = new MasterAgreementComponents("TriggerEvent", false, true, new TriggerEventEnumeration(TriggerEventEnumeration.UNDEFINED), "TriggerEvent", false, null);
  public static final MasterAgreementComponents NETTING                 = new MasterAgreementComponents("Netting", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "Netting", false, null);
  public static final MasterAgreementComponents CALCULATION_AGENT       = new MasterAgreementComponents("CalculationAgent", false, true, new String(), "CalculationAgent", false, null);
  public static final MasterAgreementComponents ADDITIONAL_REPRESENTATIONS = new MasterAgreementComponents("AdditionalRepresentations", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "AdditionalRepresentations", false, null);
  /**
   * new Timestamp(0) holds zero milliseconds from the epoch; like the other default objects it is
   * passed only as the dataType argument and carries no real modification time.
   */
  public static final MasterAgreementComponents LAST_MODIFIED           = new MasterAgreementComponents("LastModified", false, true, new Timestamp(0), "LastModified", false, null);
  public static final MasterAgreementComponents LAST_MODIFIED_TIME_ZONE = new MasterAgreementComponents("LastModifiedTimeZone", false, true, new String(), "LastModifiedTimeZone", false, null);
  public static final MasterAgreementComponents CLOSEOUT_NETTING_ENFORCABILITY = new MasterAgreementComponents("CloseoutNettingEnforcability", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "CloseoutNettingEnforcability", false, null);
  public static final MasterAgreementComponents PROFESSIONAL_ENTITY     = new MasterAgreementComponents("ProfessionalEntity", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "ProfessionalEntity", false, null);
  public static final MasterAgreementComponents CREDIT_DESK_RATING      = new MasterAgreementComponents("CreditDeskRating", false, true, new Integer(0), "CreditDeskRating", false, null);
  public static final MasterAgreementComponents CREDIT_OFFICER          = new MasterAgreementComponents("CreditOfficer", false, true, new String(), "CreditOfficer", false, null);
  /**
   * AgreementID is index 30 (line position minus that of SHELF).
   * MasterAgreementCustMnemonicDefinition picks this column, together with Shelf, Mnemonic,
   * Extension, MasterAgreementStatus and CounterPartyName, by comparing getColumnName() with the
   * same literal strings. Renaming any of those strings here removes the column from that combined
   * definition.
   */
  public static final MasterAgreementComponents AGREEMENT_I_D           = new MasterAgreementComponents("AgreementID", false, true, new Integer(0), "AgreementID", false, null);
  public static final MasterAgreementComponents NEGOTIATION_START_DATE  = new MasterAgreementComponents("NegotiationStartDate", false, true, new OTCDate(), "NegotiationStartDate", false, null);
  public static final MasterAgreementComponents F_X_PROVISION           = new MasterAgreementComponents("FXProvision", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "FXProvision", false, null);
  public static final MasterAgreementComponents ESCROW_PROVISION        = new MasterAgreementComponents("EscrowProvision", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "EscrowProvision", false, null);
  public static final MasterAgreementComponents PRECIOUS_METALS_ADDENDUM= new MasterAgreementComponents("PreciousMetalsAddendum", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "PreciousMetalsAddendum", false, null);
  public static final MasterAgreementComponents F_R_A_PROVISION         = new MasterAgreementComponents("FRAProvision", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "FRAProvision", false, null);
  public static final MasterAgreementComponents BAD_BRANCH_PROVISION    = new MasterAgreementComponents("BadBranchProvision", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "BadBranchProvision", false, null);
  public static final MasterAgreementComponents AUTO_EARLY_TERMINATION  = new MasterAgreementComponents("AutoEarlyTermination", false, true, new AutomaticTerminationEnumeration(AutomaticTerminationEnumeration.UNDEFINED), "AutoEarlyTermination", false, null);
  public static final MasterAgreementComponents F_D_I_C_I_A             = new MasterAgreementComponents("FDICIA", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "FDICIA", false, null);
  public static final MasterAgreementComponents PARENT_JURISDICTION     = new MasterAgreementComponents("ParentJurisdiction", false, true, new String(), "ParentJurisdiction", false, null);
  public static final MasterAgreementComponents PARTY_MULTIBRANCH       = new MasterAgreementComponents("PartyMultibranch", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "PartyMultibranch", false, null);
  public static final MasterAgreementComponents P_B_G_INDICATOR         = new MasterAgreementComponents("PBGIndicator", false, true, new String(), "PBGIndicator", false, null);
  public static final MasterAgreementComponents TEN_A_APPLIES           = new MasterAgreementComponents("TenAApplies", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "TenAApplies", false, null);
  public static final MasterAgreementComponents TEN_D_APPLIES           = new MasterAgreementComponents("TenDApplies", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "TenDApplies", false, null);
  public static final MasterAgreementComponents DOWNGRADE_TERMINATION   = new MasterAgreementComponents("DowngradeTermination", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "DowngradeTermination", false, null);
  public static final MasterAgreementComponents SIGNED_PENDING_CLOSING_DOCS = new MasterAgreementComponents("SignedPendingClosingDocs", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "SignedPendingClosingDocs", false, null);
  public static final MasterAgreementComponents DRAFT_OUT_DATE          = new MasterAgreementComponents("DraftOutDate", false, true, new OTCDate(), "DraftOutDate", false, null);
  public static final MasterAgreementComponents EXPENSE_CODE            = new MasterAgreementComponents("ExpenseCode", false, true, new Integer(0), "ExpenseCode", false, null);
  public static final MasterAgreementComponents ENTITLEMENT_GROUP       = new MasterAgreementComponents("EntitlementGroup", false, true, new String(), "EntitlementGroup", false, null);
  public static final MasterAgreementComponents F_X_O_PROVISION         = new MasterAgreementComponents("FXOProvision", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "FXOProvision", false, null);
  public static final MasterAgreementComponents DERIVS_PROVISION        = new MasterAgreementComponents("DerivsProvision", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "DerivsProvision", false, null);
  /**
   * Priority is stored as a String, not as an enumeration or number, so any ordering of priorities
   * is left to code outside this class.
   */
  public static final MasterAgreementComponents PRIORITY                = new MasterAgreementComponents("Priority", false, true, new String(), "Priority", false, null);
  public static final MasterAgreementComponents MA_STATUS_LAST_MODIFIED = new MasterAgreementComponents("MaStatusLastModified", false, true, new Timestamp(0), "MaStatusLastModified", false, null);
  public static final MasterAgreementComponents MA_STATUS_LAST_MODIFIED_T_Z = new MasterAgreementComponents("MaStatusLastModifiedTZ", false, true, new String(), "MaStatusLastModifiedTZ", false, null);
  public static final MasterAgreementComponents SA_STATUS_LAST_MODIFIED = new MasterAgreementComponents("SaStatusLastModified", false, true, new Timestamp(0), "SaStatusLastModified", false, null);
  public static final MasterAgreementComponents SA_STATUS_LAST_MODIFIED_T_Z = new MasterAgreementComponents("SaStatusLastModifiedTZ", false, true, new String(), "SaStatusLastModifiedTZ", false, null);
  public static final MasterAgreementComponents P_S_E_MARGIN_LAST_MODIFIED = new MasterAgreementComponents("PSEMarginLastModified", false, true, new Timestamp(0), "PSEMarginLastModified", false, null);
  public static final MasterAgreementComponents P_S_E_MARGIN_LAST_MODIFIED_T_Z = new MasterAgreementComponents("PSEMarginLastModifiedTZ", false, true, new String(), "PSEMarginLastModifiedTZ", false, null);
  public static final MasterAgreementComponents CLOSE_OUT_NETTING_LAST_MODIFIED = new MasterAgreementComponents("CloseOutNettingLastModified", false, true, new Timestamp(0), "CloseOutNettingLastModified", false, null);
  public static final MasterAgreementComponents CLOSE_OUT_NETTING_LAST_MODIFIED_T_Z = new MasterAgreementComponents("CloseOutNettingLastModifiedTZ", false, true, new String(), "CloseOutNettingLastModifiedTZ", false, null);
  /**
   * Columns whose names end in GFCID are plain nullable strings; the party and counterparty values
   * are separate columns with no link between them here.
   */
  public static final MasterAgreementComponents PARTY_G_F_C_I_D        = new MasterAgreementComponents("PartyGFCID", false, true, new String(), "PartyGFCID", false, null);
  public static final MasterAgreementComponents COUNTER_PARTY_G_F_C_I_D = new MasterAgreementComponents("CounterPartyGFCID", false, true, new String(), "CounterPartyGFCID", false, null);
  public static final MasterAgreementComponents COUNTRY_OVERRIDE       = new MasterAgreementComponents("CountryOverride", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "CountryOverride", false, null);
  public static final MasterAgreementComponents WAIVER_EXPIRATION_DATE = new MasterAgreementComponents("WaiverExpirationDate", false, true, new OTCDate(), "WaiverExpirationDate", false, null);
  public static final MasterAgreementComponents GOVERNING_LAW_OVERRIDE = new MasterAgreementComponents("GoverningLawOverride", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "GoverningLawOverride", false, null);
  public static final MasterAgreementComponents SEND_TO_CREDIT        = new MasterAgreementComponents("SendToCredit", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "SendToCredit", false, null);
  public static final MasterAgreementComponents ENTRY_DATE             = new MasterAgreementComponents("EntryDate", false, true, new OTCDate(), "EntryDate", false, null);
  public static final MasterAgreementComponents INCLUDE_ALL_BRANCHES   = new MasterAgreementComponents("IncludeAllBranches", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "IncludeAllBranches", false, null);
  public static final MasterAgreementComponents UMBRELLA_AGREEMENT     = new MasterAgreementComponents("UmbrellaAgreement", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "UmbrellaAgreement", false, null);
  /**
   * WTS_TICKET_NUMBER is the last constant, with index 69, so once initialisation finishes COUNT
   * is 70. New columns added after this line keep every existing index unchanged.
   */
  public static final MasterAgreementComponents WTS_TICKET_NUMBER      = new MasterAgreementComponents("WTSTicketNumber", false, true, new String(), "WTSTicketNumber", false, null);

  /**
   * The static getCount returns the number of MasterAgreementComponents
   * created so far
   */
  public static int getCount() {
    // Calling this static method first triggers class initialisation if it has not yet run, and
    // that initialisation builds all seventy constants before the method body executes. A caller
    // outside the class therefore always receives 70 with the list as it stands.
    return COUNT;
  }

  /**
   * The getTableName is overriden to return the table's name in place of the
   * generic type
   */
  public String getTableName() {
    // A non-composite component always reports the fixed MasterAgreement name, whatever data
    // definition it may carry.
    if (!isComposite()) {
      return TABLENAME;
    }
    else {
      // In the composite case the name comes from the data definition returned by
      // getDataDefinition, so a composite component reports the table of the definition it belongs
      // to.
      AbstractDataDefinition dd = getDataDefinition();
      // The result here is whatever that definition's getTableName returns; for
      // MasterAgreementCustMnemonicDefinition this would be "MasterAgreementCustMnemonic", not
      // "MasterAgreement".
      return dd.getTableName();
    }
  }

} /* END MasterAgreementComponents Class */
