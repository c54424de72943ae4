package com.ralbenia.oasys.applications.CustomerAssignmentReport;

import com.ralbenia.oasys.dbclient.DBQuery;
import com.ralbenia.oasys.services.AbstractServices;
import com.ralbenia.oasys.services.ListServices;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.ListServicesException;
import com.ralbenia.oasys.util.exception.RetrieveFailedException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCLogManager;

/**
 * RetrieveDBServices is an extension of the abstract Services class.
 * It is responsible for retrieving data from the database for a given
 * DataObject.
 */
public class RetrieveDBServices extends AbstractServices {
  /**
   * The throws clause lets a DB connection failure from the implicit superclass constructor reach
   * the caller.
   */
  public RetrieveDBServices() throws DBConnectionFailedException {}

  /**
   * Sets the CLASS used by the logging in retrieveDBCodeList.
   */
  protected void setClass() {
    CLASS = com.ralbenia.oasys.applications.CustomerAssignmentReport.RetrieveDBServices.class;
  }

  /**
   * retrieveDBDataObject retrieves all available DataObjects that
   * match the criteria of the given DBQuery using the given AbstractDataObject
   * prototype. The list of matching DataObjects will be returned through the
   * OTCCollection that is passed in as the third parameter.
   *
   * @param dataObject       The prototype DataObject.
   * @param query            The DBQuery that describes related search parameters.
   * @param resultCollection Collection passed in with resulting data.
   */
  public void retrieveDBDataObject(AbstractDataObject dataObject, DBQuery query, OTCCollection resultCollection)
      throws RetrieveFailedException, DBConnectionFailedException, SecurityBreachException {
    // Failures are printed and rethrown to the caller, which must not use resultCollection then:
    // it keeps whatever was added before the failure.
    try {
      retrieveDataObject(dataObject, query, resultCollection);
    } catch (RetrieveFailedException e) {
      e.printStackTrace();
      throw e;
    } catch (DBConnectionFailedException e) {
      e.printStackTrace();
      throw e;
    } catch (SecurityBreachException e) {
      e.printStackTrace();
      throw e;
    }
  }

  /**
   * Retrieves the list of codes of the given type through ListServices.
   * @param codeType Identifies which type is of interest.
   * @return OTCCollection containing code values, or null on failure.
   */
  public OTCCollection retrieveDBCodeList(String codeType) {
    // Returns null if any of the caught exceptions occur, so callers must check for null before
    // use.
    ListServices listServices = ListServices.LIST_SERVICES;
    OTCLogManager.info(CLASS, "Looking up all Code value(s) from CDB..Code table for" + " Type=" + codeType);
    OTCCollection tmp = null;
    OTCCollection codeList = null;
    try{
    	// The second argument names the column to read, the Code column of the table named in the
    	// log line above.
    	codeList = listServices.Retrieve(codeType, "Code");
    }
    catch(ListServicesException e){
			e.printStackTrace();
	}
    catch(SecurityBreachException e){
			e.printStackTrace();
	}
    catch(ArrayIndexOutOfBoundsException e){
			e.printStackTrace();
	}
    return codeList;
  }
  public static void main(String[] args) {
  }
}
