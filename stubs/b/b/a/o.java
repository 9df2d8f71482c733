package b.b.a;

/**
 * Stand-in for the support library's switch that allows vector drawables from resources.
 */
public class o {
    public static boolean vectorsFromResources;

    public static void a(boolean enabled) {
        vectorsFromResources = enabled;
    }
}
