/*
 * Shows one page of questions in a ViewPager, fills its answers from a string list passed in the
 * fragment arguments, and on save turns every question label and its answer into JSON kept in
 * shared preferences. onCreateView binds the views, copies list entries into the two-button radio
 * groups, two one-item spinners and eleven edit texts, then installs the save listener. The
 * listener reads the user id from the "Userdata" preferences and builds a 35-entry array of
 * Userid/Question/Answer/Section objects in screen order. It stores that array under "Result" in
 * "Frag6data" and then moves the host pager to page index 6. The static fields Userdetail,
 * resultArray and Userid are shared by every instance of the class, so the last fragment to run
 * overwrites them.
 */
package sigma.com.bloodutilization;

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
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A pager page whose views are kept as fields because the save listener, created in onCreateView,
 * reads them later when the button is tapped, not when the page is built.
 */
public class ReportFragment6 extends Fragment 
{

    /**
     * Question labels: textView through textView37 supply the Question text of the saved entries,
     * in the order the click handler walks them. textView9 and textView18 instead supply the
     * Answer of the entries headed by textView8 and textView17. onCreateView binds textView
     * through textView38.
     */
    TextView textView,textView2,textView3,textView4,textView5,textView6,textView7,textView8,textView9,textView10,
            textView11,textView12,textView13,textView14,textView15,textView16,textView17,textView18,textView19,
            textView20,textView21,textView22,textView23,textView24,textView25,textView26,textView27,textView28,
            textView29,textView30,textView31,textView32,textView33,textView34,textView35,textView36,
            textView37,textView38,textView39,textView40;

    /**
     * Free-text answers: editText to editText5 are filled from indices 8 to 12, editText6 to
     * editText8 from 16 to 18, and editText9, editText10 and editText11 from 30, 32 and 34. All
     * are read back trimmed on save.
     */
    EditText editText,editText2,editText3,editText4,editText5,editText6,editText7,editText8,editText9,
            editText10,editText11;

    /**
     * Two-button questions. The fill step assumes child 0 is the Yes button and child 1 the No
     * button. On save the checked button's own text becomes the answer, so the stored value
     * follows the layout's button labels, not the Userdetail strings. onCreateView binds
     * radioGroup through radioGroup16.
     */
    RadioGroup radioGroup,radioGroup2,radioGroup3,radioGroup4,radioGroup5,radioGroup6,radioGroup7,radioGroup8,
            radioGroup9,radioGroup10,radioGroup11,radioGroup12,radioGroup13,radioGroup14,radioGroup15
            ,radioGroup16,radioGroup17,radioGroup18,radioGroup19,radioGroup20;


    /**
     * Each spinner gets a one-item adapter built from Userdetail index 20 or 21, so the only value
     * it can report is that entry.
     */
    Spinner spinner,spinner2;
    /**
     * Looked up in the host activity rather than in this fragment's layout; the save button uses
     * it to advance to the next page.
     */
    ViewPager viewPager;
    JSONArray jsonArray;
    /**
     * A fresh JSONObject is assigned before each entry is filled, so entries already put into
     * resultArray are never changed by later puts.
     */
    JSONObject object;
    /**
     * Scratch state for reading one radio group at a time. Both branches of every read set the
     * text, so no answer carries over from the group read before.
     */
    RadioButton radioButton;
    int selectedRadioButtonID;
    String selectedRadioButtonText="";
    /**
     * Answer strings for this page, addressed by position. Because the field is static and public,
     * every instance and any other class see the same reference. onCreateView replaces it with the
     * arguments list, which must hold at least 35 entries because index 34 is read.
     */
    public static ArrayList<String> Userdetail = new ArrayList<>();
    /**
     * Rebuilt from scratch on every save tap and then serialized. As a static field it is shared
     * by all instances of this fragment.
     */
    private static JSONArray resultArray;
    private static JSONObject jasonObject;
    /**
     * Refreshed from the "Userdata" preferences on every tap and stamped into each entry. It is
     * "0" when no id has been stored.
     */
    private static String Userid;

    /**
     * Builds the page in four steps: inflate, bind, fill from the arguments list, attach the save
     * listener. Every fill step reads Userdetail by index. A missing "list" argument, a list
     * shorter than 35 entries, or a null entry at an index compared against "Yes" makes this
     * method throw before the view is returned.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; attaching here as well would add it twice.
        final View vi = inflater.inflate(R.layout.fragment_fragment6, container, false);
        Button btnsave = (Button) vi.findViewById(R.id.btnsave);
        // The pager belongs to the activity layout, so it is found through getActivity(). The
        // fragment is attached while onCreateView runs, so the lookup has an activity to search.
        viewPager = (ViewPager) getActivity().findViewById(R.id.container);
        // The ids below must exist in fragment_fragment6. A missing id leaves its field null, and
        // the first setText or getText on it throws.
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
        editText11 = (EditText)vi.findViewById(R.id.editText11);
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
        spinner=(Spinner) vi.findViewById(R.id.spinner);
        spinner2=(Spinner) vi.findViewById(R.id.spinner2);

        // Only radioGroup through radioGroup16 are bound; the save handler reads exactly these
        // sixteen groups.
        radioGroup = (RadioGroup)vi.findViewById(R.id.radioGroup);
        radioGroup2 = (RadioGroup)vi.findViewById(R.id.radioGroup2);
        radioGroup3 = (RadioGroup)vi.findViewById(R.id.radioGroup3);
        radioGroup4 = (RadioGroup)vi.findViewById(R.id.radioGroup4);
        radioGroup5 = (RadioGroup)vi.findViewById(R.id.radioGroup5);
        radioGroup6 = (RadioGroup)vi.findViewById(R.id.radioGroup6);
        radioGroup7 = (RadioGroup)vi.findViewById(R.id.radioGroup7);
        radioGroup8 = (RadioGroup)vi.findViewById(R.id.radioGroup8);
        radioGroup9 = (RadioGroup)vi.findViewById(R.id.radioGroup9);
        radioGroup10 = (RadioGroup)vi.findViewById(R.id.radioGroup10);
        radioGroup11 = (RadioGroup)vi.findViewById(R.id.radioGroup11);
        radioGroup12 = (RadioGroup)vi.findViewById(R.id.radioGroup12);
        radioGroup13 = (RadioGroup)vi.findViewById(R.id.radioGroup13);
        radioGroup14 = (RadioGroup)vi.findViewById(R.id.radioGroup14);
        radioGroup15 = (RadioGroup)vi.findViewById(R.id.radioGroup15);
        radioGroup16 = (RadioGroup)vi.findViewById(R.id.radioGroup16);

        // Index map used below: the radio groups read 0, 2 to 5, 13, 19, 22, 24 to 29, 31 and 33.
        // The spinners read 20 and 21, and the edit texts read 8 to 12, 16 to 18, 30, 32 and 34.
        // Indices 1, 6, 7, 14, 15 and 23 are not read by this fragment.
        Userdetail = getArguments().getStringArrayList("list");

        // The spinner's only option is the stored answer, so the user cannot pick a different
        // value here. The save writes index 20 back, trimmed.
        String[] spinnerarray = {

                Userdetail.get(20)
        };

        // simple_spinner_item is the platform layout for the closed spinner; the adapter shows
        // each item's toString().
        final ArrayAdapter<String> spinnerArrayAdapter111 = new ArrayAdapter<String>(getActivity(),
                android.R.layout.simple_spinner_item, spinnerarray);
        // The platform drop-down row layout is used when the spinner opens; with one item, it
        // lists just that value.
        spinnerArrayAdapter111.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spinner.setAdapter(spinnerArrayAdapter111);

        // The same one-item pattern for the second spinner, fed by index 21 and saved under
        // textView24's label.
        String[] spinnerarray2 = {

                Userdetail.get(21)
        };

        final ArrayAdapter<String> spinnerArrayAdapter222 = new ArrayAdapter<String>(getActivity(),
                android.R.layout.simple_spinner_item, spinnerarray2);
        spinnerArrayAdapter222.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spinner2.setAdapter(spinnerArrayAdapter222);



       
        // This fill pattern repeats for each radio group. A case-insensitive "Yes" checks child 0
        // and "No" checks child 1. Any other stored value leaves the group unchecked until the
        // user picks a button. For example, "YES" at index 0 checks radioGroup's first button,
        // while "Y" checks nothing.
        if(Userdetail.get(0).equalsIgnoreCase("Yes"))
        {
            // The cast assumes the first child is a RadioButton. Another view type there would
            // throw ClassCastException while the page is being built.
            RadioButton rbn=(RadioButton)radioGroup.getChildAt(0);
            rbn.setChecked(true);

        }else if(Userdetail.get(0).equalsIgnoreCase("No"))
        {
            RadioButton rbn=(RadioButton)radioGroup.getChildAt(1);
            rbn.setChecked(true);
        }

        // radioGroup2 reads index 2, not 1. The groups map to list positions, not to consecutive
        // indices.
        if(Userdetail.get(2).equalsIgnoreCase("Yes"))
        {
            RadioButton rbn=(RadioButton)radioGroup2.getChildAt(0);
            rbn.setChecked(true);

        }else if(Userdetail.get(2).equalsIgnoreCase("No"))
        {
            RadioButton rbn=(RadioButton)radioGroup2.getChildAt(1);
            rbn.setChecked(true);
        }

        if(Userdetail.get(3).equalsIgnoreCase("Yes"))
        {
            RadioButton rbn=(RadioButton)radioGroup3.getChildAt(0);
            rbn.setChecked(true);

        }else if(Userdetail.get(3).equalsIgnoreCase("No"))
        {
            RadioButton rbn=(RadioButton)radioGroup3.getChildAt(1);
            rbn.setChecked(true);
        }

        if(Userdetail.get(4).equalsIgnoreCase("Yes"))
        {
            RadioButton rbn=(RadioButton)radioGroup4.getChildAt(0);
            rbn.setChecked(true);

        }else if(Userdetail.get(4).equalsIgnoreCase("No"))
        {
            RadioButton rbn=(RadioButton)radioGroup4.getChildAt(1);
            rbn.setChecked(true);
        }

        if(Userdetail.get(5).equalsIgnoreCase("Yes"))
        {
            RadioButton rbn=(RadioButton)radioGroup5.getChildAt(0);
            rbn.setChecked(true);

        }else if(Userdetail.get(5).equalsIgnoreCase("No"))
        {
            RadioButton rbn=(RadioButton)radioGroup5.getChildAt(1);
            rbn.setChecked(true);
        }


        // The indices skip from here: radioGroup6 reads 13, radioGroup7 reads 19 and radioGroup8
        // reads 22.
        if(Userdetail.get(13).equalsIgnoreCase("Yes"))
        {
            RadioButton rbn=(RadioButton)radioGroup6.getChildAt(0);
            rbn.setChecked(true);

        }else if(Userdetail.get(13).equalsIgnoreCase("No"))
        {
            RadioButton rbn=(RadioButton)radioGroup6.getChildAt(1);
            rbn.setChecked(true);
        }

        if(Userdetail.get(19).equalsIgnoreCase("Yes"))
        {
            RadioButton rbn=(RadioButton)radioGroup7.getChildAt(0);
            rbn.setChecked(true);

        }else if(Userdetail.get(19).equalsIgnoreCase("No"))
        {
            RadioButton rbn=(RadioButton)radioGroup7.getChildAt(1);
            rbn.setChecked(true);
        }

        if(Userdetail.get(22).equalsIgnoreCase("Yes"))
        {
            RadioButton rbn=(RadioButton)radioGroup8.getChildAt(0);
            rbn.setChecked(true);

        }else if(Userdetail.get(22).equalsIgnoreCase("No"))
        {
            RadioButton rbn=(RadioButton)radioGroup8.getChildAt(1);
            rbn.setChecked(true);
        }


        // radioGroup9 to radioGroup14 read the consecutive indices 24 to 29.
        if(Userdetail.get(24).equalsIgnoreCase("Yes"))
        {
            RadioButton rbn=(RadioButton)radioGroup9.getChildAt(0);
            rbn.setChecked(true);

        }else if(Userdetail.get(24).equalsIgnoreCase("No"))
        {
            RadioButton rbn=(RadioButton)radioGroup9.getChildAt(1);
            rbn.setChecked(true);
        }

        if(Userdetail.get(25).equalsIgnoreCase("Yes"))
        {
            RadioButton rbn=(RadioButton)radioGroup10.getChildAt(0);
            rbn.setChecked(true);

        }else if(Userdetail.get(25).equalsIgnoreCase("No"))
        {
            RadioButton rbn=(RadioButton)radioGroup10.getChildAt(1);
            rbn.setChecked(true);
        }

        if(Userdetail.get(26).equalsIgnoreCase("Yes"))
        {
            RadioButton rbn=(RadioButton)radioGroup11.getChildAt(0);
            rbn.setChecked(true);

        }else if(Userdetail.get(26).equalsIgnoreCase("No"))
        {
            RadioButton rbn=(RadioButton)radioGroup11.getChildAt(1);
            rbn.setChecked(true);
        }

        if(Userdetail.get(27).equalsIgnoreCase("Yes"))
        {
            RadioButton rbn=(RadioButton)radioGroup12.getChildAt(0);
            rbn.setChecked(true);

        }else if(Userdetail.get(27).equalsIgnoreCase("No"))
        {
            RadioButton rbn=(RadioButton)radioGroup12.getChildAt(1);
            rbn.setChecked(true);
        }

        if(Userdetail.get(28).equalsIgnoreCase("Yes"))
        {
            RadioButton rbn=(RadioButton)radioGroup13.getChildAt(0);
            rbn.setChecked(true);

        }else if(Userdetail.get(28).equalsIgnoreCase("No"))
        {
            RadioButton rbn=(RadioButton)radioGroup13.getChildAt(1);
            rbn.setChecked(true);
        }

        if(Userdetail.get(29).equalsIgnoreCase("Yes"))
        {
            RadioButton rbn=(RadioButton)radioGroup14.getChildAt(0);
            rbn.setChecked(true);

        }else if(Userdetail.get(29).equalsIgnoreCase("No"))
        {
            RadioButton rbn=(RadioButton)radioGroup14.getChildAt(1);
            rbn.setChecked(true);
        }

        if(Userdetail.get(31).equalsIgnoreCase("Yes"))
        {
            RadioButton rbn=(RadioButton)radioGroup15.getChildAt(0);
            rbn.setChecked(true);

        }else if(Userdetail.get(31).equalsIgnoreCase("No"))
        {
            RadioButton rbn=(RadioButton)radioGroup15.getChildAt(1);
            rbn.setChecked(true);
        }


        // radioGroup16 reads index 33, the highest index used by a radio group.
        if(Userdetail.get(33).equalsIgnoreCase("Yes"))
        {
            RadioButton rbn=(RadioButton)radioGroup16.getChildAt(0);
            rbn.setChecked(true);

        }else if(Userdetail.get(33).equalsIgnoreCase("No"))
        {
            RadioButton rbn=(RadioButton)radioGroup16.getChildAt(1);
            rbn.setChecked(true);
            // A stored "No" at index 33 also calls setEnabled(false) on the group, after its No
            // button has been checked; a stored "Yes" does not.
            radioGroup16.setEnabled(false);
        }


        // setText replaces any text declared in the layout, so the stored values are what the user
        // sees first. The save handler later reads whatever the fields hold at tap time.
        editText.setText(Userdetail.get(8));
        editText2.setText(Userdetail.get(9));
        editText3.setText(Userdetail.get(10));
        editText4.setText(Userdetail.get(11));
        editText5.setText(Userdetail.get(12));
        editText6.setText(Userdetail.get(16));
        editText7.setText(Userdetail.get(17));
        editText8.setText(Userdetail.get(18));
        // editText9, editText10 and editText11 take every other index (30, 32, 34), between the
        // radio groups that read 31 and 33.
        editText9.setText(Userdetail.get(30));
        editText10.setText(Userdetail.get(32));
        editText11.setText(Userdetail.get(34));

        // The listener runs on the main thread each time the button is tapped. It reads the
        // current state of the views, so user edits made after the page was filled are what get
        // saved.
        btnsave.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                // Mode 0 is Context.MODE_PRIVATE. The id is read again on every tap, so a "Userid"
                // stored after the page was created is still picked up.
                SharedPreferences prefs = getActivity().getSharedPreferences("Userdata", 0);
                SharedPreferences.Editor editor = prefs.edit();
                Userid = prefs.getString("Userid","0");

                // Starting a new array on each tap produces a complete 35-entry snapshot instead
                // of appending to the previous one.
                resultArray = new JSONArray();
                object = new JSONObject();

                try
                {

                    // Radio answer: when a button is checked, its id is looked up in the inflated
                    // page vi and the button's displayed text becomes the answer. When none is
                    // checked, the answer is null. org.json's put with a null value removes the
                    // key, so that entry keeps only Userid, Question and Section.
                    selectedRadioButtonID = radioGroup.getCheckedRadioButtonId();

                    if (selectedRadioButtonID != -1) {  // -1 means nothing selected
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }

                    // Every entry uses the same keys. Question is the trimmed label text, so the
                    // stored question is whatever the label shows at tap time.
                    object.put("Userid", Userid);
                    object.put("Question", textView.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "F");
                    resultArray.put(object);


                    // A label-only entry: its Answer is the empty string rather than null, so
                    // unlike an unanswered radio question the Answer key is present.
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView2.getText().toString().trim());
                    object.put("Answer", "");
                    object.put("Section", "F");
                    resultArray.put(object);


                    selectedRadioButtonID = radioGroup2.getCheckedRadioButtonId();

                    if (selectedRadioButtonID != -1) {  // -1 means nothing selected
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }

                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView3.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "F");
                    resultArray.put(object);



                    selectedRadioButtonID = radioGroup3.getCheckedRadioButtonId();

                    if (selectedRadioButtonID != -1) {  // -1 means nothing selected
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }

                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView4.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "F");
                    resultArray.put(object);


                    selectedRadioButtonID = radioGroup4.getCheckedRadioButtonId();

                    if (selectedRadioButtonID != -1) {  // -1 means nothing selected
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }

                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView5.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "F");
                    resultArray.put(object);


                    selectedRadioButtonID = radioGroup5.getCheckedRadioButtonId();

                    if (selectedRadioButtonID != -1) {  // -1 means nothing selected
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }

                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView6.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "F");
                    resultArray.put(object);


                    // Another label-only entry with an empty Answer, placed between the radio
                    // questions and the text questions that follow.
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView7.getText().toString().trim());
                    object.put("Answer","");
                    object.put("Section", "F");
                    resultArray.put(object);



                    // Here the answer is another label's text. textView9 is never set by this
                    // fragment, so the saved value is whatever the layout gives it.
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView8.getText().toString().trim());
                    object.put("Answer", textView9.getText().toString().trim());
                    object.put("Section", "F");
                    resultArray.put(object);


                    // Free-text answers are trimmed, so "  12 " is saved as "12" and a field
                    // holding only spaces is saved as an empty string.
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView10.getText().toString().trim());
                    object.put("Answer", editText.getText().toString().trim());
                    object.put("Section", "F");
                    resultArray.put(object);

                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView11.getText().toString().trim());
                    object.put("Answer", editText2.getText().toString().trim());
                    object.put("Section", "F");
                    resultArray.put(object);

                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView12.getText().toString().trim());
                    object.put("Answer", editText3.getText().toString().trim());
                    object.put("Section", "F");
                    resultArray.put(object);


                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView13.getText().toString().trim());
                    object.put("Answer", editText4.getText().toString().trim());
                    object.put("Section", "F");
                    resultArray.put(object);


                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView14.getText().toString().trim());
                    object.put("Answer", editText5.getText().toString().trim());
                    object.put("Section", "F");
                    resultArray.put(object);


                    // radioGroup6 is read with the same checked-or-null rule as the earlier
                    // groups, so an unanswered question again drops its Answer key.
                    selectedRadioButtonID = radioGroup6.getCheckedRadioButtonId();

                    if (selectedRadioButtonID != -1) {  // -1 means nothing selected
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }

                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView15.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "F");
                    resultArray.put(object);

                    // A label-only entry; textView16 is recorded with an empty Answer.
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView16.getText().toString().trim());
                    object.put("Answer", "");
                    object.put("Section", "F");
                    resultArray.put(object);



                    // textView18 plays the same role as textView9: its label text is saved as the
                    // answer for textView17.
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView17.getText().toString().trim());
                    object.put("Answer", textView18.getText().toString().trim());
                    object.put("Section", "F");
                    resultArray.put(object);


                    // editText6 to editText8 answer textView19 to textView21, in the same order in
                    // which they were filled from indices 16 to 18.
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView19.getText().toString().trim());
                    object.put("Answer", editText6.getText().toString().trim());
                    object.put("Section", "F");
                    resultArray.put(object);


                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView20.getText().toString().trim());
                    object.put("Answer", editText7.getText().toString().trim());
                    object.put("Section", "F");
                    resultArray.put(object);


                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView21.getText().toString().trim());
                    object.put("Answer", editText8.getText().toString().trim());
                    object.put("Section", "F");
                    resultArray.put(object);


                    selectedRadioButtonID = radioGroup7.getCheckedRadioButtonId();

                    if (selectedRadioButtonID != -1) {  // -1 means nothing selected
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }

                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView22.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "F");
                    resultArray.put(object);


                    // The adapter has exactly one item, and a non-empty spinner selects position
                    // 0, so getSelectedItem returns the value taken from Userdetail index 20.
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView23.getText().toString().trim());
                    object.put("Answer", spinner.getSelectedItem().toString().trim());
                    object.put("Section", "F");
                    resultArray.put(object);


                    // Likewise returns the single item built from index 21.
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView24.getText().toString().trim());
                    object.put("Answer", spinner2.getSelectedItem().toString().trim());
                    object.put("Section", "F");
                    resultArray.put(object);



                    selectedRadioButtonID = radioGroup8.getCheckedRadioButtonId();

                    if (selectedRadioButtonID != -1) {  // -1 means nothing selected
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }

                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView25.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "F");
                    resultArray.put(object);


                    // A label-only entry for textView26, recorded with an empty Answer.
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView26.getText().toString().trim());
                    object.put("Answer", "");
                    object.put("Section", "F");
                    resultArray.put(object);



                    // radioGroup9 to radioGroup14 are saved one after another under textView27 to
                    // textView32.
                    selectedRadioButtonID = radioGroup9.getCheckedRadioButtonId();

                    if (selectedRadioButtonID != -1) {  // -1 means nothing selected
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }

                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView27.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "F");
                    resultArray.put(object);



                    selectedRadioButtonID = radioGroup10.getCheckedRadioButtonId();

                    if (selectedRadioButtonID != -1) {  // -1 means nothing selected
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }

                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView28.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "F");
                    resultArray.put(object);

                    selectedRadioButtonID = radioGroup11.getCheckedRadioButtonId();

                    if (selectedRadioButtonID != -1) {  // -1 means nothing selected
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }

                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView29.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "F");
                    resultArray.put(object);


                    selectedRadioButtonID = radioGroup12.getCheckedRadioButtonId();

                    if (selectedRadioButtonID != -1) {  // -1 means nothing selected
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }

                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView30.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "F");
                    resultArray.put(object);



                    selectedRadioButtonID = radioGroup13.getCheckedRadioButtonId();

                    if (selectedRadioButtonID != -1) {  // -1 means nothing selected
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }

                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView31.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "F");
                    resultArray.put(object);


                    selectedRadioButtonID = radioGroup14.getCheckedRadioButtonId();

                    if (selectedRadioButtonID != -1) {  // -1 means nothing selected
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }

                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView32.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "F");
                    resultArray.put(object);


                    // editText9 answers textView33, between the radioGroup14 and radioGroup15
                    // entries.
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView33.getText().toString().trim());
                    object.put("Answer", editText9.getText().toString().trim());
                    object.put("Section", "F");
                    resultArray.put(object);


                    selectedRadioButtonID = radioGroup15.getCheckedRadioButtonId();

                    if (selectedRadioButtonID != -1) {  // -1 means nothing selected
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }

                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView34.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "F");
                    resultArray.put(object);


                    // editText10 answers textView35, in the same position between two radio groups
                    // as its fill index 32 sits between 31 and 33.
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView35.getText().toString().trim());
                    object.put("Answer", editText10.getText().toString().trim());
                    object.put("Section", "F");
                    resultArray.put(object);


                    // radioGroup16 is read even if it was disabled at fill time. Its checked
                    // button's text is saved the same way as every other group's.
                    selectedRadioButtonID = radioGroup16.getCheckedRadioButtonId();

                    if (selectedRadioButtonID != -1) {  // -1 means nothing selected
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }

                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView36.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "F");
                    resultArray.put(object);


                    // The last of the 35 entries; editText11 was filled from index 34.
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView37.getText().toString().trim());
                    object.put("Answer",  editText11.getText().toString().trim());
                    object.put("Section", "F");
                    resultArray.put(object);



                    // The whole array is stored as one JSON string in a separate preferences file.
                    // Each tap overwrites the previous "Result".
                    SharedPreferences prefs2 = getActivity().getSharedPreferences("Frag6data", 0);
                    SharedPreferences.Editor editor2 = prefs2.edit();

                    editor2.putString("Result",resultArray.toString());

                    // apply() updates the in-memory preferences at once and writes to disk in the
                    // background, so a read right after this call already sees the new value.
                    editor2.apply();




                } catch (JSONException e) {
                    // The preferences write sits after all the puts inside the try. If a put
                    // throws, nothing is stored for this tap, but the pager below still advances.
                    e.printStackTrace();
                }

                // This runs outside the try, so the pager moves to page index 6 (the seventh page,
                // counting from zero) whether or not the save completed.
                viewPager.setCurrentItem(6);

            }
        });



        // The returned view is the same vi that the listener captured, so its findViewById calls
        // search this page's layout.
        return vi;
    }

    /**
     * Returns the current date as a two-digit day, a two-digit month and a four-digit year
     * separated by slashes, in the device's default time zone and locale.
     */
    public String  Currentdate()
    {
        Date date = new Date();
        // A new formatter is created for each call. SimpleDateFormat is not thread-safe, so no
        // instance is shared between calls.
        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
        String strDate = formatter.format(date);
            return strDate;

    }



}
