/*
 * Opens the eight-section form in MainActivity after a fresh sign-up and login, using AppDriver.
 * It checks what single sections save to SharedPreferences as JSON text, and that Section H
 * refuses to submit until every section is saved. It also checks that a failed submission can be
 * retried and that Generate writes a PDF into Downloads. Submitted answers are read back from the
 * service stub through WebService.Selectanswer; the PDF is read with the com.lowagie reader and
 * text extractor.
 */
package sigma.com.bloodcomponentutilization;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TableLayout;
import android.widget.TableRow;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Environment;
import android.support.v4.view.ViewPager;

import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class FormTest extends AppDriver {

    /**
     * Parses saved JSON array text and returns the object at index; an invalid string or a short
     * array throws JSONException.
     */
    static JSONObject record(String json, int index) throws Exception {
        return new JSONArray(json).getJSONObject(index);
    }

    @Test
    public void sectionASavesItsAnswersAndPagesOn() throws Exception {
        MainActivity form = openForm();
        View a = page(form, Fragment1.class);
        // Section A opens with the district from login already filled in.
        assertEquals("Lucknow", ((EditText) a.findViewById(R.id.editText)).getText().toString());
        ((EditText) a.findViewById(R.id.editText9)).setText("Blood bank licence renewed");
        ((RadioButton) a.findViewById(R.id.radioButton)).setChecked(true);
        a.findViewById(R.id.editText7).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so 11 is December, and the field then reads
        // day/month/two-digit year, 05/12/26.
        picker.updateDate(2026, 11, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("05/12/26", ((EditText) a.findViewById(R.id.editText7)).getText().toString());
        save(a);

        // Frag1data holds Section A as JSON array text under "Result"; records 2, 10, 14 and 34
        // are the ones the fields set above end up in.
        String saved = form.getSharedPreferences("Frag1data", 0).getString("Result", "");
        assertEquals("Lucknow", record(saved, 2).getString("Answer"));
        assertEquals("05/12/26", record(saved, 10).getString("Answer"));
        assertEquals("Yes", record(saved, 14).getString("Answer"));
        assertEquals("Blood bank licence renewed", record(saved, 34).getString("Answer"));
        assertEquals("A", record(saved, 34).getString("Section"));
        // page throws unless Section B is now showing, so this checks that saving paged on.
        page(form, Fragment2.class);
    }

    @Test
    public void sectionBStoresTheRowsAddedToItsStaffTable() throws Exception {
        MainActivity form = openForm();
        ((android.support.v4.view.ViewPager) form.findViewById(R.id.container)).setCurrentItem(1);
        View b = page(form, Fragment2.class);
        b.findViewById(R.id.btndynamic).performClick();
        TableLayout staff = b.findViewById(R.id.tbldynamic);
        // One row exists before the add, so the added row is child 1; its cells 1 and 4 come back
        // as Totalnumber and International.
        assertEquals(2, staff.getChildCount());
        ((EditText) ((TableRow) staff.getChildAt(1)).getChildAt(1)).setText("7");
        ((EditText) ((TableRow) staff.getChildAt(1)).getChildAt(4)).setText("2");
        save(b);

        String rows = form.getSharedPreferences("Frag2subdata", 0).getString("Result", "");
        assertEquals(2, new JSONArray(rows).length());
        assertEquals("7", record(rows, 1).getString("Totalnumber"));
        assertEquals("2", record(rows, 1).getString("International"));
        page(form, Fragment3.class);
    }

    @Test
    public void submittingAllSectionsStoresThemAtTheService() throws Exception {
        MainActivity form = openForm();
        ViewPager pager = form.findViewById(R.id.container);
        pager.setCurrentItem(7);
        save(page(form, Fragment8.class));
        // Saving Section H before the others is refused with this toast.
        assertEquals("Please save all sections first", ShadowToast.getTextOfLatestToast());
        // The pager goes back to Section A so that saveUpToSectionH can save A to G in order.
        pager.setCurrentItem(0);
        View h = saveUpToSectionH(form, FORM);
        ((EditText) h.findViewById(R.id.editText)).setText("Two component separators");
        // The added equipment row's cells 1 and 3 come back from the service as Ans2 and Ans4 in
        // tblSection8subtable2.
        h.findViewById(R.id.btnadd2).performClick();
        TableLayout equipment = h.findViewById(R.id.tbldynamic2);
        ((EditText) ((TableRow) equipment.getChildAt(0)).getChildAt(1)).setText("4");
        ((EditText) ((TableRow) equipment.getChildAt(0)).getChildAt(3)).setText("3");
        String service = WebService.URL;
        // Nothing listens on localhost port 1, so the submit call fails with "connection fault".
        // The Generate button must then stay hidden until a retry succeeds.
        WebService.URL = "http://localhost:1/service";
        save(h);
        assertEquals("Form could not be submitted. Please try again.", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, h.findViewById(R.id.btngenrate).getVisibility());
        WebService.URL = service;
        save(h);
        assertEquals("Thank You for submitting form.", dialogMessage());

        // Selectanswer returns rows from several tables, each marked by "Table". They are joined
        // into strings so that the contains checks do not depend on row order.
        JSONArray rows = new JSONObject(WebService.Selectanswer("LkoKGMU", "Lucknow", "K.G.M.U Medical Unive.", "SelectAnswer"))
                .getJSONArray("Response");
        String answers = "", equipmentRows = "";
        for (int i = 0; i < rows.length(); i++) {
            JSONObject row = rows.getJSONObject(i);
            if (row.getString("Table").equals("tblAnswer")) {
                answers += row.getString("Section") + ":" + row.getString("Ans") + "|";
            } else if (row.getString("Table").equals("tblSection8subtable2")) {
                equipmentRows += row.getString("Ans2") + "," + row.getString("Ans4") + "|";
            }
        }
        org.junit.Assert.assertTrue(answers, answers.contains("A:Lucknow|"));
        org.junit.Assert.assertTrue(answers, answers.contains("H:Two component separators|"));
        org.junit.Assert.assertTrue(equipmentRows, equipmentRows.contains("4,3|"));
    }

    @Test
    public void generateWritesThePdfFromTheSubmittedAnswersAndShowsIt() throws Exception {
        // AppDriver created this Downloads directory before the test.
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        MainActivity form = openForm();
        View h = submitForm(form, "Two component separators");
        assertEquals(View.VISIBLE, h.findViewById(R.id.btngenrate).getVisibility());
        // A second Generate writes the sub-table headers again.
        for (int generate = 1; generate <= 2; generate++) {
            h.findViewById(R.id.btngenrate).performClick();
            idle();

            assertEquals("MyFile.pdf has been generated", ShadowToast.getTextOfLatestToast());
            // Each pass rereads the same fixed file name, and PDF page numbers start at 1.
            PdfReader pdf = new PdfReader(new File(downloads, "MyFile.pdf").getPath());
            String text = "";
            for (int page = 1; page <= pdf.getNumberOfPages(); page++) {
                text += new PdfTextExtractor(pdf).getTextFromPage(page);
            }
            org.junit.Assert.assertTrue(text.contains("Two component separators"));
            org.junit.Assert.assertTrue(text.contains("Number Expected"));
        }
        // next asserts that Activitypdf was among the activities Generate started, then opens it.
        next(form, Activitypdf.class);
    }
}
