/*
 * Converts account and calendar data objects into outbound entity objects through one public
 * dispatcher, getObject, which picks a private builder by comparing a type string with
 * ApplicationConstant values. Each builder casts its input, copies only the fields that are
 * present, and fills fixed codes and defaults where the mapping requires them. The customer and
 * third-party builders share the same alternate-identifier list layout. The holiday builder
 * expects a collection of holiday records whose last element is a nested collection of weekend
 * days. The class keeps no state, so calls are independent and may come in any order.
 */
package com.ralbenia.oasys.util.primitive;

import com.ralbenia.oasys.applications.RDSOasys.ApplicationConstant;
import com.ralbenia.oasys.applications.RDSOasys.HolidayHelperObject;
import com.ralbenia.oasys.applications.RDSOasys.SalesCustomerAccountObject;
import com.ralbenia.oasys.dbobject.adb.CustomerAccountComponents;
import com.ralbenia.oasys.dbobject.adb.CustomerAccountDataObject;
import com.ralbenia.oasys.dbobject.adb.ThirdPartyAccountComponents;
import com.ralbenia.oasys.dbobject.adb.ThirdPartyAccountDataObject;
import com.ralbenia.oasys.dbobject.db.StringComponents;
import com.ralbenia.oasys.dbobject.db.StringDataObject;

import gfinet.entities.GFIAltActSubEntity;
import gfinet.entities.GFIRDSAccountEntity;
import gfinet.entities.GFIRDSCalendarEntity;
import gfinet.entities.GFIRDSHolidaySchdSubEntity;
import gfinet.entities.GFIRDSWeekendSchdSubEntity;
import gfinet.entities.GFISubEntityList;

/**
 * Factory to generate GFI entity objects from Oasys objects.
 */
public class EntityFactory {

	/**
	 * Generates Entity Object for passed Object & type of object to be returned 
	 * @param object2Create  Type of Entity Object to be returned
	 * @param object2convert Object to be converted in entity object 
	 * @return EntityObject return object of Entity Object corresponding to passed
	 * parameters. 
	 */
	public Object getObject(String object2Create, Object object2convert){
		// Generate Customer Account Entity
		if (object2Create.equals(ApplicationConstant.OASYS_CUSTOMER_ENTITY.toString())) {
			// Customer and third-party requests both produce GFIRDSAccountEntity; only the message
			// type and the set of copied fields tell them apart.
			Object entityObject = ((Object) (new GFIRDSAccountEntity()));
			return generateCustomerAccountEntity(entityObject,object2convert);
		// Generate Third Party Account Entity	
		} else if (object2Create.equals(ApplicationConstant.THIRD_PARTY_ENTITY.toString())) {
			Object entityObject = ((Object) (new GFIRDSAccountEntity()));
			return generateThirdPartyAccountEntity(entityObject,object2convert);
		// Generate Holiday Entity	
		} else if (object2Create.equals(ApplicationConstant.HOLIDAY_ENTITY.toString())) {
			Object entityObject = ((Object) (new GFIRDSCalendarEntity()));
			return generateHolidayEntity(entityObject,object2convert);
		// Generate Sales Customer Account Object
		} else if (object2Create.equals(ApplicationConstant.SALES_CUSTOMER_ENTITY.toString())) {
			// This branch returns a SalesCustomerAccountObject rather than a GFI entity, so
			// callers must cast according to the type string they passed.
			Object salesObject = ((Object) (new SalesCustomerAccountObject()));
			return generateSalesCustomerAccountEntity(salesObject,object2convert);
		}
		// Any type string that matches none of the constants gives null. A null type string throws
		// NullPointerException at the first equals call.
		return null;
	}

	//Generates SalesCustomerAccountObject from Oasys Object
	private SalesCustomerAccountObject generateSalesCustomerAccountEntity(Object entityObject, Object object2convert){
		
		// object2convert must be a CustomerAccountDataObject, or this cast throws
		// ClassCastException. Missing values leave the target's own defaults untouched.
		SalesCustomerAccountObject objSalesCustomerObject = (SalesCustomerAccountObject) entityObject;
		CustomerAccountDataObject oasysDataObject = (CustomerAccountDataObject) object2convert;
		
		
		//get Act I
		Object actI = oasysDataObject.getValue(CustomerAccountComponents.ACT_I);
		if (actI != null) {
			// ACT_I and ACCOUNT_NUMBER are expected to be stored as Integer, since the casts unbox
			// them directly.
			objSalesCustomerObject.setActI(((Integer) actI).intValue());
		}
		
		// get accountNumber.
		Object accountNumber = oasysDataObject.getValue(CustomerAccountComponents.ACCOUNT_NUMBER);		
		if (accountNumber != null) {
			objSalesCustomerObject.setAccountNumber((((Integer) accountNumber).intValue()));					
		}
		
	
		// get GFCID.
		Object gfcid = oasysDataObject.getValue(CustomerAccountComponents.G_F_C_I_D);		
		if (gfcid != null) {
			objSalesCustomerObject.setGFCID((gfcid.toString()));					
		}
		
		//get MultiBranchCustomer flag
		IndicatorEnumeration multiBranchEnum = (IndicatorEnumeration)oasysDataObject.getValue(
				CustomerAccountComponents.MULTI_BRANCH_CUSTOMER);
		if (multiBranchEnum != null) {
			// Only the first character of the indicator's short name is kept as the flag.
			objSalesCustomerObject.setMultiBranchCustomer((multiBranchEnum.shortName().charAt(0)));				
		}
		
		return objSalesCustomerObject;
	}
	// function that generates the GFIAccountRDS entity object.
	private GFIRDSAccountEntity generateCustomerAccountEntity(Object entityObject,
			Object object2convert) {
		GFIRDSAccountEntity objGFIAccountEntity = (GFIRDSAccountEntity) entityObject;
		// Every optional field below follows the same rule: a null component value is skipped, so
		// the entity's existing value stays.
		CustomerAccountDataObject oasysDataObject = (CustomerAccountDataObject) object2convert;

		// set the message type.
		objGFIAccountEntity.setActMsgTyp("OSCU");
		// get accountNumber.
		Object accountNumber = oasysDataObject.getValue(CustomerAccountComponents.ACCOUNT_NUMBER);
		if (accountNumber != null) {
			// The account number becomes the entity id. It is also reused unconditionally in the
			// alternate-identifier list further down.
			objGFIAccountEntity.setentity_id(((Integer) accountNumber).intValue());					
		}
		// get Mnemonic.
		Object mnemonic = oasysDataObject.getValue(CustomerAccountComponents.MNEMONIC);
		
		//get longName.
		Object longName = oasysDataObject.getValue(CustomerAccountComponents.LONG_NAME);
		if (longName != null) {
			objGFIAccountEntity.setAcctLngNam(longName.toString());					
		}

		// get country of residence.
		CountryEnumeration residenceEnum = (CountryEnumeration)oasysDataObject.getValue(CustomerAccountComponents.RESIDENCE);
		if (residenceEnum != null) {
			// The country short name is copied as the residence country code.
			objGFIAccountEntity.setCntryC(residenceEnum.shortName());
		}
		
		// get status.
		AccountStatusEnumeration accountStatusEnum = (AccountStatusEnumeration)oasysDataObject.getValue(CustomerAccountComponents.ACCOUNT_STATUS);
		// Only status value 1 sets ACTV; any other value, or an absent status, yields REST.
		if (accountStatusEnum != null && accountStatusEnum.getValue() == 1) {
			objGFIAccountEntity.setActStatus("ACTV");
		}
		else {
			objGFIAccountEntity.setActStatus("REST");
		}
		// set restricted
		IndicatorEnumeration restrictedEnum = (IndicatorEnumeration)oasysDataObject.getValue(CustomerAccountComponents.RESTRICTED);
		// A restricted value of 1 gives ACT and 2 gives INAC. Any other non-null value sets
		// nothing, and an absent value gives NA.
		if (restrictedEnum != null) {
			if(restrictedEnum.getValue() == 1) {
				objGFIAccountEntity.setMngtGrpRstrC("ACT");	
			}
			if(restrictedEnum.getValue() == 2) {
				objGFIAccountEntity.setMngtGrpRstrC("INAC");	
			}
		}
		else {
			objGFIAccountEntity.setMngtGrpRstrC("NA");	
		}
		

		
		// set sub account type
		Object accountSubType = oasysDataObject.getValue(CustomerAccountComponents.ACCOUNT_SUB_TYPE);
		if (accountSubType != null) {
			objGFIAccountEntity.setSlsActSubTyp(accountSubType.toString());
		}
		
		//set sales person name
		Object salesPersonName = oasysDataObject.getValue(CustomerAccountComponents.SALES_PERSON_NAME);
		if (salesPersonName != null) {
			objGFIAccountEntity.setSalesName(salesPersonName.toString());
		}
		
				
		// get SalesID & PrimCVR
		Object salesPersonNumber = oasysDataObject.getValue(CustomerAccountComponents.SALES_PERSON_NUMBER);
		if (salesPersonNumber != null) {
			// The sales person number fills both the sales ID and the primary coverage field with
			// the same text.
			objGFIAccountEntity.setSalesID(salesPersonNumber.toString());
			objGFIAccountEntity.setPrimCvr(salesPersonNumber.toString());
		}
		
		// get customer type
		Object customerType = oasysDataObject.getValue(CustomerAccountComponents.CUSTOMER_TYPE);
		if (customerType != null) {
			objGFIAccountEntity.setSlsCustTypC(customerType.toString());
		}
		
		// set customer type description
		Object customerTypeDescription = oasysDataObject.getValue(CustomerAccountComponents.CUSTOMER_TYPE_DESCRIPTION);
		if (customerTypeDescription != null) {
			objGFIAccountEntity.setSlsCustTypDscrpt(customerTypeDescription.toString());
		}
		
		// get gfcid.
		Object gfcid = oasysDataObject.getValue(CustomerAccountComponents.G_F_C_I_D);
		
		// set Inc country code.
		 CountryEnumeration countryEnum  = (CountryEnumeration)oasysDataObject.getValue(CustomerAccountComponents.COUNTRYOF_INCORPORATION);
		if (countryEnum != null) {
			objGFIAccountEntity.setIncCntryC(countryEnum.shortName());
		}
		
		//Update date.
		Object lastModified = oasysDataObject.getValue(CustomerAccountComponents.LAST_MODIFIED);
		if (lastModified != null) {
			objGFIAccountEntity.setActLstUpdD(lastModified.toString());
		}
		
		// set sales organisation code.
		Object socCode = oasysDataObject.getValue(CustomerAccountComponents.SOC_CODE);
		if (socCode != null) {
			objGFIAccountEntity.setSlsOrgC(socCode.toString());
		}
		
		// set firm legal entity
		Object firmLegalEntity = oasysDataObject.getValue(CustomerAccountComponents.FIRM_LEGAL_ENTITY);
		if (firmLegalEntity != null) {
			objGFIAccountEntity.setLglEnty(firmLegalEntity.toString());
		}
		
		//set source system & account ownership
		// origination system value 1 maps to SALES, anything else to OASYS
		OriginationSystemEnumeration originationSystemEnum  = (OriginationSystemEnumeration)oasysDataObject.getValue(CustomerAccountComponents.ORIGINATION_SYSTEM);
		if (originationSystemEnum != null) {
			if(originationSystemEnum.getValue() == 1) {
				objGFIAccountEntity.setSrcSysI("SALES");
				objGFIAccountEntity.setActOwn("SALES");
			}
			else {
				objGFIAccountEntity.setSrcSysI("OASYS");
				objGFIAccountEntity.setActOwn("OASYS");
			}
		}
		else {
			// Check based on mnemonic
			if (mnemonic.toString().charAt(0) == '@') {
				objGFIAccountEntity.setSrcSysI("OASYS");
				objGFIAccountEntity.setActOwn("OASYS");
			}
			else {
				objGFIAccountEntity.setSrcSysI("SALES");
				objGFIAccountEntity.setActOwn("SALES");
			}

		}
		
		// set Grand Parent ID
		Object grandParentNumber = oasysDataObject.getValue(CustomerAccountComponents.GRAND_PARENT_NUMBER);
		if (grandParentNumber != null) {
			objGFIAccountEntity.setGrndPrntID(grandParentNumber.toString());
		}
		
		// set Manager Group ID
		Object managerGroupID = oasysDataObject.getValue(CustomerAccountComponents.MANAGER_GROUP_I_D);
		if (managerGroupID != null) {
			objGFIAccountEntity.setMngtGrpMnc(managerGroupID.toString());
		}

		// set Manager Group Name
		Object managerGroupName = oasysDataObject.getValue(CustomerAccountComponents.MANAGER_GROUP_NAME);
		if (managerGroupName != null) {
			// This is cast to String instead of going through toString, so the stored value must
			// already be a String.
			objGFIAccountEntity.setMngtGrpNm((String)managerGroupName);
		}
	
		//get MultiBranchCustomer flag
		IndicatorEnumeration multiBranchEnum = (IndicatorEnumeration)oasysDataObject.getValue(
				CustomerAccountComponents.MULTI_BRANCH_CUSTOMER);
		if (multiBranchEnum != null) {
			// The multi-branch flag is taken the same way as in the sales builder: the first
			// character of the short name.
			objGFIAccountEntity.setCustMultBrchF((multiBranchEnum.shortName().charAt(0)));				
		}

		
	// set ALtActList
		GFISubEntityList gfiSubEntityList = new GFISubEntityList();
			
		GFIAltActSubEntity  altActEntity = null;
		
		// The list always gets SALA, SMBM and ACTI entries in that order, plus a GFCI entry only
		// when gfcid exists, so it holds three or four sub-entities. SALA and ACTI carry the same
		// account number.
		altActEntity = new GFIAltActSubEntity();
		altActEntity.setActAltITyp("SALA");
		// This line and the SMBM entry call toString unconditionally, so accountNumber and
		// mnemonic must be present in the data object.
		altActEntity.setActAltI(accountNumber.toString());
		gfiSubEntityList.setSubEntity (altActEntity);
		
		altActEntity = new GFIAltActSubEntity();
		altActEntity.setActAltITyp("SMBM");
		altActEntity.setActAltI(mnemonic.toString());
		gfiSubEntityList.setSubEntity (altActEntity);

		altActEntity = new GFIAltActSubEntity();
		altActEntity.setActAltITyp("ACTI");
		altActEntity.setActAltI(accountNumber.toString());
		gfiSubEntityList.setSubEntity (altActEntity);

		if (gfcid != null) {
			altActEntity = new GFIAltActSubEntity();
			altActEntity.setActAltITyp("GFCI");
			altActEntity.setActAltI(gfcid.toString());
			gfiSubEntityList.setSubEntity (altActEntity);
		}
		
		objGFIAccountEntity.setAltActList(gfiSubEntityList);
		
	return objGFIAccountEntity;
	}	
	 
	/**
	 * Builds a reduced account entity from a ThirdPartyAccountDataObject. It fixes the source
	 * system and message type, copies the id, long name and last-modified date, and builds the
	 * same alternate-identifier list as the customer builder. It sets no status, sales, ownership
	 * or country fields.
	 */
	private GFIRDSAccountEntity generateThirdPartyAccountEntity(Object entityObject,
			Object object2convert) {
		GFIRDSAccountEntity objGFIAccountEntity = (GFIRDSAccountEntity) entityObject;
		ThirdPartyAccountDataObject oasysDataObject = (ThirdPartyAccountDataObject) object2convert;

		// set the source system.
		objGFIAccountEntity.setSrcSysI("OASYS");

		// set the message type.
		objGFIAccountEntity.setActMsgTyp("OSTP");

		// As in the customer builder, the account number must be an Integer. It must also be
		// present, because the alternate list below uses it without a check.
		Object accountNumber = oasysDataObject.getValue(ThirdPartyAccountComponents.ACCOUNT_NUMBER);
		if (accountNumber != null) {
			objGFIAccountEntity.setentity_id(((Integer) accountNumber).intValue());					
		}

		// get Mnemonic.
		Object mnemonic = oasysDataObject.getValue(ThirdPartyAccountComponents.MNEMONIC);
		
		//get longName.
		Object longName = oasysDataObject.getValue(ThirdPartyAccountComponents.LONG_NAME);
		if (longName != null) {
			objGFIAccountEntity.setAcctLngNam(longName.toString());					
		}

		
		// get gfcid.
		Object gfcid = oasysDataObject.getValue(ThirdPartyAccountComponents.G_F_C_I_D);
		


		
		//Update date.
		Object lastModified = oasysDataObject.getValue(ThirdPartyAccountComponents.LAST_MODIFIED);
		if (lastModified != null) {
			objGFIAccountEntity.setActLstUpdD(lastModified.toString());
		}
		
		
		// set ALtActList
		GFISubEntityList gfiSubEntityList = new GFISubEntityList();
			
		GFIAltActSubEntity  altActEntity = null;
		
		altActEntity = new GFIAltActSubEntity();
		altActEntity.setActAltITyp("SALA");
		// Same order and conditional GFCI entry as the customer list; the mnemonic must also be
		// non-null here.
		altActEntity.setActAltI(accountNumber.toString());
		gfiSubEntityList.setSubEntity (altActEntity);
		
		altActEntity = new GFIAltActSubEntity();
		altActEntity.setActAltITyp("SMBM");
		altActEntity.setActAltI(mnemonic.toString());
		gfiSubEntityList.setSubEntity (altActEntity);

		altActEntity = new GFIAltActSubEntity();
		altActEntity.setActAltITyp("ACTI");
		altActEntity.setActAltI(accountNumber.toString());
		gfiSubEntityList.setSubEntity (altActEntity);

		if (gfcid != null) {
			altActEntity = new GFIAltActSubEntity();
			altActEntity.setActAltITyp("GFCI");
			altActEntity.setActAltI(gfcid.toString());
			gfiSubEntityList.setSubEntity (altActEntity);
		}
		
		objGFIAccountEntity.setAltActList(gfiSubEntityList);
			

	return objGFIAccountEntity;
	}	

	// Function to generate Holiday Entity  
	private GFIRDSCalendarEntity generateHolidayEntity(Object entityObject,
			Object object2convert) {
		// object2convert must be an OTCCollection with at least one element. Its last element is
		// read unconditionally, so an empty collection fails at that read.
		GFIRDSCalendarEntity objGFICalendarEntity = (GFIRDSCalendarEntity) entityObject;
		OTCCollection calendarCollection = (OTCCollection) object2convert;
		//set source system 
		objGFICalendarEntity.setsrc_sys("OASYS");
		
		GFISubEntityList gfiHolidaySubEntityList = new GFISubEntityList();
				
		// all elements but the last are holidays; the last one holds the weekend days
		for (int i=0; i < calendarCollection.size()-1;i++){
			HolidayHelperObject holidayObject = (HolidayHelperObject)calendarCollection.elementAt(i);
			// The calendar code and name are rewritten on every iteration, so the last holiday's
			// values remain. With no holidays (a single-element collection), these fields are
			// never set.
			objGFICalendarEntity.setentity_id(holidayObject.getCalendarCode());
			objGFICalendarEntity.setClndrC(holidayObject.getCalendarCode());			
			objGFICalendarEntity.setClndrCDscrpt(holidayObject.getCalendarName());			
			GFIRDSHolidaySchdSubEntity holidaySchedule = new GFIRDSHolidaySchdSubEntity();
			// The holiday value passes through an Integer, so it is stored as that Integer's
			// decimal text.
			Integer holiday = new Integer(holidayObject.getHoliday());
			holidaySchedule.setHldyD(holiday.toString());
			holidaySchedule.setHldyNam(holidayObject.getHolidayName());
			gfiHolidaySubEntityList.setSubEntity(holidaySchedule) ;
		}
		
		objGFICalendarEntity.setRDSHolidaySchdList(gfiHolidaySubEntityList);
		// The final element must itself be an OTCCollection of StringDataObject items, one per
		// weekend day.
		OTCCollection weekendCollection = (OTCCollection)calendarCollection.elementAt(calendarCollection.size()-1);
		GFISubEntityList gfiWeekendSubEntityList = new GFISubEntityList();
		
		for (int i = 0; i < weekendCollection.size(); i++){
		GFIRDSWeekendSchdSubEntity weekendSchedule = new GFIRDSWeekendSchdSubEntity();
		StringDataObject weekend = (StringDataObject)weekendCollection.elementAt(i);
		// Each weekend day's VALUE component is cast to String and copied as-is, so a non-String
		// value throws ClassCastException.
		weekendSchedule.setWkEndDay((String)weekend.getValue(StringComponents.VALUE));
		gfiWeekendSubEntityList.setSubEntity(weekendSchedule) ;
		
		}
		
		objGFICalendarEntity.setRDSWeekendSchdList(gfiWeekendSubEntityList);
		return objGFICalendarEntity;
		}
}
