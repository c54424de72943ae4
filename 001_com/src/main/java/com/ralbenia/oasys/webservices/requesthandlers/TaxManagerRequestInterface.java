package com.ralbenia.oasys.webservices.requesthandlers;

public interface TaxManagerRequestInterface {

    // constants identifying tax manager requests
    /**
     * Represents a request to fetch tax manager data.
     */
    public static final int FETCH_TAXMANAGER_DATA_REQUEST = 40000;

    /**
     * Represents a request to fetch tax center data.
     */
    public static final int FETCH_TAXCENTER_OBJECT_REQUEST = 40001;

    /**
     * Represents a request to fetch tax event data.
     */
    public static final int FETCH_TAXEVENT_REQUEST = 40002;

    /**
     * Represents a request to fetch tax product mapping data.
     */
    public static final int FETCH_TAXPRODUCTMAPPING_REQUEST = 40003;

    /**
     * Represents a request to fetch tax rate data.
     */
    public static final int FETCH_TAXRATE_REQUEST = 40004;

    /**
     * Represents a request to fetch a list of tax centers.
     */
    public static final int FETCH_TAXCENTER_LIST_REQUEST = 40005;

    /**
     * Represents a request to save a tax center data object.
     */
    public static final int SAVE_TAXCENTER_DATAOBJECT_REQUEST = 40006;

    /**
     * Represents a request to save a tax event data.
     */
    public static final int SAVE_TAXEVENT_DATAOBJECT_REQUEST = 40007;

    /**
     * Represents a request to save a series of product mappings.
     */
    public static final int SAVE_TAXPRODUCTMAPPING_DATAOBJECT_REQUEST = 40008;

    /**
     * Represents a request to save a series of tax rates.
     */
    public static final int SAVE_TAXRATE_DATAOBJECT_REQUEST = 40009;

    /**
     * Represents a request to delete a tax center data.
     */
    public static final int DELETE_TAXCENTER_DATAOBJECT_REQUEST = 40010;

    /**
     * Represents a request to delete a tax event data.
     */
    public static final int DELETE_TAXEVENT_DATAOBJECT_REQUEST = 40011;

    /**
     * Represents a request to delete a series of tax product mappings.
     */
    public static final int DELETE_TAXPRODUCTMAPPING_DATAOBJECT_REQUEST = 40012;

    /**
     * Represents a request to delete a series of tax rates.
     */
    public static final int DELETE_TAXRATE_DATAOBJECT_REQUEST = 40013;

    /**
     * Represents a request to search tax center data.
     */
    public static final int SEARCH_TAXCENTER_DATAOBJECT_REQUEST = 40014;

}
