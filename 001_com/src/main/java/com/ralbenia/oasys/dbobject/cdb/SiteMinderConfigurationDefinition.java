/*
 * Describes the SiteMinderConfiguration table. A static block fills a collection with the five
 * SiteMinderConfigurationComponents constants, each at its column id, and a single private
 * instance hands that collection to AbstractDataDefinition. The collection and its static block
 * come before the singleton, so the constructor receives the collection already filled.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class SiteMinderConfigurationDefinition extends AbstractDataDefinition
{

    /**
     * Create the SiteMinderConfiguration collection
     */
    private static OTCCollection SITE_MINDER_CONFIGURATION_COLLECTION = new OTCCollection(SiteMinderConfigurationComponents.getCount());
    /**
     * Calling getCount() above loads SiteMinderConfigurationComponents. Its COUNT field is
     * declared before the constants, so it starts at 0, and each of the five constructors passes
     * COUNT++ as its first argument (0 through 4). The collection is therefore sized at 5 before
     * this block runs.
     */
    static
    {
       	SITE_MINDER_CONFIGURATION_COLLECTION.insertElementAt(SiteMinderConfigurationComponents.TYPE, SiteMinderConfigurationComponents.TYPE.getColumnId());
       	SITE_MINDER_CONFIGURATION_COLLECTION.insertElementAt(SiteMinderConfigurationComponents.AGENT_NAME, SiteMinderConfigurationComponents.AGENT_NAME.getColumnId());
       	SITE_MINDER_CONFIGURATION_COLLECTION.insertElementAt(SiteMinderConfigurationComponents.AGENT_CONFIG_OBJECT, SiteMinderConfigurationComponents.AGENT_CONFIG_OBJECT.getColumnId());
       	SITE_MINDER_CONFIGURATION_COLLECTION.insertElementAt(SiteMinderConfigurationComponents.EMAIL_PASSWORD_U_R_L, SiteMinderConfigurationComponents.EMAIL_PASSWORD_U_R_L.getColumnId());
       	SITE_MINDER_CONFIGURATION_COLLECTION.insertElementAt(SiteMinderConfigurationComponents.CHANGE_PASSWORD_U_R_L, SiteMinderConfigurationComponents.CHANGE_PASSWORD_U_R_L.getColumnId());
    }
    /**
     * This is a static instance of a SiteMinderConfigurationDefinition instance
     */
    public static final SiteMinderConfigurationDefinition SITE_MINDER_CONFIGURATION_DEFINITION = new SiteMinderConfigurationDefinition();


    /**
     * Constructor for creating the static instance
     */
    private SiteMinderConfigurationDefinition()
    {
        // This runs once, from the initializer of SITE_MINDER_CONFIGURATION_DEFINITION.
        super(SITE_MINDER_CONFIGURATION_COLLECTION);
    }


    /**
     * @see com.ralbenia.oasys.util.primitive.AbstractDataDefinition#getTableName()
     */
    @Override
	public String getTableName()
    {
        // The table name comes from the components class, so the definition and its components
        // report the same table name.
        return SiteMinderConfigurationComponents.TABLENAME;
    }

    /**
     * @see com.ralbenia.oasys.util.primitive.AbstractDataDefinition#getCount()
     */
    @Override
	public int getCount()
    {
        // Returns 5 once the components class is loaded, the same value that sized the collection.
        return SiteMinderConfigurationComponents.getCount();
    }

    /**
     * @see com.ralbenia.oasys.util.primitive.AbstractDataDefinition#getClassName()
     */
    @Override
	public String getClassName()
    {
        return "SiteMinderConfigurationDefinition";
    }

    /**
     * @see com.ralbenia.oasys.util.primitive.AbstractDataDefinition#getDataObject()
     */
    @Override
	public AbstractDataObject getDataObject()
    {
        // Each call builds a new object whose constructor points back to this singleton.
        return new SiteMinderConfigurationDataObject();
    }
}
