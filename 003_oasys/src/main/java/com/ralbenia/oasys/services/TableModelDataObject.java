/*
 * Data object for the table model: it holds values under the TableModelComponents keys and renders
 * them as an HTML table that can be saved as an XLS file. getTableModelAsHTML turns the HEADER
 * collection into th cells and, for each TableModelRowDataObject in ROWS, turns its COLUMN_VALUES
 * collection into a row of td cells. saveTableModelAsXLS passes that HTML to HTMLDocument. Both
 * methods log timestamps to standard output around the work.
 */
package com.ralbenia.oasys.services;

import com.ralbenia.oasys.util.html.HTMLDocument;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCTimestamp;

public class TableModelDataObject extends AbstractDataObject
{
  private RuleTree ruleTree = null;

  public TableModelDataObject()
  {
      super(TableModelDefinition.TABLE_MODEL_DEFINITION);

  }

  /**
   * Typed wrapper that accepts only TableModelComponents keys before delegating to the base class.
   */
  public void setValue(TableModelComponents componentObject,Object value)
  {
       super.setValue(componentObject,value);
  }

  public Object getValue(TableModelComponents componentObject)
  {
      return super.getValue(componentObject);
  }

  public String getClassName()
  {
      return "TableModelDataObject";
  }

    /**
     * HEADER and ROWS must both be set, since a missing one makes the size() call throw
     * NullPointerException. Header entries and cell values are cast to String, so any other
     * element type throws ClassCastException, and the text is appended as is.
     */
    public String getTableModelAsHTML()
    {
        OTCTimestamp now1 = new OTCTimestamp();
        System.out.println("Before creating HTML from TableModel" + now1.toString());

        StringBuffer htmlString = new StringBuffer();
        htmlString.append("<table bgcolor=white color=lightgrey border=1><thead><tr>");

        OTCCollection headerData = new OTCCollection();
        headerData = (OTCCollection)this.getValue(TableModelComponents.HEADER);

        for(int i = 0 ; i < headerData.size(); i++)
        {
            htmlString.append("<th>");
            htmlString.append((String)headerData.get(i));
            htmlString.append("</th>");
        }

        htmlString.append("</tr></thead><tbody>");

        OTCCollection tableModelRows = new OTCCollection();
        tableModelRows = (OTCCollection)this.getValue(TableModelComponents.ROWS);

        // Each row gets as many cells as its own COLUMN_VALUES holds, so rows are not padded to
        // the header width.
        for (int j = 0; j < tableModelRows.size(); j++)
        {
            TableModelRowDataObject tableModelRow = new TableModelRowDataObject();
            tableModelRow = (TableModelRowDataObject)tableModelRows.elementAt(j);

            OTCCollection rowValue = new OTCCollection();
            rowValue = (OTCCollection)tableModelRow.getValue(TableModelRowComponents.COLUMN_VALUES);

            htmlString.append("<tr>");
            for (int k = 0; k < rowValue.size(); k++)
            {
                htmlString.append("<td>");
                htmlString.append((String)rowValue.get(k));
                htmlString.append("</td>");
            }
            htmlString.append("</tr>");
        }

        htmlString.append("</tbody></table>");
        OTCTimestamp now2 = new OTCTimestamp();
        System.out.println("After creating HTML from TableModel" + now2.toString());

        return htmlString.toString();
    }

    /**
     * Builds the HTML first, then returns the file name that HTMLDocument.saveAsXLS reports.
     */
    public String saveTableModelAsXLS ()
    {
        System.out.println("############# XLS FILE #############");
        String htmlString = new String(getTableModelAsHTML());
        OTCTimestamp now1 = new OTCTimestamp();
        System.out.println("Before creating XLS from TableModel" + now1.toString());
        HTMLDocument htmldoc = new HTMLDocument(htmlString);
        String strFileName = new String(htmldoc.saveAsXLS());
        OTCTimestamp now2 = new OTCTimestamp();
        System.out.println("After creating HTML from TableModel" + now2.toString());

        return strFileName;

    }
}
