/*
 * Animation listener that sets a view to GONE when its animation ends, so the view is hidden and
 * takes no layout space; start and repeat events are ignored.
 */
package app.detector.ui;

import android.view.View;
import android.view.animation.Animation;

import com.jalvanor.polygraph.lie.detector.MainActivity;

public class HideAnimationListener implements Animation.AnimationListener {
    public final View view;

    public HideAnimationListener(final MainActivity host, final View view_) {
        view = view_;
    }

    public void onAnimationEnd(final Animation animation) {
        view.setVisibility(View.GONE);
    }

    public void onAnimationRepeat(final Animation animation) {
    }

    public void onAnimationStart(final Animation animation) {
    }
}
