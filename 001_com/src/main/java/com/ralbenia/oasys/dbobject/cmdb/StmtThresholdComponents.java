/*
 * Declares the nine columns of the StmtThreshold table as constants, numbering them 0 to 8 through
 * COUNT++ in declaration order. SHELF, MNEMONIC, EXTENSION and TYPE are the non-null key columns.
 * STMT_THRESHOLD_SCHEDULE stands apart from the other columns: it is marked iterable and carries
 * StmtThresholdScheduleDefinition's instance and a schedule data object instead of null.
 * getTableName returns the fixed name unless the component reports itself composite.
 */
package com.ralbenia.oasys.dbobject.cmdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.MasterRoleEnumeration;
import com.ralbenia.oasys.util.primitive.OTCMoney;
import com.ralbenia.oasys.util.primitive.SecurityAgreementEnumeration;
import com.ralbenia.oasys.util.primitive.ThresholdEnumeration;
import com.ralbenia.oasys.util.primitive.ValueBasisEnumeration;

/**
 * <p>
 * Description: Defines a row in the StmtThreshold table.
 * </p>
 */
public final class StmtThresholdComponents extends AbstractComponent {

	/** CLASS VARIABLES */
	private static int COUNT = 0;
	public static final String TABLENAME = "StmtThreshold";

	/**
	 * CONSTRUCTOR for the StmtThresholdComponents Class.
	 * 
	 * @param columnName - the column name
	 * @param isKey - flag for Key status
	 * @param allowNull - the nullable setting
	 * @param dataType - the data type
	 * @param description - the friendly name.
	 */
	private StmtThresholdComponents(String columnName, boolean isKey, boolean allowNull, Object dataType,
			String description, boolean isIterable, AbstractDataDefinition dataDefinition) {
		// Ids are taken from COUNT in declaration order, SHELF 0 through STMT_THRESHOLD_SCHEDULE
		// 8, leaving COUNT at 9. COUNT must stay declared above the constants, or its initializer
		// would reset it to 0 after they run.
		super(COUNT++, columnName, isKey, allowNull, dataType, description, isIterable, dataDefinition);
	}

	// ////////////////////// -- Fields -- ////////////////////////////

	public static final StmtThresholdComponents SHELF = new StmtThresholdComponents("Shelf", true, false,
			new String(), "Shelf", false, null);

	public static final StmtThresholdComponents MNEMONIC = new StmtThresholdComponents("Mnemonic", true, false,
			new String(), "Mnemonic", false, null);

	public static final StmtThresholdComponents EXTENSION = new StmtThresholdComponents("Extension", true, false,
			new String(), "Extension", false, null);

	public static final StmtThresholdComponents TYPE = new StmtThresholdComponents("Type", true, false,
			new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED), "Type", false, null);

	/**
	 * The first non-key, nullable column; every column after it also allows null.
	 */
	public static final StmtThresholdComponents MASTER_ROLE = new StmtThresholdComponents("MasterRole", false, true,
            new MasterRoleEnumeration(MasterRoleEnumeration.UNDEFINED), "MasterRole", false, null);

	public static final StmtThresholdComponents TYPE_OF_THRESHOLD = new StmtThresholdComponents("TypeOfThreshold",
			false, true, new ThresholdEnumeration(ThresholdEnumeration.UNDEFINED), "TypeOfThreshold", false, null);

	public static final StmtThresholdComponents BASIS = new StmtThresholdComponents("Basis", false, true, new ValueBasisEnumeration(
		                ValueBasisEnumeration.UNDEFINED), "Basis", false, null);

	/**
	 * Money here is built with an explicit 0d, not with the no-argument OTCMoney constructor used
	 * in SecurityPositionJComponents.
	 */
	public static final StmtThresholdComponents AMOUNT = new StmtThresholdComponents("Amount", false, true, new OTCMoney(
			0d), "Amount", false, null);

	/**
	 * Reading STMT_THRESHOLD_SCHEDULE_DEFINITION triggers initialization of
	 * StmtThresholdScheduleDefinition while this class is still initializing. This is the only
	 * constant with isIterable true and a non-null definition.
	 */
	public static final StmtThresholdComponents STMT_THRESHOLD_SCHEDULE = new StmtThresholdComponents(
			"StmtThresholdSchedule", false, true, new StmtThresholdScheduleDataObject(), "StmtThresholdSchedule", true,
			StmtThresholdScheduleDefinition.STMT_THRESHOLD_SCHEDULE_DEFINITION);

	@Override
	public String getTableName() {
		// Same rule as SecurityPositionJComponents: the fixed name applies unless isComposite
		// reports true, in which case the attached definition supplies the name.
		if (!this.isComposite()) {
			return TABLENAME;
		} else {
			return this.getDataDefinition().getTableName();
		}
	}

	/**
	 * Returns the count of the column components for this table.
	 */
	public static int getCount() {
		// Returns 9 once class initialization has created every constant.
		return COUNT;
	}
}
