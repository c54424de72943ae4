/*
 * Matches a value only when every sub-pattern of its source text is found in it; the text is cut
 * at RegExFilter.AND_SEP and each piece is compiled once in the constructor.
 */
package com.ralbenia.oasys.applications.CashBreakManager;

import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

//filter that matches only when all of its regular expressions match
class IntersectionRegExFilter extends RegExFilter {

    /**
     * One reusable Matcher per piece, in split order; op resets them on every call.
     */
    private Vector matchers = null;

    //constructor building a regex filter
    public IntersectionRegExFilter(Object a_object) {
	super(a_object);
	matchers = new Vector();

	char[] data = new char[1];
	data[0] = RegExFilter.AND_SEP;

	String[] strPatterns = object.toString().split(new String(data));
	for (int i = 0; i < strPatterns.length; ++i) {
	    Pattern p = Pattern.compile(strPatterns[i]);
	    Matcher matcher = p.matcher("");
	    matchers.add(matcher);
	}
    }

    public boolean op(Object anotherObject) {
	boolean ret = true;

	for (int i = 0; i < matchers.size(); ++i) {
	    Matcher theMatcher = (Matcher) matchers.get(i);
	    theMatcher.reset(anotherObject.toString());
	    // find looks for the pattern anywhere in the text, and the loop stops at the first piece
	    // that misses, so ab AND cd matches xabcd but not ab.
	    if (!theMatcher.find()) {
		ret = false;
		break;
	    }
	}

	return ret;
    }

    public String toString() {
	StringBuffer sb = new StringBuffer();
	sb.append("IntersectionRegExFilter (");
	for (int i = 0; i < matchers.size(); ++i) {
	    if (i > 0) sb.append(" AND ");

	    Matcher theMatcher = (Matcher) matchers.get(i);
	    Pattern thePattern = theMatcher.pattern();
	    String pattern = thePattern.pattern();
	    sb.append(pattern);

	}
	sb.append(")");
	return sb.toString();
    }
}
