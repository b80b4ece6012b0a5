/*
 * Builds one page of a multi-page questionnaire and saves its answers, tagging every saved entry
 * as section D. onCreateView inflates the layout, binds the fixed labels, text fields and radio
 * groups, and adds one starter row to each of six growable tables. Each row holds a spinner over
 * the EAQS list followed by two to four text fields. Six add-row buttons append more rows of the
 * same shapes. The save button turns the fixed answers into one JSON array and each table into its
 * own array, stores them as strings under the key Result in seven SharedPreferences files, and
 * moves the host ViewPager to page index 4.
 */
package sigma.com.bloodutilization;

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
 * All widget fields are null until onCreateView has run, because they are only filled from the
 * inflated layout. The click listeners created there are the only code that reads them afterwards,
 * so nothing here may be called before the view exists.
 */
public class Fragment4 extends Fragment {
    /**
     * Shared choice list for every table spinner. A new Spinner starts on position 0, so a row the
     * user never touches is saved with the placeholder at index 0 as its Screeningtest or
     * Ttimarker value. Every adapter is built over this same array, so editing it changes the
     * choices of all six tables at once.
     */
    private String[] EAQS = {"---Select---" ,"HIV I and II", "Hepatitis B", "Hepatitis C", "Syphilis", "Chaga\u2019s disease", "HTLV I and II", "Malaria", "Others"};
        EditText editText,editText2,editText3,editText4,editText5,editText6,editText7,editText8,editText9,editText10;
    RadioButton radioButton;
    /**
     * Each group is read with getCheckedRadioButtonId on save. That call returns -1 when no button
     * in the group is checked, and the save handler then records a null answer for that question.
     */
    RadioGroup radioGroup,radioGroup2,radioGroup3,radioGroup4,radioGroup5,radioGroup6,radioGroup7,radioGroup8,radioGroup9,radioGroup10,radioGroup11,radioGroup12,radioGroup13,radioGroup14,radioGroup15,radioGroup16,radioGroup17,radioGroup18,radioGroup19,radioGroup20;
    JSONObject object;
    JSONArray jsonArray;
    ViewPager viewPager;
    /**
     * Scratch values shared by every radio block in the save handler. Each block assigns
     * selectedRadioButtonText in both branches, checked and unchecked, so a previous question's
     * answer never carries over into the next entry.
     */
    int selectedRadioButtonID;
    String selectedRadioButtonText = "";


    /**
     * Question labels. Their shown text, trimmed, becomes the Question value of each saved entry,
     * so changing a label's text in the layout changes what is stored. The numbering is not
     * contiguous in the saved order, which jumps from textView13 to textView19 and later past
     * several more.
     */
    TextView textView,textView2,textView3,textView4,textView5,textView6,textView7,textView8,textView9,textView10,textView11,textView12,textView13,textView14,textView15,
            textView16,textView17,textView18,textView19,textView20,textView21,textView22,textView23,textView24,textView25,textView26,textView27,textView28,textView29,textView30,
            textView31,textView32,textView33,textView34,textView35,textView36,textView37,textView38,textView39,textView40,textView41,textView42,textView43,textView44,textView45,
            textView46,textView47,textView48,textView49,textView50,textView51,textView52,textView53,textView54,textView55,textView559,textView56,textView57,textView58,textView59,textView60;

    Spinner spinner,spinner2,spinner3,spinner4,spinner5,spinner6,spinner7,spinner8,spinner9,spinner10;
    /**
     * These are static, so one copy is shared by every instance of this fragment and lives as long
     * as the process. The save handler assigns resultArray and subtablearray a new JSONArray
     * before filling them, so contents from an earlier save never mix in.
     */
    private static JSONObject jasonObject = null;
    private static JSONArray resultArray = null,subtablearray=null;
    /**
     * Reloaded from the Userdata preferences on every save click. Because it is static, its last
     * value stays visible to any other instance of this fragment.
     */
    private static String Userid;
    /**
     * Kept public and empty because the fragment framework re-creates fragments through a public
     * no-argument constructor when it restores state.
     */
    public Fragment4() {  }

    /**
     * Inflates the layout with attachToRoot false, leaving the container to attach it, then binds
     * views, builds the starter rows and wires seven buttons. Each listener captures vi and finds
     * views through it, so they only ever act on this one inflated hierarchy.
     */
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View vi = inflater.inflate(R.layout.fragment_fragment4, container, false);
        // The pager is looked up on the host activity under the id container, not inside this
        // fragment's layout. The activity's layout must therefore already contain it when this
        // view is created, or the page switch on save fails.
        viewPager = (ViewPager)getActivity().findViewById(R.id.container);
        // Each id must exist in fragment_fragment4. If one is absent, findViewById returns null
        // and the failure only shows later, as a NullPointerException when the save handler reads
        // that field.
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
        textView559=(TextView)vi.findViewById(R.id.textView559);
        textView60=(TextView)vi.findViewById(R.id.textView60);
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


        // Starter row for the first table: a spinner, then four text fields. Children are added in
        // exactly this order because the save loop casts child 0 to Spinner and children 1 to 4 to
        // EditText purely by position.
        TableLayout tableLayout = (TableLayout) vi.findViewById(R.id.tbldynamic);
        TableRow row = new TableRow(getActivity());
            row.setBackgroundResource(R.color.white);
        // setPadding and setMargins take raw pixels, not density-independent units. So these gaps
        // of 10 look smaller on high-density screens than on low-density ones.
        row.setPadding(10, 10, 10, 10);
        // The row asks for the full width of the table and only as much height as its tallest
        // child. The weight of 1 sets the row's share inside its parent.
        TableRow.LayoutParams lp = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT,
                TableRow.LayoutParams.WRAP_CONTENT, 1f);
        row.setLayoutParams(lp);
        Spinner spinnerdynamic = new Spinner(getActivity());
        // simple_spinner_item draws the closed spinner, and the separate dropdown resource set on
        // the next line draws the open list. Both are stock platform layouts, so the rows follow
        // the system theme.
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item,EAQS);
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerdynamic.setAdapter(spinnerArrayAdapter);
        EditText editTextdynamic = new EditText(getActivity());
        EditText editTextdynamic1 = new EditText(getActivity());
        EditText editTextdynamic2 = new EditText(getActivity());
        EditText editTextdynamic3 = new EditText(getActivity());
        // The fields are given width 0 with a weight of 0.10, while the spinner gets 0.20. So the
        // spinner requests twice the width of each text field from the row's spare space.
        TableRow.LayoutParams params = new TableRow.LayoutParams(0,
                TableRow.LayoutParams.WRAP_CONTENT, 0.10f);
        // Only the text fields get this left margin, because the spinner uses the separate params1
        // object. This keeps the bordered fields from touching each other and the spinner.
        params.setMargins(10, 0, 0, 0);
        TableRow.LayoutParams params1 = new TableRow.LayoutParams(0,
                TableRow.LayoutParams.WRAP_CONTENT, 0.20f);
        // One LayoutParams instance is set on all four fields. They therefore share the same
        // width, weight and margin values.
        editTextdynamic.setLayoutParams(params);
        editTextdynamic1.setLayoutParams(params);
        editTextdynamic2.setLayoutParams(params);
        editTextdynamic3.setLayoutParams(params);
        spinnerdynamic.setLayoutParams(params1);
        // Every table field uses the edittextbordercopy drawable as its background. This gives the
        // rows one consistent bordered look across all six tables.
        editTextdynamic.setBackgroundResource(R.drawable.edittextbordercopy);
        editTextdynamic1.setBackgroundResource(R.drawable.edittextbordercopy);
        editTextdynamic2.setBackgroundResource(R.drawable.edittextbordercopy);
        editTextdynamic3.setBackgroundResource(R.drawable.edittextbordercopy);
        row.addView(spinnerdynamic);
        row.addView(editTextdynamic);
        row.addView(editTextdynamic1);
        row.addView(editTextdynamic2);
        row.addView(editTextdynamic3);
        // The row is appended after any rows the layout already contains under tbldynamic. The
        // save loop walks every child of the table, so all such children must be TableRows of this
        // same shape.
        tableLayout.addView(row);


        // Starter row for the second table: a spinner and three text fields. The save loop for
        // this table reads children 0 to 3 and stores them as Screeningtest, Localeqa, Nationaleqa
        // and Regionaleqa.
        TableLayout tableLayout1 = (TableLayout) vi.findViewById(R.id.tbldynamic1);
        TableRow row1 = new TableRow(getActivity());
        row1.setBackgroundResource(R.color.white);
        row1.setPadding(10, 10, 10, 10);
        TableRow.LayoutParams lp1 = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT,
                TableRow.LayoutParams.WRAP_CONTENT, 1f);
        row.setLayoutParams(lp1);
        Spinner spinnerdynamic1 = new Spinner(getActivity());
        ArrayAdapter<String> spinnerArrayAdapter1 = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item,EAQS);
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerdynamic1.setAdapter(spinnerArrayAdapter);
        EditText editTextdynamic11 = new EditText(getActivity());
        EditText editTextdynamic12 = new EditText(getActivity());
        EditText editTextdynamic23 = new EditText(getActivity());
        EditText editTextdynamic47 = new EditText(getActivity());
        TableRow.LayoutParams params2 = new TableRow.LayoutParams(0,
                TableRow.LayoutParams.WRAP_CONTENT, 0.10f);
        params2.setMargins(10, 0, 0, 0);
        TableRow.LayoutParams params13 = new TableRow.LayoutParams(0,
                TableRow.LayoutParams.WRAP_CONTENT, 0.20f);
        editTextdynamic11.setLayoutParams(params2);
        editTextdynamic12.setLayoutParams(params2);
        editTextdynamic23.setLayoutParams(params2);
        spinnerdynamic1.setLayoutParams(params13);
        editTextdynamic11.setBackgroundResource(R.drawable.edittextbordercopy);
        editTextdynamic12.setBackgroundResource(R.drawable.edittextbordercopy);
        editTextdynamic23.setBackgroundResource(R.drawable.edittextbordercopy);
        row1.addView(spinnerdynamic1);
        row1.addView(editTextdynamic11);
        row1.addView(editTextdynamic12);
        row1.addView(editTextdynamic23);
        tableLayout1.addView(row1);


        // Starter row for the third table, a spinner and three text fields. On save these become
        // Screeningtest, Localeqa, Nationaleqa and Regionaleqa, with textView28's text as the
        // Question value.
        TableLayout tableLayout2 = (TableLayout) vi.findViewById(R.id.tbldynamic2);
        TableRow row2 = new TableRow(getActivity());
        row2.setBackgroundResource(R.color.white);
        row2.setPadding(10, 10, 10, 10);
        TableRow.LayoutParams lp2 = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT,
                TableRow.LayoutParams.WRAP_CONTENT, 1f);
        row2.setLayoutParams(lp2);
        Spinner spinnerdynamic2 = new Spinner(getActivity());
        ArrayAdapter<String> spinnerArrayAdapter2 = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item,EAQS);
        spinnerArrayAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerdynamic2.setAdapter(spinnerArrayAdapter);
        EditText edittextdynamictable31 = new EditText(getActivity());
        EditText edittextdynamictable32 = new EditText(getActivity());
        EditText edittextdynamictable33 = new EditText(getActivity());
        TableRow.LayoutParams params3 = new TableRow.LayoutParams(0,
                TableRow.LayoutParams.WRAP_CONTENT, 0.10f);
        params3.setMargins(10, 0, 0, 0);
        TableRow.LayoutParams params14 = new TableRow.LayoutParams(0,
                TableRow.LayoutParams.WRAP_CONTENT, 0.20f);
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

        // Starter row for the fourth table, the narrowest one, with a spinner and only two text
        // fields. On save they are stored as Screeningtest, Localeqa and Nationaleqa, so this
        // table's objects never have a Regionaleqa key.
        TableLayout tableLayout3 = (TableLayout) vi.findViewById(R.id.tbldynamic3);
        TableRow row3 = new TableRow(getActivity());
        row3.setBackgroundResource(R.color.white);
        row3.setPadding(10, 10, 10, 10);
        TableRow.LayoutParams lp3 = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT,
                TableRow.LayoutParams.WRAP_CONTENT, 1f);
        row3.setLayoutParams(lp3);
        Spinner spinnerdynamic3 = new Spinner(getActivity());
        ArrayAdapter<String> spinnerArrayAdapter3 = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item,EAQS);
        spinnerArrayAdapter3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerdynamic3.setAdapter(spinnerArrayAdapter3);
        EditText edittextdynamictable41 = new EditText(getActivity());
        EditText edittextdynamictable42 = new EditText(getActivity());
        TableRow.LayoutParams params4 = new TableRow.LayoutParams(0,
                TableRow.LayoutParams.WRAP_CONTENT, 0.10f);
        params4.setMargins(10, 0, 0, 0);
        TableRow.LayoutParams params15 = new TableRow.LayoutParams(0,
                TableRow.LayoutParams.WRAP_CONTENT, 0.20f);
        edittextdynamictable41.setLayoutParams(params4);
        edittextdynamictable42.setLayoutParams(params4);
        spinnerdynamic3.setLayoutParams(params15);
        edittextdynamictable41.setBackgroundResource(R.drawable.edittextbordercopy);
        edittextdynamictable42.setBackgroundResource(R.drawable.edittextbordercopy);
        row3.addView(spinnerdynamic3);
        row3.addView(edittextdynamictable41);
        row3.addView(edittextdynamictable42);
        tableLayout3.addView(row3);

        // Starter row for the fifth table: a spinner and four text fields. On save the spinner is
        // stored under Ttimarker, and the four fields shift one key along, becoming Screeningtest,
        // Localeqa, Nationaleqa and Regionaleqa.
        TableLayout tableLayout4 = (TableLayout) vi.findViewById(R.id.tbldynamic4);
        TableRow row4 = new TableRow(getActivity());
        row4.setBackgroundResource(R.color.white);
        row4.setPadding(10, 10, 10, 10);
        TableRow.LayoutParams lp4 = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT,
                TableRow.LayoutParams.WRAP_CONTENT, 1f);
        row4.setLayoutParams(lp4);
        Spinner spinnerdynamic4 = new Spinner(getActivity());
        ArrayAdapter<String> spinnerArrayAdapter4 = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item,EAQS);
        spinnerArrayAdapter4.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerdynamic4.setAdapter(spinnerArrayAdapter4);
        EditText edittextdynamictable51 = new EditText(getActivity());
        EditText edittextdynamictable52 = new EditText(getActivity());
        EditText edittextdynamictable53 = new EditText(getActivity());
        EditText edittextdynamictable54 = new EditText(getActivity());
        TableRow.LayoutParams params5 = new TableRow.LayoutParams(0,
                TableRow.LayoutParams.WRAP_CONTENT, 0.10f);
        params5.setMargins(10, 0, 0, 0);
        TableRow.LayoutParams params16 = new TableRow.LayoutParams(0,
                TableRow.LayoutParams.WRAP_CONTENT, 0.20f);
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


        // Starter row for the sixth table: a spinner and four text fields. On save these become
        // Ttimarker, Firstscreened, Firstsero, Repeatscreened and Repeatsero, in child order.
        TableLayout tableLayout5 = (TableLayout) vi.findViewById(R.id.tbldynamic5);
        TableRow row5 = new TableRow(getActivity());
        row5.setBackgroundResource(R.color.white);
        row5.setPadding(10, 10, 10, 10);
        TableRow.LayoutParams lp5 = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT,
                TableRow.LayoutParams.WRAP_CONTENT, 1f);
        row5.setLayoutParams(lp5);
        Spinner spinnerdynamic5 = new Spinner(getActivity());
        ArrayAdapter<String> spinnerArrayAdapter5 = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item,EAQS);
        spinnerArrayAdapter5.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerdynamic5.setAdapter(spinnerArrayAdapter5);
        EditText edittextdynamictable61 = new EditText(getActivity());
        EditText edittextdynamictable62 = new EditText(getActivity());
        EditText edittextdynamictable63 = new EditText(getActivity());
        EditText edittextdynamictable64 = new EditText(getActivity());
        TableRow.LayoutParams params6 = new TableRow.LayoutParams(0,
                TableRow.LayoutParams.WRAP_CONTENT, 0.10f);
        params6.setMargins(10, 0, 0, 0);
        TableRow.LayoutParams params17 = new TableRow.LayoutParams(0,
                TableRow.LayoutParams.WRAP_CONTENT, 0.20f);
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

        // All the work of a save runs on the main thread in one click. It builds and stores the
        // fixed answers, switches the page, then stores the six tables. A JSONException in the
        // fixed block skips the rest of that block, including the Frag4data write. The page switch
        // and the table saves still run, because they come after that catch.
        Button btnsave = (Button) vi.findViewById(R.id.btnsave);
        btnsave.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Reads the user id stored under Userid in the Userdata file, a file this class
                // only reads. When the key is absent the string 0 is used, so entries are still
                // built, just tagged with 0 as the user.
                SharedPreferences prefs = getActivity().getSharedPreferences("Userdata", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                Userid = prefs.getString("Userid","0");
                // A new array on every click, so saving twice replaces the stored list rather than
                // appending to it. The order of the puts below is the order a reader of Frag4data
                // sees. Those readers depend on positions, for example index 9 being the first
                // free-text answer.
                resultArray = new JSONArray();
                object = new JSONObject();
                try {
                    object.put("Userid",Userid);
                    // Heading entries such as this one, at index 0, and the next at index 1, store
                    // an empty string as Answer. They only record the question text.
                    object.put("Question",textView.getText().toString().trim());
                    object.put("Answer","");
                    object.put("Section", "D");
                    resultArray.put(object);

                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView2.getText().toString().trim());
                    object.put("Answer","");
                    object.put("Section", "D");
                    resultArray.put(object);


                    // Start of the first radio block, saved at index 2. The checked id is resolved
                    // through vi, so this depends on the checked button living inside this
                    // fragment's own layout.
                    selectedRadioButtonID = radioGroup.getCheckedRadioButtonId();
                    if(selectedRadioButtonID != -1)
                    {
                        radioButton = (RadioButton)vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else
                        selectedRadioButtonText = null;
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView3.getText().toString().trim());
                    // When no button is checked the value is null. org.json's put then removes the
                    // mapping rather than storing a value, so an unanswered radio question is
                    // saved with no Answer key at all, not an empty string.
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section", "D");
                    resultArray.put(object);

                    // The same pattern for radioGroup2, saved at index 3 under textView4's text.
                    // This follows the two headings and radioGroup's answer at index 2.
                    selectedRadioButtonID = radioGroup2.getCheckedRadioButtonId();
                    if(selectedRadioButtonID != -1)
                    {
                        radioButton = (RadioButton)vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else
                        selectedRadioButtonText = null;
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView4.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section", "D");
                    resultArray.put(object);


                    // radioGroup3's answer, saved at index 4 under textView5's text. If nothing is
                    // checked, the entry is written without an Answer key.
                    selectedRadioButtonID = radioGroup3.getCheckedRadioButtonId();
                    if(selectedRadioButtonID != -1)
                    {
                        radioButton = (RadioButton)vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else
                        selectedRadioButtonText = null;
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView5.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section", "D");
                    resultArray.put(object);


                    // radioGroup4's answer, saved at index 5 under textView6's text. Group and
                    // label numbers differ by two at this point because of the two leading heading
                    // entries.
                    selectedRadioButtonID = radioGroup4.getCheckedRadioButtonId();
                    if(selectedRadioButtonID != -1)
                    {
                        radioButton = (RadioButton)vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else
                        selectedRadioButtonText = null;
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView6.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section", "D");
                    resultArray.put(object);

                    // radioGroup5's answer, saved at index 6 under textView7's text. It uses the
                    // same null handling as every other radio block.
                    selectedRadioButtonID = radioGroup5.getCheckedRadioButtonId();
                    if(selectedRadioButtonID != -1)
                    {
                        radioButton = (RadioButton)vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else
                        selectedRadioButtonText = null;
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView7.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section", "D");
                    resultArray.put(object);

                    // radioGroup6's answer, saved at index 7 under textView8's text. It is read
                    // through the shared selectedRadioButtonText field.
                    selectedRadioButtonID = radioGroup6.getCheckedRadioButtonId();
                    if(selectedRadioButtonID != -1)
                    {
                        radioButton = (RadioButton)vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else
                        selectedRadioButtonText = null;
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView8.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section", "D");
                    resultArray.put(object);

                    // radioGroup7's answer, saved at index 8 under textView9's text. This is the
                    // last of the seven radio questions in a row before the first free-text field.
                    selectedRadioButtonID = radioGroup7.getCheckedRadioButtonId();
                    if(selectedRadioButtonID != -1)
                    {
                        radioButton = (RadioButton)vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else
                        selectedRadioButtonText = null;
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView9.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section", "D");
                    resultArray.put(object);

                    // Free-text answer from editText, saved at index 9 and trimmed. Unlike the
                    // radio entries, an empty field still produces an Answer key holding an empty
                    // string.
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView10.getText().toString().trim());
                    object.put("Answer",editText.getText().toString().trim());
                    object.put("Section", "D");
                    resultArray.put(object);

                    // radioGroup8's answer, saved at index 10 under textView11's text. Here the
                    // group number trails the label number by three, because of the free-text
                    // entry just before it.
                    selectedRadioButtonID = radioGroup8.getCheckedRadioButtonId();
                    if(selectedRadioButtonID != -1)
                    {
                        radioButton = (RadioButton)vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else
                        selectedRadioButtonText = null;
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView11.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section", "D");
                    resultArray.put(object);

                    // radioGroup9's answer, saved at index 11 under textView12's text.
                    selectedRadioButtonID = radioGroup9.getCheckedRadioButtonId();
                    if(selectedRadioButtonID != -1)
                    {
                        radioButton = (RadioButton)vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else
                        selectedRadioButtonText = null;
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView12.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section", "D");
                    resultArray.put(object);


                    // Heading at index 12 with an empty answer. The actual answers to textView13's
                    // question are the rows of the first table, saved separately in Frag4subdata,
                    // each row repeating this label's text as its Question.
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView13.getText().toString().trim());
                    object.put("Answer","");
                    object.put("Section", "D");
                    resultArray.put(object);

                    // radioGroup10's answer, saved at index 13 under textView19's text. The labels
                    // in between are not part of this array.
                    selectedRadioButtonID = radioGroup10.getCheckedRadioButtonId();
                    if(selectedRadioButtonID != -1)
                    {
                        radioButton = (RadioButton)vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else
                        selectedRadioButtonText = null;
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView19.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section", "D");
                    resultArray.put(object);

                    // radioGroup11's answer, saved at index 14 under textView20's text.
                    selectedRadioButtonID = radioGroup11.getCheckedRadioButtonId();
                    if(selectedRadioButtonID != -1)
                    {
                        radioButton = (RadioButton)vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else
                        selectedRadioButtonText = null;
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView20.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section", "D");
                    resultArray.put(object);
                    // Free-text answer from editText2, saved at index 15. It is stored exactly as
                    // typed, without trimming, so leading and trailing spaces are kept.
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView21.getText().toString().trim());
                    object.put("Answer",editText2.getText().toString());
                    object.put("Section", "D");
                    resultArray.put(object);
                    // Heading at index 16. Its answers are the rows of the second table, saved in
                    // Frag4subdata2 with textView22's text as their Question.
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView22.getText().toString().trim());
                    object.put("Answer","");
                    object.put("Section", "D");
                    resultArray.put(object);
                    // radioGroup12's answer, saved at index 17 under textView27's text.
                    selectedRadioButtonID = radioGroup12.getCheckedRadioButtonId();
                    if(selectedRadioButtonID != -1)
                    {
                        radioButton = (RadioButton)vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else
                        selectedRadioButtonText = null;
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView27.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section", "D");
                    resultArray.put(object);
                    // Heading at index 18. Its answers are the rows of the third table, saved in
                    // Frag4subdata3 under textView28's text.
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView28.getText().toString().trim());
                    object.put("Answer","");
                    object.put("Section", "D");
                    resultArray.put(object);
                    // radioGroup13's answer, saved at index 19 under textView33's text.
                    selectedRadioButtonID = radioGroup13.getCheckedRadioButtonId();
                    if(selectedRadioButtonID != -1)
                    {
                        radioButton = (RadioButton)vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else
                        selectedRadioButtonText = null;
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView33.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section", "D");
                    resultArray.put(object);
                    // Heading at index 20. Its answers are the rows of the fourth table, saved in
                    // Frag4subdata4 under textView34's text.
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView34.getText().toString().trim());
                    object.put("Answer","");
                    object.put("Section", "D");
                    resultArray.put(object);
                    // radioGroup14's answer, saved at index 21 under textView38's text.
                    selectedRadioButtonID = radioGroup14.getCheckedRadioButtonId();
                    if(selectedRadioButtonID != -1)
                    {
                        radioButton = (RadioButton)vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else
                        selectedRadioButtonText = null;
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView38.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section", "D");
                    resultArray.put(object);
                    // Heading at index 22. Its answers are the rows of the fifth table, saved in
                    // Frag4subdata5 under textView39's text.
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView39.getText().toString().trim());
                    object.put("Answer","");
                    object.put("Section", "D");
                    resultArray.put(object);
                    // radioGroup15's answer, saved at index 23 under textView47's text.
                    selectedRadioButtonID = radioGroup15.getCheckedRadioButtonId();
                    if(selectedRadioButtonID != -1)
                    {
                        radioButton = (RadioButton)vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else
                        selectedRadioButtonText = null;
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView47.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section", "D");
                    resultArray.put(object);
                    // Heading at index 24. Its answers are the rows of the sixth table, saved in
                    // Frag4subdata6 under textView48's text.
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView48.getText().toString().trim());
                    object.put("Answer","");
                    object.put("Section", "D");
                    resultArray.put(object);
                    // radioGroup16's answer, saved at index 25 under textView57's text.
                    selectedRadioButtonID = radioGroup16.getCheckedRadioButtonId();
                    if(selectedRadioButtonID != -1)
                    {
                        radioButton = (RadioButton)vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else
                        selectedRadioButtonText = null;
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView57.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section", "D");
                    resultArray.put(object);
                    // Free-text answer from editText3, saved at index 26 without trimming, just
                    // like editText2.
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView58.getText().toString().trim());
                    object.put("Answer",editText3.getText().toString());
                    object.put("Section", "D");
                    resultArray.put(object);
                    // radioGroup17's answer, saved at index 27 under textView59's text.
                    selectedRadioButtonID = radioGroup17.getCheckedRadioButtonId();
                    if(selectedRadioButtonID != -1)
                    {
                        radioButton = (RadioButton)vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else
                        selectedRadioButtonText = null;
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView59.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section", "D");
                    resultArray.put(object);
                    // radioGroup18's answer, saved at index 28 under textView60's text. This is
                    // the last entry, so every put above always runs and a completed save holds
                    // exactly 29 objects.
                    selectedRadioButtonID = radioGroup18.getCheckedRadioButtonId();
                    if(selectedRadioButtonID != -1)
                    {
                        radioButton = (RadioButton)vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else
                        selectedRadioButtonText = null;
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView60.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section", "D");
                    resultArray.put(object);
                    // The fixed answers go to their own file, Frag4data, separate from the
                    // per-table files.
                    SharedPreferences prefs1 = getActivity().getSharedPreferences("Frag4data", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor1 =  prefs1.edit();
                    // commit clears every key in the file synchronously. editor1 was opened before
                    // the clear, but its only pending change is Result, so once apply runs the
                    // file holds just that one key.
                    prefs1.edit().clear().commit();
                    // Stored as JSON text. Anything reading it back has to parse the string into
                    // an array again.
                    editor1.putString("Result", resultArray.toString());
                    editor1.apply();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // ViewPager indices are zero-based, so this asks for the fifth page. The tables
                // below are still read afterwards, through the vi reference this handler holds.
                viewPager.setCurrentItem(4);
                {
                    TableLayout T1 = (TableLayout) vi.findViewById(R.id.tbldynamic);
                    // onCreateView always adds one row, and the shown code never removes any. So
                    // each of these loops runs at least once, and every table file is written on
                    // every save.
                    int nViews = T1.getChildCount();
                    subtablearray = new JSONArray();
                    for (int i = 0; i < nViews; i++) {
                        View child = T1.getChildAt(i);
                        // The cast and the fixed child positions assume every child was built by
                        // onCreateView or the matching add-row button: spinner first, then
                        // EditTexts. A child of any other type or order makes these casts throw
                        // ClassCastException.
                        TableRow tr = (TableRow) child;
                        Spinner spinner = (Spinner) tr.getChildAt(0);
                        EditText ettotalnumber = (EditText) tr.getChildAt(1);
                        EditText etinservice = (EditText) tr.getChildAt(2);
                        EditText etnational = (EditText) tr.getChildAt(3);
                        EditText etinternational = (EditText) tr.getChildAt(4);
                        JSONObject subtableobject = new JSONObject();
                        try {
                            subtableobject.put("Userid", Userid);
                            // getText values go in as CharSequence objects, not strings. When the
                            // array is turned into a string, each one is written as its text, so
                            // the saved text is whatever the field holds at that moment.
                            subtableobject.put("Question", textView13.getText());
                            // getSelectedItem returns the spinner's current entry. For an
                            // untouched row that is the placeholder at index 0 of EAQS.
                            subtableobject.put("Screeningtest", spinner.getSelectedItem().toString());
                            subtableobject.put("Localeqa", ettotalnumber.getText());
                            subtableobject.put("Nationaleqa", etinservice.getText());
                            subtableobject.put("Regionaleqa", etnational.getText());
                            subtableobject.put("Internationaleqa", etinternational.getText());
                            subtableobject.put("Section", "D");
                            subtablearray.put(subtableobject);
                            // This write sits inside the loop, so it runs once per row, each time
                            // with all rows gathered so far. For example, three rows produce
                            // writes of one, two and three objects, and because later apply calls
                            // win, the file keeps the three-object array.
                            SharedPreferences prefs1 = getActivity().getSharedPreferences("Frag4subdata", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor1 = prefs1.edit();
                            editor1.putString("Result", subtablearray.toString());
                            editor1.apply();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    // Second table, tied to textView22's heading. Only children 0 to 3 are read,
                    // giving Screeningtest, Localeqa, Nationaleqa and Regionaleqa.
                    TableLayout T2 = (TableLayout) vi.findViewById(R.id.tbldynamic1);
                    int nViews2 = T2.getChildCount();
                    subtablearray = new JSONArray();
                    for (int i = 0; i < nViews2; i++) {
                        View child = T2.getChildAt(i);
                        TableRow tr = (TableRow) child;
                        Spinner spinner = (Spinner) tr.getChildAt(0);
                        EditText ettotalnumber = (EditText) tr.getChildAt(1);
                        EditText etinservice = (EditText) tr.getChildAt(2);
                        EditText etnational = (EditText) tr.getChildAt(3);
                        JSONObject subtableobject = new JSONObject();
                        try {
                            subtableobject.put("Userid", Userid);
                            subtableobject.put("Question", textView22.getText());
                            subtableobject.put("Screeningtest", spinner.getSelectedItem().toString());
                            subtableobject.put("Localeqa", ettotalnumber.getText());
                            subtableobject.put("Nationaleqa", etinservice.getText());
                            subtableobject.put("Regionaleqa", etnational.getText());
                            subtableobject.put("Section", "D");
                            subtablearray.put(subtableobject);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // This write is outside the try but inside the loop. So even when a put
                        // throws, the rows gathered so far are still saved to Frag4subdata2.
                        SharedPreferences prefs2 = getActivity().getSharedPreferences("Frag4subdata2", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor2 = prefs2.edit();
                        editor2.putString("Result", subtablearray.toString());
                        editor2.apply();
                    }
                    // Third table, tied to textView28's heading and saved to Frag4subdata3. It has
                    // the same three-field shape and keys as the second table.
                    TableLayout T3 = (TableLayout) vi.findViewById(R.id.tbldynamic2);
                    int nViews3 = T3.getChildCount();
                    subtablearray = new JSONArray();
                    for (int i = 0; i < nViews3; i++) {
                        View child = T3.getChildAt(i);
                        TableRow tr = (TableRow) child;
                        Spinner spinner = (Spinner) tr.getChildAt(0);
                        EditText ettotalnumber = (EditText) tr.getChildAt(1);
                        EditText etinservice = (EditText) tr.getChildAt(2);
                        EditText etnational = (EditText) tr.getChildAt(3);
                        JSONObject subtableobject = new JSONObject();
                        try {
                            subtableobject.put("Userid", Userid);
                            subtableobject.put("Question", textView28.getText());
                            subtableobject.put("Screeningtest", spinner.getSelectedItem().toString());
                            subtableobject.put("Localeqa", ettotalnumber.getText());
                            subtableobject.put("Nationaleqa", etinservice.getText());
                            subtableobject.put("Regionaleqa", etnational.getText());
                            subtableobject.put("Section", "D");
                            subtablearray.put(subtableobject);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        SharedPreferences prefs3 = getActivity().getSharedPreferences("Frag4subdata3", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor3 = prefs3.edit();
                        editor3.putString("Result", subtablearray.toString());
                        editor3.apply();
                    }
                    // Fourth table, tied to textView34's heading and saved to Frag4subdata4. Only
                    // children 0 to 2 are read, to match its two-field rows.
                    TableLayout T4 = (TableLayout) vi.findViewById(R.id.tbldynamic3);
                    int nViews4 = T4.getChildCount();
                    subtablearray = new JSONArray();
                    for (int i = 0; i < nViews4; i++) {
                        View child = T4.getChildAt(i);
                        TableRow tr = (TableRow) child;
                        Spinner spinner = (Spinner) tr.getChildAt(0);
                        EditText ettotalnumber = (EditText) tr.getChildAt(1);
                        EditText etinservice = (EditText) tr.getChildAt(2);
                        JSONObject subtableobject = new JSONObject();
                        try {
                            subtableobject.put("Userid", Userid);
                            subtableobject.put("Question", textView34.getText());
                            subtableobject.put("Screeningtest", spinner.getSelectedItem().toString());
                            subtableobject.put("Localeqa", ettotalnumber.getText());
                            subtableobject.put("Nationaleqa", etinservice.getText());
                            subtableobject.put("Section", "D");
                            subtablearray.put(subtableobject);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        SharedPreferences prefs4 = getActivity().getSharedPreferences("Frag4subdata4", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor4 = prefs4.edit();
                        editor4.putString("Result", subtablearray.toString());
                        editor4.apply();
                    }
                    // Fifth table, tied to textView39's heading. The spinner goes under Ttimarker,
                    // and the four fields become Screeningtest, Localeqa, Nationaleqa and
                    // Regionaleqa, in child order.
                    TableLayout T5 = (TableLayout) vi.findViewById(R.id.tbldynamic4);
                    int nViews5 = T5.getChildCount();
                    subtablearray = new JSONArray();
                    for (int i = 0; i < nViews5; i++) {
                        View child = T5.getChildAt(i);
                        TableRow tr = (TableRow) child;
                        Spinner spinner = (Spinner) tr.getChildAt(0);
                        EditText ettotalnumber = (EditText) tr.getChildAt(1);
                        EditText etinservice = (EditText) tr.getChildAt(2);
                        EditText etnational = (EditText) tr.getChildAt(3);
                        EditText etinternational = (EditText) tr.getChildAt(4);
                        JSONObject subtableobject = new JSONObject();
                        try {
                            subtableobject.put("Userid", Userid);
                            subtableobject.put("Question", textView39.getText());
                            subtableobject.put("Ttimarker", spinner.getSelectedItem().toString());
                            subtableobject.put("Screeningtest", ettotalnumber.getText());
                            subtableobject.put("Localeqa", etinservice.getText());
                            subtableobject.put("Nationaleqa", etnational.getText());
                            subtableobject.put("Regionaleqa", etinternational.getText());
                            subtableobject.put("Section", "D");
                            subtablearray.put(subtableobject);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        SharedPreferences prefs5 = getActivity().getSharedPreferences("Frag4subdata5", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor5 = prefs5.edit();
                        editor5.putString("Result", subtablearray.toString());
                        editor5.apply();
                    }
                    // Sixth table, tied to textView48's heading. Here the spinner goes under
                    // Ttimarker, and children 1 to 4 become the first-screened, first-sero,
                    // repeat-screened and repeat-sero counts.
                    TableLayout T6 = (TableLayout) vi.findViewById(R.id.tbldynamic5);
                    int nViews6 = T6.getChildCount();
                    subtablearray = new JSONArray();
                    for (int i = 0; i < nViews6; i++) {
                        View child = T6.getChildAt(i);
                        TableRow tr = (TableRow) child;
                        Spinner spinner = (Spinner) tr.getChildAt(0);
                        EditText ettotalnumber = (EditText) tr.getChildAt(1);
                        EditText etinservice = (EditText) tr.getChildAt(2);
                        EditText etnational = (EditText) tr.getChildAt(3);
                        EditText etinternational = (EditText) tr.getChildAt(4);
                        JSONObject subtableobject = new JSONObject();
                        try {
                            subtableobject.put("Userid", Userid);
                            subtableobject.put("Question", textView48.getText());
                            subtableobject.put("Ttimarker", spinner.getSelectedItem().toString());
                            subtableobject.put("Firstscreened", ettotalnumber.getText());
                            subtableobject.put("Firstsero", etinservice.getText());
                            subtableobject.put("Repeatscreened", etnational.getText());
                            subtableobject.put("Repeatsero", etinternational.getText());
                            subtableobject.put("Section", "D");
                            subtablearray.put(subtableobject);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        SharedPreferences prefs6 = getActivity().getSharedPreferences("Frag4subdata6", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor6 = prefs6.edit();
                        editor6.putString("Result", subtablearray.toString());
                        editor6.apply();
                    }
                }
            }});

        // Appends a row to the first table with the same shape as its starter row, a spinner and
        // four fields. It has to stay in step with the save loop, which reads children 0 to 4.
        // There is no limit, and each added row is saved as its own object.
        Button btndynamic = (Button) vi.findViewById(R.id.btndynamic);
        btndynamic.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                TableLayout tableLayout = (TableLayout) vi.findViewById(R.id.tbldynamic);
                TableRow row = new TableRow(getActivity());
                row.setBackgroundResource(R.color.white);
                row.setPadding(10, 10, 10, 10);
                TableRow.LayoutParams lp = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT,
                        TableRow.LayoutParams.WRAP_CONTENT, 1f);
                row.setLayoutParams(lp);
                Spinner spinnerdynamic = new Spinner(getActivity());
                // Each row gets its own adapter, but every adapter wraps the same EAQS array. So
                // all spinners offer identical choices and start on the placeholder.
                ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item,EAQS);
                spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinnerdynamic.setAdapter(spinnerArrayAdapter);
                EditText editTextdynamic = new EditText(getActivity());
                EditText editTextdynamic1 = new EditText(getActivity());
                EditText editTextdynamic2 = new EditText(getActivity());
                EditText editTextdynamic3 = new EditText(getActivity());
                TableRow.LayoutParams params = new TableRow.LayoutParams(0,
                        TableRow.LayoutParams.WRAP_CONTENT, 0.10f);
                params.setMargins(10, 0, 0, 0);
                TableRow.LayoutParams params1 = new TableRow.LayoutParams(0,
                        TableRow.LayoutParams.WRAP_CONTENT, 0.20f);
                editTextdynamic.setLayoutParams(params);
                editTextdynamic1.setLayoutParams(params);
                editTextdynamic2.setLayoutParams(params);
                editTextdynamic3.setLayoutParams(params);
                spinnerdynamic.setLayoutParams(params1);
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


        // Appends a row to the second table: a spinner and three bordered fields, matching the
        // four children its save loop reads.
        Button btndynamic1 = (Button) vi.findViewById(R.id.btndynamic1);
        btndynamic1.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                TableLayout tableLayout1 = (TableLayout) vi.findViewById(R.id.tbldynamic1);
                TableRow row1 = new TableRow(getActivity());
                row1.setBackgroundResource(R.color.white);
                row1.setPadding(10, 10, 10, 10);
                TableRow.LayoutParams lp1 = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT,
                        TableRow.LayoutParams.WRAP_CONTENT, 1f);
                row1.setLayoutParams(lp1);
                Spinner spinnerdynamic1 = new Spinner(getActivity());
                ArrayAdapter<String> spinnerArrayAdapter1 = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, EAQS);
                spinnerArrayAdapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinnerdynamic1.setAdapter(spinnerArrayAdapter1);
                EditText editTextdynamic11 = new EditText(getActivity());
                EditText editTextdynamic12 = new EditText(getActivity());
                EditText editTextdynamic23 = new EditText(getActivity());
                EditText editTextdynamic47 = new EditText(getActivity());
                TableRow.LayoutParams params2 = new TableRow.LayoutParams(0,
                        TableRow.LayoutParams.WRAP_CONTENT, 0.10f);
                params2.setMargins(10, 0, 0, 0);
                TableRow.LayoutParams params13 = new TableRow.LayoutParams(0,
                        TableRow.LayoutParams.WRAP_CONTENT, 0.20f);
                editTextdynamic11.setLayoutParams(params2);
                editTextdynamic12.setLayoutParams(params2);
                editTextdynamic23.setLayoutParams(params2);
                spinnerdynamic1.setLayoutParams(params13);
                editTextdynamic11.setBackgroundResource(R.drawable.edittextbordercopy);
                editTextdynamic12.setBackgroundResource(R.drawable.edittextbordercopy);
                editTextdynamic23.setBackgroundResource(R.drawable.edittextbordercopy);
                row1.addView(spinnerdynamic1);
                row1.addView(editTextdynamic11);
                row1.addView(editTextdynamic12);
                row1.addView(editTextdynamic23);
                tableLayout1.addView(row1);
            }
        });


        // Appends a row to the third table: a spinner and three fields, matching its save loop.
        Button btndynamic2 = (Button) vi.findViewById(R.id.btndynamic2);
        btndynamic2.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                TableLayout tableLayout2 = (TableLayout) vi.findViewById(R.id.tbldynamic2);
                TableRow row2 = new TableRow(getActivity());
                row2.setBackgroundResource(R.color.white);
                row2.setPadding(10, 10, 10, 10);
                TableRow.LayoutParams lp2 = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT,
                        TableRow.LayoutParams.WRAP_CONTENT, 1f);
                row2.setLayoutParams(lp2);
                Spinner spinnerdynamic2 = new Spinner(getActivity());
                ArrayAdapter<String> spinnerArrayAdapter2 = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item,EAQS);
                spinnerArrayAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinnerdynamic2.setAdapter(spinnerArrayAdapter2);
                EditText edittextdynamictable31 = new EditText(getActivity());
                EditText edittextdynamictable32 = new EditText(getActivity());
                EditText edittextdynamictable33 = new EditText(getActivity());
                TableRow.LayoutParams params3 = new TableRow.LayoutParams(0,
                        TableRow.LayoutParams.WRAP_CONTENT, 0.10f);
                params3.setMargins(10, 0, 0, 0);
                TableRow.LayoutParams params14 = new TableRow.LayoutParams(0,
                        TableRow.LayoutParams.WRAP_CONTENT, 0.20f);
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



        // Appends a row to the fourth table: a spinner and two fields. Its save loop reads only
        // children 0 to 2.
        Button btndynamic3 = (Button) vi.findViewById(R.id.btndynamic3);
        btndynamic3.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                TableLayout tableLayout3 = (TableLayout) vi.findViewById(R.id.tbldynamic3);
                TableRow row3 = new TableRow(getActivity());
                row3.setBackgroundResource(R.color.white);
                row3.setPadding(10, 10, 10, 10);
                TableRow.LayoutParams lp3 = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT,
                        TableRow.LayoutParams.WRAP_CONTENT, 1f);
                row3.setLayoutParams(lp3);
                Spinner spinnerdynamic3 = new Spinner(getActivity());
                ArrayAdapter<String> spinnerArrayAdapter3 = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item,EAQS);
                spinnerArrayAdapter3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinnerdynamic3.setAdapter(spinnerArrayAdapter3);
                EditText edittextdynamictable41 = new EditText(getActivity());
                EditText edittextdynamictable42 = new EditText(getActivity());
                TableRow.LayoutParams params4 = new TableRow.LayoutParams(0,
                        TableRow.LayoutParams.WRAP_CONTENT, 0.10f);
                params4.setMargins(10, 0, 0, 0);
                TableRow.LayoutParams params15 = new TableRow.LayoutParams(0,
                        TableRow.LayoutParams.WRAP_CONTENT, 0.20f);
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
        // Appends a row to the fifth table: a spinner and four fields, matching the five children
        // its save loop reads.
        Button btndynamic4 = (Button) vi.findViewById(R.id.btndynamic4);
        btndynamic4.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                TableLayout tableLayout4 = (TableLayout) vi.findViewById(R.id.tbldynamic4);
                TableRow row4 = new TableRow(getActivity());
                row4.setBackgroundResource(R.color.white);
                row4.setPadding(10, 10, 10, 10);
                TableRow.LayoutParams lp4 = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT,
                        TableRow.LayoutParams.WRAP_CONTENT, 1f);
                row4.setLayoutParams(lp4);
                Spinner spinnerdynamic4 = new Spinner(getActivity());
                ArrayAdapter<String> spinnerArrayAdapter4 = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item,EAQS);
                spinnerArrayAdapter4.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinnerdynamic4.setAdapter(spinnerArrayAdapter4);
                EditText edittextdynamictable51 = new EditText(getActivity());
                EditText edittextdynamictable52 = new EditText(getActivity());
                EditText edittextdynamictable53 = new EditText(getActivity());
                EditText edittextdynamictable54 = new EditText(getActivity());
                TableRow.LayoutParams params5 = new TableRow.LayoutParams(0,
                        TableRow.LayoutParams.WRAP_CONTENT, 0.10f);
                params5.setMargins(10, 0, 0, 0);
                TableRow.LayoutParams params16 = new TableRow.LayoutParams(0,
                        TableRow.LayoutParams.WRAP_CONTENT, 0.20f);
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
        // Appends a row to the sixth table: a spinner and four fields. These are saved under
        // Ttimarker and the four first and repeat screening keys.
        Button btndynamic5 = (Button) vi.findViewById(R.id.btndynamic5);
        btndynamic5.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                TableLayout tableLayout5 = (TableLayout) vi.findViewById(R.id.tbldynamic5);
                TableRow row5 = new TableRow(getActivity());
                row5.setBackgroundResource(R.color.white);
                row5.setPadding(10, 10, 10, 10);
                TableRow.LayoutParams lp5 = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT,
                        TableRow.LayoutParams.WRAP_CONTENT, 1f);
                row5.setLayoutParams(lp5);
                Spinner spinnerdynamic5 = new Spinner(getActivity());
                ArrayAdapter<String> spinnerArrayAdapter5 = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item,EAQS);
                spinnerArrayAdapter5.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinnerdynamic5.setAdapter(spinnerArrayAdapter5);
                EditText edittextdynamictable61 = new EditText(getActivity());
                EditText edittextdynamictable62 = new EditText(getActivity());
                EditText edittextdynamictable63 = new EditText(getActivity());
                EditText edittextdynamictable64 = new EditText(getActivity());
                TableRow.LayoutParams params6 = new TableRow.LayoutParams(0,
                        TableRow.LayoutParams.WRAP_CONTENT, 0.10f);
                params6.setMargins(10, 0, 0, 0);
                TableRow.LayoutParams params17 = new TableRow.LayoutParams(0,
                        TableRow.LayoutParams.WRAP_CONTENT, 0.20f);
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
        // Returns the root view without attaching it. The framework adds it to the container.
        return vi;
    }
    /**
     * Formats the current moment as two-digit day, two-digit month and four-digit year, separated
     * by slashes, using the device's default time zone and locale. A new formatter is made on each
     * call, so no formatter instance is ever shared between calls or threads.
     */
    public String Currentdate()
    {
        Date date = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
        String strDate = formatter.format(date);
        return strDate;

    }
    public class AsyncCallWS extends AsyncTask<String, Void, Void>
    {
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
