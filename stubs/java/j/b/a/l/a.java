// Stand-in for com.arellomobile.mvp.presenter.PresenterField (Moxy), under its obfuscated name.
package j.b.a.l;

import j.b.a.e_2;

@SuppressWarnings("rawtypes")
public abstract class a<T> {
    public final String tag;

    public a(String tag, String presenterId, Class<? extends e_2> presenterClass) {
        this.tag = tag;
    }

    /** bind(target, presenter): stores the presenter in the target's field. */
    public abstract void a(T target, e_2 presenter);

    /** providePresenter(target): makes a new presenter for the target. */
    public abstract e_2 a(T target);
}
