// Stand-in for androidx.fragment.app.FragmentTransaction under its obfuscated name: wraps a real
// FragmentTransaction.
package h.k.a;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

public class r {
    public final FragmentTransaction t;

    public r(FragmentTransaction t) { this.t = t; }

    /** commit(). */
    public int a() { return t.commit(); }
    /** detach(Fragment). */
    public r b(Fragment f) { t.detach(f); return this; }
    /** hide(Fragment). */
    public r c(Fragment f) { t.hide(f); return this; }
    /** show(Fragment). */
    public r e(Fragment f) { t.show(f); return this; }
}
