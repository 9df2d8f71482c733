/*
 * Timer task that moves each tick onto the activity's UI thread as a CounterTickRunnable, keeping
 * both timers so that runnable can cancel one or both.
 */
package app.detector.ui;

import java.util.Timer;
import java.util.TimerTask;

public class CounterTimerTask extends TimerTask {
    public final RecordingTouchListener host;
    public final Timer timer;
    public final Timer secondTimer;

    public CounterTimerTask(final RecordingTouchListener host_, final Timer timer_, final Timer secondTimer_) {
        this.host = host_;
        timer = timer_;
        secondTimer = secondTimer_;
    }

    @Override
    public void run() {
        host.activity.runOnUiThread(new CounterTickRunnable(this));
    }
}
