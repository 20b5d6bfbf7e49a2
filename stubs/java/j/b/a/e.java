// Stand-in for com.arellomobile.mvp.MvpPresenter (Moxy) as Kotlin code spells it (j.b.a.e);
// the same class as j.b.a.e_2.
package j.b.a;

public abstract class e<V extends g_2> extends e_2<V> {
}
