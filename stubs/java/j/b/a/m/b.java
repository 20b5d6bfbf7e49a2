// Stand-in for com.arellomobile.mvp.viewstate.ViewCommand (Moxy), under its obfuscated name.
package j.b.a.m;

import j.b.a.g_2;

public abstract class b<V extends g_2> {
    public final String tag;
    public final Class<? extends j.b.a.m.d.e> strategyType;

    public b(String tag, Class<? extends j.b.a.m.d.e> strategyType) {
        this.tag = tag;
        this.strategyType = strategyType;
    }

    /** apply(view): repeats the recorded call on the view. */
    public abstract void a(V view);

    @Override
    public String toString() { return getClass().getSimpleName() + "{" + tag + "}"; }
}
