/*
 * Builds the single data definition for the CBM_LDTB_CONTRACT_ICCF_CALC view. Class initialisation
 * sizes a column collection from the component count and fills it with every component constant
 * together with its column id. Only then does it construct the singleton, whose constructor passes
 * that collection to the superclass. The data object class reads the singleton in its constructor,
 * and getDataObject creates new data objects, so the two classes refer to each other through
 * static state.
 */
package com.ralbenia.oasys.dbobject.lndb.flexcube;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class		FlexCubeViewLDTBContractICCFCalcDefinition extends AbstractDataDefinition
{
	private static OTCCollection					FLEX_CUBE_VIEW_LDTB_CONTRACT_ICCF_CALC_COLLECTION;
	public  static final FlexCubeViewLDTBContractICCFCalcDefinition	FLEX_CUBE_VIEW_LDTB_CONTRACT_ICCF_CALC_DEFINITION;
	
	
	
	static
	{
		// Calling getCount initialises the components class first, so all eleven constants already
		// exist and the capacity is 11.
		FLEX_CUBE_VIEW_LDTB_CONTRACT_ICCF_CALC_COLLECTION	= new OTCCollection(FlexCubeViewLDTBContractICCFCalcComponents.getCount());
		// Insertion follows the constants' declaration order, the same order in which they
		// received indexes 0 to 10, from CONTRACT_REF_NO to DAILY_AVERAGE_AMOUNT.
		FLEX_CUBE_VIEW_LDTB_CONTRACT_ICCF_CALC_COLLECTION.insertElementAt(FlexCubeViewLDTBContractICCFCalcComponents.CONTRACT_REF_NO, FlexCubeViewLDTBContractICCFCalcComponents.CONTRACT_REF_NO.getColumnId());
		FLEX_CUBE_VIEW_LDTB_CONTRACT_ICCF_CALC_COLLECTION.insertElementAt(FlexCubeViewLDTBContractICCFCalcComponents.COMPONENT, FlexCubeViewLDTBContractICCFCalcComponents.COMPONENT.getColumnId());
		FLEX_CUBE_VIEW_LDTB_CONTRACT_ICCF_CALC_COLLECTION.insertElementAt(FlexCubeViewLDTBContractICCFCalcComponents.SCHEDULE_DATE, FlexCubeViewLDTBContractICCFCalcComponents.SCHEDULE_DATE.getColumnId());
		FLEX_CUBE_VIEW_LDTB_CONTRACT_ICCF_CALC_COLLECTION.insertElementAt(FlexCubeViewLDTBContractICCFCalcComponents.START_DATE, FlexCubeViewLDTBContractICCFCalcComponents.START_DATE.getColumnId());
		FLEX_CUBE_VIEW_LDTB_CONTRACT_ICCF_CALC_COLLECTION.insertElementAt(FlexCubeViewLDTBContractICCFCalcComponents.END_DATE, FlexCubeViewLDTBContractICCFCalcComponents.END_DATE.getColumnId());
		FLEX_CUBE_VIEW_LDTB_CONTRACT_ICCF_CALC_COLLECTION.insertElementAt(FlexCubeViewLDTBContractICCFCalcComponents.BASIS_AMOUNT, FlexCubeViewLDTBContractICCFCalcComponents.BASIS_AMOUNT.getColumnId());
		FLEX_CUBE_VIEW_LDTB_CONTRACT_ICCF_CALC_COLLECTION.insertElementAt(FlexCubeViewLDTBContractICCFCalcComponents.RATE, FlexCubeViewLDTBContractICCFCalcComponents.RATE.getColumnId());
		FLEX_CUBE_VIEW_LDTB_CONTRACT_ICCF_CALC_COLLECTION.insertElementAt(FlexCubeViewLDTBContractICCFCalcComponents.NO_OF_DAYS, FlexCubeViewLDTBContractICCFCalcComponents.NO_OF_DAYS.getColumnId());
		FLEX_CUBE_VIEW_LDTB_CONTRACT_ICCF_CALC_COLLECTION.insertElementAt(FlexCubeViewLDTBContractICCFCalcComponents.CALCULATED_AMOUNT, FlexCubeViewLDTBContractICCFCalcComponents.CALCULATED_AMOUNT.getColumnId());
		FLEX_CUBE_VIEW_LDTB_CONTRACT_ICCF_CALC_COLLECTION.insertElementAt(FlexCubeViewLDTBContractICCFCalcComponents.ICCF_CALC_METHOD, FlexCubeViewLDTBContractICCFCalcComponents.ICCF_CALC_METHOD.getColumnId());
		FLEX_CUBE_VIEW_LDTB_CONTRACT_ICCF_CALC_COLLECTION.insertElementAt(FlexCubeViewLDTBContractICCFCalcComponents.DAILY_AVERAGE_AMOUNT, FlexCubeViewLDTBContractICCFCalcComponents.DAILY_AVERAGE_AMOUNT.getColumnId());
		// Created last because the private constructor passes the collection to the superclass, so
		// the collection must already be filled.
		FLEX_CUBE_VIEW_LDTB_CONTRACT_ICCF_CALC_DEFINITION	= new FlexCubeViewLDTBContractICCFCalcDefinition();
	}
	
	
	
	private				FlexCubeViewLDTBContractICCFCalcDefinition()
	{
		super(FLEX_CUBE_VIEW_LDTB_CONTRACT_ICCF_CALC_COLLECTION);
		
		// Assigned after super returns, so this false overrides whatever value the superclass
		// constructor set for the inherited flag.
		this.earlyBirdConcurrencyEnabled = false;
	}
	
	
	public String			getTableName()																	{ return FlexCubeViewLDTBContractICCFCalcComponents.TABLENAME; 	}
	/**
	 * Delegates to the components class, so the value follows whatever number of constants that
	 * class declares, currently 11.
	 */
	public int 				getCount() 																		{ return (FlexCubeViewLDTBContractICCFCalcComponents.getCount()); 				}
	public String	 		getClassName()																	{ return "FlexCubeViewLDTBContractICCFCalcDefinition"; 					}
	public AbstractDataObject getDataObject()																	{ return new FlexCubeViewLDTBContractICCFCalcDataObject();					}
}
