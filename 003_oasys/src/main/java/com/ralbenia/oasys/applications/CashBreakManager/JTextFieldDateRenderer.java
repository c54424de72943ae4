/*
 * Text field renderer that shows OTCDate values as MM/dd/yyyy text and passes any other value
 * through unchanged.
 */
package com.ralbenia.oasys.applications.CashBreakManager;

import com.ralbenia.oasys.util.primitive.OTCDate;

class JTextFieldDateRenderer extends JTextFieldRenderer {

	public JTextFieldDateRenderer() {
		super();
	}
    
	public void setValue(Object a_value) {
		if (a_value instanceof OTCDate) {
		    OTCDate date = (OTCDate) a_value;
		    super.setValue(date.print("MM/dd/yyyy"));
		} else {
		    super.setValue(a_value);
		}
	}
}
