/*
 * Ends onboarding at once from any page by calling finishOnboarding, the same step the next button
 * takes after the last slide.
 */
package app.detector.ui;

import android.view.View;

import com.jalvanor.polygraph.lie.detector.StepActivity;

public class StepSkipListener implements View.OnClickListener {
    public final StepActivity activity;

    public StepSkipListener(final StepActivity host) {
        activity = host;
    }

    @Override
    public void onClick(final View v) {
        StepActivity.finishOnboarding(activity);
    }
}
