package com.ralbenia.oasys.util.primitive;

/**
 * Helper class to return a DataType class name in string
 * literal for the supplied DataType Object.
 *
 */

public class DataTypeClassNameHelper {
  /**
   * This is kept between calls, so an object that is neither String nor Integer gets the name from
   * the previous match, or "" on a new instance.
   */
  private String className = "";

  /**
   * public String getDataTypeClassName(Object dataTypeObject)
   * Fetches the corresponding DataType class name in string literal.
   *
   * @param dataTypeObject
   * @return String Data Type class
   */
  public String getDataTypeClassName(Object dataTypeObject) {
    if(dataTypeObject instanceof String) {
      className = "String";
    }
    else if (dataTypeObject instanceof Integer) {
      className = "Integer";
    }

    return className;
  }
}
