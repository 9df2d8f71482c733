/*
 * Last link of the text chain: sets the seventh message and schedules nothing further, so the
 * chain ends here.
 */
package app.detector.ui;

import com.jalvanor.polygraph.lie.detector.R;

public class ShowAnalysisText7Runnable implements Runnable {
    public final ShowAnalysisText6Runnable previous;

    public ShowAnalysisText7Runnable(final ShowAnalysisText6Runnable host) {
        previous = host;
    }

    @Override
    public void run() {
        previous.previous.previous.previous.previous.previous.previous.host.analyzeText.setText(previous.previous.previous.previous.previous.previous.previous.host.activity.getString(R.string.analiz_zapisi7));
    }
}
