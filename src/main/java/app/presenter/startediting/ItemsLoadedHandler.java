package app.presenter.startediting;

import app.editor.model.video.VideoItem;
import app.editor.model.video.VideoItemList;

import java.util.List;

import l.m_2;
import l.u.c.h_2;
import l.u.c.i_2;

// Once the items are loaded, hands the video list to the presenter's view.
public final class ItemsLoadedHandler extends i_2<Object> implements l.u.b.b<List<VideoItem>, Object> {
    public final StartEditingPresenter owner;
    public final VideoItemList items;

    @Override
    public Object a(List<VideoItem> it) {
        // it is only null-checked. The list sent to the view is the one captured at construction,
        // not the argument.
        if (it == null) {
            h_2.a("it");
            throw null;
        } else {
            this.owner.h.startEditorActivity(this.items);
            return m_2.a;
        }
    }

    /**
     * owner and items are stored without null checks.
     */
    public ItemsLoadedHandler(StartEditingPresenter owner, VideoItemList items) {
        super(1);
        this.owner = owner;
        this.items = items;
    }
}
