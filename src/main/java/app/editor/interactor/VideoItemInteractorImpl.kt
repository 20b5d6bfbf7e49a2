/*
 * Keeps the video item list in memory, loaded once from the repository at construction, and writes
 * the whole list back through that repository after every change it makes. Selection lives in each
 * item's isSelected flag, so getSelected and indexOfSelected both scan for the first flagged item.
 */
package app.editor.interactor

import app.editor.model.video.VideoItem
import app.video.store.VideoItemRepository

class VideoItemInteractorImpl(val videoItemRepository: VideoItemRepository) : VideoSource {

    @JvmField val videoItems: ArrayList<VideoItem> = videoItemRepository.getAll() as ArrayList<VideoItem>

    override fun getVideoItems(): ArrayList<VideoItem> = videoItems

    override fun save() = videoItemRepository.save(videoItems)

    /**
     * Every flag is cleared first, so at most one item stays selected; an index outside the list,
     * or isSelected false, leaves none selected.
     */
    override fun setSelectedAt(index: Int, isSelected: Boolean) {
        videoItems.forEach { it.isSelected = false }
        if (index in videoItems.indices) {
            videoItems[index].isSelected = isSelected
        }
        videoItemRepository.save(videoItems)
    }

    override fun clearSelection() {
        videoItems.forEach { it.isRemovable = false }
        videoItemRepository.save(videoItems)
    }

    fun setOrAddItem(index: Int, videoItem: VideoItem) {
        if (index in videoItems.indices) {
            videoItems[index] = videoItem
        } else {
            // An index equal to the size appends; a negative or larger index makes ArrayList throw
            // IndexOutOfBoundsException.
            videoItems.add(index, videoItem)
        }
        videoItemRepository.save(videoItems)
    }

    fun getSelected(): VideoItem? {
        return videoItems.firstOrNull { it.isSelected }
    }

    fun findIndexById(id: String): Int? {
        videoItems.forEachIndexed { index, t ->
            if (t.id == id) {
                return index
            }
        }
        return null
    }

    fun count() = videoItems.size

    override fun indexOfSelected(): Int? {
        val videoItem = getSelected() ?: return null
        videoItems.forEachIndexed { index, t ->
            if (t == videoItem) {
                return index
            }
        }
        return null
    }

}
