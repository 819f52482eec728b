/*
 * Checks that the manifest registers MyReceiver for BOOT_COMPLETED. It does this first through
 * PackageManager resolution of an intent scoped to this package, then through Robolectric's
 * registered-receiver lookup after the broadcast is sent.
 */
package com.example.haoruidoctor.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyReceiverTest {

    @Test
    public void bootCompletedReachesTheReceiverFromTheManifest() {
        Application app = RuntimeEnvironment.getApplication();
        // setPackage limits resolution to this app, so a receiver from another package cannot be
        // the first match.
        Intent boot = new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.getPackageName());
        List<ResolveInfo> receivers = app.getPackageManager().queryBroadcastReceivers(boot, 0);
        assertEquals(MyReceiver.class.getName(), receivers.get(0).activityInfo.name);

        app.sendBroadcast(boot);
        // Only the first entry of each list is checked, so further receivers for the same action
        // would not fail the test.
        List<BroadcastReceiver> found = shadowOf(app).getReceiversForIntent(boot);
        assertTrue(found.get(0) instanceof MyReceiver);
    }
}
