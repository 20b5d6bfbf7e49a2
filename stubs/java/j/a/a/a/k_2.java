// Stand-in for com.android.billingclient.api.BillingFlowParams (Play Billing 2.x), under its obfuscated name.
package j.a.a.a;

public class k_2 {
    public p_2 a;
    public String b;
    public String c;
    public boolean d;
    public int e;
    public String f;
}
