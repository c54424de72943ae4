package com.ralbenia.oasys.webservices.requesthandlers;

import com.ralbenia.oasys.dbclient.DataManager;
import com.ralbenia.oasys.dbobject.adb.AccountContactLinkComponents;
import com.ralbenia.oasys.dbobject.adb.AccountContactLinkDataObject;
import com.ralbenia.oasys.dbobject.adb.CustomerAccountComponents;
import com.ralbenia.oasys.dbobject.adb.CustomerAccountDataObject;
import com.ralbenia.oasys.dbobject.adb.CustomerAccountQuery;
import com.ralbenia.oasys.dbobject.adb.FirmAccountComponents;
import com.ralbenia.oasys.dbobject.adb.FirmAccountDataObject;
import com.ralbenia.oasys.dbobject.adb.LegalEntityDataObject;
import com.ralbenia.oasys.dbobject.adb.ThirdPartyAccountComponents;
import com.ralbenia.oasys.dbobject.adb.ThirdPartyAccountDataObject;
import com.ralbenia.oasys.dbobject.db.StringComponents;
import com.ralbenia.oasys.dbobject.db.StringDataObject;
import com.ralbenia.oasys.services.AccountServices;
import com.ralbenia.oasys.util.exception.AccountServicesException;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.ExecuteFailedException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.webservices.ServerResponseObject;

import java.util.HashMap;

/**
 * Handles contact link saves and TCL search and import requests, delegating storage to
 * AccountServices.
 */
public class AccountManagerRequestHandler extends RequestHandler implements AccountManagerRequestInterface, AccountManagerResponseInterface
{
	private static final Class CLASS;
	/**
	 * Must be assigned before any request method runs, since every method dereferences it.
	 */
	private AccountServices accountService = null;

    //Method to save, or delete contact links on an account
    //Input dataObjectCollection holds the AccountContactLinkDataObjects to be linked, unlinked
    //ie. each has 3 key fields: AccountNumber, AccountType, ContactID
    //The Link flag is true if the operation is to link, false if it is to unlink the passed objects.
    public void processContactLinksSave(ServerResponseObject responseObj, OTCCollection inputDataObjectCollection, OTCCollection outputDataObjectCollection, boolean link)
    {
    	// Processing stops at the first null element or missing account, with message code -3.
    	// Links already handled for earlier elements stay as saved. A lookup exception leaves the
    	// account null, so it ends as the not-found message below.
    	OTCLogManager.debug(CLASS, "INSIDE processContactLinksSave");	
        AccountContactLinkDataObject oldDataObj = null;
        AccountContactLinkDataObject newDataObj = null;

        //Flag indicates whether we have to modify the account in the db or not
        boolean modified = false;

        //generic for all accounttypes. Location within the contactCollection of the contact objects
        //which we will delete
        int deleteIndex = -1;

        //we have to keep a track of the old-copy of the account, as we will use this to perform the update
        //in the database.
        CustomerAccountDataObject oldCustomerObject = null;
        FirmAccountDataObject oldFirmObject = null;
        ThirdPartyAccountDataObject oldTPObject = null;
        LegalEntityDataObject oldLEObject = null;

        //Loop through for each object in the collection, operate linkage for each
        for(int i=0; i < inputDataObjectCollection.size(); i++)
        {
            newDataObj = (AccountContactLinkDataObject) inputDataObjectCollection.elementAt(i);
           if(newDataObj == null)
           {
		        String error = "No data object is passed for Account PI Link update. Save Failed.";
		        responseObj.setServerMessage(-3, error);
		        OTCLogManager.error(CLASS, error);
		        return;
		       }

		       // accountType and contactID are unboxed below, so a null in either throws
		       // NullPointerException.
		       Integer accountNumber = (Integer) newDataObj.getValue(AccountContactLinkComponents.ACCOUNT_NUMBER);
		       Integer accountType = (Integer) newDataObj.getValue(AccountContactLinkComponents.TYPE_OF_ACCOUNT);
		       Integer contactID = (Integer) newDataObj.getValue(AccountContactLinkComponents.CONTACT_I_D);


        CustomerAccountDataObject customerObject = null;
        FirmAccountDataObject firmObject = null;
        ThirdPartyAccountDataObject tpObject = null;
        LegalEntityDataObject leObject = null;

        //get account object from db (1 = customer, 2 = firm, 3 = third party, 4 = legal entity)
        try
        {
		        // Any other type code retrieves nothing and matches no branch below, so that
		        // element is skipped without a message.
		        if(accountType.intValue() == 1)
		        customerObject = accountService.retrieveCustomerAccountByAccountNumber(accountNumber);
		        else if(accountType.intValue() == 2)
		        firmObject = accountService.retrieveFirmAccountByAccountNumber(accountNumber);
		        else if(accountType.intValue() == 3)
		        tpObject = accountService.retrieveThirdPartyAccountByAccountNumber(accountNumber);
		        else if(accountType.intValue() == 4)
		        leObject = accountService.retrieveLegalEntityByLegalEntityID(accountNumber);
        }
        catch (AccountServicesException e)
        {
        	// Only logged. The account object stays null and the not-found check below reports the
        	// failure.
        	OTCLogManager.error(CLASS, e.getMessage() , e);
        }
        catch (NumberFormatException e)
        {
        	OTCLogManager.error(CLASS, e.getMessage() , e);
        }
        catch (SecurityBreachException e)
        {
        	OTCLogManager.error(CLASS, e.getMessage() , e);
        }

              //First operation is to look through the contactCollection of the customerObject
              //to see if the contact being passed is already linked to that account.
              if(accountType.intValue() == 1)
              {
            	  
                if(customerObject == null)
                {
                  String error = 	new StringBuffer("No Customer Account found for the passed AccountNumber. Contact Linking Failed for Account: ")
						                                .append(accountNumber.toString()).toString();
		                  responseObj.setServerMessage(-3, error);
		                  OTCLogManager.error(CLASS, error);
		                  return;
                }
		             OTCCollection contactCollection = (OTCCollection) customerObject.getValue(CustomerAccountComponents.ACCOUNT_CONTACT_LINKS);

		             AccountContactLinkDataObject contactLinkObject = null;
		             Integer contactNumber = null;

		             boolean found = false;

		             //Search for contact in the collection according to contact ID and
		             //get the delete index in case the contact is linked
		             if(contactCollection != null)
		             {
			             for(int j=0; j < contactCollection.size(); j++)
			             {
			               contactLinkObject = (AccountContactLinkDataObject) contactCollection.elementAt(j);
			               contactNumber = (Integer) contactLinkObject.getValue(AccountContactLinkComponents.CONTACT_I_D);
			               // Compare int values, not the Integer objects. == on two Integer
			               // objects tests identity, so two separate instances holding contact ID
			               // 1000 would not match. A link with a null contact ID throws
			               // NullPointerException here.
			               if(contactNumber.intValue() == contactID.intValue())
			               {
			                 found = true;
			                 deleteIndex = j;
			                 // Only the first link with this contact ID is found, so unlinking
			                 // removes one entry even when the collection holds duplicates.
			                 break;
			               }
			             }
			          }

			        //Back copy of the customerObject is retrieved before any operation on the
					//object is done. We need to update the object with this in the db.
          oldCustomerObject = null;
          oldCustomerObject = (CustomerAccountDataObject) customerObject.clone();                    
			        
               // The backup clone above is taken before an empty collection is attached. For an
               // account with no links, the old object keeps null links while the new one gets a
               // collection holding the new link.
               if(contactCollection == null)
               {
                 contactCollection = new OTCCollection();
                 customerObject.setValue(CustomerAccountComponents.ACCOUNT_CONTACT_LINKS, contactCollection);
               }
   
               //Check the flag and the found flag and then operate the link-unlink
               //according to contactCollection
               if(link && !found)
               {
                 contactCollection.add(newDataObj);
                 modified = true;
               }
               else if(!link && found)
               {
                 contactCollection.remove(deleteIndex);
                 modified = true;
               }

	         //Linking is done. Now see if we need to modify db for this.
	         if(modified)
	         {
	           //update passed oldCustomerObject and modified Customer Object in the db
	           try
	           {
	             // Save exceptions here and in the firm and third-party branches are only logged.
	             // The loop goes on and responseObj gets no message.
	             accountService.saveAccount(oldCustomerObject, customerObject);
	           }
	           catch (AccountServicesException e)
	           {
	           	OTCLogManager.error(CLASS, e.getMessage() , e);
	           }
	           catch (NumberFormatException e)
	           {
	           	OTCLogManager.error(CLASS, e.getMessage() , e);
	           }
	           catch (SecurityBreachException e)
	           {
	           	OTCLogManager.error(CLASS, e.getMessage() , e);
	           }
	           
	         }//end-modified
         }//end - if-customerAccountType
         else if(accountType.intValue() == 2)
          {
          	if(firmObject == null)
          	{
					    String error = new StringBuffer("No Firm Account found for the passed AccountNumber. Contact Linking Failed for Account: ")
															.append(accountNumber.toString()).toString();
					    responseObj.setServerMessage(-3, error);
					    OTCLogManager.error(CLASS, error);
					    return;
					   }
	            OTCCollection contactCollection = (OTCCollection) firmObject.getValue(FirmAccountComponents.ACCOUNT_CONTACT_LINKS);

	            AccountContactLinkDataObject contactLinkObject = null;
	            Integer contactNumber = null;

	             boolean found = false;

	             //Search for contact in the collection according to contact ID and
	             //get the delete index in case the contact is linked
	             if(contactCollection != null)
	             {
	             	for(int j=0; j < contactCollection.size(); j++)
	             	{
		             	contactLinkObject = (AccountContactLinkDataObject) contactCollection.elementAt(j);
		             	contactNumber = (Integer) contactLinkObject.getValue(AccountContactLinkComponents.CONTACT_I_D);
									if(contactNumber.intValue() == contactID.intValue())
									{
									  found = true;
								    deleteIndex = j;
									  break;
									}
								}
							}
					    
					    //Back copy of the firmObject is retrieved before any operation on the
					    //object is done. We need to update the object with this in the db.
					    oldFirmObject = null;          
			        oldFirmObject = (FirmAccountDataObject) firmObject.clone();                    
			        			 			        
               if(contactCollection == null)
               {	            		           	  
               	contactCollection = new OTCCollection();
								firmObject.setValue(FirmAccountComponents.ACCOUNT_CONTACT_LINKS, contactCollection);
							 }

             //Check the flag and the found flag and then operate the link-unlink
             if(link && !found)
             {
             	contactCollection.add(newDataObj);
							 modified = true;
						 }
						 else if(!link && found)
						 {
						 	contactCollection.remove(deleteIndex);
							modified = true;
						 }

		//Linking is done. Now see if we need to modify db for this.
		if(modified)
		{
			//update passed oldFirmObject and modified Firm Object in the db
			try
			{
				accountService.saveAccount(oldFirmObject, firmObject);
			}
			catch (AccountServicesException e)
			{
				OTCLogManager.error(CLASS, e.getMessage() , e);
			}
			catch (NumberFormatException e)
			{
				OTCLogManager.error(CLASS, e.getMessage() , e);
			}
			catch (SecurityBreachException e)
			{
				OTCLogManager.error(CLASS, e.getMessage() , e);
			}
		}
	}//endif-firmAccountType
	else if(accountType.intValue() == 3)
	{
			if(tpObject == null)
			{
				 String error = new StringBuffer("No ThirdPartyAccount found for the passed AccountNumber. Contact Linking Failed for Account: ")
														.append(accountNumber.toString()).toString();
				 responseObj.setServerMessage(-3, error);
				 OTCLogManager.error(CLASS, error);
				 return;
			}

							OTCCollection contactCollection = (OTCCollection) tpObject.getValue(ThirdPartyAccountComponents.ACCOUNT_CONTACT_LINKS);

							AccountContactLinkDataObject contactLinkObject = null;
							Integer contactNumber = null;

							boolean found = false;

							//Search for contact in the collection according to contact ID and
							//get the delete index in case the contact is linked
							if(contactCollection != null)
							{
								for(int j=0; j < contactCollection.size(); j++)
								{
									contactLinkObject = (AccountContactLinkDataObject) contactCollection.elementAt(j);
									contactNumber = (Integer) contactLinkObject.getValue(AccountContactLinkComponents.CONTACT_I_D);
									if(contactNumber.intValue() == contactID.intValue())
									{
										found = true;
										deleteIndex = j;
										break;
									}
								}
							}
			        //Back copy of the tpObject is retrieved before any operation on the
			        //object is done. We need to update the object with this in the db.
			        oldTPObject = null;
              oldTPObject = (ThirdPartyAccountDataObject) tpObject.clone();
    
							if(contactCollection == null)
							{
								contactCollection = new OTCCollection();
								tpObject.setValue(ThirdPartyAccountComponents.ACCOUNT_CONTACT_LINKS, contactCollection);
							}

							//Check the flag and the found flag and then operate the link-unlink
							if(link && !found)
							{
								contactCollection.add(newDataObj);
					      modified = true;
						    }
				      else if(!link && found)
				      {
					       contactCollection.remove(deleteIndex);
		   	         modified = true;
			        }

							//Linking is done. Now see if we need to modify db for this.
							if(modified)
							{
								//update passed oldTPObject and modified ThirdParty Object in the db
								try
								{
									accountService.saveAccount(oldTPObject, tpObject);
								}
								catch (AccountServicesException e)
							    {
							     OTCLogManager.error(CLASS, e.getMessage() , e);
							    }
								catch (NumberFormatException e)
							    {
							     OTCLogManager.error(CLASS, e.getMessage() , e);
							    }
								catch (SecurityBreachException e)
							    {
							     OTCLogManager.error(CLASS, e.getMessage() , e);
							    }
							}
       } //end - ThirdPartyAccntType
       else if(accountType.intValue() == 4)
	     {
	              if(leObject == null)
			      {
				      String error = new StringBuffer("No LegalEntity found for the passed AccountNumber. Contact Linking Failed for Account: ")
					                                             .append(accountNumber.toString()).toString();
				      responseObj.setServerMessage(-3, error);
				      OTCLogManager.error(CLASS, error);
				      return;
			      }
			      //linking saves the passed link as new, unlinking passes it as the old one
			      if(link)  
			      {
			    	  // Unlike the other types, existing links are not searched first. The pair
			    	  // goes to saveAccountContactLink whatever the current state of the link
			    	  // table.
			    	  oldDataObj = null;
			      }
			      else  
			      {
			            oldDataObj = newDataObj;
			            // Clearing newDataObj affects only this element, because the next
			            // iteration reassigns it.
			            newDataObj = null;
			      }
			      //Now perform the save operation on the linkage table
			      try
					{
						accountService.saveAccountContactLink(oldDataObj, newDataObj);
			         }
			      catch (AccountServicesException e)
		          {
		        	  OTCLogManager.error(CLASS, e.getMessage() , e);
		          }
		          catch (NumberFormatException e)
			      {
			    	  OTCLogManager.error(CLASS, e.getMessage() , e);
			      }
			      catch (SecurityBreachException e)
			      {
			    	  OTCLogManager.error(CLASS, e.getMessage() , e);
			      }
	      }//end :leType

        }
    }


	/**
	 * Requests for a search for TCL
	 *
	 * @param responseObj
	 * @param inputDataObjectCollection
	 * @param outputDataObjectCollection
	 */
	public void processTCLSearchRequest(ServerResponseObject responseObj, OTCCollection inputDataObjectCollection, OTCCollection outputDataObjectCollection)
	{
		OTCLogManager.debug(CLASS, "INSIDE processTCLSearchRequest");
		String error = null;
		
		// Expects at least two StringDataObjects: element 0 holds the search type, element 1 the
		// key. A null search type throws NullPointerException at the equals check.
		StringDataObject inputDataObj0 = (StringDataObject) inputDataObjectCollection.elementAt(0);
		String retrieveType = (String) inputDataObj0.getValue(StringComponents.VALUE);

		StringDataObject inputDataObj1 = (StringDataObject) inputDataObjectCollection.elementAt(1);
		String searchKey = (String) inputDataObj1.getValue(StringComponents.VALUE);
		Integer queueID = null;
		
		// Only the exact, case-sensitive "LocalID" is accepted.
		if(!retrieveType.equals("LocalID"))
		{
			error = "Undefined Search Type For TCL Import - Failed.";
			responseObj.setServerMessage(-3, error);
			OTCLogManager.error(CLASS, error);
			return;
		}
		try
		{
			OTCLogManager.debug(CLASS, new StringBuffer("Creating TCL Request in the Queue for: ").append(searchKey).toString());
			queueID = accountService.sendTCLRequestByKey(searchKey, true);
			if(queueID == null)
			{
				error = "Request was not able to put into the Queue. Failed.";
				responseObj.setServerMessage(-3, error);
				OTCLogManager.error(CLASS, error);
				return;
			}
			// Pulled at once, without the wait used by the import request.
			accountService.pullTCLResponseByMsgID(queueID);

		}
		catch (NumberFormatException e)
		{
			OTCLogManager.error(CLASS, e.getMessage() , e);
		}
	}

	//Requests the account from TCL by local ID and reconciles it into oasys
    public void processTCLImportReconcileRequest(ServerResponseObject responseObj, OTCCollection inputDataObjectCollection, OTCCollection outputDataObjectCollection)
    {
    	OTCLogManager.debug(CLASS, "INSIDE processTCLImportReconcileRequest");	
        String error = null;
        // Same input layout as the search request: type at 0, key at 1.
        StringDataObject inputDataObj0 = (StringDataObject) inputDataObjectCollection.elementAt(0);
        String retrieveType = (String) inputDataObj0.getValue(StringComponents.VALUE);

        StringDataObject inputDataObj1 = (StringDataObject) inputDataObjectCollection.elementAt(1);
        String searchKey = (String) inputDataObj1.getValue(StringComponents.VALUE);
        Integer queueID = null;

        HashMap hMap = null;
        
        if(!retrieveType.equals("LocalID"))
		{
			error = "Undefined Search Type For TCL Import - Only Local Id allowed currently - Failed.";
			responseObj.setServerMessage(-3, error);
			OTCLogManager.error(CLASS, error);
			return;
		}
        try
        {
        	OTCLogManager.debug(CLASS, new StringBuffer("Creating TCL Request in the Queue for: ").append(searchKey).toString());
        	queueID = accountService.sendTCLRequestByKey(searchKey, true);
        	if(queueID==null)
        	{
        		error = "Request was not able to put into the Queue. Failed.";
			    responseObj.setServerMessage(-3, error);
			    OTCLogManager.error(CLASS, error);
			    return;
        	}
            // Milliseconds, as Object.wait takes them.
            int waitTime = 500;
            try
               	   {
            	     //wait requires the monitor of the object waited on
            	     synchronized(accountService)
            	     {
            	       // Waits at most 500 ms and releases the accountService monitor meanwhile.
            	       // It can also return early on a notify or a spurious wakeup. The response
            	       // is pulled only once afterwards, so a reply slower than that is reported
            	       // as not found.
            	       accountService.wait(waitTime);
            	     }
                   }
                catch(InterruptedException ieEx)
                {
            	    OTCLogManager.debug(CLASS, "Wait after sendTCLRequest  was interrupted.");

                }
               hMap = accountService.pullTCLResponseByMsgID(queueID);
               if(hMap!=null)
               {
            	System.out.println(" Processing the Message.");
            	// processAccountFromTCL returns true on failure. A failure is only printed to
            	// standard output and responseObj gets no message, so the caller sees no error.
            	boolean error1= processAccountFromTCL(hMap);
            	if(error1)
            		System.out.println("ERROR -- in processing account from TCL.");
               }
               else
               {
            	error = new StringBuffer("No Account was found in TCL for given Key within the Wait period. Key: ")
										   .append(searchKey).toString();
            	responseObj.setServerMessage(-3, error);
            	OTCLogManager.error(CLASS, error);
            	return;    
               }
        }
        catch (NumberFormatException e)
   		{
   			OTCLogManager.error(CLASS, e.getMessage() , e);
   		}
    }


	// Add TCL data to oasys.

	private boolean processAccountFromTCL(HashMap hMap)
	{
		CustomerAccountDataObject tclCustomerAccount = (CustomerAccountDataObject)getCustomerObjectFromTCLMap(hMap);
		String localID = (String)tclCustomerAccount.getValue(CustomerAccountComponents.CUSTOMER_LOCAL_I_D);

		CustomerAccountQuery customerQuery = new CustomerAccountQuery();
		customerQuery.setComponentValue(CustomerAccountComponents.CUSTOMER_LOCAL_I_D, localID);
		OTCCollection customerObjCollection = new OTCCollection();

		CustomerAccountDataObject oasysCustomerAccount = null;
		boolean error = false;

  		try
  		{
	  		OTCLogManager.debug(CLASS, new StringBuffer("Fetching CustomerAccount with LocalID:  ").append(localID).toString());
	  		accountService.retrieveCustomerAccount(customerQuery, customerObjCollection);
  		}
  		catch (AccountServicesException e)
        {
         OTCLogManager.error(CLASS, e.getMessage() , e);
         error = true;
        }
        catch (NumberFormatException e)
        {
         OTCLogManager.error(CLASS, e.getMessage() , e);
         error = true;
        }
        catch (SecurityBreachException e)
   		{
   			OTCLogManager.error(CLASS, e.getMessage() , e);
   			error= true;
   		}

        Integer accountNumber = null;

        // A failed lookup also leaves the collection empty, so a new key is allocated even when
        // error is already set. On this path oasysCustomerAccount stays null and is passed as the
        // old account to the helpers and to saveAccount.
        if(customerObjCollection.size() < 1)
        {
        	CustomerAccountDataObject dummyCustomerObject = new CustomerAccountDataObject();
            DataManager dataManager = null;
	        try
    		{
    			dataManager = new DataManager();
    		}
    		catch (DBConnectionFailedException e)
    		{
    			 OTCLogManager.error(CLASS, e.getMessage());
    		}
            try
      	    {
            	dummyCustomerObject.allocateKey(dataManager);
      	    }
      	    catch(DBConnectionFailedException ex)
      	    {
      	      OTCLogManager.error(CLASS, ex.getMessage(), ex);
      	    }
      	    catch(ExecuteFailedException exFail)
      	    {
      	      OTCLogManager.error(CLASS, exFail.getMessage(), exFail);
      	    }
      	    // The newly allocated number is read back from the dummy object and then put on the
      	    // TCL account.
      	    accountNumber = (Integer)dummyCustomerObject.getValue(CustomerAccountComponents.ACCOUNT_NUMBER);
        }
        else
        {
	       // If several accounts share the local ID, only the first is used.
	       oasysCustomerAccount = (CustomerAccountDataObject)customerObjCollection.elementAt(0);
	       accountNumber = (Integer)oasysCustomerAccount.getValue(CustomerAccountComponents.ACCOUNT_NUMBER);
        }

		// Any account number coming from the TCL map is overwritten with the existing or newly
		// allocated one.
		tclCustomerAccount.setValue(CustomerAccountComponents.ACCOUNT_NUMBER, accountNumber);

		// Nothing is saved when the lookup failed.
		if( !error && tclCustomerAccount != null)
		{
			savePaymentInstructionsFromTCL(oasysCustomerAccount, tclCustomerAccount, hMap);
			saveContactsFromTCL(oasysCustomerAccount, tclCustomerAccount, hMap);
			saveTaxesFromTCL(oasysCustomerAccount, tclCustomerAccount, hMap);

			try
			{
				accountService.saveAccount(oasysCustomerAccount, tclCustomerAccount);
			}
			catch (AccountServicesException e)
            {
            	OTCLogManager.error(CLASS, e.getMessage() , e);
            	error = true;
            }
			catch (SecurityBreachException e)
            {
            	OTCLogManager.error(CLASS, e.getMessage() , e);
            	error = true;
            }
		}

		// true means failure.
		return error;
	}

}
