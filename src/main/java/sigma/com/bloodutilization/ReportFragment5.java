/*
 * Shows one page of a survey-style report inside a ViewPager, fills its answers from a string list
 * passed in the fragment arguments, and on save turns the page back into JSON. onCreateView binds
 * the labels, spinners, radio groups and edit texts, then pre-fills them from the "list" argument
 * by fixed index. When the save button is pressed, the click listener builds a JSONArray with one
 * object per question, each tagged with the stored user id and section "E". It writes that array
 * as a string to the "Frag5data" preferences and switches the pager to page index 5. The user id
 * comes from the "Userdata" preferences, so some earlier step must store it there, or "0" is used.
 */
package sigma.com.bloodutilization;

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
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment for the section "E" page; the pager this page advances is found in the hosting
 * activity, not in this fragment's own layout.
 */
public class ReportFragment5 extends Fragment {
    /**
     * Pager found in the activity's layout under R.id.container; the save handler uses it to move
     * to the next page.
     */
    ViewPager viewPager;
    private static JSONObject jasonObject = null;
    /**
     * Static, so every instance of this fragment shares it; it is overwritten from preferences on
     * each save before any object is built.
     */
    private static String Userid;
    /**
     * Static and rebuilt as a new array on every save click, so only the latest save's rows are
     * ever held and serialized.
     */
    private static org.json.JSONArray resultArray;
    /**
     * Current row being filled; a fresh JSONObject is assigned before each row so that every array
     * slot is a distinct object.
     */
    JSONObject object;
    JSONArray jsonArray;
    /**
     * Static and public, so it is shared across instances and replaced by the arguments list each
     * time a view is created; values are read by fixed position.
     */
    public static ArrayList<String> Userdetail = new ArrayList<String>();
    /**
     * Each spinner is given a one-item adapter, so its selected item is always the prefilled value
     * from the arguments.
     */
    Spinner spinner,spinner2,spinner3,spinner4;
    /**
     * Yes/No groups; the code assumes child 0 is the "Yes" button and child 1 is the "No" button.
     */
    RadioGroup radioGroup,radioGroup2,radioGroup3,radioGroup4,radioGroup5,radioGroup6,radioGroup7,radioGroup8,radioGroup9,radioGroup10;
    RadioGroup radioGroup11,radioGroup12,radioGroup13,radioGroup14,radioGroup15,radioGroup16,radioGroup17,radioGroup18,radioGroup19,radioGroup20;
    /**
     * Scratch reference to whichever button is checked in the group being read; reassigned per
     * group during save.
     */
    RadioButton radioButton;
    int selectedRadioButtonID;
    /**
     * Scratch answer shared by all radio rows; each group's block sets it again, either to the
     * checked text or to null, so one group's answer never carries over to the next row.
     */
    String selectedRadioButtonText = "";
    EditText editText, editText2,editText3,editText4,editText5,editText6,editText7,editText8,editText9,editText10;
    /**
     * Question labels; their trimmed on-screen text becomes the "Question" value of each saved
     * row, so changing a label's text in the layout changes the saved data.
     */
    TextView textView, textView2,textView3,textView4,textView5,textView6,textView7,textView8,textView9,textView10;
    TextView textView11,textView12,textView13,textView14,textView15,textView16,textView17,textView18,textView19,textView20;
    TextView textView21,textView22,textView23,textView24,textView25,textView26,textView27,textView28,textView29,textView30;

    /**
     * Empty public constructor, which the framework needs to re-create the fragment; page data
     * must come through the arguments, not through constructor parameters.
     */
    public ReportFragment5() {
    }

    /**
     * Inflates the page, binds its views, pre-fills them from the "list" argument and installs the
     * save handler; the returned view is also the root searched for checked radio buttons at save
     * time.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; passing true would attach it twice.
        View vi = inflater.inflate(R.layout.fragment_fragment5, container,
                false);
        final Button btnsave = (Button) vi.findViewById(R.id.btnsave);
        // Looked up in the activity, not in vi, so the host layout must contain R.id.container; if
        // it does not, this is null and the save click fails at the page switch.
        viewPager = (ViewPager) getActivity().findViewById(R.id.container);

        // Free-text answers: editText is filled from index 19 and editText2 from index 21, and
        // both are saved trimmed.
        editText = (EditText) vi.findViewById(R.id.editText);
        editText2 = (EditText) vi.findViewById(R.id.editText2);

        // Labels textView through textView27 map to the 27 saved rows in order; textView and
        // textView6 carry rows that are always saved with an empty answer.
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

        // Spinners 1 to 3 show indexes 6, 7 and 8 and spinner4 shows index 26, so each shows
        // exactly one value and cannot be changed by the user.
        spinner = (Spinner) vi.findViewById(R.id.spinner);
        spinner2 = (Spinner) vi.findViewById(R.id.spinner2);
        spinner3 = (Spinner) vi.findViewById(R.id.spinner3);
        spinner4 = (Spinner) vi.findViewById(R.id.spinner4);

        // Groups 1 to 19 are pre-checked from the list and read back on save.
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
        radioGroup19 = (RadioGroup) vi.findViewById(R.id.radioGroup19);
        radioGroup20 = (RadioGroup) vi.findViewById(R.id.radioGroup20);
        // Precondition: the arguments must be non-null and hold a "list" of at least 27 strings,
        // because index 26 is the highest read; a shorter list throws IndexOutOfBoundsException,
        // and no entry read below may be null.
        Userdetail = getArguments().getStringArrayList("list");

        // Wraps the single value in an array so the spinner shows just that entry; for example, if
        // index 6 holds "B+", the spinner shows "B+" and saving later sends "B+" as the answer.
        String [] spinnerarray ={Userdetail.get(6)};
        ArrayAdapter<String> spinnerArrayAdapter111 = new ArrayAdapter<String>(
                getActivity(), android.R.layout.simple_spinner_item, spinnerarray); //selected item will look like a spinner set from XML
        spinnerArrayAdapter111.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(spinnerArrayAdapter111);

        String [] spinnerarray2 ={Userdetail.get(7)};
        ArrayAdapter<String> spinnerArrayAdapter222 = new ArrayAdapter<String>(
                getActivity(), android.R.layout.simple_spinner_item, spinnerarray2); //selected item will look like a spinner set from XML
        spinnerArrayAdapter222.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner2.setAdapter(spinnerArrayAdapter222);

        String [] spinnerarray3 ={Userdetail.get(8)};
        ArrayAdapter<String> spinnerArrayAdapter333 = new ArrayAdapter<String>(
                getActivity(), android.R.layout.simple_spinner_item, spinnerarray3); //selected item will look like a spinner set from XML
        spinnerArrayAdapter333.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner3.setAdapter(spinnerArrayAdapter333);

        // The last spinner takes index 26, the final entry of the list, not the next one after 8,
        // because indexes 9 to 25 go to the radio groups and edit texts.
        String [] spinnerarray4 ={Userdetail.get(26)};
        ArrayAdapter<String> spinnerArrayAdapter444 = new ArrayAdapter<String>(
                getActivity(), android.R.layout.simple_spinner_item, spinnerarray4); //selected item will look like a spinner set from XML
        spinnerArrayAdapter444.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner4.setAdapter(spinnerArrayAdapter444);

        // Case-insensitive match: "yes" or "YES" checks child 0 and "no" checks child 1; any other
        // value, such as an empty string, leaves the group unchecked, and that group is then saved
        // without an answer unless the user picks one.
        if(Userdetail.get(1).equalsIgnoreCase("Yes")){
            ((RadioButton) radioGroup.getChildAt(0)).setChecked(true);
        }else if(Userdetail.get(1).equalsIgnoreCase("No")){
            ((RadioButton) radioGroup.getChildAt(1)).setChecked(true);
        }
        if(Userdetail.get(2).equalsIgnoreCase("Yes")){
            ((RadioButton) radioGroup2.getChildAt(0)).setChecked(true);
        }else if(Userdetail.get(2).equalsIgnoreCase("No")){
            ((RadioButton) radioGroup2.getChildAt(1)).setChecked(true);
        }
        if(Userdetail.get(3).equalsIgnoreCase("Yes")){
            ((RadioButton) radioGroup3.getChildAt(0)).setChecked(true);
        }else if(Userdetail.get(3).equalsIgnoreCase("No")){
            ((RadioButton) radioGroup3.getChildAt(1)).setChecked(true);
        }
        if(Userdetail.get(4).equalsIgnoreCase("Yes")){
            ((RadioButton) radioGroup4.getChildAt(0)).setChecked(true);
        }else if(Userdetail.get(4).equalsIgnoreCase("No")){
            ((RadioButton) radioGroup4.getChildAt(1)).setChecked(true);
        }
        // The index jumps from 4 to 9 because indexes 6 to 8 feed the first three spinners; entry
        // 5 is not used for any view on this page.
        if(Userdetail.get(9).equalsIgnoreCase("Yes")){
            ((RadioButton) radioGroup5.getChildAt(0)).setChecked(true);
        }else if(Userdetail.get(9).equalsIgnoreCase("No")){
            ((RadioButton) radioGroup5.getChildAt(1)).setChecked(true);
        }
        if(Userdetail.get(10).equalsIgnoreCase("Yes")){
            ((RadioButton) radioGroup6.getChildAt(0)).setChecked(true);
        }else if(Userdetail.get(10).equalsIgnoreCase("No")){
            ((RadioButton) radioGroup6.getChildAt(1)).setChecked(true);
        }
        if(Userdetail.get(11).equalsIgnoreCase("Yes")){
            ((RadioButton) radioGroup7.getChildAt(0)).setChecked(true);
        }else if(Userdetail.get(11).equalsIgnoreCase("No")){
            ((RadioButton) radioGroup7.getChildAt(1)).setChecked(true);
        }
        if(Userdetail.get(12).equalsIgnoreCase("Yes")){
            ((RadioButton) radioGroup8.getChildAt(0)).setChecked(true);
        }else if(Userdetail.get(12).equalsIgnoreCase("No")){
            ((RadioButton) radioGroup8.getChildAt(1)).setChecked(true);
        }
        if(Userdetail.get(13).equalsIgnoreCase("Yes")){
            ((RadioButton) radioGroup9.getChildAt(0)).setChecked(true);
        }else if(Userdetail.get(13).equalsIgnoreCase("No")){
            ((RadioButton) radioGroup9.getChildAt(1)).setChecked(true);
        }
        if(Userdetail.get(14).equalsIgnoreCase("Yes")){
            ((RadioButton) radioGroup10.getChildAt(0)).setChecked(true);
        }else if(Userdetail.get(14).equalsIgnoreCase("No")){
            ((RadioButton) radioGroup10.getChildAt(1)).setChecked(true);
        }
        if(Userdetail.get(15).equalsIgnoreCase("Yes")){
            ((RadioButton) radioGroup11.getChildAt(0)).setChecked(true);
        }else if(Userdetail.get(15).equalsIgnoreCase("No")){
            ((RadioButton) radioGroup11.getChildAt(1)).setChecked(true);
        }
        if(Userdetail.get(16).equalsIgnoreCase("Yes")){
            ((RadioButton) radioGroup12.getChildAt(0)).setChecked(true);
        }else if(Userdetail.get(16).equalsIgnoreCase("No")){
            ((RadioButton) radioGroup12.getChildAt(1)).setChecked(true);
        }
        if(Userdetail.get(17).equalsIgnoreCase("Yes")){
            ((RadioButton) radioGroup13.getChildAt(0)).setChecked(true);
        }else if(Userdetail.get(17).equalsIgnoreCase("No")){
            ((RadioButton) radioGroup13.getChildAt(1)).setChecked(true);
        }
        if(Userdetail.get(18).equalsIgnoreCase("Yes")){
            ((RadioButton) radioGroup14.getChildAt(0)).setChecked(true);
        }else if(Userdetail.get(18).equalsIgnoreCase("No")){
            ((RadioButton) radioGroup14.getChildAt(1)).setChecked(true);
        }
        // Index 19 is skipped here because it fills editText, so groups 15 and onward are out of
        // step with their list positions.
        if(Userdetail.get(20).equalsIgnoreCase("Yes")){
            ((RadioButton) radioGroup15.getChildAt(0)).setChecked(true);
        }else if(Userdetail.get(20).equalsIgnoreCase("No")){
            ((RadioButton) radioGroup15.getChildAt(1)).setChecked(true);
        }
        // Index 21 is skipped because it fills editText2, so groups 16 to 19 read indexes 22 to
        // 25.
        if(Userdetail.get(22).equalsIgnoreCase("Yes")){
            ((RadioButton) radioGroup16.getChildAt(0)).setChecked(true);
        }else if(Userdetail.get(22).equalsIgnoreCase("No")){
            ((RadioButton) radioGroup16.getChildAt(1)).setChecked(true);
        }
        if(Userdetail.get(23).equalsIgnoreCase("Yes")){
            ((RadioButton) radioGroup17.getChildAt(0)).setChecked(true);
        }else if(Userdetail.get(23).equalsIgnoreCase("No")){
            ((RadioButton) radioGroup17.getChildAt(1)).setChecked(true);
        }
        if(Userdetail.get(24).equalsIgnoreCase("Yes")){
            ((RadioButton) radioGroup18.getChildAt(0)).setChecked(true);
        }else if(Userdetail.get(24).equalsIgnoreCase("No")){
            ((RadioButton) radioGroup18.getChildAt(1)).setChecked(true);
        }
        if(Userdetail.get(25).equalsIgnoreCase("Yes")){
            ((RadioButton) radioGroup19.getChildAt(0)).setChecked(true);
        }else if(Userdetail.get(25).equalsIgnoreCase("No")){
            ((RadioButton) radioGroup19.getChildAt(1)).setChecked(true);
        }

        // Pre-fills the two free-text answers from indexes 19 and 21; a null entry would show as
        // empty text.
        editText.setText(Userdetail.get(19));
        editText2.setText(Userdetail.get(21));

        // Runs on every press: it reads all current answers, builds a fresh array in fixed order,
        // stores it and then advances the pager.
        btnsave.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shares the "Userdata" file where the user id is kept; a missing "Userid" gives
                // the default "0", which is then stamped on every row.
                SharedPreferences p = (SharedPreferences) getActivity().getSharedPreferences("Userdata",
                        Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = p.edit();
                Userid = p.getString("Userid", "0");

                // New array and row per click, so a second save replaces the earlier result in
                // full instead of appending to it.
                resultArray = new JSONArray();
                object = new JSONObject();
                // All puts sit in one try block; if any put throws, the remaining rows and the
                // preferences write are skipped, so nothing from this click is stored.
                try {
                    object.put("Userid", Userid);
                    // First row is the page heading label with an empty-string answer, so the
                    // saved array keeps the same row order as the labels.
                    object.put("Question", textView.getText().toString().trim());
                    object.put("Answer", "");
                    object.put("Section", "E");
                    resultArray.put(object);

                    // getCheckedRadioButtonId returns -1 when no button in the group is checked;
                    // otherwise the id is resolved through vi, the root of this page.
                    selectedRadioButtonID = radioGroup.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }else {
                        // A null answer makes JSONObject.put remove the "Answer" key, so an
                        // unanswered question is saved as an object with only Userid, Question and
                        // Section.
                        selectedRadioButtonText = null;
                    }
                        // A new object is needed here; reusing the previous one would put the same
                        // instance into the array twice and overwrite the earlier row's answer.
                        object = new JSONObject();
                        object.put("Userid", Userid);
                        object.put("Question", textView2.getText().toString().trim());
                        object.put("Answer", selectedRadioButtonText);
                        object.put("Section", "E");
                        resultArray.put(object);

                        selectedRadioButtonID = radioGroup2.getCheckedRadioButtonId();
                        if (selectedRadioButtonID != -1) {
                            radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                            selectedRadioButtonText = radioButton.getText().toString();
                        }else {
                            selectedRadioButtonText = null;
                        }
                            object = new JSONObject();
                            object.put("Userid", Userid);
                            object.put("Question", textView3.getText().toString().trim());
                            object.put("Answer", selectedRadioButtonText);
                            object.put("Section", "E");
                            resultArray.put(object);

                            selectedRadioButtonID = radioGroup3.getCheckedRadioButtonId();
                            if (selectedRadioButtonID != -1) {
                                radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                                selectedRadioButtonText = radioButton.getText().toString();
                            }else {
                                selectedRadioButtonText = null;
                            }
                                object = new JSONObject();
                                object.put("Userid", Userid);
                                object.put("Question", textView4.getText().toString().trim());
                                object.put("Answer", selectedRadioButtonText);
                                object.put("Section", "E");
                                resultArray.put(object);

                                selectedRadioButtonID = radioGroup4.getCheckedRadioButtonId();
                                if (selectedRadioButtonID != -1) {
                                    radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                                    selectedRadioButtonText = radioButton.getText().toString();
                                }else {
                                    selectedRadioButtonText = null;
                                }
                                    object = new JSONObject();
                                    object.put("Userid", Userid);
                                    object.put("Question", textView5.getText().toString().trim());
                                    object.put("Answer", selectedRadioButtonText);
                                    object.put("Section", "E");
                                    resultArray.put(object);

                                    // Another fixed row with an empty answer, taking textView6, so
                                    // the three spinner rows that follow line up with textView7 to
                                    // textView9.
                                    object = new JSONObject();
                                    object.put("Userid", Userid);
                                    object.put("Question", textView6.getText().toString().trim());
                                    object.put("Answer", "");
                                    object.put("Section", "E");
                                    resultArray.put(object);

                                    // getSelectedItem is the spinner's only item, so this echoes
                                    // index 6 of the argument list, trimmed; for example "  A- "
                                    // is saved as "A-".
                                    object = new JSONObject();
                                    object.put("Userid", Userid);
                                    object.put("Question", textView7.getText().toString().trim());
                                    object.put("Answer", spinner.getSelectedItem().toString().trim());
                                    object.put("Section", "E");
                                    resultArray.put(object);

                                    object = new JSONObject();
                                    object.put("Userid", Userid);
                                    object.put("Question", textView8.getText().toString().trim());
                                    object.put("Answer", spinner2.getSelectedItem().toString().trim());
                                    object.put("Section", "E");
                                    resultArray.put(object);

                                    object = new JSONObject();
                                    object.put("Userid", Userid);
                                    object.put("Question", textView9.getText().toString().trim());
                                    object.put("Answer", spinner3.getSelectedItem().toString().trim());
                                    object.put("Section", "E");
                                    resultArray.put(object);

                                    // From here on radio group n is saved under textView(n+5) up
                                    // to group 14, for example group 5 under textView10, since the
                                    // spinner rows and extra label take the label slots between.
                                    selectedRadioButtonID = radioGroup5.getCheckedRadioButtonId();
                                    if (selectedRadioButtonID != -1) {
                                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                                        selectedRadioButtonText = radioButton.getText().toString();
                                    }else {
                                        selectedRadioButtonText = null;
                                    }
                                        object = new JSONObject();
                                        object.put("Userid", Userid);
                                        object.put("Question", textView10.getText().toString().trim());
                                        object.put("Answer", selectedRadioButtonText);
                                        object.put("Section", "E");
                                        resultArray.put(object);

                                        selectedRadioButtonID = radioGroup6.getCheckedRadioButtonId();
                                        if (selectedRadioButtonID != -1) {
                                            radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                                            selectedRadioButtonText = radioButton.getText().toString();
                                        }else {
                                            selectedRadioButtonText = null;
                                        }
                                            object = new JSONObject();
                                            object.put("Userid", Userid);
                                            object.put("Question", textView11.getText().toString().trim());
                                            object.put("Answer", selectedRadioButtonText);
                                            object.put("Section", "E");
                                            resultArray.put(object);

                                            selectedRadioButtonID = radioGroup7.getCheckedRadioButtonId();
                                            if (selectedRadioButtonID != -1) {
                                                radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                                                selectedRadioButtonText = radioButton.getText().toString();
                                            }else {
                                                selectedRadioButtonText = null;
                                            }
                                                object = new JSONObject();
                                                object.put("Userid", Userid);
                                                object.put("Question", textView12.getText().toString().trim());
                                                object.put("Answer", selectedRadioButtonText);
                                                object.put("Section", "E");
                                                resultArray.put(object);

                                                selectedRadioButtonID = radioGroup8.getCheckedRadioButtonId();
                                                if (selectedRadioButtonID != -1) {
                                                    radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                                                    selectedRadioButtonText = radioButton.getText().toString();
                                                }else {
                                                    selectedRadioButtonText = null;
                                                }
                                                    object = new JSONObject();
                                                    object.put("Userid", Userid);
                                                    object.put("Question", textView13.getText().toString().trim());
                                                    object.put("Answer", selectedRadioButtonText);
                                                    object.put("Section", "E");
                                                    resultArray.put(object);

                                                    // Same per-group pattern as above; the answer is the
                                                    // checked button's label text, such as "Yes" or
                                                    // "No", not a boolean.
                                                    selectedRadioButtonID = radioGroup9.getCheckedRadioButtonId();
                                                    if (selectedRadioButtonID != -1) {
                                                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                                                        selectedRadioButtonText = radioButton.getText().toString();
                                                    }else {
                                                        selectedRadioButtonText = null;
                                                    }
                                                    object = new JSONObject();
                                                    object.put("Userid", Userid);
                                                    object.put("Question", textView14.getText().toString().trim());
                                                    object.put("Answer", selectedRadioButtonText);
                                                    object.put("Section", "E");
                                                    resultArray.put(object);

                                                    selectedRadioButtonID = radioGroup10.getCheckedRadioButtonId();
                                                    if (selectedRadioButtonID != -1) {
                                                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                                                        selectedRadioButtonText = radioButton.getText().toString();
                                                    }else {
                                                        selectedRadioButtonText = null;
                                                    }
                                                    object = new JSONObject();
                                                    object.put("Userid", Userid);
                                                    object.put("Question", textView15.getText().toString().trim());
                                                    object.put("Answer", selectedRadioButtonText);
                                                    object.put("Section", "E");
                                                    resultArray.put(object);

                                                    selectedRadioButtonID = radioGroup11.getCheckedRadioButtonId();
                                                    if (selectedRadioButtonID != -1) {
                                                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                                                        selectedRadioButtonText = radioButton.getText().toString();
                                                    }else {
                                                        selectedRadioButtonText = null;
                                                    }
                                                    object = new JSONObject();
                                                    object.put("Userid", Userid);
                                                    object.put("Question", textView16.getText().toString().trim());
                                                    object.put("Answer", selectedRadioButtonText);
                                                    object.put("Section", "E");
                                                    resultArray.put(object);

                                                    selectedRadioButtonID = radioGroup12.getCheckedRadioButtonId();
                                                    if (selectedRadioButtonID != -1) {
                                                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                                                        selectedRadioButtonText = radioButton.getText().toString();
                                                    }else {
                                                        selectedRadioButtonText = null;
                                                    }
                                                    object = new JSONObject();
                                                    object.put("Userid", Userid);
                                                    object.put("Question", textView17.getText().toString().trim());
                                                    object.put("Answer", selectedRadioButtonText);
                                                    object.put("Section", "E");
                                                    resultArray.put(object);

                                                    selectedRadioButtonID = radioGroup13.getCheckedRadioButtonId();
                                                    if (selectedRadioButtonID != -1) {
                                                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                                                        selectedRadioButtonText = radioButton.getText().toString();
                                                    }else {
                                                        selectedRadioButtonText = null;
                                                    }
                                                    object = new JSONObject();
                                                    object.put("Userid", Userid);
                                                    object.put("Question", textView18.getText().toString().trim());
                                                    object.put("Answer", selectedRadioButtonText);
                                                    object.put("Section", "E");
                                                    resultArray.put(object);

                                                    selectedRadioButtonID = radioGroup14.getCheckedRadioButtonId();
                                                    if (selectedRadioButtonID != -1) {
                                                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                                                        selectedRadioButtonText = radioButton.getText().toString();
                                                    }else {
                                                        selectedRadioButtonText = null;
                                                    }
                                                    object = new JSONObject();
                                                    object.put("Userid", Userid);
                                                    object.put("Question", textView19.getText().toString().trim());
                                                    object.put("Answer", selectedRadioButtonText);
                                                    object.put("Section", "E");
                                                    resultArray.put(object);

                                                    // The free-text answer is trimmed, so input made
                                                    // only of spaces is saved as an empty string, not
                                                    // removed like an unanswered radio group.
                                                    object = new JSONObject();
                                                    object.put("Userid", Userid);
                                                    object.put("Question", textView20.getText().toString().trim());
                                                    object.put("Answer", editText.getText().toString().trim());
                                                    object.put("Section", "E");
                                                    resultArray.put(object);

                                                    // The offset changes here: group 15 goes with
                                                    // textView21, because textView20 took the editText
                                                    // row.
                                                    selectedRadioButtonID = radioGroup15.getCheckedRadioButtonId();
                                                    if (selectedRadioButtonID != -1) {
                                                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                                                        selectedRadioButtonText = radioButton.getText().toString();
                                                    }else {
                                                        selectedRadioButtonText = null;
                                                    }
                                                    object = new JSONObject();
                                                    object.put("Userid", Userid);
                                                    object.put("Question", textView21.getText().toString().trim());
                                                    object.put("Answer", selectedRadioButtonText);
                                                    object.put("Section", "E");
                                                    resultArray.put(object);

                                                    // Second free-text row, placed between groups 15 and
                                                    // 16, which shifts groups 16 to 19 onto textView23
                                                    // to textView26.
                                                    object = new JSONObject();
                                                    object.put("Userid", Userid);
                                                    object.put("Question", textView22.getText().toString().trim());
                                                    object.put("Answer", editText2.getText().toString().trim());
                                                    object.put("Section", "E");
                                                    resultArray.put(object);

                                                    selectedRadioButtonID = radioGroup16.getCheckedRadioButtonId();
                                                    if (selectedRadioButtonID != -1) {
                                                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                                                        selectedRadioButtonText = radioButton.getText().toString();
                                                    }else {
                                                        selectedRadioButtonText = null;
                                                    }
                                                    object = new JSONObject();
                                                    object.put("Userid", Userid);
                                                    object.put("Question", textView23.getText().toString().trim());
                                                    object.put("Answer", selectedRadioButtonText);
                                                    object.put("Section", "E");
                                                    resultArray.put(object);

                                                    selectedRadioButtonID = radioGroup17.getCheckedRadioButtonId();
                                                    if (selectedRadioButtonID != -1) {
                                                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                                                        selectedRadioButtonText = radioButton.getText().toString();
                                                    }else {
                                                        selectedRadioButtonText = null;
                                                    }
                                                    object = new JSONObject();
                                                    object.put("Userid", Userid);
                                                    object.put("Question", textView24.getText().toString().trim());
                                                    object.put("Answer", selectedRadioButtonText);
                                                    object.put("Section", "E");
                                                    resultArray.put(object);

                                                    selectedRadioButtonID = radioGroup18.getCheckedRadioButtonId();
                                                    if (selectedRadioButtonID != -1) {
                                                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                                                        selectedRadioButtonText = radioButton.getText().toString();
                                                    }else {
                                                        selectedRadioButtonText = null;
                                                    }
                                                    object = new JSONObject();
                                                    object.put("Userid", Userid);
                                                    object.put("Question", textView25.getText().toString().trim());
                                                    object.put("Answer", selectedRadioButtonText);
                                                    object.put("Section", "E");
                                                    resultArray.put(object);

                                                    selectedRadioButtonID = radioGroup19.getCheckedRadioButtonId();
                                                    if (selectedRadioButtonID != -1) {
                                                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                                                        selectedRadioButtonText = radioButton.getText().toString();
                                                    }else {
                                                        selectedRadioButtonText = null;
                                                    }
                                                    object = new JSONObject();
                                                    object.put("Userid", Userid);
                                                    object.put("Question", textView26.getText().toString().trim());
                                                    object.put("Answer", selectedRadioButtonText);
                                                    object.put("Section", "E");
                                                    resultArray.put(object);

                                                    // Last row, giving 27 rows in total: 2 fixed-empty,
                                                    // 4 spinner, 19 radio and 2 free-text, in label
                                                    // order textView to textView27.
                                                    object = new JSONObject();
                                                    object.put("Userid", Userid);
                                                    object.put("Question", textView27.getText().toString().trim());
                                                    object.put("Answer", spinner4.getSelectedItem().toString().trim());
                                                    object.put("Section", "E");
                                                    resultArray.put(object);

                                                    // The whole page is kept as one JSON string under
                                                    // "Result" in its own "Frag5data" file, which each
                                                    // save overwrites; apply writes to disk in the
                                                    // background, though the new value can be read back
                                                    // at once.
                                                    SharedPreferences Frag5p = (SharedPreferences) getActivity().getSharedPreferences("Frag5data",
                                                            Context.MODE_PRIVATE);
                                                    SharedPreferences.Editor editor1 = Frag5p.edit();
                                                    editor1.putString("Result", resultArray.toString());
                                                    editor1.apply();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // move on to the next report page
                viewPager.setCurrentItem(5);
            }
        });
        // Returns the inflated root; the click handler keeps using this same view to resolve
        // checked radio buttons.
        return vi;
    }
    /**
     * Returns today's date in the device's default time zone as day/month/year with two-digit day
     * and month and four-digit year, for example day 5 of month 3 starts "05/03/".
     */
    public String Currentdate() {
        Date date = new Date();
        // A new formatter is made on each call, so concurrent calls don't share SimpleDateFormat
        // state; the pattern uses the default locale.
        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
        String strDate = formatter.format(date);
        return strDate;

    }
}
