/*
 * Sixth link: sets the sixth message and posts the last link after 300 ms, so the seventh message
 * comes 2600 ms after playback starts.
 */
package app.detector.ui;

import android.os.Handler;

import com.jalvanor.polygraph.lie.detector.R;

public class ShowAnalysisText6Runnable implements Runnable {
    public final ShowAnalysisText5Runnable previous;

    public ShowAnalysisText6Runnable(final ShowAnalysisText5Runnable host) {
        previous = host;
    }

    @Override
    public void run() {
        previous.previous.previous.previous.previous.previous.host.analyzeText.setText(previous.previous.previous.previous.previous.previous.host.activity.getString(R.string.analiz_zapisi6));
        new Handler().postDelayed(new ShowAnalysisText7Runnable(this), 300);
    }
}
