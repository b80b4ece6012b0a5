/*
 * Robolectric tests of the Splash screen's timed network check. The clock moves only when the main
 * looper is idled for a span, so each test steps time and checks what has been started or shown at
 * that point. Online, Splash opens ActivitySelect. Offline, it shows a dialog whose button leads
 * to network settings, and the check runs again afterwards. wifi() sets which networks the
 * ConnectivityManager shadow reports.
 */
package sigma.com.bloodcomponentutilization;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Before
    public void grantInstallPermissions() {
        // Both permissions are granted before each test so Splash's network calls are not refused.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE);
    }

    /** Mobile data off, and Wi-Fi connected or not. */
    private static void wifi(boolean connected) {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null NetworkInfo removes that network type, so mobile data reads as absent.
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, connected ? ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    @Test
    public void onlineOpensActivitySelectAfterItsDelays() {
        // Left with Back during the wait, it opens nothing afterwards.
        Robolectric.buildActivity(Splash.class).setup().pause().stop().destroy();
        // Seven seconds is past the point where a live splash moves on, so an empty queue shows
        // the pending work was dropped.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(7));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // No wifi() call is made here, so Robolectric's default connectivity applies, and it
        // reports a connected network.
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(5900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Nothing is started at 5.9 s and ActivitySelect is started by 6.1 s, so the delays add up
        // to more than 5.9 s and at most 6.1 s.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(ActivitySelect.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void offlineShowsTheNetworkSettingsDialog() {
        wifi(false);
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // Seven seconds covers the whole delay, so the dialog is already showing when it is read.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(7));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Internet connection is not enable. Go to network setting to enable internet",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void offlineChecksAgainAfterTheNetworkSettings() {
        wifi(false);
        ActivityController<Splash> splash = Robolectric.buildActivity(Splash.class).setup();
        // Two seconds is enough for the offline dialog to appear, and confirmDialog then presses
        // its button.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        AppDriver.confirmDialog();
        ShadowApplication application = shadowOf(RuntimeEnvironment.getApplication());
        // The settings screen is named by class string. Robolectric records the intent even though
        // no such activity exists, as long as activity checks are off.
        assertEquals("com.android.phone.NetworkSetting",
                application.getNextStartedActivity().getComponent().getClassName());

        // The user turns the network on there and comes back.
        wifi(true);
        // Driving pause through resume is what Splash sees on return, and it must run the check
        // again from there.
        splash.pause().stop().restart().start().resume();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(7));
        assertEquals(ActivitySelect.class.getName(), application.getNextStartedActivity().getComponent().getClassName());

        // Where the phone has no such settings screen, the check runs again at once.
        wifi(false);
        // Activity checks make the settings intent throw ActivityNotFoundException, the case the
        // toast below reports.
        application.checkActivities(true);
        Robolectric.buildActivity(Splash.class).setup();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Wi-Fi is on before the dialog is confirmed, so the immediate recheck finds a network and
        // reaches ActivitySelect after its delay.
        wifi(true);
        AppDriver.confirmDialog();
        assertEquals("Network settings are not available on this device", ShadowToast.getTextOfLatestToast());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(7));
        assertEquals(ActivitySelect.class.getName(), application.getNextStartedActivity().getComponent().getClassName());
    }
}
