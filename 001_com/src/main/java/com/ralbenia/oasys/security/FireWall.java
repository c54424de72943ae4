package com.ralbenia.oasys.security;

import com.ralbenia.oasys.services.TableModelDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * <b>OASys</b>
 * <p>
 * <b>FireWall</b> is the class that provides security services for the MVC framework in the OASys
 * application. In a sense this class acts as a 'firewall' as all the security checks are made here.
 *  
 */

public class FireWall
{

    /**
     * This stores the instance to the tableModelDataObject that are used for the filtering
     * purposes. This is used if the filtering has to be done.
     */
    private TableModelDataObject tblModelObject = null;

    /**
     * The DataObjectCollection is the list of data objects that has to be filtered further for
     * display.
     */
    private OTCCollection dataObjectCollection = null;

    /**
     * This constructor is used for configuring the instance of the class.
     * 
     * @param tblObject
     *            This is the instance to the table display object that is used for filtering
     *            operations.
     * @param dataObjectCol
     *            This is the collection of data objects to be filtered before display.
     */
    public FireWall(TableModelDataObject tblObject, OTCCollection dataObjectCol)
    {
        tblModelObject = tblObject;
        dataObjectCollection = dataObjectCol;
    }

    /**
     * This method triggers the security filtering in the OASys adapter pattern for security.
     */
    public void process()
    {
        if (tblModelObject == null)
            return;

        tblModelObject.filter(dataObjectCollection);
    }
}
