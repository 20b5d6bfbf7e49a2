/*
 * Works out how the app was installed and sends app events to the Facebook SDK. sendInstallEvent
 * stores the advertising id as mobileCookie, requests the deferred app link and waits. The link
 * callback passes the target URI to applyDeepLink, which rebuilds params through getParams.
 * requestInstallInfo sends those params through ApiService, so it carries link data only once the
 * callback has run. Device details come from a lazily built DeviceInfo used by getParams.
 */
package app.tracker;

import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import app.tracker.base.BaseTracker;
import app.tracker.core.AppState;
import app.tracker.core.DeviceInfo;
import app.tracker.core.InstallSource;
import app.tracker.core.UnblockAction;
import app.tracker.network.ApiClient;
import app.tracker.network.ApiService;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.applinks.AppLinkData;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Deferred;
import retrofit2.Response;

/**
 * Tracker that resolves the deferred deep link of an install and logs app events.
 */
public final class AnalyticsTracker extends BaseTracker {
    /**
     * Built by DeviceInfoFactory on the first getDeviceInfo call, then reused for all three device
     * fields in getParams.
     */
    public final Lazy deviceInfo$delegate = LazyKt.lazy(new DeviceInfoFactory(this));
    public final Application application;
    /**
     * Holds "-1" until sendInstallEvent runs. After that it holds the advertising id, or the text
     * "null" when no id info was passed.
     */
    public String mobileCookie;
    public static final KProperty[] propertyDelegates;
    public static final Companion Companion;

    public AnalyticsTracker(Application application, DefaultConstructorMarker marker) {
        this.application = application;
        this.mobileCookie = "-1";
    }

    @Override
    public void reset() {
        // Enables auto init before full initialization. Any exception is printed and swallowed, so
        // it does not reach the caller.
        try {
            FacebookSdk.setAutoInitEnabled(true);
            FacebookSdk.fullyInitialize();
            String message = "Build" + Thread.currentThread();
            if (message != null) {
                if (AppState.debugEnabled) {
                    Log.d("#FacebookBuild", message);
                }

            } else {
                Intrinsics.checkNotNullParameter(message, "message");
                throw null;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Requests the deferred app link once and keeps the coroutine busy until the link
     * has been handled or one minute has passed.
     */
    @Override
    public Object sendInstallEvent(AdvertisingIdClient.Info installReferrer, Continuation<? super kotlin.Unit> completion) {
        // block.element keeps the loop running until the link callback or the timeout clears it;
        // attempt.element counts loop passes.
        Ref.BooleanRef block = new Ref.BooleanRef();
        block.element = true;
        Ref.IntRef attempt = new Ref.IntRef();
        attempt.element = 0;
        // Start of the one-minute window that later passes check.
        long startTime = System.currentTimeMillis();

        while (block.element) {
            String cookie = null;
            // Each pass checks the coroutine first: a cancelled job ends the wait with its
            // cancellation exception.
            kotlinx.coroutines.JobKt.ensureActive(completion.getContext());

            // Only the first pass starts the fetch. Later passes only test the timeout, so the
            // loop spins without pausing until block is cleared.
            if (attempt.element == 0) {
                final AnalyticsTracker analyticsTracker = this;
                final UnblockAction unblockAction = new UnblockAction(block, attempt);
                if (installReferrer != null) {
                    cookie = installReferrer.getId();
                }

                // String.valueOf turns a missing id into the text "null" rather than leaving the
                // field null.
                this.mobileCookie = String.valueOf(cookie);
                // The handler calls applyDeepLink before unblockAction, so params is already
                // rebuilt when the loop ends this way.
                AppLinkData.fetchDeferredAppLinkData(analyticsTracker.application, new AppLinkData.CompletionHandler() {
                    public final void onDeferredAppLinkDataFetched(AppLinkData appLinkData) {
                        String message = new StringBuilder()
                                .append("Conversion:")
                                .append(String.valueOf(appLinkData != null ? appLinkData.getTargetUri() : null))
                                .append(',')
                                .append(Thread.currentThread())
                                .toString();
                        if (message == null) {
                            Intrinsics.checkNotNullParameter(message, "message");
                            throw null;
                        }
                        if (AppState.debugEnabled) {
                            Log.d("#FacebookBuild", message);
                        }
                        // Example: with no link data the URI is null and String.valueOf gives
                        // "null", which applyDeepLink treats as an organic install. A real URI
                        // marks a partner install.
                        AnalyticsTracker.applyDeepLink(analyticsTracker, analyticsTracker,
                                String.valueOf(appLinkData != null ? appLinkData.getTargetUri() : null));
                        unblockAction.invoke();
                    }
                });
            } else if (System.currentTimeMillis() - startTime > TimeUnit.MINUTES.toMillis(1L)) {
                block.element = false;
                Log.d("#TrackerManager", "Unblock(timeout)");
            }

            // Keeps attempt above 0 after the first pass, so the fetch is not repeated.
            ++attempt.element;
        }
        return Unit.INSTANCE;
    }

    @Override
    public HashMap<String, String> getParams(String string) {
        if (string == null) {
            Intrinsics.checkNotNullParameter(string, "string");
            throw null;
        }
        if (AppState.debugEnabled) {
            Log.d("#FacebookBuild", "Create DeepLinkMap");
        }
        // Example: for a link string s, the map holds six keys: deeplink s, mobile_cookie, extinfo
        // as the DeviceInfo text, bundle_id as the package name, the version name, and the version
        // code as a string.
        HashMap<String, String> map = new HashMap<>();
        map.put("deeplink", string);
        map.put("mobile_cookie", this.mobileCookie);
        map.put("extinfo", this.getDeviceInfo().toString());
        map.put("bundle_id", this.application.getPackageName().toString());
        map.put("fb_bundle_version", this.getDeviceInfo().versionName);
        map.put("fb_bundle_short_version", String.valueOf(this.getDeviceInfo().versionCode));
        return map;
    }

    @Override
    public Object requestInstallInfo(Continuation<? super Deferred<Response<String>>> completion) {
        // Sends the current params, so it carries deep-link data only after applyDeepLink has run.
        // Returns null when the ApiClient instance or its apiService is null.
        ApiClient apiClient = ApiClient.Companion.getInstance();
        if (apiClient != null) {
            ApiService apiService = apiClient.apiService;
            if (apiService != null) {
                return apiService.installApp(this.params);
            }
        }

        return null;
    }

    @Override
    public void trackEvent(String eventName, kotlin.Pair<String, String>... pair) {
        if (eventName == null) {
            Intrinsics.checkNotNullParameter(eventName, "eventName");
            throw null;
        }
        if (pair == null) {
            Intrinsics.checkNotNullParameter(pair, "pair");
            throw null;
        }
        Bundle param = new Bundle();
        // mapOf keeps the last value for a repeated key, so when pairs share a key only the later
        // value is logged.
        for (Map.Entry event : kotlin.collections.MapsKt.mapOf(pair).entrySet()) {
            param.putString((String) event.getKey(), (String) event.getValue());
        }

        // A new logger is built for each event.
        AppEventsLogger logger = AppEventsLogger.newLogger(this.application);
        logger.logEvent(eventName, param);
        String message = "event:" + eventName + "," + String.valueOf(kotlin.collections.MapsKt.mapOf(pair));
        if (message == null) {
            Intrinsics.checkNotNullParameter(message, "message");
            throw null;
        }
        if (AppState.debugEnabled) {
            Log.d("#FacebookBuild", message);
        }
    }

    public final DeviceInfo getDeviceInfo() {
        return (DeviceInfo) this.deviceInfo$delegate.getValue();
    }

    /**
     * Replaces the tracker parameters: a real deep link marks the install as coming from a
     * partner, the string "null" marks it as organic.
     */
    public static final void applyDeepLink(AnalyticsTracker tracker, BaseTracker b, String mapDeepLink) {
        // Only b is null-checked; tracker is used directly.
        if (b == null) {
            Intrinsics.checkNotNullParameter(b, "b");
            throw null;
        } else if (mapDeepLink == null) {
            Intrinsics.checkNotNullParameter(mapDeepLink, "mapDeepLink");
            throw null;
        } else {
            // Clearing first ensures no keys from an earlier call survive.
            tracker.params.clear();
            // The comparison is with the literal text "null", which String.valueOf produces for a
            // missing URI.
            if (!Intrinsics.areEqual(mapDeepLink, "null")) {
                tracker.installSource = InstallSource.PARTNER;
                tracker.params.putAll(b.getParams(mapDeepLink));
            } else {
                tracker.installSource = InstallSource.ORGANIC;
                // For an organic install, the tracker's own trackerId is used as the deeplink
                // value.
                tracker.params.putAll(b.getParams(tracker.trackerId));
            }

        }
    }

    static {
        // Registers the property reference for the lazy deviceInfo delegate; Companion is assigned
        // after it.
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl deviceInfoProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), "deviceInfo",
                "getDeviceInfo()Lapp/helpers/mylib/analytics/component/DeviceInfo;");
        Reflection.property1(deviceInfoProperty);
        properties[0] = deviceInfoProperty;
        propertyDelegates = properties;
        Companion = new Companion(null);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Rejects a null application; each call builds a new tracker.
         */
        public final AnalyticsTracker createTracker(Application application) {
            if (application == null) {
                Intrinsics.checkNotNullParameter(application, "application");
                throw null;
            } else {
                return new AnalyticsTracker(application, null);
            }
        }
    }
}
