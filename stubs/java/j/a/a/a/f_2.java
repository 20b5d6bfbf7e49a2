// Stand-in for com.android.billingclient.api.BillingClientImpl (Play Billing 2.x), under its
// obfuscated name. Connects at once, knows any SKU it is asked for, and owns only the purchases
// that tests record (b.recordPurchase). The project's BillingManager does the buy flow itself.
package j.a.a.a;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import org.json.JSONException;

public class f_2 extends b {
    /** Client state: 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    public volatile int a_4;
    public final String b = "2.0.3";
    public final Broadcast d;
    public int f;
    public int g;
    public boolean j_3 = true;
    public boolean k = true;
    public boolean l = true;
    public boolean n = true;
    public boolean p = true;
    public final ResultReceiver r;
    final Handler main = new Handler(Looper.getMainLooper());
    private final ExecutorService executor = Executors.newCachedThreadPool(task -> {
        Thread t = new Thread(task, "BillingClient");
        t.setDaemon(true);
        return t;
    });

    /** BillingManager casts listener to its PurchaseListener. */
    public f_2(Context context, o_2 listener) {
        d = new Broadcast(new Receiver(listener));
        r = new ResultReceiver(main) {
            @Override
            protected void onReceiveResult(int code, Bundle data) {
                l_2.b result = l_2.a();
                result.a = code;
                result.b = j.a.a.b.a.a(data, "BillingClient");
                listener.a(result.a(), purchases(data));
            }
        };
    }

    @Override
    public void startConnection(j_2 listener) {
        a_4 = 2;
        main.post(() -> listener.a(m_2.j_3));
    }

    /** isReady(). */
    public boolean a() {
        return a_4 == 2;
    }

    @Override
    public n_2.a a(String skuType) {
        if (!a()) return new n_2.a(m_2.k, null);
        List<n_2> list = new ArrayList<>();
        if ("subs".equals(skuType)) {
            synchronized (recorded) {
                for (String json : recorded.values()) list.add(purchase(json));
            }
        }
        return new n_2.a(m_2.j_3, list);
    }

    /** broadcastFailureAndReturnBillingResponse: tells the purchases listener on the main thread. */
    public l_2 a(l_2 result) {
        main.post(() -> d.b.a_4.a(result, null));
        return result;
    }

    /** executeAsync: runs callable on a worker; past timeoutMs it is cancelled and onTimeout runs. */
    public <T> Future<T> a(Callable<T> callable, long timeoutMs, Runnable onTimeout) {
        try {
            Future<T> task = executor.submit(callable);
            main.postDelayed(() -> {
                if (!task.isDone() && !task.isCancelled()) {
                    task.cancel(true);
                    if (onTimeout != null) onTimeout.run();
                }
            }, timeoutMs);
            return task;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The store's answer to a buy intent for sku: bought if a test recorded it, else no Play Store. */
    Bundle buyIntent(String sku) {
        Bundle out = new Bundle();
        synchronized (recorded) {
            pending = recorded.get(sku);
            out.putInt("RESPONSE_CODE", pending != null ? 0 : 3);
            if (pending == null) out.putString("DEBUG_MESSAGE", "Google Play Store is not available.");
        }
        return out;
    }

    private static List<n_2> purchases(Bundle data) {
        List<String> json = data == null ? null : data.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
        if (json == null) return null;
        List<n_2> list = new ArrayList<>();
        for (String s : json) list.add(purchase(s));
        return list;
    }

    private static n_2 purchase(String json) {
        try {
            return new n_2(json);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** BillingBroadcastManager: b is its receiver. */
    public static final class Broadcast {
        public final Receiver b;

        Broadcast(Receiver receiver) {
            b = receiver;
        }
    }

    /** BillingBroadcastReceiver: a_4 is the PurchasesUpdatedListener. */
    public static final class Receiver {
        public final o_2 a_4;

        Receiver(o_2 listener) {
            a_4 = listener;
        }
    }
}
