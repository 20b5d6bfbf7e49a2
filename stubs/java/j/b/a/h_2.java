// Stand-in for com.arellomobile.mvp.PresenterBinder (Moxy), under its obfuscated name.
package j.b.a;

import java.util.List;

public abstract class h_2<T> {
    /** getPresenterFields(). */
    public abstract List<j.b.a.l.a<T>> a();
}
