// Stand-in for androidx.fragment.app.FragmentManagerImpl under its obfuscated name: the members
// the project calls to run queued transactions at once; each one is committed through the real
// FragmentTransaction.commitNowAllowingStateLoss().
package h.k.a;

import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

public class k_2 extends j_2 {
    /** mHost: non-null while a real manager is wrapped. */
    public final Object q;
    /** mDestroyed, as read when the last transaction began. */
    public boolean x;
    /** mTmpRecords, mTmpIsPop, mExecutingActions. */
    public final ArrayList<a> A = new ArrayList<>();
    public final ArrayList<Boolean> B = new ArrayList<>();
    public boolean f;

    public k_2(FragmentManager m) { super(m); q = m; }

    /** ensureExecReady(allowStateLoss). */
    public void c(boolean allowStateLoss) {
        if (f) throw new IllegalStateException("FragmentManager is already executing transactions");
    }

    /** removeRedundantOperationsAndExecute(records, isRecordPop). */
    public void c(ArrayList<a> records, ArrayList<Boolean> isRecordPop) {
        for (a record : records) record.t.commitNowAllowingStateLoss();
    }

    /** cleanupExec(). */
    public void h() { f = false; A.clear(); B.clear(); }

    // updateOnBackPressedCallbackEnabled() and doPendingDeferredStart(): the real
    // commitNowAllowingStateLoss() has already done both.
    public void p() { }
    public void f() { }
}
