package com.airbnb.lottie;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Stand-in for the animation renderer's view: an ImageView that shows its placeholder image and
 * renders no animation.
 */
public class LottieAnimationView extends ImageView {
    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Plays the animation. */
    public void f() {
    }

    /** Cancels the animation. */
    public void a() {
    }

    /**
     * Ignored here; Lottie's view moves its animation to this progress.
     */
    public void setProgress(float progress) {
    }
}
