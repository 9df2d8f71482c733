/*
 * Unlike the AppCompat alert dialog, which extends AppCompatDialog, this stub extends the platform
 * AlertDialog and skips AppCompat theming.
 */
package b.b.a;

import android.app.AlertDialog;
import android.content.Context;

import androidx.appcompat.app.AlertController;

/**
 * Stand-in for the support library's alert dialog: a platform AlertDialog built from the params
 * that its builder {@code l.a_2} collects.
 */
public class l extends AlertDialog {
    public l(Context context) {
        super(context);
    }

    public static class a_2 {
        public final AlertController.a_2 a;

        public a_2(Context context) {
            a = new AlertController.a_2(context);
        }

        public l a() {
            l dialog = new l(a.a);
            if (a.c != 0) {
                dialog.setIcon(a.c);
            }
            dialog.setTitle(a.f);
            if (a.h != null) {
                dialog.setMessage(a.h);
            }
            if (a.z != null) {
                dialog.setView(a.z);
            }
            if (a.i != null) {
                dialog.setButton(BUTTON_POSITIVE, a.i, a.k);
            }
            if (a.l != null) {
                dialog.setButton(BUTTON_NEGATIVE, a.l, a.n);
            }
            return dialog;
        }
    }
}
