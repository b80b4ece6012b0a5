/*
 * Collects the answers on one page of a questionnaire shown inside a ViewPager and stores them on
 * the device as a JSON array. onCreateView inflates the layout, caches the labels, text fields,
 * spinners and radio groups in fields, and attaches a save handler to the button. When clicked,
 * the handler reads the user id from the "Userdata" preferences and builds one JSON object per
 * question in a fixed order. Each object holds that id, a label's trimmed text as the question,
 * the section letter C, and an answer taken from a radio group, text field, spinner or second
 * label, or left blank. The array is written as one string under "Result" in the "Frag3data"
 * preferences, and the pager then moves to page index 3.
 */
package sigma.com.bloodutilization;

import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment for the section C page. All of its work happens in onCreateView and the click listener
 * created there. The view fields are filled once per view creation and then read by the listener,
 * so the listener depends on onCreateView having assigned every field it touches. A field that was
 * never looked up, or whose id is missing from fragment_fragment3, stays null. Reading such a
 * field throws a NullPointerException, and the button has no guard against it.
 */
public class Fragment3 extends Fragment {
    /**
     * Scratch object for the save handler. Before filling each entry, the handler assigns a brand
     * new JSONObject to this field, so entries already added to the result array are never changed
     * by later ones. If a block ever reused the previous object without creating a new one, two
     * array slots would point at the same object and the earlier answer would be overwritten.
     */
    JSONObject object;
    /**
     * Labels on the page. Their trimmed text becomes the "Question" value of an entry. textView32,
     * textView39, textView53 and textView61 also act as answers: their text is copied into the
     * "Answer" of the label just before them. Several others head a group of questions and are
     * saved with a blank answer. The order of names in this declaration has no effect on output,
     * because entries are built in the order written in the handler.
     */
    TextView textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10,
            textView11, textView12, textView13, textView14, textView15, textView16, textView17, textView18, textView19, textView20
            ,textView21, textView22, textView23, textView24, textView25, textView26, textView27, textView28, textView29,
            textView30, textView31, textView32, textView33, textView34, textView35, textView36, textView37, textView38
            ,textView84, textView39, textView40, textView41, textView42, textView43, textView44,textView45, textView46,
            textView47, textView48, textView49, textView50, textView51, textView52, textView53, textView54, textView55
            , textView56, textView57, textView58, textView59, textView60, textView61, textView62, textView63, textView64
            , textView65, textView66, textView67, textView68, textView69, textView70,textView71, textView72, textView73,
            textView74, textView75, textView76, textView77, textView78, textView79, textView80, textView81, textView82,
            textView83,textView85,textView86, textView87, textView88, textView89, textView90, textView91,textView559;

    /**
     * Free-text inputs. The handler stores each one's trimmed text as an answer, so an untouched
     * field gives an empty string rather than a missing key. This differs from an unanswered radio
     * group, which leaves the key out entirely.
     */
    EditText editText, editText2, editText3, editText4, editText5, editText6, editText7, editText8, editText9, editText10,
            editText11, editText12, editText13, editText14, editText15, editText16, editText17, editText18, editText19, editText20
            ,editText21, editText22, editText23, editText24, editText25, editText26, editText27, editText28, editText29, editText30
            ,editText221;
    /**
     * Holds the RadioButton found from a group's checked id, just long enough to read its label.
     * It is overwritten for every radio-backed question, and no other method reads it.
     */
    RadioButton radioButton;
    /**
     * Single-choice questions. Each is read with getCheckedRadioButtonId. That call returns -1
     * when nothing in the group is checked, and the handler uses this value to tell a skipped
     * question from an answered one.
     */
    RadioGroup radioGroup, radioGroup2, radioGroup3, radioGroup4, radioGroup5, radioGroup6
            , radioGroup7, radioGroup8, radioGroup9, radioGroup10, radioGroup11, radioGroup12, radioGroup13, radioGroup14
            , radioGroup15, radioGroup16, radioGroup17, radioGroup18, radioGroup19, radioGroup20,radioGroup21
            , radioGroup23, radioGroup24, radioGroup25, radioGroup26,radioGroup27,radioGroup28,radioGroup29, radioGroup30,
            radioGroup31, radioGroup32, radioGroup33, radioGroup34, radioGroup35, radioGroup36, radioGroup37, radioGroup38
            , radioGroup39, radioGroup40, radioGroup41, radioGroup42,radioGroup43, radioGroup44, radioGroup45, radioGroup46
            , radioGroup47, radioGroup48, radioGroup49, radioGroup50;

    /**
     * Last checked id read from a radio group. It is reset for each radio-backed question before
     * use, so no value carries over from one group to the next.
     */
    int selectedRadioButtonID;
    /**
     * Answer text for the current radio-backed question. The initial empty string is never saved:
     * every radio block assigns it in both branches before it is put into an entry. A null value
     * here means nothing was chosen in that group.
     */
    String selectedRadioButtonText = "";
    /**
     * Drop-down questions. The handler saves the selected item's string form as the answer. Only
     * spinner to spinner4 are looked up and read.
     */
    Spinner spinner,spinner2,spinner3,spinner4,spinner5,spinner6,spinner7,spinner8,spinner9,spinner10;
    /**
     * Static, so every instance of this fragment shares one array. Each click replaces it with a
     * fresh empty array before filling, which means an earlier save's entries never mix into a new
     * save.
     */
    private static JSONArray resultArray;
    private static JSONObject jasonObject;
    /**
     * Static user id shared by all instances. The click handler refreshes it from the "Userdata"
     * preferences before building entries. When no id has been stored there, it is the string "0".
     */
    private static String Userid;
    /**
     * Pager of the host activity. The save handler uses it to move forward after storing results.
     */
    ViewPager viewPager;
    JSONArray jsonArray;
    boolean backcolor = true;

    /**
     * Builds the page's view tree, caches the child views needed by the save handler, and wires
     * the button. It returns the inflated root. The listener captures vi, which is why the handler
     * looks up checked radio buttons with vi.findViewById.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The last argument, false, leaves attaching to the fragment framework. Passing container
        // is still useful because its layout parameters apply to the root.
        View vi = inflater.inflate(R.layout.fragment_fragment3, container, false);
        // The only control that triggers saving. It is looked up locally because nothing outside
        // this method uses it.
        Button btnsave = (Button) vi.findViewById(R.id.btnsave);
        // Looked up in the activity's view hierarchy, not in vi, because the pager that holds this
        // fragment lives outside the fragment's own layout. The host activity's layout must
        // contain an R.id.container ViewPager, or the cast fails or the field stays null. In that
        // case the final setCurrentItem call throws after the results have already been stored.
        viewPager = (ViewPager) getActivity().findViewById(R.id.container);

        // Text field lookups. Only the ids from editText to editText28 are resolved here, and all
        // of them are read by the save handler. An id missing from fragment_fragment3 leaves its
        // field null, and the handler then fails on that field.
        editText= (EditText) vi.findViewById(R.id.editText);
        editText2= (EditText) vi.findViewById(R.id.editText2);
        editText3= (EditText) vi.findViewById(R.id.editText3);
        editText4= (EditText) vi.findViewById(R.id.editText4);
        editText5= (EditText) vi.findViewById(R.id.editText5);
        editText6= (EditText) vi.findViewById(R.id.editText6);
        editText7= (EditText) vi.findViewById(R.id.editText7);
        editText8= (EditText) vi.findViewById(R.id.editText8);
        editText9= (EditText) vi.findViewById(R.id.editText9);
        editText10= (EditText) vi.findViewById(R.id.editText10);
        editText11= (EditText) vi.findViewById(R.id.editText11);
        editText12= (EditText) vi.findViewById(R.id.editText12);
        editText13= (EditText) vi.findViewById(R.id.editText13);
        editText14= (EditText) vi.findViewById(R.id.editText14);
        editText15= (EditText) vi.findViewById(R.id.editText15);
        editText16= (EditText) vi.findViewById(R.id.editText16);
        editText17= (EditText) vi.findViewById(R.id.editText17);
        editText18= (EditText) vi.findViewById(R.id.editText18);
        editText19= (EditText) vi.findViewById(R.id.editText19);
        editText20= (EditText) vi.findViewById(R.id.editText20);
        editText21= (EditText) vi.findViewById(R.id.editText21);
        editText22= (EditText) vi.findViewById(R.id.editText22);
        editText23= (EditText) vi.findViewById(R.id.editText23);
        editText24= (EditText) vi.findViewById(R.id.editText24);
        editText25= (EditText) vi.findViewById(R.id.editText25);
        editText26= (EditText) vi.findViewById(R.id.editText26);
        editText27= (EditText) vi.findViewById(R.id.editText27);
        editText28= (EditText) vi.findViewById(R.id.editText28);

        // Label lookups, including textView559, which is resolved between textView59 and
        // textView60. The handler reads text from each label assigned here. A null label makes the
        // click throw before anything is stored.
        textView= (TextView) vi.findViewById(R.id.textView);
        textView2= (TextView) vi.findViewById(R.id.textView2);
        textView3= (TextView) vi.findViewById(R.id.textView3);
        textView4= (TextView) vi.findViewById(R.id.textView4);
        textView5= (TextView) vi.findViewById(R.id.textView5);
        textView6= (TextView) vi.findViewById(R.id.textView6);
        textView7= (TextView) vi.findViewById(R.id.textView7);
        textView8= (TextView) vi.findViewById(R.id.textView8);
        textView9= (TextView) vi.findViewById(R.id.textView9);
        textView10= (TextView) vi.findViewById(R.id.textView10);
        textView11= (TextView) vi.findViewById(R.id.textView11);
        textView12= (TextView) vi.findViewById(R.id.textView12);
        textView13= (TextView) vi.findViewById(R.id.textView13);
        textView14= (TextView) vi.findViewById(R.id.textView14);
        textView15= (TextView) vi.findViewById(R.id.textView15);
        textView16= (TextView) vi.findViewById(R.id.textView16);
        textView17= (TextView) vi.findViewById(R.id.textView17);
        textView18= (TextView) vi.findViewById(R.id.textView18);
        textView19= (TextView) vi.findViewById(R.id.textView19);
        textView20= (TextView) vi.findViewById(R.id.textView20);
        textView21= (TextView) vi.findViewById(R.id.textView21);
        textView22= (TextView) vi.findViewById(R.id.textView22);
        textView23= (TextView) vi.findViewById(R.id.textView23);
        textView24= (TextView) vi.findViewById(R.id.textView24);
        textView25= (TextView) vi.findViewById(R.id.textView25);
        textView26= (TextView) vi.findViewById(R.id.textView26);
        textView27= (TextView) vi.findViewById(R.id.textView27);
        textView28= (TextView) vi.findViewById(R.id.textView28);
        textView29= (TextView) vi.findViewById(R.id.textView29);
        textView30= (TextView) vi.findViewById(R.id.textView30);
        textView31= (TextView) vi.findViewById(R.id.textView31);
        textView32= (TextView) vi.findViewById(R.id.textView32);
        textView33= (TextView) vi.findViewById(R.id.textView33);
        textView34= (TextView) vi.findViewById(R.id.textView34);
        textView35= (TextView) vi.findViewById(R.id.textView35);
        textView36= (TextView) vi.findViewById(R.id.textView36);
        textView37= (TextView) vi.findViewById(R.id.textView37);
        textView38= (TextView) vi.findViewById(R.id.textView38);
        textView39= (TextView) vi.findViewById(R.id.textView39);
        textView40= (TextView) vi.findViewById(R.id.textView40);
        textView41= (TextView) vi.findViewById(R.id.textView41);
        textView42= (TextView) vi.findViewById(R.id.textView42);
        textView43= (TextView) vi.findViewById(R.id.textView43);
        textView44= (TextView) vi.findViewById(R.id.textView44);
        textView45= (TextView) vi.findViewById(R.id.textView45);
        textView46= (TextView) vi.findViewById(R.id.textView46);
        textView47= (TextView) vi.findViewById(R.id.textView47);
        textView48= (TextView) vi.findViewById(R.id.textView48);
        textView49= (TextView) vi.findViewById(R.id.textView49);
        textView50= (TextView) vi.findViewById(R.id.textView50);
        textView51= (TextView) vi.findViewById(R.id.textView51);
        textView52= (TextView) vi.findViewById(R.id.textView52);
        textView53= (TextView) vi.findViewById(R.id.textView53);
        textView54= (TextView) vi.findViewById(R.id.textView54);
        textView55= (TextView) vi.findViewById(R.id.textView55);
        textView56= (TextView) vi.findViewById(R.id.textView56);
        textView57= (TextView) vi.findViewById(R.id.textView57);
        textView58= (TextView) vi.findViewById(R.id.textView58);
        textView59= (TextView) vi.findViewById(R.id.textView59);
        textView559= (TextView) vi.findViewById(R.id.textView559);
        textView60= (TextView) vi.findViewById(R.id.textView60);
        textView61= (TextView) vi.findViewById(R.id.textView61);
        textView62= (TextView) vi.findViewById(R.id.textView62);
        textView63= (TextView) vi.findViewById(R.id.textView63);
        textView64= (TextView) vi.findViewById(R.id.textView64);
        textView65= (TextView) vi.findViewById(R.id.textView65);
        textView66= (TextView) vi.findViewById(R.id.textView66);
        textView67= (TextView) vi.findViewById(R.id.textView67);
        textView68= (TextView) vi.findViewById(R.id.textView68);
        textView69= (TextView) vi.findViewById(R.id.textView69);
        textView70= (TextView) vi.findViewById(R.id.textView70);
        textView71= (TextView) vi.findViewById(R.id.textView71);
        textView72= (TextView) vi.findViewById(R.id.textView72);
        textView73= (TextView) vi.findViewById(R.id.textView73);
        textView74= (TextView) vi.findViewById(R.id.textView74);
        textView75= (TextView) vi.findViewById(R.id.textView75);
        textView76= (TextView) vi.findViewById(R.id.textView76);
        textView77= (TextView) vi.findViewById(R.id.textView77);
        textView78= (TextView) vi.findViewById(R.id.textView78);
        textView79= (TextView) vi.findViewById(R.id.textView79);
        textView80= (TextView) vi.findViewById(R.id.textView80);
        textView81= (TextView) vi.findViewById(R.id.textView81);
        textView82= (TextView) vi.findViewById(R.id.textView82);
        textView83= (TextView) vi.findViewById(R.id.textView83);
        textView84= (TextView) vi.findViewById(R.id.textView84);
        textView85= (TextView) vi.findViewById(R.id.textView85);
        textView86= (TextView) vi.findViewById(R.id.textView86);
        textView87= (TextView) vi.findViewById(R.id.textView87);
        textView88= (TextView) vi.findViewById(R.id.textView88);
        textView89= (TextView) vi.findViewById(R.id.textView89);
        textView90= (TextView) vi.findViewById(R.id.textView90);
        textView91= (TextView) vi.findViewById(R.id.textView91);

        // The four drop-downs read by the save handler. Each must have a selected item at click
        // time, because the handler calls toString on getSelectedItem without checking for null.
        spinner=(Spinner) vi.findViewById(R.id.spinner);
        spinner2=(Spinner) vi.findViewById(R.id.spinner2);
        spinner3=(Spinner) vi.findViewById(R.id.spinner3);
        spinner4=(Spinner) vi.findViewById(R.id.spinner4);

        // Radio group lookups cover radioGroup to radioGroup21 and radioGroup23 to radioGroup46.
        // Questions do not share a number with their groups. For example, radioGroup maps to
        // textView2 and radioGroup46 maps to textView90, because non-radio questions sit between
        // them and shift the numbering.
        radioGroup= (RadioGroup) vi.findViewById(R.id.radioGroup);
        radioGroup2= (RadioGroup) vi.findViewById(R.id.radioGroup2);
        radioGroup3= (RadioGroup) vi.findViewById(R.id.radioGroup3);
        radioGroup4= (RadioGroup) vi.findViewById(R.id.radioGroup4);
        radioGroup5= (RadioGroup) vi.findViewById(R.id.radioGroup5);
        radioGroup6= (RadioGroup) vi.findViewById(R.id.radioGroup6);
        radioGroup7= (RadioGroup) vi.findViewById(R.id.radioGroup7);
        radioGroup8= (RadioGroup) vi.findViewById(R.id.radioGroup8);
        radioGroup9= (RadioGroup) vi.findViewById(R.id.radioGroup9);
        radioGroup10= (RadioGroup) vi.findViewById(R.id.radioGroup10);
        radioGroup11= (RadioGroup) vi.findViewById(R.id.radioGroup11);
        radioGroup12= (RadioGroup) vi.findViewById(R.id.radioGroup12);
        radioGroup13= (RadioGroup) vi.findViewById(R.id.radioGroup13);
        radioGroup14= (RadioGroup) vi.findViewById(R.id.radioGroup14);
        radioGroup15= (RadioGroup) vi.findViewById(R.id.radioGroup15);
        radioGroup16= (RadioGroup) vi.findViewById(R.id.radioGroup16);
        radioGroup17= (RadioGroup) vi.findViewById(R.id.radioGroup17);
        radioGroup18= (RadioGroup) vi.findViewById(R.id.radioGroup18);
        radioGroup19= (RadioGroup) vi.findViewById(R.id.radioGroup19);
        radioGroup20= (RadioGroup) vi.findViewById(R.id.radioGroup20);
        radioGroup21= (RadioGroup) vi.findViewById(R.id.radioGroup21);
        radioGroup23= (RadioGroup) vi.findViewById(R.id.radioGroup23);
        radioGroup24= (RadioGroup) vi.findViewById(R.id.radioGroup24);
        radioGroup25= (RadioGroup) vi.findViewById(R.id.radioGroup25);
        radioGroup26= (RadioGroup) vi.findViewById(R.id.radioGroup26);
      radioGroup27= (RadioGroup) vi.findViewById(R.id.radioGroup27);
        radioGroup28= (RadioGroup) vi.findViewById(R.id.radioGroup28);
        radioGroup29= (RadioGroup) vi.findViewById(R.id.radioGroup29);
        radioGroup30= (RadioGroup) vi.findViewById(R.id.radioGroup30);
        radioGroup31= (RadioGroup) vi.findViewById(R.id.radioGroup31);
        radioGroup32= (RadioGroup) vi.findViewById(R.id.radioGroup32);
        radioGroup33= (RadioGroup) vi.findViewById(R.id.radioGroup33);
        radioGroup34= (RadioGroup) vi.findViewById(R.id.radioGroup34);
        radioGroup35= (RadioGroup) vi.findViewById(R.id.radioGroup35);
        radioGroup36= (RadioGroup) vi.findViewById(R.id.radioGroup36);
        radioGroup37= (RadioGroup) vi.findViewById(R.id.radioGroup37);
        radioGroup38= (RadioGroup) vi.findViewById(R.id.radioGroup38);
        radioGroup39= (RadioGroup) vi.findViewById(R.id.radioGroup39);
        radioGroup40= (RadioGroup) vi.findViewById(R.id.radioGroup40);
        radioGroup41= (RadioGroup) vi.findViewById(R.id.radioGroup41);
        radioGroup42= (RadioGroup) vi.findViewById(R.id.radioGroup42);
        radioGroup43= (RadioGroup) vi.findViewById(R.id.radioGroup43);
        radioGroup44= (RadioGroup) vi.findViewById(R.id.radioGroup44);
        radioGroup45= (RadioGroup) vi.findViewById(R.id.radioGroup45);
        radioGroup46= (RadioGroup) vi.findViewById(R.id.radioGroup46);


        // Runs on each tap of btnsave. In order, it reads the user id, rebuilds the static result
        // array entry by entry from the current view state, stores the array as a string, and
        // switches the pager. A second tap repeats the whole process and replaces the stored
        // string, so the preferences always hold only the latest snapshot of the page.
        btnsave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both getSharedPreferences calls in the handler use MODE_PRIVATE, so only this
                // app can read these files. "Userdata" is only read here; the handler stores
                // nothing in it.
                SharedPreferences prefs = getActivity().getSharedPreferences("Userdata", getActivity().MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                // When no "Userid" key exists, getString returns the default "0", so every entry
                // still carries a non-null user id.
                Userid = prefs.getString("Userid", "0");
                editor.apply();
                // A new array for this save. Without it, the static array from an earlier tap
                // would keep its old entries and the new ones would be appended after them.
                resultArray=new JSONArray();
                    Userid = prefs.getString("Userid", "0");

                // Every JSON step is inside this try. A JSONException at any entry skips all later
                // entries and the write to "Frag3data", so a partial array is never stored.
                try {
                    // First entry. It records the heading label textView with an empty answer
                    // string, so the stored array starts with that heading, followed by the
                    // questions under it.
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView.getText().toString().trim());
                    object.put("Answer","");
                    object.put("Section", "C");
                    resultArray.put(object);

                    // Pattern repeated for every radio-backed question. If the user picked a
                    // button, the group returns that button's view id, the button is found in vi,
                    // and its label becomes the answer. If nothing is picked, the id is -1 and the
                    // answer is null. JSONObject.put with a null value removes the key, so that
                    // entry holds only Userid, Question and Section. For example, an unanswered
                    // radioGroup produces {"Userid":"0","Question":<textView2
                    // text>,"Section":"C"}.
                    selectedRadioButtonID =radioGroup.getCheckedRadioButtonId();
                    if(selectedRadioButtonID != -1) {
                        // vi.findViewById searches the whole inflated tree, so this works even
                        // when the button is nested. The checked id belongs to a child of
                        // radioGroup, so it resolves to a button in this layout as long as the ids
                        // are unique in fragment_fragment3.
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else {
                        selectedRadioButtonText = null;
                    }
                    // Entry for textView2, answered from radioGroup. The radio answer is not
                    // trimmed, unlike question text and typed answers, so whitespace in a button's
                    // label is stored exactly as shown.
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView2.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "C");
                    resultArray.put(object);

                    // radioGroup2 feeds textView3. The label index stays one ahead of the group
                    // index until the first text-field question at textView8 shifts it again.
                    selectedRadioButtonID =radioGroup2.getCheckedRadioButtonId();
                    if(selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView3.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "C");
                    resultArray.put(object);

                    // radioGroup3 feeds textView4. selectedRadioButtonText is assigned in both
                    // branches just above, so a skipped group here never saves the answer from
                    // radioGroup2.
                    selectedRadioButtonID =radioGroup3.getCheckedRadioButtonId();
                    if(selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView4.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "C");
                    resultArray.put(object);

                    // radioGroup4 feeds textView5. The lookup and null fallback are the same as
                    // above; only the group and label change.
                    selectedRadioButtonID =radioGroup4.getCheckedRadioButtonId();
                    if(selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView5.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "C");
                    resultArray.put(object);

                    // radioGroup5 feeds textView6, and radioGroup6 feeds textView7 next. These
                    // complete the opening run of radio-backed questions.
                    selectedRadioButtonID =radioGroup5.getCheckedRadioButtonId();
                    if(selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView6.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "C");
                    resultArray.put(object);

                    selectedRadioButtonID =radioGroup6.getCheckedRadioButtonId();
                    if(selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView7.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "C");
                    resultArray.put(object);

                    // textView8 is the first typed answer. editText's trimmed text is saved, so an
                    // untouched field stores "" and the entry still has an "Answer" key.
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView8.getText().toString().trim());
                    object.put("Answer", editText.getText().toString().trim());
                    object.put("Section", "C");
                    resultArray.put(object);

                    // After the text question, radioGroup7 maps to textView9. From here the label
                    // number runs two ahead of the group number until the next non-radio entry.
                    selectedRadioButtonID =radioGroup7.getCheckedRadioButtonId();
                    if(selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView9.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "C");
                    resultArray.put(object);

                    // radioGroup8 feeds textView10, and radioGroup9 feeds textView11 below,
                    // following the same checked-id pattern.
                    selectedRadioButtonID =radioGroup8.getCheckedRadioButtonId();
                    if(selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView10.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "C");
                    resultArray.put(object);

                    selectedRadioButtonID =radioGroup9.getCheckedRadioButtonId();
                    if(selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView11.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "C");
                    resultArray.put(object);

                    // Answer taken from the first drop-down. getSelectedItem returns the adapter
                    // item itself, and toString turns it into text. The spinner needs a non-empty
                    // adapter: with no selection the call returns null, and the toString call
                    // throws outside the JSONException catch, so the click fails and nothing is
                    // stored.
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView12.getText().toString().trim());
                    object.put("Answer", spinner.getSelectedItem().toString().trim());
                    object.put("Section", "C");
                    resultArray.put(object);

                    // Typed answer for textView13 from editText2. No other question uses this
                    // field.
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView13.getText().toString().trim());
                    object.put("Answer", editText2.getText().toString().trim());
                    object.put("Section", "C");
                    resultArray.put(object);

                    // radioGroup10 feeds textView14. The next entry, textView15, is a heading with
                    // a blank answer, so the label index moves further ahead of the group index.
                    selectedRadioButtonID =radioGroup10.getCheckedRadioButtonId();
                    if(selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView14.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "C");
                    resultArray.put(object);
                    // textView15 is stored with an empty answer, like the other heading labels.
                    // This keeps its place in the array order without reading any input.
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView15.getText().toString().trim());
                    object.put("Answer", "");
                    object.put("Section", "C");
                    resultArray.put(object);
                    // radioGroup11, radioGroup12 and radioGroup13 feed textView16, textView17 and
                    // textView18 in turn, each with the same null-on-unchecked rule.
                    selectedRadioButtonID =radioGroup11.getCheckedRadioButtonId();
                    if(selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView16.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "C");
                    resultArray.put(object);
                    selectedRadioButtonID =radioGroup12.getCheckedRadioButtonId();
                    if(selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView17.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "C");
                    resultArray.put(object);
                    selectedRadioButtonID =radioGroup13.getCheckedRadioButtonId();
                    if(selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView18.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "C");
                    resultArray.put(object);
                    // Second drop-down, answer for textView19. Like the first, it is trimmed and
                    // needs a selected item.
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView19.getText().toString().trim());
                    object.put("Answer", spinner2.getSelectedItem().toString().trim());
                    object.put("Section", "C");
                    resultArray.put(object);
                    // Heading textView20 with a blank answer. The radio questions under it start
                    // with radioGroup14 for textView21.
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView20.getText().toString().trim());
                    object.put("Answer", "");
                    object.put("Section", "C");
                    resultArray.put(object);
                    selectedRadioButtonID =radioGroup14.getCheckedRadioButtonId();
                    if(selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView21.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "C");
                    resultArray.put(object);
                    // radioGroup15 feeds textView22, and radioGroup16 feeds textView23 below.
                    selectedRadioButtonID =radioGroup15.getCheckedRadioButtonId();
                    if(selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView22.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "C");
                    resultArray.put(object);
                    selectedRadioButtonID =radioGroup16.getCheckedRadioButtonId();
                    if(selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView23.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "C");
                    resultArray.put(object);
                    // textView24 takes the trimmed text of editText3. It sits between two
                    // radio-backed questions.
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView24.getText().toString().trim());
                    object.put("Answer", editText3.getText().toString().trim());
                    object.put("Section", "C");
                    resultArray.put(object);
                    // radioGroup17 feeds textView25.
                    selectedRadioButtonID =radioGroup17.getCheckedRadioButtonId();
                    if(selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView25.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "C");
                    resultArray.put(object);
                    // Third drop-down, answer for textView26. Unlike spinner, spinner2 and
                    // spinner4, this value is not trimmed, so surrounding whitespace in the item's
                    // string form is kept.
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView26.getText().toString().trim());
                    object.put("Answer", spinner3.getSelectedItem().toString());
                    object.put("Section", "C");
                    resultArray.put(object);
                    // radioGroup18, radioGroup19 and radioGroup20 feed textView27, textView28 and
                    // textView29.
                    selectedRadioButtonID =radioGroup18.getCheckedRadioButtonId();
                    if(selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView27.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "C");
                    resultArray.put(object);
                    selectedRadioButtonID =radioGroup19.getCheckedRadioButtonId();
                    if(selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView28.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "C");
                    resultArray.put(object);
                    selectedRadioButtonID =radioGroup20.getCheckedRadioButtonId();
                    if(selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView29.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "C");
                    resultArray.put(object);
              // Heading textView30 with a blank answer. It starts a group whose first entry copies
              // one label into another.
              object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView30.getText().toString().trim());
                    object.put("Answer","");
                    object.put("Section", "C");
                    resultArray.put(object);

                    // The answer here is not user input. It is the current text of textView32, so
                    // whatever that label shows when the button is tapped is stored as the answer
                    // to textView31.
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView31.getText().toString().trim());
                    object.put("Answer", textView32.getText().toString().trim());
                    object.put("Section", "C");
                    resultArray.put(object);
                    // Typed answers for textView33 to textView36 come from editText4 to editText7,
                    // each trimmed. An empty field gives "".
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView33.getText().toString().trim());
                    object.put("Answer", editText4.getText().toString().trim());
                    object.put("Section", "C");
                    resultArray.put(object);
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView34.getText().toString().trim());
                    object.put("Answer", editText5.getText().toString().trim());
                    object.put("Section", "C");
                    resultArray.put(object);
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView35.getText().toString().trim());
                    object.put("Answer", editText6.getText().toString().trim());
                    object.put("Section", "C");
                    resultArray.put(object);
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView36.getText().toString().trim());
                    object.put("Answer", editText7.getText().toString().trim());
                    object.put("Section", "C");
                    resultArray.put(object);
                    // Heading textView37 with a blank answer, followed by another label-to-label
                    // pair.
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView37.getText().toString().trim());
                    object.put("Answer", "");
                    object.put("Section", "C");
                    resultArray.put(object);
                    // textView38's answer is the displayed text of textView39, read at click time,
                    // as with textView31 and textView32.
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView38.getText().toString().trim());
                    object.put("Answer", textView39.getText().toString().trim());
                    object.put("Section", "C");
                    resultArray.put(object);
                    // Eight typed answers in a row: textView40 to textView47 map to editText8 to
                    // editText15. Each text field lines up with a label seven numbers higher.
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView40.getText().toString().trim());
                    object.put("Answer", editText8.getText().toString().trim());
                    object.put("Section", "C");
                    resultArray.put(object);
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView41.getText().toString().trim());
                    object.put("Answer", editText9.getText().toString().trim());
                    object.put("Section", "C");
                    resultArray.put(object);
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView42.getText().toString().trim());
                    object.put("Answer", editText10.getText().toString().trim());
                    object.put("Section", "C");
                    resultArray.put(object);
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView43.getText().toString().trim());
                    object.put("Answer", editText11.getText().toString().trim());
                    object.put("Section", "C");
                    resultArray.put(object);
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView44.getText().toString().trim());
                    object.put("Answer", editText12.getText().toString().trim());
                    object.put("Section", "C");
                    resultArray.put(object);
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView45.getText().toString().trim());
                    object.put("Answer", editText13.getText().toString().trim());
                    object.put("Section", "C");
                    resultArray.put(object);
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView46.getText().toString().trim());
                    object.put("Answer", editText14.getText().toString().trim());
                    object.put("Section", "C");
                    resultArray.put(object);
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView47.getText().toString().trim());
                    object.put("Answer", editText15.getText().toString().trim());
                    object.put("Section", "C");
                    resultArray.put(object);
                    // radioGroup21 feeds textView48 and is the only radio question in this part of
                    // the page.
                    selectedRadioButtonID =radioGroup21.getCheckedRadioButtonId();
                    if(selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView48.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "C");
                    resultArray.put(object);
                    // textView49 and textView50 take their answers from editText27 and editText28,
                    // not from the next numbers in sequence. The mapping is fixed here, so
                    // renumbering the layout ids would have to keep these pairs.
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView49.getText().toString().trim());
                    object.put("Answer", editText27.getText().toString().trim());
                    object.put("Section", "C");
                    resultArray.put(object);
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView50.getText().toString().trim());
                    object.put("Answer", editText28.getText().toString().trim());
                    object.put("Section", "C");
                    resultArray.put(object);
                    // textView51 is answered by radioGroup24, the next group read after
                    // radioGroup21.
                    selectedRadioButtonID =radioGroup24.getCheckedRadioButtonId();
                    if(selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView51.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "C");
                    resultArray.put(object);
                    // Heading textView91 with a blank answer. Its entry sits in the array between
                    // textView51 and textView52 because entries follow the order of this code, not
                    // the label numbers.
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView91.getText().toString().trim());
                    object.put("Answer", "");
                    object.put("Section", "C");
                    resultArray.put(object);
                    // textView52's answer is the displayed text of textView53, read when the
                    // button is tapped.
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView52.getText().toString().trim());
                    object.put("Answer", textView53.getText().toString().trim());
                    object.put("Section", "C");
                    resultArray.put(object);
                    // textView54 to textView58 take trimmed text from editText16 to editText20, in
                    // matching order.
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView54.getText().toString().trim());
                    object.put("Answer", editText16.getText().toString().trim());
                    object.put("Section", "C");
                    resultArray.put(object);
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView55.getText().toString().trim());
                    object.put("Answer", editText17.getText().toString().trim());
                    object.put("Section", "C");
                    resultArray.put(object);
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView56.getText().toString().trim());
                    object.put("Answer", editText18.getText().toString().trim());
                    object.put("Section", "C");
                    resultArray.put(object);
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView57.getText().toString().trim());
                    object.put("Answer", editText19.getText().toString().trim());
                    object.put("Section", "C");
                    resultArray.put(object);
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView58.getText().toString().trim());
                    object.put("Answer", editText20.getText().toString().trim());
                    object.put("Section", "C");
                    resultArray.put(object);
                    // radioGroup25 feeds textView59.
                    selectedRadioButtonID =radioGroup25.getCheckedRadioButtonId();
                    if(selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView59.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "C");
                    resultArray.put(object);
                    // Heading textView559 with a blank answer. It is placed after textView59 and
                    // before textView60, matching the order in which it was looked up.
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView559.getText().toString().trim());
                    object.put("Answer", "");
                    object.put("Section", "C");
                    resultArray.put(object);
                    // textView60's answer is the displayed text of textView61.
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView60.getText().toString().trim());
                    object.put("Answer", textView61.getText().toString().trim());
                    object.put("Section", "C");
                    resultArray.put(object);
                    // textView62 and textView63 take trimmed text from editText21 and editText22.
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView62.getText().toString().trim());
                    object.put("Answer", editText21.getText().toString().trim());
                    object.put("Section", "C");
                    resultArray.put(object);
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView63.getText().toString().trim());
                    object.put("Answer", editText22.getText().toString().trim());
                    object.put("Section", "C");
                    resultArray.put(object);
                    // radioGroup26 feeds textView64.
                    selectedRadioButtonID =radioGroup26.getCheckedRadioButtonId();
                    if(selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView64.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "C");
                    resultArray.put(object);
                    // textView65 takes trimmed text from editText23, between two radio-backed
                    // questions.
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView65.getText().toString().trim());
                    object.put("Answer", editText23.getText().toString().trim());
                    object.put("Section", "C");
                    resultArray.put(object);
                    // radioGroup27 and radioGroup28 feed textView66 and textView67.
                    selectedRadioButtonID =radioGroup27.getCheckedRadioButtonId();
                    if(selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView66.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "C");
                    resultArray.put(object);
                    selectedRadioButtonID =radioGroup28.getCheckedRadioButtonId();
                    if(selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView67.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "C");
                    resultArray.put(object);
                    // textView68 takes trimmed text from editText24.
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView68.getText().toString().trim());
                    object.put("Answer", editText24.getText().toString().trim());
                    object.put("Section", "C");
                    resultArray.put(object);
                    // A run of six radio questions. radioGroup29 to radioGroup34 feed textView69
                    // to textView74, so each label number is forty more than its group's.
                    selectedRadioButtonID =radioGroup29.getCheckedRadioButtonId();
                    if(selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView69.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "C");
                    resultArray.put(object);
                    selectedRadioButtonID =radioGroup30.getCheckedRadioButtonId();
                    if(selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView70.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "C");
                    resultArray.put(object);
                    selectedRadioButtonID =radioGroup31.getCheckedRadioButtonId();
                    if(selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView71.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "C");
                    resultArray.put(object);
                    selectedRadioButtonID =radioGroup32.getCheckedRadioButtonId();
                    if(selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView72.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "C");
                    resultArray.put(object);
                    selectedRadioButtonID =radioGroup33.getCheckedRadioButtonId();
                    if(selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView73.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "C");
                    resultArray.put(object);
                    selectedRadioButtonID =radioGroup34.getCheckedRadioButtonId();
                    if(selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView74.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "C");
                    resultArray.put(object);
                    // Fourth drop-down, trimmed, answer for textView75. It also needs a selected
                    // item to avoid a NullPointerException.
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView75.getText().toString().trim());
                    object.put("Answer", spinner4.getSelectedItem().toString().trim());
                    object.put("Section", "C");
                    resultArray.put(object);
                    // radioGroup35 feeds textView76.
                    selectedRadioButtonID =radioGroup35.getCheckedRadioButtonId();
                    if(selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView76.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "C");
                    resultArray.put(object);
                    // The answer for textView77 is the two-character string of two apostrophes,
                    // not an empty string. Unlike the heading entries above, this entry's stored
                    // answer is therefore not blank.
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView77.getText().toString().trim());
                    object.put("Answer", "''");
                    object.put("Section", "C");
                    resultArray.put(object);
                    // radioGroup36 feeds textView78.
                    selectedRadioButtonID =radioGroup36.getCheckedRadioButtonId();
                    if(selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView78.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "C");
                    resultArray.put(object);
                    // textView79 takes trimmed text from editText25.
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView79.getText().toString().trim());
                    object.put("Answer", editText25.getText().toString().trim());
                    object.put("Section", "C");
                    resultArray.put(object);
                    // The final run of radio questions. radioGroup37 to radioGroup45 feed
                    // textView80 to textView88 in numeric order, including textView84. Its
                    // position in the field declaration does not affect this order.
                    selectedRadioButtonID =radioGroup37.getCheckedRadioButtonId();
                    if(selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView80.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "C");
                    resultArray.put(object);
                    selectedRadioButtonID =radioGroup38.getCheckedRadioButtonId();
                    if(selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView81.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "C");
                    resultArray.put(object);
                    selectedRadioButtonID =radioGroup39.getCheckedRadioButtonId();
                    if(selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView82.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "C");
                    resultArray.put(object);
                    selectedRadioButtonID =radioGroup40.getCheckedRadioButtonId();
                    if(selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView83.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "C");
                    resultArray.put(object);
                    selectedRadioButtonID =radioGroup41.getCheckedRadioButtonId();
                    if(selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView84.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "C");
                    resultArray.put(object);
                    selectedRadioButtonID =radioGroup42.getCheckedRadioButtonId();
                    if(selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView85.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "C");
                    resultArray.put(object);
                    selectedRadioButtonID =radioGroup43.getCheckedRadioButtonId();
                    if(selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView86.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "C");
                    resultArray.put(object);
                    selectedRadioButtonID =radioGroup44.getCheckedRadioButtonId();
                    if(selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView87.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "C");
                    resultArray.put(object);
                    selectedRadioButtonID =radioGroup45.getCheckedRadioButtonId();
                    if(selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView88.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "C");
                    resultArray.put(object);
                    // textView89 takes trimmed text from editText26, the last typed answer on the
                    // page.
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView89.getText().toString().trim());
                    object.put("Answer", editText26.getText().toString().trim());
                    object.put("Section", "C");
                    resultArray.put(object);
                    // radioGroup46 feeds textView90, the last entry. Anything added after this
                    // must still come before the preferences write below, or it will not be
                    // stored.
                    selectedRadioButtonID =radioGroup46.getCheckedRadioButtonId();
                    if(selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView90.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "C");
                    resultArray.put(object);
                    // Storage is separate from the "Userdata" file read above. Other code that
                    // wants this page's answers must read "Frag3data".
                    SharedPreferences prefs1= getActivity().getSharedPreferences("Frag3data", getActivity().MODE_PRIVATE);
                    SharedPreferences.Editor editor1 = prefs1.edit();
                    // toString produces compact JSON text of the whole array, shaped like
                    // [{"Userid":"0","Question":"...","Answer":"","Section":"C"}, ...]. Writing to
                    // the same key replaces the previous save.
                    editor1.putString("Result", resultArray.toString());
                    // apply updates the in-memory preferences at once and writes to disk in the
                    // background, so the click handler is not blocked by file I/O.
                    editor1.apply();
                } catch (JSONException e) {
                    // The failure is only printed. The user gets no message, and the page change
                    // below still happens.
                    e.printStackTrace();
                }
                // This call sits outside the try, so the pager advances whether or not saving
                // succeeded. Index 3 is zero-based and means the fourth page of the pager's
                // adapter.
                viewPager.setCurrentItem(3);
            }
        });
        // Returning vi hands the inflated tree to the fragment framework. The listener keeps a
        // reference to it through the anonymous class.
        return vi;
    }
    /**
     * Returns today's date on the device clock as two-digit day, two-digit month and four-digit
     * year, separated by slashes. SimpleDateFormat is created per call and uses the default locale
     * and time zone, so the same instant can give a different day on a device set to another zone.
     */
    public String Currentdate() {
        Date date = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
        String strDate = formatter.format(date);
        return strDate;
    }
    public class AsyncCallWS extends AsyncTask<String, Void, Void> {

        @Override
        protected void onPreExecute() {

            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(String... params) {

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {

            super.onPostExecute(result);
        }

    }

}
