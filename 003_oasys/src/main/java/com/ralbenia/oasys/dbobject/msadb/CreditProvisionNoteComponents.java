/*
 * Defines the columns of the CreditProvisionNote table as a fixed set of constants, one per
 * column. Each carries a column name, a key flag, a null flag, a sample value of its data type and
 * a description. The shared COUNT counter gives each constant its column id as it is built, so ids
 * follow declaration order from 0 to 7 and getCount reports 8 once the class is initialised.
 * CreditProvisionNoteDefinition uses these ids as positions in its collection.
 */
package com.ralbenia.oasys.dbobject.msadb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.MasterRoleEnumeration;
import com.ralbenia.oasys.util.primitive.SecurityAgreementEnumeration;

public final class CreditProvisionNoteComponents extends AbstractComponent
{
    // must be initialised before the component constants below
    private static int COUNT = 0;

    public static final String TABLENAME = "CreditProvisionNote";

    /**
     * Column id 0. This constant and the next five form the key and reject null.
     */
    public static final CreditProvisionNoteComponents SHELF = new
        CreditProvisionNoteComponents(
        "Shelf",
        true,
        false,
        new String(),
        "Shelf",
        false,
        null );

    public static final CreditProvisionNoteComponents MNEMONIC = new
        CreditProvisionNoteComponents(
        "Mnemonic",
        true,
        false,
        new String(),
        "Mnemonic",
        false,
        null );

    public static final CreditProvisionNoteComponents EXTENSION = new
        CreditProvisionNoteComponents(
        "Extension",
        true,
        false,
        new String(),
        "Extension",
        false,
        null );

    public static final CreditProvisionNoteComponents TYPE = new
        CreditProvisionNoteComponents(
        "Type",
        true,
        false,
        new SecurityAgreementEnumeration( SecurityAgreementEnumeration.UNDEFINED ),
        "Type",
        false,
        null );

    public static final CreditProvisionNoteComponents MASTER_ROLE = new
        CreditProvisionNoteComponents(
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
    public static final CreditProvisionNoteComponents NOTE_NUMBER = new
        CreditProvisionNoteComponents(
        "NoteNumber",
        true,
        false,
        new Integer( 0 ),
        "NoteNumber",
        false,
        null );

    /**
     * Id 6 is the first non-key column and it allows null, as does NOTE_TYPE at id 7.
     */
    public static final CreditProvisionNoteComponents EFFECTIVE_DATE = new
        CreditProvisionNoteComponents(
        "EffectiveDate",
        false,
        true,
        new Integer( 0 ),
        "EffectiveDate",
        false,
        null );

    public static final CreditProvisionNoteComponents NOTE_TYPE = new
        CreditProvisionNoteComponents(
        "NoteType",
        false,
        true,
        new String(),
        "NoteType",
        false,
        null );

    /**
     * Private, so the set of columns stays fixed. COUNT++ is a post-increment, so the first
     * constant gets 0 and each later one gets the next id. Every constant here passes false for
     * isIterable and a null data definition.
     */
    private CreditProvisionNoteComponents(
        String columnName,
        boolean isKey,
        boolean allowNull,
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
     * A composite component takes its table name from its attached definition; any other component
     * returns TABLENAME.
     */
    public String getTableName()
    {
        if ( !isComposite() )
            return TABLENAME;
        else
            return this.getDataDefinition().getTableName();
    }
}
