/*
 * Shows eight swipeable pages titled Section A to H, using a ViewPager joined to a TabLayout.
 * onCreate reads the district and facility arrays and a user detail list from the launching
 * intent. It then attaches SectionsPagerAdapter, which builds each page's fragment on demand.
 * Every page gets a "from" argument of "first". Only the first page also receives the intent data,
 * so the fields must be set before the adapter asks for position 0.
 */
package sigma.com.bloodcomponentutilization;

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
    /**
     * Null when the launching intent lacks the extra; passed to Fragment1 as is.
     */
    String[] district;
    String[] facilityarray;

    private SectionsPagerAdapter mSectionsPagerAdapter;
    /**
     * Static, so it is shared by all instances and by any class that reads
     * MainActivity.Userdetail. Each onCreate replaces it with the intent's list, which is null
     * when the extra is absent.
     */
    public static ArrayList<String> Userdetail = new ArrayList<>();

    private ViewPager mViewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        district = getIntent().getStringArrayExtra("selecteddistrict");
        facilityarray = getIntent().getStringArrayExtra("selectedfacility");
        Userdetail = getIntent().getStringArrayListExtra("data");

        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());

        mViewPager = (ViewPager) findViewById(R.id.container);
        mViewPager.setAdapter(mSectionsPagerAdapter);

        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        // Tab labels come from getPageTitle, one tab per adapter page.
        tabLayout.setupWithViewPager(mViewPager);

        ImageView ic_back = (ImageView) findViewById(R.id.ic_back);
        ic_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes this screen; no result is set for the caller.
                finish();
            }
        });
    }



    /**
     * FragmentStatePagerAdapter may destroy pages far off screen and call getItem again later.
     * Each page therefore gets a new fragment with a freshly built bundle, not a kept instance.
     */
    public class SectionsPagerAdapter extends FragmentStatePagerAdapter {

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment = null;
            switch (position) {
                case 0:
                    fragment = new Fragment1();
                    Bundle bundle = new Bundle();
                    bundle.putString("from", "first");
                    // For example, swiping back to page 0 after it was destroyed rebuilds
                    // Fragment1 from the current values of these fields.
                    bundle.putStringArrayList("data", Userdetail);
                    bundle.putStringArray("district", district);
                    bundle.putStringArray("facility", facilityarray);
                    fragment.setArguments(bundle);
                    break;

                case 1:
                    Fragment2 phf = new Fragment2();
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("from", "first");
                    phf.setArguments(bundle1);
                    fragment = phf;

                    break;
                case 2:
                    Fragment3 phf1 = new Fragment3();
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("from", "first");
                    phf1.setArguments(bundle2);
                    fragment = phf1;

                    break;


                case 3:
                    Fragment4 phf2 = new Fragment4();
                    Bundle bundle3 = new Bundle();
                    bundle3.putString("from", "first");
                    phf2.setArguments(bundle3);
                    fragment = phf2;
                    break;

                case 4:
                    Fragment5 phf3 = new Fragment5();
                    Bundle bundle4 = new Bundle();
                    bundle4.putString("from", "first");
                    phf3.setArguments(bundle4);
                    fragment = phf3;
                    break;

                case 5:
                    Fragment6 phf4 = new Fragment6();
                    Bundle bundle5 = new Bundle();
                    bundle5.putString("from", "first");
                    phf4.setArguments(bundle5);
                    fragment = phf4;
                    break;

                case 6:
                    Fragment7 phf5 = new Fragment7();
                    Bundle bundle6 = new Bundle();
                    bundle6.putString("from", "first");
                    phf5.setArguments(bundle6);
                    fragment = phf5;
                    break;

                case 7:
                    Fragment8 phf6 = new Fragment8();
                    Bundle bundle7 = new Bundle();
                    bundle7.putString("from", "first");
                    phf6.setArguments(bundle7);
                    fragment = phf6;
                    break;

                // Not reached while getCount returns 8, because positions 0 to 7 each have a case;
                // any other position would show Fragment3.
                default:
                    Fragment3 phf11 = new Fragment3();
                    Bundle bundle11 = new Bundle();
                    bundle11.putString("from", "first");
                    phf11.setArguments(bundle11);
                    fragment = phf11;
                    break;


            }

            return fragment;
        }

        @Override
        public int getCount() {
            // Must match the cases in getItem and getPageTitle. Raising it without adding cases
            // gives extra Fragment3 pages with null titles.
            return 8;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Stays null for any position outside 0 to 7, so such a tab would have no text.
            String title = null;
            switch (position) {
                case 0:
                    title = "Section A";
                    break;

                case 1:

                    title = "Section B";
                    break;

                case 2:
                    title = "Section C";
                    break;

                case 3:
                    title="Section D";
                    break;

                case 4:
                    title="Section E";
                    break;
                case 5:
                    title="Section F";
                    break;
                case 6:
                    title="Section G";
                    break;
                case 7:
                    title="Section H";
                    break;


            }
            return title;
        }
    }
}
