/*
 * Builds the Section A page of a paged questionnaire. onCreateView inflates the layout, fills the
 * district and facility spinners and six text fields from the fragment's arguments, and links two
 * date fields to date pickers. Pressing the save button starts AsyncCallWS, which walks the
 * question labels in a fixed order. It pairs each label with the answer from its spinner, text
 * field or radio group and tags each pair with the stored user id and section "A". The array is
 * written as a string to the "Frag1data" preferences under "Result", and the task then moves the
 * enclosing ViewPager to its second page.
 */
package sigma.com.bloodutilization;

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
 * View references are assigned in onCreateView and read later by AsyncCallWS, so the task must run
 * only after the view has been created.
 */
public class Fragment1 extends Fragment {
    /**
     * Items for spinner2, taken from the "district" string array in the arguments and handed
     * straight to the adapter.
     */
    String[] district;
    String[] Facility;
    /**
     * Static, so every instance shares it; onCreateView replaces it with the "data" list from the
     * arguments, and indexes 0, 2, 3, 4, 5 and 6 of that list prefill the text fields.
     */
    static public ArrayList<String> Userdetail = new ArrayList<String>();
    EditText editText7,editText8,editText,editText2,editText3,editText4,editText5,editText6,editText9;
    Spinner spinner,spinner2,spinner3,spinner4;
    /**
     * Root of the inflated layout; AsyncCallWS also searches it for the checked RadioButton by id.
     */
    View vi;
    /**
     * Scratch object for each answer: every block creates a fresh JSONObject before filling it, so
     * objects already appended to resultArray are not changed by later blocks.
     */
    JSONObject object;
    RadioButton radioButton,radioButton2,radioButton3,radioButton4,radioButton5,radioButton6,radioButton7,radioButton8,radioButton9,radioButton10,radioButton11,radioButton12,radioButton13,
            radioButton14,radioButton15,radioButton16,radioButton17,radioButton18,radioButton19,radioButton20,radioButton21,radioButton22,radioButton23,radioButton24,radioButton25,radioButton26,radioButton27,radioButton28,
            radioButton29,radioButton30,radioButton31,radioButton32,radioButton33,radioButton34,radioButton35,radioButton36,radioButton37,radioButton38,radioButton39,radioButton40;
    /**
     * Scratch pair for the radio blocks: the id returned by getCheckedRadioButtonId, and that
     * button's label or null when nothing is checked. Both branches assign the text, so no value
     * carries over from one group to the next.
     */
    int selectedRadioButtonID;
    String selectedRadioButtonText="";
    RadioGroup radioGroup,radioGroup2,radioGroup3,radioGroup4,radioGroup5,radioGroup6,radioGroup7,radioGroup8,radioGroup9,
            radioGroup10,radioGroup11,radioGroup12,radioGroup13,radioGroup14,radioGroup15,radioGroup16,radioGroup17,radioGroup18,radioGroup19,radioGroup20;
    TextView textView,textView2,textView3,textView4,textView5,textView6,textView7,textView8,textView9,textView10,textView11,textView12,textView13,textView14,textView15,textView16,textView17,
            textView18,textView19,textView20,textView21,textView22,textView23,textView24,textView25,textView26,textView27,textView28,textView29,textView30,
            textView31,textView32,textView33,textView34,textView35,textView36,textView37,textView38,textView39,textView40;
    /**
     * The pager is found in the hosting activity, not in this fragment's layout; onPostExecute
     * moves it to page index 1.
     */
    ViewPager viewPager;
    /**
     * Static, so the last built array is shared across instances; each save rebuilds it from
     * empty.
     */
    private static JSONArray resultArray = null;
    private static JSONObject jasonObject = null;
    private static JSONArray jsonArray = null;
    /**
     * Static copy of the "Userid" preference, read again at the start of each save.
     */
    private static String Userid;
    /**
     * Inflates the form, reads its input from the arguments and attaches listeners. Preconditions:
     * getArguments() must be non-null, and its "data" list must hold at least seven entries
     * because index 6 is read. The activity must also contain a view with id container. Views are
     * looked up before adapters and listeners are set, because those later steps dereference the
     * fields.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        vi=inflater.inflate(R.layout.fragment_fragment1, container, false);
        Button btnsave=(Button) vi.findViewById(R.id.btnsave);
        // This lookup goes through getActivity(), so it works only while the fragment is attached
        // to an activity whose layout holds the pager.
        viewPager = (ViewPager)getActivity().findViewById(R.id.container);

        final Bundle bundle= getArguments();
        // Both arrays go to ArrayAdapter without a null check, so the arguments must carry the
        // "district" and "facility" keys.
        district= bundle.getStringArray("district");
        Facility= bundle.getStringArray("facility");

        String from=bundle.getString("from");
        Userdetail= bundle.getStringArrayList("data");

        editText=(EditText)vi.findViewById(R.id.editText);
        editText2=(EditText)vi.findViewById(R.id.editText2);
        editText3=(EditText)vi.findViewById(R.id.editText3);
        editText4=(EditText)vi.findViewById(R.id.editText4);
        editText5=(EditText)vi.findViewById(R.id.editText5);
        editText6=(EditText) vi.findViewById(R.id.editText6);
        editText7=(EditText) vi.findViewById(R.id.editText7);
        editText8=(EditText) vi.findViewById(R.id.editText8);
        editText9=(EditText) vi.findViewById(R.id.editText9);
        textView=(TextView) vi.findViewById(R.id.textView);
        textView2=(TextView) vi.findViewById(R.id.textView2);
        textView3=(TextView) vi.findViewById(R.id.textView3);
        textView4=(TextView) vi.findViewById(R.id.textView4);
        textView5=(TextView) vi.findViewById(R.id.textView5);
        textView6=(TextView) vi.findViewById(R.id.textView6);
        textView7=(TextView) vi.findViewById(R.id.textView7);
        textView8=(TextView) vi.findViewById(R.id.textView8);
        textView9=(TextView) vi.findViewById(R.id.textView9);
        textView10=(TextView) vi.findViewById(R.id.textView10);
        textView11=(TextView) vi.findViewById(R.id.textView11);
        textView12=(TextView) vi.findViewById(R.id.textView12);
        textView13=(TextView) vi.findViewById(R.id.textView13);
        textView14=(TextView) vi.findViewById(R.id.textView14);
        textView15=(TextView) vi.findViewById(R.id.textView15);
        textView16=(TextView) vi.findViewById(R.id.textView16);
        textView17=(TextView) vi.findViewById(R.id.textView17);
        textView18=(TextView) vi.findViewById(R.id.textView18);
        textView19=(TextView) vi.findViewById(R.id.textView19);
        textView20=(TextView) vi.findViewById(R.id.textView20);
        textView21=(TextView) vi.findViewById(R.id.textView21);
        textView22=(TextView) vi.findViewById(R.id.textView22);
        textView23=(TextView) vi.findViewById(R.id.textView23);
        textView24=(TextView) vi.findViewById(R.id.textView24);
        textView25=(TextView) vi.findViewById(R.id.textView25);
        textView26=(TextView) vi.findViewById(R.id.textView26);
        textView27=(TextView) vi.findViewById(R.id.textView27);
        textView28=(TextView) vi.findViewById(R.id.textView28);
        textView29=(TextView) vi.findViewById(R.id.textView29);
        textView30=(TextView) vi.findViewById(R.id.textView30);
        textView31=(TextView) vi.findViewById(R.id.textView31);
        textView32=(TextView) vi.findViewById(R.id.textView32);
        textView33=(TextView) vi.findViewById(R.id.textView33);
        textView34=(TextView) vi.findViewById(R.id.textView34);
        textView35=(TextView) vi.findViewById(R.id.textView35);
        // spinner and spinner4 get no adapter in this method; their answers are read later with
        // getSelectedItem, so they must hold a selection by the time save runs.
        spinner=(Spinner)vi. findViewById(R.id.spinner);
        spinner2=(Spinner) vi.findViewById(R.id.spinner2);
        spinner3=(Spinner) vi.findViewById(R.id.spinner3);
        spinner4=(Spinner) vi.findViewById(R.id.spinner4);

        // spinner3 lists the facility names; its selected item becomes the answer to the textView4
        // question.
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, Facility);
        spinner3.setAdapter(spinnerArrayAdapter);

        // dis is a second reference to the same district array, not a copy; spinner2's selected
        // item answers the textView2 question.
        String dis[]=district;
        ArrayAdapter<String> spinnerArrayAdapter1 = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, dis);
        spinner2.setAdapter(spinnerArrayAdapter1);

        radioGroup=(RadioGroup)vi.findViewById(R.id.radioGroup);
        radioGroup2=(RadioGroup)vi.findViewById(R.id.radioGroup2);
        radioGroup3=(RadioGroup)vi.findViewById(R.id.radioGroup3);
        radioGroup4=(RadioGroup)vi.findViewById(R.id.radioGroup4);
        radioGroup5=(RadioGroup)vi.findViewById(R.id.radioGroup5);
        radioGroup6=(RadioGroup)vi.findViewById(R.id.radioGroup6);
        radioGroup7=(RadioGroup)vi.findViewById(R.id.radioGroup7);
        radioGroup8=(RadioGroup)vi.findViewById(R.id.radioGroup8);
        radioGroup9=(RadioGroup)vi.findViewById(R.id.radioGroup9);
        radioGroup10=(RadioGroup)vi.findViewById(R.id.radioGroup10);
        radioGroup11=(RadioGroup)vi.findViewById(R.id.radioGroup11);
        radioGroup12=(RadioGroup)vi.findViewById(R.id.radioGroup12);
        radioGroup13=(RadioGroup)vi.findViewById(R.id.radioGroup13);
        radioGroup14=(RadioGroup)vi.findViewById(R.id.radioGroup14);
        radioGroup15=(RadioGroup)vi.findViewById(R.id.radioGroup15);
        radioGroup16=(RadioGroup)vi.findViewById(R.id.radioGroup16);
        radioGroup17=(RadioGroup)vi.findViewById(R.id.radioGroup17);
        radioGroup18=(RadioGroup)vi.findViewById(R.id.radioGroup18);
        radioGroup19=(RadioGroup)vi.findViewById(R.id.radioGroup19);

        // One Calendar is shared by both date pickers, so a date set through either field becomes
        // the starting date of the next dialog opened from either field.
        final Calendar myCalendar = Calendar.getInstance();

        // Writes the picked date into editText7, whose text becomes the answer to the textView11
        // question.
        final DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                // monthOfYear from the picker is zero-based like Calendar.MONTH (0 is January), so
                // it is passed through unchanged.
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                // Two-digit day, month and year with Locale.US digits; day 5 of month index 2
                // shows as 05/03/ followed by the last two digits of the year.
                String myFormat = "dd/MM/yy";
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                editText7.setText(sdf.format(myCalendar.getTime()));
            }

        };

        // Same as date, but it writes into editText8, whose text answers the textView12 question.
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

        // Opens a picker preset to the shared calendar's current value; the listener date writes
        // the chosen value back to editText7.
        editText7.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                new DatePickerDialog(getActivity(), date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

        // Same as the editText7 handler, but it uses date1 and fills editText8.
        editText8.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                new DatePickerDialog(getActivity(), date1, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

        // Each tap creates a new AsyncCallWS, because an AsyncTask instance can be executed only
        // once.
        btnsave.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                AsyncCallWS task = new AsyncCallWS();
                //Call execute
                task.execute();
            }
        });


        // The prefill does not follow index order: editText gets index 6, editText2 index 0,
        // editText3 index 3, editText4 index 2, editText5 index 4 and editText6 index 5, and index
        // 1 is not shown. The task later reads the fields rather than the list, so any edits the
        // user makes are what gets saved.
        editText.setText(Userdetail.get(6));
        editText2.setText(Userdetail.get(0));

        editText3.setText(Userdetail.get(3));
        editText4.setText(Userdetail.get(2));
        editText5.setText(Userdetail.get(4));
        editText6.setText(Userdetail.get(5));

        // The framework attaches the returned root; vi keeps its own reference for the task.
        return vi;
    }
    /**
     * Returns today's date as dd/MM/yyyy in the default locale, with a four-digit year, unlike the
     * two-digit year the pickers write.
     */
    public String  Currentdate(){
        Date date = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
        String strDate = formatter.format(date);
        return strDate;
    }


    /**
     * Inner, non-static task, so it reads this fragment's views and fields directly; it builds the
     * answer array, saves it, then advances the pager.
     */
    public class AsyncCallWS extends AsyncTask<String, Void, Void> {

        /**
         * Collects answers in display order, one JSON object per label from textView through
         * textView35. Each object carries the keys Userid, Question (the trimmed label), Answer
         * and Section "A". The return value is null because the task produces no result.
         */
        @Override
        protected Void doInBackground(String... params) {
            // Reads the id stored under "Userid" in the "Userdata" preferences, and uses "0" when
            // that key is absent.
            SharedPreferences prefs = getActivity().getSharedPreferences("Userdata", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor =prefs.edit();
            Userid =prefs.getString("Userid","0");
            // A fresh array on every run, so repeated saves replace earlier results instead of
            // appending to them.
            resultArray = new JSONArray();
            object = new JSONObject();
            // Any JSONException skips the rest of the array and the save below, but onPostExecute
            // still runs and the pager still advances.
            try {
                // Every block repeats the same steps: new object, four keys, append. Array
                // position therefore matches question order, and inserting a question shifts every
                // later entry.
                object.put("Userid", Userid);
                object.put("Question", textView.getText().toString().trim());
                object.put("Answer",spinner.getSelectedItem().toString());
                object.put("Section", "A");
                resultArray.put(object);

                object = new JSONObject();
                object.put("Userid", Userid);
                object.put("Question", textView2.getText().toString().trim());
                object.put("Answer", spinner2.getSelectedItem().toString());
                object.put("Section", "A");
                resultArray.put(object);

                object = new JSONObject();
                object.put("Userid", Userid);
                object.put("Question", textView3.getText().toString().trim());
                // editText's text is stored untrimmed, unlike editText2 to editText8.
                object.put("Answer", editText.getText().toString());
                object.put("Section", "A");
                resultArray.put(object);

                object = new JSONObject();
                object.put("Userid", Userid);
                object.put("Question", textView4.getText().toString().trim());
                object.put("Answer", spinner3.getSelectedItem().toString());
                object.put("Section", "A");
                resultArray.put(object);

                object = new JSONObject();
                object.put("Userid", Userid);
                object.put("Question", textView5.getText().toString().trim());
                object.put("Answer",editText2.getText().toString().trim());
                object.put("Section", "A");
                resultArray.put(object);

                object = new JSONObject();
                object.put("Userid", Userid);
                object.put("Question", textView6.getText().toString().trim());
                object.put("Answer", editText3.getText().toString().trim());
                object.put("Section", "A");
                resultArray.put(object);

                object = new JSONObject();
                object.put("Userid", Userid);
                object.put("Question", textView7.getText().toString().trim());
                object.put("Answer", editText4.getText().toString().trim());
                object.put("Section", "A");
                resultArray.put(object);

                object = new JSONObject();
                object.put("Userid", Userid);
                object.put("Question", textView8.getText().toString().trim());
                object.put("Answer", editText5.getText().toString().trim());
                object.put("Section", "A");
                resultArray.put(object);

                object = new JSONObject();
                object.put("Userid", Userid);
                object.put("Question", textView9.getText().toString().trim());
                object.put("Answer", editText6.getText().toString().trim());
                object.put("Section", "A");
                resultArray.put(object);

                // No input is read for textView10, so it gets an empty answer; its entry still
                // keeps its place between textView9 and textView11.
                object = new JSONObject();
                object.put("Userid", Userid);
                object.put("Question", textView10.getText().toString().trim());
                object.put("Answer", "");
                object.put("Section", "A");
                resultArray.put(object);

                object = new JSONObject();
                object.put("Userid", Userid);
                object.put("Question", textView11.getText().toString().trim());
                object.put("Answer", editText7.getText().toString().trim());
                object.put("Section", "A");
                resultArray.put(object);

                object = new JSONObject();
                object.put("Userid", Userid);
                object.put("Question", textView12.getText().toString().trim());
                object.put("Answer", editText8.getText().toString().trim());
                object.put("Section", "A");
                resultArray.put(object);

                object = new JSONObject();
                object.put("Userid", Userid);
                object.put("Question", textView13.getText().toString().trim());
                // spinner4's selected item answers the textView13 question.
                object.put("Answer", spinner4.getSelectedItem().toString());
                object.put("Section", "A");
                resultArray.put(object);

                // textView14 is another label with an empty answer, placed just before the run of
                // radio questions.
                object = new JSONObject();
                object.put("Userid", Userid);
                object.put("Question", textView14.getText().toString().trim());
                object.put("Answer", "");
                object.put("Section", "A");
                resultArray.put(object);

                // Radio questions: radioGroup through radioGroup11 answer textView15 through
                // textView25 (group n goes with textView n+14), textView26 has no group, and
                // radioGroup12 through radioGroup19 answer textView27 through textView34 (group n
                // with textView n+15). getCheckedRadioButtonId returns -1 when no button in the
                // group is checked.
                selectedRadioButtonID = radioGroup.getCheckedRadioButtonId();
                if (selectedRadioButtonID != -1){
                    // The checked button is found under vi by the id the group reports, and its
                    // label text becomes the answer.
                    radioButton = (RadioButton)vi.findViewById(selectedRadioButtonID);
                    selectedRadioButtonText = radioButton.getText().toString();
                }
                else
                    selectedRadioButtonText = null;
                object = new JSONObject();
                object.put("Userid", Userid);
                object.put("Question", textView15.getText().toString().trim());
                // With org.json, putting a null value removes the key, so an unanswered group
                // yields an object with Userid, Question and Section but no Answer.
                object.put("Answer", selectedRadioButtonText);
                object.put("Section", "A");
                resultArray.put(object);

                selectedRadioButtonID = radioGroup2.getCheckedRadioButtonId();
                if (selectedRadioButtonID != -1){
                    radioButton = (RadioButton)vi.findViewById(selectedRadioButtonID);
                    selectedRadioButtonText = radioButton.getText().toString();
                }
                else
                    selectedRadioButtonText = null;
                object = new JSONObject();
                object.put("Userid", Userid);
                object.put("Question", textView16.getText().toString().trim());
                object.put("Answer", selectedRadioButtonText);
                object.put("Section", "A");
                resultArray.put(object);

                selectedRadioButtonID = radioGroup3.getCheckedRadioButtonId();
                if (selectedRadioButtonID != -1){
                    radioButton = (RadioButton)vi.findViewById(selectedRadioButtonID);
                    selectedRadioButtonText = radioButton.getText().toString();
                }
                else
                    selectedRadioButtonText = null;
                object = new JSONObject();
                object.put("Userid", Userid);
                object.put("Question", textView17.getText().toString().trim());
                object.put("Answer", selectedRadioButtonText);
                object.put("Section", "A");
                resultArray.put(object);

                selectedRadioButtonID = radioGroup4.getCheckedRadioButtonId();
                if (selectedRadioButtonID != -1){
                    radioButton = (RadioButton)vi.findViewById(selectedRadioButtonID);
                    selectedRadioButtonText = radioButton.getText().toString();
                }
                else
                    selectedRadioButtonText = null;
                object = new JSONObject();
                object.put("Userid", Userid);
                object.put("Question", textView18.getText().toString().trim());
                object.put("Answer", selectedRadioButtonText);
                object.put("Section", "A");
                resultArray.put(object);

                selectedRadioButtonID = radioGroup5.getCheckedRadioButtonId();
                if (selectedRadioButtonID != -1){
                    radioButton = (RadioButton)vi.findViewById(selectedRadioButtonID);
                    selectedRadioButtonText = radioButton.getText().toString();
                }
                else
                    selectedRadioButtonText = null;
                object = new JSONObject();
                object.put("Userid", Userid);
                object.put("Question", textView19.getText().toString().trim());
                object.put("Answer", selectedRadioButtonText);
                object.put("Section", "A");
                resultArray.put(object);

                selectedRadioButtonID = radioGroup6.getCheckedRadioButtonId();
                if (selectedRadioButtonID != -1){
                    radioButton = (RadioButton)vi.findViewById(selectedRadioButtonID);
                    selectedRadioButtonText = radioButton.getText().toString();
                }
                else
                    selectedRadioButtonText = null;
                object = new JSONObject();
                object.put("Userid", Userid);
                object.put("Question", textView20.getText().toString().trim());
                object.put("Answer", selectedRadioButtonText);
                object.put("Section", "A");
                resultArray.put(object);

                selectedRadioButtonID = radioGroup7.getCheckedRadioButtonId();
                if (selectedRadioButtonID != -1){
                    radioButton = (RadioButton)vi.findViewById(selectedRadioButtonID);
                    selectedRadioButtonText = radioButton.getText().toString();
                }
                else
                    selectedRadioButtonText = null;
                object = new JSONObject();
                object.put("Userid", Userid);
                object.put("Question", textView21.getText().toString().trim());
                object.put("Answer", selectedRadioButtonText);
                object.put("Section", "A");
                resultArray.put(object);

                selectedRadioButtonID = radioGroup8.getCheckedRadioButtonId();
                if (selectedRadioButtonID != -1){
                    radioButton = (RadioButton)vi.findViewById(selectedRadioButtonID);
                    selectedRadioButtonText = radioButton.getText().toString();
                }
                else
                    selectedRadioButtonText = null;
                object = new JSONObject();
                object.put("Userid", Userid);
                object.put("Question", textView22.getText().toString().trim());
                object.put("Answer", selectedRadioButtonText);
                object.put("Section", "A");
                resultArray.put(object);


                selectedRadioButtonID = radioGroup9.getCheckedRadioButtonId();
                if (selectedRadioButtonID != -1){
                    radioButton = (RadioButton)vi.findViewById(selectedRadioButtonID);
                    selectedRadioButtonText = radioButton.getText().toString();
                }
                else
                    selectedRadioButtonText = null;
                object = new JSONObject();
                object.put("Userid", Userid);
                object.put("Question", textView23.getText().toString().trim());
                object.put("Answer", selectedRadioButtonText);
                object.put("Section", "A");
                resultArray.put(object);

                selectedRadioButtonID = radioGroup10.getCheckedRadioButtonId();
                if (selectedRadioButtonID != -1){
                    radioButton = (RadioButton)vi.findViewById(selectedRadioButtonID);
                    selectedRadioButtonText = radioButton.getText().toString();
                }
                else
                    selectedRadioButtonText = null;
                object = new JSONObject();
                object.put("Userid", Userid);
                object.put("Question", textView24.getText().toString().trim());
                object.put("Answer", selectedRadioButtonText);
                object.put("Section", "A");
                resultArray.put(object);


                selectedRadioButtonID = radioGroup11.getCheckedRadioButtonId();
                if (selectedRadioButtonID != -1){
                    radioButton = (RadioButton)vi.findViewById(selectedRadioButtonID);
                    selectedRadioButtonText = radioButton.getText().toString();
                }
                else
                    selectedRadioButtonText = null;
                object = new JSONObject();
                object.put("Userid", Userid);
                object.put("Question", textView25.getText().toString().trim());
                object.put("Answer", selectedRadioButtonText);
                object.put("Section", "A");
                resultArray.put(object);

                // textView26 sits between the two runs of radio questions and gets an empty
                // answer.
                object = new JSONObject();
                object.put("Userid", Userid);
                object.put("Question", textView26.getText().toString().trim());
                object.put("Answer", "");
                object.put("Section", "A");
                resultArray.put(object);

                selectedRadioButtonID = radioGroup12.getCheckedRadioButtonId();
                if (selectedRadioButtonID != -1){
                    radioButton = (RadioButton)vi.findViewById(selectedRadioButtonID);
                    selectedRadioButtonText = radioButton.getText().toString();
                }
                else
                    selectedRadioButtonText = null;
                object = new JSONObject();
                object.put("Userid", Userid);
                object.put("Question", textView27.getText().toString().trim());
                object.put("Answer", selectedRadioButtonText);
                object.put("Section", "A");
                resultArray.put(object);

                selectedRadioButtonID = radioGroup13.getCheckedRadioButtonId();
                if (selectedRadioButtonID != -1){
                    radioButton = (RadioButton)vi.findViewById(selectedRadioButtonID);
                    selectedRadioButtonText = radioButton.getText().toString();
                }
                else
                    selectedRadioButtonText = null;
                object = new JSONObject();
                object.put("Userid", Userid);
                object.put("Question", textView28.getText().toString().trim());
                object.put("Answer", selectedRadioButtonText);
                object.put("Section", "A");
                resultArray.put(object);

                selectedRadioButtonID = radioGroup14.getCheckedRadioButtonId();
                if (selectedRadioButtonID != -1){
                    radioButton = (RadioButton)vi.findViewById(selectedRadioButtonID);
                    selectedRadioButtonText = radioButton.getText().toString();
                }
                else
                    selectedRadioButtonText = null;
                object = new JSONObject();
                object.put("Userid", Userid);
                object.put("Question", textView29.getText().toString().trim());
                object.put("Answer", selectedRadioButtonText);
                object.put("Section", "A");
                resultArray.put(object);


                selectedRadioButtonID = radioGroup15.getCheckedRadioButtonId();
                if (selectedRadioButtonID != -1){
                    radioButton = (RadioButton)vi.findViewById(selectedRadioButtonID);
                    selectedRadioButtonText = radioButton.getText().toString();
                }
                else
                    selectedRadioButtonText = null;
                object = new JSONObject();
                object.put("Userid", Userid);
                object.put("Question", textView30.getText().toString().trim());
                object.put("Answer", selectedRadioButtonText);
                object.put("Section", "A");
                resultArray.put(object);

                selectedRadioButtonID = radioGroup16.getCheckedRadioButtonId();
                if (selectedRadioButtonID != -1){
                    radioButton = (RadioButton)vi.findViewById(selectedRadioButtonID);
                    selectedRadioButtonText = radioButton.getText().toString();
                }
                else
                    selectedRadioButtonText = null;
                object = new JSONObject();
                object.put("Userid", Userid);
                object.put("Question", textView31.getText().toString().trim());
                object.put("Answer", selectedRadioButtonText);
                object.put("Section", "A");
                resultArray.put(object);

                selectedRadioButtonID = radioGroup17.getCheckedRadioButtonId();
                if (selectedRadioButtonID != -1){
                    radioButton = (RadioButton)vi.findViewById(selectedRadioButtonID);
                    selectedRadioButtonText = radioButton.getText().toString();
                }
                else
                    selectedRadioButtonText = null;
                object = new JSONObject();
                object.put("Userid", Userid);
                object.put("Question", textView32.getText().toString().trim());
                object.put("Answer", selectedRadioButtonText);
                object.put("Section", "A");
                resultArray.put(object);

                selectedRadioButtonID = radioGroup18.getCheckedRadioButtonId();
                if (selectedRadioButtonID != -1){
                    radioButton = (RadioButton)vi.findViewById(selectedRadioButtonID);
                    selectedRadioButtonText = radioButton.getText().toString();
                }
                else
                    selectedRadioButtonText = null;
                object = new JSONObject();
                object.put("Userid", Userid);
                object.put("Question", textView33.getText().toString().trim());
                object.put("Answer", selectedRadioButtonText);
                object.put("Section", "A");
                resultArray.put(object);

                selectedRadioButtonID = radioGroup19.getCheckedRadioButtonId();
                if (selectedRadioButtonID != -1){
                    radioButton = (RadioButton)vi.findViewById(selectedRadioButtonID);
                    selectedRadioButtonText = radioButton.getText().toString();
                }
                else
                    selectedRadioButtonText = null;
                object = new JSONObject();
                object.put("Userid", Userid);
                object.put("Question", textView34.getText().toString().trim());
                object.put("Answer", selectedRadioButtonText);
                object.put("Section", "A");
                resultArray.put(object);

                object = new JSONObject();
                object.put("Userid", Userid);
                object.put("Question", textView35.getText().toString().trim());
                // The last entry is the free text from editText9, stored untrimmed like
                // editText's.
                object.put("Answer", editText9.getText().toString());
                object.put("Section", "A");
                resultArray.put(object);

                // The whole array is saved as one JSON string under "Result" in the "Frag1data"
                // preferences, replacing any earlier value. commit writes synchronously on this
                // background thread, so the data is stored before onPostExecute moves the pager.
                SharedPreferences Prefs1= getActivity().getSharedPreferences("Frag1data", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor1=Prefs1.edit();
                editor1.putString("Result",resultArray.toString());
                editor1.commit();
                editor1.apply();
            }


            catch (JSONException e) {
                // Only logs the error; the method still returns normally.
                e.printStackTrace();
            }


            return null;


        }


        /**
         * No preparation step; nothing is shown before the background work starts.
         */
        @Override
        protected void onPreExecute() {

        }

        /**
         * Runs on the UI thread after doInBackground returns, whether or not the save succeeded.
         */
        @Override
        protected void onPostExecute(Void result) {

            // Index 1 is the pager's second page, the one after this form.
            viewPager.setCurrentItem(1);

        }

        /**
         * The task publishes no progress, so this method stays empty.
         */
        @Override
        protected void onProgressUpdate(Void... values) {

        }

    }

}
