/*
 * Home screen: fades a splash image, loads matches into a pager when online, then refreshes them
 * every 30 seconds while visible. MatchListCallback fills the pager and starts RefreshRunnable;
 * onPause stops that loop and onResume restarts it once data exists.
 */
package galnolin.cricket.score;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.zentafen.MatchManager;
import com.zentafen.NetworkChecker;
import com.notification.NotificationHelper;

public class MainActivity extends BaseActivity {

    Handler handler;
    Runnable refreshRunnable;
    /**
     * Set by MatchListCallback after the first non-empty result; until then onResume does not
     * start refreshing.
     */
    boolean dataLoaded = false;
    ImageView splashImage;
    Button upcomingButton;
    ProgressBar progressBar;
    MatchManager dataLoader;
    ViewPager pager;
    Activity activity;
    /**
     * Page index saved by RefreshCallback so a refresh keeps the user on the same page.
     */
    int currentPage = 0;
    NetworkChecker networkHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        splashImage = (ImageView) findViewById(R.id.splash);
        activity = this;
        // Only on the first launch, when the flag is missing, notifications are initialised and
        // the flag is cleared.
        if (PrefUtils.getBoolean("firstTime", true, activity)) {
            PrefUtils.putBoolean("firstTime", false, activity);
            NotificationHelper.init(activity);
        }
        // Fades the splash two seconds after creation.
        new Handler().postDelayed(new SplashRunnable(this), 2000);

        upcomingButton = (Button) findViewById(R.id.upcomingBtn);
        upcomingButton.setOnClickListener(new UpcomingClickListener(this));

        Button worldCup = (Button) findViewById(R.id.worldcup);
        worldCup.setOnClickListener(new WorldCupClickListener(this));
        worldCup.setVisibility(View.GONE);

        pager = (ViewPager) findViewById(R.id.pager);

        progressBar = (ProgressBar) findViewById(R.id.progressBar1);
        networkHelper = new NetworkChecker(this);
        dataLoader = new MatchManager(this);

        if (networkHelper.isConnected()) {
            dataLoader.startLoading(new MatchListCallback(this));
        } else {

            Toast.makeText(MainActivity.this, "internet is not connected",
                    Toast.LENGTH_LONG).show();
            // finish() only schedules closing, so the rest of onCreate still runs.
            MainActivity.this.finish();

        }

        handler = new Handler();
        refreshRunnable = new RefreshRunnable(this);
        loadAds();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_MENU) {

            showInterstitialAd();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {

        AppRater.showRateDialog(this, "Kindly rate our hard work.", "Confirmation");

        // The rate dialog is requested on every press. The counter starts at 1: presses that read
        // 1, 2 and 3 store 2, 3 and 4 and show an interstitial, and the press that reads 4 resets
        // it and opens the app list, so every fourth press opens it. super is not called, so back
        // never closes this screen.
        int c = PrefUtils.getInt("counter", 1, activity);
        if (c == 4) {
            PrefUtils.putInt("counter", 1, activity);
            Intent in = new Intent(activity, com.example.applistproject.AppListActivity.class);
            startActivity(in);

        } else {
            c++;
            PrefUtils.putInt("counter", c, activity);
            showInterstitialAd();

        }

    }

    @Override
    protected void onPause() {
        handler.removeCallbacks(refreshRunnable);
        super.onPause();
    }

    @Override
    protected void onResume() {
        if (dataLoaded)
            refreshRunnable.run();
        super.onResume();
    }

}
