package com.ralbenia.oasys.dbobject.nbdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

/**
 * Updatable Composite Object consisting of Components of NotionalBrowser in NBDB.
 */

public class NotionalBrowserDataObject extends AbstractDataObject {


    ////////////////////////////////////////////////////////////////////////////////////
    //
    // Constructor defined in NotionalBrowserDataObject takes a Definition
    // and defines a bunch of I/O methods which use the Definition 
    //  
    ////////////////////////////////////////////////////////////////////////////////////

    public NotionalBrowserDataObject() {
      // Every instance shares the single NotionalBrowser definition, which fixes the columns the
      // object holds.
      super(NotionalBrowserDefinition.NOTIONAL_BROWSER_DEFINITION);
    }



    ////////////////////////////////////////////////////////////////////////////////////
    //
    // Public methods 
    //  
    ////////////////////////////////////////////////////////////////////////////////////
  
    public void setValue(NotionalBrowserComponents componentObject, Object value) {
      // Narrowing the parameter to NotionalBrowserComponents lets the compiler reject components
      // that belong to other tables.
      super.setValue(componentObject, value);
    }

    public Object getValue(NotionalBrowserComponents componentObject) {
      return super.getValue(componentObject);
    }

    public String getClassName() { return "NotionalBrowserDataObject"; }

}

// EOF
