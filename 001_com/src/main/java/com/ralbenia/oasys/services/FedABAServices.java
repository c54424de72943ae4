/*
 * Synchronises the stored AgentBankDetail rows of account type ABA with a fixed-width text listing
 * read from a configured web address. getABA runs four steps in order: read and parse the listing
 * into fedSourceCollection, load every stored ABA row into currentABDTableCollection, add or
 * update each listed ABA against that stored snapshot, then mark stored active rows whose number
 * is absent from the listing as inactive. Proxy settings, the URL and the column positions come
 * from preference keys read once when the class loads. Each instance stamps its writes with the
 * session user name and one timestamp taken at construction. Before each update or deactivation
 * the stored row is re-read by number, and that copy is handed to the save as the old version.
 */
package com.ralbenia.oasys.services;

import com.ralbenia.oasys.dbobject.adb.AgentBankDetailComponents;
import com.ralbenia.oasys.dbobject.adb.AgentBankDetailDataObject;
import com.ralbenia.oasys.dbobject.adb.AgentBankDetailQuery;
import com.ralbenia.oasys.security.SessionManager;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.EarlyBirdConcurrencyException;
import com.ralbenia.oasys.util.exception.FedABAServicesException;
import com.ralbenia.oasys.util.exception.InvalidSecurityOperationException;
import com.ralbenia.oasys.util.exception.PutFailedException;
import com.ralbenia.oasys.util.exception.RetrieveFailedException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.exception.SessionManagerException;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.tools.PreferencesReader;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.SocketException;
import java.net.URL;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Properties;

/**
 * Instances hold the two working collections and the run timestamp. Both collections are cleared
 * and refilled at the start of each getABA call, but the timestamp stays the one taken when the
 * instance was created. Two getABA calls on one instance at the same time would share and
 * overwrite the same collections.
 */
public class FedABAServices extends AbstractServices {
    
	/**
	 * Preference keys looked up in the static block, one per configured value. The column keys
	 * give 1-based start positions and character widths in each fixed-width listing line; parsing
	 * subtracts one from each start to get a Java string index.
	 */
	private static final String KEY_PROXY_SET				= "proxy-set";
	private static final String KEY_RALBENIA_PROXY_HOST_NAME			 	 	= "ralbenia-proxy-host-name";
	private static final String KEY_RALBENIA_PROXY_PORT_NUMBER 					= "ralbenia-proxy-port-number";
	private static final String KEY_FED_ABA_WEB_SITE_URL							= "fed-aba-Web-Site-url";
	private static final String KEY_ABA_NUMBER_SIZE								= "aba-number-size";
	private static final String KEY_ABA_NUMBER_START_COLUMN						= "aba-number-start-column";
	private static final String KEY_TELEGRAPHIC_NAME_SIZE							= "telegraphic-name-size";
	private static final String KEY_TELEGRAPHIC_NAME_START_COLUMN					= "telegraphic-name-start-column";
	private static final String KEY_BANK_NAME_SIZE									= "bank-name-size";
	private static final String KEY_BANK_NAME_START_COLUMN							= "bank-name-start-column";
	private static final String KEY_BANK_ADDRESS_SIZE								= "bank-address-size";
	private static final String KEY_BANK_ADDRESS_START_COLUMN						= "bank-address-start-column";

	/**
	 * Trimmed preference values, filled once at class load and shared by every instance. The
	 * column values stay strings and are parsed with Integer.parseInt on every listing line, so a
	 * non-numeric value fails at the first line read, not at startup.
	 */
	private static String PROXY_SET         			= null;
	private static String RALBENIA_PROXY_HOST_NAME         	= null;
	private static String RALBENIA_PROXY_PORT_NUMBER         	= null;
	private static String FED_ABA_WEB_SITE_URL         			= null;
	private static String ABA_NUMBER_SIZE         				= null;
	private static String ABA_NUMBER_START_COLUMN         		= null;
	private static String TELEGRAPHIC_NAME_SIZE         		= null;
	private static String TELEGRAPHIC_NAME_START_COLUMN         = null;
	private static String BANK_NAME_SIZE         				= null;
	private static String BANK_NAME_START_COLUMN         		= null;
	private static String BANK_ADDRESS_SIZE         			= null;
	private static String BANK_ADDRESS_START_COLUMN         	= null;
	
	/**
	 * Account type written into every row and used as the only query filter, so ABA rows are the
	 * only stored rows this class loads, compares or changes.
	 */
	protected final String BANKACCOUNTTYPE 					= "ABA";
	/**
	 * Instance initialisers run after the static block has finished, so this copies the
	 * already-loaded URL. It is written as SOURCE_SYSTEM on rows that are added or updated;
	 * deactivation leaves the stored value unchanged.
	 */
	protected String SourceSystem			                = FED_ABA_WEB_SITE_URL;

	private UserProfileServices userServices			= null;
	/**
	 * Session user name, or the placeholder text set by getCurrentTeamMemberLogin when none is
	 * available; written as LAST_MODIFIED_BY on every saved row.
	 */
	private String teamMemberLogin						= null;
	/**
	 * These three values are fixed at construction, so every row written by this instance gets the
	 * same LAST_MODIFIED_TIME, time-zone text and inactive date, however long the run takes or
	 * however many times getABA is called.
	 */
	protected final Date now                   			= new Date();
	protected final Timestamp nowTimestamp     			= new Timestamp(now.getTime());
	protected final OTCDate nowOTCDate        			= new OTCDate();

	private String proxyHostName						= null;
	private String proxyPortNumber						= null;
	private String	fedWebURL							= null;
	private	int	abaNumberSize							= 0;
	private	int	abaNumberWidth							= 0;	
	private	int	bankNameSize							= 0;
	private	int	bankNameWidth							= 0;
	private	int	bankAddrSize							= 0;
	private	int	bankAddrWidth							= 0;
	/**
	 * Running count of parsed lines, logged as progress. The shown code never resets it, so a
	 * second run on the same instance continues counting from where the first stopped.
	 */
	private int abaLineCount								= 0;
	/**
	 * Snapshot of all stored ABA rows, active or not, loaded once per run. It decides whether a
	 * listed number is added or updated, and it is the set scanned for deactivation; rows added
	 * during the run are not put into it.
	 */
	private OTCCollection currentABDTableCollection		= null;
	/**
	 * Rows parsed from the listing, in listing order and with duplicates kept. It drives the
	 * add/update pass and is the reference list for the deactivation pass.
	 */
	private OTCCollection fedSourceCollection			= null;
	/**
	 * Shared cache for the Class object, so setClass only needs the Class.forName lookup when the
	 * cache is still empty.
	 */
	static Class cachedClass;

	/**
	 * Runs once at class load. Each value is trimmed straight away, so if getPropertyValue returns
	 * null for any key, trim throws and the class fails to initialise before any instance can be
	 * built.
	 */
	static
	{
	  PROXY_SET    				= PreferencesReader.getPropertyValue(KEY_PROXY_SET).trim();
	  RALBENIA_PROXY_HOST_NAME	= PreferencesReader.getPropertyValue(KEY_RALBENIA_PROXY_HOST_NAME).trim();
	  RALBENIA_PROXY_PORT_NUMBER	= PreferencesReader.getPropertyValue(KEY_RALBENIA_PROXY_PORT_NUMBER).trim();
	  FED_ABA_WEB_SITE_URL         = PreferencesReader.getPropertyValue(KEY_FED_ABA_WEB_SITE_URL).trim();
	  ABA_NUMBER_SIZE         	= PreferencesReader.getPropertyValue(KEY_ABA_NUMBER_SIZE).trim();
	  ABA_NUMBER_START_COLUMN		= PreferencesReader.getPropertyValue(KEY_ABA_NUMBER_START_COLUMN).trim();
	  TELEGRAPHIC_NAME_SIZE		= PreferencesReader.getPropertyValue(KEY_TELEGRAPHIC_NAME_SIZE).trim();
	  TELEGRAPHIC_NAME_START_COLUMN 	= PreferencesReader.getPropertyValue(KEY_TELEGRAPHIC_NAME_START_COLUMN).trim();
	  BANK_NAME_SIZE 				= PreferencesReader.getPropertyValue(KEY_BANK_NAME_SIZE).trim();
	  BANK_NAME_START_COLUMN 		= PreferencesReader.getPropertyValue(KEY_BANK_NAME_START_COLUMN).trim();
	  BANK_ADDRESS_SIZE			= PreferencesReader.getPropertyValue(KEY_BANK_ADDRESS_SIZE).trim();
	  BANK_ADDRESS_START_COLUMN 	= PreferencesReader.getPropertyValue(KEY_BANK_ADDRESS_START_COLUMN).trim();
	}

  /**
   * Registers for logging, logs the loaded configuration, then fixes teamMemberLogin. This runs
   * before any row can be written, so every later audit field has a value. A session lookup
   * failure propagates out of the constructor.
   */
  public FedABAServices() throws DBConnectionFailedException, SessionManagerException {
    OTCLogManager.registerClass(CLASS);
	this.checkInputConfiguration();
    this.getCurrentTeamMemberLogin();
  }

  /**
   * Resolves this class by its fully qualified name, caches the result in cachedClass, and stores
   * it in CLASS, the value every log call here passes. A ClassNotFoundException is turned into
   * NoClassDefFoundError, which is an Error and not a checked exception.
   */
  protected void setClass() {
    Class c;
	c = cachedClass;
	if (c == null) {
	  try {
		c = Class.forName("com.ralbenia.oasys.services.FedABAServices");
	  } catch (ClassNotFoundException e) {
		throw new NoClassDefFoundError(e.getMessage());
	  }
	  cachedClass = c;
	}
	CLASS = c;
  }

  /**
   * Logs the twelve loaded configuration values and nothing else. No value is checked here, so a
   * bad column number only shows up later as a NumberFormatException. That exception is not an
   * IOException, so it escapes the read method unwrapped.
   */
  protected void  checkInputConfiguration() {
	  OTCLogManager.info(CLASS, new StringBuffer("PROXY_SET=").append(PROXY_SET).toString());
	  OTCLogManager.info(CLASS, new StringBuffer("RALBENIA_PROXY_HOST_NAME=").append(RALBENIA_PROXY_HOST_NAME).toString());
	  OTCLogManager.info(CLASS, new StringBuffer("RALBENIA_PROXY_PORT_NUMBER=").append(RALBENIA_PROXY_PORT_NUMBER).toString());
	  OTCLogManager.info(CLASS, new StringBuffer("FED_ABA_WEB_SITE_URL=").append(FED_ABA_WEB_SITE_URL).toString());
	  OTCLogManager.info(CLASS, new StringBuffer("ABA_NUMBER_SIZE=").append(ABA_NUMBER_SIZE).toString());
	  OTCLogManager.info(CLASS, new StringBuffer("ABA_NUMBER_START_COLUMN=").append(ABA_NUMBER_START_COLUMN).toString());
	  OTCLogManager.info(CLASS, new StringBuffer("TELEGRAPHIC_NAME_SIZE=").append(TELEGRAPHIC_NAME_SIZE).toString());
	  OTCLogManager.info(CLASS, new StringBuffer("TELEGRAPHIC_NAME_START_COLUMN=").append(TELEGRAPHIC_NAME_START_COLUMN).toString());
	  OTCLogManager.info(CLASS, new StringBuffer("BANK_NAME_SIZE=").append(BANK_NAME_SIZE).toString());
	  OTCLogManager.info(CLASS, new StringBuffer("BANK_NAME_START_COLUMN=").append(BANK_NAME_START_COLUMN).toString());
	  OTCLogManager.info(CLASS, new StringBuffer("BANK_ADDRESS_SIZE=").append(BANK_ADDRESS_SIZE).toString());
	  OTCLogManager.info(CLASS, new StringBuffer("BANK_ADDRESS_START_COLUMN=").append(BANK_ADDRESS_START_COLUMN).toString());
  }

	/**
	 * Turns one parsed line into an in-memory row and appends it to fedSourceCollection; nothing
	 * is saved here. Text fields are trimmed, and a null ABA number drops the line with a log
	 * entry. retrieveFedSourceABA must have created the collection before this is called.
	 */
	private void collectFedSourceABA(String abaNumber, String telegraphicName, String bankName, String bankAddr)
	{
		AgentBankDetailDataObject abdRowDataObj = null;
		if (abaNumber != null)
		{
			abaNumber = abaNumber.trim();
			if (telegraphicName != null)
				telegraphicName = telegraphicName.trim();
			if (bankName != null)
				bankName = bankName.trim();
			if (bankAddr != null)
				bankAddr = bankAddr.trim();
				
			// Collect the source ABA into fedSourceCollection
			abdRowDataObj = new AgentBankDetailDataObject();
			if (abdRowDataObj != null)
			{
				abdRowDataObj.setValue(AgentBankDetailComponents.BANK_ACCOUNT_TYPE,  BANKACCOUNTTYPE);
				abdRowDataObj.setValue(AgentBankDetailComponents.BANK_ACCOUNT_NUMBER,  abaNumber);
				abdRowDataObj.setValue(AgentBankDetailComponents.TELEGRAPHIC_NAME,  telegraphicName);
				abdRowDataObj.setValue(AgentBankDetailComponents.BANK_NAME,  bankName);
				abdRowDataObj.setValue(AgentBankDetailComponents.BANK_ADDRESS,  bankAddr);
				abdRowDataObj.setValue(AgentBankDetailComponents.SOURCE_SYSTEM,  SourceSystem); // the configured Fed ABA web site URL
				
				// Rows are appended in listing order, and a number that appears twice is kept
				// twice. Both copies are processed later, each checked against the same
				// start-of-run snapshot.
				fedSourceCollection.addElement(abdRowDataObj);
				
				if (abdRowDataObj != null)
					abdRowDataObj = null;
			}
			else
			{
				OTCLogManager.info(CLASS, new StringBuffer("Warning - abdRowDataObj is null; unable to add ABA (").append(abaNumber).append(") into AgentBankDetail table.").toString());
			}
		}
		else
		{
			OTCLogManager.info(CLASS, new StringBuffer("Warning - current ABA is null for BankName (").append(bankName).append("); No addition into AgentBankDetail table.").toString());
		}
	}
	
	/**
	 * Falls back to a fixed placeholder when the session has no user name. Because this is the
	 * only place teamMemberLogin is set, LAST_MODIFIED_BY is never written as null.
	 */
	protected void getCurrentTeamMemberLogin() throws DBConnectionFailedException, SessionManagerException {
            teamMemberLogin = SessionManager.getCurrentUserName();
		if (teamMemberLogin != null) {
			OTCLogManager.info(CLASS, new StringBuffer("Info - Current TeamMember Login = ").append(teamMemberLogin).toString());
		}
		else if (teamMemberLogin == null) {
			OTCLogManager.info(CLASS, "Warning - Unable to get Current TeamMember Login Info");
			teamMemberLogin = "No Login Info";
		}
	}
	
	/**
	 * Linear search of the stored snapshot by trimmed, case-insensitive number, returning on the
	 * first match. The snapshot is the one loaded at the start of the run, so rows added earlier
	 * in the same pass are not found. Stored null numbers are logged and skipped, and a null input
	 * returns false.
	 */
	private boolean checkIfABAInOasys(String inputABANumber) throws FedABAServicesException
	{
		boolean bABAExistsInOasys = false; // assumed ABA doesn't exist in ADB table in Oasys
		String abaNumberInOasys = null;
		AgentBankDetailDataObject abdRowDataObj = null;
		
		if (inputABANumber != null)
		{
			String abaNumber = inputABANumber.trim();
			for (int i = 0; i < currentABDTableCollection.size(); i++)
			{
				abaNumberInOasys = null;
				abdRowDataObj = null;
				abdRowDataObj = (AgentBankDetailDataObject) currentABDTableCollection.elementAt(i); 
				abaNumberInOasys = (String) abdRowDataObj.getValue(AgentBankDetailComponents.BANK_ACCOUNT_NUMBER);
				
				if (abdRowDataObj != null)
					abdRowDataObj = null;
				
				if (abaNumberInOasys != null)
				{
					// Both sides are trimmed before the comparison. For example, input "123"
					// matches a stored " 123 ", but a stored "0123" does not match, because
					// leading zeros are kept.
					if (abaNumber.compareToIgnoreCase(abaNumberInOasys.trim()) == 0)
					{
						bABAExistsInOasys = true;
						return bABAExistsInOasys;
					}
				}
				else
					OTCLogManager.info(CLASS, "Warning - Found abaNumber with null value in currentABDTableCollection");
			}
		}
		else
		{
			OTCLogManager.info(CLASS, "Warning - input abaNumber is null in checkIfABAInSource()");
			bABAExistsInOasys = false;
		}
		
		return bABAExistsInOasys;
	}
	
	/**
	 * Completes a collected row in place: active status YES, the source URL, the audit user and
	 * time, and a null IS_BANK_DETAILS_MODIFIED. It then saves the row with a null old version.
	 * Any save failure is logged and rethrown as FedABAServicesException, which ends the
	 * add/update loop and the rest of getABA.
	 */
	private void addNewAgentBankDetailRowABA(AgentBankDetailDataObject abdRowDataObj) throws FedABAServicesException
	{
		if (abdRowDataObj != null)
			{
			String abaNumber = null;
			abaNumber = (String) abdRowDataObj.getValue(AgentBankDetailComponents.BANK_ACCOUNT_NUMBER);
			if (abaNumber != null)
			{
				OTCLogManager.info(CLASS, new StringBuffer("Info - Adding new ABA (").append(abaNumber).append(") item to ADB..AgentBankDetail").toString());
				// The trimmed number is written back as the account number. The telegraphic name,
				// bank name and address are set again unchanged, because collectFedSourceABA
				// already trimmed them.
				abaNumber = abaNumber.trim();
				String telegraphicName = (String) abdRowDataObj.getValue(AgentBankDetailComponents.TELEGRAPHIC_NAME);
				String bankName = (String) abdRowDataObj.getValue(AgentBankDetailComponents.BANK_NAME);
				String bankAddr = (String) abdRowDataObj.getValue(AgentBankDetailComponents.BANK_ADDRESS);
				
				abdRowDataObj.setValue(AgentBankDetailComponents.BANK_ACCOUNT_TYPE,  BANKACCOUNTTYPE);
				abdRowDataObj.setValue(AgentBankDetailComponents.BANK_ACCOUNT_NUMBER,  abaNumber);
				abdRowDataObj.setValue(AgentBankDetailComponents.TELEGRAPHIC_NAME,  telegraphicName);
				abdRowDataObj.setValue(AgentBankDetailComponents.BANK_NAME,  bankName);
				abdRowDataObj.setValue(AgentBankDetailComponents.BANK_ADDRESS,  bankAddr);
				abdRowDataObj.setValue(AgentBankDetailComponents.ACTIVE_STATUS, IndicatorEnumeration.YES);
				abdRowDataObj.setValue(AgentBankDetailComponents.SOURCE_SYSTEM,  SourceSystem); // the configured Fed ABA web site URL
				abdRowDataObj.setValue(AgentBankDetailComponents.IS_BANK_DETAILS_MODIFIED, null); // new ABA Number, so there is no "old" record to associate with it
				abdRowDataObj.setValue(AgentBankDetailComponents.LAST_MODIFIED_BY,  teamMemberLogin);
				abdRowDataObj.setValue(AgentBankDetailComponents.LAST_MODIFIED_TIME,  nowTimestamp);
				// Time-zone text printed with the pattern z from the run-start date, stored
				// alongside the timestamp so the stored time can be read in its zone.
				abdRowDataObj.setValue(AgentBankDetailComponents.LAST_MODIFIED_TIME_T_Z,  nowOTCDate.print("z"));
				
				// Each of the five checked save exceptions below is logged with its cause and then
				// wrapped, with the ABA number in the message, so the failing row can be
				// identified from the error alone.
				try
				{
					// persist the to-be-added ABA to Oasys
					saveDataObject(null, abdRowDataObj, "ADB", false); 
				}
				catch(DBConnectionFailedException dbcfEx)
				{
					OTCLogManager.error(CLASS, new StringBuffer("Failed - DBConnectionFailedException in addNewAgentBankDetailRowABA(); unable to save new ABA:").append(abaNumber).toString(), dbcfEx);
					throw new FedABAServicesException(dbcfEx, new StringBuffer("Failed - DBConnectionFailedException in addNewAgentBankDetailRowABA(); unable to save new ABA(").append(abaNumber).append(") ").append(dbcfEx.getMessage()).toString());
				}
				catch(EarlyBirdConcurrencyException ebcEx)
				{
					OTCLogManager.error(CLASS, new StringBuffer("Failed - EarlyBirdConcurrencyException in addNewAgentBankDetailRowABA(); unable to save new ABA:").append(abaNumber).toString(), ebcEx);
					throw new FedABAServicesException(ebcEx, new StringBuffer("Failed - EarlyBirdConcurrencyException in addNewAgentBankDetailRowABA(); unable to save new ABA(").append(abaNumber).append(") ").append(ebcEx.getMessage()).toString());
				}
				catch(PutFailedException pfEx)
				{
					OTCLogManager.error(CLASS, new StringBuffer("Failed - PutFailedException in addNewAgentBankDetailRowABA(); unable to save new ABA:").append(abaNumber).toString(), pfEx);
					throw new FedABAServicesException(pfEx, new StringBuffer("Failed - PutFailedException in addNewAgentBankDetailRowABA(); unable to save new ABA(").append(abaNumber).append(") ").append(pfEx.getMessage()).toString());
				}
				catch(InvalidSecurityOperationException isoEx)
				{
					OTCLogManager.error(CLASS, new StringBuffer("Failed - InvalidSecurityOperationException in addNewAgentBankDetailRowABA(); unable to save new ABA:").append(abaNumber).toString(), isoEx);
					throw new FedABAServicesException(isoEx, new StringBuffer("Failed - InvalidSecurityOperationException in addNewAgentBankDetailRowABA(); unable to save new ABA(").append(abaNumber).append(") ").append(isoEx.getMessage()).toString());
				}
				catch(SecurityBreachException sbEx)
				{
					OTCLogManager.error(CLASS, new StringBuffer("Failed - SecurityBreachException in addNewAgentBankDetailRowABA(); unable to save new ABA:").append(abaNumber).toString(), sbEx);
					throw new FedABAServicesException(sbEx, new StringBuffer("Failed - SecurityBreachException in addNewAgentBankDetailRowABA(); unable to save new ABA(").append(abaNumber).append(") ").append(sbEx.getMessage()).toString());
				}
				
				if (abdRowDataObj != null)
					abdRowDataObj = null;
			}
			else
			{
				OTCLogManager.info(CLASS, "Failed - current ABA is null for given abdRowDataObj; No ABA is being added into AgentBankDetail table.");
				// A row without an ABA number is an error here, while collectFedSourceABA only
				// logs and drops such a line, so this branch is reached only if a row reaches this
				// method from some other route.
				throw new FedABAServicesException(null, "Failed - current ABA is null for given abdRowDataObj in addNewAgentBankDetailRowABA(); No ABA is being added into AgentBankDetail table. ");
			}
		}
		else
		{
			OTCLogManager.info(CLASS, "Failed - input abdRowDataObj is null; no new ABA is being added into AgentBankDetail table.");
			throw new FedABAServicesException(null, "Failed - input abdRowDataObj is null in addNewAgentBankDetailRowABA(); no new ABA is being added into AgentBankDetail table. ");
		}
	}
	
	/**
	 * Two rows count as equal only when ABA number, bank name, bank address and telegraphic name
	 * are non-null on both sides and match after trimming, ignoring case. A null on either side
	 * makes them unequal, so such a row is rewritten on every run. Active status and other columns
	 * are not compared here; the caller checks active status separately.
	 */
	private boolean compareABAInfo(AgentBankDetailDataObject oldABDRowDataObj, AgentBankDetailDataObject newABDRowDataObj)
	{
		boolean bEqual = false;
		String abaNumberOld			= null;
		String bankNameOld			= null;
		String bankAddrOld			= null;
		String telegraphicNameOld	= null;
	
		String abaNumberNew			= null;
		String bankNameNew			= null;
		String bankAddrNew			= null;
		String telegraphicNameNew	= null;

		abaNumberOld = (String) oldABDRowDataObj.getValue(AgentBankDetailComponents.BANK_ACCOUNT_NUMBER);
		bankNameOld  = (String)oldABDRowDataObj.getValue(AgentBankDetailComponents.BANK_NAME);
		bankAddrOld  = (String)oldABDRowDataObj.getValue(AgentBankDetailComponents.BANK_ADDRESS);
		telegraphicNameOld  = (String)oldABDRowDataObj.getValue(AgentBankDetailComponents.TELEGRAPHIC_NAME);
		
		abaNumberNew = (String) newABDRowDataObj.getValue(AgentBankDetailComponents.BANK_ACCOUNT_NUMBER);
		bankNameNew  = (String)newABDRowDataObj.getValue(AgentBankDetailComponents.BANK_NAME);
		bankAddrNew  = (String)newABDRowDataObj.getValue(AgentBankDetailComponents.BANK_ADDRESS);
		telegraphicNameNew  = (String)newABDRowDataObj.getValue(AgentBankDetailComponents.TELEGRAPHIC_NAME);
		
		// Fields are checked in the order ABA number, bank name, address, telegraphic name. The
		// check stops at the first mismatch or null, so the log shows the values up to and
		// including the field that failed.
		if ((abaNumberOld != null) && (abaNumberNew != null))
			{
			if (abaNumberOld.trim().compareToIgnoreCase(abaNumberNew.trim()) == 0)
			{
				OTCLogManager.info(CLASS, new StringBuffer("Info - abaNumberOld = ").append(abaNumberOld).toString());
				OTCLogManager.info(CLASS, new StringBuffer("Info - abaNumberNew = ").append(abaNumberNew).toString());
				
				if ((bankNameOld != null) && (bankNameNew != null))
				{
					OTCLogManager.info(CLASS, new StringBuffer("Info - bankNameOld = ").append(bankNameOld).toString());
					OTCLogManager.info(CLASS, new StringBuffer("Info - bankNameNew = ").append(bankNameNew).toString());
					// Trim and case are ignored, but inner text is not. For example, "First Bank "
					// and "FIRST BANK" compare equal, while "First Bank" and "First  Bank" (two
					// inner spaces) do not.
					if (bankNameOld.trim().compareToIgnoreCase(bankNameNew.trim()) == 0)
					{
						if ((bankAddrOld != null) && (bankAddrNew != null))
						{
							OTCLogManager.info(CLASS, new StringBuffer("Info - bankAddrOld = ").append(bankAddrOld).toString());
							OTCLogManager.info(CLASS, new StringBuffer("Info - bankAddrNew = ").append(bankAddrNew).toString());
							if (bankAddrOld.trim().compareToIgnoreCase(bankAddrNew.trim()) == 0)
							{
								if ((telegraphicNameOld != null) && (telegraphicNameNew != null))
								{
									OTCLogManager.info(CLASS, new StringBuffer("Info - telegraphicNameOld = ").append(telegraphicNameOld).toString());
									OTCLogManager.info(CLASS, new StringBuffer("Info - telegraphicNameNew = ").append(telegraphicNameNew).toString());
									if (telegraphicNameOld.trim().compareToIgnoreCase(telegraphicNameNew.trim()) == 0)
									{
										OTCLogManager.info(CLASS, new StringBuffer("Info - Old and New Bank info for ABA(").append(abaNumberNew).append(") are the same").toString());
										bEqual = true;
									}
									else
									{
										OTCLogManager.info(CLASS, "Info - telegraphicNameOld is not the same as telegraphicNameNew");
										bEqual = false;
									}
								}
								else
								{
									OTCLogManager.info(CLASS, "Warning - either telegraphicNameOld or telegraphicNameNew is null");
									bEqual = false;
								}
							}
							else
							{
								OTCLogManager.info(CLASS, "Info - bankAddrOld is not the same as bankAddrNew");
								bEqual = false;
							}
							
						}
						else
						{
							OTCLogManager.info(CLASS, "Warning - either bankAddrOld or bankAddrOld is null");
							bEqual = false;
						}
					}
					else
					{
						OTCLogManager.info(CLASS, "Info - bankNameOld is not the same as bankNameNew");
						bEqual = false;								
					}
				}
				else
				{
					OTCLogManager.info(CLASS, "Warning - either bankNameOld or bankNameOld is null");
					bEqual = false;								
				}
			}
			else
			{
				OTCLogManager.info(CLASS, "Info - abaNumberOld is not the same as abaNumberNew");
				bEqual = false;								
			}
		}
		else
		{
			OTCLogManager.info(CLASS, "Warning - either abaNumberOld or abaNumberNew is null");
			bEqual = false;
		}
		
		return bEqual;
	}

	/**
	 * Works on the row object from fedSourceCollection, filling its audit fields in place and
	 * saving it with a freshly retrieved stored row as the old version. When compareABAInfo finds
	 * no difference and the stored row is not inactive, nothing is saved. A null stored row, which also covers a failed lookup,
	 * raises FedABAServicesException.
	 */
	private void updateExistingAgentBankDetailRowABA(AgentBankDetailDataObject abdRowDataObj) throws FedABAServicesException
	{
		AgentBankDetailDataObject oldABDRowDataObj = null;
		
		if (abdRowDataObj != null)
		{
			String abaNumber = null;
			String bankNameNew = null;
			String bankAddrNew = null;
			String telegraphicNameNew = null;
			
			abaNumber = (String) abdRowDataObj.getValue(AgentBankDetailComponents.BANK_ACCOUNT_NUMBER);
			bankNameNew  = (String)abdRowDataObj.getValue(AgentBankDetailComponents.BANK_NAME);
			bankAddrNew  = (String)abdRowDataObj.getValue(AgentBankDetailComponents.BANK_ADDRESS);
			telegraphicNameNew  = (String)abdRowDataObj.getValue(AgentBankDetailComponents.TELEGRAPHIC_NAME);				
		
			if (abaNumber != null)
			{
				abaNumber = abaNumber.trim();
				IndicatorEnumeration enumBankDetailsModified = IndicatorEnumeration.UNDEFINED;
				boolean bModifyingABA = false;

				// need to call retrieveDataObject here to get the persistent oldABDRowDataObj
				oldABDRowDataObj = retrieveAgentBankDetailABARow(abaNumber);
				
				if (oldABDRowDataObj != null) // revision of ABA number found
				{
					boolean bBankInfoTheSame = false;
					bBankInfoTheSame = compareABAInfo(oldABDRowDataObj, abdRowDataObj);
					// The save is skipped only when the details match and the stored status is not
					// an explicit NO. A stored row with no status value counts as active. An
					// inactive row with matching details is still rewritten, which makes it active
					// again.
					if (bBankInfoTheSame && !IndicatorEnumeration.NO.equals(oldABDRowDataObj.getValue(AgentBankDetailComponents.ACTIVE_STATUS)))
					{
						enumBankDetailsModified = IndicatorEnumeration.NO;
						bModifyingABA = false; // bank info unchanged; nothing is saved
					}
					else
					{
						// Example: matching details on an inactive row give NO (reactivation
						// only), while any changed field gives YES, whatever the stored status.
						enumBankDetailsModified = bBankInfoTheSame ? IndicatorEnumeration.NO : IndicatorEnumeration.YES;
						bModifyingABA = true;
						
						abdRowDataObj.setValue(AgentBankDetailComponents.BANK_ACCOUNT_TYPE,  BANKACCOUNTTYPE);
						abdRowDataObj.setValue(AgentBankDetailComponents.BANK_ACCOUNT_NUMBER,  abaNumber.trim());
						// Collected values come from substring, which never returns null, so these
						// trims cannot throw on rows built by collectFedSourceABA.
						abdRowDataObj.setValue(AgentBankDetailComponents.TELEGRAPHIC_NAME,  telegraphicNameNew.trim());
						abdRowDataObj.setValue(AgentBankDetailComponents.BANK_NAME,  bankNameNew.trim());
						abdRowDataObj.setValue(AgentBankDetailComponents.BANK_ADDRESS,  bankAddrNew.trim());
						abdRowDataObj.setValue(AgentBankDetailComponents.ACTIVE_STATUS, IndicatorEnumeration.YES);
						abdRowDataObj.setValue(AgentBankDetailComponents.SOURCE_SYSTEM,  SourceSystem); // the configured Fed ABA web site URL
						// IS_BANK_DETAILS_MODIFIED is YES here when details changed, NO when only reactivating, null for a newly added ABA
						// and NO when a row is deactivated.
						abdRowDataObj.setValue(AgentBankDetailComponents.IS_BANK_DETAILS_MODIFIED, enumBankDetailsModified);
						abdRowDataObj.setValue(AgentBankDetailComponents.LAST_MODIFIED_BY, teamMemberLogin);
						abdRowDataObj.setValue(AgentBankDetailComponents.LAST_MODIFIED_TIME,  nowTimestamp);
						abdRowDataObj.setValue(AgentBankDetailComponents.LAST_MODIFIED_TIME_T_Z,  nowOTCDate.print("z"));
						
							// persist those ADB..AgentBankDetail changes
							try
							{
								// The freshly read row is passed as the old version and the
								// listing row as the new one. Any of the five checked failures
								// below is logged and rethrown, which ends the run at this row.
								saveDataObject(oldABDRowDataObj, abdRowDataObj, "ADB", false); 
							}
							catch(DBConnectionFailedException dbcfEx)
							{
								OTCLogManager.error(CLASS, new StringBuffer("Failed - DBConnectionFailedException; unable to save ABA:").append(abaNumber).toString(), dbcfEx);
								throw new FedABAServicesException(dbcfEx, new StringBuffer("Failed - DBConnectionFailedException; unable to save ABA(").append(abaNumber).append(") from updateExistingAgentBankDetailRowABA()").append(dbcfEx.getMessage()).toString());
							}
							catch(EarlyBirdConcurrencyException ebcEx)
							{
							OTCLogManager.error(CLASS, new StringBuffer("Failed - EarlyBirdConcurrencyException; unable to save ABA:").append(abaNumber).toString(), ebcEx);
								throw new FedABAServicesException(ebcEx, new StringBuffer("Failed - EarlyBirdConcurrencyException; unable to save ABA(").append(abaNumber).append(") from updateExistingAgentBankDetailRowABA()").append(ebcEx.getMessage()).toString());
							}
							catch(PutFailedException pfEx)
							{
							OTCLogManager.error(CLASS, new StringBuffer("Failed - PutFailedException; unable to save ABA:").append(abaNumber).toString(), pfEx);
								throw new FedABAServicesException(pfEx, new StringBuffer("Failed - PutFailedException; unable to save ABA(").append(abaNumber).append(") from updateExistingAgentBankDetailRowABA()").append(pfEx.getMessage()).toString());
							}
							catch(InvalidSecurityOperationException isoEx)
							{
							OTCLogManager.error(CLASS, new StringBuffer("Failed - InvalidSecurityOperationException; unable to save ABA:").append(abaNumber).toString(), isoEx);
								throw new FedABAServicesException(isoEx, new StringBuffer("Failed - InvalidSecurityOperationException; unable to save ABA(").append(abaNumber).append(") from updateExistingAgentBankDetailRowABA()").append(isoEx.getMessage()).toString());
							}
							catch(SecurityBreachException sbEx)
							{
							OTCLogManager.error(CLASS, new StringBuffer("Failed - SecurityBreachException; unable to save ABA:").append(abaNumber).toString(), sbEx);
								throw new FedABAServicesException(sbEx, new StringBuffer("Failed - SecurityBreachException; unable to save ABA(").append(abaNumber).append(") from updateExistingAgentBankDetailRowABA()").append(sbEx.getMessage()).toString());
							}
					}
				}
				else
				{
					// Reached when a number was in the start-of-run snapshot but cannot be read
					// back now, either because the lookup failed or because no matching row exists
					// any more.
					bModifyingABA = false;
					enumBankDetailsModified = null;
					
					throw new FedABAServicesException(null, new StringBuffer("Failed - oldABDRowDataObj is null for ABA(").append(abaNumber).append(") from updateExistingAgentBankDetailRowABA(); oldABDRowDataObj should not be null at this stage").toString());
				}
			}
			else
			{
				OTCLogManager.info(CLASS, "Failed - current ABA is null for the input abdRowDataObj; No addition into AgentBankDetail table.");
				throw new FedABAServicesException(null, "Failed - ABA is null for the input abdRowDataObj updateExistingAgentBankDetailRowABA()");
			}
		}
		else
		{
			OTCLogManager.info(CLASS, "Failed - abdRowDataObj is null; unable to add ABA into AgentBankDetail table.");
			throw new FedABAServicesException(null, "Failed - Input abdRowDataObj is null in updateExistingAgentBankDetailRowABA()");
		}
	}
	
	/**
	 * Walks fedSourceCollection in listing order and sends each row to the add path or the update
	 * path, depending on whether its number is in the stored snapshot. The first
	 * FedABAServicesException ends the loop, so later rows are neither added nor updated and
	 * markABANotInSource does not run.
	 */
	private void addNewAndUpdateExistingABA() throws FedABAServicesException
	{
		for (int i = 0; i < fedSourceCollection.size(); i++)
		{
			AgentBankDetailDataObject abdRowDataObj = null;
			abdRowDataObj = (AgentBankDetailDataObject) fedSourceCollection.elementAt(i); 
			if (abdRowDataObj != null)
			{
				String abaNumber = null;
				abaNumber = (String) abdRowDataObj.getValue(AgentBankDetailComponents.BANK_ACCOUNT_NUMBER);

				boolean bExistingABA = false; // assumed ABA doesn't exist in ADB table in Oasys
				// Rows in fedSourceCollection come only from collectFedSourceABA, which drops null
				// numbers, so the trim here always has a value.
				bExistingABA = checkIfABAInOasys(abaNumber.trim());
				if (!bExistingABA)
				{
					// if bExistingABA returns false, then it means new ABA is found, thus a need to add new ABA
					addNewAgentBankDetailRowABA(abdRowDataObj);
				}
				else if (bExistingABA)
				{
					// if bExistingABA returns true, then it means existing ABA revision is found; no need to add 
					updateExistingAgentBankDetailRowABA(abdRowDataObj);
				}
			}
			else
				OTCLogManager.info(CLASS, "Info - abdRowDataObj is null for the elementAt(" + i + ") of currentABDTableCollection");
			
			if (abdRowDataObj != null)
				abdRowDataObj = null;
			
			try {
				// Pauses 5 ms after each listed row; 10,000 rows add at least 50 seconds to the
				// pass. An interrupt is logged and the loop continues, and because sleep clears
				// the interrupt flag when it throws, the interrupt is not seen again.
				Thread.sleep(5);
			} catch (InterruptedException iEx)
			{
				OTCLogManager.error(CLASS, "Failed - InterruptedException in addNewAndUpdateExistingABA(), during Thread.sleep(); ", iEx);
				iEx.printStackTrace();
			}			
		}
	}
	
	/**
	 * Same linear search as checkIfABAInOasys, but over fedSourceCollection. It is called once per
	 * stored row, so the deactivation pass can make up to stored rows times listed rows
	 * comparisons; 20,000 by 20,000 is 400 million.
	 */
	private boolean checkIfABAInSource(String inputABANumber)
	{
		boolean bABAInSource = false; // assumed ABA isn't in fedSourceCollection
		String abaNumberInSource = null;
		AgentBankDetailDataObject abdRowDataObj = null;
		
		if (inputABANumber != null)
		{
			String abaNumber = inputABANumber.trim();
			for (int i = 0; i < fedSourceCollection.size(); i++)
			{
				abaNumberInSource = null;
				abdRowDataObj = null;
				abdRowDataObj = (AgentBankDetailDataObject) fedSourceCollection.elementAt(i); 
				abaNumberInSource = (String) abdRowDataObj.getValue(AgentBankDetailComponents.BANK_ACCOUNT_NUMBER);
				
				if (abdRowDataObj != null)
					abdRowDataObj = null;
				
				if (abaNumberInSource != null)
				{
					if (abaNumber.compareToIgnoreCase(abaNumberInSource.trim()) == 0)
					{
						bABAInSource = true;
						return bABAInSource;
					}
				}
				else
					OTCLogManager.info(CLASS, "Warning - Found abaNumber with null value in fedSourceCollection");
			}
		}
		else
		{
			OTCLogManager.info(CLASS, "Warning - input abaNumber is null in checkIfABAInSource()");
			bABAInSource = false;
		}
		
		return bABAInSource;
	}
	
	/**
	 * Marks a snapshot row inactive and saves it against a freshly read copy as the old version,
	 * with the run-start date as IN_ACTIVE_DATE. A null row or null number is only logged and
	 * skipped. A missing stored row or a failed save throws and ends the deactivation pass.
	 */
	private void setABAInActive(AgentBankDetailDataObject abdRowDataObj) throws FedABAServicesException
	{
		AgentBankDetailDataObject oldABDRowDataObj = null;
		String abaNumber = null;

		if (abdRowDataObj != null)
		{
			abaNumber = (String) abdRowDataObj.getValue(AgentBankDetailComponents.BANK_ACCOUNT_NUMBER);
			if (abaNumber != null)
			{
				abaNumber = abaNumber.trim();
				oldABDRowDataObj = retrieveAgentBankDetailABARow(abaNumber);
				if (oldABDRowDataObj == null)
				{
					OTCLogManager.error(CLASS, new StringBuffer("Failed - oldABDRowDataObj is null for abaNumber(").append(abaNumber).append("); unable to update InActive ABA").toString());
					throw new FedABAServicesException(null, new StringBuffer("Failed - oldABDRowDataObj is null for abaNumber(").append(abaNumber).append("); unable to update InActive ABA from setABAInActive()").toString());
				}
				// These values are set on the snapshot row itself, so the snapshot entry now shows
				// the inactive state. Bank details and SOURCE_SYSTEM keep the values loaded from
				// the database.
				abdRowDataObj.setValue(AgentBankDetailComponents.BANK_ACCOUNT_TYPE,  BANKACCOUNTTYPE);
				abdRowDataObj.setValue(AgentBankDetailComponents.BANK_ACCOUNT_NUMBER,  abaNumber.trim());
				abdRowDataObj.setValue(AgentBankDetailComponents.ACTIVE_STATUS, IndicatorEnumeration.NO);
				abdRowDataObj.setValue(AgentBankDetailComponents.IS_BANK_DETAILS_MODIFIED, IndicatorEnumeration.NO); // deactivation doesn't count as having modified the bank details
				abdRowDataObj.setValue(AgentBankDetailComponents.IN_ACTIVE_DATE, nowOTCDate);
				abdRowDataObj.setValue(AgentBankDetailComponents.LAST_MODIFIED_BY, teamMemberLogin);
				abdRowDataObj.setValue(AgentBankDetailComponents.LAST_MODIFIED_TIME,  nowTimestamp);
				abdRowDataObj.setValue(AgentBankDetailComponents.LAST_MODIFIED_TIME_T_Z,  nowOTCDate.print("z"));

				// persist those ADB..AgentBankDetail changes
				try
				{
					saveDataObject(oldABDRowDataObj, abdRowDataObj, "ADB", false); 
				}
				catch(DBConnectionFailedException dbcfEx)
				{
					OTCLogManager.error(CLASS, new StringBuffer("Failed - DBConnectionFailedException; unable to mark InActive ABA:").append(abaNumber).toString(), dbcfEx);
					throw new FedABAServicesException(dbcfEx, new StringBuffer("Failed - DBConnectionFailedException; unable to mark InActive ABA(").append(abaNumber).append(") from setABAInActive()").append(dbcfEx.getMessage()).toString());
				}
				catch(EarlyBirdConcurrencyException ebcEx)
				{
				OTCLogManager.error(CLASS, new StringBuffer("Failed - EarlyBirdConcurrencyException; unable to mark InActive ABA:").append(abaNumber).toString(), ebcEx);
					throw new FedABAServicesException(ebcEx, new StringBuffer("Failed - EarlyBirdConcurrencyException; unable to mark InActive ABA(").append(abaNumber).append(") from setABAInActive()").append(ebcEx.getMessage()).toString());
				}
				catch(PutFailedException pfEx)
				{
				OTCLogManager.error(CLASS, new StringBuffer("Failed - PutFailedException; unable to mark InActive ABA:").append(abaNumber).toString(), pfEx);
					throw new FedABAServicesException(pfEx, new StringBuffer("Failed - PutFailedException; unable to mark InActive ABA(").append(abaNumber).append(") from setABAInActive()").append(pfEx.getMessage()).toString());
				}
				catch(InvalidSecurityOperationException isoEx)
				{
				OTCLogManager.error(CLASS, new StringBuffer("Failed - InvalidSecurityOperationException; unable to mark InActive ABA:").append(abaNumber).toString(), isoEx);
					throw new FedABAServicesException(isoEx, new StringBuffer("Failed - InvalidSecurityOperationException; unable to mark InActive ABA(").append(abaNumber).append(") from setABAInActive()").append(isoEx.getMessage()).toString());
				}
				catch(SecurityBreachException sbEx)
				{
				OTCLogManager.error(CLASS, new StringBuffer("Failed - SecurityBreachException; unable to mark InActive ABA:").append(abaNumber).toString(), sbEx);
					throw new FedABAServicesException(sbEx, new StringBuffer("Failed - SecurityBreachException; unable to mark InActive ABA(").append(abaNumber).append(") from setABAInActive()").append(sbEx.getMessage()).toString());
				}

				if (oldABDRowDataObj != null)
					oldABDRowDataObj = null;
			}
			else
			{
				OTCLogManager.error(CLASS, "Warning - abaNumber is null in input abdRowDataObj inside setABAInActive()");
			}
		}
		else
		{
			OTCLogManager.error(CLASS, "Warning - input abdRowDataObj is null in setABAInActive()");
		}
	}
	
	/**
	 * The snapshot includes rows that are already inactive, since the query filters only on
	 * account type. A stored row already marked inactive is skipped, so its IN_ACTIVE_DATE keeps
	 * the date of its first deactivation.
	 */
	private void markABANotInSource() throws FedABAServicesException
	{
		for (int i = 0; i < currentABDTableCollection.size(); i++)
		{
			AgentBankDetailDataObject abdRowDataObj = null;
			abdRowDataObj = (AgentBankDetailDataObject) currentABDTableCollection.elementAt(i); 
			if (abdRowDataObj != null)
			{
				String abaNumber = null;
				abaNumber = (String) abdRowDataObj.getValue(AgentBankDetailComponents.BANK_ACCOUNT_NUMBER);
				boolean bExistingABAInSource = false; // assumed ABA isn't in fedSourceCollection
				bExistingABAInSource = checkIfABAInSource(abaNumber.trim());
				// A stored row absent from the listing is deactivated unless its status is an
				// explicit NO; a row with no status value is deactivated. The comparison uses the
				// same trimmed, case-insensitive match as the add/update pass.
				if (!bExistingABAInSource && !IndicatorEnumeration.NO.equals(abdRowDataObj.getValue(AgentBankDetailComponents.ACTIVE_STATUS)))
				{
					// if bExistingABAInSource returns false, then it means ABA no longer exists in fedSourceCollection, thus mark the ABA in current ADB..AgentBankDetail table to be inactive
					setABAInActive(abdRowDataObj);
				}
				else if (bExistingABAInSource)
				{
					// if bExistingABAInSource returns true, then it means existing ABA still in fedSourceCollection; no need to setABAInActive 
					continue;
				}
			}
			else
				OTCLogManager.info(CLASS, "Info - abdRowDataObj is null for the elementAt(" + i + ") of currentABDTableCollection");
			
			// Rows still in the listing leave through continue and never reach the pause below.
			// The 5 ms delay therefore applies only to deactivated rows, rows skipped as already
			// inactive, and null elements.
			if (abdRowDataObj != null)
				abdRowDataObj = null;
			
			try {
				Thread.sleep(5);
			} catch (InterruptedException iEx)
			{
				OTCLogManager.error(CLASS, "Failed - InterruptedException in markABANotInSource(), during Thread.sleep(); ", iEx);
				iEx.printStackTrace();
			}			
		}
	}
	
	/**
	 * Public entry point. The two collections must both be loaded before either pass reads them,
	 * and a failure in any step throws and stops the steps after it. Rows saved before the failure
	 * are not undone by this method.
	 */
	public void getABA() throws FedABAServicesException
	{
		retrieveFedSourceABA();
		retrieveAllAgentBankDetailABA();
		addNewAndUpdateExistingABA();
		// markABANotInSource compares against whatever fedSourceCollection holds. If the Fed read
		// produced no rows, every stored active ABA row is marked
		// inactive.
		markABANotInSource();
		
	}
	
	/**
	 * Accepts a value whose trimmed characters are all ASCII digits 0 to 9; length is not checked.
	 * For example, "12345678 " passes as "12345678", while "1234-5678" fails at the hyphen and
	 * logs one warning. An all-blank field trims to the empty string, which has no character to
	 * reject, so it is accepted.
	 */
	private boolean checkIfValidABANumber(String inputABANumber)
	{
		boolean bValidABANumber = true; // assume that it's a valid ABA Number, so that Warning message isn't being logged every ABA checking
		String abaNumber = inputABANumber.trim();
		
		for (int i = 0; i < abaNumber.length(); i++)
		{
			char c = abaNumber.charAt(i);
			if ('0' <= c && c <= '9')
				continue;
			else
			{
				bValidABANumber = false;
				OTCLogManager.info(CLASS, new StringBuffer("Warning - InValid ABA Number(").append(abaNumber).append("); skipped").toString());
				break;
			}
		}
		
		return bValidABANumber;
	}
	
	/**
	 * Sets proxy system properties, opens the configured URL and cuts each line into four
	 * fixed-width fields. Lines whose number field is all digits are collected. Connection and
	 * read failures are wrapped in FedABAServicesException, and the stream is closed in finally. A
	 * line shorter than a configured field ends the read with an uncaught
	 * StringIndexOutOfBoundsException.
	 */
	private void retrieveABAListingFromFedURL() throws FedABAServicesException
	{
		URL abaURL = null;
		InputStream inptStream = null;
		BufferedReader inBuffReader = null;
	
		try {

			// Set Proxy info
			Properties systemProperties = System.getProperties();
			// These are process-wide system properties, so they are visible to all code in the
			// JVM, not only to this connection. They are set again on every call.
			systemProperties.put("proxySet", PROXY_SET);
			systemProperties.put("proxyHost", RALBENIA_PROXY_HOST_NAME);
			systemProperties.put("proxyPort", RALBENIA_PROXY_PORT_NUMBER);
			
			abaURL = new URL(FED_ABA_WEB_SITE_URL);

			OTCLogManager.info(CLASS, new StringBuffer("Opening connection to ").append(abaURL.getHost()).append(abaURL.getPath()).toString());
			OTCLogManager.info(CLASS, new StringBuffer("Opening connection to ").append(abaURL.toString()).toString());
			OTCLogManager.info(CLASS, new StringBuffer("Opening connection to ").append(abaURL.toExternalForm()).toString());
			OTCLogManager.info(CLASS, new StringBuffer("File Name: ").append(abaURL.getFile()).toString());
			OTCLogManager.info(CLASS, "File Content : ");

			OTCLogManager.info(CLASS, new StringBuffer("Opening input stream to ").append(abaURL.getHost()).append(abaURL.getPath()).toString());
			inptStream = abaURL.openStream();
			// InputStreamReader without a charset decodes the stream with the platform default
			// encoding, so characters outside ASCII depend on the JVM's default setting.
			inBuffReader = new BufferedReader(new InputStreamReader(inptStream));

			// The reader is read until end of stream, blocking as needed; an empty listing
			// leaves fedSourceCollection empty.
			if (inBuffReader != null) {
				String abaLine = null;
				String abaNumber = null;
				String telegraphicName = null;
				String bankName = null;
				String bankAddr = null;
				
				// Used only to stamp the progress log with the month name, day, year and 12-hour
				// clock time with AM or PM.
				DateFormat dateFormat = new SimpleDateFormat("MMMM dd, yyyy h:mm a");
				Date date = null;
				
				// Each field is taken as substring(start - 1, start - 1 + size) with 1-based start
				// columns. For example, start 1 and size 9 give indexes 0 to 8, and start 36 with
				// size 18 gives index 35 up to, but not including, 53.
				while ((abaLine = inBuffReader.readLine()) != null) {
												
					// Get hold of the ABA number from the source line
					 abaNumber = abaLine.substring(Integer.parseInt(ABA_NUMBER_START_COLUMN)-1, Integer.parseInt(ABA_NUMBER_START_COLUMN) - 1 + Integer.parseInt(ABA_NUMBER_SIZE));
					 
					 // Get hold of the telegraphic name from the source line
					 telegraphicName = abaLine.substring(Integer.parseInt(TELEGRAPHIC_NAME_START_COLUMN)-1, (Integer.parseInt(TELEGRAPHIC_NAME_START_COLUMN) - 1 + Integer.parseInt(TELEGRAPHIC_NAME_SIZE)));
					
					 // Get hold of the bank name from the source line
					 bankName = abaLine.substring(Integer.parseInt(BANK_NAME_START_COLUMN)-1, Integer.parseInt(BANK_NAME_START_COLUMN)- 1 + Integer.parseInt(BANK_NAME_SIZE));
					 
					 // Get hold of the bank address from the source line
					 bankAddr = abaLine.substring(Integer.parseInt(BANK_ADDRESS_START_COLUMN)-1, (Integer.parseInt(BANK_ADDRESS_START_COLUMN) - 1 + Integer.parseInt(BANK_ADDRESS_SIZE)));
					
					 StringBuffer baStrBuffer = new StringBuffer(bankAddr);
					 // insert(2, ...) needs at least two characters, which holds when the
					 // configured address size is 2 or more. For example, "ABCDEF" becomes "AB
					 // CDEF". The changed text is the address that gets stored and compared.
					 baStrBuffer.insert(2, " "); // insert a blank after the first two characters of the address
					
					 OTCLogManager.info(CLASS, new StringBuffer("abaNumber = ").append(abaNumber).toString());
					 OTCLogManager.info(CLASS, new StringBuffer("telegraphicName  = ").append(telegraphicName).toString());
					 OTCLogManager.info(CLASS, new StringBuffer("bankName  = ").append(bankName).toString());
					 OTCLogManager.info(CLASS, new StringBuffer("bankAddr  = ").append(baStrBuffer).toString());
					 OTCLogManager.info(CLASS, "---------");
					
					 // Collect each valid ABA read from the source
					 boolean bValidABANumber = false;
					 // The untrimmed field is passed here; checkIfValidABANumber trims it before
					 // testing.
					 bValidABANumber = checkIfValidABANumber(abaNumber);
					 if (bValidABANumber)
						 collectFedSourceABA(abaNumber, telegraphicName, bankName, baStrBuffer.toString());
					 else if (!bValidABANumber)
					 {
						 OTCLogManager.info(CLASS, new StringBuffer("Warning - ABANumber (").append(abaNumber).append(") from Source is not valid. ").toString());
						 // Invalid lines skip the counter, the progress log and the pause below.
						 continue; // go back to the top of the while loop
					 }
					 
					 abaLineCount++;
					
					 OTCLogManager.info(CLASS, new StringBuffer("++++++++++ Current ABA count = ").append(abaLineCount).toString());
					 date = new Date();
					 OTCLogManager.info(CLASS, new StringBuffer("++++++++++ Current Time = ").append(dateFormat.format(date)).toString());
					 date = null;
					 try {
						// A 1 ms pause per accepted line, so 20,000 lines add at least 20 seconds.
						// An interrupt is logged and reading continues.
						Thread.sleep(1); // sleeps 1 millisecond between lines
					} catch (InterruptedException iEx)
					{
						OTCLogManager.error(CLASS, "Failed - InterruptedException in getABAListingFromFedURL(), during Thread.sleep(); ", iEx);
						iEx.printStackTrace();
					}
				}
				
				// Logs the collection size, which is the true row count for this run. abaLineCount
				// can be larger on a reused instance because it is never reset.
				OTCLogManager.info(CLASS, new StringBuffer("Total ABA Count in fedSourceCollection = ").append(fedSourceCollection.size()).toString());
			}
			else
				OTCLogManager.info(CLASS, "Warning - inBuffReader is null.");

		} catch (MalformedURLException muEx)
		{
			OTCLogManager.error(CLASS, "Failed - MalformedURLException in getABAListingFromFedURL(); ", muEx);
			muEx.printStackTrace();
			throw new FedABAServicesException(muEx, new StringBuffer("Failed - MalformedURLException in getABAListingFromFedURL(); ").append(muEx.getMessage()).toString());
		} catch (SocketException sEx)
		{
			OTCLogManager.error(CLASS, "Failed - SocketException in getABAListingFromFedURL(); ", sEx);
			sEx.printStackTrace();
			throw new FedABAServicesException(sEx, new StringBuffer("Failed - SocketException in getABAListingFromFedURL(); ").append(sEx.getMessage()).toString());
		} catch (IOException ioEx)
		{
			OTCLogManager.error(CLASS, "Failed - IOException in getABAListingFromFedURL(); ", ioEx);
			ioEx.printStackTrace();
			throw new FedABAServicesException(ioEx, new StringBuffer("Failed - IOException in getABAListingFromFedURL(); ").append(ioEx.getMessage()).toString());
		} finally
		{
			// Closing the underlying stream also ends the reader chain. A close failure is wrapped
			// and thrown as well, and if a read had already thrown, this new exception replaces
			// that one.
			try {
				if (inptStream != null)
					inptStream.close();
				inptStream = null;
				inBuffReader = null;
				abaURL = null;
			}
			catch (IOException ioEx)
			{
				OTCLogManager.error(CLASS, "Failed - IOException in getABAListingFromFedURL(), whilst inptStream.close(); ", ioEx);
				ioEx.printStackTrace();
				throw new FedABAServicesException(ioEx, new StringBuffer("Failed - IOException in getABAListingFromFedURL(), whilst inptStream.close(); ").append(ioEx.getMessage()).toString());
			}
			
		}
	}
	
	/**
	 * Empties or creates fedSourceCollection before reading, so rows never carry over between
	 * getABA calls on one instance. If the read throws, the collection keeps the rows collected
	 * before the failure.
	 */
	private void retrieveFedSourceABA() throws FedABAServicesException
	{
		if (fedSourceCollection != null)
			fedSourceCollection.clear();
		else
			fedSourceCollection = new OTCCollection();
		

		retrieveABAListingFromFedURL();
		
	}
	
	/**
	 * Loads every stored row with account type ABA, active or inactive, into the cleared snapshot.
	 * Query failures are wrapped and thrown, and at this point in getABA no row has been written
	 * yet.
	 */
	private void retrieveAllAgentBankDetailABA() throws FedABAServicesException
	{
		AgentBankDetailQuery abdQuery = new AgentBankDetailQuery();
		if (currentABDTableCollection != null)
			currentABDTableCollection.clear();
		else
			currentABDTableCollection = new OTCCollection();
		
		abdQuery.setComponentValue(AgentBankDetailComponents.BANK_ACCOUNT_TYPE, BANKACCOUNTTYPE);
	
		try
		{
			// Results go into the collection that was just cleared, so the snapshot holds only
			// this query's rows.
			retrieveDataObject(new AgentBankDetailDataObject(), abdQuery, currentABDTableCollection);
		}
		catch(RetrieveFailedException rfEx)
		{
			OTCLogManager.error(CLASS, "Failed - RetrieveFailedException from retrieveAllAgentBankDetailABA()", rfEx);						
			throw new FedABAServicesException(rfEx, new StringBuffer("Failed - RetrieveFailedException from retrieveAllAgentBankDetailABA()").append(rfEx.getMessage()).toString());
		}
		catch(DBConnectionFailedException dbcfEx)
		{
			OTCLogManager.error(CLASS, "Failed - DBConnectionFailedException", dbcfEx);
			throw new FedABAServicesException(dbcfEx, new StringBuffer("Failed - DBConnectionFailedException from retrieveAllAgentBankDetailABA()").append(dbcfEx.getMessage()).toString());
		}
		catch(SecurityBreachException sbEx)
		{
			OTCLogManager.error(CLASS, "Failed - SecurityBreachException", sbEx);
			throw new FedABAServicesException(sbEx, new StringBuffer("Failed - SecurityBreachException from retrieveAllAgentBankDetailABA()").append(sbEx.getMessage()).toString());
		}
		
		if (currentABDTableCollection.size() > 0)
			OTCLogManager.info(CLASS, new StringBuffer("Info - Currently, there has been ").append(currentABDTableCollection.size()).append(" ABA records in AgentBankDetail").toString());
		else if (currentABDTableCollection.size() == 0)
			OTCLogManager.info(CLASS, "Info - Curently, there has been no ABA records in AgentBankDetail");
		
	}
	
	/**
	 * Queries by account type and exact number; callers pass the number already trimmed. Failures
	 * are only logged, so a failed lookup and a missing row both return null. When several rows
	 * match, the first result is used.
	 */
	private AgentBankDetailDataObject retrieveAgentBankDetailABARow(String abaNumber)
	{
		AgentBankDetailDataObject existingABDRowDataObj = null;
		AgentBankDetailQuery abdQuery = new AgentBankDetailQuery();
		OTCCollection abdResultColl = new OTCCollection();
	
		abdQuery.setComponentValue(AgentBankDetailComponents.BANK_ACCOUNT_TYPE, BANKACCOUNTTYPE);
		abdQuery.setComponentValue(AgentBankDetailComponents.BANK_ACCOUNT_NUMBER, abaNumber);
	
		try
		{
			retrieveDataObject(new AgentBankDetailDataObject(), abdQuery, abdResultColl);
		}
		catch(RetrieveFailedException rfEx)
		{
			OTCLogManager.error(CLASS, "Failed - RetrieveFailedException", rfEx);
		}
		catch(DBConnectionFailedException dbcfEx)
		{
			OTCLogManager.error(CLASS, "Failed - DBConnectionFailedException", dbcfEx);
		}
		catch(SecurityBreachException sbEx)
		{
			OTCLogManager.error(CLASS, "Failed - SecurityBreachException", sbEx);
		}
		
		if (abdResultColl.size() > 0)
			existingABDRowDataObj = (AgentBankDetailDataObject)abdResultColl.elementAt(0);
		else if (abdResultColl.size() == 0)
			existingABDRowDataObj = null;
		
		return existingABDRowDataObj;
		
	}

	/**
	 * Direct-write path: reads the stored row and at once saves a newly built row, using the
	 * stored row as the old version when one exists. IS_BANK_DETAILS_MODIFIED is NO when name and
	 * address match, YES when either differs, and null for a number not found. Save failures are
	 * logged and not rethrown, so the caller moves on to its next line.
	 */
	private void addAgentBankDetailRowABA(String abaNumber, String telegraphicName, String bankName, String bankAddr)
	{
		AgentBankDetailDataObject oldABDRowDataObj = null;
		AgentBankDetailDataObject abdRowDataObj = null;
		
		if (abaNumber != null)
		{
			abaNumber = abaNumber.trim();
			IndicatorEnumeration enumBankDetailsModified = IndicatorEnumeration.UNDEFINED;
			
			String abaNumberOld = null;
			String bankNameOld = null;
			String bankAddrOld = null;
			boolean bNewABA = false;
		
			oldABDRowDataObj = retrieveAgentBankDetailABARow(abaNumber);
			if (oldABDRowDataObj != null) // revision of ABA number found
			{
				bNewABA = false;
				abaNumberOld = (String) oldABDRowDataObj.getValue(AgentBankDetailComponents.BANK_ACCOUNT_NUMBER);
				bankNameOld  = (String)oldABDRowDataObj.getValue(AgentBankDetailComponents.BANK_NAME);
				bankAddrOld  = (String)oldABDRowDataObj.getValue(AgentBankDetailComponents.BANK_ADDRESS);
				
				// Trim and case are ignored and the telegraphic name is not compared. For example,
				// stored "Bank A" and "12 Main" against listed "BANK A " and "12 MAIN" gives NO.
				if ((bankNameOld.trim().compareToIgnoreCase(bankName.trim()) == 0) && (bankAddrOld.trim().compareToIgnoreCase(bankAddr.trim()) == 0))
				{
					enumBankDetailsModified = IndicatorEnumeration.NO;
				}
				else // either the bank name or the bank address has changed
				{
					enumBankDetailsModified = IndicatorEnumeration.YES;
				}
			}
			else 
			{
				bNewABA = true;
				enumBankDetailsModified = null;
			}
			
				abdRowDataObj = new AgentBankDetailDataObject();
				if (abdRowDataObj != null)
				{
					abdRowDataObj.setValue(AgentBankDetailComponents.BANK_ACCOUNT_TYPE,  BANKACCOUNTTYPE);
					abdRowDataObj.setValue(AgentBankDetailComponents.BANK_ACCOUNT_NUMBER,  abaNumber);
					abdRowDataObj.setValue(AgentBankDetailComponents.TELEGRAPHIC_NAME,  telegraphicName);
					abdRowDataObj.setValue(AgentBankDetailComponents.BANK_NAME,  bankName);
					abdRowDataObj.setValue(AgentBankDetailComponents.BANK_ADDRESS,  bankAddr);
					abdRowDataObj.setValue(AgentBankDetailComponents.ACTIVE_STATUS, IndicatorEnumeration.YES);
					abdRowDataObj.setValue(AgentBankDetailComponents.SOURCE_SYSTEM,  SourceSystem); // the configured Fed ABA web site URL
					abdRowDataObj.setValue(AgentBankDetailComponents.IS_BANK_DETAILS_MODIFIED, enumBankDetailsModified);
					abdRowDataObj.setValue(AgentBankDetailComponents.LAST_MODIFIED_BY,  teamMemberLogin);
					abdRowDataObj.setValue(AgentBankDetailComponents.LAST_MODIFIED_TIME,  nowTimestamp);
					abdRowDataObj.setValue(AgentBankDetailComponents.LAST_MODIFIED_TIME_T_Z,  nowOTCDate.print("z"));
					
					try
					{
						// persist the current ABA to be added
						saveDataObject(oldABDRowDataObj, abdRowDataObj, "ADB", false); 
					}
					catch(DBConnectionFailedException dbcfEx)
					{
						OTCLogManager.error(CLASS, new StringBuffer("Failed - DBConnectionFailedException; unable to save ABA:").append(abaNumber).toString(), dbcfEx);
					}
					catch(EarlyBirdConcurrencyException ebcEx)
					{
					OTCLogManager.error(CLASS, new StringBuffer("Failed - EarlyBirdConcurrencyException; unable to save ABA:").append(abaNumber).toString(), ebcEx);
					}
					catch(PutFailedException pfEx)
					{
					OTCLogManager.error(CLASS, new StringBuffer("Failed - PutFailedException; unable to save ABA:").append(abaNumber).toString(), pfEx);
					}
					catch(InvalidSecurityOperationException isoEx)
					{
					OTCLogManager.error(CLASS, new StringBuffer("Failed - InvalidSecurityOperationException; unable to save ABA:").append(abaNumber).toString(), isoEx);
					}
					catch(SecurityBreachException sbEx)
					{
					OTCLogManager.error(CLASS, new StringBuffer("Failed - SecurityBreachException; unable to save ABA:").append(abaNumber).toString(), sbEx);
					}
					
					if (abdRowDataObj != null)
						abdRowDataObj = null;
				}
				else
				{
					OTCLogManager.info(CLASS, new StringBuffer("Warning - abdRowDataObj is null; unable to add ABA (").append(abaNumber).append(") into AgentBankDetail table.").toString());
				}
		}
		else
		{
			OTCLogManager.info(CLASS, new StringBuffer("Warning - current ABA is null for BankName (").append(bankName).append("); No addition into AgentBankDetail table.").toString());	
		}
	}


	
	/**
	 * Same proxy and URL setup as retrieveABAListingFromFedURL, but each line is written straight
	 * to the database through addAgentBankDetailRowABA. There is no digit check, no collection and
	 * no deactivation step. Every exception is logged and none is rethrown.
	 */
	private void getABAListingFromFedURL() {

		URL abaURL = null;
		InputStream inptStream = null;
		BufferedReader inBuffReader = null;
	
		try {
			// Set Proxy info
			Properties systemProperties = System.getProperties();
			systemProperties.put("proxySet", PROXY_SET);
			systemProperties.put("proxyHost", RALBENIA_PROXY_HOST_NAME);
			systemProperties.put("proxyPort", RALBENIA_PROXY_PORT_NUMBER);
			
			abaURL = new URL(FED_ABA_WEB_SITE_URL);

			OTCLogManager.info(CLASS, new StringBuffer("Opening connection to ").append(abaURL.getHost()).append(abaURL.getPath()).toString());
			OTCLogManager.info(CLASS, new StringBuffer("Opening connection to ").append(abaURL.toString()).toString());
			OTCLogManager.info(CLASS, new StringBuffer("Opening connection to ").append(abaURL.toExternalForm()).toString());
			OTCLogManager.info(CLASS, new StringBuffer("File Name: ").append(abaURL.getFile()).toString());
			OTCLogManager.info(CLASS, "File Content : ");

			OTCLogManager.info(CLASS, new StringBuffer("Opening input stream to ").append(abaURL.getHost()).append(abaURL.getPath()).toString());
			inptStream = abaURL.openStream();
			inBuffReader = new BufferedReader(new InputStreamReader(inptStream));

			// Reading starts only if ready() reports data at once. On a network stream ready() can
			// be false before the first bytes arrive; the method then logs a warning and reads
			// nothing.
			if (inBuffReader.ready()) {
				String abaLine = null;
				String abaNumber = null;
				String telegraphicName = null;
				String bankName = null;
				String bankAddr = null;
				
				DateFormat dateFormat = new SimpleDateFormat("MMMM dd, yyyy h:mm a");
				Date date = null;
				
				while ((abaLine = inBuffReader.readLine()) != null) {
					// Get hold of the ABA number from the source line
					abaNumber = abaLine.substring(Integer.parseInt(ABA_NUMBER_START_COLUMN)-1, Integer.parseInt(ABA_NUMBER_SIZE));
					
					// Get hold of the telegraphic name from the source line
						telegraphicName = abaLine.substring(Integer.parseInt(TELEGRAPHIC_NAME_START_COLUMN)-1, (Integer.parseInt(TELEGRAPHIC_NAME_START_COLUMN) - 1 + Integer.parseInt(TELEGRAPHIC_NAME_SIZE)));
				
					// Get hold of the bank name from the source line
					bankName = abaLine.substring(Integer.parseInt(BANK_NAME_START_COLUMN)-1, Integer.parseInt(BANK_NAME_START_COLUMN)- 1 + Integer.parseInt(BANK_NAME_SIZE));
				
					// Get hold of the bank address from the source line
					bankAddr = abaLine.substring(Integer.parseInt(BANK_ADDRESS_START_COLUMN)-1, (Integer.parseInt(BANK_ADDRESS_START_COLUMN) - 1 + Integer.parseInt(BANK_ADDRESS_SIZE)));
				
					StringBuffer baStrBuffer = new StringBuffer(bankAddr);
					baStrBuffer.insert(2, " "); // insert a blank after the first two characters of the address
					
					OTCLogManager.info(CLASS, new StringBuffer("abaNumber = ").append(abaNumber).toString());
					OTCLogManager.info(CLASS, new StringBuffer("telegraphicName  = ").append(telegraphicName).toString());
					OTCLogManager.info(CLASS, new StringBuffer("bankName  = ").append(bankName).toString());
					OTCLogManager.info(CLASS, new StringBuffer("bankAddr  = ").append(baStrBuffer).toString());
					OTCLogManager.info(CLASS, "---------");
					
					// Add new ADB..AgentBankDetail entry upon each read of abaLine
					addAgentBankDetailRowABA(abaNumber, telegraphicName, bankName, baStrBuffer.toString());
					// Counts every line read here, since this path has no validity filter.
					abaLineCount++;
					
					OTCLogManager.info(CLASS, new StringBuffer("++++++++++ Current ABA count = ").append(abaLineCount).toString());
					date = new Date();
					OTCLogManager.info(CLASS, new StringBuffer("++++++++++ Current Time = ").append(dateFormat.format(date)).toString());
					date = null;
					try {
						Thread.sleep(1); // sleeps 1 millisecond between lines
					} catch (InterruptedException iEx)
					{
						OTCLogManager.error(CLASS, "Failed - InterruptedException in getABAListingFromFedURL(), during Thread.sleep(); ", iEx);
						iEx.printStackTrace();
					}
				}
				
				OTCLogManager.info(CLASS, new StringBuffer("Total ABA Count = ").append(abaLineCount).toString());
				
			}
			else
				OTCLogManager.info(CLASS, "Warning - inBuffReader.ready() returns false.");

		} catch (MalformedURLException muEx)
		{
			OTCLogManager.error(CLASS, "Failed - MalformedURLException in getABAListingFromFedURL(); ", muEx);
			muEx.printStackTrace();
		} catch (SocketException sEx)
		{
			OTCLogManager.error(CLASS, "Failed - SocketException in getABAListingFromFedURL(); ", sEx);
			sEx.printStackTrace();
		} catch (IOException ioEx)
		{
			OTCLogManager.error(CLASS, "Failed - IOException in getABAListingFromFedURL(); ", ioEx);
			ioEx.printStackTrace();
		} finally
		{
			// Close failures are only logged, and the references are cleared whether or not the
			// close succeeded.
			try {
				if (inptStream != null)
					inptStream.close();
			}
			catch (IOException ioEx)
			{
				OTCLogManager.error(CLASS, "Failed - IOException in getABAListingFromFedURL(), whilst inptStream.close(); ", ioEx);
				ioEx.printStackTrace();
			}
			inptStream = null;
			inBuffReader = null;
			abaURL = null;
		}
	}

	
  /**
   * Drops both collections and ends the log request. A later getABA on the same instance still
   * works, because both retrieve methods create their collection when it is null.
   */
  protected void close() {
		if (currentABDTableCollection != null)
			currentABDTableCollection = null;
		if (fedSourceCollection != null)
			fedSourceCollection = null;
    OTCLogManager.endRequest();
  }

  /**
   * Calls close when the object is finalised, then always calls the superclass finalizer, even if
   * close throws.
   */
  protected void finalize() throws Throwable {
    try {
      close();
    } finally {
      super.finalize();
    }
  }
}
