package pl.bclogic.pulsator4droid.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Stand-in for the pulse renderer: a RelativeLayout that draws no pulses.
 */
public class PulsatorLayout extends RelativeLayout {
    /**
     * Pulse attributes are ignored, unlike the library's layout.
     */
    public PulsatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Starts the pulses. */
    public void d() {
    }

    /** Stops the pulses. */
    public void e() {
    }
}
