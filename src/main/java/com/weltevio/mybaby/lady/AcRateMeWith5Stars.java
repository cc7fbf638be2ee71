/*
 * Rate-me screen that AcMain launches. Of its two buttons, one opens this package's store page and
 * the other only dismisses the screen. Both set the EXTRA_RATE_ME_DONT_SHOW flag, which AcMain
 * checks before launching the screen again. onCreate removes the title bar, inflates the layout,
 * wires both buttons through initViews and sets RESULT_OK. The Back key is swallowed, so the user
 * must press a button to leave.
 */
package com.weltevio.mybaby.lady;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;

import com.weltevio.mybaby.lady.anim.AnimationHelper;
import com.weltevio.mybaby.lady.ui.ViewInitializable;
import com.weltevio.mybaby.lady.util.AppUtils;

public class AcRateMeWith5Stars extends Activity implements ViewInitializable,
        View.OnClickListener {

    private Button dontShowButton, rateButton;

    public void initViews() {
        this.dontShowButton = findViewById(R.id.b_vote_dont_show);
        this.rateButton = findViewById(R.id.b_vote_rate);

        dontShowButton.setOnClickListener(this);
        rateButton.setOnClickListener(this);

        // Play the fade animation on both buttons once they are created.
        final Animation rateFade = AnimationUtils.loadAnimation(this, R.anim.fade);
        rateFade.reset();
        rateButton.startAnimation(rateFade);
        // Each button gets its own Animation instance, so the two fades run independently.
        final Animation dontShowFade = AnimationUtils.loadAnimation(this, R.anim.fade);
        dontShowFade.reset();
        dontShowButton.startAnimation(dontShowFade);
    }

    @Override
    public void onClick(final View v) {
        if (v == rateButton) {
            // This fade's end listener also calls finish(). The finish() at the end of this method
            // does not wait for the fade.
            AnimationHelper.fadeAndFinish(this, rateButton);
            final SharedPreferences.Editor editor = getSharedPreferences("preferences_baby_lady",
                    MODE_PRIVATE).edit();
            editor.putBoolean("EXTRA_RATE_ME_DONT_SHOW", true);
            // commit() writes synchronously, so the flag is stored before the store is opened and
            // the screen closes.
            editor.commit();
            // The store URL is built from this app's own package name. If no app can open it,
            // openUrl shows a toast and does not throw.
            AppUtils.openUrl(this, "http://market.android.com/details?id="
                    + this.getPackageName());
        } else if (v == dontShowButton) {
            AnimationHelper.fadeAndFinish(this, dontShowButton);
            final SharedPreferences.Editor editor = getSharedPreferences("preferences_baby_lady",
                    MODE_PRIVATE).edit();
            editor.putBoolean("EXTRA_RATE_ME_DONT_SHOW", true);
            editor.commit();
        } else {
            // A click from any other view returns without finishing the screen.
            return;
        }
        finish();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.rate_me_5_stars);
        initViews();
        // The result is set before any button is pressed, so the screen reports RESULT_OK
        // whichever way it closes.
        setResult(Activity.RESULT_OK);
    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            // For Back on ACTION_DOWN, the method returns false without calling super.onKeyDown,
            // so the default Back handling is skipped. Other keys fall through to the default.
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    // Prevent the back button from doing anything.
                    return false;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
