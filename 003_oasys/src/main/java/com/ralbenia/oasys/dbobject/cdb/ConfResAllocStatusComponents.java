package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

/**
 * This class represents the database table ConfResAllocStatus.
 */

public final class ConfResAllocStatusComponents extends AbstractComponent 
{
	/**
	 * Declared above the constants, so source-order static initialization numbers them from 0 and
	 * leaves COUNT at 2.
	 */
	private static int COUNT = 0;
    public static final String TABLENAME = "ConfResAllocStatus";
    
    private ConfResAllocStatusComponents(String columnName, boolean isKey, boolean allowNull, Object dataType, String description, boolean isIterable, AbstractDataDefinition  dataDefinition) {
	super(COUNT++, columnName, isKey, allowNull, dataType, description, isIterable, dataDefinition);
    }
  
    /**
     * Returns the total number of components in this component
     * @return int
     */
    public static int getCount() {
	return COUNT;
    }
    
    /**
     * Returns the name of the table to which this component belongs.
     * @return String
     */

    public String getTableName() {
        // Both constants here are built with a null definition, which the else branch would
        // dereference.
        if (!isComposite()) {
            return TABLENAME;
        } 
        else 
        {
            return this.getDataDefinition().getTableName();
        }
    }        
    

    
    /**
     * RuleID and ConfirmStatus are both key columns and both reject null, so a row is identified
     * by the pair.
     */
    public static final ConfResAllocStatusComponents RULE_I_D = new ConfResAllocStatusComponents
	("RuleID", true, false, new Integer(0), "RuleID", false, null);

    public static final ConfResAllocStatusComponents CONFIRM_STATUS = new ConfResAllocStatusComponents
	("ConfirmStatus", true, false, new String(), "ConfirmStatus", false, null);


}
