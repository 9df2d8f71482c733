/*
 * Share button handler that sends the store link through the system share sheet.
 */
package app.detector.ui;

import android.content.Intent;
import android.view.View;

import com.jalvanor.polygraph.lie.detector.Menu;

/**
 * Opens a share chooser for a plain-text message with the app's store link.
 */
public class MenuShareListener implements View.OnClickListener {
    public final Menu menu;

    public MenuShareListener(final Menu host) {
        menu = host;
    }

    @Override
    public void onClick(final View v) {
        final Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        // The link ends in getPackageName(), so it follows the installed application id.
        shareIntent.putExtra(Intent.EXTRA_TEXT, "Check whether they tell the truth: https://play.google.com/store/apps/details?id=" + menu.getPackageName());
        // createChooser shows the picker every time, even if a default ACTION_SEND app is set.
        menu.startActivity(Intent.createChooser(shareIntent, "Share"));
    }
}
