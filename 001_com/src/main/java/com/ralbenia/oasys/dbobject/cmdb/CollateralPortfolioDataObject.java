package com.ralbenia.oasys.dbobject.cmdb;

import com.ralbenia.oasys.util.exception.EnumerationOutOfBoundsException;
import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.SecurityAgreementEnumeration;

public class CollateralPortfolioDataObject extends AbstractDataObject {

	public CollateralPortfolioDataObject() {
		super(CollateralPortfolioDefinition.COLLATERAL_PORTFOLIO_DEFINITION);
	}

	public void setValue(CollateralPortfolioComponents componentObject,
			Object obj) {
		super.setValue(componentObject, obj);
	}

	public Object getValue(CollateralPortfolioComponents componentObject) {
		return super.getValue(componentObject);
	}

	public String getClassName() {
		return "CollateralPortfolioDataObject";
	}

	// Joins the Shelf, Mnemonic, Extension and Type key values into one string.
	public String getKeyValueString() {
		String result = "";
		CollateralPortfolioDefinition.COLLATERAL_PORTFOLIO_DEFINITION.getKeyIterator();
		AbstractComponent componentObject = CollateralPortfolioDefinition.COLLATERAL_PORTFOLIO_DEFINITION.getComponentByName("Shelf");
		Object obj = getValue(componentObject);
		result += "\u000f";
		if (obj != null) {
			result = result + obj.toString();
		} else {
			result = result + "null";
		}
		result += "\u000f\t";
		componentObject = CollateralPortfolioDefinition.COLLATERAL_PORTFOLIO_DEFINITION.getComponentByName("Mnemonic");

		obj = getValue(componentObject);
		result += "\u000f";
		if (obj != null) {
			result = result + obj.toString();
		} else {
			result = result + "null";
		}
		result += "\u000f\t";
		componentObject = CollateralPortfolioDefinition.COLLATERAL_PORTFOLIO_DEFINITION.getComponentByName("Extension");

		obj = getValue(componentObject);
		result += "\u000f";
		if (obj != null) {
			result = result + obj.toString();
		} else {
			result = result + "null";
		}
		result += "\u000f\t";
		componentObject = CollateralPortfolioDefinition.COLLATERAL_PORTFOLIO_DEFINITION.getComponentByName("Type");

		obj = getValue(componentObject);
		if (obj != null) {
			result = result + obj.toString();
		}
		result += "\u001c";
		if (obj != null) {
			try {
				result = result + SecurityAgreementEnumeration.UNDEFINED.getEnumValue(Integer.parseInt(obj.toString())).shortName();
			} catch (EnumerationOutOfBoundsException e) {
			}
		}
		return result;
	}
}
