/*
 * Copies the four key components (shelf, mnemonic, extension, type) from a collateral portfolio,
 * contact or margin call data object into a portfolio, margin call or contact query, and builds
 * SQL WHERE filter strings for a portfolio over a set of related tables. Each public method is
 * static and stands alone: the caller builds the query object, passes it in with a source object,
 * and then uses the filled query. The methods do not throw for bad input; they return false, which
 * leaves the query untouched or only partly filled. The only shared state is the class constant
 * used as the logging key, and every method logs ENTER and EXIT lines through OTCLogManager.
 */
package com.ralbenia.oasys.services.helper;

import com.ralbenia.oasys.dbobject.cmdb.CollateralContactComponents;
import com.ralbenia.oasys.dbobject.cmdb.CollateralContactDataObject;
import com.ralbenia.oasys.dbobject.cmdb.CollateralContactQuery;
import com.ralbenia.oasys.dbobject.cmdb.CollateralPortfolioComponents;
import com.ralbenia.oasys.dbobject.cmdb.CollateralPortfolioDataObject;
import com.ralbenia.oasys.dbobject.cmdb.CollateralPortfolioQuery;
import com.ralbenia.oasys.dbobject.cmdb.MarginCallDetailComponents;
import com.ralbenia.oasys.dbobject.cmdb.MarginCallDetailDataObject;
import com.ralbenia.oasys.dbobject.cmdb.MarginCallDetailQuery;
import com.ralbenia.oasys.util.primitive.CollateralContactStatusEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.primitive.SecurityAgreementEnumeration;

/**
 * Stateless utility holder; nothing here keeps data between calls, so the methods can be called in
 * any order.
 */
public final class CollateralServicesDbHelper
{
    /**
     * Logging key passed to every OTCLogManager.debug call in this class; it is set once in the
     * static block below.
     */
    private static final Class COLLATERAL_SERVICES_DB_HELPER_CLASS;

    /**
     * Private so no instance can be made; every member is static.
     */
    private CollateralServicesDbHelper()
    {
    }

    static
    {
        // Assigned in the static initializer rather than at the declaration, so that registration
        // on the next line can use it in the same block.
        COLLATERAL_SERVICES_DB_HELPER_CLASS = CollateralServicesDbHelper.class;
        // Runs once, when the class is first initialized, so the class is registered before any
        // method's debug call uses the key.
        OTCLogManager.registerClass(COLLATERAL_SERVICES_DB_HELPER_CLASS);
    }

    /* Copies the portfolio key fields into the query; returns false if portfolio or query is null.
     */
    public static boolean setCollateralPortfolioQuery(CollateralPortfolioDataObject portfolio, CollateralPortfolioQuery query)
    {
        // The same prefix is used by all three overloads, so a log line alone does not show which
        // source type was passed.
        String methodName = "CollateralServicesDbHelper::setCollateralPortfolioQuery:";
        OTCLogManager.debug(COLLATERAL_SERVICES_DB_HELPER_CLASS, (new StringBuffer(methodName)).append("->ENTER").toString());
        // When either argument is null the method returns false at once, and the EXIT line is
        // never logged, so an ENTER with no EXIT in the log marks a rejected call.
        if(portfolio != null && query != null)
        {
            // StringBuffer.append(Object) writes "null" for missing values, so this line also
            // shows which keys will be skipped below.
            OTCLogManager.debug(COLLATERAL_SERVICES_DB_HELPER_CLASS, (new StringBuffer(methodName)).append(": SHELF=").append(portfolio.getValue(CollateralPortfolioComponents.SHELF)).append(": MNEMONIC=")
                .append(portfolio.getValue(CollateralPortfolioComponents.MNEMONIC)).append(": EXTENSION=").append(portfolio.getValue(CollateralPortfolioComponents.EXTENSION)).append(": TYPE=")
                .append(portfolio.getValue(CollateralPortfolioComponents.TYPE)).toString());
            // Only non-null values are copied, so a null source field leaves that query component
            // exactly as the caller set it; for example, a portfolio with SHELF "S1" and TYPE null
            // sets only SHELF on the query.
            if(portfolio.getValue(CollateralPortfolioComponents.SHELF) != null)
                query.setComponentValue(CollateralPortfolioComponents.SHELF, portfolio.getValue(CollateralPortfolioComponents.SHELF));
            if(portfolio.getValue(CollateralPortfolioComponents.MNEMONIC) != null)
                query.setComponentValue(CollateralPortfolioComponents.MNEMONIC, portfolio.getValue(CollateralPortfolioComponents.MNEMONIC));
            if(portfolio.getValue(CollateralPortfolioComponents.EXTENSION) != null)
                query.setComponentValue(CollateralPortfolioComponents.EXTENSION, portfolio.getValue(CollateralPortfolioComponents.EXTENSION));
            if(portfolio.getValue(CollateralPortfolioComponents.TYPE) != null)
                query.setComponentValue(CollateralPortfolioComponents.TYPE, portfolio.getValue(CollateralPortfolioComponents.TYPE));
            OTCLogManager.debug(COLLATERAL_SERVICES_DB_HELPER_CLASS, (new StringBuffer(methodName)).append("<-EXIT").toString());
            // True means the arguments were usable, not that anything was copied; a portfolio with
            // all four keys null still returns true with the query unchanged.
            return true;
        } else
        {
            return false;
        }
    }

    /* Copies the contact's portfolio key fields into the query; returns false if contact or query is null.
     */
    public static boolean setCollateralPortfolioQuery(CollateralContactDataObject contact, CollateralPortfolioQuery query)
    {
        String methodName = "CollateralServicesDbHelper::setCollateralPortfolioQuery:";
        OTCLogManager.debug(COLLATERAL_SERVICES_DB_HELPER_CLASS, (new StringBuffer(methodName)).append("->ENTER").toString());
        // Same null guard as the portfolio overload: false with no EXIT log when either argument
        // is null.
        if(contact != null && query != null)
        {
            OTCLogManager.debug(COLLATERAL_SERVICES_DB_HELPER_CLASS,
                (new StringBuffer(methodName)).append(": SHELF=").append(contact.getValue(CollateralContactComponents.SHELF)).append(": MNEMONIC=")
                .append(contact.getValue(CollateralContactComponents.MNEMONIC)).append(": EXTENSION=").append(contact.getValue(CollateralContactComponents.EXTENSION)).append(": TYPE=")
                .append(contact.getValue(CollateralContactComponents.TYPE)).toString());
            // Contact values are read by CollateralContactComponents keys but stored under
            // CollateralPortfolioComponents keys, because the query is a portfolio query and
            // understands only its own component set.
            if(contact.getValue(CollateralContactComponents.SHELF) != null)
                query.setComponentValue(CollateralPortfolioComponents.SHELF, contact.getValue(CollateralContactComponents.SHELF));
            if(contact.getValue(CollateralContactComponents.MNEMONIC) != null)
                query.setComponentValue(CollateralPortfolioComponents.MNEMONIC, contact.getValue(CollateralContactComponents.MNEMONIC));
            if(contact.getValue(CollateralContactComponents.EXTENSION) != null)
                query.setComponentValue(CollateralPortfolioComponents.EXTENSION, contact.getValue(CollateralContactComponents.EXTENSION));
            if(contact.getValue(CollateralContactComponents.TYPE) != null)
                query.setComponentValue(CollateralPortfolioComponents.TYPE, contact.getValue(CollateralContactComponents.TYPE));
            OTCLogManager.debug(COLLATERAL_SERVICES_DB_HELPER_CLASS, (new StringBuffer(methodName)).append("<-EXIT").toString());
            // Returns true even when no key was copied.
            return true;
        } else
        {
            return false;
        }
    }

    /* Copies the margin call's portfolio key fields into the query; returns false if marginCallDetails or query is null.
     */
    public static boolean setCollateralPortfolioQuery(MarginCallDetailDataObject marginCallDetails, CollateralPortfolioQuery query)
    {
        String methodName = "CollateralServicesDbHelper::setCollateralPortfolioQuery:";
        OTCLogManager.debug(COLLATERAL_SERVICES_DB_HELPER_CLASS, (new StringBuffer(methodName)).append("->ENTER").toString());
        // Same null guard as the other overloads: false with no EXIT log when either argument is
        // null.
        if(marginCallDetails != null && query != null)
        {
            OTCLogManager.debug(COLLATERAL_SERVICES_DB_HELPER_CLASS, (new StringBuffer(methodName)).append(": SHELF=").append(marginCallDetails.getValue(MarginCallDetailComponents.SHELF)).append(": MNEMONIC=")
                .append(marginCallDetails.getValue(MarginCallDetailComponents.MNEMONIC)).append(": EXTENSION=").append(marginCallDetails.getValue(MarginCallDetailComponents.EXTENSION)).append(": TYPE=")
                .append(marginCallDetails.getValue(MarginCallDetailComponents.TYPE)).toString());
            // Margin call values are translated from MarginCallDetailComponents keys to
            // CollateralPortfolioComponents keys so the portfolio query can use them; only the
            // four key fields are copied, and the other margin call fields are ignored.
            if(marginCallDetails.getValue(MarginCallDetailComponents.SHELF) != null)
                query.setComponentValue(CollateralPortfolioComponents.SHELF, marginCallDetails.getValue(MarginCallDetailComponents.SHELF));
            if(marginCallDetails.getValue(MarginCallDetailComponents.MNEMONIC) != null)
                query.setComponentValue(CollateralPortfolioComponents.MNEMONIC, marginCallDetails.getValue(MarginCallDetailComponents.MNEMONIC));
            if(marginCallDetails.getValue(MarginCallDetailComponents.EXTENSION) != null)
                query.setComponentValue(CollateralPortfolioComponents.EXTENSION, marginCallDetails.getValue(MarginCallDetailComponents.EXTENSION));
            if(marginCallDetails.getValue(MarginCallDetailComponents.TYPE) != null)
                query.setComponentValue(CollateralPortfolioComponents.TYPE, marginCallDetails.getValue(MarginCallDetailComponents.TYPE));
            OTCLogManager.debug(COLLATERAL_SERVICES_DB_HELPER_CLASS, (new StringBuffer(methodName)).append("<-EXIT").toString());
            return true;
        } else
        {
            return false;
        }
    }

    /* Copies the margin call key fields into the query, plus dispute number, entry date and call type
     * when isSpecific is set; returns false if marginCallDetails or query is null.
     */
    public static boolean setMarginCallDetailQuery(MarginCallDetailDataObject marginCallDetails, MarginCallDetailQuery query, boolean isSpecific)
    {
        String methodName = "CollateralServicesDbHelper::setMarginCallDetailQuery:";
        OTCLogManager.debug(COLLATERAL_SERVICES_DB_HELPER_CLASS, (new StringBuffer(methodName)).append("->ENTER").toString());
        // Same null guard as the portfolio overloads; the isSpecific flag is not read on the
        // rejected path.
        if(marginCallDetails != null && query != null)
        {
            OTCLogManager.debug(COLLATERAL_SERVICES_DB_HELPER_CLASS, (new StringBuffer(methodName)).append(": SHELF=").append(marginCallDetails.getValue(MarginCallDetailComponents.SHELF)).append(": MNEMONIC=")
                .append(marginCallDetails.getValue(MarginCallDetailComponents.MNEMONIC)).append(": EXTENSION=").append(marginCallDetails.getValue(MarginCallDetailComponents.EXTENSION)).append(": TYPE=")
                .append(marginCallDetails.getValue(MarginCallDetailComponents.TYPE)).toString());
            // Source and query share the MarginCallDetailComponents key set, so each value is
            // copied under the same key it was read with.
            if(marginCallDetails.getValue(MarginCallDetailComponents.SHELF) != null)
                query.setComponentValue(MarginCallDetailComponents.SHELF, marginCallDetails.getValue(MarginCallDetailComponents.SHELF));
            if(marginCallDetails.getValue(MarginCallDetailComponents.MNEMONIC) != null)
                query.setComponentValue(MarginCallDetailComponents.MNEMONIC, marginCallDetails.getValue(MarginCallDetailComponents.MNEMONIC));
            if(marginCallDetails.getValue(MarginCallDetailComponents.EXTENSION) != null)
                query.setComponentValue(MarginCallDetailComponents.EXTENSION, marginCallDetails.getValue(MarginCallDetailComponents.EXTENSION));
            if(marginCallDetails.getValue(MarginCallDetailComponents.TYPE) != null)
                query.setComponentValue(MarginCallDetailComponents.TYPE, marginCallDetails.getValue(MarginCallDetailComponents.TYPE));
            // With isSpecific false the query gets at most the four portfolio keys; with true it
            // may also get the three call-level fields below, each copied only when non-null.
            if(isSpecific)
            {
                // A null dispute number, entry date or call type is simply skipped, so setting
                // isSpecific does not require all three to be present.
                if(marginCallDetails.getValue(MarginCallDetailComponents.DISPUTE_NUMBER) != null)
                    query.setComponentValue(MarginCallDetailComponents.DISPUTE_NUMBER, marginCallDetails.getValue(MarginCallDetailComponents.DISPUTE_NUMBER));
                if(marginCallDetails.getValue(MarginCallDetailComponents.ENTRY_DATE) != null)
                    query.setComponentValue(MarginCallDetailComponents.ENTRY_DATE, marginCallDetails.getValue(MarginCallDetailComponents.ENTRY_DATE));
                if(marginCallDetails.getValue(MarginCallDetailComponents.CALL_TYPE) != null)
                    query.setComponentValue(MarginCallDetailComponents.CALL_TYPE, marginCallDetails.getValue(MarginCallDetailComponents.CALL_TYPE));
            }
            OTCLogManager.debug(COLLATERAL_SERVICES_DB_HELPER_CLASS, (new StringBuffer(methodName)).append("<-EXIT").toString());
            // Returns true whether or not the specific fields were found.
            return true;
        } else
        {
            return false;
        }
    }

    /* Copies the portfolio key fields into the contact query and restricts it to approved contacts;
     * returns false if portfolio or query is null.
     */
    public static boolean setCollateralContactQuery(CollateralPortfolioDataObject portfolio, CollateralContactQuery query)
    {
        String methodName = "CollateralServicesDbHelper::setCollateralContactQuery:";
        OTCLogManager.debug(COLLATERAL_SERVICES_DB_HELPER_CLASS, (new StringBuffer(methodName)).append("->ENTER").toString());
        // Same null guard as the query setters above.
        if(portfolio != null && query != null)
        {
            OTCLogManager.debug(COLLATERAL_SERVICES_DB_HELPER_CLASS, (new StringBuffer(methodName)).append(": SHELF=").append(portfolio.getValue(CollateralPortfolioComponents.SHELF)).append(": MNEMONIC=")
                .append(portfolio.getValue(CollateralPortfolioComponents.MNEMONIC)).append(": EXTENSION=")
                .append(portfolio.getValue(CollateralPortfolioComponents.EXTENSION)).append(": TYPE=").append(portfolio.getValue(CollateralPortfolioComponents.TYPE)).toString());
            // Portfolio keys are copied under CollateralContactComponents keys so the contact
            // query can use them, and null fields are skipped as in the other setters.
            if(portfolio.getValue(CollateralPortfolioComponents.SHELF) != null)
                query.setComponentValue(CollateralContactComponents.SHELF, portfolio.getValue(CollateralPortfolioComponents.SHELF));
            if(portfolio.getValue(CollateralPortfolioComponents.MNEMONIC) != null)
                query.setComponentValue(CollateralContactComponents.MNEMONIC, portfolio.getValue(CollateralPortfolioComponents.MNEMONIC));
            if(portfolio.getValue(CollateralPortfolioComponents.EXTENSION) != null)
                query.setComponentValue(CollateralContactComponents.EXTENSION, portfolio.getValue(CollateralPortfolioComponents.EXTENSION));
            if(portfolio.getValue(CollateralPortfolioComponents.TYPE) != null)
                query.setComponentValue(CollateralContactComponents.TYPE, portfolio.getValue(CollateralPortfolioComponents.TYPE));
            // Set on every successful call, even when none of the key fields were copied, so the
            // contact query is always limited to the APPROVED status.
            query.setComponentValue(CollateralContactComponents.CONTACT_STATUS, CollateralContactStatusEnumeration.APPROVED);
            OTCLogManager.debug(COLLATERAL_SERVICES_DB_HELPER_CLASS, (new StringBuffer(methodName)).append("<-EXIT").toString());
            return true;
        } else
        {
            return false;
        }
    }

    /* Builds the per-table filters for the given context; portfolio must not be null.
     * Returns false if query or context is null or empty, a key field is missing, or the context is unknown.
     */
    public static boolean setPortfolioQueryFilters(CollateralPortfolioDataObject portfolio, String context, CollateralPortfolioQuery query)
    {
        String methodName = "CollateralServicesDbHelper::setPortfolioQueryFilters:";
        OTCLogManager.debug(COLLATERAL_SERVICES_DB_HELPER_CLASS, (new StringBuffer(methodName)).append("->ENTER").toString());
        // Only query and context are checked here; portfolio is read on the next lines without a
        // null check, so the caller must supply one.
        if(query != null && context != null && context.length() >= 1)
        {
            // The casts expect the portfolio to hold Strings for the three text keys and a
            // SecurityAgreementEnumeration for TYPE; any other stored type makes the cast throw
            // ClassCastException.
            String shelf = (String)portfolio.getValue(CollateralPortfolioComponents.SHELF);
            String mnemonic = (String)portfolio.getValue(CollateralPortfolioComponents.MNEMONIC);
            String extension = (String)portfolio.getValue(CollateralPortfolioComponents.EXTENSION);
            SecurityAgreementEnumeration enumType = (SecurityAgreementEnumeration)portfolio.getValue(CollateralPortfolioComponents.TYPE);
            // Unlike the query setters, which skip missing keys, filter building needs all four
            // keys and returns false if any is null, before anything is added to the query.
            if(shelf == null || mnemonic == null || extension == null || enumType == null)
            {
                return false;
            }
            int intValue = enumType.getValue();
            // The type is written into the SQL as its integer code in decimal, for example
            // getValue() of 3 gives "3", and it is later appended without quotes.
            String type = Integer.toString(enumType.getValue());
            // Empty text keys are rejected here; the lengths are checked on the raw values, before
            // quotes are escaped.
            if(shelf.length() < 1 || mnemonic.length() < 1 || extension.length() < 1 || type.length() < 1)
                return false;
            // Escaping is done once, after validation, and the escaped values are reused in every
            // filter below; type is not escaped because it is made only of integer digits.
            shelf = escapeQuotes(shelf);
            mnemonic = escapeQuotes(mnemonic);
            extension = escapeQuotes(extension);
            // Filters are collected in order, and this first entry for the CollateralPortfolio
            // table is added for every accepted context.
            OTCCollection theFilters = new OTCCollection();
            String mainTable = "CollateralPortfolio";
            // Each filter has the form table name, " WHERE ", then four conditions; for shelf S1,
            // mnemonic M, extension E and type 2 this gives "CollateralPortfolio WHERE
            // CollateralPortfolio.Shelf = 'S1' AND CollateralPortfolio.Mnemonic = 'M' AND
            // CollateralPortfolio.Extension = 'E' AND CollateralPortfolio.Type = 2".
            theFilters.addElement((new StringBuffer(mainTable)).append(" WHERE ").append(mainTable).append(".Shelf = '").append(shelf).append("' AND ").append(mainTable).append(".Mnemonic = '")
                .append(mnemonic).append("' AND ").append(mainTable).append(".Extension = '").append(extension).append("' AND ").append(mainTable).append(".Type = ").append(type).toString());
            // The context names are matched with equals, so they are case-sensitive and must match
            // exactly; CollateralPortfolioOnly adds nothing, which leaves a single filter.
            if(context.equals("CollateralPortfolioOnly"))
                ;
            else
            if(context.equals("CollateralPortfolioDetail"))
            {
                // CollateralPortfolioDetail adds open filters for four more tables, for five
                // filters in all.
                mainTable = "TransactionMark";
                theFilters.addElement((new StringBuffer(mainTable)).append(" WHERE ").append(mainTable).append(".Shelf = '").append(shelf).append("' AND ").append(mainTable).append
                    (".Mnemonic = '").append(mnemonic).append("' AND ").append(mainTable).append(".Extension = '").append(extension).append("' AND ").append(mainTable).append(".Type = ")
                    .append(type).toString());
                mainTable = "TransactionIndAmt";
                theFilters.addElement((new StringBuffer(mainTable)).append(" WHERE ").append(mainTable).append(".Shelf = '").append(shelf).append("' AND ").append(mainTable).append
                    (".Mnemonic = '").append(mnemonic).append("' AND ").append(mainTable).append(".Extension = '").append(extension).append("' AND ").append(mainTable).append(".Type = ")
                    .append(type).toString());
                mainTable = "CashPosition";
                theFilters.addElement((new StringBuffer(mainTable)).append(" WHERE ").append(mainTable).append(".Shelf = '").append(shelf).append("' AND ").append(mainTable).append
                    (".Mnemonic = '").append(mnemonic).append("' AND ").append(mainTable).append(".Extension = '").append(extension).append("' AND ").append(mainTable).append(".Type = ")
                    .append(type).toString());
                mainTable = "SecurityPosition";
                theFilters.addElement((new StringBuffer(mainTable)).append(" WHERE ").append(mainTable).append(".Shelf = '").append(shelf).append("' AND ").append(mainTable).append
                    (".Mnemonic = '").append(mnemonic).append("' AND ").append(mainTable).append(".Extension = '").append(extension).append("' AND ").append(mainTable).append(".Type = ")
                    .append(type).toString());
            } else
            if(context.equals("MarginCallDetail"))
            {
                mainTable = "TransactionMark";
                // "1 = 2" is always false in SQL, so this filter keeps the table in the list but
                // makes it match no rows, while the key conditions after it stay in the text.
                theFilters.addElement((new StringBuffer(mainTable)).append(" WHERE 1 = 2 AND ").append(mainTable).append(".Shelf = '").append(shelf).append("' AND ").append(mainTable).append
                    (".Mnemonic = '").append(mnemonic).append("' AND ").append(mainTable).append(".Extension = '").append(extension).append("' AND ").append(mainTable).append(".Type = ")
                    .append(type).toString());
                mainTable = "TransactionIndAmt";
                theFilters.addElement((new StringBuffer(mainTable)).append(" WHERE 1 = 2 AND ").append(mainTable).append(".Shelf = '").append(shelf).append("' AND ").append(mainTable).append
                    (".Mnemonic = '").append(mnemonic).append("' AND ").append(mainTable).append(".Extension = '").append(extension).append("' AND ").append(mainTable).append(".Type = ")
                    .append(type).toString());
                mainTable = "CashPosition";
                theFilters.addElement((new StringBuffer(mainTable)).append(" WHERE 1 = 2 AND ").append(mainTable).append(".Shelf = '").append(shelf).append("' AND ").append(mainTable).append
                    (".Mnemonic = '").append(mnemonic).append("' AND ").append(mainTable).append(".Extension = '").append(extension).append("' AND ").append(mainTable).append(".Type = ")
                    .append(type).toString());
                mainTable = "SecurityPosition";
                theFilters.addElement((new StringBuffer(mainTable)).append(" WHERE 1 = 2 AND ").append(mainTable).append(".Shelf = '").append(shelf).append("' AND ").append(mainTable).append
                    (".Mnemonic = '").append(mnemonic).append("' AND ").append(mainTable).append(".Extension = '").append(extension).append("' AND ").append(mainTable).append(".Type = ")
                    .append(type).toString());
                // In the MarginCallDetail context this table is the only added one left open, so
                // the context yields six filters: the portfolio filter, four always-false ones and
                // this one.
                mainTable = "MarginCallDetail";
                theFilters.addElement((new StringBuffer(mainTable)).append(" WHERE ").append(mainTable).append(".Shelf = '").append(shelf).append("' AND ").append(mainTable).append
                    (".Mnemonic = '").append(mnemonic).append("' AND ").append(mainTable).append(".Extension = '").append(extension).append("' AND ").append(mainTable).append(".Type = ")
                    .append(type).toString());
            } else
            if(context.equals("CollateralContact"))
            {
                mainTable = "TransactionMark";
                // In the CollateralContact context, nine tables get always-false filters and only
                // CollateralContact, added last, stays open, for eleven filters in all.
                theFilters.addElement((new StringBuffer(mainTable)).append(" WHERE 1 = 2 AND ").append(mainTable).append(".Shelf = '").append(shelf).append("' AND ").append(mainTable).append
                    (".Mnemonic = '").append(mnemonic).append("' AND ").append(mainTable).append(".Extension = '").append(extension).append("' AND ").append(mainTable).append(".Type = ")
                    .append(type).toString());
                mainTable = "TransactionIndAmt";
                theFilters.addElement((new StringBuffer(mainTable)).append(" WHERE 1 = 2 AND ").append(mainTable).append(".Shelf = '").append(shelf).append("' AND ").append(mainTable).append
                    (".Mnemonic = '").append(mnemonic).append("' AND ").append(mainTable).append(".Extension = '").append(extension).append("' AND ").append(mainTable).append(".Type = ")
                    .append(type).toString());
                mainTable = "CashPosition";
                theFilters.addElement((new StringBuffer(mainTable)).append(" WHERE 1 = 2 AND ").append(mainTable).append(".Shelf = '").append(shelf).append("' AND ").append(mainTable).append
                    (".Mnemonic = '").append(mnemonic).append("' AND ").append(mainTable).append(".Extension = '").append(extension).append("' AND ").append(mainTable).append(".Type = ")
                    .append(type).toString());
                mainTable = "SecurityPosition";
                theFilters.addElement((new StringBuffer(mainTable)).append(" WHERE 1 = 2 AND ").append(mainTable).append(".Shelf = '").append(shelf).append("' AND ").append(mainTable).append
                    (".Mnemonic = '").append(mnemonic).append("' AND ").append(mainTable).append(".Extension = '").append(extension).append("' AND ").append(mainTable).append(".Type = ")
                    .append(type).toString());
                mainTable = "MarginCallDetail";
                theFilters.addElement((new StringBuffer(mainTable)).append(" WHERE 1 = 2 AND ").append(mainTable).append(".Shelf = '").append(shelf).append("' AND ").append(mainTable).append
                    (".Mnemonic = '").append(mnemonic).append("' AND ").append(mainTable).append(".Extension = '").append(extension).append("' AND ").append(mainTable).append(".Type = ")
                    .append(type).toString());
                mainTable = "PortfolioIndAmount";
                theFilters.addElement((new StringBuffer(mainTable)).append(" WHERE 1 = 2 AND ").append(mainTable).append(".Shelf = '").append(shelf).append("' AND ").append(mainTable).append
                    (".Mnemonic = '").append(mnemonic).append("' AND ").append(mainTable).append(".Extension = '").append(extension).append("' AND ").append(mainTable).append(".Type = ")
                    .append(type).toString());
                mainTable = "CPNote";
                theFilters.addElement((new StringBuffer(mainTable)).append(" WHERE 1 = 2 AND ").append(mainTable).append(".Shelf = '").append(shelf).append("' AND ").append(mainTable).append
                    (".Mnemonic = '").append(mnemonic).append("' AND ").append(mainTable).append(".Extension = '").append(extension).append("' AND ").append(mainTable).append(".Type = ")
                    .append(type).toString());
                mainTable = "StatementConfiguration";
                theFilters.addElement((new StringBuffer(mainTable)).append(" WHERE 1 = 2 AND ").append(mainTable).append(".Shelf = '").append(shelf).append("' AND ").append(mainTable).append
                    (".Mnemonic = '").append(mnemonic).append("' AND ").append(mainTable).append(".Extension = '").append(extension).append("' AND ").append(mainTable).append(".Type = ")
                    .append(type).toString());
                mainTable = "StatementCustomization";
                theFilters.addElement((new StringBuffer(mainTable)).append(" WHERE 1 = 2 AND ").append(mainTable).append(".Shelf = '").append(shelf).append("' AND ").append(mainTable).append
                    (".Mnemonic = '").append(mnemonic).append("' AND ").append(mainTable).append(".Extension = '").append(extension).append("' AND ").append(mainTable).append(".Type = ")
                    .append(type).toString());
                // No "1 = 2" prefix here, so contact rows for the portfolio still match in this
                // context.
                mainTable = "CollateralContact";
                theFilters.addElement((new StringBuffer(mainTable)).append(" WHERE ").append(mainTable).append(".Shelf = '").append(shelf).append("' AND ").append(mainTable).append(".Mnemonic = '")
                    .append(mnemonic).append("' AND ").append(mainTable).append(".Extension = '").append(extension).append("' AND ").append(mainTable).append(".Type = ").append(type).toString());
            } else
            if(context.equals("CollateralPortfolio"))
            {
                // The CollateralPortfolio context opens all ten added tables, giving eleven
                // filters that each match on the portfolio keys.
                mainTable = "TransactionMark";
                theFilters.addElement((new StringBuffer(mainTable)).append(" WHERE ").append(mainTable).append(".Shelf = '").append(shelf).append("' AND ").append(mainTable).append(".Mnemonic = '")
                    .append(mnemonic).append("' AND ").append(mainTable).append(".Extension = '").append(extension).append("' AND ").append(mainTable).append(".Type = ").append(type).toString());
                mainTable = "TransactionIndAmt";
                theFilters.addElement((new StringBuffer(mainTable)).append(" WHERE ").append(mainTable).append(".Shelf = '").append(shelf).append("' AND ").append(mainTable).append(".Mnemonic = '")
                    .append(mnemonic).append("' AND ").append(mainTable).append(".Extension = '").append(extension).append("' AND ").append(mainTable).append(".Type = ").append(type).toString());
                mainTable = "CashPosition";
                theFilters.addElement((new StringBuffer(mainTable)).append(" WHERE ").append(mainTable).append(".Shelf = '").append(shelf).append("' AND ").append(mainTable).append(".Mnemonic = '")
                    .append(mnemonic).append("' AND ").append(mainTable).append(".Extension = '").append(extension).append("' AND ").append(mainTable).append(".Type = ").append(type).toString());
                mainTable = "SecurityPosition";
                theFilters.addElement((new StringBuffer(mainTable)).append(" WHERE ").append(mainTable).append(".Shelf = '").append(shelf).append("' AND ").append(mainTable).append(".Mnemonic = '")
                    .append(mnemonic).append("' AND ").append(mainTable).append(".Extension = '").append(extension).append("' AND ").append(mainTable).append(".Type = ").append(type).toString());
                mainTable = "MarginCallDetail";
                theFilters.addElement((new StringBuffer(mainTable)).append(" WHERE ").append(mainTable).append(".Shelf = '").append(shelf).append("' AND ").append(mainTable).append(".Mnemonic = '")
                    .append(mnemonic).append("' AND ").append(mainTable).append(".Extension = '").append(extension).append("' AND ").append(mainTable).append(".Type = ").append(type).toString());
                mainTable = "PortfolioIndAmount";
                theFilters.addElement((new StringBuffer(mainTable)).append(" WHERE ").append(mainTable).append(".Shelf = '").append(shelf).append("' AND ").append(mainTable).append(".Mnemonic = '")
                    .append(mnemonic).append("' AND ").append(mainTable).append(".Extension = '").append(extension).append("' AND ").append(mainTable).append(".Type = ").append(type).toString());
                mainTable = "CPNote";
                theFilters.addElement((new StringBuffer(mainTable)).append(" WHERE ").append(mainTable).append(".Shelf = '").append(shelf).append("' AND ").append(mainTable).append(".Mnemonic = '")
                    .append(mnemonic).append("' AND ").append(mainTable).append(".Extension = '").append(extension).append("' AND ").append(mainTable).append(".Type = ").append(type).toString());
                mainTable = "StatementConfiguration";
                theFilters.addElement((new StringBuffer(mainTable)).append(" WHERE ").append(mainTable).append(".Shelf = '").append(shelf).append("' AND ").append(mainTable).append(".Mnemonic = '")
                    .append(mnemonic).append("' AND ").append(mainTable).append(".Extension = '").append(extension).append("' AND ").append(mainTable).append(".Type = ").append(type).toString());
                mainTable = "StatementCustomization";
                theFilters.addElement((new StringBuffer(mainTable)).append(" WHERE ").append(mainTable).append(".Shelf = '").append(shelf).append("' AND ").append(mainTable).append(".Mnemonic = '")
                    .append(mnemonic).append("' AND ").append(mainTable).append(".Extension = '").append(extension).append("' AND ").append(mainTable).append(".Type = ").append(type).toString());
                mainTable = "CollateralContact";
                theFilters.addElement((new StringBuffer(mainTable)).append(" WHERE ").append(mainTable).append(".Shelf = '").append(shelf).append("' AND ").append(mainTable).append(".Mnemonic = '")
                    .append(mnemonic).append("' AND ").append(mainTable).append(".Extension = '").append(extension).append("' AND ").append(mainTable).append(".Type = ").append(type).toString());
            } else
            {
                // An unknown context returns false before setFilters, so a bad name never replaces
                // filters already on the query.
                return false;
            }
            // The list is set only after a context has matched, so the query gets all filters for
            // that context or none.
            query.setFilters(theFilters);
            OTCLogManager.debug(COLLATERAL_SERVICES_DB_HELPER_CLASS, (new StringBuffer(methodName)).append("<-EXIT").toString());
            return true;
        } else
        {
            return false;
        }
    }

    /* Doubles single quotes so the value can be embedded in a quoted SQL literal.
     */
    private static String escapeQuotes(String value)
    {
        // The buffer starts at the input length and grows when quotes are doubled; an empty input
        // gives an empty result.
        StringBuffer escaped = new StringBuffer(value.length());
        // Scans every character once, copying it and doubling only the single quote.
        for(int i = 0; i < value.length(); i++)
        {
            char c = value.charAt(i);
            escaped.append(c);
            // A quote inside a quoted SQL literal is written as two quotes; for example AB'C
            // becomes AB''C, so the literal ends at the right place.
            if(c == '\'')
                escaped.append('\'');
        }
        // Only single quotes are changed; all other characters, including backslashes, pass
        // through unchanged.
        return escaped.toString();
    }
}
