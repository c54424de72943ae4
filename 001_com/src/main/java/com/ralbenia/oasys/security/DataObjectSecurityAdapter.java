package com.ralbenia.oasys.security;

import com.ralbenia.oasys.dbobject.cdb.TeamMemberDataAccessPrivilegesComponents;
import com.ralbenia.oasys.dbobject.cdb.TeamMemberDataAccessPrivilegesDataObject;
import com.ralbenia.oasys.dbobject.cdb.TeamMemberDataObject;
import com.ralbenia.oasys.services.ListServices;
import com.ralbenia.oasys.services.OTCList;
import com.ralbenia.oasys.services.OTCListElement;
import com.ralbenia.oasys.util.exception.ListServicesException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.exception.SessionManagerException;
import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.AccessPrivilegeEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCLogManager;

/**
 * <b>OASys</b>
 * <p>
 * <b>DataObjectSecurityAdapter</b> is the implementation class for checking the access permissions for the
 * data objects in the application. At a minimum it provides VIEW, CREATE, MODIFY, DELETE security
 * at the data object level. It internally depends on SecureObjectInterface for gettings the
 * properties of the data object.
 * 
 */
public class DataObjectSecurityAdapter implements DataObjectSecurityInterface {

    /**
     * Class information used for Logging.
     */
    private static final Class CLASS = DataObjectSecurityAdapter.class;

    /**
     * This object stores an instance to the secure object, that is used by this adapter.
     */
    private SecureObjectInterface secureDataObject = null;

    /**
     * This stores the list of operations that are valid for this data object.
     */
    private OTCCollection validOperationsList = null;

    /**
     * This flag indicates if the data object security adapter will provide the basic privileges.
     */
    private boolean hasBasicPrivilegesFlag = true;

    /**
     * The VIEW operation.
     */
    public static final String VIEW_OPERATION = "View";
    
    /**
     * The CREATE operation.
     */
    public static final String CREATE_OPERATION = "Create";
    
    /**
     * The MODIFY operation.
     */
    public static final String MODIFY_OPERATION = "Modify";
    
    /**
     * The DELETE operation.
     */
    public static final String DELETE_OPERATION = "Delete";
    
    /**
     * The Code Name for the data access check
     */
    private static final String DATA_ACCESS_CODE_NAME = "DataAccessFilter";

    /**
     * Data access filter type
     */
    public static final String FILTER_INCLUDE = "INCLUDE";
    
    /**
     * Data access filter type
     */
    public static final String FILTER_EXCLUDE = "EXCLUDE";

    /**
     * This constructor is used to create an instance of the adapter with the secure data object
     * as the parameter.
     * 
     * @param secureObj
     *            This is the secure data object.
     */
    public DataObjectSecurityAdapter(SecureObjectInterface secureObj)
    {
        secureDataObject = secureObj;
        validOperationsList = new OTCCollection();
        initialize();
    }

    /**
     * This constructor is used to create an instance of the adapter with the secure data object
     * as the parameter.
     * 
     * @param secureObj
     *            This is the secure data object.
     * @param addBasicPrivilegesFlag
     *            This is a flag to indicate that VIEW/CREATE/MODIFY/DELETE privileges have to be
     *            added to the list of the validOperations.
     * @param additionalOperations
     *            This is the list of additional operations. This is a list of strings.
     */
    public DataObjectSecurityAdapter(SecureObjectInterface secureObj,
            boolean addBasicPrivilegesFlag, OTCCollection additionalOperations)
    {
        secureDataObject = secureObj;
        validOperationsList = new OTCCollection();
        hasBasicPrivilegesFlag = addBasicPrivilegesFlag;

        if (addBasicPrivilegesFlag)
            initialize();

        for (int i = 0; i < additionalOperations.size(); i++)
        {
            String operationName = (String) additionalOperations.elementAt(i);
            addOperation(operationName);
        }
    }

    /**
     * This method gets the list of access enabled components for this data object depending on the
     * login user. However this method is not implemented yet.
     * 
     * @return OTCCollection This is the list of components in this data object.
     */
    public OTCCollection getAccessComponentList()
    {
        return null;
    }

    /**
     * This method will provide the value of the component that has been saved. This method is used
     * for getting the components that form the basis of the access security of the data object.
     * However this method is not implemented yet.
     * 
     * @return Object This method returns the value of the access component of the data object.
     */
    public Object getComponentValue()
    {
        return null;
    }

    /**
     * This method gets the list of operations that are valid for this data object.
     * 
     * @return OTCCollection This is the list of operations.
     */
    public OTCCollection getOperationsList()
    {
        return validOperationsList;
    }

    /**
     * This method checks if a given operation is valid for this data object.
     * 
     * @param operationName
     *            This is the operation name to be checked.
     * @return boolean This returns true if the operation is valid.
     */
    public boolean isValidOperation(String operationName)
    {
        boolean validOperationFlag = false;
        for (int i = 0; i < validOperationsList.size(); i++)
        {
            String operation = (String) validOperationsList.elementAt(i);
            if (operation.compareTo(operationName) == 0)
            {
                validOperationFlag = true;
                break;
            }
        }
        return validOperationFlag;
    }

    /**
     * This method will return the privilege name taking into account the indication from the
     * application. The first parameter is the operation name. If the hasBasicPrivilegesFlag is set
     * to true, then there is a suffix (object name) that has to be appended to the first parameter.
     * This suffix is the object name of the secure object. It is appended only in the case of the
     * basic privileges.
     * 
     * @param operationName
     *            This is the operation name on which the privilege name has to be built.
     * @return String This is the final privilege name.
     */
    public String getPrivilegeName(String operationName)
    {
        String privilegeName = operationName;
        if (hasBasicPrivilegesFlag
                && (operationName.compareTo(VIEW_OPERATION) == 0
                        || operationName.compareTo(CREATE_OPERATION) == 0
                        || operationName.compareTo(MODIFY_OPERATION) == 0 || operationName
                        .compareTo(DELETE_OPERATION) == 0))
        {
            privilegeName += secureDataObject.getObjectName();
        }
        return privilegeName;
    }

    /**
     * This method will add an operation to the list of valid operations for this adapter.
     * 
     * @param operationName
     *            This is the operation name that needs to be added to the list.
     */
    private void addOperation(String operationName)
    {
        validOperationsList.add(operationName);
    }

    /**
     * This method adds the basic 'View', 'Create', 'Modify' and 'Delete' operations to the list
     * of valid operations.
     */
    private void initialize()
    {
        addOperation(VIEW_OPERATION);
        addOperation(CREATE_OPERATION);
        addOperation(MODIFY_OPERATION);
        addOperation(DELETE_OPERATION);
    }

    /**
     * This method gets the secure data object corresponding to the Adapter.
     * 
     * @return SecureObjectInterface This is the secure object corresponding to the adapter.
     */
    public SecureObjectInterface getSecureObject()
    {
        return secureDataObject;
    }

    /**
     * This method determines the operations on data object comparing the older values of the data
     * object with the current values. In effect this finds the difference between the values.
     * 
     * @param oldObject
     *            This is the data object with the old values.
     * @param newObject
     *            This is the data object with the new values.
     * @param operationList
     *            The list of operations that is determined is added onto this list.
     */
    public void getOperations(SecureObjectInterface oldObject, SecureObjectInterface newObject,
            OTCCollection operationList)
    {
        if (oldObject == null && newObject != null)
        {
            if (hasBasicPrivilegesFlag)
            {
                String operation = CREATE_OPERATION;
                operationList.add(operation);
            }
        }
        else if (oldObject != null && newObject == null)
        {
            if (hasBasicPrivilegesFlag)
            {
                String operation = DELETE_OPERATION;
                operationList.add(operation);
            }
        }
        else
        {
            newObject.getOperations(oldObject, operationList);
            // if no operations are returned, add a 'Modify' operation
            // to operationList
            if (hasBasicPrivileges() && operationList.size() <= 0)
            {
                operationList.add(new String(MODIFY_OPERATION));
            }
        }
    }

    /**
     * This method indicates if for this data object, basic privileges are checked.
     * 
     * @return boolean This returns 'true' if speciying basic privileges done, else returns 'false'.
     */
    public boolean hasBasicPrivileges()
    {
        return hasBasicPrivilegesFlag;
    }
    
    /**
     * This method check the user's data access privilege for the passed in operation.
     * It will retrieve the list of Data Access privileges from the TeamMemberObject,
     * and the list of Data Access filter from the List Retrieval for the data object
     * and then compare them before it determines the outcome.
     * 
     * @param operationName This is the operation to determine the privilege required to check.
     * @return boolean True if it has the proper privilege, otherwise false
     */
    public boolean checkDataAccessPrivileges(String operationName)
    {
        // access is allowed unless a filter criterion denies it
        boolean returnValue = true;
        // flag indicating if the result returned is inclusive or exclusive
        boolean includeFilter = false;

        // get the access object class which is the name of its data object
        AbstractDataObject dataObject = (AbstractDataObject) secureDataObject;
        String className = dataObject.getClassName();
        // an object with an incomplete key is always allowed
        if(dataObject.getKeyValueString().indexOf("null") != -1){
        	return true;
        }
                
        // retrieve the list of data access filter from the list service for the passed in object ( a.k.a data object)
        OTCCollection dafList = getDataAccessFilterList();
        if (dafList == null)
            return false;

        if ((dafList != null) && (dafList.size() != 0))
        {
	        OTCListElement listElement = null;
	        int numberOfCriteria = 0, numberOfBlankCriteria = 0;
	        String accessObject = null, accessEntity = null, accessEntityValue = null;
	        
	        TeamMemberDataObject teamMember = null;
	        try{
	            teamMember  = SessionManager.getCurrentUserProfile();
	        } catch (SessionManagerException ex) {
	            String error = "Session Manager exception occured. Failed to Get TeamMember profile. ";
	            OTCLogManager.error(CLASS, error, ex);
	            return false;
	        }
	        
	        OTCCollection dataAccessPrivilegeList = teamMember.getListOfDataAccessPrivileges();
	        if ((dataAccessPrivilegeList == null) || (dataAccessPrivilegeList.size() == 0))
	        	return returnValue;
	        
	    	// determine if include filter exists in at least the user's data access list
	    	if (includeFilterExists(className))
	        	includeFilter = true;
	        
	        // loop through the list of data filter and get the accessObject, accessEntity, accessEntityValue
	        numberOfCriteria = dafList.size();
	        for (int i=0; i < dafList.size(); i++){
	            listElement = (OTCListElement) dafList.elementAt(i);
	            
	            if ((listElement != null) && (listElement.getValue(0) != null)){
	                
	                // get the first element (object name) to ensure the class is the one checked 
	                if( listElement.getValue(0).toString().compareToIgnoreCase(className) != 0 ){
	                    String error = new StringBuffer("Fatal Error. List retrieved is not of class ").append(className).toString();
	                    OTCLogManager.error(CLASS, error);
	                    return false;
	                }
	                
	                // 2nd element of the criteria, the access class
	                accessObject = (String) listElement.getValue(1); 
	                
	                // 3rd element of the criteria, the access entity value
	                // requires to correctly display the correct object's property value (based on the mapping technique)
	                accessEntityValue = getEntityValue((String)listElement.getValue(2));
	                
	                // 4th element of the criteria, the access entity
	                accessEntity = (String) listElement.getValue(3);
	                
	                // if the user has an include filter for the accessObject, then one of the filter type is include
	                // (it will affect the flow later on) 
	                if (includeFilterExists(accessObject)) 
	                	includeFilter = true;
	                
	                // if the entityValue is blank skip the criteria, unless all criteria are blank;
	                // in that case the 'Block Blank Filter' privilege denies access
	                if ((accessEntityValue == null) || (accessEntityValue.compareToIgnoreCase("") == 0)) {
		                numberOfBlankCriteria += 1;
	                    if (numberOfCriteria > numberOfBlankCriteria)
                    	    continue;
	                    if (teamMember.hasPrivilege("BlockBlankFilterCriteriaObject"))
	                    	return false;
	                    return true;
	                }
	                
	                // otherwise, check the accessObject value against the current data object's key value
	                boolean modDelPrivilege = false;
	                TeamMemberDataAccessPrivilegesDataObject dataAccessPrivObj = null;
	                String daObjectStr = null, daEntityStr = null, daEntityValStr = null, daFilterTypeStr = null;
	                AccessPrivilegeEnumeration daPrivilegeStr = null;
	                
	                // initially set this as false
	                // and then we found the users has at least one include filter
	                if (includeFilter)
	                	returnValue = false; 
	                
	                for (int j=0; j< dataAccessPrivilegeList.size(); j++){
	                    dataAccessPrivObj = (TeamMemberDataAccessPrivilegesDataObject) dataAccessPrivilegeList.elementAt(j);
	                    daObjectStr = (String) dataAccessPrivObj.getValue(TeamMemberDataAccessPrivilegesComponents.ACCESS_OBJECT);
	                    daEntityStr = (String) dataAccessPrivObj.getValue(TeamMemberDataAccessPrivilegesComponents.ACCESS_ENTITY);
	                    daEntityValStr = (String) dataAccessPrivObj.getValue(TeamMemberDataAccessPrivilegesComponents.ACCESS_ENTITY_VALUE);
	                    daPrivilegeStr = (AccessPrivilegeEnumeration) dataAccessPrivObj.getValue(TeamMemberDataAccessPrivilegesComponents.ACCESS_PRIVILEGE);
	                    daFilterTypeStr = (String) dataAccessPrivObj.getValue(TeamMemberDataAccessPrivilegesComponents.FILTER_TYPE);
	                    
	                    // trim the filter type before it is compared
	                    if (daFilterTypeStr != null) 
	                    	daFilterTypeStr = daFilterTypeStr.trim();
	                    
	                    if ((daObjectStr.compareToIgnoreCase(accessObject) == 0) && 
	                        (daEntityStr.compareToIgnoreCase(accessEntity) == 0) && 
	                        (AccessEntityValueMatch(daEntityValStr, accessEntityValue)))
	                    {
	                        if ((daFilterTypeStr == null) || (daFilterTypeStr.compareTo("") == 0) || (daFilterTypeStr.compareToIgnoreCase(FILTER_INCLUDE) == 0))
	                            returnValue = false;
	                        if (comparePrivilege(operationName, daPrivilegeStr)){
	                        	// if the exclude filter type is defined for this privilege, it was determined the operation to
	                        	// check is not allowed
	                            if ((daFilterTypeStr == null) || (daFilterTypeStr.compareTo("") == 0) || (daFilterTypeStr.compareToIgnoreCase(FILTER_INCLUDE) == 0)) {
	                               returnValue = true;
	                               break;
	                            }	                           
	                            else if ((daFilterTypeStr.compareToIgnoreCase(FILTER_EXCLUDE) == 0)) {
	                                returnValue = false;
	                                modDelPrivilege = false;
	                                break;
	                            }
	                        }
	                        else if (daPrivilegeStr.getValue() == AccessPrivilegeEnumeration.MODIFY.getValue() ||
	                               daPrivilegeStr.getValue() == AccessPrivilegeEnumeration.DELETE.getValue()){
	                            	modDelPrivilege = true;
	                        }
	                    }
	                }
	                
	                // special case. allow for View operation if the user has either Modify or Delete but no View priilege for the object
	                if (modDelPrivilege && (operationName.compareToIgnoreCase(AccessPrivilegeEnumeration.VIEW.shortName()) == 0))
	                    returnValue = true;
	                
	                // break from the loop if we found that the current operation to check for is not allowed 
	                if (!returnValue)
	                	break;
	            }
	        }
        }
        return returnValue;
    }
    
    /**
     * This method is to retrieve the list of data filter defined in the list service
     * for the current data object. It will filter by the first element of the list
     * 
     * @return OTCCollection Hold the list of filter criteria, null if the list could not be read
     *         (a list not defined in the code table gives an empty collection)
     * 
     */    
    private OTCCollection getDataAccessFilterList()
    {
        // get the access object class which is the name of its data object
        AbstractDataObject dataObject = (AbstractDataObject) secureDataObject;
        String className = dataObject.getClassName();
        
        OTCList entityList = null;
        OTCCollection returnList = new OTCCollection();
        try{
            entityList = ListServices.LIST_SERVICES.Retrieve(DATA_ACCESS_CODE_NAME);   
        }catch (ListServicesException ex) {
            String error = "List Services Exception occured. Failed to get listDataAccessFilter";
                OTCLogManager.error(CLASS, error, ex);    
            // a code type missing from the code table (no cause) means no filter is defined;
            // a list that could not be read grants nothing
            if (ex.getCauseException() != null)
                return null;
        }catch (SecurityBreachException ex) {
            String error = "Security Breach occured. Failed to get listDataAccessFilter";
            OTCLogManager.error(CLASS, error, ex);
            return null;
        }

        if (entityList != null){
            OTCListElement listElement = null;
            OTCCollection list = entityList.getElements();
            
            for (int i=0; i < list.size(); i++){
                listElement = (OTCListElement)list.elementAt(i);
                if ((listElement != null) && (listElement.getValue(0) != null)) {
                    if( listElement.getValue(0).toString().compareToIgnoreCase(className) == 0 ){
                    	returnList.add(listElement);
                    }
                }
            }
        }
        return returnList;
    }

    /**
     * This method will check to see if the data access entity value matches (just the value).
     * It analyses the entityValue first to see if it is a special case where string value contains
     * pipe symbol(s). If so, it will check if the daEntityValue equals one of the sections in
     * between the pipe positions. If it is a normal string without any pipe symbol, it will just
     * match the value.  
     * 
     * @param daEntityValue This is the data access entity value found in the session of the logged in user object
     * @param entityValue This is the entity value found in the list service, it can also be in a pipe string format  
     * @return boolean True if a match is found, else false
     */
    private boolean AccessEntityValueMatch(String daEntityValue, String entityValue)
    {
        boolean match = false;
        
        if ((entityValue == null) || (entityValue.compareTo("") == 0))
            return match;

        // String with pipe symbol found
        if (entityValue.indexOf("|") > 0){
        	String tempPrivilegeValue = "";
        	tempPrivilegeValue = tempPrivilegeValue.concat("|");
        	tempPrivilegeValue = tempPrivilegeValue.concat(daEntityValue);
        	tempPrivilegeValue = tempPrivilegeValue.concat("|");
        	if (("|" + entityValue + "|").indexOf(tempPrivilegeValue) != -1)
        		match = true;
        }
        // normal String
        else if (daEntityValue.compareToIgnoreCase(entityValue) == 0)
            match = true;
            
        return match;
    }    

    
    /**
     * This method will return the value of the particular entity of the current data object
     * @param columnName This is the name of the entity/column of the current data object
     * @return String This is the value of this data object property
     */
    private String getEntityValue(String columnName)
    {
        AbstractDataObject dataObject = (AbstractDataObject) secureDataObject;
        AbstractDataDefinition dataDefinition = dataObject.getDataDefinition();
        int count = dataDefinition.getCount();
        
        AbstractComponent component = null;
        String entityValue = null;
        for (int i=0; i < count; i++){
            if (columnName.compareToIgnoreCase(dataDefinition.getName(i)) == 0){
                component = dataDefinition.getComponent(i);        
                if (dataObject.getValue(component) != null)
                    entityValue = dataObject.getValue(component).toString();
                break;
            }
        }
        return entityValue;    
    }
    

    /**
     * This method will get the privilege enumeration and convert it to the string value
     * @param privilege This is the privilege enumeration to get the privilege string value of
     * @return String This is the privilege string value
     */    
    private String convertEnumerationToStr(AccessPrivilegeEnumeration privilege)
    {
        if (privilege == null)
            return null;
            
        String privilegeStr = new String();
        if (AccessPrivilegeEnumeration.VIEW == privilege)
            privilegeStr = VIEW_OPERATION;
        else if (AccessPrivilegeEnumeration.MODIFY == privilege)
            privilegeStr = MODIFY_OPERATION;
        else if (AccessPrivilegeEnumeration.DELETE == privilege)
            privilegeStr = DELETE_OPERATION;
        
        return privilegeStr;
    }

    /**
     * This method compares the privilege, converted to the string name, with the operation
     * and then returns true if both are identical
     * @param operation
     * @param privilege
     * @return boolean
     */
    private boolean comparePrivilege(String operation, AccessPrivilegeEnumeration privilege)
    {
        if ((operation == null) || (privilege == null))
            return false;
        else{
            // comparePrivilege for basic operation
            String privilegeStr = getPrivilegeName(convertEnumerationToStr(privilege));
            String operationStr = getPrivilegeName(operation);
            if (privilegeStr.compareToIgnoreCase(operationStr) == 0)
                return true;
        }
        return false;
    }

    /**
     * This method will determine if the user has a privilege with FilterType INCLUDE for
     * the passed in class
     * @param className
     * @return boolean
     */
    private boolean includeFilterExists(String className)
    {
        boolean includeFilter = false;
        TeamMemberDataAccessPrivilegesDataObject dataAccessPrivObj = null;
        String daClassNameStr = null, daFilterTypeStr = null, filter = FILTER_INCLUDE;
        TeamMemberDataObject teamMember = null;
        
        try{
            teamMember  = SessionManager.getCurrentUserProfile();
        } catch (SessionManagerException ex) {
            String error = "Session Manager exception occured. Failed to Get TeamMember profile. ";
            OTCLogManager.error(CLASS, error, ex);
            return false;
        }
        
        OTCCollection dataAccessPrivilegeList = teamMember.getListOfDataAccessPrivileges();
        if ((dataAccessPrivilegeList == null) || (dataAccessPrivilegeList.size() == 0))
        	return includeFilter;
        	
        for (int j=0; j < dataAccessPrivilegeList.size(); j++){
            dataAccessPrivObj = (TeamMemberDataAccessPrivilegesDataObject) dataAccessPrivilegeList.elementAt(j);
            if (dataAccessPrivObj != null){
                daClassNameStr = (String) dataAccessPrivObj.getValue(TeamMemberDataAccessPrivilegesComponents.ACCESS_OBJECT);
                if ((daClassNameStr != null) && (daClassNameStr.compareToIgnoreCase(className) == 0)){
                    daFilterTypeStr = (String) dataAccessPrivObj.getValue(TeamMemberDataAccessPrivilegesComponents.FILTER_TYPE);
                    if ((daFilterTypeStr == null) || (daFilterTypeStr.compareTo("") == 0) || (daFilterTypeStr.compareToIgnoreCase(filter) == 0)){
                        includeFilter = true;
                        break;
                    }
                }
            }
        }        
        return includeFilter;     
    } 

}
