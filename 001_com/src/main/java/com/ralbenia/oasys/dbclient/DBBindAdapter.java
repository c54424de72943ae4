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
import java.text.ParseException;

/**
 * Reads one column of the current result-set row as a Java value. Each processX method returns
 * null when the column is SQL NULL and wraps an SQLException in a BindException.
 */
public class DBBindAdapter extends DataTypeMappingHelper{

  private AbstractComponent component = null;
  private ResultSet resultSet = null;
  private int columnPosition = 0;
  private int sqlType = -1;

    public DBBindAdapter(ResultSet result, int colPosition, AbstractDataDefinition defn, AbstractComponent component) throws OTCException {

        String axiomName = "";
        this.component = component;
        // JDBC column positions start at 1, so zero or negative positions are rejected before
        // anything is stored.
        if(colPosition <=0){
            StringBuffer b = new StringBuffer("Error while binding column: ");
            b.append(component.getColumnName());
            b.append(". Invalid column position: ");
            b.append(colPosition);
            String mesg = b.toString();
            BindException e = new BindException(null, mesg);
            throw e;
        }

        this.columnPosition = colPosition;

            this.resultSet = result;  // store the resultset
        // The mapping is driven by the component's data type. getValue later returns whatever
        // mappedObject holds.
        super.map(component.getDataType(), axiomName);
    }

    /**
     * Binds by a java.sql.Types code instead of a component. No component is stored on this path.
     */
    public DBBindAdapter(ResultSet result, int colPosition, int sqlType) throws OTCException  {

	String axiomName = "";
	this.sqlType = sqlType;

	if(colPosition <=0){
	    StringBuffer b = new StringBuffer("Error while binding column position: ");
	    b.append(colPosition);
	    b.append(".");
	    String mesg = b.toString();
	    BindException e = new BindException(null, mesg);
	    throw e;
	}

	this.columnPosition = colPosition;

	this.resultSet = result;  // store the resultset
	
	// getDataTypeObject returns null for any type code it does not list, and that null is what
	// reaches map.
	Object dataTypeObj = this.getDataTypeObject(this.sqlType);
	super.map(dataTypeObj, axiomName);
    }

  /**
   * GetValue method
   */
  public Object getValue() {
    return mappedObject;
  }

  /**
   * This method will bind java.math.BigDecimal to resultSet.getBigDecimal(int)
   * @param value A java.math.BigDecimal instance
   * @return The value from the ResultSet, or null if the column is NULL
   */
  public BigDecimal processBigDecimal(BigDecimal value) throws OTCException {

    try {

      value = resultSet.getBigDecimal(this.columnPosition);

      if( resultSet.wasNull() )
        value = null;

    } catch (SQLException e) {

      StringBuffer b = new StringBuffer("SQL Exception caught in DBBindAdapter.processBigDecimal()");
      b.append(":");
      b.append(component != null ? component.getColumnName() : "ColumnPosition=" + this.columnPosition);
      String errMsg = b.toString();
      BindException bindException = new BindException(e, errMsg);
      throw bindException;
    }
    return value;
  }


  /**
   * This method will bind java.lang.Boolean to resultSet.getBoolean(int)
   * @param value A java.lang.Boolean instance
   * @return The value from the ResultSet, or null if the column is NULL
   */
  public Boolean processBoolean(Boolean value) throws OTCException  {

    try {

      // getBoolean returns false for SQL NULL, so wasNull must be checked right after the read to
      // tell NULL from a real false.
      boolean boolean_value = resultSet.getBoolean(this.columnPosition);

      if( resultSet.wasNull() )
        value = null;
      else
        value = new Boolean( boolean_value );

    } catch (SQLException e) {

      StringBuffer b = new StringBuffer("SQL Exception caught in DBBindAdapter.processBoolean()");
      b.append(":");
      b.append(component != null ? component.getColumnName() : "ColumnPosition=" + this.columnPosition);
      String errMsg = b.toString();
      BindException bindException = new BindException(e, errMsg);
      throw bindException;
    }
    return value;
  }

  /**
   * This method will bind java.lang.Double to the value of resultSet.getDouble(int)
   * @param value A java.lang.Double instance
   * @return The value from the ResultSet, or null if the column is NULL
   */
  public Double processDouble(Double value) throws OTCException {

    try {

      // getDouble returns 0 for SQL NULL; only wasNull distinguishes it from a stored zero.
      double double_value = resultSet.getDouble(this.columnPosition);

      if( resultSet.wasNull() )
        value = null;
      else
        value = new Double( double_value );

    } catch (SQLException e) {

      StringBuffer b = new StringBuffer("SQL Exception caught in DBBindAdapter.processDouble()");
      b.append(":");
      b.append(component != null ? component.getColumnName() : "ColumnPosition=" + this.columnPosition);
      String errMsg = b.toString();
      BindException bindException = new BindException(e, errMsg);
      throw bindException;
    }
    return value;
  }

  /**
   * This method will bind java.lang.Float to the value of resultSet.getFloat(int)
   * @param value A java.lang.Float instance
   * @return The value from the ResultSet, or null if the column is NULL
   */
  public Float processFloat(Float value) throws OTCException  {

    try {

      float float_value = resultSet.getFloat(this.columnPosition);

      if( resultSet.wasNull() )
        value = null;
      else
        value = new Float( float_value );

    } catch (SQLException e) {

      StringBuffer b = new StringBuffer("SQL Exception caught in DBBindAdapter.processFloat()");
      b.append(":");
      b.append(component != null ? component.getColumnName() : "ColumnPosition=" + this.columnPosition);
      String errMsg = b.toString();
      BindException bindException = new BindException(e, errMsg);
      throw bindException;
    }
    return value;
  }

  /**
   * This method will bind java.lang.Integer to the value of resultSet.getInt(int)
   * @param value A java.lang.Integer instance
   * @return The value from the ResultSet, or null if the column is NULL
   */
  public Integer processInteger(Integer value) throws OTCException  {

    try {

      // getInt returns 0 for SQL NULL, so wasNull decides between null and a real 0.
      int primitive_int = resultSet.getInt(this.columnPosition);

      if( resultSet.wasNull() )
        value = null;
      else
        value = new Integer( primitive_int );

    } catch (SQLException e) {
      StringBuffer b = new StringBuffer("SQL Exception caught in DBBindAdapter.processInteger() at column position: ");
      b.append(this.columnPosition);
      b.append(" ");
      b.append(e.getMessage());
      String errMsg = b.toString();
      BindException bindException = new BindException(e, errMsg);
      throw bindException;
    }

    return value;
  }



  /**
   * This method will bind java.lang.String to the value of resultSet.getString(int)
   * @param value A java.lang.String instance
   * @return The bound value
   */
  public String processString(String value) throws OTCException  {

    String s = null;
    try {

        s = resultSet.getString(this.columnPosition);
        if (resultSet.wasNull()){
            s= null;
        }

        // A NULL column gives null. Any other text is passed through reverseFormatValueString
        // before it is returned.
        if(s != null && s != "") {
            value = reverseFormatValueString(s);
        } else {
            value = null;
        }

      } catch (SQLException e) {
            StringBuffer b = new StringBuffer("SQL Exception caught in DBBindAdapter.processString()");
            b.append(":");
            b.append(component != null ? component.getColumnName() : "ColumnPosition=" + this.columnPosition);
            b.append(e.getMessage());
            String errMsg = b.toString();
            BindException bindException = new BindException(e, errMsg);
            throw bindException;
      }
      return value;

  }



  /**
   * Reads a java.lang.String from resultSet.getString(int) at the given column
   * @param resultSet the result set to read from
   * @param columnPosition the column position
   * @return The bound value
   */
  public static String bindString(ResultSet resultSet, int columnPosition) throws OTCException  {

    String s = null;
    String value = null;
    try {

        s = resultSet.getString(columnPosition);
        if (resultSet.wasNull()){
            s= null;
        }

        if(s != null && s != "") {
            value = reverseFormatValueString(s);
        }
        return value;
      } catch (SQLException e) {
            StringBuffer b = new StringBuffer("SQL Exception caught in DBBindAdapter.bindString()");
            b.append(": ");
            b.append("ColumnPosition=").append(columnPosition).append(" ");
            b.append(e.getMessage());
            String errMsg = b.toString();
            BindException bindException = new BindException(e, errMsg);
            throw bindException;

      }

  }

  /**
   * This method will bind java.sql.Timestamp to the value of resultSet.getTimestamp(int)
   * @param value A java.sql.Timestamp instance
   * @return The value from the ResultSet, or null if the column is NULL
   */
  public Timestamp processTimestamp(Timestamp value) throws OTCException  {

    try {
      value =  resultSet.getTimestamp(this.columnPosition);
      if( resultSet.wasNull() ) { // If NULL in database, store NULL in AO
        value = null;
      }
    } catch (SQLException e) {
      StringBuffer b = new StringBuffer("SQL Exception caught in DBBindAdapter.processTimestamp()");
      b.append(":");
      b.append(component != null ? component.getColumnName() : "ColumnPosition=" + this.columnPosition);

      // If getTimestamp threw, the assignment never happened, so value here is still the argument
      // the caller passed in.
      if( value != null ) {
            b.append(" Value=").append(value.toString());
      }
      else {
          b.append(" Value is NULL");
      }

      b.append(" ==>").append(e.getMessage());

      String errMsg = b.toString();
      BindException bindException = new BindException(e, errMsg);
      throw bindException;

    }
    return value;
  }

  /**
   * This method will bind java.sql.Time to the value of resultSet.getTime(int)
   * @param value A java.sql.Time instance
   * @return The value from the ResultSet, or null if the column is NULL
   */
  public Time processTime(Time value) throws OTCException  {

    try {

      value =  resultSet.getTime(this.columnPosition);
      if( resultSet.wasNull() ) { // If NULL in database, store NULL in AO
        value = null;
      }
    } catch (SQLException e) {
      StringBuffer b = new StringBuffer("SQL Exception caught in DBBindAdapter.processTime()");
      b.append(":");
      b.append(component != null ? component.getColumnName() : "ColumnPosition=" + this.columnPosition);
      String errMsg = b.toString();
      BindException bindException = new BindException(e, errMsg);
      throw bindException;

    }
    return value;
  }

    /**
   * This method will bind OTCEnumeration to the value of resultSet.getInt(int)
   * @param value A OTCEnumeration instance
   * @return The value from the ResultSet, or null if the column is NULL
   */
  public OTCEnumeration processOTCEnumeration(OTCEnumeration value) throws OTCException  {

    try {

      // The column holds an enumeration index. The incoming value is used to look up the instance
      // for that index, so it must be non-null whenever the column is not NULL. An index out of
      // range becomes a BindException.
      int index = resultSet.getInt(this.columnPosition);

      if ( !resultSet.wasNull() ) { // If NULL in database, store NULL in AO
        value = value.getEnumValue(index);
      } else {
        value =   null;
      }

    } catch (SQLException e) {
      StringBuffer b = new StringBuffer("SQL Exception caught in DBBindAdapter.processOTCEnumeration()");
      b.append(":");
      b.append(component.getColumnName());
      b.append(":").append(e.getMessage());
      String errMsg = b.toString();
      BindException bindException = new BindException(e, errMsg);
      throw bindException;

    }
    catch(EnumerationOutOfBoundsException enumException) {
      StringBuffer b = new StringBuffer(String.valueOf(enumException.getMessage()));
      b.append(":");
      b.append(component.getColumnName());

      String errMesg = b.toString();
     BindException bindException = new BindException(enumException, errMesg);
     throw bindException;
     }
    return value;
  }

    /**
   * This method will bind OTCDate to the value of resultSet.getInt(int)
   * @param value A OTCDate instance
   * @return The value from the ResultSet, or null if the column is NULL
   */
    public OTCDate processOTCDate( OTCDate value) throws OTCException {

        try {

            // The integer's decimal text is parsed by OTCDate, e.g. 123 is passed as "123". getInt
            // gives 0 for NULL, so wasNull is checked before any parsing. A ParseException becomes
            // a BindException.
            int index = resultSet.getInt(this.columnPosition);
            Integer tmpdbValue = new Integer(index);
            if ( !resultSet.wasNull() ) { // If NULL in database, store NULL in AO
                value = new OTCDate(tmpdbValue.toString());
            } else {
                value =   null;
            }

        } catch (SQLException e) {
            StringBuffer b = new StringBuffer("SQL Exception caught in DBBindAdapter.processOTCDate()");
            b.append(":");
            b.append(component.getColumnName());
            b.append(":").append(e.getMessage());
            String errMsg = b.toString();
            BindException bindException = new BindException(e, errMsg);
            throw bindException;

        }
        catch(ParseException parseException) {
            StringBuffer b = new StringBuffer("Error in DBBindAdapter.processOTCDate:");
            b.append(component.getColumnName());
            b.append(":").append(parseException.getMessage());

            String errMesg = b.toString();
            BindException bindException = new BindException(parseException, errMesg);
            throw bindException;
        }
        return value;
    }

    /**
     * This method will bind OTCMoney to the value of resultSet.getBigDecimal(int)
     * @param value A OTCMoney instance whose decimal places are carried over
     * @return The value from the ResultSet, or null if the column is NULL
     */
    public OTCMoney processOTCMoney( OTCMoney value ) throws OTCException  {

        BigDecimal money = null;

        try {

            money = resultSet.getBigDecimal(this.columnPosition);

            if( resultSet.wasNull() )
            {
                value = null;
            }
            else {
                // The decimal places are copied from the incoming OTCMoney. When no instance is
                // passed in, -1 is handed to setDP.
                int iDP = -1;
                if( value != null)
                    iDP = value.getDP();
                value = new OTCMoney(money);
                value.setDP(iDP);
            }

        } catch (SQLException e) {

            StringBuffer b = new StringBuffer("SQL Exception caught in DBBindAdapter.processOTCMoney()");
            b.append(":");
            b.append(component != null ? component.getColumnName() : "ColumnPosition=" + this.columnPosition);
            String errMsg = b.toString();
            BindException bindException = new BindException(e, errMsg);
            throw bindException;
        }
        return value;

    }



/**
 *
 * Replaces the escape sequences in a stored string with the characters they stand for.
 *
 */     private static String reverseFormatValueString(String value)
        {

            String replacedValue = value;
            // Each two-character code is replaced in this order: "@@" to quote, "@#" to "(", "#@"
            // to ")", "#&" to "~", "##" to "^". The order matters. "@##@" becomes "()" rather than
            // "@^@", because "@#" is replaced before "##". The patterns contain no regex
            // metacharacters, so replaceAll matches them literally.
            if (value != null && value.length() > 0) {
                replacedValue = replacedValue.replaceAll("@@", "'");
                replacedValue = replacedValue.replaceAll("@#", "(");
                replacedValue = replacedValue.replaceAll("#@", ")");
                replacedValue = replacedValue.replaceAll("#&", "~");
                replacedValue = replacedValue.replaceAll("##", "^");
            }
            return replacedValue;

        }

        /**
     * This method will bind CalendarMask to the hex form of resultSet.getBytes(int)
     * @param value A CalendarMask instance
     * @return The value from the ResultSet, or null if the column is NULL
     */
        public CalendarMask processCalendarMask( CalendarMask value ) throws OTCException {
            CalendarMask cMask = null;

            StringBuffer stringMask = null;
            byte byteValues[] = null;

            try {
                byteValues = resultSet.getBytes(this.columnPosition);

                if(byteValues != null) {

                    stringMask = new StringBuffer();

                    StringBuffer tmp = null;
                    // Each byte becomes exactly two lowercase hex digits. Negative bytes
                    // sign-extend, so toHexString yields eight digits and only the last two are
                    // kept. For example, -93 gives "ffffffa3", which is cut to "a3". Single digits
                    // get a leading zero, so 5 becomes "05". Bytes {5, -93} therefore give "05a3".
                    for( int i = 0 ; i < byteValues.length; i++ ) {
                        byte singlebyte = byteValues[i];
                        Byte tempByte = new Byte(singlebyte);
                        String stemp = Integer.toHexString(tempByte.intValue());
                        if(stemp.length() > 2) {
                            stemp = stemp.substring(stemp.length() - 2);
                        }

                        tmp = new StringBuffer(stemp);

                        if(tmp.length() == 1) {
                            tmp.insert(0,'0');
                        }

                        stringMask.append(tmp);
                    }

                } else {
                    // getBytes returns null for SQL NULL, so this returns null before wasNull is
                    // reached. An empty array produces a mask built from an empty string.
                    return cMask;
                }

                if( resultSet.wasNull() ) {
                    cMask = null;
                } else {

                    if(stringMask != null)
                        cMask = new CalendarMask(stringMask.toString());
                }

            } catch (SQLException e) {
                StringBuffer b = new StringBuffer("SQL Exception caught in DBBindAdapter.processString()");
                b.append(":");
                b.append(component.getColumnName());
                b.append(e.getMessage());
                String errMsg = b.toString();
                BindException bindException = new BindException(e, errMsg);
                throw bindException;
            }
            return cMask;
        }


		/**
		 * Maps each sqlType with the corresponding object
		 * @param sqlType SQL Type
		 * @return object instance, which corresponds to the particular sqlType
		 */
		  private Object getDataTypeObject(int sqlType){
		          // Returns a sample object used only to select the mapping. NUMERIC and BIGINT
		          // map to BigDecimal, while DECIMAL maps to OTCMoney. Unlisted types such as DATE
		          // give null.
		          Object obj = null;
		          switch( sqlType ) {
		              case java.sql.Types.CHAR:
		              case java.sql.Types.VARCHAR:
		              case java.sql.Types.LONGVARCHAR:
		                    obj = new String();
		                    break;
		              case java.sql.Types.TIMESTAMP:
		                    obj = new Timestamp(0);
		                    break;
		              case java.sql.Types.BOOLEAN:
		                    obj = new Boolean(true);
		                    break;
		              case java.sql.Types.TINYINT:
		              case java.sql.Types.INTEGER:
		              case java.sql.Types.SMALLINT:
		                    obj = new Integer(0);
		                    break;
		               case java.sql.Types.NUMERIC:
		               case java.sql.Types.BIGINT:
		                    obj = new BigDecimal(0.0);
		                    break;
		              case java.sql.Types.DECIMAL:
		                    obj = new OTCMoney(0.0);
		                    break;
		              case java.sql.Types.FLOAT:
		                    obj = new Float(0.0F);
		                    break;
		              case java.sql.Types.DOUBLE:
		                   obj = new Double(0.0);
		                   break;
		              case java.sql.Types.TIME:
		                  obj = new Time(0);
		                  break;
		              default:
		                    break;
		          }
		          return obj;
		      }
}
