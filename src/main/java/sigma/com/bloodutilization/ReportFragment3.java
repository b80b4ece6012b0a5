/*
 * Shows section C of a report as a form filled in from a list of strings, and saves the user's
 * answers as a JSON array. onCreateView inflates the layout and binds its text fields, labels,
 * spinners and radio groups. It then fills them from fixed positions of the string list passed in
 * the fragment arguments under "list". The save button's listener reads each label and the input
 * paired with it in page order, and builds one JSON object per question carrying the user id from
 * the "Userdata" preferences. It writes the array as text to the "Frag3data" preferences and then
 * switches the activity's ViewPager to page index 3. The views must be bound before the listener
 * runs, because it reads them through the fields.
 */
package sigma.com.bloodutilization;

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
 * Keeps each bound view in its own field so that the save listener, an anonymous class created
 * inside onCreateView, can read them after that method has returned. The static fields (answer
 * array, user id, prefill list) are shared by every instance of this fragment, not held per
 * instance.
 */
public class ReportFragment3 extends Fragment {
    /**
     * Answer array built by the save listener. Each click replaces it with a fresh array before
     * filling it, so the stored result always reflects one click's answers. Because it is static,
     * all instances share one array.
     */
    private static JSONArray resultArray;
    /**
     * Pager owned by the hosting activity, found by id in onCreateView; the save listener moves it
     * to the page at index 3 once the answers are stored.
     */
    ViewPager viewPager;
    /**
     * Scratch slot for the entry being built. Every question block in the save listener assigns a
     * new JSONObject here before putting its four keys, so an entry already appended to the array
     * is never modified by the next question.
     */
    JSONObject object;
    /**
     * Shared prefill values. onCreateView replaces this list with the "list" argument and then
     * reads positions 2 through 84, so the list must hold at least 85 entries or ArrayList.get
     * throws IndexOutOfBoundsException.
     */
    public static ArrayList<String> Userdetail = new ArrayList<>();
    /**
     * Checked button of the radio group currently being read in the save listener; each group's
     * block overwrites it, so after a save it refers to the last group that had a checked button.
     */
    RadioButton radioButton;
    boolean backcolor = true;
    /**
     * Id returned by getCheckedRadioButtonId for the group being read; RadioGroup reports -1 when
     * no button is checked, and the listener treats that case as "no answer".
     */
    int selectedRadioButtonID;
    /**
     * Text of the checked button for the current group, or null when none is checked. Each block
     * assigns it in both branches, so a value left over from an earlier group never leaks into a
     * later question's entry.
     */
    String selectedRadioButtonText = "";
    /**
     * Free-text inputs. onCreateView binds editText through editText28 and prefills editText
     * through editText27 from the argument list; the save listener reads editText through
     * editText27 as trimmed answers.
     */
    EditText editText,editText2, editText3,editText4,editText5,editText6,editText7,editText8,editText9,
            editText10,editText11,editText12,editText13,editText14,editText15,editText16,editText17,editText18,editText19,editText20,
            editText21,editText22,editText23,editText24,editText25,editText26,editText27,editText28,editText29,editText30;
    /**
     * Labels textView to textView90. Most of them supply the question text of a saved entry;
     * textView32, textView39, textView53 and textView61 instead supply the answer for the label
     * just before them. So 86 of the 90 labels become questions, and one save appends 86 JSON
     * objects.
     */
    TextView textView,textView2,textView3,textView4,textView5,textView6,textView7,textView8,textView9,textView10,
            textView11,textView12,textView13,textView14,textView15,textView16,textView17,textView18,textView19,textView20,
            textView21,textView22,textView23,textView24,textView25,textView26,textView27,textView28,textView29,textView30,
            textView31,textView32,textView33,textView34,textView35,textView36,textView37,textView38,textView39,textView40,
            textView41,textView42,textView43,textView44,textView45,textView46,textView47,textView48,textView49,textView50,
            textView51,textView52,textView53,textView54,textView55,textView56,textView57,textView58,textView59,textView60,
            textView61,textView62,textView63,textView64,textView65,textView66,textView67,textView68,textView69,textView70,
            textView71,textView72,textView73,textView74,textView75,textView76,textView77,textView78,textView79,textView80,
            textView81,textView82,textView83,textView84,textView85,textView86,textView87,textView88,textView89,textView90;
    /**
     * Spinner through spinner4 are bound. Each gets an adapter with exactly one value from the
     * argument list, so the item read at save time is that value.
     */
    Spinner spinner,spinner2,spinner3,spinner4,spinner5,spinner6,spinner7,spinner8,spinner9,spinner10;
    /**
     * Two-choice groups. Each bound group is checked from the argument list by the Yes/No rule in
     * onCreateView and is read back on save as the text of whichever button is checked at that
     * moment.
     */
    RadioGroup radioGroup,radioGroup2,radioGroup3,radioGroup4,radioGroup5,radioGroup6,radioGroup7,radioGroup8,radioGroup9,
             radioGroup10,radioGroup11,radioGroup12,radioGroup13,radioGroup14,radioGroup15,radioGroup16,radioGroup17,radioGroup18,
            radioGroup19,radioGroup20,radioGroup21,radioGroup23,radioGroup24,radioGroup25,radioGroup26,radioGroup27,radioGroup28,
            radioGroup29,radioGroup30,radioGroup31,radioGroup32,radioGroup33,radioGroup34,radioGroup35,radioGroup36,radioGroup37,
            radioGroup38,radioGroup39,radioGroup40,radioGroup41,radioGroup42,radioGroup43,radioGroup44,radioGroup45,radioGroup46,
            radioGroup47,radioGroup48,radioGroup49,radioGroup50;
    /**
     * User id read from the "Userdata" preferences on each save, with "0" used when no "Userid"
     * key is stored; it is copied into every entry of the array.
     */
    private static String Userid;
    private static JSONObject jasonObject;
    JSONArray jsonArray;



    /**
     * Works in three passes: bind the views, copy argument values into text fields and spinners,
     * then check radio buttons; last, it attaches the save listener. Preconditions: the arguments
     * bundle must carry a string list under "list", and the hosting activity's layout must contain
     * a ViewPager with id container.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself, while passing container still lets the root take its layout parameters. vi is
        // never reassigned, so the anonymous listener can capture it and use it to look up checked
        // buttons later.
        View vi = inflater.inflate(R.layout.fragment_fragment3, container, false);
        final Button btnsave= vi.findViewById(R.id.btnsave);
        // Looked up on the activity rather than in vi, because the pager hosts this fragment
        // instead of being part of its layout. The cast requires the view with id container to be
        // a ViewPager; if the activity has no such id the field is null and the later
        // setCurrentItem call throws.
        viewPager=(ViewPager) getActivity().findViewById(R.id.container);

        // Each field is bound to the view with the same-named id. findViewById returns null when
        // the inflated layout lacks that id, and the first later call on that field would then
        // throw NullPointerException.
        editText = vi.findViewById(R.id.editText);
        editText2=vi.findViewById(R.id.editText2);
        editText3=vi.findViewById(R.id.editText3);
        editText4=vi.findViewById(R.id.editText4);
        editText5=vi.findViewById(R.id.editText5);
        editText6=vi.findViewById(R.id.editText6);
        editText7=vi.findViewById(R.id.editText7);
        editText8=vi.findViewById(R.id.editText8);
        editText9=vi.findViewById(R.id.editText9);
        editText10=vi.findViewById(R.id.editText10);
        editText11=vi.findViewById(R.id.editText11);
        editText12=vi.findViewById(R.id.editText12);
        editText13=vi.findViewById(R.id.editText13);
        editText14=vi.findViewById(R.id.editText14);
        editText15=vi.findViewById(R.id.editText15);
        editText16=vi.findViewById(R.id.editText16);
        editText17=vi.findViewById(R.id.editText17);
        editText18=vi.findViewById(R.id.editText18);
        editText19=vi.findViewById(R.id.editText19);
        editText20=vi.findViewById(R.id.editText20);
        editText21=vi.findViewById(R.id.editText21);
        editText22=vi.findViewById(R.id.editText22);
        editText23=vi.findViewById(R.id.editText23);
        editText24=vi.findViewById(R.id.editText24);
        editText25=vi.findViewById(R.id.editText25);
        editText26=vi.findViewById(R.id.editText26);
        editText27=vi.findViewById(R.id.editText27);
        editText28=vi.findViewById(R.id.editText28);

        // Labels are bound but never given text in this class, so the question strings written on
        // save are exactly what the layout inflated them with, trimmed.
        textView = vi.findViewById(R.id.textView);
        textView2=vi.findViewById(R.id.textView2);
        textView3=vi.findViewById(R.id.textView3);
        textView4=vi.findViewById(R.id.textView4);
        textView5=vi.findViewById(R.id.textView5);
        textView6=vi.findViewById(R.id.textView6);
        textView7=vi.findViewById(R.id.textView7);
        textView8=vi.findViewById(R.id.textView8);
        textView9=vi.findViewById(R.id.textView9);
        textView10=vi.findViewById(R.id.textView10);
        textView11=vi.findViewById(R.id.textView11);
        textView12=vi.findViewById(R.id.textView12);
        textView13=vi.findViewById(R.id.textView13);
        textView14=vi.findViewById(R.id.textView14);
        textView15=vi.findViewById(R.id.textView15);
        textView16=vi.findViewById(R.id.textView16);
        textView17=vi.findViewById(R.id.textView17);
        textView18=vi.findViewById(R.id.textView18);
        textView19=vi.findViewById(R.id.textView19);
        textView20=vi.findViewById(R.id.textView20);
        textView21=vi.findViewById(R.id.textView21);
        textView22=vi.findViewById(R.id.textView22);
        textView23=vi.findViewById(R.id.textView23);
        textView24=vi.findViewById(R.id.textView24);
        textView25=vi.findViewById(R.id.textView25);
        textView26=vi.findViewById(R.id.textView26);
        textView27=vi.findViewById(R.id.textView27);
        textView28=vi.findViewById(R.id.textView28);
        textView29=vi.findViewById(R.id.textView29);
        textView30=vi.findViewById(R.id.textView30);
        textView31=vi.findViewById(R.id.textView31);
        textView32=vi.findViewById(R.id.textView32);
        textView33=vi.findViewById(R.id.textView33);
        textView34=vi.findViewById(R.id.textView34);
        textView35=vi.findViewById(R.id.textView35);
        textView36=vi.findViewById(R.id.textView36);
        textView37=vi.findViewById(R.id.textView37);
        textView38=vi.findViewById(R.id.textView38);
        textView39=vi.findViewById(R.id.textView39);
        textView40=vi.findViewById(R.id.textView40);
        textView41=vi.findViewById(R.id.textView41);
        textView42=vi.findViewById(R.id.textView42);
        textView43=vi.findViewById(R.id.textView43);
        textView44=vi.findViewById(R.id.textView44);
        textView45=vi.findViewById(R.id.textView45);
        textView46=vi.findViewById(R.id.textView46);
        textView47=vi.findViewById(R.id.textView47);
        textView48=vi.findViewById(R.id.textView48);
        textView49=vi.findViewById(R.id.textView49);
        textView50=vi.findViewById(R.id.textView50);
        textView51=vi.findViewById(R.id.textView51);
        textView52=vi.findViewById(R.id.textView52);
        textView53=vi.findViewById(R.id.textView53);
        textView54=vi.findViewById(R.id.textView54);
        textView55=vi.findViewById(R.id.textView55);
        textView56=vi.findViewById(R.id.textView56);
        textView57=vi.findViewById(R.id.textView57);
        textView58=vi.findViewById(R.id.textView58);
        textView59=vi.findViewById(R.id.textView59);
        textView60=vi.findViewById(R.id.textView60);
        textView61=vi.findViewById(R.id.textView61);
        textView62=vi.findViewById(R.id.textView62);
        textView63=vi.findViewById(R.id.textView63);
        textView64=vi.findViewById(R.id.textView64);
        textView65=vi.findViewById(R.id.textView65);
        textView66=vi.findViewById(R.id.textView66);
        textView67=vi.findViewById(R.id.textView67);
        textView68=vi.findViewById(R.id.textView68);
        textView69=vi.findViewById(R.id.textView69);
        textView70=vi.findViewById(R.id.textView70);
        textView71=vi.findViewById(R.id.textView71);
        textView72=vi.findViewById(R.id.textView72);
        textView73=vi.findViewById(R.id.textView73);
        textView74=vi.findViewById(R.id.textView74);
        textView75=vi.findViewById(R.id.textView75);
        textView76=vi.findViewById(R.id.textView76);
        textView77=vi.findViewById(R.id.textView77);
        textView78=vi.findViewById(R.id.textView78);
        textView79=vi.findViewById(R.id.textView79);
        textView80=vi.findViewById(R.id.textView80);
        textView81=vi.findViewById(R.id.textView81);
        textView82=vi.findViewById(R.id.textView82);
        textView83=vi.findViewById(R.id.textView83);
        textView84=vi.findViewById(R.id.textView84);
        textView85=vi.findViewById(R.id.textView85);
        textView86=vi.findViewById(R.id.textView86);
        textView87=vi.findViewById(R.id.textView87);
        textView88=vi.findViewById(R.id.textView88);
        textView89=vi.findViewById(R.id.textView89);
        textView90=vi.findViewById(R.id.textView90);

        // Four spinners are bound; each is given a one-item adapter further down, built from a
        // single position of the argument list.
        spinner = vi.findViewById(R.id.spinner);
        spinner2=vi.findViewById(R.id.spinner2);
        spinner3=vi.findViewById(R.id.spinner3);
        spinner4=vi.findViewById(R.id.spinner4);

        // Groups are bound in id order. The prefill below checks buttons by child position, so
        // each group needs its Yes choice as child 0 and its No choice as child 1.
        radioGroup=vi.findViewById(R.id.radioGroup);
        radioGroup2=vi.findViewById(R.id.radioGroup2);
        radioGroup3 =vi.findViewById(R.id.radioGroup3);
        radioGroup4 =vi.findViewById(R.id.radioGroup4);
        radioGroup5 =vi.findViewById(R.id.radioGroup5);
        radioGroup6 =vi.findViewById(R.id.radioGroup6);
        radioGroup7 =vi.findViewById(R.id.radioGroup7);
        radioGroup8 =vi.findViewById(R.id.radioGroup8);
        radioGroup9 =vi.findViewById(R.id.radioGroup9);
        radioGroup10 =vi.findViewById(R.id.radioGroup10);
        radioGroup11 =vi.findViewById(R.id.radioGroup11);
        radioGroup12 =vi.findViewById(R.id.radioGroup12);
        radioGroup13 =vi.findViewById(R.id.radioGroup13);
        radioGroup14 =vi.findViewById(R.id.radioGroup14);
        radioGroup15 =vi.findViewById(R.id.radioGroup15);
        radioGroup16 =vi.findViewById(R.id.radioGroup16);
        radioGroup17 =vi.findViewById(R.id.radioGroup17);
        radioGroup18 =vi.findViewById(R.id.radioGroup18);
        radioGroup19 =vi.findViewById(R.id.radioGroup19);
        radioGroup20 =vi.findViewById(R.id.radioGroup20);
        radioGroup21 =vi.findViewById(R.id.radioGroup21);
        radioGroup23 =vi.findViewById(R.id.radioGroup23);
        radioGroup24 =vi.findViewById(R.id.radioGroup24);
        radioGroup25 =vi.findViewById(R.id.radioGroup25);
        radioGroup26 =vi.findViewById(R.id.radioGroup26);
        radioGroup27 =vi.findViewById(R.id.radioGroup27);
        radioGroup28 =vi.findViewById(R.id.radioGroup28);
        radioGroup29 =vi.findViewById(R.id.radioGroup29);
        radioGroup30 =vi.findViewById(R.id.radioGroup30);
        radioGroup31 =vi.findViewById(R.id.radioGroup31);
        radioGroup32 =vi.findViewById(R.id.radioGroup32);
        radioGroup33 =vi.findViewById(R.id.radioGroup33);
        radioGroup34 =vi.findViewById(R.id.radioGroup34);
        radioGroup35 =vi.findViewById(R.id.radioGroup35);
        radioGroup36 =vi.findViewById(R.id.radioGroup36);
        radioGroup37 =vi.findViewById(R.id.radioGroup37);
        radioGroup38 =vi.findViewById(R.id.radioGroup38);
        radioGroup39 =vi.findViewById(R.id.radioGroup39);
        radioGroup40 =vi.findViewById(R.id.radioGroup40);
        radioGroup41 =vi.findViewById(R.id.radioGroup41);
        radioGroup42 =vi.findViewById(R.id.radioGroup42);
        radioGroup43 =vi.findViewById(R.id.radioGroup43);
        radioGroup44 =vi.findViewById(R.id.radioGroup44);
        radioGroup45 =vi.findViewById(R.id.radioGroup45);
        radioGroup46 =vi.findViewById(R.id.radioGroup46);

        // Replaces the shared static list with the one passed in the arguments. getArguments
        // returns null when no bundle was set, so the creator of this fragment must supply a
        // bundle with a string list under "list" before the view is created.
        Userdetail = getArguments().getStringArrayList("list");

        // Text fields take values from fixed list positions; here editText shows position 7, and
        // on save it answers textView8.
        editText.setText(Userdetail.get(7));
        // editText2 shows position 12 and, on save, answers textView13.
        editText2.setText(Userdetail.get(12));
        // editText3 shows position 23 and answers textView24 on save.
        editText3.setText(Userdetail.get(23));
        // editText4 through editText7 read consecutive positions 31 to 34 and on save answer
        // textView33 to textView36 in the same order.
        editText4.setText(Userdetail.get(31));
        editText5.setText(Userdetail.get(32));
        editText6.setText(Userdetail.get(33));
        editText7.setText(Userdetail.get(34));
        // editText8 through editText15 read positions 37 to 44; in the save they answer textView40
        // to textView47, one position per label in order.
        editText8.setText(Userdetail.get(37));
        editText9.setText(Userdetail.get(38));
        editText10.setText(Userdetail.get(39));
        editText11.setText(Userdetail.get(40));
        editText12.setText(Userdetail.get(41));
        editText13.setText(Userdetail.get(42));
        editText14.setText(Userdetail.get(43));
        editText15.setText(Userdetail.get(44));
        // editText16 through editText20 read positions 50 to 54 and answer textView54 to
        // textView58 when saved.
        editText16.setText(Userdetail.get(50));
        editText17.setText(Userdetail.get(51));
        editText18.setText(Userdetail.get(52));
        editText19.setText(Userdetail.get(53));
        editText20.setText(Userdetail.get(54));
        // editText21 and editText22 read positions 57 and 58 and answer textView62 and textView63.
        editText21.setText(Userdetail.get(57));
        editText22.setText(Userdetail.get(58));
        // editText23 reads position 60 and answers textView65 on save.
        editText23.setText(Userdetail.get(60));
        // editText24 reads position 63 and answers textView68 on save.
        editText24.setText(Userdetail.get(63));
        // editText25 reads position 74 and answers textView79 on save.
        editText25.setText(Userdetail.get(74));
        // editText26 reads position 84, the highest position read anywhere in this method, which
        // is why the list needs at least 85 entries; it answers textView89.
        editText26.setText(Userdetail.get(84));
        // editText27 reads position 36 although it is bound last; on save it answers textView49,
        // between radioGroup21 at position 35 and radioGroup23 at position 37.
        editText27.setText(Userdetail.get(36));

        // A one-element array means the dropdown offers no other choice. If position 11 holds
        // "abc", the spinner's only item is "abc", and the saved answer for textView12 is "abc" as
        // well, trimmed.
        String[] spinnerarray={Userdetail.get(11)};
        // simple_spinner_item and simple_spinner_dropdown_item come from android.R, the platform
        // resources, and set how the closed spinner and its open list render each string.
        ArrayAdapter<String> spinnerArrayAdapter111=new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item,spinnerarray);
        spinnerArrayAdapter111.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(spinnerArrayAdapter111);

        // spinner2 gets position 18 as its single item and answers textView19 on save.
        String[] spinnerarray2={Userdetail.get(18)};
        ArrayAdapter<String> spinnerArrayAdapter222=new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item,spinnerarray2);
        spinnerArrayAdapter222.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner2.setAdapter(spinnerArrayAdapter222);

        // spinner3 gets position 25 as its single item and answers textView26 on save.
        String[] spinnerarray3={Userdetail.get(25)};
        ArrayAdapter<String> spinnerArrayAdapter333=new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item,spinnerarray3);
        spinnerArrayAdapter333.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner3.setAdapter(spinnerArrayAdapter333);

        // spinner4 gets position 72 as its single item and answers textView75 on save.
        String[] spinnerarray4={Userdetail.get(72)};
        ArrayAdapter<String> spinnerArrayAdapter444=new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item,spinnerarray4);
        spinnerArrayAdapter444.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner4.setAdapter(spinnerArrayAdapter444);

        // Prefill rule used by each block below: the list value is compared ignoring case, "Yes"
        // checks child 0 and "No" checks child 1, and any other value, including "", leaves the
        // group as the layout declared it. For example "YES" checks child 0, while "y" checks
        // nothing. A null entry throws NullPointerException, since equalsIgnoreCase is called on
        // it.
        if(Userdetail.get(2).equalsIgnoreCase("Yes"))
        {
            // getChildAt counts every direct child of the group, so any view placed before the
            // buttons would shift these positions and the cast to RadioButton would throw
            // ClassCastException.
            RadioButton radioButton1= (RadioButton) radioGroup.getChildAt(0);
            // Checking a button inside a RadioGroup makes the group uncheck its other button, so
            // at most one choice stays checked after the prefill.
            radioButton1.setChecked(true);
        }
        else if(Userdetail.get(2).equalsIgnoreCase("No"))
        {
            RadioButton radioButton1= (RadioButton) radioGroup.getChildAt(1);
            radioButton1.setChecked(true);
        }

        // radioGroup2 follows list position 5; on save its checked text becomes the answer for
        // textView3.
        if(Userdetail.get(5).equalsIgnoreCase("Yes"))
        {
            RadioButton radioButton1= (RadioButton) radioGroup2.getChildAt(0);
            radioButton1.setChecked(true);
        }
        else if(Userdetail.get(5).equalsIgnoreCase("No"))
        {
            RadioButton radioButton1= (RadioButton) radioGroup2.getChildAt(1);
            radioButton1.setChecked(true);
        }

        // radioGroup3 follows position 12 and answers textView4 on save.
        if(Userdetail.get(12).equalsIgnoreCase("Yes"))
        {
            RadioButton radioButton1= (RadioButton) radioGroup3.getChildAt(0);
            radioButton1.setChecked(true);
        }
        else if(Userdetail.get(12).equalsIgnoreCase("No"))
        {
            RadioButton radioButton1= (RadioButton) radioGroup3.getChildAt(1);
            radioButton1.setChecked(true);
        }

        // radioGroup4 follows position 13 and answers textView5.
        if(Userdetail.get(13).equalsIgnoreCase("Yes"))
        {
            RadioButton radioButton1= (RadioButton) radioGroup4.getChildAt(0);
            radioButton1.setChecked(true);
        }
        else if(Userdetail.get(13).equalsIgnoreCase("No"))
        {
            RadioButton radioButton1= (RadioButton) radioGroup4.getChildAt(1);
            radioButton1.setChecked(true);
        }

        // radioGroup5 follows position 14 and answers textView6.
        if(Userdetail.get(14).equalsIgnoreCase("Yes"))
        {
            RadioButton radioButton1= (RadioButton) radioGroup5.getChildAt(0);
            radioButton1.setChecked(true);
        }
        else if(Userdetail.get(14).equalsIgnoreCase("No"))
        {
            RadioButton radioButton1= (RadioButton) radioGroup5.getChildAt(1);
            radioButton1.setChecked(true);
        }

        // radioGroup6 follows position 16 and answers textView7.
        if(Userdetail.get(16).equalsIgnoreCase("Yes"))
        {
            RadioButton radioButton1= (RadioButton) radioGroup6.getChildAt(0);
            radioButton1.setChecked(true);
        }
        else if(Userdetail.get(16).equalsIgnoreCase("No"))
        {
            RadioButton radioButton1= (RadioButton) radioGroup6.getChildAt(1);
            radioButton1.setChecked(true);
        }

        // radioGroup7 follows position 17 and answers textView9; textView8 sits between them
        // because it is answered by editText.
        if(Userdetail.get(17).equalsIgnoreCase("Yes"))
        {
            RadioButton radioButton1= (RadioButton) radioGroup7.getChildAt(0);
            radioButton1.setChecked(true);
        }
        else if(Userdetail.get(17).equalsIgnoreCase("No"))
        {
            RadioButton radioButton1= (RadioButton) radioGroup7.getChildAt(1);
            radioButton1.setChecked(true);
        }

        // radioGroup8 follows position 18 and answers textView10 on save.
        if(Userdetail.get(18).equalsIgnoreCase("Yes"))
        {
            RadioButton radioButton1= (RadioButton) radioGroup8.getChildAt(0);
            radioButton1.setChecked(true);
        }
        else if(Userdetail.get(18).equalsIgnoreCase("No"))
        {
            RadioButton radioButton1= (RadioButton) radioGroup8.getChildAt(1);
            radioButton1.setChecked(true);
        }

        // radioGroup9 follows position 19 and answers textView11.
        if(Userdetail.get(19).equalsIgnoreCase("Yes"))
        {
            RadioButton radioButton1= (RadioButton) radioGroup9.getChildAt(0);
            radioButton1.setChecked(true);
        }
        else if(Userdetail.get(19).equalsIgnoreCase("No"))
        {
            RadioButton radioButton1= (RadioButton) radioGroup9.getChildAt(1);
            radioButton1.setChecked(true);
        }

        // radioGroup10 follows position 20 and answers textView14, after the spinner and editText2
        // questions.
        if(Userdetail.get(20).equalsIgnoreCase("Yes"))
        {
            RadioButton radioButton1= (RadioButton) radioGroup10.getChildAt(0);
            radioButton1.setChecked(true);
        }
        else if(Userdetail.get(20).equalsIgnoreCase("No"))
        {
            RadioButton radioButton1= (RadioButton) radioGroup10.getChildAt(1);
            radioButton1.setChecked(true);
        }

        // radioGroup11 follows position 21 and answers textView16.
        if(Userdetail.get(21).equalsIgnoreCase("Yes"))
        {
            RadioButton radioButton1= (RadioButton) radioGroup11.getChildAt(0);
            radioButton1.setChecked(true);
        }
        else if(Userdetail.get(21).equalsIgnoreCase("No"))
        {
            RadioButton radioButton1= (RadioButton) radioGroup11.getChildAt(1);
            radioButton1.setChecked(true);
        }


        // radioGroup12 follows position 22 and answers textView17.
        if(Userdetail.get(22).equalsIgnoreCase("Yes"))
        {
            RadioButton radioButton1= (RadioButton) radioGroup12.getChildAt(0);
            radioButton1.setChecked(true);
        }
        else if(Userdetail.get(22).equalsIgnoreCase("No"))
        {
            RadioButton radioButton1= (RadioButton) radioGroup12.getChildAt(1);
            radioButton1.setChecked(true);
        }

        // radioGroup13 follows position 23 and answers textView18.
        if(Userdetail.get(23).equalsIgnoreCase("Yes"))
        {
            RadioButton radioButton1= (RadioButton) radioGroup13.getChildAt(0);
            radioButton1.setChecked(true);
        }
        else if(Userdetail.get(23).equalsIgnoreCase("No"))
        {
            RadioButton radioButton1= (RadioButton) radioGroup13.getChildAt(1);
            radioButton1.setChecked(true);
        }

        // radioGroup14 follows position 24 and answers textView21.
        if(Userdetail.get(24).equalsIgnoreCase("Yes"))
        {
            RadioButton radioButton1= (RadioButton) radioGroup14.getChildAt(0);
            radioButton1.setChecked(true);
        }
        else if(Userdetail.get(24).equalsIgnoreCase("No"))
        {
            RadioButton radioButton1= (RadioButton) radioGroup14.getChildAt(1);
            radioButton1.setChecked(true);
        }

        // radioGroup15 follows position 25 and answers textView22.
        if(Userdetail.get(25).equalsIgnoreCase("Yes"))
        {
            RadioButton radioButton1= (RadioButton) radioGroup15.getChildAt(0);
            radioButton1.setChecked(true);
        }
        else if(Userdetail.get(25).equalsIgnoreCase("No"))
        {
            RadioButton radioButton1= (RadioButton) radioGroup15.getChildAt(1);
            radioButton1.setChecked(true);
        }

        // radioGroup16 follows position 26 and answers textView23.
        if(Userdetail.get(26).equalsIgnoreCase("Yes"))
        {
            RadioButton radioButton1= (RadioButton) radioGroup16.getChildAt(0);
            radioButton1.setChecked(true);
        }
        else if(Userdetail.get(26).equalsIgnoreCase("No"))
        {
            RadioButton radioButton1= (RadioButton) radioGroup16.getChildAt(1);
            radioButton1.setChecked(true);
        }

        // radioGroup17 follows position 28 and answers textView25.
        if(Userdetail.get(28).equalsIgnoreCase("Yes"))
        {
            RadioButton radioButton1= (RadioButton) radioGroup17.getChildAt(0);
            radioButton1.setChecked(true);
        }
        else if(Userdetail.get(28).equalsIgnoreCase("No"))
        {
            RadioButton radioButton1= (RadioButton) radioGroup17.getChildAt(1);
            radioButton1.setChecked(true);
        }

        // radioGroup18 follows position 30 and answers textView27.
        if(Userdetail.get(30).equalsIgnoreCase("Yes"))
        {
            RadioButton radioButton1= (RadioButton) radioGroup18.getChildAt(0);
            radioButton1.setChecked(true);
        }
        else if(Userdetail.get(30).equalsIgnoreCase("No"))
        {
            RadioButton radioButton1= (RadioButton) radioGroup18.getChildAt(1);
            radioButton1.setChecked(true);
        }

        // radioGroup19 follows position 31 and answers textView28.
        if(Userdetail.get(31).equalsIgnoreCase("Yes"))
        {
            RadioButton radioButton1= (RadioButton) radioGroup19.getChildAt(0);
            radioButton1.setChecked(true);
        }
        else if(Userdetail.get(31).equalsIgnoreCase("No"))
        {
            RadioButton radioButton1= (RadioButton) radioGroup19.getChildAt(1);
            radioButton1.setChecked(true);
        }

        // radioGroup20 follows position 34 and answers textView29.
        if(Userdetail.get(34).equalsIgnoreCase("Yes"))
        {
            RadioButton radioButton1= (RadioButton) radioGroup20.getChildAt(0);
            radioButton1.setChecked(true);
        }
        else if(Userdetail.get(34).equalsIgnoreCase("No"))
        {
            RadioButton radioButton1= (RadioButton) radioGroup20.getChildAt(1);
            radioButton1.setChecked(true);
        }

        // radioGroup21 follows position 35 and answers textView48, well after the run of text
        // fields textView33 to textView47.
        if(Userdetail.get(35).equalsIgnoreCase("Yes"))
        {
            RadioButton radioButton1= (RadioButton) radioGroup21.getChildAt(0);
            radioButton1.setChecked(true);
        }
        else if(Userdetail.get(35).equalsIgnoreCase("No"))
        {
            RadioButton radioButton1= (RadioButton) radioGroup21.getChildAt(1);
            radioButton1.setChecked(true);
        }


        // radioGroup23 follows position 37; on save it answers textView50.
        if(Userdetail.get(37).equalsIgnoreCase("Yes"))
        {
            RadioButton radioButton1= (RadioButton) radioGroup23.getChildAt(0);
            radioButton1.setChecked(true);
        }
        else if(Userdetail.get(37).equalsIgnoreCase("No"))
        {
            RadioButton radioButton1= (RadioButton) radioGroup23.getChildAt(1);
            radioButton1.setChecked(true);
        }

        // radioGroup24 follows position 38 and answers textView51.
        if(Userdetail.get(38).equalsIgnoreCase("Yes"))
        {
            RadioButton radioButton1= (RadioButton) radioGroup24.getChildAt(0);
            radioButton1.setChecked(true);
        }
        else if(Userdetail.get(38).equalsIgnoreCase("No"))
        {
            RadioButton radioButton1= (RadioButton) radioGroup24.getChildAt(1);
            radioButton1.setChecked(true);
        }

        // radioGroup25 follows position 39 and answers textView59.
        if(Userdetail.get(39).equalsIgnoreCase("Yes"))
        {
            RadioButton radioButton1= (RadioButton) radioGroup25.getChildAt(0);
            radioButton1.setChecked(true);
        }
        else if(Userdetail.get(39).equalsIgnoreCase("No"))
        {
            RadioButton radioButton1= (RadioButton) radioGroup25.getChildAt(1);
            radioButton1.setChecked(true);
        }

        // radioGroup26 follows position 42 and answers textView64.
        if(Userdetail.get(42).equalsIgnoreCase("Yes"))
        {
            RadioButton radioButton1= (RadioButton) radioGroup26.getChildAt(0);
            radioButton1.setChecked(true);
        }
        else if(Userdetail.get(42).equalsIgnoreCase("No"))
        {
            RadioButton radioButton1= (RadioButton) radioGroup26.getChildAt(1);
            radioButton1.setChecked(true);
        }

        // radioGroup27 follows position 43 and answers textView66.
        if(Userdetail.get(43).equalsIgnoreCase("Yes"))
        {
            RadioButton radioButton1= (RadioButton) radioGroup27.getChildAt(0);
            radioButton1.setChecked(true);
        }
        else if(Userdetail.get(43).equalsIgnoreCase("No"))
        {
            RadioButton radioButton1= (RadioButton) radioGroup27.getChildAt(1);
            radioButton1.setChecked(true);
        }

        // radioGroup28 follows position 44 and answers textView67.
        if(Userdetail.get(44).equalsIgnoreCase("Yes"))
        {
            RadioButton radioButton1= (RadioButton) radioGroup28.getChildAt(0);
            radioButton1.setChecked(true);
        }
        else if(Userdetail.get(44).equalsIgnoreCase("No"))
        {
            RadioButton radioButton1= (RadioButton) radioGroup28.getChildAt(1);
            radioButton1.setChecked(true);
        }

        // radioGroup29 follows position 48 and answers textView69.
        if(Userdetail.get(48).equalsIgnoreCase("Yes"))
        {
            RadioButton radioButton1= (RadioButton) radioGroup29.getChildAt(0);
            radioButton1.setChecked(true);
        }
        else if(Userdetail.get(48).equalsIgnoreCase("No"))
        {
            RadioButton radioButton1= (RadioButton) radioGroup29.getChildAt(1);
            radioButton1.setChecked(true);
        }

        // radioGroup30 follows position 49 and answers textView70.
        if(Userdetail.get(49).equalsIgnoreCase("Yes"))
        {
            RadioButton radioButton1= (RadioButton) radioGroup30.getChildAt(0);
            radioButton1.setChecked(true);
        }
        else if(Userdetail.get(49).equalsIgnoreCase("No"))
        {
            RadioButton radioButton1= (RadioButton) radioGroup30.getChildAt(1);
            radioButton1.setChecked(true);
        }


        // radioGroup31 follows position 50 and answers textView71.
        if(Userdetail.get(50).equalsIgnoreCase("Yes"))
        {
            RadioButton radioButton1= (RadioButton) radioGroup31.getChildAt(0);
            radioButton1.setChecked(true);
        }
        else if(Userdetail.get(50).equalsIgnoreCase("No"))
        {
            RadioButton radioButton1= (RadioButton) radioGroup31.getChildAt(1);
            radioButton1.setChecked(true);
        }

        if(Userdetail.get(51).equalsIgnoreCase("Yes"))
        {
            RadioButton radioButton1= (RadioButton) radioGroup32.getChildAt(0);
            radioButton1.setChecked(true);
        }
        else if(Userdetail.get(51).equalsIgnoreCase("No"))
        {
            RadioButton radioButton1= (RadioButton) radioGroup32.getChildAt(1);
            radioButton1.setChecked(true);
        }

        if(Userdetail.get(52).equalsIgnoreCase("Yes"))
        {
            RadioButton radioButton1= (RadioButton) radioGroup32.getChildAt(0);
            radioButton1.setChecked(true);
        }
        else if(Userdetail.get(52).equalsIgnoreCase("No"))
        {
            RadioButton radioButton1= (RadioButton) radioGroup32.getChildAt(1);
            radioButton1.setChecked(true);
        }

        // radioGroup33 follows position 53 and answers textView73.
        if(Userdetail.get(53).equalsIgnoreCase("Yes"))
        {
            RadioButton radioButton1= (RadioButton) radioGroup33.getChildAt(0);
            radioButton1.setChecked(true);
        }
        else if(Userdetail.get(53).equalsIgnoreCase("No"))
        {
            RadioButton radioButton1= (RadioButton) radioGroup33.getChildAt(1);
            radioButton1.setChecked(true);
        }

        // radioGroup34 follows position 54 and answers textView74.
        if(Userdetail.get(54).equalsIgnoreCase("Yes"))
        {
            RadioButton radioButton1= (RadioButton) radioGroup34.getChildAt(0);
            radioButton1.setChecked(true);
        }
        else if(Userdetail.get(54).equalsIgnoreCase("No"))
        {
            RadioButton radioButton1= (RadioButton) radioGroup34.getChildAt(1);
            radioButton1.setChecked(true);
        }

        // radioGroup35 follows position 55 and answers textView76, after the spinner4 question.
        if(Userdetail.get(55).equalsIgnoreCase("Yes"))
        {
            RadioButton radioButton1= (RadioButton) radioGroup35.getChildAt(0);
            radioButton1.setChecked(true);
        }
        else if(Userdetail.get(55).equalsIgnoreCase("No"))
        {
            RadioButton radioButton1= (RadioButton) radioGroup35.getChildAt(1);
            radioButton1.setChecked(true);
        }


        // radioGroup36 follows position 58 and answers textView78.
        if(Userdetail.get(58).equalsIgnoreCase("Yes"))
        {
            RadioButton radioButton1= (RadioButton) radioGroup36.getChildAt(0);
            radioButton1.setChecked(true);
        }
        else if(Userdetail.get(58).equalsIgnoreCase("No"))
        {
            RadioButton radioButton1= (RadioButton) radioGroup36.getChildAt(1);
            radioButton1.setChecked(true);
        }

        // radioGroup37 follows position 59 and answers textView80.
        if(Userdetail.get(59).equalsIgnoreCase("Yes"))
        {
            RadioButton radioButton1= (RadioButton) radioGroup37.getChildAt(0);
            radioButton1.setChecked(true);
        }
        else if(Userdetail.get(59).equalsIgnoreCase("No"))
        {
            RadioButton radioButton1= (RadioButton) radioGroup37.getChildAt(1);
            radioButton1.setChecked(true);
        }

        // radioGroup38 follows position 60 and answers textView81.
        if(Userdetail.get(60).equalsIgnoreCase("Yes"))
        {
            RadioButton radioButton1= (RadioButton) radioGroup38.getChildAt(0);
            radioButton1.setChecked(true);
        }
        else if(Userdetail.get(60).equalsIgnoreCase("No"))
        {
            RadioButton radioButton1= (RadioButton) radioGroup38.getChildAt(1);
            radioButton1.setChecked(true);
        }

        // radioGroup39 follows position 61 and answers textView82.
        if(Userdetail.get(61).equalsIgnoreCase("Yes"))
        {
            RadioButton radioButton1= (RadioButton) radioGroup39.getChildAt(0);
            radioButton1.setChecked(true);
        }
        else if(Userdetail.get(61).equalsIgnoreCase("No"))
        {
            RadioButton radioButton1= (RadioButton) radioGroup39.getChildAt(1);
            radioButton1.setChecked(true);
        }

        // radioGroup40 follows position 62 and answers textView83.
        if(Userdetail.get(62).equalsIgnoreCase("Yes"))
        {
            RadioButton radioButton1= (RadioButton) radioGroup40.getChildAt(0);
            radioButton1.setChecked(true);
        }
        else if(Userdetail.get(62).equalsIgnoreCase("No"))
        {
            RadioButton radioButton1= (RadioButton) radioGroup40.getChildAt(1);
            radioButton1.setChecked(true);
        }


        // radioGroup41 follows position 63 and answers textView84.
        if(Userdetail.get(63).equalsIgnoreCase("Yes"))
        {
            RadioButton radioButton1= (RadioButton) radioGroup41.getChildAt(0);
            radioButton1.setChecked(true);
        }
        else if(Userdetail.get(63).equalsIgnoreCase("No"))
        {
            RadioButton radioButton1= (RadioButton) radioGroup41.getChildAt(1);
            radioButton1.setChecked(true);
        }

        // radioGroup42 follows position 64 and answers textView85.
        if(Userdetail.get(64).equalsIgnoreCase("Yes"))
        {
            RadioButton radioButton1= (RadioButton) radioGroup42.getChildAt(0);
            radioButton1.setChecked(true);
        }
        else if(Userdetail.get(64).equalsIgnoreCase("No"))
        {
            RadioButton radioButton1= (RadioButton) radioGroup42.getChildAt(1);
            radioButton1.setChecked(true);
        }


        // radioGroup43 follows position 66 and answers textView86.
        if(Userdetail.get(66).equalsIgnoreCase("Yes"))
        {
            RadioButton radioButton1= (RadioButton) radioGroup43.getChildAt(0);
            radioButton1.setChecked(true);
        }
        else if(Userdetail.get(66).equalsIgnoreCase("No"))
        {
            RadioButton radioButton1= (RadioButton) radioGroup43.getChildAt(1);
            radioButton1.setChecked(true);
        }

        // radioGroup44 follows position 67 and answers textView87.
        if(Userdetail.get(67).equalsIgnoreCase("Yes"))
        {
            RadioButton radioButton1= (RadioButton) radioGroup44.getChildAt(0);
            radioButton1.setChecked(true);
        }
        else if(Userdetail.get(67).equalsIgnoreCase("No"))
        {
            RadioButton radioButton1= (RadioButton) radioGroup44.getChildAt(1);
            radioButton1.setChecked(true);
        }

        // radioGroup45 follows position 68 and answers textView88.
        if(Userdetail.get(68).equalsIgnoreCase("Yes"))
        {
            RadioButton radioButton1= (RadioButton) radioGroup45.getChildAt(0);
            radioButton1.setChecked(true);
        }
        else if(Userdetail.get(68).equalsIgnoreCase("No"))
        {
            RadioButton radioButton1= (RadioButton) radioGroup45.getChildAt(1);
            radioButton1.setChecked(true);
        }

        // radioGroup46 follows position 70, the last group prefilled, and answers textView90, the
        // last entry in the saved array.
        if(Userdetail.get(70).equalsIgnoreCase("Yes"))
        {
            RadioButton radioButton1= (RadioButton) radioGroup46.getChildAt(0);
            radioButton1.setChecked(true);
        }
        else if(Userdetail.get(70).equalsIgnoreCase("No"))
        {
            RadioButton radioButton1= (RadioButton) radioGroup46.getChildAt(1);
            radioButton1.setChecked(true);
        }





        // Collects the section C answers as JSON, stores them and moves to the next page
        btnsave.setOnClickListener(new View.OnClickListener() {
            // Runs on the main thread for each tap. It rebuilds the whole answer array from the
            // current state of the views, so edits made after an earlier save are picked up, and
            // it ends by moving the pager even when building the array threw.
            @Override
            public void onClick(View v) {

                // When the "Userdata" file has no "Userid" key, getString returns the default "0",
                // so entries are still produced, with user id "0".
                SharedPreferences prefs = getActivity().getSharedPreferences("Userdata", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                Userid = prefs.getString("Userid", "0");
                editor.apply();
                // A fresh array on each click means repeated saves replace earlier results instead
                // of appending: two taps still store 86 entries, not 172.
                resultArray =  new JSONArray();

                Userid = prefs.getString("Userid", "0");

                // First entry: the label of textView with an empty answer. Unlike a null answer,
                // "" keeps the Answer key present in the JSON. The same empty-answer form appears
                // for textView15, textView20, textView30, textView37 and textView77.
                object=new JSONObject();
                try {
                    // Every entry has the same four keys; with no stored id and Yes checked, an
                    // entry reads {"Userid":"0","Question":"label
                    // text","Answer":"Yes","Section":"C"}, where the answer is the checked
                    // button's own text.
                    object.put("Userid",Userid);
                    object.put("Question",textView.getText().toString().trim());
                    object.put("Answer","");
                    object.put("Section","C");
                    // put appends to the end, so the array follows the order of these blocks,
                    // which is the page's question order; moving a block moves that question's
                    // position in the stored array.
                    resultArray.put(object);



                    // Pattern used for each radio group read below: take the checked id and,
                    // unless it is -1, find that button in vi and read its label. The stored
                    // answer is the button's displayed text, so it equals "Yes" or "No" only when
                    // the layout labels say exactly that.
                    selectedRadioButtonID = radioGroup.getCheckedRadioButtonId();

                    if(selectedRadioButtonID != -1){
                        // findViewById returns the first view in vi with that id, so each button
                        // id needs to be unique across the whole layout for the right button's
                        // text to be read.
                        radioButton = (RadioButton)vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();

                    }else{
                        // With nothing checked the answer is null, and org.json's put with a null
                        // value removes the key instead of storing it, so that question's entry
                        // has no Answer key at all.
                        selectedRadioButtonText = null;
                    }
                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView2.getText().toString().trim());
                    // Answer for textView2 comes from radioGroup, which the prefill checked from
                    // list position 2.
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","C");
                    resultArray.put(object);

                    // radioGroup2 answers textView3; until the text field entry below, each label
                    // number is one above its group's number.
                    selectedRadioButtonID = radioGroup2.getCheckedRadioButtonId();

                    if(selectedRadioButtonID != -1){
                        radioButton = (RadioButton)vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();

                    }else{
                        selectedRadioButtonText = null;
                    }
                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView3.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","C");
                    resultArray.put(object);

                    // radioGroup3 answers textView4 with the text of its checked button, or no
                    // Answer key when none is checked.
                    selectedRadioButtonID = radioGroup3.getCheckedRadioButtonId();

                    if(selectedRadioButtonID != -1){
                        radioButton = (RadioButton)vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();

                    }else{
                        selectedRadioButtonText = null;
                    }

                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView4.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","C");
                    resultArray.put(object);

                    // radioGroup4 answers textView5.
                    selectedRadioButtonID = radioGroup4.getCheckedRadioButtonId();

                    if(selectedRadioButtonID != -1){
                        radioButton = (RadioButton)vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();

                    }else{
                        selectedRadioButtonText = null;
                    }
                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView5.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","C");
                    resultArray.put(object);

                    // radioGroup5 answers textView6.
                    selectedRadioButtonID = radioGroup5.getCheckedRadioButtonId();

                    if(selectedRadioButtonID != -1){
                        radioButton = (RadioButton)vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();

                    }else{
                        selectedRadioButtonText = null;
                    }
                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView6.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","C");
                    resultArray.put(object);

                    // radioGroup6 answers textView7, the last pairing where the label number is
                    // one above the group number.
                    selectedRadioButtonID = radioGroup6.getCheckedRadioButtonId();

                    if(selectedRadioButtonID != -1){
                        radioButton = (RadioButton)vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();

                    }else{
                        selectedRadioButtonText = null;
                    }
                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView7.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","C");
                    resultArray.put(object);

                    // textView8 is answered by editText instead of a radio group, so from here
                    // each label number runs two above its group: textView9 takes radioGroup7.
                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView8.getText().toString().trim());
                    // trim strips leading and trailing whitespace, so "  12 " is saved as "12"; an
                    // empty field saves "" and keeps the Answer key, unlike an unchecked radio
                    // group.
                    object.put("Answer",editText.getText().toString().trim());
                    object.put("Section","C");
                    resultArray.put(object);



                    // radioGroup7 answers textView9.
                    selectedRadioButtonID = radioGroup7.getCheckedRadioButtonId();

                    if(selectedRadioButtonID != -1){
                        radioButton = (RadioButton)vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();

                    }else{
                        selectedRadioButtonText = null;
                    }
                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView9.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","C");
                    resultArray.put(object);


                    // radioGroup8 answers textView10.
                    selectedRadioButtonID = radioGroup8.getCheckedRadioButtonId();

                    if(selectedRadioButtonID != -1){
                        radioButton = (RadioButton)vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();

                    }else{
                        selectedRadioButtonText = null;
                    }
                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView10.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","C");
                    resultArray.put(object);

                    // radioGroup9 answers textView11.
                    selectedRadioButtonID = radioGroup9.getCheckedRadioButtonId();

                    if(selectedRadioButtonID != -1){
                        radioButton = (RadioButton)vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();

                    }else{
                        selectedRadioButtonText = null;
                    }

                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView11.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","C");
                    resultArray.put(object);


                    // textView12 is answered with the spinner's only item, the value copied from
                    // list position 11, trimmed, so the saved answer follows the input list rather
                    // than a user choice.
                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView12.getText().toString().trim());
                    object.put("Answer",spinner.getSelectedItem().toString().trim());
                    object.put("Section","C");
                    resultArray.put(object);


                    // textView13 takes editText2's text, which was prefilled from position 12 and
                    // may have been edited since.
                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView13.getText().toString().trim());
                    object.put("Answer",editText2.getText().toString().trim());
                    object.put("Section","C");
                    resultArray.put(object);

                    // radioGroup10 answers textView14; after the spinner and editText2 entries the
                    // label number is four above the group number.
                    selectedRadioButtonID = radioGroup10.getCheckedRadioButtonId();

                    if(selectedRadioButtonID != -1){
                        radioButton = (RadioButton)vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();

                    }else{
                        selectedRadioButtonText = null;
                    }
                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView14.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","C");
                    resultArray.put(object);

                    // textView15 is stored with an empty answer, taking a slot with no input
                    // behind it; afterwards labels run five above their group, as textView16 takes
                    // radioGroup11.
                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView15.getText().toString().trim());
                    object.put("Answer","");
                    object.put("Section","C");
                    resultArray.put(object);

                    // radioGroup11 answers textView16.
                    selectedRadioButtonID = radioGroup11.getCheckedRadioButtonId();

                    if(selectedRadioButtonID != -1){
                        radioButton = (RadioButton)vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();

                    }else{
                        selectedRadioButtonText = null;
                    }
                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView16.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","C");
                    resultArray.put(object);

                    // radioGroup12 answers textView17.
                    selectedRadioButtonID = radioGroup12.getCheckedRadioButtonId();

                    if(selectedRadioButtonID != -1){
                        radioButton = (RadioButton)vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();

                    }else{
                        selectedRadioButtonText = null;
                    }

                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView17.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","C");
                    resultArray.put(object);

                    // radioGroup13 answers textView18.
                    selectedRadioButtonID = radioGroup13.getCheckedRadioButtonId();

                    if(selectedRadioButtonID != -1){
                        radioButton = (RadioButton)vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();

                    }else{
                        selectedRadioButtonText = null;
                    }
                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView18.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","C");
                    resultArray.put(object);

                    // textView19 is answered with spinner2's only item, the value from list
                    // position 18, trimmed.
                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView19.getText().toString().trim());
                    object.put("Answer",spinner2.getSelectedItem().toString().trim());
                    object.put("Section","C");
                    resultArray.put(object);

                    // textView20 is stored with an empty answer string, so the gap between label
                    // and group number grows to seven: textView21 takes radioGroup14.
                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView20.getText().toString().trim());
                    object.put("Answer","");
                    object.put("Section","C");
                    resultArray.put(object);

                    // radioGroup14 answers textView21.
                    selectedRadioButtonID = radioGroup14.getCheckedRadioButtonId();

                    if(selectedRadioButtonID != -1){
                        radioButton = (RadioButton)vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();

                    }else{
                        selectedRadioButtonText = null;
                    }
                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView21.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","C");
                    resultArray.put(object);


                    // radioGroup15 answers textView22.
                    selectedRadioButtonID = radioGroup15.getCheckedRadioButtonId();

                    if(selectedRadioButtonID != -1){
                        radioButton = (RadioButton)vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();

                    }else{
                        selectedRadioButtonText = null;
                    }
                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView22.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","C");
                    resultArray.put(object);

                    // radioGroup16 answers textView23.
                    selectedRadioButtonID = radioGroup16.getCheckedRadioButtonId();

                    if(selectedRadioButtonID != -1){
                        radioButton = (RadioButton)vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();

                    }else{
                        selectedRadioButtonText = null;
                    }

                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView23.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","C");
                    resultArray.put(object);

                    // textView24 takes editText3's trimmed text, prefilled from list position 23.
                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView24.getText().toString().trim());
                    object.put("Answer",editText3.getText().toString().trim());
                    object.put("Section","C");
                    resultArray.put(object);

                    // radioGroup17 answers textView25.
                    selectedRadioButtonID = radioGroup17.getCheckedRadioButtonId();

                    if(selectedRadioButtonID != -1){
                        radioButton = (RadioButton)vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();

                    }else{
                        selectedRadioButtonText = null;
                    }
                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView25.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","C");
                    resultArray.put(object);

                    // textView26 is answered with spinner3's only item, the value from list
                    // position 25.
                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView26.getText().toString().trim());
                    object.put("Answer",spinner3.getSelectedItem().toString());
                    object.put("Section","C");
                    resultArray.put(object);


                    // radioGroup18 answers textView27.
                    selectedRadioButtonID = radioGroup18.getCheckedRadioButtonId();

                    if(selectedRadioButtonID != -1){
                        radioButton = (RadioButton)vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();

                    }else{
                        selectedRadioButtonText = null;
                    }


                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView27.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","C");
                    resultArray.put(object);

                    // radioGroup19 answers textView28.
                    selectedRadioButtonID = radioGroup19.getCheckedRadioButtonId();

                    if(selectedRadioButtonID != -1){
                        radioButton = (RadioButton)vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();

                    }else{
                        selectedRadioButtonText = null;
                    }

                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView28.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","C");
                    resultArray.put(object);

                    // radioGroup20 answers textView29, the last group before the block of
                    // text-field questions.
                    selectedRadioButtonID = radioGroup20.getCheckedRadioButtonId();

                    if(selectedRadioButtonID != -1){
                        radioButton = (RadioButton)vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();

                    }else{
                        selectedRadioButtonText = null;
                    }
                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView29.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","C");
                    resultArray.put(object);

                    // textView30 is stored with an empty answer, holding its place in the array
                    // order.
                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView30.getText().toString().trim());
                    object.put("Answer","");
                    object.put("Section","C");
                    resultArray.put(object);


                    // Question and answer both come from labels: nothing in this class sets
                    // textView32, so its saved answer is whatever text it was inflated with, not
                    // user input. The same label-to-label pairing appears for textView38 with
                    // textView39, textView52 with textView53, and textView60 with textView61.
                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView31.getText().toString().trim());
                    object.put("Answer",textView32.getText().toString().trim());
                    object.put("Section","C");
                    resultArray.put(object);


                    // textView33 to textView36 take editText4 to editText7, prefilled from
                    // positions 31 to 34.
                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView33.getText().toString().trim());
                    object.put("Answer",editText4.getText().toString().trim());
                    object.put("Section","C");
                    resultArray.put(object);

                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView34.getText().toString().trim());
                    object.put("Answer",editText5.getText().toString().trim());
                    object.put("Section","C");
                    resultArray.put(object);

                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView35.getText().toString().trim());
                    object.put("Answer",editText6.getText().toString().trim());
                    object.put("Section","C");
                    resultArray.put(object);

                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView36.getText().toString().trim());
                    object.put("Answer",editText7.getText().toString().trim());
                    object.put("Section","C");
                    resultArray.put(object);

                    // textView37 is stored with an empty answer.
                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView37.getText().toString().trim());
                    object.put("Answer","");
                    object.put("Section","C");
                    resultArray.put(object);

                    // textView38 takes the inflated text of textView39 as its answer.
                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView38.getText().toString().trim());
                    object.put("Answer",textView39.getText().toString().trim());
                    object.put("Section","C");
                    resultArray.put(object);

                    // Start of a run of eight text answers: textView40 to textView47 take
                    // editText8 to editText15, prefilled from positions 37 to 44.
                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView40.getText().toString().trim());
                    object.put("Answer",editText8.getText().toString().trim());
                    object.put("Section","C");
                    resultArray.put(object);

                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView41.getText().toString().trim());
                    object.put("Answer",editText9.getText().toString().trim());
                    object.put("Section","C");
                    resultArray.put(object);

                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView42.getText().toString().trim());
                    object.put("Answer",editText10.getText().toString().trim());
                    object.put("Section","C");
                    resultArray.put(object);

                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView43.getText().toString().trim());
                    object.put("Answer",editText11.getText().toString().trim());
                    object.put("Section","C");
                    resultArray.put(object);

                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView44.getText().toString().trim());
                    object.put("Answer",editText12.getText().toString().trim());
                    object.put("Section","C");
                    resultArray.put(object);

                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView45.getText().toString().trim());
                    object.put("Answer",editText13.getText().toString().trim());
                    object.put("Section","C");
                    resultArray.put(object);

                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView46.getText().toString().trim());
                    object.put("Answer",editText14.getText().toString().trim());
                    object.put("Section","C");
                    resultArray.put(object);

                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView47.getText().toString().trim());
                    object.put("Answer",editText15.getText().toString().trim());
                    object.put("Section","C");
                    resultArray.put(object);

                   // radioGroup21 answers textView48; it was prefilled from position 35.
                   selectedRadioButtonID = radioGroup21.getCheckedRadioButtonId();

                    if(selectedRadioButtonID != -1){
                        radioButton = (RadioButton)vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();

                    }else{
                        selectedRadioButtonText = null;
                    }
                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView48.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","C");
                    resultArray.put(object);

                    // textView49 takes editText27, prefilled from position 36, so list positions
                    // 35, 36 and 37 appear here in page order.
                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView49.getText().toString().trim());
                    object.put("Answer",editText27.getText().toString().trim());
                    object.put("Section","C");
                    resultArray.put(object);

                    // radioGroup23 answers textView50, prefilled from position 37.
                    selectedRadioButtonID = radioGroup23.getCheckedRadioButtonId();

                    if(selectedRadioButtonID != -1){
                        radioButton = (RadioButton)vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();

                    }else{
                        selectedRadioButtonText = null;
                    }
                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView50.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","C");
                    resultArray.put(object);


                    // radioGroup24 answers textView51, prefilled from position 38.
                    selectedRadioButtonID = radioGroup24.getCheckedRadioButtonId();

                    if(selectedRadioButtonID != -1){
                        radioButton = (RadioButton)vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();

                    }else{
                        selectedRadioButtonText = null;
                    }
                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView51.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","C");
                    resultArray.put(object);

                    // textView52 takes the inflated text of textView53 as its answer.
                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView52.getText().toString().trim());
                    object.put("Answer",textView53.getText().toString().trim());
                    object.put("Section","C");
                    resultArray.put(object);

                    // textView54 to textView58 take editText16 to editText20, prefilled from
                    // positions 50 to 54.
                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView54.getText().toString().trim());
                    object.put("Answer",editText16.getText().toString().trim());
                    object.put("Section","C");
                    resultArray.put(object);

                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView55.getText().toString().trim());
                    object.put("Answer",editText17.getText().toString().trim());
                    object.put("Section","C");
                    resultArray.put(object);

                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView56.getText().toString().trim());
                    object.put("Answer",editText18.getText().toString().trim());
                    object.put("Section","C");
                    resultArray.put(object);

                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView57.getText().toString().trim());
                    object.put("Answer",editText19.getText().toString().trim());
                    object.put("Section","C");
                    resultArray.put(object);

                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView58.getText().toString().trim());
                    object.put("Answer",editText20.getText().toString().trim());
                    object.put("Section","C");
                    resultArray.put(object);

                    // radioGroup25 answers textView59, prefilled from position 39.
                    selectedRadioButtonID = radioGroup25.getCheckedRadioButtonId();

                    if(selectedRadioButtonID != -1){
                        radioButton = (RadioButton)vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();

                    }else{
                        selectedRadioButtonText = null;
                    }
                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView59.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","C");
                    resultArray.put(object);

                    // textView60 takes the inflated text of textView61 as its answer.
                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView60.getText().toString().trim());
                    object.put("Answer",textView61.getText().toString().trim());
                    object.put("Section","C");
                    resultArray.put(object);

                    // textView62 and textView63 take editText21 and editText22, prefilled from
                    // positions 57 and 58.
                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView62.getText().toString().trim());
                    object.put("Answer",editText21.getText().toString().trim());
                    object.put("Section","C");
                    resultArray.put(object);

                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView63.getText().toString().trim());
                    object.put("Answer",editText22.getText().toString().trim());
                    object.put("Section","C");
                    resultArray.put(object);

                    // radioGroup26 answers textView64, prefilled from position 42.
                    selectedRadioButtonID = radioGroup26.getCheckedRadioButtonId();

                    if(selectedRadioButtonID != -1){
                        radioButton = (RadioButton)vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();

                    }else{
                        selectedRadioButtonText = null;
                    }
                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView64.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","C");
                    resultArray.put(object);

                    // textView65 takes editText23, prefilled from position 60.
                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView65.getText().toString().trim());
                    object.put("Answer",editText23.getText().toString().trim());
                    object.put("Section","C");
                    resultArray.put(object);

                    // radioGroup27 answers textView66, prefilled from position 43.
                    selectedRadioButtonID = radioGroup27.getCheckedRadioButtonId();

                    if(selectedRadioButtonID != -1){
                        radioButton = (RadioButton)vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();

                    }else{
                        selectedRadioButtonText = null;
                    }


                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView66.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","C");
                    resultArray.put(object);

                    // radioGroup28 answers textView67, prefilled from position 44.
                    selectedRadioButtonID = radioGroup28.getCheckedRadioButtonId();

                    if(selectedRadioButtonID != -1){
                        radioButton = (RadioButton)vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();

                    }else{
                        selectedRadioButtonText = null;
                    }

                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView67.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","C");
                    resultArray.put(object);


                    // textView68 takes editText24, prefilled from position 63.
                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView68.getText().toString().trim());
                    object.put("Answer",editText24.getText().toString().trim());
                    object.put("Section","C");
                    resultArray.put(object);

                    // Start of six consecutive groups, radioGroup29 to radioGroup34, answering
                    // textView69 to textView74; here each label number is forty above the group
                    // number.
                    selectedRadioButtonID = radioGroup29.getCheckedRadioButtonId();

                    if(selectedRadioButtonID != -1){
                        radioButton = (RadioButton)vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();

                    }else{
                        selectedRadioButtonText = null;
                    }
                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView69.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","C");
                    resultArray.put(object);

                    // radioGroup30 answers textView70.
                    selectedRadioButtonID = radioGroup30.getCheckedRadioButtonId();

                    if(selectedRadioButtonID != -1){
                        radioButton = (RadioButton)vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();

                    }else{
                        selectedRadioButtonText = null;
                    }
                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView70.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","C");
                    resultArray.put(object);

                    // radioGroup31 answers textView71.
                    selectedRadioButtonID = radioGroup31.getCheckedRadioButtonId();

                    if(selectedRadioButtonID != -1){
                        radioButton = (RadioButton)vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();

                    }else{
                        selectedRadioButtonText = null;
                    }
                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView71.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","C");
                    resultArray.put(object);

                    // radioGroup32 answers textView72.
                    selectedRadioButtonID = radioGroup32.getCheckedRadioButtonId();

                    if(selectedRadioButtonID != -1){
                        radioButton = (RadioButton)vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();

                    }else{
                        selectedRadioButtonText = null;
                    }
                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView72.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","C");
                    resultArray.put(object);


                    // radioGroup33 answers textView73.
                    selectedRadioButtonID = radioGroup33.getCheckedRadioButtonId();

                    if(selectedRadioButtonID != -1){
                        radioButton = (RadioButton)vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();

                    }else{
                        selectedRadioButtonText = null;
                    }
                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView73.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","C");
                    resultArray.put(object);


                    // radioGroup34 answers textView74.
                    selectedRadioButtonID = radioGroup34.getCheckedRadioButtonId();

                    if(selectedRadioButtonID != -1){
                        radioButton = (RadioButton)vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();

                    }else{
                        selectedRadioButtonText = null;
                    }
                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView74.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","C");
                    resultArray.put(object);

                    // textView75 is answered with spinner4's only item, the value from list
                    // position 72, trimmed.
                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView75.getText().toString().trim());
                    object.put("Answer",spinner4.getSelectedItem().toString().trim());
                    object.put("Section","C");
                    resultArray.put(object);

                    // radioGroup35 answers textView76, prefilled from position 55.
                    selectedRadioButtonID = radioGroup35.getCheckedRadioButtonId();

                    if(selectedRadioButtonID != -1){
                        radioButton = (RadioButton)vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();

                    }else{
                        selectedRadioButtonText = null;
                    }
                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView76.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","C");
                    resultArray.put(object);

                    // textView77 is stored with an empty answer.
                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView77.getText().toString().trim());
                    object.put("Answer","");
                    object.put("Section","C");
                    resultArray.put(object);


                    // radioGroup36 answers textView78, prefilled from position 58.
                    selectedRadioButtonID = radioGroup36.getCheckedRadioButtonId();

                    if(selectedRadioButtonID != -1){
                        radioButton = (RadioButton)vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();

                    }else{
                        selectedRadioButtonText = null;
                    }
                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView78.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","C");
                    resultArray.put(object);

                    // textView79 takes editText25, prefilled from position 74.
                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView79.getText().toString().trim());
                    object.put("Answer",editText25.getText().toString().trim());
                    object.put("Section","C");
                    resultArray.put(object);
                    // Start of nine consecutive groups, radioGroup37 to radioGroup45, answering
                    // textView80 to textView88; each label number is forty-three above its group
                    // number.
                    selectedRadioButtonID = radioGroup37.getCheckedRadioButtonId();

                    if(selectedRadioButtonID != -1){
                        radioButton = (RadioButton)vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();

                    }else{
                        selectedRadioButtonText = null;
                    }
                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView80.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","C");
                    resultArray.put(object);

                    // radioGroup38 answers textView81.
                    selectedRadioButtonID = radioGroup38.getCheckedRadioButtonId();

                    if(selectedRadioButtonID != -1){
                        radioButton = (RadioButton)vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();

                    }else{
                        selectedRadioButtonText = null;
                    }
                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView81.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","C");
                    resultArray.put(object);

                    // radioGroup39 answers textView82.
                    selectedRadioButtonID = radioGroup39.getCheckedRadioButtonId();

                    if(selectedRadioButtonID != -1){
                        radioButton = (RadioButton)vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();

                    }else{
                        selectedRadioButtonText = null;
                    }
                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView82.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","C");
                    resultArray.put(object);


                    // radioGroup40 answers textView83.
                    selectedRadioButtonID = radioGroup40.getCheckedRadioButtonId();

                    if(selectedRadioButtonID != -1){
                        radioButton = (RadioButton)vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();

                    }else{
                        selectedRadioButtonText = null;
                    }
                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView83.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","C");
                    resultArray.put(object);

                    // radioGroup41 answers textView84.
                    selectedRadioButtonID = radioGroup41.getCheckedRadioButtonId();

                    if(selectedRadioButtonID != -1){
                        radioButton = (RadioButton)vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();

                    }else{
                        selectedRadioButtonText = null;
                    }
                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView84.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","C");
                    resultArray.put(object);

                    // radioGroup42 answers textView85.
                    selectedRadioButtonID = radioGroup42.getCheckedRadioButtonId();

                    if(selectedRadioButtonID != -1){
                        radioButton = (RadioButton)vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();

                    }else{
                        selectedRadioButtonText = null;
                    }
                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView85.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","C");
                    resultArray.put(object);

                    // radioGroup43 answers textView86.
                    selectedRadioButtonID = radioGroup43.getCheckedRadioButtonId();

                    if(selectedRadioButtonID != -1){
                        radioButton = (RadioButton)vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();

                    }else{
                        selectedRadioButtonText = null;
                    }
                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView86.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","C");
                    resultArray.put(object);


                    // radioGroup44 answers textView87.
                    selectedRadioButtonID = radioGroup44.getCheckedRadioButtonId();

                    if(selectedRadioButtonID != -1){
                        radioButton = (RadioButton)vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();

                    }else{
                        selectedRadioButtonText = null;
                    }
                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView87.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","C");
                    resultArray.put(object);

                    // radioGroup45 answers textView88.
                    selectedRadioButtonID = radioGroup45.getCheckedRadioButtonId();

                    if(selectedRadioButtonID != -1){
                        radioButton = (RadioButton)vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();

                    }else{
                        selectedRadioButtonText = null;
                    }
                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView88.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","C");
                    resultArray.put(object);

                    // textView89 takes editText26, prefilled from position 84.
                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView89.getText().toString().trim());
                    object.put("Answer",editText26.getText().toString().trim());
                    object.put("Section","C");
                    resultArray.put(object);

                    // radioGroup46 answers textView90, the 86th and final entry of the array.
                    selectedRadioButtonID = radioGroup46.getCheckedRadioButtonId();

                    if(selectedRadioButtonID != -1){
                        radioButton = (RadioButton)vi.findViewById(selectedRadioButtonID);
                        selectedRadioButtonText = radioButton.getText().toString();

                    }else{
                        selectedRadioButtonText = null;
                    }
                    object=new JSONObject();
                    object.put("Userid",Userid);
                    object.put("Question",textView90.getText().toString().trim());
                    object.put("Answer",selectedRadioButtonText);
                    object.put("Section","C");
                    resultArray.put(object);


                    // The write sits inside the try after all 86 entries, so if a JSONException is
                    // thrown partway nothing is written and any earlier "Result" value stays as it
                    // was.
                    SharedPreferences prefs1 = getActivity().getSharedPreferences("Frag3data", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor1 = prefs1.edit();
                    // Stored as the array's compact JSON text under "Result", replacing any
                    // previous value; a reader can rebuild it with new JSONArray on that string.
                    editor1.putString("Result",resultArray.toString());
                    // apply updates the in-memory preferences at once and writes the file in the
                    // background, so the page switch below does not wait for the disk.
                    editor1.apply();

                }catch (JSONException e){
                    // The error only reaches the log; the user sees no message, and the page still
                    // changes below.
                    e.printStackTrace();
                }
                // Index 3 is zero-based, so this shows the pager's fourth page; it runs after the
                // try block whether or not the answers were stored.
                viewPager.setCurrentItem(3);
            }
        });
        // Returned view becomes the fragment's root; the listener keeps using it through vi for
        // its checked-button lookups.
        return vi;
    }


    /**
     * Returns the current device date as two-digit day, two-digit month and four-digit year
     * separated by slashes, using the default time zone and locale. A new formatter is made on
     * each call, so concurrent callers never share one SimpleDateFormat instance.
     */
    public String Currentdate()
    {
        Date date = new Date();
        // In this pattern dd is day of month, MM is month (lowercase mm would mean minutes) and
        // yyyy is the year, always written with at least four digits.
        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
        String strDate = formatter.format(date);
        return strDate;
    }


}
