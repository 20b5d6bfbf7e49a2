/*
 * Binds a VideoItem into a clip card: its one-based number, a nested row of up to three
 * screenshots through PhotosAdapter, and a remove button shown only for removable items. Taps,
 * long taps and remove taps go through the Group listener classes to the three handlers given at
 * construction, and those listeners read the handlers when the event happens. Implementing
 * DragStateListener lets a drag callback shrink the card while it is dragged and restore it
 * afterwards.
 */
package app.ui.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.editor.model.video.VideoItem;
import app.editor.adapters.PhotosAdapter;
import app.ui.base.BaseViewHolder;
import app.ui.drag.DragStateListener;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import app.res.ViewIds;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * View holder for a [VideoItem]: shows its number, up to three screenshots and a remove button.
 */
public final class GroupViewHolder extends BaseViewHolder<VideoItem> implements DragStateListener {

    public final Function1<Integer, Unit> onItemClick;
    public final Function0<Unit> onItemLongClick;
    public final Function2<Integer, VideoItem, Unit> onRemoveClick;

    public GroupViewHolder(View view,
                           Function1<? super Integer, Unit> onItemClick,
                           Function0<Unit> onItemLongClick,
                           Function2<? super Integer, ? super VideoItem, Unit> onRemoveClick) {
        super(view);
        // The casts narrow the wildcard types so that the listeners can pass an Integer and a
        // VideoItem, which the bounds accept.
        this.onItemClick = (Function1<Integer, Unit>) onItemClick;
        this.onItemLongClick = onItemLongClick;
        this.onRemoveClick = (Function2<Integer, VideoItem, Unit>) onRemoveClick;
    }

    @Override
    public void bind(int position, VideoItem item) {
        if (item.isSelected) {
            // Raise the selected item above the others.
            ViewGroup container = (ConstraintLayout) itemView.findViewById(ViewIds.container);
            container.setTranslationZ(5.0F);
        }

        TextView tvNumber = (TextView) itemView.findViewById(ViewIds.tvNumber);
        // The shown number is getAdapterPosition() plus one, not the position argument.
        tvNumber.setText(String.valueOf(getAdapterPosition() + 1));

        RecyclerView recyclerView = (RecyclerView) itemView.findViewById(ViewIds.recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.getContext();
        // Each bind installs a new layout manager and a new adapter, so the nested row shows only
        // this item's screenshots.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 0, false));

        // Only the first three screenshots are shown.
        List<String> screenshots = new ArrayList<>();
        int index = 0;
        // The loop walks and counts every path but keeps only indices 0 to 2. For five paths the
        // row gets the first three, and for an empty list the row is empty.
        for (Object path : item.screenshotPathList) {
            if (index < 3) {
                screenshots.add((String) path);
            }
            index++;
        }
        recyclerView.setAdapter(new PhotosAdapter(screenshots, false));
        recyclerView.setNestedScrollingEnabled(false);

        View viewOverlay = itemView.findViewById(ViewIds.viewOverlay);
        viewOverlay.setOnClickListener(new GroupItemClickListener(this, position));
        // The long-click listener ignores the position it is given and returns true, which
        // consumes the event.
        viewOverlay.setOnLongClickListener(new GroupLongClickListener(this, position));

        ImageButton ibRemove = (ImageButton) itemView.findViewById(ViewIds.ibRemove);
        // GONE is used rather than INVISIBLE, so the hidden button takes no layout space.
        ibRemove.setVisibility(item.isRemovable ? View.VISIBLE : View.GONE);
        ibRemove.setOnClickListener(new GroupRemoveClickListener(this, item, position));
    }

    /**
     * Scales the item down while it is dragged.
     */
    @Override
    public void onItemSelected() {
        itemView.setScaleX(0.9F);
        itemView.setScaleY(0.9F);
    }

    /**
     * Restores the item's scale once the drag ends.
     */
    @Override
    public void onItemCleared() {
        itemView.setScaleX(1.0F);
        itemView.setScaleY(1.0F);
    }
}
