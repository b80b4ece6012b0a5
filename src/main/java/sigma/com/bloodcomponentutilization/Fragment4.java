/*
 * Collects one page of answers, all tagged Section "D", inside the host activity's ViewPager and
 * stores them in SharedPreferences as JSON text. onCreateView inflates the layout and binds the
 * labels, radio groups and edit texts. It also seeds six TableLayouts with one row each, where a
 * row is a spinner over EAQS followed by edit texts, and wires one add-row button per table plus a
 * save button. On save, the handler turns each question label and its answer into a JSON object
 * and writes the whole array to the "Frag4data" preferences. It then moves the pager to index 4
 * and reads each table, row by row, into its own array stored in a separate preferences file.
 * Every click handler reads the live views of the inflated tree, so a save always reflects what is
 * on screen at that moment.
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
 * Fragment whose answers live only in its views until save is pressed. Every view field is
 * assigned in onCreateView, so the click handlers depend on that method having run on the same
 * instance.
 */
public class Fragment4 extends Fragment {

    /**
     * Found in the host activity's layout rather than in this fragment's, so the fragment only
     * works inside an activity that has a ViewPager with id container. The save handler uses it to
     * jump to page index 4.
     */
    ViewPager viewPager;
    //--json
    private static String Userid;
    /**
     * Static, so one array is shared by every instance of this class. The save handler replaces it
     * with a new, empty array before reading each of the six tables, so at any moment it holds
     * rows from one table only.
     */
    private static JSONArray subtablearray;
    /**
     * Rebuilt from empty on every save press. It holds one JSON object per question, in the fixed
     * order the handler appends them, and being static its last contents outlive this fragment's
     * view.
     */
    private static JSONArray resultArray;
    private static JSONObject jasonObject;
    JSONArray jsonArray;
    /**
     * Reassigned to a new JSONObject before each entry. Reusing one object would put the same
     * reference into the array several times, and each later put would overwrite the answers of
     * earlier entries.
     */
    JSONObject object;
    /**
     * Question labels. The save handler copies their displayed text into each entry's Question
     * field, so the saved question wording comes from the layout's strings, not from this class.
     */
    TextView textView,textView2,textView3,textView4,textView5,textView6,textView7,textView8;
    TextView textView9,textView10,textView11,textView12,textView13,textView14,textView15,textView16;
    TextView textView17,textView18,textView19,textView20,textView21,textView22,textView23,textView24;
    TextView textView25,textView26,textView27,textView28,textView29,textView30,textView31,textView32;
    TextView textView33,textView34,textView35,textView36,textView37,textView38,textView39,textView40;
    TextView textView41,textView42,textView43,textView44,textView45,textView46,textView47,textView48;
    TextView textView49,textView50,textView51,textView52,textView53,textView54,textView55, textView56,textView57,textView58,textView59,textView559,textView60;
    //--radio group
    RadioGroup radioGroup,radioGroup2,radioGroup3,radioGroup4,radioGroup5,radioGroup6,radioGroup7;
    /**
     * Single-choice answers. The save handler reads radioGroup through radioGroup18 in that order,
     * each one paired with a specific label further down the layout.
     */
    RadioGroup radioGroup8,radioGroup9,radioGroup10,radioGroup11,radioGroup12,radioGroup13,radioGroup14;
    RadioGroup radioGroup15,radioGroup16,radioGroup17,radioGroup18,radioGroup19,radioGroup20;
    /**
     * Scratch reference reused for every group on save. It is looked up from the group's checked
     * ID and used only for its text.
     */
    RadioButton radioButton;
    /**
     * Holds the result of getCheckedRadioButtonId for the group currently being read. RadioGroup
     * returns -1 when none of its buttons is checked.
     */
    int selectedRadioButtonID;
    /**
     * Overwritten for every radio question, including set to null when nothing is checked. Because
     * of this, a choice from one question can never carry over into the next question's entry.
     */
    String selectedRadioButtonText="";
    /**
     * Free-text answers. editText, editText2 and editText3 feed saved entries, and only editText
     * is trimmed before it is stored.
     */
    EditText editText,editText2,editText3,editText4,editText5,editText6,editText7,editText8,editText9,editText10;

    /**
     * Choices shown by every spinner in the six tables: nine entries, with the placeholder at
     * index 0. A new spinner starts on that placeholder, so a row saved without a choice records
     * "---Select---" as its first column.
     */
    private String[] EAQS = new String[]{
            "---Select---","HIV I and II", "Hepatitis B", "Hepatitis C", "Syphilis","Chaga\u2019s disease", "HTLV I and II","Malaria","Others"
    };
    Spinner spinner,spinner2,spinner3,spinner4,spinner5,spinner6,spinner7,spinner8,spinner9,spinner10;

    /**
     * Builds the whole page each time the view is created. It binds the static widgets, adds one
     * seed row to each table and installs seven click listeners. Those listeners capture vi and
     * find their views through it at click time.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        // Declared final because every anonymous listener below captures it. All later view
        // lookups, including those at save time, go through this tree.
        final View vi=inflater.inflate(R.layout.fragment_fragment4,container,false);

        // Uses getActivity(), so this must run while the fragment is attached. If the activity had
        // no view with this id, viewPager would be null and the first save would fail when it
        // tries to change page.
        viewPager=(ViewPager)getActivity().findViewById(R.id.container);
        //--edittext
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

        //--question text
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

        //--radio group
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




       // First table (tbldynamic): one seed row is added here so the table has a row to read on
       // save. The btndynamic handler appends further rows built exactly the same way.
       final TableLayout tableLayout = (TableLayout)vi.findViewById(R.id.tbldynamic);
       // Rows use the activity as context and get a white background with 10 pixels of padding on
       // every side.
       final TableRow row = new TableRow(getActivity());
        row.setBackgroundResource(R.color.white);
        row.setPadding(10,10,10,10);
        // The row itself takes the full width. How that width is split among its cells comes from
        // the per-cell weights set below.
        final TableRow.LayoutParams lp = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT,TableRow.LayoutParams.WRAP_CONTENT, 1.0f);
        row.setLayoutParams(lp);

        // The spinner must be the row's first child, because the save loop reads it at position 0
        // and casts it to Spinner.
        Spinner spinnerdynamic = new Spinner(getActivity());
        // Wraps EAQS with the platform's stock layouts, one for the closed spinner and one for its
        // drop-down list.
        ArrayAdapter<String> spinnerArrayAdapter =new  ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, EAQS);
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerdynamic.setAdapter(spinnerArrayAdapter);

        EditText editTextdynamic = new EditText(getActivity());
        EditText editTextdynamic1 =new EditText(getActivity());
        EditText editTextdynamic2 =new EditText(getActivity());
        EditText editTextdynamic3 =new EditText(getActivity());



        // Width 0 with a weight makes the cells share the row's width by weight. Four edit texts
        // at 0.1 and the spinner at 0.2 sum to 0.6, so the spinner gets one third of the width
        // left after margins and each edit text one sixth.
        TableRow.LayoutParams  params= new TableRow.LayoutParams(0,
                TableRow.LayoutParams.WRAP_CONTENT,0.1f);
        // The 10-pixel left margin sits only on the edit texts and separates each from the cell
        // before it. The spinner's params have no margin.
        params.setMargins(10, 0, 0, 0);

        TableRow.LayoutParams params1 = new TableRow.LayoutParams(0,
                TableRow.LayoutParams.WRAP_CONTENT,0.2f);

        // One params object is shared by all four edit texts, so changing its weight or margin
        // later would resize all four at once.
        editTextdynamic.setLayoutParams(params);
        editTextdynamic1.setLayoutParams(params);
        editTextdynamic2.setLayoutParams(params);
        editTextdynamic3.setLayoutParams(params);
        spinnerdynamic.setLayoutParams(params1);


        editTextdynamic.setBackgroundResource(R.drawable.edittextbordercopy);
        editTextdynamic1.setBackgroundResource(R.drawable.edittextbordercopy);
        editTextdynamic2.setBackgroundResource(R.drawable.edittextbordercopy);
        editTextdynamic3.setBackgroundResource(R.drawable.edittextbordercopy);

        // The order of these addView calls sets the child indexes: spinner 0, then edit texts 1 to
        // 4. The first table's save loop reads exactly those indexes, so reordering the calls
        // would store columns under the wrong keys.
        row.addView(spinnerdynamic);
        row.addView(editTextdynamic);
        row.addView(editTextdynamic1);
        row.addView(editTextdynamic2);
        row.addView(editTextdynamic3);

        // Appended after whatever children the layout already gives tbldynamic. The save loop
        // casts every child to TableRow with a Spinner first, so the table must hold only rows
        // shaped like this one.
        tableLayout.addView(row);


        //--second sub table
        final TableLayout tableLayout1 = (TableLayout)vi.findViewById(R.id.tbldynamic1);
        // Second table (tbldynamic1): each row is a spinner plus three edit texts, and its save
        // loop reads child positions 0 to 3.
        final TableRow row1 = new TableRow(getActivity());
        row1.setBackgroundResource(R.color.white);
        row1.setPadding(10,10,10,10);
        final TableRow.LayoutParams lp1 = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT,TableRow.LayoutParams.WRAP_CONTENT, 1.0f);
        row1.setLayoutParams(lp1);

        Spinner spinnerdynamic1 = new Spinner(getActivity());
        ArrayAdapter<String> spinnerArrayAdapter1 =new  ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, EAQS);
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerdynamic1.setAdapter(spinnerArrayAdapter);

        EditText editTextdynamic11 = new EditText(getActivity());
        EditText editTextdynamic12 =new EditText(getActivity());
        EditText editTextdynamic23 =new EditText(getActivity());
        EditText editTextdynamic34 =new EditText(getActivity());



        // Weights 0.2 + 3 × 0.1 = 0.5. The spinner gets 40% of the width left after margins and
        // each of the three edit texts gets 20%.
        TableRow.LayoutParams  params2= new TableRow.LayoutParams(0,
                TableRow.LayoutParams.WRAP_CONTENT,0.1f);
        params2.setMargins(10, 0, 0, 0);

        TableRow.LayoutParams params13 = new TableRow.LayoutParams(0,
                TableRow.LayoutParams.WRAP_CONTENT,0.2f);

        editTextdynamic11.setLayoutParams(params2);
        editTextdynamic12.setLayoutParams(params2);
        editTextdynamic23.setLayoutParams(params2);
        spinnerdynamic1.setLayoutParams(params13);


        editTextdynamic11.setBackgroundResource(R.drawable.edittextbordercopy);
        editTextdynamic12.setBackgroundResource(R.drawable.edittextbordercopy);
        editTextdynamic23.setBackgroundResource(R.drawable.edittextbordercopy);

        // Four children in this order. Their positions 0 to 3 are what the second table's save
        // loop casts and reads.
        row1.addView(spinnerdynamic1);
        row1.addView(editTextdynamic11);
        row1.addView(editTextdynamic12);
        row1.addView(editTextdynamic23);

        tableLayout1.addView(row1);


        //--third sub table
        final TableLayout tableLayout2 = (TableLayout)vi.findViewById(R.id.tbldynamic2);
        // Third table (tbldynamic2) has the same shape as the second: a spinner plus three edit
        // texts, with the same 40/20/20/20 width split.
        final TableRow row2 = new TableRow(getActivity());
        row2.setBackgroundResource(R.color.white);
        row2.setPadding(10,10,10,10);
        final TableRow.LayoutParams lp2 = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT,TableRow.LayoutParams.WRAP_CONTENT, 1.0f);
        row2.setLayoutParams(lp2);

        Spinner spinnerdynamic2 = new Spinner(getActivity());
        ArrayAdapter<String> spinnerArrayAdapter2 =new  ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, EAQS);
        spinnerArrayAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerdynamic2.setAdapter(spinnerArrayAdapter);

        EditText edittextdynamictable31= new EditText(getActivity());
        EditText edittextdynamictable32=new EditText(getActivity());
        EditText edittextdynamictable33=new EditText(getActivity());



        TableRow.LayoutParams  params3= new TableRow.LayoutParams(0,
                TableRow.LayoutParams.WRAP_CONTENT,0.1f);
        params3.setMargins(10, 0, 0, 0);

        TableRow.LayoutParams params14 = new TableRow.LayoutParams(0,
                TableRow.LayoutParams.WRAP_CONTENT,0.2f);

        edittextdynamictable31.setLayoutParams(params3);
        edittextdynamictable32.setLayoutParams(params3);
        edittextdynamictable33.setLayoutParams(params3);
        spinnerdynamic2.setLayoutParams(params14);


        edittextdynamictable31.setBackgroundResource(R.drawable.edittextbordercopy);
        edittextdynamictable32.setBackgroundResource(R.drawable.edittextbordercopy);
        edittextdynamictable33.setBackgroundResource(R.drawable.edittextbordercopy);

        // The spinner at 0 and edit texts at 1 to 3 match the positions the third table's save
        // loop reads.
        row2.addView(spinnerdynamic2);
        row2.addView(edittextdynamictable31);
        row2.addView(edittextdynamictable32);
        row2.addView(edittextdynamictable33);

        tableLayout2.addView(row2);


        //--- fourth sub table
        final TableLayout tableLayout3 = (TableLayout)vi.findViewById(R.id.tbldynamic3);
        // Fourth table (tbldynamic3): a spinner plus two edit texts. Weights 0.2 + 0.1 + 0.1 give
        // the spinner half the width left after margins and each edit text a quarter.
        final TableRow row3 = new TableRow(getActivity());
        row3.setBackgroundResource(R.color.white);
        row3.setPadding(10,10,10,10);
        final TableRow.LayoutParams lp3 = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT,TableRow.LayoutParams.WRAP_CONTENT, 1.0f);
        row3.setLayoutParams(lp3);

        Spinner spinnerdynamic3 = new Spinner(getActivity());
        ArrayAdapter<String> spinnerArrayAdapter3 =new  ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, EAQS);
        spinnerArrayAdapter3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerdynamic3.setAdapter(spinnerArrayAdapter3);

        EditText edittextdynamictable41= new EditText(getActivity());
        EditText edittextdynamictable42=new EditText(getActivity());



        TableRow.LayoutParams  params4= new TableRow.LayoutParams(0,
                TableRow.LayoutParams.WRAP_CONTENT,0.1f);
        params4.setMargins(10, 0, 0, 0);

        TableRow.LayoutParams params15 = new TableRow.LayoutParams(0,
                TableRow.LayoutParams.WRAP_CONTENT,0.2f);

        edittextdynamictable41.setLayoutParams(params4);
        edittextdynamictable42.setLayoutParams(params4);
        spinnerdynamic3.setLayoutParams(params15);


        edittextdynamictable41.setBackgroundResource(R.drawable.edittextbordercopy);
        edittextdynamictable42.setBackgroundResource(R.drawable.edittextbordercopy);

        // Only three children, so the fourth table's save loop reads positions 0 to 2 and stores
        // just two text columns.
        row3.addView(spinnerdynamic3);
        row3.addView(edittextdynamictable41);
        row3.addView(edittextdynamictable42);


        tableLayout3.addView(row3);


        //--fifth sub table

        final TableLayout tableLayout4 = (TableLayout)vi.findViewById(R.id.tbldynamic4);
        // Fifth table (tbldynamic4): five cells per row, like the first table. Its save loop maps
        // the cells to different keys, with the spinner's choice stored under Ttimarker.
        final TableRow row4 = new TableRow(getActivity());
        row4.setBackgroundResource(R.color.white);
        row4.setPadding(10,10,10,10);
        final TableRow.LayoutParams lp4 = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT,TableRow.LayoutParams.WRAP_CONTENT, 1.0f);
        row4.setLayoutParams(lp4);

        Spinner spinnerdynamic4 = new Spinner(getActivity());
        ArrayAdapter<String> spinnerArrayAdapter4 =new  ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, EAQS);
        spinnerArrayAdapter4.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerdynamic4.setAdapter(spinnerArrayAdapter4);

        EditText edittextdynamictable51= new EditText(getActivity());
        EditText edittextdynamictable52=new EditText(getActivity());
       EditText edittextdynamictable53=new EditText(getActivity());
        EditText edittextdynamictable54=new EditText(getActivity());

        // Same weights as the first table: 0.2 + 4 × 0.1 = 0.6, so the spinner gets a third of the
        // width and each edit text a sixth.
        TableRow.LayoutParams  params5= new TableRow.LayoutParams(0,
                TableRow.LayoutParams.WRAP_CONTENT,0.1f);
        params5.setMargins(10, 0, 0, 0);

        TableRow.LayoutParams params16 = new TableRow.LayoutParams(0,
                TableRow.LayoutParams.WRAP_CONTENT,0.2f);

        edittextdynamictable51.setLayoutParams(params5);
        edittextdynamictable52.setLayoutParams(params5);
        edittextdynamictable53.setLayoutParams(params5);
        edittextdynamictable54.setLayoutParams(params5);
        spinnerdynamic4.setLayoutParams(params16);


        edittextdynamictable51.setBackgroundResource(R.drawable.edittextbordercopy);
        edittextdynamictable52.setBackgroundResource(R.drawable.edittextbordercopy);
        edittextdynamictable53.setBackgroundResource(R.drawable.edittextbordercopy);
        edittextdynamictable54.setBackgroundResource(R.drawable.edittextbordercopy);


        // Spinner at 0, then edit texts at 1 to 4, matching the five positions the fifth table's
        // save loop reads.
        row4.addView(spinnerdynamic4);
        row4.addView(edittextdynamictable51);
        row4.addView(edittextdynamictable52);
        row4.addView(edittextdynamictable53);
        row4.addView(edittextdynamictable54);


        tableLayout4.addView(row4);


        //--sixth sub table

        final TableLayout tableLayout5 = (TableLayout)vi.findViewById(R.id.tbldynamic5);
        // Sixth table (tbldynamic5): five cells per row. On save the four text cells go under the
        // Firstscreened, Firstsero, Repeatscreened and Repeatsero keys.
        final TableRow row5 = new TableRow(getActivity());
        row5.setBackgroundResource(R.color.white);
        row5.setPadding(10,10,10,10);
        final TableRow.LayoutParams lp5 = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT,TableRow.LayoutParams.WRAP_CONTENT, 1.0f);
        row5.setLayoutParams(lp5);

        Spinner spinnerdynamic5 = new Spinner(getActivity());
        ArrayAdapter<String> spinnerArrayAdapter5 =new  ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, EAQS);
        spinnerArrayAdapter5.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerdynamic5.setAdapter(spinnerArrayAdapter5);

        EditText edittextdynamictable61= new EditText(getActivity());
        EditText edittextdynamictable62=new EditText(getActivity());
        EditText edittextdynamictable63=new EditText(getActivity());
        EditText edittextdynamictable64=new EditText(getActivity());

        TableRow.LayoutParams  params6= new TableRow.LayoutParams(0,
                TableRow.LayoutParams.WRAP_CONTENT,0.1f);
        params6.setMargins(10, 0, 0, 0);

        TableRow.LayoutParams params17 = new TableRow.LayoutParams(0,
                TableRow.LayoutParams.WRAP_CONTENT,0.2f);

        edittextdynamictable61.setLayoutParams(params6);
        edittextdynamictable62.setLayoutParams(params6);
        edittextdynamictable63.setLayoutParams(params6);
        edittextdynamictable64.setLayoutParams(params6);
        spinnerdynamic5.setLayoutParams(params17);


        edittextdynamictable61.setBackgroundResource(R.drawable.edittextbordercopy);
        edittextdynamictable62.setBackgroundResource(R.drawable.edittextbordercopy);
        edittextdynamictable63.setBackgroundResource(R.drawable.edittextbordercopy);
        edittextdynamictable64.setBackgroundResource(R.drawable.edittextbordercopy);

        // Child order again decides which saved key each edit text feeds. Position 1 goes to
        // Firstscreened and position 4 to Repeatsero.
        row5.addView(spinnerdynamic5);
        row5.addView(edittextdynamictable61);
        row5.addView(edittextdynamictable62);
        row5.addView(edittextdynamictable63);
        row5.addView(edittextdynamictable64);


        // Appended to tbldynamic5. The btndynamic5 handler adds more rows of the same shape later.
        tableLayout5.addView(row5);





        //---------------------------save data to shared preferences---------------------
        Button btnsave=(Button)vi.findViewById(R.id.btnsave);
        // Runs three stages in order on the UI thread: build and store the question array, move
        // the pager, then store the six tables. Every value is read from views at click time, so
        // pressing save again replaces every stored Result with the current screen state.
        btnsave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The "Userdata" preferences file is only read here, for the value under the
                // "Userid" key.
                SharedPreferences SpUserdata = getActivity().getSharedPreferences("Userdata", Context.MODE_PRIVATE);
                // When no Userid has been stored, "0" is used, and that value goes into every
                // entry.
                Userid = SpUserdata.getString("Userid", "0");


                // A new array on each press means a repeated save never appends to the previous
                // result; it replaces it.
                resultArray = new JSONArray();
                object = new JSONObject();
                // If any put in this block throws, the catch below skips the remaining entries and
                // the Frag4data write. The pager change and the table saves after the catch still
                // run.
                try {
                    object.put("Userid", Userid);
                    // The first two entries are label-only: their Answer is the empty string. Each
                    // still takes a position in the array, for example
                    // {"Userid":"0","Question":<label text>,"Answer":"","Section":"D"} when no
                    // user id is stored.
                    object.put("Question", textView.getText().toString().trim());
                    object.put("Answer", "");
                    // Every entry carries Section "D", the same tag that every table row saved
                    // below also carries.
                    object.put("Section", "D");

                    resultArray.put(object);

                    //--next
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView2.getText().toString().trim());
                    object.put("Answer", "");
                    object.put("Section", "D");

                    resultArray.put(object);

                    //--next
                    selectedRadioButtonID = radioGroup.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        // Searches from vi, the root of this page, using the ID the group
                        // reported. The button found is that group's checked button.
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        // Null rather than "". org.json removes a key that is put with a null
                        // value, so an unanswered radio question is saved with no Answer key at
                        // all. Label-only entries, by contrast, carry an empty Answer.
                        selectedRadioButtonText = null;
                    }

                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView3.getText().toString().trim());
                    // With a button checked, this stores the button's visible text, not its ID or
                    // its position in the group. The saved answer therefore changes if the
                    // layout's button text changes.
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "D");

                    resultArray.put(object);

                    //--next
                    selectedRadioButtonID = radioGroup2.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }

                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView4.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "D");

                    resultArray.put(object);

                    //--next
                    selectedRadioButtonID = radioGroup3.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }

                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView5.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "D");

                    resultArray.put(object);

                    //--next
                    selectedRadioButtonID = radioGroup4.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }

                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView6.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "D");

                    resultArray.put(object);

                    //--next
                    selectedRadioButtonID = radioGroup5.getCheckedRadioButtonId();
                    // The same guarded pattern repeats for radioGroup through radioGroup7, which
                    // answer labels textView3 through textView9 one to one.
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }

                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView7.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "D");

                    resultArray.put(object);

                    //--next
                    selectedRadioButtonID = radioGroup6.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }

                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView8.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "D");

                    resultArray.put(object);

                    //--next
                    selectedRadioButtonID = radioGroup7.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }

                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView9.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "D");

                    resultArray.put(object);

                    //--next
                    object = new JSONObject();
                    // Free-text question. editText is trimmed before saving, so input of only
                    // spaces is stored as the empty string.
                    object.put("Userid", Userid);
                    object.put("Question", textView10.getText().toString().trim());
                    object.put("Answer", editText.getText().toString().trim());
                    object.put("Section", "D");
                    resultArray.put(object);

                    //--next
                    selectedRadioButtonID = radioGroup8.getCheckedRadioButtonId();
                    // radioGroup8 and radioGroup9 answer textView11 and textView12, right after
                    // the free-text entry for textView10.
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }

                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView11.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "D");

                    resultArray.put(object);

                    //--next
                    selectedRadioButtonID = radioGroup9.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }

                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView12.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "D");

                    resultArray.put(object);

                    //--next
                    object = new JSONObject();
                    // textView13 is saved with an empty Answer. Its text is also the Question
                    // value of every row in the first table, which ties those rows to this entry.
                    object.put("Userid", Userid);
                    object.put("Question", textView13.getText().toString().trim());
                    object.put("Answer", "");
                    object.put("Section", "D");
                    resultArray.put(object);

                    //--next
                    selectedRadioButtonID = radioGroup10.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }

                    // Labels textView14 to textView18 are not saved. After textView13 the next
                    // question is textView19, so an entry's position in the array no longer
                    // follows the view numbering.
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView19.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "D");

                    resultArray.put(object);

                    //--next
                    selectedRadioButtonID = radioGroup11.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }

                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView20.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "D");

                    resultArray.put(object);

                    //--next
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView21.getText().toString().trim());
                    // editText2 is stored without trim(), unlike editText, so leading and trailing
                    // spaces survive in the saved answer.
                    object.put("Answer", editText2.getText().toString());
                    object.put("Section", "D");
                    resultArray.put(object);

                    //--next
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    // Label-only entry for textView22, whose text is also the Question of every
                    // row of the second table.
                    object.put("Question", textView22.getText().toString().trim());
                    object.put("Answer", "");
                    object.put("Section", "D");
                    resultArray.put(object);

                    //--next
                    selectedRadioButtonID = radioGroup12.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }

                    object = new JSONObject();
                    object.put("Userid", Userid);
                    // radioGroup12 answers textView27. From here on, radio answers alternate with
                    // label-only entries for the table headings.
                    object.put("Question", textView27.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "D");

                    resultArray.put(object);

                    //--next
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    // Label-only entry for textView28, the Question value used for every row of
                    // the third table.
                    object.put("Question", textView28.getText().toString().trim());
                    object.put("Answer", "");
                    object.put("Section", "D");
                    resultArray.put(object);

                    //--next
                    selectedRadioButtonID = radioGroup13.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }

                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView33.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "D");

                    resultArray.put(object);

                    //--next
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    // Label-only entry for textView34, the Question value used for every row of
                    // the fourth table.
                    object.put("Question", textView34.getText().toString().trim());
                    object.put("Answer", "");
                    object.put("Section", "D");
                    resultArray.put(object);

                    //--next
                    selectedRadioButtonID = radioGroup14.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }

                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView38.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "D");

                    resultArray.put(object);

                    //--next
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    // Label-only entry for textView39, the Question value used for every row of
                    // the fifth table.
                    object.put("Question", textView39.getText().toString().trim());
                    object.put("Answer", "");
                    object.put("Section", "D");
                    resultArray.put(object);

                    //--next
                    selectedRadioButtonID = radioGroup15.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }

                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView47.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "D");

                    resultArray.put(object);

                    //--next
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    // Label-only entry for textView48, the Question value used for every row of
                    // the sixth table.
                    object.put("Question", textView48.getText().toString().trim());
                    object.put("Answer", "");
                    object.put("Section", "D");
                    resultArray.put(object);

                    //--next
                    selectedRadioButtonID = radioGroup16.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }

                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView57.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "D");

                    resultArray.put(object);

                    //--next
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView58.getText().toString().trim());
                    // editText3 is also stored untrimmed. This free-text answer sits between the
                    // radio answers for textView57 and textView59.
                    object.put("Answer", editText3.getText().toString());
                    object.put("Section", "D");
                    resultArray.put(object);

                    //--next
                    selectedRadioButtonID = radioGroup17.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }

                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView59.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "D");

                    resultArray.put(object);

                    //--next
                    selectedRadioButtonID = radioGroup18.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }

                    object = new JSONObject();
                    object.put("Userid", Userid);
                    // Last entry. With no exception, the array holds 29 objects: 8 label-only, 18
                    // radio answers and 3 free-text answers.
                    object.put("Question", textView60.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "D");

                    resultArray.put(object);
                    // Frag4data stores the whole question array as one JSON string under the
                    // "Result" key.
                    SharedPreferences spResult = getActivity().getSharedPreferences("Frag4data", Context.MODE_PRIVATE);
                    // This editor is opened before the clear, but it only queues its own
                    // putString. The separate clear().commit() on the next line runs first and
                    // synchronously, removing every key in Frag4data; the later apply then writes
                    // Result into the emptied file.
                    SharedPreferences.Editor sp = spResult.edit();

                    //-------delete the previous data of sp-----
                    spResult.edit().clear().commit();
                    sp.putString("Result",resultArray.toString());
                    // apply updates the in-memory preferences at once and writes to disk in the
                    // background. Later reads of Frag4data in this process see the new Result
                    // immediately.
                    sp.apply();


                } catch (JSONException e) {
                    // Only prints the stack trace. The user sees no message, and the handler goes
                    // on to change page and save the tables.
                    e.printStackTrace();
                }
                // Index 4 is the fifth page of the pager. The rest of this handler still runs
                // afterward in the same call, reading the tables through vi.
                viewPager.setCurrentItem(4);
                //----------get data of dynamic table----------
                int i;
                // Each table is read by position. Child i of the TableLayout is one row, and a
                // cell's meaning is fixed by the order in which it was added to that row.
                TableLayout T1=(TableLayout)vi.findViewById(R.id.tbldynamic);
                // The count is taken once before the loop. Add-row clicks run on the same UI
                // thread, so the count cannot change while this handler runs.
                final int nViews = T1.getChildCount() ;
                // A fresh array per table, so rows from one table never end up in another table's
                // stored list.
                subtablearray=new JSONArray();

                for(i=0;i<nViews;i++)
                {
                    View child = T1.getChildAt(i);
                    // The cast needs every child of tbldynamic to be a TableRow. A row with fewer
                    // than five children would give null at the missing positions.
                    TableRow tr =(TableRow)child;
                    // This local shadows the spinner field. Its adapter is never empty, so a
                    // selection always exists: at least the placeholder at index 0.
                    Spinner spinner=(Spinner)tr.getChildAt(0);
                    // The local names do not match the stored keys. Position 1 goes to Localeqa, 2
                    // to Nationaleqa, 3 to Regionaleqa and 4 to Internationaleqa.
                    EditText ettotalnumber=(EditText)tr.getChildAt(1);
                    EditText etinservice=(EditText)tr.getChildAt(2);
                    EditText etnational=(EditText)tr.getChildAt(3);
                    EditText etinternational=(EditText)tr.getChildAt(4);
                    JSONObject subtableobject = new JSONObject();
                    try {

                        subtableobject.put("Userid", Userid);
                        // The label text is put untrimmed, unlike in the main array. The cells are
                        // put as the Editable returned by getText, which org.json writes out as
                        // its text when the array is turned into a string.
                        subtableobject.put("Question", textView13.getText());
                        subtableobject.put("Screeningtest", spinner.getSelectedItem().toString());
                        subtableobject.put("Localeqa", ettotalnumber.getText());
                        subtableobject.put("Nationaleqa", etinservice.getText());
                        subtableobject.put("Regionaleqa", etnational.getText());
                        subtableobject.put("Internationaleqa", etinternational.getText());
                        subtableobject.put("Section","D");
                        subtablearray.put(subtableobject);
                        // Written to Frag4subdata on every pass, so after the last row the stored
                        // Result holds all rows. If the table has no children, nothing is written
                        // and any earlier Result stays.
                        SharedPreferences subdata=getActivity().getSharedPreferences("Frag4subdata",Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor1=subdata.edit();
                        editor1.putString("Result",subtablearray.toString());
                        editor1.apply();
                    } catch (JSONException e)
                    {

                        e.printStackTrace();
                    }
                }
                //----second sub table
                TableLayout T2=(TableLayout)vi.findViewById(R.id.tbldynamic1);
                // Second table: three text cells per row go to Localeqa, Nationaleqa and
                // Regionaleqa, with textView22's text as the Question.
                final int nViews2 = T2.getChildCount() ;
                subtablearray=new JSONArray();

                for(i=0;i<nViews2;i++)
                {
                    View child = T2.getChildAt(i);
                    TableRow tr =(TableRow)child;
                    Spinner spinner=(Spinner)tr.getChildAt(0);
                    EditText ettotalnumber=(EditText)tr.getChildAt(1);
                    EditText etinservice=(EditText)tr.getChildAt(2);
                    EditText etnational=(EditText)tr.getChildAt(3);
                    JSONObject subtableobject = new JSONObject();
                    try {

                        subtableobject.put("Userid", Userid);
                        // Every row of this table repeats the same Question, textView22's text, so
                        // a reader can group the rows under that label.
                        subtableobject.put("Question", textView22.getText());
                        subtableobject.put("Screeningtest", spinner.getSelectedItem().toString());
                        subtableobject.put("Localeqa", ettotalnumber.getText());
                        subtableobject.put("Nationaleqa", etinservice.getText());
                        subtableobject.put("Regionaleqa", etnational.getText());
                        subtableobject.put("Section", "D");
                        subtablearray.put(subtableobject);

                    } catch (JSONException e)
                    {

                        e.printStackTrace();
                    }
                    // This write sits after the try rather than inside it. If a put fails, the
                    // array as built so far is still stored in Frag4subdata2.
                    SharedPreferences subdata2=getActivity().getSharedPreferences("Frag4subdata2",Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor2=subdata2.edit();
                    editor2.putString("Result",subtablearray.toString());
                    editor2.apply();
                }
                //------- third sub table------
                TableLayout T3=(TableLayout)vi.findViewById(R.id.tbldynamic2);
                // Third table: the same three keys as the second, with textView28 as the Question.
                // The result is stored in Frag4subdata3.
                final int nViews3= T3.getChildCount() ;
                subtablearray=new JSONArray();

                for(i=0;i<nViews3;i++)
                {
                    View child = T3.getChildAt(i);
                    TableRow tr =(TableRow)child;
                    Spinner spinner=(Spinner)tr.getChildAt(0);
                    EditText ettotalnumber=(EditText)tr.getChildAt(1);
                    EditText etinservice=(EditText)tr.getChildAt(2);
                    EditText etnational=(EditText)tr.getChildAt(3);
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

                    } catch (JSONException e)
                    {

                        e.printStackTrace();
                    }
                    SharedPreferences subdata3=getActivity().getSharedPreferences("Frag4subdata3",Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor3=subdata3.edit();
                    editor3.putString("Result",subtablearray.toString());
                    editor3.apply();
                }
                //---------fourth subtable------
                TableLayout T4=(TableLayout)vi.findViewById(R.id.tbldynamic3);
                // Fourth table: each row has only two text cells, stored as Localeqa and
                // Nationaleqa under textView34's label. The result goes to Frag4subdata4.
                final int nViews4= T4.getChildCount() ;
                subtablearray=new JSONArray();

                for(i=0;i<nViews4;i++)
                {
                    View child = T4.getChildAt(i);
                    TableRow tr =(TableRow)child;
                    Spinner spinner=(Spinner)tr.getChildAt(0);
                    EditText ettotalnumber=(EditText)tr.getChildAt(1);
                    EditText etinservice=(EditText)tr.getChildAt(2);

                    JSONObject subtableobject = new JSONObject();
                    try {

                        subtableobject.put("Userid", Userid);
                        subtableobject.put("Question", textView34.getText());
                        subtableobject.put("Screeningtest", spinner.getSelectedItem().toString());
                        subtableobject.put("Localeqa", ettotalnumber.getText());
                        subtableobject.put("Nationaleqa", etinservice.getText());
                        subtableobject.put("Section", "D");
                        subtablearray.put(subtableobject);

                    } catch (JSONException e)
                    {
                        e.printStackTrace();
                    }
                    SharedPreferences subdata4=getActivity().getSharedPreferences("Frag4subdata4",Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor4=subdata4.edit();
                    editor4.putString("Result",subtablearray.toString());
                    editor4.apply();
                }
                //----------fifth sub table-----
                TableLayout T5=(TableLayout)vi.findViewById(R.id.tbldynamic4);
                // Fifth table: the keys shift relative to the first table. The spinner goes to
                // Ttimarker and cells 1 to 4 go to Screeningtest, Localeqa, Nationaleqa and
                // Regionaleqa.
                final int nViews5= T5.getChildCount() ;
                subtablearray=new JSONArray();

                for(i=0;i<nViews5;i++)
                {
                    View child = T5.getChildAt(i);
                    TableRow tr =(TableRow)child;
                    Spinner spinner=(Spinner)tr.getChildAt(0);
                    EditText ettotalnumber=(EditText)tr.getChildAt(1);
                    EditText etinservice=(EditText)tr.getChildAt(2);
                    EditText etnational=(EditText)tr.getChildAt(3);
                    EditText etinternational=(EditText)tr.getChildAt(4);
                    JSONObject subtableobject = new JSONObject();
                    try {

                        subtableobject.put("Userid", Userid);
                        subtableobject.put("Question", textView39.getText());
                        // Here Screeningtest holds typed text, while in the first four tables it
                        // holds the spinner's EAQS choice. A key therefore has a different meaning
                        // depending on which preferences file it is read from.
                        subtableobject.put("Ttimarker", spinner.getSelectedItem().toString());
                        subtableobject.put("Screeningtest", ettotalnumber.getText());
                        subtableobject.put("Localeqa", etinservice.getText());
                        subtableobject.put("Nationaleqa", etnational.getText());
                        subtableobject.put("Regionaleqa", etinternational.getText());
                        subtableobject.put("Section", "D");
                        subtablearray.put(subtableobject);

                    } catch (JSONException e)
                    {

                        e.printStackTrace();
                    }
                    // Stored in Frag4subdata5 under "Result", rewritten after each row as in the
                    // other tables.
                    SharedPreferences subdata5=getActivity().getSharedPreferences("Frag4subdata5",Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor5=subdata5.edit();
                    editor5.putString("Result",subtablearray.toString());
                    editor5.apply();
                }

                //-------------sixth sub table------------
                TableLayout T6=(TableLayout)vi.findViewById(R.id.tbldynamic5);
                // Sixth table: textView48 is the Question, and the result is stored in
                // Frag4subdata6.
                final int nViews6= T6.getChildCount() ;
                subtablearray=new JSONArray();

                for(i=0;i<nViews6;i++)
                {
                    View child = T6.getChildAt(i);
                    TableRow tr =(TableRow)child;
                    Spinner spinner=(Spinner)tr.getChildAt(0);
                    EditText ettotalnumber=(EditText)tr.getChildAt(1);
                    EditText etinservice=(EditText)tr.getChildAt(2);
                    EditText etnational=(EditText)tr.getChildAt(3);
                    EditText etinternational=(EditText)tr.getChildAt(4);
                    JSONObject subtableobject = new JSONObject();
                    try {

                        subtableobject.put("Userid", Userid);
                        subtableobject.put("Question", textView48.getText());
                        subtableobject.put("Ttimarker", spinner.getSelectedItem().toString());
                        // The four text cells, in child order 1 to 4, map to Firstscreened,
                        // Firstsero, Repeatscreened and Repeatsero.
                        subtableobject.put("Firstscreened", ettotalnumber.getText());
                        subtableobject.put("Firstsero", etinservice.getText());
                        subtableobject.put("Repeatscreened", etnational.getText());
                        subtableobject.put("Repeatsero", etinternational.getText());

                        subtableobject.put("Section", "D");
                        subtablearray.put(subtableobject);

                    } catch (JSONException e)
                    {

                        e.printStackTrace();
                    }
                    // The last table write. After it, the handler ends without further navigation
                    // or messages.
                    SharedPreferences subdata6=getActivity().getSharedPreferences("Frag4subdata6",Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor6=subdata6.edit();
                    editor6.putString("Result",subtablearray.toString());
                    editor6.apply();
                }

            }
        });






      // Appends one blank row to tbldynamic per press, and rows are never removed. For example,
      // two presses give three rows, so the next save stores a three-element array in
      // Frag4subdata.
      Button btndynamic=(Button)  vi.findViewById(R.id.btndynamic);
        btndynamic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Looked up again at click time. It resolves to the same TableLayout that received
                // the seed row during view creation.
                final TableLayout tableLayout = (TableLayout)vi.findViewById(R.id.tbldynamic);
                final TableRow row = new TableRow(getActivity());
                row.setBackgroundResource(R.color.white);
                row.setPadding(10,10,10,10);
                final TableRow.LayoutParams lp = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT,TableRow.LayoutParams.WRAP_CONTENT, 1.0f);
                row.setLayoutParams(lp);

                // Built exactly like the seed row, so the save loop can read every row of this
                // table at the same five child positions.
                Spinner spinnerdynamic = new Spinner(getActivity());
                ArrayAdapter<String> spinnerArrayAdapter =new  ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, EAQS);
                spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinnerdynamic.setAdapter(spinnerArrayAdapter);

                EditText editTextdynamic = new EditText(getActivity());
                EditText editTextdynamic1 =new EditText(getActivity());
                EditText editTextdynamic2 =new EditText(getActivity());
                EditText editTextdynamic3 =new EditText(getActivity());



                TableRow.LayoutParams  params= new TableRow.LayoutParams(0,
                        TableRow.LayoutParams.WRAP_CONTENT,0.1f);
                params.setMargins(10, 0, 0, 0);

                TableRow.LayoutParams params1 = new TableRow.LayoutParams(0,
                        TableRow.LayoutParams.WRAP_CONTENT,0.2f);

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


        //--second dynamic table
        Button btndynamic1=(Button)vi.findViewById(R.id.btndynamic1);
        // Second table's add button. The new row gets a spinner and three edit texts, matching the
        // four positions its save loop reads.
        btndynamic1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final TableLayout tableLayout1 = (TableLayout)vi.findViewById(R.id.tbldynamic1);
                final TableRow row1 = new TableRow(getActivity());
                row1.setBackgroundResource(R.color.white);
                row1.setPadding(10,10,10,10);
                final TableRow.LayoutParams lp1 = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT,TableRow.LayoutParams.WRAP_CONTENT, 1.0f);
                row1.setLayoutParams(lp1);

                Spinner spinnerdynamic1 = new Spinner(getActivity());
                ArrayAdapter<String> spinnerArrayAdapter1 =new  ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, EAQS);
                spinnerArrayAdapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinnerdynamic1.setAdapter(spinnerArrayAdapter1);

                EditText editTextdynamic11 = new EditText(getActivity());
                EditText editTextdynamic12 =new EditText(getActivity());
                EditText editTextdynamic23 =new EditText(getActivity());
                EditText editTextdynamic34 =new EditText(getActivity());



                TableRow.LayoutParams  params2= new TableRow.LayoutParams(0,
                        TableRow.LayoutParams.WRAP_CONTENT,0.1f);
                params2.setMargins(10, 0, 0, 0);

                TableRow.LayoutParams params13 = new TableRow.LayoutParams(0,
                        TableRow.LayoutParams.WRAP_CONTENT,0.2f);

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


        //---- third dynamic table
        Button btndynamic2=(Button) vi.findViewById(R.id.btndynamic2);
        // Third table's add button. Rows match the seed row: a spinner plus three edit texts.
        btndynamic2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final TableLayout tableLayout2 = (TableLayout)vi.findViewById(R.id.tbldynamic2);
                final TableRow row2 = new TableRow(getActivity());
                row2.setBackgroundResource(R.color.white);
                row2.setPadding(10,10,10,10);
                final TableRow.LayoutParams lp2 = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT,TableRow.LayoutParams.WRAP_CONTENT, 1.0f);
                row2.setLayoutParams(lp2);

                Spinner spinnerdynamic2 = new Spinner(getActivity());
                ArrayAdapter<String> spinnerArrayAdapter2 =new  ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, EAQS);
                spinnerArrayAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinnerdynamic2.setAdapter(spinnerArrayAdapter2);

                EditText edittextdynamictable31= new EditText(getActivity());
                EditText edittextdynamictable32=new EditText(getActivity());
                EditText edittextdynamictable33=new EditText(getActivity());



                TableRow.LayoutParams  params3= new TableRow.LayoutParams(0,
                        TableRow.LayoutParams.WRAP_CONTENT,0.1f);
                params3.setMargins(10, 0, 0, 0);

                TableRow.LayoutParams params14 = new TableRow.LayoutParams(0,
                        TableRow.LayoutParams.WRAP_CONTENT,0.2f);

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


        //----fourth dynamic table
        Button btndynamic3=(Button) vi.findViewById(R.id.btndynamic3);
        // Fourth table's add button. Rows have three children, so the save loop reads only
        // positions 0 to 2.
        btndynamic3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final TableLayout tableLayout3 = (TableLayout)vi.findViewById(R.id.tbldynamic3);
                final TableRow row3 = new TableRow(getActivity());
                row3.setBackgroundResource(R.color.white);
                row3.setPadding(10,10,10,10);
                final TableRow.LayoutParams lp3 = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT,TableRow.LayoutParams.WRAP_CONTENT, 1.0f);
                row3.setLayoutParams(lp3);

                Spinner spinnerdynamic3 = new Spinner(getActivity());
                ArrayAdapter<String> spinnerArrayAdapter3 =new  ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, EAQS);
                spinnerArrayAdapter3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinnerdynamic3.setAdapter(spinnerArrayAdapter3);

                EditText edittextdynamictable41= new EditText(getActivity());
                EditText edittextdynamictable42=new EditText(getActivity());



                TableRow.LayoutParams  params4= new TableRow.LayoutParams(0,
                        TableRow.LayoutParams.WRAP_CONTENT,0.1f);
                params4.setMargins(10, 0, 0, 0);

                TableRow.LayoutParams params15 = new TableRow.LayoutParams(0,
                        TableRow.LayoutParams.WRAP_CONTENT,0.2f);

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

        //---fifth dynamic table

        Button btndynamic4=(Button) vi.findViewById(R.id.btndynamic4);
        // Fifth table's add button. Five children per row, read back as Ttimarker plus four text
        // columns.
        btndynamic4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final TableLayout tableLayout4 = (TableLayout)vi.findViewById(R.id.tbldynamic4);
                final TableRow row4 = new TableRow(getActivity());
                row4.setBackgroundResource(R.color.white);
                row4.setPadding(10,10,10,10);
                final TableRow.LayoutParams lp4 = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT,TableRow.LayoutParams.WRAP_CONTENT, 1.0f);
                row4.setLayoutParams(lp4);

                Spinner spinnerdynamic4 = new Spinner(getActivity());
                ArrayAdapter<String> spinnerArrayAdapter4 =new  ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, EAQS);
                spinnerArrayAdapter4.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinnerdynamic4.setAdapter(spinnerArrayAdapter4);

                EditText edittextdynamictable51= new EditText(getActivity());
                EditText edittextdynamictable52=new EditText(getActivity());
                EditText edittextdynamictable53=new EditText(getActivity());
                EditText edittextdynamictable54=new EditText(getActivity());

                TableRow.LayoutParams  params5= new TableRow.LayoutParams(0,
                        TableRow.LayoutParams.WRAP_CONTENT,0.1f);
                params5.setMargins(10, 0, 0, 0);

                TableRow.LayoutParams params16 = new TableRow.LayoutParams(0,
                        TableRow.LayoutParams.WRAP_CONTENT,0.2f);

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

        //---- sixth dynamic table
        Button btndynamic5=(Button) vi.findViewById(R.id.btndynamic5);
        // Sixth table's add button. Five children per row, read back as Ttimarker and the four
        // screening keys.
        btndynamic5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final TableLayout tableLayout5 = (TableLayout)vi.findViewById(R.id.tbldynamic5);
                final TableRow row5 = new TableRow(getActivity());
                row5.setBackgroundResource(R.color.white);
                row5.setPadding(10,10,10,10);
                final TableRow.LayoutParams lp5 = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT,TableRow.LayoutParams.WRAP_CONTENT, 1.0f);

                row5.setLayoutParams(lp5);

                Spinner spinnerdynamic5 = new Spinner(getActivity());
                ArrayAdapter<String> spinnerArrayAdapter5 =new  ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, EAQS);
                spinnerArrayAdapter5.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinnerdynamic5.setAdapter(spinnerArrayAdapter5);

                EditText edittextdynamictable61= new EditText(getActivity());
                EditText edittextdynamictable62=new EditText(getActivity());
                EditText edittextdynamictable63=new EditText(getActivity());
                EditText edittextdynamictable64=new EditText(getActivity());

                TableRow.LayoutParams  params6= new TableRow.LayoutParams(0,
                        TableRow.LayoutParams.WRAP_CONTENT,0.1f);
                params6.setMargins(10, 0, 0, 0);

                TableRow.LayoutParams params17 = new TableRow.LayoutParams(0,
                        TableRow.LayoutParams.WRAP_CONTENT,0.2f);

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

        // Returned to the fragment framework as this page's content. The seven listeners above
        // keep references to this tree through the captured vi.
        return vi;
    }


    //--async task stub, does no work
    public class AsyncCallWS extends AsyncTask<String, Void, Void> {

        @Override
        protected Void doInBackground(String... params) {
            return null;
        }

        @Override
        protected void onPreExecute() {
            // Calls AsyncTask's default, which runs on the UI thread before doInBackground.
            super.onPreExecute();

        }


        @Override
        protected void onPostExecute(Void aVoid) {
            // Receives doInBackground's return value, which here is always null.
            super.onPostExecute(aVoid);
        }
    }


    /**
     * Returns the current device time as zero-padded two-digit day and month plus a four-digit
     * year, separated by slashes. Formatting uses the default time zone and locale.
     */
    public String Currentdate()
    {
        Date date = new Date();
        // A new formatter is created on each call. SimpleDateFormat is not thread-safe, so no
        // instance is shared between calls or threads.
        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
        String strDate = formatter.format(date);

        return strDate;
    }

}
