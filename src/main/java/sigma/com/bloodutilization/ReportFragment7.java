/*
 * Renders one page of a questionnaire whose saved answers are all tagged with section "F", and
 * records that page's answers. onCreateView reads a string list from the fragment arguments and
 * uses it to prefill the page's spinners, radio groups and text fields. It also builds a table row
 * made of a spinner and two text boxes. The save button gathers each question label and its answer
 * into JSON objects and stores them in the "Frag7data" preferences, then stores the table rows in
 * "Frag7subdata1". Finally it switches the host activity's ViewPager to page 7. The arguments must
 * be set before the view is created, because the list is read without any null or size check.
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
 * Keeps widget references as fields so the save listener, which runs long after onCreateView
 * returns, can read the current UI state without searching the view tree again.
 */
public class ReportFragment7 extends Fragment {

    /**
     * Each editText field is bound to the view with the matching id in onCreateView. Only
     * editText11 through editText17 supply answers when saving.
     */
    EditText editText;
    EditText editText2;
    EditText editText3;
    EditText editText4;
    EditText editText5;
    EditText editText6;
    EditText editText7;
    EditText editText8;
    EditText editText9;
    EditText editText10;
    EditText editText11;
    EditText editText12;
    EditText editText13;
    EditText editText14;
    EditText editText15;
    EditText editText16;
    EditText editText17;
    /**
     * The text of these labels, trimmed, becomes the "Question" value of each saved entry, so
     * changing a label in the layout changes the saved question text.
     */
    TextView textView;
    TextView textView2;
    TextView textView3;
    TextView textView4;
    TextView textView5;
    TextView textView6;
    TextView textView7;
    TextView textView8;
    TextView textView9;
    TextView textView10;
    TextView textView11;
    TextView textView12;
    TextView textView13;
    TextView textView14;
    TextView textView15;
    TextView textView16;
    TextView textView17;
    TextView textView18;
    TextView textView19;
    TextView textView20;
    TextView textView21;
    TextView textView22;
    TextView textView23;
    TextView textView24;
    TextView textView25;
    TextView textView26;
    TextView textView27;
    TextView textView28;
    TextView textView29;
    TextView textView30;
    TextView textView31;
    TextView textView32;
    TextView textView33;
    TextView textView34;
    TextView textView35;
    TextView textView36;
    TextView textView37;
    TextView textView38;
    TextView textView39;
    TextView textView40;
    /**
     * Belongs to the host activity rather than to this fragment's layout, which is why it is
     * looked up through getActivity() using the id container.
     */
    ViewPager viewPager;
    Spinner spinner;
    Spinner spinner2;
    Spinner spinner3;
    /**
     * Scratch value reused by every radio-group read on save. Each read overwrites it with either
     * the checked button's text or null, so no answer carries over to the next question.
     */
    String selectedRadioButtonText = "";
    RadioButton radioButton;
    JSONArray jsonArray;
    RadioGroup radioGroup;
    RadioGroup radioGroup2;
    RadioGroup radioGroup3;
    RadioGroup radioGroup4;
    RadioGroup radioGroup5;
    RadioGroup radioGroup6;
    RadioGroup radioGroup7;
    RadioGroup radioGroup8;
    RadioGroup radioGroup9;
    RadioGroup radioGroup10;
    RadioGroup radioGroup11;
    RadioGroup radioGroup12;
    RadioGroup radioGroup13;
    RadioGroup radioGroup14;
    RadioGroup radioGroup15;
    RadioGroup radioGroup16;
    RadioGroup radioGroup17;
    RadioGroup radioGroup18;
    RadioGroup radioGroup19;
    RadioGroup radioGroup20;
    /**
     * Holds the result of getCheckedRadioButtonId, which is -1 when no button in the group is
     * checked.
     */
    int selectedRadioButtonID;
    /**
     * Static, so every instance of this class shares it. It is replaced with the argument list on
     * every onCreateView, and the prefill code indexes it directly up to index 25.
     */
    public static ArrayList<String> Userdetail = new ArrayList<>();
    /**
     * Refilled from the "Userdata" preferences at the start of every save. When no id has been
     * stored it falls back to "0", and that value is written into every entry.
     */
    private static String Userid;
    private static JSONObject jasonObject;
    /**
     * Rebuilt from nothing on each save click, so pressing save twice replaces the stored array
     * instead of appending to it.
     */
    private static JSONArray resultArray;
    /**
     * Holds one JSON object per table row and is rebuilt on each save.
     */
    private static JSONArray subtablearray;
    /**
     * Reassigned to a new JSONObject before each entry. Each element of resultArray therefore
     * holds a distinct object; reusing one instance would make every element show the last
     * question.
     */
    JSONObject object;

    /**
     * Inflates the page, binds the widgets, adds the first table row, prefills answers from the
     * argument list and wires the add and save buttons. The arguments must contain a string list
     * under "list" with at least 26 entries. Otherwise getArguments() or the list is null, or an
     * index such as 25 throws IndexOutOfBoundsException.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        final View view = inflater.inflate(R.layout.fragment_fragment7, container, false);
        Button btnsave = (Button) view.findViewById(R.id.btnsave);
        // Found in the activity rather than in view, because the pager hosts this page; the save
        // handler calls setCurrentItem on it.
        viewPager = (ViewPager) getActivity().findViewById(R.id.container);
        editText = (EditText) view.findViewById(R.id.editText);
        editText2 = (EditText) view.findViewById(R.id.editText2);
        editText3 = (EditText) view.findViewById(R.id.editText3);
        editText4 = (EditText) view.findViewById(R.id.editText4);
        editText5 = (EditText) view.findViewById(R.id.editText5);
        editText6 = (EditText) view.findViewById(R.id.editText6);
        editText7 = (EditText) view.findViewById(R.id.editText7);
        editText8 = (EditText) view.findViewById(R.id.editText8);
        editText9 = (EditText) view.findViewById(R.id.editText9);
        editText10 = (EditText) view.findViewById(R.id.editText10);
        editText11 = (EditText) view.findViewById(R.id.editText11);
        editText12 = (EditText) view.findViewById(R.id.editText12);
        editText13 = (EditText) view.findViewById(R.id.editText13);
        editText14 = (EditText) view.findViewById(R.id.editText14);
        editText15 = (EditText) view.findViewById(R.id.editText15);
        editText16 = (EditText) view.findViewById(R.id.editText16);
        editText17 = (EditText) view.findViewById(R.id.editText17);
        textView = (TextView) view.findViewById(R.id.textView);
        textView2 = (TextView) view.findViewById(R.id.textView2);
        textView3 = (TextView) view.findViewById(R.id.textView3);
        textView4 = (TextView) view.findViewById(R.id.textView4);
        textView5 = (TextView) view.findViewById(R.id.textView5);
        textView6 = (TextView) view.findViewById(R.id.textView6);
        textView7 = (TextView) view.findViewById(R.id.textView7);
        textView8 = (TextView) view.findViewById(R.id.textView8);
        textView9 = (TextView) view.findViewById(R.id.textView9);
        textView10 = (TextView) view.findViewById(R.id.textView10);
        textView11 = (TextView) view.findViewById(R.id.textView11);
        textView12 = (TextView) view.findViewById(R.id.textView12);
        textView13 = (TextView) view.findViewById(R.id.textView13);
        textView14 = (TextView) view.findViewById(R.id.textView14);
        textView15 = (TextView) view.findViewById(R.id.textView15);
        textView16 = (TextView) view.findViewById(R.id.textView16);
        textView17 = (TextView) view.findViewById(R.id.textView17);
        textView18 = (TextView) view.findViewById(R.id.textView18);
        textView19 = (TextView) view.findViewById(R.id.textView19);
        textView20 = (TextView) view.findViewById(R.id.textView20);
        textView21 = (TextView) view.findViewById(R.id.textView21);
        textView22 = (TextView) view.findViewById(R.id.textView22);
        textView23 = (TextView) view.findViewById(R.id.textView23);
        textView24 = (TextView) view.findViewById(R.id.textView24);
        textView25 = (TextView) view.findViewById(R.id.textView25);
        textView26 = (TextView) view.findViewById(R.id.textView26);
        textView27 = (TextView) view.findViewById(R.id.textView27);
        textView28 = (TextView) view.findViewById(R.id.textView28);
        textView29 = (TextView) view.findViewById(R.id.textView29);
        textView30 = (TextView) view.findViewById(R.id.textView30);
        textView31 = (TextView) view.findViewById(R.id.textView31);
        textView32 = (TextView) view.findViewById(R.id.textView32);
        textView33 = (TextView) view.findViewById(R.id.textView33);
        textView34 = (TextView) view.findViewById(R.id.textView34);
        textView35 = (TextView) view.findViewById(R.id.textView35);
        textView36 = (TextView) view.findViewById(R.id.textView36);
        textView37 = (TextView) view.findViewById(R.id.textView37);
        textView38 = (TextView) view.findViewById(R.id.textView38);
        spinner = (Spinner) view.findViewById(R.id.spinner);
        spinner2 = (Spinner) view.findViewById(R.id.spinner2);
        spinner3 = (Spinner) view.findViewById(R.id.spinner3);

        // Only the first sixteen radio groups are bound here. The save handler reads radioGroup,
        // then radioGroup3 through radioGroup14.
        radioGroup = (RadioGroup) view.findViewById(R.id.radioGroup);
        radioGroup2 = (RadioGroup) view.findViewById(R.id.radioGroup2);
        radioGroup3 = (RadioGroup) view.findViewById(R.id.radioGroup3);
        radioGroup4 = (RadioGroup) view.findViewById(R.id.radioGroup4);
        radioGroup5 = (RadioGroup) view.findViewById(R.id.radioGroup5);
        radioGroup6 = (RadioGroup) view.findViewById(R.id.radioGroup6);
        radioGroup7 = (RadioGroup) view.findViewById(R.id.radioGroup7);
        radioGroup8 = (RadioGroup) view.findViewById(R.id.radioGroup8);
        radioGroup9 = (RadioGroup) view.findViewById(R.id.radioGroup9);
        radioGroup10 = (RadioGroup) view.findViewById(R.id.radioGroup10);
        radioGroup11 = (RadioGroup) view.findViewById(R.id.radioGroup11);
        radioGroup12 = (RadioGroup) view.findViewById(R.id.radioGroup12);
        radioGroup13 = (RadioGroup) view.findViewById(R.id.radioGroup13);
        radioGroup14 = (RadioGroup) view.findViewById(R.id.radioGroup14);
        radioGroup15 = (RadioGroup) view.findViewById(R.id.radioGroup15);
        radioGroup16 = (RadioGroup) view.findViewById(R.id.radioGroup16);

        // The dynamic table begins with this single row. The save loop later treats every child as
        // a TableRow holding a Spinner at index 0 and EditTexts at indexes 1 and 2.
        TableLayout tableLayout = (TableLayout) view.findViewById(R.id.tbldynamic);
        //create table row and column dynamically
        TableRow row = new TableRow(getActivity());
        row.setBackgroundResource(R.color.white);
        row.setPadding(10, 10, 10, 10);
        // Lets the row fill the table's width, so the weights set below share out the full row
        // width.
        TableRow.LayoutParams lp = new TableRow.LayoutParams(
                TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT, 1.0f);

        row.setLayoutParams(lp);
        // Spinner choices come from the bloodcomponentarray string resource, and the choice is
        // saved as the row's "Bloodcomponent" value.
        Spinner spinnerdynamic = new Spinner(getActivity());
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.bloodcomponentarray));
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerdynamic.setAdapter(spinnerArrayAdapter);
        EditText editTextdynamic = new EditText(getActivity());
        EditText editTextdynamic1 = new EditText(getActivity());
        // All three cells have width 0 so they are sized by weight. The spinner has weight 0.2 and
        // each text box 0.1, which gives 0.2/0.4 = half the row to the spinner and a quarter to
        // each box. Both boxes share this params object, so both get the 10-pixel left margin.
        TableRow.LayoutParams params = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.1f);
        params.setMargins(10, 0, 0, 0);
        TableRow.LayoutParams params1 = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.2f);
        editTextdynamic.setLayoutParams(params);
        editTextdynamic1.setLayoutParams(params);
        spinnerdynamic.setLayoutParams(params1);
        editTextdynamic.setBackgroundResource(R.drawable.edittextbordercopy);
        editTextdynamic1.setBackgroundResource(R.drawable.edittextbordercopy);
        // The order of addView sets the child indexes the save loop casts. Swapping spinner and
        // text box would cause a ClassCastException on save.
        row.addView(spinnerdynamic);
        row.addView(editTextdynamic);
        row.addView(editTextdynamic1);
        tableLayout.addView(row);
        // getArguments() returns null when no arguments were set, and the next line would then
        // throw a NullPointerException.
        Bundle bundle = this.getArguments();
        Userdetail = bundle.getStringArrayList("list");
        // A one-element array means the spinner shows only the prefilled value. On save,
        // getSelectedItem returns it, so a list whose index 4 holds "A" saves "A" as the answer
        // under textView13.
        String[] spinnerarray = new String[1];
        spinnerarray[0]= Userdetail.get(4);
        ArrayAdapter<String> spinnerArrayAdapter111 = new ArrayAdapter<String>(getActivity(),android.R.layout.simple_spinner_item, spinnerarray);
        spinnerArrayAdapter111.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(spinnerArrayAdapter111);

        // Fills spinner2 with list index 11. The same index also drives radioGroup7 below.
        String[] spinnerarray2 = new String[1];
        spinnerarray2[0]= Userdetail.get(11);
        ArrayAdapter<String> spinnerArrayAdapter222 = new ArrayAdapter<String>(getActivity(),android.R.layout.simple_spinner_item, spinnerarray2);
        spinnerArrayAdapter222.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner2.setAdapter(spinnerArrayAdapter222);

        // spinner3 shows list index 22, and save sends it as the answer for textView30.
        String[] spinnerarray3 = new String[1];
        spinnerarray3[0]= Userdetail.get(22);
        ArrayAdapter<String> spinnerArrayAdapter333 = new ArrayAdapter<String>(getActivity(),android.R.layout.simple_spinner_item, spinnerarray3);
        spinnerArrayAdapter333.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner3.setAdapter(spinnerArrayAdapter333);

        // Each block like this matches the list value against Yes and No ignoring case, so "yes"
        // or "YES" checks child 0 and "no" checks child 1. Any other value leaves the group
        // unchecked, and that question is then saved without an answer. Children 0 and 1 must be
        // RadioButtons for the casts to work.
        if (Userdetail.get(1).equalsIgnoreCase("Yes")) {
            ((RadioButton) radioGroup.getChildAt(0)).setChecked(true);
        }
        else if (Userdetail.get(1).equalsIgnoreCase("No")) {
            ((RadioButton) radioGroup.getChildAt(1)).setChecked(true);
        }

        // radioGroup2 is prefilled from index 3, but the save handler reads no value from this
        // group.
        if(Userdetail.get(3).equalsIgnoreCase("Yes")){
            ((RadioButton) radioGroup2.getChildAt(0)).setChecked(true);
        }else if(Userdetail.get(3).equalsIgnoreCase("No")){
            ((RadioButton) radioGroup2.getChildAt(1)).setChecked(true);
        }

        if(Userdetail.get(5).equalsIgnoreCase("Yes")){
            ((RadioButton) radioGroup3.getChildAt(0)).setChecked(true);
        }else if(Userdetail.get(5).equalsIgnoreCase("No")){
            ((RadioButton) radioGroup3.getChildAt(1)).setChecked(true);
        }

        if(Userdetail.get(7).equalsIgnoreCase("Yes")){
            ((RadioButton) radioGroup4.getChildAt(0)).setChecked(true);
        }else if(Userdetail.get(7).equalsIgnoreCase("No")){
            ((RadioButton) radioGroup4.getChildAt(1)).setChecked(true);
        }

        if(Userdetail.get(8).equalsIgnoreCase("Yes")){
            ((RadioButton) radioGroup5.getChildAt(0)).setChecked(true);
        }else if(Userdetail.get(8).equalsIgnoreCase("No")){
            ((RadioButton) radioGroup5.getChildAt(1)).setChecked(true);
        }

        if(Userdetail.get(9).equalsIgnoreCase("Yes")){
            ((RadioButton) radioGroup6.getChildAt(0)).setChecked(true);
        }else if(Userdetail.get(9).equalsIgnoreCase("No")){
            ((RadioButton) radioGroup6.getChildAt(1)).setChecked(true);
        }

        // Index 11 is read a second time here: besides filling spinner2, it checks a button in
        // radioGroup7 when it equals Yes or No.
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

        if(Userdetail.get(20).equalsIgnoreCase("Yes")){
            ((RadioButton) radioGroup14.getChildAt(0)).setChecked(true);
        }else if(Userdetail.get(20).equalsIgnoreCase("No")){
            ((RadioButton) radioGroup14.getChildAt(1)).setChecked(true);
        }

        // Index 25 prefills radioGroup15 here and is also written into editText14 below.
        if(Userdetail.get(25).equalsIgnoreCase("Yes")){
            ((RadioButton) radioGroup15.getChildAt(0)).setChecked(true);
        }else if(Userdetail.get(25).equalsIgnoreCase("No")){
            ((RadioButton) radioGroup15.getChildAt(1)).setChecked(true);
        }


            // Text fields take list values as they are, with no Yes/No matching. An empty string
            // leaves the box blank.
            editText11.setText(Userdetail.get(18));
            editText12.setText(Userdetail.get(19));
            editText13.setText(Userdetail.get(24));
            editText14.setText(Userdetail.get(25));


        // The add button is hidden, so while it stays GONE the table keeps only the single row
        // built above. Its listener is still attached, so making the button visible is enough to
        // let users add rows.
        Button btnadd = (Button)view.findViewById(R.id.btnadd);
        btnadd.setVisibility( View.GONE);
        btnadd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds a row identical to the initial one, with the same widgets, weights and
                // child order. Keeping the two in step keeps the save loop's casts valid for every
                // row.
                TableLayout tableLayout = (TableLayout) view.findViewById(R.id.tbldynamic);
                //create table row and column dynamically
                TableRow row = new TableRow(getActivity());
                row.setBackgroundResource(R.color.white);
                row.setPadding(10, 10, 10, 10);
                TableRow.LayoutParams lp = new TableRow.LayoutParams(
                        TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT, 1.0f);

                row.setLayoutParams(lp);
                Spinner spinnerdynamic = new Spinner(getActivity());
                ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.bloodcomponentarray));
                spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinnerdynamic.setAdapter(spinnerArrayAdapter);
                EditText editTextdynamic = new EditText(getActivity());
                EditText editTextdynamic1 = new EditText(getActivity());
                TableRow.LayoutParams params = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.1f);
                params.setMargins(10, 0, 0, 0);
                TableRow.LayoutParams params1 = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.2f);
                editTextdynamic.setLayoutParams(params);
                editTextdynamic1.setLayoutParams(params);
                spinnerdynamic.setLayoutParams(params1);
                editTextdynamic.setBackgroundResource(R.drawable.edittextbordercopy);
                editTextdynamic1.setBackgroundResource(R.drawable.edittextbordercopy);
                row.addView(spinnerdynamic);
                row.addView(editTextdynamic);
                row.addView(editTextdynamic1);
                tableLayout.addView(row);
            }
        });

        btnsave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the user id from the private "Userdata" preferences. The editor obtained
                // here is never committed, so nothing is written to this file.
                SharedPreferences sharedpreferences = getActivity().getSharedPreferences("Userdata", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedpreferences.edit();
                Userid = sharedpreferences.getString("Userid", "0");

                // Entries are appended in the order of the blocks below, and that order is the
                // order of the stored array.
                resultArray = new JSONArray();
                try {

                    // Heading-style entry, with the label from textView and an empty string as its
                    // answer.
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question", textView.getText().toString().trim());
                    object.put("Answer","");
                    object.put("Section","F");
                    resultArray.put(object);

                    // Reading a radio group follows the same steps every time. A checked id is
                    // turned back into its RadioButton to take the button's label, and -1 gives
                    // null. Android's JSONObject.put removes the key when given null, so an
                    // unanswered question is stored with no Answer key rather than an empty one.
                    selectedRadioButtonID = radioGroup.getCheckedRadioButtonId();
                    if(selectedRadioButtonID != -1)
                    {
                        // Looked up in the fragment's root view, which contains every radio group,
                        // so the id returned by any group resolves to its button.
                        radioButton = (RadioButton)view.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else
                    {
                        selectedRadioButtonText = null;
                    }

                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question", textView2.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section","F");
                    resultArray.put(object);

                    // Stored with an empty answer. The same textView3 label is reused below as the
                    // Question of every table-row object, which ties those rows to this heading.
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question", textView3.getText().toString().trim());
                    object.put("Answer", "");
                    object.put("Section","F");
                    resultArray.put(object);

                    // Because the spinner holds only the prefilled value, the saved answer equals
                    // list index 4, trimmed.
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question", textView13.getText().toString().trim());
                    object.put("Answer", spinner.getSelectedItem().toString().trim());
                    object.put("Section","F");
                    resultArray.put(object);

                    selectedRadioButtonID = radioGroup3.getCheckedRadioButtonId();
                    if(selectedRadioButtonID != -1)
                    {
                        radioButton = (RadioButton)view.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else
                    {
                        selectedRadioButtonText = null;
                    }

                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question", textView14.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section","F");
                    resultArray.put(object);

                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question", textView15.getText().toString().trim());
                    object.put("Answer", "");
                    object.put("Section","F");
                    resultArray.put(object);

                    selectedRadioButtonID = radioGroup4.getCheckedRadioButtonId();
                    if(selectedRadioButtonID != -1)
                    {
                        radioButton = (RadioButton)view.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else
                    {
                        selectedRadioButtonText = null;
                    }

                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question", textView16.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section","F");
                    resultArray.put(object);

                    selectedRadioButtonID = radioGroup5.getCheckedRadioButtonId();
                    if(selectedRadioButtonID != -1)
                    {
                        radioButton = (RadioButton)view.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else
                    {
                        selectedRadioButtonText = null;
                    }

                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question", textView17.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section","F");
                    resultArray.put(object);

                    // The new object is created before the group is read here, unlike the other
                    // blocks. Reading the radio group does not touch object, so the saved entry is
                    // the same either way.
                    object = new JSONObject();
                    selectedRadioButtonID = radioGroup6.getCheckedRadioButtonId();
                    if(selectedRadioButtonID != -1)
                    {
                        radioButton = (RadioButton)view.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else
                    {
                        selectedRadioButtonText = null;
                    }

                    object.put("Userid",Userid);
                    object.put("Question", textView18.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section","F");
                    resultArray.put(object);

                    // radioGroup7's answer is saved under the textView20 label; textView19 gets no
                    // entry.
                    selectedRadioButtonID = radioGroup7.getCheckedRadioButtonId();
                    if(selectedRadioButtonID != -1)
                    {
                        radioButton = (RadioButton)view.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else
                    {
                        selectedRadioButtonText = null;
                    }

                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question", textView20.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section","F");
                    resultArray.put(object);

                    selectedRadioButtonID = radioGroup8.getCheckedRadioButtonId();
                    if(selectedRadioButtonID != -1)
                    {
                        radioButton = (RadioButton)view.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else
                    {
                        selectedRadioButtonText = null;
                    }

                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question", textView21.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section","F");
                    resultArray.put(object);

                    selectedRadioButtonID = radioGroup9.getCheckedRadioButtonId();
                    if(selectedRadioButtonID != -1)
                    {
                        radioButton = (RadioButton)view.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else
                    {
                        selectedRadioButtonText = null;
                    }

                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question", textView22.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section","F");
                    resultArray.put(object);

                    selectedRadioButtonID = radioGroup10.getCheckedRadioButtonId();
                    if(selectedRadioButtonID != -1)
                    {
                        radioButton = (RadioButton)view.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else
                    {
                        selectedRadioButtonText = null;
                    }

                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question", textView23.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section","F");
                    resultArray.put(object);

                    selectedRadioButtonID = radioGroup11.getCheckedRadioButtonId();
                    if(selectedRadioButtonID != -1)
                    {
                        radioButton = (RadioButton)view.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else
                    {
                        selectedRadioButtonText = null;
                    }

                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question", textView24.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section","F");
                    resultArray.put(object);

                    selectedRadioButtonID = radioGroup12.getCheckedRadioButtonId();
                    if(selectedRadioButtonID != -1)
                    {
                        radioButton = (RadioButton)view.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else
                    {
                        selectedRadioButtonText = null;
                    }

                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question", textView25.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section","F");
                    resultArray.put(object);

                    selectedRadioButtonID = radioGroup13.getCheckedRadioButtonId();
                    if(selectedRadioButtonID != -1)
                    {
                        radioButton = (RadioButton)view.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else
                    {
                        selectedRadioButtonText = null;
                    }

                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question", textView26.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section","F");
                    resultArray.put(object);

                    // Free-text answers are trimmed, and an empty box saves as "".
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question", textView27.getText().toString().trim());
                    object.put("Answer", editText11.getText().toString().trim());
                    object.put("Section","F");
                    resultArray.put(object);

                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question", textView28.getText().toString().trim());
                    object.put("Answer", editText12.getText().toString().trim());
                    object.put("Section","F");
                    resultArray.put(object);

                    // radioGroup14's answer pairs with textView29. radioGroup15 and radioGroup16
                    // are not read when saving.
                    selectedRadioButtonID = radioGroup14.getCheckedRadioButtonId();
                    if(selectedRadioButtonID != -1)
                    {
                        radioButton = (RadioButton)view.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else
                    {
                        selectedRadioButtonText = null;
                    }

                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question", textView29.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section","F");
                    resultArray.put(object);

                    // Saves spinner3's only item, the value prefilled from list index 22.
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question", textView30.getText().toString().trim());
                    object.put("Answer", spinner3.getSelectedItem().toString().trim());
                    object.put("Section","F");
                    resultArray.put(object);

                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question", textView31.getText().toString().trim());
                    object.put("Answer", "");
                    object.put("Section","F");
                    resultArray.put(object);

                    // The answer comes from another label, textView33, rather than from an input
                    // widget, so it is whatever text that view shows.
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question", textView32.getText().toString().trim());
                    object.put("Answer", textView33.getText().toString().trim());
                    object.put("Section","F");
                    resultArray.put(object);

                    // editText13 through editText17 supply the answers for textView34 through
                    // textView38 in order. editText13 and editText14 start with list indexes 24
                    // and 25, and the user may have edited them.
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question", textView34.getText().toString().trim());
                    object.put("Answer", editText13.getText().toString().trim());
                    object.put("Section","F");
                    resultArray.put(object);

                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question", textView35.getText().toString().trim());
                    object.put("Answer", editText14.getText().toString().trim());
                    object.put("Section","F");
                    resultArray.put(object);

                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question", textView36.getText().toString().trim());
                    object.put("Answer", editText15.getText().toString().trim());
                    object.put("Section","F");
                    resultArray.put(object);

                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question", textView37.getText().toString().trim());
                    object.put("Answer", editText16.getText().toString().trim());
                    object.put("Section","F");
                    resultArray.put(object);

                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question", textView38.getText().toString().trim());
                    object.put("Answer", editText17.getText().toString().trim());
                    object.put("Section","F");
                    resultArray.put(object);

                    // Replaces any earlier "Result" in "Frag7data" with this save's full array.
                    // apply() writes to disk asynchronously, and the new value is visible in
                    // memory straight away.
                    SharedPreferences pref = getActivity().getSharedPreferences("Frag7data", Context.MODE_PRIVATE);
                    SharedPreferences.Editor edit = pref.edit();
                    edit.putString("Result", resultArray.toString());
                    edit.apply();

                    // Walks every row of the dynamic table. With the add button hidden that is one
                    // row, but the loop handles any number of rows built by the same code.
                    TableLayout T1 = (TableLayout) view.findViewById(R.id.tbldynamic);
                    int nViews = T1.getChildCount();
                    subtablearray = new JSONArray();
                    for( int i= 0; i < nViews; i++){
                        View child = T1.getChildAt(i);
                        TableRow tr = (TableRow) child;
                        Spinner spinner = (Spinner) tr.getChildAt(0);
                        EditText ettotalnumber=(EditText)tr.getChildAt(1);
                        EditText etinservice=(EditText)tr.getChildAt(2);
                        // Unlike the main entries, these values are taken from getText() without
                        // trimming. The temperature and shelf-life boxes are saved under
                        // "Storagetemprature" and "Shelflife".
                        JSONObject subtableobject = new JSONObject();
                        try {

                            subtableobject.put("Userid",Userid);
                            subtableobject.put("Question", textView3.getText());
                            subtableobject.put("Bloodcomponent", spinner.getSelectedItem().toString());
                            subtableobject.put("Storagetemprature", ettotalnumber.getText());
                            subtableobject.put("Shelflife", etinservice.getText());
                            subtableobject.put("Section","F");
                            subtablearray.put(subtableobject);

                            // The preferences are written inside the loop, once per row, each time
                            // with the whole array built so far. The last write holds every row,
                            // for example both rows after two passes. With zero rows nothing is
                            // written and the previous value stays.
                            SharedPreferences sharepref = getActivity().getSharedPreferences("Frag7subdata1", Context.MODE_PRIVATE);
                            SharedPreferences.Editor e=sharepref.edit();

                            e.putString("Result", subtablearray.toString());
                            e.apply();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                } catch (JSONException e) {
                    // A JSON failure in the main block stops building the rest of the entries and
                    // skips both preference writes. The page still advances, because the
                    // navigation call comes after this catch.
                    e.printStackTrace();
                }
                // Runs whether or not saving succeeded. Index 7 is zero-based, so it selects the
                // eighth page of the pager's adapter.
                viewPager.setCurrentItem(7);
            }
        });

        return view;
    }

    /**
     * Formats the current time as a two-digit day, a two-digit month and a four-digit year
     * separated by slashes, using the device's default time zone. It creates a new
     * SimpleDateFormat on each call, since that class is not thread-safe when shared.
     */
    public String Currentdate(){
        Date date = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
        String strDate = formatter.format(date);
        return strDate;
    }
}
