/*
 * Builds one page of a paged questionnaire and saves its answers as JSON in shared preferences.
 * onCreateView inflates a form of question labels, radio groups, spinners and text fields, plus a
 * table that starts with one row of a blood component spinner and two text fields. The add button
 * appends another row of the same shape. The save button reads the user id from the "Userdata"
 * preferences and pairs question labels with their answers into an array stored under "Result" in
 * "Frag7data". It then turns every table row into an array stored in "Frag7subdata1" and moves the
 * host ViewPager to index 7, so onCreateView must have run before either button can act.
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
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A support-library Fragment whose widgets are kept in fields so that the anonymous click
 * listeners built in onCreateView can still read them after that method returns.
 */
public class Fragment7 extends Fragment {
    /**
     * The host activity's pager, looked up in onCreateView; the save handler uses it to move to
     * the next page.
     */
    ViewPager viewPager;
    JSONArray jsonArray;
    private static JSONObject jasonObject;
    /**
     * Static, so one array is shared by every instance of this fragment; each save click replaces
     * it with a new array rather than appending to the old one.
     */
    private static JSONArray resultArray;
    JSONObject object;
    /**
     * Also static and replaced on each save click; it collects one object per table row.
     */
    private static JSONArray subtablearray;
    /**
     * Filled from the "Userdata" preferences on each save click; it is "0" when no "Userid" entry
     * has been stored.
     */
    private static String Userid;
    RadioGroup radioGroup,radioGroup2,radioGroup3,radioGroup4,radioGroup5,radioGroup6,radioGroup7,radioGroup8,radioGroup9,radioGroup10,radioGroup11,radioGroup12,radioGroup13,radioGroup14,radioGroup15,radioGroup16,radioGroup17,radioGroup18,radioGroup19,radioGroup20;
    RadioButton radioButton;

    public static String Fragmentresult1;
    public static String Fragmentresult2;
    public static String Fragmentresult3;
    public static String Fragmentresult4;
    public static String Fragmentresult5;
    public static String Fragmentresult6;
    public static String Fragmentresult7;
    public static String Fragmentresult8;
    public static String Finalresult;
    public static String Fragment2sub;
    public static String Fragment4sub;
    public static String Fragment4sub2;
    public static String Fragment4sub3;
    public static String Fragment4sub4;
    public static String Fragment4sub5;
    public static String Fragment4sub6;
    public static String Fragment7sub;
    public static String Fragment8sub;
    public static String Fragment8sub2;

    /**
     * Scratch values reused by every radio question in the save handler; each group assigns them
     * again, either the checked button's text or null, so no answer carries over from the previous
     * group.
     */
    int   selectedRadioButtonID;
    String selectedRadioButtonText = "";

    /**
     * Labels whose trimmed text becomes the "Question" value of a saved entry; textView33 is the
     * one label whose text is saved as an "Answer" instead.
     */
    TextView textView,textView2,textView3,textView4,textView5,textView6,textView7,textView8,textView9,textView10,textView11,textView12,textView13,textView14,textView15,textView16,textView17,textView18,textView19,textView20,textView21,textView22,textView23,textView24,textView25,textView26,textView27,textView28,textView29,textView30,textView31,textView32,textView33,textView34,textView35,textView36,textView37,textView38,textView39,textView40;
    /**
     * Only spinner and spinner3 are read by the save handler, and each gives its selected item as
     * an answer.
     */
    Spinner spinner,spinner2,spinner3;
    /**
     * The save handler reads editText11 through editText17 as free-text answers, trimmed of
     * surrounding spaces.
     */
    EditText editText10,editText11,editText12,editText13,editText14,editText15,editText16,editText17;
    EditText editText,editText2,editText3,editText4,editText5,editText6,editText7,editText8,editText9;


    /**
     * Inflates the layout, binds every widget field and builds the first table row. It then
     * attaches the two listeners and returns the view; all saving happens later, inside the save
     * listener.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        final View vi = inflater.inflate(R.layout.fragment_fragment7, container, false);
        final Button btnsave = (Button) vi.findViewById(R.id.btnsave);
        // The pager is looked up on the activity rather than on vi because it belongs to the
        // activity's layout, not to this fragment's.
        viewPager = (ViewPager) getActivity().findViewById(R.id.container);

        // findViewById returns null for an id the inflated layout lacks, and a null field here
        // would only fail later, when the save handler reads it.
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

        // Binds the labels textView through textView38; the save handler reads a subset of them as
        // question text.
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
        textView15 = (TextView) vi.findViewById(R.id.textView15);
        textView16 = (TextView) vi.findViewById(R.id.textView16);
        textView17 = (TextView) vi.findViewById(R.id.textView17);
        textView18 = (TextView) vi.findViewById(R.id.textView18);
        textView19 = (TextView) vi.findViewById(R.id.textView19);
        textView20= (TextView) vi.findViewById(R.id.textView20);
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

        spinner = (Spinner) vi.findViewById(R.id.spinner);
        spinner2 = (Spinner) vi.findViewById(R.id.spinner2);
        spinner3 = (Spinner) vi.findViewById(R.id.spinner3);

        // Binds sixteen radio groups; the save handler reads radioGroup and radioGroup3 through
        // radioGroup14.
        radioGroup=(RadioGroup) vi.findViewById(R.id.radioGroup);
        radioGroup2=(RadioGroup) vi.findViewById(R.id.radioGroup2);
        radioGroup3=(RadioGroup) vi.findViewById(R.id.radioGroup3);
        radioGroup4=(RadioGroup) vi.findViewById(R.id.radioGroup4);
        radioGroup5=(RadioGroup) vi.findViewById(R.id.radioGroup5);
        radioGroup6=(RadioGroup) vi.findViewById(R.id.radioGroup6);
        radioGroup7=(RadioGroup) vi.findViewById(R.id.radioGroup7);
        radioGroup8=(RadioGroup) vi.findViewById(R.id.radioGroup8);
        radioGroup9=(RadioGroup) vi.findViewById(R.id.radioGroup9);
        radioGroup10=(RadioGroup) vi.findViewById(R.id.radioGroup10);
        radioGroup11=(RadioGroup) vi.findViewById(R.id.radioGroup11);
        radioGroup12=(RadioGroup) vi.findViewById(R.id.radioGroup12);
        radioGroup13=(RadioGroup) vi.findViewById(R.id.radioGroup13);
        radioGroup14=(RadioGroup) vi.findViewById(R.id.radioGroup14);
        radioGroup15=(RadioGroup) vi.findViewById(R.id.radioGroup15);
        radioGroup16=(RadioGroup) vi.findViewById(R.id.radioGroup16);

        //*****************************Dynamic Table*****************************************
        final TableLayout tableLayout= (TableLayout) vi.findViewById(R.id.tbldynamic);
        // Creates the first entry row up front so the table is never empty when save walks it; its
        // shape must match what the save loop casts by position.
        TableRow row = new TableRow(getActivity());
        row.setBackgroundResource(R.color.white);
        row.setPadding(10,10,10,10);
        // The row spans the table's full width, and weight 1 lets it take the available space.
        TableRow.LayoutParams lp=new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT, 1.0f);
        row.setLayoutParams(lp);

        // Each row gets its own spinner and adapter, filled with the options of the
        // bloodcomponentarray string resource.
        Spinner spinnerdynamic=new Spinner(getActivity());
        ArrayAdapter<String>SourceArrayAdapter = new ArrayAdapter<String>(
                getActivity(),
                android.R.layout.simple_spinner_dropdown_item,
                getResources().getStringArray(R.array.bloodcomponentarray));
        // Uses the same item layout for the dropdown list as for the closed spinner.
        SourceArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spinnerdynamic.setAdapter(SourceArrayAdapter);

        EditText editTextdynamic = new EditText(getActivity());
        EditText editTextdynamic1 = new EditText(getActivity());

        // Width 0 with a weight makes the row split its width by weight: the spinner has 0.2 and
        // each field 0.1, so from a total of 0.4 the spinner gets half and each text field a
        // quarter.
        TableRow.LayoutParams params = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 0.1f);
        params.setMargins(10, 0, 0, 0);
        TableRow.LayoutParams params1 = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 0.2f);
        editTextdynamic.setLayoutParams(params);
        // Both text fields are given the same params object, so a change made to params later
        // would apply to both of them.
        editTextdynamic1.setLayoutParams(params);
        spinnerdynamic.setLayoutParams(params1);

        editTextdynamic.setBackgroundResource(R.drawable.edittextbordercopy);
        editTextdynamic1.setBackgroundResource(R.drawable.edittextbordercopy);

        // The addView order fixes the child indices the save loop depends on: 0 is the spinner, 1
        // the storage temperature field and 2 the shelf life field.
        row.addView(spinnerdynamic);
        row.addView(editTextdynamic);
        row.addView(editTextdynamic1);
        tableLayout.addView(row);


        //*************************************************************************************

        final Button btnadd=(Button) vi.findViewById(R.id.btnadd);

        // Each tap appends a row built exactly like the first one, so any change to the row's
        // shape has to be made both here and in the setup above.
        btnadd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The table is found again through vi; it is the same view as the tableLayout
                // local created during setup.
                TableLayout tableLayout= (TableLayout) vi.findViewById(R.id.tbldynamic);
                TableRow row = new TableRow(getActivity());
                row.setBackgroundResource(R.color.white);
                row.setPadding(10,10,10,10);
                TableRow.LayoutParams lp=new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT, 1.0f);
                row.setLayoutParams(lp);

                // A new spinner and adapter are made for each row, so every row keeps its own
                // selection.
                Spinner spinnerdynamic=new Spinner(getActivity());
                ArrayAdapter<String>array1 = new ArrayAdapter<String>(
                        getActivity(),
                        android.R.layout.simple_spinner_dropdown_item,
                        getResources().getStringArray(R.array.bloodcomponentarray));
                array1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinnerdynamic.setAdapter(array1);

                EditText editTextdynamic = new EditText(getActivity());
                EditText editTextdynamic1 = new EditText(getActivity());

                TableRow.LayoutParams params = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 0.1f);
                params.setMargins(10, 0, 0, 0);
                TableRow.LayoutParams params1 = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 0.2f);
                editTextdynamic.setLayoutParams(params);
                editTextdynamic1.setLayoutParams(params);
                spinnerdynamic.setLayoutParams(params1);
                editTextdynamic.setBackgroundResource(R.drawable.edittextbordercopy);
                editTextdynamic1.setBackgroundResource(R.drawable.edittextbordercopy);

                row.addView(spinnerdynamic);
                row.addView(editTextdynamic);
                row.addView(editTextdynamic1);
                // Rows are only ever added, never removed, so the table grows by one row per tap
                // for as long as this view exists.
                tableLayout.addView(row);
            }
        });

        // Gathers every answer into JSON, saves it to preferences and advances the pager. The
        // pager moves even if a JSON step fails, because the move comes after the catch block.
        btnsave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mode 0 is Context.MODE_PRIVATE; the user id is read again on every click, so a
                // change stored between clicks is picked up.
                SharedPreferences sp = getActivity().getSharedPreferences("Userdata",0);
                sp.edit();
                Userid = sp.getString("Userid","0");
                //array declare
                resultArray = new JSONArray();
                //define json object
                object = new JSONObject();

                // One try block covers all the main entries; a JSONException from any put skips
                // the remaining entries, the "Frag7data" write and the whole table loop.
                try {
                        // Every entry uses the same four keys. An empty "Answer" records a label
                        // with no input of its own.
                        object.put("Userid",Userid);
                        object.put("Question",textView.getText().toString().trim());
                        object.put("Answer","");
                        object.put("Section","G");
                        resultArray.put(object);

                        // getCheckedRadioButtonId gives the id of the checked button in the group,
                        // and the button is then found in the fragment's view to read its label.
                        selectedRadioButtonID = radioGroup.getCheckedRadioButtonId();

                        // If nothing is selected from Radio Group, then it return -1
                        if (selectedRadioButtonID != -1) {
                            radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                            selectedRadioButtonText = radioButton.getText().toString();
                        }
                        else
                        {
                            // org.json's put with a null value removes the key, so an unanswered
                            // radio question is saved with no "Answer" key at all, not with an
                            // empty string.
                            selectedRadioButtonText = null;
                        }
                        // A fresh object is needed for each entry because resultArray keeps a
                        // reference to the previous one; reusing it would overwrite answers
                        // already added.
                        object = new JSONObject();

                        object.put("Userid",Userid);
                        object.put("Question",textView2.getText().toString().trim());
                        object.put("Answer",selectedRadioButtonText);
                        object.put("Section","G");
                        resultArray.put(object);

                        object = new JSONObject();
                        object.put("Userid",Userid);
                        object.put("Question",textView3.getText().toString().trim());
                        object.put("Answer","");
                        object.put("Section","G");
                        resultArray.put(object);
                    //------------------------SPINNER-----------------------------------------
                        object = new JSONObject();

                        object.put("Userid",Userid);
                        object.put("Question",textView13.getText().toString().trim());
                        // The answer is the selected item's text, trimmed; it is read whether or
                        // not the user changed the selection, so the spinner's default item is
                        // saved when it was left untouched.
                        object.put("Answer",spinner.getSelectedItem().toString().trim());
                        object.put("Section","G");

                        resultArray.put(object);

                        // radioGroup3 supplies the answer for textView14; the pairing of group and
                        // label is set by hand in each block, not by index.
                        selectedRadioButtonID = radioGroup3.getCheckedRadioButtonId();

                        // If nothing is selected from Radio Group, then it return -1
                        if (selectedRadioButtonID != -1) {
                            radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                            selectedRadioButtonText = radioButton.getText().toString();
                        }
                        else
                        {
                            selectedRadioButtonText = null;
                        }
                        object = new JSONObject();
                        object.put("Userid",Userid);
                        object.put("Question",textView14.getText().toString().trim());
                        object.put("Answer",selectedRadioButtonText);
                        object.put("Section","G");
                        resultArray.put(object);

                        object = new JSONObject();
                        object.put("Userid",Userid);
                        object.put("Question",textView15.getText().toString().trim());
                        object.put("Answer","");
                        object.put("Section","G");
                        resultArray.put(object);

                        selectedRadioButtonID = radioGroup4.getCheckedRadioButtonId();

                        // If nothing is selected from Radio Group, then it return -1
                        if (selectedRadioButtonID != -1) {
                            radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                            selectedRadioButtonText = radioButton.getText().toString();
                        }
                        else
                        {
                            selectedRadioButtonText = null;
                        }
                        object = new JSONObject();

                        object.put("Userid",Userid);
                        object.put("Question",textView16.getText().toString().trim());
                        object.put("Answer",selectedRadioButtonText);
                        object.put("Section","G");
                        resultArray.put(object);

                        selectedRadioButtonID = radioGroup5.getCheckedRadioButtonId();

                        // If nothing is selected from Radio Group, then it return -1
                        if (selectedRadioButtonID != -1) {
                            radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                            selectedRadioButtonText = radioButton.getText().toString();
                        }
                        else
                        {
                            selectedRadioButtonText = null;
                        }
                        object = new JSONObject();
                        object.put("Userid",Userid);
                        object.put("Question",textView17.getText().toString().trim());
                        object.put("Answer",selectedRadioButtonText);
                        object.put("Section","G");
                        resultArray.put(object);

//-------------------------------------------------------------------------------
                        object = new JSONObject(); selectedRadioButtonID = radioGroup6.getCheckedRadioButtonId();

                        // If nothing is selected from Radio Group, then it return -1
                        if (selectedRadioButtonID != -1) {
                            radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                            selectedRadioButtonText = radioButton.getText().toString();
                        }
                        else
                        {
                            selectedRadioButtonText = null;
                        }
                        object.put("Userid",Userid);
                        object.put("Question",textView18.getText().toString().trim());
                        object.put("Answer",selectedRadioButtonText);
                        object.put("Section","G");
                    resultArray.put(object);

                    // radioGroup7 pairs with textView20, and each following group pairs with the
                    // next label up to radioGroup13 and textView26.
                    selectedRadioButtonID = radioGroup7.getCheckedRadioButtonId();

                    // If nothing is selected from Radio Group, then it return -1
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else
                    {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView20.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","G");
                    resultArray.put(object);

                    selectedRadioButtonID = radioGroup8.getCheckedRadioButtonId();

                    // If nothing is selected from Radio Group, then it return -1
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else
                    {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView21.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","G");
                    resultArray.put(object);

                    selectedRadioButtonID = radioGroup9.getCheckedRadioButtonId();

                    // If nothing is selected from Radio Group, then it return -1
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else
                    {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView22.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","G");
                    resultArray.put(object);

                    selectedRadioButtonID = radioGroup10.getCheckedRadioButtonId();

                    // If nothing is selected from Radio Group, then it return -1
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else
                    {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView23.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","G");
                    resultArray.put(object);

                    selectedRadioButtonID = radioGroup11.getCheckedRadioButtonId();

                    // If nothing is selected from Radio Group, then it return -1
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else
                    {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView24.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","G");
                    resultArray.put(object);

                    selectedRadioButtonID = radioGroup12.getCheckedRadioButtonId();

                    // If nothing is selected from Radio Group, then it return -1
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else
                    {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView25.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","G");
                    resultArray.put(object);

                    selectedRadioButtonID = radioGroup13.getCheckedRadioButtonId();

                    // If nothing is selected from Radio Group, then it return -1
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else
                    {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView26.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","G");
                    resultArray.put(object);

                    // Free-text answers are trimmed, so input made only of spaces is saved as an
                    // empty string.
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView27.getText().toString().trim());
                    object.put("Answer",editText11.getText().toString().trim());
                    object.put("Section","G");
                    resultArray.put(object);

                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView28.getText().toString().trim());
                    object.put("Answer",editText12.getText().toString().trim());
                    object.put("Section","G");
                    resultArray.put(object);

                    // radioGroup14 pairs with textView29, the last radio question in the save
                    // handler.
                    selectedRadioButtonID = radioGroup14.getCheckedRadioButtonId();

                    // If nothing is selected from Radio Group, then it return -1
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else
                    {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView29.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","G");
                    resultArray.put(object);



                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView30.getText().toString().trim());
                    object.put("Answer",spinner3.getSelectedItem().toString().trim());
                    object.put("Section","G");

                    resultArray.put(object);

                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView31.getText().toString().trim());
                    object.put("Answer","");
                    object.put("Section","G");
                    resultArray.put(object);

                    // This answer is copied from another label's text, not from any input.
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView32.getText().toString().trim());
                    object.put("Answer",textView33.getText().toString().trim());
                    object.put("Section","G");
                    resultArray.put(object);

                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView34.getText().toString().trim());
                    object.put("Answer",editText13.getText().toString().trim());
                    object.put("Section","G");
                    resultArray.put(object);

                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView35.getText().toString().trim());
                    object.put("Answer",editText14.getText().toString().trim());
                    object.put("Section","G");
                    resultArray.put(object);

                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView36.getText().toString().trim());
                    object.put("Answer",editText15.getText().toString().trim());
                    object.put("Section","G");
                    resultArray.put(object);

                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView37.getText().toString().trim());
                    object.put("Answer",editText16 .getText().toString().trim());
                    object.put("Section","G");
                    resultArray.put(object);

                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView38 .getText().toString().trim());
                    object.put("Answer",editText17 .getText().toString().trim());
                    object.put("Section","G");
                    resultArray.put(object);

                    // The whole array is stored as one JSON string under "Result", replacing
                    // whatever the previous save left there; apply writes to disk asynchronously.
                    SharedPreferences sp1=getActivity().getSharedPreferences("Frag7data",0);
                    SharedPreferences.Editor e1=sp1.edit();
                    e1.putString("Result",resultArray.toString());
                    e1.apply();

                    TableLayout T1 = (TableLayout) vi.findViewById(R.id.tbldynamic);
                    // The count is one for the row built in onCreateView plus one for each tap on
                    // the add button.
                    int nViews = T1.getChildCount();
                    // Rebuilt from scratch on each save, so rows from an earlier save are not
                    // repeated.
                    subtablearray = new JSONArray();

                    for (int i=0;i < nViews;i++)
                    {
                        View child = T1.getChildAt(i);
                        // The casts assume every child is a TableRow holding a Spinner and two
                        // EditTexts in that order, which holds because both row builders in this
                        // method create only that shape.
                        TableRow tr = (TableRow) child;
                        Spinner spinner = (Spinner)tr.getChildAt(0);
                        EditText ettotalnumber = (EditText)tr.getChildAt(1);
                        EditText etinservice = (EditText)tr.getChildAt(2);

                        JSONObject subtableobject = new JSONObject();
                        try {
                            subtableobject.put("Userid",Userid);
                            // The label and both field values are put as CharSequence objects from
                            // getText(), without toString(), unlike the main entries. These
                            // objects are tagged with Section "D" rather than "G".
                            subtableobject.put("Question",textView3.getText());
                            subtableobject.put("Bloodcomponent",spinner.getSelectedItem().toString());
                            subtableobject.put("Storagetemprature",ettotalnumber.getText());
                            subtableobject.put("Shelflife",etinservice.getText());
                            subtableobject.put("Section","D");

                            // The preference is rewritten after every row, each time with the
                            // array so far, so with three rows there are three writes and the last
                            // one holds all three objects.
                            subtablearray.put(subtableobject);
                            SharedPreferences sp2=getActivity().getSharedPreferences("Frag7subdata1",0);
                            SharedPreferences.Editor e2=sp2.edit();
                            e2.putString("Result",subtablearray.toString());
                            e2.apply();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Index 7 is the pager's eighth page, since pager indices count from zero.
                viewPager.setCurrentItem(7);
            }
        });


        return vi;
    }

    /**
     * Formats the current moment with the pattern dd/MM/yyyy, which gives two-digit day and month
     * and a four-digit year separated by slashes, in the device's default time zone; a new
     * formatter is made on each call.
     */
    public String Currentdate()
    {
        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
        Date date = new Date();
        String strDate= formatter.format(date);

        return strDate;
    }

    //************************************************************************************
    public class AsyncCallWS extends AsyncTask<String, Void, Void> {



        /**
         * Runs on a worker thread; with the Void result type, null is the only value it can
         * return.
         */
        @Override
        protected Void doInBackground(String... params) {

            return null;
        }


        /**
         * Runs on the UI thread before doInBackground and only defers to the superclass.
         */
        @Override
        protected void onPreExecute()
        {
            super.onPreExecute();
        }
        /**
         * Runs on the UI thread after doInBackground, receiving its result, and only defers to the
         * superclass.
         */
        @Override
        protected void onPostExecute(Void result)
        {
            super.onPostExecute(result);
        }
    }
}
