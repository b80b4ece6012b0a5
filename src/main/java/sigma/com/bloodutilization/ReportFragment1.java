/*
 * Shows a pre-filled form page for section A inside a ViewPager. When the user saves, it stores
 * the answers as JSON in shared preferences and moves the pager to the next page. onCreateView
 * first copies a string list from the fragment arguments into the static Userdetail. It then fills
 * text fields, one-item spinners and Yes/No radio groups from fixed positions in that list, and
 * its two date fields share one Calendar through their picker listeners. The save handler reads
 * each question label and its control in a fixed order into an array of
 * Userid/Question/Answer/Section objects, then stores that array as one string before switching
 * pages.
 */
package sigma.com.bloodutilization;

import android.app.DatePickerDialog;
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
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every view field is bound inside onCreateView, so the fields are only valid after the view has
 * been created. The save handler reads them through the closure while that view is alive.
 */
public class ReportFragment1 extends Fragment {
    /**
     * Static, so one list is shared by every instance of this fragment. onCreateView replaces it
     * with the arguments list and reads fixed positions up to 34, so the list must hold at least
     * 35 non-null entries or the prefill throws.
     */
    public static ArrayList<String> Userdetail = new ArrayList<String>();


    /**
     * Both are read from the arguments bundle. Facility is later replaced by a one-element array
     * built from Userdetail, so only district keeps the bundle value.
     */
    String[] district, Facility;

    /**
     * Looked up on the host activity rather than on this fragment's view, so the activity's layout
     * must contain R.id.container. The save handler uses it to turn to the next page.
     */
    ViewPager viewPager;
    Spinner spinner, spinner2, spinner3, spinner4, spinner5, spinner6, spinner7, spinner8, spinner9, spinner10;
    EditText editText, editText2, editText3, editText4, editText5, editText6, editText7, editText8, editText9;
    /**
     * Each bound group is prefilled by child position, with child 0 meaning Yes and child 1
     * meaning No. The layout must keep the two buttons in that order as the first two children.
     */
    RadioGroup radioGroup, radioGroup2, radioGroup3, radioGroup4, radioGroup5, radioGroup6, radioGroup7, radioGroup8, radioGroup9, radioGroup10, radioGroup11,
            radioGroup12, radioGroup13, radioGroup14, radioGroup15, radioGroup16, radioGroup17, radioGroup18, radioGroup19, radioGroup20;
    /**
     * Each label's trimmed text becomes the Question value of one saved entry. The saved entries
     * follow the label numbering from textView to textView35.
     */
    TextView textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11, textView12, textView13, textView14, textView15, textView16,
            textView17, textView18, textView19, textView20, textView21, textView22, textView23, textView24, textView25, textView26, textView27, textView28, textView29, textView30, textView31, textView32,
            textView33, textView34, textView35, textView36, textView37, textView38, textView39, textView40;
    /**
     * radioButton is reused as a scratch reference by the save handler, which points it at
     * whichever button is checked in the group being read.
     */
    RadioButton radioButton, radioButton2, radioButton3, radioButton4, radioButton5, radioButton6, radioButton7, radioButton8, radioButton9, radioButton10, radioButton11, radioButton12, radioButton13, radioButton14, radioButton15, radioButton16,
            radioButton17, radioButton18, radioButton19, radioButton20, radioButton21, radioButton22, radioButton23, radioButton24, radioButton25, radioButton26, radioButton27, radioButton28, radioButton29, radioButton30, radioButton31, radioButton32,
            radioButton33, radioButton34, radioButton35, radioButton36, radioButton37, radioButton38, radioButton39, radioButton40;

    /**
     * Scratch value shared by every radio group read during a save. It is set to null whenever a
     * group has nothing checked.
     */
    String selectedRadioButtonText = "";


    /**
     * Holds the result of getCheckedRadioButtonId for the group currently being read. -1 means no
     * button in that group is checked.
     */
    int selectedRadioButtonID;


    /**
     * Static and reloaded from the "Userdata" preferences on every save. It becomes "0" when no
     * Userid is stored.
     */
    private static String Userid;


    /**
     * Replaced with a new JSONObject before every entry. JSONArray.put keeps the reference, so
     * reusing one object would make every element the same object holding the last values.
     */
    JSONObject object;
    /**
     * resultArray is rebuilt from scratch on each save, so entries from an earlier click never
     * pile up.
     */
    private static JSONArray jsonArray, resultArray;
    private static JSONObject jasonObject;


    /**
     * Builds the view and prefills it from the arguments, then wires up the date pickers and the
     * save button. getArguments must be non-null and must contain a "list" entry, or the code
     * below throws before the view is returned.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the framework attaches the view that onCreateView returns.
        final View vi = inflater.inflate(R.layout.fragment_fragment1, container, false);
        Button btnsave = (Button) vi.findViewById(R.id.btnsave);

        viewPager = (ViewPager) getActivity().findViewById(R.id.container);

        // The bundle is null when the fragment was created without arguments, and the next line
        // would then throw.
        Bundle bundle = this.getArguments();
        district = bundle.getStringArray("district");
        Facility = bundle.getStringArray("facility");

        // The string read here is not stored anywhere.
        bundle.getString("from");

        // Every prefill below reads this list by fixed index, so its layout of positions defines
        // what each field shows.
        Userdetail = bundle.getStringArrayList("list");

        // Only the controls bound from here on are used by the prefill and by the save handler.
        editText = (EditText) vi.findViewById(R.id.editText);
        editText2 = (EditText) vi.findViewById(R.id.editText2);
        editText3 = (EditText) vi.findViewById(R.id.editText3);
        editText4 = (EditText) vi.findViewById(R.id.editText4);
        editText5 = (EditText) vi.findViewById(R.id.editText5);
        editText6 = (EditText) vi.findViewById(R.id.editText6);
        editText7 = (EditText) vi.findViewById(R.id.editText7);
        editText8 = (EditText) vi.findViewById(R.id.editText8);
        editText9 = (EditText) vi.findViewById(R.id.editText9);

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
        textView29 = (TextView) vi.findViewById(R.id.textView29);
        textView30 = (TextView) vi.findViewById(R.id.textView30);

        textView31 = (TextView) vi.findViewById(R.id.textView31);
        textView32 = (TextView) vi.findViewById(R.id.textView32);
        textView33 = (TextView) vi.findViewById(R.id.textView33);
        textView34 = (TextView) vi.findViewById(R.id.textView34);
        textView35 = (TextView) vi.findViewById(R.id.textView35);

        // spinner2, spinner3 and spinner4 each get a one-item adapter below, so their selection
        // can only be that one value.
        spinner = (Spinner) vi.findViewById(R.id.spinner);
        spinner2 = (Spinner) vi.findViewById(R.id.spinner2);
        spinner3 = (Spinner) vi.findViewById(R.id.spinner3);
        spinner4 = (Spinner) vi.findViewById(R.id.spinner4);


        // The facility array from the arguments is replaced, so spinner3 offers only Userdetail
        // entry 3.
        Facility = new String[1];

        Facility[0] = Userdetail.get(3);
        // With one item, spinner3's selected item is always entry 3, and the save handler writes
        // that value as the answer to the fourth question.
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, Facility);
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner3.setAdapter(spinnerArrayAdapter);


        // spinner2 offers only Userdetail entry 1, which is saved as the second question's answer.
        String[] dis = {Userdetail.get(1)};
        ArrayAdapter<String> spinnerArrayAdapter1 = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, dis);
        spinnerArrayAdapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner2.setAdapter(spinnerArrayAdapter1);


        // spinner4 offers only Userdetail entry 12, which is saved as the answer to the thirteenth
        // question.
        String[] center = {Userdetail.get(12)};
        ArrayAdapter<String> spinnerArrayAdapter2 = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, center);
        spinnerArrayAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner4.setAdapter(spinnerArrayAdapter2);


        // Groups radioGroup through radioGroup19 are bound here before the prefill below checks
        // buttons in them.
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


        // Text prefill mapping: editText takes entry 2, editText2 to editText6 take entries 4 to
        // 8, and editText7 and editText8 take entries 10 and 11.
        editText.setText(Userdetail.get(2));
        editText2.setText(Userdetail.get(4));
        editText3.setText(Userdetail.get(5));
        editText4.setText(Userdetail.get(6));
        editText5.setText(Userdetail.get(7));
        editText6.setText(Userdetail.get(8));
        editText7.setText(Userdetail.get(10));
        editText8.setText(Userdetail.get(11));

        // Entry 34 is the highest index this method reads, which is why Userdetail needs at least
        // 35 entries.
        editText9.setText(Userdetail.get(34));


        // Each prefill compares the entry to "Yes" or "No" ignoring case, so "YES" checks child 0
        // and "no" checks child 1. Any other text leaves the group as the layout set it, and a
        // null entry throws. radioGroup takes entry 14.
        if (Userdetail.get(14).equalsIgnoreCase("Yes")) {
            ((RadioButton) radioGroup.getChildAt(0)).setChecked(true);

        } else if (Userdetail.get(14).equalsIgnoreCase("No")) {
            ((RadioButton) radioGroup.getChildAt(1)).setChecked(true);

        }
        // radioGroup2 takes entry 15. Checking a button inside a RadioGroup unchecks its siblings,
        // so only one answer can show.
        if (Userdetail.get(15).equalsIgnoreCase("Yes")) {

            ((RadioButton) radioGroup2.getChildAt(0)).setChecked(true);

        } else if (Userdetail.get(15).equalsIgnoreCase("No")) {

            ((RadioButton) radioGroup2.getChildAt(1)).setChecked(true);

        }
        // radioGroup3 takes entry 16.
        if (Userdetail.get(16).equalsIgnoreCase("Yes")) {

            ((RadioButton) radioGroup3.getChildAt(0)).setChecked(true);
        } else if (Userdetail.get(16).equalsIgnoreCase("No")) {
            ((RadioButton) radioGroup3.getChildAt(1)).setChecked(true);
        }

        // radioGroup4 takes entry 17.
        if (Userdetail.get(17).equalsIgnoreCase("Yes")) {
            ((RadioButton) radioGroup4.getChildAt(0)).setChecked(true);
        } else if (Userdetail.get(17).equalsIgnoreCase("No")) {
            ((RadioButton) radioGroup4.getChildAt(1)).setChecked(true);
        }

        // radioGroup5 takes entry 18.
        if (Userdetail.get(18).equalsIgnoreCase("Yes")) {
            ((RadioButton) radioGroup5.getChildAt(0)).setChecked(true);
        } else if (Userdetail.get(18).equalsIgnoreCase("No")) {
            ((RadioButton) radioGroup5.getChildAt(1)).setChecked(true);
        }

        // radioGroup6 takes entry 19.
        if (Userdetail.get(19).equalsIgnoreCase("Yes")) {
            ((RadioButton) radioGroup6.getChildAt(0)).setChecked(true);
        } else if (Userdetail.get(19).equalsIgnoreCase("No")) {
            ((RadioButton) radioGroup6.getChildAt(1)).setChecked(true);
        }

        // radioGroup7 takes entry 20.
        if (Userdetail.get(20).equalsIgnoreCase("Yes")) {
            ((RadioButton) radioGroup7.getChildAt(0)).setChecked(true);
        } else if (Userdetail.get(20).equalsIgnoreCase("No")) {
            ((RadioButton) radioGroup7.getChildAt(1)).setChecked(true);
        }

        // radioGroup8 takes entry 21.
        if (Userdetail.get(21).equalsIgnoreCase("Yes")) {
            ((RadioButton) radioGroup8.getChildAt(0)).setChecked(true);
        } else if (Userdetail.get(21).equalsIgnoreCase("No")) {
            ((RadioButton) radioGroup8.getChildAt(1)).setChecked(true);
        }

        // radioGroup9 takes entry 22.
        if (Userdetail.get(22).equalsIgnoreCase("Yes")) {
            ((RadioButton) radioGroup9.getChildAt(0)).setChecked(true);
        } else if (Userdetail.get(22).equalsIgnoreCase("No")) {
            ((RadioButton) radioGroup9.getChildAt(1)).setChecked(true);
        }

        // radioGroup10 takes entry 23.
        if (Userdetail.get(23).equalsIgnoreCase("Yes")) {
            ((RadioButton) radioGroup10.getChildAt(0)).setChecked(true);
        } else if (Userdetail.get(23).equalsIgnoreCase("No")) {
            ((RadioButton) radioGroup10.getChildAt(1)).setChecked(true);
        }

        // radioGroup11 takes entry 24, which ends the run where group n reads entry n plus 13.
        if (Userdetail.get(24).equalsIgnoreCase("Yes")) {
            ((RadioButton) radioGroup11.getChildAt(0)).setChecked(true);
        } else if (Userdetail.get(24).equalsIgnoreCase("No")) {
            ((RadioButton) radioGroup11.getChildAt(1)).setChecked(true);
        }

        // Entry 25 is skipped, so from here group n reads entry n plus 14. radioGroup12 takes
        // entry 26.
        if (Userdetail.get(26).equalsIgnoreCase("Yes")) {
            ((RadioButton) radioGroup12.getChildAt(0)).setChecked(true);
        } else if (Userdetail.get(26).equalsIgnoreCase("No")) {
            ((RadioButton) radioGroup12.getChildAt(1)).setChecked(true);
        }

        // radioGroup13 takes entry 27.
        if (Userdetail.get(27).equalsIgnoreCase("Yes")) {
            ((RadioButton) radioGroup13.getChildAt(0)).setChecked(true);
        } else if (Userdetail.get(27).equalsIgnoreCase("No")) {
            ((RadioButton) radioGroup13.getChildAt(1)).setChecked(true);
        }

        // radioGroup14 takes entry 28.
        if (Userdetail.get(28).equalsIgnoreCase("Yes")) {
            ((RadioButton) radioGroup14.getChildAt(0)).setChecked(true);
        } else if (Userdetail.get(28).equalsIgnoreCase("No")) {
            ((RadioButton) radioGroup14.getChildAt(1)).setChecked(true);
        }

        // radioGroup15 takes entry 29.
        if (Userdetail.get(29).equalsIgnoreCase("Yes")) {
            ((RadioButton) radioGroup15.getChildAt(0)).setChecked(true);
        } else if (Userdetail.get(29).equalsIgnoreCase("No")) {
            ((RadioButton) radioGroup15.getChildAt(1)).setChecked(true);
        }

        // radioGroup16 takes entry 30.
        if (Userdetail.get(30).equalsIgnoreCase("Yes")) {
            ((RadioButton) radioGroup16.getChildAt(0)).setChecked(true);
        } else if (Userdetail.get(30).equalsIgnoreCase("No")) {
            ((RadioButton) radioGroup16.getChildAt(1)).setChecked(true);
        }

        // radioGroup17 takes entry 31.
        if (Userdetail.get(31).equalsIgnoreCase("Yes")) {
            ((RadioButton) radioGroup17.getChildAt(0)).setChecked(true);
        } else if (Userdetail.get(31).equalsIgnoreCase("No")) {
            ((RadioButton) radioGroup17.getChildAt(1)).setChecked(true);
        }

        // radioGroup18 takes entry 32.
        if (Userdetail.get(32).equalsIgnoreCase("Yes")) {
            ((RadioButton) radioGroup18.getChildAt(0)).setChecked(true);
        } else if (Userdetail.get(32).equalsIgnoreCase("No")) {
            ((RadioButton) radioGroup18.getChildAt(1)).setChecked(true);
        }

        // radioGroup19 takes entry 33, the last radio prefill.
        if (Userdetail.get(33).equalsIgnoreCase("Yes")) {
            ((RadioButton) radioGroup19.getChildAt(0)).setChecked(true);
        } else if (Userdetail.get(33).equalsIgnoreCase("No")) {
            ((RadioButton) radioGroup19.getChildAt(1)).setChecked(true);
        }



        // Date picker code

        final Calendar myCalendar = Calendar.getInstance();

        // Handles the date picked for editText7. It writes into the Calendar shared with the other
        // listener, so whichever field was picked last sets the date both dialogs open at next.
        final DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,int dayOfMonth) {
                myCalendar.set(Calendar.YEAR, year);
                // DatePicker passes a zero-based month, the same as Calendar.MONTH, so the value
                // goes in with no adjustment.
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                // Two-digit year: picking 5 March 2021 arrives as year 2021, month 2 and day 5,
                // and is shown as "05/03/21".
                String myFormat = "dd/MM/yy";
                // Locale.US fixes the digits and formatting regardless of the device language.
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                editText7.setText(sdf.format(myCalendar.getTime()));
            }

        };

        // Same as the editText7 listener but fills editText8. Picking a date here also moves the
        // shared Calendar that editText7's dialog opens at.
        final DatePickerDialog.OnDateSetListener date1 = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,int dayOfMonth) {
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                String myFormat = "dd/MM/yy";
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                editText8.setText(sdf.format(myCalendar.getTime()));
            }

        };

        // The dialog opens at the shared Calendar's current values, which are today's date until a
        // date is picked in either field.
        editText7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DatePickerDialog(getActivity(), date, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

        // Opens the picker for editText8 starting from the same shared Calendar.
        editText8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DatePickerDialog(getActivity(), date1, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });


        // On save, rebuilds the full answer array from the current state of the controls, stores
        // it, then turns the pager to page 1.
        btnsave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                //getting userid from shared preferences
                SharedPreferences prefs = getActivity().getSharedPreferences("Userdata", Context.MODE_PRIVATE);
                prefs.edit();
                // "0" is stored as Userid in every entry when the preferences hold no Userid.
                Userid = prefs.getString("Userid", "0");


                resultArray = new JSONArray();
                object = new JSONObject();
                // If any put throws, the remaining entries and the preference write are skipped.
                // The pager still advances, because setCurrentItem sits after the catch.
                try {
                    object.put("Userid", Userid);
                    // The first of 35 entries, added in label order. Every entry carries the same
                    // Userid and Section "A".
                    object.put("Question", textView.getText().toString().trim());
                    // The answer is the spinner's selected item converted to text.
                    object.put("Answer", spinner.getSelectedItem().toString());
                    object.put("Section", "A");
                    resultArray.put(object);

                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView2.getText().toString().trim());
                    object.put("Answer", spinner2.getSelectedItem().toString());
                    object.put("Section", "A");
                    resultArray.put(object);

                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView3.getText().toString().trim());
                    // This answer is not trimmed, unlike most of the text answers, so leading and
                    // trailing spaces are kept.
                    object.put("Answer", editText.getText().toString());
                    object.put("Section", "A");
                    resultArray.put(object);

                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView4.getText().toString().trim());
                    // Always Userdetail entry 3, the only item in spinner3.
                    object.put("Answer", spinner3.getSelectedItem().toString());
                    object.put("Section", "A");
                    resultArray.put(object);

                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView5.getText().toString().trim());
                    // Answers from editText2 to editText6 are trimmed before saving.
                    object.put("Answer", editText2.getText().toString().trim());
                    object.put("Section", "A");
                    resultArray.put(object);

                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView6.getText().toString().trim());
                    object.put("Answer", editText3.getText().toString().trim());
                    object.put("Section", "A");
                    resultArray.put(object);

                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView7.getText().toString().trim());
                    object.put("Answer", editText4.getText().toString().trim());
                    object.put("Section", "A");
                    resultArray.put(object);

                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView8.getText().toString().trim());
                    object.put("Answer", editText5.getText().toString().trim());
                    object.put("Section", "A");
                    resultArray.put(object);

                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView9.getText().toString().trim());
                    object.put("Answer", editText6.getText().toString().trim());
                    object.put("Section", "A");
                    resultArray.put(object);

                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView10.getText().toString().trim());
                    // The label textView10 is saved with an empty answer and no control is read.
                    object.put("Answer", "");
                    object.put("Section", "A");
                    resultArray.put(object);

                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView11.getText().toString().trim());
                    // Holds the picked date as dd/MM/yy, or the text prefilled from entry 10 if no
                    // date was picked.
                    object.put("Answer", editText7.getText().toString().trim());
                    object.put("Section", "A");
                    resultArray.put(object);

                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView12.getText().toString().trim());
                    // Holds the picked date as dd/MM/yy, or the text prefilled from entry 11 if no
                    // date was picked.
                    object.put("Answer", editText8.getText().toString().trim());
                    object.put("Section", "A");
                    resultArray.put(object);


                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView13.getText().toString().trim());
                    // Always Userdetail entry 12, the only item in spinner4.
                    object.put("Answer", spinner4.getSelectedItem().toString());
                    object.put("Section", "A");
                    resultArray.put(object);

                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView14.getText().toString().trim());
                    // The label textView14 is saved with an empty answer.
                    object.put("Answer", "");
                    object.put("Section", "A");
                    resultArray.put(object);


                    // Each group read follows the same steps: an id of -1 means nothing is
                    // checked, and the answer becomes null.
                    selectedRadioButtonID = radioGroup.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {

                        // The checked button is found in this fragment's view by its id. Its label
                        // text is saved, not its position, so a later prefill only matches it when
                        // the label reads Yes or No.
                        radioButton = (RadioButton)vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }

                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView15.getText().toString().trim());
                    // org.json removes the key when put is given null, so an unanswered group
                    // produces an entry with no "Answer" field at all.
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "A");
                    resultArray.put(object);

                    // radioGroup2 answers the question labelled textView16. Groups 1 to 11 pair
                    // with labels 15 to 25.
                    selectedRadioButtonID = radioGroup2.getCheckedRadioButtonId();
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
                    object.put("Section", "A");
                    resultArray.put(object);

                    // radioGroup3 answers textView17.
                    selectedRadioButtonID = radioGroup3.getCheckedRadioButtonId();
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
                    object.put("Section", "A");
                    resultArray.put(object);

                    // radioGroup4 answers textView18.
                    selectedRadioButtonID = radioGroup4.getCheckedRadioButtonId();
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
                    object.put("Section", "A");
                    resultArray.put(object);

                    // radioGroup5 answers textView19.
                    selectedRadioButtonID = radioGroup5.getCheckedRadioButtonId();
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
                    object.put("Section", "A");
                    resultArray.put(object);

                    // radioGroup6 answers textView20.
                    selectedRadioButtonID = radioGroup6.getCheckedRadioButtonId();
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
                    object.put("Section", "A");
                    resultArray.put(object);

                    // radioGroup7 answers textView21.
                    selectedRadioButtonID = radioGroup7.getCheckedRadioButtonId();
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
                    object.put("Section", "A");
                    resultArray.put(object);



                    // radioGroup8 answers textView22.
                    selectedRadioButtonID = radioGroup8.getCheckedRadioButtonId();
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
                    object.put("Section", "A");
                    resultArray.put(object);


                    // radioGroup9 answers textView23.
                    selectedRadioButtonID = radioGroup9.getCheckedRadioButtonId();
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
                    object.put("Section", "A");
                    resultArray.put(object);


                    // radioGroup10 answers textView24.
                    selectedRadioButtonID = radioGroup10.getCheckedRadioButtonId();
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
                    object.put("Section", "A");
                    resultArray.put(object);


                    // radioGroup11 answers textView25.
                    selectedRadioButtonID = radioGroup11.getCheckedRadioButtonId();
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
                    object.put("Section", "A");
                    resultArray.put(object);


                    // textView26 is a heading with no group of its own, saved with an empty answer as
                    // the form saves it. radioGroup12 to radioGroup19 then go with textView27 to
                    // textView34, the positions the page fills them from.
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView26.getText().toString().trim());
                    object.put("Answer", "");
                    object.put("Section", "A");
                    resultArray.put(object);

                    // radioGroup12 answers textView27, so from here group n pairs with label n
                    // plus 15.
                    selectedRadioButtonID = radioGroup12.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {

                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }

                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView27.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "A");
                    resultArray.put(object);


                    // radioGroup13 answers textView28.
                    selectedRadioButtonID = radioGroup13.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {

                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }

                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView28.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "A");
                    resultArray.put(object);


                    // radioGroup14 answers textView29.
                    selectedRadioButtonID = radioGroup14.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {

                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }

                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView29.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "A");
                    resultArray.put(object);


                    // radioGroup15 answers textView30.
                    selectedRadioButtonID = radioGroup15.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {

                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }

                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView30.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "A");
                    resultArray.put(object);


                    // radioGroup16 answers textView31.
                    selectedRadioButtonID = radioGroup16.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {

                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }

                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView31.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "A");
                    resultArray.put(object);


                    // radioGroup17 answers textView32.
                    selectedRadioButtonID = radioGroup17.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {

                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }

                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView32.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "A");
                    resultArray.put(object);


                    // radioGroup18 answers textView33.
                    selectedRadioButtonID = radioGroup18.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {

                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }

                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView33.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "A");
                    resultArray.put(object);


                    // radioGroup19 answers textView34, the last radio question.
                    selectedRadioButtonID = radioGroup19.getCheckedRadioButtonId();
                    if (selectedRadioButtonID != -1) {

                        radioButton = (RadioButton) vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();
                    } else {
                        selectedRadioButtonText = null;
                    }
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView34.getText().toString().trim());
                    object.put("Answer", selectedRadioButtonText);
                    object.put("Section", "A");
                    resultArray.put(object);

                    // The 35th and final entry. editText9's text is saved untrimmed.
                    object = new JSONObject();
                    object.put("Userid", Userid);
                    object.put("Question", textView35.getText().toString().trim());
                    object.put("Answer", editText9.getText().toString());
                    object.put("Section", "A");
                    resultArray.put(object);

                    // The whole section is kept as one string in the "Frag1data" preferences.
                    SharedPreferences prefs1 = getActivity().getSharedPreferences("Frag1data", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor1 = prefs1.edit();

                    // Every save overwrites "Result", so only the latest click's array is kept.
                    editor1.putString("Result", resultArray.toString());
                    editor1.commit();
                    editor1.apply();


                } catch (JSONException e) {
                    // The failure is only logged, with no message shown to the user.
                    e.printStackTrace();
                }

                // Moves to page index 1, the second page, after every click whether or not the
                // store succeeded.
                viewPager.setCurrentItem(1);

            }


        });

        // The framework attaches this view to the container.
        return vi;
    }

    /**
     * Returns today's date as dd/MM/yyyy with a four-digit year, so 5 March 2021 becomes
     * "05/03/2021". This differs from the two-digit year the date pickers write.
     */
    public String Currentdate() {
        Date date = new Date();
        // No locale is passed, so the device's default locale is used, unlike the pickers, which
        // use Locale.US.
        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
        String strDate = formatter.format(date);
        return strDate;

    }


}
