/*
 * Base screen for picking media items from a three-column grid that asks for more data as the user
 * nears the bottom. The public fields adapter, onLoadMore, itemLoader and onItemClick are set from
 * outside this class. onViewCreated attaches the adapter through getAdapter() and adds a scroll
 * listener that calls getLoadMoreListener(). Views are found through an id cache emptied in
 * onDestroyView, so lookups after the view is re-created search the new view.
 */
package app.ui.select;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

import app.editor.adapters.ListAdapter;
import app.editor.select.SelectItem;
import app.editor.select.SelectItemList;
import app.res.ViewIds;
import app.ui.base.BaseFragment;
import app.ui.base.BaseView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import l.u.c.h_2;
import movie.edit.pro.racom.R;

public abstract class BaseSelectFragment<T extends SelectItem> extends BaseFragment implements BaseView {
    public HashMap viewCache;
    /**
     * Optional; while it is null, reaching the bottom does nothing.
     */
    public Function0<Unit> onLoadMore;
    public ListAdapter<T> adapter;
    public SelectItemList<T> itemLoader;
    public Function2<? super Integer, ? super T, Unit> onItemClick;

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        setupViews();
    }

    @Override
    public void setupViews() {
        HashMap hashMap = viewCache;

        if (hashMap != null) {

            hashMap.clear();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_select;
    }

    /**
     * An unchecked cast that narrows the stored wildcard type. It returns the same object, or null
     * if none is set.
     */
    public final Function2<Integer, T, Unit> getItemClickListener() {
        return (Function2<Integer, T, Unit>) (Function2) onItemClick;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {

        if (view == null) {
            h_2.a("view");
            throw null;
        }

        RecyclerView recyclerView = (RecyclerView) getViewById(ViewIds.recyclerView);
        // Three spans, orientation 1 is vertical and the layout is not reversed, so items fill
        // rows of three from top to bottom.
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 3, 1, false));
        recyclerView.setAdapter(getAdapter());

        // Asks for more items once the list can no longer scroll down.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (recyclerView == null) {
                    h_2.a("recyclerView");
                    throw null;
                }
                // Direction 1 checks downward, so this is true once the last row is fully shown.
                // It fires on every scroll callback while that holds, and also when the content is
                // shorter than the list, so the listener may be called many times.
                if (!recyclerView.canScrollVertically(1)) {
                    Function0<Unit> loadMore = getLoadMoreListener();
                    if (loadMore != null) {
                        loadMore.invoke();
                    }
                }
            }
        });
    }

    public ListAdapter<T> getAdapter() {
        return adapter;
    }

    public Function0<Unit> getLoadMoreListener() {
        return onLoadMore;
    }

    public View getViewById(int i) {
        if (viewCache == null)
            viewCache = new HashMap();

        // A null result is stored but reads back as a miss; nothing is cached while getView() is
        // null.
        View view = (View) viewCache.get(i);

        if (view == null) {

            View view2 = getView();

            if (view2 == null) {
                return null;
            }

            view = view2.findViewById(i);
            viewCache.put(i, view);
        }

        return view;
    }
}
