package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

/**
 * This The Components for the SiteMinderConfigurationDefinition
 */
public final class SiteMinderConfigurationComponents extends AbstractComponent
{
    /**
     * The current total amount of components, incremented on each component creation
     */
    private static int COUNT = 0;

    /**
     * The possible name for the SiteMinderConfiguration table
     */
    public static final String TABLENAME = "SiteMinderConfiguration";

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
    private SiteMinderConfigurationComponents(String  columnName, boolean isKey,
                                  boolean allowNull, Object  dataType,
                                  String description, boolean isIterable,
                                  AbstractDataDefinition  dataDefinition)
    {
        // Column ids come from COUNT++ in declaration order: TYPE 0, AGENT_NAME 1,
        // AGENT_CONFIG_OBJECT 2, EMAIL_PASSWORD_U_R_L 3, CHANGE_PASSWORD_U_R_L 4. COUNT must stay
        // declared above the components, or its initialiser would reset it to 0 after they run.
        // Reordering the components changes their ids.
        super( COUNT++, columnName, isKey, allowNull, dataType, description, isIterable,
            dataDefinition );

    }

    /**
     * Public static final component for the configuration type
     */
   public static final SiteMinderConfigurationComponents TYPE = new SiteMinderConfigurationComponents
                                      ( "Type",
                                        false,
                                        true,
                                        new String(),
                                        "Type",
                                        false,
                                        null );


    /**
     * Public static final component for the agent name (key)
     */
   public static final SiteMinderConfigurationComponents AGENT_NAME = new SiteMinderConfigurationComponents
                                      ( "AgentName",
                                        true,
                                        false,
                                        new String(),
                                        "AgentName",
                                        false,
                                        null );

    /**
     * Public static final component for the agent configuration object
     */
   public static final SiteMinderConfigurationComponents AGENT_CONFIG_OBJECT = new SiteMinderConfigurationComponents
                                      ( "AgentConfigObject",
                                        false,
                                        true,
                                        new String(),
                                        "AgentConfigObject",
                                        false,
                                        null );

    /**
     * Public static final component for the e-mail password URL
     */
   public static final SiteMinderConfigurationComponents EMAIL_PASSWORD_U_R_L = new SiteMinderConfigurationComponents
                                      ( "EmailPasswordURL",
                                        false,
                                        true,
                                        new String(),
                                        "EmailPasswordURL",
                                        false,
                                        null );

    /**
     * Public static final component for the change password URL
     */
   public static final SiteMinderConfigurationComponents CHANGE_PASSWORD_U_R_L = new SiteMinderConfigurationComponents
                                      ( "ChangePasswordURL",
                                        false,
                                        true,
                                        new String(),
                                        "ChangePasswordURL",
                                        false,
                                        null );

    /**
     * Returns 5. Calling this from another class first runs every component initialiser, so the
     * definition can size its collection with it.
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
        // Plain components report this table; composite ones report the table of the definition
        // they refer to.
        if ( !isComposite() )
        {
            return TABLENAME;
        }
        else
            return getDataDefinition().getTableName();
    }
}
