/*
 * A Basket row object: the constructor binds it to the shared BasketDefinition singleton, and the
 * typed accessors only narrow the column parameter before delegating to AbstractDataObject.
 */
package com.ralbenia.oasys.dbobject.opdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class BasketDataObject extends AbstractDataObject
{

    public BasketDataObject()
    {
        super(BasketDefinition.BASKET_DEFINITION);
    }

    public void setValue(BasketComponents componentObject, Object value)
    {
        super.setValue(componentObject, value);
    }

    public Object getValue(BasketComponents componentObject)
    {
        return super.getValue(componentObject);
    }

    public String getClassName()
    {
        return "BasketDataObject";
    }
}
