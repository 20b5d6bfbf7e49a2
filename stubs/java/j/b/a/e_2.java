// Stand-in for com.arellomobile.mvp.MvpPresenter (Moxy), under its obfuscated name.
// The view state comes from the project's MoxyReflector table; h (also view)
// is that view state seen as the view, so every call is recorded and replayed to later views.
package j.b.a;

import com.arellomobile.mvp.MoxyReflector;

import java.util.Set;

@SuppressWarnings("unchecked")
public abstract class e_2<V extends g_2> {
    /** mViewStateAsView. */
    public final V h;
    /** The same view-state proxy, under the name part of the project uses. */
    public final V view;
    private final j.b.a.m.a<V> viewState;
    private boolean firstLaunch = true;

    public e_2() {
        viewState = (j.b.a.m.a<V>) MoxyReflector.getViewState(getClass());
        if (viewState == null) {
            throw new IllegalStateException("No view state for " + getClass().getName() + " in MoxyReflector");
        }
        h = (V) viewState;
        view = h;
    }

    /** attachView(view): replays the recorded commands, then onFirstViewAttach() once. */
    public void a(V view) {
        viewState.a(view);
        if (firstLaunch) {
            firstLaunch = false;
            e();
        }
    }

    /** destroyView(view). */
    public void b(V view) { viewState.b(view); }

    /** detachView(view). */
    public void c(V view) { viewState.c(view); }

    /** onDestroy(). */
    public void d() { }

    /** onFirstViewAttach(). */
    public void e() { }

    public Set<V> getAttachedViews() { return viewState.f; }
}
