package com.ralbenia.oasys.dbobject.msadb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.DaysConventionEnumeration;
import com.ralbenia.oasys.util.primitive.SecurityAgreementEnumeration;

public final class AcceptableCollateralComponents extends AbstractComponent{

	/**
	 * COUNT must be declared above the constants. Static initializers run in textual order, so it
	 * is set to 0 before the constants are built. Declared below them, its "=0" would run last and
	 * reset getCount() to 0.
	 */
	private static int COUNT=0;
	public static final String TABLENAME = "AcceptableCollateral";

	/**
	 * Private constructor for class.
	 *@param columnName name of column in database table
	 *@param isKey	boolean telling if this component is key component
	 *@param allowNull boolean telling is this column allows null values
	 *@param dataType primitive base data type. e.g Integer, String, OTCDate, etc
	 *@param description description of the component. Mostly Used as Display Description
	 *@param iterative - is this component iterative i.e. is it a composite DBO
	 *@param dataDefinition - the AbstractDataDefinition of this object is it is iterative
	 */
	private AcceptableCollateralComponents(String columnName, boolean isKey, boolean allowNull, Object dataType, String description, boolean iterative, AbstractDataDefinition dataDefinition) {
		// Each component takes the next COUNT value as its ID, so declaration order fixes the IDs:
		// SHELF is 0 through EXPIRY_DAYSCONVTYPE at 9.
		super(COUNT++, columnName, isKey, allowNull, dataType, description,iterative,dataDefinition);
	}
	
	/**
	 * Returns 10 once the class is initialized, the number of components declared below.
	 */
	public static int getCount(){
		return COUNT;
	}

	//Declare all components here.
		
	public static final AcceptableCollateralComponents SHELF = new AcceptableCollateralComponents("Shelf", true, false, new String(), "Shelf", false, null);
	public static final AcceptableCollateralComponents MNEMONIC = new AcceptableCollateralComponents("Mnemonic", true, false, new String(), "Mnemonic", false, null);
	public static final AcceptableCollateralComponents EXTENSION = new AcceptableCollateralComponents("Extension", true, false, new String(), "Extension", false, null);
	public static final AcceptableCollateralComponents TYPE = new AcceptableCollateralComponents("Type", true, false,new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED), "Type", false, null);
	public static final AcceptableCollateralComponents COLLATERAL = new AcceptableCollateralComponents("Collateral", true, false, new String(), "Collateral", false, null);
	public static final AcceptableCollateralComponents SEC_TYPE = new AcceptableCollateralComponents("SecType", true, false, new String(), "SecType", false, null);
	
	/**
	 * From here on the components are non-key and nullable. The six above form the key and do not
	 * allow null.
	 */
	public static final AcceptableCollateralComponents DESCRIPTION = new AcceptableCollateralComponents("Description", false, true, new String(), "Description", false,null);
	public static final AcceptableCollateralComponents SECURITY_SOURCE = new AcceptableCollateralComponents("SecuritySource", false, true, new String(), "SecuritySource", false,null);
	public static final AcceptableCollateralComponents EXPIRY_DAYS = new AcceptableCollateralComponents("ExpiryDays", false, true, new String(), "ExpiryDays", false,null);
	public static final AcceptableCollateralComponents EXPIRY_DAYSCONVTYPE = new AcceptableCollateralComponents("ExpiryDaysConvType", false, true,new DaysConventionEnumeration(DaysConventionEnumeration.UNDEFINED), "ExpiryDaysConvType", false,null);

	public String getTableName() {

		// Composite components report the table of their nested data definition instead of this
		// table.
		if(isComposite() != true){
			return AcceptableCollateralComponents.TABLENAME;
		}
		else{
			return getDataDefinition().getTableName();
		}
	}
}
