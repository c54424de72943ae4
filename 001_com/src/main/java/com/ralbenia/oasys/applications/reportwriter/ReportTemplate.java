/*
 * Builds the HTML pages of a report-writing workflow, one public method per page, by appending
 * markup fragments to a single HTMLDocument and returning its collection. Each page method adds
 * the same frame in the same order: document and head tags, a banner table, then a form. The form
 * starts with hidden fields copied from the Report and holds the page's own table of inputs and a
 * button row, after which the closing tags follow. Data comes in from the Report argument and goes
 * out through form fields. The set of hidden fields grows from one method to the next, so each
 * submit carries the choices made on earlier pages.
 */
package com.ralbenia.oasys.applications.reportwriter;

import com.ralbenia.oasys.dbclient.DBIndex;
import com.ralbenia.oasys.util.exception.OTCDocumentException;
import com.ralbenia.oasys.util.html.HTMLCommonTags;
import com.ralbenia.oasys.util.html.HTMLDocTags;
import com.ralbenia.oasys.util.html.HTMLDocument;
import com.ralbenia.oasys.util.html.HTMLForm;
import com.ralbenia.oasys.util.html.HTMLGeneric;
import com.ralbenia.oasys.util.html.HTMLScripts;
import com.ralbenia.oasys.util.html.HTMLTable;
import com.ralbenia.oasys.util.primitive.OTCCollection;

import java.util.Iterator;

/**
 * An instance holds one HTMLDocument that every page method appends to. Nothing in this class
 * clears or replaces that document after the constructor assigns it.
 */
public class ReportTemplate{

            /**
             * These helpers are used only to obtain markup fragments that are passed straight to
             * htmlDocument.add. The order of the add calls is therefore the order of the markup,
             * and each opening fragment needs its matching closing fragment added later.
             */
            private HTMLCommonTags htmlGenericTagHelper = new HTMLCommonTags();
            private HTMLTable htmlTableTagHelper = new HTMLTable();
            private HTMLScripts htmlScriptsTagHelper = new HTMLScripts ();
            private HTMLForm  htmlFormTagHelper = new HTMLForm();
            private HTMLDocTags  htmlDocTags = new HTMLDocTags();
            private HTMLGeneric  htmlGeneric = new HTMLGeneric ();


            /**
             * Null until the constructor assigns it. Every page method appends its fragments here
             * and returns getCollection() once the closing document tag has been added.
             */
            private HTMLDocument htmlDocument = null;
            
            private String applicationName = "Reports";
            /**
             * Static, so one value is shared by every instance. It is passed only to the getAHref
             * calls that build the create-new-report link. The hidden applicationId field on each
             * form comes from report.getApplicationId() instead.
             */
            private static int applicationId = 1001;

            /**
             * Replaces the five characters that HTML treats specially with entity references and
             * copies every other char unchanged, so a value taken from the report is shown as text
             * rather than parsed as markup. Example: a<b & 'c' becomes a&lt;b &amp; &#39;c&#39;. A
             * null input returns null, and an empty string returns an empty string because the
             * loop never runs.
             */
            private static String escapeHtml(String text) {
                // Callers concatenate the result with getSpace(), and Java string concatenation
                // turns a null into the four letters null, so a null value shows up as that text
                // in the cell.
                if (text == null) {
                    return null;
                }
                // The input length is only the starting capacity; each replaced char grows the
                // output by three to five chars, and the buffer expands as needed. Example: a&b
                // has length 3 and comes out as a&amp;b with length 7.
                StringBuffer escaped = new StringBuffer(text.length());
                for (int k = 0; k < text.length(); k++) {
                    char c = text.charAt(k);
                    // The ampersand case matters as much as the angle brackets: without it, input
                    // that already contains &lt; would display as < instead of the literal text.
                    // The two quote cases let the result sit inside an attribute value. The select
                    // tags built further down put escaped names inside single quotes, where an
                    // unescaped ' would end the attribute early.
                    switch (c) {
                        case '<': escaped.append("&lt;"); break;
                        case '>': escaped.append("&gt;"); break;
                        case '&': escaped.append("&amp;"); break;
                        case '"': escaped.append("&quot;"); break;
                        case '\'': escaped.append("&#39;"); break;
                        default: escaped.append(c);
                    }
                }
                return escaped.toString();
            }
           
            
            

            /**
             * Creates the one document that all page methods write into. The helper fields are
             * already initialised by their declarations before this body runs.
             */
            public ReportTemplate(){
                htmlDocument = new HTMLDocument();              
            }

            /**
             * Renders the entry page: a blank search form with Report Name, Created By and Report
             * Type text fields, Search and Reset buttons, a create-new-report link, and a results
             * banner with no result rows. Only getTableHeader, getApplicationId and getProcessId
             * are read from the report. generateReportsSearchPage repeats this layout with
             * prefilled fields and a row per search hit.
             */
            public OTCCollection generateReportWritersHomePage(Report report) throws OTCDocumentException{

                // The document frame is opened here and closed by endBody and endHTMLDocument at
                // the end. Every fragment in between must be added in reading order, because add
                // only appends.
                htmlDocument.add(htmlDocTags.startHTMLDocument());
                //Header
                htmlDocument.add(htmlDocTags.startHeader());
                // The title start and end tags are added back to back, so the page title is empty.
                // The CSS header scripts go inside the head before it is closed.
                htmlDocument.add(htmlDocTags.startTitle());
                htmlDocument.add(htmlDocTags.endTitle());
                htmlDocument.add(htmlScriptsTagHelper.getCSSHeaderScripts());
                htmlDocument.add(htmlDocTags.endHeader());
                htmlDocument.add(htmlDocTags.startBody());
	        htmlDocument.add(htmlGeneric.beginCenterAlign());

		//============================== Document Header START==========================================
		htmlDocument.add(htmlTableTagHelper.getTable(90,-1,-1,1));
		// The banner is a two-row table. The first row shows a fixed heading in the reversed
		// message font; the second shows the report's table header in the normal message font.
		// Each row and column opened here is closed with endTableColumn and then endTableRow,
		// keeping the nesting balanced.
		htmlDocument.add(htmlTableTagHelper.getTableRow());
		htmlDocument.add(htmlTableTagHelper.getTableColumn(-1,2,-1,2,2));
		htmlDocument.add(htmlGenericTagHelper.getMessageFontReverse());
		htmlDocument.add(htmlGenericTagHelper.getBoldTag());
		htmlDocument.add(htmlGenericTagHelper.getSpace()+"Report Writer");
		htmlDocument.add(htmlTableTagHelper.endTableColumn());
		htmlDocument.add(htmlTableTagHelper.endTableRow());
		htmlDocument.add(htmlTableTagHelper.getTableRow());
		htmlDocument.add(htmlTableTagHelper.getTableColumn(-1,2,-1,-1,3));
		htmlDocument.add(htmlGenericTagHelper.getMessageFont());
		htmlDocument.add(htmlGenericTagHelper.getBoldTag());
		// getTableHeader is appended as it is, without escapeHtml, so any markup it holds is
		// rendered as markup.
		htmlDocument.add(htmlGenericTagHelper.getSpace()+report.getTableHeader());
		htmlDocument.add(htmlTableTagHelper.endTableColumn());
		htmlDocument.add(htmlTableTagHelper.endTableRow());
		htmlDocument.add(htmlTableTagHelper.endTable());
		//============================== Document Header END==========================================

                htmlDocument.add(htmlGenericTagHelper.getLineBreak());

                // Everything from here to endForm belongs to one form. The two hidden fields carry
                // the report's application and process ids, so the submit below sends them back
                // together with the text fields.
                htmlDocument.add(htmlFormTagHelper.getFormDefination(false));
                htmlDocument.add(htmlFormTagHelper.getHiddenField("applicationId", report.getApplicationId()));
                htmlDocument.add(htmlFormTagHelper.getHiddenField("processId",report.getProcessId()));

                // This outer table of the search box holds four rows: a title row, a spacer row, a
                // row whose single cell holds a nested table of labelled inputs, and a button row.
                htmlDocument.add(htmlTableTagHelper.getTable(90,1,-1,2));
                htmlDocument.add(htmlTableTagHelper.getTableRow());
                htmlDocument.add(htmlTableTagHelper.getTableColumn(-1,-1,-1,-1,2));
                htmlDocument.add(htmlGenericTagHelper.getMessageFontReverse());
                htmlDocument.add(htmlGenericTagHelper.getBoldTag());
                htmlDocument.add(htmlGenericTagHelper.getSpace()+"REPORT WRITER");
                htmlDocument.add(htmlTableTagHelper.endTableColumn());
                htmlDocument.add(htmlTableTagHelper.endTableRow());

                // Spacer row holding only a space inside the reversed bold font, between the title
                // row and the inputs.
                htmlDocument.add(htmlTableTagHelper.getTableRow());
                htmlDocument.add(htmlTableTagHelper.getTableColumn(-1,-1,-1,-1,3));
                htmlDocument.add(htmlGenericTagHelper.getMessageFontReverse());
                htmlDocument.add(htmlGenericTagHelper.getBoldTag());
                htmlDocument.add(htmlGenericTagHelper.getSpace());
                htmlDocument.add(htmlTableTagHelper.endTableColumn());
                htmlDocument.add(htmlTableTagHelper.endTableRow());

                // The nested table opens inside this cell. It must be closed with endTable before
                // the outer row's endTableColumn and endTableRow, which happens after the three
                // input rows.
                htmlDocument.add(htmlTableTagHelper.getTableRow());
                htmlDocument.add(htmlTableTagHelper.getTableColumn(-1,-1,-1,-1,1));
                htmlDocument.add(htmlTableTagHelper.getTable(100,1,-1,-1));
                htmlDocument.add(htmlTableTagHelper.getTableRow());
                htmlDocument.add(htmlTableTagHelper.getTableColumn(-1,-1,-1,-1,1));
                htmlDocument.add(htmlGenericTagHelper.getMessageFont()+htmlGenericTagHelper.getBoldTag());
                htmlDocument.add(htmlGenericTagHelper.getSpace()+htmlGenericTagHelper.getSpace());
                htmlDocument.add("Report Name");
                htmlDocument.add(htmlTableTagHelper.endTableColumn());
                htmlDocument.add(htmlTableTagHelper.getTableColumn(-1,-1,-1,-1,1));
                htmlDocument.add(htmlGenericTagHelper.getSpace()+htmlGenericTagHelper.getSpace());
                // All three text fields start empty on this page. Their field names reportName,
                // createdBy and reportType are the same as on the search results page, where they
                // are prefilled from the report.
                htmlDocument.add(htmlFormTagHelper.getTextField("reportName", "",50));
                htmlDocument.add(htmlTableTagHelper.endTableColumn());
                htmlDocument.add(htmlTableTagHelper.endTableRow());

                htmlDocument.add(htmlTableTagHelper.getTableRow());
                htmlDocument.add(htmlTableTagHelper.getTableColumn(-1,-1,-1,-1,1));
                htmlDocument.add(htmlGenericTagHelper.getMessageFont()+htmlGenericTagHelper.getBoldTag());
                htmlDocument.add(htmlGenericTagHelper.getSpace()+htmlGenericTagHelper.getSpace());
                htmlDocument.add("Created By");
                htmlDocument.add(htmlTableTagHelper.endTableColumn());
                htmlDocument.add(htmlTableTagHelper.getTableColumn(-1,-1,-1,-1,1));
                htmlDocument.add(htmlGenericTagHelper.getSpace()+htmlGenericTagHelper.getSpace());
                htmlDocument.add(htmlFormTagHelper.getTextField("createdBy", "",50));
                htmlDocument.add(htmlTableTagHelper.endTableColumn());
                htmlDocument.add(htmlTableTagHelper.endTableRow());

                htmlDocument.add(htmlTableTagHelper.getTableRow());
                htmlDocument.add(htmlTableTagHelper.getTableColumn(-1,-1,-1,-1,1));
                htmlDocument.add(htmlGenericTagHelper.getMessageFont()+htmlGenericTagHelper.getBoldTag());
                htmlDocument.add(htmlGenericTagHelper.getSpace()+htmlGenericTagHelper.getSpace());
                htmlDocument.add("Report Type");
                htmlDocument.add(htmlTableTagHelper.endTableColumn());
                htmlDocument.add(htmlTableTagHelper.getTableColumn(-1,-1,-1,-1,1));
                htmlDocument.add(htmlGenericTagHelper.getSpace()+htmlGenericTagHelper.getSpace());
                htmlDocument.add(htmlFormTagHelper.getTextField("reportType", "",50));
                htmlDocument.add(htmlTableTagHelper.endTableColumn());
                htmlDocument.add(htmlTableTagHelper.endTableRow());

                // Closing order mirrors the opening order: first the inner table, then the outer
                // cell, then the outer row.
                htmlDocument.add(htmlTableTagHelper.endTable());
                htmlDocument.add(htmlTableTagHelper.endTableColumn());
                htmlDocument.add(htmlTableTagHelper.endTableRow());

                htmlDocument.add(htmlTableTagHelper.getTableRow());
                htmlDocument.add(htmlTableTagHelper.getTableColumn(-1,-1,-1,2,3));
                htmlDocument.add(htmlGenericTagHelper.getMessageFontReverse());
                htmlDocument.add(htmlGenericTagHelper.getBoldTag());
                // The submit button is named save and labelled Search. A browser sends the clicked
                // button's name and value with the form, so the request shows which button was
                // used.
                htmlDocument.add(htmlGenericTagHelper.getSpace()+htmlFormTagHelper.getSubmitButton("save", "Search"));
                htmlDocument.add(htmlGenericTagHelper.getSpace());
                htmlDocument.add(htmlFormTagHelper.getResetButton("Reset"));
                
                
                htmlDocument.add(htmlTableTagHelper.endTableColumn());
                htmlDocument.add(htmlTableTagHelper.endTableRow());
                htmlDocument.add(htmlTableTagHelper.endTable());
                htmlDocument.add(htmlGenericTagHelper.getLineBreak());
                // The link is built from the static applicationId rather than the report's id. The
                // -1 and 12 are passed to getAHref unchanged.
                htmlDocument.add(htmlGenericTagHelper.getAHref(applicationId, -1,12,"CREATE NEW REPORT"));
                htmlDocument.add(htmlGenericTagHelper.getLineBreak());
                
                htmlDocument.add(htmlGenericTagHelper.getLineBreak());
                
                
                htmlDocument.add(htmlGeneric.beginCenterAlign());
		//---------------------Report Search screen title---------------------
		htmlDocument.add(htmlTableTagHelper.getTable(90,-1,-1,1));
		// Results banner for the entry page: a heading row holding a non-breaking space, then a
		// row with the fixed text YOUR QUERY RETURNED:. No result rows follow, since this method
		// reads no search results from the report.
		htmlDocument.add(htmlTableTagHelper.getTableRow());
		htmlDocument.add(htmlTableTagHelper.getTableColumn(-1,2,-1,2,2));
		htmlDocument.add(htmlGenericTagHelper.getMessageFontReverse());
		htmlDocument.add(htmlGenericTagHelper.getBoldTag());
		htmlDocument.add(htmlGenericTagHelper.getSpace()+"&nbsp;");
		htmlDocument.add(htmlTableTagHelper.endTableColumn());
		htmlDocument.add(htmlTableTagHelper.endTableRow());
		htmlDocument.add(htmlTableTagHelper.getTableRow());
		htmlDocument.add(htmlTableTagHelper.getTableColumn(-1,2,-1,-1,3));
		htmlDocument.add(htmlGenericTagHelper.getMessageFont());
		htmlDocument.add(htmlGenericTagHelper.getBoldTag());
		htmlDocument.add(htmlGenericTagHelper.getSpace()+"YOUR QUERY RETURNED:");
		htmlDocument.add(htmlTableTagHelper.endTableColumn());
		htmlDocument.add(htmlTableTagHelper.endTableRow());
		htmlDocument.add(htmlTableTagHelper.endTable());
                htmlDocument.add(htmlGenericTagHelper.getLineBreak());
                
                
                // The form closes after the results banner, so the banner sits inside the form.
                // The remaining tags then close center alignment, the body and the document.
                htmlDocument.add(htmlFormTagHelper.endForm());
                htmlDocument.add(htmlGeneric.endCenterAlign());
		//Footer
                htmlDocument.add(htmlDocTags.endBody());
                htmlDocument.add(htmlDocTags.endHTMLDocument());
                return htmlDocument.getCollection();
            }
           
            /**
             * Renders the search results page. The top half repeats the entry page's search box
             * but prefills the three text fields from the report's search values. The bottom half
             * is a three-column table with one row per hit from the report's SearchIterator.
             */
            public OTCCollection generateReportsSearchPage(Report report) throws OTCDocumentException{

            	htmlDocument.add(htmlDocTags.startHTMLDocument());
            	//Header
            	htmlDocument.add(htmlDocTags.startHeader());
            	htmlDocument.add(htmlDocTags.startTitle());
            	htmlDocument.add(htmlDocTags.endTitle());
            	htmlDocument.add(htmlScriptsTagHelper.getCSSHeaderScripts());
            	htmlDocument.add(htmlDocTags.endHeader());
            	htmlDocument.add(htmlDocTags.startBody());
            	htmlDocument.add(htmlGeneric.beginCenterAlign());

            	//============================== Document Header START==========================================
            	htmlDocument.add(htmlTableTagHelper.getTable(90,-1,-1,1));
            	htmlDocument.add(htmlTableTagHelper.getTableRow());
            	htmlDocument.add(htmlTableTagHelper.getTableColumn(-1,2,-1,2,2));
            	htmlDocument.add(htmlGenericTagHelper.getMessageFontReverse());
            	htmlDocument.add(htmlGenericTagHelper.getBoldTag());
            	htmlDocument.add(htmlGenericTagHelper.getSpace()+"Report Writer");
            	htmlDocument.add(htmlTableTagHelper.endTableColumn());
            	htmlDocument.add(htmlTableTagHelper.endTableRow());
            	htmlDocument.add(htmlTableTagHelper.getTableRow());
            	htmlDocument.add(htmlTableTagHelper.getTableColumn(-1,2,-1,-1,3));
            	htmlDocument.add(htmlGenericTagHelper.getMessageFont());
            	htmlDocument.add(htmlGenericTagHelper.getBoldTag());
            	htmlDocument.add(htmlGenericTagHelper.getSpace()+report.getTableHeader());
            	htmlDocument.add(htmlTableTagHelper.endTableColumn());
            	htmlDocument.add(htmlTableTagHelper.endTableRow());
            	htmlDocument.add(htmlTableTagHelper.endTable());
            	//============================== Document Header END==========================================

            	htmlDocument.add(htmlGenericTagHelper.getLineBreak());

            	// The same two hidden ids as on the entry page, so they are sent again whenever
            	// this form is resubmitted.
            	htmlDocument.add(htmlFormTagHelper.getFormDefination(false));
            	htmlDocument.add(htmlFormTagHelper.getHiddenField("applicationId", report.getApplicationId()));
            	htmlDocument.add(htmlFormTagHelper.getHiddenField("processId",report.getProcessId()));

            	htmlDocument.add(htmlTableTagHelper.getTable(90,1,-1,2));
            	htmlDocument.add(htmlTableTagHelper.getTableRow());
            	htmlDocument.add(htmlTableTagHelper.getTableColumn(-1,-1,-1,-1,2));
            	htmlDocument.add(htmlGenericTagHelper.getMessageFontReverse());
            	htmlDocument.add(htmlGenericTagHelper.getBoldTag());
            	htmlDocument.add(htmlGenericTagHelper.getSpace()+"REPORT WRITER");
            	htmlDocument.add(htmlTableTagHelper.endTableColumn());
            	htmlDocument.add(htmlTableTagHelper.endTableRow());

            	htmlDocument.add(htmlTableTagHelper.getTableRow());
            	htmlDocument.add(htmlTableTagHelper.getTableColumn(-1,-1,-1,-1,3));
            	htmlDocument.add(htmlGenericTagHelper.getMessageFontReverse());
            	htmlDocument.add(htmlGenericTagHelper.getBoldTag());
            	htmlDocument.add(htmlGenericTagHelper.getSpace());
            	htmlDocument.add(htmlTableTagHelper.endTableColumn());
            	htmlDocument.add(htmlTableTagHelper.endTableRow());

            	htmlDocument.add(htmlTableTagHelper.getTableRow());
            	htmlDocument.add(htmlTableTagHelper.getTableColumn(-1,-1,-1,-1,1));
            	htmlDocument.add(htmlTableTagHelper.getTable(100,1,-1,-1));
            	htmlDocument.add(htmlTableTagHelper.getTableRow());
            	htmlDocument.add(htmlTableTagHelper.getTableColumn(-1,-1,-1,-1,1));
            	htmlDocument.add(htmlGenericTagHelper.getMessageFont()+htmlGenericTagHelper.getBoldTag());
            	htmlDocument.add(htmlGenericTagHelper.getSpace()+htmlGenericTagHelper.getSpace());
            	htmlDocument.add("Report Name");
            	htmlDocument.add(htmlTableTagHelper.endTableColumn());
            	htmlDocument.add(htmlTableTagHelper.getTableColumn(-1,-1,-1,-1,1));
            	htmlDocument.add(htmlGenericTagHelper.getSpace()+htmlGenericTagHelper.getSpace());
            	// Prefilled with getReportNameForSearch. The value is passed to getTextField as it
            	// is, without escapeHtml.
            	htmlDocument.add(htmlFormTagHelper.getTextField("reportName", report.getReportNameForSearch(),50));
            	htmlDocument.add(htmlTableTagHelper.endTableColumn());
            	htmlDocument.add(htmlTableTagHelper.endTableRow());

            	htmlDocument.add(htmlTableTagHelper.getTableRow());
            	htmlDocument.add(htmlTableTagHelper.getTableColumn(-1,-1,-1,-1,1));
            	htmlDocument.add(htmlGenericTagHelper.getMessageFont()+htmlGenericTagHelper.getBoldTag());
            	htmlDocument.add(htmlGenericTagHelper.getSpace()+htmlGenericTagHelper.getSpace());
            	htmlDocument.add("Created By");
            	htmlDocument.add(htmlTableTagHelper.endTableColumn());
            	htmlDocument.add(htmlTableTagHelper.getTableColumn(-1,-1,-1,-1,1));
            	htmlDocument.add(htmlGenericTagHelper.getSpace()+htmlGenericTagHelper.getSpace());
            	// The Created By box is prefilled from getTeamMembersNameForSearch; the results
            	// table below titles the matching column Team Member.
            	htmlDocument.add(htmlFormTagHelper.getTextField("createdBy", report.getTeamMembersNameForSearch(),50));
            	htmlDocument.add(htmlTableTagHelper.endTableColumn());
            	htmlDocument.add(htmlTableTagHelper.endTableRow());

            	htmlDocument.add(htmlTableTagHelper.getTableRow());
            	htmlDocument.add(htmlTableTagHelper.getTableColumn(-1,-1,-1,-1,1));
            	htmlDocument.add(htmlGenericTagHelper.getMessageFont()+htmlGenericTagHelper.getBoldTag());
            	htmlDocument.add(htmlGenericTagHelper.getSpace()+htmlGenericTagHelper.getSpace());
            	htmlDocument.add("Report Type");
            	htmlDocument.add(htmlTableTagHelper.endTableColumn());
            	htmlDocument.add(htmlTableTagHelper.getTableColumn(-1,-1,-1,-1,1));
            	htmlDocument.add(htmlGenericTagHelper.getSpace()+htmlGenericTagHelper.getSpace());
            	// Prefilled from getReportTypeForSearch. Together with the two boxes above, this
            	// lets a resubmit repeat the search with the same three terms unless the user
            	// edits them.
            	htmlDocument.add(htmlFormTagHelper.getTextField("reportType", report.getReportTypeForSearch(),50));
            	htmlDocument.add(htmlTableTagHelper.endTableColumn());
            	htmlDocument.add(htmlTableTagHelper.endTableRow());

            	htmlDocument.add(htmlTableTagHelper.endTable());
            	htmlDocument.add(htmlTableTagHelper.endTableColumn());
            	htmlDocument.add(htmlTableTagHelper.endTableRow());

            	htmlDocument.add(htmlTableTagHelper.getTableRow());
            	// Button row: a Search submit named save and a Reset button, in the same cell
            	// layout as on the entry page.
            	htmlDocument.add(htmlTableTagHelper.getTableColumn(-1,-1,-1,2,3));
            	htmlDocument.add(htmlGenericTagHelper.getMessageFontReverse());
            	htmlDocument.add(htmlGenericTagHelper.getBoldTag());
            	htmlDocument.add(htmlGenericTagHelper.getSpace()+htmlFormTagHelper.getSubmitButton("save", "Search"));
            	htmlDocument.add(htmlGenericTagHelper.getSpace());
            	htmlDocument.add(htmlFormTagHelper.getResetButton("Reset"));


            	htmlDocument.add(htmlTableTagHelper.endTableColumn());
            	htmlDocument.add(htmlTableTagHelper.endTableRow());
            	htmlDocument.add(htmlTableTagHelper.endTable());
            	htmlDocument.add(htmlGenericTagHelper.getLineBreak());
            	// Same create-new-report link as on the entry page, built from the static
            	// applicationId.
            	htmlDocument.add(htmlGenericTagHelper.getAHref(applicationId, -1,12,"CREATE NEW REPORT"));
            	htmlDocument.add(htmlGenericTagHelper.getLineBreak());

            	htmlDocument.add(htmlGenericTagHelper.getLineBreak());


            	htmlDocument.add(htmlGeneric.beginCenterAlign());
            	//---------------------Report Search screen title---------------------
            	htmlDocument.add(htmlTableTagHelper.getTable(90,1,-1,2));
            	// Unlike the entry page, the results heading is the first row of the results table
            	// itself, above a row of column titles. The loop's data rows fill the same table,
            	// and a closing row after the loop ends it.
            	htmlDocument.add(htmlTableTagHelper.getTableRow());
            	htmlDocument.add(htmlTableTagHelper.getTableColumn(-1,3,-1,-1,2));
            	htmlDocument.add(htmlGenericTagHelper.getMessageFontReverse());
            	htmlDocument.add(htmlGenericTagHelper.getBoldTag());
            	htmlDocument.add(htmlGenericTagHelper.getSpace()+"YOUR QUERY RETURNED:");
            	htmlDocument.add(htmlTableTagHelper.endTableColumn());
            	htmlDocument.add(htmlTableTagHelper.endTableRow());
            	
            	// Column titles run Report Name, Team Member, Report Type, the same order in which
            	// the loop writes each hit's cells. A new column needs a title here and a matching
            	// cell in the loop, or the cells shift under the wrong titles.
            	htmlDocument.add(htmlTableTagHelper.getTableRow());
            	htmlDocument.add(htmlTableTagHelper.getTableColumn(-1,-1,-1,-1,3));
            	htmlDocument.add(htmlGenericTagHelper.getMessageFont());
            	htmlDocument.add(htmlGenericTagHelper.getBoldTag());
            	htmlDocument.add(htmlGenericTagHelper.getSpace()+"Report Name");
            	htmlDocument.add(htmlTableTagHelper.endTableColumn());
            	htmlDocument.add(htmlTableTagHelper.getTableColumn(-1,-1,-1,-1,3));
            	htmlDocument.add(htmlGenericTagHelper.getMessageFont());
            	htmlDocument.add(htmlGenericTagHelper.getBoldTag());
            	htmlDocument.add(htmlGenericTagHelper.getSpace()+"Team Member");
            	htmlDocument.add(htmlTableTagHelper.endTableColumn());
            	htmlDocument.add(htmlTableTagHelper.getTableColumn(-1,-1,-1,-1,3));
            	htmlDocument.add(htmlGenericTagHelper.getMessageFont());
            	htmlDocument.add(htmlGenericTagHelper.getBoldTag());
            	htmlDocument.add(htmlGenericTagHelper.getSpace()+"Report Type");
            	htmlDocument.add(htmlTableTagHelper.endTableColumn());
            	htmlDocument.add(htmlTableTagHelper.endTableRow());

            	// The iterator over the search hits comes from the report; this method only reads
            	// from it.
            	SearchIterator iterator = report.getResultSetIterator();

            	// With no hits, the loop body never runs and the table holds just the heading row,
            	// the column titles and the closing row.
            	while (iterator.hasNext()) {
            		// next() is called only to move to the following hit. Its return value is
            		// discarded, and the hit's fields are read through the iterator's getters.
            		iterator.next();
	            	htmlDocument.add(htmlTableTagHelper.getTableRow());
	            	htmlDocument.add(htmlTableTagHelper.getTableColumn(-1,-1,-1,-1,1));
	            	htmlDocument.add(htmlGenericTagHelper.getMessageFont());
	            	// Each value goes through escapeHtml before it is placed in its cell, so a <
	            	// or & in a report name appears as text.
	            	htmlDocument.add(htmlGenericTagHelper.getSpace() + escapeHtml(iterator.getReportName()));
	            	htmlDocument.add(htmlTableTagHelper.endTableColumn());
	            	htmlDocument.add(htmlTableTagHelper.getTableColumn(-1,-1,-1,-1,1));
	            	htmlDocument.add(htmlGenericTagHelper.getMessageFont());
	            	htmlDocument.add(htmlGenericTagHelper.getSpace() + escapeHtml(iterator.getTeamMember()));
	            	htmlDocument.add(htmlTableTagHelper.endTableColumn());
	            	htmlDocument.add(htmlTableTagHelper.getTableColumn(-1,-1,-1,-1,1));
	            	htmlDocument.add(htmlGenericTagHelper.getMessageFont());
	            	htmlDocument.add(htmlGenericTagHelper.getSpace()+escapeHtml(iterator.getReportType()));
	            	htmlDocument.add(htmlTableTagHelper.endTableColumn());
	            	htmlDocument.add(htmlTableTagHelper.endTableRow());
            	}


            	// Closing row of the results table. The table, a line break and the form end
            	// follow.
            	htmlDocument.add(htmlTableTagHelper.getTableRow());
            	htmlDocument.add(htmlTableTagHelper.getTableColumn(-1,3,-1,2,3));
            	htmlDocument.add(htmlGenericTagHelper.getMessageFontReverse());
            	htmlDocument.add(htmlGenericTagHelper.getBoldTag());
            	htmlDocument.add(htmlGenericTagHelper.getSpace());
            	htmlDocument.add(htmlTableTagHelper.endTableColumn());
            	htmlDocument.add(htmlTableTagHelper.endTableRow());
            	htmlDocument.add(htmlTableTagHelper.endTable());
            	htmlDocument.add(htmlGenericTagHelper.getLineBreak());
            	htmlDocument.add(htmlFormTagHelper.endForm());
            	htmlDocument.add(htmlGeneric.endCenterAlign());
            	//Footer
            	htmlDocument.add(htmlDocTags.endBody());
            	htmlDocument.add(htmlDocTags.endHTMLDocument());
            	return htmlDocument.getCollection();
            }


    /**
     * Renders the page that asks for the database table a new report is based on. It holds a
     * drop-down named tablename, filled from DBIndex.DB_INDEX.getAllTables(), and a Next >>
     * submit. Only the banner header and the two hidden ids are taken from the report.
     */
    public OTCCollection generateNewReportsTableSelectionPage(Report report) throws OTCDocumentException{

        htmlDocument.add(htmlDocTags.startHTMLDocument());
        //Header
        htmlDocument.add(htmlDocTags.startHeader());
        htmlDocument.add(htmlDocTags.startTitle());
        htmlDocument.add(htmlDocTags.endTitle());
        htmlDocument.add(htmlScriptsTagHelper.getCSSHeaderScripts());
        htmlDocument.add(htmlDocTags.endHeader());
        htmlDocument.add(htmlDocTags.startBody());
        htmlDocument.add(htmlGeneric.beginCenterAlign());
        //============================== Document Header START==========================================
        htmlDocument.add(htmlTableTagHelper.getTable(90,-1,-1,1));
        htmlDocument.add(htmlTableTagHelper.getTableRow());
        htmlDocument.add(htmlTableTagHelper.getTableColumn(-1,2,-1,2,2));
        htmlDocument.add(htmlGenericTagHelper.getMessageFontReverse());
        htmlDocument.add(htmlGenericTagHelper.getBoldTag());
        htmlDocument.add(htmlGenericTagHelper.getSpace()+"Report Writer");
        htmlDocument.add(htmlTableTagHelper.endTableColumn());
        htmlDocument.add(htmlTableTagHelper.endTableRow());
        htmlDocument.add(htmlTableTagHelper.getTableRow());
        htmlDocument.add(htmlTableTagHelper.getTableColumn(-1,2,-1,-1,3));
        htmlDocument.add(htmlGenericTagHelper.getMessageFont());
        htmlDocument.add(htmlGenericTagHelper.getBoldTag());
        //Header text
        htmlDocument.add(htmlGenericTagHelper.getSpace()+report.getTableHeader());
        htmlDocument.add(htmlTableTagHelper.endTableColumn());
        htmlDocument.add(htmlTableTagHelper.endTableRow());
        htmlDocument.add(htmlTableTagHelper.endTable());
        //============================== Document Header END==========================================
        htmlDocument.add(htmlGenericTagHelper.getLineBreak());

        // The form carries only the two hidden ids. No table name exists yet; it is chosen on this
        // page.
        htmlDocument.add(htmlFormTagHelper.getFormDefination(false));
        htmlDocument.add(htmlFormTagHelper.getHiddenField("applicationId", report.getApplicationId()));
        htmlDocument.add(htmlFormTagHelper.getHiddenField("processId",report.getProcessId()));

        htmlDocument.add(htmlTableTagHelper.getTable(90,1,-1,2));
        htmlDocument.add(htmlTableTagHelper.getTableRow());
        htmlDocument.add(htmlTableTagHelper.getTableColumn(-1,-1,-1,-1,2));
        htmlDocument.add(htmlGenericTagHelper.getMessageFontReverse());
        htmlDocument.add(htmlGenericTagHelper.getBoldTag());
        // Title row labelled SELECT A REPORT TYPE. The choice below is a table name, shown under
        // the label Report Type.
        htmlDocument.add(htmlGenericTagHelper.getSpace()+"SELECT A REPORT TYPE");
        htmlDocument.add(htmlTableTagHelper.endTableColumn());
        htmlDocument.add(htmlTableTagHelper.endTableRow());

        htmlDocument.add(htmlTableTagHelper.getTableRow());
        htmlDocument.add(htmlTableTagHelper.getTableColumn(-1,-1,-1,-1,3));
        htmlDocument.add(htmlGenericTagHelper.getMessageFontReverse());
        htmlDocument.add(htmlGenericTagHelper.getBoldTag());
        htmlDocument.add(htmlGenericTagHelper.getSpace());
        htmlDocument.add(htmlTableTagHelper.endTableColumn());
        htmlDocument.add(htmlTableTagHelper.endTableRow());

        // The nested table opened here holds a blank row, the drop-down row and another blank row.
        // It is closed again before the outer cell and row.
        htmlDocument.add(htmlTableTagHelper.getTableRow());
        htmlDocument.add(htmlTableTagHelper.getTableColumn(-1,-1,-1,-1,1));
        htmlDocument.add(htmlTableTagHelper.getTable(100,1,-1,-1));
        htmlDocument.add(htmlTableTagHelper.getTableRow());
        htmlDocument.add(htmlTableTagHelper.getTableColumn(-1,2,-1,-1,1));
        htmlDocument.add(htmlGenericTagHelper.getMessageFont()+htmlGenericTagHelper.getBoldTag());
        htmlDocument.add(htmlGenericTagHelper.getSpace());

        htmlDocument.add(htmlTableTagHelper.endTableColumn());
        htmlDocument.add(htmlTableTagHelper.endTableRow());

        htmlDocument.add(htmlTableTagHelper.getTableRow());
        htmlDocument.add(htmlTableTagHelper.getTableColumn(-1,-1,-1,-1,1));
        htmlDocument.add(htmlGenericTagHelper.getMessageFont()+htmlGenericTagHelper.getBoldTag());
        htmlDocument.add(htmlGenericTagHelper.getSpace()+htmlGenericTagHelper.getSpace());
        htmlDocument.add("Report Type");
        htmlDocument.add(htmlTableTagHelper.endTableColumn());
        htmlDocument.add(htmlTableTagHelper.getTableColumn(-1,-1,-1,-1,1));
        htmlDocument.add(htmlGenericTagHelper.getSpace()+htmlGenericTagHelper.getSpace());

        // The list is read from the shared DBIndex.DB_INDEX instance each time the page is built.
        // The picked entry is submitted as tablename, the same field name that later pages write
        // as a hidden field from report.getTableName().
        htmlDocument.add(htmlFormTagHelper.getDropDownList("tablename", DBIndex.DB_INDEX.getAllTables()));

        htmlDocument.add(htmlTableTagHelper.endTableColumn());
        htmlDocument.add(htmlTableTagHelper.endTableRow());


        htmlDocument.add(htmlTableTagHelper.getTableRow());
        htmlDocument.add(htmlTableTagHelper.getTableColumn(-1,2,-1,-1,1));
        htmlDocument.add(htmlGenericTagHelper.getMessageFont()+htmlGenericTagHelper.getBoldTag());
        htmlDocument.add(htmlGenericTagHelper.getSpace());
        htmlDocument.add(htmlTableTagHelper.endTableColumn());
        htmlDocument.add(htmlTableTagHelper.endTableRow());

            // Closes the nested table, then the outer cell and row that contain it, in that order.
            htmlDocument.add(htmlTableTagHelper.endTable());
            htmlDocument.add(htmlTableTagHelper.endTableColumn());
            htmlDocument.add(htmlTableTagHelper.endTableRow());

        htmlDocument.add(htmlTableTagHelper.getTableRow());
        htmlDocument.add(htmlTableTagHelper.getTableColumn(-1,-1,-1,2,3));
        htmlDocument.add(htmlGenericTagHelper.getMessageFontReverse());
        htmlDocument.add(htmlGenericTagHelper.getBoldTag());
        // The submit is named save, as on the search pages, but labelled Next >>.
        htmlDocument.add(htmlGenericTagHelper.getSpace()+htmlFormTagHelper.getSubmitButton("save", "Next >>"));
        htmlDocument.add(htmlGenericTagHelper.getSpace());
        htmlDocument.add(htmlFormTagHelper.getResetButton("Reset"));


        htmlDocument.add(htmlTableTagHelper.endTableColumn());
        htmlDocument.add(htmlTableTagHelper.endTableRow());
        htmlDocument.add(htmlTableTagHelper.endTable());

        htmlDocument.add(htmlFormTagHelper.endForm());
        htmlDocument.add(htmlGeneric.endCenterAlign());
        //Footer
        htmlDocument.add(htmlDocTags.endBody());
        htmlDocument.add(htmlDocTags.endHTMLDocument());
        return htmlDocument.getCollection();
    }
            
    /**
     * Renders the column-choice page for the chosen table: one row per component from
     * report.getAllComponents(), each with a checkbox. The table name travels as a hidden field.
     * After the rows, a hidden allComponents field carries the full component list as text, so the
     * next request receives both the full list and the ticked names.
     */
    public OTCCollection generateComponentsSelectionPage(Report report) throws OTCDocumentException{

        htmlDocument.add(htmlDocTags.startHTMLDocument());
        //Header
        htmlDocument.add(htmlDocTags.startHeader());
        htmlDocument.add(htmlDocTags.startTitle());
        htmlDocument.add(htmlDocTags.endTitle());
        htmlDocument.add(htmlScriptsTagHelper.getCSSHeaderScripts());
        htmlDocument.add(htmlDocTags.endHeader());
        htmlDocument.add(htmlDocTags.startBody());
        htmlDocument.add(htmlGeneric.beginCenterAlign());
        //============================== Document Header START==========================================
        htmlDocument.add(htmlTableTagHelper.getTable(90,-1,-1,1));
        htmlDocument.add(htmlTableTagHelper.getTableRow());
        htmlDocument.add(htmlTableTagHelper.getTableColumn(-1,2,-1,2,2));
        htmlDocument.add(htmlGenericTagHelper.getMessageFontReverse());
        htmlDocument.add(htmlGenericTagHelper.getBoldTag());
        // From this page on, the banner's first row shows report.getModuleName() instead of a
        // fixed heading.
        htmlDocument.add(htmlGenericTagHelper.getSpace()+report.getModuleName());
        htmlDocument.add(htmlTableTagHelper.endTableColumn());
        htmlDocument.add(htmlTableTagHelper.endTableRow());
        htmlDocument.add(htmlTableTagHelper.getTableRow());
        htmlDocument.add(htmlTableTagHelper.getTableColumn(-1,2,-1,-1,3));
        htmlDocument.add(htmlGenericTagHelper.getMessageFont());
        htmlDocument.add(htmlGenericTagHelper.getBoldTag());
        htmlDocument.add(htmlGenericTagHelper.getSpace()+report.getTableHeader());
        htmlDocument.add(htmlTableTagHelper.endTableColumn());
        htmlDocument.add(htmlTableTagHelper.endTableRow());
        htmlDocument.add(htmlTableTagHelper.endTable());
        //============================== Document Header END==========================================
        htmlDocument.add(htmlGenericTagHelper.getLineBreak());

        htmlDocument.add(htmlFormTagHelper.getFormDefination(false));
        htmlDocument.add(htmlFormTagHelper.getHiddenField("applicationId", report.getApplicationId()));
        htmlDocument.add(htmlFormTagHelper.getHiddenField("processId",report.getProcessId()));
        
        //table name hidden
        htmlDocument.add(htmlFormTagHelper.getHiddenField("tablename",report.getTableName()));

        // Component table: a header row, a spacer row, one row per component and a button row, all
        // in one table.
        htmlDocument.add(htmlTableTagHelper.getTable(90,1,-1,2));
        htmlDocument.add(htmlTableTagHelper.getTableRow());
        htmlDocument.add(htmlTableTagHelper.getTableColumn(-1,-1,-1,-1,2));
        // Header cells open bold and then center, and close them in reverse order after the label.
        // The two line breaks after each label add height to the header row.
        htmlDocument.add(htmlGenericTagHelper.getBoldTag()+htmlGenericTagHelper.getCenterTag());
        htmlDocument.add(htmlGenericTagHelper.getMessageFont());
        htmlDocument.add("Component Name"+htmlGenericTagHelper.getLineBreak()+htmlGenericTagHelper.getLineBreak());
        htmlDocument.add(htmlGenericTagHelper.getCenterEndTag()+htmlGenericTagHelper.getBoldEndTag());
        htmlDocument.add(htmlTableTagHelper.endTableColumn());

        htmlDocument.add(htmlTableTagHelper.getTableColumn(-1,-1,-1,-1,2));
        htmlDocument.add(htmlGenericTagHelper.getBoldTag()+htmlGenericTagHelper.getCenterTag());
        htmlDocument.add(htmlGenericTagHelper.getMessageFont());
        htmlDocument.add("View"+htmlGenericTagHelper.getLineBreak()+htmlGenericTagHelper.getLineBreak());
        htmlDocument.add(htmlGenericTagHelper.getCenterEndTag()+htmlGenericTagHelper.getBoldEndTag());

        htmlDocument.add(htmlTableTagHelper.endTableColumn());
        htmlDocument.add(htmlTableTagHelper.endTableRow());


        htmlDocument.add(htmlTableTagHelper.getTableRow());
        htmlDocument.add(htmlTableTagHelper.getTableColumn(-1,2,-1,-1,3));
        htmlDocument.add(htmlGenericTagHelper.getBoldTag()+htmlGenericTagHelper.getCenterTag());
        htmlDocument.add(htmlGenericTagHelper.getMessageFont());
        htmlDocument.add(htmlGenericTagHelper.getSpace());
        htmlDocument.add(htmlGenericTagHelper.getCenterEndTag()+htmlGenericTagHelper.getBoldEndTag());

        htmlDocument.add(htmlTableTagHelper.endTableColumn());
        htmlDocument.add(htmlTableTagHelper.endTableRow());

        // Reused for each component. It holds the raw name, which is escaped only where it is
        // written as cell text.
        String columnName = "";
        
        // getAllComponents returns a raw Iterator, so each element is cast to String; an element
        // of any other type would throw ClassCastException at the cast.
        Iterator i = report.getAllComponents();
        while (i.hasNext()) {
        columnName = (String)i.next();
        htmlDocument.add(htmlTableTagHelper.getTableRow());
        htmlDocument.add(htmlTableTagHelper.getTableColumn(-1,-1,-1,-1,1));
        htmlDocument.add(htmlGenericTagHelper.getBoldTag());
        htmlDocument.add(htmlGenericTagHelper.getMessageFont()+htmlGenericTagHelper.getSpace()+htmlGenericTagHelper.getSpace());
        // The visible name is escaped. The checkbox below receives the unescaped name as both its
        // field name and its value.
        htmlDocument.add(escapeHtml(columnName));
        htmlDocument.add(htmlGenericTagHelper.getBoldEndTag());
        htmlDocument.add(htmlTableTagHelper.endTableColumn());
        htmlDocument.add(htmlTableTagHelper.getTableColumn(-1,-1,-1,-1,1));
        htmlDocument.add(htmlGenericTagHelper.getBoldTag()+htmlGenericTagHelper.getCenterTag());
        htmlDocument.add(htmlGenericTagHelper.getMessageFont());
        // A browser submits only checked boxes, so the request contains one field per ticked
        // component, named after that component.
        htmlDocument.add(htmlFormTagHelper.getCheckBox(columnName, columnName, false));
        htmlDocument.add(htmlGenericTagHelper.getCenterEndTag()+htmlGenericTagHelper.getBoldEndTag());
        
        htmlDocument.add(htmlTableTagHelper.endTableColumn());
        htmlDocument.add(htmlTableTagHelper.endTableRow());
        }
        // Added after the loop, between the last component row and the footer row, outside any
        // cell. It carries report.getAllComponentsText(), so the full list is sent back alongside
        // the ticked names.
        htmlDocument.add(htmlFormTagHelper.getHiddenField("allComponents",report.getAllComponentsText()));
        
        //footer
        htmlDocument.add(htmlTableTagHelper.getTableRow());
        // Footer row with the submit and reset buttons, closed before the table and form end.
        htmlDocument.add(htmlTableTagHelper.getTableColumn(-1,2,-1,2,3));
        htmlDocument.add(htmlGenericTagHelper.getBoldTag());
        htmlDocument.add(htmlGenericTagHelper.getMessageFont());
        // Named Submit and labelled Next, unlike the save-named buttons on the earlier pages.
        htmlDocument.add(htmlFormTagHelper.getSubmitButton("Submit", "Next"));
        htmlDocument.add(htmlGenericTagHelper.getSpace());
        htmlDocument.add(htmlFormTagHelper.getResetButton("Reset"));
        htmlDocument.add(htmlGenericTagHelper.getBoldEndTag());
        htmlDocument.add(htmlTableTagHelper.endTableColumn());
        htmlDocument.add(htmlTableTagHelper.endTableRow());
        htmlDocument.add(htmlTableTagHelper.endTable());
        htmlDocument.add(htmlFormTagHelper.endForm());
        htmlDocument.add(htmlGeneric.endCenterAlign());
        //Footer
        htmlDocument.add(htmlDocTags.endBody());
        htmlDocument.add(htmlDocTags.endHTMLDocument());
        return htmlDocument.getCollection();
    }

    /**
     * Renders the page where the user orders the chosen components. It writes one row per selected
     * component, each with a select of positions 0 to n-1, where n is
     * getSelectedComponentsCount(). The hidden fields repeat tablename and allComponents and add
     * selectedComponents, so the ordering submit also carries the earlier choices. When the count
     * is zero, one message row replaces the component rows.
     */
    public OTCCollection generateComponentsSequencePage(Report report) throws OTCDocumentException{

        htmlDocument.add(htmlDocTags.startHTMLDocument());
        //Header
        htmlDocument.add(htmlDocTags.startHeader());
        htmlDocument.add(htmlDocTags.startTitle());
        htmlDocument.add(htmlDocTags.endTitle());
        htmlDocument.add(htmlScriptsTagHelper.getCSSHeaderScripts());
        htmlDocument.add(htmlDocTags.endHeader());
        htmlDocument.add(htmlDocTags.startBody());
        htmlDocument.add(htmlGeneric.beginCenterAlign());
        //============================== Document Header START==========================================
        htmlDocument.add(htmlTableTagHelper.getTable(90,-1,-1,1));
        htmlDocument.add(htmlTableTagHelper.getTableRow());
        htmlDocument.add(htmlTableTagHelper.getTableColumn(-1,2,-1,2,2));
        htmlDocument.add(htmlGenericTagHelper.getMessageFontReverse());
        htmlDocument.add(htmlGenericTagHelper.getBoldTag());
        htmlDocument.add(htmlGenericTagHelper.getSpace()+report.getModuleName());
        htmlDocument.add(htmlTableTagHelper.endTableColumn());
        htmlDocument.add(htmlTableTagHelper.endTableRow());
        htmlDocument.add(htmlTableTagHelper.getTableRow());
        htmlDocument.add(htmlTableTagHelper.getTableColumn(-1,2,-1,-1,3));
        htmlDocument.add(htmlGenericTagHelper.getMessageFont());
        htmlDocument.add(htmlGenericTagHelper.getBoldTag());
        //Header text
        htmlDocument.add(htmlGenericTagHelper.getSpace()+report.getTableHeader());
        htmlDocument.add(htmlTableTagHelper.endTableColumn());
        htmlDocument.add(htmlTableTagHelper.endTableRow());
        htmlDocument.add(htmlTableTagHelper.endTable());
        //============================== Document Header END==========================================
        htmlDocument.add(htmlGenericTagHelper.getLineBreak());

        htmlDocument.add(htmlFormTagHelper.getFormDefination(false));
        htmlDocument.add(htmlFormTagHelper.getHiddenField("applicationId", report.getApplicationId()));
        htmlDocument.add(htmlFormTagHelper.getHiddenField("processId",report.getProcessId()));
        
        //table name hidden
        htmlDocument.add(htmlFormTagHelper.getHiddenField("tablename",report.getTableName()));
        // Text forms of the full component list and of the selected list. Every later page writes
        // both again.
        htmlDocument.add(htmlFormTagHelper.getHiddenField("allComponents", report.getAllComponentsText()));
        htmlDocument.add(htmlFormTagHelper.getHiddenField("selectedComponents", report.getSelectedComponentsText()));

        // Same table layout as the column-choice page, with the second header cell titled Order
        // instead of View.
        htmlDocument.add(htmlTableTagHelper.getTable(90,1,-1,2));
        htmlDocument.add(htmlTableTagHelper.getTableRow());
        htmlDocument.add(htmlTableTagHelper.getTableColumn(-1,-1,-1,-1,2));
        htmlDocument.add(htmlGenericTagHelper.getBoldTag()+htmlGenericTagHelper.getCenterTag());
        htmlDocument.add(htmlGenericTagHelper.getMessageFont());
        htmlDocument.add("Component Name"+htmlGenericTagHelper.getLineBreak()+htmlGenericTagHelper.getLineBreak());
        htmlDocument.add(htmlGenericTagHelper.getCenterEndTag()+htmlGenericTagHelper.getBoldEndTag());

        htmlDocument.add(htmlTableTagHelper.endTableColumn());
        htmlDocument.add(htmlTableTagHelper.getTableColumn(-1,-1,-1,-1,2));
        htmlDocument.add(htmlGenericTagHelper.getBoldTag()+htmlGenericTagHelper.getCenterTag());
        htmlDocument.add(htmlGenericTagHelper.getMessageFont());
        htmlDocument.add("Order"+htmlGenericTagHelper.getLineBreak()+htmlGenericTagHelper.getLineBreak());
        htmlDocument.add(htmlGenericTagHelper.getCenterEndTag()+htmlGenericTagHelper.getBoldEndTag());

        htmlDocument.add(htmlTableTagHelper.endTableColumn());
        htmlDocument.add(htmlTableTagHelper.endTableRow());

        htmlDocument.add(htmlTableTagHelper.getTableRow());
        htmlDocument.add(htmlTableTagHelper.getTableColumn(-1,2,-1,-1,3));
        htmlDocument.add(htmlGenericTagHelper.getBoldTag()+htmlGenericTagHelper.getCenterTag());
        htmlDocument.add(htmlGenericTagHelper.getMessageFont());
        htmlDocument.add(htmlGenericTagHelper.getSpace());
        htmlDocument.add(htmlGenericTagHelper.getCenterEndTag()+htmlGenericTagHelper.getBoldEndTag());

        htmlDocument.add(htmlTableTagHelper.endTableColumn());
        htmlDocument.add(htmlTableTagHelper.endTableRow());

        // Obtained before the count check but iterated only when the count is non-zero.
        Iterator selectedComponentsIterator = report.getSelectedComponents();

        // indexMarker counts the component rows written so far and decides which option is
        // preselected in the current row; loop is the option index inside a row.
        int indexMarker = 0;
        int loop = 0;
        String columnName = "";
        
        // With no selected components there are no positions to offer, so the else branch writes
        // one fixed-text row instead of select rows.
        if(report.getSelectedComponentsCount() != 0){

                while (selectedComponentsIterator.hasNext()) {
                // Escaped once here and used both as cell text and as the select's name, so a
                // quote or < in a component name stays inside the single-quoted name attribute.
                columnName = escapeHtml((String)selectedComponentsIterator.next());
                htmlDocument.add(htmlTableTagHelper.getTableRow());
                htmlDocument.add(htmlTableTagHelper.getTableColumn(-1,-1,-1,-1,1));
                htmlDocument.add(htmlGenericTagHelper.getBoldTag());
                htmlDocument.add(htmlGenericTagHelper.getMessageFont()+htmlGenericTagHelper.getSpace()+htmlGenericTagHelper.getSpace());
                htmlDocument.add(columnName);
                htmlDocument.add(htmlGenericTagHelper.getBoldEndTag());
                htmlDocument.add(htmlTableTagHelper.endTableColumn());
                htmlDocument.add(htmlTableTagHelper.getTableColumn(-1,-1,-1,-1,1));
                htmlDocument.add(htmlGenericTagHelper.getBoldTag()+htmlGenericTagHelper.getCenterTag());
                htmlDocument.add(htmlGenericTagHelper.getMessageFont());
                htmlDocument.add(htmlGenericTagHelper.getSpace());

                // The select is written as raw markup rather than through HTMLForm. Its name is
                // the escaped component name, so the chosen position is submitted under that name.
                htmlDocument.add("<select class=initial2 name = '"+columnName+"'>");
                //Preselect the option matching this component's position

                for(loop = 0; loop < report.getSelectedComponentsCount(); loop++){
                        // Preselects the option whose index equals the row number, so the page
                        // opens with the current order. Example with three selected components:
                        // row 0 lists 0, 1, 2 with 0 selected, row 1 has 1 selected, and row 2 has
                        // 2 selected. The option tags are left unclosed, which HTML permits.
                        if(indexMarker == loop)
                        htmlDocument.add("\n<option selected value = '"+loop+"'>"+loop);
                        else htmlDocument.add("\n<option value = '"+loop+"'>"+loop);
                }
                // Closes the select before the cell and row closing tags, keeping the nesting
                // balanced.
                htmlDocument.add("</select>");
                
                htmlDocument.add(htmlGenericTagHelper.getCenterEndTag()+htmlGenericTagHelper.getBoldEndTag());
                htmlDocument.add(htmlTableTagHelper.endTableColumn());
                htmlDocument.add(htmlTableTagHelper.endTableRow());
                // Incremented only after the row is complete, so the next row preselects the next
                // position.
                indexMarker++;
                }
        }
        else{
        // Single row written when no component was selected. It holds the fixed text below and no
        // select; the footer buttons are still written after it.
        htmlDocument.add(htmlTableTagHelper.getTableRow());
        htmlDocument.add(htmlTableTagHelper.getTableColumn(-1,2,-1,1,3));
        htmlDocument.add(htmlGenericTagHelper.getBoldTag());
        htmlDocument.add(htmlGenericTagHelper.getMessageFont());
        htmlDocument.add("Enter Error Message here");
        htmlDocument.add(htmlGenericTagHelper.getBoldEndTag());
        htmlDocument.add(htmlTableTagHelper.endTableColumn());
        htmlDocument.add(htmlTableTagHelper.endTableRow());
        }
        
        //footer
        htmlDocument.add(htmlTableTagHelper.getTableRow());
        // Footer row with Submit and Reset, written in both branches of the count check.
        htmlDocument.add(htmlTableTagHelper.getTableColumn(-1,2,-1,2,3));
        htmlDocument.add(htmlGenericTagHelper.getBoldTag());
        htmlDocument.add(htmlGenericTagHelper.getMessageFont());
        htmlDocument.add(htmlFormTagHelper.getSubmitButton("Submit", "Next"));
        htmlDocument.add(htmlGenericTagHelper.getSpace());
        htmlDocument.add(htmlFormTagHelper.getResetButton("Reset"));
        htmlDocument.add(htmlGenericTagHelper.getBoldEndTag());
        htmlDocument.add(htmlTableTagHelper.endTableColumn());
        htmlDocument.add(htmlTableTagHelper.endTableRow());

        htmlDocument.add(htmlTableTagHelper.endTable());
        htmlDocument.add(htmlFormTagHelper.endForm());
        htmlDocument.add(htmlGeneric.endCenterAlign());
        //Footer
        htmlDocument.add(htmlDocTags.endBody());
        htmlDocument.add(htmlDocTags.endHTMLDocument());
        return htmlDocument.getCollection();
    }
            
    /**
     * Renders the sort-choice page. Every component gets a Yes/No select: first the selected ones
     * in the order from getComponentsAsOrderedView(), then the unselected ones from
     * getUnSelectedComponents(). A final row asks for the sort direction through a select named
     * sortOn. The hidden fields add componentsViewOrder, the text form of the ordering chosen
     * earlier.
     */
    public OTCCollection generateComponentsSortSelectionPage(Report report) throws OTCDocumentException{

        htmlDocument.add(htmlDocTags.startHTMLDocument());
        //Header
        htmlDocument.add(htmlDocTags.startHeader());
        htmlDocument.add(htmlDocTags.startTitle());
        htmlDocument.add(htmlDocTags.endTitle());
        htmlDocument.add(htmlScriptsTagHelper.getCSSHeaderScripts());
        htmlDocument.add(htmlDocTags.endHeader());
        htmlDocument.add(htmlDocTags.startBody());
        htmlDocument.add(htmlGeneric.beginCenterAlign());
        
        //============================== Document Header START==========================================
        htmlDocument.add(htmlTableTagHelper.getTable(90,-1,-1,1));
        htmlDocument.add(htmlTableTagHelper.getTableRow());
        htmlDocument.add(htmlTableTagHelper.getTableColumn(-1,2,-1,2,2));
        htmlDocument.add(htmlGenericTagHelper.getMessageFontReverse());
        htmlDocument.add(htmlGenericTagHelper.getBoldTag());
        htmlDocument.add(htmlGenericTagHelper.getSpace()+report.getModuleName());
        htmlDocument.add(htmlTableTagHelper.endTableColumn());
        htmlDocument.add(htmlTableTagHelper.endTableRow());
        htmlDocument.add(htmlTableTagHelper.getTableRow());
        htmlDocument.add(htmlTableTagHelper.getTableColumn(-1,2,-1,-1,3));
        htmlDocument.add(htmlGenericTagHelper.getMessageFont());
        htmlDocument.add(htmlGenericTagHelper.getBoldTag());
        //Header text
        htmlDocument.add(htmlGenericTagHelper.getSpace()+report.getTableHeader());
        htmlDocument.add(htmlTableTagHelper.endTableColumn());
        htmlDocument.add(htmlTableTagHelper.endTableRow());
        htmlDocument.add(htmlTableTagHelper.endTable());
        //============================== Document Header END==========================================
        htmlDocument.add(htmlGenericTagHelper.getLineBreak());

        htmlDocument.add(htmlFormTagHelper.getFormDefination(false));
        htmlDocument.add(htmlFormTagHelper.getHiddenField("applicationId", report.getApplicationId()));
        htmlDocument.add(htmlFormTagHelper.getHiddenField("processId",report.getProcessId()));
        
        //table name hidden
        htmlDocument.add(htmlFormTagHelper.getHiddenField("tablename",report.getTableName()));
        htmlDocument.add(htmlFormTagHelper.getHiddenField("allComponents", report.getAllComponentsText()));
        htmlDocument.add(htmlFormTagHelper.getHiddenField("selectedComponents", report.getSelectedComponentsText()));
        // The ordering from the view-order page, taken from getSelectedComponentsOrderingText(),
        // so it is sent along with the sort choices.
        htmlDocument.add(htmlFormTagHelper.getHiddenField("componentsViewOrder", report.getSelectedComponentsOrderingText()));

        htmlDocument.add(htmlTableTagHelper.getTable(90,1,-1,2));
        htmlDocument.add(htmlTableTagHelper.getTableRow());
        htmlDocument.add(htmlTableTagHelper.getTableColumn(-1,-1,-1,-1,2));
        htmlDocument.add(htmlGenericTagHelper.getBoldTag()+htmlGenericTagHelper.getCenterTag());
        htmlDocument.add(htmlGenericTagHelper.getMessageFont());
        htmlDocument.add("Component Name"+htmlGenericTagHelper.getLineBreak()+htmlGenericTagHelper.getLineBreak());
        htmlDocument.add(htmlGenericTagHelper.getCenterEndTag()+htmlGenericTagHelper.getBoldEndTag());

        htmlDocument.add(htmlTableTagHelper.endTableColumn());
        htmlDocument.add(htmlTableTagHelper.getTableColumn(-1,-1,-1,-1,2));
        htmlDocument.add(htmlGenericTagHelper.getBoldTag()+htmlGenericTagHelper.getCenterTag());
        htmlDocument.add(htmlGenericTagHelper.getMessageFont());
        htmlDocument.add("Sort Selection"+htmlGenericTagHelper.getLineBreak()+htmlGenericTagHelper.getLineBreak());
        htmlDocument.add(htmlGenericTagHelper.getCenterEndTag()+htmlGenericTagHelper.getBoldEndTag());

        htmlDocument.add(htmlTableTagHelper.endTableColumn());
        htmlDocument.add(htmlTableTagHelper.endTableRow());

        htmlDocument.add(htmlTableTagHelper.getTableRow());
        htmlDocument.add(htmlTableTagHelper.getTableColumn(-1,2,-1,-1,3));
        htmlDocument.add(htmlGenericTagHelper.getBoldTag()+htmlGenericTagHelper.getCenterTag());
        htmlDocument.add(htmlGenericTagHelper.getMessageFont());
        htmlDocument.add(htmlGenericTagHelper.getSpace());
        htmlDocument.add(htmlGenericTagHelper.getCenterEndTag()+htmlGenericTagHelper.getBoldEndTag());

        htmlDocument.add(htmlTableTagHelper.endTableColumn());
        htmlDocument.add(htmlTableTagHelper.endTableRow());

        // Selected components come first, in their chosen view order.
        Iterator i = report.getComponentsAsOrderedView();
        String columnName = "";
        while (i.hasNext()) {
        // Escaped before use as cell text and as the select name, for the same attribute-quoting
        // reason as on the view-order page.
        columnName = escapeHtml((String)i.next());
        htmlDocument.add(htmlTableTagHelper.getTableRow());
        htmlDocument.add(htmlTableTagHelper.getTableColumn(-1,-1,-1,-1,1));
        htmlDocument.add(htmlGenericTagHelper.getBoldTag());
        htmlDocument.add(htmlGenericTagHelper.getMessageFont()+htmlGenericTagHelper.getSpace()+htmlGenericTagHelper.getSpace());
        htmlDocument.add(columnName);
        htmlDocument.add(htmlGenericTagHelper.getBoldEndTag());
        htmlDocument.add(htmlTableTagHelper.endTableColumn());
        htmlDocument.add(htmlTableTagHelper.getTableColumn(-1,-1,-1,-1,1));
        htmlDocument.add(htmlGenericTagHelper.getBoldTag()+htmlGenericTagHelper.getCenterTag());
        htmlDocument.add(htmlGenericTagHelper.getMessageFont());
        // One select per component, named after its escaped name, with N preselected, so the
        // submitted value is N unless the user picks Yes.
        htmlDocument.add("<select class=initial2 name = '"+columnName+"'>");
        htmlDocument.add("\n<option selected value = 'N'>No");
        htmlDocument.add("\n<option value = 'Y'>Yes");
                
        htmlDocument.add("</select>");
        htmlDocument.add(htmlGenericTagHelper.getCenterEndTag()+htmlGenericTagHelper.getBoldEndTag());
        htmlDocument.add(htmlTableTagHelper.endTableColumn());
        htmlDocument.add(htmlTableTagHelper.endTableRow());
        }
                
        // Unselected components are listed after the selected ones, with the same N/Y select, so
        // any component can be chosen for sorting.
        Iterator notSelectedComponentsIterator = report.getUnSelectedComponents();
        while (notSelectedComponentsIterator.hasNext()) {
        columnName = escapeHtml((String)notSelectedComponentsIterator.next());
        htmlDocument.add(htmlTableTagHelper.getTableRow());
        htmlDocument.add(htmlTableTagHelper.getTableColumn(-1,-1,-1,-1,1));
        htmlDocument.add(htmlGenericTagHelper.getMessageFont()+htmlGenericTagHelper.getSpace()+htmlGenericTagHelper.getSpace());
        htmlDocument.add(columnName);

        htmlDocument.add(htmlGenericTagHelper.getBoldEndTag());
        htmlDocument.add(htmlTableTagHelper.endTableColumn());
        htmlDocument.add(htmlTableTagHelper.getTableColumn(-1,-1,-1,-1,1));
        htmlDocument.add(htmlGenericTagHelper.getBoldTag()+htmlGenericTagHelper.getCenterTag());
        htmlDocument.add(htmlGenericTagHelper.getMessageFont());
        htmlDocument.add("<select class=initial2 name = '"+columnName+"'>");
        htmlDocument.add("\n<option selected value = 'N'>No");
        htmlDocument.add("\n<option value = 'Y'>Yes");

        htmlDocument.add("</select>");
        htmlDocument.add(htmlGenericTagHelper.getCenterEndTag()+htmlGenericTagHelper.getBoldEndTag());
        htmlDocument.add(htmlTableTagHelper.endTableColumn());
        htmlDocument.add(htmlTableTagHelper.endTableRow());
        }

        
        // Blank row separating the component rows from the sort-direction row.
        htmlDocument.add(htmlTableTagHelper.getTableRow());
        htmlDocument.add(htmlTableTagHelper.getTableColumn(-1,2,-1,2,3));
        htmlDocument.add(htmlGenericTagHelper.getBoldTag());
        htmlDocument.add(htmlGenericTagHelper.getMessageFont());
        htmlDocument.add(htmlGenericTagHelper.getSpace());
        htmlDocument.add(htmlGenericTagHelper.getBoldEndTag());
        htmlDocument.add(htmlTableTagHelper.endTableColumn());
        htmlDocument.add(htmlTableTagHelper.endTableRow());

        // Sort-direction row: a label cell and a cell holding the sortOn select.
        htmlDocument.add(htmlTableTagHelper.getTableRow());
        htmlDocument.add(htmlTableTagHelper.getTableColumn(-1,-1,-1,-1,1));
        
        htmlDocument.add(htmlGenericTagHelper.getBoldTag()+htmlGenericTagHelper.getCenterTag());
        htmlDocument.add(htmlGenericTagHelper.getMessageFont());
        htmlDocument.add("Please indicate Sort Order"+htmlGenericTagHelper.getLineBreak()+htmlGenericTagHelper.getLineBreak());
        htmlDocument.add(htmlGenericTagHelper.getCenterEndTag()+htmlGenericTagHelper.getBoldEndTag());
        htmlDocument.add(htmlTableTagHelper.endTableColumn());
        
        htmlDocument.add(htmlTableTagHelper.getTableColumn(-1,-1,-1,-1,1));
        htmlDocument.add(htmlGenericTagHelper.getBoldTag()+htmlGenericTagHelper.getCenterTag());
        htmlDocument.add(htmlGenericTagHelper.getMessageFont());
        // The option values are submitted exactly as written, Assending or Desending, and the
        // second option's visible label differs from its value. Code that reads sortOn must
        // compare against these value strings, not the labels.
        htmlDocument.add("<select class=initial2 name = 'sortOn'>");
        htmlDocument.add("\n<option selected value = 'Assending'>Assending");
        htmlDocument.add("\n<option value = 'Desending'>Descending");
                
        htmlDocument.add("</select>");
        htmlDocument.add(htmlGenericTagHelper.getCenterEndTag()+htmlGenericTagHelper.getBoldEndTag());
        htmlDocument.add(htmlTableTagHelper.endTableColumn());
        htmlDocument.add(htmlTableTagHelper.endTableRow());

        // Another blank row, this time between the sort-direction row and the buttons.
        htmlDocument.add(htmlTableTagHelper.getTableRow());
        htmlDocument.add(htmlTableTagHelper.getTableColumn(-1,2,-1,2,3));
        htmlDocument.add(htmlGenericTagHelper.getBoldTag());
        htmlDocument.add(htmlGenericTagHelper.getMessageFont());
        htmlDocument.add(htmlGenericTagHelper.getSpace());
        
        htmlDocument.add(htmlGenericTagHelper.getBoldEndTag());
        htmlDocument.add(htmlTableTagHelper.endTableColumn());
        htmlDocument.add(htmlTableTagHelper.endTableRow());
        //footer
        htmlDocument.add(htmlTableTagHelper.getTableRow());
        // Footer row with Submit and Reset.
        htmlDocument.add(htmlTableTagHelper.getTableColumn(-1,2,-1,2,1));
        htmlDocument.add(htmlGenericTagHelper.getBoldTag());
        htmlDocument.add(htmlGenericTagHelper.getMessageFont());
        htmlDocument.add(htmlFormTagHelper.getSubmitButton("Submit", "Next"));
        htmlDocument.add(htmlGenericTagHelper.getSpace());
        htmlDocument.add(htmlFormTagHelper.getResetButton("Reset"));
        htmlDocument.add(htmlGenericTagHelper.getBoldEndTag());
        htmlDocument.add(htmlTableTagHelper.endTableColumn());
        htmlDocument.add(htmlTableTagHelper.endTableRow());

        htmlDocument.add(htmlTableTagHelper.endTable());
        htmlDocument.add(htmlFormTagHelper.endForm());
        htmlDocument.add(htmlGeneric.endCenterAlign());
        //Footer
        htmlDocument.add(htmlDocTags.endBody());
        htmlDocument.add(htmlDocTags.endHTMLDocument());
        return htmlDocument.getCollection();
    }
                
    /**
     * Renders the page where the user orders the sort columns: one row per component from
     * getSelectedSortComponents(), each with a position select preselected to its row number. The
     * hidden fields add sortselectedComponents and sortOn, so the sort columns and direction
     * chosen on the previous page travel with this submit.
     */
    public OTCCollection generateComponentsSortSequencePage(Report report) throws OTCDocumentException{

        htmlDocument.add(htmlDocTags.startHTMLDocument());
        //Header
        htmlDocument.add(htmlDocTags.startHeader());
        htmlDocument.add(htmlDocTags.startTitle());
        htmlDocument.add(htmlDocTags.endTitle());
        htmlDocument.add(htmlScriptsTagHelper.getCSSHeaderScripts());
        htmlDocument.add(htmlDocTags.endHeader());
        htmlDocument.add(htmlDocTags.startBody());
        htmlDocument.add(htmlGeneric.beginCenterAlign());
        
        
        //============================== Document Header START==========================================
        htmlDocument.add(htmlTableTagHelper.getTable(90,-1,-1,1));
        htmlDocument.add(htmlTableTagHelper.getTableRow());
        htmlDocument.add(htmlTableTagHelper.getTableColumn(-1,2,-1,2,2));
        htmlDocument.add(htmlGenericTagHelper.getMessageFontReverse());
        htmlDocument.add(htmlGenericTagHelper.getBoldTag());
        htmlDocument.add(htmlGenericTagHelper.getSpace()+report.getModuleName());
        htmlDocument.add(htmlTableTagHelper.endTableColumn());
        htmlDocument.add(htmlTableTagHelper.endTableRow());
        htmlDocument.add(htmlTableTagHelper.getTableRow());
        htmlDocument.add(htmlTableTagHelper.getTableColumn(-1,2,-1,-1,3));
        htmlDocument.add(htmlGenericTagHelper.getMessageFont());
        htmlDocument.add(htmlGenericTagHelper.getBoldTag());
        //Header text
        htmlDocument.add(htmlGenericTagHelper.getSpace()+report.getTableHeader());
        htmlDocument.add(htmlTableTagHelper.endTableColumn());
        htmlDocument.add(htmlTableTagHelper.endTableRow());
        htmlDocument.add(htmlTableTagHelper.endTable());
        //============================== Document Header END==========================================
        htmlDocument.add(htmlGenericTagHelper.getLineBreak());

        htmlDocument.add(htmlFormTagHelper.getFormDefination(false));
        htmlDocument.add(htmlFormTagHelper.getHiddenField("applicationId", report.getApplicationId()));
        htmlDocument.add(htmlFormTagHelper.getHiddenField("processId",report.getProcessId()));
        
        //table name hidden
        htmlDocument.add(htmlFormTagHelper.getHiddenField("tablename",report.getTableName()));
        htmlDocument.add(htmlFormTagHelper.getHiddenField("allComponents", report.getAllComponentsText()));
        htmlDocument.add(htmlFormTagHelper.getHiddenField("selectedComponents", report.getSelectedComponentsText()));
        htmlDocument.add(htmlFormTagHelper.getHiddenField("componentsViewOrder", report.getSelectedComponentsOrderingText()));
        // sortOn is written again from report.getSortOrder(), so the chosen direction is sent
        // under the same field name the sort-choice page's select used.
        htmlDocument.add(htmlFormTagHelper.getHiddenField("sortselectedComponents", report.getSelectedSortComponentsText()));
        htmlDocument.add(htmlFormTagHelper.getHiddenField("sortOn",report.getSortOrder()));

        htmlDocument.add(htmlTableTagHelper.getTable(90,1,-1,2));
        htmlDocument.add(htmlTableTagHelper.getTableRow());
        htmlDocument.add(htmlTableTagHelper.getTableColumn(-1,-1,-1,-1,2));
        htmlDocument.add(htmlGenericTagHelper.getBoldTag()+htmlGenericTagHelper.getCenterTag());
        htmlDocument.add(htmlGenericTagHelper.getMessageFont());
        htmlDocument.add("Component Name"+htmlGenericTagHelper.getLineBreak()+htmlGenericTagHelper.getLineBreak());
        htmlDocument.add(htmlGenericTagHelper.getCenterEndTag()+htmlGenericTagHelper.getBoldEndTag());

        htmlDocument.add(htmlTableTagHelper.endTableColumn());
        htmlDocument.add(htmlTableTagHelper.getTableColumn(-1,-1,-1,-1,2));
        htmlDocument.add(htmlGenericTagHelper.getBoldTag()+htmlGenericTagHelper.getCenterTag());
        htmlDocument.add(htmlGenericTagHelper.getMessageFont());
        htmlDocument.add("Sort Selection"+htmlGenericTagHelper.getLineBreak()+htmlGenericTagHelper.getLineBreak());
        htmlDocument.add(htmlGenericTagHelper.getCenterEndTag()+htmlGenericTagHelper.getBoldEndTag());

        htmlDocument.add(htmlTableTagHelper.endTableColumn());
        htmlDocument.add(htmlTableTagHelper.endTableRow());

        htmlDocument.add(htmlTableTagHelper.getTableRow());
        htmlDocument.add(htmlTableTagHelper.getTableColumn(-1,2,-1,-1,3));
        htmlDocument.add(htmlGenericTagHelper.getBoldTag()+htmlGenericTagHelper.getCenterTag());
        htmlDocument.add(htmlGenericTagHelper.getMessageFont());
        htmlDocument.add(htmlGenericTagHelper.getSpace());
        htmlDocument.add(htmlGenericTagHelper.getCenterEndTag()+htmlGenericTagHelper.getBoldEndTag());

        htmlDocument.add(htmlTableTagHelper.endTableColumn());
        htmlDocument.add(htmlTableTagHelper.endTableRow());

        // Rows are driven by this iterator, while the number of options in each select comes from
        // a separate count.
        Iterator selectedSortComponentsIterator = report.getSelectedSortComponents();

        // indexMarker counts the rows written and picks each row's preselected option; loop walks
        // the options.
        int indexMarker = 0;
        int loop = 0;
        String columnName = "";
        
        
        // Same row pattern as the view-order page, but without a zero-count branch. With no sort
        // components, the table holds only its header rows, a blank row and the buttons.
        while (selectedSortComponentsIterator.hasNext()) {
        // Escaped once and used both as cell text and as the select name.
        columnName = escapeHtml((String)selectedSortComponentsIterator.next());
        htmlDocument.add(htmlTableTagHelper.getTableRow());
        htmlDocument.add(htmlTableTagHelper.getTableColumn(-1,-1,-1,-1,1));
        htmlDocument.add(htmlGenericTagHelper.getBoldTag());
        htmlDocument.add(htmlGenericTagHelper.getMessageFont()+htmlGenericTagHelper.getSpace()+htmlGenericTagHelper.getSpace());
        htmlDocument.add(columnName);
        htmlDocument.add(htmlGenericTagHelper.getBoldEndTag());
        htmlDocument.add(htmlTableTagHelper.endTableColumn());
        htmlDocument.add(htmlTableTagHelper.getTableColumn(-1,-1,-1,-1,1));
        htmlDocument.add(htmlGenericTagHelper.getBoldTag()+htmlGenericTagHelper.getCenterTag());
        htmlDocument.add(htmlGenericTagHelper.getMessageFont());
        htmlDocument.add(htmlGenericTagHelper.getSpace());

        htmlDocument.add("<select class=initial2 name = '"+columnName+"'>");
        //Preselect the option matching this component's position

        for(loop = 0; loop < report.getSelectedComponentsForSortCount(); loop++){
                        // Each row preselects the option equal to its row number. A row at or past
                        // getSelectedComponentsForSortCount() has no option marked selected.
                        // Example: a count of 2 gives options 0 and 1; row 0 selects 0 and row 1
                        // selects 1.
                        if(indexMarker == loop)
                        htmlDocument.add("\n<option selected value = '"+loop+"'>"+loop);
                       	else htmlDocument.add("\n<option value = '"+loop+"'>"+loop);
                }
                htmlDocument.add("</select>");
                htmlDocument.add(htmlGenericTagHelper.getCenterEndTag()+htmlGenericTagHelper.getBoldEndTag());
                htmlDocument.add(htmlTableTagHelper.endTableColumn());
                htmlDocument.add(htmlTableTagHelper.endTableRow());
                // Advanced after each row so the next row preselects the next position.
                indexMarker++;
        }
        

        // Blank row between the sort-order rows and the buttons.
        htmlDocument.add(htmlTableTagHelper.getTableRow());
        htmlDocument.add(htmlTableTagHelper.getTableColumn(-1,2,-1,2,3));
        htmlDocument.add(htmlGenericTagHelper.getBoldTag());
        htmlDocument.add(htmlGenericTagHelper.getMessageFont());
        htmlDocument.add(htmlGenericTagHelper.getSpace());
        htmlDocument.add(htmlGenericTagHelper.getBoldEndTag());
        htmlDocument.add(htmlTableTagHelper.endTableColumn());
        htmlDocument.add(htmlTableTagHelper.endTableRow());

        htmlDocument.add(htmlTableTagHelper.getTableRow());
        // Footer row with Submit and Reset, closed before the table and form.
        htmlDocument.add(htmlTableTagHelper.getTableColumn(-1,2,-1,2,1));
        htmlDocument.add(htmlGenericTagHelper.getBoldTag());
        htmlDocument.add(htmlGenericTagHelper.getMessageFont());
        htmlDocument.add(htmlFormTagHelper.getSubmitButton("Submit", "Next"));
        htmlDocument.add(htmlGenericTagHelper.getSpace());
        htmlDocument.add(htmlFormTagHelper.getResetButton("Reset"));
        htmlDocument.add(htmlGenericTagHelper.getBoldEndTag());
        htmlDocument.add(htmlTableTagHelper.endTableColumn());
        htmlDocument.add(htmlTableTagHelper.endTableRow());

        htmlDocument.add(htmlTableTagHelper.endTable());
        htmlDocument.add(htmlFormTagHelper.endForm());
        htmlDocument.add(htmlGeneric.endCenterAlign());
        //Footer
        htmlDocument.add(htmlDocTags.endBody());
        htmlDocument.add(htmlDocTags.endHTMLDocument());
        return htmlDocument.getCollection();
    }
    
    /**
     * Renders the save page. It writes every earlier choice as hidden fields, now including
     * sortComponentsViewOrder and queryselectedComponents, and a Report Details table with name,
     * type, summary and creator inputs. The type box is prefilled with the table name and the
     * creator box with report.getUserName().
     */
    public OTCCollection generateReportCustomizationSavePage(Report report) throws OTCDocumentException{

        htmlDocument.add(htmlDocTags.startHTMLDocument());
        //Header
        htmlDocument.add(htmlDocTags.startHeader());
        htmlDocument.add(htmlDocTags.startTitle());
        htmlDocument.add(htmlDocTags.endTitle());
        htmlDocument.add(htmlScriptsTagHelper.getCSSHeaderScripts());
        htmlDocument.add(htmlDocTags.endHeader());
        htmlDocument.add(htmlDocTags.startBody());
        htmlDocument.add(htmlGeneric.beginCenterAlign());
        //============================== Document Header START==========================================
        htmlDocument.add(htmlTableTagHelper.getTable(90,-1,-1,1));
        htmlDocument.add(htmlTableTagHelper.getTableRow());
        htmlDocument.add(htmlTableTagHelper.getTableColumn(-1,2,-1,2,2));
        htmlDocument.add(htmlGenericTagHelper.getMessageFontReverse());
        htmlDocument.add(htmlGenericTagHelper.getBoldTag());
        htmlDocument.add(htmlGenericTagHelper.getSpace()+report.getModuleName());
        htmlDocument.add(htmlTableTagHelper.endTableColumn());
        htmlDocument.add(htmlTableTagHelper.endTableRow());
        htmlDocument.add(htmlTableTagHelper.getTableRow());
        htmlDocument.add(htmlTableTagHelper.getTableColumn(-1,2,-1,-1,3));
        htmlDocument.add(htmlGenericTagHelper.getMessageFont());
        htmlDocument.add(htmlGenericTagHelper.getBoldTag());
        //Header text
        htmlDocument.add(htmlGenericTagHelper.getSpace()+report.getTableHeader());
        htmlDocument.add(htmlTableTagHelper.endTableColumn());
        htmlDocument.add(htmlTableTagHelper.endTableRow());
        htmlDocument.add(htmlTableTagHelper.endTable());
        //============================== Document Header END==========================================
        htmlDocument.add(htmlGenericTagHelper.getLineBreak());

        htmlDocument.add(htmlFormTagHelper.getFormDefination(false));
        htmlDocument.add(htmlFormTagHelper.getHiddenField("applicationId", report.getApplicationId()));
        htmlDocument.add(htmlFormTagHelper.getHiddenField("processId",report.getProcessId()));
        
        //table name hidden
        htmlDocument.add(htmlFormTagHelper.getHiddenField("tablename",report.getTableName()));
        // Each field below is copied from the report so the save request carries the whole
        // configuration: column lists, view order, sort columns, sort order, direction and query
        // columns.
        htmlDocument.add(htmlFormTagHelper.getHiddenField("allComponents", report.getAllComponentsText()));
        htmlDocument.add(htmlFormTagHelper.getHiddenField("selectedComponents", report.getSelectedComponentsText()));
        htmlDocument.add(htmlFormTagHelper.getHiddenField("componentsViewOrder", report.getSelectedComponentsOrderingText()));
        htmlDocument.add(htmlFormTagHelper.getHiddenField("sortselectedComponents",report.getSelectedSortComponentsText()));
        // Text form of the ordering of the sort columns.
        htmlDocument.add(htmlFormTagHelper.getHiddenField("sortComponentsViewOrder", report.getSelectedSortComponentsOrderingText()));
        htmlDocument.add(htmlFormTagHelper.getHiddenField("sortOn",report.getSortOrder()));
        // Written from getSelectedComponentsForQueryText(), under the same field name the query
        // page uses.
        htmlDocument.add(htmlFormTagHelper.getHiddenField("queryselectedComponents", report.getSelectedComponentsForQueryText()));

        htmlDocument.add(htmlTableTagHelper.getTable(90,1,-1,2));
        htmlDocument.add(htmlTableTagHelper.getTableRow());
        htmlDocument.add(htmlTableTagHelper.getTableColumn(-1,-1,-1,-1,2));
        htmlDocument.add(htmlGenericTagHelper.getMessageFontReverse());
        htmlDocument.add(htmlGenericTagHelper.getBoldTag());
        // Title row of the details table, followed by a spacer row and the row holding the nested
        // input table.
        htmlDocument.add(htmlGenericTagHelper.getSpace()+"Report Details");
        htmlDocument.add(htmlTableTagHelper.endTableColumn());
        htmlDocument.add(htmlTableTagHelper.endTableRow());

        htmlDocument.add(htmlTableTagHelper.getTableRow());
        htmlDocument.add(htmlTableTagHelper.getTableColumn(-1,-1,-1,-1,3));
              
        htmlDocument.add(htmlGenericTagHelper.getMessageFontReverse());
        htmlDocument.add(htmlGenericTagHelper.getBoldTag());
        htmlDocument.add(htmlGenericTagHelper.getSpace());
        htmlDocument.add(htmlTableTagHelper.endTableColumn());
        htmlDocument.add(htmlTableTagHelper.endTableRow());

        htmlDocument.add(htmlTableTagHelper.getTableRow());
        htmlDocument.add(htmlTableTagHelper.getTableColumn(-1,-1,-1,-1,1));
        // Nested table for the four labelled inputs. It is closed before the outer cell and row.
        htmlDocument.add(htmlTableTagHelper.getTable(100,1,-1,-1));
        
        htmlDocument.add(htmlTableTagHelper.getTableRow());
        htmlDocument.add(htmlTableTagHelper.getTableColumn(-1,-1,-1,-1,1));
        htmlDocument.add(htmlGenericTagHelper.getMessageFont()+htmlGenericTagHelper.getBoldTag());
        htmlDocument.add(htmlGenericTagHelper.getSpace()+htmlGenericTagHelper.getSpace());
        htmlDocument.add("Report Name:");
        htmlDocument.add(htmlTableTagHelper.endTableColumn());
        htmlDocument.add(htmlTableTagHelper.getTableColumn(-1,-1,-1,-1,1));
        htmlDocument.add(htmlGenericTagHelper.getSpace()+htmlGenericTagHelper.getSpace());
        // The report name starts empty. Text fields on this page pass 70 rather than 50 as the
        // last argument.
        htmlDocument.add(htmlFormTagHelper.getTextField("reportName","",70));
        htmlDocument.add(htmlTableTagHelper.endTableColumn());
        htmlDocument.add(htmlTableTagHelper.endTableRow());
        
        htmlDocument.add(htmlTableTagHelper.getTableRow());
        htmlDocument.add(htmlTableTagHelper.getTableColumn(-1,-1,-1,-1,1));
        htmlDocument.add(htmlGenericTagHelper.getMessageFont()+htmlGenericTagHelper.getBoldTag());
        htmlDocument.add(htmlGenericTagHelper.getSpace()+htmlGenericTagHelper.getSpace());
        htmlDocument.add("Type of Report:");
        htmlDocument.add(htmlTableTagHelper.endTableColumn());
        htmlDocument.add(htmlTableTagHelper.getTableColumn(-1,-1,-1,-1,1));
        htmlDocument.add(htmlGenericTagHelper.getSpace()+htmlGenericTagHelper.getSpace());
        // The type box is prefilled with the table name and can be edited before saving.
        htmlDocument.add(htmlFormTagHelper.getTextField("reportType",report.getTableName(),70));
        htmlDocument.add(htmlTableTagHelper.endTableColumn());
        htmlDocument.add(htmlTableTagHelper.endTableRow());

        htmlDocument.add(htmlTableTagHelper.getTableRow());
        htmlDocument.add(htmlTableTagHelper.getTableColumn(-1,-1,-1,-1,1));
        htmlDocument.add(htmlGenericTagHelper.getMessageFont()+htmlGenericTagHelper.getBoldTag());
        htmlDocument.add(htmlGenericTagHelper.getSpace()+htmlGenericTagHelper.getSpace());
        htmlDocument.add("Report Summary:");
        htmlDocument.add(htmlTableTagHelper.endTableColumn());
        htmlDocument.add(htmlTableTagHelper.getTableColumn(-1,-1,-1,-1,1));
        htmlDocument.add(htmlGenericTagHelper.getSpace()+htmlGenericTagHelper.getSpace());
        // The summary is the only getTextArea call in this class; 3 and 70 are passed as given.
        htmlDocument.add(htmlFormTagHelper.getTextArea("reportSummary",3,70));
        htmlDocument.add(htmlTableTagHelper.endTableColumn());
        htmlDocument.add(htmlTableTagHelper.endTableRow());

        htmlDocument.add(htmlTableTagHelper.getTableRow());
        htmlDocument.add(htmlTableTagHelper.getTableColumn(-1,-1,-1,-1,1));
        htmlDocument.add(htmlGenericTagHelper.getMessageFont()+htmlGenericTagHelper.getBoldTag());
        htmlDocument.add(htmlGenericTagHelper.getSpace()+htmlGenericTagHelper.getSpace());
        htmlDocument.add("Created By:");
        htmlDocument.add(htmlTableTagHelper.endTableColumn());
        htmlDocument.add(htmlTableTagHelper.getTableColumn(-1,-1,-1,-1,1));
        htmlDocument.add(htmlGenericTagHelper.getSpace()+htmlGenericTagHelper.getSpace());
        // Submitted as userName, not createdBy as on the search pages, and prefilled from
        // report.getUserName().
        htmlDocument.add(htmlFormTagHelper.getTextField("userName",report.getUserName(),70));
        htmlDocument.add(htmlTableTagHelper.endTableColumn());
        htmlDocument.add(htmlTableTagHelper.endTableRow());


        // Closes the nested table, then the outer cell and row.
        htmlDocument.add(htmlTableTagHelper.endTable());
        htmlDocument.add(htmlTableTagHelper.endTableColumn());
        htmlDocument.add(htmlTableTagHelper.endTableRow());

        htmlDocument.add(htmlTableTagHelper.getTableRow());
        htmlDocument.add(htmlTableTagHelper.getTableColumn(-1,-1,-1,-1,3));
       
        htmlDocument.add(htmlGenericTagHelper.getMessageFontReverse());
        htmlDocument.add(htmlGenericTagHelper.getBoldTag());
        htmlDocument.add(htmlGenericTagHelper.getSpace());
        htmlDocument.add(htmlTableTagHelper.endTableColumn());
        htmlDocument.add(htmlTableTagHelper.endTableRow());

        // The buttons are added after the table is closed, directly inside the centered form,
        // unlike the earlier pages that put them in a table row.
        htmlDocument.add(htmlTableTagHelper.endTable());

        htmlDocument.add(htmlGenericTagHelper.getLineBreak());
        // Both submit buttons share the name save, and a browser sends only the clicked one's
        // value. The request's save value is therefore Save Report or Save & Query, depending on
        // which button was clicked.
        htmlDocument.add(htmlFormTagHelper.getSubmitButton("save", "Save Report"));
        htmlDocument.add(htmlGenericTagHelper.getSpace());
        htmlDocument.add(htmlFormTagHelper.getSubmitButton("save", "Save & Query"));
        htmlDocument.add(htmlGenericTagHelper.getSpace());
        htmlDocument.add(htmlFormTagHelper.getResetButton("Reset"));
        htmlDocument.add(htmlGenericTagHelper.getLineBreak());
        htmlDocument.add(htmlGenericTagHelper.getLineBreak());       
        
        htmlDocument.add(htmlFormTagHelper.endForm());
        htmlDocument.add(htmlGeneric.endCenterAlign());
        //Footer
        htmlDocument.add(htmlDocTags.endBody());
        htmlDocument.add(htmlDocTags.endHTMLDocument());
        return htmlDocument.getCollection();
    }


/**
 * Renders the query page. It writes the same hidden fields as the save page, then one row per
 * component from getSelectedComponentsForQuery() with an empty text field beside it. The same Save
 * Report and Save & Query buttons follow.
 */
public OTCCollection generateQueryPage(Report report) throws OTCDocumentException{

        htmlDocument.add(htmlDocTags.startHTMLDocument());
        //Header
        htmlDocument.add(htmlDocTags.startHeader());
        htmlDocument.add(htmlDocTags.startTitle());
        htmlDocument.add(htmlDocTags.endTitle());
        htmlDocument.add(htmlScriptsTagHelper.getCSSHeaderScripts());
        htmlDocument.add(htmlDocTags.endHeader());
        htmlDocument.add(htmlDocTags.startBody());
        htmlDocument.add(htmlGeneric.beginCenterAlign());
        //============================== Document Header START==========================================
        htmlDocument.add(htmlTableTagHelper.getTable(90,-1,-1,1));
        htmlDocument.add(htmlTableTagHelper.getTableRow());
        htmlDocument.add(htmlTableTagHelper.getTableColumn(-1,2,-1,2,2));
        htmlDocument.add(htmlGenericTagHelper.getMessageFontReverse());
        htmlDocument.add(htmlGenericTagHelper.getBoldTag());
        htmlDocument.add(htmlGenericTagHelper.getSpace()+report.getModuleName());
        htmlDocument.add(htmlTableTagHelper.endTableColumn());
        htmlDocument.add(htmlTableTagHelper.endTableRow());
        htmlDocument.add(htmlTableTagHelper.getTableRow());
        htmlDocument.add(htmlTableTagHelper.getTableColumn(-1,2,-1,-1,3));
        htmlDocument.add(htmlGenericTagHelper.getMessageFont());
        htmlDocument.add(htmlGenericTagHelper.getBoldTag());
        //Header text
        htmlDocument.add(htmlGenericTagHelper.getSpace()+report.getTableHeader());
        htmlDocument.add(htmlTableTagHelper.endTableColumn());
        htmlDocument.add(htmlTableTagHelper.endTableRow());
        htmlDocument.add(htmlTableTagHelper.endTable());
        //============================== Document Header END==========================================
        htmlDocument.add(htmlGenericTagHelper.getLineBreak());

        // The hidden fields match the save page's set, so a submit from either page carries the
        // same configuration.
        htmlDocument.add(htmlFormTagHelper.getFormDefination(false));
        htmlDocument.add(htmlFormTagHelper.getHiddenField("applicationId", report.getApplicationId()));
        htmlDocument.add(htmlFormTagHelper.getHiddenField("processId",report.getProcessId()));
        
        //table name hidden
        htmlDocument.add(htmlFormTagHelper.getHiddenField("tablename",report.getTableName()));
        htmlDocument.add(htmlFormTagHelper.getHiddenField("allComponents", report.getAllComponentsText()));
        htmlDocument.add(htmlFormTagHelper.getHiddenField("selectedComponents", report.getSelectedComponentsText()));
        htmlDocument.add(htmlFormTagHelper.getHiddenField("componentsViewOrder", report.getSelectedComponentsOrderingText()));
        htmlDocument.add(htmlFormTagHelper.getHiddenField("sortselectedComponents",report.getSelectedSortComponentsText()));
        htmlDocument.add(htmlFormTagHelper.getHiddenField("sortComponentsViewOrder", report.getSelectedSortComponentsOrderingText()));
        htmlDocument.add(htmlFormTagHelper.getHiddenField("sortOn",report.getSortOrder()));
        htmlDocument.add(htmlFormTagHelper.getHiddenField("queryselectedComponents", report.getSelectedComponentsForQueryText()));


        htmlDocument.add(htmlTableTagHelper.getTable(90,1,-1,2));
        htmlDocument.add(htmlTableTagHelper.getTableRow());
        htmlDocument.add(htmlTableTagHelper.getTableColumn(-1,-1,-1,-1,2));
        htmlDocument.add(htmlGenericTagHelper.getMessageFontReverse());
        htmlDocument.add(htmlGenericTagHelper.getBoldTag());
        htmlDocument.add(htmlGenericTagHelper.getSpace()+"Report Query");
        htmlDocument.add(htmlTableTagHelper.endTableColumn());
        htmlDocument.add(htmlTableTagHelper.endTableRow());

        htmlDocument.add(htmlTableTagHelper.getTableRow());
        htmlDocument.add(htmlTableTagHelper.getTableColumn(-1,-1,-1,-1,3));

        htmlDocument.add(htmlGenericTagHelper.getMessageFontReverse());
        htmlDocument.add(htmlGenericTagHelper.getBoldTag());
        htmlDocument.add(htmlGenericTagHelper.getSpace());
        htmlDocument.add(htmlTableTagHelper.endTableColumn());
        htmlDocument.add(htmlTableTagHelper.endTableRow());

        htmlDocument.add(htmlTableTagHelper.getTableRow());
        htmlDocument.add(htmlTableTagHelper.getTableColumn(-1,-1,-1,-1,1));
        // Nested table that receives one row per query component from the loop. It is closed after
        // the loop.
        htmlDocument.add(htmlTableTagHelper.getTable(100,1,-1,-1));

        String componentName = "";
        // Raw Iterator, so each element is cast to String; the loop writes no rows if it is empty.
        Iterator i = report.getSelectedComponentsForQuery();
        
        while (i.hasNext()) {
            // Escaped because it is written as cell text.
            componentName = escapeHtml((String)i.next());
        htmlDocument.add(htmlTableTagHelper.getTableRow());
        htmlDocument.add(htmlTableTagHelper.getTableColumn(-1,-1,-1,-1,1));
        htmlDocument.add(htmlGenericTagHelper.getMessageFont()+htmlGenericTagHelper.getBoldTag());
        htmlDocument.add(htmlGenericTagHelper.getSpace()+htmlGenericTagHelper.getSpace());
        htmlDocument.add(componentName);
        htmlDocument.add(htmlTableTagHelper.endTableColumn());
        htmlDocument.add(htmlTableTagHelper.getTableColumn(-1,-1,-1,-1,1));
        htmlDocument.add(htmlGenericTagHelper.getSpace()+htmlGenericTagHelper.getSpace());
        // Each row's text field is created empty with the name componentName and 70 as the last
        // argument.
        htmlDocument.add(htmlFormTagHelper.getTextField("componentName","",70));
        htmlDocument.add(htmlTableTagHelper.endTableColumn());
        htmlDocument.add(htmlTableTagHelper.endTableRow());
        }

        // Closes the nested table, then the outer cell and row.
        htmlDocument.add(htmlTableTagHelper.endTable());
        htmlDocument.add(htmlTableTagHelper.endTableColumn());
        htmlDocument.add(htmlTableTagHelper.endTableRow());

        htmlDocument.add(htmlTableTagHelper.getTableRow());
        htmlDocument.add(htmlTableTagHelper.getTableColumn(-1,-1,-1,-1,3));

        htmlDocument.add(htmlGenericTagHelper.getMessageFontReverse());
        htmlDocument.add(htmlGenericTagHelper.getBoldTag());
        htmlDocument.add(htmlGenericTagHelper.getSpace());
        htmlDocument.add(htmlTableTagHelper.endTableColumn());
        htmlDocument.add(htmlTableTagHelper.endTableRow());

        htmlDocument.add(htmlTableTagHelper.endTable());
        
        htmlDocument.add(htmlGenericTagHelper.getLineBreak());
        // Same save-named button pair as on the save page, so the submitted value again tells the
        // two apart.
        htmlDocument.add(htmlFormTagHelper.getSubmitButton("save", "Save Report"));
        htmlDocument.add(htmlGenericTagHelper.getSpace());
        htmlDocument.add(htmlFormTagHelper.getSubmitButton("save", "Save & Query"));
        htmlDocument.add(htmlGenericTagHelper.getSpace());
        htmlDocument.add(htmlFormTagHelper.getResetButton("Reset"));

        htmlDocument.add(htmlGenericTagHelper.getLineBreak());
        htmlDocument.add(htmlGenericTagHelper.getLineBreak());

        htmlDocument.add(htmlFormTagHelper.endForm());
        htmlDocument.add(htmlGeneric.endCenterAlign());
        //Footer
        htmlDocument.add(htmlDocTags.endBody());
        htmlDocument.add(htmlDocTags.endHTMLDocument());
        return htmlDocument.getCollection();
    }

    /**
     * Renders a checkbox list of all components for choosing query columns. The layout is the same
     * as the column-choice page, but the second column is headed Query. Its hidden fields carry
     * everything up to sortOn, and only ticked checkboxes are submitted, each under its component
     * name.
     */
    public OTCCollection generateComponentsQuerySelectionPage(Report report) throws OTCDocumentException{

        htmlDocument.add(htmlDocTags.startHTMLDocument());
        //Header
        htmlDocument.add(htmlDocTags.startHeader());
        htmlDocument.add(htmlDocTags.startTitle());
        htmlDocument.add(htmlDocTags.endTitle());
        htmlDocument.add(htmlScriptsTagHelper.getCSSHeaderScripts());
        htmlDocument.add(htmlDocTags.endHeader());
        htmlDocument.add(htmlDocTags.startBody());
        htmlDocument.add(htmlGeneric.beginCenterAlign());
        //============================== Document Header START==========================================
        htmlDocument.add(htmlTableTagHelper.getTable(90,-1,-1,1));
        htmlDocument.add(htmlTableTagHelper.getTableRow());
        htmlDocument.add(htmlTableTagHelper.getTableColumn(-1,2,-1,2,2));
        htmlDocument.add(htmlGenericTagHelper.getMessageFontReverse());
        htmlDocument.add(htmlGenericTagHelper.getBoldTag());
        htmlDocument.add(htmlGenericTagHelper.getSpace()+report.getModuleName());
        htmlDocument.add(htmlTableTagHelper.endTableColumn());
        htmlDocument.add(htmlTableTagHelper.endTableRow());
        htmlDocument.add(htmlTableTagHelper.getTableRow());
        htmlDocument.add(htmlTableTagHelper.getTableColumn(-1,2,-1,-1,3));
        htmlDocument.add(htmlGenericTagHelper.getMessageFont());
        htmlDocument.add(htmlGenericTagHelper.getBoldTag());
        //Header text
        htmlDocument.add(htmlGenericTagHelper.getSpace()+report.getTableHeader());
        htmlDocument.add(htmlTableTagHelper.endTableColumn());
        htmlDocument.add(htmlTableTagHelper.endTableRow());
        htmlDocument.add(htmlTableTagHelper.endTable());
        //============================== Document Header END==========================================
        htmlDocument.add(htmlGenericTagHelper.getLineBreak());

        htmlDocument.add(htmlFormTagHelper.getFormDefination(false));
        htmlDocument.add(htmlFormTagHelper.getHiddenField("applicationId", report.getApplicationId()));
        htmlDocument.add(htmlFormTagHelper.getHiddenField("processId",report.getProcessId()));
        // The hidden fields run from the table name to the sort direction; no query-column field
        // is written, since the query columns are chosen on this page.
        htmlDocument.add(htmlFormTagHelper.getHiddenField("tablename",report.getTableName()));
        htmlDocument.add(htmlFormTagHelper.getHiddenField("allComponents", report.getAllComponentsText()));
        htmlDocument.add(htmlFormTagHelper.getHiddenField("selectedComponents", report.getSelectedComponentsText()));
        htmlDocument.add(htmlFormTagHelper.getHiddenField("componentsViewOrder", report.getSelectedComponentsOrderingText()));
        htmlDocument.add(htmlFormTagHelper.getHiddenField("sortselectedComponents",report.getSelectedSortComponentsText()));
        htmlDocument.add(htmlFormTagHelper.getHiddenField("sortComponentsViewOrder", report.getSelectedSortComponentsOrderingText()));
        // sortOn is copied from report.getSortOrder(), so the direction chosen earlier is kept.
        htmlDocument.add(htmlFormTagHelper.getHiddenField("sortOn",report.getSortOrder()));

        htmlDocument.add(htmlTableTagHelper.getTable(90,1,-1,2));
        htmlDocument.add(htmlTableTagHelper.getTableRow());
        htmlDocument.add(htmlTableTagHelper.getTableColumn(-1,-1,-1,-1,2));
        htmlDocument.add(htmlGenericTagHelper.getBoldTag()+htmlGenericTagHelper.getCenterTag());
        htmlDocument.add(htmlGenericTagHelper.getMessageFont());
        htmlDocument.add("Component Name"+htmlGenericTagHelper.getLineBreak()+htmlGenericTagHelper.getLineBreak());
        htmlDocument.add(htmlGenericTagHelper.getCenterEndTag()+htmlGenericTagHelper.getBoldEndTag());
        htmlDocument.add(htmlTableTagHelper.endTableColumn());

        htmlDocument.add(htmlTableTagHelper.getTableColumn(-1,-1,-1,-1,2));
        htmlDocument.add(htmlGenericTagHelper.getBoldTag()+htmlGenericTagHelper.getCenterTag());
        htmlDocument.add(htmlGenericTagHelper.getMessageFont());
        htmlDocument.add("Query"+htmlGenericTagHelper.getLineBreak()+htmlGenericTagHelper.getLineBreak());
        htmlDocument.add(htmlGenericTagHelper.getCenterEndTag()+htmlGenericTagHelper.getBoldEndTag());
        htmlDocument.add(htmlTableTagHelper.endTableColumn());
        htmlDocument.add(htmlTableTagHelper.endTableRow());

        htmlDocument.add(htmlTableTagHelper.getTableRow());
        htmlDocument.add(htmlTableTagHelper.getTableColumn(-1,2,-1,-1,3));
        htmlDocument.add(htmlGenericTagHelper.getBoldTag()+htmlGenericTagHelper.getCenterTag());
        htmlDocument.add(htmlGenericTagHelper.getMessageFont());
        htmlDocument.add(htmlGenericTagHelper.getSpace());
        htmlDocument.add(htmlGenericTagHelper.getCenterEndTag()+htmlGenericTagHelper.getBoldEndTag());
        htmlDocument.add(htmlTableTagHelper.endTableColumn());
        htmlDocument.add(htmlTableTagHelper.endTableRow());

        String columnName = "";
        
        // Raw Iterator over every component; each element is cast to String.
        Iterator i = report.getAllComponents();
        while (i.hasNext()) {
        columnName = (String)i.next();
        htmlDocument.add(htmlTableTagHelper.getTableRow());
        htmlDocument.add(htmlTableTagHelper.getTableColumn(-1,-1,-1,-1,1));
        htmlDocument.add(htmlGenericTagHelper.getBoldTag());
        htmlDocument.add(htmlGenericTagHelper.getMessageFont()+htmlGenericTagHelper.getSpace()+htmlGenericTagHelper.getSpace());
        // The visible name is escaped, while the checkbox below uses the raw name for its field
        // name and value.
        htmlDocument.add(escapeHtml(columnName));
        htmlDocument.add(htmlGenericTagHelper.getBoldEndTag());
        htmlDocument.add(htmlTableTagHelper.endTableColumn());
        htmlDocument.add(htmlTableTagHelper.getTableColumn(-1,-1,-1,-1,1));
        htmlDocument.add(htmlGenericTagHelper.getBoldTag()+htmlGenericTagHelper.getCenterTag());
        htmlDocument.add(htmlGenericTagHelper.getMessageFont());
        // A browser submits only checked boxes, so the request lists the ticked components by
        // name.
        htmlDocument.add(htmlFormTagHelper.getCheckBox(columnName, columnName, false));
        htmlDocument.add(htmlGenericTagHelper.getCenterEndTag()+htmlGenericTagHelper.getBoldEndTag());

        htmlDocument.add(htmlTableTagHelper.endTableColumn());
        htmlDocument.add(htmlTableTagHelper.endTableRow());
        }
        // Added after the rows, outside any cell, from getAllComponentsText().
        htmlDocument.add(htmlFormTagHelper.getHiddenField("allComponents", report.getAllComponentsText()));
        
        //footer
        htmlDocument.add(htmlTableTagHelper.getTableRow());
        // Footer row with Submit and Reset, then the table, form, alignment, body and document are
        // closed in that order.
        htmlDocument.add(htmlTableTagHelper.getTableColumn(-1,2,-1,2,3));
        htmlDocument.add(htmlGenericTagHelper.getBoldTag());
        htmlDocument.add(htmlGenericTagHelper.getMessageFont());
        htmlDocument.add(htmlFormTagHelper.getSubmitButton("Submit", "Next"));
        htmlDocument.add(htmlGenericTagHelper.getSpace());
        htmlDocument.add(htmlFormTagHelper.getResetButton("Reset"));
        htmlDocument.add(htmlGenericTagHelper.getBoldEndTag());
        htmlDocument.add(htmlTableTagHelper.endTableColumn());
        htmlDocument.add(htmlTableTagHelper.endTableRow());

        htmlDocument.add(htmlTableTagHelper.endTable());
        htmlDocument.add(htmlFormTagHelper.endForm());
        htmlDocument.add(htmlGeneric.endCenterAlign());
        //Footer
        htmlDocument.add(htmlDocTags.endBody());
        htmlDocument.add(htmlDocTags.endHTMLDocument());
        return htmlDocument.getCollection();
    }


            
}
