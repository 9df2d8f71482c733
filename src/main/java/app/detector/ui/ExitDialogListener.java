package app.detector.ui;

import android.content.DialogInterface;

import com.jalvanor.polygraph.lie.detector.Menu;

/**
 * Yes button of Menu's exit dialog. It calls Menu.runDefaultBack and does not finish the
 * activity itself.
 */
public class ExitDialogListener implements DialogInterface.OnClickListener {
    public final Menu menu;

    public ExitDialogListener(Menu menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Menu.runDefaultBack(this.menu);
    }
}
