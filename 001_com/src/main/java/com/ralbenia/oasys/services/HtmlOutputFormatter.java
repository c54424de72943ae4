package com.ralbenia.oasys.services;

public class HtmlOutputFormatter implements OutputFormatInterface {
	
	/**
	 * Escapes only '&' and '<'; a null input is returned as null.
	 */
	public String convert(String inputStr) {
        if (inputStr == null)
            return null;

        // ampersands first, so the entities added for '<' are not escaped again
        String Str = inputStr.replaceAll("&", "&amp;");
        return Str.replaceAll("<", "&lt;");
	}
}
