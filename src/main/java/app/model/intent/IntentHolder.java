/*
 * Holds an Intent in a public final field without checking it for null.
 */
package app.model.intent;

import android.content.Intent;

public final class IntentHolder {
    public final Intent intent;

    public IntentHolder(Intent intent) {
        this.intent = intent;
    }

}
