package com.ralbenia.oasys.util.primitive;

/**
 * Wraps access to the underlying JDK string tokenizing functions.
 */
public class StringTokenHelper {

    /**
     * Default delimiter for 'tokenize' and 'join' operations. We choose ASCII
     * Tab (0x09).
     */
    public static final String DEFAULT_DELIMITER = "\t";

    /**
     * Tokenize a given input string on a delimiter.
     * 
     * Note: if the string argument is null, return a null value. If the
     * delimiter argument is null then use the default delimiter
     * DEFAULT_DELIMITER. If the delimiter is the empty string '' then return a
     * null value.
     * 
     * Example:
     * 
     * <pre>
     * String[] result = StringTokenHelper.tokenize(&quot;a,b,c,d&quot; , &quot;,&quot;);
     * // result:
     * { 'a', 'b', 'c', 'd' }
     * result = StringTokenHelper.tokenize(&quot;a,b,c,d&quot;, &quot;c&quot;);
     * // result:
     * { 'a,b,', ',d' }
     * result = StringTokenHelper.tokenize(&quot;a,b,c,d&quot;, &quot;a&quot;);
     * // result:
     * { '', ',b,c,d' }
     * result = StringTokenHelper.tokenize(&quot;a,b,c,d&quot;, &quot;b&quot;); 
     * // result:
     * { 'a,', ',c,d' }
     * result = StringTokenHelper.tokenize(&quot;&quot;, &quot;b&quot;);
     * // result:
     * { '' }
     * result = StringTokenHelper.tokenize(&quot;#%$$$#\t#$$$%%$\t$##$&quot;, null);
     * // result:
     * { '#%$$$#', '#$$$%%$', '$##$' }
     * </pre>
     * 
     * @param str
     *            The source string to tokenize.
     * @param delimiter
     *            Delimiting string; use null to specify the default delimiter
     *            (TAB).
     * @return {@link String} The result array of tokenized strings.
     */
    public static String[] tokenize(String str, String delimiter) {
        if (str == null) {
            return null;
        }
        String delim = (delimiter == null) ? DEFAULT_DELIMITER : delimiter;
        // An empty delimiter returns null here instead of reaching split, which with an empty
        // pattern would cut between characters.
        if (delim == null || delim.length() < 1) {
            return null;
        }

        // A single-char delimiter that is a regex metacharacter
        // (^ . \ | $ * + ? ( ) [ {) is escaped before splitting
        if (delim.length() == 1) {
            // Example: "a.b" with "." becomes the pattern "\\." and gives {"a", "b"}. Unescaped,
            // "." matches every character and the result would be four empty strings.
            char c = delim.charAt(0);
            switch (c) {
            case '^':
            case '.':
            case '\\':
            case '|':
            case '$':
            case '*':
            case '+':
            case '?':
            case '(':
            case ')':
            case '[':
            case '{':
                delim = "\\" + delim;
                break;
            default:
                break;
            }

        }

        // Delimiters of two or more characters reach split as a regular expression without
        // escaping. Example with the -1 limit: "a,b,".split(",", -1) gives {"a", "b", ""}.
        return str.split(delim, -1); // negative limit keeps trailing empty tokens
    }

    /**
     * Join the elements of a string array into a single string, separated by a
     * delimiter. Returns null if the array or any of its elements is null.
     * 
     * <pre>
     * String[] parts = { 'aa', 'bb', 'cc', 'dd' };
     * String[] parts2 = { '', 'f', 'g', '' };
     * String result = StringTokenHelper.join(parts, &quot;za&quot;);
     * // result: 'aazabbzacczadd'
     * System.out.format(&quot;%s\n&quot;, result);
     * result = StringTokenHelper.join(parts2, &quot;qc&quot;);
     * // result: 'qcfqcgqc'
     * System.out.format(&quot;%s\n&quot;, result);
     * </pre>
     * 
     * 
     * @param tokens
     *            token string array to join
     * @param delimiter
     *            separator to insert between array elements; null selects the
     *            default delimiter (TAB)
     * @return the single joined string
     */
    public static String join(String[] tokens, String delimiter) {
        if (tokens == null) {
            return null;
        }
        // Unlike tokenize, an empty delimiter is accepted here, and the tokens are simply
        // concatenated.
        String delim = (delimiter == null) ? DEFAULT_DELIMITER : delimiter;

        String token;
        StringBuffer retVal = new StringBuffer();
        int i, id;
        // An empty array skips the loop and yields "".
        for (i = 0, id = tokens.length; i < id; i++) {
            token = tokens[i];
            // A single null element discards what was built so far and makes the whole result
            // null.
            if (token == null) {
                return null;
            }
            // The delimiter goes only between elements: {"a", "", "b"} with "," gives "a,,b".
            if (i > 0) {
                retVal.append(delim);
            }
            retVal.append(token);
        }

        return retVal.toString();
    }
}
