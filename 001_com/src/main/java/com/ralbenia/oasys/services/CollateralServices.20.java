package com.ralbenia.oasys.services;
import com.ralbenia.oasys.dbobject.cdb.CodeComponents;
import com.ralbenia.oasys.dbobject.cdb.CodeDataObject;
import com.ralbenia.oasys.dbobject.cdb.CodeQuery;
import com.ralbenia.oasys.dbobject.cdb.CodeValueComponents;
import com.ralbenia.oasys.dbobject.cdb.CodeValueDataObject;
import com.ralbenia.oasys.dbobject.cdb.ConfirmationHeaderComponents;
import com.ralbenia.oasys.dbobject.cdb.ConfirmationHeaderDataObject;
import com.ralbenia.oasys.dbobject.cdb.ConfirmationHeaderQuery;
import com.ralbenia.oasys.dbobject.cdb.QueryComponents;
import com.ralbenia.oasys.dbobject.cdb.QueryConditionComponents;
import com.ralbenia.oasys.dbobject.cdb.QueryConditionDataObject;
import com.ralbenia.oasys.dbobject.cdb.QueryConditionValueComponents;
import com.ralbenia.oasys.dbobject.cdb.QueryConditionValueDataObject;
import com.ralbenia.oasys.dbobject.cdb.QueryDataObject;
import com.ralbenia.oasys.dbobject.cdb.ReportComponents;
import com.ralbenia.oasys.dbobject.cdb.ReportDataObject;
import com.ralbenia.oasys.dbobject.cmdb.CashPositionComponents;
import com.ralbenia.oasys.dbobject.cmdb.CashPositionDataObject;
import com.ralbenia.oasys.dbobject.cmdb.CashPositionQuery;
import com.ralbenia.oasys.dbobject.cmdb.CollateralMTMStmtComponents;
import com.ralbenia.oasys.dbobject.cmdb.CollateralMTMStmtDataObject;
import com.ralbenia.oasys.dbobject.cmdb.CollateralPortfolioComponents;
import com.ralbenia.oasys.dbobject.cmdb.CollateralPortfolioDataObject;
import com.ralbenia.oasys.dbobject.cmdb.CollateralPortfolioQuery;
import com.ralbenia.oasys.dbobject.cmdb.StmtTxnMarkDataObject;
import com.ralbenia.oasys.dbobject.cmdb.TransactionMarkQuery;
import com.ralbenia.oasys.dbobject.db.StringComponents;
import com.ralbenia.oasys.dbobject.db.StringDataObject;
import com.ralbenia.oasys.services.helper.CollateralServicesHelper;
import com.ralbenia.oasys.util.exception.CollateralServicesException;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.DataObjectSecurityBreachException;
import com.ralbenia.oasys.util.exception.EnumerationOutOfBoundsException;
import com.ralbenia.oasys.util.exception.InvalidSecurityOperationException;
import com.ralbenia.oasys.util.exception.RetrieveFailedException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.primitive.OTCTimestamp;
import com.ralbenia.oasys.util.primitive.RelationalOperatorEnumeration;
import com.ralbenia.oasys.util.primitive.SecurityAgreementEnumeration;
import java.util.Iterator;

/**
 * Provides transactional services related to object living
 * within the collateral domain.
 * 
 */
public final class CollateralServices extends AbstractServices implements CollateralStmtNote {
    
    /* the following avoids constantly allocating new instances for
     * each use WITHOUT burdening user to call-in a create method.
     */

    private ReportServices reportServices = new ReportServices();
    
	public CollateralPortfolioDataObject getCollateralPortfoilioOnly(String shelf, String mnemonic, String extension, SecurityAgreementEnumeration saEnum) {
		if (shelf!=null && mnemonic!=null && extension!=null && saEnum!=null) {
            int itype = saEnum.getValue();
            String type = Integer.toString(itype);
            if (shelf.length()>=1 && mnemonic.length()>=1 && extension.length()>=1 && type.length()>=1) {
        		CollateralPortfolioQuery query = new CollateralPortfolioQuery();
        		OTCCollection filters = new OTCCollection();
        		OTCCollection outputDataObjectCollection = new OTCCollection();
        		String tablename = "CollateralPortfolio";
                // single quotes are doubled so the values stay SQL string literals
                StringBuffer filter = new StringBuffer(tablename).append(" WHERE ")
                	.append(tablename).append(".Shelf = ").append('\'').append(shelf.replace("'", "''")).append('\'')
                	.append(" AND ").append(tablename).append(".Mnemonic = ").append('\'').append(mnemonic.replace("'", "''")).append('\'')
                	.append(" AND ").append(tablename).append(".Extension = ").append('\'').append(extension.replace("'", "''")).append('\'')
                	.append(" AND ").append(tablename).append(".Type = ").append(type);
                filters.addElement(filter.toString());
                query.setFilters( filters );
                try {
            		fetchCollateralPortfolio(query, outputDataObjectCollection);
                } catch(Exception ex) {
                	outputDataObjectCollection = null;
                }
                if (outputDataObjectCollection!=null && outputDataObjectCollection.size()==1) {
                	return (CollateralPortfolioDataObject) outputDataObjectCollection.elementAt(0);
                } else {
                	return (CollateralPortfolioDataObject) null;
                }
        	}
        } // end of if (shelf!=null && mnemonic!=null && extension!=null)
		return (CollateralPortfolioDataObject) null;
	} // end of public CollateralPortfolioDataObject getCollateralPortfoilioOnly(String shelf, String mnemonic, String extension, SecurityAgreementEnumeration saEnum)

    /******************************************************************
     *  Fetches the collateral Confirmation Header of the given
     *  party legal entity.
     *
     * @param partyLegalEntity
     * @return ConfirmationHeaderDataObject
     * @exception CollateralServicesException
     ******************************************************************/
    private ConfirmationHeaderDataObject getConfirmationHeader(String partyLegalEntity) 
		throws CollateralServicesException {
    	
    	String errMsg = null;
		ConfirmationHeaderDataObject chDataObj = new ConfirmationHeaderDataObject();
    	
        if (   partyLegalEntity != null 
        	&& partyLegalEntity.length() >= 1 ) {

            OTCCollection chResultColl = new OTCCollection();	//Result collection object
            ConfirmationHeaderQuery chQuery = new ConfirmationHeaderQuery();	//query to be executed
            chQuery.setComponentValue(ConfirmationHeaderComponents.LEGAL_ENTITY, partyLegalEntity);
            chQuery.setComponentValue(ConfirmationHeaderComponents.DOCUMENTATION_TYPE, "COLLATERAL");

            try {
            	retrievePersistentObject(chDataObj, chQuery, chResultColl);
            } catch (CollateralServicesException ex) {
            	OTCLogManager.error(CLASS, "Failed - CollateralServicesException", ex);
            	errMsg = "Failed - Unable to retrieve Company Name; Please contact Programming Staff!";
            	throw new CollateralServicesException(ex, errMsg);
            }
            if (chResultColl.size() > 0) {
	            chDataObj = (ConfirmationHeaderDataObject)chResultColl.firstElement();
	            return chDataObj;
            } else {
            	errMsg = "Failed - There is no Company Name for the legal entity; PartyLegalEntity = " + partyLegalEntity;
	        	CollateralServicesException exNoCompanyName = new CollateralServicesException(null, errMsg);
            	throw exNoCompanyName;
            }
        }
        return null;
    } // end of private ConfirmationHeaderDataObject getConfirmationHeader(String partyLegalEntity)

    /*****************************************************************
     *  Fetches and returns a CodeDataObject from the ConfigurationDomain.
     *
     * @param   codeName type name of the CodeDataObject
     * @return CodeDataObject
     * @exception CollateralServicesException
     ******************************************************************/
    public CodeDataObject getCodeConfigObject(String codeName) 
    				throws CollateralServicesException {
      CodeQuery codeQuery = new CodeQuery();
      codeQuery.setQuery(new StringBuffer("exec CodeGet @Type = '")
                   .append(String.valueOf(codeName).replace("'", "''"))
                   .append("'")
                   .toString() );
      CodeDataObject codeDataObject = new CodeDataObject();
      OTCCollection collection = new OTCCollection();
      try {
        retrieveDataObject(codeDataObject, codeQuery, collection);
      } catch (RetrieveFailedException e) {
    	  
      } catch (DBConnectionFailedException e) {
    	  OTCLogManager.error(CLASS, "Failed - connection to the OASYS database", e);
          throw new CollateralServicesException(e,
              new StringBuffer("Unable to connect to DB. ").append(e.getMessage()).toString());
        } catch (InvalidSecurityOperationException e) {
          OTCLogManager.error(CLASS, "Failed - InvalidSecurityOperationException", e);
          throw new CollateralServicesException(e,
              new StringBuffer("Invalid security operation. ").append(e.getMessage()).toString());
        } catch (DataObjectSecurityBreachException e) {
          OTCLogManager.error(CLASS, "Failed - DataObjectSecurityBreachException", e);
          throw new CollateralServicesException(e,
              new StringBuffer("Data object security breach. ")
                  .append(e.getMessage())
                  .toString());
        } catch (SecurityBreachException e) {
          OTCLogManager.error(CLASS, "Failed - SecurityBreachException", e);
          throw new CollateralServicesException(e,
              new StringBuffer("Security breach. ").append(e.getMessage()).toString());
        }
        if (collection != null && collection.size()>=1) {
          return (CodeDataObject)collection.elementAt(0);
        } else {
          return (CodeDataObject) null;
        }
      } // End of getCodeConfigObject
    
    /******************************************************************
     *  Fetches values in Code Domain to populate Code Value which maps
     *  an external value defined in the form
     ******************************************************************/
     public String getIMCalcMethod(String imCalcCodeString) 
						throws CollateralServicesException {
    	CodeDataObject code = null;
        String externalCodeString = null;;
		String codeName = "CollateralCallConfigType";

      code = getCodeConfigObject(codeName);
      if (code != null) {
        OTCCollection codeValues = (OTCCollection) code.getValue(CodeComponents.CODE_VALUES);

        if (codeValues != null && codeValues.size()>=1) {
          for (int i = 0; i < codeValues.size(); i++) {
            CodeValueDataObject codeValue = (CodeValueDataObject) codeValues.elementAt(i);
            String codeString = (String) codeValue.getValue(CodeValueComponents.CODE_VALUE);
            if (codeString !=null && codeString.length()>=1 && codeString.matches(imCalcCodeString) ){
            	externalCodeString = (String) codeValue.getValue(CodeValueComponents.EXTERNAL_CODE_VALUE);
            	break;
            }
          }
        }
      }
    	
    	return externalCodeString;
    }
  /******************************************************************
     *  Fetches the description of the given code in the
     *  FirmLegalEntity code set
     ******************************************************************/
     public String getLegalEntityCode(String legalEntityCodeString) 
						throws CollateralServicesException {
    	CodeDataObject code = null;
        String descriptionString = null;;
		String codeName = "FirmLegalEntity";

      code = getCodeConfigObject(codeName);
      if (code != null) {
        OTCCollection codeValues = (OTCCollection) code.getValue(CodeComponents.CODE_VALUES);

        if (codeValues != null && codeValues.size()>=1) {
          for (int i = 0; i < codeValues.size(); i++) {
            CodeValueDataObject codeValue = (CodeValueDataObject) codeValues.elementAt(i);
            String codeString = (String) codeValue.getValue(CodeValueComponents.CODE_VALUE);
            if (codeString !=null && codeString.length()>=1 && codeString.matches(legalEntityCodeString) ){
            	descriptionString = (String) codeValue.getValue(CodeValueComponents.DESCRIPTION);
            	break;
            }
          }
        }
      }
    	
    	return descriptionString;
    }
  
  	protected void close() {
	    OTCLogManager.endRequest();
  	}

    protected void finalize() throws Throwable {
      	try {
	      close();
	    }
	    finally {
	      super.finalize();
	    } // end of try-finally
    } // end of protected void finalize() throws Throwable

	private void buildMarks(CollateralMTMStmtDataObject mtmObj) {
    	OTCCollection stmtTxnMarks = new OTCCollection();
    	TransactionMarkQuery query;
    	String shelf = (String)mtmObj.getValue(CollateralMTMStmtComponents.SHELF);
    	String mnemonic = (String)mtmObj.getValue(CollateralMTMStmtComponents.MNEMONIC);
    	String extension = (String)mtmObj.getValue(CollateralMTMStmtComponents.EXTENSION);
    	SecurityAgreementEnumeration typeEnum = new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
    	int type = ((SecurityAgreementEnumeration)mtmObj.getValue(CollateralMTMStmtComponents.TYPE)).getValue();

    	query = new TransactionMarkQuery();
    	query.setQuery(new StringBuffer("exec CollateralMarkTxnByKey ")
    		.append("'").append(String.valueOf(shelf).replace("'", "''")).append("'")
    		.append(", ")
    		.append("'").append(String.valueOf(mnemonic).replace("'", "''")).append("'")
    		.append(", ")
    		.append("'").append(String.valueOf(extension).replace("'", "''")).append("'")
    		.append(", ")
    		.append(type)
    		.toString());
    	query.setDatabase("TBDB");

		try {
		    dataManager.retrieve(query, new StmtTxnMarkDataObject(), stmtTxnMarks);
		} catch (RetrieveFailedException rfEx) {
		} catch (DBConnectionFailedException conEx) {
		} catch (SecurityBreachException e) {
			e.printStackTrace();
		}
		
		CollateralServicesHelper.doAdhocSort(stmtTxnMarks, new StmtTxnMarkDataObject());
		
		mtmObj.setValue(CollateralMTMStmtComponents.STMT_TXN_MARK, stmtTxnMarks); 
    }    
	
 /***********************************************************************
  * Search Collateral
  * Param1: searchCriteria - A collection of StringDataObjects with attributes to build the search on
  * Param2: collaterals - Collection to store the return 
  * 
  ***********************************************************************/	 
    public void searchCollateral(OTCCollection searchCriteria, OTCCollection collaterals) throws CollateralServicesException{
    	ReportDataObject rdo = getReportDataObject("Collateral", "SYS_CollateralSearch");
    	searchCollateralPortfolio(rdo, searchCriteria, collaterals);    	
    }

    public ReportDataObject getReportDataObject(String reportType, String reportName){
    	
    	ReportDataObject rda = null;
    	
    	OTCCollection coll = new OTCCollection();
    	
    	try {
			reportServices.retrieveReport(reportType, reportName, coll);
		} catch (RetrieveFailedException e2) {
			e2.printStackTrace();
		} catch (DBConnectionFailedException e2) {
			e2.printStackTrace();
		} catch (SecurityBreachException e2) {
			e2.printStackTrace();
		}
		
		return (coll.size() > 0) ? (ReportDataObject)coll.get(0) : null;
    }
    
    public void searchCollateralPortfolio(ReportDataObject rdo, OTCCollection searchCriteria, OTCCollection cols)  throws CollateralServicesException{
        OTCCollection queries = (OTCCollection)rdo.getValue(ReportComponents.REPORT_QUERY);
        QueryDataObject qdo = (QueryDataObject)queries.elementAt(0);
		OTCCollection queryConditions = (OTCCollection)qdo.getValue(QueryComponents.QUERY_CONDITIONS);
		
		QueryConditionDataObject qcdo = (QueryConditionDataObject)queryConditions.elementAt(0);
		OTCCollection valueList = (OTCCollection)qcdo.getValue(QueryConditionComponents.QUERY_CONDITION_VALUES);
		
		valueList.clear();
				
		Iterator i = searchCriteria.iterator();

		RelationalOperatorEnumeration equalOperator = RelationalOperatorEnumeration.EQUAL_TO;
		
		while(i.hasNext()){
			//These are values in the form Table, Column, Relational Operator, Value
			StringDataObject searchValue = (StringDataObject)i.next();
			String[] searchParts = ((String)searchValue.getValue(StringComponents.VALUE)).split(",");
			
			//Create a QueryCondition value for this "row"
			QueryConditionValueDataObject qcvdo = new QueryConditionValueDataObject();
			qcvdo.setValue(QueryConditionValueComponents.TABLE_NAME, searchParts[0]);
			qcvdo.setValue(QueryConditionValueComponents.COLUMN_NAME, searchParts[1]);
			try {
				qcvdo.setValue(QueryConditionValueComponents.RELATIONAL_OPERATOR, equalOperator.getEnumByShortName(searchParts[2]));				
			} catch (EnumerationOutOfBoundsException e1) {
				qcvdo.setValue(QueryConditionValueComponents.RELATIONAL_OPERATOR, equalOperator);
			}

			//The value may contain a comma so pull the rest of the stuff together
			String sValue = searchParts[3];
			for(int j=4; j < searchParts.length; j++)
				sValue += "," + searchParts[j];
			
			qcvdo.setValue(QueryConditionValueComponents.VALUE, sValue);
	
			//Add the condition to the list of conditions
			valueList.add(qcvdo);
		}
		
		try {
			reportServices.processRunReport(rdo, cols, true, true);
		} catch (Exception e) {
			e.printStackTrace();
		}
    }


    /*****************************************************************
     * Set all all previous snapshot fields to NULL when 
     * affirming Cash Position
     *
     * @param obj Cash Position whose portfolio is updated
     * @param oldCP previous collection of Cash Position
     * @param newCP new collection of Cash Position
     *****************************************************************/
    
    public void nullifyPortfolioWithCP (CashPositionDataObject obj, OTCCollection oldCP, OTCCollection newCP) throws CollateralServicesException {
        String errMsg = null;

    	String shelf = (String) obj.getValue(CashPositionComponents.SHELF);
    	String mnemonic = (String) obj.getValue(CashPositionComponents.MNEMONIC);
    	String extension = (String) obj.getValue(CashPositionComponents.EXTENSION);
    	SecurityAgreementEnumeration type = (SecurityAgreementEnumeration) obj.getValue(CashPositionComponents.TYPE);
    	int iType = type.getValue();

    	//Find the CollateralPortfolioDataObject
    	CollateralPortfolioQuery cpQuery = new CollateralPortfolioQuery();
    	CollateralPortfolioDataObject cpDataObj = new CollateralPortfolioDataObject();

	    StringBuffer sbQuery = new StringBuffer();
        sbQuery.append("SELECT * FROM CMDB..CollateralPortfolio where ");
        sbQuery.append("Shelf='").append(String.valueOf(shelf).replace("'", "''"));
        sbQuery.append("' AND Mnemonic = '").append(String.valueOf(mnemonic).replace("'", "''"));
        sbQuery.append("' AND Mnemonic = '").append(String.valueOf(mnemonic).replace("'", "''"));
        sbQuery.append("' AND Extension = '").append(String.valueOf(extension).replace("'", "''"));
        sbQuery.append("' AND Type = ").append(iType);
        
        cpQuery.setQuery( sbQuery.toString());

        try {
	     OTCCollection col = new OTCCollection(); 
            retrievePersistentObject(cpDataObj, cpQuery, col);
		    CollateralPortfolioDataObject oldObj = (CollateralPortfolioDataObject) col.elementAt(0);
		    
		   //Make a copy of the CollateraloPoertfolioDataObject with nullifying their
		   //corresponding Cash Position-related fields
		    
		    CollateralPortfolioDataObject newObj = (CollateralPortfolioDataObject) oldObj.clone();
		    newObj.setValue(CollateralPortfolioComponents.EXPOSURE, null);
		    newObj.setValue(CollateralPortfolioComponents.COLLATERAL_POSITION, null);
		    newObj.setValue(CollateralPortfolioComponents.SECURITY_POSITION, null);
		    newObj.setValue(CollateralPortfolioComponents.CASH_COLLATERAL_POSITION, null);
		    newObj.setValue(CollateralPortfolioComponents.INDEPENDENT_AMOUNT_POSITION, null);
		    newObj.setValue(CollateralPortfolioComponents.PAY_INTEREST_POSITION, null);
		    newObj.setValue(CollateralPortfolioComponents.RCV_INTEREST_POSITION, null);
		    newObj.setValue(CollateralPortfolioComponents.Y_T_D_PAY_INTEREST_POSITION, null);
		    newObj.setValue(CollateralPortfolioComponents.Y_T_D_RCV_INTEREST_POSITION, null);
		    newObj.setValue(CollateralPortfolioComponents.I_G_P_POSITION, null);
		    newObj.setValue(CollateralPortfolioComponents.COLLATERAL_REQUIREMENT, null);
		    newObj.setValue(CollateralPortfolioComponents.IND_AMOUNT_REQUIREMENT, null);
		    newObj.setValue(CollateralPortfolioComponents.I_G_P_REQUIREMENT, null);
		    newObj.setValue(CollateralPortfolioComponents.ANTICIPATED_CASH_AMOUNT, null);
		    newObj.setValue(CollateralPortfolioComponents.ANTICIPATED_SECURITY_AMOUNT, null);
		    newObj.setValue(CollateralPortfolioComponents.ANTICIPATED_IND_AMOUNT, null);
		    newObj.setValue(CollateralPortfolioComponents.ANTICIPATED_I_G_P_AMOUNT, null);
                    newObj.setValue(CollateralPortfolioComponents.IND_AMOUNT_EXPOSURE, null);
		    newObj.setValue(CollateralPortfolioComponents.I_G_P_EXPOSURE, null);
                    newObj.setValue(CollateralPortfolioComponents.RECOMMENDED_CALL, null);
		    newObj.setValue(CollateralPortfolioComponents.L_C_POSITION, null);

		    OTCTimestamp now = new OTCTimestamp();
		    newObj.setValue(CollateralPortfolioComponents.LAST_MODIFIED, now);
		    
		    oldObj.setValue(CollateralPortfolioComponents.CASH_POSITION, oldCP);
		    newObj.setValue(CollateralPortfolioComponents.CASH_POSITION, newCP);
		    
		    savePersistentObject(oldObj, newObj);

        } catch (CollateralServicesException rfEx) {
        	OTCLogManager.error(CLASS, "Failed - CollateralServicesException", rfEx);
        	errMsg = "Failed - Unable to retrieve CollateralPortfolio: " + shelf
				+ "|" + mnemonic + "|" + extension
				+ "|" + iType
        		+ ". Please contact Programming Staff!";
	        CollateralServicesException exFailedRetrieveCP = new CollateralServicesException(rfEx, errMsg);
    		throw exFailedRetrieveCP;
        }

    } // End of public void nullifyPortfolioWithCP (CashPositionDataObject obj, OTCCollection oldCP, OTCCollection newCP)
    
    /*****************************************************************
     * Adds the cash positions of the given portfolio to output: a header
     * row, then one ';'-separated row per position.
     *****************************************************************/
    public void getTableModel(String shelf, String mnem, String ext, String type, String obj, String fields, OTCCollection output) {
    	
    	
    	CashPositionQuery query = new CashPositionQuery();
    	query.setComponentValue(CashPositionComponents.SHELF, shelf);
    	query.setComponentValue(CashPositionComponents.MNEMONIC, mnem);
    	query.setComponentValue(CashPositionComponents.EXTENSION, ext);
    	SecurityAgreementEnumeration enumeration = null;
		try {
			enumeration = (SecurityAgreementEnumeration)SecurityAgreementEnumeration.UNDEFINED.getEnumByShortName(type);
		} catch (Exception e) {
			e.printStackTrace();
		}
    	query.setComponentValue(CashPositionComponents.TYPE, enumeration);
    	
    	OTCCollection cashpos = new OTCCollection();
    	
		try {
			fetchCashPosition(query, cashpos);
			
	    	int iSize = cashpos.size();
	    	
	    	if(iSize > 0){
	    		CashPositionDataObject cp = (CashPositionDataObject)cashpos.elementAt(0);
	    		StringDataObject header = new StringDataObject();
	    		
	    		header.setValue(StringComponents.VALUE, cp.getDataDefinition().getHeaderDesc());
	    		output.add(header);
	    		
	    		StringDataObject row;
	    		
	    		for(int i=0; i<cashpos.size(); i++){
	    			cp = (CashPositionDataObject)cashpos.elementAt(i);
	    			row = new StringDataObject();
	    			
	    			String data = "";
	    			for(int j=0; j<CashPositionkeys.length; j++){
	    				data += cp.getDataDesc(CashPositionkeys[j]);
	    				if(j != CashPositionkeys.length-1)
	    					data += ";";
	    			}
	    			
	    			row.setValue(StringComponents.VALUE, data);
	    			output.add(row);
	    		}
	    	}
	    	
		} catch (Exception e) {
			e.printStackTrace();
		}
    	
    }
    
    static int[] CashPositionkeys = new int[]{5,6,24,4,7, 11,12,25,26,18,13,19,20,21,14};

    /******************************************************************
     *  Fetches the interest payment lag from the CollateralInterestConfig
     *  code set, the default one or the one of the given legal entity
     ******************************************************************/
     public Integer populateInterestPaymentDelay(String legalEntity) 
						throws CollateralServicesException {
    	CodeDataObject code = null;
        String externalCodeString = null;;
		String codeName = "CollateralInterestConfig";

      code = getCodeConfigObject(codeName);
      if (code != null) {
        OTCCollection codeValues = (OTCCollection) code.getValue(CodeComponents.CODE_VALUES);

        if (codeValues != null && codeValues.size()>=1) {
          for (int i = 0; i < codeValues.size(); i++) {
            CodeValueDataObject codeValue = (CodeValueDataObject) codeValues.elementAt(i);
            String codeString = (String) codeValue.getValue(CodeValueComponents.CODE_VALUE);
            if (codeString !=null && codeString.length()>=1){
            	
				if (codeString.matches("DefaultPaymentLag")) {
					externalCodeString = (String) codeValue.getValue(CodeValueComponents.EXTERNAL_CODE_VALUE);
				}
   
				if (legalEntity != null && legalEntity.length() > 0) {
	    		    String newStr = "DefaultPaymentLag_".concat(legalEntity);
                                    if (codeString.matches(newStr) ){
                                      externalCodeString = (String) codeValue.getValue(CodeValueComponents.EXTERNAL_CODE_VALUE);
                                    }
                                }
            } 
          }
        }
      }
      if (externalCodeString != null){ 
        try {
          return Integer.valueOf(externalCodeString.trim());
        } catch (NumberFormatException e) {
          return null;
        }
      } else {  
        return null;
      }
    }
}
