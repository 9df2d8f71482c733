/*
 * Scrolls the listener's ScrollView to its bottom when run, and is posted on each press.
 */
package app.detector.ui;

import android.view.View;

public class ScrollDownRunnable implements Runnable {
    public final ScrollTouchListener listener;

    public ScrollDownRunnable(final ScrollTouchListener host) {
        listener = host;
    }

    @Override
    public void run() {
        listener.scrollView.fullScroll(View.FOCUS_DOWN);
    }
}
