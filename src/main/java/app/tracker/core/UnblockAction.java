package app.tracker.core;

import android.util.Log;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.functions.Function0;

/**
 * Each call to invoke writes false to blocked.element and logs action.element, and repeated calls repeat both.
 */
public final class UnblockAction extends Lambda implements Function0 {

    public final Ref.BooleanRef blocked;

    public final Ref.IntRef action;

    public UnblockAction(Ref.BooleanRef blocked, Ref.IntRef action) {
        super(0);
        this.blocked = blocked;
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        this.blocked.element = false;
        Log.d("#TrackerManager", "Unblock(action): " + this.action.element);
        return kotlin.Unit.INSTANCE;
    }
}
