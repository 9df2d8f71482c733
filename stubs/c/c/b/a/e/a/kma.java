package c.c.b.a.e.a;

/**
 * Stand-in for the ad service's internal ad request, built from its settings.
 */
public class kma {
    public final nma settings;

    public kma(nma settings) {
        this.settings = settings;
    }
}
