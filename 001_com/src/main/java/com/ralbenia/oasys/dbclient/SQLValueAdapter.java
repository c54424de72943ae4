package com.ralbenia.oasys.dbclient;

import com.ralbenia.oasys.util.exception.EnumerationOutOfBoundsException;
import com.ralbenia.oasys.util.exception.OTCDateFormatException;
import com.ralbenia.oasys.util.exception.OTCException;
import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.DataTypeMappingHelper;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.OTCEnumeration;
import com.ralbenia.oasys.util.primitive.OTCMoney;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.text.ParseException;

public class SQLValueAdapter extends DataTypeMappingHelper
{
	
      /**Strip the invalid characters for String objects is required or not*/
      protected boolean dbFormatFlag = true ;
      
      /**This is supposed to be the processed version of the object. For example in case of an
        OTC Date the value would the TSS equivalent date*/
      protected String sqlValue = null;
      
      /**This is the object that needs to be processed */
      protected Object originalValue = null ;
      
      /**This is the component from which the Object was derived*/
      private AbstractComponent componentObject = null ;
      
      /**
       * This is the constructor. Since this class extends the DataTypeMappingHelper, this class initializes 
       * the parent class with the appropriate values
       * @param objVal	- 	The Object to be wrapped
       * @param formatFlag 	-   This flag indicates if String values should be encoded by formatValueString
       */
      public SQLValueAdapter(AbstractComponent aComponent , Object objVal , boolean formatFlag) throws OTCException
      {
      		
      		
      		String dummyString = "";
      		
      		componentObject = aComponent ;
			
		if(objVal != null)
      		originalValue = objVal ;
      		else
      		originalValue = "NULL" ;
      		
      		dbFormatFlag = formatFlag ;
      		
      		super.map(aComponent.getDataType() , dummyString);
      }
      
      /**
       * This is yet another constructor. Since this class extends the DataTypeMappingHelper, this class initializes 
       * the parent class with the appropriate values.This contructor is used when the Object is
       * supposed to be mapped to a String which itself is supposed to NULL
       */
      
       public SQLValueAdapter(AbstractComponent aComponent , Object objVal , boolean formatFlag , boolean bIn) throws OTCException
       {
      		
      		
      		String dummyString = "";
      		
      		componentObject = aComponent ;
      		
      		if(bIn)
      		{
	      		originalValue = objVal ;
	      		mappedObject = objVal ;
	      		return ;
      		}
      		
      		
      		if(objVal instanceof String && "NULL".equalsIgnoreCase((String)objVal))
      		{
      			sqlValue = "NULL" ;
      			originalValue = "NULL" ;
      			mappedObject = "NULL" ;
      			return ;
      					
      		}
      			
      			if(objVal != null)
      				originalValue = objVal ;
      			else
      				originalValue = "NULL" ;
      		
      		
      		
      		dbFormatFlag = formatFlag ;
      		
      		super.map(aComponent.getDataType() , dummyString);
       }
      
      
      /**
      	Returns the processed value
      */
      public String getSQLValue()
      {
      		return sqlValue.toString() ;
      }
      
      /**
      * Return s the mapped BigDecimal
      */
      
      public BigDecimal processBigDecimal(BigDecimal blank_value)
      {
      		sqlValue = originalValue.toString() ;
      		return blank_value ;
      }
      
      /**
      * Return s the mapped Boolean
      */
      
     public Boolean processBoolean(Boolean blank_value)
     {
     		sqlValue = originalValue.toString() ;
     		return blank_value ;
     }
     
     /**
      * Return s the mapped Double
      */
    
     public Double processDouble(Double blank_value)
     {
     	
     	sqlValue = originalValue.toString() ;	
     	return blank_value ;
     }
     
     /**
      * Return s the mapped Float
      */
       
     public Float processFloat(Float blank_value)
     {
     	sqlValue = originalValue.toString() ;
     	return blank_value ;
     }
     
     /**
      * Return s the mapped Integer
     */
      
      public Integer processInteger(Integer blank_value)
      {
      	sqlValue = originalValue.toString() ;
      	return blank_value ;
      }
      
      /**
      * Return s the mapped String. Most important function of the current class
      */
      
      
      public String processString(String blank_value)
      {
      		String formattedString = null ;
      	if( null == originalValue || originalValue.toString().equalsIgnoreCase("NULL"))
      		sqlValue = " NULL ";
      	else
      	{
      		
      		if(dbFormatFlag)
      		{
      			formattedString = formatValueString(originalValue.toString()) ;
      			sqlValue = '\'' + formattedString + '\'' ;
      		}
      		else
      		{
      			sqlValue = '\'' + escapeQuotes(originalValue.toString()) + '\'' ;
      		}
      	}
      	
      	
      	
      	return blank_value ;
      	
      }
      
      /**
      * Returns the mapped OTCTimestamp. This could also be a null
      */
      
      
      public Timestamp processTimestamp(Timestamp objVal)
      {
      	if( null == originalValue || originalValue.toString().equalsIgnoreCase("NULL"))
      		sqlValue = " NULL ";
      	else
      		sqlValue = '\'' + escapeQuotes(originalValue.toString()) + '\'' ;
      	
      	
      	
      	return objVal ;
      	
      }
      
      
      
      /**
       * Processes the OTCEnumeration parameter
       */
      
      public OTCEnumeration processOTCEnumeration(OTCEnumeration objVal) throws EnumerationOutOfBoundsException
      {
      	if(null == originalValue)
      		sqlValue = "" ;
      	else
      		sqlValue = originalValue.toString() ;
      	
      		return objVal ;
      }
      
      /**
       * Processes the OTCDate parameter
       */
      
      
      public OTCDate processOTCDate(OTCDate objVal) throws OTCDateFormatException
      {
      	
      	if ("NULL".equals(originalValue)){
      		sqlValue = "NULL";
      	}
      	else{
      		OTCDate originalDate = null;
	      	
      		try {
				if(originalValue instanceof OTCDate)
	            	originalDate = (OTCDate)originalValue ;
	            else
	            originalDate = new OTCDate(originalValue.toString()) ;
	      	} catch (ParseException e) {
				OTCDateFormatException e1 = new OTCDateFormatException(e,"Incorrect syntax for date in SQL");
				throw e1;
				}
	      	sqlValue = originalDate.getyyyymmdd() ;
      	}
      	return objVal ;
      }
      
      /**
       * Processes the OTCMoney parameter
       */
      
      public OTCMoney processOTCMoney(OTCMoney objVal)
      {
      	if(originalValue=="NULL")
      		sqlValue = "NULL";
      	else  	
      	sqlValue = originalValue.toString() ;
      	
      	return objVal ;
      }
      
      
      /**
       * Doubles single quotes so the value stays a single SQL string literal
       */
      private static String escapeQuotes(String atValue)
      {
      	StringBuffer tempBuf = new StringBuffer() ;
      	for(int ntr=0;ntr<atValue.length();ntr++)
      	{
      		char c = atValue.charAt(ntr) ;
      		if(c == '\'')
      		  tempBuf.append('\'');
      		tempBuf.append(c);
      	}
      	return tempBuf.toString();
      }
      
      /**
       * Encodes quote, bracket, tilde and caret characters as two-character sequences
       */
      protected String formatValueString(String atValue)
      {
      	
      	StringBuffer tempBuf = new StringBuffer() ; 
      	
      	for(int ntr=0;ntr<atValue.length();ntr++)
      	{
      		if(atValue.charAt(ntr) == '\'')
      		  tempBuf.append("@@");
      		else if (atValue.charAt(ntr) == '(' )
      		  tempBuf.append ("@#") ;
      		else if (atValue.charAt(ntr) == ')')
      		tempBuf.append("#@");
      		else if(atValue.charAt(ntr) == '~')
      		tempBuf.append("#&");
      		else if(atValue.charAt(ntr) == '^')
      		tempBuf.append("##");
      		else
      		tempBuf.append(atValue.charAt(ntr));
      	}
      	
      	return tempBuf.toString();
      }
      
}
