/*
 * Text field counterpart of the enum combo renderer: entries are displayed by short name, and the
 * typed text is turned back into an entry.
 */
package com.ralbenia.oasys.applications.CashBreakManager;

import com.ralbenia.oasys.util.exception.EnumerationOutOfBoundsException;
import com.ralbenia.oasys.util.primitive.OTCEnumeration;

class JTextFieldEnumRenderer extends JTextFieldRenderer {

	private OTCEnumeration enum_ = null;

	public JTextFieldEnumRenderer(OTCEnumeration enum_) {
		super();
		this.enum_ = enum_;
	}
    
	public void setValue(Object a_value) {
		Object value = a_value;
		// Null is replaced without any log by the undefined enumeration value.
		if (value == null) {
    	    value = this.enum_.getUndefinedEnumValue();
	    }
	    
        if (value instanceof OTCEnumeration) {
            OTCEnumeration localEnum = (OTCEnumeration) value;
            super.setValue(localEnum.shortName());
        } else {
            super.setValue(value);
	    }
	}

	/**
	 * Looks up the committed text; unknown names yield null, with the lookup exception swallowed.
	 */
	public Object getCurrentValue() {
		OTCEnumeration ret = null;
		Object obj = super.getCurrentValue();
		if (obj != null) {
		    try {
		        ret = this.enum_.getEnumByShortName(obj.toString());
		    } catch (EnumerationOutOfBoundsException e) {
		    }
		}
		return ret;
	}    
	
	/**
	 * Same for the text as currently typed, so free text matching no short name reads as null.
	 */
	public Object getNewValue() {
		OTCEnumeration ret = null;
    	Object obj = super.getNewValue();
		if (obj != null) {
		    try {
		        ret = this.enum_.getEnumByShortName(obj.toString());
		    } catch (EnumerationOutOfBoundsException e) {
		    }
		}
		return ret;
	}
}
