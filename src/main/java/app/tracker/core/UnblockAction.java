package app.tracker.core;

import android.util.Log;

import l.u.c.i_2;
import kotlin.jvm.internal.Ref;

/**
 * Each call to invoke writes false to blocked.element and logs action.element, and repeated calls repeat both.
 */
public final class UnblockAction extends i_2 implements l.u.b.a {

    public final Ref.BooleanRef blocked;

    public final Ref.IntRef action;

    public UnblockAction(Ref.BooleanRef blocked, Ref.IntRef action) {
        super(0);
        this.blocked = blocked;
        this.action = action;
    }

    @Override // l.u.b.a
    public Object invoke() {
        this.blocked.element = false;
        Log.d("#TrackerManager", "Unblock(action): " + this.action.element);
        return kotlin.Unit.INSTANCE;
    }
}
