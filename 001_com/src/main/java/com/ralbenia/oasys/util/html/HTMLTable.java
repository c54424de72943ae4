/*
 * Builds HTML table markup as strings: opening table tags with optional width, spacing, padding,
 * background and border settings, opening cell tags with width, spans, background and alignment,
 * and plain row and closing tags. The attribute builders map small integer codes to fixed colour
 * and alignment strings and skip any argument of 0 or less. Chosen values are stored in instance
 * fields before being written, and a colour or alignment code outside the mapped ones reuses
 * whatever an earlier call left there. Callers nest the returned strings themselves; no count of
 * open tags is kept.
 */
package com.ralbenia.oasys.util.html;

/*
 * This class is responsible for providing Table tags.
 */

public class HTMLTable implements HTMLConstants
{
  /**
   * Start at -1 or null and are overwritten by the builders; they carry values between calls,
   * which matters for fillColor and cellAlign when an unmapped code is passed.
   */
  private int    cellWidth     = -1;
  private int    colSpan       = -1;
  private int    rowSpan       = -1;
  private int    cellSpacing   = -1;
  private int    cellPadding   = -1;
  private int    border        = -1;
  private String cellAlign      = null;
  private String fillColor      = null;
  private String borderColorDark = null;
  private String borderColorLight = null;

  /**
   * Replaced at the start of each attribute builder, so one instance must not be used by callers
   * running at the same time.
   */
  private StringBuffer syntaxBuffer = null;

  public String getTable()
  {
    return new String("<table>");
  }

  public String getTable (int _width, int _cellSpacing, int _cellPadding,
                          int _bgColor)
  {
    syntaxBuffer = new StringBuffer("<table");

     // Width is always written as a percentage: a positive argument is used as given, and 0 or
     // less falls back to 90, e.g. getTable(0, 2, 0, 0) gives width = '90%' cellSpacing = '2'.
     if (_width > 0)
     {
       cellWidth  = _width;
       syntaxBuffer.append(new StringBuffer(" width = '").append(cellWidth).
       append("%'").toString());
    }else
       {
         cellWidth  = 90;
         syntaxBuffer.append(new StringBuffer(" width = '").append(cellWidth).
         append("%'").toString());
       }
    if (_cellSpacing > 0)
    {
       cellSpacing = _cellSpacing;
       syntaxBuffer.append(new StringBuffer(" cellSpacing = '").
       append(cellSpacing).append("'").toString());
    }
    if (_cellPadding > 0)
    {
      cellPadding = _cellPadding;
      syntaxBuffer.append(new StringBuffer(" cellPadding = '").
      append(cellPadding).append("'").toString());
    }
    // Codes 1 and 2 select the two fixed colours; any other positive code writes the current
    // fillColor, which on a fresh instance is null and appears as the text null.
    if (_bgColor > 0)
    {
      if (_bgColor == 1)
         fillColor = "#FFFFFF";
      if (_bgColor == 2)
         fillColor = "#6699cc";
      syntaxBuffer.append(new StringBuffer(" bgColor = '").
      append(fillColor).append("'").toString());
    }
    syntaxBuffer.append(">");

    return new String(syntaxBuffer.toString());
 }
 public String getTable (int _width, int _cellSpacing, int _cellPadding,
                         int _bgColor, int _border, int _borderColorLight,
                         int _borderColorDark)
 {
   syntaxBuffer = new StringBuffer("<table");

   if (_width > 0)
   {
      cellWidth  = _width;
      syntaxBuffer.append(new StringBuffer(" width = '").append(cellWidth).
      append("%'").toString());
   }else
    {
      cellWidth  = 90;
      syntaxBuffer.append(new StringBuffer(" width = '").append(cellWidth).
      append("%'").toString());
    }

   if (_cellSpacing > 0)
   {
      cellSpacing = _cellSpacing;
      syntaxBuffer.append(new StringBuffer(" cellSpacing = '").
      append(cellSpacing).append("'").toString());
   }

   if (_cellPadding > 0)
   {
     cellPadding = _cellPadding;
     syntaxBuffer.append(new StringBuffer(" cellPadding = '").
     append(cellPadding).append("'").toString());
   }

   if (_bgColor > 0)
   {
     if (_bgColor == 1)
        fillColor = "#FFFFFF";
     if (_bgColor == 2)
        fillColor = "#6699cc";
     syntaxBuffer.append(new StringBuffer(" bgColor = '").
     append(fillColor).append("'").toString());
   }
   // Border colours are read only when a positive border width is given, so colour codes with
   // border 0 add nothing; codes 1 and 2 pick the fixed colours and other values are ignored.
   if (_border > 0)
   {
      border = _border;
      syntaxBuffer.append(new StringBuffer(" border = '").append(border).
      append("'").toString());
      if (_borderColorLight > 0)
      {
         if (_borderColorLight == 1)
            syntaxBuffer.append(" borderColorLight = '#6699cc'");
         if (_borderColorLight == 2)
            syntaxBuffer.append(" borderColorLight = '#FFFFFF'");
      }
      if (_borderColorDark > 0)
      {
         if (_borderColorDark == 1)
            syntaxBuffer.append(" borderColorDark = '#6699cc'");
         if (_borderColorDark == 2)
            syntaxBuffer.append(" borderColorDark = '#FFFFFF'");
      }
   }
   syntaxBuffer.append(">");
   return new String(syntaxBuffer.toString());
 }

 public String endTable()
 {
   return new String("</table>");
 }

 public String getTableColumn()
 {
   return new String("<td valign='top'>");
 }

 public String getTableColumn (int width, int cSpan, int rSpan, int align,
                               int bgColor)
 {
   // Cells are always top-aligned; unlike getTable, width has no default and is left out when 0 or
   // less.
   syntaxBuffer = new StringBuffer("<td valign='top'");

   if (width > 0)
   {
     cellWidth = width;
     syntaxBuffer.append(new StringBuffer(" width = '").append(cellWidth).
     append("%'").toString());
   }
   if (cSpan > 0)
   {
     colSpan = cSpan;
     syntaxBuffer.append(new StringBuffer(" colSpan = '").append(colSpan).
     append("'").toString());
   }
   if (rSpan > 0)
   {
     rowSpan = rSpan;
     syntaxBuffer.append(new StringBuffer(" rowSpan = '").append(rowSpan).
     append("'").toString());
   }
   // The cell palette has three codes and differs from the table palette; an unmapped positive
   // code repeats the last colour this instance stored.
   if (bgColor > 0)
   {
     if (bgColor == 1)
        fillColor = "#FFFFFF";
     if (bgColor == 2)
        fillColor = "#99ccff";
     if (bgColor == 3)
        fillColor = "#F0F0F0";
     syntaxBuffer.append(new StringBuffer(" bgColor = '").append(fillColor).
     append("'").toString());
   }
   // Code 1 centres and 2 right-aligns; 0 omits the attribute, and other positive codes reuse
   // cellAlign from an earlier call, or null on a fresh instance.
   if (align > 0)
   {
     if (align == 1)
        cellAlign = "center";
     if (align == 2)
        cellAlign = "right";
     syntaxBuffer.append(new StringBuffer(" align = '").append(cellAlign).
     append("'").toString());
   }
   syntaxBuffer.append(">");

   return new String(syntaxBuffer.toString());
  }


  public String endTableColumn()
  {
    return new String("</td>");
  }

  public String getTableRow()
  {
    return new String("<tr>");
  }

  public String endTableRow()
  {
    return new String("</tr>");
  }
}
