/*
 * Defines the fixed set of column descriptors for the CreditSupport table as public static
 * constants of one final class. Each constant is built once through a private constructor, so no
 * other instances exist. Every constant takes the next value of a shared static counter as its
 * numeric id, so ids follow declaration order. The counter's final value gives the column total
 * that CreditSupportDefinition reads to size and fill its collection. Each descriptor carries a
 * column name, key and nullable flags, a sample value marking its data type, a description, an
 * iterable flag and an optional data definition.
 */
package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.CreditSupportEnumeration;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.DocumentationStatusEnumeration;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.MasterRoleEnumeration;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.OTCMoney;
import com.ralbenia.oasys.util.primitive.SecurityAgreementEnumeration;
import com.ralbenia.oasys.util.primitive.ValueBasisEnumeration;

import java.sql.Timestamp;

public final class CreditSupportComponents
extends AbstractComponent {
  /**
   * Every constructor call reads and bumps this shared counter. It must be declared and set to
   * zero above the constants, because static initializers run in textual order; a zero initializer
   * placed after them would reset the count after the constants had taken ids 0 to 49.
   */
  private static int COUNT = 0;
  /**
   * Table name returned by getTableName for non-composite components, and always returned by
   * CreditSupportDefinition.getTableName.
   */
  public static final java.lang.String TABLENAME = "CreditSupport";

  /**
   * Private, so the constants below are the only instances; the underscore-prefixed parameters are
   * passed straight through to AbstractComponent in the same order, preceded by the id.
   */
  private CreditSupportComponents(String _name, boolean _key, boolean _nullable, Object _datatype, String _desc, boolean _iterable, AbstractDataDefinition _ddef) { 
    // Post-increment hands the current counter value to the superclass and then advances it, so
    // DEAL gets 0, TRANSACTION_I_D gets 1 and OPTIONAL_TERMINATION, the fiftieth constant, gets
    // 49, leaving COUNT at 50.
    super(CreditSupportComponents.COUNT++, _name, _key, _nullable, _datatype, _desc, _iterable, _ddef);
  }

  /**
   * DEAL and TRANSACTION_I_D are the only constants passed key true and nullable false; every
   * other column here is non-key and nullable. Every constant passes false for iterable and null
   * for the data definition, and repeats its column name as the description.
   */
  public static final CreditSupportComponents DEAL = new CreditSupportComponents("Deal" , true, false, new Integer(0), "Deal", false, null);
  public static final CreditSupportComponents TRANSACTION_I_D = new CreditSupportComponents("TransactionID" , true, false, new Integer(0), "TransactionID", false, null);
  /**
   * A new String instance is passed as the datatype argument, marking this column as text. Other
   * columns pass an Integer, Double, Timestamp, OTCMoney or OTCDate instance, or an enumeration
   * built with its UNDEFINED value.
   */
  public static final CreditSupportComponents MASTER_AGREEMENT_SHELF = new CreditSupportComponents("MasterAgreementShelf" , false, true, new String(), "MasterAgreementShelf", false, null);
  public static final CreditSupportComponents MASTER_AGREEMENT_MNEMONIC = new CreditSupportComponents("MasterAgreementMnemonic" , false, true, new String(), "MasterAgreementMnemonic", false, null);
  public static final CreditSupportComponents MASTER_AGREEMENT_EXTENSION = new CreditSupportComponents("MasterAgreementExtension" , false, true, new String(), "MasterAgreementExtension", false, null);
  public static final CreditSupportComponents MASTER_AGREEMENT = new CreditSupportComponents("MasterAgreement" , false, true, new String(), "MasterAgreement", false, null);
  /**
   * Enumeration-typed columns pass an instance set to UNDEFINED, so the sample value names the
   * enumeration class without choosing any real member.
   */
  public static final CreditSupportComponents SECURITY_AGREEMENT = new CreditSupportComponents("SecurityAgreement" , false, true, new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED), "SecurityAgreement", false, null);
  public static final CreditSupportComponents SECURITY_AGREEMENT_STATUS = new CreditSupportComponents("SecurityAgreementStatus" , false, true, new DocumentationStatusEnumeration(DocumentationStatusEnumeration.UNDEFINED), "SecurityAgreementStatus", false, null);
  public static final CreditSupportComponents PARTY_GUARANTOR = new CreditSupportComponents("PartyGuarantor" , false, true, new String(), "PartyGuarantor", false, null);
  public static final CreditSupportComponents PARTY_GUARANTEE_STATUS = new CreditSupportComponents("PartyGuaranteeStatus" , false, true, new DocumentationStatusEnumeration(DocumentationStatusEnumeration.UNDEFINED), "PartyGuaranteeStatus", false, null);
  public static final CreditSupportComponents PARTY_GUARANTOR_SEC_AGR_TYPE = new CreditSupportComponents("PartyGuarantorSecAgrType" , false, true, new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED), "PartyGuarantorSecAgrType", false, null);
  public static final CreditSupportComponents PARTY_GUARANTOR_SEC_AGR_STATUS = new CreditSupportComponents("PartyGuarantorSecAgrStatus" , false, true, new DocumentationStatusEnumeration(DocumentationStatusEnumeration.UNDEFINED), "PartyGuarantorSecAgrStatus", false, null);
  public static final CreditSupportComponents COUNTER_PARTY_GUARANTEE_STATUS = new CreditSupportComponents("CounterPartyGuaranteeStatus" , false, true, new DocumentationStatusEnumeration(DocumentationStatusEnumeration.UNDEFINED), "CounterPartyGuaranteeStatus", false, null);
  public static final CreditSupportComponents SAFEKEPT_AGREEMENT_STATUS = new CreditSupportComponents("SafekeptAgreementStatus" , false, true, new DocumentationStatusEnumeration(DocumentationStatusEnumeration.UNDEFINED), "SafekeptAgreementStatus", false, null);
  public static final CreditSupportComponents OTHER_CREDIT_SUPPORT = new CreditSupportComponents("OtherCreditSupport" , false, true, new CreditSupportEnumeration(CreditSupportEnumeration.UNDEFINED), "OtherCreditSupport", false, null);
  public static final CreditSupportComponents OTHER_CREDIT_SUPPORT_STATUS = new CreditSupportComponents("OtherCreditSupportStatus" , false, true, new DocumentationStatusEnumeration(DocumentationStatusEnumeration.UNDEFINED), "OtherCreditSupportStatus", false, null);
  public static final CreditSupportComponents TAX_FORM = new CreditSupportComponents("TaxForm" , false, true, new String(), "TaxForm", false, null);
  public static final CreditSupportComponents TAX_FORM_REQUIRED = new CreditSupportComponents("TaxFormRequired" , false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "TaxFormRequired", false, null);
  public static final CreditSupportComponents TAX_MNEMONIC = new CreditSupportComponents("TaxMnemonic" , false, true, new String(), "TaxMnemonic", false, null);
  public static final CreditSupportComponents NON_RECOURSE_TRANSACTION = new CreditSupportComponents("NonRecourseTransaction" , false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "NonRecourseTransaction", false, null);
  public static final CreditSupportComponents FIRM_FINANCING = new CreditSupportComponents("FirmFinancing" , false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "FirmFinancing", false, null);
  public static final CreditSupportComponents INDEPENDENT_AMOUNT_ROLE = new CreditSupportComponents("IndependentAmountRole" , false, true, new MasterRoleEnumeration(MasterRoleEnumeration.UNDEFINED), "IndependentAmountRole", false, null);
  public static final CreditSupportComponents BASIC_AMOUNT_BASIS = new CreditSupportComponents("BasicAmountBasis" , false, true, new ValueBasisEnumeration(ValueBasisEnumeration.UNDEFINED), "BasicAmountBasis", false, null);
  public static final CreditSupportComponents BASIC_AMOUNT_VALUE = new CreditSupportComponents("BasicAmountValue" , false, true, new OTCMoney(), "BasicAmountValue", false, null);
  public static final CreditSupportComponents ADDITIONAL_AMOUNT_BASIS = new CreditSupportComponents("AdditionalAmountBasis" , false, true, new ValueBasisEnumeration(ValueBasisEnumeration.UNDEFINED), "AdditionalAmountBasis", false, null);
  public static final CreditSupportComponents ADDITIONAL_AMOUNT_VALUE = new CreditSupportComponents("AdditionalAmountValue" , false, true, new OTCMoney(), "AdditionalAmountValue", false, null);
  public static final CreditSupportComponents BASIC_AMOUNT_CURRENCY = new CreditSupportComponents("BasicAmountCurrency" , false, true, new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED), "BasicAmountCurrency", false, null);
  public static final CreditSupportComponents ADDITIONAL_AMOUNT_CURRENCY = new CreditSupportComponents("AdditionalAmountCurrency" , false, true, new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED), "AdditionalAmountCurrency", false, null);
  public static final CreditSupportComponents HOST_SYSTEM_I_D = new CreditSupportComponents("HostSystemID" , false, true, new String(), "HostSystemID", false, null);
  public static final CreditSupportComponents TRANS_I_D = new CreditSupportComponents("TransID" , false, true, new String(), "TransID", false, null);
  /**
   * The numeric factor and CRF columns pass a Double of 0.0 as their datatype argument.
   */
  public static final CreditSupportComponents A_FACTOR = new CreditSupportComponents("AFactor" , false, true, new Double(0.0d), "AFactor", false, null);
  public static final CreditSupportComponents B_FACTOR = new CreditSupportComponents("BFactor" , false, true, new Double(0.0d), "BFactor", false, null);
  public static final CreditSupportComponents C_FACTOR = new CreditSupportComponents("CFactor" , false, true, new Double(0.0d), "CFactor", false, null);
  public static final CreditSupportComponents C_M_T_M_AMOUNT = new CreditSupportComponents("CMTMAmount" , false, true, new OTCMoney(), "CMTMAmount", false, null);
  public static final CreditSupportComponents M_L_I_V_AMOUNT = new CreditSupportComponents("MLIVAmount" , false, true, new OTCMoney(), "MLIVAmount", false, null);
  public static final CreditSupportComponents P_S_R_AMOUNT = new CreditSupportComponents("PSRAmount" , false, true, new OTCMoney(), "PSRAmount", false, null);
  public static final CreditSupportComponents NOTIONAL_AMOUNT = new CreditSupportComponents("NotionalAmount" , false, true, new OTCMoney(), "NotionalAmount", false, null);
  public static final CreditSupportComponents MINIMUM_C_R_F = new CreditSupportComponents("MinimumCRF" , false, true, new Double(0.0d), "MinimumCRF", false, null);
  public static final CreditSupportComponents STATIC_C_R_F = new CreditSupportComponents("StaticCRF" , false, true, new Double(0.0d), "StaticCRF", false, null);
  public static final CreditSupportComponents C_R_F_I_D = new CreditSupportComponents("CRFID" , false, true, new String(), "CRFID", false, null);
  public static final CreditSupportComponents COMMENTS = new CreditSupportComponents("Comments" , false, true, new String(), "Comments", false, null);
  public static final CreditSupportComponents VAR_ELIGIBLE = new CreditSupportComponents("VarEligible" , false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "VarEligible", false, null);
  /**
   * Timestamp(0L) is the epoch instant, passed as the type sample for this column; the time-zone
   * text is held in the separate LastSCEFModifiedTZ column declared next.
   */
  public static final CreditSupportComponents LAST_S_C_E_F_MODIFIED = new CreditSupportComponents("LastSCEFModified" , false, true, new Timestamp(0L), "LastSCEFModified", false, null);
  public static final CreditSupportComponents LAST_S_C_E_F_MODIFIED_T_Z = new CreditSupportComponents("LastSCEFModifiedTZ" , false, true, new String(), "LastSCEFModifiedTZ", false, null);
  public static final CreditSupportComponents MANDATORY_C_E_F = new CreditSupportComponents("MandatoryCEF" , false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "MandatoryCEF", false, null);
  public static final CreditSupportComponents MASTER_CONF_AGREEM_TYPE = new CreditSupportComponents("MasterConfAgreemType" , false, true, new String(), "MasterConfAgreemType", false, null);
  public static final CreditSupportComponents P_S_L_E_M_L_I_V_AMOUNT = new CreditSupportComponents("PSLEMLIVAmount" , false, true, new OTCMoney(), "PSLEMLIVAmount", false, null);
  public static final CreditSupportComponents P_S_L_E_AMOUNT = new CreditSupportComponents("PSLEAmount" , false, true, new OTCMoney(), "PSLEAmount", false, null);
  public static final CreditSupportComponents STATIC_P_S_L_E_C_E_F = new CreditSupportComponents("StaticPSLECEF" , false, true, new Double(0.0d), "StaticPSLECEF", false, null);
  /**
   * Last constant declared, so it takes the highest id. A column added after it gets the next id
   * and also needs its own insert line in CreditSupportDefinition's static block.
   */
  public static final CreditSupportComponents OPTIONAL_TERMINATION = new CreditSupportComponents("OptionalTermination" , false, true, new OTCDate(), "OptionalTermination", false, null);
 
  /**
   * Returns how many constants have been built. Read after class initialization this is 50, and
   * CreditSupportDefinition uses it both to size its collection and as its own count.
   */
  public static int getCount() { 
    return CreditSupportComponents.COUNT;
  }

  /**
   * Non-composite components report this class's table. Composite ones report the table of the
   * data definition they hold, so the answer depends on state inherited from AbstractComponent.
   */
  public String getTableName() { 
    if (!isComposite()) { 
      return TABLENAME;
    } else { 
      // Relies on getDataDefinition returning a non-null definition for composite components,
      // while every constant in this class passes null as its definition.
      return this.getDataDefinition().getTableName(); 
    } 
  }
}
