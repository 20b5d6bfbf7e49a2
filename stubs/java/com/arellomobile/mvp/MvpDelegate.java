// Stand-in for com.arellomobile.mvp.MvpDelegate (Moxy).
// onCreate(Bundle) makes (or, after a restore, finds again) the presenters that the binders in
// MoxyReflector list for the delegated object's classes, and binds them into its fields.
package com.arellomobile.mvp;

import android.os.Bundle;

import com.arellomobile.mvp.presenter.PresenterField;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

@SuppressWarnings({"unchecked", "rawtypes"})
public class MvpDelegate<D> {
    private static final String KEY_TAG = "com.arellomobile.mvp.MvpDelegate.KEY_TAG";
    /** PresenterStore: presenters by delegate tag and field tag, kept across a recreation. */
    private static final Map<String, MvpPresenter> STORE = Collections.synchronizedMap(new HashMap<String, MvpPresenter>());

    private final D delegated;
    private String delegateTag;
    private final Map<String, MvpPresenter> presenters = new LinkedHashMap<>();
    private boolean attached;

    public MvpDelegate(D delegated) { this.delegated = delegated; }

    public void onCreate(Bundle bundle) {
        attached = false;
        String saved = bundle == null ? null : bundle.getString(KEY_TAG);
        delegateTag = saved != null ? saved : delegated.getClass().getName() + "$" + UUID.randomUUID();
        presenters.clear();
        for (Class<?> cls = delegated.getClass(); cls != null; cls = cls.getSuperclass()) {
            List<PresenterBinder<?>> binders = MoxyReflector.getPresenterBinders(cls);
            if (binders == null) continue;
            for (PresenterBinder binder : binders) {
                for (Object o : binder.getPresenterFields()) {
                    PresenterField field = (PresenterField) o;
                    // Every presenter key starts with this delegate's tag, so no presenter is
                    // shared between delegates. Moxy, by contrast, stores global presenters under
                    // their tag alone and reuses them for every view that injects them.
                    String key = delegateTag + "$" + field.tag;
                    MvpPresenter presenter;
                    synchronized (STORE) {
                        presenter = STORE.get(key);
                        if (presenter == null) {
                            presenter = field.providePresenter(delegated);
                            STORE.put(key, presenter);
                        }
                    }
                    presenters.put(key, presenter);
                    field.bind(delegated, presenter);
                }
            }
        }
    }

    public void onAttach() {
        for (MvpPresenter presenter : presenters.values()) {
            if (attached && presenter.getAttachedViews().contains(delegated)) continue;
            presenter.attachView((MvpView) delegated);
        }
        attached = true;
    }

    public void onDetach() {
        for (MvpPresenter presenter : presenters.values()) {
            if (!attached && !presenter.getAttachedViews().contains(delegated)) continue;
            presenter.detachView((MvpView) delegated);
        }
        attached = false;
    }

    public void onDestroyView() {
        for (MvpPresenter presenter : presenters.values()) presenter.destroyView((MvpView) delegated);
    }

    /** The presenters are destroyed and leave the store. */
    public void onDestroy() {
        for (Map.Entry<String, MvpPresenter> entry : presenters.entrySet()) {
            STORE.remove(entry.getKey());
            entry.getValue().onDestroy();
        }
        presenters.clear();
    }

    public void onSaveInstanceState(Bundle outState) {
        if (delegateTag != null) outState.putString(KEY_TAG, delegateTag);
    }
}
