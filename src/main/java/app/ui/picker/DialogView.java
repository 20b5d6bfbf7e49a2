/*
 * One command, taking a position and a VideoItem, queued by DialogPresenter.
 */
package app.ui.picker;

import app.editor.model.video.VideoItem;
import app.ui.base.BaseView;

public interface DialogView extends BaseView {

    void showDialog(int position, VideoItem item);
}
