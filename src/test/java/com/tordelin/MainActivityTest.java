/*
 * Robolectric tests that launch MainActivity and check what it leaves behind: the launcher intent
 * targets it, the host logs component name, package count and developer flag, the manifest
 * declares and requests a signature-level C2D_MESSAGE permission, and any "notificationPayload"
 * extra lands in default shared preferences. Each launch goes through open, so every assertion
 * reads state after a full activity setup.
 */
package com.tordelin;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.preference.PreferenceManager;
import android.support.v4.content.LocalBroadcastManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * setup drives create, start and resume before the preference is read; the result is null when
     * nothing was ever stored.
     */
    private String open(Intent intent) {
        Robolectric.buildActivity(MainActivity.class, intent).setup();
        return PreferenceManager.getDefaultSharedPreferences(app).getString("notificationPayload", null);
    }

    @Test
    public void launcherStartsMainActivityWithItsPermission() throws Exception {
        PackageManager pm = app.getPackageManager();
        Intent launch = pm.getLaunchIntentForPackage("com.tordelin");
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        open(launch);
        assertEquals("running TordeLin with 2 packages, developer support false",
                ShadowLog.getLogsForTag("ReactActivity").get(0).msg);
        var info = pm.getPackageInfo("com.tordelin", PackageManager.GET_PERMISSIONS);
        assertEquals(Manifest.permission.C2D_MESSAGE, info.permissions[0].name);
        assertEquals(PermissionInfo.PROTECTION_SIGNATURE, info.permissions[0].protectionLevel);
        assertEquals(Manifest.permission.C2D_MESSAGE, info.requestedPermissions[0]);
    }

    @Test
    public void payloadIsStoredAndReplacedAndReceiverRegistered() {
        assertEquals("a", open(new Intent().putExtra("notificationPayload", "a")));
        assertEquals("b", open(new Intent().putExtra("notificationPayload", "b")));
        // sendBroadcast returns true only if a receiver matches the action, so this proves
        // MainActivity registered one.
        assertTrue(LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent("registrationComplete")));
    }

    @Test
    public void launchWithoutPayloadKeepsWhatIsStored() {
        open(new Intent().putExtra("notificationPayload", "a"));
        // Launches lacking the extra, with other extras or none, leave the stored value untouched.
        assertEquals("a", open(new Intent().putExtra("other", "x")));
        assertEquals("a", open(new Intent()));
    }
}
