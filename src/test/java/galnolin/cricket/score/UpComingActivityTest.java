/*
 * Opens UpComingActivity from the home screen's upcoming button and checks the two listed matches:
 * teams, ground, start time and match type. It then checks that the liv view closes the screen. A
 * second test stops the server between two loads and expects the later screen to list nothing.
 */
package galnolin.cricket.score;

import static galnolin.cricket.score.DetailActivityTest.row;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListAdapter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UpComingActivityTest {

    @Rule
    public StandIn server = new StandIn();

    @Test
    public void homeScreenButtonOpensTheUpcomingMatches() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.upcomingButton.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(UpComingActivity.class.getName(), intent.getComponent().getClassName());

        // 50 h is 180000000 ms. The expected time is computed once before the load and once after,
        // so a minute boundary crossed during the load still matches.
        long asked = System.currentTimeMillis() + 50 * 3600000L;
        UpComingActivity activity = Robolectric.buildActivity(UpComingActivity.class, intent).setup().get();
        StandIn.waitFor(() -> activity.listView.getAdapter() != null);
        ListAdapter list = activity.listView.getAdapter();
        assertEquals(2, list.getCount());
        assertTrue(activity.listView.getHeight() > 0);
        assertEquals("Australia", row(list, 0, R.id.teamA));
        assertEquals("England", row(list, 0, R.id.teamB));
        assertEquals("Bellerive Oval", row(list, 0, R.id.place));
        SimpleDateFormat date = new SimpleDateFormat("dd MMM (HH:mm)");
        // Either of the two formatted times is accepted as row 0's date.
        assertTrue(List.of(date.format(new Date(asked)), date.format(new Date(System.currentTimeMillis() + 50 * 3600000L)))
                .contains(row(list, 0, R.id.date)));
        assertEquals("ODI", row(list, 0, R.id.type));
        assertEquals("T20", row(list, 1, R.id.type));

        // Clicking the liv view must finish the activity.
        activity.findViewById(R.id.liv).performClick();
        assertTrue(activity.isFinishing());
    }

    static int shown() throws Exception {
        // Built without an intent, the screen still loads its list, and the number of rows is
        // returned.
        UpComingActivity activity = Robolectric.buildActivity(UpComingActivity.class).setup().get();
        StandIn.waitFor(() -> activity.listView.getAdapter() != null);
        return activity.listView.getAdapter().getCount();
    }

    @Test
    public void serverGoneShowsNoMatchesInsteadOfEarlierOnes() throws Exception {
        assertEquals(2, shown());
        // With the rule's server stopped, the next load must give an adapter with 0 rows rather
        // than the 2 from the first load.
        server.server.stop();
        assertEquals(0, shown());
    }
}
