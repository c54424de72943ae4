/*
 * Holds one CreditRating row bound to the CreditRatingDefinition singleton. Its typed setValue and
 * getValue take CreditRating columns and pass through to the superclass.
 */
package com.ralbenia.oasys.dbobject.msadb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class CreditRatingDataObject extends AbstractDataObject
{
    public CreditRatingDataObject()
    {
        super( CreditRatingDefinition.CREDIT_RATING_DEFINITION );
    }

    public void setValue(
        CreditRatingComponents componentObject,
        Object value )
    {
        super.setValue( componentObject, value );
    }

    public Object getValue( CreditRatingComponents componentObject )
    {
        return super.getValue( componentObject );
    }

    public String getClassName()
    {
        return "CreditRatingDataObject";
    }
}
