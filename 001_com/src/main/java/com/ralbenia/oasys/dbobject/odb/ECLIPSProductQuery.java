package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.dbclient.DBQuery;

/**

Description:

Wrapper that limits setComponentValue of the base DBQuery class
to ECLIPSProductComponents.

*/


public class ECLIPSProductQuery extends DBQuery
{

    //
    // Constructor
    //

   public ECLIPSProductQuery( )
   {
       // Every query is tied to the one shared definition instance.
       super( ECLIPSProductDefinition.ECLIPS_PRODUCT_DEFINITION );
   }


    //
    // Public Methods
    //

    public void setComponentValue(
        ECLIPSProductComponents   productComponent,	Object										value             ) {
        // The narrower parameter type is the only restriction; the value is forwarded unchanged.
        super.setComponentValue( productComponent, value );
    }


}
