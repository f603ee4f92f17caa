/*
 * Drives DetailActivity in two ways: by clicking the won-match page on a loaded home screen, and
 * by a direct intent carrying a matchid. It then reads its list rows and the innings buttons in
 * its gallery. The tests cover the full scorecard, switching innings, finishing the screen when
 * the progress dialog is cancelled, and a match with no scorecard leaving the list empty. Each row
 * is inflated on its own through row, which reads one TextView by id.
 */
package galnolin.cricket.score;

import static galnolin.cricket.score.MainActivityTest.text;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.welvivel.ui.MatchPagerAdapter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {

    @Rule
    public StandIn server = new StandIn();

    /** Clicks the second page of the home screen, the won match, and opens what it starts. */
    DetailActivity openFromHomeScreen() throws Exception {
        MainActivity main = MainActivityTest.loaded();
        MatchPagerAdapter pages = (MatchPagerAdapter) main.pager.getAdapter();
        ((View) pages.instantiateItem(main.pager, 1)).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(5002, intent.getIntExtra("matchid", 0));
        // The started intent is replayed into a new DetailActivity, as the system would do.
        return Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
    }

    static String row(ListAdapter adapter, int position, int id) {
        // With a null convertView and parent, getView builds a fresh row on every call, so no row
        // is reused between checks.
        return text(adapter.getView(position, null, null), id);
    }

    @Test
    public void showsTheFullScorecardAndSwitchesInnings() throws Exception {
        DetailActivity activity = openFromHomeScreen();
        // The scorecard arrives through a background task, and the list adapter is set only after
        // it has loaded.
        StandIn.waitFor(() -> activity.listView.getAdapter() != null);
        ListAdapter list = activity.listView.getAdapter();
        // The rows are a team row, a Batting heading, 4 batters, a Bowling heading and 2 bowlers,
        // so row 6 is Bowling and row 7 is the first bowler.
        assertEquals(2 + 4 + 1 + 2, list.getCount());
        // A positive height shows that the list was laid out with its rows rather than left
        // collapsed.
        assertTrue(activity.listView.getHeight() > 0);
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
        // Bowler rows reuse the batter row's view ids, which hold different figures here.
        assertEquals("24.2", row(list, 7, R.id.run));
        assertEquals("1", row(list, 7, R.id.four));

        // The gallery lists the innings newest first, Inning2 then Inning1, and clicking the
        // second child switches to the first innings.
        ViewGroup innings = (ViewGroup) activity.gallery.getChildAt(0);
        assertEquals("Inning2", ((TextView) innings.getChildAt(0)).getText().toString());
        assertEquals("Inning1", ((TextView) innings.getChildAt(1)).getText().toString());
        innings.getChildAt(1).performClick();
        // The click installs a new adapter, so the adapter is read again instead of reusing list.
        list = activity.listView.getAdapter();
        assertEquals(" England ", row(list, 0, R.id.teamname));
        assertEquals("Alastair Cook", row(list, 2, R.id.playername));
        // This card has 3 batters, so its first bowler is at row 2 + 3 + 1 = 6.
        assertEquals("Mohammed Shami", row(list, 2 + 3 + 1, R.id.playername));
    }

    @Test
    public void cancellingTheProgressDialogClosesTheScreen() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class).putExtra("matchid", 5003);
        DetailActivity activity = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        // Cancelling the dialog must both cancel detailTask and finish the activity.
        dialog.cancel();
        StandIn.waitFor(activity::isFinishing);
        assertTrue(activity.detailTask.isCancelled());
    }

    @Test
    public void matchWithoutScorecardLeavesTheListsEmpty() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class).putExtra("matchid", 5004);
        DetailActivity activity = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        // For 5004 the dialog is dismissed, but no adapter is set and the screen stays open.
        StandIn.waitFor(() -> !dialog.isShowing());
        assertNull(activity.listView.getAdapter());
        assertFalse(activity.isFinishing());
    }

}
