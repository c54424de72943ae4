/*
 * Returns bare document tags as new strings. Callers join them in order to frame a page.
 */
package com.ralbenia.oasys.util.html;

public class HTMLDocTags {

    public HTMLDocTags() {
    }

  public String startHTMLDocument (){
    return new String ("<html>");
  }

  public String endHTMLDocument(){
    return new String("</html>");
  }

  public String startHeader(){
    return new String("<head>");
  }

  public String endHeader() {
    return new String("</head>");
  }

  public String startTitle(){
    // The opening fragment already holds the title text, so only endTitle is needed to close the
    // element.
    return new String("<title>" + HTMLConstants.TITLE);
  }

  public String endTitle (){
    return new String("</title>");
  }

  public String startBody (){
    return new String("<body>");
  }

  public String endBody(){
    return new String("</body>");
  }

}
