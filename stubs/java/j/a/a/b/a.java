// Stand-in for com.android.billingclient.util.BillingHelper (Play Billing 2.x), under its obfuscated name.
package j.a.a.b;

import android.os.Bundle;
import android.util.Log;

public final class a {
    /** getDebugMessageFromBundle. */
    public static String a(Bundle bundle, String tag) {
        Object message = bundle == null ? null : bundle.get("DEBUG_MESSAGE");
        return message instanceof String ? (String) message : "";
    }

    /** getResponseCodeFromBundle: a missing code means OK, an unreadable one ERROR (6). */
    public static int b(Bundle bundle, String tag) {
        if (bundle == null) {
            c(tag, "Unexpected null bundle received!");
            return 6;
        }
        Object code = bundle.get("RESPONSE_CODE");
        if (code == null) return 0;
        if (code instanceof Number) return ((Number) code).intValue();
        c(tag, "Unexpected type for bundle response code: " + code.getClass().getName());
        return 6;
    }

    /** logVerbose. */
    public static void b(String tag, String message) {
        Log.v(tag, message);
    }

    /** logWarn. */
    public static void c(String tag, String message) {
        Log.w(tag, message);
    }
}
