/*
 * Builds one page of a multi-page questionnaire shown in the host activity's ViewPager, collects
 * its answers when the user saves, and stores them as JSON strings in shared preferences before
 * moving the pager on. onCreateView inflates the layout and binds the fixed widgets. It also seeds
 * a dynamic table with one row holding a spinner and two fields, and wires an add button that
 * appends more such rows. The save handler reads the stored user id and pairs each question
 * label's text with its answer from a radio group, spinner, edit text or text view. Each pair is
 * tagged with section G and the array is written to Frag7data. The handler then turns every
 * dynamic-table row into a second array tagged section D, writes it to Frag7subdata1, and switches
 * the pager to page index 7.
 */
package sigma.com.bloodcomponentutilization;

import android.content.Context;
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
 * Widget fields are filled once in onCreateView and read again by the save click handler, so that
 * handler relies on onCreateView having run for the current view.
 */
public class Fragment7 extends Fragment {
    /**
     * Bound in onCreateView; when saving, answers are read from editText11 through editText17,
     * each trimmed before it is stored.
     */
    EditText editText,editText2,editText3,editText4,editText5,editText6,editText7,editText8,editText9,editText10,editText11,editText12,editText13,editText14,editText15,editText16,editText17;
    /**
     * Question labels: the trimmed displayed text of these views becomes the Question value of
     * each saved entry, so changing a label's text in the layout changes the saved data.
     * textView33 is the one label read as an answer instead of a question.
     */
    TextView textView,textView2,textView3,textView4,textView5,textView6,textView7,textView8,textView9,textView10,textView11,
            textView12,textView13,textView14,textView15,textView16,textView17,textView18,textView19,textView20,textView21,textView22,
            textView23,textView24,textView25,textView26,textView27,textView28,textView29,textView30,textView31,textView32,
            textView33,textView34,textView35,textView36,textView37,textView38,textView39,textView40;
    JSONArray jsonArray;
    /**
     * Static, so one array is shared by every instance of this fragment; each save click replaces
     * it with a fresh array before filling it, so repeated saves never accumulate entries.
     */
    private static JSONArray resultArray;
    public static String Fragment4sub,Fragment4sub2,Fragment4sub3,Fragment4sub4,Fragment4sub5,Fragment4sub6,Fragment2sub,Fragment7sub,Fragment8sub,Fragment8sub2;
    public static String Fragmentresult1,Fragmentresult2,Fragmentresult3,Fragmentresult4,Fragmentresult5,Fragmentresult6,Fragmentresult7,Fragmentresult8,Finalresult;
    /**
     * Also static and rebuilt from empty on each save, holding one JSON object per row of the
     * dynamic table.
     */
    private static JSONArray subtablearray;
    ViewPager viewPager;
    /**
     * Read from the Userdata preferences on each save; it falls back to the string "0" when no id
     * has been stored, and that value is copied into every saved entry.
     */
    private static String Userid;
    /**
     * Scratch object for building entries. Each entry gets a new JSONObject before it is filled,
     * because putting the same instance into the array twice would make both slots share one
     * object, and the later puts would overwrite the earlier answer.
     */
    JSONObject object;
    private static JSONObject jasonObject = null;
    /**
     * The save handler reads answers from spinner and spinner3; spinner and spinner2 come from the
     * layout, unlike the per-row spinners built at runtime.
     */
    Spinner spinner,spinner2,spinner3;
   /**
    * Answer sources: the save handler reads the checked button of radioGroup and of radioGroup3
    * through radioGroup14, each at most once per save.
    */
   RadioGroup radioGroup,radioGroup2,radioGroup3,radioGroup4,radioGroup5,radioGroup6,radioGroup7,radioGroup8,radioGroup9,radioGroup10,radioGroup11,
   radioGroup12,radioGroup13,radioGroup14,radioGroup15,radioGroup16,radioGroup17,radioGroup18,radioGroup19,radioGroup20;
   /**
    * Scratch state reused by every radio-group read. selectedRadioButtonText is overwritten with
    * the button text or null before each use, so one group's answer never carries over into the
    * next entry.
    */
   RadioButton radioButton;
    int selectedRadioButtonID;
    String selectedRadioButtonText = "";
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        final View vi = inflater.inflate(R.layout.fragment_fragment7, container, false);
        Button btnsave = (Button)vi.findViewById(R.id.btnsave);
        // Looked up in the activity rather than in vi because the pager that hosts the pages
        // belongs to the activity layout; the save handler needs it to advance, so the host must
        // contain a view with this id.
        viewPager = getActivity().findViewById(R.id.container);
        editText = (EditText) vi.findViewById(R.id.editText);
        editText2 = (EditText) vi.findViewById(R.id.editText2);
        editText3 = (EditText) vi.findViewById(R.id.editText3);
        editText4 = (EditText) vi.findViewById(R.id.editText4);
        // No cast is needed from here on: the generic findViewById infers the target type from the
        // field being assigned.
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
        textView = (TextView) vi.findViewById(R.id.textView);
        textView2 = (TextView) vi.findViewById(R.id.textView2);
        textView3 = (TextView) vi.findViewById(R.id.textView3);
        textView4 = (TextView) vi.findViewById(R.id.textView4);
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
        textView38 =vi.findViewById(R.id.textView38);
        // spinner and spinner3 supply answers on save; their selected item must be non-null when
        // the handler runs, since its toString is called directly.
        spinner = (Spinner)vi.findViewById(R.id.spinner);
        spinner2 = (Spinner)vi.findViewById(R.id.spinner2);
        spinner3 =(Spinner)vi.findViewById(R.id.spinner3);
        radioGroup = (RadioGroup)vi.findViewById(R.id.radioGroup);
        radioGroup2 = (RadioGroup)vi.findViewById(R.id.radioGroup2);
        radioGroup3 = (RadioGroup)vi.findViewById(R.id.radioGroup3);
        radioGroup4 = (RadioGroup)vi.findViewById(R.id.radioGroup4);
        radioGroup5 =(RadioGroup)vi.findViewById(R.id.radioGroup5);
        radioGroup6 = (RadioGroup)vi.findViewById(R.id.radioGroup6);
        radioGroup7 = (RadioGroup)vi.findViewById(R.id.radioGroup7);
        radioGroup8 = (RadioGroup)vi.findViewById(R.id.radioGroup8);
        radioGroup9 = (RadioGroup)vi.findViewById(R.id.radioGroup9);
        radioGroup10 = (RadioGroup)vi.findViewById(R.id.radioGroup10);
        radioGroup11 = (RadioGroup)vi.findViewById(R.id.radioGroup11);
        radioGroup12 = (RadioGroup)vi.findViewById(R.id.radioGroup12);
        radioGroup13 = (RadioGroup)vi.findViewById(R.id.radioGroup13);
        radioGroup14 = (RadioGroup)vi.findViewById(R.id.radioGroup14);
        radioGroup15 = (RadioGroup)vi.findViewById(R.id.radioGroup15);
        radioGroup16 = (RadioGroup)vi.findViewById(R.id.radioGroup16);

        //dynamic table: first row (spinner + two edit texts)
            TableLayout tableLayout = (TableLayout) vi.findViewById(R.id.tbldynamic);
            // Seeds the table with one entry row. Rows are never removed in this class, so the
            // table holds one row plus one per add click; for example, two clicks leave three rows
            // for the save loop.
            final TableRow row = new TableRow(getActivity());
            row.setBackgroundResource(R.color.white);
            row.setPadding(10, 10, 10, 10);
            // Width MATCH_PARENT with weight 1 lets each row span the table's width.
            final TableRow.LayoutParams lp = new TableRow.LayoutParams(
                    TableRow.LayoutParams.MATCH_PARENT,
                    TableRow.LayoutParams.WRAP_CONTENT, 1);


        row.setLayoutParams(lp);
        Spinner spinnerdynamic = new Spinner(getActivity());
        // Each row gets its own adapter over the same string-array resource, so rows pick
        // components independently. A spinner with a non-empty adapter starts on the first entry,
        // which is what gets saved if the user never changes it.
        final ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(getActivity(),android.R.layout.simple_spinner_dropdown_item,
                getResources().getStringArray(R.array.bloodcomponentarray));
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerdynamic.setAdapter(spinnerArrayAdapter);
        final EditText editTextdynamic = new EditText(getActivity());
        final EditText editTextdynamic1 = new EditText(getActivity());
        // Children use width 0 so the weights alone share out the row width. The spinner's weight
        // is 0.2 and each edit text's is 0.1, for a total of 0.4, so the spinner takes half the
        // row and each field a quarter, less the margins.
        TableRow.LayoutParams params = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 0.1f);
        // A 10-pixel left margin keeps each edit text apart from the view before it.
        params.setMargins(10,0,0,0);
        TableRow.LayoutParams params1 = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 0.2f);
        editTextdynamic.setLayoutParams(params);
        editTextdynamic1.setLayoutParams(params);
        spinnerdynamic.setLayoutParams(params1);
        // Both fields share one bordered background drawable so they look like the other inputs on
        // the page.
        editTextdynamic.setBackgroundResource(R.drawable.edittextbordercopy);
        editTextdynamic1.setBackgroundResource(R.drawable.edittextbordercopy);
        // Add order matters. The save loop reads child 0 as the spinner, child 1 as storage
        // temperature and child 2 as shelf life, so reordering these calls would mislabel saved
        // data or make the casts there fail.
        row.addView(spinnerdynamic);
        row.addView(editTextdynamic);
        row.addView(editTextdynamic1);
        // Attaching the row to tbldynamic is what makes the save loop find it; rows built but
        // never added are not saved.
        tableLayout.addView(row);
        Button btnadd = (Button)vi.findViewById(R.id.btnadd);
        // Builds a row identical to the seeded one each time it is clicked. The two construction
        // blocks must stay in step, because the save loop assumes every row has the same three
        // children in the same order.
        btnadd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Looked up again through vi on each click; it resolves to the same table the
                // seeded row was added to.
                TableLayout tableLayout = (TableLayout) vi.findViewById(R.id.tbldynamic);
                final TableRow row = new TableRow(getActivity());
                row.setBackgroundResource(R.color.white);
                row.setPadding(10, 10, 10, 10);
                final TableRow.LayoutParams lp = new TableRow.LayoutParams(
                        TableRow.LayoutParams.MATCH_PARENT,
                        TableRow.LayoutParams.WRAP_CONTENT, 1);


                row.setLayoutParams(lp);
                Spinner spinnerdynamic = new Spinner(getActivity());
                final ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(getActivity(),android.R.layout.simple_spinner_dropdown_item,
                        getResources().getStringArray(R.array.bloodcomponentarray));
                spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinnerdynamic.setAdapter(spinnerArrayAdapter);
                final EditText editTextdynamic = new EditText(getActivity());
                final EditText editTextdynamic1 = new EditText(getActivity());
                TableRow.LayoutParams params = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 0.1f);
                params.setMargins(10,0,0,0);
                TableRow.LayoutParams params1 = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 0.2f);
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

        // Gathers all answers, persists them, then advances the pager. Entries are appended in the
        // fixed order of the blocks below, so an entry's position in the array, not only its
        // Question text, identifies it.
        btnsave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Private-mode preferences named Userdata; the value read here tags every entry of
                // both arrays built below.
                SharedPreferences prefs = getActivity().getSharedPreferences("Userdata", Context.MODE_PRIVATE);
                Userid=prefs.getString("Userid","0");
                // Fresh containers on every click, so a second save replaces the first result
                // instead of appending to it.
                resultArray=new JSONArray();
                object=new JSONObject();
                try {

                    object.put("Userid",Userid);
                    // Entries like this one pair a label with an empty-string Answer. The same
                    // happens for textView3, textView15 and textView31, so those labels appear in
                    // the data with no answer taken from this page.
                    object.put("Question",textView.getText().toString().trim());
                    object.put("Answer","");
                    object.put("Section","G");
                    resultArray.put(object);
                    // getCheckedRadioButtonId returns -1 when no button in the group is checked,
                    // which is the case tested next.
                    selectedRadioButtonID = radioGroup.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        // Resolved through vi because the id only names the checked button; its
                        // visible text is what gets saved.
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else
                        selectedRadioButtonText = null;
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView2.getText().toString().trim());
                    // With org.json, putting a null value removes the key, so an unanswered group
                    // yields an entry with Userid, Question and Section but no Answer key at all.
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","G");
                    resultArray.put(object);

                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView3.getText().toString().trim());
                    object.put("Answer","");
                    object.put("Section","G");
                    resultArray.put(object);

                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView13.getText().toString().trim());
                    // The spinner's selected item text, trimmed, is the answer; the first item is
                    // saved if the user never changed the selection.
                    object.put("Answer",spinner.getSelectedItem().toString().trim());
                    object.put("Section","G");
                    resultArray.put(object);



                    //radioGroup3
                    selectedRadioButtonID = radioGroup3.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else
                        selectedRadioButtonText = null;
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    // From here the Question labels jump from textView3 to textView13, and the
                    // array order follows these blocks rather than the numbers in the view names.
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


                    //radioGroup4
                    selectedRadioButtonID = radioGroup4.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else
                        selectedRadioButtonText = null;
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView16.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","G");
                    resultArray.put(object);


                    //radioGroup5
                    selectedRadioButtonID = radioGroup5.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else
                        selectedRadioButtonText = null;
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView17.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","G");
                    resultArray.put(object);



                    //radioGroup6
                    object=new JSONObject();
                    selectedRadioButtonID = radioGroup6.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else
                        selectedRadioButtonText = null;
                    object.put("Userid",Userid);
                    object.put("Question",textView18.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","G");
                    resultArray.put(object);


                    //radioGroup7
                    selectedRadioButtonID = radioGroup7.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else
                        selectedRadioButtonText = null;
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    // textView20 follows textView18 in the array; textView19 is not read, so the
                    // entry positions after this point are one lower than the view numbers might
                    // suggest.
                    object.put("Question",textView20.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","G");
                    resultArray.put(object);

                    //radioGroup8
                    selectedRadioButtonID = radioGroup8.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else
                        selectedRadioButtonText = null;
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView21.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","G");
                    resultArray.put(object);


                    //radioGroup9
                    selectedRadioButtonID = radioGroup9.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else
                        selectedRadioButtonText = null;
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView22.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","G");
                    resultArray.put(object);


                    //radioGroup10
                    selectedRadioButtonID = radioGroup10.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else
                        selectedRadioButtonText = null;
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView23.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","G");
                    resultArray.put(object);

                    //radioGroup11
                    selectedRadioButtonID = radioGroup11.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else
                        selectedRadioButtonText = null;
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView24.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","G");
                    resultArray.put(object);

                    //radioGroup12
                    selectedRadioButtonID = radioGroup12.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else
                        selectedRadioButtonText = null;
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView25.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","G");
                    resultArray.put(object);


                    //radioGroup13
                    selectedRadioButtonID = radioGroup13.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else
                        selectedRadioButtonText = null;
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView26.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","G");
                    resultArray.put(object);

                    // Free-text answers from editText11 onward are trimmed, so an input of only
                    // spaces is saved as an empty string rather than being dropped.
                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView27.getText().toString().trim());
                    object.put("Answer",editText11.getText().toString().trim());
                    object.put("Section","G");
                    resultArray.put(object);

                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView28.getText().toString().trim());
                    object.put("Answer",editText12.getText().toString().trim());
                    object.put("Section","G");
                    resultArray.put(object);


                    //radioGroup14
                    selectedRadioButtonID = radioGroup14.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else
                        selectedRadioButtonText = null;
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView29.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","G");
                    resultArray.put(object);

                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView30.getText().toString().trim());
                    // Second layout spinner; like spinner, it must have a selected item when save
                    // is clicked.
                    object.put("Answer",spinner3.getSelectedItem().toString().trim());
                    object.put("Section","G");
                    resultArray.put(object);

                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView31.getText().toString().trim());
                    object.put("Answer","");
                    object.put("Section","G");
                    resultArray.put(object);

                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView32.getText().toString().trim());
                    // Here the answer comes from a text view, so its currently displayed text is
                    // saved rather than anything the user typed.
                    object.put("Answer",textView33.getText().toString().trim());
                    object.put("Section","G");
                    resultArray.put(object);

                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView34.getText().toString().trim());
                    object.put("Answer",editText13.getText().toString().trim());
                    object.put("Section","G");
                    resultArray.put(object);

                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView35.getText().toString().trim());
                    object.put("Answer",editText14.getText().toString().trim());
                    object.put("Section","G");
                    resultArray.put(object);

                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView36.getText().toString().trim());
                    object.put("Answer",editText15.getText().toString().trim());
                    object.put("Section","G");
                    resultArray.put(object);



                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView37.getText().toString().trim());
                    object.put("Answer",editText16.getText().toString().trim());
                    object.put("Section","G");
                    resultArray.put(object);



                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView38.getText().toString().trim());
                    object.put("Answer",editText17.getText().toString().trim());
                    object.put("Section","G");
                    resultArray.put(object);

                    // The section G result is stored as one JSON string under the key Result in
                    // private preferences named Frag7data. By this point it holds 27 entries, one
                    // per block above.
                    SharedPreferences prefs1 = getActivity().getSharedPreferences("Frag7data", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor1 = prefs1.edit();
                    editor1.putString("Result", resultArray.toString());
                    // apply updates the in-memory preferences immediately and writes to disk in
                    // the background, so later reads in the same process see the new value.
                    editor1.apply();

                    //dynamic control table call

                    TableLayout T1 = (TableLayout) vi.findViewById(R.id.tbldynamic);

                    // The child count includes the seeded row and every added row, so it is at
                    // least one whenever the table holds only rows built here.
                    int nViews = T1.getChildCount();
                    subtablearray = new JSONArray();
                    // Builds one section D object per table row, in display order, so the array
                    // index matches the row's position on screen.
                    for (int i=0; i < nViews; i++) {
                        View child = T1.getChildAt(i);
                        // The cast requires every child of tbldynamic to be a TableRow; the
                        // spinner and field casts that follow require the child order used when
                        // the rows were built.
                        TableRow tr =(TableRow)child;
                        // This local spinner shadows the field of the same name, so within the
                        // loop it means the row's own spinner.
                        Spinner spinner =(Spinner)tr.getChildAt(0);
                        EditText ettotalnumber =(EditText)tr.getChildAt(1);
                        EditText etinservice =(EditText)tr.getChildAt(2);
                        JSONObject subtableobject = new JSONObject();
                        try{
                            subtableobject.put("Userid",Userid);
                            // Unlike the section G entries, the label is passed as the view's
                            // CharSequence without trimming, so any surrounding whitespace is kept
                            // when the array is serialized.
                            subtableobject.put("Question",textView3.getText());
                            subtableobject.put("Bloodcomponent",spinner.getSelectedItem().toString());
                            // Column 1 feeds Storagetemprature and column 2 feeds Shelflife. Both
                            // are stored untrimmed and are serialized when the array's toString
                            // runs a few lines below.
                            subtableobject.put("Storagetemprature",ettotalnumber.getText());
                            subtableobject.put("Shelflife",etinservice.getText());
                            // Section D marks these table entries, while the entries of the main
                            // array are marked G.
                            subtableobject.put("Section","D");
                            subtablearray.put(subtableobject);
                            // The whole array built so far is written on every pass, so the last
                            // pass leaves all rows stored. For example, three rows cause three
                            // writes of one, two and then three entries.
                            SharedPreferences subprefs = getActivity().getSharedPreferences("Frag7subdata1", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editorsub = subprefs.edit();
                            editorsub.putString("Result", subtablearray.toString());
                            editorsub.apply();
                        }
                        catch (JSONException e) {
                            // A failure on one row is logged and the loop moves on to the next
                            // row, so the other rows are still collected.
                            e.printStackTrace();
                        }

                    }





                } catch (JSONException e) {
                    // Any JSONException while building the main entries skips every step after it,
                    // including the Frag7data write and the table loop, and is only logged.
                    e.printStackTrace();
                }

                // This sits outside the try, so the pager moves even after a logged failure. The
                // index is zero-based, so 7 selects the eighth page of the pager's adapter.
                viewPager.setCurrentItem(7);

            }
        });
        // Returning vi hands the view to the fragment; the listeners registered above keep using
        // this same view.
        return vi;
    }
    /**
     * Formats the current moment as a two-digit day, two-digit month and four-digit year separated
     * by slashes, using the device's default locale and time zone. A new formatter is built on
     * every call, so concurrent callers never share one.
     */
    public String Currentdate()
    {
        Date date = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
        String strDate = formatter.format(date);
        return strDate;
    }



    /**
     * Inner, non-static AsyncTask, so each instance keeps a reference to the enclosing fragment.
     * As shown, doInBackground takes string parameters and returns null, and both main-thread
     * callbacks only defer to the superclass.
     */
    public class AsyncCallWS extends AsyncTask<String, Void, Void> {

        @Override
        protected Void doInBackground(String... params) {

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {

            super.onPostExecute(result);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

    }
}
