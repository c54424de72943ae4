/*
 * Builds the singleton definition of the CreditRating table. During class initialisation each of
 * the eight rating components is put into a fixed-size collection at its column id, and the
 * private constructor then passes that collection to the superclass. The definition supplies the
 * table name, the column count and new CreditRatingDataObject rows.
 */
package com.ralbenia.oasys.dbobject.msadb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class CreditRatingDefinition extends AbstractDataDefinition
{
    /**
     * Calling getCount initialises CreditRatingComponents first, which gives 8 slots.
     */
    private static OTCCollection CREDIT_RATING_COLLECTION = new OTCCollection(
        CreditRatingComponents.getCount() );

    static
    {
        // The positions equal the column ids, from SHELF at 0 to RATING at 7.
        CREDIT_RATING_COLLECTION.insertElementAt(
            CreditRatingComponents.SHELF,
            CreditRatingComponents.SHELF.getColumnId() );
        CREDIT_RATING_COLLECTION.insertElementAt(
            CreditRatingComponents.MNEMONIC,
            CreditRatingComponents.MNEMONIC.getColumnId() );
        CREDIT_RATING_COLLECTION.insertElementAt(
            CreditRatingComponents.EXTENSION,
            CreditRatingComponents.EXTENSION.getColumnId() );
        CREDIT_RATING_COLLECTION.insertElementAt(
            CreditRatingComponents.TYPE,
            CreditRatingComponents.TYPE.getColumnId() );
        CREDIT_RATING_COLLECTION.insertElementAt(
            CreditRatingComponents.MASTER_ROLE,
            CreditRatingComponents.MASTER_ROLE.getColumnId() );
        CREDIT_RATING_COLLECTION.insertElementAt(
            CreditRatingComponents.RATING_DATE,
            CreditRatingComponents.RATING_DATE.getColumnId() );
        CREDIT_RATING_COLLECTION.insertElementAt(
            CreditRatingComponents.RATING_AGENCY,
            CreditRatingComponents.RATING_AGENCY.getColumnId() );
        CREDIT_RATING_COLLECTION.insertElementAt(
            CreditRatingComponents.RATING,
            CreditRatingComponents.RATING.getColumnId() );
    }

    /**
     * Must stay below the static block. Static initialisers run in order, and the constructor
     * needs the filled collection.
     */
    public static final CreditRatingDefinition CREDIT_RATING_DEFINITION = new
        CreditRatingDefinition();

    private CreditRatingDefinition() { super( CREDIT_RATING_COLLECTION ); }

    public String getTableName() { return "CreditRating"; }
    public int getCount() { return CreditRatingComponents.getCount(); }
    public String getClassName() { return "CreditRatingDefinition"; }
    public AbstractDataObject getDataObject()
    {
        return new CreditRatingDataObject();
    }
}
