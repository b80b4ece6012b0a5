/*
 * Collects a facility registration form and submits it to the server on a background task.
 * onCreate fills the district and facility spinners with the single values passed in by the
 * previous screen. It reads the login id from the "userid" extra and wires up the state spinner,
 * the register button and the back arrow. The register handler copies every field into the string
 * fields and checks them in a fixed order. Only when all checked values are non-empty does it
 * start AsyncCallWS, which reads those same fields on its worker thread, and the server's
 * one-letter code then decides which alert follows and where the user goes next.
 */
package sigma.com.bloodcomponentutilization;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sigma.com.bloodcomponentutilization.webserrvice.Helper;

public class ActivitySignup extends Activity {
    Button btnregister;
    Spinner spdistrict,spstate,sp_facility;
    EditText et_city,et_name_of_incharge,et_designation,et_email,et_teliphone,et_fax;
    String [] district;
    String [] facility;

  ArrayList<HashMap<String, String>> arrdistrict;
  ArrayList<HashMap<String, String>> arrfacility;
    EditText et_password;

    /**
     * Form values copied from the widgets when Register is tapped; AsyncCallWS reads them later,
     * so they must be filled before the task starts. strstate stays empty until the state spinner
     * reports a selection, and while empty it blocks submission.
     */
    String strpassword = "",strcity="",strnameofincharge="",strdesignation="",stremail = "",strteliphone="",
    strfax="",strstate="",strfacility="",strdistrict="",strdistrictcode="",strfacilitycode="";
    /**
     * Login id from the "userid" extra; it is sent to the server and echoed in the success
     * message. Being static, it is shared with any other instance of this screen and outlives it.
     */
    public static String UserID;
    /**
     * Hold the last parsed server reply; static, so every instance of this screen shares them.
     */
    private static JSONObject jasonObject;
    private static JSONArray jsonArray;
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.fragment_signup);
        btnregister = (Button)findViewById(R.id.btnregister);
         String predistrict = getIntent().getStringExtra("selecteddistrict");
         String prefacility = getIntent().getStringExtra("selectedfacility");

        // District and facility are fixed to the values chosen on the previous screen
        district = new String[1];
        facility = new String[1];
        district[0] = predistrict;
        facility[0] = prefacility;

        UserID = getIntent().getStringExtra("userid");

        et_city = (EditText)findViewById(R.id.et_city);
        et_name_of_incharge =(EditText)findViewById(R.id.et_name_of_incharge);
        et_designation = (EditText)findViewById(R.id.et_designation);
        et_email = (EditText)findViewById(R.id.et_email);
        et_teliphone = (EditText)findViewById(R.id.et_teliphone);
        et_fax = (EditText)findViewById(R.id.et_fax);
        et_password = (EditText)findViewById(R.id.et_password);

        spstate = (Spinner)findViewById(R.id.spstate);
        sp_facility = (Spinner)findViewById(R.id.sp_facility);
        spdistrict = (Spinner)findViewById(R.id.spdistrict);

          // Each adapter is backed by a one-element array, so the spinner offers exactly that
          // value, selected by default, which is what the register handler reads.
          final ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, district);
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spdistrict.setAdapter(spinnerArrayAdapter);

        final ArrayAdapter<String> spinnerArrayAdapterforfacility = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, facility);
        spinnerArrayAdapterforfacility.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sp_facility.setAdapter(spinnerArrayAdapterforfacility);


        // State is recorded only through this callback. Android also calls onItemSelected for a
        // spinner's initial selection, so strstate is usually set without the user touching it.
        spstate.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                strstate = spstate.getSelectedItem().toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        btnregister.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {


                // Values are trimmed, so a field holding only spaces counts as empty in the checks
                // below.
                strcity = et_city.getText().toString().trim();
                strnameofincharge = et_name_of_incharge.getText().toString().trim();
                strdesignation = et_designation.getText().toString().trim();
                strdistrict = spdistrict.getSelectedItem().toString().trim();
                stremail = et_email.getText().toString().trim();
                strteliphone = et_teliphone.getText().toString().trim();
                strfax = et_fax.getText().toString().trim();
                strfacility = sp_facility.getSelectedItem().toString().trim();
                strpassword = et_password.getText().toString().trim();

                // Checks stop at the first empty value, so only one message appears per tap; e.g.
                // with city and telephone both blank, only the city prompt is shown. Fax is the
                // one field never checked and may be sent empty.
                if (strstate.equals("")) {
                   Helper.customalert("Please select state",ActivitySignup.this);

                } else if (strdistrict.equals("")) {
                    Helper.customalert("Please select district",ActivitySignup.this);

                } else if (strcity.equals("")) {
                    Helper.customalert("Please enter city",ActivitySignup.this);

                }
                else if (strfacility.equals("")) {
                    Helper.customalert("Please select facility",ActivitySignup.this);

                }
                else if (strnameofincharge.equals("")) {
                    Helper.customalert("Please enter name of office incharge",ActivitySignup.this);

                }
                else if (strdesignation.equals("")) {
                    Helper.customalert("Please enter your designation",ActivitySignup.this);

                }
                else if (stremail.equals("")) {
                    Helper.customalert("Please enter your User id",ActivitySignup.this);

                }

                else if (strteliphone.equals("")) {
                    Helper.customalert("Please enter your telephone number",ActivitySignup.this);

                }
                else if (strpassword.equals("")) {
                    Helper.customalert("Please enter your password",ActivitySignup.this);

                }
                else {

                    // A new task is created per tap because an AsyncTask instance can be executed
                    // only once.
                    AsyncCallWS task = new AsyncCallWS();
                    task.execute();

                }





            }
        });
        // The back arrow opens the login screen and finishes this one, so this form is not left
        // underneath it.
        ImageView ic_back = (ImageView)findViewById(R.id.ic_back);
        ic_back.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Intent i = new Intent(ActivitySignup.this,ActivityLogin.class);
                                                startActivity(i);
                                                finish();
                                            }
                                        }

        );
    }
    /**
     * Returns a value in the inclusive range min..max: nextInt(max - min + 1) yields 0..max-min,
     * then min is added; e.g. min 1000, max 9999 gives 1000..9999. max must not be below min, or
     * nextInt throws.
     */
    private int getRandomNumber(int min,int max) {
        return (new Random()).nextInt((max - min) + 1) + min;
    }
    /**
     * Shows a title-less dialog bound to act with the given message; its OK button does more than
     * dismiss, opening the login screen from this activity and finishing this activity.
     */
    public  void customalert(String Msg,Activity  act) {
        final Dialog dialog = new Dialog(act);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_alertmsg1);
        TextView text = (TextView) dialog.findViewById(R.id.AlertMsgtextview);
        text.setText(Msg);
        Button dialogButton = (Button) dialog.findViewById(R.id.AlertMsgOk);
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(ActivitySignup.this, ActivityLogin.class);
                startActivity(i);
                finish();
                dialog.dismiss();
                finish();
            }
        });

        dialog.show();

    }

    /**
     * Registration call: onPreExecute shows a blocking progress dialog on the UI thread,
     * doInBackground sends the form off the UI thread, and onPostExecute dismisses the dialog and
     * branches on Count.
     */
    public class AsyncCallWS extends AsyncTask<String, Void, Void> {
        private ProgressDialog progressDialog;
        String receipt;
        /**
         * Result code from the server; stays empty if the reply cannot be parsed, which routes
         * onPostExecute to the retry alert.
         */
        String Count = "";
        @Override
        protected Void doInBackground(String... params) {

            // Sends the trimmed form values together with the login id and the operation name
            // "Userregister".
            receipt = WebService.Customerregistration(strnameofincharge, strfacility
                    ,stremail,UserID,strpassword,strdesignation,strteliphone,strfax,strcity,strdistrict,strstate,"Userregister");
            try {
                jasonObject = new JSONObject(receipt);
                jsonArray = jasonObject.getJSONArray("Response");
                // The reply is read as {"Response":[{"Count":...}]}; with several elements the
                // loop keeps the last one's Count, e.g. [{"Count":"E"},{"Count":"I"}] ends as "I".
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    Count = jsonObject.getString("Count");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;


        }

        @Override
        protected void onPostExecute(Void result) {
            // The dialog was created in onPreExecute, which runs before this method, so it is set
            // here.
            progressDialog.dismiss();

            // "I" is the code for an accepted registration; the comparison ignores case.
            if (Count.equalsIgnoreCase("I")) {
                AlertDialog.Builder builder;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    builder = new AlertDialog.Builder(ActivitySignup.this, android.R.style.Theme_Material_Light_Dialog_Alert);
                } else {
                    builder = new AlertDialog.Builder(ActivitySignup.this);
                }
                builder.setTitle("Alert")
                        .setMessage("Registered Successfully, Your LoginId is " + UserID )
                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {

                                Intent intent = new Intent(ActivitySignup.this, ActivityLogin.class);
                                intent.putExtra("facility",strfacility);
                                intent.putExtra("selecteddistrict",strdistrict);
                                // NEW_TASK with CLEAR_TASK empties the back stack, so Back from
                                // the login screen cannot return to this form.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                                finish();


                            }
                        })
                        .show();

            } else if (Count.equalsIgnoreCase("E")) {
                AlertDialog.Builder builder;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    builder = new AlertDialog.Builder(ActivitySignup.this, android.R.style.Theme_Material_Light_Dialog_Alert);
                } else {
                    builder = new AlertDialog.Builder(ActivitySignup.this);
                }
                builder.setTitle("Alert")
                        .setMessage("You are already registered.")
                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {

                                finish();

                            }
                        })
                        .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        })
                        .show();
            } else {

                // Any other code, including an empty one from a failed parse, gets a retry
                // message; both buttons only close the dialog so the user can submit again.
                AlertDialog.Builder builder;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    builder = new AlertDialog.Builder(ActivitySignup.this, android.R.style.Theme_Material_Light_Dialog_Alert);
                } else {
                    builder = new AlertDialog.Builder(ActivitySignup.this);
                }
                builder.setTitle("Alert")
                        .setMessage("Please try after some times.")
                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        })
                        .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        })
                        .show();
            }
        }

        @Override
        protected void onPreExecute() {
            // Indeterminate and not cancelable, so the form cannot be used until onPostExecute
            // dismisses it.
            progressDialog = ProgressDialog.show(ActivitySignup.this,
                    "Please wait", "Registering....", true, false);
        }

        @Override
        protected void onProgressUpdate(Void... values) {

        }

    }
}
