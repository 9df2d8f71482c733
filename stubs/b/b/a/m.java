package b.b.a;

import android.app.Activity;

/**
 * Stand-in for the support library's activity base class that all screens extend. Field {@code e}
 * runs the platform's own Back for the activity, past any override in a subclass.
 */
public class m extends Activity {
    public final DefaultBack e = new DefaultBack();

    public class DefaultBack {
        public void a() {
            m.super.onBackPressed();
        }
    }
}
