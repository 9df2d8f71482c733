/*
 * Shows the verdict of one round. After a 200 ms buzz on devices with a vibrator, it shakes the
 * result card into view. The card shows true in green or lie in red, and a time-stamped entry is
 * added to the results layout. The verdict comes from the random 0 or 1 and the activity's
 * randomOrNo together. Only one of the two branches runs per call, since result is fixed at
 * construction.
 */
package app.detector.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.Vibrator;
import android.view.View;

import com.jalvanor.polygraph.lie.detector.MainActivity;
import com.jalvanor.polygraph.lie.detector.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class ShowResultRunnable implements Runnable {
    public final AnalysisStartRunnable sequence;
    public final int result;

    public ShowResultRunnable(final AnalysisStartRunnable host, final int result_) {
        sequence = host;
        result = result_;
    }

    @Override
    public void run() {
        // The vibrator service is asked for on each run, and the buzz is skipped when hasVibrator
        // reports no hardware.
        Vibrator vibrator = (Vibrator) sequence.task.host.activity.getSystemService(Context.VIBRATOR_SERVICE);

        if (vibrator.hasVibrator()) {
            vibrator.vibrate(200);
        }
        // With result 0 the verdict is lie unless randomOrNo is 3. Together with the result 1
        // branch, randomOrNo 3 always gives true and 4 always gives lie; any other value follows
        // the coin, with 0 giving lie and 1 giving true.
        if (result == 0) {
            // The 24-hour time of day labels the entry, such as 09:05:07.
            final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");
            final Calendar calendar = Calendar.getInstance();
            final String currentTime = timeFormat.format(calendar.getTime());

            sequence.task.host.resultCard.setVisibility(View.VISIBLE);
            sequence.task.host.resultCard.startAnimation(sequence.task.host.shakeAnimation);

            if (sequence.task.host.activity.randomOrNo == 3) {
                sequence.task.host.trueOrLieText.setText(sequence.task.host.activity.getString(R.string.truee));
                sequence.task.host.resultCard.setCardBackgroundColor(Color.GREEN);
                // A new entry is added on each round, so the results layout grows by one view per
                // verdict.
                sequence.task.host.resultsLayout.addView(MainActivity.makeTrueTextFor(sequence.task.host.activity, currentTime));
            } else {
                sequence.task.host.trueOrLieText.setText(sequence.task.host.activity.getString(R.string.lie));
                sequence.task.host.resultCard.setCardBackgroundColor(Color.RED);
                sequence.task.host.resultsLayout.addView(MainActivity.makeLieTextFor(sequence.task.host.activity, currentTime));

            }
            sequence.task.host.trueOrLieText.setVisibility(View.VISIBLE);
        }
        if (result == 1) {
            final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");
            final Calendar calendar = Calendar.getInstance();
            final String currentTime = timeFormat.format(calendar.getTime());

            sequence.task.host.resultCard.setVisibility(View.VISIBLE);
            sequence.task.host.resultCard.startAnimation(sequence.task.host.shakeAnimation);

            // With result 1 the verdict is true unless randomOrNo is 4.
            if (sequence.task.host.activity.randomOrNo == 4) {
                sequence.task.host.trueOrLieText.setText(sequence.task.host.activity.getString(R.string.lie));
                sequence.task.host.resultCard.setCardBackgroundColor(Color.RED);
                sequence.task.host.resultsLayout.addView(MainActivity.makeLieTextFor(sequence.task.host.activity, currentTime));
            } else {
                sequence.task.host.trueOrLieText.setText(sequence.task.host.activity.getString(R.string.truee));
                sequence.task.host.resultCard.setCardBackgroundColor(Color.GREEN);
                sequence.task.host.resultsLayout.addView(MainActivity.makeTrueTextFor(sequence.task.host.activity, currentTime));
            }
            sequence.task.host.trueOrLieText.setVisibility(View.VISIBLE);
        }
    }
}
