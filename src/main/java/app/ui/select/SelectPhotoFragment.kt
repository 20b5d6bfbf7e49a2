package app.ui.select

import app.editor.adapters.ListAdapter
import app.editor.select.SelectPhoto
import app.slideshow.select.PhotoSelectPresenter
import item.adapter.AdapterView2

class SelectPhotoFragment : BaseSelectFragment<SelectPhoto>(), AdapterView2 {
    lateinit var presenter: PhotoSelectPresenter
    /**
     * Presenter state is refreshed before the external click listener runs, so the listener sees
     * the updated item.
     */
    private var adapter2: ListAdapter<SelectPhoto>? = ListAdapter<SelectPhoto>(
        ArrayList(), null, { position, item ->
            item.isSelected = !item.isSelected
            presenter.refreshItem(position, item as SelectPhoto)
            getItemClickListener()?.invoke(position, item)
        }, null
    )

    override fun setAdapterData(data: List<SelectPhoto>) {
        // Adapter updates are posted to the UI thread; when the fragment is detached (activity is
        // null) the data is dropped.
        activity?.runOnUiThread {
            adapter2?.setItems(data as MutableList<SelectPhoto>)
        }
    }
    override fun setAdapterItemAt(position: Int, item: SelectPhoto) {
        activity?.runOnUiThread {
            adapter2?.upsertItem(position, item)
        }
    }

    override fun getAdapter(): ListAdapter<SelectPhoto>? = adapter2

    override fun getLoadMoreListener(): (() -> Unit)? {
        return loadNext
    }

    // Requests the next page while the last one has not been reached
    private val loadNext: () -> Unit = {
        with (presenter) {
            // A position at or past itemCount marks the last page. The increment comes first, so
            // position 2 of 5 loads page 3.
            if(position < itemCount) {
                presenter.position++
                interactor.loadPage(position)
            }
        }
    }

}
