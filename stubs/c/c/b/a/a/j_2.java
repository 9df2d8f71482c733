package c.c.b.a.a;

import android.content.Context;

import c.c.b.a.e.a.kma;

/**
 * Stand-in for the ad service's interstitial ad. With no ad service it never loads, so
 * {@code a.b()} answers false and nothing is shown.
 */
public class j_2 {
    public final a_2 a = new a_2();
    public String adUnitId;

    public j_2(Context context) {
    }

    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static class a_2 {
        /** Requests an ad; no ad service answers here, so it stays unloaded. */
        public void a(kma request) {
        }

        public boolean b() {
            return false;
        }

        public void c() {
        }
    }
}
