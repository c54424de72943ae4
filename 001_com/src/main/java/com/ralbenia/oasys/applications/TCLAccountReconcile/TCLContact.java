/*
 * Handles contact lines, which have 11 fields. Column 3 is the local customer ID, and columns 6 to
 * 10 map to person, department, telephone, fax and email. A stored contact is found by loading the
 * customer account and scanning its linked contacts for an exact person and department match.
 * Matches are merged and saved. Unmatched contacts get a new key, are stored, and are then
 * attached to the account by appending their ID to its contact list and setting a Payment
 * Notification link. The account is cached in a field, shared by the lookup and attach steps of
 * one instance.
 */
package com.ralbenia.oasys.applications.TCLAccountReconcile;

import com.ralbenia.oasys.dbclient.DataManager;
import com.ralbenia.oasys.dbobject.adb.AccountContactLinkComponents;
import com.ralbenia.oasys.dbobject.adb.AccountContactLinkDataObject;
import com.ralbenia.oasys.dbobject.adb.ContactComponents;
import com.ralbenia.oasys.dbobject.adb.ContactDataObject;
import com.ralbenia.oasys.dbobject.adb.CustomerAccountComponents;
import com.ralbenia.oasys.dbobject.adb.CustomerAccountDataObject;
import com.ralbenia.oasys.services.AccountServices;
import com.ralbenia.oasys.util.exception.AccountServicesException;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.EarlyBirdConcurrencyException;
import com.ralbenia.oasys.util.exception.ExecuteFailedException;
import com.ralbenia.oasys.util.exception.PutFailedException;
import com.ralbenia.oasys.util.exception.RetrieveFailedException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.AccountEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;

import java.util.HashMap;
import java.util.Iterator;

public class TCLContact extends TCLAbstractDataObject{

    private static final Class CLASS = com.ralbenia.oasys.applications.TCLAccountReconcile.TCLPaymentInstructions.class;
    
    private String localCustomerID = null;   
    /**
     * Column index to contact component. Parsing reads it to fill a new contact, and update reads
     * it to decide which fields are compared.
     */
    private HashMap TCLFieldsMap = null;
    /**
     * Customer account loaded lazily by getOasysObject or updateCustomerAccount and then reused by
     * this instance.
     */
    private CustomerAccountDataObject ca = null;
    
    TCLContact() {
    
        // The map is built here, so readLineToObj and update can rely on it without further setup.
        initMap();
    }
    
    void initMap() {
        
        //Hard coded value !!!
        TCLFieldsMap = new HashMap();
        
        TCLFieldsMap.put(new Integer(6),ContactComponents.PERSON);
        TCLFieldsMap.put(new Integer(7),ContactComponents.DEPARTMENT);
        TCLFieldsMap.put(new Integer(8),ContactComponents.TELEPHONE);
        TCLFieldsMap.put(new Integer(9),ContactComponents.FAX);
        TCLFieldsMap.put(new Integer(10),ContactComponents.EMAIL);
        
    
    }
    
    String getLocalCustomerID() {
        return localCustomerID;
    }
    
    /**
     * Trims the line and splits on ';', keeping trailing empty fields. It records column 3 as the
     * local customer ID, then stores each mapped column as its raw, untrimmed string in a new
     * ContactDataObject. For example, "r;s;t;C9;u;v;Ann;Ops;1;2;a@b" sets ID C9, person Ann and
     * department Ops. Empty columns become empty strings, not nulls.
     */
    AbstractDataObject readLineToObj(String inputStr) {
        
        ContactDataObject tcl = null;
                       
        String tclArray[];
        String inputTrimStr = inputStr.trim();
        
        tclArray = inputTrimStr.split(";", -1);
        
        if (tclArray.length < 3) return tcl;
                
        // Set on the instance before the object is built, because main reads it through
        // getLocalCustomerID right after this call.
        localCustomerID = tclArray[3];
        
        if (localCustomerID == null) return tcl;
        
        tcl = new ContactDataObject();
        
        Iterator it = TCLFieldsMap.keySet().iterator();
        while(it.hasNext()){
        
            Object tclField = it.next();
            AbstractComponent ac = (AbstractComponent)TCLFieldsMap.get(tclField);
            Integer i = (Integer)tclField;
            tcl.setValue(ac,tclArray[i.intValue()]);
        }
        
        return tcl;
    }
    
    /**
     * Always true, so every contact without a stored match goes on to saveObject as an insert.
     */
    boolean createObject(AbstractDataObject tclObj,DataManager dataManager) {
        
        boolean create = true;
        
        return create;
    }
    
    boolean update(AbstractDataObject oasysObj, AbstractDataObject tclObj, DataManager dataManager) {
    
        boolean update = false;
        
        // Only the five mapped fields are compared and copied, using the trimmed, case-insensitive
        // comparison of updateObject.
        update = super.updateObject(oasysObj, tclObj, TCLFieldsMap);
        
        return update;
    }
    
    //Need to search through existing contacts for the same contact
    AbstractDataObject getOasysObject(AbstractDataObject tclObj, 
        DataManager dataManager, AccountServices accountServices) {
        
        try {
            if (ca == null) ca = super.getOasysAccount(localCustomerID, dataManager);
            
            if (ca == null) return null;
            
            ContactDataObject oasysContact = null;
            OTCCollection contacts = null;
            AccountContactLinkDataObject link = null;
            
            Object tclName = tclObj.getValue(ContactComponents.PERSON);
            Object tclDept = tclObj.getValue(ContactComponents.DEPARTMENT);
            
            if ((tclName != null) && (tclDept != null)) {
                contacts = (OTCCollection)ca.getValue(CustomerAccountComponents.ACCOUNT_CONTACT_LINKS);

                //search contact
                for (int i=0; i<contacts.size(); i++) {
    
                    link = (AccountContactLinkDataObject)contacts.elementAt(i);
                    
                    try {
                        // Each link costs one service retrieval, in link order, and the first
                        // match wins.
                        oasysContact = accountServices.retrieveContactByContactID(
                            (Integer)link.getValue(AccountContactLinkComponents.CONTACT_I_D));                    
                    }
                    catch(AccountServicesException e) {
                        String errMsg = new StringBuffer("Unable to retrieve Payment Instruction ").append(
                            e.getMessage()).toString();
                        // These IllegalStateExceptions are not caught in this method, so they
                        // reach main and end the run with status 1.
                        throw new IllegalStateException(errMsg, e);
                    }
                    catch (SecurityBreachException e) {
                        String errMsg = new StringBuffer("Security Breach Exception for Payment Instruction ").append(
                            e.getMessage()).toString();
                        throw new IllegalStateException(errMsg, e);
                    }
                    // A missing stored contact is skipped and the search moves on to the next link.
                    if (oasysContact == null) continue;
                     
                    Object oasysName = oasysContact.getValue(ContactComponents.PERSON);
                    Object oasysDept = oasysContact.getValue(ContactComponents.DEPARTMENT);

                    
                    // Stored contacts lacking a person or a department can never match.
                    if ((oasysName == null) || (oasysDept == null)) continue;
                    if ((oasysDept.equals(tclDept)) && (oasysName.equals(tclName)))
                        return oasysContact;
                }            
                         
                return null;
            }
        }
        
        catch(RetrieveFailedException e) { 
            String errMsg = new StringBuffer("Unable to retrieve Customer Account ").append(e.getMessage()).toString();
            return null;
        }
        catch(DBConnectionFailedException e) { 
            String errMsg = "There were problems connecting to the database. Please contact programming staff";
            return null;
        }
        
        return null;
    }
    
    /**
     * A null old object means insert. The new contact gets an allocated key, is put, and is then
     * attached to the account. Otherwise the old and merged contact are put as an update. Every
     * listed failure is caught here, so main carries on with the next line.
     */
    void saveObject(AbstractDataObject oldCA, AbstractDataObject newCA, 
        DataManager dataManager, OTCCollection oasysTaxes) {
                
        try {
            if (oldCA == null) {
                // The key is set before the put so the account link built in updateCustomerAccount
                // can refer to it.
                Integer contactID = new Integer(newCA.allocateKey(dataManager));
                newCA.setValue(ContactComponents.CONTACT_I_D, contactID);                
                dataManager.put(oldCA, newCA, "ADB", false);                
                // When the account cannot be updated, the contact is put a second time, with
                // itself as the old value and null as the new value.
                if (!updateCustomerAccount((ContactDataObject)newCA, dataManager))
                    dataManager.put(newCA, null, "ADB", false);                
            }
            else {
                dataManager.put(oldCA, newCA, "ADB", false);
            }
            
        } catch (PutFailedException e) {
            String s = new StringBuffer("Unable to put Customer Account. ").append(e.getMessage()).toString();
        } catch (DBConnectionFailedException e) {
            String s = "There were problems connecting to the database. Please contact programming staff";
        } catch (EarlyBirdConcurrencyException e) {
            e.printStackTrace();            
        } catch (SecurityBreachException e) {
            
            e.printStackTrace();
        } catch (ExecuteFailedException e) {
            new StringBuffer("ExecuteFailedException caught in DataManager.allocateKey").append(e.getMessage()).toString();
        }
    }
        
    /**
     * Appends the contact's ID to the account's contact list and sets a Payment Notification link
     * for it. It then saves the account against a clone taken before the changes. Returns true
     * only after that put succeeds. It returns false when there is no account or when any listed
     * failure is caught.
     */
    boolean updateCustomerAccount(ContactDataObject contact, DataManager dataManager) {
        try {
            if (ca == null) ca = super.getOasysAccount(localCustomerID, dataManager);
            
            if (ca == null) return false;
            
            // The clone holds the pre-change state that the put below compares against.
            CustomerAccountDataObject oldca = (CustomerAccountDataObject)ca.clone();
               
            Object caContacts = ca.getValue(CustomerAccountComponents.CONTACTS);
            String strContacts = null;
            if (caContacts != null) {
                strContacts = caContacts.toString();
                // IDs are appended with no separator. For example, list "12" and new contact 7
                // give "127".
                strContacts = new StringBuffer(strContacts).append(contact.getValue(ContactComponents.CONTACT_I_D)).toString();
            }
            else {
                strContacts = contact.getValue(ContactComponents.CONTACT_I_D).toString();
            }
            
            ca.setValue(CustomerAccountComponents.CONTACTS,strContacts);
            
            AccountContactLinkDataObject link = new AccountContactLinkDataObject();
                
            link.setValue(AccountContactLinkComponents.TYPE_OF_ACCOUNT, AccountEnumeration.CUSTOMER);
                
            link.setValue(AccountContactLinkComponents.ACCOUNT_NUMBER, ca.getValue(
                CustomerAccountComponents.ACCOUNT_NUMBER));
                    
            link.setValue(AccountContactLinkComponents.CONTACT_I_D, contact.getValue(
                ContactComponents.CONTACT_I_D));
                
            link.setValue(AccountContactLinkComponents.TYPE, "Payment Notification");
                
            // The new link object itself becomes the value of ACCOUNT_CONTACT_LINKS on the
            // account.
            ca.setValue(CustomerAccountComponents.ACCOUNT_CONTACT_LINKS,link);                                            
            dataManager.put(oldca, ca, "ADB", false);
            
            return true;

            }
            catch(RetrieveFailedException e) { 
                String s = new StringBuffer("Unable to retrieve Customer Account. ").append(e.getMessage()).toString();
            }
            catch(DBConnectionFailedException e) { 
                String s = "There were problems connecting to the database. Please contact programming staff";
            }
            catch (SecurityBreachException e) {
                e.printStackTrace();
            }
            catch (PutFailedException e) {
                new StringBuffer("Unable to put Customer Account. ").append(e.getMessage()).toString();
            }
            catch (EarlyBirdConcurrencyException e) {
                e.printStackTrace();
            }

        return false;
    
    }


}
