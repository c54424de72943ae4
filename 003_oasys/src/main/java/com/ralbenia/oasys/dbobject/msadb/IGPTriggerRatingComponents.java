/*
 * Defines the seven column descriptors of the IGPTriggerRating table as static final instances
 * behind a private constructor. A shared counter numbers them in declaration order. getCount
 * exposes the total so IGPTriggerRatingDefinition can size its collection and place each
 * descriptor by id.
 */
package com.ralbenia.oasys.dbobject.msadb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.MasterRoleEnumeration;
import com.ralbenia.oasys.util.primitive.SecurityAgreementEnumeration;

public final class IGPTriggerRatingComponents extends AbstractComponent
{
    /**
     * Keep this above the constants. Java initializes static fields in text order, so declaring it
     * below them would reset the count to 0 after all seven constructors had run.
     */
    private static int COUNT = 0;

    public static final String TABLENAME = "IGPTriggerRating";

    private IGPTriggerRatingComponents(String fieldName,
                              boolean isKey,
                              boolean isUpdateable,
                              Object data,
                              String description,
                              boolean accessType,
                              AbstractDataDefinition dataDef)
    {
        // The post-increment numbers the columns 0 through 6, from SHELF to RATING.
        super(COUNT++, fieldName, isKey, isUpdateable, data, description, accessType, dataDef);
    }

    public final static IGPTriggerRatingComponents SHELF = 
	new IGPTriggerRatingComponents("Shelf", true, false, new String(), "Shelf", false, null);
    public final static IGPTriggerRatingComponents MNEMONIC = 
	new IGPTriggerRatingComponents("Mnemonic", true, false, new String(), "Mnemonic", false, null);
    public final static IGPTriggerRatingComponents EXTENSION = 
	new IGPTriggerRatingComponents("Extension", true, false, new String(), "Extension", false, null);
    public final static IGPTriggerRatingComponents TYPE = 
	new IGPTriggerRatingComponents
            ("Type", 
             true, 
             false, 
             new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED), 
             "Type", 
             false, 
             null);
    public final static IGPTriggerRatingComponents MASTER_ROLE = 
	new IGPTriggerRatingComponents
            ("MasterRole", 
             true, 
             false, 
             new MasterRoleEnumeration(MasterRoleEnumeration.UNDEFINED), 
             "MasterRole", 
             false, 
             null);
    /**
     * RATING_AGENCY and RATING are passed isKey true like the columns above, so every column in
     * this table is a key and none is passed isUpdateable true.
     */
    public final static IGPTriggerRatingComponents RATING_AGENCY = 
	new IGPTriggerRatingComponents("RatingAgency", true, false, new String(), "RatingAgency", false, null);
    public final static IGPTriggerRatingComponents RATING = 
	new IGPTriggerRatingComponents("Rating", true, false, new String(), "Rating", false, null);

    /* Init End */

    public static int getCount()
    {
        return COUNT;
    }

    /**
     * Gives "IGPTriggerRating" unless isComposite reports true, in which case the name comes from
     * the attached data definition. Each constant here passes null for that definition.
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
