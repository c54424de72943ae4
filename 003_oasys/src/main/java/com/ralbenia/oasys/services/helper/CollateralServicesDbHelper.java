/*
 * Static helpers that fill query objects for collateral portfolio, contact and margin call detail
 * lookups, and build the SQL filter strings for a portfolio query. The set*Query methods copy the
 * four key components shelf, mnemonic, extension and type from a data object into a query,
 * translating component keys when the source and target types differ; margin call detail queries
 * can also copy three more fields. setPortfolioQueryFilters builds one WHERE clause per table,
 * choosing the tables by a context string, and hands the list to the query. No state is kept
 * between calls; the only class-level state is the Class reference used for logging.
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
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.primitive.SecurityAgreementEnumeration;

/**
 * Used only through static methods; every method logs an ENTER line before its argument checks, so
 * an early false return leaves an ENTER in the debug log with no matching EXIT.
 */
public final class CollateralServicesDbHelper {

	/**
	 * Package-visible cache read and written while CLASS is initialised; static fields start as
	 * null, so on first class initialisation it is always null and classForName runs.
	 */
	static Class cachedClass;

	/**
	 * Both CLASS and cachedClass end up holding the same Class object. This field's initialiser
	 * runs before the static block further down, because static initialisers run in source order,
	 * so CLASS is already set when it is registered with the log manager.
	 */
	private static final Class CLASS =
			((cachedClass == null) ? (cachedClass = classForName("com.ralbenia.oasys.services.helper.CollateralServicesDbHelper")) : cachedClass);

	/**
	 * Private so the class cannot be instantiated; all members are static.
	 */
	private CollateralServicesDbHelper() {}
		
	/**
	 * Copies only the components that are non-null on obj, so any value already set on the query
	 * for a null component is kept, not cleared. Returns false without touching the query when
	 * either argument is null, otherwise true.
	 */
	public static boolean setCollateralPortfolioQuery(CollateralPortfolioDataObject obj, CollateralPortfolioQuery query) {
		String methodName = "CollateralServicesDbHelper::setCollateralPortfolioQuery:";
		OTCLogManager.debug(CLASS, methodName + "->ENTER");
		if (obj == null || query == null) return false;
		OTCLogManager.debug(CLASS, methodName + ": SHELF=" + obj.getValue(CollateralPortfolioComponents.SHELF) + ": MNEMONIC=" + obj.getValue(CollateralPortfolioComponents.MNEMONIC) +
									": EXTENSION=" + obj.getValue(CollateralPortfolioComponents.EXTENSION) + ": TYPE=" + obj.getValue(CollateralPortfolioComponents.TYPE));

		// The null guards matter: passing a null through would replace a previously set query
		// component with null.
		if (obj.getValue(CollateralPortfolioComponents.SHELF) != null)
			query.setComponentValue(CollateralPortfolioComponents.SHELF, obj.getValue(CollateralPortfolioComponents.SHELF));
		if (obj.getValue(CollateralPortfolioComponents.MNEMONIC) != null)
			query.setComponentValue(CollateralPortfolioComponents.MNEMONIC, obj.getValue(CollateralPortfolioComponents.MNEMONIC));
		if (obj.getValue(CollateralPortfolioComponents.EXTENSION) != null)
			query.setComponentValue(CollateralPortfolioComponents.EXTENSION, obj.getValue(CollateralPortfolioComponents.EXTENSION));
		if (obj.getValue(CollateralPortfolioComponents.TYPE) != null)
			query.setComponentValue(CollateralPortfolioComponents.TYPE, obj.getValue(CollateralPortfolioComponents.TYPE));
	
		OTCLogManager.debug(CLASS, methodName + "<-EXIT");
		return true;
	}

	/**
	 * Reads with CollateralContactComponents keys and writes with CollateralPortfolioComponents
	 * keys, so the four names must exist in both key sets. The null handling and return value
	 * match the portfolio overload above.
	 */
	public static boolean setCollateralPortfolioQuery(CollateralContactDataObject obj, CollateralPortfolioQuery query) {
		String methodName = "CollateralServicesDbHelper::setCollateralPortfolioQuery:";
		OTCLogManager.debug(CLASS, methodName + "->ENTER");
		if (obj == null || query == null) return false;
		OTCLogManager.debug(CLASS, methodName + ": SHELF=" + obj.getValue(CollateralContactComponents.SHELF) + ": MNEMONIC=" + obj.getValue(CollateralContactComponents.MNEMONIC) +
									": EXTENSION=" + obj.getValue(CollateralContactComponents.EXTENSION) + ": TYPE=" + obj.getValue(CollateralContactComponents.TYPE));

		if (obj.getValue(CollateralContactComponents.SHELF) != null)
			query.setComponentValue(CollateralPortfolioComponents.SHELF, obj.getValue(CollateralContactComponents.SHELF));
		if (obj.getValue(CollateralContactComponents.MNEMONIC) != null)
			query.setComponentValue(CollateralPortfolioComponents.MNEMONIC, obj.getValue(CollateralContactComponents.MNEMONIC));
		if (obj.getValue(CollateralContactComponents.EXTENSION) != null)
			query.setComponentValue(CollateralPortfolioComponents.EXTENSION, obj.getValue(CollateralContactComponents.EXTENSION));
		if (obj.getValue(CollateralContactComponents.TYPE) != null)
			query.setComponentValue(CollateralPortfolioComponents.TYPE, obj.getValue(CollateralContactComponents.TYPE));
	
		OTCLogManager.debug(CLASS, methodName + "<-EXIT");
		return true;
	}

	/**
	 * Same mapping as the contact overload, but the source keys are MarginCallDetailComponents;
	 * only the four shared key fields are copied, so no margin-call-specific field reaches the
	 * portfolio query.
	 */
	public static boolean setCollateralPortfolioQuery(MarginCallDetailDataObject mobj, CollateralPortfolioQuery query) {
		String methodName = "CollateralServicesDbHelper::setCollateralPortfolioQuery:";
		OTCLogManager.debug(CLASS, methodName + "->ENTER");
		if (mobj == null || query == null) return false;
		OTCLogManager.debug(CLASS, methodName + ": SHELF=" + mobj.getValue(MarginCallDetailComponents.SHELF) + ": MNEMONIC=" + mobj.getValue(MarginCallDetailComponents.MNEMONIC) +
									": EXTENSION=" + mobj.getValue(MarginCallDetailComponents.EXTENSION) + ": TYPE=" + mobj.getValue(MarginCallDetailComponents.TYPE));

		if (mobj.getValue(MarginCallDetailComponents.SHELF) != null)
			query.setComponentValue(CollateralPortfolioComponents.SHELF, mobj.getValue(MarginCallDetailComponents.SHELF));
		if (mobj.getValue(MarginCallDetailComponents.MNEMONIC) != null)
			query.setComponentValue(CollateralPortfolioComponents.MNEMONIC, mobj.getValue(MarginCallDetailComponents.MNEMONIC));
		if (mobj.getValue(MarginCallDetailComponents.EXTENSION) != null)
			query.setComponentValue(CollateralPortfolioComponents.EXTENSION, mobj.getValue(MarginCallDetailComponents.EXTENSION));
		if (mobj.getValue(MarginCallDetailComponents.TYPE) != null)
			query.setComponentValue(CollateralPortfolioComponents.TYPE, mobj.getValue(MarginCallDetailComponents.TYPE));
	
		OTCLogManager.debug(CLASS, methodName + "<-EXIT");
		return true;
	}

	/**
	 * Fills a margin call detail query using the same key set on both sides, so no key translation
	 * is needed here.
	 */
	public static boolean setMarginCallDetailQuery(MarginCallDetailDataObject mobj, MarginCallDetailQuery query, boolean isSpecific) {
		String methodName = "CollateralServicesDbHelper::setMarginCallDetailQuery:";
		OTCLogManager.debug(CLASS, methodName + "->ENTER");
		if (mobj == null || query == null) return false;
		OTCLogManager.debug(CLASS, methodName + ": SHELF=" + mobj.getValue(MarginCallDetailComponents.SHELF) + ": MNEMONIC=" + mobj.getValue(MarginCallDetailComponents.MNEMONIC) +
									": EXTENSION=" + mobj.getValue(MarginCallDetailComponents.EXTENSION) + ": TYPE=" + mobj.getValue(MarginCallDetailComponents.TYPE));

		if (mobj.getValue(MarginCallDetailComponents.SHELF) != null)
			query.setComponentValue(MarginCallDetailComponents.SHELF, mobj.getValue(MarginCallDetailComponents.SHELF));
		if (mobj.getValue(MarginCallDetailComponents.MNEMONIC) != null)
			query.setComponentValue(MarginCallDetailComponents.MNEMONIC, mobj.getValue(MarginCallDetailComponents.MNEMONIC));
		if (mobj.getValue(MarginCallDetailComponents.EXTENSION) != null)
			query.setComponentValue(MarginCallDetailComponents.EXTENSION, mobj.getValue(MarginCallDetailComponents.EXTENSION));
		if (mobj.getValue(MarginCallDetailComponents.TYPE) != null)
			query.setComponentValue(MarginCallDetailComponents.TYPE, mobj.getValue(MarginCallDetailComponents.TYPE));
	
		// With isSpecific false only the four portfolio key components are copied. With true,
		// dispute number, entry date and call type are also copied, each only when non-null.
		if (isSpecific)
		{
			if (mobj.getValue(MarginCallDetailComponents.DISPUTE_NUMBER) != null)
				query.setComponentValue(MarginCallDetailComponents.DISPUTE_NUMBER, mobj.getValue(MarginCallDetailComponents.DISPUTE_NUMBER));
			if (mobj.getValue(MarginCallDetailComponents.ENTRY_DATE) != null)
				query.setComponentValue(MarginCallDetailComponents.ENTRY_DATE, mobj.getValue(MarginCallDetailComponents.ENTRY_DATE));
			if (mobj.getValue(MarginCallDetailComponents.CALL_TYPE) != null)
				query.setComponentValue(MarginCallDetailComponents.CALL_TYPE, mobj.getValue(MarginCallDetailComponents.CALL_TYPE));
		}
		
		OTCLogManager.debug(CLASS, methodName + "<-EXIT");
		return true;
	}

	/**
	 * Reverse of the contact-to-portfolio overload: reads CollateralPortfolioComponents keys and
	 * writes CollateralContactComponents keys, with the same skip-on-null rule and boolean result.
	 */
	public static boolean setCollateralContactQuery(CollateralPortfolioDataObject obj, CollateralContactQuery query) {
		String methodName = "CollateralServicesDbHelper::setCollateralContactQuery:";
		OTCLogManager.debug(CLASS, methodName + "->ENTER");
		if (obj == null || query == null) return false;
		OTCLogManager.debug(CLASS, methodName + ": SHELF=" + obj.getValue(CollateralPortfolioComponents.SHELF) + ": MNEMONIC=" + obj.getValue(CollateralPortfolioComponents.MNEMONIC) +
									": EXTENSION=" + obj.getValue(CollateralPortfolioComponents.EXTENSION) + ": TYPE=" + obj.getValue(CollateralPortfolioComponents.TYPE));

		if (obj.getValue(CollateralPortfolioComponents.SHELF) != null)
			query.setComponentValue(CollateralContactComponents.SHELF, obj.getValue(CollateralPortfolioComponents.SHELF));
		if (obj.getValue(CollateralPortfolioComponents.MNEMONIC) != null)
			query.setComponentValue(CollateralContactComponents.MNEMONIC, obj.getValue(CollateralPortfolioComponents.MNEMONIC));
		if (obj.getValue(CollateralPortfolioComponents.EXTENSION) != null)
			query.setComponentValue(CollateralContactComponents.EXTENSION, obj.getValue(CollateralPortfolioComponents.EXTENSION));
		if (obj.getValue(CollateralPortfolioComponents.TYPE) != null)
			query.setComponentValue(CollateralContactComponents.TYPE, obj.getValue(CollateralPortfolioComponents.TYPE));
	
		OTCLogManager.debug(CLASS, methodName + "<-EXIT");
		return true;
	}
	
	/**
	 * Builds an OTCCollection of strings, each a table name followed by a WHERE clause on that
	 * table's four key columns, and sets it on the query. Unlike the set*Query methods, all four
	 * keys are required. obj must be non-null; only query and context are checked.
	 */
	public static boolean setPortfolioQueryFilters(CollateralPortfolioDataObject obj, String context, CollateralPortfolioQuery query) {
		String methodName = "CollateralServicesDbHelper::setPortfolioQueryFilters:";
		String shelf, mnemonic, extension, type;
		OTCCollection filters;
		String tablename;
		SecurityAgreementEnumeration typeEnum;

		OTCLogManager.debug(CLASS, methodName + "->ENTER");
		if (query == null || context == null) return false;
		// An empty context string is rejected the same way as a null one.
		if (context.length() < 1) return false;
		shelf = (String) obj.getValue(CollateralPortfolioComponents.SHELF);
		mnemonic = (String) obj.getValue(CollateralPortfolioComponents.MNEMONIC);
		extension = (String) obj.getValue(CollateralPortfolioComponents.EXTENSION);
		// The TYPE component must hold a SecurityAgreementEnumeration; any other type there throws
		// ClassCastException from this cast.
		typeEnum = (SecurityAgreementEnumeration) obj.getValue(CollateralPortfolioComponents.TYPE);
		// Any missing key aborts with false before a filter is built, so the query's existing
		// filters stay in place.
		if (shelf == null || mnemonic == null || extension == null || typeEnum == null) return false;
		// The type is written as a bare integer with no quotes, unlike the three string keys; an
		// enumeration value of 3 becomes the text "Type = 3".
		int typeInt = typeEnum.getValue();
		type = Integer.toString(typeInt);
		// Empty shelf, mnemonic or extension strings are rejected as well as nulls.
		if  ((shelf.length() < 1) || (mnemonic.length() < 1) || (extension.length() < 1) || (type.length() < 1))  return false;
		// escape quotes so the values stay inside their SQL string literals
		shelf = shelf.replace("'", "''");
		mnemonic = mnemonic.replace("'", "''");
		extension = extension.replace("'", "''");
		// The CollateralPortfolio clause is added first in every accepted context, so it is always
		// element 0 of the collection.
		filters = new OTCCollection();
		tablename = "CollateralPortfolio";
		// With shelf S, mnemonic M, extension E and type 3, this element reads:
		// CollateralPortfolio WHERE CollateralPortfolio.Shelf = 'S' AND
		// CollateralPortfolio.Mnemonic = 'M' AND CollateralPortfolio.Extension = 'E' AND
		// CollateralPortfolio.Type = 3.
		filters.addElement(tablename + " WHERE " + tablename + ".Shelf = '" + shelf + "' AND " +
						tablename + ".Mnemonic = '" + mnemonic + "' AND " +
						tablename + ".Extension = '" + extension + "' AND " +
						tablename + ".Type = " + type);

		// Context names are matched exactly and case-sensitively with equals.
		// "CollateralPortfolioOnly" skips this block, leaving a single-element collection.
		if (!context.equals("CollateralPortfolioOnly")) {
			// Adds live filters for four more tables, giving five elements in this order:
			// CollateralPortfolio, TransactionMark, TransactionIndAmt, CashPosition,
			// SecurityPosition.
			if (context.equals("CollateralPortfolioDetail")) {
				tablename = "TransactionMark";
				filters.addElement(tablename + " WHERE " + tablename + ".Shelf = '" + shelf + "' AND " +
								tablename + ".Mnemonic = '" + mnemonic + "' AND " +
								tablename + ".Extension = '" + extension + "' AND " +
								tablename + ".Type = " + type);
				tablename = "TransactionIndAmt";
				filters.addElement(tablename + " WHERE " + tablename + ".Shelf = '" + shelf + "' AND " +
								tablename + ".Mnemonic = '" + mnemonic + "' AND " +
								tablename + ".Extension = '" + extension + "' AND " +
								tablename + ".Type = " + type);
				tablename = "CashPosition";
				filters.addElement(tablename + " WHERE " + tablename + ".Shelf = '" + shelf + "' AND " +
								tablename + ".Mnemonic = '" + mnemonic + "' AND " +
								tablename + ".Extension = '" + extension + "' AND " +
								tablename + ".Type = " + type);
				tablename = "SecurityPosition";
				filters.addElement(tablename + " WHERE " + tablename + ".Shelf = '" + shelf + "' AND " +
								tablename + ".Mnemonic = '" + mnemonic + "' AND " +
								tablename + ".Extension = '" + extension + "' AND " +
								tablename + ".Type = " + type);
			}
			else if (context.equals("MarginCallDetail")) {
				// "1 = 2" makes these filters match no rows
				tablename = "TransactionMark";
				// The four detail tables are still listed, in the same order as in the detail
				// context, but each clause is disabled, so only MarginCallDetail below gets a live
				// filter; six elements in total.
				filters.addElement(tablename + " WHERE 1 = 2 AND " +
								tablename + ".Shelf = '" + shelf + "' AND " +
								tablename + ".Mnemonic = '" + mnemonic + "' AND " +
								tablename + ".Extension = '" + extension + "' AND " +
								tablename + ".Type = " + type);
				tablename = "TransactionIndAmt";
				filters.addElement(tablename + " WHERE 1 = 2 AND " +
								tablename + ".Shelf = '" + shelf + "' AND " +
								tablename + ".Mnemonic = '" + mnemonic + "' AND " +
								tablename + ".Extension = '" + extension + "' AND " +
								tablename + ".Type = " + type);
				tablename = "CashPosition";
				filters.addElement(tablename + " WHERE 1 = 2 AND " +
								tablename + ".Shelf = '" + shelf + "' AND " +
								tablename + ".Mnemonic = '" + mnemonic + "' AND " +
								tablename + ".Extension = '" + extension + "' AND " +
								tablename + ".Type = " + type);
				tablename = "SecurityPosition";
				filters.addElement(tablename + " WHERE 1 = 2 AND " +
								tablename + ".Shelf = '" + shelf + "' AND " +
								tablename + ".Mnemonic = '" + mnemonic + "' AND " +
								tablename + ".Extension = '" + extension + "' AND " +
								tablename + ".Type = " + type);
				// The only live table filter added in this context besides CollateralPortfolio.
				tablename = "MarginCallDetail";
				filters.addElement(tablename + " WHERE " + tablename + ".Shelf = '" + shelf + "' AND " +
								tablename + ".Mnemonic = '" + mnemonic + "' AND " +
								tablename + ".Extension = '" + extension + "' AND " +
								tablename + ".Type = " + type);
			}
			else if (context.equals("CollateralContact")) {
				// Lists the same ten dependent tables as the CollateralPortfolio context below and
				// in the same order, but disables the first nine with "1 = 2", giving eleven
				// elements in total.
				tablename = "TransactionMark";
				filters.addElement(tablename + " WHERE 1 = 2 AND " +
								tablename + ".Shelf = '" + shelf + "' AND " +
								tablename + ".Mnemonic = '" + mnemonic + "' AND " +
								tablename + ".Extension = '" + extension + "' AND " +
								tablename + ".Type = " + type);
				tablename = "TransactionIndAmt";
				filters.addElement(tablename + " WHERE 1 = 2 AND " +
								tablename + ".Shelf = '" + shelf + "' AND " +
								tablename + ".Mnemonic = '" + mnemonic + "' AND " +
								tablename + ".Extension = '" + extension + "' AND " +
								tablename + ".Type = " + type);
				tablename = "CashPosition";
				filters.addElement(tablename + " WHERE 1 = 2 AND " +
								tablename + ".Shelf = '" + shelf + "' AND " +
								tablename + ".Mnemonic = '" + mnemonic + "' AND " +
								tablename + ".Extension = '" + extension + "' AND " +
								tablename + ".Type = " + type);
				tablename = "SecurityPosition";
				filters.addElement(tablename + " WHERE 1 = 2 AND " +
								tablename + ".Shelf = '" + shelf + "' AND " +
								tablename + ".Mnemonic = '" + mnemonic + "' AND " +
								tablename + ".Extension = '" + extension + "' AND " +
								tablename + ".Type = " + type);
				tablename = "MarginCallDetail";
				filters.addElement(tablename + " WHERE 1 = 2 AND " +
								tablename + ".Shelf = '" + shelf + "' AND " +
								tablename + ".Mnemonic = '" + mnemonic + "' AND " +
								tablename + ".Extension = '" + extension + "' AND " +
								tablename + ".Type = " + type);
				tablename = "PortfolioIndAmount";
				filters.addElement(tablename + " WHERE 1 = 2 AND " +
								tablename + ".Shelf = '" + shelf + "' AND " +
								tablename + ".Mnemonic = '" + mnemonic + "' AND " +
								tablename + ".Extension = '" + extension + "' AND " +
								tablename + ".Type = " + type);
				tablename = "CPNote";
				filters.addElement(tablename + " WHERE 1 = 2 AND " +
								tablename + ".Shelf = '" + shelf + "' AND " +
								tablename + ".Mnemonic = '" + mnemonic + "' AND " +
								tablename + ".Extension = '" + extension + "' AND " +
								tablename + ".Type = " + type);
				tablename = "StatementConfiguration";
				filters.addElement(tablename + " WHERE 1 = 2 AND " +
								tablename + ".Shelf = '" + shelf + "' AND " +
								tablename + ".Mnemonic = '" + mnemonic + "' AND " +
								tablename + ".Extension = '" + extension + "' AND " +
								tablename + ".Type = " + type);
				tablename = "StatementCustomization";
				filters.addElement(tablename + " WHERE 1 = 2 AND " +
								tablename + ".Shelf = '" + shelf + "' AND " +
								tablename + ".Mnemonic = '" + mnemonic + "' AND " +
								tablename + ".Extension = '" + extension + "' AND " +
								tablename + ".Type = " + type);
				// Last element and the only live filter here besides CollateralPortfolio.
				tablename = "CollateralContact";
				filters.addElement(tablename + " WHERE " + tablename + ".Shelf = '" + shelf + "' AND " +
								tablename + ".Mnemonic = '" + mnemonic + "' AND " +
								tablename + ".Extension = '" + extension + "' AND " +
								tablename + ".Type = " + type);
			}
			else {
				// Any context other than the five recognised names returns false here; the partly
				// built collection is dropped and setFilters is never called.
				if (!context.equals("CollateralPortfolio")) return false;
				// The full case: ten dependent tables each get a live filter on the same keys, for
				// eleven elements. The table order matches the CollateralContact context, so
				// element positions line up between the two.
				tablename = "TransactionMark";
				filters.addElement(tablename + " WHERE " + tablename + ".Shelf = '" + shelf + "' AND " +
								tablename + ".Mnemonic = '" + mnemonic + "' AND " +
								tablename + ".Extension = '" + extension + "' AND " +
								tablename + ".Type = " + type);
				tablename = "TransactionIndAmt";
				filters.addElement(tablename + " WHERE " + tablename + ".Shelf = '" + shelf + "' AND " +
								tablename + ".Mnemonic = '" + mnemonic + "' AND " +
								tablename + ".Extension = '" + extension + "' AND " +
								tablename + ".Type = " + type);
				tablename = "CashPosition";
				filters.addElement(tablename + " WHERE " + tablename + ".Shelf = '" + shelf + "' AND " +
								tablename + ".Mnemonic = '" + mnemonic + "' AND " +
								tablename + ".Extension = '" + extension + "' AND " +
								tablename + ".Type = " + type);
				tablename = "SecurityPosition";
				filters.addElement(tablename + " WHERE " + tablename + ".Shelf = '" + shelf + "' AND " +
								tablename + ".Mnemonic = '" + mnemonic + "' AND " +
								tablename + ".Extension = '" + extension + "' AND " +
								tablename + ".Type = " + type);
				tablename = "MarginCallDetail";
				filters.addElement(tablename + " WHERE " + tablename + ".Shelf = '" + shelf + "' AND " +
								tablename + ".Mnemonic = '" + mnemonic + "' AND " +
								tablename + ".Extension = '" + extension + "' AND " +
								tablename + ".Type = " + type);
				tablename = "PortfolioIndAmount";
				filters.addElement(tablename + " WHERE " + tablename + ".Shelf = '" + shelf + "' AND " +
								tablename + ".Mnemonic = '" + mnemonic + "' AND " +
								tablename + ".Extension = '" + extension + "' AND " +
								tablename + ".Type = " + type);
				tablename = "CPNote";
				filters.addElement(tablename + " WHERE " + tablename + ".Shelf = '" + shelf + "' AND " +
								tablename + ".Mnemonic = '" + mnemonic + "' AND " +
								tablename + ".Extension = '" + extension + "' AND " +
								tablename + ".Type = " + type);
				tablename = "StatementConfiguration";
				filters.addElement(tablename + " WHERE " + tablename + ".Shelf = '" + shelf + "' AND " +
								tablename + ".Mnemonic = '" + mnemonic + "' AND " +
								tablename + ".Extension = '" + extension + "' AND " +
								tablename + ".Type = " + type);
				tablename = "StatementCustomization";
				filters.addElement(tablename + " WHERE " + tablename + ".Shelf = '" + shelf + "' AND " +
								tablename + ".Mnemonic = '" + mnemonic + "' AND " +
								tablename + ".Extension = '" + extension + "' AND " +
								tablename + ".Type = " + type);
				tablename = "CollateralContact";
				filters.addElement(tablename + " WHERE " + tablename + ".Shelf = '" + shelf + "' AND " +
								tablename + ".Mnemonic = '" + mnemonic + "' AND " +
								tablename + ".Extension = '" + extension + "' AND " +
								tablename + ".Type = " + type);
			}
		}

		// Reached only when every check has passed; each false return above leaves the query's
		// filters as they were.
		query.setFilters(filters);
		
		OTCLogManager.debug(CLASS, methodName + "<-EXIT");
		return true;
	}

	static {
		// Registers the class with the log manager once, at class initialisation, after CLASS has
		// been assigned.
		OTCLogManager.registerClass(CLASS);
	}
	
    /**
     * Converts the checked ClassNotFoundException into NoClassDefFoundError, an unchecked Error,
     * so this can be called from a static field initialiser with no try block. A failure there
     * propagates out of class initialisation and the class cannot be used.
     */
    static Class classForName(final String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException cnfe) {
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }
	
}
