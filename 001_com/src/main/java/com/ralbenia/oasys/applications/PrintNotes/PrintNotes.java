/*
 * Loads the strategy codes of type 'PrintNotes', selects the transactions whose firm account has
 * one of those strategies, and writes their deal notes and transaction notes to '^'-separated .txt
 * files, with a record count in a matching .toc file for each. main creates the static dataManager
 * first, because readInput and every later retrieval use it. readInput must run before
 * generateTransactionDataObject, since it fills the codeList that the query is built from. The
 * collection coll carries the selected transactions, ordered by Deal, from
 * generateTransactionDataObject to generateOutputFiles. Any exception escaping these steps reaches
 * main's catch, which ends the run with exit status 1.
 */
package com.ralbenia.oasys.applications.PrintNotes;

import com.ralbenia.oasys.applications.BatchApplicationInterface;
import com.ralbenia.oasys.dbclient.DataManager;
import com.ralbenia.oasys.dbobject.cdb.CodeComponents;
import com.ralbenia.oasys.dbobject.cdb.CodeDataObject;
import com.ralbenia.oasys.dbobject.cdb.CodeQuery;
import com.ralbenia.oasys.dbobject.odb.DealNoteComponents;
import com.ralbenia.oasys.dbobject.odb.DealNoteDataObject;
import com.ralbenia.oasys.dbobject.odb.DealNoteQuery;
import com.ralbenia.oasys.dbobject.odb.DealNoteSegmentComponents;
import com.ralbenia.oasys.dbobject.odb.DealNoteSegmentDataObject;
import com.ralbenia.oasys.dbobject.odb.DealNoteSegmentQuery;
import com.ralbenia.oasys.dbobject.odb.TransactionNoteComponents;
import com.ralbenia.oasys.dbobject.odb.TransactionNoteDataObject;
import com.ralbenia.oasys.dbobject.odb.TransactionNoteQuery;
import com.ralbenia.oasys.dbobject.odb.TransactionNoteSegmentComponents;
import com.ralbenia.oasys.dbobject.odb.TransactionNoteSegmentDataObject;
import com.ralbenia.oasys.dbobject.odb.TransactionNoteSegmentQuery;
import com.ralbenia.oasys.dbobject.odb.TransactionTableComponents;
import com.ralbenia.oasys.dbobject.odb.TransactionTableDataObject;
import com.ralbenia.oasys.dbobject.odb.TransactionTableQuery;
import com.ralbenia.oasys.security.SessionManager;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.RetrieveFailedException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.exception.SessionManagerException;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.OTCLogManager;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;

/**
***********************************************************************************************************************************************************************
*
* This class selects the transactions whose firm account strategy is one of the codes of type 'PrintNotes'
* and writes their deal notes and transaction notes to output files.
* It executes in two Parts:
* 1. Capturing the transactions of the configured strategy codes.
* 2. Writing the deal notes and transaction notes to '^'-separated .txt files, with their record counts in .toc files.
***********************************************************************************************************************************************************************
*
* @see BatchApplicationInterface
*/
public class PrintNotes implements BatchApplicationInterface {

	/**
	 * The database Client for the PrintNotes application.
	 */
	private static DataManager dataManager = null;

	/**
	 * Processing date value.
	 */
	private static OTCDate processDate = null;

	/**
	 * Capturing the strategy code.
	 */
	private static OTCCollection strategyCodes = new OTCCollection();

	/**
	 * The variable set to indicate that the process ended with exceptions.
	 */
	private static boolean exitWithError = false;

	/**
	 * The classname for this class. Used by the logging facility.
	 */
	private static final Class CLASS = com.ralbenia.oasys.applications.PrintNotes.PrintNotes.class;
        
        private static String [] scodes;
    /**
     * Set only by readInput. generateTransactionDataObject reads it without a null check, so
     * readInput has to be called first.
     */
    private List codeList = null; 

    private String dealQuery = "SELECT t.* FROM ODB..TransactionTable t, ADB..FirmAccount f " +
            "WHERE  f.AccountNumber=t.PartyAccountNumber  AND f.Strategy in (@STRATEGY_CODE_LIST@)" +
            " ORDER BY t.Deal";
    private static final String CODE_TYPE_OWNER_CHANGE = "PrintNotes";
	/**
	 * The method called when run as a stand-alone application.
	 */

	public static void main(String args[]) {

		String sessionID = null;
		boolean found = false;
	    String arg1Value = null;

		try {
                    // Filled by generateTransactionDataObject and then read by
                    // generateOutputFiles. It stays empty when no codes are configured.
                    OTCCollection coll = new OTCCollection();
		    // Created before readInput, because readInput retrieves its codes through this static
		    // client.
		    dataManager = new DataManager();

			DealNoteDataObject dealNoteDO = new DealNoteDataObject();
			OTCCollection singleDealColl = new OTCCollection();
                        PrintNotes pnobj = new PrintNotes();
                        // The codes are read before the batch login below, so this retrieval runs
                        // outside the session request.
                        pnobj.readInput();

			sessionID =
				SessionManager.login(
					"Operator (Batch jobs)",
					"PrintNotes");
			OTCLogManager.info(
				CLASS,
				"Operator (Batch jobs) logged in. SessionID = "
					+ sessionID);

			// The request is opened only after the codes are loaded. The retrieval and file
			// writing below run inside it.
			SessionManager.startRequest(sessionID);
			OTCLogManager.info(CLASS, "PrintNotes Launched");

                        pnobj.generateTransactionDataObject(coll);
                        // Runs only if the retrieval above did not throw, so a failed select never
                        // creates output files.
                        pnobj.generateOutputFiles(coll);

		}  catch (Throwable e) {
			OTCLogManager.error(
				CLASS,
				e.getMessage(),
				e);
			// Any Throwable, including the RuntimeExceptions that the helper methods rethrow after
			// logging, sets this flag.
			exitWithError = true;
		} finally {
			// On error the process exits here with status 1, so the endRequest and logout below
			// run only after a run without errors.
			if (exitWithError) {
				OTCLogManager.info(CLASS, "PrintNotes aborted with an exception.");
				System.exit(1);
			}
			try {
				// On a run without errors sessionID is set, because login succeeded before any
				// later step.
				SessionManager.endRequest(sessionID);
				SessionManager.logout(sessionID);
			} catch (SessionManagerException e1) {
				e1.printStackTrace();
			}

		}
		// Reached only on success, since the error path leaves through System.exit in the finally
		// block. main then returns normally.
		OTCLogManager.info(CLASS, "PrintNotes completed.");

	}
	
	
    /**
     * Fills coll with the transaction rows whose firm account strategy is in codeList. It builds
     * the IN list by hand and puts it into a copy of dealQuery before one retrieve call.
     */
    private void generateTransactionDataObject(OTCCollection coll){
        // With no codes there is nothing to select (an empty IN list is not valid SQL), so coll
        // stays empty and the files are written with zero records.
        if (codeList.isEmpty()) return;
        StringBuffer codeListStr = new StringBuffer(500);
        int counter = 0;
        // This builds a quoted, comma-separated list. For example, the codes A and B give 'A','B'.
        while (counter < codeList.size()){
            codeListStr.append(new StringBuffer().append("'").append((String)codeList.get(counter++)).append("'").toString());
            if (counter < codeList.size()) codeListStr.append(",");
        }
        
        // The index is taken from dealQuery but applied to this copy. That works because the copy
        // starts with the same text. For example, the codes A and B make the clause read
        // f.Strategy in ('A','B').
        StringBuffer sqlDealQuery = new StringBuffer(dealQuery);
        int strIndexStart = dealQuery.indexOf("@STRATEGY_CODE_LIST@");
        // The end index is the start plus the placeholder's length (20 characters), so replace
        // removes exactly the placeholder text.
        int strIndexEnd = strIndexStart + new String("@STRATEGY_CODE_LIST@").length();
        sqlDealQuery.replace(strIndexStart, strIndexEnd, codeListStr.toString());

        //set the query
        TransactionTableQuery transactionQuery = new TransactionTableQuery();
        // The finished SQL goes in as a whole query text, not as component values.
        transactionQuery.setQuery(sqlDealQuery.toString());

        //set the dataobject
        TransactionTableDataObject transactionDataObject = new TransactionTableDataObject();    	
        try {
            // Retrieval errors are logged and rethrown, so the run ends with an error and no
            // files are written.
            dataManager.retrieve(transactionQuery, transactionDataObject, coll);
        } catch (SecurityBreachException e) {
            String errMsg = "Security related error while trying to retrieve messages. ";
            OTCLogManager.error(CLASS, errMsg, e);
            throw new RuntimeException(errMsg, e);
        } catch (RetrieveFailedException e) {
            String errMsg = "Unable to retrieve messages. ";
            OTCLogManager.error(CLASS, errMsg, e);
            throw new RuntimeException(errMsg, e);
        } catch (DBConnectionFailedException e) {
            String errMsg = "There were problems connecting to the database. Please contact programming staff";
            OTCLogManager.error(CLASS, errMsg, e);
            throw new RuntimeException(errMsg, e);
        }

    }
    
    /**
     * This loads the code values of type 'PrintNotes' into codeList. A failed retrieval is
     * logged and rethrown.
     */
    private void readInput() {
        // It is set to null just above the check below, so the retrieval block runs on every call.
        OTCCollection codeQueryResults = null;
        // A fresh list on each call, so calling again replaces the codes rather than adding to
        // them.
        codeList = new ArrayList();
  
        if (codeQueryResults == null) {
            codeQueryResults = new OTCCollection();

            //set the dataobject
            CodeDataObject codeDataObject = new CodeDataObject();

            //set the query
            CodeQuery codeQuery = new CodeQuery();
            // Selects every Code row of type 'PrintNotes'. Each row's CODE value becomes one
            // strategy in the transaction query.
            codeQuery.setQuery("Select * from CDB..Code where Type ='PrintNotes'");

            //execute query
            try {
                dataManager.retrieve(codeQuery, codeDataObject, codeQueryResults);
            } catch (SecurityBreachException e) {
                String errMsg = "Security related error while trying to retrieve messages. ";
                OTCLogManager.error(CLASS, errMsg, e);
                throw new RuntimeException(errMsg, e);
            } catch (RetrieveFailedException e) {
                String errMsg = "Unable to retrieve messages. ";
                OTCLogManager.error(CLASS, errMsg, e);
                throw new RuntimeException(errMsg, e);
            } catch (DBConnectionFailedException e) {
                String errMsg = "There were problems connecting to the database. Please contact programming staff";
                OTCLogManager.error(CLASS, errMsg, e);
                throw new RuntimeException(errMsg, e);
            }
            // Codes are added in the order the retrieval returns them. Duplicates are kept and
            // simply repeat inside the IN list.
            Iterator codeQueryIter = codeQueryResults.iterator();
            while (codeQueryIter.hasNext())  {
                CodeDataObject currentCodeObject = (CodeDataObject)codeQueryIter.next();
                String codeValue = (String)currentCodeObject.getValue(CodeComponents.CODE);
                codeList.add(codeValue);
            }

        }
    }

    /**
     * Walks the transactions in order and writes four files: notes and counts for deals and for
     * transactions. It fetches a deal's notes when the Deal value changes and fetches transaction
     * notes for every row. Each note's text is the cleaned concatenation of its segments.
     */
    private void generateOutputFiles(OTCCollection dealTransColl) {
        // Formatting the current time and parsing it back with the same pattern gives a runDate
        // truncated to the minute. Both file names take their timestamp from this one value.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmm");
        String formattedDate = sdf.format(new GregorianCalendar().getTime());
        OTCDate runDate = null;
        try {
            runDate = new OTCDate(formattedDate, sdf);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Base names. The date and time suffix is added below, and then the .txt and .toc
        // extensions.
        String dealNoteFileName = "147532_CDODealNote";
        String transactionNoteFileName = "147532_CDOTransactionNote";
        PrintWriter dealNotePW = null;
        PrintWriter dealNoteCntPW = null;
        PrintWriter transNotePW = null;
        PrintWriter transNoteCntPW = null;
        String dealNoteCols = "DealID^EffectiveDate^Note^Notenumber^Type\n";
        String transNoteCols = "DealID^TransactionID^EffectiveDate^Note^NoteNumber^Type\n";
        // These collections are reused for every note and cleared before each segment retrieval.
        OTCCollection segColl = new OTCCollection();
        OTCCollection transSegColl = new OTCCollection();

        // These count the lines written to each .txt file. The totals are written to the .toc
        // files at the end.
        int dealRecordCnt = 0;
        int transRecordCnt = 0;
        try {
            // The names take the form 147532_CDODealNote_<yyyymmdd>_<HH><mm> (24-hour, two digits each), and each
            // gets a .txt data file and a .toc count file.
            dealNoteFileName = new StringBuffer(dealNoteFileName).append("_").append(runDate.getyyyymmdd()).append("_").append(String.format("%02d%02d", runDate.get(OTCDate.HOUR_OF_DAY), runDate.getMinutes())).toString();
            transactionNoteFileName = new StringBuffer(transactionNoteFileName).append("_").append(runDate.getyyyymmdd()).append("_").append(String.format("%02d%02d", runDate.get(OTCDate.HOUR_OF_DAY), runDate.getMinutes())).toString();
            // FileWriter without an append flag replaces any existing file, so two runs in the
            // same minute write to the same names and the later run overwrites the earlier one.
            dealNotePW = new PrintWriter(new FileWriter(new StringBuffer(dealNoteFileName).append(".txt").toString()));
            dealNoteCntPW = new PrintWriter(new FileWriter(new StringBuffer(dealNoteFileName).append(".toc").toString()));
            transNotePW = new PrintWriter(new FileWriter(new StringBuffer(transactionNoteFileName).append(".txt").toString()));
            transNoteCntPW = new PrintWriter(new FileWriter(new StringBuffer(transactionNoteFileName).append(".toc").toString()));

        } catch (IOException e) {
            String errMsg = "There were problems while creating output files ";
            OTCLogManager.error(CLASS, errMsg, e);
        }

        // Holds the Deal last handled. Because rows arrive sorted by Deal, the rows 7, 7, 9 fetch
        // deal notes for 7 and then 9, while transaction notes are fetched for all three rows.
        int previousDeal = 0;
        try {
            for (int i=0;i<dealTransColl.size(); i++) {
                TransactionTableDataObject obj = (TransactionTableDataObject) dealTransColl.elementAt(i);
                Integer deal = (Integer) obj.getValue(TransactionTableComponents.DEAL);
                Integer transactionID = (Integer) obj.getValue(TransactionTableComponents.TRANSACTION_I_D);
                //Get the deal notes by DealID as the key from Dealnote table.
                if (previousDeal == 0 ||  previousDeal != deal.intValue()) {
                    // Auto-unboxing the Integer. A row with a null Deal would throw here.
                    previousDeal = deal;
                    DealNoteQuery dealNoteQuery = new DealNoteQuery();
                    dealNoteQuery.setComponentValue(DealNoteComponents.DEAL, deal);
                    DealNoteDataObject dealNoteDataObject = new DealNoteDataObject();
                    OTCCollection dealNoteColl = new OTCCollection();
                    // Retrieves every DealNote row for this deal by matching the DEAL component.
                    dataManager.retrieve(dealNoteQuery, dealNoteDataObject, dealNoteColl);

                    if (dealNoteColl.size()> 0) {

                        for (int count = 0 ;count < dealNoteColl.size(); count++){
                            DealNoteDataObject dealNoteObject = (DealNoteDataObject) dealNoteColl.elementAt(count);
                            Integer Deal = (Integer)dealNoteObject.getValue(DealNoteComponents.DEAL);
                            Integer noteNumber = (Integer) dealNoteObject.getValue(DealNoteComponents.NOTE_NUMBER);
                            OTCDate effectiveDate = (OTCDate) dealNoteObject.getValue(DealNoteComponents.EFFECTIVE_DATE);
                            String type = (String) dealNoteObject.getValue(DealNoteComponents.TYPE);
                            DealNoteSegmentQuery dealNoteSegmentQuery = new DealNoteSegmentQuery();
                            dealNoteSegmentQuery.setComponentValue(DealNoteSegmentComponents.DEAL, Deal);
                            dealNoteSegmentQuery.setComponentValue(DealNoteSegmentComponents.NOTE_NUMBER, noteNumber);
                            // Without this clear, the segments of earlier notes would stay in the
                            // reused collection and be added to this note's text.
                            segColl.clear();
                            // Segments are matched on deal and note number, and they are added to
                            // the text in the order they are returned.
                            dataManager.retrieve(dealNoteSegmentQuery,new DealNoteSegmentDataObject(),segColl);
                            // The leading space is removed by text.trim() when the line is
                            // written. A note with no segments is written with an empty Note
                            // field.
                            String text = " ";
                            for (int segIndex=0; segIndex<segColl.size();segIndex++) {
                                DealNoteSegmentDataObject dealNoteSegment =(DealNoteSegmentDataObject) segColl.elementAt(segIndex);
                                Integer segNumber = (Integer) dealNoteSegment.getValue(DealNoteSegmentComponents.NOTE_SEGMENT_NUMBER);
                                String dealnoteseg = (String) dealNoteSegment.getValue(DealNoteSegmentComponents.NOTE_SEGMENT);
                                // Pipes, tabs, carets and line breaks become spaces before the trim.
                                dealnoteseg = dealnoteseg.replace('|',' ');
                                dealnoteseg = dealnoteseg.replace('^',' ').replace('\r',' ').replace('\n',' ');
							    dealnoteseg = dealnoteseg.replace('\t',' ');
                                // Each segment is trimmed and then joined with no separator. For
                                // example, segments "ab " and " cd" give "abcd".
                                text =   new StringBuffer(text).append(dealnoteseg.toString().trim()).toString();

                            }
                            // Fields follow the order DealID^EffectiveDate^Note^NoteNumber^Type.
                            // The character replacements above keep '^' and line breaks out of the
                            // note text, so each record stays on one line with five fields.
                            dealNotePW.println(new StringBuffer
                                    (Deal.toString())
                                    .append("^")
                                    .append(effectiveDate.toString())
                                    .append("^")
                                    .append(text.trim())
                                    .append("^")
                                    .append(noteNumber.toString())
                                    .append("^")
                                    .append(type.toString())
                                    .toString());
                            // Counts output lines, one per deal note, whether or not the note had
                            // any segments.
                            dealRecordCnt++;
                        }
                    }
                }
                    // This runs for every transaction row, outside the deal-change check, so each
                    // transaction's notes are written once for each row.
                    TransactionNoteQuery transNoteQuery = new TransactionNoteQuery();
                    transNoteQuery.setComponentValue(TransactionNoteComponents.DEAL, deal);
                    transNoteQuery.setComponentValue(TransactionNoteComponents.TRANSACTION_I_D, transactionID);
                    TransactionNoteDataObject transNoteDataObject = new TransactionNoteDataObject();
                    OTCCollection transNoteColl = new OTCCollection();
                    // Matches on both deal and transaction ID, so only the notes of this one
                    // transaction are returned.
                    dataManager.retrieve(transNoteQuery, transNoteDataObject, transNoteColl);

                    if (transNoteColl.size()> 0) {

                        for (int count = 0 ;count < transNoteColl.size(); count++){
                            TransactionNoteDataObject transNoteObject= (TransactionNoteDataObject) transNoteColl.elementAt(count);
                            Integer dealNum = (Integer) transNoteObject.getValue(TransactionNoteComponents.DEAL);
                            Integer  transNum = (Integer) transNoteObject.getValue(TransactionNoteComponents.TRANSACTION_I_D);
                            Integer noteNum  = (Integer) transNoteObject.getValue(TransactionNoteComponents.NOTE_NUMBER);
                            OTCDate effectiveDate = (OTCDate) transNoteObject.getValue(TransactionNoteComponents.EFFECTIVE_DATE);
                            String type = (String) transNoteObject.getValue(TransactionNoteComponents.TYPE);

                            TransactionNoteSegmentQuery transNoteSegmentQuery = new TransactionNoteSegmentQuery();
                            transNoteSegmentQuery.setComponentValue(TransactionNoteSegmentComponents.DEAL,dealNum);
                            transNoteSegmentQuery.setComponentValue(TransactionNoteSegmentComponents.TRANSACTION_I_D, transNum);
                            transNoteSegmentQuery.setComponentValue(TransactionNoteSegmentComponents.NOTE_NUMBER, noteNum);
                            // Cleared for the same reason as segColl. The collection is shared by
                            // every transaction note.
                            transSegColl.clear();

                            dataManager.retrieve(transNoteSegmentQuery,new TransactionNoteSegmentDataObject(),transSegColl);
                            // Starts as a single space for the same reason as text above. It is
                            // trimmed before being written.
                            String text1 = " ";
                            for (int transSegIndex=0; transSegIndex<transSegColl.size(); transSegIndex++) {
                                TransactionNoteSegmentDataObject transNoteSegment=(TransactionNoteSegmentDataObject) transSegColl.elementAt(transSegIndex);
                                Integer segNumber = (Integer) transNoteSegment.getValue(TransactionNoteSegmentComponents.NOTE_SEGMENT_NUMBER);
                                String transnoteseg =(String) transNoteSegment.getValue(TransactionNoteSegmentComponents.NOTE_SEGMENT);
                                transnoteseg = transnoteseg.replace('|',' ');
                                // The same cleaning as for deal notes, so the six '^'-separated
                                // fields per line stay intact.
                                transnoteseg = transnoteseg.replace('^',' ').replace('\r',' ').replace('\n',' ');
							    transnoteseg = transnoteseg.replace('\t',' ');
                                text1 = new StringBuffer(text1).append(transnoteseg.toString().trim()).toString();

                            }
                            // Fields follow the order
                            // DealID^TransactionID^EffectiveDate^Note^NoteNumber^Type.
                            transNotePW.println(new StringBuffer
                                    (dealNum.toString())
                                    .append("^")
                                    .append(transNum.toString())
                                    .append("^")
                                    .append(effectiveDate.toString())
                                    .append("^")
                                    .append(text1.trim())
                                    .append("^")
                                    .append(noteNum.toString())
                                    .append("^")
                                    .append(type.toString())
                                    .toString());
                            transRecordCnt++;

                        }
                    }
            }

            // Each .toc file gets only the bare count, with no line break. Both are written only
            // after every row is processed.
            dealNoteCntPW.print(dealRecordCnt);
            transNoteCntPW.print(transRecordCnt);
        } catch (SecurityBreachException e) {
            String errMsg = "Security related error while trying to retrieve messages. ";
            OTCLogManager.error(CLASS, errMsg, e);
            throw new RuntimeException(errMsg, e);
        } catch (RetrieveFailedException e) {
            String errMsg = "Unable to retrieve messages. ";
            OTCLogManager.error(CLASS, errMsg, e);
            throw new RuntimeException(errMsg, e);
        } catch (DBConnectionFailedException e) {
            String errMsg = "There were problems connecting to the database. Please contact programming staff";
            OTCLogManager.error(CLASS, errMsg, e);
            throw new RuntimeException(errMsg, e);
        } finally {
            // The writers are closed whether or not processing failed. This flushes the lines
            // already printed to disk.
            dealNotePW.close();
            dealNoteCntPW.close();
            transNotePW.close();
            transNoteCntPW.close();
        }
    }
}
