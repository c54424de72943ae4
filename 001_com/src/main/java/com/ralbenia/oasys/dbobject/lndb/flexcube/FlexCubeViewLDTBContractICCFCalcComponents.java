/*
 * Describes the columns of the CBM_LDTB_CONTRACT_ICCF_CALC view as a fixed set of component
 * constants. Each constant is built once, during class initialisation, through the private
 * constructor. That constructor hands each one the next value of a shared counter, so the
 * constants get positions 0 to 10 in declaration order and getCount reports 11. The definition
 * class reads these constants and this count to build its column collection.
 */
package com.ralbenia.oasys.dbobject.lndb.flexcube;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

import java.math.BigDecimal;
import java.sql.Date;

public final class		FlexCubeViewLDTBContractICCFCalcComponents extends AbstractComponent
{
	/**
	 * Must stay declared above the constants: static initialisers run in textual order, so moving
	 * it below them would reset the counter to 0 after all eleven had been numbered.
	 */
	private static int	COUNT = 0;
	public static final String TABLENAME	   = "CBM_LDTB_CONTRACT_ICCF_CALC";
	
	
	
	/**
	 * Private, so the constants below are the only instances; COUNT++ passes the current value and
	 * then increments it, so the first constant gets 0 and the next gets 1.
	 */
	private				FlexCubeViewLDTBContractICCFCalcComponents(String columnId, boolean key, boolean nullable,  
																  Object accessor, String description, boolean complex, AbstractDataDefinition dataDefinition)
	{
		super(COUNT++, columnId, key, nullable, accessor, description, complex, dataDefinition);
	}
	
	
	
	/**
	 * None of the columns is marked as a key; the first four are not nullable and the rest are.
	 * The accessor argument is an empty instance of the column's Java type: String, java.sql.Date
	 * at epoch zero, BigDecimal or Float.
	 */
	public static final FlexCubeViewLDTBContractICCFCalcComponents  CONTRACT_REF_NO						= new FlexCubeViewLDTBContractICCFCalcComponents("CONTRACT_REF_NO",						false, false, new String(), "CONTRACT_REF_NO",						false, null);
	public static final FlexCubeViewLDTBContractICCFCalcComponents  COMPONENT							= new FlexCubeViewLDTBContractICCFCalcComponents("COMPONENT",						false, false, new String(), "COMPONENT",						false, null);
	public static final FlexCubeViewLDTBContractICCFCalcComponents  SCHEDULE_DATE							= new FlexCubeViewLDTBContractICCFCalcComponents("SCHEDULE_DATE",						false, false, new Date(0), "SCHEDULE_DATE",						false, null);
	public static final FlexCubeViewLDTBContractICCFCalcComponents  START_DATE						= new FlexCubeViewLDTBContractICCFCalcComponents("START_DATE",						false, false, new Date(0), "START_DATE",						false, null);
	public static final FlexCubeViewLDTBContractICCFCalcComponents  END_DATE						= new FlexCubeViewLDTBContractICCFCalcComponents("END_DATE",						false, true, new Date(0), "END_DATE",						false, null);
	public static final FlexCubeViewLDTBContractICCFCalcComponents  BASIS_AMOUNT						= new FlexCubeViewLDTBContractICCFCalcComponents("BASIS_AMOUNT",						false, true, new BigDecimal(0.0), "BASIS_AMOUNT",						false, null);
	public static final FlexCubeViewLDTBContractICCFCalcComponents  RATE						= new FlexCubeViewLDTBContractICCFCalcComponents("RATE",						false, true, new Float(0), "RATE",						false, null);
	public static final FlexCubeViewLDTBContractICCFCalcComponents  NO_OF_DAYS						= new FlexCubeViewLDTBContractICCFCalcComponents("NO_OF_DAYS",						false, true, new String(), "NO_OF_DAYS",						false, null);
	public static final FlexCubeViewLDTBContractICCFCalcComponents  CALCULATED_AMOUNT						= new FlexCubeViewLDTBContractICCFCalcComponents("CALCULATED_AMOUNT",						false, true, new Float(0), "CALCULATED_AMOUNT",						false, null);
	public static final FlexCubeViewLDTBContractICCFCalcComponents  ICCF_CALC_METHOD						= new FlexCubeViewLDTBContractICCFCalcComponents("ICCF_CALC_METHOD",						false, true, new String(), "ICCF_CALC_METHOD",						false, null);
	public static final FlexCubeViewLDTBContractICCFCalcComponents  DAILY_AVERAGE_AMOUNT						= new FlexCubeViewLDTBContractICCFCalcComponents("DAILY_AVERAGE_AMOUNT",						false, true, new Float(0), "DAILY_AVERAGE_AMOUNT",						false, null);
	public static int	getCount()
	{
		return COUNT;
	}
	
	public String getTableName()
	{
		
		// When the inherited isComposite reports false, the fixed view name is used; otherwise the
		// name is taken from the data definition attached to the component.
		if (isComposite() == false)
		{
			return TABLENAME;
		}
		else
		{
			return this.getDataDefinition().getTableName();
		}
	}
}
