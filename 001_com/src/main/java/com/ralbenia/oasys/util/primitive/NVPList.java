/*
 * Parses a delimited string of name=value items into a Hashtable and serves lookups from it. A
 * value containing '#' is split on '#' and stored as an OTCCollection; any other value is stored
 * as a String. Each constructor creates the table and parses once, and the getters only read it.
 */
package com.ralbenia.oasys.util.primitive;

import java.util.Hashtable;
import java.util.StringTokenizer;

public class NVPList {
  private Hashtable nvpList;

  /**
   * With ";" as the separator, "a=1;b=x#y;c" gives a->"1" and b->[x, y], and drops c for lacking
   * '='. Items of trimmed length 0 or 1 are skipped, and a later duplicate name replaces the
   * earlier one. Names and values keep surrounding spaces because the untrimmed item is split.
   */
  private void buildList(String sList, String sSep) {
    StringTokenizer st = new StringTokenizer(sList, sSep);
    while (st.hasMoreTokens()) {
      String sItem = st.nextToken();
      if (sItem.trim().length() > 1) {
        StringTokenizer st1 = new StringTokenizer(sItem, "=");
        if (!st1.hasMoreTokens())
          continue;
        else {
          String sN = st1.nextToken();
          // Only the first two '='-tokens are used, so "a=b=c" stores "b" under "a". An item such
          // as "=v" yields a lone token and is skipped.
          if (!st1.hasMoreTokens()) {
            continue;
          } else {
            String sV = st1.nextToken();
            if (sV.indexOf("#") == -1) {
              nvpList.put(sN, sV);
              continue;
            } else {
              StringTokenizer st2 = new StringTokenizer(sV, "#");
              OTCCollection col = new OTCCollection();
              while (st2.hasMoreTokens()) {
                col.add(st2.nextToken());
              }
              // A value made only of '#' characters, such as "##", yields no tokens and stores
              // nothing.
              if (col.size() > 0)
                nvpList.put(sN, col);
            }
          }
        }
      }
    }
  }

  public NVPList(String sList) {
    nvpList = new Hashtable();
    buildList(sList, ";");
  }

  public NVPList(String sList, String sSep) {
    nvpList = new Hashtable();
    // A null separator falls back to "#". Items are then already split on '#', so no value
    // contains one, and each is stored as a String.
    buildList(sList, sSep != null ? sSep : "#");
  }

  /**
   * Casts to String, so a key holding a collection throws ClassCastException. An absent key
   * returns null.
   */
  public String getString(String sKey) {
    return (String) nvpList.get(sKey);
  }

  public OTCCollection getCollection(String sKey) {
    return (OTCCollection) nvpList.get(sKey);
  }

  /**
   * Quotes the value as an SQL literal by doubling each single quote, so it's becomes 'it''s'. An
   * absent key gives the unquoted keyword NULL.
   */
  public String getSQLStr(String sKey) {
    String str = getString(sKey);
    if (str != null) {
      return new StringBuffer("'").append(str.replace("'", "''")).append("'").toString();
    } else {
      return "NULL";
    }
  }
}
