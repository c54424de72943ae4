/*
 * Substring regex filter plus a factory that picks the plain, intersection or union form by the
 * separator found in the pattern text.
 */
package com.ralbenia.oasys.applications.CashBreakManager;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

//filter that represents a regular expression
public class RegExFilter extends AbstractFilter {

    /**
     * Single control characters that separate sub-patterns; AND_SEP is checked before OR_SEP.
     */
    static public final char AND_SEP = (char) 0x1f;
    static public final char OR_SEP = (char) 0x1c;

    static public RegExFilter getRegExFilter(Object a_object) {
	RegExFilter ret = null;

	String[] strPatterns =
	    a_object.toString().split(new String(Character.toString(AND_SEP)));
	// Text holding both separators becomes an intersection; a lone trailing separator splits to
	// one piece, because split drops trailing empty strings, and gives a plain filter.
	if (strPatterns.length > 1) {
	    ret = new IntersectionRegExFilter(a_object);
	} else {
	    strPatterns =
		a_object.toString().split(new String(Character.toString(OR_SEP)));
	    if (strPatterns.length > 1) {
		ret = new UnionRegExFilter(a_object);
	    } else {
		ret = new RegExFilter(a_object);
	    }
	}

	return ret;
    }

    private Matcher matcher = null;

    //constructor building a regex filter
    public RegExFilter(Object a_object) {
	super(a_object);
	// The pattern is compiled once, so invalid syntax throws PatternSyntaxException from the
	// constructor.
	Pattern pattern = Pattern.compile(object.toString());
	matcher = pattern.matcher("");
    }

    public boolean op(Object anotherObject) {
	matcher.reset(anotherObject.toString());
	// find matches anywhere, so pattern ab accepts cabd.
	return matcher.find();
    }

    public String toString() {
	return "(" + object + ")";
    }
}
