/*
 * Response codes 5501 to 5514, each exactly 4000 above the cash-break request constant with the
 * matching name; for example FETCH_PAF_REQUEST 1513 pairs with FETCH_PAF_RESPONSE 5513. The
 * leading 5 keeps them apart from these request codes, which all stay below 2000.
 */
package com.ralbenia.oasys.webservices.requesthandlers;

public interface CashBreaksResponseInterface {
	public final static int CREATE_RULE_RESPONSE = 5501;
	public final static int UPDATE_RULE_RESPONSE = 5502;
	public final static int DELETE_RULE_RESPONSE = 5503;
	public final static int FETCH_ALL_RULES_RESPONSE = 5504;
    public final static int VIEW_RECONBREAK_RESPONSE = 5505;
	public final static int SAVE_RECONBREAK_RESPONSE = 5506;
	public final static int NET_BREAKS_RESPONSE = 5507;
	public final static int NET_BREAKS_ADJUSTMENT_RESPONSE = 5508;
	public final static int NET_BREAKS_DISCREPANCY_RESPONSE = 5509;
	public final static int UNNET_BREAKS_RESPONSE = 5510;
	public final static int FETCH_UNDERLYING_BREAKS_RESPONSE = 5511;
	public final static int SEARCH_BREAKS_RESPONSE = 5512;
	public final static int FETCH_PAF_RESPONSE = 5513;
	public final static int BREAKS_ASSIGNED_TO_ME_RESPONSE = 5514;
}
