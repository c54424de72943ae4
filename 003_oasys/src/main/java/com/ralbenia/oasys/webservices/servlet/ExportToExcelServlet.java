package com.ralbenia.oasys.webservices.servlet;

import com.ralbenia.oasys.util.primitive.OTCTimestamp;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * This is the servlet responsible for exporting data to excel sheet on the
 * client.
 * <p>
 * It receives an XML document within a page from the client and returns the
 * http request in excel format
 */
public class ExportToExcelServlet extends HttpServlet {
  // Content type string
  private static final String CONTENT_TYPE = "text/html";

  public void init() throws ServletException {
  }

  public void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, java.io.IOException {
    doPost(request, response);
  }

  public void doPost(HttpServletRequest httpRequest, HttpServletResponse httpResponse) throws ServletException, java.io.IOException {
    // Display date when we receive the request
    OTCTimestamp dt1 = new OTCTimestamp();
    System.out.println("Received HTTPRequest @ " + dt1.toString());

    // Set up the content
    PrintWriter out = httpResponse.getWriter();
    httpResponse.setContentType("application/vnd.ms-excel");

    System.out.println("@@@@@@@@@@@@@@ XML @@@@@@@@@@@@@@@@");

    // Retrieve export xml from the request parameter
    String xml = httpRequest.getParameter("idExportXML");
    System.out.println(xml);

    // Return the client the errors and terminate
    if (xml == null) {
      out.println("ERROR! Could not export data to Excel. Please try again.");
    } else {
      OTCTimestamp dt2 = new OTCTimestamp();
      System.out.println("Sending HTTPResponse @ " + dt2.toString());
      out.println(xml);
    }
  }

  // Clean up resources
  public void destroy() {
  }

}
