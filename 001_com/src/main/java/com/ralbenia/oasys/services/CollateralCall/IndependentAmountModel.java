/*
 * Works out a collateral portfolio's independent amount exposure and then the part of it not yet
 * covered. It draws that uncovered part down from the portfolio's existing security, anticipated
 * security and letter-of-credit positions. The constructor fixes the provisions of at most one
 * side, a mode flag, the base currency and a quote date. Calculate reads its inputs from the
 * portfolio object it is given and writes its results back into that same object. In old mode the
 * exposure comes from the provision and the portfolio's transactions. Otherwise it comes from a
 * portfolio-level initial margin figure. Amounts pledged by the party side carry a negative sign.
 */
package com.ralbenia.oasys.services.CollateralCall;

import com.ralbenia.oasys.dbobject.cmdb.CollateralPortfolioComponents;
import com.ralbenia.oasys.dbobject.cmdb.CollateralPortfolioDataObject;
import com.ralbenia.oasys.dbobject.cmdb.PortfolioIndAmountComponents;
import com.ralbenia.oasys.dbobject.cmdb.PortfolioIndAmountDataObject;
import com.ralbenia.oasys.dbobject.cmdb.SecurityPositionJComponents;
import com.ralbenia.oasys.dbobject.cmdb.SecurityPositionJDataObject;
import com.ralbenia.oasys.dbobject.cmdb.TransactionIndAmtComponents;
import com.ralbenia.oasys.dbobject.cmdb.TransactionIndAmtDataObject;
import com.ralbenia.oasys.dbobject.cmdb.TransactionMarkComponents;
import com.ralbenia.oasys.dbobject.cmdb.TransactionMarkDataObject;
import com.ralbenia.oasys.dbobject.msadb.IndependentAmountComponents;
import com.ralbenia.oasys.dbobject.msadb.IndependentAmountDataObject;
import com.ralbenia.oasys.dbobject.msadb.IndependentAmountSchComponents;
import com.ralbenia.oasys.dbobject.msadb.IndependentAmountSchDataObject;
import com.ralbenia.oasys.services.MarketDataServices;
import com.ralbenia.oasys.util.exception.CollateralCallException;
import com.ralbenia.oasys.util.exception.MarketDataServicesException;
import com.ralbenia.oasys.util.primitive.CalendarMask;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.OTCMoney;
import com.ralbenia.oasys.util.primitive.OperabilityEnumeration;
import com.ralbenia.oasys.util.primitive.SecurityCollateralEnumeration;
import com.ralbenia.oasys.util.primitive.ValueBasisEnumeration;

/**
 * Each instance carries the provisions of one calculation context and never changes them after
 * construction, so Calculate can run repeatedly against different portfolio objects with the same
 * inputs.
 */
public class IndependentAmountModel {
    /**
     * Filled by the constructor from the shared static cache below, so every instance holds the
     * same Class object.
     */
    public Class CLASS;   
    /**
     * Loaded by the first constructor that finds it null; later instances reuse it instead of
     * calling Class.forName again.
     */
    static Class cachedModelClass;
    private IndependentAmountDataObject partyIndependentAmount;
    private IndependentAmountDataObject cpIndependentAmount;
    private OperabilityEnumeration indAmtCalcOperability;
    /**
     * Business day before construction, in OTCDate integer form; every currency conversion in
     * Calculate uses it, so an instance kept across days keeps converting at the older date.
     */
    private Integer quoteDate;
    /**
     * True selects the provision-driven exposure built from transaction data; false takes the
     * exposure from the portfolio's PORTFOLIO_IND_AMOUNT entry instead.
     */
    private boolean oldIMCalculation;
    /**
     * Target currency of every conversion, also stamped on the portfolio's two independent amount
     * currency fields.
     */
    private CurrencyEnumeration baseCurrency; 
    	
	/**
	 * Either provision may be null; having both set is not rejected here but makes Calculate
	 * throw.
	 */
	public IndependentAmountModel(IndependentAmountDataObject PartyIndAmt,
			                      IndependentAmountDataObject CPIndAmt, 
			                      OperabilityEnumeration IndAmtCalcOp, 
			                      boolean oldIMCalc,
			                      CurrencyEnumeration  baseCur){
		
		if ( cachedModelClass == null ) {
			try {
				cachedModelClass = Class.forName("com.ralbenia.oasys.services.CollateralCall.IndependentAmountModel");
			} catch ( ClassNotFoundException e ) {
				// A missing class is raised as an Error rather than a checked exception, so the
				// constructor needs no throws clause.
				throw new NoClassDefFoundError(e.getMessage());
			}
		}
		CLASS = cachedModelClass;		
		partyIndependentAmount = null;		
		cpIndependentAmount = null;
		indAmtCalcOperability = null;
		quoteDate = null;
		oldIMCalculation = true;
		baseCurrency = null;
		partyIndependentAmount = PartyIndAmt;
		cpIndependentAmount = CPIndAmt;
		indAmtCalcOperability = IndAmtCalcOp;
		oldIMCalculation = oldIMCalc;
		// Steps back one business day with a default CalendarMask, and keeps the integer form
		// because the conversion service takes the quote date as an Integer.
		OTCDate today = new OTCDate();	
		CalendarMask mask = new CalendarMask();
		today = today.addBusinessDays(-1,mask);
        quoteDate = new Integer(today.intValue());
        baseCurrency = baseCur;
	}
	
	/**
	 * Returns without effect when cpObject is null. Otherwise it overwrites the exposure,
	 * position, requirement and currency fields of cpObject. It throws CollateralCallException
	 * when both provisions are set or any currency conversion fails, which can leave the two
	 * currency fields already written.
	 */
	public void Calculate(MarketDataServices marketDataServices, 
			              CollateralPortfolioDataObject cpObject) 
	                                               throws CollateralCallException{
		
		// Set only when the party side holds the provision; it later flips the sign of the
		// percentage-of-notional exposure.
		boolean  partyPledgor = false;
		boolean  useOldVersion = true; 
		boolean  pctPortfolioNotional = false;
		boolean  scheduledIndAmt = false;
		// Becomes true when any security position is typed INDEPENDENT_AMOUNT, which disables all
		// allocation below.
		boolean  indAmtSecurities = false;		
		
		// Current date, not the quote date; only used to test which schedule entries are in force.
		OTCDate    today = new OTCDate();
		// Running exposure total in base currency; transaction and percentage amounts are added to
		// it in turn.
		OTCMoney   indAmtExposure = new OTCMoney(0.0);		
		// Notional of transactions that carry their own independent amount, later subtracted from
		// the portfolio notional.
		OTCMoney   indAmtNotional = new OTCMoney(0.0);
		OTCMoney   totalNotional = new OTCMoney(0.0);
		OTCMoney   totalExposure = new OTCMoney(0.0);
		OTCMoney   convertAmount = null;		
		OTCMoney   resultAmount = null;
		OTCMoney   totalSecurityPosition = null;
		Double     percentageOfNotional = null;
		
		OTCMoney indAmountExposure = null;
		OTCMoney independentAmountPosition = null;
		OTCMoney anticipatedIndAmount = null;
		OTCMoney indAmountRequirement = null;
        OTCMoney securityPosition = null;
        OTCMoney collateralPosition = null;
        OTCMoney anticipatedSecurityAmount = null;
        OTCMoney lcPosition = null;
        
		if (cpObject == null) {
			return ;
		}
		
        // Provisions on both sides cannot be netted by this code, so the whole calculation is
        // refused before any field is written.
        if(partyIndependentAmount != null && cpIndependentAmount != null){
            
            String err="Cannot calculate independent amount requirements. ";
            err = err + "Independent amount provisions are defined on both the party and ";
            err = err + "counterparty sides of the security agreement."; 
            CollateralCallException ex = new CollateralCallException(null, err);
            throw ex;
        }
        else if(partyIndependentAmount != null )
        {
            partyPledgor = true;
        }
		
		// Both currency fields are written before the mode split, so they are set on either path,
		// even when the portfolio path leaves the exposure untouched.
		cpObject.setValue(CollateralPortfolioComponents.IND_AMT_CURRENCY, 
				          baseCurrency);
		cpObject.setValue(CollateralPortfolioComponents.IND_AMT_EXPOSURE_CURRENCY,
		                  baseCurrency);
		/* Add the party and counterparty independent amounts */
			if ( oldIMCalculation ){
		    // Party-side provision: amounts found here are negative because the party pledges
		    // them.
		    if(partyIndependentAmount != null ){
		        /* Add the independent amount data and the security collateral
		         * independent amount data.  If a schedule is defined multiply by -1
		         */
		        ValueBasisEnumeration  basis = 
		            (ValueBasisEnumeration)partyIndependentAmount.getValue(
		                                IndependentAmountComponents.BASIS);
		        
		        // Only records the percentage; it is applied later, once the portfolio notional
		        // has been summed.
		        if(basis == ValueBasisEnumeration.PERCENTAGE_OF_NOTIONAL){
		            percentageOfNotional = 
		                (Double)partyIndependentAmount.getValue(
		                                IndependentAmountComponents.NOTIONAL_PERCENTAGE);
		            pctPortfolioNotional = true;
		        }
		        else if(basis == ValueBasisEnumeration.SCHEDULED_AMOUNT){
		            // Each schedule entry whose start is on or before today and whose end is after
		            // today replaces the exposure, so when two entries cover today the later one
		            // in the collection wins. An amount of 1,000 becomes -1,000 on this side.
		            scheduledIndAmt = true;
		            OTCCollection collection = 
		                (OTCCollection)partyIndependentAmount.getValue(
		                                IndependentAmountComponents.INDEPENDENT_AMOUNT_SCH);
		            if(collection != null){
		                for(int i=0; i< collection.size(); i++){ 
		                    IndependentAmountSchDataObject indAmtSchObj = 
		                              (IndependentAmountSchDataObject)collection.elementAt(i);		                              
		                    Integer startDate = (Integer)indAmtSchObj.getValue(
		                    IndependentAmountSchComponents.START_DATE);
		                    Integer endDate = (Integer)indAmtSchObj.getValue(
		                    IndependentAmountSchComponents.END_DATE);		                    
		                    if ( (startDate.intValue() <= today.intValue())
		                    	&& ( today.intValue()	< endDate.intValue()) ){
		                    	OTCMoney tmpAmount = (OTCMoney)indAmtSchObj.getValue(
		                    			  IndependentAmountSchComponents.AMOUNT);
		                    	indAmtExposure = new OTCMoney(-1.0*tmpAmount.doubleValue());
		                    }
		                }
		          	}
		        }
		    }
		    else if(cpIndependentAmount != null ){
		        ValueBasisEnumeration  basis = 
		            (ValueBasisEnumeration)cpIndependentAmount.getValue(
		                                IndependentAmountComponents.BASIS);		        
		        if(basis == ValueBasisEnumeration.PERCENTAGE_OF_NOTIONAL){
		            percentageOfNotional = 
		                (Double)cpIndependentAmount.getValue(
		                                IndependentAmountComponents.NOTIONAL_PERCENTAGE);
		            pctPortfolioNotional = true;
		        }
		        else if(basis == ValueBasisEnumeration.SCHEDULED_AMOUNT){		            
		            scheduledIndAmt = true;
		            OTCCollection collection = 
		                (OTCCollection)cpIndependentAmount.getValue(
		                                IndependentAmountComponents.INDEPENDENT_AMOUNT_SCH);
		            if(collection != null){
		                for(int i=0; i< collection.size(); i++){ 
		                    IndependentAmountSchDataObject indAmtSchObj = 
		                    	(IndependentAmountSchDataObject)collection.elementAt(i);
		                    Integer startDate = (Integer)indAmtSchObj.getValue(
		                    	IndependentAmountSchComponents.START_DATE);
		                    Integer endDate = (Integer)indAmtSchObj.getValue(
		                    	IndependentAmountSchComponents.END_DATE);		                    
		                    /* Start date <= today and end date > today	*/
		                    if ( (startDate.intValue() <= today.intValue())
		                    	&& ( today.intValue()	< endDate.intValue()) ){
		                    	OTCMoney tmpAmount = (OTCMoney)indAmtSchObj.getValue(
		                    	IndependentAmountSchComponents.AMOUNT);
		                    	indAmtExposure = new OTCMoney(tmpAmount.doubleValue());
		                    }		                    		                   
		                }
		      	   }		        
		        }		       		    		   		     		   		           					  	
			}
			/* On a scheduled amount skip the transaction independent amounts */
            if ( !scheduledIndAmt ){
                OTCCollection collection = (OTCCollection)cpObject.getValue(
                						CollateralPortfolioComponents.TRANSACTION_IND_AMT);
                if(collection != null){
                    for(int i=0; i< collection.size(); i++){ 
                        TransactionIndAmtDataObject transactionIndAmtObj =                                
                            (TransactionIndAmtDataObject)collection.elementAt(i);
                        /* Do this operation only if percentage is defined */
                        OTCMoney notional = (OTCMoney)transactionIndAmtObj.getValue(
                                   TransactionIndAmtComponents.NOTIONAL);
                        // Notional is collected only in percentage mode, so these transactions can
                        // be taken out of the portfolio notional and the percentage applies to the
                        // rest.
                        if(pctPortfolioNotional && notional != null){
                            convertAmount = notional;
                            CurrencyEnumeration currency = (CurrencyEnumeration)
                                transactionIndAmtObj.getValue(
		                                TransactionIndAmtComponents.CURRENCY);
                            // A null currency is treated as already in base currency, and a
                            // matching currency avoids a needless service call.
                            if((currency != null) && (currency != baseCurrency)){
                                try{			            	 			            	
		                            resultAmount = 
		                                marketDataServices.convertToReportingCurrencyAmount(
					                              convertAmount, currency, baseCurrency,
						                          quoteDate);
		                            }
			                        catch(MarketDataServicesException e) {
			                            String err = "Unable to Convert TransactionIndAmount to ";
			                            err = err + "reporting currency ";
			                            CollateralCallException ex = new CollateralCallException(e, err);
			                            throw ex;
			                        }
                            }
			                else{
			                    resultAmount = convertAmount;
			                }			          
			                // A null conversion result is skipped rather than added to the total.
			                if(resultAmount != null){
			                    indAmtNotional = indAmtNotional.add(resultAmount);
			                }
                        }
                        /* Get the basic amount value */
                        ValueBasisEnumeration basicAmountBasis = (ValueBasisEnumeration)
                            transactionIndAmtObj.getValue(
                                    TransactionIndAmtComponents.BASIC_AMOUNT_BASIS);	                    
	                    // The basic amount is added with its stored sign; unlike the percentage
	                    // part it is not negated when the party is pledgor.
	                    OTCMoney basicAmount = (OTCMoney)transactionIndAmtObj.getValue(
	                                    TransactionIndAmtComponents.BASIC_AMOUNT);
	                    // Both the basis and the amount must be present; the basis value itself
	                    // does not change the arithmetic.
	                    if(basicAmountBasis != null && basicAmount != null){
	                        convertAmount = basicAmount;
	                        CurrencyEnumeration currency = (CurrencyEnumeration)
	                            transactionIndAmtObj.getValue(
	                                     TransactionIndAmtComponents.BASIC_AMOUNT_CURRENCY);	                        
	                        if((currency != null) && (currency != baseCurrency)){
	                            try{			            	 			            	
	                                resultAmount = 
	                                    marketDataServices.convertToReportingCurrencyAmount(
				                                  convertAmount, currency, baseCurrency,
					                              quoteDate);
				                }
	                            catch(MarketDataServicesException e) {
	                                String err = "Unable to Convert TransactionIndAmount to ";
	                                err = err + "reporting currency ";
	                                CollateralCallException ex = new CollateralCallException(e, err);
	                                throw ex;
	                            }
	                        }
	                        else{
	                            resultAmount = convertAmount;
	                        }			          
	                 		                        
	                        if(resultAmount != null){
	                            indAmtExposure = indAmtExposure.add(resultAmount);		                    
	                        }
	                    }
	                    // The additional amount is handled exactly like the basic amount, in its
	                    // own currency, and also lands in the exposure total.
	                    ValueBasisEnumeration addtionalAmountBasis = 
	                        (ValueBasisEnumeration)transactionIndAmtObj.getValue(
	                                    TransactionIndAmtComponents.ADDITIONAL_AMOUNT_BASIS);
	                    OTCMoney additionalAmount = (OTCMoney)transactionIndAmtObj.getValue(
	                                   TransactionIndAmtComponents.ADDITIONAL_AMOUNT);	                    
	                    if(addtionalAmountBasis != null && additionalAmount != null){
					        
						    convertAmount = additionalAmount;	
						    CurrencyEnumeration currency =(CurrencyEnumeration)
						         transactionIndAmtObj.getValue(
		                                 TransactionIndAmtComponents.ADDITIONAL_AMOUNT_CURRENCY);
	                        if(currency != null && currency != baseCurrency){
				            	try
					            {
	                                //-- Convert ---
						            resultAmount = 
						               marketDataServices.convertToReportingCurrencyAmount(
							            convertAmount, currency, baseCurrency, quoteDate);
					            }
					            catch(MarketDataServicesException e) {
					                String err = "Unable to Convert TransactionIndAmount.";
					                err = err + "AdditionalAmount to reporting currency ";
					                CollateralCallException ex = new CollateralCallException(e, err);
					                throw ex;
					            }
			                 }
					         else{
					             resultAmount = convertAmount;
					         }
	                         if(resultAmount != null){
	                            indAmtExposure = indAmtExposure.add(resultAmount);		                    
	                         }			          				    	     					  
	                    }		   
	                }
                }
	        }
            /* Do this operation only if percentage is defined */
            if(pctPortfolioNotional && percentageOfNotional != null ){
	            // Marks with no notional are ignored; the others are converted to base currency
	            // and summed.
	            OTCCollection collection = (OTCCollection)cpObject.getValue(
	                                    CollateralPortfolioComponents.TRANSACTION_MARK);		                                    
	            if(collection != null){
		            for(int i=0; i< collection.size(); i++){ 
		                TransactionMarkDataObject transactionMarkObj =                                
		                    (TransactionMarkDataObject)collection.elementAt(i);
		                OTCMoney notional = (OTCMoney)transactionMarkObj.getValue(
		                    TransactionMarkComponents.NOTIONAL);
		                if(notional != null){
		                    convertAmount = notional;
		                    CurrencyEnumeration currency = (CurrencyEnumeration)
		                        transactionMarkObj.getValue(
		                                TransactionMarkComponents.CURRENCY);
		                    if((currency != null) && (currency != baseCurrency)){
		                        try{			            	 			            	
		                            resultAmount = 
		                                marketDataServices.convertToReportingCurrencyAmount(
					                              convertAmount, currency, baseCurrency,
						                          quoteDate);
		                        }
			                    catch(MarketDataServicesException e) {
			                        String err = "Unable to Convert TransactionIndAmount to ";
			                        err = err + "reporting currency ";
			                        CollateralCallException ex = new CollateralCallException(e, err);
			                        throw ex;
			                    }
		                    }
		                    else{
		                        resultAmount = convertAmount;
		                    }			          
			                if(resultAmount != null){	
			                    totalNotional = totalNotional.add(resultAmount);
			                }
		                }
		            }
	            }
	            // Example: marks total 10,000,000 and independent-amount trades 2,000,000, leaving
	            // 8,000,000; at 5 percent the exposure part is 400,000, or -400,000 when the party
	            // is pledgor.
	            OTCMoney tmpAmount = new OTCMoney(-1.0*indAmtNotional.doubleValue());
	            totalNotional = totalNotional.add(tmpAmount);
	            if ( percentageOfNotional != null ) {
	            	totalExposure = new OTCMoney(totalNotional.doubleValue()
	            			*(percentageOfNotional.doubleValue()/100.0));
	            }
	            if ( partyPledgor ){
	            	totalExposure = new OTCMoney(-1.0*totalExposure.doubleValue());
	            }
	            indAmtExposure = indAmtExposure.add(totalExposure);		        
	        }		                        
	        // Stored even when it is still zero, so a stale exposure from an earlier run is always
	        // replaced on this path.
	        cpObject.setValue(CollateralPortfolioComponents.IND_AMOUNT_EXPOSURE, indAmtExposure);
	    }
		else{
		    // Portfolio mode: only the first PORTFOLIO_IND_AMOUNT entry is used, and its initial
		    // margin is taken to be in USD.
		    OTCCollection collection = (OTCCollection)cpObject.getValue(
		             				CollateralPortfolioComponents.PORTFOLIO_IND_AMOUNT);
		    // An absent or empty collection leaves IND_AMOUNT_EXPOSURE as it was, so the steps
		    // below then work from whatever value cpObject already held.
		    if(collection != null && collection.size() > 0){
		        PortfolioIndAmountDataObject portIndAmtObj = 
		            (PortfolioIndAmountDataObject)collection.elementAt(0);
		        if(portIndAmtObj != null){
		            convertAmount = (OTCMoney)portIndAmtObj.getValue(
		                                        PortfolioIndAmountComponents.PORTFOLIO_INITIAL_MARGIN);
		            if(baseCurrency == CurrencyEnumeration.USD){
		                resultAmount = convertAmount;
		            }
		            else{
		                try{
		                    resultAmount = 
		                        marketDataServices.convertToReportingCurrencyAmount(
		                                   convertAmount, CurrencyEnumeration.USD, 
		                                   baseCurrency, quoteDate);
		                } catch (MarketDataServicesException e) {
		                    String err = "Unable to Convert PortfolioIndAmount ";
		                    err = err + "to reporting currency "; 
		                    CollateralCallException ex = new CollateralCallException(e, err);
		                    throw ex;
		                }
		            }
		            // Negated for a party-side provision, to match the sign rule of the old path.
		            if(partyIndependentAmount != null && resultAmount != null){
		                resultAmount = new OTCMoney(-1.0*resultAmount.doubleValue());
		            }
		            cpObject.setValue(CollateralPortfolioComponents.IND_AMOUNT_EXPOSURE, 
		                              resultAmount);    
		        }
		    }
		    
		}
		// Exposure and current positions are re-read from cpObject so both modes share the
		// allocation logic that follows.
		indAmountExposure = (OTCMoney)cpObject.getValue(
                CollateralPortfolioComponents.IND_AMOUNT_EXPOSURE);
		independentAmountPosition = (OTCMoney)cpObject.getValue(
		                CollateralPortfolioComponents.INDEPENDENT_AMOUNT_POSITION);
		anticipatedIndAmount = (OTCMoney)cpObject.getValue(
		        	    CollateralPortfolioComponents.ANTICIPATED_IND_AMOUNT);
		indAmountRequirement = (OTCMoney)cpObject.getValue(
		        		CollateralPortfolioComponents.IND_AMOUNT_REQUIREMENT);
		securityPosition = (OTCMoney)cpObject.getValue(
				        CollateralPortfolioComponents.SECURITY_POSITION);
		collateralPosition = (OTCMoney)cpObject.getValue(
				        CollateralPortfolioComponents.COLLATERAL_POSITION);
		anticipatedSecurityAmount = (OTCMoney)cpObject.getValue(
				        CollateralPortfolioComponents.ANTICIPATED_SECURITY_AMOUNT);
		lcPosition = (OTCMoney)cpObject.getValue(
						CollateralPortfolioComponents.L_C_POSITION);		
		// Missing fields count as zero, so a fresh portfolio with no positions still yields a
		// requirement equal to the exposure.
		if(indAmountExposure == null)indAmountExposure = new OTCMoney(0.0);		
		if(independentAmountPosition == null)independentAmountPosition = new OTCMoney(0.0);
		if(anticipatedIndAmount == null)anticipatedIndAmount = new OTCMoney(0.0);
		if(securityPosition == null)securityPosition = new OTCMoney(0.0);
		if(indAmountRequirement == null)indAmountRequirement = new OTCMoney(0.0);
		if(collateralPosition == null)collateralPosition = new OTCMoney(0.0);
		if(anticipatedSecurityAmount == null)
			anticipatedSecurityAmount = new OTCMoney(0.0);
		if(lcPosition == null)lcPosition = new OTCMoney(0.0);		
		// Requirement is exposure less the net held amount. Example: exposure 500, position 300,
		// anticipated 100 gives 500 - (300 - 100) = 300.
		indAmountRequirement = new OTCMoney(indAmountExposure.doubleValue()-
											(independentAmountPosition.doubleValue()-
											anticipatedIndAmount.doubleValue()));
		// Stops at the first position typed INDEPENDENT_AMOUNT; one such position is enough to
		// leave every position unchanged.
		OTCCollection collection = (OTCCollection)cpObject.getValue(
		        			CollateralPortfolioComponents.SECURITY_POSITION_J);
		if(collection != null){
			for(int i=0; i< collection.size(); i++){ 
			    SecurityPositionJDataObject securityPositionObj = 
			        (SecurityPositionJDataObject)collection.elementAt(i);
			    SecurityCollateralEnumeration positionType = 
			        (SecurityCollateralEnumeration)securityPositionObj.getValue(
			        	SecurityPositionJComponents.POSITION_TYPE);
			    if ( positionType == SecurityCollateralEnumeration.INDEPENDENT_AMOUNT){
			    	indAmtSecurities = true;
			    	break;
			    }
			}
		}
		// A positive requirement draws first on a positive security position, moving value from
		// the security and collateral totals into the independent amount position. Example:
		// requirement 300, security 200 gives requirement 100, independent amount +200, collateral
		// -200, security 0.
		if ( (indAmountRequirement.doubleValue() != 0.0)&& !indAmtSecurities) {			
			if ( (indAmountRequirement.doubleValue() > 0.0)
					&& (securityPosition.doubleValue() > 0.0) ){
				if (indAmountRequirement.doubleValue() > securityPosition.doubleValue()){
					indAmountRequirement =  
						indAmountRequirement.add(new OTCMoney(-1.0*securityPosition.doubleValue()));
					independentAmountPosition = 
						independentAmountPosition.add(securityPosition);
					collateralPosition = 
						collateralPosition.add(new OTCMoney(-1.0*securityPosition.doubleValue()));
					securityPosition = new OTCMoney(0.0);
				}
				else{
					independentAmountPosition = 
						independentAmountPosition.add(indAmountRequirement);
					collateralPosition = 
						collateralPosition.add(new OTCMoney(-1.0*indAmountRequirement.doubleValue()));
					securityPosition = 
						securityPosition.add(new OTCMoney(-1.0*indAmountRequirement.doubleValue()));
					indAmountRequirement = new OTCMoney(0.0); 
				}			    
			}			
			// Anything still owed draws on anticipated securities, moving value into the
			// anticipated independent amount; the collateral position is not touched here.
			if ( (indAmountRequirement.doubleValue() > 0.0)
					&& (anticipatedSecurityAmount.doubleValue() > 0.0) ){
				if (indAmountRequirement.doubleValue() > anticipatedSecurityAmount.doubleValue()){
					indAmountRequirement =  
						indAmountRequirement.add(new OTCMoney(-1.0*anticipatedSecurityAmount.doubleValue()));
					anticipatedIndAmount = 
						anticipatedIndAmount.add(anticipatedSecurityAmount);
					anticipatedSecurityAmount = new OTCMoney(0.0);
				}
				else{
					anticipatedIndAmount = 
						anticipatedIndAmount.add(indAmountRequirement);
					anticipatedSecurityAmount = 
						anticipatedSecurityAmount.add(new OTCMoney(-1.0*indAmountRequirement.doubleValue()));
					indAmountRequirement = new OTCMoney(0.0); 
				}			    
			}			
			// Mirror case for a negative requirement against a negative security position,
			// comparing with less-than. Example: requirement -300, security -500 takes the else
			// branch: independent amount -300, collateral +300, security -200, requirement 0.
			if ( (indAmountRequirement.doubleValue() < 0.0)
					&& (securityPosition.doubleValue() < 0.0) ){
				if (indAmountRequirement.doubleValue() < securityPosition.doubleValue()){
					indAmountRequirement =  
						indAmountRequirement.add(new OTCMoney(-1.0*securityPosition.doubleValue()));
					independentAmountPosition = 
						independentAmountPosition.add(securityPosition);
					collateralPosition = 
						collateralPosition.add(new OTCMoney(-1.0*securityPosition.doubleValue()));
					securityPosition = new OTCMoney(0.0);
				}
				else{
					independentAmountPosition = 
						independentAmountPosition.add(indAmountRequirement);
					collateralPosition = 
						collateralPosition.add(new OTCMoney(-1.0*indAmountRequirement.doubleValue()));
					securityPosition = 
						securityPosition.add(new OTCMoney(-1.0*indAmountRequirement.doubleValue()));
					indAmountRequirement = new OTCMoney(0.0); 
				}			    
			}			
			// A negative remainder draws on a negative anticipated security amount in the same way
			// as the positive case.
			if ( (indAmountRequirement.doubleValue() < 0.0)
					&& (anticipatedSecurityAmount.doubleValue() < 0.0) ){
				if (indAmountRequirement.doubleValue() < anticipatedSecurityAmount.doubleValue()){
					indAmountRequirement =  
						indAmountRequirement.add(new OTCMoney(-1.0*anticipatedSecurityAmount.doubleValue()));
					anticipatedIndAmount = 
						anticipatedIndAmount.add(anticipatedSecurityAmount);
					anticipatedSecurityAmount = new OTCMoney(0.0);
				}
				else{
					anticipatedIndAmount = 
						anticipatedIndAmount.add(indAmountRequirement);
					anticipatedSecurityAmount = 
						anticipatedSecurityAmount.add(new OTCMoney(-1.0*indAmountRequirement.doubleValue()));
					indAmountRequirement = new OTCMoney(0.0); 
				}			    
			}						
		}
		// Letter-of-credit cover is used only after securities, and the requirement is tested
		// again because the steps above may already have brought it to zero.
		if ( (indAmountRequirement.doubleValue() != 0.0) && !indAmtSecurities) {			
			if ( (indAmountRequirement.doubleValue() > 0.0)
					&& (lcPosition.doubleValue() > 0.0) ){
				if (indAmountRequirement.doubleValue() > lcPosition.doubleValue()){
					indAmountRequirement =  
						indAmountRequirement.add(new OTCMoney(-1.0*lcPosition.doubleValue()));
					independentAmountPosition = 
						independentAmountPosition.add(lcPosition);
					collateralPosition = 
						collateralPosition.add(new OTCMoney(-1.0*lcPosition.doubleValue()));
					lcPosition = new OTCMoney(0.0);
				}
				else{
					independentAmountPosition = 
						independentAmountPosition.add(indAmountRequirement);
					collateralPosition = 
						collateralPosition.add(new OTCMoney(-1.0*indAmountRequirement.doubleValue()));
					lcPosition = 
						lcPosition.add(new OTCMoney(-1.0*indAmountRequirement.doubleValue()));
					indAmountRequirement = new OTCMoney(0.0); 
				}			    
			}						
			// Negative mirror of the letter-of-credit draw, using the same less-than comparison as
			// the security case.
			if ( (indAmountRequirement.doubleValue() < 0.0)
					&& (lcPosition.doubleValue() < 0.0) ){
				if (indAmountRequirement.doubleValue() < lcPosition.doubleValue()){
					indAmountRequirement =  
						indAmountRequirement.add(new OTCMoney(-1.0*lcPosition.doubleValue()));
					independentAmountPosition = 
						independentAmountPosition.add(lcPosition);
					collateralPosition = 
						collateralPosition.add(new OTCMoney(-1.0*lcPosition.doubleValue()));
					lcPosition = new OTCMoney(0.0);
				}
				else{
					independentAmountPosition = 
						independentAmountPosition.add(indAmountRequirement);
					collateralPosition = 
						collateralPosition.add(new OTCMoney(-1.0*indAmountRequirement.doubleValue()));
					lcPosition = 
						lcPosition.add(new OTCMoney(-1.0*indAmountRequirement.doubleValue()));
					indAmountRequirement = new OTCMoney(0.0); 
				}			    
			}			
		}
		// All seven values are written back together; IND_AMOUNT_REQUIREMENT keeps whatever the
		// available positions could not cover.
		cpObject.setValue(CollateralPortfolioComponents.INDEPENDENT_AMOUNT_POSITION, independentAmountPosition);
		cpObject.setValue(CollateralPortfolioComponents.IND_AMOUNT_REQUIREMENT, indAmountRequirement);
		cpObject.setValue(CollateralPortfolioComponents.ANTICIPATED_IND_AMOUNT, anticipatedIndAmount);
	    cpObject.setValue(CollateralPortfolioComponents.SECURITY_POSITION, securityPosition); 
	    cpObject.setValue(CollateralPortfolioComponents.COLLATERAL_POSITION, collateralPosition); 
	    cpObject.setValue(CollateralPortfolioComponents.ANTICIPATED_SECURITY_AMOUNT, anticipatedSecurityAmount); 
	    cpObject.setValue(CollateralPortfolioComponents.L_C_POSITION, lcPosition);
	}

}
