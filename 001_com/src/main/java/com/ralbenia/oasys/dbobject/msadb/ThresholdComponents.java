/*
 * Defines the twelve column components of the Threshold table as static constants, numbered by a
 * shared counter as each one is built. Static fields initialize in textual order, so COUNT is
 * zeroed first. Each constructor then takes the current value as its index and bumps it, giving
 * SHELF 0 through THRESHOLD_CREDIT_SCHEDULE 11 and leaving COUNT at 12. ThresholdDefinition sizes
 * its collection from getCount() and places each constant at its getColumnId().
 */
package com.ralbenia.oasys.dbobject.msadb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.MasterRoleEnumeration;
import com.ralbenia.oasys.util.primitive.OTCMoney;
import com.ralbenia.oasys.util.primitive.SecurityAgreementEnumeration;
import com.ralbenia.oasys.util.primitive.SplitRatingTreatmentEnumeration;
import com.ralbenia.oasys.util.primitive.ThresholdEnumeration;
import com.ralbenia.oasys.util.primitive.ValueBasisEnumeration;

/**
 * Final with a private constructor, so the constants below are the complete set of instances.
 */
public final class ThresholdComponents extends AbstractComponent
{
	/**
	 * Must stay above the constants. If it were declared after them, its = 0 initializer would run
	 * after they had incremented it and would reset the count to 0.
	 */
	private static int COUNT = 0;

	/**
	 * Name of the table which contains data matching
	 * this defintion.
	 */
	public final static String TABLENAME = "Threshold";

	/**
	 * Define the various components.
	 */
	public final static ThresholdComponents SHELF = new ThresholdComponents("Shelf", true, false, new String(), "Shelf", false, null);
	public final static ThresholdComponents MNEMONIC = new ThresholdComponents("Mnemonic", true, false, new String(), "Mnemonic", false, null);
	public final static ThresholdComponents EXTENSION = new ThresholdComponents("Extension", true, false, new String(), "Extension", false, null);
	/**
	 * The first six constants pass true then false as the second and third arguments, and the rest
	 * pass false then true. Each passes a default value of its column's type, here an UNDEFINED
	 * enumeration and later OTCMoney(0.0).
	 */
	public final static ThresholdComponents TYPE = new ThresholdComponents("Type", true, false, new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED), "Type", false, null);
	public final static ThresholdComponents MASTER_ROLE = new ThresholdComponents("MasterRole", true, false, new MasterRoleEnumeration(MasterRoleEnumeration.UNDEFINED), "MasterRole", false, null);
	public final static ThresholdComponents TYPE_OF_THRESHOLD = new ThresholdComponents("TypeOfThreshold", true, false, new ThresholdEnumeration(ThresholdEnumeration.UNDEFINED), "TypeOfThreshold", false, null);
	public final static ThresholdComponents BASIS = new ThresholdComponents("Basis", false, true, new ValueBasisEnumeration(ValueBasisEnumeration.UNDEFINED), "Basis", false, null);
	public final static ThresholdComponents AMOUNT = new ThresholdComponents("Amount", false, true, new OTCMoney(0.0), "Amount", false, null);
	public final static ThresholdComponents SPLIT_RATING_TREATMENT = new ThresholdComponents("SplitRatingTreatment", false, true, new SplitRatingTreatmentEnumeration(SplitRatingTreatmentEnumeration.UNDEFINED), "SplitRatingTreatment", false, null);
	/**
	 * Unlike the others, the last three pass a data object as value, true, and a data definition.
	 * getTableName uses that definition's table for components whose isComposite() is true.
	 */
	public final static ThresholdComponents THRESHOLD_NOTE = new ThresholdComponents("ThresholdNote", false, true, new ThresholdNoteDataObject(), "ThresholdNote", true, ThresholdNoteDefinition.THRESHOLD_NOTE_DEFINITION);
	public final static ThresholdComponents THRESHOLD_SCHEDULE = new ThresholdComponents("ThresholdSchedule", false, true, new ThresholdScheduleDataObject(), "ThresholdSchedule", true, ThresholdScheduleDefinition.THRESHOLD_SCHEDULE_DEFINITION);
	public final static ThresholdComponents THRESHOLD_CREDIT_SCHEDULE = new ThresholdComponents("ThresholdCreditSchedule", false, true, new ThresholdCreditScheduleDataObject(), "ThresholdCreditSchedule", true, ThresholdCreditScheduleDefinition.THRESHOLD_CREDIT_SCHEDULE_DEFINITION);

	/**
	 * Construct a new Threshold definition component
	 * @param referenceString is the name of the column in the
	 *        database.
	 */
	private ThresholdComponents(String referenceString, 
                                boolean isId, 
                                boolean isNull,
                                Object valueType,
                                String referenceID,
                                boolean biParent,
                                AbstractDataDefinition referenceDefinition)
	{
		// Post-increment passes the value before the bump, so the first constant gets 0 and the
		// n-th gets n-1. This holds because the constructor is private and runs only from the
		// static initializers, which the JVM executes once.
		super(COUNT++, referenceString, isId, isNull, valueType, referenceID, biParent, referenceDefinition);
	}

    /**
	 * Returns the number of components.
	 * @return total number of components
	 */
	public static int getCount()
	{
		// Calling this static method initializes the class first if needed, so outside callers see
		// 12, the count after every constant exists.
		return COUNT;
	}

    /**
     * Returns the name of the table in the database which
     * contains this component.
     * If the component is composite, the name of the database
     * table which corresponds to the definition is returned.
     */
    public String getTableName()
    {
        if(!isComposite())
        {
            // Plain columns are reported as belonging to the Threshold table itself.
            return TABLENAME;
        }
        else
        {
            // Composite components report the table of the data definition returned by
            // getDataDefinition() instead of Threshold.
            return getDataDefinition().getTableName();
        }
    }
}
