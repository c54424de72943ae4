/*
 * Declares the columns of the Collateral table as static singleton components, each giving a
 * column name, key flag, nullability, a prototype value for the column's type and a display
 * description. Each constructor call takes the next id from a shared counter, so ids follow
 * declaration order. The first four constants are the non-nullable key columns, and the middle
 * ones are nullable scalar columns. The last six are iterative components that refer to child data
 * objects and their definition singletons. getTableName resolves a component to its own table or
 * to its child definition's table.
 */
package com.ralbenia.oasys.dbobject.msadb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.DirectionEnumeration;
import com.ralbenia.oasys.util.primitive.FrequencyEnumeration;
import com.ralbenia.oasys.util.primitive.OTCMoney;
import com.ralbenia.oasys.util.primitive.SecurityAgreementEnumeration;

public final class CollateralComponents extends AbstractComponent{

	/**
	 * Must be declared before the constants: static initializers run in textual order, so placing
	 * it after them would reset it to 0 once every constant had taken its id.
	 */
	private static int COUNT=0;
	public static final String TABLENAME = "Collateral";

	/**
	 * Private constructor for class.
	 *@param columnName name of column in database table
	 *@param isKey	boolean telling if this component is key component
	 *@param allowNull boolean telling is this column allows null values
	 *@param dataType primitive base data type. e.g Integer, String, OTCDate, etc
	 *@param description description of the component. Mostly Used as Display Description
	 *@param iterative - is this component iterative i.e. is it a composite DBO
	 *@param dataDefinition - the AbstractDataDefinition of this object is it is iterative
	 */
	private CollateralComponents(String columnName, boolean isKey, boolean allowNull, Object dataType, String description, boolean iterative, AbstractDataDefinition dataDefinition) {
		// COUNT++ hands out ids in declaration order: SHELF gets 0 and INTEREST_PAYMENT_FREQUENCY,
		// the 27th constant, gets 26. Inserting a constant in the middle shifts the id of every
		// constant after it.
		super(COUNT++, columnName, isKey, allowNull, dataType, description,iterative,dataDefinition);
	}

	/**
	 * Returns 27 once the class is fully initialized; called while the constants are still being
	 * built, it returns only the number created so far.
	 */
	public static int getCount(){
		return COUNT;
	}

	//Declare all components here.
	
	public static final CollateralComponents SHELF = new CollateralComponents("Shelf", true, false, new String(), "Shelf", false,null);
	/**
	 * Shelf, Mnemonic, Extension and Type are the four key columns, all non-nullable; every
	 * constant after them is non-key and nullable.
	 */
	public static final CollateralComponents MNEMONIC = new CollateralComponents("Mnemonic", true, false, new String(), "Mnemonic", false,null);
	public static final CollateralComponents EXTENSION = new CollateralComponents("Extension", true, false, new String(), "Extension", false,null);
	/**
	 * An enumeration instance set to UNDEFINED is the type prototype for an enumerated column, in
	 * the same way new String() is used for text columns.
	 */
	public static final CollateralComponents TYPE = new CollateralComponents("Type", true, false,new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED), "Type", false,null);
	public static final CollateralComponents COLLATERAL_ROUNDING_DIRECTION = new CollateralComponents("CollateralRoundingDirection", false, true,new DirectionEnumeration(DirectionEnumeration.UNDEFINED), "CollateralRoundingDirection", false,null);
	/**
	 * Integer(0) is only a type prototype for a numeric column, not a default stored value.
	 */
	public static final CollateralComponents COLLATERAL_ROUNDING_NUMERATOR = new CollateralComponents("CollateralRoundingNumerator", false, true, new Integer(0), "CollateralRoundingNumerator", false,null);
	public static final CollateralComponents COLLATERAL_ROUNDING_DENOMINATOR = new CollateralComponents("CollateralRoundingDenominator", false, true, new Integer(0), "CollateralRoundingDenominator", false,null);
	public static final CollateralComponents COLLATERAL_CALCULATION_AGENT = new CollateralComponents("CollateralCalculationAgent", false, true, new String(), "CollateralCalculationAgent", false,null);
	public static final CollateralComponents INTEREST_RESET_FREQUENCY = new CollateralComponents("InterestResetFrequency", false, true,new FrequencyEnumeration(FrequencyEnumeration.UNDEFINED), "InterestResetFrequency", false,null);
	public static final CollateralComponents INTEREST_PAYMENT_EFFECTIVE_DATE = new CollateralComponents("InterestPaymentEffectiveDate", false, true, new Integer(0), "InterestPaymentEffectiveDate", false,null);
	public static final CollateralComponents COLLATERAL_SECURITIES_TERM = new CollateralComponents("CollateralSecuritiesTerm", false, true, new String(), "CollateralSecuritiesTerm", false,null);
	public static final CollateralComponents COLLATERAL_CALL_DEADLINE = new CollateralComponents("CollateralCallDeadline", false, true, new String(), "CollateralCallDeadline", false,null);
	public static final CollateralComponents COLLATERAL_VALUATION_FREQUENCY = new CollateralComponents("CollateralValuationFrequency", false, true, new String(), "CollateralValuationFrequency", false,null);
	public static final CollateralComponents CASH_COLLATERAL_INDEX_TIME = new CollateralComponents("CashCollateralIndexTime", false, true, new Integer(0), "CashCollateralIndexTime", false,null);
	public static final CollateralComponents CASH_COLL_DELIVERY_DEADLINE = new CollateralComponents("CashCollDeliveryDeadline", false, true, new Integer(0), "CashCollDeliveryDeadline", false,null);
	public static final CollateralComponents CASH_DELIVERY_BANKING_DAYS = new CollateralComponents("CashDeliveryBankingDays", false, true, new Integer(0), "CashDeliveryBankingDays", false,null);
	public static final CollateralComponents SECURITIES_DELIVERY_BANKING_DAYS = new CollateralComponents("SecuritiesDeliveryBankingDays", false, true, new Integer(0), "SecuritiesDeliveryBankingDays", false,null);
	/**
	 * Money columns use OTCMoney(0.0) as their type prototype.
	 */
	public static final CollateralComponents INCREMENTAL_MOVEMENT_AMOUNT = new CollateralComponents("IncrementalMovementAmount", false, true, new OTCMoney(0.0), "IncrementalMovementAmount", false,null);
	public static final CollateralComponents C_P_INCREMENTAL_MOVEMENT_AMOUNT = new CollateralComponents("CPIncrementalMovementAmount", false, true, new OTCMoney(0.0), "CPIncrementalMovementAmount", false,null);
	public static final CollateralComponents INTEREST_DAY_OF_MONTH = new CollateralComponents("InterestDayOfMonth", false, true, new Integer(0), "InterestDayOfMonth", false,null);
	public static final CollateralComponents INTEREST_PAYMENT_MONTH = new CollateralComponents("InterestPaymentMonth", false, true, new Integer(0), "InterestPaymentMonth", false,null);

	/**
	 * A composite column: iterative is true, the prototype is an empty child data object, and the
	 * child definition singleton is passed so that table lookups can be delegated to it.
	 * Referencing that singleton initializes the definition class, which builds its component
	 * collection at that point.
	 */
	public static final CollateralComponents ACCEPTABLE_COLLATERAL= new CollateralComponents("AcceptableCollateral",false,true,new AcceptableCollateralDataObject(),"AcceptableCollateral", true,AcceptableCollateralDefinition.ACCEPTABLE_COLLATERAL_DEFINITION);
	public static final CollateralComponents HAIRCUT_SCHEDULE = new CollateralComponents("HaircutSchedule",false,true,new HaircutScheduleDataObject(),"HaircutSchedule",true,HaircutScheduleDefinition.HAIRCUT_SCHEDULE_DEFINITION);		
	public static final CollateralComponents COLLATERAL_REUSE = new CollateralComponents("CollateralReuse",false,true,new CollateralReuseDataObject(),"CollateralReuse",true,CollateralReuseDefinition.COLLATERAL_REUSE_DEFINITION);
	public static final CollateralComponents COLLATERAL_COVERAGE = new CollateralComponents("CollateralCoverage",false,true,new CollateralCoverageDataObject(),"CollateralCoverage",true,CollateralCoverageDefinition.COLLATERAL_COVERAGE_DEFINITION);
	public static final CollateralComponents INTEREST_INDEX = new CollateralComponents("InterestIndex",false,true,new InterestIndexDataObject(),"InterestIndex",true,InterestIndexDefinition.INTEREST_INDEX_DEFINITION);
	public static final CollateralComponents INTEREST_PAYMENT_FREQUENCY = new CollateralComponents("InterestPaymentFrequency",false,true,new InterestPaymentFrequencyDataObject(),"InterestPaymentFrequency",true,InterestPaymentFrequencyDefinition.INTEREST_PAYMENT_FREQUENCY_DEFINITION);	
	
	/**
	 * The table name depends on whether the component is composite, so callers get the child's
	 * table for iterative columns and Collateral for all others.
	 */
	public String getTableName() {

		// Non-composite components report this class's own table, Collateral.
		if(isComposite() != true){
			return CollateralComponents.TABLENAME;
		}
		else{
			// Needs a non-null data definition, which only the six iterative constants supply. For
			// a component whose definition is AcceptableCollateralDefinition, this returns
			// "AcceptableCollateral".
			return getDataDefinition().getTableName();
		}
	}
}
