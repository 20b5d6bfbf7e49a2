// Stand-in for com.arellomobile.mvp.ViewStateProvider (Moxy), under its obfuscated name.
package j.b.a;

public abstract class k_2 {
    /** getViewState(): a new view state for one presenter. */
    public abstract j.b.a.m.a<? extends g_2> a();
}
