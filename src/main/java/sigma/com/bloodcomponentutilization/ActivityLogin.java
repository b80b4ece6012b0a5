/*
 * Logs a user in for a chosen district and facility. It takes the district, facility and user id
 * from the launching intent, checks that a user id and password were typed, and then runs a
 * background task that sends both, with the district and facility, to the web service. The task
 * parses the JSON reply into static fields and reads the status code from the last "Response"
 * entry. On success it saves the login in shared preferences and opens the home page. Links also
 * lead to password recovery and sign-up, and onDestroy stops a pending task from updating this
 * screen after it closes.
 */
package sigma.com.bloodcomponentutilization;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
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

import sigma.com.bloodcomponentutilization.webserrvice.Helper;

public class ActivityLogin extends Activity {
    EditText etname, etpassword;
    Button btnsignup, btnlogin;
    String strname, strpassword;
    String[] district1;
    String district, facility;
    Helper ct;
    /**
     * Static, so other classes can read it without a reference to this activity; it is overwritten
     * from the intent each time a login screen is created, and is null if the extra is missing.
     */
    public static String Userid;


    /**
     * Both fields are static, so they are shared by every instance of this activity; the
     * background task writes them and onPostExecute reads them after it finishes.
     */
    private static JSONArray jsonArray = null;
    private static JSONObject jasonObject = null;

    /**
     * Lists a district once for each facility it holds, so Lucknow appears five times and Agra
     * twice; some entries, such as "Aligarh " and "Allahabad ", carry a trailing space and differ
     * as strings from the same name without one.
     */
    String[] arrdistrictforfacility = {"Agra", "Agra", "Aligarh", "Aligarh ", "Allahabad ", "Allahabad", "Allahabad", "Allahabad",
            "Auraiya", "Ambedkar Nagar", "Azamgarh", "Bahraich", "Balia", "Balrampur", "Banda", "Barabanki", "Bareilly"
            , "Bareilly", "Basti", "Bagpt", "Basti", "Bijnor", "Badaun", "Bulandshahar", "Chandauli", "Chitrakoot", "Deoria",
            "Etah", "Etawah", "Etawah", "Faizabad", "Farrukhabad", "Fatehpur", "Firozabad", "G.B. Nagar", "Ghaziabad",
            "Ghazipur", "Gonda", "Gorakhpur", "Gorakhpur", "Hamirpur", "Hardoi", "Hathras", "Jalaun", "Jaunpur", "Jhansi",
            "Jhansi", "Jyotiba Phu. Na.", "Kannauj", "Kannauj", "Kanpur", "Kanpur", "Kanpur", "Kashiram Nagar",
            "Kaushambi", "Lakhimpur Khe.", "Kushinagar", "Lalitpur", "Lucknow", "Lucknow", "Lucknow", "Lucknow", "Lucknow",
            "Maharajganj", "Mahoba", "Mainpuri", "Mathura", "Mau", "Meerut", "Meerut", "Mirzapur", "Moradabad", "Moradabad",
            "Muzaffarnagar", "Pilibhit", "Pratapgarh", "Raebareli", "Rampur", "Saharnpur", "Sant Kabir Nagar",
            "Sant Ravidas Nagar", "Shahjahanpur", "Siddharth Nagar", "Sitapur", "Sonbhadra", "Sultanpur", "Unnao", "Varanasi",
            "Varanasi", "Varanasi", "Varanasi"};

    /**
     * Lists each district once, without repeats; "Allahabad " keeps its trailing space here as
     * well.
     */
    String[] arrdistrictnormal = {"Agra", "Aligarh", "Allahabad ", "Auraiya", "Ambedkar Nagar", "Azamgarh", "Bahraich",
            "Balia", "Balrampur", "Banda", "Barabanki", "Bareilly", "Basti", "Bagpt", "Bijnor", "Badaun", "Bulandshahar",
            "Chandauli", "Chitrakoot", "Deoria",
            "Etah", "Etawah", "Faizabad", "Farrukhabad", "Fatehpur", "Firozabad", "G.B. Nagar", "Ghaziabad",
            "Ghazipur", "Gonda", "Gorakhpur", "Hamirpur", "Hardoi", "Hathras", "Jalaun",
            "Jaunpur", "Jhansi", "Jyotiba Phu. Na.", "Kannauj", "Kanpur", "Kashiram Nagar", "Kaushambi",
            "Lakhimpur Khe.", "Kushinagar", "Lalitpur", "Lucknow", "Maharajganj", "Mahoba", "Mainpuri", "Mathura", "Mau",
            "Meerut",
            "Mirzapur", "Moradabad", "Muzaffarnagar", "Pilibhit", "Pratapgarh", "Raebareli", "Rampur",
            "Saharnpur", "Sant Kabir Nagar", "Shahjahanpur", "Siddharth Nagar", "Sitapur", "Sonbhadra", "Sultanpur", "Unnao",
            "Varanasi"};

    String[] arrfacilitylist = {"S.N. Medical College", "District Hospital Blood Bank", "J.L. N. Medical College", "District Hospital Blood Bank", "M.L.N. Medical College", "District Hospital Blood Bank",
            "A.M.A. Blood Bank", "TB. Sapru  District Hospital", "District Hospital Blood Bank", "Mahamaya Medical College", "District Hospital Blood Bank",
            "District Hospital Blood Bank", "District Hospital Blood Bank", "District Hospital Blood Bank", "District Hospital Blood Bank", "District Hospital Blood Bank",
            "District Hospital Blood Bank", "R.S. Gupt  (IMA) Blood Bank", "District Hospital Blood Bank", "District Hospital Blood Bank", "OPEC Blood Bank",
            "District Hospital Blood Bank", "District Hospital Blood Bank", "District Hospital Blood Bank", "District Hospital Blood Bank",
            "District Hospital Blood Bank", "District Hospital Blood Bank", "District Hospital Blood Bank", "Dr. B.R. Ambedkar  D .H.",
            "RIMS Saifai RIMS", "District Hospital Blood Bank", "Dr. R.M.L.  District Hospital", "District Hospital Blood Bank", "S.N.M.District Hospital",
            "District Hospital Blood Bank", "M.M.G.  District  Hospital", "District Hospital Blood Bank", "District Hospital Blood Bank", "B.R.D. Medical College",
            "District Hospital Blood Bank", "District Hospital Blood Bank", "District Hospital Blood Bank", "District Hospital Blood Bank",
            "District Hospital Blood Bank", "District Hospital Blood Bank", "M.L.B. Medical Colleg", "District Hospital Blood Bank", "District Hospital Blood Bank",
            "Kannauj Medical College", "District Hospital Blood Bank", "GSVM Medical College", "U.H.M. District Hospital", "LPS Cardiology Blood Bank", "District Hospital Blood Bank",
            "District Hospital Blood Bank", "District Hospital Blood Bank", "District Hospital Blood Bank", "District Hospital Blood Bank", "Dr. R.M.L Joint Hospital",
            "K.G.M.U Medical Unive.", "S.G.P.G.  Institute BB", "Dr. SPM (CIVIL) Hospital", "Balrampur Hospital BB", "District Combind Hospital",
            "District Hospital Blood Bank", "District Hospital Blood Bank", "District Hospital Blood Bank", "District Hospital Blood Bank", "L.L.R.M.  Medical College",
            "P.L. Sharma District Hospital", "District Hospital Blood Bank", "IMA Moradabad", "District Hospital Blood Bank", "District Hospital Blood Bank",
            "District Hospital Blood Bank", "District Hospital Blood Bank", "District Hospital Blood Bank", "District Hospital Blood Bank", "District Hospital Blood Bank",
            "District Hospital Blood Bank", "District Hospital Blood Bank", "District Hospital Blood Bank", "District Hospital Blood Bank", "District Hospital Blood Bank",
            "District Hospital Blood Bank", "District Hospital Blood Bank", "District Hospital Blood Bank", "SPG District Hospital", "IMS BHU Blood Bank", "Apex Hospital Blood Bank", "Pt. DDU District Hospital"};


    /**
     * Holds the latest login task so onDestroy can reach it; each tap on login replaces it with a
     * new one.
     */
    private AsyncCallWS loginTask;

    @Override
    protected void onDestroy() {
        // With cancel(false) a running doInBackground still finishes, but AsyncTask then calls
        // onCancelled instead of onPostExecute, so the progress dialog is closed here and no alert
        // is built on a destroyed activity.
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
        // The facility arrives under "facility" but is forwarded to sign-up under
        // "selectedfacility"; the district uses "selecteddistrict" both ways.
        facility = getIntent().getStringExtra("facility");
        district = getIntent().getStringExtra("selecteddistrict");
        Userid =getIntent().getStringExtra("userid");


        etpassword = (EditText) findViewById(R.id.etpassword);
        TextView txtforget = (TextView) findViewById(R.id.txtforget);
        txtforget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ActivityLogin.this, Forgetpassword.class);
                startActivity(intent);
                // Finishing means a return from the recovery screen does not land back on this
                // login form; the sign-up link below leaves it on the back stack.
                finish();
            }
        });
        btnlogin.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                strname = etname.getText().toString().trim();
                strpassword = etpassword.getText().toString().trim();
                // Both inputs are already trimmed, so a field of only spaces counts as empty; the
                // user id is checked first and only one message is shown per tap.
                if (strname.equals("")) {
                    Helper.customalert("Please enter your User id", ActivityLogin.this);
                } else if (strpassword.equals("")) {
                    Helper.customalert("Please enter your password", ActivityLogin.this);
                } else {
                    // A fresh task is created on every tap because an AsyncTask instance can only
                    // be executed once. The task reads strname and strpassword from these fields
                    // on its background thread.
                    loginTask = new AsyncCallWS();
                    loginTask.execute();
                }
            }
        });
        btnsignup.setOnClickListener(new View.OnClickListener() {
                                         @Override
                                         public void onClick(View view) {
                                             Intent i = new Intent(ActivityLogin.this, ActivitySignup.class);
                                             // Sign-up gets the same district, facility and user
                                             // id this screen received, so it works on the same
                                             // selection.
                                             i.putExtra("selecteddistrict", district);
                                             i.putExtra("selectedfacility", facility);
                                             i.putExtra("userid",Userid);
                                             startActivity(i);
                                         }


                                     }

        );

    }
    /**
     * Shows a message in a dialog without a title bar, using the custom_alertmsg1 layout.
     */
    public void customalert(String Msg, Activity act) {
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
                // Closing the dialog also finishes the activity, so this alert suits messages
                // after which the screen should close.
                finish();
            }
        });

        dialog.show();
    }

    /**
     * onPreExecute shows a blocking progress dialog, doInBackground calls the web service and
     * parses the reply, and onPostExecute, back on the UI thread, closes the dialog and shows the
     * result.
     */
    public class AsyncCallWS extends AsyncTask<String, Void, Void> {
        private ProgressDialog progressDialog;
        String receipt, Count;

        @Override
        protected Void doInBackground(String... params) {
            // The operation name "UserLogin" is passed as the last argument along with the trimmed
            // id and password and the district and facility from the intent.
            receipt = WebService.Customerlogin(strname, strpassword, district, facility, "UserLogin");

            // If the reply is not valid JSON or has no "Response" array, the exception is logged
            // and jsonArray is set to an empty array. Count then stays null.
            try {
                jasonObject = new JSONObject(receipt);
                jsonArray = jasonObject.getJSONArray("Response");
                // The last entry's "Count" holds the login status code
                for (int i = 0; i < jsonArray.length(); i++) {
                    Count = jsonArray.getJSONObject(i).getString("Count");

                }
            } catch (JSONException e) {
                e.printStackTrace();
                jsonArray = new JSONArray();
            }

            return null;
        }

        @Override
        protected void onProgressUpdate(Void... values) {
        }

        @Override
        protected void onPostExecute(Void result) {
            progressDialog.dismiss();

            // A reply that did not parse leaves an empty array, so Count is null and the retry
            // message is shown; the progress dialog has already been dismissed above.
            if (jsonArray != null) {
                // The literal comes first, so a null Count yields false instead of throwing. For
                // example, a reply of {"Response":[{"Count":"U"},{"Count":"A"}]} leaves Count as
                // "A" and takes this branch, because the loop keeps only the last entry's value.
                if ("A".equalsIgnoreCase(Count)) {
                    AlertDialog.Builder builder;
                    // The material light alert theme exists only from API 21, so older devices
                    // fall back to the default dialog theme; all three result branches build their
                    // dialog this way.
                    if (Build.VERSION.SDK_INT >= 21) {
                        builder = new AlertDialog.Builder(ActivityLogin.this, android.R.style.Theme_Material_Light_Dialog_Alert);
                    } else {
                        builder = new AlertDialog.Builder(ActivityLogin.this);
                    }
                    builder.setTitle("Alert")
                            .setMessage("Logged in Successfully")
                            .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    // Nothing is saved until the user confirms the success dialog;
                                    // dismissing it in another way leaves preferences unchanged
                                    // and the screen open.
                                    final SharedPreferences prefs = getSharedPreferences("Userdata", Context.MODE_PRIVATE);
                                    SharedPreferences.Editor editor = prefs.edit();
                                    // This stores the trimmed id that was sent to the web service.
                                    editor.putString("Userid", strname);
                                    editor.putString("District", district);
                                    editor.putString("Facility", facility);
                                    editor.apply();

                                    // The home page receives the district and facility as
                                    // one-element string arrays under the same keys this screen
                                    // uses, not as plain strings.
                                    String[]Facility = new String[]{facility};
                                    district1 = new String[]{district};
                                    Intent intent = new Intent(ActivityLogin.this, ActivityHomePage.class);
                                    intent.putExtra("selecteddistrict", district1);
                                    intent.putExtra("selectedfacility", Facility);
                                    startActivity(intent);
                                    // This finishes the selection screen through its static
                                    // reference, so that back from the home page skips both it and
                                    // this login screen. If that reference is null, this line
                                    // throws before finish() runs.
                                    ActivitySelect.activitySelect.finish();
                                    finish();

                                }
                            })
                            .show();
                } else if ("U".equalsIgnoreCase(Count)) {
                    // "U", in any case, means the server rejected the credentials; the OK button
                    // only closes the alert, so the user can edit the fields and try again.
                    AlertDialog.Builder builder;
                    if (Build.VERSION.SDK_INT >= 21) {
                        builder = new AlertDialog.Builder(ActivityLogin.this, android.R.style.Theme_Material_Light_Dialog_Alert);
                    } else {
                        builder = new AlertDialog.Builder(ActivityLogin.this);
                    }
                    builder.setTitle("Alert")
                            .setMessage("Invalid Username and Password.")
                            .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            })
                            .show();
                } else {
                    // Any other code, including a null Count, ends here with a retry-later
                    // message.
                    AlertDialog.Builder builder;
                    if (Build.VERSION.SDK_INT >= 21) {
                        builder = new AlertDialog.Builder(ActivityLogin.this, android.R.style.Theme_Material_Light_Dialog_Alert);
                    } else {
                        builder = new AlertDialog.Builder(ActivityLogin.this);
                    }
                    builder.setTitle("Alert")
                            .setMessage("Please try after some times.")
                            .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            })
                            .show();
                }
            }

        }

        @Override
        protected void onPreExecute() {

            // The dialog is indeterminate and cannot be cancelled, which stops further taps until
            // onPostExecute or onDestroy dismisses it.
            progressDialog = ProgressDialog.show(ActivityLogin.this, "Please wait", "Logging you in....", true,
                    false);
            progressDialog.setCancelable(false);
        }

    }
}
