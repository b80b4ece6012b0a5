/*
 * Collects the answers of one questionnaire section, tagged "H", from a fixed form and from two
 * tables to which the user can add rows, and stores them as JSON text in shared preferences.
 * Saving also reads back the JSON text stored under the other sections' preference files and joins
 * the eight main answer arrays into one array string. If none of those is empty, AsyncCallWS
 * passes that string and the sub-table strings to WebService.Insertintoanswer1. After a reply that
 * parses, the confirmation alert shows the generate button. With storage write permission held,
 * that button runs Selectanswer, which turns the reply of WebService.Selectanswer into a PDF in
 * Downloads and opens Activitypdf. The click handlers and both tasks share state through static
 * fields: the user id, the joined strings, the parsed reply and the per-table header flags.
 */
package sigma.com.bloodcomponentutilization;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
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
import android.widget.Toast;

import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Font;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment holding the section H form. onCreateView looks up every view, and the save handler
 * later reads them back. The layout must therefore contain every id used here, and the two dynamic
 * tables must keep the child order their builders create.
 */
public class Fragment8 extends Fragment {
    /**
     * One header flag per PDF sub-table: 0 means that table's header has not been written yet.
     * They are static and public, so their values outlive this fragment; each export resets them first.
     */
    public static int loopcount = 0;
    public static int loopcount1 = 0;
    public static int loopcount2 = 0;
    public static int loopcount3 = 0;
    public static int loopcount4 = 0;
    public static int loopcount5 = 0;
    public static int loopcount6 = 0;
    public static int loopcount7 = 0;
    public static int loopcount8 = 0;
    public static int loopcount9 = 0;
    /**
     * District name from the fragment arguments under "district"; Bundle.getString gives null when
     * the key is absent.
     */
    String district;

    /**
     * Facility names from the "facility" string-array argument, copied once in onCreateView.
     */
    String[] Facility;
    /**
     * Replaced on every parse of a reply, by either task; each task reads it only inside its own
     * doInBackground.
     */
    private static JSONObject jasonObject;
    /**
     * Set by the save handler from the "Userdata" preferences, with "0" when nothing is stored
     * there. Selectanswer sends this static value, so it is still null if the export runs before
     * any save in this process.
     */
    private static String Userid;
    /**
     * The "Response" array of the most recently parsed reply, walked row by row by whichever task
     * parsed it.
     */
    private static JSONArray jsonArray;
    /**
     * spinner to spinner4 are bound in onCreateView, and the save handler reads their selected
     * items as answers.
     */
    Spinner spinner, spinner2, spinner3, spinner4, spinner5;
    /**
     * Starts the PDF export; the positive button of the submit alert sets it visible.
     */
    Button btngenerate;
    /**
     * Label of the checked button in the group most recently read by the save handler, or null
     * when that group has none checked. One field is reused for every group, so each read
     * overwrites the last.
     */
    String selectedRadioButtonText = "";
    /**
     * The entry being filled. It is replaced with a new JSONObject before each question, because
     * the array keeps a reference to the object it was given. Refilling the same object would
     * rewrite entries already in resultArray.
     */
    JSONObject object;
    /**
     * Section H answers. Each save rebuilds it from scratch before serialising it to preferences.
     */
    private static JSONArray resultArray;
    /**
     * Rows of one dynamic table. It is reset to empty before each of the two tables is read, so
     * each stored string holds only its own table.
     */
    private static JSONArray subtablearray;
    /**
     * Labels whose trimmed text is sent as the question of each entry. Four of them are not
     * questions: textView10, textView27, textView35 and textView72 supply the answer paired with
     * textView9, textView26, textView34 and textView71.
     */
    TextView textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10,
            textView11, textView12, textView13, textView14, textView15, textView16, textView17, textView18, textView19,
            textView20, textView21, textView22, textView23, textView24, textView25, textView26, textView27, textView28,
            textView29, textView30, textView31, textView32, textView33, textView34, textView35, textView36, textView37,
            textView38, textView39, textView40, textView41, textView42, textView43, textView44, textView45, textView46,
            textView47, textView48, textView49, textView50, textView51, textView52, textView53, textView54, textView55,
            textView56, textView57, textView58, textView59, textView60, textView61, textView62, textView63, textView64,
            textView65, textView66, textView67, textView68, textView69, textView70, textView71, textView72,
            textView73, textView74, textView75, textView76, textView77, textView78, textView80, textView81, textView82,
            textView83, textView84, textView85,textView79;

    /**
     * Free-text answers. editText to editText23 are bound in onCreateView, and the save handler
     * trims their text before storing it.
     */
    EditText editText, editText2, editText3, editText4, editText5, editText6, editText7, editText8, editText9, editText10,
            editText11, editText12, editText13, editText14, editText15, editText16, editText17, editText18, editText19,
            editText20, editText21, editText22, editText23, editText24, editText25, editText26, editText27, editText28,
            editText29, editText30, editText31, editText32, editText33, editText34, editText35, editText36,
            editText37, editText38, editText39, editText40;
    /**
     * Single-choice answers. getCheckedRadioButtonId returns -1 for a group with nothing checked,
     * and the save handler turns that into a null answer.
     */
    RadioGroup radioGroup, radioGroup2, radioGroup3, radioGroup4, radioGroup5, radioGroup6, radioGroup7, radioGroup8, radioGroup9,
            radioGroup10, radioGroup11, radioGroup12, radioGroup13, radioGroup14, radioGroup15, radioGroup16,
            radioGroup17, radioGroup18, radioGroup19, radioGroup20, radioGroup21, radioGroup22, radioGroup23,
            radioGroup24, radioGroup25, radioGroup26;
    /**
     * Temporary handle to the checked button of the group being read.
     */
    RadioButton radioButton;
    /**
     * Id from the last getCheckedRadioButtonId call, or -1 when that group has nothing checked.
     */
    int selectedRadioButtonID;
    /**
     * Replaced by the "data" list from the arguments on every onCreateView. Because it is static,
     * the most recently created instance's list is the one visible to all.
     */
    public static ArrayList<String> Userdetail = new ArrayList<>();
    /**
     * Looked up in the host activity's view tree, not in this fragment's view, so the activity
     * layout must hold a view with the container id.
     */
    ViewPager viewPager;
    /**
     * Stored JSON text of each main section, read back by the save handler. Finalresult is their
     * join, and it is the first argument AsyncCallWS sends.
     */
    public static String Fragmentresult1,Fragmentresult2,Fragmentresult3,Fragmentresult4,Fragmentresult5,Fragmentresult6,Fragmentresult7,Fragmentresult8,Finalresult;
    /**
     * Stored sub-table JSON text of several sections, read from preferences and passed unchanged,
     * in a fixed order, to WebService.Insertintoanswer1.
     */
    public static String Fragment2sub,Fragment4sub,Fragment7sub,Fragment4sub2,Fragment4sub3,Fragment4sub4,Fragment4sub5,Fragment4sub6,Fragment8sub,Fragment8sub2;
    /**
     * Inflates the form, binds every view and seeds each dynamic table with one row. It then wires
     * four buttons: two append rows, one saves and submits, one exports the PDF. It needs the
     * fragment arguments: a null bundle would throw at the first getString.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View vi = inflater.inflate(R.layout.fragment_fragment8, container, false);
        Button btnsave=(Button)vi.findViewById(R.id.btnsave);
        viewPager = (ViewPager) getActivity().findViewById(R.id.container);
        // The arguments must be set before this fragment is shown. Their district, facility and
        // data entries are copied into fields right below.
        Bundle bundle = this.getArguments();
        district = bundle.getString("district");
        Facility = bundle.getStringArray("facility");
        bundle.getString("from");
        Userdetail = bundle.getStringArrayList("data");
         // Every id bound from here on must exist in fragment_fragment8. findViewById returns null
         // for a missing id, and the save handler calls methods on these fields without checks.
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
        btngenerate=(Button)vi.findViewById(R.id.btngenrate);
         textView = (TextView) vi.findViewById(R.id.textView);
         textView2 = (TextView) vi.findViewById(R.id.textView2);
         textView3= (TextView) vi.findViewById(R.id.textView3);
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
         textView34= (TextView) vi.findViewById(R.id.textView34);
         textView35 = (TextView) vi.findViewById(R.id.textView35);
        textView36 = (TextView) vi.findViewById(R.id.textView36);
         textView37= (TextView) vi.findViewById(R.id.textView37);
         textView38= (TextView) vi.findViewById(R.id.textView38);
         textView39= (TextView) vi.findViewById(R.id.textView39);
         textView40 = (TextView) vi.findViewById(R.id.textView40);
         textView41= (TextView) vi.findViewById(R.id.textView41);
         textView42 = (TextView) vi.findViewById(R.id.textView42);
         textView43 = (TextView) vi.findViewById(R.id.textView43);
         textView44 = (TextView) vi.findViewById(R.id.textView44);
         textView45 = (TextView) vi.findViewById(R.id.textView45);
         textView46 = (TextView) vi.findViewById(R.id.textView46);
         textView47 = (TextView) vi.findViewById(R.id.textView47);
         textView48 = (TextView) vi.findViewById(R.id.textView48);
         textView49 = (TextView) vi.findViewById(R.id.textView49);
         textView50 = (TextView) vi.findViewById(R.id.textView50);
         textView51 = (TextView) vi.findViewById(R.id.textView51);
         textView52 = (TextView) vi.findViewById(R.id.textView52);
         textView53= (TextView) vi.findViewById(R.id.textView53);
         textView54 = (TextView) vi.findViewById(R.id.textView54);
         textView55 = (TextView) vi.findViewById(R.id.textView55);
         textView56= (TextView) vi.findViewById(R.id.textView56);
         textView57 = (TextView) vi.findViewById(R.id.textView57);
         textView58= (TextView) vi.findViewById(R.id.textView58);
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
         textView73= (TextView) vi.findViewById(R.id.textView73);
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
        // Only these four spinners come from the layout; the dynamic tables create their own
        // spinners in code.
        spinner = (Spinner) vi.findViewById(R.id.spinner);
        spinner2 = (Spinner) vi.findViewById(R.id.spinner2);
        spinner3 = (Spinner) vi.findViewById(R.id.spinner3);
        spinner4 = (Spinner) vi.findViewById(R.id.spinner4);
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
        radioGroup16 = (RadioGroup) vi.findViewById(R.id.radioGroup16);
        radioGroup17 = (RadioGroup) vi.findViewById(R.id.radioGroup17);
        radioGroup18 = (RadioGroup) vi.findViewById(R.id.radioGroup18);
        radioGroup19= (RadioGroup) vi.findViewById(R.id.radioGroup19);
        radioGroup20 = (RadioGroup) vi.findViewById(R.id.radioGroup20);
        radioGroup21 = (RadioGroup) vi.findViewById(R.id.radioGroup21);
        radioGroup22 = (RadioGroup) vi.findViewById(R.id.radioGroup22);
        radioGroup23 = (RadioGroup) vi.findViewById(R.id.radioGroup23);
        radioGroup24 = (RadioGroup) vi.findViewById(R.id.radioGroup24);
        radioGroup25 = (RadioGroup) vi.findViewById(R.id.radioGroup25);
        radioGroup26 = (RadioGroup) vi.findViewById(R.id.radioGroup26);
        // First dynamic table. One blank row is added here so the form opens with a row ready to
        // fill; btnadd appends further rows built the same way.
        TableLayout tableLayout = (TableLayout) vi.findViewById(R.id.tbldynamic);
        // Each row has a white background and 10 px padding on all four sides, matching the rows
        // btnadd adds later.
        TableRow row = new TableRow(getActivity());
        row.setBackgroundResource(R.color.white);
        row.setPadding(10, 10, 10, 10);
        // Full width, wrap-content height and weight 1 for the row inside the table.
        TableRow.LayoutParams lp = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT, 1f);
        row.setLayoutParams(lp);
        // The three spinners become the row's children 0 to 2, in the order Speciality, Disease,
        // Indication. The save handler casts children 0 to 2 to Spinner, so reordering them here
        // would make those casts throw.
        Spinner spinnerdynamic = new Spinner(getActivity());
        // Each adapter lists one string-array resource. A new spinner shows the array's first
        // entry until the user picks another, so an untouched row still saves those first entries.
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.Speciality_arrays));
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerdynamic.setAdapter(spinnerArrayAdapter);
        Spinner spinnerdynamic2 = new Spinner(getActivity());
        ArrayAdapter<String> spinnerArrayAdapter2 = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.Disease_arrays));
        spinnerArrayAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerdynamic2.setAdapter(spinnerArrayAdapter2);
        Spinner spinnerdynamic3 = new Spinner(getActivity());
        ArrayAdapter<String> spinnerArrayAdapter3 = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.Indication_array));
        spinnerArrayAdapter3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerdynamic3.setAdapter(spinnerArrayAdapter3);
        // Five text fields follow the spinners as children 3 to 7. The save handler reads them in
        // this order as Wholeblood, RBC, Platlates, FFP and Cryo.
        EditText editTextdynamic = new EditText(getActivity());
        EditText editTextdynamic1 = new EditText(getActivity());
        EditText editTextdynamic2 = new EditText(getActivity());
        EditText editTextdynamic3 = new EditText(getActivity());
        EditText editTextdynamic4 = new EditText(getActivity());
        // Sizes are in pixels: 200 wide with a 10 px left margin for the text fields, 350 wide
        // with no margin for the spinners. All five fields share one params object, so a later
        // change to it would resize all of them together.
        TableRow.LayoutParams params = new TableRow.LayoutParams(200, TableRow.LayoutParams.WRAP_CONTENT);
        params.setMargins(10, 0, 0, 0);
        TableRow.LayoutParams params1 = new TableRow.LayoutParams(350, TableRow.LayoutParams.WRAP_CONTENT);
        editTextdynamic.setLayoutParams(params);
        editTextdynamic1.setLayoutParams(params);
        editTextdynamic2.setLayoutParams(params);
        editTextdynamic3.setLayoutParams(params);
        editTextdynamic4.setLayoutParams(params);
        spinnerdynamic.setLayoutParams(params1);
        spinnerdynamic2.setLayoutParams(params1);
        spinnerdynamic3.setLayoutParams(params1);
        editTextdynamic.setBackgroundResource(R.drawable.edittextbordercopy);
        editTextdynamic1.setBackgroundResource(R.drawable.edittextbordercopy);
        editTextdynamic2.setBackgroundResource(R.drawable.edittextbordercopy);
        editTextdynamic3.setBackgroundResource(R.drawable.edittextbordercopy);
        editTextdynamic4.setBackgroundResource(R.drawable.edittextbordercopy);
        row.addView(spinnerdynamic);
        row.addView(spinnerdynamic2);
        row.addView(spinnerdynamic3);
        row.addView(editTextdynamic);
        row.addView(editTextdynamic1);
        row.addView(editTextdynamic2);
        row.addView(editTextdynamic3);
        row.addView(editTextdynamic4);
        // The row appears as soon as it is added; the save handler later finds it as child 0 of
        // tbldynamic.
        tableLayout.addView(row);
        // Second dynamic table, seeded the same way: an equipment spinner at child 0 and three
        // count fields at children 1 to 3. The save handler reads them in that order.
        TableLayout tableLayout2 = (TableLayout) vi.findViewById(R.id.tbldynamic2);
        TableRow row2 = new TableRow(getActivity());
        row2.setBackgroundResource(R.color.white);
        row2.setPadding(10, 10, 10, 10);
        TableRow.LayoutParams lp2 = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT, 1f);
        row2.setLayoutParams(lp2);
        Spinner spinnerdynamic2a = new Spinner(getActivity());
        ArrayAdapter<String> spinnerArrayAdapter2a = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.equipment));
        spinnerArrayAdapter2a.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerdynamic2a.setAdapter(spinnerArrayAdapter2a);
        EditText etdynamic = new EditText(getActivity());
        EditText etdynamic1 = new EditText(getActivity());
        EditText etdynamic2 = new EditText(getActivity());
        // Width 0 with weights makes the row share its width. The spinner weighs 0.2 and each of
        // the three fields 0.1, a total of 0.5. So the spinner gets 0.2/0.5 = 40% and each field
        // 20%, less the fields' 10 px left margins.
        TableRow.LayoutParams params2 = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT,.1f);
        params2.setMargins(10, 0, 0, 0);
        TableRow.LayoutParams params12 = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT,.2f);
        etdynamic.setLayoutParams(params2);
        etdynamic1.setLayoutParams(params2);
        etdynamic2.setLayoutParams(params2);
        spinnerdynamic2a.setLayoutParams(params12);
        etdynamic.setBackgroundResource(R.drawable.edittextbordercopy);
        etdynamic1.setBackgroundResource(R.drawable.edittextbordercopy);
        etdynamic2.setBackgroundResource(R.drawable.edittextbordercopy);
        row2.addView(spinnerdynamic2a);
        row2.addView(etdynamic);
        row2.addView(etdynamic1);
        row2.addView(etdynamic2);
        tableLayout2.addView(row2);

        // Each tap appends one row to the first table. No rows are ever removed, so the save
        // handler sends every row, including ones the user left untouched.
        Button btnadd = (Button) vi.findViewById(R.id.btnadd);
        btnadd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Found again through vi on each tap; it is the same tbldynamic the seeded row
                // went into.
                TableLayout tableLayout = (TableLayout) vi.findViewById(R.id.tbldynamic);
                TableRow row = new TableRow(getActivity());
                row.setBackgroundResource(R.color.white);
                row.setPadding(10, 10, 10, 10);
                TableRow.LayoutParams lp = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT, 1f);
                row.setLayoutParams(lp);
                // Rebuilds the row exactly like the seeded one in onCreateView. Any change to the
                // column order or types must be made in both places and in the save handler's
                // casts.
                Spinner spinnerdynamic = new Spinner(getActivity());
                ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.Speciality_arrays));
                spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinnerdynamic.setAdapter(spinnerArrayAdapter);
                Spinner spinnerdynamic2 = new Spinner(getActivity());
                ArrayAdapter<String> spinnerArrayAdapter2 = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.Disease_arrays));
                spinnerArrayAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinnerdynamic2.setAdapter(spinnerArrayAdapter2);
                Spinner spinnerdynamic3 = new Spinner(getActivity());
                ArrayAdapter<String> spinnerArrayAdapter3 = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.Indication_array));
                spinnerArrayAdapter3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinnerdynamic3.setAdapter(spinnerArrayAdapter3);
                EditText editTextdynamic = new EditText(getActivity());
                EditText editTextdynamic1 = new EditText(getActivity());
                EditText editTextdynamic2 = new EditText(getActivity());
                EditText editTextdynamic3 = new EditText(getActivity());
                EditText editTextdynamic4 = new EditText(getActivity());
                // Same pixel sizes as the seeded row, so added rows line up with it column by
                // column.
                TableRow.LayoutParams params = new TableRow.LayoutParams(200, TableRow.LayoutParams.WRAP_CONTENT);
                params.setMargins(10, 0, 0, 0);
                TableRow.LayoutParams params1 = new TableRow.LayoutParams(350, TableRow.LayoutParams.WRAP_CONTENT);
                editTextdynamic.setLayoutParams(params);
                editTextdynamic1.setLayoutParams(params);
                editTextdynamic2.setLayoutParams(params);
                editTextdynamic3.setLayoutParams(params);
                editTextdynamic4.setLayoutParams(params);
                spinnerdynamic.setLayoutParams(params1);
                spinnerdynamic2.setLayoutParams(params1);
                spinnerdynamic3.setLayoutParams(params1);
                editTextdynamic.setBackgroundResource(R.drawable.edittextbordercopy);
                editTextdynamic1.setBackgroundResource(R.drawable.edittextbordercopy);
                editTextdynamic2.setBackgroundResource(R.drawable.edittextbordercopy);
                editTextdynamic3.setBackgroundResource(R.drawable.edittextbordercopy);
                editTextdynamic4.setBackgroundResource(R.drawable.edittextbordercopy);
                row.addView(spinnerdynamic);
                row.addView(spinnerdynamic2);
                row.addView(spinnerdynamic3);
                row.addView(editTextdynamic);
                row.addView(editTextdynamic1);
                row.addView(editTextdynamic2);
                row.addView(editTextdynamic3);
                row.addView(editTextdynamic4);
                tableLayout.addView(row);

            }
        });
///on click of btngenerate
        btngenerate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Build.VERSION.SDK_INT >= 23) {
                    // The export starts on this tap only when the permission is already granted.
                    if (ContextCompat.checkSelfPermission(getContext(), android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            == PackageManager.PERMISSION_GRANTED) {
                        Selectanswer task=new Selectanswer();
                        task.execute();
                    }
                    else
                    {
                        // Requests the permission with request code 1. This tap does not start the
                        // export; after granting, the user taps again. getContext() is cast to
                        // Activity, so the host context must be an Activity or the cast throws.
                        ActivityCompat.requestPermissions((Activity) getContext(),new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE},1);
                    }
                }
                else
                {
                    // Below API 23, permissions declared in the manifest are granted at install
                    // time, so the export starts straight away.
                    Selectanswer task=new Selectanswer();
                    task.execute();
                }
            }
        });
        // Each tap appends one equipment row to the second table, built like the seeded row in
        // onCreateView.
        Button btnadd2 = (Button) vi.findViewById(R.id.btnadd2);
        btnadd2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TableLayout tableLayout = (TableLayout) vi.findViewById(R.id.tbldynamic2);
                TableRow row = new TableRow(getActivity());
                row.setBackgroundResource(R.color.white);
                row.setPadding(10, 10, 10, 10);
                TableRow.LayoutParams lp = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT, 1f);
                row.setLayoutParams(lp);
                Spinner spinnerdynamic = new Spinner(getActivity());
                ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.equipment));
                spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinnerdynamic.setAdapter(spinnerArrayAdapter);
                EditText editTextdynamic = new EditText(getActivity());
                EditText editTextdynamic1 = new EditText(getActivity());
                EditText editTextdynamic2 = new EditText(getActivity());
                // Same 0.2 and 0.1 weights as the seeded row, so the spinner keeps 40% of the
                // width and each field 20%.
                TableRow.LayoutParams params = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT,.1f);
                params.setMargins(10, 0, 0, 0);
                TableRow.LayoutParams params1 = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT,.2f);
                editTextdynamic.setLayoutParams(params);
                editTextdynamic1.setLayoutParams(params);
                editTextdynamic2.setLayoutParams(params);
                spinnerdynamic.setLayoutParams(params1);
                editTextdynamic.setBackgroundResource(R.drawable.edittextbordercopy);
                editTextdynamic1.setBackgroundResource(R.drawable.edittextbordercopy);
                editTextdynamic2.setBackgroundResource(R.drawable.edittextbordercopy);
                row.addView(spinnerdynamic);
                row.addView(editTextdynamic);
                row.addView(editTextdynamic1);
                row.addView(editTextdynamic2);
                tableLayout.addView(row);

            }
        });

        // Builds the section H answers, then stores them and both dynamic tables in shared
        // preferences. It then reads every section's stored text. Only when all eight main
        // sections are non-empty does it join them and start AsyncCallWS.
        btnsave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The user id comes from the "Userdata" preferences, with "0" when none is stored;
                // the same read is repeated after the empty apply.
                SharedPreferences prefs = getActivity().getSharedPreferences("Userdata", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                Userid = prefs.getString("Userid","0");
                editor.apply();

                // A fresh array on every save, so tapping save twice does not send duplicate
                // entries.
                resultArray = new JSONArray();
                Userid = prefs.getString("Userid","0");
                object = new JSONObject();
                // Every entry gets the same four keys, Userid, Question, Answer and Section, and
                // entries are added in on-screen order. Any JSONException from a put skips every
                // remaining entry and the store below.
                try {
                    // This entry carries only the textView label with an empty answer; no input
                    // control is read for it, and the same shape recurs for textView8, 18, 25, 33,
                    // 41, 56 and 70.
                    object.put("Userid", Userid);
                    object.put("Question", textView.getText().toString().trim());
                    object.put("Answer","");
                    object.put("Section","H");
                    resultArray.put(object);
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView2.getText().toString().trim());
                    // Spinner answers are the selected item's text. getSelectedItem() is null when
                    // a spinner has no entries, so each spinner read here needs at least one
                    // entry.
                    object.put("Answer", spinner.getSelectedItem().toString());
                    object.put("Section","H");
                    resultArray.put(object);
                    object = new JSONObject();
                    // textView3 and textView4 take the trimmed text of editText and editText2.
                    object.put("Userid", Userid);
                    object.put("Question", textView3.getText().toString().trim());
                    object.put("Answer", editText.getText().toString().trim());
                    object.put("Section","H");
                    resultArray.put(object);
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView4.getText().toString().trim());
                    object.put("Answer", editText2.getText().toString().trim());
                    object.put("Section","H");
                    resultArray.put(object);
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView5.getText().toString().trim());
                    // textView5 takes spinner2's selection, trimmed unlike the spinner answer just
                    // above.
                    object.put("Answer", spinner2.getSelectedItem().toString().trim());
                    object.put("Section","H");
                    resultArray.put(object);
                    // Radio pattern repeated below: if a button is checked, take its label;
                    // otherwise use null.
                    selectedRadioButtonID = radioGroup.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        // The button is found in the whole fragment view by its id, so radio
                        // button ids must be unique across the layout.
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView6.getText().toString().trim());
                    // With a null value, org.json's put removes the key instead of storing it. An
                    // unanswered group therefore yields an entry with no "Answer" key at all.
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section","H");
                    resultArray.put(object);
                    // textView7 takes radioGroup2's checked label in the same way.
                    selectedRadioButtonID = radioGroup2.getCheckedRadioButtonId();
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
                    object.put("Section","H");
                    resultArray.put(object);
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView8.getText().toString().trim());
                    object.put("Answer", "");
                    object.put("Section","H");
                    resultArray.put(object);
                    // The answer here is the current text of textView10, not something the user
                    // typed.
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView9.getText().toString().trim());
                    object.put("Answer", textView10.getText().toString().trim());
                    object.put("Section","H");
                    resultArray.put(object);
                    // textView11 to textView14 take editText3 to editText6 in step, each trimmed.
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView11.getText().toString().trim());
                    object.put("Answer", editText3.getText().toString().trim());
                    object.put("Section","H");
                    resultArray.put(object);
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView12.getText().toString().trim());
                    object.put("Answer", editText4.getText().toString().trim());
                    object.put("Section","H");
                    resultArray.put(object);
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView13.getText().toString().trim());
                    object.put("Answer", editText5.getText().toString().trim());
                    object.put("Section","H");
                    resultArray.put(object);
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView14.getText().toString().trim());
                    object.put("Answer", editText6.getText().toString().trim());
                    object.put("Section","H");
                    resultArray.put(object);
                    // textView15 takes spinner3's selected item, untrimmed.
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView15.getText().toString().trim());
                    object.put("Answer", spinner3.getSelectedItem().toString());
                    object.put("Section","H");
                    resultArray.put(object);
                    // textView16 takes radioGroup3; textView17 then takes editText7 and textView18
                    // an empty answer.
                    selectedRadioButtonID = radioGroup3.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView16.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section","H");
                    resultArray.put(object);
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView17.getText().toString().trim());
                    object.put("Answer", editText7.getText().toString().trim());
                    object.put("Section","H");
                    resultArray.put(object);
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView18.getText().toString().trim());
                    object.put("Answer", "");
                    object.put("Section","H");
                    resultArray.put(object);
                    // textView19 to textView24 take radioGroup4 to radioGroup9 in step, each null
                    // when nothing is checked.
                    selectedRadioButtonID = radioGroup4.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView19.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section","H");
                    resultArray.put(object);
                    selectedRadioButtonID = radioGroup5.getCheckedRadioButtonId();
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
                    object.put("Section","H");
                    resultArray.put(object);
                    selectedRadioButtonID = radioGroup6.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView21.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section","H");
                    resultArray.put(object);
                    selectedRadioButtonID = radioGroup7.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView22.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section","H");
                    resultArray.put(object);
                    selectedRadioButtonID = radioGroup8.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView23.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section","H");
                    resultArray.put(object);
                    selectedRadioButtonID = radioGroup9.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView24.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section","H");
                    resultArray.put(object);
                    // textView25 carries an empty answer; textView26 then takes the text of
                    // textView27.
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView25.getText().toString().trim());
                    object.put("Answer", "");
                    object.put("Section","H");
                    resultArray.put(object);
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView26.getText().toString().trim());
                    object.put("Answer", textView27.getText().toString().trim());
                    object.put("Section","H");
                    resultArray.put(object);
                    // textView28 to textView32 take editText8 to editText12 in step.
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView28.getText().toString().trim());
                    object.put("Answer", editText8.getText().toString().trim());
                    object.put("Section","H");
                    resultArray.put(object);
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView29.getText().toString().trim());
                    object.put("Answer", editText9.getText().toString().trim());
                    object.put("Section","H");
                    resultArray.put(object);
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView30.getText().toString().trim());
                    object.put("Answer", editText10.getText().toString().trim());
                    object.put("Section","H");
                    resultArray.put(object);
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView31.getText().toString().trim());
                    object.put("Answer", editText11.getText().toString().trim());
                    object.put("Section","H");
                    resultArray.put(object);
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView32.getText().toString().trim());
                    object.put("Answer", editText12.getText().toString().trim());
                    object.put("Section","H");
                    resultArray.put(object);
                    // textView33 carries an empty answer, and textView34 then takes textView35's
                    // text.
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView33.getText().toString().trim());
                    object.put("Answer", "");
                    object.put("Section","H");
                    resultArray.put(object);
                    selectedRadioButtonID = radioGroup19.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView34.getText().toString().trim());
                    object.put("Answer", textView35.getText().toString().trim() );
                    object.put("Section","H");
                    resultArray.put(object);
                    // textView36 to textView40 take editText13 to editText17 in step.
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView36.getText().toString().trim());
                    object.put("Answer",editText13.getText().toString().trim()  );
                    object.put("Section","H");
                    resultArray.put(object);
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView37.getText().toString().trim());
                    object.put("Answer", editText14.getText().toString().trim() );
                    object.put("Section","H");
                    resultArray.put(object);
                    selectedRadioButtonID = radioGroup20.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView38.getText().toString().trim());
                    object.put("Answer", editText15.getText().toString().trim()  );
                    object.put("Section","H");
                    resultArray.put(object);
                    selectedRadioButtonID = radioGroup21.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView39.getText().toString().trim());
                    object.put("Answer", editText16.getText().toString().trim() );
                    object.put("Section","H");
                    resultArray.put(object);
                    selectedRadioButtonID = radioGroup22.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView40.getText().toString().trim());
                    object.put("Answer", editText17.getText().toString().trim() );
                    object.put("Section","H");
                    resultArray.put(object);
                    // textView41 carries an empty answer here; its text is also the question of
                    // every row of the first dynamic table.
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView41.getText().toString().trim());
                    object.put("Answer", "");
                    object.put("Section","H");
                    resultArray.put(object);
                    // textView50 to textView53 take radioGroup10 to radioGroup13 in step.
                    selectedRadioButtonID = radioGroup10.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView50.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section","H");
                    resultArray.put(object);
                    selectedRadioButtonID = radioGroup11.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView51.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section","H");
                    resultArray.put(object);
                    selectedRadioButtonID = radioGroup12.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView52.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section","H");
                    resultArray.put(object);
                    selectedRadioButtonID = radioGroup13.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView53.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText );
                    object.put("Section","H");
                    resultArray.put(object);
                    resultArray.put(object);
                    // textView54 takes spinner4's selection, trimmed.
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView54.getText().toString().trim());
                    object.put("Answer", spinner4.getSelectedItem().toString().trim());
                    object.put("Section","H");
                    selectedRadioButtonID = radioGroup14.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }
                    resultArray.put(object);
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView55.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section","H");
                    resultArray.put(object);
                    // textView56 carries an empty answer.
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView56.getText().toString().trim());
                    object.put("Answer", "");
                    object.put("Section","H");
                    resultArray.put(object);
                    // textView57 to textView66 take radioGroup15 to radioGroup24 in step.
                    // radioGroup19 to radioGroup22 are read again for textView61 to textView64.
                    selectedRadioButtonID = radioGroup15.getCheckedRadioButtonId();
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
                    object.put("Section","H");
                    resultArray.put(object);
                    selectedRadioButtonID = radioGroup16.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView58.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section","H");
                    resultArray.put(object);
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
                    object.put("Section","H");
                    resultArray.put(object);
                    selectedRadioButtonID = radioGroup18.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView60.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section","H");
                    resultArray.put(object);
                    selectedRadioButtonID = radioGroup19.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView61.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section","H");
                    resultArray.put(object);
                    selectedRadioButtonID = radioGroup20.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView62.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section","H");
                    resultArray.put(object);
                    selectedRadioButtonID = radioGroup21.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView63.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section","H");
                    resultArray.put(object);
                    selectedRadioButtonID = radioGroup22.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView64.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section","H");
                    resultArray.put(object);
                    selectedRadioButtonID = radioGroup23.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView65.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section","H");
                    resultArray.put(object);
                    selectedRadioButtonID = radioGroup24.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView66.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section","H");
                    resultArray.put(object);
                    // textView67 takes editText18.
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView67.getText().toString().trim());
                    object.put("Answer", editText18.getText().toString().trim() );
                    object.put("Section","H");
                    resultArray.put(object);
                    // textView68 and textView69 take radioGroup25 and radioGroup26.
                    selectedRadioButtonID = radioGroup25.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView68.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText );
                    object.put("Section","H");
                    resultArray.put(object);
                    selectedRadioButtonID = radioGroup26.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView69.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section","H");
                    resultArray.put(object);
                    // textView70 carries an empty answer; textView71 then takes textView72's text.
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView70.getText().toString().trim());
                    object.put("Answer","" );
                    object.put("Section","H");
                    resultArray.put(object);
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView71.getText().toString().trim());
                    object.put("Answer", textView72.getText().toString().trim() );
                    object.put("Section","H");
                    resultArray.put(object);
                    // textView73 to textView77 take editText19 to editText23 in step, closing the
                    // section's fixed entries.
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView73.getText().toString().trim());
                    object.put("Answer", editText19.getText().toString().trim() );
                    object.put("Section","H");
                    resultArray.put(object);
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView74.getText().toString().trim());
                    object.put("Answer", editText20.getText().toString().trim() );
                    object.put("Section","H");
                    resultArray.put(object);
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView75.getText().toString().trim());
                    object.put("Answer", editText21.getText().toString().trim() );
                    object.put("Section","H");
                    resultArray.put(object);
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView76.getText().toString().trim());
                    object.put("Answer", editText22.getText().toString().trim() );
                    object.put("Section","H");
                    resultArray.put(object);
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView77.getText().toString().trim());
                    object.put("Answer", editText23.getText().toString().trim() );
                    object.put("Section","H");
                    resultArray.put(object);
                    // Stored under "Frag8data2", the file read back further down as this section's
                    // result. The write sits inside the try, so a JSONException leaves the
                    // previously stored text in place.
                    SharedPreferences prefs2 = getActivity().getSharedPreferences("Frag8data2", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor2 = prefs2.edit();
                    editor2.putString("Result", resultArray.toString());
                    editor2.apply();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Reads the first dynamic table row by row. Every child must be a TableRow built
                // as in onCreateView, or the casts below throw.
                TableLayout T1=(TableLayout)vi.findViewById(R.id.tbldynamic);
                int nViews = T1.getChildCount();
                subtablearray=new JSONArray();
                // Every child is visited, so the seeded row is sent even when untouched: its
                // spinners give their first entries and its fields give empty strings.
                for (int i=0; i < nViews; i++) {
                    View child=T1.getChildAt(i);
                    TableRow tr=(TableRow) child;
                    Spinner spinner=(Spinner)tr.getChildAt(0);
                    Spinner spinner2=(Spinner)tr.getChildAt(1);
                    Spinner spinner3=(Spinner)tr.getChildAt(2);
                    EditText Wholeblood=(EditText)tr.getChildAt(3);
                    EditText RBC=(EditText)tr.getChildAt(4);
                    EditText Platlates=(EditText)tr.getChildAt(5);
                    EditText FFP=(EditText)tr.getChildAt(6);
                    EditText Cryo=(EditText)tr.getChildAt(7);
                    JSONObject subtableobject=new JSONObject();
                    try {
                        subtableobject.put("Userid", Userid);
                        // Each row's question is the textView41 label, stored without trimming,
                        // unlike the section entries above.
                        subtableobject.put("Question",textView41.getText());
                        subtableobject.put("Speciality",spinner.getSelectedItem().toString());
                        subtableobject.put("Disease",spinner2.getSelectedItem().toString().trim());
                        subtableobject.put("Indication",spinner3.getSelectedItem().toString().trim());
                        subtableobject.put("Wholeblood",Wholeblood.getText().toString().trim());
                        subtableobject.put("RBC",RBC.getText().toString().trim());
                        subtableobject.put("Platlates", Platlates.getText().toString().trim());
                        subtableobject.put("FFP", FFP.getText().toString().trim());
                        subtableobject.put("Cryo", Cryo.getText().toString().trim());
                        subtableobject.put("Section", "H");
                        subtablearray.put(subtableobject);
                        // The array is stored again after each row, so the last write holds all
                        // rows. With no rows in the table nothing is written, and whatever text
                        // was stored before stays.
                        SharedPreferences prefs3 = getActivity().getSharedPreferences("Frag8subdata1", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor3 = prefs3.edit();
                        editor3.putString("Result", subtablearray.toString());
                        editor3.apply();

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // Second dynamic table, same pattern; each row's question is the fixed text
                // "Equipment".
                TableLayout T2=(TableLayout)vi.findViewById(R.id.tbldynamic2);
                int nViews2 = T2.getChildCount();
                // Reset so this table's stored array does not include the first table's rows.
                subtablearray=new JSONArray();
                for (int i=0; i < nViews2; i++) {
                    View child=T2.getChildAt(i);
                    TableRow tr=(TableRow) child;
                    Spinner spinner=(Spinner)tr.getChildAt(0);
                    EditText Numberexpected=(EditText)tr.getChildAt(1);
                    EditText Numberavailable=(EditText)tr.getChildAt(2);
                    EditText Numberfunctioning=(EditText)tr.getChildAt(3);
                    JSONObject subtableobject=new JSONObject();
                    try {
                        subtableobject.put("Userid", Userid);
                        subtableobject.put("Question","Equipment");
                        subtableobject.put("Equipment",spinner.getSelectedItem().toString().trim());
                        subtableobject.put("Numberexpected",Numberexpected.getText().toString().trim());
                        subtableobject.put("Numberavailable",Numberavailable.getText().toString().trim());
                        subtableobject.put("Numberfunctioning", Numberfunctioning.getText().toString().trim());
                        subtableobject.put("Section", "H");
                        subtablearray.put(subtableobject);
                        // "Frag8subdata2" holds this table's rows, rewritten after each row as for
                        // the first table.
                        SharedPreferences prefs3 = getActivity().getSharedPreferences("Frag8subdata2", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor3 = prefs3.edit();
                        editor3.putString("Result", subtablearray.toString());
                        editor3.apply();

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                // Collects each section's stored answer text. A preference file never written
                // yields "", which the check below rejects.
                SharedPreferences prefs3 = getActivity().getSharedPreferences("Frag1data", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor3 = prefs3.edit();
                Fragmentresult1 = prefs3.getString("Result","");
                SharedPreferences prefs4 = getActivity().getSharedPreferences("Frag2data", Context.MODE_PRIVATE);
                Fragmentresult2 = prefs4.getString("Result","");
                SharedPreferences prefs5 = getActivity().getSharedPreferences("Frag3data", Context.MODE_PRIVATE);
                Fragmentresult3 = prefs5.getString("Result","");

                SharedPreferences prefs6 = getActivity().getSharedPreferences("Frag4data", Context.MODE_PRIVATE);
                Fragmentresult4 = prefs6.getString("Result","");

                SharedPreferences prefs7 = getActivity().getSharedPreferences("Frag5data", Context.MODE_PRIVATE);
                Fragmentresult5 = prefs7.getString("Result","");

                SharedPreferences prefs8 = getActivity().getSharedPreferences("Frag6data", Context.MODE_PRIVATE);
                Fragmentresult6 = prefs8.getString("Result","");

                SharedPreferences prefs10 = getActivity().getSharedPreferences("Frag7data", Context.MODE_PRIVATE);
                Fragmentresult7 = prefs10.getString("Result","");

                ////sub tables


                SharedPreferences prefs180 = getActivity().getSharedPreferences("Frag2subdata", Context.MODE_PRIVATE);
                // The sub-table strings are passed on as they are and are not checked for
                // emptiness.
                Fragment2sub = prefs180.getString("Result","");

                SharedPreferences prefs179 = getActivity().getSharedPreferences("Frag4subdata", Context.MODE_PRIVATE);
                Fragment4sub = prefs179.getString("Result","");


                SharedPreferences prefs4064 = getActivity().getSharedPreferences("Frag8data", Context.MODE_PRIVATE);
                Fragmentresult8 = prefs4064.getString("Result","");
                SharedPreferences prefs181 = getActivity().getSharedPreferences("Frag4subdata2", Context.MODE_PRIVATE);
                Fragment4sub2 = prefs181.getString("Result","");

                SharedPreferences prefs182 = getActivity().getSharedPreferences("Frag4subdata3", Context.MODE_PRIVATE);
                Fragment4sub3 = prefs182.getString("Result","");

                SharedPreferences prefs183 = getActivity().getSharedPreferences("Frag4subdata4", Context.MODE_PRIVATE);
                Fragment4sub4 = prefs183.getString("Result","");

                SharedPreferences prefs184 = getActivity().getSharedPreferences("Frag4subdata5", Context.MODE_PRIVATE);
                Fragment4sub5 = prefs184.getString("Result","");

                SharedPreferences prefs185 = getActivity().getSharedPreferences("Frag4subdata6", Context.MODE_PRIVATE);
                Fragment4sub6 = prefs185.getString("Result","");

                // This read replaces the "Frag8data" value read above. The section's part of
                // Finalresult is therefore the array this handler stored under "Frag8data2".
                SharedPreferences prefs186 = getActivity().getSharedPreferences("Frag8data2", Context.MODE_PRIVATE);
                Fragmentresult8 = prefs186.getString("Result","");


                SharedPreferences prefs187 = getActivity().getSharedPreferences("Frag7subdata1", Context.MODE_PRIVATE);
                Fragment7sub = prefs187.getString("Result","");

                // These hold the arrays the two loops above stored, or older text when a table had
                // no rows.
                SharedPreferences prefs188 = getActivity().getSharedPreferences("Frag8subdata1", Context.MODE_PRIVATE);
                Fragment8sub = prefs188.getString("Result","");

                SharedPreferences prefs189 = getActivity().getSharedPreferences("Frag8subdata2", Context.MODE_PRIVATE);
                Fragment8sub2 = prefs189.getString("Result","");

                // All eight main strings must be non-empty; otherwise the user is asked to save
                // every section and nothing is sent. The substring steps below also need each
                // string to hold at least its two bracket characters.
                if (Fragmentresult1.isEmpty() || Fragmentresult2.isEmpty() || Fragmentresult3.isEmpty() || Fragmentresult4.isEmpty()
                        || Fragmentresult5.isEmpty() || Fragmentresult6.isEmpty() || Fragmentresult7.isEmpty() || Fragmentresult8.isEmpty()) {
                    Toast.makeText(getActivity(), "Please save all sections first", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Join the stored JSON arrays into one: keep the first '[' and the last ']'
                int count =0;
                 // Worked example: stored "[a]", "[b]" and "[c]" become "[a,", "b," and "c]",
                 // which join to "[a,b,c]". Every stored value must be a non-empty array text.
                 // A "" default stops the save above with a message. A stored "[]" in a middle
                 // position becomes just ",".
                 count =Fragmentresult1.length();
                Fragmentresult1 =Fragmentresult1.substring(0,count-1);
                Fragmentresult1=Fragmentresult1+",";
                // A middle array loses both brackets: "[x,y]" has length 5, substring(1,4) gives
                // "x,y", and the comma makes it "x,y,".
                count =Fragmentresult2.length();
                Fragmentresult2 =Fragmentresult2.substring(1,count-1);
                Fragmentresult2=Fragmentresult2+",";
                count =Fragmentresult3.length();
                Fragmentresult3 =Fragmentresult3.substring(1,count-1);
                Fragmentresult3=Fragmentresult3+",";

                count =Fragmentresult4.length();
                Fragmentresult4 =Fragmentresult4.substring(1,count-1);
                Fragmentresult4=Fragmentresult4+",";

                count =Fragmentresult5.length();
                Fragmentresult5 =Fragmentresult5.substring(1,count-1);
                Fragmentresult5=Fragmentresult5+",";

                count =Fragmentresult6.length();
                Fragmentresult6=Fragmentresult6.substring(1,count-1);
                Fragmentresult6=Fragmentresult6+",";

                count =Fragmentresult7.length();
                Fragmentresult7 =Fragmentresult7.substring(1,count-1);
                Fragmentresult7=Fragmentresult7+",";

                count =Fragmentresult8.length();
                // substring(1,count) drops only the leading '['. For "[z]" of length 3 it gives
                // "z]", which closes the joined array.
                Fragmentresult8 =Fragmentresult8.substring(1,count);

                // Finalresult and the sub-table strings are static fields that
                // AsyncCallWS.doInBackground reads, so they are set before execute() starts it.
                Finalresult=Fragmentresult1+Fragmentresult2+Fragmentresult3+Fragmentresult4+Fragmentresult5+Fragmentresult6+Fragmentresult7+Fragmentresult8;
                AsyncCallWS task = new AsyncCallWS();
                task.execute();
            }
        });
        return vi;
    }
    /**
     * Formats the current moment as a two-digit day, two-digit month and four-digit year separated
     * by slashes, in the default time zone. Each call creates its own formatter.
     */
    public String Currentdate()
    {
        Date date = new Date() ;

        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
        String strDate= formatter.format(date);
        return strDate;
    }
    /**
     * Fetches the saved answers from the web service in the background and writes them into a PDF,
     * then, when the export succeeded, replaces the current activity with Activitypdf. The static
     * jasonObject and jsonArray fields are shared with AsyncCallWS. From API 11 on, execute() runs
     * all AsyncTasks one at a time on a single serial executor, so the two never parse at the same
     * time.
     */
    private class Selectanswer extends AsyncTask<String, Integer, Void> {
        /**
         * receipt holds the raw reply; Question, Table and Answer hold the current row's fields
         * and are overwritten on each pass of the loop.
         */
        String receipt,Question,Table,Answer;
        boolean send = false;
        /**
         * Set when the output file cannot be opened or the reply does not parse. onPostExecute
         * then shows an error message instead of opening the PDF.
         */
        boolean failed = false;
        private ProgressDialog progressDialog;
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Indeterminate and not cancelable, so the user waits until onPostExecute dismisses
            // it.
            progressDialog= ProgressDialog.show(getActivity(), "Please wait","Exporting Pdf" , true,false);
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            progressDialog.dismiss();
            // On failure the user stays on this screen and only sees a message.
            if (failed) {
                Toast.makeText(getActivity(), "Pdf could not be generated", Toast.LENGTH_SHORT).show();
                return;
            }
            Toast.makeText(getActivity(), "MyFile.pdf has been generated", Toast.LENGTH_SHORT).show();
            Intent intent=new Intent(getActivity(),Activitypdf.class);
            // finish() does not destroy the activity at once, so the fragment still has a host for
            // startActivity on the next line.
            getActivity().finish();
            startActivity(intent);
        }
        @Override
        protected Void doInBackground(String... params) {
            SharedPreferences prefs = getActivity().getSharedPreferences("Userdata", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            // District and Facility are read from "Userdata" with "" as default and become the
            // request's filter arguments.
            String sharedvaluesuserid = prefs.getString("Userid","");
            String shareddistrict = prefs.getString("District","");
            String sharedfacility = prefs.getString("Facility","");
            // Resets the static header flags. Each export then writes every header again, even
            // when an earlier export in this process set them.
            loopcount=loopcount1=loopcount2=loopcount3=loopcount4=loopcount5=loopcount6=loopcount7=loopcount8=loopcount9=0;
            // Sends the static Userid set by the save handler; it is still null until a save has
            // run in this process.
            receipt= WebService.Selectanswer(Userid,shareddistrict,sharedfacility,"SelectAnswer");
            Document PDFLogReport = new Document();
            try {
                // Writes MyFile.pdf in the public Downloads folder. FileOutputStream truncates an
                // existing file, so each export replaces the previous one.
                PdfWriter.getInstance(PDFLogReport, new FileOutputStream(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                        .getAbsolutePath() + "/MyFile.pdf"));
            } catch (DocumentException e) {
                e.printStackTrace();
                failed = true;
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                failed = true;
            }
            // The document is opened and later closed even after a writer error. failed is already
            // set in that case, so onPostExecute reports a failure.
            PDFLogReport.open();
            PdfPTable LogTable1 ;
            // Times Roman, 12 pt, bold; used for header cells and for rows whose answer is the
            // text ''.
            Font bold = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.BOLD);
            try {
                // The reply must be a JSON object whose "Response" array holds rows with Question,
                // Ans and Table strings. A missing key throws JSONException, which ends the loop
                // at the outer catch and marks the export failed.
                jasonObject = new JSONObject(receipt);
                jsonArray = jasonObject.getJSONArray("Response");
                // Rows are written in reply order, so each sub-table header appears where the
                // first row of its kind occurs.
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonrowdata=jsonArray.getJSONObject(i);
                    Question = jsonrowdata.getString("Question");
                    Answer = jsonrowdata.getString("Ans");
                    Table = jsonrowdata.getString("Table");
                    // The Table value chooses a row's layout; a row with any other value is
                    // skipped and leaves nothing in the PDF.
                    if(Table.equals("tblAnswer")) {
                        try {

                            // An answer equal to the two-character text '' is printed as an empty
                            // bold cell beside a bold question. Every other row prints both cells
                            // in the regular font.
                            if (Answer.equalsIgnoreCase("''")) {
                                Answer = "";
                                // Each row is its own full-width two-column table with equal
                                // column widths, so consecutive rows stack in the PDF like one
                                // long table.
                                LogTable1= new PdfPTable(2);LogTable1.setWidthPercentage(100);
                                PdfPCell table_cell2 = new PdfPCell(new Phrase(Question,bold));
                                LogTable1.addCell(table_cell2);
                                table_cell2 = new PdfPCell(new Phrase(Answer,bold));
                                LogTable1.addCell(table_cell2);
                                PDFLogReport.add(LogTable1);
                            } else {
                                LogTable1= new PdfPTable(2);LogTable1.setWidthPercentage(100);
                                PdfPCell table_cell = new PdfPCell(new Phrase(Question));
                                LogTable1.addCell(table_cell);
                                table_cell = new PdfPCell(new Phrase(Answer));
                                LogTable1.addCell(table_cell);
                                PDFLogReport.add(LogTable1);
                            }

                        } catch (DocumentException e) {
                            // A DocumentException only loses this row; it does not set failed, so
                            // the export still reports success.
                            e.printStackTrace();
                        }
                    }
                    else if(Table.equals("tblSection2subtable"))
                    {
                        try {
                            PdfPTable LogTable;
                            // The header is written only while loopcount is 0, so once per export,
                            // above the section's first row.
                            if(loopcount==0) {
                                LogTable = new PdfPTable(5);
                                LogTable.setWidthPercentage(100);
                                PdfPCell table_cell = new PdfPCell(new Phrase("Staff Category",bold));
                                LogTable.addCell(table_cell);
                                table_cell = new PdfPCell(new Phrase("Total Number",bold));
                                LogTable.addCell(table_cell);
                                table_cell = new PdfPCell(new Phrase("In Service",bold));
                                LogTable.addCell(table_cell);
                                table_cell = new PdfPCell(new Phrase("National Training",bold));
                                LogTable.addCell(table_cell);
                                table_cell = new PdfPCell(new Phrase("International Training",bold));
                                LogTable.addCell(table_cell);
                                PDFLogReport.add(LogTable);
                                loopcount++;
                            }
                                LogTable = new PdfPTable(5);
                                LogTable.setWidthPercentage(100);
                                // Each data table has the same column count and equal widths as
                                // its header table, so the columns line up. The cells added must
                                // match the count given to PdfPTable, since iText leaves out an
                                // incomplete row.
                                PdfPCell table_cell2 = new PdfPCell(new Phrase(jsonrowdata.getString("Ans1")));
                                LogTable.addCell(table_cell2);
                                table_cell2 = new PdfPCell(new Phrase(jsonrowdata.getString("Ans2")));
                                LogTable.addCell(table_cell2);
                                table_cell2 = new PdfPCell(new Phrase(jsonrowdata.getString("Ans3")));
                                LogTable.addCell(table_cell2);
                            // A missing Ans key throws JSONException. Only the outer catch handles
                            // it, so the export stops at this row and is marked failed.
                            table_cell2 = new PdfPCell(new Phrase(jsonrowdata.getString("Ans4")));
                            LogTable.addCell(table_cell2);
                            table_cell2 = new PdfPCell(new Phrase(jsonrowdata.getString("Ans5")));
                            LogTable.addCell(table_cell2);
                                PDFLogReport.add(LogTable);
                        } catch (DocumentException e) {
                            e.printStackTrace();
                        }
                    }
                    else if(Table.equals("tblSection4subtable1"))
                    {
                        try {PdfPTable LogTable;
                            // Same pattern with its own flag loopcount1: a bold header once per
                            // export, then five cells per row from Ans1 to Ans5.
                            if(loopcount1==0) {
                                LogTable = new PdfPTable(5);
                                LogTable.setWidthPercentage(100);
                                PdfPCell table_cell = new PdfPCell(new Phrase("Screening Test",bold));
                                LogTable.addCell(table_cell);
                                table_cell = new PdfPCell(new Phrase("Local eqa",bold));
                                LogTable.addCell(table_cell);
                                table_cell = new PdfPCell(new Phrase("National eqa",bold));
                                LogTable.addCell(table_cell);
                                table_cell = new PdfPCell(new Phrase("Regional eqa",bold));
                                LogTable.addCell(table_cell);
                                table_cell = new PdfPCell(new Phrase("International eqa",bold));
                                LogTable.addCell(table_cell);
                                PDFLogReport.add(LogTable);
                                loopcount1++;
                            }
                            LogTable = new PdfPTable(5);
                            LogTable.setWidthPercentage(100);
                            PdfPCell table_cell2 = new PdfPCell(new Phrase(jsonrowdata.getString("Ans1")));
                            LogTable.addCell(table_cell2);
                            table_cell2 = new PdfPCell(new Phrase(jsonrowdata.getString("Ans2")));
                            LogTable.addCell(table_cell2);
                            table_cell2 = new PdfPCell(new Phrase(jsonrowdata.getString("Ans3")));
                            LogTable.addCell(table_cell2);
                            table_cell2 = new PdfPCell(new Phrase(jsonrowdata.getString("Ans4")));
                            LogTable.addCell(table_cell2);
                            table_cell2 = new PdfPCell(new Phrase(jsonrowdata.getString("Ans5")));
                            LogTable.addCell(table_cell2);
                            PDFLogReport.add(LogTable);
                        } catch (DocumentException e) {
                            e.printStackTrace();
                        }
                    }
                    else if(Table.equals("tblSection4subtable2"))
                    {
                        try {PdfPTable LogTable;
                            // Flag loopcount2 guards a four-column header; each data row takes
                            // Ans1 to Ans4.
                            if(loopcount2==0)
                            {
                                LogTable = new PdfPTable(4);
                                LogTable.setWidthPercentage(100);
                                PdfPCell table_cell = new PdfPCell(new Phrase("Tti Marker",bold));
                                LogTable.addCell(table_cell);
                                table_cell = new PdfPCell(new Phrase("Simple",bold));
                                LogTable.addCell(table_cell);
                                table_cell = new PdfPCell(new Phrase("Elisa",bold));
                                LogTable.addCell(table_cell);
                                table_cell = new PdfPCell(new Phrase("Others",bold));
                                LogTable.addCell(table_cell);
                                PDFLogReport.add(LogTable);
                                loopcount2++;
                            }
                            LogTable = new PdfPTable(4);
                            LogTable.setWidthPercentage(100);
                            PdfPCell table_cell = new PdfPCell(new Phrase(jsonrowdata.getString("Ans1")));
                            LogTable.addCell(table_cell);
                            table_cell = new PdfPCell(new Phrase(jsonrowdata.getString("Ans2")));
                            LogTable.addCell(table_cell);
                            table_cell = new PdfPCell(new Phrase(jsonrowdata.getString("Ans3")));
                            LogTable.addCell(table_cell);
                            table_cell = new PdfPCell(new Phrase(jsonrowdata.getString("Ans4")));
                            LogTable.addCell(table_cell);
                            PDFLogReport.add(LogTable);
                        } catch (DocumentException e) {
                            e.printStackTrace();
                        }

                    }
                    else if(Table.equals("tblSection4subtable3"))
                    {
                        try {
                            PdfPTable LogTable;
                            // Flag loopcount3 guards another four-column header; its data rows
                            // also take Ans1 to Ans4.
                            if(loopcount3==0)
                            {
                                LogTable = new PdfPTable(4);
                                LogTable.setWidthPercentage(100);
                                PdfPCell table_cell = new PdfPCell(new Phrase("Tti Marker",bold));
                                LogTable.addCell(table_cell);
                                table_cell = new PdfPCell(new Phrase("Number Screened",bold));
                                LogTable.addCell(table_cell);
                                table_cell = new PdfPCell(new Phrase("Initial Reactive",bold));
                                LogTable.addCell(table_cell);
                                table_cell = new PdfPCell(new Phrase("Repeat Reative",bold));
                                LogTable.addCell(table_cell);
                                PDFLogReport.add(LogTable);
                                loopcount3++;
                            }
                                LogTable = new PdfPTable(4);
                                LogTable.setWidthPercentage(100);
                                PdfPCell table_cell = new PdfPCell(new Phrase(jsonrowdata.getString("Ans1")));
                                LogTable.addCell(table_cell);
                                table_cell = new PdfPCell(new Phrase(jsonrowdata.getString("Ans2")));
                                LogTable.addCell(table_cell);
                                table_cell = new PdfPCell(new Phrase(jsonrowdata.getString("Ans3")));
                                LogTable.addCell(table_cell);
                                table_cell = new PdfPCell(new Phrase(jsonrowdata.getString("Ans4")));
                                LogTable.addCell(table_cell);
                                PDFLogReport.add(LogTable);
                             } catch (DocumentException e) {
                            e.printStackTrace();
                        }
                    }
                    else if(Table.equals("tblSection4subtable4"))
                    {
                        try {PdfPTable LogTable;
                            // Flag loopcount4 guards a three-column header; data rows take Ans1 to
                            // Ans3.
                            if(loopcount4==0)
                            {
                                LogTable = new PdfPTable(3);
                                LogTable.setWidthPercentage(100);
                                PdfPCell table_cell = new PdfPCell(new Phrase("Tti Marker",bold));
                                LogTable.addCell(table_cell);
                                table_cell = new PdfPCell(new Phrase("No Initial Reactive",bold));
                                LogTable.addCell(table_cell);
                                table_cell = new PdfPCell(new Phrase("No Confirm Positive",bold));
                                LogTable.addCell(table_cell);
                                PDFLogReport.add(LogTable);
                                loopcount4++;
                            }
                            LogTable = new PdfPTable(3);
                            LogTable.setWidthPercentage(100);
                            PdfPCell table_cell = new PdfPCell(new Phrase(jsonrowdata.getString("Ans1")));
                            LogTable.addCell(table_cell);
                            table_cell = new PdfPCell(new Phrase(jsonrowdata.getString("Ans2")));
                            LogTable.addCell(table_cell);
                            table_cell = new PdfPCell(new Phrase(jsonrowdata.getString("Ans3")));
                            LogTable.addCell(table_cell);
                            PDFLogReport.add(LogTable);
                        } catch (DocumentException e) {
                            e.printStackTrace();
                        }
                    }
                    else if(Table.equals("tblSection4subtable5"))
                    {
                        try {
                            PdfPTable LogTable;
                            // Flag loopcount5 guards a five-column header; data rows take Ans1 to
                            // Ans5.
                            if(loopcount5==0)
                            {
                                LogTable = new PdfPTable(5);
                                LogTable.setWidthPercentage(100);
                                PdfPCell table_cell = new PdfPCell(new Phrase("Tti Marker",bold));
                                LogTable.addCell(table_cell);
                                table_cell = new PdfPCell(new Phrase("Voluntary Screened",bold));
                                LogTable.addCell(table_cell);
                                table_cell = new PdfPCell(new Phrase("Voluntary Sero",bold));
                                LogTable.addCell(table_cell);
                                table_cell = new PdfPCell(new Phrase("Replacement Screened",bold));
                                LogTable.addCell(table_cell);
                                table_cell = new PdfPCell(new Phrase("Replacement Sero",bold));
                                LogTable.addCell(table_cell);
                                PDFLogReport.add(LogTable);
                                loopcount5++;
                            }
                            LogTable = new PdfPTable(5);
                            LogTable.setWidthPercentage(100);
                            PdfPCell table_cell = new PdfPCell(new Phrase(jsonrowdata.getString("Ans1")));
                            LogTable.addCell(table_cell);
                            table_cell = new PdfPCell(new Phrase(jsonrowdata.getString("Ans2")));
                            LogTable.addCell(table_cell);
                            table_cell = new PdfPCell(new Phrase(jsonrowdata.getString("Ans3")));
                            LogTable.addCell(table_cell);
                            table_cell = new PdfPCell(new Phrase(jsonrowdata.getString("Ans4")));
                            LogTable.addCell(table_cell);
                            table_cell = new PdfPCell(new Phrase(jsonrowdata.getString("Ans5")));
                            LogTable.addCell(table_cell);
                            PDFLogReport.add(LogTable);
                        } catch (DocumentException e) {
                            e.printStackTrace();
                        }
                    }
                    else if(Table.equals("tblSection4subtable6"))
                    {
                        try {
                            PdfPTable LogTable;
                            // Flag loopcount6 guards a five-column header; data rows take Ans1 to
                            // Ans5.
                            if(loopcount6==0)
                            {
                                LogTable = new PdfPTable(5);
                                LogTable.setWidthPercentage(100);
                                PdfPCell table_cell = new PdfPCell(new Phrase("Tti Marker",bold));
                                LogTable.addCell(table_cell);
                                table_cell = new PdfPCell(new Phrase("First Screened",bold));
                                LogTable.addCell(table_cell);
                                table_cell = new PdfPCell(new Phrase("First Sero",bold));
                                LogTable.addCell(table_cell);
                                table_cell = new PdfPCell(new Phrase("Repeat Screened",bold));
                                LogTable.addCell(table_cell);
                                table_cell = new PdfPCell(new Phrase("Repeat Sero",bold));
                                LogTable.addCell(table_cell);
                                PDFLogReport.add(LogTable);
                                loopcount6++;
                            }
                            LogTable = new PdfPTable(5);
                            LogTable.setWidthPercentage(100);
                            PdfPCell table_cell = new PdfPCell(new Phrase(jsonrowdata.getString("Ans1")));
                            LogTable.addCell(table_cell);
                            table_cell = new PdfPCell(new Phrase(jsonrowdata.getString("Ans2")));
                            LogTable.addCell(table_cell);
                            table_cell = new PdfPCell(new Phrase(jsonrowdata.getString("Ans3")));
                            LogTable.addCell(table_cell);
                            table_cell = new PdfPCell(new Phrase(jsonrowdata.getString("Ans4")));
                            LogTable.addCell(table_cell);
                            table_cell = new PdfPCell(new Phrase(jsonrowdata.getString("Ans5")));
                            LogTable.addCell(table_cell);
                            PDFLogReport.add(LogTable);
                        } catch (DocumentException e) {
                            e.printStackTrace();
                        }
                    }

                    else if(Table.equals("tblSection7subtable"))
                    {
                        try {
                            PdfPTable LogTable;
                            // Flag loopcount7 guards a three-column header; data rows take Ans1 to
                            // Ans3.
                            if(loopcount7==0)
                            {
                                LogTable = new PdfPTable(3);
                                LogTable.setWidthPercentage(100);
                                PdfPCell table_cell = new PdfPCell(new Phrase("Blood Component",bold));
                                LogTable.addCell(table_cell);
                                table_cell = new PdfPCell(new Phrase("Storage",bold));
                                LogTable.addCell(table_cell);
                                table_cell = new PdfPCell(new Phrase("Shelf Life",bold));
                                LogTable.addCell(table_cell);
                                PDFLogReport.add(LogTable);
                                loopcount7++;
                            }
                            LogTable = new PdfPTable(3);
                            LogTable.setWidthPercentage(100);
                            PdfPCell table_cell = new PdfPCell(new Phrase(jsonrowdata.getString("Ans1")));
                            LogTable.addCell(table_cell);
                            table_cell = new PdfPCell(new Phrase(jsonrowdata.getString("Ans2")));
                            LogTable.addCell(table_cell);
                            table_cell = new PdfPCell(new Phrase(jsonrowdata.getString("Ans3")));
                            LogTable.addCell(table_cell);
                            PDFLogReport.add(LogTable);
                        } catch (DocumentException e) {
                            e.printStackTrace();
                        }
                    }
                    else if(Table.equals("tblSection8subtable1"))
                    {
                        try {
                            PdfPTable LogTable;
                            // Flag loopcount8 guards the widest header, eight columns matching the
                            // first dynamic table's eight children; data rows take Ans1 to Ans8.
                            if(loopcount8==0)
                            {
                                LogTable = new PdfPTable(8);
                                LogTable.setWidthPercentage(100);
                                PdfPCell table_cell = new PdfPCell(new Phrase("Speciality",bold));
                                LogTable.addCell(table_cell);
                                table_cell = new PdfPCell(new Phrase("Disease",bold));
                                LogTable.addCell(table_cell);
                                table_cell = new PdfPCell(new Phrase("Indication",bold));
                                LogTable.addCell(table_cell);
                                table_cell = new PdfPCell(new Phrase("Whole Blood",bold));
                                LogTable.addCell(table_cell);
                                table_cell = new PdfPCell(new Phrase("PRBC",bold));
                                LogTable.addCell(table_cell);
                                table_cell = new PdfPCell(new Phrase("Platelates",bold));
                                LogTable.addCell(table_cell);
                                table_cell = new PdfPCell(new Phrase("FFP",bold));
                                LogTable.addCell(table_cell);
                                table_cell = new PdfPCell(new Phrase("Cryo",bold));
                                LogTable.addCell(table_cell);
                                PDFLogReport.add(LogTable);
                                loopcount8++;
                            }
                            LogTable = new PdfPTable(8);
                            LogTable.setWidthPercentage(100);
                            PdfPCell table_cell = new PdfPCell(new Phrase(jsonrowdata.getString("Ans1")));
                            LogTable.addCell(table_cell);
                            table_cell = new PdfPCell(new Phrase(jsonrowdata.getString("Ans2")));
                            LogTable.addCell(table_cell);
                            table_cell = new PdfPCell(new Phrase(jsonrowdata.getString("Ans3")));
                            LogTable.addCell(table_cell);
                            table_cell = new PdfPCell(new Phrase(jsonrowdata.getString("Ans4")));
                            LogTable.addCell(table_cell);
                            table_cell = new PdfPCell(new Phrase(jsonrowdata.getString("Ans5")));
                            LogTable.addCell(table_cell);
                            table_cell = new PdfPCell(new Phrase(jsonrowdata.getString("Ans6")));
                            LogTable.addCell(table_cell);
                            table_cell = new PdfPCell(new Phrase(jsonrowdata.getString("Ans7")));
                            LogTable.addCell(table_cell);
                            table_cell = new PdfPCell(new Phrase(jsonrowdata.getString("Ans8")));
                            LogTable.addCell(table_cell);
                            PDFLogReport.add(LogTable);
                        } catch (DocumentException e) {
                            e.printStackTrace();
                        }
                    }
                    else if(Table.equals("tblSection8subtable2"))
                    {
                        try {
                            PdfPTable LogTable;
                            // Flag loopcount9 guards a four-column header matching the equipment
                            // table's four children; data rows take Ans1 to Ans4.
                            if(loopcount9==0)
                            {
                                LogTable = new PdfPTable(4);
                                LogTable.setWidthPercentage(100);
                                PdfPCell table_cell = new PdfPCell(new Phrase("Equipment",bold));
                                LogTable.addCell(table_cell);
                                table_cell = new PdfPCell(new Phrase("Number Expected",bold));
                                LogTable.addCell(table_cell);
                                table_cell = new PdfPCell(new Phrase("Number Available",bold));
                                LogTable.addCell(table_cell);
                                table_cell = new PdfPCell(new Phrase("Number Functioning",bold));
                                LogTable.addCell(table_cell);
                                PDFLogReport.add(LogTable);
                                loopcount9++;
                            }
                            LogTable = new PdfPTable(4);
                            LogTable.setWidthPercentage(100);
                            PdfPCell table_cell = new PdfPCell(new Phrase(jsonrowdata.getString("Ans1")));
                            LogTable.addCell(table_cell);
                            table_cell = new PdfPCell(new Phrase(jsonrowdata.getString("Ans2")));
                            LogTable.addCell(table_cell);
                            table_cell = new PdfPCell(new Phrase(jsonrowdata.getString("Ans3")));
                            LogTable.addCell(table_cell);
                            table_cell = new PdfPCell(new Phrase(jsonrowdata.getString("Ans4")));
                            LogTable.addCell(table_cell);
                            PDFLogReport.add(LogTable);
                        } catch (DocumentException e) {
                            e.printStackTrace();
                        }
                    }

                }
            } catch (JSONException e) {
                e.printStackTrace();
                failed = true;
            }

            // Runs after a full loop and after a JSON failure alike, so a parse failure part-way
            // leaves the rows written so far in the file.
            PDFLogReport.close();


            return null;
        }
    }
    /**
     * Passes the joined answers and the sub-table strings to WebService.Insertintoanswer1, then
     * tells the user whether the reply parsed. A success alert makes the export button visible.
     */
    public class AsyncCallWS extends AsyncTask<String, Void, Void> {
        String receipt,Receiptno;
        /**
         * Set only when the reply parses as an object holding a "Response" array; onPostExecute
         * shows an error message otherwise.
         */
        boolean submitted = false;
        private ProgressDialog progressDialog;
        @Override
        protected Void doInBackground(String... urls) {
            // Arguments go in a fixed order: Finalresult, then the ten sub-table strings, an empty
            // string, and the operation name.
            receipt= WebService.Insertintoanswer1(Finalresult,Fragment2sub,Fragment4sub,Fragment4sub2,Fragment4sub3,Fragment4sub4,Fragment4sub5,Fragment4sub6,
                    Fragment7sub,Fragment8sub,Fragment8sub2,"","Insertanswer1");
            try {
                // The response must be a JSON object with a "Response" array. A parse failure is
                // printed, and onPostExecute then reports that the form was not submitted.
                jasonObject = new JSONObject(receipt);
                jsonArray = jasonObject.getJSONArray("Response");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonrowdata=jsonArray.getJSONObject(i);
                }
                // Reached only when both the parse and the "Response" lookup succeeded.
                submitted = true;
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }
        @Override
        protected void onPreExecute() {
            // Shown before the request starts; it is not cancelable and has an empty message.
            progressDialog= ProgressDialog.show(getActivity(), "Please wait", "", true,false);
        }


        @Override
        protected void onProgressUpdate(Void... values) {}

        @Override
        protected void onPostExecute(Void result) {
                // Dismissed in both outcomes before the message or alert appears.
                progressDialog.dismiss();
                if (!submitted) {
                    Toast.makeText(getActivity(), "Form could not be submitted. Please try again.", Toast.LENGTH_SHORT).show();
                    return;
                }
                AlertDialog.Builder builder;
                // The Material light alert theme exists from API 21 on; older devices get the
                // builder's default theme.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    builder = new AlertDialog.Builder(getActivity(), android.R.style.Theme_Material_Light_Dialog_Alert);
                } else {
                    builder = new AlertDialog.Builder(getActivity());
                }
                builder.setTitle("Alert")
                        .setMessage("Thank You for submitting form.")
                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Confirming the thank-you alert shows the export button, so the
                                // PDF can be generated from the submitted answers.
                                btngenerate.setVisibility(View.VISIBLE);
                            }
                        })
                        .show();
        }
    }
}
