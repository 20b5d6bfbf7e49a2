// Stand-in for com.android.billingclient.api.BillingResult (Play Billing 2.x), under its obfuscated name.
package j.a.a.a;

import com.android.billingclient.api.BillingResult;

public class l_2 extends BillingResult {
    l_2(int responseCode, String debugMessage) {
        super(responseCode, debugMessage);
    }

    /** newBuilder(). */
    public static b a() {
        return new b();
    }

    /** BillingResult.Builder. */
    public static final class b {
        public int a;
        public String b = "";

        /** build(). */
        public l_2 a() {
            return new l_2(a, b);
        }
    }
}
