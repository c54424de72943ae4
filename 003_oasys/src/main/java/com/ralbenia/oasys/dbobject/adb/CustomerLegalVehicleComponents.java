/*
 * Defines the CustomerLegalVehicle table's column components as constants. Each is numbered in
 * creation order and passed with its key, null and description settings to AbstractComponent.
 */
package com.ralbenia.oasys.dbobject.adb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

public final class CustomerLegalVehicleComponents extends AbstractComponent {

    private CustomerLegalVehicleComponents(String columnId, boolean isKey, boolean allowsNull,
            Object load, String description, boolean isIterable, AbstractDataDefinition AbstractDataDefinition) {
        // COUNT++ hands the current count to the superclass and then increments it, so the
        // constants below get 0, 1, 2 and 3 in order, and getCount() ends at 4.
        super(COUNT++, columnId, isKey, allowsNull, load, description, isIterable, AbstractDataDefinition);
    }
    
    public String getTableName() {
        // A composite component reports the table of its attached data definition; every constant
        // here passes null for that definition.
        if (isComposite()) {
            return getDataDefinition().getTableName();
        } else {
            return CustomerLegalVehicleComponents.TABLENAME;
        }
    }

    public static final String TABLENAME = "CustomerLegalVehicle";

    /**
     * Declared with its initializer above the constants, so it is set to 0 before they are built;
     * placed after them, the = 0 would run last and reset the count.
     */
    private static int COUNT = 0;

    public static int getCount() {
        return COUNT;
    }

    public static final CustomerLegalVehicleComponents ACCOUNT_NUMBER = new CustomerLegalVehicleComponents(
            "AccountNumber",
            true,
            false,
            new Integer(0),
            "AccountNumber",            
            false,
            null);
    public static final CustomerLegalVehicleComponents PARTY_LEGAL_ENTITY = new CustomerLegalVehicleComponents(
            "PartyLegalEntity",
            true,
            false,
            new String(),
            "PartyLegalEntity",
            false,
            null);
    public static final CustomerLegalVehicleComponents LIABILITY_NUMBER = new CustomerLegalVehicleComponents(
            "LiabilityNumber",
            false,
            true,
            new String(),
            "LiabilityNumber",
            false,
            null);      
    public static final CustomerLegalVehicleComponents BASE_NUMBER = new CustomerLegalVehicleComponents(
            "BaseNumber",
            false,
            true,
            new String(),
            "BaseNumber",
            false,
            null);
}
