/*
 * Three install origin constants: organic, partner and unknown.
 */
package app.tracker.core;

public enum InstallSource {
    ORGANIC,
    PARTNER,
    UNKNOWN;


    private InstallSource() {
    }
}
