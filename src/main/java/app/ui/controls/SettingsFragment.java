/*
 * Concrete control strip for the silence tool. SettingsPresenterBinder gets a presenter from
 * createPresenter() and stores it in the presenter field, which getPresenter() needs to be set.
 * Views are found through an id cache that onDestroyView empties.
 */
package app.ui.controls;

import android.view.View;

import java.util.HashMap;

import app.edit.option.SilenceOptions;
import app.editor.tools.SilenceToolPresenter;
import app.ui.adapter.LoggingAdapterView;
import l.u.c.h_2;

public final class SettingsFragment extends BaseControlFragment<SilenceToolPresenter> implements LoggingAdapterView {

    public SilenceToolPresenter presenter;

    public HashMap viewCache;

    public final SilenceToolPresenter createPresenter() {

        SilenceOptions silenceOptions = new SilenceOptions();

        // Unlike the rotate tool, this presenter also takes videoItemPresenterHolder. Both it and
        // videoPlayer are read now, at creation.
        return new SilenceToolPresenter(videoItemPresenterHolder, videoPlayer, silenceOptions);
    }

    @Override
    public SilenceToolPresenter getPresenter() {
        // Throws while the binder has not yet assigned the field.
        SilenceToolPresenter viewModel = presenter;
        if (viewModel != null) {
            return viewModel;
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
        // A null lookup is stored but reads back as a miss; nothing is cached while getView() is
        // null.
        View view = (View) viewCache.get(id);
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(id);
            // Storing the result for each id means the next lookup skips findViewById until the
            // cache is cleared.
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
        HashMap hashMap = viewCache;
        // Clearing forces later lookups to search the current getView().
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
