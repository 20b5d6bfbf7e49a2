/*
 * A fixed set of two attribution network constants with no data.
 */
package app.tracker.core;

public enum AttributionNetwork {
    APPSFLYER,
    FACEBOOK;


    private AttributionNetwork() {
    }
}
