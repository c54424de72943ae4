/*
 * Defines the columns of the CreditRating table as a fixed set of constants, each with a column
 * name, a key flag, a null flag, a sample data-type value and a description. COUNT numbers them in
 * declaration order, so SHELF is column 0 and RATING is column 7, eight in all. The first seven
 * form the key and reject null, and RATING is the only non-key, nullable column.
 * CreditRatingDefinition uses these ids as collection positions.
 */
package com.ralbenia.oasys.dbobject.msadb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.MasterRoleEnumeration;
import com.ralbenia.oasys.util.primitive.SecurityAgreementEnumeration;

public final class CreditRatingComponents extends AbstractComponent
{
    // must be initialised before the component constants below
    private static int COUNT = 0;

    public static final String TABLENAME = "CreditRating";

    public static final CreditRatingComponents SHELF = new CreditRatingComponents(
        "Shelf",
        true,
        false,
        new String(),
        "Shelf",
        false,
        null );

    public static final CreditRatingComponents MNEMONIC = new
        CreditRatingComponents(
        "Mnemonic",
        true,
        false,
        new String(),
        "Mnemonic",
        false,
        null );

    public static final CreditRatingComponents EXTENSION = new
        CreditRatingComponents(
        "Extension",
        true,
        false,
        new String(),
        "Extension",
        false,
        null );

    public static final CreditRatingComponents TYPE =
        new CreditRatingComponents(
        "Type",
        true,
        false,
        new SecurityAgreementEnumeration(
        SecurityAgreementEnumeration.UNDEFINED ),
        "Type",
        false,
        null );

    public static final CreditRatingComponents MASTER_ROLE = new
        CreditRatingComponents(
        "MasterRole",
        true,
        false,
        new MasterRoleEnumeration( MasterRoleEnumeration.UNDEFINED ),
        "MasterRole",
        false,
        null );

    /**
     * Id 5, typed by the sample Integer 0.
     */
    public static final CreditRatingComponents RATING_DATE = new
        CreditRatingComponents(
        "RatingDate",
        true,
        false,
        new Integer( 0 ),
        "RatingDate",
        false,
        null );

    /**
     * Id 6 is still part of the key, so a row is identified by agency as well as by date.
     */
    public static final CreditRatingComponents RATING_AGENCY = new
        CreditRatingComponents(
        "RatingAgency",
        true,
        false,
        new String(),
        "RatingAgency",
        false,
        null );

    public static final CreditRatingComponents RATING = new
        CreditRatingComponents(
        "Rating",
        false,
        true,
        new String(),
        "Rating",
        false,
        null );

    /**
     * Each construction claims the current COUNT as its column id and then increments it. Every
     * constant here passes false for isIterable and a null data definition.
     */
    private CreditRatingComponents(
        String columnName,
        boolean isKey, boolean allowNull,
        Object dataType,
        String description,
        boolean isIterable,
        AbstractDataDefinition dataDefinition )
    {
        super(
            COUNT++,
            columnName,
            isKey,
            allowNull,
            dataType,
            description,
            isIterable,
            dataDefinition );
    }

    public static int getCount()
    {
        return COUNT;
    }

    /**
     * Returns TABLENAME unless the component is composite, in which case it uses the attached
     * definition's table name.
     */
    public String getTableName()
    {
        if ( !isComposite() )
            return TABLENAME;
        else
            return this.getDataDefinition().getTableName();
    }

}
