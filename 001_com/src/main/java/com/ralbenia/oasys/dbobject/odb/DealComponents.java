package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AutomationStatusEnumeration;
import com.ralbenia.oasys.util.primitive.DealEnumeration;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.RoleEnumeration;

import java.sql.Timestamp;

/**
 * Column catalogue for the Deal table. Each constant is one column, numbered in declaration order
 * as it is built.
 */
public	final	class DealComponents	extends	AbstractComponent
{
    /**
     * This must stay above the constants. Static initializers run in text order, so below them it
     * would reset to 0 after all twelve were built, and getCount() would return 0.
     */
    private	static	int	COUNT=0;

    private	DealComponents(String columnName, boolean isKey, boolean allowNull,
								 Object	dataType, String description, boolean isIterable, AbstractDataDefinition dataDefinition)
    {
		// The first argument takes COUNT before the increment, so DEAL gets 0, TYPE gets 1, and so
		// on up to PRODUCT at 11.
		super(COUNT++,	columnName,	isKey, allowNull, dataType, description, isIterable,	dataDefinition);
    }


    /**
     * This is the only key column and the only one that may not be null.
     */
    public	static	final DealComponents DEAL = new	DealComponents(
										"Deal",	//	column	name
								true,	//	isKey
								false,	//	allow	null
										new	Integer(0),	//	datatype
										"Deal",	//	description
								false,	//	is iterable ?
										null);	//	structure data	name

    public	static	final DealComponents TYPE = new	DealComponents(
										"Type",	//	column	name
								false,	//	isKey
								true,	//	allow	null
										new	DealEnumeration(DealEnumeration.UNDEFINED),	//	datatype
										"Type",	//	description
								false,	//	is iterable ?
										null);	//	structure data	name

    public	static	final DealComponents DEAL_NAME = new	DealComponents(
										"DealName",	//	column	name
								false,	//	isKey
								true,	//	allow	null
										new	String(),	//	datatype
										"DealName",	//	description
								false,	//	is iterable ?
										null);	//	structure data	name

    public	static	final DealComponents FIRM_ROLE = new	DealComponents(
										"FirmRole",	//	column	name
								false,	//	isKey
								true,	//	allow	null
										new	RoleEnumeration(RoleEnumeration.UNDEFINED),	//	datatype
										"FirmRole",	//	description
								false,	//	is iterable ?
										null);	//	structure data	name

    public	static	final DealComponents LAST_MODIFIED = new DealComponents(
										"LastModified",	//	column	name
								false,	//	isKey
								true,	//	allow	null
										new	Timestamp(0),	//	datatype
										"LastModified",	//	description
								false,	//	is iterable ?
										null);	//	structure data	name

    public	static	final DealComponents LAST_MODIFIED_TIME_ZONE = new	DealComponents(
										"LastModifiedTimeZone",	//	column	name
								false,	//	isKey
								true,	//	allow	null
										new	String(),	//	datatype
										"LastModifiedTimeZone",	//	description
								false,	//	is iterable ?
										null);	//	structure data	name

    public	static	final DealComponents C_R_C = new DealComponents(
										"CRC",	//	column	name
								false,	//	isKey
								true,	//	allow	null
										new	Integer(0),	//	datatype
										"CRC",	//	description
								false,	//	is iterable ?
										null);	//	structure data	name

    public	static	final DealComponents QUEUE_NAME = new DealComponents(
										"QueueName",	//	column	name
								false,	//	isKey
								true,	//	allow	null
										new	String(),	//	datatype
										"QueueName",	//	description
								false,	//	is iterable ?
										null);	//	structure data	name

    public	static	final DealComponents AUTOMATION_STATUS = new DealComponents(
												"AutomationStatus",	//	column	name
								false,	//	isKey
								true,	//	allow	null
										new	AutomationStatusEnumeration(AutomationStatusEnumeration.UNDEFINED),	//	datatype
										"AutomationStatus",	//	description
								false,	//	is iterable ?
										null);	//	structure data	name

    public	static	final DealComponents IS_COMPOUNDED = new DealComponents(
										"IsCompounded",	//	column	name
								false,	//	isKey
								true,	//	allow	null
										new	IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),	//	datatype
										"IsCompounded",	//	description
								false,	//	is iterable ?
										null);	//	structure data	name



    /**
     * Iterable column whose rows are laid out by the transaction table definition, not by a single
     * value type.
     */
    public	static	final DealComponents TRANSACTION_TABLE = new DealComponents(
										"TransactionTable",	//	column	name
								false,	//	isKey
								true,	//	allow	null
										new	TransactionTableDataObject(),	//	datatype
										"TransactionTable",	//	description
								true,	//	is iterable ?
                                        TransactionTableDefinition.TRANSACTION_TABLE_DEFINITION);	//	structure data	name

    /**
     * Also iterable, with its rows laid out by the product definition.
     */
    public	static	final DealComponents PRODUCT = new DealComponents(
										"Product",	//	column	name
								false,	//	isKey
								true,	//	allow	null
										new	ProductDataObject(),	//	datatype
										"Product",	//	description
								true,	//	is iterable ?
                                        ProductDefinition.PRODUCT_DEFINITION);	//	structure data	name




	public static final String TABLENAME = "Deal";
	/**
	 * Returns 12 once the class is initialised. DealDefinition sizes its collection from this, so
	 * it covers every constant declared above.
	 */
	public static int getCount() {return COUNT;}
	public String getTableName() {
		// Plain columns belong to the Deal table. Composite ones report the table named by their
		// own data definition.
		if(!isComposite())
		{
			return(TABLENAME);
		}
		return(getDataDefinition().getTableName());
    }

}
