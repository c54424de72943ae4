package com.ralbenia.oasys.webservices.requesthandlers;

public interface TaxManagerResponseInterface {

  //constants identifying tax manager responses
  /**
    * Represents a tax manager data response.
    */
   public static final int FETCH_TAXMANAGER_DATA_RESPONSE = 45000;
   
   /**
    * Represents a tax center response.
    */
   public static final int FETCH_TAXCENTER_OBJECT_RESPONSE = 45001;
   
   /**
    * Represents a tax event response.
    */
   public static final int FETCH_TAXEVENT_RESPONSE = 45002;
   
   /**
    * Represents a tax product mapping response.
    */
   public static final int FETCH_TAXPRODUCTMAPPING_RESPONSE = 45003;
   
   /**
    * Represents a tax rate response.
    */
   public static final int FETCH_TAXRATE_RESPONSE = 45004;
   
   /**
    * Represents a list of tax centers.
    */
   public static final int FETCH_TAXCENTER_LIST_RESPONSE = 45005;
   
   /**
    * Represents a response to a tax center save request.
    */
   public static final int SAVE_TAXCENTER_DATAOBJECT_RESPONSE = 45006;
   
   /**
    * Represents a response to a tax event save request.
    */
   public static final int SAVE_TAXEVENT_DATAOBJECT_RESPONSE = 45007;
   
   /**
    * Represents a response to a product mapping save request.
    */
   public static final int SAVE_TAXPRODUCTMAPPING_DATAOBJECT_RESPONSE = 45008;
   
   /**
    * Represents a response to a tax rate save request.
    */
   public static final int SAVE_TAXRATE_DATAOBJECT_RESPONSE = 45009;
   
   /**
    * Represents a response to a tax center delete request.
    */
   public static final int DELETE_TAXCENTER_DATAOBJECT_RESPONSE = 45010;
   
   /**
    * Represents a response to a tax event delete request.
    */
   public static final int DELETE_TAXEVENT_DATAOBJECT_RESPONSE = 45011;
   
   /**
    * Represents a response to a product mapping delete request.
    */
   public static final int DELETE_TAXPRODUCTMAPPING_DATAOBJECT_RESPONSE = 45012;
   
   /**
    * Represents a response to a tax rate delete request.
    */
   public static final int DELETE_TAXRATE_DATAOBJECT_RESPONSE = 45013;
   
   /**
    * Represents a response to a search tax center data object request.
    */
   public static final int SEARCH_TAXCENTER_DATAOBJECT_RESPONSE = 40014;
  
}
