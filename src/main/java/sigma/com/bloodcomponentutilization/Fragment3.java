/*
 * Collects the answers shown on one page of a form hosted in a ViewPager, stores them on the
 * device, then moves the pager on. onCreateView inflates the layout, binds its labels, text boxes,
 * spinners and radio groups to fields, and wires the save button. On a click, the listener reads
 * the user id from the Userdata preferences. It then walks the page in a fixed order, appending
 * one JSON object per question with the user id, the trimmed label text, the section letter and,
 * where one exists, an answer. The finished array is written as JSON text to the Frag3data
 * preferences under Result, and the activity's pager is moved to page index 3.
 */
package sigma.com.bloodcomponentutilization;

import android.annotation.SuppressLint;
import android.content.Context;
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
 * A page fragment whose widget fields are filled once in onCreateView and then read only inside
 * the save click handler. Each save rebuilds every answer from the state the widgets show at the
 * moment of the tap.
 */
public class Fragment3 extends Fragment {

    /**
     * Pager owned by the host activity rather than by this fragment's own layout. The save handler
     * uses it to advance to the next page, so it must be non-null before the first click.
     */
    ViewPager viewPager;
    private static JSONObject jasonObject;
    /**
     * Static, so one array is shared by every instance of this class. The click handler replaces
     * it with a fresh JSONArray before filling it, which keeps a second save from appending onto
     * the first save's entries.
     */
    private static JSONArray resultArray;
    /**
     * Static copy of the user id, read from the Userdata preferences on each click. It falls back
     * to the string "0" when no id has been stored, and whatever it holds is written into every
     * entry of the saved array.
     */
    private static String Userid;
    JSONArray jsonArray;
    /**
     * Scratch object that is reassigned to a new JSONObject before every question. JSONArray.put
     * stores a reference, so refilling one instance would also change entries already added.
     */
    JSONObject object;

    /**
     * Free-text answer boxes. At save time, each box the handler reads has its text trimmed and
     * stored as the answer to one label, so an untouched box produces an empty string rather than
     * a missing key.
     */
    EditText editText, editText2, editText3, editText4, editText5, editText6, editText7, editText8, editText9, editText10, editText11, editText12, editText13, editText14, editText15, editText16, editText17, editText18, editText19, editText20, editText21, editText22, editText221, editText23, editText24, editText25, editText26, editText27, editText28, editText29, editText30;
    /**
     * Single-choice answer groups. The handler asks each group for its checked button id and then
     * reads that button's label, so the saved answer is the visible option text, not a position or
     * an id.
     */
    RadioGroup radioGroup, radioGroup2, radioGroup3, radioGroup4, radioGroup5, radioGroup6, radioGroup7, radioGroup8, radioGroup9, radioGroup10, radioGroup11, radioGroup12, radioGroup13, radioGroup14, radioGroup15, radioGroup16, radioGroup17, radioGroup18, radioGroup19, radioGroup20, radioGroup21, radioGroup23, radioGroup24, radioGroup25, radioGroup26, radioGroup27, radioGroup28, radioGroup29, radioGroup30, radioGroup31, radioGroup32, radioGroup33, radioGroup34, radioGroup35, radioGroup36, radioGroup37, radioGroup38, radioGroup39, radioGroup40, radioGroup41, radioGroup42, radioGroup43, radioGroup44, radioGroup45, radioGroup46, radioGroup47, radioGroup48, radioGroup49, radioGroup50;
    /**
     * Holds whichever checked button was looked up last. It is overwritten in every radio block
     * and only used between the lookup and the getText call that follows it.
     */
    RadioButton radioButton;
    /**
     * Drop-down answers read with getSelectedItem().toString(). Each spinner the handler reads
     * must therefore have an adapter with at least one item when Save is pressed, because
     * getSelectedItem returns null otherwise.
     */
    Spinner spinner;
    Spinner spinner2;
    Spinner spinner3;
    Spinner spinner4;
    Spinner spinner5;
    Spinner spinner6;
    Spinner spinner7;
    Spinner spinner8;
    Spinner spinner9;
    Spinner spinner10;

    /**
     * Labels whose trimmed text becomes the Question of each entry. Four of them, textView32,
     * textView39, textView53 and textView61, are instead read as the Answer of the label before
     * them, so whatever text those views hold at save time is what gets stored.
     */
    TextView textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11, textView12, textView13, textView14, textView15, textView16, textView17, textView18, textView19, textView20, textView21, textView22, textView23, textView24, textView25, textView26, textView27, textView28, textView29, textView30, textView31, textView32, textView33, textView34, textView35, textView36, textView37, textView38, textView39, textView40, textView41, textView42, textView43, textView44, textView45, textView46, textView47, textView48, textView49, textView50, textView51, textView52, textView53, textView54, textView55, textView56, textView57, textView58, textView59, textView60, textView61, textView62, textView63, textView64, textView65, textView66, textView67, textView68, textView69, textView70, textView71, textView72, textView73, textView74, textView75, textView76, textView77, textView78, textView79, textView80, textView81, textView82, textView83, textView84, textView85, textView86, textView87, textView88, textView89, textView90, textView91, textView559;

    boolean backcolor = true;
    /**
     * Text of the most recent radio choice. It is set, or reset to null, just before each
     * radio-backed entry, so an answer from an earlier group cannot carry over into a later one.
     */
    String selectedRadioButtonText = "";
    /**
     * Result of getCheckedRadioButtonId. RadioGroup returns -1 when nothing is checked, and that
     * is the value every radio block tests before looking up a button.
     */
    int selectedRadioButtonID;

    /**
     * Inflates the page, caches its widgets in the fields above and attaches the save handler,
     * which does all the reading, storing and paging. The view returned here is also the one the
     * handler searches for checked radio buttons.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself. Passing true would try to attach it a second time.
        View vi = inflater.inflate(R.layout.fragment_fragment3, container, false);

        // Kept as a local because only the listener registration below needs it.
        Button btnsave = vi.findViewById(R.id.btnsave);

        // Searched in the activity's view tree, not in vi. This only works when the fragment is
        // attached and the activity layout contains a ViewPager with id container; any other view
        // type there would fail the implicit cast of the generic findViewById.
        viewPager = getActivity().findViewById(R.id.container);

        // Binds editText through editText28. The save sequence pairs them with labels out of
        // numeric order: for example, editText27 and editText28 answer textView49 and textView50,
        // while editText16 answers textView54.
        editText = vi.findViewById(R.id.editText);
        editText2 = vi.findViewById(R.id.editText2);
        editText3 = vi.findViewById(R.id.editText3);
        editText4 = vi.findViewById(R.id.editText4);
        editText5 = vi.findViewById(R.id.editText5);
        editText6 = vi.findViewById(R.id.editText6);
        editText7 = vi.findViewById(R.id.editText7);
        editText8 = vi.findViewById(R.id.editText8);
        editText9 = vi.findViewById(R.id.editText9);
        editText10 = vi.findViewById(R.id.editText10);
        editText11 = vi.findViewById(R.id.editText11);
        editText12 = vi.findViewById(R.id.editText12);
        editText13 = vi.findViewById(R.id.editText13);
        editText14 = vi.findViewById(R.id.editText14);
        editText15 = vi.findViewById(R.id.editText15);
        editText16 = vi.findViewById(R.id.editText16);
        editText17 = vi.findViewById(R.id.editText17);
        editText18 = vi.findViewById(R.id.editText18);
        editText19 = vi.findViewById(R.id.editText19);
        editText20 = vi.findViewById(R.id.editText20);
        editText21 = vi.findViewById(R.id.editText21);
        editText22 = vi.findViewById(R.id.editText22);
        editText23 = vi.findViewById(R.id.editText23);
        editText24 = vi.findViewById(R.id.editText24);
        editText25 = vi.findViewById(R.id.editText25);
        editText26 = vi.findViewById(R.id.editText26);
        editText27 = vi.findViewById(R.id.editText27);
        editText28 = vi.findViewById(R.id.editText28);

        // Binds the labels. Each id must exist in fragment_fragment3, or findViewById returns null
        // and the first getText call on that field throws a NullPointerException, which the
        // JSONException handler does not catch.
        textView = vi.findViewById(R.id.textView);
        textView2 = vi.findViewById(R.id.textView2);
        textView3 = vi.findViewById(R.id.textView3);
        textView4 = vi.findViewById(R.id.textView4);
        textView5 = vi.findViewById(R.id.textView5);
        textView6 = vi.findViewById(R.id.textView6);
        textView7 = vi.findViewById(R.id.textView7);
        textView8 = vi.findViewById(R.id.textView8);
        textView9 = vi.findViewById(R.id.textView9);
        textView10 = vi.findViewById(R.id.textView10);
        textView11 = vi.findViewById(R.id.textView11);
        textView12 = vi.findViewById(R.id.textView12);
        textView13 = vi.findViewById(R.id.textView13);
        textView14 = vi.findViewById(R.id.textView14);
        textView15 = vi.findViewById(R.id.textView15);
        textView16 = vi.findViewById(R.id.textView16);
        textView17 = vi.findViewById(R.id.textView17);
        textView18 = vi.findViewById(R.id.textView18);
        textView19 = vi.findViewById(R.id.textView19);
        textView20 = vi.findViewById(R.id.textView20);
        textView21 = vi.findViewById(R.id.textView21);
        textView22 = vi.findViewById(R.id.textView22);
        textView23 = vi.findViewById(R.id.textView23);
        textView24 = vi.findViewById(R.id.textView24);
        textView25 = vi.findViewById(R.id.textView25);
        textView26 = vi.findViewById(R.id.textView26);
        textView27 = vi.findViewById(R.id.textView27);
        textView28 = vi.findViewById(R.id.textView28);
        textView29 = vi.findViewById(R.id.textView29);
        textView30 = vi.findViewById(R.id.textView30);
        textView31 = vi.findViewById(R.id.textView31);
        textView32 = vi.findViewById(R.id.textView32);
        textView33 = vi.findViewById(R.id.textView33);
        textView34 = vi.findViewById(R.id.textView34);
        textView35 = vi.findViewById(R.id.textView35);
        textView36 = vi.findViewById(R.id.textView36);
        textView37 = vi.findViewById(R.id.textView37);
        textView38 = vi.findViewById(R.id.textView38);
        textView39 = vi.findViewById(R.id.textView39);
        textView40 = vi.findViewById(R.id.textView40);
        textView41 = vi.findViewById(R.id.textView41);
        textView42 = vi.findViewById(R.id.textView42);
        textView43 = vi.findViewById(R.id.textView43);
        textView44 = vi.findViewById(R.id.textView44);
        textView45 = vi.findViewById(R.id.textView45);
        textView46 = vi.findViewById(R.id.textView46);
        textView47 = vi.findViewById(R.id.textView47);
        textView48 = vi.findViewById(R.id.textView48);
        textView49 = vi.findViewById(R.id.textView49);
        textView50 = vi.findViewById(R.id.textView50);
        textView51 = vi.findViewById(R.id.textView51);
        textView52 = vi.findViewById(R.id.textView52);
        textView53 = vi.findViewById(R.id.textView53);
        textView54 = vi.findViewById(R.id.textView54);
        textView55 = vi.findViewById(R.id.textView55);
        textView56 = vi.findViewById(R.id.textView56);
        textView57 = vi.findViewById(R.id.textView57);
        textView58 = vi.findViewById(R.id.textView58);
        textView59 = vi.findViewById(R.id.textView59);
        // textView559 is bound between textView59 and textView60 and is read in that same place
        // during save, as a label with an empty answer at index 57 of the array.
        textView559 = vi.findViewById(R.id.textView559);
        textView60 = vi.findViewById(R.id.textView60);
        textView61 = vi.findViewById(R.id.textView61);
        textView62 = vi.findViewById(R.id.textView62);
        textView63 = vi.findViewById(R.id.textView63);
        textView64 = vi.findViewById(R.id.textView64);
        textView65 = vi.findViewById(R.id.textView65);
        textView66 = vi.findViewById(R.id.textView66);
        textView67 = vi.findViewById(R.id.textView67);
        textView68 = vi.findViewById(R.id.textView68);
        textView69 = vi.findViewById(R.id.textView69);
        textView70 = vi.findViewById(R.id.textView70);
        textView71 = vi.findViewById(R.id.textView71);
        textView72 = vi.findViewById(R.id.textView72);
        textView73 = vi.findViewById(R.id.textView73);
        textView74 = vi.findViewById(R.id.textView74);
        textView75 = vi.findViewById(R.id.textView75);
        textView76 = vi.findViewById(R.id.textView76);
        textView77 = vi.findViewById(R.id.textView77);
        textView78 = vi.findViewById(R.id.textView78);
        textView79 = vi.findViewById(R.id.textView79);
        textView80 = vi.findViewById(R.id.textView80);
        textView81 = vi.findViewById(R.id.textView81);
        textView82 = vi.findViewById(R.id.textView82);
        textView83 = vi.findViewById(R.id.textView83);
        textView84 = vi.findViewById(R.id.textView84);
        textView85 = vi.findViewById(R.id.textView85);
        textView86 = vi.findViewById(R.id.textView86);
        textView87 = vi.findViewById(R.id.textView87);
        textView88 = vi.findViewById(R.id.textView88);
        textView89 = vi.findViewById(R.id.textView89);
        textView90 = vi.findViewById(R.id.textView90);
        textView91 = vi.findViewById(R.id.textView91);


        // These four spinners answer textView12, textView19, textView26 and textView75
        // respectively, at array indices 11, 18, 25 and 72.
        spinner = vi.findViewById(R.id.spinner);
        spinner2 = vi.findViewById(R.id.spinner2);
        spinner3 = vi.findViewById(R.id.spinner3);
        spinner4 = vi.findViewById(R.id.spinner4);

        // Binds the radio groups that answer most of the questions. Group and label numbers drift
        // apart: radioGroup answers textView2, while radioGroup46 answers textView90. Follow the
        // save sequence, not the numbers, to see which group feeds which question.
        radioGroup = vi.findViewById(R.id.radioGroup);
        radioGroup2 = vi.findViewById(R.id.radioGroup2);
        radioGroup3 = vi.findViewById(R.id.radioGroup3);
        radioGroup4 = vi.findViewById(R.id.radioGroup4);
        radioGroup5 = vi.findViewById(R.id.radioGroup5);
        radioGroup6 = vi.findViewById(R.id.radioGroup6);
        radioGroup7 = vi.findViewById(R.id.radioGroup7);
        radioGroup8 = vi.findViewById(R.id.radioGroup8);
        radioGroup9 = vi.findViewById(R.id.radioGroup9);
        radioGroup10 = vi.findViewById(R.id.radioGroup10);
        radioGroup11 = vi.findViewById(R.id.radioGroup11);
        radioGroup12 = vi.findViewById(R.id.radioGroup12);
        radioGroup13 = vi.findViewById(R.id.radioGroup13);
        radioGroup14 = vi.findViewById(R.id.radioGroup14);
        radioGroup15 = vi.findViewById(R.id.radioGroup15);
        radioGroup16 = vi.findViewById(R.id.radioGroup16);
        radioGroup17 = vi.findViewById(R.id.radioGroup17);
        radioGroup18 = vi.findViewById(R.id.radioGroup18);
        radioGroup19 = vi.findViewById(R.id.radioGroup19);
        radioGroup20 = vi.findViewById(R.id.radioGroup20);
        radioGroup21 = vi.findViewById(R.id.radioGroup21);
        radioGroup23 = vi.findViewById(R.id.radioGroup23);
        radioGroup24 = vi.findViewById(R.id.radioGroup24);
        radioGroup25 = vi.findViewById(R.id.radioGroup25);
        radioGroup26 = vi.findViewById(R.id.radioGroup26);
        radioGroup27 = vi.findViewById(R.id.radioGroup27);
        radioGroup28 = vi.findViewById(R.id.radioGroup28);
        radioGroup29 = vi.findViewById(R.id.radioGroup29);
        radioGroup30 = vi.findViewById(R.id.radioGroup30);
        radioGroup31 = vi.findViewById(R.id.radioGroup31);
        radioGroup32 = vi.findViewById(R.id.radioGroup32);
        radioGroup33 = vi.findViewById(R.id.radioGroup33);
        radioGroup34 = vi.findViewById(R.id.radioGroup34);
        radioGroup35 = vi.findViewById(R.id.radioGroup35);
        radioGroup36 = vi.findViewById(R.id.radioGroup36);
        radioGroup37 = vi.findViewById(R.id.radioGroup37);
        radioGroup38 = vi.findViewById(R.id.radioGroup38);
        radioGroup39 = vi.findViewById(R.id.radioGroup39);
        radioGroup40 = vi.findViewById(R.id.radioGroup40);
        radioGroup41 = vi.findViewById(R.id.radioGroup41);
        radioGroup42 = vi.findViewById(R.id.radioGroup42);
        radioGroup43 = vi.findViewById(R.id.radioGroup43);
        radioGroup44 = vi.findViewById(R.id.radioGroup44);
        radioGroup45 = vi.findViewById(R.id.radioGroup45);
        radioGroup46 = vi.findViewById(R.id.radioGroup46);

        // The anonymous listener captures vi, which is effectively final, so radio lookups search
        // this fragment's inflated view. The whole save runs on the main thread during the tap.
        btnsave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Userdata is opened in private mode and only read here, for the user id that is
                // stamped on each entry.
                SharedPreferences prefs = getActivity().getSharedPreferences("Userdata", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                // Returns the stored id string, or "0" when the key is absent, such as before any
                // id has been saved under Userdata.
                Userid = prefs.getString("Userid", "0");
                // The editor received no put or remove calls, so this apply has nothing to commit
                // and the Userdata file keeps its current content.
                editor.apply();

                // A new array on each click discards the previous save's rows, so pressing Save
                // twice still stores 88 entries, not 176.
                resultArray = new JSONArray();
                // Reads the same key again. Nothing between the two reads changes the preferences,
                // so the value matches the one read above.
                Userid = prefs.getString("Userid", "0");

                object = new JSONObject();

                // Everything up to the preference write is one try block. A JSONException on any
                // entry skips the write and leaves the previously stored Result untouched, yet the
                // pager still advances after the catch.
                try {

                    // Entry 0 pairs the first label with an empty Answer. The label still takes a
                    // slot, so the index of every later entry stays fixed.
                    object.put("Userid", Userid);
                    object.put("Question", textView.getText().toString().trim());
                    object.put("Answer", "");
                    // Section is the constant C on all 88 entries built by this handler.
                    object.put("Section", "C");

                    // JSONArray.put appends at the end, so the order of these blocks is exactly
                    // the order of the stored array.
                    resultArray.put(object);

                    // Radio pattern used throughout: query the group, read the checked button's
                    // text if there is one, otherwise set the answer to null. The read comes
                    // before the object is built so that the answer is ready when Answer is put.
                    selectedRadioButtonID = radioGroup.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        // The id comes from the group, but the button is found by searching the
                        // whole page view. Ids must therefore be unique across the layout, or a
                        // different view with the same id could be returned.
                        radioButton = vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        // A null value makes Android's JSONObject.put remove the key. An
                        // unanswered group therefore yields an entry with Userid, Question and
                        // Section but no Answer field, unlike an empty text box, which gives an
                        // empty string.
                        selectedRadioButtonText = null;
                    }


                    // Entry 1 is textView2, answered by radioGroup, the first radio-backed row.
                    // Inserting a question anywhere above a row shifts that row and all later
                    // positions up by one.
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView2.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "C");

                    resultArray.put(object);

                    // Entries 2 to 6 follow the same radio pattern, pairing radioGroup2 through
                    // radioGroup6 with textView3 through textView7; each label number is one above
                    // its group's number.
                    selectedRadioButtonID = radioGroup2.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }


                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView3.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "C");

                    resultArray.put(object);

                    selectedRadioButtonID = radioGroup3.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }


                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView4.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "C");

                    resultArray.put(object);

                    selectedRadioButtonID = radioGroup4.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }


                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView5.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "C");

                    resultArray.put(object);

                    selectedRadioButtonID = radioGroup5.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }


                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView6.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "C");

                    resultArray.put(object);

                    selectedRadioButtonID = radioGroup6.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }


                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView7.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "C");

                    resultArray.put(object);

                    //textView8

                    object = new JSONObject();
                    // Entry 7 is the first free-text answer, from editText, trimmed of surrounding
                    // whitespace. Input of " 12 " is stored as "12", and an empty box stores "".
                    object.put("Userid", Userid);
                    object.put("Question", textView8.getText().toString().trim());
                    object.put("Answer", editText.getText().toString().trim());
                    object.put("Section", "C");

                    resultArray.put(object);

                    //textView9

                    selectedRadioButtonID = radioGroup7.getCheckedRadioButtonId();
                    // Entries 8, 9 and 10 go back to radio answers, reading radioGroup7,
                    // radioGroup8 and radioGroup9 for textView9, textView10 and textView11.
                    if (selectedRadioButtonID != -1) {
                        radioButton = vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }


                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView9.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "C");

                    resultArray.put(object);

                    //textView10

                    selectedRadioButtonID = radioGroup8.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }


                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView10.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "C");

                    resultArray.put(object);


                    //textView11

                    selectedRadioButtonID = radioGroup9.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }


                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView11.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "C");

                    resultArray.put(object);

                    //textView12


                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView12.getText().toString().trim());
                    // Entry 11 stores the spinner's current item as trimmed text. A spinner with
                    // items reports position 0 until the user picks another, so this answer is not
                    // left null the way an unchecked radio answer is.
                    object.put("Answer", spinner.getSelectedItem().toString().trim());
                    object.put("Section", "C");

                    resultArray.put(object);


                    //textView13

                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView13.getText().toString().trim());
                    // Entry 12 reads editText2 for textView13, so the box number now trails the
                    // label number by eleven.
                    object.put("Answer", editText2.getText().toString().trim());
                    object.put("Section", "C");

                    resultArray.put(object);


                    //textView14
                    selectedRadioButtonID = radioGroup10.getCheckedRadioButtonId();
                    // Entry 13 is the radio answer from radioGroup10 for textView14.
                    if (selectedRadioButtonID != -1) {
                        radioButton = vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }


                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView14.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "C");

                    resultArray.put(object);


                    //textView15


                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView15.getText().toString().trim());
                    // Entry 14 gives textView15 an empty-string answer. That keeps the Answer key
                    // present, in contrast to the missing key left by an unanswered radio group.
                    object.put("Answer", "");
                    object.put("Section", "C");

                    resultArray.put(object);

                    //textView16

                    selectedRadioButtonID = radioGroup11.getCheckedRadioButtonId();
                    // Entries 15 to 17 read radioGroup11, radioGroup12 and radioGroup13 for
                    // textView16, textView17 and textView18.
                    if (selectedRadioButtonID != -1) {
                        radioButton = vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }


                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView16.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "C");

                    resultArray.put(object);

                    //textView17

                    selectedRadioButtonID = radioGroup12.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }


                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView17.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "C");

                    resultArray.put(object);

                    //textView18

                    selectedRadioButtonID = radioGroup13.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }


                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView18.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "C");

                    resultArray.put(object);

                    //textView19

                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView19.getText().toString().trim());
                    // Entry 18 answers textView19 with spinner2's selected item, trimmed in the
                    // same way as the first spinner's value.
                    object.put("Answer", spinner2.getSelectedItem().toString().trim());
                    object.put("Section", "C");

                    resultArray.put(object);

                    //textView20


                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView20.getText().toString().trim());
                    // Entry 19 is a label-only slot for textView20 with an empty answer.
                    object.put("Answer", "");
                    object.put("Section", "C");

                    resultArray.put(object);


                    //textView21

                    selectedRadioButtonID = radioGroup14.getCheckedRadioButtonId();
                    // Entries 20 to 22 are radio answers from radioGroup14, radioGroup15 and
                    // radioGroup16 for textView21, textView22 and textView23.
                    if (selectedRadioButtonID != -1) {
                        radioButton = vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }


                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView21.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "C");

                    resultArray.put(object);

                    //textView22

                    selectedRadioButtonID = radioGroup15.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }


                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView22.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "C");

                    resultArray.put(object);


                    //textView23

                    selectedRadioButtonID = radioGroup16.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }


                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView23.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "C");

                    resultArray.put(object);

                    //textView24

                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView24.getText().toString().trim());
                    // Entry 23 pairs textView24 with the trimmed contents of editText3.
                    object.put("Answer", editText3.getText().toString().trim());
                    object.put("Section", "C");

                    resultArray.put(object);


                    //textView25

                    selectedRadioButtonID = radioGroup17.getCheckedRadioButtonId();
                    // Entry 24 reads radioGroup17 for textView25.
                    if (selectedRadioButtonID != -1) {
                        radioButton = vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }


                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView25.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "C");

                    resultArray.put(object);

                    //textView26


                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView26.getText().toString().trim());
                    // Entry 25 stores spinner3's selected item without trim, unlike the other
                    // three spinners, so any leading or trailing spaces in that item's text are
                    // kept as they are.
                    object.put("Answer", spinner3.getSelectedItem().toString());
                    object.put("Section", "C");

                    resultArray.put(object);


                    //textView27

                    selectedRadioButtonID = radioGroup18.getCheckedRadioButtonId();
                    // Entries 26 to 28 read radioGroup18, radioGroup19 and radioGroup20 for
                    // textView27, textView28 and textView29.
                    if (selectedRadioButtonID != -1) {
                        radioButton = vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }


                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView27.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "C");

                    resultArray.put(object);

                    //textView28

                    selectedRadioButtonID = radioGroup19.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }


                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView28.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "C");

                    resultArray.put(object);

                    //textView29

                    selectedRadioButtonID = radioGroup20.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }


                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView29.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "C");

                    resultArray.put(object);


                    //textView30


                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView30.getText().toString().trim());
                    // Entry 29 is the label-only slot for textView30.
                    object.put("Answer", "");
                    object.put("Section", "C");

                    resultArray.put(object);


                    //textView31


                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView31.getText().toString().trim());
                    // Entry 30 takes its answer from another label, textView32, rather than from
                    // an input. The stored value is whatever text that view shows when Save is
                    // pressed, and textView32 gets no entry of its own.
                    object.put("Answer", textView32.getText().toString().trim());
                    object.put("Section", "C");

                    resultArray.put(object);

//textView33


                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView33.getText().toString().trim());
                    // Entries 31 to 34 pair textView33 through textView36 with editText4 through
                    // editText7, one trimmed box per label.
                    object.put("Answer", editText4.getText().toString().trim());
                    object.put("Section", "C");

                    resultArray.put(object);

//textView34


                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView34.getText().toString().trim());
                    object.put("Answer", editText5.getText().toString().trim());
                    object.put("Section", "C");

                    resultArray.put(object);

//textView35


                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView35.getText().toString().trim());
                    object.put("Answer", editText6.getText().toString().trim());
                    object.put("Section", "C");

                    resultArray.put(object);


                    //textView36


                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView36.getText().toString().trim());
                    object.put("Answer", editText7.getText().toString().trim());
                    object.put("Section", "C");

                    resultArray.put(object);


                    //textView37


                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView37.getText().toString().trim());
                    // Entry 35 is the label-only slot for textView37.
                    object.put("Answer", "");
                    object.put("Section", "C");

                    resultArray.put(object);


                    //textView38


                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView38.getText().toString().trim());
                    // Entry 36 copies textView39's text as the answer to textView38, the same
                    // label-as-answer shape as entry 30.
                    object.put("Answer", textView39.getText().toString().trim());
                    object.put("Section", "C");

                    resultArray.put(object);

//textView40


                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView40.getText().toString().trim());
                    // Entries 37 to 44 run through editText8 to editText15 for textView40 to
                    // textView47 in order: eight consecutive free-text answers.
                    object.put("Answer", editText8.getText().toString().trim());
                    object.put("Section", "C");

                    resultArray.put(object);


                    //textView41


                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView41.getText().toString().trim());
                    object.put("Answer", editText9.getText().toString().trim());
                    object.put("Section", "C");

                    resultArray.put(object);

                    //textView42

                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView42.getText().toString().trim());
                    object.put("Answer", editText10.getText().toString().trim());
                    object.put("Section", "C");

                    resultArray.put(object);


                    //textView43

                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView43.getText().toString().trim());
                    object.put("Answer", editText11.getText().toString().trim());
                    object.put("Section", "C");

                    resultArray.put(object);


                    //textView44

                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView44.getText().toString().trim());
                    object.put("Answer", editText12.getText().toString().trim());
                    object.put("Section", "C");

                    resultArray.put(object);


                    //textView45

                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView45.getText().toString().trim());
                    object.put("Answer", editText13.getText().toString().trim());
                    object.put("Section", "C");

                    resultArray.put(object);


                    //textView46

                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView46.getText().toString().trim());
                    object.put("Answer", editText14.getText().toString().trim());
                    object.put("Section", "C");

                    resultArray.put(object);

                    //textView47

                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView47.getText().toString().trim());
                    object.put("Answer", editText15.getText().toString().trim());
                    object.put("Section", "C");

                    resultArray.put(object);

                    //textView48

                    selectedRadioButtonID = radioGroup21.getCheckedRadioButtonId();
                    // Entry 45 reads radioGroup21 for textView48.
                    if (selectedRadioButtonID != -1) {
                        radioButton = vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }


                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView48.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "C");

                    resultArray.put(object);


                    //textView49

                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView49.getText().toString().trim());
                    // Entries 46 and 47 answer textView49 and textView50 from editText27 and
                    // editText28, the two highest-numbered boxes, even though they come before
                    // editText16 in the sequence.
                    object.put("Answer", editText27.getText().toString().trim());
                    object.put("Section", "C");

                    resultArray.put(object);


                    //textView50

                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView50.getText().toString().trim());
                    object.put("Answer", editText28.getText().toString().trim());
                    object.put("Section", "C");

                    resultArray.put(object);

//textView51
                    selectedRadioButtonID = radioGroup24.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }


                    // Entry 48 answers textView51 with the choice checked in radioGroup24.
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView51.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "C");

                    resultArray.put(object);


                    //textView91

                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView91.getText().toString().trim());
                    // Entry 49 is the label-only slot for textView91. It is placed between
                    // textView51 and textView52, so it sits at index 49 rather than at the end of
                    // the array.
                    object.put("Answer", "");
                    object.put("Section", "C");

                    resultArray.put(object);

                    //textView52

                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView52.getText().toString().trim());
                    // Entry 50 uses textView53's text as the answer to textView52.
                    object.put("Answer", textView53.getText().toString().trim());
                    object.put("Section", "C");

                    resultArray.put(object);

//textView54


                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView54.getText().toString().trim());
                    // Entries 51 to 55 pair textView54 through textView58 with editText16 through
                    // editText20.
                    object.put("Answer", editText16.getText().toString().trim());
                    object.put("Section", "C");

                    resultArray.put(object);
//textView55


                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView55.getText().toString().trim());
                    object.put("Answer", editText17.getText().toString().trim());
                    object.put("Section", "C");

                    resultArray.put(object);
//textView56


                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView56.getText().toString().trim());
                    object.put("Answer", editText18.getText().toString().trim());
                    object.put("Section", "C");

                    resultArray.put(object);

//textView57


                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView57.getText().toString().trim());
                    object.put("Answer", editText19.getText().toString().trim());
                    object.put("Section", "C");

                    resultArray.put(object);

//textView58


                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView58.getText().toString().trim());
                    object.put("Answer", editText20.getText().toString().trim());
                    object.put("Section", "C");

                    resultArray.put(object);

//textView59
                    selectedRadioButtonID = radioGroup25.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }


                    // Entry 56 answers textView59 with the choice from radioGroup25; the
                    // label-only textView559 follows at index 57.
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView59.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "C");

                    resultArray.put(object);

                    //textView559


                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView559.getText().toString().trim());
                    object.put("Answer", "");
                    object.put("Section", "C");

                    resultArray.put(object);


                    //textView60


                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView60.getText().toString().trim());
                    // Entry 58 uses textView61's text as the answer to textView60, the last of the
                    // four label-as-answer rows.
                    object.put("Answer", textView61.getText().toString().trim());
                    object.put("Section", "C");

                    resultArray.put(object);

//textView62


                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView62.getText().toString().trim());
                    // Entries 59 and 60 answer textView62 and textView63 from editText21 and
                    // editText22.
                    object.put("Answer", editText21.getText().toString().trim());
                    object.put("Section", "C");

                    resultArray.put(object);

//textView63


                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView63.getText().toString().trim());
                    object.put("Answer", editText22.getText().toString().trim());
                    object.put("Section", "C");

                    resultArray.put(object);


                    // Entry 61, for textView64, comes from radioGroup26. From here, radioGroup26
                    // through radioGroup34 serve textView64 through textView74, with text-box rows
                    // for textView65 and textView68 in between.
                    selectedRadioButtonID = radioGroup26.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }


                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView64.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "C");

                    resultArray.put(object);


                    //textView65


                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView65.getText().toString().trim());
                    // Entry 62 takes editText23 for textView65, between the radio rows of
                    // textView64 and textView66.
                    object.put("Answer", editText23.getText().toString().trim());
                    object.put("Section", "C");

                    resultArray.put(object);


                    selectedRadioButtonID = radioGroup27.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }


                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView66.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "C");

                    resultArray.put(object);

                    // Entry 64 reads radioGroup28 for textView67; the block above is entry 63,
                    // radioGroup27 for textView66.
                    selectedRadioButtonID = radioGroup28.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }


                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView67.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "C");

                    resultArray.put(object);


                    //textView68


                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView68.getText().toString().trim());
                    // Entry 65 takes editText24 for textView68.
                    object.put("Answer", editText24.getText().toString().trim());
                    object.put("Section", "C");

                    resultArray.put(object);

                    // Entries 66 to 71 are six radio answers in a row, radioGroup29 through
                    // radioGroup34 for textView69 through textView74.
                    selectedRadioButtonID = radioGroup29.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }


                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView69.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "C");

                    resultArray.put(object);

                    selectedRadioButtonID = radioGroup30.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }


                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView70.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "C");

                    resultArray.put(object);

                    selectedRadioButtonID = radioGroup31.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }


                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView71.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "C");

                    resultArray.put(object);


                    //textView72

                    selectedRadioButtonID = radioGroup32.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }


                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView72.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "C");


                    resultArray.put(object);


                    selectedRadioButtonID = radioGroup33.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }


                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView73.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "C");

                    resultArray.put(object);

                    selectedRadioButtonID = radioGroup34.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }


                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView74.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "C");

                    resultArray.put(object);


                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView75.getText().toString().trim());
                    // Entry 72 answers textView75 from spinner4, trimmed, so spinner4 also needs
                    // an adapter with items when Save is pressed.
                    object.put("Answer", spinner4.getSelectedItem().toString().trim());
                    object.put("Section", "C");

                    resultArray.put(object);


                    // Entry 73 reads radioGroup35 for textView76.
                    selectedRadioButtonID = radioGroup35.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }


                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView76.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "C");

                    resultArray.put(object);


                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView77.getText().toString().trim());
                    // Entry 74 stores a two-character string of two apostrophes for textView77,
                    // not the empty string the other label-only slots get. A check for an empty
                    // answer will not match this entry.
                    object.put("Answer", "''");
                    object.put("Section", "C");

                    resultArray.put(object);

                    // Entry 75 reads radioGroup36 for textView78.
                    selectedRadioButtonID = radioGroup36.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }


                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView78.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "C");

                    resultArray.put(object);


                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView79.getText().toString().trim());
                    // Entry 76 answers textView79 from editText25.
                    object.put("Answer", editText25.getText().toString().trim());
                    object.put("Section", "C");

                    resultArray.put(object);

                    // Entries 77 to 85 are nine radio answers, radioGroup37 through radioGroup45
                    // for textView80 through textView88. Each label number is forty-three above
                    // its group's number, so radioGroup40 feeds textView83.
                    selectedRadioButtonID = radioGroup37.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }


                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView80.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "C");

                    resultArray.put(object);


                    selectedRadioButtonID = radioGroup38.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }


                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView81.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "C");

                    resultArray.put(object);

                    selectedRadioButtonID = radioGroup39.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }


                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView82.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "C");

                    resultArray.put(object);


                    selectedRadioButtonID = radioGroup40.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }


                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView83.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "C");

                    resultArray.put(object);

                    selectedRadioButtonID = radioGroup41.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }


                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView84.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "C");

                    resultArray.put(object);


                    selectedRadioButtonID = radioGroup42.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }


                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView85.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "C");

                    resultArray.put(object);

                    selectedRadioButtonID = radioGroup43.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }


                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView86.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "C");

                    resultArray.put(object);


                    selectedRadioButtonID = radioGroup44.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }


                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView87.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "C");

                    resultArray.put(object);

                    selectedRadioButtonID = radioGroup45.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }


                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView88.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "C");

                    resultArray.put(object);


                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView89.getText().toString().trim());
                    // Entry 86 answers textView89 from editText26, the last free-text row.
                    object.put("Answer", editText26.getText().toString().trim());
                    object.put("Section", "C");

                    resultArray.put(object);


                    // Entry 87, the final one, reads radioGroup46 for textView90. A completed save
                    // therefore holds 88 entries, indices 0 to 87.
                    selectedRadioButtonID = radioGroup46.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }


                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView90.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "C");

                    resultArray.put(object);
                    // Frag3data is a separate private preferences file from Userdata. The whole
                    // array is stored as one string under Result and replaces any previous value,
                    // so only the latest save remains.
                    SharedPreferences prefs1 = getActivity().getSharedPreferences("Frag3data", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor1 = prefs1.edit();
                    // toString produces compact JSON text of the form [{...},{...}]. A reader must
                    // parse it with new JSONArray to get the entries back by index.
                    editor1.putString("Result", resultArray.toString());
                    // apply writes to disk asynchronously and reports no error, so the page switch
                    // below does not wait for the write. A read of Frag3data in this process sees
                    // the new value at once.
                    editor1.apply();

                } catch (JSONException e) {
                    // The exception is only printed. The user gets no message, and the stored
                    // Result stays as it was before this click.
                    e.printStackTrace();
                }

                // Runs whether or not the save succeeded, moving to zero-based page 3, the fourth
                // page. ViewPager clamps an index past its last page to that last page.
                viewPager.setCurrentItem(3);
            }
        });

        // Handed to the fragment manager to attach. The click listener keeps its own reference to
        // this same view for radio lookups.
        return vi;
    }

    /**
     * Formats the current moment as day/month/year, with a two-digit day and month and a
     * four-digit year separated by slashes, using the device's default time zone and locale.
     */
    public String Currentdate() {
        Date date = new Date();

        // The suppression silences lint's warning about a SimpleDateFormat built without an
        // explicit Locale. A new formatter is made per call, so the non-thread-safe
        // SimpleDateFormat is never shared between threads.
        @SuppressLint("SimpleDateFormat") SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
        String strDate = formatter.format(date);
        return strDate;
    }

    /**
     * Inner, non-static AsyncTask, so each instance holds a reference to its enclosing fragment.
     * It takes String parameters and reports neither progress nor a result.
     */
    public class AsyncCallWS extends AsyncTask<String, Void, Void> {

        /**
         * Runs on a background thread once the task is executed. It ignores params and returns
         * null, so onPostExecute always receives null.
         */
        @Override
        protected Void doInBackground(String... params) {
            return null;
        }

        /**
         * Called on the main thread after doInBackground finishes; it only delegates to the base
         * implementation.
         */
        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
        }

        /**
         * Called on the main thread before doInBackground starts; it only delegates to the base
         * class.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

    }


}
