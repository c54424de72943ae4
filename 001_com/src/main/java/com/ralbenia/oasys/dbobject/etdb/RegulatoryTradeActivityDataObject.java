/*
 * A typed row holder for the RegulatoryTradeActivity table; it is bound to the shared definition
 * and restricts reads and writes to the RegulatoryTradeActivityComponents constants, delegating
 * storage to the base class.
 */
package com.ralbenia.oasys.dbobject.etdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class RegulatoryTradeActivityDataObject extends AbstractDataObject {
    
    public RegulatoryTradeActivityDataObject() {
		super(RegulatoryTradeActivityDefinition.REGULATORY_TRADE_ACTIVITY_DEFINITION);
    }
    
	public void setValue(final RegulatoryTradeActivityComponents componentObject, final Object value) {
		super.setValue(componentObject, value);
    }
    
	public Object getValue(final RegulatoryTradeActivityComponents componentObject) {
		return super.getValue(componentObject);
    }
    
    public String getClassName() {
		return "RegulatoryTradeActivityDataObject";
    }
}
