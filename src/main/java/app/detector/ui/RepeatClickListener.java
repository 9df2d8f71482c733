/*
 * Repeat button handler on the recording screen. It puts the result views back into their pre-scan
 * state, passes a newly built request to MainActivity.getAdView(...).a, and calls a.c() on the
 * interstitial when a.b() allows it. The views arrive through the constructor, so the handler does
 * no view lookups of its own.
 */
package app.detector.ui;

import android.util.Log;
import android.view.View;
import android.widget.ImageButton;

import androidx.cardview.widget.CardView;

import com.airbnb.lottie.LottieAnimationView;
import com.jalvanor.polygraph.lie.detector.MainActivity;

public class RepeatClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final CardView resultCard;
    public final ImageButton statsButton;
    public final ImageButton repeatButton;
    public final LottieAnimationView fingerScanView;
    public final LottieAnimationView heartbeatView;

    /**
     * Parameter order differs from field order: stats, card, finger scan, repeat, heartbeat. The
     * two ImageButtons share a type, as do the two LottieAnimationViews, so swapped arguments
     * still compile but show or hide the wrong view.
     */
    public RepeatClickListener(final MainActivity host, final ImageButton statsButton_, final CardView resultCard_, final LottieAnimationView fingerScanView_, final ImageButton repeatButton_, final LottieAnimationView heartbeatView_) {
        activity = host;
        statsButton = statsButton_;
        resultCard = resultCard_;
        fingerScanView = fingerScanView_;
        repeatButton = repeatButton_;
        heartbeatView = heartbeatView_;
    }

    /**
     * Resets the screen for a new round: hides the result card and the repeat button, shows both
     * animations and the stats button.
     */
    @Override
    public void onClick(final View v) {
        statsButton.setVisibility(View.VISIBLE);
        resultCard.setVisibility(View.INVISIBLE);
        fingerScanView.setVisibility(View.VISIBLE);
        repeatButton.setVisibility(View.INVISIBLE);
        heartbeatView.setVisibility(View.VISIBLE);
        // Both animations are set to progress 0, so the next round plays from the first frame
        // rather than the last one shown.
        heartbeatView.setProgress(0);
        fingerScanView.setProgress(0);

        // A new builder and request are made on every click; nothing is reused between rounds.
        final c.c.b.a.a.e_2.a_2 requestBuilder = new c.c.b.a.a.e_2.a_2();
        final c.c.b.a.a.e_2 request = new c.c.b.a.a.e_2(requestBuilder);
        MainActivity.getAdView(activity).a(request);
        // Only when a.b() is true is a.c() called; otherwise a debug line is logged and the reset
        // above still stands.
        if (MainActivity.getInterstitialAd(activity).a.b()) {
            MainActivity.getInterstitialAd(activity).a.c();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
    }
}
