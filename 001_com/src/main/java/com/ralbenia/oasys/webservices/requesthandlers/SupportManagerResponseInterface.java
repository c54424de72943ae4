/*
 * Response codes for the support manager. Each is its request code plus 100, for example 15100
 * answers 15000, paired in the handler's static map.
 */
package com.ralbenia.oasys.webservices.requesthandlers;

public abstract interface SupportManagerResponseInterface
{
  public static final int FETCH_SUPPORT_TICKET_RESPONSE = 15100;

  public static final int FETCH_EMAIL_ADDRESS_RESPONSE = 15101;

  public static final int SEARCH_SUPPORT_TICKET_RESPONSE = 15102;

  public static final int CREATE_SUPPORT_TICKET_RESPONSE = 15103;

  public static final int UPDATE_SUPPORT_TICKET_RESPONSE = 15104;  
    
  public static final int CREATE_DDL_TICKET_RESPONSE = 15115;

  public static final int UPDATE_DDL_TICKET_RESPONSE = 15116;    
}
