// Stand-in for com.arellomobile.mvp.MvpPresenter (Moxy).
// The view state comes from the project's MoxyReflector table; getViewState() is that view state
// seen as the view, so every call is recorded and replayed to later views.
// The project's presenters still use four members by their obfuscated names: a(view) =
// attachView(view), e() = onFirstViewAttach(), d() = onDestroy(), h (also view) = getViewState().
package com.arellomobile.mvp;

import com.arellomobile.mvp.viewstate.MvpViewState;

import java.util.Set;

@SuppressWarnings("unchecked")
public abstract class MvpPresenter<View extends MvpView> {
    /** getViewState(). */
    public final View h;
    /** getViewState(), under the name part of the project uses. */
    public final View view;
    private final MvpViewState<View> viewState;
    private boolean firstLaunch = true;

    public MvpPresenter() {
        viewState = (MvpViewState<View>) MoxyReflector.getViewState(getClass());
        if (viewState == null) {
            throw new IllegalStateException("No view state for " + getClass().getName() + " in MoxyReflector");
        }
        h = (View) viewState;
        view = h;
    }

    /** Replays the recorded commands, then onFirstViewAttach() once. */
    public void attachView(View view) { a(view); }

    /** attachView(view). */
    public void a(View view) {
        viewState.attachView(view);
        if (firstLaunch) {
            firstLaunch = false;
            onFirstViewAttach();
        }
    }

    public void destroyView(View view) { viewState.destroyView(view); }

    public void detachView(View view) { viewState.detachView(view); }

    public void onDestroy() { d(); }

    /** onDestroy(). */
    public void d() { }

    protected void onFirstViewAttach() { e(); }

    /** onFirstViewAttach(). */
    public void e() { }

    public Set<View> getAttachedViews() { return viewState.getViews(); }
}
