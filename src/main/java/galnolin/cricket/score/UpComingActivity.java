/*
 * Screen listing upcoming matches. When online it starts UpcomingMatchesTask, which fills matches
 * and the list view; back and menu keys show an interstitial.
 */
package galnolin.cricket.score;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import com.zentafen.NetworkChecker;

import java.util.ArrayList;

public class UpComingActivity extends BaseActivity {

    Button backButton;
    /**
     * Filled by UpcomingMatchesTask and handed to the list adapter. It is created before the task
     * starts, so it is never null there.
     */
    ArrayList<MatchInfo> matches;
    ListView listView;
    UpcomingMatchesTask loadTask;
    NetworkChecker networkHelper;

    @Override
    public void onBackPressed() {
        // super finishes the screen first; the interstitial and the task cancel still run after
        // it.
        super.onBackPressed();
        showInterstitialAd();
        // No task is started when there is no connection
        if (loadTask != null) {
            loadTask.cancel(true);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.upcoming_layout);
        networkHelper = new NetworkChecker(this);
        backButton = (Button) findViewById(R.id.liv);
        backButton.setOnClickListener(new FinishOnClickListener(this));
        listView = (ListView) findViewById(R.id.listview1);
        matches = new ArrayList<MatchInfo>();

        if (networkHelper.isConnected()) {
            loadTask = new UpcomingMatchesTask(UpComingActivity.this);
            loadTask.execute();
        } else {
            // Offline, the screen stays open with an empty list.
            Toast.makeText(UpComingActivity.this,
                    "internet is not connected", Toast.LENGTH_LONG).show();
        }
        // Comes after execute(), whose onPreExecute has already put up the progress dialog.
        loadAds();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_MENU) {

            showInterstitialAd();
        }
        return super.onKeyDown(keyCode, event);
    }

}
