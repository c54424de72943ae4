/*
 * Row holder for one SupportManager record, bound to the shared SupportManagerDefinition; its
 * typed accessors only narrow the base setValue and getValue to SupportManagerComponents.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class SupportManagerDataObject extends AbstractDataObject{

    public SupportManagerDataObject() {
        super(SupportManagerDefinition.SUPPORT_MANAGER_DEFINITION);
    }

    public void setValue(SupportManagerComponents component, Object value) {
		super.setValue(component, value);
    }

	public Object getValue(SupportManagerComponents component) {
		return super.getValue(component);
	}

    public String getClassName() {
		return "SupportManagerDataObject";
	}

}
