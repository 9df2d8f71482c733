package c.c.b.a.e.a;

import android.content.Context;

/**
 * Stand-in for the ad service's initialiser. There is no ad service to start.
 */
public class rma {
    private static final rma INSTANCE = new rma();

    public static rma c() {
        return INSTANCE;
    }

    public void a(Context context, String appId, Object settings) {
    }
}
