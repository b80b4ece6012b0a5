/*
 * Collects the answers to section E of a questionnaire shown as one page of a ViewPager, saves
 * them locally as a JSON array, then advances the pager. onCreateView inflates the layout and
 * binds the question labels, radio groups, spinners and text fields to fields. It also installs a
 * save-button listener that does all the work. Each click reads the user id from the "Userdata"
 * preferences and builds one JSON object per question label holding the user id, the trimmed
 * question text, the chosen answer and the section letter. It stores the whole array in the
 * "Frag5data" preferences under "Result", then moves the pager to page index 5. Several fields
 * serve as scratch state shared by every question step, so the read-then-put order inside the
 * listener matters.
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
 * Page fragment for section E; all of its behaviour runs from the save button wired in
 * onCreateView.
 */
public class Fragment5 extends Fragment {
    /**
     * Question labels whose trimmed text becomes each entry's "Question" value; the listener reads
     * them at click time, not at creation.
     */
    TextView textView,textView2,textView3,textView4,textView5,textView6,textView7,textView8,textView9,textView10,textView11,textView12,textView13,textView14,textView15,textView16,textView17,textView18,textView19,textView20,textView21,textView22,textView23,textView24,textView25,textView26,textView27,textView28,textView29,textView30;
    /**
     * Radio groups whose checked button supplies the "Answer" for the label that follows them in
     * the listener's order.
     */
    RadioGroup radioGroup,radioGroup2,radioGroup3,radioGroup4,radioGroup5,radioGroup6,radioGroup7,radioGroup8,radioGroup9,radioGroup10,
            radioGroup11,radioGroup12,radioGroup13,radioGroup14,radioGroup15,radioGroup16,radioGroup17,radioGroup18,radioGroup19,radioGroup20;
    /**
     * Scratch reference to the checked button of whichever group was read last; it is overwritten
     * at every radio step.
     */
    RadioButton radioButton;
    EditText editText,editText2,editText3,editText4,editText5,editText6,editText7,editText8,editText9,editText10;
    Spinner spinner,spinner2,spinner3,spinner4,spinner5,spinner6,spinner7,spinner8,spinner9,spinner10;
    /**
     * Holds the id returned by getCheckedRadioButtonId, which is -1 when nothing in the group is
     * checked; every radio step tests for that value.
     */
    int selectedRadioButtonID;
    JSONArray jsonArray;
    JSONObject object;
    /**
     * Answer text carried from a radio read to the next put; set to null when the group has no
     * checked button.
     */
    String selectedRadioButtonText = "";
    ViewPager viewPager;
    /**
     * Static, so the id read on the last click is shared by every instance of this fragment class,
     * not just the current one.
     */
    private static String Userid;
    /**
     * Replaced with a new array at the start of every click, so entries from an earlier click
     * never pile up in it.
     */
    private static JSONArray resultArray ;
    private static JSONObject jasonObject;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {


        // Root view of the page; it is captured by the click listener, which looks up checked
        // radio buttons by id inside it.
        final View vi= inflater.inflate(R.layout.fragment_fragment5, container, false);
        Button btnsave = (Button) vi.findViewById(R.id.btnsave);
        // The pager lives in the host activity's layout, not in this fragment's view, so the
        // lookup goes through getActivity() and needs the fragment to be attached.
        viewPager = (ViewPager) getActivity().findViewById(R.id.container);

        // Free-text answers: editText answers textView20 and editText2 answers textView22.
        editText = (EditText) vi.findViewById(R.id.editText);
        editText2 = (EditText) vi.findViewById(R.id.editText2);

        // Bound once here; the listener later reads their current text, so label changes made
        // after creation still reach the saved JSON.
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
        textView11 = (TextView) vi.findViewById(R.id.textView11);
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
        textView27 = (TextView) vi.findViewById(R.id.textView27);
        textView28 = (TextView) vi.findViewById(R.id.textView28);

        // Each spinner must have a selected item when the button is pressed, because the listener
        // calls toString() on getSelectedItem() without checking for null.
        spinner = (Spinner) vi.findViewById(R.id.spinner);
        spinner2 = (Spinner) vi.findViewById(R.id.spinner2);
        spinner3 = (Spinner) vi.findViewById(R.id.spinner3);
        spinner4 = (Spinner) vi.findViewById(R.id.spinner4);
        spinner5 = (Spinner) vi.findViewById(R.id.spinner5);

        // The listener reads groups 1 through 19 in order, each one just before the entry that
        // uses its answer.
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

        // Collects the section E answers as JSON, stores them and moves to the next page
        btnsave.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // The saved user id comes from the "Userdata" file; the "Frag5data" file written
                // further down is a different preferences file.
                SharedPreferences MyPref = getActivity().getSharedPreferences("Userdata",Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = MyPref.edit();
                // Falls back to the string "0" when no user id has been stored, so every entry
                // still carries a "Userid" value.
                Userid = MyPref.getString("Userid", "0");
                // A fresh array per click; the entries are appended in a fixed order that matches
                // the order of the question labels on the page.
                resultArray = new JSONArray();
                try {


                    // The first label gets a fixed answer and reads no input control, so the first
                    // radio group is read only after this entry is added.
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView.getText().toString().trim());
                    object.put("Answer", "''");
                    object.put("Section", "E");
                    resultArray.put(object);

                    // The pattern from here on is to read a group into selectedRadioButtonText,
                    // then immediately put it under the next label. Example: a checked button in
                    // radioGroup becomes the answer for textView2, and radioGroup2's becomes the
                    // answer for textView3.
                    selectedRadioButtonID = radioGroup.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        // The checked id is resolved against the page's root view, so the button
                        // must sit inside this fragment's layout.
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        // With org.json, putting a null value removes the key, so an unanswered
                        // question yields an entry with "Userid", "Question" and "Section" but no
                        // "Answer" key.
                        selectedRadioButtonText = null;
                    }


                    // Uses the value read just above; if the read step were moved below this put,
                    // the previous group's answer, or a stale one from the last click, would be
                    // saved instead.
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView2.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "E");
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
                    object.put("Question", textView3.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "E");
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
                    object.put("Question", textView4.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "E");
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
                    object.put("Question", textView5.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "E");
                    resultArray.put(object);


                    // This label takes an empty-string answer and reads no control; the next three
                    // labels take their answers from spinner, spinner2 and spinner3.
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView6.getText().toString().trim());
                    object.put("Answer", "");
                    object.put("Section", "E");
                    resultArray.put(object);


                    // The spinner's selected item is converted with toString() and trimmed, so
                    // whatever its adapter item prints becomes the answer.
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView7.getText().toString().trim());
                    object.put("Answer", spinner.getSelectedItem().toString().trim());
                    object.put("Section", "E");
                    resultArray.put(object);



                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView8.getText().toString().trim());
                    object.put("Answer", spinner2.getSelectedItem().toString().trim());
                    object.put("Section", "E");
                    resultArray.put(object);





                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView9.getText().toString().trim());
                    object.put("Answer", spinner3.getSelectedItem().toString().trim());
                    object.put("Section", "E");
                    resultArray.put(object);







                    // Radio reading resumes after the spinner block: radioGroup5 answers
                    // textView10.
                    selectedRadioButtonID = radioGroup5.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }




                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView10.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "E");
                    resultArray.put(object);


                    // textView28 is placed here, between textView10 and textView11, so its entry
                    // appears at this position in the array, not at the end. Its answer comes from
                    // spinner5.
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView28.getText().toString().trim());
                    object.put("Answer", spinner5.getSelectedItem().toString().trim());
                    object.put("Section", "E");
                    resultArray.put(object);





                    // radioGroup6 through radioGroup14 follow in turn and answer textView11
                    // through textView19, one group per label.
                    selectedRadioButtonID = radioGroup6.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {
                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }



                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView11.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "E");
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
                    object.put("Question", textView12.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "E");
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
                    object.put("Question", textView13.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "E");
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
                    object.put("Question", textView14.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "E");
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
                    object.put("Question", textView15.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "E");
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
                    object.put("Question", textView16.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "E");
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
                    object.put("Question", textView17.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "E");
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
                    object.put("Question", textView18.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "E");
                    resultArray.put(object);








                    selectedRadioButtonID = radioGroup14.getCheckedRadioButtonId();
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
                    object.put("Section", "E");
                    resultArray.put(object);





                    // Typed text is trimmed, so a blank field saves an empty string rather than
                    // removing the key, unlike an unanswered radio group.
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView20.getText().toString().trim());
                    object.put("Answer", editText.getText().toString().trim());
                    object.put("Section", "E");
                    resultArray.put(object);


                    // radioGroup15 answers textView21, between the two free-text questions.
                    selectedRadioButtonID = radioGroup15.getCheckedRadioButtonId();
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
                    object.put("Section", "E");
                    resultArray.put(object);






                    // Second free-text answer; after it radioGroup16 through radioGroup19 answer
                    // textView23 through textView26.
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView22.getText().toString().trim());
                    object.put("Answer", editText2.getText().toString().trim());
                    object.put("Section", "E");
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
                    object.put("Question", textView23.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "E");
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
                    object.put("Question", textView24.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "E");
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
                    object.put("Question", textView25.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "E");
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
                    object.put("Question", textView26.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "E");
                    resultArray.put(object);


                    // The last entry takes its answer from spinner4. Counting every put above, one
                    // click produces 28 entries, one for each of textView through textView28.
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView27.getText().toString().trim());
                    object.put("Answer", spinner4.getSelectedItem().toString().trim());
                    object.put("Section", "E");
                    resultArray.put(object);

                    // Results go to their own "Frag5data" file. The whole array is written as a
                    // single string, so each click replaces the previous result instead of merging
                    // with it.
                    SharedPreferences sharedPreferences = getActivity().getSharedPreferences("Frag5data",Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    // Serialised with JSONArray.toString(). Example entry:
                    // {"Userid":"0","Question":"…","Answer":"…","Section":"E"}, where "Userid" is
                    // "0" when no id was stored.
                    editor.putString("Result",resultArray.toString());
                    // apply() commits to memory at once and writes to disk in the background, so
                    // the pager can move on without waiting for storage.
                    editor.apply();

                } catch (JSONException e) {
                    // If a put throws, the remaining entries are skipped and the preferences write
                    // at the end of the try block is never reached.
                    e.printStackTrace();
                }
                // Runs after the try/catch, so the pager moves to index 5, the sixth page, even
                // when the JSON build failed and nothing new was saved.
                viewPager.setCurrentItem(5);
            }
        });

        return vi;
    }

    /**
     * Returns the current moment as a day/month/year string. The day and month are zero-padded to
     * two digits and the year has four, and the format uses the device's default time zone and
     * locale.
     */
    public String Currentdate() {
        Date date = new Date();
        // A new formatter is created on every call, so no SimpleDateFormat instance is shared
        // between threads.
        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
        String strDate = formatter.format(date);
        return strDate;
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
}
