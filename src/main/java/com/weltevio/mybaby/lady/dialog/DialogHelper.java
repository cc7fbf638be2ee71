package com.weltevio.mybaby.lady.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContextWrapper;

import com.weltevio.mybaby.lady.R;

/**
 * Static helper. The builder gets the wrapper for theming, while the listeners get the activity
 * they finish, because the two need not be the same object.
 */
public class DialogHelper {

    /**
     * Shows the startup dialog, themed by the wrapper: its store and close buttons both finish the
     * activity.
     */
    public static void show(final ContextWrapper contextWrapper, final Activity activity) {
        new AlertDialog.Builder(contextWrapper)
                .setMessage(R.string.dialog_message)
                .setPositiveButton(R.string.dialog_market,
                        new MarketDialogClickListener(contextWrapper, activity))
                .setNegativeButton(R.string.dialog_close, new DismissFinishClickListener(activity))
                .show();
    }
}
