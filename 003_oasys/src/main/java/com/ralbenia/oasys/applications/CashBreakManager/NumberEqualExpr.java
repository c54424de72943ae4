/*
 * Expression node that tests two operands for numeric equality within a small tolerance.
 */
package com.ralbenia.oasys.applications.CashBreakManager;

class NumberEqualExpr extends DoubleOpExpr {

    protected Object onOp(Object left, Object right) {
	// Two nulls count as equal; exactly one null is unequal.
	if (left == null) {
	    boolean ret = (right != null) ? false : true;
	    return new Boolean(ret);
	} else if (right == null) {
	    return new Boolean(false);
	} else {
	    double delta = 1.0e-11;
	    double leftNum = 0.0;
	    // The left operand may be any Number or numeric text, and text that won't parse counts as
	    // 0.0; the right operand must already be a Double.
	    try {
		leftNum = convert2Double(left).doubleValue();
	    } catch (NumberFormatException e) {}
	    double rightNum = ((Double) right).doubleValue();
	    // Equal when the gap is under 1e-11, so "100.00" and 100.0 match.
	    return new Boolean(
		leftNum < rightNum
		? rightNum - leftNum < delta
		: leftNum - rightNum < delta);
	}
    }

    // for debugging
    public String toString() {
	return new String(
	    "NUMBER EQUAL FOR " + this.left + " AND " + this.right);
    }

    /**
     * Returns null for null, widens any Number, and parses anything else from its text, throwing
     * NumberFormatException if that fails.
     */
    static public Double convert2Double(Object obj)
	throws NumberFormatException {
	Double ret = null;
	if (obj != null) {
	    if (obj instanceof Number) {
		ret = new Double(((Number) obj).doubleValue());
	    } else {
		ret = Double.valueOf(obj.toString());
	    }
	}
	return ret;
    }

}
