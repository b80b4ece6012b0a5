/*
 * Shows one page of a questionnaire inside a ViewPager, pre-fills its widgets from a string list
 * passed in the fragment arguments, and saves the user's answers on the device when the save
 * button is pressed. onCreateView inflates the layout, binds every widget to a field, copies list
 * entries into edit fields, one-item spinners and Yes/No radio groups, and installs the save
 * listener, so it must run before any save can happen. The listener turns the page into a JSON
 * array of objects, each with Userid, Question, Answer and Section "C". Question is a label's
 * trimmed text, and Answer comes from the paired widget or is fixed. The array's string is stored
 * under "Result" in the "Frag3data" preferences, and then the pager moves to page 3. The list, the
 * user id and the result array are static, so every instance of this fragment shares them.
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
 * Widgets are instance fields rather than locals so that the anonymous save listener built inside
 * onCreateView can read their state at click time. The fields point to real views only after
 * onCreateView has run for this instance. Calling a save path before that would dereference null
 * fields.
 */
public class ReportFragment3 extends Fragment {
    private static JSONObject jasonObject;
    /**
     * Free-text answer fields. Each bound field is filled from one list index in onCreateView and
     * read back with getText().toString().trim() when saving. A value the user never touched is
     * therefore saved as the restored list entry with leading and trailing whitespace removed.
     */
    EditText editText,editText2,editText3,editText4,editText5,editText6,editText7,editText8,editText9,editText10,editText11,editText12,editText13,editText14,editText15,
    editText16,editText17,editText18,editText19,editText20,editText21,editText22,editText23,editText24,editText25,editText26,editText27,editText28,editText29,editText30;
        /**
         * Question labels. Their trimmed text becomes the Question value of each saved row, so the
         * wording in the layout, not any list entry, decides what question string is stored.
         * textView559 is bound between textView59 and textView60 and is saved in that same
         * position.
         */
        TextView textView,textView2,textView3,textView4,textView5,textView6,textView7,textView8,textView9,textView10,textView11,textView12,textView13,textView14,
                textView15,textView16,textView17,textView18,textView19,textView20,textView21,textView22,textView23,textView24,textView25,textView26,textView27,textView28,
                textView29,textView30,textView31,textView32,textView33,textView34,textView35,textView36,textView37,textView38,textView39,textView40,textView41,textView42,
                textView43,textView44,textView45,textView46,textView47,textView48,textView49,textView50,textView51,textView52,textView53,textView54,textView55,textView56,
                textView57,textView58,textView59,textView60,textView61,textView62,textView63,textView64,textView65,textView66,textView67,textView68,textView69,textView70,
                textView71,textView72,textView73,textView74,textView75,textView76,textView77,textView78,textView79,textView80,textView81,textView82,textView83,textView84,
                textView85,textView86,textView87,textView88,textView89,textView90,textView91,textView559;
        /**
         * Scratch reference for the row being built. The save handler assigns a new JSONObject
         * before each row because JSONArray.put stores the reference. Reusing one object would
         * make every array slot point to the same object, holding only the last row's values.
         */
        JSONObject object;
        JSONArray jsonArray;
        /**
         * Filled and serialised within a single click. Only the string produced by toString
         * survives the click, in preferences, so changes to this array after the write are not
         * persisted.
         */
        private static JSONArray resultArray;
        boolean  backcolor=true;
        /**
         * Four spinners are bound and each gets an adapter with exactly one item taken from one
         * list entry. Their selected item at save time is therefore always that entry, so the
         * saved spinner answers equal the restored values.
         */
        Spinner spinner,spinner2,spinner3,spinner4,spinner5,spinner6,spinner7,spinner8,spinner9,spinner10;
        /**
         * Carries one radio group's answer from the lookup to the row that uses it. It is set to
         * null when nothing is checked. org.json's JSONObject.put removes the key for a null
         * value, so such a row is saved with no Answer key at all instead of an empty string.
         */
        String selectedRadioButtonText="";
        /**
         * Yes/No questions. The restore code assumes each bound group has its Yes button as child
         * 0 and its No button as child 1. A group whose first two children are not RadioButtons
         * makes the cast in onCreateView throw ClassCastException.
         */
        RadioGroup radioGroup,radioGroup2,radioGroup3,radioGroup4,radioGroup5,radioGroup6,radioGroup7,radioGroup8,radioGroup9,radioGroup10,radioGroup11,radioGroup12,
        radioGroup13,radioGroup14,radioGroup15,radioGroup16,radioGroup17,radioGroup18,radioGroup19,radioGroup20,radioGroup21,radioGroup23,radioGroup24,radioGroup25,
        radioGroup26,radioGroup27,radioGroup28,radioGroup29,radioGroup30,radioGroup31,radioGroup32,radioGroup33,radioGroup34,radioGroup35,radioGroup36,radioGroup37,radioGroup38
                ,radioGroup39,radioGroup40,radioGroup41,radioGroup42,radioGroup43,radioGroup44,radioGroup45,radioGroup46,radioGroup47,radioGroup48,radioGroup49,radioGroup50;
         /**
          * Holds the result of getCheckedRadioButtonId, which is -1 when the group has no checked
          * button. The save handler checks against -1 before looking the button up, because
          * findViewById(-1) would give null and the getText call would throw.
          */
         int selectedRadioButtonID;
         /**
          * The checked button found for the current group. Its displayed text is what gets saved,
          * so the saved answer is whatever label the layout gives the button, not necessarily the
          * "Yes" or "No" string that was used to pre-select it.
          */
         RadioButton radioButton;
        /**
         * Re-read from the "Userdata" preferences on every click and written into every row of the
         * array. It is static, so the last value read is visible to all instances of this
         * fragment.
         */
        private static String Userid;
    /**
     * Replaced by the argument list in every onCreateView, so the initial empty list is never
     * indexed by the shown code. Being public and static, it exposes the most recently restored
     * list to other code until the next page creation replaces it.
     */
    public static ArrayList<String> Userdetail = new ArrayList<String> ();

    /**
     * The pager that hosts this page. It is found in the activity's own layout, not in this
     * fragment's view, and is used only at the end of the save click to move to another page.
     */
    ViewPager viewPager;
       /**
        * Empty public constructor. The Android framework recreates fragments reflectively through
        * a public no-argument constructor, so any data must arrive through the arguments Bundle,
        * as onCreateView expects.
        */
       public ReportFragment3() {

    }
    /**
     * Builds and returns the page view in a fixed order. First it inflates and binds the widgets,
     * then it restores the stored answers from the argument list, and last it wires the save
     * button. The restore step needs the bindings, and the listener reads the same fields, so the
     * bindings must stay first. Nothing from savedInstanceState is used, so a recreated view is
     * always refilled from the arguments rather than from widget state.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. The container is passed only so the root's layout parameters are
        // resolved against it.
        View vi = inflater.inflate(R.layout.fragment_fragment3, container, false);

        // Kept local because only its click listener matters. That listener is the only place in
        // this class where answers are collected and written to preferences.
        Button btnsave=(Button) vi.findViewById(R.id.btnsave);

        // Looked up through the activity because the pager lives outside this fragment's view. If
        // the activity layout has no view with this id, the field stays null and the save click
        // throws a NullPointerException at its final setCurrentItem call.
        viewPager=(ViewPager)getActivity().findViewById(R.id.container);


        // Each findViewById returns null if the id is absent from fragment_fragment3, and the
        // later setText or getText call then throws a NullPointerException. A view of another type
        // under that id makes the cast throw ClassCastException at once.
        editText=(EditText)vi.findViewById(R.id.editText);
        editText2=(EditText)vi.findViewById(R.id.editText2);
        editText3=(EditText)vi.findViewById(R.id.editText3);
        editText4=(EditText)vi.findViewById(R.id.editText4);
        editText5=(EditText)vi.findViewById(R.id.editText5);
        editText6=(EditText)vi.findViewById(R.id.editText6);
        editText7=(EditText)vi.findViewById(R.id.editText7);
        editText8=(EditText)vi.findViewById(R.id.editText8);
        editText9=(EditText)vi.findViewById(R.id.editText9);
        editText10=(EditText)vi.findViewById(R.id.editText10);
        editText11=(EditText)vi.findViewById(R.id.editText11);
        editText12=(EditText)vi.findViewById(R.id.editText12);
        editText13=(EditText)vi.findViewById(R.id.editText13);
        editText14=(EditText)vi.findViewById(R.id.editText14);
        editText15=(EditText)vi.findViewById(R.id.editText15);
        editText16=(EditText)vi.findViewById(R.id.editText16);
        editText17=(EditText)vi.findViewById(R.id.editText17);
        editText18=(EditText)vi.findViewById(R.id.editText18);
        editText19=(EditText)vi.findViewById(R.id.editText19);
        editText20=(EditText)vi.findViewById(R.id.editText20);
        editText21=(EditText)vi.findViewById(R.id.editText21);
        editText22=(EditText)vi.findViewById(R.id.editText22);
        editText23=(EditText)vi.findViewById(R.id.editText23);
        editText24=(EditText)vi.findViewById(R.id.editText24);
        editText25=(EditText)vi.findViewById(R.id.editText25);
        editText26=(EditText)vi.findViewById(R.id.editText26);

        // editText27 and editText28 are bound after editText26 but are filled and saved in the
        // middle of the page, between editText15 and editText16 in both the restore and the save
        // order.
        editText27=(EditText)vi.findViewById(R.id.editText27);
        editText28=(EditText)vi.findViewById(R.id.editText28);

        // Labels only. None of these views is written to in this class, so the text saved as
        // Question, and as Answer for the few labels used as answers, comes entirely from the
        // layout resource.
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
        textView36=(TextView)vi.findViewById(R.id.textView36);
        textView37=(TextView)vi.findViewById(R.id.textView37);
        textView38=(TextView)vi.findViewById(R.id.textView38);
        textView39=(TextView)vi.findViewById(R.id.textView39);
        textView40=(TextView)vi.findViewById(R.id.textView40);
        textView41=(TextView)vi.findViewById(R.id.textView41);
        textView42=(TextView)vi.findViewById(R.id.textView42);
        textView43=(TextView)vi.findViewById(R.id.textView43);
        textView44=(TextView)vi.findViewById(R.id.textView44);
        textView45=(TextView)vi.findViewById(R.id.textView45);
        textView46=(TextView)vi.findViewById(R.id.textView46);
        textView47=(TextView)vi.findViewById(R.id.textView47);
        textView48=(TextView)vi.findViewById(R.id.textView48);
        textView49=(TextView)vi.findViewById(R.id.textView49);
        textView50=(TextView)vi.findViewById(R.id.textView50);
        textView51=(TextView)vi.findViewById(R.id.textView51);
        textView52=(TextView)vi.findViewById(R.id.textView52);
        textView53=(TextView)vi.findViewById(R.id.textView53);
        textView54=(TextView)vi.findViewById(R.id.textView54);
        textView55=(TextView)vi.findViewById(R.id.textView55);
        textView56=(TextView)vi.findViewById(R.id.textView56);
        textView57=(TextView)vi.findViewById(R.id.textView57);
        textView58=(TextView)vi.findViewById(R.id.textView58);
        textView59=(TextView)vi.findViewById(R.id.textView59);
        // textView559 is bound between textView59 and textView60, which is also where its
        // header-style row appears in the saved array, right after textView59's radio answer.
        textView559=(TextView)vi.findViewById(R.id.textView559);
        textView60=(TextView)vi.findViewById(R.id.textView60);
        textView61=(TextView)vi.findViewById(R.id.textView61);
        textView62=(TextView)vi.findViewById(R.id.textView62);
        textView63=(TextView)vi.findViewById(R.id.textView63);
        textView64=(TextView)vi.findViewById(R.id.textView64);
        textView65=(TextView)vi.findViewById(R.id.textView65);
        textView66=(TextView)vi.findViewById(R.id.textView66);
        textView67=(TextView)vi.findViewById(R.id.textView67);
        textView68=(TextView)vi.findViewById(R.id.textView68);
        textView69=(TextView)vi.findViewById(R.id.textView69);
        textView70=(TextView)vi.findViewById(R.id.textView70);
        textView71=(TextView)vi.findViewById(R.id.textView71);
        textView72=(TextView)vi.findViewById(R.id.textView72);
        textView73=(TextView)vi.findViewById(R.id.textView73);
        textView74=(TextView)vi.findViewById(R.id.textView74);
        textView75=(TextView)vi.findViewById(R.id.textView75);
        textView76=(TextView)vi.findViewById(R.id.textView76);
        textView77=(TextView)vi.findViewById(R.id.textView77);
        textView78=(TextView)vi.findViewById(R.id.textView78);
        textView79=(TextView)vi.findViewById(R.id.textView79);
        textView80=(TextView)vi.findViewById(R.id.textView80);
        textView81=(TextView)vi.findViewById(R.id.textView81);
        textView82=(TextView)vi.findViewById(R.id.textView82);
        textView83=(TextView)vi.findViewById(R.id.textView83);
        textView84=(TextView)vi.findViewById(R.id.textView84);
        textView85=(TextView)vi.findViewById(R.id.textView85);
        textView86=(TextView)vi.findViewById(R.id.textView86);
        textView87=(TextView)vi.findViewById(R.id.textView87);
        textView88=(TextView)vi.findViewById(R.id.textView88);
        textView89=(TextView)vi.findViewById(R.id.textView89);
        textView90=(TextView)vi.findViewById(R.id.textView90);
        textView91=(TextView)vi.findViewById(R.id.textView91);

        // Only these four spinners are looked up. Each one's single item is set further down from
        // list indices 11, 18, 25 and 72.
        spinner = (Spinner)vi.findViewById(R.id.spinner);
        spinner2 = (Spinner)vi.findViewById(R.id.spinner2);
        spinner3 = (Spinner)vi.findViewById(R.id.spinner3);
        spinner4 = (Spinner)vi.findViewById(R.id.spinner4);


        // Lookups follow the numbering of the fields. A group whose id is missing from the layout
        // stays null, and the restore code below then throws when it calls getChildAt on it.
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
        radioGroup20=(RadioGroup)vi.findViewById(R.id.radioGroup20);
        radioGroup21=(RadioGroup)vi.findViewById(R.id.radioGroup21);
        radioGroup23=(RadioGroup)vi.findViewById(R.id.radioGroup23);
        radioGroup24=(RadioGroup)vi.findViewById(R.id.radioGroup24);
        radioGroup25=(RadioGroup)vi.findViewById(R.id.radioGroup25);
        radioGroup26=(RadioGroup)vi.findViewById(R.id.radioGroup26);
        radioGroup27=(RadioGroup)vi.findViewById(R.id.radioGroup27);
        radioGroup28=(RadioGroup)vi.findViewById(R.id.radioGroup28);
        radioGroup29=(RadioGroup)vi.findViewById(R.id.radioGroup29);
        radioGroup30=(RadioGroup)vi.findViewById(R.id.radioGroup30);
        radioGroup31=(RadioGroup)vi.findViewById(R.id.radioGroup31);
        radioGroup32=(RadioGroup)vi.findViewById(R.id.radioGroup32);
        radioGroup33=(RadioGroup)vi.findViewById(R.id.radioGroup33);
        radioGroup34=(RadioGroup)vi.findViewById(R.id.radioGroup34);
        radioGroup35=(RadioGroup)vi.findViewById(R.id.radioGroup35);
        radioGroup36=(RadioGroup)vi.findViewById(R.id.radioGroup36);
        radioGroup37=(RadioGroup)vi.findViewById(R.id.radioGroup37);
        radioGroup38=(RadioGroup)vi.findViewById(R.id.radioGroup38);
        radioGroup39=(RadioGroup)vi.findViewById(R.id.radioGroup39);
        radioGroup40=(RadioGroup)vi.findViewById(R.id.radioGroup40);
        radioGroup41=(RadioGroup)vi.findViewById(R.id.radioGroup41);
        radioGroup42=(RadioGroup)vi.findViewById(R.id.radioGroup42);
        radioGroup43=(RadioGroup)vi.findViewById(R.id.radioGroup43);
        radioGroup44=(RadioGroup)vi.findViewById(R.id.radioGroup44);
        radioGroup45=(RadioGroup)vi.findViewById(R.id.radioGroup45);
        radioGroup46=(RadioGroup)vi.findViewById(R.id.radioGroup46);

        // Preconditions: the fragment's arguments must be set and must hold a string list under
        // "list", or this throws NullPointerException. The highest index read below is 87, so the
        // list needs at least 88 entries or get throws IndexOutOfBoundsException. Entries read for
        // radio groups must be non-null; entries passed to setText may be null and show as empty
        // text.
        Userdetail = getArguments().getStringArrayList("list");
        // The edit fields read non-consecutive indices in ascending order up to 86. editText27 and
        // editText28 are filled separately from indices 46 and 47.
        editText.setText(Userdetail.get(7));
        editText2.setText(Userdetail.get(12));
        editText3.setText(Userdetail.get(23));
        editText4.setText(Userdetail.get(31));
        editText5.setText(Userdetail.get(32));
        editText6.setText(Userdetail.get(33));
        editText7.setText(Userdetail.get(34));
        editText8.setText(Userdetail.get(37));
        editText9.setText(Userdetail.get(38));
        editText10.setText(Userdetail.get(39));
        editText11.setText(Userdetail.get(40));
        editText12.setText(Userdetail.get(41));
        editText13.setText(Userdetail.get(42));
        editText14.setText(Userdetail.get(43));
        editText15.setText(Userdetail.get(44));
        // editText16 through editText20 read the consecutive run of indices 51 to 55. They are
        // saved under textView54 through textView58, in the same order.
        editText16.setText(Userdetail.get(51));
        editText17.setText(Userdetail.get(52));
        editText18.setText(Userdetail.get(53));
        editText19.setText(Userdetail.get(54));
        editText20.setText(Userdetail.get(55));
        // editText21 and editText22 take indices 59 and 60. Index 61 in between drives
        // radioGroup26, and editText23 takes 62.
        editText21.setText(Userdetail.get(59));
        editText22.setText(Userdetail.get(60));
        editText23.setText(Userdetail.get(62));
        editText24.setText(Userdetail.get(65));
        // editText25 and editText26 take the last text indices, 76 and 86. Each sits between
        // radio-group indices (75 and 77 for the first, 85 and 87 for the second).
        editText25.setText(Userdetail.get(76));
        editText26.setText(Userdetail.get(86));

        // Indices 46 and 47 sit between editText15 (44) and editText16 (51). Their answers are
        // saved under textView49 and textView50 in the save handler.
        editText27.setText(Userdetail.get(46));
        editText28.setText(Userdetail.get(47));

        // The spinner gets a one-element array, so its only possible selection is list entry 11.
        // For example, if entry 11 is "Whole blood", the spinner shows just that and the save
        // handler stores "Whole blood". If the entry is null, getSelectedItem returns null, and
        // the toString call in the save handler throws a NullPointerException if nothing has
        // failed before.
        String spinnerarray[]= {Userdetail.get(11)};
        // The activity serves as the adapter's context. Each item is shown with the platform's
        // single-line spinner layout, which displays the item's text.
        ArrayAdapter<String> spinnerArrayAdapter111 = new ArrayAdapter<String>( getActivity(), android.R.layout.simple_spinner_item, spinnerarray);
        // The dropdown list uses the platform's standard dropdown row. With one item, opening the
        // dropdown offers no other choice.
        spinnerArrayAdapter111.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(spinnerArrayAdapter111);

        // Same one-item pattern for spinner2, from list entry 18. Its saved answer goes under
        // textView19.
        String spinnerarray2[]= {Userdetail.get(18)};
        ArrayAdapter<String> spinnerArrayAdapter222 = new ArrayAdapter<String>( getActivity(), android.R.layout.simple_spinner_item, spinnerarray2);
        spinnerArrayAdapter222.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner2.setAdapter(spinnerArrayAdapter222);

        // Same one-item pattern for spinner3, from list entry 25. Its saved answer goes under
        // textView26.
        String spinnerarray3[]= {Userdetail.get(25)};
        ArrayAdapter<String> spinnerArrayAdapter333 = new ArrayAdapter<String>( getActivity(), android.R.layout.simple_spinner_item, spinnerarray3);
        spinnerArrayAdapter333.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner3.setAdapter(spinnerArrayAdapter333);

        // Same one-item pattern for spinner4, from list entry 72. Its saved answer goes under
        // textView75.
        String spinnerarray4[]= {Userdetail.get(72)};
        ArrayAdapter<String> spinnerArrayAdapter444 = new ArrayAdapter<String>( getActivity(), android.R.layout.simple_spinner_item, spinnerarray4);
        spinnerArrayAdapter444.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner4.setAdapter(spinnerArrayAdapter444);

        // Pre-select Yes (first child) or No (second child) from the stored answers
        if(Userdetail.get(1).equalsIgnoreCase("Yes")) {
            // The match is an exact comparison that ignores case only. "YES" or "yes" checks child
            // 0, but " Yes" with a space, "Y" or an empty string matches neither branch and leaves
            // the group unchecked. An unchecked group saves a row without an Answer key.
            RadioButton radioButton = (RadioButton) radioGroup.getChildAt(0);
            radioButton.setChecked(true);
        }
        else if(Userdetail.get(1).equalsIgnoreCase("No")) {
            RadioButton radioButton = (RadioButton) radioGroup.getChildAt(1);
            radioButton.setChecked(true);
        }
        // Radio groups take list indices in ascending order, skipping any index that belongs to an
        // edit field or a spinner. radioGroup2 reads index 2.
        if(Userdetail.get(2).equalsIgnoreCase("Yes")) {
            RadioButton radioButton = (RadioButton) radioGroup2.getChildAt(0);
            radioButton.setChecked(true);
        }
        else if(Userdetail.get(2).equalsIgnoreCase("No")) {
            RadioButton radioButton = (RadioButton) radioGroup2.getChildAt(1);
            radioButton.setChecked(true);
        }
        if(Userdetail.get(3).equalsIgnoreCase("Yes")) {
            RadioButton radioButton = (RadioButton) radioGroup3.getChildAt(0);
            radioButton.setChecked(true);
        }
        else if(Userdetail.get(3).equalsIgnoreCase("No")) {
            RadioButton radioButton = (RadioButton) radioGroup3.getChildAt(1);
            radioButton.setChecked(true);
        }
        if(Userdetail.get(4).equalsIgnoreCase("Yes")) {
            RadioButton radioButton = (RadioButton) radioGroup4.getChildAt(0);
            radioButton.setChecked(true);
        }
        else if(Userdetail.get(4).equalsIgnoreCase("No")) {
            RadioButton radioButton = (RadioButton) radioGroup4.getChildAt(1);
            radioButton.setChecked(true);
        }
        if(Userdetail.get(5).equalsIgnoreCase("Yes")) {
            RadioButton radioButton = (RadioButton) radioGroup5.getChildAt(0);
            radioButton.setChecked(true);
        }
        else if(Userdetail.get(5).equalsIgnoreCase("No")) {
            RadioButton radioButton = (RadioButton) radioGroup5.getChildAt(1);
            radioButton.setChecked(true);
        }
        if(Userdetail.get(6).equalsIgnoreCase("Yes")) {
            RadioButton radioButton = (RadioButton) radioGroup6.getChildAt(0);
            radioButton.setChecked(true);
        }
        else if(Userdetail.get(6).equalsIgnoreCase("No")) {
            RadioButton radioButton = (RadioButton) radioGroup6.getChildAt(1);
            radioButton.setChecked(true);
        }
        // radioGroup7 reads index 8 because index 7 fills editText, so from here on the group
        // number no longer equals the index.
        if(Userdetail.get(8).equalsIgnoreCase("Yes")) {
            RadioButton radioButton = (RadioButton) radioGroup7.getChildAt(0);
            radioButton.setChecked(true);
        }
        else if(Userdetail.get(8).equalsIgnoreCase("No")) {
            RadioButton radioButton = (RadioButton) radioGroup7.getChildAt(1);
            radioButton.setChecked(true);
        }

        if(Userdetail.get(9).equalsIgnoreCase("Yes")) {
            RadioButton radioButton = (RadioButton) radioGroup8.getChildAt(0);
            radioButton.setChecked(true);
        }
        else if(Userdetail.get(9).equalsIgnoreCase("No")) {
            RadioButton radioButton = (RadioButton) radioGroup8.getChildAt(1);
            radioButton.setChecked(true);
        }
        // radioGroup9 reads index 10. Index 11 goes to the first spinner and index 12 to
        // editText2, so radioGroup10 continues at 13.
        if(Userdetail.get(10).equalsIgnoreCase("Yes")) {
            RadioButton radioButton = (RadioButton) radioGroup9.getChildAt(0);
            radioButton.setChecked(true);
        }
        else if(Userdetail.get(10).equalsIgnoreCase("No")) {
            RadioButton radioButton = (RadioButton) radioGroup9.getChildAt(1);
            radioButton.setChecked(true);
        }
        if(Userdetail.get(13).equalsIgnoreCase("Yes")) {
            RadioButton radioButton = (RadioButton) radioGroup10.getChildAt(0);
            radioButton.setChecked(true);
        }
        else if(Userdetail.get(13).equalsIgnoreCase("No")) {
            RadioButton radioButton = (RadioButton) radioGroup10.getChildAt(1);
            radioButton.setChecked(true);
        }
        // radioGroup11 reads index 15. radioGroup11 through radioGroup13 take the consecutive run
        // 15 to 17.
        if(Userdetail.get(15).equalsIgnoreCase("Yes")) {
            RadioButton radioButton = (RadioButton) radioGroup11.getChildAt(0);
            radioButton.setChecked(true);
        }
        else if(Userdetail.get(15).equalsIgnoreCase("No")) {
            RadioButton radioButton = (RadioButton) radioGroup11.getChildAt(1);
            radioButton.setChecked(true);
        }
        if(Userdetail.get(16).equalsIgnoreCase("Yes")) {
            RadioButton radioButton = (RadioButton) radioGroup12.getChildAt(0);
            radioButton.setChecked(true);
        }
        else if(Userdetail.get(16).equalsIgnoreCase("No")) {
            RadioButton radioButton = (RadioButton) radioGroup12.getChildAt(1);
            radioButton.setChecked(true);
        }
        if(Userdetail.get(17).equalsIgnoreCase("Yes")) {
            RadioButton radioButton = (RadioButton) radioGroup13.getChildAt(0);
            radioButton.setChecked(true);
        }
        else if(Userdetail.get(17).equalsIgnoreCase("No")) {
            RadioButton radioButton = (RadioButton) radioGroup13.getChildAt(1);
            radioButton.setChecked(true);
        }
        // radioGroup14 through radioGroup16 read 20 to 22. Index 23 is editText3, index 24 is
        // radioGroup17, and index 25 is spinner3.
        if(Userdetail.get(20).equalsIgnoreCase("Yes")) {
            RadioButton radioButton = (RadioButton) radioGroup14.getChildAt(0);
            radioButton.setChecked(true);
        }
        else if(Userdetail.get(20).equalsIgnoreCase("No")) {
            RadioButton radioButton = (RadioButton) radioGroup14.getChildAt(1);
            radioButton.setChecked(true);
        }
        if(Userdetail.get(21).equalsIgnoreCase("Yes")) {
            RadioButton radioButton = (RadioButton) radioGroup15.getChildAt(0);
            radioButton.setChecked(true);
        }
        else if(Userdetail.get(21).equalsIgnoreCase("No")) {
            RadioButton radioButton = (RadioButton) radioGroup15.getChildAt(1);
            radioButton.setChecked(true);
        }
        if(Userdetail.get(22).equalsIgnoreCase("Yes")) {
            RadioButton radioButton = (RadioButton) radioGroup16.getChildAt(0);
            radioButton.setChecked(true);
        }
        else if(Userdetail.get(22).equalsIgnoreCase("No")) {
            RadioButton radioButton = (RadioButton) radioGroup16.getChildAt(1);
            radioButton.setChecked(true);
        }
        if(Userdetail.get(24).equalsIgnoreCase("Yes")) {
            RadioButton radioButton = (RadioButton) radioGroup17.getChildAt(0);
            radioButton.setChecked(true);
        }
        else if(Userdetail.get(24).equalsIgnoreCase("No")) {
            RadioButton radioButton = (RadioButton) radioGroup17.getChildAt(1);
            radioButton.setChecked(true);
        }
        // radioGroup18 through radioGroup20 read the run 26 to 28. The next radio index is 45,
        // because 31 to 44 are edit fields.
        if(Userdetail.get(26).equalsIgnoreCase("Yes")) {
            RadioButton radioButton = (RadioButton) radioGroup18.getChildAt(0);
            radioButton.setChecked(true);
        }
        else if(Userdetail.get(26).equalsIgnoreCase("No")) {
            RadioButton radioButton = (RadioButton) radioGroup18.getChildAt(1);
            radioButton.setChecked(true);
        }
        if(Userdetail.get(27).equalsIgnoreCase("Yes")) {
            RadioButton radioButton = (RadioButton) radioGroup19.getChildAt(0);
            radioButton.setChecked(true);
        }
        else if(Userdetail.get(27).equalsIgnoreCase("No")) {
            RadioButton radioButton = (RadioButton) radioGroup19.getChildAt(1);
            radioButton.setChecked(true);
        }
        if(Userdetail.get(28).equalsIgnoreCase("Yes")) {
            RadioButton radioButton = (RadioButton) radioGroup20.getChildAt(0);
            radioButton.setChecked(true);
        }
        else if(Userdetail.get(28).equalsIgnoreCase("No")) {
            RadioButton radioButton = (RadioButton) radioGroup20.getChildAt(1);
            radioButton.setChecked(true);
        }
        // radioGroup21 reads index 45, immediately before the two edit fields that take indices 46
        // and 47.
        if(Userdetail.get(45).equalsIgnoreCase("Yes")) {
            RadioButton radioButton = (RadioButton) radioGroup21.getChildAt(0);
            radioButton.setChecked(true);
        }
        else if(Userdetail.get(45).equalsIgnoreCase("No")) {
            RadioButton radioButton = (RadioButton) radioGroup21.getChildAt(1);
            radioButton.setChecked(true);
        }
        // radioGroup24 reads index 48 and is the next group restored after radioGroup21. Its
        // answer is saved under textView51.
        if(Userdetail.get(48).equalsIgnoreCase("Yes")) {
            RadioButton radioButton = (RadioButton) radioGroup24.getChildAt(0);
            radioButton.setChecked(true);
        }
        else if(Userdetail.get(48).equalsIgnoreCase("No")) {
            RadioButton radioButton = (RadioButton) radioGroup24.getChildAt(1);
            radioButton.setChecked(true);
        }
        // radioGroup25 reads index 56, right after editText16 through editText20 take 51 to 55.
        if(Userdetail.get(56).equalsIgnoreCase("Yes")) {
            RadioButton radioButton = (RadioButton) radioGroup25.getChildAt(0);
            radioButton.setChecked(true);
        }
        else if(Userdetail.get(56).equalsIgnoreCase("No")) {
            RadioButton radioButton = (RadioButton) radioGroup25.getChildAt(1);
            radioButton.setChecked(true);
        }
        // radioGroup26 reads 61. Then radioGroup27 and radioGroup28 read 63 and 64 around
        // editText23 (62), and editText24 takes 65.
        if(Userdetail.get(61).equalsIgnoreCase("Yes")) {
            RadioButton radioButton = (RadioButton) radioGroup26.getChildAt(0);
            radioButton.setChecked(true);
        }
        else if(Userdetail.get(61).equalsIgnoreCase("No")) {
            RadioButton radioButton = (RadioButton) radioGroup26.getChildAt(1);
            radioButton.setChecked(true);
        }
        if(Userdetail.get(63).equalsIgnoreCase("Yes")) {
            RadioButton radioButton = (RadioButton) radioGroup27.getChildAt(0);
            radioButton.setChecked(true);
        }
        else if(Userdetail.get(63).equalsIgnoreCase("No")) {
            RadioButton radioButton = (RadioButton) radioGroup27.getChildAt(1);
            radioButton.setChecked(true);
        }
        if(Userdetail.get(64).equalsIgnoreCase("Yes")) {
            RadioButton radioButton = (RadioButton) radioGroup28.getChildAt(0);
            radioButton.setChecked(true);
        }
        else if(Userdetail.get(64).equalsIgnoreCase("No")) {
            RadioButton radioButton = (RadioButton) radioGroup28.getChildAt(1);
            radioButton.setChecked(true);
        }

        // radioGroup29 through radioGroup34 read the consecutive run 66 to 71. Index 72 then goes
        // to spinner4.
        if(Userdetail.get(66).equalsIgnoreCase("Yes")) {
            RadioButton radioButton = (RadioButton) radioGroup29.getChildAt(0);
            radioButton.setChecked(true);
        }
        else if(Userdetail.get(66).equalsIgnoreCase("No")) {
            RadioButton radioButton = (RadioButton) radioGroup29.getChildAt(1);
            radioButton.setChecked(true);
        }
        if(Userdetail.get(67).equalsIgnoreCase("Yes")) {
            RadioButton radioButton = (RadioButton) radioGroup30.getChildAt(0);
            radioButton.setChecked(true);
        }
        else if(Userdetail.get(67).equalsIgnoreCase("No")) {
            RadioButton radioButton = (RadioButton) radioGroup30.getChildAt(1);
            radioButton.setChecked(true);
        }
        if(Userdetail.get(68).equalsIgnoreCase("Yes")) {
            RadioButton radioButton = (RadioButton) radioGroup31.getChildAt(0);
            radioButton.setChecked(true);
        }
        else if(Userdetail.get(68).equalsIgnoreCase("No")) {
            RadioButton radioButton = (RadioButton) radioGroup31.getChildAt(1);
            radioButton.setChecked(true);
        }
        if(Userdetail.get(69).equalsIgnoreCase("Yes")) {
            RadioButton radioButton = (RadioButton) radioGroup32.getChildAt(0);
            radioButton.setChecked(true);
        }
        else if(Userdetail.get(69).equalsIgnoreCase("No")) {
            RadioButton radioButton = (RadioButton) radioGroup32.getChildAt(1);
            radioButton.setChecked(true);
        }
        if(Userdetail.get(70).equalsIgnoreCase("Yes")) {
            RadioButton radioButton = (RadioButton) radioGroup33.getChildAt(0);
            radioButton.setChecked(true);
        }
        else if(Userdetail.get(70).equalsIgnoreCase("No")) {
            RadioButton radioButton = (RadioButton) radioGroup33.getChildAt(1);
            radioButton.setChecked(true);
        }
        if(Userdetail.get(71).equalsIgnoreCase("Yes")) {
            RadioButton radioButton = (RadioButton) radioGroup34.getChildAt(0);
            radioButton.setChecked(true);
        }
        else if(Userdetail.get(71).equalsIgnoreCase("No")) {
            RadioButton radioButton = (RadioButton) radioGroup34.getChildAt(1);
            radioButton.setChecked(true);
        }

        // radioGroup35 reads 73 and radioGroup36 reads 75, around spinner4's 72. radioGroup37
        // through radioGroup45 then read 77 to 85.
        if(Userdetail.get(73).equalsIgnoreCase("Yes")) {
            RadioButton radioButton = (RadioButton) radioGroup35.getChildAt(0);
            radioButton.setChecked(true);
        }
        else if(Userdetail.get(73).equalsIgnoreCase("No")) {
            RadioButton radioButton = (RadioButton) radioGroup35.getChildAt(1);
            radioButton.setChecked(true);
        }
        if(Userdetail.get(75).equalsIgnoreCase("Yes")) {
            RadioButton radioButton = (RadioButton) radioGroup36.getChildAt(0);
            radioButton.setChecked(true);
        }
        else if(Userdetail.get(75).equalsIgnoreCase("No")) {
            RadioButton radioButton = (RadioButton) radioGroup36.getChildAt(1);
            radioButton.setChecked(true);
        }
        if(Userdetail.get(77).equalsIgnoreCase("Yes")) {
            RadioButton radioButton = (RadioButton) radioGroup37.getChildAt(0);
            radioButton.setChecked(true);
        }
        else if(Userdetail.get(77).equalsIgnoreCase("No")) {
            RadioButton radioButton = (RadioButton) radioGroup37.getChildAt(1);
            radioButton.setChecked(true);
        }
        if(Userdetail.get(78).equalsIgnoreCase("Yes")) {
            RadioButton radioButton = (RadioButton) radioGroup38.getChildAt(0);
            radioButton.setChecked(true);
        }
        else if(Userdetail.get(78).equalsIgnoreCase("No")) {
            RadioButton radioButton = (RadioButton) radioGroup38.getChildAt(1);
            radioButton.setChecked(true);
        }
        if(Userdetail.get(79).equalsIgnoreCase("Yes")) {
            RadioButton radioButton = (RadioButton) radioGroup39.getChildAt(0);
            radioButton.setChecked(true);
        }
        else if(Userdetail.get(79).equalsIgnoreCase("No")) {
            RadioButton radioButton = (RadioButton) radioGroup39.getChildAt(1);
            radioButton.setChecked(true);
        }
        if(Userdetail.get(80).equalsIgnoreCase("Yes")) {
            RadioButton radioButton = (RadioButton) radioGroup40.getChildAt(0);
            radioButton.setChecked(true);
        }
        else if(Userdetail.get(80).equalsIgnoreCase("No")) {
            RadioButton radioButton = (RadioButton) radioGroup40.getChildAt(1);
            radioButton.setChecked(true);
        }if(Userdetail.get(81).equalsIgnoreCase("Yes")) {
            RadioButton radioButton = (RadioButton) radioGroup41.getChildAt(0);
            radioButton.setChecked(true);
        }
        else if(Userdetail.get(81).equalsIgnoreCase("No")) {
            RadioButton radioButton = (RadioButton) radioGroup41.getChildAt(1);
            radioButton.setChecked(true);
        }
        if(Userdetail.get(82).equalsIgnoreCase("Yes")) {
            RadioButton radioButton = (RadioButton) radioGroup42.getChildAt(0);
            radioButton.setChecked(true);
        }
        else if(Userdetail.get(82).equalsIgnoreCase("No")) {
            RadioButton radioButton = (RadioButton) radioGroup42.getChildAt(1);
            radioButton.setChecked(true);
        }
        if(Userdetail.get(83).equalsIgnoreCase("Yes")) {
            RadioButton radioButton = (RadioButton) radioGroup43.getChildAt(0);
            radioButton.setChecked(true);
        }
        else if(Userdetail.get(83).equalsIgnoreCase("No")) {
            RadioButton radioButton = (RadioButton) radioGroup43.getChildAt(1);
            radioButton.setChecked(true);
        }

        if(Userdetail.get(84).equalsIgnoreCase("Yes")) {
            RadioButton radioButton = (RadioButton) radioGroup44.getChildAt(0);
            radioButton.setChecked(true);
        }
        else if(Userdetail.get(84).equalsIgnoreCase("No")) {
            RadioButton radioButton = (RadioButton) radioGroup44.getChildAt(1);
            radioButton.setChecked(true);
        }
        if(Userdetail.get(85).equalsIgnoreCase("Yes")) {
            RadioButton radioButton = (RadioButton) radioGroup45.getChildAt(0);
            radioButton.setChecked(true);
        }
        else if(Userdetail.get(85).equalsIgnoreCase("No")) {
            RadioButton radioButton = (RadioButton) radioGroup45.getChildAt(1);
            radioButton.setChecked(true);
        }
        // radioGroup46 reads index 87, the highest index this fragment touches. It pairs with
        // textView90 in the save order.
        if(Userdetail.get(87).equalsIgnoreCase("Yes")) {
            RadioButton radioButton = (RadioButton) radioGroup46.getChildAt(0);
            radioButton.setChecked(true);
        }
        else if(Userdetail.get(87).equalsIgnoreCase("No")) {
            RadioButton radioButton = (RadioButton) radioGroup46.getChildAt(1);
            radioButton.setChecked(true);
        }

        // The listener rebuilds the whole page's answer set on each press, from the widgets' state
        // at that moment. Pressing save twice stores the second result in place of the first.
        btnsave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Reads the id saved by other code under "Userid". When none is stored, getString
                // returns "0", so every row still carries a Userid value.
                SharedPreferences prefs = getActivity().getSharedPreferences("Userdata", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                Userid=prefs.getString("Userid","0");
                editor.apply();

                // A fresh array is built on every click, so a save never appends to a previous
                // one. The field is static, so the most recently built array is shared by every
                // instance of this fragment. The code adds one entry per question label, textView
                // through textView90 plus textView91 and textView559, except the four labels read
                // as answers (textView32, 39, 53, 61). That is 92 - 4 = 88 entries, in the order
                // the rows below are written.
                resultArray = new JSONArray();
                Userid=prefs.getString("Userid","0");

                // Rows are appended in on-screen label order, not in list-index order. A consumer
                // that relies on array positions depends on this exact sequence of put calls.
                object = new JSONObject ();

                // A JSONException from any put skips the remaining rows and the preference write
                // below. The previously stored Result stays unchanged in that case.
                try {

                    // The first row is a header: textView with an empty Answer. The first radio
                    // group's answer is attached to the next label, textView2.
                    object.put("Userid", Userid);
                    object.put("Question",textView.getText ().toString ().trim ());
                    object.put("Answer","");
                    object.put("Section","C");
                    resultArray.put (object);

                    // Each radio group's answer pairs with the label numbered one higher while the
                    // counts stay in step. For example, radioGroup goes with textView2, and
                    // radioGroup7 goes with textView9 once the extra edit-field row shifts the
                    // labels by two.
                    selectedRadioButtonID = radioGroup.getCheckedRadioButtonId ();
                    if(selectedRadioButtonID!=-1) {
                        // The search covers the whole inflated page. This works because each
                        // checked id belongs to exactly one button inside this view.
                        radioButton = (RadioButton) vi.findViewById (selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText ().toString ();
                    }
                    else {
                        // Null makes the put below drop the Answer key. An unanswered question is
                        // therefore serialised as an object with only Userid, Question and
                        // Section.
                        selectedRadioButtonText=null;
                    }

                    // A new object per row keeps the rows independent. See the note on the object
                    // field for why reusing one would corrupt the array.
                    object=new JSONObject ();
                    object.put("Userid",Userid);
                    object.put ("Question", textView2.getText ().toString ().trim ());
                    // Holds either the checked button's displayed text or null. In the null case
                    // the mapping is removed rather than stored as JSON null.
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","C");
                    resultArray.put (object);

                    selectedRadioButtonID = radioGroup2.getCheckedRadioButtonId ();
                    if(selectedRadioButtonID!=-1) {
                        radioButton = (RadioButton) vi.findViewById (selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText ().toString ();
                    }
                    else {
                        selectedRadioButtonText=null;
                    }

                    object=new JSONObject ();
                    object.put("Userid",Userid);
                    object.put ("Question", textView3.getText ().toString ().trim ());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","C");
                    resultArray.put (object);

                    selectedRadioButtonID = radioGroup3.getCheckedRadioButtonId ();
                    if(selectedRadioButtonID!=-1) {
                        radioButton = (RadioButton) vi.findViewById (selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText ().toString ();
                    }
                    else {
                        selectedRadioButtonText=null;
                    }

                    object=new JSONObject ();
                    object.put("Userid",Userid);
                    object.put ("Question", textView4.getText ().toString ().trim ());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","C");
                    resultArray.put (object);

                    selectedRadioButtonID = radioGroup4.getCheckedRadioButtonId ();
                    if(selectedRadioButtonID!=-1) {
                        radioButton = (RadioButton) vi.findViewById (selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText ().toString ();
                    }
                    else {
                        selectedRadioButtonText=null;
                    }

                    object=new JSONObject ();
                    object.put("Userid",Userid);
                    object.put ("Question", textView5.getText ().toString ().trim ());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","C");
                    resultArray.put (object);

                    selectedRadioButtonID = radioGroup5.getCheckedRadioButtonId ();
                    if(selectedRadioButtonID!=-1) {
                        radioButton = (RadioButton) vi.findViewById (selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText ().toString ();
                    }
                    else {
                        selectedRadioButtonText=null;
                    }
                    object=new JSONObject ();
                    object.put("Userid",Userid);
                    object.put ("Question", textView6.getText ().toString ().trim ());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","C");
                    resultArray.put (object);

                    selectedRadioButtonID = radioGroup6.getCheckedRadioButtonId ();
                    if(selectedRadioButtonID!=-1) {
                        radioButton = (RadioButton) vi.findViewById (selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText ().toString ();
                    }
                    else {
                        selectedRadioButtonText=null;
                    }

                    object=new JSONObject ();
                    object.put("Userid",Userid);
                    object.put ("Question", textView7.getText ().toString ().trim ());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","C");
                    resultArray.put (object);

                    // The first free-text row: textView8's answer is editText, which was restored
                    // from index 7. An empty field saves as "" with the key present, unlike an
                    // unanswered radio group.
                    object=new JSONObject ();
                    object.put("Userid",Userid);
                    object.put ("Question", textView8.getText ().toString ().trim ());
                    object.put("Answer",editText.getText ().toString ().trim ());
                    object.put("Section","C");
                    resultArray.put (object);

                    selectedRadioButtonID = radioGroup7.getCheckedRadioButtonId ();
                    if(selectedRadioButtonID!=-1) {
                        radioButton = (RadioButton) vi.findViewById (selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText ().toString ();
                    }
                    else {
                        selectedRadioButtonText=null;
                    }

                    object=new JSONObject ();
                    object.put("Userid",Userid);
                    object.put ("Question", textView9.getText ().toString ().trim ());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","C");
                    resultArray.put (object);

                    selectedRadioButtonID = radioGroup8.getCheckedRadioButtonId ();
                    if(selectedRadioButtonID!=-1) {
                        radioButton = (RadioButton) vi.findViewById (selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText ().toString ();
                    }
                    else {
                        selectedRadioButtonText=null;
                    }

                    object=new JSONObject ();
                    object.put("Userid",Userid);
                    object.put ("Question", textView10.getText ().toString ().trim ());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","C");
                    resultArray.put (object);

                    selectedRadioButtonID = radioGroup9.getCheckedRadioButtonId ();
                    if(selectedRadioButtonID!=-1) {
                        radioButton = (RadioButton) vi.findViewById (selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText ().toString ();
                    }
                    else {
                        selectedRadioButtonText=null;
                    }

                    object=new JSONObject ();
                    object.put("Userid",Userid);
                    object.put ("Question", textView11.getText ().toString ().trim ());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","C");
                    resultArray.put (object);

                    // Saves spinner's only item, restored from index 11, trimmed. This is the only
                    // answer textView12 can receive.
                    object=new JSONObject ();
                    object.put("Userid",Userid);
                    object.put ("Question", textView12.getText ().toString ().trim ());
                    object.put("Answer",spinner.getSelectedItem ().toString ().trim ());
                    object.put("Section","C");
                    resultArray.put (object);

                    object=new JSONObject ();
                    object.put("Userid",Userid);
                    object.put ("Question", textView13.getText ().toString ().trim ());
                    object.put("Answer",editText2.getText ().toString ().trim ());
                    object.put("Section","C");
                    resultArray.put (object);

                    selectedRadioButtonID = radioGroup10.getCheckedRadioButtonId ();
                    if(selectedRadioButtonID!=-1) {
                        radioButton = (RadioButton) vi.findViewById (selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText ().toString ();
                    }
                    else {
                        selectedRadioButtonText=null;
                    }

                    object=new JSONObject ();
                    object.put("Userid",Userid);
                    object.put ("Question", textView14.getText ().toString ().trim ());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","C");
                    resultArray.put (object);

                    // textView15 is another header row with a fixed empty Answer. The radio group
                    // for the next question, radioGroup11, is paired with textView16.
                    object=new JSONObject ();
                    object.put("Userid",Userid);
                    object.put ("Question", textView15.getText ().toString ().trim ());
                    object.put("Answer","");
                    object.put("Section","C");
                    resultArray.put (object);

                    selectedRadioButtonID = radioGroup11.getCheckedRadioButtonId ();
                    if(selectedRadioButtonID!=-1) {
                        radioButton = (RadioButton) vi.findViewById (selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText ().toString ();
                    }
                    else {
                        selectedRadioButtonText=null;
                    }

                    object=new JSONObject ();
                    object.put("Userid",Userid);
                    object.put ("Question", textView16.getText ().toString ().trim ());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","C");
                    resultArray.put (object);

                    selectedRadioButtonID = radioGroup12.getCheckedRadioButtonId ();
                    if(selectedRadioButtonID!=-1) {
                        radioButton = (RadioButton) vi.findViewById (selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText ().toString ();
                    }
                    else {
                        selectedRadioButtonText=null;
                    }

                    object=new JSONObject ();
                    object.put("Userid",Userid);
                    object.put ("Question", textView17.getText ().toString ().trim ());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","C");
                    resultArray.put (object);

                    selectedRadioButtonID = radioGroup13.getCheckedRadioButtonId ();
                    if(selectedRadioButtonID!=-1) {
                        radioButton = (RadioButton) vi.findViewById (selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText ().toString ();
                    }
                    else {
                        selectedRadioButtonText=null;
                    }

                    object=new JSONObject ();
                    object.put("Userid",Userid);
                    object.put ("Question", textView18.getText ().toString ().trim ());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","C");
                    resultArray.put (object);

                    // spinner2's single item, from index 18, becomes the answer to textView19. The
                    // header row textView20 follows.
                    object=new JSONObject ();
                    object.put("Userid",Userid);
                    object.put ("Question", textView19.getText ().toString ().trim ());
                    object.put("Answer",spinner2.getSelectedItem ().toString ().trim ());
                    object.put("Section","C");
                    resultArray.put (object);

                    object=new JSONObject ();
                    object.put("Userid",Userid);
                    object.put ("Question", textView20.getText ().toString ().trim ());
                    object.put("Answer","");
                    object.put("Section","C");
                    resultArray.put (object);

                    selectedRadioButtonID = radioGroup14.getCheckedRadioButtonId ();
                    if(selectedRadioButtonID!=-1) {
                        radioButton = (RadioButton) vi.findViewById (selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText ().toString ();
                    }
                    else {
                        selectedRadioButtonText=null;
                    }
                    object=new JSONObject ();
                    object.put("Userid",Userid);
                    object.put ("Question", textView21.getText ().toString ().trim ());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","C");
                    resultArray.put (object);

                    selectedRadioButtonID = radioGroup15.getCheckedRadioButtonId ();
                    if(selectedRadioButtonID!=-1) {
                        radioButton = (RadioButton) vi.findViewById (selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText ().toString ();
                    }
                    else {
                        selectedRadioButtonText=null;
                    }

                    object=new JSONObject ();
                    object.put("Userid",Userid);
                    object.put ("Question", textView22.getText ().toString ().trim ());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","C");
                    resultArray.put (object);

                    selectedRadioButtonID = radioGroup16.getCheckedRadioButtonId ();
                    if(selectedRadioButtonID!=-1) {
                        radioButton = (RadioButton) vi.findViewById (selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText ().toString ();
                    }
                    else {
                        selectedRadioButtonText=null;
                    }

                    object=new JSONObject ();
                    object.put("Userid",Userid);
                    object.put ("Question", textView23.getText ().toString ().trim ());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","C");
                    resultArray.put(object);

                    object=new JSONObject ();
                    object.put("Userid",Userid);
                    object.put ("Question", textView24.getText ().toString ().trim ());
                    object.put("Answer",editText3.getText ().toString ().trim ());
                    object.put("Section","C");
                    resultArray.put (object);

                    selectedRadioButtonID = radioGroup17.getCheckedRadioButtonId ();
                    if(selectedRadioButtonID!=-1) {
                        radioButton = (RadioButton) vi.findViewById (selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText ().toString ();
                    }
                    else {
                        selectedRadioButtonText=null;
                    }

                    object=new JSONObject ();
                    object.put("Userid",Userid);
                    object.put ("Question", textView25.getText ().toString ().trim ());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","C");
                    resultArray.put (object);

                    object=new JSONObject ();
                    object.put("Userid",Userid);
                    object.put ("Question", textView26.getText ().toString ().trim ());
                    // Unlike the other three spinner rows, this value is not trimmed, so any
                    // surrounding whitespace in list entry 25 is kept in the saved answer.
                    object.put("Answer",spinner3.getSelectedItem ().toString ());
                    object.put("Section","C");
                    resultArray.put (object);

                    selectedRadioButtonID = radioGroup18.getCheckedRadioButtonId ();
                    if(selectedRadioButtonID!=-1) {
                        radioButton = (RadioButton) vi.findViewById (selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText ().toString ();
                    }
                    else {
                        selectedRadioButtonText=null;
                    }

                    object=new JSONObject ();
                    object.put("Userid",Userid);
                    object.put ("Question", textView27.getText ().toString ().trim ());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","C");
                    resultArray.put (object);

                    selectedRadioButtonID = radioGroup19.getCheckedRadioButtonId ();
                    if(selectedRadioButtonID!=-1) {
                        radioButton = (RadioButton) vi.findViewById (selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText ().toString ();
                    }
                    else {
                        selectedRadioButtonText=null;
                    }


                    object=new JSONObject ();
                    object.put("Userid",Userid);
                    object.put ("Question", textView28.getText ().toString ().trim ());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","C");
                    resultArray.put (object);

                    selectedRadioButtonID = radioGroup20.getCheckedRadioButtonId ();
                    if(selectedRadioButtonID!=-1) {
                        radioButton = (RadioButton) vi.findViewById (selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText ().toString ();
                    }
                    else {
                        selectedRadioButtonText=null;
                    }

                    object=new JSONObject ();
                    object.put("Userid",Userid);
                    object.put ("Question", textView29.getText ().toString ().trim ());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","C");
                    resultArray.put (object);

                    // textView30 starts a block with a fixed empty Answer. It is followed by a row
                    // whose answer is another label's text.
                    object=new JSONObject ();
                    object.put("Userid",Userid);
                    object.put ("Question", textView30.getText ().toString ().trim ());
                    object.put("Answer","");
                    object.put("Section","C");
                    resultArray.put (object);

                    // The answer here is textView32's layout text, not user input. Nothing in this
                    // class changes textView32, so this row saves the same string on every press.
                    object=new JSONObject ();
                    object.put("Userid",Userid);
                    object.put ("Question", textView31.getText ().toString ().trim ());
                    object.put("Answer",textView32.getText ().toString ().trim ());
                    object.put("Section","C");
                    resultArray.put (object);

                    // editText4 through editText7 answer textView33 through textView36 in step.
                    // They were restored from the consecutive indices 31 to 34.
                    object=new JSONObject ();
                    object.put("Userid",Userid);
                    object.put ("Question", textView33.getText ().toString ().trim ());
                    object.put("Answer",editText4.getText ().toString ().trim ());
                    object.put("Section","C");
                    resultArray.put (object);

                    object=new JSONObject ();
                    object.put("Userid",Userid);
                    object.put ("Question", textView34.getText ().toString ().trim ());
                    object.put("Answer",editText5.getText ().toString ().trim ());
                    object.put("Section","C");
                    resultArray.put (object);

                    object=new JSONObject ();
                    object.put("Userid",Userid);
                    object.put ("Question", textView35.getText ().toString ().trim ());
                    object.put("Answer",editText6.getText ().toString ().trim ());
                    object.put("Section","C");
                    resultArray.put (object);

                    object=new JSONObject ();
                    object.put("Userid",Userid);
                    object.put ("Question", textView36.getText ().toString ().trim ());
                    object.put("Answer",editText7.getText ().toString ().trim ());
                    object.put("Section","C");
                    resultArray.put (object);


                    // Another fixed header row with an empty Answer. It is followed by textView38,
                    // whose answer is textView39's layout text.
                    object=new JSONObject ();
                    object.put("Userid",Userid);
                    object.put ("Question", textView37.getText ().toString ().trim ());
                    object.put("Answer","");
                    object.put("Section","C");
                    resultArray.put (object);

                    object=new JSONObject ();
                    object.put("Userid",Userid);
                    object.put ("Question", textView38.getText ().toString ().trim ());
                    object.put("Answer",textView39.getText ().toString ().trim ());
                    object.put("Section","C");
                    resultArray.put (object);

                    // editText8 through editText15 answer textView40 through textView47
                    // one-to-one. They were restored from the consecutive indices 37 to 44.
                    object=new JSONObject ();
                    object.put("Userid",Userid);
                    object.put ("Question", textView40.getText ().toString ().trim ());
                    object.put("Answer",editText8.getText ().toString ().trim ());
                    object.put("Section","C");
                    resultArray.put (object);

                    object=new JSONObject ();
                    object.put("Userid",Userid);
                    object.put ("Question", textView41.getText ().toString ().trim ());
                    object.put("Answer",editText9.getText ().toString ().trim ());
                    object.put("Section","C");
                    resultArray.put (object);


                    object=new JSONObject ();
                    object.put("Userid",Userid);
                    object.put ("Question", textView42.getText ().toString ().trim ());
                    object.put("Answer",editText10.getText ().toString ().trim ());
                    object.put("Section","C");
                    resultArray.put (object);

                    object=new JSONObject ();
                    object.put("Userid",Userid);
                    object.put ("Question", textView43.getText ().toString ().trim ());
                    object.put("Answer",editText11.getText ().toString ().trim ());
                    object.put("Section","C");
                    resultArray.put (object);

                    object=new JSONObject ();
                    object.put("Userid",Userid);
                    object.put ("Question", textView44.getText ().toString ().trim ());
                    object.put("Answer",editText12.getText ().toString ().trim ());
                    object.put("Section","C");
                    resultArray.put (object);

                    object=new JSONObject ();
                    object.put("Userid",Userid);
                    object.put ("Question", textView45.getText ().toString ().trim ());
                    object.put("Answer",editText13.getText ().toString ().trim ());
                    object.put("Section","C");
                    resultArray.put (object);


                    object=new JSONObject ();
                    object.put("Userid",Userid);
                    object.put ("Question", textView46.getText ().toString ().trim ());
                    object.put("Answer",editText14.getText ().toString ().trim ());
                    object.put("Section","C");
                    resultArray.put (object);


                    object=new JSONObject ();
                    object.put("Userid",Userid);
                    object.put ("Question", textView47.getText ().toString ().trim ());
                    object.put("Answer",editText15.getText ().toString ().trim ());
                    object.put("Section","C");
                    resultArray.put (object);


                    // radioGroup21 (index 45) answers textView48. The two edit-field rows for
                    // textView49 and textView50 follow.
                    selectedRadioButtonID = radioGroup21.getCheckedRadioButtonId ();
                    if(selectedRadioButtonID!=-1) {
                        radioButton = (RadioButton) vi.findViewById (selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText ().toString ();
                    }
                    else {
                        selectedRadioButtonText=null;
                    }

                    object=new JSONObject ();
                    object.put("Userid",Userid);
                    object.put ("Question", textView48.getText ().toString ().trim ());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","C");
                    resultArray.put (object);


                    object=new JSONObject ();
                    object.put("Userid",Userid);
                    object.put ("Question", textView49.getText ().toString ().trim ());
                    // editText27 holds the value restored from index 46 unless the user edited it.
                    object.put("Answer",editText27.getText ().toString ().trim ());
                    object.put("Section","C");
                    resultArray.put (object);


                    object=new JSONObject ();
                    object.put("Userid",Userid);
                    object.put ("Question", textView50.getText ().toString ().trim ());
                    // editText28 holds the value restored from index 47 unless the user edited it.
                    object.put("Answer",editText28.getText ().toString ().trim ());
                    object.put("Section","C");
                    resultArray.put (object);




                    // radioGroup24 answers textView51. This is the next radio row after
                    // radioGroup21.
                    selectedRadioButtonID = radioGroup24.getCheckedRadioButtonId ();
                    if(selectedRadioButtonID!=-1) {
                        radioButton = (RadioButton) vi.findViewById (selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText ().toString ();
                    }
                    else {
                        selectedRadioButtonText=null;
                    }

                    object=new JSONObject ();
                    object.put("Userid",Userid);
                    object.put ("Question", textView51.getText ().toString ().trim ());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","C");
                    resultArray.put(object);

                    // textView91 is saved here, between textView51 and textView52, as a header row
                    // with an empty Answer. Its position in the array follows this code, not its
                    // number.
                    object=new JSONObject ();
                    object.put("Userid",Userid);
                    object.put ("Question", textView91.getText ().toString ().trim ());
                    object.put("Answer","");
                    object.put("Section","C");
                    resultArray.put (object);

                    // textView53's layout text is stored as the answer to textView52, the same
                    // label-as-answer pattern used for textView32 and textView39.
                    object=new JSONObject ();
                    object.put("Userid",Userid);
                    object.put ("Question", textView52.getText ().toString ().trim ());
                    object.put("Answer",textView53.getText ().toString ().trim ());
                    object.put("Section","C");
                    resultArray.put (object);




                    // Answers textView54 from editText16, which was restored from index 51. The
                    // next four rows continue the same pairing up to editText20 and textView58.
                    object=new JSONObject ();
                    object.put("Userid",Userid);
                    object.put ("Question", textView54.getText ().toString ().trim ());
                    object.put("Answer",editText16.getText ().toString ().trim ());
                    object.put("Section","C");
                    resultArray.put (object);

                    object=new JSONObject ();
                    object.put("Userid",Userid);
                    object.put ("Question", textView55.getText ().toString ().trim ());
                    object.put("Answer",editText17.getText ().toString ().trim ());
                    object.put("Section","C");
                    resultArray.put (object);


                    object=new JSONObject ();
                    object.put("Userid",Userid);
                    object.put ("Question", textView56.getText ().toString ().trim ());
                    object.put("Answer",editText18.getText ().toString ().trim ());
                    object.put("Section","C");
                    resultArray.put (object);

                    object=new JSONObject ();
                    object.put("Userid",Userid);
                    object.put ("Question", textView57.getText ().toString ().trim ());
                    object.put("Answer",editText19.getText ().toString ().trim ());
                    object.put("Section","C");
                    resultArray.put (object);

                    object=new JSONObject ();
                    object.put("Userid",Userid);
                    object.put ("Question", textView58.getText ().toString ().trim ());
                    object.put("Answer",editText20.getText ().toString ().trim ());
                    object.put("Section","C");
                    resultArray.put (object);


                    // radioGroup25 (index 56) answers textView59. The textView559 header row comes
                    // right after it.
                    selectedRadioButtonID = radioGroup25.getCheckedRadioButtonId ();
                    if(selectedRadioButtonID!=-1) {
                        radioButton = (RadioButton) vi.findViewById (selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText ().toString ();
                    }
                    else {
                        selectedRadioButtonText=null;
                    }

                    object=new JSONObject ();
                    object.put("Userid",Userid);
                    object.put ("Question", textView59.getText ().toString ().trim ());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","C");
                    resultArray.put(object);

                    // textView559 is saved as a header row with an empty Answer, between
                    // textView59 and textView60.
                    object=new JSONObject ();
                    object.put("Userid",Userid);
                    object.put ("Question", textView559.getText ().toString ().trim ());
                    object.put("Answer","");
                    object.put("Section","C");
                    resultArray.put (object);

                    // textView61's layout text becomes the answer to textView60. This is the
                    // fourth and last label-as-answer row.
                    object=new JSONObject ();
                    object.put("Userid",Userid);
                    object.put ("Question", textView60.getText ().toString ().trim ());
                    object.put("Answer",textView61.getText ().toString ().trim ());
                    object.put("Section","C");
                    resultArray.put (object);

                    // editText21 and editText22 (indices 59 and 60) answer textView62 and
                    // textView63. radioGroup26 then answers textView64.
                    object=new JSONObject ();
                    object.put("Userid",Userid);
                    object.put ("Question", textView62.getText ().toString ().trim ());
                    object.put("Answer",editText21.getText ().toString ().trim ());
                    object.put("Section","C");
                    resultArray.put (object);

                    object=new JSONObject ();
                    object.put("Userid",Userid);
                    object.put ("Question", textView63.getText ().toString ().trim ());
                    object.put("Answer",editText22.getText ().toString ().trim ());
                    object.put("Section","C");
                    resultArray.put (object);


                    selectedRadioButtonID = radioGroup26.getCheckedRadioButtonId ();
                    if(selectedRadioButtonID!=-1) {
                        radioButton = (RadioButton) vi.findViewById (selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText ().toString ();
                    }
                    else {
                        selectedRadioButtonText=null;
                    }

                    object=new JSONObject ();
                    object.put("Userid",Userid);
                    object.put ("Question", textView64.getText ().toString ().trim ());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","C");
                    resultArray.put(object);

                    // editText23 (index 62) answers textView65. radioGroup27 and radioGroup28 then
                    // answer textView66 and textView67.
                    object=new JSONObject ();
                    object.put("Userid",Userid);
                    object.put ("Question", textView65.getText ().toString ().trim ());
                    object.put("Answer",editText23.getText ().toString ().trim ());
                    object.put("Section","C");
                    resultArray.put (object);



                    selectedRadioButtonID = radioGroup27.getCheckedRadioButtonId ();
                    if(selectedRadioButtonID!=-1) {
                        radioButton = (RadioButton) vi.findViewById (selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText ().toString ();
                    }
                    else {
                        selectedRadioButtonText=null;
                    }

                    object=new JSONObject ();
                    object.put("Userid",Userid);
                    object.put ("Question", textView66.getText ().toString ().trim ());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","C");
                    resultArray.put (object);


                    selectedRadioButtonID = radioGroup28.getCheckedRadioButtonId ();
                    if(selectedRadioButtonID!=-1) {
                        radioButton = (RadioButton) vi.findViewById (selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText ().toString ();
                    }
                    else {
                        selectedRadioButtonText=null;
                    }

                    object=new JSONObject ();
                    object.put("Userid",Userid);
                    object.put ("Question", textView67.getText ().toString ().trim ());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","C");
                    resultArray.put (object);


                    // editText24 (index 65) answers textView68. The run of six radio groups,
                    // radioGroup29 to radioGroup34, follows for textView69 to textView74.
                    object=new JSONObject ();
                    object.put("Userid",Userid);
                    object.put ("Question", textView68.getText ().toString ().trim ());
                    object.put("Answer",editText24.getText ().toString ().trim ());
                    object.put("Section","C");
                    resultArray.put (object);


                    selectedRadioButtonID = radioGroup29.getCheckedRadioButtonId ();
                    if(selectedRadioButtonID!=-1) {
                        radioButton = (RadioButton) vi.findViewById (selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText ().toString ();
                    }
                    else {
                        selectedRadioButtonText=null;
                    }
                    object=new JSONObject ();
                    object.put("Userid",Userid);
                    object.put ("Question", textView69.getText ().toString ().trim ());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","C");
                    resultArray.put(object);

                    selectedRadioButtonID = radioGroup30.getCheckedRadioButtonId ();
                    if(selectedRadioButtonID!=-1) {
                        radioButton = (RadioButton) vi.findViewById (selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText ().toString ();
                    }
                    else {
                        selectedRadioButtonText=null;
                    }

                    object=new JSONObject ();
                    object.put("Userid",Userid);
                    object.put ("Question", textView70.getText ().toString ().trim ());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","C");
                    resultArray.put (object);

                    selectedRadioButtonID = radioGroup31.getCheckedRadioButtonId ();
                    if(selectedRadioButtonID!=-1) {
                        radioButton = (RadioButton) vi.findViewById (selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText ().toString ();
                    }
                    else {
                        selectedRadioButtonText=null;
                    }
                    object=new JSONObject ();
                    object.put("Userid",Userid);
                    object.put ("Question", textView71.getText ().toString ().trim ());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","C");
                    resultArray.put(object);


                    selectedRadioButtonID = radioGroup32.getCheckedRadioButtonId ();
                    if(selectedRadioButtonID!=-1) {
                        radioButton = (RadioButton) vi.findViewById (selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText ().toString ();
                    }
                    else {
                        selectedRadioButtonText=null;
                    }

                    object=new JSONObject ();
                    object.put("Userid",Userid);
                    object.put ("Question", textView72.getText ().toString ().trim ());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","C");
                    resultArray.put (object);

                    selectedRadioButtonID = radioGroup33.getCheckedRadioButtonId ();
                    if(selectedRadioButtonID!=-1) {
                        radioButton = (RadioButton) vi.findViewById (selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText ().toString ();
                    }
                    else {
                        selectedRadioButtonText=null;
                    }

                    object=new JSONObject ();
                    object.put("Userid",Userid);
                    object.put ("Question", textView73.getText ().toString ().trim ());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","C");
                    resultArray.put (object);

                    selectedRadioButtonID = radioGroup34.getCheckedRadioButtonId ();
                    if(selectedRadioButtonID!=-1) {
                        radioButton = (RadioButton) vi.findViewById (selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText ().toString ();
                    }
                    else {
                        selectedRadioButtonText=null;
                    }

                    object=new JSONObject ();
                    object.put("Userid",Userid);
                    object.put ("Question", textView74.getText ().toString ().trim ());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","C");
                    resultArray.put(object);


                    // spinner4's single item, from index 72, answers textView75. Like the other
                    // rows except spinner3's, it is trimmed.
                    object=new JSONObject ();
                    object.put("Userid",Userid);
                    object.put ("Question", textView75.getText ().toString ().trim ());
                    object.put("Answer",spinner4.getSelectedItem ().toString ().trim ());
                    object.put("Section","C");
                    resultArray.put (object);


                    selectedRadioButtonID = radioGroup35.getCheckedRadioButtonId ();
                    if(selectedRadioButtonID!=-1) {
                        radioButton = (RadioButton) vi.findViewById (selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText ().toString ();
                    }
                    else {
                        selectedRadioButtonText=null;
                    }
                    // radioGroup35 (index 73) answers textView76. It is followed by the
                    // quoted-empty row for textView77.
                    object=new JSONObject ();
                    object.put("Userid",Userid);
                    object.put ("Question", textView76.getText ().toString ().trim ());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","C");
                    resultArray.put(object);

                    // Label-only row: Answer is "''", as Fragment3 saves it, with the key present.
                    object=new JSONObject ();
                    object.put("Userid",Userid);
                    object.put ("Question", textView77.getText ().toString ().trim ());
                    object.put("Answer","''");
                    object.put("Section","C");
                    resultArray.put (object);

                    selectedRadioButtonID = radioGroup36.getCheckedRadioButtonId ();
                    if(selectedRadioButtonID!=-1) {
                        radioButton = (RadioButton) vi.findViewById (selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText ().toString ();
                    }
                    else {
                        selectedRadioButtonText=null;
                    }

                    // radioGroup36 (index 75) answers textView78. editText25 (index 76) then
                    // answers textView79.
                    object=new JSONObject ();
                    object.put("Userid",Userid);
                    object.put ("Question", textView78.getText ().toString ().trim ());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","C");
                    resultArray.put(object);

                    object=new JSONObject ();
                    object.put("Userid",Userid);
                    object.put ("Question", textView79.getText ().toString ().trim ());
                    object.put("Answer",editText25.getText ().toString ().trim ());
                    object.put("Section","C");
                    resultArray.put (object);

                    selectedRadioButtonID = radioGroup37.getCheckedRadioButtonId ();
                    if(selectedRadioButtonID!=-1) {
                        radioButton = (RadioButton) vi.findViewById (selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText ().toString ();
                    }
                    else {
                        selectedRadioButtonText=null;
                    }
                    // radioGroup37 answers textView80. radioGroup38 through radioGroup45 continue
                    // one-to-one up to textView88.
                    object=new JSONObject ();
                    object.put("Userid",Userid);
                    object.put ("Question", textView80.getText ().toString ().trim ());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","C");
                    resultArray.put(object);


                    selectedRadioButtonID = radioGroup38.getCheckedRadioButtonId ();
                    if(selectedRadioButtonID!=-1) {
                        radioButton = (RadioButton) vi.findViewById (selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText ().toString ();
                    }
                    else {
                        selectedRadioButtonText=null;
                    }

                    object=new JSONObject ();
                    object.put("Userid",Userid);
                    object.put ("Question", textView81.getText ().toString ().trim ());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","C");
                    resultArray.put (object);

                    selectedRadioButtonID = radioGroup39.getCheckedRadioButtonId ();
                    if(selectedRadioButtonID!=-1) {
                        radioButton = (RadioButton) vi.findViewById (selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText ().toString ();
                    }
                    else {
                        selectedRadioButtonText=null;
                    }

                    object=new JSONObject ();
                    object.put("Userid",Userid);
                    object.put ("Question", textView82.getText ().toString ().trim ());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","C");
                    resultArray.put (object);


                    selectedRadioButtonID = radioGroup40.getCheckedRadioButtonId ();
                    if(selectedRadioButtonID!=-1) {
                        radioButton = (RadioButton) vi.findViewById (selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText ().toString ();
                    }
                    else {
                        selectedRadioButtonText=null;
                    }

                    object=new JSONObject ();
                    object.put("Userid",Userid);
                    object.put ("Question", textView83.getText ().toString ().trim ());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","C");
                    resultArray.put (object);


                    selectedRadioButtonID = radioGroup41.getCheckedRadioButtonId ();
                    if(selectedRadioButtonID!=-1) {
                        radioButton = (RadioButton) vi.findViewById (selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText ().toString ();
                    }
                    else {
                        selectedRadioButtonText=null;
                    }

                    object=new JSONObject ();
                    object.put("Userid",Userid);
                    object.put ("Question", textView84.getText ().toString ().trim ());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","C");
                    resultArray.put (object);

                    selectedRadioButtonID = radioGroup42.getCheckedRadioButtonId ();
                    if(selectedRadioButtonID!=-1) {
                        radioButton = (RadioButton) vi.findViewById (selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText ().toString ();
                    }
                    else {
                        selectedRadioButtonText=null;
                    }

                    object=new JSONObject ();
                    object.put("Userid",Userid);
                    object.put ("Question", textView85.getText ().toString ().trim ());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","C");
                    resultArray.put (object);

                    selectedRadioButtonID = radioGroup43.getCheckedRadioButtonId ();
                    if(selectedRadioButtonID!=-1) {
                        radioButton = (RadioButton) vi.findViewById (selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText ().toString ();
                    }
                    else {
                        selectedRadioButtonText=null;
                    }

                    object=new JSONObject ();
                    object.put("Userid",Userid);
                    object.put ("Question", textView86.getText ().toString ().trim ());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","C");
                    resultArray.put (object);


                    selectedRadioButtonID = radioGroup44.getCheckedRadioButtonId ();
                    if(selectedRadioButtonID!=-1) {
                        radioButton = (RadioButton) vi.findViewById (selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText ().toString ();
                    }
                    else {
                        selectedRadioButtonText=null;
                    }

                    object=new JSONObject ();
                    object.put("Userid",Userid);
                    object.put ("Question", textView87.getText ().toString ().trim ());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","C");
                    resultArray.put (object);


                    selectedRadioButtonID = radioGroup45.getCheckedRadioButtonId ();
                    if(selectedRadioButtonID!=-1) {
                        radioButton = (RadioButton) vi.findViewById (selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText ().toString ();
                    }
                    else {
                        selectedRadioButtonText=null;
                    }

                    object=new JSONObject ();
                    object.put("Userid",Userid);
                    object.put ("Question", textView88.getText ().toString ().trim ());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","C");
                    resultArray.put (object);



                    // editText26 (index 86) answers textView89, the last free-text row.
                    object=new JSONObject ();
                    object.put("Userid",Userid);
                    object.put ("Question", textView89.getText ().toString ().trim ());
                    object.put("Answer",editText26.getText ().toString ().trim ());
                    object.put("Section","C");
                    resultArray.put (object);

                    // radioGroup46 (index 87) gives the answer to textView90, which is the final
                    // row appended before the array is stored.
                    selectedRadioButtonID = radioGroup46.getCheckedRadioButtonId ();
                    if(selectedRadioButtonID!=-1) {
                        radioButton = (RadioButton) vi.findViewById (selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText ().toString ();
                    }
                    else {
                        selectedRadioButtonText=null;
                    }

                    object=new JSONObject ();
                    object.put("Userid",Userid);
                    object.put ("Question", textView90.getText ().toString ().trim ());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","C");
                    resultArray.put (object);



                    // A separate preferences file from the "Userdata" file that supplies the id.
                    // MODE_PRIVATE limits access to this app.
                    SharedPreferences prefs1 = getActivity().getSharedPreferences("Frag3data", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor1 = prefs1.edit();

                    // The whole array is kept as one JSON text value. A reader must parse it back,
                    // for example with new JSONArray(string). Each save overwrites the previous
                    // Result rather than merging with it.
                    editor1.putString ("Result",resultArray.toString ());
                    // apply updates the in-memory preferences at once and writes to disk in the
                    // background. A read of "Frag3data" right after this click already sees the
                    // new Result.
                    editor1.apply ();


                    } catch (JSONException e) {
                    // The exception is only printed to the log. No message reaches the user, and
                    // the pager still advances below.
                    e.printStackTrace();
                }
                // This line sits outside the try block, so the pager moves to position 3
                // (zero-based, the fourth page) even after a JSONException. An unchecked exception
                // thrown inside the block, such as a NullPointerException from a null spinner
                // item, ends the click before this line runs.
                viewPager.setCurrentItem (3);
     }
        });


        // The returned view is the one captured by the save listener. Its findViewById calls
        // resolve checked radio buttons only within this page.
        return vi;
    }

    /**
     * Returns the current date as text in day/month/year form. Day and month are zero-padded to
     * two digits and the year has four digits, all in the device's default time zone.
     */
    public String Currentdate() {

        Date date = new Date();
        // A new formatter is created on each call, so no formatter state is shared between calls
        // or threads. The pattern uses MM for month, since lowercase mm would mean minutes.
        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
        String strDate = formatter.format(date);
        return strDate;
    }
}
