/*
 * Event handed to listeners after OK_close, with the list as its source.
 */
package com.ralbenia.oasys.gui.guitools;

public class JBeanListEvent extends java.util.EventObject {
    public JBeanListEvent(JBeanList source) {
        super (source);
    }

}
