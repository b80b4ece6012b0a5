/*
 * Runs one page of a paged questionnaire: it inflates a form of labels, text fields, spinners and
 * radio groups, fills one field from a date picker, and lets the user grow a table of staff rows.
 * onCreateView binds the widgets and wires three listeners: date pick, add row and save. The save
 * listener reads each label and its answer widget in a fixed order and appends one {Userid,
 * Question, Answer, Section} object per question to resultArray. It stores that list in the
 * "Frag2data" preferences and the table rows in "Frag2subdata", both under key "Result", with the
 * user id taken from "Userdata". After saving, it moves the host activity's ViewPager to its page
 * at index 2.
 */
package sigma.com.bloodcomponentutilization;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment for the form whose saved entries all carry Section "B". Widget state lives in fields
 * bound on each onCreateView call. The static Userid and the static JSON arrays are rebuilt on
 * every save.
 */
public class Fragment2 extends Fragment {


    /**
     * Scratch reference to the checked button of whichever radio group the save handler is
     * reading; it is overwritten for every group.
     */
    RadioButton radioButton;
    /**
     * Belongs to the host activity's layout, not this fragment's view, so it is found through
     * getActivity() and needs the fragment attached to an activity that has R.id.container.
     */
    ViewPager viewPager;
    /**
     * Holds the result of getCheckedRadioButtonId() for the group being read; RadioGroup reports
     * -1 when none of its buttons is checked, and that is the case the save code tests for.
     */
    int selectedRadioButtonID ;
    /**
     * Holds the label of the checked button, or null when its group has nothing checked. Each
     * radio block assigns it in both branches, so one group's answer never carries over into the
     * next question's entry.
     */
    String selectedRadioButtonText="";
    /**
     * Static, so every instance of this fragment shares the last value read. The save handler
     * refreshes it from preferences before building any entry and falls back to the string "0"
     * when no "Userid" is stored.
     */
    private static String Userid;
    /**
     * The entry being filled. The save handler assigns a fresh JSONObject before each question
     * because JSONArray.put keeps a reference to the object. Refilling one instance would make
     * every array element show the last question's values.
     */
    JSONObject object;
    JSONArray jsonArray;
    private static JSONObject jasonObject = null;
    /**
     * Main answer list, recreated at the start of every save, so pressing save twice stores only
     * the latest answers rather than appending a second copy.
     */
    private static JSONArray resultArray=null;
    /**
     * Staff-table rows as JSON, rebuilt from scratch on every save by reading the rows currently
     * in R.id.tbldynamic.
     */
    private static JSONArray subtablearray=null;
    /**
     * Widget fields are bound in onCreateView to the view id with the same name, for example
     * textView12 to R.id.textView12. The save code pairs a label with an answer widget by its
     * place in the sequence, not by matching numbers.
     */
    Spinner spinner,spinner2,spinner3,spinner4,spinner5,spinner6,spinner7,spinner8,spinner9,spinner10;
    EditText editText,editText2,editText3,editText4,editText5,editText6,editText7,editText8,editText9,editText10,editText11,editText12,editText13,editText14,editText15,editText16,editText17,editText18,editText19,editText20,editText21,editText22,editText23,editText24,editText25,editText26,editText27,editText28,editText29,editText30,editText31,editText32,editText33,editText34,editText35,editText36,editText37,editText38,editText39,editText40;
    TextView textView,textView2,textView3,textView4,textView5,textView6,textView7,textView8,textView9,textView10,textView11;
    TextView textView12,textView13,textView14,textView15,textView16,textView17,textView18,textView19,textView20,textView21,textView22,textView23,textView24,textView25,textView26,textView27,textView28,textView29,textView30,textView31,textView32,textView33,textView34,textView35,textView36,textView37;
    TextView textView38,textView39,textView40,textView41,textView42,textView43,textView44,textView45,textView46,textView47,textView48,textView49,textView50,textView51,textView52,textView53,textView54,textView55,textView56,textView57,textView58,textView59,textView60,textView61,textView62,textView63,textView64,textView65,textView66;
    TextView textView67,textView68,textView69,textView70,textView71,textView72,textView73,textView74,textView75,textView76,textView77,textView78,textView79,textView80,textView81,textView82,textView83,textView84,textView85,textView86,textView87,textView88,textView89,textView90,textView91,textView92,textView93,textView94,textView95,textView96,textView97,textView98,textView99,textView100;
    RadioGroup radioGroup,radioGroup2,radioGroup3,radioGroup4,radioGroup5,radioGroup6,radioGroup7,radioGroup8,radioGroup9,radioGroup10,radioGroup11,radioGroup12,radioGroup13,radioGroup14,radioGroup15;
    RadioGroup radioGroup17,radioGroup18,radioGroup19,radioGroup20,radioGroup21,radioGroup22,radioGroup23,radioGroup24,radioGroup25,radioGroup26,radioGroup27,radioGroup28,radioGroup29,radioGroup30;
    RadioGroup radioGroup31,radioGroup32,radioGroup33,radioGroup34,radioGroup35,radioGroup36,radioGroup37,radioGroup38,radioGroup39,radioGroup40,radioGroup41,radioGroup42,radioGroup44,radioGroup46,radioGroup47;
    RadioGroup radioGroup48,radioGroup49,radioGroup50,radioGroup51,radioGroup52,radioGroup53,radioGroup54,radioGroup55,radioGroup56,radioGroup57,radioGroup58,radioGroup59,radioGroup60;

    /**
     * Choices for the spinner in each staff-table row. Index 0 is a placeholder, and a new Spinner
     * with a non-empty adapter starts on position 0, so a row the user never touches is saved with
     * Category "---Select---".
     */
    private String[] staffstrenght = {
            "---Select---",

            "Medical Officer", "Nurse",
            "Blood Doner Recruiter", "Technical Staff","Administrative and Supportive Staff"

    };

    /**
     * Inflates the form, binds the widget fields, builds the first staff-table row and installs
     * the date, add-row and save listeners, then returns the root view. vi is final because all
     * three listeners capture it, and the save handler resolves checked buttons and the table
     * through it at click time. That lets it see whatever the user has entered or added since
     * creation.
     */
    @Nullable

    @Override

    public View onCreateView(final LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {



        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself; attaching here as well would give the view a second parent.
        final View vi= inflater.inflate(R.layout.fragment_fragment2, container, false);
        Button btnsave=(Button)vi.findViewById(R.id.btnsave);
        // Read once here and kept in the field; the save handler later calls setCurrentItem on it,
        // so the activity layout must contain this pager when the view is created.
        viewPager = (ViewPager) getActivity().findViewById(R.id.container);
        // findViewById returns null when the layout lacks an id, and the cast lets null through. A
        // wrong id therefore does not fail here but only when a listener or the save handler first
        // uses that field.
        editText=(EditText)vi.findViewById(R.id.editText);editText2=(EditText)vi.findViewById(R.id.editText2);
        editText3=(EditText)vi.findViewById(R.id.editText3);editText4=(EditText)vi.findViewById(R.id.editText4);
        editText5=(EditText)vi.findViewById(R.id.editText5);editText6=(EditText)vi.findViewById(R.id.editText6);
        editText7=(EditText)vi.findViewById(R.id.editText7);editText8=(EditText)vi.findViewById(R.id.editText8);
        editText9=(EditText)vi.findViewById(R.id.editText9);editText10=(EditText)vi.findViewById(R.id.editText10);
        editText11=(EditText)vi.findViewById(R.id.editText11);editText12=(EditText)vi.findViewById(R.id.editText12);
        editText13=(EditText)vi.findViewById(R.id.editText13);editText14=(EditText)vi.findViewById(R.id.editText14);
        editText15=(EditText)vi.findViewById(R.id.editText15);editText16=(EditText)vi.findViewById(R.id.editText16);
        editText17=(EditText)vi.findViewById(R.id.editText17);editText18=(EditText)vi.findViewById(R.id.editText18);
        editText19=(EditText)vi.findViewById(R.id.editText19);editText20=(EditText)vi.findViewById(R.id.editText20);
        editText21=(EditText)vi.findViewById(R.id.editText21);editText22=(EditText)vi.findViewById(R.id.editText22);
        editText23=(EditText)vi.findViewById(R.id.editText23);editText24=(EditText)vi.findViewById(R.id.editText24);
        editText25=(EditText)vi.findViewById(R.id.editText25);
        editText26=(EditText)vi.findViewById(R.id.editText26);
        editText32=(EditText)vi.findViewById(R.id.editText32);
        editText33=(EditText)vi.findViewById(R.id.editText33);
        editText34=(EditText)vi.findViewById(R.id.editText34);
        editText35=(EditText)vi.findViewById(R.id.editText35);
        editText36=(EditText)vi.findViewById(R.id.editText36);

        // Question labels. The save handler stores each label's current text, trimmed, as the
        // Question of an entry, so editing a label's text in the layout changes the key the stored
        // answer is filed under.
        textView=(TextView)vi.findViewById(R.id.textView);textView2=(TextView)vi.findViewById(R.id.textView2);
        textView3=(TextView)vi.findViewById(R.id.textView3);textView4=(TextView)vi.findViewById(R.id.textView4);
        textView5=(TextView)vi.findViewById(R.id.textView5);textView6=(TextView)vi.findViewById(R.id.textView6);
        textView7=(TextView)vi.findViewById(R.id.textView7);textView8=(TextView)vi.findViewById(R.id.textView8);
        textView9=(TextView)vi.findViewById(R.id.textView9);textView10=(TextView)vi.findViewById(R.id.textView10);
        textView11=(TextView)vi.findViewById(R.id.textView11);textView12=(TextView)vi.findViewById(R.id.textView12);
        textView13=(TextView)vi.findViewById(R.id.textView13);textView14=(TextView)vi.findViewById(R.id.textView14);
        textView15=(TextView)vi.findViewById(R.id.textView15);textView16=(TextView)vi.findViewById(R.id.textView16);
        textView17=(TextView)vi.findViewById(R.id.textView17);textView18=(TextView)vi.findViewById(R.id.textView18);
        textView19=(TextView)vi.findViewById(R.id.textView19);textView20=(TextView)vi.findViewById(R.id.textView20);
        textView21=(TextView)vi.findViewById(R.id.textView21);textView22=(TextView)vi.findViewById(R.id.textView22);
        textView23=(TextView)vi.findViewById(R.id.textView23);textView24=(TextView)vi.findViewById(R.id.textView24);
        textView25=(TextView)vi.findViewById(R.id.textView25);textView26=(TextView)vi.findViewById(R.id.textView26);
        textView27=(TextView)vi.findViewById(R.id.textView27);
        textView28=(TextView)vi.findViewById(R.id.textView28);textView29=(TextView)vi.findViewById(R.id.textView29);
        textView30=(TextView)vi.findViewById(R.id.textView30);textView31=(TextView)vi.findViewById(R.id.textView31);
        textView32=(TextView)vi.findViewById(R.id.textView32);textView33=(TextView)vi.findViewById(R.id.textView33);
        textView34=(TextView)vi.findViewById(R.id.textView34);textView35=(TextView)vi.findViewById(R.id.textView35);
        textView36=(TextView)vi.findViewById(R.id.textView36);textView37=(TextView)vi.findViewById(R.id.textView37);
        textView38=(TextView)vi.findViewById(R.id.textView38);textView39=(TextView)vi.findViewById(R.id.textView39);
        textView40=(TextView)vi.findViewById(R.id.textView40);textView41=(TextView)vi.findViewById(R.id.textView41);
        textView42=(TextView)vi.findViewById(R.id.textView42);textView43=(TextView)vi.findViewById(R.id.textView43);
        textView44=(TextView)vi.findViewById(R.id.textView44);textView45=(TextView)vi.findViewById(R.id.textView45);
        textView46=(TextView)vi.findViewById(R.id.textView46);textView47=(TextView)vi.findViewById(R.id.textView47);
        textView50=(TextView)vi.findViewById(R.id.textView50);
        textView51=(TextView)vi.findViewById(R.id.textView51);textView53=(TextView)vi.findViewById(R.id.textView53);
        textView54=(TextView)vi.findViewById(R.id.textView54);
        textView55=(TextView)vi.findViewById(R.id.textView55);textView56=(TextView)vi.findViewById(R.id.textView56);
        textView57=(TextView)vi.findViewById(R.id.textView57);textView58=(TextView)vi.findViewById(R.id.textView58);
        textView59=(TextView)vi.findViewById(R.id.textView59);textView60=(TextView)vi.findViewById(R.id.textView60);
        textView61=(TextView)vi.findViewById(R.id.textView61);textView62=(TextView)vi.findViewById(R.id.textView62);
        textView63=(TextView)vi.findViewById(R.id.textView63);textView64=(TextView)vi.findViewById(R.id.textView64);
        textView65=(TextView)vi.findViewById(R.id.textView65);textView66=(TextView)vi.findViewById(R.id.textView66);
        textView67=(TextView)vi.findViewById(R.id.textView67);textView68=(TextView)vi.findViewById(R.id.textView68);
        textView69=(TextView)vi.findViewById(R.id.textView69);textView70=(TextView)vi.findViewById(R.id.textView70);
        textView71=(TextView)vi.findViewById(R.id.textView71);textView72=(TextView)vi.findViewById(R.id.textView72);
        textView73=(TextView)vi.findViewById(R.id.textView73);textView74=(TextView)vi.findViewById(R.id.textView74);
        textView75=(TextView)vi.findViewById(R.id.textView75);
        textView76=(TextView)vi.findViewById(R.id.textView76);textView77=(TextView)vi.findViewById(R.id.textView77);
        textView78=(TextView)vi.findViewById(R.id.textView78);textView79=(TextView)vi.findViewById(R.id.textView79);
        textView80=(TextView)vi.findViewById(R.id.textView80);textView81=(TextView)vi.findViewById(R.id.textView81);
        textView82=(TextView)vi.findViewById(R.id.textView82);textView83=(TextView)vi.findViewById(R.id.textView83);
        textView84=(TextView)vi.findViewById(R.id.textView84);textView85=(TextView)vi.findViewById(R.id.textView85);
        textView86=(TextView)vi.findViewById(R.id.textView86);textView87=(TextView)vi.findViewById(R.id.textView87);
        textView88=(TextView)vi.findViewById(R.id.textView88);textView89=(TextView)vi.findViewById(R.id.textView89);
        textView90=(TextView)vi.findViewById(R.id.textView90);textView91=(TextView)vi.findViewById(R.id.textView91);
        textView92=(TextView)vi.findViewById(R.id.textView92);
        textView93=(TextView)vi.findViewById(R.id.textView93);textView94=(TextView)vi.findViewById(R.id.textView94);


        // These spinners get their items from the layout, not from this code. The save handler
        // calls getSelectedItem().toString(), and getSelectedItem() returns null when a spinner
        // has no items, so each needs entries for the save to complete.
        spinner=(Spinner)vi.findViewById(R.id.spinner);spinner2=(Spinner)vi.findViewById(R.id.spinner2);
        spinner3=(Spinner)vi.findViewById(R.id.spinner3);spinner4=(Spinner)vi.findViewById(R.id.spinner4);
        spinner5=(Spinner)vi.findViewById(R.id.spinner5);

        // Radio groups whose checked button, if any, becomes an answer. The save handler calls
        // getCheckedRadioButtonId() on every group bound here, so each id must exist in the
        // layout.
        radioGroup=(RadioGroup)vi.findViewById(R.id.radioGroup);radioGroup2=(RadioGroup)vi.findViewById(R.id.radioGroup2);
        radioGroup3=(RadioGroup)vi.findViewById(R.id.radioGroup3);radioGroup4=(RadioGroup)vi.findViewById(R.id.radioGroup4);
        radioGroup5=(RadioGroup)vi.findViewById(R.id.radioGroup5);radioGroup6=(RadioGroup)vi.findViewById(R.id.radioGroup6);
        radioGroup7=(RadioGroup)vi.findViewById(R.id.radioGroup7);radioGroup8=(RadioGroup)vi.findViewById(R.id.radioGroup8);
        radioGroup9=(RadioGroup)vi.findViewById(R.id.radioGroup9);radioGroup10=(RadioGroup)vi.findViewById(R.id.radioGroup10);
        radioGroup11=(RadioGroup)vi.findViewById(R.id.radioGroup11);radioGroup12=(RadioGroup)vi.findViewById(R.id.radioGroup12);
        radioGroup13=(RadioGroup)vi.findViewById(R.id.radioGroup13);radioGroup14=(RadioGroup)vi.findViewById(R.id.radioGroup14);
        radioGroup15=(RadioGroup)vi.findViewById(R.id.radioGroup15);
        radioGroup17=(RadioGroup)vi.findViewById(R.id.radioGroup17);radioGroup18=(RadioGroup)vi.findViewById(R.id.radioGroup18);
        radioGroup19=(RadioGroup)vi.findViewById(R.id.radioGroup19);radioGroup20=(RadioGroup)vi.findViewById(R.id.radioGroup20);
        radioGroup21=(RadioGroup)vi.findViewById(R.id.radioGroup21);radioGroup22=(RadioGroup)vi.findViewById(R.id.radioGroup22);
        radioGroup23=(RadioGroup)vi.findViewById(R.id.radioGroup23);
        radioGroup24=(RadioGroup)vi.findViewById(R.id.radioGroup24);radioGroup25=(RadioGroup)vi.findViewById(R.id.radioGroup25);
        radioGroup26=(RadioGroup)vi.findViewById(R.id.radioGroup26);radioGroup27=(RadioGroup)vi.findViewById(R.id.radioGroup27);
        radioGroup28=(RadioGroup)vi.findViewById(R.id.radioGroup28);radioGroup29=(RadioGroup)vi.findViewById(R.id.radioGroup29);
        radioGroup30=(RadioGroup)vi.findViewById(R.id.radioGroup30);radioGroup31=(RadioGroup)vi.findViewById(R.id.radioGroup31);
        radioGroup32=(RadioGroup)vi.findViewById(R.id.radioGroup32);radioGroup33=(RadioGroup)vi.findViewById(R.id.radioGroup33);
        radioGroup34=(RadioGroup)vi.findViewById(R.id.radioGroup34);radioGroup35=(RadioGroup)vi.findViewById(R.id.radioGroup35);
        radioGroup36=(RadioGroup)vi.findViewById(R.id.radioGroup36);radioGroup37=(RadioGroup)vi.findViewById(R.id.radioGroup37);
        radioGroup38=(RadioGroup)vi.findViewById(R.id.radioGroup38);radioGroup39=(RadioGroup)vi.findViewById(R.id.radioGroup39);
        radioGroup40=(RadioGroup)vi.findViewById(R.id.radioGroup40);radioGroup41=(RadioGroup)vi.findViewById(R.id.radioGroup41);
        radioGroup42=(RadioGroup)vi.findViewById(R.id.radioGroup42);
        radioGroup44=(RadioGroup)vi.findViewById(R.id.radioGroup44);
        radioGroup46=(RadioGroup)vi.findViewById(R.id.radioGroup46);radioGroup47=(RadioGroup)vi.findViewById(R.id.radioGroup47);
        radioGroup48=(RadioGroup)vi.findViewById(R.id.radioGroup48);radioGroup49=(RadioGroup)vi.findViewById(R.id.radioGroup49);
        radioGroup50=(RadioGroup)vi.findViewById(R.id.radioGroup50);radioGroup51=(RadioGroup)vi.findViewById(R.id.radioGroup51);
        radioGroup52=(RadioGroup)vi.findViewById(R.id.radioGroup52);radioGroup53=(RadioGroup)vi.findViewById(R.id.radioGroup53);
        radioGroup54=(RadioGroup)vi.findViewById(R.id.radioGroup54);radioGroup55=(RadioGroup)vi.findViewById(R.id.radioGroup55);
        radioGroup56=(RadioGroup)vi.findViewById(R.id.radioGroup56);
        radioGroup57=(RadioGroup)vi.findViewById(R.id.radioGroup57);radioGroup58=(RadioGroup)vi.findViewById(R.id.radioGroup58);


        //date icon
        final Calendar myCalendar = Calendar.getInstance();
        // Date listener for editText32. myCalendar is created once per view and updated by each
        // pick, so reopening the picker starts on the last chosen date rather than on today.
        final DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                // DatePicker passes a zero-based month, the same convention as Calendar.MONTH, so
                // the value is stored unchanged; adding 1 here would shift every pick forward by a
                // month.
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                // Two-digit-year pattern with Locale.US, so the digits stay ASCII whatever the
                // device language. Currentdate below uses a four-digit year and the default
                // locale, so the two strings differ in form.
                String myFormat = "dd/MM/yy";
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                // The formatted date becomes the text of editText32. The save handler later reads
                // that text, untrimmed, as the answer paired with textView79.
                editText32.setText(sdf.format(myCalendar.getTime()));
            }


        };

        // Opens the picker when the field itself is clicked. Each click builds a new dialog seeded
        // with myCalendar's current year, month and day, using the activity as its context.
        editText32.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                new DatePickerDialog(getActivity(), date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
//subtabledata
        TableLayout tableLayout = (TableLayout) vi.findViewById(R.id.tbldynamic);
        // First staff-table row, built when the view is created so the table holds at least one
        // row before the user presses add. The add-row listener below repeats the same
        // construction for each further row.
        TableRow row = new TableRow(getActivity());
        row.setBackgroundResource(R.color.white);
        // The row gets 10 px of padding on each side and a white background from the color
        // resource.
        row.setPadding(10, 10, 10, 10);
        // The row fills the table's width and wraps its height; its columns are sized by the child
        // weights set below.
        TableRow.LayoutParams lp = new TableRow.LayoutParams(
                TableRow.LayoutParams.MATCH_PARENT,
                TableRow.LayoutParams.WRAP_CONTENT, 1f);
        row.setLayoutParams(lp);
        Spinner spinnerdynamic = new Spinner(getActivity());
        // Each row gets its own adapter over the shared staffstrenght array, so rows share the
        // strings but each spinner keeps its own selection.
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, staffstrenght);
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerdynamic.setAdapter(spinnerArrayAdapter);

        // Four text fields per row, read back on save by position as Totalnumber, Inservice,
        // National and International.
        EditText editTextdynamic = new EditText(getActivity());
        EditText editTextdynamic1 = new EditText(getActivity());
        EditText editTextdynamic2 = new EditText(getActivity());
        EditText editTextdynamic3 = new EditText(getActivity());
        // A width of 0 with a weight makes the row split its width by weight. Four fields at 0.1
        // and the spinner at 0.2 total 0.6, so the spinner gets 0.2/0.6, about one third, and each
        // field about one sixth, less each field's 10 px left margin. One params object is set on
        // all four fields.
        TableRow.LayoutParams params = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.1f);
        params.setMargins(10, 0, 0, 0);
        TableRow.LayoutParams params1 = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.2f);
        editTextdynamic.setLayoutParams(params);
        editTextdynamic1.setLayoutParams(params);
        editTextdynamic2.setLayoutParams(params);
        editTextdynamic3.setLayoutParams(params);
        spinnerdynamic.setLayoutParams(params1);

        editTextdynamic.setBackgroundResource(R.drawable.edittextbordercopy);
        editTextdynamic1.setBackgroundResource(R.drawable.edittextbordercopy);
        editTextdynamic2.setBackgroundResource(R.drawable.edittextbordercopy);
        editTextdynamic3.setBackgroundResource(R.drawable.edittextbordercopy);
        spinnerdynamic.setBackgroundResource(R.drawable.edittextbordercopy);

        // The child order is a contract with the save loop: position 0 must be the spinner and
        // positions 1 to 4 the four fields, because that loop casts children by index.
        row.addView(spinnerdynamic);
        row.addView(editTextdynamic);
        row.addView(editTextdynamic1);
        row.addView(editTextdynamic2);
        row.addView(editTextdynamic3);
        tableLayout.addView(row);
        // Each press appends one more row of the same shape to the end of R.id.tbldynamic. Nothing
        // here removes rows, so the saved table has one entry for the first row plus one per press
        // in this view.
        Button btndynamic = (Button) vi.findViewById(R.id.btndynamic);
        btndynamic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Looked up again through vi; it names the same R.id.tbldynamic view as the
                // tableLayout local used for the first row.
                TableLayout tableLayout = (TableLayout) vi.findViewById(R.id.tbldynamic);
                TableRow row = new TableRow(getActivity());
                row.setBackgroundResource(R.color.white);
                row.setPadding(10, 10, 10, 10);
                TableRow.LayoutParams lp = new TableRow.LayoutParams(
                        TableRow.LayoutParams.MATCH_PARENT,
                        TableRow.LayoutParams.WRAP_CONTENT, 1f);
                row.setLayoutParams(lp);

                // Fresh spinner and adapter for the new row, starting on the placeholder entry at
                // index 0.
                Spinner spinnerdynamic = new Spinner(getActivity());
                ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, staffstrenght);
                spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinnerdynamic.setAdapter(spinnerArrayAdapter);

                EditText editTextdynamic = new EditText(getActivity());
                EditText editTextdynamic1 = new EditText(getActivity());
                EditText editTextdynamic2 = new EditText(getActivity());
                EditText editTextdynamic3 = new EditText(getActivity());
                // Same weights as the first row, 0.1 per field and 0.2 for the spinner, so the
                // columns line up across rows.
                TableRow.LayoutParams params = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.1f);
                params.setMargins(10, 0, 0, 0);
                TableRow.LayoutParams params1 = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.2f);
                editTextdynamic.setLayoutParams(params);
                editTextdynamic1.setLayoutParams(params);
                editTextdynamic2.setLayoutParams(params);
                editTextdynamic3.setLayoutParams(params);
                spinnerdynamic.setLayoutParams(params1);

                editTextdynamic.setBackgroundResource(R.drawable.edittextbordercopy);
                editTextdynamic1.setBackgroundResource(R.drawable.edittextbordercopy);
                editTextdynamic2.setBackgroundResource(R.drawable.edittextbordercopy);
                editTextdynamic3.setBackgroundResource(R.drawable.edittextbordercopy);


                // Same child order as the first row, spinner then four fields, which the save loop
                // depends on.
                row.addView(spinnerdynamic);
                row.addView(editTextdynamic);
                row.addView(editTextdynamic1);
                row.addView(editTextdynamic2);
                row.addView(editTextdynamic3);
                tableLayout.addView(row);
            }
        });

        // Save handler. It reads every answer in a fixed order into resultArray, stores the list,
        // serialises the staff table into its own preference file, and finally moves the pager on.
        // All of this runs on the UI thread inside the click.
        btnsave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The user id comes from the private "Userdata" preferences. When the key is
                // absent the id is the string "0", and that value is stamped on every entry and
                // every table row.
                SharedPreferences prefs = getActivity().getSharedPreferences("Userdata", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                Userid = prefs.getString("Userid", "0");
                editor.apply();

                // Reset before any entry is added, so this save's array holds only answers read
                // during this click.
                resultArray = new JSONArray();
                Userid = prefs.getString("Userid", "0");
                object = new JSONObject();
                // One try block covers all entry building and storage. A JSONException skips the
                // rest of the block, so neither list reaches preferences, but the page change
                // after the catch still happens.
                try {
                    {
                        // Entry shape used throughout: Userid, the trimmed label text as Question,
                        // the answer, and the fixed Section "B". Spinner answers are the selected
                        // item's toString(), untrimmed here.
                        object.put("Userid",Userid );
                        object.put("Question",textView.getText().toString().trim());
                        object.put("Answer",spinner.getSelectedItem().toString());
                        object.put("Section","B");
                        // JSONArray.put appends, so the array's order is the order of these
                        // blocks, and a reader of the stored list sees the questions in this
                        // sequence.
                        resultArray.put(object);

                        object=new JSONObject();
                        object.put("Userid",Userid );
                        object.put("Question",textView2.getText().toString().trim());
                        object.put("Answer",spinner2.getSelectedItem().toString());
                        object.put("Section","B");
                        resultArray.put(object);

                        // Pattern repeated for each radio group: -1 means nothing is checked and
                        // gives a null answer. Otherwise the checked id is resolved through vi and
                        // the button's label becomes the answer.
                        selectedRadioButtonID = radioGroup.getCheckedRadioButtonId();
                        if(selectedRadioButtonID!=-1) {
                            radioButton =  (RadioButton) vi.findViewById(selectedRadioButtonID);
                            // The button is found through vi, the fragment's root, because every
                            // radio button of the form lives in that inflated view. The group
                            // supplies the id, so no field per button is needed.
                            selectedRadioButtonText = radioButton.getText().toString();
                        }

                        else
                        {  selectedRadioButtonText = null;}

                        object = new JSONObject();
                        object.put("Userid",Userid);
                        object.put("Question",textView3.getText().toString().trim());
                        // Putting a null value into a JSONObject removes that key, so an
                        // unanswered radio question is stored with no Answer field at all rather
                        // than an empty string.
                        object.put("Answer",selectedRadioButtonText);
                        object.put("Section","B");
                        resultArray.put(object);

                        object = new JSONObject();
                        object.put("Userid",Userid );
                        object.put("Question",textView4.getText().toString().trim());
                        // Text-field answers are trimmed, so a field holding only spaces is stored
                        // as an empty string.
                        object.put("Answer",editText.getText().toString().trim());
                        object.put("Section","B");
                        resultArray.put(object);

                        object = new JSONObject();
                        object.put("Userid",Userid );
                        object.put("Question",textView5.getText().toString().trim());
                        object.put("Answer",editText2.getText().toString().trim());
                        object.put("Section","B");
                        resultArray.put(object);

                        // The second radio group pairs with textView6. From here on, label numbers
                        // and widget numbers advance independently and drift apart.
                        selectedRadioButtonID = radioGroup2.getCheckedRadioButtonId();
                        if(selectedRadioButtonID!=-1) {
                            radioButton =  (RadioButton) vi.findViewById(selectedRadioButtonID);
                            selectedRadioButtonText = radioButton.getText().toString();
                        }
                        else
                        {  selectedRadioButtonText = null;}

                        object = new JSONObject();
                        object.put("Userid",Userid );
                        object.put("Question",textView6.getText().toString().trim());
                        object.put("Answer",selectedRadioButtonText);
                        object.put("Section","B");
                        resultArray.put(object);

                        object=new JSONObject();
                        object.put("Userid",Userid );
                        object.put("Question",textView7.getText().toString().trim());
                        object.put("Answer",editText3.getText().toString().trim());
                        object.put("Section","B");
                        resultArray.put(object);

                        object=new JSONObject();
                        object.put("Userid",Userid );
                        object.put("Question",textView8.getText().toString().trim());
                        object.put("Answer",editText4.getText().toString().trim());
                        object.put("Section","B");
                        resultArray.put(object);

                        object=new JSONObject();
                        object.put("Userid",Userid );
                        object.put("Question",textView9.getText().toString().trim());
                        object.put("Answer",editText5.getText().toString().trim());
                        object.put("Section","B");
                        resultArray.put(object);

                        object = new JSONObject();
                        object.put("Userid",Userid );
                        object.put("Question",textView10.getText().toString().trim());
                        object.put("Answer",editText6.getText().toString().trim());
                        object.put("Section","B");
                        resultArray.put(object);



                        object=new JSONObject();
                        object.put("Userid",Userid );
                        object.put("Question",textView11.getText().toString().trim());
                        object.put("Answer",editText7.getText().toString().trim());
                        object.put("Section","B");
                        resultArray.put(object);

                        object = new JSONObject();
                        object.put("Userid",Userid );
                        object.put("Question",textView12.getText().toString().trim());
                        object.put("Answer",editText8.getText().toString().trim());
                        object.put("Section","B");
                        resultArray.put(object);


                        selectedRadioButtonID = radioGroup3.getCheckedRadioButtonId();

                        if(selectedRadioButtonID!=-1) {
                            radioButton =  (RadioButton) vi.findViewById(selectedRadioButtonID);
                            selectedRadioButtonText = radioButton.getText().toString();
                        }


                        else
                        {  selectedRadioButtonText = null;}
                        object = new JSONObject();
                        object.put("Userid",Userid );
                        object.put("Question",textView13.getText().toString().trim());
                        object.put("Answer",selectedRadioButtonText);
                        object.put("Section","B");
                        resultArray.put(object);


                        selectedRadioButtonID = radioGroup4.getCheckedRadioButtonId();

                        if(selectedRadioButtonID!=-1) {
                            radioButton =  (RadioButton) vi.findViewById(selectedRadioButtonID);
                            selectedRadioButtonText = radioButton.getText().toString();
                        }


                        else
                        {  selectedRadioButtonText = null;}
                        object = new JSONObject();
                        object.put("Userid",Userid );
                        object.put("Question",textView14.getText().toString().trim());
                        object.put("Answer",selectedRadioButtonText);
                        object.put("Section","B");
                        resultArray.put(object);

                        selectedRadioButtonID = radioGroup5.getCheckedRadioButtonId();

                        if(selectedRadioButtonID!=-1) {
                            radioButton =  (RadioButton) vi.findViewById(selectedRadioButtonID);
                            selectedRadioButtonText = radioButton.getText().toString();
                        }


                        else
                        {  selectedRadioButtonText = null;}

                        object = new JSONObject();
                        object.put("Userid",Userid );
                        object.put("Question",textView15.getText().toString().trim());
                        object.put("Answer",selectedRadioButtonText);
                        object.put("Section","B");
                        resultArray.put(object);

                        // This label's entry always gets an empty-string Answer; no widget is read
                        // for it.
                        object = new JSONObject();
                        object.put("Userid",Userid );
                        object.put("Question",textView16.getText().toString().trim());
                        object.put("Answer","");
                        object.put("Section","B");
                        resultArray.put(object);

                        selectedRadioButtonID = radioGroup6.getCheckedRadioButtonId();

                        if(selectedRadioButtonID!=-1) {
                            radioButton =  (RadioButton) vi.findViewById(selectedRadioButtonID);
                            selectedRadioButtonText = radioButton.getText().toString();
                        }


                        else
                        {  selectedRadioButtonText = null;}

                        object = new JSONObject();
                        object.put("Userid",Userid );
                        object.put("Question",textView17.getText().toString().trim());
                        object.put("Answer",selectedRadioButtonText);
                        object.put("Section","B");
                        resultArray.put(object);

                        selectedRadioButtonID = radioGroup7.getCheckedRadioButtonId();

                        if(selectedRadioButtonID!=-1) {
                            radioButton =  (RadioButton) vi.findViewById(selectedRadioButtonID);
                            selectedRadioButtonText = radioButton.getText().toString();
                        }


                        else
                        {  selectedRadioButtonText = null;}
                        object = new JSONObject();
                        object.put("Userid",Userid );
                        object.put("Question",textView18.getText().toString().trim());
                        object.put("Answer",selectedRadioButtonText);
                        object.put("Section","B");
                        resultArray.put(object);


                        selectedRadioButtonID = radioGroup8.getCheckedRadioButtonId();

                        if(selectedRadioButtonID!=-1) {
                            radioButton =  (RadioButton) vi.findViewById(selectedRadioButtonID);
                            selectedRadioButtonText = radioButton.getText().toString();
                        }


                        else
                        {  selectedRadioButtonText = null;}
                        object = new JSONObject();
                        object.put("Userid",Userid );
                        object.put("Question",textView19.getText().toString().trim());
                        object.put("Answer",selectedRadioButtonText);
                        object.put("Section","B");
                        resultArray.put(object);


                        selectedRadioButtonID = radioGroup9.getCheckedRadioButtonId();

                        if(selectedRadioButtonID!=-1) {
                            radioButton =  (RadioButton) vi.findViewById(selectedRadioButtonID);
                            selectedRadioButtonText = radioButton.getText().toString();
                        }


                        else
                        {  selectedRadioButtonText = null;}
                        object = new JSONObject();
                        object.put("Userid",Userid );
                        object.put("Question",textView20.getText().toString().trim());
                        object.put("Answer",selectedRadioButtonText);
                        object.put("Section","B");
                        resultArray.put(object);

                        selectedRadioButtonID = radioGroup10.getCheckedRadioButtonId();

                        if(selectedRadioButtonID!=-1) {
                            radioButton =  (RadioButton) vi.findViewById(selectedRadioButtonID);
                            selectedRadioButtonText = radioButton.getText().toString();
                        }


                        else
                        {  selectedRadioButtonText = null;}
                        object = new JSONObject();
                        object.put("Userid",Userid );
                        object.put("Question",textView21.getText().toString().trim());
                        object.put("Answer",selectedRadioButtonText);
                        object.put("Section","B");
                        resultArray.put(object);

                        selectedRadioButtonID = radioGroup11.getCheckedRadioButtonId();

                        if(selectedRadioButtonID!=-1) {
                            radioButton =  (RadioButton) vi.findViewById(selectedRadioButtonID);
                            selectedRadioButtonText = radioButton.getText().toString();
                        }


                        else
                        {  selectedRadioButtonText = null;}
                        object = new JSONObject();
                        object.put("Userid",Userid );
                        object.put("Question",textView22.getText().toString().trim());
                        object.put("Answer",selectedRadioButtonText);
                        object.put("Section","B");
                        resultArray.put(object);

                        selectedRadioButtonID = radioGroup12.getCheckedRadioButtonId();

                        if(selectedRadioButtonID!=-1) {
                            radioButton =  (RadioButton) vi.findViewById(selectedRadioButtonID);
                            selectedRadioButtonText = radioButton.getText().toString();
                        }


                        else
                        {  selectedRadioButtonText = null;}
                        object = new JSONObject();
                        object.put("Userid",Userid );
                        object.put("Question",textView23.getText().toString().trim());
                        object.put("Answer",selectedRadioButtonText);
                        object.put("Section","B");
                        resultArray.put(object);


                        selectedRadioButtonID = radioGroup13.getCheckedRadioButtonId();

                        if(selectedRadioButtonID!=-1) {
                            radioButton =  (RadioButton) vi.findViewById(selectedRadioButtonID);
                            selectedRadioButtonText = radioButton.getText().toString();
                        }


                        else
                        {  selectedRadioButtonText = null;}
                        object = new JSONObject();
                        object.put("Userid",Userid );
                        object.put("Question",textView24.getText().toString().trim());
                        object.put("Answer",selectedRadioButtonText);
                        object.put("Section","B");
                        resultArray.put(object);


                        selectedRadioButtonID = radioGroup14.getCheckedRadioButtonId();

                        if(selectedRadioButtonID!=-1) {
                            radioButton =  (RadioButton) vi.findViewById(selectedRadioButtonID);
                            selectedRadioButtonText = radioButton.getText().toString();
                        }


                        else
                        {  selectedRadioButtonText = null;}
                        object = new JSONObject();
                        object.put("Userid",Userid );
                        object.put("Question",textView25.getText().toString().trim());
                        object.put("Answer",selectedRadioButtonText);
                        object.put("Section","B");
                        resultArray.put(object);


                        selectedRadioButtonID = radioGroup15.getCheckedRadioButtonId();

                        if(selectedRadioButtonID!=-1) {
                            radioButton =  (RadioButton) vi.findViewById(selectedRadioButtonID);
                            selectedRadioButtonText = radioButton.getText().toString();
                        }


                        else
                        {  selectedRadioButtonText = null;}
                        object = new JSONObject();
                        object.put("Userid",Userid );
                        object.put("Question",textView26.getText().toString().trim());
                        object.put("Answer",selectedRadioButtonText);
                        object.put("Section","B");
                        resultArray.put(object);

                        // editText35 answers textView27 even though editText9 and later fields
                        // come further down the list; the pairing follows the code's order, not
                        // the field numbers.
                        object = new JSONObject();
                        object.put("Userid",Userid );
                        object.put("Question",textView27.getText().toString().trim());
                        object.put("Answer",editText35.getText().toString().trim());
                        object.put("Section","B");
                        resultArray.put(object);

                        // spinner3's selected item answers textView28, untrimmed like the first
                        // two spinner answers.
                        object = new JSONObject();
                        object.put("Userid",Userid );
                        object.put("Question",textView28.getText().toString().trim());
                        object.put("Answer",spinner3.getSelectedItem().toString());
                        object.put("Section","B");
                        resultArray.put(object);

                        // Worked case: if radioGroup17 has a checked button labelled "Yes", the
                        // entry is {Userid, Question: textView29's trimmed text, Answer: "Yes",
                        // Section: "B"}. With nothing checked, it is the same object without an
                        // Answer key.
                        selectedRadioButtonID = radioGroup17.getCheckedRadioButtonId();

                        if(selectedRadioButtonID!=-1) {
                            radioButton =  (RadioButton) vi.findViewById(selectedRadioButtonID);
                            selectedRadioButtonText = radioButton.getText().toString();
                        }


                        else
                        {  selectedRadioButtonText = null;}
                        object = new JSONObject();
                        object.put("Userid",Userid );
                        object.put("Question",textView29.getText().toString().trim());
                        object.put("Answer",selectedRadioButtonText);
                        object.put("Section","B");
                        resultArray.put(object);

                        object = new JSONObject();
                        object.put("Userid",Userid );
                        object.put("Question",textView30.getText().toString().trim());
                        object.put("Answer",editText9.getText().toString().trim());
                        object.put("Section","B");
                        resultArray.put(object);

                        selectedRadioButtonID = radioGroup18.getCheckedRadioButtonId();

                        if(selectedRadioButtonID!=-1) {
                            radioButton =  (RadioButton) vi.findViewById(selectedRadioButtonID);
                            selectedRadioButtonText = radioButton.getText().toString();
                        }


                        else
                        {  selectedRadioButtonText = null;}
                        object = new JSONObject();
                        object.put("Userid",Userid );
                        object.put("Question",textView31.getText().toString().trim());
                        object.put("Answer",selectedRadioButtonText);
                        object.put("Section","B");
                        resultArray.put(object);

                        selectedRadioButtonID = radioGroup19.getCheckedRadioButtonId();

                        if(selectedRadioButtonID!=-1) {
                            radioButton =  (RadioButton) vi.findViewById(selectedRadioButtonID);
                            selectedRadioButtonText = radioButton.getText().toString();
                        }


                        else
                        {  selectedRadioButtonText = null;}
                        object = new JSONObject();
                        object.put("Userid",Userid );
                        object.put("Question",textView32.getText().toString().trim());
                        object.put("Answer",selectedRadioButtonText);
                        object.put("Section","B");
                        resultArray.put(object);

                        object = new JSONObject();
                        object.put("Userid",Userid );
                        object.put("Question",textView33.getText().toString().trim());
                        object.put("Answer",editText10.getText().toString().trim());
                        object.put("Section","B");
                        resultArray.put(object);

                        object = new JSONObject();
                        object.put("Userid",Userid );
                        object.put("Question",textView34.getText().toString().trim());
                        object.put("Answer",editText11.getText().toString().trim());
                        object.put("Section","B");
                        resultArray.put(object);

                        selectedRadioButtonID = radioGroup20.getCheckedRadioButtonId();

                        if(selectedRadioButtonID!=-1) {
                            radioButton =  (RadioButton) vi.findViewById(selectedRadioButtonID);
                            selectedRadioButtonText = radioButton.getText().toString();
                        }


                        else
                        {  selectedRadioButtonText = null;}
                        object = new JSONObject();
                        object.put("Userid",Userid );
                        object.put("Question",textView35.getText().toString().trim());
                        object.put("Answer",selectedRadioButtonText);
                        object.put("Section","B");
                        resultArray.put(object);

                        selectedRadioButtonID = radioGroup21.getCheckedRadioButtonId();

                        if(selectedRadioButtonID!=-1) {
                            radioButton =  (RadioButton) vi.findViewById(selectedRadioButtonID);
                            selectedRadioButtonText = radioButton.getText().toString();
                        }


                        else
                        {  selectedRadioButtonText = null;}
                        object = new JSONObject();
                        object.put("Userid",Userid );
                        object.put("Question",textView36.getText().toString().trim());
                        object.put("Answer",selectedRadioButtonText);
                        object.put("Section","B");
                        resultArray.put(object);

                        selectedRadioButtonID = radioGroup22.getCheckedRadioButtonId();

                        if(selectedRadioButtonID!=-1) {
                            radioButton =  (RadioButton) vi.findViewById(selectedRadioButtonID);
                            selectedRadioButtonText = radioButton.getText().toString();
                        }


                        else
                        {  selectedRadioButtonText = null;}
                        object = new JSONObject();
                        object.put("Userid",Userid );
                        object.put("Question",textView37.getText().toString().trim());
                        object.put("Answer",selectedRadioButtonText);
                        object.put("Section","B");
                        resultArray.put(object);

                        selectedRadioButtonID = radioGroup23.getCheckedRadioButtonId();

                        if(selectedRadioButtonID!=-1) {
                            radioButton =  (RadioButton) vi.findViewById(selectedRadioButtonID);
                            selectedRadioButtonText = radioButton.getText().toString();
                        }


                        else
                        {  selectedRadioButtonText = null;}
                        object = new JSONObject();
                        object.put("Userid",Userid );
                        object.put("Question",textView38.getText().toString().trim());
                        object.put("Answer",selectedRadioButtonText);
                        object.put("Section","B");
                        resultArray.put(object);

                        selectedRadioButtonID = radioGroup24.getCheckedRadioButtonId();

                        if(selectedRadioButtonID!=-1) {
                            radioButton =  (RadioButton) vi.findViewById(selectedRadioButtonID);
                            selectedRadioButtonText = radioButton.getText().toString();
                        }


                        else
                        {  selectedRadioButtonText = null;}
                        object = new JSONObject();
                        object.put("Userid",Userid );
                        object.put("Question",textView39.getText().toString().trim());
                        object.put("Answer",selectedRadioButtonText);
                        object.put("Section","B");
                        resultArray.put(object);

                        selectedRadioButtonID = radioGroup25.getCheckedRadioButtonId();

                        if(selectedRadioButtonID!=-1) {
                            radioButton =  (RadioButton) vi.findViewById(selectedRadioButtonID);
                            selectedRadioButtonText = radioButton.getText().toString();
                        }


                        else
                        {  selectedRadioButtonText = null;}
                        object = new JSONObject();
                        object.put("Userid",Userid );
                        object.put("Question",textView40.getText().toString().trim());
                        object.put("Answer",selectedRadioButtonText);
                        object.put("Section","B");
                        resultArray.put(object);

                        // Fixed answer made of two apostrophe characters, not read from any
                        // widget; it is a different string from the empty answer used for the next
                        // label.
                        object = new JSONObject();
                        object.put("Userid",Userid );
                        object.put("Question",textView41.getText().toString().trim());
                        object.put("Answer","''");
                        object.put("Section","B");
                        resultArray.put(object);

                        // Empty answer for textView42. The staff table saved afterwards uses this
                        // same label as its Question, so the details for this question are stored
                        // in "Frag2subdata", not here.
                        object = new JSONObject();
                        object.put("Userid",Userid );
                        object.put("Question",textView42.getText().toString().trim());
                        object.put("Answer","");
                        object.put("Section","B");
                        resultArray.put(object);

                        selectedRadioButtonID = radioGroup26.getCheckedRadioButtonId();

                        if(selectedRadioButtonID!=-1) {
                            radioButton =  (RadioButton) vi.findViewById(selectedRadioButtonID);
                            selectedRadioButtonText = radioButton.getText().toString();
                        }


                        else
                        {  selectedRadioButtonText = null;}
                        // Label numbering jumps from textView42 to textView53 here, while the
                        // radio groups continue in sequence at radioGroup26.
                        object = new JSONObject();
                        object.put("Userid",Userid );
                        object.put("Question",textView53.getText().toString().trim());
                        object.put("Answer",selectedRadioButtonText);
                        object.put("Section","B");
                        resultArray.put(object);

                        selectedRadioButtonID = radioGroup27.getCheckedRadioButtonId();

                        if(selectedRadioButtonID!=-1) {
                            radioButton =  (RadioButton) vi.findViewById(selectedRadioButtonID);
                            selectedRadioButtonText = radioButton.getText().toString();
                        }


                        else
                        {  selectedRadioButtonText = null;}
                        object = new JSONObject();
                        object.put("Userid",Userid );
                        object.put("Question",textView54.getText().toString().trim());
                        object.put("Answer",selectedRadioButtonText);
                        object.put("Section","B");
                        resultArray.put(object);

                        selectedRadioButtonID = radioGroup28.getCheckedRadioButtonId();

                        if(selectedRadioButtonID!=-1) {
                            radioButton =  (RadioButton) vi.findViewById(selectedRadioButtonID);
                            selectedRadioButtonText = radioButton.getText().toString();
                        }


                        else
                        {  selectedRadioButtonText = null;}
                        object = new JSONObject();
                        object.put("Userid",Userid );
                        object.put("Question",textView55.getText().toString().trim());
                        object.put("Answer",selectedRadioButtonText);
                        object.put("Section","B");
                        resultArray.put(object);

                        // Another fixed two-apostrophe answer, followed by a fixed empty answer
                        // for textView57; neither reads a widget.
                        object = new JSONObject();
                        object.put("Userid",Userid );
                        object.put("Question",textView56.getText().toString().trim());
                        object.put("Answer","''");
                        object.put("Section","B");
                        resultArray.put(object);

                        object = new JSONObject();
                        object.put("Userid",Userid );
                        object.put("Question",textView57.getText().toString().trim());
                        object.put("Answer","");
                        object.put("Section","B");
                        resultArray.put(object);

                        // Unlike the earlier spinner answers, spinner4's selected item is trimmed
                        // before it is stored.
                        object = new JSONObject();
                        object.put("Userid",Userid );
                        object.put("Question",textView58.getText().toString().trim());
                        object.put("Answer",spinner4.getSelectedItem().toString().trim());
                        object.put("Section","B");
                        resultArray.put(object);

                        selectedRadioButtonID = radioGroup29.getCheckedRadioButtonId();

                        if(selectedRadioButtonID!=-1) {
                            radioButton =  (RadioButton) vi.findViewById(selectedRadioButtonID);
                            selectedRadioButtonText = radioButton.getText().toString();
                        }


                        else
                        {  selectedRadioButtonText = null;}
                        object = new JSONObject();
                        object.put("Userid",Userid );
                        object.put("Question",textView59.getText().toString().trim());
                        object.put("Answer",selectedRadioButtonText);
                        object.put("Section","B");
                        resultArray.put(object);

                        selectedRadioButtonID = radioGroup30.getCheckedRadioButtonId();

                        if(selectedRadioButtonID!=-1) {
                            radioButton =  (RadioButton) vi.findViewById(selectedRadioButtonID);
                            selectedRadioButtonText = radioButton.getText().toString();
                        }


                        else
                        {  selectedRadioButtonText = null;}
                        object = new JSONObject();
                        object.put("Userid",Userid );
                        object.put("Question",textView60.getText().toString().trim());
                        object.put("Answer",selectedRadioButtonText);
                        object.put("Section","B");
                        resultArray.put(object);

                        selectedRadioButtonID = radioGroup31.getCheckedRadioButtonId();

                        if(selectedRadioButtonID!=-1) {
                            radioButton =  (RadioButton) vi.findViewById(selectedRadioButtonID);
                            selectedRadioButtonText = radioButton.getText().toString();
                        }


                        else
                        {  selectedRadioButtonText = null;}
                        object = new JSONObject();
                        object.put("Userid",Userid );
                        object.put("Question",textView61.getText().toString().trim());
                        object.put("Answer",selectedRadioButtonText);
                        object.put("Section","B");
                        resultArray.put(object);

                        selectedRadioButtonID = radioGroup32.getCheckedRadioButtonId();

                        if(selectedRadioButtonID!=-1) {
                            radioButton =  (RadioButton) vi.findViewById(selectedRadioButtonID);
                            selectedRadioButtonText = radioButton.getText().toString();
                        }


                        else
                        {  selectedRadioButtonText = null;}
                        object = new JSONObject();
                        object.put("Userid",Userid );
                        object.put("Question",textView62.getText().toString().trim());
                        object.put("Answer",selectedRadioButtonText);
                        object.put("Section","B");
                        resultArray.put(object);

                        selectedRadioButtonID = radioGroup33.getCheckedRadioButtonId();

                        if(selectedRadioButtonID!=-1) {
                            radioButton =  (RadioButton) vi.findViewById(selectedRadioButtonID);
                            selectedRadioButtonText = radioButton.getText().toString();
                        }


                        else
                        {  selectedRadioButtonText = null;}
                        object = new JSONObject();
                        object.put("Userid",Userid );
                        object.put("Question",textView63.getText().toString().trim());
                        object.put("Answer",selectedRadioButtonText);
                        object.put("Section","B");
                        resultArray.put(object);

                        selectedRadioButtonID = radioGroup34.getCheckedRadioButtonId();

                        if(selectedRadioButtonID!=-1) {
                            radioButton =  (RadioButton) vi.findViewById(selectedRadioButtonID);
                            selectedRadioButtonText = radioButton.getText().toString();
                        }


                        else
                        {  selectedRadioButtonText = null;}
                        object = new JSONObject();
                        object.put("Userid",Userid );
                        object.put("Question",textView64.getText().toString().trim());
                        object.put("Answer",selectedRadioButtonText);
                        object.put("Section","B");
                        resultArray.put(object);

                        selectedRadioButtonID = radioGroup35.getCheckedRadioButtonId();

                        if(selectedRadioButtonID!=-1) {
                            radioButton =  (RadioButton) vi.findViewById(selectedRadioButtonID);
                            selectedRadioButtonText = radioButton.getText().toString();
                        }


                        else
                        {  selectedRadioButtonText = null;}
                        object = new JSONObject();
                        object.put("Userid",Userid );
                        object.put("Question",textView65.getText().toString().trim());
                        object.put("Answer",selectedRadioButtonText);
                        object.put("Section","B");
                        resultArray.put(object);

                        // spinner5's selected item answers textView66, untrimmed; like the other
                        // form spinners it needs at least one item or getSelectedItem() is null.
                        object = new JSONObject();
                        object.put("Userid",Userid );
                        object.put("Question",textView66.getText().toString().trim());
                        object.put("Answer",spinner5.getSelectedItem().toString());
                        object.put("Section","B");
                        resultArray.put(object);

                        selectedRadioButtonID = radioGroup36.getCheckedRadioButtonId();

                        if(selectedRadioButtonID!=-1) {
                            radioButton =  (RadioButton) vi.findViewById(selectedRadioButtonID);
                            selectedRadioButtonText = radioButton.getText().toString();
                        }


                        else
                        {  selectedRadioButtonText = null;}
                        object = new JSONObject();
                        object.put("Userid",Userid );
                        object.put("Question",textView67.getText().toString().trim());
                        object.put("Answer",selectedRadioButtonText);
                        object.put("Section","B");
                        resultArray.put(object);

                        selectedRadioButtonID = radioGroup37.getCheckedRadioButtonId();

                        if(selectedRadioButtonID!=-1) {
                            radioButton =  (RadioButton) vi.findViewById(selectedRadioButtonID);
                            selectedRadioButtonText = radioButton.getText().toString();
                        }


                        else
                        {  selectedRadioButtonText = null;}
                        object = new JSONObject();
                        object.put("Userid",Userid );
                        object.put("Question",textView68.getText().toString().trim());
                        object.put("Answer",selectedRadioButtonText);
                        object.put("Section","B");
                        resultArray.put(object);

                        selectedRadioButtonID = radioGroup38.getCheckedRadioButtonId();

                        if(selectedRadioButtonID!=-1) {
                            radioButton =  (RadioButton) vi.findViewById(selectedRadioButtonID);
                            selectedRadioButtonText = radioButton.getText().toString();
                        }


                        else
                        {  selectedRadioButtonText = null;}
                        object = new JSONObject();
                        object.put("Userid",Userid );
                        object.put("Question",textView69.getText().toString().trim());
                        object.put("Answer",selectedRadioButtonText);
                        object.put("Section","B");
                        resultArray.put(object);


                        selectedRadioButtonID = radioGroup39.getCheckedRadioButtonId();

                        if(selectedRadioButtonID!=-1) {
                            radioButton =  (RadioButton) vi.findViewById(selectedRadioButtonID);
                            selectedRadioButtonText = radioButton.getText().toString();
                        }


                        else
                        {  selectedRadioButtonText = null;}
                        object = new JSONObject();
                        object.put("Userid",Userid );
                        object.put("Question",textView70.getText().toString().trim());
                        object.put("Answer",selectedRadioButtonText);
                        object.put("Section","B");
                        resultArray.put(object);

                        selectedRadioButtonID = radioGroup40.getCheckedRadioButtonId();

                        if(selectedRadioButtonID!=-1) {
                            radioButton =  (RadioButton) vi.findViewById(selectedRadioButtonID);
                            selectedRadioButtonText = radioButton.getText().toString();
                        }


                        else
                        {  selectedRadioButtonText = null;}
                        object = new JSONObject();
                        object.put("Userid",Userid );
                        object.put("Question",textView71.getText().toString().trim());
                        object.put("Answer",selectedRadioButtonText);
                        object.put("Section","B");
                        resultArray.put(object);

                        selectedRadioButtonID = radioGroup41.getCheckedRadioButtonId();

                        if(selectedRadioButtonID!=-1) {
                            radioButton =  (RadioButton) vi.findViewById(selectedRadioButtonID);
                            selectedRadioButtonText = radioButton.getText().toString();
                        }


                        else
                        {  selectedRadioButtonText = null;}
                        object = new JSONObject();
                        object.put("Userid",Userid );
                        object.put("Question",textView72.getText().toString().trim());
                        object.put("Answer",selectedRadioButtonText);
                        object.put("Section","B");
                        resultArray.put(object);

                        selectedRadioButtonID = radioGroup42.getCheckedRadioButtonId();

                        if(selectedRadioButtonID!=-1) {
                            radioButton =  (RadioButton) vi.findViewById(selectedRadioButtonID);
                            selectedRadioButtonText = radioButton.getText().toString();
                        }


                        else
                        {  selectedRadioButtonText = null;}
                        object = new JSONObject();
                        object.put("Userid",Userid );
                        object.put("Question",textView73.getText().toString().trim());
                        object.put("Answer",selectedRadioButtonText);
                        object.put("Section","B");
                        resultArray.put(object);

                        // editText36 answers textView74, trimmed, between two runs of radio-group
                        // answers.
                        object = new JSONObject();
                        object.put("Userid",Userid );
                        object.put("Question",textView74.getText().toString().trim());
                        object.put("Answer",editText36.getText().toString().trim());
                        object.put("Section","B");
                        resultArray.put(object);

                        // Fixed two-apostrophe answer for textView75; no widget is read.
                        object = new JSONObject();
                        object.put("Userid",Userid );
                        object.put("Question",textView75.getText().toString().trim());
                        object.put("Answer","''");
                        object.put("Section","B");
                        resultArray.put(object);

                        selectedRadioButtonID = radioGroup44.getCheckedRadioButtonId();

                        if(selectedRadioButtonID!=-1) {
                            radioButton =  (RadioButton) vi.findViewById(selectedRadioButtonID);
                            selectedRadioButtonText = radioButton.getText().toString();
                        }


                        else
                        {  selectedRadioButtonText = null;}
                        object = new JSONObject();
                        object.put("Userid",Userid );
                        object.put("Question",textView76.getText().toString().trim());
                        object.put("Answer",selectedRadioButtonText);
                        object.put("Section","B");
                        resultArray.put(object);

                        // editText34 answers textView77, trimmed.
                        object = new JSONObject();
                        object.put("Userid",Userid );
                        object.put("Question",textView77.getText().toString().trim());
                        object.put("Answer",editText34.getText().toString().trim());
                        object.put("Section","B");
                        resultArray.put(object);

                        selectedRadioButtonID = radioGroup46.getCheckedRadioButtonId();

                        if(selectedRadioButtonID!=-1) {
                            radioButton =  (RadioButton) vi.findViewById(selectedRadioButtonID);
                            selectedRadioButtonText = radioButton.getText().toString();
                        }


                        else
                        {  selectedRadioButtonText = null;}
                        object = new JSONObject();
                        object.put("Userid",Userid );
                        object.put("Question",textView78.getText().toString().trim());
                        object.put("Answer",selectedRadioButtonText);
                        object.put("Section","B");
                        resultArray.put(object);

                        // The date answer is whatever text editText32 holds, normally the dd/MM/yy
                        // string written by the picker. It is not trimmed and is empty if the
                        // field was never filled.
                        object = new JSONObject();
                        object.put("Userid",Userid );
                        object.put("Question",textView79.getText().toString().trim());
                        object.put("Answer",editText32.getText().toString());
                        object.put("Section","B");
                        resultArray.put(object);


                        selectedRadioButtonID = radioGroup47.getCheckedRadioButtonId();

                        if(selectedRadioButtonID!=-1) {
                            radioButton =  (RadioButton) vi.findViewById(selectedRadioButtonID);
                            selectedRadioButtonText = radioButton.getText().toString();
                        }


                        else
                        {  selectedRadioButtonText = null;}
                        object = new JSONObject();
                        object.put("Userid",Userid );
                        object.put("Question",textView80.getText().toString().trim());
                        object.put("Answer",selectedRadioButtonText);
                        object.put("Section","B");
                        resultArray.put(object);

                        // Fixed two-apostrophe answer for textView81, followed later by a fixed
                        // empty answer for textView83.
                        object = new JSONObject();
                        object.put("Userid",Userid );
                        object.put("Question",textView81.getText().toString().trim());
                        object.put("Answer","''");
                        object.put("Section","B");
                        resultArray.put(object);

                        selectedRadioButtonID = radioGroup48.getCheckedRadioButtonId();

                        if(selectedRadioButtonID!=-1) {
                            radioButton =  (RadioButton) vi.findViewById(selectedRadioButtonID);
                            selectedRadioButtonText = radioButton.getText().toString();
                        }


                        else
                        {  selectedRadioButtonText = null;}
                        object = new JSONObject();
                        object.put("Userid",Userid );
                        object.put("Question",textView82.getText().toString().trim());
                        object.put("Answer",selectedRadioButtonText);
                        object.put("Section","B");
                        resultArray.put(object);

                        object = new JSONObject();
                        object.put("Userid",Userid );
                        object.put("Question",textView83.getText().toString().trim());
                        object.put("Answer","");
                        object.put("Section","B");
                        resultArray.put(object);

                        selectedRadioButtonID = radioGroup49.getCheckedRadioButtonId();

                        if(selectedRadioButtonID!=-1) {
                            radioButton =  (RadioButton) vi.findViewById(selectedRadioButtonID);
                            selectedRadioButtonText = radioButton.getText().toString();
                        }


                        else
                        {  selectedRadioButtonText = null;}
                        object = new JSONObject();
                        object.put("Userid",Userid );
                        object.put("Question",textView84.getText().toString().trim());
                        object.put("Answer",selectedRadioButtonText);
                        object.put("Section","B");
                        resultArray.put(object);

                        selectedRadioButtonID = radioGroup50.getCheckedRadioButtonId();

                        if(selectedRadioButtonID!=-1) {
                            radioButton =  (RadioButton) vi.findViewById(selectedRadioButtonID);
                            selectedRadioButtonText = radioButton.getText().toString();
                        }


                        else
                        {  selectedRadioButtonText = null;}
                        object = new JSONObject();
                        object.put("Userid",Userid );
                        object.put("Question",textView85.getText().toString().trim());
                        object.put("Answer",selectedRadioButtonText);
                        object.put("Section","B");
                        resultArray.put(object);

                        selectedRadioButtonID = radioGroup51.getCheckedRadioButtonId();

                        if(selectedRadioButtonID!=-1) {
                            radioButton =  (RadioButton) vi.findViewById(selectedRadioButtonID);
                            selectedRadioButtonText = radioButton.getText().toString();
                        }


                        else
                        {  selectedRadioButtonText = null;}
                        object = new JSONObject();
                        object.put("Userid",Userid );
                        object.put("Question",textView86.getText().toString().trim());
                        object.put("Answer",selectedRadioButtonText);
                        object.put("Section","B");
                        resultArray.put(object);

                        selectedRadioButtonID = radioGroup52.getCheckedRadioButtonId();

                        if(selectedRadioButtonID!=-1) {
                            radioButton =  (RadioButton) vi.findViewById(selectedRadioButtonID);
                            selectedRadioButtonText = radioButton.getText().toString();
                        }


                        else
                        {  selectedRadioButtonText = null;}
                        object = new JSONObject();
                        object.put("Userid",Userid );
                        object.put("Question",textView87.getText().toString().trim());
                        object.put("Answer",selectedRadioButtonText);
                        object.put("Section","B");
                        resultArray.put(object);

                        selectedRadioButtonID = radioGroup53.getCheckedRadioButtonId();

                        if(selectedRadioButtonID!=-1) {
                            radioButton =  (RadioButton) vi.findViewById(selectedRadioButtonID);
                            selectedRadioButtonText = radioButton.getText().toString();
                        }


                        else
                        {  selectedRadioButtonText = null;}
                        object = new JSONObject();
                        object.put("Userid",Userid );
                        object.put("Question",textView88.getText().toString().trim());
                        object.put("Answer",selectedRadioButtonText);
                        object.put("Section","B");
                        resultArray.put(object);

                        selectedRadioButtonID = radioGroup54.getCheckedRadioButtonId();

                        if(selectedRadioButtonID!=-1) {
                            radioButton =  (RadioButton) vi.findViewById(selectedRadioButtonID);
                            selectedRadioButtonText = radioButton.getText().toString();
                        }


                        else
                        {  selectedRadioButtonText = null;}
                        object = new JSONObject();
                        object.put("Userid",Userid );
                        object.put("Question",textView89.getText().toString().trim());
                        object.put("Answer",selectedRadioButtonText);
                        object.put("Section","B");
                        resultArray.put(object);

                        selectedRadioButtonID = radioGroup55.getCheckedRadioButtonId();

                        if(selectedRadioButtonID!=-1) {
                            radioButton =  (RadioButton) vi.findViewById(selectedRadioButtonID);
                            selectedRadioButtonText = radioButton.getText().toString();
                        }


                        else
                        {  selectedRadioButtonText = null;}

                        object = new JSONObject();
                        object.put("Userid",Userid );
                        object.put("Question",textView90.getText().toString().trim());
                        object.put("Answer",selectedRadioButtonText);
                        object.put("Section","B");
                        resultArray.put(object);

                        selectedRadioButtonID = radioGroup56.getCheckedRadioButtonId();

                        if(selectedRadioButtonID!=-1) {
                            radioButton =  (RadioButton) vi.findViewById(selectedRadioButtonID);
                            selectedRadioButtonText = radioButton.getText().toString();
                        }


                        else
                        {  selectedRadioButtonText = null;}
                        object = new JSONObject();
                        object.put("Userid",Userid );
                        object.put("Question",textView91.getText().toString().trim());
                        object.put("Answer",selectedRadioButtonText);
                        object.put("Section","B");
                        resultArray.put(object);

                        selectedRadioButtonID = radioGroup57.getCheckedRadioButtonId();

                        if(selectedRadioButtonID!=-1) {
                            radioButton =  (RadioButton) vi.findViewById(selectedRadioButtonID);
                            selectedRadioButtonText = radioButton.getText().toString();
                        }


                        else
                        {  selectedRadioButtonText = null;}
                        object = new JSONObject();
                        object.put("Userid",Userid );
                        object.put("Question",textView92.getText().toString().trim());
                        object.put("Answer",selectedRadioButtonText);
                        object.put("Section","B");
                        resultArray.put(object);

                        // editText33 answers textView93, trimmed; it is the last text-field answer
                        // in the list.
                        object = new JSONObject();
                        object.put("Userid",Userid );
                        object.put("Question",textView93.getText().toString().trim());
                        object.put("Answer",editText33.getText().toString().trim());
                        object.put("Section","B");
                        resultArray.put(object);

                        // Last question of the main list: radioGroup58 pairs with textView94,
                        // after which the array is complete and gets stored.
                        selectedRadioButtonID = radioGroup58.getCheckedRadioButtonId();

                        if(selectedRadioButtonID!=-1) {
                            radioButton =  (RadioButton) vi.findViewById(selectedRadioButtonID);
                            selectedRadioButtonText = radioButton.getText().toString();
                        }


                        else
                        {  selectedRadioButtonText = null;}

                        object = new JSONObject();
                        object.put("Userid",Userid );
                        object.put("Question",textView94.getText().toString().trim());
                        object.put("Answer",selectedRadioButtonText);
                        object.put("Section","B");
                        resultArray.put(object);

                        // The whole question list is stored as one JSON string under "Result" in
                        // "Frag2data", replacing any earlier save. apply() updates the in-memory
                        // preferences at once and writes to disk in the background.
                        SharedPreferences prefs1 = getActivity().getSharedPreferences("Frag2data",Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor1 = prefs1.edit();
                        editor1.putString("Result",resultArray.toString());
                        editor1.apply();
                        {

                            // Reads the staff table back from the live views. Every child of
                            // R.id.tbldynamic must be a TableRow with a spinner at 0 and EditTexts
                            // at 1 to 4. Otherwise the casts below throw ClassCastException, which
                            // the JSONException catch does not handle.
                            TableLayout T1 = (TableLayout) vi.findViewById(R.id.tbldynamic);
                            // The child count is read once and the loop runs once per row. With no
                            // rows, subtablearray stays empty and "Frag2subdata" is not written.
                            int nViews = T1.getChildCount();
                            // Rebuilt on every save, so rows from an earlier save do not
                            // accumulate.
                            subtablearray = new JSONArray();
                            for (int i = 0; i < nViews; i++) {
                                View child = T1.getChildAt(i);

                                TableRow tr = (TableRow) child;
                                // This local spinner hides the field of the same name within the
                                // loop body only.
                                Spinner spinner = (Spinner) tr.getChildAt(0);
                                EditText ettotalnumber = (EditText) tr.getChildAt(1);
                                EditText etinservice = (EditText) tr.getChildAt(2);
                                EditText etnational = (EditText) tr.getChildAt(3);
                                EditText etinternational = (EditText) tr.getChildAt(4);


                                // One object per row, in table order. The field contents are put
                                // as Editable objects rather than Strings; when the array is
                                // turned into text, org.json writes them through toString(), which
                                // yields the field's text.
                                JSONObject subtableobject = new JSONObject();
                                subtableobject.put("Userid", Userid);
                                // The Question is textView42's text, not trimmed, whereas the main
                                // list trims its labels.
                                subtableobject.put("Question", textView42.getText());
                                // Category is the row's selected staff type, "---Select---" if
                                // that row's spinner was never changed.
                                subtableobject.put("Category", spinner.getSelectedItem().toString());
                                subtableobject.put("Totalnumber", ettotalnumber.getText());
                                subtableobject.put("Inservice", etinservice.getText());
                                subtableobject.put("National", etnational.getText());
                                subtableobject.put("International", etinternational.getText());
                                subtableobject.put("Section","B");
                                subtablearray.put(subtableobject);
                                // Written inside the loop, so after each row "Result" in
                                // "Frag2subdata" holds the rows read so far; after the last row it
                                // holds the full table.
                                SharedPreferences prefs2 = getActivity().getSharedPreferences("Frag2subdata", Context.MODE_PRIVATE);
                                SharedPreferences.Editor editor21 = prefs2.edit();
                                editor21.putString("Result", subtablearray.toString());
                                editor21.commit();
                                editor21.apply();
                            }

                        }

                    }
                }catch (JSONException e) {
                    // On a JSONException the stack trace is printed and control falls through to
                    // the page change; nothing is shown to the user.
                    e.printStackTrace();
                }
                // Outside the try, so the pager moves to the page at index 2 (the third, counting
                // from 0) whether or not building the JSON threw.
                viewPager.setCurrentItem(2);

            }
        });
        // Returns the view inflated above with all listeners attached; the fragment manager then
        // adds it to container.
        return  vi;


    }
/**
 * Formats the moment of the call as day/month/four-digit year using the device's default locale.
 * It reads the clock on each call and keeps no state.
 */
public  String Currentdate()
{
 /* to find today's date*/

    Date date = new Date();
    SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
    String strDate = formatter.format(date);
return  strDate;
}


    /**
     * Inner AsyncTask that takes String parameters, reports no progress and yields a Void result.
     * Being non-static, it holds a reference to the enclosing fragment for as long as it exists.
     */
    public  class AsyncCallWS extends AsyncTask<String, Void, Void> {




        /**
         * Runs on a worker thread with the strings passed to execute(). It returns null, the only
         * value a Void result can have.
         */
        @Override
        protected Void doInBackground(String... params) {



            return null;
        }

        /**
         * Called on the UI thread after doInBackground returns, with its null result; it only
         * defers to the superclass.
         */
        @Override
        protected void onPostExecute(Void result) {

            super.onPostExecute(result);
        }



        /**
         * Called on the UI thread before doInBackground starts; it only defers to the superclass.
         */
        @Override

        protected void onPreExecute() {

            super.onPreExecute();

        }

    }


}
