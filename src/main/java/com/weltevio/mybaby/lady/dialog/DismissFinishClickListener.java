/*
 * Dialog button handler that dismisses the dialog and then finishes the held activity. It ignores
 * which, so every button it is attached to acts the same way.
 */
package com.weltevio.mybaby.lady.dialog;

import android.app.Activity;
import android.content.DialogInterface;

final class DismissFinishClickListener implements DialogInterface.OnClickListener {
    final Activity activity;

    DismissFinishClickListener(final Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        dialog.dismiss();
        this.activity.finish();
    }
}
