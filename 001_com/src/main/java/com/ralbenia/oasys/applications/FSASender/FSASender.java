/*
 * Runs as a batch job that reads regulatory trade activity rows and writes them out as XML report
 * files and tilde-delimited spreadsheet files, then moves pending rows to sent. main drives a
 * fixed order of calls: log in, initVector, openFiles, write the XML header, write the spreadsheet
 * column row, write pending trades, write today's TE trades, write the closing tag, closeFiles,
 * updatePendingTxn, log out. The instance fields hold the open writers that these calls share, and
 * the static dataManager must be set before any database method runs. Any failure ends the process
 * with status 1.
 */
package com.ralbenia.oasys.applications.FSASender;

import com.ralbenia.oasys.applications.BatchApplicationInterface;
import com.ralbenia.oasys.dbclient.DBIndex;
import com.ralbenia.oasys.dbclient.DBTransaction;
import com.ralbenia.oasys.dbclient.DataManager;
import com.ralbenia.oasys.dbobject.etdb.RegulatoryTradeActivityComponents;
import com.ralbenia.oasys.dbobject.etdb.RegulatoryTradeActivityDataObject;
import com.ralbenia.oasys.dbobject.etdb.RegulatoryTradeActivityQuery;
import com.ralbenia.oasys.security.SessionManager;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.ExecuteFailedException;
import com.ralbenia.oasys.util.exception.RetrieveFailedException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.CommandLine;
import com.ralbenia.oasys.util.primitive.CommandLineArgument;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.OTCEnumeration;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.primitive.OTCMoney;
import com.ralbenia.oasys.util.primitive.ProductClassEnumeration;
import com.ralbenia.oasys.util.primitive.TESStatusEnumeration;
import com.ralbenia.oasys.util.tools.PreferencesReader;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * One instance serves one run; its methods only work in the order main calls them, because each
 * one relies on fields set by an earlier call.
 */
public class FSASender implements BatchApplicationInterface {

	/**
	 * Maps each product class to the File opened for it; openFile fills it and reads it back to
	 * build the writer.
	 */
	private HashMap fsaFiles = null;
	/**
	 * Maps each product class to its XML writer; filled by openFile and used by
	 * writeStringToFiles, loopRTACollection and closeFiles.
	 */
	private HashMap fsaFileWriters = null;
	/**
	 * Holds the nine product classes in a fixed index order; writeStringToFiles loops over indexes
	 * 0 to 8, so it needs all nine entries.
	 */
	private Vector vProductClass = null;
	/**
	 * Spreadsheet of the pending trades written by loopRTACollection.
	 */
	private FileWriter sentFSA = null;
	/**
	 * Spreadsheet of today's TE trades written by loopNotSendRTACollection.
	 */
	private FileWriter notSentFSA = null;
	/**
	 * XML file of today's TE trades; it gets the same header and tail as the product files.
	 */
	private FileWriter errorFSAXML = null;
	/**
	 * Static and assigned only in main, so retrieveTxn, retrieveNotSendTxn and updatePendingTxn
	 * throw NullPointerException if called before main has created it.
	 */
	private static DataManager dataManager = null;

	public static final String DEAL = "-Deal";

	private static final Class CLASS;
	static {

		// Runs at class load, so the class is registered for logging and -Deal is registered with
		// CommandLine before main calls processArguments.
		CLASS = FSASender.class;

		OTCLogManager.registerClass(CLASS);

		CommandLine.addArgument(DEAL, "Deal", false, true);
	}

	/**
	 * A Throwable from any step is logged and makes the process exit with status 1. On success the
	 * method falls through to the completion log and returns normally.
	 */
	public static void main(String[] args) {

		String sessionID = null;
		boolean found = false;
		boolean exitWithError = false;

		FSASender fsaSender = new FSASender();

		try {
			CommandLine.processArguments(args);
			CommandLineArgument arg1 = CommandLine.getArgument(DEAL);
			if (arg1 != null) {
				arg1.getArgumentValue();
			}

			// The session must be started before any database work, and it is ended and logged out
			// only on the success path.
			sessionID = SessionManager.login("Operator (Batch jobs)",
					"FSASender");
			OTCLogManager.info(
					CLASS,
					new StringBuffer("Operator (Batch jobs) logged in. SessionID = ").append(
							sessionID).toString());

			SessionManager.startRequest(sessionID);

			OTCLogManager.info(CLASS, "FSASender Launched");

			CommandLineArgument arg = null;
			// Created here, ahead of both retrieve calls and updatePendingTxn, which use it.
			dataManager = new DataManager();

			// initializing and creating all the necessary files
			fsaSender.initVector();
			// Must follow initVector, because openFiles reads vProductClass to open one writer for
			// each class.
			fsaSender.openFiles();
			// Write the Header
			String fsaHeader = fsaSender.createFSAHeader();
			// The header goes to the nine product files and the TE XML file, not to the two
			// spreadsheets.
			fsaSender.writeStringToFiles(fsaHeader);
			// Writing the Header in xls file
			fsaSender.writeHeaderXLS();
			// Get all the pending transactions
			OTCCollection rtaSend = fsaSender
					.retrieveTxn(TESStatusEnumeration.PENDING);
			// Each pending row goes to its product file, to the UNDEFINED summary file and as one
			// line to the sent spreadsheet.
			fsaSender.loopRTACollection(rtaSend, fsaSender.sentFSA);
			// Get all the non-send transactions
			OTCCollection rtaNotSend = fsaSender
					.retrieveNotSendTxn(TESStatusEnumeration.TE);
			// Each TE row from the query for today's date goes to the TE XML file and as one line
			// to the not-sent spreadsheet.
			fsaSender.loopNotSendRTACollection(rtaNotSend, fsaSender.notSentFSA);

			// Write the tail
			String fsaTail = "</FSAMarketsFeed>";
			// Closes the root element that the header opened; each record has already closed its
			// own message element inside createTxnData.
			fsaSender.writeStringToFiles(fsaTail);

			// Files are closed before statuses change. A write failure calls System.exit inside
			// the loops, so updatePendingTxn never runs and those rows stay PENDING.
			fsaSender.closeFiles();
			fsaSender.updatePendingTxn();

			SessionManager.endRequest(sessionID);
			SessionManager.logout(sessionID);

		} catch (Throwable e) {
			OTCLogManager.error(CLASS, e.getMessage(), e);
			exitWithError = true;
		} finally {
				// System.exit inside a finally block ends the JVM, so the completion log below is
				// reached only when no error was caught.
				if (exitWithError)
					System.exit(1);

		}

		OTCLogManager.info(CLASS, "FSASender completed.");

	}

	/**
	 * A new, empty data object is used only for its data definition, so the column names come in
	 * the same component order that writeToFileWithDelimiter uses for the rows.
	 */
	public void writeHeaderXLS()
	{
		RegulatoryTradeActivityDataObject rtaHeader = new RegulatoryTradeActivityDataObject();

		writeHeader(sentFSA, rtaHeader, "~");
		writeHeader(notSentFSA, rtaHeader, "~");

		try {
			// An IOException here is only printed, and the run carries on.
			sentFSA.write("\n");
			notSentFSA.write("\n");
		} catch (IOException e1) {
			e1.printStackTrace();
		}
	}

	/**
	 * Writes the core part before the transaction part for each row, because createFSACoreData
	 * opens the message element that createTxnData closes. An IOException ends the JVM straight
	 * away, so main's logout and updatePendingTxn do not run.
	 */
	public void loopNotSendRTACollection(OTCCollection rtaCollection,
			FileWriter f) {
		Iterator it = rtaCollection.iterator();

		while (it.hasNext()) {
			RegulatoryTradeActivityDataObject rta = (RegulatoryTradeActivityDataObject) it
					.next();

			try {
				String fsaCoreData = createFSACoreData(rta);
				errorFSAXML.write(fsaCoreData);
				String fsaTxnData = createTxnData(rta);
				// Ampersands in the transaction fields become &amp; so that a value with & still
				// gives well-formed XML.
				String fsaTxnDataReplace = fsaTxnData.replaceAll("&", "&amp;");
				errorFSAXML.write(fsaTxnDataReplace);
				writeToFileWithDelimiter(f, rta, "~");
				f.write("\n");
			} catch (IOException e) {
				OTCLogManager.error(CLASS, e.getMessage(), e);
				e.printStackTrace();
				System.exit(1);
			}

		}
	}

	/**
	 * Each record's PRODUCT_CLASS must be one of the nine keys set up by initVector. Any other
	 * value, including null, gives a null writer and a NullPointerException that ends the run
	 * through main. A trade whose class is UNDEFINED is written once, to the summary file.
	 */
	public void loopRTACollection(OTCCollection rtaCollection, FileWriter f) {

		// The UNDEFINED writer serves as the summary file that receives every record. For example,
		// a SWAP trade is written to the SWAP file and then again to the UNDEFINED file.
		ProductClassEnumeration summary = ProductClassEnumeration.UNDEFINED;

		Iterator it = rtaCollection.iterator();
		while (it.hasNext()) {
			RegulatoryTradeActivityDataObject rta = (RegulatoryTradeActivityDataObject) it
					.next();
			String fsaCoreData = createFSACoreData(rta);

			ProductClassEnumeration pc = (ProductClassEnumeration) rta
					.getValue(RegulatoryTradeActivityComponents.PRODUCT_CLASS);
			try {
				((FileWriter) fsaFileWriters.get(pc)).write(fsaCoreData);
				// Identity comparison works here because the product classes are shared
				// enumeration constants.
				if (pc != summary)
					((FileWriter) fsaFileWriters.get(summary)).write(fsaCoreData);
				String fsaTxnData = createTxnData(rta);
				String fsaTxnDataReplace = fsaTxnData.replaceAll("&", "&amp;");
				((FileWriter) fsaFileWriters.get(pc)).write(fsaTxnDataReplace);
				if (pc != summary)
					((FileWriter) fsaFileWriters.get(summary))
							.write(fsaTxnDataReplace);
				writeToFileWithDelimiter(f, rta, "~");
				f.write("\n");
			} catch (IOException e) {
				OTCLogManager.error(CLASS, e.getMessage(), e);
				e.printStackTrace();
				System.exit(1);
			}
		}

	}

	/**
	 * Builds the Transaction element by appending each tag only when its value is not null, always
	 * in the same fixed order. It ends by closing the message element that createFSACoreData
	 * opened, so the two strings must be written together, core first.
	 */
	public String createTxnData(RegulatoryTradeActivityDataObject rta) {

		String fsaTxn = "<Transaction> ";

		if (rta
				.getValue(RegulatoryTradeActivityComponents.INSTRUMENT_TYPE) != null) {

			fsaTxn = fsaTxn + "<TypeOfInstrument>"
					+ rta.getValue(RegulatoryTradeActivityComponents.INSTRUMENT_TYPE)
					+ "</TypeOfInstrument> ";

		}

		if (rta
				.getValue(RegulatoryTradeActivityComponents.COUNTERPARTY_CODE_TYPE) != null) {

			// Only the code type is checked. A null root code or sub code is written as the text
			// null by string concatenation.
			fsaTxn = fsaTxn + "<CounterpartyOne><RootCode type=" + "\""
					+ rta.getValue(RegulatoryTradeActivityComponents.COUNTERPARTY_CODE_TYPE)
					+ "\">"
					+ rta.getValue(RegulatoryTradeActivityComponents.COUNTERPARTY_ROOT_CODE)
					+ "</RootCode><SubCode>"
					+ rta.getValue(RegulatoryTradeActivityComponents.COUNTERPARTY_SUB_CODE)
					+ "</SubCode></CounterpartyOne> ";

		}

		if (rta.getValue(RegulatoryTradeActivityComponents.TRADE_QUANTITY) != null) {

			OTCMoney tradeQty = (OTCMoney) rta
					.getValue(RegulatoryTradeActivityComponents.TRADE_QUANTITY);
			// Going through String.valueOf keeps the short decimal form of the double. A quantity
			// of 2.675 becomes 2.68, whereas new BigDecimal(2.675) would hold 2.67499999999… and
			// round to 2.67.
			BigDecimal bg = new BigDecimal(String.valueOf(tradeQty.doubleValue()));
			BigDecimal bgS = bg.setScale(2, BigDecimal.ROUND_HALF_UP);
			fsaTxn = fsaTxn + "<TradeQty>"
					+ bgS.toString() + "</TradeQty>";

		}

		if (rta.getValue(RegulatoryTradeActivityComponents.BUY_SELL_INDICATOR) != null) {

			fsaTxn = fsaTxn + "<BuySell>"
					+ rta.getValue(RegulatoryTradeActivityComponents.BUY_SELL_INDICATOR)
					+ "</BuySell> ";

		}

		if (rta.getValue(RegulatoryTradeActivityComponents.TRADE_PRICE) != null) {

			String currency;
			// A missing currency is written as the literal attribute value NULL instead of leaving
			// out the price.
			Object value = rta.getValue(RegulatoryTradeActivityComponents.TRADE_CURRENCY);
			if (value == null) {
				currency = "NULL";
			} else {
				OTCEnumeration e = (OTCEnumeration) value;
				currency = e.shortName();
			}

			// TRADE_PRICE must hold a Double, or the cast throws ClassCastException.
			Double tradePrice = (Double) rta
					.getValue(RegulatoryTradeActivityComponents.TRADE_PRICE);
			BigDecimal bg = new BigDecimal(String.valueOf(tradePrice.doubleValue()));
			// Prices keep six decimals, so 101.5 is written as 101.500000.
			BigDecimal bgS = bg.setScale(6, BigDecimal.ROUND_HALF_UP);

			fsaTxn = fsaTxn + "<TradePrice ccy =" + "\""
					+ currency + "\">" + bgS.toString()
					+ "</TradePrice>";

		}

		// The time zone is not written, so a missing one does not drop the trade time.
		if (rta.getValue(RegulatoryTradeActivityComponents.TRADE_DATE_TIME) != null) {
			// The default StringTokenizer splits on whitespace and the loop keeps only the last
			// token. For a value whose string is "a b c", tradeTime is "c".
			StringTokenizer st = new StringTokenizer(rta
					.getValue(RegulatoryTradeActivityComponents.TRADE_DATE_TIME)
					.toString());
			String tradeTime = null;
			while (st.hasMoreTokens()) {
				tradeTime = st.nextToken().toString();
			}

			// If the time is present but TRADE_DATE is null, no TradeDateTime is written at all.
			if (rta.getValue(RegulatoryTradeActivityComponents.TRADE_DATE) != null) {

				OTCDate tradeDate = (OTCDate) rta
						.getValue(RegulatoryTradeActivityComponents.TRADE_DATE);

				Date dt = tradeDate.getTime();
				// SimpleDateFormat uses the JVM's default time zone, and it is not thread-safe, so
				// a new one is made for each use.
				SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");

				// Gives yyyy-MM-dd, the letter T, then the time token, in the form of an ISO 8601
				// date-time.
				fsaTxn = fsaTxn + "<TradeDateTime>"
						+ formatter.format(dt)
						+ "T" + tradeTime + "</TradeDateTime> ";

			}
		}

		else if (rta.getValue(RegulatoryTradeActivityComponents.TRADE_DATE) != null) {
			// With no trade time, only the trade date is written.
			OTCDate tradeDate = (OTCDate) rta
					.getValue(RegulatoryTradeActivityComponents.TRADE_DATE);

			Date dt = tradeDate.getTime();
			SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");

			fsaTxn = fsaTxn + "<TradeDateTime>"
					+ formatter.format(dt) + "</TradeDateTime> ";
		}

		if (rta.getValue(RegulatoryTradeActivityComponents.SETTLEMENT_DATE) != null) {

			OTCDate tradeDate = (OTCDate) rta
					.getValue(RegulatoryTradeActivityComponents.SETTLEMENT_DATE);

			Date dt = tradeDate.getTime();
			SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");

			fsaTxn = fsaTxn + "<SettleDate>"
					+ formatter.format(dt) + "</SettleDate>  ";

		}

		if (rta.getValue(RegulatoryTradeActivityComponents.TERMINATION_DATE) != null) {

			OTCDate tradeDate = (OTCDate) rta
					.getValue(RegulatoryTradeActivityComponents.TERMINATION_DATE);

			Date dt = tradeDate.getTime();
			SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");

			fsaTxn = fsaTxn + "<DeliveryExpiryMaturityDate>"
					+ formatter.format(dt)
					+ "</DeliveryExpiryMaturityDate>";

		}

		// SETTLEMENT_CURRENCY must hold an OTCEnumeration; its short name is written.
		if (rta.getValue(RegulatoryTradeActivityComponents.SETTLEMENT_CURRENCY) != null) {
			
			Object value = rta.getValue(RegulatoryTradeActivityComponents.SETTLEMENT_CURRENCY);
			OTCEnumeration e = (OTCEnumeration) value;

			fsaTxn = fsaTxn + "<SettleCcy>"
					+ e.shortName() + "</SettleCcy> ";

		}

		if (rta.getValue(RegulatoryTradeActivityComponents.BARGAIN_CONDITIONS) != null) {

			fsaTxn = fsaTxn + "<BargainCondition>"
					+ rta.getValue(RegulatoryTradeActivityComponents.BARGAIN_CONDITIONS)
					+ "</BargainCondition> ";

		}

		if (rta.getValue(RegulatoryTradeActivityComponents.MARKET_IDENTIFIER) != null) {

			fsaTxn = fsaTxn + "<MktIdCode>"
					+ rta.getValue(RegulatoryTradeActivityComponents.MARKET_IDENTIFIER)
					+ "</MktIdCode> ";

		}

		if (rta.getValue(RegulatoryTradeActivityComponents.DEALING_CAPACITY) != null) {

			fsaTxn = fsaTxn + "<DealingCap>"
					+ rta.getValue(RegulatoryTradeActivityComponents.DEALING_CAPACITY)
					+ "</DealingCap> ";

		}

		if (rta
				.getValue(RegulatoryTradeActivityComponents.SECOND_COUNTERPARTY_CODE_TYPE) != null) {

			fsaTxn = fsaTxn + "<CounterpartyTwo><RootCode type=" + "\""
					+ rta.getValue(RegulatoryTradeActivityComponents.SECOND_COUNTERPARTY_CODE_TYPE)
					+ "\">"
					+ rta.getValue(RegulatoryTradeActivityComponents.SECOND_COUNTERPARTY_ROOT_CODE)
					+ "</RootCode><SubCode>"
					+ rta.getValue(RegulatoryTradeActivityComponents.SECOND_COUNTERPARTY_SUB_CODE)
					+ "</SubCode></CounterpartyTwo> ";

		}

		if (rta.getValue(RegulatoryTradeActivityComponents.SECURITY_CODE) != null) {

			// Every security code is tagged with the fixed type CU.
			fsaTxn = fsaTxn + "<SecCode type = \"CU\">"
					+ rta.getValue(RegulatoryTradeActivityComponents.SECURITY_CODE)
					+ "</SecCode>";

		}

		if (rta.getValue(RegulatoryTradeActivityComponents.INSTRUMENT_DESCRIPTION) != null) {

			fsaTxn = fsaTxn + "<InstrumentDesc>"
					+ rta.getValue(RegulatoryTradeActivityComponents.INSTRUMENT_DESCRIPTION)
					+ "</InstrumentDesc> ";

		}

		if (rta.getValue(RegulatoryTradeActivityComponents.OPTION_EXERCISE_PRICE) != null) {

			fsaTxn = fsaTxn + "<ExercisePrice>"
					+ rta.getValue(RegulatoryTradeActivityComponents.OPTION_EXERCISE_PRICE)
					+ "</ExercisePrice> ";

		}

		if (rta.getValue(RegulatoryTradeActivityComponents.DERIVATIVE_TYPE) != null) {

			fsaTxn = fsaTxn + "<TypeOfDerivative>"
					+ rta.getValue(RegulatoryTradeActivityComponents.DERIVATIVE_TYPE)
					+ "</TypeOfDerivative> ";

		}

		if (rta.getValue(RegulatoryTradeActivityComponents.PRICE_MULTIPLIER) != null) {

			fsaTxn = fsaTxn + "<PriceMultiplier>"
					+ rta.getValue(RegulatoryTradeActivityComponents.PRICE_MULTIPLIER)
					+ "</PriceMultiplier> ";

		}

		// Closes both the Transaction element and the message element opened in createFSACoreData.
		fsaTxn = fsaTxn + "</Transaction></FSAMarketsFeedMsg>";

		return fsaTxn;

	}

	/**
	 * Used for both the header and the closing tag. It writes the string and a newline to the nine
	 * product writers in vProductClass order and then to the TE XML file. The loop needs
	 * initVector and openFiles to have run, or it fails on a missing element or a null writer.
	 */
	public void writeStringToFiles(String fsaHeader) {

		try {
			for (int i = 0; i < 9; i++) {
				ProductClassEnumeration pc = (ProductClassEnumeration) vProductClass
						.elementAt(i);
				((FileWriter) fsaFileWriters.get(pc)).write(fsaHeader);
				((FileWriter) fsaFileWriters.get(pc)).write("\n");
			}

			errorFSAXML.write(fsaHeader);
			errorFSAXML.write("\n");

		} catch (IOException e) {
			OTCLogManager.error(CLASS, "Can not write to the File ");
			e.printStackTrace();
			System.exit(1);
		}

	}

	/**
	 * TransRef joins DEAL, TRANSACTION_I_D and PRODUCT_CORPUS with dots.
	 * StringBuffer.append(Object) writes null for a missing value. With deal 501, transaction 3
	 * and corpus 7 the result is 501.3.7.
	 */
	public String createFSACoreData(RegulatoryTradeActivityDataObject rta) {

		String refNumber = new StringBuffer().append(
				rta.getValue(RegulatoryTradeActivityComponents.DEAL)).append(".").append(
				rta.getValue(RegulatoryTradeActivityComponents.TRANSACTION_I_D))
				.append(".").append(
						rta.getValue(RegulatoryTradeActivityComponents.PRODUCT_CORPUS))
				.toString();

		// Appending the current transaction only in case of OTC Option

		if (rta.getValue(RegulatoryTradeActivityComponents.PRODUCT_CLASS) == ProductClassEnumeration.OTC_OPTION) {
			// For an OTC option with current transaction 2, the same example becomes 501.3.7.2.
			refNumber = refNumber + "."
					+ rta.getValue(RegulatoryTradeActivityComponents.CURRENT_TRANSACTION);
		}

		// Cancellation is true only when the indicator's string equals C in either case; any other
		// value, or no value, gives false.
		String cancelInd = "false";
		Object o = rta.getValue(RegulatoryTradeActivityComponents.CANCEL_INDICATOR);
		if (o != null) {
			String oStr = o.toString();
			if (oStr.equalsIgnoreCase("C"))
				cancelInd = "true";
		}

		// Opens the message element and leaves it open; createTxnData supplies the closing tag.
		String fsaCore = new StringBuffer(
				"<FSAMarketsFeedMsg><CoreItems xmlns=\"http://www.fsa.gov.uk/XMLSchema/FSAFeedCommon-v1-2\"> <FirmFSARef>")
				.append(rta.getValue(RegulatoryTradeActivityComponents.S_I_B_CODE)).append(
						"</FirmFSARef>").append("<TransRef>").append(refNumber)
				.append("</TransRef> ").append("<Cancellation>").append(
						cancelInd).append("</Cancellation>").append(
						"</CoreItems> ").toString();

		return fsaCore;

	}

	/**
	 * The creation date and the report identifier both come from the same OTCDate, one formatted
	 * as yyyy-MM-dd and one through getyyyymmdd. The root element stays open until main writes the
	 * closing tag.
	 */
	public String createFSAHeader() {

		OTCDate today = new OTCDate();
		Date dt = today.getTime();
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");

		String fsaHeader = new StringBuffer(
				"<?xml version=\"1.0\" encoding=\"UTF-8\" ?><FSAMarketsFeed xmlns=\"http://www.fsa.gov.uk/XMLSchema/FSAMarketsFeed-v1-0\"> <FSAFeedHeader xmlns=\"http://www.fsa.gov.uk/XMLSchema/FSAFeedCommon-v1-2\"> <FeedTargetSchemaVersion>1.0</FeedTargetSchemaVersion> <Submitter> <SubmittingFirm>124384</SubmittingFirm><SubmittingDept>AC</SubmittingDept></Submitter> <ReportDetails> <ReportCreationDate>")
				.append(formatter.format(dt)).append("</ReportCreationDate> ")
				.append("<ReportIdentifier>").append(today.getyyyymmdd())
				.append("</ReportIdentifier>").append("</ReportDetails> ")
				.append("</FSAFeedHeader>").toString();

		return fsaHeader;
	}

	public void initVector() {

		// setSize fills the nine slots with null. Without it, set would throw
		// ArrayIndexOutOfBoundsException, because a capacity of 9 still leaves the size at zero.
		vProductClass = new Vector(9);

		vProductClass.setSize(9);
		vProductClass.set(0, ProductClassEnumeration.TOTAL_RATE_OF_RETURN);
		vProductClass.set(1, ProductClassEnumeration.VAR_VOL);
		vProductClass.set(2, ProductClassEnumeration.CREDIT_DEFAULT);
		vProductClass.set(3, ProductClassEnumeration.OTC_OPTION);
		vProductClass.set(4, ProductClassEnumeration.EQUITY_SYNTHETIC);
		vProductClass.set(5, ProductClassEnumeration.FLOATING_RATE_SYNTHETIC);
		vProductClass.set(6, ProductClassEnumeration.INDEX_OPTION);
		vProductClass.set(7, ProductClassEnumeration.SWAP);
		// UNDEFINED is last and is the key that loopRTACollection uses for the summary file.
		vProductClass.set(8, ProductClassEnumeration.UNDEFINED);

	}

	/**
	 * Creates both maps before openFile puts entries into them, then opens the three run-wide
	 * files. All names are DOCUMENTATION_PATH joined directly to the file name, so the path value
	 * needs its trailing separator. FileWriter(File) truncates an existing file, so a second run
	 * on the same day overwrites that day's output.
	 */
	public void openFiles() {

		fsaFiles = new HashMap();
		fsaFileWriters = new HashMap();
		for (int i = 0; i < 9; i++) {
			openFile((ProductClassEnumeration) vProductClass.elementAt(i));
		}

		String docPath = PreferencesReader.getPropertyValue("DOCUMENTATION_PATH");
		System.err.println(docPath);
		OTCDate today = new OTCDate();

		String sent = docPath + "SentAllTrades."
				+ today.getyyyymmdd() + ".xls";
		String notSent = docPath + "NotSentAllTrades."
				+ today.getyyyymmdd() + ".xls";

		String notSentXML = docPath + "NotSentTrades."
				+ today.getyyyymmdd() + ".xml";

		try {
			// If any of these three writers fails to open, the process exits, and the product
			// writers already opened are not closed.
			sentFSA = new FileWriter(new File(sent));
			notSentFSA = new FileWriter(new File(notSent));
			errorFSAXML = new FileWriter(new File(notSentXML));

		} catch (IOException e) {
			OTCLogManager.error(CLASS, new StringBuffer("Can not create FileWriter for ").append(
					sent).toString());
			e.printStackTrace();
			System.exit(1);
		}

	}

	/**
	 * The file name is DOCUMENTATION_PATH, the class short name, a dot and today's yyyymmdd, with
	 * no extension. The space replacement covers the whole path, so a short name such as "X Y"
	 * becomes X_Y, and so does any space in the directory part.
	 */
	public void openFile(ProductClassEnumeration pc) {

		String docPath = PreferencesReader.getPropertyValue("DOCUMENTATION_PATH");
		System.err.println(docPath);
		OTCDate today = new OTCDate();

		String fileName = docPath + pc.shortName()
				+ "." + today.getyyyymmdd();
		fileName = fileName.replace(' ', '_');
		// fsaFiles must already exist, as openFiles creates it, or this put throws
		// NullPointerException.
		fsaFiles.put(pc, new File(fileName));
		try {
			fsaFileWriters.put(pc, new FileWriter((File) fsaFiles.get(pc)));
		} catch (IOException e) {
			OTCLogManager.error(CLASS, new StringBuffer("Can not create FileWriter for ").append(
					pc.shortName()).toString());
			e.printStackTrace();
			System.exit(1);
		}

	}

	/**
	 * Closes the product writers in HashMap order, which is not the vProductClass order, then the
	 * three run-wide writers. Flushing before close makes sure buffered output reaches the files,
	 * and any IOException ends the process.
	 */
	public void closeFiles() {

		Iterator it = fsaFileWriters.keySet().iterator();

		while (it.hasNext()) {

			Object pc = it.next();
			FileWriter fw = (FileWriter) fsaFileWriters.get(pc);
			try {
				fw.flush();
				fw.close();
			} catch (IOException e) {
				OTCLogManager.error(CLASS, "Can not close FileWriter ");
				e.printStackTrace();
				System.exit(1);
			}

		}

		try {
			sentFSA.flush();
			sentFSA.close();
			notSentFSA.flush();
			notSentFSA.close();
			errorFSAXML.flush();
			errorFSAXML.close();
		} catch (IOException e) {
			OTCLogManager.error(CLASS, "Can not close FileWriter ");
			e.printStackTrace();
			System.exit(1);
		}

	}

	/**
	 * Returns every row with the given status. A SecurityBreachException is thrown on as an
	 * FSASenderException.
	 */
	public OTCCollection retrieveTxn(TESStatusEnumeration status)
			throws FSASenderException {
		OTCCollection rta = new OTCCollection();
		RegulatoryTradeActivityQuery query = new RegulatoryTradeActivityQuery();
		// RegulatoryTradeActivityQuery builds the query text. The database is resolved from the
		// table name of an empty data object, which is then passed to retrieve along with rta, the
		// collection this method returns.
		String sp = query.getRegulatoryTAByStatus(status);

		RegulatoryTradeActivityDataObject dataObj = new RegulatoryTradeActivityDataObject();
		String database = DBIndex.DB_INDEX.resolveDataBase(dataObj
				.getTableName());
		query.setDatabase(database);
		query.setQuery(sp);

		try {
			dataManager.retrieve(query, dataObj, rta);
		} catch (RetrieveFailedException e) {
			String errMsg = new StringBuffer(
					"Unable to retrieve Regulatory Trade Activity Rows. ").append(
					e.getMessage()).toString();
			FSASenderException fe = new FSASenderException(e, errMsg);
			throw fe;
		} catch (DBConnectionFailedException e) {
			String errMsg = "There were problems connecting to the database. Please contact programming staff";
			FSASenderException fe = new FSASenderException(e, errMsg);
			throw fe;
		} catch (SecurityBreachException e) {
			String errMsg = new StringBuffer(
					"Unable to retrieve Regulatory Trade Activity Rows. ").append(
					e.getMessage()).toString();
			throw new FSASenderException(e, errMsg);
		}

		dataObj = null;
		return rta;
	}

	/**
	 * Differs from retrieveTxn only in that today's date is passed into the query together with
	 * the status. The exceptions are wrapped in the same way.
	 */
	public OTCCollection retrieveNotSendTxn(TESStatusEnumeration status)
			throws FSASenderException {
		OTCCollection rta = new OTCCollection();
		OTCDate today = new OTCDate();
		RegulatoryTradeActivityQuery query = new RegulatoryTradeActivityQuery();
		String sp = query.getRegulatoryTAByDateAndStatus(status, today);

		RegulatoryTradeActivityDataObject dataObj = new RegulatoryTradeActivityDataObject();
		String database = DBIndex.DB_INDEX.resolveDataBase(dataObj
				.getTableName());
		query.setDatabase(database);
		query.setQuery(sp);

		try {
			dataManager.retrieve(query, dataObj, rta);
		} catch (RetrieveFailedException e) {
			String errMsg = new StringBuffer(
					"Unable to retrieve Regulatory Trade Activity Rows. ").append(
					e.getMessage()).toString();
			FSASenderException fe = new FSASenderException(e, errMsg);
			throw fe;
		} catch (DBConnectionFailedException e) {
			String errMsg = "There were problems connecting to the database. Please contact programming staff";
			FSASenderException fe = new FSASenderException(e, errMsg);
			throw fe;
		} catch (SecurityBreachException e) {
			String errMsg = new StringBuffer(
					"Unable to retrieve Regulatory Trade Activity Rows. ").append(
					e.getMessage()).toString();
			throw new FSASenderException(e, errMsg);
		}

		dataObj = null;
		return rta;
	}

	/**
	 * Writes a delimiter after every column name, including the last, so the header line ends with
	 * a trailing tilde. An IOException is printed and the loop goes on to the next column.
	 */
	public void writeHeader(FileWriter f, AbstractDataObject obj,
			String delimiter) {
		AbstractDataDefinition def = obj.getDataDefinition();
		Iterator componentIterator = def.getComponentIterator();

		while (componentIterator.hasNext()) {
			AbstractComponent abstComponent = (AbstractComponent) componentIterator
					.next();
				try {
					f.write(abstComponent.getColumnName());
					f.write(delimiter);
				} catch (IOException e1) {
					e1.printStackTrace();
				}

		}

	}

	/**
	 * Skips composite components. An enumeration is written by its short name and any other value
	 * by toString, with the delimiter placed before every value but the first. A null value writes
	 * a delimiter and logs its table, column id and name to standard error. For the values A,
	 * null, B the line is A~~B.
	 */
	public void writeToFileWithDelimiter(FileWriter f, AbstractDataObject obj,
			String delimiter) {
		AbstractDataDefinition def = obj.getDataDefinition();
		Iterator componentIterator = def.getComponentIterator();
		boolean firstValue = true;

		while (componentIterator.hasNext()) {
			AbstractComponent abstComponent = (AbstractComponent) componentIterator
					.next();
			try {
				if (!abstComponent.isComposite()) {
					Object value = obj.getValue(abstComponent);

					if (value != null) {
						if (value instanceof OTCEnumeration) {
							OTCEnumeration e = (OTCEnumeration) value;

							if (!firstValue) {
								f.write(delimiter);
							}
							f.write(e.shortName());
							firstValue = false;
						} else {
							if (!firstValue) {
								f.write(delimiter);
							}
							f.write(value.toString());
							firstValue = false;
						}
					} else {
						f.write(delimiter);
						System.err
								.println(abstComponent.getTableName()
										+ "    :   " + abstComponent.getColumnId()
										+ "    :   " + abstComponent.getColumnName()
										+ " = null");
					}
				}
			} catch (IOException e1) {
				OTCLogManager.error(CLASS, e1.getMessage(), e1);
				e1.printStackTrace();
				System.exit(1);
			}

		}

	}

	/**
	 * Like writeToFileWithDelimiter, a null value is written as an empty field, so later values
	 * stay in line with the columns from writeHeader.
	 */
	public void PrintToFileWithDelimiter(FileWriter f, AbstractDataObject obj,
			String delimiter) {
		AbstractDataDefinition def = obj.getDataDefinition();
		Iterator componentIterator = def.getComponentIterator();
		boolean firstValue = true;

		while (componentIterator.hasNext()) {
			AbstractComponent abstComponent = (AbstractComponent) componentIterator
					.next();
			try {
				if (!abstComponent.isComposite()) {
					Object value = obj.getValue(abstComponent);

					if (value != null) {
						if (value instanceof OTCEnumeration) {
							OTCEnumeration e = (OTCEnumeration) value;
							if (!firstValue) {
								f.write(delimiter);
							}
							f.write(e.shortName());
							firstValue = false;
						} else {
							if (!firstValue) {
								f.write(delimiter);
							}
							f.write(value.toString());
							firstValue = false;
						}
					} else {
						if (!firstValue) {
							f.write(delimiter);
						}
						firstValue = false;
						System.err
								.println(abstComponent.getTableName()
										+ "    :   " + abstComponent.getColumnId()
										+ "    :   " + abstComponent.getColumnName()
										+ " = null");
					}
				}
			} catch (IOException e1) {
				e1.printStackTrace();
			}

		}

	}

	/**
	 * Moves PENDING to SENT for entry rows and then cancel rows, committing after each update. The
	 * finally block always calls rollback and endTransaction. A connection failure is thrown on as
	 * an FSASenderException, so main exits with an error.
	 */
	public void updatePendingTxn() throws FSASenderException {

		RegulatoryTradeActivityQuery query = new RegulatoryTradeActivityQuery();
		// Both statements move PENDING to SENT; the query class builds one for entry rows and one
		// for cancel rows.
		String updateEntryQuery = query.updateEntryStatus(
				TESStatusEnumeration.PENDING, TESStatusEnumeration.SENT);
		String updateCancelQuery = query.updateCancelStatus(
				TESStatusEnumeration.PENDING, TESStatusEnumeration.SENT);
		RegulatoryTradeActivityDataObject dataObj = new RegulatoryTradeActivityDataObject();
		String database = DBIndex.DB_INDEX.resolveDataBase(dataObj
				.getTableName());
		DBTransaction dbTransaction = null;

		try {
			dbTransaction = dataManager.beginTransaction();
			int rowCount = dataManager.executeUpdateQuery(updateEntryQuery,
					database, dbTransaction);
			// The entry update is committed before the cancel update runs, so it stays in place
			// even if the cancel update fails.
			dataManager.commit(dbTransaction);
			rowCount = dataManager.executeUpdateQuery(updateCancelQuery,
					database, dbTransaction);
			dataManager.commit(dbTransaction);

		} catch (DBConnectionFailedException dbConnectException) {
			OTCLogManager
					.error(
							CLASS,
							"**** DB Connection Failed Exceptin caught in ResourceAllocator.executeRule",
							dbConnectException);
			OTCLogManager
					.error(
							CLASS,
							"**** DB Connection Failed Exceptin caught in ResourceAllocator.executeRule",
							dbConnectException);
			String err = "There were problems connecting to the database. Please contact programming staff";
			throw new FSASenderException(dbConnectException, err);
		} catch (ExecuteFailedException e) {
			OTCLogManager
					.error(CLASS,
							"**** Unable to update. Execute failed exception caught in ResourceAllocator.executeRule",
							e);
			String err = "There were problems executing the query. Please contact programming staff";
			throw new FSASenderException(e, err);
		} finally {
			try {
				// Any ExecuteFailedException from rollback or endTransaction is thrown on as an
				// FSASenderException, in the same way as a failed update.
				dataManager.rollback(dbTransaction);
				dataManager.endTransaction(dbTransaction);
				dbTransaction = null;
			} catch (ExecuteFailedException e) {
				String err = "There were problems executing the query. Please contact programming staff";
				throw new FSASenderException(e, err);
			}
		}

	}

}
