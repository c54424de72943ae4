package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

/**
 * This The Components for the StrategyDefinition
 *
 */
public final class StrategyComponents extends AbstractComponent
{
    /**
     * The current total amount of components, incremented on each component creation
     */
    private static int COUNT = 0;

    /**
     * The possible name for the Strategy table
     */
    public static final String TABLENAME = "Code";

    /**
     * This is a constructor for this subset of AbstractComponent
     * @param columnName
     * @param isKey
     * @param allowNull
     * @param dataType
     * @param description
     * @param isIterable
     * @param dataDefinition
     */
    private StrategyComponents(String  columnName,
                               boolean  isKey,
                               boolean allowNull,
                               Object  dataType,
                               String description,
                               boolean isIterable,
                               AbstractDataDefinition  dataDefinition)
    {
        // Column ids follow declaration order: TYPE 0, CODE 1, EXTERNAL_CODE 2, LONG_NAME 3,
        // DESCRIPTION 4, C_R_C 5. COUNT must stay declared above the components so its 0 is set
        // before they increment it. The first four pass isKey true and allowNull false;
        // DESCRIPTION and C_R_C may be null.
        super(COUNT++, columnName, isKey, allowNull,
              dataType, description, isIterable,
              dataDefinition);

    }

    /**
     * Public static final component for Name of the Strategy Type
     */

    public static final StrategyComponents TYPE = new StrategyComponents
                                        ( "Type",
                                          true, false,
                                          new String(),
                                          "Type", false, null );

    /**
     * Public static final component for the strategy code
     */
    public static final StrategyComponents CODE = new StrategyComponents
                                        ( "Code",
                                          true, false,
                                          new String(),
                                          "Code", false, null );

    /**
     * Public static final component for the external strategy code
     */
    public static final StrategyComponents EXTERNAL_CODE = new StrategyComponents
                                        ( "ExternalCode",
                                          true, false,
                                          new String(),
                                          "ExternalCode", false, null );

    /**
     * Public static final component for the long name of the strategy
     */
    public static final StrategyComponents LONG_NAME = new StrategyComponents
                                        ( "LongName",
                                          true, false,
                                          new String(),
                                          "LongName", false, null );

    /**
     * Public static final component for The Description of the products using the code
     */
    public static final StrategyComponents DESCRIPTION = new StrategyComponents( "Description",
                   false, true, new String(), "Description", false, null);

    /**
     * Public static final component for Version ID of the record
     */
    public static final StrategyComponents C_R_C = new StrategyComponents( "CRC",  false, true, new Integer(0),
                                              "CRC", false, null);
    /**
     * Returns 6 once the class is initialised.
     */
    public static int getCount()
    {
        return COUNT;
    }

    /* (non-Javadoc)
     * @see com.ralbenia.oasys.util.primitive.AbstractComponent#getTableName()
     */
    @Override
	public String getTableName()
    {
        // Plain components report the Code table; composite ones report the table of the
        // definition they refer to.
        if (!isComposite())
        {
            return TABLENAME;
        }
        else
            return getDataDefinition().getTableName();
    }
}
