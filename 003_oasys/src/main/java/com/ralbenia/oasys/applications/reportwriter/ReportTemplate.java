/*
 * Builds the HTML pages of a report-writing screen flow and returns each one as an OTCCollection:
 * a blank search page, a search page with result rows, a table picker, pages for choosing columns,
 * their display order, sort columns, sort priority and query columns, a save page and a query
 * page. Each public method reads values from a Report and appends markup strings from the HTML tag
 * helpers, in strict document order, to one shared HTMLDocument, then returns that document's
 * collection. Every page opens a form whose hidden fields re-emit the values gathered so far, so
 * the earlier choices go back with each submission. Values taken from iterators are passed through
 * escapeHtml before they are shown.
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
 * Holds one set of tag helpers and one output document per instance, and every page method follows
 * the same pattern: a common head, a banner table, a form with hidden state, a bordered main
 * table, then closing tags in the reverse of the order they were opened. The class itself never
 * clears or replaces htmlDocument after construction, so anything a page method appends stays in
 * that same document object.
 */
public class ReportTemplate {

	/**
	 * These helpers serve only as sources of markup strings. Each call's result goes straight into
	 * htmlDocument.add, so the order of calls in a method is exactly the order of the tags in the
	 * page, and moving one call moves that tag.
	 */
	private HTMLCommonTags htmlGenericTagHelper;
	private HTMLTable htmlTableTagHelper;
	private HTMLScripts htmlScriptsTagHelper;
	private HTMLForm htmlFormTagHelper;
	private HTMLDocTags htmlDocTags;
	private HTMLGeneric htmlGeneric;
	/**
	 * This is the single output buffer for every page method. All methods append to it and return
	 * htmlDocument.getCollection(), so two page calls on the same instance write into this same
	 * document object.
	 */
	private HTMLDocument htmlDocument;

	private String applicationName = "Reports";
	/**
	 * Static, so every instance shares one value. It is the first argument of both getAHref calls
	 * that build the CREATE NEW REPORT link, passed alongside the fixed -1 and 12, and no Report
	 * value affects that link.
	 */
	private static int applicationId = 1001;

	/**
	 * Creates every helper and the output document before any page method runs. The page methods
	 * use these fields without checking them for null, so they depend on this constructor having
	 * run.
	 */
	public ReportTemplate() {
		htmlGenericTagHelper = new HTMLCommonTags();
		htmlTableTagHelper = new HTMLTable();
		htmlScriptsTagHelper = new HTMLScripts();
		htmlFormTagHelper = new HTMLForm();
		htmlDocTags = new HTMLDocTags();
		htmlGeneric = new HTMLGeneric();
		htmlDocument = null;
		htmlDocument = new HTMLDocument();
	}

	/**
	 * Renders the blank search page. It has the same banner, form and buttons as
	 * generateReportsSearchPage, but the reportName, createdBy and reportType fields start empty
	 * and the results area holds only its caption, with no rows. From report it reads only
	 * getTableHeader, getApplicationId and getProcessId. No exception is caught here, so any
	 * OTCDocumentException from a helper propagates to the caller unchanged.
	 */
	public OTCCollection generateReportWritersHomePage(Report report)
			throws OTCDocumentException {

		// This is the common page head, repeated at the top of every method. The title element is
		// opened and closed with nothing between. The CSS scripts are added after the title and
		// before endHeader, so they land inside the head element rather than the body.
		htmlDocument.add(htmlDocTags.startHTMLDocument());
		htmlDocument.add(htmlDocTags.startHeader());
		htmlDocument.add(htmlDocTags.startTitle());
		htmlDocument.add(htmlDocTags.endTitle());
		htmlDocument.add(htmlScriptsTagHelper.getCSSHeaderScripts());
		htmlDocument.add(htmlDocTags.endHeader());
		htmlDocument.add(htmlDocTags.startBody());

		// Application name
		htmlDocument.add(htmlGeneric.beginCenterAlign());
		// Banner table with two rows: the fixed title row, then a row with the report's table
		// header. It is closed before the form begins, so it sits outside the form and contributes
		// nothing to a submission.
		htmlDocument.add(htmlTableTagHelper.getTable(90, -1, -1, 1));
		htmlDocument.add(htmlTableTagHelper.getTableRow());
		htmlDocument.add(htmlTableTagHelper.getTableColumn(-1, 2, -1, 2, 2));
		htmlDocument.add(htmlGenericTagHelper.getMessageFontReverse());
		htmlDocument.add(htmlGenericTagHelper.getBoldTag());
		htmlDocument.add(htmlGenericTagHelper.getSpace() + "Report Writer");
		htmlDocument.add(htmlTableTagHelper.endTableColumn());
		htmlDocument.add(htmlTableTagHelper.endTableRow());

		// Header row
		htmlDocument.add(htmlTableTagHelper.getTableRow());
		htmlDocument.add(htmlTableTagHelper.getTableColumn(-1, 2, -1, -1, 3));
		htmlDocument.add(htmlGenericTagHelper.getMessageFont());
		htmlDocument.add(htmlGenericTagHelper.getBoldTag());
		// Unlike the row values later in this class, the header text is appended exactly as the
		// report returns it, without escapeHtml, so any markup it contains is rendered as markup
		// rather than shown as text.
		htmlDocument.add(htmlGenericTagHelper.getSpace()
				+ report.getTableHeader());
		htmlDocument.add(htmlTableTagHelper.endTableColumn());
		htmlDocument.add(htmlTableTagHelper.endTableRow());
		htmlDocument.add(htmlTableTagHelper.endTable());
		htmlDocument.add(htmlGenericTagHelper.getLineBreak());

		// Start the form declaration
		htmlDocument.add(htmlFormTagHelper.getFormDefination(false));
		// These two identifiers go back with every submission of the form. Every page method in
		// this class writes these two hidden fields first, immediately after the form definition,
		// before any other hidden field.
		htmlDocument.add(htmlFormTagHelper.getHiddenField("applicationId",
				report.getApplicationId()));
		htmlDocument.add(htmlFormTagHelper.getHiddenField("processId", report
				.getProcessId()));

		// Second major paragraph (REPORT WRITER)
		htmlDocument.add(htmlTableTagHelper.getTable(90, 1, -1, 2));
		// Main panel table: a caption row, a blank spacer row, then one row whose single cell
		// holds a nested table with the input rows.
		htmlDocument.add(htmlTableTagHelper.getTableRow());
		htmlDocument.add(htmlTableTagHelper.getTableColumn(-1, -1, -1, -1, 2));
		htmlDocument.add(htmlGenericTagHelper.getMessageFontReverse());
		htmlDocument.add(htmlGenericTagHelper.getBoldTag());
		htmlDocument
				.add(htmlGenericTagHelper.getSpace() + "REPORT WRITER");
		htmlDocument.add(htmlTableTagHelper.endTableColumn());
		htmlDocument.add(htmlTableTagHelper.endTableRow());

		// Third row (empty)
		htmlDocument.add(htmlTableTagHelper.getTableRow());
		htmlDocument.add(htmlTableTagHelper.getTableColumn(-1, -1, -1, -1, 3));
		htmlDocument.add(htmlGenericTagHelper.getMessageFontReverse());
		htmlDocument.add(htmlGenericTagHelper.getBoldTag());
		htmlDocument.add(htmlGenericTagHelper.getSpace());
		htmlDocument.add(htmlTableTagHelper.endTableColumn());
		htmlDocument.add(htmlTableTagHelper.endTableRow());

		// Fourth row
		htmlDocument.add(htmlTableTagHelper.getTableRow());
		// This outer cell stays open while the nested table is written and closes only after that
		// table ends. Closing it earlier would place the nested rows outside the panel.
		htmlDocument.add(htmlTableTagHelper.getTableColumn(-1, -1, -1, -1, 1));

		// Sub table - fourth row second table
		htmlDocument.add(htmlTableTagHelper.getTable(100, 1, -1, -1));
		// Each row of the nested table pairs a label cell with an input cell. The pattern repeats
		// for report name, creator and report type, and any new field should follow the same
		// two-cell shape.
		htmlDocument.add(htmlTableTagHelper.getTableRow());

		// Report name text box
		htmlDocument.add(htmlTableTagHelper.getTableColumn(-1, -1, -1, -1, 1));
		htmlDocument.add(htmlGenericTagHelper.getMessageFont()
				+ htmlGenericTagHelper.getBoldTag());
		htmlDocument.add(htmlGenericTagHelper.getSpace()
				+ htmlGenericTagHelper.getSpace());
		htmlDocument.add("Report Name");
		htmlDocument.add(htmlTableTagHelper.endTableColumn());

		htmlDocument.add(htmlTableTagHelper.getTableColumn(-1, -1, -1, -1, 1));
		htmlDocument.add(htmlGenericTagHelper.getSpace()
				+ htmlGenericTagHelper.getSpace());
		// All three fields on this page start empty. generateReportsSearchPage uses the same three
		// field names but fills them from the report's search values instead.
		htmlDocument.add(htmlFormTagHelper.getTextField("reportName", "", 50));
		htmlDocument.add(htmlTableTagHelper.endTableColumn());
		htmlDocument.add(htmlTableTagHelper.endTableRow());

		// Created by name text box
		htmlDocument.add(htmlTableTagHelper.getTableRow());
		htmlDocument.add(htmlTableTagHelper.getTableColumn(-1, -1, -1, -1, 1));
		htmlDocument.add(htmlGenericTagHelper.getMessageFont()
				+ htmlGenericTagHelper.getBoldTag());
		htmlDocument.add(htmlGenericTagHelper.getSpace()
				+ htmlGenericTagHelper.getSpace());
		htmlDocument.add("Created By");
		htmlDocument.add(htmlTableTagHelper.endTableColumn());

		htmlDocument.add(htmlTableTagHelper.getTableColumn(-1, -1, -1, -1, 1));
		htmlDocument.add(htmlGenericTagHelper.getSpace()
				+ htmlGenericTagHelper.getSpace());
		htmlDocument.add(htmlFormTagHelper.getTextField("createdBy", "", 50));
		htmlDocument.add(htmlTableTagHelper.endTableColumn());
		htmlDocument.add(htmlTableTagHelper.endTableRow());

		// Report type text box
		htmlDocument.add(htmlTableTagHelper.getTableRow());
		htmlDocument.add(htmlTableTagHelper.getTableColumn(-1, -1, -1, -1, 1));
		htmlDocument.add(htmlGenericTagHelper.getMessageFont()
				+ htmlGenericTagHelper.getBoldTag());
		htmlDocument.add(htmlGenericTagHelper.getSpace()
				+ htmlGenericTagHelper.getSpace());
		htmlDocument.add("Report Type");
		htmlDocument.add(htmlTableTagHelper.endTableColumn());

		htmlDocument.add(htmlTableTagHelper.getTableColumn(-1, -1, -1, -1, 1));
		htmlDocument.add(htmlGenericTagHelper.getSpace()
				+ htmlGenericTagHelper.getSpace());
		htmlDocument.add(htmlFormTagHelper.getTextField("reportType", "", 50));
		htmlDocument.add(htmlTableTagHelper.endTableColumn());

		// The nesting closes from the inside out: the inner row here, then the inner table, and
		// finally the outer cell and row that were opened before the nested table.
		htmlDocument.add(htmlTableTagHelper.endTableRow());
		// Released the report type sub table lock

		htmlDocument.add(htmlTableTagHelper.endTable());
		// Released the first cell form the table
		htmlDocument.add(htmlTableTagHelper.endTableColumn());
		htmlDocument.add(htmlTableTagHelper.endTableRow());

		// 5th row has save, reset buttons
		htmlDocument.add(htmlTableTagHelper.getTableRow());
		// Button row of the main table. getSubmitButton is given the name save and the caption
		// Search, and the later save pages reuse the name save with other captions. The reset
		// button only restores the form fields in the browser and does not submit anything.
		htmlDocument.add(htmlTableTagHelper.getTableColumn(-1, -1, -1, 2, 3));
		htmlDocument.add(htmlGenericTagHelper.getMessageFontReverse());
		htmlDocument.add(htmlGenericTagHelper.getBoldTag());
		htmlDocument.add(htmlGenericTagHelper.getSpace()
				+ htmlFormTagHelper.getSubmitButton("save", "Search"));
		htmlDocument.add(htmlGenericTagHelper.getSpace());
		htmlDocument.add(htmlFormTagHelper.getResetButton("Reset"));
		htmlDocument.add(htmlTableTagHelper.endTableColumn());
		htmlDocument.add(htmlTableTagHelper.endTableRow());

		htmlDocument.add(htmlTableTagHelper.endTable());

		htmlDocument.add(htmlGenericTagHelper.getLineBreak());
		// This link is written after the main table has been closed but while the form is still
		// open. It is built from the static applicationId and fixed arguments, not from report, so
		// it is identical on every call.
		htmlDocument.add(htmlGenericTagHelper.getAHref(applicationId, -1, 12,
				"CREATE NEW REPORT"));
		htmlDocument.add(htmlGenericTagHelper.getLineBreak());

		htmlDocument.add(htmlGenericTagHelper.getLineBreak());

		/*
		 * Display table below search text Shows the search results
		 */
		htmlDocument.add(htmlGeneric.beginCenterAlign());
		// Results area. On this page it is only a caption table with the YOUR QUERY RETURNED
		// label: no rows follow, because this method reads no result iterator.
		htmlDocument.add(htmlTableTagHelper.getTable(90, -1, -1, 1));
		htmlDocument.add(htmlTableTagHelper.getTableRow());
		htmlDocument.add(htmlTableTagHelper.getTableColumn(-1, 2, -1, 2, 2));
		htmlDocument.add(htmlGenericTagHelper.getMessageFontReverse());
		htmlDocument.add(htmlGenericTagHelper.getBoldTag());
		htmlDocument.add(htmlGenericTagHelper.getSpace() + "&nbsp;");
		htmlDocument.add(htmlTableTagHelper.endTableColumn());
		htmlDocument.add(htmlTableTagHelper.endTableRow());

		// Header row
		htmlDocument.add(htmlTableTagHelper.getTableRow());
		htmlDocument.add(htmlTableTagHelper.getTableColumn(-1, 2, -1, -1, 3));
		htmlDocument.add(htmlGenericTagHelper.getMessageFont());
		htmlDocument.add(htmlGenericTagHelper.getBoldTag());
		htmlDocument.add(htmlGenericTagHelper.getSpace()
				+ "YOUR QUERY RETURNED:");
		htmlDocument.add(htmlTableTagHelper.endTableColumn());
		htmlDocument.add(htmlTableTagHelper.endTableRow());

		htmlDocument.add(htmlTableTagHelper.endTable());
		htmlDocument.add(htmlGenericTagHelper.getLineBreak());

		// The form opened above closes only here, after the results caption, so every table from
		// the hidden fields down to this point lies inside the form.
		htmlDocument.add(htmlFormTagHelper.endForm());
		htmlDocument.add(htmlGeneric.endCenterAlign());
		htmlDocument.add(htmlDocTags.endBody());
		htmlDocument.add(htmlDocTags.endHTMLDocument());
		// Returns the collection of the shared document, which holds everything that has been
		// appended to it so far.
		return (htmlDocument.getCollection());

	}

	/**
	 * Renders the search page with its results. The banner, form, fields and buttons mirror
	 * generateReportWritersHomePage, so a layout change usually belongs in both methods. The three
	 * search fields are refilled from the report's search values, and a results table lists one
	 * row per entry of report.getResultSetIterator(), showing report name, team member and report
	 * type.
	 */
	public OTCCollection generateReportsSearchPage(Report report)
			throws OTCDocumentException {
		// Declared at the top but assigned only once the results header has been written, so the
		// result source is read while the results table is being built.
		SearchIterator iterator;

		htmlDocument.add(htmlDocTags.startHTMLDocument());
		htmlDocument.add(htmlDocTags.startHeader());
		htmlDocument.add(htmlDocTags.startTitle());
		htmlDocument.add(htmlDocTags.endTitle());
		htmlDocument.add(htmlScriptsTagHelper.getCSSHeaderScripts());
		htmlDocument.add(htmlDocTags.endHeader());
		htmlDocument.add(htmlDocTags.startBody());

		// Application name
		htmlDocument.add(htmlGeneric.beginCenterAlign());
		htmlDocument.add(htmlTableTagHelper.getTable(90, -1, -1, 1));
		htmlDocument.add(htmlTableTagHelper.getTableRow());
		htmlDocument.add(htmlTableTagHelper.getTableColumn(-1, 2, -1, 2, 2));
		htmlDocument.add(htmlGenericTagHelper.getMessageFontReverse());
		htmlDocument.add(htmlGenericTagHelper.getBoldTag());
		htmlDocument.add(htmlGenericTagHelper.getSpace() + "Report Writer");
		htmlDocument.add(htmlTableTagHelper.endTableColumn());
		htmlDocument.add(htmlTableTagHelper.endTableRow());

		// Header row
		htmlDocument.add(htmlTableTagHelper.getTableRow());
		htmlDocument.add(htmlTableTagHelper.getTableColumn(-1, 2, -1, -1, 3));
		htmlDocument.add(htmlGenericTagHelper.getMessageFont());
		htmlDocument.add(htmlGenericTagHelper.getBoldTag());
		htmlDocument.add(htmlGenericTagHelper.getSpace()
				+ report.getTableHeader());
		htmlDocument.add(htmlTableTagHelper.endTableColumn());
		htmlDocument.add(htmlTableTagHelper.endTableRow());
		htmlDocument.add(htmlTableTagHelper.endTable());
		htmlDocument.add(htmlGenericTagHelper.getLineBreak());

		// Start the form declaration
		htmlDocument.add(htmlFormTagHelper.getFormDefination(false));
		htmlDocument.add(htmlFormTagHelper.getHiddenField("applicationId",
				report.getApplicationId()));
		htmlDocument.add(htmlFormTagHelper.getHiddenField("processId", report
				.getProcessId()));

		// Second major paragraph (REPORT WRITER)
		htmlDocument.add(htmlTableTagHelper.getTable(90, 1, -1, 2));
		htmlDocument.add(htmlTableTagHelper.getTableRow());
		htmlDocument.add(htmlTableTagHelper.getTableColumn(-1, -1, -1, -1, 2));
		htmlDocument.add(htmlGenericTagHelper.getMessageFontReverse());
		htmlDocument.add(htmlGenericTagHelper.getBoldTag());
		htmlDocument
				.add(htmlGenericTagHelper.getSpace() + "REPORT WRITER");
		htmlDocument.add(htmlTableTagHelper.endTableColumn());
		htmlDocument.add(htmlTableTagHelper.endTableRow());

		// Third row (empty)
		htmlDocument.add(htmlTableTagHelper.getTableRow());
		htmlDocument.add(htmlTableTagHelper.getTableColumn(-1, -1, -1, -1, 3));
		htmlDocument.add(htmlGenericTagHelper.getMessageFontReverse());
		htmlDocument.add(htmlGenericTagHelper.getBoldTag());
		htmlDocument.add(htmlGenericTagHelper.getSpace());
		htmlDocument.add(htmlTableTagHelper.endTableColumn());
		htmlDocument.add(htmlTableTagHelper.endTableRow());

		// Fourth row
		htmlDocument.add(htmlTableTagHelper.getTableRow());
		htmlDocument.add(htmlTableTagHelper.getTableColumn(-1, -1, -1, -1, 1));

		// Sub table - fourth row second table
		htmlDocument.add(htmlTableTagHelper.getTable(100, 1, -1, -1));
		htmlDocument.add(htmlTableTagHelper.getTableRow());

		// Report name text box
		htmlDocument.add(htmlTableTagHelper.getTableColumn(-1, -1, -1, -1, 1));
		htmlDocument.add(htmlGenericTagHelper.getMessageFont()
				+ htmlGenericTagHelper.getBoldTag());
		htmlDocument.add(htmlGenericTagHelper.getSpace()
				+ htmlGenericTagHelper.getSpace());
		htmlDocument.add("Report Name");
		htmlDocument.add(htmlTableTagHelper.endTableColumn());

		htmlDocument.add(htmlTableTagHelper.getTableColumn(-1, -1, -1, -1, 1));
		htmlDocument.add(htmlGenericTagHelper.getSpace()
				+ htmlGenericTagHelper.getSpace());
		// Unlike on the blank page, the field starts with the report's own search value instead of
		// an empty string.
		htmlDocument.add(htmlFormTagHelper.getTextField("reportName", report
				.getReportNameForSearch(), 50));
		htmlDocument.add(htmlTableTagHelper.endTableColumn());
		htmlDocument.add(htmlTableTagHelper.endTableRow());

		// Created by name text box
		htmlDocument.add(htmlTableTagHelper.getTableRow());
		htmlDocument.add(htmlTableTagHelper.getTableColumn(-1, -1, -1, -1, 1));
		htmlDocument.add(htmlGenericTagHelper.getMessageFont()
				+ htmlGenericTagHelper.getBoldTag());
		htmlDocument.add(htmlGenericTagHelper.getSpace()
				+ htmlGenericTagHelper.getSpace());
		htmlDocument.add("Created By");
		htmlDocument.add(htmlTableTagHelper.endTableColumn());

		htmlDocument.add(htmlTableTagHelper.getTableColumn(-1, -1, -1, -1, 1));
		htmlDocument.add(htmlGenericTagHelper.getSpace()
				+ htmlGenericTagHelper.getSpace());
		// The createdBy field is filled from getTeamMembersNameForSearch. The results column that
		// shows the same data is headed Team Member.
		htmlDocument.add(htmlFormTagHelper.getTextField("createdBy", report
				.getTeamMembersNameForSearch(), 50));
		htmlDocument.add(htmlTableTagHelper.endTableColumn());
		htmlDocument.add(htmlTableTagHelper.endTableRow());

		// Report type text box
		htmlDocument.add(htmlTableTagHelper.getTableRow());
		htmlDocument.add(htmlTableTagHelper.getTableColumn(-1, -1, -1, -1, 1));
		htmlDocument.add(htmlGenericTagHelper.getMessageFont()
				+ htmlGenericTagHelper.getBoldTag());
		htmlDocument.add(htmlGenericTagHelper.getSpace()
				+ htmlGenericTagHelper.getSpace());
		htmlDocument.add("Report Type");
		htmlDocument.add(htmlTableTagHelper.endTableColumn());

		htmlDocument.add(htmlTableTagHelper.getTableColumn(-1, -1, -1, -1, 1));
		htmlDocument.add(htmlGenericTagHelper.getSpace()
				+ htmlGenericTagHelper.getSpace());
		htmlDocument.add(htmlFormTagHelper.getTextField("reportType", report
				.getReportTypeForSearch(), 50));
		htmlDocument.add(htmlTableTagHelper.endTableColumn());

		htmlDocument.add(htmlTableTagHelper.endTableRow());
		// Released the report type sub table lock

		htmlDocument.add(htmlTableTagHelper.endTable());
		// Released the first cell form the table
		htmlDocument.add(htmlTableTagHelper.endTableColumn());
		htmlDocument.add(htmlTableTagHelper.endTableRow());

		// 5th row has save, reset buttons
		htmlDocument.add(htmlTableTagHelper.getTableRow());
		htmlDocument.add(htmlTableTagHelper.getTableColumn(-1, -1, -1, 2, 3));
		htmlDocument.add(htmlGenericTagHelper.getMessageFontReverse());
		htmlDocument.add(htmlGenericTagHelper.getBoldTag());
		htmlDocument.add(htmlGenericTagHelper.getSpace()
				+ htmlFormTagHelper.getSubmitButton("save", "Search"));
		htmlDocument.add(htmlGenericTagHelper.getSpace());
		htmlDocument.add(htmlFormTagHelper.getResetButton("Reset"));
		htmlDocument.add(htmlTableTagHelper.endTableColumn());
		htmlDocument.add(htmlTableTagHelper.endTableRow());

		htmlDocument.add(htmlTableTagHelper.endTable());

		htmlDocument.add(htmlGenericTagHelper.getLineBreak());
		htmlDocument.add(htmlGenericTagHelper.getAHref(applicationId, -1, 12,
				"CREATE NEW REPORT"));
		htmlDocument.add(htmlGenericTagHelper.getLineBreak());

		htmlDocument.add(htmlGenericTagHelper.getLineBreak());

		/*
		 * Display table below search text Shows the search results
		 */
		htmlDocument.add(htmlGeneric.beginCenterAlign());

		// Results table: a caption row, a header row of three column titles, one row per result,
		// and a colored closing row at the bottom.
		htmlDocument.add(htmlTableTagHelper.getTable(90, 1, -1, 2));
		htmlDocument.add(htmlTableTagHelper.getTableRow());
		htmlDocument.add(htmlTableTagHelper.getTableColumn(-1, 3, -1, -1, 2));
		htmlDocument.add(htmlGenericTagHelper.getMessageFontReverse());
		htmlDocument.add(htmlGenericTagHelper.getBoldTag());
		htmlDocument.add(htmlGenericTagHelper.getSpace()
				+ "YOUR QUERY RETURNED:");
		htmlDocument.add(htmlTableTagHelper.endTableColumn());
		htmlDocument.add(htmlTableTagHelper.endTableRow());

		// Header rows
		htmlDocument.add(htmlTableTagHelper.getTableRow());
		// The header cells are in the same order as the value cells written in the loop below:
		// report name, team member, report type. If you reorder them, change both places together.
		htmlDocument.add(htmlTableTagHelper.getTableColumn(-1, -1, -1, -1, 3));
		htmlDocument.add(htmlGenericTagHelper.getMessageFont());
		htmlDocument.add(htmlGenericTagHelper.getBoldTag());
		htmlDocument.add(htmlGenericTagHelper.getSpace() + "Report Name");
		htmlDocument.add(htmlTableTagHelper.endTableColumn());

		htmlDocument.add(htmlTableTagHelper.getTableColumn(-1, -1, -1, -1, 3));
		htmlDocument.add(htmlGenericTagHelper.getMessageFont());
		htmlDocument.add(htmlGenericTagHelper.getBoldTag());
		htmlDocument.add(htmlGenericTagHelper.getSpace() + "Team Member");
		htmlDocument.add(htmlTableTagHelper.endTableColumn());

		htmlDocument.add(htmlTableTagHelper.getTableColumn(-1, -1, -1, -1, 3));
		htmlDocument.add(htmlGenericTagHelper.getMessageFont());
		htmlDocument.add(htmlGenericTagHelper.getBoldTag());
		htmlDocument.add(htmlGenericTagHelper.getSpace() + "Report Type");

		htmlDocument.add(htmlTableTagHelper.endTableColumn());
		htmlDocument.add(htmlTableTagHelper.endTableRow());
		// Header row ends

		/*
		 * Add the details from the result set iterator
		 */
		iterator = report.getResultSetIterator();

		// Runs until hasNext returns false. With no results, the header row is followed directly
		// by the closing row, and the page shows no message for an empty result.
		while (iterator.hasNext()) {
			// next() is called only to advance the iterator; its return value is discarded. The
			// current row is then read through getReportName, getTeamMember and getReportType, so
			// those getters must come after this call.
			iterator.next();
			htmlDocument.add(htmlTableTagHelper.getTableRow());
			htmlDocument.add(htmlTableTagHelper
					.getTableColumn(-1, -1, -1, -1, 1));
			htmlDocument.add(htmlGenericTagHelper.getMessageFont());
			// Result values are escaped, so characters such as < or & in a stored name show up as
			// text instead of opening tags inside the table cell.
			htmlDocument.add(htmlGenericTagHelper.getSpace()
					+ escapeHtml(iterator.getReportName()));
			htmlDocument.add(htmlTableTagHelper.endTableColumn());

			htmlDocument.add(htmlTableTagHelper
					.getTableColumn(-1, -1, -1, -1, 1));
			htmlDocument.add(htmlGenericTagHelper.getMessageFont());
			htmlDocument.add(htmlGenericTagHelper.getSpace()
					+ escapeHtml(iterator.getTeamMember()));
			htmlDocument.add(htmlTableTagHelper.endTableColumn());

			htmlDocument.add(htmlTableTagHelper
					.getTableColumn(-1, -1, -1, -1, 1));
			htmlDocument.add(htmlGenericTagHelper.getMessageFont());
			htmlDocument.add(htmlGenericTagHelper.getSpace()
					+ escapeHtml(iterator.getReportType()));
			htmlDocument.add(htmlTableTagHelper.endTableColumn());

			htmlDocument.add(htmlTableTagHelper.endTableRow());
		}
		/*
		 * Displayed all the details in the search
		 */

		htmlDocument.add(htmlTableTagHelper.getTableRow());
		// The colored closing row is written whether or not the loop produced any rows.
		htmlDocument.add(htmlTableTagHelper.getTableColumn(-1, 3, -1, 2, 3));
		htmlDocument.add(htmlGenericTagHelper.getMessageFontReverse());
		htmlDocument.add(htmlGenericTagHelper.getBoldTag());
		htmlDocument.add(htmlGenericTagHelper.getSpace());
		htmlDocument.add(htmlTableTagHelper.endTableColumn());
		htmlDocument.add(htmlTableTagHelper.endTableRow());

		/*
		 * Ends the search table
		 */
		htmlDocument.add(htmlTableTagHelper.endTable());

		htmlDocument.add(htmlGenericTagHelper.getLineBreak());

		// As on the blank page, the form ends after the results table, so the results sit inside
		// the form.
		htmlDocument.add(htmlFormTagHelper.endForm());
		htmlDocument.add(htmlGeneric.endCenterAlign());
		htmlDocument.add(htmlDocTags.endBody());
		htmlDocument.add(htmlDocTags.endHTMLDocument());
		// Returns the shared document's collection, which holds the page built by this call.
		return (htmlDocument.getCollection());

	}

	/**
	 * Renders the first step of a new report. It shows a single drop-down named tablename, filled
	 * from DBIndex.DB_INDEX.getAllTables(), and a submit button captioned Next >>. From report it
	 * reads only the table header, applicationId and processId. There is no results area.
	 */
	public OTCCollection generateNewReportsTableSelectionPage(Report report)
			throws OTCDocumentException {
		htmlDocument.add(htmlDocTags.startHTMLDocument());
		htmlDocument.add(htmlDocTags.startHeader());
		htmlDocument.add(htmlDocTags.startTitle());
		htmlDocument.add(htmlDocTags.endTitle());
		htmlDocument.add(htmlScriptsTagHelper.getCSSHeaderScripts());
		htmlDocument.add(htmlDocTags.endHeader());
		htmlDocument.add(htmlDocTags.startBody());

		// Application name
		htmlDocument.add(htmlGeneric.beginCenterAlign());
		htmlDocument.add(htmlTableTagHelper.getTable(90, -1, -1, 1));
		htmlDocument.add(htmlTableTagHelper.getTableRow());
		htmlDocument.add(htmlTableTagHelper.getTableColumn(-1, 2, -1, 2, 2));
		htmlDocument.add(htmlGenericTagHelper.getMessageFontReverse());
		htmlDocument.add(htmlGenericTagHelper.getBoldTag());
		htmlDocument.add(htmlGenericTagHelper.getSpace() + "Report Writer");
		htmlDocument.add(htmlTableTagHelper.endTableColumn());
		htmlDocument.add(htmlTableTagHelper.endTableRow());

		// Header row
		htmlDocument.add(htmlTableTagHelper.getTableRow());
		htmlDocument.add(htmlTableTagHelper.getTableColumn(-1, 2, -1, -1, 3));
		htmlDocument.add(htmlGenericTagHelper.getMessageFont());
		htmlDocument.add(htmlGenericTagHelper.getBoldTag());
		htmlDocument.add(htmlGenericTagHelper.getSpace()
				+ report.getTableHeader());
		htmlDocument.add(htmlTableTagHelper.endTableColumn());
		htmlDocument.add(htmlTableTagHelper.endTableRow());
		htmlDocument.add(htmlTableTagHelper.endTable());
		htmlDocument.add(htmlGenericTagHelper.getLineBreak());

		// Start the form declaration
		htmlDocument.add(htmlFormTagHelper.getFormDefination(false));
		htmlDocument.add(htmlFormTagHelper.getHiddenField("applicationId",
				report.getApplicationId()));
		htmlDocument.add(htmlFormTagHelper.getHiddenField("processId", report
				.getProcessId()));

		// Second major paragraph (SELECT A REPORT TYPE)
		htmlDocument.add(htmlTableTagHelper.getTable(90, 1, -1, 2));
		htmlDocument.add(htmlTableTagHelper.getTableRow());
		htmlDocument.add(htmlTableTagHelper.getTableColumn(-1, -1, -1, -1, 2));
		htmlDocument.add(htmlGenericTagHelper.getMessageFontReverse());
		htmlDocument.add(htmlGenericTagHelper.getBoldTag());
		htmlDocument.add(htmlGenericTagHelper.getSpace()
				+ "SELECT A REPORT TYPE");
		htmlDocument.add(htmlTableTagHelper.endTableColumn());
		htmlDocument.add(htmlTableTagHelper.endTableRow());

		// Third row (empty)
		htmlDocument.add(htmlTableTagHelper.getTableRow());
		htmlDocument.add(htmlTableTagHelper.getTableColumn(-1, -1, -1, -1, 3));
		htmlDocument.add(htmlGenericTagHelper.getMessageFontReverse());
		htmlDocument.add(htmlGenericTagHelper.getBoldTag());
		htmlDocument.add(htmlGenericTagHelper.getSpace());
		htmlDocument.add(htmlTableTagHelper.endTableColumn());
		htmlDocument.add(htmlTableTagHelper.endTableRow());

		// Fourth row
		htmlDocument.add(htmlTableTagHelper.getTableRow());
		htmlDocument.add(htmlTableTagHelper.getTableColumn(-1, -1, -1, -1, 1));

		// Sub table - fourth row second table
		htmlDocument.add(htmlTableTagHelper.getTable(100, 1, -1, -1));
		htmlDocument.add(htmlTableTagHelper.getTableRow());

		// Blank column
		htmlDocument.add(htmlTableTagHelper.getTableColumn(-1, 2, -1, -1, 1));
		// Spacer row above the drop-down row. The same block is repeated below the drop-down, so
		// the select sits between two blank rows.
		htmlDocument.add(htmlGenericTagHelper.getMessageFont()
				+ htmlGenericTagHelper.getBoldTag());
		htmlDocument.add(htmlGenericTagHelper.getSpace());
		htmlDocument.add(htmlTableTagHelper.endTableColumn());

		htmlDocument.add(htmlTableTagHelper.endTableRow());

		// Report type drop down
		htmlDocument.add(htmlTableTagHelper.getTableRow());
		htmlDocument.add(htmlTableTagHelper.getTableColumn(-1, -1, -1, -1, 1));
		htmlDocument.add(htmlGenericTagHelper.getMessageFont()
				+ htmlGenericTagHelper.getBoldTag());
		htmlDocument.add(htmlGenericTagHelper.getSpace()
				+ htmlGenericTagHelper.getSpace());
		htmlDocument.add("Report Type");
		htmlDocument.add(htmlTableTagHelper.endTableColumn());

		htmlDocument.add(htmlTableTagHelper.getTableColumn(-1, -1, -1, -1, 1));
		htmlDocument.add(htmlGenericTagHelper.getSpace()
				+ htmlGenericTagHelper.getSpace());
		// The choice is submitted under tablename. The later component pages use the same name for
		// their hidden field built from report.getTableName().
		htmlDocument.add(htmlFormTagHelper.getDropDownList("tablename",
				DBIndex.DB_INDEX.getAllTables()));

		htmlDocument.add(htmlTableTagHelper.endTableColumn());
		htmlDocument.add(htmlTableTagHelper.endTableRow());

		// Blank column
		htmlDocument.add(htmlTableTagHelper.getTableRow());
		htmlDocument.add(htmlTableTagHelper.getTableColumn(-1, 2, -1, -1, 1));
		htmlDocument.add(htmlGenericTagHelper.getMessageFont()
				+ htmlGenericTagHelper.getBoldTag());
		htmlDocument.add(htmlGenericTagHelper.getSpace());
		htmlDocument.add(htmlTableTagHelper.endTableColumn());

		htmlDocument.add(htmlTableTagHelper.endTableRow());
		// Released the report type sub table lock

		htmlDocument.add(htmlTableTagHelper.endTable());
		// Released the first cell form the table
		htmlDocument.add(htmlTableTagHelper.endTableColumn());
		htmlDocument.add(htmlTableTagHelper.endTableRow());

		// 5th row has save, reset buttons
		htmlDocument.add(htmlTableTagHelper.getTableRow());
		htmlDocument.add(htmlTableTagHelper.getTableColumn(-1, -1, -1, 2, 3));
		htmlDocument.add(htmlGenericTagHelper.getMessageFontReverse());
		htmlDocument.add(htmlGenericTagHelper.getBoldTag());
		// This button keeps the name save, as on the search pages, but has the caption Next >>.
		htmlDocument.add(htmlGenericTagHelper.getSpace()
				+ htmlFormTagHelper.getSubmitButton("save", "Next >>"));
		htmlDocument.add(htmlGenericTagHelper.getSpace());
		htmlDocument.add(htmlFormTagHelper.getResetButton("Reset"));
		htmlDocument.add(htmlTableTagHelper.endTableColumn());
		htmlDocument.add(htmlTableTagHelper.endTableRow());

		htmlDocument.add(htmlTableTagHelper.endTable());

		// The form closes right after the panel table, because this page has no results area below
		// it.
		htmlDocument.add(htmlFormTagHelper.endForm());
		htmlDocument.add(htmlGeneric.endCenterAlign());
		htmlDocument.add(htmlDocTags.endBody());
		htmlDocument.add(htmlDocTags.endHTMLDocument());
		return (htmlDocument.getCollection());

	}

	/**
	 * Renders the column chooser for the chosen table. It writes one row per component from
	 * report.getAllComponents(), each with its escaped name and a checkbox, inside a form that
	 * carries applicationId, processId and tablename. After the rows it adds allComponents, the
	 * text form of the full component list, as a hidden field.
	 */
	public OTCCollection generateComponentsSelectionPage(Report report)
			throws OTCDocumentException {
		// Holds each component name in turn inside the loop below.
		String columnName = "";

		htmlDocument.add(htmlDocTags.startHTMLDocument());
		htmlDocument.add(htmlDocTags.startHeader());
		htmlDocument.add(htmlDocTags.startTitle());
		htmlDocument.add(htmlDocTags.endTitle());
		htmlDocument.add(htmlScriptsTagHelper.getCSSHeaderScripts());
		htmlDocument.add(htmlDocTags.endHeader());
		htmlDocument.add(htmlDocTags.startBody());

		// Application name
		htmlDocument.add(htmlGeneric.beginCenterAlign());
		htmlDocument.add(htmlTableTagHelper.getTable(90, -1, -1, 1));
		htmlDocument.add(htmlTableTagHelper.getTableRow());
		htmlDocument.add(htmlTableTagHelper.getTableColumn(-1, 2, -1, 2, 2));
		htmlDocument.add(htmlGenericTagHelper.getMessageFontReverse());
		htmlDocument.add(htmlGenericTagHelper.getBoldTag());
		// From this page on, the banner title comes from report.getModuleName() instead of the
		// fixed Report Writer text, and, like the header, it is appended without escaping.
		htmlDocument
				.add(htmlGenericTagHelper.getSpace() + report.getModuleName());
		htmlDocument.add(htmlTableTagHelper.endTableColumn());
		htmlDocument.add(htmlTableTagHelper.endTableRow());

		// Header row
		htmlDocument.add(htmlTableTagHelper.getTableRow());
		htmlDocument.add(htmlTableTagHelper.getTableColumn(-1, 2, -1, -1, 3));
		htmlDocument.add(htmlGenericTagHelper.getMessageFont());
		htmlDocument.add(htmlGenericTagHelper.getBoldTag());
		htmlDocument.add(htmlGenericTagHelper.getSpace()
				+ report.getTableHeader());
		htmlDocument.add(htmlTableTagHelper.endTableColumn());
		htmlDocument.add(htmlTableTagHelper.endTableRow());
		htmlDocument.add(htmlTableTagHelper.endTable());
		htmlDocument.add(htmlGenericTagHelper.getLineBreak());

		// Start the form declaration
		htmlDocument.add(htmlFormTagHelper.getFormDefination(false));
		htmlDocument.add(htmlFormTagHelper.getHiddenField("applicationId",
				report.getApplicationId()));
		htmlDocument.add(htmlFormTagHelper.getHiddenField("processId", report
				.getProcessId()));
		// Carries the table name under the same field name as the drop-down in
		// generateNewReportsTableSelectionPage, so the handler reads the table from the same
		// parameter at both steps.
		htmlDocument.add(htmlFormTagHelper.getHiddenField("tablename", report
				.getTableName()));

		// Column headers (Component Name / View)
		htmlDocument.add(htmlTableTagHelper.getTable(90, 1, -1, 2));
		// Two-column header: the component name on the left and its control on the right. The body
		// rows below keep the same two-cell layout.
		htmlDocument.add(htmlTableTagHelper.getTableRow());
		htmlDocument.add(htmlTableTagHelper.getTableColumn(-1, -1, -1, -1, 2));
		htmlDocument.add(htmlGenericTagHelper.getBoldTag()
				+ htmlGenericTagHelper.getCenterTag());
		htmlDocument.add(htmlGenericTagHelper.getMessageFont());
		htmlDocument.add("Component Name" + htmlGenericTagHelper.getLineBreak()
				+ htmlGenericTagHelper.getLineBreak());
		htmlDocument.add(htmlGenericTagHelper.getCenterEndTag()
				+ htmlGenericTagHelper.getBoldEndTag());
		htmlDocument.add(htmlTableTagHelper.endTableColumn());

		htmlDocument.add(htmlTableTagHelper.getTableColumn(-1, -1, -1, -1, 2));
		htmlDocument.add(htmlGenericTagHelper.getBoldTag()
				+ htmlGenericTagHelper.getCenterTag());
		htmlDocument.add(htmlGenericTagHelper.getMessageFont());
		htmlDocument.add("View" + htmlGenericTagHelper.getLineBreak()
				+ htmlGenericTagHelper.getLineBreak());
		htmlDocument.add(htmlGenericTagHelper.getCenterEndTag()
				+ htmlGenericTagHelper.getBoldEndTag());
		htmlDocument.add(htmlTableTagHelper.endTableColumn());
		htmlDocument.add(htmlTableTagHelper.endTableRow());

		// Third row (empty)
		htmlDocument.add(htmlTableTagHelper.getTableRow());
		// Spacer row between the column header and the component rows.
		htmlDocument.add(htmlTableTagHelper.getTableColumn(-1, 2, -1, -1, 3));
		htmlDocument.add(htmlGenericTagHelper.getBoldTag()
				+ htmlGenericTagHelper.getCenterTag());
		htmlDocument.add(htmlGenericTagHelper.getMessageFont());
		htmlDocument.add(htmlGenericTagHelper.getSpace());
		htmlDocument.add(htmlGenericTagHelper.getCenterEndTag()
				+ htmlGenericTagHelper.getBoldEndTag());
		htmlDocument.add(htmlTableTagHelper.endTableColumn());
		htmlDocument.add(htmlTableTagHelper.endTableRow());

		/*
		 * Add the details from the Report table
		 */

		// Get the result set iterator and obtain the name of the component
		Iterator i = report.getAllComponents();

		// Iterates the raw Iterator that report supplies. Each element is cast to String, so a
		// non-String element would throw ClassCastException here and no page would be returned.
		while (i.hasNext()) {
			columnName = (String) i.next();

			htmlDocument.add(htmlTableTagHelper.getTableRow());
			htmlDocument.add(htmlTableTagHelper
					.getTableColumn(-1, -1, -1, -1, 1));
			htmlDocument.add(htmlGenericTagHelper.getBoldTag());
			htmlDocument.add(htmlGenericTagHelper.getMessageFont()
					+ htmlGenericTagHelper.getSpace()
					+ htmlGenericTagHelper.getSpace());
			// Only the display text is escaped here. The checkbox below receives the unescaped
			// name.
			htmlDocument.add(escapeHtml(columnName));
			htmlDocument.add(htmlGenericTagHelper.getBoldEndTag());
			htmlDocument.add(htmlTableTagHelper.endTableColumn());

			htmlDocument.add(htmlTableTagHelper
					.getTableColumn(-1, -1, -1, -1, 1));
			htmlDocument.add(htmlGenericTagHelper.getBoldTag()
					+ htmlGenericTagHelper.getCenterTag());
			htmlDocument.add(htmlGenericTagHelper.getMessageFont());
			// The checkbox receives the unescaped columnName as both its name and its value. The
			// name sent back therefore matches the component name itself rather than its escaped
			// display form.
			htmlDocument.add(htmlFormTagHelper.getCheckBox(columnName,
					columnName, false));
			htmlDocument.add(htmlGenericTagHelper.getCenterEndTag()
					+ htmlGenericTagHelper.getBoldEndTag());
			htmlDocument.add(htmlTableTagHelper.endTableColumn());

			htmlDocument.add(htmlTableTagHelper.endTableRow());
		}

		// Written after the loop, so this hidden field sits between table rows in the markup. It
		// still belongs to the form, because the form was opened before this table.
		htmlDocument.add(htmlFormTagHelper.getHiddenField("allComponents",
				report.getAllComponentsText()));

		// ROW where the buttons are displayed

		htmlDocument.add(htmlTableTagHelper.getTableRow());
		// Button row. Here the submit button is named Submit with the caption Next, instead of the
		// save name used by the earlier pages.
		htmlDocument.add(htmlTableTagHelper.getTableColumn(-1, 2, -1, 2, 3));
		htmlDocument.add(htmlGenericTagHelper.getBoldTag());
		htmlDocument.add(htmlGenericTagHelper.getMessageFont());
		htmlDocument.add(htmlFormTagHelper.getSubmitButton("Submit", "Next"));
		htmlDocument.add(htmlGenericTagHelper.getSpace());
		htmlDocument.add(htmlFormTagHelper.getResetButton("Reset"));
		htmlDocument.add(htmlGenericTagHelper.getBoldEndTag());
		htmlDocument.add(htmlTableTagHelper.endTableColumn());
		htmlDocument.add(htmlTableTagHelper.endTableRow());

		// Ends the Report names table
		htmlDocument.add(htmlTableTagHelper.endTable());

		// Ends the form
		htmlDocument.add(htmlFormTagHelper.endForm());

		htmlDocument.add(htmlGeneric.endCenterAlign());
		htmlDocument.add(htmlDocTags.endBody());
		htmlDocument.add(htmlDocTags.endHTMLDocument());
		return (htmlDocument.getCollection());
	}

	/**
	 * Renders the display-order step. For each component in report.getSelectedComponents(), it
	 * shows the escaped name and a select named after that component, offering positions 0 to
	 * count - 1 with the row's own position preselected. The form re-emits allComponents and
	 * selectedComponents, so the earlier choices go back together with the chosen order.
	 */
	public OTCCollection generateComponentsSequencePage(Report report)
			throws OTCDocumentException {
		String columnName = "";

		htmlDocument.add(htmlDocTags.startHTMLDocument());
		htmlDocument.add(htmlDocTags.startHeader());
		htmlDocument.add(htmlDocTags.startTitle());
		htmlDocument.add(htmlDocTags.endTitle());
		htmlDocument.add(htmlScriptsTagHelper.getCSSHeaderScripts());
		htmlDocument.add(htmlDocTags.endHeader());
		htmlDocument.add(htmlDocTags.startBody());

		// Application name
		htmlDocument.add(htmlGeneric.beginCenterAlign());
		htmlDocument.add(htmlTableTagHelper.getTable(90, -1, -1, 1));
		htmlDocument.add(htmlTableTagHelper.getTableRow());
		htmlDocument.add(htmlTableTagHelper.getTableColumn(-1, 2, -1, 2, 2));
		htmlDocument.add(htmlGenericTagHelper.getMessageFontReverse());
		htmlDocument.add(htmlGenericTagHelper.getBoldTag());
		htmlDocument
				.add(htmlGenericTagHelper.getSpace() + report.getModuleName());
		htmlDocument.add(htmlTableTagHelper.endTableColumn());
		htmlDocument.add(htmlTableTagHelper.endTableRow());

		// Header row
		htmlDocument.add(htmlTableTagHelper.getTableRow());
		htmlDocument.add(htmlTableTagHelper.getTableColumn(-1, 2, -1, -1, 3));
		htmlDocument.add(htmlGenericTagHelper.getMessageFont());
		htmlDocument.add(htmlGenericTagHelper.getBoldTag());
		htmlDocument.add(htmlGenericTagHelper.getSpace()
				+ report.getTableHeader());
		htmlDocument.add(htmlTableTagHelper.endTableColumn());
		htmlDocument.add(htmlTableTagHelper.endTableRow());
		htmlDocument.add(htmlTableTagHelper.endTable());
		htmlDocument.add(htmlGenericTagHelper.getLineBreak());

		// Start the form declaration
		htmlDocument.add(htmlFormTagHelper.getFormDefination(false));
		// This form carries three identifiers, then two list fields. Each later page keeps these
		// and adds the fields produced by its own step.
		htmlDocument.add(htmlFormTagHelper.getHiddenField("applicationId",
				report.getApplicationId()));
		htmlDocument.add(htmlFormTagHelper.getHiddenField("processId", report
				.getProcessId()));
		htmlDocument.add(htmlFormTagHelper.getHiddenField("tablename", report
				.getTableName()));
		// Keep a copy of all components in the form declaration itself
		htmlDocument.add(htmlFormTagHelper.getHiddenField("allComponents",
				report.getAllComponentsText()));
		// Keeps a copy appending every selected element to a string
		htmlDocument.add(htmlFormTagHelper.getHiddenField(
				"selectedComponents", report.getSelectedComponentsText()));

		// Column headers (Component Name / Order)
		htmlDocument.add(htmlTableTagHelper.getTable(90, 1, -1, 2));
		htmlDocument.add(htmlTableTagHelper.getTableRow());
		htmlDocument.add(htmlTableTagHelper.getTableColumn(-1, -1, -1, -1, 2));
		htmlDocument.add(htmlGenericTagHelper.getBoldTag()
				+ htmlGenericTagHelper.getCenterTag());
		htmlDocument.add(htmlGenericTagHelper.getMessageFont());
		htmlDocument.add("Component Name" + htmlGenericTagHelper.getLineBreak()
				+ htmlGenericTagHelper.getLineBreak());
		htmlDocument.add(htmlGenericTagHelper.getCenterEndTag()
				+ htmlGenericTagHelper.getBoldEndTag());
		htmlDocument.add(htmlTableTagHelper.endTableColumn());

		htmlDocument.add(htmlTableTagHelper.getTableColumn(-1, -1, -1, -1, 2));
		htmlDocument.add(htmlGenericTagHelper.getBoldTag()
				+ htmlGenericTagHelper.getCenterTag());
		htmlDocument.add(htmlGenericTagHelper.getMessageFont());
		htmlDocument.add("Order" + htmlGenericTagHelper.getLineBreak()
				+ htmlGenericTagHelper.getLineBreak());
		htmlDocument.add(htmlGenericTagHelper.getCenterEndTag()
				+ htmlGenericTagHelper.getBoldEndTag());
		htmlDocument.add(htmlTableTagHelper.endTableColumn());
		htmlDocument.add(htmlTableTagHelper.endTableRow());

		// Third row (empty)
		htmlDocument.add(htmlTableTagHelper.getTableRow());
		htmlDocument.add(htmlTableTagHelper.getTableColumn(-1, 2, -1, -1, 3));
		htmlDocument.add(htmlGenericTagHelper.getBoldTag()
				+ htmlGenericTagHelper.getCenterTag());
		htmlDocument.add(htmlGenericTagHelper.getMessageFont());
		htmlDocument.add(htmlGenericTagHelper.getSpace());
		htmlDocument.add(htmlGenericTagHelper.getCenterEndTag()
				+ htmlGenericTagHelper.getBoldEndTag());
		htmlDocument.add(htmlTableTagHelper.endTableColumn());
		htmlDocument.add(htmlTableTagHelper.endTableRow());

		// Get the result set iterator and obtain the name of the component
		Iterator selectedComponentsIterator = report.getSelectedComponents();

		// Row position counter. It starts at 0 and advances once per component row, and it decides
		// which option in each select is preselected.
		int indexMarker = 0;
		columnName = "";

		// Adds the order text boxes(allow to selected components only)
		if (report.getSelectedComponentsCount() != 0) {
			// Worked example: with three selected components A, B and C, the count is 3, so each
			// select lists 0, 1 and 2. A has 0 preselected, B has 1 and C has 2, which keeps the
			// iterator's order unless the user changes it.
			while (selectedComponentsIterator.hasNext()) {
                columnName = (String) selectedComponentsIterator.next();

                htmlDocument.add(htmlTableTagHelper.getTableRow());
                htmlDocument.add(htmlTableTagHelper
                        .getTableColumn(-1, -1, -1, -1, 1));
                htmlDocument.add(htmlGenericTagHelper.getBoldTag());
                htmlDocument.add(htmlGenericTagHelper.getMessageFont()
                        + htmlGenericTagHelper.getSpace()
                        + htmlGenericTagHelper.getSpace());
                htmlDocument.add(escapeHtml(columnName));
                htmlDocument.add(htmlGenericTagHelper.getBoldEndTag());
                htmlDocument.add(htmlTableTagHelper.endTableColumn());

                htmlDocument.add(htmlTableTagHelper
                        .getTableColumn(-1, -1, -1, -1, 1));
                htmlDocument.add(htmlGenericTagHelper.getBoldTag()
                        + htmlGenericTagHelper.getCenterTag());
                htmlDocument.add(htmlGenericTagHelper.getMessageFont());
                htmlDocument.add(htmlGenericTagHelper.getSpace());
                // The select is written by hand, with its name in single quotes. escapeHtml turns
                // a quote inside the name into &#39;, which cannot end the attribute early; under
                // HTML rules the browser decodes it back, so the submitted field name is the raw
                // component name.
                htmlDocument.add("<select class=initial2 name = '"
                        + escapeHtml(columnName) + "'>");

                // Adds the options to the drop-down list; the row's own position is preselected
                for (int loop = 0; loop < report.getSelectedComponentsCount(); loop++) {
                    // getSelectedComponentsCount() is evaluated again on each pass of the loop.
                    // With a count of 3, the row whose indexMarker is 1 writes option 0, then
                    // option 1 marked selected, then option 2.
                    if (indexMarker == loop) {
                        htmlDocument.add("\n<option selected value = '" + loop
                                + "'>" + loop);
                    } else {
                        htmlDocument
                                .add("\n<option value = '" + loop + "'>" + loop);
                    }
                }

                // Close the tuple
                htmlDocument.add("</select>");
                htmlDocument.add(htmlGenericTagHelper.getCenterEndTag()
                        + htmlGenericTagHelper.getBoldEndTag());
                htmlDocument.add(htmlTableTagHelper.endTableColumn());

                htmlDocument.add(htmlTableTagHelper.endTableRow());

                // Incremented only after the row is complete, so the first row preselects position
                // 0.
                indexMarker++;
            }
		} else {// Adds a dummy row to help the end user
			// Runs when the selected count is 0. The iterator is not read at all, and the table
			// gets one row with a fixed message text instead of any order selects.
			htmlDocument.add(htmlTableTagHelper.getTableRow());
			htmlDocument.add(htmlTableTagHelper.getTableColumn(-1, 2, -1, 1, 3));
			htmlDocument.add(htmlGenericTagHelper.getBoldTag());
			htmlDocument.add(htmlGenericTagHelper.getMessageFont());
			htmlDocument.add("Enter Error Message here");
			htmlDocument.add(htmlGenericTagHelper.getBoldEndTag());
			htmlDocument.add(htmlTableTagHelper.endTableColumn());
			htmlDocument.add(htmlTableTagHelper.endTableRow());
		}

		// ROW where the buttons are displayed

		htmlDocument.add(htmlTableTagHelper.getTableRow());
		htmlDocument.add(htmlTableTagHelper.getTableColumn(-1, 2, -1, 2, 3));
		htmlDocument.add(htmlGenericTagHelper.getBoldTag());
		htmlDocument.add(htmlGenericTagHelper.getMessageFont());
		// The button row matches the one on generateComponentsSelectionPage: Submit captioned
		// Next, plus Reset.
		htmlDocument.add(htmlFormTagHelper.getSubmitButton("Submit", "Next"));
		htmlDocument.add(htmlGenericTagHelper.getSpace());
		htmlDocument.add(htmlFormTagHelper.getResetButton("Reset"));
		htmlDocument.add(htmlGenericTagHelper.getBoldEndTag());
		htmlDocument.add(htmlTableTagHelper.endTableColumn());
		htmlDocument.add(htmlTableTagHelper.endTableRow());

		// Ends the Report names table
		htmlDocument.add(htmlTableTagHelper.endTable());

		// Ends the form
		htmlDocument.add(htmlFormTagHelper.endForm());

		htmlDocument.add(htmlGeneric.endCenterAlign());
		htmlDocument.add(htmlDocTags.endBody());
		htmlDocument.add(htmlDocTags.endHTMLDocument());
		return (htmlDocument.getCollection());
	}

	/**
	 * Renders the sort-column step. It writes a row with a No/Yes select for each component, first
	 * for the components returned by report.getComponentsAsOrderedView() and then for those
	 * returned by report.getUnSelectedComponents(). One sortOn select for the sort direction
	 * follows. The hidden fields carry allComponents, selectedComponents and componentsViewOrder
	 * forward.
	 */
	public OTCCollection generateComponentsSortSelectionPage(Report report)
			throws OTCDocumentException {
		String columnName = "";

		htmlDocument.add(htmlDocTags.startHTMLDocument());
		htmlDocument.add(htmlDocTags.startHeader());
		htmlDocument.add(htmlDocTags.startTitle());
		htmlDocument.add(htmlDocTags.endTitle());
		htmlDocument.add(htmlScriptsTagHelper.getCSSHeaderScripts());
		htmlDocument.add(htmlDocTags.endHeader());
		htmlDocument.add(htmlDocTags.startBody());

		// Application name
		htmlDocument.add(htmlGeneric.beginCenterAlign());
		htmlDocument.add(htmlTableTagHelper.getTable(90, -1, -1, 1));
		htmlDocument.add(htmlTableTagHelper.getTableRow());
		htmlDocument.add(htmlTableTagHelper.getTableColumn(-1, 2, -1, 2, 2));
		htmlDocument.add(htmlGenericTagHelper.getMessageFontReverse());
		htmlDocument.add(htmlGenericTagHelper.getBoldTag());
		htmlDocument
				.add(htmlGenericTagHelper.getSpace() + report.getModuleName());
		htmlDocument.add(htmlTableTagHelper.endTableColumn());
		htmlDocument.add(htmlTableTagHelper.endTableRow());

		// Header row
		htmlDocument.add(htmlTableTagHelper.getTableRow());
		htmlDocument.add(htmlTableTagHelper.getTableColumn(-1, 2, -1, -1, 3));
		htmlDocument.add(htmlGenericTagHelper.getMessageFont());
		htmlDocument.add(htmlGenericTagHelper.getBoldTag());
		htmlDocument.add(htmlGenericTagHelper.getSpace()
				+ report.getTableHeader());
		htmlDocument.add(htmlTableTagHelper.endTableColumn());
		htmlDocument.add(htmlTableTagHelper.endTableRow());
		htmlDocument.add(htmlTableTagHelper.endTable());
		htmlDocument.add(htmlGenericTagHelper.getLineBreak());

		// Start the form declaration
		htmlDocument.add(htmlFormTagHelper.getFormDefination(false));
		// The hidden fields here are the ones from generateComponentsSequencePage plus
		// componentsViewOrder.
		htmlDocument.add(htmlFormTagHelper.getHiddenField("applicationId",
				report.getApplicationId()));
		htmlDocument.add(htmlFormTagHelper.getHiddenField("processId", report
				.getProcessId()));
		htmlDocument.add(htmlFormTagHelper.getHiddenField("tablename", report
				.getTableName()));
		// Keep a copy of all components in the form declaration itself
		// copy in case of back loop
		htmlDocument.add(htmlFormTagHelper.getHiddenField("allComponents",
				report.getAllComponentsText()));

		// Keeps a copy appending every selected element to a string
		// copy in case of back loop and also gets only the selected components
		htmlDocument.add(htmlFormTagHelper.getHiddenField(
				"selectedComponents", report.getSelectedComponentsText()));

		// Keeps a copy appending every selected element to a string
		// copy in case of back loop - Order of selected components
		htmlDocument.add(htmlFormTagHelper.getHiddenField(
				"componentsViewOrder", report
						.getSelectedComponentsOrderingText()));

		// Column headers (Component Name / Sort Selection)
		htmlDocument.add(htmlTableTagHelper.getTable(90, 1, -1, 2));
		htmlDocument.add(htmlTableTagHelper.getTableRow());
		htmlDocument.add(htmlTableTagHelper.getTableColumn(-1, -1, -1, -1, 2));
		htmlDocument.add(htmlGenericTagHelper.getBoldTag()
				+ htmlGenericTagHelper.getCenterTag());
		htmlDocument.add(htmlGenericTagHelper.getMessageFont());
		htmlDocument.add("Component Name" + htmlGenericTagHelper.getLineBreak()
				+ htmlGenericTagHelper.getLineBreak());
		htmlDocument.add(htmlGenericTagHelper.getCenterEndTag()
				+ htmlGenericTagHelper.getBoldEndTag());
		htmlDocument.add(htmlTableTagHelper.endTableColumn());

		htmlDocument.add(htmlTableTagHelper.getTableColumn(-1, -1, -1, -1, 2));
		htmlDocument.add(htmlGenericTagHelper.getBoldTag()
				+ htmlGenericTagHelper.getCenterTag());
		htmlDocument.add(htmlGenericTagHelper.getMessageFont());
		htmlDocument.add("Sort Selection" + htmlGenericTagHelper.getLineBreak()
				+ htmlGenericTagHelper.getLineBreak());
		htmlDocument.add(htmlGenericTagHelper.getCenterEndTag()
				+ htmlGenericTagHelper.getBoldEndTag());
		htmlDocument.add(htmlTableTagHelper.endTableColumn());
		htmlDocument.add(htmlTableTagHelper.endTableRow());

		// Third row (empty)
		htmlDocument.add(htmlTableTagHelper.getTableRow());
		htmlDocument.add(htmlTableTagHelper.getTableColumn(-1, 2, -1, -1, 3));
		htmlDocument.add(htmlGenericTagHelper.getBoldTag()
				+ htmlGenericTagHelper.getCenterTag());
		htmlDocument.add(htmlGenericTagHelper.getMessageFont());
		htmlDocument.add(htmlGenericTagHelper.getSpace());
		htmlDocument.add(htmlGenericTagHelper.getCenterEndTag()
				+ htmlGenericTagHelper.getBoldEndTag());
		htmlDocument.add(htmlTableTagHelper.endTableColumn());
		htmlDocument.add(htmlTableTagHelper.endTableRow());

		/*
		 * Add the details from the Report table Get the result set iterator and
		 * obtain the name of the component
		 */
		Iterator viewOrderedComponents = report
				.getComponentsAsOrderedView();
		columnName = "";

		// Components from the ordered view come first, in the order getComponentsAsOrderedView
		// returns them, so they appear above the components from the second iterator.
		while (viewOrderedComponents.hasNext()) {
			columnName = (String) viewOrderedComponents.next();

			htmlDocument.add(htmlTableTagHelper.getTableRow());
			htmlDocument.add(htmlTableTagHelper
					.getTableColumn(-1, -1, -1, -1, 1));
			htmlDocument.add(htmlGenericTagHelper.getBoldTag());
			htmlDocument.add(htmlGenericTagHelper.getMessageFont()
					+ htmlGenericTagHelper.getSpace()
					+ htmlGenericTagHelper.getSpace());
			htmlDocument.add(escapeHtml(columnName));
			htmlDocument.add(htmlGenericTagHelper.getBoldEndTag());
			htmlDocument.add(htmlTableTagHelper.endTableColumn());

			htmlDocument.add(htmlTableTagHelper
					.getTableColumn(-1, -1, -1, -1, 1));
			htmlDocument.add(htmlGenericTagHelper.getBoldTag()
					+ htmlGenericTagHelper.getCenterTag());
			htmlDocument.add(htmlGenericTagHelper.getMessageFont());
			// The select is named after the escaped component. Its first option, N, is the one
			// marked selected, so every component starts at No until the user picks Yes.
			htmlDocument.add("<select class=initial2 name = '"
					+ escapeHtml(columnName) + "'>");

			// Adds the options to the drop-down list
			htmlDocument.add("\n<option selected value = 'N'>No");
			htmlDocument.add("\n<option value = 'Y'>Yes");

			// Close the tuple
			htmlDocument.add("</select>");
			htmlDocument.add(htmlGenericTagHelper.getCenterEndTag()
					+ htmlGenericTagHelper.getBoldEndTag());
			htmlDocument.add(htmlTableTagHelper.endTableColumn());

			htmlDocument.add(htmlTableTagHelper.endTableRow());
		}

		Iterator unselectedComponentsIterator = report
				.getUnSelectedComponents();
		// Second pass, over the components from getUnSelectedComponents. Their rows use the same
		// N/Y select with N preselected, so these components get the same No/Yes choice.
		while (unselectedComponentsIterator.hasNext()) {
			columnName = (String) unselectedComponentsIterator.next();

			htmlDocument.add(htmlTableTagHelper.getTableRow());
			htmlDocument.add(htmlTableTagHelper
					.getTableColumn(-1, -1, -1, -1, 1));
			htmlDocument.add(htmlGenericTagHelper.getMessageFont()
					+ htmlGenericTagHelper.getSpace()
					+ htmlGenericTagHelper.getSpace());
			htmlDocument.add(escapeHtml(columnName));
			htmlDocument.add(htmlGenericTagHelper.getBoldEndTag());
			htmlDocument.add(htmlTableTagHelper.endTableColumn());

			htmlDocument.add(htmlTableTagHelper
					.getTableColumn(-1, -1, -1, -1, 1));
			htmlDocument.add(htmlGenericTagHelper.getBoldTag()
					+ htmlGenericTagHelper.getCenterTag());
			htmlDocument.add(htmlGenericTagHelper.getMessageFont());
			htmlDocument.add("<select class=initial2 name = '"
					+ escapeHtml(columnName) + "'>");

			// Adds the options to the drop-down list
			htmlDocument.add("\n<option selected value = 'N'>No");
			htmlDocument.add("\n<option value = 'Y'>Yes");

			// Close the tuple
			htmlDocument.add("</select>");
			htmlDocument.add(htmlGenericTagHelper.getCenterEndTag()
					+ htmlGenericTagHelper.getBoldEndTag());
			htmlDocument.add(htmlTableTagHelper.endTableColumn());

			htmlDocument.add(htmlTableTagHelper.endTableRow());
		}

		// Blank row
		htmlDocument.add(htmlTableTagHelper.getTableRow());
		// Spacer row between the component rows and the sort direction row.
		htmlDocument.add(htmlTableTagHelper.getTableColumn(-1, 2, -1, 2, 3));
		htmlDocument.add(htmlGenericTagHelper.getBoldTag());
		htmlDocument.add(htmlGenericTagHelper.getMessageFont());
		htmlDocument.add(htmlGenericTagHelper.getSpace());
		htmlDocument.add(htmlGenericTagHelper.getBoldEndTag());
		htmlDocument.add(htmlTableTagHelper.endTableColumn());
		htmlDocument.add(htmlTableTagHelper.endTableRow());

		// Row to specify the mode of the sort - Assending/Descending

		htmlDocument.add(htmlTableTagHelper.getTableRow());
		// Sort direction row: a label cell, then a cell holding a select named sortOn.
		// generateComponentsSortSequencePage writes a hidden field under the same sortOn name.
		htmlDocument.add(htmlTableTagHelper.getTableColumn(-1, -1, -1, -1, 1));
		htmlDocument.add(htmlGenericTagHelper.getBoldTag()
				+ htmlGenericTagHelper.getCenterTag());
		htmlDocument.add(htmlGenericTagHelper.getMessageFont());
		htmlDocument
				.add("Please indicate Sort Order" + htmlGenericTagHelper.getLineBreak()
						+ htmlGenericTagHelper.getLineBreak());
		htmlDocument.add(htmlGenericTagHelper.getCenterEndTag()
				+ htmlGenericTagHelper.getBoldEndTag());
		htmlDocument.add(htmlTableTagHelper.endTableColumn());

		htmlDocument.add(htmlTableTagHelper.getTableColumn(-1, -1, -1, -1, 1));
		htmlDocument.add(htmlGenericTagHelper.getBoldTag()
				+ htmlGenericTagHelper.getCenterTag());
		htmlDocument.add(htmlGenericTagHelper.getMessageFont());
		// The option values are the exact strings Assending and Desending, and the first one is
		// preselected. Any code that reads sortOn must compare against these spellings, not
		// against the Descending caption.
		htmlDocument.add("<select class=initial2 name = 'sortOn'>");

		// Adds the options to the drop-down list
		htmlDocument.add("\n<option selected value = 'Assending'>Assending");
		htmlDocument.add("\n<option value = 'Desending'>Descending");
		// Close the tuple
		htmlDocument.add("</select>");
		htmlDocument.add(htmlGenericTagHelper.getCenterEndTag()
				+ htmlGenericTagHelper.getBoldEndTag());
		htmlDocument.add(htmlTableTagHelper.endTableColumn());
		htmlDocument.add(htmlTableTagHelper.endTableRow());

		// Spacer row below the sort direction row, ahead of the buttons.
		htmlDocument.add(htmlTableTagHelper.getTableRow());
		htmlDocument.add(htmlTableTagHelper.getTableColumn(-1, 2, -1, 2, 3));
		htmlDocument.add(htmlGenericTagHelper.getBoldTag());
		htmlDocument.add(htmlGenericTagHelper.getMessageFont());
		htmlDocument.add(htmlGenericTagHelper.getSpace());
		htmlDocument.add(htmlGenericTagHelper.getBoldEndTag());
		htmlDocument.add(htmlTableTagHelper.endTableColumn());
		htmlDocument.add(htmlTableTagHelper.endTableRow());

		// ROW where the buttons are displayed

		htmlDocument.add(htmlTableTagHelper.getTableRow());
		// Button row: Submit captioned Next, plus Reset.
		htmlDocument.add(htmlTableTagHelper.getTableColumn(-1, 2, -1, 2, 1));
		htmlDocument.add(htmlGenericTagHelper.getBoldTag());
		htmlDocument.add(htmlGenericTagHelper.getMessageFont());
		htmlDocument.add(htmlFormTagHelper.getSubmitButton("Submit", "Next"));
		htmlDocument.add(htmlGenericTagHelper.getSpace());
		htmlDocument.add(htmlFormTagHelper.getResetButton("Reset"));
		htmlDocument.add(htmlGenericTagHelper.getBoldEndTag());
		htmlDocument.add(htmlTableTagHelper.endTableColumn());
		htmlDocument.add(htmlTableTagHelper.endTableRow());

		// Ends the Report names table
		htmlDocument.add(htmlTableTagHelper.endTable());

		// Ends the form
		htmlDocument.add(htmlFormTagHelper.endForm());

		htmlDocument.add(htmlGeneric.endCenterAlign());
		htmlDocument.add(htmlDocTags.endBody());
		htmlDocument.add(htmlDocTags.endHTMLDocument());
		return (htmlDocument.getCollection());
	}

	/**
	 * Renders the sort-priority step. For each component in report.getSelectedSortComponents(), it
	 * shows the escaped name and a select of positions 0 to getSelectedComponentsForSortCount() -
	 * 1, with the row's own position preselected. It re-emits every earlier choice as hidden
	 * fields and adds sortselectedComponents and sortOn.
	 */
	public OTCCollection generateComponentsSortSequencePage(Report report)
			throws OTCDocumentException {
		String columnName = "";

		htmlDocument.add(htmlDocTags.startHTMLDocument());
		htmlDocument.add(htmlDocTags.startHeader());
		htmlDocument.add(htmlDocTags.startTitle());
		htmlDocument.add(htmlDocTags.endTitle());
		htmlDocument.add(htmlScriptsTagHelper.getCSSHeaderScripts());
		htmlDocument.add(htmlDocTags.endHeader());
		htmlDocument.add(htmlDocTags.startBody());

		// Application name
		htmlDocument.add(htmlGeneric.beginCenterAlign());
		htmlDocument.add(htmlTableTagHelper.getTable(90, -1, -1, 1));
		htmlDocument.add(htmlTableTagHelper.getTableRow());
		htmlDocument.add(htmlTableTagHelper.getTableColumn(-1, 2, -1, 2, 2));
		htmlDocument.add(htmlGenericTagHelper.getMessageFontReverse());
		htmlDocument.add(htmlGenericTagHelper.getBoldTag());
		htmlDocument
				.add(htmlGenericTagHelper.getSpace() + report.getModuleName());
		htmlDocument.add(htmlTableTagHelper.endTableColumn());
		htmlDocument.add(htmlTableTagHelper.endTableRow());

		// Header row
		htmlDocument.add(htmlTableTagHelper.getTableRow());
		htmlDocument.add(htmlTableTagHelper.getTableColumn(-1, 2, -1, -1, 3));
		htmlDocument.add(htmlGenericTagHelper.getMessageFont());
		htmlDocument.add(htmlGenericTagHelper.getBoldTag());
		htmlDocument.add(htmlGenericTagHelper.getSpace()
				+ report.getTableHeader());
		htmlDocument.add(htmlTableTagHelper.endTableColumn());
		htmlDocument.add(htmlTableTagHelper.endTableRow());
		htmlDocument.add(htmlTableTagHelper.endTable());
		htmlDocument.add(htmlGenericTagHelper.getLineBreak());

		// Start the form declaration
		htmlDocument.add(htmlFormTagHelper.getFormDefination(false));
		htmlDocument.add(htmlFormTagHelper.getHiddenField("applicationId",
				report.getApplicationId()));
		htmlDocument.add(htmlFormTagHelper.getHiddenField("processId", report
				.getProcessId()));
		htmlDocument.add(htmlFormTagHelper.getHiddenField("tablename", report
				.getTableName()));
		// Keep a copy of all components in the form declaration itself
		// copy in case of back loop
		htmlDocument.add(htmlFormTagHelper.getHiddenField("allComponents",
				report.getAllComponentsText()));

		// Keeps a copy appending every selected element to a string
		// copy in case of back loop and also gets only the selected components
		htmlDocument.add(htmlFormTagHelper.getHiddenField(
				"selectedComponents", report.getSelectedComponentsText()));

		// Keeps a copy appending every selected element to a string
		// copy in case of back loop - Order of selected components
		htmlDocument.add(htmlFormTagHelper.getHiddenField(
				"componentsViewOrder", report
						.getSelectedComponentsOrderingText()));

		// Keeps a copy appending every selected element to the sort row string
		// copy in case of back loop - Order of selected sort components
		htmlDocument.add(htmlFormTagHelper.getHiddenField(
				"sortselectedComponents", report
						.getSelectedSortComponentsText()));

		// Keeps a copy appending of the sort mode during the prev loop
		// Field name must be the same as the text box component field name in
		// the previous page
		htmlDocument.add(htmlFormTagHelper.getHiddenField("sortOn", report
				.getSortOrder()));

		// Column headers (Component Name / Sort Selection)
		htmlDocument.add(htmlTableTagHelper.getTable(90, 1, -1, 2));
		htmlDocument.add(htmlTableTagHelper.getTableRow());
		htmlDocument.add(htmlTableTagHelper.getTableColumn(-1, -1, -1, -1, 2));
		htmlDocument.add(htmlGenericTagHelper.getBoldTag()
				+ htmlGenericTagHelper.getCenterTag());
		htmlDocument.add(htmlGenericTagHelper.getMessageFont());
		htmlDocument.add("Component Name" + htmlGenericTagHelper.getLineBreak()
				+ htmlGenericTagHelper.getLineBreak());
		htmlDocument.add(htmlGenericTagHelper.getCenterEndTag()
				+ htmlGenericTagHelper.getBoldEndTag());
		htmlDocument.add(htmlTableTagHelper.endTableColumn());

		htmlDocument.add(htmlTableTagHelper.getTableColumn(-1, -1, -1, -1, 2));
		htmlDocument.add(htmlGenericTagHelper.getBoldTag()
				+ htmlGenericTagHelper.getCenterTag());
		htmlDocument.add(htmlGenericTagHelper.getMessageFont());
		htmlDocument.add("Sort Selection" + htmlGenericTagHelper.getLineBreak()
				+ htmlGenericTagHelper.getLineBreak());
		htmlDocument.add(htmlGenericTagHelper.getCenterEndTag()
				+ htmlGenericTagHelper.getBoldEndTag());
		htmlDocument.add(htmlTableTagHelper.endTableColumn());
		htmlDocument.add(htmlTableTagHelper.endTableRow());

		// Third row (empty)
		htmlDocument.add(htmlTableTagHelper.getTableRow());
		htmlDocument.add(htmlTableTagHelper.getTableColumn(-1, 2, -1, -1, 3));
		htmlDocument.add(htmlGenericTagHelper.getBoldTag()
				+ htmlGenericTagHelper.getCenterTag());
		htmlDocument.add(htmlGenericTagHelper.getMessageFont());
		htmlDocument.add(htmlGenericTagHelper.getSpace());
		htmlDocument.add(htmlGenericTagHelper.getCenterEndTag()
				+ htmlGenericTagHelper.getBoldEndTag());
		htmlDocument.add(htmlTableTagHelper.endTableColumn());
		htmlDocument.add(htmlTableTagHelper.endTableRow());

		/*
		 * Add the details from the Report table Get the result set iterator and
		 * obtain the name of the component
		 */
		Iterator selectedSortComponentsIterator = report
				.getSelectedSortComponents();

		// Row counter for the preselected option, as in generateComponentsSequencePage, but here
		// the option range is bounded by the sort count.
		int indexMarker = 0;
		// This page has no zero-count branch. When the iterator is empty, the loop body never
		// runs, and the spacer and button rows follow the header rows directly.
		columnName = "";

		// Add the ordering listbox for the selected sort components
		// ------------------------------------------------------------
		while (selectedSortComponentsIterator.hasNext()) {
			columnName = (String) selectedSortComponentsIterator.next();
			htmlDocument.add(htmlTableTagHelper.getTableRow());
			htmlDocument.add(htmlTableTagHelper
					.getTableColumn(-1, -1, -1, -1, 1));
			htmlDocument.add(htmlGenericTagHelper.getBoldTag());
			htmlDocument.add(htmlGenericTagHelper.getMessageFont()
					+ htmlGenericTagHelper.getSpace()
					+ htmlGenericTagHelper.getSpace());
			htmlDocument.add(escapeHtml(columnName));
			htmlDocument.add(htmlGenericTagHelper.getBoldEndTag());
			htmlDocument.add(htmlTableTagHelper.endTableColumn());

			htmlDocument.add(htmlTableTagHelper
					.getTableColumn(-1, -1, -1, -1, 1));
			htmlDocument.add(htmlGenericTagHelper.getBoldTag()
					+ htmlGenericTagHelper.getCenterTag());
			htmlDocument.add(htmlGenericTagHelper.getMessageFont());
			htmlDocument.add(htmlGenericTagHelper.getSpace());
			// Like the display-order selects, each select is named after the escaped component, in
			// single quotes.
			htmlDocument.add("<select class=initial2 name = '"
					+ escapeHtml(columnName) + "'>");

			// Adds the options to the drop-down list; the row's own position is preselected
			for (int loop = 0; loop < report.getSelectedComponentsForSortCount(); loop++) {
				// Worked example: with two sort components X and Y and a sort count of 2, X's
				// select lists 0 marked selected and then 1, while Y's lists 0 and then 1 marked
				// selected.
				if (indexMarker == loop) {
					htmlDocument.add("\n<option selected value = '" + loop
							+ "'>" + loop);
				} else {
					htmlDocument
							.add("\n<option value = '" + loop + "'>" + loop);
				}
			}

			// Close the tuple
			htmlDocument.add("</select>");
			htmlDocument.add(htmlGenericTagHelper.getCenterEndTag()
					+ htmlGenericTagHelper.getBoldEndTag());
			htmlDocument.add(htmlTableTagHelper.endTableColumn());

			htmlDocument.add(htmlTableTagHelper.endTableRow());

			// Advanced after each row, so the preselected position follows the order of the
			// iterator.
			indexMarker++;
		}

		// Spacer row between the sort rows and the buttons.
		htmlDocument.add(htmlTableTagHelper.getTableRow());
		htmlDocument.add(htmlTableTagHelper.getTableColumn(-1, 2, -1, 2, 3));
		htmlDocument.add(htmlGenericTagHelper.getBoldTag());
		htmlDocument.add(htmlGenericTagHelper.getMessageFont());
		htmlDocument.add(htmlGenericTagHelper.getSpace());
		htmlDocument.add(htmlGenericTagHelper.getBoldEndTag());
		htmlDocument.add(htmlTableTagHelper.endTableColumn());
		htmlDocument.add(htmlTableTagHelper.endTableRow());

		// ROW where the buttons are displayed

		htmlDocument.add(htmlTableTagHelper.getTableRow());
		htmlDocument.add(htmlTableTagHelper.getTableColumn(-1, 2, -1, 2, 1));
		htmlDocument.add(htmlGenericTagHelper.getBoldTag());
		htmlDocument.add(htmlGenericTagHelper.getMessageFont());
		htmlDocument.add(htmlFormTagHelper.getSubmitButton("Submit", "Next"));
		htmlDocument.add(htmlGenericTagHelper.getSpace());
		htmlDocument.add(htmlFormTagHelper.getResetButton("Reset"));
		htmlDocument.add(htmlGenericTagHelper.getBoldEndTag());
		htmlDocument.add(htmlTableTagHelper.endTableColumn());
		htmlDocument.add(htmlTableTagHelper.endTableRow());

		// Ends the Report names table
		htmlDocument.add(htmlTableTagHelper.endTable());

		// Ends the form
		htmlDocument.add(htmlFormTagHelper.endForm());

		htmlDocument.add(htmlGeneric.endCenterAlign());
		htmlDocument.add(htmlDocTags.endBody());
		htmlDocument.add(htmlDocTags.endHTMLDocument());
		return (htmlDocument.getCollection());

	}

	/**
	 * Renders the save step. A Report Details panel asks for the report name, type, summary and
	 * creator, inside a form that re-emits every earlier choice, including sortComponentsViewOrder
	 * and queryselectedComponents, so those choices are submitted together with the details.
	 */
	public OTCCollection generateReportCustomizationSavePage(Report report)
			throws OTCDocumentException {
		htmlDocument.add(htmlDocTags.startHTMLDocument());
		htmlDocument.add(htmlDocTags.startHeader());
		htmlDocument.add(htmlDocTags.startTitle());
		htmlDocument.add(htmlDocTags.endTitle());
		htmlDocument.add(htmlScriptsTagHelper.getCSSHeaderScripts());
		htmlDocument.add(htmlDocTags.endHeader());
		htmlDocument.add(htmlDocTags.startBody());

		// Application name
		htmlDocument.add(htmlGeneric.beginCenterAlign());
		htmlDocument.add(htmlTableTagHelper.getTable(90, -1, -1, 1));
		htmlDocument.add(htmlTableTagHelper.getTableRow());
		htmlDocument.add(htmlTableTagHelper.getTableColumn(-1, 2, -1, 2, 2));
		htmlDocument.add(htmlGenericTagHelper.getMessageFontReverse());
		htmlDocument.add(htmlGenericTagHelper.getBoldTag());
		htmlDocument
				.add(htmlGenericTagHelper.getSpace() + report.getModuleName());
		htmlDocument.add(htmlTableTagHelper.endTableColumn());
		htmlDocument.add(htmlTableTagHelper.endTableRow());

		// Header row
		htmlDocument.add(htmlTableTagHelper.getTableRow());
		htmlDocument.add(htmlTableTagHelper.getTableColumn(-1, 2, -1, -1, 3));
		htmlDocument.add(htmlGenericTagHelper.getMessageFont());
		htmlDocument.add(htmlGenericTagHelper.getBoldTag());
		htmlDocument.add(htmlGenericTagHelper.getSpace()
				+ report.getTableHeader());
		htmlDocument.add(htmlTableTagHelper.endTableColumn());
		htmlDocument.add(htmlTableTagHelper.endTableRow());
		htmlDocument.add(htmlTableTagHelper.endTable());
		htmlDocument.add(htmlGenericTagHelper.getLineBreak());

		// Start the form declaration
		htmlDocument.add(htmlFormTagHelper.getFormDefination(false));
		// This form carries ten hidden fields: the three identifiers, the component and sort
		// choices, sortOn and queryselectedComponents. generateQueryPage writes the same ten.
		htmlDocument.add(htmlFormTagHelper.getHiddenField("applicationId",
				report.getApplicationId()));
		htmlDocument.add(htmlFormTagHelper.getHiddenField("processId", report
				.getProcessId()));
		htmlDocument.add(htmlFormTagHelper.getHiddenField("tablename", report
				.getTableName()));
		// Keep a copy of all components in the form declaration itself
		// copy in case of back loop
		htmlDocument.add(htmlFormTagHelper.getHiddenField("allComponents",
				report.getAllComponentsText()));

		// Keeps a copy appending every selected element to a string
		// copy in case of back loop and also gets only the selected components
		htmlDocument.add(htmlFormTagHelper.getHiddenField(
				"selectedComponents", report.getSelectedComponentsText()));

		// Keeps a copy appending every selected element to a string
		// copy in case of back loop - Order of selected components
		htmlDocument.add(htmlFormTagHelper.getHiddenField(
				"componentsViewOrder", report
						.getSelectedComponentsOrderingText()));

		// Keeps a copy appending every selected element to the sort row string
		// copy in case of back loop - Order of selected sort components
		htmlDocument.add(htmlFormTagHelper.getHiddenField(
				"sortselectedComponents", report
						.getSelectedSortComponentsText()));

		// Keeps a copy appending every selected element to the sort row string
		// copy in case of back loop - Order of selected sort components
		htmlDocument.add(htmlFormTagHelper.getHiddenField(
				"sortComponentsViewOrder", report
						.getSelectedSortComponentsOrderingText()));

		// Keeps a copy of the sort type
		htmlDocument.add(htmlFormTagHelper.getHiddenField("sortOn", report
				.getSortOrder()));

		// Keeps a copy of the query selected components string
		htmlDocument.add(htmlFormTagHelper.getHiddenField(
				"queryselectedComponents", report
						.getSelectedComponentsForQueryText()));

		// Second major paragraph (Report Details)
		htmlDocument.add(htmlTableTagHelper.getTable(90, 1, -1, 2));
		htmlDocument.add(htmlTableTagHelper.getTableRow());
		htmlDocument.add(htmlTableTagHelper.getTableColumn(-1, -1, -1, -1, 2));
		htmlDocument.add(htmlGenericTagHelper.getMessageFontReverse());
		htmlDocument.add(htmlGenericTagHelper.getBoldTag());
		htmlDocument
				.add(htmlGenericTagHelper.getSpace() + "Report Details");
		htmlDocument.add(htmlTableTagHelper.endTableColumn());
		htmlDocument.add(htmlTableTagHelper.endTableRow());

		// Third row (empty)
		htmlDocument.add(htmlTableTagHelper.getTableRow());
		htmlDocument.add(htmlTableTagHelper.getTableColumn(-1, -1, -1, -1, 3));
		htmlDocument.add(htmlGenericTagHelper.getMessageFontReverse());
		htmlDocument.add(htmlGenericTagHelper.getBoldTag());
		htmlDocument.add(htmlGenericTagHelper.getSpace());
		htmlDocument.add(htmlTableTagHelper.endTableColumn());
		htmlDocument.add(htmlTableTagHelper.endTableRow());

		// Fourth row
		htmlDocument.add(htmlTableTagHelper.getTableRow());
		htmlDocument.add(htmlTableTagHelper.getTableColumn(-1, -1, -1, -1, 1));

		// Sub table - fourth row second table
		htmlDocument.add(htmlTableTagHelper.getTable(100, 1, -1, -1));
		htmlDocument.add(htmlTableTagHelper.getTableRow());

		// Report name text box
		htmlDocument.add(htmlTableTagHelper.getTableColumn(-1, -1, -1, -1, 1));
		htmlDocument.add(htmlGenericTagHelper.getMessageFont()
				+ htmlGenericTagHelper.getBoldTag());
		htmlDocument.add(htmlGenericTagHelper.getSpace()
				+ htmlGenericTagHelper.getSpace());
		htmlDocument.add("Report Name:");
		htmlDocument.add(htmlTableTagHelper.endTableColumn());

		htmlDocument.add(htmlTableTagHelper.getTableColumn(-1, -1, -1, -1, 1));
		htmlDocument.add(htmlGenericTagHelper.getSpace()
				+ htmlGenericTagHelper.getSpace());
		// The name field starts empty. The type field below is prefilled with the table name, and
		// the creator field with report.getUserName().
		htmlDocument.add(htmlFormTagHelper.getTextField("reportName", "", 70));
		htmlDocument.add(htmlTableTagHelper.endTableColumn());
		htmlDocument.add(htmlTableTagHelper.endTableRow());

		// Type of report text box
		htmlDocument.add(htmlTableTagHelper.getTableRow());
		htmlDocument.add(htmlTableTagHelper.getTableColumn(-1, -1, -1, -1, 1));
		htmlDocument.add(htmlGenericTagHelper.getMessageFont()
				+ htmlGenericTagHelper.getBoldTag());
		htmlDocument.add(htmlGenericTagHelper.getSpace()
				+ htmlGenericTagHelper.getSpace());
		htmlDocument.add("Type of Report:");
		htmlDocument.add(htmlTableTagHelper.endTableColumn());

		htmlDocument.add(htmlTableTagHelper.getTableColumn(-1, -1, -1, -1, 1));
		htmlDocument.add(htmlGenericTagHelper.getSpace()
				+ htmlGenericTagHelper.getSpace());
		// The type of report defaults to the table's name but stays an editable text field, so the
		// submitted value may differ from tablename.
		htmlDocument.add(htmlFormTagHelper.getTextField("reportType", report
				.getTableName(), 70));
		htmlDocument.add(htmlTableTagHelper.endTableColumn());
		htmlDocument.add(htmlTableTagHelper.endTableRow());

		// Report Summary
		htmlDocument.add(htmlTableTagHelper.getTableRow());
		htmlDocument.add(htmlTableTagHelper.getTableColumn(-1, -1, -1, -1, 1));
		htmlDocument.add(htmlGenericTagHelper.getMessageFont()
				+ htmlGenericTagHelper.getBoldTag());
		htmlDocument.add(htmlGenericTagHelper.getSpace()
				+ htmlGenericTagHelper.getSpace());
		htmlDocument.add("Report Summary:");
		htmlDocument.add(htmlTableTagHelper.endTableColumn());

		htmlDocument.add(htmlTableTagHelper.getTableColumn(-1, -1, -1, -1, 1));
		htmlDocument.add(htmlGenericTagHelper.getSpace()
				+ htmlGenericTagHelper.getSpace());
		// The summary is a text area, the only multi-line input written by this class.
		htmlDocument.add(htmlFormTagHelper.getTextArea("reportSummary", 3, 70));
		htmlDocument.add(htmlTableTagHelper.endTableColumn());
		htmlDocument.add(htmlTableTagHelper.endTableRow());

		// User Name
		htmlDocument.add(htmlTableTagHelper.getTableRow());
		htmlDocument.add(htmlTableTagHelper.getTableColumn(-1, -1, -1, -1, 1));
		htmlDocument.add(htmlGenericTagHelper.getMessageFont()
				+ htmlGenericTagHelper.getBoldTag());
		htmlDocument.add(htmlGenericTagHelper.getSpace()
				+ htmlGenericTagHelper.getSpace());
		htmlDocument.add("Created By:");
		htmlDocument.add(htmlTableTagHelper.endTableColumn());

		htmlDocument.add(htmlTableTagHelper.getTableColumn(-1, -1, -1, -1, 1));
		htmlDocument.add(htmlGenericTagHelper.getSpace()
				+ htmlGenericTagHelper.getSpace());
		// Prefilled from the report's user name, but still editable like the other fields.
		htmlDocument.add(htmlFormTagHelper.getTextField("userName", report
				.getUserName(), 70));
		htmlDocument.add(htmlTableTagHelper.endTableColumn());
		htmlDocument.add(htmlTableTagHelper.endTableRow());

		// Closes the nested details table first, then the outer cell and row that hold it, in that
		// order.
		htmlDocument.add(htmlTableTagHelper.endTable());
		// Released the first cell form the table
		htmlDocument.add(htmlTableTagHelper.endTableColumn());
		htmlDocument.add(htmlTableTagHelper.endTableRow());

		// Closing row (empty)
		htmlDocument.add(htmlTableTagHelper.getTableRow());
		// Closing spacer row at the bottom of the panel.
		htmlDocument.add(htmlTableTagHelper.getTableColumn(-1, -1, -1, -1, 3));
		htmlDocument.add(htmlGenericTagHelper.getMessageFontReverse());
		htmlDocument.add(htmlGenericTagHelper.getBoldTag());
		htmlDocument.add(htmlGenericTagHelper.getSpace());
		htmlDocument.add(htmlTableTagHelper.endTableColumn());
		htmlDocument.add(htmlTableTagHelper.endTableRow());

		// Save and reset buttons below the table
		htmlDocument.add(htmlTableTagHelper.endTable());
		// The buttons are written after the panel table has closed but before the form ends, so
		// they submit this form.
		htmlDocument.add(htmlGenericTagHelper.getLineBreak());
		// Both submit buttons are given the same name save and differ only in their caption, so a
		// handler has to tell Save Report from Save & Query by that caption value.
		htmlDocument.add(htmlFormTagHelper.getSubmitButton("save",
				"Save Report"));
		htmlDocument.add(htmlGenericTagHelper.getSpace());
		htmlDocument.add(htmlFormTagHelper.getSubmitButton("save",
				"Save & Query"));
		htmlDocument.add(htmlGenericTagHelper.getSpace());
		htmlDocument.add(htmlFormTagHelper.getResetButton("Reset"));
		htmlDocument.add(htmlGenericTagHelper.getLineBreak());
		htmlDocument.add(htmlGenericTagHelper.getLineBreak());

		htmlDocument.add(htmlFormTagHelper.endForm());
		htmlDocument.add(htmlGeneric.endCenterAlign());
		htmlDocument.add(htmlDocTags.endBody());
		htmlDocument.add(htmlDocTags.endHTMLDocument());
		return (htmlDocument.getCollection());

	}

	/**
	 * Renders the query step. It writes one row per component from
	 * report.getSelectedComponentsForQuery(), each with its escaped name and a text field, inside
	 * a form that carries the same hidden fields as generateReportCustomizationSavePage. The page
	 * ends with the same Save Report and Save & Query buttons.
	 */
	public OTCCollection generateQueryPage(Report report)
			throws OTCDocumentException {
		htmlDocument.add(htmlDocTags.startHTMLDocument());
		htmlDocument.add(htmlDocTags.startHeader());
		htmlDocument.add(htmlDocTags.startTitle());
		htmlDocument.add(htmlDocTags.endTitle());
		htmlDocument.add(htmlScriptsTagHelper.getCSSHeaderScripts());
		htmlDocument.add(htmlDocTags.endHeader());
		htmlDocument.add(htmlDocTags.startBody());

		// Application name
		htmlDocument.add(htmlGeneric.beginCenterAlign());
		htmlDocument.add(htmlTableTagHelper.getTable(90, -1, -1, 1));
		htmlDocument.add(htmlTableTagHelper.getTableRow());
		htmlDocument.add(htmlTableTagHelper.getTableColumn(-1, 2, -1, 2, 2));
		htmlDocument.add(htmlGenericTagHelper.getMessageFontReverse());
		htmlDocument.add(htmlGenericTagHelper.getBoldTag());
		htmlDocument
				.add(htmlGenericTagHelper.getSpace() + report.getModuleName());
		htmlDocument.add(htmlTableTagHelper.endTableColumn());
		htmlDocument.add(htmlTableTagHelper.endTableRow());

		// Header row
		htmlDocument.add(htmlTableTagHelper.getTableRow());
		htmlDocument.add(htmlTableTagHelper.getTableColumn(-1, 2, -1, -1, 3));
		htmlDocument.add(htmlGenericTagHelper.getMessageFont());
		htmlDocument.add(htmlGenericTagHelper.getBoldTag());
		htmlDocument.add(htmlGenericTagHelper.getSpace()
				+ report.getTableHeader());
		htmlDocument.add(htmlTableTagHelper.endTableColumn());
		htmlDocument.add(htmlTableTagHelper.endTableRow());
		htmlDocument.add(htmlTableTagHelper.endTable());
		htmlDocument.add(htmlGenericTagHelper.getLineBreak());

		// Start the form declaration
		htmlDocument.add(htmlFormTagHelper.getFormDefination(false));
		htmlDocument.add(htmlFormTagHelper.getHiddenField("applicationId",
				report.getApplicationId()));
		htmlDocument.add(htmlFormTagHelper.getHiddenField("processId", report
				.getProcessId()));
		htmlDocument.add(htmlFormTagHelper.getHiddenField("tablename", report
				.getTableName()));
		// Keep a copy of all components in the form declaration itself
		// copy in case of back loop
		htmlDocument.add(htmlFormTagHelper.getHiddenField("allComponents",
				report.getAllComponentsText()));

		// Keeps a copy appending every selected element to a string
		// copy in case of back loop and also gets only the selected components
		htmlDocument.add(htmlFormTagHelper.getHiddenField(
				"selectedComponents", report.getSelectedComponentsText()));

		// Keeps a copy appending every selected element to a string
		// copy in case of back loop - Order of selected components
		htmlDocument.add(htmlFormTagHelper.getHiddenField(
				"componentsViewOrder", report
						.getSelectedComponentsOrderingText()));

		// Keeps a copy appending every selected element to the sort row string
		// copy in case of back loop - Order of selected sort components
		htmlDocument.add(htmlFormTagHelper.getHiddenField(
				"sortselectedComponents", report
						.getSelectedSortComponentsText()));

		// Keeps a copy appending every selected element to the sort row string
		// copy in case of back loop - Order of selected sort components
		htmlDocument.add(htmlFormTagHelper.getHiddenField(
				"sortComponentsViewOrder", report
						.getSelectedSortComponentsOrderingText()));

		// Keeps a copy of the sort type
		htmlDocument.add(htmlFormTagHelper.getHiddenField("sortOn", report
				.getSortOrder()));

		// Keeps a copy of the query selected components string
		htmlDocument.add(htmlFormTagHelper.getHiddenField(
				"queryselectedComponents", report
						.getSelectedComponentsForQueryText()));

		// Second major paragraph (Report Query)
		htmlDocument.add(htmlTableTagHelper.getTable(90, 1, -1, 2));
		htmlDocument.add(htmlTableTagHelper.getTableRow());
		htmlDocument.add(htmlTableTagHelper.getTableColumn(-1, -1, -1, -1, 2));
		htmlDocument.add(htmlGenericTagHelper.getMessageFontReverse());
		htmlDocument.add(htmlGenericTagHelper.getBoldTag());
		htmlDocument.add(htmlGenericTagHelper.getSpace() + "Report Query");
		htmlDocument.add(htmlTableTagHelper.endTableColumn());
		htmlDocument.add(htmlTableTagHelper.endTableRow());

		// Third row (empty)
		htmlDocument.add(htmlTableTagHelper.getTableRow());
		htmlDocument.add(htmlTableTagHelper.getTableColumn(-1, -1, -1, -1, 3));
		htmlDocument.add(htmlGenericTagHelper.getMessageFontReverse());
		htmlDocument.add(htmlGenericTagHelper.getBoldTag());
		htmlDocument.add(htmlGenericTagHelper.getSpace());
		htmlDocument.add(htmlTableTagHelper.endTableColumn());
		htmlDocument.add(htmlTableTagHelper.endTableRow());

		// Fourth row
		htmlDocument.add(htmlTableTagHelper.getTableRow());
		htmlDocument.add(htmlTableTagHelper.getTableColumn(-1, -1, -1, -1, 1));

		// Sub table - fourth row second table
		htmlDocument.add(htmlTableTagHelper.getTable(100, 1, -1, -1));

		// Holds each query component name in turn.
		String componentName = "";

		// Get a cursor on the selected components for query
		Iterator queryComponentsIterator = report
				.getSelectedComponentsForQuery();

		// When the iterator is empty, the nested table gets no rows at all, but the panel still
		// closes normally.
		while (queryComponentsIterator.hasNext()) {
			componentName = (String) queryComponentsIterator.next();

			htmlDocument.add(htmlTableTagHelper.getTableRow());
			htmlDocument.add(htmlTableTagHelper
					.getTableColumn(-1, -1, -1, -1, 1));
			htmlDocument.add(htmlGenericTagHelper.getMessageFont()
					+ htmlGenericTagHelper.getBoldTag());
			htmlDocument.add(htmlGenericTagHelper.getSpace()
					+ htmlGenericTagHelper.getSpace());
			// The label is escaped the same way as in the other component loops.
			htmlDocument.add(escapeHtml(componentName));
			htmlDocument.add(htmlTableTagHelper.endTableColumn());

			htmlDocument.add(htmlTableTagHelper
					.getTableColumn(-1, -1, -1, -1, 1));
			htmlDocument.add(htmlGenericTagHelper.getSpace()
					+ htmlGenericTagHelper.getSpace());
			// Every row's text field gets the same name, componentName, and an empty start value,
			// so the rows are told apart only by their position, in the order of the iterator.
			htmlDocument.add(htmlFormTagHelper.getTextField("componentName",
					"", 70));
			htmlDocument.add(htmlTableTagHelper.endTableColumn());
			htmlDocument.add(htmlTableTagHelper.endTableRow());
		}

		// Closes the nested table, then the outer cell and row that hold it, as on the save page.
		htmlDocument.add(htmlTableTagHelper.endTable());
		// Released the first cell form the table
		htmlDocument.add(htmlTableTagHelper.endTableColumn());
		htmlDocument.add(htmlTableTagHelper.endTableRow());

		// Closing row (empty)
		htmlDocument.add(htmlTableTagHelper.getTableRow());
		htmlDocument.add(htmlTableTagHelper.getTableColumn(-1, -1, -1, -1, 3));
		htmlDocument.add(htmlGenericTagHelper.getMessageFontReverse());
		htmlDocument.add(htmlGenericTagHelper.getBoldTag());
		htmlDocument.add(htmlGenericTagHelper.getSpace());
		htmlDocument.add(htmlTableTagHelper.endTableColumn());
		htmlDocument.add(htmlTableTagHelper.endTableRow());

		// Save and reset buttons below the table
		htmlDocument.add(htmlTableTagHelper.endTable());
		htmlDocument.add(htmlGenericTagHelper.getLineBreak());
		htmlDocument.add(htmlFormTagHelper.getSubmitButton("save",
				"Save Report"));
		htmlDocument.add(htmlGenericTagHelper.getSpace());
		htmlDocument.add(htmlFormTagHelper.getSubmitButton("save",
				"Save & Query"));
		htmlDocument.add(htmlGenericTagHelper.getSpace());
		htmlDocument.add(htmlFormTagHelper.getResetButton("Reset"));
		htmlDocument.add(htmlGenericTagHelper.getLineBreak());
		htmlDocument.add(htmlGenericTagHelper.getLineBreak());

		htmlDocument.add(htmlFormTagHelper.endForm());
		htmlDocument.add(htmlGeneric.endCenterAlign());
		htmlDocument.add(htmlDocTags.endBody());
		htmlDocument.add(htmlDocTags.endHTMLDocument());
		return (htmlDocument.getCollection());

	}

	/**
	 * Renders the query-column chooser. Like generateComponentsSelectionPage, it lists every
	 * component from report.getAllComponents() with a checkbox, but its form also carries
	 * selectedComponents, componentsViewOrder, the two sort fields and sortOn from the earlier
	 * steps.
	 */
	public OTCCollection generateComponentsQuerySelectionPage(Report report)
			throws OTCDocumentException {
		String columnName = "";

		/********************************************************************
		 * Stuff for drawing the form
		 */

		htmlDocument.add(htmlDocTags.startHTMLDocument());
		htmlDocument.add(htmlDocTags.startHeader());
		htmlDocument.add(htmlDocTags.startTitle());
		htmlDocument.add(htmlDocTags.endTitle());
		htmlDocument.add(htmlScriptsTagHelper.getCSSHeaderScripts());
		htmlDocument.add(htmlDocTags.endHeader());
		htmlDocument.add(htmlDocTags.startBody());

		// Application name
		htmlDocument.add(htmlGeneric.beginCenterAlign());
		htmlDocument.add(htmlTableTagHelper.getTable(90, -1, -1, 1));
		htmlDocument.add(htmlTableTagHelper.getTableRow());
		htmlDocument.add(htmlTableTagHelper.getTableColumn(-1, 2, -1, 2, 2));
		htmlDocument.add(htmlGenericTagHelper.getMessageFontReverse());
		htmlDocument.add(htmlGenericTagHelper.getBoldTag());
		htmlDocument
				.add(htmlGenericTagHelper.getSpace() + report.getModuleName());
		htmlDocument.add(htmlTableTagHelper.endTableColumn());
		htmlDocument.add(htmlTableTagHelper.endTableRow());

		// Header row
		htmlDocument.add(htmlTableTagHelper.getTableRow());
		htmlDocument.add(htmlTableTagHelper.getTableColumn(-1, 2, -1, -1, 3));
		htmlDocument.add(htmlGenericTagHelper.getMessageFont());
		htmlDocument.add(htmlGenericTagHelper.getBoldTag());
		htmlDocument.add(htmlGenericTagHelper.getSpace()
				+ report.getTableHeader());
		htmlDocument.add(htmlTableTagHelper.endTableColumn());
		htmlDocument.add(htmlTableTagHelper.endTableRow());
		htmlDocument.add(htmlTableTagHelper.endTable());
		htmlDocument.add(htmlGenericTagHelper.getLineBreak());

		// Start the form declaration
		htmlDocument.add(htmlFormTagHelper.getFormDefination(false));
		// The hidden fields match those of the save page, except queryselectedComponents, which is
		// produced by this page's checkboxes.
		htmlDocument.add(htmlFormTagHelper.getHiddenField("applicationId",
				report.getApplicationId()));
		htmlDocument.add(htmlFormTagHelper.getHiddenField("processId", report
				.getProcessId()));
		htmlDocument.add(htmlFormTagHelper.getHiddenField("tablename", report
				.getTableName()));
		// Keep a copy of all components in the form declaration itself
		// copy in case of back loop
		htmlDocument.add(htmlFormTagHelper.getHiddenField("allComponents",
				report.getAllComponentsText()));

		// Keeps a copy appending every selected element to a string
		// copy in case of back loop and also gets only the selected components
		htmlDocument.add(htmlFormTagHelper.getHiddenField(
				"selectedComponents", report.getSelectedComponentsText()));

		// Keeps a copy appending every selected element to a string
		// copy in case of back loop - Order of selected components
		htmlDocument.add(htmlFormTagHelper.getHiddenField(
				"componentsViewOrder", report
						.getSelectedComponentsOrderingText()));

		// Keeps a copy appending every selected element to the sort row string
		// copy in case of back loop - Order of selected sort components
		htmlDocument.add(htmlFormTagHelper.getHiddenField(
				"sortselectedComponents", report
						.getSelectedSortComponentsText()));

		// Keeps a copy appending every selected element to the sort row string
		// copy in case of back loop - Order of selected sort components
		htmlDocument.add(htmlFormTagHelper.getHiddenField(
				"sortComponentsViewOrder", report
						.getSelectedSortComponentsOrderingText()));

		// Keeps a copy of the sort type
		htmlDocument.add(htmlFormTagHelper.getHiddenField("sortOn", report
				.getSortOrder()));

		// Column headers (Component Name / Query)
		htmlDocument.add(htmlTableTagHelper.getTable(90, 1, -1, 2));
		htmlDocument.add(htmlTableTagHelper.getTableRow());
		htmlDocument.add(htmlTableTagHelper.getTableColumn(-1, -1, -1, -1, 2));
		htmlDocument.add(htmlGenericTagHelper.getBoldTag()
				+ htmlGenericTagHelper.getCenterTag());
		htmlDocument.add(htmlGenericTagHelper.getMessageFont());
		htmlDocument.add("Component Name" + htmlGenericTagHelper.getLineBreak()
				+ htmlGenericTagHelper.getLineBreak());
		htmlDocument.add(htmlGenericTagHelper.getCenterEndTag()
				+ htmlGenericTagHelper.getBoldEndTag());
		htmlDocument.add(htmlTableTagHelper.endTableColumn());

		htmlDocument.add(htmlTableTagHelper.getTableColumn(-1, -1, -1, -1, 2));
		htmlDocument.add(htmlGenericTagHelper.getBoldTag()
				+ htmlGenericTagHelper.getCenterTag());
		htmlDocument.add(htmlGenericTagHelper.getMessageFont());
		htmlDocument.add("Query" + htmlGenericTagHelper.getLineBreak()
				+ htmlGenericTagHelper.getLineBreak());
		htmlDocument.add(htmlGenericTagHelper.getCenterEndTag()
				+ htmlGenericTagHelper.getBoldEndTag());
		htmlDocument.add(htmlTableTagHelper.endTableColumn());
		htmlDocument.add(htmlTableTagHelper.endTableRow());

		// Third row (empty)
		htmlDocument.add(htmlTableTagHelper.getTableRow());
		htmlDocument.add(htmlTableTagHelper.getTableColumn(-1, 2, -1, -1, 3));
		htmlDocument.add(htmlGenericTagHelper.getBoldTag()
				+ htmlGenericTagHelper.getCenterTag());
		htmlDocument.add(htmlGenericTagHelper.getMessageFont());
		htmlDocument.add(htmlGenericTagHelper.getSpace());
		htmlDocument.add(htmlGenericTagHelper.getCenterEndTag()
				+ htmlGenericTagHelper.getBoldEndTag());
		htmlDocument.add(htmlTableTagHelper.endTableColumn());
		htmlDocument.add(htmlTableTagHelper.endTableRow());

		/*
		 * Add the details from the Report table Get the result set iterator and
		 * obtain the name of the component
		 */

		// Get the result set iterator and obtain the name of the component
		Iterator allComponentsIterator = report.getAllComponents();

		columnName = "";

		// Same loop shape as in generateComponentsSelectionPage. Each element is cast to String,
		// and an empty iterator leaves only the header and button rows.
		while (allComponentsIterator.hasNext()) {
			columnName = (String) allComponentsIterator.next();

			htmlDocument.add(htmlTableTagHelper.getTableRow());
			htmlDocument.add(htmlTableTagHelper
					.getTableColumn(-1, -1, -1, -1, 1));
			htmlDocument.add(htmlGenericTagHelper.getBoldTag());
			htmlDocument.add(htmlGenericTagHelper.getMessageFont()
					+ htmlGenericTagHelper.getSpace()
					+ htmlGenericTagHelper.getSpace());
			// The display name is escaped, while the checkbox below receives the raw name.
			htmlDocument.add(escapeHtml(columnName));
			htmlDocument.add(htmlGenericTagHelper.getBoldEndTag());
			htmlDocument.add(htmlTableTagHelper.endTableColumn());

			htmlDocument.add(htmlTableTagHelper
					.getTableColumn(-1, -1, -1, -1, 1));
			htmlDocument.add(htmlGenericTagHelper.getBoldTag()
					+ htmlGenericTagHelper.getCenterTag());
			htmlDocument.add(htmlGenericTagHelper.getMessageFont());
			// The unescaped columnName is both the checkbox name and its value, as on the column
			// chooser page.
			htmlDocument.add(htmlFormTagHelper.getCheckBox(columnName,
					columnName, false));
			htmlDocument.add(htmlGenericTagHelper.getCenterEndTag()
					+ htmlGenericTagHelper.getBoldEndTag());
			htmlDocument.add(htmlTableTagHelper.endTableColumn());

			htmlDocument.add(htmlTableTagHelper.endTableRow());
		}

		htmlDocument.add(htmlFormTagHelper.getHiddenField("allComponents",
				report.getAllComponentsText()));

		// ROW where the buttons are displayed

		htmlDocument.add(htmlTableTagHelper.getTableRow());
		htmlDocument.add(htmlTableTagHelper.getTableColumn(-1, 2, -1, 2, 3));
		htmlDocument.add(htmlGenericTagHelper.getBoldTag());
		htmlDocument.add(htmlGenericTagHelper.getMessageFont());
		// Button row: Submit captioned Next, plus Reset.
		htmlDocument.add(htmlFormTagHelper.getSubmitButton("Submit", "Next"));
		htmlDocument.add(htmlGenericTagHelper.getSpace());
		htmlDocument.add(htmlFormTagHelper.getResetButton("Reset"));
		htmlDocument.add(htmlGenericTagHelper.getBoldEndTag());
		htmlDocument.add(htmlTableTagHelper.endTableColumn());
		htmlDocument.add(htmlTableTagHelper.endTableRow());

		// Ends the Report names table
		htmlDocument.add(htmlTableTagHelper.endTable());

		// Ends the form
		htmlDocument.add(htmlFormTagHelper.endForm());

		htmlDocument.add(htmlGeneric.endCenterAlign());
		htmlDocument.add(htmlDocTags.endBody());
		htmlDocument.add(htmlDocTags.endHTMLDocument());
		return (htmlDocument.getCollection());

	}

	/**
	 * Replaces the five characters that are special in HTML text and attribute values with
	 * entities and copies every other character unchanged; null is returned as null. Example: a'b
	 * <c>&d becomes a&#39;b &lt;c&gt;&amp;d. Text that already holds an entity is escaped again,
	 * so &amp; becomes &amp;amp;.
	 */
	private static String escapeHtml(String text) {
		// Null passes straight through. Where the result is concatenated, as in the search rows,
		// Java string concatenation then writes the four letters null into the cell.
		if (text == null) {
			return text;
		}
		// The buffer starts with room for the input length and grows on its own when entities make
		// the output longer; each < becomes four characters, for example.
		StringBuffer out = new StringBuffer(text.length());
		for (int idx = 0; idx < text.length(); idx++) {
			char c = text.charAt(idx);
			// Each input character is handled exactly once, and the loop reads the original text,
			// never the output, so an & written as part of an entity is not escaped again within
			// the same call.
			switch (c) {
			case '&': out.append("&amp;"); break;
			case '<': out.append("&lt;"); break;
			case '>': out.append("&gt;"); break;
			case '"': out.append("&quot;"); break;
			// Single quotes are escaped because the hand-written select tags in this class put
			// their name attribute inside single quotes.
			case '\'': out.append("&#39;"); break;
			// Everything else is copied unchanged, including non-ASCII characters and line breaks.
			default: out.append(c);
			}
		}
		// The result has the same length as the input when nothing needed escaping, and is longer
		// otherwise.
		return out.toString();
	}
}
