/*
 * Hides the splash image once its fade-out ends, so the view stops taking layout space; repeat and
 * start events are ignored.
 */
package galnolin.cricket.score;

import android.view.View;
import android.view.animation.Animation;

class SplashAnimationListener implements Animation.AnimationListener {
    final SplashRunnable runnable;

    SplashAnimationListener(SplashRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
         runnable.activity.splashImage.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationStart(Animation animation) {

    }
}
