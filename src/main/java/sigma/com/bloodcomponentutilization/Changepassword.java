/*
 * Lets a user set a new password after proving an OTP, then sends it to the server on a background
 * task. onCreate reads the user id and the expected OTP from the launching intent, and the
 * district and facility from the "Userdata" preferences. The button checks the fields and compares
 * the typed OTP with the expected one locally; only then does AsyncCallWS send the user id and new
 * password. Every server outcome except a failed host lookup returns to ActivitySelect with the
 * district and facility read in onCreate.
 */
package sigma.com.bloodcomponentutilization;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Changepassword extends AppCompatActivity {
    /**
     * Static so the background task and dialog callbacks can reach them; they are also shared with
     * any other instance of this screen.
     */
    public static String Userid;
    public  static String district;
    public static String facility;
    EditText etenterotp, etchangepassword, etconfirmpassword;
    public static  String OTPCheck;
    private static JSONObject jasonObject;
    private static JSONArray jsonArray;
    String OTP, Newpassword, Confirmpassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_changepassword);

        etenterotp = (EditText) findViewById(R.id.etotp);
        etchangepassword = (EditText) findViewById(R.id.etpassword);
        etconfirmpassword = (EditText) findViewById(R.id.etconfirmpassword);

        Button btnchangepassword = (Button) findViewById(R.id.btnchangepassword);
        SharedPreferences prefs = getSharedPreferences("Userdata", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        Userid = getIntent().getStringExtra("email");
        // "0" is returned when no value was saved under the key.
        district = prefs.getString("district", "0");
        facility = prefs.getString("facility", "0");
        OTPCheck = getIntent().getStringExtra("otp");
        editor.apply();
        btnchangepassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String password = etchangepassword.getText().toString().trim();
                String confirmpassword = etconfirmpassword.getText().toString().trim();

                // Checks stop at the first failure: empty fields get an inline error on that
                // field, while a wrong OTP shows a toast instead.
                if (etenterotp.length() == 0) {
                    etenterotp.setError("Enter OTP");
                } else if (etchangepassword.length() == 0) {
                    etchangepassword.setError("Enter New Password");
                } else if (etconfirmpassword.length() == 0) {
                    etconfirmpassword.setError("Confirm New Password");
                } else if (!password.equals(confirmpassword)) {
                    etconfirmpassword.setError("Password don't match");
                }else if (!OTPCheck.equalsIgnoreCase(etenterotp.getText().toString().trim())) {
                    Toast.makeText(Changepassword.this, "Please Enter Correct OTP", Toast.LENGTH_SHORT).show();
                }
                else {

                    // Stored untrimmed, unlike the values checked above, so spaces around the new
                    // password are sent as typed.
                    OTP = etenterotp.getText().toString();
                    Newpassword = etchangepassword.getText().toString();
                    Confirmpassword = etconfirmpassword.getText().toString();
                    AsyncCallWS task = new AsyncCallWS();
                    task.execute();

                }
            }
        });
    }
    public class AsyncCallWS extends AsyncTask<String, Void, Void> {
        private ProgressDialog progressDialog;
        String receipt;
        String Count = "";

        @Override
        protected Void doInBackground(String... params) {

            // Only the user id and the new password are sent; the third argument is empty and the
            // fourth names the operation.
            receipt = WebService.Changepassword(Userid, Newpassword, "","Changepassword");

            // A reply containing that text is treated as a network failure, and Count is set to
            // the same text so onPostExecute can tell it apart from server codes.
            if (!receipt.contains("Unable to resolve host"))
            {
                try {
                    jasonObject = new JSONObject(receipt);
                    jsonArray = jasonObject.getJSONArray("Response");
                    // Keeps the last element's Count; a parse failure leaves it empty, which leads
                    // to the retry alert.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        Count = jsonObject.getString("Count");
                        }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }else {
            Count = "Unable to resolve host";
        }
            return null;

        }

        @Override
        protected void onPostExecute(Void result) {
           // The network-failure text is checked before the server codes: "A" means changed, "U"
           // means unknown user, and anything else, including an empty code, gets the retry alert.
           if(!Count.contains("Unable to resolve host")) {
               progressDialog.dismiss();
            if (Count.equalsIgnoreCase("A")) {


                AlertDialog.Builder builder;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    builder = new AlertDialog.Builder(Changepassword.this, android.R.style.Theme_Material_Light_Dialog_Alert);
                } else {
                    builder = new AlertDialog.Builder(Changepassword.this);
                }
                builder.setTitle("Change Password")
                        .setMessage("Password has been changed Successfully")
                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {


                                // Clearing the preferences is safe for the navigation below
                                // because district and facility were already copied into static
                                // fields in onCreate.
                                SharedPreferences settings = getSharedPreferences("Userdata",
                                        MODE_PRIVATE);
                                settings.edit().clear().commit();
                                Intent intent = new Intent(Changepassword.this, ActivitySelect.class);
                                intent.putExtra("selecteddistrict", district);
                                intent.putExtra("selectedfacility", facility);
                                startActivity(intent);
                                finish();
                            }
                        })
                        .show();


            } else if (Count.equalsIgnoreCase("U")) {
                AlertDialog.Builder builder;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    builder = new AlertDialog.Builder(Changepassword.this, android.R.style.Theme_Material_Light_Dialog_Alert);
                } else {
                    builder = new AlertDialog.Builder(Changepassword.this);
                }
                builder.setTitle("Alert")
                        .setMessage("Invalid User.")
                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {

                                Intent intent = new Intent(Changepassword.this, ActivitySelect.class);
                                intent.putExtra("selecteddistrict", district);
                                intent.putExtra("selectedfacility", facility);
                                startActivity(intent);
                                finish();

                            }
                        })
                        .show();
            }
            else {

                AlertDialog.Builder builder;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    builder = new AlertDialog.Builder(Changepassword.this, android.R.style.Theme_Material_Light_Dialog_Alert);
                } else {
                    builder = new AlertDialog.Builder(Changepassword.this);
                }
                builder.setTitle("Alert")
                        .setMessage("Please try after some times.")
                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {

                                Intent intent = new Intent(Changepassword.this, ActivitySelect.class);

                                intent.putExtra("selecteddistrict", district);
                                intent.putExtra("selectedfacility", facility);
                                startActivity(intent);
                                finish();
                            }
                        })
                        .show();
            }
        }else {
               progressDialog.dismiss();

               AlertDialog.Builder builder;
               if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                   builder = new AlertDialog.Builder(Changepassword.this, android.R.style.Theme_Material_Light_Dialog_Alert);
               } else {
                   builder = new AlertDialog.Builder(Changepassword.this);
               }
               builder.setTitle("Alert")
                       .setMessage("Unable to Connect to Server")
                       .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                           // With no server reachable, OK finishes this screen and then ends the
                           // whole process.
                           public void onClick(DialogInterface dialog, int which) {

                               finish();
                               System.exit(0);

                           }
                       })
                       .show();
           }

        }

        @Override
        protected void onPreExecute() {
            // Not cancelable, so the form stays blocked until onPostExecute dismisses the dialog
            // on either branch.
            progressDialog = ProgressDialog.show(Changepassword.this,
                    "Please wait", "Logging you in....", true, false);
        }

        @Override
        protected void onProgressUpdate(Void... values) {

        }

    }
}
