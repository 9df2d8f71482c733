/*
 * First link of a timed chain of analysis messages. It sets the first message, makes the text
 * visible and, 300 ms later, starts the second link, which reaches the views through this object.
 */
package app.detector.ui;

import android.os.Handler;
import android.view.View;

import com.jalvanor.polygraph.lie.detector.R;

public class ShowAnalysisText1Runnable implements Runnable {
    public final MediaPlaybackRunnable previous;

    public ShowAnalysisText1Runnable(final MediaPlaybackRunnable host) {
        previous = host;
    }

    @Override
    public void run() {
        previous.host.analyzeText.setText(previous.host.activity.getString(R.string.analiz_zapisi));
        previous.host.analyzeText.setVisibility(View.VISIBLE);
        new Handler().postDelayed(new ShowAnalysisText2Runnable(this), 300);
    }
}
