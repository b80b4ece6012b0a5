/*
 * Stand-in for the iText 5 class of this name (iText is AGPL and not used here): only the members the
 * app calls, handing the work on to OpenPDF (com.lowagie), which writes a real PDF.
 */
package com.itextpdf.text;

public class DocumentException extends Exception {

    public DocumentException(Exception cause) {
        super(cause);
    }
}
