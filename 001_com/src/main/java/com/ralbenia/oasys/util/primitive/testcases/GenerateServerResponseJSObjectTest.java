/*
 * Builds one ServerResponseObject from fixed values, turns it into a JavaScript object string
 * through JavaScriptObjectFactory, and prints it so it can be inspected by hand.
 */
package com.ralbenia.oasys.util.primitive.testcases;

import com.ralbenia.oasys.util.primitive.JavaScriptObjectFactory;
import com.ralbenia.oasys.webservices.ServerResponseObject;

import junit.framework.TestCase;

public class GenerateServerResponseJSObjectTest extends TestCase {

	/**
	 * Constructor for GenerateServerResponseJSObjectTest.
	 * @param arg0
	 */
	public GenerateServerResponseJSObjectTest(String arg0) {
		super(arg0);
	}
	
	public void testGenerateJSServerResponseObject() {
		String appId = "Payment Workflow Management System";
		// Only literal values go into the constructor, so this test needs no database or other
		// outside state to run.
		ServerResponseObject responseObj = new ServerResponseObject(appId,
			"101", "201", 1, "Successfully saved the rules");
		JavaScriptObjectFactory factory = new JavaScriptObjectFactory();
		String jsObject = factory.generateJSServerResponseObject(responseObj);
		System.out.println(jsObject);
	}
}
