// Stand-in for the app's own BillingExperimentManager object under its obfuscated name: hands on to
// app.billing.experiment.BillingExperimentManager. a = getProductId, c = getSaleProductId, d = isTrialProduct,
// each as the suspend form (Continuation) and, for Kotlin callers (which cannot call a Java method as
// suspend), as a blocking form that waits for the same suspend function.
package j.c.a.a;

import app.billing.experiment.BillingExperimentManager;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;

public final class d {
    private d() {
    }

    public static Object a(Continuation<? super String> continuation) {
        return BillingExperimentManager.INSTANCE.getProductId(continuation);
    }

    public static Object c(Continuation<? super String> continuation) {
        return BillingExperimentManager.INSTANCE.getSaleProductId(continuation);
    }

    public static Object d(Continuation<? super Boolean> continuation) {
        return BillingExperimentManager.INSTANCE.isTrialProduct(continuation);
    }

    public static String a() {
        return await(d::a);
    }

    public static String c() {
        return await(d::c);
    }

    public static boolean d() {
        return await(d::d);
    }

    private static <T> T await(Function1<Continuation<? super T>, Object> call) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> call.invoke(continuation));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }
}
