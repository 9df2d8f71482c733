/*
 * Ends the animation window that StartAnimationRunnable opened by clearing both animations and
 * enabling the repeat button again.
 */
package app.detector.ui;

public class ClearAnimationRunnable implements Runnable {
    public final StartAnimationRunnable starter;

    public ClearAnimationRunnable(final StartAnimationRunnable host) {
        this.starter = host;
    }

    @Override
    public void run() {
        starter.host.resultCard.clearAnimation();
        starter.host.repeatButton.clearAnimation();
        starter.host.repeatButton.setEnabled(true);
    }
}
