/*
 * Stand-in for the PDF viewer library's PDFView, which no registry serves: a plain View with only the
 * members Activitypdf calls. It renders nothing; load() reads the whole PDF stream.
 */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

public class PDFView extends View {

    private InputStream stream;

    public PDFView(Context context, AttributeSet set) {
        super(context, set);
    }

    public PDFView fromStream(InputStream stream) {
        this.stream = stream;
        return this;
    }

    /** Reads the stream to its end and closes it. */
    public void load() {
        byte[] buffer = new byte[8192];
        try {
            while (stream.read(buffer) != -1) {
            }
            stream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
