/*
 * Builds the one table definition for CollateralPortfolio. A static block first fills an
 * OTCCollection, sized by CollateralPortfolioComponents.getCount(), with each component placed at
 * the position given by its own column id. Only then does it create the single instance, which
 * hands that collection to AbstractDataDefinition. The instance reports a fixed table name,
 * component count and class name, and creates a new CollateralPortfolioDataObject on request.
 * CollateralPortfolioQuery passes this instance to DBQuery, so any query sees exactly the
 * components this block registered.
 */
package com.ralbenia.oasys.dbobject.cmdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * Final and with a private constructor, so COLLATERAL_PORTFOLIO_DEFINITION is the only instance
 * that can exist and every caller shares it instead of building its own.
 */
public final class CollateralPortfolioDefinition extends AbstractDataDefinition {

    /**
     * This initializer sits above the static block, so Java runs it first and the collection
     * exists before any insert; otherwise the first insertElementAt would hit a null field.
     * Capacity comes from the same getCount() that the instance reports, so the collection is
     * sized for the number of components the definition claims to have.
     */
    private static OTCCollection COLLATERAL_PORTFOLIO_COLLECTION =
    new OTCCollection(CollateralPortfolioComponents.getCount());
    /**
     * Public singleton read by CollateralPortfolioQuery. It is assigned once, at the end of the
     * static block rather than at its declaration, so that the assignment can follow all the
     * inserts.
     */
    public static final CollateralPortfolioDefinition COLLATERAL_PORTFOLIO_DEFINITION;

    static {
        // Each registration passes a component together with its own getColumnId() as the
        // position, so both arguments must name the same constant; a mismatched pair would put one
        // component in another's slot. SHELF, MNEMONIC, EXTENSION and TYPE, the first four here,
        // are also the only values CollateralPortfolioQuery.setComponets copies from a data
        // object.
        COLLATERAL_PORTFOLIO_COLLECTION.insertElementAt(
                             CollateralPortfolioComponents.SHELF,
                             CollateralPortfolioComponents.SHELF.getColumnId());

        COLLATERAL_PORTFOLIO_COLLECTION.insertElementAt(
                             CollateralPortfolioComponents.MNEMONIC,
                             CollateralPortfolioComponents.MNEMONIC.getColumnId());

        COLLATERAL_PORTFOLIO_COLLECTION.insertElementAt(
                             CollateralPortfolioComponents.EXTENSION,
                             CollateralPortfolioComponents.EXTENSION.getColumnId());

        // The block names each component explicitly rather than looping over them. A constant
        // added to CollateralPortfolioComponents therefore needs its own call here to become part
        // of the definition, even though getCount() would already size the collection for it.
        COLLATERAL_PORTFOLIO_COLLECTION.insertElementAt(
                              CollateralPortfolioComponents.TYPE,
                              CollateralPortfolioComponents.TYPE.getColumnId());

        COLLATERAL_PORTFOLIO_COLLECTION.insertElementAt(
                             CollateralPortfolioComponents.PARTY_LEGAL_ENTITY,
                             CollateralPortfolioComponents.PARTY_LEGAL_ENTITY.getColumnId());
        
        // Nothing here checks for a null component or a repeated column id. Any exception thrown
        // by getColumnId() or insertElementAt in this block makes class initialization fail. The
        // first access to the class then throws ExceptionInInitializerError and later accesses
        // throw NoClassDefFoundError, including the static field that CollateralPortfolioQuery
        // reads.
        COLLATERAL_PORTFOLIO_COLLECTION.insertElementAt(
                             CollateralPortfolioComponents.COUNTER_PARTY_NAME,
                             CollateralPortfolioComponents.COUNTER_PARTY_NAME.getColumnId());

        COLLATERAL_PORTFOLIO_COLLECTION.insertElementAt(
                             CollateralPortfolioComponents.COLLATERAL_ACCOUNT_NUMBER,
                             CollateralPortfolioComponents.COLLATERAL_ACCOUNT_NUMBER.getColumnId());

        COLLATERAL_PORTFOLIO_COLLECTION.insertElementAt(
                             CollateralPortfolioComponents.PLEDGED_SECURITY_ACCOUNT_NUMBER,
                             CollateralPortfolioComponents.PLEDGED_SECURITY_ACCOUNT_NUMBER.getColumnId());

        COLLATERAL_PORTFOLIO_COLLECTION.insertElementAt(
                             CollateralPortfolioComponents.COUNTER_PARTY_ACCOUNT_NUMBER,
                             CollateralPortfolioComponents.COUNTER_PARTY_ACCOUNT_NUMBER.getColumnId());
        
        // From EXPOSURE onward come the amount-style components: positions, then requirements,
        // then currencies registered separately for exposure, collateral, IND_AMT, I_G_P and
        // interest.
        COLLATERAL_PORTFOLIO_COLLECTION.insertElementAt(
                             CollateralPortfolioComponents.EXPOSURE,
                             CollateralPortfolioComponents.EXPOSURE.getColumnId());

        COLLATERAL_PORTFOLIO_COLLECTION.insertElementAt(
                             CollateralPortfolioComponents.COLLATERAL_POSITION,
                             CollateralPortfolioComponents.COLLATERAL_POSITION.getColumnId());

        COLLATERAL_PORTFOLIO_COLLECTION.insertElementAt(
                             CollateralPortfolioComponents.SECURITY_POSITION,
                             CollateralPortfolioComponents.SECURITY_POSITION.getColumnId());

        COLLATERAL_PORTFOLIO_COLLECTION.insertElementAt(
                             CollateralPortfolioComponents.CASH_COLLATERAL_POSITION,
                             CollateralPortfolioComponents.CASH_COLLATERAL_POSITION.getColumnId());

        COLLATERAL_PORTFOLIO_COLLECTION.insertElementAt(
                             CollateralPortfolioComponents.INDEPENDENT_AMOUNT_POSITION,
                             CollateralPortfolioComponents.INDEPENDENT_AMOUNT_POSITION.getColumnId());
        
        COLLATERAL_PORTFOLIO_COLLECTION.insertElementAt(
                             CollateralPortfolioComponents.PAY_INTEREST_POSITION,
                             CollateralPortfolioComponents.PAY_INTEREST_POSITION.getColumnId());
        
        COLLATERAL_PORTFOLIO_COLLECTION.insertElementAt(
                             CollateralPortfolioComponents.RCV_INTEREST_POSITION,
                             CollateralPortfolioComponents.RCV_INTEREST_POSITION.getColumnId());
        
        // Y_T_D_PAY_INTEREST_POSITION and Y_T_D_RCV_INTEREST_POSITION are separate constants from
        // PAY_INTEREST_POSITION and RCV_INTEREST_POSITION above, each with its own column id and
        // its own call.
        COLLATERAL_PORTFOLIO_COLLECTION.insertElementAt(
                           CollateralPortfolioComponents.Y_T_D_PAY_INTEREST_POSITION,
                           CollateralPortfolioComponents.Y_T_D_PAY_INTEREST_POSITION.getColumnId());

        COLLATERAL_PORTFOLIO_COLLECTION.insertElementAt(
                           CollateralPortfolioComponents.Y_T_D_RCV_INTEREST_POSITION,
                           CollateralPortfolioComponents.Y_T_D_RCV_INTEREST_POSITION.getColumnId());

        COLLATERAL_PORTFOLIO_COLLECTION.insertElementAt(
                             CollateralPortfolioComponents.I_G_P_POSITION,
                             CollateralPortfolioComponents.I_G_P_POSITION.getColumnId());

        // COLLATERAL_REQUIREMENT, IND_AMOUNT_REQUIREMENT and I_G_P_REQUIREMENT parallel the
        // position components above, and each takes a separate slot keyed by its own column id.
        COLLATERAL_PORTFOLIO_COLLECTION.insertElementAt(
                             CollateralPortfolioComponents.COLLATERAL_REQUIREMENT,
                             CollateralPortfolioComponents.COLLATERAL_REQUIREMENT.getColumnId());

        COLLATERAL_PORTFOLIO_COLLECTION.insertElementAt(
                             CollateralPortfolioComponents.IND_AMOUNT_REQUIREMENT,
                             CollateralPortfolioComponents.IND_AMOUNT_REQUIREMENT.getColumnId());

        COLLATERAL_PORTFOLIO_COLLECTION.insertElementAt(
                             CollateralPortfolioComponents.I_G_P_REQUIREMENT,
                             CollateralPortfolioComponents.I_G_P_REQUIREMENT.getColumnId());
        
        COLLATERAL_PORTFOLIO_COLLECTION.insertElementAt(
                             CollateralPortfolioComponents.EXPOSURE_CURRENCY,
                             CollateralPortfolioComponents.EXPOSURE_CURRENCY.getColumnId());

        COLLATERAL_PORTFOLIO_COLLECTION.insertElementAt(
                             CollateralPortfolioComponents.COLLATERAL_CURRENCY,
                             CollateralPortfolioComponents.COLLATERAL_CURRENCY.getColumnId());

        COLLATERAL_PORTFOLIO_COLLECTION.insertElementAt(
                             CollateralPortfolioComponents.IND_AMT_CURRENCY,
                             CollateralPortfolioComponents.IND_AMT_CURRENCY.getColumnId());

        COLLATERAL_PORTFOLIO_COLLECTION.insertElementAt(
                             CollateralPortfolioComponents.I_G_P_CURRENCY,
                             CollateralPortfolioComponents.I_G_P_CURRENCY.getColumnId());

        COLLATERAL_PORTFOLIO_COLLECTION.insertElementAt(
                           CollateralPortfolioComponents.INTEREST_CURRENCY,
                           CollateralPortfolioComponents.INTEREST_CURRENCY.getColumnId());

        // LAST_MODIFIED and LAST_CALCULATED are each followed by a separate time-zone component,
        // so each value and its zone occupy two positions in the definition rather than one.
        COLLATERAL_PORTFOLIO_COLLECTION.insertElementAt(
                             CollateralPortfolioComponents.LAST_MODIFIED,
                             CollateralPortfolioComponents.LAST_MODIFIED.getColumnId());

        COLLATERAL_PORTFOLIO_COLLECTION.insertElementAt(
                             CollateralPortfolioComponents.LAST_MODIFIED_TIME_ZONE,
                             CollateralPortfolioComponents.LAST_MODIFIED_TIME_ZONE.getColumnId());

        COLLATERAL_PORTFOLIO_COLLECTION.insertElementAt(
                             CollateralPortfolioComponents.LAST_CALCULATED,
                             CollateralPortfolioComponents.LAST_CALCULATED.getColumnId());

        COLLATERAL_PORTFOLIO_COLLECTION.insertElementAt(
                             CollateralPortfolioComponents.LAST_CALCULATED_TIME_ZONE,
                             CollateralPortfolioComponents.LAST_CALCULATED_TIME_ZONE.getColumnId());

        // The four ANTICIPATED components are registered one by one like the rest; leaving one out
        // would drop only that component and no other.
        COLLATERAL_PORTFOLIO_COLLECTION.insertElementAt(
                             CollateralPortfolioComponents.ANTICIPATED_CASH_AMOUNT,
                             CollateralPortfolioComponents.ANTICIPATED_CASH_AMOUNT.getColumnId());

        COLLATERAL_PORTFOLIO_COLLECTION.insertElementAt(
                             CollateralPortfolioComponents.ANTICIPATED_SECURITY_AMOUNT,
                             CollateralPortfolioComponents.ANTICIPATED_SECURITY_AMOUNT.getColumnId());

        COLLATERAL_PORTFOLIO_COLLECTION.insertElementAt(
                             CollateralPortfolioComponents.ANTICIPATED_IND_AMOUNT,
                             CollateralPortfolioComponents.ANTICIPATED_IND_AMOUNT.getColumnId());

        COLLATERAL_PORTFOLIO_COLLECTION.insertElementAt(
                             CollateralPortfolioComponents.ANTICIPATED_I_G_P_AMOUNT,
                             CollateralPortfolioComponents.ANTICIPATED_I_G_P_AMOUNT.getColumnId());
        
        // IND_AMOUNT_EXPOSURE and I_G_P_EXPOSURE are each followed by a matching currency
        // component, mirroring the EXPOSURE and EXPOSURE_CURRENCY pair registered earlier.
        COLLATERAL_PORTFOLIO_COLLECTION.insertElementAt(
                             CollateralPortfolioComponents.IND_AMOUNT_EXPOSURE,
                             CollateralPortfolioComponents.IND_AMOUNT_EXPOSURE.getColumnId());

        COLLATERAL_PORTFOLIO_COLLECTION.insertElementAt(
                           CollateralPortfolioComponents.IND_AMT_EXPOSURE_CURRENCY,
                           CollateralPortfolioComponents.IND_AMT_EXPOSURE_CURRENCY.getColumnId());

        COLLATERAL_PORTFOLIO_COLLECTION.insertElementAt(
                           CollateralPortfolioComponents.I_G_P_EXPOSURE,
                           CollateralPortfolioComponents.I_G_P_EXPOSURE.getColumnId());

        COLLATERAL_PORTFOLIO_COLLECTION.insertElementAt(
                           CollateralPortfolioComponents.I_G_P_EXPOSURE_CURRENCY,
                           CollateralPortfolioComponents.I_G_P_EXPOSURE_CURRENCY.getColumnId());
        
        COLLATERAL_PORTFOLIO_COLLECTION.insertElementAt(
                             CollateralPortfolioComponents.RECOMMENDED_CALL,
                             CollateralPortfolioComponents.RECOMMENDED_CALL.getColumnId());

        // The INDICATOR components from here on are registered the same way as any other
        // component; nothing in this class handles them differently.
        COLLATERAL_PORTFOLIO_COLLECTION.insertElementAt(
                             CollateralPortfolioComponents.AUTO_CALC_INDICATOR,
                             CollateralPortfolioComponents.AUTO_CALC_INDICATOR.getColumnId());

        COLLATERAL_PORTFOLIO_COLLECTION.insertElementAt(
                             CollateralPortfolioComponents.AUTO_PRINT_INDICATOR,
                             CollateralPortfolioComponents.AUTO_PRINT_INDICATOR.getColumnId());

        COLLATERAL_PORTFOLIO_COLLECTION.insertElementAt(
                             CollateralPortfolioComponents.INTERFIRM_INDICATOR,
                             CollateralPortfolioComponents.INTERFIRM_INDICATOR.getColumnId());

        COLLATERAL_PORTFOLIO_COLLECTION.insertElementAt(
                             CollateralPortfolioComponents.CROSS_PRODUCT_NETTING_INDICATOR,
                             CollateralPortfolioComponents.CROSS_PRODUCT_NETTING_INDICATOR.getColumnId());

        // TAX_FORM, TAX_FORM_REQUIRED, TAX_MNEMONIC and TAX_FORM_EXPIRATION_DATE are four distinct
        // components, and each needs its own call to appear in the definition.
        COLLATERAL_PORTFOLIO_COLLECTION.insertElementAt(
                             CollateralPortfolioComponents.TAX_FORM,
                             CollateralPortfolioComponents.TAX_FORM.getColumnId());

        COLLATERAL_PORTFOLIO_COLLECTION.insertElementAt(
                          CollateralPortfolioComponents.TAX_FORM_REQUIRED,
                          CollateralPortfolioComponents.TAX_FORM_REQUIRED.getColumnId());

        COLLATERAL_PORTFOLIO_COLLECTION.insertElementAt(
                              CollateralPortfolioComponents.TAX_MNEMONIC,
                              CollateralPortfolioComponents.TAX_MNEMONIC.getColumnId());

        COLLATERAL_PORTFOLIO_COLLECTION.insertElementAt(
                          CollateralPortfolioComponents.TAX_FORM_EXPIRATION_DATE,
                          CollateralPortfolioComponents.TAX_FORM_EXPIRATION_DATE.getColumnId());

        COLLATERAL_PORTFOLIO_COLLECTION.insertElementAt(
                             CollateralPortfolioComponents.SERVICE_REP,
                             CollateralPortfolioComponents.SERVICE_REP.getColumnId());

        COLLATERAL_PORTFOLIO_COLLECTION.insertElementAt(
                             CollateralPortfolioComponents.DAY_OF_FAX,
                             CollateralPortfolioComponents.DAY_OF_FAX.getColumnId());

        COLLATERAL_PORTFOLIO_COLLECTION.insertElementAt(
                          CollateralPortfolioComponents.M_T_M_STMT_DAY_OF_FAX,
                          CollateralPortfolioComponents.M_T_M_STMT_DAY_OF_FAX.getColumnId());

        COLLATERAL_PORTFOLIO_COLLECTION.insertElementAt(
                             CollateralPortfolioComponents.L_C_POSITION,
                             CollateralPortfolioComponents.L_C_POSITION.getColumnId());

        COLLATERAL_PORTFOLIO_COLLECTION.insertElementAt(
                             CollateralPortfolioComponents.ENTRY_DATE,
                             CollateralPortfolioComponents.ENTRY_DATE.getColumnId());
        
        // The initial-margin and M_T_M_VARIATION components come in pairs, days disputed and then
        // call status. The constant DAYS_DISPUTED_INITAL_MARGIN keeps that spelling, so references
        // to it must match exactly.
        COLLATERAL_PORTFOLIO_COLLECTION.insertElementAt(
                             CollateralPortfolioComponents.DAYS_DISPUTED_INITAL_MARGIN,
                             CollateralPortfolioComponents.DAYS_DISPUTED_INITAL_MARGIN.getColumnId());
        
        COLLATERAL_PORTFOLIO_COLLECTION.insertElementAt(
                             CollateralPortfolioComponents.DAYS_DISPUTED_M_T_M_VARIATION,
                             CollateralPortfolioComponents.DAYS_DISPUTED_M_T_M_VARIATION.getColumnId());

        COLLATERAL_PORTFOLIO_COLLECTION.insertElementAt(
                             CollateralPortfolioComponents.CALL_STATUS_INITIAL_MARGIN,
                             CollateralPortfolioComponents.CALL_STATUS_INITIAL_MARGIN.getColumnId());
        
        COLLATERAL_PORTFOLIO_COLLECTION.insertElementAt(
                             CollateralPortfolioComponents.CALL_STATUS_M_T_M_VARIATION,
                             CollateralPortfolioComponents.CALL_STATUS_M_T_M_VARIATION.getColumnId());

        COLLATERAL_PORTFOLIO_COLLECTION.insertElementAt(
                             CollateralPortfolioComponents.SPECIFICATION,
                             CollateralPortfolioComponents.SPECIFICATION.getColumnId());

        COLLATERAL_PORTFOLIO_COLLECTION.insertElementAt(
                             CollateralPortfolioComponents.NEXT_VALUATION_DATE,
                             CollateralPortfolioComponents.NEXT_VALUATION_DATE.getColumnId());

        COLLATERAL_PORTFOLIO_COLLECTION.insertElementAt(
                             CollateralPortfolioComponents.NOTIFICATION_TIME,
                             CollateralPortfolioComponents.NOTIFICATION_TIME.getColumnId());

        COLLATERAL_PORTFOLIO_COLLECTION.insertElementAt(
                           CollateralPortfolioComponents.AUTO_ROLL_INTEREST_INDICATOR,
                           CollateralPortfolioComponents.AUTO_ROLL_INTEREST_INDICATOR.getColumnId());

        COLLATERAL_PORTFOLIO_COLLECTION.insertElementAt(
                           CollateralPortfolioComponents.AUTO_CALCULATE_INTEREST_INDICATOR,
                           CollateralPortfolioComponents.AUTO_CALCULATE_INTEREST_INDICATOR.getColumnId());

        COLLATERAL_PORTFOLIO_COLLECTION.insertElementAt(
                           CollateralPortfolioComponents.INTEREST_PAYMENT_DELAY,
                           CollateralPortfolioComponents.INTEREST_PAYMENT_DELAY.getColumnId());

        COLLATERAL_PORTFOLIO_COLLECTION.insertElementAt(
                           CollateralPortfolioComponents.INTEREST_SETTLEMENT_CURRENCY,
                           CollateralPortfolioComponents.INTEREST_SETTLEMENT_CURRENCY.getColumnId());

        COLLATERAL_PORTFOLIO_COLLECTION.insertElementAt(
                           CollateralPortfolioComponents.TRANSACTION_MARK,
                           CollateralPortfolioComponents.TRANSACTION_MARK.getColumnId());

        COLLATERAL_PORTFOLIO_COLLECTION.insertElementAt(
                           CollateralPortfolioComponents.TRANSACTION_IND_AMT,
                           CollateralPortfolioComponents.TRANSACTION_IND_AMT.getColumnId());

        COLLATERAL_PORTFOLIO_COLLECTION.insertElementAt(
                           CollateralPortfolioComponents.CASH_POSITION,
                           CollateralPortfolioComponents.CASH_POSITION.getColumnId());

        // SECURITY_POSITION_J is a different constant from SECURITY_POSITION registered earlier,
        // and CASH_POSITION is likewise separate from CASH_COLLATERAL_POSITION; each pair needs
        // both calls.
        COLLATERAL_PORTFOLIO_COLLECTION.insertElementAt(
                           CollateralPortfolioComponents.SECURITY_POSITION_J,
                           CollateralPortfolioComponents.SECURITY_POSITION_J.getColumnId());

        COLLATERAL_PORTFOLIO_COLLECTION.insertElementAt(
                           CollateralPortfolioComponents.LETTER_OF_CREDIT,
                           CollateralPortfolioComponents.LETTER_OF_CREDIT.getColumnId());

        COLLATERAL_PORTFOLIO_COLLECTION.insertElementAt(
                           CollateralPortfolioComponents.MARGIN_CALL_DETAIL,
                           CollateralPortfolioComponents.MARGIN_CALL_DETAIL.getColumnId());

        COLLATERAL_PORTFOLIO_COLLECTION.insertElementAt(
                           CollateralPortfolioComponents.PORTFOLIO_IND_AMOUNT,
                           CollateralPortfolioComponents.PORTFOLIO_IND_AMOUNT.getColumnId());

        COLLATERAL_PORTFOLIO_COLLECTION.insertElementAt(
                           CollateralPortfolioComponents.C_P_NOTE,
                           CollateralPortfolioComponents.C_P_NOTE.getColumnId());

        COLLATERAL_PORTFOLIO_COLLECTION.insertElementAt(
                           CollateralPortfolioComponents.STATEMENT_CONFIGURATION,
                           CollateralPortfolioComponents.STATEMENT_CONFIGURATION.getColumnId());

        COLLATERAL_PORTFOLIO_COLLECTION.insertElementAt(
                           CollateralPortfolioComponents.STATEMENT_CUSTOMIZATION,
                           CollateralPortfolioComponents.STATEMENT_CUSTOMIZATION.getColumnId());

        COLLATERAL_PORTFOLIO_COLLECTION.insertElementAt(
                           CollateralPortfolioComponents.COLLATERAL_CONTACT,
                           CollateralPortfolioComponents.COLLATERAL_CONTACT.getColumnId());

        // This is the last registration. Any new one must also go above the instance creation
        // below, or the singleton would be built before that component is in the collection.
        COLLATERAL_PORTFOLIO_COLLECTION.insertElementAt(
                           CollateralPortfolioComponents.COLLATERAL_COMMUNICATION,
                           CollateralPortfolioComponents.COLLATERAL_COMMUNICATION.getColumnId());

        // Created only after every insert above, so the superclass constructor receives the
        // collection in its final state. Moving this line earlier would build the singleton before
        // the remaining components are registered.
        COLLATERAL_PORTFOLIO_DEFINITION = new CollateralPortfolioDefinition();
    }

    /**
     * Private, so only the static block can call it. It hands the shared static collection to
     * AbstractDataDefinition, which is why that collection must already be filled when this runs.
     */
    private CollateralPortfolioDefinition() {
        super(COLLATERAL_PORTFOLIO_COLLECTION);
    }

    /**
     * Returns a constant, so every caller gets the same name. CollateralPortfolioQuery.setFilters
     * does not use it and takes its table references from the filter strings instead.
     */
    public String getTableName(){
        return "CollateralPortfolio";
    }

    /**
     * Delegates to CollateralPortfolioComponents.getCount(), the same call used to size the
     * collection, so the reported count and the collection capacity agree as long as that method
     * returns a fixed value.
     */
    public int getCount() {
        return CollateralPortfolioComponents.getCount();
    }

    /**
     * A literal rather than a value derived from getClass(), so it must be edited by hand if the
     * class is renamed.
     */
    public String getClassName(){
        return "CollateralPortfolioDefinition";
    }

    /**
     * Creates a new CollateralPortfolioDataObject on every call rather than returning a shared
     * one.
     */
    public AbstractDataObject getDataObject(){
        return new CollateralPortfolioDataObject();
    }
}
