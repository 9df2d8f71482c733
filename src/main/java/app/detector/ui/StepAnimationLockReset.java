package app.detector.ui;

import com.jalvanor.polygraph.lie.detector.StepActivity;

/**
 * Clears toastShown when it runs; it has the same body as StepAnimationLockResetSecond.
 */
public class StepAnimationLockReset implements Runnable {
    public final StepActivity activity;

    public StepAnimationLockReset(final StepActivity host) {
        activity = host;
    }

    @Override
    public void run() {
        activity.toastShown = false;
    }
}
