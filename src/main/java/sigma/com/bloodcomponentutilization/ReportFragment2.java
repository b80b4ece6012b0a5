/*
 * A form page that shows a saved set of 84 answers, lets the user change them, and stores them
 * again as JSON. When the view is created, it reads two string lists from the fragment arguments.
 * It copies each answer into a spinner, a Yes/No radio group or a text field, and builds one table
 * row for each five entries of the second list. The save button reads every control in a fixed
 * order. It writes one JSON entry per question to the "Frag2data" preferences and one entry per
 * table row to "Frag2subdata", then moves the host activity's ViewPager to its third page. The
 * lists and the saved arrays sit in static fields, so the latest values are shared across
 * instances.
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
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no logic outside onCreateView and Currentdate. Loading, row building and saving all happen
 * inside onCreateView and the two click listeners it installs, which keep using the view
 * references gathered there.
 */
public class ReportFragment2 extends Fragment {
    /**
     * Replaced with the "list" argument each time a view is created. Indices 0 to 83 are read by
     * position, and the save writes entry i from the control that index i filled. Because the
     * field is static, the newest list replaces the one any other instance loaded.
     */
    public static ArrayList<String> Userdetail = new ArrayList<>();
    /**
     * Replaced with the "list1" argument. It is read as a flat sequence in groups of five: one
     * category followed by four numbers. Each group becomes one row of the dynamic table.
     */
    public static ArrayList<String> Userdetail1 = new ArrayList<>();
    /**
     * Only the first five spinners are looked up and used. Each one gets a single-item adapter, so
     * it can only show the stored value it was given.
     */
    Spinner spinner, spinner2, spinner3, spinner4, spinner5, spinner6, spinner7, spinner8, spinner9, spinner10;
    /**
     * The pre-fill checks child 0 for a stored "Yes" and child 1 for a stored "No". Each group
     * used below must therefore have RadioButtons as its first two children, in that order, or the
     * cast fails.
     */
    RadioGroup radioGroup, radioGroup2, radioGroup3, radioGroup4, radioGroup5, radioGroup6, radioGroup7, radioGroup8, radioGroup9, radioGroup10,
            radioGroup11, radioGroup12, radioGroup13, radioGroup14, radioGroup15, radioGroup16, radioGroup17, radioGroup18, radioGroup19, radioGroup20,
            radioGroup21, radioGroup22, radioGroup23, radioGroup24, radioGroup25, radioGroup26, radioGroup27, radioGroup28, radioGroup29, radioGroup30,
            radioGroup31, radioGroup32, radioGroup33, radioGroup34, radioGroup35, radioGroup36, radioGroup37, radioGroup38, radioGroup39, radioGroup40,
            radioGroup41, radioGroup42, radioGroup43, radioGroup44, radioGroup45, radioGroup46, radioGroup47, radioGroup48, radioGroup49, radioGroup50,
            radioGroup51, radioGroup52, radioGroup53, radioGroup54, radioGroup55, radioGroup56, radioGroup57, radioGroup58, radioGroup59, radioGroup60;

    /**
     * Scratch value reused by every radio read in the save handler. RadioGroup returns -1 when no
     * button in the group is checked.
     */
    int selectedRadioButtonID;
    /**
     * Scratch reference to the checked button of the group currently being read. It is found by id
     * in the whole inflated view.
     */
    RadioButton radioButton;
    /**
     * Set again in both branches of every radio read, so no value carries over from the previous
     * group. It is null when the group has nothing checked.
     */
    String selectedRadioButtonText = "";
    /**
     * Text answers. editText to editText11 and editText32 to editText36 are filled from Userdetail
     * and read back on save.
     */
    EditText editText, editText2, editText3, editText4, editText5, editText6, editText7, editText8, editText9, editText10,
            editText11, editText12, editText13, editText14, editText15, editText16, editText17, editText18, editText19, editText20,
            editText21, editText22, editText23, editText24, editText25, editText26, editText27, editText28, editText29, editText30,
            editText31, editText32, editText33, editText34, editText35, editText36, editText37, editText38, editText39, editText40;
    /**
     * Scratch entry replaced with a new JSONObject before each question. Every entry is built with
     * the keys Userid, Question, Answer and Section, in that order.
     */
    JSONObject object;
    JSONArray jsonArray;
    /**
     * Both arrays are created anew on every save, so earlier results are dropped. Being static,
     * the newest arrays are shared across instances.
     */
    static private JSONArray resultArray, subtablearray;
    /**
     * Read from the "Userdata" preferences on each save and copied into every entry of both
     * arrays. It is "0" when that preference has no "Userid" key.
     */
    static private String Userid;
    /**
     * The activity's pager, not a view inside this fragment. Setting its current item is how a
     * save moves the user on.
     */
    ViewPager viewPager;
    static private JSONObject jasonObject;
    /**
     * Question labels. Their trimmed text becomes the Question of each saved entry: textView to
     * textView42, then textView53 to textView94, which gives 84 entries in all.
     */
    TextView textView, textView2, textView3, textView4, textView5, textView6, textView7,
            textView8, textView9, textView10, textView11, textView12, textView13, textView14, textView15, textView16, textView17,
            textView18, textView19, textView20, textView21, textView22, textView23, textView24, textView25, textView26, textView27,
            textView28, textView29, textView30, textView31, textView32, textView33, textView34, textView35, textView36, textView37,
            textView38, textView39, textView40, textView41, textView42, textView43, textView44, textView45, textView46, textView47,
            textView48, textView49, textView50, textView51, textView52, textView53, textView54, textView55, textView56, textView57,
            textView58, textView59, textView60, textView61, textView62, textView63, textView64, textView65, textView66, textView67,
            textView68, textView69, textView70, textView71, textView72, textView73, textView74, textView75, textView76, textView77,
            textView78, textView79, textView80, textView81, textView82, textView83, textView84, textView85, textView86, textView87,
            textView88, textView89, textView90, textView91, textView92, textView93, textView94, textView95, textView96, textView97,
            textView98, textView99, textView100;
    /**
     * Choices for rows added through btndynamic. Position 0 is a placeholder, and it stays
     * selected, and is saved as the category, unless the user picks another item.
     */
    private String[] staffstrenght = {"---Select---", "Medical Officer", "Nurse", "Blood Doner Recruiter", "Technical Staff", "Administrative and Supportive Staff"};



    /**
     * Builds and fills the form, then wires the add-row and save buttons. It depends on arguments
     * holding "list" with at least 84 entries and "list1". It also needs an activity whose layout
     * contains a ViewPager with id container.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View vi = inflater.inflate(R.layout.fragment_fragment2, container, false);
        final Button btnsave = (Button) vi.findViewById(R.id.btnsave);
        // Looked up through the activity, so the fragment must already be attached to it. If no
        // view with this id exists, viewPager is null and the save handler's final navigation
        // fails.
        viewPager = (ViewPager) getActivity().findViewById(R.id.container);
        // The text fields are bound by id. Each id must exist in fragment_fragment2, or the later
        // setText calls throw on a null reference.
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
        editText12 = (EditText) vi.findViewById(R.id.editText12);
        editText13 = (EditText) vi.findViewById(R.id.editText13);
        editText14 = (EditText) vi.findViewById(R.id.editText14);
        editText15 = (EditText) vi.findViewById(R.id.editText15);
        editText16 = (EditText) vi.findViewById(R.id.editText16);
        editText17 = (EditText) vi.findViewById(R.id.editText17);
        editText18 = (EditText) vi.findViewById(R.id.editText18);
        editText19 = (EditText) vi.findViewById(R.id.editText19);
        editText20 = (EditText) vi.findViewById(R.id.editText20);
        editText21 = (EditText) vi.findViewById(R.id.editText21);
        editText22 = (EditText) vi.findViewById(R.id.editText22);
        editText23 = (EditText) vi.findViewById(R.id.editText23);
        editText24 = (EditText) vi.findViewById(R.id.editText24);
        editText25 = (EditText) vi.findViewById(R.id.editText25);
        editText26 = (EditText) vi.findViewById(R.id.editText26);
        editText32 = (EditText) vi.findViewById(R.id.editText32);
        editText33 = (EditText) vi.findViewById(R.id.editText33);
        editText34 = (EditText) vi.findViewById(R.id.editText34);
        editText35 = (EditText) vi.findViewById(R.id.editText35);
        editText36 = (EditText) vi.findViewById(R.id.editText36);
        // Labels are bound here only to read their text later. The text itself comes from the
        // layout.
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
        textView39 = (TextView) vi.findViewById(R.id.textView39);
        textView40 = (TextView) vi.findViewById(R.id.textView40);
        textView41 = (TextView) vi.findViewById(R.id.textView41);
        textView42 = (TextView) vi.findViewById(R.id.textView42);
        textView43 = (TextView) vi.findViewById(R.id.textView43);
        textView44 = (TextView) vi.findViewById(R.id.textView44);
        textView45 = (TextView) vi.findViewById(R.id.textView45);
        textView46 = (TextView) vi.findViewById(R.id.textView46);
        textView47 = (TextView) vi.findViewById(R.id.textView47);
        textView50 = (TextView) vi.findViewById(R.id.textView50);
        textView51 = (TextView) vi.findViewById(R.id.textView51);
        textView53 = (TextView) vi.findViewById(R.id.textView53);
        textView54 = (TextView) vi.findViewById(R.id.textView54);
        textView55 = (TextView) vi.findViewById(R.id.textView55);
        textView56 = (TextView) vi.findViewById(R.id.textView56);
        textView57 = (TextView) vi.findViewById(R.id.textView57);
        textView58 = (TextView) vi.findViewById(R.id.textView58);
        textView59 = (TextView) vi.findViewById(R.id.textView59);
        textView60 = (TextView) vi.findViewById(R.id.textView60);
        textView61 = (TextView) vi.findViewById(R.id.textView61);
        textView62 = (TextView) vi.findViewById(R.id.textView62);
        textView63 = (TextView) vi.findViewById(R.id.textView63);
        textView64 = (TextView) vi.findViewById(R.id.textView64);
        textView65 = (TextView) vi.findViewById(R.id.textView65);
        textView66 = (TextView) vi.findViewById(R.id.textView66);
        textView67 = (TextView) vi.findViewById(R.id.textView67);
        textView68 = (TextView) vi.findViewById(R.id.textView68);
        textView69 = (TextView) vi.findViewById(R.id.textView69);
        textView70 = (TextView) vi.findViewById(R.id.textView70);
        textView71 = (TextView) vi.findViewById(R.id.textView71);
        textView72 = (TextView) vi.findViewById(R.id.textView72);
        textView73 = (TextView) vi.findViewById(R.id.textView73);
        textView74 = (TextView) vi.findViewById(R.id.textView74);
        textView75 = (TextView) vi.findViewById(R.id.textView75);
        textView76 = (TextView) vi.findViewById(R.id.textView76);
        textView77 = (TextView) vi.findViewById(R.id.textView77);
        textView78 = (TextView) vi.findViewById(R.id.textView78);
        textView79 = (TextView) vi.findViewById(R.id.textView79);
        textView80 = (TextView) vi.findViewById(R.id.textView80);
        textView81 = (TextView) vi.findViewById(R.id.textView81);
        textView82 = (TextView) vi.findViewById(R.id.textView82);
        textView83 = (TextView) vi.findViewById(R.id.textView83);
        textView84 = (TextView) vi.findViewById(R.id.textView84);
        textView85 = (TextView) vi.findViewById(R.id.textView85);
        textView86 = (TextView) vi.findViewById(R.id.textView86);
        textView87 = (TextView) vi.findViewById(R.id.textView87);
        textView88 = (TextView) vi.findViewById(R.id.textView88);
        textView89 = (TextView) vi.findViewById(R.id.textView89);
        textView90 = (TextView) vi.findViewById(R.id.textView90);
        textView91 = (TextView) vi.findViewById(R.id.textView91);
        textView92 = (TextView) vi.findViewById(R.id.textView92);
        textView93 = (TextView) vi.findViewById(R.id.textView93);
        textView94 = (TextView) vi.findViewById(R.id.textView94);
        // Five spinners are bound. Their adapters are set after the argument lists have been read.
        spinner = (Spinner) vi.findViewById(R.id.spinner);
        spinner2 = (Spinner) vi.findViewById(R.id.spinner2);
        spinner3 = (Spinner) vi.findViewById(R.id.spinner3);
        spinner4 = (Spinner) vi.findViewById(R.id.spinner4);
        spinner5 = (Spinner) vi.findViewById(R.id.spinner5);
        // Radio groups are bound before the argument lists are read, because the pre-fill blocks
        // below check their children directly.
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
        radioGroup17 = (RadioGroup) vi.findViewById(R.id.radioGroup17);
        radioGroup18 = (RadioGroup) vi.findViewById(R.id.radioGroup18);
        radioGroup19 = (RadioGroup) vi.findViewById(R.id.radioGroup19);
        radioGroup20 = (RadioGroup) vi.findViewById(R.id.radioGroup20);
        radioGroup21 = (RadioGroup) vi.findViewById(R.id.radioGroup21);
        radioGroup22 = (RadioGroup) vi.findViewById(R.id.radioGroup22);
        radioGroup23 = (RadioGroup) vi.findViewById(R.id.radioGroup23);
        radioGroup24 = (RadioGroup) vi.findViewById(R.id.radioGroup24);
        radioGroup25 = (RadioGroup) vi.findViewById(R.id.radioGroup25);
        radioGroup26 = (RadioGroup) vi.findViewById(R.id.radioGroup26);
        radioGroup27 = (RadioGroup) vi.findViewById(R.id.radioGroup27);
        radioGroup28 = (RadioGroup) vi.findViewById(R.id.radioGroup28);
        radioGroup29 = (RadioGroup) vi.findViewById(R.id.radioGroup29);
        radioGroup30 = (RadioGroup) vi.findViewById(R.id.radioGroup30);
        radioGroup31 = (RadioGroup) vi.findViewById(R.id.radioGroup31);
        radioGroup32 = (RadioGroup) vi.findViewById(R.id.radioGroup32);
        radioGroup33 = (RadioGroup) vi.findViewById(R.id.radioGroup33);
        radioGroup34 = (RadioGroup) vi.findViewById(R.id.radioGroup34);
        radioGroup35 = (RadioGroup) vi.findViewById(R.id.radioGroup35);
        radioGroup36 = (RadioGroup) vi.findViewById(R.id.radioGroup36);
        radioGroup37 = (RadioGroup) vi.findViewById(R.id.radioGroup37);
        radioGroup38 = (RadioGroup) vi.findViewById(R.id.radioGroup38);
        radioGroup39 = (RadioGroup) vi.findViewById(R.id.radioGroup39);
        radioGroup40 = (RadioGroup) vi.findViewById(R.id.radioGroup40);
        radioGroup41 = (RadioGroup) vi.findViewById(R.id.radioGroup41);
        radioGroup42 = (RadioGroup) vi.findViewById(R.id.radioGroup42);
        radioGroup43 = (RadioGroup) vi.findViewById(R.id.radioGroup43);
        radioGroup44 = (RadioGroup) vi.findViewById(R.id.radioGroup44);
        radioGroup45 = (RadioGroup) vi.findViewById(R.id.radioGroup45);
        radioGroup46 = (RadioGroup) vi.findViewById(R.id.radioGroup46);
        radioGroup47 = (RadioGroup) vi.findViewById(R.id.radioGroup47);
        radioGroup48 = (RadioGroup) vi.findViewById(R.id.radioGroup48);
        radioGroup49 = (RadioGroup) vi.findViewById(R.id.radioGroup49);
        radioGroup50 = (RadioGroup) vi.findViewById(R.id.radioGroup50);
        radioGroup51 = (RadioGroup) vi.findViewById(R.id.radioGroup51);
        radioGroup52 = (RadioGroup) vi.findViewById(R.id.radioGroup52);
        radioGroup53 = (RadioGroup) vi.findViewById(R.id.radioGroup53);
        radioGroup54 = (RadioGroup) vi.findViewById(R.id.radioGroup54);
        radioGroup55 = (RadioGroup) vi.findViewById(R.id.radioGroup55);
        radioGroup56 = (RadioGroup) vi.findViewById(R.id.radioGroup56);
        radioGroup57 = (RadioGroup) vi.findViewById(R.id.radioGroup57);
        radioGroup58 = (RadioGroup) vi.findViewById(R.id.radioGroup58);
        // getArguments() is null when no arguments were set. The two getStringArrayList calls
        // below would then throw.
        Bundle bundle = getArguments();
        // getStringArrayList returns null for a missing key. Userdetail would then fail at its
        // first get call.
        Userdetail = bundle.getStringArrayList("list");
        Userdetail1 = bundle.getStringArrayList("list1");
        // A one-element array means the spinner lists exactly one choice: the stored answer. The
        // user cannot pick anything else, and the save writes that same string back.
        String[] spinnerarray = new String[1];
        // Index 0 feeds spinner. On save it is written under textView's question as entry 0.
        spinnerarray[0] = Userdetail.get(0);
        ArrayAdapter<String> spinnerArrayAdapter111 = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, spinnerarray);
        spinnerArrayAdapter111.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(spinnerArrayAdapter111);
        String[] spinnerarray2 = new String[1];
        // Index 1 feeds spinner2 and is written back under textView2 as entry 1.
        spinnerarray2[0] = Userdetail.get(1);
        ArrayAdapter<String> spinnerArrayAdapter222 = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, spinnerarray2);
        spinnerArrayAdapter222.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner2.setAdapter(spinnerArrayAdapter222);
        String[] spinnerarray3 = new String[1];
        // Index 27 feeds spinner3. Its value is written back under textView28 as entry 27.
        spinnerarray3[0] = Userdetail.get(27);
        ArrayAdapter<String> spinnerArrayAdapter333 = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, spinnerarray3);
        spinnerArrayAdapter333.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner3.setAdapter(spinnerArrayAdapter333);
        String[] spinnerarray4 = new String[1];
        // Index 47 pre-fills spinner4. On save, that value is written, trimmed, under textView58's
        // question.
        spinnerarray4[0] = Userdetail.get(47);
        ArrayAdapter<String> spinnerArrayAdapter444 = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, spinnerarray4);
        spinnerArrayAdapter444.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner4.setAdapter(spinnerArrayAdapter444);
        String[] spinnerarray5 = new String[1];
        // Index 55 pre-fills spinner5. On save, that value is written under textView66's question.
        spinnerarray5[0] = Userdetail.get(55);
        ArrayAdapter<String> spinnerArrayAdapter555 = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, spinnerarray5);
        spinnerArrayAdapter555.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner5.setAdapter(spinnerArrayAdapter555);
        // The pre-fill pattern used for every radio group below compares ignoring case. For
        // example, "yes" checks child 0 and "NO" checks child 1. Any other string, such as an
        // empty one, checks neither, so the group keeps the check state from the layout. A null
        // entry throws on the equalsIgnoreCase call.
        if (Userdetail.get(2).equalsIgnoreCase("Yes")) {
            RadioButton total = (RadioButton) radioGroup.getChildAt(0);
            total.setChecked(true);
        } else if (Userdetail.get(2).equalsIgnoreCase("No")) {
            RadioButton total = (RadioButton) radioGroup.getChildAt(1);
            total.setChecked(true);
        }
        // Index 5 drives radioGroup2, whose answer is saved as entry 5 under textView6. Indices 3
        // and 4 are text answers set near the end of this method.
        if (Userdetail.get(5).equalsIgnoreCase("Yes")) {
            RadioButton total = (RadioButton) radioGroup2.getChildAt(0);
            total.setChecked(true);
        } else if (Userdetail.get(5).equalsIgnoreCase("No")) {
            RadioButton total = (RadioButton) radioGroup2.getChildAt(1);
            total.setChecked(true);
        }
        // Indices 12 to 14 drive radioGroup3 to radioGroup5. Index 15 is never read, because entry
        // 15 (textView16) is always saved with an empty answer.
        if (Userdetail.get(12).equalsIgnoreCase("Yes")) {
            RadioButton total = (RadioButton) radioGroup3.getChildAt(0);
            total.setChecked(true);
        } else if (Userdetail.get(12).equalsIgnoreCase("No")) {
            RadioButton total = (RadioButton) radioGroup3.getChildAt(1);
            total.setChecked(true);
        }
        if (Userdetail.get(13).equalsIgnoreCase("Yes")) {
            RadioButton total = (RadioButton) radioGroup4.getChildAt(0);
            total.setChecked(true);
        } else if (Userdetail.get(13).equalsIgnoreCase("No")) {
            RadioButton total = (RadioButton) radioGroup4.getChildAt(1);
            total.setChecked(true);
        }
        if (Userdetail.get(14).equalsIgnoreCase("Yes")) {
            RadioButton total = (RadioButton) radioGroup5.getChildAt(0);
            total.setChecked(true);
        } else if (Userdetail.get(14).equalsIgnoreCase("No")) {
            RadioButton total = (RadioButton) radioGroup5.getChildAt(1);
            total.setChecked(true);
        }
        // Indices 16 to 25 drive radioGroup6 to radioGroup15, one per block. They are saved as
        // entries 16 to 25 under textView17 to textView26.
        if (Userdetail.get(16).equalsIgnoreCase("Yes")) {
            RadioButton total = (RadioButton) radioGroup6.getChildAt(0);
            total.setChecked(true);
        } else if (Userdetail.get(16).equalsIgnoreCase("No")) {
            RadioButton total = (RadioButton) radioGroup6.getChildAt(1);
            total.setChecked(true);
        }
        if (Userdetail.get(17).equalsIgnoreCase("Yes")) {
            RadioButton total = (RadioButton) radioGroup7.getChildAt(0);
            total.setChecked(true);
        } else if (Userdetail.get(17).equalsIgnoreCase("No")) {
            RadioButton total = (RadioButton) radioGroup7.getChildAt(1);
            total.setChecked(true);
        }
        if (Userdetail.get(18).equalsIgnoreCase("Yes")) {
            RadioButton total = (RadioButton) radioGroup8.getChildAt(0);
            total.setChecked(true);
        } else if (Userdetail.get(18).equalsIgnoreCase("No")) {
            RadioButton total = (RadioButton) radioGroup8.getChildAt(1);
            total.setChecked(true);
        }
        if (Userdetail.get(19).equalsIgnoreCase("Yes")) {
            RadioButton total = (RadioButton) radioGroup9.getChildAt(0);
            total.setChecked(true);
        } else if (Userdetail.get(19).equalsIgnoreCase("No")) {
            RadioButton total = (RadioButton) radioGroup9.getChildAt(1);
            total.setChecked(true);
        }
        if (Userdetail.get(20).equalsIgnoreCase("Yes")) {
            RadioButton total = (RadioButton) radioGroup10.getChildAt(0);
            total.setChecked(true);
        } else if (Userdetail.get(20).equalsIgnoreCase("No")) {
            RadioButton total = (RadioButton) radioGroup10.getChildAt(1);
            total.setChecked(true);
        }
        if (Userdetail.get(21).equalsIgnoreCase("Yes")) {
            RadioButton total = (RadioButton) radioGroup11.getChildAt(0);
            total.setChecked(true);
        } else if (Userdetail.get(21).equalsIgnoreCase("No")) {
            RadioButton total = (RadioButton) radioGroup11.getChildAt(1);
            total.setChecked(true);
        }
        if (Userdetail.get(22).equalsIgnoreCase("Yes")) {
            RadioButton total = (RadioButton) radioGroup12.getChildAt(0);
            total.setChecked(true);
        } else if (Userdetail.get(22).equalsIgnoreCase("No")) {
            RadioButton total = (RadioButton) radioGroup12.getChildAt(1);
            total.setChecked(true);
        }
        if (Userdetail.get(23).equalsIgnoreCase("Yes")) {
            RadioButton total = (RadioButton) radioGroup13.getChildAt(0);
            total.setChecked(true);
        } else if (Userdetail.get(23).equalsIgnoreCase("No")) {
            RadioButton total = (RadioButton) radioGroup13.getChildAt(1);
            total.setChecked(true);
        }
        if (Userdetail.get(24).equalsIgnoreCase("Yes")) {
            RadioButton total = (RadioButton) radioGroup14.getChildAt(0);
            total.setChecked(true);
        } else if (Userdetail.get(24).equalsIgnoreCase("No")) {
            RadioButton total = (RadioButton) radioGroup14.getChildAt(1);
            total.setChecked(true);
        }
        if (Userdetail.get(25).equalsIgnoreCase("Yes")) {
            RadioButton total = (RadioButton) radioGroup15.getChildAt(0);
            total.setChecked(true);
        } else if (Userdetail.get(25).equalsIgnoreCase("No")) {
            RadioButton total = (RadioButton) radioGroup15.getChildAt(1);
            total.setChecked(true);
        }
        // Index 26 fills editText35, saved under textView27.
        editText35.setText(Userdetail.get(26));
        // Index 28 drives radioGroup17, saved under textView29. Index 29 is the text for
        // editText9, set further down.
        if (Userdetail.get(28).equalsIgnoreCase("Yes")) {
            RadioButton total = (RadioButton) radioGroup17.getChildAt(0);
            total.setChecked(true);
        } else if (Userdetail.get(28).equalsIgnoreCase("No")) {
            RadioButton total = (RadioButton) radioGroup17.getChildAt(1);
            total.setChecked(true);
        }
        // Indices 30 and 31 drive radioGroup18 and radioGroup19. Indices 32 and 33 are text
        // answers for editText10 and editText11.
        if (Userdetail.get(30).equalsIgnoreCase("Yes")) {
            RadioButton total = (RadioButton) radioGroup18.getChildAt(0);
            total.setChecked(true);
        } else if (Userdetail.get(30).equalsIgnoreCase("No")) {
            RadioButton total = (RadioButton) radioGroup18.getChildAt(1);
            total.setChecked(true);
        }
        if (Userdetail.get(31).equalsIgnoreCase("Yes")) {
            RadioButton total = (RadioButton) radioGroup19.getChildAt(0);
            total.setChecked(true);
        } else if (Userdetail.get(31).equalsIgnoreCase("No")) {
            RadioButton total = (RadioButton) radioGroup19.getChildAt(1);
            total.setChecked(true);
        }
        // Indices 34 to 39 drive radioGroup20 to radioGroup25, saved under textView35 to
        // textView40. Indices 40 and 41 are not read, because their entries are saved with fixed
        // answers.
        if (Userdetail.get(34).equalsIgnoreCase("Yes")) {
            RadioButton total = (RadioButton) radioGroup20.getChildAt(0);
            total.setChecked(true);
        } else if (Userdetail.get(34).equalsIgnoreCase("No")) {
            RadioButton total = (RadioButton) radioGroup20.getChildAt(1);
            total.setChecked(true);
        }
        if (Userdetail.get(35).equalsIgnoreCase("Yes")) {
            RadioButton total = (RadioButton) radioGroup21.getChildAt(0);
            total.setChecked(true);
        } else if (Userdetail.get(35).equalsIgnoreCase("No")) {
            RadioButton total = (RadioButton) radioGroup21.getChildAt(1);
            total.setChecked(true);
        }
        if (Userdetail.get(36).equalsIgnoreCase("Yes")) {
            RadioButton total = (RadioButton) radioGroup22.getChildAt(0);
            total.setChecked(true);
        } else if (Userdetail.get(36).equalsIgnoreCase("No")) {
            RadioButton total = (RadioButton) radioGroup22.getChildAt(1);
            total.setChecked(true);
        }
        if (Userdetail.get(37).equalsIgnoreCase("Yes")) {
            RadioButton total = (RadioButton) radioGroup23.getChildAt(0);
            total.setChecked(true);
        } else if (Userdetail.get(37).equalsIgnoreCase("No")) {
            RadioButton total = (RadioButton) radioGroup23.getChildAt(1);
            total.setChecked(true);
        }
        if (Userdetail.get(38).equalsIgnoreCase("Yes")) {
            RadioButton total = (RadioButton) radioGroup24.getChildAt(0);
            total.setChecked(true);
        } else if (Userdetail.get(38).equalsIgnoreCase("No")) {
            RadioButton total = (RadioButton) radioGroup24.getChildAt(1);
            total.setChecked(true);
        }
        if (Userdetail.get(39).equalsIgnoreCase("Yes")) {
            RadioButton total = (RadioButton) radioGroup25.getChildAt(0);
            total.setChecked(true);
        } else if (Userdetail.get(39).equalsIgnoreCase("No")) {
            RadioButton total = (RadioButton) radioGroup25.getChildAt(1);
            total.setChecked(true);
        }
        // Indices 42 to 44 drive radioGroup26 to radioGroup28, saved under textView53 to
        // textView55. Indices 45 and 46 are not read, because textView56 and textView57 get fixed
        // answers.
        if (Userdetail.get(42).equalsIgnoreCase("Yes")) {
            RadioButton total = (RadioButton) radioGroup26.getChildAt(0);
            total.setChecked(true);
        } else if (Userdetail.get(42).equalsIgnoreCase("No")) {
            RadioButton total = (RadioButton) radioGroup26.getChildAt(1);
            total.setChecked(true);
        }
        if (Userdetail.get(43).equalsIgnoreCase("Yes")) {
            RadioButton total = (RadioButton) radioGroup27.getChildAt(0);
            total.setChecked(true);
        } else if (Userdetail.get(43).equalsIgnoreCase("No")) {
            RadioButton total = (RadioButton) radioGroup27.getChildAt(1);
            total.setChecked(true);
        }
        if (Userdetail.get(44).equalsIgnoreCase("Yes")) {
            RadioButton total = (RadioButton) radioGroup28.getChildAt(0);
            total.setChecked(true);
        } else if (Userdetail.get(44).equalsIgnoreCase("No")) {
            RadioButton total = (RadioButton) radioGroup28.getChildAt(1);
            total.setChecked(true);
        }
        // Index 48 drives radioGroup29, saved under textView59.
        if (Userdetail.get(48).equalsIgnoreCase("Yes")) {
            RadioButton total = (RadioButton) radioGroup29.getChildAt(0);
            total.setChecked(true);
        } else if (Userdetail.get(48).equalsIgnoreCase("No")) {
            RadioButton total = (RadioButton) radioGroup29.getChildAt(1);
            total.setChecked(true);
        }
        // Indices 49 to 54 drive radioGroup30 through radioGroup35, one per if-block.
        if (Userdetail.get(49).equalsIgnoreCase("Yes")) {
            RadioButton total = (RadioButton) radioGroup30.getChildAt(0);
            total.setChecked(true);
        } else if (Userdetail.get(49).equalsIgnoreCase("No")) {
            RadioButton total = (RadioButton) radioGroup30.getChildAt(1);
            total.setChecked(true);
        }
        if (Userdetail.get(50).equalsIgnoreCase("Yes")) {
            RadioButton total = (RadioButton) radioGroup31.getChildAt(0);
            total.setChecked(true);
        } else if (Userdetail.get(50).equalsIgnoreCase("No")) {
            RadioButton total = (RadioButton) radioGroup31.getChildAt(1);
            total.setChecked(true);
        }
        if (Userdetail.get(51).equalsIgnoreCase("Yes")) {
            RadioButton total = (RadioButton) radioGroup32.getChildAt(0);
            total.setChecked(true);
        } else if (Userdetail.get(51).equalsIgnoreCase("No")) {
            RadioButton total = (RadioButton) radioGroup32.getChildAt(1);
            total.setChecked(true);
        }
        if (Userdetail.get(52).equalsIgnoreCase("Yes")) {
            RadioButton total = (RadioButton) radioGroup33.getChildAt(0);
            total.setChecked(true);
        } else if (Userdetail.get(52).equalsIgnoreCase("No")) {
            RadioButton total = (RadioButton) radioGroup33.getChildAt(1);
            total.setChecked(true);
        }
        if (Userdetail.get(53).equalsIgnoreCase("Yes")) {
            RadioButton total = (RadioButton) radioGroup34.getChildAt(0);
            total.setChecked(true);
        } else if (Userdetail.get(53).equalsIgnoreCase("No")) {
            RadioButton total = (RadioButton) radioGroup34.getChildAt(1);
            total.setChecked(true);
        }
        if (Userdetail.get(54).equalsIgnoreCase("Yes")) {
            RadioButton total = (RadioButton) radioGroup35.getChildAt(0);
            total.setChecked(true);
        } else if (Userdetail.get(54).equalsIgnoreCase("No")) {
            RadioButton total = (RadioButton) radioGroup35.getChildAt(1);
            total.setChecked(true);
        }
        // Indices 56 to 62 drive radioGroup36 through radioGroup42. Their answers are saved under
        // textView67 through textView73.
        if (Userdetail.get(56).equalsIgnoreCase("Yes")) {
            RadioButton total = (RadioButton) radioGroup36.getChildAt(0);
            total.setChecked(true);
        } else if (Userdetail.get(56).equalsIgnoreCase("No")) {
            RadioButton total = (RadioButton) radioGroup36.getChildAt(1);
            total.setChecked(true);
        }
        if (Userdetail.get(57).equalsIgnoreCase("Yes")) {
            RadioButton total = (RadioButton) radioGroup37.getChildAt(0);
            total.setChecked(true);
        } else if (Userdetail.get(57).equalsIgnoreCase("No")) {
            RadioButton total = (RadioButton) radioGroup37.getChildAt(1);
            total.setChecked(true);
        }
        if (Userdetail.get(58).equalsIgnoreCase("Yes")) {
            RadioButton total = (RadioButton) radioGroup38.getChildAt(0);
            total.setChecked(true);
        } else if (Userdetail.get(58).equalsIgnoreCase("No")) {
            RadioButton total = (RadioButton) radioGroup38.getChildAt(1);
            total.setChecked(true);
        }
        if (Userdetail.get(59).equalsIgnoreCase("Yes")) {
            RadioButton total = (RadioButton) radioGroup39.getChildAt(0);
            total.setChecked(true);
        } else if (Userdetail.get(59).equalsIgnoreCase("No")) {
            RadioButton total = (RadioButton) radioGroup39.getChildAt(1);
            total.setChecked(true);
        }
        if (Userdetail.get(60).equalsIgnoreCase("Yes")) {
            RadioButton total = (RadioButton) radioGroup40.getChildAt(0);
            total.setChecked(true);
        } else if (Userdetail.get(60).equalsIgnoreCase("No")) {
            RadioButton total = (RadioButton) radioGroup40.getChildAt(1);
            total.setChecked(true);
        }
        if (Userdetail.get(61).equalsIgnoreCase("Yes")) {
            RadioButton total = (RadioButton) radioGroup41.getChildAt(0);
            total.setChecked(true);
        } else if (Userdetail.get(61).equalsIgnoreCase("No")) {
            RadioButton total = (RadioButton) radioGroup41.getChildAt(1);
            total.setChecked(true);
        }
        if (Userdetail.get(62).equalsIgnoreCase("Yes")) {
            RadioButton total = (RadioButton) radioGroup42.getChildAt(0);
            total.setChecked(true);
        } else if (Userdetail.get(62).equalsIgnoreCase("No")) {
            RadioButton total = (RadioButton) radioGroup42.getChildAt(1);
            total.setChecked(true);
        }
        // Index 63 fills editText36, saved under textView74. Index 65 drives radioGroup44, saved
        // under textView76, and index 66 fills editText34, saved under textView77.
        editText36.setText(Userdetail.get(63));
        if (Userdetail.get(65).equalsIgnoreCase("Yes")) {
            RadioButton total = (RadioButton) radioGroup44.getChildAt(0);
            total.setChecked(true);
        } else if (Userdetail.get(65).equalsIgnoreCase("No")) {
            RadioButton total = (RadioButton) radioGroup44.getChildAt(1);
            total.setChecked(true);
        }
        editText34.setText(Userdetail.get(66));
        // Indices 67, 69 and 71 drive radioGroup46, radioGroup47 and radioGroup48, and index 68
        // fills editText32. Indices 64, 70 and 72 hold the fixed answers of textView75, textView81
        // and textView83.
        if (Userdetail.get(67).equalsIgnoreCase("Yes")) {
            RadioButton total = (RadioButton) radioGroup46.getChildAt(0);
            total.setChecked(true);
        } else if (Userdetail.get(67).equalsIgnoreCase("No")) {
            RadioButton total = (RadioButton) radioGroup46.getChildAt(1);
            total.setChecked(true);
        }
        editText32.setText(Userdetail.get(68));
        if (Userdetail.get(69).equalsIgnoreCase("Yes")) {
            RadioButton total = (RadioButton) radioGroup47.getChildAt(0);
            total.setChecked(true);
        } else if (Userdetail.get(69).equalsIgnoreCase("No")) {
            RadioButton total = (RadioButton) radioGroup47.getChildAt(1);
            total.setChecked(true);
        }
        if (Userdetail.get(71).equalsIgnoreCase("Yes")) {
            RadioButton total = (RadioButton) radioGroup48.getChildAt(0);
            total.setChecked(true);
        } else if (Userdetail.get(71).equalsIgnoreCase("No")) {
            RadioButton total = (RadioButton) radioGroup48.getChildAt(1);
            total.setChecked(true);
        }
        // Indices 73 to 81 drive radioGroup49 through radioGroup57, index 82 fills editText33 and
        // index 83 drives radioGroup58, so "list" needs all 84 entries.
        if (Userdetail.get(73).equalsIgnoreCase("Yes")) {
            RadioButton total = (RadioButton) radioGroup49.getChildAt(0);
            total.setChecked(true);
        } else if (Userdetail.get(73).equalsIgnoreCase("No")) {
            RadioButton total = (RadioButton) radioGroup49.getChildAt(1);
            total.setChecked(true);
        }
        if (Userdetail.get(74).equalsIgnoreCase("Yes")) {
            RadioButton total = (RadioButton) radioGroup50.getChildAt(0);
            total.setChecked(true);
        } else if (Userdetail.get(74).equalsIgnoreCase("No")) {
            RadioButton total = (RadioButton) radioGroup50.getChildAt(1);
            total.setChecked(true);
        }
        if (Userdetail.get(75).equalsIgnoreCase("Yes")) {
            RadioButton total = (RadioButton) radioGroup51.getChildAt(0);
            total.setChecked(true);
        } else if (Userdetail.get(75).equalsIgnoreCase("No")) {
            RadioButton total = (RadioButton) radioGroup51.getChildAt(1);
            total.setChecked(true);
        }
        if (Userdetail.get(76).equalsIgnoreCase("Yes")) {
            RadioButton total = (RadioButton) radioGroup52.getChildAt(0);
            total.setChecked(true);
        } else if (Userdetail.get(76).equalsIgnoreCase("No")) {
            RadioButton total = (RadioButton) radioGroup52.getChildAt(1);
            total.setChecked(true);
        }
        if (Userdetail.get(77).equalsIgnoreCase("Yes")) {
            RadioButton total = (RadioButton) radioGroup53.getChildAt(0);
            total.setChecked(true);
        } else if (Userdetail.get(77).equalsIgnoreCase("No")) {
            RadioButton total = (RadioButton) radioGroup53.getChildAt(1);
            total.setChecked(true);
        }
        if (Userdetail.get(78).equalsIgnoreCase("Yes")) {
            RadioButton total = (RadioButton) radioGroup54.getChildAt(0);
            total.setChecked(true);
        } else if (Userdetail.get(78).equalsIgnoreCase("No")) {
            RadioButton total = (RadioButton) radioGroup54.getChildAt(1);
            total.setChecked(true);
        }
        if (Userdetail.get(79).equalsIgnoreCase("Yes")) {
            RadioButton total = (RadioButton) radioGroup55.getChildAt(0);
            total.setChecked(true);
        } else if (Userdetail.get(79).equalsIgnoreCase("No")) {
            RadioButton total = (RadioButton) radioGroup55.getChildAt(1);
            total.setChecked(true);
        }
        if (Userdetail.get(80).equalsIgnoreCase("Yes")) {
            RadioButton total = (RadioButton) radioGroup56.getChildAt(0);
            total.setChecked(true);
        } else if (Userdetail.get(80).equalsIgnoreCase("No")) {
            RadioButton total = (RadioButton) radioGroup56.getChildAt(1);
            total.setChecked(true);
        }
        if (Userdetail.get(81).equalsIgnoreCase("Yes")) {
            RadioButton total = (RadioButton) radioGroup57.getChildAt(0);
            total.setChecked(true);
        } else if (Userdetail.get(81).equalsIgnoreCase("No")) {
            RadioButton total = (RadioButton) radioGroup57.getChildAt(1);
            total.setChecked(true);
        }
        editText33.setText(Userdetail.get(82));
        if (Userdetail.get(83).equalsIgnoreCase("Yes")) {
            RadioButton total = (RadioButton) radioGroup58.getChildAt(0);
            total.setChecked(true);
        } else if (Userdetail.get(83).equalsIgnoreCase("No")) {
            RadioButton total = (RadioButton) radioGroup58.getChildAt(1);
            total.setChecked(true);
        }
        // These plain text fields are filled last. They take indices 3, 4, 6 to 11, 29, 32 and 33,
        // in field order.
        editText.setText(Userdetail.get(3));
        editText2.setText(Userdetail.get(4));
        editText3.setText(Userdetail.get(6));
        editText4.setText(Userdetail.get(7));
        editText5.setText(Userdetail.get(8));
        editText6.setText(Userdetail.get(9));
        editText7.setText(Userdetail.get(10));
        editText8.setText(Userdetail.get(11));
        editText9.setText(Userdetail.get(29));
        editText10.setText(Userdetail.get(32));
        editText11.setText(Userdetail.get(33));
        // Integer division drops any partial group. For example, 12 entries give 2 rows from the
        // first 10 entries, and the last 2 are ignored.
        int numrow = Userdetail1.size();
        // An empty list skips the division and leaves numrow at 0, so no rows are built.
        if (numrow > 0) {
            numrow = numrow / 5;
        }

        // Each table row is built from five consecutive entries of Userdetail1
        TableLayout tableLayout = (TableLayout) vi.findViewById(R.id.tbldynamic);
        // i moves in steps of five and stops before numrow * 5. Row k therefore reads entries 5k
        // to 5k+4, and the largest index read is numrow * 5 - 1, which stays inside the list.
        for (int i = 0; i < numrow * 5; i += 5) {
            final TableRow row = new TableRow(getActivity());
            row.setBackgroundResource(R.color.white);
            row.setPadding(10, 10, 10, 10);
            // Width MATCH_PARENT with weight 1 lets the row span the table. The children's own
            // weights then split that width.
            TableRow.LayoutParams lp = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT, 1f);
            row.setLayoutParams(lp);
            // The category spinner gets a one-item adapter holding entry i. The category of a
            // loaded row cannot be changed, and the save reads back that same string.
            final Spinner spinnerdynamic = new Spinner(getActivity());
            String[] dynmicarray = new String[1];
            dynmicarray[0] = Userdetail1.get(i);
            ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, dynmicarray);
            spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

            spinnerdynamic.setAdapter(spinnerArrayAdapter);
            final EditText editTextdynamic = new EditText(getActivity());
            // Entries i+1 to i+4 fill the four text fields in the order the save later labels
            // them: Totalnumber, Inservice, National and International.
            editTextdynamic.setText(Userdetail1.get(i + 1));
            final EditText editTextdynamic1 = new EditText(getActivity());
            editTextdynamic1.setText(Userdetail1.get(i + 2));
            final EditText editTextdynamic2 = new EditText(getActivity());
            editTextdynamic2.setText(Userdetail1.get(i + 3));
            final EditText editTextdynamic3 = new EditText(getActivity());
            editTextdynamic3.setText(Userdetail1.get(i + 4));
            // All four text fields share this one LayoutParams instance. With width 0, space is
            // split by weight: the spinner's 0.2 against four times 0.1 gives the spinner one
            // third of the row and each field one sixth, before margins.
            final TableRow.LayoutParams params = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 0.1f);
            // A 10-pixel left margin separates each text field from the cell before it. The
            // spinner's params1 has no margin.
            params.setMargins(10, 0, 0, 0);
            final TableRow.LayoutParams params1 = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 0.2f);
            editTextdynamic.setLayoutParams(params);
            editTextdynamic1.setLayoutParams(params);
            editTextdynamic2.setLayoutParams(params);
            editTextdynamic3.setLayoutParams(params);
            spinnerdynamic.setLayoutParams(params1);
            editTextdynamic.setBackgroundResource(R.drawable.edittextbordercopy);
            editTextdynamic1.setBackgroundResource(R.drawable.edittextbordercopy);
            editTextdynamic2.setBackgroundResource(R.drawable.edittextbordercopy);
            editTextdynamic3.setBackgroundResource(R.drawable.edittextbordercopy);
            spinnerdynamic.setBackgroundResource(R.drawable.edittextbordercopy);
            // The save loop finds these views by child position, so the order must stay: spinner
            // at 0, then the four text fields at 1 to 4.
            row.addView(spinnerdynamic);
            row.addView(editTextdynamic);
            row.addView(editTextdynamic1);
            row.addView(editTextdynamic2);
            row.addView(editTextdynamic3);
            tableLayout.addView(row);
        }
        final Button btndynamic = (Button) vi.findViewById(R.id.btndynamic);
        // GONE hides the button and frees its space. The listener below runs only if something
        // makes the button visible again.
        btndynamic.setVisibility(View.GONE);
        // Adds one empty row shaped exactly like the loaded rows. The save loop can then read it
        // the same way.
        btndynamic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                                     /*Dynamic Table Start*/
                TableLayout tableLayout = (TableLayout) vi.findViewById(R.id.tbldynamic);
                final TableRow row = new TableRow(getActivity());
                row.setBackgroundResource(R.color.white);
                row.setPadding(10, 10, 10, 10);
                TableRow.LayoutParams lp = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT, 1f);
                row.setLayoutParams(lp);
                final Spinner spinnerdynamic = new Spinner(getActivity());
                // Unlike loaded rows, a new row's spinner offers the full staffstrenght list.
                // Position 0, the placeholder, is selected until the user chooses.
                ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, staffstrenght);
                spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                spinnerdynamic.setAdapter(spinnerArrayAdapter);
                // The four fields start empty. Untouched fields are saved with empty text.
                final EditText editTextdynamic = new EditText(getActivity());
                final EditText editTextdynamic1 = new EditText(getActivity());
                final EditText editTextdynamic2 = new EditText(getActivity());
                final EditText editTextdynamic3 = new EditText(getActivity());

                final TableRow.LayoutParams params = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 0.1f);
                params.setMargins(10, 0, 0, 0);
                final TableRow.LayoutParams params1 = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 0.2f);
                editTextdynamic.setLayoutParams(params);
                editTextdynamic1.setLayoutParams(params);
                editTextdynamic2.setLayoutParams(params);
                editTextdynamic3.setLayoutParams(params);
                spinnerdynamic.setLayoutParams(params1);
                editTextdynamic.setBackgroundResource(R.drawable.edittextbordercopy);
                editTextdynamic1.setBackgroundResource(R.drawable.edittextbordercopy);
                editTextdynamic2.setBackgroundResource(R.drawable.edittextbordercopy);
                editTextdynamic3.setBackgroundResource(R.drawable.edittextbordercopy);
                // Same child order as the loaded rows, so the save loop's casts by position hold
                // for both kinds of row.
                row.addView(spinnerdynamic);
                row.addView(editTextdynamic);
                row.addView(editTextdynamic1);
                row.addView(editTextdynamic2);
                row.addView(editTextdynamic3);
                tableLayout.addView(row);
                                       /*Dynamic Table End*/
            }
        });
        // Builds entries 0 to 83 in index order, stores them, then stores the table rows, then
        // moves the pager. The radio reads, the JSON building and the two stores all run inside
        // one try block.
        btnsave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The user id is kept in the "Userdata" preferences, read in private mode.
                SharedPreferences prefs = getActivity().getSharedPreferences("Userdata", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                // The second identical read below replaces this one and gives the same value.
                // Absent a stored id, both give "0".
                Userid = prefs.getString("Userid", "0");
                editor.apply();
                // A fresh array on every save, so pressing save twice does not duplicate entries.
                resultArray = new JSONArray();
                Userid = prefs.getString("Userid", "0");
                object = new JSONObject();
                try {
                    // Entry 0 shows the layout used by all 84 entries: the user id, the trimmed
                    // label, the answer, and Section "B".
                    object.put("Userid", Userid);
                    object.put("Question", textView.getText().toString().trim());
                    // With a one-item adapter, position 0 is selected by default, so
                    // getSelectedItem returns the stored index-0 string.
                    object.put("Answer", spinner.getSelectedItem().toString());
                    object.put("Section", "B");
                    resultArray.put(object);
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView2.getText().toString().trim());
                    object.put("Answer", spinner2.getSelectedItem().toString());
                    object.put("Section", "B");
                    resultArray.put(object);
                    // This radio read repeats for every group below. When the id is -1, the answer
                    // is null. org.json's put with a null value stores nothing, so that entry has
                    // Userid, Question and Section but no Answer key.
                    selectedRadioButtonID = radioGroup.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else
                        selectedRadioButtonText = null;
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView3.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "B");
                    resultArray.put(object);
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView4.getText().toString().trim());
                    // Text answers are trimmed, so "  12 " is saved as "12", and a field holding
                    // only spaces is saved as an empty string.
                    object.put("Answer", editText.getText().toString().trim());
                    object.put("Section", "B");
                    resultArray.put(object);
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView5.getText().toString().trim());
                    object.put("Answer", editText2.getText().toString().trim());
                    object.put("Section", "B");
                    resultArray.put(object);
                    // radioGroup2 yields entry 5. The entries are appended in the same order as
                    // the Userdetail indices, which keeps list position and array position
                    // aligned.
                    selectedRadioButtonID = radioGroup2.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else
                        selectedRadioButtonText = null;
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView6.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "B");
                    resultArray.put(object);
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView7.getText().toString().trim());
                    object.put("Answer", editText3.getText().toString().trim());
                    object.put("Section", "B");
                    resultArray.put(object);
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView8.getText().toString().trim());
                    object.put("Answer", editText4.getText().toString().trim());
                    object.put("Section", "B");
                    resultArray.put(object);
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView9.getText().toString().trim());
                    object.put("Answer", editText5.getText().toString().trim());
                    object.put("Section", "B");
                    resultArray.put(object);
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView10.getText().toString().trim());
                    object.put("Answer", editText6.getText().toString().trim());
                    object.put("Section", "B");
                    resultArray.put(object);
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView11.getText().toString().trim());
                    object.put("Answer", editText7.getText().toString().trim());
                    object.put("Section", "B");
                    resultArray.put(object);
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView12.getText().toString().trim());
                    object.put("Answer", editText8.getText().toString().trim());
                    object.put("Section", "B");
                    resultArray.put(object);
                    // radioGroup3 to radioGroup5 yield entries 12 to 14, each read just before its
                    // entry is built.
                    selectedRadioButtonID = radioGroup3.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else
                        selectedRadioButtonText = null;
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView13.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "B");
                    resultArray.put(object);
                    selectedRadioButtonID = radioGroup4.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else
                        selectedRadioButtonText = null;
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView14.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "B");
                    resultArray.put(object);
                    selectedRadioButtonID = radioGroup5.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else
                        selectedRadioButtonText = null;
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView15.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "B");
                    resultArray.put(object);
                    // Entry 15 has no control. Its answer is always the empty string, which is why
                    // index 15 is never read back.
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView16.getText().toString().trim());
                    object.put("Answer", "");
                    object.put("Section", "B");
                    resultArray.put(object);

                    // radioGroup6 to radioGroup15 yield entries 16 to 25 in turn, each with the
                    // same -1 check.
                    selectedRadioButtonID = radioGroup6.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else
                        selectedRadioButtonText = null;
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView17.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "B");
                    resultArray.put(object);
                    selectedRadioButtonID = radioGroup7.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else
                        selectedRadioButtonText = null;
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView18.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "B");
                    resultArray.put(object);
                    selectedRadioButtonID = radioGroup8.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else
                        selectedRadioButtonText = null;
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView19.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "B");
                    resultArray.put(object);
                    selectedRadioButtonID = radioGroup9.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else
                        selectedRadioButtonText = null;
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView20.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "B");
                    resultArray.put(object);
                    selectedRadioButtonID = radioGroup10.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else
                        selectedRadioButtonText = null;
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView21.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "B");
                    resultArray.put(object);
                    selectedRadioButtonID = radioGroup11.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else
                        selectedRadioButtonText = null;
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView22.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "B");
                    resultArray.put(object);
                    selectedRadioButtonID = radioGroup12.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else
                        selectedRadioButtonText = null;
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView23.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "B");
                    resultArray.put(object);
                    selectedRadioButtonID = radioGroup13.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else
                        selectedRadioButtonText = null;
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView24.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "B");
                    resultArray.put(object);
                    selectedRadioButtonID = radioGroup14.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else
                        selectedRadioButtonText = null;
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView25.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "B");
                    resultArray.put(object);
                    selectedRadioButtonID = radioGroup15.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else
                        selectedRadioButtonText = null;
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView26.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "B");
                    resultArray.put(object);
                    // Entry 26 takes editText35's trimmed text. That field was filled from index
                    // 26.
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView27.getText().toString().trim());
                    object.put("Answer", editText35.getText().toString().trim());
                    object.put("Section", "B");
                    resultArray.put(object);
                    // Entry 27 takes spinner3's only item. Unlike spinner4, this value is not
                    // trimmed.
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView28.getText().toString().trim());
                    object.put("Answer", spinner3.getSelectedItem().toString());
                    object.put("Section", "B");
                    resultArray.put(object);
                    // radioGroup17 yields entry 28, under textView29.
                    selectedRadioButtonID = radioGroup17.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else
                        selectedRadioButtonText = null;
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView29.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "B");
                    resultArray.put(object);
                    // Entry 29 is editText9's trimmed text, from index 29.
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView30.getText().toString().trim());
                    object.put("Answer", editText9.getText().toString().trim());
                    object.put("Section", "B");
                    resultArray.put(object);
                    // radioGroup18 and radioGroup19 yield entries 30 and 31.
                    selectedRadioButtonID = radioGroup18.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else
                        selectedRadioButtonText = null;
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView31.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "B");
                    resultArray.put(object);
                    selectedRadioButtonID = radioGroup19.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else
                        selectedRadioButtonText = null;
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView32.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "B");
                    resultArray.put(object);
                    // Entries 32 and 33 come from editText10 and editText11, trimmed.
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView33.getText().toString().trim());
                    object.put("Answer", editText10.getText().toString().trim());
                    object.put("Section", "B");
                    resultArray.put(object);
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView34.getText().toString().trim());
                    object.put("Answer", editText11.getText().toString().trim());
                    object.put("Section", "B");
                    resultArray.put(object);
                    // radioGroup20 to radioGroup25 yield entries 34 to 39, under textView35 to
                    // textView40.
                    selectedRadioButtonID = radioGroup20.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else
                        selectedRadioButtonText = null;
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView35.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "B");
                    resultArray.put(object);
                    selectedRadioButtonID = radioGroup21.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else
                        selectedRadioButtonText = null;
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView36.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "B");
                    resultArray.put(object);
                    selectedRadioButtonID = radioGroup22.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else
                        selectedRadioButtonText = null;
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView37.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "B");
                    resultArray.put(object);
                    selectedRadioButtonID = radioGroup23.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else
                        selectedRadioButtonText = null;
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView38.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "B");
                    resultArray.put(object);
                    selectedRadioButtonID = radioGroup24.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else
                        selectedRadioButtonText = null;
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView39.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "B");
                    resultArray.put(object);
                    selectedRadioButtonID = radioGroup25.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else
                        selectedRadioButtonText = null;
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView40.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "B");
                    resultArray.put(object);
                    // Entry 40 has no control. Its answer is the two-character string of two
                    // single quotes, not an empty string.
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView41.getText().toString().trim());
                    // textView41 is saved with the fixed answer '' and textView42 with an empty
                    // one. textView42's label is also used as the Question of every row in the
                    // Frag2subdata array below.
                    object.put("Answer", "''");
                    object.put("Section", "B");
                    resultArray.put(object);
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView42.getText().toString().trim());
                    object.put("Answer", "");
                    object.put("Section", "B");
                    resultArray.put(object);
                    // The labels jump from textView42 to textView53 here. radioGroup26 yields
                    // entry 42, so the array stays aligned with index 42.
                    selectedRadioButtonID = radioGroup26.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else
                        selectedRadioButtonText = null;
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView53.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "B");
                    // radioGroup27 is read before entry 42 is appended. This is harmless because
                    // entry 42 already holds radioGroup26's answer, and the new
                    // selectedRadioButtonText is what entry 43 uses. Moving the put above the read
                    // would not change the result, but moving the read below the next put would.
                    selectedRadioButtonID = radioGroup27.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else
                        selectedRadioButtonText = null;
                    resultArray.put(object);
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView54.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "B");
                    // The same early read happens for radioGroup28. Its text becomes entry 44's
                    // answer under textView55.
                    selectedRadioButtonID = radioGroup28.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else
                        selectedRadioButtonText = null;
                    resultArray.put(object);
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView55.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "B");
                    resultArray.put(object);
                    // Entry 45 gets the two single quotes and entry 46 an empty string, matching
                    // indices 45 and 46, which the pre-fill skipped.
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView56.getText().toString().trim());
                    object.put("Answer", "''");
                    object.put("Section", "B");
                    resultArray.put(object);
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView57.getText().toString().trim());
                    object.put("Answer", "");
                    object.put("Section", "B");
                    resultArray.put(object);
                    // Entry 47 comes from spinner4, the value loaded from index 47.
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView58.getText().toString().trim());
                    object.put("Answer", spinner4.getSelectedItem().toString().trim());
                    object.put("Section", "B");
                    resultArray.put(object);
                    // radioGroup29 yields entry 48. The following blocks cover radioGroup30 to
                    // radioGroup35 as entries 49 to 54.
                    selectedRadioButtonID = radioGroup29.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else
                        selectedRadioButtonText = null;
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView59.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "B");
                    resultArray.put(object);
                    selectedRadioButtonID = radioGroup30.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else
                        selectedRadioButtonText = null;
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView60.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "B");
                    resultArray.put(object);
                    selectedRadioButtonID = radioGroup31.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else
                        selectedRadioButtonText = null;
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView61.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "B");
                    resultArray.put(object);
                    selectedRadioButtonID = radioGroup32.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else
                        selectedRadioButtonText = null;
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView62.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "B");
                    resultArray.put(object);
                    selectedRadioButtonID = radioGroup33.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else
                        selectedRadioButtonText = null;
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView63.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "B");
                    resultArray.put(object);
                    selectedRadioButtonID = radioGroup34.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else
                        selectedRadioButtonText = null;
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView64.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "B");
                    resultArray.put(object);
                    selectedRadioButtonID = radioGroup35.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else
                        selectedRadioButtonText = null;
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView65.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "B");
                    resultArray.put(object);
                    // Entry 55, under textView66, sits between the radio entries 54 and 56,
                    // matching where spinner5's index falls in the list.
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView66.getText().toString().trim());
                    // This writes back the single stored string from index 55.
                    object.put("Answer", spinner5.getSelectedItem().toString());
                    object.put("Section", "B");
                    resultArray.put(object);
                    // radioGroup36 to radioGroup42 yield entries 56 to 62, in the same order as
                    // the pre-fill.
                    selectedRadioButtonID = radioGroup36.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else
                        selectedRadioButtonText = null;
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView67.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "B");
                    resultArray.put(object);
                    selectedRadioButtonID = radioGroup37.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else
                        selectedRadioButtonText = null;
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView68.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "B");
                    resultArray.put(object);
                    selectedRadioButtonID = radioGroup38.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else
                        selectedRadioButtonText = null;
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView69.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "B");
                    resultArray.put(object);
                    selectedRadioButtonID = radioGroup39.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else
                        selectedRadioButtonText = null;
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView70.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "B");
                    resultArray.put(object);
                    selectedRadioButtonID = radioGroup40.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else
                        selectedRadioButtonText = null;
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView71.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "B");
                    resultArray.put(object);
                    selectedRadioButtonID = radioGroup41.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else
                        selectedRadioButtonText = null;
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView72.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "B");
                    resultArray.put(object);
                    selectedRadioButtonID = radioGroup42.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else
                        selectedRadioButtonText = null;
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView73.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "B");
                    resultArray.put(object);
                    // Entry 63 is editText36's trimmed text, loaded from index 63.
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView74.getText().toString().trim());
                    object.put("Answer", editText36.getText().toString().trim());
                    object.put("Section", "B");
                    resultArray.put(object);
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView75.getText().toString().trim());
                    // Saved with the fixed answer '', as Fragment2 does.
                    object.put("Answer", "''");
                    object.put("Section", "B");
                    resultArray.put(object);
                    // radioGroup44 yields entry 65, under textView76.
                    selectedRadioButtonID = radioGroup44.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else
                        selectedRadioButtonText = null;
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView76.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "B");
                    resultArray.put(object);
                    // Entry 66 is editText34's trimmed text, loaded from index 66.
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView77.getText().toString().trim());
                    object.put("Answer", editText34.getText().toString().trim());
                    object.put("Section", "B");
                    resultArray.put(object);
                    // radioGroup46 yields entry 67.
                    selectedRadioButtonID = radioGroup46.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else
                        selectedRadioButtonText = null;
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView78.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "B");
                    resultArray.put(object);
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView79.getText().toString().trim());
                    // editText32 is refilled from index 68 and saved untrimmed, as in Fragment2.
                    object.put("Answer", editText32.getText().toString());
                    object.put("Section", "B");
                    resultArray.put(object);
                    // radioGroup47 yields entry 69. Entry 70, next, has a fixed answer.
                    selectedRadioButtonID = radioGroup47.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else
                        selectedRadioButtonText = null;
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView80.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "B");
                    resultArray.put(object);
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView81.getText().toString().trim());
                    // textView81 is always saved with the fixed answer '' and textView83 with an
                    // empty one.
                    object.put("Answer", "''");
                    object.put("Section", "B");
                    resultArray.put(object);
                    // radioGroup48 yields entry 71.
                    selectedRadioButtonID = radioGroup48.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else
                        selectedRadioButtonText = null;
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView82.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "B");
                    resultArray.put(object);
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView83.getText().toString().trim());
                    object.put("Answer", "");
                    object.put("Section", "B");
                    resultArray.put(object);
                    // radioGroup49 to radioGroup57 yield entries 73 to 81 under textView84 to
                    // textView92, each using the same -1 check and null handling.
                    selectedRadioButtonID = radioGroup49.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else
                        selectedRadioButtonText = null;
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView84.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "B");
                    resultArray.put(object);
                    selectedRadioButtonID = radioGroup50.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else
                        selectedRadioButtonText = null;
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView85.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "B");
                    resultArray.put(object);
                    selectedRadioButtonID = radioGroup51.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else
                        selectedRadioButtonText = null;
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView86.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "B");
                    resultArray.put(object);
                    selectedRadioButtonID = radioGroup52.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else
                        selectedRadioButtonText = null;
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView87.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "B");
                    resultArray.put(object);
                    selectedRadioButtonID = radioGroup53.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else
                        selectedRadioButtonText = null;
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView88.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "B");
                    resultArray.put(object);
                    selectedRadioButtonID = radioGroup54.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else
                        selectedRadioButtonText = null;
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView89.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "B");
                    resultArray.put(object);
                    selectedRadioButtonID = radioGroup55.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else
                        selectedRadioButtonText = null;
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView90.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "B");
                    resultArray.put(object);
                    selectedRadioButtonID = radioGroup56.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else
                        selectedRadioButtonText = null;
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView91.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "B");
                    resultArray.put(object);
                    selectedRadioButtonID = radioGroup57.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else
                        selectedRadioButtonText = null;
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView92.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "B");
                    resultArray.put(object);
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView93.getText().toString().trim());
                    // editText33 is refilled from index 82. Its trimmed text is saved under
                    // textView93.
                    object.put("Answer", editText33.getText().toString().trim());
                    object.put("Section", "B");
                    resultArray.put(object);
                    // radioGroup58 yields entry 83, the last one. resultArray then holds 84
                    // entries, one per Userdetail index.
                    selectedRadioButtonID = radioGroup58.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else
                        selectedRadioButtonText = null;
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView94.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "B");
                    resultArray.put(object);
                    // The whole array is stored as one JSON string under "Result", replacing any
                    // earlier save. apply writes in the background.
                    SharedPreferences prefs1 = getActivity().getSharedPreferences("Frag2data", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor1 = prefs1.edit();
                    editor1.putString("Result", resultArray.toString());
                    editor1.apply();

                                              /*Table Submit*/
                    TableLayout T1 = (TableLayout) vi.findViewById(R.id.tbldynamic);
                    int nViews = T1.getChildCount();
                    subtablearray = new JSONArray();
                    // An empty array is stored before the loop, so a table with no rows leaves an
                    // empty list instead of the previous save's rows.
                    getActivity().getSharedPreferences("Frag2subdata", Context.MODE_PRIVATE).edit().putString("Result", subtablearray.toString()).apply();
                    for (int i = 0; i < nViews; i++) {
                        View child = T1.getChildAt(i);
                        // Each child must be a TableRow whose children are a Spinner followed by
                        // four EditTexts. Any other child makes these casts throw a
                        // ClassCastException, which the JSONException catch does not handle.
                        TableRow tr = (TableRow) child;
                        // This local spinner hides the field of the same name inside the loop.
                        // Here it means the row's own category spinner.
                        final Spinner spinner = (Spinner) tr.getChildAt(0);
                        final EditText ettotalnumber = (EditText) tr.getChildAt(1);
                        final EditText etinservice = (EditText) tr.getChildAt(2);
                        final EditText etnational = (EditText) tr.getChildAt(3);
                        final EditText etinternational = (EditText) tr.getChildAt(4);

                        // Unlike the main entries, these values are not trimmed. The Question is
                        // textView42's raw label text, the same for every row, and the four
                        // numbers are the fields' Editable contents.
                        final JSONObject subtableobject = new JSONObject();
                        subtableobject.put("Userid", Userid);
                        subtableobject.put("Question", textView42.getText());
                        subtableobject.put("Category", spinner.getSelectedItem().toString());
                        // The Editable values are turned into strings with toString when the array
                        // is serialized a few lines down. The stored JSON therefore holds the
                        // field text as it was at save time.
                        subtableobject.put("Totalnumber", ettotalnumber.getText());
                        subtableobject.put("Inservice", etinservice.getText());
                        subtableobject.put("National", etnational.getText());
                        subtableobject.put("International", etinternational.getText());
                        subtableobject.put("Section", "B");
                        subtablearray.put(subtableobject);
                        // The preference is rewritten on every pass with the array built so far,
                        // so the last pass leaves all rows stored. If the table has no rows, the
                        // empty array written before the loop stays in place.
                        SharedPreferences prefs2 = getActivity().getSharedPreferences("Frag2subdata", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor2 = prefs2.edit();
                        editor2.putString("Result", subtablearray.toString());
                        editor2.commit();
                        editor2.apply();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Page indices start at zero, so 2 selects the pager's third page. This is reached
                // after both preference writes, or after a caught JSONException.
                viewPager.setCurrentItem(2);
            }
        });
        // The listeners installed above hold on to vi and the view fields, so they act on this
        // inflated view.
        return vi;
    }

    /**
     * Returns today's date as a string, using a new formatter on each call.
     */
    public String Currentdate() {
        Date date = new Date();
        // The "dd/MM/yyyy" pattern gives a two-digit day and month, zero-padded, and a four-digit
        // year, separated by slashes. It uses the device's default time zone.
        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
        String strDate = formatter.format(date);
        return strDate;
    }
}
