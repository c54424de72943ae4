/*
 * Runs the sample table program and finds its new PDF by comparing the PDF folder's listing before
 * and after. It counts page objects in the raw bytes and the "Confirm Status" headings in the
 * extracted text. There must be more than one page, and the two counts must be equal.
 */
package com.ralbenia.oasys.applications.CustomerAssignmentReport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ralbenia.oasys.applications.BatchTestSupport;
import com.ralbenia.oasys.util.tools.PreferencesReader;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

/** The sample table PDF lands in the PDF folder the settings name, its column headings on every page. */
public class TableHeaderAllPagePDFTest {

    @Test
    public void writesTheSampleTableWithItsHeaderOnEveryPage() throws Exception {
        File folder = new File(PreferencesReader.getPropertyValue("PDFDocumentPath").trim());
        folder.mkdirs();
        Set<String> before = new HashSet<String>(Arrays.asList(folder.list()));

        TableHeaderAllPagePDF.main(new String[0]);

        File pdf = null;
        for (String name : folder.list()) {
            if (!before.contains(name) && name.startsWith("PDFDocumentData.")) {
                pdf = new File(folder, name);
            }
        }
        // ISO-8859-1 maps each byte to one char, so binary PDF content can be searched with a
        // regex without decoding errors.
        String raw = new String(Files.readAllBytes(pdf.toPath()), StandardCharsets.ISO_8859_1);
        String text = BatchTestSupport.pdfText(pdf);
        pdf.delete();
        int pages = 0;
        // [^s] keeps the /Pages tree node out of the count, leaving one match per page.
        for (Matcher page = Pattern.compile("/Type\\s*/Page[^s]").matcher(raw); page.find();) {
            pages++;
        }
        assertTrue(pages > 1);
        // The text starts with the title and the first column headings, each word on its own line.
        assertTrue(text, text.startsWith("Hello world\nTrade\nDate\nSttmt\nDate\n"));
        int headers = 0;
        // Searching again from at + 1 moves past each heading found, so every occurrence is
        // counted once.
        for (int at = text.indexOf("Confirm\nStatus\n"); at >= 0; at = text.indexOf("Confirm\nStatus\n", at + 1)) {
            headers++;
        }
        assertEquals(pages, headers);
    }
}
