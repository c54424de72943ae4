/*
 * Drives three servlets through call, which takes the parameters, a content type and a body, and
 * returns a Page holding the content type, the headers and the text. The export test only echoes a
 * parameter. The upload and download tests work on real folders named by PreferencesReader
 * properties, so they create or clear their own files first. After the upload, the Report Manager
 * is asked to read the saved file back as rows.
 */
package com.ralbenia.oasys.webservices.servlet;

import static com.ralbenia.oasys.webservices.RequestTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ralbenia.oasys.util.tools.PreferencesReader;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

/** ExportToExcelServlet, FileUploadServlet (then Report Manager reads the upload) and FileDownloadServlet. */
public class FileServletsTest {

    @BeforeClass
    public static void makeRows() throws Exception {
        loadDatabase("AccessReportServices");
    }

    @Test
    public void exportEchoesTheTableAsASpreadsheet() throws Exception {
        // No content type and no body are passed, because the export reads only the idExportXML
        // parameter.
        Page page = call(new ExportToExcelServlet(),
                Collections.singletonMap("idExportXML", "<table><tr><td>WEB-EXPORT</td></tr></table>"), null, null);
        assertEquals("application/vnd.ms-excel", page.contentType);
        // The text is trimmed, so whitespace around the echoed table is allowed.
        assertEquals("<table><tr><td>WEB-EXPORT</td></tr></table>", page.text.trim());
    }

    @Test
    public void anUploadedFileLandsUnderTheUploadPathAndIsReadAsATable() throws Exception {
        // the servlet makes the application's folder
        File folder = new File(PreferencesReader.getPropertyValue("FILEUPLOAD_UPLOAD_PATH"), "WebTestApp");
        File saved = new File(folder, "web_my_mnemonics.csv");
        // The leftover file is removed before its folder, because File.delete removes only empty
        // folders; this way, isFile below proves that this run wrote the file.
        saved.delete();
        folder.delete();
        // The repository folder is made here, while the application folder is left for the servlet
        // to create.
        new File(PreferencesReader.getPropertyValue("FILEUPLOAD_REPOSITORY_PATH")).mkdirs();
        String boundary = "----webtestboundary";
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        // Each form field becomes a part: boundary line, Content-Disposition header, blank line,
        // value and CRLF.
        for (String[] field : new String[][] {{"widgetid", "upload1"}, {"appname", "WebTestApp"}, {"prefix", "web"}}) {
            body.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + field[0] + "\"\r\n\r\n" + field[1] + "\r\n")
                    .getBytes(StandardCharsets.US_ASCII));
        }
        // The file part carries a Windows-style path with a space and ends with the closing
        // boundary, which has a trailing "--"; the saved name checked below is the prefix "web"
        // joined to the file name with the path dropped and the space replaced.
        body.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"file\"; filename=\"C:\\\\data\\\\my mnemonics.csv\"\r\n"
                + "Content-Type: text/csv\r\n\r\nMnemonic,Currency,Amount\r\nWEBUP1,USD,1500000.00\r\nWEBUP2,,20\r\n\r\n--" + boundary + "--\r\n")
                .getBytes(StandardCharsets.US_ASCII));
        Page page = call(new FileUploadServlet(), Collections.<String, String>emptyMap(),
                "multipart/form-data; boundary=" + boundary, body.toByteArray());
        // The servlet answers with a script that calls the parent page's handler with the widgetid
        // "upload1".
        assertTrue(page.text, page.text.contains("window.parent.thisFileUpload.handleResponse('upload1')"));
        assertTrue(saved + " missing", saved.isFile());
        assertTrue(new String(Files.readAllBytes(saved.toPath())).contains("WEBUP2,,20"));

        // the Report Manager reads the uploaded file back as a table
        Answer file = send("Report Manager", 1015, objectList(string("WebTestApp/web_my_mnemonics.csv")));
        assertEquals(file.body, 1, file.status);
        // three values a row, an empty field empty
        assertEquals(Arrays.asList("[\"WEBUP1\",\"USD\",\"1500000.00\"]", "[\"WEBUP2\",\"\",\"20\"]"),
                file.tableRows(0));
    }

    @Test
    public void aReportFileIsDownloadedButNothingOutsideItsFolder() throws Exception {
        File report = new File(PreferencesReader.getPropertyValue("REPORTS_UPLOAD_DIR"), "web-download-test.csv");
        // The reports folder may not exist yet, so it is created before the file is written.
        report.getParentFile().mkdirs();
        Files.write(report.toPath(), "Deal,Amount\n970001,125\n".getBytes(StandardCharsets.US_ASCII));
        Map<String, String> parameters = new HashMap<String, String>();
        parameters.put("filename", "web-download-test.csv");
        Page page = call(new FileDownloadServlet(), parameters, null, null);
        // The file is sent as an attachment under the name that was requested.
        assertEquals("attachment; filename=web-download-test.csv", page.headers.get("Content-Disposition"));
        assertTrue(page.text, page.text.contains("970001,125"));

        parameters.put("filename", "../web-download-test.csv");
        // A name that steps up to the parent folder gets the not-found text instead of a file.
        assertEquals("No file found.", call(new FileDownloadServlet(), parameters, null, null).text.trim());
    }
}
