/*
 * Clears MainActivity.vibrationLocked; onKeyDown posts it 1.5 seconds after a volume-up press
 * locks vibration.
 */
package app.detector.ui;

import com.jalvanor.polygraph.lie.detector.MainActivity;

public class VolumeUpUnlockTask implements Runnable {
    public final MainActivity activity;

    public VolumeUpUnlockTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.vibrationLocked = false;
    }
}
