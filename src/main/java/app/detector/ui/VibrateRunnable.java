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
        // stateB 1 cancels the timer that repeats this tick; stateB 0 vibrates 30 ms per tick; any
        // other value does nothing.
        if (task.host.activity.stateB == 1) {
            System.out.println(task.host.activity.stateB);
            task.timer.cancel();
        }
        if (task.host.activity.stateB == 0) {
            System.out.println(task.host.activity.stateB);
            // Get instance of Vibrator from current Context
            Vibrator myVib = (Vibrator) task.host.activity.getSystemService(Context.VIBRATOR_SERVICE);

            // Vibrate for 30 milliseconds
            if (myVib.hasVibrator()) {
                myVib.vibrate(30);
            }
        }
    }
}
