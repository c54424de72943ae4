/*
 * Defines the columns of the StrategyDesk table as constants, each taking the next column id from
 * a shared counter as it is constructed.
 */
package com.ralbenia.oasys.dbobject.cbdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

public final class StrategyDeskComponents extends AbstractComponent {

    /**
     * Initialized before the constants because static fields run in textual order; declared below
     * them, its "= 0" would reset the count after they had used it, and getCount would report 0.
     */
    private static int COUNT = 0;

    public String getTableName() {
        // Composite components report their data definition's table; the others report
        // StrategyDesk.
        return (isComposite() ? getDataDefinition().getTableName() : TABLENAME);
    }

    private StrategyDeskComponents(String colName, boolean key,
                                   boolean nullable, Object type, String desc,
                                   boolean iterable, AbstractDataDefinition def) {
        super(COUNT++, colName, key, nullable, type, desc, iterable, def);
    }

    public static int getCount() {
        return COUNT;
    }

    /**
     * STRATEGY, column 0, is the only key column and the only one that may not be null.
     */
    public static final StrategyDeskComponents STRATEGY = new StrategyDeskComponents("Strategy",
            true, false, new String (), "Strategy",
            false, null);
    /**
     * The remaining seven columns take ids 1 through 7 in declaration order, so getCount returns
     * 8; inserting a new constant between them shifts the ids of those after it.
     */
    public static final StrategyDeskComponents NAME = new StrategyDeskComponents("Name",
            false, true, new String (), "Name",
            false, null);
    public static final StrategyDeskComponents DESK = new StrategyDeskComponents("Desk",
            false, true, new String (), "Desk",
            false, null);
    public static final StrategyDeskComponents CASH_BREAK_DESK_MANAGER = new StrategyDeskComponents("CashBreakDeskManager",
            false, true, new String (), "CashBreakDeskManager",
            false, null);
    public static final StrategyDeskComponents BUSINESS_HEAD = new StrategyDeskComponents("BusinessHead",
            false, true, new String (), "BusinessHead",
            false, null);
    public static final StrategyDeskComponents DESK_HEAD = new StrategyDeskComponents("DeskHead",
            false, true, new String (), "DeskHead",
            false, null);
    public static final StrategyDeskComponents TRADE_CAPTURE_HEAD = new StrategyDeskComponents("TradeCaptureHead",
            false, true, new String (), "TradeCaptureHead",
            false, null);
    public static final StrategyDeskComponents PRODUCT_CONTROLLER = new StrategyDeskComponents("ProductController",
            false, true, new String (), "ProductController",
            false, null);

    public static final String TABLENAME = "StrategyDesk";

}
