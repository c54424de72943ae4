package com.ralbenia.oasys.security;

import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * <b>OASys</b>
 * <p>
 * <b>ModuleSecurityAdapter</b> is the implementation class for checking the access permissions for the
 * modules in the application. This class has to be associated with a data control. It internally
 * depends on SecureObjectInterface for gettings the properties of the module like the privilege
 * name.
 *  
 */
public class ModuleSecurityAdapter implements SecurityInterface
{

    /**
     * This object stores an instance to the security object, that is used by this adapter.
     */
    private SecureObjectInterface secureModule = null;

    /**
     * This stores the list of operations that are valid for this module.
     */
    private OTCCollection validOperationsList = null;

    /**
     * The ACCESS operation.
     */
    public static final String ACCESS_OPERATION = "Access";

    /**
     * This constructor is used to create an instance of the adapter with the secure module object
     * as the parametter.
     * 
     * @param secureObj
     *            This is the secure module object.
     */
    public ModuleSecurityAdapter(SecureObjectInterface secureObj)
    {
        secureModule = secureObj;
        initialize();
    }

    /**
     * This constructor is used to create an instance of the adapter with the secure module object
     * as the parametter.
     * 
     * @param secureObj
     *            This is the secure module object.
     * @param additionalOperations
     *            This is the list of additional operations that are to be added to 'Access' for
     *            this module. This is a list of strings.
     */
    public ModuleSecurityAdapter(SecureObjectInterface secureObj,
            OTCCollection additionalOperations)
    {
        secureModule = secureObj;
        initialize();

        for (int i = 0; i < additionalOperations.size(); i++)
        {
            String operationName = (String) additionalOperations.elementAt(i);
            addOperation(operationName);
        }
    }

    /**
     * This method gets the list of operations that are valid for this module.
     * 
     * @return OTCCollection This is the list of operations.
     */
    public OTCCollection getOperationsList()
    {
        return validOperationsList;
    }

    /**
     * This method checks if a given operation is valid for this module.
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
     * application. The first parametter is the operation name, to which the object name of the
     * secure module is appended. This suffix is added in all the cases.
     * 
     * @param operationName
     *            This is the operation name on which the privilege name has to be built.
     * @return String This is the final privilege name.
     */
    public String getPrivilegeName(String operationName)
    {
        String privilegeName = operationName;
        privilegeName += secureModule.getObjectName();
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
     * This method creates the list of valid operations and adds the 'Access' operation to it.
     */
    private void initialize()
    {
        validOperationsList = new OTCCollection();
        addOperation(ACCESS_OPERATION);
    }

    /**
     * This method gets the secure module corresponding to the Adapter.
     * 
     * @return SecureObjectInterface This is the secure object corresponding to the adapter.
     */
    public SecureObjectInterface getSecureObject()
    {
        return secureModule;
    }
}
