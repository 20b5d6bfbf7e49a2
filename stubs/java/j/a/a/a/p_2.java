// Stand-in for com.android.billingclient.api.SkuDetails (Play Billing 2.x), under its obfuscated name.
package j.a.a.a;

import org.json.JSONException;
import org.json.JSONObject;

public class p_2 {
    public final JSONObject b;

    public p_2(String json) throws JSONException {
        b = new JSONObject(json);
    }
}
