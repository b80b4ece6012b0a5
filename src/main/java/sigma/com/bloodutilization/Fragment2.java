/*
 * Shows a long questionnaire page inside a ViewPager and, when the save button is pressed, turns
 * its answers into JSON stored in SharedPreferences. onCreateView binds labels, spinners, radio
 * groups and text fields from the inflated layout. It also puts a date picker on one text field
 * and seeds a table with one row made of a category spinner and four text fields; a second button
 * appends more such rows. The save handler pairs each label's trimmed text with its input's value
 * in a fixed hand-written order, writes that array under "Frag2data", writes the table rows under
 * "Frag2subdata", then switches the host pager to its third page. The user id comes from the
 * "Userdata" preferences and is kept in a static field shared by every instance.
 */
package sigma.com.bloodutilization;

import android.app.DatePickerDialog;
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
 * Fragment whose fields are bound once in onCreateView and then read by the save click handler.
 * The handler reads the inputs through these fields at click time, so whatever the user has
 * entered by then is what gets stored. Instance fields belong to one fragment, while the static
 * JSON fields and Userid are shared by all instances and are overwritten on every save.
 */
public class Fragment2 extends Fragment {
    /**
     * Text inputs bound by id in onCreateView. Only editText through editText26 and editText32 to
     * editText36 are looked up there; editText37 to editText40 keep their default null, so new
     * code touching them must bind them first or it will throw NullPointerException.
     */
    EditText editText,editText2,editText3,editText4,editText5,editText6,editText7,editText8,editText9,editText10,editText11,editText12,editText13,editText14,editText15;
    EditText editText16,editText17,editText18,editText19,editText20,editText21,editText22,editText23,editText24,editText25,editText26,editText32;
    EditText editText33,editText34,editText35,editText36,editText37,editText38,editText39,editText40;
    /**
     * Question labels. The save handler uses each label's trimmed text as the Question value, so
     * changing a label string in the layout changes what gets stored. textView48, textView49,
     * textView52 and textView95 to textView100 are never bound and stay null.
     */
    TextView textView,textView2,textView3,textView4,textView5,textView6,textView7,textView8,textView9,textView10,textView11,textView12,textView13;
    TextView textView14,textView15,textView16,textView17,textView18,textView19,textView20,textView21,textView22,textView23,textView24,textView25;
    TextView textView26,textView27,textView28,textView29,textView30,textView31,textView32,textView33,textView34,textView35,textView36,textView37,textView38;
    TextView textView39,textView40,textView41,textView42,textView43,textView44,textView45,textView46,textView47,textView48,textView49,textView50,textView51;
    TextView textView52,textView53,textView54,textView55,textView56,textView57,textView58,textView59,textView60,textView61,textView62,textView63,textView64;
    TextView textView65,textView66,textView67,textView68,textView69,textView70,textView71,textView72,textView73,textView74,textView75,textView76,textView77;
    TextView textView78,textView79,textView80,textView81,textView82,textView83,textView84,textView85,textView86,textView87,textView88,textView89,textView90;
    TextView textView91,textView92,textView93,textView94,textView95,textView96,textView97,textView98,textView99,textView100;
    /**
     * Pager owned by the host activity rather than by this fragment's layout; it is looked up
     * through the activity so the save handler can switch the visible page after storing the
     * answers.
     */
    ViewPager viewPager;
    /**
     * Answer spinners. Only spinner to spinner5 are bound, and spinner6 to spinner10 remain null.
     * The save handler calls getSelectedItem().toString() on the bound ones, which needs each to
     * have an adapter holding at least one item.
     */
    Spinner spinner,spinner2,spinner3,spinner4,spinner5,spinner6,spinner7,spinner8,spinner9,spinner10;
    /**
     * Single-choice questions. The numbering has gaps (no radioGroup16, radioGroup43 or
     * radioGroup45), and radioGroup59 and radioGroup60 are declared but not bound, so group
     * numbers do not line up with question positions; the save handler pairs each group with a
     * specific label by hand.
     */
    RadioGroup radioGroup,radioGroup2,radioGroup3,radioGroup4,radioGroup5,radioGroup6,radioGroup7,radioGroup8,radioGroup9,radioGroup10,radioGroup11,radioGroup12;
    RadioGroup radioGroup13,radioGroup14,radioGroup15,radioGroup17,radioGroup18,radioGroup19,radioGroup20,radioGroup21,radioGroup22,radioGroup23,radioGroup24,radioGroup25,radioGroup26;
    RadioGroup radioGroup27,radioGroup28,radioGroup29,radioGroup30,radioGroup31,radioGroup32,radioGroup33,radioGroup34,radioGroup35,radioGroup36,radioGroup37,radioGroup38,radioGroup39,radioGroup40;
    RadioGroup radioGroup41,radioGroup42,radioGroup44,radioGroup46,radioGroup47,radioGroup48,radioGroup49,radioGroup50,radioGroup51,radioGroup52,radioGroup53,radioGroup54,radioGroup55,radioGroup56,radioGroup57,radioGroup58,radioGroup59,radioGroup60;

    /**
     * Scratch reference to whichever button a group reports as checked; it is overwritten for
     * every radio question during a save and carries no meaning between saves.
     */
    RadioButton radioButton;
    /**
     * Checked button id of the group currently being read; RadioGroup reports -1 when nothing is
     * checked, which the save handler tests before looking the button up.
     */
    int selectedRadioButtonID;
    /**
     * Answer text for the radio question currently being serialized. It is reset to null whenever
     * a group has no checked button, so an earlier question's answer is not carried into the next
     * entry; a null here makes JSONObject.put drop the Answer key from that entry.
     */
    String selectedRadioButtonText = "";

    JSONArray jsonArray;
    private static JSONObject jasonObject=null;
    /**
     * Answer array rebuilt from scratch on every save. Being static, all instances share it and
     * the latest save replaces the previous one; its string form is what goes into the "Frag2data"
     * preferences.
     */
    private static JSONArray resultArray;
    /**
     * Rows read from the dynamic staff table, recreated on each save and serialized into the
     * "Frag2subdata" preferences. Static like resultArray, so it is shared and replaced on each
     * save.
     */
    private static JSONArray subtablearray;
    /**
     * Reused holder for the entry being built. Each question assigns a fresh JSONObject before
     * filling it, so entries already added to resultArray are not altered by later puts.
     */
    JSONObject object;
    /**
     * User id read from the "Userdata" preferences at save time, defaulting to the string "0" when
     * none is stored. Every answer entry and table row carries it; being static, it is shared
     * across instances and refreshed on each save.
     */
    private static String Userid;

    /**
     * Inflates the page, binds every view the save handler needs, installs the date picker, the
     * add-row button and the save button, and returns the root view. The listeners capture the
     * final local vi, so they look up radio buttons and the dynamic table inside this fragment's
     * own view tree rather than the activity's.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        final View vi = inflater.inflate(R.layout.fragment_fragment2, container, false);
        // Save button; answers are read from the views and stored only inside its listener,
        // installed further down.
        Button btnsave = (Button)vi.findViewById(R.id.btnsave);
        //*************PagerControl***********//
        viewPager = (ViewPager)getActivity().findViewById(R.id.container);
        //*******************Views Initializing**************//
        editText=(EditText)vi.findViewById(R.id.editText);
        // The remaining text inputs are bound in numeric order, with no lookups for editText27 to
        // editText31. If an id were absent from fragment_fragment2, findViewById would return null
        // here and the failure would surface later, at save time, when that field is read.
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
        editText24=(EditText)vi.findViewById(R.id.editText24);
        editText25=(EditText)vi.findViewById(R.id.editText25);
        editText26=(EditText)vi.findViewById(R.id.editText26);
        // editText32 holds a date: its click listener below opens a picker and writes the chosen
        // date into it in dd/MM/yy form.
        editText32=(EditText)vi.findViewById(R.id.editText32);
        editText33=(EditText)vi.findViewById(R.id.editText33);
        // editText33 to editText36 are read by the save handler out of numeric order: editText35
        // answers textView27, editText36 answers textView74, editText34 answers textView77 and
        // editText33 answers textView93.
        editText34=(EditText)vi.findViewById(R.id.editText34);
        editText35=(EditText)vi.findViewById(R.id.editText35);
        editText36=(EditText)vi.findViewById(R.id.editText36);
        //**********************Textview Initializing****************************//
        textView = (TextView) vi.findViewById(R.id.textView);
        // Labels are bound one by one; their text later becomes the stored Question value, so any
        // label used by the save handler must be bound here or the save fails with a
        // NullPointerException on that label.
        textView2 = (TextView) vi.findViewById(R.id.textView2);
        textView3 = (TextView) vi.findViewById(R.id.textView3);
        textView4 = (TextView) vi.findViewById(R.id.textView4);
        textView5 = (TextView) vi.findViewById(R.id.textView5);
        textView6 = (TextView) vi.findViewById(R.id.textView6);
        textView7 = (TextView) vi.findViewById(R.id.textView7);
        textView8 = (TextView) vi.findViewById(R.id.textView8);
        textView9= (TextView) vi.findViewById(R.id.textView9);
        textView10 = (TextView) vi.findViewById(R.id.textView10);
        textView11 = (TextView) vi.findViewById(R.id.textView11);
        textView12 = (TextView) vi.findViewById(R.id.textView12);
        textView13 = (TextView) vi.findViewById(R.id.textView13);
        textView14 = (TextView) vi.findViewById(R.id.textView14);
        textView15 = (TextView) vi.findViewById(R.id.textView15);
        textView16 = (TextView) vi.findViewById(R.id.textView16);
        textView17 = (TextView) vi.findViewById(R.id.textView17);
        textView18 = (TextView) vi.findViewById(R.id.textView18);
        textView19= (TextView) vi.findViewById(R.id.textView19);
        textView20= (TextView) vi.findViewById(R.id.textView20);
        textView21= (TextView) vi.findViewById(R.id.textView21);
        textView22 = (TextView) vi.findViewById(R.id.textView22);
        textView23= (TextView) vi.findViewById(R.id.textView23);
        textView24= (TextView) vi.findViewById(R.id.textView24);
        textView25= (TextView) vi.findViewById(R.id.textView25);
        textView26= (TextView) vi.findViewById(R.id.textView26);
        textView27= (TextView) vi.findViewById(R.id.textView27);
        textView28= (TextView) vi.findViewById(R.id.textView28);
        textView29 = (TextView) vi.findViewById(R.id.textView29);
        textView30 = (TextView) vi.findViewById(R.id.textView30);
        textView31 = (TextView) vi.findViewById(R.id.textView31);
        textView32 = (TextView) vi.findViewById(R.id.textView32);
        textView33 = (TextView) vi.findViewById(R.id.textView33);
        textView34= (TextView) vi.findViewById(R.id.textView34);
        textView35= (TextView) vi.findViewById(R.id.textView35);
        textView36= (TextView) vi.findViewById(R.id.textView36);
        textView37 = (TextView) vi.findViewById(R.id.textView37);
        textView38 = (TextView) vi.findViewById(R.id.textView38);
        textView39= (TextView) vi.findViewById(R.id.textView39);
        textView40= (TextView) vi.findViewById(R.id.textView40);
        textView41= (TextView) vi.findViewById(R.id.textView41);
        textView42= (TextView) vi.findViewById(R.id.textView42);
        textView43 = (TextView) vi.findViewById(R.id.textView43);
        textView44 = (TextView) vi.findViewById(R.id.textView44);
        textView45= (TextView) vi.findViewById(R.id.textView45);
        textView46= (TextView) vi.findViewById(R.id.textView46);
        textView47= (TextView) vi.findViewById(R.id.textView47);
        // textView48 and textView49 are skipped here, and textView52 further down. In the save
        // handler the question sequence runs from textView42 straight to textView53.
        textView50 = (TextView) vi.findViewById(R.id.textView50);
        textView51 = (TextView) vi.findViewById(R.id.textView51);
        textView53= (TextView) vi.findViewById(R.id.textView53);
        textView54= (TextView) vi.findViewById(R.id.textView54);
        textView55 = (TextView) vi.findViewById(R.id.textView55);
        textView56 = (TextView) vi.findViewById(R.id.textView56);
        textView57= (TextView) vi.findViewById(R.id.textView57);
        textView58= (TextView) vi.findViewById(R.id.textView58);
        textView59= (TextView) vi.findViewById(R.id.textView59);
        textView60 = (TextView) vi.findViewById(R.id.textView60);
        textView61= (TextView) vi.findViewById(R.id.textView61);
        textView62= (TextView) vi.findViewById(R.id.textView62);
        textView63= (TextView) vi.findViewById(R.id.textView63);
        textView64= (TextView) vi.findViewById(R.id.textView64);
        textView65 = (TextView) vi.findViewById(R.id.textView65);
        textView66 = (TextView) vi.findViewById(R.id.textView66);
        textView67 = (TextView) vi.findViewById(R.id.textView67);
        textView68 = (TextView) vi.findViewById(R.id.textView68);
        textView69= (TextView) vi.findViewById(R.id.textView69);
        textView70= (TextView) vi.findViewById(R.id.textView70);
        textView71= (TextView) vi.findViewById(R.id.textView71);
        textView72= (TextView) vi.findViewById(R.id.textView72);
        textView73 = (TextView) vi.findViewById(R.id.textView73);
        textView74= (TextView) vi.findViewById(R.id.textView74);
        textView75= (TextView) vi.findViewById(R.id.textView75);
        textView76= (TextView) vi.findViewById(R.id.textView76);
        textView77= (TextView) vi.findViewById(R.id.textView77);
        textView78= (TextView) vi.findViewById(R.id.textView78);
        textView79= (TextView) vi.findViewById(R.id.textView79);
        textView80= (TextView) vi.findViewById(R.id.textView80);
        textView81= (TextView) vi.findViewById(R.id.textView81);
        textView82= (TextView) vi.findViewById(R.id.textView82);
        textView83= (TextView) vi.findViewById(R.id.textView83);
        textView84= (TextView) vi.findViewById(R.id.textView84);
        textView85= (TextView) vi.findViewById(R.id.textView85);
        textView86= (TextView) vi.findViewById(R.id.textView86);
        textView87= (TextView) vi.findViewById(R.id.textView87);
        textView88= (TextView) vi.findViewById(R.id.textView88);
        textView89= (TextView) vi.findViewById(R.id.textView89);
        textView90= (TextView) vi.findViewById(R.id.textView90);
        textView91= (TextView) vi.findViewById(R.id.textView91);
        textView92= (TextView) vi.findViewById(R.id.textView92);
        textView93= (TextView) vi.findViewById(R.id.textView93);
        textView94= (TextView) vi.findViewById(R.id.textView94);
        //**************Spinner Initializing*******///
        spinner=(Spinner)vi.findViewById(R.id.spinner);
        // The save handler reads spinner for textView, spinner2 for textView2, spinner3 for
        // textView28, spinner4 for textView58 and spinner5 for textView66. No adapter is set on
        // these five here, so their items come from the layout or elsewhere.
        spinner2=(Spinner)vi.findViewById(R.id.spinner2);
        spinner3=(Spinner)vi.findViewById(R.id.spinner3);
        spinner4=(Spinner)vi.findViewById(R.id.spinner4);
        spinner5=(Spinner)vi.findViewById(R.id.spinner5);
        //*******************RadioButton Initializing************************//
        radioGroup=(RadioGroup)vi.findViewById(R.id.radioGroup);
        // Radio groups are bound in ascending order, and the save handler reads them in that same
        // ascending order, each paired with its label by hand.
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
        // There is no radioGroup16, so radioGroup15 is followed directly by radioGroup17;
        // radioGroup43 and radioGroup45 are likewise absent below.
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
        radioGroup27=(RadioGroup)vi.findViewById(R.id.radioGroup27);
        radioGroup28=(RadioGroup)vi.findViewById(R.id.radioGroup28);
        radioGroup29=(RadioGroup)vi.findViewById(R.id.radioGroup29);
        radioGroup30=(RadioGroup)vi.findViewById(R.id.radioGroup30);
        radioGroup31=(RadioGroup)vi.findViewById(R.id.radioGroup31);
        radioGroup32=(RadioGroup)vi.findViewById(R.id.radioGroup32);
        radioGroup33=(RadioGroup)vi.findViewById(R.id.radioGroup33);
        radioGroup34=(RadioGroup)vi.findViewById(R.id.radioGroup34);
        radioGroup35=(RadioGroup)vi.findViewById(R.id.radioGroup35);
        radioGroup36=(RadioGroup)vi.findViewById(R.id.radioGroup36);
        radioGroup37=(RadioGroup)vi.findViewById(R.id.radioGroup37);
        radioGroup38=(RadioGroup)vi.findViewById(R.id.radioGroup38);
        radioGroup39=(RadioGroup)vi.findViewById(R.id.radioGroup39);
        radioGroup40=(RadioGroup)vi.findViewById(R.id.radioGroup40);
        radioGroup41=(RadioGroup)vi.findViewById(R.id.radioGroup41);
        radioGroup42=(RadioGroup)vi.findViewById(R.id.radioGroup42);
        radioGroup44=(RadioGroup)vi.findViewById(R.id.radioGroup44);
        radioGroup46=(RadioGroup)vi.findViewById(R.id.radioGroup46);
        radioGroup47=(RadioGroup)vi.findViewById(R.id.radioGroup47);
        radioGroup48=(RadioGroup)vi.findViewById(R.id.radioGroup48);
        radioGroup49=(RadioGroup)vi.findViewById(R.id.radioGroup49);
        radioGroup50=(RadioGroup)vi.findViewById(R.id.radioGroup50);
        radioGroup51=(RadioGroup)vi.findViewById(R.id.radioGroup51);
        radioGroup52=(RadioGroup)vi.findViewById(R.id.radioGroup52);
        radioGroup53=(RadioGroup)vi.findViewById(R.id.radioGroup53);
        radioGroup54=(RadioGroup)vi.findViewById(R.id.radioGroup54);
        radioGroup55=(RadioGroup)vi.findViewById(R.id.radioGroup55);
        radioGroup56=(RadioGroup)vi.findViewById(R.id.radioGroup56);
        radioGroup57=(RadioGroup)vi.findViewById(R.id.radioGroup57);
        radioGroup58=(RadioGroup)vi.findViewById(R.id.radioGroup58);
        //***********Date Picker***********//
        final Calendar myCalendar = Calendar.getInstance();
        // Shared with the date field's click listener: the picker writes the chosen day into
        // myCalendar and then into editText32, so myCalendar holds the last picked date and the
        // next dialog opens on it. Before any pick it holds the current date and time from
        // Calendar.getInstance().
        final DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                // DatePicker reports monthOfYear zero-based, the same convention Calendar.MONTH
                // uses, so it is stored without adjustment; the formatter adds one when printing,
                // so month index 2 prints as 03.
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                // Two-digit year, with day and month zero-padded and separated by slashes.
                // Locale.US fixes the digits and formatting regardless of the device language, so
                // the stored text has the same shape on every phone.
                String myFormat = "dd/MM/yy";
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                // Replaces whatever text the field held, so after a pick the field always contains
                // exactly this formatted date; the save handler stores it as is, without trimming.
                editText32.setText(sdf.format(myCalendar.getTime()));
            }
        };

        // Each tap opens a new dialog seeded from myCalendar, so it shows the last chosen date;
        // the field's existing text is never parsed back into the calendar.
        editText32.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DatePickerDialog(getActivity(), date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

        //******************Dynamic Table******************//
        TableLayout tableLayout = (TableLayout)vi.findViewById(R.id.tbldynamic);
        // Seeds the table with one input row at creation, so a fresh page always offers at least
        // one row; the save handler later reads every child of tbldynamic, including this one.
        TableRow row = new TableRow(getActivity());
        row.setBackgroundResource(R.color.white);
        row.setPadding(10, 10,10, 10);
        // The row fills the table's width, and its cells share that width according to the weights
        // set below.
        TableRow.LayoutParams lp = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT,
                TableRow.LayoutParams.WRAP_CONTENT,1.0f);
        row.setLayoutParams(lp);
        // Category selector for the row. Its adapter lists staffstrenght, whose first item is the
        // placeholder "---Select---"; a spinner starts on position 0, so an untouched row saves
        // that placeholder as its Category.
        Spinner spinnerdynamic=new Spinner(getActivity());
        // Uses the platform's simple spinner item and dropdown layouts, so each staffstrenght
        // string appears as plain text both in the closed spinner and in its open list.
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>
                (getActivity(),android.R.layout.simple_spinner_item,staffstrenght);
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerdynamic.setAdapter(spinnerArrayAdapter);
        // Four fields follow the spinner; the save handler reads them by position as total number,
        // in-service, national and international, so their order in the row must not change.
        EditText editTextdynamic=new EditText(getActivity());
        EditText editTextdynamic1=new EditText(getActivity());
        EditText editTextdynamic2=new EditText(getActivity());
        EditText editTextdynamic3=new EditText(getActivity());
        // Width 0 with a weight makes the row split its free width by weight: the spinner's 0.2
        // against 0.1 for each of the four fields totals 0.6, so the spinner gets a third and each
        // field a sixth. For example, 600 pixels of free width after padding and margins gives
        // about 200 to the spinner and 100 to each field.
        TableRow.LayoutParams params = new TableRow.LayoutParams(0,
                TableRow.LayoutParams.WRAP_CONTENT, 0.1f);
        // A left margin of 10 pixels separates each field from the cell before it; the spinner
        // uses params1 and gets no margin.
        params.setMargins(10,0,0,0);
        TableRow.LayoutParams params1 = new TableRow.LayoutParams(0,
                TableRow.LayoutParams.WRAP_CONTENT, 0.2f);
        // One LayoutParams instance serves all four fields, so a later change to params would
        // resize or re-margin every field in the row at once.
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
        // Cell order is a contract with the save handler, which reads child 0 as a Spinner and
        // children 1 to 4 as EditTexts; inserting another view here would break those casts.
        row.addView(spinnerdynamic);
        row.addView(editTextdynamic);
        row.addView(editTextdynamic1);
        row.addView(editTextdynamic2);
        row.addView(editTextdynamic3);
        // The row is added only after it is fully built; the table keeps rows in insertion order,
        // which is also the order they are saved in.
        tableLayout.addView(row);
        // Each press of this button appends one more row with the same cells, weights, margins and
        // category list as the seeded row.
        Button btndynamic=(Button)vi.findViewById(R.id.btndynamic);
        btndynamic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Looks the table up again through the captured root view on each press instead of
                // keeping a reference; it resolves to the same table every time.
                TableLayout tableLayout = (TableLayout) vi.findViewById(R.id.tbldynamic);
                TableRow row = new TableRow(getActivity());
                row.setBackgroundResource(R.color.white);
                row.setPadding(10, 10, 10, 10);
                TableRow.LayoutParams lp = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT,
                        TableRow.LayoutParams.WRAP_CONTENT, 1.0f);
                row.setLayoutParams(lp);
                // Each row gets its own spinner and adapter over the same staffstrenght array;
                // selections belong to each spinner, so rows do not influence each other.
                Spinner spinnerdynamic = new Spinner(getActivity());
                ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>
                        (getActivity(), android.R.layout.simple_spinner_item, staffstrenght);
                spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinnerdynamic.setAdapter(spinnerArrayAdapter);
                EditText editTextdynamic = new EditText(getActivity());
                EditText editTextdynamic1 = new EditText(getActivity());
                EditText editTextdynamic2 = new EditText(getActivity());
                EditText editTextdynamic3 = new EditText(getActivity());
                // Same weights as the seeded row, 0.1 per field against 0.2 for the spinner, so
                // added rows divide their width the same way.
                TableRow.LayoutParams params = new TableRow.LayoutParams(0,
                        TableRow.LayoutParams.WRAP_CONTENT, 0.1f);
                params.setMargins(10, 0, 0, 0);
                TableRow.LayoutParams params1 = new TableRow.LayoutParams(0,
                        TableRow.LayoutParams.WRAP_CONTENT, 0.2f);
                editTextdynamic.setLayoutParams(params);
                editTextdynamic1.setLayoutParams(params);
                editTextdynamic2.setLayoutParams(params);
                editTextdynamic3.setLayoutParams(params);
                spinnerdynamic.setLayoutParams(params1);
                editTextdynamic.setBackgroundResource(R.drawable.edittextbordercopy);
                editTextdynamic1.setBackgroundResource(R.drawable.edittextbordercopy);
                editTextdynamic2.setBackgroundResource(R.drawable.edittextbordercopy);
                editTextdynamic3.setBackgroundResource(R.drawable.edittextbordercopy);
                // Appended in the spinner-then-four-fields order the save handler reads back by
                // index.
                row.addView(spinnerdynamic);
                row.addView(editTextdynamic);
                row.addView(editTextdynamic1);
                row.addView(editTextdynamic2);
                row.addView(editTextdynamic3);
                // Rows accumulate with each press and stay until the view is recreated; every one
                // of them is read and saved by the save handler.
                tableLayout.addView(row);
            }
        });





        //*************Button Click****************//
        btnsave.setOnClickListener(new View.OnClickListener() {
            // Save flow: read the user id, build one JSON entry per question in a fixed order,
            // store them, then read and store every dynamic table row, and finally move the pager
            // forward. All of it runs on the main thread inside this click.
            @Override
            public void onClick(View v) {
                //******************Userid*******************
                Context context=getActivity();
                // The user id lives in the "Userdata" preference file; "0" is returned when no id
                // is stored, and that string is then stamped on every entry and table row.
                SharedPreferences prefs=context.getSharedPreferences("Userdata",context.MODE_PRIVATE);
                SharedPreferences.Editor editor=prefs.edit();
                Userid=prefs.getString("Userid","0");
                editor.apply();
                /*****************TextView and Spinner,editText,Radiobutton Value****************/
                resultArray=new JSONArray();
                // Starts a fresh answer array for this save, so repeated presses never pile
                // entries from earlier saves into the stored result.
                Context c1=getActivity();
                SharedPreferences prefs1=c1.getSharedPreferences("Userdata",c1.MODE_PRIVATE);
                Userid=prefs1.getString("Userid","0");
                try {
                    // Every entry has the same shape: Userid, the label's trimmed text as
                    // Question, the answer, and Section fixed to "B". Entries are appended in the
                    // order written here, which is the order anything reading "Frag2data" will see
                    // them in.
                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView.getText().toString().trim());
                    // Requires spinner to have a non-empty adapter: otherwise getSelectedItem()
                    // returns null and toString() throws NullPointerException, which the
                    // JSONException handler below does not catch.
                    object.put("Answer",spinner.getSelectedItem().toString());
                    // Section is the constant "B" for every entry on this page, and the table rows
                    // saved later use the same value.
                    object.put("Section","B");
                    resultArray.put(object);

                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView2.getText().toString().trim());
                    object.put("Answer",spinner2.getSelectedItem().toString());
                    object.put("Section","B");
                    resultArray.put(object);

                    // Pattern repeated for every single-choice question below: take the checked
                    // id, and if it is not -1 find that button under vi and use its text,
                    // otherwise use null. For example, an unanswered radioGroup yields null, and
                    // the entry for textView3 is then stored with no Answer key at all.
                    selectedRadioButtonID = radioGroup.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        // The checked id comes from the group's own buttons, which live inside vi,
                        // so this lookup finds the button whose label becomes the answer.
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        // Resetting to null matters because selectedRadioButtonText is a field
                        // reused by every question; without this, an unanswered group would repeat
                        // the previous group's answer.
                        selectedRadioButtonText = null;
                    }

                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView3.getText().toString().trim());
                    // The answer may be null here; JSONObject.put removes the key for a null
                    // value, so the stored entry then holds only Userid, Question and Section.
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","B");
                    resultArray.put(object);

                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView4.getText().toString().trim());
                    // Free-text answers are trimmed like the labels; an empty field stores an
                    // empty string, which keeps the Answer key, unlike an unanswered radio group.
                    object.put("Answer",editText.getText().toString().trim());
                    object.put("Section","B");
                    resultArray.put(object);

                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView5.getText().toString().trim());
                    object.put("Answer",editText2.getText().toString().trim());
                    object.put("Section","B");
                    resultArray.put(object);

                    // radioGroup2 answers textView6; the groups advance one at a time while the
                    // labels step over the text-field questions in between.
                    selectedRadioButtonID = radioGroup2.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }

                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView6.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","B");
                    resultArray.put(object);

                    object=new JSONObject();
                    // textView7 to textView12 take editText3 to editText8 in order.
                    object.put("Userid",Userid);
                    object.put("Question",textView7.getText().toString().trim());
                    object.put("Answer",editText3.getText().toString().trim());
                    object.put("Section","B");
                    resultArray.put(object);

                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView8.getText().toString().trim());
                    object.put("Answer",editText4.getText().toString().trim());
                    object.put("Section","B");
                    resultArray.put(object);

                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView9.getText().toString().trim());
                    object.put("Answer",editText5.getText().toString().trim());
                    object.put("Section","B");
                    resultArray.put(object);

                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView10.getText().toString().trim());
                    object.put("Answer",editText6.getText().toString().trim());
                    object.put("Section","B");
                    resultArray.put(object);

                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView11.getText().toString().trim());
                    object.put("Answer",editText7.getText().toString().trim());
                    object.put("Section","B");
                    resultArray.put(object);

                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView12.getText().toString().trim());
                    object.put("Answer",editText8.getText().toString().trim());
                    object.put("Section","B");
                    resultArray.put(object);

                    // radioGroup3, radioGroup4 and radioGroup5 answer textView13, textView14 and
                    // textView15.
                    selectedRadioButtonID = radioGroup3.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }

                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView13.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","B");
                    resultArray.put(object);

                    selectedRadioButtonID = radioGroup4.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }

                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView14.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","B");
                    resultArray.put(object);

                    selectedRadioButtonID = radioGroup5.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }

                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView15.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","B");
                    resultArray.put(object);

                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView16.getText().toString().trim());
                    // No view is read for textView16; its answer is always the empty string, so
                    // the question is recorded with a blank answer.
                    object.put("Answer","");
                    object.put("Section","B");
                    resultArray.put(object);

                    // radioGroup6 to radioGroup15 answer textView17 to textView26, one group per
                    // label in order.
                    selectedRadioButtonID = radioGroup6.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }

                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView17.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","B");
                    resultArray.put(object);

                    selectedRadioButtonID = radioGroup7.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }

                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView18.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","B");
                    resultArray.put(object);

                    selectedRadioButtonID=radioGroup8.getCheckedRadioButtonId();
                    if(selectedRadioButtonID!=-1){
                        radioButton=(RadioButton)vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText=radioButton.getText().toString();
                    }
                    else{
                        selectedRadioButtonText=null;
                    }

                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView19.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","B");
                    resultArray.put(object);

                    selectedRadioButtonID=radioGroup9.getCheckedRadioButtonId();
                    if(selectedRadioButtonID!=-1){
                        radioButton=(RadioButton)vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText=radioButton.getText().toString();
                    }
                    else{
                        selectedRadioButtonText=null;
                    }

                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView20.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","B");
                    resultArray.put(object);

                    selectedRadioButtonID=radioGroup10.getCheckedRadioButtonId();
                    if(selectedRadioButtonID!=-1){
                        radioButton=(RadioButton)vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText=radioButton.getText().toString();
                    }
                    else{
                        selectedRadioButtonText=null;
                    }

                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView21.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","B");
                    resultArray.put(object);

                    selectedRadioButtonID=radioGroup11.getCheckedRadioButtonId();
                    if(selectedRadioButtonID!=-1){
                        radioButton=(RadioButton)vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText=radioButton.getText().toString();
                    }
                    else{
                        selectedRadioButtonText=null;
                    }

                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView22.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","B");
                    resultArray.put(object);

                    selectedRadioButtonID=radioGroup12.getCheckedRadioButtonId();
                    if(selectedRadioButtonID!=-1){
                        radioButton=(RadioButton)vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText=radioButton.getText().toString();
                    }
                    else{
                        selectedRadioButtonText=null;
                    }

                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView23.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","B");
                    resultArray.put(object);

                    selectedRadioButtonID=radioGroup13.getCheckedRadioButtonId();
                    if(selectedRadioButtonID!=-1){
                        radioButton=(RadioButton)vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText=radioButton.getText().toString();
                    }
                    else{
                        selectedRadioButtonText=null;
                    }

                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView24.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","B");
                    resultArray.put(object);

                    selectedRadioButtonID=radioGroup14.getCheckedRadioButtonId();
                    if(selectedRadioButtonID!=-1){
                        radioButton=(RadioButton)vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText=radioButton.getText().toString();
                    }
                    else{
                        selectedRadioButtonText=null;
                    }

                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView25.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","B");
                    resultArray.put(object);

                    selectedRadioButtonID=radioGroup15.getCheckedRadioButtonId();
                    if(selectedRadioButtonID!=-1){
                        radioButton=(RadioButton)vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText=radioButton.getText().toString();
                    }
                    else{
                        selectedRadioButtonText=null;
                    }

                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView26.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","B");
                    resultArray.put(object);

                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView27.getText().toString().trim());
                    // textView27 is answered by editText35, not by the next editText in numeric
                    // sequence.
                    object.put("Answer",editText35.getText().toString().trim());
                    object.put("Section","B");
                    resultArray.put(object);

                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView28.getText().toString().trim());
                    // spinner3's selected item answers textView28, stored untrimmed.
                    object.put("Answer",spinner3.getSelectedItem().toString());
                    object.put("Section","B");
                    resultArray.put(object);

                    // radioGroup17 answers textView29, since there is no radioGroup16.
                    selectedRadioButtonID=radioGroup17.getCheckedRadioButtonId();
                    if(selectedRadioButtonID!=-1){
                        radioButton=(RadioButton)vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText=radioButton.getText().toString();
                    }
                    else{
                        selectedRadioButtonText=null;
                    }

                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView29.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","B");
                    resultArray.put(object);

                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView30.getText().toString().trim());
                    // editText9 answers textView30; textView31 and textView32 then take
                    // radioGroup18 and radioGroup19.
                    object.put("Answer",editText9.getText().toString().trim());
                    object.put("Section","B");
                    resultArray.put(object);

                    selectedRadioButtonID=radioGroup18.getCheckedRadioButtonId();
                    if(selectedRadioButtonID!=-1){
                        radioButton=(RadioButton)vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText=radioButton.getText().toString();
                    }
                    else{
                        selectedRadioButtonText=null;
                    }

                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView31.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","B");
                    resultArray.put(object);

                    selectedRadioButtonID=radioGroup19.getCheckedRadioButtonId();
                    if(selectedRadioButtonID!=-1){
                        radioButton=(RadioButton)vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText=radioButton.getText().toString();
                    }
                    else{
                        selectedRadioButtonText=null;
                    }

                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView32.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","B");
                    resultArray.put(object);

                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView33.getText().toString().trim());
                    // editText10 and editText11 answer textView33 and textView34.
                    object.put("Answer",editText10.getText().toString().trim());
                    object.put("Section","B");
                    resultArray.put(object);

                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView34.getText().toString().trim());
                    object.put("Answer",editText11.getText().toString().trim());
                    object.put("Section","B");
                    resultArray.put(object);

                    // radioGroup20 to radioGroup25 answer textView35 to textView40 in order.
                    selectedRadioButtonID=radioGroup20.getCheckedRadioButtonId();
                    if(selectedRadioButtonID!=-1){
                        radioButton=(RadioButton)vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText=radioButton.getText().toString();
                    }
                    else{
                        selectedRadioButtonText=null;
                    }

                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView35.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","B");
                    resultArray.put(object);

                    selectedRadioButtonID=radioGroup21.getCheckedRadioButtonId();
                    if(selectedRadioButtonID!=-1){
                        radioButton=(RadioButton)vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText=radioButton.getText().toString();
                    }
                    else{
                        selectedRadioButtonText=null;
                    }

                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView36.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","B");
                    resultArray.put(object);

                    selectedRadioButtonID=radioGroup22.getCheckedRadioButtonId();
                    if(selectedRadioButtonID!=-1){
                        radioButton=(RadioButton)vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText=radioButton.getText().toString();
                    }
                    else{
                        selectedRadioButtonText=null;
                    }

                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView37.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","B");
                    resultArray.put(object);

                    selectedRadioButtonID=radioGroup23.getCheckedRadioButtonId();
                    if(selectedRadioButtonID!=-1){
                        radioButton=(RadioButton)vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText=radioButton.getText().toString();
                    }
                    else{
                        selectedRadioButtonText=null;
                    }

                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView38.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","B");
                    resultArray.put(object);

                    selectedRadioButtonID=radioGroup24.getCheckedRadioButtonId();
                    if(selectedRadioButtonID!=-1){
                        radioButton=(RadioButton)vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText=radioButton.getText().toString();
                    }
                    else{
                        selectedRadioButtonText=null;
                    }

                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView39.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","B");
                    resultArray.put(object);

                    selectedRadioButtonID=radioGroup25.getCheckedRadioButtonId();
                    if(selectedRadioButtonID!=-1){
                        radioButton=(RadioButton)vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText=radioButton.getText().toString();
                    }
                    else{
                        selectedRadioButtonText=null;
                    }

                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView40.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","B");
                    resultArray.put(object);

                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView41.getText().toString().trim());
                    // textView41 is stored with a fixed answer made of two apostrophe characters
                    // rather than an empty string, so anything reading this entry sees a
                    // two-character value; no view is read for it.
                    object.put("Answer","''");
                    object.put("Section","B");
                    resultArray.put(object);

                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView42.getText().toString().trim());
                    // textView42 gets an empty answer here; the same label text is also used as
                    // the Question of every dynamic table row saved below.
                    object.put("Answer","");
                    object.put("Section","B");
                    resultArray.put(object);

                    selectedRadioButtonID=radioGroup26.getCheckedRadioButtonId();
                    if(selectedRadioButtonID!=-1){
                        radioButton=(RadioButton)vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText=radioButton.getText().toString();
                    }
                    else{
                        selectedRadioButtonText=null;
                    }

                    // The label sequence jumps from textView42 to textView53 here; radioGroup26 to
                    // radioGroup28 answer textView53 to textView55.
                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView53.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","B");
                    resultArray.put(object);

                    selectedRadioButtonID=radioGroup27.getCheckedRadioButtonId();
                    if(selectedRadioButtonID!=-1){
                        radioButton=(RadioButton)vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText=radioButton.getText().toString();
                    }
                    else{
                        selectedRadioButtonText=null;
                    }

                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView54.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","B");
                    resultArray.put(object);

                    selectedRadioButtonID=radioGroup28.getCheckedRadioButtonId();
                    if(selectedRadioButtonID!=-1){
                        radioButton=(RadioButton)vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText=radioButton.getText().toString();
                    }
                    else{
                        selectedRadioButtonText=null;
                    }

                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView55.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","B");
                    resultArray.put(object);

                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView56.getText().toString().trim());
                    // textView56 takes the two-apostrophe constant and textView57 the empty
                    // string; no view is read for either.
                    object.put("Answer","''");
                    object.put("Section","B");
                    resultArray.put(object);

                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView57.getText().toString().trim());
                    object.put("Answer","");
                    object.put("Section","B");
                    resultArray.put(object);

                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView58.getText().toString().trim());
                    // spinner4's item is trimmed before storing, while the other spinners' items
                    // are stored exactly as toString() returns them.
                    object.put("Answer",spinner4.getSelectedItem().toString().trim());
                    object.put("Section","B");
                    resultArray.put(object);

                    // radioGroup29 to radioGroup35 answer textView59 to textView65 in order.
                    selectedRadioButtonID=radioGroup29.getCheckedRadioButtonId();
                    if(selectedRadioButtonID!=-1){
                        radioButton=(RadioButton)vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText=radioButton.getText().toString();
                    }
                    else{
                        selectedRadioButtonText=null;
                    }

                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView59.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","B");
                    resultArray.put(object);

                    selectedRadioButtonID=radioGroup30.getCheckedRadioButtonId();
                    if(selectedRadioButtonID!=-1){
                        radioButton=(RadioButton)vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText=radioButton.getText().toString();
                    }
                    else{
                        selectedRadioButtonText=null;
                    }

                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView60.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","B");
                    resultArray.put(object);

                    selectedRadioButtonID=radioGroup31.getCheckedRadioButtonId();
                    if(selectedRadioButtonID!=-1){
                        radioButton=(RadioButton)vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText=radioButton.getText().toString();
                    }
                    else{
                        selectedRadioButtonText=null;
                    }

                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView61.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","B");
                    resultArray.put(object);

                    selectedRadioButtonID=radioGroup32.getCheckedRadioButtonId();
                    if(selectedRadioButtonID!=-1){
                        radioButton=(RadioButton)vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText=radioButton.getText().toString();
                    }
                    else{
                        selectedRadioButtonText=null;
                    }

                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView62.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","B");
                    resultArray.put(object);

                    selectedRadioButtonID=radioGroup33.getCheckedRadioButtonId();
                    if(selectedRadioButtonID!=-1){
                        radioButton=(RadioButton)vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText=radioButton.getText().toString();
                    }
                    else{
                        selectedRadioButtonText=null;
                    }

                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView63.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","B");
                    resultArray.put(object);

                    selectedRadioButtonID=radioGroup34.getCheckedRadioButtonId();
                    if(selectedRadioButtonID!=-1){
                        radioButton=(RadioButton)vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText=radioButton.getText().toString();
                    }
                    else{
                        selectedRadioButtonText=null;
                    }

                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView64.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","B");
                    resultArray.put(object);

                    selectedRadioButtonID=radioGroup35.getCheckedRadioButtonId();
                    if(selectedRadioButtonID!=-1){
                        radioButton=(RadioButton)vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText=radioButton.getText().toString();
                    }
                    else{
                        selectedRadioButtonText=null;
                    }

                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView65.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","B");
                    resultArray.put(object);

                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView66.getText().toString().trim());
                    // spinner5 answers textView66, stored untrimmed.
                    object.put("Answer",spinner5.getSelectedItem().toString());
                    object.put("Section","B");
                    resultArray.put(object);

                    // radioGroup36 to radioGroup42 answer textView67 to textView73 in order.
                    selectedRadioButtonID=radioGroup36.getCheckedRadioButtonId();
                    if(selectedRadioButtonID!=-1){
                        radioButton=(RadioButton)vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText=radioButton.getText().toString();
                    }
                    else{
                        selectedRadioButtonText=null;
                    }

                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView67.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","B");
                    resultArray.put(object);

                    selectedRadioButtonID=radioGroup37.getCheckedRadioButtonId();
                    if(selectedRadioButtonID!=-1){
                        radioButton=(RadioButton)vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText=radioButton.getText().toString();
                    }
                    else{
                        selectedRadioButtonText=null;
                    }

                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView68.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","B");
                    resultArray.put(object);

                    selectedRadioButtonID=radioGroup38.getCheckedRadioButtonId();
                    if(selectedRadioButtonID!=-1){
                        radioButton=(RadioButton)vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText=radioButton.getText().toString();
                    }
                    else{
                        selectedRadioButtonText=null;
                    }

                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView69.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","B");
                    resultArray.put(object);

                    selectedRadioButtonID=radioGroup39.getCheckedRadioButtonId();
                    if(selectedRadioButtonID!=-1){
                        radioButton=(RadioButton)vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText=radioButton.getText().toString();
                    }
                    else{
                        selectedRadioButtonText=null;
                    }

                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView70.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","B");
                    resultArray.put(object);

                    selectedRadioButtonID=radioGroup40.getCheckedRadioButtonId();
                    if(selectedRadioButtonID!=-1){
                        radioButton=(RadioButton)vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText=radioButton.getText().toString();
                    }
                    else{
                        selectedRadioButtonText=null;
                    }

                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView71.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","B");
                    resultArray.put(object);

                    selectedRadioButtonID=radioGroup41.getCheckedRadioButtonId();
                    if(selectedRadioButtonID!=-1){
                        radioButton=(RadioButton)vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText=radioButton.getText().toString();
                    }
                    else{
                        selectedRadioButtonText=null;
                    }

                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView72.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","B");
                    resultArray.put(object);

                    selectedRadioButtonID=radioGroup42.getCheckedRadioButtonId();
                    if(selectedRadioButtonID!=-1){
                        radioButton=(RadioButton)vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText=radioButton.getText().toString();
                    }
                    else{
                        selectedRadioButtonText=null;
                    }

                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView73.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","B");
                    resultArray.put(object);

                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView74.getText().toString().trim());
                    // editText36 answers textView74.
                    object.put("Answer",editText36.getText().toString().trim());
                    object.put("Section","B");
                    resultArray.put(object);

                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView75.getText().toString().trim());
                    // textView75 takes the two-apostrophe constant; no view is read for it.
                    object.put("Answer","''");
                    object.put("Section","B");
                    resultArray.put(object);

                    // radioGroup44 answers textView76, as there is no radioGroup43.
                    selectedRadioButtonID=radioGroup44.getCheckedRadioButtonId();
                    if(selectedRadioButtonID!=-1){
                        radioButton=(RadioButton)vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText=radioButton.getText().toString();
                    }
                    else{
                        selectedRadioButtonText=null;
                    }

                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView76.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","B");
                    resultArray.put(object);

                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView77.getText().toString().trim());
                    // editText34 answers textView77.
                    object.put("Answer",editText34.getText().toString().trim());
                    object.put("Section","B");
                    resultArray.put(object);

                    // radioGroup46 answers textView78; there is no radioGroup45.
                    selectedRadioButtonID=radioGroup46.getCheckedRadioButtonId();
                    if(selectedRadioButtonID!=-1){
                        radioButton=(RadioButton)vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText=radioButton.getText().toString();
                    }
                    else{
                        selectedRadioButtonText=null;
                    }

                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView78.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","B");
                    resultArray.put(object);

                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView79.getText().toString().trim());
                    // The date from editText32 is stored untrimmed in the picker's dd/MM/yy form;
                    // if no date was picked, whatever text the field holds is stored, possibly an
                    // empty string.
                    object.put("Answer",editText32.getText().toString());
                    object.put("Section","B");
                    resultArray.put(object);

                    // radioGroup47 answers textView80.
                    selectedRadioButtonID=radioGroup47.getCheckedRadioButtonId();
                    if(selectedRadioButtonID!=-1){
                        radioButton=(RadioButton)vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText=radioButton.getText().toString();
                    }
                    else{
                        selectedRadioButtonText=null;
                    }

                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView80.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","B");
                    resultArray.put(object);

                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView81.getText().toString().trim());
                    // textView81 takes the two-apostrophe constant; no view is read for it.
                    object.put("Answer","''");
                    object.put("Section","B");
                    resultArray.put(object);

                    // radioGroup48 answers textView82.
                    selectedRadioButtonID=radioGroup48.getCheckedRadioButtonId();
                    if(selectedRadioButtonID!=-1){
                        radioButton=(RadioButton)vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText=radioButton.getText().toString();
                    }
                    else{
                        selectedRadioButtonText=null;
                    }

                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView82.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","B");
                    resultArray.put(object);

                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView83.getText().toString().trim());
                    // textView83 is stored with an empty answer; no view is read for it.
                    object.put("Answer","");
                    object.put("Section","B");
                    resultArray.put(object);

                    // radioGroup49 to radioGroup57 answer textView84 to textView92 in order.
                    selectedRadioButtonID=radioGroup49.getCheckedRadioButtonId();
                    if(selectedRadioButtonID!=-1){
                        radioButton=(RadioButton)vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText=radioButton.getText().toString();
                    }
                    else{
                        selectedRadioButtonText=null;
                    }

                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView84.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","B");
                    resultArray.put(object);

                    selectedRadioButtonID=radioGroup50.getCheckedRadioButtonId();
                    if(selectedRadioButtonID!=-1){
                        radioButton=(RadioButton)vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText=radioButton.getText().toString();
                    }
                    else{
                        selectedRadioButtonText=null;
                    }

                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView85.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","B");
                    resultArray.put(object);

                    selectedRadioButtonID=radioGroup51.getCheckedRadioButtonId();
                    if(selectedRadioButtonID!=-1){
                        radioButton=(RadioButton)vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText=radioButton.getText().toString();
                    }
                    else{
                        selectedRadioButtonText=null;
                    }

                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView86.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","B");
                    resultArray.put(object);

                    selectedRadioButtonID=radioGroup52.getCheckedRadioButtonId();
                    if(selectedRadioButtonID!=-1){
                        radioButton=(RadioButton)vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText=radioButton.getText().toString();
                    }
                    else{
                        selectedRadioButtonText=null;
                    }

                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView87.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","B");
                    resultArray.put(object);

                    selectedRadioButtonID=radioGroup53.getCheckedRadioButtonId();
                    if(selectedRadioButtonID!=-1){
                        radioButton=(RadioButton)vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText=radioButton.getText().toString();
                    }
                    else{
                        selectedRadioButtonText=null;
                    }

                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView88.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","B");
                    resultArray.put(object);

                    selectedRadioButtonID=radioGroup54.getCheckedRadioButtonId();
                    if(selectedRadioButtonID!=-1){
                        radioButton=(RadioButton)vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText=radioButton.getText().toString();
                    }
                    else{
                        selectedRadioButtonText=null;
                    }

                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView89.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","B");
                    resultArray.put(object);

                    selectedRadioButtonID=radioGroup55.getCheckedRadioButtonId();
                    if(selectedRadioButtonID!=-1){
                        radioButton=(RadioButton)vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText=radioButton.getText().toString();
                    }
                    else{
                        selectedRadioButtonText=null;
                    }

                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView90.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","B");
                    resultArray.put(object);

                    selectedRadioButtonID=radioGroup56.getCheckedRadioButtonId();
                    if(selectedRadioButtonID!=-1){
                        radioButton=(RadioButton)vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText=radioButton.getText().toString();
                    }
                    else{
                        selectedRadioButtonText=null;
                    }

                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView91.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","B");
                    resultArray.put(object);

                    selectedRadioButtonID=radioGroup57.getCheckedRadioButtonId();
                    if(selectedRadioButtonID!=-1){
                        radioButton=(RadioButton)vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText=radioButton.getText().toString();
                    }
                    else{
                        selectedRadioButtonText=null;
                    }

                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView92.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","B");
                    resultArray.put(object);

                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView93.getText().toString().trim());
                    // editText33 answers textView93.
                    object.put("Answer",editText33.getText().toString().trim());
                    object.put("Section","B");
                    resultArray.put(object);

                    // radioGroup58 answers textView94, the last fixed question in the array.
                    selectedRadioButtonID=radioGroup58.getCheckedRadioButtonId();
                    if(selectedRadioButtonID!=-1){
                        radioButton=(RadioButton)vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText=radioButton.getText().toString();
                    }
                    else{
                        selectedRadioButtonText=null;
                    }

                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView94.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","B");
                    resultArray.put(object);

                    Context c = getActivity();
                    // The whole answer array is saved as one JSON string under key "Result" in
                    // "Frag2data", replacing any previous save. apply() updates the in-memory
                    // preferences at once and writes to disk in the background.
                    SharedPreferences pre = c.getSharedPreferences("Frag2data", c.MODE_PRIVATE);
                    SharedPreferences.Editor edite = pre.edit();
                    edite.putString("Result", resultArray.toString());
                    edite.apply();

                    //******* Get Value From Dynamic Table***********//
                    TableLayout T1 = (TableLayout)vi.findViewById(R.id.tbldynamic);
                    // Every child of tbldynamic is treated as a data row, starting with the row
                    // seeded in onCreateView; if the table had no children, the loop would not run
                    // and "Frag2subdata" would keep its old value.
                    int nViews = T1.getChildCount();
                    // Fresh table array per save, so rows saved by an earlier press are not
                    // duplicated.
                    subtablearray=new JSONArray();
                    // Rows are read in display order, so the saved array lists them top to bottom
                    // as the user sees them.
                    for (int i=0;i<nViews;i++){
                        View child=T1.getChildAt(i);
                        // Each child must be a TableRow laid out as built above; any other view
                        // type, or a different cell order, throws ClassCastException, which the
                        // JSONException handler does not catch.
                        TableRow tr=(TableRow)child;
                        // This local spinner shadows the spinner field inside the loop; it is the
                        // row's category selector, whose adapter always holds the staffstrenght
                        // items, so getSelectedItem() is not null.
                        Spinner spinner=(Spinner)tr.getChildAt(0);
                        EditText ettotalnumber=(EditText) tr.getChildAt(1);
                        EditText etinservice=(EditText) tr.getChildAt(2);
                        EditText etnational=(EditText) tr.getChildAt(3);
                        EditText etinternational=(EditText) tr.getChildAt(4);
                        // One object per row holding the user id, the question label, the
                        // category, the four field values and Section "B", matching the section of
                        // the fixed answers.
                        JSONObject subtableobject=new JSONObject();
                        subtableobject.put("Userid",Userid);
                        // Unlike the fixed questions, the label is put as its raw CharSequence
                        // without trimming, and the four field values below are the fields'
                        // Editable text, also untrimmed.
                        subtableobject.put("Question",textView42.getText());
                        subtableobject.put("Category",spinner.getSelectedItem().toString());
                        subtableobject.put("Totalnumber",ettotalnumber.getText());
                        subtableobject.put("Inservice",etinservice.getText());
                        subtableobject.put("National",etnational.getText());
                        subtableobject.put("International",etinternational.getText());
                        subtableobject.put("Section","B");
                        subtablearray.put(subtableobject);
                        //***********Save Table Data********//
                        Context c2=getActivity();
                        // The table array is written inside the loop, so each pass overwrites
                        // "Result" in "Frag2subdata" with the rows read so far; after the last
                        // pass it holds every row. For example, with three rows the key is written
                        // three times, ending with a three-element array.
                        SharedPreferences pre2=c2.getSharedPreferences("Frag2subdata",c2.MODE_PRIVATE);
                        SharedPreferences.Editor edit2=pre2.edit();
                        edit2.putString("Result",subtablearray.toString());
                        // commit() writes synchronously, so this pass's array is stored before the
                        // loop moves on to the next row.
                        edit2.commit();
                        edit2.apply();
                    }
                }
                catch (JSONException e){
                    // A JSONException only prints its stack trace. If it is thrown before the
                    // "Frag2data" write, that write is skipped, yet the page change below still
                    // happens.
                    e.printStackTrace();
                }
                // Moves the host pager to index 2, its third page, after saving; this relies on
                // viewPager having been found in the activity, otherwise it is null and this call
                // throws NullPointerException.
                viewPager.setCurrentItem(2);

            }
        });

        // Returns the inflated root; every listener above holds this same view, so lookups at
        // click time run against this fragment's own tree.
        return vi;
    }
    //***********************Current Date****************//
    public String Currentdate() {
        // Formats the current moment as dd/MM/yyyy with the device's default locale, a four-digit
        // year unlike the picker's two-digit Locale.US format; day and month are zero-padded, so
        // month index 0 prints as 01.
        Date date = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
        String strDate = formatter.format(date);
        return strDate;
    }
    //****************Asynctask*******************//
    public class AsyncCallWS extends AsyncTask<String, Void, Void> {

        /**
         * Runs off the main thread once the task is executed, receiving the strings passed to
         * execute; the Void result type means null is the only value it can return, and
         * onPostExecute then receives that null on the main thread.
         */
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
    /**
     * Category choices for each dynamic table row's spinner. Index 0 is a placeholder selected by
     * default, so a saved row whose spinner was never changed has Category "---Select---"; the
     * other entries are stored exactly as spelled here.
     */
    private String[] staffstrenght={"---Select---","Medical Officer","Nurse","Blood Doner Recruiter","Technical Staff","Administrative and Supportive Staff"};
}
