package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * Stand-in for the support library's alert controller; only its params class {@code a_2} is used:
 * context, icon, title, message, both buttons and the custom view.
 */
public class AlertController {
    public static class a_2 {
        public final Context a;
        public int c;
        public CharSequence f;
        public CharSequence h;
        public CharSequence i;
        public DialogInterface.OnClickListener k;
        public CharSequence l;
        public DialogInterface.OnClickListener n;
        public View z;
        public int y;
        public boolean E;

        public a_2(Context context) {
            a = context;
        }
    }
}
