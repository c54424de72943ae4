/*
 * Prints what JavaScriptObjectFactory generates when given a null collection, and makes no
 * assertions about the result.
 */
package com.ralbenia.oasys.util.primitive.testcases;

import com.ralbenia.oasys.util.primitive.JavaScriptObjectFactory;

import junit.framework.TestCase;

public class GenerateJSListObjectTest extends TestCase {
	
	/**
	 * Constructor for GenerateJSListObjectTest.
	 * @param arg0
	 */
	public GenerateJSListObjectTest(String arg0) {
		super(arg0);
	}

	public void testGenerateJavaScriptListObjectCollection() {
		JavaScriptObjectFactory factory = new JavaScriptObjectFactory();
		// Passing null exercises the factory's handling of a missing collection; any exception
		// thrown here is reported by JUnit as a test error.
		String jsObject = factory.generateJavaScriptListObjectCollection(null);
		System.out.println(jsObject);
	}

}
