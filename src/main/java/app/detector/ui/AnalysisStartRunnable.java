/*
 * Ends the playback phase of a round: hides the wave view and analysis text, resets the recording
 * listener, then posts ShowResultRunnable with a random 0 or 1 after 200 ms.
 */
package app.detector.ui;

import android.os.Handler;
import android.view.View;

import java.util.Random;

public class AnalysisStartRunnable implements Runnable {
    public final MediaPlaybackRunnable task;

    public AnalysisStartRunnable(final MediaPlaybackRunnable host) {
        task = host;
    }

    @Override
    public void run() {
        task.host.waveView.setVisibility(View.INVISIBLE);
        task.host.analyzeText.setVisibility(View.INVISIBLE);
        RecordingTouchListener.resetFromHandler(task.host);
        final Random rand = new Random();
        // nextInt(2) yields only 0 or 1, the two cases ShowResultRunnable handles.
        final int randomOrNo = rand.nextInt(2);
        //  Zobraz namapovany textovy label po 200ms
        final ShowResultRunnable showLabelTask = new ShowResultRunnable(this, randomOrNo);
        new Handler().postDelayed(showLabelTask, 200);
    }
}
