package com.ralbenia.oasys.dbobject.cmdb;

import com.ralbenia.oasys.dbobject.fbdb.FaxBrowserComponents;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.SecurityAgreementEnumeration;

/**
 * This class represents the collateral/Fax browser call object.
 */

public class CollateralFaxBrowserDataObject extends AbstractDataObject
{
  /**
   * Constructor for a collateral/Fax browser object.
   *
   */

  public CollateralFaxBrowserDataObject()
	{
		// One definition covers both portfolio and fax browser components, hence the paired
		// setValue and getValue overloads.
		super (CollateralFaxBrowserDefinition.COLLATERAL_FAXBROWSER_DEFINITION);
	}

	/**
	 * Set the component value including needed conversions.
	 *
	 * @param componentObject  is a component object.
	 * @param value   is a value of a component in any format applicable.
	 */

	public void setValue ( CollateralPortfolioComponents componentObject, Object value)
	{
	  super.setValue(componentObject, value);
	}

	/**
	 * Set the component value including needed conversions.
	 *
	 * @param componentObject  is a component object.
	 * @param value   is a value of a component in any format applicable.
	 */

	public void setValue ( FaxBrowserComponents componentObject, Object value)
	{
	  super.setValue(componentObject, value);
	}

	/**
	 * Return componnts value.
	 *
	 * @param componentObject is a component we need value of.
	 * @return object of that component.
	 */

	public Object getValue ( CollateralPortfolioComponents componentObject)
	{
		return super.getValue(componentObject);
	}

	/**
	 * Return componnts value.
	 *
	 * @param componentObject is a component we need value of.
	 * @return object of that component.
	 */

	public Object getValue ( FaxBrowserComponents componentObject)
	{
		return super.getValue(componentObject);
	}



	public String getClassName()
	{
		return "CollateralFaxBrowserDataObject";
	}

   	public String getKeyValueString()
		{
			String value = "";

			// The casts throw ClassCastException if a stored value is not a String or
			// SecurityAgreementEnumeration.
			String shelf = (String) this.getValue (CollateralPortfolioComponents.SHELF);

			String mnemonic = (String) this.getValue (CollateralPortfolioComponents.MNEMONIC);

			String extension = (String) this.getValue (CollateralPortfolioComponents.EXTENSION);

			SecurityAgreementEnumeration type = (SecurityAgreementEnumeration) this.getValue (CollateralPortfolioComponents.TYPE);
			// The type is rendered as its integer value, not its name.
			String sType = (type == null) ? null : Integer.toString(type.getValue());

			// Any missing part makes the whole key the literal "null"; otherwise the parts are tab
			// separated, so "A", "B", "C" and type value 2 give "A\tB\tC\t2".
			if (shelf == null || mnemonic == null || extension == null || sType == null )
			  value = value + "null";
			else
			  value =
					value +
					shelf + "\t" +
					mnemonic + "\t" +
					extension + "\t"+
					sType;

			return (value);
		}


}
