/*
 * Advances the onboarding pager one page per click and ends onboarding once the next index would
 * pass the last slide.
 */
package app.detector.ui;

import android.view.View;

import com.jalvanor.polygraph.lie.detector.StepActivity;

// Vlastní onclick listener početní dialogové tlačítko
public class StepNextListener implements View.OnClickListener {
    public final StepActivity activity;

    public StepNextListener(final StepActivity host) {
        activity = host;
    }

    @Override
    public void onClick(final View v) {
        // Example with three slide layouts: a result of 1 or 2 moves the pager there, and 3
        // finishes onboarding.
        final int currentItem = StepActivity.offsetCurrentItem(activity, 1);
        if (currentItem < StepActivity.getSlideLayouts(activity).length) {
            StepActivity.getViewPager(activity).setCurrentItem(currentItem);
        } else {
            // Uživatel dokončil dialogové okno
            StepActivity.finishOnboarding(activity);
        }
    }
}
