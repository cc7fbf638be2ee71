/*
 * Checks what each AcRateMeWith5Stars button does, through Robolectric. Both buttons store the
 * same preference flag and finish the activity, and only rate starts a store intent for the app's
 * own package. Back is ignored. The flag is read from the same file and key that AcMain consults
 * to skip the rating screen.
 */
package com.weltevio.mybaby.lady;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AcRateMeWith5StarsTest {

    private final AcRateMeWith5Stars activity = Robolectric.buildActivity(AcRateMeWith5Stars.class)
            .setup().get();

    /**
     * Defaults to false, so a missing key counts as not stored.
     */
    private boolean flagStored() {
        return activity.getSharedPreferences("preferences_baby_lady", Context.MODE_PRIVATE)
                .getBoolean("EXTRA_RATE_ME_DONT_SHOW", false);
    }

    @Test
    public void rateStoresFlagOpensOwnStorePageAndFinishes() {
        activity.findViewById(R.id.b_vote_rate).performClick();
        assertTrue(flagStored());
        final Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("http://market.android.com/details?id=com.weltevio.mybaby.lady",
                intent.getDataString());
        assertTrue(activity.isFinishing());

        // A fresh AcMain after rating starts no activity, which shows the flag written here is the
        // one AcMain reads.
        final AcMain main = Robolectric.buildActivity(AcMain.class).setup().get();
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void dontShowStoresFlagAndFinishes() {
        activity.findViewById(R.id.b_vote_dont_show).performClick();
        assertTrue(flagStored());
        // The dont-show path starts no activity at all.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backIsIgnored() {
        // Sends both halves of a back press; the activity still not finishing shows it consumes
        // back.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void rateWithoutStoreShowsToastAndStillCloses() {
        // With activity checking on, a startActivity whose intent no activity resolves throws, as
        // on a device without a store app. Rate must then show a long toast, and the flag is still
        // stored and the activity still finishes.
        shadowOf(activity.getApplication()).checkActivities(true);
        activity.findViewById(R.id.b_vote_rate).performClick();
        assertEquals(activity.getString(R.string.market_not_available),
                ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
        assertTrue(flagStored());
        assertTrue(activity.isFinishing());
    }
}
