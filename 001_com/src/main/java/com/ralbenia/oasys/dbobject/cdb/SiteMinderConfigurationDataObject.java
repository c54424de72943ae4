/*
 * Holds one row of the SiteMinderConfiguration table, using setters and getters typed to
 * SiteMinderConfigurationComponents that pass straight through to AbstractDataObject.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class SiteMinderConfigurationDataObject extends AbstractDataObject
{
    
    public SiteMinderConfigurationDataObject()
    {
        // Every instance is bound to the shared definition singleton, which lists the five
        // configuration columns.
        super(SiteMinderConfigurationDefinition.SITE_MINDER_CONFIGURATION_DEFINITION);
        
    }

    public void setValue(SiteMinderConfigurationComponents componentObject, Object value)
    {
        super.setValue(componentObject,value);
        
    }
    public Object getValue(SiteMinderConfigurationComponents componentObject)
    {
        return (super.getValue(componentObject));
    }
    
    /**
     * @see com.ralbenia.oasys.util.primitive.AbstractDataObject#getClassName()
     */
    @Override
	public String getClassName()
    {
        return "SiteMinderConfigurationDataObject";
    }
}
