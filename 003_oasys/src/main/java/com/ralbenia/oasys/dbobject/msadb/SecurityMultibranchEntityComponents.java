/*
 * Declares the seven columns of the SecurityMultibranchEntity table as singleton component
 * instances, each built through a private constructor that numbers it from a shared static
 * counter. The numbering follows declaration order, so SHELF gets 0 and LOCATION 6, and getCount()
 * reports 7 once the class has initialised. SecurityMultibranchEntityDefinition relies on both the
 * count and each column id to size and fill its collection.
 */
package com.ralbenia.oasys.dbobject.msadb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.SecurityAgreementEnumeration;

// ******************************************************************************
//  SecurityMultibranchEntityComponents
// ******************************************************************************
public final class SecurityMultibranchEntityComponents extends AbstractComponent
{
	/**
	 * Must stay declared above the instances, because static initialisers run in textual order; if
	 * this '= 0' ran after them it would reset the counter, and getCount() would return 0.
	 */
	private static int COUNT  = 0;

// ******************************************************************************

	private SecurityMultibranchEntityComponents( String columnName, 
		boolean isKey, 
		boolean allowNull, 
		Object dataType,
		String description, 
		boolean isIterable, 
		AbstractDataDefinition dataDefinition )
	{	
		// Post-increment hands super the current count and then bumps it, so each new instance
		// takes the next id with no gaps.
		super( COUNT++, columnName, isKey, allowNull, dataType, description, isIterable, dataDefinition );		
	}

   public final static String TABLENAME =	"SecurityMultibranchEntity";

   public static int getCount() { return COUNT; }
   
	// ================
   // ===	PUBLIC INSTANCES ===	
   // ================

	public static final SecurityMultibranchEntityComponents SHELF	
           = new SecurityMultibranchEntityComponents( "Shelf", true, false, 
                new String(), "Shelf", false, null);
   public static final SecurityMultibranchEntityComponents MNEMONIC	
           = new SecurityMultibranchEntityComponents( "Mnemonic",true, false, 
                new String(), "Mnemonic", false, null);
   public static final SecurityMultibranchEntityComponents EXTENSION	
           = new SecurityMultibranchEntityComponents( "Extension", true, false, 
                new String(), "Extension", false, null);
   /**
    * TYPE's data type is given as a SecurityAgreementEnumeration set to UNDEFINED rather than a
    * String, unlike the other columns here.
    */
   public static final SecurityMultibranchEntityComponents TYPE	
           = new SecurityMultibranchEntityComponents( "Type", true, false, 
                new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED),
                "Type", false, null);
   public static final SecurityMultibranchEntityComponents G_F_C_I_D	
           = new SecurityMultibranchEntityComponents( "GFCID", true, false, 
                new String(), "GFCID", false, null);
   /**
    * BRANCH_NAME and LOCATION are the only non-key columns here and the only ones that allow null;
    * the five above them are key columns that disallow null.
    */
   public static final SecurityMultibranchEntityComponents BRANCH_NAME	
           = new SecurityMultibranchEntityComponents( "BranchName", false, true,
                new String(), "BranchName", false, null);
   public static final SecurityMultibranchEntityComponents LOCATION	
           = new SecurityMultibranchEntityComponents(  "Location",false, true, new String(), "Location", false, null);
	/**
	 * Non-composite components report this table's own name; otherwise the name comes from the
	 * component's data definition. All seven components here pass a null definition and false for
	 * isIterable.
	 */
	public String getTableName() { return !isComposite() ? TABLENAME : getDataDefinition().getTableName(); }
}
