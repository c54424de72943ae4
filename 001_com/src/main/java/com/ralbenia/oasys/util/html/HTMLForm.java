/*
 * Builds HTML form markup as strings: an opening form tag that posts to the controller servlet,
 * input elements of several types, textareas, select lists and buttons, and a closing tag. Each
 * builder method resets the shared htmlBuffer, appends only the attributes whose arguments are set
 * (non-null strings, positive sizes), closes the tag and returns the text. Every string argument
 * passes through escapeHtml before it goes inside a single-quoted attribute or an option label. A
 * page is assembled by joining getFormDefination, the field strings and endForm in that order; no
 * state links these calls, so the class does not check the sequence.
 */
package com.ralbenia.oasys.util.html;

import java.util.Iterator;
import java.util.Vector;

/*
 * This class is responsible for providing Form tags.
 */

public class HTMLForm implements HTMLConstants
{
    /**
     * Reassigned at the start of every builder, so output never carries over between calls;
     * because one instance shares it, calls on the same object must not run at the same time.
     */
    private StringBuffer  htmlBuffer = null;
    /**
     * Used only by the Vector drop-down, to fetch the spacer placed before each option label.
     */
    private HTMLCommonTags htmlTags  = new HTMLCommonTags();

    // Action page and using method are assumed

    public String getFormDefination (boolean _formType)
    {
        // Both branches return an identical tag, so the flag does not change the output; the
        // action is a fixed servlet path and the method is always POST.
        if (_formType)
            return new String("<form action ='/servlet/com.ralbenia.oasys.util.servlet.ControllerServlet'" +
                            " method = 'POST'>");
        else
            return new String("<form action ='/servlet/com.ralbenia.oasys.util.servlet.ControllerServlet'" +
                            " method = 'POST'>");
    }

    // Generates out for text field in HTML

    public String getTextField (String _name, String _value, int _size)
    {
        // The class attribute is written before the optional ones; a null name or value, or a size
        // of 0 or less, drops that attribute, so getTextField(null, null, 0) yields just the
        // opening tag with its class and type.
        htmlBuffer = new StringBuffer("<input class=\"initial2\" type = 'text'");

        if (_name != null)
            htmlBuffer.append(new StringBuffer(" name = '").append(escapeHtml(_name)).append("'").toString());
        if (_value != null)
            htmlBuffer.append(new StringBuffer(" value = '").append(escapeHtml(_value)).append("'").toString());
        if (_size > 0)
            htmlBuffer.append(new StringBuffer(" size = '").append (_size).append("'").toString());

        htmlBuffer.append (">");
        return htmlBuffer.toString();
    }

    // Generates out for read-only text field in HTML

    public String getReadOnlyTextField (String _name, String _value, int _size)
    {
        htmlBuffer = new StringBuffer("<input type = 'text'");

        if (_name != null)
            htmlBuffer.append(new StringBuffer(" name = '").append(escapeHtml(_name)).append("'").toString());
        if (_value != null)
            htmlBuffer.append(new StringBuffer(" value = '").append(escapeHtml(_value)).append("'").toString());
        if (_size > 0)
            htmlBuffer.append(new StringBuffer(" size = '").append (_size).append("'").toString());

        // Unlike getTextField, no class attribute is set; the bare readonly flag stops the browser
        // from editing the value while it is still submitted with the form.
        htmlBuffer.append (" readonly");
        htmlBuffer.append (">");
        return htmlBuffer.toString();
    }

    public String getRadioButton (String _name, String _value, boolean _checked)
    {
        htmlBuffer = new StringBuffer("<input type = 'radio'");
        if (_name != null)
            htmlBuffer.append(new StringBuffer(" name = '").append(escapeHtml(_name)).append("'").toString());
        if (_value != null)
            htmlBuffer.append(new StringBuffer(" value = '").append(escapeHtml(_value)).append("'").toString());
        // The checked flag is a bare attribute, added only when _checked is true; radio inputs
        // that share a name form one group in the browser.
        if (_checked)
            htmlBuffer.append(" checked");
        htmlBuffer.append (">");
        return htmlBuffer.toString();
    }

    public String getCheckBox (String _name, String _value, boolean _checked)
    {
          htmlBuffer = new StringBuffer("<input type = 'checkbox'");
          if (_name != null)
             htmlBuffer.append(new StringBuffer(" name = '").append(escapeHtml(_name)).append("'").toString());
          if (_value != null)
             htmlBuffer.append(new StringBuffer(" value = '").append(escapeHtml(_value)).append("'").toString());
          if (_checked)
             htmlBuffer.append(" checked");
          htmlBuffer.append(">");
          return htmlBuffer.toString();
    }

    /**
     * The integer needs no escaping, so it is written unquoted; 0 and above are written, while -1
     * or any lower number omits the value, e.g. 5 gives value = 5.
     */
    public String getHiddenField (String _name, int _hiddenFieldValue)
    {
        htmlBuffer = new StringBuffer("<input type = 'hidden'");

        if (_name != null)
            htmlBuffer.append(new StringBuffer(" name = '").append(escapeHtml(_name)).append("'").toString());
        if (_hiddenFieldValue > -1)
            htmlBuffer.append(new StringBuffer(" value = ").append(_hiddenFieldValue).toString());

        htmlBuffer.append(">");

        return htmlBuffer.toString ();
    }
    /**
     * A null value omits the attribute, while an empty string still writes value = ''.
     */
    public String getHiddenField (String _name, String _hiddenFieldValue)
    {
        htmlBuffer = new StringBuffer("<input type = 'hidden'");

        if (_name != null)
            htmlBuffer.append(new StringBuffer(" name = '").append(escapeHtml(_name)).append("'").toString());
        if (_hiddenFieldValue != null)
            htmlBuffer.append(new StringBuffer(" value = '").append(escapeHtml(_hiddenFieldValue)).append("'").toString());

        htmlBuffer.append(">");

        return htmlBuffer.toString ();
    }
    // Gineratea TextArea
    public String getTextArea(String _name, int _rows, int _cols)
    {
         // Rows or cols of 0 or less are left out, and the element is closed at once with no body
         // text, so the area starts empty.
         htmlBuffer = new StringBuffer("<textarea class=\"initial2\"");

         if (_name != null)
            htmlBuffer.append(new StringBuffer(" name = '").append(escapeHtml(_name)).append("'").toString());
         if (_rows > 0)
            htmlBuffer.append(new StringBuffer(" rows = '").append(_rows).append("'").toString());
         if (_cols > 0)
            htmlBuffer.append (new StringBuffer(" cols = '").append(_cols).append("'").toString());

         htmlBuffer.append(">");

         htmlBuffer.append("</textarea>");
         return htmlBuffer.toString();
    }

    public String getDropDownList(String _selectName, String[] _options)
    {
        htmlBuffer = new StringBuffer();
        // A null select name yields the literal text empty instead of a select element; otherwise
        // a null options array throws NullPointerException when its length is read. Each option
        // uses the same escaped string as value and label.
        if (_selectName != null)
        {
            htmlBuffer.append(new StringBuffer("<select name = '").append(escapeHtml(_selectName)).
            append("'>").toString());
            for(int i = 0; i < _options.length; i++)
            {
                htmlBuffer.append(new StringBuffer("\n<option value = '").append(escapeHtml(_options[i])).
                append("'>").append(escapeHtml(_options[i])).toString());
            }
            htmlBuffer.append("\n</select>");
        }
        else
            htmlBuffer.append("empty");
        return htmlBuffer.toString ();
    }
    public String getDropDownList(String _selectName, Iterator options)
    {
        String optionValue = "";
        htmlBuffer = new StringBuffer();
        if (_selectName != null)
        {
            htmlBuffer.append(new StringBuffer("<select name = '").append(escapeHtml(_selectName)).
            append("'>").toString());

            while(options.hasNext()) {
            	// Each element is cast to String, so a non-String element throws
            	// ClassCastException; the iterator is used up and cannot be read again by the
            	// caller.
            	optionValue = (String)options.next();
                htmlBuffer.append(new StringBuffer("\n<option value = '").append(escapeHtml(optionValue)).
                append("'>").append(escapeHtml(optionValue)).toString());
            }
            htmlBuffer.append("\n</select>");
        }
        else
            htmlBuffer.append("empty");
        return htmlBuffer.toString ();
    }
    public String getDropDownList(String _selectName, Vector _options)
    {
        htmlBuffer = new StringBuffer();
        if (_selectName != null)
        {
            htmlBuffer.append(new StringBuffer("<select name = '").append(escapeHtml(_selectName)).
            append("'>").toString());
            for(int i = 0; i < _options.size(); i++)
            {
                // Elements reach escapeHtml as Objects, so non-String entries are converted with
                // String.valueOf and a null entry becomes the text null; the label is preceded by
                // whatever htmlTags.getSpace() returns, appended without escaping.
                htmlBuffer.append(new StringBuffer("\n<option value = '"). append(escapeHtml(_options.elementAt(i))).
                append("'>").append (htmlTags.getSpace()).append(escapeHtml(_options.elementAt(i))).toString());
            }
            htmlBuffer.append("\n</select>");
        }
        else
            htmlBuffer.append("empty");
        return htmlBuffer.toString ();
    }
    public String getDropDownList(String _selectName, int[] _variable, String[] _options)
    {
        htmlBuffer = new StringBuffer();
        if (_selectName != null)
        {
            htmlBuffer.append(new StringBuffer("<select name = '").append(escapeHtml(_selectName)).
            append("'>").toString());
            // The loop runs over _options, so _variable must have at least as many entries or
            // ArrayIndexOutOfBoundsException is thrown; e.g. _variable {3, 7} with _options {A, B}
            // gives options valued 3 and 7, labelled A and B, with the ints written unescaped.
            for(int i = 0; i < _options.length; i++)
            {
                htmlBuffer.append(new StringBuffer("\n<option value = '"). append(_variable[i]).
                append("'>").append(escapeHtml(_options[i])).toString());
            }
            htmlBuffer.append("\n</select>");
        }
        else
            htmlBuffer.append("empty");
        return htmlBuffer.toString ();
    }

    public String getSubmitButton(String _name, String _value)
    {
         htmlBuffer = new StringBuffer("<input class='initial2' type = 'submit'");

         if (_name != null)
            htmlBuffer.append(new StringBuffer(" name = '").append(escapeHtml(_name)).append("'").toString());
         if (_value != null)
            htmlBuffer.append(new StringBuffer(" value = '").append(escapeHtml(_value)).append("'").toString());

         htmlBuffer.append(">");

         return htmlBuffer.toString();
    }
    public String getResetButton(String _value)
    {
        // A null label falls back to Reset; the button has no name attribute.
        return new StringBuffer("<input class='initial2' type = 'reset' value = '").append(escapeHtml(_value != null ? _value : "Reset")).append("'>").toString();
    }
    public String endForm()
    {
        return new String("</form>");
    }

    // Encodes text for use in HTML content and quoted attribute values

    private static String escapeHtml(Object _text)
    {
        // String.valueOf turns a null argument into the text null rather than failing; the buffer
        // starts at the input length because the output is never shorter.
        String text = String.valueOf(_text);
        StringBuffer escaped = new StringBuffer(text.length());
        for (int i = 0; i < text.length(); i++)
        {
            char c = text.charAt(i);
            // Each character is replaced on its own, so the case order does not matter and nothing
            // is escaped twice. The single quote must be escaped because every attribute here is
            // quoted with single quotes, e.g. O'Neil becomes O&#39;Neil.
            switch (c)
            {
                case '&':  escaped.append("&amp;");  break;
                case '<':  escaped.append("&lt;");   break;
                case '>':  escaped.append("&gt;");   break;
                case '"':  escaped.append("&quot;"); break;
                case '\'': escaped.append("&#39;");  break;
                default:   escaped.append(c);
            }
        }
        return escaped.toString();
    }
}
