/*
 * Tests of the View record screen, the Report activity with its eight fragments. openReport drives
 * a whole submission: a recursive walk answers every input on each of the eight pages, and a few
 * fields get known values the tests later look for. The tests read those values back from the
 * report pages, or resubmit through saveUpToSectionH and compare what WebService.Selectanswer
 * returns. One test exports the report to MyFile.pdf and reads its text back with OpenPDF.
 */
package sigma.com.bloodcomponentutilization;

import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;

import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ReportTest extends AppDriver {

    /**
     * Submits a form with every field, radio group and spinner of every section answered, each
     * differently, then opens View record.
     */
    @SuppressWarnings("unchecked")
    static Report openReport() {
        ActivityHomePage home = homePage();
        tap(home, R.id.btnaddrecord);
        MainActivity form = next(home, MainActivity.class);
        // FORM[i] is cast to a fragment class, hence the unchecked suppression. Each page gets its
        // own letter and a fresh counter, so page three's answers start at "C1".
        for (int i = 0; i < 8; i++) {
            View page = page(form, (Class<? extends android.support.v4.app.Fragment>) FORM[i]);
            answerEverything(page, "ABCDEFGH".charAt(i) + "", new int[1]);
            // The fixed values are set after the walk so they overwrite its generated answers.
            if (i == 0) {
                ((EditText) page.findViewById(R.id.editText9)).setText("Blood bank licence renewed");
                ((RadioButton) page.findViewById(R.id.radioButton2)).setChecked(true);
            } else if (i == 1) {
                ((EditText) ((TableRow) ((TableLayout) page.findViewById(R.id.tbldynamic)).getChildAt(0)).getChildAt(1)).setText("7");
            } else if (i == 7) {
                ((EditText) page.findViewById(R.id.editText)).setText("Two component separators");
            }
            save(page);
        }
        // Answers the dialog left open after the eighth save, before the home screen is used
        // again.
        confirmDialog();
        tap(home, R.id.btnviewrecord);
        return next(home, Report.class);
    }

    /**
     * Walks the view tree depth first. The counter lives in a one-element array so every recursive
     * call shares it, and it rises for every view visited, containers included. An EditText gets
     * the section letter and the count, such as "B12". A spinner of k items gets item 1 + n % (k -
     * 1), so its first item is never picked: with k = 4 and n = 5 that is 1 + 2 = 3. A radio group
     * checks child n % 2, so only its first two children are used.
     */
    static void answerEverything(View view, String section, int[] count) {
        int n = ++count[0];
        if (view instanceof EditText) {
            ((EditText) view).setText(section + n);
        } else if (view instanceof Spinner && ((Spinner) view).getCount() > 1) {
            ((Spinner) view).setSelection(1 + n % (((Spinner) view).getCount() - 1));
        } else if (view instanceof RadioGroup && ((RadioGroup) view).getChildCount() > 1) {
            ((RadioButton) ((RadioGroup) view).getChildAt(n % 2)).setChecked(true);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                answerEverything(((ViewGroup) view).getChildAt(i), section, count);
            }
        }
    }

    static String text(View page, int id) {
        return ((EditText) page.findViewById(id)).getText().toString();
    }

    /** Section A's last answer, as SelectAnswer returns it now. */
    static String savedLicenceAnswer() throws Exception {
        JSONArray rows = new JSONObject(WebService.Selectanswer("LkoKGMU", "Lucknow", "K.G.M.U Medical Unive.", "SelectAnswer"))
                .getJSONArray("Response");
        // Row 34 is the 35th row of the reply. The stub stores plain answers first, in the order
        // they were sent, so this index moves if section A gains or loses questions.
        return rows.getJSONObject(34).getString("Ans");
    }

    @Test
    public void viewRecordShowsTheSavedAnswersSectionBySection() {
        Report report = openReport();
        View a = page(report, ReportFragment1.class);
        assertEquals("Blood bank licence renewed", text(a, R.id.editText9));
        assertTrue(((RadioButton) a.findViewById(R.id.radioButton2)).isChecked());

        ViewPager pager = report.findViewById(R.id.container);
        // ViewPager creates only pages next to the current one by default, so the pager is moved
        // before the second and eighth pages are looked up.
        pager.setCurrentItem(1);
        TableLayout staff = page(report, ReportFragment2.class).findViewById(R.id.tbldynamic);
        assertEquals("7", ((EditText) ((TableRow) staff.getChildAt(0)).getChildAt(1)).getText().toString());

        pager.setCurrentItem(7);
        assertEquals("Two component separators", text(page(report, ReportFragment8.class), R.id.editText));
    }

    @Test
    public void anAnswerChangedInTheReportIsResubmitted() throws Exception {
        Report report = openReport();
        ((EditText) page(report, ReportFragment1.class).findViewById(R.id.editText9)).setText("Licence renewal applied for");
        save(saveUpToSectionH(report, REPORT));
        assertEquals("Thank You for submitting form.", dialogMessage());
        // This value is read from the service rather than the screen, which shows the edit was
        // stored.
        assertEquals("Licence renewal applied for", savedLicenceAnswer());
    }

    @Test
    public void resubmittingTheReportUnchangedKeepsEveryAnswerInItsPlace() throws Exception {
        Report report = openReport();
        // Both replies are compared as whole JSON strings, so any row the resubmission moves,
        // changes or drops fails the test.
        String before = WebService.Selectanswer("LkoKGMU", "Lucknow", "K.G.M.U Medical Unive.", "SelectAnswer");
        save(saveUpToSectionH(report, REPORT));
        assertEquals("Thank You for submitting form.", dialogMessage());
        String after = WebService.Selectanswer("LkoKGMU", "Lucknow", "K.G.M.U Medical Unive.", "SelectAnswer");
        assertEquals(before, after);
    }

    @Test
    public void theReportsPdfExportWritesMyFilePdfAndShowsIt() throws Exception {
        Report report = openReport();
        View h = saveUpToSectionH(report, REPORT);
        save(h);
        // The save's dialog is answered before Generate is clicked, and idle() runs the work the
        // click posts.
        confirmDialog();
        h.findViewById(R.id.btngenrate).performClick();
        idle();

        assertEquals("MyFile.pdf has been generated", ShadowToast.getTextOfLatestToast());
        PdfReader pdf = new PdfReader(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                "MyFile.pdf").getPath());
        String text = "";
        // Pages are numbered from 1, and the text of every page is joined so the answer is found
        // wherever it lands.
        for (int page = 1; page <= pdf.getNumberOfPages(); page++) {
            text += new PdfTextExtractor(pdf).getTextFromPage(page);
        }
        assertTrue(text.contains("Blood bank licence renewed"));
        // The PDF must be written only to Downloads, not also to the storage root.
        assertFalse(new File(Environment.getExternalStorageDirectory(), "MyFile.pdf").exists());
        next(report, Activitypdf.class);
    }
}
