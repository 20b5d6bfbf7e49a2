// Stand-in for com.arellomobile.mvp.MvpDelegate (Moxy), under its obfuscated name.
// a(Bundle) onCreate: makes (or, after a restore, finds again) the presenters that the binders in
// MoxyReflector list for the delegated object's classes, and binds them into its fields;
// a() onAttach, d() onDetach, c() onDestroyView, b() onDestroy, b(Bundle) onSaveInstanceState.
package j.b.a;

import android.os.Bundle;

import com.arellomobile.mvp.MoxyReflector;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

@SuppressWarnings({"unchecked", "rawtypes"})
public class c<D> {
    private static final String KEY_TAG = "com.arellomobile.mvp.MvpDelegate.KEY_TAG";
    /** PresenterStore: presenters by delegate tag and field tag, kept across a recreation. */
    private static final Map<String, e_2> STORE = Collections.synchronizedMap(new HashMap<String, e_2>());

    private final D delegated;
    private String delegateTag;
    private final Map<String, e_2> presenters = new LinkedHashMap<>();
    private boolean attached;

    public c(D delegated) { this.delegated = delegated; }

    /** onCreate(bundle). */
    public void a(Bundle bundle) {
        attached = false;
        String saved = bundle == null ? null : bundle.getString(KEY_TAG);
        delegateTag = saved != null ? saved : delegated.getClass().getName() + "$" + UUID.randomUUID();
        presenters.clear();
        for (Class<?> cls = delegated.getClass(); cls != null; cls = cls.getSuperclass()) {
            List<h_2<?>> binders = MoxyReflector.getPresenterBinders(cls);
            if (binders == null) continue;
            for (h_2 binder : binders) {
                for (Object o : binder.a()) {
                    j.b.a.l.a field = (j.b.a.l.a) o;
                    String key = delegateTag + "$" + field.tag;
                    e_2 presenter;
                    synchronized (STORE) {
                        presenter = STORE.get(key);
                        if (presenter == null) {
                            presenter = field.a(delegated);
                            STORE.put(key, presenter);
                        }
                    }
                    presenters.put(key, presenter);
                    field.a(delegated, presenter);
                }
            }
        }
    }

    /** onAttach(). */
    public void a() {
        for (e_2 presenter : presenters.values()) {
            if (attached && presenter.getAttachedViews().contains(delegated)) continue;
            presenter.a((g_2) delegated);
        }
        attached = true;
    }

    /** onDetach(). */
    public void d() {
        for (e_2 presenter : presenters.values()) {
            if (!attached && !presenter.getAttachedViews().contains(delegated)) continue;
            presenter.c((g_2) delegated);
        }
        attached = false;
    }

    /** onDestroyView(). */
    public void c() {
        for (e_2 presenter : presenters.values()) presenter.b((g_2) delegated);
    }

    /** onDestroy(): the presenters are destroyed and leave the store. */
    public void b() {
        for (Map.Entry<String, e_2> entry : presenters.entrySet()) {
            STORE.remove(entry.getKey());
            entry.getValue().d();
        }
        presenters.clear();
    }

    /** onSaveInstanceState(outState). */
    public void b(Bundle outState) {
        if (delegateTag != null) outState.putString(KEY_TAG, delegateTag);
    }
}
