/*
 * Animation listener that finishes the activity it was built with once the animation ends. It
 * ignores start and repeat events. AnimationHelper.fadeAndFinish attaches it to a fade.
 */
package com.weltevio.mybaby.lady.anim;

import android.app.Activity;
import android.view.animation.Animation;

final class FinishOnAnimationEnd implements Animation.AnimationListener {
    final Activity activity;

    FinishOnAnimationEnd(final Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(final Animation animation) {
        this.activity.finish();
    }

    @Override
    public void onAnimationRepeat(final Animation animation) {
    }

    @Override
    public void onAnimationStart(final Animation animation) {
    }
}
