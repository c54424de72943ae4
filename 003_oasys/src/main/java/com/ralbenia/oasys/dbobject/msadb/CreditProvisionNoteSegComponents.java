/*
 * Defines the columns of the CreditProvisionNoteSeg table as a fixed set of constants, each
 * carrying a name, a key flag, a null flag, a sample data-type value and a description. The
 * constants are declared in alphabetical order and COUNT assigns column ids in that order, so
 * EXTENSION is 0 and TYPE is 7, eight columns in all. CreditProvisionNoteSegDefinition relies on
 * those ids to place each column, and getTableName reports the table each column belongs to.
 */
package com.ralbenia.oasys.dbobject.msadb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.MasterRoleEnumeration;
import com.ralbenia.oasys.util.primitive.SecurityAgreementEnumeration;

public final class CreditProvisionNoteSegComponents extends AbstractComponent
{
    // must be initialised before the component constants below
    private static int COUNT = 0;

    public static final String TABLENAME = "CreditProvisionNoteSeg";

    public static final CreditProvisionNoteSegComponents EXTENSION = new
        CreditProvisionNoteSegComponents(
        "Extension",
        true,
        false,
        new String(),
        "Extension",
        false,
        null );

    public static final CreditProvisionNoteSegComponents MASTER_ROLE = new
        CreditProvisionNoteSegComponents(
        "MasterRole",
        true,
        false,
        new MasterRoleEnumeration( MasterRoleEnumeration.UNDEFINED ),
        "MasterRole",
        false,
        null );

    public static final CreditProvisionNoteSegComponents MNEMONIC = new
        CreditProvisionNoteSegComponents(
        "Mnemonic",
        true,
        false,
        new String(),
        "Mnemonic",
        false,
        null );

    public static final CreditProvisionNoteSegComponents NOTE_NUMBER = new
        CreditProvisionNoteSegComponents(
        "NoteNumber",
        true,
        false,
        new Integer( 0 ),
        "NoteNumber",
        false,
        null );

    /**
     * Id 4 is the only non-key column here and the only one that allows null.
     */
    public static final CreditProvisionNoteSegComponents NOTE_SEGMENT = new
        CreditProvisionNoteSegComponents(
        "NoteSegment",
        false,
        true,
        new String(),
        "NoteSegment",
        false,
        null );

    /**
     * Id 5 is a key column even though it comes after the non-key NOTE_SEGMENT; position sets only
     * the id.
     */
    public static final CreditProvisionNoteSegComponents
        NOTE_SEGMENT_NUMBER = new
        CreditProvisionNoteSegComponents(
        "NoteSegmentNumber",
        true,
        false,
        new Integer( 0 ),
        "NoteSegmentNumber",
        false,
        null );

    public static final CreditProvisionNoteSegComponents SHELF = new
        CreditProvisionNoteSegComponents(
        "Shelf",
        true,
        false,
        new String(),
        "Shelf",
        false,
        null );

    public static final CreditProvisionNoteSegComponents TYPE = new
        CreditProvisionNoteSegComponents(
        "Type",
        true,
        false,
        new SecurityAgreementEnumeration( SecurityAgreementEnumeration.UNDEFINED ),
        "Type",
        false,
        null );

    /**
     * Each construction takes the current COUNT as its id and then increments it, so ids start at
     * 0 with no gaps. All constants pass false for isIterable and no data definition.
     */
    private CreditProvisionNoteSegComponents(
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

    public static int getCount() { return COUNT; }

    /**
     * Composite columns report their definition's table; all other columns report TABLENAME.
     */
    public String getTableName()
    {
        if ( !isComposite() )
        {
            return TABLENAME;
        } else
        {
            return getDataDefinition().getTableName();
        }
    }
}
