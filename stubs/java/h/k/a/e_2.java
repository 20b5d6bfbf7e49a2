// Stand-in for androidx.fragment.app.Fragment under its obfuscated name: extends the real Fragment
// and hands its lifecycle on to the obfuscated hooks the project overrides.
package h.k.a;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class e_2 extends Fragment {
    /** mParentFragment, mCalled and mView of the original (the real ones are package-private). */
    public e_2 A;
    public boolean K;
    public View M;

    @Override public void onAttach(Context context) {
        super.onAttach(context);
        Fragment parent = getParentFragment();
        A = parent instanceof e_2 ? (e_2) parent : null;
    }

    @Override public void onCreate(Bundle state) { super.onCreate(state); b(state); }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        M = a(inflater, container, state);
        return M;
    }

    @Override public void onViewCreated(View view, Bundle state) { M = view; a(view, state); }
    @Override public void onStart() { super.onStart(); J0(); }
    @Override public void onResume() { super.onResume(); I0(); }
    @Override public void onSaveInstanceState(Bundle out) { super.onSaveInstanceState(out); d(out); }
    @Override public void onStop() { super.onStop(); K0(); }
    @Override public void onDestroyView() { super.onDestroyView(); F0(); M = null; }
    @Override public void onDestroy() { super.onDestroy(); D0(); }

    // Obfuscated hooks: Fragment's own callbacks have already run, so these do nothing more.
    public void b(Bundle state) { }
    public View a(LayoutInflater inflater, ViewGroup container, Bundle state) { return null; }
    public void a(View view, Bundle state) { }
    public void J0() { K = true; }
    public void I0() { K = true; }
    public void d(Bundle out) { }
    public void K0() { K = true; }
    public void F0() { K = true; }
    public void D0() { K = true; }

    public FragmentActivity j0() { return getActivity(); }
    public Context n0() { return requireContext(); }
    public boolean B0() { return isRemoving(); }
    public void e(boolean visible) { setMenuVisibility(visible); }
    public void f(boolean hint) { setUserVisibleHint(hint); }
}
