/*
 * Collects the answers of a questionnaire form, saves them as one JSON array in shared
 * preferences, and then moves the host pager on. onCreateView inflates the layout, binds each
 * label, text field, spinner and radio group to a field, and attaches a click listener to the save
 * button. On click, the listener reads the user id from the "Userdata" preferences and walks the
 * labels in a fixed order. It pairs each label with an answer taken from a radio group, a text
 * field, a spinner, another label or a fixed empty string. It then stores the serialized array
 * under "Result" in "Frag6data". The listener reads the view fields directly, so they must be
 * bound in onCreateView before any click.
 */
package sigma.com.bloodutilization;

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
 * Keeps one view reference per form control so the save listener can read them after onCreateView
 * returns; the listener pairs labels with controls by these numbered fields, so a field must match
 * its numbered id in the layout.
 */
public class Fragment6 extends Fragment {

    /**
     * Free-text answers; each is trimmed before it is stored, so an untouched field gives an empty
     * string rather than a missing key.
     */
    EditText editText,editText2,editText3,editText4,editText5,editText6,editText7,editText8,editText9,editText10,editText11;
    /**
     * Question labels; their trimmed text becomes the Question value, except textView9 and
     * textView18, whose text is stored as the answer of the label just before them.
     */
    TextView textView,textView2,textView3,textView4,textView5,textView6,textView7,textView8,textView9,textView10,textView11,textView12,textView13,textView14,textView15,
            textView16,textView17,textView18,textView19,textView20,textView21,textView22,textView23,textView24,textView25,textView26,textView27,textView28,textView29,textView30,
            textView31,textView32,textView33,textView34,textView35,textView36,textView37,textView38;
    /**
     * Dropdown answers; the listener calls toString on the selected item, so each spinner needs an
     * adapter with at least one item when save is pressed.
     */
    Spinner spinner,spinner2;
    /**
     * Single-choice answers; a group with nothing checked yields a null answer.
     */
    RadioGroup radioGroup,radioGroup2,radioGroup3,radioGroup4,radioGroup5,radioGroup6,radioGroup7,radioGroup8,radioGroup9,radioGroup10,radioGroup11,radioGroup12
            ,radioGroup13,radioGroup14,radioGroup15,radioGroup16;
    /**
     * Scratch reference reused for each checked button looked up during one click.
     */
    RadioButton radioButton;
    /**
     * Pager of the host activity, looked up by id in the activity rather than in this fragment's
     * own view.
     */
    ViewPager viewPager;
    /**
     * Static, so the last built array is shared by every instance of this fragment and replaced on
     * each save click.
     */
    private static JSONArray resultArray;
    private static JSONObject jasonObject;
    JSONArray jsonArray;
    JSONObject object;
    /**
     * Scratch values rewritten by every radio block; each block sets the text in both branches, so
     * no answer carries over from the previous group.
     */
    int selectedRadioButtonID;
    String selectedRadioButtonText = "";
    /**
     * Static like resultArray; holds the id read at the latest click, or "0" when none was stored.
     */
    private  static  String Userid;
    /**
     * Builds the form view and wires the save button; the listener keeps vi so it can resolve
     * checked radio buttons by id at click time.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container, because the fragment manager adds the
        // returned view itself.
        final View vi = inflater.inflate(R.layout.fragment_fragment6, container, false);
        Button btnsave=(Button)vi.findViewById(R.id.btnsave);
        // This fragment must sit in an activity whose layout has a ViewPager with id container,
        // because the save listener pages through it.
        viewPager = (ViewPager) getActivity().findViewById(R.id.container);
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
        textView29=(TextView) vi.findViewById(R.id.textView29);
        textView30=(TextView) vi.findViewById(R.id.textView30);
        textView31=(TextView) vi.findViewById(R.id.textView31);
        textView32=(TextView) vi.findViewById(R.id.textView32);
        textView33=(TextView) vi.findViewById(R.id.textView33);
        textView34=(TextView) vi.findViewById(R.id.textView34);
        textView35=(TextView) vi.findViewById(R.id.textView35);
        textView36=(TextView) vi.findViewById(R.id.textView36);
        textView37=(TextView) vi.findViewById(R.id.textView37);
        textView38=(TextView) vi.findViewById(R.id.textView38);
        spinner=(Spinner)vi.findViewById(R.id.spinner) ;
        spinner2=(Spinner)vi.findViewById(R.id.spinner2) ;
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
        // All work happens on the main thread inside this listener, in this order: build the
        // array, save it, switch page.
        btnsave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            // Read on each click rather than once, so a user id stored after the view was created
            // is still picked up.
            SharedPreferences prefs = getActivity().getSharedPreferences("Userdata", Context.MODE_PRIVATE);
                prefs.edit();
                // Falls back to the string "0" when no id has been saved, so every entry has a
                // Userid value.
                Userid = prefs.getString("Userid", "0");


                // A fresh array and object per click, so pressing save twice replaces the stored
                // result instead of appending to it.
                resultArray=new JSONArray();
                object=new JSONObject();


                // Every put sits in one try, so if any of them throws, the remaining entries are
                // skipped and the preferences are not written, yet the page change after the catch
                // still runs.
                try {
                    // getCheckedRadioButtonId returns -1 when no button in the group is checked;
                    // otherwise the id is resolved through the whole fragment view, which contains
                    // the group and so finds the button.
                    selectedRadioButtonID = radioGroup.getCheckedRadioButtonId();
                    if ( selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        // With a null value, org.json's put removes the key instead of storing it,
                        // so an unanswered radio question produces an entry with no Answer key at
                        // all, while its Question is still sent.
                        selectedRadioButtonText = null;
                    }
                    // Every entry carries the same four keys; the array's order is the order of
                    // these blocks, so moving a block moves its entry in the stored array.
                    object.put("Userid",Userid);
                    object.put("Question",textView.getText().toString().trim());
                    // Radio text is stored untrimmed, unlike the label and text-field values.
                    object.put("Answer", selectedRadioButtonText);
                    // Every entry written by this fragment is tagged with section F.
                    object.put("Section","F");
                    resultArray.put(object);



                    // This label has no control of its own; it is stored with a fixed empty
                    // answer, which keeps the Answer key present, unlike the null case.
                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView2.getText().toString().trim());
                    object.put("Answer", "");
                    object.put("Section","F");
                    resultArray.put(object);


                    // radioGroup2 answers textView3, not textView2: because textView2 took no
                    // control, the group number runs one behind the label number here, up to
                    // radioGroup5 answering textView6.
                    selectedRadioButtonID = radioGroup2.getCheckedRadioButtonId();
                    if ( selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }


                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView3.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section","F");
                    resultArray.put(object);


                    selectedRadioButtonID = radioGroup3.getCheckedRadioButtonId();
                    if ( selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }


                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView4.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section","F");
                    resultArray.put(object);



                    selectedRadioButtonID = radioGroup4.getCheckedRadioButtonId();
                    if ( selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }


                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView5.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section","F");
                    resultArray.put(object);


                    selectedRadioButtonID = radioGroup5.getCheckedRadioButtonId();
                    if ( selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }

                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView6.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section","F");
                    resultArray.put(object);


                    // Another label stored with an empty answer and no control.
                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView7.getText().toString().trim());
                    object.put("Answer", "");
                    object.put("Section","F");
                    resultArray.put(object);


                    // The answer comes from the neighbouring label textView9 rather than from an
                    // input, so it is whatever text that label holds; textView9 itself never
                    // becomes a question.
                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView8.getText().toString().trim());
                    object.put("Answer", textView9.getText().toString().trim());
                    object.put("Section","F");
                    resultArray.put(object);


                    // From here five text fields answer textView10 to textView14 in order,
                    // editText through editText5; an empty field stores an empty string.
                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView10.getText().toString().trim());
                    object.put("Answer", editText.getText().toString().trim());
                    object.put("Section","F");
                    resultArray.put(object);

                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView11.getText().toString().trim());
                    object.put("Answer", editText2.getText().toString().trim());
                    object.put("Section","F");
                    resultArray.put(object);

                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView12.getText().toString().trim());
                    object.put("Answer", editText3.getText().toString().trim());
                    object.put("Section","F");
                    resultArray.put(object);

                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView13.getText().toString().trim());
                    object.put("Answer", editText4.getText().toString().trim());
                    object.put("Section","F");
                    resultArray.put(object);

                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView14.getText().toString().trim());
                    object.put("Answer", editText5.getText().toString().trim());
                    object.put("Section","F");
                    resultArray.put(object);


                    // radioGroup6 answers textView15.
                    selectedRadioButtonID = radioGroup6.getCheckedRadioButtonId();
                    if ( selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }

                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView15.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section","F");
                    resultArray.put(object);


                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView16.getText().toString().trim());
                    object.put("Answer", "");
                    object.put("Section","F");
                    resultArray.put(object);



                    // Same pattern as textView8: textView18 supplies the answer for textView17.
                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView17.getText().toString().trim());
                    object.put("Answer", textView18.getText().toString().trim());
                    object.put("Section","F");
                    resultArray.put(object);



                    // editText6 to editText8 answer textView19 to textView21.
                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView19.getText().toString().trim());
                    object.put("Answer", editText6.getText().toString().trim());
                    object.put("Section","F");
                    resultArray.put(object);


                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView20.getText().toString().trim());
                    object.put("Answer", editText7.getText().toString().trim());
                    object.put("Section","F");
                    resultArray.put(object);


                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView21.getText().toString().trim());
                    object.put("Answer", editText8.getText().toString().trim());
                    object.put("Section","F");
                    resultArray.put(object);



                    selectedRadioButtonID = radioGroup7.getCheckedRadioButtonId();
                    if ( selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }

                    // radioGroup7 answers textView22.
                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView22.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section","F");
                    resultArray.put(object);

                    // An untouched spinner still records the item it shows, normally its first
                    // one, so this answer is empty only if that item's text is.
                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView23.getText().toString().trim());
                    object.put("Answer", spinner.getSelectedItem().toString().trim());
                    object.put("Section","F");
                    resultArray.put(object);

                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView24.getText().toString().trim());
                    object.put("Answer", spinner2.getSelectedItem().toString().trim());
                    object.put("Section","F");
                    resultArray.put(object);


                    selectedRadioButtonID = radioGroup8.getCheckedRadioButtonId();
                    if ( selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }

                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView25.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section","F");
                    resultArray.put(object);


                    // A third label stored with a fixed empty answer, between radioGroup8 and
                    // radioGroup9.
                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView26.getText().toString().trim());
                    object.put("Answer", "");
                    object.put("Section","F");
                    resultArray.put(object);



                    // From radioGroup9 to radioGroup14 the groups answer textView27 to textView32
                    // in one run, at a fixed offset of eighteen, for example 9 + 18 = 27.
                    selectedRadioButtonID = radioGroup9.getCheckedRadioButtonId();
                    if ( selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }

                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView27.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section","F");
                    resultArray.put(object);



                    selectedRadioButtonID = radioGroup10.getCheckedRadioButtonId();
                    if ( selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }


                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView28.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section","F");
                    resultArray.put(object);

                    selectedRadioButtonID = radioGroup11.getCheckedRadioButtonId();
                    if ( selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }

                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView29.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section","F");
                    resultArray.put(object);




                    selectedRadioButtonID = radioGroup12.getCheckedRadioButtonId();
                    if ( selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }

                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView30.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section","F");
                    resultArray.put(object);



                    selectedRadioButtonID = radioGroup13.getCheckedRadioButtonId();
                    if ( selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }

                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView31.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section","F");
                    resultArray.put(object);


                    selectedRadioButtonID = radioGroup14.getCheckedRadioButtonId();
                    if ( selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }

                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView32.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section","F");
                    resultArray.put(object);



                    // editText9 breaks the radio run to answer textView33.
                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView33.getText().toString().trim());
                    object.put("Answer", editText9.getText().toString().trim());
                    object.put("Section","F");
                    resultArray.put(object);


                    selectedRadioButtonID = radioGroup15.getCheckedRadioButtonId();
                    if ( selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }

                    // radioGroup15 answers textView34.
                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView34.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section","F");
                    resultArray.put(object);


                    // editText10 answers textView35.
                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView35.getText().toString().trim());
                    object.put("Answer", editText10.getText().toString().trim());
                    object.put("Section","F");
                    resultArray.put(object);


                    selectedRadioButtonID = radioGroup16.getCheckedRadioButtonId();
                    if ( selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }

                    // radioGroup16 answers textView36.
                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView36.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section","F");
                    resultArray.put(object);


                    // The last entry; editText11 answers textView37, which makes 35 entries when
                    // nothing throws: 37 labels, less textView9 and textView18, which serve only
                    // as answers.
                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView37.getText().toString().trim());
                    object.put("Answer", editText11.getText().toString().trim());
                    object.put("Section","F");
                    resultArray.put(object);




                    // Reached only after every entry has been built, so a failed put leaves the
                    // previously saved result in place.
                    SharedPreferences prefs1 = getActivity().getSharedPreferences("Frag6data", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor1 = prefs1.edit();
                    // Stored as JSON text, so reading it back means parsing that string as a JSON
                    // array.
                    editor1.putString("Result", resultArray.toString());
                    // apply updates the in-memory preferences at once and writes to disk in the
                    // background, so the click does not wait on storage.
                    editor1.apply();


                } catch (JSONException e) {
                    // The failure is only logged; no message reaches the user.
                    e.printStackTrace();
                }
                // Outside the try, so the pager advances even when saving failed; index 6 is the
                // seventh page, counting from zero.
                viewPager.setCurrentItem(6);
            }
        });
        return vi;
    }


    /**
     * Formats the current date as a two-digit day, a two-digit month and a four-digit year
     * separated by slashes, using the device's default time zone.
     */
    public String Currentdate() {
        Date dateobj = new Date();
        // Creating the formatter per call avoids sharing one across threads, since
        // SimpleDateFormat instances are not thread-safe.
        SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy");
        String date = df.format(dateobj);
        return date;
    }
    /**
     * An inner, non-static task, so each instance holds a reference to this fragment; it takes
     * String parameters and reports no progress or result.
     */
    public class AsyncCallWS extends AsyncTask<String, Void, Void> {
        @Override
        protected Void doInBackground(String... params) {
            // Returns null, the only value of Void, without reading params.
            return null;
        }


        @Override
        protected void onPostExecute(Void result) {
            // Runs on the main thread after doInBackground finishes; only the base behaviour is
            // invoked.
            super.onPostExecute(result);


        }


        @Override
        protected void onPreExecute()
        {
            // Runs on the main thread before doInBackground starts; only the base behaviour is
            // invoked.
            super.onPreExecute();

        }

    }
}
