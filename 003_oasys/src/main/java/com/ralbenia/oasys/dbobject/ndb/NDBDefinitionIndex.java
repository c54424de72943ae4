/*
 * Registers the Notice-family table definitions, plus the Payment-family ones, under their table
 * names in one Hashtable. It then builds the single shared index over that table. Looking up a
 * definition here pulls in each listed definition class, and through them their component classes,
 * during class initialisation.
 */
package com.ralbenia.oasys.dbobject.ndb;

import com.ralbenia.oasys.dbclient.AbstractDefinitionIndex;

import java.util.Hashtable;

public class NDBDefinitionIndex extends AbstractDefinitionIndex
{
    private static Hashtable NDB_DEFINITION_COLLECTION ;
    public static String DBNAME = new String("NDB");
    public static NDBDefinitionIndex NDB_DEFINITION_INDEX;

    
    static
    {
        // Each key is a table name and each value is that definition's singleton, so reading a
        // singleton here also runs its class's static setup.
        NDB_DEFINITION_COLLECTION = new Hashtable();
        NDB_DEFINITION_COLLECTION.put("Payment", PaymentDefinition.PAYMENT_DEFINITION);
        NDB_DEFINITION_COLLECTION.put("PaymentPCPaymentLink", PaymentPCPaymentLinkDefinition.PAYMENT_P_C_PAYMENT_LINK_DEFINITION);
        NDB_DEFINITION_COLLECTION.put("PaymentFeeLink", PaymentFeeLinkDefinition.PAYMENT_FEE_LINK_DEFINITION);
        NDB_DEFINITION_COLLECTION.put("Notice", NoticeDefinition.NOTICE_DEFINITION);
        NDB_DEFINITION_COLLECTION.put("NoticeContactLink", NoticeContactLinkDefinition.NOTICE_CONTACT_LINK_DEFINITION);
        NDB_DEFINITION_COLLECTION.put("NoticePaymentLink", NoticePaymentLinkDefinition.NOTICE_PAYMENT_LINK_DEFINITION);
        // The index is created only after every entry is added, because the constructor hands this
        // map to the superclass.
        NDB_DEFINITION_INDEX = new NDBDefinitionIndex();
    }

    private NDBDefinitionIndex()
    {
        super(NDB_DEFINITION_COLLECTION);
    }

    public String getClassName()
    {
        return new String("NDBDefinitionIndex"); 
    }
}
