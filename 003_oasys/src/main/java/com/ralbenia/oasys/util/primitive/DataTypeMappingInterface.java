package com.ralbenia.oasys.util.primitive;

import com.ralbenia.oasys.util.exception.OTCException;

import java.math.BigDecimal;
import java.sql.Time;
import java.sql.Timestamp;

/**
 * This is the contract for converting a string by sample type. The process hooks let an
 * implementation post-process each converted value.
 */
public interface DataTypeMappingInterface {
  /**
   *
   * @param dataTypeObject This parameter is used to determine the datatype of the String
   * @param value          This is the String value for conversion.
   * @return Object
   * @exception OTCException If ther is any problem converting from String to specific datatype then this is
   *                         thrown.
   */
  public abstract Object map(Object dataTypeObject, String value)
                                  throws OTCException ;
  /**
   * There are no hooks here for OTCMoney, OTCDate or OTCEnumeration. Code holding only this
   * interface type cannot call those, which exist on DataTypeMappingHelper.
   */
  public abstract String processString(String value)
                                       throws OTCException ;
  public abstract BigDecimal processBigDecimal(BigDecimal value)
                                       throws OTCException ;
  public abstract Boolean processBoolean(Boolean value)
                                        throws OTCException ;
  public abstract Integer processInteger(Integer value)
                                        throws OTCException ;
  public abstract Float processFloat(Float value)
                                        throws OTCException ;
  public abstract Double processDouble(Double value)
                                        throws OTCException ;
  public abstract Timestamp processTimestamp(Timestamp value)
                                         throws OTCException ;
  public abstract Time processTime(Time value)
                                         throws OTCException ;
  public abstract CalendarMask processCalendarMask(CalendarMask value)
                                         throws OTCException ;
}
