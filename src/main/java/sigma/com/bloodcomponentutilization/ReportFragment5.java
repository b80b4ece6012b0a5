/*
 * Loads one section of a questionnaire into a form page and saves the answers back as JSON.
 * onCreateView takes a string list from the fragment arguments and prefills the page from it:
 * fixed single-item spinners, Yes/No radio groups and two text boxes. The save button reads every
 * label together with its current answer and builds one JSON object per question, all tagged with
 * section "E". It stores the whole array as a string in shared preferences, then moves the
 * activity's ViewPager on to page 5. Currentdate formats today's date and does not interact with
 * the rest.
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
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A ViewPager page that shows fixed values from its argument list and keeps the Yes/No and
 * free-text answers editable. The state it shares outside itself is the static fields, the
 * "Userdata" and "Frag5data" preference files, and the activity's pager.
 */
public class ReportFragment5 extends Fragment {
    /**
     * Only editText and editText2 are looked up in onCreateView. They hold the two free-text
     * answers that are saved trimmed.
     */
    EditText editText,editText2,editText3,editText4,editText5,editText6,editText7,editText8,editText9,editText10;
    /**
     * These labels supply the "Question" strings at save time. textView through textView28 are
     * looked up in onCreateView, and every label's text is trimmed before it is stored.
     */
    TextView textView,textView2,textView3,textView4,textView5;
    TextView textView6,textView7,textView8,textView9,textView10;
    TextView textView11,textView12,textView13,textView14,textView15;
    TextView textView16,textView17,textView18,textView19,textView20;
    TextView textView21,textView22,textView23,textView24,textView25;
    TextView textView26,textView27,textView28,textView29,textView30;
    /**
     * Only spinner through spinner5 are looked up. Each one gets an adapter with exactly one item,
     * so its selection is fixed to the value that came from the argument list.
     */
    Spinner spinner,spinner2,spinner3,spinner4,spinner5,spinner6,spinner7,spinner8,spinner9,spinner10;

    /**
     * The field is static and public, so all instances and any other class see the same reference.
     * Each onCreateView replaces it with the list from that instance's arguments, which means the
     * most recently created page decides what it holds.
     */
    public static ArrayList<String> Userdetail=new ArrayList<String>();
    /**
     * Scratch holder for the entry being built. A new JSONObject is created before each entry, so
     * entries already added to resultArray are not changed by later puts.
     */
    JSONObject object;
    /**
     * Static copy of the id read from the "Userdata" preferences. It is refreshed on every save
     * click, before any entry is built.
     */
    private static String Userid;
    JSONArray jsonArray;
    RadioButton radioButton;
    /**
     * radioGroup through radioGroup19 are looked up. Prefill assumes child 0 is the "Yes" button
     * and child 1 is the "No" button, and both children must be RadioButtons or the cast throws
     * ClassCastException.
     */
    RadioGroup radioGroup,radioGroup2,radioGroup3,radioGroup4,radioGroup5,radioGroup6,radioGroup7
            ,radioGroup8,radioGroup9,radioGroup10,radioGroup11,radioGroup12,radioGroup13,radioGroup14
            ,radioGroup15,radioGroup16,radioGroup17,radioGroup18,radioGroup19,radioGroup20;
    /**
     * Holds the id returned by getCheckedRadioButtonId. That call gives -1 when no button in the
     * group is checked.
     */
    int selectedRadioButtonID;
    /**
     * Carries one answer from a radio block into the entry that follows it. Every block overwrites
     * it with either the button text or null, so a value never carries over from an earlier group.
     */
    String selectedRadioButtonText="";
    /**
     * Static, and rebuilt from empty on every click. Only the array from the latest click is
     * serialized.
     */
    private static JSONArray resultArray;
    /**
     * This is the activity's pager, not a view inside this fragment. Save uses it to move to the
     * next page.
     */
    ViewPager viewPager;
    private static JSONObject jasonObject;
    /**
     * Inflates the page, copies the argument list into the widgets, and installs the save handler.
     * The argument list must be present, or getArguments or Userdetail.get throws
     * NullPointerException.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the pager adds the returned view itself. The save handler
        // captures vi, and later finds the checked radio buttons through it.
        View vi = inflater.inflate(R.layout.fragment_fragment5, container, false);
        Button btnsave=(Button) vi.findViewById(R.id.btnsave);
        // This lookup goes through getActivity(), so the hosting activity's layout must contain
        // R.id.container. Otherwise viewPager is null and the save click fails when it calls
        // setCurrentItem.
        viewPager = (ViewPager) getActivity().findViewById(R.id.container);
        // The only two text boxes bound, one per free-text answer.
        editText=(EditText) vi.findViewById(R.id.editText);editText2=(EditText) vi.findViewById(R.id.editText2);
        // Each group is looked up by id in this page's inflated view. Every id must exist in
        // fragment_fragment5, or the prefill below throws NullPointerException.
        radioGroup=(RadioGroup) vi.findViewById(R.id.radioGroup);
        radioGroup2=(RadioGroup) vi.findViewById(R.id.radioGroup2);
        radioGroup3=(RadioGroup) vi.findViewById(R.id.radioGroup3);
        radioGroup4=(RadioGroup) vi.findViewById(R.id.radioGroup4);
        radioGroup5=(RadioGroup) vi.findViewById(R.id.radioGroup5);
        radioGroup6=(RadioGroup) vi.findViewById(R.id.radioGroup6);
        radioGroup7=(RadioGroup) vi.findViewById(R.id.radioGroup7);
        radioGroup8=(RadioGroup) vi.findViewById(R.id.radioGroup8);
        radioGroup9=(RadioGroup) vi.findViewById(R.id.radioGroup9);
        radioGroup10=(RadioGroup) vi.findViewById(R.id.radioGroup10);
        radioGroup11=(RadioGroup) vi.findViewById(R.id.radioGroup11);
        radioGroup12=(RadioGroup) vi.findViewById(R.id.radioGroup12);
        radioGroup13=(RadioGroup) vi.findViewById(R.id.radioGroup13);
        radioGroup14=(RadioGroup) vi.findViewById(R.id.radioGroup14);
        radioGroup15=(RadioGroup) vi.findViewById(R.id.radioGroup15);
        radioGroup16=(RadioGroup) vi.findViewById(R.id.radioGroup16);
        radioGroup17=(RadioGroup) vi.findViewById(R.id.radioGroup17);
        radioGroup18=(RadioGroup) vi.findViewById(R.id.radioGroup18);
        radioGroup19=(RadioGroup) vi.findViewById(R.id.radioGroup19);
        radioGroup20=(RadioGroup) vi.findViewById(R.id.radioGroup20);
        // textView through textView28 are bound. Their text is read only when save is clicked, so
        // a label changed at runtime is saved with its new text.
        textView=(TextView) vi.findViewById(R.id.textView);
        textView2=(TextView) vi.findViewById(R.id.textView2);
        textView3=(TextView) vi.findViewById(R.id.textView3);
        textView4=(TextView) vi.findViewById(R.id.textView4);
        textView5=(TextView) vi.findViewById(R.id.textView5);
        textView6=(TextView) vi.findViewById(R.id.textView6);
        textView7=(TextView) vi.findViewById(R.id.textView7);
        textView8=(TextView) vi.findViewById(R.id.textView8);
        textView9=(TextView) vi.findViewById(R.id.textView9);
        textView10=(TextView) vi.findViewById(R.id.textView10);
        textView11=(TextView) vi.findViewById(R.id.textView11);
        textView12=(TextView) vi.findViewById(R.id.textView12);
        textView13=(TextView) vi.findViewById(R.id.textView13);
        textView14=(TextView) vi.findViewById(R.id.textView14);
        textView15=(TextView) vi.findViewById(R.id.textView15);
        textView16=(TextView) vi.findViewById(R.id.textView16);
        textView17=(TextView) vi.findViewById(R.id.textView17);
        textView18=(TextView) vi.findViewById(R.id.textView18);
        textView19=(TextView) vi.findViewById(R.id.textView19);
        textView20=(TextView) vi.findViewById(R.id.textView20);
        textView21=(TextView) vi.findViewById(R.id.textView21);
        textView22=(TextView) vi.findViewById(R.id.textView22);
        textView23=(TextView) vi.findViewById(R.id.textView23);
        textView24=(TextView) vi.findViewById(R.id.textView24);
        textView25=(TextView) vi.findViewById(R.id.textView25);
        textView26=(TextView) vi.findViewById(R.id.textView26);
        textView27=(TextView) vi.findViewById(R.id.textView27);
        textView28=(TextView) vi.findViewById(R.id.textView28);
        // Only five spinners exist on this page: three for indexes 6 to 8, one for index 10 and
        // one for index 27.
        spinner=(Spinner) vi.findViewById(R.id.spinner);
        spinner2=(Spinner)vi.findViewById(R.id.spinner2);
        spinner3=(Spinner)vi.findViewById(R.id.spinner3);
        spinner4=(Spinner)vi.findViewById(R.id.spinner4);
        spinner5=(Spinner)vi.findViewById(R.id.spinner5);
        // The arguments must hold a "list" entry with at least 28 items, because index 27 is read
        // below; a shorter list throws IndexOutOfBoundsException. Indexes 0 and 5 are never read.
        // The mapping is: 1 to 4 go to radioGroup to radioGroup4; 6, 7 and 8 go to spinner to
        // spinner3; 9 goes to radioGroup5; 10 goes to spinner5; 11 to 19 go to radioGroup6 to
        // radioGroup14; 20 goes to editText; 21 goes to radioGroup15; 22 goes to editText2; 23 to
        // 26 go to radioGroup16 to radioGroup19; 27 goes to spinner4.
        Userdetail = getArguments().getStringArrayList("list");
        // A one-element array means the spinner cannot offer another choice. The answer saved
        // later is this list value, trimmed: a list entry of " A " is shown as " A " and saved as
        // "A".
        String[] spinnerarray={Userdetail.get(6)};
        // simple_spinner_item and simple_spinner_dropdown_item are platform layouts. The adapter
        // shows each item's toString().
        ArrayAdapter<String> spinnerArrayAdapter111 = new ArrayAdapter<String>(getActivity(),
                android.R.layout.simple_spinner_item,spinnerarray);
        spinnerArrayAdapter111.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Setting an adapter with one item selects position 0, so getSelectedItem at save time
        // returns this value.
        spinner.setAdapter(spinnerArrayAdapter111);
        String[] spinnerarray2={Userdetail.get(7)};
        ArrayAdapter<String> spinnerArrayAdapter222 = new ArrayAdapter<String>(getActivity(),
                android.R.layout.simple_spinner_item,spinnerarray2);
        spinnerArrayAdapter222.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner2.setAdapter(spinnerArrayAdapter222);
        String[] spinnerarray3={Userdetail.get(8)};
        ArrayAdapter<String> spinnerArrayAdapter333 = new ArrayAdapter<String>(getActivity(),
                android.R.layout.simple_spinner_item,spinnerarray3);
        spinnerArrayAdapter333.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner3.setAdapter(spinnerArrayAdapter333);
        // Index 27 is the highest one read. With a list of 20 items, indexes 6, 7 and 8 succeed
        // and this get throws IndexOutOfBoundsException before any radio group is prefilled.
        String[] spinnerarray4={Userdetail.get(27)};
        ArrayAdapter<String> spinnerArrayAdapter444 = new ArrayAdapter<String>(getActivity(),
                android.R.layout.simple_spinner_item,spinnerarray4);
        spinnerArrayAdapter444.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner4.setAdapter(spinnerArrayAdapter444);
        // spinner5 reads index 10. This is why radioGroup5 takes index 9 and radioGroup6 resumes
        // at 11.
        String[] spinnerarray5={Userdetail.get(10)};
        ArrayAdapter<String> spinnerArrayAdapter555 = new ArrayAdapter<String>(getActivity(),
                android.R.layout.simple_spinner_item,spinnerarray5);
        spinnerArrayAdapter555.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner5.setAdapter(spinnerArrayAdapter555);
        // The match ignores case, so "yes", "YES" and "Yes" all check child 0. Any other value,
        // including an empty string, leaves the group unchecked, and that group is then saved with
        // no answer unless the user picks one. A null entry throws NullPointerException here.
        if(Userdetail.get(1).equalsIgnoreCase("Yes"))
        {
            ((RadioButton)radioGroup.getChildAt(0)).setChecked(true);
        }else if(Userdetail.get(1).equalsIgnoreCase("No"))
        {
            ((RadioButton)radioGroup.getChildAt(1)).setChecked(true);
        }
        if(Userdetail.get(2).equalsIgnoreCase("Yes"))
        {
            ((RadioButton)radioGroup2.getChildAt(0)).setChecked(true);
        }else if(Userdetail.get(2).equalsIgnoreCase("No"))
        {
            ((RadioButton)radioGroup2.getChildAt(1)).setChecked(true);
        }
        if(Userdetail.get(3).equalsIgnoreCase("Yes"))
        {
            ((RadioButton)radioGroup3.getChildAt(0)).setChecked(true);
        }else if(Userdetail.get(3).equalsIgnoreCase("No"))
        {
            ((RadioButton)radioGroup3.getChildAt(1)).setChecked(true);
        }
        if(Userdetail.get(4).equalsIgnoreCase("Yes"))
        {
            ((RadioButton)radioGroup4.getChildAt(0)).setChecked(true);
        }else if(Userdetail.get(4).equalsIgnoreCase("No"))
        {
            ((RadioButton)radioGroup4.getChildAt(1)).setChecked(true);
        }
        // radioGroup5 reads index 9 because indexes 5 to 8 go to the skipped slot and the three
        // spinners.
        if(Userdetail.get(9).equalsIgnoreCase("Yes"))
        {
            ((RadioButton)radioGroup5.getChildAt(0)).setChecked(true);
        }else if(Userdetail.get(9).equalsIgnoreCase("No"))
        {
            ((RadioButton)radioGroup5.getChildAt(1)).setChecked(true);
        }
        // From here on, radioGroup6 through radioGroup14 read indexes 11 through 19 in step.
        if(Userdetail.get(11).equalsIgnoreCase("Yes"))
        {
            ((RadioButton)radioGroup6.getChildAt(0)).setChecked(true);
        }else if(Userdetail.get(11).equalsIgnoreCase("No"))
        {
            ((RadioButton)radioGroup6.getChildAt(1)).setChecked(true);
        }
        if(Userdetail.get(12).equalsIgnoreCase("Yes"))
        {
            ((RadioButton)radioGroup7.getChildAt(0)).setChecked(true);
        }else if(Userdetail.get(12).equalsIgnoreCase("No"))
        {
            ((RadioButton)radioGroup7.getChildAt(1)).setChecked(true);
        }
        if(Userdetail.get(13).equalsIgnoreCase("Yes"))
        {
            ((RadioButton)radioGroup8.getChildAt(0)).setChecked(true);
        }else if(Userdetail.get(13).equalsIgnoreCase("No"))
        {
            ((RadioButton)radioGroup8.getChildAt(1)).setChecked(true);
        }
        if(Userdetail.get(14).equalsIgnoreCase("Yes"))
        {
            ((RadioButton)radioGroup9.getChildAt(0)).setChecked(true);
        }else if(Userdetail.get(14).equalsIgnoreCase("No"))
        {
            ((RadioButton)radioGroup9.getChildAt(1)).setChecked(true);
        }
        if(Userdetail.get(15).equalsIgnoreCase("Yes"))
        {
            ((RadioButton)radioGroup10.getChildAt(0)).setChecked(true);
        }else if(Userdetail.get(15).equalsIgnoreCase("No"))
        {
            ((RadioButton)radioGroup10.getChildAt(1)).setChecked(true);
        }
        if(Userdetail.get(16).equalsIgnoreCase("Yes"))
        {
            ((RadioButton)radioGroup11.getChildAt(0)).setChecked(true);
        }else if(Userdetail.get(16).equalsIgnoreCase("No"))
        {
            ((RadioButton)radioGroup11.getChildAt(1)).setChecked(true);
        }
        if(Userdetail.get(17).equalsIgnoreCase("Yes"))
        {
            ((RadioButton)radioGroup12.getChildAt(0)).setChecked(true);
        }else if(Userdetail.get(17).equalsIgnoreCase("No"))
        {
            ((RadioButton)radioGroup12.getChildAt(1)).setChecked(true);
        }
        if(Userdetail.get(18).equalsIgnoreCase("Yes"))
        {
            ((RadioButton)radioGroup13.getChildAt(0)).setChecked(true);
        }else if(Userdetail.get(18).equalsIgnoreCase("No"))
        {
            ((RadioButton)radioGroup13.getChildAt(1)).setChecked(true);
        }
        if(Userdetail.get(19).equalsIgnoreCase("Yes"))
        {
            ((RadioButton)radioGroup14.getChildAt(0)).setChecked(true);
        }else if(Userdetail.get(19).equalsIgnoreCase("No"))
        {
            ((RadioButton)radioGroup14.getChildAt(1)).setChecked(true);
        }
        // radioGroup15 reads index 21. Index 20 belongs to editText.
        if(Userdetail.get(21).equalsIgnoreCase("Yes"))
        {
            ((RadioButton)radioGroup15.getChildAt(0)).setChecked(true);
        }else if(Userdetail.get(21).equalsIgnoreCase("No"))
        {
            ((RadioButton)radioGroup15.getChildAt(1)).setChecked(true);
        }
        // radioGroup16 through radioGroup19 read indexes 23 through 26. Index 22 belongs to
        // editText2.
        if(Userdetail.get(23).equalsIgnoreCase("Yes"))
        {
            ((RadioButton)radioGroup16.getChildAt(0)).setChecked(true);
        }else if(Userdetail.get(23).equalsIgnoreCase("No"))
        {
            ((RadioButton)radioGroup16.getChildAt(1)).setChecked(true);
        }
        if(Userdetail.get(24).equalsIgnoreCase("Yes"))
        {
            ((RadioButton)radioGroup17.getChildAt(0)).setChecked(true);
        }else if(Userdetail.get(24).equalsIgnoreCase("No"))
        {
            ((RadioButton)radioGroup17.getChildAt(1)).setChecked(true);
        }
        if(Userdetail.get(25).equalsIgnoreCase("Yes"))
        {
            ((RadioButton)radioGroup18.getChildAt(0)).setChecked(true);
        }else if(Userdetail.get(25).equalsIgnoreCase("No"))
        {
            ((RadioButton)radioGroup18.getChildAt(1)).setChecked(true);
        }
        if(Userdetail.get(26).equalsIgnoreCase("Yes"))
        {
            ((RadioButton)radioGroup19.getChildAt(0)).setChecked(true);
        }else if(Userdetail.get(26).equalsIgnoreCase("No"))
        {
            ((RadioButton)radioGroup19.getChildAt(1)).setChecked(true);
        }
        // Free-text fields are prefilled from indexes 20 and 22, which sit between radio indexes.
        // This is why radioGroup15 reads 21 and radioGroup16 reads 23.
        editText.setText(Userdetail.get(20));
        // setText shows the list values as they are; trimming happens only on save. A value of "
        // note " is displayed with its spaces and saved as "note".
        editText2.setText(Userdetail.get(22));
        // Every click rebuilds the full answer set from the widgets' current state. Unanswered
        // radio groups do not block saving.
        btnsave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id comes from a different preferences file than the one the results are
                // written to.
                SharedPreferences pref=getActivity().getSharedPreferences("Userdata",
                        Context.MODE_PRIVATE);
                // If no "Userid" was ever stored, each entry is saved with the string "0".
                Userid=pref.getString("Userid","0");
                // A new array replaces the previous click's results rather than adding to them.
                // Saving twice writes 28 entries, not 56.
                resultArray = new JSONArray();
                object = new JSONObject();
                try {
                    object.put("Userid",Userid);
                    // trim() strips leading and trailing whitespace from the label text, so layout
                    // padding spaces do not become part of the stored question.
                    object.put("Question",textView.getText().toString().trim());
                    // The first entry is sent with the two-character string of two single quotes,
                    // as the form page sends it, rather than null. That keeps the "Answer" key
                    // present and sets headings apart from unanswered radio questions.
                    object.put("Answer","''");
                    object.put("Section","E");
                    resultArray.put(object);
                    // Each radio answer is read from the group numbered one below its label:
                    // radioGroup answers textView2, radioGroup2 answers textView3, and so on up to
                    // radioGroup19 answering textView26. The textView entry just before this one
                    // is a heading sent with a placeholder answer. Reordering these blocks shifts
                    // every answer onto the wrong question.
                    selectedRadioButtonID = radioGroup.getCheckedRadioButtonId();
                    // When nothing is checked, the id is -1 and the answer becomes null. Passing
                    // null to JSONObject.put removes the key, so that entry has no "Answer" field.
                    if (selectedRadioButtonID != -1) {
                        // The lookup starts at this page's root view, so radio button ids must be
                        // unique within the layout. The saved value is the button's displayed
                        // text, not "Yes" or "No" from the list.
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }
                    // A fresh object per entry. Reusing object would make several array slots
                    // point at the same JSONObject, and every slot would end up with the last
                    // values put into it.
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView2.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","E");
                    resultArray.put(object);
                    selectedRadioButtonID = radioGroup2.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView3.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","E");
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
                    object.put("Question",textView4.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","E");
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
                    object.put("Question",textView5.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","E");
                    resultArray.put(object);
                    // textView6 is a heading like textView, but sent with an empty answer.
                    // The three spinner answers follow it.
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView6.getText().toString().trim());
                    object.put("Answer","");
                    object.put("Section","E");
                    resultArray.put(object);
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView7.getText().toString().trim());
                    // The spinner's only item is the list value from index 6, so this saves that
                    // value trimmed.
                    object.put("Answer",spinner.getSelectedItem().toString().trim());
                    object.put("Section","E");
                    resultArray.put(object);
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView8.getText().toString().trim());
                    object.put("Answer",spinner2.getSelectedItem().toString().trim());
                    object.put("Section","E");
                    resultArray.put(object);
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView9.getText().toString().trim());
                    object.put("Answer",spinner3.getSelectedItem().toString().trim());
                    object.put("Section","E");
                    resultArray.put(object);
                    // radioGroup5 is paired with textView10, which is the entry after the three
                    // spinners.
                    selectedRadioButtonID = radioGroup5.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView10.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","E");
                    resultArray.put(object);
                    // The saved order follows the list index order, not the label numbers. Indexes
                    // 1 to 9 map to textView2 to textView10, index 10 maps to textView28, and
                    // indexes 11 to 27 map to the label of the same number. For example, index 10
                    // prefilled spinner5, so this entry lands right after the index 9 answer.
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView28.getText().toString().trim());
                    object.put("Answer",spinner5.getSelectedItem().toString().trim());
                    object.put("Section","E");
                    resultArray.put(object);
                    // Index 11, from radioGroup6, is saved under textView11. From this block on,
                    // each list index matches its label number.
                    selectedRadioButtonID = radioGroup6.getCheckedRadioButtonId();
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
                    object.put("Section","E");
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
                    object.put("Question",textView12.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","E");
                    resultArray.put(object);
                    selectedRadioButtonID = radioGroup8.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView13.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","E");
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
                    object.put("Question",textView14.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","E");
                    resultArray.put(object);
                    selectedRadioButtonID = radioGroup10.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView15.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","E");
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
                    object.put("Question",textView16.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","E");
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
                    object.put("Question",textView17.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","E");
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
                    object.put("Question",textView18.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","E");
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
                    object.put("Question",textView19.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","E");
                    resultArray.put(object);
                    // The text box value is saved even when it is blank. In that case "Answer" is
                    // present as an empty string, unlike an unanswered radio question, whose key
                    // is dropped.
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView20.getText().toString().trim());
                    object.put("Answer",editText.getText().toString().trim());
                    object.put("Section","E");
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
                    object.put("Question",textView21.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","E");
                    resultArray.put(object);
                    // editText2 answers textView22, matching list index 22, and sits between the
                    // radioGroup15 and radioGroup16 entries.
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView22.getText().toString().trim());
                    object.put("Answer",editText2.getText().toString().trim());
                    object.put("Section","E");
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
                    object.put("Question",textView23.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","E");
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
                    object.put("Question",textView24.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","E");
                    resultArray.put(object);
                    selectedRadioButtonID = radioGroup18.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView25.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","E");
                    resultArray.put(object);
                    selectedRadioButtonID = radioGroup19.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView26.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","E");
                    resultArray.put(object);
                    // This is the last entry, so the array holds 28 objects: 5 for textView to
                    // textView5, 4 for textView6 to textView9, textView10, textView28, 9 for
                    // textView11 to textView19, 3 for textView20 to textView22, 4 for textView23
                    // to textView26, and textView27.
                    object = new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView27.getText().toString().trim());
                    object.put("Answer",spinner4.getSelectedItem().toString().trim());
                    object.put("Section","E");
                    resultArray.put(object);
                    // The answers go to a separate preferences file from "Userdata" and overwrite
                    // any earlier "Result". Whatever reads "Frag5data" gets the array in label
                    // order, textView to textView27, except that textView28 sits right after
                    // textView10. Each element has "Userid", "Question", "Section" = "E", and
                    // "Answer" only when one was given.
                    SharedPreferences prefs1=getActivity().getSharedPreferences("Frag5data",
                            Context.MODE_PRIVATE);
                    // The write happens only after all 28 puts have succeeded. A JSONException
                    // partway through skips it and leaves the previous "Result" unchanged.
                    SharedPreferences.Editor editor1=prefs1.edit();
                    editor1.putString("Result",resultArray.toString());
                    // apply() updates the in-memory preferences at once and writes to disk in the
                    // background. A read of "Result" right after this call sees the new string.
                    editor1.apply();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // This runs on every click, whether or not the save succeeded. Index 5 is the
                // sixth page of the pager.
                viewPager.setCurrentItem(5);
            }
        });
        // The view returned here is the same vi that the click handler searches for checked radio
        // buttons.
        return vi;
    }
    /**
     * Returns today's date as day, month and year separated by slashes, using the device's default
     * time zone and locale.
     */
    public String Currentdate()
    {
        Date date = new Date();
        // dd and MM pad the day and month to two digits, and yyyy gives the four-digit year. A new
        // formatter is made on each call, so no SimpleDateFormat instance is shared between
        // callers.
        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
        String strDate = formatter.format(date);
        return strDate;
    }
}
