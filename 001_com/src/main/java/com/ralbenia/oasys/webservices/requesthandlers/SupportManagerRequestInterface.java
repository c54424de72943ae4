/*
 * Request codes for the support manager. SupportManagerRequestHandler pairs each one with a
 * response code in its static map and switches on them in processRequest.
 */
package com.ralbenia.oasys.webservices.requesthandlers;

public abstract interface SupportManagerRequestInterface
{
  public static final int FETCH_SUPPORT_TICKET_REQUEST = 15000;

  public static final int FETCH_EMAIL_ADDRESS_REQUEST = 15001;

  public static final int SEARCH_SUPPORT_TICKET_REQUEST = 15002;

  public static final int CREATE_SUPPORT_TICKET_REQUEST = 15003;
  
  public static final int UPDATE_SUPPORT_TICKET_REQUEST = 15004;

  public static final int CREATE_DDL_TICKET_REQUEST = 15015;
  
  public static final int UPDATE_DDL_TICKET_REQUEST = 15016;
  
}
