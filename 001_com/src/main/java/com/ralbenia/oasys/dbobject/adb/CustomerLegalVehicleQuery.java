/*
 * A query on the customer legal vehicle definition whose setter takes only
 * CustomerLegalVehicleComponents and passes them on to DBQuery.
 */
package com.ralbenia.oasys.dbobject.adb;

import com.ralbenia.oasys.dbclient.DBQuery;

public class CustomerLegalVehicleQuery extends DBQuery
{

    public CustomerLegalVehicleQuery()
    {
        super(CustomerLegalVehicleDefinition.CUSTOMER_LEGAL_VEHICLE_DEFINITION);
    }

    public void setComponentValue(CustomerLegalVehicleComponents customerLegalVehicleComponent, Object value)
    {
        super.setComponentValue(customerLegalVehicleComponent, value);
    }
}
