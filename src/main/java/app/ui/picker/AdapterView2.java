/*
 * Shared base for views that take a VideoItem list or a single item.
 */
package app.ui.picker;

import app.editor.model.video.VideoItem;
import app.ui.base.BaseView;

import java.util.ArrayList;

public interface AdapterView2 extends BaseView {

    void setAdapterData(ArrayList<VideoItem> items);

    void setAdapterItem(VideoItem item);
}
