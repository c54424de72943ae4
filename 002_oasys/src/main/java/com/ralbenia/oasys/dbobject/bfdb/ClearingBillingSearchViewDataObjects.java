/*
 * Row object for ClearingBillingSearchView, bound to that view's single definition, with typed
 * access to its column values.
 */
package com.ralbenia.oasys.dbobject.bfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

	public class ClearingBillingSearchViewDataObjects extends AbstractDataObject {

        public ClearingBillingSearchViewDataObjects() 
        {
            super(ClearingBillingSearchViewDefinition.CLEARING_BILLING_DEFINITION);
        }
        
        /**
         * Typed overloads that pass the component and value to the base class unchanged.
         */
        public void setValue(ClearingBillingSearchViewComponents componentObject,Object value)
        {
            super.setValue(componentObject,value);
        }

        public Object getValue(ClearingBillingSearchViewComponents componentObject)
        {
            return super.getValue(componentObject);
        }
        
        public String getClassName()
        {
            return "ClearingBillingSearchViewDataObjects";
        }   
    }
