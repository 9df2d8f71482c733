package app.detector.ui;

import android.util.Log;
import android.view.View;
import android.widget.ImageButton;

import androidx.cardview.widget.CardView;

import com.airbnb.lottie.LottieAnimationView;
import com.jalvanor.polygraph.lie.detector.MainActivity;

public class StartLottieClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final CardView card;
    public final ImageButton firstButton;
    public final ImageButton secondButton;
    public final LottieAnimationView firstAnimation;
    public final LottieAnimationView secondAnimation;

    public StartLottieClickListener(final MainActivity host, final ImageButton btnStartStop_, final CardView resultCard_, final LottieAnimationView lottieAnimationView_, final ImageButton btnback_, final LottieAnimationView lottieAnimationViewback_) {
        activity = host;
        firstButton = btnStartStop_;
        card = resultCard_;
        firstAnimation = lottieAnimationView_;
        secondButton = btnback_;
        secondAnimation = lottieAnimationViewback_;
    }

    /**
     * Resets the screen for a new round: hides the result card and second button, shows both
     * animations and the first button.
     */
    @Override
    public void onClick(final View v) {
        firstButton.setVisibility(View.VISIBLE);
        card.setVisibility(View.INVISIBLE);
        firstAnimation.setVisibility(View.VISIBLE);
        secondButton.setVisibility(View.INVISIBLE);
        secondAnimation.setVisibility(View.VISIBLE);
        // Both animations are set to progress 0, so the next round plays from the first frame
        // rather than the last one shown.
        secondAnimation.setProgress(0);
        firstAnimation.setProgress(0);

        final c.c.b.a.a.e_2.a_2 animationOptions_rec = new c.c.b.a.a.e_2.a_2();
        final c.c.b.a.a.e_2 animCallback_rec = new c.c.b.a.a.e_2(animationOptions_rec);
        MainActivity.getAdView(activity).a(animCallback_rec);
        // Only when a.b() is true is a.c() called; otherwise a debug line is logged and the reset
        // above still stands.
        if (MainActivity.getInterstitialAd(activity).a.b()) {
            MainActivity.getInterstitialAd(activity).a.c();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
    }
}
