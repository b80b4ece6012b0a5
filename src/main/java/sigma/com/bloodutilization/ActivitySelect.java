/*
 * Lets the user pick a district and then one of that district's facilities from two spinners, and
 * sends the register button to the home page or to the login screen. The district spinner is
 * filled from a fixed list that is sorted at creation. Each district selection rebuilds the
 * facility spinner from the rows of a district/facility/user-id table whose district matches,
 * ignoring case. On register, the chosen pair is looked up in the same table to find its user id,
 * then compared with the district, facility and user id saved in the "Userdata" preferences to
 * decide which screen opens. customalert shows a one-button message dialog whose OK button opens
 * the login screen.
 */
package sigma.com.bloodutilization;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.print.pdf.PrintedPdfDocument;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import sigma.com.bloodutilization.webserrvice.Helper;

/**
 * Screen holding the district and facility spinners; every other screen change starts from the
 * register button's click handler or from the dialog built in customalert.
 */
public class ActivitySelect extends Activity {
    private static final String LOG_TAG = "Error";
    Button btnregister;
    /**
     * Facility names shown for the district selected now; rebuilt on every district selection and
     * handed to the login screen as the "selectedarray" extra.
     */
    String[] Facility;
    EditText et_name_of_incharge, et_designation, et_email, et_teliphone, et_fax, et_city, et_password;
    Spinner sp_facility, spdistrict, spstate;
    Button btnpdf;
    Helper ct;
    private Context mContext;
    private PrintedPdfDocument mDocument;
    private View mView;
    /**
     * Assigned in onCreate, so it points at the instance created most recently until another
     * instance replaces it.
     */
    public static ActivitySelect activitySelect;
    /**
     * Names for the district spinner, sorted in place in onCreate, so their order here does not
     * matter; each is compared, ignoring case, with the first column of the facility table.
     */
    private String[] Districtarray = {"Agra", "Mathura", "Firozabad",
            "Mainpuri", "Aligarh", "Etah", "Kashiram Nagar", "Allahabad",
            "Fatehpur", "Pratapgarh", "Kaushambi", "Kanpur", "Farrukhabad",
            "Etawah", "Kannauj", "Auraiya", "Lucknow", "Raebareli",
            "Lakhimpur Kheri", "Unnao", "Sitapur", "Hardoi", "Bareilly",
            "Shahjahanpur", "Pilibhit", "Azamgarh", "Balia", "Mau",
            "Gorakhpur", "Kushinagar", "Deoria", "Maharajganj", "Chitrakoot",
            "Banda", "Hamirpur", "Mahoba", "Jhansi", "Jalaun", "Lalitpur",
            "Faizabad", "Ambedkar Nagar", "Barabanki", "Sultanpur", "Basti",
            "Siddharth Nagar", "Sant Kabir Nagar", "Meerut", "Ghaziabad",
            "Bulandshahar", "GautamBuddhNagar", "Moradabad", "Rampur",
            "Bijnor", "Gonda", "Bahraich", "Balrampur", "Mirzapur", "Badaun",
            "Sonbhadra", "Varanasi", "Ghazipur", "Chandauli", "Jaunpur",
            "Saharnpur", "Muzaffarnagar", "Hathras", "Sant Ravidas Nagar"};

    // Each row: district, facility name, user id of the facility
    private String[][][] arrdistrictforfacility = {{
            {"Agra", "S.N. Medical College", "AgrSNM" },
            {"Agra", "District Hospital Blood Bank", "AgrDHB" },
            {"Aligarh", "J.L. N. Medical College", "AlgJLN"},
            {"Aligarh", "District Hospital Blood Bank", "AlgDHB"},
            {"Allahabad ", "M.L.N. Medical College", "AldMLN"},
            {"Allahabad", "District Hospital Blood Bank", "AldDHB"},
            {"Allahabad", "A.M.A. Blood Bank", "AldAMA"},
            {"Allahabad","TB. Sapru  District Hospital", "AldDHB"},
            {"Auraiya", "District Hospital Blood Bank","AurDHB" },
            {"Ambedkar Nagar", "Mahamaya Medical College", "ABPMMC"},
            {"Ambedkar Nagar", "District Hospital Blood Bank", "ABPDHB"},
            {"Azamgarh", "District Hospital Blood Bank", "AzmDHB"},
            {"Bahraich", "District Hospital Blood Bank", "BrkDHB"},
            {"Balia", "District Hospital Blood Bank", "BuiDHB"},
            {"Balrampur", "District Hospital Blood Bank", "BlmprDHB"},
            {"Banda", "District Hospital Blood Bank", "BndaDHB"},
            {"Barabanki", "District Hospital Blood Bank", "BbkDHB"},
            {"Bareilly", "District Hospital Blood Bank", "BlyDHB"},
            {"Bareilly", "R.S. Gupta  (IMA) Blood Bank", "BlyRSG"},
            {"Basti", "District Hospital Blood Bank", "BstDHB"},
            {"Bagpt", "District Hospital Blood Bank", "BgptDHB"},
            {"Basti", "OPEC Blood Bank", "BstOPEC"},
            {"Bijnor", "District Hospital Blood Bank", "BjoDHB"},
            {"Badaun", "District Hospital Blood Bank", "BdnDHB"},
            {"Bulandshahar", "District Hospital Blood Bank", "BscDHB"},
            {"Chandauli", "District Hospital Blood Bank", "ChndDHB"},
            {"Chitrakoot", "District Hospital Blood Bank", "CktdDHB"},
            {"Deoria", "District Hospital Blood Bank", "DeoDHB"},
            {"Etah", "District Hospital Blood Bank", "EtaDHB"},
            {"Etawah", "Dr. B.R. Ambedkar  D .H." , "EtwDHB"},
            {"Etawah", "RIMS Saifai RIMS", "EtwRIMS"},
            {"Faizabad", "District Hospital Blood Bank", "FzdDHB"},
            {"Farrukhabad", "Dr. R.M.L.  District Hospital", "FbdRML"},
            {"Fatehpur", "District Hospital Blood Bank", "FtpDHB"},
            {"Firozabad", "S.N.M.District Hospital", "FrbdDHB"},
            {"GautamBuddhNagar", "District Hospital Blood Bank", "GBNDHB"},
            {"Ghaziabad", "M.M.G.  District  Hospital", "GbdDHB"},
            {"Ghazipur", "District Hospital Blood Bank", "GzprDHB"},
            {"Gonda", "District Hospital Blood Bank", "GndaDHB"},
            {"Gorakhpur", "B.R.D. Medical College", "GkprBRDMC"},
            {"Gorakhpur", "District Hospital Blood Bank", "GkprDHB"},
            {"Hamirpur", "District Hospital Blood Bank", "HarDHB"},
            {"Hardoi", "District Hospital Blood Bank", "HriDHB"},
            {"Hathras", "District Hospital Blood Bank", "HrsDHB"},
            {"Jalaun", "District Hospital Blood Bank", "JlnDHB"},
            {"Jaunpur", "District Hospital Blood Bank", "JnuDHB"},
            {"Jhansi", "M.L.B. Medical Colleg", "JhsMLBMC"},
            {"Jhansi", "District Hospital Blood Bank", "JhsDHB"},
            {"Kannauj", "Kannauj Medical College", "kjnMC"},
            {"Kannauj", "District Hospital Blood Bank", "KjnDHB"},
            {"Kanpur", "GSVM Medical College", "KnpGSVM"},
            {"Kanpur", "U.H.M. District Hospital", "KnpDHB"},
            { "Kanpur", "LPS Cardiology Blood Bank", "KnpLPS"},
            {"Kanpur Dehat", "District Combined Hospital", "KDHDCH"},
            {"Kashiram Nagar", "District Hospital Blood Bank", "KSJDHB"},
            {"Kaushambi", "District Hospital Blood Bank", "KmhDHB"},
            { "Lakhimpur Kheri.", "District Hospital Blood Bank", "LmpDHB"},
            {"Kushinagar", "District Hospital Blood Bank", "KuNDHB"},
            {"Lalitpur", "District Hospital Blood Bank", "LArDHB"},
            {"Lakhimpur Kheri", "District Hospital Blood Bank", "LmpDHB"},
           {"Lucknow", "Dr. R.M.L Joint Hospital", "LkoRML"},
            {"Lucknow", "K.G.M.U Medical Unive.", "LkoKGMU"},
            {"Lucknow", "S.G.P.G.  Institute BB", "LkoSGPI"},
            {"Lucknow", "Dr. SPM (CIVIL) Hospital", "LkoSPM"},
            {"Lucknow", "Balrampur Hospital BB", "LkoDHB"},
            {"Maharajganj", "District Combind Hospital", "MrjDHB"},
            {"Mahoba", "District Hospital Blood Bank", "MhbDHB"},
            {"Mainpuri", "District Hospital Blood Bank", "MprDHB"},
            {"Mathura", "District Hospital Blood Bank", "MtrDHB"},
            {"Mau", "District Hospital Blood Bank", "MauDHB"},
            {"Meerut", "L.L.R.M.  Medical College", "MrtLLRM"},
            {"Meerut", "P.L. Sharma District Hospital", "MrtPLSDHB"},
            {"Mirzapur", "District Hospital Blood Bank", "MrzprDHB"},
            {"Moradabad", "IMA Moradabad", "MbdIMA"},
            {"Moradabad", "District Hospital Blood Bank", "MbdDHB"},
            {"Muzaffarnagar", "District Hospital Blood Bank", "MzfDHB"},
            {"Pilibhit", "District Hospital Blood Bank", "PlbDHB"},
            {"Pratapgarh", "District Hospital Blood Bank", "PbhDHB"},
            {"Raebareli", "District Hospital Blood Bank", "RlbDHB"},
            {"Rampur", "District Hospital Blood Bank", "RmuDHB"},
            {"Saharnpur", "District Hospital Blood Bank", "SreDHB"},
            {"Sant Kabir Nagar", "District Hospital Blood Bank", "SKNDHB"},
            {"Sant Ravidas Nagar", "District Hospital Blood Bank", "SRNDHB"},
            {"Shahjahanpur", "District Hospital Blood Bank", "SpnDHB"},
            {"Siddharth Nagar", "District Hospital Blood Bank", "SdnDHB"},
            {"Sitapur", "District Hospital Blood Bank", "StpDHB"},
            {"Sonbhadra", "District Hospital Blood Bank", "SnbrDHB"},
            {"Sultanpur", "District Hospital Blood Bank", "SlnDHB"},
            {"Unnao", "District Hospital Blood Bank", "UnoDHb"},
            {"Varanasi", "SPG District Hospital", "BSBPSG"},
            {"Varanasi", "IMS BHU Blood Bank", "BSBBHU"},
            {"Varanasi", "Apex Hospital Blood Bank", "BSBApx"},
            {"Varanasi", "Pt. DDU District Hospital", "BSBDDu"}
    }
    };
    String strpassword = "", strcity = "", strnameofincharge = "",
            strdesignation = "", stremail = "", strteliphone = "", strfax = "",
            strstate = "", strfacility = "", strdistrict = "";
    String strdistrictcode = "";
    String strfacilitycode = "";
    ArrayList<HashMap<String, String>> arrdistrict, arrfacility;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activitySelect = this;
        // The layout must be set before the findViewById calls below, because those look views up
        // in it.
        setContentView(R.layout.activity_select);
        btnregister = (Button) findViewById(R.id.btnregister);
        sp_facility = (Spinner) findViewById(R.id.sp_facility);
        spdistrict = (Spinner) findViewById(R.id.spdistrict);
        // Sorting before the adapter is built makes the spinner show districts alphabetically in
        // String natural order, e.g. "Agra", "Aligarh", "Allahabad", "Ambedkar Nagar", "Auraiya".
        Arrays.sort(Districtarray);

        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(
                ActivitySelect.this,
                android.R.layout.simple_spinner_item, Districtarray);
        spinnerArrayAdapter
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Once the adapter is set, Android normally reports the initial selection to the listener
        // below, so the facility spinner is filled for the first district without any user action.
        spdistrict.setAdapter(spinnerArrayAdapter);
        spdistrict
                .setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                    @Override
                    public void onItemSelected(AdapterView<?> parent,
                                               View view, int position, long id) {

                        // Name of the district just chosen, e.g. "Lucknow"; it is matched against
                        // column 0 of each table row.
                        String dis = spdistrict.getItemAtPosition(position).toString();

                        int k = 0, count = 0;
                        int i = 0;

                        String strdis = "";
                        // Number of rows in the single block at index 0 of the three-level table;
                        // each row is {district, facility name, user id}.
                        count = arrdistrictforfacility[0].length;
                        // First pass counts the facilities of the district, second pass fills them in
                        int j = 0;
                        // Counting pass; j ends as the number of rows whose district matches dis.
                        for (i = 0; i < count; i++) {
                            strdis = (arrdistrictforfacility[0][i][0]).toString();
                            if (dis.equalsIgnoreCase(strdis)) {
                                if ((arrdistrictforfacility[0][i][1]).toString().trim() != null && (arrdistrictforfacility[0][i][1]).toString().trim() != "") {
                                    j++;
                                }
                            }
                        }
                        // Sized from the counting pass; the filling loop applies the same tests,
                        // so k ends equal to j and every slot is filled. For "Lucknow" five rows
                        // match, giving an array of length five.
                        Facility = new String[j];
                        k = 0;
                        for (i = 0; i < count; i++) {
                            strdis = (arrdistrictforfacility[0][i][0]).toString();
                            if (dis.equalsIgnoreCase(strdis)) {
                                if ((arrdistrictforfacility[0][i][1]).toString().trim() != null && (arrdistrictforfacility[0][i][1]).toString().trim() != "") {
                                    // Names are stored trimmed, which is the form later matched in
                                    // the register click handler.
                                    Facility[k] = (arrdistrictforfacility[0][i][1]).toString().trim();
                                    k++;
                                }
                            }
                        }
                        // Sorted so the facility spinner is alphabetical; for "Kanpur" this gives
                        // "GSVM Medical College", "LPS Cardiology Blood Bank", "U.H.M. District
                        // Hospital".
                        Arrays.sort(Facility);

                        // A new adapter replaces the previous district's list, which also moves
                        // the facility spinner's selection back to its first item.
                        if (Facility.length > 0) {
                            ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(
                                    ActivitySelect.this,
                                    android.R.layout.simple_spinner_item, Facility);
                            spinnerArrayAdapter
                                    .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            sp_facility.setAdapter(spinnerArrayAdapter);
                        } else {
                            // With no matching rows, the spinner holds only the placeholder
                            // "--Select--", which the register click handler checks to refuse
                            // going on.
                            Facility = new String[1];
                            Facility[0] = "--Select--";
                            ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(
                                    ActivitySelect.this,
                                    android.R.layout.simple_spinner_item, Facility);
                            spinnerArrayAdapter
                                    .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            sp_facility.setAdapter(spinnerArrayAdapter);
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });
        // Nothing is done when a facility is picked; the click handler reads the facility later
        // through getSelectedItem.
        sp_facility.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        btnregister.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Stays empty when no table row matches both the selected district and facility;
                // it is passed to the login screen as it is.
                String Userid = "";
                // The placeholder is only present when the chosen district has no facility rows,
                // so this blocks registration for such districts.
                if (sp_facility.getSelectedItem().toString().equalsIgnoreCase("--Select--")) {
                    Toast.makeText(ActivitySelect.this, "Please Select Facility First", Toast.LENGTH_LONG).show();

                } else {

                    int k = 0, count = 0;
                    int j = 0;
                    String dis = spdistrict.getSelectedItem().toString();
                    String fac = sp_facility.getSelectedItem().toString();
                    count = arrdistrictforfacility[0].length;
                    j = 0;
                    // Look up the user id of the selected district and facility
                    for (int i = 0; i < count; i++) {
                        if (arrdistrictforfacility[0][i][0].toString().trim() != null) {
                            if ((arrdistrictforfacility[0][i][1]).toString().trim() != "") {
                                if (((arrdistrictforfacility[0][i][0]).toString().trim().equalsIgnoreCase(dis) && ((arrdistrictforfacility[0][i][1]).toString().trim()).equalsIgnoreCase(fac))) {

                                    Userid = (arrdistrictforfacility[0][i][2]).toString().trim();
                                }

                                j++;
                            }
                        }
                    }


                    // App-private preferences file; "Userid", "District" and "Facility" are the
                    // keys read here for the saved user id and the saved selection.
                    SharedPreferences prefs = getSharedPreferences("Userdata", MODE_PRIVATE);
                    SharedPreferences.Editor editor = prefs.edit();
                    String email = prefs.getString("Userid", "");
                    String shareddistrict = prefs.getString("District", "");
                    String sharedfacility = prefs.getString("Facility", "");
                    // A saved non-empty user id sends the flow to the home page, but only if the
                    // current selection matches the saved one.
                    if (email != null && !email.isEmpty()) {
                        // Both names are compared ignoring case with the saved values, so a change
                        // of either district or facility goes to the login screen instead.
                        if (spdistrict.getSelectedItem().toString().equalsIgnoreCase(shareddistrict)
                                && sp_facility.getSelectedItem().toString().equalsIgnoreCase(sharedfacility)) {

                            // The home page receives the district (trimmed) and the facility, each
                            // wrapped in a one-element String array, under "selecteddistrict" and
                            // "selectedfacility"; finish then drops this screen so Back does not
                            // return to it.
                            Intent i = new Intent(ActivitySelect.this, ActivityHomePage.class);
                            String[] selectdistrict = {spdistrict.getSelectedItem().toString().trim()};
                            String[] selectedfacility = {sp_facility.getSelectedItem().toString()};
                            i.putExtra("selecteddistrict", selectdistrict);
                            i.putExtra("selectedfacility", selectedfacility);
                            startActivity(i);
                            finish();
                        } else {
                            // The selection differs from the saved one: the login screen gets the
                            // facility list, the trimmed facility name, the district name and the
                            // looked-up user id, and this screen stays open beneath it.
                            Intent i = new Intent(ActivitySelect.this, ActivityLogin.class);

                            i.putExtra("selectedarray", Facility);
                            i.putExtra("facility", sp_facility.getSelectedItem().toString().trim());
                            i.putExtra("selecteddistrict", spdistrict.getSelectedItem().toString());
                            i.putExtra("userid", Userid);
                            startActivity(i);
                        }

                    } else {

                        // No saved user id: the login screen gets the same four extras as the
                        // branch above.
                        Intent i = new Intent(ActivitySelect.this, ActivityLogin.class);

                        i.putExtra("selectedarray", Facility);
                        i.putExtra("facility", sp_facility.getSelectedItem().toString().trim());
                        i.putExtra("selecteddistrict", spdistrict.getSelectedItem().toString());
                        i.putExtra("userid", Userid);
                        startActivity(i);
                    }
                }
            }

        });

    }

    /**
     * Shows Msg in a dialog created on act; the OK button's intent and its finish calls use this
     * activity, not act.
     */
    public void customalert(String Msg, Activity act) {
        final Dialog dialog = new Dialog(act);

        // The title must be removed before setContentView, because Android only accepts window
        // features requested before content is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.custom_alertmsg1);

        TextView text = (TextView) dialog
                .findViewById(R.id.AlertMsgtextview);
        // Text and button are looked up in the dialog's own layout, which is why the lookups go
        // through dialog and not through the activity.
        text.setText(Msg);

        Button dialogButton = (Button) dialog.findViewById(R.id.AlertMsgOk);
        // if button is clicked, open the login screen and close the custom dialog
        dialogButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The login screen is opened here without any extras, unlike the launches from the
                // register click handler.
                Intent i = new Intent(ActivitySelect.this, ActivityLogin.class);
                startActivity(i);
                finish();
                dialog.dismiss();
                finish();

            }
        });

        // The dialog stays on screen until OK is pressed, which dismisses it after the login
        // screen has been started.
        dialog.show();

    }


}
