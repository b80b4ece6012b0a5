/*
 * Stand-in for the iText 5 class of this name (iText is AGPL and not used here): only the members the
 * app calls, handing the work on to OpenPDF (com.lowagie), which writes a real PDF.
 */
package com.itextpdf.text;

import com.itextpdf.text.pdf.PdfPTable;

public class Document extends com.lowagie.text.Document {

    public boolean add(PdfPTable table) throws DocumentException {
        try {
            return super.add(table);
        } catch (com.lowagie.text.DocumentException e) {
            throw new DocumentException(e);
        }
    }
}
