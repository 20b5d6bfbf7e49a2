// Stand-in for com.android.billingclient.api.ProxyBillingActivity (Play Billing 2.x). With no Play
// Store there is nothing to show: it finishes at once and answers USER_CANCELED (1) through the
// "result_receiver" extra, unless the buy intent was for a purchase a test recorded
// (j.a.a.a.b.recordPurchase), which it then reports as bought (0).
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Bundle;
import android.os.ResultReceiver;
import java.util.ArrayList;
import java.util.Collections;

public class ProxyBillingActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ResultReceiver receiver = getIntent().getParcelableExtra("result_receiver");
        String purchase = j.a.a.a.b.takePendingPurchase();
        if (receiver != null) {
            Bundle data = new Bundle();
            if (purchase != null) {
                data.putStringArrayList("INAPP_PURCHASE_DATA_LIST", new ArrayList<>(Collections.singletonList(purchase)));
            }
            receiver.send(purchase != null ? 0 : 1, data);
        }
        finish();
    }
}
