/*
 * Clears MainActivity.vibrationLocked; onKeyDown posts it 1.5 seconds after a volume-down press
 * locks vibration.
 */
package app.detector.ui;

import com.jalvanor.polygraph.lie.detector.MainActivity;

public class VolumeDownUnlockTask implements Runnable {
    public final MainActivity activity;

    public VolumeDownUnlockTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.vibrationLocked = false;
    }
}
