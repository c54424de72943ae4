/*
 * Integer response codes for the report manager's operations, from fetching and running reports to
 * contacts, email, fax and the preferred-report list, numbered consecutively from 5001 to 5012 so
 * that each is distinct.
 */
package com.ralbenia.oasys.webservices.requesthandlers;

/**
 * Holds response constants for the Oasys report manager.
 */
public interface ReportManagerResponseInterface {
    /**
     * These are compile-time constants, so callers inline the values; changing a number means
     * recompiling every class that reads it.
     */
    public static final int FETCH_REPORT_LIST_RESPONSE = 5001;
    public static final int RUN_REPORT_RESPONSE = 5002;
    public static final int SAVE_REPORT_CUSTOMIZATION_RESPONSE = 5003;
    public static final int SAVE_REPORT_QUERY_RESPONSE = 5004;
    public static final int FETCH_CONTACTS_RESPONSE = 5005;
    public static final int SEND_EMAIL_RESPONSE = 5006;
    public static final int SEND_FAX_RESPONSE = 5007;
    public static final int FETCH_AND_RUN_REPORT_RESPONSE = 5008;
    public static final int FETCH_ALL_REPORT_LIST_RESPONSE = 5009;
    public static final int ADDTO_PREFERRED_REPORT_LIST_RESPONSE = 5010;
    public static final int ADDLISTTO_PREFERRED_REPORT_LIST_RESPONSE = 5011;
    public static final int DELETEFROM_PREFERRED_REPORT_LIST_RESPONSE = 5012;
}
