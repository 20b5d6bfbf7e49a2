/*
 * A one-argument Kotlin function object that, when invoked with a non-null list, calls
 * startEditorActivity on owner.h with the VideoItemList captured at construction and returns
 * Unit.INSTANCE.
 */
package app.presenter.startediting;

import app.editor.model.video.VideoItem;
import app.editor.model.video.VideoItemList;

import java.util.List;

import kotlin.Unit;
import l.u.c.h_2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

// Once the items are loaded, hands the video list to the presenter's view.
public final class ItemsLoadedHandler extends Lambda<Object> implements Function1<List<VideoItem>, Object> {
    public final StartEditingPresenter owner;
    public final VideoItemList items;

    @Override
    public Object invoke(List<VideoItem> it) {
        // A null argument makes h_2.a run with the name "it" and then throw null, which raises
        // NullPointerException before owner is touched.
        if (it == null) {
            h_2.a("it");
            throw null;
        } else {
            this.owner.h.startEditorActivity(this.items);
            return Unit.INSTANCE;
        }
    }

    public ItemsLoadedHandler(StartEditingPresenter owner, VideoItemList items) {
        // Lambda's constructor takes the function's arity, here 1 to match Function1.
        super(1);
        this.owner = owner;
        this.items = items;
    }
}
