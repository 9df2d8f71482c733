/*
 * Posted by StepActivity.onKeyDown 2000 ms after a volume-up toast; toastShown is shared, so
 * clearing it frees the volume-down key too.
 */
package app.detector.ui;

import com.jalvanor.polygraph.lie.detector.StepActivity;

/**
 * Clears toastShown when it runs; it has the same body as StepVolumeDownUnlockTask.
 */
public class StepVolumeUpUnlockTask implements Runnable {
    public final StepActivity activity;

    public StepVolumeUpUnlockTask(final StepActivity host) {
        activity = host;
    }

    @Override
    public void run() {
        activity.toastShown = false;
    }
}
