/*
 * Lets the user pick a district and then a blood-bank facility in that district, and sends them
 * either to the home page or to the login screen. The district spinner is filled from a sorted
 * list of names. Each district selection scans the facility table again, rebuilds the Facility
 * array and replaces the facility spinner's adapter, so Facility matches what that spinner shows.
 * When register is clicked, the chosen pair is looked up in the table to find an id (the last
 * entry of the matching row). That pair is then compared with the district and facility stored in
 * the "Userdata" preferences. A match with a stored Userid opens ActivityHomePage and finishes
 * this screen; any other case opens ActivityLogin with the choices as extras.
 */
package sigma.com.bloodcomponentutilization;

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

import sigma.com.bloodcomponentutilization.webserrvice.Helper;

public class ActivitySelect extends Activity {

    /**
     * Only btnregister, sp_facility and spdistrict are bound to views in onCreate; the other views
     * declared here are never looked up in this class.
     */
    Button btnregister, btnpdf;
    Spinner spdistrict, sp_facility, spstate;

    private Context mContext;
    private View mView;
    private PrintedPdfDocument mDocument;
    private static final String LOG_TAG = "Error";
    Helper ct;
    /**
     * Static handle set in onCreate, so it points at the most recently created instance of this
     * screen.
     */
    public static ActivitySelect activitySelect;

    /**
     * District names for the first spinner. onCreate sorts this array in place before building the
     * adapter, so the spinner shows the names alphabetically and spinner positions index the
     * sorted array. A name gets facilities only if it equals, ignoring case, column 0 of some row
     * in the facility table; a name with no such row gets the "--Select--" placeholder.
     */
    private String[] Districtarray = {"Agra", "Mathura", "Firozabad", "Mainpuri", "Aligarh", "Etah", "Kashiram Nagar", "Allahabad", "Fatehpur", "Pratapgarh", "Kaushambi",
            "Kanpur", "Farrukhabad", "Etawah", "Kannauj", "Auraiya", "Lucknow", "Raebareli", "Lakhimpur Kheri", "Unnao", "Sitapur", "Hardoi", "Bareilly", "Shahjahanpur", "Pilibhit",
            "Azamgarh", "Balia", "Mau", "Gorakhpur", "Kushinagar", "Deoria", "Maharajganj", "Chitrakoot", "Banda", "Hamirpur", "Mahoba", "Jhansi", "Jalaun", "Lalitpur", "Faizabad",
            "Ambedkar Nagar", "Barabanki", "Sultanpur", "Basti", "Siddharth Nagar", "Sant Kabir Nagar", "Meerut", "Ghaziabad", "Bulandshahar", "GautamBuddhNagar",
            "Moradabad", "Rampur", "Bijnor", "Gonda", "Bahraich", "Balrampur", "Mirzapur", "Badaun", "Sonbhadra", "Varanasi", "Ghazipur", "Chandauli", "Jaunpur",
            "Saharnpur", "Muzaffarnagar", "Hathras", "Sant Ravidas Nagar"};


    /**
     * The facility table sits in a single-element outer array, and every access goes through index
     * 0. Each row starts with the district and the facility name. The register handler takes the
     * row's last entry as the user id, so a row with four entries yields its fourth entry rather
     * than its third. Rows whose district is not in Districtarray can never be selected.
     */
    private String[][][] arrdistrictforfacility = {
            {
                    //district ,facility,code for backgroud service
                    {"Agra", "S.N. Medical College", "AgrSNM"},
                    {"Agra", "District Hospital Blood Bank", "AgrDHB"},
                    {"Aligarh", "J.L. N. Medical College", "AlgJLN"},
                    {"Aligarh", "District Hospital Blood Bank", "AlgDHB"},
                    {"Allahabad", "M.L.N. Medical College", "AldMLN"},
                    {"Allahabad", "District Hospital Blood Bank", "AldDHB"},
                    {"Allahabad", "A.M.A. Blood Bank", "AldAMA"},
                    {"Allahabad", "TB. Sapru  District Hospital", "AldDHB"},
                    {"Auraiya", "District Hospital Blood Bank", "AurDHB"},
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
                    {"Etawah", "Dr. B.R. Ambedkar  D .H.", "EtwDHB"},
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
                    {"Kanpur", "LPS Cardiology Blood Bank", "KnpLPS"},
                    {"Kanpur Dehat", "District Combined Hospital", "KDHDCH"},
                    {"Kashiram Nagar", "District Hospital Blood Bank", "KSJDHB"},
                    {"Kaushambi", "District Hospital Blood Bank", "KmhDHB"},
                    {"Lakhimpur Kheri.", "District Hospital Blood Bank", "LmpDHB"},
                    {"Kushinagar", "District Hospital Blood Bank", "KuNDHB"},
                    {"Lalitpur", "District Hospital Blood Bank", "LArDHB"},
                    {"Lakhimpur Kheri", "District Hospital Blood Bank", "District Hospital Blood Bank Lakhimpur Kheri.", "LmpDHB"},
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
                    {"Varanasi", "Pt. DDU District Hospital", "BSBDDu"},
            }
    };
    /**
     * Names currently shown in the facility spinner. It is rebuilt on every district selection and
     * passed whole to ActivityLogin as "selectedarray".
     */
    String[] Facility;


    ArrayList<HashMap<String, String>> arrfacility, arrdistrict;
    EditText et_password, et_city, et_name_of_incharge, et_designation, et_email, et_teliphone, et_fax;
    String strpassword = "", strcity = "", strnameofincharge = "", strdesignation = "", stremail = "", strteliphone = "", strfax = "", strstate = "", strfacility = "", strdistrict = "";
    String strdistrictcode = "", strfacilitycode = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activitySelect = this;

        // The layout must be set before findViewById, or the lookups below return null.
        setContentView(R.layout.activity_select);

        btnregister = (Button) findViewById(R.id.btnregister);

        sp_facility = (Spinner) findViewById(R.id.sp_facility);

        spdistrict = (Spinner) findViewById(R.id.spdistrict);

        Arrays.sort(Districtarray);


        // The adapter is built after the sort, so the sorted order is what the spinner shows.
        // Android reports the initial selection once the spinner is laid out, which fills the
        // facility spinner for the first district without a tap.
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(ActivitySelect.this, android.R.layout.simple_spinner_item, Districtarray);
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spdistrict.setAdapter(spinnerArrayAdapter);

        spdistrict.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // Two passes over the table. The first counts matching rows so Facility is sized
                // exactly, and the second fills it. Both passes use the same test, so k and l1 end
                // equal. If they differed, the fill would overrun the array or leave null slots,
                // and Arrays.sort throws on a null String.
                String dis = spdistrict.getItemAtPosition(i).toString();
                String match = "";
                int k = 0;
                int count = arrdistrictforfacility[0].length;
                for (int j = 0; j < count; j++) {
                    match = arrdistrictforfacility[0][j][0].toString();
                    if (dis.equalsIgnoreCase(match)) {
                        // A row is counted only when its trimmed facility name passes this check.
                        // The fill loop below repeats the identical check to stay in step with the
                        // count.
                        if (arrdistrictforfacility[0][j][1].toString().trim()!=null && arrdistrictforfacility[0][j][1].toString().trim()!="")
                        {
                            k++;
                        }

                    }

                }

                // Worked example: selecting Varanasi counts four rows, so Facility gets four
                // slots.
                Facility = new String[k];

                int l1 = 0;
                for (int j = 0; j < count; j++) {
                    match = arrdistrictforfacility[0][j][0].toString();

                    if (dis.equalsIgnoreCase(match)) {
                        if (arrdistrictforfacility[0][j][1].toString().trim()!= null && arrdistrictforfacility[0][j][1].toString().trim() != "")
                        {
                            // Names are stored trimmed, so the strings shown in the spinner are
                            // the trimmed forms. The register handler compares against trimmed
                            // table names for the same reason.
                            Facility[l1] = arrdistrictforfacility[0][j][1].toString().trim();
                            l1++;
                        }

                    }
                }

                // Natural String order is case-sensitive. The four Varanasi entries sort to Apex
                // Hospital Blood Bank, IMS BHU Blood Bank, Pt. DDU District Hospital, SPG District
                // Hospital.
                Arrays.sort(Facility);

                if (Facility.length > 0) {

                    // A new adapter resets the facility spinner to its first item, so any earlier
                    // facility choice is dropped when the district changes.
                    ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(ActivitySelect.this, android.R.layout.simple_spinner_item, Facility);
                    spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    sp_facility.setAdapter(spinnerArrayAdapter);

                } else {
                    // If a district has no rows, the spinner shows one placeholder item. Its text
                    // must equal the string the register handler tests for, or it would pass
                    // through as a real facility.
                    Facility = new String[1];
                    Facility[0] = "--Select--";

                    ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(ActivitySelect.this, android.R.layout.simple_spinner_item, Facility);
                    spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    sp_facility.setAdapter(spinnerArrayAdapter);

                }
            }


            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                return;
            }
        });

        // Nothing is stored on facility selection; the register handler reads the spinner's
        // current item directly.
        sp_facility.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                return;
            }
        });

        btnregister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String Userid = "";
                // Stops with a toast while only the placeholder is shown. This relies on a
                // district selection having already given the facility spinner an adapter.
                if (sp_facility.getSelectedItem().toString().equalsIgnoreCase("--Select--")) {
                    Toast.makeText(ActivitySelect.this, "Please Select Facility First", Toast.LENGTH_LONG).show();
                }
                else
                {

                    {
                        // Looks the chosen pair up again because the spinners hold only names, not
                        // the id column.
                        String dis = spdistrict.getSelectedItem().toString();
                        String fac = sp_facility.getSelectedItem().toString();
                        String match="";
                        int count = arrdistrictforfacility[0].length;
                        // The scan does not stop at the first match, so if several rows share a
                        // district and facility name, the last row's id wins. Example: Agra with
                        // District Hospital Blood Bank yields AgrDHB. If no row matches, Userid
                        // stays empty.
                        for (int j = 0; j < count; j++) {
                            match = arrdistrictforfacility[0][j][0].toString();

                            if (arrdistrictforfacility[0][j][0].toString().trim()!=null && arrdistrictforfacility[0][j][1].toString().trim()!="") {
                                if (arrdistrictforfacility[0][j][0].toString().trim().equalsIgnoreCase(dis) && arrdistrictforfacility[0][j][1].toString().trim().equalsIgnoreCase(fac)) {
                                    // Indexing by length - 1 takes the final entry of whatever
                                    // width the row has.
                                    Userid = arrdistrictforfacility[0][j][arrdistrictforfacility[0][j].length - 1].toString().trim();
                                }
                            }
                        }

                        // Reads values stored under "Userdata". Each key defaults to an empty
                        // string, so when nothing has been stored the outer else branch opens the
                        // login screen.
                        SharedPreferences prefs = getSharedPreferences("Userdata", MODE_PRIVATE);
                        String email = prefs.getString("Userid", "");
                        String shareddistrict = prefs.getString("District", "");
                        String sharedfacility = prefs.getString("Facility", "");

                        // A stored Userid alone is not enough to skip login. The selected district
                        // and facility must also equal the stored ones, ignoring case.
                        if (email != null && email.isEmpty() == false) {

                            if (spdistrict.getSelectedItem().toString().equalsIgnoreCase(shareddistrict) && sp_facility.getSelectedItem().toString().equalsIgnoreCase(sharedfacility)) {
                                Intent i = new Intent(ActivitySelect.this, ActivityHomePage.class);
                                // On this route both extras are one-element String arrays. The
                                // login routes put a plain String under the same
                                // "selecteddistrict" key, so each receiving screen must read the
                                // type its caller sends.
                                String[] selectdistrict = {spdistrict.getSelectedItem().toString().trim()};
                                String[] selectedfacility = {sp_facility.getSelectedItem().toString()};
                                i.putExtra("selecteddistrict", selectdistrict);
                                i.putExtra("selectedfacility", selectedfacility);
                                startActivity(i);
                                // The screen is finished only on the home-page route. The login
                                // routes leave it on the back stack, so Back returns here.
                                finish();
                            } else {
                                Intent i = new Intent(ActivitySelect.this, ActivityLogin.class);
                                // Sends the district's whole facility list along with the chosen
                                // facility, the district and the looked-up id, which is empty when
                                // no row matched.
                                i.putExtra("selectedarray", Facility);
                                String facility = sp_facility.getSelectedItem().toString().trim();
                                i.putExtra("facility", facility);
                                String district = spdistrict.getSelectedItem().toString();
                                i.putExtra("selecteddistrict", district);
                                i.putExtra("userid", Userid);
                                startActivity(i);
                            }
                        } else {
                            // Same extras as the mismatch branch above; this branch runs when no
                            // Userid is stored at all.
                            Intent i = new Intent(ActivitySelect.this, ActivityLogin.class);
                            i.putExtra("selectedarray", Facility);
                            String facility = sp_facility.getSelectedItem().toString().trim();
                            i.putExtra("facility", facility);
                            String district = spdistrict.getSelectedItem().toString();
                            i.putExtra("selecteddistrict", district);
                            i.putExtra("userid", Userid);
                            startActivity(i);
                        }
                    }
                }
            }
        });
    }

    /**
     * Shows a dialog without a title bar, displaying Msg. act is used only to build the dialog.
     * The OK button always starts ActivityLogin from this activity and finishes this activity, not
     * act.
     */
    public void customalert(String Msg, Activity act) {
        final Dialog dialog = new Dialog(act);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_alertmsg1);
        TextView text = (TextView) dialog.findViewById(R.id.AlertMsgtextview);
        text.setText(Msg);

        Button dialogButton = (Button) dialog.findViewById(R.id.AlertMsgOk);
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Login is started before finish, so the new screen is launched before this one
                // closes; the dialog is dismissed afterwards.
                Intent i = new Intent(ActivitySelect.this, ActivityLogin.class);
                startActivity(i);
                finish();
                dialog.dismiss();
                finish();
            }
        });

        dialog.show();
    }


}
