/*
 * Defines the column descriptors of the HaircutSchedule table as nine static final instances built
 * through a private constructor, so no other instances can exist. The order in which they are
 * constructed fixes each column's sequence number. getCount reports how many were built, and
 * HaircutScheduleDefinition uses that count and those ids to lay out its collection.
 */
package com.ralbenia.oasys.dbobject.msadb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.SecurityAgreementEnumeration;

public final class HaircutScheduleComponents extends AbstractComponent
{

    /**
     * Must stay declared above the constants. Java runs static initializers in text order, so an
     * initializer placed after them would reset the count to 0 after the constructors had already
     * raised it to 9.
     */
    private static int COUNT = 0;

    public static final String TABLENAME = "HaircutSchedule";

    private HaircutScheduleComponents(String fieldName, boolean isKey, boolean isUpdateable, Object data, String description, boolean accessType, AbstractDataDefinition dataDef)
    {
        // The post-increment gives the superclass 0 for SHELF, 1 for MNEMONIC, and so on up to 8
        // for HAIRCUT_PERCENTAGE.
        super(COUNT++, fieldName, isKey, isUpdateable, data, description, accessType, dataDef);
    }

    public final static HaircutScheduleComponents SHELF = new HaircutScheduleComponents ("Shelf", true, false, new String(), "Shelf", false, null);
    public final static HaircutScheduleComponents MNEMONIC = new HaircutScheduleComponents ("Mnemonic", true, false, new String(), "Mnemonic", false, null);
    public final static HaircutScheduleComponents EXTENSION = new HaircutScheduleComponents ("Extension", true, false, new String(), "Extension", false, null);
    public final static HaircutScheduleComponents TYPE = new HaircutScheduleComponents ("Type", true, false, new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED), "Type", false, null);
    public final static HaircutScheduleComponents COLLATERAL = new HaircutScheduleComponents ("Collateral", true, false, new String(), "Collateral", false, null);
    public final static HaircutScheduleComponents SEC_TYPE = new HaircutScheduleComponents ("SecType", true, false, new String(), "SecType", false, null);
    public final static HaircutScheduleComponents MINIMUM_TERM = new HaircutScheduleComponents ("MinimumTerm", true, false, new Integer(0), "MinimumTerm", false, null);
    /**
     * This column and HAIRCUT_PERCENTAGE are the only ones passed isKey false and isUpdateable
     * true. The seven above are passed isKey true and isUpdateable false.
     */
    public final static HaircutScheduleComponents MAXIMUM_TERM = new HaircutScheduleComponents ("MaximumTerm", false, true, new Integer(0), "MaximumTerm", false, null);
    public final static HaircutScheduleComponents HAIRCUT_PERCENTAGE = new HaircutScheduleComponents ("HaircutPercentage", false, true, new Double(0), "HaircutPercentage", false, null);

	/* Init End */
	public static int getCount(){
		return COUNT;
	}
	
    /**
     * Returns the fixed table name unless isComposite reports true; in that case the name comes
     * from the attached data definition. Every constant here is built with a null definition.
     */
    public String getTableName()
    {
        if (!isComposite())
        {
            return TABLENAME;
        }
        else 
        {
            return getDataDefinition().getTableName();
        }
    }

}
