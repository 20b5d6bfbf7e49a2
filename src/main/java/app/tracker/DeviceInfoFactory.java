/*
 * Lazy initializer for AnalyticsTracker's deviceInfo: invoke builds a DeviceInfo from the
 * tracker's application the first time the value is requested.
 */
package app.tracker;

import app.tracker.core.DeviceInfo;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * Lazily creates the device info of the tracker's application.
 */
public final class DeviceInfoFactory extends Lambda implements Function0 {
    public final AnalyticsTracker tracker;

    @Override
    public Object invoke() {
        // Reads tracker.application at call time, so it must already be set.
        return new DeviceInfo(this.tracker.application);
    }

    public DeviceInfoFactory(AnalyticsTracker tracker) {
        super(0);
        this.tracker = tracker;
    }
}
