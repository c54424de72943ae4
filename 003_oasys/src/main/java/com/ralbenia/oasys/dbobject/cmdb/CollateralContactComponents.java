/*
 * Declares the fixed set of column descriptors for the CollateralContact table as static singleton
 * instances, built through a private constructor so no other instances can exist. Each constructor
 * call takes the next value of a shared static counter as its column id, so ids follow declaration
 * order: SHELF gets 0 and E_MAIL_ADDRESS gets 10, and getCount then reports 11. The four key
 * columns come first and reject null; the remaining seven accept null.
 */
package com.ralbenia.oasys.dbobject.cmdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.SecurityAgreementEnumeration;

public final class CollateralContactComponents extends AbstractComponent
{

	/**
	 * Must stay declared above the constants, because static initializers run in textual order; an
	 * "= 0" placed after them would reset the counter to 0 after the constants had already taken
	 * ids 0 to 10.
	 */
	private static int COUNT = 0;
	public static final String TABLENAME = "CollateralContact";
	

	/**
	 * Being private, the constructor limits instances to the constants below; inserting or
	 * reordering a constant shifts the column id of every constant after it.
	 */
	private CollateralContactComponents(String columnName,
											boolean isKey,
											boolean allowNull,
											Object dataType,
											String description,
											boolean isIterable,
											AbstractDataDefinition dataDefinition)
	{
		
		//Counter starts at 0.
		super(COUNT++, 
					columnName,
					isKey,
					allowNull,
					dataType,
					description,
					isIterable,
					dataDefinition);
	}

	// Cmdb Anchor Table Fields
	// boolean false - not composite object
	public final static CollateralContactComponents SHELF = 
									new CollateralContactComponents("Shelf",
																				true,
																				false,
																				new String(),
																				"Shelf",
																				false,
																				null);

	public final static CollateralContactComponents MNEMONIC = 
									new CollateralContactComponents("Mnemonic",
																				true,
																				false,
																				new String(),
																				"Mnemonic",
																				false,
																				null);

	public final static CollateralContactComponents EXTENSION = 
									new CollateralContactComponents("Extension",
																				true,
																				false,
																				new String(),
																				"Extension",
																				false,
																				null);

	/**
	 * TYPE is the only key column whose data type is not a String; its prototype value is a
	 * SecurityAgreementEnumeration set to UNDEFINED.
	 */
	public final static CollateralContactComponents TYPE = 
									new CollateralContactComponents("Type",
																				true,
																				false,
																				new SecurityAgreementEnumeration((SecurityAgreementEnumeration.UNDEFINED)),
																				"Type",
																				false,
																				null);

	/**
	 * From here on isKey is false and allowNull is true, so the contact detail columns are
	 * optional values outside the key.
	 */
	public final static CollateralContactComponents PERSON = 
									new CollateralContactComponents("Person",
																				false,
																				true,
																				new String(),
																				"Person",
																				false,
																				null);

	public final static CollateralContactComponents DEPARTMENT = 
									new CollateralContactComponents("Department",
																				false,
																				true,
																				new String(),
																				"Department",
																				false,
																				null);

	public final static CollateralContactComponents FAX = 
									new CollateralContactComponents("Fax",
																				false,
																				true,
																				new String(),
																				"Fax",
																				false,
																				null);

	public final static CollateralContactComponents TELEPHONE = 
									new CollateralContactComponents("Telephone",
																				false,
																				true,
																				new String(),
																				"Telephone",
																				false,
																				null);

	public final static CollateralContactComponents TELEX = 
									new CollateralContactComponents("Telex",
																				false,
																				true,
																				new String(),
																				"Telex",
																				false,
																				null);

	public final static CollateralContactComponents ADDRESS = 
									new CollateralContactComponents("Address",
																				false,
																				true,
																				new String(),
																				"Address",
																				false,
																				null);

	public final static CollateralContactComponents E_MAIL_ADDRESS = 
									new CollateralContactComponents("EMailAddress",
																				false,
																				true,
																				new String(),
																				"EMailAddress",
																				false,
																				null);

	
	/**
	 * Read after class initialization has created all eleven constants, which is how
	 * CollateralContactDefinition sizes its collection; the value cannot change afterward because
	 * the constructor is private.
	 */
	public static int getCount()
	{
		return COUNT;
	}

	
	/**
	 * Every constant here passes a null data definition; a non-composite component answers with
	 * TABLENAME, and only a composite one reads the name from its definition.
	 */
	public String getTableName()
	{
		//Composite components take the table name of their own data definition
		if (isComposite() == false) {
			return TABLENAME;
		}
		else
		{
			return this.getDataDefinition().getTableName();
		}
	}
}
