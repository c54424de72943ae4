package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.dbclient.DBQuery;

/**
 * This class is a subclass of the DBQuery class over the Deal definition,
 * with a setComponentValue overload typed to DealComponents.
**/

public class DealQuery  extends DBQuery  { 

	//--------------------------------------------------------------------------
    public DealQuery()  {
        // Every query built here is bound to the single shared Deal definition instance.
        super(DealDefinition.DEAL_DEFINITION);
    }

	//--------------------------------------------------------------------------
    public void setComponentValue( 
    		DealComponents dealComponent, 
    		Object comparator )  { 
        // The overload typed to DealComponents hands the component and comparator straight to the
        // base query.
        super.setComponentValue(dealComponent, comparator);
    }

} // end class DealQuery
