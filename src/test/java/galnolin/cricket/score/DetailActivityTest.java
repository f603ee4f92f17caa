package galnolin.cricket.score;

import static galnolin.cricket.score.MainActivityTest.text;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.welvivel.ui.MatchPagerAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import yql.YqlServer;

@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {

    YqlServer server;

    @Before
    public void startServer() throws Exception {
        server = StandIn.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Clicks the second page of the home screen, the won match, and opens what it starts. */
    DetailActivity openFromHomeScreen() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StandIn.waitFor(() -> main.dataLoaded);
        MatchPagerAdapter pages = (MatchPagerAdapter) main.pager.getAdapter();
        ((View) pages.instantiateItem(main.pager, 1)).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(5002, intent.getIntExtra("matchid", 0));
        return Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
    }

    static String row(ListAdapter adapter, int position, int id) {
        return text(adapter.getView(position, null, null), id);
    }

    @Test
    public void showsTheFullScorecardAndSwitchesInnings() throws Exception {
        DetailActivity activity = openFromHomeScreen();
        StandIn.waitFor(() -> activity.listView.getAdapter() != null);
        ListAdapter list = activity.listView.getAdapter();
        assertEquals(2 + 4 + 1 + 2, list.getCount());
        assertEquals(" India ", row(list, 0, R.id.teamname));
        assertEquals(" 227/2", row(list, 0, R.id.scorename));
        assertEquals(" 48.2", row(list, 0, R.id.over));
        assertEquals("Batting", row(list, 1, R.id.playername));
        assertEquals("Rohit Sharma", row(list, 2, R.id.playername));
        assertEquals("b Anderson", row(list, 2, R.id.out));
        assertEquals("70", row(list, 2, R.id.run));
        assertEquals("87.50", row(list, 2, R.id.sr));
        assertEquals("Bowling", row(list, 6, R.id.playername));
        assertEquals("James Anderson", row(list, 7, R.id.playername));
        assertEquals("24.2", row(list, 7, R.id.run));
        assertEquals("1", row(list, 7, R.id.four));

        ViewGroup innings = (ViewGroup) activity.gallery.getChildAt(0);
        assertEquals("Inning2", ((TextView) innings.getChildAt(0)).getText().toString());
        assertEquals("Inning1", ((TextView) innings.getChildAt(1)).getText().toString());
        innings.getChildAt(1).performClick();
        list = activity.listView.getAdapter();
        assertEquals(" England ", row(list, 0, R.id.teamname));
        assertEquals("Alastair Cook", row(list, 2, R.id.playername));
        assertEquals("Mohammed Shami", row(list, 2 + 3 + 1, R.id.playername));
    }

    @Test
    public void cancellingTheProgressDialogClosesTheScreen() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class).putExtra("matchid", 5003);
        DetailActivity activity = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        dialog.cancel();
        StandIn.waitFor(activity::isFinishing);
        assertTrue(activity.detailTask.isCancelled());
    }

    @Test
    public void menuKeyRequestsAnInterstitial() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class).putExtra("matchid", 5003);
        DetailActivity activity = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
        int before = ShadowLog.getLogsForTag("InterstitialAd").size();
        activity.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
        assertEquals(before + 1, ShadowLog.getLogsForTag("InterstitialAd").size());
    }

    @Test
    public void withoutConnectionSaysSoAndStaysEmpty() {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        DetailActivity activity = Robolectric.buildActivity(DetailActivity.class).setup().get();
        assertEquals("internet is not connected", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertNull(activity.listView.getAdapter());
        assertNull(activity.detailTask);
    }
}
