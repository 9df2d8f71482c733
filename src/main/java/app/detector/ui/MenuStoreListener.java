/*
 * Store button handler that delegates to Menu.openStorePageFor, which MenuTest shows opens the
 * store URL, or toasts when no app can.
 */
package app.detector.ui;

import android.view.View;

import com.jalvanor.polygraph.lie.detector.Menu;

/**
 * Opens the app's store page.
 */
public class MenuStoreListener implements View.OnClickListener {
    public final Menu menu;

    public MenuStoreListener(final Menu host) {
        menu = host;
    }

    @Override
    public void onClick(final View v) {
        Menu.openStorePageFor(menu);
    }
}
