/*
 * Posted by StepActivity.onKeyDown 2000 ms after a volume-down toast; because both keys share
 * toastShown, running it reopens both keys.
 */
package app.detector.ui;

import com.jalvanor.polygraph.lie.detector.StepActivity;

/**
 * Clears toastShown when it runs; it has the same body as StepVolumeUpUnlockTask.
 */
public class StepVolumeDownUnlockTask implements Runnable {
    public final StepActivity activity;

    public StepVolumeDownUnlockTask(final StepActivity host) {
        activity = host;
    }

    @Override
    public void run() {
        activity.toastShown = false;
    }
}
