/*
 * Touch listener that shows a layout while a finger is down on the watched view and hides it again
 * on release. On each press it also scrolls the ScrollView to its bottom.
 */
package app.detector.ui;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.jalvanor.polygraph.lie.detector.MainActivity;

// Scroll touch listener
public class ScrollTouchListener implements View.OnTouchListener {
    public final RelativeLayout layout;
    public final ScrollView scrollView;

    public ScrollTouchListener(final MainActivity host, final RelativeLayout layout_, final ScrollView scrollView_) {
        layout = layout_;
        scrollView = scrollView_;
    }

    @SuppressLint({"ClickableViewAccessibility", "SetTextI18n"})
    @Override
    public boolean onTouch(final View v, final MotionEvent event) {

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            layout.setVisibility(View.VISIBLE);
            // The scroll is posted to the ScrollView's queue, so it runs after this touch event is
            // handled rather than inside it.
            scrollView.post(new ScrollDownRunnable(this));
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            layout.setVisibility(View.INVISIBLE);
        }
        // Returning true consumes every event, so this listener also receives the ACTION_UP that
        // hides the layout.
        return true;
    }
}
