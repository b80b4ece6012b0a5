/*
 * Fills a section-A questionnaire form from a list of stored answers and, on save, turns each
 * question label and its current answer into one JSON array. That array is written to shared
 * preferences, and the host activity's pager then moves on. Data goes from the fragment arguments
 * into the static Userdetail list, from there into the spinners, edit texts and radio groups, and
 * back out of those views into resultArray when the save button is pressed. Userid, resultArray
 * and Userdetail are static, so every instance of the class shares them. The two date fields share
 * one Calendar between their pickers.
 */
package sigma.com.bloodcomponentutilization;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.SharedPreferences;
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
 * Entry page of the form: onCreateView builds and pre-fills every view and wires the date pickers
 * and the save handler, and Currentdate formats the current day.
 */
public class ReportFragment1 extends Fragment {
    /**
     * Re-read from the "Userdata" preferences on every save and copied into each saved entry; it
     * is static, so it holds the id of the most recent save from any instance.
     */
    private static String Userid;
    private static JSONArray jsonArray;
    /**
     * Built fresh on every save click and then stored as text under "Result"; being static, the
     * last array built is visible to every instance.
     */
    private static JSONArray resultArray;
    private static JSONObject jasonObject;
    /**
     * Looked up in the host activity rather than in this fragment's layout, so the activity must
     * already hold a ViewPager with id container when onCreateView runs.
     */
    ViewPager viewPager;
    String[] district;
    /**
     * First filled from the "facility" argument, then replaced in onCreateView by a one-element
     * array holding Userdetail entry 3, which is all spinner3 ever shows.
     */
    String[] Facility;
    /**
     * editText7 and editText8 are the date fields filled by the pickers in dd/MM/yy form; the rest
     * are typed free text.
     */
    EditText editText,editText2, editText3, editText4, editText5, editText6, editText7, editText8, editText9;
    /**
     * Question labels: on save, each label's trimmed text becomes the "Question" value of one
     * entry, from textView through textView35, in that order.
     */
    TextView textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11, textView12, textView13, textView14, textView15, textView16, textView17, textView18, textView19, textView20, textView21, textView22, textView23, textView24, textView25, textView26, textView27, textView28, textView29, textView30, textView31, textView32, textView33, textView34, textView35;
    Spinner spinner,spinner2,spinner3,spinner4;
    /**
     * radioGroup through radioGroup19 are bound in onCreateView, and each is treated as having a
     * RadioButton at child 0 checked for "Yes" and one at child 1 checked for "No".
     */
    RadioGroup radioGroup, radioGroup2, radioGroup3, radioGroup4, radioGroup5, radioGroup6, radioGroup7, radioGroup8, radioGroup9, radioGroup10, radioGroup11, radioGroup12, radioGroup13, radioGroup14, radioGroup15, radioGroup16, radioGroup17, radioGroup18, radioGroup19, radioGroup20;
    /**
     * Only radioButton is used, as a scratch holder for the checked button of whichever group the
     * save handler is reading at the moment.
     */
    RadioButton radioButton, radioButton2, radioButton3, radioButton4, radioButton5, radioButton6, radioButton7, radioButton8, radioButton9, radioButton10, radioButton11, radioButton12, radioButton13, radioButton14, radioButton15, radioButton16, radioButton17, radioButton18, radioButton19, radioButton20, radioButton21, radioButton22, radioButton23, radioButton24, radioButton25, radioButton26, radioButton27, radioButton28, radioButton29, radioButton30, radioButton31, radioButton32, radioButton33, radioButton34, radioButton35, radioButton36, radioButton37, radioButton38, radioButton39, radioButton40;
    /**
     * Scratch answer for the radio group being read; it is set to null when that group has nothing
     * checked, and the entry is then written without an answer.
     */
    String selectedRadioButtonText="";
    /**
     * Scratch entry, replaced by a new JSONObject before each question so that entries already
     * added to resultArray are not overwritten.
     */
    JSONObject object;
    /**
     * Static and replaced on each onCreateView by the "list" argument, so a later instance's list
     * also replaces what earlier instances see.
     */
    public static ArrayList<String> Userdetail = new ArrayList<String>();
    /**
     * Scratch id from getCheckedRadioButtonId, reused for every group during a save.
     */
    int selectedRadioButtonID;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view is final because the save handler looks up the checked radio buttons under
        // it.
        final View vi = inflater.inflate(R.layout.fragment_fragment1, container, false);
        final Button btnsave=(Button)vi.findViewById(R.id.btnsave);
        viewPager = (ViewPager) getActivity().findViewById(R.id.container);
        // getArguments returns null when no arguments were set, and the next line would then
        // throw, so callers must always pass a bundle holding "district", "facility" and "list".
        Bundle bundle=this.getArguments();
        district = bundle.getStringArray("district");
        Facility =bundle.getStringArray("facility");
        // The value read here is not kept.
        bundle.getString("from");
        // The passed list replaces the static Userdetail for every instance. It must hold at least
        // 35 entries, since entry 34 is read below. Entries 9, 13 and 25 are not read in this
        // method.
        Userdetail =bundle.getStringArrayList("list");
        // Views are bound by fixed layout ids, so renaming an id in fragment_fragment1 breaks this
        // lookup.
        editText = (EditText) vi.findViewById(R.id.editText);

        editText2 = (EditText) vi.findViewById(R.id.editText2);
        editText3 = (EditText) vi.findViewById(R.id.editText3);
        editText4 = (EditText) vi.findViewById(R.id.editText4);
        editText5 = (EditText) vi.findViewById(R.id.editText5);
        editText6 = (EditText) vi.findViewById(R.id.editText6);
        editText7 = (EditText) vi.findViewById(R.id.editText7);
        editText8=(EditText) vi.findViewById(R.id.editText8);
        editText9 = (EditText) vi.findViewById(R.id.editText9);

        // The 35 labels are bound here so their text can be read back as question names when the
        // user saves.
        textView = (TextView) vi.findViewById(R.id.textView);
        textView2 = (TextView) vi.findViewById(R.id.textView2);
        textView3 = (TextView) vi.findViewById(R.id.textView3);
        textView4 = (TextView) vi.findViewById(R.id.textView4);
        textView5 = (TextView) vi.findViewById(R.id.textView5);
        textView6 = (TextView) vi.findViewById(R.id.textView6);
        textView7 = (TextView) vi.findViewById(R.id.textView7);
        textView8 = (TextView) vi.findViewById(R.id.textView8);
        textView9 = (TextView) vi.findViewById(R.id.textView9);
        textView10 = (TextView) vi.findViewById(R.id.textView10);
        textView11 = (TextView) vi.findViewById(R.id.textView11);
        textView12 = (TextView) vi.findViewById(R.id.textView12);
        textView13 = (TextView) vi.findViewById(R.id.textView13);
        textView14 = (TextView) vi.findViewById(R.id.textView14);
        textView15 = (TextView) vi.findViewById(R.id.textView15);
        textView16 = (TextView) vi.findViewById(R.id.textView16);
        textView17 = (TextView) vi.findViewById(R.id.textView17);
        textView18 = (TextView) vi.findViewById(R.id.textView18);
        textView19 = (TextView) vi.findViewById(R.id.textView19);
        textView20 = (TextView) vi.findViewById(R.id.textView20);
        textView21 = (TextView) vi.findViewById(R.id.textView21);
        textView22 = (TextView) vi.findViewById(R.id.textView22);
        textView23 = (TextView) vi.findViewById(R.id.textView23);
        textView24 = (TextView) vi.findViewById(R.id.textView24);
        textView25 = (TextView) vi.findViewById(R.id.textView25);
        textView26 = (TextView) vi.findViewById(R.id.textView26);

        textView27 = (TextView) vi.findViewById(R.id.textView27);
        textView28 = (TextView) vi.findViewById(R.id.textView28);
        textView29 = (TextView) vi.findViewById(R.id.textView29);
        textView30 = (TextView) vi.findViewById(R.id.textView30);
        textView31 = (TextView) vi.findViewById(R.id.textView31);
        textView32 = (TextView) vi.findViewById(R.id.textView32);
        textView33 = (TextView) vi.findViewById(R.id.textView33);
        textView34 = (TextView) vi.findViewById(R.id.textView34);
        textView35 = (TextView) vi.findViewById(R.id.textView35);

        // Each of the four spinners gets a one-item adapter below, which makes it show a fixed
        // value.
        spinner=(Spinner)vi.findViewById(R.id.spinner);
        spinner2=(Spinner)vi.findViewById(R.id.spinner2);
        spinner3=(Spinner)vi.findViewById(R.id.spinner3);
        spinner4=(Spinner)vi.findViewById(R.id.spinner4);
        // Overwrites the array taken from the "facility" argument, so spinner3 only ever offers
        // Userdetail entry 3.
        Facility=new String[1];
        Facility[0] =Userdetail.get(3);
        // The adapter wraps the one-element array, so getSelectedItem on spinner3 yields entry 3
        // unless the array is changed.
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, Facility);
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner3.setAdapter(spinnerArrayAdapter);
        // spinner2 likewise shows only entry 1, spinner4 only entry 12 and spinner only entry 0.
        // With a single item each, their getSelectedItem() on save always yields that entry.
        String dis[]={Userdetail.get(1)};
        ArrayAdapter<String> spinnerArrayAdapter1 = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, dis);
        spinnerArrayAdapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner2.setAdapter(spinnerArrayAdapter1);
        String center[]={Userdetail.get(12)};
        ArrayAdapter<String> spinnerArrayAdapter2 = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, center);
        spinnerArrayAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner4.setAdapter(spinnerArrayAdapter2);
        String state[]={Userdetail.get(0)};
        ArrayAdapter<String> spinnerArrayAdapter3 = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, state);
        spinnerArrayAdapter3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(spinnerArrayAdapter3);
        // Groups 1 to 19 are bound; the pre-fill below and the save handler use exactly these.
        radioGroup = (RadioGroup) vi.findViewById(R.id.radioGroup);
        radioGroup2 = (RadioGroup) vi.findViewById(R.id.radioGroup2);
        radioGroup3 = (RadioGroup) vi.findViewById(R.id.radioGroup3);
        radioGroup4 = (RadioGroup) vi.findViewById(R.id.radioGroup4);
        radioGroup5 = (RadioGroup) vi.findViewById(R.id.radioGroup5);
        radioGroup6 = (RadioGroup) vi.findViewById(R.id.radioGroup6);
        radioGroup7 = (RadioGroup) vi.findViewById(R.id.radioGroup7);
        radioGroup8 = (RadioGroup) vi.findViewById(R.id.radioGroup8);
        radioGroup9 = (RadioGroup) vi.findViewById(R.id.radioGroup9);
        radioGroup10 = (RadioGroup) vi.findViewById(R.id.radioGroup10);
        radioGroup11 = (RadioGroup) vi.findViewById(R.id.radioGroup11);
        radioGroup12 = (RadioGroup) vi.findViewById(R.id.radioGroup12);
        radioGroup13 = (RadioGroup) vi.findViewById(R.id.radioGroup13);
        radioGroup14 = (RadioGroup) vi.findViewById(R.id.radioGroup14);
        radioGroup15 = (RadioGroup) vi.findViewById(R.id.radioGroup15);
        radioGroup16 = (RadioGroup) vi.findViewById(R.id.radioGroup16);
        radioGroup17 = (RadioGroup) vi.findViewById(R.id.radioGroup17);
        radioGroup18 = (RadioGroup) vi.findViewById(R.id.radioGroup18);
        radioGroup19= (RadioGroup) vi.findViewById(R.id.radioGroup19);

        // Text entries go in as follows: entry 2 to editText, entries 4 to 8 to editText2 through
        // editText6, entries 10 and 11 to the two date fields, and entry 34 to editText9.
        editText.setText(Userdetail.get(2));
        editText2.setText(Userdetail.get(4));
        editText3.setText(Userdetail.get(5));
        editText4.setText(Userdetail.get(6));
        editText5.setText(Userdetail.get(7));
        editText6.setText(Userdetail.get(8));
        // The stored text is shown as it is; it is not parsed, so the date picker does not start
        // from this value.
        editText7.setText(Userdetail.get(10));
        editText8.setText(Userdetail.get(11));
        editText9.setText(Userdetail.get(34));
        // Matching ignores case, so "YES" and "yes" both check child 0; any other text, including
        // an empty string, leaves the group unchecked, and on save that group then gives a null
        // answer.
        if(Userdetail.get(14).equalsIgnoreCase("Yes")){
            ((RadioButton)radioGroup.getChildAt(0)).setChecked(true);
        }
        else if(Userdetail.get(14).equalsIgnoreCase("No")){
            ((RadioButton)radioGroup.getChildAt(1)).setChecked(true);
        }
        // Entries 15 to 24 map in order onto radioGroup2 through radioGroup11; the same Yes/No
        // rule applies to each.
        if(Userdetail.get(15).equalsIgnoreCase("Yes")){
            ((RadioButton)radioGroup2.getChildAt(0)).setChecked(true);
        }
        else if(Userdetail.get(15).equalsIgnoreCase("No")){
            ((RadioButton)radioGroup2.getChildAt(1)).setChecked(true);
        }
        // The getChildAt casts assume each group's first two children are RadioButtons; another
        // view type in those positions would throw ClassCastException.
        if(Userdetail.get(16).equalsIgnoreCase("Yes")){
            ((RadioButton)radioGroup3.getChildAt(0)).setChecked(true);
        }
        else if(Userdetail.get(16).equalsIgnoreCase("No")){
            ((RadioButton)radioGroup3.getChildAt(1)).setChecked(true);
        }
        if(Userdetail.get(17).equalsIgnoreCase("Yes")){
            ((RadioButton)radioGroup4.getChildAt(0)).setChecked(true);
        }
        else if(Userdetail.get(17).equalsIgnoreCase("No")){
            ((RadioButton)radioGroup4.getChildAt(1)).setChecked(true);
        }
        if(Userdetail.get(18).equalsIgnoreCase("Yes")){
            ((RadioButton)radioGroup5.getChildAt(0)).setChecked(true);
        }
        else if(Userdetail.get(18).equalsIgnoreCase("No")){
            ((RadioButton)radioGroup5.getChildAt(1)).setChecked(true);
        }
        if(Userdetail.get(19).equalsIgnoreCase("Yes")){
            ((RadioButton)radioGroup6.getChildAt(0)).setChecked(true);
        }
        else if(Userdetail.get(19).equalsIgnoreCase("No")){
            ((RadioButton)radioGroup6.getChildAt(1)).setChecked(true);
        }
        if(Userdetail.get(20).equalsIgnoreCase("Yes")){
            ((RadioButton)radioGroup7.getChildAt(0)).setChecked(true);
        }
        else if(Userdetail.get(20).equalsIgnoreCase("No")){
            ((RadioButton)radioGroup7.getChildAt(1)).setChecked(true);
        }
        if(Userdetail.get(21).equalsIgnoreCase("Yes")){
            ((RadioButton)radioGroup8.getChildAt(0)).setChecked(true);
        }
        else if(Userdetail.get(21).equalsIgnoreCase("No")){
            ((RadioButton)radioGroup8.getChildAt(1)).setChecked(true);
        }
        if(Userdetail.get(22).equalsIgnoreCase("Yes")){
            ((RadioButton)radioGroup9.getChildAt(0)).setChecked(true);
        }
        else if(Userdetail.get(22).equalsIgnoreCase("No")){
            ((RadioButton)radioGroup9.getChildAt(1)).setChecked(true);
        }
        if(Userdetail.get(23).equalsIgnoreCase("Yes")){
            ((RadioButton)radioGroup10.getChildAt(0)).setChecked(true);
        }
        else if(Userdetail.get(23).equalsIgnoreCase("No")){
            ((RadioButton)radioGroup10.getChildAt(1)).setChecked(true);
        }
        if(Userdetail.get(24).equalsIgnoreCase("Yes")){
            ((RadioButton)radioGroup11.getChildAt(0)).setChecked(true);
        }
        else if(Userdetail.get(24).equalsIgnoreCase("No")){
            ((RadioButton)radioGroup11.getChildAt(1)).setChecked(true);
        }
        // Index 25 is skipped, so entries 26 to 33 map onto radioGroup12 through radioGroup19.
        if(Userdetail.get(26).equalsIgnoreCase("Yes")){
            ((RadioButton)radioGroup12.getChildAt(0)).setChecked(true);
        }
        else if(Userdetail.get(26).equalsIgnoreCase("No")){
            ((RadioButton)radioGroup12.getChildAt(1)).setChecked(true);
        }
        if(Userdetail.get(27).equalsIgnoreCase("Yes")){
            ((RadioButton)radioGroup13.getChildAt(0)).setChecked(true);
        }
        else if(Userdetail.get(27).equalsIgnoreCase("No")){
            ((RadioButton)radioGroup13.getChildAt(1)).setChecked(true);
        }
        if(Userdetail.get(28).equalsIgnoreCase("Yes")){
            ((RadioButton)radioGroup14.getChildAt(0)).setChecked(true);
        }
        else if(Userdetail.get(28).equalsIgnoreCase("No")){
            ((RadioButton)radioGroup14.getChildAt(1)).setChecked(true);
        }
        if(Userdetail.get(29).equalsIgnoreCase("Yes")){
            ((RadioButton)radioGroup15.getChildAt(0)).setChecked(true);
        }
        else if(Userdetail.get(29).equalsIgnoreCase("No")){
            ((RadioButton)radioGroup15.getChildAt(1)).setChecked(true);
        }
        if(Userdetail.get(30).equalsIgnoreCase("Yes")){
            ((RadioButton)radioGroup16.getChildAt(0)).setChecked(true);
        }
        else if(Userdetail.get(30).equalsIgnoreCase("No")){
            ((RadioButton)radioGroup16.getChildAt(1)).setChecked(true);
        }
        if(Userdetail.get(31).equalsIgnoreCase("Yes")){
            ((RadioButton)radioGroup17.getChildAt(0)).setChecked(true);
        }
        else if(Userdetail.get(31).equalsIgnoreCase("No")){
            ((RadioButton)radioGroup17.getChildAt(1)).setChecked(true);
        }
        if(Userdetail.get(32).equalsIgnoreCase("Yes")){
            ((RadioButton)radioGroup18.getChildAt(0)).setChecked(true);
        }
        else if(Userdetail.get(32).equalsIgnoreCase("No")){
            ((RadioButton)radioGroup18.getChildAt(1)).setChecked(true);
        }
        // Entry 33 is the last Yes/No entry and fills radioGroup19; entry 34 went to editText9
        // above.
        if(Userdetail.get(33).equalsIgnoreCase("Yes")){
            ((RadioButton)radioGroup19.getChildAt(0)).setChecked(true);
        }
        else if(Userdetail.get(33).equalsIgnoreCase("No")){
            ((RadioButton)radioGroup19.getChildAt(1)).setChecked(true);
        }
        // Shared by both pickers, so a date picked for one field becomes the starting date shown
        // by the other field's dialog; it starts at the current time.
        final Calendar myCalendar = Calendar.getInstance();

        // Handles the first date field: it stores the chosen day in the shared calendar and writes
        // it to editText7 in dd/MM/yy form.
        final  DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                // monthOfYear is zero-based, like Calendar.MONTH, so it is passed through
                // unchanged; a monthOfYear of 0 prints as "01".
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                // Two-digit year, unlike Currentdate below, which prints four digits.
                String myFormat = "dd/MM/yy";
                // Locale.US keeps the digits and separators fixed, whatever the device locale.
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                // This text is what the save handler stores as the answer to textView11.
                editText7.setText(sdf.format(myCalendar.getTime()));
            }

        };

        // Same as the first listener, but writes to editText8, whose text becomes the answer to
        // textView12.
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
        // Tapping the field opens a picker that starts at the shared calendar's date, not at the
        // field's current text.
        editText7.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                new DatePickerDialog(getActivity(), date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
        // Opens the second picker; since the calendar is shared, it starts at whatever date was
        // last picked in either field.
        editText8.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                new DatePickerDialog(getActivity(), date1, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
        // Builds one entry per label, 35 in all, each holding Userid, Question, Answer and Section
        // "A". It stores the array as text and then moves the pager, so the order of entries
        // follows the order of these blocks.
        btnsave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // "Userdata" is read at click time, so a Userid stored after the view was created
                // is still picked up.
                SharedPreferences prefs = getActivity().getSharedPreferences("Userdata", Context.MODE_PRIVATE);
                // Falls back to "0" when no id has been stored.
                Userid = prefs.getString("Userid", "0"); //0 is the default value.
                // A new array on every click, so repeated saves replace the previous result
                // instead of appending duplicate entries.
                resultArray = new JSONArray();
                object = new JSONObject();
                try {
                    object.put("Userid",Userid);
                    object.put("Question",textView.getText().toString().trim());
                    // With a one-item adapter, this is Userdetail entry 0 as set in onCreateView.
                    object.put("Answer", spinner.getSelectedItem().toString());
                    object.put("Section","A");
                    resultArray.put(object);
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question", textView2.getText().toString().trim());
                    object.put("Answer", spinner2.getSelectedItem().toString());
                    object.put("Section","A");
                    resultArray.put(object);
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question", textView3.getText().toString().trim());
                    // Unlike the other free-text answers, this one and editText9's are stored
                    // without trimming, so surrounding spaces are kept.
                    object.put("Answer", editText.getText().toString());
                    object.put("Section","A");
                    resultArray.put(object);
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView4.getText().toString().trim());
                    // Always Userdetail entry 3, through the replaced Facility array.
                    object.put("Answer", spinner3.getSelectedItem().toString());
                    object.put("Section","A");
                    resultArray.put(object);
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView5.getText().toString().trim());
                    object.put("Answer", editText2.getText().toString().trim());
                    object.put("Section","A");
                    resultArray.put(object);
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question", textView6.getText().toString().trim());
                    object.put("Answer", editText3.getText().toString().trim());
                    object.put("Section","A");
                    resultArray.put(object);
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question", textView7.getText().toString().trim());
                    object.put("Answer", editText4.getText().toString().trim());
                    object.put("Section","A");
                    resultArray.put(object);
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView8.getText().toString().trim());
                    object.put("Answer", editText5.getText().toString().trim());
                    object.put("Section","A");
                    resultArray.put(object);
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question", textView9.getText().toString().trim());
                    object.put("Answer", editText6.getText().toString().trim());
                    object.put("Section","A");
                    resultArray.put(object);
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question", textView10.getText().toString().trim());
                    // This question, textView14's and textView26's are always saved with an empty
                    // string as the answer. No input is read for any of them.
                    object.put("Answer", "");
                    object.put("Section","A");
                    resultArray.put(object);
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question", textView11.getText().toString().trim());
                    // The date text in dd/MM/yy form if a date was picked, otherwise whatever
                    // entry 10 pre-filled.
                    object.put("Answer", editText7.getText().toString().trim());
                    object.put("Section","A");
                    resultArray.put(object);
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question", textView12.getText().toString().trim());
                    object.put("Answer", editText8.getText().toString().trim());
                    object.put("Section","A");
                    resultArray.put(object);
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView13.getText().toString().trim());
                    // Always Userdetail entry 12, the only item in spinner4.
                    object.put("Answer", spinner4.getSelectedItem().toString());
                    object.put("Section","A");
                    resultArray.put(object);
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question", textView14.getText().toString().trim());
                    object.put("Answer","");
                    object.put("Section","A");
                    resultArray.put(object);
                    // Radio answers start here: groups 1 to 11 answer textView15 to textView25 in
                    // order.
                    selectedRadioButtonID = radioGroup.getCheckedRadioButtonId();

                    // If nothing is selected from Radio Group, then it return -1
                    if (selectedRadioButtonID != -1) {
                        // The id is looked up under the fragment's root view, and the button's
                        // visible label becomes the answer.
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }else {
                        selectedRadioButtonText=null;
                    }

                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView15.getText().toString().trim());
                    // On Android, putting a null value removes the key, so an unchecked group's
                    // entry has no "Answer" key at all rather than an empty one.
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section","A");
                    resultArray.put(object);
                    // radioGroup2 answers textView16; the same checked-or-null rule applies.
                    selectedRadioButtonID = radioGroup2.getCheckedRadioButtonId();

                    // If nothing is selected from Radio Group, then it return -1
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }else {
                        selectedRadioButtonText=null;
                    }
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question", textView16.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section","A");
                    resultArray.put(object);
                    selectedRadioButtonID = radioGroup3.getCheckedRadioButtonId();

                    // If nothing is selected from Radio Group, then it return -1
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }else {
                        selectedRadioButtonText=null;
                    }
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView17.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section","A");
                    resultArray.put(object);
                    // radioGroup4 answers textView18.
                    selectedRadioButtonID = radioGroup4.getCheckedRadioButtonId();

                    // If nothing is selected from Radio Group, then it return -1
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }else {
                        selectedRadioButtonText=null;
                    }
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView18.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section","A");
                    resultArray.put(object);
                    selectedRadioButtonID = radioGroup5.getCheckedRadioButtonId();

                    // If nothing is selected from Radio Group, then it return -1
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }else {
                        selectedRadioButtonText=null;
                    }
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView19.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section","A");
                    resultArray.put(object);
                    selectedRadioButtonID = radioGroup6.getCheckedRadioButtonId();

                    // If nothing is selected from Radio Group, then it return -1
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }else {
                        selectedRadioButtonText=null;
                    }
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView20.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section","A");
                    resultArray.put(object);
                    selectedRadioButtonID = radioGroup7.getCheckedRadioButtonId();

                    // If nothing is selected from Radio Group, then it return -1
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }else {
                        selectedRadioButtonText=null;
                    }
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView21.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section","A");
                    resultArray.put(object);
                    // radioGroup8 answers textView22.
                    selectedRadioButtonID = radioGroup8.getCheckedRadioButtonId();

                    // If nothing is selected from Radio Group, then it return -1
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }else {
                        selectedRadioButtonText=null;
                    }
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question", textView22.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section","A");
                    resultArray.put(object);
                    selectedRadioButtonID = radioGroup9.getCheckedRadioButtonId();

                    // If nothing is selected from Radio Group, then it return -1
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }else {
                        selectedRadioButtonText=null;
                    }
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView23.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section","A");
                    resultArray.put(object);
                    selectedRadioButtonID = radioGroup10.getCheckedRadioButtonId();

                    // If nothing is selected from Radio Group, then it return -1
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }else {
                        selectedRadioButtonText=null;
                    }
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView24.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section","A");
                    resultArray.put(object);
                    // radioGroup11 answers textView25, the last of the first run of radio groups.
                    selectedRadioButtonID = radioGroup11.getCheckedRadioButtonId();

                    // If nothing is selected from Radio Group, then it return -1
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }else {
                        selectedRadioButtonText=null;
                    }
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView25.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section","A");
                    resultArray.put(object);
                    // textView26 sits between the two runs of radio groups and matches the skipped
                    // index 25 in the pre-fill.
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question", textView26.getText().toString().trim());
                    object.put("Answer", "");
                    object.put("Section","A");
                    resultArray.put(object);
                    // The second run starts here: groups 12 to 19 answer textView27 to textView34.
                    selectedRadioButtonID = radioGroup12.getCheckedRadioButtonId();

                    // If nothing is selected from Radio Group, then it return -1
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }else {
                        selectedRadioButtonText=null;
                    }
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question", textView27.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section","A");
                    resultArray.put(object);
                    selectedRadioButtonID = radioGroup13.getCheckedRadioButtonId();

                    // If nothing is selected from Radio Group, then it return -1
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }else {
                        selectedRadioButtonText=null;
                    }
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView28.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section","A");
                    resultArray.put(object);
                    selectedRadioButtonID = radioGroup14.getCheckedRadioButtonId();

                    // If nothing is selected from Radio Group, then it return -1
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }else {
                        selectedRadioButtonText=null;
                    }
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView29.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section","A");
                    resultArray.put(object);
                    // radioGroup15 answers textView30.
                    selectedRadioButtonID = radioGroup15.getCheckedRadioButtonId();

                    // If nothing is selected from Radio Group, then it return -1
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }else {
                        selectedRadioButtonText=null;
                    }
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView30.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section","A");
                    resultArray.put(object);
                    selectedRadioButtonID = radioGroup16.getCheckedRadioButtonId();

                    // If nothing is selected from Radio Group, then it return -1
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }else {
                        selectedRadioButtonText=null;
                    }
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView31.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section","A");
                    resultArray.put(object);
                    selectedRadioButtonID = radioGroup17.getCheckedRadioButtonId();

                    // If nothing is selected from Radio Group, then it return -1
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }else {
                        selectedRadioButtonText=null;
                    }
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView32.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section","A");
                    resultArray.put(object);
                    selectedRadioButtonID = radioGroup18.getCheckedRadioButtonId();

                    // If nothing is selected from Radio Group, then it return -1
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }else {
                        selectedRadioButtonText=null;
                    }
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView33.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section","A");
                    resultArray.put(object);
                    // radioGroup19 answers textView34, the last radio question.
                    selectedRadioButtonID = radioGroup19.getCheckedRadioButtonId();

                    // If nothing is selected from Radio Group, then it return -1
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }else {
                        selectedRadioButtonText=null;
                    }
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView34.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section","A");
                    resultArray.put(object);
                    // The 35th and final entry takes editText9's raw text, which was pre-filled
                    // from entry 34.
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question", textView35.getText().toString().trim());
                    object.put("Answer", editText9.getText().toString());
                    object.put("Section","A");
                    resultArray.put(object);
                    // The whole array is stored as a single JSON string under "Result" in
                    // "Frag1data", replacing any earlier save.
                    SharedPreferences prefs1 = getActivity().getSharedPreferences("Frag1data", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor1 = prefs1.edit();
                    editor1.putString("Result", resultArray.toString());
                    // commit writes synchronously, so the stored result is in place before the
                    // page changes below.
                    editor1.commit();
                    editor1.apply();


                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Runs whether or not storing succeeded, always moving the host pager to page
                // index 1.
                viewPager.setCurrentItem(1);
            }
        });

        return vi;
    }

    /**
     * Formats the current moment as dd/MM/yyyy using the default locale; for example, the fifth
     * day of the third month gives text starting "05/03/", followed by a four-digit year.
     */
    public String Currentdate(){
        Date date = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
        String strDate = formatter.format(date);
        return strDate;
    }
}
