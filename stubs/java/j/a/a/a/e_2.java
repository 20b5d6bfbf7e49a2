// Stand-in for the SKU-details query's timeout Runnable of com.android.billingclient.api.BillingClientImpl
// (Play Billing 2.x), under its obfuscated name.
package j.a.a.a;

import com.android.billingclient.api.PurchasesUpdatedListener;

public final class e_2 implements Runnable {
    private final PurchasesUpdatedListener listener;

    public e_2(f_2 client, PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(m_2.l, null);
    }
}
