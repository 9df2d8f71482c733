/*
 * Enables the listener's fingerScanView again when run, so touches on it are accepted.
 */
package app.detector.ui;

public class EnableButtonRunnable implements Runnable {
    public final RecordingTouchListener host;

    public EnableButtonRunnable(final RecordingTouchListener host_) {
        this.host = host_;
    }

    @Override
    public void run() {
        host.fingerScanView.setEnabled(true);
    }
}
