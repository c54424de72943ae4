package com.ralbenia.oasys.dbobject.adb;

import com.ralbenia.oasys.security.DataObjectSecurityAdapter;
import com.ralbenia.oasys.security.SecureObjectInterface;
import com.ralbenia.oasys.security.SecurityInterface;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * This FirmAccountDataObject class represents AbstractDataObject Account
 */
public class FirmAccountDataObject extends AbstractDataObject implements SecureObjectInterface {

	private DataObjectSecurityAdapter securityAdapter = null;

	public FirmAccountDataObject() {
		super(FirmAccountDefinition.FIRM_ACCOUNT_DEFINITION);
	}

	/**
	 * Sets the value of the dataObject at the specified component, based on the
	 * specified object value.
	 */
	public void setValue(FirmAccountComponents componentObject, Object obj) {

		super.setValue(componentObject, obj);
	}

	/**
	 * Returns the value of the dataObject at the specified component. Instances
	 * will return the object cast in their native type.
	 */
	public Object getValue(FirmAccountComponents componentObject) {
		return super.getValue(componentObject);
	}

	/**
	 * This method gets className.
	 * 
	 * @return String: FirmAccountDataObject
	 */
	public String getClassName() {
		return "FirmAccountDataObject";
	};

	public String getMnemonic() {
		return (String) this.getValue(FirmAccountComponents.MNEMONIC);
	}

	public String getLongName() {
		return (String) this.getValue(FirmAccountComponents.FIRM);
	}

	public String getObjectName() {
		return FirmAccountComponents.TABLENAME;
	}

	public SecurityInterface getSecurityAdapter() {

		if (securityAdapter == null) {

			OTCCollection additionalOperations = new OTCCollection();

			securityAdapter = new DataObjectSecurityAdapter(this, true, additionalOperations);
		}

		return securityAdapter;
	}

	public void getOperations(SecureObjectInterface oldObject, OTCCollection operationList) {
		// placeholder method for additional operations which depend on object
		// transition
	}

}
