/*
 * Static helpers. hideSystemUi sets system UI visibility flags on an activity's decor view.
 * openUrl starts a VIEW intent for a URI and shows a toast from resources if launching throws.
 */
package com.weltevio.mybaby.lady.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import com.weltevio.mybaby.lady.R;

public class AppUtils {
    public static void hideSystemUi(final Activity activity) {
        // Chooses the flags by API level: the fixed value 8 before KitKat, and sticky immersive
        // mode with hidden navigation from KitKat on. In sticky mode, bars revealed by a swipe
        // show only briefly.
        @SuppressWarnings("deprecation")
        /* Use the right hideUiMethod */
        final int hideUiMethod = (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) ? 8
                : (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) ?
                (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
                : 0;

        // A zero value would reset the visibility flags to their default, so the method returns
        // without touching the window.
        if (hideUiMethod == 0) // no valid method
        {
            return;
        }

        //Hide the system UI
        activity.getWindow().getDecorView().setSystemUiVisibility(hideUiMethod);
    }

    /*
           Open the given uri in the default apps.
         */
    public static void openUrl(final Context context, final String sURI) {
        try {
            // Uri.parse does no validation. A missing handler only shows up as an exception thrown
            // by startActivity.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(sURI)));
        } catch (Exception e) {
            // Any Exception, not only a missing handler, ends in the market_not_available toast.
            Toast.makeText(context,
                    context.getResources().getString(R.string.market_not_available),
                    Toast.LENGTH_LONG).show();
        }
    }
}
