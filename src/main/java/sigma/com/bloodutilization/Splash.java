/*
 * Shows a splash screen and checks for a live mobile or Wi-Fi connection before moving on. One
 * second after onCreate, it checks the ACCESS_NETWORK_STATE permission on API 23 and later,
 * requesting it with code 1 if needed, and tests connectivity with isNetworkAvaliable. When
 * connected it waits five more seconds, starts ActivitySelect and finishes; otherwise it shows a
 * non-cancelable dialog leading to network settings. A granted permission replays the check,
 * onRestart recreates the activity to re-run it, and onDestroy drops pending callbacks.
 */
package sigma.com.bloodutilization;

import android.Manifest;
import android.content.Context;
import android.content.ActivityNotFoundException;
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
    ProgressBar pbbar;
    String displayText;
    /**
     * All delayed steps are posted on this handler, so onDestroy can cancel them with one call.
     * The posted runnables run on the main thread.
     */
    private final Handler handler = new Handler();

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults)
    {
        // Handles request code 1, which both permission requests in this class use. Any other code
        // matches no case and does nothing.
        switch (requestCode) {
            case 1:
                // An empty grantResults array means the request was interrupted. Both that case
                // and a denial end in a toast, with no navigation, so the splash screen stays up.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                {
                    // Repeats onCreate's check after one second, now that the permission has been
                    // granted.
                    handler.postDelayed(new Runnable()
                    {
                        public void run()
                        {
                            boolean status = false;
                            if (Build.VERSION.SDK_INT >= 23)
                            {
                                // Check the network state permission before testing connectivity.
                                if (ContextCompat.checkSelfPermission(Splash.this, Manifest.permission.ACCESS_NETWORK_STATE) == PackageManager.PERMISSION_GRANTED) {
                                    status = isNetworkAvaliable(Splash.this);
                                } else {
                                    // Request the network state permission
                                    ActivityCompat.requestPermissions(Splash.this, new String[]{Manifest.permission.ACCESS_NETWORK_STATE}, 1);
                                }
                            } else {
                                // Permissions are granted at install time below API 23.
                                status = isNetworkAvaliable(Splash.this);
                            }
                            if (status) {
                                handler.postDelayed(new Runnable() {
                                    public void run() {
                                        Intent intentReg = new Intent(Splash.this, ActivitySelect.class);
                                        startActivity(intentReg);
                                        finish();
                                    }
                                }, 5000);
                            } else {
                                AlertDialog.Builder builder1;
                                // The Material light dialog theme exists from API 21 onward. Older
                                // versions use the default dialog theme.
                                if (Build.VERSION.SDK_INT >= 21) {
                                    builder1 = new AlertDialog.Builder(Splash.this, android.R.style.Theme_Material_Light_Dialog);
                                } else {
                                    builder1 = new AlertDialog.Builder(Splash.this);
                                }
                                builder1.setMessage("Internet connection is not enable. Go to network setting to enable internet")
                                        .setCancelable(false)
                                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                Intent intent = new Intent(Intent.ACTION_MAIN);
                                                // Names the phone app's network settings screen by
                                                // explicit package and class. Devices without that
                                                // component throw ActivityNotFoundException, which
                                                // is handled just below.
                                                intent.setClassName("com.android.phone", "com.android.phone.NetworkSetting");
                                                try {
                                                    startActivity(intent);
                                                } catch (ActivityNotFoundException e) {
                                                    Toast.makeText(Splash.this, "Network settings are not available on this device", Toast.LENGTH_SHORT).show();
                                                    // Recreating the activity runs onCreate again, so
                                                    // the connection check repeats after one second. The
                                                    // dialog reappears if the device is still offline.
                                                    recreate();
                                                }
                                            }
                                        })
                                        .show();
                            }
                        }
                    }, 1000);
                } else {
                    Toast.makeText(Splash.this, "Permission denied", Toast.LENGTH_SHORT).show();
                }
                return;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        pbbar=(ProgressBar)findViewById(R.id.pbbar);
        // The delay lets the splash layout show before the permission and connectivity check runs.
        handler.postDelayed(new Runnable() {
            public void run()
            {
                boolean status = false;
                if (Build.VERSION.SDK_INT >= 23)
                {
                    // Check the network state permission before testing connectivity.
                    if(ContextCompat.checkSelfPermission(Splash.this, Manifest.permission.ACCESS_NETWORK_STATE)== PackageManager.PERMISSION_GRANTED)
                    {
                        status=isNetworkAvaliable(Splash.this);
                    }
                    else
                    {
                        // Request the network state permission
                        ActivityCompat.requestPermissions(Splash.this,new String []{Manifest.permission.ACCESS_NETWORK_STATE},1);
                    }
                }
                else
                {
                    // Permissions are granted at install time below API 23.
                    status=isNetworkAvaliable(Splash.this);
                }
                if(status)
                {
                    // From onCreate to ActivitySelect takes about six seconds: the one-second
                    // check delay plus this five-second wait. finish removes the splash from the
                    // back stack, so pressing Back does not return to it.
                    handler.postDelayed(new Runnable()
                    {
                        public void run()
                        {
                            Intent intentReg = new Intent(Splash.this, ActivitySelect.class);
                            startActivity(intentReg);
                            finish();
                        }
                    }, 5000);
                }
                else
                {
                    AlertDialog.Builder builder1;
                    if (Build.VERSION.SDK_INT >= 21) {
                        builder1 = new AlertDialog.Builder(Splash.this, android.R.style.Theme_Material_Light_Dialog);
                    } else {
                        builder1 = new AlertDialog.Builder(Splash.this);
                    }
                    // Because the dialog cannot be cancelled, Back and taps outside it do not
                    // close it, and the yes button is the way forward.
                    builder1.setMessage("Internet connection is not enable. Go to network setting to enable internet")
                            .setCancelable(false)
                            .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which)
                                {
                                    Intent intent = new Intent(Intent.ACTION_MAIN);
                                    intent.setClassName("com.android.phone", "com.android.phone.NetworkSetting");
                                    try {
                                        startActivity(intent);
                                    } catch (ActivityNotFoundException e) {
                                        Toast.makeText(Splash.this, "Network settings are not available on this device", Toast.LENGTH_SHORT).show();
                                        recreate();
                                    }
                                }
                            })
                            .show();
                }
            }
        }, 1000);
    }

    /** Back from the network settings: start over, so that the connection is checked again. */
    @Override
    protected void onRestart()
    {
        super.onRestart();
        // recreate destroys this instance, whose onDestroy clears the pending callbacks, and
        // builds a new one that posts a fresh one-second check.
        recreate();
    }

    @Override
    protected void onDestroy()
    {
        // Passing null removes every pending runnable on this handler. As a result, neither a
        // delayed check nor the five-second jump to ActivitySelect can run after the activity is
        // gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
    /**
     * Returns true when the mobile or the Wi-Fi network info exists and is CONNECTED. Because &&
     * binds tighter than ||, each null test guards only its own getState call. Other network types
     * are not consulted, so a device connected only through Ethernet gets false. Reading network
     * info needs ACCESS_NETWORK_STATE, which is why the callers check that permission first.
     */
    public static boolean isNetworkAvaliable(Context ctx)
    {
        ConnectivityManager connectivityManager = (ConnectivityManager)ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        return connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) != null
                && connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() == NetworkInfo.State.CONNECTED ||
                connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI) != null
                && connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTED ;
    }
}
