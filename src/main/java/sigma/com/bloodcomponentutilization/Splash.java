/*
 * Shows a splash screen, checks for a mobile or Wi-Fi connection after one second and, when
 * connected, opens ActivitySelect five seconds later and finishes. On API 23 and up the check
 * first needs ACCESS_NETWORK_STATE; if it is missing the permission is requested, and
 * onRequestPermissionsResult repeats the same check once it is granted. Without a connection a
 * non-cancelable dialog offers the phone's network settings, and onRestart recreates the activity
 * so the check runs again on return. All delays go through one main-thread Handler, whose pending
 * runnables onDestroy removes.
 */
package sigma.com.bloodcomponentutilization;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.widget.ProgressBar;
import android.widget.Toast;

import org.json.JSONArray;
import org.json.JSONObject;

public class Splash extends AppCompatActivity {

    private static JSONObject jasonObject;
    private static JSONArray jsonArray;
    String displayText;
    ProgressBar pbbar;
    /**
     * Shared by every delayed step so onDestroy can cancel them all with a single call.
     */
    private final Handler handler = new Handler();


    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String permissions[], @NonNull int[] grantResults) {
        // Request code 1 matches the requestPermissions calls in both check runnables.
        switch (requestCode) {
            case 1: {

                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    // The Handler is created on the main thread, so the delayed runnables also run
                    // there and may touch views and start activities. onDestroy drops any that
                    // are still pending.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            // Stays false when the permission must be requested, so the
                            // no-connection dialog below is shown while the permission prompt is
                            // also pending.
                            boolean value = false;
                            // Runtime permissions exist only from API 23; below that the manifest
                            // grant is enough and the check runs directly.
                            if (android.os.Build.VERSION.SDK_INT >= 23) {
                                //if permission is not granted previously and program is running on Marsh Mallow and higher
                                if (ContextCompat.checkSelfPermission(Splash.this,
                                        Manifest.permission.ACCESS_NETWORK_STATE)
                                        == PackageManager.PERMISSION_GRANTED)
                                    value = isNetworkAvaliable(Splash.this);
                                else {
                                    ActivityCompat.requestPermissions(Splash.this,
                                            new String[]{Manifest.permission.ACCESS_NETWORK_STATE},

                                            1);
                                }

                            } else {
                                value = isNetworkAvaliable(Splash.this);
                            }

                            if (value) {
                                // With a connection, ActivitySelect opens about six seconds after
                                // the grant: one second for the outer delay plus five here.
                                handler.postDelayed(new Runnable() {

                                    @Override
                                    public void run() {
                                        Intent i = new Intent(Splash.this, ActivitySelect.class);
                                        startActivity(i);
                                        // Finishing removes the splash from the back stack, so
                                        // Back from ActivitySelect does not return here.
                                        finish();
                                    }
                                }, 5000);
                            } else {

                                AlertDialog.Builder builder;
                                // The Material dialog theme exists only from API 21, so older
                                // devices use the default theme.
                                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                    builder = new AlertDialog.Builder(Splash.this, android.R.style.Theme_Material_Light_Dialog);
                                } else {
                                    builder = new AlertDialog.Builder(Splash.this);
                                }
                                builder.setMessage("Internet connection is not enable. Go to network setting to enable internet")
                                        .setCancelable(false)
                                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int which) {

                                                Intent i = new Intent(Intent.ACTION_MAIN);
                                                // Explicit component in the phone app; devices
                                                // without it throw ActivityNotFoundException, caught
                                                // below.
                                                i.setClassName("com.android.phone", "com.android.phone.NetworkSetting");
                                                try {
                                                    startActivity(i);
                                                } catch (ActivityNotFoundException e) {
                                                    Toast.makeText(Splash.this, "Network settings are not available on this device", Toast.LENGTH_SHORT).show();
                                                    // Recreating reruns onCreate and so the whole check;
                                                    // onDestroy of the old instance clears its pending
                                                    // runnables.
                                                    recreate();
                                                }

                                            }
                                        }).show();
                            }
                        }
                    }, 1000);

                } else {
                    // Nothing further is scheduled after a denial, so the splash stays on screen
                    // until the activity is restarted.
                    Toast.makeText(this, "Permission denied", Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        pbbar = (ProgressBar) findViewById(R.id.pbbar);


        // The first check runs one second after onCreate; the same steps are repeated in
        // onRequestPermissionsResult, so a change to one should be mirrored in the other.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                boolean value = false;
                if (android.os.Build.VERSION.SDK_INT >= 23) {
                    //if permission is not granted previously and program is running on Marsh Mallow and higher
                    if (ContextCompat.checkSelfPermission(Splash.this,
                            Manifest.permission.ACCESS_NETWORK_STATE)
                            == PackageManager.PERMISSION_GRANTED)
                        value = isNetworkAvaliable(Splash.this);
                    else {
                        // The answer arrives in onRequestPermissionsResult under request code 1.
                        ActivityCompat.requestPermissions(Splash.this,
                                new String[]{Manifest.permission.ACCESS_NETWORK_STATE},

                                1);
                    }

                } else {
                    value = isNetworkAvaliable(Splash.this);
                }

                if (value) {
                    // Five more seconds, so ActivitySelect opens about six seconds after onCreate
                    // when a connection exists.
                    handler.postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            Intent i = new Intent(Splash.this, ActivitySelect.class);
                            startActivity(i);
                            finish();
                        }
                    }, 5000);
                } else {

                    AlertDialog.Builder builder;
                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        builder = new AlertDialog.Builder(Splash.this, android.R.style.Theme_Material_Light_Dialog);
                    } else {
                        builder = new AlertDialog.Builder(Splash.this);
                    }
                    builder.setMessage("Internet connection is not enable. Go to network setting to enable internet")
                            .setCancelable(false)
                            .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {

                                    Intent i = new Intent(Intent.ACTION_MAIN);
                                    i.setClassName("com.android.phone", "com.android.phone.NetworkSetting");
                                    try {
                                        startActivity(i);
                                    } catch (ActivityNotFoundException e) {
                                        Toast.makeText(Splash.this, "Network settings are not available on this device", Toast.LENGTH_SHORT).show();
                                        recreate();
                                    }

                                }
                            }).show();
                }


            }
        }, 1000);

    }

    /** Back from the network settings: start over, so that the connection is checked again. */
    @Override
    protected void onRestart() {
        super.onRestart();
        // Runs on any return after the activity was stopped, not only from the settings screen;
        // recreate builds a new instance whose onCreate schedules a fresh check.
        recreate();
    }

    @Override
    protected void onDestroy() {
        // Passing null removes every pending callback and message, so no delayed step starts
        // ActivitySelect or shows a dialog after the activity is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }


    //Internet Connectivity Check
    public static boolean isNetworkAvaliable(Context ctx) {

        // Counts only the mobile and Wi-Fi networks. Because && binds tighter than ||, the result
        // is true when either type exists and is CONNECTED; a connection over any other type gives
        // false.
        ConnectivityManager connectivityManager = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        return connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) != null && connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() == NetworkInfo.State.CONNECTED ||
                connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI) != null && connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTED;


    }

}
