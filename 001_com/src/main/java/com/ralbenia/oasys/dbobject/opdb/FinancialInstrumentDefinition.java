/*
 * Describes the FinancialInstrument table to the shared data layer. A static block fills one
 * OTCCollection with FinancialInstrumentComponents constants, each paired with its column id, and
 * a single private instance hands that collection to AbstractDataDefinition. The instance also
 * reports the table name, the component count and a factory for FinancialInstrumentDataObject
 * rows. FinancialInstrumentQuery passes FINANCIAL_INSTRUMENT_DEFINITION to its DBQuery superclass,
 * so queries and row objects for this table work from one definition.
 */
package com.ralbenia.oasys.dbobject.opdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * Final with a private constructor, so FINANCIAL_INSTRUMENT_DEFINITION is the only instance and
 * its column list is built once, when the class is initialised.
 */
public final class FinancialInstrumentDefinition extends
  AbstractDataDefinition
{
  /**
   * Holds the components of this table. Its initial size comes from
   * FinancialInstrumentComponents.getCount(), the same source that getCount() below reports, so
   * the sized capacity and the advertised count cannot drift apart.
   */
  private static OTCCollection FINANCIAL_INSTRUMENT_COLLECTION = new OTCCollection(
    FinancialInstrumentComponents.getCount());

  /**
   * Runs once during class initialisation, and before the FINANCIAL_INSTRUMENT_DEFINITION field
   * below because Java runs static initialisers in textual order. That order is what ensures the
   * collection is filled before the constructor passes it to the superclass.
   */
  static
  {
    // Every call follows one pattern: the component itself, plus its own getColumnId() passed as
    // the position argument. Fifty components are registered here, and a constant added to
    // FinancialInstrumentComponents is not part of this definition until a matching call is added
    // to this block.
    FINANCIAL_INSTRUMENT_COLLECTION.insertElementAt(
      FinancialInstrumentComponents.FINANCIAL_INSTRUMENT_I_D,
      FinancialInstrumentComponents.FINANCIAL_INSTRUMENT_I_D.getColumnId());
    FINANCIAL_INSTRUMENT_COLLECTION.insertElementAt(
      FinancialInstrumentComponents.CUSIP,
      FinancialInstrumentComponents.CUSIP.getColumnId());
    FINANCIAL_INSTRUMENT_COLLECTION.insertElementAt(
      FinancialInstrumentComponents.TRADE_TICKER,
      FinancialInstrumentComponents.TRADE_TICKER.getColumnId());
    FINANCIAL_INSTRUMENT_COLLECTION.insertElementAt(
      FinancialInstrumentComponents.TRADE_TICKER_ROOT,
      FinancialInstrumentComponents.TRADE_TICKER_ROOT.getColumnId());
    FINANCIAL_INSTRUMENT_COLLECTION.insertElementAt(
      FinancialInstrumentComponents.TRADE_TICKER_SUFFIX,
      FinancialInstrumentComponents.TRADE_TICKER_SUFFIX.getColumnId());
    FINANCIAL_INSTRUMENT_COLLECTION.insertElementAt(
      FinancialInstrumentComponents.PRIMARY_EXCHANGE_COUNTRY_CODE,
      FinancialInstrumentComponents.PRIMARY_EXCHANGE_COUNTRY_CODE
        .getColumnId());
    FINANCIAL_INSTRUMENT_COLLECTION.insertElementAt(
      FinancialInstrumentComponents.PRIMARY_EXCHANGE_COUNTRY_DESC,
      FinancialInstrumentComponents.PRIMARY_EXCHANGE_COUNTRY_DESC
        .getColumnId());
    FINANCIAL_INSTRUMENT_COLLECTION.insertElementAt(
      FinancialInstrumentComponents.PRIMARY_EXCHANGE_CODE,
      FinancialInstrumentComponents.PRIMARY_EXCHANGE_CODE.getColumnId());
    FINANCIAL_INSTRUMENT_COLLECTION.insertElementAt(
      FinancialInstrumentComponents.UNIT_TRADE_AMOUNT,
      FinancialInstrumentComponents.UNIT_TRADE_AMOUNT.getColumnId());
    FINANCIAL_INSTRUMENT_COLLECTION.insertElementAt(
      FinancialInstrumentComponents.UNIT_TRADE_PRICE,
      FinancialInstrumentComponents.UNIT_TRADE_PRICE.getColumnId());
    FINANCIAL_INSTRUMENT_COLLECTION.insertElementAt(
      FinancialInstrumentComponents.CALCULATION_TYPE,
      FinancialInstrumentComponents.CALCULATION_TYPE.getColumnId());
    FINANCIAL_INSTRUMENT_COLLECTION.insertElementAt(
      FinancialInstrumentComponents.OPEN_DATE,
      FinancialInstrumentComponents.OPEN_DATE.getColumnId());
    FINANCIAL_INSTRUMENT_COLLECTION.insertElementAt(
      FinancialInstrumentComponents.DATED_DATE,
      FinancialInstrumentComponents.DATED_DATE.getColumnId());
    FINANCIAL_INSTRUMENT_COLLECTION.insertElementAt(
      FinancialInstrumentComponents.EXPIRATION_DATE,
      FinancialInstrumentComponents.EXPIRATION_DATE.getColumnId());
    FINANCIAL_INSTRUMENT_COLLECTION.insertElementAt(
      FinancialInstrumentComponents.PRODUCT_TYPE,
      FinancialInstrumentComponents.PRODUCT_TYPE.getColumnId());
    FINANCIAL_INSTRUMENT_COLLECTION.insertElementAt(
      FinancialInstrumentComponents.PRODUCT_SUB_TYPE,
      FinancialInstrumentComponents.PRODUCT_SUB_TYPE.getColumnId());
    FINANCIAL_INSTRUMENT_COLLECTION.insertElementAt(
      FinancialInstrumentComponents.TYPE_SECURITY,
      FinancialInstrumentComponents.TYPE_SECURITY.getColumnId());
    FINANCIAL_INSTRUMENT_COLLECTION.insertElementAt(
      FinancialInstrumentComponents.S_B_CLEARANCE_AREA,
      FinancialInstrumentComponents.S_B_CLEARANCE_AREA.getColumnId());
    FINANCIAL_INSTRUMENT_COLLECTION.insertElementAt(
      FinancialInstrumentComponents.SHORT_NAME,
      FinancialInstrumentComponents.SHORT_NAME.getColumnId());
    FINANCIAL_INSTRUMENT_COLLECTION.insertElementAt(
      FinancialInstrumentComponents.DESCRIPTION1,
      FinancialInstrumentComponents.DESCRIPTION1.getColumnId());
    FINANCIAL_INSTRUMENT_COLLECTION.insertElementAt(
      FinancialInstrumentComponents.DESCRIPTION2,
      FinancialInstrumentComponents.DESCRIPTION2.getColumnId());
    FINANCIAL_INSTRUMENT_COLLECTION.insertElementAt(
      FinancialInstrumentComponents.DESCRIPTION3,
      FinancialInstrumentComponents.DESCRIPTION3.getColumnId());
    FINANCIAL_INSTRUMENT_COLLECTION.insertElementAt(
      FinancialInstrumentComponents.DESCRIPTION4,
      FinancialInstrumentComponents.DESCRIPTION4.getColumnId());
    FINANCIAL_INSTRUMENT_COLLECTION.insertElementAt(
      FinancialInstrumentComponents.F_I_T_OVERRIDE,
      FinancialInstrumentComponents.F_I_T_OVERRIDE.getColumnId());
    FINANCIAL_INSTRUMENT_COLLECTION.insertElementAt(
      FinancialInstrumentComponents.ISSUE_AMOUNT,
      FinancialInstrumentComponents.ISSUE_AMOUNT.getColumnId());
    FINANCIAL_INSTRUMENT_COLLECTION.insertElementAt(
      FinancialInstrumentComponents.ISSUE_DATE,
      FinancialInstrumentComponents.ISSUE_DATE.getColumnId());
    FINANCIAL_INSTRUMENT_COLLECTION.insertElementAt(
      FinancialInstrumentComponents.LAST_UPDATE_DATE,
      FinancialInstrumentComponents.LAST_UPDATE_DATE.getColumnId());
    FINANCIAL_INSTRUMENT_COLLECTION.insertElementAt(
      FinancialInstrumentComponents.OPERATIONAL_RESTRICTION,
      FinancialInstrumentComponents.OPERATIONAL_RESTRICTION.getColumnId());
    FINANCIAL_INSTRUMENT_COLLECTION.insertElementAt(
      FinancialInstrumentComponents.COUPON_RATE,
      FinancialInstrumentComponents.COUPON_RATE.getColumnId());
    FINANCIAL_INSTRUMENT_COLLECTION.insertElementAt(
      FinancialInstrumentComponents.DAY_COUNT,
      FinancialInstrumentComponents.DAY_COUNT.getColumnId());
    FINANCIAL_INSTRUMENT_COLLECTION.insertElementAt(
      FinancialInstrumentComponents.FIRST_COUPON_DATE,
      FinancialInstrumentComponents.FIRST_COUPON_DATE.getColumnId());
    FINANCIAL_INSTRUMENT_COLLECTION.insertElementAt(
      FinancialInstrumentComponents.ISSUER_CURRENCY,
      FinancialInstrumentComponents.ISSUER_CURRENCY.getColumnId());
    FINANCIAL_INSTRUMENT_COLLECTION.insertElementAt(
      FinancialInstrumentComponents.ISSUER_CURRENCY_DESC,
      FinancialInstrumentComponents.ISSUER_CURRENCY_DESC.getColumnId());
    FINANCIAL_INSTRUMENT_COLLECTION.insertElementAt(
      FinancialInstrumentComponents.TYPE_OF_J_G_B,
      FinancialInstrumentComponents.TYPE_OF_J_G_B.getColumnId());
    FINANCIAL_INSTRUMENT_COLLECTION.insertElementAt(
      FinancialInstrumentComponents.I_S_I_N_CODE,
      FinancialInstrumentComponents.I_S_I_N_CODE.getColumnId());
    FINANCIAL_INSTRUMENT_COLLECTION.insertElementAt(
      FinancialInstrumentComponents.R_I_C_CODE,
      FinancialInstrumentComponents.R_I_C_CODE.getColumnId());
    FINANCIAL_INSTRUMENT_COLLECTION.insertElementAt(
      FinancialInstrumentComponents.REFERENCE_ENTITY,
      FinancialInstrumentComponents.REFERENCE_ENTITY.getColumnId());
    FINANCIAL_INSTRUMENT_COLLECTION.insertElementAt(
      FinancialInstrumentComponents.PRIMARY_OBLIGATOR,
      FinancialInstrumentComponents.PRIMARY_OBLIGATOR.getColumnId());
    FINANCIAL_INSTRUMENT_COLLECTION.insertElementAt(
      FinancialInstrumentComponents.GUARANTOR,
      FinancialInstrumentComponents.GUARANTOR.getColumnId());
    FINANCIAL_INSTRUMENT_COLLECTION.insertElementAt(
      FinancialInstrumentComponents.GEO_CLASS,
      FinancialInstrumentComponents.GEO_CLASS.getColumnId());
    FINANCIAL_INSTRUMENT_COLLECTION.insertElementAt(
      FinancialInstrumentComponents.INTL_PRODUCT_TYPE,
      FinancialInstrumentComponents.INTL_PRODUCT_TYPE.getColumnId());
    FINANCIAL_INSTRUMENT_COLLECTION
      .insertElementAt(
        FinancialInstrumentComponents.MASTER_CONF_AGREEM_TYPE,
        FinancialInstrumentComponents.MASTER_CONF_AGREEM_TYPE
          .getColumnId());
    FINANCIAL_INSTRUMENT_COLLECTION.insertElementAt(
      FinancialInstrumentComponents.INDEX_R_E_D_ID,
      FinancialInstrumentComponents.INDEX_R_E_D_ID.getColumnId());
    FINANCIAL_INSTRUMENT_COLLECTION.insertElementAt(
      FinancialInstrumentComponents.BLOOMBERG_ID,
      FinancialInstrumentComponents.BLOOMBERG_ID.getColumnId());
    FINANCIAL_INSTRUMENT_COLLECTION.insertElementAt(
      FinancialInstrumentComponents.WEIGHTED_AVERAGE_LIFE,
      FinancialInstrumentComponents.WEIGHTED_AVERAGE_LIFE.getColumnId());
    // LAST_MODIFIED_FOR_RECONCILE and LAST_MODIFIED_FOR_RECONCILE_T_Z are separate components with
    // their own column ids, so each needs its own registration call.
    FINANCIAL_INSTRUMENT_COLLECTION
      .insertElementAt(
        FinancialInstrumentComponents.LAST_MODIFIED_FOR_RECONCILE,
        FinancialInstrumentComponents.LAST_MODIFIED_FOR_RECONCILE
          .getColumnId());
    FINANCIAL_INSTRUMENT_COLLECTION
      .insertElementAt(
        FinancialInstrumentComponents.LAST_MODIFIED_FOR_RECONCILE_T_Z,
        FinancialInstrumentComponents.LAST_MODIFIED_FOR_RECONCILE_T_Z
          .getColumnId());
    FINANCIAL_INSTRUMENT_COLLECTION.insertElementAt(
      FinancialInstrumentComponents.ORIGINATION_SYSTEM,
      FinancialInstrumentComponents.ORIGINATION_SYSTEM.getColumnId());

    // COUPON_INDEX and COUPON_SPREAD stand apart from the rest after a blank line but use the same
    // component-plus-column-id pattern. They are the last two of the fifty registrations.
    FINANCIAL_INSTRUMENT_COLLECTION.insertElementAt(
      FinancialInstrumentComponents.COUPON_INDEX,
      FinancialInstrumentComponents.COUPON_INDEX.getColumnId());
    FINANCIAL_INSTRUMENT_COLLECTION.insertElementAt(
      FinancialInstrumentComponents.COUPON_SPREAD,
      FinancialInstrumentComponents.COUPON_SPREAD.getColumnId());
  }

  /**
   * This is the single shared instance. It is declared after the static block so that
   * FINANCIAL_INSTRUMENT_COLLECTION is already populated when the constructor runs. Moving this
   * line above the static block would make the constructor pass the collection before any
   * component had been inserted.
   */
  public static final FinancialInstrumentDefinition FINANCIAL_INSTRUMENT_DEFINITION = new FinancialInstrumentDefinition();

  /**
   * Private, so the only way to obtain a definition is FINANCIAL_INSTRUMENT_DEFINITION. Every
   * caller, FinancialInstrumentQuery included, shares one instance and one collection.
   */
  private FinancialInstrumentDefinition()
  {
    // Hands the pre-filled static collection to AbstractDataDefinition. Nothing is copied here, so
    // the superclass receives the same object that the static block built.
    super(FINANCIAL_INSTRUMENT_COLLECTION);
  }

  /**
   * Returns the table name.
   */
  public String getTableName()
  {
    // This literal must match FinancialInstrumentQuery.FIN_INSTRUMENT_BY_CUSIP_QUERY. That query
    // hard-codes "FinancialInstrument" in its own SQL instead of calling this method, so renaming
    // the table means changing both places.
    return "FinancialInstrument";
  }

  /**
   * Returns the number of Components.
   */
  public int getCount()
  {
    // Delegates to FinancialInstrumentComponents.getCount(), the value that sized
    // FINANCIAL_INSTRUMENT_COLLECTION, so this count and the collection capacity come from one
    // source.
    return FinancialInstrumentComponents.getCount();
  }

  /**
   * Return the Class Name.
   */
  public String getClassName()
  {
    // Returns a fixed literal rather than getClass().getName(). The value therefore carries no
    // package prefix and does not follow a rename of the class.
    return "FinancialInstrumentDefinition";
  }

  /**
   * Returns a new data object.
   */
  public AbstractDataObject getDataObject()
  {
    // Builds a fresh FinancialInstrumentDataObject on each call, so callers never share row state
    // through this single shared definition.
    return new FinancialInstrumentDataObject();
  }
}
