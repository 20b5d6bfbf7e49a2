package app.ui.controls;

import android.view.View;

import java.util.HashMap;

import app.editor.tools.SpeedToolPresenter;
import app.ui.adapter.CountingAdapterView;
import l.u.c.h_2;

public final class TrackFragment extends BaseControlFragment<SpeedToolPresenter> implements CountingAdapterView {

    public SpeedToolPresenter presenter;

    public HashMap viewCache;

    @Override
    public SpeedToolPresenter getPresenter() {
        // Calls made before the binder assigns presenter end in an exception.
        SpeedToolPresenter viewModel = presenter;
        if (viewModel != null) {
            return viewModel;
        }
        h_2.b("presenter");
        throw null;
    }

    @Override
    public View getViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        // A null lookup is stored but reads back as a miss, so it is searched again; nothing is
        // cached while getView() is null.
        View view = (View) viewCache.get(id);
        if (view == null) {
            View view2 = getView();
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
        // Clearing makes later lookups search the current getView().
        HashMap hashMap = viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
