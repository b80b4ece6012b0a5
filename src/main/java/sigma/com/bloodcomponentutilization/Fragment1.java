/*
 * Builds the first page of a multi-page questionnaire and, on save, turns every answer on it into
 * a JSON array that is stored locally before the pager moves to the next page. onCreateView
 * inflates the layout, fills two spinners with district and facility lists and six text fields
 * with user details, all from the fragment arguments, and wires two date pickers and the save
 * button. The save button starts AsyncCallWS, which reads each question label and its matching
 * spinner, text field or radio group in a fixed order and appends one record per question. The
 * finished array goes to the "Frag1data" preferences under "Result", and onPostExecute then
 * switches the shared ViewPager to page index 1.
 */
package sigma.com.bloodcomponentutilization;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds every widget of the page as a field so that the background task, an inner class, can read
 * them after onCreateView has run; most fields are assigned only in onCreateView and are null
 * until it has run.
 */
public class Fragment1 extends Fragment {
    /**
     * Scratch value reused for each radio-group question in turn; it holds the checked button's
     * label, or null when the group has no selection, and is overwritten before every use.
     */
    String selectedRadioButtonText = "";
    /**
     * Both arrays come from the fragment arguments and feed the adapters of spinner2 (district)
     * and spinner3 (facility), so their order is the order the user sees.
     */
    String[] district;
    String[] Facility;
    /**
     * Working record that the task reassigns to a fresh JSONObject after each one is appended, so
     * no two array entries share the same object.
     */
    JSONObject object;
    /**
     * Static, so the list replaced in onCreateView is visible from any instance of this class and
     * from other code through the class name; it is overwritten with the argument list each time
     * the view is created.
     */
    public static ArrayList<String> Userdetail = new ArrayList<>();
    ViewPager viewPager;
    /**
     * Rebuilt from an empty array at the start of every save, so a second save never appends to
     * the records of the first.
     */
    private static JSONArray resultArray;
    /**
     * Holds the id returned by RadioGroup.getCheckedRadioButtonId, where -1 means nothing in that
     * group is checked.
     */
    int selectedRadioButtonID;
    RadioButton radioButton;
    EditText editText,editText2, editText3, editText4, editText5, editText6, editText7,editText8,editText9;
    TextView textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11
            ,textView12 ,textView13,textView14,textView15 ,textView16,textView17,textView18,textView19,textView20,textView21,textView22
            ,textView23,textView24,textView25,textView26,textView27,textView28,textView29,textView30,textView31,textView32,textView33
            ,textView34,textView35;
    RadioGroup radioGroup,radioGroup2,radioGroup3,radioGroup4,radioGroup5,radioGroup6,radioGroup7,radioGroup8,radioGroup9,radioGroup10,radioGroup11,radioGroup12,radioGroup13,radioGroup14,radioGroup15,radioGroup16,radioGroup17,radioGroup18,radioGroup19,radioGroup20;
    RadioButton radioButton2,radioButton3,radioButton4,radioButton5,radioButton6,radioButton7,radioButton8,radioButton9,radioButton10,radioButton11
            ,radioButton12,radioButton13,radioButton14,radioButton15,radioButton16,radioButton17,radioButton18,radioButton19,radioButton20,
            radioButton21,radioButton22,radioButton23,radioButton24,radioButton25,radioButton26,radioButton27,radioButton28,radioButton29,radioButton30,
            radioButton31,radioButton32,radioButton33,radioButton34,radioButton35,radioButton36,radioButton37,radioButton38,radioButton39,radioButton40;
    Spinner spinner,spinner2,spinner3,spinner4,spinner5,spinner6,spinner7,spinner8,spinner9,spinner10;
    private static JSONObject jasonObject;
    private static JSONArray jsonArray;
    private static String Userid;
    /**
     * Root of the inflated layout, kept so that the task can look up the checked radio button by
     * id inside this page only.
     */
    View vi;

    /**
     * Requires arguments holding "district" and "facility" string arrays and a "data" string list
     * with at least seven entries, since it reads index 6; a missing bundle or a shorter list
     * makes view creation throw.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        vi = inflater.inflate(R.layout.fragment_fragment1, container, false);
        // Declared final because the anonymous click listener below captures it.
        final Button btnsave=(Button) vi.findViewById(R.id.btnsave);

        // The pager belongs to the hosting activity's layout, not to this fragment's, so it is
        // looked up through getActivity(); onPostExecute later uses it to move to the next page.
        viewPager=(ViewPager)getActivity().findViewById(R.id.container);
        Bundle bundle = this.getArguments();
        district=bundle.getStringArray("district");
        Facility=bundle.getStringArray("facility");
        // Read but not used by the code shown here.
        String from=bundle.getString("from");
        // Replaces the static list with the one passed in, so the text fields filled at the end of
        // this method show this fragment's data.
        Userdetail = bundle.getStringArrayList("data");
        editText=(EditText)vi.findViewById(R.id.editText);
        editText2=(EditText)vi.findViewById(R.id.editText2);
        editText3=(EditText)vi.findViewById(R.id.editText3);
        editText4=(EditText)vi.findViewById(R.id.editText4);
        editText5=(EditText)vi.findViewById(R.id.editText5);
        editText6=(EditText)vi.findViewById(R.id.editText6);
        editText7=(EditText)vi.findViewById(R.id.editText7);
        editText8=(EditText)vi.findViewById(R.id.editText8);
        editText9=(EditText)vi.findViewById(R.id.editText9);

        textView=(TextView)vi.findViewById(R.id.textView);
        textView2=(TextView)vi.findViewById(R.id.textView2);
        textView3=(TextView)vi.findViewById(R.id.textView3);
        textView4=(TextView)vi.findViewById(R.id.textView4);
        textView5=(TextView)vi.findViewById(R.id.textView5);
        textView6=(TextView)vi.findViewById(R.id.textView6);
        textView7=(TextView)vi.findViewById(R.id.textView7);
        textView8=(TextView)vi.findViewById(R.id.textView8);
        textView9=(TextView)vi.findViewById(R.id.textView9);
        textView10=(TextView)vi.findViewById(R.id.textView10);
        textView11=(TextView)vi.findViewById(R.id.textView11);
        textView12=(TextView)vi.findViewById(R.id.textView12);
        textView13=(TextView)vi.findViewById(R.id.textView13);
        textView14=(TextView)vi.findViewById(R.id.textView14);
        textView15=(TextView)vi.findViewById(R.id.textView15);
        textView16=(TextView)vi.findViewById(R.id.textView16);
        textView17=(TextView)vi.findViewById(R.id.textView17);
        textView18=(TextView)vi.findViewById(R.id.textView18);
        textView19=(TextView)vi.findViewById(R.id.textView19);
        textView20=(TextView)vi.findViewById(R.id.textView20);
        textView21=(TextView)vi.findViewById(R.id.textView21);
        textView22=(TextView)vi.findViewById(R.id.textView22);
        textView23=(TextView)vi.findViewById(R.id.textView23);
        textView24=(TextView)vi.findViewById(R.id.textView24);
        textView25=(TextView)vi.findViewById(R.id.textView25);
        textView26=(TextView)vi.findViewById(R.id.textView26);
        textView27=(TextView)vi.findViewById(R.id.textView27);
        textView28=(TextView)vi.findViewById(R.id.textView28);
        textView29=(TextView)vi.findViewById(R.id.textView29);
        textView30=(TextView)vi.findViewById(R.id.textView30);
        textView31=(TextView)vi.findViewById(R.id.textView31);
        textView32=(TextView)vi.findViewById(R.id.textView32);
        textView33=(TextView)vi.findViewById(R.id.textView33);
        textView34=(TextView)vi.findViewById(R.id.textView34);
        textView35=(TextView)vi.findViewById(R.id.textView35);

        // spinner and spinner4 get no adapter in this method, so their entries must come from the
        // layout; spinner2 and spinner3 are filled from the argument arrays just below.
        spinner=(Spinner)vi.findViewById(R.id.spinner);
        spinner2=(Spinner)vi.findViewById(R.id.spinner2);
        spinner3=(Spinner)vi.findViewById(R.id.spinner3);
        spinner4=(Spinner)vi.findViewById(R.id.spinner4);
        // simple_spinner_item is the platform's one-line item layout; no separate dropdown layout
        // is set, so the open list uses that same layout.
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, Facility);
        spinner3.setAdapter(spinnerArrayAdapter);
        ArrayAdapter<String> spinnerArrayAdapter1 = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, district);
        spinner2.setAdapter(spinnerArrayAdapter1);

        // Only radioGroup through radioGroup19 are bound; the save task reads exactly these
        // nineteen groups.
        radioGroup = (RadioGroup) vi.findViewById(R.id.radioGroup);
        radioGroup2 =(RadioGroup) vi.findViewById(R.id.radioGroup2);
        radioGroup3 =(RadioGroup) vi.findViewById(R.id.radioGroup3);
        radioGroup4 =(RadioGroup) vi.findViewById(R.id.radioGroup4);
        radioGroup5 =(RadioGroup) vi.findViewById(R.id.radioGroup5);
        radioGroup6 =(RadioGroup) vi.findViewById(R.id.radioGroup6);
        radioGroup7 =(RadioGroup) vi.findViewById(R.id.radioGroup7);
        radioGroup8 =(RadioGroup) vi.findViewById(R.id.radioGroup8);
        radioGroup9 =(RadioGroup) vi.findViewById(R.id.radioGroup9);
        radioGroup10 =(RadioGroup) vi.findViewById(R.id.radioGroup10);
        radioGroup11 =(RadioGroup) vi.findViewById(R.id.radioGroup11);
        radioGroup12 =(RadioGroup) vi.findViewById(R.id.radioGroup12);
        radioGroup13 =(RadioGroup) vi.findViewById(R.id.radioGroup13);
        radioGroup14 =(RadioGroup) vi.findViewById(R.id.radioGroup14);
        radioGroup15 =(RadioGroup) vi.findViewById(R.id.radioGroup15);
        radioGroup16 =(RadioGroup) vi.findViewById(R.id.radioGroup16);
        radioGroup17 =(RadioGroup) vi.findViewById(R.id.radioGroup17);
        radioGroup18 =(RadioGroup) vi.findViewById(R.id.radioGroup18);
        radioGroup19 =(RadioGroup) vi.findViewById(R.id.radioGroup19);


        // One Calendar is shared by both date pickers, so whichever date was picked last becomes
        // the starting date of the next picker opened, for either field.
        final Calendar myCalendar = Calendar.getInstance();

        // Writes the chosen date into editText7; the calendar is updated first so the shown text
        // and the next picker's start date agree.
        final DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                myCalendar.set(Calendar.YEAR, year);
                // monthOfYear is zero-based, matching Calendar.MONTH, so a picked value of 2 is
                // stored as is and later prints as 03.
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                // Two-digit day, month and year with slashes; day 5 with monthOfYear 2 prints as
                // "05/03/" followed by the last two digits of the year. Locale.US keeps the digits
                // in ASCII whatever the device locale.
                String myFormat = "dd/MM/yy";
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);

                editText7.setText(sdf.format(myCalendar.getTime()));
            }

        };
        // Same as the listener above but writes into editText8, so the two date fields can hold
        // different dates while still sharing one calendar.
        final DatePickerDialog.OnDateSetListener date1 = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                String myFormat = "dd/MM/yy";
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);

                editText8.setText(sdf.format(myCalendar.getTime()));
            }

        };

        // Tapping the field opens a picker seeded from the shared calendar's current year, month
        // and day, which is the device date until a date has been picked.
        editText7.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                new DatePickerDialog(getActivity(), date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
        // Opens the second picker with the date1 listener, so only editText8 changes when this
        // dialog's date is set.
        editText8.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                new DatePickerDialog(getActivity(), date1, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
        // Each tap starts a new task instance; an AsyncTask can run only once, so reusing one
        // instance would throw on the second tap.
        btnsave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AsyncCallWS task = new AsyncCallWS();
                //Call execute
                task.execute();
            }
        });
        // Fills six text fields from the user detail list using indices 6, 0, 3, 2, 4 and 5 in
        // that order; index 1 is not shown on this page.
        editText.setText(Userdetail.get(6));
        editText2.setText(Userdetail.get(0));
        editText3.setText(Userdetail.get(3));
        editText4.setText(Userdetail.get(2));
        editText5.setText(Userdetail.get(4));
        editText6.setText(Userdetail.get(5));
        return vi;
    }
    /**
     * Formats the current device time as day/month/four-digit year using the default locale; it is
     * not called anywhere in this class.
     */
    public String Currentdate(){
        Date date = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
        String strDate = formatter.format(date);
        return  strDate;
    }

    /**
     * Non-static inner class, so it reads the fragment's widgets and view directly; it collects 35
     * question-and-answer records, one per label textView through textView35, in label order.
     */
    public class AsyncCallWS extends AsyncTask<String, Void, Void> {
        /**
         * Taken when the task object is constructed on the UI thread, so the fragment must be
         * attached at that moment; the application context is used because doInBackground needs a
         * context for preferences.
         */
        private final Context appContext = getActivity().getApplicationContext();
        @Override
        protected Void doInBackground(String... params) {
            // Userid falls back to "0" when none has been stored, so every record still carries a
            // Userid value.
            SharedPreferences prefs = appContext.getSharedPreferences("Userdata", Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = prefs.edit();
            Userid = prefs.getString("Userid", "0");
            // A new array each run ensures the stored result holds only the answers from this
            // save.
            resultArray = new JSONArray();
            object = new JSONObject();

                try {
                    // Every record has the same four keys, Userid, Question, Answer and Section,
                    // with Section always "A" on this page.
                    object.put("Userid",Userid);
                    // The question text is the visible label, trimmed, so a record is tied to its
                    // question by wording rather than by a numeric key.
                    object.put("Question", textView.getText().toString().trim());
                    // The answer is the selected item's string form; on an empty spinner
                    // getSelectedItem returns null and this call would throw.
                    object.put("Answer",spinner.getSelectedItem().toString());
                    object.put("Section","A");
                    // JSONArray keeps insertion order, so the array order follows the order of
                    // these blocks, which is also the label order.
                    resultArray.put(object);
                    // A fresh object is needed before the next record, because put on the old one
                    // would overwrite the keys of the record just appended.
                    object = new JSONObject();

                    object.put("Userid",Userid);
                    object.put("Question", textView2.getText().toString().trim());
                    object.put("Answer",spinner2.getSelectedItem().toString());
                    object.put("Section","A");
                    resultArray.put(object);
                    object = new JSONObject();

                    object.put("Userid",Userid);
                    object.put("Question", textView3.getText().toString().trim());
                    // This answer and the last one, from editText9, are stored without trimming,
                    // unlike the other text fields, so leading and trailing spaces are kept for
                    // these two.
                    object.put("Answer",editText.getText().toString());
                    object.put("Section","A");
                    resultArray.put(object);
                    object = new JSONObject();

                    object.put("Userid",Userid);
                    object.put("Question", textView4.getText().toString().trim());
                    object.put("Answer",spinner3.getSelectedItem().toString());
                    object.put("Section","A");
                    resultArray.put(object);
                    object = new JSONObject();

                    object.put("Userid",Userid);
                    object.put("Question", textView5.getText().toString().trim());
                    object.put("Answer",editText2.getText().toString().trim());
                    object.put("Section","A");
                    resultArray.put(object);
                    object = new JSONObject();

                    object.put("Userid",Userid);
                    object.put("Question", textView6.getText().toString().trim());
                    object.put("Answer",editText3.getText().toString().trim());
                    object.put("Section","A");
                    resultArray.put(object);
                    object = new JSONObject();

                    object.put("Userid",Userid);
                    object.put("Question", textView7.getText().toString().trim());
                    object.put("Answer",editText4.getText().toString().trim());
                    object.put("Section","A");
                    resultArray.put(object);
                    object = new JSONObject();

                    object.put("Userid",Userid);
                    object.put("Question", textView8.getText().toString().trim());
                    object.put("Answer",editText5.getText().toString().trim());
                    object.put("Section","A");
                    resultArray.put(object);
                    object = new JSONObject();

                    object.put("Userid",Userid);
                    object.put("Question", textView9.getText().toString().trim());
                    object.put("Answer",editText6.getText().toString().trim());
                    object.put("Section","A");
                    resultArray.put(object);
                    object = new JSONObject();

                    // Label 10 is stored with an empty answer, so its record keeps the question
                    // text with a blank answer field.
                    object.put("Userid",Userid);
                    object.put("Question", textView10.getText().toString().trim());
                    object.put("Answer","");
                    object.put("Section","A");
                    resultArray.put(object);
                    object = new JSONObject();


                    object.put("Userid",Userid);
                    object.put("Question", textView11.getText().toString().trim());
                    // Holds the date text from the first picker in dd/MM/yy form, or whatever was
                    // typed, or an empty string if nothing was set.
                    object.put("Answer",editText7.getText().toString().trim());
                    object.put("Section","A");
                    resultArray.put(object);
                    object = new JSONObject();

                    object.put("Userid",Userid);
                    object.put("Question", textView12.getText().toString().trim());
                    object.put("Answer",editText8.getText().toString().trim());
                    object.put("Section","A");
                    resultArray.put(object);
                    object = new JSONObject();

                    object.put("Userid",Userid);
                    object.put("Question", textView13.getText().toString().trim());
                    object.put("Answer",spinner4.getSelectedItem().toString());
                    object.put("Section","A");
                    resultArray.put(object);
                    object = new JSONObject();

                    // Label 14 is another question stored with an empty answer string.
                    object.put("Userid",Userid);
                    object.put("Question", textView14.getText().toString().trim());
                    object.put("Answer","");
                    object.put("Section","A");
                    resultArray.put(object);
                    object = new JSONObject();

                    // Radio-group answers start here; labels 15 to 25 map to radioGroup through
                    // radioGroup11.
                    selectedRadioButtonID = radioGroup.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        // Looks up the checked button inside this page's root view using the id
                        // returned by the group, so it reads the label of the one button the user
                        // chose.
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        // With org.json, put with a null value removes the key, so an unanswered
                        // group yields a record with Userid, Question and Section but no Answer
                        // key at all.
                        selectedRadioButtonText = null;
                    }

                    object.put("Userid",Userid);
                    object.put("Question", textView15.getText().toString().trim());
                    // Either the checked button's label or null, as set just above; for a null
                    // value this put leaves the record without an Answer.
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","A");
                    resultArray.put(object);
                    object = new JSONObject();

                    selectedRadioButtonID = radioGroup2.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }

                    object.put("Userid",Userid);
                    object.put("Question", textView16.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","A");
                    resultArray.put(object);
                    object = new JSONObject();

                    selectedRadioButtonID = radioGroup3.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }

                    object.put("Userid",Userid);
                    object.put("Question", textView17.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","A");
                    resultArray.put(object);
                    object = new JSONObject();

                    selectedRadioButtonID = radioGroup4.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }

                    object.put("Userid",Userid);
                    object.put("Question", textView18.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","A");
                    resultArray.put(object);
                    object = new JSONObject();

                    selectedRadioButtonID = radioGroup5.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }

                    object.put("Userid",Userid);
                    object.put("Question", textView19.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","A");
                    resultArray.put(object);
                    object = new JSONObject();

                    selectedRadioButtonID = radioGroup6.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }

                    object.put("Userid",Userid);
                    object.put("Question", textView20.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","A");
                    resultArray.put(object);
                    object = new JSONObject();

                    selectedRadioButtonID = radioGroup7.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }

                    object.put("Userid",Userid);
                    object.put("Question", textView21.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","A");
                    resultArray.put(object);
                    object = new JSONObject();

                    selectedRadioButtonID = radioGroup8.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }

                    object.put("Userid",Userid);
                    object.put("Question", textView22.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","A");
                    resultArray.put(object);
                    object = new JSONObject();

                    selectedRadioButtonID = radioGroup9.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }

                    object.put("Userid",Userid);
                    object.put("Question", textView23.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","A");
                    resultArray.put(object);
                    object = new JSONObject();

                    selectedRadioButtonID = radioGroup10.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }

                    object.put("Userid",Userid);
                    object.put("Question", textView24.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","A");
                    resultArray.put(object);
                    object = new JSONObject();

                    selectedRadioButtonID = radioGroup11.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }

                    object.put("Userid",Userid);
                    object.put("Question", textView25.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","A");
                    resultArray.put(object);
                    object = new JSONObject();

                    // Label 26 gets an empty answer and sits between the two runs of radio groups,
                    // so the group-to-label mapping shifts by one from here on.
                    object.put("Userid",Userid);
                    object.put("Question", textView26.getText().toString().trim());
                    object.put("Answer","");
                    object.put("Section","A");
                    resultArray.put(object);
                    object = new JSONObject();

                    // From here labels 27 to 34 map to radioGroup12 through radioGroup19, each
                    // using the same checked-or-null handling as above.
                    selectedRadioButtonID = radioGroup12.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }

                    object.put("Userid",Userid);
                    object.put("Question", textView27.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","A");
                    resultArray.put(object);
                    object = new JSONObject();

                    selectedRadioButtonID = radioGroup13.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }

                    object.put("Userid",Userid);
                    object.put("Question", textView28.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","A");
                    resultArray.put(object);
                    object = new JSONObject();

                    selectedRadioButtonID = radioGroup14.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }

                    object.put("Userid",Userid);
                    object.put("Question", textView29.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","A");
                    resultArray.put(object);
                    object = new JSONObject();

                    selectedRadioButtonID = radioGroup15.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }

                    object.put("Userid",Userid);
                    object.put("Question", textView30.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","A");
                    resultArray.put(object);
                    object = new JSONObject();

                    selectedRadioButtonID = radioGroup16.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }

                    object.put("Userid",Userid);
                    object.put("Question", textView31.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","A");
                    resultArray.put(object);
                    object = new JSONObject();

                    selectedRadioButtonID = radioGroup17.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }

                    object.put("Userid",Userid);
                    object.put("Question", textView32.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","A");
                    resultArray.put(object);
                    object = new JSONObject();

                    selectedRadioButtonID = radioGroup18.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }

                    object.put("Userid",Userid);
                    object.put("Question", textView33.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","A");
                    resultArray.put(object);
                    object = new JSONObject();

                    // Last radio group; radioGroup20 is declared but never bound, so nothing past
                    // radioGroup19 is read.
                    selectedRadioButtonID = radioGroup19.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }

                    object.put("Userid",Userid);
                    object.put("Question", textView34.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","A");
                    resultArray.put(object);
                    object = new JSONObject();

                    // Final record, label 35, takes its answer from the free-text field editText9.
                    object.put("Userid",Userid);
                    object.put("Question", textView35.getText().toString().trim());
                    object.put("Answer",editText9.getText().toString());
                    object.put("Section","A");
                    resultArray.put(object);

                // Saving sits inside the try block, so if any put throws a JSONException, nothing
                // is stored and any earlier "Result" value stays as it was.
                SharedPreferences prefs1 = appContext.getSharedPreferences("Frag1data", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs1.edit();
                // The whole array is stored as one JSON string under "Result", replacing any
                // earlier value, so only the latest save of this page is kept.
                editor.putString("Result", resultArray.toString());
                // commit writes synchronously on this background thread; apply then schedules the
                // same changes again.
                editor.commit();
                editor.apply();
            }catch (JSONException e) {
                e.printStackTrace();
            }
            // The task produces no result value; the stored preferences are its only output.
            return null;
        }

        @Override
        protected void onPreExecute() {
        }

        /**
         * Runs on the UI thread after doInBackground ends, whether or not the save succeeded.
         */
        @Override
        protected void onPostExecute(Void result) {
                     // Moves the shared pager to index 1, the page after this one; it relies on
                     // the pager found in onCreateView still being attached.
                     viewPager.setCurrentItem(1);
        }

        @Override
        protected void onProgressUpdate(Void... values) {
        }
    }
}
