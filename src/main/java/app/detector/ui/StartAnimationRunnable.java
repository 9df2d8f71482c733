/*
 * Plays the result entrance. It disables and shows the repeat button, drops it in with the fall
 * animation and shakes the result card, then 2100 ms later posts ClearAnimationRunnable to stop
 * both animations and enable the button again.
 */
package app.detector.ui;

import android.os.Handler;
import android.view.View;

public class StartAnimationRunnable implements Runnable {
    public final RecordingTouchListener host;

    public StartAnimationRunnable(final RecordingTouchListener host_) {
        host = host_;
    }

    @Override
    public void run() {
        host.repeatButton.setEnabled(false);
        host.repeatButton.setVisibility(View.VISIBLE);
        host.repeatButton.startAnimation(host.fallAnimation);
        host.resultCard.startAnimation(host.shakeAnimation);
        new Handler().postDelayed(new ClearAnimationRunnable(this), 2100);
    }
}
