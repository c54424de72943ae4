/*
 * Builds JavaScript source text from the program's data objects, list objects, collections of both
 * and a server response, for embedding in an HTML script block. A data object becomes an object
 * literal, optionally assigned with var to a name made from its table name.
 * generateJavaScriptDataObject writes the braces, generateJavaScriptForSingleDataObject writes the
 * simple components through generateNonCompositeJavaScriptObject, and then writes each non-empty
 * composite component as an array built by generateJavaScriptDataObjectCollection. That method
 * calls back into generateJavaScriptDataObject, so nested objects recurse to any depth. List
 * objects take a similar path through generateJavaScriptForSingleListObject, scalar values pass
 * through generateValue, and text is escaped character by character in appendJavaScriptChar. The
 * class holds no instance state, so every method works only from its arguments and the static
 * string constants.
 */
package com.ralbenia.oasys.util.primitive;

import com.ralbenia.oasys.services.OTCList;
import com.ralbenia.oasys.services.OTCListComponent;
import com.ralbenia.oasys.webservices.ServerResponseObject;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Iterator;

/**
 * Factory class containing methods to generate JavaScript representation of
 * various types of objects like DataObject, ListObject and collections of the same.
 */
public final class JavaScriptObjectFactory 
{
	/**
	 * These wrap generated code in an HTML script element; appendJavaScriptChar escapes < and > so
	 * string content cannot end such a block early.
	 */
	public static final String START_JAVASCRIPT = "<BR><SCRIPT language='JavaScript'>";
	public static final String END_JAVASCRIPT = "</SCRIPT><BR>";
	/**
	 * The collection methods below return only the elements joined by commas, without these var
	 * prefixes or closing brackets; the BLANK forms are the complete text for an empty collection.
	 */
	public static final String START_DATAOBJECT_COLLECTION = "var DataObjectCollection = [";
	public static final String END_DATAOBJECT_COLLECTION = "];";
	public static final String BLANK_DATAOBJECT_COLLECTION = "var DataObjectCollection = [];";
	public static final String START_LISTOBJECT_COLLECTION = "var ListObjectCollection = [";
	public static final String END_LISTOBJECT_COLLECTION = "];";
	public static final String BLANK_LISTOBJECT_COLLECTION = "var ListObjectCollection = [];";

    /**
     * Appended to a table name to form the variable name of a declaration, so a table named Trade
     * gives var TradeDataObject={.
     */
    public static final String DATA_OBJECT_SUFFIX 		= "DataObject";
    public static final String COMMA              		= ",";
    public static final String NEW_LINE           		= "\n";
    public static final String BACK_SLASH         		= "\\";
    private static final String OPEN_BRACKET        	= "{";
    private static final String CLOSE_BRACKET       	= "}";
    private static final String START_ARRAY         	= "[";
    private static final String END_ARRAY           	= "]";
    private static final String DOUBLE_QUOTES       	= "\"";
    private static final String SINGLE_QUOTE       		= "'";
    private static final String SEMI_COLON          	= ";";
    private static final String COLON          			= ":";
    private static final String EQUALS          		= "=";
    private static final String VAR_TAG              	= "var ";
    /**
     * Each tag already contains its colon and a trailing space, so values are appended directly
     * after it.
     */
    private static final String OBJECT_NAME_TAG       	= "objectName: ";
    private static final String COLUMN_NAME_TAG       	= "columnName: ";
    private static final String IS_COMPOSITE_TAG      	= "isComposite: ";
    private static final String VALUE_TAG             	= "value: ";
    private static final String VALUE_COLLECTION_TAG  	= "valueCollection: ";
    private static final String LIST_SUFFIX           	= "List";
    private static final String LIST_NAME_TAG         	= "name: ";
    /**
     * Variable name used by generateJSServerResponseObject, which always emits a var declaration.
     */
    private static final String RESPONSE_OBJECT_NAME  	= "ServerResponse";
    /**
     * Property names of the response object, written without quotes and so used as JavaScript
     * identifiers.
     */
    private static final String APPLICATION_ID_TAG    	= "applicationId";
    private static final String REQUEST_ID_TAG        	= "requestId";
    private static final String RESPONSE_ID_TAG       	= "responseId";
    private static final String RESPONSE_STATUS_TAG   	= "responseStatus";
    private static final String RESPONSE_MESSAGE_TAG  	= "responseMessage";

    /**
     * There are no instance fields, so one instance can be reused for any number of calls.
     */
    public JavaScriptObjectFactory()
    {
    }


    /**
     * Generate a JavaScript Object, based on a given DataObject.
     */
    public String generateJavaScriptDataObject( AbstractDataObject dataObject, boolean objDeclarationFlag )
    {
        StringBuffer  javaScriptObject  = new StringBuffer();
        AbstractDataDefinition definition = dataObject.getDataDefinition();
    	// With the flag set, the object is assigned to a variable and closed with a semicolon.
    	// Without it, a bare literal with no semicolon is produced, which is the form that
    	// generateJavaScriptDataObjectCollection places inside an array.
    	if(objDeclarationFlag)
    	{
    		javaScriptObject.append( generateJSObjectDeclaration( definition.getTableName() + DATA_OBJECT_SUFFIX ) );
    	}
    	else
    	{
    		javaScriptObject.append( OPEN_BRACKET );
    		javaScriptObject.append( NEW_LINE );
    	}
        // The body is the same in both forms; only the opening and closing text differ.
        javaScriptObject.append( generateJavaScriptForSingleDataObject( dataObject ) );
    	if(objDeclarationFlag)
    	{
    		javaScriptObject.append( CLOSE_BRACKET );
    		javaScriptObject.append( SEMI_COLON );
    	}
    	else
    	{
    		javaScriptObject.append( CLOSE_BRACKET );
    	}
        return javaScriptObject.toString();
    }

    /**
     * Generate a JavaScript array object (string), based on a given ListObject.
     */
    public String generateJavaScriptListObject( OTCList list )
    {
        StringBuffer javaScriptObject = new StringBuffer();
        // No variable declaration is generated here, only the object literal is returned.
        javaScriptObject.append( OPEN_BRACKET );
        javaScriptObject.append( NEW_LINE );
        // Now, loop over the components in the list and their values:
        javaScriptObject.append( generateJavaScriptForSingleListObject( list ) );
        javaScriptObject.append( CLOSE_BRACKET );
        return javaScriptObject.toString();
    }

    /**
     * Generate a JavaScript string from a DataObjectCollection.
     */
    public String generateJavaScriptDataObjectCollection( OTCCollection dataObjectCollection )
    {
        StringBuffer javaScriptObject = new StringBuffer();

        // Elements are joined by a comma and a newline, and only a newline follows the last one;
        // an empty collection yields an empty string. Each element must be an AbstractDataObject
        // or the cast fails.
        for ( int i = 0; i < dataObjectCollection.size(); i++ )
        {
            AbstractDataObject dataObject = ( AbstractDataObject )dataObjectCollection.elementAt( i );
            javaScriptObject.append( generateJavaScriptDataObject( dataObject, false ) );
            if ( ( i + 1 ) < dataObjectCollection.size() )
            {
            	javaScriptObject.append( COMMA );
            }
            javaScriptObject.append( NEW_LINE );
        }

        return javaScriptObject.toString();
    }

    /**
     * Generate a JavaScript string (list of list objects) from a ListObjectCollection.
     */
    public String generateJavaScriptListObjectCollection( OTCCollection listObjectCollection )
    {
        StringBuffer javaScriptObject = new StringBuffer();
        // This joins elements the same way as the data object version; each element must be an
        // OTCList.
        for ( int i = 0; i < listObjectCollection.size(); i++ )
        {
            OTCList list = ( OTCList )listObjectCollection.elementAt( i );
            javaScriptObject.append( generateJavaScriptListObject( list ) );
            if ( ( i + 1 ) < listObjectCollection.size() )
            {
            	javaScriptObject.append( COMMA );
            }
            javaScriptObject.append( NEW_LINE );
        }
        return javaScriptObject.toString();
    }

    /**
     * Generate JavaScript representation of a ServerResponseObject
     */
    public String generateJSServerResponseObject (ServerResponseObject response)
    {
        StringBuffer jsObject = new StringBuffer();
        String responseMessage = null;
        // Opens with var ServerResponse={ and a newline; the matching closing brace and semicolon
        // are appended at the end.
        jsObject.append(generateJSObjectDeclaration(RESPONSE_OBJECT_NAME));

        jsObject.append(APPLICATION_ID_TAG);
        jsObject.append(COLON);
        jsObject.append( DOUBLE_QUOTES );
        // Ids are converted with String.valueOf and then escaped, so whatever their type they
        // render as quoted JavaScript strings.
        jsObject.append(adaptStringValue(String.valueOf(response.getApplicationId())));
        jsObject.append( DOUBLE_QUOTES );
        jsObject.append(COMMA);
        jsObject.append(NEW_LINE);

        jsObject.append(REQUEST_ID_TAG);
        jsObject.append(COLON);
        jsObject.append( DOUBLE_QUOTES );
        jsObject.append(adaptStringValue(String.valueOf(response.getRequestId())));
        jsObject.append( DOUBLE_QUOTES );
        jsObject.append(COMMA);
        jsObject.append(NEW_LINE);

        jsObject.append(RESPONSE_ID_TAG);
        jsObject.append(COLON);
        jsObject.append( DOUBLE_QUOTES );
        jsObject.append(adaptStringValue(String.valueOf(response.getResponseId())));
        jsObject.append( DOUBLE_QUOTES );
        jsObject.append(COMMA);
        jsObject.append(NEW_LINE);

        jsObject.append(RESPONSE_STATUS_TAG);
        jsObject.append(COLON);
        // The status is written without quotes or escaping, so its text form must already be a
        // valid JavaScript literal such as a number.
        jsObject.append(response.getResponseStatus());
        jsObject.append(COMMA);
        jsObject.append(NEW_LINE);

        jsObject.append(RESPONSE_MESSAGE_TAG);
        jsObject.append(COLON);
        jsObject.append( DOUBLE_QUOTES );
        responseMessage = response.getResponseMessage();

        // The message goes through formatResponseMessage rather than adaptStringValue, which
        // changes how newlines are written. It must not be null, because its length is read
        // directly.
        responseMessage = formatResponseMessage(responseMessage);
        jsObject.append(responseMessage);
        jsObject.append( DOUBLE_QUOTES );
        // No comma follows the message, because it is the last property.
        jsObject.append(NEW_LINE);

        jsObject.append(CLOSE_BRACKET);
        jsObject.append(SEMI_COLON);
        jsObject.append(NEW_LINE);
        return jsObject.toString();
    }

    /**
    * This method replaces occurrences of the new line character ('\n')  by
    * a escape character followed by a new line ('\' + '\n') so that they can get
    * translated in JavaScript also. Other characters with a special meaning in a
    * JavaScript string or in an HTML script block are escaped.
    *
    * @param String responseMessage
    * @return String
    */
    private String formatResponseMessage(String responseMessage)
    {
        StringBuffer formattedMessage = new StringBuffer();
        for ( int i = 0; i < responseMessage.length(); i++ )
        {
            char messagePart = responseMessage.charAt( i );
            // A newline becomes a backslash followed by a real newline, which JavaScript reads as
            // a line continuation inside the literal, so a message a\nb spans two source lines.
            // Every other character is escaped by appendJavaScriptChar.
            if(messagePart == '\n')
            {
                formattedMessage.append(BACK_SLASH);
                formattedMessage.append(NEW_LINE);
            }
            else
            {
                appendJavaScriptChar( formattedMessage, messagePart );
            }
        }
        return formattedMessage.toString();
    }

    /**
     * Appends a character to a JavaScript string literal, escaping it where needed.
     */
    private void appendJavaScriptChar( StringBuffer buffer, char character )
    {
        // Quotes and backslash get a leading backslash so they stay inside either a single- or
        // double-quoted literal. Carriage return and newline become two-character escapes, because
        // a raw line terminator would end the literal.
        switch ( character )
        {
            case '"':
            case '\'':
            case '\\':
                buffer.append( BACK_SLASH ).append( character );
                break;
            case '\n':
                buffer.append( "\\n" );
                break;
            case '\r':
                buffer.append( "\\r" );
                break;
            // Angle brackets become Unicode escapes so that text such as </SCRIPT> inside a value
            // cannot close the enclosing HTML script element; the JavaScript string value stays
            // the same.
            case '<':
                buffer.append( "\\u003C" );
                break;
            case '>':
                buffer.append( "\\u003E" );
                break;
            // U+2028 and U+2029 are line terminators to older JavaScript engines, so they are
            // escaped like newlines.
            case '\u2028':
                buffer.append( "\\u2028" );
                break;
            case '\u2029':
                buffer.append( "\\u2029" );
                break;
            default:
                buffer.append( character );
        }
    }

    /**
     * Generates JavaScript object declaration.
     */
    private String generateJSObjectDeclaration(String objectName)
    {
        StringBuffer javaScriptObject = new StringBuffer();
        // Produces var name={ followed by a newline, with no spaces around the equals sign;
        // callers must append the matching } and semicolon.
        javaScriptObject.append( VAR_TAG );
        javaScriptObject.append( objectName );
        javaScriptObject.append( EQUALS );

        javaScriptObject.append( OPEN_BRACKET );
        javaScriptObject.append( NEW_LINE );
        return javaScriptObject.toString();
    }

    /**
     * Adapts the string values which are using special characters as
     * ' or ", \, line breaks, &lt; or &gt;
     */
    private String adaptStringValue( String value)
    {
    	StringBuffer valueString = new StringBuffer();
    	// A null value is returned as null rather than escaped.
    	if (value == null || value == "") return value;

    	// Each character goes through appendJavaScriptChar, so O'Neil becomes O\'Neil; the caller
    	// adds the surrounding quotes.
    	for ( int i = 0; i < value.length(); i++ )
    	{
			char character = value.charAt(i);

    		appendJavaScriptChar(valueString, character);

    	}

    	return valueString.toString();
    }


    /**
     * This method generates a value valid for Javascript the real JDK OBJECT/data type will be
     * inferred on JavaScript side using the dataType present on the DataDefinition on the client.
     *
     * @param Object value
     * @return String this returns the value
     */
    private String generateValue(Object value)
    {
        // Quoting and formatting are chosen by runtime type. Types not listed, such as Integer or
        // Boolean, are written unquoted through toString, and a null value would reach that
        // toString call, so callers must handle null themselves.
        StringBuffer valueString = new StringBuffer();
        boolean isDoubleQuotes = false;
    	//check what type of data we're adding

    	if(value instanceof String||
    	   value instanceof OTCEnumeration||
    	   value instanceof Timestamp||
    	   value instanceof OTCDate ||
    	   value instanceof BigDecimal||
    	   value instanceof OTCMoney)
    	{
			// These six types are wrapped in double quotes. A Timestamp is quoted but falls to the
			// final branch, where its toString text is written unescaped.
			isDoubleQuotes = true;
    		valueString.append(DOUBLE_QUOTES);
    	}

    	if(value instanceof OTCEnumeration )
    	{
    		OTCEnumeration enumValue = (OTCEnumeration)value;
    		valueString.append(enumValue.shortName());
    	}
    	else if(value instanceof OTCDate )
    	{
    		OTCDate objDate =(OTCDate) value;
    		Integer intDate = objDate.printAsInteger();
    		valueString.append(intDate.toString());
    	}
    	else if(value instanceof BigDecimal  || value instanceof OTCMoney )
    	{
    	    /* OTCMoney values are printed using toString2() instead of toString() */
    	    String valueOrig = (value instanceof BigDecimal) ? ((BigDecimal)value).toPlainString() : value.toString();
    	    // Money is formatted from toString2(); decimals are formatted from toPlainString().
    	    if(value instanceof OTCMoney){
    	        // For money, the text from toString2 replaces the toString result computed just
    	        // above. A BigDecimal uses toPlainString, which never produces exponent notation.
    	        valueOrig = ((OTCMoney)value).toString2();
    	    }
   	        // The text is split at the first dot. rightPart keeps the dot and decimals unchanged,
   	        // and leftPart holds everything before it, which is empty for text like .5.
   	        int idx = valueOrig.indexOf(".");
   	        String rightPart = "";
   	        String leftPart = "";
   	        String signPart = "";

   	        if(idx >= 0) {
   	        	rightPart = valueOrig.substring(idx); //don't alter the rightPart
   	        	if(idx > 0){
    	        	leftPart = valueOrig.substring(0,idx);
   	        	} else {
   	        		leftPart = "";
   	        	}
   	        } else {
    	        leftPart = valueOrig;
    	    }

   	        //check if any sign is present.
   	        if(leftPart.length() > 0){
	   	        char c = leftPart.charAt(0); //get first position
	   	        // A leading + or - is moved to signPart so it is not counted when grouping digits.
	   	        if(c == '+' || c == '-'){
	   	            signPart = leftPart.substring(0,1); //get sign, if any.
	   	            leftPart = leftPart.substring(1);   //remove it from the left part
	   	        }
   	        }
   	        
   	        //Got the left and rightpart.
   	        StringBuffer valueNew = new StringBuffer();
   	        valueNew.append(signPart); //start off with the sign in case of negative/positive numbers

   	        //add comma between thousands
    	    idx = leftPart.length()%3;
   	        //add thousand separator in number > 1000
    	    if(idx == 0) {
    	    	// A length divisible by three means the first group holds a full three digits.
    	    	idx = 3;
    	    }
    	    // idx marks where the next comma goes. For -1234567.89, leftPart is 1234567 with
    	    // length 7, so idx starts at 1 and commas go before indexes 1 and 4, giving
    	    // -1,234,567.89. For 123456, idx starts at 3, giving 123,456, and three or fewer
    	    // digits get no comma.
    	    for(int i=0; i<leftPart.length(); i++) {
    	        if(i == idx) {
    	            valueNew.append(',');
    	            idx += 3;
    	        }
    	        valueNew.append(leftPart.charAt(i));
    	    }

   	        valueNew.append(rightPart); //append right part

   	        valueString.append(valueNew.toString());
   	    }

    	else if(value instanceof String)
    	{
    		String tmpValue = (String) value;
			// Strings are escaped so that quotes, backslashes and line breaks cannot end the
			// literal early.
			tmpValue = adaptStringValue(tmpValue);
    		valueString.append(tmpValue);

    	}
    	else
    		valueString.append(value.toString());

    	if(isDoubleQuotes)
    		valueString.append(DOUBLE_QUOTES);

		return valueString.toString();
    }

    /**
     * This Method generates the noncomposite element of the object.
     */
     private String generateNonCompositeJavaScriptObject( AbstractDataObject dataObject )
    {
        boolean firstNonCompositeElement = true;
        StringBuffer javaScriptObject = new StringBuffer();
        AbstractDataDefinition definition = dataObject.getDataDefinition();

        // Every object starts with its table name as objectName. That line ends with a comma, so
        // the first element follows it without another separator.
        javaScriptObject.append( OBJECT_NAME_TAG );
        javaScriptObject.append( DOUBLE_QUOTES );
        javaScriptObject.append( definition.getTableName() );
        javaScriptObject.append( DOUBLE_QUOTES );
        javaScriptObject.append( COMMA );
        javaScriptObject.append( NEW_LINE );
        Iterator iter = definition.getComponentIterator();
        // Components are read in definition order and the loop stops at the first composite one,
        // so only simple components placed before any composite are written. Composites are
        // handled by generateJavaScriptForSingleDataObject.
        while ( iter.hasNext() )
        {
        	// js object
            AbstractComponent component = ( AbstractComponent )iter.next();
            //stop at the first composite component
            if ( component.isComposite() )
            	break;

            //append a comma to separate the elements, except for the first one
            if ( firstNonCompositeElement )
                firstNonCompositeElement = false;
            else
            {
            	javaScriptObject.append( COMMA );
            	javaScriptObject.append( NEW_LINE );
            }
            //start setting up the element
            javaScriptObject.append(component.getColumnName());
            // Each element has the form col:{columnName: "col",isComposite: false,value: ...},
            // keyed by its column name. isComposite is always false here, because a composite ends
            // the loop.
            javaScriptObject.append( COLON );
            javaScriptObject.append( OPEN_BRACKET );
            javaScriptObject.append( COLUMN_NAME_TAG );
            javaScriptObject.append( DOUBLE_QUOTES );
            javaScriptObject.append( component.getColumnName() );
            javaScriptObject.append( DOUBLE_QUOTES );
            javaScriptObject.append( COMMA );
            javaScriptObject.append( IS_COMPOSITE_TAG );
            javaScriptObject.append( component.isComposite() );
            javaScriptObject.append( COMMA );
            javaScriptObject.append( VALUE_TAG );
            //finished setting up the element until here, now the value (which maybe a collection )
            Object value = dataObject.getValue( component );

            // A null value becomes an empty string literal instead of going through generateValue.
            if (value == null){
            	javaScriptObject.append( DOUBLE_QUOTES );
            	javaScriptObject.append( DOUBLE_QUOTES );
            }
            
            else if( value instanceof OTCCollection )
            {
                OTCCollection collection = ( OTCCollection )value;
                // A collection value becomes an array of generateValue results separated by a
                // comma and a newline, so each item must be non-null.
                javaScriptObject.append( START_ARRAY );
                for ( int i = 0; i < collection.size(); i++ )
                {
                    Object item = collection.elementAt( i );
                    javaScriptObject.append( generateValue(item));
                    if ( ( i + 1 ) < collection.size() )
                    {
                        javaScriptObject.append( COMMA );
                        javaScriptObject.append( NEW_LINE );
                    }
                }
                javaScriptObject.append( END_ARRAY );
            }
            else
            {
            	javaScriptObject.append( generateValue(value));
            }

            javaScriptObject.append( CLOSE_BRACKET );
        }
        return javaScriptObject.toString();

    }



    /**
     * This Method generates the composite element of the object.
     */
    private String generateJavaScriptForSingleDataObject( AbstractDataObject dataObject )
    {
        StringBuffer javaScriptObject = new StringBuffer();
        AbstractDataDefinition definition = dataObject.getDataDefinition();
        boolean firstCompositeComponent = true;
        // Now insert the non composite object, i.e. simple type objects
        javaScriptObject.append( generateNonCompositeJavaScriptObject( dataObject ) );

        // now, the composite objects:
        Iterator iter = definition.getCompositeComponentIterator();
        while ( iter.hasNext() )
        {
            // js object
            AbstractComponent component = ( AbstractComponent )iter.next();
            // The value of a composite component is cast to OTCCollection, so it must be a
            // non-null collection; an empty one is skipped entirely.
            OTCCollection compositeObjectCollection = ( OTCCollection )dataObject.getValue( component );
            // if there are values then add to the object, otherwise skip this entry:
            if ( compositeObjectCollection.size() > 0 )
            {
                // The leading comma always fits here, because the non-composite part has already
                // written at least the objectName line.
                javaScriptObject.append( COMMA );
                javaScriptObject.append( NEW_LINE );
                //start setting up the element
                javaScriptObject.append(component.getColumnName());
                javaScriptObject.append( COLON );
                javaScriptObject.append( OPEN_BRACKET );
                javaScriptObject.append( NEW_LINE );

                javaScriptObject.append( COLUMN_NAME_TAG );
                javaScriptObject.append( DOUBLE_QUOTES );
                // Here columnName is the nested definition's table name plus List, so Trade
                // becomes TradeList, while the property key is still the component's column name.
                javaScriptObject.append(component.getDataDefinition().getTableName());
                javaScriptObject.append( LIST_SUFFIX );
                javaScriptObject.append( DOUBLE_QUOTES );
                javaScriptObject.append( COMMA );
                javaScriptObject.append( NEW_LINE );

                javaScriptObject.append( IS_COMPOSITE_TAG );
                javaScriptObject.append( component.isComposite() );
                javaScriptObject.append( COMMA );
                javaScriptObject.append( NEW_LINE );

                javaScriptObject.append( VALUE_COLLECTION_TAG );
                javaScriptObject.append( START_ARRAY );
                javaScriptObject.append( NEW_LINE );

                //generate the collection of values
                javaScriptObject.append( generateJavaScriptDataObjectCollection( compositeObjectCollection ));
                javaScriptObject.append( END_ARRAY );
                javaScriptObject.append( CLOSE_BRACKET );
            }
            // The newline is appended even when the component was skipped.
            javaScriptObject.append( NEW_LINE );
        }// while
        return javaScriptObject.toString();
    }

    /**
     * Generate JavaScript representation of a single ListObject.
     */
    private String generateJavaScriptForSingleListObject( OTCList list )
    {
        StringBuffer javaScriptObject = new StringBuffer();
        OTCCollection listComponentCollection = null;
        OTCCollection listValueCollection = null;
        
        javaScriptObject.append( LIST_NAME_TAG);
        javaScriptObject.append(  DOUBLE_QUOTES );
        // The list name is converted with String.valueOf and escaped before it is quoted.
        javaScriptObject.append( adaptStringValue( String.valueOf( list.getName() ) ) );
        javaScriptObject.append( DOUBLE_QUOTES );
        javaScriptObject.append( COMMA );
        javaScriptObject.append( NEW_LINE );
        listComponentCollection = list.getComponents();
        for ( int i = 0; i < listComponentCollection.size(); i++ )
        {
            OTCListComponent listComponent = ( OTCListComponent )listComponentCollection.elementAt( i );
            // Component names are written unquoted and unescaped as property keys, so they must be
            // valid JavaScript identifiers.
            javaScriptObject.append( listComponent.getName() );
            javaScriptObject.append( COLON );
            javaScriptObject.append( START_ARRAY );
            javaScriptObject.append( NEW_LINE );

            //generate the collection of values
            listValueCollection = list.getValues( listComponent );
            for ( int j = 0; j < listValueCollection.size(); j++ )
            {
                Object listValue = listValueCollection.elementAt( j );

                // Every value is written as a quoted, escaped string from its toString text,
                // whatever its type, and null becomes an empty string literal. Numbers are
                // therefore strings on the JavaScript side, unlike in generateValue.
                if ( listValue != null )
                {
                    String strValue = adaptStringValue( listValue.toString() );
                    javaScriptObject.append( DOUBLE_QUOTES );
                    javaScriptObject.append( strValue );
                    javaScriptObject.append( DOUBLE_QUOTES );
                }
                else
                {
                    javaScriptObject.append( DOUBLE_QUOTES );
                    javaScriptObject.append( DOUBLE_QUOTES );
                }

                if ( ( j + 1 ) < listValueCollection.size() )
                {
                	javaScriptObject.append( COMMA );
                	javaScriptObject.append( NEW_LINE );
                }
            }
            javaScriptObject.append( NEW_LINE );
            javaScriptObject.append( END_ARRAY );
            // Components are separated by a comma after the closing bracket, except the last one.
            if ( ( i + 1 ) < listComponentCollection.size() )
            {
            	javaScriptObject.append( COMMA  );
            }
            javaScriptObject.append( NEW_LINE );
        }// for list components
        return javaScriptObject.toString();
    }


}
