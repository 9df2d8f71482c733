package app.detector.ui;

import android.view.View;

import com.jalvanor.polygraph.lie.detector.MainActivity;

public class CounterTickRunnable implements Runnable {
    public final CounterTimerTask task;

    public CounterTickRunnable(final CounterTimerTask host) {
        task = host;
    }

    @Override
    public void run() {
        // Each tick adds one to tickCount. From 0: tick 1 makes 1 and shows the talk text and mic;
        // tick 2 makes 2, shows the heartbeat view, resets to 0 and cancels the timer.
        task.host.activity.tickCount = task.host.activity.tickCount + 1;
        // A lift or drift sets 5, so the next tick gives 6; from 5 up both timers stop and the
        // count resets.
        if (task.host.activity.tickCount >= 5) {
            task.timer.cancel();
            task.secondTimer.cancel();
            task.host.activity.tickCount = 0;
        }
        // This check must come after the 5 check and before the 1 check; resetting to 0 here keeps
        // the 1 branch from running on the same tick.
        if (task.host.activity.tickCount == 2) {
            task.host.heartbeatView.f();
            task.host.heartbeatView.setVisibility(View.VISIBLE);
            task.host.activity.tickCount = 0;
            task.timer.cancel();
        }
        if (task.host.activity.tickCount == 1) {
            task.host.talkText.setVisibility(View.VISIBLE);
            task.host.micImage.setVisibility(View.VISIBLE);
            MainActivity.getPulsator(task.host.activity).d();
        }
    }
}
