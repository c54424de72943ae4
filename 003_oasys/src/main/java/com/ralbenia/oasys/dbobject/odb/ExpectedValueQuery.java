package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.dbclient.DBQuery;

/**
 * This class is a subclass of the DBQuery class over the ExpectedValue
 * definition, with a setComponentValue overload typed to
 * ExpectedValueComponents.
**/

public class ExpectedValueQuery  extends DBQuery  { 

	//--------------------------------------------------------------------------
    public ExpectedValueQuery()  {
        // Binds every query to the shared ExpectedValue definition.
        super(ExpectedValueDefinition.EXPECTED_VALUE_DEFINITION);
    }

	//--------------------------------------------------------------------------
    public void setComponentValue( 
    		ExpectedValueComponents expectedValueComponent, 
    		Object comparator )  { 
        // Typed to ExpectedValueComponents, this passes the component and comparator straight to
        // the base query.
        super.setComponentValue(expectedValueComponent, comparator);
    }

} // end class ExpectedValueQuery
