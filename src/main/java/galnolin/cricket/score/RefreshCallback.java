/*
 * Receives each periodic match reload and rebuilds the home pager while trying to keep the page
 * the user was on.
 */
package galnolin.cricket.score;

import com.welvivel.ui.MatchPagerAdapter;
import com.zentafen.MatchListener;

import java.util.ArrayList;

class RefreshCallback implements MatchListener {
    final RefreshRunnable runnable;

    RefreshCallback(RefreshRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResults(ArrayList matches) {
        // The page is read before the new adapter replaces the old one; if restoring it throws,
        // page 0 is shown.
        runnable.activity.currentPage = runnable.activity.pager.getCurrentItem();
        MatchPagerAdapter adapter = new MatchPagerAdapter(runnable.activity, matches);
        runnable.activity.pager.setAdapter(adapter);
        try {
            runnable.activity.pager.setCurrentItem(runnable.activity.currentPage);
        } catch (Exception e) {
            runnable.activity.pager.setCurrentItem(0);
        }
    }
}
