/*
 * Data object bound to the shared AccountContactLinkDefinition, which also creates these through
 * getDataObject; setValue and getValue accept AccountContactLinkComponents and forward to the
 * inherited accessors.
 */
package com.ralbenia.oasys.dbobject.adb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

@SuppressWarnings("unchecked")
public class AccountContactLinkDataObject extends AbstractDataObject
    { public AccountContactLinkDataObject()
        {
        // All instances share this one definition constant.
        super( AccountContactLinkDefinition.ACCOUNT_CONTACT_LINK_DEFINITION );
        }

    public void setValue( AccountContactLinkComponents component, Object value )
        {
        super.setValue( component, value );
        }

    public Object getValue( AccountContactLinkComponents component )
        {
        return super.getValue( component );
        }

    public String getClassName()
        {
        return "AccountContactLinkDataObject";
        }
    }
