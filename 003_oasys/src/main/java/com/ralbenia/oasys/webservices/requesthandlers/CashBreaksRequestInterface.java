/*
 * Integer request codes for cash-break operations, numbered consecutively from 1501 to 1514. Each
 * has a response constant with the same name ending in RESPONSE that is 4000 higher, for example
 * NET_BREAKS_REQUEST 1507 and NET_BREAKS_RESPONSE 5507. The range sits just above the 1401 to 1404
 * cash position codes of the collateral set.
 */
package com.ralbenia.oasys.webservices.requesthandlers;

public interface CashBreaksRequestInterface {
	public final static int CREATE_RULE_REQUEST = 1501;
	public final static int UPDATE_RULE_REQUEST = 1502;
	public final static int DELETE_RULE_REQUEST = 1503;
	public final static int FETCH_ALL_RULES_REQUEST = 1504;
    public final static int VIEW_RECONBREAK_REQUEST = 1505;
	public final static int SAVE_RECONBREAK_REQUEST = 1506;
	public final static int NET_BREAKS_REQUEST = 1507;
	public final static int NET_BREAKS_ADJUSTMENT_REQUEST = 1508;
	public final static int NET_BREAKS_DISCREPANCY_REQUEST = 1509;
	public final static int UNNET_BREAKS_REQUEST = 1510;
	public final static int FETCH_UNDERLYING_BREAKS_REQUEST = 1511;
	public final static int SEARCH_BREAKS_REQUEST = 1512;
	public final static int FETCH_PAF_REQUEST = 1513;
	public final static int BREAKS_ASSIGNED_TO_ME_REQUEST = 1514;
}
