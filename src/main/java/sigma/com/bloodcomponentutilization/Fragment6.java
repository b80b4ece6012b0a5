/*
 * Shows one page of a questionnaire inside a ViewPager and, when its save button is pressed, turns
 * the page's answers into a JSON array kept on the device. onCreateView inflates the layout, binds
 * the labels, edit texts, spinners and radio groups to fields, and attaches a click listener that
 * does all of the work. The listener reads the user id saved under "Userdata" and builds one
 * object per question with Userid, Question, Answer and Section "F" keys. It then writes the whole
 * array as a string to the "Frag6data" preferences under "Result" and moves the pager to index 6.
 * Each answer comes from a checked radio button's label, an edit text, a spinner selection,
 * another label or an empty string, depending on the question.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A page of the host activity's ViewPager; its widgets are bound in onCreateView, so every view
 * field below is only usable after that call has run.
 */
public class Fragment6 extends Fragment {
    /**
     * Empty public no-argument constructor, which the framework uses to re-create the fragment,
     * for example after a configuration change; data should not be passed through it.
     */
    public Fragment6() {
    }
    /**
     * Scratch holder for the save listener, set to a fresh JSONObject before each question so
     * entries already added to resultArray are not changed afterwards.
     */
    JSONObject object;
    JSONArray jsonArray;
    RadioButton radioButton;
    /**
     * Holds the result of the most recent getCheckedRadioButtonId call; -1 means that group had no
     * checked button.
     */
    int selectedRadioButtonID;
    /**
     * Found in the activity's layout rather than in this fragment's view, so it is the pager that
     * hosts this page.
     */
    ViewPager viewPager;
    /**
     * Static, so it is shared by every Fragment6 instance; it is reloaded from preferences at the
     * start of each save click, before any entry is built.
     */
    private static String Userid;
    RadioGroup radioGroup,radioGroup2,radioGroup3,radioGroup4,radioGroup5,radioGroup6,radioGroup7,radioGroup8,
            radioGroup9,radioGroup10,radioGroup11,radioGroup12,radioGroup13,radioGroup14,radioGroup15,radioGroup16,
            radioGroup17,radioGroup18,radioGroup19,radioGroup20;
    /**
     * Reused for every radio group; each block assigns it in both branches, so one group's label
     * never carries over into the next entry.
     */
    String selectedRadioButtonText="";
    TextView textView,textView2,textView3,textView4,textView5,textView6,textView7,textView8,textView9,textView10,textView11,textView12,textView13,textView14,
            textView15,textView16,textView17,textView18,textView19,textView20,textView21,textView22,textView23,textView24,textView25,textView26,textView27,textView28,
            textView29,textView30,textView31,textView32,textView33,textView34,textView35,textView36,textView37,textView38,textView39,textView40;
    /**
     * Free-text answers; each is read and trimmed only when save is clicked.
     */
    EditText editText,editText2,editText3,editText4,editText5,editText6,editText7,editText8,editText9,editText10,editText11;
    Spinner spinner,spinner2;
    private static JSONObject jasonObject;
    /**
     * Static and replaced by a new array at the start of every save click, so it only ever holds
     * the entries from the latest click.
     */
    private static JSONArray resultArray;
    /**
     * Inflates with attachToRoot false so the fragment manager attaches the view, binds the
     * widgets and wires the save button; no widget is read until the button is clicked.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View vi = inflater.inflate(R.layout.fragment_fragment6, container, false);
        // The save button is the only control given a listener here; all collection of answers
        // happens in its click handler.
        Button btnsave=(Button)vi.findViewById(R.id.btnsave);
        // getActivity() is non-null while onCreateView runs, because the fragment is already
        // attached at that point.
        viewPager=(ViewPager) getActivity().findViewById(R.id.container);

        // The save handler pairs these with labels by position, not by matching numbers: editText
        // goes with textView10, editText5 with textView14, editText6 with textView19, editText9
        // with textView33 and editText11 with textView37.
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

        // Most of these hold question labels whose trimmed text becomes the Question value;
        // textView9 and textView18 are instead read as the answers to textView8 and textView17.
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

        // spinner answers textView23 and spinner2 answers textView24; the trimmed toString of the
        // selected item is stored.
        spinner=(Spinner)vi.findViewById(R.id.spinner);
        spinner2=(Spinner) vi.findViewById(R.id.spinner2);
        // Radio groups are also paired by position: radioGroup goes with textView, radioGroup2
        // with textView3, radioGroup6 with textView15 and radioGroup16 with textView36.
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
        // Rebuilds the whole answer array from the current state of the widgets on every click, so
        // pressing save again replaces the earlier result rather than appending to it.
        btnsave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the id from the private Userdata file; if no Userid was ever stored, the
                // string "0" is used, so every entry still carries a value.
                SharedPreferences pref = getActivity().getSharedPreferences("Userdata", Context.MODE_PRIVATE);
                Userid=pref.getString("Userid","0");
                // A fresh array per click; the blocks below append 35 entries in a fixed order,
                // and that order is what ends up in the stored string.
                resultArray = new JSONArray();
                object = new JSONObject();

                // All JSON building sits in one try: if any put throws JSONException, the
                // remaining entries and the preference write are skipped, but the pager still
                // moves on after the catch.
                try {
                    // getCheckedRadioButtonId returns -1 when nothing in the group is checked,
                    // which leads to the null branch below.
                    selectedRadioButtonID = radioGroup.getCheckedRadioButtonId();
                    if(selectedRadioButtonID!=-1)
                    {
                        // The checked id belongs to a child of the group, so a search from the
                        // fragment's root view vi finds it; only the button's label text is
                        // stored, not its id.
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else
                    {
                        // With org.json, putting a null value removes the key, so an unanswered
                        // radio question produces an entry with Userid, Question and Section but
                        // no Answer key.
                        selectedRadioButtonText=null;
                    }

                    // Every entry uses the same four keys; Section is the constant "F" for every
                    // entry this page builds.
                    object.put("Userid", Userid);
                    object.put("Question", textView.getText().toString().trim());
                    object.put("Answer",  selectedRadioButtonText);
                    object.put("Section", "F");
                    resultArray.put(object);



                    // Entries whose Answer is an empty string, here and for textView7, textView16
                    // and textView26, keep the Answer key, unlike the null case, and still take a
                    // slot in the array.
                    object=new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView2.getText().toString().trim());
                    object.put("Answer", "");
                    object.put("Section", "F");
                    resultArray.put(object);

                    // Same pattern as the first group: read the checked id, take its label or fall
                    // back to null, then build the entry for the matching question label.
                    selectedRadioButtonID = radioGroup2.getCheckedRadioButtonId();
                    if(selectedRadioButtonID!=-1)
                    {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else
                    {
                        selectedRadioButtonText=null;
                    }

                    object=new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView3.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "F");
                    resultArray.put(object);

                    // radioGroup3 to radioGroup5 answer textView4 to textView6 in turn, each with
                    // the same null fallback.
                    selectedRadioButtonID = radioGroup3.getCheckedRadioButtonId();
                    if(selectedRadioButtonID!=-1)
                    {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else
                    {
                        selectedRadioButtonText=null;
                    }

                    object=new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView4.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "F");
                    resultArray.put(object);

                    selectedRadioButtonID = radioGroup4.getCheckedRadioButtonId();
                    if(selectedRadioButtonID!=-1)
                    {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else
                    {
                        selectedRadioButtonText=null;
                    }

                    object=new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView5.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "F");
                    resultArray.put(object);

                    selectedRadioButtonID = radioGroup5.getCheckedRadioButtonId();
                    if(selectedRadioButtonID!=-1)
                    {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else
                    {
                        selectedRadioButtonText=null;
                    }

                    object=new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView6.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "F");
                    resultArray.put(object);

                    object=new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView7.getText().toString().trim());
                    object.put("Answer", "");
                    object.put("Section", "F");
                    resultArray.put(object);

                    // The answer here is another label's text, textView9, not user input, so the
                    // stored value is whatever that view shows at the moment save is pressed.
                    object=new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView8.getText().toString().trim());
                    object.put("Answer", textView9.getText().toString().trim());
                    object.put("Section", "F");
                    resultArray.put(object);

                    // Free-text answers are trimmed; an empty field yields an empty string, which
                    // keeps the Answer key present.
                    object=new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView10.getText().toString().trim());
                    object.put("Answer", editText.getText().toString().trim());
                    object.put("Section", "F");
                    resultArray.put(object);

                    object=new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView11.getText().toString().trim());
                    object.put("Answer", editText2.getText().toString().trim());
                    object.put("Section", "F");
                    resultArray.put(object);

                    object=new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView12.getText().toString().trim());
                    object.put("Answer", editText3.getText().toString().trim());
                    object.put("Section", "F");
                    resultArray.put(object);

                    object=new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView13.getText().toString().trim());
                    object.put("Answer", editText4.getText().toString().trim());
                    object.put("Section", "F");
                    resultArray.put(object);

                    object=new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView14.getText().toString().trim());
                    object.put("Answer", editText5.getText().toString().trim());
                    object.put("Section", "F");
                    resultArray.put(object);

                    // radioGroup6 follows the run of free-text entries and answers textView15.
                    selectedRadioButtonID = radioGroup6.getCheckedRadioButtonId();
                    if(selectedRadioButtonID!=-1)
                    {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else
                    {
                        selectedRadioButtonText=null;
                    }

                    object=new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView15.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "F");
                    resultArray.put(object);

                    object=new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView16.getText().toString().trim());
                    object.put("Answer", "");
                    object.put("Section", "F");
                    resultArray.put(object);

                    // As with textView8, the answer is read from a display view, textView18.
                    object=new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView17.getText().toString().trim());
                    object.put("Answer", textView18.getText().toString().trim());
                    object.put("Section", "F");
                    resultArray.put(object);

                    object=new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView19.getText().toString().trim());
                    object.put("Answer", editText6.getText().toString().trim());
                    object.put("Section", "F");
                    resultArray.put(object);

                    object=new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView20.getText().toString().trim());
                    object.put("Answer", editText7.getText().toString().trim());
                    object.put("Section", "F");
                    resultArray.put(object);

                    object=new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView21.getText().toString().trim());
                    object.put("Answer", editText8.getText().toString().trim());
                    object.put("Section", "F");
                    resultArray.put(object);

                    // radioGroup7 answers textView22, just before the two spinner entries.
                    selectedRadioButtonID = radioGroup7.getCheckedRadioButtonId();
                    if(selectedRadioButtonID!=-1)
                    {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else
                    {
                        selectedRadioButtonText=null;
                    }

                    object=new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView22.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "F");
                    resultArray.put(object);

                    // getSelectedItem returns the adapter item at the current selection; its
                    // trimmed toString is stored, so the adapter's item type decides the saved
                    // text.
                    object=new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView23.getText().toString().trim());
                    object.put("Answer", spinner.getSelectedItem().toString().trim());
                    object.put("Section", "F");
                    resultArray.put(object);

                    object=new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView24.getText().toString().trim());
                    object.put("Answer", spinner2.getSelectedItem().toString().trim());
                    object.put("Section", "F");
                    resultArray.put(object);

                    selectedRadioButtonID = radioGroup8.getCheckedRadioButtonId();
                    if(selectedRadioButtonID!=-1)
                    {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else
                    {
                        selectedRadioButtonText=null;
                    }

                    object=new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView25.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "F");
                    resultArray.put(object);

                    object=new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView26.getText().toString().trim());
                    object.put("Answer", "");
                    object.put("Section", "F");
                    resultArray.put(object);

                    // From here radioGroup9 to radioGroup14 answer textView27 to textView32 one
                    // after another, each with the same null fallback.
                    selectedRadioButtonID = radioGroup9.getCheckedRadioButtonId();
                    if(selectedRadioButtonID!=-1)
                    {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else
                    {
                        selectedRadioButtonText=null;
                    }

                    object=new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView27.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "F");
                    resultArray.put(object);

                    selectedRadioButtonID = radioGroup10.getCheckedRadioButtonId();
                    if(selectedRadioButtonID!=-1)
                    {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else
                    {
                        selectedRadioButtonText=null;
                    }

                    object=new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView28.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "F");
                    resultArray.put(object);

                    selectedRadioButtonID = radioGroup11.getCheckedRadioButtonId();
                    if(selectedRadioButtonID!=-1)
                    {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else
                    {
                        selectedRadioButtonText=null;
                    }

                    object=new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView29.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "F");
                    resultArray.put(object);

                    selectedRadioButtonID = radioGroup12.getCheckedRadioButtonId();
                    if(selectedRadioButtonID!=-1)
                    {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else
                    {
                        selectedRadioButtonText=null;
                    }

                    object=new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView30.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "F");
                    resultArray.put(object);

                    selectedRadioButtonID = radioGroup13.getCheckedRadioButtonId();
                    if(selectedRadioButtonID!=-1)
                    {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else
                    {
                        selectedRadioButtonText=null;
                    }

                    object=new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView31.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "F");
                    resultArray.put(object);

                    selectedRadioButtonID = radioGroup14.getCheckedRadioButtonId();
                    if(selectedRadioButtonID!=-1)
                    {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else
                    {
                        selectedRadioButtonText=null;
                    }

                    object=new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView32.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "F");
                    resultArray.put(object);

                    object=new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView33.getText().toString().trim());
                    object.put("Answer", editText9.getText().toString().trim());
                    object.put("Section", "F");
                    resultArray.put(object);

                    // radioGroup15 and radioGroup16 alternate with free-text entries: textView34,
                    // then editText10 for textView35, textView36, then editText11 for textView37.
                    selectedRadioButtonID = radioGroup15.getCheckedRadioButtonId();
                    if(selectedRadioButtonID!=-1)
                    {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else
                    {
                        selectedRadioButtonText=null;
                    }

                    object=new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView34.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "F");
                    resultArray.put(object);

                    object=new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView35.getText().toString().trim());
                    object.put("Answer", editText10.getText().toString().trim());
                    object.put("Section", "F");
                    resultArray.put(object);

                    selectedRadioButtonID = radioGroup16.getCheckedRadioButtonId();
                    if(selectedRadioButtonID!=-1)
                    {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    }
                    else
                    {
                        selectedRadioButtonText=null;
                    }

                    object=new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView36.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "F");
                    resultArray.put(object);

                    // Last entry in the array; any block added after it lands at the end of the
                    // stored sequence.
                    object=new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView37.getText().toString().trim());
                    object.put("Answer", editText11.getText().toString().trim());
                    object.put("Section", "F");
                    resultArray.put(object);


                    // The finished array is serialised into one JSON string in the private
                    // Frag6data file, replacing any earlier Result.
                    SharedPreferences pref1 = getActivity().getSharedPreferences("Frag6data", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor1 = pref1.edit();
                    editor1.putString("Result", resultArray.toString());
                    // apply updates the in-memory preferences at once and writes to disk in the
                    // background, so a later read in the same process sees the new value even
                    // before the write finishes.
                    editor1.apply();

                } catch (JSONException e) {
                    // On failure only the stack trace is printed; no message is shown, and
                    // Frag6data keeps whatever it held before.
                    e.printStackTrace();
                }
                // The index is zero-based, so this moves to the seventh page of the pager; it runs
                // whether or not the try block completed.
                viewPager.setCurrentItem(6);
            }
        });
        // Returned unattached; the container passed to inflate only supplied the layout
        // parameters.
        return vi;

    }
    /**
     * Formats the current moment as day/month/year, with the day and month padded to two digits
     * and a four-digit year, using the device's default time zone and locale; a new formatter is
     * made on each call, so no SimpleDateFormat is shared between threads.
     */
    public String Currentdate() {

        Date date = new Date();

        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");

        String strDate = formatter.format(date);
        return strDate;
    }

    /**
     * Non-static inner class, so each instance keeps a reference to its enclosing Fragment6; an
     * AsyncTask instance can be executed only once.
     */
    public class AsyncCallWS extends AsyncTask<String, Void, Void> {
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
