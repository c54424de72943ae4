/*
 * Builds one shared description of the master agreement record. It holds a collection of the
 * MasterAgreementComponents entries inserted below, each passed with its own column id, plus a
 * fixed table name and a factory for new data objects. The static field initializer sizes the
 * collection from MasterAgreementComponents.getCount(), and the static block then fills it in
 * source order. Only after the last insert does the block create the single
 * MasterAgreementDefinition instance, whose constructor hands the filled collection to
 * AbstractDataDefinition. The constructor is private, so MASTER_AGREEMENT_DEFINITION is the only
 * instance, and other classes such as MasterAgreementQuery reach the definition through it.
 */
package com.ralbenia.oasys.dbobject.msadb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * Declared final, so no subclass can create a second instance or supply a different collection;
 * every caller shares MASTER_AGREEMENT_DEFINITION.
 */
public final class MasterAgreementDefinition extends AbstractDataDefinition {
	/**
	 * Sized once from the component count. This field is declared above the static block, and Java
	 * runs static initializers in textual order, so the collection exists before the first insert
	 * runs and the inserts never meet null. It stays private and reaches the superclass only
	 * through the constructor.
	 */
	private static OTCCollection MASTER_AGREEMENT_COLLECTION = new OTCCollection(
			MasterAgreementComponents.getCount());
	/**
	 * Final, but assigned at the end of the static block instead of here. It therefore comes into
	 * being only after every insert below has run.
	 */
	public static final MasterAgreementDefinition MASTER_AGREEMENT_DEFINITION;

	static {
		// Every insert follows one pattern: the component plus that same component's
		// getColumnId(). The index argument therefore comes from the component itself, not from
		// where the call sits in this block. Adding a constant to MasterAgreementComponents raises
		// getCount() and so the collection's size, but it does not insert the constant. Each new
		// constant needs its own call here.
		MASTER_AGREEMENT_COLLECTION.insertElementAt(
				MasterAgreementComponents.SHELF, MasterAgreementComponents.SHELF
						.getColumnId());

		MASTER_AGREEMENT_COLLECTION.insertElementAt(
				MasterAgreementComponents.MNEMONIC,
				MasterAgreementComponents.MNEMONIC.getColumnId());

		MASTER_AGREEMENT_COLLECTION.insertElementAt(
				MasterAgreementComponents.EXTENSION,
				MasterAgreementComponents.EXTENSION.getColumnId());

		MASTER_AGREEMENT_COLLECTION.insertElementAt(
				MasterAgreementComponents.MASTER_AGREEMENT,
				MasterAgreementComponents.MASTER_AGREEMENT
						.getColumnId());

		MASTER_AGREEMENT_COLLECTION.insertElementAt(
				MasterAgreementComponents.COUNTER_PARTY_NAME,
				MasterAgreementComponents.COUNTER_PARTY_NAME
						.getColumnId());

		MASTER_AGREEMENT_COLLECTION.insertElementAt(
				MasterAgreementComponents.SECONDARY_NAME,
				MasterAgreementComponents.SECONDARY_NAME.getColumnId());

		MASTER_AGREEMENT_COLLECTION.insertElementAt(
				MasterAgreementComponents.PARTY_LEGAL_ENTITY,
				MasterAgreementComponents.PARTY_LEGAL_ENTITY
						.getColumnId());

		MASTER_AGREEMENT_COLLECTION.insertElementAt(
				MasterAgreementComponents.MASTER_AGREEMENT_DATE,
				MasterAgreementComponents.MASTER_AGREEMENT_DATE
						.getColumnId());

		MASTER_AGREEMENT_COLLECTION.insertElementAt(
				MasterAgreementComponents.FILE_NUMBER,
				MasterAgreementComponents.FILE_NUMBER.getColumnId());

		MASTER_AGREEMENT_COLLECTION.insertElementAt(
				MasterAgreementComponents.PARTY_ASSOCIATE,
				MasterAgreementComponents.PARTY_ASSOCIATE
						.getColumnId());

		MASTER_AGREEMENT_COLLECTION.insertElementAt(
				MasterAgreementComponents.MASTER_AGREEMENT_STATUS,
				MasterAgreementComponents.MASTER_AGREEMENT_STATUS
						.getColumnId());

		MASTER_AGREEMENT_COLLECTION.insertElementAt(
				MasterAgreementComponents.GOVERNING_LAW,
				MasterAgreementComponents.GOVERNING_LAW.getColumnId());

		MASTER_AGREEMENT_COLLECTION.insertElementAt(
				MasterAgreementComponents.ENTITY,
				MasterAgreementComponents.ENTITY.getColumnId());

		MASTER_AGREEMENT_COLLECTION.insertElementAt(
				MasterAgreementComponents.BUSINESS_TYPE,
				MasterAgreementComponents.BUSINESS_TYPE
						.getColumnId());

		MASTER_AGREEMENT_COLLECTION.insertElementAt(
				MasterAgreementComponents.AGENT,
				MasterAgreementComponents.AGENT.getColumnId());

		MASTER_AGREEMENT_COLLECTION
				.insertElementAt(
						MasterAgreementComponents.INCORPORATED_COUNTRY,
						MasterAgreementComponents.INCORPORATED_COUNTRY
								.getColumnId());

		MASTER_AGREEMENT_COLLECTION
				.insertElementAt(
						MasterAgreementComponents.INCORPORATED_STATE,
						MasterAgreementComponents.INCORPORATED_STATE
								.getColumnId());

		MASTER_AGREEMENT_COLLECTION
				.insertElementAt(
						MasterAgreementComponents.COUNTERPARTY_MULTIBRANCH,
						MasterAgreementComponents.COUNTERPARTY_MULTIBRANCH
								.getColumnId());

		MASTER_AGREEMENT_COLLECTION.insertElementAt(
				MasterAgreementComponents.CAP_FLOOR_ADDENDUM,
				MasterAgreementComponents.CAP_FLOOR_ADDENDUM
						.getColumnId());

		MASTER_AGREEMENT_COLLECTION.insertElementAt(
				MasterAgreementComponents.OPTION_ADDENDUM,
				MasterAgreementComponents.OPTION_ADDENDUM.getColumnId());

		MASTER_AGREEMENT_COLLECTION.insertElementAt(
				MasterAgreementComponents.TRIGGER_EVENT,
				MasterAgreementComponents.TRIGGER_EVENT.getColumnId());

		MASTER_AGREEMENT_COLLECTION.insertElementAt(
				MasterAgreementComponents.NETTING,
				MasterAgreementComponents.NETTING.getColumnId());

		MASTER_AGREEMENT_COLLECTION.insertElementAt(
				MasterAgreementComponents.CALCULATION_AGENT,
				MasterAgreementComponents.CALCULATION_AGENT
						.getColumnId());

		MASTER_AGREEMENT_COLLECTION
				.insertElementAt(
						MasterAgreementComponents.ADDITIONAL_REPRESENTATIONS,
						MasterAgreementComponents.ADDITIONAL_REPRESENTATIONS
								.getColumnId());

		// LAST_MODIFIED and its time-zone column are inserted as an adjacent pair. The status,
		// margin and close-out timestamps further down follow the same value-then-zone pairing.
		MASTER_AGREEMENT_COLLECTION.insertElementAt(
				MasterAgreementComponents.LAST_MODIFIED,
				MasterAgreementComponents.LAST_MODIFIED.getColumnId());

		MASTER_AGREEMENT_COLLECTION.insertElementAt(
				MasterAgreementComponents.LAST_MODIFIED_TIME_ZONE,
				MasterAgreementComponents.LAST_MODIFIED_TIME_ZONE
						.getColumnId());

		MASTER_AGREEMENT_COLLECTION
				.insertElementAt(
						MasterAgreementComponents.CLOSEOUT_NETTING_ENFORCABILITY,
						MasterAgreementComponents.CLOSEOUT_NETTING_ENFORCABILITY
								.getColumnId());

		MASTER_AGREEMENT_COLLECTION.insertElementAt(
				MasterAgreementComponents.PROFESSIONAL_ENTITY,
				MasterAgreementComponents.PROFESSIONAL_ENTITY
						.getColumnId());

		MASTER_AGREEMENT_COLLECTION.insertElementAt(
				MasterAgreementComponents.CREDIT_DESK_RATING,
				MasterAgreementComponents.CREDIT_DESK_RATING
						.getColumnId());

		MASTER_AGREEMENT_COLLECTION.insertElementAt(
				MasterAgreementComponents.CREDIT_OFFICER,
				MasterAgreementComponents.CREDIT_OFFICER.getColumnId());

		MASTER_AGREEMENT_COLLECTION.insertElementAt(
				MasterAgreementComponents.AGREEMENT_I_D,
				MasterAgreementComponents.AGREEMENT_I_D.getColumnId());

		MASTER_AGREEMENT_COLLECTION.insertElementAt(
				MasterAgreementComponents.NEGOTIATION_START_DATE,
				MasterAgreementComponents.NEGOTIATION_START_DATE
						.getColumnId());

		MASTER_AGREEMENT_COLLECTION.insertElementAt(
				MasterAgreementComponents.F_X_PROVISION,
				MasterAgreementComponents.F_X_PROVISION.getColumnId());

		MASTER_AGREEMENT_COLLECTION.insertElementAt(
				MasterAgreementComponents.ESCROW_PROVISION,
				MasterAgreementComponents.ESCROW_PROVISION
						.getColumnId());

		MASTER_AGREEMENT_COLLECTION
				.insertElementAt(
						MasterAgreementComponents.PRECIOUS_METALS_ADDENDUM,
						MasterAgreementComponents.PRECIOUS_METALS_ADDENDUM
								.getColumnId());

		MASTER_AGREEMENT_COLLECTION
				.insertElementAt(
						MasterAgreementComponents.F_R_A_PROVISION,
						MasterAgreementComponents.F_R_A_PROVISION
								.getColumnId());

		MASTER_AGREEMENT_COLLECTION
				.insertElementAt(
						MasterAgreementComponents.BAD_BRANCH_PROVISION,
						MasterAgreementComponents.BAD_BRANCH_PROVISION
								.getColumnId());

		MASTER_AGREEMENT_COLLECTION
				.insertElementAt(
						MasterAgreementComponents.AUTO_EARLY_TERMINATION,
						MasterAgreementComponents.AUTO_EARLY_TERMINATION
								.getColumnId());

		MASTER_AGREEMENT_COLLECTION
				.insertElementAt(
						MasterAgreementComponents.F_D_I_C_I_A,
						MasterAgreementComponents.F_D_I_C_I_A.getColumnId());

		MASTER_AGREEMENT_COLLECTION
				.insertElementAt(
						MasterAgreementComponents.PARENT_JURISDICTION,
						MasterAgreementComponents.PARENT_JURISDICTION
								.getColumnId());

		MASTER_AGREEMENT_COLLECTION.insertElementAt(
				MasterAgreementComponents.PARTY_MULTIBRANCH,
				MasterAgreementComponents.PARTY_MULTIBRANCH
						.getColumnId());

		MASTER_AGREEMENT_COLLECTION.insertElementAt(
				MasterAgreementComponents.P_B_G_INDICATOR,
				MasterAgreementComponents.P_B_G_INDICATOR
						.getColumnId());

		MASTER_AGREEMENT_COLLECTION.insertElementAt(
				MasterAgreementComponents.TEN_A_APPLIES,
				MasterAgreementComponents.TEN_A_APPLIES.getColumnId());

		MASTER_AGREEMENT_COLLECTION.insertElementAt(
				MasterAgreementComponents.TEN_D_APPLIES,
				MasterAgreementComponents.TEN_D_APPLIES.getColumnId());

		MASTER_AGREEMENT_COLLECTION
				.insertElementAt(
						MasterAgreementComponents.DOWNGRADE_TERMINATION,
						MasterAgreementComponents.DOWNGRADE_TERMINATION
								.getColumnId());

		MASTER_AGREEMENT_COLLECTION
				.insertElementAt(
						MasterAgreementComponents.SIGNED_PENDING_CLOSING_DOCS,
						MasterAgreementComponents.SIGNED_PENDING_CLOSING_DOCS
								.getColumnId());

		MASTER_AGREEMENT_COLLECTION.insertElementAt(
				MasterAgreementComponents.DRAFT_OUT_DATE,
				MasterAgreementComponents.DRAFT_OUT_DATE.getColumnId());

		MASTER_AGREEMENT_COLLECTION.insertElementAt(
				MasterAgreementComponents.EXPENSE_CODE,
				MasterAgreementComponents.EXPENSE_CODE.getColumnId());
		
		MASTER_AGREEMENT_COLLECTION.insertElementAt(
				MasterAgreementComponents.ENTITLEMENT_GROUP,
				MasterAgreementComponents.ENTITLEMENT_GROUP.getColumnId());

		MASTER_AGREEMENT_COLLECTION
				.insertElementAt(
						MasterAgreementComponents.F_X_O_PROVISION,
						MasterAgreementComponents.F_X_O_PROVISION
								.getColumnId());

		MASTER_AGREEMENT_COLLECTION.insertElementAt(
				MasterAgreementComponents.DERIVS_PROVISION,
				MasterAgreementComponents.DERIVS_PROVISION
						.getColumnId());

		MASTER_AGREEMENT_COLLECTION.insertElementAt(
				MasterAgreementComponents.PRIORITY,
				MasterAgreementComponents.PRIORITY.getColumnId());
		
		// From here the timestamp components come in pairs, each followed by its _T_Z partner.
		// Keep a new pair together when extending the list, so the block stays easy to check
		// against the component list.
		MASTER_AGREEMENT_COLLECTION.insertElementAt(
				MasterAgreementComponents.MA_STATUS_LAST_MODIFIED,
				MasterAgreementComponents.MA_STATUS_LAST_MODIFIED
						.getColumnId());
		
		MASTER_AGREEMENT_COLLECTION.insertElementAt(
				MasterAgreementComponents.MA_STATUS_LAST_MODIFIED_T_Z,
				MasterAgreementComponents.MA_STATUS_LAST_MODIFIED_T_Z
						.getColumnId());
		
		MASTER_AGREEMENT_COLLECTION.insertElementAt(
				MasterAgreementComponents.SA_STATUS_LAST_MODIFIED,
				MasterAgreementComponents.SA_STATUS_LAST_MODIFIED
						.getColumnId());
		
		MASTER_AGREEMENT_COLLECTION.insertElementAt(
				MasterAgreementComponents.SA_STATUS_LAST_MODIFIED_T_Z,
				MasterAgreementComponents.SA_STATUS_LAST_MODIFIED_T_Z
						.getColumnId());
		
		MASTER_AGREEMENT_COLLECTION.insertElementAt(
				MasterAgreementComponents.P_S_E_MARGIN_LAST_MODIFIED,
				MasterAgreementComponents.P_S_E_MARGIN_LAST_MODIFIED
						.getColumnId());
		
		MASTER_AGREEMENT_COLLECTION.insertElementAt(
				MasterAgreementComponents.P_S_E_MARGIN_LAST_MODIFIED_T_Z,
				MasterAgreementComponents.P_S_E_MARGIN_LAST_MODIFIED_T_Z
						.getColumnId());
		
		MASTER_AGREEMENT_COLLECTION.insertElementAt(
				MasterAgreementComponents.CLOSE_OUT_NETTING_LAST_MODIFIED,
				MasterAgreementComponents.CLOSE_OUT_NETTING_LAST_MODIFIED
						.getColumnId());
		
		MASTER_AGREEMENT_COLLECTION.insertElementAt(
				MasterAgreementComponents.CLOSE_OUT_NETTING_LAST_MODIFIED_T_Z,
				MasterAgreementComponents.CLOSE_OUT_NETTING_LAST_MODIFIED_T_Z
						.getColumnId());
		
		MASTER_AGREEMENT_COLLECTION.insertElementAt(
				MasterAgreementComponents.PARTY_G_F_C_I_D,
				MasterAgreementComponents.PARTY_G_F_C_I_D
						.getColumnId());
		
		MASTER_AGREEMENT_COLLECTION.insertElementAt(
				MasterAgreementComponents.COUNTER_PARTY_G_F_C_I_D,
				MasterAgreementComponents.COUNTER_PARTY_G_F_C_I_D
						.getColumnId());
		
		MASTER_AGREEMENT_COLLECTION.insertElementAt(
				MasterAgreementComponents.COUNTRY_OVERRIDE,
				MasterAgreementComponents.COUNTRY_OVERRIDE
						.getColumnId());
		
		MASTER_AGREEMENT_COLLECTION.insertElementAt(
				MasterAgreementComponents.WAIVER_EXPIRATION_DATE,
				MasterAgreementComponents.WAIVER_EXPIRATION_DATE
						.getColumnId());
		
		MASTER_AGREEMENT_COLLECTION.insertElementAt(
				MasterAgreementComponents.GOVERNING_LAW_OVERRIDE,
				MasterAgreementComponents.GOVERNING_LAW_OVERRIDE
						.getColumnId());

		MASTER_AGREEMENT_COLLECTION.insertElementAt(
				MasterAgreementComponents.SEND_TO_CREDIT,
				MasterAgreementComponents.SEND_TO_CREDIT.getColumnId());
		
		MASTER_AGREEMENT_COLLECTION.insertElementAt(
				MasterAgreementComponents.ENTRY_DATE,
				MasterAgreementComponents.ENTRY_DATE.getColumnId());

		MASTER_AGREEMENT_COLLECTION.insertElementAt(
				MasterAgreementComponents.INCLUDE_ALL_BRANCHES,
				MasterAgreementComponents.INCLUDE_ALL_BRANCHES
						.getColumnId());
		MASTER_AGREEMENT_COLLECTION.insertElementAt(
				MasterAgreementComponents.UMBRELLA_AGREEMENT,
				MasterAgreementComponents.UMBRELLA_AGREEMENT
						.getColumnId());
		// This is the last insert. New inserts belong above the next statement, so the collection
		// is complete before the constructor hands it to AbstractDataDefinition.
		MASTER_AGREEMENT_COLLECTION.insertElementAt(
				MasterAgreementComponents.WTS_TICKET_NUMBER,
				MasterAgreementComponents.WTS_TICKET_NUMBER
						.getColumnId());
		
		// Created last, after all inserts. This is the only call to the private constructor.
		MASTER_AGREEMENT_DEFINITION = new MasterAgreementDefinition();
	}

	/**
	 * Private, so the static block is the sole caller. It passes the shared, already-filled
	 * collection up to AbstractDataDefinition.
	 */
	private MasterAgreementDefinition() {
		super(MasterAgreementDefinition.MASTER_AGREEMENT_COLLECTION);
	}

	/**
	 * Returns the fixed string "MasterAgreement" on every call. The value is not derived from the
	 * class name or from any component.
	 */
	@Override
	public String getTableName() {
		return "MasterAgreement";
	}

	/**
	 * Delegates to MasterAgreementComponents.getCount(), the same figure that sized the
	 * collection. If that method returns N, the collection was built with N and this method
	 * reports N too. That holds even if the static block left a component out.
	 */
	public int getCount() {
		return MasterAgreementComponents.getCount();
	}

	/**
	 * A hard-coded string equal to the simple class name. Renaming the class does not update it.
	 */
	public String getClassName() {
		return "MasterAgreementDefinition";
	} // end of getClassName

	/**
	 * Builds a new MasterAgreementDataObject on each call, so two callers never receive the same
	 * object from this method.
	 */
	public AbstractDataObject getDataObject() {
		return new MasterAgreementDataObject();
	} // end of getDataObject

} // end of class MasterAgreementDefinition
