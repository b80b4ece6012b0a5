/*
 * Login screen that collects a user id and password, checks that neither is blank, and sends them
 * with the district and facility from the launching intent to the "UserLogin" web-service call on
 * a background task. The inner AsyncCallWS reads the outer fields strname, strpassword, district
 * and facility, parses a status code from the reply, and shows a dialog for success, rejection or
 * retry. On success it saves the login to preferences and opens the home page. The other links
 * open sign-up, passing the same extras on, or forgotten-password. onDestroy cancels any task
 * still running.
 */
package sigma.com.bloodutilization;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sigma.com.bloodutilization.webserrvice.Helper;

public class ActivityLogin extends Activity {
    String[] arrdistrictforfacility = {"Agra", "Agra", "Aligarh", "Aligarh ", "Allahabad ", "Allahabad", "Allahabad", "Allahabad", "Auraiya", "Ambedkar Nagar", "Azamgarh", "Bahraich", "Balia", "Balrampur", "Banda",
            "Barabanki", "Bareilly", "Bareilly", "Basti", "Bagpt", "Basti", "Bijnor", "Badaun", "Bulandshahar", "Chandauli", "Chitrakoot", "Deoria", "Etah", "Etawah", "Etawah", "Faizabad", "Farrukhabad", "Fatehpur", "Firozabad", "G.B. Nagar", "Ghaziabad", "Ghazipur", "Gonda", "Gorakhpur", "Gorakhpur", "Hamirpur",
            "Hardoi", "Hathras", "Jalaun", "Jaunpur", "Jhansi", "Jhansi", "Jyotiba Phu. Na.", "Kannauj", "Kannauj", "Kanpur", "Kanpur", "Kanpur", "Kashiram Nagar", "Kaushambi", "Lakhimpur Khe.", "Kushinagar", "Lalitpur", "Lucknow",
            "Lucknow", "Lucknow", "Lucknow", "Lucknow", "Maharajganj", "Mahoba", "Mainpuri", "Mathura", "Mau", "Meerut", "Meerut", "Mirzapur", "Moradabad", "Moradabad", "Muzaffarnagar", "Pilibhit", "Pratapgarh", "Raebareli",
            "Rampur", "Saharnpur", "Sant Kabir Nagar", "Sant Ravidas Nagar", "Shahjahanpur", "Siddharth Nagar", "Sitapur", "Sonbhadra", "Sultanpur", "Unnao", "Varanasi", "Varanasi", "Varanasi", "Varanasi"};
    String[] district1;
    String district, facility, strname, strpassword;
    String[] arrdistrictnormal = {"Agra", "Aligarh", "Allahabad ", "Auraiya", "Ambedkar Nagar", "Azamgarh", "Bahraich", "Balia", "Balrampur", "Banda",
            "Barabanki", "Bareilly", "Basti", "Bagpt", "Bijnor", "Badaun", "Bulandshahar", "Chandauli", "Chitrakoot", "Deoria", "Etah", "Etawah", "Faizabad", "Farrukhabad", "Fatehpur", "Firozabad", "G.B. Nagar",
            "Ghaziabad", "Ghazipur", "Gonda", "Gorakhpur", "Hamirpur", "Hardoi", "Hathras", "Jalaun", "Jaunpur", "Jhansi", "Jyotiba Phu. Na.", "Kannauj", "Kanpur", "Kashiram Nagar", "Kaushambi", "Lakhimpur Khe.",
            "Kushinagar", "Lalitpur", "Lucknow", "Maharajganj", "Mahoba", "Mainpuri", "Mathura", "Mau", "Meerut", "Mirzapur", "Moradabad", "Muzaffarnagar", "Pilibhit", "Pratapgarh", "Raebareli", "Rampur", "Saharnpur", "Sant Kabir Nagar",
            "Shahjahanpur", "Siddharth Nagar", "Sitapur", "Sonbhadra", "Sultanpur", "Unnao", "Varanasi"};
    String[] arrfacilitylist = {"S.N. Medical College", "District Hospital Blood Bank", "J.L. N. Medical College", "District Hospital Blood Bank", "M.L.N. Medical College", "District Hospital Blood Bank",
            "A.M.A. Blood Bank", "TB. Sapru  District Hospital", "District Hospital Blood Bank", "Mahamaya Medical College", "District Hospital Blood Bank", "District Hospital Blood Bank",
            "District Hospital Blood Bank", "District Hospital Blood Bank", "District Hospital Blood Bank", "District Hospital Blood Bank", "District Hospital Blood Bank", "R.S. Gupt  (IMA) Blood Bank",
            "District Hospital Blood Bank", "District Hospital Blood Bank", "OPEC Blood Bank", "District Hospital Blood Bank", "District Hospital Blood Bank", "District Hospital Blood Bank",
            "District Hospital Blood Bank", "District Hospital Blood Bank", "District Hospital Blood Bank", "District Hospital Blood Bank", "Dr. B.R. Ambedkar  D .H.", "RIMS Saifai RIMS",
            "District Hospital Blood Bank", "Dr. R.M.L.  District Hospital", "District Hospital Blood Bank", "S.N.M.District Hospital", "District Hospital Blood Bank", "M.M.G.  District  Hospital",
            "District Hospital Blood Bank", "District Hospital Blood Bank", "B.R.D. Medical College", "District Hospital Blood Bank", "District Hospital Blood Bank", "District Hospital Blood Bank",
            "District Hospital Blood Bank", "District Hospital Blood Bank", "District Hospital Blood Bank", "M.L.B. Medical Colleg", "District Hospital Blood Bank", "District Hospital Blood Bank",
            "Kannauj Medical College", "District Hospital Blood Bank", "GSVM Medical College", "U.H.M. District Hospital", "LPS Cardiology Blood Bank", "District Hospital Blood Bank", "District Hospital Blood Bank",
            "District Hospital Blood Bank", "District Hospital Blood Bank", "District Hospital Blood Bank", "Dr. R.M.L Joint Hospital", "K.G.M.U Medical Unive.", "S.G.P.G.  Institute BB",
            "Dr. SPM (CIVIL) Hospital", "Balrampur Hospital BB", "District Combind Hospital", "District Hospital Blood Bank", "District Hospital Blood Bank", "District Hospital Blood Bank",
            "District Hospital Blood Bank", "L.L.R.M.  Medical College", "P.L. Sharma District Hospital", "District Hospital Blood Bank", "IMA Moradabad", "District Hospital Blood Bank",
            "District Hospital Blood Bank", "District Hospital Blood Bank", "District Hospital Blood Bank", "District Hospital Blood Bank", "District Hospital Blood Bank",
            "District Hospital Blood Bank", "District Hospital Blood Bank", "District Hospital Blood Bank", "District Hospital Blood Bank", "District Hospital Blood Bank", "District Hospital Blood Bank",
            "District Hospital Blood Bank", "SPG District Hospital", "IMS BHU Blood Bank", "Apex Hospital Blood Bank", "Pt. DDU District Hospital"};
    Button btnsignup, btnlogin;
    Helper ct;
    EditText etname, etpassword;
    /**
     * Static, so it outlives this activity; it is copied from the "userid" extra in onCreate and
     * passed on unchanged to the sign-up screen.
     */
    public static String Userid;

    /**
     * Holds only the most recently started login task, so onDestroy can cancel it and close its
     * progress dialog.
     */
    private AsyncCallWS loginTask;

    @Override
    protected void onDestroy() {
        // cancel(false) does not interrupt the network call, but a cancelled AsyncTask skips
        // onPostExecute, so its dialog would never be dismissed there; it is closed here before
        // the window goes away.
        if (loginTask != null) {
            loginTask.cancel(false);
            if (loginTask.progressDialog != null && loginTask.progressDialog.isShowing()) {
                loginTask.progressDialog.dismiss();
            }
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        btnsignup = (Button) findViewById(R.id.btnsignup);
        btnlogin = (Button) findViewById(R.id.btnlogin);
        etname = (EditText) findViewById(R.id.etname);
        // The intent extras may be absent, leaving these null; they are still sent to the web
        // service and forwarded to sign-up as they are.
        facility = getIntent().getStringExtra("facility");
        district = getIntent().getStringExtra("selecteddistrict");
        Userid = getIntent().getStringExtra("userid");
        etpassword = (EditText) findViewById(R.id.etpassword);

        final TextView txtforget = (TextView) findViewById(R.id.txtforget);
        txtforget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ActivityLogin.this, Forgetpassword.class);
                startActivity(intent);
                // The login screen is finished, so leaving the forgotten-password screen does not
                // return here.
                finish();

            }
        });

        btnlogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both values are trimmed, so input made only of spaces counts as empty and is
                // rejected with a prompt before any network call.
                strname = etname.getText().toString().trim();
                strpassword = etpassword.getText().toString().trim();

                if (strname.equals("")) {
                    Helper.customalert("Please enter your User id", ActivityLogin.this);
                } else if (strpassword.equals("")) {
                    Helper.customalert("Please enter your password", ActivityLogin.this);
                } else {
                    // A new task is made for each attempt because an AsyncTask can execute only
                    // once; the modal, non-cancellable progress dialog from onPreExecute blocks
                    // further clicks while it runs.
                    AsyncCallWS task = new AsyncCallWS();
                    loginTask = task;
                    task.execute();
                }
            }
        });


        btnsignup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(ActivityLogin.this, ActivitySignup.class);
                i.putExtra("selecteddistrict", district);
                i.putExtra("selectedfacility", facility);
                i.putExtra("userid", Userid);
                startActivity(i);
            }
        });
    }

    /**
     * Runs the login request off the UI thread. onPreExecute shows the progress dialog,
     * doInBackground fills receipt and Count, and onPostExecute dismisses the dialog and picks a
     * result message from Count.
     */
    public class AsyncCallWS extends AsyncTask<String, Void, Void> {
        String receipt;



        private ProgressDialog progressDialog;

        @Override
        protected Void doInBackground(String... params) {


            // strname and strpassword are read from the outer activity when the background thread
            // runs, so they hold the values captured by the most recent click.
            receipt = WebService.Customerlogin(strname, strpassword, district, facility, "UserLogin");
            try {
                // The reply is expected to be an object with a "Response" array of objects with a
                // "Count" string, e.g. {"Response":[{"Count":"A"}]}, which sets Count to "A" and
                // leads to the success branch.
                jasonObject = new JSONObject(receipt);
                jsonArray = jasonObject.getJSONArray("Response");
                // Keeps the status code of the last entry in the response
                for (int i = 0; i < jsonArray.length(); i++) {
                    Count = jsonArray.getJSONObject(i).getString("Count");
                }

            } catch (JSONException ex) {
                // A malformed reply is only logged, so Count keeps whatever value was set before
                // the failure, null if none, and onPostExecute then shows the retry message.
                ex.printStackTrace();
            }
            return null;

        }

        @Override
        protected void onProgressUpdate(Void... values) {
        }

        /**
         * Per-task result code: "A" means logged in and "U" means bad credentials, both compared
         * without regard to case; any other value, including null, gives the retry message.
         */
        String Count;

        @Override
        protected void onPostExecute(Void result) {
            // onPostExecute runs on the UI thread, so the dialog opened in onPreExecute can be
            // dismissed here directly.
            progressDialog.dismiss();
            // jsonArray is static and shared by every task. When it was never set, the retry
            // message is shown instead. A parsed but empty array leaves Count null, which falls
            // through to the retry message.
            if (jsonArray != null) {
                if ("A".equalsIgnoreCase(Count)) {

                    AlertDialog.Builder builder;
                    // On Lollipop and later the dialog uses the platform Material light alert
                    // theme; older versions use the builder's default theme.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        builder = new AlertDialog.Builder(ActivityLogin.this, android.R.style.Theme_Material_Light_Dialog_Alert);
                    } else {
                        builder = new AlertDialog.Builder(ActivityLogin.this);
                    }
                    builder.setTitle("Alert")
                            .setMessage("Logged in Successfully")
                            .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    // Mode 0 is MODE_PRIVATE; the id, district and facility are
                                    // saved under "Userdata" so later screens can read the
                                    // logged-in user without going through this screen again.
                                    SharedPreferences Userdata = getSharedPreferences("Userdata", 0);
                                    SharedPreferences.Editor editor = Userdata.edit();
                                    // The stored id is the trimmed strname used for the login.
                                    editor.putString("Userid", strname);
                                    editor.putString("District", district);
                                    editor.putString("Facility", facility);
                                    editor.apply();
                                    // The home page receives district and facility as one-element
                                    // String arrays under the same keys this screen got plain
                                    // strings under, so it reads them as arrays.
                                    String[] Facility = {facility};
                                    district1 = new String[1];
                                    district1[0] = district;
                                    Intent intent = new Intent(ActivityLogin.this, ActivityHomePage.class);
                                    intent.putExtra("selecteddistrict", district1);
                                    intent.putExtra("selectedfacility", Facility);
                                    startActivity(intent);
                                    // Both the selection screen, reached through its static
                                    // reference, and this screen are finished, so going back from
                                    // the home page does not return to either.
                                    ActivitySelect.activitySelect.finish();
                                    ActivityLogin.this.finish();

                                }
                            }).show();


                } else if ("U".equalsIgnoreCase(Count)) {

                    AlertDialog.Builder builder;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        builder = new AlertDialog.Builder(ActivityLogin.this, android.R.style.Theme_Material_Light_Dialog_Alert);
                    } else {
                        builder = new AlertDialog.Builder(ActivityLogin.this);
                    }
                    // The dialog only informs; its button does nothing beyond closing it, leaving
                    // the entered values in place for another attempt.
                    builder.setTitle("Alert")
                            .setMessage("Invalid Username and Password.")
                            .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            }).show();


                } else {
                    AlertDialog.Builder builder;

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        builder = new AlertDialog.Builder(ActivityLogin.this, android.R.style.Theme_Material_Light_Dialog_Alert);
                    } else {
                        builder = new AlertDialog.Builder(ActivityLogin.this);
                    }
                    builder.setTitle("Alert")
                            .setMessage("Please try after some times.")
                            .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            }).show();

                }
            } else {
                // Shown when no reply has ever been parsed into the shared array;
                // Helper.customalert is used here rather than the themed builder of the branches
                // above.
                Helper.customalert("Please try after some times.", ActivityLogin.this);
            }
        }


        @Override
        protected void onPreExecute() {
            // Indeterminate and opened with cancelable set to false, so the back key cannot
            // dismiss it while the request is in flight; only onPostExecute or onDestroy closes
            // it.
            progressDialog = ProgressDialog.show(ActivityLogin.this, "Please wait", "Logging you in....", true, false);
            progressDialog.setCancelable(false);
        }

    }

    /**
     * Static, so one parsed reply is shared by every task and activity instance: it is written on
     * the background thread and read in onPostExecute, and a value set by an earlier login stays
     * non-null for later ones.
     */
    private static JSONArray jsonArray;
    private static JSONObject jasonObject;

    /**
     * Shows a titleless dialog from the custom_alertmsg1 layout with the given message; its OK
     * button dismisses the dialog and then finishes this login activity, not the activity passed
     * in as act, which is used only to build the dialog.
     */
    public void customalert(String Msg, final Activity act) {
        final Dialog dialog = new Dialog(act);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_alertmsg1);
        TextView text = (TextView) dialog.findViewById(R.id.AlertMsgtextview);
        text.setText(Msg);

        Button dialogButton = (Button) dialog.findViewById(R.id.AlertMsgOk);

        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                // Finishing here closes the login screen as well, so the dialog works as a final
                // notice.
                ActivityLogin.this.finish();

            }
        });

        dialog.show();
    }
}
