/*
 * Fifth link: sets the fifth message and posts the sixth after 500 ms. Measured from the start of
 * playback, this shows at 1800 ms and the sixth at 2300 ms.
 */
package app.detector.ui;

import android.os.Handler;

import com.jalvanor.polygraph.lie.detector.R;

public class ShowAnalysisText5Runnable implements Runnable {
    public final ShowAnalysisText4Runnable previous;

    public ShowAnalysisText5Runnable(final ShowAnalysisText4Runnable host) {
        previous = host;
    }

    @Override
    public void run() {
        previous.previous.previous.previous.previous.host.analyzeText.setText(previous.previous.previous.previous.previous.host.activity.getString(R.string.analiz_zapisi5));
        new Handler().postDelayed(new ShowAnalysisText6Runnable(this), 500);
    }
}
