/*
 * Writes a pipe-delimited report of ConfirmationEvent status changes for tickets that main's query
 * selects and whose recorded history at some point held the value 3 UNCONFIRMED. main calls init,
 * which logs in, creates the shared static DataManager and HistoryManager, and opens the output
 * writer. For each ticket, retrieveHistorySegmentsForTicket gathers ConfirmationEvent column
 * changes from two history databases into one reused collection. Each qualifying ticket is printed
 * as a deal prefix from getDealInfo, followed by its creation row and each status or sub-status
 * change. init must run first, since every query and write goes through the static fields it sets.
 */
package com.ralbenia.oasys.applications.ConfirmStatusChangeReport;

import com.ralbenia.oasys.dbclient.DataManager;
import com.ralbenia.oasys.dbclient.HistoryManager;
import com.ralbenia.oasys.dbclient.HistoryModifications;
import com.ralbenia.oasys.security.SessionManager;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCEnumeration;
import com.ralbenia.oasys.util.primitive.OTCLogManager;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

public class ConfirmStatusChangeReport {

    private static final Class REPORT_CLASS = ConfirmStatusChangeReport.class;

    private static DataManager dataManager = null;
    private static HistoryManager historyManager = null;

	/**
	 * Set only by init; print and println do nothing while it is null, so any output written
	 * before init is dropped.
	 */
	private static BufferedWriter output = null;

	private static String DELIMITER = "|";

	private static String SUBSTATUS_AWATING_SALES = "FO-Awaiting Approval from Sales person";
	private static String SUBSTATUS_AWATING_TRADER = "FO-Awaiting Approval from Trader";

	/**
	 * Sixteen names joined by DELIMITER with no trailing delimiter. The first ten match the prefix
	 * from getDealInfo and the last six match HistoryModification.toString.
	 */
	private static String REPORT_HEADER =  new StringBuffer("Deal").append(DELIMITER)
			.append("TransactionID").append(DELIMITER)
			.append("OperationsFile").append(DELIMITER)
			.append("Product").append(DELIMITER)
			.append("TradeDate").append(DELIMITER)
			.append("EntryDate").append(DELIMITER)
			.append("Trader").append(DELIMITER)
			.append("SalesPerson").append(DELIMITER)
			.append("DealEvent").append(DELIMITER)
			.append("StructuredProductFlag").append(DELIMITER)
			.append("HistoryID").append(DELIMITER)
			.append("TicketID").append(DELIMITER)
			.append("TimeStamp").append(DELIMITER)
			.append("Field").append(DELIMITER)
			.append("Old Value").append(DELIMITER)
			.append("New Value").toString();

	static {
		// Runs at class load, so registration happens before main or any log call.
		OTCLogManager.registerClass(REPORT_CLASS);
	}

    /**
     * Inner, non-static class, so each instance needs an enclosing ConfirmStatusChangeReport; it
     * is only created inside instance methods.
     */
    public class HistoryModification {
		public HistoryModification(int historyID, int ticketID, String timestamp, String table, String column,
				String oldValue, String newValue) {
			super();
			this.historyID = historyID;
			this.ticketID = ticketID;
			this.timestamp = timestamp;
			this.table = table;
			this.column = column;
			this.oldValue = oldValue;
			this.newValue = newValue;
		}
		public int historyID;
		public int ticketID;
		public String timestamp;
		public String table;
		public String column;
		public String oldValue;
		public String newValue;


		/**
		 * Writes six of the seven fields; table is used for filtering but not printed. For
		 * historyID 10, ticketID 55, timestamp T, column ConfirmationStatus, old A and new B, the
		 * result is 10|55|T|ConfirmationStatus|A|B.
		 */
		public String toString() {
				return new StringBuffer()
				.append(new Integer(historyID)).append(DELIMITER)
				.append(ticketID).append(DELIMITER)
				.append(timestamp).append(DELIMITER)
				.append(column).append(DELIMITER)
				.append(oldValue).append(DELIMITER)
				.append(newValue).toString();

		}
    }

    /**
     * The session is started before DataManager is created, and HistoryManager is built on that
     * DataManager. FileWriter replaces any existing file with the same name.
     */
    public String init(String outputFileName) {
		String sessionId = null;
		REPORT_CLASS.toString();
		try {
			sessionId = SessionManager.login("Operator (Batch jobs)");
			SessionManager.setApplicationName(REPORT_CLASS.toString());
			OTCLogManager.info(REPORT_CLASS,"Operator (Batch jobs) logged in. SessionID = "+sessionId);
			SessionManager.startRequest(sessionId);
	          dataManager = new DataManager();
	          historyManager = new HistoryManager(dataManager);
			  output = new BufferedWriter(new FileWriter(outputFileName));
			OTCLogManager.info(REPORT_CLASS,"Application Launched");
		} catch (Exception ex) {
			System.err.println("Unable to Login");
			// Any login, setup or file-open failure ends the JVM with exit status 1.
			System.exit(1);
		}
		return sessionId;
    }

    /**
	 * Collects the ConfirmationEvent column modifications recorded in the history of the given ticket.
	 * @param sDB history database to read from
	 * @param ticketID ticket whose history is read
	 * @param col collection receiving the modifications
	 * @throws Exception
	 */
	public void retrieveHistorySegmentsForTicket(String sDB, int ticketID, OTCCollection col) throws Exception {
		// These buffers are reused across tables and columns and emptied before each fill, so
		// values from one table or column never carry into the next.
		StringBuffer operation = new StringBuffer();
		StringBuffer tableName = new StringBuffer();
		StringBuffer version = new StringBuffer();
		StringBuffer key = new StringBuffer();
		StringBuffer column = new StringBuffer();
		StringBuffer oldValue = new StringBuffer();
		StringBuffer newValue = new StringBuffer();
		boolean bFound = false;
		// Rows come back in HistoryID order, so modifications reach col in the order they were
		// recorded within this database.
		String sql = 	new StringBuffer().append("select HistoryID, ServerTimeStamp from ")
													.append(sDB).append("..History where Class = 'ConfirmationEvent' and ClassKey = '")
													.append(ticketID).append("' and ServerTimeStamp>'June 22 2006' order by HistoryID").toString();
		ResultSet rs = dataManager.executePreparedQuery(sql, null, null);
		while (rs.next()) {
			bFound = true;
			int histID = rs.getInt(1);
			String sTime = rs.getString(2);
			System.out.println(new StringBuffer("HistoryID = ").append(histID).toString());
			HistoryModifications hMods = this.historyManager.retrieveHistoryModifications(sDB, new Integer(histID));
			int cursor = hMods.getFirstTable();
			while (cursor != -1) {
				tableName.delete(0, tableName.length());
				operation.delete(0, operation.length());
				version.delete(0, version.length());
				key.delete(0, key.length());
				// Fills operation, tableName, version and key for the current table; only
				// ConfirmationEvent tables are turned into modifications.
				hMods.getTableDetails(operation, tableName, version, key);
				if(tableName.toString().equals("ConfirmationEvent")) {
					while(hMods.moreColumnsToRead()) {
						// operation must be non-empty here because its first character is passed
						// as the operation code; an empty buffer would throw
						// StringIndexOutOfBoundsException.
						hMods.getColumnValues(operation.charAt(0), column, oldValue, newValue);
						HistoryModification mod =  new HistoryModification(histID,
										ticketID, sTime, 
										tableName.toString(), column.toString(), oldValue.toString(), newValue.toString());
						col.add(mod);
						column.delete(0, column.length());
						oldValue.delete(0, oldValue.length());
						newValue.delete(0, newValue.length());
					}
				}
				cursor = hMods.getNextTable();
			}
		}
		close(rs);	
	}

    public static void close() {
		try {
			if (output != null) {
				output.close();
			}

		} catch (Exception e) {
			e.printStackTrace();
			OTCLogManager.error(REPORT_CLASS, e.toString());
		}

    }

	/**
	 * Writes without a newline or flush; it is only used for the deal prefix, which the next
	 * println completes.
	 */
	static void print(String s) {
		try {
			if (output != null) {
				output.write(s);
			}
		} catch (Exception e) {
			e.printStackTrace();
			OTCLogManager.error(REPORT_CLASS, e.toString());
		}
	}

	/**
	 * Flushes after every line, so each finished line reaches the file at once. Write errors are
	 * logged and swallowed, so the report continues with that line missing.
	 */
	static void println(String s) {
		try {
			if (output != null) {
				output.write(new StringBuffer().append(s).append("\n").toString());
				output.flush();
			}
		} catch (Exception e) {
			e.printStackTrace();
			OTCLogManager.error(REPORT_CLASS, e.toString());
		}
	}

    public static void main(String[] args) {
      HistoryModification mod = null;
  		if (args.length != 1) {
  			System.err.println("Usage: ConfirmStatusChangeReport OutputFileName");
  			System.exit(0);
  		}

      try {
        ConfirmStatusChangeReport inst = new ConfirmStatusChangeReport();
        inst.init(args[0]);
    	OTCCollection col = new OTCCollection();
      	
        // Class key = TicketID
		println(REPORT_HEADER);
		String sql =
			"select C.TicketID, C.Deal, C.TransactionID from WFDB..ConfirmationEvent C, ODB..TransactionTable T where "+
			"C.Deal=T.Deal and C.TransactionID = T.TransactionID and C.MISFlag=2 and C.Product in  ('EQUITY SYNTHETIC SWAP', 'EQUITY TROR SWAP', 'EQUITY OPTION', 'VOLATILITY SWAP', 'CONTRACT FOR DIFFERENCES') and C.OperationsCenter = 'London' and C.ConfirmationStatus = 4 and C.TypeOfConfirm = 'Paper'";
		ResultSet rs = inst.dataManager.executePreparedQuery(sql, null, null);
		// col is shared across tickets and emptied at the end of each pass, so it holds only the
		// current ticket's changes.
		while (rs.next()) {
		  boolean foundUnconfirmed = false;
		  int ticketID = rs.getInt(1);
		  int deal = rs.getInt(2);
		  int txnID = rs.getInt(3);
		  // Rows from HDB2006H1 are added before rows from DB, so the printed changes follow that
		  // order.
		  inst.retrieveHistorySegmentsForTicket("HDB2006H1", ticketID, col);
		  inst.retrieveHistorySegmentsForTicket("DB", ticketID, col);
		  // A ticket qualifies if any collected ConfirmationEvent column change, not just a status
		  // column, has 3 UNCONFIRMED as its old or new value; the first match ends the scan.
		  for (int i=0; i<col.size(); i++) {
			mod = (HistoryModification)col.get(i);
		    if (mod.oldValue.equals("3 UNCONFIRMED") || mod.newValue.equals("3 UNCONFIRMED")) {
				foundUnconfirmed = true;
			    break;
		    }
		  }
		  if (foundUnconfirmed) {
			String dealInfo = inst.getDealInfo(deal, txnID, ticketID);
			HistoryModification ticketCreationMod = inst.getTicketCreationInfo(ticketID);
			// print adds no newline, so the deal prefix and the following modification form one
			// output line.
			// A ticket without a creation row gets no creation line; its changes are still listed.
			if (ticketCreationMod != null) {
				print(dealInfo);
				println(ticketCreationMod.toString());
			}
			for (int i=0; i<col.size(); i++) {
				mod = (HistoryModification)col.get(i);
				// Only status and sub-status changes are printed, even though every column was
				// collected for the check above.
				if (mod.column.equals("ConfirmationStatus") || mod.column.equals("ConfirmationSubStatus")) {
					print(dealInfo);
					println(mod.toString());
				}
			}
		  }
		  col.removeAllElements();
		}
		close(rs);
      } catch (Exception ex) {
          // A failed query or history read ends the report unfinished: exit status 1, no completion line.
          System.err.println(ex);
          System.exit(1);
      }
      System.out.println("Application completed Successfully");
    }

	/**
	 * Returns a ten-field prefix ending in DELIMITER: deal and txnID from the arguments, then the
	 * eight colList values for the ticket. For deal 12, txnID 3 and values F, P, ..., the prefix
	 * starts 12|3|F|P|. Only the first row is used, and if no row matches, the default of eight
	 * delimiters is returned.
	 */
	public String getDealInfo(int deal, int txnID, int ticketID) {
		String sql = null;
		String dealInfo =  new StringBuffer(DELIMITER).append(DELIMITER).append(DELIMITER)
			.append(DELIMITER).append(DELIMITER).append(DELIMITER).append(DELIMITER)
			.append(DELIMITER).toString();
        String[] colList = {"OperationsFile", "Product", "TradeDate", "EntryDate" , "Trader",
                     "SalesPerson", "DealEvent", "StructuredProductFlag"};				 
		sql = "select ";
		for (int i=0; i<colList.length; i++) {
			if (i != (colList.length -1)) {
				sql += colList[i] +  ", ";
			} else {
				sql += colList[i] +  "\n";
			}
		}
		sql += new StringBuffer().append("from ODB..TransactionTable T, WFDB..ConfirmationEvent C\n")
			.append("where T.Deal = C.Deal and T.TransactionID = C.TransactionID and C.TicketID = ")
			.append(ticketID).toString();
		System.out.println(sql);

		try {
		
			ResultSet rs = dataManager.executePreparedQuery(sql, null, null);
		
			if (rs.next()) {
				dealInfo = new StringBuffer().append(deal).append(DELIMITER).toString();
				dealInfo = new StringBuffer().append(dealInfo).append(txnID).append(DELIMITER).toString();
				for (int i=0; i<colList.length; i++) {
					String sR = rs.getString(i+1);
					// A null column becomes an empty field, so the field count stays fixed.
					if (sR == null) {
            	sR = "";
					} 
					// structured product flag - 7 is its index in colList
					if (i == 7) {
				  	sR = getEnum(IndicatorEnumeration.UNDEFINED, sR);
					}
					dealInfo = new StringBuffer().append(dealInfo).append(sR).append(DELIMITER).toString();
				}
			}
			close(rs);
		}catch (Exception ex) {
        	// A failure after a row has been read returns the partly built prefix. Errors go only
        	// to standard output.
        	System.out.println(new StringBuffer().append("Unable to retrieve Deal Info: ")
			      .append(deal).append(",").append(txnID).toString());
		}
		return dealInfo;
	}

	/**
	 * Builds a pseudo-modification for the ticket's creation, with column CreatedTimeStamp, the
	 * text NULL as old value, and the created time as both timestamp and new value. Only the first
	 * joined row is used. No row, or a failure before a row is read, gives null, which main treats
	 * as no creation line.
	 */
	public HistoryModification getTicketCreationInfo(int ticketID) {
		HistoryModification mod = null;
		String sql = new StringBuffer()
			.append("select HistoryID, CreatedTimeStamp from WFDB..ConfirmationEvent C, WFDB..Ticket T ")
			.append("where C.TicketID=T.TicketID and T.TicketID = ")
			.append(ticketID).toString();
		try {
			ResultSet rs = dataManager.executePreparedQuery(sql, null, null);

			if (rs.next()) {
			    mod = new HistoryModification(rs.getInt(1),
									ticketID, rs.getString(2), 
									"Ticket", "CreatedTimeStamp", "NULL", rs.getString(2));
			}
 			close(rs);
		}catch (Exception ex) {
        	System.out.println("Unable to retrieve Deal Info ");
		}
		return mod;
	}

	/**
	 * True only when every character is an ASCII digit: an empty string passes, while a sign or a
	 * space fails.
	 */
	static boolean isDigit(String val) {
		for (int i = 0; i < val.length(); i++) {
			if (val.charAt(i) < '0' || val.charAt(i) > '9') {
				return false;
			}
		}
		return true;
	}

	/**
	 * Maps a numeric string to the short name at that index, so "2" gives element 2 of
	 * getShortNames(). Non-numeric text comes back unchanged. An empty string passes isDigit but
	 * parseInt throws, and an out-of-range index also throws, so both cases return val as well.
	 */
	static String getEnum(OTCEnumeration enumeration, String val) {
		try {
			if (!isDigit(val)) {
				return val;
			}
			return (String) enumeration.getShortNames().elementAt(Integer.parseInt(val));
		} catch(Exception e) {
			return val;
		}
	}

	/**
	 * The statement is fetched before the result set is closed, because JDBC's getStatement throws
	 * once the result set is closed. A null rs throws NullPointerException.
	 */
	public static void close(ResultSet rs) throws SQLException {
		Statement st = rs.getStatement();
		rs.close();
		st.close();
	}

}
