/*
 * Holds an Intent in a public final field without checking it for null.
 */
package app.model.intent;

import android.content.Intent;

public final class IntentWrapper {

    public final Intent intent;

    public IntentWrapper(Intent intent) {
        this.intent = intent;
    }

}
