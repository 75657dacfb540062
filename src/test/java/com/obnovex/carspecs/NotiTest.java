/*
 * Runs Noti against a Robolectric activity. One test checks that the loading message is built from
 * the static selected year, make and model. The other checks that error dialogs show the given or
 * default text, ignore back presses and finish the activity on OK. Dialogs are read through
 * ShadowDialog's latest dialog, so each assertion concerns whichever dialog was shown last.
 */
package com.obnovex.carspecs;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class NotiTest {

    private final Activity activity = Robolectric.setupActivity(Activity.class);
    private final Noti noti = new Noti(activity);

    @Test
    public void loadingNamesTheSelectedCarUntilDismissed() {
        // These must be set before showLoading, because the expected message joins them: "2016",
        // "Honda", "Civic" give "Loading 2016 Honda Civic...".
        DataHandler.AppData.SELECTED_YEAR = "2016";
        DataHandler.AppData.SELECTED_MAKE = "Honda";
        DataHandler.AppData.SELECTED_MODEL = "Civic";
        noti.showLoading(activity);
        ProgressDialog loading = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals("Please Wait", shadowOf(loading).getTitle());
        assertEquals("Loading 2016 Honda Civic...", shadowOf(loading).getMessage());
        noti.dismissLoading();
        assertFalse(loading.isShowing());
    }

    @Test
    public void errorShowsItsTextAndStaysUntilOkFinishesTheScreen() {
        noti.setActivity(activity);
        noti.showConnectionError("Server Error", "Try later");
        assertEquals("Server Error", text(R.id.alertTitle));
        assertEquals("Try later", text(android.R.id.message));
        noti.showDefaultErrorMessage();
        assertEquals("Please check your internet connection", text(android.R.id.message));
        AlertDialog error = (AlertDialog) ShadowDialog.getLatestDialog();
        // A back press must leave the error open, so it cannot be cancelled that way.
        error.onBackPressed();
        assertTrue(error.isShowing());
        error.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs queued main-thread work so the click's dismissal and finish take effect before the
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(error.isShowing());
        assertTrue(activity.isFinishing());
    }

    private String text(int id) {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(id)).getText().toString();
    }
}
