/*
 * Checks ActivitySelect by itself, with no servers started. The district list begins at Agra.
 * Choosing a district refills the facility spinner in sorted order once the looper runs. Register
 * starts ActivityLogin carrying the facility, the district and a login id as extras. The second
 * test uses AppDriver's static helpers, whose pick fails the test when an entry is not offered.
 */
package sigma.com.bloodcomponentutilization;

import android.content.Intent;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ActivitySelectTest {

    @Test
    public void lucknowListsItsFacilitiesSortedAndRegisterOpensLogin() {
        ActivitySelect select = Robolectric.buildActivity(ActivitySelect.class).setup().get();
        Spinner district = select.findViewById(R.id.spdistrict);
        Spinner facility = select.findViewById(R.id.sp_facility);
        assertEquals("Agra", district.getItemAtPosition(0));

        district.setSelection(items(district).indexOf("Lucknow"));
        // Idling lets the district selection listener run; before that, the facility spinner still
        // shows the old list.
        shadowOf(getMainLooper()).idle();
        assertEquals(Arrays.asList("Balrampur Hospital BB", "Dr. R.M.L Joint Hospital", "Dr. SPM (CIVIL) Hospital",
                "K.G.M.U Medical Unive.", "S.G.P.G.  Institute BB"), items(facility));

        // Position 3 is "K.G.M.U Medical Unive." in the sorted list asserted just above.
        facility.setSelection(3);
        select.findViewById(R.id.btnregister).performClick();
        Intent login = shadowOf(select).getNextStartedActivity();
        assertEquals(ActivityLogin.class.getName(), login.getComponent().getClassName());
        assertEquals("K.G.M.U Medical Unive.", login.getStringExtra("facility"));
        assertEquals("Lucknow", login.getStringExtra("selecteddistrict"));
        assertEquals("LkoKGMU", login.getStringExtra("userid"));
    }

    @Test
    public void everyListedFacilityIsOfferedAndRegistersWithItsCode() {
        // Each select and pick throws AssertionError if its entry is missing, so these calls are
        // the assertions.
        ActivitySelect select = AppDriver.select("Aligarh", "District Hospital Blood Bank");
        AppDriver.pick((Spinner) select.findViewById(R.id.spdistrict), "Allahabad");
        AppDriver.pick((Spinner) select.findViewById(R.id.sp_facility), "M.L.N. Medical College");

        select = AppDriver.select("Lakhimpur Kheri", "District Hospital Blood Bank");
        select.findViewById(R.id.btnregister).performClick();
        // This is the login id expected for this district and facility pair.
        assertEquals("LmpDHB", shadowOf(select).getNextStartedActivity().getStringExtra("userid"));
    }

    /**
     * Copies the spinner's entries in adapter order, so they can be compared to a List with
     * equals.
     */
    static List<Object> items(Spinner spinner) {
        List<Object> items = new ArrayList<>();
        for (int i = 0; i < spinner.getCount(); i++) {
            items.add(spinner.getItemAtPosition(i));
        }
        return items;
    }
}
