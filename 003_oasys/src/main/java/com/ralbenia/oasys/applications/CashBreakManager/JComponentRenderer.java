package com.ralbenia.oasys.applications.CashBreakManager;

import javax.swing.JComponent;

//interface to describe renderer of cell object
public interface JComponentRenderer {

    //set value
    void setValue(Object value);

    //get current value
    Object getCurrentValue();

    //get new value
    Object getNewValue();

    //rollback
    void rollback();

    //commit
    void commit();

    //name
    String getName();
    /**
     * The implementations shown store the name on the Swing component itself.
     */
    void setName(String name);

    //convert
    JComponent toJComponent();

    //editability
    void setEditable(boolean isEditable);
}
