/*
 * Base class for the per-record handlers used by the reconcile batch job. The handler methods in
 * this class return null or false, or do nothing, so each record type supplies its own parsing,
 * lookup, create, update and save steps. The shared helpers do three jobs. One merges a stored
 * object with a parsed one, field by field, through a map from column index to component. One
 * finds a customer account by its local customer ID in ADB. One finds the first Code row for a
 * type and a column value.
 */
package com.ralbenia.oasys.applications.TCLAccountReconcile;

import com.ralbenia.oasys.dbclient.DBIndex;
import com.ralbenia.oasys.dbclient.DataManager;
import com.ralbenia.oasys.dbobject.adb.CustomerAccountDataObject;
import com.ralbenia.oasys.dbobject.adb.CustomerAccountQuery;
import com.ralbenia.oasys.dbobject.cdb.CodeComponents;
import com.ralbenia.oasys.dbobject.cdb.CodeDataObject;
import com.ralbenia.oasys.dbobject.cdb.CodeQuery;
import com.ralbenia.oasys.services.AccountServices;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.RetrieveFailedException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

import java.util.HashMap;
import java.util.Iterator;

public class TCLAbstractDataObject {

    private static DataManager dataManager = null;
    private static final Class CLASS = com.ralbenia.oasys.applications.TCLAccountReconcile.TCLAbstractDataObject.class;


    public TCLAbstractDataObject() {
        super();
    }

    void initMap() {
    }

    /**
     * Returns null here, so a handler that does not override this yields no record and its local
     * customer ID stays null.
     */
    AbstractDataObject readLineToObj(String inputStr) {
        return null;
    }
    
    String getLocalCustomerID() {
        return null;
    }

    AbstractDataObject getOasysObject(AbstractDataObject cl, DataManager dataManager, AccountServices accountServices) {
        return null;
    }
    
    boolean createObject(AbstractDataObject cl,DataManager dataManager) {
        return false;
    }
    
    void saveObject(AbstractDataObject oldO, AbstractDataObject O, DataManager dataManager, OTCCollection oasysTaxes) {
        
    }
    
    boolean update(AbstractDataObject oldO, AbstractDataObject O, DataManager dataManager) {
        return false;
    }

    /**
     * Appends id to the text of codes with no separator. For example, codes "12" and id 5 give
     * "125", and null codes with id 5 give "5". A null id with null codes throws
     * NullPointerException from toString.
     */
    String getCodes(Object codes, Integer id) {
        String strCodes = null;
        
        if (codes != null) strCodes = new StringBuffer(codes.toString()).append(id).toString();
        else strCodes = id.toString();
        
        return strCodes;
    }
    
    /**
     * Copies each mapped component from tclO into oasysO wherever the two differ, and returns true
     * if at least one field was set. It returns false without touching anything when either object
     * is null. Map keys must be Integer and values AbstractComponent, or the casts throw
     * ClassCastException. A null on exactly one side counts as a difference, so a null parsed
     * value clears the stored one.
     */
    boolean updateObject(AbstractDataObject oasysO, AbstractDataObject tclO, HashMap map) {
        boolean update = false;
        
        if (oasysO == null) return update;
        if (tclO == null) return update;
        
        
        Iterator it = map.keySet().iterator();
        while(it.hasNext()){
        
            Object tclField = it.next();
            AbstractComponent ac = (AbstractComponent)map.get(tclField);
            Integer i = (Integer)tclField;
            Object oasysFieldO = oasysO.getValue(ac);
            Object tclFieldO = tclO.getValue(ac);
            
            if ((oasysFieldO == null) && (tclFieldO != null)) {
                oasysO.setValue(ac,tclO.getValue(ac));
                update = true;
            }
            else if ((oasysFieldO != null) && (tclFieldO == null)) {
                oasysO.setValue(ac,tclO.getValue(ac));
                update = true;
            }
            else if ((oasysFieldO == null) && (tclFieldO == null)) {
                continue;
            }
            else if(oasysFieldO.equals(tclFieldO)) {
                continue;
            }
            else {
                // Values that differ only in surrounding spaces or letter case are left alone. For
                // example, stored "Smith " and parsed "smith" cause no update.
                String oasysObj = oasysFieldO.toString().trim();
                String tclObj = tclFieldO.toString().trim();
                
                if (!oasysObj.equalsIgnoreCase(tclObj)) {
                    oasysO.setValue(ac,tclO.getValue(ac));
                    update = true;
                }
            }
        }
        return update;
    }

    /**
     * Returns the first customer account for the local ID, or null if there is none. Retrieve and
     * connection failures are rethrown. A SecurityBreachException is rethrown wrapped in an
     * IllegalStateException.
     */
    CustomerAccountDataObject getOasysAccount(String localCustomerID, DataManager dataManager) throws DBConnectionFailedException, RetrieveFailedException {
        //retrieve account using local account ID
        OTCCollection ca = new OTCCollection();
        String errMsg = null;
        CustomerAccountQuery caQuery = new CustomerAccountQuery();
        // The query text comes from CustomerAccountQuery for the given local ID and always runs
        // against the ADB database.
        String tclQuery = caQuery.getAccountByCustomerLocalID(localCustomerID);
        caQuery.setDatabase("ADB");
        caQuery.setQuery(tclQuery);
        CustomerAccountDataObject caTCL = new CustomerAccountDataObject();
        try {
            dataManager.retrieve(caQuery, caTCL, ca);
        }
        catch(RetrieveFailedException e) { 
            errMsg = new StringBuffer("Unable to retrieve Customer Account. ").append(e.getMessage()).toString();
            throw e;
        }
        catch(DBConnectionFailedException e) { 
            errMsg = "There were problems connecting to the database. Please contact programming staff";
            throw e;
        }
        catch (SecurityBreachException e) {
            errMsg = new StringBuffer("Not permitted to retrieve Customer Account. ").append(e.getMessage()).toString();
            throw new IllegalStateException(errMsg, e);
        }


        int numberOfAccounts = ca.size();
                
        // When several accounts share the local ID, only the first one in retrieval order is used.
        if (numberOfAccounts > 0) return (CustomerAccountDataObject)ca.get(0);
        else return null;        
        
    }
    
    /**
     * Builds the SQL by hand from the code type and the column named by the given component. It
     * resolves the database from the Code table name and returns the first matching row, or null.
     * A SecurityBreachException is printed and then ignored, which leaves the collection empty, so
     * the method returns null.
     */
    CodeDataObject getCodeDataObject(String type, String codeField, CodeComponents ca, DataManager dataManager) throws DBConnectionFailedException, RetrieveFailedException {
    
        OTCCollection codes = new OTCCollection();
        String errMsg = null;
        CodeQuery query = new CodeQuery();
        
        String columnName = ca.getColumnName();
        // Example: type A, codeField B'C and column X give select * from CDB..Code where Type =
        // 'A' and X = 'B''C'. Only the two values pass through quoteSql, and the column name is
        // inserted as is.
        String strQuery = "select * from CDB..Code where Type = '";
        strQuery = new StringBuffer(strQuery).append(quoteSql(type)).toString();
        strQuery = new StringBuffer(strQuery).append("' and ").toString();
        strQuery = new StringBuffer(strQuery).append(columnName).toString();
        strQuery = new StringBuffer(strQuery).append(" = '").toString();
        strQuery = new StringBuffer(strQuery).append(quoteSql(codeField)).toString();
        strQuery = new StringBuffer(strQuery).append("'").toString();

        query.setQuery(strQuery);

        CodeDataObject code = new CodeDataObject();

        String database = DBIndex.DB_INDEX.resolveDataBase(code.getTableName());
        query.setDatabase(database);

        try {
            dataManager.retrieve(query, code, codes);
        } catch (RetrieveFailedException e) {
            errMsg = new StringBuffer("Unable to retrieve Code. ").append(e.getMessage()).toString();
            throw e;
        } catch (DBConnectionFailedException e) {
            errMsg = "There were problems connecting to the database. Please contact programming staff";
            throw e;
        } catch (SecurityBreachException e) {
            //ignore this for now
            e.printStackTrace();
        }
        
        int numberOfCode = codes.size();
        if (numberOfCode > 0) {
            code = (CodeDataObject)codes.get(0);
            return code;
        } else return null;        
    
    }

    // doubles single quotes so the value stays inside its quoted SQL literal
    private static String quoteSql(String value) {
        // A null value returns null, which StringBuffer.append writes as the text null inside the
        // quotes.
        if (value == null) return null;
        return value.replace("'", "''");
    }


}
