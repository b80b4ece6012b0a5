/*
 * Stand-in for the iText 5 class of this name (iText is AGPL and not used here): only the members the
 * app calls, handing the work on to OpenPDF (com.lowagie), which writes a real PDF.
 */
package com.itextpdf.text;

public class Font extends com.lowagie.text.Font {

    public enum FontFamily {
        TIMES_ROMAN(com.lowagie.text.Font.TIMES_ROMAN);

        final int family;

        FontFamily(int family) {
            this.family = family;
        }
    }

    public Font(FontFamily family, float size, int style) {
        super(family.family, size, style);
    }
}
