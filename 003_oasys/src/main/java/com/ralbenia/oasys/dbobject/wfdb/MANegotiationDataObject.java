/*
 * Holds one MANegotiation row as a generic data object bound to that table's definition. It adds
 * typed accessors keyed by MANegotiationComponents and string getters for the workflow-role
 * columns.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class MANegotiationDataObject extends AbstractDataObject
{
    public MANegotiationDataObject()
    {
        super(MANegotiationDefinition.M_A_NEGOTIATION_DEFINITION);
    }
    
	/**
	 * Narrowing the parameter to MANegotiationComponents lets the compiler reject columns of other
	 * tables before the base call.
	 */
	public void setValue(MANegotiationComponents c, Object o)
	{
	    super.setValue(c,o);
	}

	public Object getValue(MANegotiationComponents c)
	{
	    return super.getValue(c);
	}
	
    public String getClassName()
    {
        return "MANegotiationDataObject";
    }
	
	/**
	 * Casts the stored value to String, so a non-String value under this column would throw
	 * ClassCastException. A null value is returned as null.
	 */
	public String getGatekeeper()
	{
		String gatekeeper = null;
		gatekeeper = (String)getValue(MANegotiationComponents.GATEKEEPER);
		return gatekeeper;
	}
	
	
	/**
	 * Reads the GatekeeperCO column, not the separate CreditOfficer column read below.
	 */
	public String getGatekeeperCreditOfficer()
	{
		String gatekeeperCreditOfficer = null;
		gatekeeperCreditOfficer = (String)getValue(MANegotiationComponents.GATEKEEPERCO);
		return gatekeeperCreditOfficer;
	}
	
	
	public String getCreditOfficer()
	{
		String creditOfficer = null;
		creditOfficer = (String)getValue(MANegotiationComponents.CREDITOFFICER);
		return creditOfficer;
	}
	
	
	public String getCMDUManager()
	{
		String cmduManager = null;
		cmduManager = (String)getValue(MANegotiationComponents.CMDUMANAGER);
		return cmduManager;
	}
	
	
	public String getCMDUAdmin()
	{
		String cmduAdmin = null;
		cmduAdmin = (String)getValue(MANegotiationComponents.CMDUADMIN);
		return cmduAdmin;
	}
	
	public String getNegotiator()
	{
		String negotiator = null;
		negotiator = (String)getValue(MANegotiationComponents.NEGOTIATOR);
		return negotiator;
	}

}
