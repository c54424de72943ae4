/*
 * Classifies a security identifier by its length and digit content, returning either its
 * two-letter type code or that code's index in secIdTypes. Both lookup methods run the same
 * ordered tests, so a change to one must be mirrored in the other.
 */
package com.ralbenia.oasys.gui.guiutil;

public final class SecurityUtil
{
  /**
   * Each code is paired with an index constant equal to its position in secIdTypes, so the two
   * must stay in step.
   */
  public final static String CC = "CC";
  public final static int indexCC = 0;
  public final static String CE = "CE";
  public final static int indexCE = 1;
  public final static String CN = "CN";
  public final static int indexCN = 2;
  public final static String CU = "CU";
  public final static int indexCU = 3;
  public final static String IS = "IS";
  public final static int indexIS = 4;
  public final static String KV = "KV";
  public final static int indexKV = 5;
  public final static String LC = "LC";
  public final static int indexLC = 6;
  public final static String QK = "QK";
  public final static int indexQK = 7;
  public final static String SB = "SB";
  public final static int indexSB = 8;
  public final static String SE = "SE";
  public final static int indexSE = 9;
  public final static String SG = "SG";
  public final static int indexSG = 10;
  public final static String TK = "TK";
  public final static int indexTK = 11;
  public final static String VA = "VA";
  public final static int indexVA = 12;
  public final static String ST = "ST";
  public final static int indexST = 13;
  public final static String RT = "RT";
  public final static int indexRT = 14;
  /**
   * Returned by getSecIdType when no rule matches, the counterpart of -1 from getSecIdTypeIndex.
   */
  public final static String BLANK = "";
  
  //e.g. "CC", "CE", "CN", "CU"... etc...
  public final static String secIdTypes[] ={
    CC,
    CE,
    CN,
    CU,
    IS,
    KV,
    LC,
    QK,
    SB,
    SE,
    SG,
    TK,
    VA,
    ST,
    RT
  };
  
  /**
   * Tests run in order and the first match wins, e.g. "12345" is all digits per Integer.parseInt
   * and gives QK, while any 7-character id gives SE; id must be non-null.
   */
  public final static String getSecIdType(String id)
  {
    if(id.length() == 3 && !StringManipulator.hasNum(id))
      return LC;
    else if((id.length() == 4 || id.length() == 5) && StringManipulator.isNumber(id))
      return QK;
    else if(id.length() == 6 && StringManipulator.isNumber(id))
      return KV;
    else if(id.length() == 12 && !StringManipulator.hasNum(id.substring(0,2)))
      return IS;
    else if(id.length() == 9)
      return CU;
    else if(id.length() == 7)
      return SE;
    else
      return BLANK;
  }  
  
  /**
   * Returns -1 when no rule matches; e.g. "123456" is six digits and gives indexKV, which is 5.
   */
  public final static int getSecIdTypeIndex(String id)
  {
    if(id.length() == 3 && !StringManipulator.hasNum(id))
      return indexLC;
    else if((id.length() == 4 || id.length() == 5) && StringManipulator.isNumber(id))
      return indexQK;
    else if(id.length() == 6 && StringManipulator.isNumber(id))
      return indexKV;
    else if(id.length() == 12 && !StringManipulator.hasNum(id.substring(0,2)))
      return indexIS;
    else if(id.length() == 9)
      return indexCU;
    else if(id.length() == 7)
      return indexSE;
    else
      return -1;
  }  
}
