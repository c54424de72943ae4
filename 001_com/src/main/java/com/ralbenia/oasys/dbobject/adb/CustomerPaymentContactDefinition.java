/*
 * Describes the combined row that CustomerPaymentContactDataObject and CustomerPaymentContactQuery
 * use, built from five existing definitions. A static block copies the non-composite components of
 * customer account, payment instruction, contact, account-payment-line-code link and
 * account-contact link into one collection, in that order. It then creates the single instance;
 * the private constructor leaves the static block as the only place an instance is made. The row
 * has no single table name, so getAllTableNames lists the five source tables instead.
 */
package com.ralbenia.oasys.dbobject.adb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

import java.util.Iterator;

public final class CustomerPaymentContactDefinition extends AbstractDataDefinition
{

    private CustomerPaymentContactDefinition()
    {
        super(CUSTOMER_PAYMENT_CONTACT_COLLECTION);
    }

    /**
     * Null, because the row spans five tables; getAllTableNames gives their names.
     */
    public String getTableName()
    {
        return null;
    }

    /**
     * A new collection on each call; its order differs from the column order.
     */
    public OTCCollection getAllTableNames()
    {
        OTCCollection allTableNames = new OTCCollection();
        allTableNames.add("Contact");
        allTableNames.add("PaymentInstruction");
        allTableNames.add("CustomerAccount");
        allTableNames.add("AccountPaymentLineCodeLink");
        allTableNames.add("AccountContactLink");
        return allTableNames;
    }

    /**
     * Counts only the copied non-composite components, so it can be smaller than the sum of the
     * five counts used as the initial capacity.
     */
    public int getCount()
    {
        return CUSTOMER_PAYMENT_CONTACT_COLLECTION.size();
    }

    public String getClassName()
    {
        return "CustomerPaymentContact";
    }

    public AbstractDataObject getDataObject()
    {
        return new CustomerPaymentContactDataObject();
    }

    private static OTCCollection CUSTOMER_PAYMENT_CONTACT_COLLECTION;
    public static final CustomerPaymentContactDefinition CUSTOMER_PAYMENT_CONTACT_DEFINITION;

    static 
    {
        CUSTOMER_PAYMENT_CONTACT_COLLECTION = new OTCCollection(CustomerAccountComponents.getCount() + PaymentInstructionComponents.getCount() + ContactComponents.getCount() + AccountContactLinkComponents.getCount() + AccountPaymentLineCodeLinkComponents.getCount());
        // Shared by all five loops, so each family continues where the previous one stopped: if
        // customer account yields three components at positions 0 to 2, the first payment
        // instruction component goes to position 3.
        int columnPosition = 0;
        Iterator CustomerAccountComponentIterator = CustomerAccountDefinition.CUSTOMER_ACCOUNT_DEFINITION.getComponentIterator();
        do
        {
            if(!CustomerAccountComponentIterator.hasNext())
                break;
            CustomerAccountComponents component = (CustomerAccountComponents)CustomerAccountComponentIterator.next();
            // Composite components are skipped and take no position.
            if(!component.isComposite())
                CUSTOMER_PAYMENT_CONTACT_COLLECTION.insertElementAt(component, columnPosition++);
        } while(true);
        Iterator paymentInstructionComponentIterator = PaymentInstructionDefinition.PAYMENT_INSTRUCTION_DEFINITION.getComponentIterator();
        do
        {
            if(!paymentInstructionComponentIterator.hasNext())
                break;
            PaymentInstructionComponents component = (PaymentInstructionComponents)paymentInstructionComponentIterator.next();
            if(!component.isComposite())
                CUSTOMER_PAYMENT_CONTACT_COLLECTION.insertElementAt(component, columnPosition++);
        } while(true);
        Iterator contactComponentIterator = ContactDefinition.CONTACT_DEFINITION.getComponentIterator();
        do
        {
            if(!contactComponentIterator.hasNext())
                break;
            ContactComponents component = (ContactComponents)contactComponentIterator.next();
            if(!component.isComposite())
                CUSTOMER_PAYMENT_CONTACT_COLLECTION.insertElementAt(component, columnPosition++);
        } while(true);
        Iterator accountPaymentLineCodeLinkIterator = AccountPaymentLineCodeLinkDefinition.ACCOUNT_PAYMENT_LINE_CODE_LINK_DEFINITION.getComponentIterator();
        do
        {
            if(!accountPaymentLineCodeLinkIterator.hasNext())
                break;
            AccountPaymentLineCodeLinkComponents component = (AccountPaymentLineCodeLinkComponents)accountPaymentLineCodeLinkIterator.next();
            if(!component.isComposite())
                CUSTOMER_PAYMENT_CONTACT_COLLECTION.insertElementAt(component, columnPosition++);
        } while(true);
        Iterator accountContactLinkComponentIterator = AccountContactLinkDefinition.ACCOUNT_CONTACT_LINK_DEFINITION.getComponentIterator();
        do
        {
            if(!accountContactLinkComponentIterator.hasNext())
                break;
            AccountContactLinkComponents component = (AccountContactLinkComponents)accountContactLinkComponentIterator.next();
            if(!component.isComposite())
                CUSTOMER_PAYMENT_CONTACT_COLLECTION.insertElementAt(component, columnPosition++);
        } while(true);
        // Must come last, because the constructor hands the collection to the superclass, and that
        // collection would still be null if this ran before the loops.
        CUSTOMER_PAYMENT_CONTACT_DEFINITION = new CustomerPaymentContactDefinition();
    }
}
