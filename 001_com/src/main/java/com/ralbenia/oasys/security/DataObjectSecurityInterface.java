package com.ralbenia.oasys.security;

import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * <b>OASys</b>
 * <p>
 * <b>DataObjectSecurityInterface</b> is the interface that is implemented for security for the
 * controller in the OASys application MVC framework. It defines the methods that are used for the
 * security checking of data objects.
 * 
 */
public interface DataObjectSecurityInterface extends SecurityInterface
{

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
            OTCCollection operationList);

    /**
     * This method gets the list of access enabled components for this data object depending on the
     * login user.
     * 
     * @return OTCCollection This is the list of components in this data object.
     */
    public OTCCollection getAccessComponentList();

    /**
     * This method will provide the value of the component that has been saved. This method is used
     * for getting the components that form the basis of the access security of the data object.
     * 
     * @return Object This method returns the value of the access component of the data object.
     */
    public Object getComponentValue();

    /**
     * This method indicates if for this data object, basic privileges are checked.
     * 
     * @return boolean This returns 'true' if speciying basic privileges done, else returns 'false'.
     */
    public boolean hasBasicPrivileges();
    
    /**
     * This method determines if the user has data access privileges
     * 
     * @param operationName This is the operation to determine the privilege required to check.
     * @return boolean True if it has the proper privilege, otherwise false 
     */
    public boolean checkDataAccessPrivileges(String operationName);
    
}
