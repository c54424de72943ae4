/*
 * Registers two command-line argument definitions with CommandLine in setUp. main then processes
 * the real program arguments against them, and prints the stack trace and the usage text when
 * processing throws CommandLineException. The JUnit test method itself is empty.
 */
package com.ralbenia.oasys.util.primitive.testcases;

import com.ralbenia.oasys.util.exception.CommandLineException;
import com.ralbenia.oasys.util.primitive.CommandLine;

import junit.framework.TestCase;

public class CommandLineTest extends TestCase {

	/* (non-Javadoc)
	 * @see junit.framework.TestCase#setUp()
	 */
	public void setUp() throws Exception {
		super.setUp();
		CommandLine.addArgument("-U", "User Name",true,true);
		CommandLine.addArgument("-Min","Allow multiple instances of the engine",false,false);
	}

	/* (non-Javadoc)
	 * @see junit.framework.TestCase#tearDown()
	 */
	protected void tearDown() throws Exception {
		super.tearDown();
	}

	/**
	 * Constructor for CommandLineTest.
	 */
	public CommandLineTest() {
		super();
	}

	/*
	 * Test for void processArguments(String[])
	 */
	public void testProcessArguments() {
	}

    public static void main(String[] args) throws Exception {
		CommandLineTest test = new CommandLineTest();
		test.setUp();
		try {
			CommandLine.processArguments(args);
		} catch (CommandLineException e) {
			e.printStackTrace();
			CommandLine.printUsage();
		} 
		        
    }
}
