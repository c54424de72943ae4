/*
 * Converts a raw string into a typed value by passing it, with the component's data type, to the
 * inherited map step; getValue then returns the inherited mappedObject field.
 */
package com.ralbenia.oasys.dbclient;

import com.ralbenia.oasys.util.exception.OTCException;
import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.DataTypeMappingHelper;

public class FileColumnAdapter extends DataTypeMappingHelper 
{
 private AbstractComponent component = null;
 
 public FileColumnAdapter(AbstractComponent componentObject,
                          String             val )
        throws OTCException
 {
 	component = componentObject;
    super.map(component.getDataType(), val);
 }
 
 public Object getValue()
 {
 	return mappedObject;
 }
 
}
