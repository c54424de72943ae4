/*
 * Builds one registry that maps names to the shared definition objects of the NDB tables. It hands
 * that table to the AbstractDefinitionIndex superclass through a private constructor. Static setup
 * runs top to bottom: first the empty Hashtable is created, then the static block fills it, and
 * only then is the single instance built.
 */
package com.ralbenia.oasys.dbobject.ndb;

import com.ralbenia.oasys.dbclient.AbstractDefinitionIndex;

import java.util.Hashtable;

public class NDBDefinitionIndex extends AbstractDefinitionIndex {
	/**
	 * Keys are either literal names or a Components class's TABLENAME. A repeated key would
	 * replace the earlier entry, and Hashtable rejects a null key or value with
	 * NullPointerException.
	 */
	private static Hashtable NDB_DEFINITION_COLLECTION = new Hashtable();
	public static String DBNAME = new String("NDB");
	static {
		NDB_DEFINITION_COLLECTION.put(
			"Payment",
			PaymentDefinition.PAYMENT_DEFINITION);
		NDB_DEFINITION_COLLECTION.put(
			"PaymentPCPaymentLink",
			PaymentPCPaymentLinkDefinition.PAYMENT_P_C_PAYMENT_LINK_DEFINITION);
		NDB_DEFINITION_COLLECTION.put(
			"PaymentFeeLink",
			PaymentFeeLinkDefinition.PAYMENT_FEE_LINK_DEFINITION);
		NDB_DEFINITION_COLLECTION.put(
			"Notice",
			NoticeDefinition.NOTICE_DEFINITION);
		NDB_DEFINITION_COLLECTION.put(
			"NoticeContactLink",
			NoticeContactLinkDefinition.NOTICE_CONTACT_LINK_DEFINITION);
		NDB_DEFINITION_COLLECTION.put(
			"NoticePaymentLink",
			NoticePaymentLinkDefinition.NOTICE_PAYMENT_LINK_DEFINITION);
		NDB_DEFINITION_COLLECTION.put(
			"BackDatedActivity",
			BackDatedActivityDefinition.BACK_DATED_ACTIVITY_DEFINITION);
		NDB_DEFINITION_COLLECTION.put(
			"PaymentAffirmWorkflow",
			PaymentAffirmWorkflowDefinition.PAYMENT_AFFIRM_WORKFLOW_DEFINITION);
		NDB_DEFINITION_COLLECTION.put(
			PaymentAffirmNoteComponents.TABLENAME,
			PaymentAffirmNoteDefinition.PAYMENT_AFFIRM_NOTE_DEFINITION);
		NDB_DEFINITION_COLLECTION.put(
			PaymentAffirmNettingComponents.TABLENAME,
			PaymentAffirmNettingDefinition.PAYMENT_AFFIRM_NETTING_DEFINITION);
		NDB_DEFINITION_COLLECTION.put(
			NoticeDisclosureComponents.TABLENAME,
			NoticeDisclosureDefinition.NOTICE_DISCLOSURE_DEFINITION);
		NDB_DEFINITION_COLLECTION.put(
				OasysGCMSIdentifierComponents.TABLENAME,
				OasysGCMSIdentifierDefinition.OASYS_G_C_M_S_IDENTIFIER_DEFINITION);
		NDB_DEFINITION_COLLECTION.put(
				"PaymentCutoffTime",
				PaymentCutoffTimeDefinition.PAYMENT_CUTOFF_TIME_DEFINITION);
		
	}
	private NDBDefinitionIndex() {
		super(NDB_DEFINITION_COLLECTION);
	}
	public String getClassName() {
		return new String("NDBDefinitionIndex");
	}
	/**
	 * Declared after the static block so the constructor receives the table already filled; moved
	 * above it, the superclass would be handed the table before any put had run.
	 */
	public static NDBDefinitionIndex NDB_DEFINITION_INDEX = new NDBDefinitionIndex();
}
