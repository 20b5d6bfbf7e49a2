/*
 * Base screen for an editing tool that shows a horizontal strip of ControlElement items and hands
 * edits back to a presenter of type T. The subclass supplies getPresenter() and getViewById(), and
 * onViewCreated uses getViewById to find the recycler view and attaches the one adapter built at
 * construction. Data comes in through setAdapterData and setAdapterItem. A user change goes out
 * through ItemChangeHandler to getPresenter().onItemChanged. Progress, readiness and the video
 * item are all forwarded to the presenter, so it must be bound before any of these calls.
 */
package app.ui.controls;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.editor.adapters.ItemsAdapter;
import app.editor.control.ControlElement;
import app.editor.items.CoreFragmentBase;
import app.editor.model.video.VideoItem;
import app.res.ViewIds;
import app.slideshow.BaseSlideshowPresenter;
import app.slideshow.SlideshowView;
import app.ui.adapter.AdapterView2;
import kotlin.Unit;
import l.u.c.h_2;
import movie.edit.pro.racom.R;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public abstract class BaseControlFragment<T extends SlideshowView> extends CoreFragmentBase implements AdapterView2 {

    /**
     * Created once per fragment instance and kept when the view is re-created, so onViewCreated
     * attaches this same adapter each time it runs.
     */
    public ItemsAdapter adapter;

    {
        adapter = new ItemsAdapter(null, new ItemChangeHandler(), 1);
    }

    public BaseControlFragment() {
    }

    public abstract T getPresenter();

    public abstract View getViewById(int id);

    @Override
    public boolean isPresenterReady() {
        // Assumes the concrete presenter extends BaseSlideshowPresenter; any other T fails this
        // cast with a ClassCastException.
        return ((BaseSlideshowPresenter) getPresenter()).loaded;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        setupViews();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_control_elements;
    }

    @Override
    public void startPresenter() {
        getPresenter().hideProgress();
    }

    @Override
    public void stopPresenter() {
        getPresenter().showProgress();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (view == null) {
            h_2.a("view");
            throw null;
        }

        RecyclerView recyclerView = (RecyclerView) getViewById(ViewIds.recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.getContext();
        // Orientation 0 is RecyclerView's horizontal value and the layout is not reversed, so the
        // controls sit left to right in one row.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 0, false));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void setVideoItem(VideoItem videoItem) {
        ((BaseSlideshowPresenter) getPresenter()).videoItem = videoItem;
    }

    @Override
    public void setAdapterData(ArrayList<ControlElement> arrayList) {
        if (arrayList != null) {
            // Replaces the whole list. A null list ends the call with an exception and leaves the
            // adapter unchanged.
            adapter.setItems(arrayList);
        } else {
            h_2.a("controlElementList");
            throw null;
        }
    }

    @Override
    public void setAdapterItem(int index, ControlElement item) {
        if (item != null) {
            adapter.upsertItem(index, item);
        } else {
            h_2.a("item");
            throw null;
        }
    }

    // Forwards item changes from the adapter to the presenter.
    private final class ItemChangeHandler extends Lambda implements Function2 {
        ItemChangeHandler() {
            super(2);
        }

        @Override // kotlin.jvm.functions.Function2
        public Object invoke(Object o, Object o2) {
            // The adapter passes a boxed position and the changed element, and the position
            // reaches the presenter unchanged.
            int index = ((Number) o).intValue();
            ControlElement controlElement = (ControlElement) o2;
            if (controlElement != null) {
                getPresenter().onItemChanged(index, controlElement);
                return Unit.INSTANCE;
            }
            h_2.a("item");
            throw null;
        }
    }
}
