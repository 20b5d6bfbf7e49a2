/*
 * Concrete control strip for the rotate tool. PlayerPresenterBinder gets the presenter from
 * createPresenter() and stores it in the presenter field, and views come from an id cache that is
 * cleared on destroy. rotate() applies an angle to an optional PlayerView, so a rotation is only
 * visible once playerView has been assigned.
 */
package app.ui.controls;

import android.view.View;

import com.google.android.exoplayer2.ui.PlayerView;

import java.util.HashMap;

import app.edit.option.RotateOptions;
import app.editor.tools.RotateToolPresenter;
import app.ui.adapter.AnimatedAdapterView;
import l.u.c.h_2;

public final class PlayerFragment extends BaseControlFragment<RotateToolPresenter> implements AnimatedAdapterView {

    public RotateToolPresenter presenter;

    public HashMap viewCache;

    public PlayerView playerView;

    /**
     * Called by the binder. videoPlayer is read at this moment, so it must already be set when the
     * library creates the presenter.
     */
    public final RotateToolPresenter createPresenter() {

        RotateOptions rotateOptions = new RotateOptions();

        return new RotateToolPresenter(videoPlayer, rotateOptions);
    }

    @Override
    public RotateToolPresenter getPresenter() {
        // Before bind() has run this throws instead of returning null, so calls such as
        // startPresenter must wait until binding is done.
        RotateToolPresenter viewModel = presenter;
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

        // Clears the view cache so views found under an earlier getView() are not reused.
        setupViews();
    }

    @Override
    public void setupViews() {
        HashMap hashMap = viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void rotate(float rotation) {

        // With no player view attached the call is ignored. View.setRotation takes degrees about
        // the view's pivot.
        if (playerView != null) {
            if (playerView != null) {
                playerView.setRotation(rotation);
            } else {
                h_2.a();
                throw null;
            }
        }
    }
}
