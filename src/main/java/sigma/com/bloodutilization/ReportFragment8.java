/*
 * Shows a questionnaire page, pre-checks its yes/no radio groups from a list passed in the
 * fragment arguments, and lets the user grow two input tables row by row. The save handler turns
 * each label and its answer into JSON objects and stores them, along with both tables' rows, in
 * SharedPreferences. It then reads results stored under other preference names and splices them
 * into one JSON array string in a static field. The generate button fetches saved answers from
 * WebService on a background task, writes them to a PDF on external storage and opens Activitypdf.
 * AsyncCallWS posts the spliced result and the sub-result strings.
 */
package sigma.com.bloodutilization;

import android.Manifest;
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
 * Most fields hold views that onCreateView binds once and the click handlers created there then
 * use. The static fields outlive any one instance. Every ReportFragment8 and both AsyncTask
 * subclasses share them, so a later task reads whatever the last save wrote.
 */
public class ReportFragment8 extends Fragment {

    /**
     * Label views bound by id in onCreateView. The save handler trims a label's text and stores it
     * as the Question of one JSON entry. textView10, textView27, textView35 and textView72 also
     * supply an Answer, so those answers come from a label and not from user input.
     */
    TextView textView,textView2,textView3,textView4,textView5,textView6,textView7,textView8,textView9,textView10,textView11,textView12,textView13,
            textView14,textView15,textView16,textView17,textView18,textView19,textView20,textView21,textView22,textView23,textView24,textView25,textView26
            ,textView27,textView28,textView29,textView30,textView31,textView32,textView33,textView34,textView35,textView36,textView37,textView38,
            textView39,textView40,textView41,textView42,textView43,textView44,textView45,textView46,textView47,textView48,textView49,textView50,
            textView51,textView52,textView53,textView54,textView55,textView56,textView57,textView58,textView59,textView60,textView61,textView62,
            textView63,textView64,textView65,textView66,textView67,textView68,textView69,textView70,textView71,textView72,textView73,textView74
            ,textView75,textView76,textView77,textView78,textView79,textView80,textView81,textView82,textView83,textView84,textView85;
    /**
     * Only editText through editText23 are bound in onCreateView, so editText24 to editText40 stay
     * null in this class. The save handler trims the bound ones and reads them as free-text
     * answers.
     */
    EditText editText,editText2,editText3,editText4,editText5,editText6,editText7,editText8,editText9,editText10,editText11,editText12,editText13,
            editText14,editText15,editText16,editText17,editText18,editText19,editText20,editText21,editText22,editText23,editText24,editText25,
            editText26,editText27,editText28,editText29,editText30,editText31,editText32,editText33,editText34,editText35,editText36,editText37,
            editText38,editText39,editText40;
    /**
     * spinner to spinner4 are bound from the layout, and spinner5 is never assigned in this class.
     * The save handler reads their selected items as answers.
     */
    Spinner spinner,spinner2,spinner3,spinner4,spinner5;
    String district;
    String [] Facility;
    /**
     * Scratch state for the save handler. For each radio group it finds the checked button, keeps
     * its text in selectedRadioButtonText and writes that text into the next entry. Every group
     * overwrites these values, so they only mean something right after a lookup.
     */
    RadioButton radioButton;
    int selectedRadioButtonID;
    String selectedRadioButtonText="";
    /**
     * Static, so every instance shares it, and onCreateView replaces it with the argument list.
     * Entries from index 5 up to index 54 are read as Yes/No flags that pre-check the radio
     * groups.
     */
    public  static ArrayList<String> Userdetail=new ArrayList<>();
    /**
     * Read from the "Userdata" preferences by the save handler (default "0") and by Selectanswer
     * (default ""), and written into every entry as Userid. Because it is static, both see
     * whichever value was read last.
     */
    private static String Userid;
    /**
     * Static scratch shared across tasks. Both AsyncTask subclasses assign jasonObject and
     * jsonArray from a reply's "Response" array, and the save handler rebuilds resultArray and
     * subtablearray on every click.
     */
    private static JSONArray jsonArray, resultArray, subtablearray;
    private static JSONObject jasonObject;
    JSONObject object;
    /**
     * Static result strings. The save handler loads each one from a preference file's "Result" key
     * and splices Fragmentresult1 to Fragmentresult8 into Finalresult. AsyncCallWS sends
     * Finalresult together with the sub-result strings. Until a save runs, they are null.
     */
    public static String Fragmentresult1,Fragmentresult2,Fragmentresult3,Fragmentresult4,Fragmentresult5,Fragmentresult6,Fragmentresult7,Fragmentresult8,
            Fragment2sub,Fragment4sub,Fragment4sub2,Fragment4sub3,Fragment4sub4,Fragment4sub5,Fragment4sub6,Fragment7sub,Fragment8sub,Fragment8sub2
            ,Finalresult;
    Button btngenerate;
    /**
     * The dynamic spinners below take their items from the resource array
     * R.array.Speciality_arrays, not from this field.
     */
    String[] Speciality_arrays = {"--Select Speciality--", "Internal Medicine", "Emergency", "Surgery",
            "Radiation Oncology", "Pediatrics", "Oncology", "Obstetrics and Gynecology" ,
            "Trauma", "GastroMedicine", "Nephrology", "Urology", "SGE", "NICU" , "Others",
            "Not Specified"};


    /**
     * Bound in onCreateView. radioGroup to radioGroup23 are pre-checked from Userdetail, while
     * radioGroup24 to radioGroup26 keep their layout state until the user picks.
     */
    RadioGroup radioGroup,radioGroup2,radioGroup3,radioGroup4,radioGroup5,radioGroup6,radioGroup7,radioGroup8,radioGroup9,
            radioGroup10,radioGroup11,radioGroup12,radioGroup13,radioGroup14,radioGroup15,radioGroup16,radioGroup17,radioGroup18,
            radioGroup19,radioGroup20,radioGroup21,radioGroup22,radioGroup23,radioGroup24,radioGroup25,radioGroup26;

    /**
     * Found through the hosting activity's view tree, not through this fragment's inflated view.
     */
    ViewPager viewPager;
    /**
     * Builds the form in a fixed order: it binds the views, pre-checks the radio groups, adds one
     * starting row to each dynamic table and wires the four buttons. Every handler captures vi, so
     * each of their lookups searches this fragment's own view tree.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to
        // container itself.
        final View vi = inflater.inflate(R.layout.fragment_fragment8, container, false);
        Button btnsave = (Button) vi.findViewById(R.id.btnsave);
        viewPager = (ViewPager) getActivity().findViewById(R.id.container);
        // The fragment needs an arguments Bundle with the keys "district", "facility", "from" and
        // "list". Without a Bundle, the getString call below throws NullPointerException.
        Bundle bundle = getArguments();
        district = bundle.getString("district");
        Facility = bundle.getStringArray("facility");
        String from = bundle.getString("from");
        // The list must hold at least 55 entries, because the pre-check code below reads index 54.
        // A shorter list throws IndexOutOfBoundsException, and a null list throws
        // NullPointerException at the first get.
        Userdetail = bundle.getStringArrayList("list");

        // Only these 23 edit texts are bound. Each id matches its field name, and the save handler
        // reads each one as a trimmed answer.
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
        editText11 = (EditText) vi.findViewById(R.id.editText11)	;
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
        // The layout id is spelled btngenrate, which differs from the field name.
        btngenerate = (Button) vi.findViewById(R.id.btngenrate);

        // All 85 labels are bound here, though the save handler reads only some of them.
        textView = (TextView) vi.findViewById(R.id.textView);
        textView2 = (TextView) vi.findViewById(R.id.textView2);
        textView3 = (TextView) vi.findViewById(R.id.textView3);
        textView4 = (TextView) vi.findViewById(R.id.textView4);
        textView5 = (TextView) vi.findViewById(R.id.textView5);
        textView6 = (TextView) vi.findViewById(R.id.textView6);
        textView7 = (TextView) vi.findViewById(R.id.textView7);
        textView8 = (TextView) vi.findViewById(R.id.textView8);
        textView9 = (TextView) vi.findViewById(R.id.textView9);
        textView10 = (TextView) vi.findViewById(R.id.textView10);
        textView11 = (TextView) vi.findViewById(R.id.textView11)	;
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
        textView27 = (TextView) vi.findViewById(R.id.textView27)	;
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
        textView39 = (TextView) vi.findViewById(R.id.textView39);
        textView40 = (TextView) vi.findViewById(R.id.textView40);
        textView41 = (TextView) vi.findViewById(R.id.textView41);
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
        textView53 = (TextView) vi.findViewById(R.id.textView53);
        textView54 = (TextView) vi.findViewById(R.id.textView54);
        textView55 = (TextView) vi.findViewById(R.id.textView55);
        textView56 = (TextView) vi.findViewById(R.id.textView56);
        textView57 = (TextView) vi.findViewById(R.id.textView57);
        textView58 = (TextView) vi.findViewById(R.id.textView58);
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
        textView73 = (TextView) vi.findViewById(R.id.textView73);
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



        // Four spinners are looked up, so spinner5 stays null.
        spinner = (Spinner) vi.findViewById(R.id.spinner);
        spinner2 = (Spinner) vi.findViewById(R.id.spinner2);
        spinner3 = (Spinner) vi.findViewById(R.id.spinner3);
        spinner4 = (Spinner) vi.findViewById(R.id.spinner4);

        // The 26 groups must be bound before the pre-check code below, which indexes into their
        // children.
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
        radioGroup19 = (RadioGroup) vi.findViewById(R.id.radioGroup19);
        radioGroup20 = (RadioGroup) vi.findViewById(R.id.radioGroup20);
        radioGroup21 = (RadioGroup) vi.findViewById(R.id.radioGroup21);
        radioGroup22 = (RadioGroup) vi.findViewById(R.id.radioGroup22);
        radioGroup23 = (RadioGroup) vi.findViewById(R.id.radioGroup23);
        radioGroup24 = (RadioGroup) vi.findViewById(R.id.radioGroup24);
        radioGroup25 = (RadioGroup) vi.findViewById(R.id.radioGroup25);
        radioGroup26 = (RadioGroup) vi.findViewById(R.id.radioGroup26);



        // Pre-check pattern used for each group. A case-insensitive "Yes" checks the group's first
        // child and "No" checks its second. Any other value, such as an empty string, leaves the
        // group as the layout set it. For example, Userdetail.get(5) equal to "yes" checks
        // radioGroup's first child. Both children must be RadioButtons for the casts to succeed,
        // and checking one button in a RadioGroup clears its sibling.
        if(Userdetail.get(5).equalsIgnoreCase("Yes"))
        {
            RadioButton rdbtn = (RadioButton) radioGroup.getChildAt(0);
            rdbtn.setChecked(true);
        }
        else if(Userdetail.get(5).equalsIgnoreCase("No"))
        {
            RadioButton rdbtn = (RadioButton) radioGroup.getChildAt(1);
            rdbtn.setChecked(true);
        }
        // Index 6 drives radioGroup2. The list indices do not run in step with the group numbers,
        // so keep each index and group pair together if either side changes.
        if(Userdetail.get(6).equalsIgnoreCase("Yes"))
        {
            RadioButton rdbtn = (RadioButton) radioGroup2.getChildAt(0);
            rdbtn.setChecked(true);
        }
        else if(Userdetail.get(6).equalsIgnoreCase("No"))
        {
            RadioButton rdbtn = (RadioButton) radioGroup2.getChildAt(1);
            rdbtn.setChecked(true);
        }
        // Indices 7 to 13, 15 and 16 are skipped. Index 14 drives radioGroup3, and indices 17 to
        // 22 drive radioGroup4 to radioGroup9.
        if(Userdetail.get(14).equalsIgnoreCase("Yes"))
        {
            RadioButton rdbtn = (RadioButton) radioGroup3.getChildAt(0);
            rdbtn.setChecked(true);
        }
        else if(Userdetail.get(14).equalsIgnoreCase("No"))
        {
            RadioButton rdbtn = (RadioButton) radioGroup3.getChildAt(1);
            rdbtn.setChecked(true);
        }
        if(Userdetail.get(17).equalsIgnoreCase("Yes"))
        {
            RadioButton rdbtn = (RadioButton) radioGroup4.getChildAt(0);
            rdbtn.setChecked(true);
        }
        else if(Userdetail.get(17).equalsIgnoreCase("No"))
        {
            RadioButton rdbtn = (RadioButton) radioGroup4.getChildAt(1);
            rdbtn.setChecked(true);
        }
        if(Userdetail.get(18).equalsIgnoreCase("Yes"))
        {
            RadioButton rdbtn = (RadioButton) radioGroup5.getChildAt(0);
            rdbtn.setChecked(true);
        }
        else if(Userdetail.get(18).equalsIgnoreCase("No"))
        {
            RadioButton rdbtn = (RadioButton) radioGroup5.getChildAt(1);
            rdbtn.setChecked(true);
        }
        if(Userdetail.get(19).equalsIgnoreCase("Yes"))
        {
            RadioButton rdbtn = (RadioButton) radioGroup6.getChildAt(0);
            rdbtn.setChecked(true);
        }
        else if(Userdetail.get(19).equalsIgnoreCase("No"))
        {
            RadioButton rdbtn = (RadioButton) radioGroup6.getChildAt(1);
            rdbtn.setChecked(true);
        }
        if(Userdetail.get(20).equalsIgnoreCase("Yes"))
        {
            RadioButton rdbtn = (RadioButton) radioGroup7.getChildAt(0);
            rdbtn.setChecked(true);
        }
        else if(Userdetail.get(20).equalsIgnoreCase("No"))
        {
            RadioButton rdbtn = (RadioButton) radioGroup7.getChildAt(1);
            rdbtn.setChecked(true);
        }
        if(Userdetail.get(21).equalsIgnoreCase("Yes"))
        {
            RadioButton rdbtn = (RadioButton) radioGroup8.getChildAt(0);
            rdbtn.setChecked(true);
        }
        else if(Userdetail.get(21).equalsIgnoreCase("No"))
        {
            RadioButton rdbtn = (RadioButton) radioGroup8.getChildAt(1);
            rdbtn.setChecked(true);
        }
        if(Userdetail.get(22).equalsIgnoreCase("Yes"))
        {
            RadioButton rdbtn = (RadioButton) radioGroup9.getChildAt(0);
            rdbtn.setChecked(true);
        }
        else if(Userdetail.get(22).equalsIgnoreCase("No"))
        {
            RadioButton rdbtn = (RadioButton) radioGroup9.getChildAt(1);
            rdbtn.setChecked(true);
        }
        // After index 22 the mapping jumps to 38 for radioGroup10. Indices 40, 41 and 42 then
        // drive radioGroup11 to radioGroup13.
        if(Userdetail.get(38).equalsIgnoreCase("Yes"))
        {
            RadioButton rdbtn = (RadioButton) radioGroup10.getChildAt(0);
            rdbtn.setChecked(true);
        }
        else if(Userdetail.get(38).equalsIgnoreCase("No"))
        {
            RadioButton rdbtn = (RadioButton) radioGroup10.getChildAt(1);
            rdbtn.setChecked(true);
        }
        if(Userdetail.get(40).equalsIgnoreCase("Yes"))
        {
            RadioButton rdbtn = (RadioButton) radioGroup11.getChildAt(0);
            rdbtn.setChecked(true);
        }
        else if(Userdetail.get(40).equalsIgnoreCase("No"))
        {
            RadioButton rdbtn = (RadioButton) radioGroup11.getChildAt(1);
            rdbtn.setChecked(true);
        }
        if(Userdetail.get(41).equalsIgnoreCase("Yes"))
        {
            RadioButton rdbtn = (RadioButton) radioGroup12.getChildAt(0);
            rdbtn.setChecked(true);
        }
        else if(Userdetail.get(41).equalsIgnoreCase("No"))
        {
            RadioButton rdbtn = (RadioButton) radioGroup12.getChildAt(1);
            rdbtn.setChecked(true);
        }
        if(Userdetail.get(42).equalsIgnoreCase("Yes"))
        {
            RadioButton rdbtn = (RadioButton) radioGroup13.getChildAt(0);
            rdbtn.setChecked(true);
        }
        else if(Userdetail.get(42).equalsIgnoreCase("No"))
        {
            RadioButton rdbtn = (RadioButton) radioGroup13.getChildAt(1);
            rdbtn.setChecked(true);
        }



        // Index 44 drives radioGroup14, and indices 46 to 54 then drive radioGroup15 to
        // radioGroup23. Indices 39, 43 and 45 are not read.
        if(Userdetail.get(44).equalsIgnoreCase("Yes"))
        {
            RadioButton rdbtn = (RadioButton) radioGroup14.getChildAt(0);
            rdbtn.setChecked(true);
        }
        else if(Userdetail.get(44).equalsIgnoreCase("No"))
        {
            RadioButton rdbtn = (RadioButton) radioGroup14.getChildAt(1);
            rdbtn.setChecked(true);
        }
        if(Userdetail.get(46).equalsIgnoreCase("Yes"))
        {
            RadioButton rdbtn = (RadioButton) radioGroup15.getChildAt(0);
            rdbtn.setChecked(true);
        }
        else if(Userdetail.get(46).equalsIgnoreCase("No"))
        {
            RadioButton rdbtn = (RadioButton) radioGroup15.getChildAt(1);
            rdbtn.setChecked(true);
        }
        if(Userdetail.get(47).equalsIgnoreCase("Yes"))
        {
            RadioButton rdbtn = (RadioButton) radioGroup16.getChildAt(0);
            rdbtn.setChecked(true);
        }
        else if(Userdetail.get(47).equalsIgnoreCase("No"))
        {
            RadioButton rdbtn = (RadioButton) radioGroup16.getChildAt(1);
            rdbtn.setChecked(true);
        }
        if(Userdetail.get(48).equalsIgnoreCase("Yes"))
        {
            RadioButton rdbtn = (RadioButton) radioGroup17.getChildAt(0);
            rdbtn.setChecked(true);
        }
        else if(Userdetail.get(48).equalsIgnoreCase("No"))
        {
            RadioButton rdbtn = (RadioButton) radioGroup17.getChildAt(1);
            rdbtn.setChecked(true);
        }
        if(Userdetail.get(49).equalsIgnoreCase("Yes"))
        {
            RadioButton rdbtn = (RadioButton) radioGroup18.getChildAt(0);
            rdbtn.setChecked(true);
        }
        else if(Userdetail.get(49).equalsIgnoreCase("No"))
        {
            RadioButton rdbtn = (RadioButton) radioGroup18.getChildAt(1);
            rdbtn.setChecked(true);
        }
        if(Userdetail.get(50).equalsIgnoreCase("Yes"))
        {
            RadioButton rdbtn = (RadioButton) radioGroup19.getChildAt(0);
            rdbtn.setChecked(true);
        }
        else if(Userdetail.get(50).equalsIgnoreCase("No"))
        {
            RadioButton rdbtn = (RadioButton) radioGroup19.getChildAt(1);
            rdbtn.setChecked(true);
        }
        if(Userdetail.get(51).equalsIgnoreCase("Yes"))
        {
            RadioButton rdbtn = (RadioButton) radioGroup20.getChildAt(0);
            rdbtn.setChecked(true);
        }
        else if(Userdetail.get(51).equalsIgnoreCase("No"))
        {
            RadioButton rdbtn = (RadioButton) radioGroup20.getChildAt(1);
            rdbtn.setChecked(true);
        }if(Userdetail.get(52).equalsIgnoreCase("Yes"))
        {
            RadioButton rdbtn = (RadioButton) radioGroup21.getChildAt(0);
            rdbtn.setChecked(true);
        }
        else if(Userdetail.get(52).equalsIgnoreCase("No"))
        {
            RadioButton rdbtn = (RadioButton) radioGroup21.getChildAt(1);
            rdbtn.setChecked(true);
        }
        if(Userdetail.get(53).equalsIgnoreCase("Yes"))
        {
            RadioButton rdbtn = (RadioButton) radioGroup22.getChildAt(0);
            rdbtn.setChecked(true);
        }
        else if(Userdetail.get(53).equalsIgnoreCase("No"))
        {
            RadioButton rdbtn = (RadioButton) radioGroup22.getChildAt(1);
            rdbtn.setChecked(true);
        }
        if(Userdetail.get(54).equalsIgnoreCase("Yes"))
        {
            RadioButton rdbtn = (RadioButton) radioGroup23.getChildAt(0);
            rdbtn.setChecked(true);
        }
        else if(Userdetail.get(54).equalsIgnoreCase("No"))
        {
            RadioButton rdbtn = (RadioButton) radioGroup23.getChildAt(1);
            rdbtn.setChecked(true);
        }


        // Builds the first input row of the specialty table so the form starts with one row.
        // btnadd's handler repeats the same construction for each extra row.
        final TableLayout tableLayout=(TableLayout) vi.findViewById(R.id.tbldynamic);
        TableRow row=new TableRow(getActivity());
        // The row gets a white background and 10 pixels of padding on every side. setPadding takes
        // raw pixels, so the spacing looks smaller on denser screens.
        row.setBackgroundResource(R.color.white);
        row.setPadding(10, 10, 10, 10);
        final TableRow.LayoutParams lp = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT, 1);

        row.setLayoutParams(lp);

        // The spinner shows R.array.Speciality_arrays. With a non-empty array, the first item
        // starts selected, so getSelectedItem in the save handler returns an item even if the user
        // never opens the spinner.
        Spinner spinnerdynamic=new Spinner(getActivity());
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.Speciality_arrays));
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerdynamic.setAdapter(spinnerArrayAdapter);

        // Second column: disease choices from R.array.Disease_arrays, stored under the key
        // "Disease" by the save handler.
        Spinner spinnerdynamic2=new Spinner(getActivity());
        ArrayAdapter<String> spinnerArrayAdapter2 = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.Disease_arrays));
        spinnerArrayAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerdynamic2.setAdapter(spinnerArrayAdapter2);

        // Five entry cells. The save handler reads them by position as Wholeblood, RBC, Platlates,
        // FFP and Cryo, in this order.
        EditText editTextdynamic=new EditText(getActivity());
        EditText editTextdynamic1=new EditText(getActivity());
        EditText editTextdynamic2=new EditText(getActivity());
        EditText editTextdynamic3=new EditText(getActivity());
        EditText editTextdynamic4=new EditText(getActivity());
        // Width 0 with weights makes the row split its spare width by weight. Five edit texts at
        // 0.1 and two spinners at 0.2 total 0.9, so each edit text gets about 11 percent and each
        // spinner about 22 percent.
        TableRow.LayoutParams params= new TableRow.LayoutParams(0,
                TableRow.LayoutParams.WRAP_CONTENT,0.1f);
        // The 10-pixel left margin is set on the shared params object, so all five edit texts get
        // it. The spinners use params1 and have no margin.
        params.setMargins(10,0,0,0);
        TableRow.LayoutParams params1= new TableRow.LayoutParams(0,
                TableRow.LayoutParams.WRAP_CONTENT,0.2f);
        // One LayoutParams instance is shared by all five edit texts, so changing it later changes
        // every one of them.
        editTextdynamic.setLayoutParams(params);
        editTextdynamic1.setLayoutParams(params);
        editTextdynamic2.setLayoutParams(params);
        editTextdynamic3.setLayoutParams(params);
        editTextdynamic4.setLayoutParams(params);
        spinnerdynamic.setLayoutParams(params1);
        spinnerdynamic2.setLayoutParams(params1);

        editTextdynamic.setBackgroundResource(R.drawable.edittextbordercopy);
        editTextdynamic1.setBackgroundResource(R.drawable.edittextbordercopy);
        editTextdynamic2.setBackgroundResource(R.drawable.edittextbordercopy);
        editTextdynamic3.setBackgroundResource(R.drawable.edittextbordercopy);
        editTextdynamic4.setBackgroundResource(R.drawable.edittextbordercopy);

        // The add order fixes the child indices 0 to 6 that the save handler casts back: two
        // spinners, then five edit texts. Reordering here without changing the reader makes those
        // casts throw ClassCastException, or stores values under the wrong keys.
        row.addView(spinnerdynamic);
        row.addView(spinnerdynamic2);
        row.addView(editTextdynamic);
        row.addView(editTextdynamic1);
        row.addView(editTextdynamic2);
        row.addView(editTextdynamic3);
        row.addView(editTextdynamic4);

        // The save handler casts every child of this table to TableRow, so the layout's table must
        // hold only rows.
        tableLayout.addView(row);


        // The equipment table follows the same idea: one spinner and three edit texts. The save
        // handler reads them back as Equipment, Numberexpected, Numberavailable and
        // Numberfunctioning.
        final TableLayout tableLayout2=(TableLayout) vi.findViewById(R.id.tbldynamic2);
        TableRow row2=new TableRow(getActivity());
        row2.setBackgroundResource(R.color.white);
        row2.setPadding(10, 10, 10, 10);
        final TableRow.LayoutParams lp2 = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT, 1);

        row2.setLayoutParams(lp2);

        Spinner spinnerdynamic22=new Spinner(getActivity());
        // Equipment choices come from R.array.equipment, and the first item starts selected.
        ArrayAdapter<String> spinnerArrayAdapter22 = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.equipment));
        spinnerArrayAdapter22.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerdynamic22.setAdapter(spinnerArrayAdapter22);

        EditText etdynamic=new EditText(getActivity());
        EditText etdynamic1=new EditText(getActivity());
        EditText etdynamic2=new EditText(getActivity());
        // Weights here total 0.5: three edit texts at 0.1 plus one spinner at 0.2. Each edit text
        // therefore takes about 20 percent and the spinner 40 percent of the spare width.
        TableRow.LayoutParams params2= new TableRow.LayoutParams(0,
                TableRow.LayoutParams.WRAP_CONTENT,0.1f);
        params2.setMargins(10,0,0,0);
        TableRow.LayoutParams params12= new TableRow.LayoutParams(0,
                TableRow.LayoutParams.WRAP_CONTENT,0.2f);
        etdynamic.setLayoutParams(params2);
        etdynamic1.setLayoutParams(params2);
        etdynamic2.setLayoutParams(params2);
        spinnerdynamic22.setLayoutParams(params12);

        etdynamic.setBackgroundResource(R.drawable.edittextbordercopy);
        etdynamic1.setBackgroundResource(R.drawable.edittextbordercopy);
        etdynamic2.setBackgroundResource(R.drawable.edittextbordercopy);

        // Child order 0 to 3 must match the positions the save handler reads from each row of
        // tbldynamic2.
        row2.addView(spinnerdynamic22);
        row2.addView(etdynamic);
        row2.addView(etdynamic1);
        row2.addView(etdynamic2);
        tableLayout2.addView(row2);

        // The button starts hidden, and GONE also removes it from the layout. This handler
        // therefore appends rows only if the button is shown again.
        Button btnadd = (Button) vi.findViewById(R.id.btnadd);
        btnadd.setVisibility(View.GONE);
        btnadd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The table is looked up again through vi on each click. It is the same view as
                // the tableLayout built above.
                TableLayout tableLayout=(TableLayout) vi.findViewById(R.id.tbldynamic);
                TableRow row=new TableRow(getActivity());
                row.setBackgroundResource(R.color.white);
                row.setPadding(10, 10, 10, 10);
                final TableRow.LayoutParams lp = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT, 1);

                row.setLayoutParams(lp);

                Spinner spinnerdynamic=new Spinner(getActivity());
                ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.Speciality_arrays));
                spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinnerdynamic.setAdapter(spinnerArrayAdapter);

                Spinner spinnerdynamic2=new Spinner(getActivity());
                ArrayAdapter<String> spinnerArrayAdapter2 = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.Disease_arrays));
                spinnerArrayAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinnerdynamic2.setAdapter(spinnerArrayAdapter2);


                EditText editTextdynamic=new EditText(getActivity());
                EditText editTextdynamic1=new EditText(getActivity());
                EditText editTextdynamic2=new EditText(getActivity());
                EditText editTextdynamic3=new EditText(getActivity());
                EditText editTextdynamic4=new EditText(getActivity());
                // Float.parseFloat("0.1") yields the same 0.1f as the literal used for the first
                // row, so added rows size the same way.
                TableRow.LayoutParams params= new TableRow.LayoutParams(0,
                        TableRow.LayoutParams.WRAP_CONTENT,Float.parseFloat("0.1"));
                params.setMargins(10,0,0,0);
                TableRow.LayoutParams params1= new TableRow.LayoutParams(0,
                        TableRow.LayoutParams.WRAP_CONTENT,Float.parseFloat("0.2"));
                editTextdynamic.setLayoutParams(params);
                editTextdynamic1.setLayoutParams(params);
                editTextdynamic2.setLayoutParams(params);
                editTextdynamic3.setLayoutParams(params);
                editTextdynamic4.setLayoutParams(params);
                spinnerdynamic.setLayoutParams(params1);
                spinnerdynamic2.setLayoutParams(params1);
                editTextdynamic.setBackgroundResource(R.drawable.edittextbordercopy);
                editTextdynamic1.setBackgroundResource(R.drawable.edittextbordercopy);
                editTextdynamic2.setBackgroundResource(R.drawable.edittextbordercopy);
                editTextdynamic3.setBackgroundResource(R.drawable.edittextbordercopy);
                editTextdynamic4.setBackgroundResource(R.drawable.edittextbordercopy);

                // Same column order as the first row, and the save handler relies on it for every
                // row.
                row.addView(spinnerdynamic);
                row.addView(spinnerdynamic2);
                row.addView(editTextdynamic);
                row.addView(editTextdynamic1);
                row.addView(editTextdynamic2);
                row.addView(editTextdynamic3);
                row.addView(editTextdynamic4);

                // Each click appends one row, and the save handler loops over all of them, writing
                // one JSON object per row.
                tableLayout.addView(row);

            }
        });


        // Starts the PDF export only once WRITE_EXTERNAL_STORAGE is granted, because Selectanswer
        // writes its file to the external storage root.
        btngenerate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Runtime permission checks exist only from API 23. On older versions the manifest
                // grant is enough, so the task starts directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.
                            WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {

                        // A new task object is made on every click, because an AsyncTask instance
                        // can execute only once.
                        Selectanswer task = new Selectanswer();
                        task.execute();
                    } else {
                        // Shows the permission prompt with request code 1 but does not start the
                        // task on this click, so the user has to tap again after granting. The
                        // cast needs getContext() to return an Activity.
                        ActivityCompat.requestPermissions((Activity) getContext(),new String[]
                                {Manifest.permission.WRITE_EXTERNAL_STORAGE},1);
                    }
                }
                else {
                    // Below API 23 no runtime check is needed, so the export starts at once.
                    Selectanswer task = new Selectanswer();
                    task.execute();
                }

            }

        });


        // Hidden like btnadd. When clicked, it appends one equipment row with the same column
        // layout as the first.
        Button btnadd2 = (Button) vi.findViewById(R.id.btnadd2);
        btnadd2.setVisibility(View.GONE);
        btnadd2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                TableLayout tableLayout=(TableLayout) vi.findViewById(R.id.tbldynamic2);
                TableRow row=new TableRow(getActivity());
                row.setBackgroundResource(R.color.white);
                row.setPadding(10, 10, 10, 10);
                final TableRow.LayoutParams lp = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT, 1);

                row.setLayoutParams(lp);

                // Same equipment item list as the first equipment row, so every row offers the
                // same choices.
                Spinner spinnerdynamic=new Spinner(getActivity());
                ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.equipment));
                spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinnerdynamic.setAdapter(spinnerArrayAdapter);



                EditText editTextdynamic=new EditText(getActivity());
                EditText editTextdynamic1=new EditText(getActivity());
                EditText editTextdynamic2=new EditText(getActivity());
                TableRow.LayoutParams params= new TableRow.LayoutParams(0,
                        TableRow.LayoutParams.WRAP_CONTENT,Float.parseFloat("0.1"));
                params.setMargins(10,0,0,0);
                TableRow.LayoutParams params1= new TableRow.LayoutParams(0,
                        TableRow.LayoutParams.WRAP_CONTENT,Float.parseFloat("0.2"));
                editTextdynamic.setLayoutParams(params);
                editTextdynamic1.setLayoutParams(params);
                editTextdynamic2.setLayoutParams(params);
                spinnerdynamic.setLayoutParams(params1);
                editTextdynamic.setBackgroundResource(R.drawable.edittextbordercopy);
                editTextdynamic1.setBackgroundResource(R.drawable.edittextbordercopy);
                editTextdynamic2.setBackgroundResource(R.drawable.edittextbordercopy);

                // Order 0 to 3 matches the positions the save handler reads for each equipment
                // row.
                row.addView(spinnerdynamic);
                row.addView(editTextdynamic);
                row.addView(editTextdynamic1);
                row.addView(editTextdynamic2);

                tableLayout.addView(row);

            }
        });

        // The save button starts hidden, so its handler runs only if the button is shown again.
        btnsave.setVisibility(View.GONE);

        // Builds every page answer into resultArray and stores it, then stores both tables' rows.
        // It then loads all stored results and splices them into Finalresult. Entries are appended
        // in code order from top to bottom, so moving a block changes the order inside the stored
        // array.
        btnsave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Userid comes from the "Userdata" preferences and defaults to "0" when the key is
                // missing.
                SharedPreferences pref = getActivity().getSharedPreferences("Userdata", Context.MODE_PRIVATE);
                final SharedPreferences.Editor editor = pref.edit();
                Userid = pref.getString("Userid", "0");
                editor.apply();

                // A new array on every save, so repeated saves replace the earlier answers instead
                // of adding to them.
                resultArray = new JSONArray();
                Userid = pref.getString("Userid", "0");

                // Every entry carries the same four keys: Userid, the trimmed label as Question,
                // the Answer and a Section letter. Label-only rows such as this one get an empty
                // Answer.
                object = new JSONObject();
                try {
                    object.put("Userid", Userid);
                    object.put("Question", textView.getText().toString().trim());
                    object.put("Answer", "");
                    object.put("Section", "H");
                    resultArray.put(object);


                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView2.getText().toString().trim());
                    // A spinner's answer is the displayed text of its selected item.
                    object.put("Answer", spinner.getSelectedItem().toString());
                    object.put("Section", "H");
                    resultArray.put(object);



                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView3.getText().toString().trim());
                    object.put("Answer", editText.getText().toString().trim());
                    object.put("Section", "H");
                    resultArray.put(object);


                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView4.getText().toString().trim());
                    object.put("Answer", editText2.getText().toString().trim());
                    object.put("Section", "H");
                    resultArray.put(object);


                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView5.getText().toString().trim());
                    object.put("Answer", spinner2.getSelectedItem().toString().trim());
                    object.put("Section", "H");
                    resultArray.put(object);



                    // Radio pattern. getCheckedRadioButtonId returns -1 when no button is checked,
                    // which sets the answer to null. JSONObject.put with a null value removes the
                    // key, so that entry ends up with no "Answer" field at all rather than an
                    // empty one.
                    selectedRadioButtonID = radioGroup.getCheckedRadioButtonId();

                    if (selectedRadioButtonID != -1) {
                        // The checked id is looked up in vi, and the button's visible text becomes
                        // the answer. Changing the button labels in the layout therefore changes
                        // the stored answers.
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }

                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView6.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "H");
                    resultArray.put(object);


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
                    object.put("Section", "H");
                    resultArray.put(object);



                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView8.getText().toString().trim());
                    object.put("Answer", "");
                    object.put("Section", "H");
                    resultArray.put(object);



                    // Here the Answer comes from a second label, textView10, and not from user
                    // input.
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView9.getText().toString().trim());
                    object.put("Answer", textView10.getText().toString().trim());
                    // Section switches to "B" here. Each entry carries whichever letter its own
                    // block sets, whatever its neighbours use.
                    object.put("Section", "B");
                    resultArray.put(object);

                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView11.getText().toString().trim());
                    object.put("Answer", editText3.getText().toString().trim());
                    object.put("Section", "B");
                    resultArray.put(object);


                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView12.getText().toString().trim());
                    object.put("Answer", editText4.getText().toString().trim());
                    object.put("Section", "B");
                    resultArray.put(object);


                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView13.getText().toString().trim());
                    object.put("Answer", editText5.getText().toString().trim());
                    object.put("Section", "B");
                    resultArray.put(object);


                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView14.getText().toString().trim());
                    object.put("Answer", editText6.getText().toString().trim());
                    object.put("Section", "B");
                    resultArray.put(object);


                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView15.getText().toString().trim());
                    object.put("Answer", spinner3.getSelectedItem().toString());
                    object.put("Section", "B");
                    resultArray.put(object);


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
                    object.put("Section", "H");
                    resultArray.put(object);



                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView17.getText().toString().trim());
                    object.put("Answer", editText7.getText().toString().trim());
                    object.put("Section", "H");
                    resultArray.put(object);



                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView18.getText().toString().trim());
                    object.put("Answer", "");
                    object.put("Section", "H");
                    resultArray.put(object);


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
                    object.put("Section", "H");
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
                    object.put("Section", "H");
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
                    object.put("Section", "B");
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
                    object.put("Section", "B");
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
                    object.put("Section", "B");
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
                    object.put("Section", "B");
                    resultArray.put(object);

                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView25.getText().toString().trim());
                    object.put("Answer", "");
                    object.put("Section", "B");
                    resultArray.put(object);


                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView26.getText().toString().trim());
                    // Another label-as-answer pair: textView27 supplies the answer stored for
                    // textView26.
                    object.put("Answer", textView27.getText().toString().trim());
                    object.put("Section", "H");
                    resultArray.put(object);

                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView28.getText().toString().trim());
                    object.put("Answer", editText8.getText().toString().trim());
                    object.put("Section", "H");
                    resultArray.put(object);


                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView29.getText().toString().trim());
                    object.put("Answer", editText9.getText().toString().trim());
                    object.put("Section", "H");
                    resultArray.put(object);



                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView30.getText().toString().trim());
                    object.put("Answer", editText10.getText().toString().trim());
                    object.put("Section", "B");
                    resultArray.put(object);

                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView31.getText().toString().trim());
                    object.put("Answer", editText11.getText().toString().trim());
                    object.put("Section", "B");
                    resultArray.put(object);



                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView32.getText().toString().trim());
                    object.put("Answer", editText12.getText().toString().trim());
                    object.put("Section", "B");
                    resultArray.put(object);



                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView33.getText().toString().trim());
                    object.put("Answer", "");
                    object.put("Section", "B");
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
                    object.put("Answer", textView35.getText().toString().trim());
                    object.put("Section", "B");
                    resultArray.put(object);

                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView36.getText().toString().trim());
                    object.put("Answer", editText13.getText().toString().trim());
                    object.put("Section", "B");
                    resultArray.put(object);

                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView37.getText().toString().trim());
                    object.put("Answer", editText14.getText().toString().trim());
                    object.put("Section", "B");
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
                    object.put("Answer", editText15.getText().toString().trim());
                    object.put("Section", "H");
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
                    object.put("Answer", editText16.getText().toString().trim());
                    object.put("Section", "H");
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
                    object.put("Answer", editText17.getText().toString().trim());
                    object.put("Section", "B");
                    resultArray.put(object);





                    // textView41's row is stored with an empty Answer. The same label text also
                    // becomes the Question of every specialty-table row below.
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView41.getText().toString().trim());
                    object.put("Answer", "");
                    object.put("Section", "B");
                    resultArray.put(object);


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
                    object.put("Answer", "");
                    object.put("Section", "H");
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
                    object.put("Section", "B");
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
                    object.put("Section", "H");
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
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "B");
                    resultArray.put(object);

                    resultArray.put(object);


                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView54.getText().toString().trim());
                    object.put("Answer", spinner4.getSelectedItem().toString().trim());
                    object.put("Section", "B");


                    selectedRadioButtonID = radioGroup14.getCheckedRadioButtonId();

                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }

                    // The spinner4 entry is appended only after radioGroup14's lookup, whose text
                    // then feeds the textView55 entry below.
                    resultArray.put(object);


                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView55.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "B");
                    resultArray.put(object);

                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView56.getText().toString().trim());
                    object.put("Answer", "");
                    object.put("Section", "B");
                    resultArray.put(object);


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
                    object.put("Section", "B");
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
                    object.put("Section", "B");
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
                    object.put("Section", "B");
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
                    object.put("Section", "B");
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
                    object.put("Section", "B");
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
                    object.put("Section", "B");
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
                    object.put("Section", "B");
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
                    object.put("Section", "B");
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
                    object.put("Section", "B");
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
                    object.put("Section", "B");
                    resultArray.put(object);


                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView67.getText().toString().trim());
                    object.put("Answer", editText18.getText().toString().trim());
                    object.put("Section", "H");
                    resultArray.put(object);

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
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "B");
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
                    object.put("Section", "B");
                    resultArray.put(object);


                    // Another label-only row, with an empty Answer and Section "B".
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView70.getText().toString().trim());
                    object.put("Answer", "");
                    object.put("Section", "B");
                    resultArray.put(object);


                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView71.getText().toString().trim());
                    object.put("Answer", textView72.getText().toString().trim());
                    object.put("Section", "B");
                    resultArray.put(object);

                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView73.getText().toString().trim());
                    object.put("Answer", editText19.getText().toString().trim());
                    object.put("Section", "B");
                    resultArray.put(object);


                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView74.getText().toString().trim());
                    object.put("Answer", editText20.getText().toString().trim());
                    object.put("Section", "B");
                    resultArray.put(object);

                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView75.getText().toString().trim());
                    object.put("Answer", textView21.getText().toString().trim());
                    object.put("Section", "B");
                    resultArray.put(object);



                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView76.getText().toString().trim());
                    object.put("Answer", editText22.getText().toString().trim());
                    object.put("Section", "H");
                    resultArray.put(object);


                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView77.getText().toString().trim());
                    object.put("Answer", editText23.getText().toString().trim());
                    object.put("Section", "H");
                    resultArray.put(object);


                    // Stores this page's array under "Frag8data2" with the key "Result". apply
                    // updates the in-memory preferences at once and writes to disk later, so the
                    // read of the same key further down this handler sees the new value.
                    SharedPreferences pref2 = getActivity().getSharedPreferences("Frag8data2", Context.MODE_PRIVATE);
                    final SharedPreferences.Editor editor2 = pref2.edit();
                    editor2.putString("Result", resultArray.toString());
                    editor2.apply();

                } catch ( JSONException e) {
                    e.printStackTrace();
                }

                // Walks every row of the specialty table, including the one built in onCreateView,
                // and turns each row into one JSON object.
                TableLayout T1 = (TableLayout) vi.findViewById(R.id.tbldynamic);
                int nViews = T1.getChildCount();
                // A fresh array, so rows from an earlier save are not repeated.
                subtablearray = new JSONArray();

                for (int i = 0; i < nViews; i++) {
                    View child = T1.getChildAt(i);
                    TableRow tr = (TableRow) child;


                    // These locals hide the spinner and spinner2 fields for the rest of the loop
                    // body.
                    Spinner spinner = (Spinner) tr.getChildAt(0);
                    Spinner spinner2 = (Spinner) tr.getChildAt(1);
                    // Positions 2 to 6 hold the five entry cells, and the variable names are the
                    // JSON keys their text is stored under.
                    EditText Wholeblood = (EditText) tr.getChildAt(2);
                    EditText RBC = (EditText) tr.getChildAt(3);
                    EditText Platlates = (EditText) tr.getChildAt(4);
                    EditText FFP = (EditText) tr.getChildAt(5);
                    EditText Cryo = (EditText) tr.getChildAt(6);

                    JSONObject subtableobject = new JSONObject();


                    // The try is per row, so a JSONException skips only that row's object and
                    // storage step.
                    try {

                        subtableobject.put("Userid", Userid);
                        // Every row carries textView41's text, untrimmed, as its Question and an
                        // empty Indication.
                        subtableobject.put("Question", textView41.getText());
                        subtableobject.put("Speciality", spinner.getSelectedItem().toString());
                        subtableobject.put("Disease", spinner2.getSelectedItem().toString().trim());
                        subtableobject.put("Indication", "");
                        subtableobject.put("Wholeblood", Wholeblood.getText().toString().trim());
                        subtableobject.put("RBC", RBC.getText().toString().trim());
                        subtableobject.put("Platlates", Platlates.getText().toString().trim());
                        subtableobject.put("FFP", FFP.getText().toString().trim());
                        subtableobject.put("Cryo", Cryo.getText().toString().trim());
                        subtableobject.put("Section", "H");
                        subtablearray.put(subtableobject);



                        // The whole array so far is written after each row, so after the last row
                        // the preference holds every row. With no rows the loop body never runs,
                        // and the preference keeps whatever it held before.
                        SharedPreferences prefs2 = getActivity().getSharedPreferences("Frag8subdata1", Context.MODE_PRIVATE);
                        final SharedPreferences.Editor editor2 = prefs2.edit();
                        editor2.putString("Result", subtablearray.toString());
                        editor2.apply();


                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                // The same walk over the equipment table. subtablearray is reset first so the two
                // tables' rows stay separate.
                TableLayout T2 = (TableLayout) vi.findViewById(R.id.tbldynamic2);
                int nViews2 = T2.getChildCount();
                subtablearray = new JSONArray();

                for (int i = 0; i < nViews2; i++) {
                    View child = T2.getChildAt(i);
                    TableRow tr = (TableRow) child;


                    // Positions 0 to 3 are the ones set by onCreateView and by btnadd2's handler.
                    Spinner spinner = (Spinner) tr.getChildAt(0);
                    EditText Numberexpected = (EditText) tr.getChildAt(1);
                    EditText Numberavailable = (EditText) tr.getChildAt(2);
                    EditText Numberfunctioning = (EditText) tr.getChildAt(3);


                    JSONObject subtableobject = new JSONObject();


                    try {
                        subtableobject.put("Userid", Userid);
                        // The Question is the fixed text "Equipment" for every row.
                        subtableobject.put("Question", "Equipment");
                        subtableobject.put("Equipment", spinner.getSelectedItem().toString().trim());
                        subtableobject.put("Numberexpected", Numberexpected.getText().toString().trim());
                        subtableobject.put("Numberavailable", Numberavailable.getText().toString().trim());
                        subtableobject.put("Numberfunctioning", Numberfunctioning.getText().toString().trim());
                        subtableobject.put("Section", "H");
                        subtablearray.put(subtableobject);


                        // Stored under "Frag8subdata2" and rewritten after each row, as above.
                        SharedPreferences prefs2 = getActivity().getSharedPreferences("Frag8subdata2", Context.MODE_PRIVATE);
                        final SharedPreferences.Editor editor2 = prefs2.edit();
                        editor2.putString("Result", subtablearray.toString());
                        editor2.apply();

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }


                // Loads each stored result from its own preference file, and a missing key yields
                // "". Results named Frag1data to Frag7data are read here but never written by this
                // class.
                SharedPreferences preferences = getActivity().getSharedPreferences("Frag1data", Context.MODE_PRIVATE);
                preferences.edit();
                Fragmentresult1 = preferences.getString("Result", "");

                SharedPreferences preferences1 = getActivity().getSharedPreferences("Frag2data", Context.MODE_PRIVATE);
                final SharedPreferences.Editor editor1 = preferences1.edit();
                Fragmentresult2 = preferences1.getString("Result", "");

                SharedPreferences preferences2 = getActivity().getSharedPreferences("Frag3data", Context.MODE_PRIVATE);
                final SharedPreferences.Editor editor2 = preferences2.edit();
                Fragmentresult3 = preferences2.getString("Result", "");

                SharedPreferences preferences3 = getActivity().getSharedPreferences("Frag4data", Context.MODE_PRIVATE);
                final SharedPreferences.Editor editor3 = preferences3.edit();
                Fragmentresult4 = preferences3.getString("Result", "");

                SharedPreferences preferences4 = getActivity().getSharedPreferences("Frag5data", Context.MODE_PRIVATE);
                final SharedPreferences.Editor editor4 = preferences4.edit();
                Fragmentresult5 = preferences4.getString("Result", "");

                SharedPreferences preferences5 = getActivity().getSharedPreferences("Frag6data", Context.MODE_PRIVATE);
                final SharedPreferences.Editor editor5 = preferences5.edit();
                Fragmentresult6 = preferences5.getString("Result", "");

                SharedPreferences preferences6= getActivity().getSharedPreferences("Frag7data", Context.MODE_PRIVATE);
                final SharedPreferences.Editor editor6 = preferences6.edit();
                Fragmentresult7 = preferences6.getString("Result", "");

                // Sub-result strings go into the static fields that AsyncCallWS sends, and none of
                // them is spliced into Finalresult.
                SharedPreferences preferences7= getActivity().getSharedPreferences("Frag2subdata", Context.MODE_PRIVATE);
                final SharedPreferences.Editor editor2sub= preferences7.edit();
                Fragment2sub= preferences7.getString("Result", "");

                SharedPreferences preferences8= getActivity().getSharedPreferences("Frag4subdata", Context.MODE_PRIVATE);
                final SharedPreferences.Editor editor4sub= preferences8.edit();
                Fragment4sub= preferences8.getString("Result", "");

                // Fragmentresult8 is read from "Frag8data" here, then replaced by the "Frag8data2"
                // read below. Only the array saved by this handler reaches Finalresult.
                SharedPreferences preferences9= getActivity().getSharedPreferences("Frag8data", Context.MODE_PRIVATE);
                final SharedPreferences.Editor editor8= preferences9.edit();
                Fragmentresult8= preferences9.getString("Result", "");

                SharedPreferences preferences10= getActivity().getSharedPreferences("Frag4subdata2", Context.MODE_PRIVATE);
                final SharedPreferences.Editor editor4sub2= preferences10.edit();
                Fragment4sub2= preferences10.getString("Result", "");

                SharedPreferences preferences11= getActivity().getSharedPreferences("Frag4subdata3", Context.MODE_PRIVATE);
                final SharedPreferences.Editor editor4sub3= preferences11.edit();
                Fragment4sub3= preferences11.getString("Result", "");

                SharedPreferences preferences12= getActivity().getSharedPreferences("Frag4subdata4", Context.MODE_PRIVATE);
                final SharedPreferences.Editor editor4sub4= preferences12.edit();
                Fragment4sub4= preferences12.getString("Result", "");

                SharedPreferences preferences13= getActivity().getSharedPreferences("Frag4subdata5", Context.MODE_PRIVATE);
                final SharedPreferences.Editor editor4sub5= preferences13.edit();
                Fragment4sub5= preferences13.getString("Result", "");

                SharedPreferences preferences14= getActivity().getSharedPreferences("Frag4subdata6", Context.MODE_PRIVATE);
                final SharedPreferences.Editor editor4sub6= preferences14.edit();
                Fragment4sub6= preferences14.getString("Result", "");

                // This read returns the array stored at the start of this handler.
                SharedPreferences preferences20 = getActivity().getSharedPreferences("Frag8data2", Context.MODE_PRIVATE);
                final SharedPreferences.Editor editor20 = preferences20.edit();
                Fragmentresult8 = preferences20.getString("Result", "");


                // Sub-results stay whole JSON array strings, and only the Fragmentresult values
                // are spliced below.
                SharedPreferences preferences15= getActivity().getSharedPreferences("Frag7subdata1", Context.MODE_PRIVATE);
                final SharedPreferences.Editor editor7sub= preferences15.edit();
                Fragment7sub= preferences15.getString("Result", "");

                SharedPreferences preferences16= getActivity().getSharedPreferences("Frag8subdata1", Context.MODE_PRIVATE);
                final SharedPreferences.Editor editor8sub= preferences16.edit();
                Fragment8sub= preferences16.getString("Result", "");

                SharedPreferences preferences17= getActivity().getSharedPreferences("Frag8subdata2", Context.MODE_PRIVATE);
                final SharedPreferences.Editor editor8sub2= preferences17.edit();
                Fragment8sub2= preferences17.getString("Result", "");



                // Strip the array brackets so the stored results join into a single JSON array
                int count = Fragmentresult1.length();
                // The first result keeps its opening bracket and loses its closing one: "[{a}]"
                // becomes "[{a}" and then "[{a},". Every stored string needs at least its
                // brackets, because an empty string makes substring throw
                // StringIndexOutOfBoundsException.
                Fragmentresult1 = Fragmentresult1.substring(0, count - 1);
                Fragmentresult1 = Fragmentresult1 + ",";

                count = Fragmentresult2.length();
                // Middle results lose both brackets and gain a trailing comma: "[{b}]" becomes
                // "{b},". An empty stored array "[]" becomes just ",".
                Fragmentresult2 = Fragmentresult2.substring(1, count - 1);
                Fragmentresult2 = Fragmentresult2 + ",";


                count = Fragmentresult3.length();
                Fragmentresult3 = Fragmentresult3.substring(1, count - 1);
                Fragmentresult3 = Fragmentresult3 + ",";

                count = Fragmentresult4.length();
                Fragmentresult4 = Fragmentresult4.substring(1, count - 1);
                Fragmentresult4 = Fragmentresult4 + ",";

                count = Fragmentresult5.length();
                Fragmentresult5 = Fragmentresult5.substring(1, count - 1);
                Fragmentresult5 = Fragmentresult5 + ",";

                count = Fragmentresult6.length();
                Fragmentresult6 = Fragmentresult6.substring(1, count - 1);
                Fragmentresult6 = Fragmentresult6 + ",";

                count = Fragmentresult7.length();
                Fragmentresult7 = Fragmentresult7.substring(1, count - 1);
                Fragmentresult7 = Fragmentresult7 + ",";

                count = Fragmentresult8.length();
                // The last result keeps its closing bracket and gets no comma: "[{h}]" becomes
                // "{h}]".
                Fragmentresult8 = Fragmentresult8.substring(1, count);

                // Joining gives one array: "[{a}," plus "{b}," and so on up to "{h}]" yields
                // "[{a},{b},...,{h}]". The eight parts must stay in this order for the brackets to
                // pair up. AsyncCallWS sends this string.
                Finalresult =Fragmentresult1+Fragmentresult2+Fragmentresult3+Fragmentresult4+Fragmentresult5+Fragmentresult6+Fragmentresult7+Fragmentresult8;

            }
        });





        // The handlers above keep references to this view through vi.
        return  vi;
    }
    /**
     * Returns today's date as a two-digit day, a two-digit month and a four-digit year separated
     * by slashes, in the device's default time zone.
     */
    public String Currentdate() {
        Date date = new Date();
        // A new formatter is built on every call, since SimpleDateFormat is not thread-safe and a
        // shared instance would need locking.
        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
        String strDate = formatter.format(date);
        return strDate;
    }


    /**
     * Sends Finalresult and the ten stored sub-results through WebService.Insertintoanswer1 in the
     * background, then shows a thank-you alert, or a toast when the reply does not parse. All
     * inputs are static fields filled by the save handler. The task sends whatever the last save
     * built, or null for any field never set.
     */
    public class AsyncCallWS extends AsyncTask<String, Void, Void> {
        /**
         * receipt holds the raw reply text that doInBackground parses.
         */
        String receipt,Receiptno;
        /**
         * Set only in doInBackground after the reply parses. onPostExecute reads it on the UI
         * thread once the background work has finished.
         */
        boolean submitted = false;



        @Override
        protected Void doInBackground(String... params) {
            // Blocks on the background thread. The arguments go in a fixed order: Finalresult, the
            // ten sub-result strings from Fragment2sub to Fragment8sub2, an empty string and the
            // operation name. WebService.Insertintoanswer1 must take them in that order.
            receipt = WebService.Insertintoanswer1(Finalresult,Fragment2sub,Fragment4sub,Fragment4sub2,Fragment4sub3,
                    Fragment4sub4,Fragment4sub5,Fragment4sub6,Fragment7sub,Fragment8sub,Fragment8sub2,"", "Insertanswer1");
            try {

                // A reply that is not a JSON object with a "Response" array throws JSONException.
                // The exception is printed, and onPostExecute reports that the form was not
                // submitted.
                jasonObject = new JSONObject(receipt);
                jsonArray = jasonObject.getJSONArray("Response");

                // The rows are read, but their contents are not used. getJSONObject throws if an
                // element is not an object, which skips the line below and leaves submitted false.
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonrowdata = jsonArray.getJSONObject(i);

                }
                // Reached only when the reply parsed and every Response element was an object.
                submitted = true;

            } catch (JSONException e) {
                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // On failure only a short toast appears and no dialog, so btngenerate is not made
            // visible.
            if (!submitted) {
                Toast.makeText(getActivity(), "Form could not be submitted. Please try again.", Toast.LENGTH_SHORT).show();
                return;
            }
            AlertDialog.Builder builder;

            // The Material light alert theme exists only from API 21, so older devices fall back
            // to the default dialog theme.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                builder = new AlertDialog.Builder(getActivity(), android.R.style.Theme_Material_Light_Dialog_Alert);
            } else {
                builder = new AlertDialog.Builder(getActivity());
            }
            // The positive button uses the platform's Yes string as its label.
            builder.setTitle("Alert")
                    .setMessage("Thank You for submitting form.")
                    .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Acknowledging the dialog shows the generate button, so a PDF can be
                            // made after a successful submission.
                            btngenerate.setVisibility(View.VISIBLE);
                        }
                    })


                    .show();


        }

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected void onProgressUpdate(Void... values) {

        }

    }


    /**
     * Exports the answers stored on the server for the current user, district and facility as
     * table rows in a PDF. onPreExecute blocks the screen with a progress dialog, and
     * doInBackground fetches the answers and writes the file. onPostExecute then replaces the
     * current activity with Activitypdf.
     */
    private class Selectanswer extends AsyncTask<String, Integer, Void> {
        /**
         * Question, Answer and Count hold the current Response row's values and are overwritten
         * for every row.
         */
        String receipt, Question, Answer, Count;

        private ProgressDialog progressDialog;

        boolean send = false;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The dialog is indeterminate and not cancelable, so the user cannot leave it until
            // onPostExecute dismisses it.
            progressDialog = ProgressDialog.show(getActivity(), "Please wait", "Exporting Pdf", true, false);

        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Dismissed before the activity is finished below.
            progressDialog.dismiss();

            // The toast names the same file that doInBackground writes to the external storage
            // root.
            Toast.makeText(getActivity(), "MyFile.pdf has been generated",

                    Toast.LENGTH_SHORT).show();
            // finish() only marks the activity to close, so startActivity on the next line still
            // runs from this fragment. Activitypdf then replaces this screen, and Back does not
            // return here.
            Intent intent = new Intent(getActivity(), Activitypdf.class);

            getActivity().finish();
            startActivity(intent);


        }




        @Override
        protected Void doInBackground(String... params) {
            // Userid, District and Facility come from the "Userdata" preferences, each defaulting
            // to "" if missing. The fragment arguments are not used here.
            SharedPreferences pref = getActivity().getSharedPreferences("Userdata", Context.MODE_PRIVATE);
            final SharedPreferences.Editor editor = pref.edit();
            Userid = pref.getString("Userid", "");

            String shareddistrict = pref.getString("District", "");
            String sharedfacility = pref.getString("Facility", "");

            // A blocking network call on the background thread. receipt must be a JSON object with
            // a "Response" array for any row to be written.
            receipt = WebService.Selectanswer(Userid, shareddistrict, sharedfacility, "SelectAnswer");



            // The cell variables are declared once and reassigned for every row. Each table adds
            // its cells before the next row reuses the variables.
            PdfPCell table_cell;
            PdfPCell table_cell1;
            PdfPCell table_cell2;
            PdfPCell table_cell3;
            PdfPCell table_cell4;
            PdfPCell table_cell5;
            PdfPCell table_cell6;
            PdfPCell table_cell7;
            PdfPCell table_cell8;


            // A default iText Document, which uses an A4 page with 36-point margins.
            Document PDFLogReport = new Document();
            try {
                // Binds the document to MyFile.pdf in the external storage root, replacing any
                // earlier file of that name. This is the write that needs the permission
                // btngenerate checks.
                PdfWriter.getInstance(PDFLogReport, new FileOutputStream(Environment.getExternalStorageDirectory().getAbsolutePath() + "/MyFile.pdf"));
            } catch (DocumentException e) {
                e.printStackTrace();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }

            // The document must be opened after the writer is attached and before any table is
            // added.
            PDFLogReport.open();


            try {
                // Parses the whole reply once, and the loop then walks its "Response" array in
                // order.
                jasonObject = new JSONObject(receipt);
                jsonArray = jasonObject.getJSONArray("Response");

                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonrowdata = jsonArray.getJSONObject(i);

                    // Every row needs Question, Ans and Count. getString converts a number to its
                    // text, so a numeric Count of 3 compares equal to "3". A missing key throws
                    // JSONException, which ends the loop.
                    Question = jsonrowdata.getString("Question");
                    Answer = jsonrowdata.getString("Ans");
                    Count = jsonrowdata.getString("Count");


                    // Count picks both the column count and which cells are filled: Question, Ans,
                    // then Ans1 onwards. For example, Count "4" gives a 4-column table holding
                    // Question, Ans, Ans1 and Ans2. A Count outside "2" to "8", such as "1", adds
                    // nothing for that row.
                    if (Count.equals("2")) {
                        PdfPTable LogTable;
                        try {
                            // Each row gets its own table, so rows with different counts stack as
                            // separate tables with different column counts.
                            LogTable = new PdfPTable(2);

                            // The table spans the full width between the page margins.
                            LogTable.setWidthPercentage(100);

                            table_cell = new PdfPCell(new Phrase(Question));
                            LogTable.addCell(table_cell);

                            table_cell1 = new PdfPCell(new Phrase(Answer));
                            LogTable.addCell(table_cell1);


                            // A DocumentException here is printed and loses only this row, and the
                            // loop goes on with the next row.
                            PDFLogReport.add(LogTable);

                        } catch (DocumentException e) {
                            e.printStackTrace();
                        }


                    }
                    else if (Count.equals("3")) {
                        PdfPTable LogTable;
                        try {
                            LogTable = new PdfPTable(3);
                            LogTable.setWidthPercentage(100);

                            table_cell = new PdfPCell(new Phrase(Question));
                            LogTable.addCell(table_cell);

                            table_cell1 = new PdfPCell(new Phrase(Answer));
                            LogTable.addCell(table_cell1);

                            // Count "3" needs an Ans1 key. Without it, getString throws
                            // JSONException and the outer catch ends the loop.
                            table_cell2 = new PdfPCell(new Phrase(jsonrowdata.getString("Ans1")));
                            LogTable.addCell(table_cell2);

                            PDFLogReport.add(LogTable);

                        } catch (DocumentException e) {
                            e.printStackTrace();
                        }

                    }
                    else if (Count.equals("4")) {
                        PdfPTable LogTable;
                        try {
                            LogTable = new PdfPTable(4);
                            LogTable.setWidthPercentage(100);

                            table_cell = new PdfPCell(new Phrase(Question));
                            LogTable.addCell(table_cell);

                            table_cell1 = new PdfPCell(new Phrase(Answer));
                            LogTable.addCell(table_cell1);

                            table_cell2 = new PdfPCell(new Phrase(jsonrowdata.getString("Ans1")));
                            LogTable.addCell(table_cell2);

                            // Count "4" adds Ans2 as its fourth and last cell.
                            table_cell3 = new PdfPCell(new Phrase(jsonrowdata.getString("Ans2")));
                            LogTable.addCell(table_cell3);

                            PDFLogReport.add(LogTable);

                        } catch (DocumentException e) {
                            e.printStackTrace();
                        }

                    }
                    else if (Count.equals("5")) {
                        PdfPTable LogTable;
                        try {
                            LogTable = new PdfPTable(5);
                            LogTable.setWidthPercentage(100);

                            table_cell = new PdfPCell(new Phrase(Question));
                            LogTable.addCell(table_cell);

                            table_cell1 = new PdfPCell(new Phrase(Answer));
                            LogTable.addCell(table_cell1);

                            table_cell2 = new PdfPCell(new Phrase(jsonrowdata.getString("Ans1")));
                            LogTable.addCell(table_cell2);

                            table_cell3 = new PdfPCell(new Phrase(jsonrowdata.getString("Ans2")));
                            LogTable.addCell(table_cell3);

                            // Count "5" adds Ans3 as its fifth and last cell.
                            table_cell4 = new PdfPCell(new Phrase(jsonrowdata.getString("Ans3")));
                            LogTable.addCell(table_cell4);

                            PDFLogReport.add(LogTable);

                        } catch (DocumentException e) {
                            e.printStackTrace();
                        }

                    }

                    else if (Count.equals("6")) {
                        PdfPTable LogTable;
                        try {
                            LogTable = new PdfPTable(6);
                            LogTable.setWidthPercentage(100);

                            table_cell = new PdfPCell(new Phrase(Question));
                            LogTable.addCell(table_cell);

                            table_cell1 = new PdfPCell(new Phrase(Answer));
                            LogTable.addCell(table_cell1);

                            table_cell2 = new PdfPCell(new Phrase(jsonrowdata.getString("Ans1")));
                            LogTable.addCell(table_cell2);

                            table_cell3 = new PdfPCell(new Phrase(jsonrowdata.getString("Ans2")));
                            LogTable.addCell(table_cell3);

                            table_cell4 = new PdfPCell(new Phrase(jsonrowdata.getString("Ans3")));
                            LogTable.addCell(table_cell4);

                            // Count "6" adds Ans4 as its sixth and last cell.
                            table_cell5 = new PdfPCell(new Phrase(jsonrowdata.getString("Ans4")));
                            LogTable.addCell(table_cell5);

                            PDFLogReport.add(LogTable);

                        } catch (DocumentException e) {
                            e.printStackTrace();
                        }

                    }

                    else if (Count.equals("7")) {
                        PdfPTable LogTable;
                        try {
                            LogTable = new PdfPTable(7);
                            LogTable.setWidthPercentage(100);

                            table_cell = new PdfPCell(new Phrase(Question));
                            LogTable.addCell(table_cell);

                            table_cell1 = new PdfPCell(new Phrase(Answer));
                            LogTable.addCell(table_cell1);

                            table_cell2 = new PdfPCell(new Phrase(jsonrowdata.getString("Ans1")));
                            LogTable.addCell(table_cell2);

                            table_cell3 = new PdfPCell(new Phrase(jsonrowdata.getString("Ans2")));
                            LogTable.addCell(table_cell3);

                            table_cell4 = new PdfPCell(new Phrase(jsonrowdata.getString("Ans3")));
                            LogTable.addCell(table_cell4);

                            table_cell5 = new PdfPCell(new Phrase(jsonrowdata.getString("Ans4")));
                            LogTable.addCell(table_cell5);

                            // Count "7" adds Ans5 as its seventh and last cell.
                            table_cell6 = new PdfPCell(new Phrase(jsonrowdata.getString("Ans5")));
                            LogTable.addCell(table_cell6);

                            PDFLogReport.add(LogTable);

                        } catch (DocumentException e) {
                            e.printStackTrace();
                        }

                    }
                    else if (Count.equals("8")) {
                        PdfPTable LogTable;
                        try {
                            // Count "8" reads Ans1 through Ans7 after Question and Ans.
                            LogTable = new PdfPTable(8);
                            LogTable.setWidthPercentage(100);

                            table_cell = new PdfPCell(new Phrase(Question));
                            LogTable.addCell(table_cell);

                            table_cell1 = new PdfPCell(new Phrase(Answer));
                            LogTable.addCell(table_cell1);

                            table_cell2 = new PdfPCell(new Phrase(jsonrowdata.getString("Ans1")));
                            LogTable.addCell(table_cell2);

                            table_cell3 = new PdfPCell(new Phrase(jsonrowdata.getString("Ans2")));
                            LogTable.addCell(table_cell3);

                            table_cell4 = new PdfPCell(new Phrase(jsonrowdata.getString("Ans3")));
                            LogTable.addCell(table_cell4);

                            table_cell5 = new PdfPCell(new Phrase(jsonrowdata.getString("Ans4")));
                            LogTable.addCell(table_cell5);

                            table_cell6 = new PdfPCell(new Phrase(jsonrowdata.getString("Ans5")));
                            LogTable.addCell(table_cell6);

                            table_cell7 = new PdfPCell(new Phrase(jsonrowdata.getString("Ans6")));
                            LogTable.addCell(table_cell7);

                            table_cell8 = new PdfPCell(new Phrase(jsonrowdata.getString("Ans7")));
                            LogTable.addCell(table_cell8);

                            PDFLogReport.add(LogTable);

                        } catch (DocumentException e) {
                            e.printStackTrace();
                        }

                    }





                }
            } catch (JSONException e) {
                // A malformed reply or a missing key ends the loop here, and tables already added
                // stay in the document.
                e.printStackTrace();
            }
            // Closing writes the pending content and finishes the file. It runs after the catch,
            // so the file is closed even when parsing stops with a JSONException.
            PDFLogReport.close();
            return null;
        }
    }

}
