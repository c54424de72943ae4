/*
 * Stand-in for gfinet.entities.GFIRDSAccountEntity (outside code that no registry serves): one
 * customer or third party account with its alternate identifiers.
 */
package gfinet.entities;

import java.io.Serializable;

public class GFIRDSAccountEntity implements Serializable
{
	private int entity_id;
	private char custMultBrchF;
	private GFISubEntityList altActList;
	private String actMsgTyp;
	private String acctLngNam;
	private String cntryC;
	private String actStatus;
	private String mngtGrpRstrC;
	private String slsActSubTyp;
	private String salesName;
	private String salesID;
	private String primCvr;
	private String slsCustTypC;
	private String slsCustTypDscrpt;
	private String incCntryC;
	private String actLstUpdD;
	private String slsOrgC;
	private String lglEnty;
	private String srcSysI;
	private String actOwn;
	private String grndPrntID;
	private String mngtGrpMnc;
	private String mngtGrpNm;

	public void setentity_id(int entity_id)
	{
		this.entity_id = entity_id;
	}

	public void setCustMultBrchF(char custMultBrchF)
	{
		this.custMultBrchF = custMultBrchF;
	}

	public void setAltActList(GFISubEntityList altActList)
	{
		this.altActList = altActList;
	}

	public void setActMsgTyp(String actMsgTyp)
	{
		this.actMsgTyp = actMsgTyp;
	}

	public void setAcctLngNam(String acctLngNam)
	{
		this.acctLngNam = acctLngNam;
	}

	public void setCntryC(String cntryC)
	{
		this.cntryC = cntryC;
	}

	public void setActStatus(String actStatus)
	{
		this.actStatus = actStatus;
	}

	public void setMngtGrpRstrC(String mngtGrpRstrC)
	{
		this.mngtGrpRstrC = mngtGrpRstrC;
	}

	public void setSlsActSubTyp(String slsActSubTyp)
	{
		this.slsActSubTyp = slsActSubTyp;
	}

	public void setSalesName(String salesName)
	{
		this.salesName = salesName;
	}

	public void setSalesID(String salesID)
	{
		this.salesID = salesID;
	}

	public void setPrimCvr(String primCvr)
	{
		this.primCvr = primCvr;
	}

	public void setSlsCustTypC(String slsCustTypC)
	{
		this.slsCustTypC = slsCustTypC;
	}

	public void setSlsCustTypDscrpt(String slsCustTypDscrpt)
	{
		this.slsCustTypDscrpt = slsCustTypDscrpt;
	}

	public void setIncCntryC(String incCntryC)
	{
		this.incCntryC = incCntryC;
	}

	public void setActLstUpdD(String actLstUpdD)
	{
		this.actLstUpdD = actLstUpdD;
	}

	public void setSlsOrgC(String slsOrgC)
	{
		this.slsOrgC = slsOrgC;
	}

	public void setLglEnty(String lglEnty)
	{
		this.lglEnty = lglEnty;
	}

	public void setSrcSysI(String srcSysI)
	{
		this.srcSysI = srcSysI;
	}

	public void setActOwn(String actOwn)
	{
		this.actOwn = actOwn;
	}

	public void setGrndPrntID(String grndPrntID)
	{
		this.grndPrntID = grndPrntID;
	}

	public void setMngtGrpMnc(String mngtGrpMnc)
	{
		this.mngtGrpMnc = mngtGrpMnc;
	}

	public void setMngtGrpNm(String mngtGrpNm)
	{
		this.mngtGrpNm = mngtGrpNm;
	}
}
