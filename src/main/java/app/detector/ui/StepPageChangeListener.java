package app.detector.ui;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.jalvanor.polygraph.lie.detector.R;
import com.jalvanor.polygraph.lie.detector.StepActivity;

// Vlastní listener všech změn stránek
public class StepPageChangeListener implements ViewPager.f {
    public final StepActivity activity;

    public StepPageChangeListener(final StepActivity host) {
        activity = host;
    }

    @Override
    public void a(final int position, final float offset, final int offsetPixels) {
    }

    /**
     * Runs with the new page position; the dots are refreshed on every call, before the buttons
     * change.
     */
    @Override
    public void b(final int position) {
        // On the last index (length minus 1) Next reads "start" and Skip is hidden; every other
        // page restores "next" and a visible Skip. Both branches set both buttons, so paging back
        // undoes the last-page state.
        StepActivity.updateDots(activity, position);
        // Změna textu u posledního tlačítka dialogového okna
        if (position == StepActivity.getSlideLayouts(activity).length - 1) {
            // Poslední stránka. Změňme text tlačítka
            StepActivity.getNextButton(activity).setText(activity.getString(R.string.start));
            // Schovej tlačítko skip
            StepActivity.getSkipButton(activity).setVisibility(View.GONE);
        } else {
            // Stále kroky, změňme tlačítko na další
            StepActivity.getNextButton(activity).setText(activity.getString(R.string.next));
            // Vrať tlačítko skip
            StepActivity.getSkipButton(activity).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void a(final int state) {

    }
}
