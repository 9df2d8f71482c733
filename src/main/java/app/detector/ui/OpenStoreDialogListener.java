/*
 * Dialog button handler that sends the user to the store page through Menu.openStorePageFor and
 * then closes the dialog.
 */
package app.detector.ui;

import android.content.DialogInterface;

import com.jalvanor.polygraph.lie.detector.Menu;

/**
 * Button handler that opens the store page for the menu, then dismisses the dialog.
 */
public class OpenStoreDialogListener implements DialogInterface.OnClickListener {
    public final Menu menu;

    public OpenStoreDialogListener(final Menu host) {
        menu = host;
    }

    /**
     * which is ignored, so every button this listener is set on does the same thing.
     */
    public void onClick(final DialogInterface dialog, final int which) {
        // The store page is opened before dismissal, so the page opens even if the dialog is gone.
        Menu.openStorePageFor(menu);
        dialog.dismiss();
    }
}
