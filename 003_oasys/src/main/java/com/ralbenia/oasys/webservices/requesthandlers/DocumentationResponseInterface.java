/*
 * Defines the response ids for confirmation ticket, issue, search, bulk update, rule and report
 * operations as sixteen consecutive integers from 9000 to 9015. Classes that implement this
 * interface, such as HistoryManagerRequestHandler, can use these names unqualified. The name
 * FETCH_AND_RUN_REPORT_RESPONSE also exists in MasterAgreementResponseInterface with the value
 * 6009, so a class implementing both interfaces has to qualify it with the interface name.
 */
package com.ralbenia.oasys.webservices.requesthandlers;

public interface DocumentationResponseInterface {

    /*=========================================================
     * DocuView Confirmation Ticket responseIds are 
     * defined below
     *=========================================================*/
    public static final int VIEW_CONFIRMATION_TICKET_RESPONSE                   = 9000; 
    public static final int UPDATE_CONFIRMATION_TICKET_RESPONSE                 = 9001;  
    public static final int ADD_ISSUE_RESPONSE                                  = 9002;    
    public static final int REPLY_ISSUE_RESPONSE                                = 9003; 
    public static final int RESOLVE_ISSUE_RESPONSE                              = 9004;  
    public static final int REFRESH_ISSUE_RESPONSE                              = 9005; 
    public static final int VIEW_ISSUE_DETAIL_RESPONSE                          = 9006; 
    public static final int SEARCH_CONFIRM_RESPONSE                             = 9007; 
    public static final int SEARCH_ISSUES_RESPONSE                             = 9008; 
    public static final int BULK_VIEW_CONFIRMATION_TICKET_RESPONSE              = 9009; 
    public static final int BULK_UPDATE_CONFIRMATION_TICKET_RESPONSE            = 9010; 
    public static final int CREATE_RULE_RESPONSE                                = 9011; 
    public static final int UPDATE_RULE_RESPONSE                                = 9012; 
    public static final int DELETE_RULE_RESPONSE                                = 9013; 
    public static final int FETCH_ALL_RULES_RESPONSE                            = 9014; 
    public static final int FETCH_AND_RUN_REPORT_RESPONSE                       = 9015; 
}
