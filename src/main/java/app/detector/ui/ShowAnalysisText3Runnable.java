/*
 * Third link: sets the third message and posts the fourth after 500 ms. It reaches the views by
 * walking back through three previous references.
 */
package app.detector.ui;

import android.os.Handler;

import com.jalvanor.polygraph.lie.detector.R;

public class ShowAnalysisText3Runnable implements Runnable {
    public final ShowAnalysisText2Runnable previous;

    public ShowAnalysisText3Runnable(final ShowAnalysisText2Runnable host) {
        previous = host;
    }

    @Override
    public void run() {
        previous.previous.previous.host.analyzeText.setText(previous.previous.previous.host.activity.getString(R.string.analiz_zapisi3));
        new Handler().postDelayed(new ShowAnalysisText4Runnable(this), 500);
    }
}
