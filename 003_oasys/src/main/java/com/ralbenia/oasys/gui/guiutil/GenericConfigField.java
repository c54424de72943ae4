/*
 * Reads one typed value per call from a StreamTokenizer inside a configuration file, advancing it
 * by one token. cfgInt, cfgDouble and cfgString check the token type and pass a mismatch to
 * cfg_error, which always throws, so the switch cases need no break.
 */
package com.ralbenia.oasys.gui.guiutil;

import java.io.StreamTokenizer;

/**
 * Routines to read GenericReader field definitions from configuration file.
 * See GenericReader class for more info.
**/
public final class GenericConfigField
{
	private GenericConfigField() {}

	public static String getMatrixVersion()
	{
		return "@(#)GenericConfigField.java\t3.1 04/26/03  03/21/05";
	}

	public static int cfgInt(String name, StreamTokenizer st)
	throws Exception
	{
		st.nextToken();
		switch (st.ttype) {
			case StreamTokenizer.TT_EOF:  cfg_error(st.lineno(), "int "+name, "EOF");
			case StreamTokenizer.TT_EOL:  cfg_error(st.lineno(), "int "+name, "EOL");
			case StreamTokenizer.TT_WORD: cfg_error(st.lineno(), "int "+name, st.sval);
		}
		// The numeric token is cast, so a fractional value truncates toward zero: 3.7 in the file
		// becomes 3.
		return (int)st.nval;
	}

	public static double cfgDouble(String name, StreamTokenizer st)
	throws Exception
	{
		st.nextToken();
		switch (st.ttype) {
			case StreamTokenizer.TT_EOF:  cfg_error(st.lineno(), "double "+name, "EOF");
			case StreamTokenizer.TT_EOL:  cfg_error(st.lineno(), "double "+name, "EOL");
			case StreamTokenizer.TT_WORD: cfg_error(st.lineno(), "double "+name, st.sval);
		}
		return st.nval;
	}

	public static String cfgString(String name, StreamTokenizer st)
	throws Exception
	{
		st.nextToken();
		switch (st.ttype) {
			case StreamTokenizer.TT_EOF:    cfg_error(st.lineno(), "String "+name, "EOF");
			case StreamTokenizer.TT_EOL:    cfg_error(st.lineno(), "String "+name, "EOL");
			case StreamTokenizer.TT_NUMBER: cfg_error(st.lineno(), "String "+name, String.valueOf(st.nval));
		}
		return st.sval;
	}

	/**
	 * The message carries the tokenizer's line number and the token read, with EOF or EOL written
	 * out as words.
	 */
	public static void cfg_error(int line, String expected, String read)
	throws Exception
	{
		throw new Exception("readConfigFile() file error, line "+line+": "+
			"expected "+expected+", read '"+read+"'");
	}
}
