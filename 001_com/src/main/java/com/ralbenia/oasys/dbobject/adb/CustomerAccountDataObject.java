/*
 * Holds one customer account record as a value store keyed by CustomerAccountComponents, built on
 * the shared CUSTOMER_ACCOUNT_DEFINITION. The typed setValue and getValue overloads limit callers
 * to customer account components, and the name getters read MNEMONIC and LONG_NAME from that
 * store. getSecurityAdapter creates its DataObjectSecurityAdapter on first use and reuses it
 * afterwards.
 */
package com.ralbenia.oasys.dbobject.adb;

import com.ralbenia.oasys.security.DataObjectSecurityAdapter;
import com.ralbenia.oasys.security.SecureObjectInterface;
import com.ralbenia.oasys.security.SecurityInterface;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public class CustomerAccountDataObject extends AbstractDataObject implements SecureObjectInterface {

	private static final OTCCollection dataAccessFilterList =
			new OTCCollection();
	
	/** SecurityAdapter for use to determine access levels on this object */
	private DataObjectSecurityAdapter securityAdapter = null;

    /**
     * Constructor for the CustomerAccountDataObject object
     */
    public CustomerAccountDataObject() {
        super(CustomerAccountDefinition.CUSTOMER_ACCOUNT_DEFINITION );

    }


    
    /**
     * Narrows the inherited setter so that only CustomerAccountComponents keys compile here, and
     * passes the value straight on to AbstractDataObject.
     */
    public void setValue(CustomerAccountComponents componentObject, Object value ) {
        super.setValue( componentObject, value );
    }
    
    
    public Object getValue(CustomerAccountComponents componentObject){
        return super.getValue(componentObject);
    }

    public String getClassName() {
        return "CustomerAccountDataObject";
    }

    public String getMnemonic() {
        // Casts the stored value to String: an unset value comes back as null, and a value of
        // another type throws ClassCastException; getLongName follows the same rule for LONG_NAME.
        String mnemonic = (String) getValue(CustomerAccountComponents.MNEMONIC);
        return mnemonic;
    }
    
    public String getLongName() {
        String longName = (String) getValue(CustomerAccountComponents.LONG_NAME);
        return longName;
    }
    
    public String getObjectName() {
        return "CustomerAccount";
    }
    
	public void getOperations( SecureObjectInterface oldObject,
			OTCCollection operationList ) {
		
		
	}
    /**
     * Method getSecurityAdapter
     *
     * @return SecurityInterface
     */
    public SecurityInterface getSecurityAdapter() {
        // Built on the first call and kept in securityAdapter, so later calls return the same
        // adapter with the same empty additionalOperations collection.
        if (securityAdapter == null) {
            OTCCollection additionalOperations = new OTCCollection();
            securityAdapter = new DataObjectSecurityAdapter(this, true, additionalOperations);
        }
        return securityAdapter;
    }
	

}
