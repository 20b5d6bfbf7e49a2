// Stand-in for com.android.billingclient.api.BillingResults (Play Billing 2.x constants), under its obfuscated name.
package j.a.a.a;

public final class m_2 {
    public static final l_2 e = r(5, "Invalid SKU type.");
    public static final l_2 f = r(5, "Extra params not supported.");
    public static final l_2 g = r(6, "An internal error occurred.");
    public static final l_2 h = r(5, "SKU can't be null.");
    public static final l_2 i = r(5, "SKU type can't be null.");
    public static final l_2 j_3 = r(0, "");
    public static final l_2 k = r(-1, "Service connection is disconnected.");
    public static final l_2 l = r(-3, "Timeout communicating with service.");
    public static final l_2 m = r(-2, "Client does not support subscriptions.");
    public static final l_2 n = r(-2, "Client does not support subscriptions update.");

    private static l_2 r(int code, String message) {
        return new l_2(code, message);
    }
}
