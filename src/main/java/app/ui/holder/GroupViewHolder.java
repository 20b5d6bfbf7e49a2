package app.ui.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.editor.model.video.VideoItem;
import app.ui.adapters.PhotoAdapter;
import app.ui.base.BaseViewHolder;
import app.ui.drag.DragStateListener;

import java.util.ArrayList;
import java.util.List;

import l.m_2;

import app.res.ViewIds;

/**
 * View holder for a [VideoItem]: shows its number, up to three screenshots and a remove button.
 */
public final class GroupViewHolder extends BaseViewHolder<VideoItem> implements DragStateListener {

    /**
     * Any of these handlers may be null; each listener checks before calling.
     */
    public final l.u.b.b<Integer, m_2> onItemClick;
    public final l.u.b.a<m_2> onItemLongClick;
    public final l.u.b.c<Integer, VideoItem, m_2> onRemoveClick;

    public GroupViewHolder(View view,
                           l.u.b.b<? super Integer, m_2> onItemClick,
                           l.u.b.a<m_2> onItemLongClick,
                           l.u.b.c<? super Integer, ? super VideoItem, m_2> onRemoveClick) {
        super(view);
        // Unchecked casts narrow the wildcard handler types for storage.
        this.onItemClick = (l.u.b.b<Integer, m_2>) onItemClick;
        this.onItemLongClick = onItemLongClick;
        this.onRemoveClick = (l.u.b.c<Integer, VideoItem, m_2>) onRemoveClick;
    }

    @Override
    public void bind(int position, VideoItem item) {
        if (item.isSelected) {
            // Raise the selected item above the others.
            ViewGroup container = (ConstraintLayout) a_4.findViewById(ViewIds.container);
            // A Z translation of 5 lifts the selected card above its neighbours.
            container.setTranslationZ(5.0F);
        }

        TextView tvNumber = (TextView) a_4.findViewById(ViewIds.tvNumber);
        // The shown number is e() plus one, not the position argument.
        tvNumber.setText(String.valueOf(e() + 1));

        RecyclerView recyclerView = (RecyclerView) a_4.findViewById(ViewIds.recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(0, false));

        // Only the first three screenshots are shown.
        List<String> screenshots = new ArrayList<>();
        // Every path is counted, but only indices 0 to 2 are kept, e.g. five paths show three.
        int index = 0;
        for (Object path : item.screenshotPathList) {
            if (index < 3) {
                screenshots.add((String) path);
            }
            index++;
        }
        // A fresh adapter per bind, holding at most three paths.
        recyclerView.setAdapter(new PhotoAdapter(screenshots, false));
        // Keeps the inner list from taking part in nested scrolling with its parent.
        recyclerView.setNestedScrollingEnabled(false);

        View viewOverlay = a_4.findViewById(ViewIds.viewOverlay);
        viewOverlay.setOnClickListener(new GroupItemClickListener(this, position));
        viewOverlay.setOnLongClickListener(new GroupLongClickListener(this, position));

        ImageButton ibRemove = (ImageButton) a_4.findViewById(ViewIds.ibRemove);
        // GONE rather than INVISIBLE, so a non-removable item leaves no gap for the button.
        ibRemove.setVisibility(item.isRemovable ? View.VISIBLE : View.GONE);
        ibRemove.setOnClickListener(new GroupRemoveClickListener(this, item, position));
    }

    /**
     * Scales the item down while it is dragged.
     */
    @Override
    public void onItemSelected() {
        // A scale of 0.9 shrinks the card by a tenth while it is dragged.
        a_4.setScaleX(0.9F);
        a_4.setScaleY(0.9F);
    }

    /**
     * Restores the item's scale once the drag ends.
     */
    @Override
    public void onItemCleared() {
        // Back to full size; pairs with onItemSelected.
        a_4.setScaleX(1.0F);
        a_4.setScaleY(1.0F);
    }
}
