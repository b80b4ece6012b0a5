/*
 * Runs a password reset by one-time code. The submit button checks that the email field is not
 * empty and starts SendMail. Its background step passes the address to WebService, reads a Count
 * value from the JSON reply and mails that value to the address as the OTP. Its result step then
 * shows a confirmation that opens Changepassword with the email and code, or a toast for an
 * unknown user or any other failure.
 */
package sigma.com.bloodcomponentutilization;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Forgetpassword extends AppCompatActivity {
    EditText editText;
    /**
     * Email text captured on submit; the SendMail background thread reads it later.
     */
    String strname;
    /**
     * Parsed reply of the latest lookup; held on the activity but written and read only inside
     * doInBackground.
     */
    JSONArray jsonArray;
    JSONObject jasonObject;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgetpassword);
        editText =(EditText)findViewById(R.id.etname);
        Button btnsave =(Button)findViewById(R.id.btnsubmit);
        btnsave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only emptiness is checked, so whitespace or a malformed address still starts a
                // lookup.
                if(editText.length()>0){
                    strname=editText.getText().toString();
                    // A fresh task on each click, so its send flag starts false and its Count
                    // starts null.
                    SendMail task = new SendMail();
                    task.execute();
                }else{
                    editText.setError("Enter Email");
                }

            }
        });

    }
    /**
     * Execute arguments are ignored and the address comes from strname. Fields set in
     * doInBackground are read in onPostExecute, which AsyncTask runs afterwards on the UI thread.
     */
    private class SendMail extends AsyncTask<String, Integer, Void> {

        private ProgressDialog progressDialog;
        boolean send=false;
        String receipt;
        String Count;
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Indeterminate and not cancelable, so the user cannot dismiss it while the lookup and
            // mail run.
            progressDialog = ProgressDialog.show(
                    Forgetpassword.this, "Please wait",
                    "Sending mail", true, false);

        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            progressDialog.dismiss();
            // send is true only when a registered user was found and Mail.send reported success.
            if(send)
            {
                AlertDialog.Builder builder;
                // The Material light alert theme exists only from Lollipop on; older versions use
                // the builder's default theme.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    builder = new AlertDialog.Builder(Forgetpassword.this, android.R.style.Theme_Material_Light_Dialog_Alert);
                } else {
                    builder = new AlertDialog.Builder(Forgetpassword.this);
                }
                builder.setTitle("Alert")
                        .setMessage("OTP has been sent to your registered email.")
                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent(Forgetpassword.this, Changepassword.class);
                                // Trimmed text, whereas the lookup and the recipient list used the
                                // untrimmed strname.
                                intent.putExtra("email",editText.getText().toString().trim());
                                // The mailed code travels on as the otp extra, so the next screen
                                // can compare it with what the user types.
                                intent.putExtra("otp",Count);
                                finish();
                                startActivity(intent);
                            }
                        })
                        .show();
            }
            else if("U".equalsIgnoreCase(Count)){
                Toast toast = Toast.makeText(Forgetpassword.this, "Enter Correct Email" ,Toast.LENGTH_LONG);
                toast.show();
            }else
            {
                Toast toast = Toast.makeText(Forgetpassword.this, "Please try after some times" ,Toast.LENGTH_LONG);
                toast.show();
            }


        }

        // Background task
        @Override
        protected Void doInBackground(String... strings) {
            receipt = WebService.Checkuser(strname,"","chekUser");
            try {
                jasonObject = new JSONObject(receipt);
                jsonArray = jasonObject.getJSONArray("Response");
                // Each element overwrites Count, so with several entries the last one wins; an
                // empty array leaves Count null.
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    Count=jsonObject.getString("Count");

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // "U" marks an unknown user; only registered users get an OTP mail
            if(Count != null && !"U".equals(Count)) {
                Mail m = new Mail("sender@mail.example", "PASSWORD_PLACEHOLDER");

                String[] toArr = {strname,}; // accept multiple mail ids
                m.setTo(toArr);
                m.setFrom("sender@mail.example");
                m.setSubject("Regarding Reset Password.");
                m.setBody("Your OTP is " + Count);

                try {
                    if (m.send()) {
                        send=true;
                    } else {
                        send=false;
                    }
                } catch (Exception e) {
                    send=false;
                    Log.e("MailApp", "Could not send email", e);
                }


            }
            return null;
        }
    }
}
