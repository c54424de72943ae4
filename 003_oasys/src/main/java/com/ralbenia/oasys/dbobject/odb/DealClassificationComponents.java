/*
 * Declares the three columns of the DealClassification table as numbered constants. Each constant
 * takes the next value of a static counter when it is constructed, so DEAL, SCHEMA_NAME and
 * CLASSIFICATION get 0, 1 and 2. All three are flagged as key, non-nullable columns, and
 * getCount() reports how many were built.
 */
package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

public final class DealClassificationComponents extends AbstractComponent {
    
    /**
     * Must be declared above the constants. Static initializers run in source order, so if this
     * line came after them it would reset the count to 0 once they had already been numbered.
     */
    private static int COUNT = 0;
    
    private DealClassificationComponents(
        String name,
        boolean isKey,
        boolean isNullable,
        Object type,
        String legacyName,
        boolean isInCollection,
        AbstractDataDefinition componentDefinition) {

		
        super(COUNT++, name, isKey, isNullable, type, legacyName, isInCollection, componentDefinition);
        
    }
    
    	public static final String TABLENAME = "DealClassification";

	public String getTableName()   {
		if (!isComposite())   {
			return TABLENAME;
		}
		else   {
			return getDataDefinition().getTableName();
		}
	}

	public static final DealClassificationComponents DEAL = 
		new DealClassificationComponents(
			"Deal",
			true,
			false,
			new Integer(0),
			"Deal",
			false,
			null
		);

	public static final DealClassificationComponents SCHEMA_NAME = 
		new DealClassificationComponents(
			"SchemaName",
			true,
			false,
			new String(),
			"SchemaName",
			false,
			null
		);

	public static final DealClassificationComponents CLASSIFICATION = 
		new DealClassificationComponents(
			"Classification",
			true,
			false,
			new String(),
			"Classification",
			false,
			null
		);

    public static int getCount() {
		return COUNT;
	}
	
}
