package com.ralbenia.oasys.dbobject.cmdb;

import com.ralbenia.oasys.dbclient.DBQuery;
import com.ralbenia.oasys.util.primitive.CollateralContactStatusEnumeration;

/**
 * This class represents the DB query for Collateral contact information.
 */

public class CollateralContactQuery extends DBQuery
{
  // Constructor

  public CollateralContactQuery ()
	{
		super (CollateralContactDefinition.COLLATERAL_CONTACT_DEFINITION);
	}

	/**
	 * Sets the component value in the query object.
	 *
	 * @param  collateralContactComponents is a component object.
	 * @param  value      is the value of that component.
	 */

	public void setComponentValue ( CollateralContactComponents collateralContactComponents, Object value)
	  {
	    super.setComponentValue (collateralContactComponents, value);
	  }
         /**     
		* Sets the components value in the query object for Collateral Contact table. 
                * This will be used in the CollateralContact object to get the status of the contact for 
                * the given collateral portfolio object.
                *                 
		* @param  obj is a CollateralPortfolioDataObject object.
		*/
                                                                                                                                        
  public void setComponets(CollateralPortfolioDataObject obj)
  {
    // Each key part is copied only when the portfolio has it, so a missing part leaves that
    // criterion unset instead of matching null. A null obj throws NullPointerException here.
    if (obj.getValue(CollateralPortfolioComponents.SHELF) != null)
		  this.setComponentValue(CollateralContactComponents.SHELF, obj.getValue(CollateralPortfolioComponents.SHELF));

	  if(obj.getValue(CollateralPortfolioComponents.MNEMONIC) != null)
		  this.setComponentValue(CollateralContactComponents.MNEMONIC,obj.getValue(CollateralPortfolioComponents.MNEMONIC));

    if(obj.getValue(CollateralPortfolioComponents.EXTENSION) != null)
		  this.setComponentValue(CollateralContactComponents.EXTENSION,obj.getValue(CollateralPortfolioComponents.EXTENSION));

	  if(obj.getValue(CollateralPortfolioComponents.TYPE) != null)
		   this.setComponentValue(CollateralContactComponents.TYPE,obj.getValue(CollateralPortfolioComponents.TYPE));
                                        
                                       
                                                                                                                                        
     // Set unconditionally, so the query always asks for APPROVED status, whatever the portfolio
     // holds.
     this.setComponentValue(CollateralContactComponents.CONTACT_STATUS,
			CollateralContactStatusEnumeration.APPROVED);
                                                                                                                                        
  }

}
