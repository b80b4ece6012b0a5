/*
 * Loads the report for the stored user, district and facility from the web service and shows it as
 * eight tabbed pages. onCreate keeps the district and facility arrays from the launching intent
 * and starts Selectanswer. Its background step clears the static section lists, parses the
 * response and sorts each row into one of them. onPostExecute then attaches a SectionsPagerAdapter
 * to the ViewPager and TabLayout, and that adapter reads the same lists whenever it builds a page,
 * so the lists are filled before any page exists. A progress dialog covers the load and is closed
 * on completion or in onDestroy.
 */
package sigma.com.bloodcomponentutilization;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Report extends AppCompatActivity {

    /**
     * Created only in onPostExecute, and only when section A has answers; until then it and
     * mViewPager stay null.
     */
    private SectionsPagerAdapter mSectionsPagerAdapter;
    private ViewPager mViewPager;
    /**
     * Filled by Selectanswer.doInBackground and handed to the page fragments in getItem. Being
     * static, the lists belong to the class rather than to one activity instance; each load empties
     * them first.
     */
    public static ArrayList<String> SectionA = new ArrayList<>();
    public static ArrayList<String> SectionB = new ArrayList<>();
    public static ArrayList<String> SectionBsubtable = new ArrayList<>();
    public static ArrayList<String> SectionC = new ArrayList<>();
    public static ArrayList<String> SectionD = new ArrayList<>();
    /**
     * Widths per row: subtable1 5, subtable2 4, subtable3 4, subtable4 3, subtable5 5, subtable6
     * 5.
     */
    public static ArrayList<String> SectionDsubtable1 = new ArrayList<>();
    public static ArrayList<String> SectionDsubtable2 = new ArrayList<>();
    public static ArrayList<String> SectionDsubtable3 = new ArrayList<>();
    public static ArrayList<String> SectionDsubtable4 = new ArrayList<>();
    public static ArrayList<String> SectionDsubtable5 = new ArrayList<>();
    public static ArrayList<String> SectionDsubtable6 = new ArrayList<>();
    public static ArrayList<String> SectionE = new ArrayList<>();
    public static ArrayList<String> SectionF = new ArrayList<>();
    public static ArrayList<String> SectionG = new ArrayList<>();
    public static ArrayList<String> SectionGsubtable = new ArrayList<>();
    public static ArrayList<String> SectionH = new ArrayList<>();
    public static ArrayList<String> SectionHsubtable1 = new ArrayList<>();
    public static ArrayList<String> SectionHsubtable2 = new ArrayList<>();
    /**
     * Hold the most recently parsed response; being static they outlive the activity, though only
     * doInBackground reads them.
     */
    private static JSONArray jsonArray = null;
    private static JSONObject jasonObject = null;
    /**
     * Taken from the launching intent's extras and null when an extra is absent; they are only
     * handed on to the first page, while the query itself uses the district and facility saved in
     * preferences.
     */
    String [] district;
    String []facilityarray;
    /**
     * Kept so onDestroy can reach the task's progress dialog.
     */
    private Selectanswer task;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        district = getIntent().getStringArrayExtra("selecteddistrict");
        facilityarray = getIntent().getStringArrayExtra("selectedfacility");
        // Started after the extras are read; the pager is set up later, from onPostExecute, so
        // nothing here touches the adapter.
        task = new Selectanswer();
        task.execute();

        ImageView ic_back = (ImageView)findViewById(R.id.ic_back);

        ic_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ends the activity; onDestroy then closes the progress dialog if the load is
                // still running.
                finish();
            }
        });


    }

    @Override
    protected void onDestroy() {
        // If the activity ends mid-load, the dialog is dismissed here so its window does not
        // outlive the activity; the task itself is not cancelled and still reaches onPostExecute.
        if (task != null && task.progressDialog != null && task.progressDialog.isShowing()) {
            task.progressDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Builds each tab's fragment on demand from the static section lists.
     * FragmentStatePagerAdapter may drop and rebuild pages as the user swipes, so getItem can run
     * many times for one position, each time with a fresh fragment and Bundle.
     */
    public class SectionsPagerAdapter extends FragmentStatePagerAdapter
    {

        public SectionsPagerAdapter(FragmentManager fm)
        {
            super(fm);
        }

        @Override
        public Fragment getItem(int position)
        {
            // Stays null for any position outside 0 to 7; getCount keeps the pager from asking for
            // those.
            Fragment fragment = null;
            Bundle bundle = new Bundle();

            switch (position)
            {
                case 0:
                    ReportFragment1 fragment1 = new ReportFragment1();
                    fragment = fragment1;
                    bundle.putString("from", "first");
                    // Each page reads its data back under these keys (list, list1 and so on, plus
                    // from), so renaming a key here means renaming it where the fragment reads it.
                    bundle.putStringArrayList("list", SectionA);
                    // Only the first page receives the district and facility arrays, which may be
                    // null if the intent lacked them.
                    bundle.putStringArray("district",district);
                    bundle.putStringArray("facility",facilityarray);
                    fragment1.setArguments(bundle);
                    break;

                case 1:
                    ReportFragment2 fragment2 = new ReportFragment2();
                    fragment = fragment2;
                    bundle.putStringArrayList("list", SectionB);
                    // The subtable list is flat, five entries per source row (Ans1 to Ans5), so
                    // the page must read it in groups of five.
                    bundle.putStringArrayList("list1", SectionBsubtable);
                    bundle.putString("from", "first");
                    fragment2.setArguments(bundle);
                    break;

                case 2:
                    ReportFragment3 fragment3 = new ReportFragment3();
                    fragment = fragment3;
                    bundle.putStringArrayList("list", SectionC);
                    bundle.putString("from", "first");
                    fragment3.setArguments(bundle);
                    break;

                case 3:
                    ReportFragment4 fragment4 = new ReportFragment4();
                    fragment = fragment4;
                    bundle.putStringArrayList("list", SectionD);
                    // Six subtables, each flattened with the row width given at its field; list4,
                    // for example, holds three entries per row.
                    bundle.putStringArrayList("list1", SectionDsubtable1);
                    bundle.putStringArrayList("list2", SectionDsubtable2);
                    bundle.putStringArrayList("list3", SectionDsubtable3);
                    bundle.putStringArrayList("list4", SectionDsubtable4);
                    bundle.putStringArrayList("list5", SectionDsubtable5);
                    bundle.putStringArrayList("list6", SectionDsubtable6);
                    bundle.putString("from", "first");
                    fragment4.setArguments(bundle);
                    break;

                case 4:
                    ReportFragment5 fragment5 = new ReportFragment5();
                    fragment = fragment5;
                    bundle.putString("from", "first");
                    bundle.putStringArrayList("list", SectionE);
                    fragment5.setArguments(bundle);
                    break;

                case 5:
                    ReportFragment6 fragment6 = new ReportFragment6();
                    fragment = fragment6;
                    bundle.putString("from", "first");
                    bundle.putStringArrayList("list", SectionF);
                    fragment6.setArguments(bundle);
                    break;

                case 6:
                    ReportFragment7 fragment7 = new ReportFragment7();
                    fragment = fragment7;
                    bundle.putString("from", "first");
                    bundle.putStringArrayList("list", SectionG);
                    // Flattened at three entries per row.
                    bundle.putStringArrayList("list1", SectionGsubtable);
                    fragment7.setArguments(bundle);
                    break;

                case 7:
                    ReportFragment8 fragment8 = new ReportFragment8();
                    fragment = fragment8;
                    bundle.putStringArrayList("list", SectionH);
                    // list1 holds eight entries per row and list2 four.
                    bundle.putStringArrayList("list1", SectionHsubtable1);
                    bundle.putStringArrayList("list2", SectionHsubtable2);
                    bundle.putString("from", "first");
                    fragment8.setArguments(bundle);
                    break;

            }
            return fragment;
        }

        /**
         * Must stay equal to the number of cases in getItem and getPageTitle.
         */
        @Override
        public int getCount()
        {
            // Show 8 total pages.
            return 8;
        }

        /**
         * TabLayout takes these titles through setupWithViewPager; any other position returns null
         * and would give an untitled tab.
         */
        @Override
        public CharSequence getPageTitle(int position)
        {
            switch (position)
            {
                case 0:
                    return "Section A";
                case 1:
                    return "Section B";
                case 2:
                    return "Section C";
                case 3:
                    return "Section D";
                case 4:
                    return "Section E";
                case 5:
                    return "Section F";
                case 6:
                    return "Section G";
                case 7:
                    return "Section H";
            }
            return null;
        }
    }

    /**
     * Runs the report download and parse off the main thread. onPreExecute and onPostExecute run
     * on the main thread around doInBackground, so the dialog opens first, the lists are filled in
     * the background, and only afterwards is the pager built.
     */
    private class Selectanswer extends AsyncTask <String,Integer,Void> {

        /**
         * Scratch values overwritten for every row; they carry nothing from one row to the next.
         */
        String receipt;
        String Question;
        String Answer;
        String Count;
        String Section;
        String Table;
        boolean send = false;

        private ProgressDialog progressDialog;

        @Override
        protected void onPreExecute()
        {
            super.onPreExecute();
            // Non-cancelable spinner, shown until onPostExecute or onDestroy dismisses it.
            progressDialog = ProgressDialog.show(Report.this, "Please wait", "", true, false);
        }

        @Override
        protected void onPostExecute(Void result)
        {
            super.onPostExecute(result);
            // Checked because onDestroy may already have dismissed it.
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }


            // When section A has no answers, as after a response that failed to parse, no adapter
            // is set and no tabs appear, even if other sections hold data.
            if(SectionA.size() > 0){

                // Create the adapter that will return a fragment for each
                // section of the report.
                mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());

                // Set up the ViewPager with the sections adapter.
                mViewPager = (ViewPager) findViewById(R.id.container);
                mViewPager.setAdapter(mSectionsPagerAdapter);

                TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
                tabLayout.setupWithViewPager(mViewPager);
            }

        }

        @Override
        protected Void doInBackground(String... params){

            // Userid, District and Facility come from the Userdata preferences; a missing key
            // gives an empty string, which is passed to the service unchanged.
            SharedPreferences prefs = getSharedPreferences("Userdata", MODE_PRIVATE);
            String email = prefs.getString("Userid", "");
            String shareddistrict = prefs.getString("District", "");
            String sharedfacility = prefs.getString("Facility", "");



            // Blocking network call, which is allowed here because doInBackground runs on a worker
            // thread.
            receipt = WebService.Selectanswer(email,shareddistrict,sharedfacility,"SelectReport");
            // All eighteen lists are emptied before parsing, so a reload does not append to the
            // previous report; this happens even if parsing then fails.
            for (ArrayList<String> list : Arrays.asList(SectionA, SectionB, SectionBsubtable, SectionC, SectionD, SectionDsubtable1,
                    SectionDsubtable2, SectionDsubtable3, SectionDsubtable4, SectionDsubtable5, SectionDsubtable6, SectionE,
                    SectionF, SectionG, SectionGsubtable, SectionH, SectionHsubtable1, SectionHsubtable2)) {
                list.clear();
            }

            try {

                // The response must be a JSON object holding a Response array; otherwise a
                // JSONException jumps to the catch with every list still empty.
                jasonObject = new JSONObject(receipt);
                jsonArray = jasonObject.getJSONArray("Response");


                for (int i = 0; i < jsonArray.length(); i++) {

                    JSONObject jsonrowdata =  jsonArray.getJSONObject(i);
                    // Every row must carry the keys Question, Ans, Count, Section and Table;
                    // getString throws on a missing one, which ends the whole loop at that row and
                    // keeps only the rows added before it.
                    Question = jsonrowdata.getString("Question");
                    Answer = jsonrowdata.getString("Ans");
                    Count = jsonrowdata.getString("Count");
                    Section = jsonrowdata.getString("Section");
                    Table = jsonrowdata.getString("Table");


                    // Rows are routed on the Table and Section pair, both compared ignoring case.
                    // tblAnswer rows add one Ans value to their section's list; subtable rows add
                    // a fixed run of Ans1, Ans2 and so on; a row matching no branch is dropped.
                    // Order within each list follows the order of rows in the response.
                    if(Table.equalsIgnoreCase("tblAnswer") && Section.equalsIgnoreCase("A")){
                        SectionA .add(Answer);
                    }
                    else if(Table.equalsIgnoreCase("tblAnswer") && Section.equalsIgnoreCase("B")){
                        SectionB.add(Answer);
                    }
                    else if(Table.equalsIgnoreCase("tblAnswer") && Section.equalsIgnoreCase("C")){
                        SectionC.add(Answer);
                    }

                    else if(Table.equalsIgnoreCase("tblAnswer") && Section.equalsIgnoreCase("D")){
                        SectionD.add(Answer);
                    }
                    else if(Table.equalsIgnoreCase("tblAnswer") && Section.equalsIgnoreCase("E")){
                        SectionE.add(Answer);
                    }
                    else if(Table.equalsIgnoreCase("tblAnswer") && Section.equalsIgnoreCase("F")){
                        SectionF.add(Answer);
                    }
                    else if(Table.equalsIgnoreCase("tblAnswer") && Section.equalsIgnoreCase("G")){
                        SectionG.add(Answer);
                    }
                    else if(Table.equalsIgnoreCase("tblAnswer") && Section.equalsIgnoreCase("H")){
                        SectionH.add(Answer);
                    }
                    else if(Table.equalsIgnoreCase("tblSection2subtable") && Section.equalsIgnoreCase("B")){

                        // Five values per row: with two such rows SectionBsubtable holds ten
                        // entries and the second row starts at index 5.
                        SectionBsubtable.add(jsonrowdata.getString("Ans1"));
                        SectionBsubtable.add(jsonrowdata.getString("Ans2"));
                        SectionBsubtable.add(jsonrowdata.getString("Ans3"));
                        SectionBsubtable.add(jsonrowdata.getString("Ans4"));
                        SectionBsubtable.add(jsonrowdata.getString("Ans5"));

                    }
                    else if(Table.equalsIgnoreCase("tblSection4subtable1") && Section.equalsIgnoreCase("D")){

                        SectionDsubtable1.add(jsonrowdata.getString("Ans1"));
                        SectionDsubtable1.add(jsonrowdata.getString("Ans2"));
                        SectionDsubtable1.add(jsonrowdata.getString("Ans3"));
                        SectionDsubtable1.add(jsonrowdata.getString("Ans4"));
                        SectionDsubtable1.add(jsonrowdata.getString("Ans5"));

                    }
                    else if(Table.equalsIgnoreCase("tblSection4subtable2") && Section.equalsIgnoreCase("D")){

                        SectionDsubtable2.add(jsonrowdata.getString("Ans1"));
                        SectionDsubtable2.add(jsonrowdata.getString("Ans2"));
                        SectionDsubtable2.add(jsonrowdata.getString("Ans3"));
                        SectionDsubtable2.add(jsonrowdata.getString("Ans4"));

                    }
                    else if(Table.equalsIgnoreCase("tblSection4subtable3") && Section.equalsIgnoreCase("D")){

                        SectionDsubtable3.add(jsonrowdata.getString("Ans1"));
                        SectionDsubtable3.add(jsonrowdata.getString("Ans2"));
                        SectionDsubtable3.add(jsonrowdata.getString("Ans3"));
                        SectionDsubtable3.add(jsonrowdata.getString("Ans4"));

                    }
                    else if(Table.equalsIgnoreCase("tblSection4subtable4") && Section.equalsIgnoreCase("D")){

                        // Only three values per row, unlike the other D subtables.
                        SectionDsubtable4.add(jsonrowdata.getString("Ans1"));
                        SectionDsubtable4.add(jsonrowdata.getString("Ans2"));
                        SectionDsubtable4.add(jsonrowdata.getString("Ans3"));

                    }
                    else if(Table.equalsIgnoreCase("tblSection4subtable5") && Section.equalsIgnoreCase("D")){

                        SectionDsubtable5.add(jsonrowdata.getString("Ans1"));
                        SectionDsubtable5.add(jsonrowdata.getString("Ans2"));
                        SectionDsubtable5.add(jsonrowdata.getString("Ans3"));
                        SectionDsubtable5.add(jsonrowdata.getString("Ans4"));
                        SectionDsubtable5.add(jsonrowdata.getString("Ans5"));

                    }
                    else if(Table.equalsIgnoreCase("tblSection4subtable6") && Section.equalsIgnoreCase("D")){

                        SectionDsubtable6.add(jsonrowdata.getString("Ans1"));
                        SectionDsubtable6.add(jsonrowdata.getString("Ans2"));
                        SectionDsubtable6.add(jsonrowdata.getString("Ans3"));
                        SectionDsubtable6.add(jsonrowdata.getString("Ans4"));
                        SectionDsubtable6.add(jsonrowdata.getString("Ans5"));

                    }
                    else if(Table.equalsIgnoreCase("tblSection7subtable") && Section.equalsIgnoreCase("G")){

                        SectionGsubtable.add(jsonrowdata.getString("Ans1"));
                        SectionGsubtable.add(jsonrowdata.getString("Ans2"));
                        SectionGsubtable.add(jsonrowdata.getString("Ans3"));


                    }
                    else if(Table.equalsIgnoreCase("tblSection8subtable1") && Section.equalsIgnoreCase("H")){

                        // Eight values per row, the widest subtable; a row missing any of Ans1 to
                        // Ans8 throws and stops the parse.
                        SectionHsubtable1.add(jsonrowdata.getString("Ans1"));
                        SectionHsubtable1.add(jsonrowdata.getString("Ans2"));
                        SectionHsubtable1.add(jsonrowdata.getString("Ans3"));
                        SectionHsubtable1.add(jsonrowdata.getString("Ans4"));
                        SectionHsubtable1.add(jsonrowdata.getString("Ans5"));
                        SectionHsubtable1.add(jsonrowdata.getString("Ans6"));
                        SectionHsubtable1.add(jsonrowdata.getString("Ans7"));
                        SectionHsubtable1.add(jsonrowdata.getString("Ans8"));

                    }
                    else if(Table.equalsIgnoreCase("tblSection8subtable2") && Section.equalsIgnoreCase("H")){

                        SectionHsubtable2.add(jsonrowdata.getString("Ans1"));
                        SectionHsubtable2.add(jsonrowdata.getString("Ans2"));
                        SectionHsubtable2.add(jsonrowdata.getString("Ans3"));
                        SectionHsubtable2.add(jsonrowdata.getString("Ans4"));
                    }

                }

            } catch (JSONException e) {
                // The failure is only logged; rows parsed before the bad one stay in the lists and
                // onPostExecute still runs.
                e.printStackTrace();
            }
            return null;
        }

    }
}
