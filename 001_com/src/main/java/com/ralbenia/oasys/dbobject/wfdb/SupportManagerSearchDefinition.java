/*
 * Describes the column set of a SupportManager search as one definition shared through
 * SEARCH_DEFINITION: three Ticket columns followed by ten SupportManager columns. Unlike the table
 * definition, it lays components out by a running index, so the same component sits at a different
 * position here than in its own table. getTableName returns null, as the columns span two tables.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class SupportManagerSearchDefinition extends AbstractDataDefinition {

    /**
     * Must equal the number of inserts in the static block below, currently 13.
     */
    private static int NUM_ELEMENTS = 13;
    private static OTCCollection SEARCH_COLLECTION = new OTCCollection(NUM_ELEMENTS);

    public static final SupportManagerSearchDefinition SEARCH_DEFINITION;

    static {
          // Positions run 0 to 12 in insertion order, for example TicketID at 0 and AppID at 3,
          // regardless of each component's column id.
          int index = 0;
          SEARCH_COLLECTION.insertElementAt(TicketComponents.TICKET_I_D, index++);
          SEARCH_COLLECTION.insertElementAt(TicketComponents.CREATED_BY, index++);
          SEARCH_COLLECTION.insertElementAt(TicketComponents.STATUS, index++);
          SEARCH_COLLECTION.insertElementAt(SupportManagerComponents.APP_I_D, index++);

          SEARCH_COLLECTION.insertElementAt(SupportManagerComponents.SM_TYPE, index++);
          SEARCH_COLLECTION.insertElementAt(SupportManagerComponents.ASSIGNED_TO, index++);
          SEARCH_COLLECTION.insertElementAt(SupportManagerComponents.TITLE, index++);
          SEARCH_COLLECTION.insertElementAt(SupportManagerComponents.CLASSIFICATION, index++);
          SEARCH_COLLECTION.insertElementAt(SupportManagerComponents.PRIORITY, index++);

          SEARCH_COLLECTION.insertElementAt(SupportManagerComponents.BUSINESS_APPROVER, index++);
          SEARCH_COLLECTION.insertElementAt(SupportManagerComponents.TECH_APPROVER, index++);          
          SEARCH_COLLECTION.insertElementAt(SupportManagerComponents.BUSINESS_APPROVAL_STATUS, index++);
          SEARCH_COLLECTION.insertElementAt(SupportManagerComponents.TECH_APPROVAL_STATUS, index++);

          SEARCH_DEFINITION = new SupportManagerSearchDefinition();
    }

    private SupportManagerSearchDefinition() {
         super(SEARCH_COLLECTION);
    }

    public String getTableName() {
	   return null;
    }

    /**
     * Returns the collection's actual size, which is 13 once the static block has run.
     */
    public int getCount() {
	   return SEARCH_COLLECTION.size();
    }

    public String getClassName() {
	   return "SupportManagerSearchDefinition";
    }

    public AbstractDataObject getDataObject() {
	   return new SupportManagerSearchDataObject();
    }
}
