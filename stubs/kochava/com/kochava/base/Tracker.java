// Stand-in for Kochava's Tracker, the ad-attribution SDK that Repo asks for a device id; no
// registry here serves it. It makes one device id per process and keeps returning it.
package com.kochava.base;

import java.util.UUID;

public final class Tracker {
    private static String deviceId;

    private Tracker() {
    }

    public static synchronized String getDeviceId() {
        if (deviceId == null) {
            deviceId = "KA" + UUID.randomUUID().toString().replace("-", "");
        }
        return deviceId;
    }
}
