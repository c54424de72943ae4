/*
 * Declares the eight columns of the IndependentAmountSch table as singleton component constants.
 * Each constant's index comes from a shared counter in declaration order, so SHELF is 0 and AMOUNT
 * is 7. IndependentAmountSchDefinition sizes its collection with getCount() and places each
 * constant at its getColumnId(). SHELF, MNEMONIC, EXTENSION, TYPE, MASTER_ROLE and START_DATE are
 * non-null key columns. END_DATE and AMOUNT are nullable non-key columns.
 */
package com.ralbenia.oasys.dbobject.msadb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.MasterRoleEnumeration;
import com.ralbenia.oasys.util.primitive.OTCMoney;
import com.ralbenia.oasys.util.primitive.SecurityAgreementEnumeration;

public final class IndependentAmountSchComponents extends AbstractComponent {

    /**
     * Must stay declared above the constants. Static initializers run in text order, so if it
     * moved below them it would reset to 0 after they were built, and getCount() would report 0.
     */
    private static int COUNT = 0;
    public static final String TABLENAME = "IndependentAmountSch";

    /**
     * Constructor
     * @param columnName
     * @param isKey
     * @param allowNull
     * @param dataType
     * @param description
     * @param isIterable
     * @param dataDefinition
     */
    private IndependentAmountSchComponents(String columnName, boolean isKey,
                                           boolean allowNull, Object dataType,
                                           String description, boolean isIterable,
                                            AbstractDataDefinition dataDefinition){
        // The post-increment hands the current count to the superclass and then advances it.
        // Declaration order alone decides each component's index, so reordering the constants
        // renumbers them.
        super(COUNT++, columnName, isKey, allowNull, dataType, description, isIterable, dataDefinition);
    }

    public static final IndependentAmountSchComponents SHELF =
        new IndependentAmountSchComponents("Shelf",  true,  false,  new String(),  "Shelf", false, null);
    public static final IndependentAmountSchComponents MNEMONIC =
        new IndependentAmountSchComponents("Mnemonic",  true,  false,  new String(),  "Mnemonic", false, null);
    public static final IndependentAmountSchComponents EXTENSION =
        new IndependentAmountSchComponents("Extension",  true,  false,  new String(),  "Extension", false, null);
    public static final IndependentAmountSchComponents TYPE =
        new IndependentAmountSchComponents("Type",  true,  false,  new SecurityAgreementEnumeration( SecurityAgreementEnumeration.UNDEFINED ),  "Type", false, null);
    public static final IndependentAmountSchComponents MASTER_ROLE =
        new IndependentAmountSchComponents("MasterRole",  true,  false,  new MasterRoleEnumeration(MasterRoleEnumeration.UNDEFINED),  "MasterRole", false, null);
    public static final IndependentAmountSchComponents START_DATE =
        new IndependentAmountSchComponents("StartDate",  true,  false,  new Integer(0),  "StartDate", false, null);
    /**
     * Unlike START_DATE, this is neither a key nor required. Its dataType, like START_DATE's, is
     * given as an Integer zero.
     */
    public static final IndependentAmountSchComponents END_DATE =
        new IndependentAmountSchComponents("EndDate",  false,  true,  new Integer(0),  "EndDate", false, null);
    public static final IndependentAmountSchComponents AMOUNT =
        new IndependentAmountSchComponents("Amount",  false,  true,  new OTCMoney(0.0),  "Amount", false, null);

    /**
     * Get the component count
     * @return the number of components
     */
    public static int getCount(){
        return COUNT;
    }

    /**
     * Non-composite components report this table. Otherwise the name comes from
     * getDataDefinition(), but every constant here is built with a null definition.
     */
    public String getTableName() {
        if( !isComposite() ) return TABLENAME;
        return getDataDefinition().getTableName();
    }
}
