/*
 * Evaluates a textual boolean condition against one row held in an AbstractList. parseIt trims the
 * text and strips enclosing parentheses. findHight then finds the operator to split on, outside
 * parentheses and quotes, trying the logical group first, then comparisons, then negation. Each
 * side that still holds an operator is parsed recursively into the string "true" or "false". Both
 * sides are then turned into Token objects by createToken and given to a DoubleOpExpr chosen by
 * the operator's code. eval reads the final string as a boolean, so text with no usable operator
 * gives false.
 */
package com.ralbenia.oasys.applications.CashBreakManager;

import java.util.AbstractList;
import java.util.Stack;

public class Expr {

	/**
	 * Operator signs grouped from loosest binding to tightest; findHight checks row 0 first. In
	 * row 1, ">=" and "<=" come before ">" and "<", so at a shared position the two-character sign
	 * is recorded first and the shorter one cannot replace it.
	 */
	private static final String[][] operation = {
		{ "||", "&&" },
		{ "==", "!=", ">=", "<=", ">", "<", "equal", "beginswith", "contains"}, 
		{ "!" }
	};

	/**
	 * Codes parallel to operation, index for index; parseIt's switch picks the operator class by
	 * these values.
	 */
	private static final int[][] operationNumber = {
		{ 3, 4 },
		{ 5, 6, 7, 8, 9, 10, 11, 12, 13},
		{ 15 }
	};

	/**
	 * Result of findHight: where the chosen sign starts, the sign itself, its length (used to cut
	 * off the right operand) and its code.
	 */
	class Operation {
		public int position = -1;
		public String sign = "";
		/**
		 * Starts at 1 so findHight's first test, current >= ret + length, reads current >= 0 and
		 * accepts any position.
		 */
		public int length = 1;
		public int opNumber = 0;
	};

	/**
	 * Chain of top-level parenthesis pairs: each node records one pair's opening and matching
	 * closing index, and moreBraces holds the next pair found after that close.
	 */
	class Braces 	{
		private int startPos = -1;
	    private int endPos;
		private Braces moreBraces = null;

		public Braces(String expr) {
			init(expr, 0);
		}

		public Braces(String expr, int startPosition) {
			init(expr, startPosition);
		}

		private void init(String expr, int startPosition) {
			if (null == expr) {
				return;
			}

			startPos = expr.indexOf("(", startPosition);
			
			if( startPos < 0 ) { return; }

			// Depth counts from the opening bracket, and the first index where it falls back to
			// zero is the matching ')'. For "(a(b))" the depth goes 1, 2, 1, 0, so endPos is 5.
			int bracesCounter = 1;

			for (int i = startPos + 1; i < expr.length(); i++) {
				if (expr.substring(i, i+1).equals("(")) {
					bracesCounter++;
				}
				
				if (expr.substring(i, i+1).equals(")")) {
					bracesCounter--;
				}

				if (0 == bracesCounter)  {
					endPos = i;
					break;
				}
			}

			if (0 != bracesCounter) {
				System.err.println(" Braces missing: "  + expr );
			}

			// Another node is built only when characters remain after this pair. The search
			// resumes at endPos, which holds ')', so the next '(' found belongs to a later pair.
			if( startPos > -1 && (endPos + 1) < expr.length())	{
				moreBraces = new Braces(expr, endPos);
			}
		}
	
		/**
		 * A position counts as inside only when it lies strictly between some pair's brackets; the
		 * brackets themselves count as outside. With no '(' at all, every position is outside.
		 */
		public boolean isOutside(int pos)
		{
			if( startPos < 0 ) 	{ return true; }
			
			if( pos > startPos && pos < endPos )	
			{
				return false; 
			}
			
			if( null != moreBraces )
			{
				boolean ret = moreBraces.isOutside(pos);
				return ret;
    		}
			return true; 
		}
		
		/**
		 * True when the first pair opens at index 0 and closes at the last index, so one pair
		 * wraps the whole text. For "(a)||(b)" the first pair ends at 2, so the result is false.
		 */
		public boolean borderBraces(String expr)
		{
			boolean ret = false;
			
			if( startPos == 0 &&  endPos == expr.length() - 1 )
			{
				ret = true;
			}
	
			return ret;	
		}
	}	

	/**
	 * True only when no operator sign occurs outside quoted text, even inside parentheses or within
	 * a word. A value holding "contains" is therefore parsed further.
	 */
	private boolean isToken(String expr)
	{
		for(int j = 0; j < operation.length; j++)
		{
			for(int i = 0; i < operation[j].length; i++)
			{
				int pos = expr.indexOf(operation[j][i]);
				while (pos > -1)
				{
					if (!isQuoted(expr, pos))
					{
						return false;
					}
					pos = expr.indexOf(operation[j][i], pos + 1);
				}
			}
		}

		return true;
	}

	/**
	 * Toggles on each single quote before pos; inside a quoted run a backslash skips the next
	 * character, so \' does not close the quote. In "x == 'a||b'" the '|' at 7 follows one quote,
	 * so it counts as quoted.
	 */
	private boolean isQuoted(String expr, int pos)
	{
		boolean inQuote = false;
		for (int k = 0; k < pos; k++)
		{
			char ch = expr.charAt(k);
			if (inQuote && ch == '\\') {
				k++;
			} else if (ch == '\'') {
				inQuote = !inQuote;
			}
		}
		return inQuote;
	}
		
	/**
	 * Keeps the last occurrence that is outside parentheses and quotes and starts at or after the
	 * end of the sign already recorded. Returning once a group has a hit splits on the loosest
	 * operator, and taking the last one groups equal operators to the left: "a || b && c" splits
	 * at "&&" into "a || b" and "c". Returns null when no group matches.
	 */
	private Operation findHight(String expr)
	{
		int ret = -1;
		int current = -1;
	
		Braces br = new Braces(expr); 
		Operation op = new Operation();

		for(int j = 0; j < operation.length ; j++)
		{
			for(int i = 0; i < operation[j].length; i++)
			{
				int startPos = 0;
				
				current = expr.indexOf(operation[j][i], startPos);
				
				while( current != -1 )
				{	
					if (current >= ret + op.length && br.isOutside(current) && !isQuoted(expr, current))
					{
						ret = current;
						op.position = ret;
						op.sign = operation[j][i];
						op.length = operation[j][i].length();
						op.opNumber = operationNumber[j][i];
					}
				
					startPos = current;
					current = expr.indexOf(operation[j][i], startPos + 1);
				
					if (startPos > expr.length() - 1)
					{
						break;
					}
				}
			}
			
			if( ret > -1 )
			{
				return op;
			}
		}

		return null;
	}

	/**
	 * Peels one outer pair at a time while a single pair spans the whole text, so "((a))" becomes
	 * "(a)" and then "a".
	 */
	private String removeBraces(String expr)
	{
		Braces br = new Braces(expr); 
		
		while (br.borderBraces(expr))	
		{
			expr = expr.substring(1, expr.length() - 1);
			br = new Braces(expr);
		}

		return expr;
	}
	
	/**
	 * Returns "true" or "false", or an empty string when no operator is found or the operator's
	 * code has no case in the switch.
	 */
	private String parseIt(String expr, AbstractList al) {
		String result = "";
		
		expr = removeParens( expr.trim() );
		
		Operation op = findHight(expr);
		if (null == op) {
			return result;
		}
				
		
		// The sign itself is dropped; position and length bound the operands. For "C1 >= 5" the
		// sign sits at 3 with length 2, giving "C1 " and " 5".
		String first = expr.substring(0, op.position); 	
		String second = expr.substring(op.position + op.length); 	
		
		// A nested operand is reduced to "true" or "false" first, and createToken then reads that
		// word as a plain term.
		if (!isToken(first)) {
			first = parseIt(first, al);
		}
				
		if (!isToken(second)) {
			second = parseIt(second, al);
		}
		
		Token t1 = createToken( removeParens( first ) );
		Token t2 = createToken( removeParens( second ) );
		

		DoubleOpExpr doe = null; 
		switch( op.opNumber )
		{
			case 3: // "||"
			
					doe = new DoubleOpExpr()
					{
						protected Object onOp(Object left, Object right)
						{
							// Boolean.valueOf gives true only for "true" in any letter case, so
							// any other operand counts as false.
							Boolean leftBool = Boolean.valueOf((String)left);
							Boolean rightBool = Boolean.valueOf((String)right);
							return new Boolean( leftBool.booleanValue() || rightBool.booleanValue() );
						}
					};		
				break;		

			case 4: // "&&"
			
					doe = new DoubleOpExpr()
					{
						protected Object onOp(Object left, Object right)
						{
							Boolean leftBool = Boolean.valueOf((String)left);
							Boolean rightBool = Boolean.valueOf((String)right);
							return new Boolean( leftBool.booleanValue() && rightBool.booleanValue() );
						}
					};		
				break;

			case 5: // "=="
			
					doe = new NumberEqualExpr();

				break;		

			case 6: // "!="
			
					// Reuses the numeric equality of NumberEqualExpr and negates its Boolean
					// result.
					doe = new NumberEqualExpr()
					{
						protected Object onOp(Object left, Object right)
						{
							return new Boolean( !((Boolean)super.onOp(left,right)).booleanValue() );
						}
					};
						
				break;		

			case 7: // ">="
			
					doe = new DoubleOpExpr()
					{
						protected Object onOp(Object left, Object right)
						{
							boolean ret = false;
							
							double leftNum = 0.0;

							try {
								// If convert2Double throws NumberFormatException, the left side
								// compares as 0.0.
								leftNum = NumberEqualExpr.convert2Double(left);
							}
							catch(NumberFormatException nfe) { ; }

							// Expects the right operand as a Double; createToken makes numeric
							// literals into Double values.
							double rightNum = ((Double)right).doubleValue();

							ret = leftNum >= rightNum;

							return new Boolean( ret);
						}
					};

					break;		

			case 8: // "<="

					doe = new DoubleOpExpr()
					{
						protected Object onOp(Object left, Object right)
						{
							boolean ret = false;
							 
							double leftNum = 0.0;

							try {
								leftNum = NumberEqualExpr.convert2Double(left);
							}
							catch(NumberFormatException nfe) { ; }

							double rightNum = ((Double)right).doubleValue();

							ret = leftNum <= rightNum;
							
							return new Boolean( ret);
						}
					};

					break;		
				
			case 9: // ">"
			
					doe = new DoubleOpExpr()
					{
						protected Object onOp(Object left, Object right)
						{
							boolean ret = false;
							 
							double leftNum = 0.0;

							try {
								leftNum = NumberEqualExpr.convert2Double(left);
							}
							catch(NumberFormatException nfe) { ; }

							double rightNum = ((Double)right).doubleValue();

							ret = leftNum > rightNum;
							
							return new Boolean( ret);
						}
					};

					break;		

			case 10: // "<"
			
					doe = new DoubleOpExpr()
					{
						protected Object onOp(Object left, Object right)
						{
							boolean ret = false;
							 
							double leftNum = 0.0;

							try {
								leftNum = NumberEqualExpr.convert2Double(left);
							}
							catch(NumberFormatException nfe) { ; }

							double rightNum = ((Double)right).doubleValue();

							ret = leftNum < rightNum;
							
							return new Boolean( ret);
						}
					};
					break;		

			case 11: // "equal"
			
					doe = new StringEqualExpr();
								
					break;		
			case 12: // "beginswith"
			
					doe = new DoubleOpExpr()
					{
						protected Object onOp(Object left, Object right)
						{
							String leftStr = (String)left;
							String rightStr = (String)right;
														
							// Case-sensitive prefix test; an empty right string always matches.
							return new Boolean(leftStr.startsWith(rightStr));						
						}
					};
							
				break;		

			case 13: // "contains"
			
					doe = new DoubleOpExpr()
					{
						protected Object onOp(Object left, Object right)
						{
							String leftStr = (String)left;
							String rightStr = (String)right;
														
							// Case-sensitive substring test through indexOf.
							return new Boolean(leftStr.indexOf(rightStr) != -1);				
						}
					};
							
				break;

				
			default:
				break;

		}
		
		if( null != doe )
		{	
			doe.setLeft(t1);
		
			doe.setRight(t2);
		
			// The Boolean is turned back into text so a parent call can read it as an operand like
			// any other.
			result = ((Boolean)doe.eval(al)).toString();			
		}
		return result;
	}
		
	
	public boolean eval(String expression, AbstractList al)
	{
		// An empty result from parseIt reads as false here.
		return Boolean.valueOf(parseIt(expression, al)).booleanValue();
	}


	/**
	 * Scans left to right and returns the term found last, or null when nothing is recognised;
	 * each recognised term overwrites the one before it.
	 */
	public Token createToken( String expr)		{
		StringBuffer currNode = new StringBuffer();	
		Token curExpr=null;
		int i=0;
		
		String localExpr = expr.trim();
		
		while(i<localExpr.length()) {

			if (Character.isSpaceChar(localExpr.charAt(i))) {
				i++;
				continue;
			} else if (Character.isLetter(localExpr.charAt(i))) {
				// Term

				currNode = new StringBuffer().append(localExpr.charAt(i));
				i++;
				while (i < localExpr.length()
					&& (Character.isLetter(localExpr.charAt(i))
						|| Character.isDigit(localExpr.charAt(i)))) {
					currNode.append(localExpr.charAt(i));
					i++;
				}
				// A word made of C followed by a digit is a column reference: "C12" gives
				// VariableTermExpr(12). The digit run ends at the first non-digit, so "C3x" also
				// gives column 3.
				if (currNode.charAt(0) == 'C'	&& currNode.length() > 1	&& Character.isDigit(currNode.charAt(1))) {
					//variable term
				
					int j = 1;
					String colNum = "";
					colNum = colNum + currNode.charAt(j);
					j++;
					while (j < currNode.length()
						&& Character.isDigit(currNode.charAt(j))) {
						colNum = colNum + currNode.charAt(j);
						j++;
					}
					int col = -1;
					try {
						col = Integer.parseInt(colNum);
						curExpr = new VariableTermExpr(col);
					} catch (NumberFormatException nfe) {
						;
					}
				} else {
					// Any other word, including the "true" or "false" produced by nested parsing,
					// is kept as a text literal.
					curExpr = new VariantTermExpr(currNode.toString());
				}
			} else if (Character.isDigit(localExpr.charAt(i)) || (localExpr.charAt(i)) == '-' || (localExpr.charAt(i)) == '.') {
				// Number 
			
				currNode = new StringBuffer().append(localExpr.charAt(i));
				// A leading '-' or '.' starts a number, and a fractional part is read only when
				// the first character was not '.'; "-2.5" gives -2.5. A lone "-" fails to parse
				// and leaves curExpr as it was.
				i++;
				
				while (i < localExpr.length()	&& Character.isDigit(localExpr.charAt(i))) {
					currNode.append(localExpr.charAt(i));
					i++;
				}
					
				if (currNode.charAt(0) != '.' && i < localExpr.length()	&& localExpr.charAt(i) == '.') {
					currNode.append(localExpr.charAt(i));
					i++;

					while (i < localExpr.length()	&& Character.isDigit(localExpr.charAt(i))) {
						currNode.append(localExpr.charAt(i));
						i++;
					}
				}
				
				Double val=null;
				try {
					val = Double.valueOf(Double.parseDouble(currNode.toString()));
					curExpr = new VariantTermExpr(val);
				} catch (NumberFormatException nfe) {
					;
				}
			} else if (localExpr.charAt(i) == '\'') {
				// String 

				currNode = new StringBuffer("");
					
				// Reads up to the closing quote. \\ and \' drop the backslash and other escapes
				// keep it, so 'it\'s' gives it's, while 'a\tb' keeps the backslash and the t.
				while (i < localExpr.length()) {
					i++;
					char ch = localExpr.charAt(i);

					if ( ch == '\'' ) {
						break;
					}
					
					if (ch == '\\') { // escape sequence
						i++;
						ch = localExpr.charAt(i);
						if (ch == '\\' || ch == '\'') {
							;
						} else {
							currNode.append('\\'); // keep the backslash for other escapes
						}
					}
					currNode.append(ch);
				}
					
				// Steps past the closing quote.
				i++ ;
					
				curExpr = new VariantTermExpr(currNode.toString());
			} else {
				// skip any other character
				i++;
			}
		}
		
		return curExpr;
	}
	
	/**
	 * Strips as many outer pairs as every non-bracket character is nested within, tracking depth
	 * up to but not including the last character. "((a))" has a at depth 2 and loses two pairs;
	 * "(a)||(b)" has '|' at depth 0 and is returned unchanged.
	 */
	private String removeParens(String trimmedString) {
		if (trimmedString.length() > 1) {
			if (trimmedString.startsWith("(")	&& trimmedString.endsWith(")")) {
				// Starts high so the first non-bracket character sets the minimum.
				int minlvl = 50000;
				int i = 0;
				int lvl = 0;
				while (i < trimmedString.length() - 1) {
					char c = trimmedString.charAt(i);
					if (c == '(') {
						lvl++;
					}
					if (c == ')') {
						lvl--;
					}
					if (c != '(' && c != ')') {
						minlvl = lvl < minlvl ? lvl : minlvl;
					}
					i++;
				}
					
				// Remove parens only if minlvl > 0
				if (minlvl > 0) {
					for (i = 0; i < minlvl; i++) {
						trimmedString = trimmedString.substring( 1, trimmedString.length() - 1 );
					}
						
					return trimmedString;
				}
			}
		}
		
		return trimmedString;
	}
	
	/**
	 * Drops only the space character; tabs and other whitespace remain.
	 */
	public String removeSpaces(String parseString) {
		StringBuffer sb = new StringBuffer();

		for (int i = 0; i < parseString.length(); i++) {
			if (parseString.charAt(i) != ' ') {
				sb.append(parseString.charAt(i));
			}
		}

		return sb.toString();
	}

	/**
	 * Returns -1 when the brackets balance. Otherwise it returns the 1-based position of the first
	 * ')' with no opener, or of the last '(' left open. "(a))" gives 4 and "((a)" gives 1.
	 */
	private int parenCheck(String parseString) {
		Stack stack = new Stack();

		int lp = 0;
		int rp = 0;
		for (int i = 0; i < parseString.length(); i++) {
			if (parseString.charAt(i) == '(') {
				stack.push(Integer.valueOf(i));
			}
			if (parseString.charAt(i) == ')') {
				if (stack.empty()) {
					return i + 1;
				}
				stack.pop();
			}
		}

		if (stack.empty()) {
			return -1;
		}

		Integer in = (Integer) stack.pop();

		return in.intValue() + 1;
	}
}
