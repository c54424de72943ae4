/*
 * Holds one row of the CBM_LDTB_CONTRACT_ICCF_CALC view, bound at construction to the shared
 * definition singleton; the typed setValue and getValue overloads accept only this view's
 * components and delegate to the inherited storage.
 */
package com.ralbenia.oasys.dbobject.lndb.flexcube;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class FlexCubeViewLDTBContractICCFCalcDataObject extends AbstractDataObject
{
	public FlexCubeViewLDTBContractICCFCalcDataObject()
	{
		super(FlexCubeViewLDTBContractICCFCalcDefinition.FLEX_CUBE_VIEW_LDTB_CONTRACT_ICCF_CALC_DEFINITION);
	}

	public String getObjectName()					{ return "FlexCubeViewLDTBContractICCFCalc"; }

	public void	setValue(FlexCubeViewLDTBContractICCFCalcComponents componentObject, Object value)
	{
		super.setValue(componentObject, value);
	}

	public Object	getValue(FlexCubeViewLDTBContractICCFCalcComponents componentObject)
	{
		return super.getValue(componentObject);
	}
	
	public String getClassName() { return "FlexCubeViewLDTBContractICCFCalcDataObject"; }
}
