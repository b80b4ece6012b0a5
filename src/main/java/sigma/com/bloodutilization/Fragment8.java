/*
 * Builds one survey section, marked "H" in every row it saves, as a form of fixed questions plus
 * two tables to which the user can add rows. The save button turns each question label and its
 * spinner, text field or radio group into a Userid/Question/Answer/Section object. It stores that
 * array and the two table arrays in shared preferences, reads back the arrays the other sections
 * stored, joins them into one JSON array and starts AsyncCallWS to send everything. The export
 * button starts Selectanswer, which fetches the stored answers and writes them to a PDF in
 * Downloads. Static fields carry the data between steps, so the save must fill them before the
 * submit task reads them.
 */
package sigma.com.bloodutilization;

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
 * The fragment must be created with an arguments Bundle that carries "district", "facility" and
 * "data". It must also sit in an activity whose layout has a view with id container, because
 * onCreateView reads both without a guard.
 */
public class Fragment8 extends Fragment {
    /**
     * Holds the facility names passed in under the bundle key "facility". The shown code fills
     * this field once in onCreateView and never reads it again.
     */
    String [] Facility;
    /**
     * Set to whatever view the host activity has under the id container. findViewById returns null
     * when there is none, and nothing here dereferences it.
     */
    ViewPager viewPager;
    /**
     * Scratch state for the save handler. Before each radio-based answer it takes the group's
     * checked button id, which RadioGroup reports as -1 when no button in the group is checked.
     */
    int selectedRadioButtonID;
    /**
     * Scratch text for the save handler. Each radio group lookup overwrites it, so every entry
     * stores the label of the most recent lookup. It becomes null when that lookup found nothing
     * checked.
     */
    String selectedRadioButtonText = "";
    /**
     * Holds the last checked button found by the save handler. It is looked up inside the inflated
     * view, which works because every radio group is part of that same layout.
     */
    RadioButton radioButton;
    /**
     * Filled from the "Userdata" preferences key "Userid" when the user saves, falling back to "0"
     * when that key is missing. Because it is static, the value stays after this fragment is
     * destroyed. The export task sends whatever the most recent save in the process stored here.
     */
    private static String Userid;
    /**
     * Holds the district name from the arguments Bundle key "district". The export task reads the
     * district from preferences instead of this field.
     */
    String district;
    /**
     * Holds the parsed reply shared by both background tasks. Each task overwrites it with its own
     * web service response, so neither may rely on what the other left here.
     */
    private static JSONObject jasonObject;
    /**
     * Holds the "Response" array pulled out of jasonObject. Both tasks reuse it, and the last task
     * to parse a reply decides its contents.
     */
    private static JSONArray jsonArray;
    //declare object of json array
    private static JSONArray resultArray;

    //declare a new object of jsonobject
    JSONObject object;

    /**
     * The export button. A successful submission sets it visible from the confirmation dialog, so
     * any visibility the layout gives it can change after a submit.
     */
    Button btngenerate;
    /**
     * Replaced in onCreateView by the list stored under the Bundle key "data". Because the field
     * is static, every instance of this fragment shares the latest list.
     */
    public static ArrayList<String> Userdetail = new ArrayList<String>();
    /**
     * Fragmentresult1 to Fragmentresult7 take the raw JSON array text that sections one to seven
     * saved under "Frag1data" to "Frag7data". The save handler then trims each one in place so the
     * texts can be joined.
     */
    public static String Fragmentresult1;
    public static String Fragmentresult2;
    public static String Fragmentresult3;
    public static String Fragmentresult4;
    public static String Fragmentresult5;
    public static String Fragmentresult6;
    public static String Fragmentresult7;

    /**
     * Holds the joined JSON array text of all sections. The save handler builds it, and
     * AsyncCallWS sends it as the first argument of the submit call.
     */
    public static String Finalresult;
    /**
     * The save handler reads this first from "Frag8data" and then overwrites it from "Frag8data2".
     * The value joined into Finalresult is therefore the array this fragment has just written.
     */
    public static String Fragmentresult8;

    /**
     * The Fragment2sub to Fragment8sub2 fields hold the sub-table arrays that the sections stored
     * under their own preference files. They are passed to the submit call unchanged, not merged
     * into Finalresult.
     */
    public static String Fragment2sub;
    public static String Fragment4sub;
    public static String Fragment8sub;
    public static String Fragment8sub2;
    public static String Fragment4sub2;
    public static String Fragment4sub3;
    public static String Fragment4sub4;
    public static String Fragment4sub5;
    public static String Fragment4sub6;
    public static String Fragment7sub;
    /**
     * Reused for both dynamic tables on each save. It is replaced with a new array before each
     * table is read, so the two tables are stored under separate keys and never mix.
     */
    private static JSONArray subtablearray;

    /**
     * Each of these ten counters makes the PDF export print a header row once per sub-table type.
     * loopcount covers section 2, loopcount1 to loopcount6 cover the six section 4 tables,
     * loopcount7 covers section 7, and loopcount8 and loopcount9 cover this section's two tables.
     * This class only ever increments them, so an export later in the same process gets no header
     * rows.
     */
    public static int loopcount;
    public static int loopcount1;
    public static int loopcount2;
    public static int loopcount3;
    public static int loopcount4;
    public static int loopcount5;
    public static int loopcount6;
    public static int loopcount7;
    public static int loopcount8;
    public static int loopcount9;

    /**
     * The labels hold the question text that is sent as "Question". A few of them, namely
     * textView10, 27, 35 and 72, are also read as the answer of the label before them instead of
     * an input field.
     */
    TextView textView,textView2,textView3,textView4,textView5,textView6,textView7,textView8,textView9,textView10,
            textView11,textView12,textView13,textView14,textView15,textView16,textView17,textView18,textView19,textView20,
            textView21,textView22,textView23,textView24,textView25,textView26,textView27,textView28,textView29,textView30,
            textView31,textView32,textView33,textView34,textView35,textView36,textView37,textView38,textView39,textView40,
            textView41,textView42,textView43,textView44,textView45,textView46,textView47,textView48,textView49,textView50,
            textView51,textView52,textView53,textView54,textView55,textView56,textView57,textView58,textView59,textView60,
            textView61,textView62,textView63,textView64,textView65,textView66,textView67,textView68,textView69,textView70,
            textView71,textView72,textView73,textView74,textView75,textView76,textView77,textView78,textView79,textView80,
            textView81,textView82,textView83,textView84,textView85;


    /**
     * The selected item of each bound spinner is stored as the answer text. Spinners 2 and 4 are
     * trimmed and the others are not.
     */
    Spinner spinner,spinner2,spinner3,spinner4,spinner5;
    /**
     * The text fields editText to editText23 hold free-text answers. Each one is trimmed before it
     * is stored.
     */
    EditText editText,editText2,editText3,editText4,editText5,editText6,editText7,editText8,editText9,editText10,
            editText11,editText12,editText13,editText14,editText15,editText16,editText17,editText18,editText19,editText20,
            editText21,editText22,editText23,editText24,editText25,editText26,editText27,editText28,editText29,
            editText30,editText31,editText32,editText33,editText34,editText35,editText36,editText37,editText38,editText39,
            editText40;

    /**
     * The answer for a radio group is the text of its checked button. When nothing is checked the
     * answer is null, and the platform JSONObject.put removes the key for a null value, so that
     * entry goes out with no "Answer" field.
     */
    RadioGroup radioGroup,radioGroup2,radioGroup3,radioGroup4,radioGroup5,radioGroup6,radioGroup7,radioGroup8,radioGroup9,
            radioGroup10,radioGroup11,radioGroup12,radioGroup13,radioGroup14,radioGroup15,radioGroup16,radioGroup17,
            radioGroup18,radioGroup19,radioGroup20,radioGroup21,radioGroup22,radioGroup23,radioGroup24,radioGroup25,radioGroup26;

    /**
     * Inflates the form, binds the fixed views, seeds each dynamic table with one empty row and
     * wires four buttons. Nothing is saved until btnsave is tapped, and all later reads go through
     * the captured view vi.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        final View vi = inflater.inflate(R.layout.fragment_fragment8,container,false);
        Button btnsave=(Button)vi.findViewById(R.id.btnsave);

        viewPager = (ViewPager)getActivity().findViewById(R.id.container);

        // getArguments returns null when no Bundle was set, and the next line would then throw.
        // Any code that creates this fragment must supply the arguments.
        Bundle bundle=getArguments();
        district=bundle.getString("district");
        Facility=bundle.getStringArray("facility");

        bundle.getString("from");

        // This call replaces the shared static list rather than adding to it. If the Bundle has no
        // "data" entry, the field becomes null.
        Userdetail= bundle.getStringArrayList("data");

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
        editText18=(EditText)vi.findViewById(R.id.editText18);
        editText19=(EditText)vi.findViewById(R.id.editText19);
        editText20=(EditText)vi.findViewById(R.id.editText20);
        editText21=(EditText)vi.findViewById(R.id.editText21);
        editText22=(EditText)vi.findViewById(R.id.editText22);
        editText23=(EditText)vi.findViewById(R.id.editText23);

        btngenerate=(Button) vi.findViewById(R.id.btngenrate);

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
        textView60=(TextView)vi.findViewById(R.id.textView60);
        textView61=(TextView)vi.findViewById(R.id.textView61);
        textView62=(TextView)vi.findViewById(R.id.textView62);
        textView63=(TextView)vi.findViewById(R.id.textView63);
        textView64=(TextView)vi.findViewById(R.id.textView64);
        textView65=(TextView)vi.findViewById(R.id.textView65);
        textView66=(TextView)vi.findViewById(R.id.textView66);
        textView67=(TextView)vi.findViewById(R.id.textView67);
        textView68=(TextView)vi.findViewById(R.id.textView68);
        textView69=(TextView)vi.findViewById(R.id.textView69);
        textView70=(TextView)vi.findViewById(R.id.textView70);
        textView71=(TextView)vi.findViewById(R.id.textView71);
        textView72=(TextView)vi.findViewById(R.id.textView72);
        textView73=(TextView)vi.findViewById(R.id.textView73);
        textView74=(TextView)vi.findViewById(R.id.textView74);
        textView75=(TextView)vi.findViewById(R.id.textView75);
        textView76=(TextView)vi.findViewById(R.id.textView76);
        textView77=(TextView)vi.findViewById(R.id.textView77);
        textView78=(TextView)vi.findViewById(R.id.textView78);
        textView79=(TextView)vi.findViewById(R.id.textView79);
        textView80=(TextView)vi.findViewById(R.id.textView80);
        textView81=(TextView)vi.findViewById(R.id.textView81);
        textView82=(TextView)vi.findViewById(R.id.textView82);
        textView83=(TextView)vi.findViewById(R.id.textView83);
        textView84=(TextView)vi.findViewById(R.id.textView84);
        textView85=(TextView)vi.findViewById(R.id.textView85);

        spinner=(Spinner)vi.findViewById(R.id.spinner);
        spinner2=(Spinner)vi.findViewById(R.id.spinner2);
        spinner3=(Spinner)vi.findViewById(R.id.spinner3);
        spinner4=(Spinner)vi.findViewById(R.id.spinner4);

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
        radioGroup21=(RadioGroup)vi.findViewById(R.id.radioGroup21);
        radioGroup22=(RadioGroup)vi.findViewById(R.id.radioGroup22);
        radioGroup23=(RadioGroup)vi.findViewById(R.id.radioGroup23);
        radioGroup24=(RadioGroup)vi.findViewById(R.id.radioGroup24);
        radioGroup25=(RadioGroup)vi.findViewById(R.id.radioGroup25);
        radioGroup26=(RadioGroup)vi.findViewById(R.id.radioGroup26);

        // Seeds the first dynamic table with one row of three spinners (speciality, disease,
        // indication) and five text fields. The save loop reads this column order by child index 0
        // to 7, so the order must stay the same.
        TableLayout tableLayout=(TableLayout)vi.findViewById(R.id.tbldynamic);
        TableRow row=new TableRow(getActivity());
        row.setBackgroundResource(R.color.white);
        row.setPadding(10,10,10,10);
        // Each row fills the table width and wraps its height. The weight of 1 has little effect
        // because the children below use fixed pixel widths.
        TableRow.LayoutParams lp = new TableRow.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f
        );
        row.setLayoutParams(lp);

        Spinner spinnerdynamic=new Spinner(getActivity());
        // The same dropdown item layout serves both the closed spinner and its open list. The
        // entries come from the string array resources named here.
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(getActivity(),android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.Speciality_arrays));
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerdynamic.setAdapter(spinnerArrayAdapter);


        Spinner spinnerdynamic2=new Spinner(getActivity());
        ArrayAdapter<String> spinnerArrayAdapter2 = new ArrayAdapter<String>(getActivity(),android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.Disease_arrays));
        spinnerArrayAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerdynamic2.setAdapter(spinnerArrayAdapter2);

        Spinner spinnerdynamic3=new Spinner(getActivity());
        ArrayAdapter<String> spinnerArrayAdapter3 = new ArrayAdapter<String>(getActivity(),android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.Indication_array));
        spinnerArrayAdapter3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerdynamic3.setAdapter(spinnerArrayAdapter3);


        EditText editTextdynamic=new EditText(getActivity());
        EditText editTextdynamic1=new EditText(getActivity());
        EditText editTextdynamic2=new EditText(getActivity());
        EditText editTextdynamic3=new EditText(getActivity());
        EditText editTextdynamic4=new EditText(getActivity());

        // Text fields get a fixed 200 px width with a 10 px left margin, and spinners get 350 px
        // with no margin. A full row is therefore 3×350 + 5×(200+10) = 2100 px plus 20 px of
        // padding, wider than most screens.
        TableRow.LayoutParams params = new TableRow.LayoutParams(200, TableRow.LayoutParams.WRAP_CONTENT);
        params.setMargins(10, 0, 0, 0);

        TableRow.LayoutParams params1 = new TableRow.LayoutParams(350, TableRow.LayoutParams.WRAP_CONTENT);
        // One LayoutParams instance is shared by all five fields. Changing it later, such as its
        // margin, would move every field that holds it.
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

        // Seeds the second dynamic table with one equipment spinner and three count fields. The
        // save loop reads these by child index 0 to 3.
        TableLayout tableLayout2=(TableLayout)vi.findViewById(R.id.tbldynamic2);
        TableRow row2=new TableRow(getActivity());
        row2.setBackgroundResource(R.color.white);
        row2.setPadding(10,10,10,10);
        TableRow.LayoutParams lp2 = new TableRow.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f
        );
        row2.setLayoutParams(lp2);

        Spinner spinnerdynamic22=new Spinner(getActivity());
        ArrayAdapter<String> spinnerArrayAdapter22 = new ArrayAdapter<String>(getActivity(),android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.equipment));
        spinnerArrayAdapter22.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerdynamic22.setAdapter(spinnerArrayAdapter22);

        EditText etdynamic=new EditText(getActivity());
        EditText etdynamic1=new EditText(getActivity());
        EditText etdynamic2=new EditText(getActivity());

        // With zero width and weights, the row's free space is split by weight. The spinner's 0.20
        // against three fields at 0.10 gives a total of 0.50, so the spinner gets 40% and each
        // field gets 20%.
        TableRow.LayoutParams params2 = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT,.10f);
        params2.setMargins(10, 0, 0, 0);
        TableRow.LayoutParams params12 = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT,.20f);
        etdynamic.setLayoutParams(params2);
        etdynamic1.setLayoutParams(params2);
        etdynamic2.setLayoutParams(params2);
        spinnerdynamic22.setLayoutParams(params12);

        etdynamic.setBackgroundResource(R.drawable.edittextbordercopy);
        etdynamic1.setBackgroundResource(R.drawable.edittextbordercopy);
        etdynamic2.setBackgroundResource(R.drawable.edittextbordercopy);

        row2.addView(spinnerdynamic22);
        row2.addView(etdynamic);
        row2.addView(etdynamic1);
        row2.addView(etdynamic2);

        tableLayout2.addView(row2);



        // Appends another row to the first table, built the same way as the seed row. Any change
        // to the columns must be made here, in the seed row and in the save loop's index reads
        // together.
        Button btnadd=(Button)vi.findViewById(R.id.btnadd);
        btnadd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The table is looked up through the captured view on every click. The new row
                // therefore always lands in the fragment's own layout.
                TableLayout tableLayout=(TableLayout)vi.findViewById(R.id.tbldynamic);
                TableRow row=new TableRow(getActivity());
                row.setBackgroundResource(R.color.white);
                row.setPadding(10,10,10,10);
                TableRow.LayoutParams lp = new TableRow.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f
                );
                row.setLayoutParams(lp);

                Spinner spinnerdynamic=new Spinner(getActivity());
                ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(getActivity(),android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.Speciality_arrays));
                spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinnerdynamic.setAdapter(spinnerArrayAdapter);


                Spinner spinnerdynamic2=new Spinner(getActivity());
                ArrayAdapter<String> spinnerArrayAdapter2 = new ArrayAdapter<String>(getActivity(),android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.Disease_arrays));
                spinnerArrayAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinnerdynamic2.setAdapter(spinnerArrayAdapter2);

                Spinner spinnerdynamic3=new Spinner(getActivity());
                ArrayAdapter<String> spinnerArrayAdapter3 = new ArrayAdapter<String>(getActivity(),android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.Indication_array));
                spinnerArrayAdapter3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinnerdynamic3.setAdapter(spinnerArrayAdapter3);


                EditText editTextdynamic=new EditText(getActivity());
                EditText editTextdynamic1=new EditText(getActivity());
                EditText editTextdynamic2=new EditText(getActivity());
                EditText editTextdynamic3=new EditText(getActivity());
                EditText editTextdynamic4=new EditText(getActivity());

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

        // Starts the PDF export. The export writes to public external storage, so on API 23 and
        // above it needs the runtime write permission first.
        btngenerate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Build.VERSION.SDK_INT >= 23) {
                    // Without the permission, this requests it with request code 1 and returns
                    // without exporting. Nothing here starts the export after the grant, so the
                    // user has to tap again. The cast needs the fragment to be attached to an
                    // Activity.
                    if (ContextCompat.checkSelfPermission(getContext(), android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        Selectanswer task = new Selectanswer();
                        task.execute();
                    } else {
                        // Permission is not granted
                        ActivityCompat.requestPermissions((Activity) getContext(), new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                    }
                } else {
                    // Below API 23 the manifest grants the permission at install time, so the
                    // export starts straight away.
                    Selectanswer task = new Selectanswer();
                    task.execute();
                }
            }
        });

        // Appends another equipment row to the second table, built like the seed row. Here too,
        // the seed row, this handler and the save loop must agree on the columns.
        Button btnadd2=(Button)vi.findViewById(R.id.btnadd2);
        btnadd2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                TableLayout tableLayout=(TableLayout)vi.findViewById(R.id.tbldynamic2);
                TableRow row=new TableRow(getActivity());
                row.setBackgroundResource(R.color.white);
                row.setPadding(10,10,10,10);
                TableRow.LayoutParams lp = new TableRow.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f
                );
                row.setLayoutParams(lp);

                Spinner spinnerdynamic=new Spinner(getActivity());
                ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(getActivity(),android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.equipment));
                spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinnerdynamic.setAdapter(spinnerArrayAdapter);

                EditText editTextdynamic=new EditText(getActivity());
                EditText editTextdynamic1=new EditText(getActivity());
                EditText editTextdynamic2=new EditText(getActivity());

                // These parameters are created again on each click with the same 0.10 and 0.20
                // weights. New rows therefore line up with the seed row's columns.
                TableRow.LayoutParams params = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT,.10f);
                params.setMargins(10, 0, 0, 0);
                TableRow.LayoutParams params1 = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT,.20f);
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


        // Runs the save and submit in a fixed order. It stores this section's answers under
        // "Frag8data2" and the two tables under "Frag8subdata1" and "Frag8subdata2", then reads
        // those back with the other sections' stored arrays. SharedPreferences.apply updates the
        // in-memory values immediately, so the reads below see the new values even before they
        // reach disk.
        btnsave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the user id from the "Userdata" preferences, falling back to "0" when the
                // key is missing. The value goes into every answer and table row saved below.
                SharedPreferences prefs = getActivity().getSharedPreferences("Userdata",Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                Userid = prefs.getString("Userid","0");
                editor.apply();

                // A new array on each save means that tapping save twice replaces the stored
                // answers instead of appending a second copy.
                resultArray = new JSONArray();
                Userid = prefs.getString("Userid","0");

                object = new JSONObject();

                try{
                    // The first entry is a label sent with an empty answer. It still yields a row,
                    // so the server and the PDF list it with a blank second cell.
                    object.put("Userid", Userid);
                    object.put("Question",textView.getText().toString().trim());
                    object.put("Answer","");
                    object.put("Section","H");
                    resultArray.put(object);

                    //insert new jsonobject
                    object=new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question",textView2.getText().toString().trim());
                    object.put("Answer",spinner.getSelectedItem().toString());
                    object.put("Section","H");
                    resultArray.put(object);

                    // A new JSONObject is created before each question because JSONArray.put keeps
                    // the reference. Refilling one shared object would make the earlier entries
                    // change with it.
                    object=new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question",textView3.getText().toString().trim());
                    object.put("Answer",editText.getText().toString().trim());
                    object.put("Section","H");
                    resultArray.put(object);

                    object=new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question",textView4.getText().toString().trim());
                    object.put("Answer",editText2.getText().toString().trim());
                    object.put("Section","H");
                    resultArray.put(object);

                    object=new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question",textView5.getText().toString().trim());
                    object.put("Answer",spinner2.getSelectedItem().toString().trim());
                    object.put("Section","H");
                    resultArray.put(object);

                    // Radio lookup pattern used throughout the handler. It takes the checked id,
                    // resolves the button inside the inflated view and copies its label. The id -1
                    // means nothing in the group is checked.
                    selectedRadioButtonID=radioGroup.getCheckedRadioButtonId();
                    if(selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else
                    {
                        // A null answer makes JSONObject.put drop the "Answer" key. The stored
                        // entry then has only Userid, Question and Section.
                        selectedRadioButtonText=null;
                    }


                    object=new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question",textView6.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","H");
                    resultArray.put(object);


                    selectedRadioButtonID=radioGroup2.getCheckedRadioButtonId();
                    if(selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else
                    {
                        selectedRadioButtonText=null;
                    }

                    object=new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question",textView7.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","H");
                    resultArray.put(object);

                    object=new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question",textView8.getText().toString().trim());
                    object.put("Answer","");
                    object.put("Section","H");
                    resultArray.put(object);

                    // Here the answer is the text of another label, textView10, not user input.
                    // The entry pairs two fixed strings from the layout.
                    object=new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question",textView9.getText().toString().trim());
                    object.put("Answer",textView10.getText().toString().trim());
                    object.put("Section","H");
                    resultArray.put(object);

                    object=new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question",textView11.getText().toString().trim());
                    object.put("Answer",editText3.getText().toString().trim());
                    object.put("Section","H");
                    resultArray.put(object);

                    object=new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question",textView12.getText().toString().trim());
                    object.put("Answer",editText4.getText().toString().trim());
                    object.put("Section","H");
                    resultArray.put(object);

                    object=new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question",textView13.getText().toString().trim());
                    object.put("Answer",editText5.getText().toString().trim());
                    object.put("Section","H");
                    resultArray.put(object);

                    object=new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question",textView14.getText().toString().trim());
                    object.put("Answer",editText6.getText().toString().trim());
                    object.put("Section","H");
                    resultArray.put(object);



                    // The spinner's selected text is stored untrimmed, unlike the spinner2 and
                    // spinner4 answers.
                    object=new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question",textView15.getText().toString().trim());
                    object.put("Answer",spinner3.getSelectedItem().toString());
                    object.put("Section","H");
                    resultArray.put(object);

                    // radioGroup3 feeds the textView16 entry below. Any answer that needs a radio
                    // value must come after its own lookup, because the scratch field holds only
                    // the latest one.
                    selectedRadioButtonID=radioGroup3.getCheckedRadioButtonId();
                    if(selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else
                    {
                        selectedRadioButtonText=null;
                    }


                    object=new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question",textView16.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","H");
                    resultArray.put(object);

                    object=new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question",textView17.getText().toString().trim());
                    object.put("Answer",editText7.getText().toString().trim());
                    object.put("Section","H");
                    resultArray.put(object);

                    object=new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question",textView18.getText().toString().trim());
                    object.put("Answer","");
                    object.put("Section","H");
                    resultArray.put(object);

                    selectedRadioButtonID=radioGroup4.getCheckedRadioButtonId();
                    if(selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else
                    {
                        selectedRadioButtonText=null;
                    }


                    object=new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question",textView19.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","H");
                    resultArray.put(object);



                    selectedRadioButtonID=radioGroup5.getCheckedRadioButtonId();
                    if(selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else
                    {
                        selectedRadioButtonText=null;
                    }


                    object=new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question",textView20.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","H");
                    resultArray.put(object);


                    selectedRadioButtonID=radioGroup6.getCheckedRadioButtonId();
                    if(selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else
                    {
                        selectedRadioButtonText=null;
                    }


                    object=new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question",textView21.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","H");
                    resultArray.put(object);

                    selectedRadioButtonID=radioGroup7.getCheckedRadioButtonId();
                    if(selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else
                    {
                        selectedRadioButtonText=null;
                    }

                    object=new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question",textView22.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","H");
                    resultArray.put(object);

                    selectedRadioButtonID=radioGroup8.getCheckedRadioButtonId();
                    if(selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else
                    {
                        selectedRadioButtonText=null;
                    }

                    object=new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question",textView23.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","H");
                    resultArray.put(object);

                    selectedRadioButtonID=radioGroup9.getCheckedRadioButtonId();
                    if(selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else
                    {
                        selectedRadioButtonText=null;
                    }

                    object=new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question",textView24.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","H");
                    resultArray.put(object);


                    object=new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question",textView25.getText().toString().trim());
                    object.put("Answer","");
                    object.put("Section","H");
                    resultArray.put(object);

                    // Another pairing of two labels: textView26 is the question and textView27 is
                    // the answer.
                    object=new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question",textView26.getText().toString().trim());
                    object.put("Answer",textView27.getText().toString().trim());
                    object.put("Section","H");
                    resultArray.put(object);

                    object=new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question",textView28.getText().toString().trim());
                    object.put("Answer",editText8.getText().toString().trim());
                    object.put("Section","H");
                    resultArray.put(object);

                    object=new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question",textView29.getText().toString().trim());
                    object.put("Answer",editText9.getText().toString().trim());
                    object.put("Section","H");
                    resultArray.put(object);

                    object=new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question",textView30.getText().toString().trim());
                    object.put("Answer",editText10.getText().toString().trim());
                    object.put("Section","H");
                    resultArray.put(object);

                    object=new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question",textView31.getText().toString().trim());
                    object.put("Answer",editText11.getText().toString().trim());
                    object.put("Section","H");
                    resultArray.put(object);

                    object=new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question",textView32.getText().toString().trim());
                    object.put("Answer",editText12.getText().toString().trim());
                    object.put("Section","H");
                    resultArray.put(object);

                    object=new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question",textView33.getText().toString().trim());
                    object.put("Answer","");
                    object.put("Section","H");
                    resultArray.put(object);

                    selectedRadioButtonID=radioGroup19.getCheckedRadioButtonId();
                    if(selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else
                    {
                        selectedRadioButtonText=null;
                    }




                    // The answer comes from the label textView35, so this entry does not depend on
                    // any user input.
                    object=new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question",textView34.getText().toString().trim());
                    object.put("Answer",textView35.getText().toString().trim());
                    object.put("Section","H");
                    resultArray.put(object);

                    object=new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question",textView36.getText().toString().trim());
                    object.put("Answer",editText13.getText().toString().trim());
                    object.put("Section","H");
                    resultArray.put(object);

                    object=new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question",textView37.getText().toString().trim());
                    object.put("Answer",editText14.getText().toString().trim());
                    object.put("Section","H");
                    resultArray.put(object);

                    // radioGroup20 is read here and read again further down. Each read overwrites
                    // the scratch text, so entries only use the value from their most recent
                    // lookup.
                    selectedRadioButtonID=radioGroup20.getCheckedRadioButtonId();
                    if(selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else
                    {
                        selectedRadioButtonText=null;
                    }




                    object=new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question",textView38.getText().toString().trim());
                    object.put("Answer",editText15.getText().toString().trim());
                    object.put("Section","H");
                    resultArray.put(object);


                    selectedRadioButtonID=radioGroup21.getCheckedRadioButtonId();
                    if(selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else
                    {
                        selectedRadioButtonText=null;
                    }





                    object=new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question",textView39.getText().toString().trim());
                    object.put("Answer",editText16.getText().toString().trim());
                    object.put("Section","H");
                    resultArray.put(object);


                    selectedRadioButtonID=radioGroup22.getCheckedRadioButtonId();
                    if(selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else
                    {
                        selectedRadioButtonText=null;
                    }





                    object=new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question",textView40.getText().toString().trim());
                    object.put("Answer",editText17.getText().toString().trim());
                    object.put("Section","H");
                    resultArray.put(object);

                    object=new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question",textView41.getText().toString().trim());
                    object.put("Answer","");
                    object.put("Section","H");
                    resultArray.put(object);

                    selectedRadioButtonID=radioGroup10.getCheckedRadioButtonId();
                    if(selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else
                    {
                        selectedRadioButtonText=null;
                    }

                    // The question comes from textView50 and the answer is empty. The radioGroup10
                    // lookup just before it does not feed this entry.
                    object=new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question",textView50.getText().toString().trim());
                    object.put("Answer","");
                    object.put("Section","H");
                    resultArray.put(object);

                    selectedRadioButtonID=radioGroup11.getCheckedRadioButtonId();
                    if(selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else
                    {
                        selectedRadioButtonText=null;
                    }

                    object=new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question",textView51.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","H");
                    resultArray.put(object);

                    selectedRadioButtonID=radioGroup12.getCheckedRadioButtonId();
                    if(selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else
                    {
                        selectedRadioButtonText=null;
                    }

                    object=new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question",textView52.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","H");
                    resultArray.put(object);


                    selectedRadioButtonID=radioGroup13.getCheckedRadioButtonId();
                    if(selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else
                    {
                        selectedRadioButtonText=null;
                    }

                    object=new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question",textView53.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","H");
                    resultArray.put(object);
                    resultArray.put(object);

                    // This entry stores the spinner4 selection. The radioGroup14 lookup between
                    // building it and appending it does not touch object, so it only prepares the
                    // answer for the textView55 entry.
                    object=new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question",textView54.getText().toString().trim());
                    object.put("Answer",spinner4.getSelectedItem().toString().trim());
                    object.put("Section","H");

                    selectedRadioButtonID=radioGroup14.getCheckedRadioButtonId();
                    if(selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else
                    {
                        selectedRadioButtonText=null;
                    }
                    resultArray.put(object);

                    object=new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question",textView55.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","H");
                    resultArray.put(object);

                    object=new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question",textView56.getText().toString().trim());
                    object.put("Answer","");
                    object.put("Section","H");
                    resultArray.put(object);

                    selectedRadioButtonID=radioGroup15.getCheckedRadioButtonId();
                    if(selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else
                    {
                        selectedRadioButtonText=null;
                    }


                    object=new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question",textView57.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","H");
                    resultArray.put(object);


                    selectedRadioButtonID=radioGroup16.getCheckedRadioButtonId();
                    if(selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else
                    {
                        selectedRadioButtonText=null;
                    }

                    object=new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question",textView58.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","H");
                    resultArray.put(object);


                    selectedRadioButtonID=radioGroup17.getCheckedRadioButtonId();
                    if(selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else
                    {
                        selectedRadioButtonText=null;
                    }

                    object=new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question",textView59.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","H");
                    resultArray.put(object);

                    selectedRadioButtonID=radioGroup18.getCheckedRadioButtonId();
                    if(selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else
                    {
                        selectedRadioButtonText=null;
                    }

                    object=new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question",textView60.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","H");
                    resultArray.put(object);

                    // radioGroup19 is read a second time for textView61. The first read earlier in
                    // the handler was overwritten before any entry used it.
                    selectedRadioButtonID=radioGroup19.getCheckedRadioButtonId();
                    if(selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else
                    {
                        selectedRadioButtonText=null;
                    }

                    object=new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question",textView61.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","H");
                    resultArray.put(object);

                    selectedRadioButtonID=radioGroup20.getCheckedRadioButtonId();
                    if(selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else
                    {
                        selectedRadioButtonText=null;
                    }

                    object=new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question",textView62.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","H");
                    resultArray.put(object);


                    selectedRadioButtonID=radioGroup21.getCheckedRadioButtonId();
                    if(selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else
                    {
                        selectedRadioButtonText=null;
                    }

                    object=new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question",textView63.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","H");
                    resultArray.put(object);

                    selectedRadioButtonID=radioGroup22.getCheckedRadioButtonId();
                    if(selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else
                    {
                        selectedRadioButtonText=null;
                    }

                    object=new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question",textView64.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","H");
                    resultArray.put(object);

                    selectedRadioButtonID=radioGroup23.getCheckedRadioButtonId();
                    if(selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else
                    {
                        selectedRadioButtonText=null;
                    }

                    object=new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question",textView65.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","H");
                    resultArray.put(object);


                    selectedRadioButtonID=radioGroup24.getCheckedRadioButtonId();
                    if(selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else
                    {
                        selectedRadioButtonText=null;
                    }

                    object=new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question",textView66.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","H");
                    resultArray.put(object);

                    // editText18 supplies a text answer between two blocks of radio answers. The
                    // order of entries here is the order the questions are sent in.
                    object=new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question",textView67.getText().toString().trim());
                    object.put("Answer",editText18.getText().toString().trim());
                    object.put("Section","H");
                    resultArray.put(object);


                    selectedRadioButtonID=radioGroup25.getCheckedRadioButtonId();
                    if(selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else
                    {
                        selectedRadioButtonText=null;
                    }

                    object=new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question",textView68.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","H");
                    resultArray.put(object);

                    selectedRadioButtonID=radioGroup26.getCheckedRadioButtonId();
                    if(selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else
                    {
                        selectedRadioButtonText=null;
                    }

                    object=new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question",textView69.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","H");
                    resultArray.put(object);

                    object=new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question",textView70.getText().toString().trim());
                    object.put("Answer","");
                    object.put("Section","H");
                    resultArray.put(object);

                    // Another label-to-label pair: textView71 is the question and textView72 is
                    // the answer.
                    object=new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question",textView71.getText().toString().trim());
                    object.put("Answer",textView72.getText().toString().trim());
                    object.put("Section","H");
                    resultArray.put(object);


                    object=new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question",textView73.getText().toString().trim());
                    object.put("Answer",editText19.getText().toString().trim());
                    object.put("Section","H");
                    resultArray.put(object);

                    object=new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question",textView74.getText().toString().trim());
                    object.put("Answer",editText20.getText().toString().trim());
                    object.put("Section","H");
                    resultArray.put(object);

                    object=new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question",textView75.getText().toString().trim());
                    object.put("Answer",editText21.getText().toString().trim());
                    object.put("Section","H");
                    resultArray.put(object);

                    object=new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question",textView76.getText().toString().trim());
                    object.put("Answer",editText22.getText().toString().trim());
                    object.put("Section","H");
                    resultArray.put(object);

                    object=new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question",textView77.getText().toString().trim());
                    object.put("Answer",editText23.getText().toString().trim());
                    object.put("Section","H");
                    resultArray.put(object);

                    // Stores this section's array under "Frag8data2", key "Result". The read at
                    // "Frag8data2" further down picks it up, and that value becomes
                    // Fragmentresult8.
                    SharedPreferences prefs1 = getActivity().getSharedPreferences("Frag8data2", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor1 = prefs1.edit();
                    editor1.putString("Result",resultArray.toString());
                    editor1.apply();

                }catch(JSONException e)
                {
                    // If any put throws, the remaining entries and the preference write above are
                    // skipped. The previously stored "Frag8data2" value then stays and is the one
                    // that gets joined.
                    e.printStackTrace();
                }

                // Reads the first dynamic table row by row. Every child must be a TableRow with
                // three Spinners then five EditTexts, because the casts below pick them by
                // position.
                TableLayout T1 = (TableLayout) vi.findViewById(R.id.tbldynamic);
                int nViews = T1.getChildCount();

                subtablearray = new JSONArray();

                // One JSON object is built per row, with the speciality, disease and indication
                // choices and the five component fields, each trimmed.
                for (int i = 0; i < nViews; i++)
                {
                    View child = T1.getChildAt(i);
                    TableRow tr = (TableRow) child;
                    Spinner spinner = (Spinner) tr.getChildAt(0);
                    Spinner spinner2 = (Spinner) tr.getChildAt(1);
                    Spinner spinner3 = (Spinner) tr.getChildAt(2);

                    EditText Wholeblood= (EditText) tr.getChildAt(3);
                    EditText RBC = (EditText) tr.getChildAt(4);
                    EditText Platlates = (EditText) tr.getChildAt(5);
                    EditText FFP = (EditText) tr.getChildAt(6);
                    EditText Cryo= (EditText) tr.getChildAt(7);

                    JSONObject subtableobject = new JSONObject();
                    try
                    {
                        subtableobject.put("Userid", Userid);
                        // Every row carries the text of textView41 as its question, which ties the
                        // table rows to that question in the stored data.
                        subtableobject.put("Question", textView41.getText());
                        subtableobject.put("Speciality", spinner.getSelectedItem().toString());
                        subtableobject.put("Disease", spinner2.getSelectedItem().toString().trim());
                        subtableobject.put("Indication", spinner3.getSelectedItem().toString().trim());
                        subtableobject.put("Wholeblood", Wholeblood.getText().toString().trim());
                        subtableobject.put("RBC", RBC.getText().toString().trim());
                        subtableobject.put("Platlates", Platlates.getText().toString().trim());
                        subtableobject.put("FFP", FFP.getText().toString().trim());
                        subtableobject.put("Cryo", Cryo.getText().toString().trim());
                        subtableobject.put("Section", "H");
                        subtablearray.put(subtableobject);
                        // The preference is rewritten after every row, so after the loop it holds
                        // all rows. If a row fails partway, the rows before it are already stored.
                        SharedPreferences prefs2 = getActivity().getSharedPreferences("Frag8subdata1", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor2 = prefs2.edit();
                        editor2.putString("Result", subtablearray.toString());
                        editor2.apply();

                    } catch (JSONException e)
                    {
                        e.printStackTrace();
                    }
                }


                TableLayout T2 = (TableLayout) vi.findViewById(R.id.tbldynamic2);

                int nViews2 = T2.getChildCount();

                // Starting a new array keeps the equipment rows out of the first table's stored
                // value.
                subtablearray = new JSONArray();

                // Reads the second table with the same positional casts: one Spinner at index 0
                // and three EditTexts at indexes 1 to 3.
                for (int i = 0; i < nViews2; i++)
                {
                    View child = T2.getChildAt(i);
                    TableRow tr = (TableRow) child;
                    Spinner spinner = (Spinner) tr.getChildAt(0);

                    EditText Numberexpected  = (EditText) tr.getChildAt(1);
                    EditText Numberavailable= (EditText) tr.getChildAt(2);
                    EditText Numberfunctioning = (EditText) tr.getChildAt(3);


                    JSONObject subtableobject = new JSONObject();
                    try
                    {
                        subtableobject.put("Userid", Userid);
                        // Equipment rows use the fixed question "Equipment" instead of a label's
                        // text.
                        subtableobject.put("Question","Equipment");
                        subtableobject.put("Equipment", spinner.getSelectedItem().toString().trim());
                        subtableobject.put("Numberexpected", Numberexpected.getText().toString().trim());
                        subtableobject.put("Numberavailable", Numberavailable.getText().toString().trim());
                        subtableobject.put("Numberfunctioning", Numberfunctioning.getText().toString().trim());
                        subtableobject.put("Section", "H");
                        subtablearray.put(subtableobject);
                        SharedPreferences prefs2 = getActivity().getSharedPreferences("Frag8subdata2", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor2 = prefs2.edit();
                        editor2.putString("Result", subtablearray.toString());
                        editor2.apply();

                    } catch (JSONException e)
                    {
                        e.printStackTrace();
                    }
                }




                    // Reads every section's stored array from its own preference file under the
                    // key "Result". A section that never saved yields an empty string here.
                    SharedPreferences pref = getActivity().getSharedPreferences("Frag1data", Context.MODE_PRIVATE);
                    pref.edit();
                    Fragmentresult1 = pref.getString("Result", "");

                    SharedPreferences pref1 = getActivity().getSharedPreferences("Frag2data", Context.MODE_PRIVATE);
                    pref1.edit();
                    Fragmentresult2 = pref1.getString("Result", "");

                    SharedPreferences pref2 = getActivity().getSharedPreferences("Frag3data", Context.MODE_PRIVATE);
                    pref2.edit();
                    Fragmentresult3 = pref2.getString("Result", "");

                    SharedPreferences pref3 = getActivity().getSharedPreferences("Frag4data", Context.MODE_PRIVATE);
                    pref3.edit();
                    Fragmentresult4 = pref3.getString("Result", "");

                    SharedPreferences pref4 = getActivity().getSharedPreferences("Frag5data", Context.MODE_PRIVATE);
                    pref4.edit();
                    Fragmentresult5 = pref4.getString("Result", "");

                    SharedPreferences pref5 = getActivity().getSharedPreferences("Frag6data", Context.MODE_PRIVATE);
                    pref5.edit();
                    Fragmentresult6 = pref5.getString("Result", "");

                    SharedPreferences pref6 = getActivity().getSharedPreferences("Frag7data", Context.MODE_PRIVATE);
                    pref6.edit();
                    Fragmentresult7 = pref6.getString("Result", "");

                    SharedPreferences pref7 = getActivity().getSharedPreferences("Frag2subdata", Context.MODE_PRIVATE);
                    pref7.edit();
                     Fragment2sub = pref7.getString("Result", "");


                    SharedPreferences pref8 = getActivity().getSharedPreferences("Frag4subdata", Context.MODE_PRIVATE);
                    pref8.edit();
                     Fragment4sub = pref8.getString("Result", "");

                    // This first read of Fragmentresult8 from "Frag8data" is replaced by the
                    // "Frag8data2" read below before it is used.
                    SharedPreferences pref9 = getActivity().getSharedPreferences("Frag8data", Context.MODE_PRIVATE);
                    pref9.edit();
                    Fragmentresult8= pref9.getString("Result", "");

                    SharedPreferences pref10 = getActivity().getSharedPreferences("Frag4subdata2", Context.MODE_PRIVATE);
                    pref10.edit();
                    Fragment4sub2= pref10.getString("Result", "");


                    SharedPreferences pref11 = getActivity().getSharedPreferences("Frag4subdata3", Context.MODE_PRIVATE);
                    pref11.edit();
                    Fragment4sub3= pref11.getString("Result", "");

                    SharedPreferences pref12 = getActivity().getSharedPreferences("Frag4subdata4", Context.MODE_PRIVATE);
                    pref12.edit();
                    Fragment4sub4= pref12.getString("Result", "");

                    SharedPreferences pref13 = getActivity().getSharedPreferences("Frag4subdata5", Context.MODE_PRIVATE);
                    pref13.edit();
                    Fragment4sub5= pref13.getString("Result", "");

                    SharedPreferences pref14 = getActivity().getSharedPreferences("Frag4subdata6", Context.MODE_PRIVATE);
                    pref14.edit();
                    Fragment4sub6= pref14.getString("Result", "");

                    // This read supplies the final value of Fragmentresult8, which is the array
                    // this handler just stored.
                    SharedPreferences pref20 = getActivity().getSharedPreferences("Frag8data2", Context.MODE_PRIVATE);
                    pref20.edit();
                    Fragmentresult8= pref20.getString("Result", "");

                    SharedPreferences pref15= getActivity().getSharedPreferences("Frag7subdata1", Context.MODE_PRIVATE);
                    pref15.edit();
                    Fragment7sub= pref15.getString("Result", "");

                    SharedPreferences pref16= getActivity().getSharedPreferences("Frag8subdata1", Context.MODE_PRIVATE);
                    pref16.edit();
                    Fragment8sub= pref16.getString("Result", "");

                    SharedPreferences pref17= getActivity().getSharedPreferences("Frag8subdata2", Context.MODE_PRIVATE);
                    pref17.edit();
                    Fragment8sub2= pref17.getString("Result", "");


                    // strip the JSON array brackets so all sections join into one array
                    int count=Fragmentresult1.length();
                    // For example, "[{a}]" becomes "[{a}," here, a middle section "[{b}]" becomes
                    // "{b},", and the last one "[{h}]" becomes "{h}]". Joined, they give
                    // "[{a},{b},{h}]". Each stored value must be a bracketed array with at least
                    // one element, or the joined text stops being a valid array.
                    Fragmentresult1 = Fragmentresult1.substring(0,count-1);
                    Fragmentresult1=Fragmentresult1+",";
                    count=Fragmentresult2.length();
                    Fragmentresult2 = Fragmentresult2.substring(1,count-1);
                    Fragmentresult2=Fragmentresult2+",";

                    count=Fragmentresult3.length();
                    Fragmentresult3 = Fragmentresult3.substring(1,count-1);
                    Fragmentresult3=Fragmentresult3+",";

                    count=Fragmentresult4.length();
                    Fragmentresult4 = Fragmentresult4.substring(1,count-1);
                    Fragmentresult4=Fragmentresult4+",";

                    count=Fragmentresult5.length();
                    Fragmentresult5 = Fragmentresult5.substring(1,count-1);
                    Fragmentresult5=Fragmentresult5+",";

                    count=Fragmentresult6.length();
                    Fragmentresult6 = Fragmentresult6.substring(1,count-1);
                    Fragmentresult6=Fragmentresult6+",";

                    count=Fragmentresult7.length();
                    Fragmentresult7 = Fragmentresult7.substring(1,count-1);
                    Fragmentresult7=Fragmentresult7+",";

                    // Only the opening bracket is dropped here, so the closing bracket of this
                    // last section ends the joined array.
                    count=Fragmentresult8.length();
                    Fragmentresult8 = Fragmentresult8.substring(1,count);



                    // The sections are joined in order one to seven and then this section. Only
                    // this text is merged; the sub-table strings go to the web service as separate
                    // arguments.
                    Finalresult = Fragmentresult1 + Fragmentresult2 + Fragmentresult3 + Fragmentresult4 +
                            Fragmentresult5 + Fragmentresult6 + Fragmentresult7 + Fragmentresult8;

                    // The submit task starts only after every static field above is set, because
                    // its background work reads them directly.
                    AsyncCallWS task = new AsyncCallWS();
                    task.execute();
            }
        });

        return vi;
    }

    /**
     * This task submits the joined answers of all sections and every sub-table string in one web
     * service call, then tells the user whether it went through. It reads the static fields filled
     * by the save handler, so it must only start after they are set.
     */
    public class AsyncCallWS extends AsyncTask<String, Void, Void> {
        /**
         * Created in onPreExecute and dismissed in onPostExecute. Both run on the UI thread, so
         * the dialog always belongs to that thread.
         */
        private ProgressDialog progressDialog;
        String Receiptno;
        String receipt;
        /**
         * Set to true only when the reply parses into an object with a "Response" array of
         * objects. onPostExecute uses it to choose between the failure toast and the thank-you
         * dialog.
         */
        boolean submitted = false;

        @Override
        protected Void doInBackground(String... params) {
            // Sends the joined answers, then the sub-table strings in the order section 2, the six
            // of section 4, section 7 and this section's two tables. It finishes with an empty
            // string and the literal "Insertanswer1".
            receipt=WebService.Insertintoanswer1(Finalresult,Fragment2sub,Fragment4sub,Fragment4sub2,Fragment4sub3,Fragment4sub4,Fragment4sub5,Fragment4sub6,Fragment7sub,Fragment8sub,Fragment8sub2
                    ,"","Insertanswer1");


            try {
                // The reply must be a JSON object with a "Response" array. A parse failure is
                // printed, and onPostExecute then reports that the form was not submitted.
                jasonObject = new JSONObject(receipt);

                jsonArray = jasonObject.getJSONArray("Response");
                // The loop only calls getJSONObject, so success requires every element to be an
                // object. A non-object element throws before submitted is set, and the form counts
                // as not submitted.
                for(int i=0;i<jsonArray.length();i++)
                {
                    jsonArray.getJSONObject(i);
                }
                submitted = true;
            }
            catch(JSONException e)
            {
                e.printStackTrace();
            }




            return null;
        }


        @Override
        protected void onProgressUpdate(Void... values) {

        }

        @Override
        protected void onPostExecute(Void result) {
            // The progress dialog is closed before either outcome is shown, so it never stays open
            // over the toast or the alert.
            progressDialog.dismiss();
            if (!submitted) {
                Toast.makeText(getActivity(), "Form could not be submitted. Please try again.", Toast.LENGTH_SHORT).show();
                return;
            }
            AlertDialog.Builder builder;
            // From API 21 the dialog uses the platform Material light alert theme. Older devices
            // get the default theme.
            if (Build.VERSION.SDK_INT >= 21)
            {
                builder =
                        new AlertDialog.Builder(getActivity(), android.R.style.Theme_Material_Light_Dialog_Alert);
            }
            else
            {
                builder = new AlertDialog.Builder(getActivity());
            }
            builder.setTitle("Alert")
                    .setMessage("Thank You for submitting form.")
                    .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Confirming the thank-you dialog makes the export button visible, so
                            // a PDF can be made of what was just submitted.
                            btngenerate.setVisibility(View.VISIBLE);
                        }

                    }).show();
        }

        @Override
        protected void onPreExecute() {
            // The dialog is indeterminate and not cancelable. The user cannot dismiss it until
            // onPostExecute runs.
            progressDialog = ProgressDialog.show(getActivity(), "Please wait", "", true, false);
        }
    }

    /**
     * Fetches the stored answers for the current user, district and facility. It draws one PDF
     * table per reply row, then hands over to the PDF viewer activity.
     */
    private class Selectanswer extends AsyncTask<String,Integer,Void> {
        private ProgressDialog progressDialog;
        String receipt;
        String Question;
        String Answer;
        /**
         * Holds each reply row's "Table" value. That value picks which of the layouts below the
         * row is drawn with.
         */
        String Count;



        boolean send = false;


        @Override
        protected void onPreExecute()
        {
            super.onPreExecute();
            // Shows a blocking, non-cancelable "Exporting Pdf" dialog for the length of the fetch
            // and the PDF writing.
            progressDialog = ProgressDialog.show(getActivity(), "Please wait", "Exporting Pdf", true, false);
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
           progressDialog.dismiss();
            // The toast, the finish of the host activity and the start of Activitypdf happen
            // whenever the task completes, even if a failure caught in doInBackground wrote no
            // rows.
            Toast.makeText(getActivity(), "" + "MyFile.pdf has been generated", Toast.LENGTH_SHORT).show();
            Intent intent=new Intent(getActivity(),Activitypdf.class);
            getActivity().finish();
            startActivity(intent);

        }

        @Override
        protected Void doInBackground(String... params) {


            // The district and facility sent with the request come from the "Userdata"
            // preferences, not from this fragment's arguments. A missing key is sent as an empty
            // string.
            SharedPreferences prefs = getActivity().getSharedPreferences("Userdata", Context.MODE_PRIVATE);
            prefs.edit();
            prefs.getString("Userid","");
            String shareddistrict = prefs.getString("District","");
            String sharedfacility = prefs.getString("Facility","");

            // The request uses the static Userid, which is the id the most recent save in this
            // process read from preferences.
            receipt = WebService.Selectanswer(Userid, shareddistrict, sharedfacility,"SelectAnswer");

            Document PDFLogReport = new Document();
            try
            {
                // Writes to MyFile.pdf in the public Downloads folder. FileOutputStream truncates
                // an existing file, so each export replaces the previous one. A failure here is
                // printed and the method carries on.
                PdfWriter.getInstance(PDFLogReport, new FileOutputStream(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/" + "MyFile.pdf"));
            } catch (DocumentException e) {
                e.printStackTrace();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }

            PDFLogReport.open();

            // A bold 12 pt Times font is used for header rows and for plain answers whose value is
            // the literal two apostrophes. Other cells use the library's default font.
            Font mFont1 = new Font(Font.FontFamily.TIMES_ROMAN, 12,Font.BOLD);
            try
            {
                // Any JSON failure, including a missing key in a later row, jumps to the catch at
                // the end. The rows after it are skipped, but the rows already added stay in the
                // document.
                jasonObject = new JSONObject(receipt);
                jsonArray = jasonObject.getJSONArray("Response");

                for(int i=0;i<jsonArray.length();i++)
                {
                    JSONObject jsonrowdata=jsonArray.getJSONObject(i);

                    Question=jsonrowdata.getString("Question");
                    Answer=jsonrowdata.getString("Ans");
                    Count=jsonrowdata.getString("Table");

                    // Rows from "tblAnswer" become a two-column question and answer table. A reply
                    // that is exactly two apostrophes is drawn as an empty bold answer, and any
                    // other reply in the default font.
                    if(Count.equals("tblAnswer")) {
                        try {

                            if(Answer.equalsIgnoreCase("''"))
                            {
                               Answer="";
                                // Each row is its own full-width table with the same column count.
                                // Stacking them lines their cells up into what looks like one
                                // table.
                                PdfPTable LogTable = new PdfPTable(2);
                                LogTable.setWidthPercentage(100);
                                PdfPCell table_cell;
                                table_cell = new PdfPCell(new Phrase(Question,mFont1));
                                LogTable.addCell(table_cell);
                                table_cell = new PdfPCell(new Phrase(Answer,mFont1));
                                LogTable.addCell(table_cell);
                                PDFLogReport.add(LogTable);
                            }
                            else {
                                PdfPTable LogTable = new PdfPTable(2);
                                LogTable.setWidthPercentage(100);
                                PdfPCell table_cell;
                                table_cell = new PdfPCell(new Phrase(Question));
                                LogTable.addCell(table_cell);
                                table_cell = new PdfPCell(new Phrase(Answer));
                                LogTable.addCell(table_cell);
                                PDFLogReport.add(LogTable);
                            }

                        } catch (DocumentException e)
                        {
                            e.printStackTrace();
                        }
                    }
                    else if(Count.equals("tblSection2subtable"))
                    {
                        try {

                           if(loopcount == 0)
                           {
                               PdfPTable LogTable = new PdfPTable(5);
                               LogTable.setWidthPercentage(100);
                               PdfPCell table_cell;
                               table_cell = new PdfPCell(new Phrase("Staff Category",mFont1));
                               LogTable.addCell(table_cell);
                               table_cell = new PdfPCell(new Phrase("Total Number",mFont1));
                               LogTable.addCell(table_cell);
                               table_cell = new PdfPCell(new Phrase("In Service",mFont1));
                               LogTable.addCell(table_cell);
                               table_cell = new PdfPCell(new Phrase("National Training",mFont1));
                               LogTable.addCell(table_cell);
                               table_cell = new PdfPCell(new Phrase("International Training",mFont1));
                               LogTable.addCell(table_cell);
                               PDFLogReport.add(LogTable);
                               loopcount++;
                           }

                            // The data row reads fixed keys. getString throws when a key is
                            // absent, which ends the export loop at this row.
                            PdfPTable LogTable = new PdfPTable(5);
                            LogTable.setWidthPercentage(100);
                            PdfPCell table_cell;
                            table_cell = new PdfPCell(new Phrase(jsonrowdata.getString("Ans1")));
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

                        } catch (DocumentException e)
                        {
                            e.printStackTrace();
                        }
                    }
                    else if(Count.equals("tblSection4subtable1"))
                    {
                        try {
                            if(loopcount1 == 0)
                            {
                                PdfPTable LogTable = new PdfPTable(5);
                                LogTable.setWidthPercentage(100);
                                PdfPCell table_cell;
                                table_cell = new PdfPCell(new Phrase("Screening Test",mFont1));
                                LogTable.addCell(table_cell);
                                table_cell = new PdfPCell(new Phrase("Local eqa",mFont1));
                                LogTable.addCell(table_cell);
                                table_cell = new PdfPCell(new Phrase("National eqa",mFont1));
                                LogTable.addCell(table_cell);
                                table_cell = new PdfPCell(new Phrase("Regional eqa",mFont1));
                                LogTable.addCell(table_cell);
                                table_cell = new PdfPCell(new Phrase("International eqa",mFont1));
                                LogTable.addCell(table_cell);
                                PDFLogReport.add(LogTable);
                                loopcount1++;
                            }

                            PdfPTable LogTable = new PdfPTable(5);
                            LogTable.setWidthPercentage(100);
                            PdfPCell table_cell;
                            table_cell = new PdfPCell(new Phrase(jsonrowdata.getString("Ans1")));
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

                        } catch (DocumentException e)
                        {
                            e.printStackTrace();
                        }
                    }
                    else if(Count.equals("tblSection4subtable2"))
                    {
                        try {
                            if(loopcount2 == 0)
                            {
                                PdfPTable LogTable = new PdfPTable(4);
                                LogTable.setWidthPercentage(100);
                                PdfPCell table_cell;
                                table_cell = new PdfPCell(new Phrase("Tti Marker",mFont1));
                                LogTable.addCell(table_cell);
                                table_cell = new PdfPCell(new Phrase("Simple",mFont1));
                                LogTable.addCell(table_cell);
                                table_cell = new PdfPCell(new Phrase("Elisa",mFont1));
                                LogTable.addCell(table_cell);
                                table_cell = new PdfPCell(new Phrase("Others",mFont1));
                                LogTable.addCell(table_cell);
                                PDFLogReport.add(LogTable);
                                loopcount2++;
                            }

                            PdfPTable LogTable = new PdfPTable(4);
                            LogTable.setWidthPercentage(100);
                            PdfPCell table_cell;
                            table_cell = new PdfPCell(new Phrase(jsonrowdata.getString("Ans1")));
                            LogTable.addCell(table_cell);
                            table_cell = new PdfPCell(new Phrase(jsonrowdata.getString("Ans2")));
                            LogTable.addCell(table_cell);
                            table_cell = new PdfPCell(new Phrase(jsonrowdata.getString("Ans3")));
                            LogTable.addCell(table_cell);
                            table_cell = new PdfPCell(new Phrase(jsonrowdata.getString("Ans4")));
                            LogTable.addCell(table_cell);
                            PDFLogReport.add(LogTable);

                        } catch (DocumentException e)
                        {
                            e.printStackTrace();
                        }

                    }
                    else if(Count.equals("tblSection4subtable3"))
                    {
                        try {
                            if(loopcount3 == 0)
                            {
                                PdfPTable LogTable = new PdfPTable(4);
                                LogTable.setWidthPercentage(100);
                                PdfPCell table_cell;
                                table_cell = new PdfPCell(new Phrase("Tti Marker",mFont1));
                                LogTable.addCell(table_cell);
                                table_cell = new PdfPCell(new Phrase("Number Screened",mFont1));
                                LogTable.addCell(table_cell);
                                table_cell = new PdfPCell(new Phrase("Initial Reactive",mFont1));
                                LogTable.addCell(table_cell);
                                table_cell = new PdfPCell(new Phrase("Repeat Reative",mFont1));
                                LogTable.addCell(table_cell);
                                PDFLogReport.add(LogTable);
                                loopcount3++;
                            }

                            PdfPTable LogTable = new PdfPTable(4);
                            LogTable.setWidthPercentage(100);
                            PdfPCell table_cell;
                            table_cell = new PdfPCell(new Phrase(jsonrowdata.getString("Ans1")));
                            LogTable.addCell(table_cell);
                            table_cell = new PdfPCell(new Phrase(jsonrowdata.getString("Ans2")));
                            LogTable.addCell(table_cell);
                            table_cell = new PdfPCell(new Phrase(jsonrowdata.getString("Ans3")));
                            LogTable.addCell(table_cell);
                            table_cell = new PdfPCell(new Phrase(jsonrowdata.getString("Ans4")));
                            LogTable.addCell(table_cell);
                            PDFLogReport.add(LogTable);

                        } catch (DocumentException e)
                        {
                            e.printStackTrace();
                        }
                    }
                    else if(Count.equals("tblSection4subtable4"))
                    {
                        try {
                            if(loopcount4 == 0)
                            {
                                PdfPTable LogTable = new PdfPTable(3);
                                LogTable.setWidthPercentage(100);
                                PdfPCell table_cell;
                                table_cell = new PdfPCell(new Phrase("Tti Marker",mFont1));
                                LogTable.addCell(table_cell);
                                table_cell = new PdfPCell(new Phrase("No Initial Reactive",mFont1));
                                LogTable.addCell(table_cell);
                                table_cell = new PdfPCell(new Phrase("No Confirm Positive",mFont1));
                                LogTable.addCell(table_cell);
                                PDFLogReport.add(LogTable);
                                loopcount4++;
                            }

                            PdfPTable LogTable = new PdfPTable(3);
                            LogTable.setWidthPercentage(100);
                            PdfPCell table_cell;
                            table_cell = new PdfPCell(new Phrase(jsonrowdata.getString("Ans1")));
                            LogTable.addCell(table_cell);
                            table_cell = new PdfPCell(new Phrase(jsonrowdata.getString("Ans2")));
                            LogTable.addCell(table_cell);
                            table_cell = new PdfPCell(new Phrase(jsonrowdata.getString("Ans3")));
                            LogTable.addCell(table_cell);
                            PDFLogReport.add(LogTable);

                        } catch (DocumentException e)
                        {
                            e.printStackTrace();
                        }
                    }
                    else if(Count.equals("tblSection4subtable5"))
                    {
                        try {
                            if(loopcount5 == 0)
                            {
                                PdfPTable LogTable = new PdfPTable(5);
                                LogTable.setWidthPercentage(100);
                                PdfPCell table_cell;
                                table_cell = new PdfPCell(new Phrase("Tti Marker",mFont1));
                                LogTable.addCell(table_cell);
                                table_cell = new PdfPCell(new Phrase("Voluntary Screened",mFont1));
                                LogTable.addCell(table_cell);
                                table_cell = new PdfPCell(new Phrase("Voluntary Sero",mFont1));
                                LogTable.addCell(table_cell);
                                table_cell = new PdfPCell(new Phrase("Replacement Screened",mFont1));
                                LogTable.addCell(table_cell);
                                table_cell = new PdfPCell(new Phrase("Replacement Sero",mFont1));
                                LogTable.addCell(table_cell);
                                PDFLogReport.add(LogTable);
                                loopcount5++;
                            }

                            PdfPTable LogTable = new PdfPTable(5);
                            LogTable.setWidthPercentage(100);
                            PdfPCell table_cell;
                            table_cell = new PdfPCell(new Phrase(jsonrowdata.getString("Ans1")));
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

                        } catch (DocumentException e)
                        {
                            e.printStackTrace();
                        }
                    }
                    else if(Count.equals("tblSection4subtable6"))
                    {
                        try {
                            if(loopcount6 == 0)
                            {
                                PdfPTable LogTable = new PdfPTable(5);
                                LogTable.setWidthPercentage(100);
                                PdfPCell table_cell;
                                table_cell = new PdfPCell(new Phrase("Tti Marker",mFont1));
                                LogTable.addCell(table_cell);
                                table_cell = new PdfPCell(new Phrase("First Screened",mFont1));
                                LogTable.addCell(table_cell);
                                table_cell = new PdfPCell(new Phrase("First Sero",mFont1));
                                LogTable.addCell(table_cell);
                                table_cell = new PdfPCell(new Phrase("Repeat Screened",mFont1));
                                LogTable.addCell(table_cell);
                                table_cell = new PdfPCell(new Phrase("Repeat Sero",mFont1));
                                LogTable.addCell(table_cell);
                                PDFLogReport.add(LogTable);
                                loopcount6++;
                            }

                            PdfPTable LogTable = new PdfPTable(5);
                            LogTable.setWidthPercentage(100);
                            PdfPCell table_cell;
                            table_cell = new PdfPCell(new Phrase(jsonrowdata.getString("Ans1")));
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

                        } catch (DocumentException e)
                        {
                            e.printStackTrace();
                        }
                    }
                    else if(Count.equals("tblSection7subtable"))
                    {
                        try {
                            if(loopcount7 == 0)
                            {
                                PdfPTable LogTable = new PdfPTable(3);
                                LogTable.setWidthPercentage(100);
                                PdfPCell table_cell;
                                table_cell = new PdfPCell(new Phrase("Blood Component",mFont1));
                                LogTable.addCell(table_cell);
                                table_cell = new PdfPCell(new Phrase("Storage", mFont1));
                                LogTable.addCell(table_cell);
                                table_cell = new PdfPCell(new Phrase("Shelf Life", mFont1));
                                LogTable.addCell(table_cell);
                                PDFLogReport.add(LogTable);
                                loopcount7++;
                            }

                            PdfPTable LogTable = new PdfPTable(3);
                            LogTable.setWidthPercentage(100);
                            PdfPCell table_cell;
                            table_cell = new PdfPCell(new Phrase(jsonrowdata.getString("Ans1")));
                            LogTable.addCell(table_cell);
                            table_cell = new PdfPCell(new Phrase(jsonrowdata.getString("Ans2")));
                            LogTable.addCell(table_cell);
                            table_cell = new PdfPCell(new Phrase(jsonrowdata.getString("Ans3")));
                            LogTable.addCell(table_cell);

                            PDFLogReport.add(LogTable);

                        } catch (DocumentException e)
                        {
                            e.printStackTrace();
                        }
                    }
                    else if(Count.equals("tblSection8subtable1"))
                    {
                        try {
                            if(loopcount8 == 0)
                            {
                                PdfPTable LogTable = new PdfPTable(8);
                                LogTable.setWidthPercentage(100);
                                PdfPCell table_cell;
                                table_cell = new PdfPCell(new Phrase("Speciality",mFont1));
                                LogTable.addCell(table_cell);
                                table_cell = new PdfPCell(new Phrase("Disease", mFont1));
                                LogTable.addCell(table_cell);
                                table_cell = new PdfPCell(new Phrase("Indication", mFont1));
                                LogTable.addCell(table_cell);
                                table_cell = new PdfPCell(new Phrase("Whole Blood", mFont1));
                                LogTable.addCell(table_cell);
                                table_cell = new PdfPCell(new Phrase("PRBC", mFont1));
                                LogTable.addCell(table_cell);
                                table_cell = new PdfPCell(new Phrase("Platelates", mFont1));
                                LogTable.addCell(table_cell);
                                table_cell = new PdfPCell(new Phrase("FFP", mFont1));
                                LogTable.addCell(table_cell);
                                table_cell = new PdfPCell(new Phrase("Cryo", mFont1));
                                LogTable.addCell(table_cell);
                                PDFLogReport.add(LogTable);
                                loopcount8++;
                            }

                            PdfPTable LogTable = new PdfPTable(8);
                            LogTable.setWidthPercentage(100);
                            PdfPCell table_cell;
                            table_cell = new PdfPCell(new Phrase(jsonrowdata.getString("Ans1")));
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

                        } catch (DocumentException e)
                        {
                            e.printStackTrace();
                        }
                    }
                    else if(Count.equals("tblSection8subtable2"))
                    {
                        try {
                            if(loopcount9 == 0)
                            {
                                PdfPTable LogTable = new PdfPTable(4);
                                LogTable.setWidthPercentage(100);
                                PdfPCell table_cell;
                                table_cell = new PdfPCell(new Phrase("Equipment",mFont1));
                                LogTable.addCell(table_cell);
                                table_cell = new PdfPCell(new Phrase("Number Expected", mFont1));
                                LogTable.addCell(table_cell);
                                table_cell = new PdfPCell(new Phrase("Number Available", mFont1));
                                LogTable.addCell(table_cell);
                                table_cell = new PdfPCell(new Phrase("Number Functioning", mFont1));
                                LogTable.addCell(table_cell);
                                PDFLogReport.add(LogTable);
                                loopcount9++;
                            }

                            PdfPTable LogTable = new PdfPTable(4);
                            LogTable.setWidthPercentage(100);
                            PdfPCell table_cell;
                            table_cell = new PdfPCell(new Phrase(jsonrowdata.getString("Ans1")));
                            LogTable.addCell(table_cell);
                            table_cell = new PdfPCell(new Phrase(jsonrowdata.getString("Ans2")));
                            LogTable.addCell(table_cell);
                            table_cell = new PdfPCell(new Phrase(jsonrowdata.getString("Ans3")));
                            LogTable.addCell(table_cell);
                            table_cell = new PdfPCell(new Phrase(jsonrowdata.getString("Ans4")));
                            LogTable.addCell(table_cell);

                            PDFLogReport.add(LogTable);

                        }
                        catch (DocumentException e)
                        {
                            e.printStackTrace();
                        }
                    }

                }


            }catch(JSONException e)
            {
                e.printStackTrace();
            }
            // Closing the document is what finishes the PDF file. It runs even after a caught JSON
            // failure, so a partial document is still written.
            PDFLogReport.close();
            return null;
        }
    }

        /**
         * Formats the current time as a zero-padded day and month followed by a four-digit year,
         * separated by slashes. Day 5 of month 3 gives "05/03/" plus the year.
         */
        public String Currentdate()
        {
            Date date = new Date();
            SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
            String strDate = formatter.format(date);
            return strDate;

        }
}
