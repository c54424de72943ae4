/*
 * Returns opening and closing center tags that wrap content.
 */
package com.ralbenia.oasys.util.html;

public class HTMLGeneric {

    public HTMLGeneric() {
    }

  public String beginCenterAlign(){
    return new String("<center>");
  }

  public String endCenterAlign(){
    return new String("</center>");
  }

}
