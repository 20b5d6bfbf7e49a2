// Stand-in for com.android.billingclient.api.Purchase (Play Billing 2.x), under its obfuscated name.
package j.a.a.a;

import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;

public class n_2 {
    public final JSONObject c;

    /**
     * Takes no signature, unlike Play Billing's Purchase(json, signature).
     */
    public n_2(String json) throws JSONException {
        c = new JSONObject(json);
    }

    /** Purchase.PurchasesResult. */
    public static class a {
        public final List<n_2> a;
        public final l_2 b;

        public a(l_2 result, List<n_2> purchases) {
            b = result;
            a = purchases;
        }

        /** getPurchasesList(). */
        public List<n_2> a() {
            return a;
        }
    }
}
