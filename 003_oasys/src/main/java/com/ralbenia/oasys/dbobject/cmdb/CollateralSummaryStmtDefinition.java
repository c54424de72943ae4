/*
 * Describes the CollateralSummaryStmt record layout to the shared AbstractDataDefinition framework
 * by building one static column collection of CollateralSummaryStmtComponents entries. The static
 * block fills that collection first, passing each component with its own getColumnId value as the
 * position. Only after that is the single public instance at the foot of the class built around
 * the collection, so any code that reaches the instance sees the layout already populated. The
 * remaining methods answer fixed questions about the layout: the table name, the column count, the
 * class name, and a new data object for holding one row.
 */
package com.ralbenia.oasys.dbobject.cmdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * Final, with a private constructor, so the instance in COLLATERAL_SUMMARY_STMT_DEFINITION is the
 * only one; callers share it rather than creating their own.
 */
public final class CollateralSummaryStmtDefinition extends AbstractDataDefinition
{
    /**
     * Sized from CollateralSummaryStmtComponents.getCount(), the same figure that getCount() below
     * reports, so the capacity and the reported column count agree because both read that one
     * source. Nothing in this class adds to the collection after the static block finishes.
     */
    private static OTCCollection COLLATERAL_SUMMARY_STMT_COLLECTION = new OTCCollection(CollateralSummaryStmtComponents
        .getCount());

    static {
        // Each call passes a component together with its own getColumnId() as the position, so a
        // column's slot is set by the component's id rather than by where its statement sits in
        // this block. This block is the only code here that adds to the collection, so a component
        // that should be part of the layout needs its own call in it.
        COLLATERAL_SUMMARY_STMT_COLLECTION.insertElementAt(CollateralSummaryStmtComponents.SHELF,
            CollateralSummaryStmtComponents.SHELF.getColumnId());
        COLLATERAL_SUMMARY_STMT_COLLECTION.insertElementAt(CollateralSummaryStmtComponents.MNEMONIC,
            CollateralSummaryStmtComponents.MNEMONIC.getColumnId());
        COLLATERAL_SUMMARY_STMT_COLLECTION.insertElementAt(CollateralSummaryStmtComponents.EXTENSION,
            CollateralSummaryStmtComponents.EXTENSION.getColumnId());
        COLLATERAL_SUMMARY_STMT_COLLECTION.insertElementAt(CollateralSummaryStmtComponents.TYPE,
            CollateralSummaryStmtComponents.TYPE.getColumnId());
        COLLATERAL_SUMMARY_STMT_COLLECTION.insertElementAt(CollateralSummaryStmtComponents.PARTY_LEGAL_ENTITY,
            CollateralSummaryStmtComponents.PARTY_LEGAL_ENTITY.getColumnId());
        COLLATERAL_SUMMARY_STMT_COLLECTION.insertElementAt(CollateralSummaryStmtComponents.COMPANY_NAME,
            CollateralSummaryStmtComponents.COMPANY_NAME.getColumnId());
        COLLATERAL_SUMMARY_STMT_COLLECTION.insertElementAt(CollateralSummaryStmtComponents.COUNTER_PARTY_NAME,
            CollateralSummaryStmtComponents.COUNTER_PARTY_NAME.getColumnId());
        COLLATERAL_SUMMARY_STMT_COLLECTION.insertElementAt(CollateralSummaryStmtComponents.CUSTOMER_NAME,
            CollateralSummaryStmtComponents.CUSTOMER_NAME.getColumnId());
        // The market-data date, contact person and contact fax entries are single columns with no
        // currency partner, registered the same way as the name columns above them.
        COLLATERAL_SUMMARY_STMT_COLLECTION.insertElementAt(CollateralSummaryStmtComponents.M_T_M_MARKET_DATA_DATE,
            CollateralSummaryStmtComponents.M_T_M_MARKET_DATA_DATE.getColumnId());
        COLLATERAL_SUMMARY_STMT_COLLECTION.insertElementAt(CollateralSummaryStmtComponents.CONTACT_PERSON,
            CollateralSummaryStmtComponents.CONTACT_PERSON.getColumnId());
        COLLATERAL_SUMMARY_STMT_COLLECTION.insertElementAt(CollateralSummaryStmtComponents.CONTACT_FAX,
            CollateralSummaryStmtComponents.CONTACT_FAX.getColumnId());
        // SUMMARY_BODY_NOTE through SUMMARY_BODY_NOTE4 are five separate components, each inserted
        // by its own call, so another numbered note would need both a new component and a new call
        // here.
        COLLATERAL_SUMMARY_STMT_COLLECTION.insertElementAt(CollateralSummaryStmtComponents.SUMMARY_BODY_NOTE,
            CollateralSummaryStmtComponents.SUMMARY_BODY_NOTE.getColumnId());
        COLLATERAL_SUMMARY_STMT_COLLECTION.insertElementAt(CollateralSummaryStmtComponents.SUMMARY_BODY_NOTE1,
            CollateralSummaryStmtComponents.SUMMARY_BODY_NOTE1.getColumnId());
        COLLATERAL_SUMMARY_STMT_COLLECTION.insertElementAt(CollateralSummaryStmtComponents.SUMMARY_BODY_NOTE2,
            CollateralSummaryStmtComponents.SUMMARY_BODY_NOTE2.getColumnId());
        COLLATERAL_SUMMARY_STMT_COLLECTION.insertElementAt(CollateralSummaryStmtComponents.SUMMARY_BODY_NOTE3,
            CollateralSummaryStmtComponents.SUMMARY_BODY_NOTE3.getColumnId());
        COLLATERAL_SUMMARY_STMT_COLLECTION.insertElementAt(CollateralSummaryStmtComponents.SUMMARY_BODY_NOTE4,
            CollateralSummaryStmtComponents.SUMMARY_BODY_NOTE4.getColumnId());
        // From here most amount entries come in pairs, a value component followed by its _CURRENCY
        // partner. Each half is a separate component with its own id, so adding or removing one
        // side of a pair takes its own call.
        COLLATERAL_SUMMARY_STMT_COLLECTION.insertElementAt(CollateralSummaryStmtComponents.TOTAL_COLLATERAL_PLEDGED,
            CollateralSummaryStmtComponents.TOTAL_COLLATERAL_PLEDGED.getColumnId());
        COLLATERAL_SUMMARY_STMT_COLLECTION.insertElementAt(
            CollateralSummaryStmtComponents.TOTAL_COLLATERAL_PLEDGED_CURRENCY,
            CollateralSummaryStmtComponents.TOTAL_COLLATERAL_PLEDGED_CURRENCY.getColumnId());
        // The IND_AMT group covers the exposure, position, required and pledged values: eight
        // calls in four value-and-currency pairs.
        COLLATERAL_SUMMARY_STMT_COLLECTION.insertElementAt(CollateralSummaryStmtComponents.IND_AMT_EXPOSURE,
            CollateralSummaryStmtComponents.IND_AMT_EXPOSURE.getColumnId());
        COLLATERAL_SUMMARY_STMT_COLLECTION.insertElementAt(CollateralSummaryStmtComponents.IND_AMT_EXPOSURE_CURRENCY,
            CollateralSummaryStmtComponents.IND_AMT_EXPOSURE_CURRENCY.getColumnId());
        COLLATERAL_SUMMARY_STMT_COLLECTION.insertElementAt(CollateralSummaryStmtComponents.IND_AMT_POSITION,
            CollateralSummaryStmtComponents.IND_AMT_POSITION.getColumnId());
        COLLATERAL_SUMMARY_STMT_COLLECTION.insertElementAt(CollateralSummaryStmtComponents.IND_AMT_POSITION_CURRENCY,
            CollateralSummaryStmtComponents.IND_AMT_POSITION_CURRENCY.getColumnId());
        COLLATERAL_SUMMARY_STMT_COLLECTION.insertElementAt(CollateralSummaryStmtComponents.IND_AMT_REQUIRED,
            CollateralSummaryStmtComponents.IND_AMT_REQUIRED.getColumnId());
        COLLATERAL_SUMMARY_STMT_COLLECTION.insertElementAt(CollateralSummaryStmtComponents.IND_AMT_REQUIRED_CURRENCY,
            CollateralSummaryStmtComponents.IND_AMT_REQUIRED_CURRENCY.getColumnId());
        COLLATERAL_SUMMARY_STMT_COLLECTION.insertElementAt(CollateralSummaryStmtComponents.IND_AMT_PLEDGED,
            CollateralSummaryStmtComponents.IND_AMT_PLEDGED.getColumnId());
        COLLATERAL_SUMMARY_STMT_COLLECTION.insertElementAt(CollateralSummaryStmtComponents.IND_AMT_PLEDGED_CURRENCY,
            CollateralSummaryStmtComponents.IND_AMT_PLEDGED_CURRENCY.getColumnId());
        // The next pairs reuse the exposure, position and requirement words without the IND_AMT
        // prefix. They are distinct components from the IND_AMT ones and each is inserted by its
        // own call.
        COLLATERAL_SUMMARY_STMT_COLLECTION.insertElementAt(CollateralSummaryStmtComponents.COLLATERAL_AMOUNT_DUE,
            CollateralSummaryStmtComponents.COLLATERAL_AMOUNT_DUE.getColumnId());
        COLLATERAL_SUMMARY_STMT_COLLECTION.insertElementAt(
            CollateralSummaryStmtComponents.COLLATERAL_AMOUNT_DUE_CURRENCY,
            CollateralSummaryStmtComponents.COLLATERAL_AMOUNT_DUE_CURRENCY.getColumnId());
        COLLATERAL_SUMMARY_STMT_COLLECTION.insertElementAt(CollateralSummaryStmtComponents.EXPOSURE,
            CollateralSummaryStmtComponents.EXPOSURE.getColumnId());
        COLLATERAL_SUMMARY_STMT_COLLECTION.insertElementAt(CollateralSummaryStmtComponents.EXPOSURE_CURRENCY,
            CollateralSummaryStmtComponents.EXPOSURE_CURRENCY.getColumnId());
        COLLATERAL_SUMMARY_STMT_COLLECTION.insertElementAt(CollateralSummaryStmtComponents.COLLATERAL_POSITION,
            CollateralSummaryStmtComponents.COLLATERAL_POSITION.getColumnId());
        COLLATERAL_SUMMARY_STMT_COLLECTION.insertElementAt(CollateralSummaryStmtComponents.COLLATERAL_POSITION_CURRENCY,
            CollateralSummaryStmtComponents.COLLATERAL_POSITION_CURRENCY.getColumnId());
        COLLATERAL_SUMMARY_STMT_COLLECTION.insertElementAt(CollateralSummaryStmtComponents.COLLATERAL_REQUIREMENT,
            CollateralSummaryStmtComponents.COLLATERAL_REQUIREMENT.getColumnId());
        COLLATERAL_SUMMARY_STMT_COLLECTION.insertElementAt(
            CollateralSummaryStmtComponents.COLLATERAL_REQUIREMENT_CURRENCY,
            CollateralSummaryStmtComponents.COLLATERAL_REQUIREMENT_CURRENCY.getColumnId());
        // TRANSACTION_COUNT has no currency partner and ends the run of amount pairs before the
        // blank line.
        COLLATERAL_SUMMARY_STMT_COLLECTION.insertElementAt(CollateralSummaryStmtComponents.TRANSACTION_COUNT,
            CollateralSummaryStmtComponents.TRANSACTION_COUNT.getColumnId());

        // Of the entries from here to the interest columns, only INCREMENTAL_MOVE_AMT has a
        // _CURRENCY partner. The agreement type and its long name, the direction, the pledgor, the
        // call deadline and the two interest entries are each single columns.
        COLLATERAL_SUMMARY_STMT_COLLECTION.insertElementAt(CollateralSummaryStmtComponents.SECURITY_AGREE_TYPE,
            CollateralSummaryStmtComponents.SECURITY_AGREE_TYPE.getColumnId());
        COLLATERAL_SUMMARY_STMT_COLLECTION.insertElementAt(
            CollateralSummaryStmtComponents.SECURITY_AGREE_TYPE_LONG_NAME,
            CollateralSummaryStmtComponents.SECURITY_AGREE_TYPE_LONG_NAME.getColumnId());
        COLLATERAL_SUMMARY_STMT_COLLECTION.insertElementAt(CollateralSummaryStmtComponents.SECURITY_AGREEMENT_DIRECTION,
            CollateralSummaryStmtComponents.SECURITY_AGREEMENT_DIRECTION.getColumnId());
        COLLATERAL_SUMMARY_STMT_COLLECTION.insertElementAt(CollateralSummaryStmtComponents.SECURITY_AGREEMENT_PLEDGOR,
            CollateralSummaryStmtComponents.SECURITY_AGREEMENT_PLEDGOR.getColumnId());
        COLLATERAL_SUMMARY_STMT_COLLECTION.insertElementAt(CollateralSummaryStmtComponents.INCREMENTAL_MOVE_AMT,
            CollateralSummaryStmtComponents.INCREMENTAL_MOVE_AMT.getColumnId());
        COLLATERAL_SUMMARY_STMT_COLLECTION.insertElementAt(
            CollateralSummaryStmtComponents.INCREMENTAL_MOVE_AMT_CURRENCY,
            CollateralSummaryStmtComponents.INCREMENTAL_MOVE_AMT_CURRENCY.getColumnId());
        COLLATERAL_SUMMARY_STMT_COLLECTION.insertElementAt(CollateralSummaryStmtComponents.CALL_DEADLINE,
            CollateralSummaryStmtComponents.CALL_DEADLINE.getColumnId());
        COLLATERAL_SUMMARY_STMT_COLLECTION.insertElementAt(CollateralSummaryStmtComponents.INTEREST_RATE_INDEX,
            CollateralSummaryStmtComponents.INTEREST_RATE_INDEX.getColumnId());
        COLLATERAL_SUMMARY_STMT_COLLECTION.insertElementAt(CollateralSummaryStmtComponents.INTEREST_COMPOUNDING,
            CollateralSummaryStmtComponents.INTEREST_COMPOUNDING.getColumnId());

        // FOOTER_NOTE is inserted on its own between blank lines; as with every entry, its
        // position still comes from its id and not from this grouping.
        COLLATERAL_SUMMARY_STMT_COLLECTION.insertElementAt(CollateralSummaryStmtComponents.FOOTER_NOTE,
            CollateralSummaryStmtComponents.FOOTER_NOTE.getColumnId());

        // The credit rating entries and the three anticipated amounts that follow have no
        // _CURRENCY partners, unlike the amount pairs above.
        COLLATERAL_SUMMARY_STMT_COLLECTION.insertElementAt(CollateralSummaryStmtComponents.CREDIT_RATING,
            CollateralSummaryStmtComponents.CREDIT_RATING.getColumnId());
        COLLATERAL_SUMMARY_STMT_COLLECTION.insertElementAt(CollateralSummaryStmtComponents.CREDIT_RATING_AGENCY,
            CollateralSummaryStmtComponents.CREDIT_RATING_AGENCY.getColumnId());
        COLLATERAL_SUMMARY_STMT_COLLECTION.insertElementAt(CollateralSummaryStmtComponents.ANTICIPATED_CASH_AMOUNT,
            CollateralSummaryStmtComponents.ANTICIPATED_CASH_AMOUNT.getColumnId());
        COLLATERAL_SUMMARY_STMT_COLLECTION.insertElementAt(CollateralSummaryStmtComponents.ANTICIPATED_SECURITY_AMOUNT,
            CollateralSummaryStmtComponents.ANTICIPATED_SECURITY_AMOUNT.getColumnId());
        COLLATERAL_SUMMARY_STMT_COLLECTION.insertElementAt(CollateralSummaryStmtComponents.ANTICIPATED_AMOUNT_TOTAL,
            CollateralSummaryStmtComponents.ANTICIPATED_AMOUNT_TOTAL.getColumnId());

        // The two GET_THRESHOLD entries keep the GET_ prefix in their component names and are
        // registered like any other column.
        COLLATERAL_SUMMARY_STMT_COLLECTION.insertElementAt(CollateralSummaryStmtComponents.GET_THRESHOLD_PROCESSED,
            CollateralSummaryStmtComponents.GET_THRESHOLD_PROCESSED.getColumnId());
        COLLATERAL_SUMMARY_STMT_COLLECTION.insertElementAt(
            CollateralSummaryStmtComponents.GET_THRESHOLD_AMOUNT_PROCESSED,
            CollateralSummaryStmtComponents.GET_THRESHOLD_AMOUNT_PROCESSED.getColumnId());

        // Threshold amount pairs begin here, each value followed by its currency component. The
        // party and C_P variants further down are separate components, each with its own call.
        COLLATERAL_SUMMARY_STMT_COLLECTION.insertElementAt(CollateralSummaryStmtComponents.THRESH_CREDIT_SCH_AMT,
            CollateralSummaryStmtComponents.THRESH_CREDIT_SCH_AMT.getColumnId());
        COLLATERAL_SUMMARY_STMT_COLLECTION.insertElementAt(
            CollateralSummaryStmtComponents.THRESH_CREDIT_SCH_AMT_CURRENCY,
            CollateralSummaryStmtComponents.THRESH_CREDIT_SCH_AMT_CURRENCY.getColumnId());

        // The exposure-based thresholds are listed for the party side and the C_P side, four calls
        // in two pairs. The key-term thresholds in the next group follow the same pattern.
        COLLATERAL_SUMMARY_STMT_COLLECTION.insertElementAt(
            CollateralSummaryStmtComponents.THRESH_AMT_PARTY_FOR_EXPOSURE,
            CollateralSummaryStmtComponents.THRESH_AMT_PARTY_FOR_EXPOSURE.getColumnId());
        COLLATERAL_SUMMARY_STMT_COLLECTION.insertElementAt(
            CollateralSummaryStmtComponents.THRESH_AMT_PARTY_FOR_EXPOSURE_CURRENCY,
            CollateralSummaryStmtComponents.THRESH_AMT_PARTY_FOR_EXPOSURE_CURRENCY.getColumnId());
        COLLATERAL_SUMMARY_STMT_COLLECTION.insertElementAt(CollateralSummaryStmtComponents.THRESH_AMT_C_P_FOR_EXPOSURE,
            CollateralSummaryStmtComponents.THRESH_AMT_C_P_FOR_EXPOSURE.getColumnId());
        COLLATERAL_SUMMARY_STMT_COLLECTION.insertElementAt(
            CollateralSummaryStmtComponents.THRESH_AMT_C_P_FOR_EXPOSURE_CURRENCY,
            CollateralSummaryStmtComponents.THRESH_AMT_C_P_FOR_EXPOSURE_CURRENCY.getColumnId());

        COLLATERAL_SUMMARY_STMT_COLLECTION.insertElementAt(
            CollateralSummaryStmtComponents.THRESH_AMT_PARTY_FOR_KEY_TERM,
            CollateralSummaryStmtComponents.THRESH_AMT_PARTY_FOR_KEY_TERM.getColumnId());
        COLLATERAL_SUMMARY_STMT_COLLECTION.insertElementAt(
            CollateralSummaryStmtComponents.THRESH_AMT_PARTY_FOR_KEY_TERM_CURRENCY,
            CollateralSummaryStmtComponents.THRESH_AMT_PARTY_FOR_KEY_TERM_CURRENCY.getColumnId());
        COLLATERAL_SUMMARY_STMT_COLLECTION.insertElementAt(CollateralSummaryStmtComponents.THRESH_AMT_C_P_FOR_KEY_TERM,
            CollateralSummaryStmtComponents.THRESH_AMT_C_P_FOR_KEY_TERM.getColumnId());
        COLLATERAL_SUMMARY_STMT_COLLECTION.insertElementAt(
            CollateralSummaryStmtComponents.THRESH_AMT_C_P_FOR_KEY_TERM_CURRENCY,
            CollateralSummaryStmtComponents.THRESH_AMT_C_P_FOR_KEY_TERM_CURRENCY.getColumnId());

        // A general THRESH_AMT pair comes first, followed by threshold, minimum-call and
        // minimum-return pairs for the party side and then for the C_P side: fourteen calls in
        // seven pairs.
        COLLATERAL_SUMMARY_STMT_COLLECTION.insertElementAt(CollateralSummaryStmtComponents.THRESH_AMT,
            CollateralSummaryStmtComponents.THRESH_AMT.getColumnId());
        COLLATERAL_SUMMARY_STMT_COLLECTION.insertElementAt(CollateralSummaryStmtComponents.THRESH_AMT_CURRENCY,
            CollateralSummaryStmtComponents.THRESH_AMT_CURRENCY.getColumnId());
        COLLATERAL_SUMMARY_STMT_COLLECTION.insertElementAt(CollateralSummaryStmtComponents.THRESH_AMT_PARTY,
            CollateralSummaryStmtComponents.THRESH_AMT_PARTY.getColumnId());
        COLLATERAL_SUMMARY_STMT_COLLECTION.insertElementAt(CollateralSummaryStmtComponents.THRESH_AMT_PARTY_CURRENCY,
            CollateralSummaryStmtComponents.THRESH_AMT_PARTY_CURRENCY.getColumnId());
        COLLATERAL_SUMMARY_STMT_COLLECTION.insertElementAt(CollateralSummaryStmtComponents.THRESH_MIN_CALL_AMT_PARTY,
            CollateralSummaryStmtComponents.THRESH_MIN_CALL_AMT_PARTY.getColumnId());
        COLLATERAL_SUMMARY_STMT_COLLECTION.insertElementAt(
            CollateralSummaryStmtComponents.THRESH_MIN_CALL_AMT_PARTY_CURRENCY,
            CollateralSummaryStmtComponents.THRESH_MIN_CALL_AMT_PARTY_CURRENCY.getColumnId());
        COLLATERAL_SUMMARY_STMT_COLLECTION.insertElementAt(CollateralSummaryStmtComponents.THRESH_MIN_RETURN_AMT_PARTY,
            CollateralSummaryStmtComponents.THRESH_MIN_RETURN_AMT_PARTY.getColumnId());
        COLLATERAL_SUMMARY_STMT_COLLECTION.insertElementAt(
            CollateralSummaryStmtComponents.THRESH_MIN_RETURN_AMT_PARTY_CURRENCY,
            CollateralSummaryStmtComponents.THRESH_MIN_RETURN_AMT_PARTY_CURRENCY.getColumnId());
        COLLATERAL_SUMMARY_STMT_COLLECTION.insertElementAt(CollateralSummaryStmtComponents.THRESH_AMT_C_P,
            CollateralSummaryStmtComponents.THRESH_AMT_C_P.getColumnId());
        COLLATERAL_SUMMARY_STMT_COLLECTION.insertElementAt(CollateralSummaryStmtComponents.THRESH_AMT_C_P_CURRENCY,
            CollateralSummaryStmtComponents.THRESH_AMT_C_P_CURRENCY.getColumnId());
        COLLATERAL_SUMMARY_STMT_COLLECTION.insertElementAt(CollateralSummaryStmtComponents.THRESH_MIN_CALL_AMT_C_P,
            CollateralSummaryStmtComponents.THRESH_MIN_CALL_AMT_C_P.getColumnId());
        COLLATERAL_SUMMARY_STMT_COLLECTION.insertElementAt(
            CollateralSummaryStmtComponents.THRESH_MIN_CALL_AMT_C_P_CURRENCY,
            CollateralSummaryStmtComponents.THRESH_MIN_CALL_AMT_C_P_CURRENCY.getColumnId());
        COLLATERAL_SUMMARY_STMT_COLLECTION.insertElementAt(CollateralSummaryStmtComponents.THRESH_MIN_RETURN_AMT_C_P,
            CollateralSummaryStmtComponents.THRESH_MIN_RETURN_AMT_C_P.getColumnId());
        COLLATERAL_SUMMARY_STMT_COLLECTION.insertElementAt(
            CollateralSummaryStmtComponents.THRESH_MIN_RETURN_AMT_C_P_CURRENCY,
            CollateralSummaryStmtComponents.THRESH_MIN_RETURN_AMT_C_P_CURRENCY.getColumnId());

        // The _EXIST entries from here on have no currency partners. Each is a single column
        // inserted in the same way as the amounts.
        COLLATERAL_SUMMARY_STMT_COLLECTION.insertElementAt(
            CollateralSummaryStmtComponents.CREDIT_PROVISION_PARTY_EXIST,
            CollateralSummaryStmtComponents.CREDIT_PROVISION_PARTY_EXIST.getColumnId());

        COLLATERAL_SUMMARY_STMT_COLLECTION.insertElementAt(CollateralSummaryStmtComponents.CREDIT_PROVISION_C_P_EXIST,
            CollateralSummaryStmtComponents.CREDIT_PROVISION_C_P_EXIST.getColumnId());

        // The threshold, minimum-call and minimum-return _EXIST entries run three for the party
        // side and then three for the C_P side.
        COLLATERAL_SUMMARY_STMT_COLLECTION.insertElementAt(CollateralSummaryStmtComponents.THRESH_PARTY_EXIST,
            CollateralSummaryStmtComponents.THRESH_PARTY_EXIST.getColumnId());

        COLLATERAL_SUMMARY_STMT_COLLECTION.insertElementAt(CollateralSummaryStmtComponents.THRESH_MIN_CALL_PARTY_EXIST,
            CollateralSummaryStmtComponents.THRESH_MIN_CALL_PARTY_EXIST.getColumnId());
        COLLATERAL_SUMMARY_STMT_COLLECTION.insertElementAt(
            CollateralSummaryStmtComponents.THRESH_MIN_RETURN_PARTY_EXIST,
            CollateralSummaryStmtComponents.THRESH_MIN_RETURN_PARTY_EXIST.getColumnId());
        COLLATERAL_SUMMARY_STMT_COLLECTION.insertElementAt(CollateralSummaryStmtComponents.THRESH_C_P_EXIST,
            CollateralSummaryStmtComponents.THRESH_C_P_EXIST.getColumnId());
        COLLATERAL_SUMMARY_STMT_COLLECTION.insertElementAt(CollateralSummaryStmtComponents.THRESH_MIN_CALL_C_P_EXIST,
            CollateralSummaryStmtComponents.THRESH_MIN_CALL_C_P_EXIST.getColumnId());
        COLLATERAL_SUMMARY_STMT_COLLECTION.insertElementAt(
            CollateralSummaryStmtComponents.THRESH_MIN_RETURN_C_P_EXIST,
            CollateralSummaryStmtComponents.THRESH_MIN_RETURN_C_P_EXIST.getColumnId());

        // A three-by-three grid for the party side: specified, scheduled and credit-based variants
        // for each of threshold, minimum call and minimum return, nine calls across the three
        // groups.
        COLLATERAL_SUMMARY_STMT_COLLECTION.insertElementAt(
            CollateralSummaryStmtComponents.THRESH_SPECIFIED_AMT_PARTY_EXIST,
            CollateralSummaryStmtComponents.THRESH_SPECIFIED_AMT_PARTY_EXIST.getColumnId());
        COLLATERAL_SUMMARY_STMT_COLLECTION.insertElementAt(
            CollateralSummaryStmtComponents.THRESH_SCHEDULED_AMT_PARTY_EXIST,
            CollateralSummaryStmtComponents.THRESH_SCHEDULED_AMT_PARTY_EXIST.getColumnId());
        COLLATERAL_SUMMARY_STMT_COLLECTION.insertElementAt(
            CollateralSummaryStmtComponents.THRESH_CREDIT_BASED_AMT_PARTY_EXIST,
            CollateralSummaryStmtComponents.THRESH_CREDIT_BASED_AMT_PARTY_EXIST.getColumnId());

        COLLATERAL_SUMMARY_STMT_COLLECTION.insertElementAt(
            CollateralSummaryStmtComponents.THRESH_MIN_CALL_SPECIFIED_AMT_PARTY_EXIST,
            CollateralSummaryStmtComponents.THRESH_MIN_CALL_SPECIFIED_AMT_PARTY_EXIST.getColumnId());
        COLLATERAL_SUMMARY_STMT_COLLECTION.insertElementAt(
            CollateralSummaryStmtComponents.THRESH_MIN_CALL_SCHEDULED_AMT_PARTY_EXIST,
            CollateralSummaryStmtComponents.THRESH_MIN_CALL_SCHEDULED_AMT_PARTY_EXIST.getColumnId());
        COLLATERAL_SUMMARY_STMT_COLLECTION.insertElementAt(
            CollateralSummaryStmtComponents.THRESH_MIN_CALL_CREDIT_BASED_AMT_PARTY_EXIST,
            CollateralSummaryStmtComponents.THRESH_MIN_CALL_CREDIT_BASED_AMT_PARTY_EXIST.getColumnId());

        COLLATERAL_SUMMARY_STMT_COLLECTION.insertElementAt(
            CollateralSummaryStmtComponents.THRESH_MIN_RETURN_SPECIFIED_AMT_PARTY_EXIST,
            CollateralSummaryStmtComponents.THRESH_MIN_RETURN_SPECIFIED_AMT_PARTY_EXIST.getColumnId());
        COLLATERAL_SUMMARY_STMT_COLLECTION.insertElementAt(
            CollateralSummaryStmtComponents.THRESH_MIN_RETURN_SCHEDULED_AMT_PARTY_EXIST,
            CollateralSummaryStmtComponents.THRESH_MIN_RETURN_SCHEDULED_AMT_PARTY_EXIST.getColumnId());
        COLLATERAL_SUMMARY_STMT_COLLECTION.insertElementAt(
            CollateralSummaryStmtComponents.THRESH_MIN_RETURN_CREDIT_BASED_AMT_PARTY_EXIST,
            CollateralSummaryStmtComponents.THRESH_MIN_RETURN_CREDIT_BASED_AMT_PARTY_EXIST.getColumnId());

        // The same nine-entry grid is repeated for the C_P side, so a new variant added to both
        // sides means one more call in each grid.
        COLLATERAL_SUMMARY_STMT_COLLECTION.insertElementAt(
            CollateralSummaryStmtComponents.THRESH_SPECIFIED_AMT_C_P_EXIST,
            CollateralSummaryStmtComponents.THRESH_SPECIFIED_AMT_C_P_EXIST.getColumnId());
        COLLATERAL_SUMMARY_STMT_COLLECTION.insertElementAt(
            CollateralSummaryStmtComponents.THRESH_SCHEDULED_AMT_C_P_EXIST,
            CollateralSummaryStmtComponents.THRESH_SCHEDULED_AMT_C_P_EXIST.getColumnId());
        COLLATERAL_SUMMARY_STMT_COLLECTION.insertElementAt(
            CollateralSummaryStmtComponents.THRESH_CREDIT_BASED_AMT_C_P_EXIST,
            CollateralSummaryStmtComponents.THRESH_CREDIT_BASED_AMT_C_P_EXIST.getColumnId());

        COLLATERAL_SUMMARY_STMT_COLLECTION.insertElementAt(
            CollateralSummaryStmtComponents.THRESH_MIN_CALL_SPECIFIED_AMT_C_P_EXIST,
            CollateralSummaryStmtComponents.THRESH_MIN_CALL_SPECIFIED_AMT_C_P_EXIST.getColumnId());
        COLLATERAL_SUMMARY_STMT_COLLECTION.insertElementAt(
            CollateralSummaryStmtComponents.THRESH_MIN_CALL_SCHEDULED_AMT_C_P_EXIST,
            CollateralSummaryStmtComponents.THRESH_MIN_CALL_SCHEDULED_AMT_C_P_EXIST.getColumnId());
        COLLATERAL_SUMMARY_STMT_COLLECTION.insertElementAt(
            CollateralSummaryStmtComponents.THRESH_MIN_CALL_CREDIT_BASED_AMT_C_P_EXIST,
            CollateralSummaryStmtComponents.THRESH_MIN_CALL_CREDIT_BASED_AMT_C_P_EXIST.getColumnId());

        COLLATERAL_SUMMARY_STMT_COLLECTION.insertElementAt(
            CollateralSummaryStmtComponents.THRESH_MIN_RETURN_SPECIFIED_AMT_C_P_EXIST,
            CollateralSummaryStmtComponents.THRESH_MIN_RETURN_SPECIFIED_AMT_C_P_EXIST.getColumnId());
        COLLATERAL_SUMMARY_STMT_COLLECTION.insertElementAt(
            CollateralSummaryStmtComponents.THRESH_MIN_RETURN_SCHEDULED_AMT_C_P_EXIST,
            CollateralSummaryStmtComponents.THRESH_MIN_RETURN_SCHEDULED_AMT_C_P_EXIST.getColumnId());
        COLLATERAL_SUMMARY_STMT_COLLECTION.insertElementAt(
            CollateralSummaryStmtComponents.THRESH_MIN_RETURN_CREDIT_BASED_AMT_C_P_EXIST,
            CollateralSummaryStmtComponents.THRESH_MIN_RETURN_CREDIT_BASED_AMT_C_P_EXIST.getColumnId());

        // KEY_TERM_EXIST stands alone, with no party or C_P split.
        COLLATERAL_SUMMARY_STMT_COLLECTION.insertElementAt(CollateralSummaryStmtComponents.KEY_TERM_EXIST,
            CollateralSummaryStmtComponents.KEY_TERM_EXIST.getColumnId());

        // The two anticipated position entries are separate components from the anticipated
        // amounts inserted earlier, each with its own call.
        COLLATERAL_SUMMARY_STMT_COLLECTION.insertElementAt(
            CollateralSummaryStmtComponents.ANTICIPATED_SECURITY_POSITION,
            CollateralSummaryStmtComponents.ANTICIPATED_SECURITY_POSITION.getColumnId());
        COLLATERAL_SUMMARY_STMT_COLLECTION.insertElementAt(CollateralSummaryStmtComponents.ANTICIPATED_CASH_POSITION,
            CollateralSummaryStmtComponents.ANTICIPATED_CASH_POSITION.getColumnId());

        // STMT_CREDIT_PROVISION and STMT_KEY_TERM are the last inserts. Java runs static
        // initializers in textual order, and this block comes before the instance field at the
        // foot of the class, so the collection is complete before that instance is created.
        COLLATERAL_SUMMARY_STMT_COLLECTION.insertElementAt(CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION,
            CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION.getColumnId());

        COLLATERAL_SUMMARY_STMT_COLLECTION.insertElementAt(CollateralSummaryStmtComponents.STMT_KEY_TERM,
            CollateralSummaryStmtComponents.STMT_KEY_TERM.getColumnId());
    }

    // The Constructor is a private so that a user can not request this class to be instantiated. Instead, the caller may
    // do the following: CollateralSummaryStmtDefinition collateralSummaryStmtDefinition =
    // CollateralSummaryStmtDefinition.COLLATERAL_SUMMARY_STMT_DEFINITION;
    private CollateralSummaryStmtDefinition()
    {
        // Hands the static collection to AbstractDataDefinition. The reference is non-null and
        // filled here only because the collection field and the static block come before the
        // COLLATERAL_SUMMARY_STMT_DEFINITION initializer in the file. Moving that field above the
        // collection's declaration would pass null here.
        super(COLLATERAL_SUMMARY_STMT_COLLECTION);
    }

    /**
     * Returns a fixed literal, so renaming the class does not change the table name it reports,
     * and the reverse holds as well.
     */
    public String getTableName()
    {
        return "CollateralSummaryStmt";
    }

    /**
     * Reads the count from CollateralSummaryStmtComponents on each call rather than from the
     * collection. It is the same value that sized the collection when the class was loaded.
     */
    public int getCount()
    {
        return CollateralSummaryStmtComponents.getCount();
    }

    /**
     * A hard-coded string rather than one taken from getClass(), so it holds the simple name
     * without the package and must be edited by hand if the class is renamed.
     */
    public String getClassName()
    {
        return "CollateralSummaryStmtDefinition";
    }

    /**
     * Builds a new CollateralSummaryStmtDataObject on every call, so each caller gets its own row
     * object rather than a shared one. The declared return type is the framework's
     * AbstractDataObject.
     */
    public AbstractDataObject getDataObject()
    {
        return new CollateralSummaryStmtDataObject();
    }

    /**
     * The sole instance, created during class initialization. It is declared last so that the
     * collection field and the static block above it have already run. Java's class initialization
     * makes this static final value visible to every thread that uses the class.
     */
    public final static CollateralSummaryStmtDefinition COLLATERAL_SUMMARY_STMT_DEFINITION = new CollateralSummaryStmtDefinition();

}
