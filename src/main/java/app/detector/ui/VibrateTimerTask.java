/*
 * Runs on the Timer's background thread each period and posts a VibrateRunnable to the activity's
 * UI thread. It keeps the Timer so that runnable can cancel it.
 */
package app.detector.ui;

import java.util.Timer;
import java.util.TimerTask;

public class VibrateTimerTask extends TimerTask {
    public final RecordingTouchListener host;
    public final Timer timer;

    public VibrateTimerTask(final RecordingTouchListener host_, final Timer timer_) {
        this.host = host_;
        timer = timer_;
    }

    @Override
    public void run() {
        host.activity.runOnUiThread(new VibrateRunnable(this));
    }
}
