/*
 * Declares the thirteen columns of the Threshold table as singleton components, numbered 0 to 12
 * in declaration order by a shared static counter. Most are scalar columns typed by an
 * enumeration, OTCMoney or String instance. The last three are iterable and carry their own child
 * definitions and data objects for notes, schedules and credit schedules. Building those three
 * forces the child definition classes they name to initialise while this class is still
 * initialising. ThresholdDefinition reads getCount() and each column id to lay out its collection.
 */
package com.ralbenia.oasys.dbobject.msadb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.MasterRoleEnumeration;
import com.ralbenia.oasys.util.primitive.OTCMoney;
import com.ralbenia.oasys.util.primitive.SecurityAgreementEnumeration;
import com.ralbenia.oasys.util.primitive.SplitRatingTreatmentEnumeration;
import com.ralbenia.oasys.util.primitive.ThresholdEnumeration;
import com.ralbenia.oasys.util.primitive.ValueBasisEnumeration;

// ******************************************************************************
//  ThresholdComponents
// ******************************************************************************
public final class ThresholdComponents extends AbstractComponent
{
	/**
	 * Declared above the instances so its zero initialiser runs before they increment it. Moved
	 * below them, it would reset the count to 0 after all thirteen were built.
	 */
	private static int COUNT  = 0;

// ******************************************************************************

	private ThresholdComponents( String columnName, 
		boolean isKey, 
		boolean allowNull, 
		Object dataType,
		String description, 
		boolean isIterable, 
		AbstractDataDefinition dataDefinition )
	{	
		// Ids follow declaration order: SHELF gets 0, CURRENCY 9 and THRESHOLD_CREDIT_SCHEDULE 12,
		// leaving COUNT at 13.
		super( COUNT++, columnName, isKey, allowNull, dataType, description, isIterable, dataDefinition );		
	}

   public final static String TABLENAME =	"Threshold";

   public static int getCount() { return COUNT; }
   
	// ================
   // ===	PUBLIC INSTANCES ===	
   // ================
	public static final ThresholdComponents SHELF	            = new ThresholdComponents( "Shelf",true, false, 
			new String(), "Shelf", false, null);
	public static final ThresholdComponents MNEMONIC	         = new ThresholdComponents( "Mnemonic",true, false,
			new String(), "Mnemonic", false, null);
	public static final ThresholdComponents EXTENSION	         = new ThresholdComponents( "Extension",true, false,
			new String(), "Extension", false,null);
   public static final ThresholdComponents TYPE                 = 
         new ThresholdComponents( "Type",true, false, new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED),
			"Type",false,null);
   public static final ThresholdComponents MASTER_ROLE          = 
         new ThresholdComponents( "MasterRole",true, false, new MasterRoleEnumeration(MasterRoleEnumeration.UNDEFINED),
			"MasterRole",false,null);
   /**
    * TYPE_OF_THRESHOLD is the last key column; the six keys, SHELF through this one, all disallow
    * null.
    */
   public static final ThresholdComponents TYPE_OF_THRESHOLD    = 
         new ThresholdComponents("TypeOfThreshold",true, false, new ThresholdEnumeration(ThresholdEnumeration.UNDEFINED),
         "TypeOfThreshold", false, null);
   /**
    * From BASIS on, every column is non-key and nullable.
    */
   public static final ThresholdComponents BASIS                = 
         new ThresholdComponents("Basis",false, true, new ValueBasisEnumeration(ValueBasisEnumeration.UNDEFINED),
			"Basis", false, null);
   /**
    * AMOUNT's type is given as an OTCMoney of 0.0.
    */
   public static final ThresholdComponents AMOUNT               = 
         new ThresholdComponents( "Amount", false, true, new OTCMoney(0.0),"Amount",false,null);
   public static final ThresholdComponents SPLIT_RATING_TREATMENT = 
         new ThresholdComponents("SplitRatingTreatment",false, true, new SplitRatingTreatmentEnumeration(SplitRatingTreatmentEnumeration.UNDEFINED),
         "SplitRatingTreatment", false, null);
   public static final ThresholdComponents CURRENCY             = 
         new ThresholdComponents("Currency",false, true, new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED),
         "Currency",false, null);
   /**
    * The three remaining components pass true for isIterable, together with a child definition and
    * a new instance of that child's data object. Building these instances initialises the child
    * classes during this class's own static setup.
    */
   public static final ThresholdComponents THRESHOLD_NOTE       = 
         new ThresholdComponents("ThresholdNote", false, true, new ThresholdNoteDataObject(),
			"ThresholdNote", true, ThresholdNoteDefinition.THRESHOLD_NOTE_DEFINITION );
   public static final ThresholdComponents  THRESHOLD_SCHEDULE  = 
         new ThresholdComponents("ThresholdSchedule", false, true, new ThresholdScheduleDataObject(),"ThresholdSchedule",
			true,ThresholdScheduleDefinition.THRESHOLD_SCHEDULE_DEFINITION);
   /**
    * Its child definition also keys on SHELF, MNEMONIC, EXTENSION, TYPE, MASTER_ROLE and
    * TYPE_OF_THRESHOLD, and then adds rating columns.
    */
   public static final ThresholdComponents THRESHOLD_CREDIT_SCHEDULE = 
         new ThresholdComponents("ThresholdCreditSchedule", 
			false, true, new ThresholdCreditScheduleDataObject(),"ThresholdCreditSchedule",true,
			ThresholdCreditScheduleDefinition.THRESHOLD_CREDIT_SCHEDULE_DEFINITION);
	/**
	 * For non-composite columns this returns "Threshold"; otherwise it uses
	 * getDataDefinition().getTableName(). ThresholdCreditScheduleDefinition, which is passed to
	 * THRESHOLD_CREDIT_SCHEDULE, answers that call with "ThresholdCreditSchedule".
	 */
	public String getTableName() { return !isComposite() ? TABLENAME : getDataDefinition().getTableName(); }
}
