/*
 * Shows one page of a questionnaire, filled in from a list of earlier answers passed in the
 * fragment arguments, and saves the page as JSON when the user taps save. onCreateView finds every
 * widget once and fills the radio groups, edit texts and spinners from fixed positions in that
 * list. The save listener then reads the same widgets back in screen order and builds one JSON row
 * per question label, all in section "F". It stores the array as a string in the "Frag6data"
 * shared preferences and moves the activity's pager to page index 6. The listener uses the view
 * fields set in onCreateView, so it only works after that method has run.
 */
package sigma.com.bloodcomponentutilization;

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
 * The instance fields hold widget references that are looked up once in onCreateView and read
 * again on each save click. The static fields are shared by every instance of this fragment, so
 * the most recent onCreateView or save overwrites them for all instances.
 */
public class ReportFragment6 extends Fragment {

    /**
     * Each position feeds one widget: radio groups read 0, 2–5, 13, 19, 22, 24–29, 31 and 33, edit
     * texts read 8–12, 16–18, 30, 32 and 34, and the spinners read 20 and 21. The list must
     * therefore hold at least 35 entries, and every entry that is compared or shown must be
     * non-null.
     */
    public static ArrayList<String> Userdetail = new ArrayList<String>();
    /**
     * Read again from the "Userdata" preferences on every save. It falls back to "0" when no id is
     * stored, and every row of the saved array carries this same value.
     */
    private static String Userid;
    /**
     * Replaced with a new empty array on every save click, so it only ever holds the rows of the
     * latest save.
     */
    private static JSONArray resultArray;
    private static JSONObject jasonObject;
    RadioGroup radioGroup;
    /**
     * Seeded from the list positions noted on Userdetail. On save, each group is paired with one
     * question label: radioGroup with textView, radioGroup2–5 with textView3–6, radioGroup6 with
     * textView15, radioGroup7 with textView22, radioGroup8 with textView25, radioGroup9–14 with
     * textView27–32, radioGroup15 with textView34 and radioGroup16 with textView36.
     */
    RadioGroup radioGroup2, radioGroup3, radioGroup4, radioGroup5, radioGroup8, radioGroup9, radioGroup10, radioGroup11, radioGroup12, radioGroup13, radioGroup14, radioGroup15, radioGroup16, radioGroup6, radioGroup7;
    /**
     * Scratch reference to the checked button of whichever group is being read; it is reassigned
     * for each group.
     */
    RadioButton radioButton;
    /**
     * Seeded from positions 8–12 (editText to editText5), 16–18 (editText6–8), 30, 32 and 34
     * (editText9–11). Their trimmed text becomes the answer for textView10–14, textView19–21,
     * textView33, textView35 and textView37.
     */
    EditText editText, editText2, editText3, editText4, editText5, editText6, editText7, editText8, editText9, editText10, editText11;
    /**
     * Each spinner is given exactly one item, so its selected item is always the seeded value.
     */
    Spinner spinner, spinner2;
    JSONArray jsonArray;
    /**
     * Belongs to the host activity's layout, not to this fragment's view; the save listener uses
     * it to change page.
     */
    ViewPager viewPager;

    /**
     * Holds the row being built; a new JSONObject is created for each question so that every array
     * slot is a distinct object.
     */
    JSONObject object;
    /**
     * Label of the checked button in the group just read, or null when that group has nothing
     * checked. It is shared across groups, so each group sets it immediately before it is put into
     * a row.
     */
    String selectedRadioButtonText = "";
    /**
     * RadioGroup reports -1 when no button in the group is checked; every read below tests for
     * that value.
     */
    int selectedRadioButtonID;
    /**
     * Their displayed text becomes the "Question" of each saved row, so changing a label in the
     * layout changes what gets stored. textView9 and textView18 are read as answers rather than
     * questions.
     */
    TextView textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9,textView10,
            textView11, textView12, textView13, textView14, textView15, textView16, textView17, textView18, textView19, textView20,
            textView21, textView22, textView23, textView24, textView25, textView26, textView27, textView28, textView29, textView30,
            textView31, textView32, textView33, textView34, textView35, textView36, textView37, textView38;

    /**
     * Inflates the page, binds every widget and fills the widgets from the "list" argument. It
     * throws if the arguments are missing, if the list is shorter than 35 entries, or if a radio
     * group's first two children are not RadioButtons.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the container adds the returned view itself; attaching
        // here as well would add it twice.
        final View vi = inflater.inflate(R.layout.fragment_fragment6, container, false);
        Button btnsave = (Button) vi.findViewById(R.id.btnsave);
        // Looked up through getActivity() because the pager sits in the activity's layout, outside
        // vi, so this needs the fragment to be attached.
        viewPager = (ViewPager) getActivity().findViewById(R.id.container);

        // The edit texts are seeded later from the list and read back as typed answers on save.
        editText = (EditText) vi.findViewById(R.id.editText);
        editText2 = (EditText) vi.findViewById(R.id.editText2);
        editText3 = (EditText) vi.findViewById(R.id.editText3);
        editText4 = (EditText) vi.findViewById(R.id.editText4);
        editText5 = (EditText) vi.findViewById(R.id.editText5);
        editText6 = (EditText) vi.findViewById(R.id.editText6);
        editText7 = (EditText) vi.findViewById(R.id.editText7);
        editText8 = (EditText) vi.findViewById(R.id.editText8);
        editText9 = (EditText) vi.findViewById(R.id.editText9);
        editText10 = (EditText) vi.findViewById(R.id.editText10);
        editText11 = (EditText) vi.findViewById(R.id.editText11);



        // Labels whose text is read at save time, so binding them here is required even though
        // none is changed on screen.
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
        textView36 = (TextView) vi.findViewById(R.id.textView36);
        textView37 = (TextView) vi.findViewById(R.id.textView37);
        textView38 = (TextView) vi.findViewById(R.id.textView38);
        // Each spinner gets a one-item adapter below.
        spinner = (Spinner) vi.findViewById(R.id.spinner);
        spinner2 = (Spinner) vi.findViewById(R.id.spinner2);
        // The seeding code casts child 0 and child 1 of each group to RadioButton, so each group's
        // first two children must be those buttons in Yes, No order.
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

        // Replaces the static list with the caller's list. getArguments() must be non-null and
        // hold "list", or the calls below throw.
        Userdetail = getArguments().getStringArrayList("list");

        // A single-element array makes the spinner show only the earlier answer, so saving returns
        // that same string.
        String spinnerarray[] = {Userdetail.get(20)};

        // Uses the platform's simple item layouts for both the closed view and the drop-down.
        ArrayAdapter<String> spinnerArrayAdapter111 = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, spinnerarray);
        spinnerArrayAdapter111.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(spinnerArrayAdapter111);


        // Same one-item setup for the second spinner, from position 21.
        String spinnerarray2[] = {Userdetail.get(21)};

        ArrayAdapter<String> spinnerArrayAdapter222 = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, spinnerarray2);
        spinnerArrayAdapter222.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner2.setAdapter(spinnerArrayAdapter222);

        // Seeding rule used for every group: "Yes" in any case (for example "YES") checks child 0,
        // "No" checks child 1, and any other value, including "", leaves the group unchecked. The
        // call is made on the list entry, so a null entry throws.
        if(Userdetail.get(0).equalsIgnoreCase("Yes")){
            ((RadioButton)radioGroup.getChildAt(0)).setChecked(true);
        }else if(Userdetail.get(0).equalsIgnoreCase("No")){
            ((RadioButton)radioGroup.getChildAt(1)).setChecked(true);
        }

        // Groups 2–5 take positions 2–5; position 1 is not read by this page.
        if(Userdetail.get(2).equalsIgnoreCase("Yes")){
            ((RadioButton)radioGroup2.getChildAt(0)).setChecked(true);
        }else if(Userdetail.get(2).equalsIgnoreCase("No")){
            ((RadioButton)radioGroup2.getChildAt(1)).setChecked(true);
        }

        // Position 3 seeds radioGroup3 with the same Yes/No rule.
        if(Userdetail.get(3).equalsIgnoreCase("Yes")){
            ((RadioButton)radioGroup3.getChildAt(0)).setChecked(true);
        }else if(Userdetail.get(3).equalsIgnoreCase("No")){
            ((RadioButton)radioGroup3.getChildAt(1)).setChecked(true);
        }

        // Position 4 seeds radioGroup4.
        if(Userdetail.get(4).equalsIgnoreCase("Yes")){
            ((RadioButton)radioGroup4.getChildAt(0)).setChecked(true);
        }else if(Userdetail.get(4).equalsIgnoreCase("No")){
            ((RadioButton)radioGroup4.getChildAt(1)).setChecked(true);
        }
        // Position 5 seeds radioGroup5.
        if(Userdetail.get(5).equalsIgnoreCase("Yes")){
            ((RadioButton)radioGroup5.getChildAt(0)).setChecked(true);
        }else if(Userdetail.get(5).equalsIgnoreCase("No")){
            ((RadioButton)radioGroup5.getChildAt(1)).setChecked(true);
        }

        // radioGroup6 takes position 13, after the edit-text positions 8–12.
        if(Userdetail.get(13).equalsIgnoreCase("Yes")){
            ((RadioButton)radioGroup6.getChildAt(0)).setChecked(true);
        }else if(Userdetail.get(13).equalsIgnoreCase("No")){
            ((RadioButton)radioGroup6.getChildAt(1)).setChecked(true);
        }
        // radioGroup7 takes position 19, just before the spinner positions 20 and 21.
        if(Userdetail.get(19).equalsIgnoreCase("Yes")){
            ((RadioButton)radioGroup7.getChildAt(0)).setChecked(true);
        }else if(Userdetail.get(19).equalsIgnoreCase("No")){
            ((RadioButton)radioGroup7.getChildAt(1)).setChecked(true);
        }
        // radioGroup8 takes position 22; position 23 is not read.
        if(Userdetail.get(22).equalsIgnoreCase("Yes")){
            ((RadioButton)radioGroup8.getChildAt(0)).setChecked(true);
        }else if(Userdetail.get(22).equalsIgnoreCase("No")){
            ((RadioButton)radioGroup8.getChildAt(1)).setChecked(true);
        }
        // Groups 9 through 14 take the consecutive positions 24 through 29.
        if(Userdetail.get(24).equalsIgnoreCase("Yes")){
            ((RadioButton)radioGroup9.getChildAt(0)).setChecked(true);
        }else if(Userdetail.get(24).equalsIgnoreCase("No")){
            ((RadioButton)radioGroup9.getChildAt(1)).setChecked(true);
        }
        // Position 25 seeds radioGroup10.
        if(Userdetail.get(25).equalsIgnoreCase("Yes")){
            ((RadioButton)radioGroup10.getChildAt(0)).setChecked(true);
        }else if(Userdetail.get(25).equalsIgnoreCase("No")){
            ((RadioButton)radioGroup10.getChildAt(1)).setChecked(true);
        }

        // Position 26 seeds radioGroup11.
        if(Userdetail.get(26).equalsIgnoreCase("Yes")){
            ((RadioButton)radioGroup11.getChildAt(0)).setChecked(true);
        }else if(Userdetail.get(26).equalsIgnoreCase("No")){
            ((RadioButton)radioGroup11.getChildAt(1)).setChecked(true);
        }

        // Position 27 seeds radioGroup12.
        if(Userdetail.get(27).equalsIgnoreCase("Yes")){
            ((RadioButton)radioGroup12.getChildAt(0)).setChecked(true);
        }else if(Userdetail.get(27).equalsIgnoreCase("No")){
            ((RadioButton)radioGroup12.getChildAt(1)).setChecked(true);
        }
        // Position 28 seeds radioGroup13.
        if(Userdetail.get(28).equalsIgnoreCase("Yes")){
            ((RadioButton)radioGroup13.getChildAt(0)).setChecked(true);
        }else if(Userdetail.get(28).equalsIgnoreCase("No")){
            ((RadioButton)radioGroup13.getChildAt(1)).setChecked(true);
        }
        // Position 29 seeds radioGroup14.
        if(Userdetail.get(29).equalsIgnoreCase("Yes")){
            ((RadioButton)radioGroup14.getChildAt(0)).setChecked(true);
        }else if(Userdetail.get(29).equalsIgnoreCase("No")){
            ((RadioButton)radioGroup14.getChildAt(1)).setChecked(true);
        }

        // radioGroup15 takes position 31, between the edit-text positions 30 and 32.
        if(Userdetail.get(31).equalsIgnoreCase("Yes")){
            ((RadioButton)radioGroup15.getChildAt(0)).setChecked(true);
        }else if(Userdetail.get(31).equalsIgnoreCase("No")){
            ((RadioButton)radioGroup15.getChildAt(1)).setChecked(true);
        }
        // radioGroup16 takes position 33 and is the only group whose state is changed beyond its
        // checked button.
        if(Userdetail.get(33).equalsIgnoreCase("Yes")){
            ((RadioButton)radioGroup16.getChildAt(0)).setChecked(true);
        }else if(Userdetail.get(33).equalsIgnoreCase("No")){
            ((RadioButton)radioGroup16.getChildAt(1)).setChecked(true);
            // Runs only when the seeded value is "No"; a "Yes" or any other value leaves the group
            // enabled.
            radioGroup16.setEnabled(false);
        }

        // Text is put in exactly as stored, so an empty entry gives an empty field and saves back
        // as "".
        editText.setText(Userdetail.get(8));
        editText2.setText(Userdetail.get(9));
        editText3.setText(Userdetail.get(10));
        editText4.setText(Userdetail.get(11));
        editText5.setText(Userdetail.get(12));

        // Positions 16–18 fill the second block of typed answers.
        editText6.setText(Userdetail.get(16));
        editText7.setText(Userdetail.get(17));
        editText8.setText(Userdetail.get(18));
        // Positions 30, 32 and 34 alternate with the radio-group positions 31 and 33, matching the
        // screen order.
        editText9.setText(Userdetail.get(30));
        editText10.setText(Userdetail.get(32));
        editText11.setText(Userdetail.get(34));


        // Builds the whole answer array from the widgets' current state, stores it, then changes
        // the pager page.
        btnsave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The user id is kept in the "Userdata" preferences file, private to this app.
                SharedPreferences sharedPreferences = getActivity().getSharedPreferences("Userdata", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                // Falls back to "0" when no id has been stored.
                Userid = sharedPreferences.getString("Userid", "0");

                // Fresh containers on every click, so a second save replaces the earlier rows
                // instead of adding to them.
                resultArray = new JSONArray();
                object = new JSONObject();

                // Every put is inside one try. A JSONException stops the building and skips the
                // store step, but the page change after the catch still runs.
                try {
                    // Pattern repeated for every group: take the checked id, and if it is not -1,
                    // find that button in vi and use its visible label as the answer.
                    selectedRadioButtonID = radioGroup.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        // The lookup searches this fragment's view, so the answer is whatever
                        // label text the layout gives the checked button, not necessarily "Yes" or
                        // "No".
                        radioButton = (RadioButton) vi
                                .findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();

                    } else {
                        // A null value makes JSONObject.put remove the key, so an unanswered group
                        // gives a row with only Userid, Question and Section and no Answer key.
                        selectedRadioButtonText = null;
                    }
                    // Every row has the same shape: user id, trimmed label text, answer and the
                    // constant section "F".
                    object.put("Userid", Userid);
                    // trim() strips leading and trailing whitespace from the label, so layout
                    // padding spaces are not stored.
                    object.put("Question", textView.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "F");
                    resultArray.put(object);

                    // textView2 row: a label saved with a fixed empty answer, stored as "" rather
                    // than left out as a null answer would be.
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView2.getText().toString().trim());
                    object.put("Answer", "");
                    object.put("Section", "F");
                    resultArray.put(object);

                    // From here each group's label is one text view ahead of the group number,
                    // because textView2 used up a row.
                    selectedRadioButtonID = radioGroup2.getCheckedRadioButtonId();
                    if  (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }  else {
                        selectedRadioButtonText = null;
                    }
                    // Question from textView3 paired with radioGroup2's answer.
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question", textView3.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section","F");
                    resultArray.put(object);

                    selectedRadioButtonID = radioGroup3.getCheckedRadioButtonId();
                    if  (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }
                    // Question from textView4 paired with radioGroup3's answer.
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question", textView4.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section","F");
                    resultArray.put(object);

                    selectedRadioButtonID = radioGroup4.getCheckedRadioButtonId();
                    if  (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }
                    // Question from textView5 paired with radioGroup4's answer.
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question", textView5.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section","F");
                    resultArray.put(object);

                    selectedRadioButtonID = radioGroup5.getCheckedRadioButtonId();
                    if  (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }
                    // Question from textView6 paired with radioGroup5's answer.
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question", textView6.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section","F");
                    resultArray.put(object);

                    // textView7 row is another label saved with a fixed empty answer.
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question", textView7.getText().toString().trim());
                    object.put("Answer", "");
                    object.put("Section","F");
                    resultArray.put(object);

                    // The answer here is the text of textView9, so the row stores text from the
                    // layout rather than user input.
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question", textView8.getText().toString().trim());
                    object.put("Answer", textView9.getText().toString().trim());
                    object.put("Section","F");
                    resultArray.put(object);

                    // Typed answers are trimmed; an empty field stores "" rather than leaving the
                    // key out.
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question", textView10.getText().toString().trim());
                    object.put("Answer", editText.getText().toString().trim());
                    object.put("Section","F");
                    resultArray.put(object);

                    // textView11 with editText2.
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question", textView11.getText().toString().trim());
                    object.put("Answer", editText2.getText().toString().trim());
                    object.put("Section","F");
                    resultArray.put(object);

                    // textView12 with editText3.
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question", textView12.getText().toString().trim());
                    object.put("Answer", editText3.getText().toString().trim());
                    object.put("Section","F");
                    resultArray.put(object);

                    // textView13 with editText4.
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question", textView13.getText().toString().trim());
                    object.put("Answer", editText4.getText().toString().trim());
                    object.put("Section","F");
                    resultArray.put(object);

                    // textView14 with editText5, the last of the first typed block.
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question", textView14.getText().toString().trim());
                    object.put("Answer", editText5.getText().toString().trim());
                    object.put("Section","F");
                    resultArray.put(object);

                    // radioGroup6 is paired with textView15.
                    selectedRadioButtonID = radioGroup6.getCheckedRadioButtonId();
                    if  (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question", textView15.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section","F");
                    resultArray.put(object);

                    // textView16 row is a label saved with a fixed empty answer.
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question", textView16.getText().toString().trim());
                    object.put("Answer", "");
                    object.put("Section","F");
                    resultArray.put(object);

                    // As with textView9, the answer is the text of textView18.
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question", textView17.getText().toString().trim());
                    object.put("Answer", textView18.getText().toString().trim());
                    object.put("Section","F");
                    resultArray.put(object);

                    // textView19–21 take the second typed block, editText6–8.
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question", textView19.getText().toString().trim());
                    object.put("Answer", editText6.getText().toString().trim());
                    object.put("Section","F");
                    resultArray.put(object);

                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question", textView20.getText().toString().trim());
                    object.put("Answer", editText7.getText().toString().trim());
                    object.put("Section","F");
                    resultArray.put(object);

                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question", textView21.getText().toString().trim());
                    object.put("Answer", editText8.getText().toString().trim());
                    object.put("Section","F");
                    resultArray.put(object);

                    // radioGroup7 is paired with textView22.
                    selectedRadioButtonID = radioGroup7.getCheckedRadioButtonId();
                    if  (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question", textView22.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section","F");
                    resultArray.put(object);

                    // The adapter has exactly one item, so getSelectedItem returns the value from
                    // position 20.
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question", textView23.getText().toString().trim());
                    object.put("Answer", spinner.getSelectedItem().toString().trim());
                    object.put("Section","F");
                    resultArray.put(object);

                    // Same for spinner2 with position 21.
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question", textView24.getText().toString().trim());
                    object.put("Answer", spinner2.getSelectedItem().toString().trim());
                    object.put("Section","F");
                    resultArray.put(object);

                    // radioGroup8 is paired with textView25.
                    selectedRadioButtonID = radioGroup8.getCheckedRadioButtonId();
                    if  (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question", textView25.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section","F");
                    resultArray.put(object);

                    // textView26 row is a label saved with a fixed empty answer.
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question", textView26.getText().toString().trim());
                    object.put("Answer", "");
                    object.put("Section","F");
                    resultArray.put(object);


                    // radioGroup9–14 map to textView27–32 in order.
                    selectedRadioButtonID = radioGroup9.getCheckedRadioButtonId();
                    if  (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question", textView27.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section","F");
                    resultArray.put(object);


                    // radioGroup10 with textView28.
                    selectedRadioButtonID = radioGroup10.getCheckedRadioButtonId();
                    if  (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question", textView28.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section","F");
                    resultArray.put(object);

                    // radioGroup11 with textView29.
                    selectedRadioButtonID = radioGroup11.getCheckedRadioButtonId();
                    if  (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question", textView29.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section","F");
                    resultArray.put(object);


                    // radioGroup12 with textView30.
                    selectedRadioButtonID = radioGroup12.getCheckedRadioButtonId();
                    if  (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question", textView30.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section","F");
                    resultArray.put(object);

                    // radioGroup13 with textView31.
                    selectedRadioButtonID = radioGroup13.getCheckedRadioButtonId();
                    if  (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question", textView31.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section","F");
                    resultArray.put(object);


                    // radioGroup14 with textView32.
                    selectedRadioButtonID = radioGroup14.getCheckedRadioButtonId();
                    if  (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question", textView32.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section","F");
                    resultArray.put(object);

                    // editText9 answer for textView33.
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question", textView33.getText().toString().trim());
                    object.put("Answer", editText9.getText().toString().trim());
                    object.put("Section","F");
                    resultArray.put(object);

                    // radioGroup15 is paired with textView34.
                    selectedRadioButtonID = radioGroup15.getCheckedRadioButtonId();
                    if  (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question", textView34.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section","F");
                    resultArray.put(object);

                    // editText10 answer for textView35.
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question", textView35.getText().toString().trim());
                    object.put("Answer", editText10.getText().toString().trim());
                    object.put("Section","F");
                    resultArray.put(object);

                    // The checked id is read whether or not setEnabled(false) ran during seeding.
                    selectedRadioButtonID = radioGroup16.getCheckedRadioButtonId();
                    if  (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question", textView36.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section","F");
                    resultArray.put(object);

                    // Final row; counting each block above gives 35 rows, from textView through
                    // textView37 in screen order.
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question", textView37.getText().toString().trim());
                    object.put("Answer", editText11.getText().toString().trim());
                    object.put("Section","F");
                    resultArray.put(object);



                    // Stored as one serialized string under "Result" in "Frag6data", replacing any
                    // earlier save. A row looks like
                    // {"Userid":"0","Question":"…","Answer":"Yes","Section":"F"}. apply() updates
                    // the in-memory copy at once and writes to disk in the background.
                    SharedPreferences sharedPreferences1 = getActivity().getSharedPreferences("Frag6data", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor1 = sharedPreferences1.edit();
                    editor1.putString("Result", resultArray.toString());
                    editor1.apply();

                } catch (JSONException e) {
                    // Only a stack trace is printed; the user sees no message and nothing is
                    // stored for this click.
                    e.printStackTrace();
                }
                // Outside the try, so the page always changes, even when storing failed. The index
                // is zero-based, so 6 is the seventh page.
                viewPager.setCurrentItem(6);
            }
        });
        return vi;
    }
    /**
     * Returns today's date as a string in a fixed day/month/year layout.
     */
    public String Currentdate() {
        Date date = new Date();
        // Uses the device's default locale and time zone; dd and MM are zero-padded to two digits
        // and yyyy gives four digits, separated by slashes.
        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
        String strDate = formatter.format(date);
        return strDate;
    }
}
