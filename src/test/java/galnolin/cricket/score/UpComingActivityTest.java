package galnolin.cricket.score;

import static galnolin.cricket.score.DetailActivityTest.row;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.KeyEvent;
import android.widget.ListAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

import yql.YqlServer;

@RunWith(RobolectricTestRunner.class)
public class UpComingActivityTest {

    YqlServer server;

    @Before
    public void startServer() throws Exception {
        server = StandIn.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void homeScreenButtonOpensTheUpcomingMatches() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.upcomingButton.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(UpComingActivity.class.getName(), intent.getComponent().getClassName());

        UpComingActivity activity = Robolectric.buildActivity(UpComingActivity.class, intent).setup().get();
        StandIn.waitFor(() -> activity.listView.getAdapter() != null);
        ListAdapter list = activity.listView.getAdapter();
        assertEquals(2, list.getCount());
        assertEquals("Australia", row(list, 0, R.id.teamA));
        assertEquals("England", row(list, 0, R.id.teamB));
        assertEquals("Bellerive Oval", row(list, 0, R.id.place));
        assertEquals(new SimpleDateFormat("dd MMM (HH:mm)").format(new Date(System.currentTimeMillis() + 50 * 3600000L)),
                row(list, 0, R.id.date));
        assertEquals("ODI", row(list, 0, R.id.type));
        assertEquals("T20", row(list, 1, R.id.type));

        activity.findViewById(R.id.liv).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void menuKeyRequestsAnInterstitial() {
        UpComingActivity activity = Robolectric.buildActivity(UpComingActivity.class).setup().get();
        int before = ShadowLog.getLogsForTag("InterstitialAd").size();
        activity.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
        assertEquals(before + 1, ShadowLog.getLogsForTag("InterstitialAd").size());
    }

    @Test
    public void withoutConnectionSaysSoAndStaysEmpty() {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        UpComingActivity activity = Robolectric.buildActivity(UpComingActivity.class).setup().get();
        assertEquals("internet is not connected", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertNull(activity.listView.getAdapter());
    }
}
