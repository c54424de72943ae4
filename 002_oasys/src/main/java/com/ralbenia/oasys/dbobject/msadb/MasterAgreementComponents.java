/*
 * Declares the fixed set of column descriptors for the MasterAgreement table, each one a static
 * constant built once while the class initializes. The private constructor gives every descriptor
 * a running index taken from COUNT, so indices follow declaration order and getCount reports how
 * many were made. Each constant carries its column name, a key flag, a nullable flag, a prototype
 * value whose class marks the column type, a description and composite settings, all handed to
 * AbstractComponent. getTableName resolves the owning table, and MasterAgreementDataObject takes
 * these constants to read and write field values.
 */
package com.ralbenia.oasys.dbobject.msadb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AutomaticTerminationEnumeration;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.MasterAgreementStatusEnumeration;
import com.ralbenia.oasys.util.primitive.NAIndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.TriggerEventEnumeration;

import java.sql.Timestamp;

public final class MasterAgreementComponents extends AbstractComponent {
	/**
	 * Private, so the constants below are the only instances and no code outside the class can add
	 * a column, which keeps getCount equal to the number of declared constants.
	 */
	private MasterAgreementComponents(String name, boolean isKey,
			boolean nullable, Object datatypeObject, String description,
			boolean isComposite, AbstractDataDefinition componentDataDefinition) {
		// COUNT++ passes the current value and then increments it, so SHELF, created first, gets
		// index 0, MNEMONIC gets 1, and so on down to SERVICE_TIER at 71.
		super(
			COUNT++,name,isKey,nullable,datatypeObject,description, isComposite,
			componentDataDefinition);
	}
	/**
	 * Static initializers run in textual order, so this declaration must stay above the constants;
	 * if it moved below them, its assignment of zero would run after all 72 constructor calls and
	 * reset the count to 0.
	 */
	private static int COUNT = 0;
	/**
	 * After class initialization this returns 72, one more than the highest index handed out, so
	 * any index from this class satisfies 0 <= index < getCount().
	 */
	public static int getCount(){	return COUNT;	}
	/**
	 * Table name returned for every non-composite component.
	 */
	public final static String TABLENAME="MasterAgreement";
	/**
	 * A composite component takes its table name from its nested data definition instead; every
	 * constant here is built with isComposite false and a null definition, so the else branch,
	 * which calls getTableName on that definition, is meant only for composite components.
	 */
	public String getTableName(){
		if(!isComposite()) return TABLENAME;
		else
			return getDataDefinition().getTableName();
	}	
	
	
	/**
	 * SHELF, MNEMONIC and EXTENSION are the only components flagged as key and non-nullable, so
	 * together they form the row key; every other constant is non-key and nullable.
	 */
	public final static MasterAgreementComponents SHELF = new MasterAgreementComponents(
		"Shelf",true,false,new String(),"Shelf",false,null);
	public final static MasterAgreementComponents MNEMONIC = new MasterAgreementComponents(
		"Mnemonic",true,false,new String(),"Mnemonic",false,null);
	public final static MasterAgreementComponents EXTENSION = new MasterAgreementComponents(
		"Extension",true,false,new String(),"Extension",false,null);
	/**
	 * The fourth argument is a prototype whose class gives the column type, here an empty String
	 * for a text column; the description repeats the column name, as it does for every constant in
	 * this class.
	 */
	public final static MasterAgreementComponents MASTER_AGREEMENT = new MasterAgreementComponents(
		"MasterAgreement",false,true,new String(),"MasterAgreement",false,null);
	public final static MasterAgreementComponents COUNTER_PARTY_NAME = new MasterAgreementComponents(
		"CounterPartyName",false,true,new String(),"CounterPartyName",false,null);
	public final static MasterAgreementComponents SECONDARY_NAME = new MasterAgreementComponents(
		"SecondaryName",false,true,new String(),"SecondaryName",false,null);
	public final static MasterAgreementComponents PARTY_LEGAL_ENTITY = new MasterAgreementComponents(
		"PartyLegalEntity",false,true,new String(),"PartyLegalEntity",false,null);
	/**
	 * An OTCDate prototype marks a date column, the same type used by NEGOTIATION_START_DATE,
	 * DRAFT_OUT_DATE, WAIVER_EXPIRATION_DATE and ENTRY_DATE.
	 */
	public final static MasterAgreementComponents MASTER_AGREEMENT_DATE = new MasterAgreementComponents(
		"MasterAgreementDate",false,true,new OTCDate(),"MasterAgreementDate",false,null);
	public final static MasterAgreementComponents FILE_NUMBER = new MasterAgreementComponents(
		"FileNumber",false,true,new String(),"FileNumber",false,null);
	public final static MasterAgreementComponents PARTY_ASSOCIATE = new MasterAgreementComponents(
		"PartyAssociate",false,true,new String(),"PartyAssociate",false,null);
	/**
	 * Enumerated columns use an instance of the matching enumeration class, preset to its
	 * UNDEFINED value, as their prototype.
	 */
	public final static MasterAgreementComponents MASTER_AGREEMENT_STATUS = new MasterAgreementComponents(
		"MasterAgreementStatus",false,true,new MasterAgreementStatusEnumeration(MasterAgreementStatusEnumeration.UNDEFINED),"MasterAgreementStatus",false,null);
	public final static MasterAgreementComponents GOVERNING_LAW = new MasterAgreementComponents(
		"GoverningLaw",false,true,new String(),"GoverningLaw",false,null);
	public final static MasterAgreementComponents ENTITY = new MasterAgreementComponents(
		"Entity",false,true,new String(),"Entity",false,null);
	public final static MasterAgreementComponents BUSINESS_TYPE = new MasterAgreementComponents(
		"BusinessType",false,true,new String(),"BusinessType",false,null);
	public final static MasterAgreementComponents AGENT = new MasterAgreementComponents(
		"Agent",false,true,new String(),"Agent",false,null);
	public final static MasterAgreementComponents INCORPORATED_COUNTRY = new MasterAgreementComponents(
		"IncorporatedCountry",false,true,new String(),"IncorporatedCountry",false,null);
	public final static MasterAgreementComponents INCORPORATED_STATE = new MasterAgreementComponents(
		"IncorporatedState",false,true,new String(),"IncorporatedState",false,null);
	public final static MasterAgreementComponents COUNTERPARTY_MULTIBRANCH = new MasterAgreementComponents(
		"CounterpartyMultibranch",false,true,new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),"CounterpartyMultibranch",false,null);
	/**
	 * CapFloorAddendum and OptionAddendum are the only two columns typed by
	 * NAIndicatorEnumeration; the other yes/no style columns use IndicatorEnumeration.
	 */
	public final static MasterAgreementComponents CAP_FLOOR_ADDENDUM = new MasterAgreementComponents(
		"CapFloorAddendum",false,true,new NAIndicatorEnumeration(NAIndicatorEnumeration.UNDEFINED),"CapFloorAddendum",false,null);
	public final static MasterAgreementComponents OPTION_ADDENDUM = new MasterAgreementComponents(
		"OptionAddendum",false,true,new NAIndicatorEnumeration(NAIndicatorEnumeration.UNDEFINED),"OptionAddendum",false,null);
	public final static MasterAgreementComponents TRIGGER_EVENT = new MasterAgreementComponents(
		"TriggerEvent",false,true,new TriggerEventEnumeration(TriggerEventEnumeration.UNDEFINED),"TriggerEvent",false,null);
	public final static MasterAgreementComponents NETTING = new MasterAgreementComponents(
		"Netting",false,true,new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),"Netting",false,null);
	public final static MasterAgreementComponents CALCULATION_AGENT = new MasterAgreementComponents(
		"CalculationAgent",false,true,new String(),"CalculationAgent",false,null);
	public final static MasterAgreementComponents ADDITIONAL_REPRESENTATIONS = new MasterAgreementComponents(
		"AdditionalRepresentations",false,true,new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),"AdditionalRepresentations",false,null);
	/**
	 * Timestamp(0) is the instant zero milliseconds after the epoch and serves as the prototype
	 * for a timestamp column; each of the five timestamp columns here is immediately followed by a
	 * String column whose name ends in TimeZone or TZ.
	 */
	public final static MasterAgreementComponents LAST_MODIFIED = new MasterAgreementComponents(
		"LastModified",false,true,new Timestamp(0),"LastModified",false,null);
	public final static MasterAgreementComponents LAST_MODIFIED_TIME_ZONE = new MasterAgreementComponents(
		"LastModifiedTimeZone",false,true,new String(),"LastModifiedTimeZone",false,null);
	public final static MasterAgreementComponents CLOSEOUT_NETTING_ENFORCABILITY = new MasterAgreementComponents(
		"CloseoutNettingEnforcability",false,true,new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),"CloseoutNettingEnforcability",false,null);
	public final static MasterAgreementComponents PROFESSIONAL_ENTITY = new MasterAgreementComponents(
		"ProfessionalEntity",false,true,new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),"ProfessionalEntity",false,null);
	/**
	 * Integer(0) marks a whole-number column; CreditDeskRating, AgreementID and ExpenseCode are
	 * the three columns of this type.
	 */
	public final static MasterAgreementComponents CREDIT_DESK_RATING = new MasterAgreementComponents(
		"CreditDeskRating",false,true,new Integer(0),"CreditDeskRating",false,null);
	public final static MasterAgreementComponents CREDIT_OFFICER = new MasterAgreementComponents(
		"CreditOfficer",false,true,new String(),"CreditOfficer",false,null);
	public final static MasterAgreementComponents AGREEMENT_I_D = new MasterAgreementComponents(
		"AgreementID",false,true,new Integer(0),"AgreementID",false,null);
	public final static MasterAgreementComponents NEGOTIATION_START_DATE = new MasterAgreementComponents(
		"NegotiationStartDate",false,true,new OTCDate(),"NegotiationStartDate",false,null);
	public final static MasterAgreementComponents F_X_PROVISION = new MasterAgreementComponents(
		"FXProvision",false,true,new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),"FXProvision",false,null);
	public final static MasterAgreementComponents ESCROW_PROVISION = new MasterAgreementComponents(
		"EscrowProvision",false,true,new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),"EscrowProvision",false,null);
	public final static MasterAgreementComponents PRECIOUS_METALS_ADDENDUM = new MasterAgreementComponents(
		"PreciousMetalsAddendum",false,true,new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),"PreciousMetalsAddendum",false,null);
	public final static MasterAgreementComponents F_R_A_PROVISION = new MasterAgreementComponents(
		"FRAProvision",false,true,new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),"FRAProvision",false,null);
	public final static MasterAgreementComponents BAD_BRANCH_PROVISION = new MasterAgreementComponents(
		"BadBranchProvision",false,true,new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),"BadBranchProvision",false,null);
	/**
	 * AutoEarlyTermination is the only column typed by AutomaticTerminationEnumeration, just as
	 * TriggerEvent is the only one typed by TriggerEventEnumeration.
	 */
	public final static MasterAgreementComponents AUTO_EARLY_TERMINATION = new MasterAgreementComponents(
		"AutoEarlyTermination",false,true,new AutomaticTerminationEnumeration(AutomaticTerminationEnumeration.UNDEFINED),"AutoEarlyTermination",false,null);
	public final static MasterAgreementComponents F_D_I_C_I_A = new MasterAgreementComponents(
		"FDICIA",false,true,new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),"FDICIA",false,null);
	public final static MasterAgreementComponents PARENT_JURISDICTION = new MasterAgreementComponents(
		"ParentJurisdiction",false,true,new String(),"ParentJurisdiction",false,null);
	public final static MasterAgreementComponents PARTY_MULTIBRANCH = new MasterAgreementComponents(
		"PartyMultibranch",false,true,new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),"PartyMultibranch",false,null);
	public final static MasterAgreementComponents P_B_G_INDICATOR = new MasterAgreementComponents(
		"PBGIndicator",false,true,new String(),"PBGIndicator",false,null);
	public final static MasterAgreementComponents TEN_A_APPLIES = new MasterAgreementComponents(
		"TenAApplies",false,true,new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),"TenAApplies",false,null);
	public final static MasterAgreementComponents TEN_D_APPLIES = new MasterAgreementComponents(
		"TenDApplies",false,true,new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),"TenDApplies",false,null);
	public final static MasterAgreementComponents DOWNGRADE_TERMINATION = new MasterAgreementComponents(
		"DowngradeTermination",false,true,new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),"DowngradeTermination",false,null);
	public final static MasterAgreementComponents SIGNED_PENDING_CLOSING_DOCS = new MasterAgreementComponents(
		"SignedPendingClosingDocs",false,true,new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),"SignedPendingClosingDocs",false,null);
	public final static MasterAgreementComponents DRAFT_OUT_DATE = new MasterAgreementComponents(
		"DraftOutDate",false,true,new OTCDate(),"DraftOutDate",false,null);
	public final static MasterAgreementComponents EXPENSE_CODE = new MasterAgreementComponents(
		"ExpenseCode",false,true,new Integer(0),"ExpenseCode",false,null);
	public final static MasterAgreementComponents ENTITLEMENT_GROUP = new MasterAgreementComponents(
		"EntitlementGroup",false,true,new String(),"EntitlementGroup",false,null);
	public final static MasterAgreementComponents F_X_O_PROVISION = new MasterAgreementComponents(
		"FXOProvision",false,true,new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),"FXOProvision",false,null);
	public final static MasterAgreementComponents DERIVS_PROVISION = new MasterAgreementComponents(
		"DerivsProvision",false,true,new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),"DerivsProvision",false,null);
	public final static MasterAgreementComponents PRIORITY = new MasterAgreementComponents(
		"Priority",false,true,new String(),"Priority",false,null);
	public final static MasterAgreementComponents MA_STATUS_LAST_MODIFIED = new MasterAgreementComponents(
		"MaStatusLastModified",false,true,new Timestamp(0),"MaStatusLastModified",false,null);
	public final static MasterAgreementComponents MA_STATUS_LAST_MODIFIED_T_Z = new MasterAgreementComponents(
		"MaStatusLastModifiedTZ",false,true,new String(),"MaStatusLastModifiedTZ",false,null);
	public final static MasterAgreementComponents SA_STATUS_LAST_MODIFIED = new MasterAgreementComponents(
		"SaStatusLastModified",false,true,new Timestamp(0),"SaStatusLastModified",false,null);
	public final static MasterAgreementComponents SA_STATUS_LAST_MODIFIED_T_Z = new MasterAgreementComponents(
		"SaStatusLastModifiedTZ",false,true,new String(),"SaStatusLastModifiedTZ",false,null);
	public final static MasterAgreementComponents P_S_E_MARGIN_LAST_MODIFIED = new MasterAgreementComponents(
		"PSEMarginLastModified",false,true,new Timestamp(0),"PSEMarginLastModified",false,null);
	public final static MasterAgreementComponents P_S_E_MARGIN_LAST_MODIFIED_T_Z = new MasterAgreementComponents(
		"PSEMarginLastModifiedTZ",false,true,new String(),"PSEMarginLastModifiedTZ",false,null);
	public final static MasterAgreementComponents CLOSE_OUT_NETTING_LAST_MODIFIED = new MasterAgreementComponents(
		"CloseOutNettingLastModified",false,true,new Timestamp(0),"CloseOutNettingLastModified",false,null);
	public final static MasterAgreementComponents CLOSE_OUT_NETTING_LAST_MODIFIED_T_Z = new MasterAgreementComponents(
		"CloseOutNettingLastModifiedTZ",false,true,new String(),"CloseOutNettingLastModifiedTZ",false,null);
	public final static MasterAgreementComponents PARTY_G_F_C_I_D = new MasterAgreementComponents(
		"PartyGFCID",false,true,new String(),"PartyGFCID",false,null);
	public final static MasterAgreementComponents COUNTER_PARTY_G_F_C_I_D = new MasterAgreementComponents(
		"CounterPartyGFCID",false,true,new String(),"CounterPartyGFCID",false,null);
	public final static MasterAgreementComponents COUNTRY_OVERRIDE = new MasterAgreementComponents(
		"CountryOverride",false,true,new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),"CountryOverride",false,null);
	public final static MasterAgreementComponents WAIVER_EXPIRATION_DATE = new MasterAgreementComponents(
		"WaiverExpirationDate",false,true,new OTCDate(),"WaiverExpirationDate",false,null);
	public final static MasterAgreementComponents GOVERNING_LAW_OVERRIDE = new MasterAgreementComponents(
		"GoverningLawOverride",false,true,new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),"GoverningLawOverride",false,null);
	public final static MasterAgreementComponents SEND_TO_CREDIT = new MasterAgreementComponents(
		"SendToCredit",false,true,new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),"SendToCredit",false,null);
	public final static MasterAgreementComponents ENTRY_DATE = new MasterAgreementComponents(
		"EntryDate",false,true,new OTCDate(),"EntryDate",false,null);
	public final static MasterAgreementComponents INCLUDE_ALL_BRANCHES = new MasterAgreementComponents(
		"IncludeAllBranches",false,true,new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),"IncludeAllBranches",false,null);
	public final static MasterAgreementComponents UMBRELLA_AGREEMENT = new MasterAgreementComponents(
		"UmbrellaAgreement",false,true,new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),"UmbrellaAgreement",false,null);
	public final static MasterAgreementComponents WTS_TICKET_NUMBER = new MasterAgreementComponents(
		"WTSTicketNumber",false,true,new String(),"WTSTicketNumber",false,null);
	public final static MasterAgreementComponents PARENT_COUNTER_PARTY_NAME = new MasterAgreementComponents(
		"ParentCounterPartyName",false,true,new String(),"ParentCounterPartyName",false,null);
	/**
	 * Created last, so it receives index 71; a column appended after it would take 72 and raise
	 * getCount by one, while inserting a constant earlier shifts the index of every constant that
	 * follows it.
	 */
	public final static MasterAgreementComponents SERVICE_TIER = new MasterAgreementComponents(
		"ServiceTier",false,true,new String(),"ServiceTier",false,null);		
}
