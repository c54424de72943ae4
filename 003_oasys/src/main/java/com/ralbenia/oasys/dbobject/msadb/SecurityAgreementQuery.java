package com.ralbenia.oasys.dbobject.msadb;

import com.ralbenia.oasys.dbclient.DBQuery;
import com.ralbenia.oasys.util.primitive.OTCDate;

/**
 * <p>
 * Title:SecurityAgreementQuery
 * Description: This class deals with the database query generation for SecurityAgreement
 * 
*/
public class SecurityAgreementQuery extends DBQuery {

    /**
   * Constructor, passing in the table definition database SecurityAgreementDefinition
   */
  public SecurityAgreementQuery() {
    // Every query instance works against the shared SecurityAgreement definition singleton.
    super(SecurityAgreementDefinition.SECURITY_AGREEMENT_DEFINITION);

  }

  
  /**
   * Override this method under the component query object to build only
   * specific component queries
   * @param securityAgreementComponent
   * @param componentValue
   */
  public void setComponentValue(SecurityAgreementComponents securityAgreementComponent, Object componentValue) {
    super.setComponentValue(securityAgreementComponent, componentValue);
  }
  
  
  
  /**
   * Builds the exec statement for the AutoRollSecurityAgreements stored procedure.
   * @param previousBizDate
   * @param rolloverDate
   * @param procBizDate
   * @return query string
   * 
   */
  public String getAutoRollSecAgreementsQuery(OTCDate previousBizDate , OTCDate rolloverDate ,int procBizDate ){
    String query ="";
    String proc="AutoRollSecurityAgreements";
    // Output looks like "exec  AutoRollSecurityAgreements '<prev>','<roll>',5 " with two spaces
    // after exec. Dates are quoted in their string form and procBizDate is unquoted. A null date
    // becomes 'null'.
    query += "exec "  +" ";
    query += proc +" ";
    query += "'" + previousBizDate + "'";
    query += ",";
    query += "'" + rolloverDate + "'";
    query += ","+procBizDate+" ";    

    return query;
  }
  

}
