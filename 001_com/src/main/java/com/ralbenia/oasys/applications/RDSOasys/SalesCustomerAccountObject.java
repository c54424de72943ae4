package com.ralbenia.oasys.applications.RDSOasys;

import java.io.Serializable;

/**
 * Serializable value holder for one sales customer account, with no checks in the setters.
 */
public class SalesCustomerAccountObject implements Serializable
{
	private int act_I;
	private int account_number;
	private String _gfcid;
	private char multi_branch_customer;
	
	public void setActI(int actI)
	{
		this.act_I = actI;
	}
	
	public int getActI()
	{
		return act_I;
	}
	
	public void setAccountNumber(int accountNumber)
	{
		this.account_number = accountNumber;
	}
	
	public int getAccountNumber()
	{
		return account_number;
	}

	public void setGFCID(String gfcid)
	{
		this._gfcid = gfcid;
	}
	
	public String getGFCID()
	{
		return _gfcid;
	}
	
	public void setMultiBranchCustomer(char multiBranchCustomer)
	{
		this.multi_branch_customer = multiBranchCustomer;
	}
	
	public char getMultiBranchCustomer()
	{
		return multi_branch_customer;
	}
}
