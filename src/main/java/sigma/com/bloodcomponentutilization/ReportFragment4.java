/*
 * Shows a form section as an Android fragment and saves what the user enters as JSON in
 * SharedPreferences. onCreateView reads seven string lists from the fragment arguments. It uses
 * them to pre-check eighteen Yes/No radio groups, fill three text fields and build rows in six
 * tables. It then wires a save button and six add-row buttons, all hidden. On save, the handler
 * reads the user id from the "Userdata" preferences and writes one record per question to
 * "Frag4data". It then moves the activity's ViewPager to index 4 and writes each table's rows to
 * its own file, Frag4subdata through Frag4subdata6. The lists, user id and JSON arrays sit in
 * static fields, so every instance of this class shares them.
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
 * Keeps every looked-up view in a field so the click listeners created in onCreateView can read
 * them later. The static members belong to the class, not to one instance, so a newer instance
 * overwrites what an older one stored.
 */
public class ReportFragment4 extends Fragment {
    /**
     * Comes from the host activity's layout, not from this fragment's view. The save handler uses
     * it to move to another page once the answers are stored.
     */
    ViewPager viewPager;
    /**
     * Flat list of single answers. The entry at index i is read back into the view whose answer
     * the save handler writes as record i of its array; for example, index 2 feeds radioGroup,
     * whose answer is record 2. onCreateView replaces this empty list with the list from the
     * arguments.
     */
    public static ArrayList<String> Userdetail = new ArrayList<>();
    /**
     * Userdetail1 to Userdetail6 each feed one dynamic table, in the order tbldynamic, tbldynamic1
     * … tbldynamic5, and are replaced from the arguments in onCreateView.
     */
    public static ArrayList<String> Userdetail1 = new ArrayList<>();
    public static ArrayList<String> Userdetail2 = new ArrayList<>();
    public static ArrayList<String> Userdetail3 = new ArrayList<>();
    public static ArrayList<String> Userdetail4 = new ArrayList<>();
    public static ArrayList<String> Userdetail5 = new ArrayList<>();
    public static ArrayList<String> Userdetail6 = new ArrayList<>();

    EditText editText,editText2,editText3,editText4,editText5,editText6,editText7,editText8,editText9,editText10;
    JSONArray jsonArray;
    private static JSONObject jasonObject ;
    /**
     * Static holders that the save handler rebuilds on each click. subtablearray is given a fresh
     * array before each of the six tables, so after a click it holds only the last table's rows.
     */
    private static JSONArray resultArray, subtablearray;
    /**
     * Read from SharedPreferences at the start of each save click rather than when the view is
     * built, so a changed stored id takes effect on the next click.
     */
    private static String Userid;
    /**
     * The record being built by the save handler; it is replaced with a new instance before each
     * record because the array keeps a reference to the object, not a copy.
     */
    JSONObject object;
    /**
     * Question labels. The save handler copies their visible, trimmed text into each record's
     * Question field. textView13, textView22, textView28, textView34, textView39 and textView48
     * also serve as the Question value for the rows of the six tables.
     */
    TextView textView,textView2,textView3,textView4,textView5,textView6,textView7,textView8,textView9,textView10,
            textView11,textView12,textView13,textView14,textView15,textView16,textView17,textView18,textView19,textView20,
            textView21,textView22,textView23,textView24,textView25,textView26,textView27,textView28,textView29,textView30,
            textView31,textView32,textView33,textView34,textView35,textView36,textView37,textView38,textView39,textView40,
            textView41,textView42,textView43,textView44,textView45,textView46,textView47,textView48,textView49,textView50,
            textView51,textView52,textView53,textView54,textView55,textView56,textView57,textView58,textView59,textView60;
    /**
     * Pre-filling assumes each group has the Yes button as child 0 and the No button as child 1;
     * reordering the buttons in the layout swaps the restored answers.
     */
    RadioGroup radioGroup,radioGroup2,radioGroup3,radioGroup4,radioGroup5,radioGroup6,radioGroup7,radioGroup8,radioGroup9,radioGroup10,
            radioGroup11,radioGroup12,radioGroup13,radioGroup14,radioGroup15,radioGroup16,radioGroup17,radioGroup18,radioGroup19,
            radioGroup20;
    Spinner spinner,spinner2,spinner3,spinner4,spinner5,spinner6,spinner7,spinner8,spinner9,spinner10;
    /**
     * Choices offered by the spinners in rows made by the add-row buttons. The first entry is what
     * such a spinner shows selected until the user picks another, and the save handler stores
     * whatever is selected, that first entry included.
     */
    private String[] EAQS = {"---Select---","HIV I and II","Hepatitis B","Hepatitis C","Syphilis","Chaga\u2019s disease","HTLV I and II","Malaria","Others"};

    /**
     * Scratch state shared by every radio group step in the save handler; each step overwrites it
     * before use, so no value carries over from one question to the next.
     */
    int selectedRadioButtonID;
    RadioButton radioButton;
    String selectedRadioButtonText="";

    /**
     * Builds the view in four stages: look up views, restore saved answers from the argument
     * lists, build the table rows, then attach the click listeners. The listeners close over the
     * inflated view and the fields set here, so the lookups must run before any button can be
     * clicked.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself; attaching it here as well would give the view two parents.
        View vi = inflater.inflate(R.layout.fragment_fragment4, container, false);
        // The cast fails if the activity's R.id.container is not a ViewPager, and the save
        // handler's page change depends on this lookup succeeding.
        viewPager = (ViewPager) getActivity().findViewById(R.id.container);
        // Each cast assumes the layout declares that id with a matching widget type; a mismatch
        // throws ClassCastException when the view is created.
        editText = (EditText)vi.findViewById(R.id.editText);
        editText2 = (EditText)vi.findViewById(R.id.editText2);
        editText3 = (EditText)vi.findViewById(R.id.editText3);
        editText4 = (EditText)vi.findViewById(R.id.editText4);
        editText5 = (EditText)vi.findViewById(R.id.editText5);
        editText6 = (EditText)vi.findViewById(R.id.editText6);
        editText7 = (EditText)vi.findViewById(R.id.editText7);
        editText8 = (EditText)vi.findViewById(R.id.editText8);
        editText9 = (EditText)vi.findViewById(R.id.editText9);
        editText10 = (EditText)vi.findViewById(R.id.editText10);
        textView = (TextView)vi.findViewById(R.id.textView);
        textView2 = (TextView)vi.findViewById(R.id.textView2);
        textView3 = (TextView)vi.findViewById(R.id.textView3);
        textView4 = (TextView)vi.findViewById(R.id.textView4);
        textView5 = (TextView)vi.findViewById(R.id.textView5);
        textView6 = (TextView)vi.findViewById(R.id.textView6);
        textView7 = (TextView)vi.findViewById(R.id.textView7);
        textView8 = (TextView)vi.findViewById(R.id.textView8);
        textView9 = (TextView)vi.findViewById(R.id.textView9);
        textView10 = (TextView)vi.findViewById(R.id.textView10);
        textView11 = (TextView)vi.findViewById(R.id.textView11);
        textView12 = (TextView)vi.findViewById(R.id.textView12);
        textView13 = (TextView)vi.findViewById(R.id.textView13);
        textView14 = (TextView)vi.findViewById(R.id.textView14);
        textView15 = (TextView)vi.findViewById(R.id.textView15);
        textView16 = (TextView)vi.findViewById(R.id.textView16);
        textView17 = (TextView)vi.findViewById(R.id.textView17);
        textView18 = (TextView)vi.findViewById(R.id.textView18);
        textView19 = (TextView)vi.findViewById(R.id.textView19);
        textView20 = (TextView)vi.findViewById(R.id.textView20);
        textView21 = (TextView)vi.findViewById(R.id.textView21);
        textView22 = (TextView)vi.findViewById(R.id.textView22);
        textView23 = (TextView)vi.findViewById(R.id.textView23);
        textView24 = (TextView)vi.findViewById(R.id.textView24);
        textView25 = (TextView)vi.findViewById(R.id.textView25);
        textView26 = (TextView)vi.findViewById(R.id.textView26);
        textView27 = (TextView)vi.findViewById(R.id.textView27);
        textView28 = (TextView)vi.findViewById(R.id.textView28);
        textView29 = (TextView)vi.findViewById(R.id.textView29);
        textView30 = (TextView)vi.findViewById(R.id.textView30);
        textView31 = (TextView)vi.findViewById(R.id.textView31);
        textView32 = (TextView)vi.findViewById(R.id.textView32);
        textView33 = (TextView)vi.findViewById(R.id.textView33);
        textView34 = (TextView)vi.findViewById(R.id.textView34);
        textView35 = (TextView)vi.findViewById(R.id.textView35);
        textView36 = (TextView)vi.findViewById(R.id.textView36);
        textView37 = (TextView)vi.findViewById(R.id.textView37);
        textView38 = (TextView)vi.findViewById(R.id.textView38);
        textView39 = (TextView)vi.findViewById(R.id.textView39);
        textView40 = (TextView)vi.findViewById(R.id.textView40);
        textView41 = (TextView)vi.findViewById(R.id.textView41);
        textView42 = (TextView)vi.findViewById(R.id.textView42);
        textView43 = (TextView)vi.findViewById(R.id.textView43);
        textView44 = (TextView)vi.findViewById(R.id.textView44);
        textView45 = (TextView)vi.findViewById(R.id.textView45);
        textView46 = (TextView)vi.findViewById(R.id.textView46);
        textView47 = (TextView)vi.findViewById(R.id.textView47);
        textView48 = (TextView)vi.findViewById(R.id.textView48);
        textView49 = (TextView)vi.findViewById(R.id.textView49);
        textView50 = (TextView)vi.findViewById(R.id.textView50);
        textView51 = (TextView)vi.findViewById(R.id.textView51);
        textView52 = (TextView)vi.findViewById(R.id.textView52);
        textView53 = (TextView)vi.findViewById(R.id.textView53);
        textView54 = (TextView)vi.findViewById(R.id.textView54);
        textView55 = (TextView)vi.findViewById(R.id.textView55);
        textView56 = (TextView)vi.findViewById(R.id.textView56);
        textView57 = (TextView)vi.findViewById(R.id.textView57);
        textView58 = (TextView)vi.findViewById(R.id.textView58);
        textView59 = (TextView)vi.findViewById(R.id.textView59);
        textView60 = (TextView)vi.findViewById(R.id.textView60);
        // The twenty radio groups are found here; the restore and save steps below use radioGroup
        // to radioGroup18.
        radioGroup = (RadioGroup) vi.findViewById(R.id.radioGroup);
        radioGroup2= (RadioGroup) vi.findViewById(R.id.radioGroup2);
        radioGroup3= (RadioGroup) vi.findViewById(R.id.radioGroup3);
        radioGroup4= (RadioGroup) vi.findViewById(R.id.radioGroup4);
        radioGroup5= (RadioGroup) vi.findViewById(R.id.radioGroup5);
        radioGroup6= (RadioGroup) vi.findViewById(R.id.radioGroup6);
        radioGroup7= (RadioGroup) vi.findViewById(R.id.radioGroup7);
        radioGroup8= (RadioGroup) vi.findViewById(R.id.radioGroup8);
        radioGroup9= (RadioGroup) vi.findViewById(R.id.radioGroup9);
        radioGroup10= (RadioGroup) vi.findViewById(R.id.radioGroup10);
        radioGroup11= (RadioGroup) vi.findViewById(R.id.radioGroup11);
        radioGroup12= (RadioGroup) vi.findViewById(R.id.radioGroup12);
        radioGroup13= (RadioGroup) vi.findViewById(R.id.radioGroup13);
        radioGroup14= (RadioGroup) vi.findViewById(R.id.radioGroup14);
        radioGroup15= (RadioGroup) vi.findViewById(R.id.radioGroup15);
        radioGroup16= (RadioGroup) vi.findViewById(R.id.radioGroup16);
        radioGroup17= (RadioGroup) vi.findViewById(R.id.radioGroup17);
        radioGroup18= (RadioGroup) vi.findViewById(R.id.radioGroup18);
        radioGroup19= (RadioGroup) vi.findViewById(R.id.radioGroup19);
        radioGroup20= (RadioGroup) vi.findViewById(R.id.radioGroup20);
        // getArguments returns null when the fragment was created without arguments, and the next
        // line would then throw; the creator must put lists under "list" through "list6".
        Bundle bundle = this.getArguments();
        // Bundle.getStringArrayList returns null for a missing key, and the size() calls below
        // would then throw. Userdetail must hold at least 29 entries, because the restore steps
        // read up to index 28.
        Userdetail=bundle.getStringArrayList("list");
        Userdetail1=bundle.getStringArrayList("list1");
        Userdetail2=bundle.getStringArrayList("list2");
        Userdetail3=bundle.getStringArrayList("list3");
        Userdetail4=bundle.getStringArrayList("list4");
        Userdetail5=bundle.getStringArrayList("list5");
        Userdetail6=bundle.getStringArrayList("list6");
        // Userdetail1 is a flat list in groups of five: the spinner label, then four field values.
        // Userdetail2 to Userdetail6 follow the same layout in groups of four, four, three, five
        // and five, matching the strides of the loops below.
        int numrow = Userdetail1.size();
        // Integer division gives the number of complete five-entry groups. For example, 12 entries
        // give 12/5 = 2 rows, and entries 10 and 11 are never shown. Zero entries give zero rows
        // with or without the guard.
        if(numrow>0)
        {
            numrow = numrow/5;
        }
        // The second table takes groups of four; 9 entries give 9/4 = 2 rows and the ninth entry
        // is skipped.
        int numrow2=Userdetail2.size();
        if(numrow2>0)
        {
            numrow2 = numrow2/4;
        }
        // The third table uses the same stride of four as the second.
        int numrow3=Userdetail3.size();
        if(numrow3>0)
        {
            numrow3 = numrow3/4;
        }
        // The fourth table takes groups of three; 7 entries give 7/3 = 2 rows, built from indices
        // 0 to 5.
        int numrow4=Userdetail4.size();
        if(numrow4>0)
        {
            numrow4 = numrow4/3;
        }
        // The fifth and sixth tables take groups of five, like the first.
        int numrow5=Userdetail5.size();
        if(numrow5>0)
        {
            numrow5 = numrow5/5;
        }
        int numrow6=Userdetail6.size();
        if(numrow6>0)
        {
            numrow6 = numrow6/5;
        }
        // The match ignores case, so "YES" or "no" also restore a choice. Any other value, an
        // empty string included, leaves the group unchecked, and the save handler then writes that
        // question with no Answer key. Indices 0 and 1 are never read here because the save
        // handler writes the records at those positions with an empty answer.
        if(Userdetail.get(2).equalsIgnoreCase("Yes"))
        {
            RadioButton rd =(RadioButton)radioGroup.getChildAt(0);
            rd.setChecked(true);
        }

        else if(Userdetail.get(2).equalsIgnoreCase("No"))
        {
            RadioButton rd =(RadioButton)radioGroup.getChildAt(1);
            rd.setChecked(true);
        }
        // Index 3 restores radioGroup2, whose answer the save handler writes as record 3 under
        // textView4.
        if(Userdetail.get(3).equalsIgnoreCase("Yes"))
        {
            RadioButton rd =(RadioButton)radioGroup2.getChildAt(0);
            rd.setChecked(true);
        }

        else if(Userdetail.get(3).equalsIgnoreCase("No"))
        {
            RadioButton rd =(RadioButton)radioGroup2.getChildAt(1);
            rd.setChecked(true);
        }
        // Indices 4 to 8 restore radioGroup3 to radioGroup7 one to one, in step with records 4 to
        // 8.
        if(Userdetail.get(4).equalsIgnoreCase("Yes"))
        {
            RadioButton rd =(RadioButton)radioGroup3.getChildAt(0);
            rd.setChecked(true);
        }

        else if(Userdetail.get(4).equalsIgnoreCase("No"))
        {
            RadioButton rd =(RadioButton)radioGroup3.getChildAt(1);
            rd.setChecked(true);
        }
        if(Userdetail.get(5).equalsIgnoreCase("Yes"))
        {
            RadioButton rd =(RadioButton)radioGroup4.getChildAt(0);
            rd.setChecked(true);
        }

        else if(Userdetail.get(5).equalsIgnoreCase("No"))
        {
            RadioButton rd =(RadioButton)radioGroup4.getChildAt(1);
            rd.setChecked(true);
        }
        if(Userdetail.get(6).equalsIgnoreCase("Yes"))
        {
            RadioButton rd =(RadioButton)radioGroup5.getChildAt(0);
            rd.setChecked(true);
        }

        else if(Userdetail.get(6).equalsIgnoreCase("No"))
        {
            RadioButton rd =(RadioButton)radioGroup5.getChildAt(1);
            rd.setChecked(true);
        }
        if(Userdetail.get(7).equalsIgnoreCase("Yes"))
        {
            RadioButton rd =(RadioButton)radioGroup6.getChildAt(0);
            rd.setChecked(true);
        }

        else if(Userdetail.get(7).equalsIgnoreCase("No"))
        {
            RadioButton rd =(RadioButton)radioGroup6.getChildAt(1);
            rd.setChecked(true);
        }
        if(Userdetail.get(8).equalsIgnoreCase("Yes"))
        {
            RadioButton rd =(RadioButton)radioGroup7.getChildAt(0);
            rd.setChecked(true);
        }

        else if(Userdetail.get(8).equalsIgnoreCase("No"))
        {
            RadioButton rd =(RadioButton)radioGroup7.getChildAt(1);
            rd.setChecked(true);
        }
        // Index 9 is skipped here because editText takes it further down; index 10 restores
        // radioGroup8, which is record 10 (textView11).
        if(Userdetail.get(10).equalsIgnoreCase("Yes"))
        {
            RadioButton rd =(RadioButton)radioGroup8.getChildAt(0);
            rd.setChecked(true);
        }

        else if(Userdetail.get(10).equalsIgnoreCase("No"))
        {
            RadioButton rd =(RadioButton)radioGroup8.getChildAt(1);
            rd.setChecked(true);
        }
        if(Userdetail.get(11).equalsIgnoreCase("Yes"))
        {
            RadioButton rd =(RadioButton)radioGroup9.getChildAt(0);
            rd.setChecked(true);
        }

        else if(Userdetail.get(11).equalsIgnoreCase("No"))
        {
            RadioButton rd =(RadioButton)radioGroup9.getChildAt(1);
            rd.setChecked(true);
        }
        // Index 12 is passed over because record 12 is the textView13 heading, saved with an empty
        // answer; index 13 restores radioGroup10 (textView19).
        if(Userdetail.get(13).equalsIgnoreCase("Yes"))
        {
            RadioButton rd =(RadioButton)radioGroup10.getChildAt(0);
            rd.setChecked(true);
        }

        else if(Userdetail.get(13).equalsIgnoreCase("No"))
        {
            RadioButton rd =(RadioButton)radioGroup10.getChildAt(1);
            rd.setChecked(true);
        }
        if(Userdetail.get(14).equalsIgnoreCase("Yes"))
        {
            RadioButton rd =(RadioButton)radioGroup11.getChildAt(0);
            rd.setChecked(true);
        }

        else if(Userdetail.get(14).equalsIgnoreCase("No"))
        {
            RadioButton rd =(RadioButton)radioGroup11.getChildAt(1);
            rd.setChecked(true);
        }
        // Index 15 belongs to editText2 and index 16 to the textView22 heading, so the next radio
        // answer is at 17, for radioGroup12 (textView27).
        if(Userdetail.get(17).equalsIgnoreCase("Yes"))
        {
            RadioButton rd =(RadioButton)radioGroup12.getChildAt(0);
            rd.setChecked(true);
        }

        else if(Userdetail.get(17).equalsIgnoreCase("No"))
        {
            RadioButton rd =(RadioButton)radioGroup12.getChildAt(1);
            rd.setChecked(true);
        }
        // From here the odd indices 19, 21, 23 and 25 restore radioGroup13 to radioGroup16,
        // because each even index between them is the empty-answer heading of a table.
        if(Userdetail.get(19).equalsIgnoreCase("Yes"))
        {
            RadioButton rd =(RadioButton)radioGroup13.getChildAt(0);
            rd.setChecked(true);
        }

        else if(Userdetail.get(19).equalsIgnoreCase("No"))
        {
            RadioButton rd =(RadioButton)radioGroup13.getChildAt(1);
            rd.setChecked(true);
        }
        if(Userdetail.get(21).equalsIgnoreCase("Yes"))
        {
            RadioButton rd =(RadioButton)radioGroup14.getChildAt(0);
            rd.setChecked(true);
        }

        else if(Userdetail.get(21).equalsIgnoreCase("No"))
        {
            RadioButton rd =(RadioButton)radioGroup14.getChildAt(1);
            rd.setChecked(true);
        }
        if(Userdetail.get(23).equalsIgnoreCase("Yes"))
        {
            RadioButton rd =(RadioButton)radioGroup15.getChildAt(0);
            rd.setChecked(true);
        }

        else if(Userdetail.get(23).equalsIgnoreCase("No"))
        {
            RadioButton rd =(RadioButton)radioGroup15.getChildAt(1);
            rd.setChecked(true);
        }
        if(Userdetail.get(25).equalsIgnoreCase("Yes"))
        {
            RadioButton rd =(RadioButton)radioGroup16.getChildAt(0);
            rd.setChecked(true);
        }

        else if(Userdetail.get(25).equalsIgnoreCase("No"))
        {
            RadioButton rd =(RadioButton)radioGroup16.getChildAt(1);
            rd.setChecked(true);
        }
        // Index 26 belongs to editText3, so indices 27 and 28 restore radioGroup17 and
        // radioGroup18, the last two records of the saved array.
        if(Userdetail.get(27).equalsIgnoreCase("Yes"))
        {
            RadioButton rd =(RadioButton)radioGroup17.getChildAt(0);
            rd.setChecked(true);
        }

        else if(Userdetail.get(27).equalsIgnoreCase("No"))
        {
            RadioButton rd =(RadioButton)radioGroup17.getChildAt(1);
            rd.setChecked(true);
        }
        if(Userdetail.get(28).equalsIgnoreCase("Yes"))
        {
            RadioButton rd =(RadioButton)radioGroup18.getChildAt(0);
            rd.setChecked(true);
        }

        else if(Userdetail.get(28).equalsIgnoreCase("No"))
        {
            RadioButton rd =(RadioButton)radioGroup18.getChildAt(1);
            rd.setChecked(true);
        }
        // The three free-text answers come from indices 9, 15 and 26, the positions of the
        // textView10, textView21 and textView58 records in the saved array.
        editText.setText(Userdetail.get(9));
        editText2.setText(Userdetail.get(15));
        editText3.setText(Userdetail.get(26));
        // Rows for the first table. i steps by five over the start of each complete group, and the
        // bound numrow * 5 stops before any partial group; with 10 entries, i takes 0 and 5 and
        // reads indices 0 to 9.
        final TableLayout tableLayout = (TableLayout) vi.findViewById(R.id.tbldynamic);
        for (int i = 0; i < numrow * 5; i = i + 5) {


            // A fresh row is created per group; the white background and padding give it the same
            // look as rows added by the add-row buttons.
            TableRow row= new TableRow(getActivity());
            row.setBackgroundResource(R.color.white);
            row.setPadding(10, 10, 10, 10);
            TableRow.LayoutParams lp = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT, 1f);

            row.setLayoutParams(lp);
            // The spinner's adapter holds only the saved label, so that label is the one
            // selectable item, and the save handler reads it back unchanged through
            // getSelectedItem.
            Spinner spinnerdynamic = new Spinner(getActivity());
            String[] dynamicarray1 = {
                    Userdetail1.get(i)
            };
            ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, dynamicarray1);
            spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerdynamic.setAdapter(spinnerArrayAdapter);
            // The four fields take entries i+1 to i+4, which the save handler writes back as
            // Localeqa, Nationaleqa, Regionaleqa and Internationaleqa, in that order.
            final EditText editTextdynamic = new EditText(getActivity());
            editTextdynamic.setText(Userdetail1.get(i + 1));

            final EditText editTextdynamic1 = new EditText(getActivity());
            editTextdynamic1.setText(Userdetail1.get(i + 2));

            final EditText editTextdynamic2 = new EditText(getActivity());
            editTextdynamic2.setText(Userdetail1.get(i + 3));

            final EditText editTextdynamic3 = new EditText(getActivity());
            editTextdynamic3.setText(Userdetail1.get(i + 4));

            // Zero width with a weight lets the row split its width by weight, the spinner's 0.2
            // against 0.1 for each field.
            TableRow.LayoutParams params = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 0.1f);
            // The four fields share this one params object, so the 10-pixel left margin set here
            // applies to all of them.
            params.setMargins(10, 0, 0, 0);


            TableRow.LayoutParams params1 = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 0.2f);

            editTextdynamic.setLayoutParams(params);
            editTextdynamic1.setLayoutParams(params);
            editTextdynamic2.setLayoutParams(params);
            editTextdynamic3.setLayoutParams(params);
            spinnerdynamic.setLayoutParams(params1);


            editTextdynamic.setBackgroundResource(R.drawable.edittextbordercopy);
            editTextdynamic1.setBackgroundResource(R.drawable.edittextbordercopy);
            editTextdynamic2.setBackgroundResource(R.drawable.edittextbordercopy);
            editTextdynamic3.setBackgroundResource(R.drawable.edittextbordercopy);
            // The add order fixes the child indices that the save handler reads and casts: spinner
            // at 0, then the fields at 1 to 4. Changing the order or the count breaks those casts.
            row.addView(spinnerdynamic);
            row.addView(editTextdynamic);
            row.addView(editTextdynamic1);
            row.addView(editTextdynamic2);
            row.addView(editTextdynamic3);


            tableLayout.addView(row);



        }

        // Second table: groups of four become a spinner and three fields, saved later as Localeqa,
        // Nationaleqa and Regionaleqa under the textView22 label into Frag4subdata2. With 8
        // entries, i takes 0 and 4.
        TableLayout tableLayout1 = (TableLayout) vi.findViewById(R.id.tbldynamic1);
        for (int i = 0; i < numrow2 * 4; i = i + 4) {


            TableRow row= new TableRow(getActivity());
            row.setBackgroundResource(R.color.white);
            row.setPadding(10, 10, 10, 10);
            TableRow.LayoutParams lp = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT, 1f);

            row.setLayoutParams(lp);
            Spinner spinnerdynamic1 = new Spinner(getActivity());
            String[] dynamicarray1 = {
                    Userdetail2.get(i)
            };
            ArrayAdapter<String> spinnerArrayAdapter1 = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, dynamicarray1);
            spinnerArrayAdapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerdynamic1.setAdapter(spinnerArrayAdapter1);
            final EditText editTextdynamic11 = new EditText(getActivity());
            editTextdynamic11.setText(Userdetail2.get(i + 1));

            final EditText editTextdynamic12 = new EditText(getActivity());
            editTextdynamic12.setText(Userdetail2.get(i + 2));

            final EditText editTextdynamic23 = new EditText(getActivity());
            editTextdynamic23.setText(Userdetail2.get(i + 3));

            final EditText editTextdynamic14 = new EditText(getActivity());

            TableRow.LayoutParams params2 = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 0.1f);
            params2.setMargins(10, 0, 0, 0);


            // As in the first table, the spinner gets weight 0.2 and each field 0.1 through the
            // shared params2.
            TableRow.LayoutParams params13 = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 0.2f);

            editTextdynamic11.setLayoutParams(params2);
            editTextdynamic12.setLayoutParams(params2);
            editTextdynamic23.setLayoutParams(params2);
            spinnerdynamic1.setLayoutParams(params13);


            editTextdynamic11.setBackgroundResource(R.drawable.edittextbordercopy);
            editTextdynamic12.setBackgroundResource(R.drawable.edittextbordercopy);
            editTextdynamic23.setBackgroundResource(R.drawable.edittextbordercopy);
            // The save handler reads spinner index 0 and field indices 1 to 3 from this row.
            row.addView(spinnerdynamic1);
            row.addView(editTextdynamic11);
            row.addView(editTextdynamic12);
            row.addView(editTextdynamic23);


            tableLayout1.addView(row);



        }

        // Third table: the same four-entry shape as the second, saved under the textView28 label
        // into Frag4subdata3.
        TableLayout tableLayout2 = (TableLayout) vi.findViewById(R.id.tbldynamic2);
        for (int i = 0; i < numrow3 * 4; i = i + 4) {


            TableRow row= new TableRow(getActivity());
            row.setBackgroundResource(R.color.white);
            row.setPadding(10, 10, 10, 10);
            TableRow.LayoutParams lp = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT, 1f);

            row.setLayoutParams(lp);
            Spinner spinnerdynamic2 = new Spinner(getActivity());
            String[] dynamicarray1 = {
                    Userdetail3.get(i)
            };
            ArrayAdapter<String> spinnerArrayAdapter2 = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, dynamicarray1);
            spinnerArrayAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerdynamic2.setAdapter(spinnerArrayAdapter2);
            // Entries i+1 to i+3 fill the three fields, which the save handler writes as Localeqa,
            // Nationaleqa and Regionaleqa.
            final EditText edittextdynamictable31 = new EditText(getActivity());
            edittextdynamictable31.setText(Userdetail3.get(i + 1));

            final EditText edittextdynamictable32 = new EditText(getActivity());
            edittextdynamictable32.setText(Userdetail3.get(i + 2));

            final EditText edittextdynamictable33 = new EditText(getActivity());
            edittextdynamictable33.setText(Userdetail3.get(i + 3));



            TableRow.LayoutParams params3 = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 0.1f);
            params3.setMargins(10, 0, 0, 0);


            TableRow.LayoutParams params14 = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 0.2f);

            edittextdynamictable31.setLayoutParams(params3);
            edittextdynamictable32.setLayoutParams(params3);
            edittextdynamictable33.setLayoutParams(params3);
            spinnerdynamic2.setLayoutParams(params14);


            edittextdynamictable31.setBackgroundResource(R.drawable.edittextbordercopy);
            edittextdynamictable32.setBackgroundResource(R.drawable.edittextbordercopy);
            edittextdynamictable33.setBackgroundResource(R.drawable.edittextbordercopy);
            // The save handler casts children 0 to 3 of this row in this order.
            row.addView(spinnerdynamic2);
            row.addView(edittextdynamictable31);
            row.addView(edittextdynamictable32);
            row.addView(edittextdynamictable33);

             tableLayout2.addView(row);



        }

        // Fourth table: groups of three become a spinner and two fields, saved as Localeqa and
        // Nationaleqa under the textView34 label into Frag4subdata4. With 6 entries, i takes 0 and
        // 3.
        TableLayout tableLayout3 = (TableLayout) vi.findViewById(R.id.tbldynamic3);
        for (int i = 0; i < numrow4 * 3; i = i + 3) {


            TableRow row3= new TableRow(getActivity());
            row3.setBackgroundResource(R.color.white);
            row3.setPadding(10, 10, 10, 10);
            TableRow.LayoutParams lp3 = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT, 1f);

            row3.setLayoutParams(lp3);
            Spinner spinnerdynamic3 = new Spinner(getActivity());
            String[] dynamicarray1 = {
                    Userdetail4.get(i)
            };
            ArrayAdapter<String> spinnerArrayAdapter3 = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, dynamicarray1);
            spinnerArrayAdapter3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerdynamic3.setAdapter(spinnerArrayAdapter3);
            final EditText edittextdynamictable41 = new EditText(getActivity());
            edittextdynamictable41.setText(Userdetail4.get(i + 1));

            final EditText edittextdynamictable42 = new EditText(getActivity());
            edittextdynamictable42.setText(Userdetail4.get(i + 2));




            TableRow.LayoutParams params4 = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 0.1f);
            params4.setMargins(10, 0, 0, 0);


            TableRow.LayoutParams params15 = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 0.2f);

            edittextdynamictable41.setLayoutParams(params4);
            edittextdynamictable42.setLayoutParams(params4);
            spinnerdynamic3.setLayoutParams(params15);


            edittextdynamictable41.setBackgroundResource(R.drawable.edittextbordercopy);
            edittextdynamictable42.setBackgroundResource(R.drawable.edittextbordercopy);
            // The save handler reads only children 0 to 2 of these rows, matching the three views
            // added here.
            row3.addView(spinnerdynamic3);
            row3.addView(edittextdynamictable41);
            row3.addView(edittextdynamictable42);


             tableLayout3.addView(row3);



        }

        // Fifth table: groups of five, but the save handler writes the spinner as Ttimarker and
        // the four fields as Screeningtest, Localeqa, Nationaleqa and Regionaleqa, under the
        // textView39 label into Frag4subdata5.
        TableLayout tableLayout4 = (TableLayout) vi.findViewById(R.id.tbldynamic4);
        for (int i = 0; i < numrow5 * 5; i = i + 5) {


            TableRow row4= new TableRow(getActivity());
            row4.setBackgroundResource(R.color.white);
            row4.setPadding(10, 10, 10, 10);
            TableRow.LayoutParams lp4 = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT, 1f);

            row4.setLayoutParams(lp4);
            Spinner spinnerdynamic4 = new Spinner(getActivity());
            String[] dynamicarray1 = {
                    Userdetail5.get(i)
            };
            ArrayAdapter<String> spinnerArrayAdapter4 = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, dynamicarray1);
            spinnerArrayAdapter4.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerdynamic4.setAdapter(spinnerArrayAdapter4);
            final EditText edittextdynamictable51 = new EditText(getActivity());
            edittextdynamictable51.setText(Userdetail5.get(i + 1));

            final EditText edittextdynamictable52 = new EditText(getActivity());
            edittextdynamictable52.setText(Userdetail5.get(i + 2));

            final EditText edittextdynamictable53 = new EditText(getActivity());
            edittextdynamictable53.setText(Userdetail5.get(i + 3));

            final EditText edittextdynamictable54 = new EditText(getActivity());
            edittextdynamictable54.setText(Userdetail5.get(i + 4));


            TableRow.LayoutParams params5 = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 0.1f);
            params5.setMargins(10, 0, 0, 0);


            TableRow.LayoutParams params16 = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 0.2f);

            edittextdynamictable51.setLayoutParams(params5);
            edittextdynamictable52.setLayoutParams(params5);
            edittextdynamictable53.setLayoutParams(params5);
            edittextdynamictable54.setLayoutParams(params5);
            spinnerdynamic4.setLayoutParams(params16);


            edittextdynamictable51.setBackgroundResource(R.drawable.edittextbordercopy);
            edittextdynamictable52.setBackgroundResource(R.drawable.edittextbordercopy);
            edittextdynamictable53.setBackgroundResource(R.drawable.edittextbordercopy);
            edittextdynamictable54.setBackgroundResource(R.drawable.edittextbordercopy);
            // The save handler casts children 0 to 4 of this row in this order.
            row4.addView(spinnerdynamic4);
            row4.addView(edittextdynamictable51);
            row4.addView(edittextdynamictable52);
            row4.addView(edittextdynamictable53);
            row4.addView(edittextdynamictable54);


             tableLayout4.addView(row4);



        }

        // Sixth table: groups of five saved as Ttimarker, Firstscreened, Firstsero, Repeatscreened
        // and Repeatsero, under the textView48 label into Frag4subdata6.
        TableLayout tableLayout5 = (TableLayout) vi.findViewById(R.id.tbldynamic5);
        for (int i = 0; i < numrow6 * 5; i = i + 5) {


            TableRow row5= new TableRow(getActivity());
            row5.setBackgroundResource(R.color.white);
            row5.setPadding(10, 10, 10, 10);
            TableRow.LayoutParams lp5 = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT, 1f);

            row5.setLayoutParams(lp5);
            Spinner spinnerdynamic5 = new Spinner(getActivity());
            String[] dynamicarray1 = {
                    Userdetail6.get(i)
            };
            ArrayAdapter<String> spinnerArrayAdapter5 = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, dynamicarray1);
            spinnerArrayAdapter5.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerdynamic5.setAdapter(spinnerArrayAdapter5);
            final EditText edittextdynamictable61 = new EditText(getActivity());
            edittextdynamictable61.setText(Userdetail6.get(i + 1));

            final EditText edittextdynamictable62 = new EditText(getActivity());
            edittextdynamictable62.setText(Userdetail6.get(i + 2));

            final EditText edittextdynamictable63 = new EditText(getActivity());
            edittextdynamictable63.setText(Userdetail6.get(i + 3));

            final EditText edittextdynamictable64 = new EditText(getActivity());
            edittextdynamictable64.setText(Userdetail6.get(i + 4));


            TableRow.LayoutParams params6 = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 0.1f);
            params6.setMargins(10, 0, 0, 0);


            TableRow.LayoutParams params17 = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 0.2f);

            edittextdynamictable61.setLayoutParams(params6);
            edittextdynamictable62.setLayoutParams(params6);
            edittextdynamictable63.setLayoutParams(params6);
            edittextdynamictable64.setLayoutParams(params6);
            spinnerdynamic5.setLayoutParams(params17);


            edittextdynamictable61.setBackgroundResource(R.drawable.edittextbordercopy);
            edittextdynamictable62.setBackgroundResource(R.drawable.edittextbordercopy);
            edittextdynamictable63.setBackgroundResource(R.drawable.edittextbordercopy);
            edittextdynamictable64.setBackgroundResource(R.drawable.edittextbordercopy);
            // The save handler reads children 0 to 4 in this order, so the field order here fixes
            // which key each value is saved under.
            row5.addView(spinnerdynamic5);
            row5.addView(edittextdynamictable61);
            row5.addView(edittextdynamictable62);
            row5.addView(edittextdynamictable63);
            row5.addView(edittextdynamictable64);


            tableLayout5.addView(row5);



        }

        // The only visible button set up here. Its handler saves every answer and every table row,
        // then moves the pager.
        Button btnsave =(Button)vi.findViewById(R.id.btnsave);
        btnsave.setOnClickListener( new View.OnClickListener() {
            // Runs in three stages: the main answers go to Frag4data, the pager moves to index 4,
            // and each table is written to its own file. A JSON error in the first stage stops
            // only that stage; the page change and the table writes still run.
            @Override
            public void onClick(View v) {
                // When no Userid is stored, the fallback "0" goes into every record written by
                // this handler.
                SharedPreferences settings = getActivity().getSharedPreferences("Userdata", Context.MODE_PRIVATE);
                Userid = settings.getString("Userid","0");
                // A new array on each click means that saving twice replaces the earlier records
                // instead of adding to them.
                resultArray = new JSONArray();
                object = new JSONObject();
                // Any JSONException raised inside this block skips the remaining records and the
                // Frag4data write.
                try {
                    // The first two records carry an empty answer. Their positions 0 and 1 are the
                    // Userdetail indices that the restore step skips.
                    object.put("Userid",Userid);
                    object.put("Question",textView.getText().toString().trim());
                    object.put("Answer","");
                    object.put("Section","D");
                    resultArray.put(object);
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView2.getText().toString().trim());
                    object.put("Answer","");
                    object.put("Section","D");
                    resultArray.put(object);

                    // getCheckedRadioButtonId returns -1 when no button in the group is checked.
                    selectedRadioButtonID = radioGroup.getCheckedRadioButtonId();

                    if (selectedRadioButtonID != -1) {

                        // The checked id is looked up in the whole inflated view, so it must not
                        // be shared with another view in that tree.
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);

                        selectedRadioButtonText = radioButton.getText().toString();

                    } else {
                        // A null value makes JSONObject.put remove the key, so an unanswered
                        // question is saved with only Userid, Question and Section.
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView3.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","D");
                    resultArray.put(object);

                    // This step repeats the radio-group pattern for radioGroup2 and writes record
                    // 3, which the restore step reads back from Userdetail index 3.
                    selectedRadioButtonID = radioGroup2.getCheckedRadioButtonId();

                    if (selectedRadioButtonID != -1) {

                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);

                        selectedRadioButtonText = radioButton.getText().toString();

                    } else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView4.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","D");
                    resultArray.put(object);

                    selectedRadioButtonID = radioGroup3.getCheckedRadioButtonId();

                    if (selectedRadioButtonID != -1) {

                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);

                        selectedRadioButtonText = radioButton.getText().toString();

                    } else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView5.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","D");
                    resultArray.put(object);

                    selectedRadioButtonID = radioGroup4.getCheckedRadioButtonId();

                    if (selectedRadioButtonID != -1) {

                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);

                        selectedRadioButtonText = radioButton.getText().toString();

                    } else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView6.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","D");
                    resultArray.put(object);

                    selectedRadioButtonID = radioGroup5.getCheckedRadioButtonId();

                    if (selectedRadioButtonID != -1) {

                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);

                        selectedRadioButtonText = radioButton.getText().toString();

                    } else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView7.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","D");
                    resultArray.put(object);

                    selectedRadioButtonID = radioGroup6.getCheckedRadioButtonId();

                    if (selectedRadioButtonID != -1) {

                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);

                        selectedRadioButtonText = radioButton.getText().toString();

                    } else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView8.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","D");
                    resultArray.put(object);

                    selectedRadioButtonID = radioGroup7.getCheckedRadioButtonId();

                    if (selectedRadioButtonID != -1) {

                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);

                        selectedRadioButtonText = radioButton.getText().toString();

                    } else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView9.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","D");
                    resultArray.put(object);

                    // Record 9 takes the trimmed text of editText, the value the restore step
                    // reads from index 9.
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView10.getText().toString().trim());
                    object.put("Answer",editText.getText().toString().trim());
                    object.put("Section","D");
                    resultArray.put(object);
                    // Records 10 and 11 come from radioGroup8 and radioGroup9, matching restore
                    // indices 10 and 11.
                    selectedRadioButtonID = radioGroup8.getCheckedRadioButtonId();

                    if (selectedRadioButtonID != -1) {

                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);

                        selectedRadioButtonText = radioButton.getText().toString();

                    } else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView11.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","D");
                    resultArray.put(object);


                    selectedRadioButtonID = radioGroup9.getCheckedRadioButtonId();

                    if (selectedRadioButtonID != -1) {

                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);

                        selectedRadioButtonText = radioButton.getText().toString();

                    } else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView12.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","D");
                    resultArray.put(object);
                    // Record 12 is the heading of the first table, with an empty answer; the rows
                    // under it go to Frag4subdata with the same label as their Question.
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView13.getText().toString().trim());
                    object.put("Answer","");
                    object.put("Section","D");
                    resultArray.put(object);
                    selectedRadioButtonID = radioGroup10.getCheckedRadioButtonId();

                    if (selectedRadioButtonID != -1) {

                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);

                        selectedRadioButtonText = radioButton.getText().toString();

                    } else {
                        selectedRadioButtonText = null;
                    }
                    // Records 13 and 14 come from radioGroup10 and radioGroup11, labelled by
                    // textView19 and textView20.
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView19.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","D");
                    resultArray.put(object);
                    selectedRadioButtonID = radioGroup11.getCheckedRadioButtonId();

                    if (selectedRadioButtonID != -1) {

                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);

                        selectedRadioButtonText = radioButton.getText().toString();

                    } else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView20.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","D");
                    resultArray.put(object);
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView21.getText().toString().trim());
                    // Unlike editText, editText2 is stored without trimming, so leading and
                    // trailing spaces are kept in record 15.
                    object.put("Answer",editText2.getText().toString());
                    object.put("Section","D");
                    resultArray.put(object);
                    // Record 16 is the heading for the rows saved to Frag4subdata2.
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView22.getText().toString().trim());
                    object.put("Answer","");
                    object.put("Section","D");
                    resultArray.put(object);


                    selectedRadioButtonID = radioGroup12.getCheckedRadioButtonId();

                    if (selectedRadioButtonID != -1) {

                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);

                        selectedRadioButtonText = radioButton.getText().toString();

                    } else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView27.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","D");
                    resultArray.put(object);

                    // Record 18 is the heading for the rows saved to Frag4subdata3.
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView28.getText().toString().trim());
                    object.put("Answer","");
                    object.put("Section","D");
                    resultArray.put(object);

                    selectedRadioButtonID = radioGroup13.getCheckedRadioButtonId();

                    if (selectedRadioButtonID != -1) {

                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);

                        selectedRadioButtonText = radioButton.getText().toString();

                    } else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView33.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","D");
                    resultArray.put(object);
                    // Record 20 is the heading for the rows saved to Frag4subdata4.
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView34.getText().toString().trim());
                    object.put("Answer","");
                    object.put("Section","D");
                    resultArray.put(object);


                    selectedRadioButtonID = radioGroup14.getCheckedRadioButtonId();

                    if (selectedRadioButtonID != -1) {

                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);

                        selectedRadioButtonText = radioButton.getText().toString();

                    } else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView38.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","D");
                    resultArray.put(object);

                    // Record 22 is the heading for the rows saved to Frag4subdata5.
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView39.getText().toString().trim());
                    object.put("Answer","");
                    object.put("Section","D");
                    resultArray.put(object);

                    selectedRadioButtonID = radioGroup15.getCheckedRadioButtonId();

                    if (selectedRadioButtonID != -1) {

                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);

                        selectedRadioButtonText = radioButton.getText().toString();

                    } else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView47.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","D");
                    resultArray.put(object);

                    // Record 24 is the heading for the rows saved to Frag4subdata6.
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView48.getText().toString().trim());
                    object.put("Answer","");
                    object.put("Section","D");
                    resultArray.put(object);

                    selectedRadioButtonID = radioGroup16.getCheckedRadioButtonId();

                    if (selectedRadioButtonID != -1) {

                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);

                        selectedRadioButtonText = radioButton.getText().toString();

                    } else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView57.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","D");
                    resultArray.put(object);

                    // editText3 is also stored untrimmed, as record 26.
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView58.getText().toString().trim());
                    object.put("Answer",editText3.getText().toString());
                    object.put("Section","D");
                    resultArray.put(object);

                    selectedRadioButtonID = radioGroup17.getCheckedRadioButtonId();

                    if (selectedRadioButtonID != -1) {

                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);

                        selectedRadioButtonText = radioButton.getText().toString();

                    } else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView59.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","D");
                    resultArray.put(object);

                    selectedRadioButtonID = radioGroup18.getCheckedRadioButtonId();

                    if (selectedRadioButtonID != -1) {

                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);

                        selectedRadioButtonText = radioButton.getText().toString();

                    } else {
                        selectedRadioButtonText = null;
                    }
                    // Record 28 is the last, so a complete save produces 29 records: exactly the
                    // number of Userdetail entries the restore step needs.
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView60.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","D");
                    resultArray.put(object);

                    // editor3 is taken before the clear. The clear is committed at once through a
                    // separate editor, and editor3 then applies only Result, so the file ends up
                    // holding that single key.
                    SharedPreferences settings3 = getActivity().getSharedPreferences("Frag4data", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor3 = settings3.edit();
                    settings3.edit().clear().commit();
                    editor3.putString("Result",resultArray.toString());
                    editor3.apply();


                }   catch (JSONException e)
                {
                    e.printStackTrace();
                }
                // The index is zero-based, so this selects the fifth page. Changing the page does
                // not end this handler, and the table writes below still run during the same
                // click.
                viewPager.setCurrentItem(4);
                // Every child is cast to a TableRow with a spinner at 0 and EditTexts at 1 to 4,
                // the shape built in onCreateView and by the first add-row button.
                TableLayout T1 = (TableLayout) vi.findViewById(R.id.tbldynamic);
                int nViews = T1.getChildCount();
                // The file is first set to an empty JSON array, so a table with no rows does not
                // keep the rows from an earlier save.
                subtablearray = new JSONArray();
                getActivity().getSharedPreferences("Frag4subdata", Context.MODE_PRIVATE).edit().putString("Result", subtablearray.toString()).apply();
                for (int i = 0; i < nViews; i++) {
                    View v2 = T1.getChildAt(i);
                    TableRow tr = (TableRow) v2;
                    Spinner spinner = (Spinner) tr.getChildAt(0);
                    EditText ettotalnumber = (EditText) tr.getChildAt(1);
                    EditText etinservice = (EditText) tr.getChildAt(2);
                    EditText etnational = (EditText) tr.getChildAt(3);
                    EditText etinternational = (EditText) tr.getChildAt(4);
                    JSONObject subtableobject = new JSONObject();

                    try {
                        subtableobject.put("Userid", Userid);
                        // Each table's records use the Question label Fragment4 gives that table,
                        // textView13 here. The getText() values are Editable objects, and
                        // Android's org.json writes them out as their text when the array is
                        // turned into a string.
                        subtableobject.put("Question",textView13.getText());
                        // For rows built from saved data, this is the stored label; for rows from
                        // an add-row button, it is the chosen option from the choice list, the
                        // placeholder included.
                        subtableobject.put("Screeningtest", spinner.getSelectedItem().toString());
                        subtableobject.put("Localeqa", ettotalnumber.getText());
                        subtableobject.put("Nationaleqa", etinservice.getText());
                        subtableobject.put("Regionaleqa", etnational.getText());
                        subtableobject.put("Internationaleqa", etinternational.getText());
                        subtableobject.put("Section", "D");
                        subtablearray.put(subtableobject);
                        // This write runs inside the loop, so after each row the file holds the
                        // array as it stands then, and the last pass leaves the whole table. With
                        // no rows the empty array written before the loop stays in Frag4subdata.
                        SharedPreferences settings1 = getActivity().getSharedPreferences("Frag4subdata", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor1 = settings1.edit();
                        editor1.putString("Result", subtablearray.toString());
                        // Save the changes in SharedPreferences
                        editor1.apply();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // Second table: only children 0 to 3 are read, so any fourth field would be
                // ignored.
                TableLayout T2= (TableLayout)vi.findViewById(R.id.tbldynamic1);
                int nViews2 = T2.getChildCount();

                // As with the first table, the file is reset to an empty array before any row is
                // written.
                subtablearray = new JSONArray();
                getActivity().getSharedPreferences("Frag4subdata2", Context.MODE_PRIVATE).edit().putString("Result", subtablearray.toString()).apply();
                for (int i=0;i<nViews2;i++)
                {
                    View v2 = T2.getChildAt(i);
                    TableRow tr = (TableRow)v2;
                    Spinner spinner = (Spinner)tr.getChildAt(0);

                    EditText ettotalnumber=(EditText)tr.getChildAt(1);
                    EditText etinservice=(EditText)tr.getChildAt(2);
                    EditText etnational=(EditText)tr.getChildAt(3);
                    JSONObject subtableobject = new JSONObject();
                    try
                    {

                        subtableobject.put("Userid", Userid);
                        subtableobject.put("Question",textView22.getText());
                        subtableobject.put("Screeningtest",spinner.getSelectedItem().toString());
                        subtableobject.put("Localeqa",ettotalnumber.getText());
                        subtableobject.put("Nationaleqa",etinservice.getText());
                        subtableobject.put("Regionaleqa",etnational.getText());
                        subtableobject.put("Section", "D");
                        // Here the write sits after the catch, so it runs even when a put fails,
                        // storing the array without that row.
                        subtablearray.put(subtableobject);
                    } catch (JSONException e)
                    {
                        e.printStackTrace();
                    }
                    SharedPreferences settings2 = getActivity().getSharedPreferences("Frag4subdata2", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor2 = settings2.edit();
                    editor2.putString("Result",subtablearray.toString());
                    editor2.apply();
                }
                // Third table, same four-view shape, stored under the textView28 label.
                TableLayout T3= (TableLayout)vi.findViewById(R.id.tbldynamic2);
                int nViews3 = T3.getChildCount();
                subtablearray = new JSONArray();
                getActivity().getSharedPreferences("Frag4subdata3", Context.MODE_PRIVATE).edit().putString("Result", subtablearray.toString()).apply();
                for (int i=0;i<nViews3;i++)
                {
                    View v3 = T3.getChildAt(i);
                    TableRow tr = (TableRow)v3;
                    Spinner spinner = (Spinner)tr.getChildAt(0);

                    EditText ettotalnumber=(EditText)tr.getChildAt(1);
                    EditText etinservice=(EditText)tr.getChildAt(2);
                    EditText etnational=(EditText)tr.getChildAt(3);
                    JSONObject subtableobject = new JSONObject();
                    try
                    {

                        subtableobject.put("Userid", Userid);
                        subtableobject.put("Question",textView28.getText());
                        subtableobject.put("Screeningtest",spinner.getSelectedItem().toString());
                        subtableobject.put("Localeqa",ettotalnumber.getText());
                        subtableobject.put("Nationaleqa",etinservice.getText());
                        subtableobject.put("Regionaleqa",etnational.getText());
                        subtableobject.put("Section", "D");
                        subtablearray.put(subtableobject);
                    } catch (JSONException e)
                    {
                        e.printStackTrace();
                    }
                    SharedPreferences settings3 = getActivity().getSharedPreferences("Frag4subdata3", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor3 = settings3.edit();
                    editor3.putString("Result",subtablearray.toString());
                    editor3.apply();
                }

                // Fourth table: only two fields are read, matching the three-view rows built for
                // it.
                TableLayout T4= (TableLayout)vi.findViewById(R.id.tbldynamic3);
                int nViews4 = T4.getChildCount();
                subtablearray = new JSONArray();
                getActivity().getSharedPreferences("Frag4subdata4", Context.MODE_PRIVATE).edit().putString("Result", subtablearray.toString()).apply();
                for (int i=0;i<nViews4;i++)
                {
                    View v4 = T4.getChildAt(i);
                    TableRow tr = (TableRow)v4;
                    Spinner spinner = (Spinner)tr.getChildAt(0);

                    EditText ettotalnumber=(EditText)tr.getChildAt(1);
                    EditText etinservice=(EditText)tr.getChildAt(2);
                    JSONObject subtableobject = new JSONObject();
                    try
                    {

                        subtableobject.put("Userid", Userid);
                        subtableobject.put("Question",textView34.getText());
                        subtableobject.put("Screeningtest",spinner.getSelectedItem().toString());
                        subtableobject.put("Localeqa",ettotalnumber.getText());
                        subtableobject.put("Nationaleqa",etinservice.getText());
                        subtableobject.put("Section", "D");
                        subtablearray.put(subtableobject);
                    } catch (JSONException e)
                    {
                        e.printStackTrace();
                    }
                    SharedPreferences settings4 = getActivity().getSharedPreferences("Frag4subdata4", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor4 = settings4.edit();
                    editor4.putString("Result",subtablearray.toString());
                    editor4.apply();
                }
                // Fifth table: the spinner goes to Ttimarker and each field moves one key along,
                // so child 1 is stored as Screeningtest.
                TableLayout T5= (TableLayout)vi.findViewById(R.id.tbldynamic4);
                int nViews5 = T5.getChildCount();
                subtablearray = new JSONArray();
                getActivity().getSharedPreferences("Frag4subdata5", Context.MODE_PRIVATE).edit().putString("Result", subtablearray.toString()).apply();
                for (int i=0;i<nViews5;i++)
                {
                    View v5 = T5.getChildAt(i);
                    TableRow tr = (TableRow)v5;
                    Spinner spinner = (Spinner)tr.getChildAt(0);

                    EditText ettotalnumber=(EditText)tr.getChildAt(1);
                    EditText etinservice=(EditText)tr.getChildAt(2);
                    EditText etnational=(EditText)tr.getChildAt(3);
                    EditText etinternational=(EditText)tr.getChildAt(4);
                    JSONObject subtableobject = new JSONObject();
                    try
                    {

                        subtableobject.put("Userid", Userid);
                        subtableobject.put("Question",textView39.getText());
                        subtableobject.put("Ttimarker",spinner.getSelectedItem().toString());
                        subtableobject.put("Screeningtest",ettotalnumber.getText());
                        subtableobject.put("Localeqa",etinservice.getText());
                        subtableobject.put("Nationaleqa",etnational.getText());
                        subtableobject.put("Regionaleqa",etinternational.getText());
                        subtableobject.put("Section", "D");
                        subtablearray.put(subtableobject);
                    } catch (JSONException e)
                    {
                        e.printStackTrace();
                    }
                    SharedPreferences settings5 = getActivity().getSharedPreferences("Frag4subdata5", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor5 = settings5.edit();
                    editor5.putString("Result",subtablearray.toString());
                    editor5.apply();
                }

                // Sixth table: the spinner and four fields go to Ttimarker and the screening keys,
                // under the textView48 label.
                TableLayout T6= (TableLayout)vi.findViewById(R.id.tbldynamic5);
                int nViews6 = T6.getChildCount();
                subtablearray = new JSONArray();
                getActivity().getSharedPreferences("Frag4subdata6", Context.MODE_PRIVATE).edit().putString("Result", subtablearray.toString()).apply();
                for (int i=0;i<nViews6;i++)
                {
                    View v6 = T6.getChildAt(i);
                    TableRow tr = (TableRow)v6;
                    Spinner spinner = (Spinner)tr.getChildAt(0);

                    EditText ettotalnumber=(EditText)tr.getChildAt(1);
                    EditText etinservice=(EditText)tr.getChildAt(2);
                    EditText etnational=(EditText)tr.getChildAt(3);
                    EditText etinternational=(EditText)tr.getChildAt(4);
                    JSONObject subtableobject = new JSONObject();
                    try
                    {

                        subtableobject.put("Userid", Userid);
                        subtableobject.put("Question",textView48.getText());
                        subtableobject.put("Ttimarker",spinner.getSelectedItem().toString());
                        subtableobject.put("Firstscreened",ettotalnumber.getText());
                        subtableobject.put("Firstsero",etinservice.getText());
                        subtableobject.put("Repeatscreened",etnational.getText());
                        subtableobject.put("Repeatsero",etinternational.getText());
                        subtableobject.put("Section", "D");
                        subtablearray.put(subtableobject);
                    } catch (JSONException e)
                    {
                        e.printStackTrace();
                    }
                    SharedPreferences settings6 = getActivity().getSharedPreferences("Frag4subdata6", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor6 = settings6.edit();
                    editor6.putString("Result",subtablearray.toString());
                    editor6.apply();
                }
            }
        });

        // GONE hides the button and gives it no space in the layout. Nothing in this class makes
        // it visible again, so it can only run if shown from elsewhere.
        Button btndynamic =(Button)vi.findViewById(R.id.btndynamic);
        btndynamic.setVisibility(View.GONE);
        btndynamic.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The table is looked up again on each click, and the row is appended after any
                // rows built from saved data.
                TableLayout tableLayout = (TableLayout) vi.findViewById(R.id.tbldynamic);
                TableRow row= new TableRow(getActivity());
                row.setBackgroundResource(R.color.white);

                row.setPadding(10, 10, 10, 10);
                TableRow.LayoutParams lp = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT, 1f);

                row.setLayoutParams(lp);
                Spinner spinnerdynamic = new Spinner(getActivity());
                // Unlike rows built from saved data, this spinner offers the full choice list,
                // with the placeholder selected until the user picks another.
                ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, EAQS);
                spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinnerdynamic.setAdapter(spinnerArrayAdapter);
                // The four fields start empty; the row keeps the spinner-then-four-fields order
                // that the save handler's casts rely on.
                final EditText editTextdynamic = new EditText(getActivity());

                final EditText editTextdynamic1 = new EditText(getActivity());


                final EditText editTextdynamic2 = new EditText(getActivity());


                final EditText editTextdynamic3 = new EditText(getActivity());


                TableRow.LayoutParams params = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 0.1f);
                params.setMargins(10, 0, 0, 0);


                TableRow.LayoutParams params1 = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 0.2f);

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

        // Adds a row to the second table with the same spinner and three fields as the rows built
        // from saved data; it is hidden in the same way.
        Button btndynamic1 =(Button)vi.findViewById(R.id.btndynamic1);
        btndynamic1.setVisibility(View.GONE);
        btndynamic1.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TableLayout tableLayout1 = (TableLayout) vi.findViewById(R.id.tbldynamic1);
                final TableRow row1= new TableRow(getActivity());
                row1.setBackgroundResource(R.color.white);
                row1.setPadding(10, 10, 10, 10);
                TableRow.LayoutParams lp1 = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT, 1f);

                row1.setLayoutParams(lp1);
                Spinner spinnerdynamic1 = new Spinner(getActivity());

                ArrayAdapter<String> spinnerArrayAdapter1 = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, EAQS);
                spinnerArrayAdapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinnerdynamic1.setAdapter(spinnerArrayAdapter1);
                final EditText editTextdynamic11 = new EditText(getActivity());


                final EditText editTextdynamic12 = new EditText(getActivity());


                final EditText editTextdynamic23 = new EditText(getActivity());


                final EditText editTextdynamic14 = new EditText(getActivity());


                TableRow.LayoutParams params2 = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 0.1f);
                params2.setMargins(10, 0, 0, 0);


                TableRow.LayoutParams params13 = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 0.2f);

                editTextdynamic11.setLayoutParams(params2);
                editTextdynamic12.setLayoutParams(params2);
                editTextdynamic23.setLayoutParams(params2);

                spinnerdynamic1.setLayoutParams(params13);


                editTextdynamic11.setBackgroundResource(R.drawable.edittextbordercopy);
                editTextdynamic12.setBackgroundResource(R.drawable.edittextbordercopy);
                editTextdynamic23.setBackgroundResource(R.drawable.edittextbordercopy);
                // Only the spinner and three fields are added, matching the four children the save
                // handler reads for this table.
                row1.addView(spinnerdynamic1);
                row1.addView(editTextdynamic11);
                row1.addView(editTextdynamic12);
                row1.addView(editTextdynamic23);

                tableLayout1.addView(row1);
             }
        });

        // Adds a blank three-field row to the third table; hidden like the other add-row buttons.
        Button btndynamic2 =(Button)vi.findViewById(R.id.btndynamic2);
        btndynamic2.setVisibility(View.GONE);
        btndynamic2.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final TableLayout tableLayout2 = (TableLayout) vi.findViewById(R.id.tbldynamic2);
                TableRow row2 = new TableRow(getActivity());
                row2.setBackgroundResource(R.color.white);
                row2.setPadding(10, 10, 10, 10);
                TableRow.LayoutParams lp2 = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT, 1f);

                row2.setLayoutParams(lp2);
                Spinner spinnerdynamic2 = new Spinner(getActivity());

                ArrayAdapter<String> spinnerArrayAdapter2 = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, EAQS);
                spinnerArrayAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinnerdynamic2.setAdapter(spinnerArrayAdapter2);
                final EditText edittextdynamictable31 = new EditText(getActivity());


                final EditText edittextdynamictable32 = new EditText(getActivity());


                final EditText edittextdynamictable33 = new EditText(getActivity());






                TableRow.LayoutParams params3 = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 0.1f);
                params3.setMargins(10, 0, 0, 0);


                TableRow.LayoutParams params14 = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 0.2f);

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

        // Adds a blank two-field row to the fourth table, matching the three children the save
        // handler reads for it.
        Button btndynamic3 =(Button)vi.findViewById(R.id.btndynamic3);
        btndynamic3.setVisibility(View.GONE);
        btndynamic3.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final TableLayout tableLayout3 = (TableLayout) vi.findViewById(R.id.tbldynamic3);
                final TableRow row3 = new TableRow(getActivity());
                row3.setBackgroundResource(R.color.white);
                row3.setPadding(10, 10, 10, 10);
                TableRow.LayoutParams lp3 = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT, 1f);

                row3.setLayoutParams(lp3);
                Spinner spinnerdynamic3 = new Spinner(getActivity());

                ArrayAdapter<String> spinnerArrayAdapter3 = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, EAQS);
                spinnerArrayAdapter3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinnerdynamic3.setAdapter(spinnerArrayAdapter3);
                final EditText edittextdynamictable41 = new EditText(getActivity());


                final EditText edittextdynamictable42 = new EditText(getActivity());


                TableRow.LayoutParams params4 = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 0.1f);
                params4.setMargins(10, 0, 0, 0);


                TableRow.LayoutParams params15 = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 0.2f);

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

        // Adds a blank four-field row to the fifth table, whose spinner value is saved as
        // Ttimarker.
        Button btndynamic4 =(Button)vi.findViewById(R.id.btndynamic4);
        btndynamic4.setVisibility(View.GONE);
        btndynamic4.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final TableLayout tableLayout4 = (TableLayout) vi.findViewById(R.id.tbldynamic4);
                final TableRow row4 = new TableRow(getActivity());
                row4.setBackgroundResource(R.color.white);
                row4.setPadding(10, 10, 10, 10);
                TableRow.LayoutParams lp4 = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT, 1f);

                row4.setLayoutParams(lp4);
                Spinner spinnerdynamic4 = new Spinner(getActivity());

                ArrayAdapter<String> spinnerArrayAdapter4 = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, EAQS);
                spinnerArrayAdapter4.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinnerdynamic4.setAdapter(spinnerArrayAdapter4);
                final EditText edittextdynamictable51 = new EditText(getActivity());


                final EditText edittextdynamictable52 = new EditText(getActivity());


                final EditText edittextdynamictable53 = new EditText(getActivity());


                final EditText edittextdynamictable54 = new EditText(getActivity());



                TableRow.LayoutParams params5 = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 0.1f);
                params5.setMargins(10, 0, 0, 0);


                TableRow.LayoutParams params16 = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 0.2f);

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

        // Adds a blank four-field row to the sixth table, read back into the Firstscreened through
        // Repeatsero keys.
        Button btndynamic5 =(Button)vi.findViewById(R.id.btndynamic5);
        btndynamic5.setVisibility(View.GONE);
        btndynamic5.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final TableLayout tableLayout5 = (TableLayout) vi.findViewById(R.id.tbldynamic5);
                final TableRow row5 = new TableRow(getActivity());
                row5.setBackgroundResource(R.color.white);
                row5.setPadding(10, 10, 10, 10);
                TableRow.LayoutParams lp5 = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT, 1f);

                row5.setLayoutParams(lp5);
                Spinner spinnerdynamic5 = new Spinner(getActivity());

                ArrayAdapter<String> spinnerArrayAdapter5 = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, EAQS);
                spinnerArrayAdapter5.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinnerdynamic5.setAdapter(spinnerArrayAdapter5);
                final EditText edittextdynamictable61 = new EditText(getActivity());


                final EditText edittextdynamictable62 = new EditText(getActivity());


                final EditText edittextdynamictable63 = new EditText(getActivity());


                final EditText edittextdynamictable64 = new EditText(getActivity());




                TableRow.LayoutParams params6 = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 0.1f);
                params6.setMargins(10, 0, 0, 0);


                TableRow.LayoutParams params17 = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 0.2f);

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

        // The view is returned with the restored answers and rows in place; the listeners above
        // keep references to it.
        return vi;
    }

    /**
     * Formats the current moment as a two-digit day, two-digit month and four-digit year,
     * separated by slashes, in the device's default time zone. A new formatter per call means no
     * SimpleDateFormat instance is shared between threads.
     */
    public String Currentdate()
    {
        Date date = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
        String strDate = formatter.format(date);
        return strDate;
    }
}
