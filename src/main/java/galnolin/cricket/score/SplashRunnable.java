/*
 * Runs two seconds after the home screen is created. It fades the splash image from fully opaque
 * to transparent over 300 ms, then hands off to SplashAnimationListener to hide it.
 */
package galnolin.cricket.score;

import android.view.animation.AlphaAnimation;

class SplashRunnable implements Runnable {
    final MainActivity activity;

    SplashRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
        alphaAnimation.setDuration(300);
        alphaAnimation.setAnimationListener(new SplashAnimationListener(this));
        activity.splashImage.startAnimation(alphaAnimation);
    }
}
