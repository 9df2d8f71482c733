/*
 * Dialog button listener that cancels the dialog it belongs to when the button is pressed.
 */
package app.detector.ui;

import android.content.DialogInterface;

import com.jalvanor.polygraph.lie.detector.Menu;

public class CancelDialogListener implements DialogInterface.OnClickListener {
    public CancelDialogListener(final Menu host) {
    }

    public void onClick(final DialogInterface dialog, final int which) {
        dialog.cancel();
    }
}
