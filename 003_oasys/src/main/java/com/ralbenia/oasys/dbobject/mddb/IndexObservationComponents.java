/*
 * Declares the columns of the IndexObservation table as a fixed set of shared component constants.
 * Each constant carries its column name, key and null flags, and a sample value of its type. Every
 * constant takes the next COUNT value as it is built, so declaration order fixes the ids 0 to 9,
 * and getCount returns 10 once the class is loaded. IndexObservationDefinition reads these
 * constants and the count to build its column list.
 */
package com.ralbenia.oasys.dbobject.mddb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;

import java.sql.Timestamp;

public final class IndexObservationComponents extends AbstractComponent {
    /**
     * This must stay above the constants. Static initialisers run in text order, so if it moved
     * below them its "= 0" would run last and reset the count to zero.
     */
    private static int COUNT = 0;
    public static final String TABLENAME = "IndexObservation";

    /**
     * The constructor is private, so the ten constants below are the only instances. COUNT++ hands
     * the current count to the superclass and then increments it.
     */
    private IndexObservationComponents(String columnName,
        boolean isKey,
        boolean allowNull,
        Object dataType,
        String description,
        boolean isIterable,
        AbstractDataDefinition dataDefinition) {
        super(COUNT++,
            columnName,
            isKey,
            allowNull,
            dataType,
            description,
            isIterable,
            dataDefinition);
    }

    /**
     * MarketDataObjectID and QuoteDate are both key columns and both non-null, so an observation
     * is identified by the pair.
     */
    public static final IndexObservationComponents MARKET_DATA_OBJECT_I_D = new IndexObservationComponents(
            "MarketDataObjectID",
            true,
            false,
            new Integer(0),
            "MarketDataObjectID",
            false,
            null);
    public static final IndexObservationComponents QUOTE_DATE = new IndexObservationComponents(
            "QuoteDate",
            true,
            false,
            new Integer(0),
            "QuoteDate",
            false,
            null);
    /**
     * Value is nullable, and Index turns a null here into 0.0 when it builds its lookup table.
     */
    public static final IndexObservationComponents VALUE = new IndexObservationComponents(
            "Value",
            false,
            true,
            new Double(0),
            "Value",
            false,
            null);
    public static final IndexObservationComponents COPIED_FROM_SUCCESSOR = new IndexObservationComponents(
            "CopiedFromSuccessor",
            false,
            true,
            new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),
            "CopiedFromSuccessor",
            false,
            null);
    /**
     * The audit and sign-off columns from here on are all nullable and not part of the key.
     */
    public static final IndexObservationComponents LAST_MODIFIED = new IndexObservationComponents(
            "LastModified",
            false,
            true,
            new Timestamp(0),
            "LastModified",
            false,
            null);
    public static final IndexObservationComponents LAST_MODIFIED_TIME_ZONE = new IndexObservationComponents(
            "LastModifiedTimeZone",
            false,
            true,
            new String(),
            "LastModifiedTimeZone",
            false,
            null);
    public static final IndexObservationComponents LAST_MODIFIED_BY = new IndexObservationComponents(
            "LastModifiedBy",
            false,
            true,
            new String(),
            "LastModifiedBy",
            false,
            null);
    public static final IndexObservationComponents SIGNOFF_EFFECTIVE = new IndexObservationComponents(
            "SignoffEffective",
            false,
            true,
            new Timestamp(0),
            "SignoffEffective",
            false,
            null);
    public static final IndexObservationComponents SIGNOFF_EFFECTIVE_T_Z = new IndexObservationComponents(
            "SignoffEffectiveTZ",
            false,
            true,
            new String(),
            "SignoffEffectiveTZ",
            false,
            null);
    public static final IndexObservationComponents SIGNED_BY = new IndexObservationComponents(
            "SignedBy",
            false,
            true,
            new String(),
            "SignedBy",
            false,
            null);

    /**
     * Returns 10 once the class is loaded; IndexObservationDefinition sizes its collection with
     * this value.
     */
    public static int getCount() {
        return COUNT;
    }

    /**
     * A composite component reports the table of its attached data definition instead of
     * IndexObservation.
     */
    public String getTableName() {
        if (isComposite() == false) {
            return TABLENAME;
        } else {
            return this.getDataDefinition().getTableName();
        }
    }
}
