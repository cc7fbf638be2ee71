/*
 * Dialog button handler that opens a fixed store listing URL through AppUtils.openUrl with the
 * given context wrapper, then finishes the given activity.
 */
package com.weltevio.mybaby.lady.dialog;

import android.app.Activity;
import android.content.ContextWrapper;
import android.content.DialogInterface;

import com.weltevio.mybaby.lady.util.AppUtils;

final class MarketDialogClickListener implements DialogInterface.OnClickListener {
    final ContextWrapper contextWrapper;
    final Activity activity;

    MarketDialogClickListener(final ContextWrapper contextWrapper, final Activity activity) {
        this.contextWrapper = contextWrapper;
        this.activity = activity;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        // openUrl catches a failed launch and shows a toast, so finish() still runs when no app
        // can open the link.
        AppUtils.openUrl(this.contextWrapper, "http://market.android.com/details?id=com.example.baby");
        this.activity.finish();
    }
}
