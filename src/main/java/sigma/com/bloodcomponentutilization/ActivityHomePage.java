/*
 * Shows the home screen, whose buttons open other screens, load the user's details and export
 * answers to a spreadsheet. District and facility arrays arrive as extras on the launching intent
 * and are passed on to the Report, MainActivity and ActivitySelect screens. Two AsyncTasks call
 * the web service off the UI thread. Selectdata fills Userdetail and then opens MainActivity.
 * Selectanswer resets the static header flags, writes the answers into MyData.xls in the public
 * Downloads folder, and reports the outcome. Both tasks read the user id, district and facility
 * from the "Userdata" preferences, which logout clears.
 */
package sigma.com.bloodcomponentutilization;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

import jxl.Workbook;
import jxl.WorkbookSettings;
import jxl.write.Label;
import jxl.write.WritableCellFormat;
import jxl.write.WritableFont;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;

import org.json.JSONArray;
import org.json.JSONObject;

import sigma.com.bloodcomponentutilization.webserrvice.Helper;

public class ActivityHomePage extends Activity {


    /**
     * btnexcel writes the spreadsheet and btnexce only opens the file a previous export left in
     * Downloads. The other buttons navigate or start the user-detail fetch.
     */
    Button btnlogout, btnchangepassword, btnaddrecord, btnviewrecord, btnexcel, btnexce, btnprocessedrecord;
    Helper ct;
    /**
     * Both are assigned from the launching intent in onCreate. getStringArrayExtra returns null
     * when that extra is absent, so these may be null.
     */
    String[] district, selectedfacility;
    /**
     * Selectdata adds nine strings per response row in a fixed order: Officerincharge, Facility,
     * Email, Designation, Telephone, Fax, City, District, State. Whoever reads the "data" extra
     * must index it in those groups of nine; for two rows, index 9 is the second row's
     * Officerincharge.
     */
    ArrayList<String> Userdetail = new ArrayList<String>();
    /**
     * One header-written flag per sub-table kind, checked against 0 in Selectanswer. Being static,
     * they are shared by every instance of this activity; each export resets them first.
     */
    public static int loopcount = 0;
    public static int loopcount1 = 0;
    public static int loopcount2 = 0;
    public static int loopcount3 = 0;
    public static int loopcount4 = 0;
    public static int loopcount5 = 0;
    public static int loopcount6 = 0;
    public static int loopcount7 = 0;
    public static int loopcount8 = 0;
    public static int loopcount9 = 0;
    
    /**
     * Shared by both tasks and overwritten on each parse. Each task uses them only inside its own
     * doInBackground.
     */
    JSONObject jasonObject;
    JSONArray jsonArray;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they find nothing.
        setContentView(R.layout.activityhome);
        btnaddrecord = (Button) findViewById(R.id.btnaddrecord);
        btnprocessedrecord = (Button) findViewById(R.id.btnprocessedrecord);
        btnviewrecord = (Button) findViewById(R.id.btnviewrecord);
        btnchangepassword = (Button) findViewById(R.id.btnchangepassword);
        // The listener reads district and selectedfacility when it is clicked, not when it is
        // created, so it sees the values assigned further down in onCreate.
        btnviewrecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ActivityHomePage.this, Report.class);
                intent.putExtra("selecteddistrict", district);
                intent.putExtra("selectedfacility", selectedfacility);
                startActivity(intent);
            }
        });
        btnlogout = (Button) findViewById(R.id.btnlogout);
        ImageView ic_back = (ImageView) findViewById(R.id.ic_back);
        // Finishing here removes the home page from the back stack, so going back from the
        // password screen does not return to it.
        btnchangepassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ActivityHomePage.this, Forgetpassword.class);
                startActivity(intent);
                finish();
            }
        });
        Button btnpdf = (Button) findViewById(R.id.btnpdf);
        btnpdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ActivityHomePage.this, Activitypdf.class);
                startActivity(intent);
            }
        });
        ic_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Read after the listeners are attached. That is harmless, because every listener reads
        // these fields only when clicked.
        district = getIntent().getStringArrayExtra("selecteddistrict");
        selectedfacility = getIntent().getStringArrayExtra("selectedfacility");

        btnexcel = (Button) findViewById(R.id.btnexcel);
        btnexcel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // From API 23, WRITE_EXTERNAL_STORAGE has to be granted at run time. If it is
                // missing, only the request (code 1) is made and the export does not start; the
                // user must tap again after granting it.
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(ActivityHomePage.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        Selectanswer task = new Selectanswer();
                        task.execute();
                    } else {
                        ActivityCompat.requestPermissions(ActivityHomePage.this, new String[]{
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                        }, 1);
                    }
                } else {
                    // Below API 23 the permission is granted at install time, so the export runs
                    // at once.
                    Selectanswer task = new Selectanswer();
                    task.execute();
                }
            }
        });

        btnexce = (Button) findViewById(R.id.btnexce);
        btnexce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Looks for the file in Downloads, where the export writes it.
                File Excelfile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "MyData.xls");
                Uri path;
                if (Build.VERSION.SDK_INT >= 24) {
                    if (Excelfile.exists()) {
                        // The authority must match a provider declared for the app. getUriForFile
                        // throws IllegalArgumentException when the file lies outside that
                        // provider's configured paths.
                        path = FileProvider.getUriForFile(ActivityHomePage.this, "sigma.com.blooddonation.fileprovider", Excelfile);
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setDataAndType(path, "application/vnd.ms-excel");
                        // setFlags replaces any earlier flags. The read-grant flag lets the
                        // receiving viewer open the content URI.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(ActivityHomePage.this, "No Application Available to View Excel", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(ActivityHomePage.this, "No File Available to View Excel", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    if (Excelfile.exists()) {
                        path = Uri.fromFile(Excelfile);
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setDataAndType(path, "application/vnd.ms-excel");
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(ActivityHomePage.this, "No Application Available to View Excel", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(ActivityHomePage.this, "No File Available to View Excel", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        // The actual navigation happens in Selectdata.onPostExecute, after the details have been
        // fetched.
        btnaddrecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Selectdata task = new Selectdata();
                task.execute();
            }
        });

        btnlogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // commit writes synchronously, so the cleared login data is stored before the next
                // screen starts.
                SharedPreferences settings = getSharedPreferences("Userdata", Context.MODE_PRIVATE);
                settings.edit().clear().commit();
                Intent i = new Intent(ActivityHomePage.this, ActivitySelect.class);
                // Only the first facility entry is passed on, under the key "facility". The
                // district array is passed whole.
                i.putExtra("facility", selectedfacility[0]);
                i.putExtra("selecteddistrict", district);
                startActivity(i);
                finish();
            }
        });
    }
    /**
     * Shows a one-button dialog on the given activity. The OK button dismisses it and then
     * finishes this home activity, not the activity passed as act.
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
                finish();

            }
        });
        dialog.show();
    }


    /**
     * Fetches the logged-in user's details on a background thread. onPostExecute runs on the UI
     * thread and either shows a connection message or opens MainActivity with the collected list.
     */
    private class Selectdata extends AsyncTask<String, Integer, Void> {
        boolean send = false;
        String receipt;

        String Designation,District, Officerincharge, Facility, Email, Telephone, Fax, City, State;
        private ProgressDialog progressDialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The last two arguments make the dialog indeterminate and not cancelable, so it stays
            // up until onPostExecute dismisses it.
            progressDialog = ProgressDialog.show(ActivityHomePage.this, "Please wait", "", true, false);

        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            progressDialog.dismiss();
            // Only these two marker strings count as failures. Any other reply, including one that
            // failed to parse, still opens MainActivity.
            if (receipt.equalsIgnoreCase("connection fault")) {
                Toast.makeText(ActivityHomePage.this, "Please Check your internet connection", Toast.LENGTH_LONG).show();
            } else if (receipt.contains("recvfrom failed: ECONNRESET (Connection reset by peer)")) {
                Toast.makeText(ActivityHomePage.this, "Please try after some times...", Toast.LENGTH_LONG).show();
            } else {
                Intent i = new Intent(ActivityHomePage.this, MainActivity.class);

                // These re-read this activity's intent extras instead of using the fields, and
                // they hold the same arrays.
                String[] district = getIntent().getStringArrayExtra("selecteddistrict");
                String[] selectedfacility = getIntent().getStringArrayExtra("selectedfacility");
                i.putExtra("selecteddistrict", district);
                i.putExtra("selectedfacility", selectedfacility);
                // ArrayList<String> is Serializable, so it travels as a Serializable extra.
                i.putExtra("data", Userdetail);
                startActivity(i);

            }

        }

        @Override
        protected Void doInBackground(String... params) {
            String email, shareddistrict, sharedfacility;
            // A missing preference yields "", which is still sent to the service.
            SharedPreferences prefs = getSharedPreferences("Userdata", Context.MODE_PRIVATE);
            email = prefs.getString("Userid", "");
            shareddistrict = prefs.getString("District", "");
            sharedfacility = prefs.getString("Facility", "");

            // A marker reply such as "connection fault" is not JSON. The JSONObject constructor
            // then throws, the exception is caught, and Userdetail stays empty.
            receipt = WebService.GetUserdetail(email, shareddistrict, sharedfacility, "SelectUserdetail");
            Userdetail.clear();

            try {
                jasonObject = new JSONObject(receipt);
                // The reply is expected as an object whose "Response" key holds an array of row
                // objects.
                jsonArray = jasonObject.getJSONArray("Response");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonrowdata = jsonArray.getJSONObject(i);
                    // Userdetail is an activity field, cleared before each run. A parse failure
                    // stops adding partway, and the partial list is still passed on.
                    Userdetail.add(jsonrowdata.getString("Officerincharge"));
                    Userdetail.add(jsonrowdata.getString("Facility"));
                    Userdetail.add(jsonrowdata.getString("Email"));
                    Userdetail.add(jsonrowdata.getString("Designation"));
                    Userdetail.add(jsonrowdata.getString("Telephone"));
                    Userdetail.add(jsonrowdata.getString("Fax"));
                    Userdetail.add(jsonrowdata.getString("City"));
                    Userdetail.add(jsonrowdata.getString("District"));
                    Userdetail.add(jsonrowdata.getString("State"));


                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

    }

    /**
     * Fetches every answer for the logged-in user and writes them into one sheet of MyData.xls.
     * The results pass to onPostExecute through the receipt and failed fields.
     */
    private class Selectanswer extends AsyncTask<String, Integer, Void> {
        boolean send = false;
        String receipt, Question, Answer, Table;
        boolean failed = false;
        private ProgressDialog progressDialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // It is not cancelable, so it stays up for the whole network call and file write.
            progressDialog = ProgressDialog.show(ActivityHomePage.this, "Please wait", "Generating Excel", true, false);

        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            progressDialog.dismiss();

            // receipt carries the web service's text. These two sentinel strings and a failed
            // export are the failures recognised here; anything else is reported as a generated
            // file.
            if (receipt.equalsIgnoreCase("connection fault")) {
                Toast.makeText(ActivityHomePage.this, "Please Check your internet connection", Toast.LENGTH_LONG).show();
            } else if (receipt.contains("recvfrom failed: ECONNRESET (Connection reset by peer)")) {
                Toast.makeText(ActivityHomePage.this, "Please try after some times...", Toast.LENGTH_LONG).show();
            } else if (failed) {
                Toast.makeText(ActivityHomePage.this, "Excel could not be generated", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(ActivityHomePage.this, "MyFile.xlsx has been generated", Toast.LENGTH_SHORT).show();
                AlertDialog.Builder builder;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    builder = new AlertDialog.Builder(ActivityHomePage.this, android.R.style.Theme_Material_Light_Dialog_Alert);
                } else {
                    builder = new AlertDialog.Builder(ActivityHomePage.this);
                }
                // The positive button's listener is empty. Tapping it only dismisses the dialog.
                builder.setTitle("Alert")
                        .setMessage("Excel Generated")
                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        })
                        .show();
            }

        }

        @Override
        protected Void doInBackground(String... params) {
            String email, shareddistrict, sharedfacility;
            SharedPreferences prefs = getSharedPreferences("Userdata", Context.MODE_PRIVATE);
            email = prefs.getString("Userid", "");
            shareddistrict = prefs.getString("District", "");
            sharedfacility = prefs.getString("Facility", "");
            // The flags are static and outlive this task. Without this reset, a second export in
            // the same process would find them nonzero and write its sub-tables without headers.
            loopcount = loopcount1 = loopcount2 = loopcount3 = loopcount4 = loopcount5 = loopcount6 = loopcount7 = loopcount8 = loopcount9 = 0;
            // A blocking network call, which is allowed here because doInBackground runs off the
            // UI thread.
            receipt = WebService.Selectanswer(email, shareddistrict, sharedfacility, "SelectAnswer");

            File sd = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);//Get Downloads Folder
            String xlsFile = "MyData.xls";
            File directory = new File(sd.getAbsolutePath());
            // The result of mkdirs is not checked. If the folder still cannot be created,
            // createWorkbook fails and the catch below marks the export failed.
            if (!directory.isDirectory()) {
                directory.mkdirs();

            }
            WritableWorkbook workbook = null;
            try {
                // A bold 12-point Courier format, used for every sub-table header and for
                // tblAnswer rows whose answer is the literal ''.
                WritableFont cellFont = new WritableFont(WritableFont.COURIER, 12);
                cellFont.setBoldStyle(WritableFont.BOLD);
                WritableCellFormat cellFormat = new WritableCellFormat(cellFont);
                File file = new File(directory, xlsFile);
                WorkbookSettings wbSettings = new WorkbookSettings();
                wbSettings.setLocale(new Locale("en", "EN"));
                workbook = Workbook.createWorkbook(file, wbSettings);
                // All records go into this one sheet at index 0, so the sub-tables follow each
                // other down a single column range.
                WritableSheet sheet = workbook.createSheet("Answer List", 0);

                // Parsing happens after the workbook is created. If parsing fails, an open
                // workbook is left for the catch block to close and delete.
                jasonObject = new JSONObject(receipt);
                jsonArray = jasonObject.getJSONArray("Response");
                // The header rows written so far: each takes a row of its own, so record i is
                // written on row i + headerrows.
                int headerrows = 0;
                // Example: records 0–4 are tblAnswer rows, records 5–6 belong to
                // tblSection7subtable, and record 7 is tblAnswer. Rows 0–4 are the answers, row 5
                // is the header, rows 6–7 are the sub-table data, and record 7 lands on row 8.
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonrowdata = jsonArray.getJSONObject(i);
                    Question = jsonrowdata.getString("Question");
                    Answer = jsonrowdata.getString("Ans");
                    Table = jsonrowdata.getString("Table");
                    // The "Table" value picks the layout. "tblAnswer" rows are question/answer
                    // pairs in columns 0–1. Each sub-table kind has a bold header and
                    // data columns starting at 0. A value matching none of these kinds writes
                    // nothing, and its row index is left empty.
                    if (Table.equals("tblAnswer")) {
                        // An answer that is exactly two apostrophes is written as an empty cell,
                        // and both cells of that row use the bold format. Every other answer is
                        // written in the default format.
                        if (Answer.equalsIgnoreCase("''")) {
                            Answer = "";
                            sheet.addCell(new Label(0, i + headerrows, Question, cellFormat));
                            sheet.addCell(new Label(1, i + headerrows, Answer, cellFormat));
                        } else {
                            sheet.addCell(new Label(0, i + headerrows, Question));
                            sheet.addCell(new Label(1, i + headerrows, Answer));
                        }
                    } else if (Table.equals("tblSection2subtable")) {
                        // A sub-table header is written only while its counter is 0, so once per
                        // export, on a row of its own above the table's first record. For example,
                        // if the first tblSection2subtable record is at i=5 and no header came
                        // before it, the header is row 5, its data row 6, and the next such
                        // record's data row 7.
                        if (loopcount == 0) {
                            sheet.addCell(new Label(0, i + headerrows, "Staff Category", cellFormat));
                            sheet.addCell(new Label(1, i + headerrows, "Total Number", cellFormat));
                            sheet.addCell(new Label(2, i + headerrows, "In Service", cellFormat));
                            sheet.addCell(new Label(3, i + headerrows, "National Training", cellFormat));
                            sheet.addCell(new Label(4, i + headerrows, "International Training", cellFormat));
                            loopcount++;
                            headerrows++;
                        }
                        // getString throws JSONException when a key such as "Ans5" is missing.
                        // That ends the whole loop and sends control to the catch below, so one
                        // incomplete record fails the entire export.
                        sheet.addCell(new Label(0, i + headerrows, jsonrowdata.getString("Ans1")));
                        sheet.addCell(new Label(1, i + headerrows, jsonrowdata.getString("Ans2")));
                        sheet.addCell(new Label(2, i + headerrows, jsonrowdata.getString("Ans3")));
                        sheet.addCell(new Label(3, i + headerrows, jsonrowdata.getString("Ans4")));
                        sheet.addCell(new Label(4, i + headerrows, jsonrowdata.getString("Ans5")));
                    } else if (Table.equals("tblSection4subtable1")) {
                        // Each sub-table kind has its own flag, so the first record of every kind
                        // gets its own header. headerrows is shared, so each header pushes every
                        // later record down by one row.
                        if (loopcount1 == 0) {
                            sheet.addCell(new Label(0, i + headerrows, "Screening Test", cellFormat));
                            sheet.addCell(new Label(1, i + headerrows, "Local EQA", cellFormat));
                            sheet.addCell(new Label(2, i + headerrows, "National EQA", cellFormat));
                            sheet.addCell(new Label(3, i + headerrows, "Regional EQA", cellFormat));
                            sheet.addCell(new Label(4, i + headerrows, "International EQA", cellFormat));
                            loopcount1++;
                            headerrows++;
                        }
                        // Records of this kind that appear after other records still land on the
                        // next free row. They sit under whichever header came most recently,
                        // because no second header is written.
                        sheet.addCell(new Label(0, i + headerrows, jsonrowdata.getString("Ans1")));
                        sheet.addCell(new Label(1, i + headerrows, jsonrowdata.getString("Ans2")));
                        sheet.addCell(new Label(2, i + headerrows, jsonrowdata.getString("Ans3")));
                        sheet.addCell(new Label(3, i + headerrows, jsonrowdata.getString("Ans4")));
                        sheet.addCell(new Label(4, i + headerrows, jsonrowdata.getString("Ans5")));
                    } else if (Table.equals("tblSection4subtable2")) {
                        if (loopcount2 == 0) {
                            sheet.addCell(new Label(0, i + headerrows, "Tti Marker", cellFormat));
                            sheet.addCell(new Label(1, i + headerrows, "Simple", cellFormat));
                            sheet.addCell(new Label(2, i + headerrows, "Elisa", cellFormat));
                            sheet.addCell(new Label(3, i + headerrows, "Others", cellFormat));
                            loopcount2++;
                            headerrows++;
                        }
                        // This kind fills four columns, Ans1 to Ans4, and leaves column 4 empty.
                        sheet.addCell(new Label(0, i + headerrows, jsonrowdata.getString("Ans1")));
                        sheet.addCell(new Label(1, i + headerrows, jsonrowdata.getString("Ans2")));
                        sheet.addCell(new Label(2, i + headerrows, jsonrowdata.getString("Ans3")));
                        sheet.addCell(new Label(3, i + headerrows, jsonrowdata.getString("Ans4")));
                    } else if (Table.equals("tblSection4subtable3")) {
                        if (loopcount3 == 0) {
                            sheet.addCell(new Label(0, i + headerrows, "Tti Marker", cellFormat));
                            sheet.addCell(new Label(1, i + headerrows, "Number Screened", cellFormat));
                            sheet.addCell(new Label(2, i + headerrows, "Initial Reactive", cellFormat));
                            sheet.addCell(new Label(3, i + headerrows, "Repeat Reative", cellFormat));
                            loopcount3++;
                            headerrows++;
                        }
                        sheet.addCell(new Label(0, i + headerrows, jsonrowdata.getString("Ans1")));
                        sheet.addCell(new Label(1, i + headerrows, jsonrowdata.getString("Ans2")));
                        sheet.addCell(new Label(2, i + headerrows, jsonrowdata.getString("Ans3")));
                        sheet.addCell(new Label(3, i + headerrows, jsonrowdata.getString("Ans4")));
                    } else if (Table.equals("tblSection4subtable4")) {
                        // This kind has three columns, so only Ans1 to Ans3 are read.
                        if (loopcount4 == 0) {
                            sheet.addCell(new Label(0, i + headerrows, "Tti Marker", cellFormat));
                            sheet.addCell(new Label(1, i + headerrows, "No Initial Reactive", cellFormat));
                            sheet.addCell(new Label(2, i + headerrows, "No Confirm Positive", cellFormat));
                            loopcount4++;
                            headerrows++;
                        }
                        sheet.addCell(new Label(0, i + headerrows, jsonrowdata.getString("Ans1")));
                        sheet.addCell(new Label(1, i + headerrows, jsonrowdata.getString("Ans2")));
                        sheet.addCell(new Label(2, i + headerrows, jsonrowdata.getString("Ans3")));
                    } else if (Table.equals("tblSection4subtable5")) {
                        if (loopcount5 == 0) {
                            sheet.addCell(new Label(0, i + headerrows, "Tti Marker", cellFormat));
                            sheet.addCell(new Label(1, i + headerrows, "Voluntary Screened", cellFormat));
                            sheet.addCell(new Label(2, i + headerrows, "Voluntary Sero", cellFormat));
                            sheet.addCell(new Label(3, i + headerrows, "Replacement Screened", cellFormat));
                            sheet.addCell(new Label(4, i + headerrows, "Replacement Sero", cellFormat));
                            loopcount5++;
                            headerrows++;
                        }
                        sheet.addCell(new Label(0, i + headerrows, jsonrowdata.getString("Ans1")));
                        sheet.addCell(new Label(1, i + headerrows, jsonrowdata.getString("Ans2")));
                        sheet.addCell(new Label(2, i + headerrows, jsonrowdata.getString("Ans3")));
                        sheet.addCell(new Label(3, i + headerrows, jsonrowdata.getString("Ans4")));
                        sheet.addCell(new Label(4, i + headerrows, jsonrowdata.getString("Ans5")));
                    } else if (Table.equals("tblSection4subtable6")) {
                        if (loopcount6 == 0) {
                            sheet.addCell(new Label(0, i + headerrows, "Tti Marker", cellFormat));
                            sheet.addCell(new Label(1, i + headerrows, "First Screened", cellFormat));
                            sheet.addCell(new Label(2, i + headerrows, "First Sero", cellFormat));
                            sheet.addCell(new Label(3, i + headerrows, "Repeat Screened", cellFormat));
                            sheet.addCell(new Label(4, i + headerrows, "Repeat Sero", cellFormat));
                            loopcount6++;
                            headerrows++;
                        }
                        sheet.addCell(new Label(0, i + headerrows, jsonrowdata.getString("Ans1")));
                        sheet.addCell(new Label(1, i + headerrows, jsonrowdata.getString("Ans2")));
                        sheet.addCell(new Label(2, i + headerrows, jsonrowdata.getString("Ans3")));
                        sheet.addCell(new Label(3, i + headerrows, jsonrowdata.getString("Ans4")));
                        sheet.addCell(new Label(4, i + headerrows, jsonrowdata.getString("Ans5")));
                    } else if (Table.equals("tblSection7subtable")) {
                        if (loopcount7 == 0) {
                            sheet.addCell(new Label(0, i + headerrows, "Blood Component", cellFormat));
                            sheet.addCell(new Label(1, i + headerrows, "Storage", cellFormat));
                            sheet.addCell(new Label(2, i + headerrows, "Shelf Life", cellFormat));
                            loopcount7++;
                            headerrows++;
                        }
                        sheet.addCell(new Label(0, i + headerrows, jsonrowdata.getString("Ans1")));
                        sheet.addCell(new Label(1, i + headerrows, jsonrowdata.getString("Ans2")));
                        sheet.addCell(new Label(2, i + headerrows, jsonrowdata.getString("Ans3")));
                    } else if (Table.equals("tblSection8subtable1")) {
                        // This is the widest layout, with eight columns (0–7) filled from Ans1 to
                        // Ans8.
                        if (loopcount8 == 0) {
                            sheet.addCell(new Label(0, i + headerrows, "Speciality", cellFormat));
                            sheet.addCell(new Label(1, i + headerrows, "Disease", cellFormat));
                            sheet.addCell(new Label(2, i + headerrows, "Indication", cellFormat));
                            sheet.addCell(new Label(3, i + headerrows, "Whole Blood", cellFormat));
                            sheet.addCell(new Label(4, i + headerrows, "PRBC", cellFormat));
                            sheet.addCell(new Label(5, i + headerrows, "Platelates", cellFormat));
                            sheet.addCell(new Label(6, i + headerrows, "FFP", cellFormat));
                            sheet.addCell(new Label(7, i + headerrows, "Cryo", cellFormat));
                            loopcount8++;
                            headerrows++;
                        }
                        sheet.addCell(new Label(0, i + headerrows, jsonrowdata.getString("Ans1")));
                        sheet.addCell(new Label(1, i + headerrows, jsonrowdata.getString("Ans2")));
                        sheet.addCell(new Label(2, i + headerrows, jsonrowdata.getString("Ans3")));
                        sheet.addCell(new Label(3, i + headerrows, jsonrowdata.getString("Ans4")));
                        sheet.addCell(new Label(4, i + headerrows, jsonrowdata.getString("Ans5")));
                        sheet.addCell(new Label(5, i + headerrows, jsonrowdata.getString("Ans6")));
                        sheet.addCell(new Label(6, i + headerrows, jsonrowdata.getString("Ans7")));
                        sheet.addCell(new Label(7, i + headerrows, jsonrowdata.getString("Ans8")));
                    } else if (Table.equals("tblSection8subtable2")) {
                        // loopcount9 is the flag for this tenth kind. Like the others, it is reset
                        // at the start of each export.
                        if (loopcount9 == 0) {
                            sheet.addCell(new Label(0, i + headerrows, "Equipment", cellFormat));
                            sheet.addCell(new Label(1, i + headerrows, "Number Expected", cellFormat));
                            sheet.addCell(new Label(2, i + headerrows, "Number Available", cellFormat));
                            sheet.addCell(new Label(3, i + headerrows, "Number Functioning", cellFormat));
                            loopcount9++;
                            headerrows++;
                        }
                        sheet.addCell(new Label(0, i + headerrows, jsonrowdata.getString("Ans1")));
                        sheet.addCell(new Label(1, i + headerrows, jsonrowdata.getString("Ans2")));
                        sheet.addCell(new Label(2, i + headerrows, jsonrowdata.getString("Ans3")));
                        sheet.addCell(new Label(3, i + headerrows, jsonrowdata.getString("Ans4")));
                    }

                }
                // write() must come before close(). Any exception in the block, including JSON
                // errors or a missing key, closes and removes the partial file, and
                // onPostExecute then reports the failure.
                workbook.write();
                workbook.close();

            } catch (Exception e) {
                // failed is what onPostExecute checks after the two marker strings.
                e.printStackTrace();
                failed = true;
                // If the failure came before createWorkbook returned, workbook is still null, so
                // nothing is closed or deleted here.
                if (workbook != null) {
                    try {
                        // An exception during close is ignored so that the delete below still
                        // runs.
                        workbook.close();
                    } catch (Exception ignored) {
                    }
                    // The file is deleted after the close attempt, so that the viewer button
                    // reports no file instead of opening a partial one.
                    new File(directory, xlsFile).delete();
                }
            }
            // Nothing is returned. onPostExecute reads receipt and failed instead, and AsyncTask
            // runs it on the UI thread only after this method has finished.
            return null;
        }

    }

}
