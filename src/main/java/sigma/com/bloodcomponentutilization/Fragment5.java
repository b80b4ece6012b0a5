/*
 * Collects the answers to one section of a questionnaire and saves them on the device for later
 * pages to use. onCreateView inflates the layout, binds the label, radio group, spinner and text
 * field widgets to fields, and registers a save button listener that reads them. On each click the
 * listener loads the user id from the "Userdata" preferences. It then walks question labels paired
 * with their answer widgets in a fixed order, building one JSON object per question with keys
 * Userid, Question, Answer and Section "E". The resulting array is stored as a string under
 * "Result" in the "Frag5data" preferences, and the host activity's ViewPager is moved to page
 * index 5.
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

public class Fragment5 extends Fragment {
    /**
     * Spinners read by the save listener; only the first five are bound in onCreateView, so only
     * those may be used there.
     */
    Spinner spinner,spinner2,spinner3,spinner4,spinner5,spinner6,spinner7,spinner8,spinner9,spinner10;
    /**
     * Pager owned by the host activity; the save listener uses it to move the user to the next
     * page after storing answers.
     */
    ViewPager viewPager;

    /**
     * Static, so one value is shared by every instance of this fragment; it is overwritten from
     * preferences at the start of each save click.
     */
    private static String Userid;

    /**
     * Labels whose trimmed text becomes the Question value of each JSON entry; textView29 and
     * textView30 are never bound, so they stay null.
     */
    TextView textView ,textView2 ,textView3,textView4,textView5,textView6 ,textView7 ,textView8,textView9,textView10,
            textView11 ,textView12 ,textView13,textView14,textView15,textView16 ,textView17 ,textView18,textView19,
            textView20 ,textView21 ,textView22,textView23,textView24,textView25 ,textView26 ,textView27,textView28,
            textView29,textView30;

    /**
     * Radio groups whose checked button's label becomes an Answer value; groups 1 to 19 are read
     * by the save listener in that order.
     */
    RadioGroup radioGroup,radioGroup2,radioGroup3,radioGroup4,radioGroup5,radioGroup6,radioGroup7,radioGroup8,radioGroup9,
            radioGroup10,radioGroup11,radioGroup12,radioGroup13,radioGroup14,radioGroup15,radioGroup16,radioGroup17,radioGroup18,
            radioGroup19,radioGroup20;

    /**
     * Free-text answer fields; only editText and editText2 are bound and read.
     */
    EditText editText,editText2,editText3,editText4,editText5,editText6,editText7,editText8,editText9,editText10;

    /**
     * Scratch state reused by every radio block in the save listener; each block sets
     * selectedRadioButtonText to either a label or null before it is read, so no answer carries
     * over from the previous group.
     */
    RadioButton radioButton;
    String selectedRadioButtonText="";
    int selectedRadioButtonID;

    /**
     * Static JSON holders shared across instances of this class.
     */
    private static JSONObject jasonObject;
    /**
     * Static array holding the entries built by the most recent save click; it is replaced with a
     * new array at the start of each click, so repeated saves never pile up duplicate entries.
     */
    private static JSONArray resultArray;

    /**
     * Reassigned to a new JSONObject for each question, so every array slot holds its own object
     * rather than one shared instance.
     */
    JSONObject object;
    JSONArray jsonArray;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view itself;
        // vi is final so the click listener below can capture it and look up checked radio
        // buttons.
        final View vi=inflater.inflate(R.layout.fragment_fragment5, container, false);

        // Only the save button is kept local, since nothing outside this method needs it after its
        // listener is set.
        Button btnsave=(Button)vi.findViewById(R.id.btnsave);

        // Looked up in the activity's view tree rather than in vi, because the pager belongs to
        // the host layout; if that id is absent, viewPager stays null and the final setCurrentItem
        // call throws.
        viewPager=(ViewPager)getActivity().findViewById(R.id.container);

        //EditText
        editText=(EditText)vi.findViewById(R.id.editText);
        // The two text fields feed the answers to the textView20 and textView22 questions.
        editText2=(EditText)vi.findViewById(R.id.editText2);

        //TextView
        textView=(TextView)vi.findViewById(R.id.textView);
        // Every label from textView through textView28 must be bound here, because the save
        // listener reads each one's text; a missing id would leave a null field and fail on the
        // click.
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

        //Spinner
        spinner=(Spinner)vi.findViewById(R.id.spinner);
        // spinner5 answers the textView28 question and spinner4 the textView27 one, so spinner
        // numbers do not follow label numbers.
        spinner2=(Spinner)vi.findViewById(R.id.spinner2);
        spinner3=(Spinner)vi.findViewById(R.id.spinner3);
        spinner4=(Spinner)vi.findViewById(R.id.spinner4);
        spinner5=(Spinner)vi.findViewById(R.id.spinner5);

        //RadioGroup
        radioGroup= (RadioGroup) vi.findViewById(R.id.radioGroup);
        // Binding all twenty groups here means a missing id surfaces only when the listener
        // touches that group.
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

        // Builds and stores the full answer set on each click; the work runs on the main thread
        // and only touches widgets and preferences.
        btnsave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The preferences are read on every click, so a Userid stored after this view was
                // built is still picked up.
                SharedPreferences MyPrefs=getActivity().getSharedPreferences("Userdata",Context.MODE_PRIVATE);

                // When no Userid has been stored, the literal string "0" is used, so every entry
                // still carries a Userid value.
                Userid=MyPrefs.getString("Userid","0");

                // A new array per click keeps the saved result to exactly the answers shown at
                // click time, 28 entries in all.
                resultArray = new JSONArray();

                try {
                    // Entry 0 is a heading-style question whose Answer is the literal
                    // two-character text of two single quotes, unlike the empty string used for
                    // textView6 at entry 5.
                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView.getText().toString().trim());
                    object.put("Answer","''");
                    object.put("Section","E");

                    // JSONArray.put appends, so the order of these put calls decides each
                    // question's index in the stored array.
                    resultArray.put(object);

                    //--------------------------------------------------
                    //Radio button 1
                    selectedRadioButtonID = radioGroup.getCheckedRadioButtonId();

                    if (selectedRadioButtonID != -1) {
                        // The id comes from the group, so the lookup in vi finds the checked
                        // button; its visible label, untrimmed, becomes the answer.
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        // A null value passed to org.json's JSONObject.put removes the key, so an
                        // unanswered radio question yields an entry with Userid, Question and
                        // Section but no Answer key.
                        selectedRadioButtonText = null;
                    }

                    object=new JSONObject();
                    object.put("Userid",Userid);
                    // Radio groups 1 to 4 fill indexes 1 to 4, paired with textView2 to textView5.
                    object.put("Question",textView2.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","E");

                    resultArray.put(object);
                    //--------------------------------------------------------------

                    //Radio Button 2

                    //--------------------------------------------------
                    selectedRadioButtonID = radioGroup2.getCheckedRadioButtonId();

                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }

                    object=new JSONObject();
                    object.put("Userid",Userid);
                    // Each radio block pairs group N with label N+1 up to group 5, since textView
                    // itself is the heading at index 0.
                    object.put("Question",textView3.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","E");

                    resultArray.put(object);
                   //-------------------------------------------------------------

                    //Radio Button 3

                    //--------------------------------------------------
                    selectedRadioButtonID = radioGroup3.getCheckedRadioButtonId();

                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }

                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView4.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","E");

                    resultArray.put(object);
                    //----------------------------------------------------------

                    //Radio Button 4

                    //--------------------------------------------------
                    selectedRadioButtonID = radioGroup4.getCheckedRadioButtonId();

                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }

                    // Entry 4, the last of the first run of radio answers.
                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView5.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","E");

                    resultArray.put(object);
                   // ----------------------------------------------------------------------

                    //=========================================================
                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView6.getText().toString().trim());
                    // Entry 5 stores an empty Answer, so this label is saved as a question with no
                    // input attached.
                    object.put("Answer","");
                    object.put("Section","E");

                    resultArray.put(object);

                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView7.getText().toString().trim());
                    // Entries 6 to 8 take the spinners' selected items; if a spinner has no items,
                    // getSelectedItem returns null and toString throws a NullPointerException,
                    // which the JSONException handler does not catch.
                    object.put("Answer",spinner.getSelectedItem().toString().trim());
                    object.put("Section","E");

                    resultArray.put(object);

                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView8.getText().toString().trim());
                    object.put("Answer",spinner2.getSelectedItem().toString().trim());
                    object.put("Section","E");

                    resultArray.put(object);

                    object=new JSONObject();
                    object.put("Userid",Userid);
                    // Entry 8, the last of the three consecutive spinner answers.
                    object.put("Question",textView9.getText().toString().trim());
                    object.put("Answer",spinner3.getSelectedItem().toString().trim());
                    object.put("Section","E");

                    resultArray.put(object);

                    //Radio Button 5

                    //--------------------------------------------------
                    selectedRadioButtonID = radioGroup5.getCheckedRadioButtonId();

                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }

                    object=new JSONObject();
                    object.put("Userid",Userid);
                    // Entry 9 pairs radioGroup5 with textView10; the label number stays five ahead
                    // of the group number from here to group 14.
                    object.put("Question",textView10.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","E");

                    resultArray.put(object);
                   //----------------------------------------------------------

                    object=new JSONObject();
                    object.put("Userid",Userid);
                    // Entry 10 uses textView28 and spinner5, so the stored order places this
                    // question between textView10 and textView11 rather than at the end.
                    object.put("Question",textView28.getText().toString().trim());
                    object.put("Answer",spinner5.getSelectedItem().toString().trim());
                    object.put("Section","E");

                    resultArray.put(object);

                    //Radio Button 6

                    //--------------------------------------------------
                    selectedRadioButtonID = radioGroup6.getCheckedRadioButtonId();

                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }

                    // Groups 6 to 14 fill entries 11 to 19, paired with textView11 to textView19.
                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView11.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","E");

                    resultArray.put(object);
                    //----------------------------------------------------------------------

                    //Radio Button 7

                    //--------------------------------------------------
                    selectedRadioButtonID = radioGroup7.getCheckedRadioButtonId();

                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }

                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView12.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","E");

                    resultArray.put(object);
                    //------------------------------------------------------------------

                    //Radio Button 8

                    //--------------------------------------------------
                    selectedRadioButtonID = radioGroup8.getCheckedRadioButtonId();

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
                    object.put("Section","E");

                    resultArray.put(object);
                    //--------------------------------------------------------

                    //Radio Button 9

                    //--------------------------------------------------
                    selectedRadioButtonID = radioGroup9.getCheckedRadioButtonId();

                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }

                    object=new JSONObject();
                    object.put("Userid",Userid);
                    // Entry 17 pairs radioGroup9 with textView14.
                    object.put("Question",textView14.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","E");

                    resultArray.put(object);
                    //---------------------------------------------------------

                    //Radio Button 10

                    //--------------------------------------------------
                    selectedRadioButtonID = radioGroup10.getCheckedRadioButtonId();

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
                    object.put("Section","E");

                    resultArray.put(object);
                   // ------------------------------------------------

                    //Radio Button 11

                    //--------------------------------------------------
                    selectedRadioButtonID = radioGroup11.getCheckedRadioButtonId();

                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }

                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView16.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","E");

                    resultArray.put(object);
                    //---------------------------------------------------------

                    //Radio Button 12

                    //--------------------------------------------------
                    selectedRadioButtonID = radioGroup12.getCheckedRadioButtonId();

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
                    object.put("Section","E");

                    resultArray.put(object);
                    //-------------------------------------------------------

                    //Radio Button 13

                    //--------------------------------------------------
                    selectedRadioButtonID = radioGroup13.getCheckedRadioButtonId();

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
                    object.put("Section","E");

                    resultArray.put(object);
                    //-----------------------------------------------

                    //Radio Button 14

                    //-------------------------------------------------
                    selectedRadioButtonID = radioGroup14.getCheckedRadioButtonId();

                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }

                    // Entry 19, the last of the nine consecutive radio answers.
                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView19.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","E");

                    resultArray.put(object);
                    //----------------------------------------------------------

                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView20.getText().toString().trim());
                    // Entry 20 stores the trimmed free text; an empty field gives an empty string,
                    // not a missing key as with radio answers.
                    object.put("Answer",editText.getText().toString().trim());
                    object.put("Section","E");

                    resultArray.put(object);

                    //Radio Button 15

                    //-------------------------------------------------
                    selectedRadioButtonID = radioGroup15.getCheckedRadioButtonId();

                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }

                    object=new JSONObject();
                    object.put("Userid",Userid);
                    // Entry 21 pairs radioGroup15 with textView21, so the label offset is six from
                    // here on.
                    object.put("Question",textView21.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","E");

                    resultArray.put(object);
                    //--------------------------------------------------------

                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView22.getText().toString().trim());
                    // Entry 22 stores the second text field's trimmed contents.
                    object.put("Answer",editText2.getText().toString().trim());
                    object.put("Section","E");

                    resultArray.put(object);

                    //Radio Button 16

                    //-------------------------------------------------
                    selectedRadioButtonID = radioGroup16.getCheckedRadioButtonId();

                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }

                    // Groups 16 to 19 fill entries 23 to 26, paired with textView23 to textView26.
                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView23.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","E");

                    resultArray.put(object);
                   //------------------------------------------------------------

                    //Radio Button 17

                    //-------------------------------------------------
                    selectedRadioButtonID = radioGroup17.getCheckedRadioButtonId();

                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }

                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView24.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","E");

                    resultArray.put(object);
                    //--------------------------------------------------------------

                    //Radio Button 18

                    //-------------------------------------------------
                    selectedRadioButtonID = radioGroup18.getCheckedRadioButtonId();

                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }

                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView25.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","E");

                    resultArray.put(object);
                   //---------------------------------------------------------

                    //Radio Button 19

                    //-------------------------------------------------
                    selectedRadioButtonID = radioGroup19.getCheckedRadioButtonId();

                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }

                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView26.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","E");

                    resultArray.put(object);
                   //---------------------------------------------------------

                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView27.getText().toString().trim());
                    // Entry 27, the last, takes spinner4's selection under the textView27 label.
                    object.put("Answer",spinner4.getSelectedItem().toString().trim());
                    object.put("Section","E");

                    resultArray.put(object);

                    //Sharedpreferences
                    SharedPreferences MyPrefs1=getActivity().getSharedPreferences("Frag5data",Context.MODE_PRIVATE);
                    SharedPreferences.Editor MyPrefsedit1=MyPrefs1.edit();

                    // The whole array is serialized into one string and overwrites any earlier
                    // Result, so only the latest save is kept.
                    MyPrefsedit1.putString("Result",resultArray.toString());
                    // apply writes to disk asynchronously; the in-memory value is visible at once
                    // to later reads from the same preferences.
                    MyPrefsedit1.apply();
                }
                catch (JSONException e) {
                    // If a put fails, the rest of the entries are skipped and nothing is written
                    // to preferences, yet the pager below still advances.
                    e.printStackTrace();
                }

                // The index is zero-based, so 5 is the sixth page; this runs after the try block
                // whether or not the save succeeded.
                viewPager.setCurrentItem(5);
            }
        });
        // The fragment framework attaches this view; the fields set above stay valid as long as it
        // is shown.
        return vi;
    }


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


    /**
     * Returns today's date in the device's default time zone and locale, as two-digit day,
     * two-digit month and four-digit year separated by slashes.
     */
    public String Currentdate(){

        Date myDate = new Date();
        // MM is month; lowercase mm would give minutes. A new formatter is built per call, so none
        // is shared between threads.
        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
        String strDate = formatter.format(myDate);

        return strDate;
    }
}
