/*
 * Stand-in for the iText 5 class of this name (iText is AGPL and not used here): only the members the
 * app calls, handing the work on to OpenPDF (com.lowagie), which writes a real PDF.
 */
package com.itextpdf.text;

public class Phrase extends com.lowagie.text.Phrase {

    public Phrase(String string) {
        super(string);
    }

    public Phrase(String string, Font font) {
        super(string, font);
    }
}
