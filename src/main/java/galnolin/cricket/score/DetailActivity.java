/*
 * Screen that shows one match's scorecard. It reads the match id from its intent, starts a
 * scorecard load when online, and sets up ads.
 */
package galnolin.cricket.score;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.ListView;
import android.widget.Toast;

import com.zentafen.HorizontalGallery;
import com.zentafen.NetworkChecker;

public class DetailActivity extends BaseActivity {

    int matchId;
    Context context;
    MatchDetailTask detailTask;
    ListView listView;
    HorizontalGallery gallery;
    NetworkChecker networkHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        context = this;
        networkHelper = new NetworkChecker(this);
        listView = (ListView) findViewById(R.id.listview);
        gallery = (HorizontalGallery) findViewById(R.id.topHori);
        // A missing "matchid" extra gives 0, which is passed to the task unchanged.
        matchId = getIntent().getIntExtra("matchid", 0);
        if (networkHelper.isConnected()) {
            detailTask = new MatchDetailTask(this, matchId);
            detailTask.execute();
        } else {
            // Offline, the activity stays open with empty views and detailTask left null.
            Toast.makeText(DetailActivity.this,
                    "internet is not connected", Toast.LENGTH_LONG)
                    .show();
        }
        // Runs after execute(), which has already called onPreExecute, so the task's progress
        // dialog is already showing.
        loadAds();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The menu key shows an interstitial, and the key is still passed on to the base handler.
        if (keyCode == KeyEvent.KEYCODE_MENU) {

            showInterstitialAd();
        }
        return super.onKeyDown(keyCode, event);
    }

}
