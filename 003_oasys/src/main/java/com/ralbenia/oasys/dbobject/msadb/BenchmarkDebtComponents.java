/*
 * Declares the seven BenchmarkDebt columns as constants, each numbered from a shared static
 * counter in declaration order, SHELF 0 through RATING_AGENCY 6, so getCount() returns 7.
 * getTableName yields the TABLENAME constant unless the component is composite, in which case its
 * data definition names the table.
 */
package com.ralbenia.oasys.dbobject.msadb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.MasterRoleEnumeration;
import com.ralbenia.oasys.util.primitive.SecurityAgreementEnumeration;

public final class BenchmarkDebtComponents extends AbstractComponent
{
	/**
	 * Kept above the constants so its zero initializer runs before the seven increments, not after
	 * them.
	 */
	private static int COUNT = 0;

    public static final String TABLENAME="BenchmarkDebt";
    
	private BenchmarkDebtComponents(String columnName,
		boolean isKey,
		boolean allowsNull,
		Object dataType,
		String displayName,
		boolean isIterable,
		AbstractDataDefinition dataDefinition)
	{
				super(COUNT++,
								columnName,
								isKey,
								allowsNull,
								dataType,
								displayName,
								isIterable,
								dataDefinition);
	}

	public static final BenchmarkDebtComponents SHELF = new BenchmarkDebtComponents("Shelf", true, false, new String(),"Shelf",false, null);
	public static final BenchmarkDebtComponents MNEMONIC = new BenchmarkDebtComponents("Mnemonic", true, false, new String(),"Mnemonic",false, null);	
	public static final BenchmarkDebtComponents EXTENSION = new BenchmarkDebtComponents("Extension", true, false, new String(),"Extension",false, null);
	/**
	 * TYPE and MASTER_ROLE use enumeration samples set to UNDEFINED as their data type, and the
	 * rest use empty Strings.
	 */
	public static final BenchmarkDebtComponents TYPE = new BenchmarkDebtComponents("Type", true, false, new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED),"Type",false, null);
	
	public static final BenchmarkDebtComponents MASTER_ROLE = new BenchmarkDebtComponents("MasterRole", true, false, new MasterRoleEnumeration(MasterRoleEnumeration.UNDEFINED),"MasterRole",false, null);
	public static final BenchmarkDebtComponents RATED_ENTITY = new BenchmarkDebtComponents("RatedEntity", true, false, new String(),"RatedEntity",false, null);
	/**
	 * Every column here is a key and disallows null.
	 */
	public static final BenchmarkDebtComponents RATING_AGENCY = new BenchmarkDebtComponents("RatingAgency", true, false, new String(),"RatingAgency",false, null);
		
	public static int getCount()
	{
		return COUNT;
	}
	
	public String getTableName()
	{
		if(!isComposite())
		{
			return TABLENAME;
		}
		else
		{
			return getDataDefinition().getTableName();
		}
	}
  
}
