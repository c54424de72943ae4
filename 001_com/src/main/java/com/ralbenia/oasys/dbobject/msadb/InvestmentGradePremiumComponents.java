package com.ralbenia.oasys.dbobject.msadb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.MasterRoleEnumeration;
import com.ralbenia.oasys.util.primitive.OTCMoney;
import com.ralbenia.oasys.util.primitive.SecurityAgreementEnumeration;
import com.ralbenia.oasys.util.primitive.ValueBasisEnumeration;

/**
 * The InvestmentGradePremiumComponents class represents each of the
 * components of the InvestmentGradePremium table within the MSADB 
 * database. Each component from the InvestmentGradePremium table is 
 * matched on the corresponding field Id, which will be used by the 
 * database as in Id index mapping. 
 * 
 * This class is a generic class that helps to match the 
 * InvestmentGradePremiumComponents objects with the actual mapping 
 * value in an Id mapping. In reality, it is useful for mapping one 
 * kind of InvestmentGradePremium type to another InvestmentGradePremium 
 * type value.
 */
public final class InvestmentGradePremiumComponents extends AbstractComponent  
{
	/**
	 * COUNT is the next column id and the running total, so it must stay declared above the
	 * constants. Building I_G_P_NOTE and I_G_P_TRIGGER_RATING creates their data objects and reads
	 * their definitions. That initializes those classes during this class's own static
	 * initialization.
	 */
	private static int COUNT = 0;
	public static final String TABLENAME = "InvestmentGradePremium"; 
	
	/**
	 * Private constructor of InvestmentGradePremiumComponents. 
     * This private constructor is only used to instantiate the
     * respective static version of the corresponding 
     * components within the InvestmentGradePremium table. 
	 * @param columnName mapping column name for the component.
	 * @param isKey indicates if the value is a database key.
	 * @param allowNull indicates if the value is allow to be NULL.
	 * @param dataType data type of the given component.
	 * @param description database or data object description as identifier.
	 * @param isIterable indicates if the value is iterable.
	 * @param dataDefinition reference to the data definition object, if any.
	 */
	private InvestmentGradePremiumComponents(String columnName, boolean isKey, boolean allowNull, Object dataType, String description, boolean isIterable, AbstractDataDefinition dataDefinition) 
	{
		// The post-increment assigns ids in declaration order: SHELF 0, MASTER_ROLE 4, AMOUNT 7,
		// RETURN_TRIGGER 10, I_G_P_NOTE 11 and I_G_P_TRIGGER_RATING 12. Inserting a constant
		// shifts every later id.
		super(COUNT++, columnName, isKey, allowNull, dataType, description, isIterable, dataDefinition);
	}

	
    /**
     * A representation of the "Shelf" in the InvestmentGradePremium DB table.
     * It is a unique identifier for tthe given mapping.  Since it is a key 
     * field, it has to have a valid value in the database.
     */
	public static final InvestmentGradePremiumComponents SHELF = new InvestmentGradePremiumComponents("Shelf", true, false, new String(), "Shelf", false, null);

	
    /**
     * A representation of the "Mnemonic" in the InvestmentGradePremium DB table.
     * It is a unique identifier for the given mapping.  Since it is a key 
     * field, it has to have a valid value in the database.
     */
	public static final InvestmentGradePremiumComponents MNEMONIC = new InvestmentGradePremiumComponents("Mnemonic", true, false, new String(), "Mnemonic", false, null);


    /**
     * A representation of the "Extension" in the InvestmentGradePremium DB table.
     * It is a unique identifier for the given mapping.  Since it is a key 
     * field, it has to have a valid value in the database.
     */
	public static final InvestmentGradePremiumComponents EXTENSION = new InvestmentGradePremiumComponents("Extension", true, false, new String(), "Extension", false, null);
	

    /**
     * A representation of the "Type" in the InvestmentGradePremium DB table.
     * It is a unique identifier for the given mapping.  Since it is a key 
     * field, it has to have a valid value in the database.
     */
	public static final InvestmentGradePremiumComponents TYPE = new InvestmentGradePremiumComponents("Type", true, false, new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED), "Type", false, null);

	
    /**
     * A representation of the "MasterRole" in the InvestmentGradePremium DB table.
     * It is a unique identifier for the given mapping.  Since it is a key 
     * field, it has to have a valid value in the database.
     */
	public static final InvestmentGradePremiumComponents MASTER_ROLE = new InvestmentGradePremiumComponents("MasterRole", true, false, new MasterRoleEnumeration(MasterRoleEnumeration.UNDEFINED), "MasterRole", false, null);

	
    /**
     * A representation of the "Basis" in the InvestmentGradePremium DB table.
     * It is not a key field and may be NULL.
     */
	public static final InvestmentGradePremiumComponents BASIS = new InvestmentGradePremiumComponents("Basis", false, true, new ValueBasisEnumeration(ValueBasisEnumeration.UNDEFINED), "Basis", false, null);


	/**
	 * A representation of the "NotionalPercentage" in the InvestmentGradePremium table.
	 * 
	 */
	public static final InvestmentGradePremiumComponents NOTIONAL_PERCENTAGE = new InvestmentGradePremiumComponents("NotionalPercentage", false, true, new Double(0.0), "NotionalPercentage", false, null);
	

	/**
	 * A representation of the "Amount" in the InvestmentGradePremium table.
	 * 
	 */
	public static final InvestmentGradePremiumComponents AMOUNT = new InvestmentGradePremiumComponents("Amount", false, true, new OTCMoney(0.0), "Amount", false, null);
	
	/**
	 * A representation of the "TriggerLevel" in the InvestmentGradePremium table.
	 * 
	 */
	public static final InvestmentGradePremiumComponents TRIGGER_LEVEL = new InvestmentGradePremiumComponents("TriggerLevel", false, true, new String(), "TriggerLevel", false, null);
	
	
	/**
	 * A representation of the "DeliveryTrigger" in the InvestmentGradePremium table.
	 * 
	 */
	public static final InvestmentGradePremiumComponents DELIVERY_TRIGGER = new InvestmentGradePremiumComponents("DeliveryTrigger", false, true, new String(), "DeliveryTrigger", false, null);
	
	
	/**
	 * A representation of the "ReturnTrigger" in the InvestmentGradePremium table.
	 * 
	 */
	public static final InvestmentGradePremiumComponents RETURN_TRIGGER = new InvestmentGradePremiumComponents("ReturnTrigger", false, true, new String(), "ReturnTrigger", false, null);
	
	 
	/**
	 * A representation of the "IGPNote" in the InvestmentGradePremium DB table.
	 * This is a composite, iterable mapping.
	 *
	 */
	public static final InvestmentGradePremiumComponents I_G_P_NOTE = new InvestmentGradePremiumComponents("IGPNote", false, true, new IGPNoteDataObject(), "IGPNote", true, IGPNoteDefinition.I_G_P_NOTE_DEFINITION);
	
	 
	/**
	 * A representation of the "IGPTriggerRating" in the InvestmentGradePremium DB table.
	 * This is a composite, iterable mapping.
	 *
	 */
	public static final InvestmentGradePremiumComponents I_G_P_TRIGGER_RATING = new InvestmentGradePremiumComponents("IGPTriggerRating", false, true, new IGPTriggerRatingDataObject(), "IGPTriggerRating", true, IGPTriggerRatingDefinition.I_G_P_TRIGGER_RATING_DEFINITION);
	
	/**
	 * Gets the InvestmentGradePremiumComponents class components count number.
	 * @return int count number of the entire InvestmentGradePremiumComponents class.
	 */
	public static int getCount() 
	{
		// The value is complete only after all constants exist. Here that is 13.
		return COUNT;
	}


	/**
	 * Gets the MSADB table name of the InvestmentGradePremiumComponents instance.
	 * @return java.lang.String the MSADb table name (InvestmentGradePremium) for this instance.
	 */
	public String getTableName() 
	{
		// Composite components report their nested definition's table instead of
		// InvestmentGradePremium.
		return (!isComposite() ? InvestmentGradePremiumComponents.TABLENAME : getDataDefinition().getTableName()); 
	}
}
