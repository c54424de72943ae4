/*
 * Builds the single definition of the CreditExposureReportElement table: a collection sized from
 * the component count, filled so each component sits at the slot equal to its column id, then
 * wrapped by one shared definition instance. Data objects and queries are constructed from that
 * instance, and getDataObject hands out new CreditExposureReportElementDataObject rows. Static
 * initialization order carries the setup: reading the count loads the components class, which
 * creates all columns; the static block then fills the collection; only after that is the public
 * definition constant built around it.
 */
package com.ralbenia.oasys.dbobject.cmdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * Final with a private constructor, so CREDIT_EXPOSURE_REPORT_ELEMENT_DEFINITION is the only
 * instance and every caller shares it.
 */
public final class CreditExposureReportElementDefinition extends AbstractDataDefinition {

	//Collection of components
		private static OTCCollection CREDIT_EXPOSURE_REPORT_ELEMENT_COLLECTION =
			new OTCCollection(CreditExposureReportElementComponents.getCount());
	
		static {
			
			// Components are inserted in column-id order from 0 to 38, so each index is one past
			// the previous one and slot n holds the component whose id is n. Every constant of
			// CreditExposureReportElementComponents appears once here; a new column needs its own
			// insert so the collection covers every id up to getCount() minus one.
			CREDIT_EXPOSURE_REPORT_ELEMENT_COLLECTION.insertElementAt(CreditExposureReportElementComponents.SHELF, 
					CreditExposureReportElementComponents.SHELF.getColumnId());
			CREDIT_EXPOSURE_REPORT_ELEMENT_COLLECTION.insertElementAt(CreditExposureReportElementComponents.MNEMONIC, 
					CreditExposureReportElementComponents.MNEMONIC.getColumnId());
			CREDIT_EXPOSURE_REPORT_ELEMENT_COLLECTION.insertElementAt(CreditExposureReportElementComponents.EXTENSION, 
					CreditExposureReportElementComponents.EXTENSION.getColumnId());
			CREDIT_EXPOSURE_REPORT_ELEMENT_COLLECTION.insertElementAt(CreditExposureReportElementComponents.TYPE, 
					CreditExposureReportElementComponents.TYPE.getColumnId());
			CREDIT_EXPOSURE_REPORT_ELEMENT_COLLECTION.insertElementAt(CreditExposureReportElementComponents.RUN_DATE, 
					CreditExposureReportElementComponents.RUN_DATE.getColumnId());
			CREDIT_EXPOSURE_REPORT_ELEMENT_COLLECTION.insertElementAt(CreditExposureReportElementComponents.SERVICE_REP_NAME, 
					CreditExposureReportElementComponents.SERVICE_REP_NAME.getColumnId());
			CREDIT_EXPOSURE_REPORT_ELEMENT_COLLECTION.insertElementAt(CreditExposureReportElementComponents.TYPE_OF_CALL, 
					CreditExposureReportElementComponents.TYPE_OF_CALL.getColumnId());
			
			CREDIT_EXPOSURE_REPORT_ELEMENT_COLLECTION.insertElementAt(CreditExposureReportElementComponents.CALL_STATUS, 
					CreditExposureReportElementComponents.CALL_STATUS.getColumnId());
			CREDIT_EXPOSURE_REPORT_ELEMENT_COLLECTION.insertElementAt(CreditExposureReportElementComponents.PARTY_LEGAL_ENTITY, 
					CreditExposureReportElementComponents.PARTY_LEGAL_ENTITY.getColumnId());
			CREDIT_EXPOSURE_REPORT_ELEMENT_COLLECTION.insertElementAt(CreditExposureReportElementComponents.COUNTER_PARTY_NAME, 
					CreditExposureReportElementComponents.COUNTER_PARTY_NAME.getColumnId());
			CREDIT_EXPOSURE_REPORT_ELEMENT_COLLECTION.insertElementAt(CreditExposureReportElementComponents.AMOUNT_DUE, 
					CreditExposureReportElementComponents.AMOUNT_DUE.getColumnId());
			
			CREDIT_EXPOSURE_REPORT_ELEMENT_COLLECTION.insertElementAt(CreditExposureReportElementComponents.AMOUNT_CURRENCY, 
					CreditExposureReportElementComponents.AMOUNT_CURRENCY.getColumnId());
			CREDIT_EXPOSURE_REPORT_ELEMENT_COLLECTION.insertElementAt(CreditExposureReportElementComponents.AGREED_CASH_AMOUNT, 
					CreditExposureReportElementComponents.AGREED_CASH_AMOUNT.getColumnId());
			CREDIT_EXPOSURE_REPORT_ELEMENT_COLLECTION.insertElementAt(CreditExposureReportElementComponents.AGREED_SECURITY_AMOUNT, 
					CreditExposureReportElementComponents.AGREED_SECURITY_AMOUNT.getColumnId());
			CREDIT_EXPOSURE_REPORT_ELEMENT_COLLECTION.insertElementAt(CreditExposureReportElementComponents.COLLATERAL_DELIVERY_DATE, 
					CreditExposureReportElementComponents.COLLATERAL_DELIVERY_DATE.getColumnId());
			
			// DISPUTE_AMOUNT has id 15 and goes into slot 15, directly after
			// COLLATERAL_DELIVERY_DATE at 14.
			CREDIT_EXPOSURE_REPORT_ELEMENT_COLLECTION.insertElementAt(CreditExposureReportElementComponents.DISPUTE_AMOUNT, 
					CreditExposureReportElementComponents.DISPUTE_AMOUNT.getColumnId());
			CREDIT_EXPOSURE_REPORT_ELEMENT_COLLECTION.insertElementAt(CreditExposureReportElementComponents.INITIAL_MARGIN_EXPOSURE, 
					CreditExposureReportElementComponents.INITIAL_MARGIN_EXPOSURE.getColumnId());
			CREDIT_EXPOSURE_REPORT_ELEMENT_COLLECTION.insertElementAt(CreditExposureReportElementComponents.INDEPENDENT_AMOUNT_POSITION, 
					CreditExposureReportElementComponents.INDEPENDENT_AMOUNT_POSITION.getColumnId());
			CREDIT_EXPOSURE_REPORT_ELEMENT_COLLECTION.insertElementAt(CreditExposureReportElementComponents.CUSTOMER_IND_AMOUNT_POSITION, 
					CreditExposureReportElementComponents.CUSTOMER_IND_AMOUNT_POSITION.getColumnId());
			CREDIT_EXPOSURE_REPORT_ELEMENT_COLLECTION.insertElementAt(CreditExposureReportElementComponents.M_T_M_VALUATION_DATE, 
					CreditExposureReportElementComponents.M_T_M_VALUATION_DATE.getColumnId());
			
			CREDIT_EXPOSURE_REPORT_ELEMENT_COLLECTION.insertElementAt(CreditExposureReportElementComponents.M_T_M_RALBENIA, 
					CreditExposureReportElementComponents.M_T_M_RALBENIA.getColumnId());
			CREDIT_EXPOSURE_REPORT_ELEMENT_COLLECTION.insertElementAt(CreditExposureReportElementComponents.M_T_M_COUNTERPARTY, 
					CreditExposureReportElementComponents.M_T_M_COUNTERPARTY.getColumnId());
			CREDIT_EXPOSURE_REPORT_ELEMENT_COLLECTION.insertElementAt(CreditExposureReportElementComponents.COLLATERAL_HELD, 
					CreditExposureReportElementComponents.COLLATERAL_HELD.getColumnId());
			CREDIT_EXPOSURE_REPORT_ELEMENT_COLLECTION.insertElementAt(CreditExposureReportElementComponents.CUSTOMER_COLLATERAL_BALANCE, 
					CreditExposureReportElementComponents.CUSTOMER_COLLATERAL_BALANCE.getColumnId());
			
			// TRADE_COUNT_RALBENIA has id 24, the twenty-fifth constant declared, and fills slot
			// 24.
			CREDIT_EXPOSURE_REPORT_ELEMENT_COLLECTION.insertElementAt(CreditExposureReportElementComponents.TRADE_COUNT_RALBENIA, 
					CreditExposureReportElementComponents.TRADE_COUNT_RALBENIA.getColumnId());
			CREDIT_EXPOSURE_REPORT_ELEMENT_COLLECTION.insertElementAt(CreditExposureReportElementComponents.TRADE_COUNT_CUSTOMER, 
					CreditExposureReportElementComponents.TRADE_COUNT_CUSTOMER.getColumnId());
			CREDIT_EXPOSURE_REPORT_ELEMENT_COLLECTION.insertElementAt(CreditExposureReportElementComponents.ORIGINAL_DATE_OF_DISPUTE, 
					CreditExposureReportElementComponents.ORIGINAL_DATE_OF_DISPUTE.getColumnId());
			CREDIT_EXPOSURE_REPORT_ELEMENT_COLLECTION.insertElementAt(CreditExposureReportElementComponents.DAYS_DISPUTED, 
					CreditExposureReportElementComponents.DAYS_DISPUTED.getColumnId());
			
			CREDIT_EXPOSURE_REPORT_ELEMENT_COLLECTION.insertElementAt(CreditExposureReportElementComponents.ORIGINAL_DATE_OF_UNCONFIRMED, 
					CreditExposureReportElementComponents.ORIGINAL_DATE_OF_UNCONFIRMED.getColumnId());
			CREDIT_EXPOSURE_REPORT_ELEMENT_COLLECTION.insertElementAt(CreditExposureReportElementComponents.DAYS_UNCONFIRMED, 
					CreditExposureReportElementComponents.DAYS_UNCONFIRMED.getColumnId());
			CREDIT_EXPOSURE_REPORT_ELEMENT_COLLECTION.insertElementAt(CreditExposureReportElementComponents.ORIGINAL_CALL_REASON, 
					CreditExposureReportElementComponents.ORIGINAL_CALL_REASON.getColumnId());
			CREDIT_EXPOSURE_REPORT_ELEMENT_COLLECTION.insertElementAt(CreditExposureReportElementComponents.CREDIT_ESCALATION, 
					CreditExposureReportElementComponents.CREDIT_ESCALATION.getColumnId());
			
			CREDIT_EXPOSURE_REPORT_ELEMENT_COLLECTION.insertElementAt(CreditExposureReportElementComponents.CORRECTIVE_ACTION_TAKEN, 
					CreditExposureReportElementComponents.CORRECTIVE_ACTION_TAKEN.getColumnId());
			CREDIT_EXPOSURE_REPORT_ELEMENT_COLLECTION.insertElementAt(CreditExposureReportElementComponents.CATEGORY, 
					CreditExposureReportElementComponents.CATEGORY.getColumnId());
			CREDIT_EXPOSURE_REPORT_ELEMENT_COLLECTION.insertElementAt(CreditExposureReportElementComponents.CUSTOMER_CONTACT_PERSON, 
					CreditExposureReportElementComponents.CUSTOMER_CONTACT_PERSON.getColumnId());
			CREDIT_EXPOSURE_REPORT_ELEMENT_COLLECTION.insertElementAt(CreditExposureReportElementComponents.CUSTOMER_CONTACT_PHONE, 
					CreditExposureReportElementComponents.CUSTOMER_CONTACT_PHONE.getColumnId());
			
			CREDIT_EXPOSURE_REPORT_ELEMENT_COLLECTION.insertElementAt(CreditExposureReportElementComponents.COUNTER_PARTY_DISPUTE_AMOUNT, 
					CreditExposureReportElementComponents.COUNTER_PARTY_DISPUTE_AMOUNT.getColumnId());
			CREDIT_EXPOSURE_REPORT_ELEMENT_COLLECTION.insertElementAt(CreditExposureReportElementComponents.AMOUNT_DUE_U_S_D, 
					CreditExposureReportElementComponents.AMOUNT_DUE_U_S_D.getColumnId());			
			// DISPUTE_AMOUNT_U_S_D, with id 38, fills the last slot of the collection sized 39.
			CREDIT_EXPOSURE_REPORT_ELEMENT_COLLECTION.insertElementAt(CreditExposureReportElementComponents.DISPUTE_AMOUNT_U_S_D, 
					CreditExposureReportElementComponents.DISPUTE_AMOUNT_U_S_D.getColumnId());
		}
	
		//Structure definition that uses the above defined components
		public final static CreditExposureReportElementDefinition CREDIT_EXPOSURE_REPORT_ELEMENT_DEFINITION =
							new CreditExposureReportElementDefinition();
	
		/**
		 * The constructor reads CREDIT_EXPOSURE_REPORT_ELEMENT_COLLECTION when the public
		 * definition constant is initialized; because that constant is declared after the static
		 * block, the collection is already full by then. Declaring the constant above the
		 * collection field would pass null, since the field would not yet be assigned.
		 */
		private CreditExposureReportElementDefinition() {
			super(CREDIT_EXPOSURE_REPORT_ELEMENT_COLLECTION);
		}

		
		/**
		 * Always returns the components' fixed table name, unlike the components' own
		 * getTableName, which defers to a data definition for composite components.
		 */
		public String getTableName() {
			return (CreditExposureReportElementComponents.TABLENAME);
		}

		/**
		 * Delegates to the components' counter, which reads 39 once that class has finished
		 * initializing and so equals the collection's initial size.
		 */
		public int getCount() {
			return CreditExposureReportElementComponents.getCount();
		}

		/**
		 * Returns a literal, so renaming the class would not change this value.
		 */
		public String getClassName() {
			return "CreditExposureReportElementDefinition";
		}

		/**
		 * Each call builds a new CreditExposureReportElementDataObject, whose constructor passes
		 * this same shared definition constant to its base class.
		 */
		public AbstractDataObject getDataObject() {
			return new CreditExposureReportElementDataObject();
		}
}
