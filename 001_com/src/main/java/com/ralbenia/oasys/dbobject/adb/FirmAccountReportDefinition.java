/*
 * Builds the single column layout for a report that spans the firm account, contact and
 * account-contact link tables. A static block walks each table's own definition and appends that
 * table's non-composite components, with one running counter from 0 giving their positions. It
 * then constructs the one instance that FirmAccountReportDataObject and FirmAccountReportQuery
 * use. The report has no single table name, so it reports all three table names separately.
 */
package com.ralbenia.oasys.dbobject.adb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

import java.util.Iterator;

/**
 *   Report definition combining the FirmAccount, Contact and AccountContactLink tables.
 */

public class FirmAccountReportDefinition extends AbstractDataDefinition {

    /**
     * This field must stay above the static block, because the constructor called there passes it
     * to the superclass, and a field initialized later would still be null at that point. The size
     * comes from the three component counts added together, and those counts include the composite
     * components that the loops below skip.
     */
    private static OTCCollection FIRM_ACCOUNT_REPORT_COLLECTION = new OTCCollection(FirmAccountComponents.getCount() + ContactComponents.getCount() + AccountContactLinkComponents.getCount());

    public static final FirmAccountReportDefinition FIRM_ACCOUNT_REPORT_DEFINITION;
    static {
        // Non-composite components of all three tables are placed one after another.
        int i = 0;
        Iterator FirmAccountComponentIterator = FirmAccountDefinition.FIRM_ACCOUNT_DEFINITION.getComponentIterator();
        while(FirmAccountComponentIterator.hasNext()) {
            FirmAccountComponents component = (FirmAccountComponents)FirmAccountComponentIterator.next();
            if (!component.isComposite()) {
                // Positions carry on from where the previous table stopped. For example, if firm
                // account contributes 10 non-composite components, the first contact component
                // lands at position 10.
                FIRM_ACCOUNT_REPORT_COLLECTION.insertElementAt(component, i++);
            }
        }

        Iterator contactComponentIterator = ContactDefinition.CONTACT_DEFINITION.getComponentIterator();
        while(contactComponentIterator.hasNext()) {
            ContactComponents component = (ContactComponents)contactComponentIterator.next();
            if (!component.isComposite()) {
                FIRM_ACCOUNT_REPORT_COLLECTION.insertElementAt(component, i++);
            }
        }

        Iterator accountContactLinkComponentIterator = AccountContactLinkDefinition.ACCOUNT_CONTACT_LINK_DEFINITION.getComponentIterator();
        while(accountContactLinkComponentIterator.hasNext()) {
            AccountContactLinkComponents component = (AccountContactLinkComponents)accountContactLinkComponentIterator.next();
            if (!component.isComposite()) {
                FIRM_ACCOUNT_REPORT_COLLECTION.insertElementAt(component, i++);
            }
        }

        // The instance is created only after all three loops, so the superclass receives a fully
        // filled collection.
        FIRM_ACCOUNT_REPORT_DEFINITION = new FirmAccountReportDefinition();
    }

    /*  This class cannot be instantiated. */
    private FirmAccountReportDefinition() {
        super(FIRM_ACCOUNT_REPORT_COLLECTION);
    }

    /**
     * Returns null because the columns belong to three tables; getAllTableNames lists them
     * instead.
     */
    public String getTableName() { return null; }

    public OTCCollection getAllTableNames() {
        OTCCollection allTableNames = new OTCCollection();
        allTableNames.add("Contact");
        allTableNames.add("FirmAccount");
        allTableNames.add("AccountContactLink");

        return allTableNames;
    }

    /*
     *  Get the total number of components for the report.
     */
    public int getCount() { return FIRM_ACCOUNT_REPORT_COLLECTION.size(); }

    public String getClassName() { return "FirmAccountReport"; }

    /*
     *  Creates a FirmAccountReportDataObject.
     */
    public AbstractDataObject getDataObject() {
        return new FirmAccountReportDataObject();
    }
}
