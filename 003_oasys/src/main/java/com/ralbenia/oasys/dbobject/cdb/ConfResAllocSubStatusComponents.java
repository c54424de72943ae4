package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

/**
 * This class represents the database table ConfResAllocSubStatus.
 */

public final class ConfResAllocSubStatusComponents extends AbstractComponent 
{
	/**
	 * Declared above the constants, so they are numbered from 0 in source order and COUNT ends at
	 * 2.
	 */
	private static int COUNT = 0;
    public static final String TABLENAME = "ConfResAllocSubStatus";
    
    private ConfResAllocSubStatusComponents(String columnName, boolean isKey, boolean allowNull, Object dataType, String description, boolean isIterable, AbstractDataDefinition  dataDefinition) {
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
        // Both constants here have a null definition, so this relies on isComposite() being false
        // for them.
        if (!isComposite()) {
            return TABLENAME;
        } 
        else 
        {
            return this.getDataDefinition().getTableName();
        }
    }        
    

    
    /**
     * RuleID plus ConfirmSubStatus form the key, and neither accepts null.
     */
    public static final ConfResAllocSubStatusComponents RULE_I_D = new ConfResAllocSubStatusComponents
	("RuleID", true, false, new Integer(0), "RuleID", false, null);

    public static final ConfResAllocSubStatusComponents CONFIRM_SUB_STATUS = new ConfResAllocSubStatusComponents
	("ConfirmSubStatus", true, false, new String(), "ConfirmSubStatus", false, null);


}
