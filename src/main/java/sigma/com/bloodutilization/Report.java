/*
 * Loads a user's report answers from a web service and shows them as eight tabbed pages, Section A
 * to Section H. onCreate reads the district and facility arrays from the launching intent and
 * starts a Selectanswer task. That task empties the static section lists, fetches a JSON reply and
 * sorts each row into a list by its Table and Section fields. Its onPostExecute then builds
 * SectionsPagerAdapter, which hands each page fragment the filled lists, and attaches it to the
 * ViewPager and TabLayout. Because the lists are static, every Report instance shares them, and
 * each load refills them.
 */
package sigma.com.bloodutilization;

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

public class Report extends AppCompatActivity
{
    /**
     * Holds the Ans value of each reply row whose Table is tblAnswer and whose Section is A, kept
     * in reply order. The other plain Section lists work the same way for their letters.
     */
    public static ArrayList<String> SectionA=new ArrayList<>();
    public static ArrayList<String> SectionB=new ArrayList<>();
    /**
     * Holds a sub-table flattened into one list. Each matching reply row appends a fixed number of
     * cells, 5 here, so sub-table row k sits at indices 5k to 5k+4. Any reader must use the same
     * stride.
     */
    public static ArrayList<String> SectionBsubtable=new ArrayList<>();
    public static ArrayList<String> SectionC=new ArrayList<>();
    public static ArrayList<String> SectionD=new ArrayList<>();
    /**
     * The strides for section D sub-tables 1 to 6 are 5, 4, 4, 3, 4 and 5 cells per row. They
     * follow from the Ans1, Ans2 and further keys that doInBackground reads for each table.
     */
    public static ArrayList<String> SectionDsubtable1=new ArrayList<>();
    public static ArrayList<String> SectionDsubtable2=new ArrayList<>();
    public static ArrayList<String> SectionDsubtable3=new ArrayList<>();
    public static ArrayList<String> SectionDsubtable4=new ArrayList<>();
    public static ArrayList<String> SectionDsubtable5=new ArrayList<>();
    public static ArrayList<String> SectionDsubtable6=new ArrayList<>();
    public static ArrayList<String> SectionE=new ArrayList<>();
    public static ArrayList<String> SectionF=new ArrayList<>();
    public static ArrayList<String> SectionG=new ArrayList<>();
    /**
     * The G sub-table takes 3 cells per row, the H sub-table 1 takes 8, and the H sub-table 2
     * takes 4.
     */
    public static ArrayList<String> SectionGsubtable=new ArrayList<>();
    public static ArrayList<String> SectionH=new ArrayList<>();
    public static ArrayList<String> SectionHsubtable1=new ArrayList<>();
    public static ArrayList<String> SectionHsubtable2=new ArrayList<>();
    /**
     * These hold the selections passed in by the launching intent. getStringArrayExtra yields null
     * when an extra is absent. Only the Section A page receives these arrays.
     */
    String[] district;
    String[] facilityarray;

    /**
     * The {@link android.support.v4.view.PagerAdapter} that will provide
     * a fragment for each of the report sections.
     */
    private SectionsPagerAdapter mSectionsPagerAdapter;

    /**
     * The {@link ViewPager} that will host the section contents.
     */
    private ViewPager mViewPager;
    /**
     * Holds the parsed reply of the latest load. doInBackground writes it on the worker thread.
     */
    private static JSONArray jsonArray;
    private static JSONObject jasonObject;
    /**
     * Kept in a field so that onDestroy can reach the task's progress dialog.
     */
    private Selectanswer task;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        this.district = getIntent().getStringArrayExtra("selecteddistrict");
        this.facilityarray = getIntent().getStringArrayExtra("selectedfacility");

        // An AsyncTask instance can be executed only once, so each onCreate builds a new one.
        // execute runs onPreExecute on the main thread before handing doInBackground to a worker
        // thread.
        task = new Selectanswer();
        task.execute();
        ImageView ic_back = (ImageView) findViewById(R.id.ic_back);
        ic_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing the activity leads to onDestroy, which closes the loading dialog if it
                // is still up.
                Report.this.finish();
            }
        });
    }

    @Override
    protected void onDestroy()
    {
        // Dismisses a dialog that is still showing, so that it is not left attached to the window
        // of the destroyed activity.
        if (task != null && task.progressDialog != null && task.progressDialog.isShowing()) {
            task.progressDialog.dismiss();
        }
        super.onDestroy();
    }
    /**
     * Maps pager positions 0 to 7 to ReportFragment1 through ReportFragment8 and gives each page
     * its tab title.
     */
    public class SectionsPagerAdapter extends FragmentStatePagerAdapter
    {
        public SectionsPagerAdapter(FragmentManager fm)
        {
            super(fm);
        }
        @Override
        public Fragment getItem(int position) {
            // getItem is called to instantiate the fragment for the given page.
            // Each page gets the answers of its section as arguments.
            Fragment fragment =null;
            // Each case creates a new fragment and Bundle. The "list" key carries the section's
            // plain answers, and "list1" to "list6" carry its sub-tables; for example, position 3
            // gets SectionD plus the six Dsubtable lists. Every page gets "from" set to "first".
            switch (position)
            {
                // The first page is the one that also receives the district and facility arrays
                // from the intent.
                case 0:
                    fragment= new ReportFragment1();
                    Bundle bundle = new Bundle();
                    bundle.putString("from", "first");
                    bundle.putStringArrayList("list",SectionA);
                    bundle.putStringArray("district",district);
                    bundle.putStringArray("facility",facilityarray);
                    fragment.setArguments(bundle);
                    return fragment;
                case 1:
                    ReportFragment2 phf=new ReportFragment2();
                    Bundle bundle1=new Bundle();
                    bundle1.putStringArrayList("list",SectionB);
                    bundle1.putStringArrayList("list1",SectionBsubtable);
                    bundle1.putString("from", "first");
                    phf.setArguments(bundle1);
                    return phf;
                case 2:
                    ReportFragment3 phf1=new ReportFragment3();
                    Bundle bundle2=new Bundle();
                    bundle2.putStringArrayList("list",SectionC);
                    bundle2.putString("from", "first");
                    phf1.setArguments(bundle2);
                    return phf1;
                case 3:
                    ReportFragment4 phf2=new ReportFragment4();
                    Bundle bundle3=new Bundle();
                    bundle3.putStringArrayList("list",SectionD);
                    bundle3.putStringArrayList("list1",SectionDsubtable1);
                    bundle3.putStringArrayList("list2",SectionDsubtable2);
                    bundle3.putStringArrayList("list3",SectionDsubtable3);
                    bundle3.putStringArrayList("list4",SectionDsubtable4);
                    bundle3.putStringArrayList("list5",SectionDsubtable5);
                    bundle3.putStringArrayList("list6",SectionDsubtable6);
                    bundle3.putString("from", "first");
                    phf2.setArguments(bundle3);
                    return phf2;
                case 4:
                    ReportFragment5 phf3=new ReportFragment5();
                    Bundle bundle4=new Bundle();
                    bundle4.putString("from", "first");
                    bundle4.putStringArrayList("list",SectionE);
                    phf3.setArguments(bundle4);
                    return phf3;
                case 5:
                    ReportFragment6 phf4=new ReportFragment6();
                    Bundle bundle5=new Bundle();
                    bundle5.putString("from", "first");
                    bundle5.putStringArrayList("list",SectionF);
                    phf4.setArguments(bundle5);
                    return phf4;
                case 6:
                    ReportFragment7 phf5=new ReportFragment7();
                    Bundle bundle6=new Bundle();
                    bundle6.putString("from", "first");
                    bundle6.putStringArrayList("list",SectionG);
                    phf5.setArguments(bundle6);
                    return phf5;
                case 7:
                    ReportFragment8 phf6=new ReportFragment8();
                    Bundle bundle7=new Bundle();
                    bundle7.putStringArrayList("list",SectionH);
                    bundle7.putString("from", "first");
                    phf6.setArguments(bundle7);
                    return phf6;

            }
            // Reached only for positions outside 0 to 7, which the pager does not request while
            // getCount returns 8.
            return null;
        }

        /**
         * This count must match the cases handled in getItem and in getPageTitle.
         */
        @Override
        public int getCount()
        {
            // Show 8 total pages.
            return 8;
        }

        @Override
        public CharSequence getPageTitle(int position)
        {
            // The titles follow the same positions as getItem, so tab 0 labelled "Section A" shows
            // ReportFragment1.
            switch (position) {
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
     * Runs one report load. onPreExecute shows a blocking dialog, doInBackground fetches the reply
     * and fills the static lists, and onPostExecute attaches the pager once those lists are ready.
     */
    private class Selectanswer extends AsyncTask<String, Integer, Void> {
        /**
         * Created in onPreExecute on the main thread. It is read by onPostExecute and by the
         * activity's onDestroy.
         */
        private ProgressDialog progressDialog;
        boolean send = false;
        /**
         * receipt holds the raw reply text. The other fields hold the fields of the row being
         * parsed and are overwritten for each row.
         */
        String receipt,Question,Answer,Count,Section,Table;
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Indeterminate and not cancelable, so the screen is blocked until loading finishes or
            // onDestroy dismisses it.
            progressDialog =ProgressDialog.show(Report.this, "Please wait", "", true, false);
        }
        @Override
        protected void onPostExecute(Void result)
        {
            super.onPostExecute(result);
            // The dialog cannot be cancelled by the user, so this call or the one in onDestroy is
            // what closes it.
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }

            // An empty Section A list leaves the pager without an adapter, so no tabs appear. This
            // happens, for example, after an empty Response array or a parse failure before any
            // Section A row.
            if (SectionA.size() > 0)
            {
                // Create the adapter that will return a fragment for each of the
                // report sections.
                mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());

                // Set up the ViewPager with the sections adapter.
                mViewPager = (ViewPager) findViewById(R.id.container);
                mViewPager.setAdapter(mSectionsPagerAdapter);
                TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
                // setupWithViewPager creates one tab per adapter page and takes each label from
                // getPageTitle.
                tabLayout.setupWithViewPager(mViewPager);
            }
        }
        @Override
        protected Void doInBackground(String... arg0) {
            // Mode 0 is MODE_PRIVATE. Missing keys fall back to empty strings, which are passed to
            // the web service as they are.
            SharedPreferences pref = getSharedPreferences("Userdata", 0);
            pref.edit();
            String email = pref.getString("Userid", "");
            String shareddistrict = pref.getString("District", "");
            String sharedfacility = pref.getString("Facility", "");
            // The reply is parsed below as a JSON object whose Response array holds one object per
            // answer row.
            receipt = WebService.Selectanswer(email, shareddistrict, sharedfacility,"SelectReport");
            // Clears all eighteen lists before parsing, so a reload does not append to the answers
            // of an earlier load.
            for (ArrayList<String> list : Arrays.asList(SectionA, SectionB, SectionBsubtable, SectionC, SectionD, SectionDsubtable1,
                    SectionDsubtable2, SectionDsubtable3, SectionDsubtable4, SectionDsubtable5, SectionDsubtable6, SectionE,
                    SectionF, SectionG, SectionGsubtable, SectionH, SectionHsubtable1, SectionHsubtable2)) {
                list.clear();
            }
            try
            {
                // If the reply is not a JSON object or lacks a Response array, a JSONException is
                // thrown and the whole loop is skipped, leaving every list empty.
                jasonObject = new JSONObject(receipt);
                jsonArray = jasonObject.getJSONArray("Response");
                for (int i = 0; i < jsonArray.length(); i++)
                {
                    // getString throws JSONException when a key is missing. A row without
                    // Question, Ans, Count, Section or Table therefore ends the loop at that row,
                    // while rows parsed before it stay in the lists.
                    JSONObject jsonrowdata = jsonArray.getJSONObject(i);
                    Question = jsonrowdata.getString("Question");
                    Answer = jsonrowdata.getString("Ans");
                    Count = jsonrowdata.getString("Count");
                    Section = jsonrowdata.getString("Section");
                    Table = jsonrowdata.getString("Table");
                    // Table and Section together pick the target list, both compared without
                    // regard to case. For example, {Table:"TBLANSWER", Section:"c", Ans:"7"}
                    // appends "7" to SectionC. A row that matches no branch, such as one with
                    // Section "Z", is dropped.
                    if(Table.equalsIgnoreCase("tblAnswer") && Section.equalsIgnoreCase("A"))
                        SectionA.add(Answer);
                    else if (Table.equalsIgnoreCase("tblAnswer") && Section.equalsIgnoreCase("B"))
                        SectionB.add(Answer);
                    else if (Table.equalsIgnoreCase("tblAnswer") && Section.equalsIgnoreCase("C"))
                        SectionC.add(Answer);
                    else if (Table.equalsIgnoreCase("tblAnswer") && Section.equalsIgnoreCase("D"))
                        SectionD.add(Answer);
                     else if (Table.equalsIgnoreCase("tblAnswer") && Section.equalsIgnoreCase("E"))
                        SectionE.add(Answer);
                    else if (Table.equalsIgnoreCase("tblAnswer") && Section.equalsIgnoreCase("F"))
                        SectionF.add(Answer);
                    else if (Table.equalsIgnoreCase("tblAnswer") && Section.equalsIgnoreCase("G"))
                        SectionG.add(Answer);
                    else if (Table.equalsIgnoreCase("tblAnswer") && Section.equalsIgnoreCase("H"))
                        SectionH.add(Answer);
                    else if (Table.equalsIgnoreCase("tblSection2subtable") && Section.equalsIgnoreCase("B"))
                    {
                        // Appends five cells in Ans1 to Ans5 order. Two such rows give
                        // SectionBsubtable ten entries, with the second row at indices 5 to 9.
                        SectionBsubtable.add(jsonrowdata.getString("Ans1"));
                        SectionBsubtable.add(jsonrowdata.getString("Ans2"));
                        SectionBsubtable.add(jsonrowdata.getString("Ans3"));
                        SectionBsubtable.add(jsonrowdata.getString("Ans4"));
                        SectionBsubtable.add(jsonrowdata.getString("Ans5"));
                    }
                    else if (Table.equalsIgnoreCase("tblSection4subtable1") && Section.equalsIgnoreCase("D"))
                    {
                        // Each D sub-table branch reads its own number of Ans keys. If one of them
                        // is missing, the exception is thrown after the earlier cells were added,
                        // so a partial row remains in the list.
                        SectionDsubtable1.add(jsonrowdata.getString("Ans1"));
                        SectionDsubtable1.add(jsonrowdata.getString("Ans2"));
                        SectionDsubtable1.add(jsonrowdata.getString("Ans3"));
                        SectionDsubtable1.add(jsonrowdata.getString("Ans4"));
                        SectionDsubtable1.add(jsonrowdata.getString("Ans5"));
                    }
                    else if (Table.equalsIgnoreCase("tblSection4subtable2") && Section.equalsIgnoreCase("D"))
                    {
                        SectionDsubtable2.add(jsonrowdata.getString("Ans1"));
                        SectionDsubtable2.add(jsonrowdata.getString("Ans2"));
                        SectionDsubtable2.add(jsonrowdata.getString("Ans3"));
                        SectionDsubtable2.add(jsonrowdata.getString("Ans4"));
                    }
                    else if (Table.equalsIgnoreCase("tblSection4subtable3") && Section.equalsIgnoreCase("D"))
                    {
                        SectionDsubtable3.add(jsonrowdata.getString("Ans1"));
                        SectionDsubtable3.add(jsonrowdata.getString("Ans2"));
                        SectionDsubtable3.add(jsonrowdata.getString("Ans3"));
                        SectionDsubtable3.add(jsonrowdata.getString("Ans4"));
                    }
                    else if (Table.equalsIgnoreCase("tblSection4subtable4") && Section.equalsIgnoreCase("D"))
                    {
                        SectionDsubtable4.add(jsonrowdata.getString("Ans1"));
                        SectionDsubtable4.add(jsonrowdata.getString("Ans2"));
                        SectionDsubtable4.add(jsonrowdata.getString("Ans3"));
                    }
                    else if (Table.equalsIgnoreCase("tblSection4subtable5") && Section.equalsIgnoreCase("D"))
                    {
                        SectionDsubtable5.add(jsonrowdata.getString("Ans1"));
                        SectionDsubtable5.add(jsonrowdata.getString("Ans2"));
                        SectionDsubtable5.add(jsonrowdata.getString("Ans3"));
                        SectionDsubtable5.add(jsonrowdata.getString("Ans4"));
                    }
                    else if (Table.equalsIgnoreCase("tblSection4subtable6") && Section.equalsIgnoreCase("D"))
                    {
                        SectionDsubtable6.add(jsonrowdata.getString("Ans1"));
                        SectionDsubtable6.add(jsonrowdata.getString("Ans2"));
                        SectionDsubtable6.add(jsonrowdata.getString("Ans3"));
                        SectionDsubtable6.add(jsonrowdata.getString("Ans4"));
                        SectionDsubtable6.add(jsonrowdata.getString("Ans5"));
                    }
                    else if (Table.equalsIgnoreCase("tblSection7subtable") && Section.equalsIgnoreCase("G"))
                    {
                        // Appends three cells per row, so row k of the G sub-table occupies
                        // indices 3k to 3k+2.
                        SectionGsubtable.add(jsonrowdata.getString("Ans1"));
                        SectionGsubtable.add(jsonrowdata.getString("Ans2"));
                        SectionGsubtable.add(jsonrowdata.getString("Ans3"));
                    }
                    else if (Table.equalsIgnoreCase("tblSection8subtable1") && Section.equalsIgnoreCase("H"))
                    {
                        // Appends eight cells per row. Two rows give SectionHsubtable1 sixteen
                        // entries, with the second row at indices 8 to 15.
                        SectionHsubtable1.add(jsonrowdata.getString("Ans1"));
                        SectionHsubtable1.add(jsonrowdata.getString("Ans2"));
                        SectionHsubtable1.add(jsonrowdata.getString("Ans3"));
                        SectionHsubtable1.add(jsonrowdata.getString("Ans4"));
                        SectionHsubtable1.add(jsonrowdata.getString("Ans5"));
                        SectionHsubtable1.add(jsonrowdata.getString("Ans6"));
                        SectionHsubtable1.add(jsonrowdata.getString("Ans7"));
                        SectionHsubtable1.add(jsonrowdata.getString("Ans8"));
                    }
                    else if (Table.equalsIgnoreCase("tblSection8subtable2") && Section.equalsIgnoreCase("H"))
                    {
                        // Appends four cells per row, so row k occupies indices 4k to 4k+3.
                        SectionHsubtable2.add(jsonrowdata.getString("Ans1"));
                        SectionHsubtable2.add(jsonrowdata.getString("Ans2"));
                        SectionHsubtable2.add(jsonrowdata.getString("Ans3"));
                        SectionHsubtable2.add(jsonrowdata.getString("Ans4"));
                    }
                }
            }catch (JSONException e)
            {
                // The error is only printed. onPostExecute still runs with whatever the lists hold
                // at this point.
                e.printStackTrace();
            }
            return null;
        }
    }
}
