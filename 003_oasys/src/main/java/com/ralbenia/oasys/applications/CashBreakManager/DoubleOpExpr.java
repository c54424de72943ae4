/*
 * Binary expression node: eval evaluates left and then right against the same list and combines
 * the results in onOp. Both children must be set first, and onOp as shown returns true.
 */
package com.ralbenia.oasys.applications.CashBreakManager;

import java.util.AbstractList;

/**
 * A double operator.
 */
class DoubleOpExpr extends IExprNode {
    protected IExprNode left = null;
    protected IExprNode right = null;

    public void setLeft(IExprNode left) {
        this.left = left;
    }

    public void setRight(IExprNode right) {
        this.right = right;
    }

    public Object eval(AbstractList al) {
        return onOp(left.eval(al), right.eval(al));
    }
    
    protected Object onOp(Object left, Object right) {
        return new Boolean(true);
    }

}
