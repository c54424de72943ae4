/*
 * Declares the fourteen columns of an InvestmentGradePremium entry as singleton components,
 * indexed 0 to 13 by a shared counter in declaration order. SHELF, MNEMONIC, EXTENSION, TYPE and
 * MASTER_ROLE are non-null keys, and the rest are nullable. The last two, I_G_P_NOTE and
 * I_G_P_TRIGGER_RATING, are iterable and carry the child table's definition and a prototype child
 * data object. They link this table to its IGPNote and IGPTriggerRating rows, which
 * InvestmentGradePremiumDataObject reads as collections. getTableName() uses that attached
 * definition for composite components.
 */
package com.ralbenia.oasys.dbobject.msadb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.MasterRoleEnumeration;
import com.ralbenia.oasys.util.primitive.OTCMoney;
import com.ralbenia.oasys.util.primitive.SecurityAgreementEnumeration;
import com.ralbenia.oasys.util.primitive.ValueBasisEnumeration;

public final class InvestmentGradePremiumComponents extends AbstractComponent {

    /**
     * Declared first because static fields initialize in text order. Placed after the constants,
     * its initializer would wipe the count they built and getCount() would return 0.
     */
    private static int COUNT = 0;
    public static final String TABLENAME = "InvestmentGradePremium";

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
    private InvestmentGradePremiumComponents(String columnName, boolean isKey,
                                           boolean allowNull, Object dataType,
                                           String description, boolean isIterable,
                                            AbstractDataDefinition dataDefinition){
        // The post-increment makes declaration order the index order. SHELF gets 0,
        // I_G_P_TRIGGER_RATING gets 13, and inserting a constant in the middle shifts every later
        // index.
        super(COUNT++, columnName, isKey, allowNull, dataType, description, isIterable, dataDefinition);
    }

    /***************************************************************
     *          Define Components of an (IGP) Entry
     ***************************************************************/
    public static final InvestmentGradePremiumComponents SHELF =
        new InvestmentGradePremiumComponents("Shelf",  true,  false, new String(),  "Shelf", false, null);

    public static final InvestmentGradePremiumComponents MNEMONIC =
        new InvestmentGradePremiumComponents("Mnemonic",  true,  false, new String(),  "Mnemonic", false, null);

    public static final InvestmentGradePremiumComponents EXTENSION =
        new InvestmentGradePremiumComponents("Extension",  true,  false, new String(),  "Extension", false, null);

    public static final InvestmentGradePremiumComponents TYPE =
        new InvestmentGradePremiumComponents("Type",  true,  false,
                                            new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED),
                                            "Type", false, null);

    public static final InvestmentGradePremiumComponents MASTER_ROLE =
        new InvestmentGradePremiumComponents("MasterRole",  true,  false,
                                            new MasterRoleEnumeration(MasterRoleEnumeration.UNDEFINED),
                                            "MasterRole", false, null);
    /**
     * From BASIS onward, every component is a nullable non-key column. An entry may leave basis,
     * percentage, amount, triggers and currency unset.
     */
    public static final InvestmentGradePremiumComponents BASIS =
        new InvestmentGradePremiumComponents("Basis",  false,  true,
                                            new ValueBasisEnumeration(ValueBasisEnumeration.UNDEFINED),
                                            "Basis", false, null);
    public static final InvestmentGradePremiumComponents NOTIONAL_PERCENTAGE =
        new InvestmentGradePremiumComponents("NotionalPercentage",  false,  true,
                                             new Double(0.0),
                                             "NotionalPercentage", false, null);
    public static final InvestmentGradePremiumComponents AMOUNT =
        new InvestmentGradePremiumComponents("Amount",  false,  true,
                                             new OTCMoney(0.0),
                                             "Amount", false, null);
    public static final InvestmentGradePremiumComponents TRIGGER_LEVEL =
        new InvestmentGradePremiumComponents("TriggerLevel",  false,  true,
                                             new String(),
                                             "TriggerLevel", false, null);
    public static final InvestmentGradePremiumComponents DELIVERY_TRIGGER =
        new InvestmentGradePremiumComponents("DeliveryTrigger",  false,  true,
                                             new String(),
                                             "DeliveryTrigger", false, null);
    public static final InvestmentGradePremiumComponents RETURN_TRIGGER =
        new InvestmentGradePremiumComponents("ReturnTrigger",  false,  true,
                                             new String(),
                                             "ReturnTrigger", false, null);
    public static final InvestmentGradePremiumComponents CURRENCY =
       new InvestmentGradePremiumComponents("Currency",  false,  true,
                                            new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED),
                                            "Currency", false, null);
    // Iterable child collections of IGPNote and IGPTriggerRating entries
    public static final InvestmentGradePremiumComponents I_G_P_NOTE =
       new InvestmentGradePremiumComponents("IGPNote",  false,  true,
                                            new IGPNoteDataObject(),
                                            "IGPNote", true,
                                            IGPNoteDefinition.I_G_P_NOTE_DEFINITION);
    /**
     * Building this constant, like I_G_P_NOTE above it, reaches into IGPTriggerRatingDefinition
     * and constructs an IGPTriggerRatingDataObject. Those classes are therefore initialized while
     * this class's static fields are still being set up.
     */
    public static final InvestmentGradePremiumComponents I_G_P_TRIGGER_RATING =
       new InvestmentGradePremiumComponents("IGPTriggerRating",  false,  true,
                                            new IGPTriggerRatingDataObject(),
                                            "IGPTriggerRating", true,
                                            IGPTriggerRatingDefinition.I_G_P_TRIGGER_RATING_DEFINITION);

    /**
     * Get the component count
     * @return the number of components
     */
    public static int getCount(){
        // Only complete once static initialization has run, which calling this static method
        // guarantees from outside the class. It then returns 14.
        return COUNT;
    }

    /**
     * Non-composite components answer with this class's table name. Composite ones delegate to
     * their definition, and only I_G_P_NOTE and I_G_P_TRIGGER_RATING are built with a non-null
     * one, giving the child table's name.
     */
    public String getTableName() {
        if( !isComposite() ) return TABLENAME;
        return getDataDefinition().getTableName();
    }
}
