/*
 * Declares the nine columns of the ThresholdCreditSchedule table as singleton components, numbered
 * 0 to 8 in declaration order from a shared static counter. Eight of them, SHELF through RATING,
 * are non-null key columns, and AMOUNT is the only nullable, non-key one.
 * ThresholdCreditScheduleDefinition uses getCount() and each column id to place the components,
 * and ThresholdComponents.THRESHOLD_CREDIT_SCHEDULE points at that definition as a child.
 */
package com.ralbenia.oasys.dbobject.msadb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.MasterRoleEnumeration;
import com.ralbenia.oasys.util.primitive.OTCMoney;
import com.ralbenia.oasys.util.primitive.SecurityAgreementEnumeration;
import com.ralbenia.oasys.util.primitive.ThresholdEnumeration;

// ******************************************************************************
//  ThresholdCreditScheduleComponents
// ******************************************************************************
public final class ThresholdCreditScheduleComponents extends AbstractComponent
{
	/**
	 * Kept above the instances because static fields initialise in textual order; below them, its
	 * '= 0' would wipe the count to 0 after construction.
	 */
	private static int COUNT  = 0;

// ******************************************************************************

	private ThresholdCreditScheduleComponents( String columnName, 
		boolean isKey, 
		boolean allowNull, 
		Object dataType,
		String description, 
		boolean isIterable, 
		AbstractDataDefinition dataDefinition )
	{	
		// Takes the running count as the id and then increments it: SHELF 0, RATING_AGENCY 6,
		// RATING 7 and AMOUNT 8, leaving COUNT at 9.
		super( COUNT++, columnName, isKey, allowNull, dataType, description, isIterable, dataDefinition );		
	}

   public final static String TABLENAME =	"ThresholdCreditSchedule";

   public static int getCount() { return COUNT; }
   
	// ================
   // ===	PUBLIC INSTANCES ===	
   // ================
	public static final ThresholdCreditScheduleComponents SHELF	      
           = new ThresholdCreditScheduleComponents( "Shelf",true, false, 
                new String(), "Shelf", false, null);
	public static final ThresholdCreditScheduleComponents MNEMONIC	      
           = new ThresholdCreditScheduleComponents( "Mnemonic",true, false, 
               new String(), "Mnemonic", false, null);
	public static final ThresholdCreditScheduleComponents EXTENSION	      
           = new ThresholdCreditScheduleComponents( "Extension", true, false, 
                new String(), "Extension", false, null);
   public static final ThresholdCreditScheduleComponents TYPE	      
           = new ThresholdCreditScheduleComponents( "Type", true, false,
                new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED),
                "Type", false, null);
   public static final ThresholdCreditScheduleComponents MASTER_ROLE	      
           = new ThresholdCreditScheduleComponents( "MasterRole",true, false, 
                new MasterRoleEnumeration(MasterRoleEnumeration.UNDEFINED), 
                "MasterRole", false, null);
   public static final ThresholdCreditScheduleComponents TYPE_OF_THRESHOLD	      
           = new ThresholdCreditScheduleComponents( "TypeOfThreshold", true, false, 
                new ThresholdEnumeration(ThresholdEnumeration.UNDEFINED), 
                "TypeOfThreshold", false, null );
   /**
    * RATING_AGENCY and RATING are plain String key columns. They extend the six leading keys,
    * which match ThresholdComponents in name and type.
    */
   public static final ThresholdCreditScheduleComponents RATING_AGENCY	      
           = new ThresholdCreditScheduleComponents( "RatingAgency", true, false, 
                new String(), "RatingAgency", false, null  );
   public static final ThresholdCreditScheduleComponents RATING	      
           = new ThresholdCreditScheduleComponents( "Rating", true,false, 
               new String(), "Rating", false,  null
         );
   /**
    * AMOUNT is typed by an OTCMoney of 0.0 and, unlike the keys above, may be null.
    */
   public static final ThresholdCreditScheduleComponents AMOUNT	      = 
         new ThresholdCreditScheduleComponents( "Amount",false, true, 
            new OTCMoney(0.0), "Amount", false, null);
	/**
	 * Returns "ThresholdCreditSchedule" unless isComposite() is true, in which case the data
	 * definition supplies the name. Every component here passes a null definition and false for
	 * isIterable.
	 */
	public String getTableName() { return !isComposite() ? TABLENAME : getDataDefinition().getTableName(); }
}
