// Stand-in for androidx.fragment.app.Fragment under its obfuscated name: extends the real Fragment
// and hands its view lifecycle on to the obfuscated hooks that ImageFragment overrides.
package h.k.a;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class e_2 extends Fragment {
    /** mCalled and mView of the original (the real ones are package-private). */
    public boolean K;
    public View M;

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        M = a(inflater, container, state);
        return M;
    }

    @Override public void onViewCreated(View view, Bundle state) { M = view; a(view, state); }
    @Override public void onDestroyView() { super.onDestroyView(); F0(); M = null; }

    // Obfuscated hooks: Fragment's own callbacks have already run, so these do nothing more.
    public View a(LayoutInflater inflater, ViewGroup container, Bundle state) { return null; }
    public void a(View view, Bundle state) { }
    public void F0() { K = true; }

    public void e(boolean visible) { setMenuVisibility(visible); }
    public void f(boolean hint) { setUserVisibleHint(hint); }
}
