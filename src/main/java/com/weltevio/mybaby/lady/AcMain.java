/*
 * Main screen. On creation it inflates the main layout, hands a themed context and the activity
 * itself to DialogHelper.show, and then launches the rate-me activity unless the stored preference
 * tells it not to. On resume and on each window focus change it hides the system bars again
 * through AppUtils.
 */
package com.weltevio.mybaby.lady;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ContextThemeWrapper;

import com.weltevio.mybaby.lady.dialog.DialogHelper;
import com.weltevio.mybaby.lady.util.AppUtils;

public class AcMain extends Activity {

    private ContextThemeWrapper themeContext;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.main);
        // Wraps this activity in the app base theme. The helper receives both the themed wrapper
        // and the plain activity.
        themeContext = new ContextThemeWrapper(this, R.style.AppBaseTheme);
        DialogHelper.show(themeContext, this);

        //Show the rate-me screen unless the user asked not to see it again.
        if (!getSharedPreferences("preferences_baby_lady", MODE_PRIVATE).getBoolean(
                "EXTRA_RATE_ME_DONT_SHOW", false)) {
            this.startActivity(new Intent(this, AcRateMeWith5Stars.class));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppUtils.hideSystemUi(this);
    }

    @Override
    public void onWindowFocusChanged(final boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Focus can come back after the bars have reappeared, so the bars are hidden again here as
        // well as in onResume.
        AppUtils.hideSystemUi(this);
    }
}
