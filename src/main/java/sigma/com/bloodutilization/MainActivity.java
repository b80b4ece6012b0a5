/*
 * Shows eight tabbed sections in a swipeable pager. onCreate reads the selected district and
 * facility arrays and a "data" string list from the launching intent. It then attaches
 * SectionsPagerAdapter to the ViewPager and links the TabLayout to it. The adapter builds a new
 * Fragment1 to Fragment8 for each position on demand; only the first receives the intent data, and
 * every one gets "from" set to "first". The back icon simply finishes the activity.
 */
package sigma.com.bloodutilization;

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

public class MainActivity extends AppCompatActivity {

    private SectionsPagerAdapter mSectionsPagerAdapter;
    private ViewPager mViewPager;
    /**
     * Public and static, so there is one list for the whole class, and each new instance's
     * onCreate replaces it; getStringArrayListExtra yields null when the intent has no "data"
     * extra.
     */
    public static ArrayList<String>Userdetail=new ArrayList<>();
    String[] district,facilityarray;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // getItem reads these fields later, so they must be set before the adapter is attached;
        // each is null if its extra is missing.
        district = getIntent().getStringArrayExtra("selecteddistrict");
        facilityarray = getIntent().getStringArrayExtra("selectedfacility");
        Userdetail=getIntent().getStringArrayListExtra("data");

        // The support fragment manager is used because the pages are support-library fragments.
        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());
        mViewPager = (ViewPager)findViewById(R.id.container);
        mViewPager.setAdapter(mSectionsPagerAdapter);

        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        // Creates one tab per adapter page, labelled from getPageTitle, and keeps tab selection
        // and the swipe position in step.
        tabLayout.setupWithViewPager(mViewPager);

        ImageView ic_back = (ImageView) findViewById(R.id.ic_back);
        ic_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }


    /**
     * FragmentStatePagerAdapter may destroy off-screen fragments and keep only their saved state,
     * so getItem can be called again for the same position and must return a new fragment each
     * time.
     */
    public class SectionsPagerAdapter extends FragmentStatePagerAdapter {

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment = null;
            // Position 0 gets the user data plus the district and facility arrays as they are held
            // in the activity fields when the page is built; positions 1 to 7 get only the "from"
            // flag.
            switch (position) {
                case 0:

                    fragment = new Fragment1();
                    Bundle args = new Bundle();
                    args.putString("from", "first");
                    // Userdetail is the static field, so this passes whatever list the most recent
                    // onCreate stored.
                    args.putStringArrayList("data",Userdetail);
                    args.putStringArray("district",district);
                    args.putStringArray("facility",facilityarray);

                    fragment.setArguments(args);
                    break;
                case 1:

                    fragment = new Fragment2();
                    Bundle args1 = new Bundle();
                    args1.putString("from", "first");
                    fragment.setArguments(args1);
                    break;
                case 2:

                    fragment = new Fragment3();
                    Bundle args2 = new Bundle();
                    args2.putString("from", "first");
                    fragment.setArguments(args2);
                    break;
                case 3:

                    fragment = new Fragment4();
                    Bundle args3 = new Bundle();
                    args3.putString("from", "first");
                    fragment.setArguments(args3);
                    break;
                case 4:

                    fragment = new Fragment5();
                    Bundle args4 = new Bundle();
                    args4.putString("from", "first");
                    fragment.setArguments(args4);
                    break;
                case 5:

                    fragment = new Fragment6();
                    Bundle args5 = new Bundle();
                    args5.putString("from", "first");
                    fragment.setArguments(args5);
                    break;
                case 6:

                    fragment = new Fragment7();
                    Bundle args6 = new Bundle();
                    args6.putString("from", "first");
                    fragment.setArguments(args6);
                    break;
                case 7:

                    fragment = new Fragment8();
                    Bundle args7 = new Bundle();
                    args7.putString("from", "first");
                    fragment.setArguments(args7);
                    break;


                default:
                    fragment = new Fragment3();
                    Bundle args8 = new Bundle();
                    args8.putString("from", "first");
                    fragment.setArguments(args8);
                    break;
            }
            return fragment;
        }

        @Override
        public int getCount() {
            // Fixed at eight to match cases 0 to 7 in getItem and getPageTitle; adding a section
            // means changing all three.
            return 8;
        }

        @Override
        public CharSequence getPageTitle(int position) {

            // Labels follow position order, from "Section A" on tab 0 (Fragment1) to "Section H"
            // on tab 7 (Fragment8).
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
}
