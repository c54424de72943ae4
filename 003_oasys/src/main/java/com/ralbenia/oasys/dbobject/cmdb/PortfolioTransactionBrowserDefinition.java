/*
 * Builds one fixed column catalogue for the PortfolioTransactionBrowser table and exposes it
 * through a single shared definition instance. During class initialization, the static block fills
 * a class-level collection with every listed component constant, placing each at the position
 * given by its own column id. The collection is sized from
 * PortfolioTransactionBrowserComponents.getCount(). The block then constructs the definition,
 * which hands that collection to AbstractDataDefinition. Callers reach the metadata through
 * PORTFOLIO_TRANSACTION_BROWSER_DEFINITION, which reports the table name, component count and
 * class name, and hands out empty PortfolioTransactionBrowserDataObject instances on request.
 */
package com.ralbenia.oasys.dbobject.cmdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * The class is final and its constructor is private, so the public static field below holds the
 * only instance that can exist, and the collection it wraps is class-level state shared by every
 * caller of that instance.
 */
public final class PortfolioTransactionBrowserDefinition extends AbstractDataDefinition {
    //-------------------------------------------------------------------------
    // Class Members

    private static OTCCollection PORTFOLIO_TRANSACTION_BROWSER_COLLECTION = new OTCCollection(PortfolioTransactionBrowserComponents.getCount());

    /**
     * This is used to retrieve metadata about this class.  There is really no
     * reason to instantiate any objects of this class.
     */
    public final static PortfolioTransactionBrowserDefinition PORTFOLIO_TRANSACTION_BROWSER_DEFINITION;

    static {

        // Each call passes the component together with its own getColumnId() as the position
        // argument, so the position comes from the id the component carries and not from where its
        // line sits in this block. Sixty-five components are inserted across the four groups
        // below. A PortfolioTransactionBrowserComponents constant with no line here is absent from
        // the collection handed to the superclass, so adding a column means adding both the
        // constant and its insert line.
        PORTFOLIO_TRANSACTION_BROWSER_COLLECTION.insertElementAt(PortfolioTransactionBrowserComponents.PROCESS_DATE, PortfolioTransactionBrowserComponents.PROCESS_DATE.getColumnId());
        PORTFOLIO_TRANSACTION_BROWSER_COLLECTION.insertElementAt(PortfolioTransactionBrowserComponents.SOURCE_SYSTEM, PortfolioTransactionBrowserComponents.SOURCE_SYSTEM.getColumnId());
        PORTFOLIO_TRANSACTION_BROWSER_COLLECTION.insertElementAt(PortfolioTransactionBrowserComponents.DEAL_TRANSACTION, PortfolioTransactionBrowserComponents.DEAL_TRANSACTION.getColumnId());
        PORTFOLIO_TRANSACTION_BROWSER_COLLECTION.insertElementAt(PortfolioTransactionBrowserComponents.AGREEMENT_I_D, PortfolioTransactionBrowserComponents.AGREEMENT_I_D.getColumnId());
        PORTFOLIO_TRANSACTION_BROWSER_COLLECTION.insertElementAt(PortfolioTransactionBrowserComponents.HOST_SYSTEM_I_D, PortfolioTransactionBrowserComponents.HOST_SYSTEM_I_D.getColumnId());
        PORTFOLIO_TRANSACTION_BROWSER_COLLECTION.insertElementAt(PortfolioTransactionBrowserComponents.COUNTERPARTY_G_F_C_I_D, PortfolioTransactionBrowserComponents.COUNTERPARTY_G_F_C_I_D.getColumnId());
        PORTFOLIO_TRANSACTION_BROWSER_COLLECTION.insertElementAt(PortfolioTransactionBrowserComponents.G_F_C_I_D_DESCRIPTION, PortfolioTransactionBrowserComponents.G_F_C_I_D_DESCRIPTION.getColumnId());
        PORTFOLIO_TRANSACTION_BROWSER_COLLECTION.insertElementAt(PortfolioTransactionBrowserComponents.CITI_G_F_C_I_D, PortfolioTransactionBrowserComponents.CITI_G_F_C_I_D.getColumnId());
        PORTFOLIO_TRANSACTION_BROWSER_COLLECTION.insertElementAt(PortfolioTransactionBrowserComponents.SUB_INSTRUMENT, PortfolioTransactionBrowserComponents.SUB_INSTRUMENT.getColumnId());
        PORTFOLIO_TRANSACTION_BROWSER_COLLECTION.insertElementAt(PortfolioTransactionBrowserComponents.SUB_INSTRUMENT_DESCRIPTION, PortfolioTransactionBrowserComponents.SUB_INSTRUMENT_DESCRIPTION.getColumnId());
        PORTFOLIO_TRANSACTION_BROWSER_COLLECTION.insertElementAt(PortfolioTransactionBrowserComponents.TRADE_DATE, PortfolioTransactionBrowserComponents.TRADE_DATE.getColumnId());
        PORTFOLIO_TRANSACTION_BROWSER_COLLECTION.insertElementAt(PortfolioTransactionBrowserComponents.START_DATE, PortfolioTransactionBrowserComponents.START_DATE.getColumnId());
        PORTFOLIO_TRANSACTION_BROWSER_COLLECTION.insertElementAt(PortfolioTransactionBrowserComponents.SETTLEMENT_DATE, PortfolioTransactionBrowserComponents.SETTLEMENT_DATE.getColumnId());
        PORTFOLIO_TRANSACTION_BROWSER_COLLECTION.insertElementAt(PortfolioTransactionBrowserComponents.EXPIRY_DATE, PortfolioTransactionBrowserComponents.EXPIRY_DATE.getColumnId());
        PORTFOLIO_TRANSACTION_BROWSER_COLLECTION.insertElementAt(PortfolioTransactionBrowserComponents.TERMINATION_DATE, PortfolioTransactionBrowserComponents.TERMINATION_DATE.getColumnId());
        PORTFOLIO_TRANSACTION_BROWSER_COLLECTION.insertElementAt(PortfolioTransactionBrowserComponents.EARLY_TERMINATION, PortfolioTransactionBrowserComponents.EARLY_TERMINATION.getColumnId());
        PORTFOLIO_TRANSACTION_BROWSER_COLLECTION.insertElementAt(PortfolioTransactionBrowserComponents.EARLY_TERMINATION_DATE, PortfolioTransactionBrowserComponents.EARLY_TERMINATION_DATE.getColumnId());
        PORTFOLIO_TRANSACTION_BROWSER_COLLECTION.insertElementAt(PortfolioTransactionBrowserComponents.LEG1_RATE, PortfolioTransactionBrowserComponents.LEG1_RATE.getColumnId());
        PORTFOLIO_TRANSACTION_BROWSER_COLLECTION.insertElementAt(PortfolioTransactionBrowserComponents.LEG1_CURRENCY, PortfolioTransactionBrowserComponents.LEG1_CURRENCY.getColumnId());
        PORTFOLIO_TRANSACTION_BROWSER_COLLECTION.insertElementAt(PortfolioTransactionBrowserComponents.LEG1_NOMINAL, PortfolioTransactionBrowserComponents.LEG1_NOMINAL.getColumnId());
        PORTFOLIO_TRANSACTION_BROWSER_COLLECTION.insertElementAt(PortfolioTransactionBrowserComponents.LEG2_RATE, PortfolioTransactionBrowserComponents.LEG2_RATE.getColumnId());
        PORTFOLIO_TRANSACTION_BROWSER_COLLECTION.insertElementAt(PortfolioTransactionBrowserComponents.LEG2_CURRENCY, PortfolioTransactionBrowserComponents.LEG2_CURRENCY.getColumnId());
        PORTFOLIO_TRANSACTION_BROWSER_COLLECTION.insertElementAt(PortfolioTransactionBrowserComponents.LEG2_NOMINAL, PortfolioTransactionBrowserComponents.LEG2_NOMINAL.getColumnId());
        PORTFOLIO_TRANSACTION_BROWSER_COLLECTION.insertElementAt(PortfolioTransactionBrowserComponents.BUY_SELL_INDICATOR, PortfolioTransactionBrowserComponents.BUY_SELL_INDICATOR.getColumnId());
        PORTFOLIO_TRANSACTION_BROWSER_COLLECTION.insertElementAt(PortfolioTransactionBrowserComponents.PUT_CALL_INDICATOR, PortfolioTransactionBrowserComponents.PUT_CALL_INDICATOR.getColumnId());
        PORTFOLIO_TRANSACTION_BROWSER_COLLECTION.insertElementAt(PortfolioTransactionBrowserComponents.HOST_SYSTEM_NAME, PortfolioTransactionBrowserComponents.HOST_SYSTEM_NAME.getColumnId());
        PORTFOLIO_TRANSACTION_BROWSER_COLLECTION.insertElementAt(PortfolioTransactionBrowserComponents.INITIAL_MARGIN_REQUIRED, PortfolioTransactionBrowserComponents.INITIAL_MARGIN_REQUIRED.getColumnId());
        PORTFOLIO_TRANSACTION_BROWSER_COLLECTION.insertElementAt(PortfolioTransactionBrowserComponents.SHELF, PortfolioTransactionBrowserComponents.SHELF.getColumnId());
        PORTFOLIO_TRANSACTION_BROWSER_COLLECTION.insertElementAt(PortfolioTransactionBrowserComponents.MNEMONIC, PortfolioTransactionBrowserComponents.MNEMONIC.getColumnId());
        PORTFOLIO_TRANSACTION_BROWSER_COLLECTION.insertElementAt(PortfolioTransactionBrowserComponents.EXTENSION, PortfolioTransactionBrowserComponents.EXTENSION.getColumnId());
        PORTFOLIO_TRANSACTION_BROWSER_COLLECTION.insertElementAt(PortfolioTransactionBrowserComponents.SECURITY_AGREEMENT, PortfolioTransactionBrowserComponents.SECURITY_AGREEMENT.getColumnId());
        PORTFOLIO_TRANSACTION_BROWSER_COLLECTION.insertElementAt(PortfolioTransactionBrowserComponents.RECORD_STATUS, PortfolioTransactionBrowserComponents.RECORD_STATUS.getColumnId());
        PORTFOLIO_TRANSACTION_BROWSER_COLLECTION.insertElementAt(PortfolioTransactionBrowserComponents.ERR_MESSAGE, PortfolioTransactionBrowserComponents.ERR_MESSAGE.getColumnId());
        PORTFOLIO_TRANSACTION_BROWSER_COLLECTION.insertElementAt(PortfolioTransactionBrowserComponents.DEAL, PortfolioTransactionBrowserComponents.DEAL.getColumnId());
        PORTFOLIO_TRANSACTION_BROWSER_COLLECTION.insertElementAt(PortfolioTransactionBrowserComponents.TRANSACTION_I_D, PortfolioTransactionBrowserComponents.TRANSACTION_I_D.getColumnId());

        // The blank lines only separate groups of columns. Every insert, here and below, follows
        // the same rule: the component is paired with its own column id.
        PORTFOLIO_TRANSACTION_BROWSER_COLLECTION.insertElementAt(PortfolioTransactionBrowserComponents.INDEPENDENT_AMOUNT_ROLE, PortfolioTransactionBrowserComponents.INDEPENDENT_AMOUNT_ROLE.getColumnId());
        PORTFOLIO_TRANSACTION_BROWSER_COLLECTION.insertElementAt(PortfolioTransactionBrowserComponents.NOTIONAL, PortfolioTransactionBrowserComponents.NOTIONAL.getColumnId());
        PORTFOLIO_TRANSACTION_BROWSER_COLLECTION.insertElementAt(PortfolioTransactionBrowserComponents.CURRENCY, PortfolioTransactionBrowserComponents.CURRENCY.getColumnId());
        PORTFOLIO_TRANSACTION_BROWSER_COLLECTION.insertElementAt(PortfolioTransactionBrowserComponents.BASIC_AMOUNT_BASIS, PortfolioTransactionBrowserComponents.BASIC_AMOUNT_BASIS.getColumnId());
        PORTFOLIO_TRANSACTION_BROWSER_COLLECTION.insertElementAt(PortfolioTransactionBrowserComponents.BASIC_AMOUNT_VALUE, PortfolioTransactionBrowserComponents.BASIC_AMOUNT_VALUE.getColumnId());
        PORTFOLIO_TRANSACTION_BROWSER_COLLECTION.insertElementAt(PortfolioTransactionBrowserComponents.BASIC_AMOUNT, PortfolioTransactionBrowserComponents.BASIC_AMOUNT.getColumnId());
        PORTFOLIO_TRANSACTION_BROWSER_COLLECTION.insertElementAt(PortfolioTransactionBrowserComponents.BASIC_AMOUNT_CURRENCY, PortfolioTransactionBrowserComponents.BASIC_AMOUNT_CURRENCY.getColumnId());
        PORTFOLIO_TRANSACTION_BROWSER_COLLECTION.insertElementAt(PortfolioTransactionBrowserComponents.ADDITIONAL_AMOUNT_BASIS, PortfolioTransactionBrowserComponents.ADDITIONAL_AMOUNT_BASIS.getColumnId());
        PORTFOLIO_TRANSACTION_BROWSER_COLLECTION.insertElementAt(PortfolioTransactionBrowserComponents.ADDITIONAL_AMOUNT_VALUE, PortfolioTransactionBrowserComponents.ADDITIONAL_AMOUNT_VALUE.getColumnId());
        PORTFOLIO_TRANSACTION_BROWSER_COLLECTION.insertElementAt(PortfolioTransactionBrowserComponents.ADDITIONAL_AMOUNT, PortfolioTransactionBrowserComponents.ADDITIONAL_AMOUNT.getColumnId());
        PORTFOLIO_TRANSACTION_BROWSER_COLLECTION.insertElementAt(PortfolioTransactionBrowserComponents.ADDITIONAL_AMOUNT_CURRENCY, PortfolioTransactionBrowserComponents.ADDITIONAL_AMOUNT_CURRENCY.getColumnId());

        PORTFOLIO_TRANSACTION_BROWSER_COLLECTION.insertElementAt(PortfolioTransactionBrowserComponents.OPERATIONS_FILE, PortfolioTransactionBrowserComponents.OPERATIONS_FILE.getColumnId());
        PORTFOLIO_TRANSACTION_BROWSER_COLLECTION.insertElementAt(PortfolioTransactionBrowserComponents.VAR_ELIGIBLE, PortfolioTransactionBrowserComponents.VAR_ELIGIBLE.getColumnId());
        PORTFOLIO_TRANSACTION_BROWSER_COLLECTION.insertElementAt(PortfolioTransactionBrowserComponents.M_T_M_VALUE_DATE, PortfolioTransactionBrowserComponents.M_T_M_VALUE_DATE.getColumnId());
        PORTFOLIO_TRANSACTION_BROWSER_COLLECTION.insertElementAt(PortfolioTransactionBrowserComponents.M_T_M_MARKET_DATA_DATE, PortfolioTransactionBrowserComponents.M_T_M_MARKET_DATA_DATE.getColumnId());
        PORTFOLIO_TRANSACTION_BROWSER_COLLECTION.insertElementAt(PortfolioTransactionBrowserComponents.SECURITY_AGREEMENT_STATUS, PortfolioTransactionBrowserComponents.SECURITY_AGREEMENT_STATUS.getColumnId());
        PORTFOLIO_TRANSACTION_BROWSER_COLLECTION.insertElementAt(PortfolioTransactionBrowserComponents.CUSTOMER_REFERENCE, PortfolioTransactionBrowserComponents.CUSTOMER_REFERENCE.getColumnId());
        PORTFOLIO_TRANSACTION_BROWSER_COLLECTION.insertElementAt(PortfolioTransactionBrowserComponents.PARTY_ACCOUNT, PortfolioTransactionBrowserComponents.PARTY_ACCOUNT.getColumnId());
        PORTFOLIO_TRANSACTION_BROWSER_COLLECTION.insertElementAt(PortfolioTransactionBrowserComponents.PRODUCT_CLASS, PortfolioTransactionBrowserComponents.PRODUCT_CLASS.getColumnId());

        // The mark-to-market value and cushion columns, and the location and legal-entity columns
        // after them, must all be inserted before the definition is created at the end of this
        // block.
        PORTFOLIO_TRANSACTION_BROWSER_COLLECTION.insertElementAt(PortfolioTransactionBrowserComponents.M_T_M_VALUE, PortfolioTransactionBrowserComponents.M_T_M_VALUE.getColumnId());
        PORTFOLIO_TRANSACTION_BROWSER_COLLECTION.insertElementAt(PortfolioTransactionBrowserComponents.M_T_M_CURRENCY, PortfolioTransactionBrowserComponents.M_T_M_CURRENCY.getColumnId());
        PORTFOLIO_TRANSACTION_BROWSER_COLLECTION.insertElementAt(PortfolioTransactionBrowserComponents.M_T_M_INTRINSIC_VALUE, PortfolioTransactionBrowserComponents.M_T_M_INTRINSIC_VALUE.getColumnId());
        PORTFOLIO_TRANSACTION_BROWSER_COLLECTION.insertElementAt(PortfolioTransactionBrowserComponents.M_T_M_CUSHION_VALUE_DATE, PortfolioTransactionBrowserComponents.M_T_M_CUSHION_VALUE_DATE.getColumnId());
        PORTFOLIO_TRANSACTION_BROWSER_COLLECTION.insertElementAt(PortfolioTransactionBrowserComponents.M_T_M_CUSHION_MARKET_DATA_DATE, PortfolioTransactionBrowserComponents.M_T_M_CUSHION_MARKET_DATA_DATE.getColumnId());
        PORTFOLIO_TRANSACTION_BROWSER_COLLECTION.insertElementAt(PortfolioTransactionBrowserComponents.M_T_M_CUSHION_VALUE, PortfolioTransactionBrowserComponents.M_T_M_CUSHION_VALUE.getColumnId());
        PORTFOLIO_TRANSACTION_BROWSER_COLLECTION.insertElementAt(PortfolioTransactionBrowserComponents.M_T_M_CUSHION_CURRENCY, PortfolioTransactionBrowserComponents.M_T_M_CUSHION_CURRENCY.getColumnId());
        PORTFOLIO_TRANSACTION_BROWSER_COLLECTION.insertElementAt(PortfolioTransactionBrowserComponents.INDEX_OPTION_TYPE, PortfolioTransactionBrowserComponents.INDEX_OPTION_TYPE.getColumnId());
        PORTFOLIO_TRANSACTION_BROWSER_COLLECTION.insertElementAt(PortfolioTransactionBrowserComponents.E_O_M_INDICATOR, PortfolioTransactionBrowserComponents.E_O_M_INDICATOR.getColumnId());
        PORTFOLIO_TRANSACTION_BROWSER_COLLECTION.insertElementAt(PortfolioTransactionBrowserComponents.LOCATION, PortfolioTransactionBrowserComponents.LOCATION.getColumnId());
        PORTFOLIO_TRANSACTION_BROWSER_COLLECTION.insertElementAt(PortfolioTransactionBrowserComponents.PARTY_LEGAL_ENTITY, PortfolioTransactionBrowserComponents.PARTY_LEGAL_ENTITY.getColumnId());

        // The instance is created only after every insert has run, so when its constructor passes
        // the collection to AbstractDataDefinition, all 65 components are already in it. Static
        // initializers run in textual order, which is also why the collection field is declared
        // and sized above this block. Moving this assignment earlier would give the superclass a
        // collection that is still being filled.
        PORTFOLIO_TRANSACTION_BROWSER_DEFINITION = new PortfolioTransactionBrowserDefinition();
    }

    //-------------------------------------------------------------------------
    // Private Constructors

    /**
     * This is used to retrieve metadata about this class.  There is really no
     * reason to instantiate any objects of this class.
     */
    private PortfolioTransactionBrowserDefinition() {
        // The superclass receives the shared class-level collection, not a per-instance one. This
        // constructor runs once, from the static block, so exactly one definition wraps that
        // collection.
        super(PORTFOLIO_TRANSACTION_BROWSER_COLLECTION);
    }

    /**
     * Returns the table name that goes with the Definition, i.e. PortfolioTransactionBrowser.
     *
     * @return The tablename value.
     */
    public String getTableName() {
        // Returns a fixed literal rather than asking any component or the collection, so renaming
        // the table means editing this string by hand.
        return "PortfolioTransactionBrowser";
    }

    /**
     * Returns the number of components for the definition.
     *
     * @return The count value.
     */
    public int getCount() {
        // Delegates to the components class instead of counting the collection, which yields the
        // same value that sized PORTFOLIO_TRANSACTION_BROWSER_COLLECTION in its declaration.
        return PortfolioTransactionBrowserComponents.getCount();
    }

    /**
     * Returns the name of the Definition class; i.e., PortfolioTransactionBrowserDefinition.
     *
     * @return The className value.
     */
    public String getClassName() {
        // A hard-coded literal rather than getClass().getName(), so it gives the simple name
        // without the package and must be edited by hand if the class is renamed.
        return "PortfolioTransactionBrowserDefinition";
    }

    /**
     * Returns a new PortfolioTransactionBrowserDataObject.
     *
     * @return The dataObject value.
     */
    public AbstractDataObject getDataObject() {
        // Each call builds a new, separate data object, so callers never share row state through
        // this single definition instance.
        return new PortfolioTransactionBrowserDataObject();
    }
}
