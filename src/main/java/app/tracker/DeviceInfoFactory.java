package app.tracker;

import app.tracker.core.DeviceInfo;

import l.u.c.i_2;

/**
 * Lazily creates the device info of the tracker's application.
 */
public final class DeviceInfoFactory extends i_2 implements l.u.b.a {
    public final AnalyticsTracker tracker;

    @Override
    public Object invoke() {
        // Called through the tracker's delegate to build device info from the tracker's
        // application.
        return new DeviceInfo(this.tracker.application);
    }

    public DeviceInfoFactory(AnalyticsTracker tracker) {
        super(0);
        this.tracker = tracker;
    }
}
