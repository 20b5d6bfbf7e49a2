/*
 * Seek and reset commands that PlayerControlPresenter queues for a view.
 */
package app.ui.picker;

import app.ui.base.BaseView;

public interface PlayerControlView2 extends BaseView {
    void seekTo(long position);

    void resetEndPosition();

    void resetStartPosition();
}
