/*
 * Stores one IGPTriggerRating row and is linked at construction to the single
 * IGPTriggerRatingDefinition. Its typed getValue and setValue accept only this table's columns and
 * delegate to the superclass.
 */
package com.ralbenia.oasys.dbobject.msadb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class IGPTriggerRatingDataObject extends AbstractDataObject
{
    public IGPTriggerRatingDataObject()
    {
        super(IGPTriggerRatingDefinition.I_G_P_TRIGGER_RATING_DEFINITION);
    }

    public void setValue(IGPTriggerRatingComponents componentObject, Object data)
    {
        super.setValue(componentObject, data);
    }

    public Object getValue(IGPTriggerRatingComponents componentObject)
    {
        return super.getValue(componentObject);
    }

	public String getClassName(){
		return "IGPTriggerRatingDataObject";
	}
}
