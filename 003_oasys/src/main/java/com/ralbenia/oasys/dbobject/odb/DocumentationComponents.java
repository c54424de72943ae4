/*
 * Defines the fifteen column descriptors of the Documentation table as static singleton instances.
 * Each one carries its column name, key and nullability flags, a sample object passed as dataType,
 * and a description. The private constructor numbers instances through the shared static COUNT in
 * declaration order, so DEAL gets 0, STATUS_NOTE gets 14 and COUNT ends at 15.
 * DocumentationDefinition reads getCount to size its collection and places each constant by column
 * id. DocumentationDataObject uses the constants as the keys for its values.
 */
package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.ConfirmationStatusEnumeration;
import com.ralbenia.oasys.util.primitive.OTCDate;

import java.sql.Timestamp;

/**
 * This class represents each of the components of the
 * data object "Documentation."
 *
**/

public final class DocumentationComponents extends AbstractComponent {

	/**
	 * Running counter of constructed components. It must stay declared above the constants,
	 * because static initializers run in text order. Declared later, its initializer to 0 would
	 * reset it after the constants had raised it to 15, and getCount would then report no columns.
	 */
	private static int COUNT = 0;
	/**
	 * Fixed table name returned by getTableName for non-composite components. It repeats the
	 * literal in DocumentationDefinition.getTableName, so the two must change together.
	 */
	public static final String TABLENAME = "Documentation";

	//--------------------------------------------------------------------------
    private DocumentationComponents(
            String          columnName, 
            boolean         isKey,
            boolean         allowNull,
            Object          dataType, 
            String          description,
            boolean         isIterable,
            AbstractDataDefinition dataDefinition)  {
        // Post-increment passes the current count to the superclass and then advances it, so the
        // numbers are dense, start at 0 and follow declaration order. Inserting a new constant in
        // the middle shifts the number of every constant after it.
        super(COUNT++, columnName, isKey, allowNull,
        	  dataType, description, isIterable, dataDefinition);
    }


	//--------------------------------------------------------------------------
    public static final DocumentationComponents DEAL = new DocumentationComponents(
			"Deal",
			true,
			false,
			new Integer(0),
			"Deal",
			false,
			null);
	/**
	 * Together with DEAL this forms the key: both are flagged as key columns and both disallow
	 * null, while every later column is a nullable non-key.
	 */
	public static final DocumentationComponents TRANSACTION_I_D = new DocumentationComponents(
			"TransactionID",
			true,
			false,
			new Integer(0),
			"TransactionID",
			false,
			null);
	/**
	 * The sample is an enumeration instance set to UNDEFINED, and getConfirmationStatus casts the
	 * stored value to ConfirmationStatusEnumeration, so the two types must agree.
	 */
	public static final DocumentationComponents CONFIRMATION_STATUS = new DocumentationComponents(
			"ConfirmationStatus",
			false,
			true,
			new ConfirmationStatusEnumeration( ConfirmationStatusEnumeration.UNDEFINED ),
			"ConfirmationStatus",
			false,
			null);
	/**
	 * Timestamp(0) is only the sample of the column type; the String column
	 * LAST_CONFIRMATION_REVIEW_T_Z that follows is kept as a separate component.
	 */
	public static final DocumentationComponents LAST_CONFIRMATION_REVIEW = new DocumentationComponents(
			"LastConfirmationReview",
			false,
			true,
			new Timestamp(0),
			"LastConfirmationReview",
			false,
			null);
	public static final DocumentationComponents LAST_CONFIRMATION_REVIEW_T_Z = new DocumentationComponents(
			"LastConfirmationReviewTZ",
			false,
			true,
			new String(),
			"LastConfirmationReviewTZ",
			false,
			null);
	/**
	 * Date columns in this table use an OTCDate sample, while the review and modification columns
	 * use Timestamp; the getters cast accordingly.
	 */
	public static final DocumentationComponents LAST_CONFIRM_STATUS_MOD_DATE = new DocumentationComponents(
			"LastConfirmStatusModDate",
			false,
			true,
			new OTCDate(),
			"LastConfirmStatusModDate",
			false,
			null);
	public static final DocumentationComponents LAST_CONFIRMATION_REVIEW_BY = new DocumentationComponents(
			"LastConfirmationReviewBy",
			false,
			true,
			new String(),
			"LastConfirmationReviewBy",
			false,
			null);
	public static final DocumentationComponents CONFIRMATION_STATUS_REASON = new DocumentationComponents(
			"ConfirmationStatusReason",
			false,
			true,
			new String(),
			"ConfirmationStatusReason",
			false,
			null);
	public static final DocumentationComponents CONFIRMATION_STATUS_SUB_TYPE = new DocumentationComponents(
			"ConfirmationStatusSubType",
			false,
			true,
			new String(),
			"ConfirmationStatusSubType",
			false,
			null);
	public static final DocumentationComponents LAST_CONFIRMATION_STATUS_MOD_BY = new DocumentationComponents(
			"LastConfirmationStatusModBy",
			false,
			true,
			new String(),
			"LastConfirmationStatusModBy",
			false,
			null);
	public static final DocumentationComponents LAST_CONFIRMATION_MOD = new DocumentationComponents(
			"LastConfirmationMod",
			false,
			true,
			new Timestamp(0),
			"LastConfirmationMod",
			false,
			null);
	public static final DocumentationComponents LAST_CONFIRMATION_MOD_T_Z = new DocumentationComponents(
			"LastConfirmationModTZ",
			false,
			true,
			new String(),
			"LastConfirmationModTZ",
			false,
			null);
	public static final DocumentationComponents LAST_CONFIRM_TRADE_DATE = new DocumentationComponents(
			"LastConfirmTradeDate",
			false,
			true,
			new OTCDate(),
			"LastConfirmTradeDate",
			false,
			null);
	public static final DocumentationComponents MATCHER_RESPONSIBLE = new DocumentationComponents(
			"MatcherResponsible",
			false,
			true,
			new String(),
			"MatcherResponsible",
			false,
			null);
	public static final DocumentationComponents STATUS_NOTE = new DocumentationComponents(
			"StatusNote",
			false,
			true,
			new String(),
			"StatusNote",
			false,
			null);

	//--------------------------------------------------------------------------
    public static int getCount() { return COUNT; }

	//--------------------------------------------------------------------------
    public String getTableName() { 
		// Every constant here passes null as its data definition. A composite component takes its
		// table name from that definition instead of the fixed TABLENAME.
		if (!isComposite()) {
			return TABLENAME;
		} else {
			return getDataDefinition().getTableName();
		}
	}

} // end class DocumentationComponents
