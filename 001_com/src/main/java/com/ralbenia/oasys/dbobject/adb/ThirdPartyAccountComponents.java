/*
 * Declares the fixed set of columns of the ThirdPartyAccount table as shared constant objects,
 * each holding a column name, key and null flags, a sample value for its data type, a description,
 * and for nested collections the definition of the child rows. Each constructor call takes the
 * next value of a static counter as the component's column id, so ids follow declaration order
 * from 0 for ActI to 16 for AccountContactLinks. ThirdPartyAccountDefinition reads getCount to
 * size its component collection and places each constant at its column id.
 */
package com.ralbenia.oasys.dbobject.adb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;

import java.sql.Timestamp;

/**
 * Final with a private constructor, so the seventeen constants below are the only instances.
 */
public final class ThirdPartyAccountComponents extends AbstractComponent
{    
    /**
     * Must stay declared above the constants: static initializers run in text order, so moving it
     * below them would reset it to 0 after all ids were handed out and getCount would then return
     * 0.
     */
    private static int COUNT = 0;
    /**
     * Table name returned by getTableName for plain columns; ThirdPartyAccountDefinition returns
     * the same literal.
     */
    public static final String TABLENAME = "ThirdPartyAccount";

    private ThirdPartyAccountComponents(
        String columnName,
        boolean isKey,
        boolean allowNull,
        Object dataType,
        String description,
        boolean isIterable,
        AbstractDataDefinition dataDefinition)
    {
        // COUNT++ hands out the old value, so the first constant gets id 0 and the counter ends at
        // 17.
        super (COUNT++, columnName, isKey, allowNull, dataType, description, isIterable, dataDefinition);
    }
    
    /**
     * After class initialization this is 17, one more than the highest column id, which is why the
     * definition can use it as its collection size.
     */
    public static int getCount()
    {
        return COUNT;
    }

    // Fields
    public static final ThirdPartyAccountComponents ACT_I = 
        new ThirdPartyAccountComponents(
                "ActI",                         // columnName
                false,                          // isKey
                true,                           // allowNull
                new Integer(0),                 // dataType
                "ActI",                         // description
                false,                          // isIterable
                null );                         // dataDefinition                            

    /**
     * Column id 1, the only key column and the only one that refuses null;
     * ThirdPartyAccountReportDataObject builds its key string from this value.
     */
    public static final ThirdPartyAccountComponents ACCOUNT_NUMBER = 
        new ThirdPartyAccountComponents(
                "AccountNumber",                // columnName
                true,                           // isKey
                false,                          // allowNull
                new Integer(0),                 // dataType
                "AccountNumber",                // description
                false,                          // isIterable
                null );                         // dataDefinition                       

    /**
     * Column id 2; ThirdPartyAccountDataObject.getMnemonic casts this value to String, so only
     * strings should be stored here.
     */
    public static final ThirdPartyAccountComponents MNEMONIC = 
        new ThirdPartyAccountComponents(
                "Mnemonic",                     // columnName
                false,                          // isKey
                true,                           // allowNull
                new String(),                   // dataType
                "Mnemonic",                     // description
                false,                          // isIterable
                null );                         // dataDefinition                            

    public static final ThirdPartyAccountComponents OLD_MNEMONIC = 
        new ThirdPartyAccountComponents(
                "OldMnemonic",                  // columnName
                false,                          // isKey
                true,                           // allowNull
                new String(),                   // dataType
                "OldMnemonic",                  // description
                false,                          // isIterable
                null );                         // dataDefinition                       

    /**
     * Column id 4, typed by an IndicatorEnumeration instance built with UNDEFINED rather than by a
     * Boolean.
     */
    public static final ThirdPartyAccountComponents RESTRICTED = 
        new ThirdPartyAccountComponents(
                "Restricted",                   // columnName
                false,                          // isKey
                true,                           // allowNull
                new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), // dataType
                "Restricted",                   // description
                false,                          // isIterable
                null );                         // dataDefinition                       
            
    public static final ThirdPartyAccountComponents TYPE = 
        new ThirdPartyAccountComponents(
                "Type",                         // columnName
                false,                          // isKey
                true,                           // allowNull
                new String(),                   // dataType
                "Type",                         // description
                false,                          // isIterable
                null );                         // dataDefinition                       

    public static final ThirdPartyAccountComponents LONG_NAME = 
        new ThirdPartyAccountComponents(
                "LongName",                     // columnName
                false,                          // isKey
                true,                           // allowNull
                new String(),                   // dataType
                "LongName",                     // description
                false,                          // isIterable
                null );                         // dataDefinition                            

    /**
     * Column id 7, typed by a Timestamp at epoch zero; ThirdPartyAccountDefinition returns this
     * component as both its last-modified and its last-DB-modified column.
     */
    public static final ThirdPartyAccountComponents LAST_MODIFIED = 
        new ThirdPartyAccountComponents(
                "LastModified",                 // columnName
                false,                          // isKey
                true,                           // allowNull
                new Timestamp(0L),              // dataType
                "LastModified",                 // description
                false,                          // isIterable
                null );                         // dataDefinition                       

    public static final ThirdPartyAccountComponents LAST_MODIFIED_TIME_ZONE =
        new ThirdPartyAccountComponents(
                "LastModifiedTimeZone",         // columnName
                false,                          // isKey
                true,                           // allowNull
                new String(),                   // dataType
                "LastModifiedTimeZone",         // description
                false,                          // isIterable
                null );                         // dataDefinition                       

    /**
     * Column id 9, typed as Integer like ActI and AccountNumber.
     */
    public static final ThirdPartyAccountComponents C_R_C = 
        new ThirdPartyAccountComponents(
                "CRC",                          // columnName
                false,                          // isKey
                true,                           // allowNull
                new Integer(0),                 // dataType
                "CRC",                          // description
                false,                          // isIterable
                null );                         // dataDefinition                            

    /**
     * Column id 10, a flat String kept apart from the iterable AccountContactLinks component at id
     * 16.
     */
    public static final ThirdPartyAccountComponents CONTACTS = 
        new ThirdPartyAccountComponents(
                "Contacts",                     // columnName
                false,                          // isKey
                true,                           // allowNull
                new String(),                   // dataType
                "Contacts",                     // description
                false,                          // isIterable
                null );                         // dataDefinition                       

    /**
     * Column id 11, a flat String kept apart from the iterable AccountPaymentLineCodeLinks
     * component at id 15.
     */
    public static final ThirdPartyAccountComponents PAYMENT_LINE_CODES = 
        new ThirdPartyAccountComponents(
                "PaymentLineCodes",             // columnName
                false,                          // isKey
                true,                           // allowNull
                new String(),                   // dataType
                "PaymentLineCodes",             // description
                false,                          // isIterable
                null );                         // dataDefinition                            

    public static final ThirdPartyAccountComponents LAST_MODIFIED_BY = 
        new ThirdPartyAccountComponents(
                "LastModifiedBy",               // columnName
                false,                          // isKey
                true,                           // allowNull
                new String(),                   // dataType
                "LastModifiedBy",               // description
                false,                          // isIterable
                null );                         // dataDefinition                       

    public static final ThirdPartyAccountComponents LAST_REVIEWED_BY = 
        new ThirdPartyAccountComponents(
                "LastReviewedBy",               // columnName
                false,                          // isKey
                true,                           // allowNull
                new String(),                   // dataType
                "LastReviewedBy",               // description
                false,                          // isIterable
                null );                         // dataDefinition                            

    /**
     * Column id 14, the last scalar column before the two iterable ones.
     */
    public static final ThirdPartyAccountComponents G_F_C_I_D = 
        new ThirdPartyAccountComponents(
                "GFCID",                        // columnName
                false,                          // isKey
                true,                           // allowNull
                new String(),                   // dataType
                "GFCID",                        // description
                false,                          // isIterable
                null );                         // dataDefinition                       

    /**
     * Column id 15 and the first of the only two iterable components: its sample type is an
     * AccountPaymentLineCodeLinkDataObject and it carries the definition of those child rows,
     * which getTableName reads in its composite branch.
     */
    public static final ThirdPartyAccountComponents ACCOUNT_PAYMENT_LINE_CODE_LINKS = 
        new ThirdPartyAccountComponents(
                "AccountPaymentLineCodeLinks",  // columnName
                false,                          // isKey
                true,                           // allowNull
                new AccountPaymentLineCodeLinkDataObject(), // dataType
                "AccountPaymentLineCodeLinks",  // description
                true,                           // isIterable
                AccountPaymentLineCodeLinkDefinition.ACCOUNT_PAYMENT_LINE_CODE_LINK_DEFINITION );  // dataDefinition                            

    /**
     * Column id 16, the last constant, so the counter reaches 17 here; its rows are
     * AccountContactLinkDataObject instances described by AccountContactLinkDefinition.
     */
    public static final ThirdPartyAccountComponents ACCOUNT_CONTACT_LINKS = 
        new ThirdPartyAccountComponents(
                "AccountContactLinks",          // columnName
                false,                          // isKey
                true,                           // allowNull
                new AccountContactLinkDataObject(), // dataType
                "AccountContactLinks",          // description
                true,                           // isIterable
                AccountContactLinkDefinition.ACCOUNT_CONTACT_LINK_DEFINITION );      // dataDefinition                            

    /**
     * Plain columns report the ThirdPartyAccount table and composite ones the table of their own
     * data definition. The else branch calls through getDataDefinition(), and in this class only
     * the two link components were given a non-null definition.
     */
    public String getTableName()
    {
        if( !isComposite() )
        {
            return TABLENAME;
        }
        else
        {
            return this.getDataDefinition().getTableName();
        }
    }
}
