package com.ralbenia.oasys.webservices.servlet;

import com.ralbenia.oasys.util.primitive.OTCTimestamp;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 
 * This servlet class is responsible for receiving http requests incoming
 * from clients wanting to create dynamic excel files. The content sent in the
 * "idExportXML" request parameter is passed through as the actual content of
 * those dynamically created excel files.
 */
public class ExportToExcelServlet extends HttpServlet {

	/** type of content passed */
	private static final String CONTENT_TYPE = "text/html";

	/**
	 * Initialize global variables
	 */
	public void init() throws ServletException {
		// Nothing to do for now
	}

	/**
	 * Process the HTTP Get request
	 */
	public void doGet(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		doPost(request, response);
	}

	/**
	 * This is the method responsible for handling incoming requests from
	 * clients.
	 */
	public void doPost(HttpServletRequest httpRequest,
			HttpServletResponse httpResponse) throws ServletException,
			IOException {
		OTCTimestamp timeStamp = new OTCTimestamp();
		System.out.println("Received HTTPRequest @ " + timeStamp.toString());
		PrintWriter out = httpResponse.getWriter();
		httpResponse.setContentType("application/vnd.ms-excel");
		System.out.println("@@@@@@@@@@@@@@ XML @@@@@@@@@@@@@@@@");
		String XML = httpRequest.getParameter("idExportXML");
		System.out.println(XML);
		if (XML == null) {
			out.println("ERROR! Could not export data to Excel. Please try again.");
		} else {
			timeStamp = new OTCTimestamp();
			System.out.println("Sending HTTPResponse @ "
					+ timeStamp.toString());
			out.println(XML);
		}
	}

	/**
	 * Clean up resources
	 */
	public void destroy() {
		// Do nothing for now...
	}
}
