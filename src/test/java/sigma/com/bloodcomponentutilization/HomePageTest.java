/*
 * Robolectric tests of the home screen's buttons. Each test builds activities through helpers
 * inherited from AppDriver and checks what Android records: the latest toast or dialog text, the
 * next started activity, files under Downloads and shared preferences. The Excel test first
 * submits a form so the export has answers to write. It then exports twice and opens the file.
 * Later steps often rebuild the home screen from an earlier intent, so the new activity gets the
 * same extras.
 */
package sigma.com.bloodcomponentutilization;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import jxl.Sheet;
import jxl.Workbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomePageTest extends AppDriver {

    /**
     * Casts the found view to EditText. An id that names another widget throws ClassCastException,
     * and an id absent from the page gives null and then a NullPointerException.
     */
    static String text(View page, int id) {
        return ((EditText) page.findViewById(id)).getText().toString();
    }

    @Test
    public void addRecordPrefillsSectionAWithTheUsersDetails() {
        // The fields are read before anything is typed, so every value checked here must come from
        // the form's own prefill.
        View a = page(openForm(), Fragment1.class);
        assertEquals("Lucknow", text(a, R.id.editText));
        assertEquals("Dr. Asha Verma", text(a, R.id.editText2));
        assertEquals("Medical Officer", text(a, R.id.editText3));
        assertEquals("bank@lko.example", text(a, R.id.editText4));
        assertEquals("0522-2257450", text(a, R.id.editText5));
        assertEquals("0522-2257451", text(a, R.id.editText6));
        // getSelectedItem returns the adapter's object and assertEquals compares it with equals.
        // These checks pass only while the spinners hold String items equal to these names.
        assertEquals("Lucknow", ((Spinner) a.findViewById(R.id.spinner2)).getSelectedItem());
        assertEquals("K.G.M.U Medical Unive.", ((Spinner) a.findViewById(R.id.spinner3)).getSelectedItem());
    }

    @Test
    public void addRecordStaysOnTheHomePageWhenTheServiceCannotBeReached() {
        ActivityHomePage home = homePage();
        // The service is stopped before the tap, so Add record cannot reach it. The test then
        // needs both the toast and an empty started-activity queue.
        service.stop();
        tap(home, R.id.btnaddrecord);
        assertEquals("Please Check your internet connection", ShadowToast.getTextOfLatestToast());
        // getNextStartedActivity gives null when nothing was started, which shows the screen
        // stayed put.
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void excelExportWritesTheSubmittedAnswersAndTheViewButtonOpensThatFile() throws Exception {
        // The export is expected at MyData.xls in the public Downloads directory, and every read
        // below opens this same file.
        File workbook = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "MyData.xls");
        MainActivity form = openForm();
        View b = page(form, Fragment2.class);
        // One click must leave at least two rows in the staff table, each with an EditText as its
        // second cell, or the getChildAt calls and casts below fail.
        b.findViewById(R.id.btndynamic).performClick();
        TableLayout staff = b.findViewById(R.id.tbldynamic);
        ((EditText) ((TableRow) staff.getChildAt(0)).getChildAt(1)).setText("7");
        ((EditText) ((TableRow) staff.getChildAt(1)).getChildAt(1)).setText("5");
        submitForm(form, "Two component separators");
        // Built from the form's intent, the new home screen receives the same extras the form was
        // opened with.
        ActivityHomePage home = Robolectric.buildActivity(ActivityHomePage.class, form.getIntent()).setup().get();
        tap(home, R.id.btnexce);
        // No export has run yet in this test, so View Excel finds no file and only toasts.
        assertEquals("No File Available to View Excel", ShadowToast.getTextOfLatestToast());

        // Each export has each table's header on a row of its own, above all of the table's rows.
        for (int export = 1; export <= 2; export++) {
            // The second pass exports over an existing file, so the layout must also hold on a
            // repeat export.
            tap(home, R.id.btnexcel);
            assertEquals("Excel Generated", dialogMessage());
            Sheet sheet = Workbook.getWorkbook(workbook).getSheet(0);
            assertNotNull(sheet.findCell("Two component separators"));
            // findCell gives the first cell with this text, and getCell takes column then row,
            // both counted from 0. If the header is on row 10, the two staff values are read from
            // the second column of rows 11 and 12.
            int header = sheet.findCell("Staff Category").getRow();
            assertEquals("7", sheet.getCell(1, header + 1).getContents());
            assertEquals("5", sheet.getCell(1, header + 2).getContents());
        }

        tap(home, R.id.btnexce);
        Intent view = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/vnd.ms-excel", view.getType());
        // The file reaches the viewer as a content URI rather than a file path, and its last
        // segment must still be the file name.
        assertEquals("content", view.getData().getScheme());
        assertEquals("MyData.xls", view.getData().getLastPathSegment());

        // With activity checks on, Robolectric makes startActivity throw ActivityNotFoundException
        // when no activity matches the intent. That is how the no-viewer branch is reached.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        tap(home, R.id.btnexce);
        assertEquals("No Application Available to View Excel", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pdfButtonShowsMyFilePdfOrSaysThereIsNone() throws Exception {
        ActivityHomePage home = homePage();
        // On first use the screen asks for storage, and looks for the file once that is allowed.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        tap(home, R.id.btnpdf);
        Activitypdf viewer = next(home, Activitypdf.class);
        // While the storage answer is pending, the viewer must stay silent.
        assertNull(ShadowToast.getTextOfLatestToast());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // The grant is delivered by hand with request code 1, so Activitypdf must ask with that
        // code. idle() then runs the work the answer posts.
        viewer.onRequestPermissionsResult(1, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        idle();
        assertEquals("No file Found", ShadowToast.getTextOfLatestToast());

        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        // A minimal PDF header and trailer is enough, since this test only needs the file to
        // exist.
        try (FileOutputStream pdf = new FileOutputStream(new File(downloads, "MyFile.pdf"))) {
            pdf.write("%PDF-1.4\n%%EOF\n".getBytes("US-ASCII"));
        }
        // Clearing the toast record lets the assertNull below speak only for the second tap.
        ShadowToast.reset();
        tap(home, R.id.btnpdf);
        next(home, Activitypdf.class);
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logoutChangePasswordAndBack() {
        ActivityHomePage home = homePage();
        tap(home, R.id.btnchangepassword);
        next(home, Forgetpassword.class);

        // Each part starts from a freshly built home screen with the same intent, because the
        // previous one has already navigated away or finished.
        home = Robolectric.buildActivity(ActivityHomePage.class, home.getIntent()).setup().get();
        tap(home, R.id.ic_back);
        assertTrue(home.isFinishing());

        home = Robolectric.buildActivity(ActivityHomePage.class, home.getIntent()).setup().get();
        tap(home, R.id.btnlogout);
        // Mode 0 is MODE_PRIVATE. Logout must remove the Userid key itself, not just blank its
        // value.
        assertFalse(home.getSharedPreferences("Userdata", 0).contains("Userid"));
        next(home, ActivitySelect.class);
        ActivitySelect select = select("Lucknow", "K.G.M.U Medical Unive.");
        tap(select, R.id.btnregister);
        next(select, ActivityLogin.class);
    }
}
