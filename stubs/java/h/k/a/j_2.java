// Stand-in for androidx.fragment.app.FragmentManager under its obfuscated name: a thin wrapper
// over the activity's real FragmentManager.
package h.k.a;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

public class j_2 {
    public final FragmentManager m;

    public j_2(FragmentManager m) { this.m = m; }

    /** beginTransaction(). */
    public r a() {
        k_2 impl = this instanceof k_2 ? (k_2) this : new k_2(m);
        impl.x = m.isDestroyed();
        return new a(impl, m.beginTransaction());
    }

    /** executePendingTransactions(). */
    public boolean b() { return m.executePendingTransactions(); }

    /** getFragments(). */
    public List<Fragment> c() { return m.getFragments(); }
}
