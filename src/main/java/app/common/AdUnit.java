/*
 * Each constant holds an ad unit code string, read through the public code field or getCode.
 */
package app.common;

public enum AdUnit {
    REWARD("<REWARD_AD_UNIT_ID>"),
    INTERSTITIAL("<INTERSTITIAL_AD_UNIT_ID>");

    public final String code;

    AdUnit(String value) {
        this.code = value;
    }

    public final String getCode() {
        return code;
    }

}
