/*
 * Rebuilds one page of a saved form and saves it again. It fills Yes/No radio groups and six
 * dynamic tables from string lists passed in the fragment arguments, and on Save writes the page
 * back to shared preferences as JSON. onCreateView does all the work in order: it binds the views,
 * copies the argument lists into static fields, checks radio buttons from fixed list positions,
 * builds table rows from flattened lists, and installs the listeners. The Save listener stores a
 * fixed sequence of question/answer objects under Result in Frag4data, then moves the host
 * ViewPager to item 4. It then stores each table's rows in its own Frag4subdata file. Six add-row
 * buttons are hidden at once; their listeners would append blank rows whose spinners offer the
 * EAQS choices.
 */
package sigma.com.bloodutilization;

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
 * The view fields below are assigned in onCreateView and read later by the Save listener, so
 * nothing may use them before the fragment's view has been created.
 */
public class ReportFragment4 extends Fragment {
    /**
     * Looked up in the hosting activity's layout by id container, not in this fragment's own
     * layout. The Save listener calls setCurrentItem on it with no null check, so the host must
     * contain a ViewPager with that id or the click throws after the main answers are stored.
     */
    ViewPager viewPager;
    /**
     * Scratch value reused by every radio question in the Save listener. RadioGroup reports -1
     * when no button in the group is checked, and that case becomes a null answer.
     */
    int selectedRadioButtonID;
    /**
     * Static, so a single copy is shared by every instance of this fragment and any class that
     * reads it, and it is replaced by the "list" argument on each onCreateView. The radio presets
     * read fixed positions from it up to index 28, so it needs at least 29 entries.
     */
    public static ArrayList<String> Userdetail=new ArrayList<String>();
    /**
     * Holds tbldynamic's data in groups of five per row: a spinner value followed by four field
     * texts. For example 10 entries give two rows, the second starting at index 5.
     */
    public static ArrayList<String> Userdetail1=new ArrayList<String>();
    /**
     * Holds tbldynamic1's data in groups of four: one spinner value and three field texts per row.
     */
    public static ArrayList<String> Userdetail2=new ArrayList<String>();
    /**
     * Holds tbldynamic2's data in groups of four, laid out the same way as Userdetail2.
     */
    public static ArrayList<String> Userdetail3=new ArrayList<String>();
    /**
     * Holds tbldynamic3's data in groups of three: one spinner value and two field texts per row.
     */
    public static ArrayList<String> Userdetail4=new ArrayList<String>();
    /**
     * Holds tbldynamic4's data in groups of four, although each row of that table shows a spinner
     * and four fields; the fourth field gets no value from this list and starts empty.
     */
    public static ArrayList<String> Userdetail5=new ArrayList<String>();
    /**
     * Holds tbldynamic5's data in groups of five, one spinner value and four field texts per row.
     */
    public static ArrayList<String> Userdetail6=new ArrayList<String>();
    /**
     * Choice list for the spinners of rows added by the add-row buttons. A new spinner selects
     * position 0, the "---Select---" prompt, until the user picks another item.
     */
    private String[] EAQS = new String[]{"---Select---","HIV I and II","Hepatitis B","Hepatitis C","Syphilis","Chaga’s disease","HTLV I and II","Malaria","Others"};
    /**
     * Scratch for the checked button, found by id while the Save listener walks the radio groups
     * one after another.
     */
    RadioButton radioButton;
    /**
     * Text of the checked button for the question currently being saved, or null when its group
     * has no checked button; it is overwritten for each radio question.
     */
    String selectedRadioButtonText="";
    /**
     * Bound in onCreateView. The first seventeen groups are preset from Userdetail, and the first
     * eighteen are read back by the Save listener.
     */
    RadioGroup radioGroup,radioGroup2,radioGroup3,radioGroup4,radioGroup5,radioGroup6,radioGroup7,radioGroup8,radioGroup9,radioGroup10,radioGroup11,
            radioGroup12,radioGroup13,radioGroup14,radioGroup15,radioGroup16,radioGroup17,radioGroup18,radioGroup19,radioGroup20;
    private static JSONObject jasonObject;
    /**
     * Rebuilt from scratch on each Save click and serialized into Frag4data. Being static, it is
     * shared by all instances of the fragment.
     */
    private static JSONArray resultArray;
    /**
     * Reassigned to a fresh array before each table is read on Save, so each Frag4subdata file
     * receives only the rows of its own table.
     */
    private static JSONArray subtablearray;
    /**
     * Read from the Userdata preferences on each Save click, falling back to "0" when no Userid is
     * stored, and copied into every object the click builds.
     */
    private static String Userid;
    JSONArray jsonArray;
    /**
     * The entry being filled. The Save listener replaces it with a new JSONObject before each
     * entry, so the array never holds the same object twice.
     */
    JSONObject object;
    /**
     * Question labels bound from the layout. The Save listener copies the trimmed text of 29 of
     * them as the Question of each main entry, and textView13's text also becomes the Question of
     * every table row.
     */
    TextView textView,textView2,textView3,textView4,textView5,textView6,textView7,textView8,textView9,textView10,textView11,textView12,textView13,
            textView14,textView15,textView16,textView17,textView18,textView19,textView20,textView21,textView22,textView23,textView24,textView25,textView26,
            textView27,textView28,textView29,textView30,textView31,textView32,textView33,textView34,textView35,textView36,textView37,textView38,
            textView39,textView40,textView41,textView42,textView43,textView44,textView45,textView46,textView47,textView48,textView49,textView50,
            textView51,textView52,textView53,textView54,textView55,textView56,textView57,textView58,textView59,textView60;
    Spinner spinner,spinner2,spinner3,spinner4,spinner5,spinner6,spinner7,spinner8,spinner9,spinner10;
    /**
     * Text fields bound from the layout; of the ten, editText, editText2 and editText3 are the
     * ones read by the Save listener.
     */
    EditText editText,editText2,editText3,editText4,editText5, editText6, editText7;
    EditText editText8,editText9,editText10;
    /**
     * Precondition: the fragment must carry an arguments bundle holding non-null string lists
     * under "list" and "list1" to "list6", and "list" needs at least 29 entries, since each is
     * read without a check. The steps run in a set order: bind views, load lists, compute row
     * counts, preset radios, build the six tables, then wire the buttons. The returned view vi is
     * captured by every listener.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
//inflating a layout, fragment_fragment4.xml file
        final View vi = inflater.inflate(R.layout.fragment_fragment4, container, false);
//find the view pager of the hosting activity
        viewPager = (ViewPager) getActivity().findViewById(R.id.container);

        // Binding runs against the inflated view vi, so each id must exist in fragment_fragment4;
        // a missing id leaves the field null and its first use throws.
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
        // These labels supply the Question strings on Save, so their text in the layout decides
        // what is stored for each answer.
        textView = (TextView) vi.findViewById(R.id.textView);
        textView2 = (TextView) vi.findViewById(R.id.textView2);
        textView3 = (TextView) vi.findViewById(R.id.textView3);
        textView4 = (TextView) vi.findViewById(R.id.textView4);
        textView5 = (TextView) vi.findViewById(R.id.textView5);
        textView6 = (TextView) vi.findViewById(R.id.textView6);
        textView7 = (TextView) vi.findViewById(R.id.textView7);
        textView8 = (TextView) vi.findViewById(R.id.textView8);
        textView9 = (TextView) vi.findViewById(R.id.textView9);
        textView10= (TextView) vi.findViewById(R.id.textView10);
        textView11 = (TextView) vi.findViewById(R.id.textView11);
        textView12 = (TextView) vi.findViewById(R.id.textView12);
        textView13 = (TextView) vi.findViewById(R.id.textView13);
        textView14 = (TextView) vi.findViewById(R.id.textView14);
        textView15= (TextView) vi.findViewById(R.id.textView15);
        textView16 = (TextView) vi.findViewById(R.id.textView16);
        textView17 = (TextView) vi.findViewById(R.id.textView17);
        textView18 = (TextView) vi.findViewById(R.id.textView18);
        textView19 = (TextView) vi.findViewById(R.id.textView19);
        textView20= (TextView) vi.findViewById(R.id.textView20);
        textView21 = (TextView) vi.findViewById(R.id.textView21);
        textView22 = (TextView) vi.findViewById(R.id.textView22);
        textView23 = (TextView) vi.findViewById(R.id.textView23);
        textView24 = (TextView) vi.findViewById(R.id.textView24);
        textView25= (TextView) vi.findViewById(R.id.textView25);
        textView26 = (TextView) vi.findViewById(R.id.textView26);
        textView27 = (TextView) vi.findViewById(R.id.textView27);
        textView28 = (TextView) vi.findViewById(R.id.textView28);
        textView29 = (TextView) vi.findViewById(R.id.textView29);
        textView30= (TextView) vi.findViewById(R.id.textView30);
        textView31 = (TextView) vi.findViewById(R.id.textView31);
        textView32 = (TextView) vi.findViewById(R.id.textView32);
        textView33 = (TextView) vi.findViewById(R.id.textView33);
        textView34 = (TextView) vi.findViewById(R.id.textView34);
        textView35= (TextView) vi.findViewById(R.id.textView35);
        textView36 = (TextView) vi.findViewById(R.id.textView36);
        textView37 = (TextView) vi.findViewById(R.id.textView37);
        textView38 = (TextView) vi.findViewById(R.id.textView38);
        textView39 = (TextView) vi.findViewById(R.id.textView39);
        textView40= (TextView) vi.findViewById(R.id.textView40);
        textView41 = (TextView) vi.findViewById(R.id.textView41);
        textView42 = (TextView) vi.findViewById(R.id.textView42);
        textView43 = (TextView) vi.findViewById(R.id.textView43);
        textView44 = (TextView) vi.findViewById(R.id.textView44);
        textView45= (TextView) vi.findViewById(R.id.textView45);
        textView46 = (TextView) vi.findViewById(R.id.textView46);
        textView47 = (TextView) vi.findViewById(R.id.textView47);
        textView48 = (TextView) vi.findViewById(R.id.textView48);
        textView49 = (TextView) vi.findViewById(R.id.textView49);
        textView50= (TextView) vi.findViewById(R.id.textView50);
        textView51 = (TextView) vi.findViewById(R.id.textView51);
        textView52 = (TextView) vi.findViewById(R.id.textView52);
        textView53 = (TextView) vi.findViewById(R.id.textView53);
        textView54 = (TextView) vi.findViewById(R.id.textView54);
        textView55= (TextView) vi.findViewById(R.id.textView55);
        textView56 = (TextView) vi.findViewById(R.id.textView56);
        textView57 = (TextView) vi.findViewById(R.id.textView57);
        textView58 = (TextView) vi.findViewById(R.id.textView58);
        textView59 = (TextView) vi.findViewById(R.id.textView59);
        textView60= (TextView) vi.findViewById(R.id.textView60);
        // Each preset below checks child 0 of a group for a Yes value and child 1 for a No value,
        // so the first two children of each preset group must be RadioButtons.
        radioGroup = (RadioGroup) vi.findViewById(R.id.radioGroup);
        radioGroup2 = (RadioGroup) vi.findViewById(R.id.radioGroup2);
        radioGroup3 = (RadioGroup) vi.findViewById(R.id.radioGroup3);
        radioGroup4 =  (RadioGroup) vi.findViewById(R.id.radioGroup4);
        radioGroup5 =  (RadioGroup) vi.findViewById(R.id.radioGroup5);
        radioGroup6 =  (RadioGroup) vi.findViewById(R.id.radioGroup6);
        radioGroup7 =  (RadioGroup) vi.findViewById(R.id.radioGroup7);
        radioGroup8 =  (RadioGroup) vi.findViewById(R.id.radioGroup8);
        radioGroup9 =  (RadioGroup) vi.findViewById(R.id.radioGroup9);
        radioGroup10 =  (RadioGroup) vi.findViewById(R.id.radioGroup10);
        radioGroup11 =  (RadioGroup) vi.findViewById(R.id.radioGroup11);
        radioGroup12 =  (RadioGroup) vi.findViewById(R.id.radioGroup12);
        radioGroup13 =  (RadioGroup) vi.findViewById(R.id.radioGroup13);
        radioGroup14 =  (RadioGroup) vi.findViewById(R.id.radioGroup14);
        radioGroup15 =  (RadioGroup) vi.findViewById(R.id.radioGroup15);
        radioGroup16 =  (RadioGroup) vi.findViewById(R.id.radioGroup16);
        radioGroup17 =  (RadioGroup) vi.findViewById(R.id.radioGroup17);
        radioGroup18 =  (RadioGroup) vi.findViewById(R.id.radioGroup18);
        radioGroup19 =  (RadioGroup) vi.findViewById(R.id.radioGroup19);
        radioGroup20 =  (RadioGroup) vi.findViewById(R.id.radioGroup20);
        // getArguments returns the bundle set on this fragment before it was added; with none set,
        // the next line throws.
        Bundle bundle=getArguments();
        // Replaces the static list, so the new argument list becomes what every instance and any
        // outside reader sees.
        Userdetail=bundle.getStringArrayList("list");
        // Table data arrives flattened: each row is a spinner value followed by its field values
        Userdetail1=bundle.getStringArrayList("list1");
        // Each list is used as returned from the bundle, without copying; a missing key yields
        // null, which fails at the size() calls below.
        Userdetail2=bundle.getStringArrayList("list2");
        Userdetail3=bundle.getStringArrayList("list3");
        Userdetail4=bundle.getStringArrayList("list4");
        Userdetail5=bundle.getStringArrayList("list5");
        Userdetail6=bundle.getStringArrayList("list6");
        // Converts list1's entry count into whole rows of five. For example 10 entries give 2
        // rows; an empty list keeps 0, so tbldynamic gets no rows.
        int numrow=Userdetail1.size();
        if (numrow>0) {
            numrow=numrow/5;
        }
        // Rows of four for list2: 8 entries give 2 rows, and 0 entries give none.
        int numrow2=Userdetail2.size();
        if (numrow2>0) {
            numrow2=numrow2/4;
        }
        // The same division by four for list3; 4 entries give one row.
        int numrow3=Userdetail3.size();
        if (numrow3>0) {
            numrow3=numrow3/4;
        }
        // Rows of three for list4: 9 entries give 3 rows.
        int numrow4=Userdetail4.size();
        if (numrow4>0) {
            numrow4=numrow4/3;
        }
        // Rows of four for list5, matching the four values read for each row of tbldynamic4.
        int numrow5=Userdetail5.size();
        if (numrow5>0) {
            numrow5=numrow5/4;
        }
        // Rows of five for list6: 15 entries give 3 rows.
        int numrow6=Userdetail6.size();
        if (numrow6>0) {
            numrow6=numrow6/5;
        }
        // Each preset compares one Userdetail entry case-insensitively: "Yes" or "yes" checks the
        // group's first button, "No" checks the second, and any other text, such as an empty
        // string, leaves the group as the layout defines it. A null entry throws here. Entry 2
        // drives radioGroup; entries 0 and 1 are not read on this page.
        if(Userdetail.get(2).equalsIgnoreCase("Yes")){

            ((RadioButton)radioGroup.getChildAt(0)).setChecked(true);
        }
        else if (Userdetail.get(2).equalsIgnoreCase("No")){
            ((RadioButton)radioGroup.getChildAt(1)).setChecked(true);

        }
        // Entry 5 drives radioGroup2; entries 3 and 4 are not read here.
        if(Userdetail.get(5).equalsIgnoreCase("Yes")){

            ((RadioButton)radioGroup2.getChildAt(0)).setChecked(true);
        }
        else if (Userdetail.get(5).equalsIgnoreCase("No")){
            ((RadioButton)radioGroup2.getChildAt(1)).setChecked(true);

        }
        // Entry 12 drives radioGroup3; entries 6 to 11 are skipped by the presets.
        if(Userdetail.get(12).equalsIgnoreCase("Yes")){

            ((RadioButton)radioGroup3.getChildAt(0)).setChecked(true);
        }
        else if (Userdetail.get(12).equalsIgnoreCase("No")){
            ((RadioButton)radioGroup3.getChildAt(1)).setChecked(true);

        }
        // Entry 13 drives radioGroup4.
        if(Userdetail.get(13).equalsIgnoreCase("Yes")){

            ((RadioButton)radioGroup4.getChildAt(0)).setChecked(true);
        }
        else if (Userdetail.get(13).equalsIgnoreCase("No")){
            ((RadioButton)radioGroup4.getChildAt(1)).setChecked(true);

        }
        // Entry 14 drives radioGroup5; entry 15 is skipped.
        if(Userdetail.get(14).equalsIgnoreCase("Yes")){

            ((RadioButton)radioGroup5.getChildAt(0)).setChecked(true);
        }
        else if (Userdetail.get(14).equalsIgnoreCase("No")){
            ((RadioButton)radioGroup5.getChildAt(1)).setChecked(true);

        }
        // From here the mapping runs without gaps: entries 16 to 26 drive radioGroup6 to
        // radioGroup16. For example entry 16 holding "No" checks the second button of radioGroup6.
        if(Userdetail.get(16).equalsIgnoreCase("Yes")){

            ((RadioButton)radioGroup6.getChildAt(0)).setChecked(true);
        }
        else if (Userdetail.get(16).equalsIgnoreCase("No")){
            ((RadioButton)radioGroup6.getChildAt(1)).setChecked(true);

        }
        // Entry 17 drives radioGroup7.
        if(Userdetail.get(17).equalsIgnoreCase("Yes")){

            ((RadioButton)radioGroup7.getChildAt(0)).setChecked(true);
        }
        else if (Userdetail.get(17).equalsIgnoreCase("No")){
            ((RadioButton)radioGroup7.getChildAt(1)).setChecked(true);

        }
        // Entry 18 drives radioGroup8.
        if(Userdetail.get(18).equalsIgnoreCase("Yes")){

            ((RadioButton)radioGroup8.getChildAt(0)).setChecked(true);
        }
        else if (Userdetail.get(18).equalsIgnoreCase("No")){
            ((RadioButton)radioGroup8.getChildAt(1)).setChecked(true);

        }
        // Entry 19 drives radioGroup9.
        if(Userdetail.get(19).equalsIgnoreCase("Yes")){

            ((RadioButton)radioGroup9.getChildAt(0)).setChecked(true);
        }
        else if (Userdetail.get(19).equalsIgnoreCase("No")){
            ((RadioButton)radioGroup9.getChildAt(1)).setChecked(true);

        }
        // Entry 20 drives radioGroup10.
        if(Userdetail.get(20).equalsIgnoreCase("Yes")){

            ((RadioButton)radioGroup10.getChildAt(0)).setChecked(true);
        }
        else if (Userdetail.get(20).equalsIgnoreCase("No")){
            ((RadioButton)radioGroup10.getChildAt(1)).setChecked(true);

        }
        // Entry 21 drives radioGroup11.
        if(Userdetail.get(21).equalsIgnoreCase("Yes")){

            ((RadioButton)radioGroup11.getChildAt(0)).setChecked(true);
        }
        else if (Userdetail.get(21).equalsIgnoreCase("No")){
            ((RadioButton)radioGroup11.getChildAt(1)).setChecked(true);

        }
        // Entry 22 drives radioGroup12.
        if(Userdetail.get(22).equalsIgnoreCase("Yes")){

            ((RadioButton)radioGroup12.getChildAt(0)).setChecked(true);
        }
        else if (Userdetail.get(22).equalsIgnoreCase("No")){
            ((RadioButton)radioGroup12.getChildAt(1)).setChecked(true);

        }
        // Entry 23 drives radioGroup13.
        if(Userdetail.get(23).equalsIgnoreCase("Yes")){

            ((RadioButton)radioGroup13.getChildAt(0)).setChecked(true);
        }
        else if (Userdetail.get(23).equalsIgnoreCase("No")){
            ((RadioButton)radioGroup13.getChildAt(1)).setChecked(true);

        }
        // Entry 24 drives radioGroup14.
        if(Userdetail.get(24).equalsIgnoreCase("Yes")){

            ((RadioButton)radioGroup14.getChildAt(0)).setChecked(true);
        }
        else if (Userdetail.get(24).equalsIgnoreCase("No")){
            ((RadioButton)radioGroup14.getChildAt(1)).setChecked(true);

        }
        // Entry 25 drives radioGroup15.
        if(Userdetail.get(25).equalsIgnoreCase("Yes")){

            ((RadioButton)radioGroup15.getChildAt(0)).setChecked(true);
        }
        else if (Userdetail.get(25).equalsIgnoreCase("No")){
            ((RadioButton)radioGroup15.getChildAt(1)).setChecked(true);

        }
        // Entry 26 drives radioGroup16, the end of the unbroken run.
        if(Userdetail.get(26).equalsIgnoreCase("Yes")){

            ((RadioButton)radioGroup16.getChildAt(0)).setChecked(true);
        }
        else if (Userdetail.get(26).equalsIgnoreCase("No")){
            ((RadioButton)radioGroup16.getChildAt(1)).setChecked(true);

        }
        // Entry 28 drives radioGroup17. It is the highest index read, which is why the list needs
        // 29 entries; entry 27 is skipped, and radioGroup18 to radioGroup20 get no preset.
        if(Userdetail.get(28).equalsIgnoreCase("Yes")){

            ((RadioButton)radioGroup17.getChildAt(0)).setChecked(true);
        }
        else if (Userdetail.get(28).equalsIgnoreCase("No")){
            ((RadioButton)radioGroup17.getChildAt(1)).setChecked(true);

        }
        // tbldynamic gets one TableRow per five list1 entries, built as a spinner followed by four
        // fields. The Save listener later reads the children back by those positions, so this
        // order must stay in step with it.
        TableLayout tableLayout = (TableLayout) vi.findViewById(R.id.tbldynamic);
        // The bound numrow*5 is the list size rounded down to a multiple of five, which keeps
        // get(i+4) in range. With 10 entries, i takes the values 0 and 5.
        for(int i=0;i<numrow*5;i=i+5) {
            TableRow row = new TableRow(getActivity());
            row.setBackgroundResource(R.color.white);
            row.setPadding(10, 10, 10, 10);
            TableRow.LayoutParams lp;
            // The row asks for full width; its children then share that width by the weights set
            // below.
            lp = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT,1.0f);
            row.setLayoutParams(lp);
            Spinner spinnerdynamic = new Spinner(getActivity());

            // The adapter holds a single item, the stored value at the row's first position. The
            // spinner therefore shows it selected, the user has nothing else to pick, and
            // getSelectedItem returns it on Save.
            String[] dynamicarray1 = new String[]{Userdetail1.get(i)};
            ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, dynamicarray1);
            spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerdynamic.setAdapter(spinnerArrayAdapter);
            EditText editTextdynamic = new EditText(getActivity());
            // The next four entries fill the fields in order from position i+1 to i+4; for the row
            // at i=5 these are entries 6 to 9.
            editTextdynamic.setText(Userdetail1.get(i+1));
            EditText editTextdynamic1 = new EditText(getActivity());
            editTextdynamic1.setText(Userdetail1.get(i+2));
            EditText editTextdynamic2 = new EditText(getActivity());
            editTextdynamic2.setText(Userdetail1.get(i+3));
            EditText editTextdynamic3 = new EditText(getActivity());
            editTextdynamic3.setText(Userdetail1.get(i+4));
            // Width 0 with weight 0.1 lets the row share out its width by weight. The spinner's
            // 0.2 is twice each field's weight; in this row the weights add up to 0.6, giving the
            // spinner a third of the width and each field a sixth. The 10-pixel left margin spaces
            // the fields apart.
            TableRow.LayoutParams params = new TableRow.LayoutParams(
                    0,
                    TableRow.LayoutParams.WRAP_CONTENT,0.1f);
            params.setMargins(10,0,0,0);
            TableRow.LayoutParams params1 = new TableRow.LayoutParams(
                    0,
                    TableRow.LayoutParams.WRAP_CONTENT,0.2f
            );
            // One params object is shared by all four fields of the row, so a later change to it
            // would affect all of them together.
            editTextdynamic.setLayoutParams(params);
            editTextdynamic1.setLayoutParams(params);
            editTextdynamic2.setLayoutParams(params);
            editTextdynamic3.setLayoutParams(params);
            spinnerdynamic.setLayoutParams(params1);
            // Only the fields get the bordered background; the spinner keeps its default look.
            editTextdynamic.setBackgroundResource(R.drawable.edittextbordercopy);
            editTextdynamic1.setBackgroundResource(R.drawable.edittextbordercopy);
            editTextdynamic2.setBackgroundResource(R.drawable.edittextbordercopy);
            editTextdynamic3.setBackgroundResource(R.drawable.edittextbordercopy);
            // Added as spinner then fields, the order the Save listener reads with getChildAt(0)
            // to getChildAt(4).
            row.addView(spinnerdynamic);
            row.addView(editTextdynamic);
            row.addView(editTextdynamic1);
            row.addView(editTextdynamic2);
            row.addView(editTextdynamic3);
            tableLayout.addView(row);
        }
        // tbldynamic1 is built the same way from list2, with three fields after the spinner.
        TableLayout tableLayout1 = (TableLayout) vi.findViewById(R.id.tbldynamic1);
        // The bound numrow2*4 keeps get(i+3) in range; 8 entries give i = 0 and 4.
        for(int i=0;i<numrow2*4;i=i+4) {
            TableRow row1 = new TableRow(getActivity());
            row1.setBackgroundResource(R.color.white);
            row1.setPadding(10, 10, 10, 10);
            TableRow.LayoutParams lp1;
            lp1 = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT,1.0f);
            row1.setLayoutParams(lp1);
            Spinner spinnerdynamic1 = new Spinner(getActivity());
            // A single-item adapter again, so the row's spinner can only show the stored value.
            String[] dynamicarray1 = new String[]{Userdetail2.get(i)};
            ArrayAdapter<String> spinnerArrayAdapter1 = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, dynamicarray1);
            spinnerArrayAdapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerdynamic1.setAdapter(spinnerArrayAdapter1);
            EditText editTextdynamic11 = new EditText(getActivity());
            editTextdynamic11.setText(Userdetail2.get(i+1));
            EditText editTextdynamic12 = new EditText(getActivity());
            editTextdynamic12.setText(Userdetail2.get(i+2));
            EditText editTextdynamic23 = new EditText(getActivity());
            editTextdynamic23.setText(Userdetail2.get(i+3));
            EditText editTextdynamic31 = new EditText(getActivity());
            // The weights here total 0.2 + 3 × 0.1 = 0.5, so the spinner's share is 40% and each
            // field's 20%.
            TableRow.LayoutParams params2 = new TableRow.LayoutParams(
                    0,
                    TableRow.LayoutParams.WRAP_CONTENT,0.1f);
            params2.setMargins(10,0,0,0);
            TableRow.LayoutParams params13 = new TableRow.LayoutParams(
                    0,
                    TableRow.LayoutParams.WRAP_CONTENT,0.2f
            );
            editTextdynamic11.setLayoutParams(params2);
            editTextdynamic12.setLayoutParams(params2);
            editTextdynamic23.setLayoutParams(params2);
            spinnerdynamic1.setLayoutParams(params13);
            editTextdynamic11.setBackgroundResource(R.drawable.edittextbordercopy);
            editTextdynamic12.setBackgroundResource(R.drawable.edittextbordercopy);
            editTextdynamic23.setBackgroundResource(R.drawable.edittextbordercopy);
            // Four children in this row; the Save loop for tbldynamic1 reads positions 0 to 3.
            row1.addView(spinnerdynamic1);
            row1.addView(editTextdynamic11);
            row1.addView(editTextdynamic12);
            row1.addView(editTextdynamic23);
            tableLayout1.addView(row1);
        }
        // tbldynamic2 repeats the tbldynamic1 layout with data from list3.
        TableLayout tableLayout2 = (TableLayout) vi.findViewById(R.id.tbldynamic2);
        // Four entries per row, as for list2; 4 entries give the single value i = 0.
        for(int i=0;i<numrow3*4;i=i+4) {
            TableRow row2 = new TableRow(getActivity());
            row2.setBackgroundResource(R.color.white);
            row2.setPadding(10, 10, 10, 10);
            TableRow.LayoutParams lp2;
            lp2 = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT,1.0f);
            row2.setLayoutParams(lp2);
            Spinner spinnerdynamic2 = new Spinner(getActivity());
            // The spinner again shows just the stored value from the row's first position.
            String[] dynamicarray1 = new String[]{Userdetail3.get(i)};
            ArrayAdapter<String> spinnerArrayAdapter2 = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, dynamicarray1);
            spinnerArrayAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerdynamic2.setAdapter(spinnerArrayAdapter2);
            EditText edittextdynamictable31 = new EditText(getActivity());
            edittextdynamictable31.setText(Userdetail3.get(i+1));
            EditText edittextdynamictable32 = new EditText(getActivity());
            edittextdynamictable32.setText(Userdetail3.get(i+2));
            EditText edittextdynamictable33 = new EditText(getActivity());
            edittextdynamictable33.setText(Userdetail3.get(i+3));
            // The same 0.5 total weight as the previous table: 40% for the spinner, 20% per field.
            TableRow.LayoutParams params3 = new TableRow.LayoutParams(
                    0,
                    TableRow.LayoutParams.WRAP_CONTENT,0.1f);
            params3.setMargins(10,0,0,0);
            TableRow.LayoutParams params14 = new TableRow.LayoutParams(
                    0,
                    TableRow.LayoutParams.WRAP_CONTENT,0.2f
            );

            edittextdynamictable31.setLayoutParams(params3);
            edittextdynamictable32.setLayoutParams(params3);
            edittextdynamictable33.setLayoutParams(params3);
            spinnerdynamic2.setLayoutParams(params14);
            edittextdynamictable31.setBackgroundResource(R.drawable.edittextbordercopy);
            edittextdynamictable32.setBackgroundResource(R.drawable.edittextbordercopy);
            edittextdynamictable33.setBackgroundResource(R.drawable.edittextbordercopy);
            // Children at positions 0 to 3, read back in that order by the Save loop for
            // tbldynamic2.
            row2.addView(spinnerdynamic2);
            row2.addView(edittextdynamictable31);
            row2.addView(edittextdynamictable32);
            row2.addView(edittextdynamictable33);
            tableLayout2.addView(row2);
        }
        // tbldynamic3 has the narrowest rows: a spinner and two fields filled from list4.
        TableLayout tableLayout3 = (TableLayout) vi.findViewById(R.id.tbldynamic3);
        // Step of three; 9 entries give i = 0, 3 and 6, and get(i+2) is the last entry read per
        // row.
        for(int i=0;i<numrow4*3;i=i+3) {
            TableRow row3 = new TableRow(getActivity());
            row3.setBackgroundResource(R.color.white);
            row3.setPadding(10, 10, 10, 10);
            TableRow.LayoutParams lp3;
            lp3 = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT,1.0f);
            row3.setLayoutParams(lp3);
            Spinner spinnerdynamic3 = new Spinner(getActivity());
            String[] dynamicarray1 = new String[]{Userdetail4.get(i)};
            ArrayAdapter<String> spinnerArrayAdapter3 = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, dynamicarray1);
            spinnerArrayAdapter3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerdynamic3.setAdapter(spinnerArrayAdapter3);
            EditText edittextdynamictable41 = new EditText(getActivity());
            edittextdynamictable41.setText(Userdetail4.get(i+1));
            EditText edittextdynamictable42 = new EditText(getActivity());
            edittextdynamictable42.setText(Userdetail4.get(i+2));
            // The weights total 0.2 + 2 × 0.1 = 0.4, so the spinner takes half the row and each
            // field a quarter.
            TableRow.LayoutParams params4 = new TableRow.LayoutParams(
                    0,
                    TableRow.LayoutParams.WRAP_CONTENT,0.1f);
            params4.setMargins(10,0,0,0);
            TableRow.LayoutParams params15 = new TableRow.LayoutParams(
                    0,
                    TableRow.LayoutParams.WRAP_CONTENT,0.2f
            );

            edittextdynamictable41.setLayoutParams(params4);
            edittextdynamictable42.setLayoutParams(params4);
            spinnerdynamic3.setLayoutParams(params15);
            edittextdynamictable41.setBackgroundResource(R.drawable.edittextbordercopy);
            edittextdynamictable42.setBackgroundResource(R.drawable.edittextbordercopy);
            // Three children; the Save loop reads positions 0 to 2 for this table.
            row3.addView(spinnerdynamic3);
            row3.addView(edittextdynamictable41);
            row3.addView(edittextdynamictable42);
            tableLayout3.addView(row3);
        }
        // tbldynamic4 takes list5 in groups of four but builds five children per row.
        TableLayout tableLayout4 = (TableLayout) vi.findViewById(R.id.tbldynamic4);
        // Step of four, so get(i+3) is the last entry read for each row.
        for(int i=0;i<numrow5*4;i=i+4) {
            TableRow row4 = new TableRow(getActivity());
            row4.setBackgroundResource(R.color.white);
            row4.setPadding(10, 10, 10, 10);
            TableRow.LayoutParams lp4;
            lp4 = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT,1.0f);
            row4.setLayoutParams(lp4);
            Spinner spinnerdynamic4 = new Spinner(getActivity());
            String[] dynamicarray1 = new String[]{Userdetail5.get(i)};
            ArrayAdapter<String> spinnerArrayAdapter4 = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, dynamicarray1);
            spinnerArrayAdapter4.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerdynamic4.setAdapter(spinnerArrayAdapter4);

            // Three fields are filled from positions i+1 to i+3 of list5.
            EditText edittextdynamictable51 = new EditText(getActivity());
            edittextdynamictable51.setText(Userdetail5.get(i+1));
            EditText edittextdynamictable52 = new EditText(getActivity());
            edittextdynamictable52.setText(Userdetail5.get(i+2));
            EditText edittextdynamictable53 = new EditText(getActivity());
            edittextdynamictable53.setText(Userdetail5.get(i+3));
            // The fourth field gets no text and starts empty; whatever it holds at Save time is
            // stored as Regionaleqa for the row.
            EditText edittextdynamictable54 = new EditText(getActivity());

            // A five-child row like tbldynamic's: weights total 0.6, the spinner takes a third and
            // each field a sixth.
            TableRow.LayoutParams params5 = new TableRow.LayoutParams(
                    0,
                    TableRow.LayoutParams.WRAP_CONTENT,0.1f);
            params5.setMargins(10,0,0,0);
            TableRow.LayoutParams params16 = new TableRow.LayoutParams(
                    0,
                    TableRow.LayoutParams.WRAP_CONTENT,0.2f
            );

            edittextdynamictable51.setLayoutParams(params5);
            edittextdynamictable52.setLayoutParams(params5);
            edittextdynamictable53.setLayoutParams(params5);
            edittextdynamictable54.setLayoutParams(params5);
            spinnerdynamic4.setLayoutParams(params16);
            edittextdynamictable51.setBackgroundResource(R.drawable.edittextbordercopy);
            edittextdynamictable52.setBackgroundResource(R.drawable.edittextbordercopy);
            edittextdynamictable53.setBackgroundResource(R.drawable.edittextbordercopy);
            edittextdynamictable54.setBackgroundResource(R.drawable.edittextbordercopy);
            // Spinner then four fields, matching the five positions read on Save.
            row4.addView(spinnerdynamic4);
            row4.addView(edittextdynamictable51);
            row4.addView(edittextdynamictable52);
            row4.addView(edittextdynamictable53);
            row4.addView(edittextdynamictable54);
            tableLayout4.addView(row4);
        }
        // tbldynamic5 is built from list6 with five values per row, like tbldynamic.
        TableLayout tableLayout5 = (TableLayout) vi.findViewById(R.id.tbldynamic5);
        // Step of five; 15 entries give i = 0, 5 and 10.
        for(int i=0;i<numrow6*5;i=i+5) {
            TableRow row5 = new TableRow(getActivity());
            row5.setBackgroundResource(R.color.white);
            row5.setPadding(10, 10, 10, 10);
            TableRow.LayoutParams lp5;
            lp5 = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT,1.0f);
            row5.setLayoutParams(lp5);
            Spinner spinnerdynamic5 = new Spinner(getActivity());
            String[] dynamicarray1 = new String[]{Userdetail6.get(i)};
            ArrayAdapter<String> spinnerArrayAdapter5 = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, dynamicarray1);
            spinnerArrayAdapter5.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerdynamic5.setAdapter(spinnerArrayAdapter5);
            // Positions i+1 to i+4 fill the four fields, which Save stores as Firstscreened,
            // Firstsero, Repeatscreened and Repeatsero.
            EditText edittextdynamictable61 = new EditText(getActivity());
            edittextdynamictable61.setText(Userdetail6.get(i+1));
            EditText edittextdynamictable62 = new EditText(getActivity());
            edittextdynamictable62.setText(Userdetail6.get(i+2));
            EditText edittextdynamictable63 = new EditText(getActivity());
            edittextdynamictable63.setText(Userdetail6.get(i+3));
            EditText edittextdynamictable64 = new EditText(getActivity());
            edittextdynamictable64.setText(Userdetail6.get(i+4));
            // The same weights as tbldynamic, 0.6 in total, so the spinner gets a third of the
            // row.
            TableRow.LayoutParams params6 = new TableRow.LayoutParams(
                    0,
                    TableRow.LayoutParams.WRAP_CONTENT,0.1f);
            params6.setMargins(10,0,0,0);
            TableRow.LayoutParams params17 = new TableRow.LayoutParams(
                    0,
                    TableRow.LayoutParams.WRAP_CONTENT,0.2f
            );

            edittextdynamictable61.setLayoutParams(params6);
            edittextdynamictable62.setLayoutParams(params6);
            edittextdynamictable63.setLayoutParams(params6);
            edittextdynamictable64.setLayoutParams(params6);
            spinnerdynamic5.setLayoutParams(params17);
            edittextdynamictable61.setBackgroundResource(R.drawable.edittextbordercopy);
            edittextdynamictable62.setBackgroundResource(R.drawable.edittextbordercopy);
            edittextdynamictable63.setBackgroundResource(R.drawable.edittextbordercopy);
            edittextdynamictable64.setBackgroundResource(R.drawable.edittextbordercopy);
            // Same child order as the other five-child tables, matched by the Save loop for
            // tbldynamic5.
            row5.addView(spinnerdynamic5);
            row5.addView(edittextdynamictable61);
            row5.addView(edittextdynamictable62);
            row5.addView(edittextdynamictable63);
            row5.addView(edittextdynamictable64);
            tableLayout5.addView(row5);
        }

        // Save reads the whole page back without checking completeness, so unanswered questions
        // are saved without an answer rather than blocking the save.
        Button btnsave=(Button)vi.findViewById(R.id.btnsave);
        btnsave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mode 0 is private mode; this listener only reads Userid from the Userdata file.
                SharedPreferences prefs=getActivity().getSharedPreferences("Userdata",0);
                SharedPreferences.Editor editor=prefs.edit();
                Userid=prefs.getString("Userid","0");
                // A fresh array on each click, so earlier clicks leave nothing behind in it.
                resultArray = new JSONArray();
                object = new JSONObject();

                // All main entries are built inside one try. If any put throws, the remaining
                // entries are skipped and the write to Frag4data below never runs, so that file
                // keeps its previous content.
                try {
                    // Each entry has four keys: Userid, the trimmed label text as Question, an
                    // Answer, and Section, which is "D" for every object this listener builds.
                    // This first entry, like several later ones, has an empty Answer and records
                    // the label alone.
                    object.put("Userid", Userid);
                    object.put("Question", textView.getText().toString().trim());
                    object.put("Answer", "");
                    object.put("Section", "D");
                    resultArray.put(object);

                    // The second label-only entry, for textView2.
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView2.getText().toString().trim());
                    object.put("Answer", "");
                    object.put("Section", "D");
                    resultArray.put(object);

                    // For a checked group, the button is found by id in vi and its text becomes
                    // the answer. For an unchecked group the answer is null, and org.json's put
                    // removes a key whose value is null, so that object is saved with no Answer
                    // key at all.
                    selectedRadioButtonID = radioGroup.getCheckedRadioButtonId();
                    if(selectedRadioButtonID != -1) {
                        radioButton = (RadioButton)vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else
                    {
                        selectedRadioButtonText=null;
                    }
                    // radioGroup's answer is filed under textView3's text.
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView3.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "D");
                    resultArray.put(object);

                    // radioGroup2 answers textView4.
                    selectedRadioButtonID = radioGroup2.getCheckedRadioButtonId();
                    if(selectedRadioButtonID != -1) {
                        radioButton = (RadioButton)vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else
                    {
                        selectedRadioButtonText=null;
                    }
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView4.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "D");
                    resultArray.put(object);

                    // radioGroup3 answers textView5.
                    selectedRadioButtonID = radioGroup3.getCheckedRadioButtonId();
                    if(selectedRadioButtonID != -1) {
                        radioButton = (RadioButton)vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else
                    {
                        selectedRadioButtonText=null;
                    }
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView5.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "D");
                    resultArray.put(object);

                    // radioGroup4 answers textView6.
                    selectedRadioButtonID = radioGroup4.getCheckedRadioButtonId();
                    if(selectedRadioButtonID != -1) {
                        radioButton = (RadioButton)vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else
                    {
                        selectedRadioButtonText=null;
                    }
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView6.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "D");
                    resultArray.put(object);

                    // radioGroup5 answers textView7.
                    selectedRadioButtonID = radioGroup5.getCheckedRadioButtonId();
                    if(selectedRadioButtonID != -1) {
                        radioButton = (RadioButton)vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else
                    {
                        selectedRadioButtonText=null;
                    }
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView7.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "D");
                    resultArray.put(object);

                    // radioGroup6 answers textView8.
                    selectedRadioButtonID = radioGroup6.getCheckedRadioButtonId();
                    if(selectedRadioButtonID != -1) {
                        radioButton = (RadioButton)vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else
                    {
                        selectedRadioButtonText=null;
                    }
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView8.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "D");
                    resultArray.put(object);

                    // radioGroup7 answers textView9.
                    selectedRadioButtonID = radioGroup7.getCheckedRadioButtonId();
                    if(selectedRadioButtonID != -1) {
                        radioButton = (RadioButton)vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else
                    {
                        selectedRadioButtonText=null;
                    }
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView9.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "D");
                    resultArray.put(object);

                    // A typed answer: editText's text is trimmed before storing, unlike the later
                    // text fields.
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView10.getText().toString().trim());
                    object.put("Answer", editText.getText().toString().trim());
                    object.put("Section", "D");
                    resultArray.put(object);

                    // radioGroup8 answers textView11.
                    selectedRadioButtonID = radioGroup8.getCheckedRadioButtonId();
                    if(selectedRadioButtonID != -1) {
                        radioButton = (RadioButton)vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else
                    {
                        selectedRadioButtonText=null;
                    }
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView11.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "D");
                    resultArray.put(object);

                    // radioGroup9 answers textView12.
                    selectedRadioButtonID = radioGroup9.getCheckedRadioButtonId();
                    if(selectedRadioButtonID != -1) {
                        radioButton = (RadioButton)vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else
                    {
                        selectedRadioButtonText=null;
                    }
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView12.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "D");
                    resultArray.put(object);

                    // textView13 is saved here with an empty answer; its text is also reused as
                    // the Question of every table row saved below.
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView13.getText().toString().trim());
                    object.put("Answer", "");
                    object.put("Section", "D");
                    resultArray.put(object);

                    // radioGroup10 answers textView19; textView14 to textView18 are not part of
                    // the saved array.
                    selectedRadioButtonID = radioGroup10.getCheckedRadioButtonId();
                    if(selectedRadioButtonID != -1) {
                        radioButton = (RadioButton)vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else
                    {
                        selectedRadioButtonText=null;
                    }
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView19.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "D");
                    resultArray.put(object);

                    // radioGroup11 answers textView20.
                    selectedRadioButtonID = radioGroup11.getCheckedRadioButtonId();
                    if(selectedRadioButtonID != -1) {
                        radioButton = (RadioButton)vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else
                    {
                        selectedRadioButtonText=null;
                    }
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView20.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "D");
                    resultArray.put(object);

                    // editText2's text goes in untrimmed, so leading or trailing spaces are stored
                    // as typed.
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView21.getText().toString().trim());
                    object.put("Answer", editText2.getText().toString());
                    object.put("Section", "D");
                    resultArray.put(object);

                    // A label-only entry for textView22.
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView22.getText().toString().trim());
                    object.put("Answer", "");
                    object.put("Section", "D");
                    resultArray.put(object);

                    // radioGroup12 answers textView27.
                    selectedRadioButtonID = radioGroup12.getCheckedRadioButtonId();
                    if(selectedRadioButtonID != -1) {
                        radioButton = (RadioButton)vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else
                    {
                        selectedRadioButtonText=null;
                    }

                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView27.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "D");
                    resultArray.put(object);

                    // A label-only entry for textView28.
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView28.getText().toString().trim());
                    object.put("Answer", "");
                    object.put("Section", "D");
                    resultArray.put(object);

                    // radioGroup13 answers textView33.
                    selectedRadioButtonID = radioGroup13.getCheckedRadioButtonId();
                    if(selectedRadioButtonID != -1) {
                        radioButton = (RadioButton)vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else
                    {
                        selectedRadioButtonText=null;
                    }

                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView33.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "D");
                    resultArray.put(object);

                    // A label-only entry for textView34.
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView34.getText().toString().trim());
                    object.put("Answer", "");
                    object.put("Section", "D");
                    resultArray.put(object);

                    // radioGroup14 answers textView38.
                    selectedRadioButtonID = radioGroup14.getCheckedRadioButtonId();
                    if(selectedRadioButtonID != -1) {
                        radioButton = (RadioButton)vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else
                    {
                        selectedRadioButtonText=null;
                    }

                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView38.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "D");
                    resultArray.put(object);

                    // A label-only entry for textView39.
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView39.getText().toString().trim());
                    object.put("Answer", "");
                    object.put("Section", "D");
                    resultArray.put(object);

                    // radioGroup15 answers textView47.
                    selectedRadioButtonID = radioGroup15.getCheckedRadioButtonId();
                    if(selectedRadioButtonID != -1) {
                        radioButton = (RadioButton)vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else
                    {
                        selectedRadioButtonText=null;
                    }

                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView47.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "D");
                    resultArray.put(object);

                    // A label-only entry for textView48.
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView48.getText().toString().trim());
                    object.put("Answer", "");
                    object.put("Section", "D");
                    resultArray.put(object);

                    // radioGroup16 answers textView57.
                    selectedRadioButtonID = radioGroup16.getCheckedRadioButtonId();
                    if(selectedRadioButtonID != -1) {
                        radioButton = (RadioButton)vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else
                    {
                        selectedRadioButtonText=null;
                    }

                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView57.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "D");
                    resultArray.put(object);

                    // editText3's text is stored untrimmed, like editText2's.
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView58.getText().toString().trim());
                    object.put("Answer", editText3.getText().toString());
                    object.put("Section", "D");
                    resultArray.put(object);

                    // radioGroup17 answers textView59.
                    selectedRadioButtonID = radioGroup17.getCheckedRadioButtonId();
                    if(selectedRadioButtonID != -1) {
                        radioButton = (RadioButton)vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else
                    {
                        selectedRadioButtonText=null;
                    }

                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView59.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "D");
                    resultArray.put(object);

                    // radioGroup18 gets no preset from Userdetail, so its answer depends only on
                    // the layout default and the user's choice. Its entry, for textView60, is the
                    // last of the 29 objects, which follow this fixed order when no put throws.
                    selectedRadioButtonID = radioGroup18.getCheckedRadioButtonId();
                    if(selectedRadioButtonID != -1) {
                        radioButton = (RadioButton)vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else
                    {
                        selectedRadioButtonText=null;
                    }

                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView60.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "D");
                    resultArray.put(object);

                    // editor1 is taken before the clear but holds only its own pending change,
                    // which it adds afterwards.
                    SharedPreferences prefs1=getActivity().getSharedPreferences("Frag4data",0);
                    SharedPreferences.Editor editor1=prefs1.edit();


// Clear the saved data

                    prefs1.edit().clear().commit();

                    // The clear commits synchronously first, so once editor1 applies, Result is
                    // the only key left in Frag4data. apply updates the in-memory values at once
                    // and writes to disk in the background.
                    editor1.putString("Result",resultArray.toString());
                    editor1.apply();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Moves the host pager to index 4, the fifth page, before the tables are saved;
                // the table writes still run within this same click.
                viewPager.setCurrentItem(4);

                // The rows of the first table go to Frag4subdata under Result.
                TableLayout T1 = (TableLayout) vi.findViewById(R.id.tbldynamic);
                final int nViews = T1.getChildCount();
                subtablearray = new JSONArray();
                // Result is reset to an empty array before the loop, so a table with no rows
                // leaves "[]" in place of rows saved earlier.
                getActivity().getSharedPreferences("Frag4subdata",0).edit().putString("Result",subtablearray.toString()).apply();

                // Every child of the table is cast to TableRow with a Spinner first and EditTexts
                // after, so the layout must place no other kind of view inside tbldynamic.
                for (int i = 0; i < nViews; i ++)
                {
                    View child = T1.getChildAt(i);
                    TableRow tr = (TableRow)child;
                    Spinner spinner = (Spinner)tr.getChildAt(0);
                    EditText ettotalnumber = (EditText)tr.getChildAt(1);
                    EditText etinservice = (EditText)tr.getChildAt(2);
                    EditText etnational = (EditText)tr.getChildAt(3);
                    EditText etinternational = (EditText)tr.getChildAt(4);
                    JSONObject subtableobject = new JSONObject();

                    try {
                        subtableobject.put("Userid", Userid);
                        subtableobject.put("Question", textView13.getText());
                        // Each row object carries the Userid, textView13's text as Question, and
                        // the spinner's selected value as Screeningtest. The four fields, as they
                        // stand at the click including any edits, follow as Localeqa, Nationaleqa,
                        // Regionaleqa and Internationaleqa.
                        subtableobject.put("Screeningtest",spinner.getSelectedItem().toString());
                        subtableobject.put("Localeqa", ettotalnumber.getText());
                        subtableobject.put("Nationaleqa", etinservice.getText());
                        subtableobject.put("Regionaleqa", etnational.getText());
                        subtableobject.put("Internationaleqa", etinternational.getText());
                        subtableobject.put("Section", "D");
                        subtablearray.put(subtableobject);
                        // This write runs once per row, each time with the array built so far, so
                        // after the loop the stored Result holds every row. With no rows the loop
                        // never runs and the empty array written before it stays in place.
                        SharedPreferences prefs1=getActivity().getSharedPreferences("Frag4subdata",0);
                        SharedPreferences.Editor editor1=prefs1.edit();
                        editor1.putString("Result",subtablearray.toString());
                        editor1.apply();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
                // tbldynamic1's rows, four children each, go to Frag4subdata2 with three field
                // keys.
                TableLayout T2 = (TableLayout) vi.findViewById(R.id.tbldynamic1);
                final int nViews2 = T2.getChildCount();
                subtablearray = new JSONArray();
                getActivity().getSharedPreferences("Frag4subdata2",0).edit().putString("Result",subtablearray.toString()).apply();

                for (int i = 0; i < nViews2;i ++)
                {
                    View child = T2.getChildAt(i);
                    TableRow tr = (TableRow)child;
                    // Casting positions 0 to 3 matches the four children added when these rows
                    // were built; a fifth position does not exist in these rows.
                    Spinner spinner = (Spinner)tr.getChildAt(0);
                    EditText ettotalnumber = (EditText)tr.getChildAt(1);
                    EditText etinservice = (EditText)tr.getChildAt(2);
                    EditText etnational = (EditText)tr.getChildAt(3);
                    JSONObject subtableobject = new JSONObject();

                    try {
                        subtableobject.put("Userid", Userid);
                        subtableobject.put("Question", textView13.getText());
                        // Same key names as the first table, minus Internationaleqa.
                        subtableobject.put("Screeningtest",spinner.getSelectedItem().toString());
                        subtableobject.put("Localeqa", ettotalnumber.getText());
                        subtableobject.put("Nationaleqa", etinservice.getText());
                        subtableobject.put("Regionaleqa", etnational.getText());
                        subtableobject.put("Section", "D");
                        subtablearray.put(subtableobject);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Rewritten after every row, outside the try, so the last write carries all
                    // rows collected; an empty table keeps the empty array written before the loop.
                    SharedPreferences prefs2=getActivity().getSharedPreferences("Frag4subdata2",0);
                    SharedPreferences.Editor editor2=prefs2.edit();
                    editor2.putString("Result",subtablearray.toString());
                    editor2.apply();

                }
                // tbldynamic2's rows go to Frag4subdata3 under the same keys as tbldynamic1's.
                TableLayout T3 = (TableLayout) vi.findViewById(R.id.tbldynamic2);
                final int nViews3 = T3.getChildCount();
                subtablearray = new JSONArray();
                getActivity().getSharedPreferences("Frag4subdata3",0).edit().putString("Result",subtablearray.toString()).apply();

                for (int i=0; i < nViews3;i ++)
                {
                    View child = T3.getChildAt(i);
                    TableRow tr = (TableRow)child;
                    Spinner spinner = (Spinner)tr.getChildAt(0);
                    EditText ettotalnumber = (EditText)tr.getChildAt(1);
                    EditText etinservice = (EditText)tr.getChildAt(2);
                    EditText etnational = (EditText)tr.getChildAt(3);
                    JSONObject subtableobject = new JSONObject();

                    try {
                        subtableobject.put("Userid", Userid);
                        subtableobject.put("Question", textView13.getText());
                        subtableobject.put("Screeningtest",spinner.getSelectedItem().toString());
                        subtableobject.put("Localeqa", ettotalnumber.getText());
                        subtableobject.put("Nationaleqa", etinservice.getText());
                        subtableobject.put("Regionaleqa", etnational.getText());
                        subtableobject.put("Section", "D");
                        subtablearray.put(subtableobject);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Rewritten after each row, as for the previous table; with no rows, the empty
                    // array written before the loop remains.
                    SharedPreferences prefs3=getActivity().getSharedPreferences("Frag4subdata3",0);
                    SharedPreferences.Editor editor3=prefs3.edit();
                    editor3.putString("Result",subtablearray.toString());
                    editor3.apply();

                }
                // tbldynamic3's rows go to Frag4subdata4 with just two field keys, Localeqa and
                // Nationaleqa.
                TableLayout T4 = (TableLayout) vi.findViewById(R.id.tbldynamic3);
                final int nViews4 = T4.getChildCount();
                subtablearray = new JSONArray();
                getActivity().getSharedPreferences("Frag4subdata4",0).edit().putString("Result",subtablearray.toString()).apply();

                for (int i = 0; i < nViews4;i ++)
                {
                    View child = T4.getChildAt(i);
                    TableRow tr = (TableRow)child;
                    // Only positions 0 to 2 exist in these rows, matching the three children added
                    // when they were built.
                    Spinner spinner = (Spinner)tr.getChildAt(0);
                    EditText ettotalnumber = (EditText)tr.getChildAt(1);
                    EditText etinservice = (EditText)tr.getChildAt(2);
                    JSONObject subtableobject = new JSONObject();

                    try {
                        subtableobject.put("Userid", Userid);
                        subtableobject.put("Question", textView13.getText());
                        subtableobject.put("Screeningtest",spinner.getSelectedItem().toString());
                        subtableobject.put("Localeqa", ettotalnumber.getText());
                        subtableobject.put("Nationaleqa", etinservice.getText());
                        subtableobject.put("Section", "D");
                        subtablearray.put(subtableobject);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The per-row rewrite leaves every collected row in Result once the loop ends.
                    SharedPreferences prefs4=getActivity().getSharedPreferences("Frag4subdata4",0);
                    SharedPreferences.Editor editor4=prefs4.edit();
                    editor4.putString("Result",subtablearray.toString());
                    editor4.apply();

                }
                // tbldynamic4 rows are saved to Frag4subdata5 under the form's keys: the spinner as
                // Ttimarker and the four fields as Screeningtest to Regionaleqa.
                TableLayout T5 = (TableLayout) vi.findViewById(R.id.tbldynamic4);
                final int nViews5 = T5.getChildCount();
                // Frag4subdata5 is reset to an empty array before its rows are collected.
                subtablearray = new JSONArray();
                getActivity().getSharedPreferences("Frag4subdata5",0).edit().putString("Result",subtablearray.toString()).apply();

                for (int i=0; i < nViews5;i ++)
                {
                    View child = T5.getChildAt(i);
                    TableRow tr = (TableRow)child;
                    Spinner spinner = (Spinner)tr.getChildAt(0);
                    EditText ettotalnumber = (EditText)tr.getChildAt(1);
                    EditText etinservice = (EditText)tr.getChildAt(2);
                    EditText etnational = (EditText)tr.getChildAt(3);
                    EditText etinternational = (EditText)tr.getChildAt(4);
                    JSONObject subtableobject = new JSONObject();

                    try {
                        subtableobject.put("Userid", Userid);
                        subtableobject.put("Question", textView13.getText());
                        subtableobject.put("Ttimarker",spinner.getSelectedItem().toString());
                        subtableobject.put("Screeningtest", ettotalnumber.getText());
                        subtableobject.put("Localeqa", etinservice.getText());
                        subtableobject.put("Nationaleqa", etnational.getText());
                        subtableobject.put("Regionaleqa", etinternational.getText());
                        subtableobject.put("Section", "D");
                        subtablearray.put(subtableobject);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Each pass stores the array so far; after the last row it holds the whole
                    // table.
                    SharedPreferences prefs5=getActivity().getSharedPreferences("Frag4subdata5",0);
                    SharedPreferences.Editor editor5=prefs5.edit();
                    editor5.putString("Result",subtablearray.toString());
                    editor5.apply();

                }
                // tbldynamic5's rows go to Frag4subdata6 under their own keys: the spinner as
                // Ttimarker and the four fields as Firstscreened, Firstsero, Repeatscreened and
                // Repeatsero.
                TableLayout T6 = (TableLayout) vi.findViewById(R.id.tbldynamic5);
                final int nViews6 = T6.getChildCount();
                subtablearray = new JSONArray();
                getActivity().getSharedPreferences("Frag4subdata6",0).edit().putString("Result",subtablearray.toString()).apply();

                for (int i=0; i < nViews6;i ++)
                {
                    View child = T6.getChildAt(i);
                    TableRow tr = (TableRow)child;
                    Spinner spinner = (Spinner)tr.getChildAt(0);
                    EditText ettotalnumber = (EditText)tr.getChildAt(1);
                    EditText etinservice = (EditText)tr.getChildAt(2);
                    EditText etnational = (EditText)tr.getChildAt(3);
                    EditText etinternational = (EditText)tr.getChildAt(4);
                    JSONObject subtableobject = new JSONObject();

                    try {
                        subtableobject.put("Userid", Userid);
                        subtableobject.put("Question", textView13.getText());
                        subtableobject.put("Ttimarker",spinner.getSelectedItem().toString());
                        subtableobject.put("Firstscreened", ettotalnumber.getText());
                        subtableobject.put("Firstsero", etinservice.getText());
                        subtableobject.put("Repeatscreened", etnational.getText());
                        subtableobject.put("Repeatsero", etinternational.getText());
                        subtableobject.put("Section", "D");
                        subtablearray.put(subtableobject);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Rewritten per row like the others; the final write carries every row of
                    // tbldynamic5.
                    SharedPreferences prefs6=getActivity().getSharedPreferences("Frag4subdata6",0);
                    SharedPreferences.Editor editor6=prefs6.edit();
                    editor6.putString("Result",subtablearray.toString());
                    editor6.apply();

                }

            }
        });
        // btndynamic is hidden as soon as it is found. Its listener stays attached and, if the
        // button is ever shown and tapped, appends a blank five-child row to tbldynamic.
        Button btndynamic = (Button) vi.findViewById(R.id.btndynamic);
        btndynamic.setVisibility(View.GONE);
        btndynamic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TableLayout tableLayout = (TableLayout) vi.findViewById(R.id.tbldynamic);
                TableRow row = new TableRow(getActivity());
                row.setBackgroundResource(R.color.white);
                row.setPadding(10,10,10,10);
                TableRow.LayoutParams lp;
                lp = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT,1.0f);
                row.setLayoutParams(lp);
                Spinner spinnerdynamic = new Spinner(getActivity());

                // Rows added this way use the full EAQS list, so their spinner starts on the
                // prompt item, and the Save loop stores whatever item is selected, the prompt
                // included.
                ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, EAQS );
                spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinnerdynamic.setAdapter(spinnerArrayAdapter);
                EditText editTextdynamic = new EditText(getActivity());
                EditText editTextdynamic1 = new EditText(getActivity());
                EditText editTextdynamic2 = new EditText(getActivity());
                EditText editTextdynamic3 = new EditText(getActivity());
                // Same weights and margin as the loaded rows, so added and loaded rows line up
                // column for column.
                TableRow.LayoutParams params = new TableRow.LayoutParams(
                        0,
                        TableRow.LayoutParams.WRAP_CONTENT,0.1f);
                params.setMargins(10,0,0,0);
                TableRow.LayoutParams params1 = new TableRow.LayoutParams(
                        0,
                        TableRow.LayoutParams.WRAP_CONTENT,0.2f
                );

                editTextdynamic.setLayoutParams(params);
                editTextdynamic1.setLayoutParams(params);
                editTextdynamic2.setLayoutParams(params);
                editTextdynamic3.setLayoutParams(params);
                spinnerdynamic.setLayoutParams(params1);
                editTextdynamic.setBackgroundResource(R.drawable.edittextbordercopy);
                editTextdynamic1.setBackgroundResource(R.drawable.edittextbordercopy);
                editTextdynamic2.setBackgroundResource(R.drawable.edittextbordercopy);
                editTextdynamic3.setBackgroundResource(R.drawable.edittextbordercopy);
                // Same child order as the loaded rows, so the Save loop reads added rows the same
                // way.
                row.addView(spinnerdynamic);
                row.addView(editTextdynamic);
                row.addView(editTextdynamic1);
                row.addView(editTextdynamic2);
                row.addView(editTextdynamic3);
                tableLayout.addView(row);
            }
        });
        // btndynamic1 is hidden likewise; its listener would append a four-child row to
        // tbldynamic1.
        Button btndynamic1 = (Button) vi.findViewById(R.id.btndynamic1);
        btndynamic1.setVisibility(View.GONE);
        btndynamic1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                TableLayout tableLayout1 = (TableLayout) vi.findViewById(R.id.tbldynamic1);
                TableRow row1 = new TableRow(getActivity());
                row1.setBackgroundResource(R.color.white);
                row1.setPadding(10,10,10,10);
                TableRow.LayoutParams lp1;
                lp1 = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT,1.0f);
                row1.setLayoutParams(lp1);
                Spinner spinnerdynamic1 = new Spinner(getActivity());
                ArrayAdapter<String> spinnerArrayAdapter1 = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, EAQS );
                spinnerArrayAdapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinnerdynamic1.setAdapter(spinnerArrayAdapter1);
                EditText editTextdynamic11 = new EditText(getActivity());
                EditText editTextdynamic12 = new EditText(getActivity());
                EditText editTextdynamic23 = new EditText(getActivity());
                EditText editTextdynamic31 = new EditText(getActivity());
                TableRow.LayoutParams params2 = new TableRow.LayoutParams(
                        0,
                        TableRow.LayoutParams.WRAP_CONTENT,0.1f);
                params2.setMargins(10,0,0,0);
                TableRow.LayoutParams params13 = new TableRow.LayoutParams(
                        0,
                        TableRow.LayoutParams.WRAP_CONTENT,0.2f
                );

                editTextdynamic11.setLayoutParams(params2);
                editTextdynamic12.setLayoutParams(params2);
                editTextdynamic23.setLayoutParams(params2);
                spinnerdynamic1.setLayoutParams(params13);
                editTextdynamic11.setBackgroundResource(R.drawable.edittextbordercopy);
                editTextdynamic12.setBackgroundResource(R.drawable.edittextbordercopy);
                editTextdynamic23.setBackgroundResource(R.drawable.edittextbordercopy);
                // Four children, matching the positions the Save loop for tbldynamic1 reads.
                row1.addView(spinnerdynamic1);
                row1.addView(editTextdynamic11);
                row1.addView(editTextdynamic12);
                row1.addView(editTextdynamic23);
                tableLayout1.addView(row1);
            }
        });
        // btndynamic2 is hidden; its listener would append a four-child row to tbldynamic2.
        Button btndynamic2 = (Button) vi.findViewById(R.id.btndynamic2);
        btndynamic2.setVisibility(View.GONE);
        btndynamic2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TableLayout tableLayout2 = (TableLayout) vi.findViewById(R.id.tbldynamic2);
                TableRow row2 = new TableRow(getActivity());
                row2.setBackgroundResource(R.color.white);
                row2.setPadding(10,10,10,10);
                TableRow.LayoutParams lp2;
                lp2 = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT,1.0f);
                row2.setLayoutParams(lp2);
                Spinner spinnerdynamic2 = new Spinner(getActivity());
                ArrayAdapter<String> spinnerArrayAdapter2 = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, EAQS );
                spinnerArrayAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinnerdynamic2.setAdapter(spinnerArrayAdapter2);
                EditText edittextdynamictable31 = new EditText(getActivity());
                EditText edittextdynamictable32 = new EditText(getActivity());
                EditText edittextdynamictable33 = new EditText(getActivity());
                TableRow.LayoutParams params3 = new TableRow.LayoutParams(
                        0,
                        TableRow.LayoutParams.WRAP_CONTENT,0.1f);
                params3.setMargins(10,0,0,0);
                TableRow.LayoutParams params14 = new TableRow.LayoutParams(
                        0,
                        TableRow.LayoutParams.WRAP_CONTENT,0.2f
                );
                edittextdynamictable31.setLayoutParams(params3);
                edittextdynamictable32.setLayoutParams(params3);
                edittextdynamictable33.setLayoutParams(params3);
                spinnerdynamic2.setLayoutParams(params14);
                edittextdynamictable31.setBackgroundResource(R.drawable.edittextbordercopy);
                edittextdynamictable32.setBackgroundResource(R.drawable.edittextbordercopy);
                edittextdynamictable33.setBackgroundResource(R.drawable.edittextbordercopy);
                row2.addView(spinnerdynamic2);
                row2.addView(edittextdynamictable31);
                row2.addView(edittextdynamictable32);
                row2.addView(edittextdynamictable33);
                tableLayout2.addView(row2);
            }
        });
        // btndynamic3 is hidden; its listener would append a three-child row to tbldynamic3.
        Button btndynamic3 = (Button) vi.findViewById(R.id.btndynamic3);
        btndynamic3.setVisibility(View.GONE);
        btndynamic3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TableLayout tableLayout3 = (TableLayout) vi.findViewById(R.id.tbldynamic3);
                TableRow row3 = new TableRow(getActivity());
                row3.setBackgroundResource(R.color.white);
                row3.setPadding(10,10,10,10);
                TableRow.LayoutParams lp3;
                lp3 = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT,1.0f);
                row3.setLayoutParams(lp3);
                Spinner spinnerdynamic3 = new Spinner(getActivity());
                ArrayAdapter<String> spinnerArrayAdapter3 = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, EAQS );
                spinnerArrayAdapter3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinnerdynamic3.setAdapter(spinnerArrayAdapter3);
                EditText edittextdynamictable41 = new EditText(getActivity());
                EditText edittextdynamictable42 = new EditText(getActivity());
                TableRow.LayoutParams params4 = new TableRow.LayoutParams(
                        0,
                        TableRow.LayoutParams.WRAP_CONTENT,0.1f);
                params4.setMargins(10,0,0,0);
                TableRow.LayoutParams params15 = new TableRow.LayoutParams(
                        0,
                        TableRow.LayoutParams.WRAP_CONTENT,0.2f
                );
                edittextdynamictable41.setLayoutParams(params4);
                edittextdynamictable42.setLayoutParams(params4);
                spinnerdynamic3.setLayoutParams(params15);
                edittextdynamictable41.setBackgroundResource(R.drawable.edittextbordercopy);
                edittextdynamictable42.setBackgroundResource(R.drawable.edittextbordercopy);
                row3.addView(spinnerdynamic3);
                row3.addView(edittextdynamictable41);
                row3.addView(edittextdynamictable42);
                tableLayout3.addView(row3);
            }
        });
        // btndynamic4 is hidden; its listener would append a five-child row to tbldynamic4, all
        // four fields empty.
        Button btndynamic4 = (Button) vi.findViewById(R.id.btndynamic4);
        btndynamic4.setVisibility(View.GONE);
        btndynamic4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TableLayout tableLayout4 = (TableLayout) vi.findViewById(R.id.tbldynamic4);
                TableRow row4 = new TableRow(getActivity());
                row4.setBackgroundResource(R.color.white);
                row4.setPadding(10,10,10,10);
                TableRow.LayoutParams lp4;
                lp4 = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT,1.0f);
                row4.setLayoutParams(lp4);
                Spinner spinnerdynamic4 = new Spinner(getActivity());
                ArrayAdapter<String> spinnerArrayAdapter4 = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, EAQS );
                spinnerArrayAdapter4.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinnerdynamic4.setAdapter(spinnerArrayAdapter4);
                EditText edittextdynamictable51 = new EditText(getActivity());
                EditText edittextdynamictable52 = new EditText(getActivity());
                EditText edittextdynamictable53 = new EditText(getActivity());
                EditText edittextdynamictable54 = new EditText(getActivity());
                TableRow.LayoutParams params5 = new TableRow.LayoutParams(
                        0,
                        TableRow.LayoutParams.WRAP_CONTENT,0.1f);
                params5.setMargins(10,0,0,0);
                TableRow.LayoutParams params16 = new TableRow.LayoutParams(
                        0,
                        TableRow.LayoutParams.WRAP_CONTENT,0.2f
                );
                edittextdynamictable51.setLayoutParams(params5);
                edittextdynamictable52.setLayoutParams(params5);
                edittextdynamictable53.setLayoutParams(params5);
                edittextdynamictable54.setLayoutParams(params5);
                spinnerdynamic4.setLayoutParams(params16);
                edittextdynamictable51.setBackgroundResource(R.drawable.edittextbordercopy);
                edittextdynamictable52.setBackgroundResource(R.drawable.edittextbordercopy);
                edittextdynamictable53.setBackgroundResource(R.drawable.edittextbordercopy);
                edittextdynamictable54.setBackgroundResource(R.drawable.edittextbordercopy);
                row4.addView(spinnerdynamic4);
                row4.addView(edittextdynamictable51);
                row4.addView(edittextdynamictable52);
                row4.addView(edittextdynamictable53);
                row4.addView(edittextdynamictable54);
                tableLayout4.addView(row4);
            }
        });
        // btndynamic5 is hidden; its listener would append a five-child row to tbldynamic5.
        Button btndynamic5 = (Button) vi.findViewById(R.id.btndynamic5);
        btndynamic5.setVisibility(View.GONE);
        btndynamic5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TableLayout tableLayout5 = (TableLayout) vi.findViewById(R.id.tbldynamic5);
                TableRow row5 = new TableRow(getActivity());
                row5.setBackgroundResource(R.color.white);
                row5.setPadding(10,10,10,10);
                TableRow.LayoutParams lp5;
                lp5 = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT,1.0f);
                row5.setLayoutParams(lp5);
                Spinner spinnerdynamic5 = new Spinner(getActivity());

                ArrayAdapter<String> spinnerArrayAdapter5 = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, EAQS );
                spinnerArrayAdapter5.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinnerdynamic5.setAdapter(spinnerArrayAdapter5);
                EditText edittextdynamictable61 = new EditText(getActivity());
                EditText edittextdynamictable62 = new EditText(getActivity());
                EditText edittextdynamictable63 = new EditText(getActivity());
                EditText edittextdynamictable64 = new EditText(getActivity());
                TableRow.LayoutParams params6 = new TableRow.LayoutParams(
                        0,
                        TableRow.LayoutParams.WRAP_CONTENT,0.1f);
                params6.setMargins(10,0,0,0);
                TableRow.LayoutParams params17 = new TableRow.LayoutParams(
                        0,
                        TableRow.LayoutParams.WRAP_CONTENT,0.2f
                );
                edittextdynamictable61.setLayoutParams(params6);
                edittextdynamictable62.setLayoutParams(params6);
                edittextdynamictable63.setLayoutParams(params6);
                edittextdynamictable64.setLayoutParams(params6);
                spinnerdynamic5.setLayoutParams(params17);
                edittextdynamictable61.setBackgroundResource(R.drawable.edittextbordercopy);
                edittextdynamictable62.setBackgroundResource(R.drawable.edittextbordercopy);
                edittextdynamictable63.setBackgroundResource(R.drawable.edittextbordercopy);
                edittextdynamictable64.setBackgroundResource(R.drawable.edittextbordercopy);
                row5.addView(spinnerdynamic5);
                row5.addView(edittextdynamictable61);
                row5.addView(edittextdynamictable62);
                row5.addView(edittextdynamictable63);
                row5.addView(edittextdynamictable64);
                tableLayout5.addView(row5);
            }
        });
        // The returned view is vi, the same view every listener above captured and searches with
        // findViewById.
        return vi;
    }
    /**
     * Returns the current date as a two-digit day, a two-digit month and a four-digit year
     * separated by slashes.
     */
    public String Currentdate(){
        Date date = new Date();
        // No locale or time zone is given, so the device defaults apply. A new formatter is made
        // on each call, so no instance is shared between threads.
        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
        String strDate = formatter.format(date);
        return strDate;
    }

}
