package com.ralbenia.oasys.dbobject.fbdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

/**
 * Concrete builder of DataObjects to support the business concept.
 * Specified by the AbstractDataObject abstract class.
 */
public class FaxBrowserDataObject extends AbstractDataObject
{

	/**
	 * Constructor makes sure the class definition is available to the super
	 */
	public FaxBrowserDataObject()
	{
		// Every instance shares the single static definition, so all FaxBrowser data objects have
		// the same column layout.
		super(FaxBrowserDefinition.FAX_BROWSER_DEFINITION);
	}

	/**
	 * Sets the value into the object.
	 * @param pFaxBrowserComponents An object of FaxBrowserComponents indicating the column identifier
	 * @param pObject An object of Object class holding the value for the field
	 */
	public void setValue(FaxBrowserComponents pFaxBrowserComponents, Object pObject)
	{
		// Narrows the key to FaxBrowserComponents, so columns from another table cannot be passed
		// in at compile time.
		super.setValue(pFaxBrowserComponents, pObject);
	}

	/**
	 * Returns the value stored in the specified object component
	 * @param pFaxBrowserComponents An object of FaxBrowserComponents that identifies the column for which the value has to be returned
	 * @return Object holding the value to be returned
	 */
	public Object getValue(FaxBrowserComponents pFaxBrowserComponents)
	{
		return super.getValue(pFaxBrowserComponents);
	}

	/**
	 * Returns the class name
	 */
	public String getClassName()
	{
		return "FaxBrowserDataObject";
	}

}
