/*
 * Pairs a token string with an integer position; both are fixed at construction.
 */
package com.ralbenia.oasys.dbobject.cdb;

class OTCToken {
	private String m_token;
	private int m_iPos;

	public OTCToken(String sToken,int iPos) {
		m_token = sToken;
		m_iPos = iPos;
	}

	public String getToken() {
		return m_token;
	}

	public int getPos() {
		return m_iPos;
	}
}
