package app.tracker.core;

import android.util.Log;

import l.u.c.i_2;
import l.u.c.m_2;
import l.u.c.n_2;

/**
 * Each call to invoke writes false to blocked.e and logs action.e, and repeated calls repeat both.
 */
public final class UnblockAction extends i_2 implements l.u.b.a {

    public final m_2 blocked;

    public final n_2 action;

    public UnblockAction(m_2 blocked, n_2 action) {
        super(0);
        this.blocked = blocked;
        this.action = action;
    }

    @Override // l.u.b.a
    public Object invoke() {
        this.blocked.e = false;
        Log.d("#TrackerManager", "Unblock(action): " + this.action.e);
        return l.m_2.a;
    }
}
