/*
 * Reports whether the HAS_SALE flag is set in shared preferences. Each hasSale call reads it
 * fresh, and a missing flag counts as false.
 */
package app.sale.status;

import app.analytics.PreferenceProvider;

import l.u.c.h_2;

public final class SaleStatus implements SaleStatusSource {
    public final PreferenceProvider preferences;

    public SaleStatus(PreferenceProvider preferenceProvider) {
        if (preferenceProvider != null) {
            this.preferences = preferenceProvider;
            return;
        }
        h_2.a("preferenceManager");
        throw null;
    }

    public boolean hasSale() {
        return this.preferences.getPreferences().getBoolean("HAS_SALE", false);
    }
}
