/*
 * Fourth link: sets the fourth message and posts the fifth after 400 ms. Counted from the start of
 * playback, this message appears at 1400 ms (300+300+300+500).
 */
package app.detector.ui;

import android.os.Handler;

import com.jalvanor.polygraph.lie.detector.R;

public class ShowAnalysisText4Runnable implements Runnable {
    public final ShowAnalysisText3Runnable previous;

    public ShowAnalysisText4Runnable(final ShowAnalysisText3Runnable host) {
        previous = host;
    }

    @Override
    public void run() {
        previous.previous.previous.previous.host.analyzeText.setText(previous.previous.previous.previous.host.activity.getString(R.string.analiz_zapisi4));
        new Handler().postDelayed(new ShowAnalysisText5Runnable(this), 400);
    }
}
