/*
 * Builds JavaScript source text from data objects, OTC lists and server responses, as object
 * literals a page script can read. A data object becomes a literal holding objectName, then one
 * entry per leading non-composite component, then one entry per composite component whose
 * collection is non-empty. Each element of that collection is rendered again through
 * generateJavaScriptDataObject, so nesting recurses as deep as the data does. A list becomes its
 * name plus one array of quoted strings per component. String field values, list values and the
 * response message are escaped character by character by appendJavaScriptChar, and each call fills
 * its own StringBuffer, so calls share no state.
 */
package com.ralbenia.oasys.util.primitive;

import com.ralbenia.oasys.services.OTCList;
import com.ralbenia.oasys.services.OTCListComponent;
import com.ralbenia.oasys.webservices.ServerResponseObject;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Iterator;

public final class JavaScriptObjectFactory
  {
    /**
     * Markup that wraps generated text in a SCRIPT element, with a BR tag before and after it.
     */
    public static final String START_JAVASCRIPT = "<BR><SCRIPT language='JavaScript'>";
    public static final String END_JAVASCRIPT   = "</SCRIPT><BR>";

    /**
     * Opening and closing text for a top-level array declaration; the BLANK_ forms are the same
     * declarations with no elements.
     */
    public static final String START_DATAOBJECT_COLLECTION = "var DataObjectCollection = [";
    public static final String END_DATAOBJECT_COLLECTION   = "];";
    public static final String BLANK_DATAOBJECT_COLLECTION = "var DataObjectCollection = [];";

    public static final String START_LISTOBJECT_COLLECTION = "var ListObjectCollection = [";
    public static final String END_LISTOBJECT_COLLECTION   = "];";
    public static final String BLANK_LISTOBJECT_COLLECTION = "var ListObjectCollection = [];";
    /**
     * Appended to the table name to form the variable name when a data object is declared with
     * var, e.g. table Trade gives "var TradeDataObject={".
     */
    public static final String DATA_OBJECT_SUFFIX = "DataObject";

    public static final String COMMA = ",";

    public static final String NEW_LINE = "\n";

    /**
     * Used to escape quote and backslash characters and, in the response message, placed before a
     * newline so the string literal continues onto the next source line.
     */
    public static final String BACK_SLASH = "\\";

    private static final String OPEN_BRACKET    = "{";
    private static final String CLOSE_BRACKET   = "}";
    private static final String START_ARRAY     = "[";
    private static final String END_ARRAY       = "]";
    private static final String DOUBLE_QUOTES   = "\"";
    private static final String SINGLE_QUOTE    = "'";
    private static final String SEMI_COLON      = ";";
    private static final String COLON           = ":";
    private static final String EQUALS          = "=";

    /**
     * Property keys are written unquoted, so each tag ends in a colon and a space and the value
     * follows directly.
     */
    private static final String VAR_TAG                 = "var ";
    private static final String OBJECT_NAME_TAG        = "objectName: ";
    private static final String COLUMN_NAME_TAG        = "columnName: ";
    private static final String IS_COMPOSITE_TAG       = "isComposite: ";
    private static final String VALUE_TAG              = "value: ";
    private static final String VALUE_COLLECTION_TAG   = "valueCollection: ";
    private static final String LIST_SUFFIX            = "List";

    private static final String LIST_NAME_TAG          = "name: ";

    /**
     * Variable name and property keys for the declared response object; unlike the tags above
     * these carry no colon, which generateJSServerResponseObject adds after each one.
     */
    private static final String RESPONSE_OBJECT_NAME   = "ServerResponse";
    private static final String APPLICATION_ID_TAG     = "applicationId";
    private static final String REQUEST_ID_TAG         = "requestId";
    private static final String RESPONSE_ID_TAG        = "responseId";
    private static final String RESPONSE_STATUS_TAG    = "responseStatus";
    private static final String RESPONSE_MESSAGE_TAG   = "responseMessage";

    /**
     * The factory holds no instance fields, so one instance can serve any number of calls.
     */
    public JavaScriptObjectFactory()
      {
      }

    /**
     * Renders one data object, either as a var statement or as a bare literal for use inside an
     * array. The body from generateJavaScriptForSingleDataObject carries no braces of its own, so
     * this method opens and closes them in both modes.
     */
    public String generateJavaScriptDataObject(AbstractDataObject dataObject, boolean objDeclarationFlag)
      {
        StringBuffer javaScriptObject = new StringBuffer();
        AbstractDataDefinition definition = dataObject.getDataDefinition();

        // If the flag objDeclarationFlag is set to true the code used is
        // var DataObject_Name = {
        // } ;
        // and if it is set to false
        // { } is used
        // This is used in the case of "var DataObjectCollection" to make the code
        // var DataObjectCollection = [dataObjectElement1, dataObjectElement2, ...] ;
        // or var DataObjectCollection = [dataObjectElement1, dataObjectElement2] ;
        if (objDeclarationFlag)
          {
            // generateJSObjectDeclaration already ends with the opening brace and a newline,
            // matching what the else branch writes.
            javaScriptObject.append(generateJSObjectDeclaration(definition.getTableName() + DATA_OBJECT_SUFFIX));
          }
        else
          {
            javaScriptObject.append(OPEN_BRACKET);
            javaScriptObject.append(NEW_LINE);
          }

        javaScriptObject.append(generateJavaScriptForSingleDataObject(dataObject));

        // If the flag objDeclarationFlag is set to true the code used is
        // var DataObject_Name = {
        // } ;
        // and if it is set to false
        // { }
        // is used
        if (objDeclarationFlag)
          {
            javaScriptObject.append(CLOSE_BRACKET);
            javaScriptObject.append(SEMI_COLON);
          }
        else
          {
            javaScriptObject.append(CLOSE_BRACKET);
          }

        return javaScriptObject.toString();
      }

    /**
     * Renders one list as an anonymous object { name: "...", ... } with no var declaration and no
     * trailing semicolon, the form used for each element of a list collection.
     */
    public String generateJavaScriptListObject(OTCList list)
      {
        StringBuffer javaScriptObject = new StringBuffer();

        javaScriptObject.append(OPEN_BRACKET);
        javaScriptObject.append(NEW_LINE);
        javaScriptObject.append(generateJavaScriptForSingleListObject(list));
        javaScriptObject.append(CLOSE_BRACKET);

        return javaScriptObject.toString();
      }

    /**
     * Joins the anonymous forms of the data objects in order, e.g. three objects give
     * "{...},\n{...},\n{...}\n", and an empty collection yields an empty string. Elements are cast
     * to AbstractDataObject, so the collection must hold only those.
     */
    public String generateJavaScriptDataObjectCollection(OTCCollection dataObjectCollection)
      {
        StringBuffer javaScriptObject = new StringBuffer();

        for (int i = 0; i < dataObjectCollection.size(); i++)
          {
            AbstractDataObject dataObject = (AbstractDataObject)dataObjectCollection.elementAt(i);

            javaScriptObject.append(generateJavaScriptDataObject(dataObject, false));

            // Append a ',' after every dataObject unless it is the last element
            if ( (i + 1) < (dataObjectCollection.size()))
              {
                javaScriptObject.append(COMMA);
              }

            javaScriptObject.append(NEW_LINE);
          }

        return javaScriptObject.toString();
      }

    /**
     * Same joining as the data object version, but each element is cast to OTCList and rendered by
     * generateJavaScriptListObject; an empty collection yields an empty string.
     */
    public String generateJavaScriptListObjectCollection(OTCCollection listObjectCollection)
      {
        StringBuffer javaScriptObject = new StringBuffer();

        for (int i = 0; i < listObjectCollection.size(); i++)
          {
            OTCList list = (OTCList)listObjectCollection.elementAt(i);

            javaScriptObject.append(generateJavaScriptListObject(list));

            // Append a ',' after every list unless it is the last element
            if ( (i + 1) < (listObjectCollection.size()))
              {
                javaScriptObject.append(COMMA);
              }

            javaScriptObject.append(NEW_LINE);
          }

        return javaScriptObject.toString();
      }

  /**
   * Declares var ServerResponse={ ... }; with applicationId, requestId and responseId inside
   * double quotes, responseStatus written bare and responseMessage escaped through
   * formatResponseMessage. Each property but the last ends in a comma and newline, e.g.
   * ...responseStatus:1,\nresponseMessage:"Done"\n};\n.
   */
  public String generateJSServerResponseObject(ServerResponseObject response)
  {
      StringBuffer  jsObject        = new StringBuffer();
      String        responseMessage = null;

      // Declaration for ServerResponse object
      jsObject.append(generateJSObjectDeclaration(RESPONSE_OBJECT_NAME));

      jsObject.append(APPLICATION_ID_TAG);
      jsObject.append(COLON);
      jsObject.append(DOUBLE_QUOTES);
      jsObject.append(response.getApplicationId());
      jsObject.append(DOUBLE_QUOTES);
      jsObject.append(COMMA);
      jsObject.append(NEW_LINE);

      jsObject.append(REQUEST_ID_TAG);
      jsObject.append(COLON);
      jsObject.append(DOUBLE_QUOTES);
      jsObject.append(response.getRequestId());
      jsObject.append(DOUBLE_QUOTES);
      jsObject.append(COMMA);
      jsObject.append(NEW_LINE);

      jsObject.append(RESPONSE_ID_TAG);
      jsObject.append(COLON);
      jsObject.append(DOUBLE_QUOTES);
      jsObject.append(response.getResponseId());
      jsObject.append(DOUBLE_QUOTES);
      jsObject.append(COMMA);
      jsObject.append(NEW_LINE);

      jsObject.append(RESPONSE_STATUS_TAG);
      jsObject.append(COLON);
      // No quotes here, so the status's string form is emitted as a bare token.
      jsObject.append(response.getResponseStatus());
      jsObject.append(COMMA);
      jsObject.append(NEW_LINE);

      jsObject.append(RESPONSE_MESSAGE_TAG);
      jsObject.append(COLON);
      jsObject.append(DOUBLE_QUOTES);

      // The message must not be null, because formatResponseMessage reads its length.
      responseMessage = response.getResponseMessage();
      jsObject.append(formatResponseMessage(responseMessage));

      jsObject.append(DOUBLE_QUOTES);
      jsObject.append(NEW_LINE);

      jsObject.append(CLOSE_BRACKET);
      jsObject.append(SEMI_COLON);
      jsObject.append(NEW_LINE);

      return jsObject.toString();
  }

  /**
   * Escapes a message for a double-quoted literal. A line feed becomes a backslash followed by a
   * real newline, which JavaScript reads as a line continuation inside the literal, so the literal
   * spans several source lines. Every other character, carriage returns included, goes through
   * appendJavaScriptChar.
   */
  private String formatResponseMessage(String responseMessage)
  {
      StringBuffer  formattedMessage  = new StringBuffer();
      char          messagePart;

      for (int i=0; i<responseMessage.length(); i++)
      {
         messagePart = responseMessage.charAt(i);
         if (messagePart == '\n')
         {
              formattedMessage.append(BACK_SLASH);
              formattedMessage.append(NEW_LINE);
         }
         else
         {
              appendJavaScriptChar(formattedMessage, messagePart);
         }
      }
      return formattedMessage.toString();
  }

    /**
     * Produces "var name={\n" with no spaces around the equals sign; callers close it with "};"
     * themselves.
     */
    private String generateJSObjectDeclaration(String objectName)
      {
        StringBuffer javaScriptObject = new StringBuffer();

        javaScriptObject.append(VAR_TAG);
        javaScriptObject.append(objectName);
        javaScriptObject.append(EQUALS);
        javaScriptObject.append(OPEN_BRACKET);
        javaScriptObject.append(NEW_LINE);

        return javaScriptObject.toString();
      }

    /**
     * Escapes a whole string one character at a time through appendJavaScriptChar; a null input
     * comes back unchanged.
     */
    private String adaptStringValue(String value)
      {
        StringBuffer valueString = new StringBuffer();
        char character;

        if(value==null || value==""){
            return value;
        }

        for (int i=0; i<value.length(); i++)
        {
            character = value.charAt(i);
            appendJavaScriptChar(valueString, character);
        }

        return valueString.toString();
    }

    /**
     * Escapes one character so it can sit inside a JavaScript string literal of either quote
     * style: both quote marks and the backslash get a backslash prefix, e.g. O'Neil becomes
     * O\'Neil.
     */
    private void appendJavaScriptChar(StringBuffer buffer, char character)
    {
        switch (character)
        {
            case '"':
            case '\'':
            case '\\':
                buffer.append(BACK_SLASH);
                buffer.append(character);
                break;
            // A raw CR or LF would end the literal, so each is written as its escape sequence.
            case '\n':
                buffer.append("\\n");
                break;
            case '\r':
                buffer.append("\\r");
                break;
            // Angle brackets become Unicode escapes so no literal < or > reaches the page, which
            // keeps a value holding a closing script tag from ending the enclosing SCRIPT element.
            case '<':
                buffer.append("\\u003C");
                break;
            case '>':
                buffer.append("\\u003E");
                break;
            // U+2028 and U+2029 count as line terminators in JavaScript source, so they are also
            // written escaped.
            case '\u2028':
                buffer.append("\\u2028");
                break;
            case '\u2029':
                buffer.append("\\u2029");
                break;
            default:
                buffer.append(character);
        }
    }


    /**
     * Renders one scalar value. Strings, enumerations, timestamps, OTCDate, BigDecimal and
     * OTCMoney are wrapped in double quotes, and anything else is written bare through toString,
     * e.g. the Integer 5 gives 5 but the String "5" gives "5" with quotes. A Timestamp is quoted
     * but falls to the final branch, so its toString text is used as is.
     */
    private String generateValue(Object value)
      {
        StringBuffer valueString = new StringBuffer();
        boolean isDoubleQuotes = false;

        if ( (value instanceof String) ||
             (value instanceof OTCEnumeration) ||
             (value instanceof Timestamp) ||
             (value instanceof OTCDate) ||
             (value instanceof BigDecimal) ||
             (value instanceof OTCMoney))
          {
            isDoubleQuotes = true;
            valueString.append(DOUBLE_QUOTES);
          }

        // Enumerations are written by shortName(), inside the quotes opened above.
        if (value instanceof OTCEnumeration)
          {
            OTCEnumeration enumValue = (OTCEnumeration)value;
            valueString.append(enumValue.shortName());
          }
        else if (value instanceof OTCDate)
          {
            OTCDate objDate = (OTCDate)value;
            // The date goes out as the Integer from printAsInteger, still quoted, so the page
            // receives a string of digits rather than a date object.
            Integer intDate = objDate.printAsInteger();
            valueString.append(intDate.toString());
          }
        else if ( (value instanceof BigDecimal) || (value instanceof OTCMoney))
          {
            /*
               Add a comma after every 3 digits on the left of the decimal point to make
               the value nicely formatted For example 1000000.0 is formatted as 1,000,000.0
             */
            String valueOrig = value.toString();

            // Splits at the first dot: rightPart keeps the dot and fraction, leftPart keeps the
            // integer digits with any sign. With no dot the whole text is leftPart, and a leading
            // dot leaves leftPart empty.
            int idx = valueOrig.indexOf(".");

            String rightPart = "";
            String leftPart = "";
            String signPart = "";

            if (idx >= 0) {
                rightPart = valueOrig.substring(idx);
                if (idx > 0) {
                    leftPart = valueOrig.substring(0, idx);
                } else {
                    leftPart = "";
                }
            } else {
                leftPart = valueOrig;
            }

            if (leftPart.length() > 0) {
                char c = leftPart.charAt(0);

                // A leading sign is moved to signPart so that it is not counted as a digit when
                // the commas are placed.
                if (c == '+' || c == '-') {
                    signPart = leftPart.substring(0, 1);
                    leftPart = leftPart.substring(1);
                }
            }

            StringBuffer valueNew = new StringBuffer();
            valueNew.append(signPart);

            // The first group holds length % 3 digits, or a full 3 when that is zero, and a comma
            // goes before every third digit after it. For -1234567.89 the sign is split off,
            // leftPart 1234567 has 7 digits, idx starts at 1 and commas land before indexes 1 and
            // 4, giving -1,234,567.89. For 123456, idx starts at 3, giving 123,456, and 123 never
            // reaches index 3, so it gets no comma.
            idx = leftPart.length() % 3;

            if (idx == 0) {
                idx = 3;
            }

            for (int i = 0; i < leftPart.length(); i++) {
                if (i == idx) {
                    valueNew.append(',');
                    idx += 3;
                }

                valueNew.append(leftPart.charAt(i));
            }

            valueNew.append(rightPart);

            valueString.append(valueNew.toString());
          }
        else if (value instanceof String)
          {
           // Strings are escaped in full by adaptStringValue, which covers backslashes, line
           // breaks and angle brackets as well as quotes.
           String tmpValue = (String)value;

           //now handle the " and ' issue for javascript parsing.
           tmpValue = adaptStringValue(tmpValue);

           valueString.append(tmpValue);
          }
        else
          {
            valueString.append(value.toString());
          }

        if (isDoubleQuotes)
          {
            valueString.append(DOUBLE_QUOTES);
          }

        return valueString.toString();

      }

    /**
     * Writes objectName: "<table>", then one entry per component in definition order, stopping at
     * the first composite one, so non-composite components listed after it are not written. Each
     * entry has the shape Price:{columnName: "Price",isComposite: false,value: "1,250.00"}.
     * Entries are joined by a comma and newline, the first taking none, and no comma follows the
     * last; the caller adds one before any composite entry.
     */
    private String generateNonCompositeJavaScriptObject(AbstractDataObject dataObject)
      {
        boolean firstNonCompositeElement = true;

        StringBuffer javaScriptObject = new StringBuffer();
        AbstractDataDefinition definition = dataObject.getDataDefinition();

        javaScriptObject.append(OBJECT_NAME_TAG);
        javaScriptObject.append(DOUBLE_QUOTES);
        javaScriptObject.append(definition.getTableName());
        javaScriptObject.append(DOUBLE_QUOTES);
        javaScriptObject.append(COMMA);
        javaScriptObject.append(NEW_LINE);

        Iterator iter = definition.getComponentIterator();

        while (iter.hasNext())
          {
            AbstractComponent component = (AbstractComponent)iter.next();

            // Stop writing the non-composite elements of the collection
            // if a composite element is reached.
            if (component.isComposite())
              {
                break;
              }

            // append Comma after every element unless it is the first element
            if (firstNonCompositeElement)
              {
                firstNonCompositeElement = false;
              }
            else
              {
                javaScriptObject.append(COMMA);
                javaScriptObject.append(NEW_LINE);
              }

            javaScriptObject.append(component.getColumnName());
            javaScriptObject.append(COLON);
            javaScriptObject.append(OPEN_BRACKET);

            javaScriptObject.append(COLUMN_NAME_TAG);
            javaScriptObject.append(DOUBLE_QUOTES);
            javaScriptObject.append(component.getColumnName());
            javaScriptObject.append(DOUBLE_QUOTES);
            javaScriptObject.append(COMMA);

            javaScriptObject.append(IS_COMPOSITE_TAG);
            javaScriptObject.append(component.isComposite()); // false will be appended
            javaScriptObject.append(COMMA);

            javaScriptObject.append(VALUE_TAG);
            Object value = dataObject.getValue(component);

            // A missing value is written as an empty quoted string rather than null, whatever the
            // column type.
            if (value == null)
              {
                javaScriptObject.append(DOUBLE_QUOTES);
                javaScriptObject.append(DOUBLE_QUOTES);
              }
            else if (value instanceof com.ralbenia.oasys.util.primitive.OTCCollection)
              {
                OTCCollection collection = (OTCCollection)value;

                javaScriptObject.append(START_ARRAY);

                for (int i = 0; i < collection.size(); i++)
                  {
                    Object item = collection.elementAt(i);
                    javaScriptObject.append(generateValue(item));

                    if ( (i + 1) < (collection.size()))
                      {
                        javaScriptObject.append(COMMA);
                        javaScriptObject.append(NEW_LINE);
                      }
                  }

                javaScriptObject.append(END_ARRAY);
              }
            else
              {
                javaScriptObject.append(generateValue(value));
              }

            javaScriptObject.append(CLOSE_BRACKET);
          }

        return javaScriptObject.toString();
      }

    /**
     * Appends composite entries after the non-composite part. Each composite component whose
     * collection has at least one element adds a comma, then key:{ columnName, isComposite and
     * valueCollection: [ ... ]}, where the array holds the children from
     * generateJavaScriptDataObjectCollection, which calls back into this method for each child.
     * The value of each composite component is cast to OTCCollection and sized, so it must be a
     * collection and never null.
     */
    private String generateJavaScriptForSingleDataObject(AbstractDataObject dataObject)
      {
        StringBuffer javaScriptObject = new StringBuffer();
        AbstractDataDefinition definition = dataObject.getDataDefinition();
        OTCCollection compositeObjectCollection;
        boolean firstCompositeComponent = true;

        javaScriptObject.append(generateNonCompositeJavaScriptObject(dataObject));

        Iterator iter = definition.getCompositeComponentIterator();

        while (iter.hasNext())
          {
            AbstractComponent component = (AbstractComponent)iter.next();

            compositeObjectCollection = (OTCCollection)dataObject.getValue(component);

            if (compositeObjectCollection.size() > 0)
              {
                javaScriptObject.append(COMMA);
                javaScriptObject.append(NEW_LINE);
                javaScriptObject.append(component.getColumnName());
                javaScriptObject.append(COLON);
                javaScriptObject.append(OPEN_BRACKET);
                javaScriptObject.append(NEW_LINE);

                javaScriptObject.append(COLUMN_NAME_TAG);
                javaScriptObject.append(DOUBLE_QUOTES);
                // Unlike non-composite entries, columnName here is the child definition's table
                // name plus "List", not the component's column name used as the key.
                javaScriptObject.append(component.getDataDefinition().getTableName());
                javaScriptObject.append(LIST_SUFFIX);
                javaScriptObject.append(DOUBLE_QUOTES);
                javaScriptObject.append(COMMA);
                javaScriptObject.append(NEW_LINE);

                javaScriptObject.append(IS_COMPOSITE_TAG);
                javaScriptObject.append(component.isComposite());
                javaScriptObject.append(COMMA);
                javaScriptObject.append(NEW_LINE);

                javaScriptObject.append(VALUE_COLLECTION_TAG);
                javaScriptObject.append(START_ARRAY);
                javaScriptObject.append(NEW_LINE);

                javaScriptObject.append(generateJavaScriptDataObjectCollection(compositeObjectCollection));

                javaScriptObject.append(END_ARRAY);
                javaScriptObject.append(CLOSE_BRACKET);
              }

            // This newline is written for every composite component, including those skipped for
            // having an empty collection.
            javaScriptObject.append(NEW_LINE);

          }

        return javaScriptObject.toString();
      }

    /**
     * Writes name: "<list name>", then for each component a key with an array of its values, e.g.
     * components A and B give A:[\n"x",\n"y"\n],\nB:[\n"z"\n]\n. Each value is written as a
     * quoted, escaped string taken from toString, so numbers arrive as strings, and a null value
     * becomes "".
     */
    private String generateJavaScriptForSingleListObject(OTCList list)
      {
        StringBuffer javaScriptObject = new StringBuffer();
        OTCCollection listComponentCollection = null;
        OTCCollection listValueCollection = null;
        OTCListComponent listComponent;
        Object listValue;

        javaScriptObject.append(LIST_NAME_TAG);
        javaScriptObject.append(DOUBLE_QUOTES);
        javaScriptObject.append(list.getName());
        javaScriptObject.append(DOUBLE_QUOTES);
        javaScriptObject.append(COMMA);
        javaScriptObject.append(NEW_LINE);

        listComponentCollection = list.getComponents();


        for (int i = 0; i < listComponentCollection.size(); i++)
          {
            listComponent = (OTCListComponent)listComponentCollection.elementAt(i);

            javaScriptObject.append(listComponent.getName());
            javaScriptObject.append(COLON);
            javaScriptObject.append(START_ARRAY);
            javaScriptObject.append(NEW_LINE);

            // An empty value collection still yields the brackets with two newlines between them,
            // as A:[\n\n].
            listValueCollection = list.getValues(listComponent);

            for (int j = 0; j < listValueCollection.size(); j++)
              {
                listValue = listValueCollection.elementAt(j);

                if(listValue != null) {
                  String strValue = listValue.toString();
                  javaScriptObject.append(DOUBLE_QUOTES);
                  javaScriptObject.append(adaptStringValue(strValue));
                  javaScriptObject.append(DOUBLE_QUOTES);
                } else {
                    javaScriptObject.append(DOUBLE_QUOTES);
                    javaScriptObject.append(DOUBLE_QUOTES);
                }

                // Append a ',' after every element unless it is the last element
                if ((j + 1) < (listValueCollection.size()))
                  {
                    javaScriptObject.append(COMMA);
                    javaScriptObject.append(NEW_LINE);

                  }

              }

            javaScriptObject.append(NEW_LINE);
            javaScriptObject.append(END_ARRAY);

            // Append a ',' after every element unless it is the last element
            if ((i + 1) < (listComponentCollection.size()))
              {
                javaScriptObject.append(COMMA);
              }

            javaScriptObject.append(NEW_LINE);
          }

        return javaScriptObject.toString();
      }

  }
