package com.ralbenia.oasys.webservices.requesthandlers;

/**
 * This interface contains all of the request types for the RDS
 * Object Server
 */
public interface RDSRequestInterface {


    /**
     This is the request type to retrieve all Sales Customer Accounts
     */
    public static final int FETCH_SALES_CUSTOMERACCOUNT_REQUEST    = 120001;

    /**
     This is the request type to retrieve all OASYS Customer Accounts
     */
    public static final int FETCH_OASYS_CUSTOMERACCOUNT_REQUEST    = 120002;

    /**
     This is the request type to retrieve all Third Party Accounts
     */
    public static final int FETCH_THIRDPARTYACCOUNT_REQUEST        = 120003;

    /**
     This is the request type to retrieve Holidays
     */
    public static final int FETCH_HOLIDAY_REQUEST                  = 120004;


    /**
     This is the request type to retrieve Customer Account By Mnemonic
     */
    public static final int FETCH_CUSTOMERACCOUNT_BY_MNEMONIC_REQUEST = 120005;
    /**
     This is the request type to retrieve Third Party Account By Mnemonic
     */
    public static final int FETCH_THIRDPARTYACCOUNT_BY_MNEMONIC_REQUEST = 120006;

    /**
     This is the request type to retrieve Customer Account By Account Number
     */
    public static final int FETCH_CUSTOMERACCOUNT_BY_ACCOUNT_NUMBER_REQUEST = 120007;

    /**
     This is the request type to retrieve Third Party Account By Account Number
     */
    public static final int FETCH_THIRDPARTYACCOUNT_BY_ACCOUNT_NUMBER_REQUEST = 120008;

    /**
     This is the request type to retrieve Holidays By a given Location
     */
    public static final int FETCH_HOLIDAY_BY_LOCATION_REQUEST = 120009;

       /**
     This is the request type to retrieve all HistoricalItems
     */
    public static final int FETCH_HISTORY_REQUEST = 120010;

       /**
     This is the request type to retrieve Customer Account updates
     */
    public static final int FETCH_CUSTOMERACCOUNT_UPDATE_REQUEST = 120011;

    /**
     This is the request type to retrieve the various ModificationTypes for Customers
     */
    public static final int FETCH_MODIFICATION_TYPE_REQUEST = 120012;

}
