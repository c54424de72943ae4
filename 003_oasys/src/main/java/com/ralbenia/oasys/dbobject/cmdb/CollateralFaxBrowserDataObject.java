/*
 * Data object for the combined CollateralFaxBrowser definition, whose columns come from both the
 * collateral portfolio and fax browser component families. The setValue and getValue overloads
 * accept either family and all forward to the same base storage; getKeyValueString joins the four
 * portfolio key values into one tab-separated string.
 */
package com.ralbenia.oasys.dbobject.cmdb;

import com.ralbenia.oasys.dbobject.fbdb.FaxBrowserComponents;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.SecurityAgreementEnumeration;

public class CollateralFaxBrowserDataObject extends AbstractDataObject
{
	public CollateralFaxBrowserDataObject()
	{
		super(CollateralFaxBrowserDefinition.COLLATERAL_FAXBROWSER_DEFINITION);
	}

	public void setValue(CollateralPortfolioComponents componentObject, Object value)
	{
		super.setValue(componentObject,value);
	}

	public void setValue(FaxBrowserComponents componentObject, Object value)
	{
		super.setValue(componentObject,value);
	}

	public Object getValue(CollateralPortfolioComponents componentObject)
	{
		return super.getValue(componentObject);
	}

	public Object getValue(FaxBrowserComponents componentObject)
	{
		return super.getValue(componentObject);
	}
	
	public String getClassName()
	{
		return "CollateralFaxBrowserDataObject";
	}

  public String getKeyValueString()
  {
    String keyValueString = "";
    String shelf = (String)getValue(CollateralPortfolioComponents.SHELF);
    String mnemonic = (String)getValue(CollateralPortfolioComponents.MNEMONIC);
    String extension = (String)getValue(CollateralPortfolioComponents.EXTENSION);
    // The casts expect a String for shelf, mnemonic and extension and a
    // SecurityAgreementEnumeration for type; any other stored type throws ClassCastException.
    SecurityAgreementEnumeration typeEnum = (SecurityAgreementEnumeration) getValue(CollateralPortfolioComponents.TYPE);
    String type = typeEnum == null ? null : Integer.toString(typeEnum.getValue());
    // If any of the four parts is missing, the result is the text "null"; otherwise shelf S1,
    // mnemonic ABC, extension 01 and type value 2 give "S1\tABC\t01\t2".
    if(shelf == null || mnemonic == null || extension == null || type == null) {
       keyValueString = keyValueString + "null"; 
    } else {
      keyValueString = shelf + "\t" + mnemonic + "\t" + extension + "\t" + type;
    }
    return keyValueString;
  }

}
