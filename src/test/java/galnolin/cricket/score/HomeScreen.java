/*
 * Prints the home screen for the current data: either the number of pager pages or, when there are
 * none, the no-match text, followed by one line per page giving team, score, overs, status and
 * result.
 */
package galnolin.cricket.score;

import static galnolin.cricket.score.MainActivityTest.text;

import android.view.View;

import com.welvivel.ui.MatchPagerAdapter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the program as it runs here: the YQL stand-in, and the launcher activity pointed at it,
 * then prints what the home screen shows. Run it with: mvn -q test -Dtest=HomeScreen
 */
@RunWith(RobolectricTestRunner.class)
public class HomeScreen {

    @Rule
    public StandIn server = new StandIn();

    @Test
    public void show() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The wait ends on either outcome, loaded data or a visible no-match view, so the run
        // finishes whichever way the data goes.
        StandIn.waitFor(() -> activity.dataLoaded || activity.findViewById(R.id.noMath).getVisibility() == View.VISIBLE);
        MatchPagerAdapter pages = (MatchPagerAdapter) activity.pager.getAdapter();
        // The pager adapter stays null when nothing has loaded, and that counts as zero pages.
        int count = pages == null ? 0 : pages.getCount();
        System.out.println("Home screen: " + count + " matches" + (count == 0 ? ", " + text(activity.getWindow().getDecorView(), R.id.noMath) : ""));
        for (int i = 0; i < count; i++) {
            // instantiateItem builds each page view directly, so pages that are off screen can be
            // read as well.
            View page = (View) pages.instantiateItem(activity.pager, i);
            System.out.println(String.join(" | ", text(page, R.id.team_a), text(page, R.id.score), text(page, R.id.over),
                    text(page, R.id.status), text(page, R.id.result)));
        }
    }
}
