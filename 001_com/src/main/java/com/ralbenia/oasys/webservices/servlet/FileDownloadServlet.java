package com.ralbenia.oasys.webservices.servlet;

import com.ralbenia.oasys.util.tools.PreferencesReader;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * This servlet sends a file from the configured reports directory back to
 * the client as an attachment, line by line.
 */
public class FileDownloadServlet extends HttpServlet {
    private static final Class CLASS = FileDownloadServlet.class;

    private String reportPath = PreferencesReader
            .getPropertyValue("REPORTS_UPLOAD_DIR");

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

        String filename = httpRequest.getParameter("filename");
        PrintWriter out = httpResponse.getWriter();
        httpResponse.setHeader("Content-Disposition", "attachment; filename="
                + filename);
        // names leading out of the reports directory are refused
        if (filename == null || filename.indexOf("..") > -1) {
            out.println("No file found.");
        } else {
            try {
                BufferedReader outFile = new BufferedReader(new FileReader(
                        reportPath + "/" + filename));
                String line = "";
                while ((line = outFile.readLine()) != null) {
                    out.println(line);
                }
                outFile.close();
            } catch (Exception ex) {
                out.println("No file found.");
            }
        }
    }

    /**
     * Clean up resources
     */
    public void destroy() {
        // Do nothing for now...
    }
}
