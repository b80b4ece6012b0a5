/*
 * Lets a user request a password-reset code by email. The button handler checks that the field is
 * filled, stores the text in strname and starts SendMail. SendMail shows a blocking progress
 * dialog and asks WebService about that email on a background thread. It reads the "Count" value
 * from the JSON "Response" array and, unless that value is "U", mails it as the OTP. Back on the
 * UI thread, the send flag chooses between an alert that opens Changepassword with the email and
 * OTP, and a toast explaining the failure.
 */
package sigma.com.bloodutilization;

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
     * The parsed reply and its "Response" array are written by SendMail's background thread but
     * are held on the activity, not the task.
     */
    JSONObject jasonObject;
    JSONArray jsonArray;
    String strname;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgetpassword);
        editText= (EditText) findViewById(R.id.etname);
        Button btnsave = (Button)findViewById(R.id.btnsubmit);
        btnsave.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // Any non-empty text passes, including text made only of spaces; no email format
                // check is made here.
                if (editText.length() > 0) {
                    // doInBackground reads strname, so it must be set before execute() starts the
                    // task.
                    strname = editText.getText().toString();
                    SendMail task = new SendMail();
                    task.execute();

                } else {
                    editText.setError("Enter Email");
                }
            }
        });

    }

    private class SendMail extends AsyncTask<String,Integer,Void>{
        private ProgressDialog progressDialog;
        /**
         * Stays false unless the mail actually goes out, so an unknown email, an unparsable reply
         * or a mail error all end in the toast branch.
         */
        boolean send = false;
        // Count holds the OTP returned by the service, or "U" for an unknown email
        String Count,receipt;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The dialog is indeterminate and not cancelable, so the user cannot press the button
            // again while the request runs.
            progressDialog = ProgressDialog.show(Forgetpassword.this, "Please wait", "Sending mail", true, false);
        }

        @Override
        protected void onPostExecute(Void avoid) {
            super.onPostExecute(avoid);
            progressDialog.dismiss();
            if (send) {
                AlertDialog.Builder alertDialog;
                // The Material alert style exists only from Lollipop (API 21); older devices get
                // the default dialog theme.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    alertDialog = new AlertDialog.Builder(Forgetpassword.this, android.R.style.Theme_Material_Light_Dialog_Alert);
                } else {
                    alertDialog = new AlertDialog.Builder(Forgetpassword.this);
                }
                alertDialog.setTitle("Alert").setMessage("OTP has been sent to your registered email.").setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Changepassword receives the trimmed email and the mailed OTP under the
                        // keys "email" and "otp".
                        Intent intent = new Intent(Forgetpassword.this, Changepassword.class);
                        intent.putExtra("email", editText.getText().toString().trim());
                        intent.putExtra("otp", Count);
                        // Finishing first removes this screen from the back stack, so Back from
                        // Changepassword does not return here; startActivity still runs because
                        // finish only schedules the close.
                        Forgetpassword.this.finish();
                        startActivity(intent);

                    }
                }).show();
            }
            else {
                // "U" is the value for an email the service did not recognise; any other failure,
                // including a null Count or a failed send, gets the generic retry message.
                if ("U".equalsIgnoreCase(Count)) {
                    Toast.makeText(Forgetpassword.this, "Enter Correct Email", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(Forgetpassword.this, "Please try after some times", Toast.LENGTH_LONG).show();
                }
            }
        }
        @Override
        protected Void doInBackground(String... params) {
            // Runs off the UI thread; the third argument selects the "chekUser" operation of
            // WebService.
            receipt = WebService.Checkuser(strname, "", "chekUser");

            try {
                jasonObject = new JSONObject(receipt);
                jsonArray = jasonObject.getJSONArray("Response");
                // With several entries, each one overwrites Count, so the last entry's value wins;
                // an empty array leaves Count null.
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonobject = jsonArray.getJSONObject(i);
                    Count = jsonobject.getString("Count");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The mail is sent only when the service returned a code; a null Count (no parse) or
            // "U" (unknown email) leaves send false.
            if(Count != null && !"U".equals(Count)) {
                Mail m = new Mail("sender@mail.example", "YOUR_MAIL_PASSWORD");

                String[] toArr = {strname};
                m.setTo(toArr);
                m.setFrom("sender@mail.example");
                m.setSubject("Regarding Reset Password.");
                m.setBody("Your OTP is " + Count);
                try {
                    // send mirrors the result of m.send(), and an exception is treated the same as
                    // a failed send.
                    if (m.send()) {
                        send = true;
                    } else {
                        send = false;
                    }
                } catch (Exception e) {
                    Log.e("MailApp", "Could not send email", e);
                    send = false;
                }
            }
            return null;
        }
    }
}
