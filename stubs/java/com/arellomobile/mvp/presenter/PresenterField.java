// Stand-in for com.arellomobile.mvp.presenter.PresenterField (Moxy).
package com.arellomobile.mvp.presenter;

import com.arellomobile.mvp.MvpPresenter;

@SuppressWarnings("rawtypes")
public abstract class PresenterField<PresentersContainer> {
    public final String tag;

    public PresenterField(String tag, String presenterId, Class<? extends MvpPresenter> presenterClass) {
        this.tag = tag;
    }

    /** Stores the presenter in the target's field. */
    public abstract void bind(PresentersContainer container, MvpPresenter presenter);

    /** Makes a new presenter for the target. */
    public abstract MvpPresenter providePresenter(PresentersContainer delegated);
}
