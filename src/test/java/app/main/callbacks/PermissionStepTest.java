/*
 * Covers the permission step between a main-screen row and loading. A row tap without permissions
 * shows PermissionDialogFragment; answer() taps its Allow button and feeds a chosen result back
 * through onRequestPermissionsResult. A grant is expected to close the dialog and go on to the
 * location check. setUp switches the location providers off, so reaching that check shows up as an
 * intent-sender request with code 200, and the absence of that request means nothing was loaded.
 * After a grant, the gallery flag is true for row 0 and false for row 1.
 */
package app.main.callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;

import androidx.fragment.app.DialogFragment;

import com.pelvitec.imageplace.MainActivity;
import com.pelvitec.imageplace.Taps;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import app.dialog2.PermissionDialogFragment;
import app.res.ViewIds;

import java.util.Arrays;

/**
 * The main rows' permission step: DrawerItemClickListener, AppSettings's permission helper,
 * PermissionDialogFragment, Enable/DisableCallback and MainActivity.checkLocationAndLoad.
 */
@RunWith(RobolectricTestRunner.class)
public class PermissionStepTest {
    MainActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.setupActivity(MainActivity.class);
        // Location off: checkLocationAndLoad then starts the resolution, which shows that it ran.
        LocationManager manager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
    }

    /**
     * Adds the list's header count, so row 0 is the first data row.
     */
    void tapRow(int row) {
        Taps.tapRow(activity.listView, activity.listView.getHeaderViewsCount() + row);
    }

    /**
     * Returns null once the dialog is dismissed, which the grant test relies on.
     */
    PermissionDialogFragment dialog() {
        return (PermissionDialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(PermissionDialogFragment.class.getSimpleName());
    }

    /** Taps Allow and answers the system's request with the given result, or with none. */
    void answer(Integer result) {
        dialog().dialog.findViewById(ViewIds.btAllow).performClick();
        ShadowLooper.idleMainLooper();
        // The Allow click is expected to issue a system request, whose code and permissions are
        // echoed back here.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // For a grant, the permissions are also marked granted on the shadow application, not just
        // reported in the results array.
        if (result != null && result == PackageManager.PERMISSION_GRANTED) {
            shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        }
        // A null result models an interrupted request, with empty permission and result arrays;
        // otherwise every requested permission gets the same result.
        int[] results = new int[result == null ? 0 : request.requestedPermissions.length];
        // For null the array is empty, so the fill value 0 is never written.
        Arrays.fill(results, result == null ? 0 : result);
        activity.onRequestPermissionsResult(request.requestCode, result == null ? new String[0] : request.requestedPermissions, results);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void grantingReachesTheLocationCheck() {
        tapRow(0);
        assertNotNull(dialog());
        // No location resolution yet, since nothing loads while the dialog waits.
        assertNull(shadowOf(activity).getLastIntentSenderRequest());

        answer(PackageManager.PERMISSION_GRANTED);
        assertNull(dialog());
        assertTrue(activity.gallery);
        assertEquals(200, shadowOf(activity).getLastIntentSenderRequest().requestCode);
    }

    @Test
    public void grantedPermissionsGoStraightOn() {
        // Preset to true, so the test shows that row 1 clears it.
        activity.gallery = true;
        shadowOf(activity.getApplication()).grantPermissions(activity.allPermissions);
        tapRow(1);
        assertNull(dialog());
        assertFalse(activity.gallery);
        assertEquals(200, shadowOf(activity).getLastIntentSenderRequest().requestCode);
    }

    @Test
    public void denyingLoadsNothing() {
        tapRow(0);
        // An interrupted request, answered with no results, grants nothing either.
        answer(null);
        // After an interrupted request the dialog stays showing, so it can be answered again.
        assertTrue(dialog().getDialog().isShowing());
        answer(PackageManager.PERMISSION_DENIED);
        DialogFragment dialog = dialog();
        assertTrue(dialog.getDialog().isShowing());
        assertFalse(activity.gallery);
        // No intent-sender request, so the location check never ran.
        assertNull(shadowOf(activity).getLastIntentSenderRequest());
    }
}
