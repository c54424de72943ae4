package com.ralbenia.oasys.services;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.OTCMoney;
import com.ralbenia.oasys.util.primitive.PaymentEnumeration;

/**
 * Columns of the PAFFee table. Column ids follow declaration order: TYPE 0, PAYMENT_DATE 1, AMOUNT
 * 2, CURRENCY 3.
 */
public final class PAFFeeComponents extends AbstractComponent {

    /**
       Stores an ordinal value that uniquely identifies this component relative
       to all other components that make up a LevelTypeName.  Related to the
       ColumnId element of this component.
    */
    private static int COUNT = 0;

    /**
     * Name to identify the set of components part of this object
     */
    public static final String TABLENAME = "PAFFee";

    /**
     * COUNT is declared above, so it is 0 here. Enumeration components use an UNDEFINED instance
     * as their type sample.
     */
    public static final PAFFeeComponents TYPE = new PAFFeeComponents("Type", 
        false, 
        true, 
        new PaymentEnumeration(PaymentEnumeration.UNDEFINED), 
        "Type", 
        false, 
        null);

    /**
     * Payment date is typed by an Integer sample, not a date object, so values set for it are
     * Integer.
     */
    public static final PAFFeeComponents PAYMENT_DATE = new PAFFeeComponents("PaymentDate", 
        false, 
        true, 
        new Integer(0), 
        "PaymentDate", 
        false, 
        null);

    /**
     * The OTCMoney instance only marks the type, so amounts set on this column are OTCMoney.
     */
    public static final PAFFeeComponents AMOUNT = new PAFFeeComponents("Amount", 
        false, 
        true, 
        new OTCMoney(), 
        "Amount", 
        false, 
        null);

    public static final PAFFeeComponents CURRENCY = new PAFFeeComponents("Currency", 
        false, 
        true, 
        new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED), 
        "Currency", 
        false, 
        null);

    /**
     * Constructor.
     *
     * @param	columnName      the short name associated with this component
     * @param	primaryKey      true if this component contains the key for this
     * LevelTypeName, otherwise false.
     * @param	nullable        true if this component allows null values, otherwise
     * false.
     * @param	theDataType     this component's data type
     * @param	description     description
     * @param	leaf            true if this component represents an associated
     * DataDefinition component.  False if just one value.
     * @param	dataDefinition  represents the definition to which this
     * component refers, or null if the definition
     * represent and atomic component.
     */
    private PAFFeeComponents(String columnName, boolean primaryKey, boolean nullable, Object theDataType, String description, boolean leaf, AbstractDataDefinition dataDefinition) {
        // The post-increment gives this component the current count as its id and leaves COUNT one
        // higher. After the four constants, getCount() returns 4.
        super(COUNT++, // Component order
        columnName, primaryKey, nullable, theDataType, description, leaf, dataDefinition);
    }

    /**
     * Returns the total count of fee components.
     *
     *  @return			int		value of the maximum number of components that make up
     * a LevelTypeName.
     */
    public static int getCount() {
        return COUNT;
    }

    /**
     * Method get table name for this object.  Table name is a means of
     * storing an objectUnder a specific name.
     *
     *  @return			String		table name
     */
    public String getTableName() {
        // Plain components report PAFFee. Composite components report the table of the definition
        // they refer to.
        if (!isComposite()) {
            return TABLENAME;
        } else {
            return getDataDefinition().getTableName();
        }
    }
}
