/*
 * Batch job that reconciles records from a ';' delimited file, named by -F, against stored
 * accounts. It logs in a batch operator session, creates the shared DataManager, AccountServices
 * and tax collection, then loads every Tax row before reading the file. Each line gets a new
 * handler, picked by its field count. The line is parsed, its stored counterpart is looked up, and
 * the record is either created and saved, or merged into a clone-protected copy and saved when
 * fields changed. Any Throwable stops the run, is logged, and exits with status 1.
 */
package com.ralbenia.oasys.applications.TCLAccountReconcile;

import com.ralbenia.oasys.applications.BatchApplicationInterface;
import com.ralbenia.oasys.dbclient.DataManager;
import com.ralbenia.oasys.dbobject.adb.TaxDataObject;
import com.ralbenia.oasys.dbobject.adb.TaxTableQuery;
import com.ralbenia.oasys.security.SessionManager;
import com.ralbenia.oasys.services.AccountServices;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.RetrieveFailedException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.CommandLine;
import com.ralbenia.oasys.util.primitive.CommandLineArgument;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.tools.PreferencesReader;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.LineNumberReader;

public class TCLAccountReconcile implements BatchApplicationInterface {

    private static DataManager dataManager = null;
    private static AccountServices accountServices = null;

    private static final Class CLASS = com.ralbenia.oasys.applications.TCLAccountReconcile.TCLAccountReconcile.class;

    /**
     * Tax rows loaded once by setOasysTax and handed unchanged to every saveObject call.
     */
    private static OTCCollection oasysTaxes = null;

    public static void main(String[] args) {

        String sessionID = null;
        boolean found = false;
        boolean exitWithError = false;

        TCLAccountReconcile tclAR = new TCLAccountReconcile();

        try {
            CommandLine.addArgument("-F", "File name", true, true);
            CommandLine.processArguments(args);
            CommandLineArgument arg1 = CommandLine.getArgument("-F");
            String fileName = arg1.getArgumentValue();
            
            // The session must exist and have a started request before any DataManager or
            // AccountServices use below.
            sessionID = SessionManager.login("Operator (Batch jobs)", "TCLAccountReconcile");
            OTCLogManager.info(
                CLASS,
                new StringBuffer("Operator (Batch jobs) logged in. SessionID = ").append(
                    sessionID).toString());

            SessionManager.startRequest(sessionID);
            OTCLogManager.info(
                CLASS,
                "TCLAccountReconcile Launched");
            
            CommandLineArgument arg = null;
            dataManager = new DataManager(false);	
            accountServices = new AccountServices();
            oasysTaxes = new OTCCollection();
            
            // Must come after dataManager and oasysTaxes are assigned, because setOasysTax reads
            // both static fields. Its RuntimeException ends the run through the catch below.
            tclAR.setOasysTax();
            
            LineNumberReader lineReader = tclAR.openFile(fileName);
            // openFile already exits the process when the file is missing, so this check only
            // guards a null return.
            if (lineReader == null) System.exit(1);          
            
            String currentLine = null;
            TCLAbstractDataObject obj = null;
            AbstractDataObject tclObj = null;
            AbstractDataObject oasysObj = null;
            
            String localCustomerID = null;

            do {
                currentLine = lineReader.readLine();
                if (currentLine != null) {

                    //pick up objects type
                    obj = tclAR.createObj(currentLine);
                    if (obj != null) {

                        tclObj = obj.readLineToObj(currentLine);
                        // Read only after readLineToObj, because parsing is what sets the ID.
                        // Lines whose ID stays null are skipped.
                        localCustomerID = obj.getLocalCustomerID();

                        if (localCustomerID != null) {
                    
                            oasysObj = obj.getOasysObject(tclObj, dataManager, accountServices);
                            
                            //create new Oasys Object
                            if (oasysObj == null) {
                        
                                boolean create = obj.createObject(tclObj,dataManager);
                                if (create) {
                                    // A null old object tells saveObject to insert rather than
                                    // update.
                                    obj.saveObject(null, tclObj, dataManager, oasysTaxes);
                                }
                            }
                            else {
                                //update
                                AbstractDataObject oldObj = (AbstractDataObject)oasysObj.clone();
                                boolean update = obj.update(oasysObj, tclObj, dataManager);
                                if (update) {
                                    obj.saveObject(oldObj, oasysObj, dataManager, oasysTaxes);
                                }
                            }
                        }
                    }             
                }
            } while (currentLine != null);
            
            lineReader.close();
            
        } catch (Throwable e) {
            OTCLogManager.error(
                CLASS,
                e.getMessage(),
                e);
            exitWithError = true;
        } finally {
            // System.exit does not return, so the completion message below is logged only for a
            // run with no error.
            if (exitWithError)
                System.exit(1);
        }
         
        OTCLogManager.info(
            CLASS,
            "TCLAccountReconcile completed.");

    }
    
    /**
     * Picks the record kind from the number of ';' fields: 10 is payment instructions, 11 is
     * contact, and more than 11 is customer account. Any other count gives null. Trailing empty
     * fields count, so "a;b;c;;" counts as 5.
     */
    TCLAbstractDataObject createObj(String currentLine) {
        String tclArray[] = currentLine.split(";", -1);
        TCLAbstractDataObject obj = null;
        
        if (tclArray.length < 3) return obj;
        
        //pick up objects type
        //payment instructions
        if (tclArray.length == 10)
            obj = new TCLPaymentInstructions();
        //contact
        if (tclArray.length == 11)
            obj = new TCLContact();
        //customer account
        if (tclArray.length > 11)
            obj = new TCLCustomerAccount();
            
        return obj;
    
    }

    /**
     * Opens the named file as given, using the platform default encoding. The
     * DOCUMENTATION_PATH_TCL preference is read and printed to standard error but plays no part in
     * the path. When the file is not found, the error is logged and the process exits with status
     * 1 instead of returning.
     */
    LineNumberReader openFile(String fileName) {
        LineNumberReader lineReader = null;
                
        String docPath = PreferencesReader.getPropertyValue("DOCUMENTATION_PATH_TCL");
        System.err.println(docPath);
        
        OTCDate d = new OTCDate();
        
        try {
            File inputFile = new File(fileName);
            FileReader accountReader = new FileReader(inputFile);
            lineReader = new LineNumberReader(accountReader);            
        }

        catch (FileNotFoundException e) {
            OTCLogManager.error(
                CLASS,
                new StringBuffer("Can not open file FileWriter for ").append(fileName).toString());
            e.printStackTrace();
            System.exit(1);
        }
        
        return lineReader;
    }
    
    /**
     * Fills oasysTaxes with every row of Tax. On a retrieve failure it resets to an empty
     * collection and throws. On connection or security failures it throws, keeping the collection
     * main created.
     */
    void setOasysTax() {
    
        String queryString = new String();
        queryString = "select * from Tax";
        
        TaxTableQuery query = new TaxTableQuery();
        query.setQuery(queryString);        
        
        query.setQuery(queryString);
        OTCCollection c = new OTCCollection();
        TaxDataObject tax = new TaxDataObject();
        String errMsg = null;
        try {
            // Rows are appended straight into the static oasysTaxes collection, not into a local
            // one.
            dataManager.retrieve(query, tax, oasysTaxes);
        } catch (RetrieveFailedException e) {
            errMsg = new StringBuffer("Unable to retrieve Tax ").append(e.getMessage()).toString();
            oasysTaxes = new OTCCollection();
            throw new RuntimeException(errMsg, e);
        } catch (DBConnectionFailedException e) {
            errMsg = "There were problems connecting to the database. Please contact programming staff";
            throw new RuntimeException(errMsg, e);
        } catch (SecurityBreachException e) {
            e.printStackTrace();
            errMsg = new StringBuffer("Unable to retrieve Tax ").append(e.getMessage()).toString();
            throw new RuntimeException(errMsg, e);
        }
        
        // Guarantees a non-null collection for later saveObject calls when retrieval succeeds.
        if (oasysTaxes == null) oasysTaxes = new OTCCollection();

    }

}
