/*
 * Defines the nine column descriptors of the IndependentAmount table, numbered in declaration
 * order by a shared counter. Five are key columns; four are updateable value columns. The last of
 * these, INDEPENDENT_AMOUNT_SCH, nests IndependentAmountSch data and carries that table's
 * definition. Through it getTableName can give a nested table's name instead of this one.
 */
package com.ralbenia.oasys.dbobject.msadb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.MasterRoleEnumeration;
import com.ralbenia.oasys.util.primitive.SecurityAgreementEnumeration;
import com.ralbenia.oasys.util.primitive.ValueBasisEnumeration;

public final class IndependentAmountComponents extends AbstractComponent
{
    /**
     * Must precede the constants. A later initializer would run after the nine constructors and
     * reset the count from 9 to 0.
     */
    private static int COUNT = 0;

    public static final String TABLENAME = "IndependentAmount";

    private IndependentAmountComponents(String fieldName,
                              boolean isKey,
                              boolean isUpdateable,
                              Object data,
                              String description,
                              boolean accessType,
                              AbstractDataDefinition dataDef)
    {
        // COUNT++ numbers the descriptors 0 through 8, from SHELF to INDEPENDENT_AMOUNT_SCH.
        super(COUNT++, fieldName, isKey, isUpdateable, data, description, accessType, dataDef);
    }

    public final static IndependentAmountComponents SHELF = 
	new IndependentAmountComponents("Shelf", true, false, new String(), "Shelf", false, null);
    public final static IndependentAmountComponents MNEMONIC = 
	new IndependentAmountComponents("Mnemonic", true, false, new String(), "Mnemonic", false, null);
    public final static IndependentAmountComponents EXTENSION = 
	new IndependentAmountComponents("Extension", true, false, new String(), "Extension", false, null);
    public final static IndependentAmountComponents TYPE = 
	new IndependentAmountComponents
            ("Type", 
             true, 
             false, 
             new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED), 
             "Type", 
             false, 
             null);
    public final static IndependentAmountComponents MASTER_ROLE = 
	new IndependentAmountComponents
            ("MasterRole", 
             true, 
             false, 
             new MasterRoleEnumeration(MasterRoleEnumeration.UNDEFINED), 
             "MasterRole", 
             false, 
             null);

    /**
     * BASIS and the three constants after it are passed isKey false and isUpdateable true. The
     * five above are passed isKey true and isUpdateable false.
     */
    public final static IndependentAmountComponents BASIS = 
	new IndependentAmountComponents("Basis", false, true, new ValueBasisEnumeration(ValueBasisEnumeration.UNDEFINED), "Basis", false, null);

    public final static IndependentAmountComponents NOTIONAL_PERCENTAGE = 
	new IndependentAmountComponents( "NotionalPercentage", false, true, new Double(0), 
                                "NotionalPercentage", false, null);

    public final static IndependentAmountComponents CURRENCY = 
	new IndependentAmountComponents("Currency", false, true, new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED), "Currency", false, null);

    /**
     * This is the only constant passed accessType true and a non-null data definition, and its
     * data is a new IndependentAmountSchDataObject. Building it initializes the
     * IndependentAmountSch classes as part of initializing this class.
     */
    public final static IndependentAmountComponents INDEPENDENT_AMOUNT_SCH = 
	new IndependentAmountComponents("IndependentAmountSch", 
				       false, true, new IndependentAmountSchDataObject(), "IndependentAmountSch", 
				       true, IndependentAmountSchDefinition.INDEPENDENT_AMOUNT_SCH_DEFINITION);

    /* Init End */

    public static int getCount()
    {
        return COUNT;
    }

    /**
     * Returns "IndependentAmount" unless isComposite is true. In that case the name comes from the
     * attached definition, which only INDEPENDENT_AMOUNT_SCH has here.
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
