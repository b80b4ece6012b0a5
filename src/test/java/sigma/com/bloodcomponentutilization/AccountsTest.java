/*
 * Runs sign-up, login, password reset and refusal cases through AppDriver against the service stub
 * and GreenMail server that its @Before starts anew for every test. Each test reaches the login
 * screen by picking Lucknow's K.G.M.U, then reads each outcome from the latest dialog, toast or
 * field error. A user exists only after signUp within the same test, so login and reset steps must
 * follow it.
 */
package sigma.com.bloodcomponentutilization;

import android.content.SharedPreferences;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.mail.internet.MimeMessage;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AccountsTest extends AppDriver {

    @Test
    public void signUpShowsTheLoginIdAndRefusesASecondSignUp() {
        ActivityLogin login = loginScreen();
        signUp(login, "bank@lko.example", "secret1");
        // dialogMessage reads only the latest dialog, so each assertion must come straight after
        // the action that raised it.
        assertEquals("Registered Successfully, Your LoginId is LkoKGMU", dialogMessage());

        // The same email on the same login screen is refused the second time.
        signUp(login, "bank@lko.example", "secret1");
        assertEquals("You are already registered.", dialogMessage());
    }

    @Test
    public void logInStoresTheUserAndOpensTheHomePage() {
        signUp(loginScreen(), "bank@lko.example", "secret1");
        ActivityLogin login = loginScreen();
        logIn(login, "LkoKGMU", "secret1");
        assertEquals("Logged in Successfully", dialogMessage());
        // The dialog is confirmed before the stored user and the started activity are checked, in
        // the order a user would follow.
        confirmDialog();

        // Userdata is the preferences file the login step filled; 0 is private mode.
        SharedPreferences user = login.getSharedPreferences("Userdata", 0);
        assertEquals("LkoKGMU", user.getString("Userid", ""));
        assertEquals("Lucknow", user.getString("District", ""));
        assertEquals("K.G.M.U Medical Unive.", user.getString("Facility", ""));
        ActivityHomePage home = next(login, ActivityHomePage.class);
        assertArrayEquals(new String[]{"Lucknow"}, home.getIntent().getStringArrayExtra("selecteddistrict"));
        assertArrayEquals(new String[]{"K.G.M.U Medical Unive."}, home.getIntent().getStringArrayExtra("selectedfacility"));

        // A second pass through the selection screen now leads straight to the home page instead
        // of login, once a user has logged in.
        ActivitySelect again = select("Lucknow", "K.G.M.U Medical Unive.");
        tap(again, R.id.btnregister);
        next(again, ActivityHomePage.class);
    }

    @Test
    public void forgottenPasswordMailsAnOtpThatSetsANewPassword() throws Exception {
        ActivityLogin login = loginScreen();
        signUp(login, "bank@lko.example", "secret1");
        tap(login, R.id.txtforget);
        Forgetpassword forget = next(login, Forgetpassword.class);
        type(forget, R.id.etname, "bank@lko.example");
        tap(forget, R.id.btnsubmit);
        assertEquals("OTP has been sent to your registered email.", dialogMessage());

        // Mail reached GreenMail because AppDriver pointed Mail.SERVER at it; index 0 is the only
        // mail this test sends.
        MimeMessage[] mails = mail.getReceivedMessages();
        assertEquals("bank@lko.example", mails[0].getAllRecipients()[0].toString());
        // The plain-text body comes back as a String, and the captured digits are the OTP typed on
        // the next screen.
        Matcher otp = Pattern.compile("Your OTP is (\\d+)").matcher((String) mails[0].getContent());
        assertTrue(otp.find());
        confirmDialog();
        Changepassword change = next(forget, Changepassword.class);
        type(change, R.id.etotp, otp.group(1));
        type(change, R.id.etpassword, "newsecret");
        type(change, R.id.etconfirmpassword, "newsecret");
        tap(change, R.id.btnchangepassword);
        assertEquals("Password has been changed Successfully", dialogMessage());

        // After the change, the old password must be refused and the new one accepted.
        logIn(loginScreen(), "LkoKGMU", "secret1");
        assertEquals("Invalid Username and Password.", dialogMessage());
        logIn(loginScreen(), "LkoKGMU", "newsecret");
        assertEquals("Logged in Successfully", dialogMessage());
    }

    @Test
    public void emptyFieldsAndWrongAnswersAreRefused() {
        ActivityLogin login = loginScreen();
        tap(login, R.id.btnsignup);
        ActivitySignup signup = next(login, ActivitySignup.class);
        // Registering with every field empty reports the city first.
        tap(signup, R.id.btnregister);
        assertEquals("Please enter city", dialogMessage());

        // The earlier login screen is still usable after the sign-up screen was opened from it.
        tap(login, R.id.btnlogin);
        assertEquals("Please enter your User id", dialogMessage());
        signUp(login, "bank@lko.example", "secret1");
        logIn(login, "LkoKGMU", "wrong");
        assertEquals("Invalid Username and Password.", dialogMessage());

        tap(login, R.id.txtforget);
        Forgetpassword forget = next(login, Forgetpassword.class);
        tap(forget, R.id.btnsubmit);
        // An empty email is flagged on the field itself. An unknown one gets a toast, and no mail
        // is sent.
        assertEquals("Enter Email", ((EditText) forget.findViewById(R.id.etname)).getError().toString());
        type(forget, R.id.etname, "nobody@lko.example");
        tap(forget, R.id.btnsubmit);
        assertEquals("Enter Correct Email", ShadowToast.getTextOfLatestToast());
        assertEquals(0, mail.getReceivedMessages().length);

        // Changepassword is opened directly with a known OTP extra, so a different typed value can
        // be checked for refusal without reading any mail.
        android.content.Intent otpScreen = new android.content.Intent(forget, Changepassword.class)
                .putExtra("email", "bank@lko.example").putExtra("otp", "123456");
        Changepassword change = org.robolectric.Robolectric.buildActivity(Changepassword.class, otpScreen).setup().get();
        type(change, R.id.etotp, "654321");
        type(change, R.id.etpassword, "newsecret");
        type(change, R.id.etconfirmpassword, "newsecret");
        tap(change, R.id.btnchangepassword);
        assertEquals("Please Enter Correct OTP", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void forgottenPasswordMailsNoOtpWhenTheServiceCannotBeReached() {
        ActivityLogin login = loginScreen();
        tap(login, R.id.txtforget);
        Forgetpassword forget = next(login, Forgetpassword.class);
        // The service is stopped after the reset screen opens, so only the submit step meets the
        // unreachable service.
        service.stop();
        type(forget, R.id.etname, "bank@lko.example");
        tap(forget, R.id.btnsubmit);
        assertEquals("Please try after some times", ShadowToast.getTextOfLatestToast());
        assertEquals(0, mail.getReceivedMessages().length);
    }
}
