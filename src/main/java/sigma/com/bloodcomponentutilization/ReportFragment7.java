/*
 * Shows one page of a question-and-answer form. The page is prefilled from string lists in the
 * fragment arguments. On save, its answers become a JSON array that is stored in shared
 * preferences, and then the enclosing ViewPager moves on. onCreateView binds the views, rebuilds a
 * table of blood component rows from the "list1" argument, and sets spinners, radio groups and
 * text fields from the "list" argument. The save listener builds one Question/Answer object per
 * label in a fixed order and writes the array to "Frag7data". It then walks the table rows into a
 * second array written to "Frag7subdata1". Several fields are static, so every instance of the
 * class shares them.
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
 * All work happens in onCreateView and the two listeners it registers there. Both listeners
 * capture the inflated view vi and find their widgets through it or through fields set during
 * creation.
 */
public class ReportFragment7 extends Fragment {

    /**
     * The pager is found through getActivity() rather than the inflated layout, so the hosting
     * activity's layout must hold a ViewPager with id container.
     */
    ViewPager viewPager;
    /**
     * Question labels. On save, the trimmed text of each label becomes the Question value of one
     * JSON object, so editing a label's text in the layout changes what is saved alongside its
     * answer.
     */
    TextView textView,textView2,textView3,textView4,textView5,textView6,textView7,textView8,textView9,textView10,textView11,
            textView12,textView13,textView14,textView15,textView16,textView17,textView18,textView19,textView20,textView21,
            textView22,textView23,textView24,textView25,textView26,textView27,textView28,textView29,textView30;
    TextView textView31,textView32,textView33,textView34,textView35,textView36,textView37,textView38,textView39,textView40;
    /**
     * editText11 to editText17 are prefilled from the argument list and read back on save, trimmed
     * before they are stored.
     */
    EditText editText,editText2,editText3,editText4,editText5,editText6,editText7,editText8,editText9,editText10,editText11;
    EditText editText12,editText13,editText14,editText15,editText16,editText17;
    /**
     * spinner and spinner3 each show a single stored answer. On save their selected item is read
     * with getSelectedItem, which needs an adapter holding at least one entry.
     */
    Spinner spinner,spinner2,spinner3;
    /**
     * Yes/No groups. Prefill assumes child 0 of each group is the Yes button and child 1 the No
     * button. On save, the checked button's own text becomes the answer, not a fixed Yes or No.
     */
    RadioGroup radioGroup,radioGroup2,radioGroup3,radioGroup4,radioGroup5,radioGroup6,radioGroup7,radioGroup8,radioGroup9,radioGroup10,radioGroup11,radioGroup12,radioGroup13,radioGroup14,radioGroup15,radioGroup16,radioGroup17,radioGroup18,radioGroup19,radioGroup20;
    /**
     * Holds the JSONObject being filled on save. A new object is assigned for each question, so
     * entries already put into resultArray are not altered by later puts.
     */
    JSONObject object;
    JSONArray jsonArray;
    private static JSONObject jasonObject=null;
    /**
     * Replaced by a new array at the start of each save, so answers from an earlier tap never
     * carry over. Because it is static, every instance of this class shares it.
     */
    private static JSONArray resultArray=null;
    /**
     * Works like resultArray but for the table rows. It is replaced just before the row loop and
     * grows by one object per row.
     */
    private static JSONArray subtablearray=null;
    /**
     * Main prefill list. Index i feeds the input whose answer is saved at position i of
     * resultArray. For example, index 19 fills spinner3, and spinner3's answer is the twentieth
     * object saved.
     */
    public static ArrayList<String> Userdetail =new ArrayList<String>();
    /**
     * Replaced by the "list1" argument on each onCreateView. It is static, so every instance sees
     * the latest list.
     */
    public static ArrayList<String> Userdetail1 =new ArrayList<String>();
    /**
     * Scratch state for each radio step on save. It holds the checked button's id (-1 when none is
     * checked), the button found for that id, and its text, which is set to null when nothing is
     * checked.
     */
    int selectedRadioButtonID;
    RadioButton radioButton;
    String selectedRadioButtonText = "";
    /**
     * Static, so the id read on the latest save is visible to every instance. It is written into
     * every saved object, both main answers and table rows.
     */
    private static String Userid;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        final View vi = inflater.inflate(R.layout.fragment_fragment7, container, false);

        // Looked up from vi, the same view the save listener later uses to resolve checked radio
        // buttons and the row table.
        Button btnsave=(Button)vi.findViewById(R.id.btnsave);


        viewPager = (ViewPager) getActivity().findViewById(R.id.container);
        // Each cast assumes the layout declares that id with the matching widget type. A type
        // mismatch throws ClassCastException here, and an id absent from the layout leaves the
        // field null.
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

        //Textview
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

        //Spinner
        spinner=(Spinner)vi.findViewById(R.id.spinner);
        spinner2=(Spinner)vi.findViewById(R.id.spinner2);
        spinner3=(Spinner)vi.findViewById(R.id.spinner3);
        //Radiogroup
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

        //sub-table rows
        final TableLayout tableLayout =(TableLayout)vi.findViewById(R.id.tbldynamic);

        Bundle bundle=this.getArguments();
        // "list1" holds the saved table rows flattened, three entries per row: blood component,
        // storage temperature and shelf life. One row is rebuilt per group of three, each with the
        // same three children in the same order that the save loop expects.
        Userdetail1=bundle.getStringArrayList("list1");
        // The loop stops once fewer than three entries remain, so a trailing partial group is
        // dropped. Example: with 7 entries, rows are built at i = 0 and i = 3; at i = 6 the test 8
        // < 7 fails. If "list1" is absent, the call to size() throws.
        for (int i = 0; i + 2 < Userdetail1.size(); i = i + 3) {
            // Each row gets 10 pixels of padding on every side, a white background and a
            // match_parent width.
            TableRow row= new TableRow(getActivity());
            row.setBackgroundResource(R.color.white);
            row.setPadding(10, 10, 10, 10);
            TableRow.LayoutParams lp = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT,TableRow.LayoutParams.WRAP_CONTENT, 1.0f);
            row.setLayoutParams(lp);

            // Each row gets its own adapter over the full string array, so the user can pick any
            // component, not only the stored one.
            Spinner spinnerdynamic=new Spinner(getActivity());
            ArrayAdapter<String>  spinnerArrayAdapter = new ArrayAdapter<String>(
                    getActivity(), android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.bloodcomponentarray));
            spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerdynamic.setAdapter(spinnerArrayAdapter);
            // getPosition matches with equals, so the stored text must equal an array entry
            // exactly, including case. A value not in the array yields position -1.
            spinnerdynamic.setSelection(spinnerArrayAdapter.getPosition(Userdetail1.get(i)));

            EditText editTextdynamic=new EditText(getActivity());
            // Entries i+1 and i+2 go to the first and second text field. The save loop reads child
            // 1 as Storagetemprature and child 2 as Shelflife, so the list order must follow that.
            editTextdynamic.setText(Userdetail1.get(i + 1));
            EditText editTextdynamic1=new EditText(getActivity());
            editTextdynamic1.setText(Userdetail1.get(i + 2));

            // Width 0 with weights makes the row split its width by weight. The spinner's 0.2
            // against 0.1 for each field gives the spinner half of the row and each field a
            // quarter (0.2 / 0.4 and 0.1 / 0.4).
            TableRow.LayoutParams params = new TableRow.LayoutParams(0,TableRow.LayoutParams.WRAP_CONTENT, 0.1f);

            // This one params object, with its 10-pixel left margin, is shared by both text
            // fields.
            params.setMargins(10,0,0,0);

            TableRow.LayoutParams params1 = new TableRow.LayoutParams(0,TableRow.LayoutParams.WRAP_CONTENT, 0.2f);

            editTextdynamic.setLayoutParams(params);
            editTextdynamic1.setLayoutParams(params);
            spinnerdynamic.setLayoutParams(params1);

            // The border drawable goes only on the two text fields; the spinner keeps its default
            // background.
            editTextdynamic.setBackgroundResource(R.drawable.edittextbordercopy);
            editTextdynamic1.setBackgroundResource(R.drawable.edittextbordercopy);

            // The save loop casts against this child order: getChildAt(0) as Spinner, and 1 and 2
            // as EditText.
            row.addView(spinnerdynamic);
            row.addView(editTextdynamic);
            row.addView(editTextdynamic1);

            tableLayout.addView(row);
        }

        // The arguments must carry a string list under "list" with at least 27 entries, since the
        // highest index read below is 26. A missing bundle, a missing key or a shorter list makes
        // the prefill steps throw before the view is returned. The list replaces the static
        // Userdetail, which every instance of this class shares.
        Userdetail=bundle.getStringArrayList("list");

        // Each of the two saved spinners gets an adapter holding only the stored answer, from
        // entries 3 and 19. It can show nothing else, and on save its selected item is that same
        // string. Because the adapter has exactly one entry, getSelectedItem at save time is not
        // null.
        String[] spinnerarray ={Userdetail.get(3)};
        ArrayAdapter<String> spinnerArrayAdapter111 = new ArrayAdapter<String>(
                getActivity(), android.R.layout.simple_spinner_item, spinnerarray);
        spinnerArrayAdapter111.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spinner.setAdapter(spinnerArrayAdapter111);

        String[] spinnerarray3 ={Userdetail.get(19)};
        ArrayAdapter<String> spinnerArrayAdapter333 = new ArrayAdapter<String>(
                getActivity(), android.R.layout.simple_spinner_item, spinnerarray3);
        spinnerArrayAdapter333.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spinner3.setAdapter(spinnerArrayAdapter333);

        // A Yes or No entry, compared ignoring case, checks the group's first or second child. Any
        // other value, including an empty string, leaves the group unchecked; unless the user then
        // picks one, the group saves with no Answer key. A null entry throws at equalsIgnoreCase.
        if(Userdetail.get(1).equalsIgnoreCase("Yes")) {
            ((RadioButton) radioGroup.getChildAt(0)).setChecked(true);
        }
        else if(Userdetail.get(1).equalsIgnoreCase("No")) {
            ((RadioButton) radioGroup.getChildAt(1)).setChecked(true);
        }

        // Index 5 is skipped because position 5 of the saved array is the label-only textView15
        // entry. radioGroup3 reads 4 and radioGroup4 reads 6, each matching the position where its
        // answer is saved.
        if(Userdetail.get(4).equalsIgnoreCase("Yes")) {
            ((RadioButton) radioGroup3.getChildAt(0)).setChecked(true);
        }
        else if(Userdetail.get(4).equalsIgnoreCase("No")) {
            ((RadioButton) radioGroup3.getChildAt(1)).setChecked(true);
        }

        if(Userdetail.get(6).equalsIgnoreCase("Yes")) {
            ((RadioButton) radioGroup4.getChildAt(0)).setChecked(true);
        }
        else if(Userdetail.get(6).equalsIgnoreCase("No")) {
            ((RadioButton) radioGroup4.getChildAt(1)).setChecked(true);
        }

        if(Userdetail.get(7).equalsIgnoreCase("Yes")) {
            ((RadioButton) radioGroup5.getChildAt(0)).setChecked(true);
        }
        else if(Userdetail.get(7).equalsIgnoreCase("No")) {
            ((RadioButton) radioGroup5.getChildAt(1)).setChecked(true);
        }

        if(Userdetail.get(8).equalsIgnoreCase("Yes")) {
            ((RadioButton) radioGroup6.getChildAt(0)).setChecked(true);
        }
        else if(Userdetail.get(8).equalsIgnoreCase("No")) {
            ((RadioButton) radioGroup6.getChildAt(1)).setChecked(true);
        }

        if(Userdetail.get(9).equalsIgnoreCase("Yes")) {
            ((RadioButton) radioGroup7.getChildAt(0)).setChecked(true);
        }
        else if(Userdetail.get(9).equalsIgnoreCase("No")) {
            ((RadioButton) radioGroup7.getChildAt(1)).setChecked(true);
        }

        if(Userdetail.get(10).equalsIgnoreCase("Yes")) {
            ((RadioButton) radioGroup8.getChildAt(0)).setChecked(true);
        }
        else if(Userdetail.get(10).equalsIgnoreCase("No")) {
            ((RadioButton) radioGroup8.getChildAt(1)).setChecked(true);
        }

        if(Userdetail.get(11).equalsIgnoreCase("Yes")) {
            ((RadioButton) radioGroup9.getChildAt(0)).setChecked(true);
        }
        else if(Userdetail.get(11).equalsIgnoreCase("No")) {
            ((RadioButton) radioGroup9.getChildAt(1)).setChecked(true);
        }

        if(Userdetail.get(12).equalsIgnoreCase("Yes")) {
            ((RadioButton) radioGroup10.getChildAt(0)).setChecked(true);
        }
        else if(Userdetail.get(12).equalsIgnoreCase("No")) {
            ((RadioButton) radioGroup10.getChildAt(1)).setChecked(true);
        }

        if(Userdetail.get(13).equalsIgnoreCase("Yes")) {
            ((RadioButton) radioGroup11.getChildAt(0)).setChecked(true);
        }
        else if(Userdetail.get(13).equalsIgnoreCase("No")) {
            ((RadioButton) radioGroup11.getChildAt(1)).setChecked(true);
        }

        if(Userdetail.get(14).equalsIgnoreCase("Yes")) {
            ((RadioButton) radioGroup12.getChildAt(0)).setChecked(true);
        }
        else if(Userdetail.get(14).equalsIgnoreCase("No")) {
            ((RadioButton) radioGroup12.getChildAt(1)).setChecked(true);
        }

        if(Userdetail.get(15).equalsIgnoreCase("Yes")) {
            ((RadioButton) radioGroup13.getChildAt(0)).setChecked(true);
        }
        else if(Userdetail.get(15).equalsIgnoreCase("No")) {
            ((RadioButton) radioGroup13.getChildAt(1)).setChecked(true);
        }

        // Index 18 comes after text entries 16 and 17, matching the save order, where
        // radioGroup14's answer follows editText11 and editText12.
        if(Userdetail.get(18).equalsIgnoreCase("Yes")) {
            ((RadioButton) radioGroup14.getChildAt(0)).setChecked(true);
        }
        else if(Userdetail.get(18).equalsIgnoreCase("No")) {
            ((RadioButton) radioGroup14.getChildAt(1)).setChecked(true);
        }

        // These seven fields are prefilled from entries 16, 17 and 22 to 26 and saved again as
        // typed text on save.
        editText11.setText(Userdetail.get(16));
        // Entries 18 to 21 are not read in this block: 18 is radioGroup14, 19 is spinner3, and
        // positions 20 and 21 are saved from labels (an empty answer and textView33's text).
        editText12.setText(Userdetail.get(17));
        editText13.setText(Userdetail.get(22));
        editText14.setText(Userdetail.get(23));
        editText15.setText(Userdetail.get(24));
        editText16.setText(Userdetail.get(25));
        editText17.setText(Userdetail.get(26));


        Button btnadd=(Button)vi.findViewById(R.id.btnadd);
        // The add button is hidden, so in practice the table holds only the rows rebuilt from
        // "list1". If it is shown, each tap appends a row built the same way, and the save loop
        // reads it the same way.
        btnadd.setVisibility(View.GONE);
        // Builds a row like the prefill loop does, except that the spinner starts at its first
        // entry and both fields start empty.
        btnadd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finds the table again through vi instead of reusing the final local from
                // creation; both refer to the same view.
                TableLayout tableLayout =(TableLayout)vi.findViewById(R.id.tbldynamic);

                TableRow row= new TableRow(getActivity());
                row.setBackgroundResource(R.color.white);
                row.setPadding(10, 10, 10, 10);
                TableRow.LayoutParams lp = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT,TableRow.LayoutParams.WRAP_CONTENT, 1.0f);
                row.setLayoutParams(lp);

                Spinner spinnerdynamic=new Spinner(getActivity());
                ArrayAdapter<String>  spinnerArrayAdapter = new ArrayAdapter<String>(
                        getActivity(), android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.bloodcomponentarray));
                spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinnerdynamic.setAdapter(spinnerArrayAdapter);

                EditText editTextdynamic=new EditText(getActivity());
                EditText editTextdynamic1=new EditText(getActivity());

                TableRow.LayoutParams params = new TableRow.LayoutParams(0,TableRow.LayoutParams.WRAP_CONTENT, 0.1f);

                params.setMargins(10,0,0,0);

                TableRow.LayoutParams params1 = new TableRow.LayoutParams(0,TableRow.LayoutParams.WRAP_CONTENT, 0.2f);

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

        // Save order: first the section answers, then the table rows, then the page change. The
        // page change runs even when a JSONException stops the saving part way.
        btnsave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // MODE_PRIVATE keeps the file private to this app. If no Userid is stored there,
                // every object carries the string "0".
                SharedPreferences prfs7 = getActivity().getSharedPreferences("Userdata", Context.MODE_PRIVATE);
                Userid=prfs7.getString("Userid","0");

                // Fresh array and object for each save. The main array ends with 27 objects in the
                // fixed order below, at positions 0 to 26.
                resultArray=new JSONArray();
                object= new JSONObject();

                try {
                    // Every main object has the same four keys, and Section is the literal G.
                    // Position 0 is a label with an empty Answer.
                    object.put("Userid",Userid);
                    object.put("Question",textView.getText().toString().trim());
                    object.put("Answer","");
                    object.put("Section","G");
                    resultArray.put(object);

                    // get selected radio button from radioGroup
                    selectedRadioButtonID = radioGroup.getCheckedRadioButtonId();
                    // Check for empty entry
                    if (selectedRadioButtonID != -1) {
                        // get selected radio button text
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();

                    } else {
                        // null rather than an empty string: org.json's put with a null value
                        // removes the key, so the object for an unanswered group has no Answer key
                        // at all.
                        selectedRadioButtonText = null;
                    }

                    // Position 1 is radioGroup's answer. Each radio step reads the checked id
                    // before building its object, so the scratch fields always hold the current
                    // group's result when it is put.
                    object= new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView2.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","G");
                    resultArray.put(object);

                    // Position 2 is label-only. The same textView3 text is reused as the Question
                    // of every table row saved below.
                    object= new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView3.getText().toString().trim());
                    object.put("Answer","");
                    object.put("Section","G");
                    resultArray.put(object);

                    object= new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView13.getText().toString().trim());
                    // spinner's only item is stored entry 3, so position 3 saves that stored text
                    // back, trimmed.
                    object.put("Answer",spinner.getSelectedItem().toString().trim());
                    object.put("Section","G");
                    resultArray.put(object);

                    // get selected radio button from radioGroup
                    selectedRadioButtonID = radioGroup3.getCheckedRadioButtonId();
                    // Check for empty entry
                    if (selectedRadioButtonID != -1) {
                        // get selected radio button text
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();

                    } else {
                        selectedRadioButtonText = null;
                    }

                    object= new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView14.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","G");
                    resultArray.put(object);

                    // Position 5 is label-only, which is why prefill skips index 5.
                    object= new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView15.getText().toString().trim());
                    object.put("Answer","");
                    object.put("Section","G");
                    resultArray.put(object);

                    // get selected radio button from radioGroup
                    selectedRadioButtonID = radioGroup4.getCheckedRadioButtonId();
                    // Check for empty entry
                    if (selectedRadioButtonID != -1) {
                        // get selected radio button text
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();

                    } else {
                        selectedRadioButtonText = null;
                    }

                    object= new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView16.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","G");
                    resultArray.put(object);

                    // get selected radio button from radioGroup
                    selectedRadioButtonID = radioGroup5.getCheckedRadioButtonId();
                    // Check for empty entry
                    if (selectedRadioButtonID != -1) {
                        // get selected radio button text
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();

                    } else {
                        selectedRadioButtonText = null;
                    }

                    object= new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView17.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","G");
                    resultArray.put(object);

                    // Here the new object is created before the radio check instead of after. The
                    // result is the same: one new object for the radioGroup6 question at position
                    // 8.
                    object= new JSONObject();

                    // get selected radio button from radioGroup
                    selectedRadioButtonID = radioGroup6.getCheckedRadioButtonId();
                    // Check for empty entry
                    if (selectedRadioButtonID != -1) {
                        // get selected radio button text
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();

                    } else {
                        selectedRadioButtonText = null;
                    }
                    object.put("Userid",Userid);
                    object.put("Question",textView18.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","G");
                    resultArray.put(object);

                    // get selected radio button from radioGroup
                    selectedRadioButtonID = radioGroup7.getCheckedRadioButtonId();
                    // Check for empty entry
                    if (selectedRadioButtonID != -1) {
                        // get selected radio button text
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();

                    } else {
                        selectedRadioButtonText = null;
                    }

                    object= new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView20.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","G");
                    resultArray.put(object);

                    // get selected radio button from radioGroup
                    selectedRadioButtonID = radioGroup8.getCheckedRadioButtonId();
                    // Check for empty entry
                    if (selectedRadioButtonID != -1) {
                        // get selected radio button text
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();

                    } else {
                        selectedRadioButtonText = null;
                    }

                    object= new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView21.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","G");
                    resultArray.put(object);

                    // get selected radio button from radioGroup
                    selectedRadioButtonID = radioGroup9.getCheckedRadioButtonId();
                    // Check for empty entry
                    if (selectedRadioButtonID != -1) {
                        // get selected radio button text
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();

                    } else {
                        selectedRadioButtonText = null;
                    }

                    object= new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView22.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","G");
                    resultArray.put(object);

                    // get selected radio button from radioGroup
                    selectedRadioButtonID = radioGroup10.getCheckedRadioButtonId();
                    // Check for empty entry
                    if (selectedRadioButtonID != -1) {
                        // get selected radio button text
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();

                    } else {
                        selectedRadioButtonText = null;
                    }

                    object= new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView23.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","G");
                    resultArray.put(object);

                    // get selected radio button from radioGroup
                    selectedRadioButtonID = radioGroup11.getCheckedRadioButtonId();
                    // Check for empty entry
                    if (selectedRadioButtonID != -1) {
                        // get selected radio button text
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();

                    } else {
                        selectedRadioButtonText = null;
                    }

                    object= new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView24.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","G");
                    resultArray.put(object);

                    // get selected radio button from radioGroup
                    selectedRadioButtonID = radioGroup12.getCheckedRadioButtonId();
                    // Check for empty entry
                    if (selectedRadioButtonID != -1) {
                        // get selected radio button text
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();

                    } else {
                        selectedRadioButtonText = null;
                    }

                    object= new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView25.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","G");
                    resultArray.put(object);

                    // get selected radio button from radioGroup
                    selectedRadioButtonID = radioGroup13.getCheckedRadioButtonId();
                    // Check for empty entry
                    if (selectedRadioButtonID != -1) {
                        // get selected radio button text
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();

                    } else {
                        selectedRadioButtonText = null;
                    }

                    object= new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView26.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","G");
                    resultArray.put(object);

                    // Positions 16 and 17 hold the typed text of editText11 and editText12,
                    // matching prefill entries 16 and 17.
                    object= new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView27.getText().toString().trim());
                    object.put("Answer",editText11.getText().toString().trim());
                    object.put("Section","G");
                    resultArray.put(object);

                    object= new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView28.getText().toString().trim());
                    object.put("Answer",editText12.getText().toString().trim());
                    object.put("Section","G");
                    resultArray.put(object);

                    // get selected radio button from radioGroup
                    selectedRadioButtonID = radioGroup14.getCheckedRadioButtonId();
                    // Check for empty entry
                    if (selectedRadioButtonID != -1) {
                        // get selected radio button text
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();

                    } else {
                        selectedRadioButtonText = null;
                    }

                    object= new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView29.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","G");
                    resultArray.put(object);

                    // Position 19 saves spinner3's single item, which is stored entry 19.
                    object= new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView30.getText().toString().trim());
                    object.put("Answer",spinner3.getSelectedItem().toString().trim());
                    object.put("Section","G");
                    resultArray.put(object);

                    // Position 20 is label-only. Position 21 saves another label's text,
                    // textView33, as its answer rather than anything the user entered.
                    object= new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView31.getText().toString().trim());
                    object.put("Answer","");
                    object.put("Section","G");
                    resultArray.put(object);

                    object= new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView32.getText().toString().trim());
                    object.put("Answer",textView33.getText().toString().trim());
                    object.put("Section","G");
                    resultArray.put(object);

                    // Positions 22 to 26 hold editText13 to editText17, the same indices prefill
                    // reads.
                    object= new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView34.getText().toString().trim());
                    object.put("Answer",editText13.getText().toString().trim());
                    object.put("Section","G");
                    resultArray.put(object);

                    object= new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView35.getText().toString().trim());
                    object.put("Answer",editText14.getText().toString().trim());
                    object.put("Section","G");
                    resultArray.put(object);

                    object= new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView36.getText().toString().trim());
                    object.put("Answer",editText15.getText().toString().trim());
                    object.put("Section","G");
                    resultArray.put(object);

                    object= new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView37.getText().toString().trim());
                    object.put("Answer",editText16.getText().toString().trim());
                    object.put("Section","G");
                    resultArray.put(object);

                    object= new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView38.getText().toString().trim());
                    object.put("Answer",editText17.getText().toString().trim());
                    object.put("Section","G");
                    resultArray.put(object);

                    // The whole main array is stored as one JSON string under "Result" in
                    // "Frag7data", replacing any earlier save. apply updates memory at once and
                    // writes to disk in the background, so later reads through these preferences
                    // see the new value.
                    SharedPreferences prfs7d = getActivity().getSharedPreferences("Frag7data", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor7d = prfs7d.edit();
                    editor7d.putString("Result", resultArray.toString());
                    editor7d.apply();

                    // Finds the table again through vi. Each child is expected to be a row built
                    // by the prefill loop or the add listener.
                    TableLayout T1= (TableLayout)vi.findViewById(R.id.tbldynamic);
                    int nViews = T1.getChildCount();

                    subtablearray=new JSONArray();
                    // Writing the new empty array before the loop clears rows stored by an earlier
                    // tap, which would otherwise remain after the table has been emptied.
                    getActivity().getSharedPreferences("Frag7subdata1", Context.MODE_PRIVATE).edit().putString("Result", subtablearray.toString()).apply();

                    // Iterate through all the row
                    for (int i = 0; i < nViews; i++) {
                        View child = T1.getChildAt(i);
                        // The cast assumes every child is a TableRow. Anything else throws
                        // ClassCastException, which neither catch handles, so the save would stop
                        // after the main answers are already stored.
                        TableRow tr= (TableRow)child;

                        // This local shadows the spinner field of the same name within the loop
                        // body.
                        Spinner spinner=(Spinner)tr.getChildAt(0);
                        EditText ettotalnumber= (EditText)tr.getChildAt(1);
                        EditText etinservice= (EditText)tr.getChildAt(2);

                        JSONObject subtableobject = new JSONObject();

                        try {
                            subtableobject.put("Userid",Userid);
                            // Question, Storagetemprature and Shelflife receive the text objects
                            // untrimmed, unlike the main answers, so surrounding spaces the user
                            // typed are kept when the array is serialized.
                            subtableobject.put("Question",textView3.getText());
                            subtableobject.put("Bloodcomponent",spinner.getSelectedItem().toString());
                            subtableobject.put("Storagetemprature",ettotalnumber.getText());
                            subtableobject.put("Shelflife",etinservice.getText());
                            // Table rows are tagged Section D, unlike the G on every main answer.
                            subtableobject.put("Section","D");

                            //table data array list
                            subtablearray.put(subtableobject);

                            // Each pass rewrites "Result" with the rows gathered so far. After the
                            // last pass it holds every row. With no rows at all it keeps the empty
                            // array written before the loop.
                            SharedPreferences prfs7l1 = getActivity().getSharedPreferences("Frag7subdata1", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor2 = prfs7l1.edit();
                            editor2.putString("Result",subtablearray.toString());
                            editor2.apply();

                        } catch (JSONException e) {
                            // A row whose puts fail is printed and skipped; later rows are still
                            // saved.
                            e.printStackTrace();
                        }
                    }


                } catch (JSONException e){
                    // Skips the rest of the save, which can leave "Frag7data" or "Frag7subdata1"
                    // unwritten for this tap, and then falls through to the page change.
                    e.printStackTrace();}
                // ViewPager indices start at 0, so 7 selects the eighth page. An index past the
                // end is clamped to the last page.
                viewPager.setCurrentItem(7);
            }
        });

        // Returns vi, the same instance both listeners capture.
        return vi;
    }
    /**
     * Formats the current time in the device's default time zone and locale: day and month as two
     * digits and the year as four, joined by slashes. A new formatter is made on each call, so
     * calls share no formatter state.
     */
    public String Currentdate() {
        Date date = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
        String strDate = formatter.format(date);
        return strDate;
    }
}
