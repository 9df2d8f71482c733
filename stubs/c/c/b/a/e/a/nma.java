package c.c.b.a.e.a;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the ad service's request settings; {@code a} adds a test device id.
 */
public class nma {
    public final List<String> testDevices = new ArrayList<>();

    public void a(String deviceId) {
        testDevices.add(deviceId);
    }
}
