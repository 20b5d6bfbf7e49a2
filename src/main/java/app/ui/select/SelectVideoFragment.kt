/*
 * Shows SelectVideo items in a ListAdapter built with a TimeFormatter. Tapping an item flips its
 * selection, has the presenter refresh it, then forwards the tap to the base class's item click
 * listener. setItemData and setItemAt update the adapter on the UI thread, and loadNext asks the
 * presenter's interactor for further pages.
 */
package app.ui.select

import app.editor.adapters.ListAdapter
import app.editor.select.SelectVideo
import app.slideshow.select.VideoSelectPresenter
import app.time.TimeFormatter
import item.adapter.ItemView

class SelectVideoFragment : BaseSelectFragment<SelectVideo>(), ItemView {
    lateinit var presenter: VideoSelectPresenter
    private var adapter3: ListAdapter<SelectVideo>? = ListAdapter<SelectVideo>(
        ArrayList(),
        TimeFormatter(),
        {position, item ->
            item.isSelected = !item.isSelected
            presenter.refreshItem(position, item as SelectVideo)
            getItemClickListener()?.invoke(position, item)
        }, null
    )

    override fun setItemData(data: List<SelectVideo>) {
        activity?.runOnUiThread {
            adapter3?.setItems(data as MutableList<SelectVideo>)
        }
    }

    override fun setItemAt(position: Int, item: SelectVideo) {
        activity?.runOnUiThread {
            adapter3?.upsertItem(position, item)
        }
    }
    override fun getAdapter(): ListAdapter<SelectVideo>? = adapter3

    override fun getLoadMoreListener(): (() -> Unit)? = loadNext

    // Requests the next page while the last one has not been reached
    private val loadNext: () -> Unit = {
        with(presenter) {
            // The increment comes before loading, so position 2 with itemCount 5 calls
            // loadPage(3); once position reaches 5 nothing more loads.
            if (position < itemCount) {
                position++
                interactor.loadPage(position)
            }
        }
    }
}
