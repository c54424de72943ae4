package com.ralbenia.oasys.dbobject.adb;

import com.ralbenia.oasys.dbclient.DBIndex;
import com.ralbenia.oasys.dbclient.DBQuery;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * 
 * Component query construction class.  This class should
 * define each component that is to be used by the application
 * this will enable usage as a query object at the runtime
 * layer for CVLTable vo
 * @see DBQuery
 */

public class CLVTableQuery extends DBQuery  { 

	/**
	 * 
	 * Inherits the default constructor, which should instantiate an unarranged CustomerLegalVehicleComponents 
	 * collection with associated object types 
	 */
	public CLVTableQuery() { super(CustomerLegalVehicleDefinition.CUSTOMER_LEGAL_VEHICLE_DEFINITION); }

	/**
	 * 
	 * Sets an unchecked component object value from a derived data object
	 */
	public void setComponentValue(CustomerLegalVehicleComponents  clvComponent, Object value) { super.setComponentValue(clvComponent, value); }
	
	/**
	 * 
	 * @return OTCCollection
	 */
	public OTCCollection getReportTableModelHeader(){
		OTCCollection tableModelheaders = new OTCCollection();
		tableModelheaders.add( CustomerLegalVehicleComponents.PARTY_LEGAL_ENTITY.getColumnName() );
		tableModelheaders.add( CustomerLegalVehicleComponents.LIABILITY_NUMBER.getColumnName() );
		tableModelheaders.add( CustomerLegalVehicleComponents.BASE_NUMBER.getColumnName() );
		return tableModelheaders;
	}
	/**
	 * 
	 * @param accountNumber
	 * @return the select statement for the given account number
	 */
	public String getQueryByClass(String accountNumber){
		String databaseName = DBIndex.DB_INDEX.resolveDataBase( "CustomerLegalVehicle" );
		String accountNumberColumn = CustomerLegalVehicleComponents.ACCOUNT_NUMBER.getColumnName();		
		String secondTable = "AccountContactLink";		
		String query = new String();	
		query = new StringBuffer("SELECT ").append( "CustomerLegalVehicle" ).append(".").append( accountNumberColumn ).append(",")
		.append( CustomerLegalVehicleComponents.PARTY_LEGAL_ENTITY.getColumnName() ).append(",")
		.append( CustomerLegalVehicleComponents.PARTY_LEGAL_ENTITY.getColumnName() ).append(",")
		.append( CustomerLegalVehicleComponents.LIABILITY_NUMBER.getColumnName() ).append(",")
		.append( CustomerLegalVehicleComponents.BASE_NUMBER.getColumnName() ).append(" ")		
		.append( "FROM" ).append(" ")
		.append( databaseName ).append( ".." ).append( "CustomerLegalVehicle" ).append(" ").append( "CustomerLegalVehicle" ).append(" ")
		.append( "WHERE" ).append(" ")
		.append( "CustomerLegalVehicle" ).append( "." ).append( accountNumberColumn ).append( "=" ).append( Long.parseLong( accountNumber.trim() ) ).toString();
		return query;
	}
	
}
