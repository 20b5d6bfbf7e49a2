/*
 * Concrete control strip for the reverse tool. ControlPresenterBinder injects its presenter, and
 * its views are looked up through a per-fragment id cache that is emptied when the view is
 * destroyed.
 */
package app.ui.controls;

import android.view.View;

import java.util.HashMap;

import app.editor.tools.ReverseToolPresenter;
import app.ui.adapter.AdapterViewHost;
import l.u.c.h_2;

public final class ControlFragment extends BaseControlFragment<ReverseToolPresenter> implements AdapterViewHost {

    /**
     * Filled by the binder's bind() and read through getPresenter(), which throws while this is
     * still null.
     */
    public ReverseToolPresenter presenter;

    public HashMap viewCache;

    @Override
    public ReverseToolPresenter getPresenter() {
        ReverseToolPresenter presenter = this.presenter;
        if (presenter != null) {
            return presenter;
        } else {
            h_2.b("presenter");
            throw null;
        }
    }

    @Override
    public View getViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        // Keys are boxed Integer ids, so each id maps to the View found the first time under the
        // current getView().
        View view = (View) viewCache.get(id);
        if (view == null) {
            View view2 = getView();
            // Nothing is cached while getView() is null.
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        setupViews();
    }

    @Override
    public void setupViews() {
        // Dropping cached views makes later lookups search the current getView().
        HashMap hashMap = viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
