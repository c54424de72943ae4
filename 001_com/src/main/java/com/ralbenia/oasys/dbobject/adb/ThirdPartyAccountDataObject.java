/*
 * Holds one ThirdPartyAccount row as values keyed by ThirdPartyAccountComponents, bound to the
 * shared definition; the typed setter and getter only narrow the inherited ones.
 */
package com.ralbenia.oasys.dbobject.adb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class ThirdPartyAccountDataObject extends AbstractDataObject
{
    public ThirdPartyAccountDataObject()
    {
        super(ThirdPartyAccountDefinition.THIRD_PARTY_ACCOUNT_DEFINITION);
    }

    // encapsulate object by providing more meaningful interface
    public void setValue(ThirdPartyAccountComponents componentObject, Object value)
    {
        super.setValue(componentObject, value);
    }

    public Object getValue(ThirdPartyAccountComponents componentObject)
    {
        return super.getValue(componentObject);
    }

    public String getClassName()
    {
        return "ThirdPartyAccountDataObject";
    }
    
    /**
     * Casts the stored Mnemonic value, so a non-String value there throws ClassCastException.
     */
    public String getMnemonic() 
    {
        return (String)getValue(ThirdPartyAccountComponents.MNEMONIC);
    }      
}
