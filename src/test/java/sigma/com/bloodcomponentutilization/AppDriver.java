package sigma.com.bloodcomponentutilization;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.icegreen.greenmail.configuration.GreenMailConfiguration;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.net.ServerSocket;

import webservicestub.WebServiceStub;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Drives the app as a user would, against the web service stub and a GreenMail SMTP server. */
public abstract class AppDriver {

    protected WebServiceStub service;
    protected GreenMail mail;

    @Before
    public void startServers() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET,
                Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // As on a device, the public Downloads folder exists and lies in external storage.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).mkdirs();
        int port = freePort();
        service = new WebServiceStub(port).start();
        WebService.URL = "http://localhost:" + port + "/service";
        int smtp = freePort();
        mail = new GreenMail(new ServerSetup(smtp, "localhost", ServerSetup.PROTOCOL_SMTP));
        mail.withConfiguration(GreenMailConfiguration.aConfig().withDisabledAuthentication());
        mail.start();
        Mail.SERVER = "localhost:" + smtp;
        // Background tasks run at once on the calling thread; their results wait for idle().
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @After
    public void stopServers() {
        service.stop();
        mail.stop();
    }

    private static int freePort() throws Exception {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    static void pick(Spinner spinner, String item) {
        for (int i = 0; i < spinner.getCount(); i++) {
            if (spinner.getItemAtPosition(i).equals(item)) {
                spinner.setSelection(i);
                idle();
                return;
            }
        }
        throw new AssertionError(item + " is not offered");
    }

    /** The activity that {@code from} started last, created and shown. */
    static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(expected, intent).setup().get();
        idle();
        return activity;
    }

    /** The message of the dialog showing last: an alert, or Helper.customalert's. */
    static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView message = dialog.findViewById(android.R.id.message);
        if (message == null) {
            message = dialog.findViewById(R.id.AlertMsgtextview);
        }
        return message.getText().toString();
    }

    static void confirmDialog() {
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        idle();
    }

    /** ActivitySelect with the district and facility picked. */
    static ActivitySelect select(String district, String facility) {
        ActivitySelect select = Robolectric.buildActivity(ActivitySelect.class).setup().get();
        idle();
        pick((Spinner) select.findViewById(R.id.spdistrict), district);
        pick((Spinner) select.findViewById(R.id.sp_facility), facility);
        return select;
    }

    /** Picks Lucknow's K.G.M.U (login id LkoKGMU) and taps Register, which opens login. */
    static ActivityLogin loginScreen() {
        ActivitySelect select = select("Lucknow", "K.G.M.U Medical Unive.");
        tap(select, R.id.btnregister);
        return next(select, ActivityLogin.class);
    }

    /** Signs up from the login screen with every field filled. */
    static void signUp(ActivityLogin login, String email, String password) {
        tap(login, R.id.btnsignup);
        ActivitySignup signup = next(login, ActivitySignup.class);
        type(signup, R.id.et_city, "Lucknow");
        type(signup, R.id.et_name_of_incharge, "Dr. Asha Verma");
        type(signup, R.id.et_designation, "Medical Officer");
        type(signup, R.id.et_email, email);
        type(signup, R.id.et_teliphone, "0522-2257450");
        type(signup, R.id.et_fax, "0522-2257451");
        type(signup, R.id.et_password, password);
        tap(signup, R.id.btnregister);
    }

    /** A new user signed up and logged in: the home page that login opens. */
    static ActivityHomePage homePage() {
        signUp(loginScreen(), "bank@lko.example", "secret1");
        ActivityLogin login = loginScreen();
        logIn(login, "LkoKGMU", "secret1");
        confirmDialog();
        return next(login, ActivityHomePage.class);
    }

    /** The view of the form or report page the pager shows now, once it is that section's. */
    static View page(AppCompatActivity host, Class<? extends Fragment> section) {
        idle();
        ViewPager pager = host.findViewById(R.id.container);
        for (Fragment fragment : host.getSupportFragmentManager().getFragments()) {
            if (section.isInstance(fragment) && fragment.getView() != null) {
                return fragment.getView();
            }
        }
        throw new AssertionError(section.getSimpleName() + " is not showing; the pager is on " + pager.getCurrentItem());
    }

    static void logIn(ActivityLogin login, String userid, String password) {
        type(login, R.id.etname, userid);
        type(login, R.id.etpassword, password);
        tap(login, R.id.btnlogin);
    }

    static MainActivity openForm() {
        ActivityHomePage home = homePage();
        tap(home, R.id.btnaddrecord);
        return next(home, MainActivity.class);
    }

    static void save(View page) {
        page.findViewById(R.id.btnsave).performClick();
        idle();
    }

    static final Class<?>[] FORM = {Fragment1.class, Fragment2.class, Fragment3.class, Fragment4.class,
            Fragment5.class, Fragment6.class, Fragment7.class, Fragment8.class};
    static final Class<?>[] REPORT = {ReportFragment1.class, ReportFragment2.class, ReportFragment3.class,
            ReportFragment4.class, ReportFragment5.class, ReportFragment6.class, ReportFragment7.class, ReportFragment8.class};

    /** Saves Sections A to G of the form or report as they stand, paging on after each; returns Section H's page. */
    @SuppressWarnings("unchecked")
    static View saveUpToSectionH(AppCompatActivity host, Class<?>[] sections) {
        for (int i = 0; i < 7; i++) {
            save(page(host, (Class<? extends Fragment>) sections[i]));
        }
        return page(host, (Class<? extends Fragment>) sections[7]);
    }

    /** Fills Section H's first answer, submits the whole form and confirms the thank-you alert. */
    static View submitForm(MainActivity form, String sectionHAnswer) {
        View h = saveUpToSectionH(form, FORM);
        ((EditText) h.findViewById(R.id.editText)).setText(sectionHAnswer);
        save(h);
        confirmDialog();
        return h;
    }
}
