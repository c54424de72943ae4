/*
 * Defines a report row layout that merges the non-composite components of five definitions, in
 * this order: legal entity, account-contact link, contact, tax link and tax. A static block fills
 * one ordered column collection when the class loads. The single instance created afterwards hands
 * that collection to AbstractDataDefinition. Report queries and data objects are built against
 * that instance, and getDataObject creates the matching row type.
 */
package com.ralbenia.oasys.dbobject.adb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

import java.util.Iterator;

public class LegalEntityReportDefinition extends AbstractDataDefinition {
    /**
     * Receives the sum of the five component counts. Only non-composite components are added, so
     * the final size can be smaller than that sum.
     */
    private static OTCCollection LEGAL_ENTITY_REPORT_COLLECTION =
            new OTCCollection(LegalEntityComponents.getCount() +
                              AccountContactLinkComponents.getCount() +
                              ContactComponents.getCount() +
                              TaxLinkComponents.getCount() +
                              TaxComponents.getCount());

    static {
        // The position counter is shared by all five loops, so positions continue across groups:
        // if the legal-entity loop adds 12 components, the first account-contact link component
        // goes to position 12.
        int columnPosition = 0;
        Iterator LegalEntityComponentIterator =
                LegalEntityDefinition.LEGAL_ENTITY_DEFINITION.getComponentIterator();
        while (LegalEntityComponentIterator.hasNext()) {
            LegalEntityComponents component =
                    (LegalEntityComponents)
                            LegalEntityComponentIterator.next();

            // Composite components are skipped and use up no position.
            if (component.isComposite() == false) {
                LEGAL_ENTITY_REPORT_COLLECTION.insertElementAt(component,
                                                               columnPosition++);
            }
        }
        Iterator accountContactLinkComponentIterator =
                AccountContactLinkDefinition.ACCOUNT_CONTACT_LINK_DEFINITION.getComponentIterator();
        while (accountContactLinkComponentIterator.hasNext()) {
            AccountContactLinkComponents component =
                    (AccountContactLinkComponents)
                            accountContactLinkComponentIterator.next();

            if (component.isComposite() == false) {
                LEGAL_ENTITY_REPORT_COLLECTION.insertElementAt(component,
                                                               columnPosition++);
            }
        }
        Iterator contactComponentIterator = ContactDefinition.CONTACT_DEFINITION.getComponentIterator();
        while (contactComponentIterator.hasNext()) {
            ContactComponents component = (ContactComponents)contactComponentIterator.next();
            if (component.isComposite() == false) {
                LEGAL_ENTITY_REPORT_COLLECTION.insertElementAt(component, columnPosition++);
            }
        }


        Iterator TaxLinkComponentIterator = TaxLinkDefinition.TAX_LINK_DEFINITION.getComponentIterator();
        while (TaxLinkComponentIterator.hasNext()) {
            TaxLinkComponents component = (TaxLinkComponents)TaxLinkComponentIterator.next();
            if (component.isComposite() == false) {
                LEGAL_ENTITY_REPORT_COLLECTION.insertElementAt(component, columnPosition++);
            }
        }


        Iterator TaxComponentIterator = TaxDefinition.TAX_DEFINITION.getComponentIterator();
        while (TaxComponentIterator.hasNext()) {
            TaxComponents component = (TaxComponents)TaxComponentIterator.next();
            if (component.isComposite() == false) {
                LEGAL_ENTITY_REPORT_COLLECTION.insertElementAt(component, columnPosition++);
            }
        }

    } // end static

    // The one and only instance of this class
    public static final LegalEntityReportDefinition LEGAL_ENTITY_REPORT_DEFINITION =
            new LegalEntityReportDefinition();

    /**
     * The collection is declared and filled above the public instance, and Java runs static
     * initializers in text order, so the constructor receives the filled collection. Moving the
     * instance above them would pass a collection that does not yet exist.
     */
    private LegalEntityReportDefinition() {
        super(LEGAL_ENTITY_REPORT_COLLECTION);
    }

    public String getTableName() {
        // Returns null because the report columns come from several tables; getAllTableNames lists
        // those tables instead.
        return null;
    }


    public OTCCollection getAllTableNames() {
        OTCCollection allTableNames = new OTCCollection();
        // The table names come in the same order in which the static block adds their components.
        allTableNames.add("LegalEntity");
        allTableNames.add("AccountContactLink");
        allTableNames.add("Contact");
        allTableNames.add("TaxLink");
        allTableNames.add("Tax");
        return allTableNames;
    }



    public int getCount() {
        // Counts only the collected non-composite components, not the sum passed to the
        // collection's constructor.
        return LEGAL_ENTITY_REPORT_COLLECTION.size();
    }

    public String getClassName() {
        return "LegalEntityReport";
    }

    public AbstractDataObject getDataObject() {
        return new LegalEntityReportDataObject();
    }
}
