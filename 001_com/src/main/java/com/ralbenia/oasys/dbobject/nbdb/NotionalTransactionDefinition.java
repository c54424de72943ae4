package com.ralbenia.oasys.dbobject.nbdb;

import com.ralbenia.oasys.dbobject.adb.FirmAccountComponents;
import com.ralbenia.oasys.dbobject.adb.FirmAccountDefinition;
import com.ralbenia.oasys.dbobject.tbdb.TransactionBrowserComponents;
import com.ralbenia.oasys.dbobject.tbdb.TransactionBrowserDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

import java.util.Iterator;

/**
 * This is the Definition Object for the NotionalTransaction database table so
 * NOTIONAL_TRANSACTION_DEFINITION is the only publically available!
 */
public final class NotionalTransactionDefinition extends AbstractDataDefinition {

    /**
     * The capacity is the three tables' counts combined, and reading those counts forces each
     * components class to initialize first.
     */
    private static OTCCollection NOTIONAL_TRANSACTION_COLLECTION = new OTCCollection(
     NotionalBrowserComponents.getCount() + TransactionBrowserComponents.getCount() + FirmAccountComponents.getCount());



    /**
     * this is public so that class can have bulk definition object to call from "outside" classes
     */
    public static final NotionalTransactionDefinition NOTIONAL_TRANSACTION_DEFINITION;

    static {

	// One running position spans all three tables: NotionalBrowser takes 0 to 28,
	// TransactionBrowser starts at 29, and FirmAccount follows it.
	int columnPosition = 0;

	Iterator iterator = NotionalBrowserDefinition.NOTIONAL_BROWSER_DEFINITION.getComponentIterator();
	while (iterator.hasNext()) {
	    // The iterator must yield only NotionalBrowserComponents; any other type throws
	    // ClassCastException here.
	    NotionalBrowserComponents component = (NotionalBrowserComponents) iterator.next();
	    NOTIONAL_TRANSACTION_COLLECTION.insertElementAt(component, columnPosition++);
	}

	iterator = TransactionBrowserDefinition.TRANSACTION_BROWSER_DEFINITION.getComponentIterator();
	while (iterator.hasNext()) {
	    TransactionBrowserComponents component = (TransactionBrowserComponents) iterator.next();
	    NOTIONAL_TRANSACTION_COLLECTION.insertElementAt(component, columnPosition++);
	}

	iterator = FirmAccountDefinition.FIRM_ACCOUNT_DEFINITION.getComponentIterator();
	while (iterator.hasNext()) {
            FirmAccountComponents component = (FirmAccountComponents) iterator.next();
	    NOTIONAL_TRANSACTION_COLLECTION.insertElementAt(component, columnPosition++);
	}

	// The definition is created after all three loops, because the constructor passes the filled
	// collection on.
	NOTIONAL_TRANSACTION_DEFINITION = new NotionalTransactionDefinition();
    }

    private NotionalTransactionDefinition() {
	super(NOTIONAL_TRANSACTION_COLLECTION);
    }

    /**
     * Get the name of the table used in Database
     */
    public String getTableName() {
	return "NotionalTransaction";
    }

    /**
     * Each call builds a new collection, listing the tables in the same order as their columns.
     */
    public OTCCollection getAllTableNames() {
        OTCCollection allTableNames = new OTCCollection();
	allTableNames.add(NotionalBrowserComponents.TABLENAME);
	allTableNames.add("TransactionBrowser");
        allTableNames.add("FirmAccount");
    	return allTableNames;
    }

    /**
     * get count of instances of this object defined in this class
     * @return number of data components defined in this class
     */
    public int getCount() {
        // The count is recomputed from the three components classes rather than read from the
        // collection.
        return NotionalBrowserComponents.getCount() + TransactionBrowserComponents.getCount() + FirmAccountComponents.getCount();
    }

    /**
     * This method gets the name of the class.
     * @return "NotionalTransactionDefinition"
     */
    public String getClassName() {
	return "NotionalTransactionDefinition";
    }

    public AbstractDataObject getDataObject() {
        return new NotionalTransactionDataObject();
    }

}
//EOF
