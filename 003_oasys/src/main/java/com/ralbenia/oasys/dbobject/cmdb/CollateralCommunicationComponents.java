/*
 * Declares the nine column descriptors of the CollateralCommunication table as shared constants.
 * Each private constructor call advances a class-wide counter, so the constants are numbered 0 to
 * 8 in declaration order. CollateralCommunicationDefinition places each constant at its column id
 * in its collection, and getCount supplies that collection's size.
 */
package com.ralbenia.oasys.dbobject.cmdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.SecurityAgreementEnumeration;

public final class CollateralCommunicationComponents extends AbstractComponent {
    
    // Static Member variable for keeping track of number of elements
    private static int COUNT = 0;
    
    public static final String TABLENAME = "CollateralCommunication";
    
    private CollateralCommunicationComponents(String columnName, 
            boolean isKey, 
            boolean allowNull, 
            Object dataType, 
            String description, 
            boolean isIterable, 
            AbstractDataDefinition dataDefinition) {
        // COUNT++ gives SHELF 0 and HEDGE_FUND 8. COUNT must stay declared above the constants,
        // since an initializer placed after them would reset it to 0.
        super(COUNT++, columnName, isKey, allowNull, dataType, description, isIterable, dataDefinition);
    }
    
    /**
     * SHELF 
     */
    public static final CollateralCommunicationComponents SHELF =  new CollateralCommunicationComponents("Shelf", true, false, 
            new String(), "Shelf", false, null);
    
    /**
     * SHELF through STATEMENT_TYPE are the five key columns and disallow null; the four constants
     * after them are non-key and nullable.
     */
    public static final CollateralCommunicationComponents MNEMONIC =  new CollateralCommunicationComponents("Mnemonic", true, false, 
            new String(), "Mnemonic", false, null);
    
    public static final CollateralCommunicationComponents EXTENSION =  new CollateralCommunicationComponents("Extension", true, false, 
            new String(), "Extension", false, null);

    /**
     * The type sample is an UNDEFINED enumeration value, so this key column is typed by the
     * enumeration class.
     */
    public static final CollateralCommunicationComponents TYPE =  new CollateralCommunicationComponents("Type", true, false, 
            new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED), "Type", false, null);
    
    public static final CollateralCommunicationComponents STATEMENT_TYPE =  new CollateralCommunicationComponents("StatementType", true, false, 
            new String(), "StatementType", false, null);

    /**
     * FAX, DAY and HEDGE_FUND are typed by an Integer sample, and COMM_FREQUENCY_TYPE by a String.
     */
    public static final CollateralCommunicationComponents FAX =  new CollateralCommunicationComponents("Fax", false, true, 
            new Integer(0), "Fax", false, null);

    public static final CollateralCommunicationComponents COMM_FREQUENCY_TYPE =  new CollateralCommunicationComponents("CommFrequencyType", false, true, 
            new String(), "CommFrequencyType", false, null);

    public static final CollateralCommunicationComponents DAY =  new CollateralCommunicationComponents("Day", false, true, 
            new Integer(0), "Day", false, null);
    
    public static final CollateralCommunicationComponents HEDGE_FUND =  new CollateralCommunicationComponents("HedgeFund", false, true, 
            new Integer(0), "HedgeFund", false, null);
    
    /**
     * This method will return the number of Component Objects defined in this class
     */
    public static int getCount() {
        // Returns 9 once all constants are built; calling it from another class first forces this
        // class to initialise.
        return COUNT;
    }
    
    /**
     * This method returns the table name of the component
     */
    public String getTableName() {
        // Composite components report their data definition's table name; all others report
        // TABLENAME.
        if (!this.isComposite())
            return TABLENAME;
        else
            return this.getDataDefinition().getTableName();
    }
}
