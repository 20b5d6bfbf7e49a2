package app.editor.interactor;

import app.editor.model.video.VideoItem;

import app.playlist.source.Source;

/**
 * A Source specialised to VideoItem, with the selection of one item.
 */
public interface VideoSource extends Source<VideoItem> {
    /** Position of the selected item, or null when none is selected. */
    Integer indexOfSelected();

    void setSelectedAt(int index, boolean isSelected);

    void clearSelection();
}
