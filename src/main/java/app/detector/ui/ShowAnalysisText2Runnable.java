/*
 * Second link of the message chain: sets the second message 600 ms after playback starts and posts
 * the third link 300 ms later.
 */
package app.detector.ui;

import android.os.Handler;

import com.jalvanor.polygraph.lie.detector.R;

public class ShowAnalysisText2Runnable implements Runnable {
    public final ShowAnalysisText1Runnable previous;

    public ShowAnalysisText2Runnable(final ShowAnalysisText1Runnable host) {
        previous = host;
    }

    @Override
    public void run() {
        previous.previous.host.analyzeText.setText(previous.previous.host.activity.getString(R.string.analiz_zapisi2));
        new Handler().postDelayed(new ShowAnalysisText3Runnable(this), 300);
    }
}
