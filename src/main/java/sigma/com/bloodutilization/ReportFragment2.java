/*
 * Shows a prefilled questionnaire page inside a ViewPager, fills it from two string lists passed
 * as fragment arguments, and turns the answers back into JSON when the save button is pressed.
 * onCreateView binds the views, then copies Userdetail values by fixed index into one-item
 * spinners, Yes/No radio groups and text fields, and builds one table row for every five
 * Userdetail1 values. The save listener walks the same questions in the same order and makes one
 * object per question, tagged with the stored user id and section "B", so entry k of the saved
 * array lines up with Userdetail index k for k from 0 to 83. It writes that array to the
 * "Frag2data" preferences, writes one object per table row to "Frag2subdata", and then moves the
 * pager to page index 2. Userdetail, Userdetail1, Userid, resultArray and subtablearray are
 * static, so every instance of this fragment shares them.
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
 * Each instance rebuilds its whole state from its arguments in onCreateView; savedInstanceState is
 * never read, so nothing the user typed is restored from it when the view is recreated.
 */
public class ReportFragment2 extends Fragment {
    /**
     * The prefill code treats every bound group as a two-button choice: child 0 is checked for a
     * stored "Yes" and child 1 for a stored "No". The save code instead reads the checked button's
     * own text, so the round trip only returns the same word if those two buttons are labelled Yes
     * and No in that order.
     */
    RadioGroup radioGroup, radioGroup2, radioGroup3, radioGroup4, radioGroup5, radioGroup6, radioGroup7, radioGroup8, radioGroup9, radioGroup10, radioGroup11, radioGroup12, radioGroup13, radioGroup14, radioGroup15, radioGroup16, radioGroup17, radioGroup18, radioGroup19, radioGroup20, radioGroup21, radioGroup22, radioGroup23, radioGroup24, radioGroup25, radioGroup26, radioGroup27, radioGroup28, radioGroup29, radioGroup30, radioGroup31, radioGroup32, radioGroup33, radioGroup34, radioGroup35, radioGroup36, radioGroup37, radioGroup38, radioGroup39, radioGroup40, radioGroup41, radioGroup42, radioGroup43, radioGroup44, radioGroup45, radioGroup46, radioGroup47, radioGroup48, radioGroup49, radioGroup50, radioGroup51, radioGroup52, radioGroup53, radioGroup54, radioGroup55, radioGroup56, radioGroup57, radioGroup58, radioGroup59, radioGroup60;
    /**
     * Scratch value for the save listener: the id of the checked button in the group being read at
     * that moment, or -1 when that group has nothing checked.
     */
    int selectedRadioButtonID;
    /**
     * The checked button found through rootView.findViewById, which returns the first view with
     * that id anywhere under the fragment's root, not only inside the group being read.
     */
    RadioButton radioButton;
    /**
     * Answer text of the last radio group read. Each radio question sets it either to the button's
     * text or to null before it is used, so a value from one question does not reach the next one.
     */
    String selectedRadioButtonText = "";
    /**
     * Taken from the host activity rather than from this fragment's layout, so the activity must
     * hold a ViewPager with id container; the save listener uses it to change pages once the
     * answers are stored.
     */
    ViewPager viewPager;
    EditText editText, editText2, editText3, editText4, editText5, editText6, editText7, editText8, editText9, editText10, editText11, editText12, editText13, editText14, editText15, editText16, editText17, editText18, editText19, editText20, editText21, editText22, editText23, editText24, editText25, editText26, editText27, editText28, editText29, editText30, editText31, editText32, editText33, editText34, editText35, editText36, editText37, editText38, editText39, editText40;
    TextView textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11, textView12, textView13, textView14, textView15, textView16, textView17, textView18, textView19, textView20, textView21, textView22, textView23, textView24, textView25, textView26, textView27, textView28, textView29, textView30, textView31, textView32, textView33, textView34, textView35, textView36, textView37, textView38, textView39, textView40, textView41, textView42, textView43, textView44, textView45, textView46, textView47, textView48, textView49, textView50, textView51, textView52, textView53, textView54, textView55, textView56, textView57, textView58, textView59, textView60, textView61, textView62, textView63, textView64, textView65, textView66, textView67, textView68, textView69, textView70, textView71, textView72, textView73, textView74, textView75, textView76, textView77, textView78, textView79, textView80, textView81, textView82, textView83, textView84, textView85, textView86, textView87, textView88, textView89, textView90, textView91, textView92, textView93, textView94, textView95, textView96, textView97, textView98, textView99, textView100;
    JSONArray  jsonArray;
    /**
     * Answer values for the main form, replaced by the "list" argument in onCreateView and read by
     * fixed positions from 0 to 83. Because it is public and static, every instance and any other
     * class see the same list, and the instance created last decides its contents.
     */
    public static ArrayList<String> Userdetail = new ArrayList<String>();
    /**
     * Flat list for the staff table, five strings per row: the category first, then the values for
     * the four text fields of that row. It is replaced by the "list1" argument in onCreateView.
     */
    public static ArrayList<String> Userdetail1 = new ArrayList<String>();
    /**
     * User id read from the "Userdata" preferences on each save, or "0" when that key is missing.
     * It is copied into every object built for both JSON arrays.
     */
    private static String Userid;
    private static JSONObject jasonObject;
    /**
     * Main answer array. Each save creates it anew, fills it with one object per question and
     * stores its string form under "Frag2data".
     */
    private static JSONArray resultArray;
    /**
     * Table array. Each save creates it anew and fills it with one object per row of tbldynamic,
     * then stores it under "Frag2subdata".
     */
    private static JSONArray subtablearray;
    /**
     * Reused holder for the current question's object. Each question assigns a fresh JSONObject
     * here before filling it, so objects already added to resultArray are not changed later.
     */
    JSONObject object;
    /**
     * Choices for rows added through btndynamic. The first entry is a placeholder; save takes the
     * selected item as it is, so a new row left untouched is saved with that placeholder as its
     * Category.
     */
    private String[] staffstrenght = {"---Select---","Medical Officer","Nurse", "Blood Doner Recruiter", "Technical Staff",
            "Administrative and Supportive Staff"};


    /**
     * Binds the views, copies the argument lists into them, builds the staff table and installs
     * both button listeners. All of the prefilling runs before the view is returned, so a missing
     * argument or a list that is too short throws here and the page never appears.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself; passing true would attach it twice.
        final View rootView = inflater.inflate(R.layout.fragment_fragment2,
                container, false);
        // Save button. Its listener turns every question and table row into JSON, stores both
        // arrays in preferences and then turns the pager.
        Button btnsave = (Button) rootView.findViewById(R.id.btnsave);
        // Looked up through getActivity(), so the fragment must already be attached when
        // onCreateView runs. The reference is kept in a field because the save listener needs it
        // later.
        viewPager = (ViewPager) getActivity().findViewById(R.id.container);

        // Each lookup gives null when the layout has no view with that id. The setText calls
        // further down would then throw NullPointerException before the page is shown.
        editText = (EditText) rootView.findViewById(R.id.editText);
        editText2 = (EditText) rootView.findViewById(R.id.editText2);
        editText3 = (EditText) rootView.findViewById(R.id.editText3);
        editText4 = (EditText) rootView.findViewById(R.id.editText4);
        editText5 = (EditText) rootView.findViewById(R.id.editText5);
        editText6 = (EditText) rootView.findViewById(R.id.editText6);
        editText7 = (EditText) rootView.findViewById(R.id.editText7);
        editText8 = (EditText) rootView.findViewById(R.id.editText8);
        editText9 = (EditText) rootView.findViewById(R.id.editText9);
        editText10= (EditText) rootView.findViewById(R.id.editText10);
        editText11 = (EditText) rootView.findViewById(R.id.editText11);
        editText12 = (EditText) rootView.findViewById(R.id.editText12);
        editText13 = (EditText) rootView.findViewById(R.id.editText13);
        editText14 = (EditText) rootView.findViewById(R.id.editText14);
        editText15 = (EditText) rootView.findViewById(R.id.editText15);
        editText16 = (EditText) rootView.findViewById(R.id.editText16);
        editText17 = (EditText) rootView.findViewById(R.id.editText17);
        editText18 = (EditText) rootView.findViewById(R.id.editText18);
        editText19 = (EditText) rootView.findViewById(R.id.editText19);
        editText20 = (EditText) rootView.findViewById(R.id.editText20);
        editText21 = (EditText) rootView.findViewById(R.id.editText21);
        editText22 = (EditText) rootView.findViewById(R.id.editText22);
        editText23 = (EditText) rootView.findViewById(R.id.editText23);
        editText24 = (EditText) rootView.findViewById(R.id.editText24);
        editText25 = (EditText) rootView.findViewById(R.id.editText25);
        editText26 = (EditText) rootView.findViewById(R.id.editText26);
        editText32= (EditText) rootView.findViewById(R.id.editText32);
        editText33= (EditText) rootView.findViewById(R.id.editText33);
        editText35= (EditText) rootView.findViewById(R.id.editText35);
        editText36= (EditText) rootView.findViewById(R.id.editText36);



        // Question labels. On save, each label's trimmed text becomes the Question value beside
        // its answer, so changing a label's text in the layout changes what is stored with that
        // answer.
        textView= (TextView) rootView.findViewById(R.id.textView);
        textView2= (TextView) rootView.findViewById(R.id.textView2);
        textView3= (TextView) rootView.findViewById(R.id.textView3);
        textView4= (TextView) rootView.findViewById(R.id.textView4);
        textView5= (TextView) rootView.findViewById(R.id.textView5);
        textView6= (TextView) rootView.findViewById(R.id.textView6);
        textView7= (TextView) rootView.findViewById(R.id.textView7);
        textView8= (TextView) rootView.findViewById(R.id.textView8);
        textView9= (TextView) rootView.findViewById(R.id.textView9);
        textView10= (TextView) rootView.findViewById(R.id.textView10);
        textView11= (TextView) rootView.findViewById(R.id.textView11);
        textView12= (TextView) rootView.findViewById(R.id.textView12);
        textView13= (TextView) rootView.findViewById(R.id.textView13);
        textView14= (TextView) rootView.findViewById(R.id.textView14);
        textView15= (TextView) rootView.findViewById(R.id.textView15);
        textView16= (TextView) rootView.findViewById(R.id.textView16);
        textView17= (TextView) rootView.findViewById(R.id.textView17);
        textView18= (TextView) rootView.findViewById(R.id.textView18);
        textView19= (TextView) rootView.findViewById(R.id.textView19);
        textView20= (TextView) rootView.findViewById(R.id.textView20);
        textView21= (TextView) rootView.findViewById(R.id.textView21);
        textView22= (TextView) rootView.findViewById(R.id.textView22);
        textView23= (TextView) rootView.findViewById(R.id.textView23);
        textView24= (TextView) rootView.findViewById(R.id.textView24);
        textView25= (TextView) rootView.findViewById(R.id.textView25);
        textView26= (TextView) rootView.findViewById(R.id.textView26);
        textView27= (TextView) rootView.findViewById(R.id.textView27);
        textView28= (TextView) rootView.findViewById(R.id.textView28);
        textView29= (TextView) rootView.findViewById(R.id.textView29);
        textView30= (TextView) rootView.findViewById(R.id.textView30);
        textView31= (TextView) rootView.findViewById(R.id.textView31);
        textView32= (TextView) rootView.findViewById(R.id.textView32);
        textView33= (TextView) rootView.findViewById(R.id.textView33);
        textView34= (TextView) rootView.findViewById(R.id.textView34);
        textView35= (TextView) rootView.findViewById(R.id.textView35);
        textView36= (TextView) rootView.findViewById(R.id.textView36);
        textView37= (TextView) rootView.findViewById(R.id.textView37);
        textView38= (TextView) rootView.findViewById(R.id.textView38);
        textView39= (TextView) rootView.findViewById(R.id.textView39);
        textView40= (TextView) rootView.findViewById(R.id.textView40);
        textView41= (TextView) rootView.findViewById(R.id.textView41);
        textView42= (TextView) rootView.findViewById(R.id.textView42);
        textView43= (TextView) rootView.findViewById(R.id.textView43);
        textView44= (TextView) rootView.findViewById(R.id.textView44);
        textView45= (TextView) rootView.findViewById(R.id.textView45);
        textView46= (TextView) rootView.findViewById(R.id.textView46);
        textView47= (TextView) rootView.findViewById(R.id.textView47);
        textView50= (TextView) rootView.findViewById(R.id.textView50);
        textView51= (TextView) rootView.findViewById(R.id.textView51);
        textView53= (TextView) rootView.findViewById(R.id.textView53);
        textView54= (TextView) rootView.findViewById(R.id.textView54);
        textView55= (TextView) rootView.findViewById(R.id.textView55);
        textView56= (TextView) rootView.findViewById(R.id.textView56);
        textView57= (TextView) rootView.findViewById(R.id.textView57);
        textView58= (TextView) rootView.findViewById(R.id.textView58);
        textView59= (TextView) rootView.findViewById(R.id.textView59);
        textView60= (TextView) rootView.findViewById(R.id.textView60);
        textView61= (TextView) rootView.findViewById(R.id.textView61);
        textView62= (TextView) rootView.findViewById(R.id.textView62);
        textView63= (TextView) rootView.findViewById(R.id.textView63);
        textView64= (TextView) rootView.findViewById(R.id.textView64);
        textView65= (TextView) rootView.findViewById(R.id.textView65);
        textView66= (TextView) rootView.findViewById(R.id.textView66);
        textView67= (TextView) rootView.findViewById(R.id.textView67);
        textView68= (TextView) rootView.findViewById(R.id.textView68);
        textView69= (TextView) rootView.findViewById(R.id.textView69);
        textView70= (TextView) rootView.findViewById(R.id.textView70);
        textView71= (TextView) rootView.findViewById(R.id.textView71);
        textView72= (TextView) rootView.findViewById(R.id.textView72);
        textView73= (TextView) rootView.findViewById(R.id.textView73);
        textView74= (TextView) rootView.findViewById(R.id.textView74);
        textView75= (TextView) rootView.findViewById(R.id.textView75);
        textView76= (TextView) rootView.findViewById(R.id.textView76);
        textView77= (TextView) rootView.findViewById(R.id.textView77);
        textView78= (TextView) rootView.findViewById(R.id.textView78);
        textView79= (TextView) rootView.findViewById(R.id.textView79);
        textView80= (TextView) rootView.findViewById(R.id.textView80);
        textView81= (TextView) rootView.findViewById(R.id.textView81);
        textView82= (TextView) rootView.findViewById(R.id.textView82);
        textView83= (TextView) rootView.findViewById(R.id.textView83);
        textView84= (TextView) rootView.findViewById(R.id.textView84);
        textView85= (TextView) rootView.findViewById(R.id.textView85);
        textView86= (TextView) rootView.findViewById(R.id.textView86);
        textView87= (TextView) rootView.findViewById(R.id.textView87);
        textView88= (TextView) rootView.findViewById(R.id.textView88);
        textView89= (TextView) rootView.findViewById(R.id.textView89);
        textView90= (TextView) rootView.findViewById(R.id.textView90);
        textView91= (TextView) rootView.findViewById(R.id.textView91);
        textView92= (TextView) rootView.findViewById(R.id.textView92);
        textView93= (TextView) rootView.findViewById(R.id.textView93);
        textView94= (TextView) rootView.findViewById(R.id.textView94);


        // The spinner fields are declared at the end of the class. Each of these five gets a
        // one-item adapter below that holds the value loaded for it.
        spinner = (Spinner) rootView.findViewById(R.id.spinner);
        spinner2 = (Spinner) rootView.findViewById(R.id.spinner2);
        spinner3 = (Spinner) rootView.findViewById(R.id.spinner3);
        spinner4 = (Spinner) rootView.findViewById(R.id.spinner4);
        spinner5 = (Spinner) rootView.findViewById(R.id.spinner5);

        // Prefill casts child 0 and child 1 of each group to RadioButton, so in each bound group
        // those first two children must be RadioButtons, or the casts below throw
        // ClassCastException.
        radioGroup = (RadioGroup) rootView.findViewById(R.id.radioGroup);
        radioGroup2 = (RadioGroup) rootView.findViewById(R.id.radioGroup2);
        radioGroup3 = (RadioGroup) rootView.findViewById(R.id.radioGroup3);
        radioGroup4 = (RadioGroup) rootView.findViewById(R.id.radioGroup4);
        radioGroup5 = (RadioGroup) rootView.findViewById(R.id.radioGroup5);
        radioGroup6 = (RadioGroup) rootView.findViewById(R.id.radioGroup6);
        radioGroup7 = (RadioGroup) rootView.findViewById(R.id.radioGroup7);
        radioGroup8 = (RadioGroup) rootView.findViewById(R.id.radioGroup8);
        radioGroup9 = (RadioGroup) rootView.findViewById(R.id.radioGroup9);
        radioGroup10 = (RadioGroup) rootView.findViewById(R.id.radioGroup10);
        radioGroup11 = (RadioGroup) rootView.findViewById(R.id.radioGroup11);
        radioGroup12 = (RadioGroup) rootView.findViewById(R.id.radioGroup12);
        radioGroup13 = (RadioGroup) rootView.findViewById(R.id.radioGroup13);
        radioGroup14 = (RadioGroup) rootView.findViewById(R.id.radioGroup14);
        radioGroup15 = (RadioGroup) rootView.findViewById(R.id.radioGroup15);
        radioGroup17 = (RadioGroup) rootView.findViewById(R.id.radioGroup17);
        radioGroup18 = (RadioGroup) rootView.findViewById(R.id.radioGroup18);
        radioGroup19 = (RadioGroup) rootView.findViewById(R.id.radioGroup19);
        radioGroup20 = (RadioGroup) rootView.findViewById(R.id.radioGroup20);
        radioGroup21 = (RadioGroup) rootView.findViewById(R.id.radioGroup21);
        radioGroup22 = (RadioGroup) rootView.findViewById(R.id.radioGroup22);
        radioGroup23 = (RadioGroup) rootView.findViewById(R.id.radioGroup23);
        radioGroup24 = (RadioGroup) rootView.findViewById(R.id.radioGroup24);
        radioGroup25 = (RadioGroup) rootView.findViewById(R.id.radioGroup25);
        radioGroup26 = (RadioGroup) rootView.findViewById(R.id.radioGroup26);
        radioGroup27 = (RadioGroup) rootView.findViewById(R.id.radioGroup27);
        radioGroup28 = (RadioGroup) rootView.findViewById(R.id.radioGroup28);
        radioGroup29 = (RadioGroup) rootView.findViewById(R.id.radioGroup29);
        radioGroup30 = (RadioGroup) rootView.findViewById(R.id.radioGroup30);
        radioGroup31 = (RadioGroup) rootView.findViewById(R.id.radioGroup31);
        radioGroup32 = (RadioGroup) rootView.findViewById(R.id.radioGroup32);
        radioGroup33 = (RadioGroup) rootView.findViewById(R.id.radioGroup33);
        radioGroup34 = (RadioGroup) rootView.findViewById(R.id.radioGroup34);
        radioGroup35 = (RadioGroup) rootView.findViewById(R.id.radioGroup35);
        radioGroup36 = (RadioGroup) rootView.findViewById(R.id.radioGroup36);
        radioGroup37 = (RadioGroup) rootView.findViewById(R.id.radioGroup37);
        radioGroup38 = (RadioGroup) rootView.findViewById(R.id.radioGroup38);
        radioGroup39 = (RadioGroup) rootView.findViewById(R.id.radioGroup39);
        radioGroup40 = (RadioGroup) rootView.findViewById(R.id.radioGroup40);
        radioGroup41 = (RadioGroup) rootView.findViewById(R.id.radioGroup41);
        radioGroup42 = (RadioGroup) rootView.findViewById(R.id.radioGroup42);
        radioGroup43 = (RadioGroup) rootView.findViewById(R.id.radioGroup43);
        radioGroup44 = (RadioGroup) rootView.findViewById(R.id.radioGroup44);
        radioGroup45 = (RadioGroup) rootView.findViewById(R.id.radioGroup45);
        radioGroup46 = (RadioGroup) rootView.findViewById(R.id.radioGroup46);
        radioGroup47 = (RadioGroup) rootView.findViewById(R.id.radioGroup47);
        radioGroup48 = (RadioGroup) rootView.findViewById(R.id.radioGroup48);
        radioGroup49 = (RadioGroup) rootView.findViewById(R.id.radioGroup49);
        radioGroup50 = (RadioGroup) rootView.findViewById(R.id.radioGroup50);
        radioGroup51 = (RadioGroup) rootView.findViewById(R.id.radioGroup51);
        radioGroup52 = (RadioGroup) rootView.findViewById(R.id.radioGroup52);
        radioGroup53 = (RadioGroup) rootView.findViewById(R.id.radioGroup53);
        radioGroup54 = (RadioGroup) rootView.findViewById(R.id.radioGroup54);
        radioGroup55 = (RadioGroup) rootView.findViewById(R.id.radioGroup55);
        radioGroup56 = (RadioGroup) rootView.findViewById(R.id.radioGroup56);
        radioGroup57 = (RadioGroup) rootView.findViewById(R.id.radioGroup57);
        radioGroup58 = (RadioGroup) rootView.findViewById(R.id.radioGroup58);


        // The arguments must contain "list" and "list1". Without arguments, or without "list", the
        // reads below throw NullPointerException. Userdetail needs at least 84 entries because
        // index 83 is read below. Userdetail1 may be empty, which gives an empty table.
        Bundle bundle=getArguments();
        // Both static lists are replaced outright rather than merged, so whatever an earlier
        // instance loaded is lost for all instances.
        Userdetail=bundle.getStringArrayList("list");
        // A missing "list1" leaves Userdetail1 null, and the size() call for the table throws only
        // after the whole form has been filled.
        Userdetail1=bundle.getStringArrayList("list1");

        // Each prefilled spinner gets a one-item adapter holding the loaded value. The user cannot
        // pick anything else, and save sends back exactly that value. The five spinners read
        // Userdetail indices 0, 1, 27, 47 and 55.
        String[] spinnerarray={Userdetail.get(0)};
        // spinner pairs with textView's label on save and becomes entry 0 of the saved array.
        final ArrayAdapter<String> spinnerArrayAdapter111 = new ArrayAdapter<String>(
                getActivity(), android.R.layout.simple_spinner_item, spinnerarray);
        spinnerArrayAdapter111.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(spinnerArrayAdapter111);

        // spinner2 pairs with textView2's label on save and becomes entry 1.
        String[] spinnerarray2={Userdetail.get(1)};
        final ArrayAdapter<String> spinnerArrayAdapter222 = new ArrayAdapter<String>(
                getActivity(), android.R.layout.simple_spinner_item, spinnerarray2);
        spinnerArrayAdapter222.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner2.setAdapter(spinnerArrayAdapter222);


        // spinner3 pairs with textView28's label on save and becomes entry 27, between the text of
        // editText35 and radioGroup17.
        String[] spinnerarray3={Userdetail.get(27)};
        final ArrayAdapter<String> spinnerArrayAdapter333 = new ArrayAdapter<String>(
                getActivity(), android.R.layout.simple_spinner_item, spinnerarray3);
        spinnerArrayAdapter333.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner3.setAdapter(spinnerArrayAdapter333);


        // spinner4 pairs with textView58's label on save and becomes entry 47. Its answer is the
        // only spinner answer trimmed on save.
        String[] spinnerarray4={Userdetail.get(47)};
        final ArrayAdapter<String> spinnerArrayAdapter444 = new ArrayAdapter<String>(
                getActivity(), android.R.layout.simple_spinner_item, spinnerarray4);
        spinnerArrayAdapter444.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner4.setAdapter(spinnerArrayAdapter444);


        // spinner5 pairs with textView66's label on save and becomes entry 55.
        String[] spinnerarray5={Userdetail.get(55)};
        final ArrayAdapter<String> spinnerArrayAdapter555 = new ArrayAdapter<String>(
                getActivity(), android.R.layout.simple_spinner_item, spinnerarray5);
        spinnerArrayAdapter555.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner5.setAdapter(spinnerArrayAdapter555);



        // The match ignores case, so "YES" or "no" also check a button. Any other value, including
        // an empty string, leaves the group with nothing checked, and unless the user then picks
        // one, save omits the Answer key for it. A null entry throws NullPointerException here.
        if(Userdetail.get(2).equalsIgnoreCase("Yes")) {
            ((RadioButton) radioGroup.getChildAt(0)).setChecked(true);}
        else if (Userdetail.get(2).equalsIgnoreCase("No")) {
            ((RadioButton) radioGroup.getChildAt(1)).setChecked(true);
        }


        // radioGroup2 takes index 5 and goes back on save under textView6's label as entry 5;
        // indices 3 and 4 between the two groups fill editText and editText2.
        if(Userdetail.get(5).equalsIgnoreCase("Yes")) {
            ((RadioButton) radioGroup2.getChildAt(0)).setChecked(true);}
        else if (Userdetail.get(5).equalsIgnoreCase("No")) {
            ((RadioButton) radioGroup2.getChildAt(1)).setChecked(true);
        }

        // radioGroup3 takes index 12 and is saved under textView13's label as entry 12, right
        // after the six text fields for indices 6 to 11.
        if(Userdetail.get(12).equalsIgnoreCase("Yes")) {
            ((RadioButton) radioGroup3.getChildAt(0)).setChecked(true);}
        else if (Userdetail.get(12).equalsIgnoreCase("No")) {
            ((RadioButton) radioGroup3.getChildAt(1)).setChecked(true);
        }

        // radioGroup4 takes index 13 and is saved under textView14's label as entry 13.
        if(Userdetail.get(13).equalsIgnoreCase("Yes")) {
            ((RadioButton) radioGroup4.getChildAt(0)).setChecked(true);}
        else if (Userdetail.get(13).equalsIgnoreCase("No")) {
            ((RadioButton) radioGroup4.getChildAt(1)).setChecked(true);
        }


        // radioGroup5 takes index 14 and is saved under textView15's label. Index 15 is not read
        // at all: its question, textView16, is always saved with an empty Answer string.
        if(Userdetail.get(14).equalsIgnoreCase("Yes")) {
            ((RadioButton) radioGroup5.getChildAt(0)).setChecked(true);}
        else if (Userdetail.get(14).equalsIgnoreCase("No")) {
            ((RadioButton) radioGroup5.getChildAt(1)).setChecked(true);
        }


        // radioGroup6 takes index 16 and is saved under textView17's label as entry 16. From here
        // to radioGroup15, group number n reads index n + 10.
        if(Userdetail.get(16).equalsIgnoreCase("Yes")) {
            ((RadioButton) radioGroup6.getChildAt(0)).setChecked(true);}
        else if (Userdetail.get(16).equalsIgnoreCase("No")) {
            ((RadioButton) radioGroup6.getChildAt(1)).setChecked(true);
        }


        // radioGroup7 takes index 17 and is saved under textView18's label.
        if(Userdetail.get(17).equalsIgnoreCase("Yes")) {
            ((RadioButton) radioGroup7.getChildAt(0)).setChecked(true);}
        else if (Userdetail.get(17).equalsIgnoreCase("No")) {
            ((RadioButton) radioGroup7.getChildAt(1)).setChecked(true);
        }


        // radioGroup8 takes index 18 and is saved under textView19's label.
        if(Userdetail.get(18).equalsIgnoreCase("Yes")) {
            ((RadioButton) radioGroup8.getChildAt(0)).setChecked(true);}
        else if (Userdetail.get(18).equalsIgnoreCase("No")) {
            ((RadioButton) radioGroup8.getChildAt(1)).setChecked(true);
        }

        // radioGroup9 takes index 19 and is saved under textView20's label.
        if(Userdetail.get(19).equalsIgnoreCase("Yes")) {
            ((RadioButton) radioGroup9.getChildAt(0)).setChecked(true);}
        else if (Userdetail.get(19).equalsIgnoreCase("No")) {
            ((RadioButton) radioGroup9.getChildAt(1)).setChecked(true);
        }


        // radioGroup10 takes index 20 and is saved under textView21's label.
        if(Userdetail.get(20).equalsIgnoreCase("Yes")) {
            ((RadioButton) radioGroup10.getChildAt(0)).setChecked(true);}
        else if (Userdetail.get(20).equalsIgnoreCase("No")) {
            ((RadioButton) radioGroup10.getChildAt(1)).setChecked(true);
        }


        // radioGroup11 takes index 21 and is saved under textView22's label.
        if(Userdetail.get(21).equalsIgnoreCase("Yes")) {
            ((RadioButton) radioGroup11.getChildAt(0)).setChecked(true);}
        else if (Userdetail.get(21).equalsIgnoreCase("No")) {
            ((RadioButton) radioGroup11.getChildAt(1)).setChecked(true);
        }


        // radioGroup12 takes index 22 and is saved under textView23's label.
        if(Userdetail.get(22).equalsIgnoreCase("Yes")) {
            ((RadioButton) radioGroup12.getChildAt(0)).setChecked(true);}
        else if (Userdetail.get(22).equalsIgnoreCase("No")) {
            ((RadioButton) radioGroup12.getChildAt(1)).setChecked(true);
        }


        // radioGroup13 takes index 23 and is saved under textView24's label.
        if(Userdetail.get(23).equalsIgnoreCase("Yes")) {
            ((RadioButton) radioGroup13.getChildAt(0)).setChecked(true);}
        else if (Userdetail.get(23).equalsIgnoreCase("No")) {
            ((RadioButton) radioGroup13.getChildAt(1)).setChecked(true);
        }


        // radioGroup14 takes index 24 and is saved under textView25's label.
        if(Userdetail.get(24).equalsIgnoreCase("Yes")) {
            ((RadioButton) radioGroup14.getChildAt(0)).setChecked(true);}
        else if (Userdetail.get(24).equalsIgnoreCase("No")) {
            ((RadioButton) radioGroup14.getChildAt(1)).setChecked(true);
        }

        // radioGroup15 takes index 25 and is saved under textView26's label. The next two indices
        // belong to editText35 and spinner3.
        if(Userdetail.get(25).equalsIgnoreCase("Yes")) {
            ((RadioButton) radioGroup15.getChildAt(0)).setChecked(true);}
        else if (Userdetail.get(25).equalsIgnoreCase("No")) {
            ((RadioButton) radioGroup15.getChildAt(1)).setChecked(true);
        }

        // editText35 and editText36 are filled from Userdetail indices 26 and 66.
        editText35.setText(Userdetail.get(26));


        // radioGroup17 takes index 28 and is saved under textView29's label as entry 28. Index 29
        // goes to editText9.
        if(Userdetail.get(28).equalsIgnoreCase("Yes")) {
            ((RadioButton) radioGroup17.getChildAt(0)).setChecked(true);}
        else if (Userdetail.get(28).equalsIgnoreCase("No")) {
            ((RadioButton) radioGroup17.getChildAt(1)).setChecked(true);
        }


        // radioGroup18 takes index 30 and is saved under textView31's label.
        if(Userdetail.get(30).equalsIgnoreCase("Yes")) {
            ((RadioButton) radioGroup18.getChildAt(0)).setChecked(true);}
        else if (Userdetail.get(30).equalsIgnoreCase("No")) {
            ((RadioButton) radioGroup18.getChildAt(1)).setChecked(true);
        }


        // radioGroup19 takes index 31 and is saved under textView32's label. Indices 32 and 33 go
        // to editText10 and editText11.
        if(Userdetail.get(31).equalsIgnoreCase("Yes")) {
            ((RadioButton) radioGroup19.getChildAt(0)).setChecked(true);}
        else if (Userdetail.get(31).equalsIgnoreCase("No")) {
            ((RadioButton) radioGroup19.getChildAt(1)).setChecked(true);
        }


        // radioGroup20 takes index 34 and is saved under textView35's label. From here to
        // radioGroup25, group number n reads index n + 14.
        if(Userdetail.get(34).equalsIgnoreCase("Yes")) {
            ((RadioButton) radioGroup20.getChildAt(0)).setChecked(true);}
        else if (Userdetail.get(34).equalsIgnoreCase("No")) {
            ((RadioButton) radioGroup20.getChildAt(1)).setChecked(true);
        }


        // radioGroup21 takes index 35 and is saved under textView36's label.
        if(Userdetail.get(35).equalsIgnoreCase("Yes")) {
            ((RadioButton) radioGroup21.getChildAt(0)).setChecked(true);}
        else if (Userdetail.get(35).equalsIgnoreCase("No")) {
            ((RadioButton) radioGroup21.getChildAt(1)).setChecked(true);
        }


        // radioGroup22 takes index 36 and is saved under textView37's label.
        if(Userdetail.get(36).equalsIgnoreCase("Yes")) {
            ((RadioButton) radioGroup22.getChildAt(0)).setChecked(true);}
        else if (Userdetail.get(36).equalsIgnoreCase("No")) {
            ((RadioButton) radioGroup22.getChildAt(1)).setChecked(true);
        }


        // radioGroup23 takes index 37 and is saved under textView38's label.
        if(Userdetail.get(37).equalsIgnoreCase("Yes")) {
            ((RadioButton) radioGroup23.getChildAt(0)).setChecked(true);}
        else if (Userdetail.get(37).equalsIgnoreCase("No")) {
            ((RadioButton) radioGroup23.getChildAt(1)).setChecked(true);
        }


        // radioGroup24 takes index 38 and is saved under textView39's label.
        if(Userdetail.get(38).equalsIgnoreCase("Yes")) {
            ((RadioButton) radioGroup24.getChildAt(0)).setChecked(true);}
        else if (Userdetail.get(38).equalsIgnoreCase("No")) {
            ((RadioButton) radioGroup24.getChildAt(1)).setChecked(true);
        }


        // radioGroup25 takes index 39 and is saved under textView40's label. Indices 40 and 41 are
        // not read; their questions, textView41 and textView42, are saved with empty answers.
        if(Userdetail.get(39).equalsIgnoreCase("Yes")) {
            ((RadioButton) radioGroup25.getChildAt(0)).setChecked(true);}
        else if (Userdetail.get(39).equalsIgnoreCase("No")) {
            ((RadioButton) radioGroup25.getChildAt(1)).setChecked(true);
        }



        // radioGroup26 takes index 42 and is saved as entry 42 under textView53's label. The label
        // numbers jump here while the positions in the saved array keep counting up by one.
        if(Userdetail.get(42).equalsIgnoreCase("Yes")) {
            ((RadioButton) radioGroup26.getChildAt(0)).setChecked(true);}
        else if (Userdetail.get(42).equalsIgnoreCase("No")) {
            ((RadioButton) radioGroup26.getChildAt(1)).setChecked(true);
        }


        // radioGroup27 takes index 43 and is saved under textView54's label.
        if(Userdetail.get(43).equalsIgnoreCase("Yes")) {
            ((RadioButton) radioGroup27.getChildAt(0)).setChecked(true);}
        else if (Userdetail.get(43).equalsIgnoreCase("No")) {
            ((RadioButton) radioGroup27.getChildAt(1)).setChecked(true);
        }


        // radioGroup28 takes index 44 and is saved under textView55's label. Indices 45 and 46 are
        // not read and are saved empty; index 47 fills spinner4.
        if(Userdetail.get(44).equalsIgnoreCase("Yes")) {
            ((RadioButton) radioGroup28.getChildAt(0)).setChecked(true);}
        else if (Userdetail.get(44).equalsIgnoreCase("No")) {
            ((RadioButton) radioGroup28.getChildAt(1)).setChecked(true);
        }


        // radioGroup29 takes index 48 and is saved under textView59's label. From here to
        // radioGroup35, group number n reads index n + 19.
        if(Userdetail.get(48).equalsIgnoreCase("Yes")) {
            ((RadioButton) radioGroup29.getChildAt(0)).setChecked(true);}
        else if (Userdetail.get(48).equalsIgnoreCase("No")) {
            ((RadioButton) radioGroup29.getChildAt(1)).setChecked(true);
        }


        // radioGroup30 takes index 49 and is saved under textView60's label.
        if(Userdetail.get(49).equalsIgnoreCase("Yes")) {
            ((RadioButton) radioGroup30.getChildAt(0)).setChecked(true);}
        else if (Userdetail.get(49).equalsIgnoreCase("No")) {
            ((RadioButton) radioGroup30.getChildAt(1)).setChecked(true);
        }


        // radioGroup31 takes index 50 and is saved under textView61's label.
        if(Userdetail.get(50).equalsIgnoreCase("Yes")) {
            ((RadioButton) radioGroup31.getChildAt(0)).setChecked(true);}
        else if (Userdetail.get(50).equalsIgnoreCase("No")) {
            ((RadioButton) radioGroup31.getChildAt(1)).setChecked(true);
        }

        // radioGroup32 takes index 51 and is saved under textView62's label.
        if(Userdetail.get(51).equalsIgnoreCase("Yes")) {
            ((RadioButton) radioGroup32.getChildAt(0)).setChecked(true);}
        else if (Userdetail.get(51).equalsIgnoreCase("No")) {
            ((RadioButton) radioGroup32.getChildAt(1)).setChecked(true);
        }


        // radioGroup33 takes index 52 and is saved under textView63's label.
        if(Userdetail.get(52).equalsIgnoreCase("Yes")) {
            ((RadioButton) radioGroup33.getChildAt(0)).setChecked(true);}
        else if (Userdetail.get(52).equalsIgnoreCase("No")) {
            ((RadioButton) radioGroup33.getChildAt(1)).setChecked(true);
        }


        // radioGroup34 takes index 53 and is saved under textView64's label.
        if(Userdetail.get(53).equalsIgnoreCase("Yes")) {
            ((RadioButton) radioGroup34.getChildAt(0)).setChecked(true);}
        else if (Userdetail.get(53).equalsIgnoreCase("No")) {
            ((RadioButton) radioGroup34.getChildAt(1)).setChecked(true);
        }


        // radioGroup35 takes index 54 and is saved under textView65's label. Index 55 fills
        // spinner5.
        if(Userdetail.get(54).equalsIgnoreCase("Yes")) {
            ((RadioButton) radioGroup35.getChildAt(0)).setChecked(true);}
        else if (Userdetail.get(54).equalsIgnoreCase("No")) {
            ((RadioButton) radioGroup35.getChildAt(1)).setChecked(true);
        }


        // radioGroup36 takes index 56 and is saved under textView67's label. From here to
        // radioGroup43, group number n reads index n + 20.
        if(Userdetail.get(56).equalsIgnoreCase("Yes")) {
            ((RadioButton) radioGroup36.getChildAt(0)).setChecked(true);}
        else if (Userdetail.get(56).equalsIgnoreCase("No")) {
            ((RadioButton) radioGroup36.getChildAt(1)).setChecked(true);
        }


        // radioGroup37 takes index 57 and is saved under textView68's label.
        if(Userdetail.get(57).equalsIgnoreCase("Yes")) {
            ((RadioButton) radioGroup37.getChildAt(0)).setChecked(true);}
        else if (Userdetail.get(57).equalsIgnoreCase("No")) {
            ((RadioButton) radioGroup37.getChildAt(1)).setChecked(true);
        }


        // radioGroup38 takes index 58 and is saved under textView69's label.
        if(Userdetail.get(58).equalsIgnoreCase("Yes")) {
            ((RadioButton) radioGroup38.getChildAt(0)).setChecked(true);}
        else if (Userdetail.get(58).equalsIgnoreCase("No")) {
            ((RadioButton) radioGroup38.getChildAt(1)).setChecked(true);
        }

        // radioGroup39 takes index 59 and is saved under textView70's label.
        if(Userdetail.get(59).equalsIgnoreCase("Yes")) {
            ((RadioButton) radioGroup39.getChildAt(0)).setChecked(true);}
        else if (Userdetail.get(59).equalsIgnoreCase("No")) {
            ((RadioButton) radioGroup39.getChildAt(1)).setChecked(true);
        }

        // radioGroup40 takes index 60 and is saved under textView71's label.
        if(Userdetail.get(60).equalsIgnoreCase("Yes")) {
            ((RadioButton) radioGroup40.getChildAt(0)).setChecked(true);}
        else if (Userdetail.get(60).equalsIgnoreCase("No")) {
            ((RadioButton) radioGroup40.getChildAt(1)).setChecked(true);
        }


        // radioGroup41 takes index 61 and is saved under textView72's label.
        if(Userdetail.get(61).equalsIgnoreCase("Yes")) {
            ((RadioButton) radioGroup41.getChildAt(0)).setChecked(true);}
        else if (Userdetail.get(61).equalsIgnoreCase("No")) {
            ((RadioButton) radioGroup41.getChildAt(1)).setChecked(true);
        }


        // radioGroup42 takes index 62 and is saved under textView73's label.
        if(Userdetail.get(62).equalsIgnoreCase("Yes")) {
            ((RadioButton) radioGroup42.getChildAt(0)).setChecked(true);}
        else if (Userdetail.get(62).equalsIgnoreCase("No")) {
            ((RadioButton) radioGroup42.getChildAt(1)).setChecked(true);
        }


        // radioGroup43 takes index 63 and is saved under textView74's label. Index 64 is not read,
        // and textView75's question is saved empty.
        if(Userdetail.get(63).equalsIgnoreCase("Yes")) {
            ((RadioButton) radioGroup43.getChildAt(0)).setChecked(true);}
        else if (Userdetail.get(63).equalsIgnoreCase("No")) {
            ((RadioButton) radioGroup43.getChildAt(1)).setChecked(true);
        }


        // radioGroup44 takes index 65 and is saved under textView76's label as entry 65.
        if(Userdetail.get(65).equalsIgnoreCase("Yes")) {
            ((RadioButton) radioGroup44.getChildAt(0)).setChecked(true);}
        else if (Userdetail.get(65).equalsIgnoreCase("No")) {
            ((RadioButton) radioGroup44.getChildAt(1)).setChecked(true);
        }

        // editText36 goes back on save under textView77's label as entry 66, between radioGroup44
        // and radioGroup46.
        editText36.setText(Userdetail.get(66));

        // radioGroup46 takes index 67 and is saved under textView78's label. Index 68 fills
        // editText32.
        if(Userdetail.get(67).equalsIgnoreCase("Yes")) {
            ((RadioButton) radioGroup46.getChildAt(0)).setChecked(true);}
        else if (Userdetail.get(67).equalsIgnoreCase("No")) {
            ((RadioButton) radioGroup46.getChildAt(1)).setChecked(true);
        }


        // radioGroup47 takes index 69 and is saved under textView80's label. Index 70 is not read,
        // and textView81 is saved empty.
        if(Userdetail.get(69).equalsIgnoreCase("Yes")) {
            ((RadioButton) radioGroup47.getChildAt(0)).setChecked(true);}
        else if (Userdetail.get(69).equalsIgnoreCase("No")) {
            ((RadioButton) radioGroup47.getChildAt(1)).setChecked(true);
        }


        // radioGroup48 takes index 71 and is saved under textView82's label. Index 72 is not read,
        // and textView83 is saved empty.
        if(Userdetail.get(71).equalsIgnoreCase("Yes")) {
            ((RadioButton) radioGroup48.getChildAt(0)).setChecked(true);}
        else if (Userdetail.get(71).equalsIgnoreCase("No")) {
            ((RadioButton) radioGroup48.getChildAt(1)).setChecked(true);
        }


        // radioGroup49 takes index 73 and is saved under textView84's label. From here to
        // radioGroup57, group number n reads index n + 24.
        if(Userdetail.get(73).equalsIgnoreCase("Yes")) {
            ((RadioButton) radioGroup49.getChildAt(0)).setChecked(true);}
        else if (Userdetail.get(73).equalsIgnoreCase("No")) {
            ((RadioButton) radioGroup49.getChildAt(1)).setChecked(true);
        }

        // radioGroup50 takes index 74 and is saved under textView85's label.
        if(Userdetail.get(74).equalsIgnoreCase("Yes")) {
            ((RadioButton) radioGroup50.getChildAt(0)).setChecked(true);}
        else if (Userdetail.get(74).equalsIgnoreCase("No")) {
            ((RadioButton) radioGroup50.getChildAt(1)).setChecked(true);
        }


        // radioGroup51 takes index 75 and is saved under textView86's label.
        if(Userdetail.get(75).equalsIgnoreCase("Yes")) {
            ((RadioButton) radioGroup51.getChildAt(0)).setChecked(true);}
        else if (Userdetail.get(75).equalsIgnoreCase("No")) {
            ((RadioButton) radioGroup51.getChildAt(1)).setChecked(true);
        }


        // radioGroup52 takes index 76 and is saved under textView87's label.
        if(Userdetail.get(76).equalsIgnoreCase("Yes")) {
            ((RadioButton) radioGroup52.getChildAt(0)).setChecked(true);}
        else if (Userdetail.get(76).equalsIgnoreCase("No")) {
            ((RadioButton) radioGroup52.getChildAt(1)).setChecked(true);
        }


        // radioGroup53 takes index 77 and is saved under textView88's label.
        if(Userdetail.get(77).equalsIgnoreCase("Yes")) {
            ((RadioButton) radioGroup53.getChildAt(0)).setChecked(true);}
        else if (Userdetail.get(77).equalsIgnoreCase("No")) {
            ((RadioButton) radioGroup53.getChildAt(1)).setChecked(true);
        }


        // radioGroup54 takes index 78 and is saved under textView89's label.
        if(Userdetail.get(78).equalsIgnoreCase("Yes")) {
            ((RadioButton) radioGroup54.getChildAt(0)).setChecked(true);}
        else if (Userdetail.get(78).equalsIgnoreCase("No")) {
            ((RadioButton) radioGroup54.getChildAt(1)).setChecked(true);
        }

        // radioGroup55 takes index 79 and is saved under textView90's label.
        if(Userdetail.get(79).equalsIgnoreCase("Yes")) {
            ((RadioButton) radioGroup55.getChildAt(0)).setChecked(true);}
        else if (Userdetail.get(79).equalsIgnoreCase("No")) {
            ((RadioButton) radioGroup55.getChildAt(1)).setChecked(true);
        }


        // radioGroup56 takes index 80 and is saved under textView91's label.
        if(Userdetail.get(80).equalsIgnoreCase("Yes")) {
            ((RadioButton) radioGroup56.getChildAt(0)).setChecked(true);}
        else if (Userdetail.get(80).equalsIgnoreCase("No")) {
            ((RadioButton) radioGroup56.getChildAt(1)).setChecked(true);
        }


        // radioGroup57 takes index 81 and is saved under textView92's label. Index 82 fills
        // editText33.
        if(Userdetail.get(81).equalsIgnoreCase("Yes")) {
            ((RadioButton) radioGroup57.getChildAt(0)).setChecked(true);}
        else if (Userdetail.get(81).equalsIgnoreCase("No")) {
            ((RadioButton) radioGroup57.getChildAt(1)).setChecked(true);
        }


        // radioGroup58 is saved under textView94's label as the last of the 84 entries, so the
        // highest index read and the highest position written are both 83.
        if(Userdetail.get(83).equalsIgnoreCase("Yes")) {
            ((RadioButton) radioGroup58.getChildAt(0)).setChecked(true);}
        else if (Userdetail.get(83).equalsIgnoreCase("No")) {
            ((RadioButton) radioGroup58.getChildAt(1)).setChecked(true);
        }

        // Free-text fields take Userdetail indices 3, 4, 6–11, 29, 32, 33, 68 and 82, the
        // positions not used by the radio groups or spinners.
        editText.setText(Userdetail.get(3));
        // On save, editText and editText2 answer textView4 and textView5 as entries 3 and 4, and
        // editText3 to editText8 answer textView7 to textView12 as entries 6 to 11, in the same
        // order as the indices read here.
        editText2.setText(Userdetail.get(4));
        editText3.setText(Userdetail.get(6));
        editText4.setText(Userdetail.get(7));
        editText5.setText(Userdetail.get(8));
        editText6.setText(Userdetail.get(9));
        editText7.setText(Userdetail.get(10));
        editText8.setText(Userdetail.get(11));
        // editText9 answers textView30 on save as entry 29.
        editText9.setText(Userdetail.get(29));
        // editText10 and editText11 answer textView33 and textView34 on save as entries 32 and 33.
        editText10.setText(Userdetail.get(32));
        editText11.setText(Userdetail.get(33));
        // editText32 answers textView79 on save as entry 68. Its text is the one free-text answer
        // stored without trim(), so spaces typed at either end are kept.
        editText32.setText(Userdetail.get(68));
        // editText33 answers textView93 on save as entry 82.
        editText33.setText(Userdetail.get(82));






        // Userdetail1 holds five values per table row
        int numrow=Userdetail1.size();
        if(numrow>0){
            numrow=numrow/5;
        }
        // Rows added later by btndynamic go into this same table, and save reads every child of it
        // back as a row.
        TableLayout tableLayout = (TableLayout) rootView.findViewById(R.id.tbldynamic);

        // i advances by five, so each pass starts at the next row's category. With two rows, i is
        // 0 and then 5, and the passes read indices 0–4 and 5–9.
        for (int i = 0; i < numrow * 5; i+=5) {
            TableRow row = new TableRow(getActivity());
            row.setBackgroundResource(R.color.white);
            row.setPadding(10,10,10,10);
            // MATCH_PARENT width with weight 1.0 lets each row span the full width of the table.
            TableRow.LayoutParams lp = new TableRow.LayoutParams
                    (TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT, 1.0f);
            row.setLayoutParams(lp);



            // A loaded row's spinner holds only its loaded category, so the user cannot change it
            // and save returns it unchanged.
            final Spinner spinnerdynamic = new Spinner(getActivity());
            String[] dynmicarray={Userdetail1.get(i)};
            final ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(getActivity(),
                    android.R.layout.simple_spinner_item, dynmicarray);
            spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerdynamic.setAdapter(spinnerArrayAdapter);

            // Offsets 1 to 4 of the row fill the four fields in order; save reads them back as
            // Totalnumber, Inservice, National and International in the same order.
            EditText editTextdynamic = new EditText (getActivity());
            editTextdynamic.setText(Userdetail1.get(i+1));

            EditText editTextdynamic1 = new EditText (getActivity());
            editTextdynamic1.setText(Userdetail1.get(i+2));

            EditText editTextdynamic2 = new EditText (getActivity());
            editTextdynamic2.setText(Userdetail1.get(i+3));

            EditText editTextdynamic3 = new EditText (getActivity());
            editTextdynamic3.setText(Userdetail1.get(i+4));


            // With width 0, the weights split the row. The spinner's 0.2 against four fields of
            // 0.1 makes a total of 0.6, so the spinner gets a third of the free width and each
            // field a sixth. The 10-pixel left margin goes on the four fields only, not on the
            // spinner.
            TableRow.LayoutParams params = new TableRow.LayoutParams(0,TableRow.LayoutParams.WRAP_CONTENT,0.1f);
            params.setMargins(10,0,0,0);
            TableRow.LayoutParams params1 = new TableRow.LayoutParams(0,TableRow.LayoutParams.WRAP_CONTENT,0.2f);

            // All four fields share one params object, so a later change to params affects all
            // four of them together.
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

            // Save relies on this child order: the spinner at index 0 and the four fields at
            // indices 1 to 4.
            row.addView(spinnerdynamic);
            row.addView(editTextdynamic);
            row.addView(editTextdynamic1);
            row.addView(editTextdynamic2);
            row.addView(editTextdynamic3);


            tableLayout.addView(row);

        }

        // Set to GONE, so the button is neither shown nor clickable, but its listener is still
        // installed. Making it visible lets the user add blank rows that offer the staffstrenght
        // choices.
        Button btndynamic = (Button) rootView.findViewById(R.id.btndynamic);
        btndynamic.setVisibility(View.GONE);
        btndynamic.setOnClickListener(new Button.OnClickListener() {
            // Each press builds one blank row with the same child order and weights as the loaded
            // rows, so save reads it the same way; pressing again adds another row.
            public void onClick(View v) {

                TableLayout tableLayout = (TableLayout) rootView.findViewById(R.id.tbldynamic);
                TableRow row = new TableRow(getActivity());
                row.setBackgroundResource(R.color.white);
                row.setPadding(10,10,10,10);
                TableRow.LayoutParams lp = new TableRow.LayoutParams
                        (TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT, 1.0f);
                row.setLayoutParams(lp);


                final Spinner spinnerdynamic = new Spinner(getActivity());
                // Unlike a loaded row, this spinner offers the whole staffstrenght list and starts
                // on its placeholder entry.
                final ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(getActivity(),
                        android.R.layout.simple_spinner_item, staffstrenght);
                spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinnerdynamic.setAdapter(spinnerArrayAdapter);

                EditText editTextdynamic = new EditText (getActivity());
                EditText editTextdynamic1 = new EditText (getActivity());
                EditText editTextdynamic2 = new EditText (getActivity());
                EditText editTextdynamic3 = new EditText (getActivity());

                TableRow.LayoutParams params = new TableRow.LayoutParams(0,TableRow.LayoutParams.WRAP_CONTENT,0.1f);
                params.setMargins(10,0,0,0);
                TableRow.LayoutParams params1 = new TableRow.LayoutParams(0,TableRow.LayoutParams.WRAP_CONTENT,0.2f);

                editTextdynamic.setLayoutParams(params);
                editTextdynamic1.setLayoutParams(params);
                editTextdynamic2.setLayoutParams(params);
                editTextdynamic3.setLayoutParams(params);
                spinnerdynamic.setLayoutParams(params1);

                // Only the four fields get the bordered background here; the spinner in an added
                // row keeps its default background.
                editTextdynamic.setBackgroundResource(R.drawable.edittextbordercopy);
                editTextdynamic1.setBackgroundResource(R.drawable.edittextbordercopy);
                editTextdynamic2.setBackgroundResource(R.drawable.edittextbordercopy);
                editTextdynamic3.setBackgroundResource(R.drawable.edittextbordercopy);

                row.addView(spinnerdynamic);
                row.addView(editTextdynamic);
                row.addView(editTextdynamic1);
                row.addView(editTextdynamic2);
                row.addView(editTextdynamic3);

                tableLayout.addView(row);

            }
        });


        // Runs in a fixed order: read the user id, build one object per question into resultArray,
        // store that array, rebuild and store the table array, and then switch pages. If a
        // JSONException stops the building partway, the pager still moves, and any preference not
        // yet written keeps the value from the previous save.
        btnsave.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View v) {

                // Reads the MODE_PRIVATE preferences named "Userdata". If nothing has written the
                // "Userid" key there, "0" is used as the id.
                SharedPreferences prefs = getActivity().getSharedPreferences("Userdata", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                Userid = prefs.getString("Userid", "0");
                editor.apply();

                // A fresh array is created on each save, so a repeated save never adds a second
                // copy of the answers.
                resultArray = new JSONArray();
                Userid=prefs.getString("Userid", "0");

                try {
                    object = new JSONObject();
                    // Entries 0 and 1 come from the one-item spinners, so they repeat Userdetail
                    // values 0 and 1 exactly as loaded.
                    object.put("Userid", Userid);
                    object.put("Question", textView.getText().toString().trim());
                    object.put("Answer", spinner.getSelectedItem().toString());
                    object.put("Section","B");
                    resultArray.put(object);

                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView2.getText().toString().trim());
                    object.put("Answer", spinner2.getSelectedItem().toString());
                    object.put("Section","B");
                    resultArray.put(object);

                    // This is entry 2, the first radio answer. Every radio answer is the checked
                    // button's text, or null when nothing is checked. JSONObject.put with a null
                    // value removes the key, so an unanswered question's object has no Answer key
                    // at all, while the fixed empty answers further down do keep the key.
                    selectedRadioButtonID = radioGroup.getCheckedRadioButtonId();

                    // If nothing is selected from Radio Group, then it return -1
                    if (selectedRadioButtonID != -1) {
                        // The id from getCheckedRadioButtonId is resolved through rootView, which
                        // returns the first view with that id under the root.
                        radioButton = (RadioButton) rootView.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView3.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section","B");
                    resultArray.put(object);

                    // Free-text answers are trimmed before storing; an empty field stores an empty
                    // string, so the Answer key stays present.
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView4.getText().toString().trim());
                    object.put("Answer", editText.getText().toString().trim());
                    object.put("Section","B");
                    resultArray.put(object);

                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView5.getText().toString().trim());
                    object.put("Answer", editText2.getText().toString().trim());
                    object.put("Section","B");
                    resultArray.put(object);


                    // Entry 5, from radioGroup2.
                    selectedRadioButtonID = radioGroup2.getCheckedRadioButtonId();

                    // If nothing is selected from Radio Group, then it return -1
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) rootView.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView6.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section","B");
                    resultArray.put(object);

                    // Entries 6 to 11 are the six text fields editText3 to editText8, one after
                    // another.
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView7.getText().toString().trim());
                    object.put("Answer", editText3.getText().toString().trim());
                    object.put("Section","B");
                    resultArray.put(object);

                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView8.getText().toString().trim());
                    object.put("Answer", editText4.getText().toString().trim());
                    object.put("Section","B");
                    resultArray.put(object);

                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView9.getText().toString().trim());
                    object.put("Answer", editText5.getText().toString().trim());
                    object.put("Section","B");
                    resultArray.put(object);

                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView10.getText().toString().trim());
                    object.put("Answer", editText6.getText().toString().trim());
                    object.put("Section","B");
                    resultArray.put(object);

                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView11.getText().toString().trim());
                    object.put("Answer", editText7.getText().toString().trim());
                    object.put("Section","B");
                    resultArray.put(object);

                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView12.getText().toString().trim());
                    object.put("Answer", editText8.getText().toString().trim());
                    object.put("Section","B");
                    resultArray.put(object);


                    // Entry 12, from radioGroup3.
                    selectedRadioButtonID = radioGroup3.getCheckedRadioButtonId();

                    // If nothing is selected from Radio Group, then it return -1
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) rootView.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView13.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section","B");
                    resultArray.put(object);



                    // Entry 13, from radioGroup4.
                    selectedRadioButtonID = radioGroup4.getCheckedRadioButtonId();

                    // If nothing is selected from Radio Group, then it return -1
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) rootView.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView14.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section","B");
                    resultArray.put(object);


                    // Entry 14, from radioGroup5.
                    selectedRadioButtonID = radioGroup5.getCheckedRadioButtonId();

                    // If nothing is selected from Radio Group, then it return -1
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) rootView.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView15.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section","B");
                    resultArray.put(object);

                    // Entry 15 always goes out with an empty string: no view supplies an answer
                    // for textView16's question, and index 15 is never read at load.
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView16.getText().toString().trim());
                    object.put("Answer", "");
                    object.put("Section","B");
                    resultArray.put(object);


                    // Entry 16, from radioGroup6; the radio entries run without a break from here
                    // to entry 25.
                    selectedRadioButtonID = radioGroup6.getCheckedRadioButtonId();

                    // If nothing is selected from Radio Group, then it return -1
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) rootView.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView17.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section","B");
                    resultArray.put(object);


                    // Entry 17, from radioGroup7.
                    selectedRadioButtonID = radioGroup7.getCheckedRadioButtonId();

                    // If nothing is selected from Radio Group, then it return -1
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) rootView.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView18.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section","B");
                    resultArray.put(object);


                    // Entry 18, from radioGroup8.
                    selectedRadioButtonID = radioGroup8.getCheckedRadioButtonId();

                    // If nothing is selected from Radio Group, then it return -1
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) rootView.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView19.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section","B");
                    resultArray.put(object);

                    // Entry 19, from radioGroup9.
                    selectedRadioButtonID = radioGroup9.getCheckedRadioButtonId();

                    // If nothing is selected from Radio Group, then it return -1
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) rootView.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView20.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section","B");
                    resultArray.put(object);

                    // Entry 20, from radioGroup10.
                    selectedRadioButtonID = radioGroup10.getCheckedRadioButtonId();

                    // If nothing is selected from Radio Group, then it return -1
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) rootView.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView21.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section","B");
                    resultArray.put(object);


                    // Entry 21, from radioGroup11.
                    selectedRadioButtonID = radioGroup11.getCheckedRadioButtonId();

                    // If nothing is selected from Radio Group, then it return -1
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) rootView.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView22.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section","B");
                    resultArray.put(object);


                    // Entry 22, from radioGroup12.
                    selectedRadioButtonID = radioGroup12.getCheckedRadioButtonId();

                    // If nothing is selected from Radio Group, then it return -1
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) rootView.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView23.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section","B");
                    resultArray.put(object);


                    // Entry 23, from radioGroup13.
                    selectedRadioButtonID = radioGroup13.getCheckedRadioButtonId();

                    // If nothing is selected from Radio Group, then it return -1
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) rootView.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView24.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section","B");
                    resultArray.put(object);


                    // Entry 24, from radioGroup14.
                    selectedRadioButtonID = radioGroup14.getCheckedRadioButtonId();

                    // If nothing is selected from Radio Group, then it return -1
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) rootView.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView25.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section","B");
                    resultArray.put(object);


                    // Entry 25, from radioGroup15.
                    selectedRadioButtonID = radioGroup15.getCheckedRadioButtonId();

                    // If nothing is selected from Radio Group, then it return -1
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) rootView.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView26.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section","B");
                    resultArray.put(object);


                    // Entry 26 is editText35's trimmed text, the field filled from index 26.
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView27.getText().toString().trim());
                    object.put("Answer", editText35.getText().toString().trim());
                    object.put("Section","B");
                    resultArray.put(object);

                    // Entry 27 is spinner3's only item, unchanged from load.
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView28.getText().toString().trim());
                    object.put("Answer", spinner3.getSelectedItem().toString());
                    object.put("Section","B");
                    resultArray.put(object);


                    // Entry 28, from radioGroup17.
                    selectedRadioButtonID = radioGroup17.getCheckedRadioButtonId();

                    // If nothing is selected from Radio Group, then it return -1
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) rootView.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView29.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section","B");
                    resultArray.put(object);


                    // Entry 29 is editText9's trimmed text.
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView30.getText().toString().trim());
                    object.put("Answer", editText9.getText().toString().trim());
                    object.put("Section","B");
                    resultArray.put(object);


                    // Entry 30, from radioGroup18.
                    selectedRadioButtonID = radioGroup18.getCheckedRadioButtonId();

                    // If nothing is selected from Radio Group, then it return -1
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) rootView.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView31.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section","B");
                    resultArray.put(object);



                    // Entry 31, from radioGroup19.
                    selectedRadioButtonID = radioGroup19.getCheckedRadioButtonId();

                    // If nothing is selected from Radio Group, then it return -1
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) rootView.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView32.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section","B");
                    resultArray.put(object);


                    // Entries 32 and 33 are editText10 and editText11.
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView33.getText().toString().trim());
                    object.put("Answer", editText10.getText().toString().trim());
                    object.put("Section","B");
                    resultArray.put(object);

                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView34.getText().toString().trim());
                    object.put("Answer", editText11.getText().toString().trim());
                    object.put("Section","B");
                    resultArray.put(object);

                    // Entry 34, from radioGroup20; radio entries continue without a break to entry
                    // 39.
                    selectedRadioButtonID = radioGroup20.getCheckedRadioButtonId();

                    // If nothing is selected from Radio Group, then it return -1
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) rootView.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView35.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section","B");
                    resultArray.put(object);

                    // Entry 35, from radioGroup21.
                    selectedRadioButtonID = radioGroup21.getCheckedRadioButtonId();

                    // If nothing is selected from Radio Group, then it return -1
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) rootView.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView36.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section","B");
                    resultArray.put(object);


                    // Entry 36, from radioGroup22.
                    selectedRadioButtonID = radioGroup22.getCheckedRadioButtonId();

                    // If nothing is selected from Radio Group, then it return -1
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) rootView.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView37.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section","B");
                    resultArray.put(object);


                    // Entry 37, from radioGroup23.
                    selectedRadioButtonID = radioGroup23.getCheckedRadioButtonId();

                    // If nothing is selected from Radio Group, then it return -1
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) rootView.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView38.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section","B");
                    resultArray.put(object);



                    // Entry 38, from radioGroup24.
                    selectedRadioButtonID = radioGroup24.getCheckedRadioButtonId();

                    // If nothing is selected from Radio Group, then it return -1
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) rootView.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView39.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section","B");
                    resultArray.put(object);



                    // Entry 39, from radioGroup25.
                    selectedRadioButtonID = radioGroup25.getCheckedRadioButtonId();

                    // If nothing is selected from Radio Group, then it return -1
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) rootView.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView40.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section","B");
                    resultArray.put(object);


                    // Entries 40 and 41 always carry an empty Answer string, matching the two
                    // indices that are never read at load.
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView41.getText().toString().trim());
                    object.put("Answer", "");
                    object.put("Section","B");
                    resultArray.put(object);


                    // textView42's label is also the Question of every table row built further
                    // down, so the label heads both this empty entry and the staff table.
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView42.getText().toString().trim());
                    object.put("Answer", "");
                    object.put("Section","B");
                    resultArray.put(object);


                    // Entry 42 takes radioGroup26's answer. In this block and the next two, the
                    // following group is read before the current object is added, but each object
                    // already holds its answer by then, so entries 42, 43 and 44 still come from
                    // radioGroup26, 27 and 28 in that order.
                    selectedRadioButtonID = radioGroup26.getCheckedRadioButtonId();

                    // If nothing is selected from Radio Group, then it return -1
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) rootView.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else {
                        selectedRadioButtonText = null;
                    }


                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView53.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section","B");
                    // Reads radioGroup27 for entry 43. The object for textView53 already holds
                    // radioGroup26's text, so this read does not change it.
                    selectedRadioButtonID = radioGroup27.getCheckedRadioButtonId();

                    // If nothing is selected from Radio Group, then it return -1
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) rootView.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else {
                        selectedRadioButtonText = null;
                    }
                    resultArray.put(object);


                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView54.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section","B");
                    // Reads radioGroup28 for entry 44. The object for textView54 already holds
                    // radioGroup27's text.
                    selectedRadioButtonID = radioGroup28.getCheckedRadioButtonId();

                    // If nothing is selected from Radio Group, then it return -1
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) rootView.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else {
                        selectedRadioButtonText = null;
                    }
                    resultArray.put(object);


                    // Entry 44 uses the text read from radioGroup28 just above.
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView55.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section","B");
                    resultArray.put(object);


                    // Entries 45 and 46 always carry empty answers, matching the indices not read
                    // at load.
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView56.getText().toString().trim());
                    object.put("Answer", "");
                    object.put("Section","B");
                    resultArray.put(object);


                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView57.getText().toString().trim());
                    object.put("Answer", "");
                    object.put("Section","B");
                    resultArray.put(object);


                    // Entry 47 is spinner4's only item.
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView58.getText().toString().trim());
                    object.put("Answer", spinner4.getSelectedItem().toString().trim());
                    object.put("Section","B");
                    resultArray.put(object);



                    // Entry 48, from radioGroup29; radio entries run without a break to entry 54.
                    selectedRadioButtonID = radioGroup29.getCheckedRadioButtonId();

                    // If nothing is selected from Radio Group, then it return -1
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) rootView.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView59.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section","B");
                    resultArray.put(object);



                    // Entry 49, from radioGroup30.
                    selectedRadioButtonID = radioGroup30.getCheckedRadioButtonId();

                    // If nothing is selected from Radio Group, then it return -1
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) rootView.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView60.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section","B");
                    resultArray.put(object);



                    // Entry 50, from radioGroup31.
                    selectedRadioButtonID = radioGroup31.getCheckedRadioButtonId();

                    // If nothing is selected from Radio Group, then it return -1
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) rootView.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView61.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section","B");
                    resultArray.put(object);


                    // Entry 51, from radioGroup32.
                    selectedRadioButtonID = radioGroup32.getCheckedRadioButtonId();

                    // If nothing is selected from Radio Group, then it return -1
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) rootView.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView62.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section","B");
                    resultArray.put(object);


                    // Entry 52, from radioGroup33.
                    selectedRadioButtonID = radioGroup33.getCheckedRadioButtonId();

                    // If nothing is selected from Radio Group, then it return -1
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) rootView.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView63.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section","B");
                    resultArray.put(object);


                    // Entry 53, from radioGroup34.
                    selectedRadioButtonID = radioGroup34.getCheckedRadioButtonId();

                    // If nothing is selected from Radio Group, then it return -1
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) rootView.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView64.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section","B");
                    resultArray.put(object);



                    // Entry 54, from radioGroup35.
                    selectedRadioButtonID = radioGroup35.getCheckedRadioButtonId();

                    // If nothing is selected from Radio Group, then it return -1
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) rootView.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView65.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section","B");
                    resultArray.put(object);



                    // Entry 55 is spinner5's only item, stored without trimming.
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView66.getText().toString().trim());
                    object.put("Answer", spinner5.getSelectedItem().toString());
                    object.put("Section","B");
                    resultArray.put(object);


                    // Entry 56, from radioGroup36; radio entries run without a break to entry 63.
                    selectedRadioButtonID = radioGroup36.getCheckedRadioButtonId();

                    // If nothing is selected from Radio Group, then it return -1
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) rootView.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView67.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section","B");
                    resultArray.put(object);



                    // Entry 57, from radioGroup37.
                    selectedRadioButtonID = radioGroup37.getCheckedRadioButtonId();

                    // If nothing is selected from Radio Group, then it return -1
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) rootView.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView68.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section","B");
                    resultArray.put(object);



                    // Entry 58, from radioGroup38.
                    selectedRadioButtonID = radioGroup38.getCheckedRadioButtonId();

                    // If nothing is selected from Radio Group, then it return -1
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) rootView.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView69.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section","B");
                    resultArray.put(object);



                    // Entry 59, from radioGroup39.
                    selectedRadioButtonID = radioGroup39.getCheckedRadioButtonId();

                    // If nothing is selected from Radio Group, then it return -1
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) rootView.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView70.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section","B");
                    resultArray.put(object);

                    // Entry 60, from radioGroup40.
                    selectedRadioButtonID = radioGroup40.getCheckedRadioButtonId();

                    // If nothing is selected from Radio Group, then it return -1
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) rootView.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView71.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section","B");
                    resultArray.put(object);

                    // Entry 61, from radioGroup41.
                    selectedRadioButtonID = radioGroup41.getCheckedRadioButtonId();

                    // If nothing is selected from Radio Group, then it return -1
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) rootView.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView72.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section","B");
                    resultArray.put(object);



                    // Entry 62, from radioGroup42.
                    selectedRadioButtonID = radioGroup42.getCheckedRadioButtonId();

                    // If nothing is selected from Radio Group, then it return -1
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) rootView.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView73.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section","B");
                    resultArray.put(object);


                    // Entry 63, from radioGroup43.
                    selectedRadioButtonID = radioGroup43.getCheckedRadioButtonId();

                    // If nothing is selected from Radio Group, then it return -1
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) rootView.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView74.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section","B");
                    resultArray.put(object);


                    // Entry 64 is always empty; index 64 is not read at load.
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView75.getText().toString().trim());
                    object.put("Answer", "");
                    object.put("Section","B");
                    resultArray.put(object);

                    // Entry 65, from radioGroup44.
                    selectedRadioButtonID = radioGroup44.getCheckedRadioButtonId();

                    // If nothing is selected from Radio Group, then it return -1
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) rootView.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView76.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section","B");
                    resultArray.put(object);



                    // Entry 66 is editText36's trimmed text.
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView77.getText().toString().trim());
                    object.put("Answer", editText36.getText().toString().trim());
                    object.put("Section","B");
                    resultArray.put(object);


                    // Entry 67, from radioGroup46.
                    selectedRadioButtonID = radioGroup46.getCheckedRadioButtonId();

                    // If nothing is selected from Radio Group, then it return -1
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) rootView.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView78.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section","B");
                    resultArray.put(object);



                    // Entry 68 is editText32's text, kept exactly as typed.
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView79.getText().toString().trim());
                    object.put("Answer", editText32.getText().toString());
                    object.put("Section","B");
                    resultArray.put(object);

                    // Entry 69, from radioGroup47.
                    selectedRadioButtonID = radioGroup47.getCheckedRadioButtonId();

                    // If nothing is selected from Radio Group, then it return -1
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) rootView.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView80.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section","B");
                    resultArray.put(object);



                    // Entry 70 is always empty.
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView81.getText().toString().trim());
                    object.put("Answer", "");
                    object.put("Section","B");
                    resultArray.put(object);

                    // Entry 71, from radioGroup48.
                    selectedRadioButtonID = radioGroup48.getCheckedRadioButtonId();

                    // If nothing is selected from Radio Group, then it return -1
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) rootView.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView82.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section","B");
                    resultArray.put(object);


                    // Entry 72 is always empty.
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView83.getText().toString().trim());
                    object.put("Answer", "");
                    object.put("Section","B");
                    resultArray.put(object);




                    // Entry 73, from radioGroup49; radio entries run without a break to entry 81.
                    selectedRadioButtonID = radioGroup49.getCheckedRadioButtonId();

                    // If nothing is selected from Radio Group, then it return -1
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) rootView.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView84.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section","B");
                    resultArray.put(object);



                    // Entry 74, from radioGroup50.
                    selectedRadioButtonID = radioGroup50.getCheckedRadioButtonId();

                    // If nothing is selected from Radio Group, then it return -1
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) rootView.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView85.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section","B");
                    resultArray.put(object);


                    // Entry 75, from radioGroup51.
                    selectedRadioButtonID = radioGroup51.getCheckedRadioButtonId();

                    // If nothing is selected from Radio Group, then it return -1
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) rootView.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView86.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section","B");
                    resultArray.put(object);


                    // Entry 76, from radioGroup52.
                    selectedRadioButtonID = radioGroup52.getCheckedRadioButtonId();

                    // If nothing is selected from Radio Group, then it return -1
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) rootView.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView87.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section","B");
                    resultArray.put(object);


                    // Entry 77, from radioGroup53.
                    selectedRadioButtonID = radioGroup53.getCheckedRadioButtonId();

                    // If nothing is selected from Radio Group, then it return -1
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) rootView.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView88.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section","B");
                    resultArray.put(object);



                    // Entry 78, from radioGroup54.
                    selectedRadioButtonID = radioGroup54.getCheckedRadioButtonId();

                    // If nothing is selected from Radio Group, then it return -1
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) rootView.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView89.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section","B");
                    resultArray.put(object);



                    // Entry 79, from radioGroup55.
                    selectedRadioButtonID = radioGroup55.getCheckedRadioButtonId();

                    // If nothing is selected from Radio Group, then it return -1
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) rootView.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView90.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section","B");
                    resultArray.put(object);


                    // Entry 80, from radioGroup56.
                    selectedRadioButtonID = radioGroup56.getCheckedRadioButtonId();

                    // If nothing is selected from Radio Group, then it return -1
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) rootView.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView91.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section","B");
                    resultArray.put(object);



                    // Entry 81, from radioGroup57.
                    selectedRadioButtonID = radioGroup57.getCheckedRadioButtonId();

                    // If nothing is selected from Radio Group, then it return -1
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) rootView.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView92.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section","B");
                    resultArray.put(object);


                    // Entry 82 is editText33's trimmed text.
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView93.getText().toString().trim());
                    object.put("Answer", editText33.getText().toString().trim());
                    object.put("Section","B");
                    resultArray.put(object);

                    // Entry 83, from radioGroup58, is the last one added; when no exception
                    // occurs, the array holds 84 objects.
                    selectedRadioButtonID = radioGroup58.getCheckedRadioButtonId();

                    // If nothing is selected from Radio Group, then it return -1
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) rootView.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView94.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section","B");
                    resultArray.put(object);


                    // Stored once, after all 84 objects are added, and each save replaces the
                    // previous "Result" string whole. apply() changes the in-memory value at once
                    // and writes to disk in the background.
                    SharedPreferences prefs1 = getActivity().getSharedPreferences("Frag2data", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor1 = prefs1.edit();
                    editor1.putString("Result", resultArray.toString());
                    editor1.apply();


                    // Every child of tbldynamic must be a TableRow holding a Spinner and then four
                    // EditTexts, in that order. Both the loaded rows and the add-row button build
                    // them that way; any other child makes these casts throw ClassCastException.
                    // With no rows the loop body never runs, and "Frag2subdata" keeps the empty
                    // array written before the loop.
                    TableLayout T1 = (TableLayout) rootView.findViewById(R.id.tbldynamic);
                    // The count is taken once, so it covers the loaded rows plus any rows added
                    // before save was pressed.
                    int nViews = T1.getChildCount();

                    subtablearray = new JSONArray();
                    getActivity().getSharedPreferences("Frag2subdata", Context.MODE_PRIVATE).edit().putString("Result", subtablearray.toString()).apply();

                    // Children are read in display order, so the table array keeps the rows in the
                    // order they appear on screen.
                    for (int i = 0; i < nViews; i++) {
                        View child = T1.getChildAt(i);
                        TableRow tr = (TableRow) child;
                        // This local spinner hides the spinner field inside the loop; it is the
                        // row's category spinner at child 0.
                        Spinner spinner = (Spinner) tr.getChildAt(0);
                        EditText ettotalnumber = (EditText) tr.getChildAt(1);
                        EditText etinservice = (EditText) tr.getChildAt(2);
                        EditText etnational = (EditText) tr.getChildAt(3);
                        EditText etinternational = (EditText) tr.getChildAt(4);

                        JSONObject subtableobject = new JSONObject();
                        subtableobject.put("Userid", Userid);
                        // The Question and the four field values are put as the CharSequence
                        // objects returned by getText(), not as strings made with toString() as
                        // the Category is.
                        subtableobject.put("Question", textView42.getText());
                        // For a loaded row this is the category as loaded; for an added row it is
                        // whichever staffstrenght entry is selected, including the placeholder.
                        subtableobject.put("Category", spinner.getSelectedItem().toString());
                        subtableobject.put("Totalnumber", ettotalnumber.getText());
                        subtableobject.put("Inservice", etinservice.getText());
                        subtableobject.put("National", etnational.getText());
                        subtableobject.put("International", etinternational.getText());
                        subtableobject.put("Section","B");

                        subtablearray.put(subtableobject);


                        // The whole array built so far is written after every row, so the final
                        // write holds all rows. With three rows it is written three times, holding
                        // one, two and then three objects.
                        SharedPreferences prefs2= getActivity().getSharedPreferences("Frag2subdata", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor21 = prefs2.edit();
                        editor21.putString("Result", subtablearray.toString());
                        editor21.commit();
                        editor21.apply();
                    }

                }
                catch (JSONException e) {
                    e.printStackTrace();
                }

                // Runs whether or not the JSON building finished; it selects page index 2 of the
                // pager's adapter, counted from 0.
                viewPager.setCurrentItem(2);

            }
        });

        return rootView;

    }
    /**
     * Returns the current date in the device's default time zone and locale as a two-digit day, a
     * two-digit month and a four-digit year, separated by slashes. A new formatter is made on each
     * call.
     */
    public String Currentdate(){

        Date date = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
        String strDate = formatter.format(date);
        return strDate;

    }
    /**
     * spinner to spinner5 are bound in onCreateView, and each holds the one value loaded for it.
     */
    Spinner spinner, spinner2, spinner3, spinner4, spinner5, spinner6, spinner7, spinner8, spinner9, spinner10;
}
