// Stand-in for androidx.fragment.app.BackStackRecord under its obfuscated name: the transaction
// that j_2.a() hands out, with the members the project reads when it commits one at once.
package h.k.a;

import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;

public class a extends r {
    /** mAddToBackStack: these transactions are never added to the back stack. */
    public boolean i;
    /** mManager. */
    public final k_2 a_4;

    public a(k_2 manager, FragmentTransaction t) { super(t); a_4 = manager; }

    /** generateOps(records, isRecordPop): queues this transaction for execution. */
    public boolean a(ArrayList<a> records, ArrayList<Boolean> isRecordPop) {
        records.add(this);
        isRecordPop.add(false);
        return true;
    }
}
