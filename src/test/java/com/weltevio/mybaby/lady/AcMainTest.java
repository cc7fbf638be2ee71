/*
 * Drives AcMain through Robolectric and checks its startup effects: the dialog it shows, the
 * rating activity it launches unless a stored preference flag says otherwise, and system bars that
 * stay hidden after focus returns. The other two tests click each dialog button, then check the
 * started intent and that the activity is finishing.
 */
package com.weltevio.mybaby.lady;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AcMainTest {

    /**
     * Both flags together; the tests compare with equality, so any other visibility flag on the
     * decor would fail them.
     */
    private static final int HIDDEN_BARS = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;

    /**
     * JUnit makes a new instance per test, so each test gets its own freshly set-up activity and
     * the dialog shown during that setup.
     */
    private final ActivityController<AcMain> controller = Robolectric.buildActivity(AcMain.class);
    private final AcMain activity = controller.setup().get();
    private final AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();

    @Test
    public void startShowsDialogAndRateMeUntilFlagIsStored() {
        assertTrue(dialog.isShowing());
        assertEquals(AcRateMeWith5Stars.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        final View decor = activity.getWindow().getDecorView();
        assertEquals(HIDDEN_BARS, decor.getSystemUiVisibility());
        // Clearing the flags and then reporting a focus gain shows the activity reapplies them on
        // focus, not only once at creation.
        decor.setSystemUiVisibility(0);
        controller.windowFocusChanged(true);
        assertEquals(HIDDEN_BARS, decor.getSystemUiVisibility());

        // commit writes synchronously, so the second activity built next already reads the flag
        // and starts nothing.
        activity.getSharedPreferences("preferences_baby_lady", Context.MODE_PRIVATE).edit()
                .putBoolean("EXTRA_RATE_ME_DONT_SHOW", true).commit();
        final AcMain again = Robolectric.buildActivity(AcMain.class).setup().get();
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void storeButtonOpensFixedStorePageAndFinishes() {
        // Consumes the rate-me launch queued at startup so the next read returns the store intent.
        shadowOf(activity).getNextStartedActivity();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the click work queued on the main looper before the results are checked.
        shadowOf(Looper.getMainLooper()).idle();
        final Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("http://market.android.com/details?id=com.example.baby",
                intent.getDataString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void closeButtonDismissesAndFinishes() {
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }
}
