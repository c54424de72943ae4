/*
 * Defines the eight column descriptors of the IGPNote table as static final instances that only
 * this class can create. Each constructor call takes the next sequence number, so declaration
 * order fixes the column ids. IGPNoteDefinition later reads getCount and those ids to build its
 * column collection. Most columns carry string or integer defaults; Type and MasterRole start as
 * enumerations set to UNDEFINED.
 */
package com.ralbenia.oasys.dbobject.msadb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.MasterRoleEnumeration;
import com.ralbenia.oasys.util.primitive.SecurityAgreementEnumeration;

public final class IGPNoteComponents extends AbstractComponent
{
    /**
     * Has to come before the constants in the text. Otherwise its own initializer would run after
     * their constructors and set the count back to 0 from 8.
     */
    private static int COUNT = 0;

    public static final String TABLENAME = "IGPNote";

    private IGPNoteComponents(String fieldName,
                              boolean isKey,
                              boolean isUpdateable,
                              Object data,
                              String description,
                              boolean accessType,
                              AbstractDataDefinition dataDef)
    {
        // COUNT++ passes the current value and then advances it, so SHELF gets 0 and NOTE_TYPE
        // gets 7.
        super(COUNT++, fieldName, isKey, isUpdateable, data, description, accessType, dataDef);
    }

    public final static IGPNoteComponents SHELF = 
	new IGPNoteComponents("Shelf", true, false, new String(), "Shelf", false, null);
    public final static IGPNoteComponents MNEMONIC = 
	new IGPNoteComponents("Mnemonic", true, false, new String(), "Mnemonic", false, null);
    public final static IGPNoteComponents EXTENSION = 
	new IGPNoteComponents("Extension", true, false, new String(), "Extension", false, null);
    public final static IGPNoteComponents TYPE = 
	new IGPNoteComponents
            ("Type", 
             true, 
             false, 
             new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED), 
             "Type", 
             false, 
             null);
    public final static IGPNoteComponents MASTER_ROLE = 
	new IGPNoteComponents
            ("MasterRole", 
             true, 
             false, 
             new MasterRoleEnumeration(MasterRoleEnumeration.UNDEFINED), 
             "MasterRole", 
             false, 
             null);
    public final static IGPNoteComponents NOTE_NUMBER = 
	new IGPNoteComponents("NoteNumber", true, false, new Integer(0), "NoteNumber", false, null);
    /**
     * EFFECTIVE_DATE and NOTE_TYPE are the only columns passed isKey false and isUpdateable true.
     * The effective date is held as an Integer that starts at 0.
     */
    public final static IGPNoteComponents EFFECTIVE_DATE = 
	new IGPNoteComponents("EffectiveDate", false, true, new Integer(0), "EffectiveDate", false, null);
    public final static IGPNoteComponents NOTE_TYPE = 
	new IGPNoteComponents("NoteType", false, true, new String(), "NoteType", false, null);

    /* Init End */

    public static int getCount()
    {
        return COUNT;
    }

    /**
     * Uses the fixed "IGPNote" name unless isComposite is true, in which case the attached data
     * definition supplies the name. No constant here attaches one.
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
