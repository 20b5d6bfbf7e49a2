// Stand-in for com.facebook.FacebookSdk (Facebook Android SDK, not served): it only keeps the
// fully-initialized flag; auto-init has nothing to start.
package com.facebook;

public final class FacebookSdk {
    private static boolean sdkFullyInitialized;

    public static void setAutoInitEnabled(boolean flag) {
    }

    public static void fullyInitialize() {
        sdkFullyInitialized = true;
    }
}
