// Stand-in for androidx.fragment.app.DialogFragment under its obfuscated name: extends the real
// DialogFragment and maps the obfuscated members the project's dialogs use.
package h.k.a;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

public class c extends DialogFragment {
    @Override public Dialog onCreateDialog(Bundle state) { return g(state); }
    @Override public void onDestroyView() { super.onDestroyView(); F0(); }

    /** onCreateDialog. */
    public Dialog g(Bundle state) { return super.onCreateDialog(state); }
    /** onDestroyView hook; DialogFragment's own has already run. */
    public void F0() { }

    /** show(FragmentManager, tag). */
    public void a(j_2 manager, String tag) { show(manager.m, tag); }
    public String a(int resId, Object... args) { return getString(resId, args); }
    public String i(int resId) { return getString(resId); }
    public FragmentActivity j0() { return getActivity(); }
    public Context n0() { return requireContext(); }
}
