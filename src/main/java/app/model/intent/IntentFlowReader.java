/*
 * Reads the premium flow type from a held Intent, falling back to DEFAULT.
 */
package app.model.intent;

import android.content.Intent;

import java.io.Serializable;

import app.common.ExtraKey;
import app.common.PremiumFlowType;

public final class IntentFlowReader {

    public final Intent intent;

    public IntentFlowReader(Intent intent) {
        this.intent = intent;
    }

    /**
     * A null intent or a missing extra both yield DEFAULT. An extra under that key holding some
     * other Serializable type fails the cast with ClassCastException.
     */
    public final PremiumFlowType getPremiumFlowType() {
        Serializable item;
        Intent intent = this.intent;
        if (intent != null) {
            item = intent.getSerializableExtra(ExtraKey.PREMIUM_FLOW_TYPE.name());
        } else {
            item = null;
        }
        PremiumFlowType type = (PremiumFlowType) item;
        if (type == null) {
            return PremiumFlowType.DEFAULT;
        } else {
            return type;
        }
    }

}
