package com.ralbenia.oasys.dbclient;

import com.ralbenia.oasys.util.exception.BindException;
import com.ralbenia.oasys.util.exception.EnumerationOutOfBoundsException;
import com.ralbenia.oasys.util.exception.OTCException;
import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.CalendarMask;
import com.ralbenia.oasys.util.primitive.DataTypeMappingHelper;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.OTCEnumeration;
import com.ralbenia.oasys.util.primitive.OTCMoney;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Time;
import java.sql.Timestamp;
import java.sql.Types;
import java.text.ParseException;

/**
 * Reads a single result set column into the matching data type object.
 */
public class DBBindAdapter extends DataTypeMappingHelper {

  private AbstractComponent component=null;
  private ResultSet resultSet=null;
  private int columnPosition=0;
  private int sqlType=-1;


// ======================================================
//              DBBindAdapter Class Constructors
// ======================================================

  /**
   * DBBindAdapter constructor.
   * Note:
   *    This constructor takes a component as an argument and derives the
   *    data type from the component reference data type class variable.
   *    (ie: component.getDataType())
   * @param result java.sql.ResultSet
   * @param colPosition int
   * @param definition com.ralbenia.oasys.util.primitive.AbstractDataDefinition
   * @param componentObject com.ralbenia.oasys.util.primitive.AbstractComponent
   * @exception com.ralbenia.oasys.util.exception.OTCException This exception is
   *            thrown if the adapater could not be instantiated according to the
   *            parameters passed.
   */
  public DBBindAdapter(ResultSet result, int colPosition, AbstractDataDefinition definition,
                       AbstractComponent componentObject )
    throws OTCException {

    // The component must be non-null: the error message below and every read error message use its
    // column name.
    String emptyString = "";
    this.component = componentObject;
    // JDBC column indexes start at 1, so zero or a negative position is rejected before any read
    // is tried.
    if( colPosition <= 0 ) {
      String mesg = "Error while binding column: " + componentObject.getColumnName() +
                    ". Invalid column position: " + colPosition ;
      BindException bindException = new BindException(null, mesg);
      throw bindException;
    }

    this.columnPosition=colPosition;
    this.resultSet = result;
    // The component's data type object and an empty string are handed to the inherited map; the
    // read value is later available from getValue.
    super.map(this.component.getDataType(), emptyString);

  }

  /**
   * @exception BindException if the column position is invalid
   */  
  public DBBindAdapter( ResultSet result, int colPosition,
                       int sqlTypeValue )
    throws OTCException {

    String emptyString = "";

    this.sqlType = sqlTypeValue;
    // Same rule as the other constructor: JDBC columns are numbered from 1.
    if( colPosition <= 0 ) {
       String mesg = "Error while binding column position: "
                                 + colPosition + "." ;
      BindException bindException = new BindException(null, mesg);
      throw bindException;
    }

    this.columnPosition = colPosition;
    this.resultSet = result;
    // Any SQL type not listed in getDataTypeObject gives null here, and that null is what map
    // receives.
    Object dataTypeObject = getDataTypeObject(sqlType);
    super.map( dataTypeObject, emptyString );

  }
  /**
   * @return java.lang.Object
   */
  public Object getValue() {
    // mappedObject is inherited from DataTypeMappingHelper.
    return this.mappedObject;
  }

  private String columnNameForMessage() {
    return (this.component != null) ? this.component.getColumnName()
                                    : "column position " + this.columnPosition;
  }
  /**
   * @param value java.math.BigDecimal
   * @exception BindException if the column could not be read
   */
  public BigDecimal processBigDecimal(BigDecimal value)
    throws OTCException {

    //virtual method
    try {
      value = resultSet.getBigDecimal( this.columnPosition);
      // wasNull has to be checked right after the getter on this column and before any other
      // column is read, since it reports only the last read.
      if (this.resultSet.wasNull()) {
        value = null;
      }
    } catch (SQLException e) {
      String errMsg = "SQL Exception caught in DBBindAdapter.processBigDecimal():" +
                      columnNameForMessage() ;
      BindException bindException = new BindException(e, errMsg);
      throw bindException;
    }
    return value;
  }
  /**
   * @param value java.lang.Boolean
   * @exception BindException if the column could not be read
   */
  public Boolean processBoolean(Boolean value)
    throws OTCException {
    //virtual method
    boolean boolValue;
    try {
      // getBoolean returns false for SQL NULL, so wasNull is what tells a stored false from a
      // NULL.
      boolValue = resultSet.getBoolean(this.columnPosition);
      if (this.resultSet.wasNull()) {
        value = null;
      } else {
        value = new Boolean(boolValue);
      }
    } catch (SQLException e) {
      String errMsg = "SQL Exception caught in DBBindAdapter.processBoolean():" +
                      columnNameForMessage() ;
      BindException bindException = new BindException(e, errMsg);
      throw bindException;
    }
    return value;
  }
  /**
   * @param value java.lang.Double
   * @exception BindException if the column could not be read
   */
  public Double processDouble(Double value)
    throws OTCException {

    //virtual method
    double doubleValue;
    try {
       // getDouble returns 0 for SQL NULL; wasNull separates a stored 0 from NULL.
       doubleValue = resultSet.getDouble(this.columnPosition);
       if (this.resultSet.wasNull()) {
         value = null;
       } else {
         value = new Double(doubleValue);
       }
    } catch (SQLException e) {
       String errMsg = "SQL Exception caught in DBBindAdapter.processDouble():" +
                       columnNameForMessage();
       BindException bindException = new BindException(e, errMsg);
       throw bindException;
    }
    return value;
  }
  /**
   * @param value java.lang.Float
   * @exception BindException if the column could not be read
   */
  public Float processFloat(Float value)
    throws OTCException {

    float floatValue;
    try {
       floatValue = resultSet.getFloat(this.columnPosition);
       if (this.resultSet.wasNull()) {
         value = null;
       } else {
         value = new Float(floatValue);
       }
    } catch (SQLException e) {
      String errMsg = "SQL Exception caught in DBBindAdapter.processFloat():" +
                      columnNameForMessage();
      BindException bindException = new BindException(e, errMsg);
      throw bindException;
    }
    return value;
  }
  /**
   * @param value java.lang.Integer
   * @exception BindException if the column could not be read
   */
  public Integer processInteger(Integer value)
    throws OTCException {

    //virtual method
    int intValue;
    try {
      // getInt returns 0 for SQL NULL, so only wasNull marks a missing value.
      intValue = resultSet.getInt(this.columnPosition);
      if (this.resultSet.wasNull()) {
        value = null;
      } else {
        value = new Integer(intValue);
      }
    } catch (SQLException e) {
      String errMsg = "SQL Exception caught in DBBindAdapter.processInteger() at column position: " +
                      this.columnPosition + " " + e.getMessage();
      BindException bindException = new BindException(e, errMsg);
      throw bindException;
    }
    return value;
  }
  /**
   * @param value java.lang.String
   * @exception BindException if the column could not be read
   */
  public String processString(String value)
    throws OTCException {

    String formattedString = null;
    String tempString = null;

    try {
       // A NULL column gives null, and the text is passed to reverseFormatValueString only when it
       // is non-null.
       tempString =resultSet.getString(this.columnPosition);

       if (this.resultSet.wasNull()) {
         tempString = null;
       }

       if ( (tempString != null) && (tempString != "") ) {
         formattedString = reverseFormatValueString(tempString); 
       }
    } catch (SQLException e) {
      String errMsg = "SQL Exception caught in DBBindAdapter.processString():" +
                      columnNameForMessage() + e.getMessage();
      BindException bindException = new BindException(e, errMsg);
      throw bindException;
    }
    value = formattedString;
    return value;
  }

  /**
   * This static method is a convenience for when a single string value needs to be
   * retrieved from the database and read into the process. This method doesn't use funny
   * abstract components and dbBindAdapter components. It just gets what you want if you
   * know what you want.
   * @param resultSet java.sql.ResultSet
   * @param columnPosition int
   * @exception BindException if the column could not be read
   */
  public static String bindString(ResultSet resultSet, int columnPosition)
    throws OTCException {

    String formattedString=null, tempString=null;

    try{
      // Static twin of processString that needs no adapter instance; error messages carry the
      // column position because there is no component name.
      tempString  = resultSet.getString(columnPosition);
      if (resultSet.wasNull())
         tempString = null;

      if ( (tempString != null)  &&  (tempString != "") ) {
         formattedString = reverseFormatValueString(tempString);
      }

    }catch (SQLException e)  {
      String errMsg = "SQL Exception caught in DBBindAdapter.bindString(): ColumnPosition=" +
                    columnPosition + " " + e.getMessage();
      BindException bindException = new BindException(e, errMsg);
      throw bindException;
    }

    return formattedString;
  }

  /**
   * @return java.sql.Timestamp
   * @param value java.sql.Timestamp
   * @exception BindException if the column could not be read
   */
  public Timestamp processTimestamp(Timestamp value) throws OTCException {
    //virtual method
    try {
      value = resultSet.getTimestamp( this.columnPosition);
      if (this.resultSet.wasNull()) {
        value = null;
      }
    } catch (SQLException e) {
       String errMsg = "SQL Exception caught in DBBindAdapter.processTimestamp():" +
                        columnNameForMessage();
       // value holds whatever getTimestamp returned before the failure, or the caller's argument
       // if getTimestamp itself failed.
       if (value != null) {
       errMsg += " Value=" + value.toString();
       } else {
         errMsg += " Value is NULL";
       }
       errMsg += " ==>"+ e.getMessage();
        BindException bindException = new BindException(e, errMsg);
       throw bindException;
    }
    return value;
  }

  /**
   * @return java.sql.Time
   * @param value java.sql.Time
   * @exception BindException if the column could not be read
   */
  public Time processTime(Time value) throws OTCException{
    //virtual method
    try {
      value = resultSet.getTime( this.columnPosition);
      if (this.resultSet.wasNull()) {
        value = null;
      }
    } catch (SQLException e) {
      String errMsg = "SQL Exception caught in DBBindAdapter.processTime():" +
                      columnNameForMessage();
           BindException bindException = new BindException(e, errMsg);
      throw bindException;
    }
    return value;
  }
  /**
   * @param value com.ralbenia.oasys.util.primitive.OTCEnumeration
   * @exception BindException if the column could not be read or mapped
   */
  public OTCEnumeration processOTCEnumeration(OTCEnumeration value)
    throws OTCException {
    //virtual method
    int dbValue;
    try {
       dbValue = resultSet.getInt( this.columnPosition);
       if (!this.resultSet.wasNull()) {
         // The incoming value acts as a prototype and must be non-null whenever the column holds a
         // value. A number with no matching entry raises EnumerationOutOfBoundsException, which is
         // rethrown as BindException.
         value =  value.getEnumValue(dbValue);
       } else {
         value = null;
       }
    } catch (SQLException e) {
      String errMsg = "SQL Exception caught in DBBindAdapter.processOTCEnumeration():" +
                      columnNameForMessage() + ":" + e.getMessage();
           BindException bindException = new BindException(e, errMsg);
      throw bindException;
    } catch(EnumerationOutOfBoundsException e) {
      String errMsg = e.getMessage() + ":" +
                      columnNameForMessage();
           BindException bindException = new BindException(e, errMsg);
      throw bindException;
    }
    return value;
  }
  /**
   * @param value com.ralbenia.oasys.util.primitive.OTCDate
   * @exception BindException if the column could not be read or parsed
   */
  public OTCDate processOTCDate(OTCDate value) throws OTCException{
    //virtual method
    int dbValue;
    try {
      dbValue = resultSet.getInt( this.columnPosition);
      // The stored int is turned into its decimal digits and parsed by OTCDate; text it cannot
      // parse ends as a BindException.
      Integer tmpdbValue = new Integer(dbValue);
      if (!resultSet.wasNull()) {
         value = new OTCDate(tmpdbValue.toString());
      } else {
         value = null;
      }
    } catch (SQLException e) {
      String errMsg = "SQL Exception caught in DBBindAdapter.processOTCDate():" +
                      columnNameForMessage() + ":" + e.getMessage();
           BindException bindException = new BindException(e, errMsg);
      throw bindException;
    } catch (ParseException e) {
      String errMsg = "Error in DBBindAdapter.processOTCDate:" +
                      columnNameForMessage() + ":" + e.getMessage();
      BindException bindException = new BindException(e, errMsg);
      throw bindException;
    }
    return value;
  }
  /**
   * @return com.ralbenia.oasys.util.primitive.OTCMoney
   * @param value com.ralbenia.oasys.util.primitive.OTCMoney
   * @exception BindException if the column could not be read
   */
  public OTCMoney processOTCMoney(OTCMoney value) throws OTCException{
    //virtual method
    BigDecimal money = null;
    try {
      // The BigDecimal read here is wrapped as OTCMoney unless the column is NULL.
      money = resultSet.getBigDecimal(this.columnPosition);
      if (resultSet.wasNull()) {
         value = null;
      } else {
         value = new OTCMoney(money);
      }
    } catch (SQLException e) {
      String errMsg = "SQL Exception caught in DBBindAdapter.processOTCMoney():" +
                      columnNameForMessage();
           BindException bindException = new BindException(e, errMsg);
      throw bindException;
    }
    return value;
  }



  /**
   *  This method reverses the process of mapping forbidden characters entered by users
   *  in the database encoded array before loading them into our objects.
   *  e.g.   @@  is changed to '
   *         @#  is changed to (
   *         #@  is changed to )
   */
  private static String reverseFormatValueString(String value) {

    String replacedValue = value;

    // A null or empty input is returned unchanged.
    if ( (value != null) && (value.length()  > 0) ) {

      // The replacement order decides the result when patterns overlap: "@#@" becomes "(@",
      // because "@#" is replaced before "#@" can match. None of these characters is special in a
      // regex, so replaceAll matches them literally.
      replacedValue = replacedValue.replaceAll("@@", "'");
      replacedValue = replacedValue.replaceAll("@#", "(");
      replacedValue = replacedValue.replaceAll("#@", ")");

    }
    return replacedValue;
  }

/**
 * Reads the column bytes as a hex string (two digits per byte) and builds a CalendarMask from it.
 */
public CalendarMask processCalendarMask(CalendarMask value)
throws OTCException {
  CalendarMask cMask = null;
  StringBuffer stringMask = null;
  byte byteValues[] = null;

  try {
      byteValues = resultSet.getBytes(this.columnPosition);

      // A NULL column yields null bytes, so this returns before any hex is built.
      if (byteValues == null)
        return cMask;



    stringMask = new StringBuffer();
    StringBuffer tmp = null;

    for (int i=0; i < byteValues.length; i++){
      byte singlebyte = byteValues[i];
      Byte aByteObject = new Byte(singlebyte);
      // The & 0xFF stops sign extension: byte -1 would otherwise print as "ffffffff" instead of
      // "ff".
      tmp = new StringBuffer(Integer.toHexString(aByteObject.intValue() & 0xFF));
      // Each byte gives exactly two hex digits, so bytes {0x0A, 0xFF} become "0aff".
      if (tmp.length() == 1) {
        tmp.insert(0,'0');
       }
      stringMask.append(tmp);
     }
     System.out.println(stringMask.toString());

    if (resultSet.wasNull()) {
       cMask = null;
       return cMask;
    }

    if (stringMask != null) {
       cMask = new CalendarMask(stringMask.toString());
    }
  } catch (SQLException e){
    String errMsg = "SQL Exception caught in DBBindAdapter.processString():" +
                    columnNameForMessage() + e.getMessage();
    BindException bindException = new BindException(e, errMsg);
    throw bindException;
  }
  return cMask;
}


/**
 * Returns a sample object of the type matching the given java.sql.Types value,
 * used by the constructor that takes an SQL type.
 */
private  Object getDataTypeObject(int sqlTypeValue) {

Object obj=null;

// BIGINT maps to BigDecimal and DECIMAL to OTCMoney. Any other type code leaves obj null.
switch (sqlTypeValue) {
  case Types.BIGINT:
    obj = new BigDecimal(0.00);
    break;
  case Types.CHAR:
  case Types.VARCHAR:
    obj = new String();
    break;
  case Types.INTEGER:
    obj = new Integer(0);
    break;
  case Types.DECIMAL:
    obj = new OTCMoney(0.00);
    break;
  case Types.FLOAT:
    obj =  new Float(0.00);
    break;
  case Types.DOUBLE:
    obj =  new Double(0.00);
    break;
  case Types.BOOLEAN:
    obj = new Boolean(true);
    break;
  case Types.TIME:
     obj = new java.sql.Time(0);
     break;
  case Types.TIMESTAMP:
    obj = new java.sql.Timestamp(0);
    break;
}

return obj;

 }
}
