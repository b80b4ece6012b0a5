/*
 * Refills one page of a multi-page form from argument lists, lets the user edit its text fields
 * and radio choices, and on save turns each question label and its answer into a JSON record
 * tagged with Section "H". The save handler stores those records and the rows of two dynamic
 * tables in SharedPreferences. It then reads the arrays stored under the other pages' preference
 * files, splices them into one JSON array string in the static Finalresult field, and starts
 * AsyncCallWS to send it. A reply that parses opens a dialog whose button shows the export button,
 * which runs Selectanswer to fetch answers and write them as PDF tables. Static fields carry state
 * between the click handlers and both background tasks, so the save click must finish joining
 * before AsyncCallWS reads Finalresult.
 */
package sigma.com.bloodcomponentutilization;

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
 * Eighth page of the form. It refills the page from the "list" argument and rebuilds the rows of
 * its two dynamic tables from "list1" and "list2". It saves this page's answers to
 * SharedPreferences, joins them with the results saved under Frag1data to Frag7data and submits
 * them. It also exports a PDF of the answers returned by the web service.
 */
public class ReportFragment8 extends Fragment {

    /**
     * Joined JSON array text, built by the save handler and read by AsyncCallWS on its background
     * thread. Because it is static, it holds the last value any instance built. The handler
     * assigns it before calling execute, so the task always sees the string from the click that
     * started it.
     */
    public static String Finalresult;

    /**
     * Text inputs refilled from fixed Userdetail positions in onCreateView and read back, trimmed,
     * as answers by the save handler. For example, editText maps to position 2, editText3 to
     * editText6 map to positions 9 to 12, and editText23 maps to 65. A position moved on one side
     * must be moved on the other, or answers land in the wrong fields on the next refill.
     */
    EditText editText, editText2, editText3, editText4, editText5, editText6, editText7, editText8, editText9, editText10, editText11, editText12, editText13, editText14, editText15, editText16, editText17, editText18, editText19,
            editText20, editText21, editText22, editText23;
    /**
     * Export button. Its click runs Selectanswer once the storage write permission is in place.
     * The positive button of the dialog shown after a parsed submission reply makes it visible.
     */
    Button btngenerate;

    /**
     * Question labels. The save handler uses each label's trimmed text as the "Question" of a
     * record, so changing a label's wording in the layout changes the stored question. textView10,
     * textView27, textView35 and textView72 instead hold answers: they are filled from Userdetail
     * and saved as the "Answer" of the record whose question is the label numbered one lower.
     */
    TextView textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11, textView12, textView13, textView14, textView15;
    TextView textView16, textView17, textView18, textView19, textView20, textView21, textView22, textView23, textView24, textView25, textView26, textView27, textView28, textView29;
    TextView textView30, textView31, textView32, textView33, textView34, textView35, textView36, textView37, textView38, textView39, textView40, textView41, textView42, textView43;
    TextView textView44, textView45, textView46, textView47, textView48, textView49, textView50, textView51, textView52, textView53, textView54, textView55, textView56, textView57;
    TextView textView58, textView59, textView60, textView61, textView62, textView63, textView64, textView65, textView66, textView67, textView68, textView69, textView70, textView71;
    TextView textView72, textView73, textView74, textView75, textView76, textView77, textView78, textView79, textView80, textView81, textView82, textView83, textView84, textView85;

    /**
     * Scratch reference to the checked button of whichever group the save handler is reading. It
     * is reassigned for each group that has a checked button, and keeps the previous button when a
     * group has none.
     */
    RadioButton radioButton;
    /**
     * Yes/No groups. onCreateView presets each one from a Userdetail position, and the save
     * handler stores the label text of its checked button. The refill compares the stored text
     * with "Yes" and "No", so a saved choice comes back on the next refill only if the buttons'
     * labels read yes and no in some letter case.
     */
    RadioGroup radioGroup, radioGroup2, radioGroup3, radioGroup4, radioGroup5, radioGroup6, radioGroup7;
    RadioGroup radioGroup8, radioGroup9, radioGroup10, radioGroup11, radioGroup12, radioGroup13, radioGroup14, radioGroup15;
    RadioGroup radioGroup16, radioGroup17, radioGroup18, radioGroup19, radioGroup20, radioGroup21, radioGroup22, radioGroup23, radioGroup24, radioGroup25, radioGroup26;
    /**
     * Result of getCheckedRadioButtonId for the group being read. A value of -1 means no button in
     * that group is checked.
     */
    int selectedRadioButtonID;
    /**
     * Answer text for the group being read. It is set to null when nothing is checked, and
     * org.json's put removes the key when the value is null, so such a record is stored with no
     * "Answer" key rather than an empty one. The initial empty string is overwritten before every
     * use.
     */
    String selectedRadioButtonText = "";

    /**
     * spinner to spinner4 are bound in onCreateView, and each gets a single-item adapter holding
     * one stored value instead of a list of choices.
     */
    Spinner spinner, spinner2, spinner3, spinner4, spinner5;
    String[] Speciality_arrays = { "--Select Speciality--", "Internal Medicine", "Emergency", "Surgery",
            "Radiation Oncology", "Pediatrics", "Oncology", "Obstetrics and Gynecology", "Trauma",
            "GastroMedicine","Nephrology", "Urology", "SGE", "NICU", "Others", "Not Specified" };
    String[] Facility;
    String district;
    ViewPager viewPager;
    /**
     * Flat answer list from the "list" argument, indexed by record position. onCreateView reads
     * positions 1 to 65. It is static, so each newly created instance replaces the list that every
     * instance sees.
     */
    public static ArrayList<String> Userdetail =new ArrayList<>();
    /**
     * Entries of the first dynamic table, from "list1", eight per row in column order: speciality,
     * disease, indication, then the five values saved as Wholeblood, RBC, Platlates, FFP and Cryo.
     * For example, sixteen entries rebuild two rows.
     */
    public static ArrayList<String> Userdetail1 =new ArrayList<>();
    /**
     * Entries of the second dynamic table, from "list2", four per row: equipment, then the values
     * saved as Numberexpected, Numberavailable and Numberfunctioning.
     */
    public static ArrayList<String> Userdetail2 =new ArrayList<>();
    /**
     * Record being built. The save handler assigns a fresh JSONObject before each record so that
     * each element of resultArray is its own object. JSONArray.put keeps a reference, so putting
     * into an object that has already been appended would also change that earlier element.
     */
    JSONObject object;
    /**
     * This page's answers, built by the save handler with one record per question in a fixed
     * order, then written under "Frag8data2". A new array is created on every click, so repeated
     * saves do not pile up records.
     */
    private static JSONArray resultArray;
    /**
     * User id read from "Userdata" on each save, with "0" as the default when none is stored. It
     * is copied into every record and every table row.
     */
    private static String Userid;

    /**
     * Stored JSON array text of each page, read from Frag1data to Frag7data and from Frag8data2 on
     * save. The handler trims their brackets in place before concatenating them, so after a save
     * these fields no longer hold complete arrays.
     */
    public static  String Fragmentresult1, Fragmentresult2, Fragmentresult3, Fragmentresult4, Fragmentresult5, Fragmentresult6, Fragmentresult7, Fragmentresult8 ;
    /**
     * Stored table arrays of other pages and of this page. They are read from their preference
     * files and passed unchanged, as separate arguments, to the submission call.
     */
    public static  String Fragment2sub, Fragment4sub, Fragment4sub2, Fragment4sub3, Fragment4sub4, Fragment4sub5, Fragment4sub6,Fragment7sub,Fragment8sub,Fragment8sub2;
    /**
     * Response array of the latest reply. AsyncCallWS and Selectanswer both assign this field and
     * jasonObject from their background threads. Tasks started with execute run one at a time on
     * AsyncTask's default serial executor, so the two do not run together.
     */
    private static JSONArray jsonArray;
    /**
     * Parsed reply object. Its "Response" array is copied into jsonArray.
     */
    private static JSONObject jasonObject;
    /**
     * Rows of whichever dynamic table the save handler is reading. It is replaced with a new array
     * before each table, so rows from the first table are never carried into the second.
     */
    private static JSONArray subtablearray;
    /**
     * Builds the page from the inflated layout and the arguments, then wires up the buttons.
     * Userdetail and the two table lists are read only here, so they set the page's starting
     * state; later edits exist only in the views until the save handler reads them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The root is inflated with attachToRoot false because onCreateView must return the view
        // for the fragment manager to attach. vi is final so the click listeners can find views
        // and tables through it later.
        final View vi = inflater.inflate(R.layout.fragment_fragment8, container,
                false);

        viewPager = (ViewPager)getActivity().findViewById(R.id.container);
        Bundle bundle = this.getArguments();
        // getArguments() must be non-null and carry "district", "facility", "list", "list1" and
        // "list2". They are read without null checks, and Userdetail is indexed right after the
        // views are bound.
        district = bundle.getString("district");
        Facility = bundle.getStringArray("facility");
        bundle.getString("from");
        Userdetail=bundle.getStringArrayList("list");
        // Both table lists must be non-null, because their sizes are taken without checks when the
        // tables are rebuilt. An empty list simply gives no rows.
        Userdetail1=bundle.getStringArrayList("list1");
        Userdetail2=bundle.getStringArrayList("list2");

        // Each cast requires the id in fragment_fragment8 to be that widget type, or it throws
        // ClassCastException here. An id missing from the layout leaves the field null, which
        // fails at its first use.
        editText = (EditText)vi.findViewById( R.id.editText );
        editText2 = (EditText)vi.findViewById( R.id.editText2 );
        editText3 = (EditText)vi.findViewById( R.id.editText3 );
        editText4 = (EditText)vi.findViewById( R.id.editText4 );
        editText5 = (EditText)vi.findViewById( R.id.editText5 );
        editText6 = (EditText)vi.findViewById( R.id.editText6 );
        editText7 = (EditText)vi.findViewById( R.id.editText7 );
        editText8 = (EditText)vi.findViewById( R.id.editText8 );
        editText9 = (EditText)vi.findViewById( R.id.editText9 );
        editText10 = (EditText)vi.findViewById( R.id.editText10 );
        editText11 = (EditText)vi.findViewById( R.id.editText11 );
        editText12 = (EditText)vi.findViewById( R.id.editText12 );
        editText13 = (EditText)vi.findViewById( R.id.editText13 );
        editText14 = (EditText)vi.findViewById( R.id.editText14 );
        editText15 = (EditText)vi.findViewById( R.id.editText15 );
        editText16 = (EditText)vi.findViewById( R.id.editText16 );
        editText17 = (EditText)vi.findViewById( R.id.editText17 );
        editText18 = (EditText)vi.findViewById( R.id.editText18 );
        editText19 = (EditText)vi.findViewById( R.id.editText19 );
        editText20 = (EditText)vi.findViewById( R.id.editText20 );
        editText21 = (EditText)vi.findViewById( R.id.editText21 );
        editText22 = (EditText)vi.findViewById( R.id.editText22 );
        editText23 = (EditText)vi.findViewById( R.id.editText23 );
        btngenerate = (Button) vi.findViewById( R.id.btngenrate );
        // Labels are bound so the save handler can read their text as question wording, or, for
        // the four answer-holding labels, as answers.
        textView = (TextView)vi.findViewById( R.id.textView );
        textView2 = (TextView)vi.findViewById( R.id.textView2 );
        textView3 = (TextView)vi.findViewById( R.id.textView3 );
        textView4 = (TextView)vi.findViewById( R.id.textView4 );
        textView5 = (TextView)vi.findViewById( R.id.textView5 );
        textView6 = (TextView)vi.findViewById( R.id.textView6 );
        textView7 = (TextView)vi.findViewById( R.id.textView7 );
        textView8 = (TextView)vi.findViewById( R.id.textView8 );
        textView9 = (TextView)vi.findViewById( R.id.textView9 );
        textView10 = (TextView)vi.findViewById( R.id.textView10 );
        textView11 = (TextView)vi.findViewById( R.id.textView11 );
        textView12 = (TextView)vi.findViewById( R.id.textView12 );
        textView13 = (TextView)vi.findViewById( R.id.textView13 );
        textView14 = (TextView)vi.findViewById( R.id.textView14 );
        textView15 = (TextView)vi.findViewById( R.id.textView15 );
        textView16 = (TextView)vi.findViewById( R.id.textView16 );
        textView17 = (TextView)vi.findViewById( R.id.textView17 );
        textView18 = (TextView)vi.findViewById( R.id.textView18 );
        textView19 = (TextView)vi.findViewById( R.id.textView19 );
        textView20 = (TextView)vi.findViewById( R.id.textView20 );
        textView21 = (TextView)vi.findViewById( R.id.textView21 );
        textView22 = (TextView)vi.findViewById( R.id.textView22 );
        textView23 = (TextView)vi.findViewById( R.id.textView23 );
        textView24 = (TextView)vi.findViewById( R.id.textView24 );
        textView25 = (TextView)vi.findViewById( R.id.textView25 );
        textView26 = (TextView)vi.findViewById( R.id.textView26 );
        textView27 = (TextView)vi.findViewById( R.id.textView27 );
        textView28 = (TextView)vi.findViewById( R.id.textView28 );
        textView29 = (TextView)vi.findViewById( R.id.textView29 );
        textView30 = (TextView)vi.findViewById( R.id.textView30 );
        textView31 = (TextView)vi.findViewById( R.id.textView31 );
        textView32 = (TextView)vi.findViewById( R.id.textView32 );
        textView33 = (TextView)vi.findViewById( R.id.textView33 );
        textView34 = (TextView)vi.findViewById( R.id.textView34 );
        textView35 = (TextView)vi.findViewById( R.id.textView35 );
        textView36 = (TextView)vi.findViewById( R.id.textView36 );
        textView37 = (TextView)vi.findViewById( R.id.textView37 );
        textView38 = (TextView)vi.findViewById( R.id.textView38 );
        textView39 = (TextView)vi.findViewById( R.id.textView39 );
        textView40 = (TextView)vi.findViewById( R.id.textView40 );
        textView41 = (TextView)vi.findViewById( R.id.textView41 );
        textView42 = (TextView)vi.findViewById( R.id.textView42 );
        textView43 = (TextView)vi.findViewById( R.id.textView43 );
        textView44 = (TextView)vi.findViewById( R.id.textView44 );
        textView45 = (TextView)vi.findViewById( R.id.textView45 );
        textView46 = (TextView)vi.findViewById( R.id.textView46 );
        textView47 = (TextView)vi.findViewById( R.id.textView47 );
        textView48 = (TextView)vi.findViewById( R.id.textView48 );
        textView49 = (TextView)vi.findViewById( R.id.textView49 );
        textView50 = (TextView)vi.findViewById( R.id.textView50 );
        textView51 = (TextView)vi.findViewById( R.id.textView51 );
        textView52 = (TextView)vi.findViewById( R.id.textView52 );
        textView53 = (TextView)vi.findViewById( R.id.textView53 );
        textView54 = (TextView)vi.findViewById( R.id.textView54 );
        textView55 = (TextView)vi.findViewById( R.id.textView55 );
        textView56 = (TextView)vi.findViewById( R.id.textView56 );
        textView57 = (TextView)vi.findViewById( R.id.textView57 );
        textView58 = (TextView)vi.findViewById( R.id.textView58 );
        textView59 = (TextView)vi.findViewById( R.id.textView59 );
        textView60 = (TextView)vi.findViewById( R.id.textView60 );
        textView61 = (TextView)vi.findViewById( R.id.textView61 );
        textView62 = (TextView)vi.findViewById( R.id.textView62 );
        textView63 = (TextView)vi.findViewById( R.id.textView63 );
        textView64 = (TextView)vi.findViewById( R.id.textView64 );
        textView65 = (TextView)vi.findViewById( R.id.textView65 );
        textView66 = (TextView)vi.findViewById( R.id.textView66 );
        textView67 = (TextView)vi.findViewById( R.id.textView67 );
        textView68 = (TextView)vi.findViewById( R.id.textView68 );
        textView69 = (TextView)vi.findViewById( R.id.textView69 );
        textView70 = (TextView)vi.findViewById( R.id.textView70 );
        textView71 = (TextView)vi.findViewById( R.id.textView71 );
        textView72 = (TextView)vi.findViewById( R.id.textView72 );
        textView73 = (TextView)vi.findViewById( R.id.textView73 );
        textView74 = (TextView)vi.findViewById( R.id.textView74 );
        textView75 = (TextView)vi.findViewById( R.id.textView75 );
        textView76 = (TextView)vi.findViewById( R.id.textView76 );
        textView77 = (TextView)vi.findViewById( R.id.textView77 );
        textView78 = (TextView)vi.findViewById( R.id.textView78 );
        textView79 = (TextView)vi.findViewById( R.id.textView79 );
        textView80 = (TextView)vi.findViewById( R.id.textView80 );
        textView81 = (TextView)vi.findViewById( R.id.textView81 );
        textView82 = (TextView)vi.findViewById( R.id.textView82 );
        textView83 = (TextView)vi.findViewById( R.id.textView83 );
        textView84 = (TextView)vi.findViewById( R.id.textView84 );
        textView85 = (TextView)vi.findViewById( R.id.textView85 );
        // The spinner fields are filled with single stored values below, not with choice lists.
        spinner = (Spinner) vi.findViewById(R.id.spinner);
        spinner2 = (Spinner) vi.findViewById(R.id.spinner2);
        spinner3 = (Spinner) vi.findViewById(R.id.spinner3);
        spinner4 = (Spinner) vi.findViewById(R.id.spinner4);
        // Each group field must refer to a RadioGroup whose first two children are RadioButtons,
        // because the refill casts those children and the save handler reads the checked one.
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

        // Userdetail must hold at least 66 entries, because index 65 is read below, and none of
        // the entries read may be null. Each index is the position of the record Fragment8 saves
        // for that view. The radio mapping is: index 5 to radioGroup, 6 to radioGroup2, 14 to
        // radioGroup3, 17 to 22 to radioGroup4 to radioGroup9, 38 to radioGroup10, 39 and 40 to
        // radioGroup11 and radioGroup12, 42 to radioGroup13 (Fragment8 saves its record twice, at
        // 41 and 42), 44 to radioGroup14, 46 to 55 to radioGroup15 to radioGroup24, and 57 and 58
        // to radioGroup25 and radioGroup26. Child 0 of each group must be the "Yes" RadioButton and
        // child 1 the "No" one. Any value other than yes or no, ignoring case, leaves the group as
        // the layout set it.
        if (Userdetail.get(5).equalsIgnoreCase("Yes")) {
            ((RadioButton) radioGroup.getChildAt(0)).setChecked(true);

        } else if (Userdetail.get(5).equalsIgnoreCase("No")) {
            ((RadioButton) radioGroup.getChildAt(1)).setChecked(true);
        }

        // Checking a child through setChecked lets the RadioGroup clear any sibling that was
        // checked, so at most one of Yes and No ends up selected in each group.
        if (Userdetail.get(6).equalsIgnoreCase("Yes")) {
            ((RadioButton) radioGroup2.getChildAt(0)).setChecked(true);

        } else if (Userdetail.get(6).equalsIgnoreCase("No")) {
            ((RadioButton) radioGroup2.getChildAt(1)).setChecked(true);
        }

        if (Userdetail.get(14).equalsIgnoreCase("Yes")) {
            ((RadioButton) radioGroup3.getChildAt(0)).setChecked(true);

        } else if (Userdetail.get(14).equalsIgnoreCase("No")) {
            ((RadioButton) radioGroup3.getChildAt(1)).setChecked(true);
        }
        if (Userdetail.get(17).equalsIgnoreCase("Yes")) {
            ((RadioButton) radioGroup4.getChildAt(0)).setChecked(true);

        } else if (Userdetail.get(17).equalsIgnoreCase("No")) {
            ((RadioButton) radioGroup4.getChildAt(1)).setChecked(true);
        }

        if (Userdetail.get(18).equalsIgnoreCase("Yes")) {
            ((RadioButton) radioGroup5.getChildAt(0)).setChecked(true);

        } else if (Userdetail.get(18).equalsIgnoreCase("No")) {
            ((RadioButton) radioGroup5.getChildAt(1)).setChecked(true);
        }
        if (Userdetail.get(19).equalsIgnoreCase("Yes")) {
            ((RadioButton) radioGroup6.getChildAt(0)).setChecked(true);

        } else if (Userdetail.get(19).equalsIgnoreCase("No")) {
            ((RadioButton) radioGroup6.getChildAt(1)).setChecked(true);
        }

        if (Userdetail.get(20).equalsIgnoreCase("Yes")) {
            ((RadioButton) radioGroup7.getChildAt(0)).setChecked(true);

        } else if (Userdetail.get(20).equalsIgnoreCase("No")) {
            ((RadioButton) radioGroup7.getChildAt(1)).setChecked(true);
        }
        if (Userdetail.get(21).equalsIgnoreCase("Yes")) {
            ((RadioButton) radioGroup8.getChildAt(0)).setChecked(true);

        } else if (Userdetail.get(21).equalsIgnoreCase("No")) {
            ((RadioButton) radioGroup8.getChildAt(1)).setChecked(true);
        }
        if (Userdetail.get(22).equalsIgnoreCase("Yes")) {
            ((RadioButton) radioGroup9.getChildAt(0)).setChecked(true);

        } else if (Userdetail.get(22).equalsIgnoreCase("No")) {
            ((RadioButton) radioGroup9.getChildAt(1)).setChecked(true);
        }

        if (Userdetail.get(38).equalsIgnoreCase("Yes")) {
            ((RadioButton) radioGroup10.getChildAt(0)).setChecked(true);

        } else if (Userdetail.get(38).equalsIgnoreCase("No")) {
            ((RadioButton) radioGroup10.getChildAt(1)).setChecked(true);
        }
        if (Userdetail.get(39).equalsIgnoreCase("Yes")) {
            ((RadioButton) radioGroup11.getChildAt(0)).setChecked(true);

        } else if (Userdetail.get(39).equalsIgnoreCase("No")) {
            ((RadioButton) radioGroup11.getChildAt(1)).setChecked(true);
        }
        if (Userdetail.get(40).equalsIgnoreCase("Yes")) {
            ((RadioButton) radioGroup12.getChildAt(0)).setChecked(true);

        } else if (Userdetail.get(40).equalsIgnoreCase("No")) {
            ((RadioButton) radioGroup12.getChildAt(1)).setChecked(true);
        }
        if (Userdetail.get(42).equalsIgnoreCase("Yes")) {
            ((RadioButton) radioGroup13.getChildAt(0)).setChecked(true);

        } else if (Userdetail.get(42).equalsIgnoreCase("No")) {
            ((RadioButton) radioGroup13.getChildAt(1)).setChecked(true);
        }
        if (Userdetail.get(44).equalsIgnoreCase("Yes")) {
            ((RadioButton) radioGroup14.getChildAt(0)).setChecked(true);

        } else if (Userdetail.get(44).equalsIgnoreCase("No")) {
            ((RadioButton) radioGroup14.getChildAt(1)).setChecked(true);
        }
        if (Userdetail.get(46).equalsIgnoreCase("Yes")) {
            ((RadioButton) radioGroup15.getChildAt(0)).setChecked(true);

        } else if (Userdetail.get(46).equalsIgnoreCase("No")) {
            ((RadioButton) radioGroup15.getChildAt(1)).setChecked(true);
        }
        if (Userdetail.get(47).equalsIgnoreCase("Yes")) {
            ((RadioButton) radioGroup16.getChildAt(0)).setChecked(true);

        } else if (Userdetail.get(47).equalsIgnoreCase("No")) {
            ((RadioButton) radioGroup16.getChildAt(1)).setChecked(true);
        }
        if (Userdetail.get(48).equalsIgnoreCase("Yes")) {
            ((RadioButton) radioGroup17.getChildAt(0)).setChecked(true);

        } else if (Userdetail.get(48).equalsIgnoreCase("No")) {
            ((RadioButton) radioGroup17.getChildAt(1)).setChecked(true);
        }
        if (Userdetail.get(49).equalsIgnoreCase("Yes")) {
            ((RadioButton) radioGroup18.getChildAt(0)).setChecked(true);

        } else if (Userdetail.get(49).equalsIgnoreCase("No")) {
            ((RadioButton) radioGroup18.getChildAt(1)).setChecked(true);
        }
        if (Userdetail.get(50).equalsIgnoreCase("Yes")) {
            ((RadioButton) radioGroup19.getChildAt(0)).setChecked(true);

        } else if (Userdetail.get(50).equalsIgnoreCase("No")) {
            ((RadioButton) radioGroup19.getChildAt(1)).setChecked(true);
        }
        if (Userdetail.get(51).equalsIgnoreCase("Yes")) {
            ((RadioButton) radioGroup20.getChildAt(0)).setChecked(true);

        } else if (Userdetail.get(51).equalsIgnoreCase("No")) {
            ((RadioButton) radioGroup20.getChildAt(1)).setChecked(true);
        }
        if (Userdetail.get(52).equalsIgnoreCase("Yes")) {
            ((RadioButton) radioGroup21.getChildAt(0)).setChecked(true);

        } else if (Userdetail.get(52).equalsIgnoreCase("No")) {
            ((RadioButton) radioGroup21.getChildAt(1)).setChecked(true);
        }
        if (Userdetail.get(53).equalsIgnoreCase("Yes")) {
            ((RadioButton) radioGroup22.getChildAt(0)).setChecked(true);

        } else if (Userdetail.get(53).equalsIgnoreCase("No")) {
            ((RadioButton) radioGroup22.getChildAt(1)).setChecked(true);
        }
        if (Userdetail.get(54).equalsIgnoreCase("Yes")) {
            ((RadioButton) radioGroup23.getChildAt(0)).setChecked(true);

        } else if (Userdetail.get(54).equalsIgnoreCase("No")) {
            ((RadioButton) radioGroup23.getChildAt(1)).setChecked(true);
        }
        if (Userdetail.get(55).equalsIgnoreCase("Yes")) {
            ((RadioButton) radioGroup24.getChildAt(0)).setChecked(true);

        } else if (Userdetail.get(55).equalsIgnoreCase("No")) {
            ((RadioButton) radioGroup24.getChildAt(1)).setChecked(true);
        }
        if (Userdetail.get(57).equalsIgnoreCase("Yes")) {
            ((RadioButton) radioGroup25.getChildAt(0)).setChecked(true);

        } else if (Userdetail.get(57).equalsIgnoreCase("No")) {
            ((RadioButton) radioGroup25.getChildAt(1)).setChecked(true);
        }
        if (Userdetail.get(58).equalsIgnoreCase("Yes")) {
            ((RadioButton) radioGroup26.getChildAt(0)).setChecked(true);

        } else if (Userdetail.get(58).equalsIgnoreCase("No")) {
            ((RadioButton) radioGroup26.getChildAt(1)).setChecked(true);
        }

        // Each spinner gets a one-item adapter holding the stored value, so the save handler reads
        // back exactly that string.
        String[] spinnerarray = {Userdetail.get(1)};
        // simple_spinner_item draws the closed spinner and simple_spinner_dropdown_item draws the
        // open list. With a single entry, the selection stays at position 0, so the user cannot
        // pick a different value here and the save stores the refilled value.
        ArrayAdapter<String> spinnerArrayAdapter111 = new ArrayAdapter<>(getActivity(),
                android.R.layout.simple_spinner_item,spinnerarray);
        spinnerArrayAdapter111.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(spinnerArrayAdapter111);
        // Position 4 is the record the save handler writes from spinner2, just as position 1 is
        // the record it writes from spinner.
        String[] spinnerarray2 = {Userdetail.get(4)};
        ArrayAdapter<String> spinnerArrayAdapter222 = new ArrayAdapter<>(getActivity(),
                android.R.layout.simple_spinner_item,spinnerarray2);
        spinnerArrayAdapter222.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner2.setAdapter(spinnerArrayAdapter222);
        // Position 13 pairs with spinner3, and position 43 pairs with spinner4, in the save order.
        String[] spinnerarray3 = {Userdetail.get(13)};
        ArrayAdapter<String> spinnerArrayAdapter333 = new ArrayAdapter<>(getActivity(),
                android.R.layout.simple_spinner_item,spinnerarray3);
        spinnerArrayAdapter333.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner3.setAdapter(spinnerArrayAdapter333);
        String[] spinnerarray4 = {Userdetail.get(43)};
        ArrayAdapter<String> spinnerArrayAdapter444 = new ArrayAdapter<>(getActivity(),
                android.R.layout.simple_spinner_item,spinnerarray4);
        spinnerArrayAdapter444.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner4.setAdapter(spinnerArrayAdapter444);

        // Text fields, and the labels Fragment8 saves as answers (textView10, 27, 35 and 72).
        editText.setText(Userdetail.get(2));
        // editText2 takes position 3. The label textView10 takes position 8 because the save
        // handler stores that label's text as an answer.
        editText2.setText(Userdetail.get(3));
        textView10.setText(Userdetail.get(8));
        editText3.setText(Userdetail.get(9));
        editText4.setText(Userdetail.get(10));
        editText5.setText(Userdetail.get(11));
        editText6.setText(Userdetail.get(12));
        // editText7 takes position 15. The gaps around it are the radioGroup3 record at 14 and an
        // empty-answer record at 16.
        editText7.setText(Userdetail.get(15));
        textView27.setText(Userdetail.get(24));
        editText8.setText(Userdetail.get(25));
        editText9.setText(Userdetail.get(26));
        editText10.setText(Userdetail.get(27));
        editText11.setText(Userdetail.get(28));
        editText12.setText(Userdetail.get(29));
        textView35.setText(Userdetail.get(31));
        editText13.setText(Userdetail.get(32));
        editText14.setText(Userdetail.get(33));
        editText15.setText(Userdetail.get(34));
        editText16.setText(Userdetail.get(35));
        editText17.setText(Userdetail.get(36));
        // editText18 takes position 56, between the radio runs at positions 46 to 55 and 57 to 58.
        editText18.setText(Userdetail.get(56));
        textView72.setText(Userdetail.get(60));
        editText19.setText(Userdetail.get(61));
        editText20.setText(Userdetail.get(62));
        editText21.setText(Userdetail.get(63));
        editText22.setText(Userdetail.get(64));
        editText23.setText(Userdetail.get(65));

        // The rows of each dynamic table are rebuilt here from "list1" (eight entries per row) and
        // "list2" (four entries per row), in the column order Fragment8 saves them.
        int numrow = Userdetail1.size() / 8;
        // tbldynamic must exist in the layout. Rows are appended after any children the layout
        // already gives it, and the save handler later casts every child to a TableRow.
        TableLayout tableLayout=vi.findViewById(R.id.tbldynamic);

        // The bound numrow * 8 keeps i + 7 inside the list. For example, 19 entries give numrow 2,
        // so i takes 0 and 8 and the last three entries are ignored. Fewer than eight entries
        // build no rows.
        for (int i = 0; i < numrow * 8; i += 8) {
            // Each row is created with the activity's context and gets a white background and
            // 10-pixel padding on every side.
            TableRow row = new TableRow(getActivity());
            row.setBackgroundResource(R.color.white);
            row.setPadding(10, 10, 10, 10);

            // The row spans the table's width and sizes its height to its content.
            TableRow.LayoutParams lp = new TableRow.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    1.0f
            );
            row.setLayoutParams(lp);


            // Each spinner gets a one-item adapter holding the stored value, so the save handler
            // reads back exactly that string.
            Spinner spinnerdynamic = new Spinner(getActivity());
            // Unlike rows added by the add button, a rebuilt row's spinners hold only the stored
            // value. The saved speciality, disease and indication therefore cannot be changed in
            // that row, and saving writes them back unchanged.
            String[] dynamicarray1 = {Userdetail1.get(i)};
            ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<>(getActivity(),
                    android.R.layout.simple_spinner_dropdown_item,dynamicarray1);
            spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerdynamic.setAdapter(spinnerArrayAdapter);

            Spinner spinnerdynamic2 = new Spinner(getActivity());
            String[] dynamicarray2 = {Userdetail1.get(i + 1)};
            ArrayAdapter<String> spinnerArrayAdapter2 = new ArrayAdapter<>(getActivity(),
                    android.R.layout.simple_spinner_dropdown_item,dynamicarray2);
            spinnerArrayAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerdynamic2.setAdapter(spinnerArrayAdapter2);

            Spinner spinnerdynamic3 = new Spinner(getActivity());
            String[] dynamicarray3 = {Userdetail1.get(i + 2)};
            ArrayAdapter<String> spinnerArrayAdapter3 = new ArrayAdapter<>(getActivity(),
                    android.R.layout.simple_spinner_dropdown_item,dynamicarray3);
            spinnerArrayAdapter3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerdynamic3.setAdapter(spinnerArrayAdapter3);

            // The five edit texts at row children 3 to 7 receive entries i + 3 to i + 7, which the
            // save handler stores as Wholeblood, RBC, Platlates, FFP and Cryo.
            EditText editTextdynamic = new EditText(getActivity());
            editTextdynamic.setText(Userdetail1.get(i + 3));
            EditText editTextdynamic1 = new EditText(getActivity());
            editTextdynamic1.setText(Userdetail1.get(i + 4));
            EditText editTextdynamic2 = new EditText(getActivity());
            editTextdynamic2.setText(Userdetail1.get(i + 5));
            EditText editTextdynamic3 = new EditText(getActivity());
            editTextdynamic3.setText(Userdetail1.get(i + 6));
            EditText editTextdynamic4 = new EditText(getActivity());
            editTextdynamic4.setText(Userdetail1.get(i + 7));
            // Width 0 with a weight shares the row's width by weight. Three spinners at 0.2 and five
            // edit texts at 0.1 total 1.1, so each spinner gets about 18% and each edit text about
            // 9% of the row.
            TableRow.LayoutParams params = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, .1f);
            // The 10-pixel left margin goes only on the edit texts' params. The spinners' params1
            // has no margin, so the gaps appear before each edit text.
            params.setMargins(10,0,0,0);
            TableRow.LayoutParams params1 = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, .2f);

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

            // Add controls to row
            row.addView(spinnerdynamic);
            // The spinners are added first, in speciality, disease and indication order, so they
            // sit at child indices 0 to 2.
            row.addView(spinnerdynamic2);
            row.addView(spinnerdynamic3);
            // The order of the addView calls fixes the child indices the save handler reads: 0
            // speciality, 1 disease, 2 indication, 3 to 7 the five component counts.
            row.addView(editTextdynamic);
            row.addView(editTextdynamic1);
            row.addView(editTextdynamic2);
            row.addView(editTextdynamic3);
            row.addView(editTextdynamic4);

            // Add row to table
            tableLayout.addView(row);
        }

        // Same scheme as the first table, with four entries per row. For example, 10 entries give
        // numrow2 = 2, which fills rows from 0 and 4 and ignores the last two entries.
        int numrow2 = Userdetail2.size() / 4;
        TableLayout tableLayout2=vi.findViewById(R.id.tbldynamic2);

        // Each row's children are ordered as the equipment spinner followed by three edit texts.
        // This matches the child indices the save handler reads for the second table.
        for (int i = 0; i < numrow2 * 4; i += 4) {
            TableRow row2 = new TableRow(getActivity());
            row2.setBackgroundResource(R.color.white);
            row2.setPadding(10, 10, 10, 10);

            TableRow.LayoutParams lp2 = new TableRow.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    1.0f
            );
            row2.setLayoutParams(lp2);


            // As in the first table, a one-entry adapter keeps the saved equipment fixed in
            // rebuilt rows.
            Spinner spinnerdynamic22 = new Spinner(getActivity());
            String[] dynamicarray22 = {Userdetail2.get(i)};
            ArrayAdapter<String> spinnerArrayAdapter22 = new ArrayAdapter<>(getActivity(),
                    android.R.layout.simple_spinner_dropdown_item,dynamicarray22);
            spinnerArrayAdapter22.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerdynamic22.setAdapter(spinnerArrayAdapter22);




            // Entries i + 1 to i + 3 fill the fields later saved as Numberexpected,
            // Numberavailable and Numberfunctioning.
            EditText etdynamic = new EditText(getActivity());
            etdynamic.setText(Userdetail2.get(i + 1));
            EditText etdynamic1 = new EditText(getActivity());
            etdynamic1.setText(Userdetail2.get(i + 2));
            EditText etdynamic2 = new EditText(getActivity());
            etdynamic2.setText(Userdetail2.get(i + 3));

            // The spinner's weight of 0.2 is twice each edit text's 0.1, so it takes the larger
            // share of the row.
            TableRow.LayoutParams params2 = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, .1f);
            params2.setMargins(10,0,0,0);
            TableRow.LayoutParams params12 = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, .2f);

            etdynamic.setLayoutParams(params2);
            etdynamic1.setLayoutParams(params2);
            etdynamic2.setLayoutParams(params2);
            spinnerdynamic22.setLayoutParams(params12);

            etdynamic.setBackgroundResource(R.drawable.edittextbordercopy);
            etdynamic1.setBackgroundResource(R.drawable.edittextbordercopy);
            etdynamic2.setBackgroundResource(R.drawable.edittextbordercopy);

            // Add controls to row
            row2.addView(spinnerdynamic22);
            // The edit texts are added after the spinner, at child indices 1 to 3.
            row2.addView(etdynamic);
            row2.addView(etdynamic1);
            row2.addView(etdynamic2);

            // Add row to table
            tableLayout2.addView(row2);
        }

        // GONE hides the add button and takes it out of the layout, so its listener can append
        // rows only while the button is visible.
        final Button btnadd=vi.findViewById(R.id.btnadd);
        btnadd.setVisibility(View.GONE);
        // Builds an empty row in the same shape as the rebuilt ones, but with the full choice
        // lists from resources. A new spinner selects position 0, so a row left untouched is saved
        // with the first entry of each resource array and five empty counts.
        btnadd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click appends one more row of the same shape as the rebuilt rows. Rows are
                // never removed here.
                TableLayout tableLayout=vi.findViewById(R.id.tbldynamic);

                TableRow row = new TableRow(getActivity());
                row.setBackgroundResource(R.color.white);
                row.setPadding(10, 10, 10, 10);

                TableRow.LayoutParams lp = new TableRow.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        1.0f
                );
                row.setLayoutParams(lp);


                // Speciality choices come from the R.array.Speciality_arrays resource, and disease
                // and indication choices from their own resource arrays. getResources requires the
                // fragment to be attached when the button is clicked.
                Spinner spinnerdynamic = new Spinner(getActivity());
                ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<>(getActivity(),
                        android.R.layout.simple_spinner_dropdown_item,getResources().getStringArray(R.array.Speciality_arrays));
                spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinnerdynamic.setAdapter(spinnerArrayAdapter);

                Spinner spinnerdynamic2 = new Spinner(getActivity());
                ArrayAdapter<String> spinnerArrayAdapter2 = new ArrayAdapter<>(getActivity(),
                        android.R.layout.simple_spinner_dropdown_item,getResources().getStringArray(R.array.Disease_arrays));
                spinnerArrayAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinnerdynamic2.setAdapter(spinnerArrayAdapter2);

                Spinner spinnerdynamic3 = new Spinner(getActivity());
                ArrayAdapter<String> spinnerArrayAdapter3 = new ArrayAdapter<>(getActivity(),
                        android.R.layout.simple_spinner_dropdown_item,getResources().getStringArray(R.array.Indication_array));
                spinnerArrayAdapter3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinnerdynamic3.setAdapter(spinnerArrayAdapter3);

                // The five count fields start empty. They share the width, margin and border
                // settings used in rebuilt rows, so added rows line up with refilled ones.
                EditText editTextdynamic = new EditText(getActivity());
                EditText editTextdynamic1 = new EditText(getActivity());
                EditText editTextdynamic2 = new EditText(getActivity());
                EditText editTextdynamic3 = new EditText(getActivity());
                EditText editTextdynamic4 = new EditText(getActivity());

                TableRow.LayoutParams params = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, .1f);
                params.setMargins(10,0,0,0);
                TableRow.LayoutParams params1 = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, .2f);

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

                // Add controls to row
                row.addView(spinnerdynamic);
                row.addView(spinnerdynamic2);
                row.addView(spinnerdynamic3);
                row.addView(editTextdynamic);
                row.addView(editTextdynamic1);
                row.addView(editTextdynamic2);
                row.addView(editTextdynamic3);
                row.addView(editTextdynamic4);

                // Add row to table
                tableLayout.addView(row);
            }
        });

        // Starts the PDF export. Writing into the public Downloads directory needs
        // WRITE_EXTERNAL_STORAGE.
        btngenerate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // From API 23 this permission is granted at run time, so it is checked first.
                // Earlier versions grant it at install time, and the click goes straight to the
                // task.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            == PackageManager.PERMISSION_GRANTED) {
                        Selectanswer task = new Selectanswer();
                        task.execute();
                    } else {
                        // Without the permission, this click only shows the system request, with
                        // request code 1, and starts no export. The cast requires the fragment's
                        // context to be its host Activity.
                        ActivityCompat.requestPermissions((Activity) getContext(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                    }
                } else {
                    // A new AsyncTask is created on each click because an AsyncTask instance can
                    // be executed only once.
                    Selectanswer task = new Selectanswer();
                    task.execute();
                }
            }
        });

        // Hidden in the same way as btnadd. While visible, each click appends an equipment row
        // whose spinner starts on the first equipment entry, followed by three empty edit texts.
        final Button btnadd2=vi.findViewById(R.id.btnadd2);
        btnadd2.setVisibility(View.GONE);
        btnadd2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TableLayout tableLayout=vi.findViewById(R.id.tbldynamic2);

                TableRow row = new TableRow(getActivity());
                row.setBackgroundResource(R.color.white);
                row.setPadding(10, 10, 10, 10);

                TableRow.LayoutParams lp = new TableRow.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        1.0f
                );
                row.setLayoutParams(lp);


                // Equipment choices come from the R.array.equipment resource, and the first entry
                // is preselected.
                Spinner spinnerdynamic = new Spinner(getActivity());
                ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<>(getActivity(),
                        android.R.layout.simple_spinner_dropdown_item,getResources().getStringArray(R.array.equipment));
                spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinnerdynamic.setAdapter(spinnerArrayAdapter);




                EditText editTextdynamic = new EditText(getActivity());
                EditText editTextdynamic1 = new EditText(getActivity());
                EditText editTextdynamic2 = new EditText(getActivity());


                // These are the same weights and margin as the second table's rebuilt rows, so
                // added rows keep the same column widths.
                TableRow.LayoutParams params = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, .1f);
                params.setMargins(10,0,0,0);
                TableRow.LayoutParams params1 = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, .2f);

                editTextdynamic.setLayoutParams(params);
                editTextdynamic1.setLayoutParams(params);
                editTextdynamic2.setLayoutParams(params);
                spinnerdynamic.setLayoutParams(params1);
                editTextdynamic.setBackgroundResource(R.drawable.edittextbordercopy);
                editTextdynamic1.setBackgroundResource(R.drawable.edittextbordercopy);
                editTextdynamic2.setBackgroundResource(R.drawable.edittextbordercopy);


                // Add controls to row
                row.addView(spinnerdynamic);
                row.addView(editTextdynamic);
                row.addView(editTextdynamic1);
                row.addView(editTextdynamic2);


                // Add row to table
                tableLayout.addView(row);
            }
        });

        // Save-and-submit handler. Its order matters: this page's answers and tables are written
        // first, then every page's stored arrays are read back, trimmed and joined, and only then
        // is AsyncCallWS started, because the task reads the static fields set here.
        final Button btnsave=vi.findViewById(R.id.btnsave);
        btnsave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences sharedpreferences11 = getActivity().getSharedPreferences("Userdata", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedpreferences11.edit();
                Userid = sharedpreferences11.getString("Userid", "0");

                editor.apply();
                resultArray = new JSONArray();
                // getString falls back to "0" when no id is stored, so records are still built,
                // under that id, instead of failing.
                Userid = sharedpreferences11.getString("Userid", "0");
                // Every record has the same shape: Userid, Question taken from a label, Answer,
                // and Section "H". Record order is the position scheme that the refill in
                // onCreateView reads by index, so inserting or removing a record here shifts every
                // later position.
                object = new JSONObject();
                try {
                    object.put("Userid", Userid);
                    // Some labels are stored with an empty answer. They still take up a position,
                    // which keeps the later records at the indices onCreateView expects.
                    object.put("Question", textView.getText().toString().trim());
                    object.put("Answer", "");
                    object.put("Section", "H");
                    resultArray.put(object);
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView2.getText().toString().trim());
                    // getSelectedItem returns the adapter's only entry, the value refilled from
                    // position 1. Unlike spinner2 and spinner4, this value is stored without
                    // trimming.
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


                    // The checked id is looked up in the whole page view, so each button id must
                    // be unique within fragment_fragment8. The answer is the checked button's
                    // label text, not a fixed Yes or No.
                    selectedRadioButtonID = radioGroup.getCheckedRadioButtonId();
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
                    // Empty-answer records like this one occupy positions 7, 16, 23, 30, 37, 45
                    // and 59, as well as position 0.
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView8.getText().toString().trim());
                    object.put("Answer", "");
                    object.put("Section", "H");
                    resultArray.put(object);
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView9.getText().toString().trim());
                    // The answer is the text of textView10, set from position 8 during the refill.
                    // A TextView cannot be edited, so that value is written back unchanged apart
                    // from trimming.
                    object.put("Answer", textView10.getText().toString().trim());
                    object.put("Section", "H");
                    resultArray.put(object);
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView11.getText().toString().trim());
                    object.put("Answer", editText3.getText().toString().trim());
                    object.put("Section", "H");
                    resultArray.put(object);
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView12.getText().toString().trim());
                    object.put("Answer", editText4.getText().toString().trim());
                    object.put("Section", "H");
                    resultArray.put(object);
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView13.getText().toString().trim());
                    object.put("Answer", editText5.getText().toString().trim());
                    object.put("Section", "H");
                    resultArray.put(object);
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView14.getText().toString().trim());
                    object.put("Answer", editText6.getText().toString().trim());
                    object.put("Section", "H");
                    resultArray.put(object);
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView15.getText().toString().trim());
                    object.put("Answer", spinner3.getSelectedItem().toString());
                    object.put("Section", "H");
                    resultArray.put(object);
                    // radioGroup3's record lands at position 14, the index the refill reads for
                    // it.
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
                    // radioGroup4 to radioGroup9 follow in order at positions 17 to 22.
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
                    object.put("Section", "H");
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
                    object.put("Section", "H");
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
                    object.put("Section", "H");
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
                    object.put("Section", "H");
                    resultArray.put(object);
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView25.getText().toString().trim());
                    object.put("Answer", "");
                    object.put("Section", "H");
                    resultArray.put(object);
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView26.getText().toString().trim());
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
                    object.put("Section", "H");
                    resultArray.put(object);
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView31.getText().toString().trim());
                    object.put("Answer", editText11.getText().toString().trim());
                    object.put("Section", "H");
                    resultArray.put(object);
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView32.getText().toString().trim());
                    object.put("Answer", editText12.getText().toString().trim());
                    object.put("Section", "H");
                    resultArray.put(object);
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView33.getText().toString().trim());
                    object.put("Answer", "");
                    object.put("Section", "H");
                    resultArray.put(object);
                    selectedRadioButtonID = radioGroup19.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }
                    // This record sits at position 31 and takes its answer from textView35, which
                    // the refill set from the same position.
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView34.getText().toString().trim());
                    object.put("Answer", textView35.getText().toString().trim());
                    object.put("Section", "H");
                    resultArray.put(object);
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView36.getText().toString().trim());
                    object.put("Answer", editText13.getText().toString().trim());
                    object.put("Section", "H");
                    resultArray.put(object);
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView37.getText().toString().trim());
                    object.put("Answer", editText14.getText().toString().trim());
                    object.put("Section", "H");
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
                    object.put("Section", "H");
                    resultArray.put(object);
                    // textView41's record, at position 37, has an empty answer. The same label's
                    // wording is reused as the question of every first-table row below.
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView41.getText().toString().trim());
                    object.put("Answer", "");
                    object.put("Section", "H");
                    resultArray.put(object);
                    // radioGroup10's answer is stored under the wording of textView50, at position
                    // 38.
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
                    object.put("Section", "H");
                    resultArray.put(object);
                    // radioGroup11 and radioGroup12 follow at positions 39 and 40, under
                    // textView51 and textView52.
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
                    object.put("Section", "H");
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
                    object.put("Section", "H");
                    resultArray.put(object);
                    resultArray.put(object);
                    // The spinner4 record is completed here but appended only after radioGroup14
                    // has been read. That read touches neither object nor resultArray, so the
                    // record still lands at position 43 with the spinner's trimmed value.
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView54.getText().toString().trim());
                    object.put("Answer", spinner4.getSelectedItem().toString().trim());
                    object.put("Section", "H");
                    selectedRadioButtonID = radioGroup14.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }
                    // Appending here places the spinner4 record before the radioGroup14 record,
                    // whose answer was captured just above.
                    resultArray.put(object);
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView55.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "H");
                    resultArray.put(object);
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView56.getText().toString().trim());
                    object.put("Answer", "");
                    object.put("Section", "H");
                    resultArray.put(object);
                    // radioGroup15 to radioGroup24 follow at positions 46 to 55, each paired with
                    // the next label from textView57 to textView66.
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
                    object.put("Section", "H");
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
                    object.put("Section", "H");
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
                    object.put("Section", "H");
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
                    object.put("Section", "H");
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
                    object.put("Section", "H");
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
                    object.put("Question", textView63.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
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
                    object.put("Question", textView64.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "H");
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
                    object.put("Section", "H");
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
                    object.put("Section", "H");
                    resultArray.put(object);
                    // The editText18 record, at position 56, separates the two radio runs.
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
                    object.put("Section", "H");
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
                    object.put("Section", "H");
                    resultArray.put(object);
                    // textView70's empty-answer record at position 59 comes before textView72's
                    // label-as-answer record at 60 and the five edit-text records at 61 to 65, the
                    // last positions onCreateView reads.
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView70.getText().toString().trim());
                    object.put("Answer", "");
                    object.put("Section", "H");
                    resultArray.put(object);
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView71.getText().toString().trim());
                    object.put("Answer", textView72.getText().toString().trim());
                    object.put("Section", "H");
                    resultArray.put(object);
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView73.getText().toString().trim());
                    object.put("Answer", editText19.getText().toString().trim());
                    object.put("Section", "H");
                    resultArray.put(object);
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView74.getText().toString().trim());
                    object.put("Answer", editText20.getText().toString().trim());
                    object.put("Section", "H");
                    resultArray.put(object);
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView75.getText().toString().trim());
                    object.put("Answer", editText21.getText().toString().trim());
                    object.put("Section", "H");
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

                    // apply writes to disk in the background but updates the in-memory preferences
                    // immediately. The read of "Frag8data2" further down in this same click
                    // therefore already sees this array.
                    SharedPreferences sharedpreferences12 = getActivity().getSharedPreferences("Frag8data2", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor1 = sharedpreferences12.edit();
                    editor1.putString("Result", resultArray.toString());
                    editor1.apply();


                } catch (JSONException e) {
                    // JSONObject.put throws JSONException only for a null name or a non-finite
                    // number. Every key here is a literal, and every value is a string or null.
                    e.printStackTrace();
                }
                // Reads back every row currently in the first dynamic table, both the refilled
                // rows and any added by the add button.
                TableLayout T1=(TableLayout)vi.findViewById(R.id.tbldynamic);
                int nViews=T1.getChildCount();
                subtablearray=new JSONArray();
                // Storing an empty array before the loop means that saving an empty table replaces
                // rows stored by an earlier save.
                getActivity().getSharedPreferences("Frag8subdata1", Context.MODE_PRIVATE).edit().putString("Result", subtablearray.toString()).apply();
                // Rows are read in table order, top to bottom, and appended in that order.
                for(int i=0;i<nViews;i++)        {
                    View child=T1.getChildAt(i);
                    // Every child of this table must be a TableRow shaped like the ones built in
                    // onCreateView and by the add button: speciality, disease and indication
                    // spinners, then five edit texts. The casts by position depend on that order.
                    TableRow tr=(TableRow)child;
                    // These local spinner, spinner2 and spinner3 variables shadow the fields of
                    // the same names inside this loop, so the row's own spinners are read rather
                    // than the page's.
                    Spinner spinner= (Spinner)tr.getChildAt(0);
                    Spinner spinner2= (Spinner)tr.getChildAt(1);
                    Spinner spinner3= (Spinner)tr.getChildAt(2);

                    // Children 3 to 7 are the five count fields, in the order they were added to
                    // the row.
                    EditText Wholeblood=(EditText)tr.getChildAt(3);
                    EditText RBC=(EditText)tr.getChildAt(4);
                    EditText Platlates=(EditText)tr.getChildAt(5);
                    EditText FFP=(EditText)tr.getChildAt(6);
                    EditText Cryo=(EditText)tr.getChildAt(7);
                    JSONObject subtableobject = new JSONObject();
                    try {
                        // Each row becomes one object holding the user id, textView41's wording as
                        // its question, the three selections, five trimmed counts and Section "H".
                        subtableobject.put("Userid",Userid);
                        subtableobject.put("Question",textView41.getText());
                        subtableobject.put("Speciality",spinner.getSelectedItem().toString());
                        subtableobject.put("Disease",spinner2.getSelectedItem().toString().trim());
                        subtableobject.put("Indication",spinner3.getSelectedItem().toString().trim());
                        subtableobject.put("Wholeblood",Wholeblood.getText().toString().trim());
                        subtableobject.put("RBC",RBC.getText().toString().trim());
                        subtableobject.put("Platlates",Platlates.getText().toString().trim());
                        subtableobject.put("FFP",FFP.getText().toString().trim());
                        subtableobject.put("Cryo",Cryo.getText().toString().trim());
                        subtableobject.put("Section","H");
                        subtablearray.put(subtableobject);
                        // The preferences are rewritten after every row, so after the loop
                        // "Frag8subdata1" holds all rows. If the table has no rows, the empty array
                        // written before the loop remains.
                        SharedPreferences sharedpreferences12 = getActivity().getSharedPreferences("Frag8subdata1", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor1 = sharedpreferences12.edit();
                        editor1.putString("Result", subtablearray.toString());
                        editor1.apply();



                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
                TableLayout T2=(TableLayout)vi.findViewById(R.id.tbldynamic2);
                // In the second table, child 0 of each row must be the equipment spinner and
                // children 1 to 3 the edit texts, the shape built in onCreateView and by btnadd2.
                int nViews2=T2.getChildCount();
                subtablearray=new JSONArray();
                // Same reset as for the first table: the stored value becomes "[]" before the
                // loop, so an empty table saves an empty array.
                getActivity().getSharedPreferences("Frag8subdata2", Context.MODE_PRIVATE).edit().putString("Result", subtablearray.toString()).apply();
                for(int i=0;i<nViews2;i++)        {
                    View child=T2.getChildAt(i);
                    // As in the first loop, the local spinner shadows the field and refers to this
                    // row's equipment spinner.
                    TableRow tr=(TableRow)child;
                    Spinner spinner= (Spinner)tr.getChildAt(0);
                    EditText Numberexpected=(EditText)tr.getChildAt(1);
                    EditText Numberavailable=(EditText)tr.getChildAt(2);
                    EditText Numberfunctioning=(EditText)tr.getChildAt(3);

                    JSONObject subtableobject2 = new JSONObject();
                    try {
                        subtableobject2.put("Userid",Userid);
                        // Every equipment row uses the fixed question "Equipment" instead of a
                        // label's wording.
                        subtableobject2.put("Question","Equipment");
                        subtableobject2.put("Equipment",spinner.getSelectedItem().toString().trim());
                        subtableobject2.put("Numberexpected",Numberexpected.getText().toString().trim());
                        subtableobject2.put("Numberavailable",Numberavailable.getText().toString().trim());
                        subtableobject2.put("Numberfunctioning",Numberfunctioning.getText().toString().trim());
                        subtableobject2.put("Section","H");
                        subtablearray.put(subtableobject2);

                        SharedPreferences sharedpreferences12 = getActivity().getSharedPreferences("Frag8subdata2", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor1 = sharedpreferences12.edit();
                        editor1.putString("Result", subtablearray.toString());
                        editor1.apply();

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }

                // Each stored page result is read with "" as the default when nothing was saved
                // under that file. The join below needs Frag1data to Frag7data to hold array text,
                // so those pages must be saved before this button is used.
                SharedPreferences preferences= getActivity().getSharedPreferences("Frag1data",Context.MODE_PRIVATE);
                Fragmentresult1=preferences.getString("Result","");

                SharedPreferences preferences1= getActivity().getSharedPreferences("Frag2data",Context.MODE_PRIVATE);
                Fragmentresult2=preferences1.getString("Result","");

                SharedPreferences preferences2= getActivity().getSharedPreferences("Frag3data",Context.MODE_PRIVATE);
                Fragmentresult3=preferences2.getString("Result","");

                SharedPreferences preferences3= getActivity().getSharedPreferences("Frag4data",Context.MODE_PRIVATE);
                Fragmentresult4=preferences3.getString("Result","");

                SharedPreferences preferences4= getActivity().getSharedPreferences("Frag5data",Context.MODE_PRIVATE);
                Fragmentresult5=preferences4.getString("Result","");

                SharedPreferences preferences5= getActivity().getSharedPreferences("Frag6data",Context.MODE_PRIVATE);
                Fragmentresult6=preferences5.getString("Result","");

                SharedPreferences preferences6= getActivity().getSharedPreferences("Frag7data",Context.MODE_PRIVATE);
                Fragmentresult7=preferences6.getString("Result","");

                // Table arrays of other pages are only read here and forwarded unchanged. A
                // missing one is passed as an empty string.
                SharedPreferences preferences7= getActivity().getSharedPreferences("Frag2subdata",Context.MODE_PRIVATE);
                Fragment2sub=preferences7.getString("Result","");

                SharedPreferences preferences8= getActivity().getSharedPreferences("Frag4subdata",Context.MODE_PRIVATE);
                Fragment4sub=preferences8.getString("Result","");

                SharedPreferences preferences9= getActivity().getSharedPreferences("Frag8data",Context.MODE_PRIVATE);
                Fragmentresult8=preferences9.getString("Result","");

                SharedPreferences preferences10= getActivity().getSharedPreferences("Frag4subdata2",Context.MODE_PRIVATE);
                Fragment4sub2=preferences10.getString("Result","");

                SharedPreferences preferences11= getActivity().getSharedPreferences("Frag4subdata3",Context.MODE_PRIVATE);
                Fragment4sub3=preferences11.getString("Result","");

                SharedPreferences preferences12= getActivity().getSharedPreferences("Frag4subdata4",Context.MODE_PRIVATE);
                Fragment4sub4=preferences12.getString("Result","");

                SharedPreferences preferences13= getActivity().getSharedPreferences("Frag4subdata5",Context.MODE_PRIVATE);
                Fragment4sub5=preferences13.getString("Result","");

                SharedPreferences preferences14= getActivity().getSharedPreferences("Frag4subdata6",Context.MODE_PRIVATE);
                Fragment4sub6=preferences14.getString("Result","");

                // Fragmentresult8 is reassigned here from "Frag8data2", the array this click
                // wrote, and that value is what the join uses.
                SharedPreferences preferences20 = getActivity().getSharedPreferences("Frag8data2", Context.MODE_PRIVATE);
                Fragmentresult8 = preferences20.getString("Result", "");

                SharedPreferences preferences15= getActivity().getSharedPreferences("Frag7subdata1",Context.MODE_PRIVATE);
                Fragment7sub=preferences15.getString("Result","");
                SharedPreferences preferences16= getActivity().getSharedPreferences("Frag8subdata1",Context.MODE_PRIVATE);
                Fragment8sub=preferences16.getString("Result","");

                SharedPreferences preferences17= getActivity().getSharedPreferences("Frag8subdata2",Context.MODE_PRIVATE);
                // This page's two table arrays are read back from the files written above, and
                // again the in-memory state already reflects those writes.
                Fragment8sub2=preferences17.getString("Result","");

                // Join the stored per-fragment JSON arrays into a single array string
                int count=Fragmentresult1.length();
                // Worked example: if Frag1data holds [a,b], which is 5 characters, substring(0, 4)
                // keeps "[a,b" and the comma makes "[a,b,". An empty first value would make
                // substring(0, -1) throw StringIndexOutOfBoundsException before any submission.
                Fragmentresult1=Fragmentresult1.substring(0,count-1);

                Fragmentresult1=Fragmentresult1+",";

                count=Fragmentresult2.length();
                // Middle pages lose both brackets, so "[c]" becomes "c,". Each value needs at
                // least two characters, because "" makes substring(1, -1) throw. A stored "[]"
                // strips to "", so that page contributes only the comma.
                Fragmentresult2=Fragmentresult2.substring(1,count-1);
                Fragmentresult2=Fragmentresult2+",";

                count=Fragmentresult3.length();
                Fragmentresult3=Fragmentresult3.substring(1,count-1);
                Fragmentresult3=Fragmentresult3+",";

                count=Fragmentresult4.length();
                Fragmentresult4=Fragmentresult4.substring(1,count-1);
                Fragmentresult4=Fragmentresult4+",";

                count=Fragmentresult5.length();
                Fragmentresult5=Fragmentresult5.substring(1,count-1);
                Fragmentresult5=Fragmentresult5+",";

                count=Fragmentresult6.length();
                Fragmentresult6=Fragmentresult6.substring(1,count-1);
                Fragmentresult6=Fragmentresult6+",";

                count=Fragmentresult7.length();
                Fragmentresult7=Fragmentresult7.substring(1,count-1);
                Fragmentresult7=Fragmentresult7+",";

                count=Fragmentresult8.length();
                // substring(1, count) drops only the opening bracket, so "[h]" becomes "h]" and
                // this page's bracket closes the joined array, giving "[a,b,c,...,h]".
                Fragmentresult8=Fragmentresult8.substring(1,count);
                // Finalresult is assigned before the task starts, so doInBackground sees the
                // complete joined string.
                Finalresult=Fragmentresult1+Fragmentresult2+Fragmentresult3+Fragmentresult4+Fragmentresult5+Fragmentresult6+Fragmentresult7+Fragmentresult8;
                // A new task is created on each click because an AsyncTask runs at most once. The
                // network call then happens off the UI thread.
                AsyncCallWS task = new AsyncCallWS();
                task.execute();

            }

        });
        return vi;

    }
    public String Currentdate() {
        Date dNow = new Date();
        SimpleDateFormat ft = new SimpleDateFormat("dd/MM/yyyy");
        String strDate = ft.format(dNow);
        return strDate;
    }


    // Submits the collected answers to the web service
    public class AsyncCallWS extends AsyncTask<String, Void, Void> {
        /**
         * receipt holds the raw reply text returned by the web service call.
         */
        String Receiptno, receipt;
        /**
         * Stays false unless the reply parses into an object with a "Response" array of objects.
         * onPostExecute uses it to choose between the failure toast and the thank-you dialog.
         */
        boolean submitted = false;

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected Void doInBackground(String... params) {
            // Runs on the background thread. The joined answers go first, then the ten table
            // strings in a fixed order, an empty string and the operation name "Insertanswer1".
            // Changing the order changes what each parameter of WebService.Insertintoanswer1
            // receives.
            receipt = WebService.Insertintoanswer1(Finalresult,Fragment2sub,Fragment4sub,Fragment4sub2,Fragment4sub3,Fragment4sub4,Fragment4sub5,Fragment4sub6,Fragment7sub,Fragment8sub,Fragment8sub2,"","Insertanswer1");

            try {

                // The reply must be a JSON object with a "Response" array. A parse failure is
                // logged, and onPostExecute then reports that the form was not submitted.
                jasonObject = new JSONObject(receipt);

                // getJSONArray throws JSONException if "Response" is missing or is not an array,
                // which skips the assignment of submitted.
                jsonArray = jasonObject.getJSONArray("Response");

                for (int i = 0; i < jsonArray.length(); i++) {

                    // The returned object is not kept. The call only checks that each element is a
                    // JSON object, because getJSONObject throws for any other kind of element. An
                    // empty array passes, so an empty "Response" still counts as submitted.
                    jsonArray.getJSONObject(i);
                }
                // Reached only when parsing and every element check succeed.
                submitted = true;
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(Void... values) {

        }

        @Override
        protected void onPostExecute(Void result) {

            // Runs on the UI thread after doInBackground. On failure it shows a short toast and
            // leaves the export button as it was.
            if (!submitted) {
                Toast.makeText(getActivity(), "Form could not be submitted. Please try again.", Toast.LENGTH_SHORT).show();
                return;
            }
            AlertDialog.Builder builder;
            // The Material alert theme exists only from API 21, so older devices use the builder's
            // default theme.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                builder = new AlertDialog.Builder(getActivity(), android.R.style.Theme_Material_Light_Dialog_Alert);
            } else {
                builder = new AlertDialog.Builder(getActivity());
            }
            // The dialog has one positive button and no negative one. An AlertDialog dismisses
            // itself when that button is clicked.
            builder.setTitle("Alert")
                    .setMessage("Thank You for submitting form.")
                    .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // The dialog appears only after a reply that parsed, so the export
                            // button is shown only then.
                            btngenerate.setVisibility(View.VISIBLE);


                        }
                    })
                    .show();
        }
    }

    /**
     * Asks the web service for answers for the stored user, district and facility, writes them as
     * MyFile.pdf in the public Downloads directory, then replaces the current activity with
     * Activitypdf.
     */
    private class Selectanswer extends AsyncTask<String, Integer, Void> {
        /**
         * Indeterminate, non-cancelable dialog shown in onPreExecute and dismissed in
         * onPostExecute, so it covers the page for the whole export.
         */
        private ProgressDialog progressDialog;
        /**
         * Scratch values for the response entry being written. Count decides how many cells that
         * entry's table gets.
         */
        String Question,Answer,Count;
        /**
         * Raw reply from WebService.Selectanswer, parsed after the PDF file has been opened.
         */
        String receipt;
        /**
         * Set to true once PdfWriter is bound to the output file, and set back to false if the
         * reply fails to parse. onPostExecute opens Activitypdf only while it is true.
         */
        boolean send = false;

        /**
         * Runs on the UI thread before doInBackground, so the dialog is up before the network call
         * starts.
         */
        protected void onPreExecute() {

            super.onPreExecute();

            progressDialog =
                    ProgressDialog.show(getActivity(), "Please wait", "Exporting Pdf",
                            true, false);

        }

        @Override
        protected void onPostExecute(Void result) {

            super.onPostExecute(result);

            // The dialog is dismissed before either outcome, so it never stays on screen after the
            // task ends.
            progressDialog.dismiss();
            // A false value covers both a file that could not be opened and a reply that failed to
            // parse; both show the same failure toast.
            if (!send) {
                Toast.makeText(getActivity(), "MyFile.pdf could not be created", Toast.LENGTH_SHORT).show();
                return;
            }
            Toast.makeText(getActivity(), "MyFile.pdf has been generated", Toast.LENGTH_SHORT).show();
            // finish() only schedules the activity's destruction, so the fragment is still
            // attached when startActivity runs right after it. Back navigation from Activitypdf
            // then does not return to the finished activity.
            Intent intent = new Intent(getActivity(), Activitypdf.class);
            getActivity().finish();
            startActivity(intent);

        }

        @Override
        protected Void doInBackground(String... params) {

            // These reads happen on the background thread. The user id, district and facility
            // default to "" when absent and are passed to the query unchanged.
            SharedPreferences sharedpreferences11 = getActivity().getSharedPreferences("Userdata", Context.MODE_PRIVATE);
            String Userid = sharedpreferences11.getString("Userid", "");
            String shareddistrict = sharedpreferences11.getString("District", "");
            String sharedfacility = sharedpreferences11.getString("Facility", "");

            // Blocking call made before the PDF file is created, so the progress dialog stays up
            // for as long as the service takes to answer.
            receipt = WebService.Selectanswer(Userid, shareddistrict, sharedfacility,"SelectAnswer");


            // A default iText Document uses A4 pages with 36-point margins.
            Document PDFLogReport = new Document();

            try {
                // getInstance binds a writer to the document and creates, or truncates, MyFile.pdf
                // in Downloads. If the stream cannot be opened, FileNotFoundException leaves send
                // false.
                PdfWriter.getInstance(PDFLogReport, new FileOutputStream(Environment
                        .getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath()
                        + "/"
                        + "MyFile.pdf"));
                send = true;

            } catch (DocumentException e) {

                e.printStackTrace();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }

            // Returning here skips open() and close(), because no writer is attached to the
            // document.
            if (!send) {
                return null;
            }

            // open must come after getInstance and before any add, because adding to a document
            // that is not open raises DocumentException.
            PDFLogReport.open();


            try {

                // Reuses the shared jasonObject field. A reply that is not a JSON object ends
                // processing before any table is added.
                jasonObject = new JSONObject(receipt);

                jsonArray = jasonObject.getJSONArray("Response");

                // One table row per answer; "Count" gives the number of columns
                for (int i = 0; i < jsonArray.length(); i++) {

                    // Each entry must be an object carrying "Question", "Ans" and "Count". A
                    // missing key throws JSONException, which stops the loop for all remaining
                    // entries, not just this one.
                    JSONObject jsonrowdata = jsonArray.getJSONObject(i);

                    Question = jsonrowdata.getString("Question");

                    Answer= jsonrowdata.getString("Ans");

                    // getString turns a numeric JSON value into text, so a Count sent as the
                    // number 4 still matches "4" below.
                    Count= jsonrowdata.getString("Count");

                    // "Count" is the total number of cells: Question, Ans, then Ans1 up to
                    // Ans(Count-2). For example, "4" gives a four-column table filled from
                    // Question, Ans, Ans1 and Ans2, and "8" reads up to Ans6. A Count outside "2"
                    // to "8" adds nothing for that entry.
                    if(Count.equals("2")) {
                        try {

                            // Two columns and two cells, Question then Ans, make a single complete
                            // row in this table.
                            PdfPTable LogTable = new PdfPTable(2);
                            // Every table spans the full width between the margins, and each entry
                            // gets its own table, so entries stack down the page one row each.
                            LogTable.setWidthPercentage(100);
                            PdfPCell table_cell;

                            table_cell = new PdfPCell(new Phrase(Question));
                            LogTable.addCell(table_cell);

                            table_cell = new PdfPCell(new Phrase(Answer));
                            LogTable.addCell(table_cell);

                            // add can throw DocumentException, which the inner catch logs before
                            // the loop moves on to the next entry.
                            PDFLogReport.add(LogTable);

                        } catch (DocumentException e) {
                            e.printStackTrace();
                        }
                    }
                    else if(Count.equals("3")) {
                        try {

                            PdfPTable LogTable = new PdfPTable(3);
                            LogTable.setWidthPercentage(100);
                            PdfPCell table_cell;

                            table_cell = new PdfPCell(new Phrase(Question));
                            LogTable.addCell(table_cell);

                            table_cell = new PdfPCell(new Phrase(Answer));
                            LogTable.addCell(table_cell);

                            PdfPCell table_cell22;

                            // A missing "Ans1" throws JSONException. The inner catch handles only
                            // DocumentException, so the exception goes to the outer catch, which
                            // stops the loop and sets send to false.
                            table_cell22 = new PdfPCell(new Phrase(jsonrowdata.getString("Ans1")));
                            LogTable.addCell(table_cell22);


                            PDFLogReport.add(LogTable);

                        } catch (DocumentException e) {
                            e.printStackTrace();
                        }
                    }
                    else if(Count.equals("4")) {
                        try {

                            PdfPTable LogTable = new PdfPTable(4);
                            LogTable.setWidthPercentage(100);
                            PdfPCell table_cell;

                            table_cell = new PdfPCell(new Phrase(Question));
                            LogTable.addCell(table_cell);

                            table_cell = new PdfPCell(new Phrase(Answer));
                            LogTable.addCell(table_cell);
                            PdfPCell table_cell22;

                            table_cell22 = new PdfPCell(new Phrase(jsonrowdata.getString("Ans1")));
                            LogTable.addCell(table_cell22);

                            PdfPCell table_cell223;

                            table_cell223 = new PdfPCell(new Phrase(jsonrowdata.getString("Ans2")));
                            LogTable.addCell(table_cell223);


                            PDFLogReport.add(LogTable);

                        } catch (DocumentException e) {
                            e.printStackTrace();
                        }
                    }
                    else if(Count.equals("5")) {
                        try {

                            PdfPTable LogTable = new PdfPTable(5);
                            LogTable.setWidthPercentage(100);
                            PdfPCell table_cell;

                            table_cell = new PdfPCell(new Phrase(Question));
                            LogTable.addCell(table_cell);

                            table_cell = new PdfPCell(new Phrase(Answer));
                            LogTable.addCell(table_cell);
                            PdfPCell table_cell22;

                            table_cell22 = new PdfPCell(new Phrase(jsonrowdata.getString("Ans1")));
                            LogTable.addCell(table_cell22);

                            PdfPCell table_cell223;

                            table_cell223 = new PdfPCell(new Phrase(jsonrowdata.getString("Ans2")));
                            LogTable.addCell(table_cell223);

                            PdfPCell table_cell224;

                            table_cell224 = new PdfPCell(new Phrase(jsonrowdata.getString("Ans3")));
                            LogTable.addCell(table_cell224);


                            PDFLogReport.add(LogTable);

                        } catch (DocumentException e) {
                            e.printStackTrace();
                        }
                    }
                    else if(Count.equals("6")) {
                        try {

                            PdfPTable LogTable = new PdfPTable(6);
                            LogTable.setWidthPercentage(100);
                            PdfPCell table_cell;

                            table_cell = new PdfPCell(new Phrase(Question));
                            LogTable.addCell(table_cell);

                            table_cell = new PdfPCell(new Phrase(Answer));
                            LogTable.addCell(table_cell);
                            PdfPCell table_cell22;

                            table_cell22 = new PdfPCell(new Phrase(jsonrowdata.getString("Ans1")));
                            LogTable.addCell(table_cell22);

                            PdfPCell table_cell223;

                            table_cell223 = new PdfPCell(new Phrase(jsonrowdata.getString("Ans2")));
                            LogTable.addCell(table_cell223);

                            PdfPCell table_cell224;

                            table_cell224 = new PdfPCell(new Phrase(jsonrowdata.getString("Ans3")));
                            LogTable.addCell(table_cell224);

                            PdfPCell table_cell2245;

                            table_cell2245 = new PdfPCell(new Phrase(jsonrowdata.getString("Ans4")));
                            LogTable.addCell(table_cell2245);


                            PDFLogReport.add(LogTable);

                        } catch (DocumentException e) {
                            e.printStackTrace();
                        }
                    }
                    else if(Count.equals("7")) {
                        try {

                            PdfPTable LogTable = new PdfPTable(7);
                            LogTable.setWidthPercentage(100);
                            PdfPCell table_cell;

                            table_cell = new PdfPCell(new Phrase(Question));
                            LogTable.addCell(table_cell);

                            table_cell = new PdfPCell(new Phrase(Answer));
                            LogTable.addCell(table_cell);
                            PdfPCell table_cell22;

                            table_cell22 = new PdfPCell(new Phrase(jsonrowdata.getString("Ans1")));
                            LogTable.addCell(table_cell22);

                            PdfPCell table_cell223;

                            table_cell223 = new PdfPCell(new Phrase(jsonrowdata.getString("Ans2")));
                            LogTable.addCell(table_cell223);

                            PdfPCell table_cell224;

                            table_cell224 = new PdfPCell(new Phrase(jsonrowdata.getString("Ans3")));
                            LogTable.addCell(table_cell224);

                            PdfPCell table_cell2245;

                            table_cell2245 = new PdfPCell(new Phrase(jsonrowdata.getString("Ans4")));
                            LogTable.addCell(table_cell2245);
                            PdfPCell table_cell22455;

                            table_cell22455 = new PdfPCell(new Phrase(jsonrowdata.getString("Ans5")));
                            LogTable.addCell(table_cell22455);


                            PDFLogReport.add(LogTable);

                        } catch (DocumentException e) {
                            e.printStackTrace();
                        }
                    }
                    else if(Count.equals("8")) {
                        try {

                            PdfPTable LogTable = new PdfPTable(8);
                            LogTable.setWidthPercentage(100);
                            PdfPCell table_cell;

                            table_cell = new PdfPCell(new Phrase(Question));
                            LogTable.addCell(table_cell);

                            table_cell = new PdfPCell(new Phrase(Answer));
                            LogTable.addCell(table_cell);
                            PdfPCell table_cell22;

                            table_cell22 = new PdfPCell(new Phrase(jsonrowdata.getString("Ans1")));
                            LogTable.addCell(table_cell22);

                            PdfPCell table_cell223;

                            table_cell223 = new PdfPCell(new Phrase(jsonrowdata.getString("Ans2")));
                            LogTable.addCell(table_cell223);

                            PdfPCell table_cell224;

                            table_cell224 = new PdfPCell(new Phrase(jsonrowdata.getString("Ans3")));
                            LogTable.addCell(table_cell224);

                            PdfPCell table_cell2245;

                            table_cell2245 = new PdfPCell(new Phrase(jsonrowdata.getString("Ans4")));
                            LogTable.addCell(table_cell2245);
                            PdfPCell table_cell22455;

                            table_cell22455 = new PdfPCell(new Phrase(jsonrowdata.getString("Ans5")));
                            LogTable.addCell(table_cell22455);
                            PdfPCell table_cell224555;

                            table_cell224555 = new PdfPCell(new Phrase(jsonrowdata.getString("Ans6")));
                            LogTable.addCell(table_cell224555);


                            // For Count "8", the table holds eight cells in this order: Question,
                            // Ans, and Ans1 to Ans6.
                            PDFLogReport.add(LogTable);

                        } catch (DocumentException e) {
                            e.printStackTrace();
                        }

                    }


                }
            } catch (JSONException e) {
                // Logs the parse or missing-key failure. Tables already added stay in the
                // document.
                e.printStackTrace();
                // Clearing send makes onPostExecute show the failure toast instead of opening
                // Activitypdf, even though the file was created.
                send = false;
            }

            // Runs whether or not parsing succeeded, so the file is closed holding whatever rows
            // were added before any failure, and a failure is reported.
            PDFLogReport.close();


            // The task's outcome travels through send and the written file, so nothing is
            // returned.
            return null;
        }
    }
}
