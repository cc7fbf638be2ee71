/*
 * Loads the fade animation, starts it on the given view and attaches a FinishOnAnimationEnd
 * listener, so the given activity finishes once the fade ends.
 */
package com.weltevio.mybaby.lady.anim;

import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.weltevio.mybaby.lady.R;

public class AnimationHelper {

    public static void fadeAndFinish(final Activity activity, final View view) {
        final Animation fade = AnimationUtils.loadAnimation(activity, R.anim.fade);
        fade.reset();
        view.startAnimation(fade);
        fade.setAnimationListener(new FinishOnAnimationEnd(activity));
    }
}
