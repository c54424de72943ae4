/*
 * Data object bound to the shared AccountContactDefinition; setValue and getValue take
 * AccountContactComponents and pass straight through to the inherited AbstractDataObject
 * accessors.
 */
package com.ralbenia.oasys.dbobject.adb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

@SuppressWarnings("unchecked")
public class AccountContactDataObject extends AbstractDataObject
    { public AccountContactDataObject()
        {
        // Every instance shares the one definition constant instead of building its own.
        super( AccountContactDefinition.ACCOUNT_CONTACT_DEFINITION );
        }

    public void setValue( AccountContactComponents component, Object value )
        {
        super.setValue( component, value );
        }

    public Object getValue( AccountContactComponents component )
        {
        return super.getValue( component );
        }

    public String getClassName()
        {
        return "AccountContactDataObject";
        }
    }
