/*
 * Shared constants for building SQL strings: newline, comma, percent sign and the literal NULL,
 * plus single quote, parentheses, tilde and caret, each paired with a two-character alias string.
 */
package com.ralbenia.oasys.dbclient;

public interface DBStringFormatInterface {
	   
		public final static char       NEW_LINE            = '\n';
		public final static String     COMMA               = ",";
		public final static char       PERCENTAGE          = '%';
		public final static String     NULL_STR            = "NULL";
		public final static char       SINGLE_QUOTE        = '\'';
		/**
		 * Each _ALIAS constant pairs with the character constant declared just above it.
		 */
		public final static String     SINGLE_QUOTE_ALIAS  = "@@";
		public final static char       OPEN_BRACE          = '(';
		public final static String     OPEN_BRACE_ALIAS    = "@#";
		public final static char       CLOSE_BRACE         = ')';
		public final static String     CLOSE_BRACE_ALIAS   = "#@";
		public final static char       TILDE               = '~';
		public final static String     TILDE_ALIAS         = "#&";
		public final static char       CARET               = '^';
		public final static String     CARET_ALIAS         = "##";
	
		
	
}
