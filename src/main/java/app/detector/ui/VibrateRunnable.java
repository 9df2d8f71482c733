package app.detector.ui;

import android.content.Context;
import android.os.Vibrator;

public class VibrateRunnable implements Runnable {
    public final VibrateTimerTask task;

    public VibrateRunnable(final VibrateTimerTask host) {
        task = host;
    }

    @Override
    public void run() {
        // scanState 1 cancels the timer that repeats this tick; scanState 0 vibrates 30 ms per
        // tick; any other value does nothing.
        if (task.host.activity.scanState == 1) {
            System.out.println(task.host.activity.scanState);
            task.timer.cancel();
        }
        if (task.host.activity.scanState == 0) {
            System.out.println(task.host.activity.scanState);
            // Get instance of Vibrator from current Context
            Vibrator vibrator = (Vibrator) task.host.activity.getSystemService(Context.VIBRATOR_SERVICE);

            // Vibrate for 30 milliseconds
            if (vibrator.hasVibrator()) {
                vibrator.vibrate(30);
            }
        }
    }
}
