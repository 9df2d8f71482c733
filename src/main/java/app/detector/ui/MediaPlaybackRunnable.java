/*
 * Runs one analysis round for the recording touch listener. A recording whose getSeconds value is
 * under 1500 is shown as a grey Error card, and the listener is reset. A longer recording starts
 * the wave view and plays the file at filePath through a new MediaPlayer kept on the activity. It
 * then starts the timed chain of analysis texts and schedules the result step.
 */
package app.detector.ui;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;

import com.jalvanor.polygraph.lie.detector.MainActivity;

import java.io.IOException;

public class MediaPlaybackRunnable implements Runnable {
    public final RecordingTouchListener host;

    public MediaPlaybackRunnable(final RecordingTouchListener host_) {
        this.host = host_;
    }

    @Override
    public void run() {
        // Example: a value of 1200 takes the Error branch, and 2000 plays the file.
        if (MainActivity.getSeconds(host.activity) < 1500) {
            host.resultCard.setCardBackgroundColor(Color.DKGRAY);
            host.resultCard.setVisibility(View.VISIBLE);
            host.trueOrLieText.setVisibility(View.VISIBLE);
            host.trueOrLieText.setText("Error");
            RecordingTouchListener.resetFromHandler(host);
        } else {
            host.waveView.setVisibility(View.VISIBLE);
            host.waveView.f();
            // The first analysis text shows 300 ms after playback begins, and each link of the
            // chain schedules the next one.
            new Handler().postDelayed(new ShowAnalysisText1Runnable(this), 300);
            // The previous round's player is done by now and is released before it is replaced.
            if (host.activity.player != null) {
                host.activity.player.release();
            }
            host.activity.player = new MediaPlayer();
            try {
                host.activity.player.setDataSource(host.activity.filePath);
                host.activity.player.prepare();
            } catch (IOException e) {
                e.printStackTrace();
            }
            host.activity.player.start();
            final AnalysisStartRunnable task = new AnalysisStartRunnable(this);
            // The same value serves as a millisecond delay plus 500, so 2000 gives 2500 ms, after
            // which the analysis ends and the verdict follows.
            new Handler().postDelayed(task, MainActivity.getSeconds(host.activity) + 500);
        }
    }
}
