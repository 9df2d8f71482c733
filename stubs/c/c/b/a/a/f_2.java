package c.c.b.a.a;

/**
 * Stand-in for the ad service's ad size; {@code a} is the standard banner.
 */
public class f_2 {
    public static final f_2 a = new f_2();
}
