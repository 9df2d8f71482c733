/*
 * Rate button handler; in the dialog it shows, yes opens the store page and no only closes it, as
 * MenuTest checks.
 */
package app.detector.ui;

import android.view.View;

import com.jalvanor.polygraph.lie.detector.Menu;

/**
 * Opens the rating dialog on every click, with no check on whether it was shown before.
 */
public class MenuRateListener implements View.OnClickListener {
    public final Menu menu;

    public MenuRateListener(final Menu host) {
        menu = host;
    }

    @Override
    public void onClick(final View v) {
        menu.showRatingDialog();
    }
}
