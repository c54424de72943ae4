package com.ralbenia.oasys.applications.CollateralStatementScheduler;

import com.ralbenia.oasys.applications.BatchApplicationInterface;
import com.ralbenia.oasys.dbobject.cmdb.CollateralPortfolioComponents;
import com.ralbenia.oasys.dbobject.cmdb.CollateralPortfolioDataObject;
import com.ralbenia.oasys.dbobject.cmdb.CollateralPortfolioQuery;
import com.ralbenia.oasys.security.SessionManager;
import com.ralbenia.oasys.services.CollateralServices;
import com.ralbenia.oasys.util.exception.CollateralServicesException;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.exception.SessionManagerException;
import com.ralbenia.oasys.util.exception.UserProfileServicesException;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCDocument;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.primitive.ProcessMonitor;
import com.ralbenia.oasys.util.primitive.SecurityAgreementEnumeration;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.StringTokenizer;

public class CollateralStatementSchedulerFile implements BatchApplicationInterface {

	private static CollateralServices collateralServices = null;
	private static ProcessMonitor processMonitor = null;
	private static boolean failed = false;

	private static final Class CLASS = CollateralStatementSchedulerFile.class;

	/**
	 * This list is filled once by readCollateralPortfolioFile before the loop in main reads it.
	 */
	private static ArrayList alCollateralPortfolios = new ArrayList();
	private static String currentShelf = null;
	private static String currentMnemonic = null;
	private static String currentExt = null;
	private static String currentType = null;

	private static SecurityAgreementEnumeration currentAgreementTypeEnum = null;

	public static void main(String[] args) {

		String sessionID = null;

		OTCLogManager.registerClass(CLASS);

		//
		// start session
		//
		try {
			String userId = "Operator (Batch jobs)";
			OTCLogManager.info(CLASS, "Login: " + userId);
			sessionID = SessionManager.login(userId);
			OTCLogManager.info(CLASS, userId + " logged in. SessionID = " + sessionID);
		} catch (UserProfileServicesException ex) {
			OTCLogManager.error(CLASS, ex.getMessage(), ex);
			System.exit(1);
		} catch (SessionManagerException ex) {
			OTCLogManager.error(CLASS, ex.getMessage(), ex);
			System.exit(1);
		} catch (SecurityBreachException ex) {
			OTCLogManager.error(CLASS, ex.getMessage(), ex);
			System.exit(1);
		}
		// startRequest needs the session ID from a successful login. Any login failure has already
		// exited above.
		try {
			SessionManager.startRequest(sessionID);
		} catch (SessionManagerException ex) {
			OTCLogManager.error(CLASS, "Failed in SessionManager.startRequest", ex);
			System.exit(1);
		}
		processMonitor = ProcessMonitor.PROCESS_MONITOR;
		processMonitor.setLogging(true);
		processMonitor.setVerbose(true);

		//
		// get the collateral portfolios from the File
		//
		OTCLogManager.info(CLASS, "Reading Collateral Portfolio(s) from input File");
		readCollateralPortfolioFile();

		String strCP = null;

		//
		// create the statement scheduler in file mode
		//
		OTCLogManager.info(CLASS, "Launching Collateral Statement Scheduler Batch in File Mode");
		for (int indexOfCP = 0; indexOfCP < alCollateralPortfolios.size(); indexOfCP++) {

			// get the string representing collateral portfolio key fields
			strCP = (String) alCollateralPortfolios.get(indexOfCP);

			if (strCP != null) {

				//
				// parse out the properties
				//
				// A line with a missing, empty or non-numeric field is logged, marks the run as
				// failed, and the loop moves on to the next line.
				try {
					parseCollateralPortfolioKeys(strCP);
				} catch (IllegalArgumentException e) {
					OTCLogManager.error(CLASS, "Invalid collateral portfolio line: " + strCP, e);
					failed = true;
					continue;
				}

				try {
					//
					// create the statement scheduler in file mode
					//
					CollateralStatementSchedulerFile collateralStatementSchedulerFile = new CollateralStatementSchedulerFile();

					collateralServices = new CollateralServices();

					// The first field of the input line, the shelf, is passed as the desired
					// statement date.
					String desiredStatementDate = currentShelf;
					String currentProcessBranchID = currentMnemonic;
					String ext = currentExt;
					SecurityAgreementEnumeration agreementType = currentAgreementTypeEnum;
					OTCLogManager.info(CLASS, "calling collateralServices.generateInterestStmt("
							+ desiredStatementDate + ", " + currentProcessBranchID + ", " + ext + ", " + agreementType
							+ ") ");
					// statement period is fixed
					Integer startDate = new Integer(20051201);
					Integer endDate = new Integer(20051231);

					OTCDocument doc = null;
					try {
						// Any failure in statement generation is logged, marks the run as failed,
						// and the loop moves on to the next line. The returned document is not
						// kept.
						doc = collateralServices.generateInterestStmt(desiredStatementDate, currentProcessBranchID,
								ext, agreementType, startDate, endDate, null);
					} catch (Exception e) {
						OTCLogManager.error(CLASS, "Statement generation failed for " + strCP, e);
						failed = true;
					}

				} catch (DBConnectionFailedException ex) {
					OTCLogManager.error(CLASS, "Connection Failed Exception caught in "
							+ "CollateralStatementScheduler::main()", ex);
					System.exit(1);
				}
				// catch any other exceptions encountered
				catch (Exception ex) {
					OTCLogManager.error(CLASS, "Exception caught in " + "CollateralStatementScheduler::main()", ex);
					System.exit(1);
				}

			}

		}
		// endRequest runs before logout. A logout failure is only logged and does not change
		// the exit status.
		SessionManager.endRequest(sessionID);
		//
		// logout
		//
		try {
			SessionManager.logout(sessionID);
			OTCLogManager.info(CLASS, "Operator (Batch jobs) loggeg off.");
		} catch (SessionManagerException ie) {
			OTCLogManager.error(CLASS, "Error during SessionManager.logout: ", ie);
		}
		OTCLogManager.info(CLASS, "CollateralStatementScheduler completed.");
		//
		// shutdown cleanly
		//
		System.exit(failed ? 1 : 0);

	}

	private static CollateralPortfolioDataObject getCurrentCollateralPortfolioObj(CollateralServices cs, String shelf,
			String mnemonic, String ext, SecurityAgreementEnumeration agreementType)
			throws CollateralServicesException {
		CollateralPortfolioQuery query = new CollateralPortfolioQuery();
		OTCCollection cpCollection = new OTCCollection();
		CollateralPortfolioDataObject cpCurrentDataObj = null;

		// now set all the query fields

		query.setComponentValue(CollateralPortfolioComponents.SHELF, shelf);
		query.setComponentValue(CollateralPortfolioComponents.MNEMONIC, mnemonic);
		query.setComponentValue(CollateralPortfolioComponents.EXTENSION, ext);
		query.setComponentValue(CollateralPortfolioComponents.TYPE, agreementType);

		// fetch the portfolio
		cs.fetchCollateralPortfolio(query, cpCollection);

		// Only the first element is used and any others are ignored.
		if (cpCollection.size() > 0) {
			// grab item 0 because there should be only one item returned
			cpCurrentDataObj = (CollateralPortfolioDataObject) cpCollection.elementAt(0);
		}

		// An empty fetch result is reported as a CollateralServicesException rather than returning
		// null.
		if (cpCurrentDataObj == null) {
			// complain
			String err = "There is no collateral portfolio.";
			CollateralServicesException ex = new CollateralServicesException(null, err);
			throw ex;
		}

		return cpCurrentDataObj;
	}

	private static void readCollateralPortfolioFile() {

		String inputLineCP = null;

		try {
			// The input path is fixed. If the file is missing or unreadable, the error is logged,
			// the list stays empty, and main still logs out and then exits 1.
			BufferedReader br = new BufferedReader(new FileReader("I:/Portfolios.txt"));
			while ((inputLineCP = br.readLine()) != null) {
				System.err.println("-------------------" + inputLineCP + "-----------------------------");
				// Lines are stored exactly as read, including blank ones, and are parsed later in
				// main.
				alCollateralPortfolios.add(inputLineCP);
			}
			br.close();
		} catch (FileNotFoundException fnfEx) {
			fnfEx.printStackTrace();
			OTCLogManager.error(CLASS, "Collateral portfolio input file not found", fnfEx);
			failed = true;
		} catch (IOException ioEx) {
			ioEx.printStackTrace();
			OTCLogManager.error(CLASS, "Collateral portfolio input file could not be read", ioEx);
			failed = true;
		}

	}

	private static void parseCollateralPortfolioKeys(String strCP) {

		int i = 0;

		currentShelf = currentMnemonic = currentExt = currentType = null;
		if (strCP.startsWith("|") || strCP.indexOf("||") >= 0) {
			throw new IllegalArgumentException("Empty key field in line: " + strCP);
		}
		// key fields are separated by '|': shelf, mnemonic, extension, type
		StringTokenizer st = new StringTokenizer(strCP, "|");
		// Only the first four '|' tokens are read and any further tokens are ignored.
		// StringTokenizer skips empty fields, so a line with an empty field is rejected above.
		for (; st.hasMoreTokens() && 4 > i;) {
			// These fields are static and are reset for each line. A line with fewer than four
			// tokens leaves the missing fields null, so a short or blank line fails when the type
			// is parsed.
			switch (i++) {
			case 0:
				currentShelf = st.nextToken();
				break;
			case 1:
				currentMnemonic = st.nextToken();
				break;
			case 2:
				currentExt = st.nextToken();
				break;
			case 3:
				currentType = st.nextToken();
				break;
			}
		}

		System.out.println("CollateralStatementSchedulerFile.currentShelf=" + currentShelf);
		System.out.println("CollateralStatementSchedulerFile.currentMnemonic=" + currentMnemonic);
		System.out.println("CollateralStatementSchedulerFile.currentExt=" + currentExt);
		System.out.println("CollateralStatementSchedulerFile.currentType=" + currentType);


		// The fourth field must be a decimal integer. If it is absent or not
		// numeric, Integer.valueOf throws NumberFormatException, which main logs before it goes on
		// with the next line.
		Integer agreementType = Integer.valueOf(currentType);
		// The Integer is auto-unboxed here. For example, "S1|M1|E1|2" sets
		// currentAgreementTypeEnum to BILATERAL.
		switch (agreementType) {
		case 0:
			currentAgreementTypeEnum = SecurityAgreementEnumeration.UNDEFINED;
			break;

		case 1:
			currentAgreementTypeEnum = SecurityAgreementEnumeration.ONE_WAY;
			break;

		case 2:
			currentAgreementTypeEnum = SecurityAgreementEnumeration.BILATERAL;
			break;
		case 3:
			currentAgreementTypeEnum = SecurityAgreementEnumeration.ASSET_BASED;
			break;
		case 4:
			currentAgreementTypeEnum = SecurityAgreementEnumeration.CSA_NY_BISA;
			break;
		case 5:
			currentAgreementTypeEnum = SecurityAgreementEnumeration.PERFORMANCE_ASSURANCE_PROVISIONS;
			break;
		case 6:
			currentAgreementTypeEnum = SecurityAgreementEnumeration.OTHER;
			break;
		case 7:
			currentAgreementTypeEnum = SecurityAgreementEnumeration.SECURED_GUARANTOR;
			break;
		case 8:
			currentAgreementTypeEnum = SecurityAgreementEnumeration.CSA_NY_ONE_WAY;
			break;
		case 9:
			currentAgreementTypeEnum = SecurityAgreementEnumeration.CSA_UK_BISA;
			break;
		case 10:
			currentAgreementTypeEnum = SecurityAgreementEnumeration.CSA_UK_ONE_WAY;
			break;
		case 11:
			currentAgreementTypeEnum = SecurityAgreementEnumeration.DEAL_SPECIFIC;
			break;
		case 12:
			currentAgreementTypeEnum = SecurityAgreementEnumeration.ONE_WAY_AGGREGATE;
			break;
		case 13:
			currentAgreementTypeEnum = SecurityAgreementEnumeration.CSA_JP_BISA;
			break;
		case 14:
			currentAgreementTypeEnum = SecurityAgreementEnumeration.CSA_JP_ONEWAY;
			break;
		case 15:
			currentAgreementTypeEnum = SecurityAgreementEnumeration.CREDIT_SUPPORT_DEED;
			break;

		// A code outside 0–15 leaves the type null. It is logged, and the statement call still
		// runs with a null agreement type.
		default:
			// this should not happen
			currentAgreementTypeEnum = null;
			OTCLogManager.error(CLASS, "WARNING - invalid Security Agreement Type");
		}

	}
}
