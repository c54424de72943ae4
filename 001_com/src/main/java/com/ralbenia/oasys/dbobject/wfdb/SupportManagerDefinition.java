/*
 * Builds the single SupportManagerDefinition that describes the SupportManager table and hands the
 * base class a collection of its columns. The static block fills a collection sized from
 * SupportManagerComponents.getCount, placing every component at the slot its getColumnId gives. It
 * then creates the instance, so the collection is complete before the constructor sees it. Data
 * objects and queries for this table take their schema from SUPPORT_MANAGER_DEFINITION, and
 * getDataObject creates new rows for it.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class SupportManagerDefinition extends AbstractDataDefinition {

    /**
     * Calling getCount forces SupportManagerComponents to initialize first, so all of its
     * constants exist and the size is 18 when this collection is created.
     */
    private static OTCCollection SUPPORT_MANAGER_COLLECTION = new OTCCollection(SupportManagerComponents.getCount());

    public static final SupportManagerDefinition SUPPORT_MANAGER_DEFINITION;

    static {
      // Each component is placed at its own column id rather than at a running index, so a lookup
      // by id finds the matching column; a component not inserted here has no entry in this
      // definition.
      SUPPORT_MANAGER_COLLECTION.insertElementAt(SupportManagerComponents.TICKET_I_D, SupportManagerComponents.TICKET_I_D.getColumnId());
 SUPPORT_MANAGER_COLLECTION.insertElementAt(SupportManagerComponents.APP_I_D, SupportManagerComponents.APP_I_D.getColumnId());   
      SUPPORT_MANAGER_COLLECTION.insertElementAt(SupportManagerComponents.SM_TYPE, SupportManagerComponents.SM_TYPE.getColumnId());

      SUPPORT_MANAGER_COLLECTION.insertElementAt(SupportManagerComponents.TITLE, SupportManagerComponents.TITLE.getColumnId());
 SUPPORT_MANAGER_COLLECTION.insertElementAt(SupportManagerComponents.CLASSIFICATION, SupportManagerComponents.CLASSIFICATION.getColumnId());   
      SUPPORT_MANAGER_COLLECTION.insertElementAt(SupportManagerComponents.ASSIGNED_TO, SupportManagerComponents.ASSIGNED_TO.getColumnId());
 SUPPORT_MANAGER_COLLECTION.insertElementAt(SupportManagerComponents.PRIORITY, SupportManagerComponents.PRIORITY.getColumnId());

 SUPPORT_MANAGER_COLLECTION.insertElementAt(SupportManagerComponents.BUSINESS_APPROVER, SupportManagerComponents.BUSINESS_APPROVER.getColumnId());
 SUPPORT_MANAGER_COLLECTION.insertElementAt(SupportManagerComponents.BUSINESS_TIME_STAMP, SupportManagerComponents.BUSINESS_TIME_STAMP.getColumnId());

 SUPPORT_MANAGER_COLLECTION.insertElementAt(SupportManagerComponents.BUSINESS_TIME_STAMP_T_Z, SupportManagerComponents.BUSINESS_TIME_STAMP_T_Z.getColumnId());
 SUPPORT_MANAGER_COLLECTION.insertElementAt(SupportManagerComponents.BUSINESS_APPROVAL_STATUS, SupportManagerComponents.BUSINESS_APPROVAL_STATUS.getColumnId());
   
 SUPPORT_MANAGER_COLLECTION.insertElementAt(SupportManagerComponents.TECH_APPROVER, SupportManagerComponents.TECH_APPROVER.getColumnId());
 SUPPORT_MANAGER_COLLECTION.insertElementAt(SupportManagerComponents.TECH_APPROVAL_TIME_STAMP, SupportManagerComponents.TECH_APPROVAL_TIME_STAMP.getColumnId());

 SUPPORT_MANAGER_COLLECTION.insertElementAt(SupportManagerComponents.TECH_APPROVAL_TIME_STAMP_T_Z, SupportManagerComponents.TECH_APPROVAL_TIME_STAMP_T_Z.getColumnId());
 SUPPORT_MANAGER_COLLECTION.insertElementAt(SupportManagerComponents.TECH_APPROVAL_STATUS, SupportManagerComponents.TECH_APPROVAL_STATUS.getColumnId());

 SUPPORT_MANAGER_COLLECTION.insertElementAt(SupportManagerComponents.EMAIL_C_C_LIST, SupportManagerComponents.EMAIL_C_C_LIST.getColumnId());
  SUPPORT_MANAGER_COLLECTION.insertElementAt(SupportManagerComponents.DESCRIPTION, SupportManagerComponents.DESCRIPTION.getColumnId());
    SUPPORT_MANAGER_COLLECTION.insertElementAt(SupportManagerComponents.FILELIST, SupportManagerComponents.FILELIST.getColumnId());

	                // Created last, since the private constructor passes the filled collection to
	                // the base class.
	                SUPPORT_MANAGER_DEFINITION = new SupportManagerDefinition();
    }

    private SupportManagerDefinition() {
	        super(SUPPORT_MANAGER_COLLECTION);
    }

    public String getTableName() {
	   return SupportManagerComponents.TABLENAME;
    }

    /**
     * Reports the component counter, not the collection's size; both are 18 while every component
     * is inserted above.
     */
    public int getCount() {
	   return SupportManagerComponents.getCount();
    }

    public String getClassName() {
		return "SupportManagerDefinition";
    }

    /**
     * Returns a new row on each call, so generic code can make SupportManager rows from the
     * definition alone.
     */
    public AbstractDataObject getDataObject() {
		return new SupportManagerDataObject();
    }

}
