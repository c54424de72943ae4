package com.ralbenia.oasys.webservices.requesthandlers;

/**
 * This interface contains all of the response types for the RDS
 * Object Server
 */
public interface RDSResponseInterface {

    /**
     * Each response id is the matching RDSRequestInterface id plus 1000, for example 120001 gives
     * 121001. These first four have no doc comment but follow the same pairing. A new entry needs
     * the request and response ids added together.
     */
    public static final int FETCH_SALES_CUSTOMERACCOUNT_RESPONSE  = 121001;
    public static final int FETCH_OASYS_CUSTOMERACCOUNT_RESPONSE  = 121002;
    public static final int FETCH_THIRDPARTYACCOUNT_RESPONSE      = 121003;
    public static final int FETCH_HOLIDAY_RESPONSE                = 121004;

    /**
     This is the response type to retrieve Customer Account By Mnemonic
     */
    public static final int FETCH_CUSTOMERACCOUNT_BY_MNEMONIC_RESPONSE = 121005;

    /**
     This is the response type to retrieve Third Party Account By Mnemonic
     */
    public static final int FETCH_THIRDPARTYACCOUNT_BY_MNEMONIC_RESPONSE = 121006;

    /**
     This is the response type to retrieve Customer Account By Account Number
     */
    public static final int FETCH_CUSTOMERACCOUNT_BY_ACCOUNT_NUMBER_RESPONSE = 121007;

    /**
     This is the response type to retrieve Third Party Account By Account Number
     */
    public static final int FETCH_THIRDPARTYACCOUNT_BY_ACCOUNT_NUMBER_RESPONSE = 121008;

    /**
     This is the response type to retrieve Holidays By a given Location
     */
    public static final int FETCH_HOLIDAY_BY_LOCATION_RESPONSE = 121009;

       /**
     This is the response type to retrieve all HistoricalItems
     */
    public static final int FETCH_HISTORY_RESPONSE = 121010;

       /**
     This is the response type to retrieve Customer Account updates
     */
    public static final int FETCH_CUSTOMERACCOUNT_UPDATE_RESPONSE = 121011;

    /**
     This is the response type to retrieve the various ModificationTypes for Customers
     */
    public static final int FETCH_MODIFICATION_TYPE_RESPONSE = 121012;


}
