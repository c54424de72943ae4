package com.ralbenia.oasys.util.html;

import java.util.Iterator;
import java.util.Vector;

/**
 * Builds form controls as strings. htmlBuffer is a single field reused by every method, so one
 * instance must not be shared between threads.
 */
public class HTMLForm implements HTMLConstants{

  private StringBuffer htmlBuffer = null;
  private HTMLCommonTags  htmlTags= new HTMLCommonTags();

/**
 * This method creates a HTML form defination
 *
 * @param _formType
 * @return the String contains of html form defination
 */
  public String getFormDefination(boolean _formType){
    // Both branches build the same POST form, so _formType does not change the output.
    if(_formType){
       return new String("<form action =" + "'" + ACTIONURL + "'" + " method = '" + "POST" + "'>");
    }
    else{
         return new String("<form action =" + "'" + ACTIONURL + "'" + " method = '" + "POST" + "'>");
    }
  }
  /**
   * This method creates a text field
   *
   * @param _name
   * @param _value
   * @param _size
   * @return the String contains of html text field
   */
  public String getTextField(String _name, String _value, int _size){
    // A null name, a null value or a size of 0 or less leaves that attribute out. Only the value
    // is escaped; the name is inserted as given. escapeHtml turns ' into &#39;, so a value cannot
    // close the single-quoted attribute early.
    htmlBuffer = new StringBuffer ("<input class=\"initial2\" type = " + "'" + "text" + "'");
    if(_name != null){
      htmlBuffer.append(" name = " + "'" + _name + "'");
    }
    if(_value != null){
      htmlBuffer.append(" value = " + "'" + escapeHtml(_value) + "'");
    }
    if(_size > 0){
      htmlBuffer.append(" size = " + "'" + _size + "'");
    }
    htmlBuffer.append(">");
    return htmlBuffer.toString();
  }
  /**
   * This function creates a text field in read only format.
   *
   * @param _name
   * @param _value
   * @param _size
   * @return the String contains of read only text field
   */
  public String getReadOnlyTextField(String _name, String _value, int _size){
    htmlBuffer = new StringBuffer ("<input type = " + "'" + "text" + "'");
    if(_name != null){
      htmlBuffer.append(" name = " + "'" + _name + "'");
    }
    if(_value != null){
      htmlBuffer.append(" value = " + "'" + escapeHtml(_value) + "'");
    }
    if(_size > 0){
      htmlBuffer.append(" size = " + "'" + _size + "'");
    }
    // readonly stops the user from editing the value, but the value is still submitted with the
    // form. Unlike getTextField, this control has no initial2 class.
    htmlBuffer.append(" readonly");
    htmlBuffer.append(">");
    return htmlBuffer.toString();
  }
  /**
   * This function creates a radio button field
   *
   * @param _name
   * @param _value
   * @param _checked
   * @return the String contains of radio button field
   */
  public String getRadioButton(String _name, String _value, boolean _checked){
    htmlBuffer = new StringBuffer ("<input type = " + "'" + "radio" + "'");
    if(_name != null){
      htmlBuffer.append(" name = " + "'" + _name + "'");
    }
    if(_value != null){
      htmlBuffer.append(" value = " + "'" + escapeHtml(_value) + "'");
    }
    if(_checked){
     htmlBuffer.append(" checked");
    }
    htmlBuffer.append(">");
    return htmlBuffer.toString();
  }
/**
 * This functions creates a check box which allows multiple selections.
 *
 * @param _name
 * @param _value
 * @param _checked
 * @return the String contains of the check box field
 */
  public String getCheckBox(String _name, String _value, boolean _checked){
    htmlBuffer = new StringBuffer ("<input type = " + "'" + "checkbox" + "'");
    if(_name != null){
      htmlBuffer.append(" name = " + "'" + _name + "'");
    }
    if(_value != null){
      htmlBuffer.append(" value = " + "'" + escapeHtml(_value) + "'");
    }
    if(_checked){
      htmlBuffer.append(" checked");
    }
    htmlBuffer.append(">");
    return htmlBuffer.toString();
  }
/**
 * This functions creates a html hidden value field.
 *
 * @param _name
 * @param _hiddenFieldValue
 * @return the String contains of hidden value field
 */
  public String getHiddenField(String _name, int _hiddenFieldValue){
    htmlBuffer = new StringBuffer ("<input type = " + "'" + "hidden" + "'");
    if(_name != null){
      htmlBuffer.append(" name = " + "'" + _name + "'");
    }
    // A negative value leaves the value attribute out. 0 and above are written unquoted, so ("id",
    // 5) gives value = 5.
    if(_hiddenFieldValue > -1){
      htmlBuffer.append(" value = " + _hiddenFieldValue);
    }
    htmlBuffer.append(">");
    return htmlBuffer.toString();
  }

  public String getHiddenField(String _name, String _hiddenFieldValue){
    htmlBuffer = new StringBuffer ("<input type = " + "'" + "hidden" + "'");
    if(_name != null){
      htmlBuffer.append(" name = " + "'" + _name + "'");
    }
    if(_hiddenFieldValue != null){
      htmlBuffer.append(" value = " + "'" + escapeHtml(_hiddenFieldValue) + "'");
    }
    htmlBuffer.append(">");
    return htmlBuffer.toString();
  }

  /**
   * This functions creates a text area for multiple line description
   * input such as comments.
   *
   * @param _name
   * @param _rows
   * @param _cols
   * @return the String contains of html text area
   */
  public String getTextArea(String _name, int _rows, int _cols){
    htmlBuffer = new StringBuffer("<textarea class=\"initial2\"");
    if(_name != null){
      htmlBuffer.append(" name = " + "'" + _name + "'");
    }
    if(_rows > 0){
      htmlBuffer.append(" rows = " + "'" + _rows + "'");
    }
    if(_cols > 0){
      htmlBuffer.append(" cols = " + "'" + _cols + "'");
    }
    // The text area always starts empty, because no content is written between the tags.
    htmlBuffer.append(">");
    htmlBuffer.append ("</textarea>");
    return htmlBuffer.toString();
  }
/**
 * This function creates a drop down list
 *
 * @param _selectName
 * @param _options
 * @return the String contains of html drop down list
 */
 public String getDropDownList(String _selectName, String[] _options){

    htmlBuffer = new StringBuffer();
    // When the select name is null, every getDropDownList variant returns the literal text "empty"
    // instead of a select element. A null options array throws NullPointerException.
    if (_selectName != null) {
      htmlBuffer.append("<select name = " + "'" + _selectName + "'" + ">");
      for (int i = 0; i < _options.length; i++) {
        // The option value and the label are the same escaped string. No option is preselected,
        // and the <option> tags are left unclosed, which HTML allows.
        htmlBuffer.append("\n<option value = " + "'" + escapeHtml(_options[i]) + "'" + ">" +
                          escapeHtml(_options[i]));
      }
      htmlBuffer.append("\n</select>");
    }
    else {
      htmlBuffer.append("empty");
    }

    return htmlBuffer.toString();
  }
/**
 * This function creates a drop down list
 *
 * @param _selectName
 * @param options - an iterator on Strings.
 * @return the String contains of html drop down list
 */
 public String getDropDownList(String _selectName, Iterator options){

    String optionValue = "";
    htmlBuffer = new StringBuffer();
    if (_selectName != null) {
      htmlBuffer.append("<select name = " + "'" + _selectName + "'" + ">");
      while(options.hasNext()){
          // Every element must be a String, or the cast throws ClassCastException.
          optionValue = (String) options.next();
        htmlBuffer.append( "\n<option value = " + "'" + escapeHtml(optionValue) + "'" + ">" + escapeHtml(optionValue));
      }
      htmlBuffer.append("\n</select>");
    }
    else {
      htmlBuffer.append("empty");
    }
    return htmlBuffer.toString();
  }

   /**
   * This method creates a drop down list for the given vector objects.
   *
   * @param _selectName
   * @param _options
   * @return the String contains of html drop down list
   */
  public String getDropDownList(String _selectName,  Vector _options){

    htmlBuffer = new StringBuffer();
    if (_selectName != null) {
      htmlBuffer.append("<select name = " + "'" + _selectName + "'" + ">");
      for (int i = 0; i < _options.size(); i++) {
        /* the following & nbsp will be encoded as blank space */
        String optionText = escapeHtml(String.valueOf(_options.elementAt(i)));
        htmlBuffer.append("\n<option value = " + "'" + optionText + "'" + ">" + htmlTags.getSpace() +
                        optionText);
      }
      htmlBuffer.append("\n</select>");
    }
    else {
      htmlBuffer.append("empty");
    }
    return htmlBuffer.toString();
  }


  /**
   * This functions creates a drop down list
   *
   * @param _selectName
   * @param _variable
   * @param _options
   * @return the String contains of html drop down list
   */
 public String getDropDownList(String _selectName, int _variable[], String[] _options){

    htmlBuffer = new StringBuffer();
    if(_selectName != null){
      htmlBuffer.append ("<select name = " + "'" + _selectName + "'" + ">");
      for(int i=0; i < _options.length; i++){
        // _variable must be at least as long as _options, or ArrayIndexOutOfBoundsException is
        // thrown. The int values are written without escaping.
        htmlBuffer.append("\n<option value = " + "'"+ _variable[i] + "'"+ ">" + escapeHtml(_options[i]));
      }
    htmlBuffer.append("\n</select>");
    }else{
       htmlBuffer.append("empty");
    }

    return htmlBuffer.toString();
  }
/**
 * This functions creates a button to submit the FORM.
 *
 * @param _name
 * @param _value
 * @return the String contains of HTML form submit button
 */
  public String getSubmitButton(String _name, String _value){
    htmlBuffer = new StringBuffer ("<input class='initial2' type = " + "'" + "submit" + "'");
    if(_name != null){
      htmlBuffer.append(" name = " + "'" + _name + "'");
    }
    if(_value != null){
      htmlBuffer.append(" value = " + "'" + escapeHtml(_value) + "'");
    }
    htmlBuffer.append(">");
    return htmlBuffer.toString();
  }
/**
 * This method will create a button to reset the form.
 *
 * @param _value - not used, the label is always "Reset"
 * @return the String contains of html button
 */
  public String getResetButton(String _value){
    return new String ("<input class='initial2' type = " + "'" + "reset" + "'" +
                       " value = " + "'" + "Reset" + "'" + ">");
  }
/**
 * @return the String contains of end FORM tag
 */
 public String endForm(){
   return new String ("</form>");
  }

  /**
   * This applies the same escaping as HTMLCommonTags and HTMLDocument, so the three copies must be
   * kept in step.
   */
  private static String escapeHtml(String s){
    if (s == null) {
      return null;
    }
    StringBuffer sb = new StringBuffer(s.length());
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      switch (c) {
        case '&': sb.append("&amp;"); break;
        case '<': sb.append("&lt;"); break;
        case '>': sb.append("&gt;"); break;
        case '"': sb.append("&quot;"); break;
        case '\'': sb.append("&#39;"); break;
        default: sb.append(c);
      }
    }
    return sb.toString();
  }

}
