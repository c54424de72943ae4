/*
 * Declares the eight columns of the IndependentAmount table as constants, numbered by COUNT in
 * declaration order. One column, INDEPENDENT_AMOUNT_SCH, holds a nested set of schedule rows
 * described by IndependentAmountSchDefinition. getTableName() defers to a component's definition
 * when isComposite() is true.
 */
package com.ralbenia.oasys.dbobject.msadb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.MasterRoleEnumeration;
import com.ralbenia.oasys.util.primitive.SecurityAgreementEnumeration;
import com.ralbenia.oasys.util.primitive.ValueBasisEnumeration;

/**
 * IndependentAmount tables components
 */

public final class IndependentAmountComponents extends AbstractComponent {

    /**
     * Declared above the constants, so a later initializer cannot overwrite the increments they
     * make.
     */
    private static int COUNT = 0;

    public static final String TABLENAME = "IndependentAmount";

    private IndependentAmountComponents(String columnName, boolean key, boolean nullBoolean, Object object, String objectName, boolean isIterableValue, AbstractDataDefinition definition) {
        super(COUNT++, columnName, key, nullBoolean, object, objectName, isIterableValue, definition);
    }

    /**
     * The first five columns, Shelf through MasterRole, pass key true and nullBoolean false; the
     * rest are nullable non-keys. INDEPENDENT_AMOUNT_SCH alone is iterable and carries a
     * definition, with an IndependentAmountSchDataObject as its sample value. Referencing that
     * definition here initializes its class while this one is still initializing.
     */
    public static final IndependentAmountComponents
        SHELF   = new IndependentAmountComponents("Shelf",             true, false, new String(),          "Shelf",             false, null),
        MNEMONIC                   = new IndependentAmountComponents("Mnemonic",          true,  false, new String(), "Mnemonic", false, null),
        EXTENSION                  = new IndependentAmountComponents("Extension",         true,  false, new String(), "Extension", false, null),
        TYPE                       = new IndependentAmountComponents("Type",              true,  false, new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED), "Type", false, null),
        MASTER_ROLE                = new IndependentAmountComponents("MasterRole",        true,  false, new MasterRoleEnumeration(MasterRoleEnumeration.UNDEFINED), "MasterRole", false, null),
        BASIS                      = new IndependentAmountComponents("Basis",             false, true,  new ValueBasisEnumeration(ValueBasisEnumeration.UNDEFINED), "Basis", false, null),
        NOTIONAL_PERCENTAGE        = new IndependentAmountComponents("NotionalPercentage",false, true,  new Double(0.0),      "NotionalPercentage", false, null),
        INDEPENDENT_AMOUNT_SCH     = new IndependentAmountComponents("IndependentAmountSch", false, true, 
        new IndependentAmountSchDataObject(), "IndependentAmountSch", true, IndependentAmountSchDefinition.INDEPENDENT_AMOUNT_SCH_DEFINITION);

    public static int getCount() {
        return COUNT;
    }

    public String getTableName() {
        if (!isComposite()) {
            return TABLENAME;
        } else {
            return getDataDefinition().getTableName();
        }
    }
}
