/*
 * Defines the fixed set of column descriptors for the MANegotiation table as typed constants of a
 * closed class. Each constant is built through a private constructor that stamps it with a running
 * sequence number taken from a shared static counter. Each one hands AbstractComponent a name, key
 * and nullability flags, a value object for its data type, a description, an iterable flag and a
 * data definition. getCount reports how many constants were created, and getTableName says which
 * table a given component belongs to.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.OTCDate;

/**
 * Final, with only a private constructor, so the 81 constants declared below are the whole set: no
 * subclass or outside caller can add a component or shift the sequence numbers already handed out.
 */
public final class MANegotiationComponents extends AbstractComponent
{

	/**
	 * Static initializers run in textual order, so this counter must stay declared above the
	 * constants. If it were moved below them, the constants would still be numbered 0 to 80 from
	 * the default zero, but this assignment would then reset it to 0, and getCount would report 0
	 * instead of 81.
	 */
	private static int COUNT = 0;
	/**
	 * Table name returned by getTableName for every component that is not composite.
	 */
	public static final String TABLENAME = "MANegotiation";
	
	/**
	 * Private, so the only instances are the constants below. Arguments pass straight through to
	 * AbstractComponent, with the sequence number prepended.
	 */
	private MANegotiationComponents(String name, boolean isKey, boolean allowNull, Object dataType, String description, boolean isIterable, AbstractDataDefinition dataDefinition)
	{
		// Post-increment hands the base the counter's current value and then bumps it: the first
		// constant receives 0 and leaves COUNT at 1, the second receives 1, and so on. Each
		// constant's number therefore equals its position in declaration order.
		super(COUNT++, name, isKey, allowNull, dataType, description, isIterable, dataDefinition);
	}

	/**
	 * The only constant marked as key and the only one that disallows null, with an Integer
	 * data-type argument and sequence number 0.
	 */
	public static final MANegotiationComponents TICKET_I_D = new MANegotiationComponents("TicketID", true,false,new Integer(0),"TicketID",false,null);
	/**
	 * The other Integer-typed column (sequence number 1), nullable and not a key like every
	 * constant after it.
	 */
	public static final MANegotiationComponents PRIORITY = new MANegotiationComponents("Priority", false,true ,new Integer(0),"Priority",false,null);
	/**
	 * From here on most constants pass a new String instance as the data-type argument.
	 * Seventy-seven do so, against two Integer and two OTCDate constants. Every constant also
	 * reuses its name as its description, sets isIterable false and passes a null data definition.
	 */
	public static final MANegotiationComponents SHELF = new MANegotiationComponents("Shelf", false,true ,new String(),"Shelf",false,null);
	public static final MANegotiationComponents MNEMONIC = new MANegotiationComponents("Mnemonic", false,true ,new String(),"Mnemonic",false,null);
	public static final MANegotiationComponents EXTENSION = new MANegotiationComponents("Extension", false,true ,new String(),"Extension",false,null);
	public static final MANegotiationComponents SALESPERSON = new MANegotiationComponents("SalesPerson", false,true ,new String(),"SalesPerson",false,null);
	public static final MANegotiationComponents GATEKEEPER = new MANegotiationComponents("Gatekeeper", false,true ,new String(),"Gatekeeper",false,null);
	public static final MANegotiationComponents GATEKEEPERCO = new MANegotiationComponents("GatekeeperCO", false,true ,new String(),"GatekeeperCO",false,null);
	public static final MANegotiationComponents CREDITOFFICER = new MANegotiationComponents("CreditOfficer", false,true ,new String(),"CreditOfficer",false,null);
	public static final MANegotiationComponents CMDUMANAGER = new MANegotiationComponents("CMDUManager", false,true ,new String(),"CMDUManager",false,null);
	public static final MANegotiationComponents CMDUADMIN = new MANegotiationComponents("CMDUAdmin", false,true ,new String(),"CMDUAdmin",false,null);
	public static final MANegotiationComponents NEGOTIATOR = new MANegotiationComponents("Negotiator", false,true ,new String(),"Negotiator",false,null);
	public static final MANegotiationComponents COUNTER_PARTY_NAME = new MANegotiationComponents("CounterPartyName", false,true ,new String(),"CounterPartyName",false,null);
	public static final MANegotiationComponents COUNTER_PARTY_CLIENT_NAME = new MANegotiationComponents("CounterPartyClientName", false,true ,new String(),"CounterPartyClientName",false,null);
	public static final MANegotiationComponents COUNTER_PARTY_INDUSTRY_TYPE = new MANegotiationComponents("CounterPartyIndustryType", false,true ,new String(),"CounterPartyIndustryType",false,null);
	public static final MANegotiationComponents COUNTER_PARTY_ADDRESS = new MANegotiationComponents("CounterPartyAddress", false,true ,new String(),"CounterPartyAddress",false,null);
	public static final MANegotiationComponents COUNTER_PARTY_CITY = new MANegotiationComponents("CounterPartyCity", false,true ,new String(),"CounterPartyCity",false,null);
	public static final MANegotiationComponents COUNTER_PARTY_STATE = new MANegotiationComponents("CounterPartyState", false,true ,new String(),"CounterPartyState",false,null);
	public static final MANegotiationComponents COUNTER_PARTY_COUNTRY = new MANegotiationComponents("CounterPartyCountry", false,true ,new String(),"CounterPartyCountry",false,null);
	public static final MANegotiationComponents COUNTER_PARTY_PHONE = new MANegotiationComponents("CounterPartyPhone", false,true ,new String(),"CounterPartyPhone",false,null);
	public static final MANegotiationComponents COUNTER_PARTY_FAX = new MANegotiationComponents("CounterPartyFax", false,true ,new String(),"CounterPartyFax",false,null);
	public static final MANegotiationComponents REQUESTOR = new MANegotiationComponents("Requestor", false,true ,new String(),"Requestor",false,null);
	public static final MANegotiationComponents REQUESTOR_BUSINESS = new MANegotiationComponents("RequestorBusiness", false,true ,new String(),"RequestorBusiness",false,null);
	public static final MANegotiationComponents REQUESTOR_PRODUCT_GROUP = new MANegotiationComponents("RequestorProductGroup", false,true ,new String(),"RequestorProductGroup",false,null);
	public static final MANegotiationComponents REQUESTOR_PHONE = new MANegotiationComponents("RequestorPhone", false,true ,new String(),"RequestorPhone",false,null);
	/**
	 * First of the two OTCDate-typed columns, at sequence number 25. The extra space before the
	 * argument list has no effect.
	 */
	public static final MANegotiationComponents REQUESTOR_DATE  = new MANegotiationComponents("RequestorDate",  false,true ,new OTCDate(0),"RequestorDate",false,null);
	public static final MANegotiationComponents COUNTER_PARTY_FULL_LEGAL = new MANegotiationComponents("CounterPartyFullLegal", false,true ,new String(),"CounterPartyFullLegal",false,null);
	public static final MANegotiationComponents COUNTER_PARTY_G_F_C_I_D = new MANegotiationComponents("CounterPartyGFCID", false,true ,new String(),"CounterPartyGFCID",false,null);
	public static final MANegotiationComponents COUNTER_PARTY_ENTITY = new MANegotiationComponents("CounterPartyEntity", false,true ,new String(),"CounterPartyEntity",false,null);
	public static final MANegotiationComponents COUNTER_PARTY_NAME_INC = new MANegotiationComponents("CounterPartyNameInc", false,true ,new String(),"CounterPartyNameInc",false,null);
	public static final MANegotiationComponents COUNTER_PARTY_ADVISOR_NAME = new MANegotiationComponents("CounterPartyAdvisorName", false,true ,new String(),"CounterPartyAdvisorName",false,null);
	/**
	 * SchedTerm constants occupy sequence numbers 31 through 36. Their contiguous placement only
	 * affects numbering, since nothing here groups them.
	 */
	public static final MANegotiationComponents SCHED_TERM_VEHICLE = new MANegotiationComponents("SchedTermVehicle", false,true ,new String(),"SchedTermVehicle",false,null);
	public static final MANegotiationComponents SCHED_TERM_PRECIOUS_METAL = new MANegotiationComponents("SchedTermPreciousMetal", false,true ,new String(),"SchedTermPreciousMetal",false,null);
	public static final MANegotiationComponents SCHED_TERM_BORROWED_MONEY = new MANegotiationComponents("SchedTermBorrowedMoney", false,true ,new String(),"SchedTermBorrowedMoney",false,null);
	public static final MANegotiationComponents SCHED_TERM_OBLIGATIONS = new MANegotiationComponents("SchedTermObligations", false,true ,new String(),"SchedTermObligations",false,null);
	public static final MANegotiationComponents SCHED_TERM_ENTITY = new MANegotiationComponents("SchedTermEntity", false,true ,new String(),"SchedTermEntity",false,null);
	public static final MANegotiationComponents SCHED_TERM_TERM_EVENTS = new MANegotiationComponents("SchedTermTermEvents", false,true ,new String(),"SchedTermTermEvents",false,null);
	/**
	 * The Doc constants take sequence numbers 37 to 39.
	 */
	public static final MANegotiationComponents DOC_PARTY_GUARANTEE = new MANegotiationComponents("DocPartyGuarantee", false,true ,new String(),"DocPartyGuarantee",false,null);
	public static final MANegotiationComponents DOC_CREDIT_SUPPORT_ANEX = new MANegotiationComponents("DocCreditSupportAnex", false,true ,new String(),"DocCreditSupportAnex",false,null);
	public static final MANegotiationComponents DOC_GUARANTOR = new MANegotiationComponents("DocGuarantor", false,true ,new String(),"DocGuarantor",false,null);
	/**
	 * The MarginTerms constants take sequence numbers 40 to 43.
	 */
	public static final MANegotiationComponents MARGIN_TERMS_CREDIT_ANEX = new MANegotiationComponents("MarginTermsCreditAnex", false,true ,new String(),"MarginTermsCreditAnex",false,null);
	public static final MANegotiationComponents MARGIN_TERMS_INIT_MARGIN = new MANegotiationComponents("MarginTermsInitMargin", false,true ,new String(),"MarginTermsInitMargin",false,null);
	public static final MANegotiationComponents MARGIN_TERMS_TRANSFER_AMT = new MANegotiationComponents("MarginTermsTransferAmt", false,true ,new String(),"MarginTermsTransferAmt",false,null);
	public static final MANegotiationComponents MARGIN_TERMS_OTHER = new MANegotiationComponents("MarginTermsOther", false,true ,new String(),"MarginTermsOther",false,null);
	/**
	 * The Auth constants take sequence numbers 44 to 47, ending with the second OTCDate column.
	 */
	public static final MANegotiationComponents AUTH_CREDIT_OFFICER = new MANegotiationComponents("AuthCreditOfficer", false,true ,new String(),"AuthCreditOfficer",false,null);
	public static final MANegotiationComponents AUTH_RISK_MANAGER = new MANegotiationComponents("AuthRiskManager", false,true ,new String(),"AuthRiskManager",false,null);
	public static final MANegotiationComponents AUTH_PHONE = new MANegotiationComponents("AuthPhone", false,true ,new String(),"AuthPhone",false,null);
	/**
	 * Second and last OTCDate-typed column, sequence number 47.
	 */
	public static final MANegotiationComponents AUTH_DATE = new MANegotiationComponents("AuthDate",  false,true ,new OTCDate(0),"AuthDate",false,null);
	/**
	 * Start of the GRBInfo block, the largest run of constants: 27 of them, numbered 48 through
	 * 74.
	 */
	public static final MANegotiationComponents G_R_B_INFO_RISK_RATING = new MANegotiationComponents("GRBInfoRiskRating", false,true ,new String(),"GRBInfoRiskRating",false,null);
	public static final MANegotiationComponents G_R_B_INFO_P_S_R_LIMIT = new MANegotiationComponents("GRBInfoPSRLimit", false,true ,new String(),"GRBInfoPSRLimit",false,null);
	public static final MANegotiationComponents G_R_B_INFO_BRANCHES = new MANegotiationComponents("GRBInfoBranches", false,true ,new String(),"GRBInfoBranches",false,null);
	public static final MANegotiationComponents G_R_B_INFO_SPECIFIED_DEFAULT = new MANegotiationComponents("GRBInfoSpecifiedDefault", false,true ,new String(),"GRBInfoSpecifiedDefault",false,null);
	/**
	 * Several GRBInfo columns are paired with a matching Entry constant declared right after them.
	 * Each pair holds two separate nullable String columns with adjacent sequence numbers.
	 */
	public static final MANegotiationComponents G_R_B_INFO_SPECIFIED_DEFAULT_ENTRY = new MANegotiationComponents("GRBInfoSpecifiedDefaultEntry", false,true ,new String(),"GRBInfoSpecifiedDefaultEntry",false,null);
	public static final MANegotiationComponents G_R_B_INFO_CROSS_DEFAULT = new MANegotiationComponents("GRBInfoCrossDefault", false,true ,new String(),"GRBInfoCrossDefault",false,null);
	public static final MANegotiationComponents G_R_B_INFO_CROSS_DEFAULT_ENTRY = new MANegotiationComponents("GRBInfoCrossDefaultEntry", false,true ,new String(),"GRBInfoCrossDefaultEntry",false,null);
	public static final MANegotiationComponents G_R_B_INFO_BANKRUPTCY = new MANegotiationComponents("GRBInfoBankruptcy", false,true ,new String(),"GRBInfoBankruptcy",false,null);
	public static final MANegotiationComponents G_R_B_INFO_BANKRUPTCY_ENTRY = new MANegotiationComponents("GRBInfoBankruptcyEntry", false,true ,new String(),"GRBInfoBankruptcyEntry",false,null);
	public static final MANegotiationComponents G_R_B_INFO_CREDIT_EVENT = new MANegotiationComponents("GRBInfoCreditEvent", false,true ,new String(),"GRBInfoCreditEvent",false,null);
	public static final MANegotiationComponents G_R_B_INFO_CREDIT_EVENT_ENTRY = new MANegotiationComponents("GRBInfoCreditEventEntry", false,true ,new String(),"GRBInfoCreditEventEntry",false,null);
	public static final MANegotiationComponents G_R_B_INFO_DRAFTDOC_BEFORE_SEND = new MANegotiationComponents("GRBInfoDraftdocBeforeSend", false,true ,new String(),"GRBInfoDraftdocBeforeSend",false,null);
	public static final MANegotiationComponents G_R_B_INFO_DRAFTDOC_WHEN_SENT = new MANegotiationComponents("GRBInfoDraftdocWhenSent", false,true ,new String(),"GRBInfoDraftdocWhenSent",false,null);
	public static final MANegotiationComponents G_R_B_INFO_SEND_DIRECTLY = new MANegotiationComponents("GRBInfoSendDirectly", false,true ,new String(),"GRBInfoSendDirectly",false,null);
	public static final MANegotiationComponents G_R_B_INFO_SPECIAL_TERM_EVENTS = new MANegotiationComponents("GRBInfoSpecialTermEvents", false,true ,new String(),"GRBInfoSpecialTermEvents",false,null);
	public static final MANegotiationComponents G_R_B_INFO_SPECIAL_REQUIREMENTS = new MANegotiationComponents("GRBInfoSpecialRequirements", false,true ,new String(),"GRBInfoSpecialRequirements",false,null);
	public static final MANegotiationComponents G_R_B_INFO_INITIAL_MARGIN = new MANegotiationComponents("GRBInfoInitialMargin", false,true ,new String(),"GRBInfoInitialMargin",false,null);
	public static final MANegotiationComponents G_R_B_INFO_INITIAL_MARGIN_TERMS = new MANegotiationComponents("GRBInfoInitialMarginTerms", false,true ,new String(),"GRBInfoInitialMarginTerms",false,null);
	public static final MANegotiationComponents G_R_B_INFO_INITIAL_MARGIN_ENTRY = new MANegotiationComponents("GRBInfoInitialMarginEntry", false,true ,new String(),"GRBInfoInitialMarginEntry",false,null);
	public static final MANegotiationComponents G_R_B_INFO_MARGINING = new MANegotiationComponents("GRBInfoMargining", false,true ,new String(),"GRBInfoMargining",false,null);
	public static final MANegotiationComponents G_R_B_INFO_UNSEC_AMT_COUNTER_PARTY = new MANegotiationComponents("GRBInfoUnsecAmtCounterParty", false,true ,new String(),"GRBInfoUnsecAmtCounterParty",false,null);
	public static final MANegotiationComponents G_R_B_INFO_UNSEC_AMT_CITIBANK = new MANegotiationComponents("GRBInfoUnsecAmtCitibank", false,true ,new String(),"GRBInfoUnsecAmtCitibank",false,null);
	public static final MANegotiationComponents G_R_B_INFO_UNSEC_AMT_RATING_GRID = new MANegotiationComponents("GRBInfoUnsecAmtRatingGrid", false,true ,new String(),"GRBInfoUnsecAmtRatingGrid",false,null);
	public static final MANegotiationComponents G_R_B_INFO_MIN_AMT_COUNTER_PARTY = new MANegotiationComponents("GRBInfoMinAmtCounterParty", false,true ,new String(),"GRBInfoMinAmtCounterParty",false,null);
	public static final MANegotiationComponents G_R_B_INFO_MIN_AMT_CITIBANK = new MANegotiationComponents("GRBInfoMinAmtCitibank", false,true ,new String(),"GRBInfoMinAmtCitibank",false,null);
	public static final MANegotiationComponents G_R_B_INFO_MIN_AMT_RATING_GRID = new MANegotiationComponents("GRBInfoMinAmtRatingGrid", false,true ,new String(),"GRBInfoMinAmtRatingGrid",false,null);
	public static final MANegotiationComponents G_R_B_INFO_BILATERAL_MARGINING = new MANegotiationComponents("GRBInfoBilateralMargining", false,true ,new String(),"GRBInfoBilateralMargining",false,null);
	/**
	 * The notes and comments columns take sequence numbers 75 to 77.
	 */
	public static final MANegotiationComponents CMDUMGR_NOTES = new MANegotiationComponents("CMDUMgrNotes", false,true ,new String(),"CMDUMgrNotes",false,null);
	public static final MANegotiationComponents REJECTION_COMMENTS = new MANegotiationComponents("RejectionComments", false,true ,new String(),"RejectionComments",false,null);
	public static final MANegotiationComponents BUSINESS_NOTES = new MANegotiationComponents("BusinessNotes", false,true ,new String(),"BusinessNotes",false,null);
	/**
	 * Declared apart from the other CounterParty constants, it gets sequence number 78. New
	 * constants are safest appended at the end, because inserting one mid-list shifts the number
	 * of every constant after it.
	 */
	public static final MANegotiationComponents COUNTER_PARTY_EMAIL = new MANegotiationComponents("CounterPartyEmail", false,true ,new String(),"CounterPartyEmail",false,null);
	public static final MANegotiationComponents FILE_NUMBER = new MANegotiationComponents("FileNumber", false,true ,new String(),"FileNumber",false,null);
	/**
	 * Last constant, sequence number 80.
	 */
	public static final MANegotiationComponents ASSIGNEDTO = new MANegotiationComponents("AssignedTo", false,true ,new String(),"AssignedTo",false,null);
	
	
	/**
	 * Once the class is initialized, returns 81: one more than the highest sequence number, since
	 * the counter was bumped after the last constant.
	 */
	public static int getCount()
	{
		return COUNT;
	}
	
	/**
	 * Resolves the owning table per component instead of assuming this class's own table name.
	 */
	public String getTableName()
	{
		// isComposite comes from AbstractComponent. A non-composite component always reports this
		// class's fixed table name.
		if (!isComposite())
		{
			return MANegotiationComponents.TABLENAME;
		}
		else
		{
			// A composite component defers to the table named by the data definition it was built
			// with.
			return this.getDataDefinition().getTableName();
		}
	}
}
