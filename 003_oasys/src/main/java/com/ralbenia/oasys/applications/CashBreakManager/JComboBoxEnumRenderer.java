/*
 * Combo box renderer for an enumeration: entries are shown by their short name and read back by
 * looking that name up in the enumeration given to the constructor.
 */
package com.ralbenia.oasys.applications.CashBreakManager;

import com.ralbenia.oasys.util.exception.EnumerationOutOfBoundsException;
import com.ralbenia.oasys.util.primitive.OTCEnumeration;

class JComboBoxEnumRenderer extends JComboBoxRenderer {

    private OTCEnumeration enum_ = null;

    public JComboBoxEnumRenderer(OTCEnumeration enum_) {
	super();
	this.enum_ = enum_;
    }

    public void setValue(Object a_value) {
	Object value = a_value;
	// A null value is logged to stderr and replaced by the enumeration's undefined value, so null
	// is shown as the undefined entry.
	if (value == null) {
	    System.err.println(
		"JComboBoxEnumRenderer.setValue accepted null");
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
     * Maps the committed short name back to an entry; a name the enumeration doesn't know yields
     * null instead of an exception.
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
     * Same lookup, applied to the selection being edited.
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
