/*
 * Keeps the SKU details list and the client in billingClient, starts a purchase for one SKU and
 * routes results to purchaseCallback as BillingEvents. launchPurchaseFlow looks the SKU up in
 * purchases, checks what the client supports, fetches a buy bundle with a 5000 ms wait and opens
 * ProxyBillingActivity with it. Failures go back through the client's a(result) or through
 * PurchaseListener. dispatch and notifyListener share one rule: with no callback set, events
 * collect in pendingResults. getInstance hands out one shared instance.
 */
package app.billing;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import app.billing.model.BillingEvent;

import com.android.billingclient.api.ProxyBillingActivity;

import j.a.a.a.f_2;
import j.a.a.a.g_2;
import j.a.a.a.k_2;
import j.a.a.a.l_2;
import j.a.a.a.p_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import l.m_2;
import l.o.i_2;
import l.u.c.h_2;

/**
 * Holds the billing client and its SKU details and forwards billing events to a callback,
 * queueing them while no callback is set.
 */
public final class BillingManager {
    /**
     * launchPurchaseFlow casts this to f_2, so the stored object must be of that type; when it is
     * null, launchPurchaseFlow does nothing after the SKU lookup.
     */
    public j.a.a.a.b billingClient;
    /**
     * Entries are matched by the "productId" key of their b field. The matching entry also
     * supplies "type", "rewardToken" and "skuDetailsToken" for the buy request.
     * queryPurchasesAsync synchronizes on this list and passes the list itself, not a copy, in
     * event 4.
     */
    public final ArrayList<p_2> purchases = new ArrayList<>();
    /**
     * Events land here in arrival order whenever purchaseCallback is null at dispatch time.
     */
    public final ArrayList<BillingEvent> pendingResults = new ArrayList<>();
    /**
     * Receives each BillingEvent directly on the thread that dispatches it; while it is null,
     * events are queued in pendingResults instead.
     */
    public kotlin.jvm.functions.Function1<? super BillingEvent, kotlin.Unit> purchaseCallback;
    /**
     * SubscriptionRestoreListener copies this list into its "subs" query.
     */
    public List<String> skus = i_2.e;
    public static final Companion Companion = new Companion(null);

    /**
     * Filled on the first getInstance call.
     */
    public static BillingManager instance;

    /**
     * Returns this on every path except two: a null sku, or an SKU absent from purchases, and both
     * of those throw. A null activity returns before any lookup.
     */
    public final BillingManager launchPurchaseFlow(Activity activity, String sku) {
        if (sku == null) {
            h_2.a("sku");
            throw null;
        }
        if (activity != null) {
            // Linear search: the first entry whose productId equals sku wins, so later duplicates
            // are ignored. With no match, item ends as null.
            Iterator<p_2> iterator = this.purchases.iterator();
            p_2 item;

            while (true) {
                if (iterator.hasNext()) {
                    item = iterator.next();
                    if (!h_2.a((Object) item.b.optString("productId"), (Object) sku)) {
                        continue;
                    }
                    break;
                }

                item = null;
                break;
            }

            if (item == null) {
                // Toast duration 0 is the short length. The exception right after stops the flow,
                // so callers must be ready to catch it.
                Toast.makeText(activity, "No purchased", 0).show();
                throw new RuntimeException("No purchased");
            }

            // Only the SKU entry is set; the other fields keep their defaults. That makes
            // hasOldSku and hasExtraParams false for this call, so only rewarded can demand
            // extra-param support.
            k_2 params = new k_2();
            params.a = item;
            params.b = null;
            params.c = null;
            params.d = false;
            params.e = 0;
            params.f = null;
            j.a.a.a.b client = this.billingClient;
            if (client != null) {
                f_2 clientImpl = (f_2) client;
                l_2 result;
                // Two labelled blocks choose the failure result. break failure keeps the result
                // already assigned; break disconnected falls through to m_2.k. Both end in
                // clientImpl.a(result). Success and a non-zero response code return early and skip
                // that call.
                failure: {
                    disconnected: {
                        // When this returns false, nothing is requested and the result is m_2.k.
                        if (clientImpl.a()) {
                            String skuType = params.a == null ? null : params.a.b.optString("type");
                            String skuId = params.a == null ? null : params.a.b.optString("productId");
                            p_2 skuDetails = params.a;
                            boolean rewarded = skuDetails != null && skuDetails.b.has("rewardToken");
                            if (skuId == null) {
                                j.a.a.b.a.c("BillingClient", "Please fix the input params. SKU can't be null.");
                                result = j.a.a.a.m_2.h;
                                break failure;
                            }
                            if (skuType == null) {
                                j.a.a.b.a.c("BillingClient", "Please fix the input params. SkuType can't be null.");
                                result = j.a.a.a.m_2.i;
                                break failure;
                            }
                            // Each check below logs and yields its own result code. They run in
                            // order, so the first unsupported feature decides the result.
                            if (skuType.equals("subs") && !clientImpl.j_3) {
                                j.a.a.b.a.c("BillingClient", "Current client doesn't support subscriptions.");
                                result = j.a.a.a.m_2.m;
                                break failure;
                            }
                            boolean hasOldSku = params.b != null;
                            if (hasOldSku && !clientImpl.k) {
                                j.a.a.b.a.c("BillingClient", "Current client doesn't support subscriptions update.");
                                result = j.a.a.a.m_2.n;
                                break failure;
                            }
                            // True as soon as any one field differs from its default: the flag is
                            // set, an account or developer id is present, or the proration mode is
                            // non-zero.
                            boolean hasExtraParams =
                                    !(!params.d && params.c == null && params.f == null && params.e == 0);
                            if (hasExtraParams && !clientImpl.l || rewarded && !clientImpl.l) {
                                j.a.a.b.a.c("BillingClient",
                                        "Current client doesn't support extra params for buy intent.");
                                result = j.a.a.a.m_2.f;
                                break failure;
                            }
                            j.a.a.b.a.b("BillingClient",
                                    "Constructing buy intent for " + skuId + ", item type: " + skuType);
                            Future future;
                            // With clientImpl.l set, all options travel in one Bundle. Otherwise
                            // the request takes one of two fixed shapes, depending on whether an
                            // old SKU is being replaced.
                            if (clientImpl.l) {
                                boolean shouldNotifyAllPurchases = clientImpl.n;
                                boolean enablePendingPurchases = clientImpl.p;
                                String libraryVersion = clientImpl.b;
                                Bundle extraParams = new Bundle();
                                extraParams.putString("playBillingLibraryVersion", libraryVersion);
                                int prorationMode = params.e;
                                if (prorationMode != 0) {
                                    extraParams.putInt("prorationMode", prorationMode);
                                }
                                if (!TextUtils.isEmpty(params.c)) {
                                    extraParams.putString("accountId", params.c);
                                }
                                if (params.d) {
                                    extraParams.putBoolean("vr", true);
                                }
                                if (!TextUtils.isEmpty(params.b)) {
                                    extraParams.putStringArrayList("skusToReplace",
                                            new ArrayList<>(Arrays.asList(new String[]{params.b})));
                                }
                                if (!TextUtils.isEmpty(params.f)) {
                                    extraParams.putString("developerId", params.f);
                                }
                                if (shouldNotifyAllPurchases && enablePendingPurchases) {
                                    extraParams.putBoolean("enablePendingPurchases", true);
                                }
                                // skuDetails is used without a null check; it is non-null here
                                // because params.a was set to the matched item.
                                if (!skuDetails.b.optString("skuDetailsToken").isEmpty()) {
                                    extraParams.putString("skuDetailsToken", skuDetails.b.optString("skuDetailsToken"));
                                }
                                if (rewarded) {
                                    extraParams.putString("rewardToken", skuDetails.b.optString("rewardToken"));
                                    int childDirected = clientImpl.f;
                                    if (childDirected != 0) {
                                        extraParams.putInt("childDirected", childDirected);
                                    }
                                    int underAgeOfConsent = clientImpl.g;
                                    if (underAgeOfConsent != 0) {
                                        extraParams.putInt("underAgeOfConsent", underAgeOfConsent);
                                    }
                                }
                                // Example: clientImpl.n true gives 9 whatever params.d is. With n
                                // false and d false, as set above, it gives 6; only n false with d
                                // true gives 7.
                                int apiVersion = clientImpl.n ? 9 : params.d ? 7 : 6;
                                future = clientImpl.a(new g_2(clientImpl, apiVersion, skuId, skuType, extraParams),
                                        5000L, null);
                            } else {
                                future = hasOldSku
                                        ? clientImpl.a(new j.a.a.a.h_2(clientImpl, params, skuId), 5000L, null)
                                        : clientImpl.a(new j.a.a.a.i_2(clientImpl, skuId, skuType), 5000L, null);
                            }
                            try {
                                // Blocks the calling thread for up to 5000 ms. A timeout or
                                // cancellation maps to m_2.l; any other exception takes the m_2.k
                                // path.
                                Bundle buyIntentBundle = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                int responseCode = j.a.a.b.a.b(buyIntentBundle, "BillingClient");
                                String debugMessage = j.a.a.b.a.a(buyIntentBundle, "BillingClient");
                                // A non-zero code is not passed to clientImpl.a. Instead it is
                                // turned into a result and handed to the PurchaseListener, which
                                // dispatches event 3.
                                if (responseCode != 0) {
                                    j.a.a.b.a.c("BillingClient",
                                            "Unable to buy item, Error response code: " + responseCode);
                                    l_2.b resultBuilder = l_2.a();
                                    resultBuilder.a = responseCode;
                                    resultBuilder.b = debugMessage;
                                    l_2 billingResult = resultBuilder.a();
                                    ((PurchaseListener) clientImpl.d.b.a_4).a(billingResult, null);
                                    return this;
                                }
                                // ProxyBillingActivity receives the result receiver and the
                                // pending intent from the bundle; this method reports nothing on
                                // this path.
                                Intent intent = new Intent(activity, ProxyBillingActivity.class);
                                intent.putExtra("result_receiver", clientImpl.r);
                                intent.putExtra("BUY_INTENT", (PendingIntent) buyIntentBundle.getParcelable("BUY_INTENT"));
                                activity.startActivity(intent);
                            } catch (TimeoutException | CancellationException e) {
                                j.a.a.b.a.c("BillingClient",
                                        "Time out while launching billing flow: ; for sku: " + skuId + "; try to reconnect");
                                result = j.a.a.a.m_2.l;
                                break failure;
                            } catch (Exception e) {
                                j.a.a.b.a.c("BillingClient",
                                        "Exception while launching billing flow: ; for sku: " + skuId
                                        + "; try to reconnect");
                                break disconnected;
                            }
                            l_2 launched = j.a.a.a.m_2.j_3;
                            return this;
                        }
                    }
                    result = j.a.a.a.m_2.k;
                }
                clientImpl.a(result);
            }
            return this;
        }
        return this;
    }

    /**
     * Instance twin of notifyListener, with the same queue-or-invoke behaviour.
     */
    public final void dispatch(BillingEvent message) {
        kotlin.jvm.functions.Function1<? super BillingEvent, kotlin.Unit> callback = this.purchaseCallback;
        if (callback == null) {
            this.pendingResults.add(message);
        } else {
            callback.invoke(message);
        }
    }

    /**
     * Static entry point used by the listener classes. Events queued here stay in pendingResults
     * while purchaseCallback is null.
     */
    public static final void notifyListener(BillingManager manager, BillingEvent message) {
        kotlin.jvm.functions.Function1<? super BillingEvent, kotlin.Unit> callback = manager.purchaseCallback;
        if (callback == null) {
            manager.pendingResults.add(message);
        } else {
            callback.invoke(message);
        }

    }

    /**
     * On a background thread, waits while no SKU details are known and then posts them to the
     * main thread as an event.
     */
    public final BillingManager queryPurchasesAsync() {
        final class QueryPurchasesTask extends l.u.c.i_2 implements l.u.b.a {
            /**
             * The lock on purchases is held while waiting and while posting, so the emptiness
             * check and the post see one list.
             */
            public final void queryPurchases() {
                synchronized (BillingManager.this.purchases) {
                    if (BillingManager.this.purchases.isEmpty()) {
                        // Runs only when the list is empty at lock time; if entries are already
                        // present, the event is posted at once.
                        n.k0.b.a(BillingManager.this.purchases, 20000L, 0);
                    }
                    // Posting to the main looper means event 4 reaches purchaseCallback, or the
                    // queue, on the main thread and after queryPurchases has returned.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public final void run() {
                            BillingManager manager = BillingManager.this;
                            ArrayList<p_2> purchases = manager.purchases;
                            // Event 4 carries the live list, which may still be empty.
                            manager.dispatch(new BillingEvent(4, purchases));
                        }
                    });
                }
            }

            QueryPurchasesTask() {
                super(0);
            }

            @Override
            public Object invoke() {
                this.queryPurchases();
                // m_2.a is returned as the task's result.
                return m_2.a;
            }
        }

        // queryPurchasesAsync returns immediately and does not wait for the task started through
        // l.q.a.
        QueryPurchasesTask task = new QueryPurchasesTask();
        new l.q.a(task).start();
        return this;
    }

    public static BillingManager getInstance() {
        return Companion.getInstance();
    }

    public static final class Companion {
        public Companion(l.u.c.f_2 marker) {
        }

        /**
         * Creates the instance on the first call and returns the same one afterwards.
         */
        public final BillingManager getInstance() {
            if (BillingManager.instance == null) {
                BillingManager.instance = new BillingManager();
            }

            BillingManager manager = BillingManager.instance;
            if (manager == null) {
                h_2.a();
                throw null;
            }
            return manager;
        }
    }
}
