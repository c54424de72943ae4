package com.ralbenia.oasys.services.CollateralCall;

import com.ralbenia.oasys.dbobject.cmdb.CollateralPortfolioComponents;
import com.ralbenia.oasys.dbobject.cmdb.CollateralPortfolioDataObject;
import com.ralbenia.oasys.dbobject.cmdb.TransactionMarkComponents;
import com.ralbenia.oasys.dbobject.cmdb.TransactionMarkDataObject;
import com.ralbenia.oasys.services.MarketDataServices;
import com.ralbenia.oasys.util.exception.CollateralCallException;
import com.ralbenia.oasys.util.exception.MarketDataServicesException;
import com.ralbenia.oasys.util.primitive.CalendarMask;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.OTCMoney;
import com.ralbenia.oasys.util.primitive.SecurityAgreementEnumeration;

/**
 * Sums the mark-to-market values of a collateral portfolio's transaction marks into one exposure
 * in the base currency. The security agreement type decides the sign rule.
 */
public class ExposureModel 
{
  public Class CLASS;
	private SecurityAgreementEnumeration saType = null;
	private String pledgor = null;
  private Integer quoteDate = null;
	private CurrencyEnumeration baseCurrency = null;

  public ExposureModel(SecurityAgreementEnumeration agreementType, 
                       String pledgorName, CurrencyEnumeration baseCur) 
  {
    CLASS = ExposureModel.class;		
	  saType = agreementType;
		if(pledgorName != null)
	    pledgor = new String(pledgorName);
    OTCDate today = new OTCDate();
    CalendarMask mask = new CalendarMask();
    // Rates are quoted as of the business day before construction under a default calendar mask.
    // That date stays fixed for the life of the instance.
    today = today.addBusinessDays(-1, mask);
    quoteDate = new Integer(today.intValue());
    baseCurrency = baseCur;
  }
  
  /**
   * Worked example, marks of +100 and -30 in the base currency: one-way types net to 70, which is
   * kept for a counterparty pledgor and zeroed for Ralbenia. The aggregate type keeps 100 for a
   * counterparty and -30 for Ralbenia. Other types give 70 whatever the pledgor.
   */
  public void Calculate(MarketDataServices marketDataServices, 
                        CollateralPortfolioDataObject cpObject) 
  throws CollateralCallException
  {
    OTCMoney exposure = new OTCMoney(0.0);		
    OTCMoney convertAmount = null;
    OTCMoney resultAmount = null;
    OTCDate businessDate = new OTCDate();
    CurrencyEnumeration exposureCurrency = baseCurrency;
    // Calculate exposure based upon the relevant
    // Transaction Marks of the CP and the security agreement type.
    if(saType == SecurityAgreementEnumeration.ONE_WAY || 
       saType == SecurityAgreementEnumeration.CSA_NY_ONE_WAY ||
       saType == SecurityAgreementEnumeration.CSA_UK_ONE_WAY)
    { // Handles "ONE_WAY", "CSA_NY_ONE_WAY" and "CSA_UK_ONE_WAY" AgreementType
      // An absent mark collection leaves the exposure at zero.
      OTCCollection collection = 
            (OTCCollection)cpObject.getValue(CollateralPortfolioComponents.TRANSACTION_MARK); 

      for(int i=0; collection != null && i < collection.size(); i++) 
	    { // Calculate the total Exposure
	  	  TransactionMarkDataObject transactionMarkObj = 
            (TransactionMarkDataObject)collection.elementAt(i);
	  	  OTCMoney mtmValue = 
            (OTCMoney)transactionMarkObj.getValue(TransactionMarkComponents.M_T_M_VALUE);
        CurrencyEnumeration currency = 
            (CurrencyEnumeration)transactionMarkObj.getValue(TransactionMarkComponents.M_T_M_CURRENCY);
        
        // Marks without a value add nothing and raise no error.
        if(mtmValue == null)
          continue;
        convertAmount = mtmValue;			        	
        // A mark with no currency is taken to be in the base currency already and is not
        // converted.
        if(currency == null || currency == exposureCurrency)
          resultAmount = convertAmount;
        else
        {					// Convert the amount to the base currency
      		// A conversion failure aborts the whole calculation, so no exposure fields are written
      		// for this portfolio.
      		try 
          { 
            resultAmount = marketDataServices.convertToReportingCurrencyAmount(convertAmount, 
                                                                               currency, 
						                                                                   exposureCurrency, 	
                                                                               quoteDate);
          } 
          catch (MarketDataServicesException mdsEx) 
          {
            String err = "Unable to Convert TransactionMark to reporting currency ";
						CollateralCallException callEx = new CollateralCallException(mdsEx, err);
						throw callEx;
          }
	      }
        // A null conversion result drops that mark from the total instead of failing.
        if(resultAmount != null)
	        exposure = exposure.add(resultAmount);
	    } // Calculate the total Exposure

      // Only keep the total when it is on the pledgor's side
      if("Ralbenia".equals(pledgor) && 
         exposure.doubleValue() > 0)
        exposure = new OTCMoney(0.0);	
	    else if(("Counterparty".equals(pledgor) || "Counterparty Affiliate".equals(pledgor)) && 
              exposure.doubleValue() < 0)
		    exposure = new OTCMoney(0.0);		
    } // Handles "ONE_WAY", "CSA_NY_ONE_WAY" and "CSA_UK_ONE_WAY" AgreementType
    else if(saType == SecurityAgreementEnumeration.ONE_WAY_AGGREGATE)
    { // Handles "ONE_WAY_AGGREGATE" AgreementType
      // In both one-way branches a missing pledgor counts as any other pledgor name.
      OTCCollection collection = 
        (OTCCollection)cpObject.getValue(CollateralPortfolioComponents.TRANSACTION_MARK); 

      for(int i=0; collection != null && i < collection.size(); i++) 
	    { // Calculate the total Exposure
		    TransactionMarkDataObject transactionMarkObj = 
          (TransactionMarkDataObject)collection.elementAt(i);
		    OTCMoney mtmValue = 
          (OTCMoney)transactionMarkObj.getValue(TransactionMarkComponents.M_T_M_VALUE);
        CurrencyEnumeration currency = 
          (CurrencyEnumeration)transactionMarkObj.getValue(TransactionMarkComponents.M_T_M_CURRENCY);
			
        if(mtmValue == null)
          continue;
        // Each mark is filtered on its own sign before it is added. Ralbenia keeps only negative
        // marks, and a counterparty or its affiliate keeps only positive ones. Any other pledgor
        // name contributes nothing, leaving zero.
        if(("Ralbenia".equals(pledgor) && mtmValue.doubleValue() < 0) ||
           (("Counterparty".equals(pledgor) || "Counterparty Affiliate".equals(pledgor)) && 
            mtmValue.doubleValue() > 0))
        {
          convertAmount = mtmValue;							        	
		      if(currency == null || currency == exposureCurrency)
		        resultAmount = convertAmount;
		      else 
          {					// Convert the amount to the base currency
		        try 
            { 
              resultAmount = marketDataServices.convertToReportingCurrencyAmount(convertAmount, 
                                                                                 currency, 
							                                                                   exposureCurrency,																																			 			
                                                                                 quoteDate);
            } 
            catch (MarketDataServicesException mdsEx) 
            {
	            String err = "Unable to Convert TransactionMark to reporting currency ";
							CollateralCallException callEx = new CollateralCallException(mdsEx, err);
							throw callEx;
            }
		      }
          if(resultAmount != null)
		        exposure = exposure.add(resultAmount);
        }
	    } // Calculate the total Exposure    
    } // Handles "ONE_WAY_AGGREGATE" AgreementType
    else
    { // Handles all other AgreementTypes
      
      // No sign rule applies here; every valued mark is netted whatever the pledgor.
      OTCCollection collection = 
        (OTCCollection)cpObject.getValue(CollateralPortfolioComponents.TRANSACTION_MARK); 

      for(int i=0; collection != null && i < collection.size(); i++) 
	    { // Calculate the total Exposure
		    TransactionMarkDataObject transactionMarkObj = 
          (TransactionMarkDataObject)collection.elementAt(i);
		    OTCMoney mtmValue = 
          (OTCMoney)transactionMarkObj.getValue(TransactionMarkComponents.M_T_M_VALUE);
        CurrencyEnumeration currency = 
          (CurrencyEnumeration)transactionMarkObj.getValue(TransactionMarkComponents.M_T_M_CURRENCY);
		
        if(mtmValue == null)
          continue;
		    convertAmount = mtmValue;								        	
		    if(currency == null || currency == exposureCurrency)
		      resultAmount = convertAmount;
		    else 
        {					// Convert the amount to the base currency
		      try 
          { 
            resultAmount = marketDataServices.convertToReportingCurrencyAmount(convertAmount, 
                                                                               currency, 
							                                                                 exposureCurrency, 																																	 				
                                                                               quoteDate);
          } 
          catch (MarketDataServicesException mdsEx) 
          {
	          String err = "Unable to Convert TransactionMark to reporting currency ";
						CollateralCallException callEx = new CollateralCallException(mdsEx, err);
						throw callEx;
          }
		    }
        if(resultAmount != null) 
		      exposure = exposure.add(resultAmount);
      } // Calculate the total Exposure
    } // Handles all other AgreementTypes
    // Set the exposure fields in the Collateral Portfolio Data Object
    cpObject.setValue(CollateralPortfolioComponents.EXPOSURE, exposure);
    // Both fields are written only after every mark has converted. The currency is always the base
    // currency given to the constructor.
    cpObject.setValue(CollateralPortfolioComponents.EXPOSURE_CURRENCY, exposureCurrency);                  
  }
}
