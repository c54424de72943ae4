/*
 * Smoke test that stores an HTML string in a StringDataObject and prints it back, then prints the
 * JavaScript that JavaScriptObjectFactory generates for the object. It passes as long as none of
 * these calls throws.
 */
package com.ralbenia.oasys.dbobject.db.testcases;

import com.ralbenia.oasys.dbobject.db.StringComponents;
import com.ralbenia.oasys.dbobject.db.StringDataObject;
import com.ralbenia.oasys.util.primitive.JavaScriptObjectFactory;

import junit.framework.TestCase;

public class StringDataObjectTest extends TestCase
{

	public StringDataObjectTest(String arg0)
	{
		super(arg0);
	}

	public void testSetValueStringComponentsObject()
	{
		StringDataObject obj = new StringDataObject();
		String someString = "<HTML><HEAD></HEAD> <BODY></BODY></HTML>";
		obj.setValue(StringComponents.VALUE, someString);
		System.out.println("String value is "
				+ obj.getValue(StringComponents.VALUE).toString());

		JavaScriptObjectFactory jsFactory = new JavaScriptObjectFactory();
		String str = jsFactory.generateJavaScriptDataObject(obj, true);
		System.out.println( str );
	}

}
