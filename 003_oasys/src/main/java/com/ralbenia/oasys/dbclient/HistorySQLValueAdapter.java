package com.ralbenia.oasys.dbclient;

import com.ralbenia.oasys.util.exception.EnumerationOutOfBoundsException;
import com.ralbenia.oasys.util.exception.OTCException;
import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.DataTypeMappingHelper;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.OTCEnumeration;
import com.ralbenia.oasys.util.primitive.OTCTimestamp;

import java.sql.Timestamp;

public class HistorySQLValueAdapter extends SQLValueAdapter {
    public HistorySQLValueAdapter(AbstractComponent component,
                                  Object            value,
                                  boolean           formatFlag)
        throws OTCException
    {
    	super(component,value, formatFlag);
    }

    
    public String processString(String value)
    {
	    	String formattedString = null;
    		if ( dbFormatFlag)
    		{
    		   formattedString = formatValueString(originalValue.toString());
    		   sqlValue = new StringBuffer().append("\"").append(formattedString).append("\"").toString();	
    		}
    		else
    		{
    		   sqlValue = new StringBuffer().append("\"").append(originalValue.toString()).append("\"").toString();
    		}
    		return value;
    }
    
     
     public Timestamp processTimestamp(Timestamp value)
     {
        // The NULL marker yields an empty string rather than quoted text.
        if (originalValue == "NULL")
        {
        	sqlValue = "";		
        }
        else if(originalValue instanceof OTCTimestamp)
        {
           OTCTimestamp ts = (OTCTimestamp)originalValue;
           sqlValue = new StringBuffer().append("\"").append(ts.toString()).append("\"").toString(); 
        }
        else
        {
           // Values that are not OTCTimestamp fall back to single quotes around their toString
           // text.
           sqlValue = new StringBuffer().append('\'').append(
                originalValue.toString()).append('\'').toString();

        }
        return value;
     }


     public OTCEnumeration processOTCEnumeration( OTCEnumeration value )
         throws EnumerationOutOfBoundsException
     {
        if (originalValue == "NULL")
        {
            sqlValue = "";		
        }
         else {
            OTCEnumeration e = value.getEnumValue(originalValue.toString());
            sqlValue = new StringBuffer().append(
                  originalValue.toString()).append("\u001c").append(e.shortName()).toString();
        }
        return value;
     }


     public OTCDate processOTCDate( OTCDate value )
     {
         if (originalValue == "NULL")
         {
             sqlValue = "";		
         }
         else {
             // This step requires originalValue to be an OTCDate; any other type fails the cast.
             OTCDate originalDate = (OTCDate)originalValue;
             sqlValue = originalDate.getyyyymmdd();
         }
         return value;
     }

     /**
      * Each apostrophe or parenthesis becomes two marker characters, so the output grows by one
      * character per match: "f(x)" becomes "f@#x#@".
      */
     protected String formatValueString(String value)
     {
    	 	StringBuffer formattedString = new StringBuffer();
    		for (int i =0;i< value.length(); i++)
    		{
    			if (value.charAt(i) =='\'')
    			   formattedString.append("@@");
    			else if(value.charAt(i)=='(')
    			   formattedString.append("@#");
    			else if(value.charAt(i)==')')
    			   formattedString.append("#@");
    			else
    			   formattedString.append(value.charAt(i));
    		}
    		return formattedString.toString();
     }
     
     /**
      * This applies the same mapping as formatValueString through literal regex replacements and
      * prints the before and after values to standard output.
      */
     public static String replaceHistorySegmentMultiChars(String value)
     {
     	     String replacedValue = value;
     	     System.out.println("replaceHistorySegmentMultiChars: before replace=" + replacedValue );
     	     
     	     replacedValue = replacedValue.replaceAll(DataTypeMappingHelper.escapeRegex('\''),"@@");
     	     replacedValue = replacedValue.replaceAll(DataTypeMappingHelper.escapeRegex('('),"@#");
     	     replacedValue = replacedValue.replaceAll(DataTypeMappingHelper.escapeRegex(')'),"#@");
     	     System.out.println("replaceHistorySegmentMultiChars: after replace=" + replacedValue );
    	     return replacedValue;
     }
 
}
