package com.ralbenia.oasys.applications.CashBreakManager;

import java.util.AbstractList;

// expression node (abstract basis)
abstract class IExprNode {

    // evaluate
    public Object eval(AbstractList list) {
        // Subclasses override this. The base returns a new plain Object, never null.
        return new Object();
    }

    // for debugging
    public String toString() {
        return new String();
    }
}
