/*
 * Builds the single definition of the NotionalBrowser table from the column constants declared in
 * NotionalBrowserComponents. Static initialization first creates a shared collection from the
 * component count, then places each column constant at the slot given by its own column id. Only
 * then does it create the one instance, whose private constructor hands that filled collection to
 * the superclass. The remaining methods report the table name and column count from the component
 * class and produce new data objects tied to this definition.
 */
package com.ralbenia.oasys.dbobject.nbdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * This is the singleton Definition Object for the NotionalBrowser database table
 * so NOTIONAL_BROWSER_DEFINITION is the only publically available!
 */
public final class  NotionalBrowserDefinition extends AbstractDataDefinition {

    /**
     * Calling getCount() here forces NotionalBrowserComponents to initialize fully first, so the
     * collection is created from the finished count of 29 before any insert below runs.
     */
    private static OTCCollection NOTIONAL_BROWSER_COLLECTION = new OTCCollection(NotionalBrowserComponents.getCount());

    /**
     * this is public so that class can have bulk definition object to call from "outside" classes
     */
    public static final NotionalBrowserDefinition NOTIONAL_BROWSER_DEFINITION; 

    static {         
        
       // Each column is placed at the position returned by its own getColumnId(), so its slot
       // follows the component rather than the order of these lines. A column added to
       // NotionalBrowserComponents needs its own insert here, or this definition will not include
       // it.
       NOTIONAL_BROWSER_COLLECTION.insertElementAt( NotionalBrowserComponents.DEAL, NotionalBrowserComponents.DEAL.getColumnId());
       NOTIONAL_BROWSER_COLLECTION.insertElementAt( NotionalBrowserComponents.TRANSACTION_I_D, NotionalBrowserComponents.TRANSACTION_I_D.getColumnId());
       NOTIONAL_BROWSER_COLLECTION.insertElementAt( NotionalBrowserComponents.NOTIONAL_AMOUNT, NotionalBrowserComponents.NOTIONAL_AMOUNT.getColumnId());
       NOTIONAL_BROWSER_COLLECTION.insertElementAt( NotionalBrowserComponents.NOTIONAL_CURRENCY, NotionalBrowserComponents.NOTIONAL_CURRENCY.getColumnId());
       NOTIONAL_BROWSER_COLLECTION.insertElementAt( NotionalBrowserComponents.U_S_D_NOTIONAL_AMOUNT, NotionalBrowserComponents.U_S_D_NOTIONAL_AMOUNT.getColumnId());
       NOTIONAL_BROWSER_COLLECTION.insertElementAt( NotionalBrowserComponents.PAY_SIDE_EFFECTIVE_DATE, NotionalBrowserComponents.PAY_SIDE_EFFECTIVE_DATE.getColumnId());
       NOTIONAL_BROWSER_COLLECTION.insertElementAt( NotionalBrowserComponents.PAY_SIDE_NOTIONAL_AMOUNT, NotionalBrowserComponents.PAY_SIDE_NOTIONAL_AMOUNT.getColumnId());
       NOTIONAL_BROWSER_COLLECTION.insertElementAt( NotionalBrowserComponents.PAY_SIDE_NOTIONAL_CURRENCY, NotionalBrowserComponents.PAY_SIDE_NOTIONAL_CURRENCY.getColumnId());
       NOTIONAL_BROWSER_COLLECTION.insertElementAt( NotionalBrowserComponents.PAY_SIDE_U_S_D_NOTIONAL_AMOUNT, NotionalBrowserComponents.PAY_SIDE_U_S_D_NOTIONAL_AMOUNT.getColumnId());
       NOTIONAL_BROWSER_COLLECTION.insertElementAt( NotionalBrowserComponents.PAY_SIDE_EQUITY_INDICATOR, NotionalBrowserComponents.PAY_SIDE_EQUITY_INDICATOR.getColumnId());
       NOTIONAL_BROWSER_COLLECTION.insertElementAt( NotionalBrowserComponents.RCV_SIDE_EFFECTIVE_DATE, NotionalBrowserComponents.RCV_SIDE_EFFECTIVE_DATE.getColumnId());
       NOTIONAL_BROWSER_COLLECTION.insertElementAt( NotionalBrowserComponents.RCV_SIDE_NOTIONAL_AMOUNT, NotionalBrowserComponents.RCV_SIDE_NOTIONAL_AMOUNT.getColumnId());
       NOTIONAL_BROWSER_COLLECTION.insertElementAt( NotionalBrowserComponents.RCV_SIDE_NOTIONAL_CURRENCY, NotionalBrowserComponents.RCV_SIDE_NOTIONAL_CURRENCY.getColumnId());
       NOTIONAL_BROWSER_COLLECTION.insertElementAt( NotionalBrowserComponents.RCV_SIDE_U_S_D_NOTIONAL_AMOUNT, NotionalBrowserComponents.RCV_SIDE_U_S_D_NOTIONAL_AMOUNT.getColumnId());
       NOTIONAL_BROWSER_COLLECTION.insertElementAt( NotionalBrowserComponents.RCV_SIDE_EQUITY_INDICATOR, NotionalBrowserComponents.RCV_SIDE_EQUITY_INDICATOR.getColumnId());
       NOTIONAL_BROWSER_COLLECTION.insertElementAt( NotionalBrowserComponents.S_S_B_INDICATOR, NotionalBrowserComponents.S_S_B_INDICATOR.getColumnId());
       NOTIONAL_BROWSER_COLLECTION.insertElementAt( NotionalBrowserComponents.REASON_FOR_NULL_NOTIONAL, NotionalBrowserComponents.REASON_FOR_NULL_NOTIONAL.getColumnId());
       NOTIONAL_BROWSER_COLLECTION.insertElementAt( NotionalBrowserComponents.LAST_MODIFIED, NotionalBrowserComponents.LAST_MODIFIED.getColumnId());
       NOTIONAL_BROWSER_COLLECTION.insertElementAt( NotionalBrowserComponents.LAST_MODIFIED_T_Z, NotionalBrowserComponents.LAST_MODIFIED_T_Z.getColumnId());
       NOTIONAL_BROWSER_COLLECTION.insertElementAt( NotionalBrowserComponents.LAST_MODIFIED_BY, NotionalBrowserComponents.LAST_MODIFIED_BY.getColumnId());
       NOTIONAL_BROWSER_COLLECTION.insertElementAt( NotionalBrowserComponents.HISTORY_I_D, NotionalBrowserComponents.HISTORY_I_D.getColumnId());
       NOTIONAL_BROWSER_COLLECTION.insertElementAt( NotionalBrowserComponents.G_F_C_I_D, NotionalBrowserComponents.G_F_C_I_D.getColumnId());
       NOTIONAL_BROWSER_COLLECTION.insertElementAt( NotionalBrowserComponents.TYPE_OF_G_F_C_I_D, NotionalBrowserComponents.TYPE_OF_G_F_C_I_D.getColumnId());
       NOTIONAL_BROWSER_COLLECTION.insertElementAt( NotionalBrowserComponents.G_F_P_I_D, NotionalBrowserComponents.G_F_P_I_D.getColumnId());
       NOTIONAL_BROWSER_COLLECTION.insertElementAt( NotionalBrowserComponents.N_A_I_C_S_1, NotionalBrowserComponents.N_A_I_C_S_1.getColumnId());
       NOTIONAL_BROWSER_COLLECTION.insertElementAt( NotionalBrowserComponents.DOMICILE_COUNTRY, NotionalBrowserComponents.DOMICILE_COUNTRY.getColumnId());
       NOTIONAL_BROWSER_COLLECTION.insertElementAt( NotionalBrowserComponents.INCORPORATION_COUNTRY, NotionalBrowserComponents.INCORPORATION_COUNTRY.getColumnId());
       NOTIONAL_BROWSER_COLLECTION.insertElementAt( NotionalBrowserComponents.REVERSABLE, NotionalBrowserComponents.REVERSABLE.getColumnId());
       // VALUE_DATE is the last declared constant, closing the list of 29 columns.
       NOTIONAL_BROWSER_COLLECTION.insertElementAt( NotionalBrowserComponents.VALUE_DATE, NotionalBrowserComponents.VALUE_DATE.getColumnId());
    

	// The instance is created only after every insert, because the constructor passes the
	// collection to the superclass, and the final field can be assigned only once, here.
	NOTIONAL_BROWSER_DEFINITION = new NotionalBrowserDefinition();
    }

    /**
     * Private, so NOTIONAL_BROWSER_DEFINITION stays the only instance; the superclass receives the
     * shared collection filled above.
     */
    private NotionalBrowserDefinition() {
      super(NOTIONAL_BROWSER_COLLECTION);
    }

    /**
     * Get the name of the table used in Database
     */
    public String getTableName() {
      // Delegates to the component class constant, so both report NotionalBrowser.
      return NotionalBrowserComponents.TABLENAME;
    }


    /**
     * get count of instances of this object defined in this class
     * @return number of data components defined in this class
     */
    public int getCount() {
      // Returns the counter from the component class: 29 once its constants exist, the same number
      // used to create the collection.
      return NotionalBrowserComponents.getCount();
    }


    /**
     * This method gets the name of the class.
     * @return "NotionalBrowserDefinition"
     */
    public String getClassName() {
      return "NotionalBrowserDefinition";
    }


    /**
     * Each call returns a new NotionalBrowserDataObject, whose constructor binds it to
     * NOTIONAL_BROWSER_DEFINITION.
     */
    public AbstractDataObject getDataObject() {
	return new NotionalBrowserDataObject();
    }


}
//EOF
